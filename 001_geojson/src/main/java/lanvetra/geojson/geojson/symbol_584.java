/*
 * Implements symbol.convert_to_json() as a static method that passes its receiver to a
 * "write_string" call site and returns that site's result. The site is linked on the first call
 * through Invoker.tupleBootstrapPrivate. The site and its bootstrap handle are cached in the
 * two-slot Linkage.cells array. A linking failure is cached too and rethrown on every later call.
 * Linkage here follows the same keep, site, failure and pass rules as in symbol_583.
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

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class symbol_584
{
	/**
	 * The Lanvetra method symbol.convert_to_json(). _self is the receiver symbol.
	 */
	@SourceHash(-37587758)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object symbol__convert_to_json(final Object _self)
    {
        // The JSON form of a symbol is its string form
        return writeString(_self);
    }

    private static final class Linkage {
        /**
         * Slot 0 holds the write_string site and slot 1 holds the bootstrap handle; the array size
         * must cover both indexes.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first entry stored in an empty slot is kept, so racing threads all get the same
         * site or the same error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A cached LinkageError is thrown again here on each call instead of relinking.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Accepts the bootstrap result only if it is a CallSite whose target type equals
         * arguments[2], the requested type. That check is what keeps the invokeExact call in
         * writeString from failing on a type mismatch.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                MethodType target = ((CallSite) made).getTarget().type();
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
         * Maps a NoSuchMethodException, NoSuchFieldException or IllegalAccessException to the
         * matching Error and anything else to IncompatibleClassChangeError. The original cause, or
         * the exception itself, is attached as the cause.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError) reflectiveOperationException.getCause();
            }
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
            error.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable unwrapped through an erased cast; callers write throw pass(...)
         * so the compiler sees the path end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Slot 0: the site is named "write_string" and typed (Object)Object, so its target takes the
     * receiver symbol and returns the JSON value.
     */
    private static Object writeString(Object arg0) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "write_string", objectToObjectType()), null);
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            // Errors from the target, checked or not, reach the method's caller unchanged.
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }

    /**
     * Slot 1: the Invoker.tupleBootstrapPrivate handle; a failed lookup is turned into a
     * LinkageError by failure and cached.
     */
    private static MethodHandle tupleBootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", invokerBootstrapType()), null);
            } catch (java.lang.ReflectiveOperationException exception) {
                linked = Linkage.keep(1, null, Linkage.failure(exception));
            } catch (LinkageError linkageError) {
                linked = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The standard lookup, name and type parameters with no extra constants, returning CallSite.
     */
    private static MethodType invokerBootstrapType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            MethodHandles.Lookup.class,
            String.class,
            MethodType.class
        };
        return MethodType.methodType(CallSite.class, parameterTypes);
    }

    /**
     * The exact target type site checks for the write_string site.
     */
    private static MethodType objectToObjectType() {
        Class<?>[] parameterTypes = new Class<?>[] {
            Object.class
        };
        return MethodType.methodType(Object.class, parameterTypes);
    }

}
