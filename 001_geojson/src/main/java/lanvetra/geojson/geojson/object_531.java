/*
 * Writes a receiver object as a JSON object onto a stream. It first logs the call through the
 * global procedure sw:write, then writes "{", walks the receiver's name/value pairs and writes
 * "}". The outer method and __loopbody_ share state only through the three-slot _env array: slot 0
 * holds the dynamic frame, slot 1 the first-pair flag and slot 2 out_stream, so the outer method
 * must fill all three before the loop starts. Each pair is written as a quoted name, a colon and
 * the value's own write_as_json output, with a comma before every pair except the first. Every
 * runtime operation goes through a private helper that links a CallSite on first use and caches
 * it, or its linkage error, in a fixed cell of Linkage.cells.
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
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Every method here is static: the runtime entry point object__write_as_json, its loop body, and
 * the call-site linking helpers that both of them use.
 */
@CodeType("Subsidiary")
@Debugger("LanvetraDebug")
public class object_531
{
    /**
     * <code>
     * ## .write_as_json( out_stream )
     * ##
     * ## Writes out a json string for the object
     * ##
     * _method object.write_as_json( out_stream )
     *     write( _self.class_name, ".write_as_json( ", out_stream, " )" )
     *     write( "_self = ", _self )
     * 
     *     out_stream.write( "{" )
     * 
     *     _local first? << _true
     *     _for name, value _over _self.fast_keys_and_elements()
     *     _loop
     *         _if _not first?
     *         _then
     *             out_stream.write( "," )
     *         _endif
     *         first? << _false
     * 
     *         out_stream.write( """", name, """:" )
     *         value.write_as_json( out_stream )
     *     _endloop
     * 
     *     out_stream.write( "}" )
     * _endmethod
     * 
     * $
     * </code>
     */
    @SourceHash(-1631351973)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @EnvVars({
            // Slot indices here match the _env array built below: 0 for the dynamic frame, 1 for
            // first?, 2 for out_stream. __loopbody_ reads the same indices, so renumbering one
            // side without the other breaks the loop body's reads.
            @EnvVar(index=0, name="__dynamic_frame__", start=21, end=150, type=Object.class),
            @EnvVar(index=2, name="out_stream", start=13, end=151, type=Object.class),
            @EnvVar(index=1, name="first?", start=103, end=151, type=Object[].class)
    })
    public static Object object__write_as_json(Object _self, Object out_stream)
    {
        // Size is 3
        Object[] _env = new Object[] { null, null, null };
        
        // Stores out_stream into slot 2 through the env reset call site. The stream goes into _env
        // rather than staying a local because __loopbody_ receives only _env and the pair, and it
        // fetches the stream from slot 2 for every write.
        resetEnv(out_stream, _env, 2);
        // Clears slot 0 for now; the real dynamic frame is stored there only just before the loop
        // starts, which is when __loopbody_ first needs it.
        resetEnvAgain(null, _env, 0);
        
        // Trace output through sw:write, called with five values: the procedure, then the class
        // name, a literal, the stream and a literal. For a receiver whose class_name is foo, it
        // writes foo.write_as_json( followed by the stream and " )".
        procCall(
              fetchSwWrite()
            , className(_self)
            , strWriteAsJsonOpen()
            , fetchOutStream(_env, 2)
            , strParenClose()
        );
        
        // Second trace line, "_self = " followed by the receiver. The procedure is fetched through
        // its own cell (15) but names the same global sw:write.
        invokeTernary(fetchSwWriteAgain(), strSelfAssign(), _self);
        
        /*
         out_stream.write( "{" )
         */
        writeOpenBrace(fetchOutStreamAgain(_env, 2), strOpenBrace());
        
        /*
         _local first? << _true
         _for name, value _over _self.fast_keys_and_elements()
         _loop
             ...
         _endloop
         
         out_stream.write( "}" )
         */
        storeEnvTrue(Boolean.TRUE, _env, 1);
        // Captures the caller's current dynamic frame into slot 0 after first? has been set to
        // TRUE in slot 1, so both are in place before any loop body call. __loopbody_ installs
        // this frame for the duration of each pair.
        storeEnvFrame(DynamicScope.getFrame(), _env, 0);
        // Dispatches fast_keys_and_elements() on _self with the loop body handle and the shared
        // _env, and the call site drives __loopbody_ once per name/value pair, as in the source's
        // _for loop. With no pairs the body never runs and the output is just {}.
        fastKeysAndElements(loopBodyBootstrap(), _env, _self);
        // The closing brace is written only after the iteration call returns. An exception from
        // any pair's write propagates past this line, so "}" is not written in that case.
        writeCloseBrace(fetchOutStreamEnd(_env, 2), strCloseBrace());
        
        
        // The method yields no values; callers get the empty tuple rather than null.
        return ResultTuple.EMPTY_TUPLE;
    }
    
