/*
 * Drives json_parser through parse_string, parse_file and parse_stream and checks the kinds and
 * values it builds. Plain JSON yields json_object, json_array and Java values, and date-shaped
 * strings become date or date_time. GeoJSON objects with known type keys become typed objects such
 * as json_feature_collection or json_point. Lenient cases are pinned down too: duplicate keys,
 * stray separators, literals read by length, unterminated strings and numbers followed by junk.
 * The parser exemplar is fetched once after the module loads and shared by all tests.
 */
package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;
import standin.Lib;

/** json_parser turns JSON and GeoJSON text into json objects, arrays and values. */
class ParsingTest {
	static Object parser;

	@BeforeAll
	static void load() {
		Host.load("geojson");
		parser = Host.global("krn", "json_parser");
	}

	static Object parse(String text) {
		return Host.send(parser, "parse_string()", text);
	}

	/**
	 * Follows a path of keys or 1-based indexes by sending [] for each, so at(v, "o", "a", 2) is
	 * v["o"]["a"][2].
	 */
	static Object at(Object o, Object... keys) {
		for (Object k : keys) {
			o = Host.send(o, "[]", k);
		}
		return o;
	}

	static String kind(Object o) {
		return Host.send(o, "class_name").toString();
	}

	/**
	 * Joins class name and written text, e.g. "date 2020-01-02", so one assert checks both kind
	 * and value.
	 */
	static String dated(Object d) {
		return kind(d) + " " + Host.send(d, "write_string");
	}

	/**
	 * The Java escapes yield JSON text containing \" \\ \/ \n \t \b \f \r, which must decode to
	 * the eight characters checked below; "bad" has date shape but month 13, so it stays a string.
	 */
	static final String JSON = "{\"o\": {\"a\": [1, {}]}, \"e\": [], \"s\": \"q\\\"\\\\\\/\\n\\t\\b\\f\\r\","
		+ " \"i\": -42, \"b\": 123456789012345678901234, \"f\": 2.5e-1, \"t\": true, \"n\": false, \"z\": null,"
		+ " \"d\": \"2020-01-02\", \"dt\": \"2020-01-02T03:04:05\", \"bad\": \"2020-13-45\"}";

	static void checkJson(Object v) {
		assertEquals("json_object", kind(v));
		assertEquals("json_array", kind(at(v, "o", "a")));
		// Array indexes are 1-based.
		assertEquals(1, at(v, "o", "a", 1));
		assertEquals("json_object", kind(at(v, "o", "a", 2)));
		assertEquals(0, Host.send(at(v, "e"), "size"));
		assertEquals("q\"\\/\n\t\b\f\r", at(v, "s"));
		assertEquals(-42, at(v, "i"));
		// 24 digits exceed a long, so this comes back as a BigInteger, while -42 comes back as an
		// Integer.
		assertEquals(new BigInteger("123456789012345678901234"), at(v, "b"));
		// 2.5e-1 parses as the float 0.25.
		assertEquals(0.25, at(v, "f"));
		assertEquals(true, at(v, "t"));
		assertEquals(false, at(v, "n"));
		assertNull(at(v, "z"));
		assertEquals("date 2020-01-02", dated(at(v, "d")));
		// A date_time writes with a space in place of the T.
		assertEquals("date_time 2020-01-02 03:04:05", dated(at(v, "dt")));
		assertEquals("2020-13-45", at(v, "bad"));
	}

	@Test
	void parsesJsonFromStringAndFile(@TempDir Path dir) throws Exception {
		checkJson(parse(JSON));
		Path file = Files.writeString(dir.resolve("a.json"), JSON);
		checkJson(Host.send(parser, "parse_file()", file.toString()));
		// Putting CRLF before every comma checks that line ends between tokens are skipped; the
		// result must match the one-line parse.
		checkJson(Host.send(parser, "parse_file()", Files.writeString(dir.resolve("crlf.json"), JSON.replace(",", "\r\n,")).toString()));
	}

	/**
	 * A feature collection with a crs, a swldy_world member and five features: a point, a point
	 * marked as text, a line string, a polygon with one hole, and a geometry collection holding
	 * one point. The last feature is written inline because feature() adds a trailing comma.
	 */
	static final String GEOJSON = "{\"type\": \"FeatureCollection\", \"crs\": {\"type\": \"name\", \"properties\":"
		+ " {\"name\": \"EPSG:27700\"}}, \"swldy_world\": {\"type\": \"swldy_world\", \"world_name\": \"gis\"},"
		+ " \"features\": [" + feature("{\"type\": \"Point\", \"coordinates\": [1.5, 2]}")
		+ feature("{\"type\": \"Point\", \"coordinates\": [3, 4], \"swldy_properties\": {\"geom_type\": \"text\"}}")
		+ feature("{\"type\": \"LineString\", \"coordinates\": [[0, 0], [1, 1]]}")
		+ feature("{\"type\": \"Polygon\", \"coordinates\": [[[0, 0], [4, 0], [4, 4], [0, 0]], [[1, 1], [2, 1], [1, 2], [1, 1]]]}")
		+ "{\"type\": \"Feature\", \"geometry\": {\"type\": \"GeometryCollection\", \"geometries\": [{\"type\": \"Point\","
		+ " \"coordinates\": [5, 6]}]}}]}";

	static String feature(String geometry) {
		return "{\"type\": \"Feature\", \"geometry\": " + geometry + "}, ";
	}

	/**
	 * Ropes, json arrays included, become Java lists recursively so coordinate nests compare with
	 * List.of.
	 */
	static Object plain(Object o) {
		return o instanceof standin.Rope ? Lib.elements(o).stream().map(ParsingTest::plain).toList() : o;
	}

