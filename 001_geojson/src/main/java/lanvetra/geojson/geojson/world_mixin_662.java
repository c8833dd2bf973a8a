/*
 * Supplies three static Lanvetra method bodies. Each takes the receiver as _self and returns its
 * result cast to ResultTuple; world_mixin_661 passes this class to createMethod. Two bodies call
 * int!convert_to_json() on the receiver through private tuple call sites. The third fetches the
 * global json_world and calls its new_from_world() with the receiver. Every site and bootstrap
 * handle is linked on first use and cached, along with any link failure, in a cell of the nested
 * Linkage table; the keep, site, failure and pass helpers work as in world_mixin_661.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Has only static members and no instance state; the one cells table is shared by all three method
 * bodies.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class world_mixin_662 {
    /**
     * Forwards to int!convert_to_json() on the receiver through cell 0. The cast throws
     * ClassCastException if the site returns anything other than a ResultTuple.
     */
    @SourceHash(-697153180)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object int_world__convert_to_json(Object _self) {
        return (ResultTuple) callIntConvert(_self);
    }

    /**
     * Makes the same call as the method above but through its own site in cell 2, so each method
     * links on its own, though both use the private bootstrap in cell 1.
     */
    @SourceHash(-1499324360)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object world_mixin__convert_to_json(Object _self) {
        return (ResultTuple) callIntConvertJson(_self);
    }

    /**
     * Fetches the global json_world first (cell 5), then calls new_from_world() on it with the
     * receiver as its only argument (cell 3).
     */
    @SourceHash(-37395918)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object world_mixin__int_convert_to_json(Object _self) {
        return (ResultTuple) newFromWorld(jsonWorldGlobal(), _self);
    }

    /**
     * The site name int!convert_to_json() is passed to Invoker.tupleBootstrapPrivate, whereas
     * new_from_world() is linked with Invoker.tupleBootstrap.
     */
    private static Object callIntConvert(Object receiver) {
        Linkage link = Linkage.cells.get(0);
        if (link == null) {
            try {
                link = Linkage.keep(0, Linkage.site(privateTupleHandle(), MethodHandles.lookup(), "int!convert_to_json()", objectToObjectType()), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(0, null, ex);
            }
        }
        try {
            return ((CallSite) link.get()).getTarget().invokeExact(receiver);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cached once in cell 1 and shared by cells 0 and 2, so a failed lookup here makes both
     * convert methods throw the same error on every call.
     */
    private static MethodHandle privateTupleHandle() {
        Linkage link = Linkage.cells.get(1);
        if (link == null) {
            try {
                link = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(1, null, ex);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType objectToObjectType() {
        Class<?>[] types = new Class[]{Object.class};
        return MethodType.methodType(Object.class, types);
    }

    private static Object callIntConvertJson(Object receiver) {
        Linkage link = Linkage.cells.get(2);
        if (link == null) {
            try {
                link = Linkage.keep(2, Linkage.site(privateTupleHandle(), MethodHandles.lookup(), "int!convert_to_json()", objectToObjectType()), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(2, null, ex);
            }
        }
        try {
            return ((CallSite) link.get()).getTarget().invokeExact(receiver);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * The receiver comes first and the world second, giving the (Object, Object)Object type that
     * twoObjectType declares; a different argument count or type would make invokeExact throw
     * WrongMethodTypeException.
     */
    private static Object newFromWorld(Object receiver, Object world) {
        Linkage link = Linkage.cells.get(3);
        if (link == null) {
            try {
                link = Linkage.keep(3, Linkage.site(tupleHandle(), MethodHandles.lookup(), "new_from_world()", twoObjectType()), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(3, null, ex);
            }
        }
        try {
            return ((CallSite) link.get()).getTarget().invokeExact(receiver, world);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle tupleHandle() {
        Linkage link = Linkage.cells.get(4);
        if (link == null) {
            try {
                link = Linkage.keep(4, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(4, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(4, null, ex);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType twoObjectType() {
        Class<?>[] types = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Linked with the extra strings "krn" and "json_world"; the target takes no arguments and
     * returns Object.
     */
    private static Object jsonWorldGlobal() {
        Linkage link = Linkage.cells.get(5);
        if (link == null) {
            try {
                link = Linkage.keep(5, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "krn", "json_world"), null);
            } catch (LinkageError ex) {
                link = Linkage.keep(5, null, ex);
            }
        }
        try {
            return ((CallSite) link.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Caches GlobalAccessor.bootstrapFetcher2 in cell 6; the lookup succeeds only with the two
     * extra String parameters of globalBootstrapType.
     */
    private static MethodHandle globalFetcherHandle() {
        Linkage link = Linkage.cells.get(6);
        if (link == null) {
            try {
                link = Linkage.keep(6, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                link = Linkage.keep(6, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                link = Linkage.keep(6, null, ex);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType globalBootstrapType() {
        Class<?>[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, types);
    }

    private static MethodType noArgType() {
        Class<?>[] types = new Class[0];
        return MethodType.methodType(Object.class, types);
    }

    // Lazily linked call sites and handles, one cell each; a link failure is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * Seven cells, indices 0 to 6, each used by exactly one site or handle in this class.
         */
        static final AtomicReferenceArray<world_mixin_662.Linkage> cells = new AtomicReferenceArray(7);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first entry wins through compareAndSet; a racing thread's entry is dropped, and that
         * thread returns the stored one.
         */
        static world_mixin_662.Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new world_mixin_662.Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * On a failed cell, every call rethrows the same cached error object.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Rejects a bootstrap result that is not a CallSite, or whose target type differs from
         * arguments[2], the requested type. Such failures, and any throwable that is not an Error,
         * become BootstrapMethodError, so the callers' LinkageError catch caches them.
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
         * Returns a cause that is already a LinkageError unchanged. Otherwise it builds the
         * LinkageError that matches the exception kind, falling back to
         * IncompatibleClassChangeError, and sets the cause.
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
