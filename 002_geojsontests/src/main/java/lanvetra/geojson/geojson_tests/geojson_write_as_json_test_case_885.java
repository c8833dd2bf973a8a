/*
 * Runs a test module's top-level code. It records the module's source file and current package,
 * defines a slotted exemplar with an empty slot vector and the test_case global cell as its third
 * argument, then registers each test method and two helpers by name against a class holding their
 * bodies. Each runtime operation goes through a private static helper that links an
 * invokedynamic-style call site on first use, through a runtime bootstrap method, and caches it in
 * one shared array of nineteen cells. Bootstrap handles are cached in the same array, so several
 * sites reuse one handle. A linking error is cached too and rethrown on every later use, while
 * errors at call time are rethrown unchanged.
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
 * Holds no instance state, since all cached linkage lives in the static Linkage array, so every
 * instance shares the same linked sites.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class geojson_write_as_json_test_case_885 implements ExecutableLanvetra {

    /**
     * Needs no setup because all state used by execute() is static.
     */
    @Debugger("LanvetraDebug")
    @CodeType("EmptyConstructor")
    public geojson_write_as_json_test_case_885() {
    }

    /**
     * The source file and package dynamics are set first, before anything is defined. The method
     * returns a one-element result tuple wrapping the value of the last createMethod call.
     */
    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        // Java evaluates the argument first, so the string site in cell 2 links before the storer
        // site in cell 0.
        setSourceFile(sourceFileName());
        // Calls the package global with the string constant from kernelName() and stores the
        // result as the current package.
        setCurrentPackage(invokeCall(fetchPackage(), kernelName()));
        // The symbol built here names the exemplar by the same string that each createMethod call
        // below passes as its first argument.
        call4(fetchDefSlottedExemplar(), symbolGeojson(), VectorBuilder.EMPTY_VECTOR, findTestCell());
        // Each call registers one selector under the exemplar name and pairs it with the named
        // static body in the given class; the twenty-seven test registrations all pass the
        // trailing arguments 1, 1.
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_json_array_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_json_array_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_json_object_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_json_object_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_true_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_true_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_false_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_false_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_unset_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_unset_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_date_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_date_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_date_time_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_date_time_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_float_as_json_1()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_float_as_json_1", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_float_as_json_2()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_float_as_json_2", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_float_as_json_3()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_float_as_json_3", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_integer_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_integer_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_bignum_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_bignum_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_as_json_1()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_as_json_1", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_with_quotes_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_with_quotes_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_with_slashes_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_with_slashes_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_with_backspace_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_with_backspace_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_with_newline_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_with_newline_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_with_formfeed_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_with_formfeed_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_with_tab_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_with_tab_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_char16_vector_with_return_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_char16_vector_with_return_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_unit_value_mbar()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_unit_value_mbar", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_world_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_world_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_pseudo_point_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_pseudo_point_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_pseudo_text_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_pseudo_text_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_pseudo_chain_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_pseudo_chain_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_pseudo_area_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_pseudo_area_as_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "test_write_pseudo_area_with_hole_as_json()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__test_write_pseudo_area_with_hole_as_json", 1, 1);
        // Uses the longer createMethod overload, with 3, 3 and the same trailing flags as the
        // mock_world() registration below.
        LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "verify_json_output()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__verify_json_output", 3, 3, false, false, true, 0);
        // Only this last registration's result is returned, wrapped by tupleOf into a single-value
        // result tuple.
        return tupleOf(LanvetraObjectUtils.createMethod("geojson_write_as_json_test_case", "mock_world()", geojson_write_as_json_test_case_886.class, "geojson_write_as_json_test_case__mock_world", 1, 1, false, false, true, 0));
    }

    /**
     * Evaluating the class literal makes the JVM load the class that holds the registered method
     * bodies; the local itself is not read.
     */
    public void preload() {
        Class classLiteral = geojson_write_as_json_test_case_886.class;
    }

    /**
     * Stores the file name into the !source_file! dynamic through a storer site in cell 0, linked
     * with the extra string "sw". The target type is (Object)void and is invoked with invokeExact,
     * so this call must stay a statement with one Object argument.
     */
    private static void setSourceFile(Object fileName) {
        Linkage linked = Linkage.cells.get(0);

        // A null cell means not yet linked. Two threads may both link here, but keep stores only
        // the first result and both go on with it.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null);
            } catch (LinkageError error) {
                // The linking error is cached instead of thrown, so this call and every later one
                // rethrow it through get().
                linked = Linkage.keep(0, null, error);
            }
        }

        // Runs only after a successful link, because get() throws the cached error first
        // otherwise.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(fileName);
        } catch (Throwable failed) {
            // pass rethrows any Throwable, checked or not, unchanged; the throw keyword only marks
            // that the method ends here.
            throw Linkage.pass(failed);
        }
    }

    /**
     * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in cell 1; cells 0 and 4
     * both link through it.
     */
    private static MethodHandle storerHandle() {
        Linkage linked = Linkage.cells.get(1);

        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", lookupStringMethodType()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures are turned into the matching LinkageError so they can be
                // cached like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }

        // Throws the cached error here if the lookup failed.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature (Lookup, String, MethodType, String) returning CallSite, for bootstraps
     * that take one extra string constant.
     */
    private static MethodType lookupStringMethodType() {
        Class[] classArray = new Class[4];
        classArray[0] = MethodHandles.Lookup.class;
        classArray[1] = String.class;
        classArray[2] = MethodType.class;
        classArray[3] = String.class;
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * Call-site type (Object)void, shared by both dynamic storers.
     */
    private static MethodType voidObjectType() {
        Class[] classArray = new Class[1];
        classArray[0] = Object.class;
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * Yields the module's source path string, built by the string bootstrap on first use and
     * cached in cell 2.
     */
    private static Object sourceFileName() {
        Linkage linked = Linkage.cells.get(2);

        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson_tests/source/geojson_write_as_json_test_case.lanvetra"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            // The (Object) cast makes the symbolic type ()Object, matching the linked target
            // exactly; without it invokeExact would throw WrongMethodTypeException.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 3 holds ConstantBuilder.stringBootstrap, shared by the source path constant and the
     * kernel name constant.
     */
    private static MethodHandle stringHandle() {
        Linkage linked = Linkage.cells.get(3);

        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", lookupStringMethodType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(3, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Call-site type ()Object, used by every constant, global fetch and cell lookup site in this
     * class.
     */
    private static MethodType noArgObjectType() {
        Class[] classArray = new Class[0];
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Follows the same pattern as setSourceFile, but for !current_package!, cached in cell 4.
     */
    private static void setCurrentPackage(Object pkg) {
        Linkage linked = Linkage.cells.get(4);

        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(pkg);
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Applies a procedure to one argument through a site named "()" in cell 5; the procedure is
     * the first argument of the (Object, Object)Object target.
     */
    private static Object invokeCall(Object procedure, Object argument) {
        Linkage linked = Linkage.cells.get(5);

        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(procHandle(), MethodHandles.lookup(), "()", binaryObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(procedure, argument);
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 6 holds ProcInvoker.bootstrap, used only by invokeCall.
     */
    private static MethodHandle procHandle() {
        Linkage linked = Linkage.cells.get(6);

        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", lookupMethodType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(6, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature with no extra constants, used by the proc, natural and tuple bootstraps.
     */
    private static MethodType lookupMethodType() {
        Class[] classArray = new Class[3];
        classArray[0] = MethodHandles.Lookup.class;
        classArray[1] = String.class;
        classArray[2] = MethodType.class;
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * (Object, Object)Object: a procedure plus one argument.
     */
    private static MethodType binaryObjectType() {
        Class[] classArray = new Class[2];
        classArray[0] = Object.class;
        classArray[1] = Object.class;
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Fetches a global through fetchGlobal2 in cell 7, passing "sw" and "package" as the two extra
     * bootstrap strings.
     */
    private static Object fetchPackage() {
        Linkage linked = Linkage.cells.get(7);

        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 8 holds GlobalAccessor.bootstrapFetcher2, shared by this fetch and the
     * def_slotted_exemplar fetch.
     */
    private static MethodHandle globalHandle() {
        Linkage linked = Linkage.cells.get(8);

        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(8, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature with two extra string constants, used by the global fetcher and the cell
     * accessor.
     */
    private static MethodType globalType() {
        Class[] classArray = new Class[5];
        classArray[0] = MethodHandles.Lookup.class;
        classArray[1] = String.class;
        classArray[2] = MethodType.class;
        classArray[3] = String.class;
        classArray[4] = String.class;
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * Cell 9 holds the "krn" string constant passed to the package procedure.
     */
    private static Object kernelName() {
        Linkage linked = Linkage.cells.get(9);

        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "krn"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Calls a procedure with three arguments through the natural-call bootstrap in cell 10;
     * execute() uses it once, for the exemplar definition.
     */
    private static Object call4(Object procedure, Object first, Object second, Object third) {
        Linkage linked = Linkage.cells.get(10);

        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(naturalHandle(), MethodHandles.lookup(), "()", quaternaryObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(procedure, first, second, third);
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 11 holds ProcInvoker.naturalBootstrap, a different bootstrap from the one behind
     * invokeCall.
     */
    private static MethodHandle naturalHandle() {
        Linkage linked = Linkage.cells.get(11);

        if (linked == null) {
            try {
                linked = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", lookupMethodType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(11, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * (Object, Object, Object, Object)Object: a procedure plus three arguments.
     */
    private static MethodType quaternaryObjectType() {
        Class[] classArray = new Class[4];
        classArray[0] = Object.class;
        classArray[1] = Object.class;
        classArray[2] = Object.class;
        classArray[3] = Object.class;
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Cell 12 fetches the def_slotted_exemplar global through the same bootstrap handle as
     * fetchPackage, with "sw" as the first extra string.
     */
    private static Object fetchDefSlottedExemplar() {
        Linkage linked = Linkage.cells.get(12);

        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "def_slotted_exemplar"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 13 holds the symbol constant that names the exemplar, built by
     * ConstantBuilder.symbolBootstrap.
     */
    private static Object symbolGeojson() {
        Linkage linked = Linkage.cells.get(13);

        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "geojson_write_as_json_test_case"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 14 caches the symbol bootstrap handle; symbolGeojson is its only user.
     */
    private static MethodHandle symbolHandle() {
        Linkage linked = Linkage.cells.get(14);

        if (linked == null) {
            try {
                linked = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", lookupStringMethodType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(14, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Cell 15 is a findCell site for "sw" and "test_case", linked through globalAccessorBootstrap
     * rather than the fetcher that fetchPackage uses.
     */
    private static Object findTestCell() {
        Linkage linked = Linkage.cells.get(15);

        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(cellHandle(), MethodHandles.lookup(), "findCell", noArgObjectType(), "sw", "test_case"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 16 holds ConstantBuilder.globalAccessorBootstrap, which has the same two-string
     * signature as the global fetcher.
     */
    private static MethodHandle cellHandle() {
        Linkage linked = Linkage.cells.get(16);

        if (linked == null) {
            try {
                linked = Linkage.keep(16, MethodHandles.lookup().findStatic(ConstantBuilder.class, "globalAccessorBootstrap", globalType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(16, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Wraps one value in a ResultTuple through the "tb" site in cell 17. The target returns
     * ResultTuple, so the cast before invokeExact must name that type.
     */
    private static ResultTuple tupleOf(Object value) {
        Linkage linked = Linkage.cells.get(17);

        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(tupleHandle(), MethodHandles.lookup(), "tb", unaryTupleType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }

        try {
            return (ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable failed) {
            throw Linkage.pass(failed);
        }
    }

    /**
     * Cell 18 caches the TupleBuilder bootstrap handle for tupleOf.
     */
    private static MethodHandle tupleHandle() {
        Linkage linked = Linkage.cells.get(18);

        if (linked == null) {
            try {
                linked = Linkage.keep(18, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", lookupMethodType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(18, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * (Object)ResultTuple, the type checked against the tuple site's target.
     */
    private static MethodType unaryTupleType() {
        Class[] classArray = new Class[1];
        classArray[0] = Object.class;
        return MethodType.methodType(ResultTuple.class, classArray);
    }

    // Caches linked call sites and bootstrap handles, or the error raised while linking them.
    private static final class Linkage {

        /**
         * Nineteen slots, indexes 0 to 18, one for each call site or bootstrap handle used above;
         * each slot is set at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);

        /**
         * The linked site or handle; it is null whenever error is set.
         */
        final Object value;

        /**
         * The error raised while linking, or null on success.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }

        /**
         * Uses compareAndSet so the first stored entry wins. A thread that loses the race drops
         * its own entry and returns the winner's, so a cached success and a cached failure cannot
         * replace each other.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * For example, if a bootstrap lookup failed with NoSuchMethodError, every get() on that
         * cell throws that same error object.
         */
        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * Invokes the bootstrap with lookup, name, type and any extra constants, then checks the
         * result. It must be a CallSite whose target type equals arguments[2], the requested
         * MethodType, which is what lets callers use invokeExact with fixed casts.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object result = bootstrap.invokeWithArguments(arguments);

                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                // Checked and runtime exceptions, including the ClassCastException and
                // WrongMethodTypeException above, become BootstrapMethodError, a LinkageError that
                // callers cache.
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Treats the bootstrap's result as a constant. It rejects a bootstrap with fewer than two
         * parameters or without a leading Lookup, then passes the result through an identity
         * handle for the class in arguments[2], which casts it to that type.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Returns a LinkageError cause directly. Otherwise NoSuchMethodException becomes
         * NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, IllegalAccessException
         * becomes IllegalAccessError, and anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            } else {
                // This is the default when no narrower case below matches; each later check
                // overwrites it.
                LinkageError error = new IncompatibleClassChangeError(exception.getMessage());

                if (exception instanceof IllegalAccessException) {
                    error = new IllegalAccessError(exception.getMessage());
                }

                if (exception instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(exception.getMessage());
                }

                if (exception instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(exception.getMessage());
                }

                // The cause is the original exception's cause, or the exception itself when it has
                // none, so the reflective detail stays reachable.
                error.initCause(exception.getCause() == null ? exception : exception.getCause());
                return error;
            }
        }

        /**
         * The unchecked cast to T is erased, so any Throwable leaves unchanged without being
         * declared or wrapped. The method never returns; its RuntimeException return type only
         * lets callers write throw before the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
