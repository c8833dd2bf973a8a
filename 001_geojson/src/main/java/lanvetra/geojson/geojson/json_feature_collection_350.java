/*
 * Defines a slotted exemplar named json_feature_collection based on geojson_object when execute
 * runs, gives it two public shared constants, and registers eight methods whose bodies are static
 * methods of json_feature_collection_351. Each runtime value it needs (strings, symbols, globals,
 * dynamic stores and procedure calls) comes from a private helper. On first use the helper builds
 * a CallSite through a bootstrap handle and caches it in its own slot of Linkage.cells. Handle
 * accessors fill slots 1, 3, 6, 8, 11, 14, 17 and 28, and the site helpers call them while
 * building their own slot. A failure is cached the same way, so a slot that failed to link throws
 * that error again on every later call.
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
 * The runtime enters through execute, which runs the definitions once in order and returns the
 * result of the last method registration wrapped in a tuple.
 */
@CodeType("Primary")
@Debugger("LanvetraDebug")
public class json_feature_collection_350 implements ExecutableLanvetra {

	@CodeType("EmptyConstructor")
	@Debugger("LanvetraDebug")
	public json_feature_collection_350() {
		super();
	}

	@CodeType("TopLevel")
	@Debugger("LanvetraDebug")
	public Object execute() {
		// Sets the source file and the current package first, so the exemplar, constants and
		// methods defined below are created while both dynamics hold these values.
		setSourceFile(sourcePath());
		// packageGlobal yields the global "package" procedure, fetchPackage calls it with the
		// string from kernelName, and setCurrentPackage stores the result.
		setCurrentPackage(fetchPackage(packageGlobal(),kernelName()));
		// Calls def_slotted_exemplar with the new name, an empty slot vector and the parent
		// symbol. This must precede the next two lines, which fetch the json_feature_collection
		// global as the receiver for the constants.
		invokeProcedure4(defSlottedExemplarGlobal(),jsonFeatureCollectionSymbol(),VectorBuilder.EMPTY_VECTOR,geojsonObjectSymbol());
		// The same operation on the next line goes through separate slots (22 and 23 instead of 16
		// and 18), so each call position links and caches its own site independently.
		defineSharedConstant(kernelJsonFeatureCollection(),featuresNameSymbol(),featuresString(),publicSymbol());
		defineSharedConstantB(kernelJsonFeatureCollectionAgain(),jsonTypeSymbol(),featureCollectionString(),publicSymbolAgain());
		// Each registration names the exemplar, the selector, the class holding the body, and that
		// class's static method name, followed by numbers passed as they stand.
		LanvetraObjectUtils.createMethod("json_feature_collection", "convert_to_json()", json_feature_collection_351.class, "json_feature_collection__convert_to_json", 1, 1);
		LanvetraObjectUtils.createMethod("json_feature_collection", "new_from_collection()", json_feature_collection_351.class, "json_feature_collection__new_from_collection", 2, 2);
		LanvetraObjectUtils.createMethod("json_feature_collection", "write_as_json()", json_feature_collection_351.class, "json_feature_collection__write_as_json", 2, 2);
		LanvetraObjectUtils.createMethod("json_feature_collection", "features", json_feature_collection_351.class, "json_feature_collection__features_", 1, 1);
		LanvetraObjectUtils.createMethod("json_feature_collection", "n_features", json_feature_collection_351.class, "json_feature_collection__n_features_", 1, 1);
		LanvetraObjectUtils.createMethod("json_feature_collection", "features()", json_feature_collection_351.class, "json_feature_collection__features", 3, 3, true, false, false, 0);
		LanvetraObjectUtils.createMethod("json_feature_collection", "swldy_world", json_feature_collection_351.class, "json_feature_collection__swldy_world_", 1, 1);
		// Only this last createMethod result is returned; tupleBuilder wraps it in a ResultTuple
		// through the slot 27 call site.
		return tupleBuilder(LanvetraObjectUtils.createMethod("json_feature_collection", "crs", json_feature_collection_351.class, "json_feature_collection__crs_", 1, 1));
	}

