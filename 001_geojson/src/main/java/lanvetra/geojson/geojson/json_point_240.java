/*
 * Loads the json_point definition into the Lanvetra runtime. execute records the source file,
 * makes the package returned for "krn" current, defines json_point through def_slotted_exemplar
 * with json_geometry as the last argument, attaches three public shared constants to it and
 * registers ten methods whose bodies live in json_point_241. Every runtime value or call is
 * reached through a private static helper that links a CallSite on first use. The helper caches
 * that site, or the linkage error, in a fixed slot of Linkage.cells. Bootstrap handles are cached
 * the same way and shared by the helpers that need them, and each slot index belongs to exactly
 * one helper.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.TupleBuilder;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Entry object for the runtime: execute does all the work, and preload only loads the class that
 * holds the registered method bodies. There is no instance state, since every cache is static.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_point_240 implements ExecutableLanvetra {

	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public json_point_240() {
	}

	/**
	 * Runs the definition steps in a fixed order and returns a tuple built around the result of
	 * the final createMethod call. The current package is set before anything is defined, and the
	 * exemplar is defined before the constants and methods that name json_point. A linking failure
	 * surfaces here as the cached LinkageError, which is rethrown on each run and never retried.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute() {
		// Hands the cached path string to the storer call site linked for the name !source_file!
		// with the trailing argument "sw".
		setSourceFile(sourceFileName());
		// Calls the procedure held in global sw:package with the string "krn" and stores the
		// result through the storer linked for !current_package!.
		setCurrentPackage(callProc(fetchPackage(), kernelName()));
		// def_slotted_exemplar is invoked through a naturalBootstrap call site with four
		// arguments: the procedure itself, the json_point symbol, VectorBuilder.EMPTY_VECTOR and
		// the json_geometry symbol.
		defineSlottedExemplar(fetchDefSlottedExemplar(), jsonPointSymbol(), VectorBuilder.EMPTY_VECTOR, jsonGeometrySymbol());
		// Each of the three constants gets its own receiver fetch of krn:json_point, name symbol,
		// string value and public symbol, each in a separate cell, even though the receivers and
		// public symbols are linked from identical arguments. These calls read the json_point
		// global after the exemplar definition above has run.
		defineOrientationConstant(fetchJsonPointOrientation(), orientationNameSymbol(), orientationString(), publicSymbolOrientation());
		defineScaleConstant(fetchJsonPointScale(), scaleNameSymbol(), scaleString(), publicSymbolScale());
		defineMirrorConstant(fetchJsonPointMirror(), mirrorNameSymbol(), mirrorString(), publicSymbolMirror());
		// Each registration binds a Lanvetra method name on json_point to a static method of
		// json_point_241, named by its Java name. The numeric pair is 2, 2 for the three names
		// ending in () and 1, 1 for the other seven, and it is passed to createMethod unchanged.
		LanvetraObjectUtils.createMethod("json_point", "new_from()", json_point_241.class, "json_point__new_from" , 2, 2);

		LanvetraObjectUtils.createMethod("json_point", "json_type", json_point_241.class, "json_point__json_type_" , 1, 1);

		LanvetraObjectUtils.createMethod("json_point", "json_coordinates_from()", json_point_241.class, "json_point__json_coordinates_from" , 2, 2);

		LanvetraObjectUtils.createMethod("json_point", "lanvetra_memory_exemplar", json_point_241.class, "json_point__lanvetra_memory_exemplar_" , 1, 1);

		LanvetraObjectUtils.createMethod("json_point", "convert_to_lanvetra_sectors", json_point_241.class, "json_point__convert_to_lanvetra_sectors_" , 1, 1);

		LanvetraObjectUtils.createMethod("json_point", "convert_to_lanvetra_options", json_point_241.class, "json_point__convert_to_lanvetra_options_" , 1, 1);

		LanvetraObjectUtils.createMethod("json_point", "json_swldy_properties_from()", json_point_241.class, "json_point__json_swldy_properties_from" , 2, 2);

		LanvetraObjectUtils.createMethod("json_point", "swldy_orientation", json_point_241.class, "json_point__swldy_orientation_" , 1, 1);

		LanvetraObjectUtils.createMethod("json_point", "swldy_scale", json_point_241.class, "json_point__swldy_scale_" , 1, 1);

		// Only the last registration's return value is kept; buildTuple wraps it in a ResultTuple,
		// which becomes the result of execute.
		return buildTuple(LanvetraObjectUtils.createMethod("json_point", "swldy_mirror", json_point_241.class, "json_point__swldy_mirror_" , 1, 1));

	}

	/**
	 * Evaluating the json_point_241 class literal makes the JVM load that class, and the
	 * getClass() result is discarded. No linkage cell is touched.
	 */
	public void preload() {
		json_point_241.class.getClass();

	}

	/**
	 * Shows the lazy-link pattern that every value helper repeats: read the slot, link on a miss,
	 * then invoke the cached target with invokeExact. The site is requested with type
	 * (Object)void, so the argument must be passed as Object for invokeExact to match.
	 */
	private static void setSourceFile(Object fileName) {
		Linkage linked = Linkage.cells.get(0);
		if( linked == null ) {
			try {
				// Linkage.site has already turned any non-Error bootstrap failure into a
				// BootstrapMethodError, which is a LinkageError. This catch therefore records
				// every linking failure in cell 0, and later calls rethrow it from get() without
				// relinking.
				linked = Linkage.keep( 0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 0, null, err );
			}
		}
		// get() throws the cached LinkageError before the cast, so a failed link never reaches
		// invokeExact.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(fileName);
		} catch( Throwable err ) {
			// pass rethrows the Throwable unchanged, checked ones included, and wraps nothing; the
			// throw keyword only tells the compiler that the method ends here.
			throw Linkage.pass( err );
		}
	}

	/**
	 * Cell 1 holds the DynamicAccessor.bootstrapStorer handle shared by setSourceFile and
	 * setCurrentPackage. A ReflectiveOperationException from findStatic is converted to the
	 * matching LinkageError by failure, so it is cached like any other link error.
	 */
	private static MethodHandle storerHandle() {
		Linkage linked = Linkage.cells.get(1);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 1, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 1, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Bootstrap signature with one trailing String after the standard lookup, name and type. The
	 * storer, string and symbol bootstraps all use it and receive their literal through that
	 * trailing slot.
	 */
	private static MethodType bootstrapType() {
		Class[] params = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
		return MethodType.methodType(CallSite.class, params);
	}

	/**
	 * Target type that Linkage.site checks storer sites against; a storer call returns nothing.
	 */
	private static MethodType voidObjectType() {
		Class[] params = { Object.class };
		return MethodType.methodType(void.class, params);
	}

	/**
	 * Yields the Lanvetra string constant built by ConstantBuilder.stringBootstrap from the source
	 * path and cached in cell 2.
	 */
	private static Object sourceFileName() {
		Linkage linked = Linkage.cells.get(2);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_point.lanvetra"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 2, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Cell 3 holds the ConstantBuilder.stringBootstrap handle shared by every string helper: the
	 * source path, "krn", "orientation", "scale" and "mirror".
	 */
	private static MethodHandle stringHandle() {
		Linkage linked = Linkage.cells.get(3);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 3, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 3, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Type of every constant-producing site. The string, symbol and global fetch helpers take no
	 * arguments at call time because their literals were bound at link time.
	 */
	private static MethodType noArgObjectType() {
		Class[] params = {  };
		return MethodType.methodType(Object.class, params);
	}

	/**
	 * Works like setSourceFile but links the !current_package! name in cell 4, reusing the storer
	 * handle from cell 1.
	 */
	private static void setCurrentPackage(Object packageVal) {
		Linkage linked = Linkage.cells.get(4);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 4, null, err );
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(packageVal);
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Two-argument call site named "()" linked through ProcInvoker.bootstrap; execute uses it only
	 * to call the package procedure with "krn".
	 */
	private static Object callProc(Object proc, Object argument) {
		Linkage linked = Linkage.cells.get(5);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 5, Linkage.site(procHandle(), MethodHandles.lookup(), "()", twoObjectType()), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 5, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(proc, argument);
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Cell 6 holds the ProcInvoker.bootstrap handle, used only by callProc.
	 */
	private static MethodHandle procHandle() {
		Linkage linked = Linkage.cells.get(6);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 6, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 6, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Bootstrap signature with no trailing arguments, for sites that the name and type alone
	 * describe: the proc, natural, tuple-invoker and tuple-builder bootstraps.
	 */
	private static MethodType procBootstrapType() {
		Class[] params = { MethodHandles.Lookup.class, String.class, MethodType.class };
		return MethodType.methodType(CallSite.class, params);
	}

	private static MethodType twoObjectType() {
		Class[] params = { Object.class, Object.class };
		return MethodType.methodType(Object.class, params);
	}

	/**
	 * Links a global fetch through bootstrapFetcher2 with the trailing strings "sw" and "package";
	 * the fetched value is the procedure called in execute.
	 */
	private static Object fetchPackage() {
		Linkage linked = Linkage.cells.get(7);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 7, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 7, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Cell 8 holds the GlobalAccessor.bootstrapFetcher2 handle shared by fetchPackage,
	 * fetchDefSlottedExemplar and the three json_point fetches.
	 */
	private static MethodHandle globalHandle() {
		Linkage linked = Linkage.cells.get(8);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 8, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 8, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Two trailing Strings, matching the pairs that the fetch helpers pass, for example "krn" then
	 * "json_point".
	 */
	private static MethodType globalBootstrapType() {
		Class[] params = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class };
		return MethodType.methodType(CallSite.class, params);
	}

	/**
	 * Supplies the "krn" string that is passed as the single argument to the package procedure.
	 */
	private static Object kernelName() {
		Linkage linked = Linkage.cells.get(9);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 9, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "krn"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 9, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Four-argument "()" call whose first argument is the object being called. It is linked
	 * through ProcInvoker.naturalBootstrap rather than ProcInvoker.bootstrap, in cell 10, with its
	 * handle in cell 11.
	 */
	private static Object defineSlottedExemplar(Object definer, Object name, Object slots, Object parent) {
		Linkage linked = Linkage.cells.get(10);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 10, Linkage.site(naturalHandle(), MethodHandles.lookup(), "()", fourObjectType()), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 10, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(definer, name, slots, parent);
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Cell 11 holds the naturalBootstrap handle, used only by defineSlottedExemplar.
	 */
	private static MethodHandle naturalHandle() {
		Linkage linked = Linkage.cells.get(11);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", procBootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 11, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 11, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType fourObjectType() {
		Class[] params = { Object.class, Object.class, Object.class, Object.class };
		return MethodType.methodType(Object.class, params);
	}

	/**
	 * Fetches the sw:def_slotted_exemplar global, which execute passes as the first argument of
	 * defineSlottedExemplar.
	 */
	private static Object fetchDefSlottedExemplar() {
		Linkage linked = Linkage.cells.get(12);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 12, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "def_slotted_exemplar"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 12, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Differs from the string helpers only in linking through ConstantBuilder.symbolBootstrap in
	 * cell 14; the literal "json_point" is bound when the site is linked.
	 */
	private static Object jsonPointSymbol() {
		Linkage linked = Linkage.cells.get(13);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 13, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "json_point"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 13, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static MethodHandle symbolHandle() {
		Linkage linked = Linkage.cells.get(14);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 14, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 14, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	private static Object jsonGeometrySymbol() {
		Linkage linked = Linkage.cells.get(15);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 15, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "json_geometry"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 15, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Links a site named define_shared_constant() through Invoker.tupleBootstrap with four Object
	 * parameters and passes exemplar, name, value and access by position. defineScaleConstant and
	 * defineMirrorConstant make the same call from cells 22 and 27.
	 */
	private static Object defineOrientationConstant(Object exemplar, Object name, Object value, Object access) {
		Linkage linked = Linkage.cells.get(16);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 16, Linkage.site(tupleInvokerHandle(), MethodHandles.lookup(), "define_shared_constant()", fourObjectType()), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 16, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(exemplar, name, value, access);
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Cell 17 holds the Invoker.tupleBootstrap handle shared by the three define-constant helpers.
	 */
	private static MethodHandle tupleInvokerHandle() {
		Linkage linked = Linkage.cells.get(17);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 17, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", procBootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 17, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 17, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Fetches krn:json_point. fetchJsonPointScale and fetchJsonPointMirror link the same global
	 * again in cells 23 and 28, so three call sites exist for one value.
	 */
	private static Object fetchJsonPointOrientation() {
		Linkage linked = Linkage.cells.get(18);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 18, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_point"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 18, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object orientationNameSymbol() {
		Linkage linked = Linkage.cells.get(19);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 19, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "orientation_name"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 19, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object orientationString() {
		Linkage linked = Linkage.cells.get(20);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 20, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "orientation"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 20, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Links the same "public" symbol as publicSymbolScale and publicSymbolMirror, each in its own
	 * cell.
	 */
	private static Object publicSymbolOrientation() {
		Linkage linked = Linkage.cells.get(21);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 21, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 21, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object defineScaleConstant(Object exemplar, Object name, Object value, Object access) {
		Linkage linked = Linkage.cells.get(22);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 22, Linkage.site(tupleInvokerHandle(), MethodHandles.lookup(), "define_shared_constant()", fourObjectType()), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 22, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(exemplar, name, value, access);
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object fetchJsonPointScale() {
		Linkage linked = Linkage.cells.get(23);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 23, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_point"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 23, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object scaleNameSymbol() {
		Linkage linked = Linkage.cells.get(24);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 24, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "scale_name"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 24, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object scaleString() {
		Linkage linked = Linkage.cells.get(25);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 25, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "scale"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 25, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object publicSymbolScale() {
		Linkage linked = Linkage.cells.get(26);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 26, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 26, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object defineMirrorConstant(Object exemplar, Object name, Object value, Object access) {
		Linkage linked = Linkage.cells.get(27);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 27, Linkage.site(tupleInvokerHandle(), MethodHandles.lookup(), "define_shared_constant()", fourObjectType()), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 27, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(exemplar, name, value, access);
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object fetchJsonPointMirror() {
		Linkage linked = Linkage.cells.get(28);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 28, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_point"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 28, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object mirrorNameSymbol() {
		Linkage linked = Linkage.cells.get(29);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 29, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "mirror_name"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 29, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object mirrorString() {
		Linkage linked = Linkage.cells.get(30);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 30, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "mirror"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 30, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	private static Object publicSymbolMirror() {
		Linkage linked = Linkage.cells.get(31);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 31, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 31, null, err );
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * The site's expected type is (Object)ResultTuple, so the cast to ResultTuple must stay for
	 * invokeExact to match.
	 */
	private static ResultTuple buildTuple(Object value) {
		Linkage linked = Linkage.cells.get(32);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 32, Linkage.site(tupleHandle(), MethodHandles.lookup(), "tb", tupleType()), null );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 32, null, err );
			}
		}
		try {
			return (ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch( Throwable err ) {
			throw Linkage.pass( err );
		}
	}

	/**
	 * Cell 33 holds the TupleBuilder.bootstrap handle, used only by buildTuple.
	 */
	private static MethodHandle tupleHandle() {
		Linkage linked = Linkage.cells.get(33);
		if( linked == null ) {
			try {
				linked = Linkage.keep( 33, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null );
			} catch( ReflectiveOperationException err ) {
				linked = Linkage.keep( 33, null, Linkage.failure(err) );
			} catch( LinkageError err ) {
				linked = Linkage.keep( 33, null, err );
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType tupleType() {
		Class[] params = { Object.class };
		return MethodType.methodType(ResultTuple.class, params);
	}

	// Caches each linked call site or bootstrap handle, or the error raised while linking it.
	private static final class Linkage {
		/**
		 * One slot per helper, indices 0 to 33, where null means not yet linked. A new helper
		 * needs an unused index and a larger length, because get on index 34 throws
		 * IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>( 34 );
		/**
		 * The CallSite or MethodHandle on success; null whenever error is set.
		 */
		final Object value;
		/**
		 * Cached failure, rethrown by get on every access.
		 */
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet lets only the first stored entry win. A thread that lost a linking race
		 * discards its own result and returns the winner's from cells.get, so all callers share
		 * one entry per slot even if the bootstrap ran twice.
		 */
		static Linkage keep(int i, Object value, LinkageError error) {
			cells.compareAndSet( i, null, new Linkage( value, error ) );
			return cells.get( i );
		}

		/**
		 * Either returns value or throws error, because every keep call in this class passes
		 * exactly one of them as non-null.
		 */
		Object get() {
			if( error != null ) {
				throw error;
			}
			return value;
		}

		/**
		 * args follow the bootstrap parameter order: lookup, name, MethodType, then the trailing
		 * literals. args[2] is therefore the requested type, and a site whose target is, say,
		 * (Object)Object when (Object)void was asked for is rejected.
		 */
		static Object site(MethodHandle bootstrapper, Object... args) {
			try {
				final Object site = bootstrapper.invokeWithArguments( args );
				if( !( site instanceof CallSite ) ) {
					throw new ClassCastException();
				}
				if( !( (CallSite) site ).getTarget().type().equals( args[2] ) ) {
					throw new WrongMethodTypeException();
				}
				return site;
			} catch( Error e ) {
				// Errors, including any LinkageError thrown by the bootstrap, propagate unchanged.
				throw e;
			} catch( Throwable t ) {
				// The ClassCastException and WrongMethodTypeException from the checks above, and
				// any other exception from the bootstrap, become a BootstrapMethodError so that
				// the callers' LinkageError catches can cache them.
				throw new BootstrapMethodError( t );
			}
		}

		static Object constant(MethodHandle bootstrapper, Object... args) {
			try {
				if( bootstrapper.type().parameterCount() < 2 || bootstrapper.type().parameterType( 0 ) != MethodHandles.Lookup.class ) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity( (Class) args[2] ).invoke( bootstrapper.invokeWithArguments( args ) );
			} catch( Error e ) {
				throw e;
			} catch( Throwable t ) {
				throw new BootstrapMethodError( t );
			}
		}

		/**
		 * Maps findStatic failures onto the LinkageError a linked call would raise. Example: a
		 * missing bootstrap method gives a NoSuchMethodException with no cause, which becomes a
		 * NoSuchMethodError whose cause is that exception.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			// A LinkageError cause is returned as is, keeping its own message and cause.
			if( e.getCause() instanceof LinkageError ) {
				return (LinkageError) e.getCause();
			}
			LinkageError linkage = new IncompatibleClassChangeError( e.getMessage() );
			// Any ReflectiveOperationException other than these three keeps the
			// IncompatibleClassChangeError created above.
			if( e instanceof IllegalAccessException ) {
				linkage = new IllegalAccessError( e.getMessage() );
			}
			if( e instanceof NoSuchMethodException ) {
				linkage = new NoSuchMethodError( e.getMessage() );
			}
			if( e instanceof NoSuchFieldException ) {
				linkage = new NoSuchFieldError( e.getMessage() );
			}
			// initCause succeeds here because each new error was built with only a message, so its
			// cause is still unset.
			linkage.initCause( e.getCause() == null ? e : e.getCause() );
			return linkage;
		}

		/**
		 * The erased generic cast lets a checked Throwable escape from a method that declares only
		 * an inferred T. The return type is never produced; it exists so that callers can write
		 * throw pass(err).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}
}
