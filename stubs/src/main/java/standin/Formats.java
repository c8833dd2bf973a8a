// Stand-in for the host library (dates, date_times, float formats and unit values).
package standin;

final class Formats {
	private Formats() {}

	static void install() {
		Rt.host("unit_value").def("new()", (s, a) -> {
			LObject u = Rt.exemplarOf(s).make();
			u.slot("value", a[0]);
			u.slot("unit", a[1]);
			return u;
		});
	}
}
