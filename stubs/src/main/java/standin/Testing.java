// Stand-in for the host library (the unit-test framework: test_case, test_suite_finder and a runner).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers three things: assertion methods on test_case, a test_suite_finder and a test_runner.
 * The finder's test_suites slot collects every defined package cell holding the prototype of a
 * test_case subclass. The runner calls each test_ method on a fresh instance and records failures,
 * while failed assertions raise assertion_failed. same() and describe() supply the comparison and
 * the message text, recursing into vectors, ropes and tables.
 */
final class Testing {
	private Testing() {}

	static void install() {
		SuiteHosts.install();
		Rt.condition("assertion_failed", "error");
		Exemplar tc = Rt.host("test_case");
		tc.def("assert_equals()", (s, a) -> check(same(a[0], a[1]),
			"expected " + describe(a[0]) + " but was " + describe(a[1]), a, 2));
		tc.def("assert_true()", (s, a) -> check(Boolean.TRUE.equals(a[0]), "not true: " + Rt.show(a[0]), a, 1));
		tc.def("assert_is_kind_of()", (s, a) -> check(Rt.exemplarOf(a[0]).inherits(Rt.exemplarOf(a[1])),
			Rt.show(a[0]) + " is not a kind of " + Rt.exemplarOf(a[1]).name, a, 2));

		Exemplar f = Rt.host("test_suite_finder");
		f.slots.add("test_suites");
		((LObject) f.proto).slot("test_suites", Rt.exemplar("equality_hash_table").make());
		f.def("$slot_get_test_suites()", (s, a) -> {
			HashTable t = (HashTable) ((LObject) s).slot("test_suites");
			for (Pkg p : new ArrayList<>(Rt.PACKAGES.values())) {
				for (Cell c : new ArrayList<>(p.cells.values())) {
					Exemplar e = Rt.exemplarOf(c.value);
					if (c.defined && c.value == e.proto && e != tc && e.inherits(tc)) {
						t.put(Symbol.of(e.name), e.proto);
					}
				}
			}
			return t;
		});

		// test_runner.run(classes): runs each test_ method of each class on a new instance; gives a table of
		// "class.test" to unset for a pass, or to the failure's message.
		Rt.host("test_runner").def("run()", (s, a) -> {
			HashTable results = (HashTable) Rt.exemplar("equality_hash_table").make();
			for (Object cls : Lib.elements(a[0])) {
				Exemplar e = Rt.exemplarOf(cls);
				List<String> tests = new ArrayList<>();
				for (Exemplar x : e.linear()) {
					for (Map.Entry<String, Meth> m : x.methods.entrySet()) {
						if (m.getKey().startsWith("test_") && !tests.contains(m.getKey())) {
							tests.add(m.getKey());
						}
					}
				}
				tests.sort(null);
				for (String t : tests) {
					String name = e.name + "." + t;
					try {
						Rt.send(Rt.send1(cls, "new()"), t);
						results.put(name, null);
					}
					catch (Throwable x) {
						results.put(name, x.getMessage() == null ? x.toString() : x.getMessage());
					}
				}
			}
			return results;
		});
	}

	private static Object check(boolean ok, String message, Object[] a, int n) {
		if (!ok) {
			throw Rt.error("assertion_failed", a.length > n ? Rt.show(a[n]) + ": " + message : message);
		}
		return true;
	}

	/** The printed form, with the contents of vectors, ropes and tables. */
	static String describe(Object v) {
		if (v instanceof Object[] || v instanceof Rope) {
			List<String> l = new ArrayList<>();
			for (Object x : Lib.elements(v)) {
				l.add(describe(x));
			}
			return Rt.exemplarOf(v).name + l;
		}
		if (v instanceof HashTable) {
			List<String> l = new ArrayList<>();
			for (Object[] e : ((HashTable) v).entries()) {
				l.add(Rt.show(e[0]) + "=" + describe(e[1]));
			}
			return Rt.exemplarOf(v).name + "{" + String.join(", ", l) + "}";
		}
		return v instanceof String ? '"' + (String) v + '"' : Rt.show(v);
	}

	/** Equality as assert_equals() takes it: `=`, else the same class with equal elements (or slots). */
	static boolean same(Object x, Object y) {
		if (x instanceof Object[] && y instanceof Object[]) {
			Object[] p = (Object[]) x, q = (Object[]) y;
			boolean ok = p.length == q.length;
			for (int i = 0; ok && i < p.length; i++) {
				ok = same(p[i], q[i]);
			}
			return ok;
		}
		if (x instanceof Number || y instanceof Number || Rt.text(x) != null || Rt.text(y) != null) {
			return Rt.exemplarOf(x) == Rt.exemplarOf(y) && Rt.equal(x, y) || Rt.isInteger(x) && Rt.isInteger(y) && Rt.equal(x, y);
		}
		if (Rt.equal(x, y)) {
			return true;
		}
		if (!(x instanceof LObject) || !(y instanceof LObject) || Rt.exemplarOf(x) != Rt.exemplarOf(y)) {
			return false;
		}
		if (x instanceof Rope) {
			return same(((Rope) x).items.toArray(), ((Rope) y).items.toArray());
		}
		if (x instanceof HashTable) {
			HashTable p = (HashTable) x, q = (HashTable) y;
			if (p.map.size() != q.map.size()) {
				return false;
			}
			for (Object[] e : p.entries()) {
				if (!q.has(e[0]) || !same(e[1], q.get(e[0]))) {
					return false;
				}
			}
			return true;
		}
		for (Map.Entry<String, Object> e : ((LObject) x).slots.entrySet()) {
			if (!same(e.getValue(), ((LObject) y).slot(e.getKey()))) {
				return false;
			}
		}
		return true;
	}
}
