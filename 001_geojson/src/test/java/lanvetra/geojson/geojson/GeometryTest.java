/*
 * Tests conversion between host-runtime geometries and JSON objects in both directions, with every
 * call made as a Host.send message after the "geojson" module is loaded. Helpers build sector
 * ropes from flat coordinate arrays and render JSON tables and ropes as compact strings. Other
 * helpers write JSON text through json_writer and convert parsed JSON back to geometry. Each test
 * compares these renderings to expected strings, so the compact form follows entries() order while
 * the written text shows keys alphabetically.
 */
package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Geometry;
import standin.HashTable;
import standin.Host;
import standin.Rope;
import standin.Rt;

/** Geometry to GeoJSON and back. */
class GeometryTest {
	/**
	 * Loads the "geojson" module once for the class, ahead of any test's Host.send calls.
	 */
	@BeforeAll
	static void load() {
		Host.load("geojson");
	}

	/**
	 * Looks up cls under the "sw" global namespace and sends it sel with args as the message
	 * arguments, e.g. sw("sector", "new_with()", cs).
	 */
	static Object sw(String cls, String sel, Object... args) {
		return Host.send(Host.global("sw", cls), sel, args);
	}

	/**
	 * Each array is one sector of flat x,y pairs: {0,0,1,1} gives coordinates (0,0) and (1,1), and
	 * an odd trailing value is dropped by the integer division. The sectors go into one
	 * sector_rope in argument order.
	 */
	static Object sectors(double[]... lines) {
		Object[] out = new Object[lines.length];
		for (int i = 0; i < lines.length; i++) {
			Object[] cs = new Object[lines[i].length / 2];
			for (int j = 0; j < cs.length; j++) {
				// Coordinate j takes elements 2j and 2j+1 of the flat array.
				cs[j] = Rt.call(Host.global("sw", "coordinate"), lines[i][2 * j], lines[i][2 * j + 1]);
			}
			out[i] = sw("sector", "new_with()", cs);
		}
		return sw("sector_rope", "new_with()", out);
	}

	/**
	 * Renders recursively, with hash tables as {key:value,...} in entries() order, ropes as [a,b]
	 * and other values through Rt.show. Keys are appended unquoted, so strings and symbols print
	 * alike.
	 */
	static String show(Object v) {
		StringBuilder b = new StringBuilder();
		if (v instanceof HashTable) {
			for (Object[] e : ((HashTable) v).entries()) {
				// An empty builder means the opening brace is still due; an empty table appends
				// nothing here and so renders as just "}".
				b.append(b.length() == 0 ? "{" : ",").append(e[0]).append(':').append(show(e[1]));
			}
			return b.append('}').toString();
		}
		if (v instanceof Rope) {
			for (Object e : ((Rope) v).items) {
				b.append(b.length() == 0 ? "[" : ",").append(show(e));
			}
			// An empty rope never got its "[" and is returned as "[]" instead.
			return b.length() == 0 ? "[]" : b.append(']').toString();
		}
		return Rt.show(v);
	}

	/**
	 * Prefixing the class name makes each assertion check which JSON class was chosen as well as
	 * its contents.
	 */
	static String json(Object geometry) {
		Object j = Host.send(geometry, "convert_to_json()");
		return Host.send(j, "class_name") + show(j);
	}

	/**
	 * Writes into an in-memory text stream and returns its text, which shows quoting, key order
	 * and how unset values are written.
	 */
	static String write(Object geometry) {
		Object s = sw("internal_text_output_stream", "new()");
		Host.send(Host.global("krn", "json_writer"), "write_as_json()", Host.send(geometry, "convert_to_json()"), s);
		return (String) Host.send(s, "string");
	}

	/**
	 * kv alternates key and value; "[]<<" receives the value first and then the key. An odd-length
	 * kv throws, since kv[i + 1] is read.
	 */
	static Object json(String cls, Object... kv) {
		Object o = Host.send(Host.global("krn", cls), "new()");
		for (int i = 0; i < kv.length; i += 2) {
			Host.send(o, "[]<<", kv[i + 1], kv[i]);
		}
		return o;
	}

