/*
 * Defines the json_geometry_collection exemplar in the runtime and attaches its methods, with
 * every runtime operation reached through a lazily linked invokedynamic-style call site. execute
 * runs the steps in a fixed order: it records the source file, switches the current package,
 * creates the exemplar under geojson_object, and defines two public shared constants on it. It
 * then registers four methods whose bodies live in json_geometry_collection_308. Each private
 * static helper owns one slot in Linkage.cells, which holds the linked call site or method handle,
 * or the error from linking it. All helpers share one pattern: link on first use, then invoke.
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
import java.lang.invoke.MethodHandles;

/**
 * The class has no instance state, so all linkage lives in the static Linkage cells and is shared
 * by every instance and every call of execute.
 */
@Debugger( "LanvetraDebug" )
@CodeType( "Primary" )
public class json_geometry_collection_307 implements ExecutableLanvetra
{
	@Debugger( "LanvetraDebug" )
	@CodeType( "EmptyConstructor" )
	public json_geometry_collection_307()
	{
		super();
	}

	/**
	 * Performs the top-level definition and returns the tuple built from the last createMethod
	 * result. The order matters: the shared constants and methods are attached to the global that
	 * def_slotted_exemplar creates, so the exemplar must exist first.
	 */
	@Debugger( "LanvetraDebug" )
	@CodeType( "TopLevel" )
	@Override
	public Object execute()
	{
		// The source file is set before anything is defined, so that later definitions run with it
		// in place.
		setSourceFile( sourceFilePath() );
		// Calls the package procedure with the string "krn" and stores its result as the current
		// package. The later fetches of json_geometry_collection look it up under "krn".
		setCurrentPackage( invokeProc( fetchPackage(), kernelPackageName() ) );
		// Creates the exemplar named json_geometry_collection with an empty slot vector and
		// geojson_object as its parent, going through the natural four-argument procedure call
		// site.
		invokeProc4( fetchDefSlottedExemplar(), symbolJsonGeometryCollection(), VectorBuilder.EMPTY_VECTOR, symbolGeojsonObject() );
		// Both shared-constant calls fetch the exemplar afresh, through two separate call sites,
		// each with its own cell. The first binds geometries_name to the string "geometries". The
		// second binds json_type to "GeometryCollection". Both are public.
		defineSharedConstantFirst( fetchKernelJsonGeometryCollectionFirst(), symbolGeometriesName(), stringGeometries(), symbolPublicFirst() );
		defineSharedConstantSecond( fetchKernelJsonGeometryCollectionSecond(), symbolJsonType(), stringGeometryCollection(), symbolPublicSecond() );
		// Each registration names the exemplar, the method selector, the class holding the body
		// and the Java method name in that class. Every Java method named here must exist in
		// json_geometry_collection_308 with a matching signature.
		LanvetraObjectUtils.createMethod( "json_geometry_collection", "convert_to_json()", json_geometry_collection_308.class, "json_geometry_collection__convert_to_json", 1, 1 );
		LanvetraObjectUtils.createMethod( "json_geometry_collection", "new_from_geometry_set()", json_geometry_collection_308.class, "json_geometry_collection__new_from_geometry_set", 2, 2 );
		LanvetraObjectUtils.createMethod( "json_geometry_collection", "write_as_json()", json_geometry_collection_308.class, "json_geometry_collection__write_as_json", 2, 2 );
		// Only this last registration passes the extra flag arguments, and its return value
		// becomes execute's result, wrapped as a single-element ResultTuple.
		return buildTuple( LanvetraObjectUtils.createMethod( "json_geometry_collection", "geometries()", json_geometry_collection_308.class, "json_geometry_collection__geometries", 3, 3, true, false, false, 0 ) );
	}

	/**
	 * Evaluating the class literal makes the JVM load json_geometry_collection_308, which holds
	 * the registered method bodies. It does not run that class's static initialiser.
	 */
	@Override
	public void preload()
	{
		Class<?> preloaded;
		preloaded = json_geometry_collection_308.class;
	}

