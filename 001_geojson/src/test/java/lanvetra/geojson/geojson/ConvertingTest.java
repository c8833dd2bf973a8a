/*
 * Checks what convert_to_json() gives across the host runtime. Plain values come back as the very
 * same object and symbols become strings. Ordered collections become json_array and keyed
 * collections become json_object, and their members are converted too. Every check goes through
 * Host.send once module geojson is loaded, with small helpers for the repeated sends and shape
 * checks. The writer check reuses WritingTest.write, so both classes write through the same entry
 * point.
 */
package lanvetra.geojson.geojson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigInteger;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** convert_to_json() on values, plain collections and keyed collections. */
class ConvertingTest {
	@BeforeAll
	static void load() {
		// Loads module geojson once for the class, before any test sends a message to its
		// exemplars.
		Host.load("geojson");
	}

	static Object conv(Object v) {
		return Host.send(v, "convert_to_json()");
	}

	/**
	 * Looks up the named exemplar in sw and sends it the constructor selector, so make("rope",
	 * "new_with()", 1, x) builds a rope holding 1 and x.
	 */
	static Object make(String cls, String sel, Object... args) {
		return Host.send(Host.global("sw", cls), sel, args);
	}

	/**
	 * Indexing is 1-based: items[0] is compared with element [] 1, items[1] with [] 2, and the
	 * size check first rules out extra elements.
	 */
	static void assertArray(Object v, Object... items) {
		assertEquals(Host.sym("json_array"), Host.send(v, "class_name"));
		assertEquals(items.length, Host.send(v, "size"));
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i], Host.send(v, "[]", i + 1));
		}
	}

	/**
	 * Only single-entry objects are checked: size must be 1 and the key must map to value.
	 */
	static void assertObject(Object v, Object key, Object value) {
		assertEquals(Host.sym("json_object"), Host.send(v, "class_name"));
		assertEquals(1, Host.send(v, "size"));
		assertEquals(value, Host.send(v, "[]", key));
	}

	@Test
	void valuesConvertToJsonValues() {
		BigInteger big = BigInteger.TEN.pow(30);
		Object unit = make("unit_value", "new()", 5, Host.sym("mbar"));
		Object date = make("date", "new_from_string()", "2020-01-02", "#Y-#m-#d");
		Object time = make("date_time", "new_from_string()", "2020-01-02T03:04:05", "#Y-#m-#dT#H:#M:#S");
		// Strings, booleans, integers, big integers, floats, unit values, dates and date-times
		// must come back as the identical object, not an equal one.
		for (Object v : new Object[] {"s", true, 3, big, 2.5, unit, date, time}) {
			assertSame(v, conv(v));
		}
		assertNull(conv(null));
		// A symbol converts to its name as a string.
		assertEquals("sym", conv(Host.sym("sym")));
		Object queue = make("queue", "new()");
		Host.send(queue, "add()", 1);
		Host.send(queue, "add()", Host.sym("a"));
		// A rope, a Java Object array and a queue, each holding 1 and symbol a, all give a
		// json_array [1, "a"], so members are converted as well.
		for (Object c : new Object[] {make("rope", "new_with()", 1, Host.sym("a")), new Object[] {1, Host.sym("a")},
			queue}) {
			assertArray(conv(c), 1, "a");
		}
		// A sorted collection built from 3, 1, 2 converts in sorted order, giving [1, 2, 3].
		assertArray(conv(make("sorted_collection", "new_from()", (Object) new Object[] {3, 1, 2})), 1, 2, 3);
		assertObject(conv(make("hash_table", "new_with()", "k", Host.sym("v"))), "k", "v");
		assertObject(conv(make("property_list", "new_with()", Host.sym("k"), 2)), "k", 2);
		Object dual = make("dual_key_a_table", "new()");
		// A dual-key table entry stored under "a" and 1 becomes a single json_object entry whose
		// key joins both keys with a comma, "a,1".
		Host.send(dual, "[]<<", Host.sym("v"), "a", 1);
		assertObject(conv(dual), "a,1", "v");
		// Writes the converted result end to end: the date as its ISO text, 10^30 as bare digits,
		// null as null and the symbol as a string.
		Object mixed = make("property_list", "new_with()", Host.sym("d"), date, Host.sym("r"),
			make("rope", "new_with()", big, null, Host.sym("a")));
		assertEquals("{\"d\":\"2020-01-02\",\"r\":[1000000000000000000000000000000,null,\"a\"]}",
			WritingTest.write("json_writer", mixed));
		Object plain = Host.global("krn", "json_parser");
		Object out = make("internal_text_output_stream", "new()");
		Object[] slots = {new Object[] {Host.sym("a"), plain, Host.sym("readable"), Host.sym("public")},
			new Object[] {Host.sym("b"), plain, Host.sym("readable"), Host.sym("public")}};
		// Exemplar probe has slots a and b, each holding the json_parser exemplar, and
		// write_as_json writes each slot as an empty object.
		Host.send(make("def_slotted_exemplar", "invoke()", Host.sym("probe"), slots, null), "write_as_json()", out);
		assertEquals("{\"a\":{},\"b\":{}}", Host.send(out, "string"));
	}

	@Test
	void keyedAndPlainCollectionsStayApart() {
		Object array = Host.send(Host.global("krn", "json_array"), "new()");
		Object object = Host.send(Host.global("krn", "json_object"), "new()");
		// Values that are already json_array or json_object convert to themselves.
		assertSame(array, conv(array));
		assertSame(object, conv(object));
		// inner is a rope holding a hash_table 1 -> x; after conversion the rope is a json_array
		// and the table a json_object whose integer key 1 became "1".
		Object inner = make("rope", "new_with()", make("hash_table", "new_with()", 1, Host.sym("x")));
		Object outer = conv(make("property_list", "new_with()", Host.sym("k"), inner));
		Object converted = Host.send(outer, "[]", "k");
		assertEquals(Host.sym("json_array"), Host.send(converted, "class_name"));
		assertObject(Host.send(converted, "[]", 1), "1", "x");
		Object dual = make("dual_key_a_table", "new()");
		// Entries under ("a", 1) and ("a", 2) give the distinct keys "a,1" and "a,2", and the rope
		// stored under the first is still converted.
		Host.send(dual, "[]<<", inner, "a", 1);
		Host.send(dual, "[]<<", 2, "a", 2);
		Object json = conv(dual);
		assertEquals(2, Host.send(json, "size"));
		assertEquals(2, Host.send(json, "[]", "a,2"));
		assertEquals(Host.sym("json_array"), Host.send(Host.send(json, "[]", "a,1"), "class_name"));
	}
}