	/**
	 * Any transform arguments are passed straight to convert_to_lanvetra(); the result is the
	 * geometry's class name followed by its rendered sectors.
	 */
	static String back(Object json, Object... transform) {
		Object g = Host.send(json, "convert_to_lanvetra()", transform);
		return Host.send(g, "class_name") + show(Host.send(g, "sectors"));
	}

	/**
	 * Shared by several tests; the third argument, which another test fills with a coordinate
	 * system, is null here.
	 */
	static final Object WORLD = Geometry.world("u", "gis", null);

	@Test
	void geometryConvertsToJson() {
		// Extra arguments are keyword pairs, a symbol followed by its value.
		Object point = sw("pseudo_point", "new_from_sectors()", sectors(new double[] {1, 2}), Host.sym("world"), WORLD,
			Host.sym("orientation"), 90);
		assertEquals("json_point{type:Point,coordinates:[1.0,2.0],swldy_properties:{swldy_world:{world_name:gis,"
			+ "universe_name:u},orientation:90,scale:1,mirror:false}}", json(point));
		Object text = sw("pseudo_text", "new_from_sectors()", sectors(new double[] {1, 2}), Host.sym("string"), "hi",
			Host.sym("height"), 2.5);
		// With no world given, swldy_world renders as unset, and orientation, justification and
		// font_orientation take defaults.
		assertEquals("json_text{type:Point,coordinates:[1.0,2.0],swldy_properties:{swldy_world:unset,string:hi,"
			+ "orientation:0,justification:left,font_orientation:0,height:2.5,geom_type:text}}", json(text));
		// The sectors share (1,1), so they merge into one LineString of three coordinates in which
		// the shared point appears once.
		Object chain = sw("pseudo_chain", "new_from_sectors()", sectors(new double[] {0, 0, 1, 1}, new double[] {1, 1, 2, 0}));
		assertEquals("json_linestring{type:LineString,coordinates:[[0.0,0.0],[1.0,1.0],[2.0,0.0]],"
			+ "swldy_properties:{swldy_world:unset}}", json(chain));
		// Two closed sectors become the outer ring and the hole of one polygon.
		Object area = sw("pseudo_area", "new_from_sectors()", sectors(new double[] {0, 0, 9, 0, 9, 9, 0, 0},
			new double[] {1, 1, 2, 1, 2, 2, 1, 1}));
		assertEquals("json_polygon{type:Polygon,coordinates:[[[0.0,0.0],[9.0,0.0],[9.0,9.0],[0.0,0.0]],[[1.0,1.0],"
			+ "[2.0,1.0],[2.0,2.0],[1.0,1.0]]],swldy_properties:{swldy_world:unset}}", json(area));
		Object set = sw("geometry_set", "new()");
		Host.send(set, "add()", chain);
		assertEquals("json_geometry_collection{type:GeometryCollection,geometries:[{type:LineString,coordinates:[[0.0,0.0],"
			+ "[1.0,1.0],[2.0,0.0]],swldy_properties:{swldy_world:unset}}]}", json(set));
		assertEquals("json_world{world_name:gis,universe_name:u}", json(WORLD));
		assertEquals("{\"coordinates\":[1.0,2.0],\"swldy_properties\":{\"mirror\":false,\"orientation\":90,\"scale\":1,"
			+ "\"swldy_world\":{\"type\":\"swldy_world\",\"universe_name\":\"u\",\"world_name\":\"gis\"}},\"type\":\"Point\"}",
			write(point));
		assertEquals("{\"geometries\":[{\"coordinates\":[[0.0,0.0],[1.0,1.0],[2.0,0.0]],\"swldy_properties\":"
			+ "{\"swldy_world\":null},\"type\":\"LineString\"}],\"type\":\"GeometryCollection\"}", write(set));
	}

