/*
 * Registers a test exemplar named geojson_parse_json_test_case with the Lanvetra runtime and
 * attaches its methods, whose bodies are static methods of geojson_parse_json_test_case_938.
 * execute first stores the source path and the current package through dynamic call sites. It then
 * defines the slotted exemplar from a symbol, an empty vector and the cell found for test_case,
 * and calls createMethod for each test and helper. Every runtime value is reached through a
 * private static accessor that links its call site or bootstrap handle on first use and caches it
 * in one slot of the shared LinkageCell.cells array. A link failure is cached in that slot as well
 * and rethrown on every later call.
 */
package lanvetra.geojson.geojson_tests;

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
 * Runs as an ExecutableLanvetra unit, so its work is all in execute; the instance holds no state
 * and every helper is static.
 */
@Debugger(value="LanvetraDebug")
@CodeType(value="Primary")
public class geojson_parse_json_test_case_937
implements ExecutableLanvetra {
    /**
     * Takes no arguments so the runtime can create the unit reflectively before calling execute.
     */
    @Debugger(value="LanvetraDebug")
    @CodeType(value="EmptyConstructor")
    public geojson_parse_json_test_case_937() {
    }

    /**
     * Returns a one-element ResultTuple that holds whatever the last createMethod call returns.
     * Any linking or runtime error from the helpers propagates unchanged.
     */
    @Debugger(value="LanvetraDebug")
    @CodeType(value="TopLevel")
    @Override
    public Object execute() {
        // Stores the source path before anything is defined, so the definitions that follow run
        // with the source file already set.
        setSourceFile(geojson_parse_json_test_case_937.sourcePathString());
        // Java evaluates the arguments left to right, so the package global is fetched before the
        // "krn" string, and then both are passed to the package procedure. Its result becomes the
        // current package.
        setCurrentPackage(geojson_parse_json_test_case_937.fetchPackage(geojson_parse_json_test_case_937.fetchPackageGlobal(), geojson_parse_json_test_case_937.kernelNameString()));
        // Defines the exemplar before any createMethod call names geojson_parse_json_test_case, so
        // each method is attached to an exemplar that already exists.
        geojson_parse_json_test_case_937.defineSlottedExemplar(geojson_parse_json_test_case_937.fetchDefSlottedExemplar(), geojson_parse_json_test_case_937.symbolTestCase(), VectorBuilder.EMPTY_VECTOR, geojson_parse_json_test_case_937.findTestCaseCell());
        // Each call binds a method name on the exemplar to a static method of
        // geojson_parse_json_test_case_938 by its Java name. The two numeric arguments are passed
        // as given.
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_json_strings_in_array()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_json_strings_in_array", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_true()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_true", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_false()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_false", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_float()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_float", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_integer()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_integer", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_bignum()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_bignum", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_null()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_null", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_date()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_date", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_bad_date()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_bad_date", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_date_time()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_date_time", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_bad_date_time()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_bad_date_time", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_empty_array()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_empty_array", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_feature_collection()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_feature_collection", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_geometry_collection()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_geometry_collection", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_feature()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_feature", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_world()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_world", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_point()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_point", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_text()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_text", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_line_string()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_line_string", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_polygon()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_polygon", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "test_parse_polygon_with_hole()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__test_parse_polygon_with_hole", 1, 1);
        // This call and the next two use the longer createMethod overload with three flags and a
        // trailing 0, and they pass different numeric arguments from the test methods above.
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "parse_from_string()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__parse_from_string", 2, 2, false, false, true, 0);
        LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "verify_json_class()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__verify_json_class", 3, 3, false, false, true, 0);
        // Only this final createMethod result is returned; the results of the earlier calls are
        // discarded.
        return geojson_parse_json_test_case_937.tupleOf(LanvetraObjectUtils.createMethod("geojson_parse_json_test_case", "mock_json_world()", geojson_parse_json_test_case_938.class, "geojson_parse_json_test_case__mock_json_world", 1, 1, false, false, true, 0));
    }

    /**
     * Evaluating the class literal makes the JVM load geojson_parse_json_test_case_938, which
     * holds every method body named in execute, without initializing it.
     */
    public void preload() {
        Class c = geojson_parse_json_test_case_938.class;
    }

    /**
     * Assigns the dynamic "!source_file!" through a storer call site in slot 0. The site is built
     * once, and its failure, if any, is kept.
     */
    private static void setSourceFile(Object sourceFile) {
        // A null slot means no thread has linked it yet. Two threads may both build a site, but
        // keep stores only the first one.
        LinkageCell linked = LinkageCell.cells.get(0);
        if (linked == null) {
            try {
                // The arguments follow the bootstrap order: lookup, name, call type, then the
                // extra "sw". site checks that the linked target has exactly the setterType shape.
                linked = LinkageCell.keep(0, LinkageCell.site(geojson_parse_json_test_case_937.dynamicStorerHandle(), MethodHandles.lookup(), "!source_file!", geojson_parse_json_test_case_937.setterType(), "sw"), null);
            }
            catch (LinkageError error) {
                // The LinkageError is stored instead of thrown, so every later call rethrows the
                // same error through get.
                linked = LinkageCell.keep(0, null, error);
            }
        }
        // invokeExact needs the static call shape to match the target type exactly. An Object
        // argument with a void result matches setterType, which site has already checked.
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(sourceFile);
        }
        catch (Throwable thrown) {
            // pass rethrows the original throwable unwrapped. Wrapping it in throw satisfies the
            // compiler, because pass never returns normally.
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in slot 1. Both dynamic
     * setters share it.
     */
    private static MethodHandle dynamicStorerHandle() {
        LinkageCell linked = LinkageCell.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs the exact bootstrap signature, which is (Lookup, String,
                // MethodType, String) returning CallSite.
                linked = LinkageCell.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", geojson_parse_json_test_case_937.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                // Reflective lookup failures are converted to the matching LinkageError, so the
                // cell can hold them in its error field.
                linked = LinkageCell.keep(1, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(1, null, error);
            }
        }
        // get throws the cached error when the lookup failed; otherwise it returns the handle.
        return (MethodHandle)linked.get();
    }

    /**
     * Builds the signature of a bootstrap that takes one extra String after the standard three
     * arguments. The storer, string and symbol bootstraps all use it.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The call type of a one-argument setter: (Object) returning void.
     */
    private static MethodType setterType() {
        Class<?>[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Produces the source path constant from a string call site in slot 2. The constant bootstrap
     * receives the literal path as its extra argument.
     */
    private static Object sourcePathString() {
        LinkageCell linked = LinkageCell.cells.get(2);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(2, LinkageCell.site(geojson_parse_json_test_case_937.stringBootstrapHandle(), MethodHandles.lookup(), "string", geojson_parse_json_test_case_937.noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson_tests/source/geojson_parse_json_test_case.lanvetra"), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(2, null, error);
            }
        }
        try {
            // The (Object) cast makes the call type ()Object, which matches noArgObjectType
            // exactly as invokeExact requires.
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Caches ConstantBuilder.stringBootstrap in slot 3. Both string constants in this class link
     * through it.
     */
    private static MethodHandle stringBootstrapHandle() {
        LinkageCell linked = LinkageCell.cells.get(3);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", geojson_parse_json_test_case_937.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(3, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(3, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The call type ()Object, shared by every constant and global fetch site.
     */
    private static MethodType noArgObjectType() {
        Class<?>[] parameters = new Class[]{};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same pattern as setSourceFile, but it writes "!current_package!" and uses its own slot 4
     * with the shared storer handle.
     */
    private static void setCurrentPackage(Object currentPackage) {
        LinkageCell linked = LinkageCell.cells.get(4);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(4, LinkageCell.site(geojson_parse_json_test_case_937.dynamicStorerHandle(), MethodHandles.lookup(), "!current_package!", geojson_parse_json_test_case_937.setterType(), "sw"), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(4, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(currentPackage);
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Calls a procedure object with one argument through a ProcInvoker site named "()" in slot 5.
     * first is the procedure and second is its argument, as execute passes the package global and
     * the "krn" string.
     */
    private static Object fetchPackage(Object first, Object second) {
        LinkageCell linked = LinkageCell.cells.get(5);
        if (linked == null) {
            try {
                // procCallType gives the target the (Object, Object) shape, which the invokeExact
                // below must repeat.
                linked = LinkageCell.keep(5, LinkageCell.site(geojson_parse_json_test_case_937.procBootstrapHandle(), MethodHandles.lookup(), "()", geojson_parse_json_test_case_937.procCallType()), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(5, null, error);
            }
        }
        try {
            // The two-argument exact call matches procCallType, and the (Object) cast matches its
            // return type.
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(first, second);
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Caches ProcInvoker.bootstrap in slot 6. It uses the three-argument bootstrap signature, with
     * no extra strings.
     */
    private static MethodHandle procBootstrapHandle() {
        LinkageCell linked = LinkageCell.cells.get(6);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", geojson_parse_json_test_case_937.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(6, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(6, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The standard bootstrap signature with only Lookup, name and MethodType.
     */
    private static MethodType procBootstrapType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The call type for a procedure and one argument: (Object, Object) returning Object.
     */
    private static MethodType procCallType() {
        Class<?>[] parameters = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches the global "package" from "sw" through a GlobalAccessor fetcher site in slot 7. The
     * site is built once and invoked on every call.
     */
    private static Object fetchPackageGlobal() {
        LinkageCell linked = LinkageCell.cells.get(7);
        if (linked == null) {
            try {
                // The fetcher bootstrap takes two extra strings, so this site passes both "sw" and
                // "package" after the call type.
                linked = LinkageCell.keep(7, LinkageCell.site(geojson_parse_json_test_case_937.globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", geojson_parse_json_test_case_937.noArgObjectType(), "sw", "package"), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(7, null, error);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Caches GlobalAccessor.bootstrapFetcher2 in slot 8. Both global fetches in this class share
     * it.
     */
    private static MethodHandle globalFetcherHandle() {
        LinkageCell linked = LinkageCell.cells.get(8);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", geojson_parse_json_test_case_937.globalAccessorType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(8, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(8, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The bootstrap signature with two extra String parameters, used by the global fetcher and the
     * cell-finder bootstraps.
     */
    private static MethodType globalAccessorType() {
        Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Yields the "krn" string constant from slot 9, built through the same string bootstrap as the
     * source path.
     */
    private static Object kernelNameString() {
        LinkageCell linked = LinkageCell.cells.get(9);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(9, LinkageCell.site(geojson_parse_json_test_case_937.stringBootstrapHandle(), MethodHandles.lookup(), "string", geojson_parse_json_test_case_937.noArgObjectType(), "krn"), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(9, null, error);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Calls a procedure with three arguments through a naturalBootstrap site in slot 10. first is
     * the procedure, and execute passes the symbol, the empty vector and the test_case cell after
     * it.
     */
    private static Object defineSlottedExemplar(Object first, Object second, Object third, Object fourth) {
        LinkageCell linked = LinkageCell.cells.get(10);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(10, LinkageCell.site(geojson_parse_json_test_case_937.naturalBootstrapHandle(), MethodHandles.lookup(), "()", geojson_parse_json_test_case_937.quadCallType()), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(10, null, error);
            }
        }
        try {
            // The four Object arguments and the Object result must match quadCallType exactly.
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(first, second, third, fourth);
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Caches ProcInvoker.naturalBootstrap in slot 11. It is linked separately from the plain
     * procedure bootstrap in slot 6.
     */
    private static MethodHandle naturalBootstrapHandle() {
        LinkageCell linked = LinkageCell.cells.get(11);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", geojson_parse_json_test_case_937.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(11, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(11, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The call type for a procedure and three arguments: four Objects in, one Object out.
     */
    private static MethodType quadCallType() {
        Class<?>[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches the global "def_slotted_exemplar" from "sw" in slot 12 and reuses the fetcher handle
     * from slot 8.
     */
    private static Object fetchDefSlottedExemplar() {
        LinkageCell linked = LinkageCell.cells.get(12);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(12, LinkageCell.site(geojson_parse_json_test_case_937.globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", geojson_parse_json_test_case_937.noArgObjectType(), "sw", "def_slotted_exemplar"), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(12, null, error);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Yields the symbol geojson_parse_json_test_case from slot 13. This is the same name that each
     * createMethod call uses as a string.
     */
    private static Object symbolTestCase() {
        LinkageCell linked = LinkageCell.cells.get(13);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(13, LinkageCell.site(geojson_parse_json_test_case_937.symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", geojson_parse_json_test_case_937.noArgObjectType(), "geojson_parse_json_test_case"), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(13, null, error);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle symbolBootstrapHandle() {
        LinkageCell linked = LinkageCell.cells.get(14);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", geojson_parse_json_test_case_937.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(14, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(14, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Returns the cell for test_case in "sw", not its value. The call site is named "findCell" and
     * lives in slot 15.
     */
    private static Object findTestCaseCell() {
        LinkageCell linked = LinkageCell.cells.get(15);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(15, LinkageCell.site(geojson_parse_json_test_case_937.globalAccessorBootstrapHandle(), MethodHandles.lookup(), "findCell", geojson_parse_json_test_case_937.noArgObjectType(), "sw", "test_case"), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(15, null, error);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Caches ConstantBuilder.globalAccessorBootstrap in slot 16 with the two-extra-string
     * signature.
     */
    private static MethodHandle globalAccessorBootstrapHandle() {
        LinkageCell linked = LinkageCell.cells.get(16);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(16, MethodHandles.lookup().findStatic(ConstantBuilder.class, "globalAccessorBootstrap", geojson_parse_json_test_case_937.globalAccessorType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(16, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(16, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Wraps one value in a ResultTuple through a TupleBuilder site named "tb" in slot 17.
     */
    private static ResultTuple tupleOf(Object value) {
        LinkageCell linked = LinkageCell.cells.get(17);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(17, LinkageCell.site(geojson_parse_json_test_case_937.tupleBootstrapHandle(), MethodHandles.lookup(), "tb", geojson_parse_json_test_case_937.tupleType()), null);
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(17, null, error);
            }
        }
        try {
            // The cast to ResultTuple matches tupleType's return type, which invokeExact needs.
            return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Caches TupleBuilder.bootstrap in slot 18, the highest index, so 19 slots cover 0 through 18.
     */
    private static MethodHandle tupleBootstrapHandle() {
        LinkageCell linked = LinkageCell.cells.get(18);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(18, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", geojson_parse_json_test_case_937.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(18, null, LinkageCell.failure(error));
            }
            catch (LinkageError error) {
                linked = LinkageCell.keep(18, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * The call type (Object) returning ResultTuple for the one-element tuple site.
     */
    private static MethodType tupleType() {
        Class<?>[] parameters = new Class[]{Object.class};
        return MethodType.methodType(ResultTuple.class, parameters);
    }

    // Lazily linked call sites and handles, one cell per slot; a link failure is kept and rethrown on each use.
    private static final class LinkageCell {
        /**
         * Nineteen slots, one for each accessor. All slots start null, and each is written at most
         * once by compareAndSet.
         */
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray(19);
        /**
         * The linked CallSite or MethodHandle. It is null whenever error is set.
         */
        final Object value;
        final LinkageError error;

        LinkageCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new cell only if the slot is still empty, then returns whatever the slot holds.
         * Racing threads therefore all use the first cell stored, even if they built different
         * values.
         */
        static LinkageCell keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new LinkageCell(value, error));
            return LinkageCell.cells.get(cell);
        }

        /**
         * A failed link stays failed: each call throws the same stored LinkageError, and the link
         * is not retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs a bootstrap with the arguments lookup, name, call type and any extras. arguments[2]
         * is therefore the expected MethodType.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                // invokeWithArguments spreads the array, so the bootstrap's arity must match the
                // number of arguments passed.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Rejects a site whose target type differs from the requested one. Without this
                // check, a later invokeExact would fail with a less direct error.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters and starts with a Lookup. It
         * then invokes the bootstrap and converts the result to the class given in arguments[2]
         * through an identity handle.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || !bootstrap.type().parameterType(0).equals(MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                // identity(type).invoke applies an asType conversion, so a result that does not
                // fit the class fails here.
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup exception to a LinkageError. For example, a
         * NoSuchMethodException from findStatic becomes a NoSuchMethodError with the same message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as is, with no new wrapper.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            }
            // IncompatibleClassChangeError is the default. The checks below replace it for the
            // three specific exception kinds.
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
            // Chains the original cause, or the exception itself when it has none, so the trace
            // still shows the reflective failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws any throwable without declaring it. T is inferred as RuntimeException at each
         * call site, so checked exceptions from invokeExact escape unchecked.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original object is thrown unchanged.
            throw (T)thrown;
        }
    }

}
