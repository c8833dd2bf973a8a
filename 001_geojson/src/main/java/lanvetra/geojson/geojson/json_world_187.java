/*
 * Implements four Lanvetra methods of json_world as static Java methods, and sends every Lanvetra
 * message through a small private helper. On first use, each helper links a call site by asking a
 * bootstrap method (Invoker, GlobalAccessor or BinaryDispatcher) for a CallSite. The site is keyed
 * by a selector string and a MethodType, stored in its own fixed slot of Linkage.cells, and called
 * with invokeExact. new_from_world fills a new instance's names and actual world from a world, and
 * matches? and world_for_dataset read those values back. All callers and threads share the slots,
 * and a linking failure stays cached in its slot and is rethrown on every later call.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The class keeps no instance state; its only mutable state is the cache of linked call sites in
 * Linkage.cells.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_world_187
{
    /**
     * Fetches the json_world global and sends it new() with the literal 2. It then stores
     * a_world's name and universe name on the result, each passed through convert_to_json(), and
     * keeps a_world itself as the actual world. Keys for the two name entries come from self's
     * world_name_name and universe_name_name, read through private selectors, so self must answer
     * both.
     */
    @SourceHash(191947520)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_world__new_from_world(Object self, Object a_world)
    {
        // The instance exists before any entry is written, and every later step in this method
        // targets it.
        Object a_json_world = newInstance(fetchJsonWorldGlobal(), 2);
        // Java evaluates arguments left to right: name is sent to a_world, then convert_to_json()
        // to that name, then world_name_name to self. Only after that does the put selector run
        // with the instance, the converted name and the key.
        putWorldNameEntry(a_json_world, convertNameToJson(name(a_world)), selfWorldNameOf(self));
        putUniverseNameEntry(a_json_world, convertUniverseToJson(universeName(a_world)), universeNameNameOf(self));
        // Storing a_world here lets matches? compare actual worlds rather than falling back to
        // names.
        setActualWorld(a_json_world, a_world);
        // The new instance itself is the answer, not a tuple.
        return a_json_world;
    }
    
    /**
     * Sends write_world() to a_writer with self as the argument, so the writer does all the
     * output. Whatever the writer returns is discarded and an empty tuple is answered.
     */
    @SourceHash(1700803118)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_world__write_as_json(Object self, Object a_writer)
    {
        writeWorld(a_writer, self);
        return ResultTuple.EMPTY_TUPLE;
    }
    
    /**
     * When both self and other hold an actual world, the answer is what matches?() on self's
     * actual world returns for other's. Otherwise universe names are compared with =, and if that
     * is true the world-name comparison becomes the answer. For example, two instances with no
     * actual world, equal universes and equal world names get their result from the second = call.
     * Self's values are always read through private selectors and other's through its public ones.
     */
    @SourceHash(-599273994)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_world__matches_(Object self, Object other)
    {
        // Every branch assigns result before the single return.
        Object result;
        // Without both actual worlds, compare universe and world names instead
        if (LanvetraObjectUtils.should_be_boolean(LanvetraObjectUtils.is(selfActualWorld(self), null)
        || LanvetraObjectUtils.is(otherActualWorld(other), null)))
        {
            // The universe comparison result is assigned to result before it is tested, so a false
            // value is returned as is and the world names are never compared.
            if (LanvetraObjectUtils.should_be_boolean(result = equalsUniverse(selfUniverseName(self), otherUniverseName(other))))
            {
                // Reached only when the universe comparison was true, so the world-name comparison
                // replaces it as the whole answer.
                result = equalsWorldName(selfWorldName(self), otherWorldName(other));
            }
        }
        else
        {
            // Both actual worlds are non-null on this path; they are fetched again through
            // separate call sites from the ones used in the null test.
            result = (ResultTuple) matchesWith(selfActualWorldForMatch(self), otherActualWorldForMatch(other));
        }
        return result;
    }
    
    /**
     * Sends world() to a_dataset with self's universe name and world name, both read through
     * private selectors, and returns the dataset's answer.
     */
    @SourceHash(-766340966)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_world__world_for_dataset(Object self, Object a_dataset)
    {
        return (ResultTuple) worldForDataset(a_dataset, selfUniverseForDataset(self), selfWorldNameForDataset(self));
    }
    
    /**
     * Sends new() to target with one argument through slot 0. On the first call the slot is empty,
     * so a site is linked and stored with keep; later calls skip linking. A LinkageError raised
     * while linking is stored in the slot instead and rethrown by get() on this and every later
     * call, so linking is not retried. Every helper below follows this same pattern with its own
     * slot.
     */
    private static Object newInstance(Object target, Object arg1)
    {
        Linkage lc = Linkage.cells.get(0);
        if (lc == null)
        {
            try
            {
                // The string names the Lanvetra selector to dispatch on; the MethodType here must
                // agree with the invokeExact call below.
                lc = Linkage.keep(0, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "new()", binaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(0, null, err);
            }
        }
        try
        {
            // invokeExact needs the static types at the call to equal binaryObjectType exactly,
            // which is why each argument and the result are cast to Object; without the casts the
            // call throws WrongMethodTypeException.
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1);
        }
        catch (final Throwable throwable)
        {
            // pass never returns; it rethrows the Throwable unchecked, so exceptions from the
            // Lanvetra call reach the caller unwrapped. The throw keyword is there only so the
            // compiler treats this path as ending.
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Resolves Invoker.bootstrap once and caches the handle in slot 1. Every selector this class
     * links through it has a receiver other than self.
     */
    private static MethodHandle invokerBootstrap()
    {
        Linkage lc = Linkage.cells.get(1);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapMethodType()), null);
            }
            catch (ReflectiveOperationException ex)
            {
                // Reflective lookup failures are turned into a LinkageError so they can be cached
                // and rethrown the same way as linking errors.
                lc = Linkage.keep(1, null, Linkage.failure(ex));
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(1, null, err);
            }
        }
        return (MethodHandle)lc.get();
    }
    
    /**
     * The standard invokedynamic bootstrap shape, (Lookup, String, MethodType) returning CallSite.
     * findStatic fails if the named bootstrap method is not declared with exactly this type.
     */
    private static MethodType bootstrapMethodType()
    {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class});
    }
    
    /**
     * Receiver plus one argument, both Object, returning Object; used by every two-operand call
     * site here.
     */
    private static MethodType binaryObjectType()
    {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class});
    }
    
    /**
     * Reads the json_world global through slot 2. The strings "krn" and "json_world" are passed to
     * the bootstrap as extra static arguments after the lookup, name and type.
     */
    private static Object fetchJsonWorldGlobal()
    {
        Linkage lc = Linkage.cells.get(2);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(2, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", nullaryObjectType(), "krn", "json_world"), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(2, null, err);
            }
        }
        try
        {
            // No arguments, which matches nullaryObjectType; any argument here would break the
            // exact type match.
            return (Object)((CallSite) lc.get()).getTarget().invokeExact();
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Resolves GlobalAccessor.bootstrapFetcher2 once and caches it in slot 3.
     */
    private static MethodHandle globalFetcherBootstrap()
    {
        Linkage lc = Linkage.cells.get(3);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(3, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetcherType()), null);
            }
            catch (ReflectiveOperationException ex)
            {
                lc = Linkage.keep(3, null, Linkage.failure(ex));
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(3, null, err);
            }
        }
        return (MethodHandle)lc.get();
    }
    
    /**
     * The standard bootstrap type plus two trailing String parameters, one for each extra argument
     * passed in fetchJsonWorldGlobal. The counts must agree, or findStatic fails here or
     * invokeWithArguments fails in site.
     */
    private static MethodType globalFetcherType()
    {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class});
    }
    
    /**
     * Takes no operands; the global is fetched without a receiver.
     */
    private static MethodType nullaryObjectType()
    {
        return MethodType.methodType(Object.class, new Class<?>[]{});
    }
    
    /**
     * Sends the selector in slot 4 to the new instance with the converted world name and its key,
     * linked through Invoker.tupleBootstrap. Slot 10 uses the same selector and type but its own
     * cell, so each place in the code that sends it links and caches a separate site.
     */
    private static Object putWorldNameEntry(Object target, Object arg1, Object arg2)
    {
        Linkage lc = Linkage.cells.get(4);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(4, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "\\b]\\l\\l", ternaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(4, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1, (Object)arg2);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Resolves Invoker.tupleBootstrap once and caches it in slot 5. The put, actual_world
     * assignment, write_world(), matches?() and world() selectors are linked through it.
     */
    private static MethodHandle tupleBootstrap()
    {
        Linkage lc = Linkage.cells.get(5);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(5, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapMethodType()), null);
            }
            catch (ReflectiveOperationException ex)
            {
                lc = Linkage.keep(5, null, Linkage.failure(ex));
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(5, null, err);
            }
        }
        return (MethodHandle)lc.get();
    }
    
    /**
     * Receiver plus two arguments, all Object; used by the two name puts and by world().
     */
    private static MethodType ternaryObjectType()
    {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class});
    }
    
    /**
     * Sends convert_to_json() to the world's name through slot 6.
     */
    private static Object convertNameToJson(Object target)
    {
        Linkage lc = Linkage.cells.get(6);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(6, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "convert_to_json()", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(6, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Receiver only, no arguments; used by every getter-style selector here.
     */
    private static MethodType unaryObjectType()
    {
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class});
    }
    
    /**
     * Sends name to a_world through slot 7, using ordinary dispatch.
     */
    private static Object name(Object target)
    {
        Linkage lc = Linkage.cells.get(7);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(7, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(7, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads self's world_name_name through slot 8; this value is the key under which the converted
     * world name is stored.
     */
    private static Object selfWorldNameOf(Object target)
    {
        Linkage lc = Linkage.cells.get(8);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(8, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "world_name_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(8, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Resolves Invoker.bootstrapPrivate once and caches it in slot 9. Every selector linked
     * through it in this class has self as the receiver.
     */
    private static MethodHandle privateBootstrap()
    {
        Linkage lc = Linkage.cells.get(9);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(9, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapMethodType()), null);
            }
            catch (ReflectiveOperationException ex)
            {
                lc = Linkage.keep(9, null, Linkage.failure(ex));
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(9, null, err);
            }
        }
        return (MethodHandle)lc.get();
    }
    
    /**
     * Sends the same put selector as slot 4 but from its own slot 10, storing the converted
     * universe name under its key.
     */
    private static Object putUniverseNameEntry(Object target, Object arg1, Object arg2)
    {
        Linkage lc = Linkage.cells.get(10);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(10, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "\\b]\\l\\l", ternaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(10, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1, (Object)arg2);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Sends convert_to_json() to the universe name. It has the same selector as slot 6 but its own
     * slot 11, because each sending position has its own site.
     */
    private static Object convertUniverseToJson(Object target)
    {
        Linkage lc = Linkage.cells.get(11);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(11, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "convert_to_json()", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(11, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Sends universe_name to a_world through slot 12.
     */
    private static Object universeName(Object target)
    {
        Linkage lc = Linkage.cells.get(12);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(12, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "universe_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(12, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads self's universe_name_name through slot 13; this is the key for the converted universe
     * name.
     */
    private static Object universeNameNameOf(Object target)
    {
        Linkage lc = Linkage.cells.get(13);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(13, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "universe_name_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(13, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Sends the actual_world assignment selector in slot 14 to the new instance with a_world as
     * its value.
     */
    private static Object setActualWorld(Object target, Object arg1)
    {
        Linkage lc = Linkage.cells.get(14);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(14, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "actual_world\\l\\l", binaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(14, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Sends write_world() to the writer, which is the target here, with the json_world as the
     * argument; slot 15.
     */
    private static Object writeWorld(Object target, Object arg1)
    {
        Linkage lc = Linkage.cells.get(15);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(15, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "write_world()", binaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(15, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads self's actual_world privately through slot 16; matches? uses it only for the null
     * test.
     */
    private static Object selfActualWorld(Object target)
    {
        Linkage lc = Linkage.cells.get(16);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(16, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "actual_world", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(16, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads other's actual_world through public dispatch in slot 17, for the null test in
     * matches?.
     */
    private static Object otherActualWorld(Object target)
    {
        Linkage lc = Linkage.cells.get(17);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(17, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "actual_world", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(17, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Compares the two universe names with = through BinaryDispatcher in slot 18.
     */
    private static Object equalsUniverse(Object target, Object arg1)
    {
        Linkage lc = Linkage.cells.get(18);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(18, Linkage.site(binaryDispatcherBootstrap(), MethodHandles.lookup(), "=", binaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(18, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Resolves BinaryDispatcher.bootstrap once and caches it in slot 19; both = comparisons link
     * through it.
     */
    private static MethodHandle binaryDispatcherBootstrap()
    {
        Linkage lc = Linkage.cells.get(19);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(19, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap", bootstrapMethodType()), null);
            }
            catch (ReflectiveOperationException ex)
            {
                lc = Linkage.keep(19, null, Linkage.failure(ex));
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(19, null, err);
            }
        }
        return (MethodHandle)lc.get();
    }
    
    /**
     * Reads self's universe_name privately through slot 20, for the name fallback in matches?.
     */
    private static Object selfUniverseName(Object target)
    {
        Linkage lc = Linkage.cells.get(20);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(20, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "universe_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(20, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads other's universe_name through public dispatch in slot 21.
     */
    private static Object otherUniverseName(Object target)
    {
        Linkage lc = Linkage.cells.get(21);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(21, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "universe_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(21, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Compares the two world names with = through slot 22; it runs only after the universe
     * comparison was true.
     */
    private static Object equalsWorldName(Object target, Object arg1)
    {
        Linkage lc = Linkage.cells.get(22);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(22, Linkage.site(binaryDispatcherBootstrap(), MethodHandles.lookup(), "=", binaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(22, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads self's world_name privately through slot 23.
     */
    private static Object selfWorldName(Object target)
    {
        Linkage lc = Linkage.cells.get(23);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(23, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "world_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(23, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads other's world_name through public dispatch in slot 24.
     */
    private static Object otherWorldName(Object target)
    {
        Linkage lc = Linkage.cells.get(24);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(24, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "world_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(24, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Sends matches?() to self's actual world with other's actual world as the argument; slot 25.
     */
    private static Object matchesWith(Object target, Object arg1)
    {
        Linkage lc = Linkage.cells.get(25);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(25, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "matches?()", binaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(25, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads self's actual_world again through slot 26, for the comparison branch of matches?.
     */
    private static Object selfActualWorldForMatch(Object target)
    {
        Linkage lc = Linkage.cells.get(26);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(26, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "actual_world", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(26, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads other's actual_world again through slot 27, for the comparison branch.
     */
    private static Object otherActualWorldForMatch(Object target)
    {
        Linkage lc = Linkage.cells.get(27);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(27, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "actual_world", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(27, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Sends world() to the dataset, which is the target here, with universe and world names as the
     * two arguments; slot 28.
     */
    private static Object worldForDataset(Object target, Object arg1, Object arg2)
    {
        Linkage lc = Linkage.cells.get(28);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(28, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "world()", ternaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(28, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target, (Object)arg1, (Object)arg2);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads self's universe_name privately through slot 29, for world_for_dataset.
     */
    private static Object selfUniverseForDataset(Object target)
    {
        Linkage lc = Linkage.cells.get(29);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(29, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "universe_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(29, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Reads self's world_name privately through slot 30, the last slot in use.
     */
    private static Object selfWorldNameForDataset(Object target)
    {
        Linkage lc = Linkage.cells.get(30);
        if (lc == null)
        {
            try
            {
                lc = Linkage.keep(30, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "world_name", unaryObjectType()), null);
            }
            catch (LinkageError err)
            {
                lc = Linkage.keep(30, null, err);
            }
        }
        try
        {
            return (Object)((CallSite) lc.get()).getTarget().invokeExact((Object)target);
        }
        catch (final Throwable throwable)
        {
            throw Linkage.<RuntimeException>pass(throwable);
        }
    }
    
    /**
     * Holds one link result for one call position: either the linked value or the LinkageError
     * from linking it, as each caller passes one and null for the other. Once filled, a slot never
     * changes, so every later call sees the same outcome.
     */
    static private final class Linkage
    {
        
        /**
         * The helpers use indices 0 to 30, exactly the 31 slots created in the static block. A new
         * helper needs a new index and a larger array, or get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;
        
        Linkage(final Object value, final LinkageError error)
        {
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet only fills an empty slot. If two threads link the same site at once, the
         * first stored Linkage wins and the other is dropped, and reading the slot back returns
         * that winner to both threads. This holds even when one thread stored a success and the
         * other an error.
         */
        static Linkage keep(final int index, final Object value, final LinkageError error)
        {
            Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
            return Linkage.cells.get(index);
        }
        
        /**
         * A cached failure is rethrown as the same LinkageError object each time; otherwise the
         * CallSite or MethodHandle is returned for the caller to cast.
         */
        Object get()
        {
            if (error != null)
                throw error;
            return value;
        }
        
        /**
         * Calls the bootstrap with (lookup, name, type, extra arguments) and checks that the
         * result is a CallSite whose target type equals args[2], the requested MethodType, so the
         * later invokeExact cannot mismatch. Errors pass through unchanged. Any other Throwable,
         * including the ClassCastException and WrongMethodTypeException raised here, is wrapped in
         * BootstrapMethodError, a LinkageError that the callers then cache.
         */
        static Object site(final MethodHandle bootstrap, final Object ... args)
        {
            try
            {
                final Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite)result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return result;
            }
            catch (final Error err)
            {
                throw err;
            }
            catch (final Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }
        
        /**
         * Requires a bootstrap with at least two parameters and a Lookup first. It runs the
         * bootstrap and passes the result through an identity handle typed by the Class in
         * args[2], so a value not convertible to that class fails there and is wrapped as
         * BootstrapMethodError.
         */
        static Object constant(final MethodHandle bootstrap, final Object ... args)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (final Error err)
            {
                throw err;
            }
            catch (final Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }
        
        /**
         * Turns a reflective exception into a LinkageError. A cause that already is a LinkageError
         * is returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their matching Errors, and anything else becomes
         * IncompatibleClassChangeError. For example, a NoSuchMethodException without a cause
         * becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(final ReflectiveOperationException ex)
        {
            if (ex.getCause() instanceof LinkageError)
                return (LinkageError)ex.getCause();
            LinkageError deferred = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException)
                deferred = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException)
                deferred = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException)
                deferred = new NoSuchFieldError(ex.getMessage());
            deferred.initCause(ex.getCause() == null ? ex : ex.getCause());
            return deferred;
        }
        
        /**
         * The cast to T is erased, so any Throwable, checked or not, is thrown without wrapping.
         * Callers fix T as RuntimeException, so they need no throws clause.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T
        {
            throw (T)thrown;
        }
        
        /**
         * Creates all 31 slots empty; each one is filled at most once, on first use of its helper.
         */
        static
        {
            cells = new AtomicReferenceArray<>(31);
        }
    }
}