	/**
	 * Rounds x and y to whole numbers so the transformed point can be compared as plain text.
	 */
	static String at(Object g) {
		Object c = Host.send(g, "coord");
		return Math.round((Double) Host.send(c, "x")) + "," + Math.round((Double) Host.send(c, "y"));
	}

	static Object crs(String name, String internal) {
		return Host.send(Host.global("krn", "json_crs"), "new_named()", name, internal);
	}

	static Object parse(String text) {
		return Host.send(Host.global("krn", "json_parser"), "parse_string()", text);
	}

	@Test
	void jsonConvertsToGeometry() {
		Object point = parse("{\"type\":\"Point\",\"coordinates\":[-2,50],\"swldy_properties\":{\"orientation\":90}}");
		assertEquals("pseudo_point[[coordinate(-2,50)]]", back(point));
		// The orientation from swldy_properties is carried onto the converted point.
		assertEquals(90, Host.send(Host.send(point, "convert_to_lanvetra()"), "orientation"));
		// The transform is built from the two json_crs coordinate systems, source system first.
		Object tf = sw("transform", "new_converting_cs_to_cs()", Host.send(crs("EPSG:4326", "world_longlat_wgs84_degree"),
			"coordinate_system"), Host.send(crs("EPSG:27700", "uk_british_national_grid_m"), "coordinate_system"));
		assertEquals("400096,11092", at(Host.send(point, "convert_to_lanvetra()", tf)));
		Object line = parse("{\"type\":\"LineString\",\"coordinates\":[[0,0],[3,4]]}");
		assertEquals("pseudo_chain[[coordinate(0,0),coordinate(3,4)]]", back(line));
		Object text = parse("{\"type\":\"Point\",\"coordinates\":[1,2],\"swldy_properties\":{\"string\":\"hi\","
			+ "\"justification\":\"centre\",\"height\":3,\"geom_type\":\"text\"}}");
		Object g = Host.send(text, "convert_to_lanvetra()");
		assertEquals("pseudo_text[[coordinate(1,2)]] hi centre 3", back(text) + " " + Host.send(g, "string") + " "
			+ Host.send(g, "justification") + " " + Host.send(g, "height"));
		Object polygon = parse("{\"type\":\"Polygon\",\"coordinates\":[[[0,0],[4,0],[4,4],[0,0]],[[1,1],[2,1],[2,2],[1,1]]]}");
		// The expected sectors hold only the outer ring; the inner ring does not show in this
		// rendering.
		assertEquals("pseudo_area[[coordinate(0,0),coordinate(4,0),coordinate(4,4),coordinate(0,0)]]", back(polygon));
	}

	@Test
	void linesAndRingsJoinWhereSectorsMeet() {
		Object apart = sw("pseudo_chain", "new_from_sectors()", sectors(new double[] {0, 0, 1, 0}, new double[] {5, 5, 6, 6}));
		assertEquals("json_linestring{type:LineString,coordinates:[[0.0,0.0],[1.0,0.0]],swldy_properties:{swldy_world:unset}}",
			json(apart));
		assertEquals(json(apart), json(Host.send(apart, "sectors")));
		// The first two open sectors meet at (9,9) and (0,0) to form the outer ring; the last two
		// meet at (2,2) and (1,1) to close the hole.
		Object area = sw("pseudo_area", "new_from_sectors()", sectors(new double[] {0, 0, 9, 0, 9, 9},
			new double[] {9, 9, 0, 9, 0, 0}, new double[] {1, 1, 2, 1, 2, 2}, new double[] {2, 2, 1, 1}));
		((standin.LObject) area).slot("name", Host.sym("boundary"));
		assertEquals("json_polygon{type:Polygon,coordinates:[[[0.0,0.0],[9.0,0.0],[9.0,9.0],[0.0,9.0],[0.0,0.0]],"
			+ "[[1.0,1.0],[2.0,1.0],[2.0,2.0],[1.0,1.0]]],swldy_properties:{swldy_world:unset},name:boundary}", json(area));
		// The third sector starts at (200000,200150), 150 away from where the second ends, yet the
		// expected hole has four points and omits that start point.
		Object wide = sw("pseudo_area", "new_from_sectors()", sectors(new double[] {0, 0, 9e5, 0, 9e5, 9e5, 0, 0},
			new double[] {1e5, 1e5, 2e5, 1e5, 2e5, 2e5}, new double[] {2e5, 200150, 1e5, 1e5}));
		assertEquals("json_polygon{type:Polygon,coordinates:[[[0.0,0.0],[900000.0,0.0],[900000.0,900000.0],[0.0,0.0]],"
			+ "[[100000.0,100000.0],[200000.0,100000.0],[200000.0,200000.0],[100000.0,100000.0]]],"
			+ "swldy_properties:{swldy_world:unset}}", json(wide));
		// Properties are built as a json_object, and swldy_world is read back out of
		// swldy_properties.
		Object point = json("json_point", "swldy_properties", json("json_object", "swldy_world", "w"));
		assertEquals("w", Host.send(point, "swldy_world"));
	}

