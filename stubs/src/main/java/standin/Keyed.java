// Stand-in for the host library (keyed collections): hash tables under externally_keyed_collection_mixin, a
// dual-key table whose keys are pairs, and write_string_with_separator.
package standin;

import java.util.ArrayList;
import java.util.List;

final class Keyed {
	private Keyed() {}

	static void install() {
		Rt.host("hash_table", "externally_keyed_collection_mixin");
		Rt.exemplar("dual_key_a_table").factory = HashTable::new;
		Exemplar d = Rt.host("dual_key_a_table", "dual_key_a_table_helper");
		d.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		d.def("[]", (s, a) -> ((HashTable) s).get(new Object[] {a[0], a[1]}));
		d.def("[]<<", (s, a) -> {
			((HashTable) s).put(new Object[] {a[1], a[2]}, a[0]);
			return a[0];
		});
		d.def("size", (s, a) -> ((HashTable) s).map.size());
		d.def("fast_keys_and_elements()", Lib.PAIRS);
		Lib.proc("sw", "write_string_with_separator", (s, a) -> {
			List<Object> parts = a[0] instanceof Object[] || a[0] instanceof Rope ? Lib.elements(a[0]) : List.of(a[0]);
			List<String> texts = new ArrayList<>();
			for (Object p : parts) {
				texts.add(Rt.text(Rt.send1(p, "write_string")));
			}
			return String.join(Rt.text(Rt.send1(a[1], "write_string")), texts);
		});
	}
}
