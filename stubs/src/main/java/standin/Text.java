// Stand-in for the host library (strings, symbols, numbers and text streams).
package standin;

final class Text {
	private Text() {}

	static void install() {
		Exemplar s = Rt.exemplar("char16_vector");
		s.def("canonical", (self, a) -> self);
		s.def("write_string", (self, a) -> self);
		s.def("size", (self, a) -> ((String) self).length());
		s.def("as_symbol()", (self, a) -> Symbol.of((String) self));
		Exemplar y = Rt.exemplar("symbol");
		y.def("canonical", (self, a) -> self);
		y.def("write_string", (self, a) -> ((Symbol) self).name);
		y.def("as_symbol()", (self, a) -> self);
		for (String n : new String[] {"integer", "bignum", "float"}) {
			Rt.exemplar(n).def("write_string", (self, a) -> Rt.show(self));
		}
	}
}
