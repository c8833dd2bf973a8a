/*
 * Runs top-level code that records its source file name, then creates the krn package only if the
 * "package" global in "sw" does not already list it. execute evaluates from the inside out: it
 * fetches the global, sends all_packages, asks includes_key? for the symbol krn and sends not.
 * Only when that result is true does it send new() to the global with krn. Every send or constant
 * goes through a private static helper that links its call site on first use from a bootstrap
 * handle. The site, or the error from linking it, is cached in a numbered Linkage slot that all
 * instances and threads share, and bootstrap handles are cached in slots of their own.
 */
package lanvetra.geojson.geojson_tests;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Creates the krn package unless it is already registered.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class register_package_742 implements ExecutableLanvetra {

	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public register_package_742() {
	}

        @Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	@Override
	public Object execute() {
		// The name is stored before any other send runs; the string comes from a constant call
		// site that is linked once and then reused on later runs.
		storeSourceFile(sourceFileName());
		if(LanvetraObjectUtils.should_be_boolean(not(includesKey(allPackages(packageGlobal()), symbolKrn())))) {
			// The global and the symbol are fetched again through slots 14 and 15 instead of
			// reusing the values from the test, and the tuple that new() returns is discarded.
			newTuple(packageGlobalAgain(), symbolKrnAgain());
		}
		// Returns the empty tuple whether or not the package was created.
		return ResultTuple.EMPTY_TUPLE;
	}

	@Override
	public void preload() {
	}

	/**
	 * Links slot 0 on first use by running the storer bootstrap with the name "!source_file!", the
	 * type (Object)void and the static argument "sw".
	 */
	private static void storeSourceFile(Object obj) {
	    Linkage linked = Linkage.cells.get(0);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw");
		    // keep returns whichever Linkage reached the slot first, so this thread may get a site
		    // that another thread linked.
		    linked = Linkage.keep(0, site, null);
		} catch (LinkageError err) {
		    // The failure is cached, so every later call rethrows it from get() instead of trying
		    // to link again.
		    linked = Linkage.keep(0, null, err);
		}
	    }
	    try {
		((CallSite)linked.get()).getTarget().invokeExact(obj);
	    } catch (Throwable t) {
		// pass rethrows t unchanged, checked or not, without wrapping it.
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in slot 1; failure turns
	 * a reflective lookup exception into a LinkageError so that it is cached like any other link
	 * error.
	 */
	private static MethodHandle storerHandle() {
	    Linkage linked = Linkage.cells.get(1);
	    if (linked == null) {
		try {
		    MethodHandle cache = MethodHandles.lookup().findStatic(
			    DynamicAccessor.class, "bootstrapStorer", bootstrapWithStringType());
		    linked = Linkage.keep(1, cache, null);
		} catch (ReflectiveOperationException er) {
		    linked = Linkage.keep(1, null, Linkage.failure(er));
		} catch (LinkageError Ler) {
		    linked = Linkage.keep(1, null, Ler);
		}
	    }

	    return (MethodHandle)linked.get();
	}

	/**
	 * Bootstrap signature with one extra String static argument: (Lookup, String, MethodType,
	 * String) returning CallSite.
	 */
	private static MethodType bootstrapWithStringType() {
	    return MethodType.methodType(
		CallSite.class, new Class<?>[] 
		{MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
	}

	private static MethodType voidObjectType() {
	    return MethodType.methodType(void.class, new Class<?>[] {Object.class});
	}
	
	/**
	 * Slot 2 holds a call site from ConstantBuilder.stringBootstrap whose static argument is the
	 * source path; invoking its target with no arguments yields the string object.
	 */
	private static Object sourceFileName() {
	    Linkage linked = Linkage.cells.get(2);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    stringHandle(), MethodHandles.lookup(), "string", noArgsType(),
			    "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson_tests/source/register_package.lanvetra");
		    linked = Linkage.keep(2, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(2, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact();
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Caches the handle for ConstantBuilder.stringBootstrap in slot 3.
	 */
	private static MethodHandle stringHandle() {
	    Linkage linked = Linkage.cells.get(3);
	    if (linked == null) {
		try {
		    MethodHandle cache = MethodHandles.lookup().findStatic(
			    ConstantBuilder.class, "stringBootstrap", bootstrapWithStringType());
		    linked = Linkage.keep(3, cache, null);
		} catch (ReflectiveOperationException er) {
		    linked = Linkage.keep(3, null, Linkage.failure(er));
		} catch (LinkageError Ler) {
		    linked = Linkage.keep(3, null, Ler);
		}
	    }

	    return (MethodHandle)linked.get();
	}

	private static MethodType noArgsType() {
	    return MethodType.methodType(Object.class, new Class<?>[0]);
	}

	/**
	 * Sends the "not" message through a dynamic call site; the result is still a Lanvetra object and
	 * must go through should_be_boolean before Java can branch on it.
	 */
	private static Object not(Object recv) {
	    // Slot 4 is a one-argument send, typed (Object)Object, that takes only the receiver.
	    Linkage linked = Linkage.cells.get(4);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    invokerHandle(), MethodHandles.lookup(), "not", objectToObjectType());
		    linked = Linkage.keep(4, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(4, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact(recv);
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * not, includes_key? and all_packages all link through this one Invoker.bootstrap handle in
	 * slot 5, while each send keeps its own call-site slot.
	 */
	private static MethodHandle invokerHandle() {
	    Linkage linked = Linkage.cells.get(5);
	    if (linked == null) {
		try {
		    MethodHandle cache = MethodHandles.lookup().findStatic(
			    Invoker.class, "bootstrap", bootstrapType());
		    linked = Linkage.keep(5, cache, null);
		} catch (ReflectiveOperationException er) {
		    linked = Linkage.keep(5, null, Linkage.failure(er));
		} catch (LinkageError Ler) {
		    linked = Linkage.keep(5, null, Ler);
		}
	    }

	    return (MethodHandle)linked.get();
	}

	/**
	 * Bootstrap signature without static arguments, used for plain message sends.
	 */
	private static MethodType bootstrapType() {
	    return MethodType.methodType(
		CallSite.class, new Class<?>[] 
		{MethodHandles.Lookup.class, String.class, MethodType.class});
	}

	private static MethodType objectToObjectType() {
	    return MethodType.methodType(Object.class, new Class<?>[] {Object.class});
	}

	/**
	 * Slot 6 holds the "includes_key?()" send, typed (Object, Object)Object, which takes the
	 * receiver and the key.
	 */
	private static Object includesKey(Object recv, Object arg) {
	    Linkage linked = Linkage.cells.get(6);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    invokerHandle(), MethodHandles.lookup(), "includes_key?()", twoObjectsType());
		    linked = Linkage.keep(6, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(6, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact(recv, arg);
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	private static MethodType twoObjectsType() {
	    return MethodType.methodType(Object.class, new Class<?>[] {Object.class, Object.class});
	}

	/**
	 * Slot 7 holds the "all_packages" send, which takes only the receiver.
	 */
	private static Object allPackages(Object recv) {
	    Linkage linked = Linkage.cells.get(7);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    invokerHandle(), MethodHandles.lookup(), "all_packages", objectToObjectType());
		    linked = Linkage.keep(7, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(7, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact(recv);
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Slot 8 is a global fetch site built by GlobalAccessor.bootstrapFetcher2 with the two static
	 * strings "sw" and "package"; its target takes no arguments.
	 */
	private static Object packageGlobal() {
	    Linkage linked = Linkage.cells.get(8);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(),
			    "sw", "package");
		    linked = Linkage.keep(8, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(8, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact();
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Caches the handle for GlobalAccessor.bootstrapFetcher2 in slot 9; the bootstrap takes two
	 * extra strings.
	 */
	private static MethodHandle fetcherHandle() {
	    Linkage linked = Linkage.cells.get(9);
	    if (linked == null) {
		try {
		    MethodHandle cache = MethodHandles.lookup().findStatic(
			    GlobalAccessor.class, "bootstrapFetcher2", fetcherBootstrapType());
		    linked = Linkage.keep(9, cache, null);
		} catch (ReflectiveOperationException er) {
		    linked = Linkage.keep(9, null, Linkage.failure(er));
		} catch (LinkageError Ler) {
		    linked = Linkage.keep(9, null, Ler);
		}
	    }

	    return (MethodHandle)linked.get();
	}

	private static MethodType fetcherBootstrapType() {
	    return MethodType.methodType(
		CallSite.class, new Class<?>[] 
		{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class});
	}

	/**
	 * Slot 10 holds a constant site from ConstantBuilder.symbolBootstrap with the static argument
	 * "krn".
	 */
	private static Object symbolKrn() {
	    Linkage linked = Linkage.cells.get(10);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    symbolHandle(), MethodHandles.lookup(), "symbol", noArgsType(), "krn");
		    linked = Linkage.keep(10, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(10, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact();
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	private static MethodHandle symbolHandle() {
	    Linkage linked = Linkage.cells.get(11);
	    if (linked == null) {
		try {
		    MethodHandle cache = MethodHandles.lookup().findStatic(
			    ConstantBuilder.class, "symbolBootstrap", bootstrapWithStringType());
		    linked = Linkage.keep(11, cache, null);
		} catch (ReflectiveOperationException er) {
		    linked = Linkage.keep(11, null, Linkage.failure(er));
		} catch (LinkageError Ler) {
		    linked = Linkage.keep(11, null, Ler);
		}
	    }

	    return (MethodHandle)linked.get();
	}

	/**
	 * Uses the tuple bootstrap, unlike the other sends, so the result comes back as a
	 * ResultTuple.
	 */
	private static Object newTuple(Object recv, Object arg) {
	    // Slot 12 holds the "new()" send, typed (Object, Object)Object: the receiver is the
	    // package global and the argument is the symbol.
	    Linkage linked = Linkage.cells.get(12);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    tupleHandle(), MethodHandles.lookup(), "new()", twoObjectsType());
		    linked = Linkage.keep(12, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(12, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact(recv, arg);
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Caches the handle for Invoker.tupleBootstrap in slot 13; it has the same signature as
	 * Invoker.bootstrap.
	 */
	private static MethodHandle tupleHandle() {
	    Linkage linked = Linkage.cells.get(13);
	    if (linked == null) {
		try {
		    MethodHandle cache = MethodHandles.lookup().findStatic(
			    Invoker.class, "tupleBootstrap", bootstrapType());
		    linked = Linkage.keep(13, cache, null);
		} catch (ReflectiveOperationException er) {
		    linked = Linkage.keep(13, null, Linkage.failure(er));
		} catch (LinkageError Ler) {
		    linked = Linkage.keep(13, null, Ler);
		}
	    }

	    return (MethodHandle)linked.get();
	}

	/**
	 * Performs the same fetch as packageGlobal but through slot 14, so it is a call site of its
	 * own.
	 */
	private static Object packageGlobalAgain() {
	    Linkage linked = Linkage.cells.get(14);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(),
			    "sw", "package");
		    linked = Linkage.keep(14, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(14, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact();
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Links the krn symbol again into slot 15, separate from slot 10.
	 */
	private static Object symbolKrnAgain() {
	    Linkage linked = Linkage.cells.get(15);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    symbolHandle(), MethodHandles.lookup(), "symbol", noArgsType(), "krn");
		    linked = Linkage.keep(15, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(15, null, err);
		}
	    }
	    try {
		return (Object)((CallSite)linked.get()).getTarget().invokeExact();
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	// Caches each linked call site or bootstrap handle, or the error from linking it, per slot.
	private static final class Linkage {
	    /**
	     * Sixteen slots, 0 to 15, one for each helper above; an index outside that range makes
	     * AtomicReferenceArray throw IndexOutOfBoundsException.
	     */
	    static final AtomicReferenceArray<Linkage> cells = 
		    new AtomicReferenceArray<Linkage>(16);
	    /**
	     * Every Linkage built here has exactly one of value and error set.
	     */
	    final Object value;
	    final LinkageError error;
	    
	    Linkage(Object v, LinkageError e) { value = v; error = e; }

	    /**
	     * compareAndSet installs the new Linkage only while the slot is still null, so when two
	     * threads link at once the first one wins and both get that Linkage back.
	     */
	    static Linkage keep(int slot, Object cache, LinkageError er) {
		cells.compareAndSet(slot, null, new Linkage(cache, er));
		return cells.get(slot);
	    }

	    /**
	     * Rethrows the cached error on every call, so a failed link fails the same way each time.
	     */
	    Object get() {
		if (error != null) {
		    throw error;
		}
		return value;
	    }

	    /**
	     * args is (Lookup, name, MethodType, static arguments...), so args[2] is the expected
	     * type. If the target type of the site differs, WrongMethodTypeException is thrown, and
	     * like any other non-Error it is wrapped in BootstrapMethodError.
	     */
	    static Object site(MethodHandle boot, Object... args) {
		try {
		    Object made = boot.invokeWithArguments(args);
		    if (!(made instanceof CallSite)) {
			throw new ClassCastException();
		    }
		    if (!((CallSite)made).getTarget().type().equals(args[2])) {
			throw new WrongMethodTypeException();
		    }
		    return made;
		} catch (Error err) {
		    throw err;
		} catch (Throwable t) {
		    throw new BootstrapMethodError(t);
		}
	    }

	    static Object constant(MethodHandle boot, Object... args) {
		try {
		    if (boot.type().parameterCount() < 2
			    || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
			throw new BootstrapMethodError();
		    }
		    Class<?> retType = (Class<?>)args[2];
		    MethodHandle identity = MethodHandles.identity(retType);
		    Object value = boot.invokeWithArguments(args);
		    return identity.invoke(value);
		} catch (Error err) {
		    throw err;
		} catch (Throwable t) {
		    throw new BootstrapMethodError(t);
		}
	    }

	    /**
	     * Maps a reflective failure to a LinkageError: NoSuchMethodException becomes
	     * NoSuchMethodError, IllegalAccessException becomes IllegalAccessError,
	     * NoSuchFieldException becomes NoSuchFieldError and anything else becomes
	     * IncompatibleClassChangeError.
	     */
	    static LinkageError failure(ReflectiveOperationException er) {
		// A cause that is already a LinkageError is returned as it is.
		if (er.getCause() instanceof LinkageError) {
		    return (LinkageError)er.getCause();
		}

		LinkageError err = new IncompatibleClassChangeError(er.getMessage());
		if (er instanceof IllegalAccessException) {
		    err = new IllegalAccessError(er.getMessage());
		} 
		if (er instanceof NoSuchMethodException) {
		    err = new NoSuchMethodError(er.getMessage());
		} 
		if (er instanceof NoSuchFieldException) {
		    err = new NoSuchFieldError(er.getMessage());
		} 
		// The new error's cause is the exception's own cause when there is one, otherwise the
		// exception itself.
		err.initCause(er.getCause() == null ? er : er.getCause());
		return err;
	    }
	    
	    /**
	     * The unchecked cast to T lets any throwable leave without a throws clause, and the
	     * RuntimeException return type lets callers write throw Linkage.pass(t) so the statement
	     * still ends the method.
	     */
	    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
		throw (T)t;
	    }
	}
}
