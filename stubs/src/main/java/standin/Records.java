// Stand-in for the host library (datasets, collections, records, URNs and record sets). Java callers define
// datasets with Records.dataset(name).collection(name) and the field methods of Coll.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Records {
	private Records() {}

	/** Opens (or replaces by) an empty dataset of that name holding those worlds. */
	public static Dataset dataset(String name, LObject... worlds) {
		return (Dataset) Geometry.dataset(name, worlds);
	}

	public static final class Dataset extends LObject {
		final Map<String, Coll> colls = new LinkedHashMap<>();

		Dataset(Exemplar ex) {
			super(ex);
		}

		public Coll collection(String cname) {
			return colls.computeIfAbsent(cname, n -> new Coll(this, n));
		}

		String name() {
			return Rt.text(slot("name"));
		}
	}

	public static final class Coll extends LObject {
		public final Dataset dataset;
		public final String name;
		final LObject descriptor = Rt.exemplar("ds_collection_descriptor").make();
		final Map<String, Field> fields = new LinkedHashMap<>();
		public final List<Rec> records = new ArrayList<>();
		int nextId = 1;
		/** Inserts that this vetoes don't happen (insert() gives unset). */
		public Predicate<Rec> insertable = r -> true;
		public boolean internal;

		Coll(Dataset d, String name) {
			super(Rt.exemplar("ds_collection"));
			dataset = d;
			this.name = name;
			descriptor.slot("coll", this);
		}

		private Field add(String fname, String kind) {
			Field f = new Field(this, fname, kind);
			fields.put(fname, f);
			return f;
		}

		public Field field(String fname) {
			return add(fname, "plain");
		}

		/** A field whose type has an enumerator: its values print as they are written. */
		public Field enumerated(String fname) {
			Field f = add(fname, "plain");
			f.type.slot("enumerator", Rt.exemplar("ds_enumerator").make());
			return f;
		}

		public Field geometry(String fname) {
			return add(fname, "geometry");
		}

		/** A join to the records of the target collection: one (simple) or many. */
		public Field join(String fname, String joinType, boolean simple, String target) {
			Field f = add(fname, "join");
			f.joinType = Symbol.of(joinType);
			f.simple = simple;
			f.target = target;
			return f;
		}

		/** A join giving the target collection's records whose field inverse refers to this record. */
		public Field inverse(String fname, String joinType, String target, String inverse) {
			Field f = join(fname, joinType, false, target);
			f.inverse = inverse;
			return f;
		}

		public Field derived(String fname, Function<Rec, Object> fn) {
			Field f = add(fname, "derived");
			f.fn = fn;
			return f;
		}

		/** Inserts a record with these field values (name, value, ...). */
		public Rec add(Object... namesAndValues) {
			Rec r = new Rec(this);
			for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
				r.set((String) namesAndValues[i], namesAndValues[i + 1]);
			}
			return insert(r);
		}

		Rec insert(Rec detached) {
			if (!insertable.test(detached)) {
				return null;
			}
			Rec r = new Rec(this);
			r.values.putAll(detached.values);
			r.id = nextId++;
			records.add(r);
			return r;
		}
	}

	public static final class Field extends LObject {
		final Coll coll;
		public final String name;
		final String kind;
		final LObject type = Rt.exemplar("ds_field_type").make();
		Symbol joinType;
		boolean simple;
		String target;
		String inverse;
		Function<Rec, Object> fn;
		Coll intermediate;

		Field(Coll coll, String name, String kind) {
			super(Rt.exemplar("ds_field_descriptor"));
			this.coll = coll;
			this.name = name;
			this.kind = kind;
		}

		/** Makes this join go through an intermediate collection. */
		public Field via(Coll c) {
			intermediate = c;
			return this;
		}

		Coll targetColl() {
			return coll.dataset.colls.get(target);
		}
	}

	public static final class Rec extends LObject {
		public final Coll coll;
		Integer id;
		final Map<String, Object> values = new LinkedHashMap<>();

		Rec(Coll coll) {
			super(Rt.exemplar("ds_record"));
			this.coll = coll;
		}

		Field fieldNamed(String fname) {
			Field f = coll.fields.get(fname);
			if (f == null) {
				throw Rt.error("no_such_field", coll.name + " has no field " + fname);
			}
			return f;
		}

		public Object get(String fname) {
			Field f = fieldNamed(fname);
			if (f.fn != null) {
				return f.fn.apply(this);
			}
			if (f.inverse != null) {
				List<Object> out = new ArrayList<>();
				for (Rec r : f.targetColl().records) {
					Object v = r.values.get(f.inverse);
					if (v == this || v instanceof List && ((List<?>) v).contains(this)) {
						out.add(r);
					}
				}
				return Lib.rope(Rt.exemplar("rwo_set"), out);
			}
			Object v = values.get(fname);
			return v instanceof List ? Lib.rope(Rt.exemplar("rwo_set"), (List<?>) v) : v;
		}

		public void set(String fname, Object v) {
			Field f = fieldNamed(fname);
			if (f.fn != null || f.inverse != null) {
				throw Rt.error("field_read_only", fname + " can't be set");
			}
			if (f.kind.equals("geometry") && v instanceof LObject) {
				LObject g = ((LObject) v).copy();
				g.slot("name", Symbol.of(fname));
				v = g;
			}
			values.put(fname, "join".equals(f.kind) && !f.simple && v != null
				? new ArrayList<>(v instanceof List ? (List<?>) v : Lib.elements(v)) : v);
		}

		public String urn() {
			return "urn:" + coll.dataset.name() + ":" + coll.name + ":" + id;
		}
	}

	/** A set made of other record sets: its elements are theirs. */
	static final class Composite extends LObject {
		final List<Object> members = new ArrayList<>();

		Composite(Exemplar ex) {
			super(ex);
		}
	}

	static Rec rec(Object r) {
		return (Rec) r;
	}

	static Field fd(Object f) {
		return (Field) f;
	}

	static Coll coll(Object d) {
		return (Coll) ((LObject) d).slot("coll");
	}

	static void install() {
		Exemplar v = Rt.host("ds_view");
		v.factory = Dataset::new;
		v.def("collection()", (s, a) -> ((Dataset) s).colls.get(Rt.text(a[0])));

		Exemplar c = Rt.host("ds_collection");
		c.def("descriptor", (s, a) -> ((Coll) s).descriptor);
		c.def("field()", (s, a) -> ((Coll) s).fields.get(Rt.text(a[0])));
		c.def("new_detached_record()", (s, a) -> new Rec((Coll) s));
		c.def("insert()", (s, a) -> ((Coll) s).insert(rec(a[0])));
		c.def("fast_elements()", (s, a) -> {
			for (Object r : new ArrayList<>(((Coll) s).records)) {
				Rt.yield(a, r);
			}
			return null;
		});

		Exemplar d = Rt.host("ds_collection_descriptor");
		d.def("name", (s, a) -> Symbol.of(coll(s).name));
		d.def("visible_fields", (s, a) -> Lib.rope(Rt.exemplar("rope"), new ArrayList<>(coll(s).fields.values())));
		d.def("geometry_fields", (s, a) -> {
			List<Object> g = new ArrayList<>();
			for (Field f : coll(s).fields.values()) {
				if (f.kind.equals("geometry")) {
					g.add(f);
				}
			}
			return Lib.rope(Rt.exemplar("rope"), g);
		});
		d.def("internal_table?", (s, a) -> coll(s).internal);

		Exemplar f = Rt.host("ds_field_descriptor");
		f.def("name", (s, a) -> Symbol.of(fd(s).name));
		f.def("chevronned_name", (s, a) -> Symbol.of(fd(s).name + "<<"));
		f.def("is_geometry?", (s, a) -> fd(s).kind.equals("geometry"));
		f.def("is_join?", (s, a) -> fd(s).kind.equals("join"));
		f.def("is_derived?", (s, a) -> fd(s).kind.equals("derived"));
		f.def("mapped_geometry_fields", (s, a) -> null);
		f.def("join_type", (s, a) -> fd(s).joinType);
		f.def("simple_result?", (s, a) -> fd(s).simple);
		f.def("intermediate_table", (s, a) -> fd(s).intermediate == null ? null : fd(s).intermediate.descriptor);
		f.def("type", (s, a) -> fd(s).type);
		Rt.host("ds_field_type").def("enumerator", (s, a) -> ((LObject) s).slot("enumerator"));
		Rt.host("ds_enumerator");

		Exemplar r = Rt.host("ds_record");
		r.def("perform()", (s, a) -> {
			String sel = Rt.text(a[0]);
			String fname = sel.endsWith("<<") ? sel.substring(0, sel.length() - 2) : sel;
			if (!rec(s).coll.fields.containsKey(fname)) {
				return Rt.send(s, sel, java.util.Arrays.copyOfRange(a, 1, a.length));
			}
			if (sel.endsWith("<<")) {
				rec(s).set(fname, a[1]);
				return a[1];
			}
			return rec(s).get(fname);
		});
		r.def("is_valid?", (s, a) -> rec(s).id == null || rec(s).coll.records.contains(rec(s)));
		r.def("is_detached?", (s, a) -> rec(s).id == null);
		r.def("source_view", (s, a) -> rec(s).coll.dataset);
		r.def("source_collection", (s, a) -> rec(s).coll);
		r.def("descriptor", (s, a) -> rec(s).coll.descriptor);
		r.def("field()", (s, a) -> rec(s).coll.fields.get(Rt.text(a[0])));
		r.def("make_geometry()", (s, a) -> {
			Field g = rec(s).fieldNamed(Rt.text(a[0]));
			if (!g.kind.equals("geometry")) {
				throw Rt.error("not_a_geometry_field", g.name + " is not a geometry field");
			}
			rec(s).set(g.name, a[1]);
			return null;
		});

		Rt.condition("db_thing_not_found", "error");
		Exemplar u = Rt.host("urn_manager");
		u.def("get_urn_from_object()", (s, a) -> rec(a[0]).urn());
		u.def("get_object_from_urn()", (s, a) -> {
			String[] p = Rt.text(a[0]).split(":");
			Dataset ds = p.length == 4 && p[0].equals("urn") ? (Dataset) Geometry.VIEWS.get(p[1]) : null;
			Coll cl = ds == null ? null : ds.colls.get(p[2]);
			if (cl != null) {
				for (Rec x : cl.records) {
					if (String.valueOf(x.id).equals(p[3])) {
						return x;
					}
				}
			}
			throw Rt.error("db_thing_not_found", "No record for " + a[0]);
		});

		Exemplar rs = Rt.exemplar("rwo_set");
		rs.factory = Rope::new;
		rs.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		rs.def("new_from()", (s, a) -> Lib.rope(Rt.exemplarOf(s), Lib.elements(a[0])));
		rs.def("new_with()", (s, a) -> Lib.rope(Rt.exemplarOf(s), java.util.Arrays.asList(a)));
		rs.def("add()", (s, a) -> {
			((Rope) s).items.add(a[0]);
			return a[0];
		});
		Lib.sequence(rs);
		Exemplar cs = Rt.exemplar("composite_rwo_set");
		cs.factory = Composite::new;
		cs.def("new_with()", (s, a) -> {
			Composite x = (Composite) Rt.exemplarOf(s).make();
			x.members.addAll(java.util.Arrays.asList(a));
			return x;
		});
		Lib.sequence(cs);
		cs.def("fast_elements()", (s, a) -> {
			for (Object m : ((Composite) s).members) {
				for (Object x : Lib.elements(m)) {
					Rt.yield(a, x);
				}
			}
			return null;
		});
		Rt.exemplar("set").def("new_from()", (s, a) -> {
			HashTable t = (HashTable) Rt.exemplarOf(s).make();
			for (Object x : Lib.elements(a[0])) {
				t.put(x, x);
			}
			return t;
		});
		Rt.exemplar("property_list").def("new_from_gathered()", (s, a) -> {
			HashTable t = (HashTable) Rt.exemplarOf(s).make();
			Object[] kv = (Object[]) a[0];
			for (int i = 0; i + 1 < kv.length; i += 2) {
				t.put(kv[i], kv[i + 1]);
			}
			return t;
		});
		// A join value read from a file may be a string (text joins): the loader asks it empty?.
		Rt.exemplar("char16_vector").def("empty?", (s, a) -> ((String) s).isEmpty());
	}
}
