/*
 * Runs one top-level unit that records its source file, makes a package current, and registers
 * symbol.convert_to_json() with symbol_584.symbol__convert_to_json as its body. Each runtime
 * operation goes through a private static helper. On first use the helper links a CallSite by
 * invoking a bootstrap method from the Lanvetra invoker classes directly, then invokes that site's
 * target. Linked sites, bootstrap handles and linking failures are cached in the shared
 * Linkage.cells array, one slot per helper, so later calls reuse the first outcome. execute runs
 * these steps in a fixed order, and the definition's result comes back wrapped in a ResultTuple.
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

@Debugger("LanvetraDebug")
@CodeType("Primary")
public class symbol_583 implements ExecutableLanvetra
{
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
    public symbol_583()
    {
    }

    @Override
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
    public Object execute()
    {
        // Record the source file and switch to the "sw" package
        setSourceFile(sourceFileName());
      
        // fetchPackage returns the global fetched as ("sw", "package"), which callProcedure
        // invokes with the string from packageName; the value that call returns is what
        // setCurrentPackage stores.
        setCurrentPackage(callProcedure(fetchPackage(),packageName()));
        // Define symbol.convert_to_json()
        return makeTuple(LanvetraObjectUtils.createMethod("symbol", "convert_to_json()", symbol_584.class, "symbol__convert_to_json", 1, 1));
    }

    @Override
    public void preload() {
        // The class literal makes the JVM resolve symbol_584 when preload runs rather than at the
        // method definition in execute.
        Class c = symbol_584.class;
    }

    /*
        Bootstraps and call sites
    */

    private static final class Linkage {
        /**
         * Slots 0 to 11 each belong to exactly one helper below, and a null slot means that helper
         * has not linked yet; a new helper needs a new index and a larger array, or get throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);

        /**
         * The linked CallSite or MethodHandle; it is left null when error is set.
         */
        final Object value;
        /**
         * When non-null, this linking failure is replayed by every get.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first Linkage stored in an empty slot survives. If two threads link the same
         * slot at once, both build an entry, but both return whichever one won compareAndSet, so
         * every caller shares one result.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached failure is rethrown on every call instead of linking again, so one failed link
         * keeps failing for the life of the class.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with the given arguments and accepts the result only if it is a
         * CallSite whose target type equals the requested type, so the later invokeExact casts in
         * the helpers cannot mismatch.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                MethodType target = ((CallSite) made).getTarget().type();
                // Callers always pass lookup, name, type and then any extra constants, so index 2
                // holds the requested MethodType.
                MethodType requested = (MethodType) arguments[2];
                if (!target.equals(requested)) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> returnType = (Class<?>) arguments[2];
                return MethodHandles.identity(returnType).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Turns a reflective lookup failure into the matching LinkageError so it can be cached and
         * thrown from get. A cause that is already a LinkageError is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
            // IncompatibleClassChangeError is the default; the checks below replace it for three
            // exception kinds, so a NoSuchMethodException with message m becomes a
            // NoSuchMethodError with message m.
            LinkageError error = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                error = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The new error's cause is the original cause when there is one, otherwise the
            // reflective exception itself, so the lookup failure stays in the trace.
            error.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T
         * is erased. The RuntimeException return type lets callers write throw pass(...) so the
         * compiler treats that path as ending.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Slot 0: a storer site named "!source_file!" with the extra constant "sw" and type
     * (Object)void, linked once and then handed arg0 on each call.
     */
    private static void setSourceFile(Object arg0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(storerBootstrap(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            // Whatever the target throws, checked or not, reaches the caller unchanged.
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 1: the DynamicAccessor.bootstrapStorer handle, shared by setSourceFile and
     * setCurrentPackage so the lookup happens only once.
     */
    private static MethodHandle storerBootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // A failed findStatic is turned into a LinkageError by failure; a LinkageError
                // raised during lookup is cached as it is.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", linkageBootstrapType()), null);
            } catch (java.lang.ReflectiveOperationException exception) {
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The standard lookup, name and type parameters plus one extra String. The storer and string
     * bootstraps both use this shape.
     */
    private static MethodType linkageBootstrapType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            String.class
        };
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * (Object)void is the target type of both storer sites; site rejects a linked target of any
     * other type.
     */
    private static MethodType voidObjectType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            Object.class
        };
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Slot 2: a constant site from ConstantBuilder.stringBootstrap built from the source path
     * string; its target takes no arguments and returns the constant.
     */
    private static Object sourceFileName() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/symbol.lanvetra"), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 3: the string constant bootstrap handle, shared by sourceFileName and packageName.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", linkageBootstrapType()), null);
            } catch (java.lang.ReflectiveOperationException exception) {
                linked = Linkage.keep(3, null, Linkage.failure(exception));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * ()Object is shared by the two string constant sites and the global fetcher site.
     */
    private static MethodType noArgObjectType() {
        Class<?>[] parameterTypes = new Class<?>[] {
        };
        return MethodType.methodType(Object.class, parameterTypes);
    }

    /**
     * Slot 4: works like setSourceFile, but the storer name is "!current_package!".
     */
    private static void setCurrentPackage(Object arg0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(storerBootstrap(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 5: a procedure-call site named "()" typed (Object,Object)Object. In execute, arg0 is
     * the fetched package global and arg1 is the "sw" string.
     */
    private static Object callProcedure(Object arg0, Object arg1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(procBootstrap(), MethodHandles.lookup(), "()", twoArgObjectType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(5, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 6: the ProcInvoker.bootstrap handle, which takes no extra constants.
     */
    private static MethodHandle procBootstrap() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null);
            } catch (java.lang.ReflectiveOperationException exception) {
                linked = Linkage.keep(6, null, Linkage.failure(exception));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(6, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The standard three bootstrap parameters with no extras. The ProcInvoker and TupleBuilder
     * bootstraps both use this shape.
     */
    private static MethodType procBootstrapType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class
        };
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    private static MethodType twoArgObjectType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            Object.class,
            Object.class
        };
        return MethodType.methodType(Object.class, parameterTypes);
    }

    /**
     * Slot 7: a global fetcher site named "fetchGlobal2" whose two extra constants are "sw" and
     * "package".
     */
    private static Object fetchPackage() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(7, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 8: the GlobalAccessor.bootstrapFetcher2 handle, looked up with the five-parameter type
     * below.
     */
    private static MethodHandle globalFetcherBootstrap() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetcherType()), null);
            } catch (java.lang.ReflectiveOperationException exception) {
                linked = Linkage.keep(8, null, Linkage.failure(exception));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(8, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The standard three parameters plus two Strings, matching the two constants fetchPackage
     * passes.
     */
    private static MethodType globalFetcherType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class,
            String.class,
            String.class
        };
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * Slot 9: the "sw" string constant, built by the same bootstrap as the source file name.
     */
    private static Object packageName() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgObjectType(), "sw"), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(9, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 10: a tuple-building site named "tb". Its target returns ResultTuple directly, so
     * invokeExact needs the cast to that exact type.
     */
    private static com.gesmallworld.lanvetra.language.ResultTuple makeTuple(Object arg0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "tb", tupleType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            return (com.gesmallworld.lanvetra.language.ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 11: the TupleBuilder.bootstrap handle.
     */
    private static MethodHandle tupleBootstrap() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null);
            } catch (java.lang.ReflectiveOperationException exception) {
                linked = Linkage.keep(11, null, Linkage.failure(exception));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(11, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object)ResultTuple, the one-argument target type that makeTuple's site is checked against.
     */
    private static MethodType tupleType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            Object.class
        };
        return MethodType.methodType(com.gesmallworld.lanvetra.language.ResultTuple.class, parameterTypes);
    }

}
