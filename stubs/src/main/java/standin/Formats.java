// Stand-in for the host library (dates, date_times, float formats and unit values).
package standin;

final class Formats {
	private Formats() {}

	static void install() {
	}
}
