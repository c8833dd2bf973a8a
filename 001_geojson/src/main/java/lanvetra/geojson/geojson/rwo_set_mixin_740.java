/*
 * Holds the static bodies that rwo_set_mixin_739 registers for convert_to_json on rwo_set,
 * composite_rwo_set and rwo_set_mixin. Each of these three entry points forwards its receiver to
 * an int!convert_to_json() call site linked through Invoker.tupleBootstrapPrivate, and each has a
 * site of its own. The int_convert_to_json method fetches the json_feature_collection global and
 * sends it new_from_collection() with the receiver as the argument, linked through
 * Invoker.tupleBootstrap. Each site is linked on first use and cached, together with any link
 * error, in a slot of Linkage.cells.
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
 * Has no instance state: every member is static, and all linked sites live in the eight
 * Linkage.cells slots.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public  class rwo_set_mixin_740 {

/**
 * Forwards rwo_set to int!convert_to_json() through the site in cell 0. The result is cast to
 * ResultTuple, so a non-null result of another type raises ClassCastException here, while null
 * passes through.
 */
@SourceHash(-1803011951)
@Debugger("LanvetraDebug")
@CodeType("Method")
 public static Object rwo_set__convert_to_json(Object rwo_set)
{
        return (ResultTuple) convertToJsonSite(rwo_set);
    }

/**
 * Forwards the same way as rwo_set__convert_to_json but through its own site in cell 2, so the two
 * receivers never share linkage state.
 */
@SourceHash(-501930279)
@Debugger("LanvetraDebug")
@CodeType("Method")
 public static Object composite_rwo_set__convert_to_json(Object composite_rwo_set)
{
        return (ResultTuple) compositeConvertToJsonSite(composite_rwo_set);
    }

/**
 * A third copy of the forwarding, through the site in cell 3.
 */
@SourceHash(-138814637)
@Debugger("LanvetraDebug")
@CodeType("Method")
 public static Object rwo_set_mixin__convert_to_json(Object _self)
{
        return (ResultTuple) mixinConvertToJsonSite(_self);
    }

/**
 * jsonFeatureCollectionGlobal() runs first. Then new_from_collection() is sent to the fetched
 * global with _self as its single argument, and the reply is cast to ResultTuple.
 */
