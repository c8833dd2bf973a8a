/*
 * Implements the methods of a JSON geometry collection as static entry points that send every
 * operation through lazily linked call sites. new_from_geometry_set invokes a binder site for
 * !json_world!, optionally passes the geometry set through select() against that world, creates a
 * json_geometry_collection and hands it its type and a json_array of the geometries through two
 * tuple calls. write_as_json hands the collection to the writer's write_geometry_collection().
 * geometries gives __loopbody_ to fast_elements(), which forwards each element to the caller's own
 * loop body inside the caller's dynamic scope. Each call-site and handle helper owns one slot of
 * the shared Linkage.cells array, links on first use and afterwards reuses or rethrows the cached
 * outcome.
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
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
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
 * Holds only static members; the public methods take the receiver as _self, and the only shared
 * state is the Linkage cells used by every call.
 */
@Debugger("LanvetraDebug")@CodeType("Subsidiary")
public class json_geometry_collection_308 {

    /**
     * Returns the receiver itself, so no new object is built and the result is the same instance
     * as _self.
     */
    @SourceHash(-676713191)
    @Debugger("LanvetraDebug")@CodeType("Method")
    public static Object json_geometry_collection__convert_to_json(Object _self) {
        return _self;
    }

    /**
     * Builds a new collection from a geometry set and returns the instance created by new(), not
     * _self. The binder call comes first and sits outside the try, so destroyFrame in the finally
     * runs only once that call has returned; any later failure, in select() or new() for instance,
     * still reaches destroyFrame.
     */
    @SourceHash(1804091991)
    @Debugger("LanvetraDebug")@CodeType("Method")
    public static Object json_geometry_collection__new_from_geometry_set(Object _self, Object a_geometry_set) {
        initJsonWorld();
        Object a_json_geometry_collection;
        try {
            // The world is read through its own fetch site. When it is null the geometry set
            // passes through untouched; otherwise select() gets the set, a symbol constant and a
            // second read of the world, and its result replaces the set for the remaining steps.
            if ((fetchWorld()!=null)) {
                a_geometry_set = select(a_geometry_set, symbol(), fetchWorld2());
            }
            // Looks up the global json_geometry_collection through its own fetch site and sends
            // new() to it with 2 as the argument.
            a_json_geometry_collection = newObject(fetchGlobalJsonGeometryCollection(), 2);
            // The value from json_type is passed through convert_to_json() before use, and
            // type_name supplies the name; both are read from _self, not from the new instance.
            tupleCall(a_json_geometry_collection, convertToJson(jsonType(_self)), typeName(_self));
            // The geometries are wrapped by sending new_from() to the global json_array with the
            // possibly selected set. The selector string is the same as on the previous line, but
            // it goes through a separate cell, so each site links and caches on its own.
            tupleCall2(a_json_geometry_collection, newFrom(fetchJsonArray(), a_geometry_set), geometriesName(_self));
        } finally {
            // Runs on success and on failure alike, so the frame does not outlive this call.
            DynamicScope.destroyFrame();
        }
        return a_json_geometry_collection;
    }

