/*
 * Runs top-level code that stores its source file name through a "!source_file!" storer site. It
 * then builds a method with LanvetraObjectUtils.createMethod for test_suite_finder and
 * find_classes_for_module(), whose body is the static test_suite_finder__find_classes_for_module
 * in test_suite_finder_fixes_942. That method is returned wrapped in a ResultTuple from a
 * TupleBuilder call site. Each call site and bootstrap handle is linked on first use and cached,
 * together with any linking error, in one of six Linkage slots that all instances and threads
 * share.
 */
package lanvetra.geojson.geojson_tests;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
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
 * Instances hold no state; everything this class keeps lives in the static Linkage slots.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class test_suite_finder_fixes_941 implements ExecutableLanvetra {

	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public test_suite_finder_fixes_941() {
	}

        @Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	@Override
	public Object execute() {
		// Storing the source name comes first, before the method is built.
		storeSourceFile(sourceFileName());
		// createMethod runs on every execute and its arguments, including the two 2s, are passed
		// through unchanged; only the tuple call site is cached.
		return tupleOf(LanvetraObjectUtils.createMethod("test_suite_finder", "find_classes_for_module()",
			                                     test_suite_finder_fixes_942.class, "test_suite_finder__find_classes_for_module",
			                                     2, 2));
	}

	@Override
	public void preload() {
		// The class literal loads test_suite_finder_fixes_942 without initializing it.
		Class<test_suite_finder_fixes_942> clazz = test_suite_finder_fixes_942.class;
	}

	/**
	 * Links slot 0 from the storer bootstrap with "!source_file!", the type (Object)void and "sw";
	 * a LinkageError is cached so that later calls rethrow it.
	 */
	private static void storeSourceFile(Object obj) {
	    Linkage linked = Linkage.cells.get(0);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw");
		    linked = Linkage.keep(0, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(0, null, err);
		}
	    }
	    try {
		((CallSite)linked.get()).getTarget().invokeExact(obj);
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Caches DynamicAccessor.bootstrapStorer in slot 1, turning reflective failures into
	 * LinkageErrors through failure.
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

	private static MethodType bootstrapWithStringType() {
	    return MethodType.methodType(
		CallSite.class, new Class<?>[] 
		{MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
	}

	private static MethodType voidObjectType() {
	    return MethodType.methodType(void.class, new Class<?>[] {Object.class});
	}
	
	/**
	 * Slot 2 holds a string constant site whose static argument is the source path.
	 */
	private static Object sourceFileName() {
	    Linkage linked = Linkage.cells.get(2);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    stringHandle(), MethodHandles.lookup(), "string", noArgsType(),
			    "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson_tests/source/test_suite_finder_fixes.lanvetra");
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
	 * Caches ConstantBuilder.stringBootstrap in slot 3.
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
	 * Slot 4 is a TupleBuilder site typed (Object)ResultTuple; the cast before invokeExact must
	 * match that type exactly or the call throws WrongMethodTypeException.
	 */
	private static ResultTuple tupleOf(Object obj) {
	    Linkage linked = Linkage.cells.get(4);
	    if (linked == null) {
		try {
		    CallSite site = (CallSite)Linkage.site(
			    tupleBuilderHandle(), MethodHandles.lookup(), "tb", objectToTupleType());
		    linked = Linkage.keep(4, site, null);
		} catch (LinkageError err) {
		    linked = Linkage.keep(4, null, err);
		}
	    }
	    try {
		return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(obj);
	    } catch (Throwable t) {
		throw Linkage.pass(t);
	    }
	}

	/**
	 * Caches TupleBuilder.bootstrap in slot 5; this bootstrap takes no static arguments.
	 */
	private static MethodHandle tupleBuilderHandle() {
	    Linkage linked = Linkage.cells.get(5);
	    if (linked == null) {
		try {
		    MethodHandle cache = MethodHandles.lookup().findStatic(
			    TupleBuilder.class, "bootstrap", bootstrapType());
		    linked = Linkage.keep(5, cache, null);
		} catch (ReflectiveOperationException er) {
		    linked = Linkage.keep(5, null, Linkage.failure(er));
		} catch (LinkageError Ler) {
		    linked = Linkage.keep(5, null, Ler);
		}
	    }

	    return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
	    return MethodType.methodType(
		CallSite.class, new Class<?>[] 
		{MethodHandles.Lookup.class, String.class, MethodType.class});
	}

	private static MethodType objectToTupleType() {
	    return MethodType.methodType(ResultTuple.class, new Class<?>[] {Object.class});
	}

	// Caches each linked call site or bootstrap handle, or the error from linking it, per slot.
	private static final class Linkage {
	    /**
	     * Six slots, 0 to 5, matching the helpers above.
	     */
	    static final AtomicReferenceArray<Linkage> cells = 
		    new AtomicReferenceArray<Linkage>(6);
	    final Object value;
	    final LinkageError error;
	    
	    Linkage(Object v, LinkageError e) { value = v; error = e; }

	    /**
	     * The first Linkage stored in a slot wins, and every caller gets that one back.
	     */
	    static Linkage keep(int slot, Object cache, LinkageError er) {
		cells.compareAndSet(slot, null, new Linkage(cache, er));
		return cells.get(slot);
	    }

	    /**
	     * A cached error is rethrown on every call and never retried.
	     */
	    Object get() {
		if (error != null) {
		    throw error;
		}
		return value;
	    }

	    /**
	     * args[2] is the requested MethodType, and the target of the site must equal it; non-Error
	     * failures are wrapped in BootstrapMethodError.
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
	     * Converts a reflective lookup failure into the matching LinkageError subtype, or returns
	     * its LinkageError cause directly.
	     */
	    static LinkageError failure(ReflectiveOperationException er) {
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
		err.initCause(er.getCause() == null ? er : er.getCause());
		return err;
	    }
	    
	    /**
	     * Rethrows t unchanged through an unchecked cast, so checked exceptions from invokeExact
	     * escape without being wrapped.
	     */
	    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
		throw (T)t;
	    }
	}
}
