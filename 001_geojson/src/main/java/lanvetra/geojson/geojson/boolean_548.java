/*
 * Registers four methods, write_as_json() and convert_to_json() on the objects "false" and "true",
 * each backed by a static method of boolean_549. Before that, execute stores a source path and a
 * package, the package coming from calling the global "package" (under "sw") with the string "sw".
 * Every runtime operation goes through a private static helper that bootstraps a CallSite on first
 * use and caches it in one cell of Linkage.cells. The bootstrap MethodHandles those sites need are
 * cached in cells of their own, so each lookup happens at most once per class.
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
public class boolean_548 implements ExecutableLanvetra {
    @CodeType("EmptyConstructor")
    @Debugger("LanvetraDebug")
    public boolean_548() {
    }

    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        setSourceFile( sourcePath());
        // Java evaluates arguments left to right, so fetchPackage runs before packageName; the
        // "()" site then calls the fetched object with the string, and the result becomes the
        // current package.
        setCurrentPackage( callProc( fetchPackage(),  packageName()));
        // Arguments are object name, method name, holder class, static method name and two
        // integers; here both integers equal the target's Java parameter count (2 for _self plus
        // a_writer, 1 for convert_to_json's _self alone).
        LanvetraObjectUtils.createMethod("false", "write_as_json()", boolean_549.class, "false__write_as_json", 2, 2);
        LanvetraObjectUtils.createMethod("false", "convert_to_json()", boolean_549.class, "false__convert_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("true", "write_as_json()", boolean_549.class, "true__write_as_json", 2, 2);
        // Only the fourth createMethod result is wrapped into a ResultTuple by the "tb" site and
        // returned; the results of the other three calls are dropped.
        return tupleResult( LanvetraObjectUtils.createMethod("true", "convert_to_json()", boolean_549.class, "true__convert_to_json", 1, 1));
    }

    public void preload() {
        Class<?>[] preloadClasses = {boolean_549.class};
    }

    /**
     * Uses cell 0 for a storer site named "!source_file!" of type (Object)void. invokeExact
     * demands that exact static type, which is why the site's target type is checked in
     * Linkage.site.
     */
    private static void setSourceFile(Object source) {
        Linkage linked = Linkage.cells.get(0);
        // If two threads race here, both may bootstrap a site, but keep installs only the first
        // and both continue with it. A LinkageError is cached too, so later calls rethrow it
        // instead of bootstrapping again.
        if (linked == null) try { linked = Linkage.keep(0, Linkage.site(
            storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null); }
            catch (LinkageError error) { linked = Linkage.keep(0, null, error); }
        try { ((CallSite)linked.get()).getTarget().invokeExact(source); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Cell 1 holds DynamicAccessor.bootstrapStorer, shared by setSourceFile and setCurrentPackage.
     * A reflective lookup failure is turned into a LinkageError by Linkage.failure so it can be
     * cached like any link error.
     */
    private static MethodHandle storerHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try { linked = Linkage.keep(1, MethodHandles.lookup()
            .findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapWithStringSignature()), null); }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(1, null, error); }
        return (MethodHandle)linked.get();
    }
    /**
     * Lookup, name and MethodType plus one trailing String static argument; both the storer and
     * the string-constant bootstraps take this shape, the String being "sw" or the constant's
     * text.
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
     * Cell 2 holds a ()Object constant site built by ConstantBuilder.stringBootstrap from the path
     * text; each call returns whatever that site's target yields.
     */
    private static Object sourcePath() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try { linked = Linkage.keep(2, Linkage.site(
            constantHandle(), MethodHandles.lookup(), "string", objectNoArgType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/boolean.lanvetra"), null); }
            catch (LinkageError error) { linked = Linkage.keep(2, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Cell 3 caches the string-constant bootstrap shared by sourcePath and packageName, each of
     * which still owns a separate site cell.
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
     * Same pattern as setSourceFile with cell 4 and the name "!current_package!", reusing the
     * cached storer bootstrap from cell 1.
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
     * Cell 5 holds a "()" site of type (Object,Object)Object: receiver first, one argument second.
     * It passes no extra static argument, so its bootstrap uses the three-parameter
     * procBootstrapType.
     */
    private static Object callProc(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) try { linked = Linkage.keep(5, Linkage.site(
            procHandle(), MethodHandles.lookup(), "()", objectBinaryType()), null); }
            catch (LinkageError error) { linked = Linkage.keep(5, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, argument); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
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
     * Cell 7 holds a ()Object site from GlobalAccessor.bootstrapFetcher2 with two static strings,
     * "sw" then "package", matching the five parameters of fetchBootstrapType.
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
    private static MethodType fetchBootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class };
        return MethodType.methodType(CallSite.class, parameters);
    }
    /**
     * Cell 9 holds a second string-constant site, with text "sw", separate from the path constant
     * in cell 2.
     */
    private static Object packageName() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) try { linked = Linkage.keep(9, Linkage.site(
            constantHandle(), MethodHandles.lookup(), "string", objectNoArgType(), "sw"), null); }
            catch (LinkageError error) { linked = Linkage.keep(9, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Cell 10 holds a "tb" site of type (Object)ResultTuple from TupleBuilder.bootstrap, which
     * also uses the three-parameter bootstrap shape.
     */
    private static ResultTuple tupleResult(Object value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) try { linked = Linkage.keep(10, Linkage.site(
            tupleHandle(), MethodHandles.lookup(), "tb", tupleSignature()), null); }
            catch (LinkageError error) { linked = Linkage.keep(10, null, error); }
        try { return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(value); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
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
         * Twelve cells, indices 0 to 11, each read and written by exactly one helper above; a new
         * helper needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);
        final Object value; final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet installs the entry only while the cell is still null, and the cell is then
         * reread, so the loser of a race receives the winner's entry, error included.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error)); return cells.get(cell); }
        /**
         * A cached error is rethrown on every call, so a failed link fails the same way each time.
         */
        Object get() { if (error != null) throw error; return value; }
        /**
         * arguments[0] is the Lookup, [1] the name and [2] the requested MethodType. A result that
         * is not a CallSite, or whose target type differs from [2], is rejected. Errors pass
         * through unchanged; any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try { Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) { throw error; }
              catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            // Requires a bootstrap whose first of at least two parameters is a Lookup, then runs
            // the result through an identity handle of the class in arguments[2], which checks it
            // against that type.
            try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) { throw error; }
              catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        /**
         * A LinkageError cause is returned as is. Otherwise IllegalAccessException maps to
         * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
         * NoSuchFieldError, and anything else to IncompatibleClassChangeError. For example, a
         * missing bootstrapStorer yields NoSuchMethodError, caused by the exception's own cause
         * or, without one, by the exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) return (LinkageError)thrown.getCause();
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause()); return error; }
        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T)thrown; } }
}
