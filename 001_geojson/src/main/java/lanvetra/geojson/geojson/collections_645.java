/*
 * Implements the three convert_to_json() bodies registered by collections_644. Each one fetches
 * the global json_array from "krn" and sends new_from() to it with the receiver as the argument,
 * returning that call's result. Each method has its own pair of cached sites, one to fetch and one
 * to send. The two bootstrap handles are shared and linked lazily, with failures cached per slot.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Plain (not externally keyed) collections convert to a json_array of their converted elements.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class collections_645 {
    /**
     * _self is the object the method was invoked on. It becomes the only argument of new_from(),
     * so for a receiver x the result is json_array.new_from(x).
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object simple_index_mixin__convert_to_json(Object _self) {
        // The global is fetched through slot 2 before the new_from() site in slot 0 is linked and
        // invoked, because arguments are evaluated first.
        return invokeNewFrom(fetchJsonArray(), _self);
    }

    /**
     * Same steps as simple_index_mixin, but through slots 4 and 5, so its sites are linked and
     * cached on their own.
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object queue__convert_to_json(Object _self) {
        return invokeNewFromQueue(fetchJsonArrayQueue(), _self);
    }

    /**
     * Same steps again, through slots 6 and 7.
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object sorted_collection__convert_to_json(Object _self) {
        return invokeNewFromSorted(fetchJsonArraySorted(), _self);
    }

    /**
     * Links slot 0 with Invoker.tupleBootstrap, selector "new_from()" and type
     * (Object,Object)Object, receiver first and argument second. No static arguments are passed.
     */
    private static Object invokeNewFrom(Object receiver, Object argument) { Linkage linked = Linkage.cells.get(0); if(linked == null) { try { linked = Linkage.keep(0, Linkage.site(tupleHandle(), MethodHandles.lookup(), "new_from()", binaryObjectType()), null); } catch(LinkageError e) { linked = Linkage.keep(0, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, argument); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Fetches "json_array" from "krn". Both names are static arguments, so the bootstrap type ends
     * in two Strings.
     */
    private static Object fetchJsonArray() { Linkage linked = Linkage.cells.get(2); if(linked == null) { try { linked = Linkage.keep(2, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_array"), null); } catch(LinkageError e) { linked = Linkage.keep(2, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 1 is shared by the new_from() sites in slots 0, 4 and 6. Slot numbers here do not
     * follow declaration order, so check every cells.get index before adding a helper.
     */
    private static MethodHandle tupleHandle() { Linkage linked = Linkage.cells.get(1); if(linked == null) { try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", tupleBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(1, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(1, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * Slot 3 is shared by the three json_array fetch sites, slots 2, 5 and 7.
     */
    private static MethodHandle globalFetcherHandle() { Linkage linked = Linkage.cells.get(3); if(linked == null) { try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(3, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(3, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * A separate site from slot 0 with the same selector and type.
     */
    private static Object invokeNewFromQueue(Object receiver, Object argument) { Linkage linked = Linkage.cells.get(4); if(linked == null) { try { linked = Linkage.keep(4, Linkage.site(tupleHandle(), MethodHandles.lookup(), "new_from()", binaryObjectType()), null); } catch(LinkageError e) { linked = Linkage.keep(4, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, argument); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static Object fetchJsonArrayQueue() { Linkage linked = Linkage.cells.get(5); if(linked == null) { try { linked = Linkage.keep(5, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_array"), null); } catch(LinkageError e) { linked = Linkage.keep(5, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * A third independent new_from() site, slot 6.
     */
    private static Object invokeNewFromSorted(Object receiver, Object argument) { Linkage linked = Linkage.cells.get(6); if(linked == null) { try { linked = Linkage.keep(6, Linkage.site(tupleHandle(), MethodHandles.lookup(), "new_from()", binaryObjectType()), null); } catch(LinkageError e) { linked = Linkage.keep(6, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, argument); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static Object fetchJsonArraySorted() { Linkage linked = Linkage.cells.get(7); if(linked == null) { try { linked = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_array"), null); } catch(LinkageError e) { linked = Linkage.keep(7, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Lookup, name and type only, because tupleBootstrap receives no static arguments.
     */
    private static MethodType tupleBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class }; return MethodType.methodType(CallSite.class, types); }
    private static MethodType globalBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    /**
     * Receiver and argument, both typed Object. It must match the casts used with invokeExact
     * above.
     */
    private static MethodType binaryObjectType() { Class<?>[] types = { Object.class, Object.class }; return MethodType.methodType(Object.class, types); }
    private static MethodType noArgObjectType() { Class<?>[] types = { }; return MethodType.methodType(Object.class, types); }

    /**
     * cells has length 8 for indices 0 to 7, and all of them are used.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(8);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * Only a null slot is filled, so the first linker wins and every thread then uses the same
         * Linkage.
         */
        static Linkage keep(int i, Object value, LinkageError error) { cells.compareAndSet(i, null, new Linkage(value, error)); return cells.get(i); }
        /**
         * A cached LinkageError is thrown again on each call instead of relinking.
         */
        Object get() { if(error != null) throw error; return value; }
        /**
         * Rejects a non-CallSite result or a target type that differs from rest[2]. Non-Error
         * throwables become a BootstrapMethodError.
         */
        static Object site(MethodHandle bsm, Object... rest) { try { Object ret = bsm.invokeWithArguments(rest); if(!(ret instanceof CallSite)) throw new ClassCastException(); if(!((CallSite)ret).getTarget().type().equals(rest[2])) throw new WrongMethodTypeException(); return ret; } catch(Error e) { throw e; } catch(Throwable t) { throw new BootstrapMethodError(t); } }
        /**
         * Turns a lookup exception into its LinkageError counterpart, or returns an existing
         * LinkageError cause directly.
         */
        static LinkageError failure(ReflectiveOperationException e) { if(e.getCause() instanceof LinkageError) return (LinkageError)e.getCause(); LinkageError f = new IncompatibleClassChangeError(e.getMessage()); if(e instanceof IllegalAccessException) f = new IllegalAccessError(e.getMessage()); if(e instanceof NoSuchMethodException) f = new NoSuchMethodError(e.getMessage()); if(e instanceof NoSuchFieldException) f = new NoSuchFieldError(e.getMessage()); f.initCause(e.getCause() == null ? e : e.getCause()); return f; }
        /**
         * Rethrows any throwable unchanged; the generic T keeps checked exceptions from needing a
         * throws clause.
         */
        static @SuppressWarnings("unchecked") <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }
}