    /**
     * Double dispatch: the writer receives write_geometry_collection() with this collection as
     * argument, so the writer object decides the output. Whatever the writer returns is dropped,
     * and the empty tuple is returned instead.
     */
    @SourceHash(-287524082)
    @Debugger("LanvetraDebug")@CodeType("Method")
    public static Object json_geometry_collection__write_as_json(Object _self, Object a_writer) {
        writeGeometryCollection(a_writer, _self);
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Iterator method: the caller passes its loop body as a MethodHandle plus that body's
     * environment array, and each geometry reaches the body through __loopbody_. The env array
     * packs what __loopbody_ needs into the slots named in EnvVars: 0 the dynamic frame, 1 the
     * caller's loop body, 2 its environment. The empty tuple is returned whatever the body does.
     */
    @SourceHash(913314682)
    @Debugger("LanvetraDebug")@CodeType("Method")
    @EnvVars({
        @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 29, end = 78, index = 0)
        ,@EnvVar(name = "__loopbody__", type = Object.class, start = 13, end = 79, index = 1)
        ,@EnvVar(name = "__loopenv__", type = Object.class, start = 21, end = 79, index = 2)
    })
    public static Object json_geometry_collection__geometries(MethodHandle loopBody, Object[] loopEnv, Object _self) {
        Object[] env = new Object[3];
        // The slot order matches the reads in __loopbody_: slot 1 is cast back to MethodHandle and
        // slot 2 to Object[], so swapping the indices makes those casts throw ClassCastException.
        resetEnv(loopBody, env, 1);
        resetEnv2(loopEnv, env, 2);
        // Slot 0 is cleared here and filled with the live frame only after the geometries are
        // read, so the stored frame is the one current when iteration starts.
        resetEnv3(null, env, 0);
        // geometries_name(_self) gives the name that perform() evaluates on _self. default() gets
        // EMPTY_VECTOR as its fallback value, so a collection with no geometries yields an empty
        // vector and the loop body is never called.
        Object geometries = defaultValue(perform(_self, geometriesName2(_self)), VectorBuilder.EMPTY_VECTOR);
        storeEnv(DynamicScope.getFrame(), env, 0);
        // fast_elements() is sent to the geometries with the __loopbody_ handle as the body and
        // env as its environment, and it drives the iteration, handing env back to __loopbody_
        // with each element.
        fastElements(loopBodyHandle(), env, geometries);
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Called for each geometry by fast_elements(). It makes the frame saved in env slot 0 current,
     * so the caller's body runs in the dynamic scope that was active when geometries was called,
     * then forwards the element to the body in slot 1 with the environment in slot 2.
     * interjectFrame returns the frame it replaced, and the finally restores that frame even when
     * the caller's body throws, so the iterator's own scope is back in place for the next element.
     */
    @Parent(method = "json_geometry_collection__geometries")@Debugger("LanvetraDebug")@CodeType("LoopBody")
    public static Object __loopbody_(Object[] env, Object a_json_geometry) {
        DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)fetchEnv(env, 0));
        try {
            loopBodyCall((MethodHandle)fetchEnv2(env, 1), (Object[])fetchEnv3(env, 2), a_json_geometry);
            return ResultTuple.EMPTY_TUPLE;
        } finally {
            DynamicScope.interjectFrame(iteratorFrame);
        }
    }

    /**
     * Links a site named !json_world! through DynamicAccessor.bootstrapBinder with the extra
     * arguments krn and 1, then invokes it with no arguments. The invocation is a bare statement,
     * so its call type is ()void; voidType() must stay void to pass the type check in Linkage.site
     * and to match invokeExact.
     */
    private static void initJsonWorld() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            // Only a caller that finds the cell empty runs the bootstrap. A LinkageError is stored
            // in place of a site, so later calls rethrow that same error from get() and never
            // retry. An Error that is not a LinkageError escapes without filling the cell, and the
            // next call tries again.
            try {
                linked = Linkage.keep(0, Linkage.site(binderHandle(), MethodHandles.lookup(), "!json_world!", voidType(), "krn", 1), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }

        }
        // Any Throwable from get() or from the target, checked ones included, is rethrown
        // unchanged through Linkage.pass, so callers see the original exception and not a wrapper.
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            handle.invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves DynamicAccessor.bootstrapBinder once and caches the handle in cell 1. binderType()
     * must match that static method's signature exactly; otherwise findStatic fails, and the
     * converted NoSuchMethodError or IllegalAccessError is kept and rethrown on every later call.
     */
    private static MethodHandle binderHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapBinder", binderType());
                linked = Linkage.keep(1, handle, null);
            }
            catch (ReflectiveOperationException error) {
                // Reflective lookup failures are checked exceptions; failure() turns them into the
                // matching LinkageError so they fit the same cell as other link errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Lookup, name and call type are the standard leading bootstrap parameters; the trailing
     * String and int receive the krn and 1 passed by initJsonWorld, in that order.
     */
    private static MethodType binderType() {
        Class[] params = {
            MethodHandles.Lookup.class
            ,
            String.class
            ,
            MethodType.class
            ,
            String.class
            ,
            int.class
        };
        MethodType methodType = MethodType.methodType(CallSite.class, params);
        return methodType;

    }

    /**
     * Type of a site that takes nothing and returns nothing, compared with the linked target's
     * type in Linkage.site.
     */
    private static MethodType voidType() {
        Class[] params = {
        };
        MethodType methodType = MethodType.methodType(void.class, params);
        return methodType;

    }

    /**
     * Reads !json_world! through DynamicAccessor.bootstrapFetcher as a ()Object site;
     * new_from_geometry_set tests the result for null to decide whether select() runs.
     */
    private static Object fetchWorld() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "!json_world!", objectType(), "krn"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by fetchWorld and fetchWorld2: both link against this one cached handle but keep
     * their own call sites in cells 2 and 8.
     */
    private static MethodHandle fetcherHandle() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapFetcher", fetcherType());
                linked = Linkage.keep(3, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Standard bootstrap parameters plus one trailing String. It serves both the dynamic fetcher
     * and ConstantBuilder.symbolBootstrap, since each site passes exactly one extra string (krn or
     * world).
     */
    private static MethodType fetcherType() {
        Class[] params = {
            MethodHandles.Lookup.class
            ,
            String.class
            ,
            MethodType.class
            ,
            String.class
        };
        MethodType methodType = MethodType.methodType(CallSite.class, params);
        return methodType;

    }

    /**
     * ()Object type for every fetch and constant site; the (Object) cast on each invokeExact makes
     * the call's descriptor match it.
     */
    private static MethodType objectType() {
        Class[] params = {
        };
        MethodType methodType = MethodType.methodType(Object.class, params);
        return methodType;

    }

    /**
     * Dispatches select() through a site typed (Object, Object, Object)Object. The first parameter
     * is always the receiver, so new_from_geometry_set passes the geometry set first and the
     * symbol and world after it.
     */
    private static Object select(Object _self, Object _arg1, Object _arg2) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(invokerHandle(), MethodHandles.lookup(), "select()", threeArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self, _arg1, _arg2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Invoker.bootstrap links ordinary message sends: select(), new(), new_from(),
     * convert_to_json() and default() share this handle while each keeps a separate call site.
     */
    private static MethodHandle invokerHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType());
                linked = Linkage.keep(5, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * The three-parameter bootstrap shape, used when a site passes nothing beyond its lookup, name
     * and type.
     */
    private static MethodType bootstrapType() {
        Class[] params = {
            MethodHandles.Lookup.class
            ,
            String.class
            ,
            MethodType.class
        };
        MethodType methodType = MethodType.methodType(CallSite.class, params);
        return methodType;

    }

    private static MethodType threeArgType() {
        Class[] params = {
            Object.class, Object.class, Object.class
        };
        MethodType methodType = MethodType.methodType(Object.class, params);
        return methodType;

    }

    /**
     * Produces a symbol constant through ConstantBuilder.symbolBootstrap with the site name symbol
     * and the extra argument world. It is linked once, and later calls reuse the cached site.
     */
    private static Object symbol() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", objectType(), "world"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle symbolHandle() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", fetcherType());
                linked = Linkage.keep(7, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(7, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Same name, type and bootstrap as fetchWorld but its own cell 8, so the second read in
     * new_from_geometry_set goes through an independently linked site and returns the value
     * current at that moment.
     */
    private static Object fetchWorld2() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "!json_world!", objectType(), "krn"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Sends new() to the fetched class object with one argument; the receiver comes first, as in
     * every two-argument send here.
     */
    private static Object newObject(Object _self, Object _arg1) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(invokerHandle(), MethodHandles.lookup(), "new()", twoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self, _arg1);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType twoArgType() {
        Class[] params = {
            Object.class, Object.class
        };
        MethodType methodType = MethodType.methodType(Object.class, params);
        return methodType;

    }

    /**
     * Resolves the global json_geometry_collection through GlobalAccessor.bootstrapFetcher2, with
     * krn and json_geometry_collection passed as the two trailing String bootstrap arguments.
     */
    private static Object fetchGlobalJsonGeometryCollection() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", objectType(), "krn", "json_geometry_collection"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Used by both global lookups, json_geometry_collection and json_array, each of which keeps
     * its own site.
     */
    private static MethodHandle globalFetcherHandle() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetcherType());
                linked = Linkage.keep(11, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(11, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Two trailing Strings after the standard parameters, matching the pair of names each global
     * site passes.
     */
    private static MethodType globalFetcherType() {
        Class[] params = {
            MethodHandles.Lookup.class
            ,
            String.class
            ,
            MethodType.class
            ,
            String.class
            ,
            String.class
        };
        MethodType methodType = MethodType.methodType(CallSite.class, params);
        return methodType;

    }

    /**
     * Links through Invoker.tupleBootstrap, the bootstrap also used for
     * write_geometry_collection() and fast_elements(); the selector string is passed to it
     * unchanged as the site name.
     */
    private static Object tupleCall(Object _self, Object _arg1, Object _arg2) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self, _arg1, _arg2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cached once in cell 13 and shared by four sites: the two tuple calls,
     * write_geometry_collection() and fast_elements().
     */
    private static MethodHandle tupleHandle() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType());
                linked = Linkage.keep(13, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(13, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Message send of convert_to_json() on one receiver; in new_from_geometry_set that receiver is
     * the value json_type returned for _self.
     */
    private static Object convertToJson(Object _self) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(invokerHandle(), MethodHandles.lookup(), "convert_to_json()", oneArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType oneArgType() {
        Class[] params = {
            Object.class
        };
        MethodType methodType = MethodType.methodType(Object.class, params);
        return methodType;

    }

    /**
     * Linked through Invoker.bootstrapPrivate, like type_name, geometries_name and perform(), so
     * these reads take the private-access bootstrap rather than the ordinary send.
     */
    private static Object jsonType(Object _self) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(privateHandle(), MethodHandles.lookup(), "json_type", oneArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 16 holds the one handle shared by the five private sites.
     */
    private static MethodHandle privateHandle() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType());
                linked = Linkage.keep(16, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(16, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Supplies the name argument of the first tuple call in new_from_geometry_set.
     */
    private static Object typeName(Object _self) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(privateHandle(), MethodHandles.lookup(), "type_name", oneArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same selector and bootstrap as tupleCall but cell 18, so the two calls in
     * new_from_geometry_set are separate sites, each linked and cached on its own.
     */
    private static Object tupleCall2(Object _self, Object _arg1, Object _arg2) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self, _arg1, _arg2);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * new_from() on the json_array global, with the geometry set as the source of its elements.
     */
    private static Object newFrom(Object _self, Object _arg1) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(invokerHandle(), MethodHandles.lookup(), "new_from()", twoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self, _arg1);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Global lookup of json_array, the class used to wrap the geometries; linked once in cell 20.
     */
    private static Object fetchJsonArray() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", objectType(), "krn", "json_array"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Used while building a collection; geometriesName2 asks the same question through cell 29 for
     * the geometries iterator.
     */
    private static Object geometriesName(Object _self) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(privateHandle(), MethodHandles.lookup(), "geometries_name", oneArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * The receiver here is the writer and the argument is the collection, the reverse of the order
     * of write_as_json's own parameters.
     */
    private static Object writeGeometryCollection(Object _self, Object _arg1) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(tupleHandle(), MethodHandles.lookup(), "write_geometry_collection()", twoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self, _arg1);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Writes a value into env at the given index through an EnvAccessor.bootstrapReseter site. The
     * three reset helpers differ only in their cell, so each call in geometries links its own
     * site.
     */
    private static void resetEnv(Object loopBody, Object[] loopEnv, int index) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(resetterHandle(), MethodHandles.lookup(), "resetEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            handle.invokeExact(loopBody, loopEnv, index);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by the three reset sites in cells 23, 25 and 26.
     */
    private static MethodHandle resetterHandle() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType());
                linked = Linkage.keep(24, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(24, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * (Object, Object[], int)void, shared by the reset and store sites; both helpers call
     * invokeExact as a statement, which is why the return type is void.
     */
    private static MethodType resetEnvType() {
        Class[] params = {
            Object.class, Object[].class, int.class
        };
        MethodType methodType = MethodType.methodType(void.class, params);
        return methodType;

    }

    private static void resetEnv2(Object value, Object[] loopEnv, int index) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(resetterHandle(), MethodHandles.lookup(), "resetEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            handle.invokeExact(value, loopEnv, index);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Called with null for slot 0, clearing the frame slot before storeEnv fills it.
     */
    private static void resetEnv3(Object dynamicFrame, Object[] loopEnv, int index) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(resetterHandle(), MethodHandles.lookup(), "resetEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            handle.invokeExact(dynamicFrame, loopEnv, index);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Sends default() to the looked-up geometries with EMPTY_VECTOR as argument, through the
     * ordinary invoker.
     */
    private static Object defaultValue(Object geometries, Object emptyVector) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(invokerHandle(), MethodHandles.lookup(), "default()", twoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(geometries, emptyVector);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Private perform() on _self with the name from geometries_name, so the member that is read is
     * chosen by that name at run time.
     */
    private static Object perform(Object _self, Object _arg1) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(privateHandle(), MethodHandles.lookup(), "perform()", twoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self, _arg1);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object geometriesName2(Object _self) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(privateHandle(), MethodHandles.lookup(), "geometries_name", oneArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(_self);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Stores the current DynamicScope frame into env through EnvAccessor.bootstrapStorer; it
     * shares the reset type but uses a different bootstrap.
     */
    private static void storeEnv(Object dynamicFrame, Object[] loopEnv, int index) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(storerHandle(), MethodHandles.lookup(), "storeEnv", resetEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            handle.invokeExact(dynamicFrame, loopEnv, index);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle storerHandle() {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType());
                linked = Linkage.keep(31, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(31, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Receives the __loopbody_ handle, the packed env and the geometries; the type check in
     * Linkage.site requires these three parameter types in this order.
     */
    private static Object fastElements(MethodHandle loopBody, Object[] loopEnv, Object geometries) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(tupleHandle(), MethodHandles.lookup(), "fast_elements()", loopBodyCallType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(loopBody, loopEnv, geometries);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Body handle, its environment and one element, returning Object; shared by fast_elements()
     * and the _loopbody forwarding site.
     */
    private static MethodType loopBodyCallType() {
        Class[] params = {
            MethodHandle.class, Object[].class, Object.class
        };
        MethodType methodType = MethodType.methodType(Object.class, params);
        return methodType;

    }

    /**
     * Finds this class's own __loopbody_ by name and type. Renaming it or changing its parameters
     * makes findStatic fail, and the resulting NoSuchMethodError is cached in cell 33 and rethrown
     * on every later iteration attempt.
     */
    private static MethodHandle loopBodyHandle() {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(json_geometry_collection_308.class, "__loopbody_", loopBodyType());
                linked = Linkage.keep(33, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(33, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    /**
     * Must equal __loopbody_'s declared signature, (Object[], Object)Object, for findStatic to
     * succeed.
     */
    private static MethodType loopBodyType() {
        Class[] params = {
            Object[].class, Object.class
        };
        MethodType methodType = MethodType.methodType(Object.class, params);
        return methodType;

    }

    /**
     * Reads one slot of env through EnvAccessor.bootstrapFetcher; __loopbody_ uses it for slot 0,
     * and fetchEnv2 and fetchEnv3 for slots 1 and 2, each on its own site.
     */
    private static Object fetchEnv(Object[] env, int index) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(envFetcherHandle(), MethodHandles.lookup(), "fetchEnv", fetchEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(env, index);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by the three env-fetch sites in cells 34, 38 and 39.
     */
    private static MethodHandle envFetcherHandle() {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType());
                linked = Linkage.keep(35, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(35, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    private static MethodType fetchEnvType() {
        Class[] params = {
            Object[].class, int.class
        };
        MethodType methodType = MethodType.methodType(Object.class, params);
        return methodType;

    }

    /**
     * Calls the caller's loop body through LoopBodyInvoker.naturalBootstrap, passing the body's
     * own environment and the current geometry.
     */
    private static Object loopBodyCall(MethodHandle loopBody, Object[] loopEnv, Object a_json_geometry) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(loopBodyInvokerHandle(), MethodHandles.lookup(), "_loopbody", loopBodyCallType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(loopBody, loopEnv, a_json_geometry);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodHandle loopBodyInvokerHandle() {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                MethodHandle handle = MethodHandles.lookup().findStatic(LoopBodyInvoker.class, "naturalBootstrap", bootstrapType());
                linked = Linkage.keep(37, handle, null);
            }
            catch (ReflectiveOperationException error) {
                linked = Linkage.keep(37, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }

        }
        MethodHandle handle = (MethodHandle)linked.get();
        return handle;
    }

    private static Object fetchEnv2(Object[] loopEnv, int index) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(envFetcherHandle(), MethodHandles.lookup(), "fetchEnv", fetchEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(loopEnv, index);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static Object fetchEnv3(Object[] loopEnv, int index) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(envFetcherHandle(), MethodHandles.lookup(), "fetchEnv", fetchEnvType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }

        }
        try {
            CallSite site = (CallSite)linked.get();
            MethodHandle handle = site.getTarget();
            return (Object)handle.invokeExact(loopEnv, index);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    // Lazily linked call sites and handles, one cell per site; a failed link is kept and rethrown on use.
    private final static class Linkage {
        /**
         * Forty slots, indexes 0 to 39, each owned by exactly one helper above. A new helper needs
         * an unused index; past 39 the array must grow, or get() throws IndexOutOfBoundsException.
         */
        final static AtomicReferenceArray<json_geometry_collection_308.Linkage> cells = new AtomicReferenceArray(40);
        /**
         * Either a CallSite or a bootstrap MethodHandle, depending on the helper; null when error
         * is set.
         */
        final Object value;
        final LinkageError error;

        /**
         * compareAndSet installs only into an empty cell, so when two threads link at once the
         * first stored Linkage wins and both return it, and the other's fresh site or error is
         * dropped. Reading the cell back, rather than returning the new object, is what gives
         * every caller the same link.
         */
        static json_geometry_collection_308.Linkage keep(int cell, Object link, LinkageError fault) {
            cells.compareAndSet(cell, null, new json_geometry_collection_308.Linkage(link, fault));
            return (json_geometry_collection_308.Linkage)cells.get(cell);
        }

        Linkage(Object link, LinkageError fault) {
            this.error = fault;
            this.value = link;
        }

        /**
         * Rethrows the same stored error instance on every call, so a failed link fails at once
         * each time with its original cause.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Calls the bootstrap with lookup, name, type and any extras, then checks the result. A
         * non-CallSite gives ClassCastException, and a target whose type differs from args[2]
         * gives WrongMethodTypeException; both become BootstrapMethodError, a LinkageError, which
         * callers cache. Errors thrown by the bootstrap pass through unwrapped. For example, a
         * site typed (Object)Object returned for initJsonWorld's ()void request fails the check,
         * and cell 0 stores a BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object call = bootstrap.invokeWithArguments(args);
                if (!(call instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (((CallSite)call).getTarget().type().equals(args[2])) {
                    return call;
                } else {
                    throw new WrongMethodTypeException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * it is; otherwise IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException NoSuchMethodError, NoSuchFieldException NoSuchFieldError, and
         * anything else IncompatibleClassChangeError, all keeping the message. For example, a
         * findStatic on a missing name yields a NoSuchMethodError whose cause is the original
         * exception, or that exception's own cause when it has one.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError)error.getCause();
            } else {
                Object found = new IncompatibleClassChangeError(error.getMessage());
                if (error instanceof IllegalAccessException) {
                    found = new IllegalAccessError(error.getMessage());
                } else if (error instanceof NoSuchMethodException) {
                    found = new NoSuchMethodError(error.getMessage());
                } else if (error instanceof NoSuchFieldException) {
                    found = new NoSuchFieldError(error.getMessage());
                }

                ((LinkageError)found).initCause(error.getCause() == null ? error : error.getCause());
                return (LinkageError)found;
            }
        }

        /**
         * Throws its argument unchanged; the unchecked cast to T lets checked Throwables from
         * invokeExact leave methods that declare none. The RuntimeException return value is never
         * produced, but it lets callers write throw Linkage.pass(t) so the compiler treats that
         * path as ending there.
         */
        static <T extends Throwable> RuntimeException pass(Throwable problem) throws T {
            throw (T) problem;
        }
    }
}
