/*
 * Runs as a top-level unit that records its source path and current package, then registers eight
 * Lanvetra methods: convert_to_json() and write_as_json() for date, date_time, ds_date and
 * ds_time, each bound to a static method in date_time_624. execute first stores the source-path
 * string. It then fetches the global package procedure, calls it with the string "sw", and stores
 * the result as the current package, all before any registration runs. Every runtime call goes
 * through a private accessor. On first use the accessor links a bootstrap-built CallSite, then
 * caches that site or its link failure in its own slot of the shared Linkage.cells array.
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
 * Instances hold no state; all linkage lives in static cells, so every instance shares the same
 * linked call sites.
 */
@Debugger(value="LanvetraDebug")
@CodeType(value="Primary")
public class date_time_623
implements ExecutableLanvetra {
    @Debugger(value="LanvetraDebug")
    @CodeType(value="EmptyConstructor")
    public date_time_623() {
    }

    /**
     * Returns a ResultTuple wrapping only the value of the last createMethod call; the results of
     * the other seven registrations are discarded. A failure in any linked call propagates
     * unwrapped through Linkage.pass and stops every step after it.
     */
    @Override
    @Debugger(value="LanvetraDebug")
    @CodeType(value="TopLevel")
    public Object execute() {
        // The argument is evaluated first, so the source-path constant site (cell 2) links before
        // the store site (cell 0).
        date_time_623.storeSourceFile(date_time_623.sourceFileName());
        // Inner calls run innermost first: fetchPackage gets the global package procedure,
        // packageName yields the string "sw", invoke applies the first to the second, and the
        // result is stored as the current package.
        date_time_623.storeCurrentPackage(date_time_623.invoke(date_time_623.fetchPackage(), date_time_623.packageName()));
        // Each registration maps an exemplar and Lanvetra method name to a static method in
        // date_time_624; the two trailing numbers are the argument counts that static method
        // takes, self included.
        LanvetraObjectUtils.createMethod("date", "convert_to_json()", date_time_624.class, "date__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("date", "write_as_json()", date_time_624.class, "date__write_as_json", 2, 2);
        LanvetraObjectUtils.createMethod("date_time", "convert_to_json()", date_time_624.class, "date_time__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("date_time", "write_as_json()", date_time_624.class, "date_time__write_as_json", 2, 2);
        LanvetraObjectUtils.createMethod("ds_date", "convert_to_json()", date_time_624.class, "ds_date__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("ds_date", "write_as_json()", date_time_624.class, "ds_date__write_as_json", 2, 2);
        LanvetraObjectUtils.createMethod("ds_time", "convert_to_json()", date_time_624.class, "ds_time__convert_to_json", 1, 1);
        return date_time_623.buildTuple(LanvetraObjectUtils.createMethod("ds_time", "write_as_json()", date_time_624.class, "ds_time__write_as_json", 2, 2));
    }

    public void preload() {
        // Referencing the class makes sure the method holder is loaded.
        Class loaded = date_time_624.class;
    }

    /**
     * Pattern shared by every site accessor: read the cell; if it is empty, build the call site
     * from its bootstrap handle and cache it, or cache the LinkageError instead; then get() either
     * returns the site or rethrows the kept error. This site is linked with the name
     * "!source_file!", type (Object)void and the extra argument "sw".
     */
    private static void storeSourceFile(Object value) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // A LinkageError rethrown by storerHandle() from its own cell is caught here too
                // and cached in this cell as well; Errors that are not LinkageErrors propagate
                // without being cached.
                linkage = Linkage.keep(0, Linkage.site(date_time_623.storerHandle(), MethodHandles.lookup(), "!source_file!", date_time_623.voidObjectType(), "sw"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            // invokeExact needs the static call shape to match the linked type exactly, here one
            // Object argument and a void result, which site() has already checked against
            // voidObjectType().
            callSite.getTarget().invokeExact(value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves DynamicAccessor.bootstrapStorer as a static handle of storerType(), cached in cell
     * 1 and shared by both store sites (cells 0 and 4). A lookup failure is turned into a
     * LinkageError by failure() so it can be cached like any other.
     */
    private static MethodHandle storerHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", date_time_623.storerType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(1, null, Linkage.failure(exception));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Shape (Lookup, String name, MethodType, String) returning CallSite; both the storer and the
     * string-constant bootstrap are looked up with it, so it must match both of their signatures.
     */
    private static MethodType storerType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (Object)void is the call-site type for both stores; the bootstrap must return a site with
     * exactly this type or site() rejects it.
     */
    private static MethodType voidObjectType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Returns the source path as a Lanvetra string constant, built once by the string bootstrap and
     * then served from the call site.
     */
    private static Object sourceFileName() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(date_time_623.stringConstantHandle(), MethodHandles.lookup(), "string", date_time_623.noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/date_time.lanvetra"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return callSite.getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 3 holds ConstantBuilder.stringBootstrap, shared by the two string-constant sites: the
     * source path in cell 2 and "sw" in cell 9.
     */
    private static MethodHandle stringConstantHandle() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", date_time_623.storerType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(3, null, Linkage.failure(exception));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * () returning Object: the site type for the string constants and the global fetch, none of
     * which take call arguments.
     */
    private static MethodType noArgObjectType() {
        Class<?>[] parameters = new Class<?>[]{};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Works like storeSourceFile but is linked with the name "!current_package!" in cell 4,
     * reusing the storer handle from cell 1.
     */
    private static void storeCurrentPackage(Object value) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(date_time_623.storerHandle(), MethodHandles.lookup(), "!current_package!", date_time_623.voidObjectType(), "sw"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            callSite.getTarget().invokeExact(value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Calls a Lanvetra procedure with one argument through a linked "()" call site; execute uses it
     * only to look up the package.
     */
    private static Object invoke(Object procedure, Object argument) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                // Linked with the bare name "()" and type (Object, Object)Object, with no extra
                // bootstrap argument; execute passes the fetched global first and "sw" second.
                linkage = Linkage.keep(5, Linkage.site(date_time_623.procInvokerHandle(), MethodHandles.lookup(), "()", date_time_623.twoArgObjectType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(5, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return callSite.getTarget().invokeExact(procedure, argument);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Looks up ProcInvoker.bootstrap with the three-argument bootstrap shape and caches it in cell
     * 6.
     */
    private static MethodHandle procInvokerHandle() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", date_time_623.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(6, null, Linkage.failure(exception));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(6, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Bootstrap shape without extra static arguments, (Lookup, String, MethodType) to CallSite,
     * used for both ProcInvoker and TupleBuilder.
     */
    private static MethodType procBootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType twoArgObjectType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Links a global-read site named "fetchGlobal2" with the two extra arguments "sw" and
     * "package" in cell 7, then returns whatever that site yields on each call.
     */
    private static Object fetchPackage() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(date_time_623.globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", date_time_623.noArgObjectType(), "sw", "package"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(7, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return callSite.getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 8 holds GlobalAccessor.bootstrapFetcher2, which takes the two trailing String arguments
     * declared by globalFetcherType().
     */
    private static MethodHandle globalFetcherHandle() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", date_time_623.globalFetcherType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(8, null, Linkage.failure(exception));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(8, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    private static MethodType globalFetcherType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Cell 9 holds the string constant "sw", built by the same string bootstrap as the source
     * path.
     */
    private static Object packageName() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(date_time_623.stringConstantHandle(), MethodHandles.lookup(), "string", date_time_623.noArgObjectType(), "sw"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(9, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return callSite.getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Wraps one value in a ResultTuple through the TupleBuilder site "tb" in cell 10; the cast to
     * ResultTuple is required so that the invokeExact call shape matches tupleType().
     */
    private static ResultTuple buildTuple(Object value) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(date_time_623.tupleHandle(), MethodHandles.lookup(), "tb", date_time_623.tupleType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(10, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return (ResultTuple)callSite.getTarget().invokeExact(value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle tupleHandle() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", date_time_623.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException exception) {
                linkage = Linkage.keep(11, null, Linkage.failure(exception));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(11, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * site() compares against this exact type, so changing the return class here without also
     * changing the cast in buildTuple makes the call fail.
     */
    private static MethodType tupleType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(ResultTuple.class, parameters);
    }

    // Lazily linked call sites and handles, one cell each; a link failure is kept and rethrown on use.
    private static final class Linkage {
        /**
         * Twelve slots, indices 0 to 11, each owned by exactly one accessor above. A new accessor
         * needs an unused index and a larger array; sharing an index would hand one site's linkage
         * to another.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);
        /**
         * Holds the linked CallSite or MethodHandle; every error-carrying Linkage built here has
         * null in this field.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs this result only if the slot is still empty, then reads the slot
         * back. When two threads link the same cell at once, both end up using whichever Linkage
         * landed first, and the other freshly built one is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached error is rethrown on every use, so a failed link is never retried while the
         * class stays loaded.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap with (lookup, name, type, extras...) and accepts the result only if
         * it is a CallSite whose target type equals arguments[2], the requested MethodType. The
         * ClassCastException and WrongMethodTypeException thrown here are not Errors, so the
         * second catch wraps them in BootstrapMethodError, as it does any other non-Error
         * throwable; Errors pass through unchanged.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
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

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup exception to the matching LinkageError so it fits the error
         * slot. A LinkageError cause is returned as it is; otherwise IllegalAccessException
         * becomes IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
         * IncompatibleClassChangeError. For example, a NoSuchMethodException with no cause yields
         * a NoSuchMethodError carrying its message.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            IncompatibleClassChangeError incompatibleClassChangeError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                incompatibleClassChangeError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                incompatibleClassChangeError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                incompatibleClassChangeError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The cause is the underlying cause when there is one, else the reflective exception
            // itself, so the original lookup trace is kept.
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        /**
         * Generic rethrow: the cast to T is erased, so the throwable leaves unchanged even when it
         * is a checked exception. The RuntimeException return type is never produced; it only lets
         * callers write throw Linkage.pass(...) so the compiler sees the path end, without each
         * accessor declaring throws Throwable for invokeExact.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }

}
