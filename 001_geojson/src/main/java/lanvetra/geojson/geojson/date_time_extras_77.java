/*
 * Tries to turn a JSON-style date-time string into a parsed value by calling new_from_string() on
 * _self, and hands back the input string when the text has the wrong shape or parsing signals an
 * error condition. date_time__try_from_json_string drops any fractional part and checks that a 'T'
 * splits the rest into a 10-character date and an 8-character time. It then binds a fresh catch
 * tag and installs proc___ as the handler for :error conditions, so a failing parse throws back to
 * that tag instead of propagating. Each runtime operation it uses, from size and comparison to
 * environment slots, dynamic bindings, globals and constants, goes through a private helper that
 * links a call site on first use and caches it in its own slot of Linkage.cells. Two dynamic
 * frames are bound per parse attempt, and every exit taken after both are bound destroys both.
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
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Holds one public entry point, its error-handler proc and the call-site helpers both of them use;
 * all members are static, so the class keeps no per-instance state and shares only the Linkage
 * cache.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class date_time_extras_77 {
    /**
     * Parses a JSON date-time string (#Y-#m-#dT#H:#M:#S, fractional seconds dropped). Returns the string unchanged
     * when it does not have that shape or when parsing raises an error.
     */
    // Debugger: LanvetraDebug
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @SourceHash(-1201437549)
    @EnvVars({
                 @EnvVar(name = "bac053ed-b91f-491d-b260-ac3c5c69aa86", type = Object.class, start = 149, end = 275,
                         index = 0),
                 @EnvVar(name = "bac053ed-b91f-491d-b260-ac3c5c69aa86", type = Object.class, start = 310, end = 311,
                         index = 0)
             })
    public static Object date_time__try_from_json_string(Object _self, Object json_string) {
        // A one-slot environment created before validation but used only once the shape checks
        // pass.
        Object[] env = new Object[1];
        Object dotIndex;
        Object dateTimeString;
        // indexOf gives null when there is no '.', and then the whole string is split. Otherwise
        // slice keeps positions 1 to dotIndex-1, the text before the first dot: for a 23-character
        // 'YYYY-MM-DDThh:mm:ss.fff' the dot sits at 20, leaving the 19 characters
        // 'YYYY-MM-DDThh:mm:ss', which split on 'T' into a 10-character date and an 8-character
        // time. Anything after the dot, including an offset, is cut off along with the fraction.
        Object dateTimeComponents = splitBy(dateTimeString = (dotIndex = indexOf(json_string, Character.valueOf('.'))) != null
                ? slice(json_string, Integer.valueOf(1), subtract(dotIndex, Integer.valueOf(1))) : json_string, Character.valueOf('T'));
        // Three shape checks run in order, and each later one runs only if the earlier ones found
        // no fault, so first and last are only ever called on a result with exactly two parts.
        // invalid holds the runtime's boolean and is tested through should_be_boolean.
        Object invalid = notEqual(size(dateTimeComponents), Integer.valueOf(2));
        if (!LanvetraObjectUtils.should_be_boolean(invalid)) {
            // Only the length of the date part is checked, for example 10 for 'YYYY-MM-DD';
            // whether its characters form a real date is left to new_from_string().
            invalid = notEqualSecond(sizeSecond(first(dateTimeComponents)), Integer.valueOf(10));
        }
        if (!LanvetraObjectUtils.should_be_boolean(invalid)) {
            // The time part must be exactly 8 characters, as in 'hh:mm:ss'. Without a dot,
            // 'hh:mm:ssZ' has 9 characters and so is returned unchanged.
            invalid = notEqualThird(sizeThird(last(dateTimeComponents)), Integer.valueOf(8));
        }
        if (LanvetraObjectUtils.should_be_boolean(invalid)) {
            // A failed shape check returns the caller's own object; no dynamic frame has been
            // bound yet, so nothing needs to be destroyed on this path.
            return json_string;
        }
        // Slot 0 of env is a fresh unique object used as the catch tag. The handler proc
        // captures it through procEnv, so a throw can only be caught by this call's own catch.
        resetEnv(null, env, 0);
        storeEnv(new Object(), env, 0);
        // Opens the first dynamic frame, binding __catch_tags_dynamic__, and then stores the tag
        // in it, so the tag is that variable's value while the parse runs. This is the outer
        // frame, and it has to be destroyed on every exit taken from here on.
        catchTagsDynamicBind();
        Object catchTag;
        // catchTag keeps the tag read back from env so the Thrower.Throw catch can match against
        // it after the handler has thrown.
        catchTagsDynamicStore(catchTag = fetchEnv(env, 0));
        Object caught;
        try {
            try {
                // Binds the second dynamic frame, for the condition-handler variable, before the
                // handler is installed. The catch blocks below count on this bind having taken
                // place whenever the innermost try is entered.
                bindConditionHandlers();
                try {
                    // Errors raised while parsing are thrown back to the catch tag by the installed handler.
                    Object installHandlers = fetchInstallHandlers();
                    Object error = errorSymbol();
                    // The handler gets its own one-slot array holding a copy of the tag and reads
                    // it with fetchEnvInProc, so it does not share the method's env array.
                    Object[] procEnv = new Object[1];
                    procEnv[0] = env[0];
                    // Calls the global sys!install_handlers as a proc with the symbol :error and
                    // the new handler proc, pairing error conditions with proc___ inside the frame
                    // bound just above.
                    invokeProc(installHandlers, error, makeProc(procEnv));
                    // The sliced copy is passed to the parser, so the fractional part, which the
                    // format string has no field for, is left out.
                    Object result = newFromString(_self, dateTimeString, dateTimeFormatString());
                    // On success both frames are closed before returning: the condition-handler
                    // frame first, then the catch-tag frame, the reverse of the bind order.
                    DynamicScope.destroyFrame();
                    DynamicScope.destroyFrame();
                    return result;
                } catch (Throwable e) {
                    // Only the handler frame is closed here. The catch-tag frame is closed after a
                    // matching Throw is caught, or by the outermost catch for any other throwable,
                    // so each path closes exactly two frames.
                    DynamicScope.destroyFrame();
                    throw e;
                }
            } catch (Thrower.Throw thrown) {
                // checkTag compares the throw with this call's tag. If it throws instead, the
                // outermost catch closes the catch-tag frame and passes that throwable on. peek
                // takes the value the throw carries, which for a throw from proc___ is the tuple
                // built from the condition.
                caught = Thrower.checkTag(thrown, catchTag).peek();
            }
        } catch (Throwable e) {
            // Reached for any throwable other than a matched Thrower.Throw, including one from
            // bindConditionHandlers or checkTag. Only the catch-tag frame is still open at this
            // point, so one destroyFrame balances it before the throwable is rethrown unchanged.
            DynamicScope.destroyFrame();
            throw e;
        }
        // Closes the remaining catch-tag frame after a matched throw; the handler frame was
        // already closed by the innermost catch.
        DynamicScope.destroyFrame();
        // Only conditions within the error taxonomy count as a parse failure that returns json_string.
        // Anything else caught here is turned into a Java Error.
        if (!LanvetraObjectUtils.should_be_boolean(taxonomyIncludes(caught, errorSymbolAgain()))) {
            throw new Error("Try block caught unexpected error.");
        }
        // An error condition therefore ends with the original string, the same result a failed
        // shape check gives.
        return json_string;
    }

    // Debugger: LanvetraDebug
    @Debugger("LanvetraDebug")
    @CodeType("Proc")
    @SourceHash(91382809)
    @EnvVars({
                 @EnvVar(name = "bac053ed-b91f-491d-b260-ac3c5c69aa86", type = Object.class, start = 0, end = 20,
                         index = 0)
             })
    @Parent(method = "date_time__try_from_json_string")
    public static Object proc___(Object[] env, Object self, Object condition) {
        // Pending interrupts are processed before the throw, so an interrupt request is still
        // acted on even though the handler always ends by throwing.
        InterruptInfrastructure.checkAndProcessInterrupts();
        // Uses fetchEnvInProc, whose call-site slot is separate from fetchEnv's although both are
        // linked through the same env fetcher bootstrap.
        throw Thrower.make(fetchEnvInProc(env, 0), buildTuple(condition));
    }

    /**
     * Links split_by() through Invoker.bootstrap on first use and stores the result with keep. A
     * link failure is stored as well, so later calls rethrow the same LinkageError from cell.get()
     * instead of trying to link again.
     */
    private static Object splitBy(Object s1, Object s2) {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                cell = Linkage.keep(0, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "split_by()",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class, Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(0, null, e); }
        }
        try {
            // invokeExact needs the argument and return types to match the site type (Object,
            // Object)Object exactly, which the casts here provide; Linkage.site has already
            // checked that the target has that type.
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves the static Invoker.bootstrap handle once, and every site linked through it shares
     * that handle. A ReflectiveOperationException from the lookup becomes a LinkageError through
     * failure and is cached like any other link failure.
     */
    private static java.lang.invoke.MethodHandle invokerBootstrap() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap",
                                                                         MethodType.methodType(CallSite.class, new Class[]{
                                                                             MethodHandles.Lookup.class,
                                                                             String.class, MethodType.class
                                                                         })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(1, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * The caller treats a null result as meaning that no '.' was found, and that decides whether
     * the string is sliced.
     */
    private static Object indexOf(Object s1, Object s2) {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "index_of()",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class, Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(2, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Three-argument site for slice(): the string, the start position and the end position, used
     * here to cut off the fraction.
     */
    private static Object slice(Object s1, Object s2, Object s3) {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                cell = Linkage.keep(3, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "slice()",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class, Object.class, Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(3, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2, (Object) s3);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Linked through BinaryDispatcher under the operator name '-', unlike the named-method sites
     * linked through Invoker; it computes dotIndex minus 1 for the end of the slice.
     */
    private static Object subtract(Object s1, Object s2) {
        Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                cell = Linkage.keep(4, Linkage.site(binaryBootstrap(), MethodHandles.lookup(), "-",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class, Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(4, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves BinaryDispatcher.bootstrap, shared by the '-' site and the three '~=' sites.
     */
    private static java.lang.invoke.MethodHandle binaryBootstrap() {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.keep(5, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap",
                                                                         MethodType.methodType(CallSite.class, new Class[]{
                                                                             MethodHandles.Lookup.class,
                                                                             String.class, MethodType.class
                                                                         })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(5, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(5, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Each '~=' comparison in the caller has its own helper and its own cell (slots 6, 8 and 11),
     * so the three sites are linked and invoked independently even though they are built the same
     * way.
     */
    private static Object notEqual(Object s1, Object s2) {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.keep(6, Linkage.site(binaryBootstrap(), MethodHandles.lookup(), "~=",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class, Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(6, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * size, first and last are linked by bare names, while sites that take arguments, such as
     * split_by() or index_of(), carry '()' in their names.
     */
    private static Object size(Object s1) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.keep(7, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "size",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(7, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Second '~=' site, comparing the date part's size with 10.
     */
    private static Object notEqualSecond(Object s1, Object s2) {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.keep(8, Linkage.site(binaryBootstrap(), MethodHandles.lookup(), "~=",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class, Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(8, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Separate size site, applied to the date part rather than to the list of parts.
     */
    private static Object sizeSecond(Object s1) {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.keep(9, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "size",
                                                    MethodType.methodType(Object.class, new Class[]{
                                                        Object.class
                                                    })), null);
            } catch (LinkageError e) { cell = Linkage.keep(9, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Picks the element before the 'T'; it is only reached after the part count has been checked
     * to be 2.
     */
    private static Object first(Object s1) {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.keep(10, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "first",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(10, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Third '~=' site, comparing the time part's size with 8.
     */
    private static Object notEqualThird(Object s1, Object s2) {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                cell = Linkage.keep(11, Linkage.site(binaryBootstrap(), MethodHandles.lookup(), "~=",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object.class, Object.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(11, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Size site for the time part, with its own slot 12.
     */
    private static Object sizeThird(Object s1) {
        Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                cell = Linkage.keep(12, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "size",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(12, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Picks the element after the 'T', which is the time part when there are exactly two parts.
     */
    private static Object last(Object s1) {
        Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                cell = Linkage.keep(13, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "last",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(13, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Void site taking a value, an env array and a slot index; the caller passes null for slot 0
     * before a fresh tag is stored there.
     */
    private static void resetEnv(Object s1, Object[] s2, int s3) {
        Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                cell = Linkage.keep(14, Linkage.site(envResetterBootstrap(), MethodHandles.lookup(), "resetEnv",
                                                     MethodType.methodType(void.class, new Class[]{
                                                         Object.class, Object[].class, int.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(14, null, e); }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object[]) s2, (int) s3);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves EnvAccessor.bootstrapReseter, used only by the resetEnv site.
     */
    private static java.lang.invoke.MethodHandle envResetterBootstrap() {
        Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                cell = Linkage.keep(15, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(15, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(15, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Writes a value into the given env slot; the caller stores the new catch-tag object in slot
     * 0.
     */
    private static void storeEnv(Object s1, Object[] s2, int s3) {
        Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                cell = Linkage.keep(16, Linkage.site(envStorerBootstrap(), MethodHandles.lookup(), "storeEnv",
                                                     MethodType.methodType(void.class, new Class[]{
                                                         Object.class, Object[].class, int.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(16, null, e); }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object[]) s2, (int) s3);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves EnvAccessor.bootstrapStorer for the storeEnv site.
     */
    private static java.lang.invoke.MethodHandle envStorerBootstrap() {
        Linkage cell = Linkage.cells.get(17);
        if (cell == null) {
            try {
                cell = Linkage.keep(17, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(17, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(17, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * The site takes and returns nothing. The extra bootstrap arguments 'sw' and 1 are handed
     * unchanged to DynamicAccessor.bootstrapBinder, and each call binds a frame that the caller
     * later has to close with DynamicScope.destroyFrame.
     */
    private static void catchTagsDynamicBind() {
        Linkage cell = Linkage.cells.get(18);
        if (cell == null) {
            try {
                cell = Linkage.keep(18, Linkage.site(dynamicBinderBootstrap(), MethodHandles.lookup(),
                                                     "__catch_tags_dynamic__", MethodType.methodType(void.class, new Class[]{}),
                                                     "sw", 1), null);
            } catch (LinkageError e) { cell = Linkage.keep(18, null, e); }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * The binder bootstrap takes two values beyond the standard Lookup, name and type, a String
     * and an int, matching the extras the two binder sites pass.
     */
    private static java.lang.invoke.MethodHandle dynamicBinderBootstrap() {
        Linkage cell = Linkage.cells.get(19);
        if (cell == null) {
            try {
                cell = Linkage.keep(19, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapBinder",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class,
                                                                              String.class, int.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(19, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(19, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Stores into __catch_tags_dynamic__ and has to follow catchTagsDynamicBind, which creates the
     * binding it writes to.
     */
    private static void catchTagsDynamicStore(Object s1) {
        Linkage cell = Linkage.cells.get(20);
        if (cell == null) {
            try {
                cell = Linkage.keep(20, Linkage.site(dynamicStorerBootstrap(), MethodHandles.lookup(),
                                                     "__catch_tags_dynamic__", MethodType.methodType(void.class, new Class[]{
                                                         Object.class
                                                     }), "sw"), null);
            } catch (LinkageError e) { cell = Linkage.keep(20, null, e); }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact((Object) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves DynamicAccessor.bootstrapStorer, whose single extra argument is the String 'sw'.
     */
    private static java.lang.invoke.MethodHandle dynamicStorerBootstrap() {
        Linkage cell = Linkage.cells.get(21);
        if (cell == null) {
            try {
                cell = Linkage.keep(21, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class,
                                                                              String.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(21, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(21, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Reads env slot 0 back in the main method; the handler proc uses a different site for the
     * same operation.
     */
    private static Object fetchEnv(Object[] s1, int s2) {
        Linkage cell = Linkage.cells.get(22);
        if (cell == null) {
            try {
                cell = Linkage.keep(22, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object[].class, int.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(22, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object[]) s1, (int) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves EnvAccessor.bootstrapFetcher, shared by fetchEnv and fetchEnvInProc.
     */
    private static java.lang.invoke.MethodHandle envFetcherBootstrap() {
        Linkage cell = Linkage.cells.get(23);
        if (cell == null) {
            try {
                cell = Linkage.keep(23, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(23, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(23, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Uses the same binder bootstrap as catchTagsDynamicBind but binds
     * !sys!condition_handler_cluster!, the second of the two frames the caller destroys.
     */
    private static void bindConditionHandlers() {
        Linkage cell = Linkage.cells.get(24);
        if (cell == null) {
            try {
                cell = Linkage.keep(24, Linkage.site(dynamicBinderBootstrap(), MethodHandles.lookup(),
                                                     "!sys!condition_handler_cluster!",
                                                     MethodType.methodType(void.class, new Class[]{}), "sw", 1), null);
            } catch (LinkageError e) { cell = Linkage.keep(24, null, e); }
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Reads the global sys!install_handlers; 'sw' and the global's name are passed as bootstrap
     * arguments, and the site itself takes no arguments.
     */
    private static Object fetchInstallHandlers() {
        Linkage cell = Linkage.cells.get(25);
        if (cell == null) {
            try {
                cell = Linkage.keep(25, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(),
                                                     "fetchGlobal2", MethodType.methodType(Object.class),
                                                     "sw", "sys!install_handlers"), null);
            } catch (LinkageError e) { cell = Linkage.keep(25, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves GlobalAccessor.bootstrapFetcher2, whose two extra String parameters receive 'sw'
     * and the global's name.
     */
    private static java.lang.invoke.MethodHandle globalFetcherBootstrap() {
        Linkage cell = Linkage.cells.get(26);
        if (cell == null) {
            try {
                cell = Linkage.keep(26, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class,
                                                                              String.class, String.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(26, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(26, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Symbol constant :error built by ConstantBuilder, naming the condition that proc___ handles.
     */
    private static Object errorSymbol() {
        Linkage cell = Linkage.cells.get(27);
        if (cell == null) {
            try {
                cell = Linkage.keep(27, Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "symbol",
                                                     MethodType.methodType(Object.class), "error"), null);
            } catch (LinkageError e) { cell = Linkage.keep(27, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves ConstantBuilder.symbolBootstrap, shared by both :error sites.
     */
    private static java.lang.invoke.MethodHandle symbolBootstrap() {
        Linkage cell = Linkage.cells.get(28);
        if (cell == null) {
            try {
                cell = Linkage.keep(28, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class,
                                                                              String.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(28, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(28, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Calls its first argument as a proc with the other two as arguments, through ProcInvoker
     * under the site name '()'.
     */
    private static Object invokeProc(Object s1, Object s2, Object s3) {
        Linkage cell = Linkage.cells.get(29);
        if (cell == null) {
            try {
                cell = Linkage.keep(29, Linkage.site(procInvokerBootstrap(), MethodHandles.lookup(), "()",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object.class, Object.class, Object.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(29, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2, (Object) s3);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves ProcInvoker.bootstrap for the single proc-call site.
     */
    private static java.lang.invoke.MethodHandle procInvokerBootstrap() {
        Linkage cell = Linkage.cells.get(30);
        if (cell == null) {
            try {
                cell = Linkage.keep(30, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(30, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(30, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Builds a proc object over proc___ in this class that carries the given env array. The
     * remaining bootstrap arguments are passed to ConstantBuilder.procBootstrap as they stand.
     */
    private static Object makeProc(Object[] s1) {
        Linkage cell = Linkage.cells.get(31);
        if (cell == null) {
            try {
                cell = Linkage.keep(31, Linkage.site(procBootstrap(), MethodHandles.lookup(), "proc",
                                                     MethodType.methodType(Object.class, new Class[]{Object[].class}),
                                                     date_time_extras_77.class, "proc___", "", 3, 3, 0, 0), null);
            } catch (LinkageError e) { cell = Linkage.keep(31, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object[]) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * procBootstrap takes seven values beyond the standard three: a Class, two Strings and four
     * ints, matching the constants passed by makeProc.
     */
    private static java.lang.invoke.MethodHandle procBootstrap() {
        Linkage cell = Linkage.cells.get(32);
        if (cell == null) {
            try {
                cell = Linkage.keep(32, MethodHandles.lookup().findStatic(ConstantBuilder.class, "procBootstrap",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class,
                                                                              Class.class, String.class,
                                                                              String.class, int.class, int.class,
                                                                              int.class, int.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(32, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(32, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Calls new_from_string() on the receiver with the sliced string and the format string, linked
     * through Invoker.bootstrapPrivate rather than Invoker.bootstrap.
     */
    private static Object newFromString(Object s1, Object s2, Object s3) {
        Linkage cell = Linkage.cells.get(33);
        if (cell == null) {
            try {
                cell = Linkage.keep(33, Linkage.site(privateInvokerBootstrap(), MethodHandles.lookup(),
                                                     "new_from_string()", MethodType.methodType(Object.class, new Class[]{
                                                         Object.class, Object.class, Object.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(33, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2, (Object) s3);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves Invoker.bootstrapPrivate, shared by the new_from_string() and taxonomy_includes?()
     * sites.
     */
    private static java.lang.invoke.MethodHandle privateInvokerBootstrap() {
        Linkage cell = Linkage.cells.get(34);
        if (cell == null) {
            try {
                cell = Linkage.keep(34, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(34, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(34, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * The format string is a constant built by the string bootstrap; it has fields only for date,
     * hours, minutes and seconds, matching what survives the slice and the length checks.
     */
    private static Object dateTimeFormatString() {
        Linkage cell = Linkage.cells.get(35);
        if (cell == null) {
            try {
                cell = Linkage.keep(35, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string",
                                                     MethodType.methodType(Object.class), "#Y-#m-#dT#H:#M:#S"), null);
            } catch (LinkageError e) { cell = Linkage.keep(35, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves ConstantBuilder.stringBootstrap, whose extra String argument is the constant's
     * text.
     */
    private static java.lang.invoke.MethodHandle stringBootstrap() {
        Linkage cell = Linkage.cells.get(36);
        if (cell == null) {
            try {
                cell = Linkage.keep(36, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class,
                                                                              String.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(36, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(36, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * Checks whether the caught value falls under :error; a false result makes the caller raise a
     * Java Error instead of returning the input.
     */
    private static Object taxonomyIncludes(Object s1, Object s2) {
        Linkage cell = Linkage.cells.get(37);
        if (cell == null) {
            try {
                cell = Linkage.keep(37, Linkage.site(privateInvokerBootstrap(), MethodHandles.lookup(), "taxonomy_includes?()",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object.class, Object.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(37, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1, (Object) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * A second :error site with its own slot 38, used for the taxonomy check after a throw is
     * caught.
     */
    private static Object errorSymbolAgain() {
        Linkage cell = Linkage.cells.get(38);
        if (cell == null) {
            try {
                cell = Linkage.keep(38, Linkage.site(symbolBootstrap(), MethodHandles.lookup(), "symbol",
                                                     MethodType.methodType(Object.class), "error"), null);
            } catch (LinkageError e) { cell = Linkage.keep(38, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Reads the tag from the handler proc's one-slot env; it is linked separately from fetchEnv,
     * in slot 39.
     */
    private static Object fetchEnvInProc(Object[] s1, int s2) {
        Linkage cell = Linkage.cells.get(39);
        if (cell == null) {
            try {
                cell = Linkage.keep(39, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv",
                                                     MethodType.methodType(Object.class, new Class[]{
                                                         Object[].class, int.class
                                                     })), null);
            } catch (LinkageError e) { cell = Linkage.keep(39, null, e); }
        }
        try {
            return (Object) ((CallSite) cell.get()).getTarget().invokeExact((Object[]) s1, (int) s2);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Wraps the condition in a ResultTuple, the value proc___ throws to the catch tag.
     */
    private static ResultTuple buildTuple(Object s1) {
        Linkage cell = Linkage.cells.get(40);
        if (cell == null) {
            try {
                cell = Linkage.keep(40, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "tb",
                                                     MethodType.methodType(ResultTuple.class, new Class[]{Object.class})),
                                    null);
            } catch (LinkageError e) { cell = Linkage.keep(40, null, e); }
        }
        try {
            return (ResultTuple) ((CallSite) cell.get()).getTarget().invokeExact((Object) s1);
        } catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * Resolves TupleBuilder.bootstrap for the single tuple site.
     */
    private static java.lang.invoke.MethodHandle tupleBootstrap() {
        Linkage cell = Linkage.cells.get(41);
        if (cell == null) {
            try {
                cell = Linkage.keep(41, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap",
                                                                          MethodType.methodType(CallSite.class, new Class[]{
                                                                              MethodHandles.Lookup.class,
                                                                              String.class, MethodType.class
                                                                          })), null);
            } catch (java.lang.ReflectiveOperationException e) {
                cell = Linkage.keep(41, null, Linkage.failure(e));
            } catch (LinkageError e) { cell = Linkage.keep(41, null, e); }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    /**
     * One cache entry per call site or bootstrap handle, holding either the linked value or the
     * LinkageError raised while linking it. Once a slot is filled it is never replaced, so a
     * failure stays permanent for that slot.
     */
    private static final class Linkage {
        /**
         * 42 slots, each belonging to exactly one helper above (indices 0 to 41); an empty slot
         * means that helper has not linked yet.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(42);

        /**
         * A CallSite for operation helpers or a MethodHandle for bootstrap resolvers; null when
         * linking failed.
         */
        final Object value;

        /**
         * Non-null only when linking failed, and in that case get throws it on every call.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only succeeds on an empty slot, so when two threads link at once the first
         * stored entry wins and the one built here is dropped. Reading the slot back makes both
         * threads use the same entry.
         */
        static Linkage keep(int idx, Object value, LinkageError error) {
            cells.compareAndSet(idx, null, new Linkage(value, error));
            return cells.get(idx);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args holds the Lookup, the site name, the requested MethodType and then any extra
         * constants, and invokeWithArguments spreads them into the bootstrap. Errors,
         * LinkageErrors among them, pass through unchanged. Anything else, including the
         * ClassCastException or WrongMethodTypeException thrown here, is wrapped in
         * BootstrapMethodError, a LinkageError, so the helper's catch stores it in the cell.
         */
        static Object site(java.lang.invoke.MethodHandle bsm, Object... args) {
            try {
                Object cs = bsm.invokeWithArguments(args);
                if (!(cs instanceof CallSite)) {
                    throw new java.lang.ClassCastException();
                }
                // Compares the target's type with args[2], the requested MethodType, so a later
                // invokeExact cannot fail on a type mismatch.
                if (!((CallSite) cs).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return cs;
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        /**
         * Runs a bootstrap that returns a value rather than a CallSite. It first checks that the
         * handle takes at least two parameters, the first a Lookup, and then passes the result
         * through an identity handle of the class in args[2], which casts or converts it to that
         * class.
         */
        static Object constant(java.lang.invoke.MethodHandle bsm, Object... args) {
            try {
                if ((bsm.type().parameterCount() < 2) || (bsm.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new java.lang.BootstrapMethodError();
                }
                return MethodHandles.identity(((Class<?>) args[2])).invoke(bsm.invokeWithArguments(args));
            } catch (java.lang.Error e) {
                throw e;
            } catch (java.lang.Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective lookup failure to the matching LinkageError. A cause that is already a
         * LinkageError is returned as it is; otherwise the default is
         * IncompatibleClassChangeError, replaced by IllegalAccessError, NoSuchMethodError or
         * NoSuchFieldError for those exception types. A NoSuchMethodException with no cause, for
         * example, becomes a NoSuchMethodError with the same message.
         */
        static LinkageError failure(java.lang.ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return ((LinkageError) e.getCause());
            }
            LinkageError error = new java.lang.IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The cause keeps the underlying reason: the exception's own cause if it has one,
            // otherwise the exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * Rethrows any throwable, checked ones included, without wrapping it, so Lanvetra conditions
         * and Thrower.Throw reach the caller unchanged. The declared return type only lets callers
         * write "throw Linkage.pass(t)"; the method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
