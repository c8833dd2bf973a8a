/*
 * Loads the json_object definition into the runtime. execute records the source file and sets the
 * current package to what the package procedure returns for "krn". It then defines json_object as
 * a slotted exemplar and registers six methods whose bodies are static methods on json_object_119.
 * Every runtime call goes through a private static helper that links a call site through a
 * bootstrap method on first use, then calls its target with invokeExact. The helpers share the
 * Linkage cache, and each owns a fixed cell index from 0 to 18. A linking failure is stored in its
 * cell and thrown again on every later call, never retried.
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
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds no instance state, so all work happens in execute and the static helpers.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_object_118 implements ExecutableLanvetra {

    @Debugger("LanvetraDebug")
    @CodeType("EmptyConstructor")
    public json_object_118() {}

    /**
     * The source file and current package are set before the exemplar is defined, and the exemplar
     * is defined before any method is attached to the json_object name. Returns the last
     * registration's result, passed through tupleOf.
     */
    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        // The path string is a constant from ConstantBuilder.stringBootstrap, stored through a
        // DynamicAccessor storer site named !source_file! whose extra bootstrap argument is "sw".
        setSourceFile(stringConstant());
        // The procedure held in the global package is called with the string "krn", and its result
        // is stored as !current_package!.
        setCurrentPackage(callPackage(fetchPackage(), krnString()));
        // Passes the def_slotted_exemplar procedure, the json_object symbol, an empty vector and
        // the cell found for equality_hash_table; the return value is discarded.
        defineSlottedExemplar(fetchDefSlottedExemplar(), jsonObjectSymbol(), VectorBuilder.EMPTY_VECTOR, findEqualityHashTable());
        // Each registration gives the exemplar name, the selector, the class holding the body and
        // the Java method name in that class, followed by two integers.
        LanvetraObjectUtils.createMethod("json_object", "does_not_understand()", json_object_119.class, "json_object__does_not_understand", 3, 3);
        LanvetraObjectUtils.createMethod("json_object", "write_as_json()", json_object_119.class, "json_object__write_as_json", 2, 2);
        LanvetraObjectUtils.createMethod("json_object", "convert_to_json()", json_object_119.class, "json_object__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("json_object", "new_from()", json_object_119.class, "json_object__new_from", 2, 2);
        // The Java-side name uses backslash escapes because brackets and angle marks cannot appear
        // in a Java identifier.
        LanvetraObjectUtils.createMethod("json_object", "[]<<", json_object_119.class, "json_object__\\b]\\l\\l_", 3, 3);
        // Only this registration passes the extra arguments true, false, false and 0, and its
        // result is the one execute returns.
        return tupleOf(LanvetraObjectUtils.createMethod("json_object", "sorted_keys_and_elements()", json_object_119.class, "json_object__sorted_keys_and_elements", 3, 3, true, false, false, 0));
    }

    /**
     * Only evaluates the json_object_119 class literal and discards it; that class is the one
     * named in every createMethod call.
     */
    public void preload() {
        Class<?> nothing = json_object_119.class;
    }

    /**
     * Cell 0. Same pattern as every call-site helper: if the cell is empty, build the site with
     * Linkage.site and store it with keep, storing a LinkageError in place of the site.
     * invokeExact needs the call to match voidObjectType exactly. Any throwable escapes unchecked
     * through pass.
     */
    private static void setSourceFile(Object file) { Linkage linked = Linkage.cells.get(0); if(linked == null) { try { linked = Linkage.keep(0, Linkage.site(storerBootstrapHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null); } catch(LinkageError e) { linked = Linkage.keep(0, null, e); } } try { ((CallSite)linked.get()).getTarget().invokeExact(file); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 1, shared by the !source_file! and !current_package! sites. A
     * ReflectiveOperationException from findStatic becomes a LinkageError through failure and is
     * cached like any other.
     */
    private static MethodHandle storerBootstrapHandle() { Linkage linked = Linkage.cells.get(1); if(linked == null) { try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(1, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(1, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * The three standard bootstrap parameters plus one extra String, as used by the string, symbol
     * and storer bootstraps.
     */
    private static MethodType lookupBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    /**
     * Type of the two storer sites; site rejects a target that does not have exactly this type.
     */
    private static MethodType voidObjectType() { Class<?>[] types = { Object.class }; return MethodType.methodType(void.class, types); }
    /**
     * Cell 2. The extra bootstrap argument is the module path, handed to the string bootstrap as
     * is; the site takes no arguments and returns the constant.
     */
    private static Object stringConstant() { Linkage linked = Linkage.cells.get(2); if(linked == null) { try { linked = Linkage.keep(2, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_object.lanvetra"), null); } catch(LinkageError e) { linked = Linkage.keep(2, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 3, reused by both string constants in cells 2 and 9.
     */
    private static MethodHandle stringBootstrapHandle() { Linkage linked = Linkage.cells.get(3); if(linked == null) { try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(3, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(3, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * No-argument type shared by the constant, symbol, fetch and findCell sites.
     */
    private static MethodType noArgObjectType() { Class<?>[] types = { }; return MethodType.methodType(Object.class, types); }
    /**
     * Cell 4; same storer bootstrap as setSourceFile, with the name !current_package!.
     */
    private static void setCurrentPackage(Object package_) { Linkage linked = Linkage.cells.get(4); if(linked == null) { try { linked = Linkage.keep(4, Linkage.site(storerBootstrapHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null); } catch(LinkageError e) { linked = Linkage.keep(4, null, e); } } try { ((CallSite)linked.get()).getTarget().invokeExact(package_); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 5. Links through ProcInvoker.bootstrap under the name "()" with no extra bootstrap
     * arguments, then calls procedure with name as its single argument.
     */
    private static Object callPackage(Object procedure, Object name) { Linkage linked = Linkage.cells.get(5); if(linked == null) { try { linked = Linkage.keep(5, Linkage.site(procBootstrapHandle(), MethodHandles.lookup(), "()", twoObjectsType()), null); } catch(LinkageError e) { linked = Linkage.keep(5, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(procedure, name); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 6. ProcInvoker.bootstrap takes only the three standard parameters, hence
     * procBootstrapType.
     */
    private static MethodHandle procBootstrapHandle() { Linkage linked = Linkage.cells.get(6); if(linked == null) { try { linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(6, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(6, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * Also used for TupleBuilder.bootstrap and ProcInvoker.naturalBootstrap.
     */
    private static MethodType procBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class }; return MethodType.methodType(CallSite.class, types); }
    private static MethodType twoObjectsType() { Class<?>[] types = { Object.class, Object.class }; return MethodType.methodType(Object.class, types); }
    /**
     * Cell 7. "sw" and "package" fill the two trailing String parameters of globalBootstrapType.
     */
    private static Object fetchPackage() { Linkage linked = Linkage.cells.get(7); if(linked == null) { try { linked = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null); } catch(LinkageError e) { linked = Linkage.keep(7, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 8, shared by the package and def_slotted_exemplar fetches.
     */
    private static MethodHandle globalFetcherHandle() { Linkage linked = Linkage.cells.get(8); if(linked == null) { try { linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(8, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(8, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType globalBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    private static Object krnString() { Linkage linked = Linkage.cells.get(9); if(linked == null) { try { linked = Linkage.keep(9, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "krn"), null); } catch(LinkageError e) { linked = Linkage.keep(9, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 10. Unlike callPackage, this links through naturalBootstrap with a four-argument call
     * type.
     */
    private static Object defineSlottedExemplar(Object procedure, Object name, Object slots, Object parents) { Linkage linked = Linkage.cells.get(10); if(linked == null) { try { linked = Linkage.keep(10, Linkage.site(naturalProcBootstrapHandle(), MethodHandles.lookup(), "()", fourObjectsType()), null); } catch(LinkageError e) { linked = Linkage.keep(10, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(procedure, name, slots, parents); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 11; the only user of naturalBootstrap.
     */
    private static MethodHandle naturalProcBootstrapHandle() { Linkage linked = Linkage.cells.get(11); if(linked == null) { try { linked = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(11, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(11, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType fourObjectsType() { Class<?>[] types = { Object.class, Object.class, Object.class, Object.class }; return MethodType.methodType(Object.class, types); }
    /**
     * Cell 12; same fetcher and site name as fetchPackage, differing only in the global name.
     */
    private static Object fetchDefSlottedExemplar() { Linkage linked = Linkage.cells.get(12); if(linked == null) { try { linked = Linkage.keep(12, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "def_slotted_exemplar"), null); } catch(LinkageError e) { linked = Linkage.keep(12, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 13; the symbol comes from ConstantBuilder.symbolBootstrap.
     */
    private static Object jsonObjectSymbol() { Linkage linked = Linkage.cells.get(13); if(linked == null) { try { linked = Linkage.keep(13, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "json_object"), null); } catch(LinkageError e) { linked = Linkage.keep(13, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle symbolBootstrapHandle() { Linkage linked = Linkage.cells.get(14); if(linked == null) { try { linked = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(14, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(14, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * Cell 15. Uses the findCell site of globalAccessorBootstrap, not the fetchGlobal2 fetcher
     * used for package and def_slotted_exemplar.
     */
    private static Object findEqualityHashTable() { Linkage linked = Linkage.cells.get(15); if(linked == null) { try { linked = Linkage.keep(15, Linkage.site(globalAccessorHandle(), MethodHandles.lookup(), "findCell", noArgObjectType(), "sw", "equality_hash_table"), null); } catch(LinkageError e) { linked = Linkage.keep(15, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle globalAccessorHandle() { Linkage linked = Linkage.cells.get(16); if(linked == null) { try { linked = Linkage.keep(16, MethodHandles.lookup().findStatic(ConstantBuilder.class, "globalAccessorBootstrap", globalBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(16, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(16, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * Cell 17. The only site returning ResultTuple, so the cast before invokeExact must match
     * objectToTupleType.
     */
    private static ResultTuple tupleOf(Object values) { Linkage linked = Linkage.cells.get(17); if(linked == null) { try { linked = Linkage.keep(17, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "tb", objectToTupleType()), null); } catch(LinkageError e) { linked = Linkage.keep(17, null, e); } } try { return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(values); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Cell 18, the highest index, which is why cells holds 19 entries.
     */
    private static MethodHandle tupleBootstrapHandle() { Linkage linked = Linkage.cells.get(18); if(linked == null) { try { linked = Linkage.keep(18, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(18, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(18, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType objectToTupleType() { Class<?>[] types = { Object.class }; return MethodType.methodType(ResultTuple.class, types); }

    // Lazily linked call sites and bootstrap handles, cached once per cell together with any linkage error.
    private static final class Linkage {
        /**
         * A null entry means that helper has not linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(19);
        /**
         * The linked CallSite or MethodHandle, or null when error is set.
         */
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet keeps only the first result stored for a cell. If two threads link at
         * once, the later result is dropped and both return the winner, so every caller uses one
         * site per cell.
         */
        static Linkage keep(int i, Object value, LinkageError error) { cells.compareAndSet(i, null, new Linkage(value, error)); return cells.get(i); }
        /**
         * A cached error is thrown again on every call, so the owning helper fails the same way
         * each time.
         */
        Object get() { if(error != null) throw error; return value; }
        /**
         * rest is (lookup, name, type, extras...), so rest[2] is the expected MethodType. A
         * non-CallSite result, or a target of another type, raises an exception that is wrapped.
         * Errors pass through unchanged; any other throwable becomes a BootstrapMethodError, which
         * keep then caches.
         */
        static Object site(MethodHandle bsm, Object... rest) { try { Object ret = bsm.invokeWithArguments(rest); if(!(ret instanceof CallSite)) throw new ClassCastException(); if(!((CallSite)ret).getTarget().type().equals(rest[2])) throw new WrongMethodTypeException(); return ret; } catch(Error e) { throw e; } catch(Throwable t) { throw new BootstrapMethodError(t); } }
        static Object constant(MethodHandle bsm, Object... rest) { try { if(bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError(); return MethodHandles.identity((Class<?>)rest[2]).invoke(bsm.invokeWithArguments(rest)); } catch(Error e) { throw e; } catch(Throwable t) { throw new BootstrapMethodError(t); } }
        /**
         * A LinkageError cause is returned as is. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to their matching errors and anything
         * else to IncompatibleClassChangeError. The new error's cause is the original cause or, if
         * there is none, the exception itself.
         */
        static LinkageError failure(ReflectiveOperationException e) { if(e.getCause() instanceof LinkageError) return (LinkageError)e.getCause(); LinkageError f = new IncompatibleClassChangeError(e.getMessage()); if(e instanceof IllegalAccessException) f = new IllegalAccessError(e.getMessage()); if(e instanceof NoSuchMethodException) f = new NoSuchMethodError(e.getMessage()); if(e instanceof NoSuchFieldException) f = new NoSuchFieldError(e.getMessage()); f.initCause(e.getCause() == null ? e : e.getCause()); return f; }
        /**
         * Rethrows t unchanged, checked or not, through an unchecked cast to the inferred type. It
         * never returns; the RuntimeException return type only lets callers write throw pass(t).
         */
        static @SuppressWarnings("unchecked") <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }
}
