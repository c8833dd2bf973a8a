/*
 * Turns a bounding-box object into a JSON-style tuple: it fetches the global named by the strings
 * "krn" and "json_object", then calls "new_with()" with the symbols xmin, ymin, xmax and ymax,
 * each followed by the value of the same-named private method on the object. Each runtime call
 * goes through a private helper that links its call site on first use, using a bootstrap handle
 * from Invoker, GlobalAccessor or ConstantBuilder. Linked sites, bootstrap handles and linkage
 * errors live in the fourteen shared cells of Linkage, so later calls reuse whichever outcome was
 * stored first.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@Debugger(value = "LanvetraDebug")
@CodeType(value = "Subsidiary")
public class bounding_box_mixin_653 {
    /**
     * Entry point for the mixin's convert_to_json. self is passed unchanged to each of the four
     * coordinate accessors, and any exception raised by them or by new_with() reaches the caller
     * unwrapped through Linkage.pass.
     */
    @Debugger(value = "LanvetraDebug")
    @CodeType(value = "Method")
    @SourceHash(value = 1443654237)
    public static Object bounding_box_mixin__convert_to_json(Object self){
        // Java evaluates the nine arguments left to right, so on the first call the json_object
        // global is linked and fetched first, then each symbol before its value. The ResultTuple
        // cast throws ClassCastException if new_with() returns anything else.
        return (ResultTuple)siteNewWith(siteJsonObject(), siteSymbolXmin(), siteXmin(self), siteSymbolYmin(), siteYmin(self), siteSymbolXmax(), siteXmax(self), siteSymbolYmax(), siteYmax(self));
    }

    /**
     * Calls the new_with() site in cell 0 with the nine arguments in order. Its type from
     * bootstrapNewWithType must match exactly, because invokeExact rejects any other shape.
     */
    private static Object siteNewWith(final Object b0, final Object b1, final Object b2, final Object b3, final Object b4, final Object b5, final Object b6, final Object b7, final Object b8) {
        Linkage $LINK = Linkage.cells.get(0);
        // A null cell means no outcome is stored yet. After the first keep, either a call site or
        // a LinkageError is stored and this branch is skipped for good.
        if ($LINK == null) {
            try {
                // tupleBootstrap() may throw its own cached LinkageError, which the catch below
                // then stores in cell 0 as well.
                $LINK = Linkage.keep(0, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "new_with()", bootstrapNewWithType()), null);
            } catch (LinkageError $ERR) {
                // Storing the error makes every later call rethrow the same LinkageError instead
                // of retrying the link.
                $LINK = Linkage.keep(0, null, $ERR);
            }
        }
        try {
            // The (Object) cast is needed so invokeExact sees a return type of Object. A stored
            // LinkageError is thrown by get() here, inside the try, and pass rethrows it
            // unchanged.
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact(b0, b1, b2, b3, b4, b5, b6, b7, b8);
        } catch (Throwable $ERR) {
            // pass rethrows any Throwable, checked or not, without wrapping it. Its
            // RuntimeException return type lets this line be written as a throw.
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    /**
     * Looks up Invoker.tupleBootstrap once and caches the handle in cell 1. The handle must take a
     * Lookup, a name and a MethodType and return a CallSite, the shape that bootstrapType builds.
     */
    private static MethodHandle tupleBootstrap() {
        Linkage $LINK = Linkage.cells.get(1);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException $ERR) {
                // A missing or inaccessible method becomes the matching LinkageError through
                // failure, so get() can throw it as an unchecked error.
                $LINK = Linkage.keep(1, null, Linkage.failure($ERR));
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(1, null, $ERR);
            }
        }
        return (MethodHandle)$LINK.get();
    }

    /**
     * Shared by tupleBootstrap and privateBootstrap. The three parameters are what Linkage.site
     * passes ahead of any extra arguments.
     */
    private static MethodType bootstrapType() {
        final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Nine Objects in and one Object out, matching siteNewWith. Linkage.site rejects a site whose
     * target type differs.
     */
    private static MethodType bootstrapNewWithType() {
        final Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * The strings "krn" and "json_object" follow the call type as the two extra bootstrap
     * arguments declared by fetcherBootstrapType.
     */
    private static Object siteJsonObject() {
        Linkage $LINK = Linkage.cells.get(2);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(2, Linkage.site(fetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(), "krn", "json_object"), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(2, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact();
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    /**
     * Caches GlobalAccessor.bootstrapFetcher2 in cell 3. Its two trailing String parameters
     * receive the strings passed by siteJsonObject.
     */
    private static MethodHandle fetcherBootstrap() {
        Linkage $LINK = Linkage.cells.get(3);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(3, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetcherBootstrapType()), null);
            } catch (ReflectiveOperationException $ERR) {
                $LINK = Linkage.keep(3, null, Linkage.failure($ERR));
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(3, null, $ERR);
            }
        }
        return (MethodHandle)$LINK.get();
    }

    private static MethodType fetcherBootstrapType() {
        final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Used by the global fetch and the four symbol sites, none of which takes an argument.
     */
    private static MethodType noArgsType() {
        final Class<?>[] parameters = {};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Returns the symbol for "xmin" from cell 4. The other three symbol helpers differ only in
     * their cell index and string.
     */
    private static Object siteSymbolXmin() {
        Linkage $LINK = Linkage.cells.get(4);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(4, Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "symbol", noArgsType(), "xmin"), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(4, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact();
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    /**
     * Cached in cell 5 and shared by all four symbol sites. A lookup failure here therefore also
     * ends up stored in each of cells 4, 8, 10 and 12 when their first link attempts fail.
     */
    private static MethodHandle symbolBootstrap() {
        Linkage $LINK = Linkage.cells.get(5);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(5, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", symbolBootstrapType()), null);
            } catch (ReflectiveOperationException $ERR) {
                $LINK = Linkage.keep(5, null, Linkage.failure($ERR));
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(5, null, $ERR);
            }
        }
        return (MethodHandle)$LINK.get();
    }

    private static MethodType symbolBootstrapType() {
        final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Calls the private xmin method on b0 through cell 6. siteYmin, siteXmax and siteYmax have the
     * same shape, using cells 9, 11 and 13.
     */
    private static Object siteXmin(final Object b0) {
        Linkage $LINK = Linkage.cells.get(6);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(6, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "xmin", oneArgType()), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(6, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact(b0);
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    /**
     * Invoker.bootstrapPrivate is looked up once into cell 7. It takes no extra arguments, so each
     * coordinate site is told apart only by its name and oneArgType.
     */
    private static MethodHandle privateBootstrap() {
        Linkage $LINK = Linkage.cells.get(7);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(7, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
            } catch (ReflectiveOperationException $ERR) {
                $LINK = Linkage.keep(7, null, Linkage.failure($ERR));
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(7, null, $ERR);
            }
        }
        return (MethodHandle)$LINK.get();
    }

    private static MethodType oneArgType() {
        final Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Object siteSymbolYmin() {
        Linkage $LINK = Linkage.cells.get(8);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(8, Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "symbol", noArgsType(), "ymin"), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(8, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact();
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    private static Object siteYmin(final Object b0) {
        Linkage $LINK = Linkage.cells.get(9);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(9, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "ymin", oneArgType()), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(9, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact(b0);
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    private static Object siteSymbolXmax() {
        Linkage $LINK = Linkage.cells.get(10);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(10, Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "symbol", noArgsType(), "xmax"), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(10, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact();
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    private static Object siteXmax(final Object b0) {
        Linkage $LINK = Linkage.cells.get(11);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(11, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "xmax", oneArgType()), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(11, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact(b0);
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    private static Object siteSymbolYmax() {
        Linkage $LINK = Linkage.cells.get(12);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(12, Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "symbol", noArgsType(), "ymax"), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(12, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact();
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    private static Object siteYmax(final Object b0) {
        Linkage $LINK = Linkage.cells.get(13);
        if ($LINK == null) {
            try {
                $LINK = Linkage.keep(13, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "ymax", oneArgType()), null);
            } catch (LinkageError $ERR) {
                $LINK = Linkage.keep(13, null, $ERR);
            }
        }
        try {
            return (Object)((CallSite)$LINK.get()).getTarget().invokeExact(b0);
        } catch (Throwable $ERR) {
            throw Linkage.<RuntimeException>pass($ERR);
        }
    }

    // Lazily links each call site once and caches the result or the linkage error per cell.
    private static final class Linkage {
        /**
         * One slot for each index from 0 to 13 used above. A new site needs an unused index inside
         * this size, because get on an index past the end throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(14);

        /**
         * Runs the bootstrap with $ARGS as lookup, name, call type and any extra arguments. The
         * result must be a CallSite whose target type equals $ARGS[2]; otherwise
         * ClassCastException or WrongMethodTypeException is raised and then wrapped.
         */
        static Object site(final MethodHandle $BOOT, final Object... $ARGS) {
            try {
                final Object result = $BOOT.invokeWithArguments($ARGS);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals($ARGS[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error $ERR) {
                throw $ERR;
            } catch (Throwable $ERR) {
                throw new BootstrapMethodError($ERR);
            }
        }

        static Object constant(final MethodHandle $BOOT, final Object... $ARGS) {
            try {
                if ($BOOT.type().parameterCount() < 2 || $BOOT.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)$ARGS[2]).invoke($BOOT.invokeWithArguments($ARGS));
            } catch (Error $ERR) {
                throw $ERR;
            } catch (Throwable $ERR) {
                throw new BootstrapMethodError($ERR);
            }
        }

        /**
         * A LinkageError cause is returned as it is. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException become the matching error, and anything
         * else becomes IncompatibleClassChangeError. For example, a NoSuchMethodException with no
         * cause yields a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(final ReflectiveOperationException $ROE) {
            if ($ROE.getCause() instanceof LinkageError) {
                return (LinkageError)$ROE.getCause();
            }
            LinkageError $LE = new IncompatibleClassChangeError($ROE.getMessage());
            if ($ROE instanceof IllegalAccessException) {
                $LE = new IllegalAccessError($ROE.getMessage());
            }
            if ($ROE instanceof NoSuchMethodException) {
                $LE = new NoSuchMethodError($ROE.getMessage());
            }
            if ($ROE instanceof NoSuchFieldException) {
                $LE = new NoSuchFieldError($ROE.getMessage());
            }
            // Keeps the underlying cause when there is one and falls back to the exception itself,
            // so the original message and stack trace stay reachable.
            $LE.initCause($ROE.getCause() == null ? $ROE : $ROE.getCause());
            return $LE;
        }

        /**
         * The cast to T is erased at runtime, so $T is thrown as it is. The compiler infers T as
         * RuntimeException at each call, which lets checked exceptions leave methods that do not
         * declare them.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable $T) throws T {
            final Throwable tx = $T;
            throw (T)tx;
        }

        /**
         * Each keep call here stores either a non-null value with a null error, or a null value
         * with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty cell. When two threads link the same index at once,
         * the first stored outcome wins, both threads return it, and the other site or error is
         * dropped. A stored error is likewise never replaced by a later success.
         */
        static Linkage keep(final int x, final Object value, final LinkageError error) {
            cells.compareAndSet(x, null, new Linkage(value, error));
            return cells.get(x);
        }

        /**
         * Throws the same cached LinkageError object on every call, so a failed link fails the
         * same way each time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
    }
}
