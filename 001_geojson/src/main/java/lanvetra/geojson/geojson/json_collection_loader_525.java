/*
 * Defines a runtime exemplar named json_collection_loader with five readable, public slots when
 * execute runs, and registers eleven methods on it, each bound by name to a static method of
 * json_collection_loader_526. Every value execute needs comes from a private static helper that
 * links a call site once, through a bootstrap method of one of the runtime's invoker or builder
 * classes. Those values are the source path, the package proc and its argument, symbols, slot
 * vectors and the result tuple. Linkage caches each linked site, bootstrap handle or linking error
 * in a fixed cell of one shared static array, so later calls reuse the first result, even when
 * that result is a failure.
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
 * Loadable unit whose execute performs the definitions. It holds no instance state, and all
 * caching lives in the static Linkage cells, which every instance shares.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_collection_loader_525 implements ExecutableLanvetra {
    /**
     * No setup is needed here because execute reads nothing from the instance.
     */
    @Debugger("LanvetraDebug")
    @CodeType("EmptyConstructor")
    public json_collection_loader_525() {
        super();
    }

    /**
     * Runs the top-level definitions in a fixed order: record the source file, make the krn
     * package current, define the exemplar with its slots, then register its methods. The package
     * is set first so the definitions that follow run with it current. Each helper links its site
     * on first use, so the first execute pays the linking cost, and a linking failure surfaces
     * here as the cached LinkageError.
     */
    @Debugger("LanvetraDebug")
    @CodeType("TopLevel")
    public Object execute() {
        // Stores the source path string under !source_file! in the sw namespace, through the
        // storer site built by DynamicAccessor.bootstrapStorer.
        setSourceFile(stringConstant());
        // Fetches the global sw:package, calls it as a procedure with the string krn, and stores
        // the result under !current_package!. Java evaluates the argument before the store, so if
        // the fetch or the call throws, no store happens.
        setCurrentPackage(invokeProc(packageGlobal(), kernelString()));
        // Defines the json_collection_loader exemplar with its slots
        invokeProc3(defSlottedExemplarGlobal(), loaderSymbol(),
                rootVector(fieldVector(featureCollectionSymbol(), null, readableSymbol(), publicSymbol()),
                worldVector(worldSymbol(), null, readableSymbol2(), publicSymbol2()),
                crsVector(crsSymbol(), null, readableSymbol3(), publicSymbol3()),
                recordsMapVector(recordsMapSymbol(), null, readableSymbol4(), publicSymbol4()),
                joinsVector(recordsWithJoinsSymbol(), null, readableSymbol5(), publicSymbol5())));
        // The implementing method is given only as a class and a string name, so the compiler
        // cannot check it. A rename in json_collection_loader_526 must be matched by hand here.
        LanvetraObjectUtils.createMethod("json_collection_loader", "new()", json_collection_loader_526.class,
                "json_collection_loader__new", 2, 2);
        // Registrations come in two forms: new, load_from_file and load pass just two counts,
        // while the others add three booleans and a trailing 0. The meaning of these arguments is
        // set by createMethod, so a new entry should copy the form of a similar existing one.
        LanvetraObjectUtils.createMethod("json_collection_loader", "init()", json_collection_loader_526.class,
                "json_collection_loader__init", 2, 2, false, false, true, 0);
        // load_from_file is the only registration whose two counts differ (3 and 2); every other
        // registration repeats one value in both positions.
        LanvetraObjectUtils.createMethod("json_collection_loader", "load_from_file()", json_collection_loader_526.class,
                "json_collection_loader__load_from_file", 3, 2);
        LanvetraObjectUtils.createMethod("json_collection_loader", "parse_from_file()", json_collection_loader_526.class,
                "json_collection_loader__parse_from_file", 2, 2, false, false, true, 0);
        LanvetraObjectUtils.createMethod("json_collection_loader", "load()", json_collection_loader_526.class,
                "json_collection_loader__load", 2, 2);
        LanvetraObjectUtils.createMethod("json_collection_loader", "load_feature()", json_collection_loader_526.class,
                "json_collection_loader__load_feature", 2, 2, false, false, true, 0);
        LanvetraObjectUtils.createMethod("json_collection_loader", "populate_field()", json_collection_loader_526.class,
                "json_collection_loader__populate_field", 5, 5, false, false, true, 0);
        LanvetraObjectUtils.createMethod("json_collection_loader", "populate_geometry()", json_collection_loader_526.class,
                "json_collection_loader__populate_geometry", 3, 3, false, false, true, 0);
        LanvetraObjectUtils.createMethod("json_collection_loader", "transform_for()", json_collection_loader_526.class,
                "json_collection_loader__transform_for", 3, 3, false, false, true, 0);
        LanvetraObjectUtils.createMethod("json_collection_loader", "populate_joins()", json_collection_loader_526.class,
                "json_collection_loader__populate_joins", 1, 1, false, false, true, 0);
        // Only this last registration's result becomes execute's return value, wrapped in a
        // one-element ResultTuple by the TupleBuilder site. The results of the earlier
        // createMethod calls are discarded.
        return tupleOf(LanvetraObjectUtils.createMethod("json_collection_loader", "dataset_and_collection_for_feature()",
                json_collection_loader_526.class, "json_collection_loader__dataset_and_collection_for_feature", 2, 2,
                false, false, true, 0));
    }

    public void preload() {
        Class c = json_collection_loader_526.class;
    }

    /**
     * Calls the storer site in cell 0 with one argument. The site's target type is (Object)void,
     * so invokeExact must be given exactly one Object, and no result is read.
     */
    private static void setSourceFile(Object arg1) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The site is built from the storer bootstrap handle (cell 1) plus the lookup, the
                // name !source_file!, the type (Object)void and the namespace sw. If getting that
                // handle fails, its cached LinkageError is thrown by get() inside this try, caught
                // below, and cached in cell 0 as well.
                linked = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null);
            } catch (LinkageError link) {
                // The failure is stored instead of retried, so every later call rethrows this same
                // error from get().
                linked = Linkage.keep(0, null, link);
            }
        }
        // get() either returns the cached site or throws the cached error. Any Throwable from the
        // call, checked or not, leaves through pass unchanged rather than wrapped.
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(arg1);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Returns DynamicAccessor.bootstrapStorer as a handle, looked up once and shared by both
     * storer sites (cells 0 and 4).
     */
    private static MethodHandle storerHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs bootstrapStorer's exact signature, (Lookup, String, MethodType,
                // String)CallSite. A mismatch raises NoSuchMethodException, which failure turns
                // into NoSuchMethodError.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapType4()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(1, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Bootstrap signature with one String after the standard three. The storer, string and symbol
     * bootstraps use it, each taking one extra static argument such as sw, krn or a symbol name.
     */
    private static MethodType bootstrapType4() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Call type (Object)void for both storer sites. Linkage.site rejects a site whose target type
     * differs from it.
     */
    private static MethodType voidObjectType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns the source path string from the constant site in cell 2. The path literal goes to
     * ConstantBuilder.stringBootstrap as the extra argument, and the site's target takes no
     * call-time arguments.
     */
    private static Object stringConstant() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_collection_loader.lanvetra"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(2, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Handle to ConstantBuilder.stringBootstrap, cached in cell 3 and shared by the source-path
     * site (cell 2) and the krn site (cell 9).
     */
    private static MethodHandle stringHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapType4()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(3, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Call type ()Object for every constant and global-fetch site, since they take no call-time
     * arguments.
     */
    private static MethodType getObjectType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same steps as setSourceFile, but for !current_package!, with its own cell 4 so the two
     * stored names never share a site.
     */
    private static void setCurrentPackage(Object arg1) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(4, null, link);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(arg1);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Calls the procedure in arg1 with the single argument arg2, through a site linked by
     * ProcInvoker.bootstrap under the name (). Here it runs the package proc with krn.
     */
    private static Object invokeProc(Object arg1, Object arg2) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(procHandle(), MethodHandles.lookup(), "()", twoObjectType()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(5, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Handle to ProcInvoker.bootstrap. invokeProc uses this handle, while invokeProc3 uses
     * naturalBootstrap from the same class, and each has its own cell (6 and 11).
     */
    private static MethodHandle procHandle() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(6, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Standard three-parameter bootstrap signature with no extra static arguments, shared by the
     * ProcInvoker, VectorBuilder and TupleBuilder lookups.
     */
    private static MethodType bootstrapType3() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Call type (Object,Object)Object: the procedure followed by its one argument.
     */
    private static MethodType twoObjectType() {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Reads the global package from namespace sw through a fetcher site. Both names go to the
     * bootstrap as extra string arguments, so this site only ever fetches that one global.
     */
    private static Object packageGlobal() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(fetchHandle(), MethodHandles.lookup(), "fetchGlobal2", getObjectType(), "sw", "package"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(7, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Handle to GlobalAccessor.bootstrapFetcher2, shared by the package fetch site (cell 7) and
     * the def_slotted_exemplar fetch site (cell 12).
     */
    private static MethodHandle fetchHandle() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetchBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(8, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Fetcher bootstrap signature: the standard three parameters plus two Strings, the namespace
     * and the global name, for example sw and package.
     */
    private static MethodType fetchBootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Constant site for the string krn, which is handed to the package proc as its argument.
     */
    private static Object kernelString() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getObjectType(), "krn"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(9, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Three-argument procedure call linked by ProcInvoker.naturalBootstrap. execute uses it to
     * call def_slotted_exemplar with the exemplar symbol and the slot vector.
     */
    private static Object invokeProc3(Object arg1, Object arg2, Object arg3) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(naturalProcHandle(), MethodHandles.lookup(), "()", threeObjectType()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(10, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2, arg3);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static MethodHandle naturalProcHandle() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", bootstrapType3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(11, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(11, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Call type (Object,Object,Object)Object: the procedure and its two arguments.
     */
    private static MethodType threeObjectType() {
        Class<?>[] parameters = { Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches the global def_slotted_exemplar from sw the same way packageGlobal fetches package,
     * but in its own cell 12.
     */
    private static Object defSlottedExemplarGlobal() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(fetchHandle(), MethodHandles.lookup(), "fetchGlobal2", getObjectType(), "sw", "def_slotted_exemplar"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(12, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Symbol json_collection_loader, the exemplar name passed to def_slotted_exemplar. The method
     * registrations name the exemplar with a plain Java string instead, so the two spellings must
     * match.
     */
    private static Object loaderSymbol() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "json_collection_loader"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(13, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Handle to ConstantBuilder.symbolBootstrap, looked up once in cell 14 and shared by all
     * sixteen symbol sites.
     */
    private static MethodHandle symbolHandle() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapType4()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(14, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(14, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Builds the outer vector from the five slot descriptors via VectorBuilder. Its site type has
     * exactly five parameters, so adding a slot needs a new helper and a call type of matching
     * arity, not just another argument.
     */
    private static Object[] rootVector(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", fiveObjectsToArray()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(15, null, link);
            }
        }
        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Handle to VectorBuilder.bootstrap, shared by the outer five-element site and the five
     * four-element slot-descriptor sites.
     */
    private static MethodHandle vectorHandle() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", bootstrapType3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(16, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(16, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Call type taking five Objects and returning Object[]. The (Object[]) cast on each
     * invokeExact must match this return type exactly, or the call throws
     * WrongMethodTypeException.
     */
    private static MethodType fiveObjectsToArray() {
        Class<?>[] parameters = { Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object[].class, parameters);
    }

    /**
     * Builds the descriptor for the feature_collection slot: name symbol, null, readable, public.
     * Each slot descriptor has its own vector site and its own symbol sites, even though the
     * readable and public symbols repeat.
     */
    private static Object[] fieldVector(Object arg1, Object arg2, Object arg3, Object arg4) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", fourObjectsToArray()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(17, null, link);
            }
        }
        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Call type taking four Objects and returning Object[], shared by the five slot-descriptor
     * sites.
     */
    private static MethodType fourObjectsToArray() {
        Class<?>[] parameters = { Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object[].class, parameters);
    }

    private static Object featureCollectionSymbol() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "feature_collection"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(18, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Symbol readable for the first slot; readableSymbol2 to readableSymbol5 link the same name
     * again in cells 23, 27, 31 and 35.
     */
    private static Object readableSymbol() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "readable"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(19, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Symbol public for the first slot; the other four slots link it again in cells 24, 28, 32 and
     * 36.
     */
    private static Object publicSymbol() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "public"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(20, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Descriptor for the world slot, built the same way as fieldVector; it is the second entry of
     * the outer vector.
     */
    private static Object[] worldVector(Object arg1, Object arg2, Object arg3, Object arg4) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", fourObjectsToArray()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(21, null, link);
            }
        }
        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object worldSymbol() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "world"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(22, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object readableSymbol2() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "readable"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(23, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object publicSymbol2() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "public"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(24, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Descriptor for the crs slot, the third entry of the outer vector.
     */
    private static Object[] crsVector(Object arg1, Object arg2, Object arg3, Object arg4) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", fourObjectsToArray()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(25, null, link);
            }
        }
        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object crsSymbol() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "crs"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(26, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object readableSymbol3() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "readable"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(27, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object publicSymbol3() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "public"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(28, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Descriptor for the records_map slot, the fourth entry of the outer vector.
     */
    private static Object[] recordsMapVector(Object arg1, Object arg2, Object arg3, Object arg4) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", fourObjectsToArray()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(29, null, link);
            }
        }
        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object recordsMapSymbol() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "records_map"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(30, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object readableSymbol4() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "readable"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(31, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object publicSymbol4() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "public"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(32, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Descriptor for the records_with_joins slot, the fifth and last entry of the outer vector.
     */
    private static Object[] joinsVector(Object arg1, Object arg2, Object arg3, Object arg4) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", fourObjectsToArray()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(33, null, link);
            }
        }
        try {
            return (Object[])((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object recordsWithJoinsSymbol() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "records_with_joins"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(34, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object readableSymbol5() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "readable"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(35, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    private static Object publicSymbol5() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getObjectType(), "public"), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(36, null, link);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Wraps execute's final value in a ResultTuple through TupleBuilder. The (ResultTuple) cast
     * matches tupleType's return type, so the symbolic type of invokeExact agrees with the linked
     * target.
     */
    private static ResultTuple tupleOf(Object arg1) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(tupleHandle(), MethodHandles.lookup(), "tb", tupleType()), null);
            } catch (LinkageError link) {
                linked = Linkage.keep(37, null, link);
            }
        }
        try {
            return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(arg1);
        } catch (Throwable th) {
            throw Linkage.<RuntimeException>pass(th);
        }
    }

    /**
     * Handle to TupleBuilder.bootstrap, cached in cell 38, the highest index in use.
     */
    private static MethodHandle tupleHandle() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapType3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(38, null, Linkage.failure(error));
            } catch (LinkageError link) {
                linked = Linkage.keep(38, null, link);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Call type (Object)ResultTuple for the single-value tuple site.
     */
    private static MethodType tupleType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(ResultTuple.class, parameters);
    }

    /**
     * Write-once cache entry holding either a linked value or the LinkageError met while linking.
     * The static cells array is the per-index table that every helper reads.
     */
    private static final class Linkage {
        /**
         * 39 cells, one per helper, indexed 0 to 38. A new helper needs a fresh index and a larger
         * size to cover it, since get(39) would throw IndexOutOfBoundsException.
         */
        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(39);

        /**
         * The linked CallSite or bootstrap MethodHandle; null whenever linking failed.
         */
        final Object value;

        /**
         * Non-null marks a failed link. get() rethrows it, so the failure repeats on every use
         * instead of the link being tried again.
         */
        final LinkageError error;

        /**
         * Entries are built only by keep, and each one holds exactly one of a value or an error as
         * the helpers pass them.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores the entry only if the cell is still empty, then returns whatever the cell holds,
         * so racing threads agree on one result. Example: threads A and B both find cell 5 null
         * and both build a site. A's compareAndSet stores its entry, B's fails, and both return
         * A's entry, dropping B's site.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same error object every time, so its stack trace shows where linking first
         * failed, not the current call.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Links one call site. args is (Lookup, name, MethodType, extra static arguments...) and
         * is passed positionally to the bootstrap, so in each call made in this class args[2] is
         * the expected call type.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                // A bootstrap result that is not a CallSite is rejected here and becomes a
                // BootstrapMethodError below.
                if (!(value instanceof CallSite)) throw new ClassCastException();
                // The target must have exactly the call type the helper will use with invokeExact.
                // For example, a target typed (Object)Object for the (Object)void storer type
                // fails here at link time rather than at every call.
                if (!((CallSite)value).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable th) {
                throw new BootstrapMethodError(th);
            }
        }

        /**
         * Converts a lookup failure into a LinkageError so helpers can cache it. A LinkageError
         * cause is returned as it is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their Error counterparts, and anything else, for example
         * ClassNotFoundException, maps to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) return ((LinkageError)ex.getCause());
            // The default is set first and then overwritten by the instanceof checks; at most one
            // of them can match, since those three exception types are unrelated.
            LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) error = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException) error = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException) error = new NoSuchFieldError(ex.getMessage());
            // The cause is the exception's own cause if present, else the exception itself. For
            // example, a NoSuchMethodException with no cause gives a NoSuchMethodError whose cause
            // is that exception. initCause succeeds because the message-only constructors leave
            // the cause unset.
            error.initCause(ex.getCause() == null ? ex : ex.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable without wrapping and without a throws clause. Callers fix T as
         * RuntimeException, so the unchecked cast lets checked exceptions through too. It never
         * returns; the RuntimeException return type only lets callers write throw pass(th), so the
         * compiler sees that path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable th) throws T {
            throw (T)th;
        }
    }
}