	/**
	 * Invokes the call site in cell 0, built by DynamicAccessor.bootstrapStorer under the name
	 * "!source_file!" with the extra argument "sw". The site takes one Object and returns void.
	 */
	private static void setSourceFile(final java.lang.Object arg0) {
		// Cell 0 belongs to this helper alone. A null cell means the site has not been linked yet;
		// a non-null cell holds either the site or the error kept from linking it.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// If linking throws a LinkageError, including the BootstrapMethodError that
				// Linkage.site raises, it is stored in the cell instead of the site. Every later
				// call then rethrows that same error without trying to link again.
				linked = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		// invokeExact requires the call's static type to be exactly (Object)void, which
		// voidObjectType guarantees. Changing the argument or result type here without changing
		// the MethodType would raise WrongMethodTypeException.
		try {
			((CallSite)linked.get()).getTarget().invokeExact(arg0);
		} catch (java.lang.Throwable thrown) {
			// Whatever the target throws, checked or not, propagates unchanged. The throw keyword
			// only satisfies the compiler, because pass never returns.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves the static bootstrapStorer method once and caches the handle in cell 1. Both storer
	 * sites, source file and current package, link through it.
	 */
	private static java.lang.invoke.MethodHandle storerHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				// findStatic fails if the bootstrap method's type is not exactly
				// bootstrapNameType. The ReflectiveOperationException is turned into a matching
				// LinkageError by failure, so the catch blocks in the callers treat it like any
				// other linkage failure.
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapNameType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	private static java.lang.invoke.MethodType bootstrapNameType() {
		// The bootstrap shape for sites that carry one extra String after the standard lookup,
		// name and type. The storer, string and symbol bootstraps all use it.
		java.lang.Class<?>[] args = {java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class};
		return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, args);
	}

	/**
	 * The call-site type for the storers: one Object in, nothing out. Linkage.site checks the
	 * linked target against this exact type.
	 */
	private static java.lang.invoke.MethodType voidObjectType() {
		java.lang.Class<?>[] args = {java.lang.Object.class};
		return java.lang.invoke.MethodType.methodType(void.class, args);
	}

	/**
	 * Returns the source-file string constant. ConstantBuilder.stringBootstrap links the site once
	 * with the path as its extra argument; each call then invokes the zero-argument target.
	 */
	private static java.lang.Object sourceFilePath() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(stringBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "string", noArgType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_geometry_collection.lanvetra"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.invoke.MethodHandle stringBootstrapHandle() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapNameType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(3, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	/**
	 * The shared zero-argument, Object-returning site type used by every constant and global fetch
	 * in this class.
	 */
	private static java.lang.invoke.MethodType noArgType() {
		java.lang.Class<?>[] args = {};
		return java.lang.invoke.MethodType.methodType(java.lang.Object.class, args);
	}

	private static void setCurrentPackage(final java.lang.Object arg0) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(arg0);
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Calls the procedure in arg0 with the single argument arg1, through a ProcInvoker.bootstrap
	 * site named "()" of type (Object,Object)Object. Cell 5 is used only here.
	 */
	private static java.lang.Object invokeProc(final java.lang.Object arg0, final java.lang.Object arg1) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(procBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "()", twoArgType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact(arg0, arg1);
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * ProcInvoker.bootstrap takes no extra static arguments, so it is looked up with bootstrapType
	 * rather than bootstrapNameType.
	 */
	private static java.lang.invoke.MethodHandle procBootstrapHandle() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(6, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	private static java.lang.invoke.MethodType bootstrapType() {
		java.lang.Class<?>[] args = {java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class};
		return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, args);
	}

	private static java.lang.invoke.MethodType twoArgType() {
		java.lang.Class<?>[] args = {java.lang.Object.class, java.lang.Object.class};
		return java.lang.invoke.MethodType.methodType(java.lang.Object.class, args);
	}

	/**
	 * Fetches the global "package" from the "sw" package. Because fetching happens on each call
	 * rather than at link time, the current value of the global is returned.
	 */
	private static java.lang.Object fetchPackage() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "package"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.invoke.MethodHandle fetcherHandle() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetcherType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(8, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	/**
	 * The fetcher bootstrap carries two extra Strings: the package name and the global name, for
	 * example "sw" and "package".
	 */
	private static java.lang.invoke.MethodType fetcherType() {
		java.lang.Class<?>[] args = {java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class, java.lang.String.class};
		return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, args);
	}

	/**
	 * Returns the "krn" string constant passed to the package procedure in execute.
	 */
	private static java.lang.Object kernelPackageName() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(stringBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "string", noArgType(), "krn"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Four-argument form of the procedure call. It is linked through naturalBootstrap rather than
	 * bootstrap, so it has its own cell and its own bootstrap handle in cell 11.
	 */
	private static java.lang.Object invokeProc4(final java.lang.Object arg0, final java.lang.Object arg1, final java.lang.Object arg2, final java.lang.Object arg3) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(naturalProcBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "()", fourArgType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.invoke.MethodHandle naturalProcBootstrapHandle() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", bootstrapType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(11, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	private static java.lang.invoke.MethodType fourArgType() {
		java.lang.Class<?>[] args = {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class};
		return java.lang.invoke.MethodType.methodType(java.lang.Object.class, args);
	}

	/**
	 * Fetches the global def_slotted_exemplar from "sw". The caller passes it to invokeProc4 as
	 * the procedure to run.
	 */
	private static java.lang.Object fetchDefSlottedExemplar() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "def_slotted_exemplar"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Returns the symbol json_geometry_collection, built once by ConstantBuilder.symbolBootstrap
	 * and then returned from the linked site on every call.
	 */
	private static java.lang.Object symbolJsonGeometryCollection() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(symbolBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "symbol", noArgType(), "json_geometry_collection"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cached handle for the symbol bootstrap. The five symbol helpers in this class share it,
	 * while each keeps its own call-site cell.
	 */
	private static java.lang.invoke.MethodHandle symbolBootstrapHandle() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapNameType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(14, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	/**
	 * The parent exemplar name passed as the last argument when the exemplar is created.
	 */
	private static java.lang.Object symbolGeojsonObject() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "geojson_object"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Sends define_shared_constant() to arg0 with three arguments, through an
	 * Invoker.tupleBootstrap site. defineSharedConstantSecond links an identical site in cell 22,
	 * so each call in execute has an independent site.
	 */
	private static java.lang.Object defineSharedConstantFirst(final java.lang.Object arg0, final java.lang.Object arg1, final java.lang.Object arg2, final java.lang.Object arg3) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(tupleInvokerBootstrapHandle(), MethodHandles.lookup(), "define_shared_constant()", fourArgType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.invoke.MethodHandle tupleInvokerBootstrapHandle() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(17, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	private static java.lang.Object fetchKernelJsonGeometryCollectionFirst() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "krn", "json_geometry_collection"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Names the first shared constant. Its value is the string returned by stringGeometries.
	 */
	private static java.lang.Object symbolGeometriesName() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(symbolBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "symbol", noArgType(), "geometries_name"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.Object stringGeometries() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(stringBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "string", noArgType(), "geometries"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.Object symbolPublicFirst() {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "public"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.Object defineSharedConstantSecond(final java.lang.Object arg0, final java.lang.Object arg1, final java.lang.Object arg2, final java.lang.Object arg3) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(tupleInvokerBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "define_shared_constant()", fourArgType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Same lookup as fetchKernelJsonGeometryCollectionFirst, but with its own cell 23, so the two
	 * define calls never share a site.
	 */
	private static java.lang.Object fetchKernelJsonGeometryCollectionSecond() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "krn", "json_geometry_collection"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.Object symbolJsonType() {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(symbolBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "symbol", noArgType(), "json_type"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The value bound to json_type by the second shared-constant definition.
	 */
	private static java.lang.Object stringGeometryCollection() {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgType(), "GeometryCollection"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * A second, independent site for the symbol public, kept in cell 26 and used by the second
	 * definition.
	 */
	private static java.lang.Object symbolPublicSecond() {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "public"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (java.lang.Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Wraps one Object into a ResultTuple through a TupleBuilder site named "tb". The cast to
	 * ResultTuple must match tupleType exactly for invokeExact to succeed.
	 */
	private static com.gesmallworld.lanvetra.language.ResultTuple buildTuple(final java.lang.Object arg0) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(tupleBuilderBootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "tb", tupleType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (com.gesmallworld.lanvetra.language.ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(arg0);
		} catch (java.lang.Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static java.lang.invoke.MethodHandle tupleBuilderBootstrapHandle() {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapType()), null);
			} catch (java.lang.ReflectiveOperationException error) {
				linked = Linkage.keep(28, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle)linked.get();
	}

	/**
	 * The only site type here that returns ResultTuple rather than Object, so it cannot reuse
	 * voidObjectType or noArgType.
	 */
	private static java.lang.invoke.MethodType tupleType() {
		java.lang.Class<?>[] args = {java.lang.Object.class};
		return java.lang.invoke.MethodType.methodType(com.gesmallworld.lanvetra.language.ResultTuple.class, args);
	}

	// Lazily linked call sites and method handles, one cell each; a linkage failure is kept and rethrown on every later use.
	private static final class Linkage {

		/**
		 * Cells 0 through 28 are used, matching the length of 29. A new call site needs a new
		 * index and a larger array, or get and compareAndSet throw IndexOutOfBoundsException.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(29);

		/**
		 * Holds the linked CallSite or MethodHandle. It is only returned when error is null.
		 */
		private final java.lang.Object value;

		/**
		 * When non-null, the kept linkage failure that get rethrows in place of returning value.
		 */
		private final java.lang.LinkageError error;

		private Linkage(java.lang.Object value, java.lang.LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * If two threads link the same cell at once, compareAndSet stores only the first result.
		 * Re-reading the cell makes both threads return that stored Linkage, so one site is used
		 * per cell even if bootstrap ran twice.
		 */
		static Linkage keep(int linkageId, java.lang.Object value, java.lang.LinkageError error) {
			cells.compareAndSet(linkageId, null, new Linkage(value, error));
			return cells.get(linkageId);
		}

		/**
		 * Rethrows the kept error on every call, so a failed link fails the same way each time the
		 * helper is used.
		 */
		java.lang.Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Calls the bootstrap with (lookup, name, type, extras...) and returns the site. args[2]
		 * is always the requested MethodType, which lets the target type be checked before the
		 * site is cached.
		 */
		static Object site(java.lang.invoke.MethodHandle handle, Object ... args) {
			try {
				Object v = handle.invokeWithArguments(args);
				if (!(v instanceof java.lang.invoke.CallSite)) {
					throw new java.lang.ClassCastException();
				}
				// For example, if the storer bootstrap returned a site typed (Object)Object for a
				// voidObjectType request, the mismatch is caught here at link time instead of
				// surfacing later as an invokeExact failure.
				if (!((java.lang.invoke.CallSite) v).getTarget().type().equals(args[2])) {
					throw new java.lang.invoke.WrongMethodTypeException();
				}
				return v;
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
		}

		/**
		 * Calls a bootstrap that must take a Lookup first and at least two parameters. Its result
		 * is passed through MethodHandles.identity for the class in args[2], which casts the value
		 * to that class or fails. Other throwables are wrapped in BootstrapMethodError as in site.
		 */
		static Object constant(java.lang.invoke.MethodHandle handle, Object ... args) {
			try {
				if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
					throw new java.lang.BootstrapMethodError();
				}
				return java.lang.invoke.MethodHandles.identity((java.lang.Class<?>) args[2]).invoke(handle.invokeWithArguments(args));
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
		}

		/**
		 * Maps a reflective failure to the matching LinkageError. For example,
		 * NoSuchMethodException becomes NoSuchMethodError and IllegalAccessException becomes
		 * IllegalAccessError. Any other kind becomes IncompatibleClassChangeError. If the
		 * exception's cause is already a LinkageError, that cause is returned directly.
		 */
		static java.lang.LinkageError failure(java.lang.ReflectiveOperationException e) {
			if (e.getCause() instanceof java.lang.LinkageError) {
				return (java.lang.LinkageError) e.getCause();
			}
			java.lang.LinkageError t = new java.lang.IncompatibleClassChangeError(e.getMessage());
			if (e instanceof java.lang.IllegalAccessException) {
				t = new java.lang.IllegalAccessError(e.getMessage());
			}
			if (e instanceof java.lang.NoSuchMethodException) {
				t = new java.lang.NoSuchMethodError(e.getMessage());
			}
			if (e instanceof java.lang.NoSuchFieldException) {
				t = new java.lang.NoSuchFieldError(e.getMessage());
			}
			// The original cause, or the exception itself when it has none, is attached, so the
			// stack trace still shows what findStatic reported.
			t.initCause(e.getCause() == null ? e : e.getCause());
			return t;
		}

		// Rethrows any throwable unchecked.
		@SuppressWarnings("unchecked")
		static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable v) throws T {
			// Because T is erased, the cast is unchecked and no runtime check happens. A checked
			// Throwable therefore leaves a method that declares no checked exceptions. At each
			// call site T is inferred as RuntimeException.
			throw (T) v;
		}

	}

}
