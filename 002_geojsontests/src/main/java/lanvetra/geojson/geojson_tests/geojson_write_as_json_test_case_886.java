/*
 * Checks the JSON text written for many kinds of value: booleans, null, numbers, escaped strings,
 * dates, a bignum, a unit value, a world and geometry objects. Each public test builds a value and
 * passes it, with the expected text, to verify_json_output. That method converts the value, writes
 * it with json_writer into a new text stream, and compares the stream's text with the expectation.
 * Each global fetch, constant and message send goes through a private helper that links a call
 * site on first use and caches it in a numbered Linkage cell. Later calls reuse that site, and a
 * failed link is cached and rethrown instead of retried.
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

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The class holds no instance state. Each test method and the two helper methods take their
 * receiver explicitly as _self and return a runtime value, and the private static helpers below do
 * all linking and dispatch for them.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class geojson_write_as_json_test_case_886 {

	/**
	 * One call covers several rules. The elements are an integer, a string, true, null and a
	 * nested empty json_array, so the test checks comma separation, quoting, the bare literal
	 * words and an empty container. Java evaluates arguments left to right, so the outer
	 * json_array global is fetched before the inner array is built. Worked: 1 gives 1, "a" gives
	 * "a" in quotes, null gives null and the empty array gives []. These are joined by commas with
	 * no spaces.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_json_array_as_json(Object _self) {
		// A json_array of mixed values.
		verifyJsonOutput$10(_self,newWith$7(jsonArray$1(),Integer.valueOf(1),string$3(),Boolean.TRUE,null,newWith$6(jsonArray$4())),string$8());
		// Every test returns the empty result tuple. Whether a test passes is decided inside
		// verify_json_output by assert_equals, not by this value.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The pairs are passed as "b" with an empty json_object first, then "a" with 1. The expected
	 * text is still {"a":1,"b":{}}, so the output order follows the names, not the order in which
	 * pairs were added. The inner object must come out as {} with nothing between the braces, and
	 * no space may follow a colon or comma.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_json_object_as_json(Object _self) {
		// A json_object, its names in order.
		verifyJsonOutput$18(_self,newWith$16(jsonObject$11(),string$12(),newWith$14(jsonObject$13()),string$15(),Integer.valueOf(1)),string$17());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Passes Boolean.TRUE. The expected text is the word true with no quotes, so a boolean must
	 * not be written as a quoted string or as the number 1.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_true_as_json(Object _self) {
		// _true.
		verifyJsonOutput$20(_self,Boolean.TRUE,string$19());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The counterpart of the true test: Boolean.FALSE must be written as the bare word false, not
	 * as null, an empty value or 0.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_false_as_json(Object _self) {
		// _false.
		verifyJsonOutput$22(_self,Boolean.FALSE,string$21());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A Java null is passed as the value. convert_to_json() is sent to it and the writer runs, and
	 * together they must produce the word null rather than fail. The same null also appears as an
	 * element in the array test.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_unset_as_json(Object _self) {
		// unset is null.
		verifyJsonOutput$24(_self,null,string$23());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The date is parsed from a string with a format whose fields run year, month, day, and is
	 * then converted. The expected output is that same text wrapped in double quotes, so a date is
	 * written as a JSON string, not as a number or an object with separate fields.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_date_as_json(Object _self) {
		// A date is a quoted YYYY-MM-DD.
		verifyJsonOutput$30(_self,newFromString$28(date$25(),string$26(),string$27()),string$29());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Works like the date test, but the input adds hour, minute and second after a T. The expected
	 * text is the input exactly, with a quote added at each end, so no fractional seconds or zone
	 * suffix may be added.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_date_time_as_json(Object _self) {
		// A date_time is a quoted YYYY-MM-DDTHH:MM:SS.
		verifyJsonOutput$36(_self,newFromString$34(dateTime$31(),string$32(),string$33()),string$35());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * 2.5 is exact in binary floating point, so the expected text 2.5 allows no rounding noise. A
	 * float format that pads digits or uses an exponent would break this test.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_float_as_json_1(Object _self) {
		// A float with a short fraction.
		verifyJsonOutput$38(_self,Double.valueOf(2.5),string$37());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * -0.125 is minus one eighth, which is also exactly representable. The expected text checks
	 * the sign and the leading zero before the point; a writer that drops that zero would print
	 * -.125.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_float_as_json_2(Object _self) {
		// A negative float below one.
		verifyJsonOutput$40(_self,Double.valueOf(-0.125),string$39());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The value has no fractional part, yet the expected text is 100.0, not 100. A float must keep
	 * its decimal point so that its output stays distinct from an integer, as the next test shows.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_float_as_json_3(Object _self) {
		// A whole float keeps one decimal place.
		verifyJsonOutput$42(_self,Double.valueOf(100.0),string$41());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Integer.valueOf(-42) must come out as -42 with no decimal point. Compared with the 100.0
	 * case, this shows that integers and floats are written differently.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_integer_as_json(Object _self) {
		// An integer.
		verifyJsonOutput$44(_self,Integer.valueOf(-42),string$43());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * binary$46 and binary$47 both send * through the binary dispatcher, so the value is
	 * (1000000000 × 1000000000) × 1000. Worked: the first product is 10^18, far past the int
	 * maximum of about 2.1 × 10^9. The second is 10^21, past even a Java long's maximum of about
	 * 9.22 × 10^18. The expected text is 22 characters, a 1 followed by 21 zeros, which checks
	 * that every digit is printed with no exponent and no rounding.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_bignum_as_json(Object _self) {
		// A bignum, every digit.
		verifyJsonOutput$49(_self,binary$47(binary$46(Integer.valueOf(1000000000),Integer.valueOf(1000000000)),Integer.valueOf(1000)),string$48());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * abc has no character that needs escaping, so the expected text is just abc between double
	 * quotes. This is the baseline that the escape tests below are compared against.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_as_json_1(Object _self) {
		// A plain string is quoted.
		verifyJsonOutput$52(_self,string$50(),string$51());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The input is three characters: a, a double quote, b. Worked: the writer must put a backslash
	 * before the inner quote. That gives four characters between the outer quotes: a, backslash,
	 * quote, b.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_with_quotes_as_json(Object _self) {
		// Escapes quotes.
		verifyJsonOutput$55(_self,string$53(),string$54());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The input is a, a forward slash, a backslash, then b. The expected output escapes both kinds
	 * of slash: the forward slash becomes backslash-slash and the backslash is doubled. So the
	 * four input characters grow to six between the quotes.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_with_slashes_as_json(Object _self) {
		// Escapes slashes.
		verifyJsonOutput$58(_self,string$56(),string$57());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The Java literal puts one backspace control character between a and b. The writer must
	 * replace it with the two characters backslash and b, not the raw control character and not a
	 * longer hexadecimal escape.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_with_backspace_as_json(Object _self) {
		// Escapes backspace.
		verifyJsonOutput$61(_self,string$59(),string$60());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The input holds one line-feed character. The expected text holds backslash followed by n
	 * instead, so the written JSON stays on a single line.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_with_newline_as_json(Object _self) {
		// Escapes newline.
		verifyJsonOutput$64(_self,string$62(),string$63());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The form-feed control character must come out as backslash followed by f, one of JSON's
	 * two-character escapes, rather than a longer numeric form.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_with_formfeed_as_json(Object _self) {
		// Escapes formfeed.
		verifyJsonOutput$67(_self,string$65(),string$66());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A raw tab must be written as backslash followed by t. JSON strings may not hold unescaped
	 * control characters, and tab is one of them.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_with_tab_as_json(Object _self) {
		// Escapes tab.
		verifyJsonOutput$70(_self,string$68(),string$69());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * A carriage return must become backslash followed by r. With the tests above, all eight
	 * two-character JSON escapes are covered: quote, backslash, slash, b, f, n, r and t.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_char16_vector_with_return_as_json(Object _self) {
		// Escapes return.
		verifyJsonOutput$73(_self,string$71(),string$72());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * new() is sent to unit_value with 1013.25 and the symbol mbar. The expected text is one JSON
	 * string holding the number, a single space and the unit name. So a unit value is neither a
	 * bare number nor an object with separate value and unit fields.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_unit_value_mbar(Object _self) {
		// A unit value in mbar is its value and unit.
		verifyJsonOutput$79(_self,new$77(unitValue$74(),Double.valueOf(1013.25),symbol$76()),string$78());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * mock_world() is sent to _self through a private-call site, so this class builds the world
	 * itself. The expected object has three keys in alphabetical order: type, universe_name and
	 * world_name. The world's two symbols are written as plain strings.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_world_as_json(Object _self) {
		// A world is an swldy_world object of its names.
		verifyJsonOutput$83(_self,mockWorld$81(_self),string$82());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * new_from_sectors() gets the class, a sector_rope holding one sector with the coordinate
	 * (1,2), and then name/value pairs given as orientation 0.5, scale 2, mirror true. Worked: the
	 * coordinate becomes [1,2]. The pairs reappear under swldy_properties in alphabetical order:
	 * mirror, orientation, scale, then swldy_world, which is null here. scale stays the integer 2.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_pseudo_point_as_json(Object _self) {
		// A pseudo_point is a Point with its properties.
		verifyJsonOutput$97(_self,newFromSectors$95(pseudoPoint$84(),newWith$91(sectorRope$85(),newWith$90(sector$86(),call$89(coordinate$87(),Integer.valueOf(1),Integer.valueOf(2)))),symbol$92(),Double.valueOf(0.5),symbol$93(),Integer.valueOf(2),symbol$94(),Boolean.TRUE),string$96());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Four pairs are passed: string "hi", orientation 0, justification with the symbol left, and
	 * height 2.5. The expected swldy_properties holds seven keys in alphabetical order, including
	 * font_orientation 0 and geom_type "text", which are not among the arguments, so the
	 * conversion must add them. The symbol left comes out as the string "left".
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_pseudo_text_as_json(Object _self) {
		// A pseudo_text is a Point with text properties.
		verifyJsonOutput$113(_self,newFromSectors$111(pseudoText$98(),newWith$104(sectorRope$99(),newWith$103(sector$100(),call$102(coordinate$101(),Integer.valueOf(1),Integer.valueOf(2)))),symbol$105(),string$106(),symbol$107(),Integer.valueOf(0),symbol$108(),symbol$109(),symbol$110(),Double.valueOf(2.5)),string$112());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The single sector holds three coordinates, each made by calling the coordinate global with x
	 * and y. The expected LineString lists them once each, in the order given, as
	 * [[0,0],[10,0],[10,10]]. Integer coordinates stay integers. swldy_properties still appears,
	 * holding only swldy_world null, even though no pairs were passed.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_pseudo_chain_as_json(Object _self) {
		// A pseudo_chain is a LineString.
		verifyJsonOutput$127(_self,newFromSectors$125(pseudoChain$114(),newWith$124(sectorRope$115(),newWith$123(sector$116(),call$118(coordinate$117(),Integer.valueOf(0),Integer.valueOf(0)),call$120(coordinate$119(),Integer.valueOf(10),Integer.valueOf(0)),call$122(coordinate$121(),Integer.valueOf(10),Integer.valueOf(10))))),string$126());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The sector's fourth coordinate repeats the first, (0,0), closing the ring. Worked: the
	 * expected Polygon wraps the ring in one more array level than the LineString,
	 * [[[0,0],[10,0],[10,10],[0,0]]]. The repeated closing point is kept, not dropped.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_pseudo_area_as_json(Object _self) {
		// A pseudo_area is a Polygon.
		verifyJsonOutput$143(_self,newFromSectors$141(pseudoArea$128(),newWith$140(sectorRope$129(),newWith$139(sector$130(),call$132(coordinate$131(),Integer.valueOf(0),Integer.valueOf(0)),call$134(coordinate$133(),Integer.valueOf(10),Integer.valueOf(0)),call$136(coordinate$135(),Integer.valueOf(10),Integer.valueOf(10)),call$138(coordinate$137(),Integer.valueOf(0),Integer.valueOf(0))))),string$142());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The sector_rope gets two sectors through a three-argument new_with(): the outer ring from
	 * the area test, then a small closed ring from (1,1) through (2,1) and (2,2). Worked: the
	 * expected Polygon holds two rings in the order given, outer first, and each keeps its
	 * repeated end point. The two sectors are not merged into one ring.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__test_write_pseudo_area_with_hole_as_json(Object _self) {
		// A pseudo_area with a hole is a Polygon of two rings.
		verifyJsonOutput$169(_self,newFromSectors$167(pseudoArea$144(),newWith$166(sectorRope$145(),newWith$155(sector$146(),call$148(coordinate$147(),Integer.valueOf(0),Integer.valueOf(0)),call$150(coordinate$149(),Integer.valueOf(10),Integer.valueOf(0)),call$152(coordinate$151(),Integer.valueOf(10),Integer.valueOf(10)),call$154(coordinate$153(),Integer.valueOf(0),Integer.valueOf(0))),newWith$165(sector$156(),call$158(coordinate$157(),Integer.valueOf(1),Integer.valueOf(1)),call$160(coordinate$159(),Integer.valueOf(2),Integer.valueOf(1)),call$162(coordinate$161(),Integer.valueOf(2),Integer.valueOf(2)),call$164(coordinate$163(),Integer.valueOf(1),Integer.valueOf(1))))),string$168());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Every step goes through call-site helpers. new() on internal_text_output_stream gives a
	 * stream, convert_to_json() turns a_value into a writable value, and write_as_json() on
	 * json_writer prints it to the stream. The stream's string is then compared with a_string.
	 * Each call makes its own stream, so text written by an earlier test cannot leak into this
	 * comparison.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__verify_json_output(Object _self, Object a_value, Object a_string) {
		// Writes a_value converted to JSON with json_writer; checks the text is a_string.
		Object stream;
		stream = new$171(internalTextOutputStream$170());
		// convert_to_json() runs first because the argument is evaluated before the send. Every
		// value, including null and booleans, goes through this same conversion, not only
		// geometry.
		writeAsJson$175(jsonWriter$172(),convertToJson$173(a_value),stream);
		// The stream is read only after write_as_json() returns, so the whole output is compared.
		// The expected text is passed before the actual text.
		assertEquals$177(_self,a_string,string$176(stream));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Sends new() to the global int!world with two symbols, gis_universe first and gis second. The
	 * world test expects the first as universe_name and the second as world_name, so swapping them
	 * would break that test.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_write_as_json_test_case__mock_world(Object _self) {
		// A world named gis in universe gis_universe.
		return new$181(intWorld$178(),symbol$179(),symbol$180());
	}

	/**
	 * Looks up GlobalAccessor.bootstrapFetcher2 once and caches the handle in cell 0, which every
	 * global-fetch helper uses. If findStatic finds no method of exactly globalBootstrapType,
	 * Linkage.failure turns the reflective exception into a LinkageError. That error is cached, so
	 * each later global fetch rethrows it instead of searching again.
	 */
	private static MethodHandle bootstrapFetcher2Handle() {
		Linkage linked=Linkage.cells.get(0);
		if(linked==null) {
			// The lookup belongs to this class, so the bootstrap must be accessible from here. A
			// LinkageError raised while resolving it is cached directly, without going through
			// Linkage.failure.
			try{linked=Linkage.keep(0,MethodHandles.lookup().findStatic(GlobalAccessor.class,
			"bootstrapFetcher2",globalBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(0,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(0,null,e);}}
		// get() either returns the handle or throws the stored error. The cast holds because cell
		// 0 is only ever filled with a findStatic result.
		return ((MethodHandle)linked.get());}
	/**
	 * Fetches the global json_array through a call site that bootstrapFetcher2 builds from the
	 * name fetchGlobal2, a no-argument Object type and the two name parts "krn" and "json_array".
	 * The site is made once and kept in cell 1. Later calls only read the cell and invoke the
	 * site's target.
	 */
	private static Object jsonArray$1() {Linkage linked=Linkage.cells.get(1);
		// A LinkageError during bootstrap is stored in cell 1, so this site is never relinked.
		// That includes a cached error rethrown by bootstrapFetcher2Handle, or a
		// BootstrapMethodError from Linkage.site.
		if(linked==null) {try{linked=Linkage.keep(1,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(1,null,e);}}
		// invokeExact requires an exact type match. Linkage.site has already checked that the
		// target type equals objects0Type, and this call passes no arguments and takes an Object
		// result. Linkage.pass rethrows anything the target throws, unchanged.
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches ConstantBuilder.stringBootstrap in cell 2 for every string-constant helper. Its type
	 * adds one String, the literal text, after the standard lookup, name and type.
	 */
	private static MethodHandle stringBootstrapHandle() {
		Linkage linked=Linkage.cells.get(2);
		if(linked==null) {
			try{linked=Linkage.keep(2,MethodHandles.lookup().findStatic(ConstantBuilder.class,
			"stringBootstrap",constantBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(2,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(2,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Builds the constant string a. The literal reaches the bootstrap as its fourth argument,
	 * after the lookup, the name "string" and the type. Later calls invoke the cached target
	 * without running the bootstrap again.
	 */
	private static Object string$3() {Linkage linked=Linkage.cells.get(3);
		if(linked==null) {try{linked=Linkage.keep(3,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(3,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches the same json_array global as jsonArray$1, but in its own cell, 4. Linking one does
	 * not link the other, and each keeps its own cached site or error.
	 */
	private static Object jsonArray$4() {Linkage linked=Linkage.cells.get(4);
		if(linked==null) {try{linked=Linkage.keep(4,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(4,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches Invoker.bootstrap in cell 5. It takes only lookup, name and type, and the name is the
	 * message selector, such as new_with() or convert_to_json(). The number of arguments comes
	 * from the MethodType, not from the selector.
	 */
	private static MethodHandle invokerHandle() {
		Linkage linked=Linkage.cells.get(5);
		if(linked==null) {
			try{linked=Linkage.keep(5,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(5,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(5,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * new_with() with only the receiver, so the inner json_array has no elements. This is the []
	 * at the end of the expected array text.
	 */
	private static Object newWith$6(Object arg0) {Linkage linked=Linkage.cells.get(6);
		if(linked==null) {try{linked=Linkage.keep(6,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(6,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Six arguments: the receiver json_array, then the five elements in the order they must appear
	 * in the output. objects6Type must match this six-argument invokeExact, or Linkage.site
	 * rejects the site.
	 */
	private static Object newWith$7(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5) {Linkage linked=Linkage.cells.get(7);
		if(linked==null) {try{linked=Linkage.keep(7,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects6Type()),null);}catch(LinkageError e){linked=Linkage.keep(7,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected array text. The backslash-quotes in the Java literal are plain double quotes
	 * around a in the JSON.
	 */
	private static Object string$8() {Linkage linked=Linkage.cells.get(8);
		if(linked==null) {try{linked=Linkage.keep(8,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"[1,\"a\",true,null,[]]"),null);}catch(LinkageError e){linked=Linkage.keep(8,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches Invoker.tupleBootstrapPrivate in cell 9. All verify_json_output() sites and the
	 * assert_equals() site link through it, while write_as_json() uses the plain tupleBootstrap.
	 */
	private static MethodHandle tupleBootstrapPrivateHandle() {
		Linkage linked=Linkage.cells.get(9);
		if(linked==null) {
			try{linked=Linkage.keep(9,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(9,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(9,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Every test has its own verify_json_output() site and cell, even though the selector and type
	 * are the same everywhere. arg0 is _self, arg1 the value and arg2 the expected text.
	 */
	private static Object verifyJsonOutput$10(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(10);
		if(linked==null) {try{linked=Linkage.keep(10,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(10,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches json_object for the outer object of the object test. jsonObject$13 fetches the same
	 * global for the inner one through a separate cell.
	 */
	private static Object jsonObject$11() {Linkage linked=Linkage.cells.get(11);
		if(linked==null) {try{linked=Linkage.keep(11,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(11,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$12() {Linkage linked=Linkage.cells.get(12);
		if(linked==null) {try{linked=Linkage.keep(12,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(12,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonObject$13() {Linkage linked=Linkage.cells.get(13);
		if(linked==null) {try{linked=Linkage.keep(13,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(13,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_with() with only the receiver, so the nested json_object has no pairs and is expected as
	 * {}.
	 */
	private static Object newWith$14(Object arg0) {Linkage linked=Linkage.cells.get(14);
		if(linked==null) {try{linked=Linkage.keep(14,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(14,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$15() {Linkage linked=Linkage.cells.get(15);
		if(linked==null) {try{linked=Linkage.keep(15,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(15,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Five arguments: the receiver, then two name/value pairs, "b" with the empty object first and
	 * "a" with 1 second.
	 */
	private static Object newWith$16(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(16);
		if(linked==null) {try{linked=Linkage.keep(16,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(16,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected object text, with a before b and no space after any colon or comma.
	 */
	private static Object string$17() {Linkage linked=Linkage.cells.get(17);
		if(linked==null) {try{linked=Linkage.keep(17,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"a\":1,\"b\":{}}"),null);}catch(LinkageError e){linked=Linkage.keep(17,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$18(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(18);
		if(linked==null) {try{linked=Linkage.keep(18,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(18,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected text for Boolean.TRUE: four letters, with no quotes in the Java literal's
	 * content.
	 */
	private static Object string$19() {Linkage linked=Linkage.cells.get(19);
		if(linked==null) {try{linked=Linkage.keep(19,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"true"),null);}catch(LinkageError e){linked=Linkage.keep(19,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$20(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(20);
		if(linked==null) {try{linked=Linkage.keep(20,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(20,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$21() {Linkage linked=Linkage.cells.get(21);
		if(linked==null) {try{linked=Linkage.keep(21,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"false"),null);}catch(LinkageError e){linked=Linkage.keep(21,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$22(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(22);
		if(linked==null) {try{linked=Linkage.keep(22,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(22,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The four letters null, compared with the text written for a Java null.
	 */
	private static Object string$23() {Linkage linked=Linkage.cells.get(23);
		if(linked==null) {try{linked=Linkage.keep(23,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"null"),null);}catch(LinkageError e){linked=Linkage.keep(23,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$24(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(24);
		if(linked==null) {try{linked=Linkage.keep(24,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(24,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches the date global from the name parts "sw" and "date". It is the receiver of
	 * new_from_string() in the date test.
	 */
	private static Object date$25() {Linkage linked=Linkage.cells.get(25);
		if(linked==null) {try{linked=Linkage.keep(25,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date"),null);}catch(LinkageError e){linked=Linkage.keep(25,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$26() {Linkage linked=Linkage.cells.get(26);
		if(linked==null) {try{linked=Linkage.keep(26,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-01-31"),null);}catch(LinkageError e){linked=Linkage.keep(26,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The format string, passed to new_from_string() as the last argument, after the class and the
	 * text to parse.
	 */
	private static Object string$27() {Linkage linked=Linkage.cells.get(27);
		if(linked==null) {try{linked=Linkage.keep(27,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"#Y-#m-#d"),null);}catch(LinkageError e){linked=Linkage.keep(27,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Three arguments: the date class as receiver, then the text, then the format. The type only
	 * fixes the count of Object arguments, so swapping the two strings would still link, with the
	 * format passed in the text's place.
	 */
	private static Object newFromString$28(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(28);
		if(linked==null) {try{linked=Linkage.keep(28,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_string()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(28,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected output: the input text with a double quote added at each end.
	 */
	private static Object string$29() {Linkage linked=Linkage.cells.get(29);
		if(linked==null) {try{linked=Linkage.keep(29,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"2020-01-31\""),null);}catch(LinkageError e){linked=Linkage.keep(29,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$30(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(30);
		if(linked==null) {try{linked=Linkage.keep(30,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(30,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches date_time from "sw" and "date_time"; it is the receiver for the second
	 * new_from_string() site.
	 */
	private static Object dateTime$31() {Linkage linked=Linkage.cells.get(31);
		if(linked==null) {try{linked=Linkage.keep(31,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date_time"),null);}catch(LinkageError e){linked=Linkage.keep(31,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$32() {Linkage linked=Linkage.cells.get(32);
		if(linked==null) {try{linked=Linkage.keep(32,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-01-31T12:34:56"),null);}catch(LinkageError e){linked=Linkage.keep(32,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$33() {Linkage linked=Linkage.cells.get(33);
		// The format adds hour, minute and second fields after a literal T, matching the layout of
		// the input text in string$32.
		if(linked==null) {try{linked=Linkage.keep(33,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"#Y-#m-#dT#H:#M:#S"),null);}catch(LinkageError e){linked=Linkage.keep(33,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newFromString$34(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(34);
		if(linked==null) {try{linked=Linkage.keep(34,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_string()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(34,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Two characters longer than the input: one quote at each end and nothing else.
	 */
	private static Object string$35() {Linkage linked=Linkage.cells.get(35);
		if(linked==null) {try{linked=Linkage.keep(35,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"2020-01-31T12:34:56\""),null);}catch(LinkageError e){linked=Linkage.keep(35,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$36(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(36);
		if(linked==null) {try{linked=Linkage.keep(36,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(36,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$37() {Linkage linked=Linkage.cells.get(37);
		if(linked==null) {try{linked=Linkage.keep(37,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2.5"),null);}catch(LinkageError e){linked=Linkage.keep(37,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$38(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(38);
		if(linked==null) {try{linked=Linkage.keep(38,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(38,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$39() {Linkage linked=Linkage.cells.get(39);
		if(linked==null) {try{linked=Linkage.keep(39,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"-0.125"),null);}catch(LinkageError e){linked=Linkage.keep(39,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$40(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(40);
		if(linked==null) {try{linked=Linkage.keep(40,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(40,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected text 100.0 is five characters. A writer that prints whole doubles like integers
	 * would give 100 and fail.
	 */
	private static Object string$41() {Linkage linked=Linkage.cells.get(41);
		if(linked==null) {try{linked=Linkage.keep(41,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"100.0"),null);}catch(LinkageError e){linked=Linkage.keep(41,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$42(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(42);
		if(linked==null) {try{linked=Linkage.keep(42,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(42,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$43() {Linkage linked=Linkage.cells.get(43);
		if(linked==null) {try{linked=Linkage.keep(43,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"-42"),null);}catch(LinkageError e){linked=Linkage.keep(43,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$44(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(44);
		if(linked==null) {try{linked=Linkage.keep(44,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(44,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches BinaryDispatcher.bootstrap in cell 45 for the two * sites. The operator itself is
	 * passed as the call-site name.
	 */
	private static MethodHandle binaryDispatcherHandle() {
		Linkage linked=Linkage.cells.get(45);
		if(linked==null) {
			try{linked=Linkage.keep(45,MethodHandles.lookup().findStatic(BinaryDispatcher.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(45,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(45,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Multiplies 1000000000 by 1000000000. The result, 10^18, becomes the left operand of
	 * binary$47.
	 */
	private static Object binary$46(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(46);
		if(linked==null) {try{linked=Linkage.keep(46,Linkage.site(binaryDispatcherHandle(),MethodHandles.lookup(),
		"*",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(46,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Multiplies by 1000, giving 10^21. Both sites share the dispatcher handle but are linked and
	 * cached separately.
	 */
	private static Object binary$47(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(47);
		if(linked==null) {try{linked=Linkage.keep(47,Linkage.site(binaryDispatcherHandle(),MethodHandles.lookup(),
		"*",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(47,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * 22 characters: a 1 followed by 21 zeros, the full decimal form of 10^21.
	 */
	private static Object string$48() {Linkage linked=Linkage.cells.get(48);
		if(linked==null) {try{linked=Linkage.keep(48,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"1000000000000000000000"),null);}catch(LinkageError e){linked=Linkage.keep(48,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$49(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(49);
		if(linked==null) {try{linked=Linkage.keep(49,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(49,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$50() {Linkage linked=Linkage.cells.get(50);
		if(linked==null) {try{linked=Linkage.keep(50,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"abc"),null);}catch(LinkageError e){linked=Linkage.keep(50,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$51() {Linkage linked=Linkage.cells.get(51);
		if(linked==null) {try{linked=Linkage.keep(51,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"abc\""),null);}catch(LinkageError e){linked=Linkage.keep(51,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$52(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(52);
		if(linked==null) {try{linked=Linkage.keep(52,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(52,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * In Java, "a\"b" is the three characters a, double quote, b.
	 */
	private static Object string$53() {Linkage linked=Linkage.cells.get(53);
		if(linked==null) {try{linked=Linkage.keep(53,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a\"b"),null);}catch(LinkageError e){linked=Linkage.keep(53,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * With the Java escapes resolved, this is: quote, a, backslash, quote, b, quote. Only the
	 * inner quote gets a backslash.
	 */
	private static Object string$54() {Linkage linked=Linkage.cells.get(54);
		if(linked==null) {try{linked=Linkage.keep(54,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"a\\\"b\""),null);}catch(LinkageError e){linked=Linkage.keep(54,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$55(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(55);
		if(linked==null) {try{linked=Linkage.keep(55,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(55,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * In Java, "a/\\b" holds four characters: a, a slash, one backslash, b.
	 */
	private static Object string$56() {Linkage linked=Linkage.cells.get(56);
		if(linked==null) {try{linked=Linkage.keep(56,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a/\\b"),null);}catch(LinkageError e){linked=Linkage.keep(56,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Each input slash gains a backslash. Between the quotes: a, backslash, slash, backslash,
	 * backslash, b.
	 */
	private static Object string$57() {Linkage linked=Linkage.cells.get(57);
		if(linked==null) {try{linked=Linkage.keep(57,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"a\\/\\\\b\""),null);}catch(LinkageError e){linked=Linkage.keep(57,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$58(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(58);
		if(linked==null) {try{linked=Linkage.keep(58,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(58,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Here \b is a Java escape, so the string holds three characters with a backspace in the
	 * middle.
	 */
	private static Object string$59() {Linkage linked=Linkage.cells.get(59);
		if(linked==null) {try{linked=Linkage.keep(59,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a\bb"),null);}catch(LinkageError e){linked=Linkage.keep(59,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Here \\b is a literal backslash followed by b, which is the JSON escape for backspace.
	 */
	private static Object string$60() {Linkage linked=Linkage.cells.get(60);
		if(linked==null) {try{linked=Linkage.keep(60,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"a\\bb\""),null);}catch(LinkageError e){linked=Linkage.keep(60,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$61(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(61);
		if(linked==null) {try{linked=Linkage.keep(61,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(61,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$62() {Linkage linked=Linkage.cells.get(62);
		if(linked==null) {try{linked=Linkage.keep(62,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a\nb"),null);}catch(LinkageError e){linked=Linkage.keep(62,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected JSON holds a backslash and n, not a real line break.
	 */
	private static Object string$63() {Linkage linked=Linkage.cells.get(63);
		if(linked==null) {try{linked=Linkage.keep(63,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"a\\nb\""),null);}catch(LinkageError e){linked=Linkage.keep(63,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$64(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(64);
		if(linked==null) {try{linked=Linkage.keep(64,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(64,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$65() {Linkage linked=Linkage.cells.get(65);
		if(linked==null) {try{linked=Linkage.keep(65,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a\fb"),null);}catch(LinkageError e){linked=Linkage.keep(65,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A literal backslash and f, the JSON form of the form-feed character in string$65.
	 */
	private static Object string$66() {Linkage linked=Linkage.cells.get(66);
		if(linked==null) {try{linked=Linkage.keep(66,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"a\\fb\""),null);}catch(LinkageError e){linked=Linkage.keep(66,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$67(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(67);
		if(linked==null) {try{linked=Linkage.keep(67,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(67,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$68() {Linkage linked=Linkage.cells.get(68);
		if(linked==null) {try{linked=Linkage.keep(68,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a\tb"),null);}catch(LinkageError e){linked=Linkage.keep(68,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$69() {Linkage linked=Linkage.cells.get(69);
		// A literal backslash and t in place of the raw tab in string$68.
		if(linked==null) {try{linked=Linkage.keep(69,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"a\\tb\""),null);}catch(LinkageError e){linked=Linkage.keep(69,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$70(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(70);
		if(linked==null) {try{linked=Linkage.keep(70,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(70,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$71() {Linkage linked=Linkage.cells.get(71);
		if(linked==null) {try{linked=Linkage.keep(71,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a\rb"),null);}catch(LinkageError e){linked=Linkage.keep(71,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$72() {Linkage linked=Linkage.cells.get(72);
		// A literal backslash and r in place of the carriage return in string$71.
		if(linked==null) {try{linked=Linkage.keep(72,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"a\\rb\""),null);}catch(LinkageError e){linked=Linkage.keep(72,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$73(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(73);
		if(linked==null) {try{linked=Linkage.keep(73,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(73,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches unit_value, the receiver of new() in the unit test.
	 */
	private static Object unitValue$74() {Linkage linked=Linkage.cells.get(74);
		if(linked==null) {try{linked=Linkage.keep(74,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","unit_value"),null);}catch(LinkageError e){linked=Linkage.keep(74,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches ConstantBuilder.symbolBootstrap in cell 75. Like stringBootstrap, it takes the name
	 * text as a fourth String, but it produces a symbol constant rather than a string.
	 */
	private static MethodHandle symbolBootstrapHandle() {
		Linkage linked=Linkage.cells.get(75);
		if(linked==null) {
			try{linked=Linkage.keep(75,MethodHandles.lookup().findStatic(ConstantBuilder.class,
			"symbolBootstrap",constantBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(75,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(75,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * The unit symbol mbar. The expected text shows it after the number and one space.
	 */
	private static Object symbol$76() {Linkage linked=Linkage.cells.get(76);
		if(linked==null) {try{linked=Linkage.keep(76,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"mbar"),null);}catch(LinkageError e){linked=Linkage.keep(76,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new() with three arguments: the unit_value class, the magnitude 1013.25 and the unit symbol.
	 */
	private static Object new$77(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(77);
		if(linked==null) {try{linked=Linkage.keep(77,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(77,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$78() {Linkage linked=Linkage.cells.get(78);
		if(linked==null) {try{linked=Linkage.keep(78,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"1013.25 mbar\""),null);}catch(LinkageError e){linked=Linkage.keep(78,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$79(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(79);
		if(linked==null) {try{linked=Linkage.keep(79,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(79,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches Invoker.bootstrapPrivate in cell 80. Its only user is the mock_world() site, a
	 * one-argument send to _self.
	 */
	private static MethodHandle bootstrapPrivateHandle() {
		Linkage linked=Linkage.cells.get(80);
		if(linked==null) {
			try{linked=Linkage.keep(80,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(80,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(80,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Sends mock_world() to _self. The world it returns is the value handed to verify_json_output.
	 */
	private static Object mockWorld$81(Object arg0) {Linkage linked=Linkage.cells.get(81);
		if(linked==null) {try{linked=Linkage.keep(81,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"mock_world()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(81,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected world object: three keys in alphabetical order, with all three values as
	 * strings.
	 */
	private static Object string$82() {Linkage linked=Linkage.cells.get(82);
		if(linked==null) {try{linked=Linkage.keep(82,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"swldy_world\",\"universe_name\":\"gis_universe\",\"world_name\":\"gis\"}"),null);}catch(LinkageError e){linked=Linkage.keep(82,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$83(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(83);
		if(linked==null) {try{linked=Linkage.keep(83,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(83,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object pseudoPoint$84() {Linkage linked=Linkage.cells.get(84);
		if(linked==null) {try{linked=Linkage.keep(84,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","pseudo_point"),null);}catch(LinkageError e){linked=Linkage.keep(84,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches sector_rope. new_with() on it groups the sectors that new_from_sectors() receives.
	 */
	private static Object sectorRope$85() {Linkage linked=Linkage.cells.get(85);
		if(linked==null) {try{linked=Linkage.keep(85,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(85,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sector$86() {Linkage linked=Linkage.cells.get(86);
		if(linked==null) {try{linked=Linkage.keep(86,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(86,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches the coordinate global, which call$89 then invokes with x and y.
	 */
	private static Object coordinate$87() {Linkage linked=Linkage.cells.get(87);
		if(linked==null) {try{linked=Linkage.keep(87,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(87,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches ProcInvoker.bootstrap in cell 88. Its sites use the name () and here receive the
	 * coordinate global followed by an x and a y.
	 */
	private static MethodHandle procInvokerHandle() {
		Linkage linked=Linkage.cells.get(88);
		if(linked==null) {
			try{linked=Linkage.keep(88,MethodHandles.lookup().findStatic(ProcInvoker.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(88,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(88,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Builds the coordinate (1, 2) for the point test; the expected text writes it as [1,2].
	 */
	private static Object call$89(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(89);
		if(linked==null) {try{linked=Linkage.keep(89,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(89,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A sector holding the one coordinate. newWith$91 then puts this sector into a sector_rope.
	 */
	private static Object newWith$90(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(90);
		if(linked==null) {try{linked=Linkage.keep(90,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(90,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$91(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(91);
		if(linked==null) {try{linked=Linkage.keep(91,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(91,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object symbol$92() {Linkage linked=Linkage.cells.get(92);
		if(linked==null) {try{linked=Linkage.keep(92,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"orientation"),null);}catch(LinkageError e){linked=Linkage.keep(92,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object symbol$93() {Linkage linked=Linkage.cells.get(93);
		if(linked==null) {try{linked=Linkage.keep(93,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"scale"),null);}catch(LinkageError e){linked=Linkage.keep(93,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object symbol$94() {Linkage linked=Linkage.cells.get(94);
		if(linked==null) {try{linked=Linkage.keep(94,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"mirror"),null);}catch(LinkageError e){linked=Linkage.keep(94,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Eight arguments: the class, the rope and three name/value pairs. objects8Type must match
	 * this count for Linkage.site's type check to pass.
	 */
	private static Object newFromSectors$95(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7) {Linkage linked=Linkage.cells.get(95);
		if(linked==null) {try{linked=Linkage.keep(95,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects8Type()),null);}catch(LinkageError e){linked=Linkage.keep(95,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected point text: coordinates first, then swldy_properties, then type. The keys
	 * appear in alphabetical order at both levels.
	 */
	private static Object string$96() {Linkage linked=Linkage.cells.get(96);
		if(linked==null) {try{linked=Linkage.keep(96,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"coordinates\":[1,2],\"swldy_properties\":{\"mirror\":true,\"orientation\":0.5,\"scale\":2,\"swldy_world\":null},\"type\":\"Point\"}"),null);}catch(LinkageError e){linked=Linkage.keep(96,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$97(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(97);
		if(linked==null) {try{linked=Linkage.keep(97,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(97,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object pseudoText$98() {Linkage linked=Linkage.cells.get(98);
		if(linked==null) {try{linked=Linkage.keep(98,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","pseudo_text"),null);}catch(LinkageError e){linked=Linkage.keep(98,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sectorRope$99() {Linkage linked=Linkage.cells.get(99);
		if(linked==null) {try{linked=Linkage.keep(99,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(99,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sector$100() {Linkage linked=Linkage.cells.get(100);
		if(linked==null) {try{linked=Linkage.keep(100,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(100,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$101() {Linkage linked=Linkage.cells.get(101);
		if(linked==null) {try{linked=Linkage.keep(101,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(101,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$102(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(102);
		if(linked==null) {try{linked=Linkage.keep(102,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(102,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$103(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(103);
		if(linked==null) {try{linked=Linkage.keep(103,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(103,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$104(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(104);
		if(linked==null) {try{linked=Linkage.keep(104,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(104,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol string, used as a property name; the expected text uses it as the key "string".
	 */
	private static Object symbol$105() {Linkage linked=Linkage.cells.get(105);
		if(linked==null) {try{linked=Linkage.keep(105,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"string"),null);}catch(LinkageError e){linked=Linkage.keep(105,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$106() {Linkage linked=Linkage.cells.get(106);
		if(linked==null) {try{linked=Linkage.keep(106,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"hi"),null);}catch(LinkageError e){linked=Linkage.keep(106,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Another orientation symbol, in its own cell 107, separate from symbol$92 although the text
	 * is the same.
	 */
	private static Object symbol$107() {Linkage linked=Linkage.cells.get(107);
		if(linked==null) {try{linked=Linkage.keep(107,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"orientation"),null);}catch(LinkageError e){linked=Linkage.keep(107,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object symbol$108() {Linkage linked=Linkage.cells.get(108);
		if(linked==null) {try{linked=Linkage.keep(108,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"justification"),null);}catch(LinkageError e){linked=Linkage.keep(108,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The symbol left, passed as a value. The expected output writes it as the JSON string "left".
	 */
	private static Object symbol$109() {Linkage linked=Linkage.cells.get(109);
		if(linked==null) {try{linked=Linkage.keep(109,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"left"),null);}catch(LinkageError e){linked=Linkage.keep(109,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object symbol$110() {Linkage linked=Linkage.cells.get(110);
		if(linked==null) {try{linked=Linkage.keep(110,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"height"),null);}catch(LinkageError e){linked=Linkage.keep(110,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Ten arguments: the class, the rope and four name/value pairs. This is the only site here
	 * that needs objects10Type.
	 */
	private static Object newFromSectors$111(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6,Object arg7,Object arg8,Object arg9) {Linkage linked=Linkage.cells.get(111);
		if(linked==null) {try{linked=Linkage.keep(111,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects10Type()),null);}catch(LinkageError e){linked=Linkage.keep(111,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8,arg9);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Seven properties are expected although four were passed: font_orientation and geom_type come
	 * from the conversion. swldy_world null appears here as in each geometry case in this class.
	 */
	private static Object string$112() {Linkage linked=Linkage.cells.get(112);
		if(linked==null) {try{linked=Linkage.keep(112,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"coordinates\":[1,2],\"swldy_properties\":{\"font_orientation\":0,\"geom_type\":\"text\",\"height\":2.5,\"justification\":\"left\",\"orientation\":0,\"string\":\"hi\",\"swldy_world\":null},\"type\":\"Point\"}"),null);}catch(LinkageError e){linked=Linkage.keep(112,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$113(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(113);
		if(linked==null) {try{linked=Linkage.keep(113,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(113,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object pseudoChain$114() {Linkage linked=Linkage.cells.get(114);
		if(linked==null) {try{linked=Linkage.keep(114,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","pseudo_chain"),null);}catch(LinkageError e){linked=Linkage.keep(114,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sectorRope$115() {Linkage linked=Linkage.cells.get(115);
		if(linked==null) {try{linked=Linkage.keep(115,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(115,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sector$116() {Linkage linked=Linkage.cells.get(116);
		if(linked==null) {try{linked=Linkage.keep(116,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(116,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$117() {Linkage linked=Linkage.cells.get(117);
		if(linked==null) {try{linked=Linkage.keep(117,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(117,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The chain's first point, (0,0). call$120 and call$122 build (10,0) and (10,10) through their
	 * own cells.
	 */
	private static Object call$118(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(118);
		if(linked==null) {try{linked=Linkage.keep(118,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(118,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$119() {Linkage linked=Linkage.cells.get(119);
		if(linked==null) {try{linked=Linkage.keep(119,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(119,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$120(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(120);
		if(linked==null) {try{linked=Linkage.keep(120,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(120,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$121() {Linkage linked=Linkage.cells.get(121);
		if(linked==null) {try{linked=Linkage.keep(121,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(121,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$122(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(122);
		if(linked==null) {try{linked=Linkage.keep(122,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(122,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A sector of three coordinates: four arguments, counting the sector class as receiver.
	 */
	private static Object newWith$123(Object arg0,Object arg1,Object arg2,Object arg3) {Linkage linked=Linkage.cells.get(123);
		if(linked==null) {try{linked=Linkage.keep(123,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects4Type()),null);}catch(LinkageError e){linked=Linkage.keep(123,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$124(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(124);
		if(linked==null) {try{linked=Linkage.keep(124,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(124,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Only two arguments, with no property pairs, so the expected properties hold swldy_world
	 * alone.
	 */
	private static Object newFromSectors$125(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(125);
		if(linked==null) {try{linked=Linkage.keep(125,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(125,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The expected LineString: a list of three [x,y] pairs, with no extra array level.
	 */
	private static Object string$126() {Linkage linked=Linkage.cells.get(126);
		if(linked==null) {try{linked=Linkage.keep(126,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"coordinates\":[[0,0],[10,0],[10,10]],\"swldy_properties\":{\"swldy_world\":null},\"type\":\"LineString\"}"),null);}catch(LinkageError e){linked=Linkage.keep(126,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$127(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(127);
		if(linked==null) {try{linked=Linkage.keep(127,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(127,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object pseudoArea$128() {Linkage linked=Linkage.cells.get(128);
		if(linked==null) {try{linked=Linkage.keep(128,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","pseudo_area"),null);}catch(LinkageError e){linked=Linkage.keep(128,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sectorRope$129() {Linkage linked=Linkage.cells.get(129);
		if(linked==null) {try{linked=Linkage.keep(129,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(129,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sector$130() {Linkage linked=Linkage.cells.get(130);
		if(linked==null) {try{linked=Linkage.keep(130,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(130,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$131() {Linkage linked=Linkage.cells.get(131);
		if(linked==null) {try{linked=Linkage.keep(131,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(131,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$132(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(132);
		if(linked==null) {try{linked=Linkage.keep(132,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(132,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$133() {Linkage linked=Linkage.cells.get(133);
		if(linked==null) {try{linked=Linkage.keep(133,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(133,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$134(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(134);
		if(linked==null) {try{linked=Linkage.keep(134,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(134,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$135() {Linkage linked=Linkage.cells.get(135);
		if(linked==null) {try{linked=Linkage.keep(135,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(135,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$136(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(136);
		if(linked==null) {try{linked=Linkage.keep(136,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(136,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$137() {Linkage linked=Linkage.cells.get(137);
		if(linked==null) {try{linked=Linkage.keep(137,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(137,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$138(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(138);
		if(linked==null) {try{linked=Linkage.keep(138,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(138,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Five arguments: the sector plus four coordinates, the last equal to the first.
	 */
	private static Object newWith$139(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(139);
		if(linked==null) {try{linked=Linkage.keep(139,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(139,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$140(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(140);
		if(linked==null) {try{linked=Linkage.keep(140,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(140,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newFromSectors$141(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(141);
		if(linked==null) {try{linked=Linkage.keep(141,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(141,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Three opening brackets: one for the polygon, one for its single ring, one for the first
	 * point.
	 */
	private static Object string$142() {Linkage linked=Linkage.cells.get(142);
		if(linked==null) {try{linked=Linkage.keep(142,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"coordinates\":[[[0,0],[10,0],[10,10],[0,0]]],\"swldy_properties\":{\"swldy_world\":null},\"type\":\"Polygon\"}"),null);}catch(LinkageError e){linked=Linkage.keep(142,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$143(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(143);
		if(linked==null) {try{linked=Linkage.keep(143,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(143,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object pseudoArea$144() {Linkage linked=Linkage.cells.get(144);
		if(linked==null) {try{linked=Linkage.keep(144,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","pseudo_area"),null);}catch(LinkageError e){linked=Linkage.keep(144,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sectorRope$145() {Linkage linked=Linkage.cells.get(145);
		if(linked==null) {try{linked=Linkage.keep(145,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector_rope"),null);}catch(LinkageError e){linked=Linkage.keep(145,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sector$146() {Linkage linked=Linkage.cells.get(146);
		if(linked==null) {try{linked=Linkage.keep(146,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(146,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$147() {Linkage linked=Linkage.cells.get(147);
		if(linked==null) {try{linked=Linkage.keep(147,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(147,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$148(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(148);
		if(linked==null) {try{linked=Linkage.keep(148,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(148,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$149() {Linkage linked=Linkage.cells.get(149);
		if(linked==null) {try{linked=Linkage.keep(149,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(149,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$150(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(150);
		if(linked==null) {try{linked=Linkage.keep(150,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(150,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$151() {Linkage linked=Linkage.cells.get(151);
		if(linked==null) {try{linked=Linkage.keep(151,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(151,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$152(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(152);
		if(linked==null) {try{linked=Linkage.keep(152,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(152,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$153() {Linkage linked=Linkage.cells.get(153);
		if(linked==null) {try{linked=Linkage.keep(153,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(153,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$154(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(154);
		if(linked==null) {try{linked=Linkage.keep(154,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(154,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The outer ring of the holed area: the same four points as the area test, built through its
	 * own sites and cells.
	 */
	private static Object newWith$155(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(155);
		if(linked==null) {try{linked=Linkage.keep(155,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(155,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object sector$156() {Linkage linked=Linkage.cells.get(156);
		if(linked==null) {try{linked=Linkage.keep(156,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","sector"),null);}catch(LinkageError e){linked=Linkage.keep(156,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$157() {Linkage linked=Linkage.cells.get(157);
		if(linked==null) {try{linked=Linkage.keep(157,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(157,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$158(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(158);
		if(linked==null) {try{linked=Linkage.keep(158,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(158,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$159() {Linkage linked=Linkage.cells.get(159);
		if(linked==null) {try{linked=Linkage.keep(159,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(159,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$160(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(160);
		if(linked==null) {try{linked=Linkage.keep(160,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(160,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$161() {Linkage linked=Linkage.cells.get(161);
		if(linked==null) {try{linked=Linkage.keep(161,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(161,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$162(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(162);
		if(linked==null) {try{linked=Linkage.keep(162,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(162,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinate$163() {Linkage linked=Linkage.cells.get(163);
		if(linked==null) {try{linked=Linkage.keep(163,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","coordinate"),null);}catch(LinkageError e){linked=Linkage.keep(163,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object call$164(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(164);
		if(linked==null) {try{linked=Linkage.keep(164,Linkage.site(procInvokerHandle(),MethodHandles.lookup(),
		"()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(164,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The inner ring, (1,1), (2,1), (2,2), (1,1), closed like the outer one.
	 */
	private static Object newWith$165(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(165);
		if(linked==null) {try{linked=Linkage.keep(165,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(165,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Three arguments: the rope plus both rings, outer first. This order is the order of the rings
	 * in the expected Polygon.
	 */
	private static Object newWith$166(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(166);
		if(linked==null) {try{linked=Linkage.keep(166,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(166,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newFromSectors$167(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(167);
		if(linked==null) {try{linked=Linkage.keep(167,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_sectors()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(167,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The outer ring's array, a comma, then the inner ring's array, all inside the coordinates
	 * array.
	 */
	private static Object string$168() {Linkage linked=Linkage.cells.get(168);
		if(linked==null) {try{linked=Linkage.keep(168,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"coordinates\":[[[0,0],[10,0],[10,10],[0,0]],[[1,1],[2,1],[2,2],[1,1]]],\"swldy_properties\":{\"swldy_world\":null},\"type\":\"Polygon\"}"),null);}catch(LinkageError e){linked=Linkage.keep(168,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonOutput$169(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(169);
		if(linked==null) {try{linked=Linkage.keep(169,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_output()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(169,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches internal_text_output_stream; verify_json_output sends new() to it for every check.
	 */
	private static Object internalTextOutputStream$170() {Linkage linked=Linkage.cells.get(170);
		if(linked==null) {try{linked=Linkage.keep(170,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","internal_text_output_stream"),null);}catch(LinkageError e){linked=Linkage.keep(170,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new() with only the class as argument; no initial content is passed to the stream.
	 */
	private static Object new$171(Object arg0) {Linkage linked=Linkage.cells.get(171);
		if(linked==null) {try{linked=Linkage.keep(171,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(171,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches json_writer, the receiver of write_as_json().
	 */
	private static Object jsonWriter$172() {Linkage linked=Linkage.cells.get(172);
		if(linked==null) {try{linked=Linkage.keep(172,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_writer"),null);}catch(LinkageError e){linked=Linkage.keep(172,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sends convert_to_json() to the value itself, whatever it is, including the null from the
	 * unset test.
	 */
	private static Object convertToJson$173(Object arg0) {Linkage linked=Linkage.cells.get(173);
		if(linked==null) {try{linked=Linkage.keep(173,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"convert_to_json()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(173,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Caches Invoker.tupleBootstrap in cell 174. write_as_json() is the only site that links
	 * through it.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage linked=Linkage.cells.get(174);
		if(linked==null) {
			try{linked=Linkage.keep(174,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(174,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(174,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * The receiver json_writer, then the converted value, then the stream to write into.
	 */
	private static Object writeAsJson$175(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(175);
		if(linked==null) {try{linked=Linkage.keep(175,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_as_json()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(175,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sends string to the stream through the plain Invoker bootstrap. The same name, string,
	 * builds constants when it goes through stringBootstrap instead. Its result is the text that
	 * assert_equals checks.
	 */
	private static Object string$176(Object arg0) {Linkage linked=Linkage.cells.get(176);
		if(linked==null) {try{linked=Linkage.keep(176,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"string",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(176,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The receiver _self, then the expected text, then the actual text.
	 */
	private static Object assertEquals$177(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(177);
		if(linked==null) {try{linked=Linkage.keep(177,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(177,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global name int!world contains an exclamation mark and is passed to the bootstrap
	 * exactly as written.
	 */
	private static Object intWorld$178() {Linkage linked=Linkage.cells.get(178);
		if(linked==null) {try{linked=Linkage.keep(178,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","int!world"),null);}catch(LinkageError e){linked=Linkage.keep(178,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object symbol$179() {Linkage linked=Linkage.cells.get(179);
		if(linked==null) {try{linked=Linkage.keep(179,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"gis_universe"),null);}catch(LinkageError e){linked=Linkage.keep(179,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object symbol$180() {Linkage linked=Linkage.cells.get(180);
		if(linked==null) {try{linked=Linkage.keep(180,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",objects0Type(),"gis"),null);}catch(LinkageError e){linked=Linkage.keep(180,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new() with three arguments: the world class, then the gis_universe and gis symbols.
	 */
	private static Object new$181(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(181);
		if(linked==null) {try{linked=Linkage.keep(181,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(181,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * No parameters and an Object result: the type of every global-fetch and constant site.
	 */
	private static MethodType objects0Type() {
		Class<?>parameters[]={};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * One Object parameter: the type for sends such as convert_to_json() and new() on the stream
	 * class.
	 */
	private static MethodType objects1Type() {
		Class<?>parameters[]={Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Ten Object parameters, for the pseudo_text new_from_sectors() site. Each objectsNType helper
	 * builds a new MethodType, and its N must equal the argument count of the matching
	 * invokeExact.
	 */
	private static MethodType objects10Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects2Type() {
		Class<?>parameters[]={Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects3Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects4Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects5Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects6Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects8Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * The standard invokedynamic bootstrap shape: lookup, name and type in, CallSite out.
	 * findStatic needs a method of exactly this type.
	 */
	private static MethodType bootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,parameters);}
	/**
	 * Adds one String after the standard three: the text of a string or symbol constant.
	 */
	private static MethodType constantBootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class};
		return MethodType.methodType(CallSite.class,parameters);}
	/**
	 * Adds two Strings: the two parts of a global's name, such as "sw" and "coordinate".
	 */
	private static MethodType globalBootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
		return MethodType.methodType(CallSite.class,parameters);}

	/**
	 * Caches each lazily linked call site or bootstrap handle in a fixed slot (0 to 181); a slot
	 * stays null until first use and is then never replaced.
	 */
	private static final class Linkage {
		/**
		 * An index outside the array throws IndexOutOfBoundsException. AtomicReferenceArray gives
		 * each element volatile reads and writes, so a Linkage stored by one thread is seen fully
		 * built by others.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(182);
		/**
		 * The linked object: a CallSite for call-site helpers, or a MethodHandle for
		 * bootstrap-handle helpers. It is null whenever error is set.
		 */
		final Object value;
		/**
		 * Set when linking failed; get() throws this same instance on every call.
		 */
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value=value;
			this.error=error;}
		/**
		 * compareAndSet only succeeds on an empty cell. If two threads link the same cell at once,
		 * the first store wins and the other's result, success or failure, is dropped. Returning
		 * cells.get rather than the new object gives every caller the winning Linkage.
		 */
		static Linkage keep(int index,Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);}
		/**
		 * Checks error first, so a failed cell never hands back a value.
		 */
		Object get() {
			if(error!=null)
				throw error;
			return value;}
		/**
		 * args holds the lookup, the name, the MethodType, then any extra bootstrap strings.
		 * invokeWithArguments spreads them onto the bootstrap handle's parameters.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				// Accepts only a CallSite whose target type equals args[2], the type the helper
				// will later pass to invokeExact. Checking here turns a mismatch into one cached
				// link error instead of a WrongMethodTypeException on each call.
				if(result instanceof CallSite && ((CallSite)result).getTarget().type().equals(args[2]))
					return result;
				// The catch below wraps this throw in BootstrapMethodError, a LinkageError, so the
				// caller caches it. A wrong type is thrown as WrongMethodTypeException. Any other
				// result, including null, is thrown as ClassCastException.
				throw (result instanceof CallSite) ? new WrongMethodTypeException() : new ClassCastException();
			} catch(Error e) {
				// Errors pass through unchanged. Callers cache LinkageErrors; any other Error
				// leaves the cell empty, so the next call tries to link again.
				throw e;
			} catch(Throwable t) {
				// Any other throwable from the bootstrap, checked or unchecked, is wrapped so that
				// callers always see a LinkageError.
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Maps a reflective lookup failure to a LinkageError. Worked: NoSuchMethodException
		 * becomes NoSuchMethodError, IllegalAccessException becomes IllegalAccessError, and
		 * NoSuchFieldException becomes NoSuchFieldError. Any other kind, such as
		 * ClassNotFoundException, becomes IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			// If the exception already wraps a LinkageError, that error is returned as it is, with
			// no new wrapper.
			if(cause.getCause() instanceof LinkageError)
				return (LinkageError)cause.getCause();
			// IncompatibleClassChangeError is the fallback. The checks below replace it, and at
			// most one of them can match, because these three exception classes do not extend one
			// another.
			LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException)
				result = new IllegalAccessError(cause.getMessage());
			if(cause instanceof NoSuchMethodException)
				result = new NoSuchMethodError(cause.getMessage());
			if(cause instanceof NoSuchFieldException)
				result = new NoSuchFieldError(cause.getMessage());
			// The new error's cause is the reflective exception's own cause if there is one,
			// otherwise the exception itself, so the underlying failure stays in the stack trace.
			result.initCause(cause.getCause()==null ? cause : cause.getCause());
			return result;}
		/**
		 * Rethrows t unchanged and unwrapped, whether checked or not. T is inferred as
		 * RuntimeException at each call, and the cast is erased at run time, so no
		 * ClassCastException occurs. Callers write throw Linkage.pass(t) so the compiler sees the
		 * path end; the method never returns a value.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;}
	}
}
