/*
 * Runs the load-time steps of one source unit in the "krn" package. It stores the source file
 * string and the current package, then defines the slotted exemplar json_collection_dumper with an
 * empty slot list through def_slotted_exemplar. Next it calls define_shared_constant() with the
 * krn global json_collection_dumper, the symbol writer_class, the krn global json_writer and the
 * symbol public. Finally it registers dump() with its body in json_collection_dumper_500 and
 * returns that registration through the tuple builder. Each operation is a lazily linked CallSite,
 * cached with any LinkageError in its own one of 23 slots of Linkage.cells.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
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

@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_collection_dumper_499 implements ExecutableLanvetra {

    @Debugger("LanvetraDebug")
    @CodeType("EmptyConstructor")
    public json_collection_dumper_499() {}

    /**
     * Statement order matters here. The global krn json_collection_dumper is fetched on the fourth
     * line, after the def_slotted_exemplar call on the line before it has finished.
     */
    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        setSourceFile(sourceFileString());
        // The package global is called with "krn" here, while the source-file and current-package
        // storers are still linked with the extra argument "sw".
        setCurrentPackage(callPackage(fetchPackage(), krnString()));
        // The arguments are the fetched def_slotted_exemplar procedure, the symbol
        // json_collection_dumper, and VectorBuilder.EMPTY_VECTOR as the slot list. The value
        // returned is discarded.
        defineSlottedExemplar(fetchDefSlottedExemplar(), jsonCollectionDumperSymbol(), VectorBuilder.EMPTY_VECTOR);
        // Java evaluates the four arguments left to right, so the sites in slots 17, 18, 19 and 20
        // are reached in that order before slot 15 is invoked. The result is discarded.
        defineSharedConstant(fetchOwnExemplar(), constantNameSymbol(), fetchConstantValue(), publicSymbol());
        // The numbers are passed through to createMethod unchanged, and its result is the single
        // argument of tupleOf.
        return tupleOf(LanvetraObjectUtils.createMethod("json_collection_dumper", "dump()", json_collection_dumper_500.class, "json_collection_dumper__dump", 4, 3));
    }

    /**
     * Evaluating the class literal loads json_collection_dumper_500 without initializing it. The
     * local variable nothing only holds the literal.
     */
    public void preload() {
        Class<?> nothing = json_collection_dumper_500.class;
    }

    /**
     * Slot 0 is a storer site named "!source_file!" with the extra argument "sw", and its exact
     * type is (Object)void.
     */
    private static void setSourceFile(Object file) { Linkage linked = Linkage.cells.get(0); if(linked == null) { try { linked = Linkage.keep(0, Linkage.site(storerBootstrapHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null); } catch(LinkageError e) { linked = Linkage.keep(0, null, e); } } try { ((CallSite)linked.get()).getTarget().invokeExact(file); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slots 0 and 4 are both bootstrapped with the handle to DynamicAccessor.bootstrapStorer
     * cached in slot 1.
     */
    private static MethodHandle storerBootstrapHandle() { Linkage linked = Linkage.cells.get(1); if(linked == null) { try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(1, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(1, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * This signature takes lookup, name, type and one extra String. It serves the storer,
     * string-constant and symbol bootstraps.
     */
    private static MethodType lookupBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    private static MethodType voidObjectType() { Class<?>[] types = { Object.class }; return MethodType.methodType(void.class, types); }
    /**
     * Slot 2 holds a string-constant site whose extra bootstrap argument is the source file path.
     */
    private static Object sourceFileString() { Linkage linked = Linkage.cells.get(2); if(linked == null) { try { linked = Linkage.keep(2, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_collection_dumper.lanvetra"), null); } catch(LinkageError e) { linked = Linkage.keep(2, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * The ConstantBuilder.stringBootstrap handle in slot 3 is shared by the string sites in slots
     * 2 and 9.
     */
    private static MethodHandle stringBootstrapHandle() { Linkage linked = Linkage.cells.get(3); if(linked == null) { try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(3, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(3, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType noArgObjectType() { Class<?>[] types = {  }; return MethodType.methodType(Object.class, types); }
    private static void setCurrentPackage(Object package_) { Linkage linked = Linkage.cells.get(4); if(linked == null) { try { linked = Linkage.keep(4, Linkage.site(storerBootstrapHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null); } catch(LinkageError e) { linked = Linkage.keep(4, null, e); } } try { ((CallSite)linked.get()).getTarget().invokeExact(package_); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static Object callPackage(Object procedure, Object name) { Linkage linked = Linkage.cells.get(5); if(linked == null) { try { linked = Linkage.keep(5, Linkage.site(procBootstrapHandle(), MethodHandles.lookup(), "()", twoObjectsType()), null); } catch(LinkageError e) { linked = Linkage.keep(5, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(procedure, name); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle procBootstrapHandle() { Linkage linked = Linkage.cells.get(6); if(linked == null) { try { linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(6, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(6, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * This signature has no extra trailing arguments. It is used to look up ProcInvoker.bootstrap,
     * ProcInvoker.naturalBootstrap, Invoker.tupleBootstrap and TupleBuilder.bootstrap.
     */
    private static MethodType procBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class }; return MethodType.methodType(CallSite.class, types); }
    private static MethodType twoObjectsType() { Class<?>[] types = { Object.class, Object.class }; return MethodType.methodType(Object.class, types); }
    /**
     * Slot 7 is linked through the shared global-fetcher handle in slot 8 with the extra arguments
     * "sw" and "package".
     */
    private static Object fetchPackage() { Linkage linked = Linkage.cells.get(7); if(linked == null) { try { linked = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null); } catch(LinkageError e) { linked = Linkage.keep(7, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * The handle to GlobalAccessor.bootstrapFetcher2 in slot 8 serves four fetch sites: slots 7,
     * 12, 17 and 19. Each one supplies a package string and a global name as its two extra
     * arguments.
     */
    private static MethodHandle globalFetcherHandle() { Linkage linked = Linkage.cells.get(8); if(linked == null) { try { linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(8, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(8, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType globalBootstrapType() { Class<?>[] types = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class }; return MethodType.methodType(CallSite.class, types); }
    /**
     * Slot 9 caches the string "krn", which is passed to the package procedure in execute.
     */
    private static Object krnString() { Linkage linked = Linkage.cells.get(9); if(linked == null) { try { linked = Linkage.keep(9, Linkage.site(stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "krn"), null); } catch(LinkageError e) { linked = Linkage.keep(9, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * The site is named "()" like callPackage's, but it is linked through naturalBootstrap in slot
     * 11 with type (Object,Object,Object)Object. It calls the procedure with name and slots as its
     * two arguments.
     */
    private static Object defineSlottedExemplar(Object procedure, Object name, Object slots) { Linkage linked = Linkage.cells.get(10); if(linked == null) { try { linked = Linkage.keep(10, Linkage.site(naturalProcBootstrapHandle(), MethodHandles.lookup(), "()", threeObjectsType()), null); } catch(LinkageError e) { linked = Linkage.keep(10, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(procedure, name, slots); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle naturalProcBootstrapHandle() { Linkage linked = Linkage.cells.get(11); if(linked == null) { try { linked = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(11, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(11, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * The type (Object,Object,Object,Object)Object is the exact type required of the
     * define_shared_constant() site in slot 15.
     */
    private static MethodType fourObjectsType() { Class<?>[] types = { Object.class, Object.class, Object.class, Object.class }; return MethodType.methodType(Object.class, types); }
    private static MethodType threeObjectsType() { Class<?>[] types = { Object.class, Object.class, Object.class }; return MethodType.methodType(Object.class, types); }
    /**
     * Slot 12 fetches the global def_slotted_exemplar from package "sw". This is the procedure
     * invoked by defineSlottedExemplar.
     */
    private static Object fetchDefSlottedExemplar() { Linkage linked = Linkage.cells.get(12); if(linked == null) { try { linked = Linkage.keep(12, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "def_slotted_exemplar"), null); } catch(LinkageError e) { linked = Linkage.keep(12, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 13 holds a symbol-constant site for json_collection_dumper. It is linked through the
     * symbol bootstrap handle in slot 14, which slots 18 and 20 reuse.
     */
    private static Object jsonCollectionDumperSymbol() { Linkage linked = Linkage.cells.get(13); if(linked == null) { try { linked = Linkage.keep(13, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "json_collection_dumper"), null); } catch(LinkageError e) { linked = Linkage.keep(13, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle symbolBootstrapHandle() { Linkage linked = Linkage.cells.get(14); if(linked == null) { try { linked = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", lookupBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(14, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(14, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * The site name "define_shared_constant()" is its only bootstrap argument beyond lookup and
     * type. The four call-time arguments are passed in the order exemplar, name, value, access.
     */
    private static Object defineSharedConstant(Object exemplar, Object name, Object value, Object access) { Linkage linked = Linkage.cells.get(15); if(linked == null) { try { linked = Linkage.keep(15, Linkage.site(tupleInvokerHandle(), MethodHandles.lookup(), "define_shared_constant()", fourObjectsType()), null); } catch(LinkageError e) { linked = Linkage.keep(15, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(exemplar, name, value, access); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 16 caches the handle to Invoker.tupleBootstrap, looked up with the same signature as
     * the procedure bootstraps.
     */
    private static MethodHandle tupleInvokerHandle() { Linkage linked = Linkage.cells.get(16); if(linked == null) { try { linked = Linkage.keep(16, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(16, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(16, null, e); } } return (MethodHandle)linked.get(); }
    /**
     * Slot 17 fetches the krn global json_collection_dumper, which is the first argument to
     * defineSharedConstant.
     */
    private static Object fetchOwnExemplar() { Linkage linked = Linkage.cells.get(17); if(linked == null) { try { linked = Linkage.keep(17, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_collection_dumper"), null); } catch(LinkageError e) { linked = Linkage.keep(17, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 18 holds the symbol writer_class, the constant name passed to defineSharedConstant.
     */
    private static Object constantNameSymbol() { Linkage linked = Linkage.cells.get(18); if(linked == null) { try { linked = Linkage.keep(18, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "writer_class"), null); } catch(LinkageError e) { linked = Linkage.keep(18, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 19 fetches the krn global json_writer, the constant value passed to
     * defineSharedConstant.
     */
    private static Object fetchConstantValue() { Linkage linked = Linkage.cells.get(19); if(linked == null) { try { linked = Linkage.keep(19, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_writer"), null); } catch(LinkageError e) { linked = Linkage.keep(19, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * Slot 20 holds the symbol public, the last argument to defineSharedConstant.
     */
    private static Object publicSymbol() { Linkage linked = Linkage.cells.get(20); if(linked == null) { try { linked = Linkage.keep(20, Linkage.site(symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null); } catch(LinkageError e) { linked = Linkage.keep(20, null, e); } } try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable t) { throw Linkage.pass(t); } }
    /**
     * The tuple-builder site sits in slot 21 here, so the helper indices differ from units with
     * fewer sites. The slot number must stay unique within this class.
     */
    private static ResultTuple tupleOf(Object values) { Linkage linked = Linkage.cells.get(21); if(linked == null) { try { linked = Linkage.keep(21, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "tb", objectToTupleType()), null); } catch(LinkageError e) { linked = Linkage.keep(21, null, e); } } try { return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(values); } catch(Throwable t) { throw Linkage.pass(t); } }
    private static MethodHandle tupleBootstrapHandle() { Linkage linked = Linkage.cells.get(22); if(linked == null) { try { linked = Linkage.keep(22, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null); } catch(ReflectiveOperationException e) { linked = Linkage.keep(22, null, Linkage.failure(e)); } catch(LinkageError e) { linked = Linkage.keep(22, null, e); } } return (MethodHandle)linked.get(); }
    private static MethodType objectToTupleType() { Class<?>[] types = { Object.class }; return MethodType.methodType(ResultTuple.class, types); }

    /**
     * Records one linking result per slot: the linked value, or the LinkageError that linking
     * raised.
     */
    private static final class Linkage {
        /**
         * The array length must be at least one more than the highest slot index used, which is
         * 22, so 23 slots.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(23);
        final Object value;
        final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet stores an entry only into an empty slot, so the first finished link
         * attempt wins. Racing threads all return that same entry.
         */
        static Linkage keep(int i, Object value, LinkageError error) { cells.compareAndSet(i, null, new Linkage(value, error)); return cells.get(i); }
        /**
         * A failed link stays failed. Each later call rethrows the same stored error instead of
         * bootstrapping again.
         */
        Object get() { if(error != null) throw error; return value; }
        /**
         * rest[2] is the MethodType the target must equal. For defineSharedConstant, rest is
         * (lookup, "define_shared_constant()", (Object,Object,Object,Object)Object), so any other
         * target type raises WrongMethodTypeException here. That exception and any other non-Error
         * throwable are wrapped in BootstrapMethodError, and Errors are rethrown unchanged.
         */
        static Object site(MethodHandle bsm, Object... rest) { try { Object ret = bsm.invokeWithArguments(rest); if(!(ret instanceof CallSite)) throw new ClassCastException(); if(!((CallSite)ret).getTarget().type().equals(rest[2])) throw new WrongMethodTypeException(); return ret; } catch(Error e) { throw e; } catch(Throwable t) { throw new BootstrapMethodError(t); } }
        /**
         * The branches are checked in sequence, and a later match overwrites the default
         * IncompatibleClassChangeError. Example: an IllegalAccessException whose cause is not a
         * LinkageError yields an IllegalAccessError with the same message. Its cause is the
         * exception's cause, or the exception itself when there is none.
         */
        static LinkageError failure(ReflectiveOperationException e) { if(e.getCause() instanceof LinkageError) return (LinkageError)e.getCause(); LinkageError error = new IncompatibleClassChangeError(e.getMessage()); if(e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage()); if(e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage()); if(e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage()); error.initCause(e.getCause() == null ? e : e.getCause()); return error; }
        /**
         * Erasure turns the cast to T into a cast to Throwable, so t is thrown as it is, even when
         * it is a checked exception.
         */
        static @SuppressWarnings("unchecked") <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }
}
