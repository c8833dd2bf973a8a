// Stand-in for the host library (the kernel part): the root object protocol, unset, booleans, packages,
// exemplar definition, conditions, procedures, characters, write/write_string, and the collections that the
// module builds on (simple vectors, ropes, hash tables, property lists, sets, sorted collections).
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Lib {
	private Lib() {}

	static void install() {
		Rt.object = Rt.exemplar("object");
		Rt.host("object");
		Rt.exemplar("rope").factory = Rope::new;
		for (String t : new String[] {"equality_hash_table", "hash_table", "property_list", "set"}) {
			Rt.exemplar(t).factory = HashTable::new;
		}
		Rt.exemplar("sorted_collection").factory = Rope::new;
		Rt.exemplar("queue").factory = Rope::new;
		objects();
		values();
		packages();
		conditions();
		collections();
		exemplars();
		Keyed.install();
	}

	/** The host exemplars that the module attaches methods to, with the parents their methods rely on. */
	static void exemplars() {
		String[][] tree = {
			{"char16_vector"}, {"char16_string", "char16_vector"}, {"ds_char16_vector", "char16_vector"},
			{"symbol"}, {"integer"}, {"bignum"}, {"float"}, {"float_format"},
			{"date"}, {"date_time"}, {"ds_date", "date"}, {"ds_time", "date_time"},
			{"externally_keyed_collection_mixin"}, {"dual_key_a_table_helper"}, {"simple_index_mixin"},
			{"coordinate_mixin"}, {"coordinate", "coordinate_mixin"}, {"bounding_box_mixin"},
			{"bounding_box", "bounding_box_mixin"}, {"world_mixin"}, {"int!world", "world_mixin"},
			{"point_geometry_mixin"}, {"text_mixin", "point_geometry_mixin"},
			{"point", "point_geometry_mixin"}, {"simple_point", "point"}, {"node", "point_geometry_mixin"},
			{"tin_node", "point_geometry_mixin"}, {"pseudo_point", "point_geometry_mixin"},
			{"text", "text_mixin"}, {"pseudo_text", "text_mixin"},
			{"composite_line_geometry_mixin"}, {"sector_rope", "composite_line_geometry_mixin"},
			{"chain", "composite_line_geometry_mixin"}, {"simple_chain", "chain"},
			{"link", "composite_line_geometry_mixin"}, {"tin_line", "composite_line_geometry_mixin"},
			{"dimension_holder", "composite_line_geometry_mixin"}, {"pseudo_chain", "composite_line_geometry_mixin"},
			{"area"}, {"simple_area", "area"}, {"pseudo_area"},
			{"geometry_set_mixin"}, {"geometry_set", "geometry_set_mixin"},
			{"composite_geometry_set", "geometry_set_mixin"}, {"geom_location_set", "geometry_set_mixin"},
			{"uds_geometry_set", "geometry_set_mixin"}, {"equality_geometry_set", "geometry_set"},
			{"rwo_set_mixin"}, {"rwo_set", "rwo_set_mixin"}, {"composite_rwo_set", "rwo_set_mixin"},
			{"test_suite_finder"}, {"test_case"}};
		for (String[] e : tree) {
			Rt.host(e[0], Arrays.copyOfRange(e, 1, e.length));
		}
	}

	// ---- helpers shared by the library files ------------------------------------------------------

	/** The elements of any collection, in order. */
	public static List<Object> elements(Object c) {
		if (c instanceof Rope) {
			return new ArrayList<>(((Rope) c).items);
		}
		if (c instanceof Object[]) {
			return Arrays.asList((Object[]) c);
		}
		if (c instanceof HashTable) {
			List<Object> out = new ArrayList<>();
			for (Object[] e : ((HashTable) c).entries()) {
				out.add(e[1]);
			}
			return out;
		}
		if (c instanceof String) {
			List<Object> out = new ArrayList<>();
			for (char ch : ((String) c).toCharArray()) {
				out.add(ch);
			}
			return out;
		}
		if (c == null) {
			return new ArrayList<>();
		}
		List<Object> out = new ArrayList<>();
		Rt.send(c, "fast_elements()", Iteration.collector(out), new Object[0]);
		return out;
	}

	public static int integer(Object v) {
		return ((Number) v).intValue();
	}

	public static Rope rope(Exemplar ex, List<?> items) {
		Rope r = (Rope) ex.make();
		r.items.addAll(items);
		return r;
	}

	public static String floatString(double d) {
		if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
			return String.format("%.1f", d);
		}
		return Double.toString(d);
	}

	static String conditionMessage(LObject cond) {
		@SuppressWarnings("unchecked")
		Map<Object, Object> data = (Map<Object, Object>) cond.slot("data");
		StringBuilder b = new StringBuilder();
		for (Map.Entry<Object, Object> e : data.entrySet()) {
			if (b.length() > 0) {
				b.append(", ");
			}
			b.append(Rt.is(e.getKey(), Symbol.of("string")) ? Rt.show(e.getValue())
				: Rt.show(e.getKey()) + "=" + Rt.show(e.getValue()));
		}
		return b.toString();
	}

	static Proc proc(String pkg, String name, Fn fn) {
		Proc p = new Proc(name, fn);
		Rt.defineGlobal(pkg, name, p);
		return p;
	}

	// ---- the root object protocol -------------------------------------------------------------------

	static void objects() {
		Exemplar o = Rt.object;
		o.def("class_name", (s, a) -> Symbol.of(Rt.exemplarOf(s).name));
		o.def("module_name", (s, a) -> {
			String m = Rt.exemplarOf(s).module;
			return m == null ? null : Symbol.of(m);
		});
		o.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		o.def("define_shared_constant()", (s, a) -> {
			Rt.defineSharedConstant(s, a[0], a[1], a.length > 2 ? a[2] : null);
			return null;
		});
		// A string names no method (methods are keyed by symbol): performing one goes to does_not_understand().
		o.def("perform()", (s, a) -> a[0] instanceof String ? Rt.notUnderstood(Rt.exemplarOf(s), s, (String) a[0],
			Arrays.copyOfRange(a, 1, a.length)) : Rt.send(s, Rt.text(a[0]), Arrays.copyOfRange(a, 1, a.length)));
		o.def("perform_private()", (s, a) -> Rt.send(s, Rt.text(a[0]), Arrays.copyOfRange(a, 1, a.length)));
		o.def("default()", (s, a) -> s);
		o.def("is_kind_of?()", (s, a) -> Rt.exemplarOf(s).inherits(Rt.exemplarOf(a[0])));
		o.def("is_class_of?()", (s, a) -> Rt.exemplarOf(s) == Rt.exemplarOf(a[0]));
		o.def("responds_to?()", (s, a) -> Rt.exemplarOf(s).lookup(Rt.text(a[0])) != null);
		o.def("write_string", (s, a) -> "aeiou".indexOf(Rt.exemplarOf(s).name.charAt(0)) >= 0 ? "an " + Rt.exemplarOf(s).name
			: "a " + Rt.exemplarOf(s).name);
		o.def("print_string", (s, a) -> Rt.show(s));
		o.def("copy", (s, a) -> Rt.copy(s));
		o.def("=", (s, a) -> s == a[0]);
		o.def("is_unset", (s, a) -> s == null);
		o.def("fast_keys_and_elements()", (s, a) -> {
			if (s instanceof LObject) {
				for (java.util.Map.Entry<String, Object> e : ((LObject) s).slots.entrySet()) {
					Rt.yield(a, Symbol.of(e.getKey()), e.getValue());
				}
			}
			return null;
		});
		o.def("exemplar", (s, a) -> Rt.exemplarOf(s).proto);
		o.def("invoke()", (s, a) -> {
			throw Rt.error("does_not_understand", Rt.show(s) + " is not a procedure");
		});
		Rt.host("message").def("selector", (s, a) -> ((LObject) s).slot("selector"));
		Rt.host("procedure").def("invoke()", (s, a) -> Rt.call(s, a));
		Rt.exemplar("procedure").def("name", (s, a) -> Symbol.of(((Proc) s).name));
		proc("sw", "def_slotted_exemplar", (s, a) -> Rt.defSlottedExemplar(a[0], a[1], a.length > 2 ? a[2] : null));
		proc("sw", "write_string", (s, a) -> {
			StringBuilder b = new StringBuilder();
			for (Object x : a) {
				b.append(Rt.show(x));
			}
			return b.toString();
		});
		proc("sw", "write", (s, a) -> {
			StringBuilder b = new StringBuilder();
			for (Object x : a) {
				b.append(Rt.show(x));
			}
			// Always prints to Java's standard output, unlike the host's write, which writes to
			// the current !output! stream.
			System.out.println(b);
			return null;
		});
	}

	// ---- unset, booleans, characters --------------------------------------------------------------

	static void values() {
		Rt.host("unset").def("default()", (s, a) -> a[0]).def("write_string", (s, a) -> "unset");
		Rt.defineGlobal("sw", "unset", null);
		Rt.host("boolean");
		Exemplar t = Rt.host("true", "boolean");
		Exemplar f = Rt.host("false", "boolean");
		Rt.defineGlobal("sw", "true", Boolean.TRUE);
		Rt.defineGlobal("sw", "false", Boolean.FALSE);
		for (Exemplar b : new Exemplar[] {t, f}) {
			b.def("not", (s, a) -> !(Boolean) s);
			b.def("write_string", (s, a) -> s.toString());
			b.def("and()", (s, a) -> (Boolean) s && Rt.truth(a[0]));
			b.def("or()", (s, a) -> (Boolean) s || Rt.truth(a[0]));
		}
		Exemplar c = Rt.host("character");
		Object[][] named = {{"newline", '\n'}, {"tab", '\t'}, {"backspace", '\b'}, {"formfeed", '\f'},
			{"return", '\r'}, {"space", ' '}};
		for (Object[] n : named) {
			c.def((String) n[0], (s, a) -> n[1]);
		}
		c.def("value", (s, a) -> (int) (Character) s);
		c.def("write_string", (s, a) -> s.toString());
		Rt.defineGlobal("sw", "space_char", ' ');
		Rt.defineGlobal("sw", "tab_char", '\t');
		Rt.defineGlobal("sw", "newline_char", '\n');
	}

	// ---- packages -------------------------------------------------------------------------------------

	static void packages() {
		Exemplar p = Rt.host("package");
		p.def("invoke()", (s, a) -> {
			String n = Rt.text(a[0]);
			if (!Rt.hasPkg(n)) {
				throw Rt.error("no_such_package", "No package " + n);
			}
			return Rt.pkg(n);
		});
		p.def("all_packages", (s, a) -> {
			HashTable t = (HashTable) Rt.exemplar("equality_hash_table").make();
			for (String n : new ArrayList<>(Rt.PACKAGES.keySet())) {
				t.put(Symbol.of(n), Rt.pkg(n));
			}
			return t;
		});
		p.def("new()", (s, a) -> Rt.pkg(Rt.text(a[0])));
		p.def("name", (s, a) -> s instanceof Pkg ? Symbol.of(((Pkg) s).name) : null);
		Rt.pkg("sw");
	}

	// ---- conditions --------------------------------------------------------------------------------

	static void conditions() {
		Rt.condition("error", null);
		Rt.condition("warning", null);
		Rt.condition("information", null);
		Exemplar c = Rt.host("condition");
		c.def("raise()", (s, a) -> Rt.raise(a[0], Arrays.copyOfRange(a, 1, a.length)));
		c.def("name", (s, a) -> ((LObject) s).slot("name"));
		c.def("taxonomy_includes?()", (s, a) -> Rt.taxonomyIncludes(((LObject) s).slot("name"), a[0]));
		c.def("[]", (s, a) -> {
			@SuppressWarnings("unchecked")
			Map<Object, Object> d = (Map<Object, Object>) ((LObject) s).slot("data");
			return d.get(a[0]);
		});
		c.def("report_contents_string", (s, a) -> conditionMessage((LObject) s));
		c.def("write_string", (s, a) -> ((LObject) s).slot("name") + ": " + conditionMessage((LObject) s));
		proc("sw", "sys!install_handlers", (s, a) -> Rt.installHandlers(a));
	}

	// ---- collections -----------------------------------------------------------------------------

	/** The iterator over a hash table's (key, element) pairs. */
	static final Fn PAIRS = (s, a) -> {
		for (Object[] e : ((HashTable) s).entries()) {
			Rt.yield(a, e[0], e[1]);
		}
		return null;
	};

	static void collections() {
		Exemplar v = Rt.host("simple_vector", "simple_index_mixin");
		Rt.exemplar("simple_vector").factory = null;
		v.def("new()", (s, a) -> new Object[a.length > 0 && a[0] != null ? integer(a[0]) : 0]);
		v.def("new_with()", (s, a) -> a.clone());
		// An index outside 1 to the size ends in a Java ArrayIndexOutOfBoundsException here, not
		// in a condition that handlers installed in the language can take, as in the host.
		v.def("[]", (s, a) -> ((Object[]) s)[integer(a[0]) - 1]);
		v.def("[]<<", (s, a) -> ((Object[]) s)[integer(a[1]) - 1] = a[0]);
		v.def("for_scatter()", (s, a) -> s);
		v.def("as_simple_vector()", (s, a) -> s);
		sequence(v);

		Exemplar r = Rt.host("rope", "simple_index_mixin");
		r.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		r.def("new_for()", (s, a) -> Rt.exemplarOf(s).make());
		r.def("new_from()", (s, a) -> rope(Rt.exemplarOf(s), elements(a[0])));
		r.def("new_with()", (s, a) -> rope(Rt.exemplarOf(s), Arrays.asList(a)));
		r.def("add_last()", (s, a) -> {
			((Rope) s).items.add(a[0]);
			return a[0];
		});
		r.def("add()", (s, a) -> {
			((Rope) s).items.add(a[0]);
			return a[0];
		});
		r.def("add_first()", (s, a) -> {
			((Rope) s).items.add(0, a[0]);
			return a[0];
		});
		r.def("add_all_last()", (s, a) -> {
			((Rope) s).items.addAll(elements(a[0]));
			return a[0];
		});
		r.def("remove_last()", (s, a) -> ((Rope) s).items.remove(((Rope) s).items.size() - 1));
		r.def("remove_first()", (s, a) -> ((Rope) s).items.remove(0));
		// An index out of range, or remove_first() or remove_last() on an empty rope, ends in a
		// Java IndexOutOfBoundsException here, not in a host condition.
		r.def("[]", (s, a) -> ((Rope) s).items.get(integer(a[0]) - 1));
		r.def("[]<<", (s, a) -> ((Rope) s).items.set(integer(a[1]) - 1, a[0]));
		r.def("for_scatter()", (s, a) -> ((Rope) s).items.toArray());
		r.def("as_simple_vector()", (s, a) -> ((Rope) s).items.toArray());
		sequence(r);

		Exemplar sc = Rt.host("sorted_collection", "rope");
		sc.def("new_from()", (s, a) -> {
			List<Object> items = elements(a[0]);
			items.sort(Rt::compare);
			return rope(Rt.exemplarOf(s), items);
		});

		Exemplar q = Rt.host("queue");
		q.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		q.def("add()", r.methods.get("add_last()").fn);
		sequence(q);

		Exemplar h = Rt.host("hash_table");
		Rt.host("equality_hash_table", "hash_table");
		Rt.host("property_list", "hash_table");
		h.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		h.def("new_with()", (s, a) -> {
			HashTable t = (HashTable) Rt.exemplarOf(s).make();
			for (int i = 0; i + 1 < a.length; i += 2) {
				t.put(a[i], a[i + 1]);
			}
			return t;
		});
		h.def("[]", (s, a) -> ((HashTable) s).get(a[0]));
		h.def("at()", (s, a) -> ((HashTable) s).get(a[0]));
		h.def("lookup_key()", (s, a) -> ((HashTable) s).get(a[0]));
		h.def("[]<<", (s, a) -> {
			((HashTable) s).put(a[1], a[0]);
			return a[0];
		});
		h.def("hash!add()", (s, a) -> {
			((HashTable) s).put(a[0], a[1]);
			return a[1];
		});
		h.def("add()", (s, a) -> {
			((HashTable) s).put(a[0], a[1]);
			return a[1];
		});
		h.def("includes_key?()", (s, a) -> ((HashTable) s).has(a[0]));
		h.def("remove_key()", (s, a) -> ((HashTable) s).remove(a[0]));
		h.def("keys", (s, a) -> {
			List<Object> keys = new ArrayList<>();
			for (Object[] e : ((HashTable) s).entries()) {
				keys.add(e[0]);
			}
			return rope(Rt.exemplar("rope"), keys);
		});
		h.def("fast_keys_and_elements()", PAIRS);
		h.def("keys_and_elements()", PAIRS);
		sequence(h);

		Exemplar st = Rt.host("set");
		st.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		st.def("add()", (s, a) -> {
			((HashTable) s).put(a[0], a[0]);
			return a[0];
		});
		st.def("remove()", (s, a) -> ((HashTable) s).remove(a[0]));
		st.def("includes?()", (s, a) -> ((HashTable) s).has(a[0]));
		sequence(st);
	}

	/** What every collection answers through its elements. */
	static void sequence(Exemplar e) {
		e.def("size", (s, a) -> elements(s).size());
		e.def("empty?", (s, a) -> elements(s).isEmpty());
		e.def("first", (s, a) -> elements(s).isEmpty() ? null : elements(s).get(0));
		e.def("last", (s, a) -> {
			List<Object> l = elements(s);
			return l.isEmpty() ? null : l.get(l.size() - 1);
		});
		e.def("an_element()", (s, a) -> elements(s).isEmpty() ? null : elements(s).get(0));
		e.def("includes?()", (s, a) -> {
			for (Object x : elements(s)) {
				if (Rt.equal(x, a[0])) {
					return true;
				}
			}
			return false;
		});
		Fn each = (s, a) -> {
			for (Object x : elements(s)) {
				Rt.yield(a, x);
			}
			return null;
		};
		e.def("fast_elements()", each);
		e.def("elements()", each);
		if (!e.methods.containsKey("fast_keys_and_elements()")) {
			Fn keyed = (s, a) -> {
				List<Object> l = elements(s);
				for (int i = 0; i < l.size(); i++) {
					Rt.yield(a, i + 1, l.get(i));
				}
				return null;
			};
			e.def("fast_keys_and_elements()", keyed);
			e.def("keys_and_elements()", keyed);
		}
		e.def("map()", (s, a) -> {
			List<Object> out = new ArrayList<>();
			for (Object x : elements(s)) {
				out.add(Rt.first(Rt.call(a[0], x)));
			}
			return s instanceof Object[] ? out.toArray() : rope(Rt.exemplar("rope"), out);
		});
		e.def("as_sorted_collection()", (s, a) -> Rt.send(Rt.exemplar("sorted_collection").proto, "new_from()", s));
	}
}
