/*
 * Loads the geojson and geojson_tests modules, runs the test classes that test_suite_finder
 * returns for geojson_tests through test_runner, and checks that no result records a failure and
 * that the class and test counts match.
 */
package lanvetra.geojson.geojson_tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.HashTable;
import standin.Host;

/** The module's own test suites, found by test_suite_finder, all run and pass. */
class GeojsonTestsTest {
	@Test
	void everyTestOfTheModuleTestCasesPasses() {
		Host.load("geojson");
		Host.load("geojson_tests");
		Object classes = Host.send(Host.global("sw", "test_suite_finder"), "find_classes_for_module()",
			Host.sym("geojson_tests"));
		HashTable results = (HashTable) Host.send(Host.global("sw", "test_runner"), "run()", classes);
		List<String> failed = new ArrayList<>();
		for (Object[] e : results.entries()) {
			// An entry's second element is non-null only for a failing test; a null value counts
			// as a pass.
			if (e[1] != null) {
				failed.add(e[0] + ": " + e[1]);
			}
		}
		// Checked before the counts, so a failing run reports every failure rather than only a
		// count mismatch.
		assertTrue(failed.isEmpty(), () -> failed.size() + " of " + results.map.size() + " tests failed:\n"
			+ String.join("\n", failed));
		assertEquals(3, Host.send(classes, "size"));
		assertEquals(82, results.map.size());
	}
}
