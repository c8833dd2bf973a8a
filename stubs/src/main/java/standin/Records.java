// Stand-in for the host library (datasets, collections, records, URNs and record sets).
package standin;

final class Records {
	private Records() {}

	static void install() {
	}
}
