/*
 * Holds the Java bodies for the eight JSON methods that date_time_623 registers on date,
 * date_time, ds_date and ds_time. Each convert_to_json() body returns its receiver unchanged. Each
 * write_as_json() body hands the receiver and the writer to a lazily linked call site:
 * write_date() for date and ds_date, write_date_time() for date_time and ds_time. All four sites
 * come from one Invoker.tupleBootstrap handle and are cached, together with any link failure, in
 * the private Linkage cells.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * No instances or fields are needed, since every method is static and receives the Lanvetra
 * receiver as _self.
 */
@Debugger(value="LanvetraDebug")
@CodeType(value="Subsidiary")
public class date_time_624 {
    /**
     * Returns _self unchanged; the other three convert_to_json bodies do the same, so none of the
     * four types is turned into another object.
     */
    @SourceHash(value=-1259386221)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object date__convert_to_json(Object _self) {
        return _self;
    }

    /**
     * Reverses the argument order: the writer goes first and the date second into the write_date()
     * site, and that site's result becomes this method's result.
     */
    @SourceHash(value=-608224335)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object date__write_as_json(Object _self, Object a_writer) {
        return date_time_624.writeDate(a_writer, _self);
    }

    @SourceHash(value=-441546909)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object date_time__convert_to_json(Object _self) {
        return _self;
    }

    /**
     * Uses write_date_time() rather than write_date(), through the site in cell 2.
     */
    @SourceHash(value=412303437)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object date_time__write_as_json(Object _self, Object a_writer) {
        return date_time_624.writeDateTime(a_writer, _self);
    }

    @SourceHash(value=281177091)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object ds_date__convert_to_json(Object _self) {
        return _self;
    }

    /**
     * Uses the same write_date() selector as date__write_as_json but through its own cell 3, so
     * the ds_date call site links and caches independently of the date one.
     */
    @SourceHash(value=24294465)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object ds_date__write_as_json(Object _self, Object a_writer) {
        return date_time_624.writeDateForDsDate(a_writer, _self);
    }

    @SourceHash(value=-1975156766)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object ds_time__convert_to_json(Object _self) {
        return _self;
    }

    /**
     * Shares the write_date_time() selector with date_time__write_as_json but links its own site
     * in cell 4.
     */
    @SourceHash(value=1364229324)
    @Debugger(value="LanvetraDebug")
    @CodeType(value="Method")
    public static Object ds_time__write_as_json(Object _self, Object a_writer) {
        return date_time_624.writeDateTimeForDsTime(a_writer, _self);
    }

    /**
     * Cell 0: on first use this links a site named "write_date()" of type (Object, Object)Object
     * through the Invoker bootstrap. Afterwards the cached site is invoked directly, and a cached
     * link error is rethrown on every call.
     */
    private static Object writeDate(Object writer, Object value) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // A LinkageError from invokerHandle() or from site() is caught and cached in this
                // cell, so either failure sticks to this site.
                linkage = Linkage.keep(0, Linkage.site(date_time_624.invokerHandle(), MethodHandles.lookup(), "write_date()", date_time_624.writerType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            // invokeExact requires the call to be exactly (Object, Object)Object, the writerType()
            // that site() has checked the target against.
            return callSite.getTarget().invokeExact(writer, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 1 holds Invoker.tupleBootstrap, looked up once and shared by all four write sites; a
     * reflective failure is converted to a LinkageError by failure() so it can be cached.
     */
    private static MethodHandle invokerHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", date_time_624.invokerBootstrapType()), null);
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
     * The bootstrap takes no extra static arguments, which is why the write sites pass only the
     * lookup, name and type.
     */
    private static MethodType invokerBootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Site type of every write call: two Objects in, one Object out.
     */
    private static MethodType writerType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Object writeDateTime(Object writer, Object value) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(date_time_624.invokerHandle(), MethodHandles.lookup(), "write_date_time()", date_time_624.writerType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(2, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return callSite.getTarget().invokeExact(writer, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object writeDateForDsDate(Object writer, Object value) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(date_time_624.invokerHandle(), MethodHandles.lookup(), "write_date()", date_time_624.writerType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(3, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return callSite.getTarget().invokeExact(writer, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object writeDateTimeForDsTime(Object writer, Object value) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(date_time_624.invokerHandle(), MethodHandles.lookup(), "write_date_time()", date_time_624.writerType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(4, null, linkageError);
            }
        }
        try {
            CallSite callSite = (CallSite)linkage.get();
            return callSite.getTarget().invokeExact(writer, value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Lazily linked call sites and handles, one cell each; a link failure is kept and rethrown on use.
    private static final class Linkage {
        /**
         * Five slots, indices 0 to 4, one per accessor in this class; they are separate from
         * date_time_623's cells because each class has its own Linkage.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(5);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first writer wins: a later compareAndSet on a filled slot fails, and the caller gets
         * the stored Linkage back.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Rejects a bootstrap result that is not a CallSite or whose target type differs from
         * arguments[2]; those rejections and any other non-Error throwable come out as
         * BootstrapMethodError.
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
         * For example, an IllegalAccessException with no cause becomes an IllegalAccessError with
         * the same message and the exception itself as its cause.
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
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        /**
         * Rethrows the throwable as it is, checked or not, through an erased cast; callers write
         * throw pass(...) only to end the path for the compiler.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }

}
