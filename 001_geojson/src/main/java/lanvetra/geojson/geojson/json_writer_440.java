/*
 * Holds the bodies of the json_writer methods, which write values as JSON text to the writer's
 * out_stream. new() sends init() to a clone to fill the out_stream, crs, world and other_options
 * slots and clear the two written flags; write_as_json() builds such a writer from a property list
 * of options. Each value type has its own write_ method, and each piece of text is emitted by
 * sending write() to the writer, which forwards to out_stream. The array, object and
 * escaped-string writers pass state to their loop bodies through an Object[] environment whose
 * slot 0 holds the caller's dynamic frame. Every call out of this class goes through a lazily
 * linked call site cached in Linkage.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVar;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVars;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Parent;
import com.gesmallworld.lanvetra.language.Cloner;
import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * json_writer_440 method bodies: writing values as JSON text to the writer's out_stream.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_writer_440 {

	/**
	 * Clones the receiver with Cloner.makeClone and returns what init() returns, which is the
	 * clone itself. All slot setting happens on the clone.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__new(Object _self, Object a_stream, Object a_crs, Object a_world, Object other_options) {
		// init() is sent privately to a copy, so that a subclass's init() runs as well.
		return initCopy(Cloner.makeClone(_self),a_stream,a_crs,a_world,other_options);
	}

	/**
	 * Both written flags start false. So for the first object written, write_crs? and write_world?
	 * hold whenever crs or world is non-null.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__init(Object _self, Object a_stream, Object a_crs, Object a_world, Object other_options) {
		setOutStream(_self,a_stream);
		setCrs(_self,a_crs);
		// write_object sets this flag to true; it is false only from here until the first object
		// is written.
		setCrsWritten(_self,Boolean.FALSE);
		setWorld(_self,a_world);
		setWorldWritten(_self,Boolean.FALSE);
		// The options are kept whole, so write_swldy_properties? and float_format can read further
		// keys from them later.
		setOtherOptions(_self,other_options);
		// float_format is left unset: the float_format getter supplies it.
		return _self;
	}

	/**
	 * Builds a one-off writer for a single value. For example, write_as_json(x, s, :crs, c) makes
	 * options {crs: c} and a writer on s whose crs slot is c. The writer's world slot comes from
	 * the :world key.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_as_json(Object _self, Object an_object, Object a_stream, Object... keys_and_values) {
		// The options are a property list of the keys and values; :crs and :world also go to the
		// writer's own slots. The stream is left open for the caller.
		Object options = newOptions(propertyList(),(Object[])optionsForScatter(keys_and_values));
		// new() is sent to _self, so the writer built is of whatever kind the receiver is.
		Object writer = newWriter(_self,a_stream,optionCrs(options,crsKey()),optionWorld(options,worldKey()),options);
		// convert_to_json() runs first. write_as_json() then goes to the converted value with the
		// new writer as its argument.
		writeConverted(convertToJson(an_object),writer);
		// EMPTY_TUPLE gives the caller no result values; every write_ method here ends this way.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The other write_ methods send write() to the writer itself, so unless a subclass replaces
	 * write(), all their text passes through here to out_stream.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write(Object _self, Object... args) {
		// The arguments pass through for_scatter() and reach out_stream's write() as an Object[]
		// in the scatter call shape, in the order given.
		writeToStream(outStream(_self),(Object[])argsForScatter(args));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Puts quote_char on both sides of the escaped text. quote_char is read twice, once per side,
	 * through separate call sites.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_string(Object _self, Object a_string) {
		writeOpenQuote(_self,quoteChar(_self));
		writeEscaped(_self,a_string);
		writeCloseQuote(_self,quoteCharAgain(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Walks a_string one character at a time with fast_elements(), writing each one or its
	 * replacement. The loop body is a separate static method that reads everything it needs from
	 * the __env__ array built here.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@EnvVars({
	// __env__ slots: 0 the dynamic frame, 1 the writer, 2 the escapes table. The loop body fetches
	// by these same indices, so they must stay in step.
	@EnvVar(name="__dynamic_frame__",type=Object.class,start=14,end=61,index=0),
	@EnvVar(name="_self",type=Object.class,start=14,end=61,index=1),
	@EnvVar(name="escapes",type=Object.class,start=22,end=61,index=2)
	})
	public static Object json_writer__write_string_escaped(Object _self, Object a_string) {
		Object[] __env__ = new Object[3];
		// Slot 0 is cleared first and filled with the frame only after the other two slots are
		// stored.
		resetEscapedEnv(null,__env__,0);
		storeEscapedSelf(_self,__env__,1);
		// json_chars_to_escape is read once per string, not once per character.
		storeEscapes(charsToEscape(_self),__env__,2);
		// The frame is captured just before the walk, so the loop body runs under the dynamics in
		// force at this point.
		storeEscapedFrame(DynamicScope.getFrame(),__env__,0);
		// For an empty string the body never runs, and only the two quotes from write_string
		// appear.
		stringElements(escapedBodyHandle(),__env__,a_string);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Per-character body. It switches the thread to the frame the caller saved, and puts the
	 * previous frame back in finally, even when a write throws.
	 */
	@Parent(method="json_writer__write_string_escaped")
	@Debugger("LanvetraDebug")
	@CodeType("LoopBody")
	public static Object __loopbody_(Object[] __env__, Object character) {
		DynamicScope __export__frame__ = null;
		DynamicScope __iterator_frame__ = (DynamicScope)fetchEscapedFrame(__env__,0);
		// interjectFrame installs the saved frame; the frame it returns is kept so finally can
		// reinstall it.
		__export__frame__ = DynamicScope.interjectFrame(__iterator_frame__);
		try {
			// escapeOf applies the table to the character; a non-null result is written in place
			// of the character.
			Object escape = escapeOf(fetchEscapes(__env__,2),character);
			// A character with no entry in json_chars_to_escape is written as it is.
			if(LanvetraObjectUtils.isnt(escape,null))
				writeEscape(fetchEscapedSelf(__env__,1),escape);
			else
				writeCharacter(fetchEscapedSelfAgain(__env__,1),character);
			return ResultTuple.EMPTY_TUPLE;
		} finally {
			DynamicScope.interjectFrame(__export__frame__);
		}
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_integral_number(Object _self, Object an_integer) {
		// No formatting is applied here: the integer object itself is handed to write().
		writeInteger(_self,an_integer);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Returns the pattern "#Y-#m-#d". write_date reads it by sending json_date_format to the
	 * writer, so a subclass that redefines this method changes the written form.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__json_date_format_(Object _self) {
		// The form json_parser reads back as a date.
		return dateFormat();
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_date(Object _self, Object a_date) {
		// The date text goes through write_string(), so it comes out quoted and escaped like any
		// other string.
		writeDateString(_self,dateText(a_date,jsonDateFormat(_self)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Returns the date pattern followed by "T#H:#M:#S"; write_date_time reads it through the
	 * writer in the same way.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__json_date_time_format_(Object _self) {
		// The form json_parser reads back as a date_time.
		return dateTimeFormat();
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_date_time(Object _self, Object a_date_time) {
		// As with dates, the text is quoted and escaped by write_string().
		writeDateTimeString(_self,dateTimeText(a_date_time,jsonDateTimeFormat(_self)));
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_boolean(Object _self, Object a_boolean) {
		// json_true_value is written when should_be_boolean holds for a_boolean, and
		// json_false_value otherwise. Both texts are read from the writer at each call.
		if(LanvetraObjectUtils.should_be_boolean(a_boolean))
			writeTrue(_self,trueValue(_self));
		else
			writeFalse(_self,falseValue(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_null(Object _self) {
		// json_null_value is read from the writer at each call, like the boolean texts.
		writeNull(_self,nullValue(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Float text is built in three steps. precision_for_json picks the places, a copy of
	 * float_format is set to them, and format() renders the float with that copy.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_float(Object _self, Object a_float) {
		// A copy of the float_format is given the places this float needs, so the writer's own
		// format is left as it was.
		Object format = copyFormat(floatFormat(_self));
		// precision_for_json resolves float_format again on its own. The places are therefore
		// worked out against the same source as the copy, as long as nothing changes between the
		// two calls.
		setPlaces(format,precisionForJson(_self,a_float));
		// format() goes to the copy with the float. Its text is written unquoted through write(),
		// so the float appears as a JSON number.
		writeFormatted(_self,formatFloat(format,a_float));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Works in two passes. First it rounds a_float at the full float_decimal_places to get target.
	 * Then it tries 1, 2, ... places until rounding at that many equals target, or until the
	 * places limit test fails.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__precision_for_json(Object _self, Object a_float) {
		// The fewest decimal places, at least 1, that give the same value as the float_format's
		// float_decimal_places: 2.5 needs 1 place, and 1/3 all of them.
		Object places = decimalPlaces(floatFormatAgain(_self));
		// full starts at 1.0 and is multiplied by 10 on each pass of the loop below, so after k
		// passes it is 10 to the power k. The loop runs while countBelow(i, places) holds, with i
		// counting 0, 1, 2 and so on.
		Object full = 1.0;
		Object i = 0;
		while(LanvetraObjectUtils.should_be_boolean(countBelow(i,places))) {
			full = scaleFull(full,10);
			i = nextCount(i,1);
		}
		// target is a_float multiplied by full and rounded, then passed with full to divideFull.
		// That gives the value at the full number of places, which the shorter roundings are
		// compared with.
		Object target = divideFull(roundedFull(timesFull(a_float,full)),full);
		// precision and scale move together: 1 with 10.0, then 2 with 100.0, and so on, so scale
		// is always 10 to the power precision.
		Object precision = 1;
		Object scale = 10.0;
		// placesBelow is tested first, so once precision reaches the limit the rounding is not
		// computed. The loop stops at the first precision whose rounding no longer differs from
		// target, and precision never falls below 1.
		while(LanvetraObjectUtils.should_be_boolean(placesBelow(precision,places))
		      && LanvetraObjectUtils.should_be_boolean(differs(divideScaled(roundedScaled(timesScaled(a_float,scale)),scale),target))) {
			precision = nextPlace(precision,1);
			scale = scaleUp(scale,10);
		}
		return precision;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_unit_value(Object _self, Object a_unit_value) {
		// A value with a unit is written as a string of its value and unit, e.g. "1013.25 mbar".
		writeUnitString(_self,unitValueText(a_unit_value));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Writes the open mark, the elements with a separator before each but the first, then the
	 * close mark; an empty array gives only the two marks. first? lives in __env__ slot 3, so each
	 * call of __loopbody_2 sees the value the previous call left.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@EnvVars({
	// __env__ slots: 0 frame, 1 writer, 2 the array, 3 first?. __loopbody_2 reads the same
	// indices.
	@EnvVar(name="__dynamic_frame__",type=Object.class,start=16,end=118,index=0),
	@EnvVar(name="_self",type=Object.class,start=16,end=118,index=1),
	@EnvVar(name="an_array",type=Object.class,start=16,end=118,index=2),
	@EnvVar(name="first?",type=Object.class,start=40,end=118,index=3)
	})
	public static Object json_writer__write_array(Object _self, Object an_array) {
		// The hooks get the array itself, so that json_readable_writer can lay it out by its size.
		Object[] __env__ = new Object[4];
		resetArrayEnv(null,__env__,0);
		storeArraySelf(_self,__env__,1);
		storeArray(an_array,__env__,2);
		// first? starts true, so no separator goes before the first element.
		storeArrayFirst(Boolean.TRUE,__env__,3);
		// The frame is stored last, after the other slots and just before the open mark and the
		// walk.
		storeArrayFrame(DynamicScope.getFrame(),__env__,0);
		writeOpenArray(_self,an_array);
		// fast_elements() on the array calls __loopbody_2 once per element, in the array's order,
		// with this env.
		arrayElements(arrayBodyHandle(),__env__,an_array);
		writeCloseArray(_self,an_array);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Per-element body: writes the separator unless this is the first element, clears first?, then
	 * sends the element write_as_json(). Its frame switch is the same as in __loopbody_.
	 */
	@Parent(method="json_writer__write_array")
	@Debugger("LanvetraDebug")
	@CodeType("LoopBody")
	public static Object __loopbody_2(Object[] __env__, Object element) {
		DynamicScope __export__frame__ = null;
		DynamicScope __iterator_frame__ = (DynamicScope)fetchArrayFrame(__env__,0);
		__export__frame__ = DynamicScope.interjectFrame(__iterator_frame__);
		try {
			// Every element but the first is preceded by the separator.
			if(!LanvetraObjectUtils.should_be_boolean(fetchArrayFirst(__env__,3)))
				writeArraySeparator(fetchArraySelf(__env__,1),fetchArray(__env__,2));
			// first? is set false on every call; from the second element on it is already false.
			storeArrayNotFirst(Boolean.FALSE,__env__,3);
			// Argument order is element then writer: write_as_json() goes to the element, and the
			// element receives this same writer.
			writeElement(element,fetchArraySelfAgain(__env__,1));
			return ResultTuple.EMPTY_TUPLE;
		} finally {
			DynamicScope.interjectFrame(__export__frame__);
		}
	}

	/**
	 * The open and close marks of an array are the writer's json_array_open and json_array_close
	 * texts, read at each call.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_open_array(Object _self, Object an_array) {
		writeArrayOpen(_self,arrayOpen(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_close_array(Object _self, Object an_array) {
		writeArrayClose(_self,arrayClose(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Called before every array element or object member except the first, with the array or
	 * object being written as a_container. The text is json_element_separator.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_element_separator(Object _self, Object a_container) {
		writeSeparator(_self,elementSeparator(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Writes the open mark, then the writer's crs and world pairs when due and not already keys of
	 * an_object, then each key and value in sorted key order, then the close mark. Both written
	 * flags are set before any member is written, so nested objects written through this writer
	 * never repeat them. E.g. with crs and world set, the first object with keys a and b gives
	 * {crs, world, a, b}, and any later one gives {a, b}.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@EnvVars({
	// __env__ slots: 0 frame, 1 writer, 2 the object, 3 first?, 4 properties_name. __loopbody_3
	// reads the same indices.
	@EnvVar(name="__dynamic_frame__",type=Object.class,start=18,end=240,index=0),
	@EnvVar(name="_self",type=Object.class,start=18,end=240,index=1),
	@EnvVar(name="an_object",type=Object.class,start=18,end=240,index=2),
	@EnvVar(name="first?",type=Object.class,start=60,end=240,index=3),
	@EnvVar(name="properties_name",type=Object.class,start=160,end=240,index=4)
	})
	public static Object json_writer__write_object(Object _self, Object an_object) {
		// The writer's crs and world go into the first object written, before its own members,
		// unless it has its own; the members follow in key order.
		Object[] __env__ = new Object[5];
		resetObjectEnv(null,__env__,0);
		storeObjectSelf(_self,__env__,1);
		storeObject(an_object,__env__,2);
		writeOpenObject(_self);
		// Both answers are taken before the flags are set below; setting the flags first would
		// make write_crs? and write_world? false.
		Object crs_due = writeCrsDue(_self);
		Object world_due = writeWorldDue(_self);
		// The flags are set even when an_object has its own crs or world key and the writer's
		// values are skipped. After that, the writer's crs and world go into no later object
		// either.
		markCrsWritten(_self,Boolean.TRUE);
		markWorldWritten(_self,Boolean.TRUE);
		Object first = Boolean.TRUE;
		// The crs key name comes from geojson_object's crs_name. Writing the writer's crs makes
		// first false, so whatever follows gets a separator.
		if(LanvetraObjectUtils.should_be_boolean(crs_due)
		   && !LanvetraObjectUtils.should_be_boolean(hasCrs(an_object,crsName(geojsonObject())))) {
			writeCrs(_self);
			first = Boolean.FALSE;
		}
		// The world key name comes from json_geometry's swldy_world_name.
		if(LanvetraObjectUtils.should_be_boolean(world_due)
		   && !LanvetraObjectUtils.should_be_boolean(hasWorld(an_object,worldName(jsonGeometry())))) {
			// A separator is needed only if the crs pair went out just before.
			if(!LanvetraObjectUtils.should_be_boolean(first))
				writeWorldSeparator(_self,an_object);
			intWriteWorld(_self);
			first = Boolean.FALSE;
		}
		// first carries into the member loop. It is false here if a crs or world pair was written,
		// so the first member then gets a separator.
		storeObjectFirst(first,__env__,3);
		// properties_name is looked up once per object, not per member, and stored for
		// __loopbody_3 to compare keys with.
		storePropertiesName(propertiesName(geojsonObjectAgain()),__env__,4);
		storeObjectFrame(DynamicScope.getFrame(),__env__,0);
		// sorted_keys_and_elements() calls __loopbody_3 with each key and value. An object with no
		// keys and nothing due writes just the open and close marks.
		sortedPairs(objectBodyHandle(),__env__,an_object);
		writeCloseObject(_self);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Per-member body. A key equal to properties_name is either dropped, when
	 * write_swldy_properties? fails, or written by write_swldy_properties(); any other key goes to
	 * write_name_value_pair(). first? is cleared only for members actually written, so a dropped
	 * member leaves no extra separator.
	 */
	@Parent(method="json_writer__write_object")
	@Debugger("LanvetraDebug")
	@CodeType("LoopBody")
	public static Object __loopbody_3(Object[] __env__, Object key, Object value) {
		DynamicScope __export__frame__ = null;
		DynamicScope __iterator_frame__ = (DynamicScope)fetchObjectFrame(__env__,0);
		__export__frame__ = DynamicScope.interjectFrame(__iterator_frame__);
		try {
			// The key is compared once, and the result is reused by the branch at the end.
			boolean properties = LanvetraObjectUtils.should_be_boolean(isPropertiesName(key,fetchPropertiesName(__env__,4)));
			// swldy_properties are left out when the options say so.
			if(properties && !LanvetraObjectUtils.should_be_boolean(writeSwldyPropertiesDue(fetchObjectSelf(__env__,1))))
				return ResultTuple.EMPTY_TUPLE;
			if(!LanvetraObjectUtils.should_be_boolean(fetchObjectFirst(__env__,3)))
				writePairSeparator(fetchObjectSelfAgain(__env__,1),fetchObject(__env__,2));
			storeObjectNotFirst(Boolean.FALSE,__env__,3);
			if(properties)
				writeSwldyProperties(fetchObjectSelfThird(__env__,1),value);
			else
				writePair(fetchObjectSelfFourth(__env__,1),key,value);
			return ResultTuple.EMPTY_TUPLE;
		} finally {
			DynamicScope.interjectFrame(__export__frame__);
		}
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_name_value_pair(Object _self, Object a_name, Object a_value) {
		// a_name is first turned into text by its own write_string, and that text is then quoted
		// and escaped by write_string().
		writeName(_self,nameText(a_name));
		writeNameValueSeparator(_self);
		// write_as_json() goes to the value with this writer, so a nested array or object is
		// written through the same writer and its flags.
		writeValue(a_value,_self);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The open and close marks of an object are the writer's json_object_open and
	 * json_object_close texts.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_open_object(Object _self) {
		writeObjectOpen(_self,objectOpen(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_close_object(Object _self) {
		writeObjectClose(_self,objectClose(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Writes json_name_value_pair_separator between a name and its value.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_name_value_pair_separator(Object _self) {
		writeColon(_self,nameValuePairSeparator(_self));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Built from two isnt tests, so a crs_written? slot holding anything but true, null included,
	 * still counts as not written.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_crs__(Object _self) {
		// True while the writer has a crs that no object has been written with.
		return Boolean.valueOf(LanvetraObjectUtils.isnt(crsSlot(_self),null)
		                       && LanvetraObjectUtils.isnt(crsWrittenSlot(_self),Boolean.TRUE));
	}

	/**
	 * Writes a pair named by geojson_object's crs_name, with the crs slot's convert_to_json()
	 * result as the value. It neither tests nor sets crs_written?; write_object does both around
	 * this call.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_crs(Object _self) {
		writeCrsPair(_self,crsPairName(geojsonObjectThird()),convertCrs(crsValue(_self)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Same rule as write_crs?, applied to the world and world_written? slots.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_world__(Object _self) {
		return Boolean.valueOf(LanvetraObjectUtils.isnt(worldSlot(_self),null)
		                       && LanvetraObjectUtils.isnt(worldWrittenSlot(_self),Boolean.TRUE));
	}

	/**
	 * Neither checks nor sets world_written?; write_object does both around this call.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__int_write_world(Object _self) {
		// A world is converted to its json_world first.
		writeWorldPair(_self,worldPairName(jsonGeometryAgain()),convertWorld(worldValue(_self)));
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The copy goes through write_object(), so it is subject to the same crs and world rules and
	 * sorted member order as any other object.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_world(Object _self, Object a_json_world) {
		// A json_world holds no type member, but the parser needs "type" to read it back as one.
		Object members = copyWorld(a_json_world);
		// putWorldType receives the copy, the world's json_write_type and its type_name.
		putWorldType(members,worldType(a_json_world),typeName(a_json_world));
		writeWorldObject(_self,members);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_swldy_properties__(Object _self) {
		// Written unless the option :swldy_properties is false.
		Object options = otherOptions(_self);
		// With no options at all the answer is true, without any lookup.
		if(LanvetraObjectUtils.is(options,null))
			return Boolean.TRUE;
		// Otherwise the :swldy_properties option value is passed through default() with true as
		// the fallback.
		return defaultTrue(optionSwldyProperties(options,swldyPropertiesKey()),Boolean.TRUE);
	}

	/**
	 * The four GeoJSON writers (feature collection, feature, geometry collection, geometry) all
	 * hand their argument to write_object(), so they share its member order and its crs and world
	 * handling.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_feature_collection(Object _self, Object a_feature_collection) {
		writeFeatureCollectionObject(_self,a_feature_collection);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_feature(Object _self, Object a_feature) {
		writeFeatureObject(_self,a_feature);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_geometry_collection(Object _self, Object a_geometry_collection) {
		writeGeometryCollectionObject(_self,a_geometry_collection);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_geometry(Object _self, Object a_json_geometry) {
		writeGeometryObject(_self,a_json_geometry);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Writes a_json_object as the value of a pair named by geojson_object's swldy_properties_name.
	 * In __loopbody_3 it is reached only when write_swldy_properties? holds.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__write_swldy_properties(Object _self, Object a_json_object) {
		writePropertiesPair(_self,propertiesPairName(geojsonObjectFourth()),a_json_object);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * The resolved format is not stored back in the slot, so it is worked out afresh on each call,
	 * and a change to the option or the host format shows up on the next float.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_writer__float_format_(Object _self) {
		// The slot, else the option :float_format, else the host's float_format, so that
		// float_format.set_float_decimal_places() applies to every writer without one.
		Object format = floatFormatSlot(_self);
		Object options = otherOptionsAgain(_self);
		// The option is consulted only when the slot is null and options exist; a writer without
		// options goes straight to the host format.
		if(LanvetraObjectUtils.is(format,null) && LanvetraObjectUtils.isnt(options,null))
			format = optionFloatFormat(options,floatFormatKey());
		// The host format is the global float_format, fetched with "sw" as the first bootstrap
		// string.
		if(LanvetraObjectUtils.is(format,null))
			format = hostFloatFormat();
		return format;
	}

	/**
	 * Pattern shared by every private helper below. Each owns one fixed cell index and links its
	 * site on first use with a fixed message name and MethodType. It caches the site or the
	 * LinkageError, then invokes the target with invokeExact. Here cell 0 links "init()" through
	 * tupleBootstrapPrivate for five Object arguments, the clone first.
	 */
	private static Object initCopy(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {
		Linkage r=Linkage.cells.get(0);
		// If two threads get here together, both may bootstrap, but keep() stores only the first
		// result and both return the stored one.
		if(r==null) {try{r=Linkage.keep(0,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"init()",objectFiveType()),null);}catch(LinkageError e){r=Linkage.keep(0,null,e);}}
		// Linkage.pass rethrows whatever the target throws unchanged, so callers see the invoked
		// method's own exceptions rather than a wrapper.
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Slot setters send "$slot_set_<name>()" with the writer and the new value; cells 1 to 6 hold
	 * the six setters init uses.
	 */
	private static Object setOutStream(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(1);
		if(r==null) {try{r=Linkage.keep(1,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_out_stream()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(1,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object setCrs(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(2);
		if(r==null) {try{r=Linkage.keep(2,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_crs()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(2,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object setCrsWritten(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(3);
		if(r==null) {try{r=Linkage.keep(3,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_crs_written?()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(3,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object setWorld(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(4);
		if(r==null) {try{r=Linkage.keep(4,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_world()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(4,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object setWorldWritten(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(5);
		if(r==null) {try{r=Linkage.keep(5,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_world_written?()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(5,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object setOtherOptions(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(6);
		if(r==null) {try{r=Linkage.keep(6,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_other_options()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(6,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new_with() is linked with the (Object, Object[])Object shape, so the key and value array
	 * reaches property_list as a scattered argument list.
	 */
	private static Object newOptions(Object arg0,Object[] arg1) {
		Linkage r=Linkage.cells.get(7);
		if(r==null) {try{r=Linkage.keep(7,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"new_with()",scatterType()),null);}catch(LinkageError e){r=Linkage.keep(7,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Global property_list, fetched through GlobalAccessor.bootstrapFetcher2 with "sw" and
	 * "property_list".
	 */
	private static Object propertyList() {
		Linkage r=Linkage.cells.get(8);
		if(r==null) {try{r=Linkage.keep(8,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"sw","property_list"),null);}catch(LinkageError e){r=Linkage.keep(8,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The result comes back as Object and is cast to Object[] by the caller before it goes to
	 * new_with().
	 */
	private static Object optionsForScatter(Object arg0) {
		Linkage r=Linkage.cells.get(9);
		if(r==null) {try{r=Linkage.keep(9,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"for_scatter()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(9,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * new() linked with five Objects: receiver, stream, crs, world and the options.
	 */
	private static Object newWriter(Object arg0,Object arg1,Object arg2,Object arg3,Object arg4) {
		Linkage r=Linkage.cells.get(10);
		if(r==null) {try{r=Linkage.keep(10,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"new()",objectFiveType()),null);}catch(LinkageError e){r=Linkage.keep(10,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2,arg3,arg4);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * optionCrs, optionWorld, escapeOf, optionSwldyProperties and optionFloatFormat all link this
	 * same message with the same two-Object shape, each in its own cell. Each takes the options or
	 * table first and the symbol or character second.
	 */
	private static Object optionCrs(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(11);
		if(r==null) {try{r=Linkage.keep(11,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"\\b]",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(11,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Symbol constant :crs from ConstantBuilder.symbolBootstrap; the extra string is the symbol's
	 * name.
	 */
	private static Object crsKey() {
		Linkage r=Linkage.cells.get(12);
		if(r==null) {try{r=Linkage.keep(12,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",noArgType(),"crs"),null);}catch(LinkageError e){r=Linkage.keep(12,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object optionWorld(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(13);
		if(r==null) {try{r=Linkage.keep(13,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"\\b]",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(13,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object worldKey() {
		Linkage r=Linkage.cells.get(14);
		if(r==null) {try{r=Linkage.keep(14,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",noArgType(),"world"),null);}catch(LinkageError e){r=Linkage.keep(14,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sends write_as_json() to the converted value, passing the writer. writeElement and
	 * writeValue link the same message in cells of their own.
	 */
	private static Object writeConverted(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(15);
		if(r==null) {try{r=Linkage.keep(15,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_as_json()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(15,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertToJson(Object arg0) {
		Linkage r=Linkage.cells.get(16);
		if(r==null) {try{r=Linkage.keep(16,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"convert_to_json()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(16,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sends write() to out_stream with the scattered arguments; json_writer__write is its only
	 * caller.
	 */
	private static Object writeToStream(Object arg0,Object[] arg1) {
		Linkage r=Linkage.cells.get(17);
		if(r==null) {try{r=Linkage.keep(17,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write()",scatterType()),null);}catch(LinkageError e){r=Linkage.keep(17,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * out_stream is read through its getter each time write() runs, so a replaced stream takes
	 * effect on the next write.
	 */
	private static Object outStream(Object arg0) {
		Linkage r=Linkage.cells.get(18);
		if(r==null) {try{r=Linkage.keep(18,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"out_stream",objectType()),null);}catch(LinkageError e){r=Linkage.keep(18,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object argsForScatter(Object arg0) {
		Linkage r=Linkage.cells.get(19);
		if(r==null) {try{r=Linkage.keep(19,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"for_scatter()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(19,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeOpenQuote(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(20);
		if(r==null) {try{r=Linkage.keep(20,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(20,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object quoteChar(Object arg0) {
		Linkage r=Linkage.cells.get(21);
		if(r==null) {try{r=Linkage.keep(21,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"quote_char",objectType()),null);}catch(LinkageError e){r=Linkage.keep(21,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeEscaped(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(22);
		if(r==null) {try{r=Linkage.keep(22,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_string_escaped()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(22,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeCloseQuote(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(23);
		if(r==null) {try{r=Linkage.keep(23,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(23,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A second site for quote_char, used for the closing quote. Each place a message is sent from
	 * gets its own helper and cell, even when the message is the same.
	 */
	private static Object quoteCharAgain(Object arg0) {
		Linkage r=Linkage.cells.get(24);
		if(r==null) {try{r=Linkage.keep(24,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"quote_char",objectType()),null);}catch(LinkageError e){r=Linkage.keep(24,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Linked through EnvAccessor.bootstrapReseter with a void (Object, Object[], int) target; the
	 * method bodies call it with null and index 0.
	 */
	private static void resetEscapedEnv(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(25);
		if(r==null) {try{r=Linkage.keep(25,Linkage.site(bootstrapReseterHandle(),MethodHandles.lookup(),
		"resetEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(25,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * storeEnv sites take the value, the __env__ array and the index. storeEscapedSelf,
	 * storeEscapes and storeEscapedFrame link the same message in separate cells.
	 */
	private static void storeEscapedSelf(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(26);
		if(r==null) {try{r=Linkage.keep(26,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(26,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeEscapes(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(27);
		if(r==null) {try{r=Linkage.keep(27,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(27,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * json_chars_to_escape on the writer; its result is stored in __env__ slot 2 and consulted for
	 * every character.
	 */
	private static Object charsToEscape(Object arg0) {
		Linkage r=Linkage.cells.get(28);
		if(r==null) {try{r=Linkage.keep(28,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_chars_to_escape",objectType()),null);}catch(LinkageError e){r=Linkage.keep(28,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeEscapedFrame(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(29);
		if(r==null) {try{r=Linkage.keep(29,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(29,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * fast_elements() is linked with the (MethodHandle, Object[], Object) shape: the loop body
	 * handle, the env, and the string to walk.
	 */
	private static Object stringElements(MethodHandle arg0,Object[] arg1,Object arg2) {
		Linkage r=Linkage.cells.get(30);
		if(r==null) {try{r=Linkage.keep(30,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"fast_elements()",loopBodyCallerType()),null);}catch(LinkageError e){r=Linkage.keep(30,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Looks up this class's own __loopbody_ with shape (Object[], Object)Object. A lookup failure
	 * is cached as a LinkageError, like any bootstrap failure.
	 */
	private static MethodHandle escapedBodyHandle() {
		Linkage r=Linkage.cells.get(31);
		if(r==null) {
			try{r=Linkage.keep(31,MethodHandles.lookup().findStatic(json_writer_440.class,
			"__loopbody_",loopBodyType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(31,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(31,null,e);}}
		return ((MethodHandle)r.get());}
	/**
	 * fetchEnv sites take the __env__ array and an index. The loop bodies get frame, writer and
	 * table this way, not as parameters.
	 */
	private static Object fetchEscapedFrame(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(32);
		if(r==null) {try{r=Linkage.keep(32,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(32,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object escapeOf(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(33);
		if(r==null) {try{r=Linkage.keep(33,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"\\b]",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(33,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchEscapes(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(34);
		if(r==null) {try{r=Linkage.keep(34,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(34,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeEscape(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(35);
		if(r==null) {try{r=Linkage.keep(35,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(35,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchEscapedSelf(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(36);
		if(r==null) {try{r=Linkage.keep(36,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(36,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeCharacter(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(37);
		if(r==null) {try{r=Linkage.keep(37,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(37,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchEscapedSelfAgain(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(38);
		if(r==null) {try{r=Linkage.keep(38,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(38,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeInteger(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(39);
		if(r==null) {try{r=Linkage.keep(39,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(39,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * String constant "#Y-#m-#d" from ConstantBuilder.stringBootstrap, linked once in cell 40.
	 */
	private static Object dateFormat() {
		Linkage r=Linkage.cells.get(40);
		if(r==null) {try{r=Linkage.keep(40,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",noArgType(),"#Y-#m-#d"),null);}catch(LinkageError e){r=Linkage.keep(40,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeDateString(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(41);
		if(r==null) {try{r=Linkage.keep(41,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_string()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(41,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_string_with_format() goes to the date with the format string from json_date_format.
	 */
	private static Object dateText(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(42);
		if(r==null) {try{r=Linkage.keep(42,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"write_string_with_format()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(42,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonDateFormat(Object arg0) {
		Linkage r=Linkage.cells.get(43);
		if(r==null) {try{r=Linkage.keep(43,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_date_format",objectType()),null);}catch(LinkageError e){r=Linkage.keep(43,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object dateTimeFormat() {
		Linkage r=Linkage.cells.get(44);
		if(r==null) {try{r=Linkage.keep(44,Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),
		"string",noArgType(),"#Y-#m-#dT#H:#M:#S"),null);}catch(LinkageError e){r=Linkage.keep(44,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeDateTimeString(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(45);
		if(r==null) {try{r=Linkage.keep(45,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_string()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(45,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object dateTimeText(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(46);
		if(r==null) {try{r=Linkage.keep(46,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"write_string_with_format()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(46,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonDateTimeFormat(Object arg0) {
		Linkage r=Linkage.cells.get(47);
		if(r==null) {try{r=Linkage.keep(47,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_date_time_format",objectType()),null);}catch(LinkageError e){r=Linkage.keep(47,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeTrue(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(48);
		if(r==null) {try{r=Linkage.keep(48,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(48,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object trueValue(Object arg0) {
		Linkage r=Linkage.cells.get(49);
		if(r==null) {try{r=Linkage.keep(49,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_true_value",objectType()),null);}catch(LinkageError e){r=Linkage.keep(49,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeFalse(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(50);
		if(r==null) {try{r=Linkage.keep(50,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(50,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object falseValue(Object arg0) {
		Linkage r=Linkage.cells.get(51);
		if(r==null) {try{r=Linkage.keep(51,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_false_value",objectType()),null);}catch(LinkageError e){r=Linkage.keep(51,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeNull(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(52);
		if(r==null) {try{r=Linkage.keep(52,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(52,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object nullValue(Object arg0) {
		Linkage r=Linkage.cells.get(53);
		if(r==null) {try{r=Linkage.keep(53,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_null_value",objectType()),null);}catch(LinkageError e){r=Linkage.keep(53,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * copy is sent to the resolved float format; write_float sets places on this copy.
	 */
	private static Object copyFormat(Object arg0) {
		Linkage r=Linkage.cells.get(54);
		if(r==null) {try{r=Linkage.keep(54,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"copy",objectType()),null);}catch(LinkageError e){r=Linkage.keep(54,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object floatFormat(Object arg0) {
		Linkage r=Linkage.cells.get(55);
		if(r==null) {try{r=Linkage.keep(55,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"float_format",objectType()),null);}catch(LinkageError e){r=Linkage.keep(55,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * set_float_decimal_places() on the copy, linked through tupleBootstrap.
	 */
	private static Object setPlaces(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(56);
		if(r==null) {try{r=Linkage.keep(56,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"set_float_decimal_places()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(56,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * precision_for_json() is sent back to the writer, so a subclass method of that name is used
	 * in its place.
	 */
	private static Object precisionForJson(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(57);
		if(r==null) {try{r=Linkage.keep(57,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"precision_for_json()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(57,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeFormatted(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(58);
		if(r==null) {try{r=Linkage.keep(58,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(58,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object formatFloat(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(59);
		if(r==null) {try{r=Linkage.keep(59,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"format()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(59,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * float_decimal_places of the resolved float format; this value bounds both loops in
	 * precision_for_json.
	 */
	private static Object decimalPlaces(Object arg0) {
		Linkage r=Linkage.cells.get(60);
		if(r==null) {try{r=Linkage.keep(60,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"float_decimal_places",objectType()),null);}catch(LinkageError e){r=Linkage.keep(60,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object floatFormatAgain(Object arg0) {
		Linkage r=Linkage.cells.get(61);
		if(r==null) {try{r=Linkage.keep(61,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"float_format",objectType()),null);}catch(LinkageError e){r=Linkage.keep(61,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Operator sites go through BinaryDispatcher.bootstrap with the operator string as the site
	 * name. countBelow and placesBelow link the same operator in separate cells.
	 */
	private static Object countBelow(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(62);
		if(r==null) {try{r=Linkage.keep(62,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"\\l",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(62,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The int literal 10 that callers pass is boxed to an Integer, since every parameter here is
	 * Object.
	 */
	private static Object scaleFull(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(63);
		if(r==null) {try{r=Linkage.keep(63,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"*",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(63,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object nextCount(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(64);
		if(r==null) {try{r=Linkage.keep(64,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"+",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(64,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object divideFull(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(65);
		if(r==null) {try{r=Linkage.keep(65,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"\\s",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(65,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * rounded is linked twice: roundedFull for target, roundedScaled inside the second loop.
	 */
	private static Object roundedFull(Object arg0) {
		Linkage r=Linkage.cells.get(66);
		if(r==null) {try{r=Linkage.keep(66,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"rounded",objectType()),null);}catch(LinkageError e){r=Linkage.keep(66,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object timesFull(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(67);
		if(r==null) {try{r=Linkage.keep(67,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"*",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(67,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object placesBelow(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(68);
		if(r==null) {try{r=Linkage.keep(68,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"\\l",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(68,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Compares a shorter rounding with target in the second loop of precision_for_json.
	 */
	private static Object differs(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(69);
		if(r==null) {try{r=Linkage.keep(69,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"~=",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(69,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object divideScaled(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(70);
		if(r==null) {try{r=Linkage.keep(70,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"\\s",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(70,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object roundedScaled(Object arg0) {
		Linkage r=Linkage.cells.get(71);
		if(r==null) {try{r=Linkage.keep(71,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"rounded",objectType()),null);}catch(LinkageError e){r=Linkage.keep(71,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object timesScaled(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(72);
		if(r==null) {try{r=Linkage.keep(72,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"*",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(72,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object nextPlace(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(73);
		if(r==null) {try{r=Linkage.keep(73,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"+",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(73,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object scaleUp(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(74);
		if(r==null) {try{r=Linkage.keep(74,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"*",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(74,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeUnitString(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(75);
		if(r==null) {try{r=Linkage.keep(75,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_string()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(75,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_string on the unit value supplies its text; write_string() on the writer then quotes
	 * it.
	 */
	private static Object unitValueText(Object arg0) {
		Linkage r=Linkage.cells.get(76);
		if(r==null) {try{r=Linkage.keep(76,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"write_string",objectType()),null);}catch(LinkageError e){r=Linkage.keep(76,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void resetArrayEnv(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(77);
		if(r==null) {try{r=Linkage.keep(77,Linkage.site(bootstrapReseterHandle(),MethodHandles.lookup(),
		"resetEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(77,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeArraySelf(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(78);
		if(r==null) {try{r=Linkage.keep(78,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(78,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeArray(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(79);
		if(r==null) {try{r=Linkage.keep(79,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(79,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Stores the initial true of first? at index 3 before the walk starts.
	 */
	private static void storeArrayFirst(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(80);
		if(r==null) {try{r=Linkage.keep(80,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(80,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeArrayFrame(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(81);
		if(r==null) {try{r=Linkage.keep(81,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(81,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeOpenArray(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(82);
		if(r==null) {try{r=Linkage.keep(82,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_open_array()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(82,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * fast_elements() on the array, in the same shape as stringElements but with its own cell.
	 */
	private static Object arrayElements(MethodHandle arg0,Object[] arg1,Object arg2) {
		Linkage r=Linkage.cells.get(83);
		if(r==null) {try{r=Linkage.keep(83,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"fast_elements()",loopBodyCallerType()),null);}catch(LinkageError e){r=Linkage.keep(83,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Handle to __loopbody_2, looked up once and passed to fast_elements() on every call of
	 * write_array.
	 */
	private static MethodHandle arrayBodyHandle() {
		Linkage r=Linkage.cells.get(84);
		if(r==null) {
			try{r=Linkage.keep(84,MethodHandles.lookup().findStatic(json_writer_440.class,
			"__loopbody_2",loopBodyType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(84,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(84,null,e);}}
		return ((MethodHandle)r.get());}
	private static Object writeCloseArray(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(85);
		if(r==null) {try{r=Linkage.keep(85,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_close_array()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(85,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchArrayFrame(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(86);
		if(r==null) {try{r=Linkage.keep(86,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(86,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchArrayFirst(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(87);
		if(r==null) {try{r=Linkage.keep(87,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(87,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeArraySeparator(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(88);
		if(r==null) {try{r=Linkage.keep(88,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_element_separator()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(88,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchArraySelf(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(89);
		if(r==null) {try{r=Linkage.keep(89,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(89,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchArray(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(90);
		if(r==null) {try{r=Linkage.keep(90,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(90,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Stores false at index 3 after each element, through its own storeEnv site.
	 */
	private static void storeArrayNotFirst(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(91);
		if(r==null) {try{r=Linkage.keep(91,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(91,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_as_json() goes to the element, with the writer as the second argument.
	 */
	private static Object writeElement(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(92);
		if(r==null) {try{r=Linkage.keep(92,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_as_json()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(92,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchArraySelfAgain(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(93);
		if(r==null) {try{r=Linkage.keep(93,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(93,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeArrayOpen(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(94);
		if(r==null) {try{r=Linkage.keep(94,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(94,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object arrayOpen(Object arg0) {
		Linkage r=Linkage.cells.get(95);
		if(r==null) {try{r=Linkage.keep(95,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_array_open",objectType()),null);}catch(LinkageError e){r=Linkage.keep(95,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeArrayClose(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(96);
		if(r==null) {try{r=Linkage.keep(96,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(96,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object arrayClose(Object arg0) {
		Linkage r=Linkage.cells.get(97);
		if(r==null) {try{r=Linkage.keep(97,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_array_close",objectType()),null);}catch(LinkageError e){r=Linkage.keep(97,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeSeparator(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(98);
		if(r==null) {try{r=Linkage.keep(98,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(98,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object elementSeparator(Object arg0) {
		Linkage r=Linkage.cells.get(99);
		if(r==null) {try{r=Linkage.keep(99,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_element_separator",objectType()),null);}catch(LinkageError e){r=Linkage.keep(99,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Clears __env__ slot 0 at the start of write_object, in the same way as the array and string
	 * writers.
	 */
	private static void resetObjectEnv(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(100);
		if(r==null) {try{r=Linkage.keep(100,Linkage.site(bootstrapReseterHandle(),MethodHandles.lookup(),
		"resetEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(100,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeObjectSelf(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(101);
		if(r==null) {try{r=Linkage.keep(101,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(101,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeObject(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(102);
		if(r==null) {try{r=Linkage.keep(102,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(102,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_open_object() takes only the writer, while write_open_array() also gets the array.
	 */
	private static Object writeOpenObject(Object arg0) {
		Linkage r=Linkage.cells.get(103);
		if(r==null) {try{r=Linkage.keep(103,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_open_object()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(103,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_crs? and write_world? are sent to the writer, so a subclass can change when the crs
	 * and world are due.
	 */
	private static Object writeCrsDue(Object arg0) {
		Linkage r=Linkage.cells.get(104);
		if(r==null) {try{r=Linkage.keep(104,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_crs?",objectType()),null);}catch(LinkageError e){r=Linkage.keep(104,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeWorldDue(Object arg0) {
		Linkage r=Linkage.cells.get(105);
		if(r==null) {try{r=Linkage.keep(105,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_world?",objectType()),null);}catch(LinkageError e){r=Linkage.keep(105,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Sets crs_written? with the same slot setter message init uses, in a cell of its own.
	 */
	private static Object markCrsWritten(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(106);
		if(r==null) {try{r=Linkage.keep(106,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_crs_written?()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(106,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object markWorldWritten(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(107);
		if(r==null) {try{r=Linkage.keep(107,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_set_world_written?()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(107,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * includes_key?() on the object with the crs key name.
	 */
	private static Object hasCrs(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(108);
		if(r==null) {try{r=Linkage.keep(108,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"includes_key?()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(108,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object crsName(Object arg0) {
		Linkage r=Linkage.cells.get(109);
		if(r==null) {try{r=Linkage.keep(109,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"crs_name",objectType()),null);}catch(LinkageError e){r=Linkage.keep(109,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Global geojson_object, fetched with "krn" and "geojson_object". Four helpers fetch it, each
	 * in its own cell: for the crs name, the properties name, and the two pair names.
	 */
	private static Object geojsonObject() {
		Linkage r=Linkage.cells.get(110);
		if(r==null) {try{r=Linkage.keep(110,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"krn","geojson_object"),null);}catch(LinkageError e){r=Linkage.keep(110,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeCrs(Object arg0) {
		Linkage r=Linkage.cells.get(111);
		if(r==null) {try{r=Linkage.keep(111,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_crs()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(111,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object hasWorld(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(112);
		if(r==null) {try{r=Linkage.keep(112,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"includes_key?()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(112,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object worldName(Object arg0) {
		Linkage r=Linkage.cells.get(113);
		if(r==null) {try{r=Linkage.keep(113,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"swldy_world_name",objectType()),null);}catch(LinkageError e){r=Linkage.keep(113,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonGeometry() {
		Linkage r=Linkage.cells.get(114);
		if(r==null) {try{r=Linkage.keep(114,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"krn","json_geometry"),null);}catch(LinkageError e){r=Linkage.keep(114,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeWorldSeparator(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(115);
		if(r==null) {try{r=Linkage.keep(115,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_element_separator()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(115,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * int!write_world() on the writer; write_object calls it after the optional separator when the
	 * world is due.
	 */
	private static Object intWriteWorld(Object arg0) {
		Linkage r=Linkage.cells.get(116);
		if(r==null) {try{r=Linkage.keep(116,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"int!write_world()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(116,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Stores first at index 3, after the crs and world pairs are settled.
	 */
	private static void storeObjectFirst(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(117);
		if(r==null) {try{r=Linkage.keep(117,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(117,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storePropertiesName(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(118);
		if(r==null) {try{r=Linkage.keep(118,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(118,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object propertiesName(Object arg0) {
		Linkage r=Linkage.cells.get(119);
		if(r==null) {try{r=Linkage.keep(119,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"swldy_properties_name",objectType()),null);}catch(LinkageError e){r=Linkage.keep(119,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object geojsonObjectAgain() {
		Linkage r=Linkage.cells.get(120);
		if(r==null) {try{r=Linkage.keep(120,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"krn","geojson_object"),null);}catch(LinkageError e){r=Linkage.keep(120,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeObjectFrame(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(121);
		if(r==null) {try{r=Linkage.keep(121,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(121,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * sorted_keys_and_elements() on the object, with the two-argument loop body; keys arrive in
	 * the order that method gives.
	 */
	private static Object sortedPairs(MethodHandle arg0,Object[] arg1,Object arg2) {
		Linkage r=Linkage.cells.get(122);
		if(r==null) {try{r=Linkage.keep(122,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"sorted_keys_and_elements()",loopBodyCallerType()),null);}catch(LinkageError e){r=Linkage.keep(122,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * __loopbody_3 takes both key and value, so its shape is (Object[], Object, Object)Object,
	 * unlike the one-element bodies.
	 */
	private static MethodHandle objectBodyHandle() {
		Linkage r=Linkage.cells.get(123);
		if(r==null) {
			try{r=Linkage.keep(123,MethodHandles.lookup().findStatic(json_writer_440.class,
			"__loopbody_3",loopBodyPairType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(123,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(123,null,e);}}
		return ((MethodHandle)r.get());}
	private static Object writeCloseObject(Object arg0) {
		Linkage r=Linkage.cells.get(124);
		if(r==null) {try{r=Linkage.keep(124,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_close_object()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(124,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchObjectFrame(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(125);
		if(r==null) {try{r=Linkage.keep(125,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(125,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The "=" operator site compares a member key with the stored properties name.
	 */
	private static Object isPropertiesName(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(126);
		if(r==null) {try{r=Linkage.keep(126,Linkage.site(binaryBootstrapHandle(),MethodHandles.lookup(),
		"=",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(126,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchPropertiesName(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(127);
		if(r==null) {try{r=Linkage.keep(127,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(127,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_swldy_properties? is asked for each properties member, not once per object.
	 */
	private static Object writeSwldyPropertiesDue(Object arg0) {
		Linkage r=Linkage.cells.get(128);
		if(r==null) {try{r=Linkage.keep(128,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_swldy_properties?",objectType()),null);}catch(LinkageError e){r=Linkage.keep(128,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchObjectSelf(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(129);
		if(r==null) {try{r=Linkage.keep(129,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(129,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchObjectFirst(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(130);
		if(r==null) {try{r=Linkage.keep(130,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(130,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writePairSeparator(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(131);
		if(r==null) {try{r=Linkage.keep(131,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_element_separator()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(131,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchObjectSelfAgain(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(132);
		if(r==null) {try{r=Linkage.keep(132,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(132,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchObject(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(133);
		if(r==null) {try{r=Linkage.keep(133,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(133,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static void storeObjectNotFirst(Object arg0,Object[] arg1,int arg2) {
		Linkage r=Linkage.cells.get(134);
		if(r==null) {try{r=Linkage.keep(134,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){r=Linkage.keep(134,null,e);}}
		try{((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_swldy_properties() on the writer, with the member's value as the properties object.
	 */
	private static Object writeSwldyProperties(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(135);
		if(r==null) {try{r=Linkage.keep(135,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_swldy_properties()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(135,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchObjectSelfThird(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(136);
		if(r==null) {try{r=Linkage.keep(136,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(136,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_name_value_pair() with writer, key and value as three Objects.
	 */
	private static Object writePair(Object arg0,Object arg1,Object arg2) {
		Linkage r=Linkage.cells.get(137);
		if(r==null) {try{r=Linkage.keep(137,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_name_value_pair()",objectTripleType()),null);}catch(LinkageError e){r=Linkage.keep(137,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchObjectSelfFourth(Object[] arg0,int arg1) {
		Linkage r=Linkage.cells.get(138);
		if(r==null) {try{r=Linkage.keep(138,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){r=Linkage.keep(138,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeName(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(139);
		if(r==null) {try{r=Linkage.keep(139,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_string()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(139,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object nameText(Object arg0) {
		Linkage r=Linkage.cells.get(140);
		if(r==null) {try{r=Linkage.keep(140,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"write_string",objectType()),null);}catch(LinkageError e){r=Linkage.keep(140,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeNameValueSeparator(Object arg0) {
		Linkage r=Linkage.cells.get(141);
		if(r==null) {try{r=Linkage.keep(141,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_name_value_pair_separator()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(141,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_as_json() on the value, with the writer.
	 */
	private static Object writeValue(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(142);
		if(r==null) {try{r=Linkage.keep(142,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_as_json()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(142,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeObjectOpen(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(143);
		if(r==null) {try{r=Linkage.keep(143,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(143,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object objectOpen(Object arg0) {
		Linkage r=Linkage.cells.get(144);
		if(r==null) {try{r=Linkage.keep(144,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_object_open",objectType()),null);}catch(LinkageError e){r=Linkage.keep(144,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeObjectClose(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(145);
		if(r==null) {try{r=Linkage.keep(145,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(145,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object objectClose(Object arg0) {
		Linkage r=Linkage.cells.get(146);
		if(r==null) {try{r=Linkage.keep(146,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_object_close",objectType()),null);}catch(LinkageError e){r=Linkage.keep(146,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeColon(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(147);
		if(r==null) {try{r=Linkage.keep(147,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(147,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object nameValuePairSeparator(Object arg0) {
		Linkage r=Linkage.cells.get(148);
		if(r==null) {try{r=Linkage.keep(148,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"json_name_value_pair_separator",objectType()),null);}catch(LinkageError e){r=Linkage.keep(148,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * crs is read through two sites: crsSlot for the due test, crsValue when it is written.
	 */
	private static Object crsSlot(Object arg0) {
		Linkage r=Linkage.cells.get(149);
		if(r==null) {try{r=Linkage.keep(149,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"crs",objectType()),null);}catch(LinkageError e){r=Linkage.keep(149,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object crsWrittenSlot(Object arg0) {
		Linkage r=Linkage.cells.get(150);
		if(r==null) {try{r=Linkage.keep(150,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"crs_written?",objectType()),null);}catch(LinkageError e){r=Linkage.keep(150,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeCrsPair(Object arg0,Object arg1,Object arg2) {
		Linkage r=Linkage.cells.get(151);
		if(r==null) {try{r=Linkage.keep(151,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_name_value_pair()",objectTripleType()),null);}catch(LinkageError e){r=Linkage.keep(151,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object crsPairName(Object arg0) {
		Linkage r=Linkage.cells.get(152);
		if(r==null) {try{r=Linkage.keep(152,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"crs_name",objectType()),null);}catch(LinkageError e){r=Linkage.keep(152,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object geojsonObjectThird() {
		Linkage r=Linkage.cells.get(153);
		if(r==null) {try{r=Linkage.keep(153,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"krn","geojson_object"),null);}catch(LinkageError e){r=Linkage.keep(153,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertCrs(Object arg0) {
		Linkage r=Linkage.cells.get(154);
		if(r==null) {try{r=Linkage.keep(154,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"convert_to_json()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(154,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object crsValue(Object arg0) {
		Linkage r=Linkage.cells.get(155);
		if(r==null) {try{r=Linkage.keep(155,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"crs",objectType()),null);}catch(LinkageError e){r=Linkage.keep(155,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * world is read through two sites in the same way: worldSlot for the due test, worldValue when
	 * it is written.
	 */
	private static Object worldSlot(Object arg0) {
		Linkage r=Linkage.cells.get(156);
		if(r==null) {try{r=Linkage.keep(156,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"world",objectType()),null);}catch(LinkageError e){r=Linkage.keep(156,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object worldWrittenSlot(Object arg0) {
		Linkage r=Linkage.cells.get(157);
		if(r==null) {try{r=Linkage.keep(157,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"world_written?",objectType()),null);}catch(LinkageError e){r=Linkage.keep(157,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeWorldPair(Object arg0,Object arg1,Object arg2) {
		Linkage r=Linkage.cells.get(158);
		if(r==null) {try{r=Linkage.keep(158,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_name_value_pair()",objectTripleType()),null);}catch(LinkageError e){r=Linkage.keep(158,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object worldPairName(Object arg0) {
		Linkage r=Linkage.cells.get(159);
		if(r==null) {try{r=Linkage.keep(159,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"swldy_world_name",objectType()),null);}catch(LinkageError e){r=Linkage.keep(159,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonGeometryAgain() {
		Linkage r=Linkage.cells.get(160);
		if(r==null) {try{r=Linkage.keep(160,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"krn","json_geometry"),null);}catch(LinkageError e){r=Linkage.keep(160,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertWorld(Object arg0) {
		Linkage r=Linkage.cells.get(161);
		if(r==null) {try{r=Linkage.keep(161,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"convert_to_json()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(161,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object worldValue(Object arg0) {
		Linkage r=Linkage.cells.get(162);
		if(r==null) {try{r=Linkage.keep(162,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"world",objectType()),null);}catch(LinkageError e){r=Linkage.keep(162,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * copy of the json_world; write_world adds the type member to this copy.
	 */
	private static Object copyWorld(Object arg0) {
		Linkage r=Linkage.cells.get(163);
		if(r==null) {try{r=Linkage.keep(163,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"copy",objectType()),null);}catch(LinkageError e){r=Linkage.keep(163,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Linked through tupleBootstrap with three Objects: the copy, json_write_type, and type_name.
	 */
	private static Object putWorldType(Object arg0,Object arg1,Object arg2) {
		Linkage r=Linkage.cells.get(164);
		if(r==null) {try{r=Linkage.keep(164,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"\\b]\\l\\l",objectTripleType()),null);}catch(LinkageError e){r=Linkage.keep(164,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object worldType(Object arg0) {
		Linkage r=Linkage.cells.get(165);
		if(r==null) {try{r=Linkage.keep(165,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"json_write_type",objectType()),null);}catch(LinkageError e){r=Linkage.keep(165,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * type_name of the json_world, the value stored under its json_write_type in the copy.
	 */
	private static Object typeName(Object arg0) {
		Linkage r=Linkage.cells.get(166);
		if(r==null) {try{r=Linkage.keep(166,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"type_name",objectType()),null);}catch(LinkageError e){r=Linkage.keep(166,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * write_object() sent to the writer with the copy, in a cell of its own.
	 */
	private static Object writeWorldObject(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(167);
		if(r==null) {try{r=Linkage.keep(167,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_object()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(167,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object otherOptions(Object arg0) {
		Linkage r=Linkage.cells.get(168);
		if(r==null) {try{r=Linkage.keep(168,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"other_options",objectType()),null);}catch(LinkageError e){r=Linkage.keep(168,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * default() receives the option value and true as the fallback.
	 */
	private static Object defaultTrue(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(169);
		if(r==null) {try{r=Linkage.keep(169,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"default()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(169,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object optionSwldyProperties(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(170);
		if(r==null) {try{r=Linkage.keep(170,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"\\b]",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(170,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Symbol :swldy_properties, the options key read by write_swldy_properties?.
	 */
	private static Object swldyPropertiesKey() {
		Linkage r=Linkage.cells.get(171);
		if(r==null) {try{r=Linkage.keep(171,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",noArgType(),"swldy_properties"),null);}catch(LinkageError e){r=Linkage.keep(171,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeFeatureCollectionObject(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(172);
		if(r==null) {try{r=Linkage.keep(172,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_object()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(172,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeFeatureObject(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(173);
		if(r==null) {try{r=Linkage.keep(173,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_object()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(173,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeGeometryCollectionObject(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(174);
		if(r==null) {try{r=Linkage.keep(174,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_object()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(174,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeGeometryObject(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(175);
		if(r==null) {try{r=Linkage.keep(175,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_object()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(175,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writePropertiesPair(Object arg0,Object arg1,Object arg2) {
		Linkage r=Linkage.cells.get(176);
		if(r==null) {try{r=Linkage.keep(176,Linkage.site(tupleBootstrapPrivateHandle(),MethodHandles.lookup(),
		"write_name_value_pair()",objectTripleType()),null);}catch(LinkageError e){r=Linkage.keep(176,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object propertiesPairName(Object arg0) {
		Linkage r=Linkage.cells.get(177);
		if(r==null) {try{r=Linkage.keep(177,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"swldy_properties_name",objectType()),null);}catch(LinkageError e){r=Linkage.keep(177,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object geojsonObjectFourth() {
		Linkage r=Linkage.cells.get(178);
		if(r==null) {try{r=Linkage.keep(178,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"krn","geojson_object"),null);}catch(LinkageError e){r=Linkage.keep(178,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Reads the slot through $slot_get_float_format() rather than sending float_format, which is
	 * the getter this value feeds.
	 */
	private static Object floatFormatSlot(Object arg0) {
		Linkage r=Linkage.cells.get(179);
		if(r==null) {try{r=Linkage.keep(179,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"$slot_get_float_format()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(179,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object otherOptionsAgain(Object arg0) {
		Linkage r=Linkage.cells.get(180);
		if(r==null) {try{r=Linkage.keep(180,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"other_options",objectType()),null);}catch(LinkageError e){r=Linkage.keep(180,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object optionFloatFormat(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(181);
		if(r==null) {try{r=Linkage.keep(181,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"\\b]",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(181,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Symbol :float_format, the options key consulted when the slot is null.
	 */
	private static Object floatFormatKey() {
		Linkage r=Linkage.cells.get(182);
		if(r==null) {try{r=Linkage.keep(182,Linkage.site(symbolBootstrapHandle(),MethodHandles.lookup(),
		"symbol",noArgType(),"float_format"),null);}catch(LinkageError e){r=Linkage.keep(182,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Global float_format, fetched with "sw" and "float_format"; used when neither the slot nor
	 * the option gives a format.
	 */
	private static Object hostFloatFormat() {
		Linkage r=Linkage.cells.get(183);
		if(r==null) {try{r=Linkage.keep(183,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"sw","float_format"),null);}catch(LinkageError e){r=Linkage.keep(183,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Bootstrap handles sit in cells 184 to 194 and are shared by every helper that needs them. A
	 * failure here is thrown inside each dependent helper's try, so each of them caches the same
	 * error in its own cell.
	 */
	private static MethodHandle tupleBootstrapPrivateHandle() {
		Linkage r=Linkage.cells.get(184);
		if(r==null) {
			try{r=Linkage.keep(184,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(184,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(184,null,e);}}
		return ((MethodHandle)r.get());}
	/**
	 * Invoker.bootstrap, found with the plain (Lookup, String, MethodType)CallSite shape.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage r=Linkage.cells.get(185);
		if(r==null) {
			try{r=Linkage.keep(185,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(185,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(185,null,e);}}
		return ((MethodHandle)r.get());}
	private static MethodHandle globalFetcherHandle() {
		Linkage r=Linkage.cells.get(186);
		if(r==null) {
			try{r=Linkage.keep(186,MethodHandles.lookup().findStatic(GlobalAccessor.class,
			"bootstrapFetcher2",globalBootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(186,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(186,null,e);}}
		return ((MethodHandle)r.get());}
	private static MethodHandle bootstrapPrivateHandle() {
		Linkage r=Linkage.cells.get(187);
		if(r==null) {
			try{r=Linkage.keep(187,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(187,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(187,null,e);}}
		return ((MethodHandle)r.get());}
	/**
	 * Constant bootstraps take one extra String, the symbol or string text, so they use
	 * constantBootstrapType.
	 */
	private static MethodHandle symbolBootstrapHandle() {
		Linkage r=Linkage.cells.get(188);
		if(r==null) {
			try{r=Linkage.keep(188,MethodHandles.lookup().findStatic(ConstantBuilder.class,
			"symbolBootstrap",constantBootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(188,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(188,null,e);}}
		return ((MethodHandle)r.get());}
	private static MethodHandle tupleBootstrapHandle() {
		Linkage r=Linkage.cells.get(189);
		if(r==null) {
			try{r=Linkage.keep(189,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(189,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(189,null,e);}}
		return ((MethodHandle)r.get());}
	/**
	 * EnvAccessor bootstraps for __env__ access: the reseter here, the storer and the fetcher
	 * below.
	 */
	private static MethodHandle bootstrapReseterHandle() {
		Linkage r=Linkage.cells.get(190);
		if(r==null) {
			try{r=Linkage.keep(190,MethodHandles.lookup().findStatic(EnvAccessor.class,
			"bootstrapReseter",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(190,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(190,null,e);}}
		return ((MethodHandle)r.get());}
	private static MethodHandle bootstrapStorerHandle() {
		Linkage r=Linkage.cells.get(191);
		if(r==null) {
			try{r=Linkage.keep(191,MethodHandles.lookup().findStatic(EnvAccessor.class,
			"bootstrapStorer",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(191,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(191,null,e);}}
		return ((MethodHandle)r.get());}
	private static MethodHandle bootstrapFetcherHandle() {
		Linkage r=Linkage.cells.get(192);
		if(r==null) {
			try{r=Linkage.keep(192,MethodHandles.lookup().findStatic(EnvAccessor.class,
			"bootstrapFetcher",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(192,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(192,null,e);}}
		return ((MethodHandle)r.get());}
	private static MethodHandle stringBootstrapHandle() {
		Linkage r=Linkage.cells.get(193);
		if(r==null) {
			try{r=Linkage.keep(193,MethodHandles.lookup().findStatic(ConstantBuilder.class,
			"stringBootstrap",constantBootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(193,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(193,null,e);}}
		return ((MethodHandle)r.get());}
	/**
	 * BinaryDispatcher.bootstrap serves every operator site, e.g. "*", "+", "=" and "~=".
	 */
	private static MethodHandle binaryBootstrapHandle() {
		Linkage r=Linkage.cells.get(194);
		if(r==null) {
			try{r=Linkage.keep(194,MethodHandles.lookup().findStatic(BinaryDispatcher.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(194,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(194,null,e);}}
		return ((MethodHandle)r.get());}
	/**
	 * Linkage.site checks the linked target against args[2], which is one of the call shapes
	 * further down, not one of these bootstrap shapes.
	 */
	private static MethodType bootstrapType() {
		Class<?>c[]={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,c);}
	private static MethodType constantBootstrapType() {
		Class<?>c[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class};
		return MethodType.methodType(CallSite.class,c);}
	/**
	 * Global fetchers take two extra Strings after the plain shape, e.g. "krn" and
	 * "geojson_object".
	 */
	private static MethodType globalBootstrapType() {
		Class<?>c[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
		return MethodType.methodType(CallSite.class,c);}
	/**
	 * In each call shape, the number of Object parameters matches the arguments the helper passes,
	 * receiver included.
	 */
	private static MethodType objectFiveType() {
		Class<?>c[]={Object.class,Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType objectPairType() {
		Class<?>c[]={Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}
	/**
	 * Receiver plus a scattered argument array, used by new_with() and write().
	 */
	private static MethodType scatterType() {
		Class<?>c[]={Object.class,Object[].class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType noArgType() {
		Class<?>c[]={};
		return MethodType.methodType(Object.class,c);}
	private static MethodType objectType() {
		Class<?>c[]={Object.class};
		return MethodType.methodType(Object.class,c);}
	/**
	 * Env setters return void, so their helpers call invokeExact without using a result.
	 */
	private static MethodType envSetterType() {
		Class<?>c[]={Object.class,Object[].class,int.class};
		return MethodType.methodType(void.class,c);}
	/**
	 * Loop body handle, env, and the collection to walk.
	 */
	private static MethodType loopBodyCallerType() {
		Class<?>c[]={MethodHandle.class,Object[].class,Object.class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType loopBodyType() {
		Class<?>c[]={Object[].class,Object.class};
		return MethodType.methodType(Object.class,c);}
	/**
	 * env and slot index for fetchEnv.
	 */
	private static MethodType fetchEnvType() {
		Class<?>c[]={Object[].class,int.class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType loopBodyPairType() {
		Class<?>c[]={Object[].class,Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}
	/**
	 * Three Objects, for write_name_value_pair() and the world type site.
	 */
	private static MethodType objectTripleType() {
		Class<?>c[]={Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}

	/**
	 * Caches each lazily linked call site or bootstrap handle in a fixed slot (0 to 194); a slot
	 * stays null until first use and is then never replaced.
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(195);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value=value;
			this.error=error;}
		/**
		 * compareAndSet from null keeps the first Linkage stored at index; a later keep for the
		 * same index returns that first one and drops its own.
		 */
		static Linkage keep(int index,Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);}
		/**
		 * A cached error is rethrown on every call, so a failed link is not retried; a helper
		 * catching it as a LinkageError caches it in its own cell.
		 */
		Object get() {
			if(error!=null)
				throw error;
			return value;}
		/**
		 * args are Lookup, name, MethodType and any extra constants, in the order the bootstrap
		 * declares them.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
					Object result = bootstrap.invokeWithArguments(args);
				// Accepting only a target whose type equals args[2] guarantees that the helper's
				// invokeExact matches.
				if(result instanceof CallSite && ((CallSite)result).getTarget().type().equals(args[2]))
					return result;
				// A non-CallSite result gives ClassCastException, and a wrong target type gives
				// WrongMethodTypeException; both are wrapped into BootstrapMethodError below.
				throw (result instanceof CallSite) ? new WrongMethodTypeException() : new ClassCastException();
			} catch(Error e) {
				// Errors, LinkageErrors included, pass through as they are.
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch(Error e) {
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Maps a reflection failure to a LinkageError. A LinkageError cause is returned as is.
		 * IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
		 * NoSuchMethodError, NoSuchFieldException NoSuchFieldError, anything else
		 * IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if(cause.getCause() instanceof LinkageError)
				return (LinkageError)cause.getCause();
			LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException)
				result = new IllegalAccessError(cause.getMessage());
			if(cause instanceof NoSuchMethodException)
				result = new NoSuchMethodError(cause.getMessage());
			if(cause instanceof NoSuchFieldException)
				result = new NoSuchFieldError(cause.getMessage());
			// The cause is the exception's own cause when it has one, otherwise the exception
			// itself.
			result.initCause(cause.getCause()==null ? cause : cause.getCause());
			return result;}
		/**
		 * Rethrows any Throwable unchanged, checked ones included, because the cast to T is
		 * unchecked. The RuntimeException return type lets callers write throw Linkage.pass(t).
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;}
	}
}
