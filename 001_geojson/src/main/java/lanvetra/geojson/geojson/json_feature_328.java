/*
 * Defines the json_feature exemplar when loaded and registers its methods, with each call into the
 * runtime made through a lazily linked call site. execute() records the source file, sets the
 * current package from a call of the sw package procedure with "krn", creates json_feature with an
 * empty slot vector and geojson_object as parent, sets five public shared constants on it and
 * registers six methods whose bodies are in json_feature_329. Each private helper owns one index
 * of the shared Linkage.cells array. On first use a helper runs a runtime bootstrap to build a
 * call site and caches it, or caches the linkage error; after that it invokes the cached target
 * directly. Bootstrap method handles are cached the same way and shared between helpers, so a
 * helper and its bootstrap always sit in different cells.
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

/**
 * Holds no instance state: execute() and preload() work only through static helpers and the static
 * cells in Linkage.
 */
@Debugger(value="LanvetraDebug")
@CodeType(value="Primary")
public class json_feature_328
implements ExecutableLanvetra {
    /**
     * Has nothing to set up, because all linked state lives in the static Linkage.cells array and
     * not in the instance.
     */
    @Debugger(value="LanvetraDebug")
    @CodeType(value="EmptyConstructor")
    public json_feature_328() {
    }

    /**
     * Runs the definitions in a fixed order and returns only the result of the last method
     * registration, wrapped as a ResultTuple. A failure at any step propagates out of execute()
     * unchanged and leaves the earlier steps done.
     */
    @Debugger(value="LanvetraDebug")
    @CodeType(value="TopLevel")
    public Object execute() {
        // Stores the source path into the dynamic !source_file! of package sw, before the package
        // is switched and before any definition is made.
        json_feature_328.storeSourceFile(json_feature_328.sourceFilePath());
        // The sw global package is fetched as a procedure object first; it is then called with the
        // string "krn".
        Object packageProcedure = json_feature_328.packageGlobal();
        // The procedure's result becomes the dynamic !current_package!; nothing later in execute()
        // resets it.
        json_feature_328.storeCurrentPackage(json_feature_328.invokeProcedure(packageProcedure, json_feature_328.krnString()));
        Object definer = json_feature_328.defSlottedExemplarGlobal();
        Object exemplarName = json_feature_328.jsonFeatureSymbol();
        // An empty vector means json_feature declares no slots of its own; it still names
        // geojson_object as its parent below.
        Object slots = VectorBuilder.EMPTY_VECTOR;
        Object parent = json_feature_328.geojsonObjectSymbol();
        // Calls def_slotted_exemplar with name, slots and parent through the natural-procedure
        // call site in cell 10, and discards the result.
        json_feature_328.invokeNatural(definer, exemplarName, slots, parent);
        // Each receiver is fetched as the krn global json_feature only after the
        // def_slotted_exemplar call, and each define call sets one constant with public access;
        // here json_type becomes "Feature".
        json_feature_328.defineJsonType(json_feature_328.jsonFeatureForJsonType(), json_feature_328.jsonTypeSymbol(), json_feature_328.featureString(), json_feature_328.publicForJsonType());
        // Sets feature_type_name to the string "feature_type", through its own call site in cell
        // 22.
        json_feature_328.defineFeatureTypeName(json_feature_328.jsonFeatureForFeatureTypeName(), json_feature_328.featureTypeNameSymbol(), json_feature_328.featureTypeString(), json_feature_328.publicForFeatureTypeName());
        // Sets id_name to "id"; the receiver is fetched again through a separate cell (28), not
        // reused from the previous line.
        json_feature_328.defineIdName(json_feature_328.jsonFeatureForIdName(), json_feature_328.idNameSymbol(), json_feature_328.idString(), json_feature_328.publicForIdName());
        // Sets properties_name to "properties", through the call site in cell 32.
        json_feature_328.definePropertiesName(json_feature_328.jsonFeatureForPropertiesName(), json_feature_328.propertiesNameSymbol(), json_feature_328.propertiesString(), json_feature_328.publicForPropertiesName());
        // Sets geometry_name to "geometry", the last of the five shared constants.
        json_feature_328.defineGeometryName(json_feature_328.jsonFeatureForGeometryName(), json_feature_328.geometryNameSymbol(), json_feature_328.geometryString(), json_feature_328.publicForGeometryName());
        // Each registration pairs a selector on json_feature with a named static body in
        // json_feature_329, followed by the numeric arguments as given. These calls go straight to
        // LanvetraObjectUtils and use no cell.
        LanvetraObjectUtils.createMethod("json_feature", "new_from_record()", json_feature_329.class, "json_feature__new_from_record", 2, 2);
        LanvetraObjectUtils.createMethod("json_feature", "write_as_json()", json_feature_329.class, "json_feature__write_as_json", 2, 2);
        // This registration and the last two use the longer createMethod form with three boolean
        // flags and a trailing 0. The flag values here differ from those of the last two.
        LanvetraObjectUtils.createMethod("json_feature", "feature_type_for()", json_feature_329.class, "json_feature__feature_type_for", 2, 2, false, false, true, 0);
        // The selector has no parentheses, and its body name ends in an underscore; both are
        // passed exactly as written.
        LanvetraObjectUtils.createMethod("json_feature", "dataset_and_collection_name", json_feature_329.class, "json_feature__dataset_and_collection_name_", 1, 1);
        LanvetraObjectUtils.createMethod("json_feature", "property_names_and_values()", json_feature_329.class, "json_feature__property_names_and_values", 3, 3, true, false, false, 0);
        // Only this final registration's return value is kept. It goes through the tuple-builder
        // call site in cell 42 and becomes the result of execute().
        ResultTuple result = json_feature_328.buildTuple(LanvetraObjectUtils.createMethod("json_feature", "geometries()", json_feature_329.class, "json_feature__geometries", 3, 3, true, false, false, 0));
        return result;
    }

    /**
     * Touches no cell in Linkage, so calling it links no call site and defines nothing.
     */
    public void preload() {
        // Referencing the class literal loads the class holding the method bodies.
        Class<?> preloaded = json_feature_329.class;
    }

    /**
     * Stores a value through cell 0, a call site built by the storer bootstrap for the dynamic
     * !source_file! of package sw, with type (Object)void.
     */
    private static void storeSourceFile(Object value) {
        Linkage linkage = Linkage.cells.get(0);
        // A null cell means no link attempt has been kept yet. Two threads that both see null both
        // bootstrap, and keep() decides which result stays.
        if (linkage == null) {
            try {
                // storerBootstrap() runs inside this try. If that handle's own cell holds a
                // failure, the LinkageError it throws is caught below and copied into cell 0 as
                // well.
                linkage = Linkage.keep(0, Linkage.site(json_feature_328.storerBootstrap(), MethodHandles.lookup(), "!source_file!", json_feature_328.storeType(), "sw"), null);
            }
            catch (LinkageError error) {
                // Only LinkageError is cached. site() wraps non-Error throwables in
                // BootstrapMethodError, which is a LinkageError. Any other Error passes through
                // uncached, so the next call tries to link again.
                linkage = Linkage.keep(0, null, error);
            }
        }
        // getTarget() rethrows a cached error. Otherwise the void statement form gives the exact
        // type (Object)void, and site() has already checked that type against the call site.
        try {
            ((CallSite)linkage.getTarget()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            // pass() rethrows the throwable as it is, checked exceptions included. The throw
            // keyword is there only for the compiler, because pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves DynamicAccessor.bootstrapStorer once into cell 1. The handle is shared by
     * storeSourceFile and storeCurrentPackage.
     */
    private static MethodHandle storerBootstrap() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                // findStatic needs the exact bootstrap signature; a mismatch raises
                // NoSuchMethodException, which is handled just below.
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", json_feature_328.bootstrapWithArgumentType()), null);
            }
            catch (ReflectiveOperationException error) {
                // failure() turns reflective exceptions into matching LinkageErrors, so they are
                // cached and rethrown like any other link error.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached error instead of returning null when resolution failed.
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * Shape of bootstraps that take one extra String after the standard lookup, name and type. The
     * storer, string and symbol bootstraps all use it.
     */
    private static MethodType bootstrapWithArgumentType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * A store takes one Object and returns nothing.
     */
    private static MethodType storeType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Returns the source path string through cell 2. The call site is built once by the string
     * bootstrap, with the path passed as its extra argument.
     */
    private static Object sourceFilePath() {
        Object result;
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(json_feature_328.stringBootstrap(), MethodHandles.lookup(), "string", json_feature_328.constantType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_feature.lanvetra"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            // Assigning the result to Object makes the exact invocation type ()Object, which
            // matches constantType().
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Resolves ConstantBuilder.stringBootstrap into cell 3. Seven string helpers share it, from
     * sourceFilePath through geometryString.
     */
    private static MethodHandle stringBootstrap() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", json_feature_328.bootstrapWithArgumentType()), null);
            }
            catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(3, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * No parameters and an Object result. Every constant and global fetch site uses this type.
     */
    private static MethodType constantType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same pattern as storeSourceFile, but in cell 4 and for the dynamic !current_package!. It
     * reuses the storer handle cached in cell 1.
     */
    private static void storeCurrentPackage(Object value) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(json_feature_328.storerBootstrap(), MethodHandles.lookup(), "!current_package!", json_feature_328.storeType(), "sw"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite)linkage.getTarget()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Calls a procedure object with one argument through cell 5, linked by ProcInvoker.bootstrap
     * under the name "()". The procedure is passed as the first argument, so the site takes two
     * Objects.
     */
    private static Object invokeProcedure(Object procedure, Object argument) {
        Object result;
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(json_feature_328.procedureBootstrap(), MethodHandles.lookup(), "()", json_feature_328.twoArgumentType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact(procedure, argument);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Resolves ProcInvoker.bootstrap into cell 6; only invokeProcedure uses it.
     */
    private static MethodHandle procedureBootstrap() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", json_feature_328.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(6, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * Standard bootstrap shape with no extra arguments, used for the ProcInvoker, Invoker and
     * TupleBuilder bootstraps.
     */
    private static MethodType bootstrapType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * A receiver or procedure plus one argument, returning Object.
     */
    private static MethodType twoArgumentType() {
        Class[] parameters = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches the global package of package sw through cell 7. The two trailing strings are the
     * package and then the global's name.
     */
    private static Object packageGlobal() {
        Object result;
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(json_feature_328.globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", json_feature_328.constantType(), "sw", "package"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Resolves GlobalAccessor.bootstrapFetcher2 into cell 8. It is shared by seven fetch helpers:
     * the two sw globals and the five krn json_feature fetches.
     */
    private static MethodHandle globalFetcherBootstrap() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", json_feature_328.globalBootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(8, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * Two extra Strings follow the standard three: the package, such as "sw" or "krn", then the
     * global name.
     */
    private static MethodType globalBootstrapType() {
        Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Returns the string "krn" from cell 9; execute() passes it to the package procedure.
     */
    private static Object krnString() {
        Object result;
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(json_feature_328.stringBootstrap(), MethodHandles.lookup(), "string", json_feature_328.constantType(), "krn"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Calls a procedure with three arguments through cell 10. The site takes four Objects because
     * the procedure itself comes first.
     */
    private static Object invokeNatural(Object procedure, Object name, Object slots, Object parent) {
        Object result;
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(json_feature_328.naturalProcedureBootstrap(), MethodHandles.lookup(), "()", json_feature_328.fourArgumentType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact(procedure, name, slots, parent);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Resolves ProcInvoker.naturalBootstrap into cell 11. It differs from procedureBootstrap only
     * in the ProcInvoker method it names.
     */
    private static MethodHandle naturalProcedureBootstrap() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", json_feature_328.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(11, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * Four Objects returning Object. invokeNatural and the five define helpers all use this type.
     */
    private static MethodType fourArgumentType() {
        Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches the def_slotted_exemplar global of package sw through cell 12.
     */
    private static Object defSlottedExemplarGlobal() {
        Object result;
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(json_feature_328.globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", json_feature_328.constantType(), "sw", "def_slotted_exemplar"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the symbol json_feature from cell 13. It is the name given to def_slotted_exemplar;
     * the receivers for the constants are fetched as globals, not made from this symbol.
     */
    private static Object jsonFeatureSymbol() {
        Object result;
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "json_feature"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Resolves ConstantBuilder.symbolBootstrap into cell 14. Twelve symbol helpers share it, five
     * of which make the symbol public.
     */
    private static MethodHandle symbolBootstrap() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", json_feature_328.bootstrapWithArgumentType()), null);
            }
            catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(14, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * Returns the symbol geojson_object from cell 15, passed as the parent of json_feature.
     */
    private static Object geojsonObjectSymbol() {
        Object result;
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "geojson_object"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Sends define_shared_constant() through an Invoker.tupleBootstrap site in cell 16. The
     * receiver comes first, then the constant's name, value and access symbol.
     */
    private static Object defineJsonType(Object receiver, Object name, Object value, Object access) {
        Object result;
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(json_feature_328.tupleInvokerBootstrap(), MethodHandles.lookup(), "define_shared_constant()", json_feature_328.fourArgumentType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }
        try {
            // The result is returned to execute(), which ignores it.
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact(receiver, name, value, access);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Resolves Invoker.tupleBootstrap into cell 17. All five define helpers share it, although
     * each keeps its own call site.
     */
    private static MethodHandle tupleInvokerBootstrap() {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", json_feature_328.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(17, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * Fetches the krn global json_feature through cell 18. Each of the five constants has its own
     * fetch cell (18, 23, 28, 33, 38), so a failure is cached only in the cell that failed.
     */
    private static Object jsonFeatureForJsonType() {
        Object result;
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(json_feature_328.globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", json_feature_328.constantType(), "krn", "json_feature"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the symbol json_type from cell 19, the name of the first constant.
     */
    private static Object jsonTypeSymbol() {
        Object result;
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "json_type"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the string "Feature" from cell 20, the value stored under json_type.
     */
    private static Object featureString() {
        Object result;
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(json_feature_328.stringBootstrap(), MethodHandles.lookup(), "string", json_feature_328.constantType(), "Feature"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the symbol public from cell 21. Each of the five public helpers has its own cell,
     * even though they share the same text.
     */
    private static Object publicForJsonType() {
        Object result;
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "public"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(21, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Same define_shared_constant() pattern as defineJsonType, but in cell 22. Its call site links
     * and fails independently of the other four.
     */
    private static Object defineFeatureTypeName(Object receiver, Object name, Object value, Object access) {
        Object result;
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(json_feature_328.tupleInvokerBootstrap(), MethodHandles.lookup(), "define_shared_constant()", json_feature_328.fourArgumentType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(22, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact(receiver, name, value, access);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Fetches krn's json_feature again, through cell 23, as the receiver for feature_type_name.
     */
    private static Object jsonFeatureForFeatureTypeName() {
        Object result;
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(json_feature_328.globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", json_feature_328.constantType(), "krn", "json_feature"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(23, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the symbol feature_type_name from cell 24.
     */
    private static Object featureTypeNameSymbol() {
        Object result;
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "feature_type_name"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(24, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the string "feature_type" from cell 25.
     */
    private static Object featureTypeString() {
        Object result;
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.site(json_feature_328.stringBootstrap(), MethodHandles.lookup(), "string", json_feature_328.constantType(), "feature_type"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(25, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * The access symbol for feature_type_name, in cell 26.
     */
    private static Object publicForFeatureTypeName() {
        Object result;
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "public"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(26, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * define_shared_constant() site for id_name, in cell 27.
     */
    private static Object defineIdName(Object receiver, Object name, Object value, Object access) {
        Object result;
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(json_feature_328.tupleInvokerBootstrap(), MethodHandles.lookup(), "define_shared_constant()", json_feature_328.fourArgumentType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(27, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact(receiver, name, value, access);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Receiver fetch for id_name, in cell 28.
     */
    private static Object jsonFeatureForIdName() {
        Object result;
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(json_feature_328.globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", json_feature_328.constantType(), "krn", "json_feature"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(28, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the symbol id_name from cell 29.
     */
    private static Object idNameSymbol() {
        Object result;
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "id_name"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(29, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the string "id" from cell 30.
     */
    private static Object idString() {
        Object result;
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(30, Linkage.site(json_feature_328.stringBootstrap(), MethodHandles.lookup(), "string", json_feature_328.constantType(), "id"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(30, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * The access symbol for id_name, in cell 31.
     */
    private static Object publicForIdName() {
        Object result;
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(31, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "public"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(31, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * define_shared_constant() site for properties_name, in cell 32.
     */
    private static Object definePropertiesName(Object receiver, Object name, Object value, Object access) {
        Object result;
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(32, Linkage.site(json_feature_328.tupleInvokerBootstrap(), MethodHandles.lookup(), "define_shared_constant()", json_feature_328.fourArgumentType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(32, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact(receiver, name, value, access);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Receiver fetch for properties_name, in cell 33.
     */
    private static Object jsonFeatureForPropertiesName() {
        Object result;
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(33, Linkage.site(json_feature_328.globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", json_feature_328.constantType(), "krn", "json_feature"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(33, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the symbol properties_name from cell 34.
     */
    private static Object propertiesNameSymbol() {
        Object result;
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(34, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "properties_name"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(34, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the string "properties" from cell 35.
     */
    private static Object propertiesString() {
        Object result;
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(35, Linkage.site(json_feature_328.stringBootstrap(), MethodHandles.lookup(), "string", json_feature_328.constantType(), "properties"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(35, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * The access symbol for properties_name, in cell 36.
     */
    private static Object publicForPropertiesName() {
        Object result;
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(36, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "public"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(36, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * define_shared_constant() site for geometry_name, in cell 37, the last of the five define
     * helpers.
     */
    private static Object defineGeometryName(Object receiver, Object name, Object value, Object access) {
        Object result;
        Linkage linkage = Linkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(37, Linkage.site(json_feature_328.tupleInvokerBootstrap(), MethodHandles.lookup(), "define_shared_constant()", json_feature_328.fourArgumentType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(37, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact(receiver, name, value, access);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Receiver fetch for geometry_name, in cell 38.
     */
    private static Object jsonFeatureForGeometryName() {
        Object result;
        Linkage linkage = Linkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(38, Linkage.site(json_feature_328.globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", json_feature_328.constantType(), "krn", "json_feature"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(38, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the symbol geometry_name from cell 39.
     */
    private static Object geometryNameSymbol() {
        Object result;
        Linkage linkage = Linkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(39, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "geometry_name"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(39, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Returns the string "geometry" from cell 40.
     */
    private static Object geometryString() {
        Object result;
        Linkage linkage = Linkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(40, Linkage.site(json_feature_328.stringBootstrap(), MethodHandles.lookup(), "string", json_feature_328.constantType(), "geometry"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(40, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * The access symbol for geometry_name, in cell 41.
     */
    private static Object publicForGeometryName() {
        Object result;
        Linkage linkage = Linkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(41, Linkage.site(json_feature_328.symbolBootstrap(), MethodHandles.lookup(), "symbol", json_feature_328.constantType(), "public"), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(41, null, error);
            }
        }
        try {
            result = ((CallSite)linkage.getTarget()).getTarget().invokeExact();
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Wraps one value into a ResultTuple through the TupleBuilder site named "tb" in cell 42.
     */
    private static ResultTuple buildTuple(Object value) {
        ResultTuple result;
        Linkage linkage = Linkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(42, Linkage.site(json_feature_328.tupleBuilderBootstrap(), MethodHandles.lookup(), "tb", json_feature_328.tupleType()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(42, null, error);
            }
        }
        try {
            // The cast to ResultTuple makes the exact invocation type (Object)ResultTuple, which
            // matches tupleType(). Without the cast, invokeExact would use (Object)Object and
            // fail.
            result = (ResultTuple)((CallSite)linkage.getTarget()).getTarget().invokeExact(value);
        }
        catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
        return result;
    }

    /**
     * Resolves TupleBuilder.bootstrap into cell 43, the highest index in use.
     */
    private static MethodHandle tupleBuilderBootstrap() {
        Linkage linkage = Linkage.cells.get(43);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(43, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", json_feature_328.bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linkage = Linkage.keep(43, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(43, null, error);
            }
        }
        return (MethodHandle)linkage.getTarget();
    }

    /**
     * One Object in and a ResultTuple out. It must match the cast in buildTuple exactly.
     */
    private static MethodType tupleType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(ResultTuple.class, parameters);
    }

    // Lazily linked call sites and bootstrap handles, one cell each; a failed link is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * Holds 44 cells, indexes 0 to 43, and each index is used by exactly one helper. A new
         * helper needs a new index and a larger array, because get on an index out of range throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(44);
        /**
         * Either a call site or a bootstrap MethodHandle, depending on the cell; callers cast it
         * to the type they expect.
         */
        final Object target;
        /**
         * Non-null only when linking failed. In that case target is null and getTarget() throws
         * this error.
         */
        final LinkageError error;

        Linkage(Object target, LinkageError error) {
            this.target = target;
            this.error = error;
        }

        /**
         * Sets the cell only if it is still null, so the first Linkage kept wins. It returns
         * whatever the cell then holds, possibly another thread's. For example, if threads A and B
         * both bootstrap cell 5 and A stores first, B's compareAndSet fails and B uses A's call
         * site.
         */
        static Linkage keep(int cell, Object target, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(target, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same error object on every call, so a failed link fails the same way each
         * time without another bootstrap attempt.
         */
        Object getTarget() {
            if (this.error != null) {
                throw this.error;
            }
            return this.target;
        }

        /**
         * The arguments are lookup, name, requested type and then any extras, so index 2 is the
         * requested MethodType.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap that returns something other than a CallSite raises
                // ClassCastException, which the catch below wraps into BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the requested type exactly. This guarantees that the
                // helpers' later invokeExact calls match it.
                if (((CallSite)made).getTarget().type().equals(arguments[2])) return made;
                throw new WrongMethodTypeException();
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) throw new BootstrapMethodError();
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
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
         * Maps a reflective exception to a LinkageError so it can be cached by keep().
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is, without wrapping.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            }
            // IncompatibleClassChangeError is the default for any other reflective exception, for
            // example ClassNotFoundException. The three checks below replace it for specific
            // types.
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
            // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception. If it had a cause, the cause would be attached instead.
            Throwable cause = thrown.getCause() == null ? thrown : thrown.getCause();
            error.initCause(cause);
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call, so this unchecked cast does nothing
            // at run time. Checked throwables from invokeExact therefore escape without being
            // declared.
            throw (T) thrown;
        }
    }
}
