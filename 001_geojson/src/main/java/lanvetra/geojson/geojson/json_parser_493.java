/*
 * Parses JSON text into Lanvetra values and turns JSON objects whose type matches a known GeoJSON
 * kind into instances of that kind. The three entry points take a text stream from the caller,
 * build one from a string, or open one on a named file, and hand it to get_json_value; that method
 * skips whitespace, peeks one character and picks a reader for strings, objects, arrays, true,
 * false, null or numbers. The object and array readers call get_json_value again for each member,
 * so nesting is handled by recursion. Every reader consumes characters from the one shared stream,
 * so the calls must run in the order shown, and each reader leaves the stream just past what it
 * read or at the delimiter it peeked. Each call into the runtime goes through a private helper
 * that links a call site on first use and caches it, or the error from linking it, in one slot of
 * the 154-cell array in CallSiteCache.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.InterruptInfrastructure;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds only static methods that take the receiving Lanvetra object as _self, plus private
 * call-site helpers; nothing here creates an instance. Apart from the CallSiteCache array, the
 * methods keep nothing between calls, so all parse state lives in the stream and in local
 * variables.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_parser_493 {

    /**
     * Parses one value from a stream the caller already opened, by dispatching get_json_value on
     * _self through cell 0. The stream is left open and positioned where the value reader stopped;
     * nothing here checks that the rest of the stream is empty, so any text after the first value
     * is not read.
     */
    @SourceHash(-116265857)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__parse_stream(Object _self, Object a_text_stream) {
        return (ResultTuple) invokeParseJsonValueFromStream(_self, a_text_stream);
    }

    /**
     * Parses a JSON string by first wrapping it in a new stream built from the
     * internal_text_input_stream global, then running the same get_json_value dispatch as
     * parse_stream through its own cell 6. Unlike parse_file it has no close step; the stream
     * object is local and is dropped on return.
     */
    @SourceHash(426846998)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__parse_string(Object _self, Object a_json_string) {
        // The global is fetched before new() runs, with the global as receiver and the JSON string
        // as the argument, so a failure to resolve the global surfaces before any stream exists.
        Object stream = createInputStreamFromString(fetchInternalInputStream(), a_json_string);
        return (ResultTuple) invokeParseJsonValueFromString(_self, stream);
    }

    /**
     * Opens the named file through new() on the external_text_input_stream global, parses one
     * value from it and closes the stream afterwards. The result is held in a local so that the
     * close in the finally block runs before the result is returned; an exception from parsing
     * still triggers the close and then propagates.
     */
    @SourceHash(1815702784)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__parse_file(Object _self, Object a_filename) {
        // The stream is opened outside the try, so if opening fails there is no stream to close
        // and the error passes straight to the caller.
        Object stream = createInputStreamFromFile(fetchExternalInputStream(), a_filename);
        Object value;
        try {
            // Uses cell 9, which links get_json_value through the private bootstrap rather than
            // the tuple private bootstrap used by the other two entry points.
            value = invokeParseJsonValueFromFile(_self, stream);
        } finally {
            // The close runs between disableInterrupts and enableInterrupts, and the enable call
            // sits in its own finally, so it runs even when close throws.
            InterruptInfrastructure.disableInterrupts();
            try {
                // If close throws while an exception from parsing is already propagating, the
                // usual rules for finally make the close exception replace the parse exception.
                invokeCloseStream(stream);
            } finally {
                InterruptInfrastructure.enableInterrupts();
            }
        }
        return value;
    }

    /**
     * Skips characters that belong to the set returned by chars_to_go_forward_on on _self. The set
     * is fetched once, before the loop; each pass peeks one character and consumes it only if it
     * is in the set. For example, with a set holding space and newline and the stream at a space,
     * a newline and '[', two characters are consumed and the stream stops on '[' unread. The
     * result is always the empty tuple, so callers use the method only for its effect on the
     * stream.
     */
    @SourceHash(1955725358)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__fastforward_white_space(Object _self, Object json_stream) {
        Object charsToSkip = invokeCharsToGoForwardOn(_self);
        while (true) {
            Object nextChar = invokePeekForWhiteSpace(json_stream);
            // The membership test goes through includes? on the set, its result is negated by the
            // runtime not, and only then is it turned into a Java boolean; a character outside the
            // set ends the loop without being consumed.
            if (LanvetraObjectUtils.should_be_boolean(invokeNot(invokeIncludesChar(charsToSkip, nextChar)))) {
                break;
            }
            // get consumes the character just peeked; a null from get is taken as the end of input
            // and also ends the loop.
            if (invokeGetAdvance(json_stream) == null) {
                break;
            }
        }
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Reads one JSON value of any kind. Whitespace is skipped first, then the next character is
     * peeked but not consumed, so each reader it hands off to finds the value's first character
     * still in the stream and consumes it itself. The tests run in the order quote, brace,
     * bracket, t, f, n; anything else, digits and minus signs included, falls through to the
     * number reader.
     */
    @SourceHash(-596034190)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__get_json_value(Object _self, Object json_stream) {
        // Leading whitespace is skipped here as well as in the object and array readers, so a
        // value reached from any caller starts at a non-skip character.
        invokeFastforwardWhiteSpace(_self, json_stream);
        Object firstChar = invokePeekValueToken(json_stream);
        // A quote starts a string; get_json_string consumes that quote itself and checks it again.
        if (LanvetraObjectUtils.is(firstChar, '\"')) {
            return (ResultTuple) invokeGetJsonString(_self, json_stream);
        }
        if (LanvetraObjectUtils.is(firstChar, '{')) {
            return (ResultTuple) invokeGetJsonObject(_self, json_stream);
        }
        if (LanvetraObjectUtils.is(firstChar, '[')) {
            return (ResultTuple) invokeGetJsonArray(_self, json_stream);
        }
        // Only the first letter picks the literal; get_n then consumes a fixed count, 4 here for
        // the four letters of true, without comparing them, and Java true is returned.
        if (LanvetraObjectUtils.is(firstChar, 't')) {
            invokeGetNTrue(json_stream, 4);
            return Boolean.TRUE;
        }
        // Same rule for false with a count of 5; the count is a Java int that is boxed to Integer
        // for the Object parameter of the call site.
        if (LanvetraObjectUtils.is(firstChar, 'f')) {
            invokeGetNFalse(json_stream, 5);
            return Boolean.FALSE;
        }
        // For n, four characters are consumed in the same way as for true.
        if (LanvetraObjectUtils.is(firstChar, 'n')) {
            invokeGetNNull(json_stream, 4);
            // A JSON null becomes Lanvetra _unset. Callers cannot tell it apart from a string or
            // object that failed to open, which also returns null.
            return null;
        }
        // Fallback for every other first character; the number reader gathers characters up to a
        // delimiter and leaves their interpretation to as_number.
        return (ResultTuple) invokeGetJsonNumber(_self, json_stream);
    }

    /**
     * Reads a quoted string, decoding the escapes it knows, and may return a date or date-time
     * instead of the text. The opening character is consumed and must be a quote, otherwise null
     * is returned; characters are then copied into a buffer built on the
     * internal_text_output_stream global until an unescaped quote or the end of input. Example:
     * the six input characters quote, a, backslash, t, b, quote give the three-character string a,
     * tab, b.
     */
    @SourceHash(2096369559)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__get_json_string(Object _self, Object json_stream) {
        // Holds the character after a backslash while it is compared; it is set only inside the
        // escape branch.
        Object peekToken = null;
        // The buffer is built before the quote check, so a call that returns null has still
        // created one.
        Object buffer = createOutputBuffer(fetchInternalOutputStream());
        // get consumes a character even when it is not a quote, so after a null return the stream
        // has still moved on by one character.
        if (LanvetraObjectUtils.isnt(invokeGetOpeningQuote(json_stream), '\"')) {
            return null;
        }
        while (true) {
            Object token = invokeGetNextToken(json_stream);
            // A null from get means the input ended before a closing quote; the loop stops and the
            // text read so far is still turned into a string and returned.
            if (token == null) {
                break;
            }
            // After a backslash the next character is only peeked, so it can be compared with each
            // escape letter before the matching branch consumes it.
            if (LanvetraObjectUtils.is(token, '\\')) {
                peekToken = invokePeekEscapedToken(json_stream);
                // A quote, a slash or a backslash after the backslash stands for itself: each test
                // runs only if the previous one failed, and on any match that character is
                // consumed and becomes the token that is written.
                Object standsForItself = invokeEqualsQuote(peekToken, '\"');
                if (!LanvetraObjectUtils.should_be_boolean(standsForItself)) {
                    standsForItself = invokeEqualsSlash(peekToken, '/');
                }
                if (!LanvetraObjectUtils.should_be_boolean(standsForItself)) {
                    standsForItself = invokeEqualsBackslash(peekToken, '\\');
                }
                // If the escaped character is none of the eight handled here, no branch runs, the
                // token stays a backslash and is written; the next character is then read as an
                // ordinary one on the following pass, so backslash followed by q is copied as
                // those two characters.
                if (LanvetraObjectUtils.should_be_boolean(standsForItself)) {
                    token = invokeGetEscapedToken(json_stream);
                } else if (LanvetraObjectUtils.should_be_boolean(invokeEqualsN(peekToken, 'n'))) {
                    invokeGetNewlineStream(json_stream);
                    token = invokeNewline(fetchCharacterForNewline());
                } else if (LanvetraObjectUtils.should_be_boolean(invokeEqualsT(peekToken, 't'))) {
                    invokeGetTabStream(json_stream);
                    token = invokeTab(fetchCharacterForTab());
                } else if (LanvetraObjectUtils.should_be_boolean(invokeEqualsB(peekToken, 'b'))) {
                    invokeGetBackspaceStream(json_stream);
                    token = invokeBackspace(fetchCharacterForBackspace());
                } else if (LanvetraObjectUtils.should_be_boolean(invokeEqualsF(peekToken, 'f'))) {
                    invokeGetFormfeedStream(json_stream);
                    token = invokeFormfeed(fetchCharacterForFormfeed());
                } else if (LanvetraObjectUtils.should_be_boolean(invokeEqualsR(peekToken, 'r'))) {
                    invokeGetReturnStream(json_stream);
                    token = invokeReturn(fetchCharacterForReturn());
                }
            } else if (LanvetraObjectUtils.is(token, '\"')) {
                break;
            }
            // Reached for every token except the closing quote, including decoded escapes and
            // unmatched backslashes.
            invokeWriteChar(buffer, token);
        }
        // The size is taken twice through two separate cells, 60 and 63; the 10-character test
        // runs first, so a string is offered to at most one of the two date readers and any other
        // length returns the plain string. A 10-character value that is not a date still goes to
        // try_get_json_date, and whatever that returns is the result.
        Object string = invokeOutputString(buffer);
        // Strings with the length of a date (10) or a date-time (19) are tried as such.
        return LanvetraObjectUtils.should_be_boolean(invokeSizeEqualsTen(invokeSizeOfString(string), Integer.valueOf(10))) ? (ResultTuple) invokeGetJsonStringTryDate(_self, string) : LanvetraObjectUtils.should_be_boolean(invokeSizeEqualsNineteen(invokeSizeOfStringForDate(string), Integer.valueOf(19))) ? (ResultTuple) invokeGetJsonStringTryDateTime(_self, string) : string;
    }

    /**
     * Converts a 10-character string by calling try_from_json_string on the date global with the
     * string; the parser adds no fallback of its own, so whatever that call returns becomes the
     * parsed value.
     */
    @SourceHash(1564462359)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__try_get_json_date(Object _self, Object s) {
        return (ResultTuple) invokeTryFromJsonStringDate(fetchDateClass(), s);
    }

    /**
     * Same as try_get_json_date, but used for 19-character strings and sent to the date_time
     * global.
     */
    @SourceHash(-524316533)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__try_get_json_date_time(Object _self, Object s) {
        return (ResultTuple) invokeTryFromJsonStringDateTime(fetchDateTimeClass(), s);
    }

    /**
     * Reads a number as text and converts it with as_number. Each pass peeks a character, stops on
     * a delimiter, and otherwise consumes and buffers it, so the delimiter stays in the stream for
     * the object or array reader. Example: at the characters -3.5] the characters -, 3, . and 5
     * are buffered, ']' is peeked and left, and as_number receives -3.5 as a string. The buffered
     * characters are not checked here; if the first one is already a delimiter, as_number receives
     * the empty string.
     */
    @SourceHash(-1969832010)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__get_json_number(Object _self, Object json_stream) {
        // A new buffer is made for each number, so nothing carries over from one number to the
        // next.
        Object buffer = createNumberBuffer(fetchInternalOutputStreamForNumber());
        while (true) {
            // The delimiter vector is rebuilt on every pass through cell 73 before includes? tests
            // the peeked character against it.
            Object nextChar = invokePeekNumberToken(json_stream);
            // Space, comma, ']', '}', tab and newline end a number. A carriage return after a
            // number is read into the buffer and passed to as_number.
            if (LanvetraObjectUtils.should_be_boolean(invokeIncludesDelimiter(buildDelimiterVector(' ', ',', ']', '}', '\t', '\n'), nextChar))) {
                break;
            }
            // Consumes the character just peeked; a null here is taken as the end of input, ends
            // the loop, and the buffer so far is converted.
            Object token = invokeGetNumberToken(json_stream);
            if (token == null) {
                break;
            }
            invokeWriteNumberChar(buffer, token);
        }
        // The buffer's text is taken through string and then handed to as_number, whose result is
        // the method's result.
        return (ResultTuple) invokeAsNumber(invokeNumberString(buffer));
    }

    /**
     * Reads a JSON object into a new json_object and then hands it to cast_to_geojson. The opening
     * character must be '{', otherwise null is returned with that character consumed. Each member
     * is read as whitespace, key, whitespace, colon, whitespace, value, and the value is stored
     * under the key; the loop ends at '}' or at any separator other than ','. Example: for {"a":1
     * "b":2} the number reader stops at the space, the next non-space character, a quote, is
     * consumed as the separator, and the object returned holds only a.
     */
    @SourceHash(2003582352)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__get_json_object(Object _self, Object json_stream) {
        invokeNewObjectStream(fetchInternalOutputStreamForObject());
        if (LanvetraObjectUtils.isnt(invokeGetObjectOpenBrace(json_stream), '{')) {
            return null;
        }
        // The object is created only after the '{' check passes.
        Object jsonObject = createObjectValue(fetchJsonObjectClass());
        while (true) {
            // Whitespace is skipped before the check for '}', so both an object with only spaces
            // inside and a ',' followed by '}' close the object here.
            invokeFastforwardBeforeKey(_self, json_stream);
            if (LanvetraObjectUtils.is(invokePeekObjectClose(json_stream), '}')) {
                invokeGetObjectClose(json_stream);
                break;
            }
            // The key is read through the same get_json_string selector as string values, so when
            // that selector reaches the string reader above, a key of 10 or 19 characters is also
            // offered to the date readers.
            Object key = invokeGetKeyString(_self, json_stream);
            invokeFastforwardBeforeColon(_self, json_stream);
            // The colon is consumed without checking which character it is.
            invokeGetColon(json_stream);
            invokeFastforwardBeforeValue(_self, json_stream);
            // The value is read before the store call; the call site receives the object, then the
            // value, then the key, matching the three-Object type of cell 91.
            invokeStoreMember(jsonObject, invokeGetMemberValue(_self, json_stream), key);
            invokeFastforwardAfterValue(_self, json_stream);
            // A '}' right after a value ends the object; this and the earlier check are the two
            // places where the closing brace is consumed.
            if (LanvetraObjectUtils.is(invokePeekObjectEnd(json_stream), '}')) {
                invokeGetObjectEnd(json_stream);
                break;
            }
            invokeFastforwardBeforeSeparator(_self, json_stream);
            // Any separator other than ',' ends the loop; that character is consumed and the
            // members read so far are kept.
            if (LanvetraObjectUtils.isnt(invokeGetSeparator(json_stream), ',')) {
                break;
            }
        }
        // Every object, nested ones included, passes through cast_to_geojson as soon as it closes,
        // so inner objects are already converted when they are stored in their parent.
        return invokeCastToGeojson(_self, jsonObject);
    }

    /**
     * Chooses a GeoJSON class for a parsed json_object by comparing its type with the
     * json_write_type of each known class, in the order point, linestring, polygon, crs, geometry
     * collection, feature, world, feature collection; the first equal type wins. The chosen class
     * builds the result through new_from with the object; with no match the json_object itself is
     * returned unchanged.
     */
    @SourceHash(-898012489)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__cast_to_geojson(Object _self, Object a_json_object) {
        Object candidate;
        // Both type and swldy_properties are read before any test, even though only the point
        // branch uses the properties.
        Object type = invokeType(a_json_object);
        Object properties = invokeSwldyProperties(a_json_object);
        if (LanvetraObjectUtils.should_be_boolean(invokeEqualsPointType(type, invokeJsonWriteTypeOfPoint(fetchJsonPointClass())))) {
            // A point with no properties is a plain point: hasProperties is false, isText stays a
            // Java false, and json_point is chosen.
            boolean hasProperties = LanvetraObjectUtils.isnt(properties, null);
            Object isText = new Boolean(hasProperties);
            if (hasProperties) {
                // With properties present, the point becomes json_text only when the value stored
                // under geom_type compares equal to the string text; any other value gives
                // json_point.
                isText = invokeEqualsTextProperty(invokeSwldyLookup(properties, createGeomTypeString()), createTextString());
            }
            // isText is either the Java Boolean set above or the Lanvetra result of =, and
            // should_be_boolean turns either one into the Java choice.
            candidate = LanvetraObjectUtils.should_be_boolean(isText) ? fetchJsonTextClass() : fetchJsonPointClassElse();
        } else {
            // The nested conditions run left to right and stop at the first match; each test
            // fetches its class global and asks it for json_write_type on every call, and the
            // class for the result is then fetched again through a separate cell. null here means
            // no known type matched.
            candidate = LanvetraObjectUtils.should_be_boolean(invokeEqualsLinestringType(type, invokeJsonWriteTypeOfLinestring(fetchJsonLinestringType()))) ? fetchJsonLinestringClass() : LanvetraObjectUtils.should_be_boolean(invokeEqualsPolygonType(type, invokeJsonWriteTypeOfPolygon(fetchJsonPolygonType()))) ? fetchJsonPolygonClass() : LanvetraObjectUtils.should_be_boolean(invokeEqualsCrsType(type, invokeJsonWriteTypeOfCrs(fetchJsonCrsType()))) ? fetchJsonCrsClass() : LanvetraObjectUtils.should_be_boolean(invokeEqualsGeometryCollectionType(type, invokeJsonWriteTypeOfGeometryCollection(fetchJsonGeometryCollectionType()))) ? fetchJsonGeometryCollectionClass() : LanvetraObjectUtils.should_be_boolean(invokeEqualsFeatureType(type, invokeJsonWriteTypeOfFeature(fetchJsonFeatureType()))) ? fetchJsonFeatureClass() : LanvetraObjectUtils.should_be_boolean(invokeEqualsWorldType(type, invokeJsonWriteTypeOfWorld(fetchJsonWorldType()))) ? fetchJsonWorldClass() : LanvetraObjectUtils.should_be_boolean(invokeEqualsFeatureCollectionType(type, invokeJsonWriteTypeOfFeatureCollection(fetchJsonFeatureCollectionType()))) ? fetchJsonFeatureCollectionClass() : null;
        }
        Object geojsonClass = candidate;
        return geojsonClass != null ? invokeNewFrom(geojsonClass, a_json_object) : a_json_object;
    }

    /**
     * Reads a JSON array into a new json_array. The opening character must be '[', otherwise null
     * is returned with that character consumed. Elements are read with get_json_value and appended
     * in order with add_last; after each one, whitespace is skipped and a ']' ends the array,
     * otherwise one character is consumed as the separator. Example: for [1, 2] the reader stores
     * 1, consumes ',', skips the space, stores 2 and consumes ']'.
     */
    @SourceHash(68672423)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_parser__get_json_array(Object _self, Object json_stream) {
        createArrayWriter(fetchInternalOutputStreamForArray());
        if (LanvetraObjectUtils.isnt(invokeGetArrayOpenBracket(json_stream), '[')) {
            return null;
        }
        // The array is created only after the '[' check passes.
        Object jsonArray = createArrayValue(fetchJsonArrayClass());
        // An empty array is detected here only when ']' directly follows '['; this peek comes
        // before any whitespace skip.
        if (LanvetraObjectUtils.is(invokePeekArrayClose(json_stream), ']')) {
            invokeGetEmptyArrayClose(json_stream);
            return jsonArray;
        }
        while (true) {
            // Whitespace is skipped before each element and again after it, so spaces around
            // elements and separators are accepted.
            invokeFastforwardBeforeElement(_self, json_stream);
            // The element is read first and then appended, so elements keep their order in the
            // text; a JSON null element is passed to add_last as null.
            invokeAddLast(jsonArray, invokeGetElementValue(_self, json_stream));
            invokeFastforwardAfterElement(_self, json_stream);
            if (LanvetraObjectUtils.is(invokePeekArrayEnd(json_stream), ']')) {
                invokeGetArrayClose(json_stream);
                return jsonArray;
            }
            // The separator is consumed without checking that it is ','; the loop has no other
            // exit than the ']' test above.
            invokeGetElementSeparator(json_stream);
        }
    }

    /**
     * Call site for get_json_value() with _self as receiver and the stream as argument, used by
     * parse_stream. Like every helper below that calls a site, it links on first use and then
     * reuses the cached site from its own cell, here cell 0.
     */
    private static Object invokeParseJsonValueFromStream(Object receiver, Object argument) {
        // A non-null cell means an earlier call already linked this site or failed to; either way
        // no new bootstrap runs.
        CallSiteCache slot = CallSiteCache.cells.get(0);
        if (slot == null) {
            try {
                // The site is linked through the tuple private bootstrap with the (Object, Object)
                // type; keep stores it only if the cell is still empty, so when two threads race,
                // both go on with whichever entry was stored first.
                slot = CallSiteCache.keep(0, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "get_json_value()", objectPairType()), null);
            }
            catch (LinkageError error) {
                // A link failure is cached as well, so every later call rethrows the same error
                // from get() without retrying the bootstrap.
                slot = CallSiteCache.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static types to equal the site's type exactly; the cast
            // to Object on the result and the two Object arguments match the objectPairType used
            // when linking.
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            // Anything the target throws, Lanvetra conditions included, is rethrown unchanged
            // through pass; the throw keyword here only satisfies the compiler.
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up Invoker.tupleBootstrapPrivate once and caches the handle in cell 1, so later site
     * links reuse it instead of repeating the reflective lookup.
     */
    private static MethodHandle bootstrapTuplePrivateHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(1);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                // findStatic reports a missing or inaccessible method as a checked
                // ReflectiveOperationException; failure converts it to a LinkageError so it can be
                // cached like the other errors.
                slot = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(1, null, error);
            }
        }
        // get() either returns the cached handle or rethrows the cached error, so a failed lookup
        // makes every site that needs this bootstrap fail the same way.
        return (MethodHandle)slot.get();
    }

    /**
     * The shape every bootstrap taking no extra arguments must have here: Lookup, call name and
     * call type in, CallSite out; findStatic matches on this exact type.
     */
    private static MethodType bootstrapSignatureType() {
        Class<?>[] parameterTypes = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * (Object, Object) to Object, the type of two-value sites such as a send to _self with one
     * argument; site() rejects a linked target of any other type.
     */
    private static MethodType objectPairType() {
        Class<?>[] parameterTypes = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    /**
     * new() with the input stream global as receiver and the JSON string as argument, cell 2; the
     * result is the stream that parse_string reads from.
     */
    private static Object createInputStreamFromString(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(2);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(2, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up Invoker.bootstrap and caches it in cell 3; it links the plain selector sends such
     * as peek(), get(), new(), size and string.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(3);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(3, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                slot = CallSiteCache.keep(3, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(3, null, error);
            }
        }
        return (MethodHandle)slot.get();
    }

    /**
     * Fetches the internal_text_input_stream global, cell 4. The two strings after the type, sw
     * and the global's name, go to the bootstrap as extra arguments; the site itself takes no
     * arguments at call time.
     */
    private static Object fetchInternalInputStream() {
        CallSiteCache slot = CallSiteCache.cells.get(4);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(4, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "internal_text_input_stream"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(4, null, error);
            }
        }
        try {
            // A nullary site: invokeExact is called with no arguments, matching nullaryObjectType.
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up GlobalAccessor.bootstrapFetcher2 with the five-parameter bootstrap type and caches
     * it in cell 5; every global fetch in this class links through it.
     */
    private static MethodHandle globalFetcherHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(5);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(5, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetcherBootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                slot = CallSiteCache.keep(5, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(5, null, error);
            }
        }
        return (MethodHandle)slot.get();
    }

    /**
     * Bootstrap shape for global fetches: the usual Lookup, name and type followed by two Strings
     * naming the global; findStatic succeeds only with this exact type.
     */
    private static MethodType fetcherBootstrapSignatureType() {
        Class<?>[] parameterTypes = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * Type of sites that take no arguments and return one Object, used for global fetches and
     * string constants.
     */
    private static MethodType nullaryObjectType() {
        Class<?>[] parameterTypes = new Class[]{};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    /**
     * get_json_value() for parse_string, cell 6, linked through the same tuple private bootstrap
     * as cell 0 but cached apart, so each entry point links its own site.
     */
    private static Object invokeParseJsonValueFromString(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(6);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(6, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "get_json_value()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(6, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new() on the external_text_input_stream global with the file name, cell 7; this is the
     * stream that parse_file later closes.
     */
    private static Object createInputStreamFromFile(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(7);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(7, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the external_text_input_stream global for parse_file, cell 8.
     */
    private static Object fetchExternalInputStream() {
        CallSiteCache slot = CallSiteCache.cells.get(8);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(8, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "external_text_input_stream"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(8, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_json_value() for parse_file, cell 9; unlike cells 0 and 6 it is linked through the
     * private bootstrap.
     */
    private static Object invokeParseJsonValueFromFile(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(9);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(9, CallSiteCache.site(privateBootstrapHandle(), MethodHandles.lookup(), "get_json_value()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(9, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up Invoker.bootstrapPrivate and caches it in cell 10; it links the sends on _self from
     * parse_file, chars_to_go_forward_on, the object reader's key and value reads, the array
     * reader's element reads and the cast to GeoJSON.
     */
    private static MethodHandle privateBootstrapHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(10);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(10, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                slot = CallSiteCache.keep(10, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(10, null, error);
            }
        }
        return (MethodHandle)slot.get();
    }

    /**
     * close() on the file stream, cell 11, a one-argument site whose result parse_file ignores.
     */
    private static Object invokeCloseStream(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(11);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(11, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "close()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(11, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up Invoker.tupleBootstrap and caches it in cell 12; it links close(), get_n(),
     * write(), as_number(), try_from_json_string(), add_last(), the member store and several get()
     * calls whose result is not used.
     */
    private static MethodHandle tupleBootstrapHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(12);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(12, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                slot = CallSiteCache.keep(12, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(12, null, error);
            }
        }
        return (MethodHandle)slot.get();
    }

    /**
     * (Object) to Object, the type of sends with a receiver and no arguments, such as peek() and
     * get().
     */
    private static MethodType unaryObjectType() {
        Class<?>[] parameterTypes = new Class[]{Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    /**
     * chars_to_go_forward_on on _self, cell 13, giving the set that fastforward_white_space tests
     * each peeked character against.
     */
    private static Object invokeCharsToGoForwardOn(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(13);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(13, CallSiteCache.site(privateBootstrapHandle(), MethodHandles.lookup(), "chars_to_go_forward_on", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(13, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() inside fastforward_white_space, cell 14; each position that peeks has its own cell,
     * so a link failure here leaves the other peek sites untouched.
     */
    private static Object invokePeekForWhiteSpace(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(14);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(14, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * not applied to the includes? result, cell 15; the skip loop ends when its converted result
     * is true.
     */
    private static Object invokeNot(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(15);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "not", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(15, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * includes?() with the skip set as receiver and the peeked character as argument, cell 16.
     */
    private static Object invokeIncludesChar(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(16);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "includes?()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(16, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes one skipped character, cell 17; its result is compared with null to
     * detect the end of input.
     */
    private static Object invokeGetAdvance(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(17);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(17, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() on _self before a value is dispatched, cell 18.
     */
    private static Object invokeFastforwardWhiteSpace(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(18);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(18, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(18, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() that reads the first character of a value without consuming it, cell 19.
     */
    private static Object invokePeekValueToken(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(19);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(19, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_json_string() on _self for string values, cell 20; the object reader's key reads use a
     * separate cell, 87.
     */
    private static Object invokeGetJsonString(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(20);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(20, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "get_json_string()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(20, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_json_object() on _self when the value starts with '{', cell 21.
     */
    private static Object invokeGetJsonObject(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(21);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(21, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "get_json_object()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(21, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_json_array() on _self when the value starts with '[', cell 22.
     */
    private static Object invokeGetJsonArray(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(22);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(22, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "get_json_array()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(22, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_n() for the true literal, cell 23; the count arrives boxed as an Integer because the
     * parameter type is Object.
     */
    private static Object invokeGetNTrue(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(23);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(23, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get_n()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(23, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_n() for the false literal, cell 24, given a count of 5.
     */
    private static Object invokeGetNFalse(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(24);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(24, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get_n()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(24, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_n() for the null literal, cell 25, given a count of 4.
     */
    private static Object invokeGetNNull(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(25);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(25, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get_n()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(25, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_json_number() on _self, the fallback read in get_json_value, cell 26.
     */
    private static Object invokeGetJsonNumber(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(26);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(26, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "get_json_number()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(26, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new() on the internal output stream global, giving the buffer that get_json_string writes
     * decoded characters to, cell 27.
     */
    private static Object createOutputBuffer(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(27);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(27, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(27, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches internal_text_output_stream for the string reader, cell 28; the number, object and
     * array readers fetch the same global through cells 70, 80 and 141.
     */
    private static Object fetchInternalOutputStream() {
        CallSiteCache slot = CallSiteCache.cells.get(28);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(28, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "internal_text_output_stream"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(28, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the expected opening quote of a string, cell 29; its result is compared
     * with the quote character.
     */
    private static Object invokeGetOpeningQuote(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(29);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(29, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(29, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that reads each character inside a string, cell 30; a null result ends the string
     * loop.
     */
    private static Object invokeGetNextToken(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(30);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(30, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(30, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() at the character after a backslash, cell 31.
     */
    private static Object invokePeekEscapedToken(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(31);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(31, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(31, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the escaped character and a quote, cell 32, linked through BinaryDispatcher.
     */
    private static Object invokeEqualsQuote(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(32);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(32, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(32, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up BinaryDispatcher.bootstrap and caches it in cell 33; every = comparison in this
     * class links through it.
     */
    private static MethodHandle binaryBootstrapHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(33);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(33, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap", bootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                slot = CallSiteCache.keep(33, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(33, null, error);
            }
        }
        return (MethodHandle)slot.get();
    }

    /**
     * = against a slash, cell 34; reached only when the quote test failed.
     */
    private static Object invokeEqualsSlash(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(34);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(34, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(34, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = against a backslash, cell 35; reached only when the quote and slash tests failed.
     */
    private static Object invokeEqualsBackslash(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(35);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(35, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(35, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes a quote, slash or backslash after a backslash, cell 36; unlike the
     * letter escapes, its result is used as the token.
     */
    private static Object invokeGetEscapedToken(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(36);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(36, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(36, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = against n, the first escape letter tested, cell 37.
     */
    private static Object invokeEqualsN(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(37);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(37, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(37, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the n of an escape, cell 38; its result is ignored because the token
     * comes from the character global instead.
     */
    private static Object invokeGetNewlineStream(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(38);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(38, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(38, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * newline sent to the character global, cell 39, giving the token written for an n escape.
     */
    private static Object invokeNewline(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(39);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(39, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "newline", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(39, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the character global for an n escape, cell 40; each escape letter fetches it through
     * its own cell.
     */
    private static Object fetchCharacterForNewline() {
        CallSiteCache slot = CallSiteCache.cells.get(40);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(40, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "character"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(40, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = against t, cell 41; reached only when the n test failed.
     */
    private static Object invokeEqualsT(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(41);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(41, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(41, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the t of an escape, cell 42.
     */
    private static Object invokeGetTabStream(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(42);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(42, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(42, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * tab sent to the character global, cell 43.
     */
    private static Object invokeTab(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(43);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(43, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "tab", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(43, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the character global for a t escape, cell 44.
     */
    private static Object fetchCharacterForTab() {
        CallSiteCache slot = CallSiteCache.cells.get(44);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(44, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "character"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(44, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = against b, cell 45; reached only when the n and t tests failed.
     */
    private static Object invokeEqualsB(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(45);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(45, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(45, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the b of an escape, cell 46.
     */
    private static Object invokeGetBackspaceStream(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(46);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(46, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(46, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * backspace sent to the character global, cell 47.
     */
    private static Object invokeBackspace(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(47);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(47, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "backspace", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(47, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the character global for a b escape, cell 48.
     */
    private static Object fetchCharacterForBackspace() {
        CallSiteCache slot = CallSiteCache.cells.get(48);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(48, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "character"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(48, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = against f, cell 49.
     */
    private static Object invokeEqualsF(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(49);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(49, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(49, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the f of an escape, cell 50.
     */
    private static Object invokeGetFormfeedStream(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(50);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(50, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(50, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * formfeed sent to the character global, cell 51.
     */
    private static Object invokeFormfeed(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(51);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(51, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "formfeed", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(51, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the character global for an f escape, cell 52.
     */
    private static Object fetchCharacterForFormfeed() {
        CallSiteCache slot = CallSiteCache.cells.get(52);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(52, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "character"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(52, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = against r, the last escape letter tested, cell 53; when it fails, the backslash itself
     * stays the token.
     */
    private static Object invokeEqualsR(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(53);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(53, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(53, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the r of an escape, cell 54.
     */
    private static Object invokeGetReturnStream(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(54);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(54, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(54, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * return sent to the character global, cell 55; here return is a selector string, not the Java
     * keyword.
     */
    private static Object invokeReturn(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(55);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(55, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "return", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(55, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the character global for an r escape, cell 56.
     */
    private static Object fetchCharacterForReturn() {
        CallSiteCache slot = CallSiteCache.cells.get(56);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(56, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "character"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(56, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * write() with the string buffer as receiver and one token as argument, cell 57.
     */
    private static Object invokeWriteChar(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(57);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(57, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "write()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(57, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * string on the string buffer, cell 58, giving the finished text that is then size-checked.
     */
    private static Object invokeOutputString(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(58);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(58, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "string", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(58, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the string's size and the Integer 10, cell 59.
     */
    private static Object invokeSizeEqualsTen(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(59);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(59, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(59, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * size of the decoded string for the 10-character test, cell 60.
     */
    private static Object invokeSizeOfString(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(60);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(60, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "size", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(60, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * try_get_json_date() on _self with the decoded string, cell 61.
     */
    private static Object invokeGetJsonStringTryDate(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(61);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(61, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "try_get_json_date()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(61, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the size and the Integer 19, cell 62; reached only when the 10-character test
     * failed.
     */
    private static Object invokeSizeEqualsNineteen(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(62);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(62, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(62, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * size again for the 19-character test, cell 63, taken on the same string as in cell 60.
     */
    private static Object invokeSizeOfStringForDate(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(63);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(63, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "size", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(63, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * try_get_json_date_time() on _self with the decoded string, cell 64.
     */
    private static Object invokeGetJsonStringTryDateTime(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(64);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(64, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "try_get_json_date_time()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(64, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * try_from_json_string() with the date global as receiver, cell 65.
     */
    private static Object invokeTryFromJsonStringDate(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(65);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(65, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "try_from_json_string()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(65, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the date global, cell 66.
     */
    private static Object fetchDateClass() {
        CallSiteCache slot = CallSiteCache.cells.get(66);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(66, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "date"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(66, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * try_from_json_string() with the date_time global as receiver, cell 67; same selector as cell
     * 65 but a separate site.
     */
    private static Object invokeTryFromJsonStringDateTime(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(67);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(67, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "try_from_json_string()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(67, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches the date_time global, cell 68.
     */
    private static Object fetchDateTimeClass() {
        CallSiteCache slot = CallSiteCache.cells.get(68);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(68, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "date_time"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(68, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new() on the internal output stream global, giving the number buffer, cell 69.
     */
    private static Object createNumberBuffer(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(69);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(69, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(69, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches internal_text_output_stream for the number reader, cell 70.
     */
    private static Object fetchInternalOutputStreamForNumber() {
        CallSiteCache slot = CallSiteCache.cells.get(70);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(70, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "internal_text_output_stream"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(70, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() at the next number character, cell 71; a delimiter seen here is left in the stream.
     */
    private static Object invokePeekNumberToken(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(71);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(71, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(71, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * includes?() with the delimiter vector as receiver and the peeked character as argument, cell
     * 72.
     */
    private static Object invokeIncludesDelimiter(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(72);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(72, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "includes?()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(72, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Builds the six-element delimiter vector from its six arguments, cell 73; the char literals
     * at the call are boxed to Character because the parameters are Object.
     */
    private static Object[] buildDelimiterVector(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        CallSiteCache slot = CallSiteCache.cells.get(73);
        if (slot == null) {
            try {
                // The vector bootstrap builds a six-element Object array. The site type must
                // return Object[] so that the cast at the call stays exact.
                slot = CallSiteCache.keep(73, CallSiteCache.site(vectorBootstrapHandle(), MethodHandles.lookup(), "vb", objectArraySixType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(73, null, error);
            }
        }
        try {
            return (Object[])((CallSite)slot.get()).getTarget().invokeExact(first, second, third, fourth, fifth, sixth);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up VectorBuilder.bootstrap and caches it in cell 74; only the delimiter vector links
     * through it.
     */
    private static MethodHandle vectorBootstrapHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(74);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(74, MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", bootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                slot = CallSiteCache.keep(74, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(74, null, error);
            }
        }
        return (MethodHandle)slot.get();
    }

    /**
     * Six Objects to Object[], the only site type here with an array result; site() checks the
     * linked target against it.
     */
    private static MethodType objectArraySixType() {
        Class<?>[] parameterTypes = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object[].class, parameterTypes);
    }

    /**
     * get() that consumes one number character, cell 75.
     */
    private static Object invokeGetNumberToken(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(75);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(75, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(75, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * write() of one character to the number buffer, cell 76.
     */
    private static Object invokeWriteNumberChar(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(76);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(76, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "write()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(76, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * as_number() on the buffered text, cell 77; its result is the number reader's result.
     */
    private static Object invokeAsNumber(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(77);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(77, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "as_number()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(77, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * string on the number buffer, cell 78.
     */
    private static Object invokeNumberString(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(78);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(78, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "string", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(78, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new() on the internal output stream global at the start of the object reader, cell 79.
     */
    private static Object invokeNewObjectStream(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(79);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(79, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(79, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches internal_text_output_stream for the object reader, cell 80.
     */
    private static Object fetchInternalOutputStreamForObject() {
        CallSiteCache slot = CallSiteCache.cells.get(80);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(80, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "internal_text_output_stream"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(80, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the character expected to be '{', cell 81.
     */
    private static Object invokeGetObjectOpenBrace(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(81);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(81, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(81, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new() on the json_object global, giving the empty object that members are stored in, cell
     * 82.
     */
    private static Object createObjectValue(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(82);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(82, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(82, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_object, cell 83; its first name argument is krn, where the stream, character
     * and date globals use sw.
     */
    private static Object fetchJsonObjectClass() {
        CallSiteCache slot = CallSiteCache.cells.get(83);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(83, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_object"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(83, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() before a key or a closing brace, cell 84.
     */
    private static Object invokeFastforwardBeforeKey(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(84);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(84, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(84, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() for a '}' before a key, cell 85.
     */
    private static Object invokePeekObjectClose(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(85);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(85, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(85, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes that '}', cell 86.
     */
    private static Object invokeGetObjectClose(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(86);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(86, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(86, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_json_string() on _self for a key, cell 87, linked through the private bootstrap while
     * string values use the tuple private one in cell 20.
     */
    private static Object invokeGetKeyString(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(87);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(87, CallSiteCache.site(privateBootstrapHandle(), MethodHandles.lookup(), "get_json_string()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(87, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() between key and colon, cell 88.
     */
    private static Object invokeFastforwardBeforeColon(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(88);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(88, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(88, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the colon without checking it, cell 89.
     */
    private static Object invokeGetColon(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(89);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(89, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(89, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() between colon and value, cell 90.
     */
    private static Object invokeFastforwardBeforeValue(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(90);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(90, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(90, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Stores one member with the object as receiver, then the value, then the key, cell 91; it is
     * the only three-argument site here, so it needs objectTripleType, and its selector string is
     * passed as it stands.
     */
    private static Object invokeStoreMember(Object receiver, Object value, Object key) {
        CallSiteCache slot = CallSiteCache.cells.get(91);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(91, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "\\b]\\l\\l", objectTripleType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(91, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, value, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * (Object, Object, Object) to Object, used only by the member store.
     */
    private static MethodType objectTripleType() {
        Class<?>[] parameterTypes = new Class[]{Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    /**
     * get_json_value() on _self for a member value, cell 92; nested values recurse through this
     * site.
     */
    private static Object invokeGetMemberValue(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(92);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(92, CallSiteCache.site(privateBootstrapHandle(), MethodHandles.lookup(), "get_json_value()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(92, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() after a member value, cell 93.
     */
    private static Object invokeFastforwardAfterValue(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(93);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(93, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(93, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() for a '}' after a value, cell 94.
     */
    private static Object invokePeekObjectEnd(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(94);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(94, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(94, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes that '}', cell 95.
     */
    private static Object invokeGetObjectEnd(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(95);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(95, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(95, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() before the separator, cell 96.
     */
    private static Object invokeFastforwardBeforeSeparator(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(96);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(96, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(96, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the separator, cell 97; unlike the colon's, its result is compared with
     * ','.
     */
    private static Object invokeGetSeparator(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(97);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(97, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(97, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * cast_to_geojson() on _self with the finished object, cell 98.
     */
    private static Object invokeCastToGeojson(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(98);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(98, CallSiteCache.site(privateBootstrapHandle(), MethodHandles.lookup(), "cast_to_geojson()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(98, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * type of the parsed object, cell 99, compared with each class's json_write_type.
     */
    private static Object invokeType(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(99);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(99, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(99, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * swldy_properties of the parsed object, cell 100; only the point branch uses it.
     */
    private static Object invokeSwldyProperties(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(100);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(100, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "swldy_properties", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(100, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the point type, cell 101.
     */
    private static Object invokeEqualsPointType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(101);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(101, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(101, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_point, cell 102; each class has its own json_write_type cell.
     */
    private static Object invokeJsonWriteTypeOfPoint(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(102);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(102, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(102, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_point for the type test, cell 103; the class used for the result is fetched
     * again through cell 110.
     */
    private static Object fetchJsonPointClass() {
        CallSiteCache slot = CallSiteCache.cells.get(103);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(103, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_point"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(103, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the geom_type property and the constant text, cell 104.
     */
    private static Object invokeEqualsTextProperty(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(104);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(104, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(104, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up a property with the properties as receiver and the geom_type constant as argument,
     * cell 105; its selector string is passed as it stands.
     */
    private static Object invokeSwldyLookup(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(105);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(105, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\\b]", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(105, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * String constant geom_type from the constant bootstrap, cell 106; the extra String after the
     * type holds the constant's text.
     */
    private static Object createGeomTypeString() {
        CallSiteCache slot = CallSiteCache.cells.get(106);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(106, CallSiteCache.site(constantBootstrapHandle(), MethodHandles.lookup(), "string", nullaryObjectType(), "geom_type"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(106, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Looks up ConstantBuilder.stringBootstrap with the four-parameter constant shape and caches
     * it in cell 107.
     */
    private static MethodHandle constantBootstrapHandle() {
        CallSiteCache slot = CallSiteCache.cells.get(107);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(107, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", constantBootstrapSignatureType()), null);
            }
            catch (ReflectiveOperationException error) {
                slot = CallSiteCache.keep(107, null, CallSiteCache.failure(error));
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(107, null, error);
            }
        }
        return (MethodHandle)slot.get();
    }

    /**
     * Bootstrap shape for string constants: Lookup, name and type plus one String holding the
     * constant's text.
     */
    private static MethodType constantBootstrapSignatureType() {
        Class<?>[] parameterTypes = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * String constant text, cell 108, compared with the geom_type property.
     */
    private static Object createTextString() {
        CallSiteCache slot = CallSiteCache.cells.get(108);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(108, CallSiteCache.site(constantBootstrapHandle(), MethodHandles.lookup(), "string", nullaryObjectType(), "text"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(108, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_text, the class chosen for a point whose geom_type is text, cell 109.
     */
    private static Object fetchJsonTextClass() {
        CallSiteCache slot = CallSiteCache.cells.get(109);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(109, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_text"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(109, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_point again as the result class for a point that is not text, cell 110.
     */
    private static Object fetchJsonPointClassElse() {
        CallSiteCache slot = CallSiteCache.cells.get(110);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(110, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_point"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(110, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the linestring type, cell 111.
     */
    private static Object invokeEqualsLinestringType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(111);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(111, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(111, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_linestring, cell 112.
     */
    private static Object invokeJsonWriteTypeOfLinestring(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(112);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(112, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(112, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_linestring for its type, cell 113.
     */
    private static Object fetchJsonLinestringType() {
        CallSiteCache slot = CallSiteCache.cells.get(113);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(113, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_linestring"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(113, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_linestring again as the result class, cell 114.
     */
    private static Object fetchJsonLinestringClass() {
        CallSiteCache slot = CallSiteCache.cells.get(114);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(114, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_linestring"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(114, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the polygon type, cell 115.
     */
    private static Object invokeEqualsPolygonType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(115);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(115, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(115, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_polygon, cell 116.
     */
    private static Object invokeJsonWriteTypeOfPolygon(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(116);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(116, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(116, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_polygon for its type, cell 117.
     */
    private static Object fetchJsonPolygonType() {
        CallSiteCache slot = CallSiteCache.cells.get(117);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(117, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_polygon"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(117, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_polygon again as the result class, cell 118.
     */
    private static Object fetchJsonPolygonClass() {
        CallSiteCache slot = CallSiteCache.cells.get(118);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(118, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_polygon"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(118, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the crs type, cell 119.
     */
    private static Object invokeEqualsCrsType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(119);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(119, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(119, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_crs, cell 120.
     */
    private static Object invokeJsonWriteTypeOfCrs(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(120);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(120, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(120, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_crs for its type, cell 121.
     */
    private static Object fetchJsonCrsType() {
        CallSiteCache slot = CallSiteCache.cells.get(121);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(121, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_crs"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(121, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_crs again as the result class, cell 122.
     */
    private static Object fetchJsonCrsClass() {
        CallSiteCache slot = CallSiteCache.cells.get(122);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(122, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_crs"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(122, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the geometry collection type, cell 123.
     */
    private static Object invokeEqualsGeometryCollectionType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(123);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(123, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(123, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_geometry_collection, cell 124.
     */
    private static Object invokeJsonWriteTypeOfGeometryCollection(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(124);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(124, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(124, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_geometry_collection for its type, cell 125.
     */
    private static Object fetchJsonGeometryCollectionType() {
        CallSiteCache slot = CallSiteCache.cells.get(125);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(125, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_geometry_collection"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(125, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_geometry_collection again as the result class, cell 126.
     */
    private static Object fetchJsonGeometryCollectionClass() {
        CallSiteCache slot = CallSiteCache.cells.get(126);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(126, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_geometry_collection"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(126, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the feature type, cell 127.
     */
    private static Object invokeEqualsFeatureType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(127);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(127, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(127, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_feature, cell 128.
     */
    private static Object invokeJsonWriteTypeOfFeature(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(128);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(128, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(128, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_feature for its type, cell 129.
     */
    private static Object fetchJsonFeatureType() {
        CallSiteCache slot = CallSiteCache.cells.get(129);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(129, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_feature"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(129, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_feature again as the result class, cell 130.
     */
    private static Object fetchJsonFeatureClass() {
        CallSiteCache slot = CallSiteCache.cells.get(130);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(130, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_feature"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(130, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the world type, cell 131.
     */
    private static Object invokeEqualsWorldType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(131);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(131, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(131, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_world, cell 132.
     */
    private static Object invokeJsonWriteTypeOfWorld(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(132);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(132, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(132, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_world for its type, cell 133.
     */
    private static Object fetchJsonWorldType() {
        CallSiteCache slot = CallSiteCache.cells.get(133);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(133, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_world"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(133, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_world again as the result class, cell 134.
     */
    private static Object fetchJsonWorldClass() {
        CallSiteCache slot = CallSiteCache.cells.get(134);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(134, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_world"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(134, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * = between the object's type and the feature collection type, the last test, cell 135; a
     * false result here leaves no class and the object is returned as it is.
     */
    private static Object invokeEqualsFeatureCollectionType(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(135);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(135, CallSiteCache.site(binaryBootstrapHandle(), MethodHandles.lookup(), "=", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(135, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * json_write_type of json_feature_collection, cell 136.
     */
    private static Object invokeJsonWriteTypeOfFeatureCollection(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(136);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(136, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "json_write_type", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(136, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_feature_collection for its type, cell 137.
     */
    private static Object fetchJsonFeatureCollectionType() {
        CallSiteCache slot = CallSiteCache.cells.get(137);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(137, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_feature_collection"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(137, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_feature_collection again as the result class, cell 138.
     */
    private static Object fetchJsonFeatureCollectionClass() {
        CallSiteCache slot = CallSiteCache.cells.get(138);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(138, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_feature_collection"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(138, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new_from() with the chosen class as receiver and the parsed object as argument, cell 139.
     */
    private static Object invokeNewFrom(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(139);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(139, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new_from()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(139, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new() on the internal output stream global at the start of the array reader, cell 140.
     */
    private static Object createArrayWriter(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(140);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(140, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(140, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches internal_text_output_stream for the array reader, cell 141.
     */
    private static Object fetchInternalOutputStreamForArray() {
        CallSiteCache slot = CallSiteCache.cells.get(141);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(141, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "sw", "internal_text_output_stream"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(141, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the character expected to be '[', cell 142.
     */
    private static Object invokeGetArrayOpenBracket(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(142);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(142, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(142, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * new() on json_array, giving the empty array that elements are appended to, cell 143.
     */
    private static Object createArrayValue(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(143);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(143, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "new()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(143, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fetches json_array, cell 144.
     */
    private static Object fetchJsonArrayClass() {
        CallSiteCache slot = CallSiteCache.cells.get(144);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(144, CallSiteCache.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_array"), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(144, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() right after '[' to detect an empty array, cell 145.
     */
    private static Object invokePeekArrayClose(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(145);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(145, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(145, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the ']' of an empty array, cell 146.
     */
    private static Object invokeGetEmptyArrayClose(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(146);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(146, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(146, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() before an element, cell 147.
     */
    private static Object invokeFastforwardBeforeElement(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(147);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(147, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(147, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * add_last() with the array as receiver and the element as argument, cell 148.
     */
    private static Object invokeAddLast(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(148);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(148, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "add_last()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(148, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get_json_value() on _self for an element, cell 149; nested arrays and objects recurse
     * through here.
     */
    private static Object invokeGetElementValue(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(149);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(149, CallSiteCache.site(privateBootstrapHandle(), MethodHandles.lookup(), "get_json_value()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(149, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * fastforward_white_space() after an element, cell 150.
     */
    private static Object invokeFastforwardAfterElement(Object receiver, Object argument) {
        CallSiteCache slot = CallSiteCache.cells.get(150);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(150, CallSiteCache.site(bootstrapTuplePrivateHandle(), MethodHandles.lookup(), "fastforward_white_space()", objectPairType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(150, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver, argument);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * peek() for ']' after an element, cell 151.
     */
    private static Object invokePeekArrayEnd(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(151);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(151, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "peek()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(151, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the closing ']', cell 152.
     */
    private static Object invokeGetArrayClose(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(152);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(152, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(152, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * get() that consumes the separator between elements, cell 153, the highest index; its result
     * is not checked.
     */
    private static Object invokeGetElementSeparator(Object receiver) {
        CallSiteCache slot = CallSiteCache.cells.get(153);
        if (slot == null) {
            try {
                slot = CallSiteCache.keep(153, CallSiteCache.site(tupleBootstrapHandle(), MethodHandles.lookup(), "get()", unaryObjectType()), null);
            }
            catch (LinkageError error) {
                slot = CallSiteCache.keep(153, null, error);
            }
        }
        try {
            return (Object)((CallSite)slot.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * One cached link result per call position: each helper above owns a fixed index, 0 to 153, in
     * the shared array, and a cell goes from empty to filled once and is never written again,
     * since keep only replaces null. An entry holds either a linked object, a CallSite or
     * bootstrap MethodHandle, or the LinkageError from trying to make it; the callers here set
     * exactly one of the two.
     */
    private static final class CallSiteCache {
        /**
         * 154 cells, one for each index used above; an index outside 0 to 153 would make the array
         * throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(154);
        /**
         * The linked CallSite or MethodHandle; null when linking failed.
         */
        final Object value;
        /**
         * The cached link failure; null when linking succeeded.
         */
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new entry only if the cell is still empty, then returns what the cell holds,
         * which may be another thread's entry; the losing thread's freshly built site is dropped,
         * so all threads end up using one entry per cell.
         */
        static CallSiteCache keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteCache(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached error, the same object on each call, so a site that failed to link
         * fails again without a second bootstrap attempt.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap with its arguments, Lookup, name, type and any extras, and checks the
         * result: it must be a CallSite whose target type equals parameters[2], the type the
         * helper will invoke with. A mismatch throws ClassCastException or
         * WrongMethodTypeException, which are not Errors and so are wrapped in
         * BootstrapMethodError; that is a LinkageError, so the caller caches it.
         */
        static Object site(MethodHandle target, Object ... parameters) {
            try {
                Object result = target.invokeWithArguments(parameters);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Checking here makes a type mismatch show up once, at link time, rather than as a
                // WrongMethodTypeException from invokeExact on each call.
                if (!((CallSite)result).getTarget().type().equals(parameters[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Runs a bootstrap meant to produce a constant: the handle must take at least two
         * parameters with Lookup first, otherwise BootstrapMethodError is thrown; the result is
         * passed through an identity handle for the class in parameters[2], so it is converted to
         * that class or the call fails and is wrapped.
         */
        static Object constant(MethodHandle target, Object ... parameters) {
            try {
                if (target.type().parameterCount() < 2 || target.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)parameters[2]).invoke(target.invokeWithArguments(parameters));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Turns a checked lookup exception into a LinkageError so it can be cached and thrown from
         * get(). A LinkageError cause is returned as it is; otherwise the error type follows the
         * exception type, with IncompatibleClassChangeError for the rest. Example: a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError with the same message
         * and that exception as its cause.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            LinkageError link = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                link = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                link = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                link = new NoSuchFieldError(exception.getMessage());
            }
            // The new error's cause is the exception's own cause when it has one, else the
            // exception itself, so the first stack trace stays reachable.
            link.initCause(exception.getCause() == null ? exception : exception.getCause());
            return link;
        }

        /**
         * Rethrows any throwable, checked or not, without wrapping, so Lanvetra conditions and errors
         * reach the caller unchanged. The declared return type only lets the helpers write "throw
         * pass(...)"; this method never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The cast to T is erased and never checked at run time, so the throwable leaves with
            // its own class even when it is a checked exception.
            throw (T)throwable;
        }
    }
}
