/*
 * Registers four convert_to_json entries with the Lanvetra runtime when execute() runs, each
 * naming rwo_set_mixin_740 as the class that holds the body. Before those calls, execute() records
 * the source file and the current package through dynamically linked call sites. It then wraps
 * only the last registration's result in a ResultTuple. Every dynamic call goes through a private
 * static helper that links its CallSite once and caches it, or the LinkageError that linking
 * raised, in its own slot of Linkage.cells. The nested Linkage class holds that cache and the
 * bootstrap, error-mapping and rethrow utilities that all the helpers share.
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
 * Has no instance state, so every helper is static and all linked call sites live in the shared
 * Linkage.cells slots.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public  class rwo_set_mixin_739  implements ExecutableLanvetra  {

@Debugger("LanvetraDebug")
@CodeType("EmptyConstructor")
 public rwo_set_mixin_739()
{
}
/**
 * Returns the ResultTuple built from the fourth createMethod result, and the first three results
 * are dropped. Calling execute() again reuses every linked site, because each cell is filled only
 * on first use.
 */
@Debugger("LanvetraDebug")
@CodeType("TopLevel")
public  Object execute()
{

        // sourceFileString() runs first, so cell 2 is linked before cell 0. The source file and
        // the package are both stored before any createMethod call below runs.
        setSourceFile(sourceFileString());
        // Java evaluates arguments left to right, so fetchPackage() (cell 7) links and runs before
        // stringConstant() (cell 9). callPackage then invokes the fetched object through the "()"
        // site with that string, and its result is what setCurrentPackage stores.
        setCurrentPackage(callPackage(fetchPackage(),
                                                stringConstant()
                                        ));
        // Each registration names a receiver type, a selector, the class holding the body and the
        // static method name within it. The trailing 1, 1 pairs are passed through unchanged to
        // LanvetraObjectUtils.
        LanvetraObjectUtils.createMethod("rwo_set",
                "convert_to_json()",
                rwo_set_mixin_740.class,
                "rwo_set__convert_to_json",
                1,
                1);
        LanvetraObjectUtils.createMethod("composite_rwo_set",
                "convert_to_json()",
                rwo_set_mixin_740.class,
                "composite_rwo_set__convert_to_json",
                1,
                1);
        LanvetraObjectUtils.createMethod("rwo_set_mixin",
                "convert_to_json()",
                rwo_set_mixin_740.class,
                "rwo_set_mixin__convert_to_json",
                1,
                1);
        // Only this registration's return value is passed on; tupleBuild wraps it through the site
        // in cell 10.
        return tupleBuild(LanvetraObjectUtils.createMethod("rwo_set_mixin",
                "int!convert_to_json()",
                rwo_set_mixin_740.class,
                "rwo_set_mixin__int!convert_to_json",
                1,
                1));
    }
 /**
  * Referring to the class literal makes the JVM load rwo_set_mixin_740 without calling any of its
  * methods.
  */
 public void preload() {
        Class c = rwo_set_mixin_740.class;
    }
    /**
     * Passes source to the site that DynamicAccessor.bootstrapStorer links for the name
     * !source_file! with the extra argument sw, typed (Object)void. If linking throws a
     * LinkageError, that error is kept in cell 0 instead of a site, and get() rethrows it on this
     * call and on every later call, so a failed link is never retried.
     */
    private static void setSourceFile(Object source) {
        Linkage linkage = Linkage.cells.get(0);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(
                   dynamicAccessorHandle(),
                   MethodHandles.lookup(),
                   "!source_file!",
                   objectToVoidType(),
                   "sw"
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(0, null, t);
            }
        }
        // Any Throwable from the target, checked or not, is rethrown unchanged through
        // Linkage.pass rather than wrapped.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(source);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in cell 1; setSourceFile
     * and setCurrentPackage both use it as their bootstrap. A ReflectiveOperationException from
     * findStatic is turned into a LinkageError by Linkage.failure, so it is cached like any other
     * link failure.
     */
    private static MethodHandle dynamicAccessorHandle()  {
        Linkage linkage = Linkage.cells.get(1);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(
                    DynamicAccessor.class,
                    "bootstrapStorer",
                    fourArgBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(1, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    /**
     * Bootstrap shape (Lookup, String, MethodType, String) -> CallSite, used for the
     * DynamicAccessor and ConstantBuilder bootstraps. The trailing String is the single extra
     * argument that each of their sites passes after the type.
     */
    private static MethodType fourArgBootstrapType() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    /**
     * The call-site type for both storer sites. site() checks the linked target against this type,
     * so invokeExact(source) matches exactly.
     */
    private static MethodType objectToVoidType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }
    /**
     * Returns the source file path as a Lanvetra string constant, built once by ConstantBuilder and
     * cached in cell 2.
     */
    private static Object sourceFileString() {
        Linkage linkage = Linkage.cells.get(2);
        if(linkage == null) {
            try {
                // The path is the one extra bootstrap argument. The site is typed ()Object, so
                // each call takes no arguments.
                linkage = Linkage.keep(2, Linkage.site(
                   constantBuilderHandle(),
                   MethodHandles.lookup(),
                   "string",
                   noArgObjectType(),
                   "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/rwo_set_mixin.lanvetra"
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(2, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Cell 3 is shared by sourceFileString and stringConstant, so ConstantBuilder.stringBootstrap
     * is looked up once for both constants.
     */
    private static MethodHandle constantBuilderHandle()  {
        Linkage linkage = Linkage.cells.get(3);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(
                    ConstantBuilder.class,
                    "stringBootstrap",
                    fourArgBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(3, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(3, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    /**
     * The ()Object type used by the constant and global-fetch sites, which take no arguments at
     * call time.
     */
    private static MethodType noArgObjectType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    /**
     * Works the same way as setSourceFile but uses cell 4 and the name !current_package!. It
     * shares the storer bootstrap cached in cell 1.
     */
    private static void setCurrentPackage(Object package1) {
        Linkage linkage = Linkage.cells.get(4);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(
                   dynamicAccessorHandle(),
                   MethodHandles.lookup(),
                   "!current_package!",
                   objectToVoidType(),
                   "sw"
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(4, null, t);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(package1);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Invokes rec as a procedure with path as its one argument, through a ProcInvoker site named
     * "()" and typed (Object,Object)Object. Unlike the other sites, no extra bootstrap argument
     * follows the type.
     */
    private static Object callPackage(Object rec,
Object path) {
        Linkage linkage = Linkage.cells.get(5);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(
                   procInvokerHandle(),
                   MethodHandles.lookup(),
                   "()",
                   twoObjectType()
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(5, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(rec, path);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Cell 6 caches ProcInvoker.bootstrap. It takes no extra argument, so it uses the
     * three-parameter bootstrap type.
     */
    private static MethodHandle procInvokerHandle()  {
        Linkage linkage = Linkage.cells.get(6);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(6, MethodHandles.lookup().findStatic(
                    ProcInvoker.class,
                    "bootstrap",
                    threeArgBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(6, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(6, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    /**
     * The shape shared by the ProcInvoker and TupleBuilder bootstraps, which take only lookup,
     * name and type.
     */
    private static MethodType threeArgBootstrapType() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    private static MethodType twoObjectType() {
        Class<?>[] parameterTypes = {Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    /**
     * Fetches a global through GlobalAccessor's fetcher, which is named by the two extra arguments
     * sw and package. The linked ()Object site is kept in cell 7, and its target runs on every
     * call.
     */
    private static Object fetchPackage() {
        Linkage linkage = Linkage.cells.get(7);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(
                   globalAccessorHandle(),
                   MethodHandles.lookup(),
                   "fetchGlobal2",
                   noArgObjectType(),
                   "sw",
                   "package"
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(7, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Cell 8 caches GlobalAccessor.bootstrapFetcher2, and lookup failures are mapped and cached as
     * in the other handle helpers.
     */
    private static MethodHandle globalAccessorHandle()  {
        Linkage linkage = Linkage.cells.get(8);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(8, MethodHandles.lookup().findStatic(
                    GlobalAccessor.class,
                    "bootstrapFetcher2",
                    globalBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(8, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(8, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    /**
     * Takes two trailing Strings, matching the two extras that the global-fetch site passes after
     * its type.
     */
    private static MethodType globalBootstrapType() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    /**
     * The constant "sw", passed as the package name argument to callPackage.
     */
    private static Object stringConstant() {
        Linkage linkage = Linkage.cells.get(9);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(
                   constantBuilderHandle(),
                   MethodHandles.lookup(),
                   "string",
                   noArgObjectType(),
                   "sw"
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(9, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Wraps one value in a ResultTuple through the TupleBuilder site "tb". The cast to ResultTuple
     * is exact because site() already checked that the target returns ResultTuple.
     */
    private static ResultTuple tupleBuild(Object param) {
        Linkage linkage = Linkage.cells.get(10);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(
                   tupleBuilderHandle(),
                   MethodHandles.lookup(),
                   "tb",
                   objectToTupleType()
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(10, null, t);
            }
        }
        try {
            return (ResultTuple) ((CallSite) linkage.get()).getTarget().invokeExact(param);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    private static MethodHandle tupleBuilderHandle()  {
        Linkage linkage = Linkage.cells.get(11);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(11, MethodHandles.lookup().findStatic(
                    TupleBuilder.class,
                    "bootstrap",
                    threeArgBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(11, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(11, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    private static MethodType objectToTupleType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(ResultTuple.class, parameterTypes);
    }
    /**
     * A cache of linked call sites and bootstrap handles with one slot per helper. Each index from
     * 0 to 11 is used by exactly one method above, so a new helper needs a fresh index and a
     * larger array. A slot is set once from null, holds either a value or a LinkageError, and is
     * seen by all threads.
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
         * compareAndSet installs the new Linkage only while the slot is still null. When two
         * threads link at once, the later result is discarded, and both threads return the one
         * stored first, so every caller uses the same CallSite.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        /**
         * Rethrows the cached LinkageError on each call, so a site that failed to link fails the
         * same way every time instead of relinking.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        /**
         * args are the bootstrap arguments in order: lookup, name, MethodType, then any extras, so
         * args[2] is the requested type. For example, setSourceFile asks for (Object)void. A
         * bootstrap that returns a site of type (Object)Object is rejected here instead of failing
         * later in invokeExact.
         */
        static Object site(MethodHandle handle, Object ... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        static Object constant(MethodHandle handle, Object ... args) {
            try {
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(handle.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        /**
         * Maps a reflective lookup failure to the matching LinkageError. A cause that is already a
         * LinkageError is returned as is. Otherwise NoSuchMethodException becomes
         * NoSuchMethodError, IllegalAccessException becomes IllegalAccessError,
         * NoSuchFieldException becomes NoSuchFieldError, and any other kind becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError out = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                out = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                out = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                out = new NoSuchFieldError(e.getMessage());
            }
            // The cause is set to the original exception's cause when it has one, and otherwise to
            // the exception itself, so the stack trace reaches the real lookup failure.
            out.initCause(e.getCause() == null ? e : e.getCause());
            return out;
        }
        /**
         * Rethrows t unchanged, even a checked exception, by casting it to an inferred unchecked
         * type. It never returns. Its RuntimeException return type lets callers write throw
         * Linkage.pass(...), so the compiler sees that path end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