@SourceHash(1387203692)
@Debugger("LanvetraDebug")
@CodeType("Method")
 public static Object rwo_set_mixin__int_convert_to_json(Object _self)
{
        return (ResultTuple) newFromCollectionSite(jsonFeatureCollectionGlobal(),
                                                 _self);
        }
    /**
     * Links int!convert_to_json() with type (Object)Object on first use and caches the CallSite,
     * or the LinkageError, in cell 0. Later calls only read the slot and invokeExact the target
     * with the receiver.
     */
    private static Object convertToJsonSite(Object _self) {
        Linkage linkage = Linkage.cells.get(0);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(
                   invokerPrivateHandle(),
                   MethodHandles.lookup(),
                   "int!convert_to_json()",
                   objectToObjectType()
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(0, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(_self);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Cell 1 caches Invoker.tupleBootstrapPrivate, the bootstrap shared by all three
     * int!convert_to_json() sites. Linkage.failure turns findStatic failures into a LinkageError
     * so that they are cached too.
     */
    private static MethodHandle invokerPrivateHandle()  {
        Linkage linkage = Linkage.cells.get(1);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(
                    Invoker.class,
                    "tupleBootstrapPrivate",
                    threeArgBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(1, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    /**
     * The shape of both Invoker bootstraps, with no extra argument after the MethodType.
     */
    private static MethodType threeArgBootstrapType() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    /**
     * The (Object)Object type requested for the one-argument sites. site() rejects a bootstrap
     * whose target has any other type.
     */
    private static MethodType objectToObjectType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    /**
     * Uses the same selector and type as convertToJsonSite, but its own cell, so it links a
     * separate CallSite.
     */
    private static Object compositeConvertToJsonSite(Object _self) {
        Linkage linkage = Linkage.cells.get(2);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(
                   invokerPrivateHandle(),
                   MethodHandles.lookup(),
                   "int!convert_to_json()",
                   objectToObjectType()
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(2, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(_self);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * The site used by rwo_set_mixin__convert_to_json, kept in cell 3.
     */
    private static Object mixinConvertToJsonSite(Object _self) {
        Linkage linkage = Linkage.cells.get(3);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(
                   invokerPrivateHandle(),
                   MethodHandles.lookup(),
                   "int!convert_to_json()",
                   objectToObjectType()
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(3, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(_self);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * rec is the object that receives new_from_collection(), and path carries its argument, which
     * here is the set passed in as _self. The site is linked through Invoker.tupleBootstrap in
     * cell 4 with type (Object,Object)Object.
     */
    private static Object newFromCollectionSite(Object rec,
Object path) {
        Linkage linkage = Linkage.cells.get(4);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(
                   invokerHandle(),
                   MethodHandles.lookup(),
                   "new_from_collection()",
                   twoObjectToObjectType()
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(4, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(rec, path);
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Cell 5 caches Invoker.tupleBootstrap, which only newFromCollectionSite uses.
     */
    private static MethodHandle invokerHandle()  {
        Linkage linkage = Linkage.cells.get(5);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(5, MethodHandles.lookup().findStatic(
                    Invoker.class,
                    "tupleBootstrap",
                    threeArgBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(5, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(5, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    private static MethodType twoObjectToObjectType() {
        Class<?>[] parameterTypes = {Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    /**
     * Fetches json_feature_collection through GlobalAccessor's fetcher, with krn and the name as
     * the two extra bootstrap arguments. Cell 6 keeps the linked site, and its target runs again
     * on every call.
     */
    private static Object jsonFeatureCollectionGlobal() {
        Linkage linkage = Linkage.cells.get(6);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(
                   globalAccessorHandle(),
                   MethodHandles.lookup(),
                   "fetchGlobal2",
                   noArgObjectType(),
                   "krn",
                   "json_feature_collection"
                   ), null);
            } catch(LinkageError t) {
                linkage = Linkage.keep(6, null, t);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch(Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    /**
     * Cell 7 caches GlobalAccessor.bootstrapFetcher2 for the global fetch above.
     */
    private static MethodHandle globalAccessorHandle()  {
        Linkage linkage = Linkage.cells.get(7);
        if(linkage == null) {
            try {
                linkage = Linkage.keep(7, MethodHandles.lookup().findStatic(
                    GlobalAccessor.class,
                    "bootstrapFetcher2",
                    globalBootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                linkage = Linkage.keep(7, null, Linkage.failure(e));
            } catch(LinkageError t) {
                linkage = Linkage.keep(7, null, t);
            }
        }
        return (MethodHandle) linkage.get();
       }
    /**
     * Has two trailing Strings, one for each extra that jsonFeatureCollectionGlobal passes after
     * its type.
     */
    private static MethodType globalBootstrapType() {
        Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    /**
     * The ()Object type of the global-fetch site, which takes no arguments at call time.
     */
    private static MethodType noArgObjectType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    /**
     * Works like the cache in rwo_set_mixin_739 but is sized 8, with one slot per helper at
     * indices 0 to 7. compareAndSet sets each slot once, and the slot holds either a value or the
     * LinkageError that linking raised.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * If two threads link the same cell at once, the first stored Linkage wins, and both
         * threads return that one.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
        /**
         * A cached link failure is rethrown on every use rather than retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
        static Object site(MethodHandle handle, Object ... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the requested MethodType. Checking it at link time keeps the later
                // invokeExact calls from failing on a type mismatch.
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
         * An existing LinkageError cause is returned as is. Otherwise each reflective exception
         * kind maps to the matching LinkageError, and IncompatibleClassChangeError is the
         * fallback.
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
            out.initCause(e.getCause() == null ? e : e.getCause());
            return out;
        }
        /**
         * Rethrows any Throwable unchanged without wrapping it, and never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
