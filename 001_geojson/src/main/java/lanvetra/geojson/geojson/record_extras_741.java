/*
 * Registers convert_to_json() for the ds_record type when the runtime calls execute(), with its
 * body in record_extras_742.ds_record__convert_to_json. execute stores a source-path string in the
 * dynamic global !source_file!, then calls the fetched package global with "sw" and stores the
 * result in !current_package!. It then returns a result tuple holding the method built by
 * LanvetraObjectUtils.createMethod. Each runtime step is a static helper that links a CallSite
 * through a bootstrap method on first use and keeps it, or the error from linking it, in its own
 * slot of Linkage.cells. The bootstrap handles take slots of their own, so slots 0 to 11 are all
 * taken.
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

/**
 * There are no instance fields; every instance shares the static Linkage slots, so linking done by
 * one execute() call is reused by all later ones.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class record_extras_741 implements ExecutableLanvetra {
    @CodeType("EmptyConstructor")
    @Debugger("LanvetraDebug")
    public record_extras_741() {
    }

    /**
     * The steps run in the order written: the package call's result is what gets stored, and the
     * method is built only after both globals are set. Link failures are thrown as the stored
     * LinkageErrors, and failures inside runtime targets propagate unchanged.
     */
    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        // The path constant is linked once in slot 2, and its value is then stored through the
        // storer site in slot 0.
        setSourceFile( sourcePath());
        // Java evaluates arguments left to right, so the package fetch links and runs before the
        // "sw" string site, and both run before the procedure call.
        setCurrentPackage( callProc( fetchPackage(),  swString()));
        // A record converts to its feature.
        return tupleResult( LanvetraObjectUtils.createMethod("ds_record", "convert_to_json()", record_extras_742.class, "ds_record__convert_to_json", 1, 1));
    }

    public void preload() {
        // The array only names the body class; evaluating the literal resolves it without running
        // its static initializer.
        Class<?>[] preloadClasses = {record_extras_742.class};
    }

    /**
     * Slot 0 is a storer site for !source_file! with type (Object)void; the extra "sw" string
     * reaches the bootstrap after the type argument.
     */
    private static void setSourceFile(Object source) {
        Linkage linked = Linkage.cells.get(0);
        // If linking throws, the error is kept in slot 0, so every later call rethrows it instead
        // of trying to link again.
        if (linked == null) try { linked = Linkage.keep(0, Linkage.site(
            storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null); }
            catch (LinkageError error) { linked = Linkage.keep(0, null, error); }
        // invokeExact compares the call's symbolic type, here (Object)void, with the target's
        // type. Linkage.pass rethrows whatever the target throws, checked or not.
        try { ((CallSite)linked.get()).getTarget().invokeExact(source); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Shared by the two storer sites in slots 0 and 4; the handle is looked up once and cached in
     * slot 1.
     */
    private static MethodHandle storerHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try { linked = Linkage.keep(1, MethodHandles.lookup()
            .findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapWithStringSignature()), null); }
            catch (ReflectiveOperationException error) {
                // Reflective lookup failures become the matching LinkageError before they are
                // stored, so get() can rethrow them as errors.
                linked = Linkage.keep(1, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(1, null, error); }
        return (MethodHandle)linked.get();
    }
    /**
     * Lookup, name and type plus one String; used by both the storer and the string-constant
     * bootstraps.
     */
    private static MethodType bootstrapWithStringSignature() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
        return MethodType.methodType(CallSite.class, parameters);
    }
    private static MethodType voidObjectType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(void.class, parameters);
    }
    /**
     * Slot 2 is a constant site of type ()Object whose extra bootstrap argument is the fixed path
     * string; each call runs the linked target with no arguments.
     */
    private static Object sourcePath() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try { linked = Linkage.keep(2, Linkage.site(
            constantHandle(), MethodHandles.lookup(), "string", objectNoArgType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/sw/record_extras.lanvetra"), null); }
            catch (LinkageError error) { linked = Linkage.keep(2, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Caches ConstantBuilder.stringBootstrap in slot 3; it is shared with swString's site in slot
     * 9.
     */
    private static MethodHandle constantHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) try { linked = Linkage.keep(3, MethodHandles.lookup()
            .findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapWithStringSignature()), null); }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(3, null, error); }
        return (MethodHandle)linked.get();
    }
    private static MethodType objectNoArgType() {
        Class<?>[] parameters = { };
        return MethodType.methodType(Object.class, parameters);
    }
    /**
     * Same shape as setSourceFile, but with its own slot 4 and the global name !current_package!.
     */
    private static void setCurrentPackage(Object pkg) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) try { linked = Linkage.keep(4, Linkage.site(
            storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null); }
            catch (LinkageError error) { linked = Linkage.keep(4, null, error); }
        try { ((CallSite)linked.get()).getTarget().invokeExact(pkg); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Slot 5 links a ProcInvoker site named "()" with type (Object,Object)Object; execute uses it
     * to call the package global with the "sw" string.
     */
    private static Object callProc(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) try { linked = Linkage.keep(5, Linkage.site(
            procHandle(), MethodHandles.lookup(), "()", objectBinaryType()), null); }
            catch (LinkageError error) { linked = Linkage.keep(5, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, argument); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * ProcInvoker.bootstrap takes no extra arguments, which is why it uses the three-parameter
     * procBootstrapType.
     */
    private static MethodHandle procHandle() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) try { linked = Linkage.keep(6, MethodHandles.lookup()
            .findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null); }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(6, null, error); }
        return (MethodHandle)linked.get();
    }
    private static MethodType procBootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, parameters);
    }
    private static MethodType objectBinaryType() {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }
    /**
     * Slot 7 fetches a global through GlobalAccessor.bootstrapFetcher2; the strings "sw" and
     * "package" are bound at link time, not passed per call.
     */
    private static Object fetchPackage() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) try { linked = Linkage.keep(7, Linkage.site(
            fetchHandle(), MethodHandles.lookup(), "fetchGlobal2", objectNoArgType(), "sw", "package"), null); }
            catch (LinkageError error) { linked = Linkage.keep(7, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    private static MethodHandle fetchHandle() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) try { linked = Linkage.keep(8, MethodHandles.lookup()
            .findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetchBootstrapType()), null); }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(8, null, error); }
        return (MethodHandle)linked.get();
    }
    /**
     * Five parameters: the standard three plus the two strings that fetchPackage passes.
     */
    private static MethodType fetchBootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class };
        return MethodType.methodType(CallSite.class, parameters);
    }
    /**
     * Slot 9 is a separate constant site for the "sw" string and reuses the string bootstrap
     * handle from slot 3.
     */
    private static Object swString() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) try { linked = Linkage.keep(9, Linkage.site(
            constantHandle(), MethodHandles.lookup(), "string", objectNoArgType(), "sw"), null); }
            catch (LinkageError error) { linked = Linkage.keep(9, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Slot 10 wraps one value in a ResultTuple; the (ResultTuple) cast fixes the exact call type
     * to (Object)ResultTuple, matching tupleSignature.
     */
    private static ResultTuple tupleResult(Object value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) try { linked = Linkage.keep(10, Linkage.site(
            tupleHandle(), MethodHandles.lookup(), "tb", tupleSignature()), null); }
            catch (LinkageError error) { linked = Linkage.keep(10, null, error); }
        try { return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(value); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * TupleBuilder.bootstrap uses the same three-parameter bootstrap type as
     * ProcInvoker.bootstrap; its handle is cached in slot 11.
     */
    private static MethodHandle tupleHandle() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) try { linked = Linkage.keep(11, MethodHandles.lookup()
            .findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null); }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(11, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(11, null, error); }
        return (MethodHandle)linked.get();
    }
    private static MethodType tupleSignature() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(ResultTuple.class, parameters);
    }
    // Lazily bootstrapped call sites and handles, one cell per site; a link failure is kept and rethrown on use.
    private static final class Linkage {
        /**
         * Twelve slots, one per site or bootstrap handle above; a new helper needs an unused index
         * and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);
        final Object value; final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first Linkage stored for a slot survives; a thread that loses the race
            // discards its own and returns the winner, so all callers agree.
            cells.compareAndSet(cell, null, new Linkage(value, error)); return cells.get(cell); }
        /**
         * A slot carries either a value or an error, and a stored error is thrown again on every
         * call.
         */
        Object get() { if (error != null) throw error; return value; }
        static Object site(MethodHandle bootstrap, Object... arguments) {
            // arguments is (lookup, name, type, extras...), so arguments[2] is the MethodType the
            // caller will later use with invokeExact.
            try { Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                // Checking the target type at link time turns a mismatch into a
                // WrongMethodTypeException. Being a non-Error throwable, it is wrapped as a
                // BootstrapMethodError, which the caller then stores in the slot.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) { throw error; }
              catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        /**
         * Requires the bootstrap to take at least two parameters with Lookup first. It calls the
         * bootstrap with the arguments and passes the result through an identity handle for the
         * class in arguments[2], so the value is converted to that class. A failed check, a failed
         * conversion or any non-Error throwable becomes a BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) { throw error; }
              catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        /**
         * For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
         * cause is that exception; one whose cause is already a LinkageError yields that cause
         * directly.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError)thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause()); return error; }
        /**
         * The cast to T is erased, so any throwable leaves unchanged without being declared; the
         * method never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T)thrown; } }
}
