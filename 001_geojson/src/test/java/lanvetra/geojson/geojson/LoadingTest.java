package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The start: module geojson loads, and what its Primaries define while loading answers. */
class LoadingTest {
	static Object mapping;

	@BeforeAll
	static void load() {
		Host.load("geojson");
		mapping = Host.global("krn", "json_crs_mapping");
	}

	@Test
	void crsMappingsDefinedWhileLoadingAnswer() {
		assertEquals("EPSG:27700", Host.send(mapping, "lookup()", "uk_british_national_grid_m"));
		assertEquals("netherlands_rd_nap_m", Host.send(mapping, "reverse_lookup()", "EPSG:28992"));
		assertNull(Host.send(mapping, "lookup()", "no_such_name"));
	}
}
