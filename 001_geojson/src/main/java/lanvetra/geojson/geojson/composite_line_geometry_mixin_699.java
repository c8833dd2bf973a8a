/*
 * Registers convert_to_json() on the link, chain, dimension_holder, sector_rope, tin_line,
 * simple_chain and composite_line_geometry_mixin exemplars, plus int!convert_to_json() on
 * composite_line_geometry_mixin, each backed by a named static method of
 * composite_line_geometry_mixin_700. Before registering, execute sets the source file and the
 * current package through dynamic call sites. Each private helper links its CallSite or bootstrap
 * MethodHandle on first use and caches it in its own slot of the shared Linkage.cells array. A
 * linkage failure is cached in the same slot, so every later call rethrows that same error instead
 * of retrying.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.TupleBuilder;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Runs as a top-level unit through execute; the constructor does no work, so all setup happens
 * when execute is called.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class composite_line_geometry_mixin_699
implements ExecutableLanvetra {


	// **********************************************************
	// Lanvetra - Constructor
	// **********************************************************
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public composite_line_geometry_mixin_699() {
		super();
	}


	// **********************************************************
	// Lanvetra - Non-Constructor (Top Level) Method
	// **********************************************************
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute() {
		// The source path comes from a cached string constant site and is stored through the
		// "!source_file!" storer site in package "sw".
		setSourceFile(stringConstantFile());
		// Current package is the result of calling the global sw:package with "sw"
		setCurrentPackage(fetchPackage(fetchGlobalPackage(), stringConstant()));

		// Each call binds an exemplar name and a method name to a static method in
		// composite_line_geometry_mixin_700, looked up by the Java method name given as the fourth
		// argument.
		LanvetraObjectUtils.createMethod("link",
		                              "convert_to_json()",
		                              composite_line_geometry_mixin_700.class,
		                              "link__convert_to_json",
		                              1,
		                              1);

		LanvetraObjectUtils.createMethod("chain",
		                              "convert_to_json()",
		                              composite_line_geometry_mixin_700.class,
		                              "chain__convert_to_json",
		                              1,
		                              1);

		LanvetraObjectUtils.createMethod("dimension_holder",
		                              "convert_to_json()",
		                              composite_line_geometry_mixin_700.class,
		                              "dimension_holder__convert_to_json",
		                              1,
		                              1);

		LanvetraObjectUtils.createMethod("sector_rope",
		                              "convert_to_json()",
		                              composite_line_geometry_mixin_700.class,
		                              "sector_rope__convert_to_json",
		                              1,
		                              1);

		LanvetraObjectUtils.createMethod("tin_line",
		                              "convert_to_json()",
		                              composite_line_geometry_mixin_700.class,
		                              "tin_line__convert_to_json",
		                              1,
		                              1);

		LanvetraObjectUtils.createMethod("simple_chain",
		                              "convert_to_json()",
		                              composite_line_geometry_mixin_700.class,
		                              "simple_chain__convert_to_json",
		                              1,
		                              1);

		LanvetraObjectUtils.createMethod("composite_line_geometry_mixin",
		                              "convert_to_json()",
		                              composite_line_geometry_mixin_700.class,
		                              "composite_line_geometry_mixin__convert_to_json",
		                              1,
		                              1);

		// Only the result of this last registration is returned, wrapped into a ResultTuple by the
		// "tb" tuple-builder site; the results of the seven earlier calls are discarded.
		return buildTuple(LanvetraObjectUtils.createMethod("composite_line_geometry_mixin",
		                                                "int!convert_to_json()",
		                                                composite_line_geometry_mixin_700.class,
		                                                "composite_line_geometry_mixin__int!convert_to_json",
		                                                1,
		                                                1));
	}

	/**
	 * Refers to the class literal of composite_line_geometry_mixin_700, the class that every
	 * registration in execute points to.
	 */
	public void preload() {
		Class cls = composite_line_geometry_mixin_700.class;
	}

	/**
	 * Slot 0 holds the storer call site named "!source_file!", typed (Object)void, with "sw" as
	 * its extra bootstrap argument.
	 */
	private static void setSourceFile(Object source) {
		// A null slot means not yet linked; once keep fills it, later calls skip straight to the
		// invoke.
		Linkage site = Linkage.cells.get(0);
		if (site == null) {
			try {
				site = Linkage.keep(0,
				                    Linkage.site(storerHandle(),
				                                 MethodHandles.lookup(),
				                                 "!source_file!",
				                                 voidObjectType(),
				                                 "sw"),
				                    null);
			} catch (LinkageError error) {
				site = Linkage.keep(0, null, error);
			}
		}
		// invokeExact needs the static call shape to match the site type exactly: one Object
		// argument and a void result, as built by voidObjectType.
		try {
			((CallSite) site.get()).getTarget().invokeExact(source);
		} catch (Throwable throwable) {
			// pass rethrows the original throwable unwrapped; the leading throw only tells the
			// compiler this path ends, since pass never returns.
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Slot 1 caches the DynamicAccessor.bootstrapStorer handle, which both setSourceFile and
	 * setCurrentPackage use to link their storer sites.
	 */
	private static MethodHandle storerHandle() {
		Linkage holder = Linkage.cells.get(1);
		if (holder == null) {
			try {
				holder = Linkage.keep(1,
				                      MethodHandles.lookup()
				                      .findStatic(DynamicAccessor.class,
				                                  "bootstrapStorer",
				                                  bootstrapType()),
				                      null);
			} catch (ReflectiveOperationException error) {
				// A reflective lookup failure is converted to the matching LinkageError and
				// cached, so each later call fails the same way.
				holder = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				holder = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) holder.get();
	}

	/**
	 * Builds (Lookup, String, MethodType, String)CallSite: the three standard bootstrap parameters
	 * plus one String static argument, such as "sw" or the source path.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] params = {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class
		};
		MethodType result = MethodType.methodType(CallSite.class, params);
		return result;
	}

	/**
	 * Site type for storers: takes the value to store and returns nothing.
	 */
	private static MethodType voidObjectType() {
		Class<?>[] params = {
			Object.class
		};
		MethodType result = MethodType.methodType(void.class, params);
		return result;
	}

	/**
	 * Slot 2 holds a string-constant site, typed ()Object, whose bootstrap argument is the source
	 * file path.
	 */
	private static Object stringConstantFile() {
		Linkage holder = Linkage.cells.get(2);
		if (holder == null) {
			try {
				holder = Linkage.keep(2,
				                      Linkage.site(stringHandle(),
				                                   MethodHandles.lookup(),
				                                   "string",
				                                   objectNoArgsType(),
				                                   "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/composite_line_geometry_mixin.lanvetra"),
				                      null);
			} catch (LinkageError error) {
				holder = Linkage.keep(2, null, error);
			}
		}
		try {
			// The cast to Object keeps the invokeExact call shape at ()Object, matching
			// objectNoArgsType; without it the exact type check would fail.
			return (Object) ((CallSite) holder.get()).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Slot 3 caches ConstantBuilder.stringBootstrap, which is shared by both string-constant sites
	 * (slots 2 and 9).
	 */
	private static MethodHandle stringHandle() {
		Linkage holder = Linkage.cells.get(3);
		if (holder == null) {
			try {
				holder = Linkage.keep(3,
				                      MethodHandles.lookup()
				                      .findStatic(ConstantBuilder.class,
				                                  "stringBootstrap",
				                                  bootstrapType()),
				                      null);
			} catch (ReflectiveOperationException error) {
				holder = Linkage.keep(3, null, Linkage.failure(error));
			} catch (LinkageError error) {
				holder = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) holder.get();
	}

	/**
	 * Empty parameter list: constant and global-fetch sites take no arguments and return an
	 * Object.
	 */
	private static MethodType objectNoArgsType() {
		Class<?>[] params = {

		};
		MethodType result = MethodType.methodType(Object.class, params);
		return result;
	}

	/**
	 * Slot 4 holds the "!current_package!" storer site; it works like setSourceFile but writes a
	 * different dynamic variable.
	 */
	private static void setCurrentPackage(Object package_object) {
		Linkage site = Linkage.cells.get(4);
		if (site == null) {
			try {
				site = Linkage.keep(4,
				                    Linkage.site(storerHandle(),
				                                 MethodHandles.lookup(),
				                                 "!current_package!",
				                                 voidObjectType(),
				                                 "sw"),
				                    null);
			} catch (LinkageError error) {
				site = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite) site.get()).getTarget().invokeExact(package_object);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Slot 5 holds a procedure-call site named "()", typed (Object,Object)Object, which invokes
	 * its first argument with the second; execute passes the fetched global and the "sw" string.
	 */
	private static Object fetchPackage(Object object, Object name) {
		Linkage site = Linkage.cells.get(5);
		if (site == null) {
			try {
				site = Linkage.keep(5,
				                    Linkage.site(procHandle(),
				                                 MethodHandles.lookup(),
				                                 "()",
				                                 objectTwoArgsType()),
				                    null);
			} catch (LinkageError error) {
				site = Linkage.keep(5, null, error);
			}
		}
		try {
			return (Object) ((CallSite) site.get()).getTarget().invokeExact(object,
			                                                                name);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Slot 6 caches ProcInvoker.bootstrap, linked with the three-parameter bootstrap type because
	 * the "()" site has no extra static arguments.
	 */
	private static MethodHandle procHandle() {
		Linkage holder = Linkage.cells.get(6);
		if (holder == null) {
			try {
				holder = Linkage.keep(6,
				                      MethodHandles.lookup()
				                      .findStatic(ProcInvoker.class,
				                                  "bootstrap",
				                                  siteBootstrapType()),
				                      null);
			} catch (ReflectiveOperationException error) {
				holder = Linkage.keep(6, null, Linkage.failure(error));
			} catch (LinkageError error) {
				holder = Linkage.keep(6, null, error);
			}
		}
		return (MethodHandle) holder.get();
	}

	/**
	 * Standard (Lookup, String, MethodType)CallSite bootstrap shape, with no static arguments; it
	 * is used for the procedure and tuple sites.
	 */
	private static MethodType siteBootstrapType() {
		Class<?>[] params = {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class
		};
		MethodType result = MethodType.methodType(CallSite.class, params);
		return result;
	}

	/**
	 * Site type for a call with a receiver and one argument, returning Object.
	 */
	private static MethodType objectTwoArgsType() {
		Class<?>[] params = {
			Object.class,
			Object.class
		};
		MethodType result = MethodType.methodType(Object.class, params);
		return result;
	}

	/**
	 * Slot 7 holds a global fetcher site named "fetchGlobal2", with the two static arguments "sw"
	 * and "package", so the global is resolved by package and name.
	 */
	private static Object fetchGlobalPackage() {
		Linkage site = Linkage.cells.get(7);
		if (site == null) {
			try {
				site = Linkage.keep(7,
				                    Linkage.site(fetcherHandle(),
				                                 MethodHandles.lookup(),
				                                 "fetchGlobal2",
				                                 objectNoArgsType(),
				                                 "sw",
				                                 "package"),
				                    null);
			} catch (LinkageError error) {
				site = Linkage.keep(7, null, error);
			}
		}
		try {
			return (Object) ((CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Slot 8 caches GlobalAccessor.bootstrapFetcher2, whose bootstrap type carries the two extra
	 * String arguments.
	 */
	private static MethodHandle fetcherHandle() {
		Linkage holder = Linkage.cells.get(8);
		if (holder == null) {
			try {
				holder = Linkage.keep(8,
				                      MethodHandles.lookup()
				                      .findStatic(GlobalAccessor.class,
				                                  "bootstrapFetcher2",
				                                  fetchBootstrapType()),
				                      null);
			} catch (ReflectiveOperationException error) {
				holder = Linkage.keep(8, null, Linkage.failure(error));
			} catch (LinkageError error) {
				holder = Linkage.keep(8, null, error);
			}
		}
		return (MethodHandle) holder.get();
	}

	/**
	 * Bootstrap shape with two trailing Strings, one for the package name and one for the global
	 * name.
	 */
	private static MethodType fetchBootstrapType() {
		Class<?>[] params = {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class,
			String.class
		};
		MethodType result = MethodType.methodType(CallSite.class, params);
		return result;
	}

	/**
	 * Slot 9 holds a string-constant site for "sw", which becomes the argument to the package
	 * procedure.
	 */
	private static Object stringConstant() {
		Linkage site = Linkage.cells.get(9);
		if (site == null) {
			try {
				site = Linkage.keep(9,
				                    Linkage.site(stringHandle(),
				                                 MethodHandles.lookup(),
				                                 "string",
				                                 objectNoArgsType(),
				                                 "sw"),
				                    null);
			} catch (LinkageError error) {
				site = Linkage.keep(9, null, error);
			}
		}
		try {
			return (Object) ((CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Slot 10 holds the "tb" tuple-builder site, typed (Object)ResultTuple, which wraps one value
	 * as a result tuple.
	 */
	private static ResultTuple buildTuple(Object args) {
		Linkage site = Linkage.cells.get(10);
		if (site == null) {
			try {
				site = Linkage.keep(10,
				                    Linkage.site(tupleHandle(),
				                                 MethodHandles.lookup(),
				                                 "tb",
				                                 tupleType()),
				                    null);
			} catch (LinkageError error) {
				site = Linkage.keep(10, null, error);
			}
		}
		try {
			// The ResultTuple cast keeps the exact call shape at (Object)ResultTuple, matching
			// tupleType.
			return (ResultTuple) ((CallSite) site.get()).getTarget().invokeExact(args);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Slot 11 caches TupleBuilder.bootstrap, linked with the three-parameter bootstrap shape.
	 */
	private static MethodHandle tupleHandle() {
		Linkage holder = Linkage.cells.get(11);
		if (holder == null) {
			try {
				holder = Linkage.keep(11,
				                      MethodHandles.lookup()
				                      .findStatic(TupleBuilder.class,
				                                  "bootstrap",
				                                  siteBootstrapType()),
				                      null);
			} catch (ReflectiveOperationException error) {
				holder = Linkage.keep(11, null, Linkage.failure(error));
			} catch (LinkageError error) {
				holder = Linkage.keep(11, null, error);
			}
		}
		return (MethodHandle) holder.get();
	}

	/**
	 * Site type for the tuple builder: one Object in, a ResultTuple out.
	 */
	private static MethodType tupleType() {
		Class<?>[] params = {
			Object.class
		};
		MethodType result = MethodType.methodType(ResultTuple.class, params);
		return result;
	}

	/**
	 * Holds one slot's outcome: either a linked value or the LinkageError raised while linking it.
	 * The twelve cells map one-to-one to slots 0 to 11 above, so a new helper needs a new slot and
	 * a larger array, or cells.get throws IndexOutOfBoundsException.
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);

		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs only into an empty slot, and the method returns whatever the slot
		 * then holds. If two threads race, both end up with the first Linkage stored, and a cached
		 * failure is never replaced by a later success.
		 */
		static Linkage keep(int slot, Object value, LinkageError error) {
			cells.compareAndSet(slot, null, new Linkage(value, error));
			return cells.get(slot);
		}

		/**
		 * Throws the cached LinkageError on every call instead of retrying the link, so one failed
		 * bootstrap keeps failing for the life of the class.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Calls the bootstrap with (lookup, name, type, extras...) and checks the result. For
		 * example, setSourceFile asks for (Object)void; a site whose target is (Object)Object
		 * would fail the check at args[2] and surface as a BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object site = bootstrap.invokeWithArguments(args);
				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}
				// args[2] is always the requested MethodType, because every caller passes lookup,
				// name and type first.
				if (!((CallSite) site).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return site;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Rejects a bootstrap that has fewer than two parameters or whose first parameter is not a
		 * Lookup. Otherwise it invokes the bootstrap and passes the result through an identity
		 * handle for the Class in args[2], which converts the value to that type or throws.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
				    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2])
				                     .invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Maps a reflective failure to the LinkageError a resolving JVM would raise. For example,
		 * a missing bootstrapStorer gives a NoSuchMethodException, which becomes a
		 * NoSuchMethodError with the same message; an unlisted kind becomes an
		 * IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError) {
				return (LinkageError) cause.getCause();
			}
			LinkageError converted = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException) {
				converted = new IllegalAccessError(cause.getMessage());
			}
			if (cause instanceof NoSuchMethodException) {
				converted = new NoSuchMethodError(cause.getMessage());
			}
			if (cause instanceof NoSuchFieldException) {
				converted = new NoSuchFieldError(cause.getMessage());
			}
			// The new error's cause is the wrapped cause when there is one, and otherwise the
			// reflective exception itself.
			converted.initCause(cause.getCause() == null ? cause : cause.getCause());
			return converted;
		}

		/**
		 * Because T is erased, the cast is unchecked and the original throwable, even a checked
		 * one from invokeExact, propagates without being declared or wrapped; the method never
		 * returns normally.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
}
