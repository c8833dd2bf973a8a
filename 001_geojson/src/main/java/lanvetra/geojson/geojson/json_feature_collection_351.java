/*
 * Implements the language-level methods of a JSON feature collection, each as a static method that
 * receives its receiver object as _self and works by sending messages through method-handle call
 * sites rather than direct Java calls. Each message send goes through a private helper that links
 * a CallSite from a bootstrap handle on first use and caches it in a numbered cell of the nested
 * Linkage table. Later calls invoke the cached target with invokeExact. Construction builds a new
 * object from the global json_feature_collection class and hands it values taken from _self; the
 * accessors read the features value; the iterator passes each feature to a caller-supplied loop
 * body and carries the caller's dynamic frame across. A link failure is cached in its cell, so a
 * site that failed to link fails the same way on every later call.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVar;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVars;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Parent;
import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.LoopBodyInvoker;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds only static methods; the receiver of each language-level method arrives as the _self
 * argument.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_feature_collection_351 {

    /**
     * Returns the receiver itself, so a feature collection converts to JSON as itself with no copy
     * or transformation.
     */
    @SourceHash(450214627)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_feature_collection__convert_to_json(Object _self) {
        return _self;
    }

    @SourceHash(-935768955)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_feature_collection__new_from_collection(Object _self, Object a_collection) {

        // Sends new() with the argument 2 to the global json_feature_collection class; the next
        // two sends fill in the new object before it is returned.
        Object a_json_feature_collection = callNew(fetchJsonFeatureCollectionClass(), 2);
        // Reads json_type from the receiver, sends convert_to_json() to it, and passes the new
        // object, the converted value and the receiver's type_name, in that order, to the
        // three-argument site in cell 4.
        callSetType(a_json_feature_collection, callConvertToJson(callJsonType(_self)), callTypeName(_self));
        // Wraps a_collection by sending new_from() to the global json_array class, then passes the
        // new object, that array and the receiver's features_name to a second three-argument site,
        // linked separately in cell 10.
        callSetElements(a_json_feature_collection, callNewFrom(fetchJsonArrayClass(), a_collection), callFeaturesName(_self));
        // json_type, type_name and features_name are all read from _self, not from the new object,
        // so the receiver supplies these values for the collection it builds.
        return a_json_feature_collection;
    }

    @SourceHash(-1893869808)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_feature_collection__write_as_json(Object _self, Object a_writer) {
        // Sends write_feature_collection() to the writer with this collection as its argument; its
        // result is dropped.
        callWriteFeatureCollection(a_writer, _self);
        // The method yields an empty tuple whatever the writer returned.
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(-1404121015)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_feature_collection__features_(Object _self) {
        // Sends perform() to the receiver with the selector returned by features_name, then sends
        // default() to that result with the empty vector as its argument. The final result is cast
        // to ResultTuple, so a result of any other class fails here with ClassCastException.
        return (ResultTuple) callDefault(callPerformFeatures(_self, callFeaturesNameForFeatures(_self)), VectorBuilder.EMPTY_VECTOR);
    }

    @SourceHash(273786476)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_feature_collection__n_features_(Object _self) {
        // Sends size to the receiver's features value; this read goes through cell 19, separate
        // from cell 28 used by the iterator.
        return (ResultTuple) callSize(callFeaturesForSize(_self));
    }

    @SourceHash(1299192097)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static @EnvVars({
      // Each index matches the slot of __env__ filled in the body below: 0 for the dynamic frame,
      // 1 for the caller's loop environment and 2 for the caller's loop body handle.
      @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 29, end = 60, index = 0),
      @EnvVar(name = "__loopenv__", type = java.lang.Object.class, start = 21, end = 61, index = 1),
      @EnvVar(name = "__loopbody__", type = java.lang.Object.class, start = 13, end = 61, index = 2)
    })
    Object json_feature_collection__features(MethodHandle __loopbody__, Object[] __loopenv__, Object _self) {
        // fast_elements() hands this three-slot array back to __loopbody_ on each iteration, so
        // the slot numbers here and in __loopbody_ must stay in step.
        Object[] __env__ = new Object[3];
        // Stores the caller's loop body and its environment so that each iteration can call back
        // into the caller.
        resetLoopBodyEnv(__loopbody__, __env__, 2);
        resetLoopEnv(__loopenv__, __env__, 1);
        // Slot 0 is reset with null and then set to the dynamic frame current when iteration
        // starts; __loopbody_ reads it back.
        resetFrameEnv(null, __env__, 0);
        storeFrameEnv(DynamicScope.getFrame(), __env__, 0);
        // fast_elements() receives this class's __loopbody_ handle, the shared environment and the
        // receiver's features; the method returns an empty tuple rather than any value from the
        // loop.
        callFastElements(loopBodyHandle(), __env__ , callFeatures(_self));
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Runs once per feature: it makes the frame saved in slot 0 current, passes the feature to the
     * caller's loop body with the caller's loop environment, and returns an empty tuple.
     */
    public @Parent(method="json_feature_collection__features")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    static Object __loopbody_(Object[] __env__, Object a_feature)
    {DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) fetchFrameEnv(__env__, 0));
        try {
            // The casts match what the iterator stored: slot 2 holds the MethodHandle and slot 1
            // the Object[]; a mismatched slot fails here with ClassCastException.
            callLoopBody((MethodHandle) fetchLoopBodyEnv(__env__, 2), (Object[]) fetchLoopEnv(__env__, 1), a_feature);
            return ResultTuple.EMPTY_TUPLE;
        }
        finally {
            // Runs even when the loop body throws, so the frame in place before this body ran is
            // reinstated on every exit.
            DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    @SourceHash(1501400349)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_feature_collection__swldy_world_(Object _self) {
        // Sends perform() to the receiver with the selector that swldy_world_name returns on the
        // global json_geometry class, so the selector comes from json_geometry; this perform()
        // links through tupleBootstrapPrivate, unlike the one in features_.
        return (ResultTuple) callPerformSwldyWorld(_self, callSwldyWorldName(fetchJsonGeometryClassForSwldy()));
    }

    @SourceHash(218236573)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_feature_collection__crs_(Object _self) {
        // Follows the swldy_world_ pattern with crs_name; json_geometry is fetched through its own
        // cell 41, so the two methods keep separate links to the same global.
        return (ResultTuple) callPerformCrs(_self, callCrsName(fetchJsonGeometryClassForCrs()));
    }

    /**
     * Every call helper below follows one pattern: read its cell; if empty, link a CallSite from a
     * bootstrap handle, selector and MethodType and store it, or store the LinkageError if linking
     * fails; then invoke the cached target. Cell 0 holds the new() site, typed (Object,
     * Object)Object to match this invokeExact.
     */
    private static Object callNew(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(0);
        // Two threads may both find the cell empty and both link; keep() stores only the first
        // result and returns what the cell holds, so both go on with the same Linkage.
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(invokerBootstrapHandle(), MethodHandles.lookup(), "new()", bootstrapTwoObjectType()), null);
            } catch (LinkageError error) {
                // The error is cached instead of thrown, so this call and every later one rethrow
                // it through get() below.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact requires the static call type (Object, Object)Object to equal the target
            // type exactly, which site() checked at link time. If the cell holds an error, get()
            // throws it inside this try and pass() rethrows it unchanged.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            // pass() never returns normally; its RuntimeException result type lets it sit after
            // throw so the compiler sees this path end.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves Invoker.bootstrap into cell 1; cells 0, 6, 11, 37 and 40 link through it. get()
     * runs outside any try, so a cached error reaches the calling helper's linking code, which
     * catches LinkageError and caches it in its own cell as well.
     */
    private static MethodHandle invokerBootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure() turns the reflective exception into a matching LinkageError so it can
                // be cached like any other link error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Every bootstrap resolved here must have the shape (Lookup, String, MethodType)CallSite;
     * findStatic throws NoSuchMethodException if no static method of that shape exists.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Same shape as twoObjectType; only the new() site in cell 0 uses it.
     */
    private static MethodType bootstrapTwoObjectType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches the global json_feature_collection through a site linked by
     * GlobalAccessor.bootstrapFetcher2, with "krn" and the global's name as two extra bootstrap
     * arguments; the site itself takes no arguments.
     */
    private static Object fetchJsonFeatureCollectionClass() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_feature_collection"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3 caches the fetcher bootstrap shared by the global lookups in cells 2, 12, 38 and 41.
     */
    private static MethodHandle globalFetcherHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetcherType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The usual three leading bootstrap parameters plus two strings, matching the "krn" and
     * global-name arguments passed to site().
     */
    private static MethodType globalFetcherType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of the global-fetch sites: no parameters, returning Object.
     */
    private static MethodType noArgsObjectType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 4 links a three-argument site through tupleBootstrap; new_from_collection calls it with
     * the new object, the converted json_type and type_name.
     */
    private static Object callSetType(Object receiver, Object argument, Object value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves Invoker.tupleBootstrap into cell 5; the sites in cells 4, 10, 14, 15, 18 and 26
     * link through it.
     */
    private static MethodHandle tupleBootstrapHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object, Object, Object)Object, the call type of the two three-argument sites in cells 4 and
     * 10.
     */
    private static MethodType threeObjectType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 6 sends convert_to_json() to one receiver; in new_from_collection that receiver is the
     * json_type value.
     */
    private static Object callConvertToJson(Object receiver) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(invokerBootstrapHandle(), MethodHandles.lookup(), "convert_to_json()", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)Object, the call type of every send with one receiver and no argument.
     */
    private static MethodType oneObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 7 reads json_type from the receiver through a site linked by bootstrapPrivate.
     */
    private static Object callJsonType(Object receiver) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(privateBootstrapHandle(), MethodHandles.lookup(), "json_type", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves Invoker.bootstrapPrivate into cell 8; cells 7, 9, 13, 16, 17, 19 and 28 link
     * through it.
     */
    private static MethodHandle privateBootstrapHandle() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 9 reads type_name from the receiver for new_from_collection.
     */
    private static Object callTypeName(Object receiver) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(privateBootstrapHandle(), MethodHandles.lookup(), "type_name", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 10 links the same selector and type as cell 4 but keeps its own link, so the two sends
     * in new_from_collection are linked and cached independently.
     */
    private static Object callSetElements(Object receiver, Object argument, Object value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11 sends new_from() to the json_array class with the source collection as its argument.
     */
    private static Object callNewFrom(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(invokerBootstrapHandle(), MethodHandles.lookup(), "new_from()", twoObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, Object)Object, for one receiver plus one argument.
     */
    private static MethodType twoObjectType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Fetches the global json_array, which new_from_collection uses to wrap the source collection.
     */
    private static Object fetchJsonArrayClass() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_array"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13 serves new_from_collection; features_ reads the same features_name through cell 17.
     */
    private static Object callFeaturesName(Object receiver) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(privateBootstrapHandle(), MethodHandles.lookup(), "features_name", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14 sends write_feature_collection() to the writer with the collection as its argument.
     */
    private static Object callWriteFeatureCollection(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "write_feature_collection()", twoObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15 sends default() to the perform() result, with the empty vector as its argument.
     */
    private static Object callDefault(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "default()", twoObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16 sends perform() to the receiver with the selector from features_name, linked through
     * bootstrapPrivate.
     */
    private static Object callPerformFeatures(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(privateBootstrapHandle(), MethodHandles.lookup(), "perform()", twoObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same selector as cell 13, linked separately for features_.
     */
    private static Object callFeaturesNameForFeatures(Object receiver) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(privateBootstrapHandle(), MethodHandles.lookup(), "features_name", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18 sends size to the features value for n_features_.
     */
    private static Object callSize(Object receiver) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "size", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19 reads features for n_features_; the iterator uses cell 28 for the same read.
     */
    private static Object callFeaturesForSize(Object receiver) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(privateBootstrapHandle(), MethodHandles.lookup(), "features", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20 links an EnvAccessor reset site for the loop body slot. invokeExact used as a
     * statement has static type (Object, Object[], int)void, matching resetEnvType, so no result
     * is read.
     */
    private static void resetLoopBodyEnv(Object value, Object[] env, int index) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(resetEnvHandle(), MethodHandles.lookup(), "resetEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves EnvAccessor.bootstrapReseter into cell 21, shared by the reset sites in cells 20,
     * 22 and 23.
     */
    private static MethodHandle resetEnvHandle() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(21, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object, Object[], int)void: the value, the environment array and the slot index; the store
     * site in cell 24 uses it too.
     */
    private static MethodType resetEnvType() {
        Class<?>[] parameters = {Object.class, Object[].class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 22 is the reset site for the loop environment slot.
     */
    private static void resetLoopEnv(Object value, Object[] env, int index) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(resetEnvHandle(), MethodHandles.lookup(), "resetEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23 is the reset site for the frame slot; the iterator passes null as its value.
     */
    private static void resetFrameEnv(Object value, Object[] env, int index) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(resetEnvHandle(), MethodHandles.lookup(), "resetEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 24 links through bootstrapStorer rather than bootstrapReseter, and puts the current
     * dynamic frame into slot 0.
     */
    private static void storeFrameEnv(Object value, Object[] env, int index) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(storeEnvHandle(), MethodHandles.lookup(), "storeEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves EnvAccessor.bootstrapStorer into cell 25.
     */
    private static MethodHandle storeEnvHandle() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(25, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 26 sends fast_elements(), passing the loop body handle and its environment first and
     * the features value last, as fastElementsType lays out.
     */
    private static Object callFastElements(MethodHandle body, Object[] env, Object value) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "fast_elements()", fastElementsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(body, env, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (MethodHandle, Object[], Object)Object, shared by the fast_elements() site and the _loopbody
     * site in cell 31.
     */
    private static MethodType fastElementsType() {
        Class<?>[] parameters = {MethodHandle.class, Object[].class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Resolves this class's own __loopbody_ by name and type into cell 27; renaming that method or
     * changing its parameters makes this lookup fail, and the resulting LinkageError stays cached.
     */
    private static MethodHandle loopBodyHandle() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, MethodHandles.lookup().findStatic(json_feature_collection_351.class, "__loopbody_", loopBodyHandleType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(27, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object[], Object)Object must match __loopbody_'s signature exactly: environment first, then
     * the feature.
     */
    private static MethodType loopBodyHandleType() {
        Class<?>[] parameters = {Object[].class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 28 reads features for the iterator.
     */
    private static Object callFeatures(Object receiver) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(privateBootstrapHandle(), MethodHandles.lookup(), "features", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 29 links an EnvAccessor fetch site; __loopbody_ uses it to read slot 0.
     */
    private static Object fetchFrameEnv(Object[] env, int index) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(envFetcherHandle(), MethodHandles.lookup(), "fetchEnv", fetchEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves EnvAccessor.bootstrapFetcher into cell 30, shared by the fetch sites in cells 29,
     * 33 and 34.
     */
    private static MethodHandle envFetcherHandle() {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(30, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object[], int)Object: the environment array and the slot index.
     */
    private static MethodType fetchEnvType() {
        Class<?>[] parameters = {Object[].class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 31 links through LoopBodyInvoker.naturalBootstrap and calls the caller's loop body
     * handle with its environment and one feature.
     */
    private static Object callLoopBody(MethodHandle body, Object[] env, Object value) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(loopBodyInvokerHandle(), MethodHandles.lookup(), "_loopbody", fastElementsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(body, env, value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves LoopBodyInvoker.naturalBootstrap into cell 32.
     */
    private static MethodHandle loopBodyInvokerHandle() {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, MethodHandles.lookup().findStatic(LoopBodyInvoker.class, "naturalBootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(32, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 33 reads slot 2, the caller's loop body handle.
     */
    private static Object fetchLoopBodyEnv(Object[] env, int index) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(envFetcherHandle(), MethodHandles.lookup(), "fetchEnv", fetchEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 34 reads slot 1, the caller's loop environment.
     */
    private static Object fetchLoopEnv(Object[] env, int index) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(envFetcherHandle(), MethodHandles.lookup(), "fetchEnv", fetchEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 35 sends perform() for swldy_world_, linked through tupleBootstrapPrivate rather than
     * the bootstrapPrivate used by features_.
     */
    private static Object callPerformSwldyWorld(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(tuplePrivateBootstrapHandle(), MethodHandles.lookup(), "perform()", twoObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves Invoker.tupleBootstrapPrivate into cell 36, shared by cells 35 and 39.
     */
    private static MethodHandle tuplePrivateBootstrapHandle() {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(36, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Cell 37 sends swldy_world_name to the json_geometry class.
     */
    private static Object callSwldyWorldName(Object receiver) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(invokerBootstrapHandle(), MethodHandles.lookup(), "swldy_world_name", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 38 fetches the global json_geometry for swldy_world_.
     */
    private static Object fetchJsonGeometryClassForSwldy() {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_geometry"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 39 sends perform() for crs_.
     */
    private static Object callPerformCrs(Object receiver, Object argument) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(tuplePrivateBootstrapHandle(), MethodHandles.lookup(), "perform()", twoObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 40 sends crs_name to the json_geometry class.
     */
    private static Object callCrsName(Object receiver) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.site(invokerBootstrapHandle(), MethodHandles.lookup(), "crs_name", oneObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 41 fetches global json_geometry a second time, independently of cell 38, for crs_.
     */
    private static Object fetchJsonGeometryClassForCrs() {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_geometry"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and method handles, cached once per cell together with any linkage error.
    private static final class Linkage {
        /**
         * One slot per cell, indexes 0 to 41, each owned by one helper; a new helper needs the
         * next index and a matching rise in length, or get() throws IndexOutOfBoundsException. A
         * null slot means not yet linked; once set, a slot does not change, because keep() only
         * replaces null.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(42);

        /**
         * Holds the linked CallSite or MethodHandle on success; on failure it is null and error is
         * set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer for a cell succeed; the caller gets back
         * whatever the cell then holds, which may be another thread's Linkage, possibly an error
         * where this thread succeeded or the reverse.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the cached error on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with (lookup, name, type, extra arguments) and requires a CallSite
         * whose target type equals arguments[2], the requested MethodType, so the callers'
         * invokeExact calls match. For example, the new() site asks for (Object, Object)Object; a
         * target of any other type is rejected with WrongMethodTypeException, which is then
         * wrapped.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Like site(), but for a bootstrap that yields a value: it requires at least two
         * parameters with Lookup first, then passes the bootstrap result through identity of the
         * class in arguments[2], which converts it to that type or fails with an exception that
         * gets wrapped.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError so it can be cached and thrown
         * from get(). A LinkageError cause is returned as is; otherwise IllegalAccessException
         * gives IllegalAccessError, NoSuchMethodException gives NoSuchMethodError,
         * NoSuchFieldException gives NoSuchFieldError, and anything else
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            // The new error's cause is the exception's own cause when it has one, else the
            // exception itself, so the underlying reason stays in the stack trace.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is unchecked after erasure, so checked exceptions from invokeExact
            // leave through here undeclared; control never reaches a return, and the
            // RuntimeException result type only lets callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
