/*
 * Checks convert_to_json against many kinds of value: JSON containers, ordered and keyed
 * collections, booleans, numbers, strings, symbols, dates, unit values, unset, a world and several
 * geometries. Each test builds an input and hands it, with the class it expects and a separately
 * built expected JSON value, to verify_json_class. That helper converts the input, asserts the
 * class name and equality, and returns the result, so some tests can then check identity or read
 * actual_world. Three collection helpers hold expectations shared by several tests. Calls into the
 * runtime, apart from LanvetraObjectUtils.is and ResultTuple, go through private static accessors
 * that link a call site on first use and cache it, or its linkage error, in a numbered slot of the
 * nested Linkage table.
 */
package lanvetra.geojson.geojson_tests;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * All methods are static. Each test and helper takes the test-case object as _self and passes it
 * on as the receiver of assert_true, assert_equals and the private helper calls; the class never
 * stores it.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class geojson_convert_to_json_test_case_824 {

	/**
	 * Builds a json_array holding 1 and the string "b". It then asks verify_json_class for class
	 * json_array and for equality with a second, separately built json_array that has the same two
	 * elements.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_json_array_to_json(Object _self) {
		// A json_array converts to itself.
		Object array;
		// Kept in a local so that the same object can be both the converted input and the left
		// side of the LanvetraObjectUtils.is check on the next line.
		array = newWith$5(jsonArray$1(),Integer.valueOf(1),string$3());
		// Passes only if LanvetraObjectUtils.is holds between the input and the value
		// verify_json_class returns. The expected value is a separate json_array, so the equality
		// check inside verify_json_class alone cannot show that conversion hands back the input
		// itself. The Java boolean is boxed because assert_true takes an object.
		assertTrue$13(_self,new Boolean(LanvetraObjectUtils.is(array,verifyJsonClass$11(_self,array,jsonArray$6(),newWith$9(jsonArray$7(),Integer.valueOf(1),string$8())))));
		// Each test and collection helper returns the runtime's empty result tuple, so callers get
		// no value back from it.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Same shape as the json_array test, built as a json_object instead. new_with takes the key
	 * "a" and then its value 1, and the expected object is a second json_object built from the
	 * same pair.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_json_object_to_json(Object _self) {
		// A json_object converts to itself.
		Object object;
		// The local lets the identity check below compare the returned conversion with this exact
		// object.
		object = newWith$16(jsonObject$14(),string$15(),Integer.valueOf(1));
		// Class json_object, equality with a separately built {"a": 1}, and then identity between
		// the input and the result. All three must hold for the test to pass.
		assertTrue$22(_self,new Boolean(LanvetraObjectUtils.is(object,verifyJsonClass$21(_self,object,jsonObject$17(),newWith$20(jsonObject$18(),string$19(),Integer.valueOf(1))))));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The rope holds 1, 2.5 and the symbol :x, in that order. The non-keyed helper expects exactly
	 * that order, with :x turned into the string "x", so the rope's element order must survive
	 * conversion.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_rope_to_json(Object _self) {
		// A rope converts to a json_array.
		verifyNonExternallyKeyedCollectionConversion$27(_self,newWith$26(rope$23(),Integer.valueOf(1),Double.valueOf(2.5),symbol$25()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The queue is filled one add at a time below. The helper's expected json_array is ordered, so
	 * this test fails if conversion does not keep the order in which the elements were added.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_queue_to_json(Object _self) {
		// A queue converts to a json_array, in the order added.
		Object queue;
		// Creates an empty queue. new takes only the receiver here, and the three adds that follow
		// supply every element.
		queue = new$29(queue$28());
		// First element 1, which must come out first in the json_array.
		add$31(queue,Integer.valueOf(1));
		// Second element 2.5, which stays a float in the expected array.
		add$32(queue,Double.valueOf(2.5));
		// The symbol :x goes last, matching the third element "x" in the helper's expected
		// json_array.
		add$34(queue,symbol$33());
		// Checks the filled queue against the shared expectation [1, 2.5, "x"]. A different add
		// order above would break this check.
		verifyNonExternallyKeyedCollectionConversion$35(_self,queue);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The input vector is 4, 1, 2.5 in that order, and new_from puts those values in a
	 * sorted_collection. The expected json_array is 1, 2.5, 4, so the conversion must follow the
	 * collection's ascending order rather than the order of the source vector. The result is not
	 * reused, so the verify call is linked through the discarding private bootstrap.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_sorted_collection_to_json(Object _self) {
		// A sorted_collection converts to a json_array in sorted order.
		verifyJsonClass$43(_self,newFrom$39(sortedCollection$36(),vector$38(Integer.valueOf(4),Integer.valueOf(1),Double.valueOf(2.5))),jsonArray$40(),newWith$42(jsonArray$41(),Integer.valueOf(1),Double.valueOf(2.5),Integer.valueOf(4)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A plain vector built from 1, 2.5 and :x goes straight to the non-keyed helper. This shows
	 * that a simple vector meets the same ordered json_array expectation as a rope or a queue.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_simple_index_mixin_to_json(Object _self) {
		// A simple_vector (a simple_index_mixin) converts to a json_array.
		verifyNonExternallyKeyedCollectionConversion$46(_self,vector$45(Integer.valueOf(1),Double.valueOf(2.5),symbol$44()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The gis_id is built from 7 and 8 and sits first in a two-element vector, with "z" second.
	 * The expected value nests it as its own json_array [7, 8] inside the outer json_array, so
	 * element conversion applies to the nested gis_id as well as to the vector.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_simple_vector_and_gis_id_to_json(Object _self) {
		// A gis_id inside a simple_vector converts to a nested json_array.
		verifyJsonClass$57(_self,vector$50(newWith$48(gisId$47(),Integer.valueOf(7),Integer.valueOf(8)),string$49()),jsonArray$51(),newWith$56(jsonArray$52(),newWith$54(jsonArray$53(),Integer.valueOf(7),Integer.valueOf(8)),string$55()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * new_with takes keys and values in turn: the symbol :a maps to 1, and the string "b" maps to
	 * the symbol :x. The keyed helper expects string keys "a" and "b" with values 1 and "x", so a
	 * symbol key and a string key both end up as strings, and a symbol value becomes a string too.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_hash_table_to_json(Object _self) {
		// A hash_table converts to a json_object.
		verifyExternallyKeyedCollectionConversion$63(_self,newWith$62(hashTable$58(),symbol$59(),Integer.valueOf(1),string$60(),symbol$61()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Both keys, :a and :b, are symbols here, and :a maps to 1 and :b to :x. The result must equal
	 * the same json_object as the hash_table test.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_property_list_to_json(Object _self) {
		// A property_list converts to a json_object.
		verifyExternallyKeyedCollectionConversion$69(_self,newWith$68(propertyList$64(),symbol$65(),Integer.valueOf(1),symbol$66(),symbol$67()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The table is filled with two two-key entries. The dual-keyed helper expects each key pair
	 * joined into a single string key with a comma.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_dual_key_a_table_to_json(Object _self) {
		// A dual_key_a_table converts to a json_object keyed "k1,k2".
		Object table;
		// Creates an empty dual_key_a_table. new takes only the receiver, and the two stores below
		// give it both entries.
		table = new$71(dualKeyATable$70());
		// Judged by the expected json_object in the dual-keyed helper, the first argument after
		// the table is the stored value and the next two are the keys. Here :x is stored under
		// (:a, 1), which comes out as "a,1" mapping to "x".
		atPut$74(table,symbol$72(),symbol$73(),Integer.valueOf(1));
		// Stores 4 under (:b, 2), which the helper expects as key "b,2" mapping to the integer 4.
		// A non-symbol value is kept as given.
		atPut$76(table,Integer.valueOf(4),symbol$75(),Integer.valueOf(2));
		// Checks both entries at once. The key strings "a,1" and "b,2" depend on both the order of
		// the keys in each store above and the comma joining them.
		verifyExternallyDualKeyedCollectionConversion$77(_self,table);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The value is Boolean.TRUE and the class argument is the global true itself.
	 * verify_json_class only compares the class_name of its a_class argument with the class_name
	 * of the result, so passing the value true works the same way as passing a class global does
	 * elsewhere.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_true_to_json(Object _self) {
		// _true converts to itself.
		verifyJsonClass$79(_self,Boolean.TRUE,true$78(),Boolean.TRUE);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Mirror of the true test: Boolean.FALSE must come back unchanged, with the same class name as
	 * the global false.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_false_to_json(Object _self) {
		// _false converts to itself.
		verifyJsonClass$81(_self,Boolean.FALSE,false$80(),Boolean.FALSE);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * bounding_box.new receives 1, 2, 3.5 and 4. The expected json_object maps xmin to 1, ymin to
	 * 2, xmax to 3.5 and ymax to 4, so the constructor's argument order decides which key each
	 * number lands under. Integers stay integers and 3.5 stays a float.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_bouding_box_to_json(Object _self) {
		// A bounding_box converts to a json_object of its limits.
		verifyJsonClass$91(_self,new$83(boundingBox$82(),Integer.valueOf(1),Integer.valueOf(2),Double.valueOf(3.5),Integer.valueOf(4)),jsonObject$84(),newWith$90(jsonObject$85(),string$86(),Integer.valueOf(1),string$87(),Integer.valueOf(2),string$88(),Double.valueOf(3.5),string$89(),Integer.valueOf(4)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The coordinate is created by calling the coordinate global as a procedure, with x 1.5 and y
	 * -2. The expected json_array keeps both numbers as given and in x, y order, so a float and a
	 * negative integer both pass through unchanged.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_coordinate_to_json(Object _self) {
		// A coordinate converts to [x, y].
		verifyJsonClass$98(_self,call$94(coordinate$92(),Double.valueOf(1.5),Integer.valueOf(-2)),jsonArray$95(),newWith$97(jsonArray$96(),Double.valueOf(1.5),Integer.valueOf(-2)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The date is parsed from a literal text with a format pattern. It must keep class date and
	 * come back as the very same object, so dates pass through conversion untouched.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_date_to_json(Object _self) {
		// A date converts to itself.
		Object date;
		// new_from_string on the date class takes the text and then the pattern, and the result is
		// kept for the identity check.
		date = newFromString$102(date$99(),string$100(),string$101());
		// Here the date itself serves as both the input and the expected value, so the equality
		// inside verify_json_class is trivial. The identity check is what actually tests the
		// conversion.
		assertTrue$105(_self,new Boolean(LanvetraObjectUtils.is(date,verifyJsonClass$104(_self,date,date$103(),date))));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Same pattern as the date test, for date_time: parsed from a text with a pattern that also
	 * covers time of day, then required to come back as the identical object.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_date_time_to_json(Object _self) {
		// A date_time converts to itself.
		Object dateTime;
		// The receiver is the date_time class, followed by the text and the format pattern. The
		// parsed object is then converted below.
		dateTime = newFromString$109(dateTime$106(),string$107(),string$108());
		// Class date_time, equality with itself, and identity under LanvetraObjectUtils.is all
		// have to hold.
		assertTrue$112(_self,new Boolean(LanvetraObjectUtils.is(dateTime,verifyJsonClass$111(_self,dateTime,dateTime$110(),dateTime))));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A float literal 2.5 must keep class float and equal 2.5. Only equality is checked, not
	 * identity.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_float_to_json(Object _self) {
		// A float converts to itself.
		verifyJsonClass$114(_self,Double.valueOf(2.5),float$113(),Double.valueOf(2.5));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The negative integer -42 must keep class integer and its value. The sign is part of what is
	 * compared.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_integer_to_json(Object _self) {
		// An integer converts to itself.
		verifyJsonClass$116(_self,Integer.valueOf(-42),integer$115(),Integer.valueOf(-42));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Checks that a value too large for a machine integer is neither narrowed nor turned into a
	 * float by conversion.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_bignum_to_json(Object _self) {
		// A bignum converts to itself.
		Object bignum;
		// Multiplies 1000000000 by 1000000000 through the * operator, then multiplies the result
		// by 1000, giving 10^21. That is well above the largest 64-bit long, about 9.22 × 10^18,
		// and the test expects class bignum for it.
		bignum = binary$119(binary$118(Integer.valueOf(1000000000),Integer.valueOf(1000000000)),Integer.valueOf(1000));
		// The bignum serves as both the input and the expected value, so only class and equality
		// are checked, not identity.
		verifyJsonClass$121(_self,bignum,bignum$120(),bignum);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Combines 1 and 4 through the binary operator site linked at slot 122. The test expects the
	 * converted result to have class float and to equal the float 0.25.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_rational_to_json(Object _self) {
		// A rational converts to a float.
		verifyJsonClass$124(_self,binary$122(Integer.valueOf(1),Integer.valueOf(4)),float$123(),Double.valueOf(0.25));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A literal "abc" must keep class char16_vector and equal "abc". Unlike the char16_string
	 * test, identity is not checked.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_char16_vector_to_json(Object _self) {
		// A string converts to itself.
		verifyJsonClass$128(_self,string$125(),char16Vector$126(),string$127());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A char16_string is built from the literal "abc" with new_from. It must come back as that
	 * same object, keeping the class char16_string rather than becoming a char16_vector.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_char16_string_to_json(Object _self) {
		// A char16_string converts to itself.
		Object char16String;
		// new_from on the char16_string class, fed the literal "abc". The local is reused for the
		// identity check.
		char16String = newFrom$131(char16String$129(),string$130());
		// Class char16_string, equality with itself, and identity under LanvetraObjectUtils.is.
		assertTrue$134(_self,new Boolean(LanvetraObjectUtils.is(char16String,verifyJsonClass$133(_self,char16String,char16String$132(),char16String))));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The symbol :abc must convert to a char16_vector equal to "abc". The class changes, but the
	 * characters are kept.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_symbol_to_json(Object _self) {
		// A symbol converts to its string.
		verifyJsonClass$138(_self,symbol$135(),char16Vector$136(),string$137());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A unit_value built from a magnitude and a unit symbol must keep its class and equal itself
	 * after conversion. No identity check is made.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_unit_value_to_json(Object _self) {
		// A unit_value converts to itself.
		Object unitValue;
		// The magnitude 1013.25 comes first, then the unit symbol. new takes the receiver plus
		// these two values.
		unitValue = new$141(unitValue$139(),Double.valueOf(1013.25),symbol$140());
		// The unit_value is both the input and the expected value, and its class is taken from the
		// unit_value global.
		verifyJsonClass$143(_self,unitValue,unitValue$142(),unitValue);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * unset is passed as Java null for both the input and the expected value. So convert_to_json
	 * gets null as its receiver, assert_equals compares null with the result, and the expected
	 * class is the class_name of the global unset.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_unset_to_json(Object _self) {
		// unset converts to itself.
		verifyJsonClass$145(_self,null,unset$144(),null);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Converts a mock world and checks the resulting json_world both by content and by the world
	 * it still refers to.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_world_to_json(Object _self) {
		// A world converts to a json_world of its names that keeps the world.
		Object world;
		// mock_world builds a fresh world on each call, and the local keeps this one for both the
		// conversion and the final identity check.
		world = mockWorld$146(_self);
		// Three checks in one line. verify_json_class asserts class json_world and equality with a
		// json_world holding world_name "gis" and universe_name "gis_universe". Then actual_world
		// is read from the returned json_world and must be the mock world itself under
		// LanvetraObjectUtils.is.
		assertTrue$156(_self,new Boolean(LanvetraObjectUtils.is(world,actualWorld$155(verifyJsonClass$154(_self,world,jsonWorld$147(),newWith$153(jsonWorld$148(),string$149(),string$150(),string$151(),string$152()))))));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A sector_rope with one sector of three coordinates, (0,0), (100,0) and (100,100), must
	 * become a json_linestring whose coordinates list those points in order, each as a two-element
	 * json_array. The expected object also carries swldy_properties, a json_object whose only
	 * entry, swldy_world, is unset (null).
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_sector_rope_to_json_1(Object _self) {
		// One sector: a LineString of its coordinates.
		verifyJsonClass$185(_self,newWith$166(sectorRope$157(),newWith$165(sector$158(),call$160(coordinate$159(),Integer.valueOf(0),Integer.valueOf(0)),call$162(coordinate$161(),Integer.valueOf(100),Integer.valueOf(0)),call$164(coordinate$163(),Integer.valueOf(100),Integer.valueOf(100)))),jsonLinestring$167(),newWith$184(jsonLinestring$168(),string$169(),string$170(),string$171(),newWith$179(jsonArray$172(),newWith$174(jsonArray$173(),Integer.valueOf(0),Integer.valueOf(0)),newWith$176(jsonArray$175(),Integer.valueOf(100),Integer.valueOf(0)),newWith$178(jsonArray$177(),Integer.valueOf(100),Integer.valueOf(100))),string$180(),newWith$183(jsonObject$181(),string$182(),null)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The first sector runs from (0,0) to (50,0), and the second starts at (50,0) and ends at
	 * (50,50). The expected coordinates are (0,0), (50,0), (50,50): three points, with the shared
	 * point listed once rather than four points with a repeat.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_sector_rope_to_json_2(Object _self) {
		// Two sectors that meet are joined up into one LineString.
		verifyJsonClass$218(_self,newWith$199(sectorRope$186(),newWith$192(sector$187(),call$189(coordinate$188(),Integer.valueOf(0),Integer.valueOf(0)),call$191(coordinate$190(),Integer.valueOf(50),Integer.valueOf(0))),newWith$198(sector$193(),call$195(coordinate$194(),Integer.valueOf(50),Integer.valueOf(0)),call$197(coordinate$196(),Integer.valueOf(50),Integer.valueOf(50)))),jsonLinestring$200(),newWith$217(jsonLinestring$201(),string$202(),string$203(),string$204(),newWith$212(jsonArray$205(),newWith$207(jsonArray$206(),Integer.valueOf(0),Integer.valueOf(0)),newWith$209(jsonArray$208(),Integer.valueOf(50),Integer.valueOf(0)),newWith$211(jsonArray$210(),Integer.valueOf(50),Integer.valueOf(50))),string$213(),newWith$216(jsonObject$214(),string$215(),null)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The first sector ends at (50,0), but the second starts at (60,0). The expected coordinates
	 * are just (0,0) and (50,0), so the second sector, which does not continue the first, is left
	 * out rather than appended.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_sector_rope_to_json_3(Object _self) {
		// Of two sectors that do not meet, the LineString takes the first.
		verifyJsonClass$249(_self,newWith$232(sectorRope$219(),newWith$225(sector$220(),call$222(coordinate$221(),Integer.valueOf(0),Integer.valueOf(0)),call$224(coordinate$223(),Integer.valueOf(50),Integer.valueOf(0))),newWith$231(sector$226(),call$228(coordinate$227(),Integer.valueOf(60),Integer.valueOf(0)),call$230(coordinate$229(),Integer.valueOf(60),Integer.valueOf(50)))),jsonLinestring$233(),newWith$248(jsonLinestring$234(),string$235(),string$236(),string$237(),newWith$243(jsonArray$238(),newWith$240(jsonArray$239(),Integer.valueOf(0),Integer.valueOf(0)),newWith$242(jsonArray$241(),Integer.valueOf(50),Integer.valueOf(0))),string$244(),newWith$247(jsonObject$245(),string$246(),null)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * point.new_from_sectors gets a rope of one sector holding a single coordinate (1,2), followed
	 * by the keyword pairs orientation 0.5, scale 2 and mirror false. The expected json_point has
	 * type "Point" and flat coordinates [1, 2] rather than a list of points. Its swldy_properties
	 * hold swldy_world unset plus the three settings under string keys, with their values
	 * unchanged.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_point_to_json(Object _self) {
		// A point converts to a json_point with orientation, scale and mirror.
		verifyJsonClass$276(_self,newFromSectors$260(point$250(),newWith$256(sectorRope$251(),newWith$255(sector$252(),call$254(coordinate$253(),Integer.valueOf(1),Integer.valueOf(2)))),symbol$257(),Double.valueOf(0.5),symbol$258(),Integer.valueOf(2),symbol$259(),Boolean.FALSE),jsonPoint$261(),newWith$275(jsonPoint$262(),string$263(),string$264(),string$265(),newWith$267(jsonArray$266(),Integer.valueOf(1),Integer.valueOf(2)),string$268(),newWith$274(jsonObject$269(),string$270(),null,string$271(),Double.valueOf(0.5),string$272(),Integer.valueOf(2),string$273(),Boolean.FALSE)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * text.new_from_sectors gets the position (1,2) and the keyword pairs string "hi", orientation
	 * 0, justification :centre and height 2.5. The expected json_text has type "Point", like a
	 * point, and its swldy_properties hold swldy_world unset, string "hi", orientation 0,
	 * justification as the string "centre", font_orientation 0 (although none was given), height
	 * 2.5 and geom_type "text".
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_text_to_json(Object _self) {
		// A text converts to a json_text with its text properties.
		verifyJsonClass$312(_self,newFromSectors$290(text$277(),newWith$283(sectorRope$278(),newWith$282(sector$279(),call$281(coordinate$280(),Integer.valueOf(1),Integer.valueOf(2)))),symbol$284(),string$285(),symbol$286(),Integer.valueOf(0),symbol$287(),symbol$288(),symbol$289(),Double.valueOf(2.5)),jsonText$291(),newWith$311(jsonText$292(),string$293(),string$294(),string$295(),newWith$297(jsonArray$296(),Integer.valueOf(1),Integer.valueOf(2)),string$298(),newWith$310(jsonObject$299(),string$300(),null,string$301(),string$302(),string$303(),Integer.valueOf(0),string$304(),string$305(),string$306(),Integer.valueOf(0),string$307(),Double.valueOf(2.5),string$308(),string$309())));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The single sector closes on itself, going (0,0), (100,0), (100,100) and back to (0,0). The
	 * expected json_polygon has type "Polygon" and coordinates one level deeper than a LineString:
	 * a json_array of rings holding one ring of those four points, with the closing point
	 * repeated.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_area_to_json_1(Object _self) {
		// An area converts to a json_polygon of its ring.
		verifyJsonClass$349(_self,newFromSectors$326(area$313(),newWith$325(sectorRope$314(),newWith$324(sector$315(),call$317(coordinate$316(),Integer.valueOf(0),Integer.valueOf(0)),call$319(coordinate$318(),Integer.valueOf(100),Integer.valueOf(0)),call$321(coordinate$320(),Integer.valueOf(100),Integer.valueOf(100)),call$323(coordinate$322(),Integer.valueOf(0),Integer.valueOf(0))))),jsonPolygon$327(),newWith$348(jsonPolygon$328(),string$329(),string$330(),string$331(),newWith$343(jsonArray$332(),newWith$342(jsonArray$333(),newWith$335(jsonArray$334(),Integer.valueOf(0),Integer.valueOf(0)),newWith$337(jsonArray$336(),Integer.valueOf(100),Integer.valueOf(0)),newWith$339(jsonArray$338(),Integer.valueOf(100),Integer.valueOf(100)),newWith$341(jsonArray$340(),Integer.valueOf(0),Integer.valueOf(0)))),string$344(),newWith$347(jsonObject$345(),string$346(),null)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The ring is split into two sectors, (0,0), (100,0), (100,100) and then (100,100), (0,0). The
	 * expected polygon is identical to the one-sector case, so the shared point (100,100) appears
	 * once and the ring has four points rather than five.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_area_to_json_2(Object _self) {
		// A ring of two sectors is joined up into one.
		verifyJsonClass$390(_self,newFromSectors$367(area$350(),newWith$366(sectorRope$351(),newWith$359(sector$352(),call$354(coordinate$353(),Integer.valueOf(0),Integer.valueOf(0)),call$356(coordinate$355(),Integer.valueOf(100),Integer.valueOf(0)),call$358(coordinate$357(),Integer.valueOf(100),Integer.valueOf(100))),newWith$365(sector$360(),call$362(coordinate$361(),Integer.valueOf(100),Integer.valueOf(100)),call$364(coordinate$363(),Integer.valueOf(0),Integer.valueOf(0))))),jsonPolygon$368(),newWith$389(jsonPolygon$369(),string$370(),string$371(),string$372(),newWith$384(jsonArray$373(),newWith$383(jsonArray$374(),newWith$376(jsonArray$375(),Integer.valueOf(0),Integer.valueOf(0)),newWith$378(jsonArray$377(),Integer.valueOf(100),Integer.valueOf(0)),newWith$380(jsonArray$379(),Integer.valueOf(100),Integer.valueOf(100)),newWith$382(jsonArray$381(),Integer.valueOf(0),Integer.valueOf(0)))),string$385(),newWith$388(jsonObject$386(),string$387(),null)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A geometry_set holding one sector_rope must become a json_geometry_collection whose
	 * geometries list contains that rope converted on its own terms.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__test_convert_geometry_set_to_json(Object _self) {
		// A geometry_set converts to a GeometryCollection of its geometries.
		Object geometrySet;
		// new on the geometry_set class takes only the receiver. The single add below supplies the
		// set's contents.
		geometrySet = new$392(geometrySet$391());
		// Adds a sector_rope of one sector from (0,0) to (5,5), so the set holds only this
		// geometry when it is converted.
		add$401(geometrySet,newWith$400(sectorRope$393(),newWith$399(sector$394(),call$396(coordinate$395(),Integer.valueOf(0),Integer.valueOf(0)),call$398(coordinate$397(),Integer.valueOf(5),Integer.valueOf(5)))));
		// The expected json_geometry_collection has type "GeometryCollection" and a geometries
		// json_array with one json_linestring. That linestring has coordinates [[0,0],[5,5]] and
		// swldy_properties with swldy_world unset, exactly as the sector_rope tests expect for a
		// rope converted alone.
		verifyJsonClass$425(_self,geometrySet,jsonGeometryCollection$402(),newWith$424(jsonGeometryCollection$403(),string$404(),string$405(),string$406(),newWith$423(jsonArray$407(),newWith$422(jsonLinestring$408(),string$409(),string$410(),string$411(),newWith$417(jsonArray$412(),newWith$414(jsonArray$413(),Integer.valueOf(0),Integer.valueOf(0)),newWith$416(jsonArray$415(),Integer.valueOf(5),Integer.valueOf(5))),string$418(),newWith$421(jsonObject$419(),string$420(),null)))));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Shared by nearly every test. It checks class and value in a fixed order and hands the
	 * conversion back for further checks.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__verify_json_class(Object _self, Object a_value, Object a_class, Object an_expected) {
		// Converts a_value; checks the result is exactly of a_class and equals an_expected; returns it.
		Object converted;
		// Dispatches convert_to_json on a_value itself. For the unset test, a_value is null and is
		// sent as the receiver.
		converted = convertToJson$426(a_value);
		// Compares class names rather than classes, with the expected name first. a_class may be
		// any object of the wanted class, such as the global true. This check runs before the
		// equality check, so a wrong class is reported even when the values would compare equal.
		assertEquals$429(_self,className$427(a_class),className$428(converted));
		// Equality against an_expected, which callers build separately or pass as the input
		// itself. Identity is left to the callers that need it.
		assertEquals$430(_self,an_expected,converted);
		// Returns the converted value so that callers can apply further checks, such as identity
		// with the input or actual_world on a json_world. The tests that ignore it link this call
		// through the discarding bootstrap.
		return converted;
	}

	/**
	 * Used by the rope, queue and simple_vector tests. Each of them must fill a_collection with 1,
	 * 2.5 and :x in that order, because the expected json_array is ordered and holds "x" as a
	 * string.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__verify_non_externally_keyed_collection_conversion(Object _self, Object a_collection) {
		// a_collection holds 1, 2.5 and :x: it converts to that json_array.
		verifyJsonClass$435(_self,a_collection,jsonArray$431(),newWith$434(jsonArray$432(),Integer.valueOf(1),Double.valueOf(2.5),string$433()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Used by the hash_table and property_list tests. The expected json_object has string keys "a"
	 * and "b" with values 1 and "x", so a symbol value is expected back as a string.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__verify_externally_keyed_collection_conversion(Object _self, Object a_collection) {
		// a_collection maps :a to 1 and :b to :x: it converts to that json_object.
		verifyJsonClass$442(_self,a_collection,jsonObject$436(),newWith$441(jsonObject$437(),string$438(),Integer.valueOf(1),string$439(),string$440()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Used by the dual_key_a_table test. Each pair of keys becomes one string key formed by
	 * joining the two keys with a comma, "a,1" and "b,2", with the values "x" and 4.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__verify_externally_dual_keyed_collection_conversion(Object _self, Object a_collection) {
		// a_collection maps (:a, 1) to :x and (:b, 2) to 4: it converts to that json_object.
		verifyJsonClass$449(_self,a_collection,jsonObject$443(),newWith$448(jsonObject$444(),string$445(),string$446(),string$447(),Integer.valueOf(4)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Creates an int!world from two symbols, gis_universe and then gis. The world test expects
	 * universe_name "gis_universe" and world_name "gis", which pins this argument order.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_convert_to_json_test_case__mock_world(Object _self) {
		// A world named gis in universe gis_universe.
		return new$453(intWorld$450(),symbol$451(),symbol$452());
	}

	/**
	 * Resolves GlobalAccessor.bootstrapFetcher2 once and caches it in slot 0. Every global lookup
	 * in this file is linked through this one handle.
	 */
	private static MethodHandle bootstrapFetcher2Handle() {
		// Slot 0 is read first, and only an empty slot triggers the reflective lookup below.
		Linkage linked=Linkage.cells.get(0);
		if(linked==null) {
			// findStatic must find a method whose type matches globalBootstrapType exactly: a
			// Lookup, a name, a MethodType and two Strings, returning a CallSite. A missing or
			// mismatched method is turned by Linkage.failure into the matching LinkageError, which
			// is cached, so every later call rethrows the same error without retrying.
			try{linked=Linkage.keep(0,MethodHandles.lookup().findStatic(GlobalAccessor.class,
			"bootstrapFetcher2",globalBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(0,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(0,null,e);}}
		// get rethrows a cached error here. Because the accessors call this method inside their
		// own try, they record that same error in their own slots too.
		return ((MethodHandle)linked.get());}
	/**
	 * Yields the global json_array from package krn through the fetchGlobal2 call site cached in
	 * slot 1. In the json_array test it is the receiver that builds the input array.
	 */
	private static Object jsonArray$1() {Linkage linked=Linkage.cells.get(1);
		// Linking runs only while slot 1 is empty. Linkage.site passes the lookup, the site name
		// fetchGlobal2, the no-argument Object type and the two Strings krn and json_array to the
		// bootstrap. Any LinkageError, including a BootstrapMethodError for a bad result, is
		// cached in place of the call site.
		if(linked==null) {try{linked=Linkage.keep(1,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(1,null,e);}}
		// invokeExact needs the static type of this call to match the target exactly. Linkage.site
		// has already checked that the target type equals objects0Type, so this no-argument Object
		// call matches. Any Throwable from the target, checked or not, is rethrown unchanged by
		// Linkage.pass.
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 2 caches ConstantBuilder.stringBootstrap. Its type must match constantBootstrapType:
	 * the usual three bootstrap arguments plus one String carrying the literal text.
	 */
	private static MethodHandle stringBootstrapHandle() {
		Linkage linked=Linkage.cells.get(2);
		if(linked==null) {
			// A failed lookup is cached in the same way as in bootstrapFetcher2Handle, so every
			// string accessor linked afterwards records the same error.
			try{linked=Linkage.keep(2,MethodHandles.lookup().findStatic(ConstantBuilder.class,
			"stringBootstrap",constantBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(2,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(2,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Links slot 3 to a string constant built from the text b, the second element of the input
	 * json_array in the json_array test. Each string literal in this file has its own slot and
	 * call site, even when the text repeats.
	 */
	private static Object string$3() {Linkage linked=Linkage.cells.get(3);
		// The single extra argument, b, is the literal's text and reaches the bootstrap as its
		// fourth parameter.
		if(linked==null) {try{linked=Linkage.keep(3,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(3,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 4 caches Invoker.bootstrap, which links plain method calls whose result the caller
	 * uses, such as new_with, new, class_name and convert_to_json. Its type is bootstrapType, with
	 * no extra static arguments.
	 */
	private static MethodHandle invokerHandle() {
		Linkage linked=Linkage.cells.get(4);
		if(linked==null) {
			try{linked=Linkage.keep(4,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(4,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(4,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Calls new_with on arg0 with two further arguments. The site type objects3Type counts the
	 * receiver, so a receiver plus two values needs three Object parameters. Used here to build
	 * the input json_array from 1 and "b".
	 */
	private static Object newWith$5(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(5);
		if(linked==null) {try{linked=Linkage.keep(5,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(5,null,e);}}
		// All three arguments are passed through as Object, receiver first, in the order the test
		// supplies them: class, then elements.
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A second json_array fetch with its own slot, 6. Here it is the a_class argument of
	 * verify_json_class, while slot 7 supplies the receiver for the expected copy.
	 */
	private static Object jsonArray$6() {Linkage linked=Linkage.cells.get(6);
		if(linked==null) {try{linked=Linkage.keep(6,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(6,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected json_array [1, "b"]. Fetching through a separate slot means a
	 * failure here does not depend on slot 1 having been linked.
	 */
	private static Object jsonArray$7() {Linkage linked=Linkage.cells.get(7);
		if(linked==null) {try{linked=Linkage.keep(7,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(7,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 8 repeats the literal b for the expected json_array, so the input and the expected
	 * value are built from distinct constant sites.
	 */
	private static Object string$8() {Linkage linked=Linkage.cells.get(8);
		if(linked==null) {try{linked=Linkage.keep(8,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(8,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the expected json_array [1, "b"] that is handed to verify_json_class as an_expected.
	 */
	private static Object newWith$9(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(9);
		if(linked==null) {try{linked=Linkage.keep(9,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(9,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 10 caches Invoker.bootstrapPrivate. In this file it links the private helper calls
	 * whose result is used: verify_json_class where the test goes on to check the returned object,
	 * and mock_world.
	 */
	private static MethodHandle bootstrapPrivateHandle() {
		Linkage linked=Linkage.cells.get(10);
		if(linked==null) {
			try{linked=Linkage.keep(10,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(10,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(10,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Calls the private verify_json_class on _self with a_value, a_class and an_expected; there
	 * are four Object parameters because _self counts. Its result feeds the identity check in the
	 * json_array test.
	 */
	private static Object verifyJsonClass$11(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(11);
		if(linked==null) {try{linked=Linkage.keep(11,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(11,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 12 caches Invoker.tupleBootstrapPrivate. In this file it links the private calls whose
	 * result the caller discards: assert_true, assert_equals, the collection helpers, and
	 * verify_json_class where nothing follows it.
	 */
	private static MethodHandle tupleBootstrapPrivateHandle() {
		Linkage linked=Linkage.cells.get(12);
		if(linked==null) {
			try{linked=Linkage.keep(12,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(12,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(12,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Calls assert_true on _self with the boxed identity result. The json_array test ignores what
	 * it returns.
	 */
	private static Object assertTrue$13(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(13);
		if(linked==null) {try{linked=Linkage.keep(13,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_true()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(13,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global json_object from package krn, the receiver that builds the input object in the
	 * json_object test.
	 */
	private static Object jsonObject$14() {Linkage linked=Linkage.cells.get(14);
		if(linked==null) {try{linked=Linkage.keep(14,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(14,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key text a for the input json_object, which becomes the object's only key.
	 */
	private static Object string$15() {Linkage linked=Linkage.cells.get(15);
		if(linked==null) {try{linked=Linkage.keep(15,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(15,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the input json_object from the class, the key "a" and the value 1. After the
	 * receiver, new_with takes keys and values in turn.
	 */
	private static Object newWith$16(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(16);
		if(linked==null) {try{linked=Linkage.keep(16,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(16,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 17 fetches json_object as the class that the json_object test checks for.
	 */
	private static Object jsonObject$17() {Linkage linked=Linkage.cells.get(17);
		if(linked==null) {try{linked=Linkage.keep(17,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(17,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 18 fetches the receiver for the expected json_object.
	 */
	private static Object jsonObject$18() {Linkage linked=Linkage.cells.get(18);
		if(linked==null) {try{linked=Linkage.keep(18,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(18,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 19 repeats the key a for the expected json_object.
	 */
	private static Object string$19() {Linkage linked=Linkage.cells.get(19);
		if(linked==null) {try{linked=Linkage.keep(19,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(19,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the expected json_object {"a": 1}, three parameters counting the receiver.
	 */
	private static Object newWith$20(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(20);
		if(linked==null) {try{linked=Linkage.keep(20,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(20,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The private verify_json_class call for the json_object test. It is linked through
	 * bootstrapPrivate because the returned object goes on to the identity check.
	 */
	private static Object verifyJsonClass$21(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(21);
		if(linked==null) {try{linked=Linkage.keep(21,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(21,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The private assert_true on the json_object identity result.
	 */
	private static Object assertTrue$22(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(22);
		if(linked==null) {try{linked=Linkage.keep(22,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_true()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(22,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global rope from package sw, the receiver of new_with in the rope test.
	 */
	private static Object rope$23() {Linkage linked=Linkage.cells.get(23);
		if(linked==null) {try{linked=Linkage.keep(23,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","rope"),null);}catch(LinkageError e){linked=Linkage.keep(23,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 24 caches ConstantBuilder.symbolBootstrap. It shares constantBootstrapType with the
	 * string bootstrap, and its extra String is the symbol's name.
	 */
	private static MethodHandle symbolBootstrapHandle() {
		Linkage linked=Linkage.cells.get(24);
		if(linked==null) {
			try{linked=Linkage.keep(24,MethodHandles.lookup().findStatic(ConstantBuilder.class,
			"symbolBootstrap",constantBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(24,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(24,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Slot 25 yields the symbol x, the third rope element, which the helper expects to come out as
	 * the string "x".
	 */
	private static Object symbol$25() {Linkage linked=Linkage.cells.get(25);
		if(linked==null) {try{linked=Linkage.keep(25,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(25,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_with with the receiver plus three elements, hence objects4Type. Builds the rope 1, 2.5,
	 * :x.
	 */
	private static Object newWith$26(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(26);
		if(linked==null) {try{linked=Linkage.keep(26,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(26,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The private call to verify_non_externally_keyed_collection_conversion on _self with the
	 * rope. It has two Object parameters, receiver included, and its result is discarded.
	 */
	private static Object verifyNonExternallyKeyedCollectionConversion$27(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(27);
		if(linked==null) {try{linked=Linkage.keep(27,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_non_externally_keyed_collection_conversion()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(27,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global queue from package sw for the queue test.
	 */
	private static Object queue$28() {Linkage linked=Linkage.cells.get(28);
		if(linked==null) {try{linked=Linkage.keep(28,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","queue"),null);}catch(LinkageError e){linked=Linkage.keep(28,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sends new to the queue class with no further arguments, so the site has only the receiver
	 * parameter. The fresh queue is filled by the add calls that follow.
	 */
	private static Object new$29(Object arg0) {Linkage linked=Linkage.cells.get(29);
		if(linked==null) {try{linked=Linkage.keep(29,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(29,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 30 caches Invoker.tupleBootstrap. Here it is used for public calls whose result is
	 * discarded: add on the queue and on the geometry set, and the two-key stores on the
	 * dual_key_a_table.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage linked=Linkage.cells.get(30);
		if(linked==null) {
			try{linked=Linkage.keep(30,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(30,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(30,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Adds 1 to the queue, the first of three adds whose order the expected json_array checks.
	 */
	private static Object add$31(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(31);
		if(linked==null) {try{linked=Linkage.keep(31,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"add()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(31,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Adds 2.5 as the queue's second element.
	 */
	private static Object add$32(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(32);
		if(linked==null) {try{linked=Linkage.keep(32,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"add()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(32,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol x for the queue's third element. It has its own slot even though slot 25 yields
	 * the same symbol.
	 */
	private static Object symbol$33() {Linkage linked=Linkage.cells.get(33);
		if(linked==null) {try{linked=Linkage.keep(33,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(33,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Adds :x last, completing the sequence 1, 2.5, :x.
	 */
	private static Object add$34(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(34);
		if(linked==null) {try{linked=Linkage.keep(34,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"add()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(34,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Checks the filled queue against the shared expectation [1, 2.5, "x"].
	 */
	private static Object verifyNonExternallyKeyedCollectionConversion$35(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(35);
		if(linked==null) {try{linked=Linkage.keep(35,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_non_externally_keyed_collection_conversion()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(35,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global sorted_collection from package sw, the receiver of new_from in the sorted test.
	 */
	private static Object sortedCollection$36() {Linkage linked=Linkage.cells.get(36);
		if(linked==null) {try{linked=Linkage.keep(36,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sorted_collection"),null);}catch(LinkageError e){linked=Linkage.keep(36,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 37 caches VectorBuilder.bootstrap, which links the sites that build a vector from their
	 * arguments.
	 */
	private static MethodHandle vectorBuilderHandle() {
		Linkage linked=Linkage.cells.get(37);
		if(linked==null) {
			try{linked=Linkage.keep(37,MethodHandles.lookup().findStatic(VectorBuilder.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(37,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(37,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Builds a three-element vector from 4, 1 and 2.5, in that unsorted order. objects3Type here
	 * counts three elements because this site has no receiver.
	 */
	private static Object vector$38(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(38);
		if(linked==null) {try{linked=Linkage.keep(38,Linkage.site(vectorBuilderHandle(),MethodHandles.lookup(),
		"vector",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(38,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_from on sorted_collection with the unsorted vector. The resulting collection is what the
	 * test converts.
	 */
	private static Object newFrom$39(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(39);
		if(linked==null) {try{linked=Linkage.keep(39,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(39,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_array as the class expected from converting the sorted collection.
	 */
	private static Object jsonArray$40() {Linkage linked=Linkage.cells.get(40);
		if(linked==null) {try{linked=Linkage.keep(40,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(40,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected sorted json_array.
	 */
	private static Object jsonArray$41() {Linkage linked=Linkage.cells.get(41);
		if(linked==null) {try{linked=Linkage.keep(41,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(41,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the expected json_array [1, 2.5, 4], with its elements in ascending order.
	 */
	private static Object newWith$42(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(42);
		if(linked==null) {try{linked=Linkage.keep(42,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(42,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the sorted test, linked through tupleBootstrapPrivate because the
	 * result is not used.
	 */
	private static Object verifyJsonClass$43(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(43);
		if(linked==null) {try{linked=Linkage.keep(43,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(43,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol x that ends the simple_vector in the simple_index_mixin test.
	 */
	private static Object symbol$44() {Linkage linked=Linkage.cells.get(44);
		if(linked==null) {try{linked=Linkage.keep(44,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(44,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the vector 1, 2.5, :x, which is handed straight to the non-keyed helper without being
	 * stored.
	 */
	private static Object vector$45(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(45);
		if(linked==null) {try{linked=Linkage.keep(45,Linkage.site(vectorBuilderHandle(),MethodHandles.lookup(),
		"vector",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(45,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The non-keyed helper call for the vector test, with its result discarded.
	 */
	private static Object verifyNonExternallyKeyedCollectionConversion$46(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(46);
		if(linked==null) {try{linked=Linkage.keep(46,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_non_externally_keyed_collection_conversion()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(46,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global gis_id from package sw.
	 */
	private static Object gisId$47() {Linkage linked=Linkage.cells.get(47);
		if(linked==null) {try{linked=Linkage.keep(47,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","gis_id"),null);}catch(LinkageError e){linked=Linkage.keep(47,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the gis_id from 7 and 8, three parameters counting the receiver.
	 */
	private static Object newWith$48(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(48);
		if(linked==null) {try{linked=Linkage.keep(48,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(48,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The literal z, the vector's second element.
	 */
	private static Object string$49() {Linkage linked=Linkage.cells.get(49);
		if(linked==null) {try{linked=Linkage.keep(49,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"z"),null);}catch(LinkageError e){linked=Linkage.keep(49,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A two-element vector. objects2Type applies because a vector site has no receiver.
	 */
	private static Object vector$50(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(50);
		if(linked==null) {try{linked=Linkage.keep(50,Linkage.site(vectorBuilderHandle(),MethodHandles.lookup(),
		"vector",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(50,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_array as the expected class for the gis_id vector.
	 */
	private static Object jsonArray$51() {Linkage linked=Linkage.cells.get(51);
		if(linked==null) {try{linked=Linkage.keep(51,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(51,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the outer expected json_array.
	 */
	private static Object jsonArray$52() {Linkage linked=Linkage.cells.get(52);
		if(linked==null) {try{linked=Linkage.keep(52,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(52,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the inner expected json_array, the expected form of the converted gis_id.
	 */
	private static Object jsonArray$53() {Linkage linked=Linkage.cells.get(53);
		if(linked==null) {try{linked=Linkage.keep(53,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(53,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the inner expected json_array [7, 8].
	 */
	private static Object newWith$54(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(54);
		if(linked==null) {try{linked=Linkage.keep(54,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(54,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The literal z repeated for the expected outer array.
	 */
	private static Object string$55() {Linkage linked=Linkage.cells.get(55);
		if(linked==null) {try{linked=Linkage.keep(55,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"z"),null);}catch(LinkageError e){linked=Linkage.keep(55,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The outer expected json_array, holding the inner [7, 8] and "z" in that order.
	 */
	private static Object newWith$56(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(56);
		if(linked==null) {try{linked=Linkage.keep(56,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(56,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the gis_id test, with its result discarded.
	 */
	private static Object verifyJsonClass$57(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(57);
		if(linked==null) {try{linked=Linkage.keep(57,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(57,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global hash_table from package sw.
	 */
	private static Object hashTable$58() {Linkage linked=Linkage.cells.get(58);
		if(linked==null) {try{linked=Linkage.keep(58,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","hash_table"),null);}catch(LinkageError e){linked=Linkage.keep(58,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol a, the hash_table's first key.
	 */
	private static Object symbol$59() {Linkage linked=Linkage.cells.get(59);
		if(linked==null) {try{linked=Linkage.keep(59,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(59,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The string b, a string rather than a symbol, used as the hash_table's second key.
	 */
	private static Object string$60() {Linkage linked=Linkage.cells.get(60);
		if(linked==null) {try{linked=Linkage.keep(60,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(60,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol x, the value under "b", which the keyed helper expects back as the string "x".
	 */
	private static Object symbol$61() {Linkage linked=Linkage.cells.get(61);
		if(linked==null) {try{linked=Linkage.keep(61,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(61,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_with with a receiver and two key-value pairs needs five parameters. Builds the
	 * hash_table {:a: 1, "b": :x}.
	 */
	private static Object newWith$62(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(62);
		if(linked==null) {try{linked=Linkage.keep(62,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(62,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyed helper call for the hash_table test, with its result discarded.
	 */
	private static Object verifyExternallyKeyedCollectionConversion$63(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(63);
		if(linked==null) {try{linked=Linkage.keep(63,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_externally_keyed_collection_conversion()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(63,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global property_list from package sw.
	 */
	private static Object propertyList$64() {Linkage linked=Linkage.cells.get(64);
		if(linked==null) {try{linked=Linkage.keep(64,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","property_list"),null);}catch(LinkageError e){linked=Linkage.keep(64,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol a, the property_list's first key.
	 */
	private static Object symbol$65() {Linkage linked=Linkage.cells.get(65);
		if(linked==null) {try{linked=Linkage.keep(65,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(65,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol b, the second key. Unlike the hash_table test, this key is a symbol.
	 */
	private static Object symbol$66() {Linkage linked=Linkage.cells.get(66);
		if(linked==null) {try{linked=Linkage.keep(66,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(66,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol x, the value under :b.
	 */
	private static Object symbol$67() {Linkage linked=Linkage.cells.get(67);
		if(linked==null) {try{linked=Linkage.keep(67,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(67,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the property_list {:a: 1, :b: :x} from five parameters.
	 */
	private static Object newWith$68(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(68);
		if(linked==null) {try{linked=Linkage.keep(68,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(68,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyed helper call for the property_list test.
	 */
	private static Object verifyExternallyKeyedCollectionConversion$69(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(69);
		if(linked==null) {try{linked=Linkage.keep(69,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_externally_keyed_collection_conversion()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(69,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global dual_key_a_table from package sw.
	 */
	private static Object dualKeyATable$70() {Linkage linked=Linkage.cells.get(70);
		if(linked==null) {try{linked=Linkage.keep(70,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","dual_key_a_table"),null);}catch(LinkageError e){linked=Linkage.keep(70,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new on dual_key_a_table with only the receiver. The table starts empty.
	 */
	private static Object new$71(Object arg0) {Linkage linked=Linkage.cells.get(71);
		if(linked==null) {try{linked=Linkage.keep(71,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(71,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol x, the value stored under (:a, 1).
	 */
	private static Object symbol$72() {Linkage linked=Linkage.cells.get(72);
		if(linked==null) {try{linked=Linkage.keep(72,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(72,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol a, the first key of the first entry.
	 */
	private static Object symbol$73() {Linkage linked=Linkage.cells.get(73);
		if(linked==null) {try{linked=Linkage.keep(73,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(73,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Links a tupleBootstrap site whose name is used exactly as written. With four parameters it
	 * takes the table, the value and two keys, and its result is discarded.
	 */
	private static Object atPut$74(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(74);
		if(linked==null) {try{linked=Linkage.keep(74,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"\\b]\\l\\l",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(74,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol b, the first key of the second entry.
	 */
	private static Object symbol$75() {Linkage linked=Linkage.cells.get(75);
		if(linked==null) {try{linked=Linkage.keep(75,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(75,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A second store site with its own slot, storing 4 under (:b, 2).
	 */
	private static Object atPut$76(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(76);
		if(linked==null) {try{linked=Linkage.keep(76,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"\\b]\\l\\l",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(76,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The dual-keyed helper call, with its result discarded.
	 */
	private static Object verifyExternallyDualKeyedCollectionConversion$77(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(77);
		if(linked==null) {try{linked=Linkage.keep(77,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_externally_dual_keyed_collection_conversion()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(77,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches the global true from package sw. It is used only as the class argument, while the
	 * converted value is Boolean.TRUE.
	 */
	private static Object true$78() {Linkage linked=Linkage.cells.get(78);
		if(linked==null) {try{linked=Linkage.keep(78,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","true"),null);}catch(LinkageError e){linked=Linkage.keep(78,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the true test, with its result discarded.
	 */
	private static Object verifyJsonClass$79(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(79);
		if(linked==null) {try{linked=Linkage.keep(79,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(79,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches the global false from package sw, again used only as the class argument.
	 */
	private static Object false$80() {Linkage linked=Linkage.cells.get(80);
		if(linked==null) {try{linked=Linkage.keep(80,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","false"),null);}catch(LinkageError e){linked=Linkage.keep(80,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the false test.
	 */
	private static Object verifyJsonClass$81(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(81);
		if(linked==null) {try{linked=Linkage.keep(81,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(81,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global bounding_box from package sw.
	 */
	private static Object boundingBox$82() {Linkage linked=Linkage.cells.get(82);
		if(linked==null) {try{linked=Linkage.keep(82,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","bounding_box"),null);}catch(LinkageError e){linked=Linkage.keep(82,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new on bounding_box with four numbers, so five parameters counting the receiver.
	 */
	private static Object new$83(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(83);
		if(linked==null) {try{linked=Linkage.keep(83,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(83,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_object as the class expected from converting a bounding_box.
	 */
	private static Object jsonObject$84() {Linkage linked=Linkage.cells.get(84);
		if(linked==null) {try{linked=Linkage.keep(84,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(84,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected limits object.
	 */
	private static Object jsonObject$85() {Linkage linked=Linkage.cells.get(85);
		if(linked==null) {try{linked=Linkage.keep(85,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(85,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key xmin, paired with the first constructor argument.
	 */
	private static Object string$86() {Linkage linked=Linkage.cells.get(86);
		if(linked==null) {try{linked=Linkage.keep(86,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"xmin"),null);}catch(LinkageError e){linked=Linkage.keep(86,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key ymin, paired with the second.
	 */
	private static Object string$87() {Linkage linked=Linkage.cells.get(87);
		if(linked==null) {try{linked=Linkage.keep(87,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"ymin"),null);}catch(LinkageError e){linked=Linkage.keep(87,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key xmax, paired with 3.5.
	 */
	private static Object string$88() {Linkage linked=Linkage.cells.get(88);
		if(linked==null) {try{linked=Linkage.keep(88,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"xmax"),null);}catch(LinkageError e){linked=Linkage.keep(88,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key ymax, paired with 4.
	 */
	private static Object string$89() {Linkage linked=Linkage.cells.get(89);
		if(linked==null) {try{linked=Linkage.keep(89,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"ymax"),null);}catch(LinkageError e){linked=Linkage.keep(89,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Nine parameters: the class plus four key-value pairs, giving {xmin: 1, ymin: 2, xmax: 3.5,
	 * ymax: 4}.
	 */
	private static Object newWith$90(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {Linkage linked=Linkage.cells.get(90);
		if(linked==null) {try{linked=Linkage.keep(90,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects9Type()),null);}catch(LinkageError e){linked=Linkage.keep(90,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the bounding_box test.
	 */
	private static Object verifyJsonClass$91(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(91);
		if(linked==null) {try{linked=Linkage.keep(91,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(91,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global coordinate from package sw, which is called below as a procedure rather than sent
	 * new.
	 */
	private static Object coordinate$92() {Linkage linked=Linkage.cells.get(92);
		if(linked==null) {try{linked=Linkage.keep(92,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(92,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 93 caches ProcInvoker.bootstrap. All the sites it links are named () and call their
	 * first argument as a procedure.
	 */
	private static MethodHandle procInvokerHandle() {
		Linkage linked=Linkage.cells.get(93);
		if(linked==null) {
			try{linked=Linkage.keep(93,MethodHandles.lookup().findStatic(ProcInvoker.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(93,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(93,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Calls the coordinate global with x and y. The procedure itself is the first parameter, so
	 * two coordinate values need objects3Type.
	 */
	private static Object call$94(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(94);
		// The site name () carries no method name, because the called object is the first argument
		// itself.
		if(linked==null) {try{linked=Linkage.keep(94,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(94,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_array as the class expected from converting a coordinate.
	 */
	private static Object jsonArray$95() {Linkage linked=Linkage.cells.get(95);
		if(linked==null) {try{linked=Linkage.keep(95,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(95,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected coordinate array.
	 */
	private static Object jsonArray$96() {Linkage linked=Linkage.cells.get(96);
		if(linked==null) {try{linked=Linkage.keep(96,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(96,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the expected [1.5, -2], with x before y.
	 */
	private static Object newWith$97(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(97);
		if(linked==null) {try{linked=Linkage.keep(97,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(97,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the coordinate test.
	 */
	private static Object verifyJsonClass$98(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(98);
		if(linked==null) {try{linked=Linkage.keep(98,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(98,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global date from package sw, the receiver of new_from_string.
	 */
	private static Object date$99() {Linkage linked=Linkage.cells.get(99);
		if(linked==null) {try{linked=Linkage.keep(99,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date"),null);}catch(LinkageError e){linked=Linkage.keep(99,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The text to parse into a date, read with the pattern from slot 101.
	 */
	private static Object string$100() {Linkage linked=Linkage.cells.get(100);
		if(linked==null) {try{linked=Linkage.keep(100,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-01-31"),null);}catch(LinkageError e){linked=Linkage.keep(100,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The format pattern passed with the text to new_from_string.
	 */
	private static Object string$101() {Linkage linked=Linkage.cells.get(101);
		if(linked==null) {try{linked=Linkage.keep(101,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"#Y-#m-#d"),null);}catch(LinkageError e){linked=Linkage.keep(101,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Parses the text by the pattern into a date. The receiver and two strings make three
	 * parameters.
	 */
	private static Object newFromString$102(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(102);
		if(linked==null) {try{linked=Linkage.keep(102,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_string()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(102,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * date as the class the conversion must keep.
	 */
	private static Object date$103() {Linkage linked=Linkage.cells.get(103);
		if(linked==null) {try{linked=Linkage.keep(103,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date"),null);}catch(LinkageError e){linked=Linkage.keep(103,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the date test, linked through bootstrapPrivate because its result goes
	 * into the identity check.
	 */
	private static Object verifyJsonClass$104(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(104);
		if(linked==null) {try{linked=Linkage.keep(104,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(104,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * assert_true on the date identity result.
	 */
	private static Object assertTrue$105(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(105);
		if(linked==null) {try{linked=Linkage.keep(105,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_true()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(105,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global date_time from package sw.
	 */
	private static Object dateTime$106() {Linkage linked=Linkage.cells.get(106);
		if(linked==null) {try{linked=Linkage.keep(106,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date_time"),null);}catch(LinkageError e){linked=Linkage.keep(106,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The date-and-time text to parse.
	 */
	private static Object string$107() {Linkage linked=Linkage.cells.get(107);
		if(linked==null) {try{linked=Linkage.keep(107,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-01-31T12:34:56"),null);}catch(LinkageError e){linked=Linkage.keep(107,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The pattern for that text, covering hours, minutes and seconds as well as the date.
	 */
	private static Object string$108() {Linkage linked=Linkage.cells.get(108);
		if(linked==null) {try{linked=Linkage.keep(108,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"#Y-#m-#dT#H:#M:#S"),null);}catch(LinkageError e){linked=Linkage.keep(108,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Parses the date_time from the text and pattern.
	 */
	private static Object newFromString$109(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(109);
		if(linked==null) {try{linked=Linkage.keep(109,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_string()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(109,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * date_time as the class the conversion must keep.
	 */
	private static Object dateTime$110() {Linkage linked=Linkage.cells.get(110);
		if(linked==null) {try{linked=Linkage.keep(110,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date_time"),null);}catch(LinkageError e){linked=Linkage.keep(110,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the date_time test, with its result used for identity.
	 */
	private static Object verifyJsonClass$111(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(111);
		if(linked==null) {try{linked=Linkage.keep(111,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(111,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * assert_true on the date_time identity result.
	 */
	private static Object assertTrue$112(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(112);
		if(linked==null) {try{linked=Linkage.keep(112,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_true()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(112,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global float from package sw, the class expected in the float test.
	 */
	private static Object float$113() {Linkage linked=Linkage.cells.get(113);
		if(linked==null) {try{linked=Linkage.keep(113,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","float"),null);}catch(LinkageError e){linked=Linkage.keep(113,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the float test.
	 */
	private static Object verifyJsonClass$114(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(114);
		if(linked==null) {try{linked=Linkage.keep(114,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(114,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global integer from package sw, the class expected for -42.
	 */
	private static Object integer$115() {Linkage linked=Linkage.cells.get(115);
		if(linked==null) {try{linked=Linkage.keep(115,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","integer"),null);}catch(LinkageError e){linked=Linkage.keep(115,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the integer test.
	 */
	private static Object verifyJsonClass$116(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(116);
		if(linked==null) {try{linked=Linkage.keep(116,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(116,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 117 caches BinaryDispatcher.bootstrap. Its sites are named by an operator and take the
	 * two operands as two Object parameters.
	 */
	private static MethodHandle binaryDispatcherHandle() {
		Linkage linked=Linkage.cells.get(117);
		if(linked==null) {
			try{linked=Linkage.keep(117,MethodHandles.lookup().findStatic(BinaryDispatcher.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(117,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(117,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Applies * to 1000000000 and 1000000000, and the product 10^18 feeds slot 119.
	 */
	private static Object binary$118(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(118);
		if(linked==null) {try{linked=Linkage.keep(118,Linkage.site(binaryDispatcherHandle(),MethodHandles.lookup(),
		"*",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(118,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Multiplies that 10^18 by 1000, giving 10^21 for the bignum test.
	 */
	private static Object binary$119(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(119);
		if(linked==null) {try{linked=Linkage.keep(119,Linkage.site(binaryDispatcherHandle(),MethodHandles.lookup(),
		"*",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(119,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global bignum from package sw, the class the product must have.
	 */
	private static Object bignum$120() {Linkage linked=Linkage.cells.get(120);
		if(linked==null) {try{linked=Linkage.keep(120,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","bignum"),null);}catch(LinkageError e){linked=Linkage.keep(120,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the bignum test.
	 */
	private static Object verifyJsonClass$121(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(121);
		if(linked==null) {try{linked=Linkage.keep(121,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(121,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Applies this site's operator to 1 and 4 for the rational test, which expects the converted
	 * result to be the float 0.25.
	 */
	private static Object binary$122(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(122);
		if(linked==null) {try{linked=Linkage.keep(122,Linkage.site(binaryDispatcherHandle(),MethodHandles.lookup(),
		"\\s",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(122,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global float as the class expected from converting that result.
	 */
	private static Object float$123() {Linkage linked=Linkage.cells.get(123);
		if(linked==null) {try{linked=Linkage.keep(123,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","float"),null);}catch(LinkageError e){linked=Linkage.keep(123,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the rational test.
	 */
	private static Object verifyJsonClass$124(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(124);
		if(linked==null) {try{linked=Linkage.keep(124,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(124,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The literal abc, converted in the char16_vector test.
	 */
	private static Object string$125() {Linkage linked=Linkage.cells.get(125);
		if(linked==null) {try{linked=Linkage.keep(125,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"abc"),null);}catch(LinkageError e){linked=Linkage.keep(125,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global char16_vector from package sw, the class a string literal must keep.
	 */
	private static Object char16Vector$126() {Linkage linked=Linkage.cells.get(126);
		if(linked==null) {try{linked=Linkage.keep(126,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","char16_vector"),null);}catch(LinkageError e){linked=Linkage.keep(126,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The literal abc again, as the expected value.
	 */
	private static Object string$127() {Linkage linked=Linkage.cells.get(127);
		if(linked==null) {try{linked=Linkage.keep(127,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"abc"),null);}catch(LinkageError e){linked=Linkage.keep(127,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the char16_vector test.
	 */
	private static Object verifyJsonClass$128(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(128);
		if(linked==null) {try{linked=Linkage.keep(128,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(128,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global char16_string from package sw, the receiver of new_from.
	 */
	private static Object char16String$129() {Linkage linked=Linkage.cells.get(129);
		if(linked==null) {try{linked=Linkage.keep(129,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","char16_string"),null);}catch(LinkageError e){linked=Linkage.keep(129,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The literal abc copied into the char16_string.
	 */
	private static Object string$130() {Linkage linked=Linkage.cells.get(130);
		if(linked==null) {try{linked=Linkage.keep(130,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"abc"),null);}catch(LinkageError e){linked=Linkage.keep(130,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_from on char16_string with the literal, two parameters counting the receiver.
	 */
	private static Object newFrom$131(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(131);
		if(linked==null) {try{linked=Linkage.keep(131,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(131,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * char16_string as the class the conversion must keep.
	 */
	private static Object char16String$132() {Linkage linked=Linkage.cells.get(132);
		if(linked==null) {try{linked=Linkage.keep(132,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","char16_string"),null);}catch(LinkageError e){linked=Linkage.keep(132,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the char16_string test, linked through bootstrapPrivate because its
	 * result is checked for identity.
	 */
	private static Object verifyJsonClass$133(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(133);
		if(linked==null) {try{linked=Linkage.keep(133,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(133,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * assert_true on the char16_string identity result.
	 */
	private static Object assertTrue$134(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(134);
		if(linked==null) {try{linked=Linkage.keep(134,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_true()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(134,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol abc that the symbol test converts.
	 */
	private static Object symbol$135() {Linkage linked=Linkage.cells.get(135);
		if(linked==null) {try{linked=Linkage.keep(135,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"abc"),null);}catch(LinkageError e){linked=Linkage.keep(135,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * char16_vector as the class a symbol must become.
	 */
	private static Object char16Vector$136() {Linkage linked=Linkage.cells.get(136);
		if(linked==null) {try{linked=Linkage.keep(136,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","char16_vector"),null);}catch(LinkageError e){linked=Linkage.keep(136,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The literal abc, the expected converted value.
	 */
	private static Object string$137() {Linkage linked=Linkage.cells.get(137);
		if(linked==null) {try{linked=Linkage.keep(137,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"abc"),null);}catch(LinkageError e){linked=Linkage.keep(137,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the symbol test.
	 */
	private static Object verifyJsonClass$138(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(138);
		if(linked==null) {try{linked=Linkage.keep(138,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(138,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global unit_value from package sw.
	 */
	private static Object unitValue$139() {Linkage linked=Linkage.cells.get(139);
		if(linked==null) {try{linked=Linkage.keep(139,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","unit_value"),null);}catch(LinkageError e){linked=Linkage.keep(139,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The unit symbol mbar, passed to unit_value.new after the magnitude 1013.25.
	 */
	private static Object symbol$140() {Linkage linked=Linkage.cells.get(140);
		if(linked==null) {try{linked=Linkage.keep(140,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"mbar"),null);}catch(LinkageError e){linked=Linkage.keep(140,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new on unit_value with a magnitude and a unit, three parameters counting the receiver.
	 */
	private static Object new$141(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(141);
		if(linked==null) {try{linked=Linkage.keep(141,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(141,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * unit_value as the class the conversion must keep.
	 */
	private static Object unitValue$142() {Linkage linked=Linkage.cells.get(142);
		if(linked==null) {try{linked=Linkage.keep(142,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","unit_value"),null);}catch(LinkageError e){linked=Linkage.keep(142,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the unit_value test.
	 */
	private static Object verifyJsonClass$143(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(143);
		if(linked==null) {try{linked=Linkage.keep(143,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(143,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global unset from package sw, whose class_name is the expected class for a null input.
	 */
	private static Object unset$144() {Linkage linked=Linkage.cells.get(144);
		if(linked==null) {try{linked=Linkage.keep(144,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","unset"),null);}catch(LinkageError e){linked=Linkage.keep(144,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class with null as both the value and the expected result.
	 */
	private static Object verifyJsonClass$145(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(145);
		if(linked==null) {try{linked=Linkage.keep(145,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(145,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The private mock_world on _self, linked through bootstrapPrivate because the returned world
	 * is converted and later compared with actual_world.
	 */
	private static Object mockWorld$146(Object arg0) {Linkage linked=Linkage.cells.get(146);
		if(linked==null) {try{linked=Linkage.keep(146,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"mock_world()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(146,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_world as the class expected from converting the mock world.
	 */
	private static Object jsonWorld$147() {Linkage linked=Linkage.cells.get(147);
		if(linked==null) {try{linked=Linkage.keep(147,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_world"),null);}catch(LinkageError e){linked=Linkage.keep(147,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected json_world.
	 */
	private static Object jsonWorld$148() {Linkage linked=Linkage.cells.get(148);
		if(linked==null) {try{linked=Linkage.keep(148,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_world"),null);}catch(LinkageError e){linked=Linkage.keep(148,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key world_name in the expected json_world.
	 */
	private static Object string$149() {Linkage linked=Linkage.cells.get(149);
		if(linked==null) {try{linked=Linkage.keep(149,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"world_name"),null);}catch(LinkageError e){linked=Linkage.keep(149,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The world name gis, which must match the second argument given to int!world.new.
	 */
	private static Object string$150() {Linkage linked=Linkage.cells.get(150);
		if(linked==null) {try{linked=Linkage.keep(150,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"gis"),null);}catch(LinkageError e){linked=Linkage.keep(150,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key universe_name.
	 */
	private static Object string$151() {Linkage linked=Linkage.cells.get(151);
		if(linked==null) {try{linked=Linkage.keep(151,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"universe_name"),null);}catch(LinkageError e){linked=Linkage.keep(151,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The universe name gis_universe, which must match the first argument given to int!world.new.
	 */
	private static Object string$152() {Linkage linked=Linkage.cells.get(152);
		if(linked==null) {try{linked=Linkage.keep(152,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"gis_universe"),null);}catch(LinkageError e){linked=Linkage.keep(152,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the expected json_world from four name strings, five parameters counting the
	 * receiver.
	 */
	private static Object newWith$153(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(153);
		if(linked==null) {try{linked=Linkage.keep(153,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(153,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the world test. Its result is read by actual_world just after.
	 */
	private static Object verifyJsonClass$154(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(154);
		if(linked==null) {try{linked=Linkage.keep(154,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(154,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Reads actual_world from the converted json_world. The site takes only the receiver.
	 */
	private static Object actualWorld$155(Object arg0) {Linkage linked=Linkage.cells.get(155);
		if(linked==null) {try{linked=Linkage.keep(155,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"actual_world",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(155,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * assert_true on whether actual_world is the mock world itself.
	 */
	private static Object assertTrue$156(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(156);
		if(linked==null) {try{linked=Linkage.keep(156,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_true()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(156,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global sector_rope from package sw for the one-sector test.
	 */
	private static Object sectorRope$157() {Linkage linked=Linkage.cells.get(157);
		if(linked==null) {try{linked=Linkage.keep(157,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(157,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global sector, the receiver that builds the rope's only sector.
	 */
	private static Object sector$158() {Linkage linked=Linkage.cells.get(158);
		if(linked==null) {try{linked=Linkage.keep(158,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(158,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The coordinate procedure for the first point.
	 */
	private static Object coordinate$159() {Linkage linked=Linkage.cells.get(159);
		if(linked==null) {try{linked=Linkage.keep(159,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(159,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0.
	 */
	private static Object call$160(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(160);
		if(linked==null) {try{linked=Linkage.keep(160,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(160,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The coordinate procedure for the second point.
	 */
	private static Object coordinate$161() {Linkage linked=Linkage.cells.get(161);
		if(linked==null) {try{linked=Linkage.keep(161,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(161,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 100 and 0.
	 */
	private static Object call$162(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(162);
		if(linked==null) {try{linked=Linkage.keep(162,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(162,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The coordinate procedure for the third point.
	 */
	private static Object coordinate$163() {Linkage linked=Linkage.cells.get(163);
		if(linked==null) {try{linked=Linkage.keep(163,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(163,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 100 and 100.
	 */
	private static Object call$164(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(164);
		if(linked==null) {try{linked=Linkage.keep(164,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(164,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A sector from three coordinates: the receiver plus three makes objects4Type.
	 */
	private static Object newWith$165(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(165);
		if(linked==null) {try{linked=Linkage.keep(165,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(165,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The sector_rope holding that single sector.
	 */
	private static Object newWith$166(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(166);
		if(linked==null) {try{linked=Linkage.keep(166,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(166,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_linestring as the class expected from a sector_rope.
	 */
	private static Object jsonLinestring$167() {Linkage linked=Linkage.cells.get(167);
		if(linked==null) {try{linked=Linkage.keep(167,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(167,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected json_linestring.
	 */
	private static Object jsonLinestring$168() {Linkage linked=Linkage.cells.get(168);
		if(linked==null) {try{linked=Linkage.keep(168,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(168,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type, the first of three keys in every expected geometry object here.
	 */
	private static Object string$169() {Linkage linked=Linkage.cells.get(169);
		if(linked==null) {try{linked=Linkage.keep(169,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(169,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value LineString.
	 */
	private static Object string$170() {Linkage linked=Linkage.cells.get(170);
		if(linked==null) {try{linked=Linkage.keep(170,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"LineString"),null);}catch(LinkageError e){linked=Linkage.keep(170,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key coordinates.
	 */
	private static Object string$171() {Linkage linked=Linkage.cells.get(171);
		if(linked==null) {try{linked=Linkage.keep(171,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(171,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the outer coordinates array.
	 */
	private static Object jsonArray$172() {Linkage linked=Linkage.cells.get(172);
		if(linked==null) {try{linked=Linkage.keep(172,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(172,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the [0,0] point.
	 */
	private static Object jsonArray$173() {Linkage linked=Linkage.cells.get(173);
		if(linked==null) {try{linked=Linkage.keep(173,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(173,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [0,0].
	 */
	private static Object newWith$174(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(174);
		if(linked==null) {try{linked=Linkage.keep(174,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(174,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the [100,0] point.
	 */
	private static Object jsonArray$175() {Linkage linked=Linkage.cells.get(175);
		if(linked==null) {try{linked=Linkage.keep(175,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(175,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [100,0].
	 */
	private static Object newWith$176(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(176);
		if(linked==null) {try{linked=Linkage.keep(176,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(176,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the [100,100] point.
	 */
	private static Object jsonArray$177() {Linkage linked=Linkage.cells.get(177);
		if(linked==null) {try{linked=Linkage.keep(177,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(177,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [100,100].
	 */
	private static Object newWith$178(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(178);
		if(linked==null) {try{linked=Linkage.keep(178,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(178,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The coordinates array of three points, four parameters counting the receiver.
	 */
	private static Object newWith$179(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(179);
		if(linked==null) {try{linked=Linkage.keep(179,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(179,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_properties, which holds the property object.
	 */
	private static Object string$180() {Linkage linked=Linkage.cells.get(180);
		if(linked==null) {try{linked=Linkage.keep(180,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(180,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the properties object.
	 */
	private static Object jsonObject$181() {Linkage linked=Linkage.cells.get(181);
		if(linked==null) {try{linked=Linkage.keep(181,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(181,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_world, whose value is expected to be unset.
	 */
	private static Object string$182() {Linkage linked=Linkage.cells.get(182);
		if(linked==null) {try{linked=Linkage.keep(182,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(182,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the properties object {swldy_world: unset}, with Java null passed as the value.
	 */
	private static Object newWith$183(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(183);
		if(linked==null) {try{linked=Linkage.keep(183,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(183,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Seven parameters: the class plus the three pairs type, coordinates and swldy_properties.
	 */
	private static Object newWith$184(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(184);
		if(linked==null) {try{linked=Linkage.keep(184,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(184,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the one-sector test.
	 */
	private static Object verifyJsonClass$185(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(185);
		if(linked==null) {try{linked=Linkage.keep(185,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(185,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector_rope for the two meeting sectors.
	 */
	private static Object sectorRope$186() {Linkage linked=Linkage.cells.get(186);
		if(linked==null) {try{linked=Linkage.keep(186,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(186,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for the first half, (0,0) to (50,0).
	 */
	private static Object sector$187() {Linkage linked=Linkage.cells.get(187);
		if(linked==null) {try{linked=Linkage.keep(187,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(187,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the first half's start.
	 */
	private static Object coordinate$188() {Linkage linked=Linkage.cells.get(188);
		if(linked==null) {try{linked=Linkage.keep(188,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(188,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0.
	 */
	private static Object call$189(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(189);
		if(linked==null) {try{linked=Linkage.keep(189,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(189,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the first half's end.
	 */
	private static Object coordinate$190() {Linkage linked=Linkage.cells.get(190);
		if(linked==null) {try{linked=Linkage.keep(190,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(190,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 50 and 0, the point where the two sectors meet.
	 */
	private static Object call$191(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(191);
		if(linked==null) {try{linked=Linkage.keep(191,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(191,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The first sector, two coordinates.
	 */
	private static Object newWith$192(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(192);
		if(linked==null) {try{linked=Linkage.keep(192,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(192,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for the second half.
	 */
	private static Object sector$193() {Linkage linked=Linkage.cells.get(193);
		if(linked==null) {try{linked=Linkage.keep(193,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(193,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the second half's start.
	 */
	private static Object coordinate$194() {Linkage linked=Linkage.cells.get(194);
		if(linked==null) {try{linked=Linkage.keep(194,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(194,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 50 and 0 again, so the second sector begins where the first ended.
	 */
	private static Object call$195(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(195);
		if(linked==null) {try{linked=Linkage.keep(195,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(195,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the second half's end.
	 */
	private static Object coordinate$196() {Linkage linked=Linkage.cells.get(196);
		if(linked==null) {try{linked=Linkage.keep(196,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(196,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 50 and 50.
	 */
	private static Object call$197(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(197);
		if(linked==null) {try{linked=Linkage.keep(197,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(197,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The second sector, two coordinates.
	 */
	private static Object newWith$198(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(198);
		if(linked==null) {try{linked=Linkage.keep(198,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(198,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A rope of two sectors: the receiver plus two makes objects3Type.
	 */
	private static Object newWith$199(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(199);
		if(linked==null) {try{linked=Linkage.keep(199,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(199,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_linestring as the expected class for the joined rope.
	 */
	private static Object jsonLinestring$200() {Linkage linked=Linkage.cells.get(200);
		if(linked==null) {try{linked=Linkage.keep(200,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(200,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected joined linestring.
	 */
	private static Object jsonLinestring$201() {Linkage linked=Linkage.cells.get(201);
		if(linked==null) {try{linked=Linkage.keep(201,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(201,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type.
	 */
	private static Object string$202() {Linkage linked=Linkage.cells.get(202);
		if(linked==null) {try{linked=Linkage.keep(202,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(202,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value LineString, the same as for a single sector.
	 */
	private static Object string$203() {Linkage linked=Linkage.cells.get(203);
		if(linked==null) {try{linked=Linkage.keep(203,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"LineString"),null);}catch(LinkageError e){linked=Linkage.keep(203,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key coordinates.
	 */
	private static Object string$204() {Linkage linked=Linkage.cells.get(204);
		if(linked==null) {try{linked=Linkage.keep(204,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(204,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the joined coordinates array.
	 */
	private static Object jsonArray$205() {Linkage linked=Linkage.cells.get(205);
		if(linked==null) {try{linked=Linkage.keep(205,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(205,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [0,0].
	 */
	private static Object jsonArray$206() {Linkage linked=Linkage.cells.get(206);
		if(linked==null) {try{linked=Linkage.keep(206,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(206,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [0,0].
	 */
	private static Object newWith$207(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(207);
		if(linked==null) {try{linked=Linkage.keep(207,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(207,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [50,0].
	 */
	private static Object jsonArray$208() {Linkage linked=Linkage.cells.get(208);
		if(linked==null) {try{linked=Linkage.keep(208,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(208,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [50,0], listed once although both sectors contain it.
	 */
	private static Object newWith$209(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(209);
		if(linked==null) {try{linked=Linkage.keep(209,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(209,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [50,50].
	 */
	private static Object jsonArray$210() {Linkage linked=Linkage.cells.get(210);
		if(linked==null) {try{linked=Linkage.keep(210,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(210,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [50,50].
	 */
	private static Object newWith$211(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(211);
		if(linked==null) {try{linked=Linkage.keep(211,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(211,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Three points, not four, showing that the joint point is merged.
	 */
	private static Object newWith$212(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(212);
		if(linked==null) {try{linked=Linkage.keep(212,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(212,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_properties.
	 */
	private static Object string$213() {Linkage linked=Linkage.cells.get(213);
		if(linked==null) {try{linked=Linkage.keep(213,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(213,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the properties object.
	 */
	private static Object jsonObject$214() {Linkage linked=Linkage.cells.get(214);
		if(linked==null) {try{linked=Linkage.keep(214,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(214,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_world.
	 */
	private static Object string$215() {Linkage linked=Linkage.cells.get(215);
		if(linked==null) {try{linked=Linkage.keep(215,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(215,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The properties object {swldy_world: unset}.
	 */
	private static Object newWith$216(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(216);
		if(linked==null) {try{linked=Linkage.keep(216,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(216,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The joined expected linestring, seven parameters.
	 */
	private static Object newWith$217(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(217);
		if(linked==null) {try{linked=Linkage.keep(217,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(217,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the two-meeting-sectors test.
	 */
	private static Object verifyJsonClass$218(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(218);
		if(linked==null) {try{linked=Linkage.keep(218,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(218,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector_rope for the two sectors that do not meet.
	 */
	private static Object sectorRope$219() {Linkage linked=Linkage.cells.get(219);
		if(linked==null) {try{linked=Linkage.keep(219,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(219,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for the first piece.
	 */
	private static Object sector$220() {Linkage linked=Linkage.cells.get(220);
		if(linked==null) {try{linked=Linkage.keep(220,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(220,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (0,0).
	 */
	private static Object coordinate$221() {Linkage linked=Linkage.cells.get(221);
		if(linked==null) {try{linked=Linkage.keep(221,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(221,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0.
	 */
	private static Object call$222(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(222);
		if(linked==null) {try{linked=Linkage.keep(222,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(222,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (50,0).
	 */
	private static Object coordinate$223() {Linkage linked=Linkage.cells.get(223);
		if(linked==null) {try{linked=Linkage.keep(223,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(223,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 50 and 0, the first sector's end.
	 */
	private static Object call$224(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(224);
		if(linked==null) {try{linked=Linkage.keep(224,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(224,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The first sector.
	 */
	private static Object newWith$225(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(225);
		if(linked==null) {try{linked=Linkage.keep(225,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(225,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for the second piece.
	 */
	private static Object sector$226() {Linkage linked=Linkage.cells.get(226);
		if(linked==null) {try{linked=Linkage.keep(226,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(226,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (60,0).
	 */
	private static Object coordinate$227() {Linkage linked=Linkage.cells.get(227);
		if(linked==null) {try{linked=Linkage.keep(227,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(227,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 60 and 0. This start differs from the first sector's end at (50,0), so
	 * the sectors do not meet.
	 */
	private static Object call$228(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(228);
		if(linked==null) {try{linked=Linkage.keep(228,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(228,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (60,50).
	 */
	private static Object coordinate$229() {Linkage linked=Linkage.cells.get(229);
		if(linked==null) {try{linked=Linkage.keep(229,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(229,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 60 and 50.
	 */
	private static Object call$230(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(230);
		if(linked==null) {try{linked=Linkage.keep(230,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(230,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The second sector.
	 */
	private static Object newWith$231(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(231);
		if(linked==null) {try{linked=Linkage.keep(231,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(231,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A rope of the two sectors that do not meet.
	 */
	private static Object newWith$232(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(232);
		if(linked==null) {try{linked=Linkage.keep(232,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(232,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_linestring as the expected class.
	 */
	private static Object jsonLinestring$233() {Linkage linked=Linkage.cells.get(233);
		if(linked==null) {try{linked=Linkage.keep(233,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(233,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected linestring.
	 */
	private static Object jsonLinestring$234() {Linkage linked=Linkage.cells.get(234);
		if(linked==null) {try{linked=Linkage.keep(234,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(234,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type.
	 */
	private static Object string$235() {Linkage linked=Linkage.cells.get(235);
		if(linked==null) {try{linked=Linkage.keep(235,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(235,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value LineString.
	 */
	private static Object string$236() {Linkage linked=Linkage.cells.get(236);
		if(linked==null) {try{linked=Linkage.keep(236,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"LineString"),null);}catch(LinkageError e){linked=Linkage.keep(236,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key coordinates.
	 */
	private static Object string$237() {Linkage linked=Linkage.cells.get(237);
		if(linked==null) {try{linked=Linkage.keep(237,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(237,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the coordinates of the first sector only.
	 */
	private static Object jsonArray$238() {Linkage linked=Linkage.cells.get(238);
		if(linked==null) {try{linked=Linkage.keep(238,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(238,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [0,0].
	 */
	private static Object jsonArray$239() {Linkage linked=Linkage.cells.get(239);
		if(linked==null) {try{linked=Linkage.keep(239,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(239,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [0,0].
	 */
	private static Object newWith$240(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(240);
		if(linked==null) {try{linked=Linkage.keep(240,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(240,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [50,0].
	 */
	private static Object jsonArray$241() {Linkage linked=Linkage.cells.get(241);
		if(linked==null) {try{linked=Linkage.keep(241,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(241,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [50,0].
	 */
	private static Object newWith$242(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(242);
		if(linked==null) {try{linked=Linkage.keep(242,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(242,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Only two points, so neither (60,0) nor (60,50) may appear in the output.
	 */
	private static Object newWith$243(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(243);
		if(linked==null) {try{linked=Linkage.keep(243,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(243,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_properties.
	 */
	private static Object string$244() {Linkage linked=Linkage.cells.get(244);
		if(linked==null) {try{linked=Linkage.keep(244,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(244,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the properties object.
	 */
	private static Object jsonObject$245() {Linkage linked=Linkage.cells.get(245);
		if(linked==null) {try{linked=Linkage.keep(245,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(245,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_world.
	 */
	private static Object string$246() {Linkage linked=Linkage.cells.get(246);
		if(linked==null) {try{linked=Linkage.keep(246,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(246,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The properties object {swldy_world: unset}.
	 */
	private static Object newWith$247(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(247);
		if(linked==null) {try{linked=Linkage.keep(247,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(247,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected linestring, seven parameters.
	 */
	private static Object newWith$248(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(248);
		if(linked==null) {try{linked=Linkage.keep(248,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(248,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the test of sectors that do not meet.
	 */
	private static Object verifyJsonClass$249(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(249);
		if(linked==null) {try{linked=Linkage.keep(249,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(249,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global point from package sw, the receiver of new_from_sectors.
	 */
	private static Object point$250() {Linkage linked=Linkage.cells.get(250);
		if(linked==null) {try{linked=Linkage.keep(250,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","point"),null);}catch(LinkageError e){linked=Linkage.keep(250,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector_rope holding the point's position.
	 */
	private static Object sectorRope$251() {Linkage linked=Linkage.cells.get(251);
		if(linked==null) {try{linked=Linkage.keep(251,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(251,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector with a single coordinate.
	 */
	private static Object sector$252() {Linkage linked=Linkage.cells.get(252);
		if(linked==null) {try{linked=Linkage.keep(252,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(252,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the point position.
	 */
	private static Object coordinate$253() {Linkage linked=Linkage.cells.get(253);
		if(linked==null) {try{linked=Linkage.keep(253,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(253,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 1 and 2.
	 */
	private static Object call$254(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(254);
		if(linked==null) {try{linked=Linkage.keep(254,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(254,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A sector of one coordinate: the receiver plus one makes objects2Type.
	 */
	private static Object newWith$255(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(255);
		if(linked==null) {try{linked=Linkage.keep(255,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(255,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The rope holding that one sector.
	 */
	private static Object newWith$256(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(256);
		if(linked==null) {try{linked=Linkage.keep(256,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(256,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyword orientation, given as a symbol. The expected properties use the string key
	 * "orientation".
	 */
	private static Object symbol$257() {Linkage linked=Linkage.cells.get(257);
		if(linked==null) {try{linked=Linkage.keep(257,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"orientation"),null);}catch(LinkageError e){linked=Linkage.keep(257,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyword scale.
	 */
	private static Object symbol$258() {Linkage linked=Linkage.cells.get(258);
		if(linked==null) {try{linked=Linkage.keep(258,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"scale"),null);}catch(LinkageError e){linked=Linkage.keep(258,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyword mirror.
	 */
	private static Object symbol$259() {Linkage linked=Linkage.cells.get(259);
		if(linked==null) {try{linked=Linkage.keep(259,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"mirror"),null);}catch(LinkageError e){linked=Linkage.keep(259,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Eight parameters: the point class, the rope and three keyword-value pairs, passed as
	 * orientation 0.5, scale 2, mirror false.
	 */
	private static Object newFromSectors$260(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {Linkage linked=Linkage.cells.get(260);
		if(linked==null) {try{linked=Linkage.keep(260,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects8Type()),null);}catch(LinkageError e){linked=Linkage.keep(260,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_point as the class expected from a point.
	 */
	private static Object jsonPoint$261() {Linkage linked=Linkage.cells.get(261);
		if(linked==null) {try{linked=Linkage.keep(261,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_point"),null);}catch(LinkageError e){linked=Linkage.keep(261,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected json_point.
	 */
	private static Object jsonPoint$262() {Linkage linked=Linkage.cells.get(262);
		if(linked==null) {try{linked=Linkage.keep(262,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_point"),null);}catch(LinkageError e){linked=Linkage.keep(262,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type.
	 */
	private static Object string$263() {Linkage linked=Linkage.cells.get(263);
		if(linked==null) {try{linked=Linkage.keep(263,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(263,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value Point.
	 */
	private static Object string$264() {Linkage linked=Linkage.cells.get(264);
		if(linked==null) {try{linked=Linkage.keep(264,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"Point"),null);}catch(LinkageError e){linked=Linkage.keep(264,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key coordinates.
	 */
	private static Object string$265() {Linkage linked=Linkage.cells.get(265);
		if(linked==null) {try{linked=Linkage.keep(265,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(265,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the flat position array.
	 */
	private static Object jsonArray$266() {Linkage linked=Linkage.cells.get(266);
		if(linked==null) {try{linked=Linkage.keep(266,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(266,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [1, 2]. This single pair is not wrapped in an outer list.
	 */
	private static Object newWith$267(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(267);
		if(linked==null) {try{linked=Linkage.keep(267,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(267,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_properties.
	 */
	private static Object string$268() {Linkage linked=Linkage.cells.get(268);
		if(linked==null) {try{linked=Linkage.keep(268,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(268,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the point's properties object.
	 */
	private static Object jsonObject$269() {Linkage linked=Linkage.cells.get(269);
		if(linked==null) {try{linked=Linkage.keep(269,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(269,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_world, expected unset.
	 */
	private static Object string$270() {Linkage linked=Linkage.cells.get(270);
		if(linked==null) {try{linked=Linkage.keep(270,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(270,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key orientation, paired with 0.5.
	 */
	private static Object string$271() {Linkage linked=Linkage.cells.get(271);
		if(linked==null) {try{linked=Linkage.keep(271,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"orientation"),null);}catch(LinkageError e){linked=Linkage.keep(271,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key scale, paired with 2.
	 */
	private static Object string$272() {Linkage linked=Linkage.cells.get(272);
		if(linked==null) {try{linked=Linkage.keep(272,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"scale"),null);}catch(LinkageError e){linked=Linkage.keep(272,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key mirror, paired with false.
	 */
	private static Object string$273() {Linkage linked=Linkage.cells.get(273);
		if(linked==null) {try{linked=Linkage.keep(273,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"mirror"),null);}catch(LinkageError e){linked=Linkage.keep(273,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Nine parameters: the class plus four pairs, swldy_world first and then the three settings.
	 */
	private static Object newWith$274(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8) {Linkage linked=Linkage.cells.get(274);
		if(linked==null) {try{linked=Linkage.keep(274,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects9Type()),null);}catch(LinkageError e){linked=Linkage.keep(274,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The full expected json_point, seven parameters.
	 */
	private static Object newWith$275(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(275);
		if(linked==null) {try{linked=Linkage.keep(275,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(275,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the point test.
	 */
	private static Object verifyJsonClass$276(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(276);
		if(linked==null) {try{linked=Linkage.keep(276,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(276,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global text from package sw, the receiver of new_from_sectors.
	 */
	private static Object text$277() {Linkage linked=Linkage.cells.get(277);
		if(linked==null) {try{linked=Linkage.keep(277,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","text"),null);}catch(LinkageError e){linked=Linkage.keep(277,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector_rope for the text position.
	 */
	private static Object sectorRope$278() {Linkage linked=Linkage.cells.get(278);
		if(linked==null) {try{linked=Linkage.keep(278,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(278,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector of one coordinate.
	 */
	private static Object sector$279() {Linkage linked=Linkage.cells.get(279);
		if(linked==null) {try{linked=Linkage.keep(279,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(279,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the text position.
	 */
	private static Object coordinate$280() {Linkage linked=Linkage.cells.get(280);
		if(linked==null) {try{linked=Linkage.keep(280,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(280,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 1 and 2.
	 */
	private static Object call$281(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(281);
		if(linked==null) {try{linked=Linkage.keep(281,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(281,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The single-coordinate sector.
	 */
	private static Object newWith$282(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(282);
		if(linked==null) {try{linked=Linkage.keep(282,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(282,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The rope holding it.
	 */
	private static Object newWith$283(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(283);
		if(linked==null) {try{linked=Linkage.keep(283,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(283,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyword string, given as a symbol, paired with the text hi.
	 */
	private static Object symbol$284() {Linkage linked=Linkage.cells.get(284);
		if(linked==null) {try{linked=Linkage.keep(284,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"string"),null);}catch(LinkageError e){linked=Linkage.keep(284,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The text content hi.
	 */
	private static Object string$285() {Linkage linked=Linkage.cells.get(285);
		if(linked==null) {try{linked=Linkage.keep(285,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"hi"),null);}catch(LinkageError e){linked=Linkage.keep(285,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyword orientation, paired with 0.
	 */
	private static Object symbol$286() {Linkage linked=Linkage.cells.get(286);
		if(linked==null) {try{linked=Linkage.keep(286,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"orientation"),null);}catch(LinkageError e){linked=Linkage.keep(286,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyword justification.
	 */
	private static Object symbol$287() {Linkage linked=Linkage.cells.get(287);
		if(linked==null) {try{linked=Linkage.keep(287,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"justification"),null);}catch(LinkageError e){linked=Linkage.keep(287,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol centre as the justification value, which is expected back as the string "centre".
	 */
	private static Object symbol$288() {Linkage linked=Linkage.cells.get(288);
		if(linked==null) {try{linked=Linkage.keep(288,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"centre"),null);}catch(LinkageError e){linked=Linkage.keep(288,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The keyword height, paired with 2.5.
	 */
	private static Object symbol$289() {Linkage linked=Linkage.cells.get(289);
		if(linked==null) {try{linked=Linkage.keep(289,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"height"),null);}catch(LinkageError e){linked=Linkage.keep(289,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Ten parameters: the text class, the rope and four keyword-value pairs.
	 */
	private static Object newFromSectors$290(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {Linkage linked=Linkage.cells.get(290);
		if(linked==null) {try{linked=Linkage.keep(290,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects10Type()),null);}catch(LinkageError e){linked=Linkage.keep(290,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_text as the class expected from a text.
	 */
	private static Object jsonText$291() {Linkage linked=Linkage.cells.get(291);
		if(linked==null) {try{linked=Linkage.keep(291,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_text"),null);}catch(LinkageError e){linked=Linkage.keep(291,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected json_text.
	 */
	private static Object jsonText$292() {Linkage linked=Linkage.cells.get(292);
		if(linked==null) {try{linked=Linkage.keep(292,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_text"),null);}catch(LinkageError e){linked=Linkage.keep(292,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type.
	 */
	private static Object string$293() {Linkage linked=Linkage.cells.get(293);
		if(linked==null) {try{linked=Linkage.keep(293,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(293,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value Point, the same as for a point geometry.
	 */
	private static Object string$294() {Linkage linked=Linkage.cells.get(294);
		if(linked==null) {try{linked=Linkage.keep(294,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"Point"),null);}catch(LinkageError e){linked=Linkage.keep(294,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key coordinates.
	 */
	private static Object string$295() {Linkage linked=Linkage.cells.get(295);
		if(linked==null) {try{linked=Linkage.keep(295,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(295,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the flat position array.
	 */
	private static Object jsonArray$296() {Linkage linked=Linkage.cells.get(296);
		if(linked==null) {try{linked=Linkage.keep(296,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(296,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [1, 2].
	 */
	private static Object newWith$297(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(297);
		if(linked==null) {try{linked=Linkage.keep(297,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(297,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_properties.
	 */
	private static Object string$298() {Linkage linked=Linkage.cells.get(298);
		if(linked==null) {try{linked=Linkage.keep(298,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(298,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the text's properties object.
	 */
	private static Object jsonObject$299() {Linkage linked=Linkage.cells.get(299);
		if(linked==null) {try{linked=Linkage.keep(299,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(299,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_world, expected unset.
	 */
	private static Object string$300() {Linkage linked=Linkage.cells.get(300);
		if(linked==null) {try{linked=Linkage.keep(300,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(300,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key string, paired with hi.
	 */
	private static Object string$301() {Linkage linked=Linkage.cells.get(301);
		if(linked==null) {try{linked=Linkage.keep(301,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"string"),null);}catch(LinkageError e){linked=Linkage.keep(301,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected text hi.
	 */
	private static Object string$302() {Linkage linked=Linkage.cells.get(302);
		if(linked==null) {try{linked=Linkage.keep(302,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"hi"),null);}catch(LinkageError e){linked=Linkage.keep(302,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key orientation, paired with 0.
	 */
	private static Object string$303() {Linkage linked=Linkage.cells.get(303);
		if(linked==null) {try{linked=Linkage.keep(303,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"orientation"),null);}catch(LinkageError e){linked=Linkage.keep(303,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key justification.
	 */
	private static Object string$304() {Linkage linked=Linkage.cells.get(304);
		if(linked==null) {try{linked=Linkage.keep(304,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"justification"),null);}catch(LinkageError e){linked=Linkage.keep(304,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The justification value centre as a string.
	 */
	private static Object string$305() {Linkage linked=Linkage.cells.get(305);
		if(linked==null) {try{linked=Linkage.keep(305,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"centre"),null);}catch(LinkageError e){linked=Linkage.keep(305,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key font_orientation, expected as 0 although no such keyword was passed to
	 * new_from_sectors.
	 */
	private static Object string$306() {Linkage linked=Linkage.cells.get(306);
		if(linked==null) {try{linked=Linkage.keep(306,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"font_orientation"),null);}catch(LinkageError e){linked=Linkage.keep(306,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key height, paired with 2.5.
	 */
	private static Object string$307() {Linkage linked=Linkage.cells.get(307);
		if(linked==null) {try{linked=Linkage.keep(307,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"height"),null);}catch(LinkageError e){linked=Linkage.keep(307,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key geom_type.
	 */
	private static Object string$308() {Linkage linked=Linkage.cells.get(308);
		if(linked==null) {try{linked=Linkage.keep(308,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"geom_type"),null);}catch(LinkageError e){linked=Linkage.keep(308,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The geom_type value text.
	 */
	private static Object string$309() {Linkage linked=Linkage.cells.get(309);
		if(linked==null) {try{linked=Linkage.keep(309,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"text"),null);}catch(LinkageError e){linked=Linkage.keep(309,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fifteen parameters: the class plus seven key-value pairs, from swldy_world through
	 * geom_type.
	 */
	private static Object newWith$310(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9,Object arg10,Object arg11,Object arg12,Object arg13,Object arg14) {Linkage linked=Linkage.cells.get(310);
		if(linked==null) {try{linked=Linkage.keep(310,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects15Type()),null);}catch(LinkageError e){linked=Linkage.keep(310,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9,arg10,arg11,arg12,arg13,arg14);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The full expected json_text, seven parameters.
	 */
	private static Object newWith$311(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(311);
		if(linked==null) {try{linked=Linkage.keep(311,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(311,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the text test.
	 */
	private static Object verifyJsonClass$312(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(312);
		if(linked==null) {try{linked=Linkage.keep(312,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(312,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global area from package sw, the receiver of new_from_sectors.
	 */
	private static Object area$313() {Linkage linked=Linkage.cells.get(313);
		if(linked==null) {try{linked=Linkage.keep(313,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","area"),null);}catch(LinkageError e){linked=Linkage.keep(313,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector_rope for the area boundary.
	 */
	private static Object sectorRope$314() {Linkage linked=Linkage.cells.get(314);
		if(linked==null) {try{linked=Linkage.keep(314,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(314,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for the closed ring.
	 */
	private static Object sector$315() {Linkage linked=Linkage.cells.get(315);
		if(linked==null) {try{linked=Linkage.keep(315,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(315,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (0,0).
	 */
	private static Object coordinate$316() {Linkage linked=Linkage.cells.get(316);
		if(linked==null) {try{linked=Linkage.keep(316,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(316,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0, the ring's start.
	 */
	private static Object call$317(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(317);
		if(linked==null) {try{linked=Linkage.keep(317,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(317,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (100,0).
	 */
	private static Object coordinate$318() {Linkage linked=Linkage.cells.get(318);
		if(linked==null) {try{linked=Linkage.keep(318,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(318,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 100 and 0.
	 */
	private static Object call$319(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(319);
		if(linked==null) {try{linked=Linkage.keep(319,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(319,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (100,100).
	 */
	private static Object coordinate$320() {Linkage linked=Linkage.cells.get(320);
		if(linked==null) {try{linked=Linkage.keep(320,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(320,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 100 and 100.
	 */
	private static Object call$321(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(321);
		if(linked==null) {try{linked=Linkage.keep(321,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(321,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the closing point.
	 */
	private static Object coordinate$322() {Linkage linked=Linkage.cells.get(322);
		if(linked==null) {try{linked=Linkage.keep(322,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(322,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0 again, which closes the ring.
	 */
	private static Object call$323(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(323);
		if(linked==null) {try{linked=Linkage.keep(323,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(323,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A sector of four coordinates, five parameters counting the receiver.
	 */
	private static Object newWith$324(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(324);
		if(linked==null) {try{linked=Linkage.keep(324,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(324,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The rope holding the ring.
	 */
	private static Object newWith$325(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(325);
		if(linked==null) {try{linked=Linkage.keep(325,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(325,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_from_sectors with only the area class and the rope, so objects2Type.
	 */
	private static Object newFromSectors$326(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(326);
		if(linked==null) {try{linked=Linkage.keep(326,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(326,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_polygon as the class expected from an area.
	 */
	private static Object jsonPolygon$327() {Linkage linked=Linkage.cells.get(327);
		if(linked==null) {try{linked=Linkage.keep(327,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_polygon"),null);}catch(LinkageError e){linked=Linkage.keep(327,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected json_polygon.
	 */
	private static Object jsonPolygon$328() {Linkage linked=Linkage.cells.get(328);
		if(linked==null) {try{linked=Linkage.keep(328,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_polygon"),null);}catch(LinkageError e){linked=Linkage.keep(328,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type.
	 */
	private static Object string$329() {Linkage linked=Linkage.cells.get(329);
		if(linked==null) {try{linked=Linkage.keep(329,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(329,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value Polygon.
	 */
	private static Object string$330() {Linkage linked=Linkage.cells.get(330);
		if(linked==null) {try{linked=Linkage.keep(330,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"Polygon"),null);}catch(LinkageError e){linked=Linkage.keep(330,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key coordinates.
	 */
	private static Object string$331() {Linkage linked=Linkage.cells.get(331);
		if(linked==null) {try{linked=Linkage.keep(331,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(331,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the list of rings.
	 */
	private static Object jsonArray$332() {Linkage linked=Linkage.cells.get(332);
		if(linked==null) {try{linked=Linkage.keep(332,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(332,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the one ring.
	 */
	private static Object jsonArray$333() {Linkage linked=Linkage.cells.get(333);
		if(linked==null) {try{linked=Linkage.keep(333,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(333,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [0,0].
	 */
	private static Object jsonArray$334() {Linkage linked=Linkage.cells.get(334);
		if(linked==null) {try{linked=Linkage.keep(334,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(334,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [0,0].
	 */
	private static Object newWith$335(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(335);
		if(linked==null) {try{linked=Linkage.keep(335,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(335,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [100,0].
	 */
	private static Object jsonArray$336() {Linkage linked=Linkage.cells.get(336);
		if(linked==null) {try{linked=Linkage.keep(336,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(336,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [100,0].
	 */
	private static Object newWith$337(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(337);
		if(linked==null) {try{linked=Linkage.keep(337,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(337,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [100,100].
	 */
	private static Object jsonArray$338() {Linkage linked=Linkage.cells.get(338);
		if(linked==null) {try{linked=Linkage.keep(338,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(338,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [100,100].
	 */
	private static Object newWith$339(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(339);
		if(linked==null) {try{linked=Linkage.keep(339,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(339,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the closing [0,0].
	 */
	private static Object jsonArray$340() {Linkage linked=Linkage.cells.get(340);
		if(linked==null) {try{linked=Linkage.keep(340,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(340,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the closing [0,0].
	 */
	private static Object newWith$341(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(341);
		if(linked==null) {try{linked=Linkage.keep(341,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(341,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The ring of four points, five parameters counting the receiver.
	 */
	private static Object newWith$342(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(342);
		if(linked==null) {try{linked=Linkage.keep(342,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(342,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The list of rings holding the one ring, two parameters.
	 */
	private static Object newWith$343(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(343);
		if(linked==null) {try{linked=Linkage.keep(343,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(343,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_properties.
	 */
	private static Object string$344() {Linkage linked=Linkage.cells.get(344);
		if(linked==null) {try{linked=Linkage.keep(344,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(344,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the properties object.
	 */
	private static Object jsonObject$345() {Linkage linked=Linkage.cells.get(345);
		if(linked==null) {try{linked=Linkage.keep(345,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(345,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_world.
	 */
	private static Object string$346() {Linkage linked=Linkage.cells.get(346);
		if(linked==null) {try{linked=Linkage.keep(346,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(346,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The properties object {swldy_world: unset}.
	 */
	private static Object newWith$347(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(347);
		if(linked==null) {try{linked=Linkage.keep(347,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(347,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected json_polygon, seven parameters.
	 */
	private static Object newWith$348(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(348);
		if(linked==null) {try{linked=Linkage.keep(348,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(348,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the single-sector area test.
	 */
	private static Object verifyJsonClass$349(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(349);
		if(linked==null) {try{linked=Linkage.keep(349,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(349,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * area for the two-sector ring.
	 */
	private static Object area$350() {Linkage linked=Linkage.cells.get(350);
		if(linked==null) {try{linked=Linkage.keep(350,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","area"),null);}catch(LinkageError e){linked=Linkage.keep(350,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector_rope holding the two pieces.
	 */
	private static Object sectorRope$351() {Linkage linked=Linkage.cells.get(351);
		if(linked==null) {try{linked=Linkage.keep(351,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(351,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for the first piece.
	 */
	private static Object sector$352() {Linkage linked=Linkage.cells.get(352);
		if(linked==null) {try{linked=Linkage.keep(352,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(352,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (0,0).
	 */
	private static Object coordinate$353() {Linkage linked=Linkage.cells.get(353);
		if(linked==null) {try{linked=Linkage.keep(353,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(353,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0.
	 */
	private static Object call$354(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(354);
		if(linked==null) {try{linked=Linkage.keep(354,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(354,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (100,0).
	 */
	private static Object coordinate$355() {Linkage linked=Linkage.cells.get(355);
		if(linked==null) {try{linked=Linkage.keep(355,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(355,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 100 and 0.
	 */
	private static Object call$356(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(356);
		if(linked==null) {try{linked=Linkage.keep(356,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(356,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (100,100).
	 */
	private static Object coordinate$357() {Linkage linked=Linkage.cells.get(357);
		if(linked==null) {try{linked=Linkage.keep(357,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(357,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 100 and 100, where the first piece ends.
	 */
	private static Object call$358(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(358);
		if(linked==null) {try{linked=Linkage.keep(358,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(358,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The first piece, three coordinates.
	 */
	private static Object newWith$359(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(359);
		if(linked==null) {try{linked=Linkage.keep(359,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(359,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for the second piece.
	 */
	private static Object sector$360() {Linkage linked=Linkage.cells.get(360);
		if(linked==null) {try{linked=Linkage.keep(360,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(360,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the second piece's start.
	 */
	private static Object coordinate$361() {Linkage linked=Linkage.cells.get(361);
		if(linked==null) {try{linked=Linkage.keep(361,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(361,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 100 and 100, so the second piece starts where the first ended.
	 */
	private static Object call$362(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(362);
		if(linked==null) {try{linked=Linkage.keep(362,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(362,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for the closing point.
	 */
	private static Object coordinate$363() {Linkage linked=Linkage.cells.get(363);
		if(linked==null) {try{linked=Linkage.keep(363,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(363,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0, which closes the ring.
	 */
	private static Object call$364(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(364);
		if(linked==null) {try{linked=Linkage.keep(364,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(364,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The second piece, two coordinates.
	 */
	private static Object newWith$365(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(365);
		if(linked==null) {try{linked=Linkage.keep(365,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(365,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A rope of the two pieces, three parameters counting the receiver.
	 */
	private static Object newWith$366(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(366);
		if(linked==null) {try{linked=Linkage.keep(366,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(366,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_from_sectors for the area from that rope.
	 */
	private static Object newFromSectors$367(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(367);
		if(linked==null) {try{linked=Linkage.keep(367,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(367,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_polygon as the expected class.
	 */
	private static Object jsonPolygon$368() {Linkage linked=Linkage.cells.get(368);
		if(linked==null) {try{linked=Linkage.keep(368,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_polygon"),null);}catch(LinkageError e){linked=Linkage.keep(368,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected polygon.
	 */
	private static Object jsonPolygon$369() {Linkage linked=Linkage.cells.get(369);
		if(linked==null) {try{linked=Linkage.keep(369,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_polygon"),null);}catch(LinkageError e){linked=Linkage.keep(369,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type.
	 */
	private static Object string$370() {Linkage linked=Linkage.cells.get(370);
		if(linked==null) {try{linked=Linkage.keep(370,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(370,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value Polygon.
	 */
	private static Object string$371() {Linkage linked=Linkage.cells.get(371);
		if(linked==null) {try{linked=Linkage.keep(371,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"Polygon"),null);}catch(LinkageError e){linked=Linkage.keep(371,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key coordinates.
	 */
	private static Object string$372() {Linkage linked=Linkage.cells.get(372);
		if(linked==null) {try{linked=Linkage.keep(372,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(372,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the list of rings.
	 */
	private static Object jsonArray$373() {Linkage linked=Linkage.cells.get(373);
		if(linked==null) {try{linked=Linkage.keep(373,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(373,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the single joined ring.
	 */
	private static Object jsonArray$374() {Linkage linked=Linkage.cells.get(374);
		if(linked==null) {try{linked=Linkage.keep(374,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(374,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [0,0].
	 */
	private static Object jsonArray$375() {Linkage linked=Linkage.cells.get(375);
		if(linked==null) {try{linked=Linkage.keep(375,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(375,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [0,0].
	 */
	private static Object newWith$376(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(376);
		if(linked==null) {try{linked=Linkage.keep(376,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(376,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [100,0].
	 */
	private static Object jsonArray$377() {Linkage linked=Linkage.cells.get(377);
		if(linked==null) {try{linked=Linkage.keep(377,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(377,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [100,0].
	 */
	private static Object newWith$378(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(378);
		if(linked==null) {try{linked=Linkage.keep(378,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(378,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [100,100].
	 */
	private static Object jsonArray$379() {Linkage linked=Linkage.cells.get(379);
		if(linked==null) {try{linked=Linkage.keep(379,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(379,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [100,100], which appears once although both pieces hold it.
	 */
	private static Object newWith$380(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(380);
		if(linked==null) {try{linked=Linkage.keep(380,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(380,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the closing [0,0].
	 */
	private static Object jsonArray$381() {Linkage linked=Linkage.cells.get(381);
		if(linked==null) {try{linked=Linkage.keep(381,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(381,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [0,0].
	 */
	private static Object newWith$382(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(382);
		if(linked==null) {try{linked=Linkage.keep(382,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(382,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The joined ring of four points.
	 */
	private static Object newWith$383(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(383);
		if(linked==null) {try{linked=Linkage.keep(383,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(383,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The list of rings with that one ring.
	 */
	private static Object newWith$384(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(384);
		if(linked==null) {try{linked=Linkage.keep(384,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(384,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_properties.
	 */
	private static Object string$385() {Linkage linked=Linkage.cells.get(385);
		if(linked==null) {try{linked=Linkage.keep(385,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(385,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the properties object.
	 */
	private static Object jsonObject$386() {Linkage linked=Linkage.cells.get(386);
		if(linked==null) {try{linked=Linkage.keep(386,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(386,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key swldy_world.
	 */
	private static Object string$387() {Linkage linked=Linkage.cells.get(387);
		if(linked==null) {try{linked=Linkage.keep(387,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(387,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The properties object {swldy_world: unset}.
	 */
	private static Object newWith$388(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(388);
		if(linked==null) {try{linked=Linkage.keep(388,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(388,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected polygon, identical in content to the one-sector case.
	 */
	private static Object newWith$389(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(389);
		if(linked==null) {try{linked=Linkage.keep(389,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(389,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the two-sector area test.
	 */
	private static Object verifyJsonClass$390(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(390);
		if(linked==null) {try{linked=Linkage.keep(390,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(390,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global geometry_set from package sw.
	 */
	private static Object geometrySet$391() {Linkage linked=Linkage.cells.get(391);
		if(linked==null) {try{linked=Linkage.keep(391,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","geometry_set"),null);}catch(LinkageError e){linked=Linkage.keep(391,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new on geometry_set with only the receiver.
	 */
	private static Object new$392(Object arg0) {Linkage linked=Linkage.cells.get(392);
		if(linked==null) {try{linked=Linkage.keep(392,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(392,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector_rope for the set's only geometry.
	 */
	private static Object sectorRope$393() {Linkage linked=Linkage.cells.get(393);
		if(linked==null) {try{linked=Linkage.keep(393,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(393,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sector for that rope.
	 */
	private static Object sector$394() {Linkage linked=Linkage.cells.get(394);
		if(linked==null) {try{linked=Linkage.keep(394,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(394,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (0,0).
	 */
	private static Object coordinate$395() {Linkage linked=Linkage.cells.get(395);
		if(linked==null) {try{linked=Linkage.keep(395,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(395,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 0 and 0.
	 */
	private static Object call$396(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(396);
		if(linked==null) {try{linked=Linkage.keep(396,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(396,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * coordinate for (5,5).
	 */
	private static Object coordinate$397() {Linkage linked=Linkage.cells.get(397);
		if(linked==null) {try{linked=Linkage.keep(397,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(397,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Calls coordinate with 5 and 5.
	 */
	private static Object call$398(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(398);
		if(linked==null) {try{linked=Linkage.keep(398,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(398,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A sector of two coordinates.
	 */
	private static Object newWith$399(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(399);
		if(linked==null) {try{linked=Linkage.keep(399,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(399,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The rope holding that sector.
	 */
	private static Object newWith$400(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(400);
		if(linked==null) {try{linked=Linkage.keep(400,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(400,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * add on the geometry set, with its result discarded.
	 */
	private static Object add$401(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(401);
		if(linked==null) {try{linked=Linkage.keep(401,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"add()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(401,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_geometry_collection as the class expected from a geometry_set.
	 */
	private static Object jsonGeometryCollection$402() {Linkage linked=Linkage.cells.get(402);
		if(linked==null) {try{linked=Linkage.keep(402,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_geometry_collection"),null);}catch(LinkageError e){linked=Linkage.keep(402,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected collection.
	 */
	private static Object jsonGeometryCollection$403() {Linkage linked=Linkage.cells.get(403);
		if(linked==null) {try{linked=Linkage.keep(403,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_geometry_collection"),null);}catch(LinkageError e){linked=Linkage.keep(403,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key type.
	 */
	private static Object string$404() {Linkage linked=Linkage.cells.get(404);
		if(linked==null) {try{linked=Linkage.keep(404,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(404,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The type value GeometryCollection.
	 */
	private static Object string$405() {Linkage linked=Linkage.cells.get(405);
		if(linked==null) {try{linked=Linkage.keep(405,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"GeometryCollection"),null);}catch(LinkageError e){linked=Linkage.keep(405,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key geometries, which replaces coordinates at this level.
	 */
	private static Object string$406() {Linkage linked=Linkage.cells.get(406);
		if(linked==null) {try{linked=Linkage.keep(406,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"geometries"),null);}catch(LinkageError e){linked=Linkage.keep(406,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the geometries array.
	 */
	private static Object jsonArray$407() {Linkage linked=Linkage.cells.get(407);
		if(linked==null) {try{linked=Linkage.keep(407,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(407,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the nested json_linestring.
	 */
	private static Object jsonLinestring$408() {Linkage linked=Linkage.cells.get(408);
		if(linked==null) {try{linked=Linkage.keep(408,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(408,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The nested key type.
	 */
	private static Object string$409() {Linkage linked=Linkage.cells.get(409);
		if(linked==null) {try{linked=Linkage.keep(409,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(409,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The nested type value LineString.
	 */
	private static Object string$410() {Linkage linked=Linkage.cells.get(410);
		if(linked==null) {try{linked=Linkage.keep(410,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"LineString"),null);}catch(LinkageError e){linked=Linkage.keep(410,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The nested key coordinates.
	 */
	private static Object string$411() {Linkage linked=Linkage.cells.get(411);
		if(linked==null) {try{linked=Linkage.keep(411,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(411,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the nested coordinates array.
	 */
	private static Object jsonArray$412() {Linkage linked=Linkage.cells.get(412);
		if(linked==null) {try{linked=Linkage.keep(412,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(412,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [0,0].
	 */
	private static Object jsonArray$413() {Linkage linked=Linkage.cells.get(413);
		if(linked==null) {try{linked=Linkage.keep(413,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(413,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [0,0].
	 */
	private static Object newWith$414(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(414);
		if(linked==null) {try{linked=Linkage.keep(414,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(414,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for [5,5].
	 */
	private static Object jsonArray$415() {Linkage linked=Linkage.cells.get(415);
		if(linked==null) {try{linked=Linkage.keep(415,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(415,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds [5,5].
	 */
	private static Object newWith$416(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(416);
		if(linked==null) {try{linked=Linkage.keep(416,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(416,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The two-point coordinates array.
	 */
	private static Object newWith$417(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(417);
		if(linked==null) {try{linked=Linkage.keep(417,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(417,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The nested key swldy_properties.
	 */
	private static Object string$418() {Linkage linked=Linkage.cells.get(418);
		if(linked==null) {try{linked=Linkage.keep(418,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(418,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the nested properties object.
	 */
	private static Object jsonObject$419() {Linkage linked=Linkage.cells.get(419);
		if(linked==null) {try{linked=Linkage.keep(419,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(419,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The nested key swldy_world.
	 */
	private static Object string$420() {Linkage linked=Linkage.cells.get(420);
		if(linked==null) {try{linked=Linkage.keep(420,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(420,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The nested properties object {swldy_world: unset}.
	 */
	private static Object newWith$421(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(421);
		if(linked==null) {try{linked=Linkage.keep(421,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(421,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The nested json_linestring, seven parameters.
	 */
	private static Object newWith$422(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(422);
		if(linked==null) {try{linked=Linkage.keep(422,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(422,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The geometries array holding one linestring.
	 */
	private static Object newWith$423(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(423);
		if(linked==null) {try{linked=Linkage.keep(423,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(423,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected collection: the class plus two pairs, five parameters.
	 */
	private static Object newWith$424(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(424);
		if(linked==null) {try{linked=Linkage.keep(424,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(424,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class for the geometry_set test.
	 */
	private static Object verifyJsonClass$425(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(425);
		if(linked==null) {try{linked=Linkage.keep(425,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(425,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * convert_to_json on the value, with only the receiver. verify_json_class is its only caller,
	 * so every conversion in the file goes through this one slot and its cached call site.
	 */
	private static Object convertToJson$426(Object arg0) {Linkage linked=Linkage.cells.get(426);
		if(linked==null) {try{linked=Linkage.keep(426,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"convert_to_json()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(426,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * class_name on a_class, giving the expected class name.
	 */
	private static Object className$427(Object arg0) {Linkage linked=Linkage.cells.get(427);
		if(linked==null) {try{linked=Linkage.keep(427,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"class_name",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(427,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * class_name on the converted value, in its own slot because it is a distinct call.
	 */
	private static Object className$428(Object arg0) {Linkage linked=Linkage.cells.get(428);
		if(linked==null) {try{linked=Linkage.keep(428,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"class_name",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(428,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * assert_equals on _self for the class names, expected value first, with its result discarded.
	 */
	private static Object assertEquals$429(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(429);
		if(linked==null) {try{linked=Linkage.keep(429,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(429,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * assert_equals on _self for the values, expected value first.
	 */
	private static Object assertEquals$430(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(430);
		if(linked==null) {try{linked=Linkage.keep(430,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(430,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_array as the class expected from any ordered collection handed to the non-keyed helper.
	 */
	private static Object jsonArray$431() {Linkage linked=Linkage.cells.get(431);
		if(linked==null) {try{linked=Linkage.keep(431,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(431,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the shared expected array.
	 */
	private static Object jsonArray$432() {Linkage linked=Linkage.cells.get(432);
		if(linked==null) {try{linked=Linkage.keep(432,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(432,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The string x, the expected form of the symbol :x.
	 */
	private static Object string$433() {Linkage linked=Linkage.cells.get(433);
		if(linked==null) {try{linked=Linkage.keep(433,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(433,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the expected [1, 2.5, "x"], four parameters counting the receiver.
	 */
	private static Object newWith$434(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(434);
		if(linked==null) {try{linked=Linkage.keep(434,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(434,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class from inside the non-keyed helper, with its result discarded.
	 */
	private static Object verifyJsonClass$435(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(435);
		if(linked==null) {try{linked=Linkage.keep(435,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(435,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_object as the class expected from a keyed collection.
	 */
	private static Object jsonObject$436() {Linkage linked=Linkage.cells.get(436);
		if(linked==null) {try{linked=Linkage.keep(436,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(436,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the shared expected object.
	 */
	private static Object jsonObject$437() {Linkage linked=Linkage.cells.get(437);
		if(linked==null) {try{linked=Linkage.keep(437,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(437,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key a.
	 */
	private static Object string$438() {Linkage linked=Linkage.cells.get(438);
		if(linked==null) {try{linked=Linkage.keep(438,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(438,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The key b.
	 */
	private static Object string$439() {Linkage linked=Linkage.cells.get(439);
		if(linked==null) {try{linked=Linkage.keep(439,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(439,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The value x as a string.
	 */
	private static Object string$440() {Linkage linked=Linkage.cells.get(440);
		if(linked==null) {try{linked=Linkage.keep(440,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(440,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds {"a": 1, "b": "x"}, five parameters.
	 */
	private static Object newWith$441(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(441);
		if(linked==null) {try{linked=Linkage.keep(441,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(441,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class from inside the keyed helper.
	 */
	private static Object verifyJsonClass$442(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(442);
		if(linked==null) {try{linked=Linkage.keep(442,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(442,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_object as the class expected from a dual-keyed table.
	 */
	private static Object jsonObject$443() {Linkage linked=Linkage.cells.get(443);
		if(linked==null) {try{linked=Linkage.keep(443,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(443,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for the expected dual-keyed object.
	 */
	private static Object jsonObject$444() {Linkage linked=Linkage.cells.get(444);
		if(linked==null) {try{linked=Linkage.keep(444,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(444,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The joined key a,1, the comma-separated form of the key pair (:a, 1).
	 */
	private static Object string$445() {Linkage linked=Linkage.cells.get(445);
		if(linked==null) {try{linked=Linkage.keep(445,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a,1"),null);}catch(LinkageError e){linked=Linkage.keep(445,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The value x stored under that pair.
	 */
	private static Object string$446() {Linkage linked=Linkage.cells.get(446);
		if(linked==null) {try{linked=Linkage.keep(446,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"x"),null);}catch(LinkageError e){linked=Linkage.keep(446,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The joined key b,2, for the pair (:b, 2).
	 */
	private static Object string$447() {Linkage linked=Linkage.cells.get(447);
		if(linked==null) {try{linked=Linkage.keep(447,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b,2"),null);}catch(LinkageError e){linked=Linkage.keep(447,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds {"a,1": "x", "b,2": 4}, five parameters.
	 */
	private static Object newWith$448(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(448);
		if(linked==null) {try{linked=Linkage.keep(448,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(448,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * verify_json_class from inside the dual-keyed helper.
	 */
	private static Object verifyJsonClass$449(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(449);
		if(linked==null) {try{linked=Linkage.keep(449,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(449,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global int!world from package sw, named exactly as written, which serves as the receiver
	 * of new in mock_world.
	 */
	private static Object intWorld$450() {Linkage linked=Linkage.cells.get(450);
		if(linked==null) {try{linked=Linkage.keep(450,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","int!world"),null);}catch(LinkageError e){linked=Linkage.keep(450,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol gis_universe, the first argument to new.
	 */
	private static Object symbol$451() {Linkage linked=Linkage.cells.get(451);
		if(linked==null) {try{linked=Linkage.keep(451,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"gis_universe"),null);}catch(LinkageError e){linked=Linkage.keep(451,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol gis, the second argument to new.
	 */
	private static Object symbol$452() {Linkage linked=Linkage.cells.get(452);
		if(linked==null) {try{linked=Linkage.keep(452,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"gis"),null);}catch(LinkageError e){linked=Linkage.keep(452,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new on int!world with the two symbols, three parameters counting the receiver.
	 */
	private static Object new$453(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(453);
		if(linked==null) {try{linked=Linkage.keep(453,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(453,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Type of no-argument sites: constants and global fetches take nothing and return Object.
	 */
	private static MethodType objects0Type() {
		Class<?>parameters[]={};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * One Object parameter, a receiver alone, as in new, class_name, convert_to_json, actual_world
	 * and mock_world.
	 */
	private static MethodType objects1Type() {
		Class<?>parameters[]={Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Ten parameters, used only by text.new_from_sectors.
	 */
	private static MethodType objects10Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Fifteen parameters, used only for the text test's properties object: the class plus seven
	 * key-value pairs.
	 */
	private static MethodType objects15Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Two parameters: a receiver plus one argument, or two operands for the binary and vector
	 * sites.
	 */
	private static MethodType objects2Type() {
		Class<?>parameters[]={Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Three parameters, the most common shape here: new_with with two arguments, coordinate calls
	 * and assert_equals.
	 */
	private static MethodType objects3Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Four parameters, used for verify_json_class, the two-key stores and new_with with three
	 * arguments.
	 */
	private static MethodType objects4Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Five parameters: a receiver plus two key-value pairs, or new with four values.
	 */
	private static MethodType objects5Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Seven parameters: the class plus three key-value pairs in the expected geometry objects.
	 */
	private static MethodType objects7Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Eight parameters, used only by point.new_from_sectors.
	 */
	private static MethodType objects8Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Nine parameters: the bounding_box limits object and the point's properties object.
	 */
	private static MethodType objects9Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * The signature that every call-site bootstrap without static arguments must have: lookup,
	 * site name and site type, returning a CallSite.
	 */
	private static MethodType bootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,parameters);}
	/**
	 * Bootstrap signature with one static String, the literal text for string and symbol
	 * constants.
	 */
	private static MethodType constantBootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class};
		return MethodType.methodType(CallSite.class,parameters);}
	/**
	 * Bootstrap signature with two static Strings, the package name and the global name for
	 * fetchGlobal2.
	 */
	private static MethodType globalBootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
		return MethodType.methodType(CallSite.class,parameters);}

	/**
	 * Caches each lazily linked call site or bootstrap handle in a fixed slot (0 to 453); a slot
	 * stays null until first use and is then never replaced.
	 */
	private static final class Linkage {
		/**
		 * 454 slots, one for each index from 0 to 453 used in this file. A new accessor needs a
		 * fresh index below the length, or a larger length. Reusing an index would give one
		 * accessor another's cached site, whose type may not match its invokeExact call.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(454);
		/**
		 * The linked result: a MethodHandle in a bootstrap slot, a CallSite in an accessor slot,
		 * and null when linking failed.
		 */
		final Object value;
		/**
		 * The LinkageError that linking raised, kept so that every later use rethrows it instead
		 * of retrying. It is null on success.
		 */
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value=value;
			this.error=error;}
		/**
		 * Publishes a result only if the slot is still empty, then returns whatever the slot
		 * holds. When two threads link the same slot at once, both may run the bootstrap, but the
		 * first compareAndSet wins and both get that same Linkage, so a slot never changes once
		 * set.
		 */
		static Linkage keep(int index,Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);}
		/**
		 * Throws the stored error rather than returning, so a failed slot fails in the same way on
		 * every call.
		 */
		Object get() {
			if(error!=null)
				throw error;
			return value;}
		/**
		 * args are the lookup, the site name, the site MethodType and any static strings, in the
		 * bootstrap's parameter order. invokeWithArguments spreads them out, so their count must
		 * fit the bootstrap's type or the call throws.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				// args[2] is the requested site type. The result must be a CallSite whose target
				// has exactly that type, because the accessors call it with invokeExact. A
				// mismatch caught here becomes a cached linkage failure instead of a
				// WrongMethodTypeException on every later call.
				if(result instanceof CallSite && ((CallSite)result).getTarget().type().equals(args[2]))
					return result;
				// Any other result is rejected: a CallSite with the wrong type as a
				// WrongMethodTypeException, anything else as a ClassCastException. Both are caught
				// just below and wrapped.
				throw (result instanceof CallSite) ? new WrongMethodTypeException() : new ClassCastException();
			} catch(Error e) {
				// Errors pass through unwrapped. A LinkageError from the bootstrap is therefore
				// cached as is, while other errors such as OutOfMemoryError escape the accessors'
				// catch and leave the slot empty so the next call retries.
				throw e;
			} catch(Throwable t) {
				// Every other Throwable, including the two rejections above, is wrapped in a
				// BootstrapMethodError. That is a LinkageError, so the calling accessor caches it.
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Maps a reflective lookup failure to the LinkageError that a direct call would have
		 * raised. A LinkageError nested as the cause is returned as is; otherwise the subclass is
		 * picked from the exception type.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if(cause.getCause() instanceof LinkageError)
				return (LinkageError)cause.getCause();
			// IncompatibleClassChangeError is the default for any reflective failure not matched
			// below. The three checks refine it, and since the three exception types are
			// unrelated, at most one of them applies.
			LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException)
				result = new IllegalAccessError(cause.getMessage());
			if(cause instanceof NoSuchMethodException)
				result = new NoSuchMethodError(cause.getMessage());
			if(cause instanceof NoSuchFieldException)
				result = new NoSuchFieldError(cause.getMessage());
			// Keeps the original failure as the cause: its own cause if it has one, otherwise the
			// reflective exception itself.
			result.initCause(cause.getCause()==null ? cause : cause.getCause());
			return result;}
		/**
		 * Rethrows any Throwable without wrapping it and without a checked-exception declaration.
		 * The cast to T is erased, so the throw compiles while the object keeps its real type.
		 * Declaring a RuntimeException result lets callers write throw Linkage.pass(t), which
		 * tells the compiler the branch ends there.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;}
	}
}
