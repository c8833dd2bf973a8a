/*
 * Checks that the module's JSON parser turns text into the right runtime values. Each test feeds a
 * literal to parse_from_string, which hands it to the json_parser global's parse_string(). The
 * result goes through verify_json_class, which compares class names, and then assert_equals
 * compares it with an expected value built by new_with or new_from_string. Every runtime value or
 * call goes through a private static accessor that owns one slot of Linkage.cells. On first use
 * the accessor links a call site through a bootstrap handle cached in a lower slot, then stores
 * either the site or the LinkageError. Later calls reuse that entry, so a failed link fails the
 * same way every time.
 */
package lanvetra.geojson.geojson_tests;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds only static members: the test entry points take the test object as _self, and every other
 * method is a private accessor or MethodType helper. The class keeps no instance state; the one
 * shared state is the slot array in the nested Linkage class.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class geojson_parse_json_test_case_938 {

	/**
	 * Worked escape case: the Java literal in string$7 gives the JSON text ["a","b\/c\""], and
	 * JSON turns \/ into / and \" into a quote, so the second element must equal b/c" as built by
	 * string$4. Java evaluates the arguments left to right, so the expected json_array is built
	 * before the parse and class check run, and assert_equals receives _self, expected and actual
	 * in that order.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_json_strings_in_array(Object _self) {
		// Strings in an array, escapes undone.
		assertEquals$13(_self,newWith$6(jsonArray$1(),string$3(),string$4()),verifyJsonClass$11(_self,parseFromString$9(_self,string$7()),jsonArray$10()));
		// Returns the shared empty tuple, so a test yields no values to whatever runs it; any
		// outcome comes only from the calls above.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The parse result is checked against the class of the global fetched as sw/true and then
	 * compared with Boolean.TRUE. The parser's value for true must therefore both report that
	 * class name and equal the Java Boolean passed here.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_true(Object _self) {
		// true is _true.
		assertEquals$18(_self,Boolean.TRUE,verifyJsonClass$17(_self,parseFromString$15(_self,string$14()),true$16()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Mirrors test_parse_true with the text false, the sw/false global as the class and
	 * Boolean.FALSE as the expected value; if boolean parsing changes, both tests change together.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_false(Object _self) {
		// false is _false.
		assertEquals$23(_self,Boolean.FALSE,verifyJsonClass$22(_self,parseFromString$20(_self,string$19()),false$21()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Worked number: the text -2.5e-3 is -2.5 × 10^-3 = -0.0025, the Double passed as expected.
	 * The exponent form checks that the parser reads e-notation, and the sw/float class check
	 * rules out a result of another numeric class.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_float(Object _self) {
		// A number with a fraction is a float.
		assertEquals$28(_self,Double.valueOf(-0.0025),verifyJsonClass$27(_self,parseFromString$25(_self,string$24()),float$26()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The text -42 has no fraction or exponent, so it must come back with the sw/integer class
	 * name and equal Integer -42. The leading minus sign is therefore read as part of the number.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_integer(Object _self) {
		// A whole number is an integer.
		assertEquals$33(_self,Integer.valueOf(-42),verifyJsonClass$32(_self,parseFromString$30(_self,string$29()),integer$31()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Worked number: 1000000000 × 1000000000 = 10^18, then 10^18 × 1000 = 10^21, each step through
	 * its own * dispatch site, and the test expects the text in string$37 to parse to that value.
	 * 10^21 is above Long.MAX_VALUE (about 9.22 × 10^18), so no Java int or long literal could
	 * hold it, and the parser must produce the sw/bignum class.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_bignum(Object _self) {
		// A wide whole number is a bignum.
		assertEquals$41(_self,binary$36(binary$35(Integer.valueOf(1000000000),Integer.valueOf(1000000000)),Integer.valueOf(1000)),verifyJsonClass$40(_self,parseFromString$38(_self,string$37()),bignum$39()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Expects a Java null from the text null. verify_json_class calls class_name on that null
	 * result and compares it with class_name of the sw/unset global, so this test depends on
	 * class_name dispatching on a null receiver.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_null(Object _self) {
		// null is unset.
		assertEquals$46(_self,null,verifyJsonClass$45(_self,parseFromString$43(_self,string$42()),unset$44()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The expected date is built by new_from_string with the text 2020-01-31 and the pattern
	 * #Y-#m-#d. The JSON text in string$51 is the same date inside quotes, so the parser must
	 * strip the quotes and recognise the date shape before the sw/date class check runs.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_date(Object _self) {
		// A 10-character date string is a date.
		assertEquals$55(_self,newFromString$50(date$47(),string$48(),string$49()),verifyJsonClass$54(_self,parseFromString$52(_self,string$51()),date$53()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * 2020-13-45 has the shape of a date, but month 13 and day 45 are out of range, so the parser
	 * has to fall back to a plain string. The expected value string$56 has no quotes while the
	 * JSON text string$57 has them, and the result's class must be sw/char16_vector.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_bad_date(Object _self) {
		// A 10-character string that is no date stays a string.
		assertEquals$61(_self,string$56(),verifyJsonClass$60(_self,parseFromString$58(_self,string$57()),char16Vector$59()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Builds the expected value from 2020-01-31T12:34:56 and the pattern #Y-#m-#dT#H:#M:#S. The T
	 * sits right after the ten date characters, and the parsed value must be a sw/date_time equal
	 * to the one built here.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_date_time(Object _self) {
		// A 19-character date-time string is a date_time.
		assertEquals$70(_self,newFromString$65(dateTime$62(),string$63(),string$64()),verifyJsonClass$69(_self,parseFromString$67(_self,string$66()),dateTime$68()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Hour 25 and minute 61 make 2020-01-31T25:61:00 invalid while keeping the date-time layout.
	 * The parser must return the unquoted text itself as a sw/char16_vector rather than a
	 * date_time.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_bad_date_time(Object _self) {
		// A 19-character string that is no date-time stays a string.
		assertEquals$76(_self,string$71(),verifyJsonClass$75(_self,parseFromString$73(_self,string$72()),char16Vector$74()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * new_with called with only the class gives the expected empty json_array. The parsed [] must
	 * carry the same class name, so an empty array stays a container of that class rather than
	 * becoming another value.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_empty_array(Object _self) {
		// [] is an empty json_array.
		assertEquals$83(_self,newWith$78(jsonArray$77()),verifyJsonClass$82(_self,parseFromString$80(_self,string$79()),jsonArray$81()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The features key is looked up twice, once for its size and once for its first element, and
	 * each lookup has its own string and lookup sites. The text holds one Feature with empty
	 * properties and a null geometry, so the size must be 1 and that element must be a
	 * json_feature even without a geometry.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_feature_collection(Object _self) {
		// A FeatureCollection and its features.
		Object featureCollection;
		// Kept in a local because verify_json_class returns the value it checked, which lets the
		// next two steps reuse the parsed collection without parsing again.
		featureCollection = verifyJsonClass$87(_self,parseFromString$85(_self,string$84()),jsonFeatureCollection$86());
		// Worked count: the features array in string$84 holds exactly one object, so the expected
		// size is Integer 1.
		assertEquals$91(_self,Integer.valueOf(1),size$90(at$89(featureCollection,string$88())));
		// The check's return value is not used; this step exists only for the class-name
		// comparison inside verify_json_class.
		verifyJsonClass$96(_self,first$94(at$93(featureCollection,string$92())),jsonFeature$95());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Descends three levels: the collection, its geometries array, then the first geometry's
	 * coordinates. The text [1,2] must come back as a json_array of Integer 1 and 2, and the
	 * geometry itself must be a json_point, so nested geometries get the same typing as top-level
	 * ones.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_geometry_collection(Object _self) {
		// A GeometryCollection and its geometries.
		Object geometryCollection;
		// Holds the value returned by verify_json_class, which is the parsed collection itself, so
		// the nested lookup on the next step starts from it.
		geometryCollection = verifyJsonClass$100(_self,parseFromString$98(_self,string$97()),jsonGeometryCollection$99());
		assertEquals$110(_self,newWith$102(jsonArray$101(),Integer.valueOf(1),Integer.valueOf(2)),at$109(verifyJsonClass$107(_self,first$105(at$104(geometryCollection,string$103())),jsonPoint$106()),string$108()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Checks two members of a Feature: properties against a json_object built from a, 1, b and a
	 * json_array holding true, and geometry as a json_point. The id u1 in the text is not checked
	 * by this test.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_feature(Object _self) {
		// A Feature, its properties and its geometry.
		Object feature;
		feature = verifyJsonClass$114(_self,parseFromString$112(_self,string$111()),jsonFeature$113());
		// The expected json_object is built with new_with taking the class and then a, 1, b and
		// the one-element array, the same order as in the properties text. The properties value
		// must also report the json_object class name.
		assertEquals$125(_self,newWith$120(jsonObject$115(),string$116(),Integer.valueOf(1),string$117(),newWith$119(jsonArray$118(),Boolean.TRUE)),verifyJsonClass$124(_self,at$122(feature,string$121()),jsonObject$123()));
		// The geometry's coordinates [3,4] are not compared; only its class name must match
		// json_point, and the returned value is dropped.
		verifyJsonClass$129(_self,at$127(feature,string$126()),jsonPoint$128());
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The expected json_world comes from mock_json_world, built from the same three fields as the
	 * text in string$131: type, universe_name and world_name. The mock gives world_name before
	 * universe_name while the text gives universe_name first, so this test passes only if the
	 * equality used by assert_equals does not depend on key order.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_world(Object _self) {
		// An swldy_world object is a json_world.
		assertEquals$135(_self,mockJsonWorld$130(_self),verifyJsonClass$134(_self,parseFromString$132(_self,string$131()),jsonWorld$133()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Worked mix: coordinates [1.5,-2] must come back as Double 1.5 and Integer -2 in one
	 * json_array. Each coordinate therefore keeps its own numeric class rather than both being
	 * read as floats.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_point(Object _self) {
		// A Point is a json_point.
		assertEquals$144(_self,newWith$137(jsonArray$136(),Double.valueOf(1.5),Integer.valueOf(-2)),at$143(verifyJsonClass$141(_self,parseFromString$139(_self,string$138()),jsonPoint$140()),string$142()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The text says type Point, yet the expected class is json_text, so the geom_type text inside
	 * swldy_properties must decide the class. The swldy_properties member must also equal a
	 * json_object of geom_type/text and string/hi.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_text(Object _self) {
		// A Point whose swldy_properties say geom_type text is a json_text.
		assertEquals$157(_self,newWith$150(jsonObject$145(),string$146(),string$147(),string$148(),string$149()),at$156(verifyJsonClass$154(_self,parseFromString$152(_self,string$151()),jsonText$153()),string$155()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Two positions, [0,0] and [10,5], must become a json_array of two json_arrays of Integers.
	 * The inner arrays are built first because they are arguments of the outer new_with, which
	 * mirrors the nesting of coordinates.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_line_string(Object _self) {
		// A LineString is a json_linestring.
		assertEquals$170(_self,newWith$163(jsonArray$158(),newWith$160(jsonArray$159(),Integer.valueOf(0),Integer.valueOf(0)),newWith$162(jsonArray$161(),Integer.valueOf(10),Integer.valueOf(5))),at$169(verifyJsonClass$167(_self,parseFromString$165(_self,string$164()),jsonLinestring$166()),string$168()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Worked ring: [0,0],[4,0],[0,4],[0,0] has four positions, with the last repeating the first
	 * to close the ring. The ring sits inside one more array because a Polygon's coordinates hold
	 * a list of rings, so the expected value nests json_array three deep.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_polygon(Object _self) {
		// A Polygon is a json_polygon with one ring.
		assertEquals$189(_self,newWith$182(jsonArray$171(),newWith$181(jsonArray$172(),newWith$174(jsonArray$173(),Integer.valueOf(0),Integer.valueOf(0)),newWith$176(jsonArray$175(),Integer.valueOf(4),Integer.valueOf(0)),newWith$178(jsonArray$177(),Integer.valueOf(0),Integer.valueOf(4)),newWith$180(jsonArray$179(),Integer.valueOf(0),Integer.valueOf(0)))),at$188(verifyJsonClass$186(_self,parseFromString$184(_self,string$183()),jsonPolygon$185()),string$187()));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The outer ring [0,0],[9,0],[0,9],[0,0] encloses the hole [1,1],[2,1],[1,2],[1,1]. The test
	 * counts 2 rings and compares only the last one, so ring order must be kept as written; the
	 * outer ring's content is not checked.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__test_parse_polygon_with_hole(Object _self) {
		// A Polygon with a hole keeps both rings.
		Object rings;
		// The rings array is read once and stored, so that size and last both work on the same
		// parsed value.
		rings = at$195(verifyJsonClass$193(_self,parseFromString$191(_self,string$190()),jsonPolygon$192()),string$194());
		// Worked count: the coordinates in string$190 list two rings, the outer one and the hole,
		// so the expected size is Integer 2.
		assertEquals$197(_self,Integer.valueOf(2),size$196(rings));
		assertEquals$209(_self,newWith$207(jsonArray$198(),newWith$200(jsonArray$199(),Integer.valueOf(1),Integer.valueOf(1)),newWith$202(jsonArray$201(),Integer.valueOf(2),Integer.valueOf(1)),newWith$204(jsonArray$203(),Integer.valueOf(1),Integer.valueOf(2)),newWith$206(jsonArray$205(),Integer.valueOf(1),Integer.valueOf(1))),last$208(rings));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * _self is not used. The parser comes from the json_parser global on each call, and
	 * parse_string() receives a_string unchanged, so every test shares this one parsing path and a
	 * change of parser affects all of them.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__parse_from_string(Object _self, Object a_string) {
		// Parses a_string with the module's parser.
		return parseString$211(jsonParser$210(),a_string);
	}

	/**
	 * Compares class names, not class objects: class_name of the expected class is passed first
	 * and class_name of a_value second, the same expected-then-actual order the tests use.
	 * Returning a_value lets callers wrap a parse call and keep chaining lookups on its result.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__verify_json_class(Object _self, Object a_value, Object a_class) {
		// Checks that a_value is exactly of a_class; returns a_value.
		assertEquals$214(_self,className$212(a_class),className$213(a_value));
		return a_value;
	}

	/**
	 * new_with gets the json_world class and then three key/value pairs: type/swldy_world,
	 * world_name/gis and universe_name/gis_universe. These match the fields of the text parsed in
	 * test_parse_world, but world_name and universe_name appear here in the opposite order.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object geojson_parse_json_test_case__mock_json_world(Object _self) {
		// The json_world that the world text of test_parse_world gives.
		return newWith$222(jsonWorld$215(),string$216(),string$217(),string$218(),string$219(),string$220(),string$221());
	}

	/**
	 * Slot 0 holds the handle to GlobalAccessor.bootstrapFetcher2, looked up with
	 * globalBootstrapType: lookup, name, type and two String arguments. A
	 * ReflectiveOperationException from findStatic is turned into a LinkageError by
	 * Linkage.failure, and a LinkageError is stored as it is, so every later call rethrows that
	 * same error from get().
	 */
	private static MethodHandle bootstrapFetcher2Handle() {
		Linkage linked=Linkage.cells.get(0);
		// Two threads may both see null here and both look up the handle. keep's compare-and-set
		// stores only the first result, and both threads then return that stored entry.
		if(linked==null) {
			try{linked=Linkage.keep(0,MethodHandles.lookup().findStatic(GlobalAccessor.class,
			"bootstrapFetcher2",globalBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(0,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(0,null,e);}}
		// get() either returns the handle or throws the stored LinkageError. The cast holds
		// because only a findStatic result, or null next to an error, is ever stored in this slot.
		return ((MethodHandle)linked.get());}
	/**
	 * Every value and call accessor below follows this pattern: read the slot, link on first use
	 * through Linkage.site with the bootstrap handle, the lookup, the site name, the expected
	 * MethodType and any constant arguments, then invoke the current target. Here objects0Type
	 * means the target takes no arguments; it yields the global named by the pair krn and
	 * json_array.
	 */
	private static Object jsonArray$1() {Linkage linked=Linkage.cells.get(1);
		// bootstrapFetcher2Handle is called inside the try, so a failure to find the bootstrap
		// method is also caught here as a LinkageError and stored in this slot. The site then
		// fails the same way without retrying the lookup.
		if(linked==null) {try{linked=Linkage.keep(1,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(1,null,e);}}
		// invokeExact needs the call shape to match the target type exactly, and Linkage.site
		// already checked the target against objects0Type. getTarget is read on each call, so a
		// site whose target is changed later is followed. Any Throwable, checked or not, is
		// rethrown unchanged through Linkage.pass.
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 2 holds the handle to ConstantBuilder.stringBootstrap, looked up with
	 * constantBootstrapType, whose fourth parameter carries the literal text. Every string$
	 * accessor links through this one cached handle.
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
	 * The literal a is passed as the extra bootstrap argument, so the text is fixed when the site
	 * is linked and later calls only invoke the site. This is the first element expected by
	 * test_parse_json_strings_in_array.
	 */
	private static Object string$3() {Linkage linked=Linkage.cells.get(3);
		if(linked==null) {try{linked=Linkage.keep(3,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(3,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Holds four characters: b, a slash, c and a double quote. This is what the JSON escapes \/
	 * and \" in string$7 must decode to.
	 */
	private static Object string$4() {Linkage linked=Linkage.cells.get(4);
		if(linked==null) {try{linked=Linkage.keep(4,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b/c\""),null);}catch(LinkageError e){linked=Linkage.keep(4,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 5 holds the handle to Invoker.bootstrap, looked up with the plain three-argument
	 * bootstrapType. Sites linked through it carry the selector as their name, for example
	 * new_with(), size, first, last, class_name and parse_string().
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
	 * new_with() with objects3Type: the class plus two elements. Each call site has its own slot
	 * even where the selector and arity repeat elsewhere, so a link failure here affects only this
	 * expression.
	 */
	private static Object newWith$6(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(6);
		if(linked==null) {try{linked=Linkage.keep(6,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(6,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The Java literal writes each JSON backslash as a doubled backslash, so the parser receives
	 * ["a","b\/c\""] with the JSON escapes still in it.
	 */
	private static Object string$7() {Linkage linked=Linkage.cells.get(7);
		if(linked==null) {try{linked=Linkage.keep(7,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"[\"a\",\"b\\/c\\\"\"]"),null);}catch(LinkageError e){linked=Linkage.keep(7,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 8 holds the handle to Invoker.bootstrapPrivate. The sites for this class's own
	 * parse_from_string(), mock_json_world() and most verify_json_class() calls link through it,
	 * while calls on library values use invokerHandle.
	 */
	private static MethodHandle bootstrapPrivateHandle() {
		Linkage linked=Linkage.cells.get(8);
		if(linked==null) {
			try{linked=Linkage.keep(8,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(8,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(8,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * objects2Type matches the two arguments, _self and the JSON text. The site targets the
	 * parse_from_string() selector and is dispatched through the private bootstrap rather than by
	 * a direct Java call.
	 */
	private static Object parseFromString$9(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(9);
		if(linked==null) {try{linked=Linkage.keep(9,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(9,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A second site for the same global as jsonArray$1, with its own slot. This one supplies the
	 * class for the check, while slot 1 supplies the receiver that builds the expected array.
	 */
	private static Object jsonArray$10() {Linkage linked=Linkage.cells.get(10);
		if(linked==null) {try{linked=Linkage.keep(10,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(10,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Takes _self, the parsed value and the class. Its result is the value itself, which becomes
	 * the actual argument of assertEquals$13.
	 */
	private static Object verifyJsonClass$11(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(11);
		if(linked==null) {try{linked=Linkage.keep(11,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(11,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 12 holds the handle to Invoker.tupleBootstrapPrivate, used for every assert_equals()
	 * site and for a few verify_json_class() sites. It is looked up with the same bootstrapType as
	 * the other Invoker handles, so only the bootstrap method differs.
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
	 * The arguments are _self, expected and actual; the test method ignores the result.
	 */
	private static Object assertEquals$13(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(13);
		if(linked==null) {try{linked=Linkage.keep(13,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(13,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The four letters true are sent as JSON text, not as a Java boolean; the parser must map them
	 * to Boolean.TRUE.
	 */
	private static Object string$14() {Linkage linked=Linkage.cells.get(14);
		if(linked==null) {try{linked=Linkage.keep(14,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"true"),null);}catch(LinkageError e){linked=Linkage.keep(14,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$15(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(15);
		if(linked==null) {try{linked=Linkage.keep(15,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(15,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The global named by sw and true serves only as the class argument of the check: class_name
	 * of it must equal class_name of the parsed value.
	 */
	private static Object true$16() {Linkage linked=Linkage.cells.get(16);
		if(linked==null) {try{linked=Linkage.keep(16,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","true"),null);}catch(LinkageError e){linked=Linkage.keep(16,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$17(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(17);
		if(linked==null) {try{linked=Linkage.keep(17,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(17,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$18(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(18);
		if(linked==null) {try{linked=Linkage.keep(18,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(18,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$19() {Linkage linked=Linkage.cells.get(19);
		if(linked==null) {try{linked=Linkage.keep(19,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"false"),null);}catch(LinkageError e){linked=Linkage.keep(19,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$20(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(20);
		if(linked==null) {try{linked=Linkage.keep(20,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(20,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Class argument for test_parse_false, looked up the same way as true$16 but with the name
	 * false.
	 */
	private static Object false$21() {Linkage linked=Linkage.cells.get(21);
		if(linked==null) {try{linked=Linkage.keep(21,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","false"),null);}catch(LinkageError e){linked=Linkage.keep(21,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$22(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(22);
		if(linked==null) {try{linked=Linkage.keep(22,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(22,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$23(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(23);
		if(linked==null) {try{linked=Linkage.keep(23,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(23,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Worked value: mantissa -2.5 and exponent -3 give -2.5 × 0.001 = -0.0025.
	 */
	private static Object string$24() {Linkage linked=Linkage.cells.get(24);
		if(linked==null) {try{linked=Linkage.keep(24,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"-2.5e-3"),null);}catch(LinkageError e){linked=Linkage.keep(24,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$25(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(25);
		if(linked==null) {try{linked=Linkage.keep(25,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(25,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Global used only as the expected class of the parsed -0.0025; its class name must match the
	 * parse result's.
	 */
	private static Object float$26() {Linkage linked=Linkage.cells.get(26);
		if(linked==null) {try{linked=Linkage.keep(26,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","float"),null);}catch(LinkageError e){linked=Linkage.keep(26,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$27(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(27);
		if(linked==null) {try{linked=Linkage.keep(27,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(27,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$28(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(28);
		if(linked==null) {try{linked=Linkage.keep(28,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(28,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The text -42 has no decimal point and no exponent, so only its sign and digits separate it
	 * from the float case.
	 */
	private static Object string$29() {Linkage linked=Linkage.cells.get(29);
		if(linked==null) {try{linked=Linkage.keep(29,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"-42"),null);}catch(LinkageError e){linked=Linkage.keep(29,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$30(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(30);
		if(linked==null) {try{linked=Linkage.keep(30,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(30,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected class of the parsed -42; a float or bignum result would report a different class
	 * name and fail the check.
	 */
	private static Object integer$31() {Linkage linked=Linkage.cells.get(31);
		if(linked==null) {try{linked=Linkage.keep(31,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","integer"),null);}catch(LinkageError e){linked=Linkage.keep(31,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$32(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(32);
		if(linked==null) {try{linked=Linkage.keep(32,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(32,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$33(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(33);
		if(linked==null) {try{linked=Linkage.keep(33,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(33,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot 34 holds the handle to BinaryDispatcher.bootstrap. Sites linked through it carry an
	 * operator as their name, here *, and take the two operands as arguments.
	 */
	private static MethodHandle binaryDispatcherHandle() {
		Linkage linked=Linkage.cells.get(34);
		if(linked==null) {
			try{linked=Linkage.keep(34,MethodHandles.lookup().findStatic(BinaryDispatcher.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(34,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(34,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Inner product: 1000000000 × 1000000000 = 10^18. Its result becomes the left operand of
	 * binary$36.
	 */
	private static Object binary$35(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(35);
		if(linked==null) {try{linked=Linkage.keep(35,Linkage.site(binaryDispatcherHandle(),MethodHandles.lookup(),
		"*",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(35,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Outer product: 10^18 × 1000 = 10^21, the expected bignum value. The two multiplications use
	 * separate slots and sites, each linked on its own first use.
	 */
	private static Object binary$36(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(36);
		if(linked==null) {try{linked=Linkage.keep(36,Linkage.site(binaryDispatcherHandle(),MethodHandles.lookup(),
		"*",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(36,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Decimal text that test_parse_bignum compares with the product built by binary$35 and
	 * binary$36.
	 */
	private static Object string$37() {Linkage linked=Linkage.cells.get(37);
		if(linked==null) {try{linked=Linkage.keep(37,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"1000000000000000000000"),null);}catch(LinkageError e){linked=Linkage.keep(37,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$38(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(38);
		if(linked==null) {try{linked=Linkage.keep(38,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(38,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected class of the parsed wide number; a value of another numeric class would fail the
	 * class-name comparison.
	 */
	private static Object bignum$39() {Linkage linked=Linkage.cells.get(39);
		if(linked==null) {try{linked=Linkage.keep(39,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","bignum"),null);}catch(LinkageError e){linked=Linkage.keep(39,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$40(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(40);
		if(linked==null) {try{linked=Linkage.keep(40,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(40,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$41(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(41);
		if(linked==null) {try{linked=Linkage.keep(41,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(41,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The JSON literal null, which test_parse_null expects to parse to a Java null.
	 */
	private static Object string$42() {Linkage linked=Linkage.cells.get(42);
		if(linked==null) {try{linked=Linkage.keep(42,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"null"),null);}catch(LinkageError e){linked=Linkage.keep(42,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$43(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(43);
		if(linked==null) {try{linked=Linkage.keep(43,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(43,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Only its class name is used: the parsed null must report the same class_name as this global.
	 */
	private static Object unset$44() {Linkage linked=Linkage.cells.get(44);
		if(linked==null) {try{linked=Linkage.keep(44,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","unset"),null);}catch(LinkageError e){linked=Linkage.keep(44,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$45(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(45);
		if(linked==null) {try{linked=Linkage.keep(45,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(45,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$46(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(46);
		if(linked==null) {try{linked=Linkage.keep(46,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(46,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver of new_from_string() when the expected date is built; date$53 is a separate site
	 * for the same global, used as the class to check.
	 */
	private static Object date$47() {Linkage linked=Linkage.cells.get(47);
		if(linked==null) {try{linked=Linkage.keep(47,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date"),null);}catch(LinkageError e){linked=Linkage.keep(47,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$48() {Linkage linked=Linkage.cells.get(48);
		if(linked==null) {try{linked=Linkage.keep(48,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-01-31"),null);}catch(LinkageError e){linked=Linkage.keep(48,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$49() {Linkage linked=Linkage.cells.get(49);
		// Pattern paired with 2020-01-31 in new_from_string(). Its dashes line up with those in
		// the date text, and the expected date is only as right as this pattern.
		if(linked==null) {try{linked=Linkage.keep(49,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"#Y-#m-#d"),null);}catch(LinkageError e){linked=Linkage.keep(49,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_from_string() takes the class, the text and the pattern, three arguments under
	 * objects3Type; the date it builds is the expected value in test_parse_date.
	 */
	private static Object newFromString$50(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(50);
		if(linked==null) {try{linked=Linkage.keep(50,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_string()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(50,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The same date inside JSON quotes, so the parser receives a string token of twelve
	 * characters: the ten date characters plus the two quotes.
	 */
	private static Object string$51() {Linkage linked=Linkage.cells.get(51);
		if(linked==null) {try{linked=Linkage.keep(51,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"2020-01-31\""),null);}catch(LinkageError e){linked=Linkage.keep(51,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$52(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(52);
		if(linked==null) {try{linked=Linkage.keep(52,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(52,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object date$53() {Linkage linked=Linkage.cells.get(53);
		if(linked==null) {try{linked=Linkage.keep(53,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date"),null);}catch(LinkageError e){linked=Linkage.keep(53,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$54(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(54);
		if(linked==null) {try{linked=Linkage.keep(54,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(54,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$55(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(55);
		if(linked==null) {try{linked=Linkage.keep(55,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(55,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The unquoted expected value: the parser must hand back the string content without its JSON
	 * quotes.
	 */
	private static Object string$56() {Linkage linked=Linkage.cells.get(56);
		if(linked==null) {try{linked=Linkage.keep(56,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-13-45"),null);}catch(LinkageError e){linked=Linkage.keep(56,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The bad date inside JSON quotes; it differs from string$56 only by those two quote
	 * characters.
	 */
	private static Object string$57() {Linkage linked=Linkage.cells.get(57);
		if(linked==null) {try{linked=Linkage.keep(57,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"2020-13-45\""),null);}catch(LinkageError e){linked=Linkage.keep(57,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$58(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(58);
		if(linked==null) {try{linked=Linkage.keep(58,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(58,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Class the bad date must keep; its name must match class_name of the parsed value.
	 */
	private static Object char16Vector$59() {Linkage linked=Linkage.cells.get(59);
		if(linked==null) {try{linked=Linkage.keep(59,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","char16_vector"),null);}catch(LinkageError e){linked=Linkage.keep(59,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$60(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(60);
		if(linked==null) {try{linked=Linkage.keep(60,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(60,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$61(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(61);
		if(linked==null) {try{linked=Linkage.keep(61,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(61,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver of new_from_string() for the expected date_time; dateTime$68 is the separate site
	 * that supplies the same global as the class to check.
	 */
	private static Object dateTime$62() {Linkage linked=Linkage.cells.get(62);
		if(linked==null) {try{linked=Linkage.keep(62,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date_time"),null);}catch(LinkageError e){linked=Linkage.keep(62,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$63() {Linkage linked=Linkage.cells.get(63);
		if(linked==null) {try{linked=Linkage.keep(63,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-01-31T12:34:56"),null);}catch(LinkageError e){linked=Linkage.keep(63,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$64() {Linkage linked=Linkage.cells.get(64);
		if(linked==null) {try{linked=Linkage.keep(64,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"#Y-#m-#dT#H:#M:#S"),null);}catch(LinkageError e){linked=Linkage.keep(64,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Same selector and arity as newFromString$50, but a site and slot of its own; it builds the
	 * expected date_time.
	 */
	private static Object newFromString$65(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(65);
		if(linked==null) {try{linked=Linkage.keep(65,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_from_string()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(65,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$66() {Linkage linked=Linkage.cells.get(66);
		if(linked==null) {try{linked=Linkage.keep(66,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"2020-01-31T12:34:56\""),null);}catch(LinkageError e){linked=Linkage.keep(66,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$67(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(67);
		if(linked==null) {try{linked=Linkage.keep(67,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(67,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object dateTime$68() {Linkage linked=Linkage.cells.get(68);
		if(linked==null) {try{linked=Linkage.keep(68,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","date_time"),null);}catch(LinkageError e){linked=Linkage.keep(68,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$69(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(69);
		if(linked==null) {try{linked=Linkage.keep(69,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(69,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$70(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(70);
		if(linked==null) {try{linked=Linkage.keep(70,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(70,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected unquoted text for the bad date-time. Hour 25 and minute 61 are out of range while
	 * the layout still matches the date-time pattern.
	 */
	private static Object string$71() {Linkage linked=Linkage.cells.get(71);
		if(linked==null) {try{linked=Linkage.keep(71,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"2020-01-31T25:61:00"),null);}catch(LinkageError e){linked=Linkage.keep(71,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$72() {Linkage linked=Linkage.cells.get(72);
		if(linked==null) {try{linked=Linkage.keep(72,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"\"2020-01-31T25:61:00\""),null);}catch(LinkageError e){linked=Linkage.keep(72,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$73(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(73);
		if(linked==null) {try{linked=Linkage.keep(73,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(73,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Second site for the char16_vector class, used by the bad date-time check; it is independent
	 * of char16Vector$59.
	 */
	private static Object char16Vector$74() {Linkage linked=Linkage.cells.get(74);
		if(linked==null) {try{linked=Linkage.keep(74,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"sw","char16_vector"),null);}catch(LinkageError e){linked=Linkage.keep(74,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$75(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(75);
		if(linked==null) {try{linked=Linkage.keep(75,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(75,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$76(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(76);
		if(linked==null) {try{linked=Linkage.keep(76,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(76,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$77() {Linkage linked=Linkage.cells.get(77);
		if(linked==null) {try{linked=Linkage.keep(77,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(77,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The one-argument form of new_with(), under objects1Type: the class alone, which gives the
	 * expected empty array.
	 */
	private static Object newWith$78(Object arg0) {Linkage linked=Linkage.cells.get(78);
		if(linked==null) {try{linked=Linkage.keep(78,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(78,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * An opening and a closing bracket with no whitespace between them.
	 */
	private static Object string$79() {Linkage linked=Linkage.cells.get(79);
		if(linked==null) {try{linked=Linkage.keep(79,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"[]"),null);}catch(LinkageError e){linked=Linkage.keep(79,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$80(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(80);
		if(linked==null) {try{linked=Linkage.keep(80,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(80,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$81() {Linkage linked=Linkage.cells.get(81);
		if(linked==null) {try{linked=Linkage.keep(81,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(81,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$82(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(82);
		if(linked==null) {try{linked=Linkage.keep(82,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(82,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$83(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(83);
		if(linked==null) {try{linked=Linkage.keep(83,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(83,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * One Feature inside features, with properties {} and geometry null, so the collection holds
	 * exactly one element whose geometry is absent.
	 */
	private static Object string$84() {Linkage linked=Linkage.cells.get(84);
		if(linked==null) {try{linked=Linkage.keep(84,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{},\"geometry\":null}]}"),null);}catch(LinkageError e){linked=Linkage.keep(84,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$85(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(85);
		if(linked==null) {try{linked=Linkage.keep(85,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(85,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected class of the top-level value parsed from string$84; the value returned by the check
	 * is what test_parse_feature_collection keeps.
	 */
	private static Object jsonFeatureCollection$86() {Linkage linked=Linkage.cells.get(86);
		if(linked==null) {try{linked=Linkage.keep(86,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_feature_collection"),null);}catch(LinkageError e){linked=Linkage.keep(86,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$87(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(87);
		if(linked==null) {try{linked=Linkage.keep(87,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(87,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$88() {Linkage linked=Linkage.cells.get(88);
		if(linked==null) {try{linked=Linkage.keep(88,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"features"),null);}catch(LinkageError e){linked=Linkage.keep(88,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Takes the collection and the key string features. The selector is the name given to the site
	 * and is resolved by the Invoker bootstrap; the test uses the result as the value stored under
	 * that key.
	 */
	private static Object at$89(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(89);
		if(linked==null) {try{linked=Linkage.keep(89,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(89,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sizes the features array. The result is compared with Integer 1, so it must equal that
	 * Integer under assert_equals.
	 */
	private static Object size$90(Object arg0) {Linkage linked=Linkage.cells.get(90);
		if(linked==null) {try{linked=Linkage.keep(90,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"size",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(90,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$91(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(91);
		if(linked==null) {try{linked=Linkage.keep(91,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(91,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$92() {Linkage linked=Linkage.cells.get(92);
		if(linked==null) {try{linked=Linkage.keep(92,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"features"),null);}catch(LinkageError e){linked=Linkage.keep(92,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object at$93(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(93);
		if(linked==null) {try{linked=Linkage.keep(93,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(93,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Takes the first element of the features array, the single Feature in the text.
	 */
	private static Object first$94(Object arg0) {Linkage linked=Linkage.cells.get(94);
		if(linked==null) {try{linked=Linkage.keep(94,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"first",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(94,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonFeature$95() {Linkage linked=Linkage.cells.get(95);
		if(linked==null) {try{linked=Linkage.keep(95,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_feature"),null);}catch(LinkageError e){linked=Linkage.keep(95,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Its result is discarded by test_parse_feature_collection, which needs only the class-name
	 * comparison.
	 */
	private static Object verifyJsonClass$96(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(96);
		if(linked==null) {try{linked=Linkage.keep(96,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(96,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$97() {Linkage linked=Linkage.cells.get(97);
		// A GeometryCollection holding one Point at [1,2]; the test reaches the Point through
		// geometries and then reads its coordinates.
		if(linked==null) {try{linked=Linkage.keep(97,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"GeometryCollection\",\"geometries\":[{\"type\":\"Point\",\"coordinates\":[1,2]}]}"),null);}catch(LinkageError e){linked=Linkage.keep(97,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$98(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(98);
		if(linked==null) {try{linked=Linkage.keep(98,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(98,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonGeometryCollection$99() {Linkage linked=Linkage.cells.get(99);
		if(linked==null) {try{linked=Linkage.keep(99,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_geometry_collection"),null);}catch(LinkageError e){linked=Linkage.keep(99,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$100(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(100);
		if(linked==null) {try{linked=Linkage.keep(100,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(100,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$101() {Linkage linked=Linkage.cells.get(101);
		if(linked==null) {try{linked=Linkage.keep(101,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(101,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected coordinates of the nested Point: the class plus Integer 1 and Integer 2.
	 */
	private static Object newWith$102(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(102);
		if(linked==null) {try{linked=Linkage.keep(102,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(102,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$103() {Linkage linked=Linkage.cells.get(103);
		if(linked==null) {try{linked=Linkage.keep(103,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"geometries"),null);}catch(LinkageError e){linked=Linkage.keep(103,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Looks up the geometries member of the parsed collection; first$105 then takes its only
	 * element.
	 */
	private static Object at$104(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(104);
		if(linked==null) {try{linked=Linkage.keep(104,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(104,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object first$105(Object arg0) {Linkage linked=Linkage.cells.get(105);
		if(linked==null) {try{linked=Linkage.keep(105,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"first",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(105,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonPoint$106() {Linkage linked=Linkage.cells.get(106);
		if(linked==null) {try{linked=Linkage.keep(106,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_point"),null);}catch(LinkageError e){linked=Linkage.keep(106,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$107(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(107);
		if(linked==null) {try{linked=Linkage.keep(107,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(107,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Key of the nested Point's position array, read after that Point has passed its class check.
	 */
	private static Object string$108() {Linkage linked=Linkage.cells.get(108);
		if(linked==null) {try{linked=Linkage.keep(108,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(108,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object at$109(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(109);
		if(linked==null) {try{linked=Linkage.keep(109,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(109,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$110(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(110);
		if(linked==null) {try{linked=Linkage.keep(110,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(110,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$111() {Linkage linked=Linkage.cells.get(111);
		// Feature text with an id, a properties object mapping a to 1 and b to [true], and a Point
		// geometry at [3,4]. The test reads properties and geometry but never id.
		if(linked==null) {try{linked=Linkage.keep(111,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"Feature\",\"id\":\"u1\",\"properties\":{\"a\":1,\"b\":[true]},\"geometry\":{\"type\":\"Point\",\"coordinates\":[3,4]}}"),null);}catch(LinkageError e){linked=Linkage.keep(111,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$112(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(112);
		if(linked==null) {try{linked=Linkage.keep(112,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(112,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonFeature$113() {Linkage linked=Linkage.cells.get(113);
		if(linked==null) {try{linked=Linkage.keep(113,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_feature"),null);}catch(LinkageError e){linked=Linkage.keep(113,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$114(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(114);
		if(linked==null) {try{linked=Linkage.keep(114,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(114,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Receiver for building the expected properties object; jsonObject$123 is the separate site
	 * that supplies the same global as the class to check.
	 */
	private static Object jsonObject$115() {Linkage linked=Linkage.cells.get(115);
		if(linked==null) {try{linked=Linkage.keep(115,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(115,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$116() {Linkage linked=Linkage.cells.get(116);
		if(linked==null) {try{linked=Linkage.keep(116,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"a"),null);}catch(LinkageError e){linked=Linkage.keep(116,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$117() {Linkage linked=Linkage.cells.get(117);
		if(linked==null) {try{linked=Linkage.keep(117,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"b"),null);}catch(LinkageError e){linked=Linkage.keep(117,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$118() {Linkage linked=Linkage.cells.get(118);
		if(linked==null) {try{linked=Linkage.keep(118,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(118,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_array with the single element Boolean.TRUE, matching the b member [true]; objects2Type
	 * covers the class plus one element.
	 */
	private static Object newWith$119(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(119);
		if(linked==null) {try{linked=Linkage.keep(119,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(119,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Five arguments: the json_object class, then a, 1, b and the one-element array, in the same
	 * key/value order as the properties text.
	 */
	private static Object newWith$120(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(120);
		if(linked==null) {try{linked=Linkage.keep(120,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(120,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$121() {Linkage linked=Linkage.cells.get(121);
		if(linked==null) {try{linked=Linkage.keep(121,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"properties"),null);}catch(LinkageError e){linked=Linkage.keep(121,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Looks up properties on the parsed feature; the value is class-checked before it is compared.
	 */
	private static Object at$122(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(122);
		if(linked==null) {try{linked=Linkage.keep(122,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(122,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonObject$123() {Linkage linked=Linkage.cells.get(123);
		if(linked==null) {try{linked=Linkage.keep(123,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(123,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$124(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(124);
		if(linked==null) {try{linked=Linkage.keep(124,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(124,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$125(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(125);
		if(linked==null) {try{linked=Linkage.keep(125,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(125,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$126() {Linkage linked=Linkage.cells.get(126);
		if(linked==null) {try{linked=Linkage.keep(126,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"geometry"),null);}catch(LinkageError e){linked=Linkage.keep(126,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Looks up geometry on the parsed feature, which the text gives as a Point.
	 */
	private static Object at$127(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(127);
		if(linked==null) {try{linked=Linkage.keep(127,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(127,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonPoint$128() {Linkage linked=Linkage.cells.get(128);
		if(linked==null) {try{linked=Linkage.keep(128,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_point"),null);}catch(LinkageError e){linked=Linkage.keep(128,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Its result is dropped by test_parse_feature; only the json_point class-name comparison
	 * matters here.
	 */
	private static Object verifyJsonClass$129(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(129);
		if(linked==null) {try{linked=Linkage.keep(129,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(129,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Dispatches mock_json_world() on _self through the private bootstrap; it supplies the
	 * expected value for test_parse_world.
	 */
	private static Object mockJsonWorld$130(Object arg0) {Linkage linked=Linkage.cells.get(130);
		if(linked==null) {try{linked=Linkage.keep(130,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"mock_json_world()",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(130,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$131() {Linkage linked=Linkage.cells.get(131);
		// An swldy_world object with universe_name gis_universe and world_name gis. Unlike the
		// other texts it carries no GeoJSON geometry type.
		if(linked==null) {try{linked=Linkage.keep(131,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"swldy_world\",\"universe_name\":\"gis_universe\",\"world_name\":\"gis\"}"),null);}catch(LinkageError e){linked=Linkage.keep(131,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$132(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(132);
		if(linked==null) {try{linked=Linkage.keep(132,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(132,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected class of the parsed world text; jsonWorld$215 is a separate site for the same
	 * global, used by mock_json_world.
	 */
	private static Object jsonWorld$133() {Linkage linked=Linkage.cells.get(133);
		if(linked==null) {try{linked=Linkage.keep(133,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_world"),null);}catch(LinkageError e){linked=Linkage.keep(133,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$134(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(134);
		if(linked==null) {try{linked=Linkage.keep(134,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(134,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$135(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(135);
		if(linked==null) {try{linked=Linkage.keep(135,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(135,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$136() {Linkage linked=Linkage.cells.get(136);
		if(linked==null) {try{linked=Linkage.keep(136,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(136,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$137(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(137);
		if(linked==null) {try{linked=Linkage.keep(137,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(137,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$138() {Linkage linked=Linkage.cells.get(138);
		// A Point whose first coordinate has a fraction and whose second does not, so one array
		// holds both numeric classes.
		if(linked==null) {try{linked=Linkage.keep(138,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"Point\",\"coordinates\":[1.5,-2]}"),null);}catch(LinkageError e){linked=Linkage.keep(138,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Parses the Point text; the result is class-checked and then read for its coordinates.
	 */
	private static Object parseFromString$139(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(139);
		if(linked==null) {try{linked=Linkage.keep(139,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(139,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonPoint$140() {Linkage linked=Linkage.cells.get(140);
		if(linked==null) {try{linked=Linkage.keep(140,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_point"),null);}catch(LinkageError e){linked=Linkage.keep(140,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$141(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(141);
		if(linked==null) {try{linked=Linkage.keep(141,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(141,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$142() {Linkage linked=Linkage.cells.get(142);
		if(linked==null) {try{linked=Linkage.keep(142,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(142,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Reads coordinates from the checked json_point; the json_array it returns is the actual value
	 * compared with 1.5 and -2.
	 */
	private static Object at$143(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(143);
		if(linked==null) {try{linked=Linkage.keep(143,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(143,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$144(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(144);
		if(linked==null) {try{linked=Linkage.keep(144,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(144,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonObject$145() {Linkage linked=Linkage.cells.get(145);
		if(linked==null) {try{linked=Linkage.keep(145,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(145,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$146() {Linkage linked=Linkage.cells.get(146);
		if(linked==null) {try{linked=Linkage.keep(146,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"geom_type"),null);}catch(LinkageError e){linked=Linkage.keep(146,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$147() {Linkage linked=Linkage.cells.get(147);
		if(linked==null) {try{linked=Linkage.keep(147,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"text"),null);}catch(LinkageError e){linked=Linkage.keep(147,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$148() {Linkage linked=Linkage.cells.get(148);
		if(linked==null) {try{linked=Linkage.keep(148,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"string"),null);}catch(LinkageError e){linked=Linkage.keep(148,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$149() {Linkage linked=Linkage.cells.get(149);
		if(linked==null) {try{linked=Linkage.keep(149,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"hi"),null);}catch(LinkageError e){linked=Linkage.keep(149,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Builds the expected swldy_properties: the class, then geom_type/text and string/hi.
	 */
	private static Object newWith$150(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(150);
		if(linked==null) {try{linked=Linkage.keep(150,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(150,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$151() {Linkage linked=Linkage.cells.get(151);
		// A Point at [1,2] with an extra swldy_properties member. Only swldy_properties is
		// compared; the coordinates are not.
		if(linked==null) {try{linked=Linkage.keep(151,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"Point\",\"coordinates\":[1,2],\"swldy_properties\":{\"geom_type\":\"text\",\"string\":\"hi\"}}"),null);}catch(LinkageError e){linked=Linkage.keep(151,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$152(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(152);
		if(linked==null) {try{linked=Linkage.keep(152,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(152,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected class of the Point text that carries geom_type text; a json_point result would fail
	 * this check.
	 */
	private static Object jsonText$153() {Linkage linked=Linkage.cells.get(153);
		if(linked==null) {try{linked=Linkage.keep(153,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_text"),null);}catch(LinkageError e){linked=Linkage.keep(153,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$154(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(154);
		if(linked==null) {try{linked=Linkage.keep(154,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(154,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$155() {Linkage linked=Linkage.cells.get(155);
		if(linked==null) {try{linked=Linkage.keep(155,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_properties"),null);}catch(LinkageError e){linked=Linkage.keep(155,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Reads swldy_properties from the parsed json_text; that object is what the expected
	 * json_object is compared with.
	 */
	private static Object at$156(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(156);
		if(linked==null) {try{linked=Linkage.keep(156,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(156,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$157(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(157);
		if(linked==null) {try{linked=Linkage.keep(157,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(157,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$158() {Linkage linked=Linkage.cells.get(158);
		if(linked==null) {try{linked=Linkage.keep(158,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(158,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$159() {Linkage linked=Linkage.cells.get(159);
		if(linked==null) {try{linked=Linkage.keep(159,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(159,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$160(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(160);
		if(linked==null) {try{linked=Linkage.keep(160,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(160,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$161() {Linkage linked=Linkage.cells.get(161);
		if(linked==null) {try{linked=Linkage.keep(161,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(161,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$162(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(162);
		if(linked==null) {try{linked=Linkage.keep(162,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(162,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The LineString's outer array, built from the results of newWith$160 and newWith$162, which
	 * Java evaluates first, left to right.
	 */
	private static Object newWith$163(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(163);
		if(linked==null) {try{linked=Linkage.keep(163,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(163,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$164() {Linkage linked=Linkage.cells.get(164);
		// Two positions, [0,0] and [10,5], all whole numbers, so every element is expected as an
		// Integer.
		if(linked==null) {try{linked=Linkage.keep(164,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"LineString\",\"coordinates\":[[0,0],[10,5]]}"),null);}catch(LinkageError e){linked=Linkage.keep(164,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$165(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(165);
		if(linked==null) {try{linked=Linkage.keep(165,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(165,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected class of the parsed LineString text; its coordinates member is read only after this
	 * check.
	 */
	private static Object jsonLinestring$166() {Linkage linked=Linkage.cells.get(166);
		if(linked==null) {try{linked=Linkage.keep(166,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_linestring"),null);}catch(LinkageError e){linked=Linkage.keep(166,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$167(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(167);
		if(linked==null) {try{linked=Linkage.keep(167,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(167,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$168() {Linkage linked=Linkage.cells.get(168);
		if(linked==null) {try{linked=Linkage.keep(168,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(168,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object at$169(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(169);
		if(linked==null) {try{linked=Linkage.keep(169,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(169,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$170(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(170);
		if(linked==null) {try{linked=Linkage.keep(170,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(170,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$171() {Linkage linked=Linkage.cells.get(171);
		if(linked==null) {try{linked=Linkage.keep(171,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(171,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$172() {Linkage linked=Linkage.cells.get(172);
		if(linked==null) {try{linked=Linkage.keep(172,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(172,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$173() {Linkage linked=Linkage.cells.get(173);
		if(linked==null) {try{linked=Linkage.keep(173,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(173,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$174(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(174);
		if(linked==null) {try{linked=Linkage.keep(174,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(174,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$175() {Linkage linked=Linkage.cells.get(175);
		if(linked==null) {try{linked=Linkage.keep(175,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(175,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$176(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(176);
		if(linked==null) {try{linked=Linkage.keep(176,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(176,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$177() {Linkage linked=Linkage.cells.get(177);
		if(linked==null) {try{linked=Linkage.keep(177,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(177,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$178(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(178);
		if(linked==null) {try{linked=Linkage.keep(178,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(178,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$179() {Linkage linked=Linkage.cells.get(179);
		if(linked==null) {try{linked=Linkage.keep(179,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(179,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$180(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(180);
		if(linked==null) {try{linked=Linkage.keep(180,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(180,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The ring: the class plus four positions, with the first and last both [0,0].
	 */
	private static Object newWith$181(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(181);
		if(linked==null) {try{linked=Linkage.keep(181,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(181,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Wraps the single ring in the outer coordinates array, giving a polygon with exactly one
	 * ring.
	 */
	private static Object newWith$182(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(182);
		if(linked==null) {try{linked=Linkage.keep(182,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(182,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$183() {Linkage linked=Linkage.cells.get(183);
		// Polygon text with one closed ring; the three brackets after coordinates open the ring
		// list, the ring and its first position.
		if(linked==null) {try{linked=Linkage.keep(183,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"Polygon\",\"coordinates\":[[[0,0],[4,0],[0,4],[0,0]]]}"),null);}catch(LinkageError e){linked=Linkage.keep(183,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$184(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(184);
		if(linked==null) {try{linked=Linkage.keep(184,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(184,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Expected class of the parsed Polygon; test_parse_polygon_with_hole uses its own site,
	 * jsonPolygon$192, for the same global.
	 */
	private static Object jsonPolygon$185() {Linkage linked=Linkage.cells.get(185);
		if(linked==null) {try{linked=Linkage.keep(185,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_polygon"),null);}catch(LinkageError e){linked=Linkage.keep(185,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$186(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(186);
		if(linked==null) {try{linked=Linkage.keep(186,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(186,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$187() {Linkage linked=Linkage.cells.get(187);
		if(linked==null) {try{linked=Linkage.keep(187,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(187,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object at$188(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(188);
		if(linked==null) {try{linked=Linkage.keep(188,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(188,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$189(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(189);
		if(linked==null) {try{linked=Linkage.keep(189,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(189,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$190() {Linkage linked=Linkage.cells.get(190);
		// Polygon text with two closed rings, the outer one first and the hole second.
		if(linked==null) {try{linked=Linkage.keep(190,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"{\"type\":\"Polygon\",\"coordinates\":[[[0,0],[9,0],[0,9],[0,0]],[[1,1],[2,1],[1,2],[1,1]]]}"),null);}catch(LinkageError e){linked=Linkage.keep(190,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object parseFromString$191(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(191);
		if(linked==null) {try{linked=Linkage.keep(191,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"parse_from_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(191,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonPolygon$192() {Linkage linked=Linkage.cells.get(192);
		if(linked==null) {try{linked=Linkage.keep(192,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_polygon"),null);}catch(LinkageError e){linked=Linkage.keep(192,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object verifyJsonClass$193(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(193);
		if(linked==null) {try{linked=Linkage.keep(193,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"verify_json_class()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(193,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$194() {Linkage linked=Linkage.cells.get(194);
		if(linked==null) {try{linked=Linkage.keep(194,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"coordinates"),null);}catch(LinkageError e){linked=Linkage.keep(194,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object at$195(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(195);
		if(linked==null) {try{linked=Linkage.keep(195,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"\\b]",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(195,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Counts the rings array; with the hole present the expected result is 2.
	 */
	private static Object size$196(Object arg0) {Linkage linked=Linkage.cells.get(196);
		if(linked==null) {try{linked=Linkage.keep(196,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"size",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(196,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$197(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(197);
		if(linked==null) {try{linked=Linkage.keep(197,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(197,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$198() {Linkage linked=Linkage.cells.get(198);
		if(linked==null) {try{linked=Linkage.keep(198,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(198,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$199() {Linkage linked=Linkage.cells.get(199);
		if(linked==null) {try{linked=Linkage.keep(199,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(199,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$200(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(200);
		if(linked==null) {try{linked=Linkage.keep(200,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(200,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$201() {Linkage linked=Linkage.cells.get(201);
		if(linked==null) {try{linked=Linkage.keep(201,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(201,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$202(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(202);
		if(linked==null) {try{linked=Linkage.keep(202,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(202,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$203() {Linkage linked=Linkage.cells.get(203);
		if(linked==null) {try{linked=Linkage.keep(203,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(203,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$204(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(204);
		if(linked==null) {try{linked=Linkage.keep(204,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(204,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonArray$205() {Linkage linked=Linkage.cells.get(205);
		if(linked==null) {try{linked=Linkage.keep(205,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_array"),null);}catch(LinkageError e){linked=Linkage.keep(205,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newWith$206(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(206);
		if(linked==null) {try{linked=Linkage.keep(206,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(206,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The hole ring [1,1],[2,1],[1,2],[1,1]; as in the outer ring, the closing position repeats
	 * the first.
	 */
	private static Object newWith$207(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {Linkage linked=Linkage.cells.get(207);
		if(linked==null) {try{linked=Linkage.keep(207,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects5Type()),null);}catch(LinkageError e){linked=Linkage.keep(207,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Picks the last ring, the hole, since the text lists the outer ring first.
	 */
	private static Object last$208(Object arg0) {Linkage linked=Linkage.cells.get(208);
		if(linked==null) {try{linked=Linkage.keep(208,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"last",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(208,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object assertEquals$209(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(209);
		if(linked==null) {try{linked=Linkage.keep(209,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(209,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Fetches the json_parser global each time parse_from_string runs; the site is linked once,
	 * and after that only its target is invoked.
	 */
	private static Object jsonParser$210() {Linkage linked=Linkage.cells.get(210);
		if(linked==null) {try{linked=Linkage.keep(210,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_parser"),null);}catch(LinkageError e){linked=Linkage.keep(210,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sends parse_string() to the fetched parser with the text; the result is returned unchanged
	 * by parse_from_string.
	 */
	private static Object parseString$211(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(211);
		if(linked==null) {try{linked=Linkage.keep(211,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"parse_string()",objects2Type()),null);}catch(LinkageError e){linked=Linkage.keep(211,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Two sites for class_name, one for the class argument and one for the value, so each has its
	 * own slot even though the selector is the same.
	 */
	private static Object className$212(Object arg0) {Linkage linked=Linkage.cells.get(212);
		if(linked==null) {try{linked=Linkage.keep(212,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"class_name",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(212,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object className$213(Object arg0) {Linkage linked=Linkage.cells.get(213);
		if(linked==null) {try{linked=Linkage.keep(213,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"class_name",objects1Type()),null);}catch(LinkageError e){linked=Linkage.keep(213,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The class-name comparison inside verify_json_class, with expected first and actual second;
	 * its result is not used.
	 */
	private static Object assertEquals$214(Object arg0,Object arg1,Object arg2) {Linkage linked=Linkage.cells.get(214);
		if(linked==null) {try{linked=Linkage.keep(214,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"assert_equals()",objects3Type()),null);}catch(LinkageError e){linked=Linkage.keep(214,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonWorld$215() {Linkage linked=Linkage.cells.get(215);
		if(linked==null) {try{linked=Linkage.keep(215,Linkage.site(bootstrapFetcher2Handle(),MethodHandles.lookup(),
		"fetchGlobal2",objects0Type(),"krn","json_world"),null);}catch(LinkageError e){linked=Linkage.keep(215,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Key of the first pair in the mock world; its value, string$217, matches the type member of
	 * the world text.
	 */
	private static Object string$216() {Linkage linked=Linkage.cells.get(216);
		if(linked==null) {try{linked=Linkage.keep(216,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"type"),null);}catch(LinkageError e){linked=Linkage.keep(216,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$217() {Linkage linked=Linkage.cells.get(217);
		if(linked==null) {try{linked=Linkage.keep(217,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"swldy_world"),null);}catch(LinkageError e){linked=Linkage.keep(217,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$218() {Linkage linked=Linkage.cells.get(218);
		if(linked==null) {try{linked=Linkage.keep(218,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"world_name"),null);}catch(LinkageError e){linked=Linkage.keep(218,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$219() {Linkage linked=Linkage.cells.get(219);
		if(linked==null) {try{linked=Linkage.keep(219,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"gis"),null);}catch(LinkageError e){linked=Linkage.keep(219,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$220() {Linkage linked=Linkage.cells.get(220);
		if(linked==null) {try{linked=Linkage.keep(220,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"universe_name"),null);}catch(LinkageError e){linked=Linkage.keep(220,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object string$221() {Linkage linked=Linkage.cells.get(221);
		if(linked==null) {try{linked=Linkage.keep(221,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",objects0Type(),"gis_universe"),null);}catch(LinkageError e){linked=Linkage.keep(221,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Seven arguments under objects7Type: the json_world class plus three key/value pairs, with
	 * the type pair first.
	 */
	private static Object newWith$222(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4,Object arg5,Object arg6) {Linkage linked=Linkage.cells.get(222);
		if(linked==null) {try{linked=Linkage.keep(222,Linkage.site(invokerHandle(),MethodHandles.lookup(),
		"new_with()",objects7Type()),null);}catch(LinkageError e){linked=Linkage.keep(222,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * MethodType of a site that takes no arguments and returns Object, used by every string and
	 * global accessor. A MethodType is requested on each call, and MethodType values compare by
	 * equals, which is what the check in Linkage.site relies on.
	 */
	private static MethodType objects0Type() {
		Class<?>parameters[]={};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects1Type() {
		Class<?>parameters[]={Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects2Type() {
		Class<?>parameters[]={Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects3Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	private static MethodType objects5Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * The sites here take 0, 1, 2, 3, 5 or 7 arguments, so there are no 4- or 6-argument types.
	 */
	private static MethodType objects7Type() {
		Class<?>parameters[]={Object.class,Object.class,Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Signature of the Invoker and BinaryDispatcher bootstrap methods: lookup, site name and site
	 * type, returning the CallSite.
	 */
	private static MethodType bootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,parameters);}
	/**
	 * Adds one String after the standard three parameters; stringBootstrap receives the literal
	 * text through it.
	 */
	private static MethodType constantBootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class};
		return MethodType.methodType(CallSite.class,parameters);}
	/**
	 * Adds two String parameters after the standard three; bootstrapFetcher2 receives the two
	 * names given by each global accessor, for example krn and json_array.
	 */
	private static MethodType globalBootstrapType() {
		Class<?>parameters[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
		return MethodType.methodType(CallSite.class,parameters);}

	/**
	 * Caches each lazily linked call site or bootstrap handle in a fixed slot (0 to 222); a slot
	 * stays null until first use and is then never replaced.
	 */
	private static final class Linkage {
		/**
		 * AtomicReferenceArray gives each slot volatile reads and compare-and-set, so a Linkage
		 * stored by one thread is fully seen by others without locks. The length must stay one
		 * more than the highest slot an accessor uses.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(223);
		/**
		 * The linked CallSite or bootstrap MethodHandle, or null when the entry records a failure.
		 */
		final Object value;
		/**
		 * Set only for a failed link. get() rethrows this same object on every call, so each
		 * rethrow carries the stack trace of the first failure.
		 */
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value=value;
			this.error=error;}
		/**
		 * compareAndSet installs the entry only while the slot is still null; if another thread
		 * got there first, its entry is returned instead. Every caller for a slot therefore gets
		 * the same Linkage, success or failure, and a thread that lost the race has its own
		 * bootstrap result thrown away.
		 */
		static Linkage keep(int index,Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);}
		/**
		 * Returns the stored value, or throws the stored error; a failed slot never yields its
		 * null value.
		 */
		Object get() {
			if(error!=null)
				throw error;
			return value;}
		/**
		 * args holds the lookup, the site name, the expected MethodType and any constant
		 * arguments, in the order the bootstrap methods take them; invokeWithArguments spreads the
		 * array onto the handle.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object result = bootstrap.invokeWithArguments(args);
				// The target type must equal args[2] exactly, because callers use invokeExact with
				// that shape. A CallSite of another type raises WrongMethodTypeException, and any
				// other result raises ClassCastException.
				if(result instanceof CallSite && ((CallSite)result).getTarget().type().equals(args[2]))
					return result;
				throw (result instanceof CallSite) ? new WrongMethodTypeException() : new ClassCastException();
			} catch(Error e) {
				// Errors pass through unchanged, so a LinkageError raised by the bootstrap reaches
				// the accessor's catch and is stored as it is.
				throw e;
			} catch(Throwable t) {
				// Everything else, including the two exceptions thrown just above, is wrapped in
				// BootstrapMethodError, a LinkageError, so the accessor's catch stores it in the
				// slot.
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Maps a reflective lookup failure onto the matching LinkageError subclass. Worked case: a
		 * NoSuchMethodException with no cause gives a NoSuchMethodError with the same message and
		 * the exception itself as its cause.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			// A cause that is already a LinkageError is returned as it is, keeping its own cause
			// chain.
			if(cause.getCause() instanceof LinkageError)
				return (LinkageError)cause.getCause();
			// IncompatibleClassChangeError is the fallback when none of the three checks below
			// match. Each check replaces it, and at most one can match because the three exception
			// types are separate subclasses.
			LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException)
				result = new IllegalAccessError(cause.getMessage());
			if(cause instanceof NoSuchMethodException)
				result = new NoSuchMethodError(cause.getMessage());
			if(cause instanceof NoSuchFieldException)
				result = new NoSuchFieldError(cause.getMessage());
			// The cause is the underlying cause when there is one, otherwise the reflective
			// exception itself. initCause succeeds here because result was created without a
			// cause.
			result.initCause(cause.getCause()==null ? cause : cause.getCause());
			return result;}
		/**
		 * Rethrows any Throwable without wrapping or declaring it: T is inferred as
		 * RuntimeException at the call sites, so checked exceptions leave the accessors unchanged.
		 * The declared RuntimeException return lets callers write throw Linkage.pass(t), which
		 * meets Java's rule that a method must not fall off its end; the method itself never
		 * returns.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;}
	}
}
