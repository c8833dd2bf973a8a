/*
 * Defines a test-case exemplar and registers its methods with the Lanvetra runtime when execute()
 * runs. execute first sets the source-file and current-package dynamic variables. It then calls
 * the def_slotted_exemplar global to define geojson_convert_to_json_test_case, and registers every
 * test and helper method against static methods in geojson_convert_to_json_test_case_824. Each
 * runtime value or call goes through a private static helper that builds a CallSite from a
 * bootstrap method handle on first use and caches it, or the LinkageError from building it, in one
 * slot of the shared Linkage.cells array. Later calls reuse that site or rethrow that same error.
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
 * Holds no instance state: execute and preload use only static helpers and the class-wide Linkage
 * cache, so any number of instances share one set of linked call sites.
 */
@CodeType("Primary")
@Debugger("LanvetraDebug")
public class geojson_convert_to_json_test_case_823 implements ExecutableLanvetra {

    /**
     * Does nothing; all work waits until execute is called.
     */
    public @CodeType("EmptyConstructor") @Debugger("LanvetraDebug") geojson_convert_to_json_test_case_823() {
    }

    /**
     * The steps run in a fixed order: the source file and package are set first, then the exemplar
     * is defined, and only then does any createMethod call name it. Any exception from a linked
     * call or a registration propagates out of execute unchanged.
     */
    public @CodeType("TopLevel") @Debugger("LanvetraDebug") Object execute() {
        setSourceFile(sourceFilePath());
        // Calls the global "package" procedure with the string "krn" and stores its result as the
        // current package, so the definitions below are made in that package.
        setCurrentPackage(invokeProcedure(packageGlobal(), krnName()));
        // Invokes def_slotted_exemplar with the exemplar's symbol, an empty slot vector and the
        // test_case cell as its four arguments; this goes through the naturalBootstrap site, not
        // the plain procedure site used for "package".
        invokeProcedureWithFourArgs(defSlottedExemplar(), testCaseSymbol(), VectorBuilder.EMPTY_VECTOR, testCaseCell());
        // Each registration passes the exemplar name, the method signature as a string, the class
        // holding the body, the static method name there, and two integers; all test methods use
        // the short overload with 1 and 1.
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_json_array_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_json_array_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_json_object_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_json_object_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_rope_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_rope_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_queue_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_queue_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_sorted_collection_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_sorted_collection_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_simple_index_mixin_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_simple_index_mixin_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_simple_vector_and_gis_id_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_simple_vector_and_gis_id_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_hash_table_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_hash_table_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_property_list_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_property_list_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_dual_key_a_table_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_dual_key_a_table_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_true_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_true_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_false_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_false_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_bouding_box_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_bouding_box_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_coordinate_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_coordinate_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_date_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_date_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_date_time_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_date_time_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_float_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_float_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_integer_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_integer_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_bignum_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_bignum_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_rational_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_rational_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_char16_vector_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_char16_vector_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_char16_string_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_char16_string_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_symbol_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_symbol_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_unit_value_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_unit_value_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_unset_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_unset_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_world_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_world_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_sector_rope_to_json_1()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_sector_rope_to_json_1", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_sector_rope_to_json_2()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_sector_rope_to_json_2", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_sector_rope_to_json_3()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_sector_rope_to_json_3", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_point_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_point_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_text_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_text_to_json", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_area_to_json_1()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_area_to_json_1", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_area_to_json_2()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_area_to_json_2", 1, 1);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "test_convert_geometry_set_to_json()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__test_convert_geometry_set_to_json", 1, 1);
        // The helpers verify_json_class, the three verify_..._conversion methods and mock_world
        // use the longer overload with three booleans and a trailing 0, and differ from the test
        // methods in their integer pair (4,4 here and 2,2 for the conversion checks).
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "verify_json_class()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__verify_json_class", 4, 4, false, false, true, 0);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "verify_non_externally_keyed_collection_conversion()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__verify_non_externally_keyed_collection_conversion", 2, 2, false, false, true, 0);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "verify_externally_keyed_collection_conversion()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__verify_externally_keyed_collection_conversion", 2, 2, false, false, true, 0);
        LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "verify_externally_dual_keyed_collection_conversion()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__verify_externally_dual_keyed_collection_conversion", 2, 2, false, false, true, 0);
        // Only this last registration's result is kept: it is wrapped into a ResultTuple by the
        // "tb" site and becomes execute's return value.
        return buildTuple(LanvetraObjectUtils.createMethod("geojson_convert_to_json_test_case", "mock_world()", geojson_convert_to_json_test_case_824.class, "geojson_convert_to_json_test_case__mock_world", 1, 1, false, false, true, 0));
    }

    /**
     * Refers to geojson_convert_to_json_test_case_824, the class that every createMethod call in
     * execute names as the holder of the method bodies.
     */
    public void preload() {
        Class<?> currentClazz = geojson_convert_to_json_test_case_824.class;
    }

    /**
     * Uses cell 0. On first call it asks DynamicAccessor.bootstrapStorer for a site named
     * "!source_file!" of type (Object)void with extra argument "sw", then calls its target with
     * val.
     */
    private static void setSourceFile(Object val) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Linkage.site turns any non-Error failure into a BootstrapMethodError, which is a
                // LinkageError, so it lands here and is cached; other Errors pass this catch and
                // leave the cell empty for a retry.
                linkage = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", setterSignature(), "sw"), null);
            } catch (LinkageError err) {
                // Caching the error means every later call rethrows the same LinkageError from
                // get() instead of bootstrapping again.
                linkage = Linkage.keep(0, null, err);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(val);
        } catch (Throwable err) {
            // Whatever the target throws, checked or not, leaves this method as thrown; the throw
            // keyword only satisfies the compiler, since pass never returns.
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 1 and resolves the bootstrap method itself, not a call site; setSourceFile and
     * setCurrentPackage both draw on it, so it is looked up once for both.
     */
    private static MethodHandle storerHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                // findStatic needs the exact bootstrap type, here (Lookup, String, MethodType,
                // String)CallSite; a different shape in DynamicAccessor raises
                // NoSuchMethodException.
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapWithNameSignature()), null);
            } catch (ReflectiveOperationException err) {
                // Reflective failures are checked exceptions, so failure converts them to a
                // matching LinkageError that get() can throw unchecked.
                linkage = Linkage.keep(1, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(1, null, err);
            }
        }
        // Throws the cached error on every call if the lookup failed, so callers that build sites
        // see it as a LinkageError and cache it in their own cell too.
        return (MethodHandle) linkage.get();
    }

    /**
     * Bootstrap shape with one extra String after the standard lookup, name and type; the storer,
     * string and symbol bootstraps all use it.
     */
    private static MethodType bootstrapWithNameSignature() {
        Class<?>[] args = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * (Object)void must match the site type exactly, because Linkage.site rejects a site whose
     * type differs and invokeExact would fail otherwise.
     */
    private static MethodType setterSignature() {
        Class<?>[] args = new Class<?>[] {Object.class};
        return MethodType.methodType(void.class, args);
    }

    /**
     * Uses cell 2 and returns a string constant built by ConstantBuilder.stringBootstrap from the
     * literal path below; the site is built once and then returns that constant on every call.
     */
    private static Object sourceFilePath() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgSignature(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson_tests/source/geojson_convert_to_json_test_case.lanvetra"), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(2, null, err);
            }
        }
        try {
            // invokeExact requires the call shape ()Object, which the cast to Object and the empty
            // argument list provide and noArgSignature declares.
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 3; shared by sourceFilePath and krnName, so both string constants come from one
     * resolved bootstrap.
     */
    private static MethodHandle stringHandle() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapWithNameSignature()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(3, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(3, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * The ()Object type shared by all constant and global-fetch sites that take no arguments.
     */
    private static MethodType noArgSignature() {
        Class<?>[] args = new Class<?>[] {};
        return MethodType.methodType(Object.class, args);
    }

    /**
     * Uses cell 4 with the name "!current_package!"; it reuses cell 1's storer bootstrap but gets
     * its own site, so the two dynamic variables are written through separate sites.
     */
    private static void setCurrentPackage(Object val) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", setterSignature(), "sw"), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(4, null, err);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(val);
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 5: a ProcInvoker.bootstrap site named "()" of type (Object,Object)Object, where
     * the first argument is the procedure to call and the second its single argument, as execute
     * passes the package global and "krn".
     */
    private static Object invokeProcedure(Object par1, Object par2) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                // This bootstrap takes no extra strings, so Linkage.site gets only lookup, name
                // and type; args[2] is still the MethodType it checks against.
                linkage = Linkage.keep(5, Linkage.site(procHandle(), MethodHandles.lookup(), "()", twoArgSignature()), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(5, null, err);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(par1, par2);
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 6 for ProcInvoker.bootstrap with the three-argument bootstrap shape.
     */
    private static MethodHandle procHandle() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapSignature()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(6, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(6, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Standard bootstrap shape with no extra static arguments, shared by the ProcInvoker and
     * TupleBuilder bootstraps.
     */
    private static MethodType bootstrapSignature() {
        Class<?>[] args = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * (Object,Object)Object: the callee plus one argument, each passed as Object.
     */
    private static MethodType twoArgSignature() {
        Class<?>[] args = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(Object.class, args);
    }

    /**
     * Uses cell 7: a GlobalAccessor fetch of the global "package" in the "sw" package, named
     * "fetchGlobal2" and typed ()Object.
     */
    private static Object packageGlobal() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgSignature(), "sw", "package"), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(7, null, err);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 8; shared by packageGlobal and defSlottedExemplar, which differ only in the global
     * name passed as the last string.
     */
    private static MethodHandle fetcherHandle() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetcherSignature()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(8, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(8, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Bootstrap shape with two extra Strings, here a package name and a global name; both
     * GlobalAccessor.bootstrapFetcher2 and ConstantBuilder.globalAccessorBootstrap are looked up
     * with it.
     */
    private static MethodType fetcherSignature() {
        Class<?>[] args = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, args);
    }

    /**
     * Uses cell 9 and yields the string constant "krn" through the same string bootstrap as
     * sourceFilePath.
     */
    private static Object krnName() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgSignature(), "krn"), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(9, null, err);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 10: a ProcInvoker.naturalBootstrap site of type
     * (Object,Object,Object,Object)Object, where the first argument is the callee and the other
     * three its arguments.
     */
    private static Object invokeProcedureWithFourArgs(Object par1, Object par2, Object par3, Object par4) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(naturalHandle(), MethodHandles.lookup(), "()", fourArgSignature()), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(10, null, err);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(par1, par2, par3, par4);
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 11; this naturalBootstrap handle is distinct from the plain bootstrap in cell 6,
     * so the two-argument and four-argument calls link through different ProcInvoker entry points.
     */
    private static MethodHandle naturalHandle() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", bootstrapSignature()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(11, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(11, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Four Object parameters: the callee plus three arguments, matching the def_slotted_exemplar
     * call in execute.
     */
    private static MethodType fourArgSignature() {
        Class<?>[] args = new Class<?>[] {Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, args);
    }

    /**
     * Uses cell 12: fetches the global "def_slotted_exemplar" from "sw" through the same fetcher
     * bootstrap as packageGlobal.
     */
    private static Object defSlottedExemplar() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgSignature(), "sw", "def_slotted_exemplar"), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(12, null, err);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 13 and yields the symbol for the exemplar name from
     * ConstantBuilder.symbolBootstrap, not a string, since def_slotted_exemplar is passed a
     * symbol.
     */
    private static Object testCaseSymbol() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgSignature(), "geojson_convert_to_json_test_case"), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(13, null, err);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 14 for the symbol bootstrap, which has the one-extra-String shape.
     */
    private static MethodHandle symbolHandle() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapWithNameSignature()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(14, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(14, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Uses cell 15: a ConstantBuilder.globalAccessorBootstrap site with operation name "findCell"
     * for "sw" and "test_case", so it links through a different bootstrap and name than the
     * fetchGlobal2 sites.
     */
    private static Object testCaseCell() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(accessorHandle(), MethodHandles.lookup(), "findCell", noArgSignature(), "sw", "test_case"), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(15, null, err);
            }
        }
        try {
            return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 16; found with the two-extra-String shape, like the GlobalAccessor fetcher.
     */
    private static MethodHandle accessorHandle() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, MethodHandles.lookup().findStatic(ConstantBuilder.class, "globalAccessorBootstrap", fetcherSignature()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(16, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(16, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Uses cell 17: a TupleBuilder site named "tb" that wraps one Object into a ResultTuple.
     */
    private static ResultTuple buildTuple(Object par1) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(tupleHandle(), MethodHandles.lookup(), "tb", objectToTupleSignature()), null);
            } catch (LinkageError err) {
                linkage = Linkage.keep(17, null, err);
            }
        }
        try {
            // The cast to ResultTuple is part of the exact call type; with Object here invokeExact
            // would throw WrongMethodTypeException against the (Object)ResultTuple site.
            return (ResultTuple) ((CallSite) linkage.get()).getTarget().invokeExact(par1);
        } catch (Throwable err) {
            throw Linkage.<RuntimeException>pass(err);
        }
    }

    /**
     * Uses cell 18, the last slot; TupleBuilder.bootstrap takes the three-argument shape.
     */
    private static MethodHandle tupleHandle() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapSignature()), null);
            } catch (ReflectiveOperationException err) {
                linkage = Linkage.keep(18, null, Linkage.failure(err));
            } catch (LinkageError err) {
                linkage = Linkage.keep(18, null, err);
            }
        }
        return (MethodHandle) linkage.get();
    }

    /**
     * Return type ResultTuple, not Object, so the site matches the cast in buildTuple.
     */
    private static MethodType objectToTupleSignature() {
        Class<?>[] args = new Class<?>[] {Object.class};
        return MethodType.methodType(ResultTuple.class, args);
    }

    /**
     * Caches one outcome of linking: a value (CallSite or MethodHandle) or the LinkageError met
     * while producing it, never replaced once stored.
     */
    private static final class Linkage {

        /**
         * Nineteen slots, indices 0 to 18, each owned by exactly one helper above; a new helper
         * needs its own unused index and a larger array, or keep would hand back another helper's
         * entry.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);

        /**
         * The CallSite or MethodHandle; null whenever error is set.
         */
        final Object value;
        /**
         * Non-null means linking failed and get() rethrows this same instance.
         */
        final LinkageError error;

        Linkage(Object val, LinkageError err) {
            this.value = val;
            this.error = err;
        }

        /**
         * First writer wins: if two threads link the same index at once, say A stores site X at 5
         * while B built Y, B's compareAndSet fails and both return X, so all callers share one
         * site. B's Y is discarded.
         */
        static Linkage keep(int index, Object val, LinkageError err) {
            cells.compareAndSet(index, null, new Linkage(val, err));
            return cells.get(index);
        }

        /**
         * A stored error is thrown on every call, so a failed link fails each later use the same
         * way without retrying the bootstrap.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args holds the bootstrap's arguments in order: Lookup, name, MethodType, then any extra
         * strings; args[2] is therefore the expected call-site type.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                // A bootstrap returning something other than a CallSite is turned into a
                // ClassCastException, then wrapped below as a BootstrapMethodError.
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // E.g. setSourceFile asks for (Object)void; a site typed (Object)Object fails here
                // rather than at the later invokeExact, and the error is cached by the caller.
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error err) {
                throw err;
            } catch (Throwable err) {
                throw new BootstrapMethodError(err);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters with a Lookup first, invokes it,
         * then casts the result to the Class in args[2] through an identity handle; a result of
         * the wrong type raises ClassCastException, wrapped as BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2) {
                    throw new BootstrapMethodError();
                }
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable err) {
                throw new BootstrapMethodError(err);
            }
        }

        /**
         * Maps reflective lookup failures to their LinkageError counterparts. A LinkageError cause
         * is returned as is; otherwise the default is IncompatibleClassChangeError, replaced by
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError by exception type.
         */
        static LinkageError failure(ReflectiveOperationException err) {
            if (err.getCause() instanceof LinkageError) {
                return (LinkageError) err.getCause();
            }
            LinkageError link = new IncompatibleClassChangeError(err.getMessage());
            if (err instanceof IllegalAccessException) {
                link = new IllegalAccessError(err.getMessage());
            }
            if (err instanceof NoSuchMethodException) {
                link = new NoSuchMethodError(err.getMessage());
            }
            if (err instanceof NoSuchFieldException) {
                link = new NoSuchFieldError(err.getMessage());
            }
            // Chains the underlying cause when there is one, else the reflective exception itself;
            // e.g. a NoSuchMethodException without cause yields a NoSuchMethodError caused by that
            // exception.
            link.initCause(err.getCause() == null ? err : err.getCause());
            return link;
        }

        // Rethrows any throwable unchecked; the return type only lets callers write "throw".
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            // The cast to T is erased and checks nothing, so the original throwable propagates
            // unwrapped and keeps its own type and stack trace.
            throw (T) e;
        }

    }

}