	@Test
	void parsesGeoJsonIntoTypedObjects() {
		Object v = parse(GEOJSON);
		assertEquals("json_feature_collection", kind(v));
		assertEquals("json_crs", kind(Host.send(v, "crs")));
		assertEquals("json_world", kind(Host.send(v, "swldy_world")));
		List<Object> f = Lib.elements(Host.send(v, "features"));
		assertEquals(List.of("json_feature", "json_point", "json_text", "json_linestring", "json_polygon",
			"json_geometry_collection"), List.of(kind(f.get(0)), kind(at(f.get(0), "geometry")),
			kind(at(f.get(1), "geometry")), kind(at(f.get(2), "geometry")), kind(at(f.get(3), "geometry")),
			kind(at(f.get(4), "geometry"))));
		assertEquals(List.of(1.5, 2), plain(at(f.get(0), "geometry", "coordinates")));
		assertEquals(List.of(List.of(0, 0), List.of(1, 1)), plain(at(f.get(2), "geometry", "coordinates")));
		// Second ring, the hole, and its second position: [2, 1].
		assertEquals(List.of(2, 1), plain(at(f.get(3), "geometry", "coordinates", 2, 2)));
		assertEquals("json_point", kind(at(f.get(4), "geometry", "geometries", 1)));
		assertEquals(List.of(5, 6), plain(at(f.get(4), "geometry", "geometries", 1, "coordinates")));
	}

	@Test
	void objectKeysAnswerAsSelectorsAndAnyOtherSeparatorEndsTheObject() {
		// The duplicate key a keeps the later value y, and the semicolon ends the object early, so
		// b is never read and size is 1.
		Object o = parse("{\"a\": \"x\", \"a\": \"y\" ; \"b\": 2}");
		assertEquals("y", Host.send(o, "a"));
		assertEquals(1, Host.send(o, "size"));
		assertNull(Host.send(o, "b"));
	}

	@Test
	void onlyWellFormedDatesOfLength10Or19BecomeDates() {
		// None of the first four strings becomes a date: Feb 30 is invalid, abcdefghij has the
		// wrong shape, the space separator is not a T, and the fractional second makes 21
		// characters.
		Object a = parse("[\"2020-02-30\", \"abcdefghij\", \"2020-01-02 03:04:05\", \"2020-01-02T03:04:05.5\", \"2020-01-02T03:04:05\"]");
		assertEquals(List.of("2020-02-30", "abcdefghij", "2020-01-02 03:04:05", "2020-01-02T03:04:05.5"),
			Lib.elements(a).subList(0, 4));
		assertEquals("date_time 2020-01-02 03:04:05", dated(at(a, 5)));
		// Called directly, try_from_json_string does accept the fractional form, and the written
		// value drops the .5.
		assertEquals("date_time 2020-01-02 03:04:05", dated(Host.send(Host.global("sw", "date_time"),
			"try_from_json_string()", "2020-01-02T03:04:05.5")));
	}

	@Test
	void aPointIsTextOnlyWhenItsSwldyPropertiesSaySo() {
		// Only a Point whose swldy_properties has geom_type text becomes json_text; geom_type
		// outside swldy_properties, or on an unknown type such as Curve, gives other kinds.
		assertEquals("json_text", kind(parse("{\"type\": \"Point\", \"swldy_properties\": {\"geom_type\": \"text\"}}")));
		assertEquals("json_point", kind(parse("{\"type\": \"Point\", \"swldy_properties\": {\"geom_type\": \"point\"}}")));
		assertEquals("json_point", kind(parse("{\"type\": \"Point\"}")));
		assertEquals("json_object", kind(parse("{\"type\": \"Curve\", \"geom_type\": \"text\"}")));
	}

	@Test
	void numbersEndAtDelimiterOrEndOfText() {
		// Whitespace may follow a number before the comma; 1e3 and 1.5E-2 become floats, and
		// 2147483648, one past the int range, becomes a Long.
		Object a = parse("[0,-7\t, 1e3,1.5E-2\n,2147483648]");
		assertEquals(List.of(0, -7, 1000.0, 0.015, 2147483648L), Lib.elements(a));
		assertEquals(42, parse(" 42"));
		// Junk right after digits makes the whole parse give null.
		assertNull(parse("4x2"));
	}

	@Test
	void readableWriterOutputParsesBack() {
		Object out = Host.send(Host.global("sw", "internal_text_output_stream"), "new()");
		// Round trip: the readable writer's tabs and newlines must be accepted by the parser.
		Host.send(Host.global("krn", "json_readable_writer"), "write_as_json()", parse("{\"a\": [1, 2, 3], \"b\": {\"c\": 2.5}}"), out);
		Object back = parse((String) Host.send(out, "string"));
		assertEquals(List.of(1, 2, 3), Lib.elements(at(back, "a")));
		assertEquals(2.5, at(back, "b", "c"));
	}

	@Test
	void literalsAreTakenByLengthAndStringsEndWhereTheTextEnds() {
		assertEquals(List.of(true, false), Lib.elements(parse("[txyz, fxxxx]")));
		assertEquals("a\\u0041", parse("\"a\\u0041\""));
		assertEquals("open", parse("\"open"));
		assertEquals("ab\\", parse("\"ab\\"));
	}

	@Test
	void parseStreamLeavesTheRestUnread() {
		// parse_stream reads one value and leaves the stream at the next, so a second call on the
		// same stream reads [8].
		Object in = Host.send(Host.global("sw", "internal_text_input_stream"), "new()", "7 [8]");
		assertEquals(7, Host.send(parser, "parse_stream()", in));
		assertEquals(List.of(8), Lib.elements(Host.send(parser, "parse_stream()", in)));
	}
}
