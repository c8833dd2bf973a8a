// Stand-in for the host library (strings, symbols, numbers and characters).
package standin;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Defines string methods on char16_vector and symbol alike, where lowercase and slice give a
 * symbol when the receiver is one. It also adds number methods and integer-times-character
 * repetition. Indexes are one-based: index_of() gives the position plus one or unset, and slice()
 * takes a one-based start and an inclusive end, so slice(2, 4) of "abcde" is "bcd".
 */
final class Text {
	private Text() {}

	static void install() {
		Exemplar string = Rt.exemplar("char16_vector");
		Exemplar symbol = Rt.exemplar("symbol");
		for (Exemplar e : new Exemplar[] {string, symbol}) {
			Function<String, Object> same = e == symbol ? Symbol::of : t -> t;
			e.def("canonical", (self, a) -> self);
			e.def("size", (self, a) -> Rt.text(self).length());
			e.def("as_symbol()", (self, a) -> Symbol.of(Rt.text(self)));
			e.def("as_number()", (self, a) -> number(Rt.text(self)));
			e.def("lowercase", (self, a) -> same.apply(Rt.text(self).toLowerCase()));
			e.def("with_chevron", (self, a) -> Symbol.of(Rt.text(self) + "<<"));
			e.def("split_by()", (self, a) -> {
				List<Object> parts = new ArrayList<>();
				String t = Rt.text(self);
				int from = 0;
				for (int i; (i = t.indexOf((Character) a[0], from)) >= 0; from = i + 1) {
					parts.add(t.substring(from, i));
				}
				parts.add(t.substring(from));
				return parts.toArray();
			});
			e.def("index_of()", (self, a) -> position(Rt.text(self).indexOf((Character) a[0])));
			e.def("index_of_seq()", (self, a) -> position(Rt.text(self).indexOf(Rt.text(a[0]))));
			e.def("includes?()", (self, a) -> a[0] instanceof Character && Rt.text(self).indexOf((Character) a[0]) >= 0);
			e.def("slice()", (self, a) -> same.apply(Rt.text(self).substring(Lib.integer(a[0]) - 1, Lib.integer(a[1]))));
			e.def("fast_elements()", (self, a) -> {
				for (char c : Rt.text(self).toCharArray()) {
					Rt.yield(a, c);
				}
				return null;
			});
			e.def("first", (self, a) -> Rt.text(self).isEmpty() ? null : Rt.text(self).charAt(0));
			e.def("last", (self, a) -> Rt.text(self).isEmpty() ? null : Rt.text(self).charAt(Rt.text(self).length() - 1));
		}
		string.def("write_string", (self, a) -> self);
		symbol.def("write_string", (self, a) -> ((Symbol) self).name);
		for (String n : new String[] {"integer", "bignum", "float"}) {
			Exemplar e = Rt.exemplar(n);
			e.def("write_string", (self, a) -> Rt.show(self));
			e.def("max()", (self, a) -> Rt.compare(self, a[0]) >= 0 ? self : a[0]);
			e.def("min()", (self, a) -> Rt.compare(self, a[0]) <= 0 ? self : a[0]);
			e.def("rounded", (self, a) -> self instanceof Double
				? Rt.integer(java.math.BigDecimal.valueOf((Double) self).setScale(0, java.math.RoundingMode.HALF_UP).toBigInteger()) : self);
		}
		// integer * character: the character repeated, as json_readable_writer indents with tabs.
		Rt.exemplar("integer").def("*", (self, a) -> {
			if (!(a[0] instanceof Character)) {
				throw Rt.error("does_not_understand", "Cannot multiply " + Rt.show(self) + " by " + Rt.show(a[0]));
			}
			return String.valueOf(a[0]).repeat(Math.max(0, Lib.integer(self)));
		});
	}

	private static Object position(int index) {
		return index < 0 ? null : index + 1;
	}

	/** The number a text spells: an integer (bignum when wide) or a float; unset when it spells none. */
	static Object number(String t) {
		if (t.matches("[+-]?\\d+")) {
			return Rt.integer(new BigInteger(t));
		}
		if (t.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")) {
			return Double.parseDouble(t);
		}
		return null;
	}
}