    /**
     * <code>
     * _if _not first?
     * _then
     *     out_stream.write( "," )
     * _endif
     * first? << _false
     * 
     * out_stream.write( """", name, """:" )
     * value.write_as_json( out_stream )
     * </code>
     */
    @Parent(method="object__write_as_json")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({ 
             // Only first? is declared for this body, though it also reads slot 0 (the frame) and
             // slot 2 (out_stream) from the same _env array passed in by the outer method.
             @EnvVar(index=1, name="first?", start=33, end=123, type=Object[].class)
    })
    public static Object __loopbody_(Object[] _env, Object slot_name, Object slot_value)
    {
        // Installs the frame stored in slot 0 by the outer method and keeps the frame it replaces.
        // Any dynamic lookups made by write and write_as_json for this pair therefore run in the
        // frame of the write_as_json caller.
        DynamicScope savedDynamicFrame = DynamicScope.interjectFrame((DynamicScope)fetchDynamicFrame(_env, 0));
        
        try
        {
            /*
             _if _not first?
             _then
                 out_stream.write( "," )
             _endif
             first? << _false
             */
            Object first =  fetchFirstFlag(_env, 1);
            // Slot 1 is set to FALSE right after being read and before the test, so the value
            // tested is the flag as it stood on entry: TRUE only for the first pair, FALSE for
            // each later one.
            storeFirstFalse(Boolean.FALSE, _env, 1);
            
            // Trace for pairs a and b: the first call reads TRUE, not gives false, and no comma is
            // written; the second call reads FALSE, not gives true, so a comma precedes "b".
            // should_be_boolean turns the runtime result into a Java boolean.
            if(LanvetraObjectUtils.should_be_boolean(invokeNot(first)))
            {
                // Writes the separator before this pair's key, never after the last pair, so no
                // trailing comma appears before "}".
                writeComma(fetchOutStreamComma(_env, 2), strComma());
            }
            
            /*
             out_stream.write( """", name, """:" )
             */
            writeKey(fetchOutStreamKey(_env, 2), strQuote(), slot_name, strQuoteColon());
            
            /*
             value.write_as_json( out_stream )
             */
            
            writeValue(slot_value, fetchOutStreamValue(_env, 2));
            
            // Returns no values to the iteration call site.
            return ResultTuple.EMPTY_TUPLE;
        }
        finally
        {
            // Runs on normal return and on exception, so a failing value write still restores the
            // frame that was current before this body was entered.
            DynamicScope.interjectFrame(savedDynamicFrame);
        }
    }
    
