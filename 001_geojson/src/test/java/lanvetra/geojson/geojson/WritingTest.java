/*
 * Checks the text written by json_writer, compact, and json_readable_writer, with tabs and
 * newlines, and how float_format, the crs and swldy_properties options and json_world shape it.
 * write() builds the argument list and returns the stream's text, and ConvertingTest reuses it.
 * Tests that change the decimal places restore 6 in a finally block, as float_format is fetched
 * globally and the other float checks expect six places.
 */
package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** json_writer and json_readable_writer, and the rules they write by. */
class WritingTest {
	static Object floatFormat;

	@BeforeAll
	static void load() {
		Host.load("geojson");
		floatFormat = Host.global("sw", "float_format");
	}

	static String write(String writer, Object value, Object... options) {
		Object s = Host.send(Host.global("sw", "internal_text_output_stream"), "new()");
		// Options follow value and stream as flat name, value pairs, e.g. crs, "EPSG:4326".
		Object[] args = new Object[options.length + 2];
		args[0] = value;
		args[1] = s;
		System.arraycopy(options, 0, args, 2, options.length);
		Host.send(Host.global("krn", writer), "write_as_json()", args);
		return (String) Host.send(s, "string");
	}

	static Object object(Object... keysAndValues) {
		Object o = Host.send(Host.global("krn", "json_object"), "new()");
		for (int i = 0; i < keysAndValues.length; i += 2) {
			// []<< takes the value before the key, hence i + 1 then i.
			Host.send(o, "[]<<", keysAndValues[i + 1], keysAndValues[i]);
		}
		return o;
	}

	static Object array(Object... elements) {
		return Host.send(Host.global("krn", "json_array"), "new_with()", elements);
	}

	@Test
	void writesEveryKindOfValueCompactlyAndReadably() {
		Object date = Host.send(Host.global("sw", "date"), "new_from_string()", "2020-01-31", "#Y-#m-#d");
		Object time = Host.send(Host.global("sw", "date_time"), "new_from_string()", "2020-01-31T10:11:12",
			"#Y-#m-#dT#H:#M:#S");
		Object o = object("s", "\"\\/\n\t\b\f\r.", "i", 42, "b", new BigInteger("123456789012345678901"), "f", 3.14159,
			"t", true, "n", null, "d", date, "dt", time, "a", array(1, "x", false));
		// Keys come out sorted (a, b, d, dt, f, i, n, s, t) whatever the insertion order, dates as
		// ISO strings, the big integer as bare digits, and each special character escaped.
		assertEquals("{\"a\":[1,\"x\",false],\"b\":123456789012345678901,\"d\":\"2020-01-31\","
			+ "\"dt\":\"2020-01-31T10:11:12\",\"f\":3.14159,\"i\":42,\"n\":null,"
			+ "\"s\":\"\\\"\\\\\\/\\n\\t\\b\\f\\r.\",\"t\":true}", write("json_writer", o));
		// The readable form puts each member on its own line, indented by one tab per level.
		assertEquals("{\n\t\"a\":[\n\t\t1,\n\t\t\"x\",\n\t\tfalse\n\t],\n\t\"i\":42\n}",
			write("json_readable_writer", object("i", 42, "a", array(1, "x", false))));
		Host.send(floatFormat, "set_float_decimal_places()", 2);
		try {
			// With 2 decimal places 3.14159 is written as 3.14.
			assertEquals("[3.14]", write("json_writer", array(3.14159)));
		}
		finally {
			Host.send(floatFormat, "set_float_decimal_places()", 6);
		}
	}

	@Test
	void floatsGetTheFewestPlacesUpToTheFormats() {
		// Floats get the fewest decimals up to the limit but at least one: 2.0 stays 2.0, 0.1 +
		// 0.2 (0.30000000000000004) prints 0.3, and 1/3 stops at six places.
		assertEquals("[2.0,2.5,0.3,0.333333,-1234.5]",
			write("json_writer", array(2.0, 2.5, 0.1 + 0.2, 1.0 / 3, -1234.5)));
		Host.send(floatFormat, "set_float_decimal_places()", 0);
		try {
			// Even with 0 places 0.66 keeps one decimal, rounding to 0.7.
			assertEquals("[0.7,2.0]", write("json_writer", array(0.66, 2.0)));
		}
		finally {
			Host.send(floatFormat, "set_float_decimal_places()", 6);
		}
	}

	@Test
	void separatorsAndNestingCompactAndReadable() {
		Object nested = object("e", object(), "l", array(array(1, 2), array()), "o", object("k", "v"));
		assertEquals("{\"e\":{},\"l\":[[1,2],[]],\"o\":{\"k\":\"v\"}}", write("json_writer", nested));
		// The readable writer breaks an empty object over a line holding only the inner indent,
		// keeps an all-number array on one line, and spreads a string array one element per line.
		assertEquals("{\n\t\"e\":{\n\t\t\n\t},\n\t\"l\":[1,2],\n\t\"o\":{\n\t\t\"k\":[\n\t\t\t\"a\",\n\t\t\t\"b\",\n"
			+ "\t\t\t\"c\"\n\t\t]\n\t}\n}",
			write("json_readable_writer", object("e", object(), "l", array(1, 2), "o", object("k", array("a", "b", "c")))));
	}

	@Test
	void optionsCrsOnceSwldyPropertiesLeftOutWorldTyped() {
		Object crs = Host.sym("crs");
		// The crs option adds crs at the top level only, not inside the nested o, and an object
		// that already has crs keeps its own value.
		assertEquals("{\"crs\":\"EPSG:4326\",\"o\":{\"k\":1}}",
			write("json_writer", object("o", object("k", 1)), crs, "EPSG:4326"));
		assertEquals("{\"crs\":\"mine\"}", write("json_writer", object("crs", "mine"), crs, "EPSG:4326"));
		// swldy_properties false drops that member from the output.
		assertEquals("{\"k\":1}", write("json_writer", object("k", 1, "swldy_properties", object("x", 1)),
			Host.sym("swldy_properties"), false));
		Object world = Host.send(Host.global("krn", "json_world"), "new()");
		Host.send(world, "[]<<", "w", "world_name");
		Host.send(world, "[]<<", "u", "universe_name");
		// A json_world is written with type swldy_world added.
		assertEquals("{\"type\":\"swldy_world\",\"universe_name\":\"u\",\"world_name\":\"w\"}",
			write("json_writer", world));
		// A unit value is written as a quoted string of amount and unit.
		assertEquals("\"1013.25 mbar\"",
			write("json_writer", Host.send(Host.global("sw", "unit_value"), "new()", 1013.25, Host.sym("mbar"))));
	}
}
