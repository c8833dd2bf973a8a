/*
 * Holds the static methods that strings_578 names for char16_vector, ds_char16_vector and
 * char16_string. The convert_to_json methods return their receiver unchanged. The write_as_json
 * methods pass the writer and the receiver to a write_string() call site, discard its result and
 * return the empty tuple. Each of the three write helpers links its own call site in its own cell,
 * but all three share one cached bootstrap handle.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@Debugger(value="LanvetraDebug")
@CodeType(value="Subsidiary")
public class strings_579 {
    /**
     * Returns self itself; no conversion is applied.
     */
    @SourceHash(value=-1526660628)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object char16_vector__convert_to_json(Object self) {
        return self;
    }

    @SourceHash(value=1044676220)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object ds_char16_vector__convert_to_json(Object self) {
        return self;
    }

    @SourceHash(value=888469050)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object char16_string__convert_to_json(Object self) {
        return self;
    }

    @SourceHash(value=-2031542557)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object char16_vector__write_as_json(Object self, Object writer) {
        // The writer is passed first and the string second. The site's result is discarded and
        // EMPTY_TUPLE is returned instead.
        strings_579.writeStringChar16Vector(writer, self);
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(value=-1004337293)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object ds_char16_vector__write_as_json(Object self, Object writer) {
        strings_579.writeStringDsChar16Vector(writer, self);
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(value=-137941583)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object char16_string__write_as_json(Object self, Object writer) {
        strings_579.writeStringChar16String(writer, self);
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Links cell 0 through the bootstrap handle cached in cell 1, with the name "write_string()"
     * and an (Object,Object)Object type. The two sibling helpers link cells 2 and 3 with the same
     * name and type but get separate call sites.
     */
    private static Object writeStringChar16Vector(Object writer, Object string) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(writeStringHandle(), MethodHandles.lookup(), "write_string()", writeStringType());
                linkage = Linkage.keep(0, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (Object)callSite.getTarget().invokeExact(writer, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up Invoker.tupleBootstrap once and caches it in cell 1. A failed lookup is cached as a
     * LinkageError, so every write helper that has not yet linked rethrows it.
     */
    private static MethodHandle writeStringHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", tupleBootstrapType()), null);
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
     * Lookup, name and type only, so the site calls pass no extra arguments.
     */
    private static MethodType tupleBootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
    }

    private static MethodType writeStringType() {
        return MethodType.methodType(Object.class, Object.class, Object.class);
    }

    /**
     * Same as writeStringChar16Vector, but its call site lives in cell 2.
     */
    private static Object writeStringDsChar16Vector(Object writer, Object string) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(writeStringHandle(), MethodHandles.lookup(), "write_string()", writeStringType());
                linkage = Linkage.keep(2, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (Object)callSite.getTarget().invokeExact(writer, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same as writeStringChar16Vector, but its call site lives in cell 3.
     */
    private static Object writeStringChar16String(Object writer, Object string) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                final Object site = Linkage.site(writeStringHandle(), MethodHandles.lookup(), "write_string()", writeStringType());
                linkage = Linkage.keep(3, site, null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            final CallSite callSite = (CallSite)linkage.get();
            return (Object)callSite.getTarget().invokeExact(writer, string);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and bootstrap handles, one cell each; the first result or error is kept.
    private static final class Linkage
    {
        /**
         * Indexed 0 to 3: the write helpers use 0, 2 and 3, and the bootstrap handle uses 1.
         */
        final static AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * Only the first entry stored in a slot is kept; every racing caller reads back and uses
         * that winner.
         */
        static Linkage keep(final int idx, final Object value, final LinkageError error) {
            Linkage.cells.compareAndSet(idx, null, new Linkage(value, error));
            return Linkage.cells.get(idx);
        }
        
        /**
         * A cached error is rethrown on every call, so linking is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * Returns a LinkageError cause as is; otherwise builds the error type that matches the
         * exception and chains the original cause, or the exception itself when it has no cause.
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
            // T is inferred as RuntimeException, which lets a checked throwable escape and lets
            // callers write throw before the call.
            throw (T)thrown;
        }
        
        /**
         * Checks that the bootstrap returned a CallSite whose target type equals arguments[2].
         * Those failures, and any other non-Error throwable, reach the caller as
         * BootstrapMethodError.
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
            // One slot for each index from 0 to 3 that the helpers use.
            cells = new AtomicReferenceArray<Linkage>(4);
        }
    }
}