    /***********************************************************************************************
    ** AUTOGENERATED CODE
    ***********************************************************************************************/
    private final static class Linkage
    {
        /**
         * One cell per linked call site or bootstrap handle, indexed 0 to 43 by the helpers below;
         * a new call site needs a fresh index and a larger array. A null cell means that site is
         * not linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(44);
        /**
         * Either a linked CallSite or a bootstrap MethodHandle, depending on the helper that fills
         * the cell; null when linking failed.
         */
        final Object value;
        /**
         * Set when linking failed; value is then null.
         */
        final LinkageError error;
        Linkage(final Object value, final LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet only fills an empty cell, and the cell is read back afterwards. When two
         * threads link the same site at once, both end up using whichever Linkage landed first,
         * and the other result is dropped.
         */
        static Linkage keep(final int cell, final Object value, final LinkageError error) { cells.compareAndSet(cell, null, new Linkage(value, error)); return cells.get(cell); }
        /**
         * A stored error is rethrown on every call, so a site that failed to link fails the same
         * way each time without running the bootstrap again.
         */
        Object get() { if (this.error != null) { throw this.error; } return this.value; }
        /**
         * Calls the bootstrap with (lookup, name, type, extra constants...) and requires a
         * CallSite whose target type equals args[2], the type the helper later passes to
         * invokeExact. Other Errors pass through unchanged; any other throwable is wrapped in
         * BootstrapMethodError, a LinkageError, so the caller caches it.
         */
        static Object site(final MethodHandle bootstrap, final Object... args) { try { Object result = bootstrap.invokeWithArguments(args); if (!(result instanceof CallSite)) { throw new ClassCastException(); } final CallSite instance = (CallSite)result; if (!instance.getTarget().type().equals(args[2])) { throw new WrongMethodTypeException(); } return instance; } catch (Error ex) { throw ex; } catch (Throwable ex) { throw new BootstrapMethodError(ex); } }
        static Object constant(final MethodHandle bootstrap, final Object... args) { try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) { throw new BootstrapMethodError(); } return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args)); } catch (Error ex) { throw ex; } catch (Throwable ex) { throw new BootstrapMethodError(ex); } }
        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * is; IllegalAccessException, NoSuchMethodException and NoSuchFieldException become
         * IllegalAccessError, NoSuchMethodError and NoSuchFieldError; anything else becomes
         * IncompatibleClassChangeError. The cause is the original cause, or the exception itself
         * when it has none.
         */
        static LinkageError failure(final ReflectiveOperationException problem) { if (problem.getCause() instanceof LinkageError) { return (LinkageError)problem.getCause(); } LinkageError error = new IncompatibleClassChangeError(problem.getMessage()); if (problem instanceof IllegalAccessException) { error = new IllegalAccessError(problem.getMessage()); } if (problem instanceof NoSuchMethodException) { error = new NoSuchMethodError(problem.getMessage()); } if (problem instanceof NoSuchFieldException) { error = new NoSuchFieldError(problem.getMessage()); }; error.initCause(problem.getCause() == null ? problem : problem.getCause()); return error; }

        /**
         * Rethrows any Throwable, checked ones included, without declaring it, because the cast to
         * T is unchecked, so the exception from invokeExact leaves the helper unchanged. It never
         * returns; the throw written at each call only satisfies the compiler.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable>T pass(final Throwable it) throws T { throw (T)it; }
    }
    
    
    /**
     * Cell 0 stores a value into an _env slot via EnvAccessor's reseter bootstrap under the name
     * resetEnv. Linking failures raised as LinkageError, including the BootstrapMethodError from
     * site, are cached in the cell.
     */
    private static void resetEnv(java.lang.Object p0, java.lang.Object[] p1, int p2){
        Linkage l = Linkage.cells.get(0);
        if (l == null){
                try { l = Linkage.keep(0, Linkage.site(envResetBootstrap(), MethodHandles.lookup(), "resetEnv", envStoreType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(0, null, _error);
                }
        }
        // The arguments must match envStoreType exactly, (Object, Object[], int) returning void,
        // since invokeExact does no conversion.
        try {
            (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 1 caches the handle of EnvAccessor.bootstrapReseter. A lookup failure is converted by
     * failure and cached, so every later caller gets the same error.
     */
    private static MethodHandle envResetBootstrap(){
        Linkage l = Linkage.cells.get(1);
        if (l == null) {
            try {
                l = Linkage.keep(1, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(1, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(1, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Standard bootstrap shape: lookup, call-site name and call-site type, returning CallSite.
     */
    private static MethodType bootstrapType(){
        final java.lang.Class<?>[] args = { java.lang.invoke.MethodHandles.Lookup.class,java.lang.String.class,java.lang.invoke.MethodType.class} ;
        return MethodType.methodType(CallSite.class, args);
    } 
    
    /**
     * (Object value, Object[] env, int slot) returning void; the reset and store sites share this
     * shape.
     */
    private static MethodType envStoreType(){
        final java.lang.Class<?>[] args = { java.lang.Object.class,java.lang.Object[].class,java.lang.Integer.TYPE} ;
        return MethodType.methodType(java.lang.Void.TYPE, args);
    } 
    
    /**
     * Cell 2 uses the same reseter bootstrap and name as cell 0 but is a separate call site; it
     * clears slot 0.
     */
    private static void resetEnvAgain(java.lang.Object p0, java.lang.Object[] p1, int p2){
        Linkage l = Linkage.cells.get(2);
        if (l == null){
                try { l = Linkage.keep(2, Linkage.site(envResetBootstrap(), MethodHandles.lookup(), "resetEnv", envStoreType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(2, null, _error);
                }
        }
        try {
            (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 3 calls a procedure object through ProcInvoker.naturalBootstrap under the name "()". p0
     * is the procedure and p1 to p4 are its four arguments.
     */
    private static java.lang.Object procCall(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4){
        Linkage l = Linkage.cells.get(3);
        if (l == null){
                try { l = Linkage.keep(3, Linkage.site(procBootstrap(), MethodHandles.lookup(), "()", procType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(3, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 4 caches ProcInvoker.naturalBootstrap, shared by both procedure-call sites (cells 3 and
     * 14).
     */
    private static MethodHandle procBootstrap(){
        Linkage l = Linkage.cells.get(4);
        if (l == null) {
            try {
                l = Linkage.keep(4, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(4, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(4, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Five Objects, the procedure plus four arguments, returning Object.
     */
    private static MethodType procType(){
        final java.lang.Class<?>[] args = { java.lang.Object.class,java.lang.Object.class,java.lang.Object.class,java.lang.Object.class,java.lang.Object.class} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 5 fetches the global write from package sw; the two extra bootstrap constants name the
     * package and the global.
     */
    private static java.lang.Object fetchSwWrite(){
        Linkage l = Linkage.cells.get(5);
        if (l == null){
                try { l = Linkage.keep(5, Linkage.site(globalFetchBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "write"), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(5, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 6 caches GlobalAccessor.bootstrapFetcher2, shared by both sw:write fetch sites (cells 5
     * and 15).
     */
    private static MethodHandle globalFetchBootstrap(){
        Linkage l = Linkage.cells.get(6);
        if (l == null) {
            try {
                l = Linkage.keep(6, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(6, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(6, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Bootstrap shape with two extra String constants, the package and the global name.
     */
    private static MethodType globalBootstrapType(){
        final java.lang.Class<?>[] args = { java.lang.invoke.MethodHandles.Lookup.class,java.lang.String.class,java.lang.invoke.MethodType.class,java.lang.String.class,java.lang.String.class} ;
        return MethodType.methodType(CallSite.class, args);
    } 
    
    /**
     * No arguments, returning Object; global fetches and string literals use this shape.
     */
    private static MethodType noArgType(){
        final java.lang.Class<?>[] args = {} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 7 sends class_name to p0 through Invoker.bootstrapPrivate.
     */
    private static java.lang.Object className(java.lang.Object p0){
        Linkage l = Linkage.cells.get(7);
        if (l == null){
                try { l = Linkage.keep(7, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "class_name", unaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(7, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 8 caches Invoker.bootstrapPrivate.
     */
    private static MethodHandle privateBootstrap(){
        Linkage l = Linkage.cells.get(8);
        if (l == null) {
            try {
                l = Linkage.keep(8, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(8, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(8, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * One Object in, one Object out; used by class_name and not.
     */
    private static MethodType unaryType(){
        final java.lang.Class<?>[] args = { java.lang.Object.class} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 9: the literal travels as a bootstrap constant, so the call site itself takes no
     * arguments.
     */
    private static java.lang.Object strWriteAsJsonOpen(){
        Linkage l = Linkage.cells.get(9);
        if (l == null){
                try { l = Linkage.keep(9, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), ".write_as_json( "), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(9, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 10 is shared by every string-literal site: cells 9, 13, 16, 20, 29, 37, 40 and 41.
     */
    private static MethodHandle stringBootstrap(){
        Linkage l = Linkage.cells.get(10);
        if (l == null) {
            try {
                l = Linkage.keep(10, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", stringBootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(10, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(10, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Bootstrap shape with one extra String, the literal text.
     */
    private static MethodType stringBootstrapType(){
        final java.lang.Class<?>[] args = { java.lang.invoke.MethodHandles.Lookup.class,java.lang.String.class,java.lang.invoke.MethodType.class,java.lang.String.class} ;
        return MethodType.methodType(CallSite.class, args);
    } 
    
    /**
     * Cell 11 reads an _env slot through EnvAccessor.bootstrapFetcher. Each read of out_stream has
     * its own cell (11, 19, 28, 36, 39, 43), and all of them use index 2.
     */
    private static java.lang.Object fetchOutStream(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(11);
        if (l == null){
                try { l = Linkage.keep(11, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(11, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 12 caches EnvAccessor.bootstrapFetcher, shared by every env read site.
     */
    private static MethodHandle envFetchBootstrap(){
        Linkage l = Linkage.cells.get(12);
        if (l == null) {
            try {
                l = Linkage.keep(12, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(12, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(12, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * (Object[] env, int slot) returning Object.
     */
    private static MethodType envFetchType(){
        final java.lang.Class<?>[] args = { java.lang.Object[].class,java.lang.Integer.TYPE} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 13 holds the literal " )" that ends the first trace line.
     */
    private static java.lang.Object strParenClose(){
        Linkage l = Linkage.cells.get(13);
        if (l == null){
                try { l = Linkage.keep(13, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), " )"), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(13, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 14 is a procedure call with two arguments. It is linked by the same ProcInvoker
     * bootstrap as cell 3, but its type has three Objects, so it cannot share cell 3's call site.
     */
    private static java.lang.Object invokeTernary(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2){
        Linkage l = Linkage.cells.get(14);
        if (l == null){
                try { l = Linkage.keep(14, Linkage.site(procBootstrap(), MethodHandles.lookup(), "()", ternaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(14, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Three Objects, the procedure plus two arguments, returning Object.
     */
    private static MethodType ternaryType(){
        final java.lang.Class<?>[] args = { java.lang.Object.class,java.lang.Object.class,java.lang.Object.class} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 15 is a second fetch of sw:write, kept separate from cell 5.
     */
    private static java.lang.Object fetchSwWriteAgain(){
        Linkage l = Linkage.cells.get(15);
        if (l == null){
                try { l = Linkage.keep(15, Linkage.site(globalFetchBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "write"), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(15, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 16 holds the literal "_self = ".
     */
    private static java.lang.Object strSelfAssign(){
        Linkage l = Linkage.cells.get(16);
        if (l == null){
                try { l = Linkage.keep(16, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), "_self = "), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(16, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 17 sends write() with one argument to p0 via Invoker.tupleBootstrap. Cells 27 and 35
     * send the same message from other sites; cell 38 sends a three-argument write.
     */
    private static java.lang.Object writeOpenBrace(java.lang.Object p0, java.lang.Object p1){
        Linkage l = Linkage.cells.get(17);
        if (l == null){
                try { l = Linkage.keep(17, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "write()", binaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(17, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 18 caches Invoker.tupleBootstrap, shared by every write() site and by the
     * write_as_json() site.
     */
    private static MethodHandle tupleBootstrap(){
        Linkage l = Linkage.cells.get(18);
        if (l == null) {
            try {
                l = Linkage.keep(18, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(18, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(18, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Receiver plus one argument, returning Object.
     */
    private static MethodType binaryType(){
        final java.lang.Class<?>[] args = { java.lang.Object.class,java.lang.Object.class} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 19 reads out_stream for the opening brace.
     */
    private static java.lang.Object fetchOutStreamAgain(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(19);
        if (l == null){
                try { l = Linkage.keep(19, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(19, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 20 holds the literal "{".
     */
    private static java.lang.Object strOpenBrace(){
        Linkage l = Linkage.cells.get(20);
        if (l == null){
                try { l = Linkage.keep(20, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), "{"), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(20, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 21 stores through EnvAccessor.bootstrapStorer, a different bootstrap from the reseter
     * of cells 0 and 2, though the type is the same.
     */
    private static void storeEnvTrue(java.lang.Object p0, java.lang.Object[] p1, int p2){
        Linkage l = Linkage.cells.get(21);
        if (l == null){
                try { l = Linkage.keep(21, Linkage.site(envStoreBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(21, null, _error);
                }
        }
        try {
            (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 22 caches EnvAccessor.bootstrapStorer, shared by cells 21, 23 and 32.
     */
    private static MethodHandle envStoreBootstrap(){
        Linkage l = Linkage.cells.get(22);
        if (l == null) {
            try {
                l = Linkage.keep(22, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(22, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(22, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Cell 23 stores the captured dynamic frame into slot 0.
     */
    private static void storeEnvFrame(java.lang.Object p0, java.lang.Object[] p1, int p2){
        Linkage l = Linkage.cells.get(23);
        if (l == null){
                try { l = Linkage.keep(23, Linkage.site(envStoreBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(23, null, _error);
                }
        }
        try {
            (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 24 links fast_keys_and_elements() through Invoker.tupleBootstrapPrivate. Its type,
     * (MethodHandle, Object[], Object), carries the loop body, the env it needs and the receiver.
     */
    private static java.lang.Object fastKeysAndElements(java.lang.invoke.MethodHandle p0, java.lang.Object[] p1, java.lang.Object p2){
        Linkage l = Linkage.cells.get(24);
        if (l == null){
                try { l = Linkage.keep(24, Linkage.site(tuplePrivateBootstrap(), MethodHandles.lookup(), "fast_keys_and_elements()", fastKeysType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(24, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 25 caches Invoker.tupleBootstrapPrivate.
     */
    private static MethodHandle tuplePrivateBootstrap(){
        Linkage l = Linkage.cells.get(25);
        if (l == null) {
            try {
                l = Linkage.keep(25, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(25, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(25, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Loop body handle, shared env and receiver, returning Object.
     */
    private static MethodType fastKeysType(){
        final java.lang.Class<?>[] args = { java.lang.invoke.MethodHandle.class,java.lang.Object[].class,java.lang.Object.class} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 26 resolves __loopbody_ in this class. loopBodyType must match its signature exactly,
     * or findStatic fails and the NoSuchMethodError built by failure is cached and thrown on each
     * call.
     */
    private static MethodHandle loopBodyBootstrap(){
        Linkage l = Linkage.cells.get(26);
        if (l == null) {
            try {
                l = Linkage.keep(26, MethodHandles.lookup().findStatic(object_531.class, "__loopbody_", loopBodyType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(26, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(26, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * (Object[] env, Object name, Object value) returning Object, the signature of __loopbody_.
     */
    private static MethodType loopBodyType(){
        final java.lang.Class<?>[] args = { java.lang.Object[].class,java.lang.Object.class,java.lang.Object.class} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 27 writes the closing brace.
     */
    private static java.lang.Object writeCloseBrace(java.lang.Object p0, java.lang.Object p1){
        Linkage l = Linkage.cells.get(27);
        if (l == null){
                try { l = Linkage.keep(27, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "write()", binaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(27, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 28 reads out_stream for the closing brace.
     */
    private static java.lang.Object fetchOutStreamEnd(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(28);
        if (l == null){
                try { l = Linkage.keep(28, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(28, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 29 holds the literal "}".
     */
    private static java.lang.Object strCloseBrace(){
        Linkage l = Linkage.cells.get(29);
        if (l == null){
                try { l = Linkage.keep(29, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), "}"), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(29, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 30 reads slot 0, the frame stored by the outer method; the caller casts the result to
     * DynamicScope.
     */
    private static java.lang.Object fetchDynamicFrame(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(30);
        if (l == null){
                try { l = Linkage.keep(30, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(30, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 31 reads slot 1, the first-pair flag.
     */
    private static java.lang.Object fetchFirstFlag(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(31);
        if (l == null){
                try { l = Linkage.keep(31, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(31, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 32 stores FALSE into slot 1 once per pair.
     */
    private static void storeFirstFalse(java.lang.Object p0, java.lang.Object[] p1, int p2){
        Linkage l = Linkage.cells.get(32);
        if (l == null){
                try { l = Linkage.keep(32, Linkage.site(envStoreBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(32, null, _error);
                }
        }
        try {
            (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 33 sends not to p0 via Invoker.bootstrap.
     */
    private static java.lang.Object invokeNot(java.lang.Object p0){
        Linkage l = Linkage.cells.get(33);
        if (l == null){
                try { l = Linkage.keep(33, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "not", unaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(33, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 34 caches Invoker.bootstrap.
     */
    private static MethodHandle invokerBootstrap(){
        Linkage l = Linkage.cells.get(34);
        if (l == null) {
            try {
                l = Linkage.keep(34, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
            } catch (final ReflectiveOperationException _exception) {
                l = Linkage.keep(34, null, Linkage.failure(_exception));
            } catch (final LinkageError _error) {
                l = Linkage.keep(34, null, _error);
            }
        }
        return (MethodHandle) l.get();
    }
    
    /**
     * Cell 35 writes the separator between pairs.
     */
    private static java.lang.Object writeComma(java.lang.Object p0, java.lang.Object p1){
        Linkage l = Linkage.cells.get(35);
        if (l == null){
                try { l = Linkage.keep(35, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "write()", binaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(35, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 36 reads out_stream for the separator.
     */
    private static java.lang.Object fetchOutStreamComma(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(36);
        if (l == null){
                try { l = Linkage.keep(36, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(36, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 37 holds the literal ",".
     */
    private static java.lang.Object strComma(){
        Linkage l = Linkage.cells.get(37);
        if (l == null){
                try { l = Linkage.keep(37, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), ","), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(37, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 38 is write() with three arguments: the quote, the name and the quote-colon. For name a
     * it writes "a":.
     */
    private static java.lang.Object writeKey(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3){
        Linkage l = Linkage.cells.get(38);
        if (l == null){
                try { l = Linkage.keep(38, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "write()", quaternaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(38, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Receiver plus three arguments, returning Object.
     */
    private static MethodType quaternaryType(){
        final java.lang.Class<?>[] args = { java.lang.Object.class,java.lang.Object.class,java.lang.Object.class,java.lang.Object.class} ;
        return MethodType.methodType(java.lang.Object.class, args);
    } 
    
    /**
     * Cell 39 reads out_stream for the key.
     */
    private static java.lang.Object fetchOutStreamKey(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(39);
        if (l == null){
                try { l = Linkage.keep(39, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(39, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 40 holds a single double quote.
     */
    private static java.lang.Object strQuote(){
        Linkage l = Linkage.cells.get(40);
        if (l == null){
                try { l = Linkage.keep(40, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), "\""), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(40, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 41 holds a double quote followed by a colon.
     */
    private static java.lang.Object strQuoteColon(){
        Linkage l = Linkage.cells.get(41);
        if (l == null){
                try { l = Linkage.keep(41, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "string", noArgType(), "\":"), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(41, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact();
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 42 sends write_as_json() to p0, the pair's value, with the stream as its argument, so
     * each value writes its own JSON text after the key.
     */
    private static java.lang.Object writeValue(java.lang.Object p0, java.lang.Object p1){
        Linkage l = Linkage.cells.get(42);
        if (l == null){
                try { l = Linkage.keep(42, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "write_as_json()", binaryType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(42, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
    /**
     * Cell 43 reads out_stream for the value write, the last of the six out_stream read sites.
     */
    private static java.lang.Object fetchOutStreamValue(java.lang.Object[] p0, int p1){
        Linkage l = Linkage.cells.get(43);
        if (l == null){
                try { l = Linkage.keep(43, Linkage.site(envFetchBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
                } catch (final LinkageError _error){
                        l = Linkage.keep(43, null, _error);
                }
        }
        try {
            return (( CallSite)l.get()).getTarget().invokeExact(p0, p1);
        }catch (final Throwable _throws){ throw Linkage.pass(_throws);}
    } 
    
}
