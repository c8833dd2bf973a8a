/*
 * Tries to turn a JSON string into a date-like object by calling new_from_string() on the receiver
 * with a "#Y-#m-#d" format. It hands back the input string unchanged when the string does not
 * split into three hyphen-separated parts, or when parsing raises an :error condition.
 * date__try_from_json_string drives the work, and proc___ is the handler it installs, which
 * escapes back to it by throwing to a fresh catch tag held in a one-slot environment array. Every
 * runtime operation goes through a private helper that lazily links a CallSite from a runtime
 * bootstrap method and caches the outcome, success or LinkageError, in that helper's own slot of
 * Linkage.cells.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVar;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVars;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Parent;
import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.InterruptInfrastructure;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.Thrower;
import com.gesmallworld.lanvetra.language.Thrower$Throw;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.TupleBuilder;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds only static members; callers reach date__try_from_json_string directly, while proc___ is
 * reached only through the proc value built by procObject.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class date_extras_72 {
    /**
     * Returns either the object produced by new_from_string() or, on either fallback path, the
     * very json_string it was given. Example: a string with two hyphens such as "a-b-c" splits
     * into three pieces, so parsing is attempted, while "a-b" splits into two and comes straight
     * back without any handler being installed. Everything after the size test runs inside two
     * dynamic bindings and an installed :error handler.
     */
    @SourceHash(2127848043)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @EnvVars({@EnvVar(name="fd92f379-ed2f-4a09-9b56-a543f51e302c", type=Object.class, start=46, end=170, index=0),
              @EnvVar(name="fd92f379-ed2f-4a09-9b56-a543f51e302c", type=Object.class, start=205, end=206, index=0)})
    public static Object date__try_from_json_string(Object _self, Object json_string) {
        // One slot, index 0, holds this call's catch tag; proc___ reads the same index through its
        // own copy of the array.
        Object[] __ENV_PTR__ = new Object[1];
        // (char)45 is the hyphen character, boxed to a Character for the dynamic split_by() call.
        // The size and ~= calls are also dispatched at runtime, and should_be_boolean turns the
        // answer into a Java boolean. Any count other than three, including one for a string with
        // no hyphen at all, skips parsing.
        if(LanvetraObjectUtils.should_be_boolean(notEqual(size(splitBy(json_string, (char)45)), 3))) {
            return json_string;
        }
        else {
            // Clears slot 0 before the new tag is stored into it.
            resetEnv(null, __ENV_PTR__, 0);
            // A new plain Object is the catch tag: its identity alone separates throws meant for
            // this call from throws meant for any other active try, including a nested call of
            // this same method.
            storeEnv(new Object(), __ENV_PTR__, 0);
            // The two binder calls made here and after the try opens are matched by exactly two
            // DynamicScope.destroyFrame calls on every way out. On success both run before the
            // return. On a caught throw, one runs in the inner catch and one after the try. On any
            // other failure, one runs in the inner catch and one in the outer catch.
            catchTagsDynamic();
            // The tag published to __catch_tags_dynamic__ and the tag compared in the catch below
            // are the same reference read from slot 0, which proc___ also reads.
            Object catchTag = fetchEnvValue(__ENV_PTR__, 0);
            // Sets __catch_tags_dynamic__ to this call's tag inside the binding just made.
            catchTagsStore(catchTag);
            
            // Assigned only when a Thrower$Throw passes checkTag; every other path returns or
            // throws before it is read.
            Object caught;
            try
            {
                try {
                    // Second dynamic binding, made before the handler is installed; its frame is
                    // one of the two destroyed on exit.
                    conditionHandlerCluster();
                    
                    try {
                        // the handler proc gets its own copy of the catch tag environment
                        Object[] procEnv = new Object[1];
                        // Copies the reference, not the tag, so the handler and this method hold
                        // the same tag object and the handler's throw matches the checkTag below.
                        procEnv[0] = __ENV_PTR__[0];
                        // Calls the global sys!install_handlers proc with the :error symbol and a
                        // proc wrapping proc___ over procEnv, so :error conditions raised while
                        // parsing reach proc___.
                        invokeProc(fetchInstallHandlers(), errorSymbol(), procObject(procEnv));
                        // The parse itself: new_from_string() on _self with the original string
                        // and the format constant. If it raises an :error condition, the handler
                        // throws instead, and control does not come back to this line.
                        Object result = newFromString(_self, json_string, dateString());
                        // Pops both frames before the parsed value is returned.
                        DynamicScope.destroyFrame();
                        DynamicScope.destroyFrame();
                        return result;
                    }
                    catch(Throwable throwable) {
                        // Pops the inner frame for any failure, the handler's throw included, then
                        // rethrows so the enclosing catches decide what happens next.
                        DynamicScope.destroyFrame();
                        throw throwable;
                    }
                }
                catch(Thrower$Throw thrown) {
                    // checkTag compares the throw against this call's tag. peek() takes the value
                    // carried by the throw, which proc___ built from a one-element tuple holding
                    // the condition. If checkTag itself throws, the outer catch handles it.
                    caught = Thrower.checkTag(thrown, catchTag).peek();
                }
            }
            catch(Throwable throwable)
            {
                // Pops the remaining frame for anything not absorbed above, then rethrows it
                // unchanged.
                DynamicScope.destroyFrame();
                throw throwable;
            }
            
            // Reached only after a caught throw; pops the second frame.
            DynamicScope.destroyFrame();
            // The caught condition must have :error in its taxonomy, the same symbol the handler
            // was installed for. Otherwise the method fails with a Java Error instead of falling
            // back to the input.
            if(!LanvetraObjectUtils.should_be_boolean(taxonomyIncludes(caught, errorSymbolAgain()))) {
                throw new Error("Try block caught unexpected error.");
            }
            
            // Parsing raised an :error condition, so the caller gets its input string back
            // unchanged.
            return json_string;
        }
    }
    
    /**
     * Handler proc built by procObject and run when an :error condition reaches the handlers
     * installed in date__try_from_json_string. It never returns normally. After servicing pending
     * interrupts, it throws to the catch tag in slot 0 of the environment it was built with,
     * carrying a one-element tuple of the condition, and the catch in date__try_from_json_string
     * picks that throw up.
     */
    @Parent(method="date__try_from_json_string")
    @SourceHash(91382809)
    @Debugger("LanvetraDebug")
    @CodeType("Proc")
    @EnvVars({@EnvVar(name="fd92f379-ed2f-4a09-9b56-a543f51e302c", type=Object.class, start=0, end=20, index=0)})
    public static Object proc___(Object[] __ENV_PTR__, Object _self, Object condition) {
        // Services any pending interrupt before leaving through the throw.
        InterruptInfrastructure.checkAndProcessInterrupts();
        // Reads the tag with fetchEnvForThrow in cell 30 rather than fetchEnvValue in cell 13;
        // both share one bootstrap but link independently.
        throw Thrower.make(fetchEnvForThrow(__ENV_PTR__, 0), tupleOf(condition));
    }
    
    /**
     * Runtime ~= comparison through BinaryDispatcher's bootstrap, linked once into cell 0 with an
     * (Object,Object)Object type. Every call helper below repeats this shape: read the cell; if it
     * is empty, build the CallSite and keep it, or keep the LinkageError. site.get() then either
     * returns the CallSite or rethrows the cached error, so a failed link fails the same way on
     * every later call without retrying.
     */
    private static Object notEqual(Object receiver, Object other) {
        Linkage site = Linkage.cells.get(0);
        if(site == null) {
            try {
                site = Linkage.keep(0, Linkage.site(binaryDispatcherBootstrap(), MethodHandles.lookup(), "~=", binaryObjectType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(0, null, linkageError);
            }
        }
    
        try {
            // invokeExact needs the cast to Object and the exact argument types. Linkage.site
            // checked, while linking, that the target type equals binaryObjectType.
            return (Object)((CallSite)site.get()).getTarget().invokeExact(receiver, other);
        }
        catch (Throwable throwable) {
            // Rethrows whatever the target threw, checked or not, without wrapping, so runtime
            // conditions and throws keep their own type.
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * Resolves BinaryDispatcher.bootstrap into cell 1. A ReflectiveOperationException is mapped to
     * a LinkageError by Linkage.failure, so both kinds of lookup failure are cached and replayed
     * alike.
     */
    private static MethodHandle binaryDispatcherBootstrap() {
        Linkage site = Linkage.cells.get(1);
        if(site == null) {
            try {
                site = Linkage.keep(1, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(1, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * The (Lookup, String, MethodType) signature returning CallSite, used to find every bootstrap
     * that takes no extra constants.
     */
    private static MethodType bootstrapType() {
        Class[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    
    /**
     * The (Object,Object)Object call type for ~=, split_by() and taxonomy_includes?().
     */
    private static MethodType binaryObjectType() {
        Class[] parameterTypes = {Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    /**
     * Dynamic size call through the general Invoker bootstrap, cached in cell 2.
     */
    private static Object size(Object receiver) {
        Linkage site = Linkage.cells.get(2);
        if(site == null) {
            try {
                site = Linkage.keep(2, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "size", unaryObjectType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(2, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(receiver);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * Invoker.bootstrap in cell 3, shared by the size and split_by() sites.
     */
    private static MethodHandle invokerBootstrap() {
        Linkage site = Linkage.cells.get(3);
        if(site == null) {
            try {
                site = Linkage.keep(3, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(3, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(3, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * The (Object)Object type used for size.
     */
    private static MethodType unaryObjectType() {
        Class[] parameterTypes = {Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    /**
     * split_by() on the receiver with the separator character, cached in cell 4.
     */
    private static Object splitBy(Object receiver, Object param) {
        Linkage site = Linkage.cells.get(4);
        if(site == null) {
            try {
                site = Linkage.keep(4, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "split_by()", binaryObjectType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(4, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(receiver, param);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * Resets an env slot through EnvAccessor's reseter, cached in cell 5; the only call passes
     * null, the env array and slot 0.
     */
    private static void resetEnv(Object receiver, Object[] env, int index) {
        Linkage site = Linkage.cells.get(5);
        if(site == null) {
            try {
                site = Linkage.keep(5, Linkage.site(envReseterBootstrap(), MethodHandles.lookup(), "resetEnv", envStoreType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(5, null, linkageError);
            }
        }
    
        try {
            ((CallSite)site.get()).getTarget().invokeExact(receiver, env, index);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * EnvAccessor.bootstrapReseter in cell 6.
     */
    private static MethodHandle envReseterBootstrap() {
        Linkage site = Linkage.cells.get(6);
        if(site == null) {
            try {
                site = Linkage.keep(6, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(6, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(6, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * (Object, Object[], int) returning void, shared by the reset and store helpers.
     */
    private static MethodType envStoreType() {
        Class[] parameterTypes = {Object.class, Object[].class, int.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }
    
    /**
     * Writes a value into an env slot through EnvAccessor's storer, cached in cell 7; it is used
     * to put the catch tag into slot 0.
     */
    private static void storeEnv(Object receiver, Object[] env, int index) {
        Linkage site = Linkage.cells.get(7);
        if(site == null) {
            try {
                site = Linkage.keep(7, Linkage.site(envStorerBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(7, null, linkageError);
            }
        }
    
        try {
            ((CallSite)site.get()).getTarget().invokeExact(receiver, env, index);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * EnvAccessor.bootstrapStorer in cell 8.
     */
    private static MethodHandle envStorerBootstrap() {
        Linkage site = Linkage.cells.get(8);
        if(site == null) {
            try {
                site = Linkage.keep(8, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(8, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(8, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * Binds __catch_tags_dynamic__ through DynamicAccessor.bootstrapBinder, cached in cell 9, with
     * "sw" and 1 as extra bootstrap constants; the site takes no arguments and returns nothing.
     */
    private static void catchTagsDynamic() {
        Linkage site = Linkage.cells.get(9);
        if(site == null) {
            try {
                site = Linkage.keep(9, Linkage.site(dynamicBinderBootstrap(), MethodHandles.lookup(), "__catch_tags_dynamic__", noArgVoidType(), "sw", 1), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(9, null, linkageError);
            }
        }
    
        try {
            ((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * DynamicAccessor.bootstrapBinder in cell 10. It is found with the five-parameter
     * dynamicBinderType, because binder sites pass two extra constants.
     */
    private static MethodHandle dynamicBinderBootstrap() {
        Linkage site = Linkage.cells.get(10);
        if(site == null) {
            try {
                site = Linkage.keep(10, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapBinder", dynamicBinderType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(10, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(10, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * Lookup, name and type followed by a String and an int, matching the "sw", 1 pair passed by
     * the binder sites.
     */
    private static MethodType dynamicBinderType() {
        Class[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    
    private static MethodType noArgVoidType() {
        Class[] parameterTypes = {};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }
    
    /**
     * Assigns __catch_tags_dynamic__ through DynamicAccessor.bootstrapStorer, cached in cell 11,
     * with "sw" as the one extra constant.
     */
    private static void catchTagsStore(Object value) {
        Linkage site = Linkage.cells.get(11);
        if(site == null) {
            try {
                site = Linkage.keep(11, Linkage.site(dynamicStorerBootstrap(), MethodHandles.lookup(), "__catch_tags_dynamic__", voidObjectType(), "sw"), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(11, null, linkageError);
            }
        }
    
        try {
            ((CallSite)site.get()).getTarget().invokeExact(value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * DynamicAccessor.bootstrapStorer in cell 12, found with dynamicStorerType.
     */
    private static MethodHandle dynamicStorerBootstrap() {
        Linkage site = Linkage.cells.get(12);
        if(site == null) {
            try {
                site = Linkage.keep(12, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", dynamicStorerType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(12, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(12, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * Lookup, name and type plus one String, shared by the dynamic storer and by the symbol and
     * string constant bootstraps.
     */
    private static MethodType dynamicStorerType() {
        Class[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    
    private static MethodType voidObjectType() {
        Class[] parameterTypes = {Object.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }
    
    /**
     * Reads an env slot through EnvAccessor's fetcher, cached in cell 13; used once, to read the
     * catch tag back.
     */
    private static Object fetchEnvValue(Object[] env, int index) {
        Linkage site = Linkage.cells.get(13);
        if(site == null) {
            try {
                site = Linkage.keep(13, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(13, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(env, index);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * EnvAccessor.bootstrapFetcher in cell 14, shared by both env-reading helpers.
     */
    private static MethodHandle envFetcherBootstrap() {
        Linkage site = Linkage.cells.get(14);
        if(site == null) {
            try {
                site = Linkage.keep(14, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(14, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(14, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * The (Object[], int)Object type for env reads.
     */
    private static MethodType envFetchType() {
        Class[] parameterTypes = {Object[].class, int.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    /**
     * Binds !sys!condition_handler_cluster! the same way catchTagsDynamic binds its name, cached
     * in cell 15.
     */
    private static void conditionHandlerCluster() {
        Linkage site = Linkage.cells.get(15);
        if(site == null) {
            try {
                site = Linkage.keep(15, Linkage.site(dynamicBinderBootstrap(), MethodHandles.lookup(), "!sys!condition_handler_cluster!", noArgVoidType(), "sw", 1), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(15, null, linkageError);
            }
        }
    
        try {
            ((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * Fetches the global sys!install_handlers through GlobalAccessor.bootstrapFetcher2, cached in
     * cell 16, passing "sw" and that name; the caller invokes the result as a proc.
     */
    private static Object fetchInstallHandlers() {
        Linkage site = Linkage.cells.get(16);
        if(site == null) {
            try {
                site = Linkage.keep(16, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "sys!install_handlers"), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(16, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * GlobalAccessor.bootstrapFetcher2 in cell 17, found with globalFetchType.
     */
    private static MethodHandle globalFetcherBootstrap() {
        Linkage site = Linkage.cells.get(17);
        if(site == null) {
            try {
                site = Linkage.keep(17, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetchType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(17, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(17, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * Lookup, name and type plus two Strings, matching the "sw" and "sys!install_handlers"
     * constants.
     */
    private static MethodType globalFetchType() {
        Class[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    
    private static MethodType noArgObjectType() {
        Class[] parameterTypes = {};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    /**
     * The :error symbol from ConstantBuilder.symbolBootstrap, cached in cell 18 and passed when
     * installing handlers.
     */
    private static Object errorSymbol() {
        Linkage site = Linkage.cells.get(18);
        if(site == null) {
            try {
                site = Linkage.keep(18, Linkage.site(constantSymbolBootstrap(), MethodHandles.lookup(), "symbol", noArgObjectType(), "error"), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(18, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * ConstantBuilder.symbolBootstrap in cell 19, shared by both symbol helpers.
     */
    private static MethodHandle constantSymbolBootstrap() {
        Linkage site = Linkage.cells.get(19);
        if(site == null) {
            try {
                site = Linkage.keep(19, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", dynamicStorerType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(19, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(19, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * Invokes a proc value with two arguments through ProcInvoker, cached in cell 20; here the
     * proc is sys!install_handlers.
     */
    private static Object invokeProc(Object proc, Object sym, Object arrayOfValue) {
        Linkage site = Linkage.cells.get(20);
        if(site == null) {
            try {
                site = Linkage.keep(20, Linkage.site(procInvokerBootstrap(), MethodHandles.lookup(), "()", tripleObjectType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(20, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(proc, sym, arrayOfValue);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * ProcInvoker.bootstrap in cell 21.
     */
    private static MethodHandle procInvokerBootstrap() {
        Linkage site = Linkage.cells.get(21);
        if(site == null) {
            try {
                site = Linkage.keep(21, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(21, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(21, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * The (Object,Object,Object)Object type for proc invocation and new_from_string().
     */
    private static MethodType tripleObjectType() {
        Class[] parameterTypes = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    /**
     * Wraps this class's proc___ with the given env array into a proc value through
     * ConstantBuilder.procBootstrap, cached in cell 22. The site is linked once and shared, but
     * each call supplies its own env array. The trailing integer constants are passed to the
     * bootstrap unchanged.
     */
    private static Object procObject(Object[] env) {
        Linkage site = Linkage.cells.get(22);
        if(site == null) {
            try {
                site = Linkage.keep(22, Linkage.site(procBuilderBootstrap(), MethodHandles.lookup(), "proc", procArgsType(), date_extras_72.class, "proc___", "", Integer.valueOf(3), Integer.valueOf(3), Integer.valueOf(0), Integer.valueOf(0)), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(22, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(env);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * ConstantBuilder.procBootstrap in cell 23.
     */
    private static MethodHandle procBuilderBootstrap() {
        Linkage site = Linkage.cells.get(23);
        if(site == null) {
            try {
                site = Linkage.keep(23, MethodHandles.lookup().findStatic(ConstantBuilder.class, "procBootstrap", procBuilderType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(23, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(23, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * Lookup, name and type, then the target class, two Strings and four ints, matching the
     * constants passed from procObject.
     */
    private static MethodType procBuilderType() {
        Class[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(CallSite.class, parameterTypes);
    }
    
    /**
     * The proc site takes only the env array.
     */
    private static MethodType procArgsType() {
        Class[] parameterTypes = {Object[].class};
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    /**
     * new_from_string() through Invoker.bootstrapPrivate, cached in cell 24, taking the receiver,
     * the string and the format.
     */
    private static Object newFromString(Object receiver, Object param1, Object param2) {
        Linkage site = Linkage.cells.get(24);
        if(site == null) {
            try {
                site = Linkage.keep(24, Linkage.site(privateInvokerBootstrap(), MethodHandles.lookup(), "new_from_string()", tripleObjectType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(24, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(receiver, param1, param2);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * Invoker.bootstrapPrivate in cell 25, shared with taxonomy_includes?().
     */
    private static MethodHandle privateInvokerBootstrap() {
        Linkage site = Linkage.cells.get(25);
        if(site == null) {
            try {
                site = Linkage.keep(25, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(25, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(25, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * The constant string "#Y-#m-#d" from ConstantBuilder.stringBootstrap, cached in cell 26; it
     * is the format handed to new_from_string().
     */
    private static Object dateString() {
        Linkage site = Linkage.cells.get(26);
        if(site == null) {
            try {
                site = Linkage.keep(26, Linkage.site(constantStringBootstrap(), MethodHandles.lookup(), "string", noArgObjectType(), "#Y-#m-#d"), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(26, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * ConstantBuilder.stringBootstrap in cell 27.
     */
    private static MethodHandle constantStringBootstrap() {
        Linkage site = Linkage.cells.get(27);
        if(site == null) {
            try {
                site = Linkage.keep(27, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", dynamicStorerType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(27, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(27, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * taxonomy_includes?() on the caught value with :error, linked through the private invoker
     * into cell 28.
     */
    private static Object taxonomyIncludes(Object receiver, Object param) {
        Linkage site = Linkage.cells.get(28);
        if(site == null) {
            try {
                site = Linkage.keep(28, Linkage.site(privateInvokerBootstrap(), MethodHandles.lookup(), "taxonomy_includes?()", binaryObjectType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(28, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(receiver, param);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * The same :error constant as errorSymbol, but held in its own cell, 29, so it links
     * separately.
     */
    private static Object errorSymbolAgain() {
        Linkage site = Linkage.cells.get(29);
        if(site == null) {
            try {
                site = Linkage.keep(29, Linkage.site(constantSymbolBootstrap(), MethodHandles.lookup(), "symbol", noArgObjectType(), "error"), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(29, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * Identical to fetchEnvValue except for its cell, 30; proc___ uses it to read the tag from its
     * env.
     */
    private static Object fetchEnvForThrow(Object[] env, int index) {
        Linkage site = Linkage.cells.get(30);
        if(site == null) {
            try {
                site = Linkage.keep(30, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(30, null, linkageError);
            }
        }
    
        try {
            return (Object)((CallSite)site.get()).getTarget().invokeExact(env, index);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * Builds a one-value ResultTuple through TupleBuilder.bootstrap, cached in cell 31, to carry
     * the condition in the throw.
     */
    private static ResultTuple tupleOf(Object value_0) {
        Linkage site = Linkage.cells.get(31);
        if(site == null) {
            try {
                site = Linkage.keep(31, Linkage.site(tupleBuilderBootstrap(), MethodHandles.lookup(), "tb", tupleType()), null);
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(31, null, linkageError);
            }
        }
    
        try {
            return (ResultTuple)((CallSite)site.get()).getTarget().invokeExact(value_0);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
    
    /**
     * TupleBuilder.bootstrap in cell 32, the last of the 33 cells.
     */
    private static MethodHandle tupleBuilderBootstrap() {
        Linkage site = Linkage.cells.get(32);
        if(site == null) {
            try {
                site = Linkage.keep(32, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                site = Linkage.keep(32, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                site = Linkage.keep(32, null, linkageError);
            }
        }
    
        return (MethodHandle)site.get();
    }
    
    /**
     * The (Object)ResultTuple type for one-value tuples.
     */
    private static MethodType tupleType() {
        Class[] parameterTypes = {Object.class};
        return MethodType.methodType(ResultTuple.class, parameterTypes);
    }
    
    /**
     * Write-once cache of link results, one slot per helper above. Each slot goes from null to a
     * final Linkage holding either a value or the LinkageError that linking raised.
     */
    private static final class Linkage {
        /**
         * 33 slots, indexes 0 to 32, each fixed to one helper; a new helper needs an unused index
         * and a larger length.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(33);
        final Object value;
        final LinkageError error;
    
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
    
        /**
         * First writer wins: compareAndSet fills only an empty slot, and the re-read returns
         * whatever is stored. Two threads linking at once therefore both use the same Linkage, and
         * the losing thread's result is dropped.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }
    
        /**
         * Rethrows the stored LinkageError on every call; a slot that failed never retries.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }
    
        /**
         * args go to the bootstrap as Lookup, name and type followed by extra constants, so
         * args[2] is the expected MethodType. A result that is not a CallSite, or whose target
         * type differs, is rejected. That rejection, and any other non-Error throwable, becomes a
         * BootstrapMethodError, while Errors pass through unchanged; a LinkageError either way
         * reaches the helpers' catch and is cached.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (site instanceof CallSite) {
                    if (!((CallSite)site).getTarget().type().equals(args[2])) {
                        throw new WrongMethodTypeException();
                    }
    
                    return site;
                }
    
                throw new ClassCastException();
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
    
        }
    
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                MethodType bootstrapType = bootstrap.type();
                if (bootstrapType.parameterCount() < 2 || bootstrapType.parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
    
                MethodHandle identity = MethodHandles.identity((Class)args[2]);
                Object constant = bootstrap.invokeWithArguments(args);
                Object result = identity.invoke(constant);
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }
    
        /**
         * Converts a lookup failure into a LinkageError for caching. A LinkageError cause is
         * returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to IllegalAccessError, NoSuchMethodError and NoSuchFieldError,
         * and anything else to IncompatibleClassChangeError, each keeping the message. Example: a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            } else {
                LinkageError result = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
                if (reflectiveOperationException instanceof IllegalAccessException) {
                    result = new IllegalAccessError(reflectiveOperationException.getMessage());
                }
    
                if (reflectiveOperationException instanceof NoSuchMethodException) {
                    result = new NoSuchMethodError(reflectiveOperationException.getMessage());
                }
    
                if (reflectiveOperationException instanceof NoSuchFieldException) {
                    result = new NoSuchFieldError(reflectiveOperationException.getMessage());
                }
    
                // The new error's cause is the original exception's cause when there is one, else
                // the exception itself, so the lookup failure stays in the chain.
                result.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
                return result;
            }
        }
    
        /**
         * Throws any Throwable unchanged while Java's checked-exception rules see only an
         * unchecked type, because T is inferred as RuntimeException at the call sites. It never
         * returns; the return type only lets callers write throw Linkage.pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