	@Test
	void coordinateSystemsAndWorldsResolve() {
		Object json_crs = Host.global("krn", "json_crs");
		Object bng = crs("EPSG:27700", "uk_british_national_grid_m");
		assertEquals(Host.sym("uk_british_national_grid_m"), Host.send(Host.send(bng, "coordinate_system"), "name"));
		assertEquals(Host.sym("world_longlat_wgs84_degree"),
			Host.send(Host.send(Host.send(json_crs, "default"), "coordinate_system"), "name"));
		Object out = sw("internal_text_output_stream", "new()");
		Host.send(bng, "show_on()", out);
		assertEquals("json_crs(EPSG:27700,uk_british_national_grid_m)", Host.send(out, "string"));
		Object world = Geometry.world("u", "gis", Host.send(bng, "coordinate_system"));
		Object ds = Geometry.dataset("gis", (standin.LObject) world);
		// The finally block closes the dataset even when an assertion fails.
		try {
			Object jw = Host.send(Host.global("krn", "json_world"), "new_from_world()", world);
			assertEquals(world, Host.send(jw, "world_for_dataset()", ds));
			assertEquals(true, Host.send(jw, "matches?()", Host.send(world, "convert_to_json()")));
			// With this dataset open, naming the WGS84 system must fail with a message ending in
			// the missing system's name.
			assertTrue(assertThrows(Exception.class, () -> crs("EPSG:4326", "world_longlat_wgs84_degree")).getMessage()
				.endsWith("Missing coordinate system: world_longlat_wgs84_degree"));
		}
		finally {
			Host.send(ds, "close()");
		}
	}

	@Test
	void worldsMatchByNamesAndCrsStaysResolved() {
		Object bng = crs("EPSG:27700", "uk_british_national_grid_m");
		Object ds = Geometry.dataset("gis");
		try {
			assertEquals(Host.sym("uk_british_national_grid_m"), Host.send(Host.send(bng, "coordinate_system"), "name"));
		}
		finally {
			Host.send(ds, "close()");
		}
		Object world = Host.send(WORLD, "convert_to_json()");
		// Each row gives a universe name, a world name and the expected result; matches? is
		// checked in both directions, and only equal universe and world names match.
		String[][] others = {{"u", "gis", "true"}, {"u", "other", "false"}, {"v", "gis", "false"}};
		for (String[] o : others) {
			Object other = json("json_world", "universe_name", o[0], "world_name", o[1]);
			assertEquals(Boolean.valueOf(o[2]), Host.send(world, "matches?()", other));
			assertEquals(Boolean.valueOf(o[2]), Host.send(other, "matches?()", world));
		}
		assertEquals(false, Host.send(world, "matches?()", Host.send(Geometry.world("u", "x", null), "convert_to_json()")));
		// An internal name that resolves to no coordinate system must throw.
		assertThrows(Exception.class, () -> Host.send(Host.global("krn", "json_crs"), "new_for_internal_name()", "nowhere"));
	}
}
