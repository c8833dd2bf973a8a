/*
 * Loads the json_geometry definition into the Lanvetra runtime. execute sets the source file and
 * current package dynamics, defines the json_geometry slotted exemplar under geojson_object,
 * registers method bodies that live in json_geometry_214, and defines three shared string
 * constants on the exemplar. Apart from the createMethod calls and the empty vector, each runtime
 * operation goes through a private static accessor. On first use the accessor links a CallSite by
 * invoking a bootstrap method from the runtime's invoker classes and caches it in one slot of
 * Linkage.cells. Later calls reuse that site and call its target with invokeExact, so each
 * accessor's argument and return types must match the MethodType it was linked with.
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

@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_geometry_213 implements ExecutableLanvetra {

	/**
	 * Holds no state of its own; the linked sites are static in Linkage, so all instances share
	 * them.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public json_geometry_213() {
	}

	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute() {
		// Stores the dynamic !source_file! of package sw, with the path string from
		// stringSourcePath as the value, before anything else is defined.
		setSourceFile(stringSourcePath());
		// Calls the global sw:package with the string "krn" and stores the result as
		// !current_package!; the later fetches of json_geometry read it from krn.
		setCurrentPackage(invokeProcedure(fetchSwPackage(), krnString()));
		// Defines json_geometry through sw:def_slotted_exemplar with an empty slot vector and
		// geojson_object as its parent. This must come before the constant definitions, which
		// fetch krn:json_geometry as their owner.
		defineExemplar(fetchSwDefSlottedExemplar(), symbolJsonGeometry(), VectorBuilder.EMPTY_VECTOR, symbolGeojsonObject());
		// Each registration names the Lanvetra selector, the class holding the implementation, the
		// Java method name and two arity numbers. The implementations live in json_geometry_214,
		// which preload references.
		LanvetraObjectUtils.createMethod("json_geometry", "json_coordinates_from()", json_geometry_214.class,
				"json_geometry__json_coordinates_from", 2, 2, false, true, false, 0);
		LanvetraObjectUtils.createMethod("json_geometry", "json_world_from()", json_geometry_214.class,
				"json_geometry__json_world_from", 2, 2);
		LanvetraObjectUtils.createMethod("json_geometry", "json_swldy_properties_from()", json_geometry_214.class,
				"json_geometry__json_swldy_properties_from", 2, 2);
		LanvetraObjectUtils.createMethod("json_geometry", "new_from_geometry()", json_geometry_214.class,
				"json_geometry__new_from_geometry", 2, 2);
		// Each shared constant is defined with the exemplar fetched from krn, a symbol ending in
		// _name, a string value and the symbol public. The three calls go through separate sites
		// in cells 16, 22 and 27, although they link the same selector.
		defineNameConstant(fetchJsonGeometryForName(), symbolNameName(), stringName(), symbolPublicForName());
		defineCoordinatesConstant(fetchJsonGeometryForCoordinates(), symbolCoordinatesName(), stringCoordinates(), symbolPublicForCoordinates());
		defineSwldyWorldConstant(fetchJsonGeometryForSwldyWorld(), symbolSwldyWorldName(), stringSwldyWorld(), symbolPublicForSwldyWorld());
		LanvetraObjectUtils.createMethod("json_geometry", "write_as_json()", json_geometry_214.class,
				"json_geometry__write_as_json", 2, 2);
		// Selectors without "()" are registered here with 1, 1, while those ending in "()" use 2,
		// 2. The exception is convert_to_lanvetra() below, which uses 2, 1.
		LanvetraObjectUtils.createMethod("json_geometry", "swldy_world", json_geometry_214.class,
				"json_geometry__swldy_world_", 1, 1);
		// The long form ending false, true, false, 0 is used only for json_coordinates_from(),
		// lanvetra_memory_exemplar and convert_to_lanvetra_sectors; the other registrations use
		// the short form.
		LanvetraObjectUtils.createMethod("json_geometry", "lanvetra_memory_exemplar", json_geometry_214.class,
				"json_geometry__lanvetra_memory_exemplar_", 1, 1, false, true, false, 0);
		LanvetraObjectUtils.createMethod("json_geometry", "convert_to_lanvetra_sectors", json_geometry_214.class,
				"json_geometry__convert_to_lanvetra_sectors_", 1, 1, false, true, false, 0);
		LanvetraObjectUtils.createMethod("json_geometry", "convert_to_lanvetra_options", json_geometry_214.class,
				"json_geometry__convert_to_lanvetra_options_", 1, 1);
		// Only the last createMethod result is returned, wrapped into a ResultTuple by the tb
		// site; the results of the earlier registrations are discarded.
		return buildResultTuple(LanvetraObjectUtils.createMethod("json_geometry", "convert_to_lanvetra()", json_geometry_214.class,
				"json_geometry__convert_to_lanvetra", 2, 1));
	}

	/**
	 * Resolves the class literal of json_geometry_214, the class that every createMethod call in
	 * execute names as the holder of the method bodies.
	 */
	public void preload() {
		Class preloaded = json_geometry_214.class;
	}

	/**
	 * Links a storer site for !source_file! in package sw, typed void(Object), in cell 0 on the
	 * first call, then stores value through it. If linking fails, the LinkageError is kept in the
	 * cell and every later call rethrows it instead of retrying.
	 */
	private static void setSourceFile(Object value) {
		Linkage linked;
		if ((linked = Linkage.cells.get(0)) == null) {
			try {
				linked = Linkage.keep(
					0,
					Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		// invokeExact needs the exact shape void(Object), which a statement call with one Object
		// argument gives. Any throwable from the target is rethrown unchecked.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up DynamicAccessor.bootstrapStorer once and caches it in cell 1; setSourceFile and
	 * setCurrentPackage both link through it.
	 */
	private static MethodHandle storerHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(1)) == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				// A reflective lookup failure is turned into the matching LinkageError, so the
				// cell can hold it like any other link failure.
				linked = Linkage.keep(1, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Bootstrap shape with one extra static String after the standard Lookup, name and MethodType.
	 * The storer, string and symbol sites pass that string, for example "sw" or "json_geometry".
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = new Class<?>[] {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class
		};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * void(Object), the call type of both storer sites.
	 */
	private static MethodType voidObjectType() {
		Class<?>[] parameters = new Class<?>[] {
			Object.class
		};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	/**
	 * Builds the source path constant through ConstantBuilder.stringBootstrap, links it once in
	 * cell 2 and returns it as Object to match noArgsObjectType.
	 */
	private static Object stringSourcePath() {
		Linkage linked;
		if ((linked = Linkage.cells.get(2)) == null) {
			try {
				linked = Linkage.keep(
					2,
					Linkage.site(
						stringBootstrapHandle(),
						MethodHandles.lookup(),
						"string",
						noArgsObjectType(),
						"/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_geometry.lanvetra"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up ConstantBuilder.stringBootstrap once and caches it in cell 3; every string constant
	 * accessor links through this handle.
	 */
	private static MethodHandle stringBootstrapHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(3)) == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				linked = Linkage.keep(3, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * ()Object, the call type of every constant and global-fetch site.
	 */
	private static MethodType noArgsObjectType() {
		Class<?>[] parameters = new Class<?>[] {};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Follows the same pattern as setSourceFile, for the dynamic !current_package!, using cell 4.
	 */
	private static void setCurrentPackage(Object value) {
		Linkage linked;
		if ((linked = Linkage.cells.get(4)) == null) {
			try {
				linked = Linkage.keep(
					4,
					Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Calls a Lanvetra procedure with one argument through a "()" site. The site is linked to exactly
	 * two Object parameters, so other arities need their own cell.
	 */
	private static Object invokeProcedure(Object procedure, Object argument) {
		Linkage linked;
		if ((linked = Linkage.cells.get(5)) == null) {
			try {
				// Linked in cell 5 through ProcInvoker.bootstrap with the selector "()" and type
				// (Object, Object)Object.
				linked = Linkage.keep(5, Linkage.site(procBootstrapHandle(), MethodHandles.lookup(), "()", twoObjectArgsType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(procedure, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * ProcInvoker.bootstrap takes no extra static arguments, so it is looked up with
	 * lookupStringMethodType. It is cached in cell 6.
	 */
	private static MethodHandle procBootstrapHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(6)) == null) {
			try {
				linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", lookupStringMethodType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				linked = Linkage.keep(6, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Bootstrap shape with only Lookup, name and MethodType, for bootstraps that take no extra
	 * static arguments.
	 */
	private static MethodType lookupStringMethodType() {
		Class<?>[] parameters = new Class<?>[] {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class
		};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * (Object, Object)Object: the procedure and its single argument.
	 */
	private static MethodType twoObjectArgsType() {
		Class<?>[] parameters = new Class<?>[] {
			Object.class,
			Object.class
		};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Reads the global sw:package. The two static strings after the type are the package and the
	 * global name, passed to GlobalAccessor.bootstrapFetcher2.
	 */
	private static Object fetchSwPackage() {
		Linkage linked;
		if ((linked = Linkage.cells.get(7)) == null) {
			try {
				linked = Linkage.keep(
					7,
					Linkage.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "sw", "package"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * bootstrapFetcher2 takes two extra static strings, so its lookup uses globalFetchType instead
	 * of bootstrapType. It is cached in cell 8.
	 */
	private static MethodHandle globalFetchHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(8)) == null) {
			try {
				linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetchType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				linked = Linkage.keep(8, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType globalFetchType() {
		Class<?>[] parameters = new Class<?>[] {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class,
			String.class
		};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Gives the string "krn" passed to sw:package in execute, linked once in cell 9.
	 */
	private static Object krnString() {
		Linkage linked;
		if ((linked = Linkage.cells.get(9)) == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgsObjectType(), "krn"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Calls definer with three arguments through a "()" site that ProcInvoker.naturalBootstrap
	 * links in cell 10. execute passes sw:def_slotted_exemplar, the json_geometry symbol, the
	 * empty slot vector and the geojson_object symbol.
	 */
	private static Object defineExemplar(Object definer, Object name, Object slots, Object parent) {
		Linkage linked;
		if ((linked = Linkage.cells.get(10)) == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(naturalProcHandle(), MethodHandles.lookup(), "()", fourObjectArgsType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(definer, name, slots, parent);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Uses a different bootstrap from procBootstrapHandle and a separate cell, 11, so the
	 * four-argument site and the two-argument site are linked independently.
	 */
	private static MethodHandle naturalProcHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(11)) == null) {
			try {
				linked = Linkage.keep(11,
					MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", lookupStringMethodType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				linked = Linkage.keep(11, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object, Object, Object, Object)Object, shared by the exemplar definition and the three
	 * shared-constant sites.
	 */
	private static MethodType fourObjectArgsType() {
		Class<?>[] parameters = new Class<?>[] {
			Object.class,
			Object.class,
			Object.class,
			Object.class
		};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Reads the global sw:def_slotted_exemplar, the procedure that defineExemplar calls.
	 */
	private static Object fetchSwDefSlottedExemplar() {
		Linkage linked;
		if ((linked = Linkage.cells.get(12)) == null) {
			try {
				linked = Linkage.keep(
					12,
					Linkage.site(
						globalFetchHandle(),
						MethodHandles.lookup(),
						"fetchGlobal2",
						noArgsObjectType(),
						"sw",
						"def_slotted_exemplar"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Symbol json_geometry, the name of the exemplar being defined.
	 */
	private static Object symbolJsonGeometry() {
		Linkage linked;
		if ((linked = Linkage.cells.get(13)) == null) {
			try {
				linked = Linkage.keep(
					13,
					Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "json_geometry"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up ConstantBuilder.symbolBootstrap once and caches it in cell 14; every symbol
	 * accessor links through it.
	 */
	private static MethodHandle symbolBootstrapHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(14)) == null) {
			try {
				linked = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				linked = Linkage.keep(14, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Symbol geojson_object, passed as the parent of the new exemplar.
	 */
	private static Object symbolGeojsonObject() {
		Linkage linked;
		if ((linked = Linkage.cells.get(15)) == null) {
			try {
				linked = Linkage.keep(
					15,
					Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "geojson_object"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Sends define_shared_constant() to owner through a site that Invoker.tupleBootstrap links in
	 * cell 16, passing name, value and visibility as its arguments.
	 */
	private static Object defineNameConstant(Object owner, Object name, Object value, Object visibility) {
		Linkage linked;
		if ((linked = Linkage.cells.get(16)) == null) {
			try {
				linked = Linkage.keep(16,
					Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "define_shared_constant()", fourObjectArgsType()),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, value, visibility);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up Invoker.tupleBootstrap once and caches it in cell 17, shared by the three
	 * shared-constant sites.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(17)) == null) {
			try {
				linked = Linkage.keep(17, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", lookupStringMethodType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				linked = Linkage.keep(17, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Reads the global krn:json_geometry. execute calls it only after defineExemplar, so the
	 * exemplar has been defined by then.
	 */
	private static Object fetchJsonGeometryForName() {
		Linkage linked;
		if ((linked = Linkage.cells.get(18)) == null) {
			try {
				linked = Linkage.keep(
					18,
					Linkage.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_geometry"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Symbol name_name, the constant name used with the string "name".
	 */
	private static Object symbolNameName() {
		Linkage linked;
		if ((linked = Linkage.cells.get(19)) == null) {
			try {
				linked = Linkage.keep(
					19,
					Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "name_name"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object stringName() {
		Linkage linked;
		if ((linked = Linkage.cells.get(20)) == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgsObjectType(), "name"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Symbol public. It is linked again in cells 26 and 31 for the other two constants, because
	 * each accessor owns its own cell.
	 */
	private static Object symbolPublicForName() {
		Linkage linked;
		if ((linked = Linkage.cells.get(21)) == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "public"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same site as defineNameConstant, linked separately in cell 22 for the coordinates constant.
	 */
	private static Object defineCoordinatesConstant(Object owner, Object name, Object value, Object visibility) {
		Linkage linked;
		if ((linked = Linkage.cells.get(22)) == null) {
			try {
				linked = Linkage.keep(22,
					Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "define_shared_constant()", fourObjectArgsType()),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, value, visibility);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same global as fetchJsonGeometryForName, fetched through its own cell, 23.
	 */
	private static Object fetchJsonGeometryForCoordinates() {
		Linkage linked;
		if ((linked = Linkage.cells.get(23)) == null) {
			try {
				linked = Linkage.keep(
					23,
					Linkage.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_geometry"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Symbol coordinates_name, paired with the string "coordinates".
	 */
	private static Object symbolCoordinatesName() {
		Linkage linked;
		if ((linked = Linkage.cells.get(24)) == null) {
			try {
				linked = Linkage.keep(
					24,
					Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "coordinates_name"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * String "coordinates", the value of the coordinates_name constant.
	 */
	private static Object stringCoordinates() {
		Linkage linked;
		if ((linked = Linkage.cells.get(25)) == null) {
			try {
				linked = Linkage.keep(25,
					Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgsObjectType(), "coordinates"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object symbolPublicForCoordinates() {
		Linkage linked;
		if ((linked = Linkage.cells.get(26)) == null) {
			try {
				linked = Linkage.keep(26,
					Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "public"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same site again, in cell 27, for the swldy_world constant.
	 */
	private static Object defineSwldyWorldConstant(Object owner, Object name, Object value, Object visibility) {
		Linkage linked;
		if ((linked = Linkage.cells.get(27)) == null) {
			try {
				linked = Linkage.keep(27,
					Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "define_shared_constant()", fourObjectArgsType()),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, value, visibility);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Fetches krn:json_geometry a third time, through cell 28.
	 */
	private static Object fetchJsonGeometryForSwldyWorld() {
		Linkage linked;
		if ((linked = Linkage.cells.get(28)) == null) {
			try {
				linked = Linkage.keep(
					28,
					Linkage.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_geometry"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Symbol swldy_world_name, paired with the string "swldy_world".
	 */
	private static Object symbolSwldyWorldName() {
		Linkage linked;
		if ((linked = Linkage.cells.get(29)) == null) {
			try {
				linked = Linkage.keep(
					29,
					Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "swldy_world_name"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * String "swldy_world", the value of the swldy_world_name constant.
	 */
	private static Object stringSwldyWorld() {
		Linkage linked;
		if ((linked = Linkage.cells.get(30)) == null) {
			try {
				linked = Linkage.keep(30,
					Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgsObjectType(), "swldy_world"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object symbolPublicForSwldyWorld() {
		Linkage linked;
		if ((linked = Linkage.cells.get(31)) == null) {
			try {
				linked = Linkage.keep(31,
					Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "public"),
					null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The tb site is linked by TupleBuilder.bootstrap with type ResultTuple(Object). Its
	 * invokeExact result must therefore be cast to ResultTuple, not Object, or the call fails with
	 * a type mismatch.
	 */
	private static ResultTuple buildResultTuple(Object result) {
		Linkage linked;
		if ((linked = Linkage.cells.get(32)) == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(tupleBuilderHandle(), MethodHandles.lookup(), "tb", resultTupleType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(result);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle tupleBuilderHandle() {
		Linkage linked;
		if ((linked = Linkage.cells.get(33)) == null) {
			try {
				linked = Linkage.keep(33, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", lookupStringMethodType()),
					null);
			} catch (ReflectiveOperationException thrown) {
				linked = Linkage.keep(33, null, Linkage.failure(thrown));
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * ResultTuple(Object): one value in, one tuple out.
	 */
	private static MethodType resultTupleType() {
		Class<?>[] parameters = new Class<?>[] {
			Object.class
		};
		return MethodType.methodType(ResultTuple.class, parameters);
	}

	// Lazily linked call sites and handles, one cell each; a link failure is kept and rethrown on every use.
	private static final class Linkage {

		/**
		 * One slot per accessor, numbered 0 to 33 by hand. A new accessor needs an unused index,
		 * and the array length in the static initializer must be raised to cover it.
		 */
		static final AtomicReferenceArray<Linkage> cells;
		/**
		 * In every keep call here exactly one of value and error is non-null: value holds a
		 * CallSite or a bootstrap MethodHandle, and error holds the failure to rethrow.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet lets only the first writer fill the cell; a thread that loses the race
		 * gets the winner's entry from the cell. Concurrent first calls therefore all use the same
		 * site, and a failure recorded first stays even if another thread linked successfully.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A failed entry throws its stored error on every get, so one link failure makes the
		 * accessor fail for the life of the class.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * The arguments are laid out as for a bootstrap method: arguments[0] is the Lookup, [1]
		 * the name, [2] the requested MethodType, and any further ones are static arguments such
		 * as "sw" or "krn".
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// invokeExact would otherwise fail on every call if the target type differed.
				// Checking once here lets the failure be cached in the cell as a
				// BootstrapMethodError.
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				// Checked exceptions and runtime exceptions, including the ClassCastException and
				// WrongMethodTypeException above, are wrapped so that callers only have to catch
				// LinkageError.
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Here arguments[2] must be a Class, not a MethodType. The bootstrap result goes through
		 * identity of that class with invoke, so a result that cannot be converted to it fails and
		 * is wrapped in BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				// A bootstrap with fewer than two parameters, or whose first parameter is not a
				// Lookup, is rejected before it is invoked.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Maps a reflective failure to a LinkageError. For example, a NoSuchMethodException with
		 * no cause becomes a NoSuchMethodError with that exception as its cause, and an unlisted
		 * type such as InstantiationException becomes an IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			// A cause that is already a LinkageError is returned as it is, with no wrapping.
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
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
			// The cause is set to the original exception's cause if there is one, otherwise to the
			// exception itself. The new errors are built without a cause, so initCause can accept
			// it.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		// Rethrows any throwable unchecked.
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}

		static {
			// 34 slots cover the indices 0 through 33 used by the accessors above.
			cells = new AtomicReferenceArray<Linkage>(34);
		}
	}
}