	/**
	 * Evaluating the class literal makes the JVM load json_feature_collection_351 (loading, not
	 * initialising it) before any registered method needs it.
	 */
	public void preload() {
		Class preloaded = json_feature_collection_351.class;
	}

	/**
	 * Stores value into the "!source_file!" dynamic through the site in slot 0. The site's type is
	 * (Object)void, which matches this invokeExact call exactly.
	 */
	private static void setSourceFile(Object value) {
		// A null slot means no thread has linked it yet. Two threads may both build a site here,
		// but keep makes them share whichever entry was stored first.
		Linkage linkage = Linkage.cells.get(0);
		if (linkage == null) {
			try {
				// Linkage.site passes (lookup, name, type, "sw") to the storer bootstrap, matching
				// the four parameters of bootstrapType. If storerHandle itself throws its cached
				// LinkageError, that error is caught below and cached in slot 0 too.
				linkage = Linkage.keep(0, Linkage.site(storerHandle(),MethodHandles.lookup(),"!source_file!",voidObjectType(),"sw"), null);
			}
			catch (LinkageError error) {
				// The error is stored in place of a site. linkage.get() then throws it on this
				// call and on every later one, and the slot is never linked again.
				linkage = Linkage.keep(0, null, error);
			}
		}
		try {
			((CallSite)linkage.get()).getTarget().invokeExact(value);
			return;
		}
		catch (Throwable thrown) {
			// pass rethrows whatever the target or get() threw, checked or not, without wrapping
			// it.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in slot 1. Slots 0 and 4
	 * both build their sites from it.
	 */
	private static MethodHandle storerHandle() {
		Linkage linkage = Linkage.cells.get(1);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				// findStatic reports problems as ReflectiveOperationException, and failure
				// converts that into a LinkageError so it can be cached like any other linkage
				// failure.
				linkage = Linkage.keep(1, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	private static MethodType bootstrapType() {
		// Lookup, name and MethodType lead, followed by one String static argument. site() relies
		// on the MethodType being at index 2 of its arguments.
		Class<?>[] parameters = {MethodHandles.Lookup.class,String.class,MethodType.class,String.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType voidObjectType() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Returns a string constant built by ConstantBuilder.stringBootstrap, cached in slot 2. The
	 * site takes no arguments and returns Object.
	 */
	private static Object sourcePath() {
		Linkage linkage = Linkage.cells.get(2);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(2, Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_feature_collection.lanvetra"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(2, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Shared string bootstrap handle in slot 3, used by slots 2, 9, 20 and 25.
	 */
	private static MethodHandle stringHandle() {
		Linkage linkage = Linkage.cells.get(3);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				linkage = Linkage.keep(3, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	private static MethodType noArgObjectType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Same pattern as setSourceFile, but it writes the "!current_package!" dynamic through slot 4,
	 * reusing the storer handle cached in slot 1.
	 */
	private static void setCurrentPackage(Object value) {
		Linkage linkage = Linkage.cells.get(4);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(4, Linkage.site(storerHandle(),MethodHandles.lookup(),"!current_package!",voidObjectType(),"sw"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite)linkage.get()).getTarget().invokeExact(value);
			return;
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Calls procedure with one argument through a ProcInvoker.bootstrap site of type
	 * (Object,Object)Object, cached in slot 5.
	 */
	private static Object fetchPackage(Object procedure, Object name) {
		Linkage linkage = Linkage.cells.get(5);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(5, Linkage.site(procHandle(),MethodHandles.lookup(),"()",binaryObjectType()), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(5, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact(procedure,name);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle procHandle() {
		Linkage linkage = Linkage.cells.get(6);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", lookupBootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				linkage = Linkage.keep(6, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(6, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	/**
	 * Bootstrap shape with no static arguments after the MethodType, used by the proc, natural
	 * proc, tuple and tuple-builder handles.
	 */
	private static MethodType lookupBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType binaryObjectType() {
		Class<?>[] parameters = {Object.class,Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Fetches the global "package" with the extra strings "sw" and "package" through
	 * GlobalAccessor.bootstrapFetcher2, which takes two String static arguments (see
	 * globalBootstrapType).
	 */
	private static Object packageGlobal() {
		Linkage linkage = Linkage.cells.get(7);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(7, Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"sw","package"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(7, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle globalHandle() {
		Linkage linkage = Linkage.cells.get(8);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				linkage = Linkage.keep(8, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(8, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	private static MethodType globalBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Returns the "krn" string constant from slot 9. execute passes it to the package procedure.
	 */
	private static Object kernelName() {
		Linkage linkage = Linkage.cells.get(9);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(9, Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"krn"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(9, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Calls a procedure with three arguments through a ProcInvoker.naturalBootstrap site of type
	 * (Object,Object,Object,Object)Object in slot 10. Here the first parameter is the callee and
	 * the rest are its arguments.
	 */
	private static Object invokeProcedure4(Object procedure, Object first, Object second, Object third) {
		Linkage linkage = Linkage.cells.get(10);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(10, Linkage.site(procNaturalHandle(),MethodHandles.lookup(),"()",quadObjectType()), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(10, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact(procedure,first,second,third);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle procNaturalHandle() {
		Linkage linkage = Linkage.cells.get(11);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", lookupBootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				linkage = Linkage.keep(11, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(11, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	private static MethodType quadObjectType() {
		Class<?>[] parameters = {Object.class,Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Fetches the def_slotted_exemplar global through slot 12, using the same fetcher bootstrap as
	 * slot 7.
	 */
	private static Object defSlottedExemplarGlobal() {
		Linkage linkage = Linkage.cells.get(12);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(12, Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"sw","def_slotted_exemplar"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(12, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Returns the json_feature_collection symbol, built once by ConstantBuilder.symbolBootstrap in
	 * slot 13.
	 */
	private static Object jsonFeatureCollectionSymbol() {
		Linkage linkage = Linkage.cells.get(13);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(13, Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"json_feature_collection"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(13, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Shared symbol bootstrap handle in slot 14, used by slots 13, 15, 19, 21, 24 and 26.
	 */
	private static MethodHandle symbolHandle() {
		Linkage linkage = Linkage.cells.get(14);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				linkage = Linkage.keep(14, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(14, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	private static Object geojsonObjectSymbol() {
		Linkage linkage = Linkage.cells.get(15);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(15, Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"geojson_object"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(15, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Sends define_shared_constant() to receiver with name, value and visibility through an
	 * Invoker.tupleBootstrap site in slot 16. The four Object parameters are the receiver and the
	 * three arguments.
	 */
	private static Object defineSharedConstant(Object receiver, Object name, Object value, Object visibility) {
		Linkage linkage = Linkage.cells.get(16);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(16, Linkage.site(tupleHandle(),MethodHandles.lookup(),"define_shared_constant()",quadObjectType()), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(16, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact(receiver,name,value,visibility);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Invoker.tupleBootstrap handle in slot 17, shared by both define_shared_constant() sites.
	 */
	private static MethodHandle tupleHandle() {
		Linkage linkage = Linkage.cells.get(17);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(17, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", lookupBootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				linkage = Linkage.keep(17, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(17, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	/**
	 * Fetches the json_feature_collection global with the "krn" extra string. It only exists once
	 * the def_slotted_exemplar call in execute has run.
	 */
	private static Object kernelJsonFeatureCollection() {
		Linkage linkage = Linkage.cells.get(18);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(18, Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"krn","json_feature_collection"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(18, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object featuresNameSymbol() {
		Linkage linkage = Linkage.cells.get(19);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(19, Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"features_name"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(19, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object featuresString() {
		Linkage linkage = Linkage.cells.get(20);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(20, Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"features"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(20, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object publicSymbol() {
		Linkage linkage = Linkage.cells.get(21);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(21, Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"public"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(21, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same send as defineSharedConstant, but cached in slot 22, so the json_type constant links
	 * separately from features_name.
	 */
	private static Object defineSharedConstantB(Object receiver, Object name, Object value, Object visibility) {
		Linkage linkage = Linkage.cells.get(22);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(22, Linkage.site(tupleHandle(),MethodHandles.lookup(),"define_shared_constant()",quadObjectType()), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(22, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact(receiver,name,value,visibility);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same fetch as slot 18 with its own slot. It is used as the receiver for the json_type
	 * constant.
	 */
	private static Object kernelJsonFeatureCollectionAgain() {
		Linkage linkage = Linkage.cells.get(23);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(23, Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"krn","json_feature_collection"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(23, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object jsonTypeSymbol() {
		Linkage linkage = Linkage.cells.get(24);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(24, Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"json_type"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(24, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object featureCollectionString() {
		Linkage linkage = Linkage.cells.get(25);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(25, Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"FeatureCollection"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(25, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object publicSymbolAgain() {
		Linkage linkage = Linkage.cells.get(26);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(26, Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"public"), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(26, null, error);
			}
		}
		try {
			return ((CallSite)linkage.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The site type is (Object)ResultTuple, so the cast after invokeExact matches the target and
	 * never fails for a linked site.
	 */
	private static ResultTuple tupleBuilder(Object value) {
		Linkage linkage = Linkage.cells.get(27);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(27, Linkage.site(tupleBuilderHandle(),MethodHandles.lookup(),"tb",tupleType()), null);
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(27, null, error);
			}
		}
		try {
			return (ResultTuple)((CallSite)linkage.get()).getTarget().invokeExact(value);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * TupleBuilder.bootstrap handle in slot 28, used only by slot 27.
	 */
	private static MethodHandle tupleBuilderHandle() {
		Linkage linkage = Linkage.cells.get(28);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(28, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", lookupBootstrapType()), null);
			}
			catch (ReflectiveOperationException thrown) {
				linkage = Linkage.keep(28, null, Linkage.failure(thrown));
			}
			catch (LinkageError error) {
				linkage = Linkage.keep(28, null, error);
			}
		}
		return (MethodHandle)linkage.get();
	}

	private static MethodType tupleType() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(ResultTuple.class, parameters);
	}

	// Caches each call site or bootstrap handle once per slot, together with any linkage failure.
	private static final class Linkage {

		/**
		 * Slots 0 to 28 are each used by exactly one helper, so a new helper needs a new index and
		 * a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(29);

		/**
		 * An entry holds either a value with a null error or a null value with the error,
		 * depending on which call to keep created it.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			super();
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet from null lets only the first entry stick. A thread that loses the
			// race throws away its own result and returns the winner's, so an entry is never
			// replaced after it is stored.
			cells.compareAndSet(cell,null,new Linkage(value,error));
			return cells.get(cell);
		}

		Object get() {
			// The error is checked first, so a failed slot always throws instead of returning its
			// null value.
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * arguments are (lookup, name, MethodType, static extras...), in the order each helper
		 * passes them to the bootstrap.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				// Checks that the bootstrap result is a CallSite and that its target has exactly
				// the requested type. Without this, a mismatch would surface later as a failed
				// invokeExact on every call.
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			}
			catch (Error error) {
				throw error;
			}
			catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch (Error error) {
				throw error;
			}
			catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Reuses a LinkageError cause as it is. Otherwise it maps by type: IllegalAccessException
		 * to IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException
		 * to NoSuchFieldError, and anything else to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) {
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(thrown.getMessage());
			}
			// The cause is the original cause when there is one, otherwise the exception itself.
			// For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
			// cause is that exception.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * T is inferred as RuntimeException at each call, so callers need no throws clause while
		 * checked throwables pass unchanged. The method never returns, and the callers' leading
		 * throw only satisfies the compiler's flow analysis.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T)thrown;
		}
	}
}
