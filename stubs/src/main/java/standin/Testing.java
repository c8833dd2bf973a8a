// Stand-in for the host library (the unit-test framework: test_case and test_suite_finder).
package standin;

final class Testing {
	private Testing() {}

	static void install() {
	}
}
