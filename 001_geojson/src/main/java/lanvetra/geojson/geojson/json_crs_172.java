/*
 * Implements the json_crs methods as static Java methods that reach other Lanvetra methods,
 * globals, strings and symbols through dynamically linked call sites. The public methods build a
 * JSON CRS from an external JSON object (new_from), from explicit names (new_named), or from an
 * internal name mapped through the json_crs_mapping global (new_for_internal_name, default_). Both
 * new_from and new_named finish with check_coordinate_system, which raises when no coordinate
 * system resolves. coordinate_system_ resolves lazily, from the backstop view when views are open
 * or from an XML data file otherwise, and caches the result in the internal_crs slot. The private
 * helpers, the bootstrap getters in ReflectionSupport and the Linkage records all share one
 * 89-cell array, filled the first time each helper runs.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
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
 * Holds the Java form of the json_crs methods of the geojson package, plus private helpers. Each
 * helper lazily links and caches one dynamic Lanvetra call site. The public static methods take the
 * receiver as self, and their names follow the pattern class__method.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_crs_172 {

	/**
	Copy the JSON CRS specified in +a_json_object+, resolve it
	to a coordinate system and return it.
	*/
	@SourceHash(626478391)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__new_from(Object self, Object a_json_object) {
		// [creates and returns a new CRS from an external JSON object]
		// locals
		Object a_json_crs;
		Object crs_name;

		// The receiver self goes to the super new_from() send. The object that send returns, not
		// self, is the one the remaining steps fill in and the one this method returns.
		a_json_crs = newFrom(self, a_json_object);
		// The external name is the name entry inside the properties of the JSON CRS. If either
		// properties or name is missing, the Lanvetra calls decide what happens. This method does no
		// checking of its own.
		crs_name = getName(getProperties(a_json_crs));
		// The name read from the copied properties table is stored unchanged as the external name.
		// The local crs_name, not the slot, feeds the reverse lookup on the next line.
		setExternalCrsName(a_json_crs, crs_name);
		// json_crs_mapping is searched in the reverse direction: the JSON name is the argument,
		// and the result becomes the internal name. That internal name is the key
		// coordinate_system_ later uses for the view lookup or the XML file name. Whatever
		// reverse_lookup() returns is stored without a test here.
		setInternalCrsName(a_json_crs, reverseLookup(fetchJsonCrsMapping(), crs_name));
		// Runs after both names are set because resolution reads internal_crs_name. If no
		// coordinate system resolves, the check raises and the copy never reaches the caller.
		checkCoordinateSystem(a_json_crs);
		return a_json_crs;
	}

	/**
	Return a new JSON CRS. The CRS is defined by the
	+crs_name+ for the external representation and the +internal_crs_name+
	for the internal representation within Smallworld.
	*/
	@SourceHash(-346466304)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__new_named(Object self, Object crs_name, Object internal_crs_name) {
		// [returns a new named CRS]
		// locals
		Object a_json_crs;
		Object properties;

		// Creates the CRS by sending new() to the json_crs global, with the argument 3 exactly as
		// written.
		a_json_crs = newJsonCrs(fetchJsonCrs(), 3);
		// The type value comes from self's json_write_type and passes through convert_to_json()
		// first. It is then handed to the new CRS in a three-argument send, with the string "type"
		// as the last argument.
		putTypeEntry(a_json_crs, convertTypeToJson(jsonWriteType(self)), typeString());
		// properties is assigned inside the argument list. The table created on json_object with
		// argument 1 is therefore placed in the CRS with the string "properties" and also kept in
		// the local for the next line.
		putPropertiesEntry(a_json_crs, properties = newPropertiesTable(fetchJsonObject(), 1), propertiesString());
		// The name goes into the nested properties table, not into the CRS itself. This is the
		// same nesting that new_from reads back, properties first and then name.
		putNameEntry(properties, convertNameToJson(crs_name), nameString());
		// Unlike new_from, both names come straight from the arguments and no mapping lookup
		// happens. These sends use the same selectors as new_from but link through their own
		// cells, 27 and 28.
		storeExternalCrsName(a_json_crs, crs_name);
		storeInternalCrsName(a_json_crs, internal_crs_name);
		// Raises when internal_crs_name does not resolve, so a caller that passes an unknown
		// internal name gets no CRS back.
		checkCoordinateSystemOf(a_json_crs);
		return a_json_crs;
	}

	/**
	Return a new JSON CRS for the specified internal
	CRS name.
	*/
	@SourceHash(1388847777)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__new_for_internal_name(Object self, Object internal_name) {
		// [creates a JSON CRS for a given internal name]
		// locals
		ResultTuple result;
		Object json_crs_name;

		// Forward lookup: the internal name is the key and the result is the JSON name. The
		// mapping global is fetched through cell 31, separate from cell 9 used by new_from,
		// although both name json_crs_mapping.
		json_crs_name = lookup(fetchJsonCrsMappingForLookup(), internal_name);
		// Only a Java null counts as a missing mapping. Any other result goes on to new_named().
		if (json_crs_name != null) {
			// new_named() receives the JSON name first and the internal name second, the same
			// order as the parameters of json_crs__new_named.
			result = (ResultTuple) newNamed(self, json_crs_name, internal_name);
		} else {
			// Raises an error condition whose text is the prefix joined to the internal name with
			// "+". For example, internal name abc gives Missing JSON CRS mapping for: abc.
			raiseMissingMapping(fetchCondition(), errorSymbol(), stringSymbol(), concatMissingMapping(missingMappingString(), internal_name));
			// Reached only if raise() returns instead of throwing. The caller then gets
			// EMPTY_TUPLE rather than a CRS.
			result = ResultTuple.EMPTY_TUPLE;
		}
		return result;
	}

	/**
	Return a JSON CRS for the default Smallworld
	internal coordinate system.
	*/
	@SourceHash(1556860776)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__default_(Object self) {
		// [default JSON CRS]
		// locals
		Object a_json_crs;

		// The default internal name goes through the full new_for_internal_name path. A default
		// with no mapping therefore raises there, and the constant below is not defined.
		a_json_crs = newForInternalName(self, defaultInternalCrs(self));
		// Registers the finished CRS on self as a public shared constant named default. This
		// happens only after the CRS was built without raising.
		defineSharedConstant(self, defaultSymbol(), a_json_crs, publicSymbol());
		return a_json_crs;
	}

	/**
	Resolve this JSON CRS to a coordinate system and cache it.
	*/
	@SourceHash(-729445670)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__coordinate_system_(Object self) {
		// [with views open, look the CRS up in the backstop view;
		//  otherwise read it from <internal_crs_name>.xml in the module's data]
		// locals
		Object crs;
		Object file;

		// A null slot means the CRS is not resolved yet, and a non-null value is never recomputed.
		// If resolution yields null, the slot stays null and the next call tries again.
		if (getInternalCrsSlot(self) == null) {
			// should_be_boolean turns the Lanvetra result of not(empty?) into a Java boolean. The
			// view path is taken when the ds_environment global reports at least one view.
			if (LanvetraObjectUtils.should_be_boolean(notValue(isEmpty(views(fetchDsEnvironment()))))) {
				// Resolves the internal name through coordinate_system() on the
				// ds_coordinate_system global, with the dataset from backstop_crs_view as the
				// view.
				crs = coordinateSystemOf(fetchDsCoordinateSystem(), getInternalCrsName(self), backstopCrsView(self));
			} else {
				// Builds the file name by appending .xml to the internal name; for example, abc
				// gives abc.xml. get_data_file() on the product global then finds that file in the
				// data of the module named by module_name.
				file = getDataFile(fetchSmallworldProduct(), concatSuffix(getInternalCrsNameForFile(self), xmlSuffix()), moduleName(self));
				// The file is wrapped in a new external_text_input_stream and parsed by
				// read_thing_from() on the serial_xml_thing global.
				crs = readThingFrom(fetchSerialXmlThing(), newInputStream(fetchExternalTextInputStream(), file));
			}
			// Caches whichever branch's result in the internal_crs slot, so later calls skip both
			// the view lookup and the file read.
			setInternalCrsSlot(self, crs);
		}
		// Reads the slot back through cell 67 instead of returning the local. A first call and a
		// cached call therefore both return the value stored in the slot.
		return (ResultTuple) getInternalCrsSlotOf(self);
	}

	/**
	Return the cached gis dataset used as the backstop
	view for resolving coordinate systems.
	*/
	@SourceHash(-2049432919)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__backstop_crs_view_(Object self) {
		// Asks the gis_program_manager global for its cached dataset named by the symbol gis.
		// coordinate_system_ uses this only when views are open.
		return (ResultTuple) cachedDataset(fetchGisProgramManager(), gisSymbol());
	}

	/**
	Check that this JSON CRS can be resolved into
	a coordinate system, signalling "Missing coordinate system"
	if it cannot be resolved.
	*/
	@SourceHash(1654600988)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__check_coordinate_system(Object self) {
		// [throws an exception if this CRS cannot be resolved to a coordinate system]

		if (coordinateSystem(self) == null) {
			// A null from coordinate_system raises an error condition whose text is the prefix
			// joined to the internal name. For example, abc gives Missing coordinate system: abc.
			raiseMissingCrs(fetchConditionForCheck(), errorSymbolForCheck(), stringSymbolForCheck(), concatMissingCrs(missingCrsString(), internalCrsNameForError(self)));
		}
		// Reached when the CRS resolved, or if raise() returns instead of throwing.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Writes the whole printable form in one seven-argument write() on the stream, passing the
	 * parentheses and comma as Java chars. properties and internal_crs_name are each read twice,
	 * once for the null test and once for the value, through separate cells. For a CRS made by
	 * new_named, properties holds only the name entry, so an_element() yields that entry.
	 */
	@SourceHash(988847550)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__show_on(Object self, Object a_stream) {
		// [writes class_name(<first property or "none">,<internal_crs_name or "none">)]
		write(a_stream, className(self), '(', propertiesOrNull(self) != null ? anElement(propertiesOfElement(self)) : noneLabel(), ',', internalCrsNameForShow(self) != null ? internalCrsNameForWrite(self) : noneName(), ')');
		// The write() result is dropped, and callers get EMPTY_TUPLE.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Sends show_on() to self through cell 88, so whatever show_on writes is also what this method
	 * writes.
	 */
	@SourceHash(-2146609331)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_crs__write_on(Object self, Object a_stream) {
		// [show_on(a_stream)]
		showOn(self, a_stream);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Calls new_from() as a super send, with "geojson_object" and "krn" given to the super
	 * bootstrap as extra arguments. Like every helper below, it links on first use and afterwards
	 * only reads its cell.
	 */
	private static Object newFrom(final Object target, final Object argument) {
		// Cell 0 belongs to this helper alone. Once filled, it holds either the linked site or the
		// linkage error from the first attempt.
		Linkage linked = Linkage.cells.get(0);
		// Two threads can both find the cell empty and both run the bootstrap. keep() stores only
		// the first result and hands both threads that one.
		if (linked == null) {
			try {
				// site() receives, in order, the bootstrap handle, this class's lookup, the
				// selector, the expected method type and any extra strings. It rejects a result
				// that is not a CallSite or whose target type differs from that type.
				linked = Linkage.keep(0, Linkage.site(ReflectionSupport.superBootstrap(), MethodHandles.lookup(), "new_from()", ReflectionSupport.binaryType(), "geojson_object", "krn"), null);
			} catch (final LinkageError linkage) {
				// A failed link is cached as well, so every later call rethrows the same error
				// without linking again.
				linked = Linkage.keep(0, null, linkage);
			}
		}

		try {
			// invokeExact needs the exact (Object,Object)Object shape that site() checked, which
			// the cast and the two Object arguments provide. Changing the arity here without
			// changing the type passed at link time makes the call fail.
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			// Anything the Lanvetra call throws, including a LinkageError from a cell that failed to
			// link, propagates unchanged.
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Unary send of name, cell 2. new_from applies it to the properties table returned by
	 * getProperties.
	 */
	private static Object getName(final Object target) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(2, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Unary send of properties to the copy made in new_from, cell 4.
	 */
	private static Object getProperties(final Object target) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "properties", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(4, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sets external_crs_name on the copy in new_from, cell 5, linked through the tuple bootstrap
	 * with a two-argument type.
	 */
	private static Object setExternalCrsName(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "external_crs_name\\l\\l", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(5, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sets internal_crs_name on the copy in new_from, cell 7, to the value returned by
	 * reverseLookup.
	 */
	private static Object setInternalCrsName(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "internal_crs_name\\l\\l", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(7, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends reverse_lookup() to the mapping with the JSON name as its argument, cell 8.
	 */
	private static Object reverseLookup(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "reverse_lookup()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(8, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the json_crs_mapping global of package krn for new_from, cell 9. Fetchers take no
	 * call arguments; the package and global name reach the bootstrap as the two extra strings.
	 */
	private static Object fetchJsonCrsMapping() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "krn", "json_crs_mapping"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(9, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends check_coordinate_system() to the copy made by new_from, cell 11.
	 */
	private static Object checkCoordinateSystem(final Object target) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "check_coordinate_system()", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(11, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends new() with one argument, cell 12. Cells 21 and 64 link the same selector separately
	 * for other receivers.
	 */
	private static Object newJsonCrs(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "new()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(12, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the json_crs global of package krn, cell 13.
	 */
	private static Object fetchJsonCrs() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "krn", "json_crs"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(13, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Three-argument send on the new CRS for the type entry, cell 14. The selector is passed to
	 * the tuple bootstrap as written, and the arguments go in call order.
	 */
	private static Object putTypeEntry(final Object target, final Object key, final Object value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "\\b]\\l\\l", ReflectionSupport.ternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(14, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends convert_to_json() to the json_write_type value, cell 15.
	 */
	private static Object convertTypeToJson(final Object target) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "convert_to_json()", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(15, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads json_write_type from self through the private bootstrap, cell 16.
	 */
	private static Object jsonWriteType(final Object target) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "json_write_type", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(16, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant string type, cell 18. The literal text reaches the string bootstrap as its fourth
	 * argument.
	 */
	private static Object typeString() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), "type"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(18, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Three-argument send that places the properties table in the CRS, cell 20. It uses the same
	 * selector as cells 14 and 24.
	 */
	private static Object putPropertiesEntry(final Object target, final Object key, final Object value) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "\\b]\\l\\l", ReflectionSupport.ternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(20, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends new() with argument 1 to the json_object global, cell 21.
	 */
	private static Object newPropertiesTable(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "new()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(21, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the json_object global of package krn, cell 22.
	 */
	private static Object fetchJsonObject() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "krn", "json_object"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(22, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant string properties, cell 23.
	 */
	private static Object propertiesString() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), "properties"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(23, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Three-argument send that puts the converted name into the properties table, cell 24.
	 */
	private static Object putNameEntry(final Object target, final Object key, final Object value) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "\\b]\\l\\l", ReflectionSupport.ternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(24, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, key, value);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends convert_to_json() to crs_name, cell 25. It is linked separately from cell 15, although
	 * the selector is the same.
	 */
	private static Object convertNameToJson(final Object target) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "convert_to_json()", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(25, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant string name, cell 26.
	 */
	private static Object nameString() {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), "name"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(26, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sets external_crs_name in new_named, cell 27.
	 */
	private static Object storeExternalCrsName(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "external_crs_name\\l\\l", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(27, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sets internal_crs_name in new_named, cell 28.
	 */
	private static Object storeInternalCrsName(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "internal_crs_name\\l\\l", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(28, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends check_coordinate_system() from new_named, cell 29.
	 */
	private static Object checkCoordinateSystemOf(final Object target) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "check_coordinate_system()", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(29, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends lookup() to the mapping with the internal name, cell 30. new_for_internal_name treats
	 * a Java null result as no mapping.
	 */
	private static Object lookup(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "lookup()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(30, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches json_crs_mapping for new_for_internal_name, cell 31.
	 */
	private static Object fetchJsonCrsMappingForLookup() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "krn", "json_crs_mapping"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(31, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends new_named() to self through the private tuple bootstrap, cell 32. The JSON name comes
	 * first and the internal name second.
	 */
	private static Object newNamed(final Object target, final Object first, final Object second) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(ReflectionSupport.tuplePrivateBootstrap(), MethodHandles.lookup(), "new_named()", ReflectionSupport.ternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(32, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Four-argument raise() on the condition global, cell 34. The arguments are the condition, the
	 * symbol error, the symbol string and the joined message.
	 */
	private static Object raiseMissingMapping(final Object target, final Object first, final Object second, final Object third) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "raise()", ReflectionSupport.quaternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(34, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second, third);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the condition global of package sw, cell 35.
	 */
	private static Object fetchCondition() {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "condition"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(35, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant symbol error built by the symbol bootstrap, cell 36.
	 */
	private static Object errorSymbol() {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(ReflectionSupport.symbolBootstrap(), MethodHandles.lookup(), "symbol", ReflectionSupport.nullaryType(), "error"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(36, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant symbol string, cell 38.
	 */
	private static Object stringSymbol() {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(ReflectionSupport.symbolBootstrap(), MethodHandles.lookup(), "symbol", ReflectionSupport.nullaryType(), "string"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(38, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Binary + of the message prefix and the internal name, linked through the BinaryDispatcher
	 * bootstrap, cell 39.
	 */
	private static Object concatMissingMapping(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(ReflectionSupport.binaryBootstrap(), MethodHandles.lookup(), "+", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(39, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant prefix for a missing mapping, cell 41. Its trailing space separates it from the
	 * name that follows.
	 */
	private static Object missingMappingString() {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), "Missing JSON CRS mapping for: "), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(41, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends new_for_internal_name() to self from default_, cell 42.
	 */
	private static Object newForInternalName(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "new_for_internal_name()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(42, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads default_internal_crs from self, cell 43.
	 */
	private static Object defaultInternalCrs(final Object target) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "default_internal_crs", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(43, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends define_shared_constant() to self with the symbol default, the CRS and the symbol
	 * public, cell 44.
	 */
	private static Object defineSharedConstant(final Object target, final Object first, final Object second, final Object third) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(ReflectionSupport.tuplePrivateBootstrap(), MethodHandles.lookup(), "define_shared_constant()", ReflectionSupport.quaternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(44, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second, third);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant symbol default, cell 45.
	 */
	private static Object defaultSymbol() {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(ReflectionSupport.symbolBootstrap(), MethodHandles.lookup(), "symbol", ReflectionSupport.nullaryType(), "default"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(45, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant symbol public, cell 46.
	 */
	private static Object publicSymbol() {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(ReflectionSupport.symbolBootstrap(), MethodHandles.lookup(), "symbol", ReflectionSupport.nullaryType(), "public"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(46, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads the internal_crs slot through $slot_get_internal_crs() for the null test in
	 * coordinate_system_, cell 47.
	 */
	private static Object getInternalCrsSlot(final Object target) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "$slot_get_internal_crs()", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(47, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends not to the result of empty?, cell 48.
	 */
	private static Object notValue(final Object target) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "not", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(48, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends empty? to the views collection, cell 49.
	 */
	private static Object isEmpty(final Object target) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "empty?", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(49, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads views from the ds_environment global, cell 50.
	 */
	private static Object views(final Object target) {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "views", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(50, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the ds_environment global of package sw, cell 51.
	 */
	private static Object fetchDsEnvironment() {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "ds_environment"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(51, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends coordinate_system() with the internal name and the view, cell 52.
	 */
	private static Object coordinateSystemOf(final Object target, final Object first, final Object second) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "coordinate_system()", ReflectionSupport.ternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(52, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the ds_coordinate_system global, cell 53.
	 */
	private static Object fetchDsCoordinateSystem() {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "ds_coordinate_system"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(53, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads internal_crs_name for the view lookup, cell 54. Cells 59, 78, 85 and 86 link the same
	 * selector for their own uses.
	 */
	private static Object getInternalCrsName(final Object target) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "internal_crs_name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(54, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends backstop_crs_view to self, cell 55.
	 */
	private static Object backstopCrsView(final Object target) {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "backstop_crs_view", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(55, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends get_data_file() with the file name and the module name, cell 56.
	 */
	private static Object getDataFile(final Object target, final Object first, final Object second) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "get_data_file()", ReflectionSupport.ternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(56, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the product global of package sw, cell 57.
	 */
	private static Object fetchSmallworldProduct() {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "smallworld_product"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(57, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Binary + of the internal name and .xml, cell 58.
	 */
	private static Object concatSuffix(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58, Linkage.site(ReflectionSupport.binaryBootstrap(), MethodHandles.lookup(), "+", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(58, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads internal_crs_name for the file name, cell 59.
	 */
	private static Object getInternalCrsNameForFile(final Object target) {
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "internal_crs_name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(59, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant string .xml, cell 60.
	 */
	private static Object xmlSuffix() {
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), ".xml"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(60, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads module_name from self, cell 61.
	 */
	private static Object moduleName(final Object target) {
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "module_name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(61, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends read_thing_from() with the opened stream, cell 62.
	 */
	private static Object readThingFrom(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "read_thing_from()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(62, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the serial_xml_thing global, cell 63.
	 */
	private static Object fetchSerialXmlThing() {
		Linkage linked = Linkage.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage.keep(63, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "serial_xml_thing"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(63, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends new() with the data file to the external_text_input_stream global, cell 64.
	 */
	private static Object newInputStream(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage.keep(64, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "new()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(64, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the external_text_input_stream global, cell 65.
	 */
	private static Object fetchExternalTextInputStream() {
		Linkage linked = Linkage.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage.keep(65, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "external_text_input_stream"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(65, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Writes the internal_crs slot through $slot_set_internal_crs(), cell 66.
	 */
	private static Object setInternalCrsSlot(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage.keep(66, Linkage.site(ReflectionSupport.tuplePrivateBootstrap(), MethodHandles.lookup(), "$slot_set_internal_crs()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(66, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads the internal_crs slot for the return value, cell 67. Cell 47 reads the same slot for
	 * the test.
	 */
	private static Object getInternalCrsSlotOf(final Object target) {
		Linkage linked = Linkage.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage.keep(67, Linkage.site(ReflectionSupport.tuplePrivateBootstrap(), MethodHandles.lookup(), "$slot_get_internal_crs()", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(67, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends cached_dataset() with the symbol gis to the program manager, cell 68.
	 */
	private static Object cachedDataset(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage.keep(68, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "cached_dataset()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(68, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the gis_program_manager global, cell 69.
	 */
	private static Object fetchGisProgramManager() {
		Linkage linked = Linkage.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage.keep(69, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "gis_program_manager"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(69, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant symbol gis, cell 70.
	 */
	private static Object gisSymbol() {
		Linkage linked = Linkage.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage.keep(70, Linkage.site(ReflectionSupport.symbolBootstrap(), MethodHandles.lookup(), "symbol", ReflectionSupport.nullaryType(), "gis"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(70, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends coordinate_system to self for check_coordinate_system, cell 71.
	 */
	private static Object coordinateSystem(final Object target) {
		Linkage linked = Linkage.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage.keep(71, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "coordinate_system", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(71, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Four-argument raise() for an unresolved coordinate system, cell 72, linked apart from cell
	 * 34.
	 */
	private static Object raiseMissingCrs(final Object target, final Object first, final Object second, final Object third) {
		Linkage linked = Linkage.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage.keep(72, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "raise()", ReflectionSupport.quaternaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(72, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, first, second, third);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Fetches the condition global for check_coordinate_system, cell 73.
	 */
	private static Object fetchConditionForCheck() {
		Linkage linked = Linkage.cells.get(73);
		if (linked == null) {
			try {
				linked = Linkage.keep(73, Linkage.site(ReflectionSupport.fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", ReflectionSupport.nullaryType(), "sw", "condition"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(73, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant symbol error for check_coordinate_system, cell 74.
	 */
	private static Object errorSymbolForCheck() {
		Linkage linked = Linkage.cells.get(74);
		if (linked == null) {
			try {
				linked = Linkage.keep(74, Linkage.site(ReflectionSupport.symbolBootstrap(), MethodHandles.lookup(), "symbol", ReflectionSupport.nullaryType(), "error"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(74, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant symbol string for check_coordinate_system, cell 75.
	 */
	private static Object stringSymbolForCheck() {
		Linkage linked = Linkage.cells.get(75);
		if (linked == null) {
			try {
				linked = Linkage.keep(75, Linkage.site(ReflectionSupport.symbolBootstrap(), MethodHandles.lookup(), "symbol", ReflectionSupport.nullaryType(), "string"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(75, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Binary + of the missing-system prefix and the internal name, cell 76.
	 */
	private static Object concatMissingCrs(final Object target, final Object argument) {
		Linkage linked = Linkage.cells.get(76);
		if (linked == null) {
			try {
				linked = Linkage.keep(76, Linkage.site(ReflectionSupport.binaryBootstrap(), MethodHandles.lookup(), "+", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(76, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, argument);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant prefix for an unresolved coordinate system, cell 77. Its trailing space separates
	 * it from the name.
	 */
	private static Object missingCrsString() {
		Linkage linked = Linkage.cells.get(77);
		if (linked == null) {
			try {
				linked = Linkage.keep(77, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), "Missing coordinate system: "), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(77, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads internal_crs_name for the error text, cell 78.
	 */
	private static Object internalCrsNameForError(final Object target) {
		Linkage linked = Linkage.cells.get(78);
		if (linked == null) {
			try {
				linked = Linkage.keep(78, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "internal_crs_name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(78, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Seven-argument write() on the stream, cell 79. The pieces go to the stream in the order
	 * given, and septenaryType() must keep seven Object parameters to match this call.
	 */
	private static Object write(final Object stream, final Object className, final Object opening, final Object propertyText, final Object separator, final Object crsText, final Object closing) {
		Linkage linked = Linkage.cells.get(79);
		if (linked == null) {
			try {
				linked = Linkage.keep(79, Linkage.site(ReflectionSupport.tupleBootstrap(), MethodHandles.lookup(), "write()", ReflectionSupport.septenaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(79, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stream, className, opening, propertyText, separator, crsText, closing);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads class_name from self, cell 80.
	 */
	private static Object className(final Object target) {
		Linkage linked = Linkage.cells.get(80);
		if (linked == null) {
			try {
				linked = Linkage.keep(80, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "class_name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(80, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads properties for the null test in show_on, cell 81.
	 */
	private static Object propertiesOrNull(final Object target) {
		Linkage linked = Linkage.cells.get(81);
		if (linked == null) {
			try {
				linked = Linkage.keep(81, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "properties", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(81, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends an_element() to the properties table, cell 82.
	 */
	private static Object anElement(final Object target) {
		Linkage linked = Linkage.cells.get(82);
		if (linked == null) {
			try {
				linked = Linkage.keep(82, Linkage.site(ReflectionSupport.invokerBootstrap(), MethodHandles.lookup(), "an_element()", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(82, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads properties again for an_element(), cell 83.
	 */
	private static Object propertiesOfElement(final Object target) {
		Linkage linked = Linkage.cells.get(83);
		if (linked == null) {
			try {
				linked = Linkage.keep(83, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "properties", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(83, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant string none for a missing properties table, cell 84.
	 */
	private static Object noneLabel() {
		Linkage linked = Linkage.cells.get(84);
		if (linked == null) {
			try {
				linked = Linkage.keep(84, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), "none"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(84, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads internal_crs_name for the null test in show_on, cell 85.
	 */
	private static Object internalCrsNameForShow(final Object target) {
		Linkage linked = Linkage.cells.get(85);
		if (linked == null) {
			try {
				linked = Linkage.keep(85, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "internal_crs_name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(85, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Reads internal_crs_name again for the written value, cell 86.
	 */
	private static Object internalCrsNameForWrite(final Object target) {
		Linkage linked = Linkage.cells.get(86);
		if (linked == null) {
			try {
				linked = Linkage.keep(86, Linkage.site(ReflectionSupport.privateBootstrap(), MethodHandles.lookup(), "internal_crs_name", ReflectionSupport.unaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(86, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Constant string none for a missing internal name, cell 87.
	 */
	private static Object noneName() {
		Linkage linked = Linkage.cells.get(87);
		if (linked == null) {
			try {
				linked = Linkage.keep(87, Linkage.site(ReflectionSupport.stringBootstrap(), MethodHandles.lookup(), "string", ReflectionSupport.nullaryType(), "none"), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(87, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Sends show_on() to self through the private tuple bootstrap for write_on, cell 88.
	 */
	private static Object showOn(final Object target, final Object stream) {
		Linkage linked = Linkage.cells.get(88);
		if (linked == null) {
			try {
				linked = Linkage.keep(88, Linkage.site(ReflectionSupport.tuplePrivateBootstrap(), MethodHandles.lookup(), "show_on()", ReflectionSupport.binaryType()), null);
			} catch (final LinkageError linkage) {
				linked = Linkage.keep(88, null, linkage);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, stream);
		} catch (final Throwable failure) {
			throw Linkage.pass(failure);
		}
	}

	/**
	 * Builds the method types and finds the bootstrap handles that the helpers pass to
	 * Linkage.site(). Each bootstrap handle is cached in its own cell of Linkage.cells, the same
	 * array as the call sites, so a failed lookup is stored once and every helper using that
	 * bootstrap then sees the same error.
	 */
	private static final class ReflectionSupport {

		/**
		 * Shape of a call with a receiver and one argument.
		 */
		static MethodType binaryType() {
			final Class<?>[] parameters = new Class<?>[] { Object.class, Object.class };
			return MethodType.methodType(Object.class, parameters);
		}

		/**
		 * Bootstrap shape for string and symbol constants: lookup, name and type, plus the literal
		 * text as a fourth String.
		 */
		static MethodType constantBootstrapType() {
			final Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
			return MethodType.methodType(CallSite.class, parameters);
		}

		/**
		 * Plain bootstrap shape: lookup, selector name and call type.
		 */
		static MethodType bootstrapType() {
			final Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class };
			return MethodType.methodType(CallSite.class, parameters);
		}

		/**
		 * Shape of a call with no receiver, used for globals and constants.
		 */
		static MethodType nullaryType() {
			final Class<?>[] parameters = new Class<?>[] { };
			return MethodType.methodType(Object.class, parameters);
		}

		/**
		 * Bootstrap shape with two extra Strings, used by the super bootstrap and the global
		 * fetcher. Each helper supplies the two strings at its call.
		 */
		static MethodType extendedBootstrapType() {
			final Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class };
			return MethodType.methodType(CallSite.class, parameters);
		}

		static MethodType unaryType() {
			final Class<?>[] parameters = new Class<?>[] { Object.class };
			return MethodType.methodType(Object.class, parameters);
		}

		/**
		 * Finds Invoker.superBootstrap and caches it in cell 1. A ReflectiveOperationException is
		 * turned into a LinkageError by failure(), so it is cached like any other linkage error.
		 */
		static MethodHandle superBootstrap() {
			Linkage linked = Linkage.cells.get(1);
			if (linked == null) {
				try {
					linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "superBootstrap", extendedBootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(1, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(1, null, linkage);
				}
			}

			// Throws the stored error if the lookup failed. The helpers call this inside their
			// linking try block, so that error is also caught and cached in the helper's own cell.
			return (MethodHandle) linked.get();
		}

		/**
		 * Finds Invoker.bootstrap for ordinary sends, cell 3.
		 */
		static MethodHandle invokerBootstrap() {
			Linkage linked = Linkage.cells.get(3);
			if (linked == null) {
				try {
					linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(3, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(3, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}

		/**
		 * Finds Invoker.tupleBootstrap, cell 6, used for setters, the three-argument entry sends,
		 * raise() and write().
		 */
		static MethodHandle tupleBootstrap() {
			Linkage linked = Linkage.cells.get(6);
			if (linked == null) {
				try {
					linked = Linkage.keep(6, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(6, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(6, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}

		/**
		 * Finds GlobalAccessor.bootstrapFetcher2 for global fetches, cell 10.
		 */
		static MethodHandle fetcherBootstrap() {
			Linkage linked = Linkage.cells.get(10);
			if (linked == null) {
				try {
					linked = Linkage.keep(10, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", extendedBootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(10, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(10, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}

		/**
		 * Shape of a call with a receiver and two arguments.
		 */
		static MethodType ternaryType() {
			final Class<?>[] parameters = new Class<?>[] { Object.class, Object.class, Object.class };
			return MethodType.methodType(Object.class, parameters);
		}

		/**
		 * Finds Invoker.bootstrapPrivate, cell 17, used for sends to self such as
		 * internal_crs_name and module_name.
		 */
		static MethodHandle privateBootstrap() {
			Linkage linked = Linkage.cells.get(17);
			if (linked == null) {
				try {
					linked = Linkage.keep(17, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(17, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(17, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}

		/**
		 * Finds ConstantBuilder.stringBootstrap, cell 19.
		 */
		static MethodHandle stringBootstrap() {
			Linkage linked = Linkage.cells.get(19);
			if (linked == null) {
				try {
					linked = Linkage.keep(19, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", constantBootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(19, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(19, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}

		/**
		 * Shape of raise() and define_shared_constant(): a receiver and three arguments.
		 */
		static MethodType quaternaryType() {
			final Class<?>[] parameters = new Class<?>[] { Object.class, Object.class, Object.class, Object.class };
			return MethodType.methodType(Object.class, parameters);
		}

		/**
		 * Shape of the single write() in show_on: a stream and six pieces.
		 */
		static MethodType septenaryType() {
			final Class<?>[] parameters = new Class<?>[] { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
			return MethodType.methodType(Object.class, parameters);
		}

		/**
		 * Finds BinaryDispatcher.bootstrap for the + operator, cell 40.
		 */
		static MethodHandle binaryBootstrap() {
			Linkage linked = Linkage.cells.get(40);
			if (linked == null) {
				try {
					linked = Linkage.keep(40, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap", bootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(40, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(40, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}

		/**
		 * Finds ConstantBuilder.symbolBootstrap, cell 37.
		 */
		static MethodHandle symbolBootstrap() {
			Linkage linked = Linkage.cells.get(37);
			if (linked == null) {
				try {
					linked = Linkage.keep(37, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", constantBootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(37, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(37, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}

		/**
		 * Finds Invoker.tupleBootstrapPrivate, cell 33, used for new_named(),
		 * define_shared_constant(), the slot writer and reader, and show_on().
		 */
		static MethodHandle tuplePrivateBootstrap() {
			Linkage linked = Linkage.cells.get(33);
			if (linked == null) {
				try {
					linked = Linkage.keep(33, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), null);
				} catch (final ReflectiveOperationException failure) {
					linked = Linkage.keep(33, null, Linkage.failure(failure));
				} catch (final LinkageError linkage) {
					linked = Linkage.keep(33, null, linkage);
				}
			}

			return (MethodHandle) linked.get();
		}
	}

	/**
	 * One immutable record per cell, holding either a linked value or the error from linking it. A
	 * record is never replaced once it is stored.
	 */
	private static final class Linkage {
		/**
		 * Every index from 0 to 88 is used by exactly one method of this class, call sites and
		 * bootstrap handles alike. Adding a helper needs a new index and a larger size.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(89);
		private final Object value;
		private final LinkageError error;

		private Linkage(final Object value, final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs the record only into an empty cell; any record built by a losing
		 * thread is discarded. Reading the cell back returns the winner's record, so racing
		 * callers all use the same site or error.
		 */
		static Linkage keep(final int cell, final Object value, final LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Rethrows the stored error on each call, so a failed link fails the same way every time
		 * without new linking.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * The arguments reach the bootstrap in order, so arguments[2] is the MethodType the caller
		 * expects.
		 */
		static Object site(final MethodHandle bootstrap, final Object... arguments) {
			try {
				final Object made = bootstrap.invokeWithArguments(arguments);
				// The ClassCastException thrown here is caught by the Throwable branch below and
				// wrapped in BootstrapMethodError, a LinkageError that the helpers then cache.
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// Comparing the target type with the requested one here prevents a type mismatch
				// from surfacing later in the helpers' invokeExact calls.
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (final Error e) {
				throw e;
			} catch (final Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		static Object constant(final MethodHandle bootstrap, final Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (final Error e) {
				throw e;
			} catch (final Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		/**
		 * Maps a failed reflective lookup to a LinkageError so the bootstrap getters can cache it.
		 * A LinkageError cause is returned as is. Otherwise IllegalAccessException becomes
		 * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
		 * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
		 * IncompatibleClassChangeError, each keeping the message.
		 */
		static LinkageError failure(final ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			LinkageError failure = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				failure = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				failure = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				failure = new NoSuchFieldError(e.getMessage());
			}
			// Attaches the original cause when there is one, or else the reflective exception
			// itself, so the stack trace still shows the failed lookup.
			failure.initCause(e.getCause() == null ? e : e.getCause());
			return failure;
		}

		/**
		 * Rethrows any Throwable, checked ones included, without wrapping it or declaring it,
		 * through an unchecked generic cast. It never returns. The RuntimeException return type
		 * only lets callers write "throw Linkage.pass(...)", so the compiler sees the branch end.
		 * Lanvetra conditions raised inside a call therefore reach the caller as they were thrown.
		 */
		static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
			throw (T) t;
		}
	}
}
