// Stand-in for the host library (dates, date_times, float formats and unit values).
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DateTimeException;
import java.time.LocalDateTime;

final class Formats {
	private Formats() {}

	/** A date or date_time value: its exemplar says which. */
	static final class Stamp extends LObject {
		LocalDateTime t;

		Stamp(Exemplar ex) {
			super(ex);
		}
	}

	static void install() {
		for (String n : new String[] {"date", "date_time"}) {
			Exemplar e = Rt.exemplar(n);
			e.factory = Stamp::new;
			e.def("new_from_string()", (s, a) -> parse(Rt.exemplarOf(s), Rt.text(a[0]), Rt.text(a[1])));
			e.def("write_string_with_format()", (s, a) -> format(((Stamp) s).t, Rt.text(a[0])));
			e.def("write_string", (s, a) -> s instanceof Stamp
				? format(((Stamp) s).t, n.equals("date") ? "#Y-#m-#d" : "#Y-#m-#d #H:#M:#S") : "a " + n);
			e.def("=", (s, a) -> a[0] instanceof Stamp && Rt.exemplarOf(a[0]) == Rt.exemplarOf(s)
				&& ((Stamp) a[0]).t.equals(((Stamp) s).t));
		}

		Exemplar ff = Rt.exemplar("float_format");
		((LObject) ff.proto).slot("float_decimal_places", 6);
		ff.def("float_decimal_places", (s, a) -> ((LObject) s).slot("float_decimal_places"));
		ff.def("$slot_set_float_decimal_places()", (s, a) -> {
			((LObject) s).slot("float_decimal_places", a[0]);
			return a[0];
		});
		ff.def("format()", (s, a) -> new BigDecimal(Double.toString(((Number) a[0]).doubleValue()))
			.setScale(Lib.integer(((LObject) s).slot("float_decimal_places")), RoundingMode.HALF_UP).toPlainString());

		Exemplar uv = Rt.host("unit_value");
		uv.def("new()", (s, a) -> {
			LObject v = Rt.exemplarOf(s).make();
			v.slot("value", a[0]);
			v.slot("unit", a[1]);
			return v;
		});
		uv.def("value", (s, a) -> ((LObject) s).slot("value"));
		uv.def("unit", (s, a) -> ((LObject) s).slot("unit"));
		uv.def("write_string", (s, a) -> Rt.show(((LObject) s).slot("value")) + " " + Rt.show(((LObject) s).slot("unit")));
	}

	/** Reads text in a format of #Y (4 digits), #m #d #H #M #S (2 digits) and literal characters. */
	static Stamp parse(Exemplar ex, String text, String fmt) {
		int[] f = {1, 1, 1, 0, 0, 0};
		int p = 0;
		for (int i = 0; i < fmt.length(); i++) {
			char c = fmt.charAt(i);
			if (c == '#' && i + 1 < fmt.length()) {
				int k = "YmdHMS".indexOf(fmt.charAt(++i)), w = k == 0 ? 4 : 2;
				if (k < 0 || p + w > text.length() || !text.substring(p, p + w).chars().allMatch(Character::isDigit)) {
					throw bad(text, fmt);
				}
				f[k] = Integer.parseInt(text.substring(p, p + w));
				p += w;
			}
			else if (p >= text.length() || text.charAt(p++) != c) {
				throw bad(text, fmt);
			}
		}
		if (p != text.length()) {
			throw bad(text, fmt);
		}
		Stamp s = (Stamp) ex.make();
		try {
			s.t = LocalDateTime.of(f[0], f[1], f[2], f[3], f[4], f[5]);
		}
		catch (DateTimeException e) {
			throw bad(text, fmt);
		}
		return s;
	}

	static RuntimeException bad(String text, String fmt) {
		return Rt.error("bad_date_format", "Cannot read " + text + " as " + fmt);
	}

	static String format(LocalDateTime t, String fmt) {
		StringBuilder b = new StringBuilder();
		int[] f = {t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond()};
		for (int i = 0; i < fmt.length(); i++) {
			char c = fmt.charAt(i);
			int k = c == '#' && i + 1 < fmt.length() ? "YmdHMS".indexOf(fmt.charAt(i + 1)) : -1;
			if (k >= 0) {
				b.append(String.format(k == 0 ? "%04d" : "%02d", f[k]));
				i++;
			}
			else {
				b.append(c);
			}
		}
		return b.toString();
	}
}
