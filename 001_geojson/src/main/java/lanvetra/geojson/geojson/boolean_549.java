/*
 * Supplies the static bodies that boolean_548 registers as write_as_json() and convert_to_json()
 * on false and true. Each write method hands the writer and the receiver to a "write_boolean()"
 * call site and then returns the empty tuple. Each convert method returns its receiver unchanged.
 * Call sites are bootstrapped on first use and cached in Linkage.cells, with the same race and
 * error handling as in boolean_548 but only three cells.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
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
public class boolean_549 {
    @SourceHash(1824888860)
    @CodeType("Method")
    @Debugger("LanvetraDebug")
    public static Object false__write_as_json(Object _self, Object a_writer) {
        // Whatever write_boolean() returns is discarded; callers always receive
        // ResultTuple.EMPTY_TUPLE.
        writeBooleanFalse( a_writer,  _self);
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(-709336056)
    @CodeType("Method")
    @Debugger("LanvetraDebug")
    public static Object false__convert_to_json(Object _self) {
        // No conversion takes place: converting false yields the same false object it was called
        // on.
        return _self;
    }

    @SourceHash(-1642714927)
    @CodeType("Method")
    @Debugger("LanvetraDebug")
    public static Object true__write_as_json(Object _self, Object a_writer) {
        // Calls writeBooleanTrue, which owns cell 2, while the false variant owns cell 0. Both
        // sites share name and type but are bootstrapped and cached separately.
        writeBooleanTrue( a_writer,  _self);
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(-654088077)
    @CodeType("Method")
    @Debugger("LanvetraDebug")
    public static Object true__convert_to_json(Object _self) {
        return _self;
    }

    /**
     * Cell 0 holds a "write_boolean()" site of type (Object,Object)Object built by
     * Invoker.tupleBootstrap; the writer is passed first and the boolean second.
     */
    private static Object writeBooleanFalse(Object writer, Object self) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) try { linked = Linkage.keep(0, Linkage.site(
            invokerHandle(), MethodHandles.lookup(), "write_boolean()", writeSignature()), null); }
            catch (LinkageError error) { linked = Linkage.keep(0, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(writer, self); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    /**
     * Cell 1 caches Invoker.tupleBootstrap once for both write helpers; a lookup failure is
     * converted by Linkage.failure and cached.
     */
    private static MethodHandle invokerHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) try { linked = Linkage.keep(1, MethodHandles.lookup()
            .findStatic(Invoker.class, "tupleBootstrap", tupleBootstrapType()), null); }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error)); }
            catch (LinkageError error) { linked = Linkage.keep(1, null, error); }
        return (MethodHandle)linked.get();
    }
    private static MethodType tupleBootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, parameters);
    }
    private static MethodType writeSignature() {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }
    /**
     * Same as writeBooleanFalse but with cell 2, so each boolean's write site is linked on its own
     * first call.
     */
    private static Object writeBooleanTrue(Object writer, Object self) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) try { linked = Linkage.keep(2, Linkage.site(
            invokerHandle(), MethodHandles.lookup(), "write_boolean()", writeSignature()), null); }
            catch (LinkageError error) { linked = Linkage.keep(2, null, error); }
        try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(writer, self); }
        catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }
    // Lazily bootstrapped call sites and handles, one cell per site; a link failure is kept and rethrown on use.
    private static final class Linkage {
        /**
         * Three cells: 0 for the false write site, 1 for the bootstrap handle, 2 for the true
         * write site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(3);
        final Object value; final LinkageError error;
        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error)); return cells.get(cell); }
        Object get() { if (error != null) throw error; return value; }
        /**
         * Checks that the bootstrap returned a CallSite whose target type equals arguments[2],
         * here (Object,Object)Object; non-Error failures become BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try { Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
                return made;
            } catch (Error error) { throw error; }
              catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) { throw error; }
              catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
        /**
         * Maps reflective lookup failures onto the matching LinkageError subclass, keeping the
         * underlying cause.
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
