/*
 * Runs the load-time steps of one source unit. It stores the source file string and the current
 * package, then registers convert_to_json() twice, once on externally_keyed_collection_mixin and
 * once on dual_key_a_table_helper, with both bodies in externally_keyed_collection_mixin_643. Only
 * the second registration's result goes to the tuple builder and becomes the return value. Every
 * runtime call is made through a lazily linked CallSite whose linking outcome, success or
 * LinkageError, is cached in a slot of Linkage.cells so the bootstrap is not rerun.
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

@Debugger("LanvetraDebug")
@CodeType("Primary")
public class externally_keyed_collection_mixin_642 implements ExecutableLanvetra {

    @Debugger("LanvetraDebug")
    @CodeType("EmptyConstructor")
    public externally_keyed_collection_mixin_642() {}

    /**
     * The statements depend on running in this order. The package global is fetched and called
     * before the current package is stored, and both storers run before either method is
     * registered.
     */
    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        setSourceFile(sourceFileString());
        // The result of calling the package global with "sw" is the value handed to the
        // current-package storer.
        setCurrentPackage(callPackage(fetchPackage(), swString()));
        // The value returned by this first createMethod call is discarded. Only the registration
        // on the next line reaches the returned tuple.
        LanvetraObjectUtils.createMethod("externally_keyed_collection_mixin", "convert_to_json()", externally_keyed_collection_mixin_643.class, "externally_keyed_collection_mixin__convert_to_json", 1, 1);
        return tupleOf(LanvetraObjectUtils.createMethod("dual_key_a_table_helper", "convert_to_json()", externally_keyed_collection_mixin_643.class, "dual_key_a_table_helper__convert_to_json", 1, 1));
    }

    /**
     * Evaluating the class literal loads externally_keyed_collection_mixin_643, the class named as
     * the body holder for both registrations, without initializing it.
     */
    public void preload() {
        Class<?> bodyClass = externally_keyed_collection_mixin_643.class;
    }

    /**
     * The site in slot 0 is linked with the storer bootstrap, the name "!source_file!" and the
     * extra argument "sw". It is invoked with exactly one Object and returns nothing.
     */
    private static void setSourceFile(Object file) { Linkage linked = Linkage.cells.get(0); if(linked == null) { try { linked = Linkage.keep(0, Linkage.site(storerBootstrapHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null); } catch(LinkageError e) { linked = Linkage.keep(0, null, e); } } try { ((CallSite)linked.get()).getTarget().invokeExact(file); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 1 caches the handle to DynamicAccessor.bootstrapStorer that slots 0 and 4 both
     * bootstrap from. If the lookup fails, the converted error is stored, and every later call to
     * this helper rethrows it.
     */
    private static MethodHandle storerBootstrapHandle() { Linkage linked = Linkage.cells.get(1); if(linked == null) { try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(1, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(1, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType lookupBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    private static MethodType voidObjectType() { Class<?>[] types = { Object.class }; return MethodType.methodType(void.class, types); }
    /**
     * Slot 2 holds a string-constant site whose extra bootstrap argument is the source file path.
     * The target takes no arguments and returns Object.
     */
    private static Object sourceFileString() { Linkage linked = Linkage.cells.get(2); if(linked == null) { try { linked = Linkage.keep(2, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/externally_keyed_collection_mixin.lanvetra"), null); } catch(LinkageError e) { linked = Linkage.keep(2, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle stringBootstrapHandle() { Linkage linked = Linkage.cells.get(3); if(linked == null) { try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(3, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(3, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType noArgObjectType() { Class<?>[] types = {  }; return MethodType.methodType(Object.class, types); }
    /**
     * This uses the same bootstrap and the same extra argument "sw" as setSourceFile, but the site
     * name "!current_package!" and its own slot 4.
     */
    private static void setCurrentPackage(Object package_) { Linkage linked = Linkage.cells.get(4); if(linked == null) { try { linked = Linkage.keep(4, Linkage.site(storerBootstrapHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null); } catch(LinkageError e) { linked = Linkage.keep(4, null, e); } } try { ((CallSite)linked.get()).getTarget().invokeExact(package_); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * The "()" site in slot 5 has no extra bootstrap arguments. The procedure and its one argument
     * are supplied at call time through invokeExact.
     */
    private static Object callPackage(Object procedure, Object name) { Linkage linked = Linkage.cells.get(5); if(linked == null) { try { linked = Linkage.keep(5, Linkage.site(procBootstrapHandle(), MethodHandles.lookup(), "()", twoObjectsType()), null); } catch(LinkageError e) { linked = Linkage.keep(5, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(procedure, name); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle procBootstrapHandle() { Linkage linked = Linkage.cells.get(6); if(linked == null) { try { linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(6, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(6, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * This bootstrap signature has no extra trailing arguments and is shared by the procedure-call
     * and tuple-builder bootstraps.
     */
    private static MethodType procBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class }; return MethodType.methodType(CallSite.class, types); }
    private static MethodType twoObjectsType() { Class<?>[] types = { Object.class, Object.class }; return MethodType.methodType(Object.class, types); }
    /**
     * The global fetcher for slot 7 gets two extra strings, "sw" and "package", which match the
     * two trailing String parameters of globalBootstrapType.
     */
    private static Object fetchPackage() { Linkage linked = Linkage.cells.get(7); if(linked == null) { try { linked = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null); } catch(LinkageError e) { linked = Linkage.keep(7, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle globalFetcherHandle() { Linkage linked = Linkage.cells.get(8); if(linked == null) { try { linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(8, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(8, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType globalBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    /**
     * The string-constant site for "sw" has its own slot 9 but reuses the bootstrap handle cached
     * in slot 3.
     */
    private static Object swString() { Linkage linked = Linkage.cells.get(9); if(linked == null) { try { linked = Linkage.keep(9, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "sw"), null); } catch(LinkageError e) { linked = Linkage.keep(9, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 10 holds the tuple-builder site. Its target must have the exact type
     * (Object)ResultTuple for the cast inside invokeExact to link.
     */
    private static ResultTuple tupleOf(Object values) { Linkage linked = Linkage.cells.get(10); if(linked == null) { try { linked = Linkage.keep(10, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "tb", objectToTupleType()), null); } catch(LinkageError e) { linked = Linkage.keep(10, null, e); } } try { return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(values); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle tupleBootstrapHandle() { Linkage linked = Linkage.cells.get(11); if(linked == null) { try { linked = Linkage.keep(11, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(11, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(11, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType objectToTupleType() { Class<?>[] types = { Object.class }; return MethodType.methodType(ResultTuple.class, types); }

    /**
     * Holds one cached linking outcome. value carries a CallSite or MethodHandle on success, and
     * error carries the LinkageError on failure.
     */
    private static final class Linkage {
        /**
         * There are twelve slots, indexed 0 to 11 by the helpers above. Each helper reads its slot
         * first and only links when the slot is still null.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * The entry is installed only if the slot is still null, and the method returns what the
         * slot holds afterwards. A thread that lost a race therefore uses the winner's entry.
         */
        static Linkage keep(int i, Object value, LinkageError error) { cells.compareAndSet(i, null, new Linkage(value, error)); return cells.get(i); }
        /**
         * A stored error is thrown on each call, so a site that once failed to link never retries
         * its bootstrap.
         */
        Object get() { if(error != null) throw error; return value; }
        /**
         * For callPackage, rest is (lookup, "()", (Object,Object)Object), so rest[2] is the type
         * the target must match. A bootstrap returning a non-CallSite, or a target of any other
         * type, fails here and not later inside invokeExact. Non-Error throwables are wrapped in
         * BootstrapMethodError, which callers catch as a LinkageError and cache.
         */
        static Object site(MethodHandle bsm, Object... rest) { try { Object ret = bsm.invokeWithArguments(rest); if(!(ret instanceof CallSite)) throw new ClassCastException(); if(!((CallSite)ret).getTarget().type().equals(rest[2])) throw new WrongMethodTypeException(); return ret; } catch(Error e) { throw e; } catch(Throwable t) { throw new BootstrapMethodError(t); } }
        /**
         * Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError with the same
         * message, and its cause is set to that exception. A cause that is already a LinkageError
         * is returned directly, with no new error created.
         */
        static LinkageError failure(ReflectiveOperationException e) { if(e.getCause() instanceof LinkageError) return (LinkageError)e.getCause(); LinkageError f = new IncompatibleClassChangeError(e.getMessage()); if(e instanceof IllegalAccessException) f = new IllegalAccessError(e.getMessage()); if(e instanceof NoSuchMethodException) f = new NoSuchMethodError(e.getMessage()); if(e instanceof NoSuchFieldException) f = new NoSuchFieldError(e.getMessage()); f.initCause(e.getCause() == null ? e : e.getCause()); return f; }
        /**
         * The unchecked cast lets a checked exception leave the helpers without being declared.
         * The return type only exists so callers can write throw pass(t).
         */
        static @SuppressWarnings("unchecked") <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }
}
