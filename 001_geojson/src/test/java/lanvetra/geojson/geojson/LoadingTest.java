/*
 * Checks that loading module geojson leaves the runtime as the other tests assume. CRS names and
 * codes resolve both ways, and json_linestring and json_polygon exist as kinds of json_geometry.
 * An inherited constructor builds the receiver's own exemplar. An unknown selector on a
 * json_object answers the stored value or null, while json_parser raises.
 */
package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ConditionError;
import standin.Host;
import standin.Rope;

/** The start: module geojson loads, and the runtime rules its code rests on hold. */
class LoadingTest {
	@BeforeAll
	static void load() {
		Host.load("geojson");
	}

	@Test
	void crsMappingsDefinedWhileLoadingAnswer() {
		Object mapping = Host.global("krn", "json_crs_mapping");
		// lookup maps a name to its EPSG code and reverse_lookup maps a code back; an unknown name
		// gives null rather than raising.
		assertEquals("EPSG:27700", Host.send(mapping, "lookup()", "uk_british_national_grid_m"));
		assertEquals("netherlands_rd_nap_m", Host.send(mapping, "reverse_lookup()", "EPSG:28992"));
		assertNull(Host.send(mapping, "lookup()", "no_such_name"));
	}

	@Test
	void absentPrimariesDefineTheirExemplars() {
		Object geometry = Host.global("krn", "json_geometry");
		for (String[] e : new String[][] {{"json_linestring", "LineString"}, {"json_polygon", "Polygon"}}) {
			Object exemplar = Host.global("krn", e[0]);
			// Each exemplar must be a kind of json_geometry and report its GeoJSON type string.
			assertEquals(true, Host.send(exemplar, "is_kind_of?()", geometry));
			assertEquals(e[1], Host.send(exemplar, "json_type"));
		}
	}

	@Test
	void inheritedNewAndIteratorsBuildTheReceiversExemplar() {
		Object jsonArray = Host.global("krn", "json_array");
		Rope plain = (Rope) Host.send(Host.global("sw", "rope"), "new()");
		Host.send(plain, "add_last()", "a");
		Host.send(plain, "add_last()", "b");
		// new_from is sent to json_array, not to rope, yet the result must be a json_array holding
		// a and b in order; converting it again returns the same object.
		Rope converted = (Rope) Host.send(jsonArray, "new_from()", plain);
		assertEquals(Host.sym("json_array"), Host.send(converted, "class_name"));
		assertEquals(java.util.List.of("a", "b"), converted.items);
		assertSame(converted, Host.send(converted, "convert_to_json()"));
	}

	@Test
	void unknownSelectorsReachDoesNotUnderstandOrRaise() {
		Object object = Host.send(Host.global("krn", "json_object"), "new()");
		// []<< takes the value first and then the key; the stored key then answers as a selector,
		// and an unset one like crs gives null.
		Host.send(object, "[]<<", "Point", "type");
		assertEquals("Point", Host.send(object, "type"));
		assertNull(Host.send(object, "crs"));
		// An unknown message to json_parser raises a ConditionError whose message names the
		// selector.
		ConditionError e = org.junit.jupiter.api.Assertions.assertThrows(ConditionError.class,
			() -> Host.send(Host.global("krn", "json_parser"), "no_such_message"));
		assertTrue(e.getMessage().contains("no_such_message"));
	}
}
