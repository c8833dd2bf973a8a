/*
 * Runs one-time setup for JSON support on three string types. execute() first stores a source-file
 * string and a package value through dynamic call sites, then calls createMethod six times, each
 * naming a static method of strings_579, and returns the last result wrapped by a tuple-building
 * call site. Each call site and bootstrap handle is linked on first use and cached in its own cell
 * of Linkage.cells, so later calls reuse it. A helper that links a call site first gets its
 * bootstrap handle from a second helper with its own cell. A link failure is cached as well and
 * rethrown on every later call.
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
 * Instances hold no state of their own; all cached linkage lives in the static Linkage.cells.
 * Every instance shares it, so a second run of execute() reuses the sites linked by the first.
 */
@Debugger(value="LanvetraDebug")
@CodeType(value="Primary")
public class strings_578
implements ExecutableLanvetra {
    @Debugger(value="LanvetraDebug")
    @CodeType(value="EmptyConstructor")
    public strings_578() {
    }

    public void preload() {
        Class<strings_579> clazz = strings_579.class;
    }

    /**
     * On the first call, links cell 0 by running the storer bootstrap with the name
     * "!source_file!", a (Object)void type and the extra string "sw", then invokes the site's
     * target with value. A LinkageError from linking is cached in cell 0, so every later call
     * rethrows it without trying again.
     */
    private static void setSourceFile(Object value) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(storeBootstrapHandle(), MethodHandles.lookup(), "!source_file!", objectToVoidType(), "sw");
                linkage = Linkage.keep(0, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // get() throws a cached error here, inside the try, so that error leaves through
            // Linkage.pass just like a failure of the target itself.
            final CallSite callSite = (CallSite)linkage.get();
            callSite.getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in cell 1. A reflective
     * failure is turned into a LinkageError by Linkage.failure and cached, so a missing method
     * fails the same way every time. Used by setSourceFile and setCurrentPackage.
     */
    private static MethodHandle storeBootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", storeBootstrapType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(1, null, Linkage.failure(exception));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * The bootstrap shape is lookup, call-site name, call-site type and one extra String.
     * stringBootstrapHandle looks up its bootstrap with this same shape.
     */
    private static MethodType storeBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
    }

    private static MethodType objectToVoidType() {
        return MethodType.methodType(Void.TYPE, Object.class);
    }

    /**
     * Links cell 2 through the string bootstrap, with a fixed path string as the extra argument,
     * and returns what the target gives with no arguments. execute() passes the result straight to
     * setSourceFile.
     */
    private static Object sourceString() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/strings.lanvetra");
                linkage = Linkage.keep(2, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (Object)callSite.getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cached in cell 3 and used by both sourceString and packageName; their sites differ only in
     * the extra string argument.
     */
    private static MethodHandle stringBootstrapHandle() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", storeBootstrapType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(3, null, Linkage.failure(exception));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType noArgObjectType() {
        return MethodType.methodType(Object.class, new Class[0]);
    }

    /**
     * Follows the same pattern as setSourceFile, but on cell 4 with the name "!current_package!".
     * The two sites are linked separately even though they share one bootstrap handle.
     */
    private static void setCurrentPackage(Object value) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(storeBootstrapHandle(), MethodHandles.lookup(), "!current_package!", objectToVoidType(), "sw");
                linkage = Linkage.keep(4, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            callSite.getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 5 through ProcInvoker.bootstrap with the name "()", an (Object,Object)Object type
     * and no extra arguments, then invokes the target with procedure first and argument second. In
     * execute() the procedure is the result of fetchPackage and the argument is the result of
     * packageName.
     */
    private static Object procCall(Object procedure, Object argument) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(procBootstrapHandle(), MethodHandles.lookup(), "()", binaryObjectType());
                linkage = Linkage.keep(5, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (Object)callSite.getTarget().invokeExact(procedure, argument);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cached in cell 6 and looked up with the three-parameter shape from bootstrapType3, which has
     * no slot for an extra String.
     */
    private static MethodHandle procBootstrapHandle() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType3()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(6, null, Linkage.failure(exception));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Lookup, name and type only; used for both the ProcInvoker and the TupleBuilder bootstrap.
     */
    private static MethodType bootstrapType3() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
    }

    private static MethodType binaryObjectType() {
        return MethodType.methodType(Object.class, Object.class, Object.class);
    }

    /**
     * Links cell 7 with the name "fetchGlobal2" and two extra strings, "sw" and "package", which
     * fill the two trailing String parameters of fetchBootstrapType. Returns the target's result
     * with no arguments.
     */
    private static Object fetchPackage() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(fetchBootstrapHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package");
                linkage = Linkage.keep(7, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (Object)callSite.getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cached in cell 8. bootstrapFetcher2 is looked up by exact type, so a bootstrap with a
     * different parameter list fails here: the NoSuchMethodException becomes a NoSuchMethodError.
     */
    private static MethodHandle fetchBootstrapHandle() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetchBootstrapType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(8, null, Linkage.failure(exception));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType fetchBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class);
    }

    /**
     * Works like sourceString but on cell 9, with "sw" as the extra string. Its result is the
     * argument that procCall passes along with the fetched package value.
     */
    private static Object packageName() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "sw");
                linkage = Linkage.keep(9, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (Object)callSite.getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 10 through TupleBuilder.bootstrap with the name "tb" and an (Object)ResultTuple
     * type. The ResultTuple cast on the invokeExact call makes the call's type match the site type
     * that Linkage.site already checked.
     */
    private static ResultTuple tupleBuild(Object value) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "tb", objectToTupleType());
                linkage = Linkage.keep(10, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (ResultTuple)callSite.getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle tupleBootstrapHandle() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapType3()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(11, null, Linkage.failure(exception));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType objectToTupleType() {
        return MethodType.methodType(ResultTuple.class, Object.class);
    }

    /**
     * Both store calls run before any createMethod call, so if either one throws, no method is
     * created. Java evaluates fetchPackage() before packageName(), so on the first run cell 7 is
     * linked before cell 9. Only the sixth createMethod result is returned, wrapped by tupleBuild;
     * the first five are dropped.
     */
    @Debugger(value="LanvetraDebug")
    @CodeType(value="TopLevel")
    public Object execute() {
        setSourceFile(sourceString());
        setCurrentPackage(procCall(fetchPackage(), packageName()));
        // Each call passes a receiver name, a method name, the class holding the implementation,
        // the static method's name and two counts. The counts are 1 for convert_to_json, matching
        // that method's single self parameter, and 2 for write_as_json, matching self and writer.
        LanvetraObjectUtils.createMethod("char16_vector", "convert_to_json()", strings_579.class, "char16_vector__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("ds_char16_vector", "convert_to_json()", strings_579.class, "ds_char16_vector__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("char16_string", "convert_to_json()", strings_579.class, "char16_string__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("char16_vector", "write_as_json()", strings_579.class, "char16_vector__write_as_json", 2, 2);
        LanvetraObjectUtils.createMethod("ds_char16_vector", "write_as_json()", strings_579.class, "ds_char16_vector__write_as_json", 2, 2);
        return tupleBuild(LanvetraObjectUtils.createMethod("char16_string", "write_as_json()", strings_579.class, "char16_string__write_as_json", 2, 2));
    }

    // Lazily linked call sites and bootstrap handles, one cell each; the first result or error is kept.
    private static final class Linkage
    {
        /**
         * Holds one slot per helper above, indexed 0 to 11. A slot stays null until its helper
         * first runs, and once set it is never replaced.
         */
        final static AtomicReferenceArray<Linkage> cells;
        /**
         * get() returns value only when error is null, so a cached error hides any value.
         */
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet stores the new entry only while the slot is still null, and the slot is
         * then read back. If two threads link the same site at once, both use whichever entry
         * landed first and the other call site or error is discarded.
         */
        static Linkage keep(final int idx, final Object value, final LinkageError error) {
            Linkage.cells.compareAndSet(idx, null, new Linkage(value, error));
            return Linkage.cells.get(idx);
        }
        
        /**
         * Throws the same cached error object on every call, so a failed link is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * A LinkageError cause is returned as is. Otherwise the default
         * IncompatibleClassChangeError is swapped for the matching error type, and its cause is
         * set to the exception's cause, or to the exception itself when that cause is null. For
         * example, a NoSuchMethodException with no cause becomes a NoSuchMethodError with the same
         * message, whose cause is that exception.
         */
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                error = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(ex.getMessage());
            }
            error.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return error;
        }
        
        // Rethrows any throwable unchecked.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            // Java infers T as RuntimeException at each call, so a checked throwable escapes with
            // no throws clause. The RuntimeException return type lets callers write throw
            // Linkage.pass(...) so the compiler sees that the branch ends.
            throw (T)thrown;
        }
        
        /**
         * Arguments go to the bootstrap in order, so arguments[2] is the call-site MethodType that
         * every helper passes. The built site's target must have exactly that type, and that is
         * what lets the helpers use invokeExact. A non-CallSite result or a type mismatch is
         * thrown inside the try, so it reaches the caller wrapped in BootstrapMethodError, as does
         * any other non-Error throwable; Errors pass through unchanged.
         */
        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                final Object made = bootstrap.invokeWithArguments(arguments);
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
        
        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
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
        
        static {
            // Twelve slots, one for each index from 0 to 11 that the helpers use; each helper must
            // keep a distinct index below the array length.
            cells = new AtomicReferenceArray<Linkage>(12);
        }
    }
}
