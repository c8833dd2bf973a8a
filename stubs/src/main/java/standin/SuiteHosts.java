// Stand-in for the host library: the kernel classes only the module's test suites use (gis_id, char16_string, a world made from its names).
package standin;

final class SuiteHosts {
	private SuiteHosts() {}

	static void install() {
		Exemplar id = Rt.host("gis_id", "simple_index_mixin");
		id.factory = Rope::new;
		id.def("new_with()", (s, a) -> Lib.rope(Rt.exemplarOf(s), java.util.Arrays.asList(a)));
		Lib.sequence(id);
		Rt.exemplar("int!world").def("new()", (s, a) -> {
			LObject w = Rt.exemplarOf(s).make();
			w.slot("universe_name", a[0]);
			w.slot("name", a[1]);
			return w;
		});
		Rt.host("char16_string", "char16_vector").def("new_from()", (s, a) -> {
			LObject c = Rt.exemplarOf(s).make();
			c.slot("string", Rt.text(a[0]));
			return c;
		});
	}
}
