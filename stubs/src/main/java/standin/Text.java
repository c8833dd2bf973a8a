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
		s.def("fast_elements()", (self, a) -> {
			for (char c : ((String) self).toCharArray()) {
				Rt.yield(a, c);
			}
			return null;
		});
		Exemplar y = Rt.exemplar("symbol");
		y.def("canonical", (self, a) -> self);
		y.def("write_string", (self, a) -> ((Symbol) self).name);
		y.def("as_symbol()", (self, a) -> self);
		for (String n : new String[] {"integer", "bignum", "float"}) {
			Rt.exemplar(n).def("write_string", (self, a) -> Rt.show(self));
			Rt.exemplar(n).def("max()", (self, a) -> Rt.compare(self, a[0]) >= 0 ? self : a[0]);
		}
		Rt.exemplar("float").def("rounded", (self, a) -> Rt.integer(java.math.BigDecimal.valueOf((Double) self)
			.setScale(0, java.math.RoundingMode.HALF_UP).toBigInteger()));
	}
}
