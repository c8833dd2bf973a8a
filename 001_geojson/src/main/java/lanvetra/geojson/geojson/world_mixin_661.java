/*
 * Runs the top-level body of a Lanvetra source module. It stores the source path and the current
 * package through storer call sites, then registers three convert_to_json methods whose bodies are
 * in world_mixin_662. Each runtime operation goes through a CallSite that is built on first use by
 * calling a bootstrap method handle from the Lanvetra invokers, then cached in a numbered cell of
 * the nested Linkage table. Bootstrap handles have cells of their own and are shared by several
 * sites. A link failure is stored in its cell and rethrown on every later use, with no retry.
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
 * Implements ExecutableLanvetra with execute() as the entry point. All helpers are static and
 * share one static Linkage table, so linking done by one call is reused by every later call and by
 * any other instance.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class world_mixin_661 implements ExecutableLanvetra {
    @Debugger("LanvetraDebug")
    @CodeType("EmptyConstructor")
    public world_mixin_661() {
    }

    /**
     * Each call does the stores and registrations again; only linking is skipped on repeated runs,
     * because the cells are already filled.
     */
    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        // The source file is stored first, before the package lookup and the method registrations
        // run.
        setSourceFile(lanvetraSourceFile());
        // Java evaluates arguments left to right: the global is fetched with the extra strings
        // "sw" and "package" (cell 7), the string constant "sw" is built (cell 9), the procedure
        // is called with that string (cell 5), and its result is stored as !current_package! (cell
        // 4).
        setCurrentPackage(invokeProcedure(fetchPackageGlobal(), lanvetraStringConstant()));
        // Registers the method bodies in world_mixin_662 under their Lanvetra names; the trailing 1,
        // 1 is passed unchanged for each of the three registrations.
        LanvetraObjectUtils.createMethod("int!world", "convert_to_json()", world_mixin_662.class, "int!world__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("world_mixin", "convert_to_json()", world_mixin_662.class, "world_mixin__convert_to_json", 1, 1);
        // Only the third registration's result is returned, wrapped into a ResultTuple by the
        // tuple builder site in cell 10; the results of the first two are discarded.
        return tupleFrom(LanvetraObjectUtils.createMethod("world_mixin", "int!convert_to_json()", world_mixin_662.class, "world_mixin__int!convert_to_json", 1, 1));
    }

    public void preload() {
        Class<?> dependency = world_mixin_662.class;
    }

    /**
     * Stores a value through a DynamicAccessor storer site named !source_file! in cell 0; the
     * bootstrap also receives the extra string "sw", and the site's target must have type
     * (Object)void.
     */
    private static void setSourceFile(Object sourceFile) {
        // A null cell means not yet linked. Two threads may both run the linking code, but keep
        // installs only the first result and both threads use it.
        Linkage link = Linkage.cells.get(0);
        if (link == null) {
            try {
                // The arguments after the bootstrap handle reach it in the order lookup, name,
                // type, extra; site compares the returned target with the type at index 2 of those
                // arguments.
                link = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null);
            } catch (LinkageError ex) {
                // A BootstrapMethodError or other LinkageError from linking is cached, so this
                // cell never retries and every later call throws the same error from get().
                link = Linkage.keep(0, null, ex);
            }
        }
        // invokeExact needs the call's symbolic type to match the target exactly, so the argument
        // is passed as Object and nothing is returned, matching (Object)void.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(sourceFile);
        } catch (Throwable t) {
            // Rethrows the throwable unchanged and unchecked, so errors raised by the Lanvetra side
            // pass through without being wrapped.
            throw Linkage.pass(t);
        }
    }

    /**
     * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in cell 1; the
     * !source_file! and !current_package! sites share it.
     */
    private static MethodHandle storerHandle() {
        Linkage link = Linkage.cells.get(1);
        if (link == null) {
            try {
                link = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", linkageBootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                // A reflective lookup failure such as NoSuchMethodException is turned by failure
                // into the matching LinkageError, so it can be cached like any other link error.
                link = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(1, null, ex);
            }
        }
        // When the lookup failed, this throws the cached error instead of returning.
        return (MethodHandle) link.get();
    }

    /**
     * Bootstrap shape shared by the storer and string-constant bootstraps: lookup, name, type and
     * one extra String, returning a CallSite.
     */
    private static MethodType linkageBootstrapType() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * Target type for both storer sites; site rejects any bootstrap result whose target type
     * differs from it.
     */
    private static MethodType voidObjectType() {
        Class<?>[] types = new Class[]{Object.class};
        return MethodType.methodType(void.class, types);
    }

    /**
     * Returns the source path as a Lanvetra string constant; the call site is built once, in cell 2,
     * by ConstantBuilder.stringBootstrap.
     */
    private static Object lanvetraSourceFile() {
        Linkage link = Linkage.cells.get(2);
        if (link == null) {
            try {
                // The source path is the site's extra argument. Later calls take the constant from
                // the cached site without running the bootstrap again.
                link = Linkage.keep(2, Linkage.site(stringConstantHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/world_mixin.lanvetra"), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(2, null, ex);
            }
        }
        try {
            return ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Caches ConstantBuilder.stringBootstrap in cell 3. The string sites in cells 2 and 9 both use
     * it, so a failed lookup here makes both fail.
     */
    private static MethodHandle stringConstantHandle() {
        Linkage link = Linkage.cells.get(3);
        if (link == null) {
            try {
                link = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", linkageBootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(3, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(3, null, ex);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType noArgObjectType() {
        Class<?>[] types = new Class[0];
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Follows the same pattern as setSourceFile, with its own cell 4 and the name
     * !current_package!, and reuses the storer bootstrap from cell 1.
     */
    private static void setCurrentPackage(Object packageValue) {
        Linkage link = Linkage.cells.get(4);
        if (link == null) {
            try {
                link = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(4, null, ex);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(packageValue);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Calls a Lanvetra procedure with a single argument, through a call site named "()" of type
     * (Object, Object)Object held in cell 5.
     */
    private static Object invokeProcedure(Object procedure, Object argument) {
        Linkage link = Linkage.cells.get(5);
        if (link == null) {
            try {
                // Unlike the storer and fetcher sites, this one passes no extra bootstrap
                // argument, which matches the three-parameter procBootstrapType.
                link = Linkage.keep(5, Linkage.site(procHandle(), MethodHandles.lookup(), "()", twoObjectType()), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(5, null, ex);
            }
        }
        try {
            // The procedure comes first and its argument second, giving the (Object, Object)Object
            // type the site was linked with.
            return ((CallSite) link.get()).getTarget().invokeExact(procedure, argument);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * ProcInvoker.bootstrap, like TupleBuilder.bootstrap in cell 11, takes only lookup, name and
     * type.
     */
    private static MethodHandle procHandle() {
        Linkage link = Linkage.cells.get(6);
        if (link == null) {
            try {
                link = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(6, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(6, null, ex);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType procBootstrapType() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType twoObjectType() {
        Class<?>[] types = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Fetches a global through a GlobalAccessor.bootstrapFetcher2 site linked with the two extra
     * strings "sw" and "package". The site takes no arguments and returns Object.
     */
    private static Object fetchPackageGlobal() {
        Linkage link = Linkage.cells.get(7);
        if (link == null) {
            try {
                link = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(7, null, ex);
            }
        }
        try {
            return ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle globalFetcherHandle() {
        Linkage link = Linkage.cells.get(8);
        if (link == null) {
            try {
                link = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(8, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(8, null, ex);
            }
        }
        return (MethodHandle) link.get();
    }

    /**
     * Adds two String parameters after the standard three, for the two extra strings that
     * fetchGlobal2 sites pass.
     */
    private static MethodType globalBootstrapType() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * Builds the string constant "sw" with the same string bootstrap as the source path, but in
     * its own cell 9.
     */
    private static Object lanvetraStringConstant() {
        Linkage link = Linkage.cells.get(9);
        if (link == null) {
            try {
                link = Linkage.keep(9, Linkage.site(stringConstantHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "sw"), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(9, null, ex);
            }
        }
        try {
            return ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Wraps a value in a ResultTuple. The cast is required because invokeExact takes its return
     * type from that cast, which must match tupleType's (Object)ResultTuple; without it the call
     * would fail with WrongMethodTypeException.
     */
    private static ResultTuple tupleFrom(Object value) {
        Linkage link = Linkage.cells.get(10);
        if (link == null) {
            try {
                link = Linkage.keep(10, Linkage.site(tupleHandle(), MethodHandles.lookup(), "tb", tupleType()), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(10, null, ex);
            }
        }
        try {
            return (ResultTuple) ((CallSite) link.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle tupleHandle() {
        Linkage link = Linkage.cells.get(11);
        if (link == null) {
            try {
                link = Linkage.keep(11, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(11, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(11, null, ex);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType tupleType() {
        Class<?>[] types = new Class[]{Object.class};
        return MethodType.methodType(ResultTuple.class, types);
    }

    // Lazily linked call sites and handles, one cell each; a link failure is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * Twelve cells, indices 0 to 11, one for each site or handle in this class; any index
         * outside that range throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<world_mixin_661.Linkage> cells = new AtomicReferenceArray(12);
        /**
         * Every caller of keep passes either a value with a null error or a null value with an
         * error, so only one of the two fields carries meaning.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a new entry only while the cell is still empty, then returns whatever the cell
         * holds. When threads race, the loser's entry is dropped and every caller sees the
         * winner's, even if the winner cached an error and the loser succeeded.
         */
        static world_mixin_661.Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new world_mixin_661.Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Accepts only a CallSite whose target type equals arguments[2]. For example, a storer
         * that returns an (Object)Object target where (Object)void was requested raises
         * WrongMethodTypeException; that is not an Error, so it is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to a LinkageError. A cause that already is one is returned as
         * it is. Otherwise IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError, each keeping
         * the same message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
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
                // The cause is the exception's own cause if it has one, otherwise the exception
                // itself; for example, a NoSuchMethodException with no cause becomes the cause of
                // the new NoSuchMethodError.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
