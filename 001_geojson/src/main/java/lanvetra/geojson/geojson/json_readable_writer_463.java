/*
 * Defines a slotted exemplar named json_readable_writer and binds its methods to static
 * implementations in json_readable_writer_464. execute first stores the source file and the
 * current package, then calls def_slotted_exemplar with the name, one slot (current_indent,
 * initially null, readable, public) and the parent json_writer, then registers ten methods. Every
 * runtime value it needs comes from a private static helper that links a CallSite through a
 * bootstrap method handle on first use. The helper caches that site in a fixed cell of
 * Linkage.cells, so later calls reuse it. A linkage failure is cached in the same cell and
 * rethrown on every later call instead of being retried.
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
 * Executable unit whose only state is the static call-site cache in Linkage, shared by every
 * instance.
 */
@CodeType(value="Primary")
@Debugger(value="LanvetraDebug")
public class json_readable_writer_463
implements ExecutableLanvetra {
    /**
     * Evaluating the class literal resolves json_readable_writer_464, which holds the
     * implementations that execute binds to, before those bindings are made.
     */
    public void preload() {
        Class class_ = json_readable_writer_464.class;
    }

    /**
     * Holds no state: all linkage lives in static cells, so any number of instances share the same
     * linked call sites.
     */
    @Debugger(value="LanvetraDebug")
    @CodeType(value="EmptyConstructor")
    public json_readable_writer_463() {
    }

    /**
     * Runs the definition in a fixed order: source file, then current package, then the exemplar,
     * then its methods, so each method is registered against an exemplar that already exists. It
     * returns a ResultTuple wrapping only the result of the last createMethod call.
     */
    @Debugger(value="LanvetraDebug")
    @CodeType(value="TopLevel")
    public Object execute() {
        json_readable_writer_463.setSourceFile(json_readable_writer_463.sourceFileName());
        // Calls the package global with the krn string and stores the result as the current
        // package; the two fetches link separate call sites (cells 7 and 9).
        json_readable_writer_463.setCurrentPackage(json_readable_writer_463.procInvoke(json_readable_writer_463.fetchPackageGlobal(), json_readable_writer_463.krnString()));
        // Arguments to def_slotted_exemplar are the exemplar name symbol, a one-element vector
        // whose element is the four-part slot description {current_indent, null, readable,
        // public}, and the parent symbol json_writer. A second slot would need another
        // four-element vector in the outer vector, and the outer builder's arity would change with
        // it.
        json_readable_writer_463.procInvoke4(json_readable_writer_463.fetchDefSlottedExemplar(), json_readable_writer_463.jsonReadableWriterSymbol(), json_readable_writer_463.vectorBuilder(json_readable_writer_463.vectorBuilder4(json_readable_writer_463.currentIndentSymbol(), null, json_readable_writer_463.readableSymbol(), json_readable_writer_463.publicSymbol())), json_readable_writer_463.jsonWriterSymbol());
        // init() uses the longer createMethod form with extra flag and count arguments; every
        // other method below uses the six-argument form. Each call maps a method signature string
        // to a named static method in json_readable_writer_464.
        LanvetraObjectUtils.createMethod("json_readable_writer", "init()", json_readable_writer_464.class, "json_readable_writer__init", 2, 1, false, false, true, 0);
        LanvetraObjectUtils.createMethod("json_readable_writer", "write_open_array()", json_readable_writer_464.class, "json_readable_writer__write_open_array", 2, 2);
        LanvetraObjectUtils.createMethod("json_readable_writer", "write_close_array()", json_readable_writer_464.class, "json_readable_writer__write_close_array", 2, 2);
        LanvetraObjectUtils.createMethod("json_readable_writer", "write_open_object()", json_readable_writer_464.class, "json_readable_writer__write_open_object", 1, 1);
        LanvetraObjectUtils.createMethod("json_readable_writer", "write_close_object()", json_readable_writer_464.class, "json_readable_writer__write_close_object", 1, 1);
        LanvetraObjectUtils.createMethod("json_readable_writer", "write_element_separator()", json_readable_writer_464.class, "json_readable_writer__write_element_separator", 2, 2);
        LanvetraObjectUtils.createMethod("json_readable_writer", "increase_indent()", json_readable_writer_464.class, "json_readable_writer__increase_indent", 1, 1);
        LanvetraObjectUtils.createMethod("json_readable_writer", "decrease_indent()", json_readable_writer_464.class, "json_readable_writer__decrease_indent", 1, 1);
        LanvetraObjectUtils.createMethod("json_readable_writer", "write_indent()", json_readable_writer_464.class, "json_readable_writer__write_indent", 1, 1);
        // The newline() registration is last, so its return value is what gets wrapped into the
        // tuple that execute returns.
        return json_readable_writer_463.tupleSite(LanvetraObjectUtils.createMethod("json_readable_writer", "newline()", json_readable_writer_464.class, "json_readable_writer__newline", 1, 1));
    }

    /**
     * Stores the source-file value through a storer call site in cell 0, typed (Object)void and
     * linked with the name !source_file! and the extra string sw.
     */
    private static void setSourceFile(Object sourceFile) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Linkage.site checks that the bootstrap returned a CallSite whose target type
                // equals voidObjectType, which is what makes the invokeExact below valid.
                linkage = Linkage.keep(0,Linkage.site(json_readable_writer_463.dynamicAccessorHandle(), MethodHandles.lookup(), "!source_file!", json_readable_writer_463.voidObjectType(), "sw"), null);
            }
            catch (LinkageError linkageError) {
                // Caches the failure so that every later call rethrows this same error through
                // Linkage.get rather than linking again.
                linkage = Linkage.keep(0,null, linkageError);
            }
        }
        // invokeExact needs the call's symbolic type to match exactly: one Object argument and a
        // void result, as used here.
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(sourceFile);
        }
        catch (Throwable throwable) {
            // Linkage.pass rethrows any Throwable, checked ones included, unchanged; the throw
            // keyword only tells the compiler that control ends here.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves DynamicAccessor.bootstrapStorer once into cell 1; both storer sites (cells 0 and 4)
     * link through this handle.
     */
    private static MethodHandle dynamicAccessorHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", json_readable_writer_463.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // A reflective failure such as a missing method is converted to the matching
                // LinkageError before caching, so every cell holds errors of one kind.
                linkage = Linkage.keep(1,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(1,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Bootstrap shape (Lookup, String, MethodType, String) -> CallSite, for bootstraps that take
     * one extra string after the standard three arguments.
     */
    private static MethodType bootstrapType() {
        Class<?>[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * Call-site type (Object)void, used by the two storer sites.
     */
    private static MethodType voidObjectType() {
        Class<?>[] classArray = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, classArray);
    }

    /**
     * Returns the source-file string constant from cell 2, built once by the string bootstrap and
     * then produced by the cached call site on each call.
     */
    private static Object sourceFileName() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2,Linkage.site(json_readable_writer_463.constantBootstrapHandle(), MethodHandles.lookup(), "string", json_readable_writer_463.noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_readable_writer.lanvetra"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(2,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves ConstantBuilder.stringBootstrap into cell 3; both string constants (cells 2 and 9)
     * link through it.
     */
    private static MethodHandle constantBootstrapHandle() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3,MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", json_readable_writer_463.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(3,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(3,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Call-site type ()Object, shared by every constant and global fetch.
     */
    private static MethodType noArgObjectType() {
        Class<?>[] classArray = new Class[]{};
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Same storer bootstrap as setSourceFile but a separate call site (cell 4) named
     * !current_package!; each name needs its own site because the name is fixed at link time.
     */
    private static void setCurrentPackage(Object currentPackage) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4,Linkage.site(json_readable_writer_463.dynamicAccessorHandle(), MethodHandles.lookup(), "!current_package!", json_readable_writer_463.voidObjectType(), "sw"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(4,null, linkageError);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(currentPackage);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Invokes a procedure with one argument through the "()" call site in cell 5, typed (Object,
     * Object)Object.
     */
    private static Object procInvoke(Object procedure, Object argument) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                // The invoker bootstrap takes no extra string, so only lookup, name and type are
                // passed; arguments[2] is still the MethodType that Linkage.site checks.
                linkage = Linkage.keep(5,Linkage.site(json_readable_writer_463.procInvokerHandle(), MethodHandles.lookup(), "()", json_readable_writer_463.binaryObjectType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(5,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact(procedure, argument);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves ProcInvoker.bootstrap into cell 6, used only by the one-argument invoke site.
     */
    private static MethodHandle procInvokerHandle() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6,MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", json_readable_writer_463.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(6,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(6,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Bootstrap shape (Lookup, String, MethodType) -> CallSite, shared by the procedure, vector
     * and tuple bootstraps.
     */
    private static MethodType procBootstrapType() {
        Class<?>[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * Call-site type (Object, Object)Object: the procedure plus one argument.
     */
    private static MethodType binaryObjectType() {
        Class<?>[] classArray = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Fetches the package global via fetchGlobal2 with the two strings sw and package, cached in
     * cell 7.
     */
    private static Object fetchPackageGlobal() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7,Linkage.site(json_readable_writer_463.globalAccessorHandle(), MethodHandles.lookup(), "fetchGlobal2", json_readable_writer_463.noArgObjectType(), "sw", "package"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(7,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves GlobalAccessor.bootstrapFetcher2 into cell 8; both global fetches (cells 7 and 12)
     * link through it.
     */
    private static MethodHandle globalAccessorHandle() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8,MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", json_readable_writer_463.fetchGlobalType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(8,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(8,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Bootstrap shape with two extra strings, matching the two strings passed by each global
     * fetch.
     */
    private static MethodType fetchGlobalType() {
        Class<?>[] classArray = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, classArray);
    }

    /**
     * Returns the krn string constant from cell 9, passed as the argument to the package global.
     */
    private static Object krnString() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9,Linkage.site(json_readable_writer_463.constantBootstrapHandle(), MethodHandles.lookup(), "string", json_readable_writer_463.noArgObjectType(), "krn"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(9,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Invokes a procedure with three arguments through cell 10; here it calls def_slotted_exemplar
     * with name, slots and parent.
     */
    private static Object procInvoke4(Object procedure, Object name, Object slots, Object parent) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10,Linkage.site(json_readable_writer_463.procNaturalHandle(), MethodHandles.lookup(), "()", json_readable_writer_463.quaternaryObjectType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(10,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact(procedure, name, slots, parent);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves ProcInvoker.naturalBootstrap into cell 11; it is a different bootstrap from the
     * one-argument invoker in cell 6.
     */
    private static MethodHandle procNaturalHandle() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11,MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", json_readable_writer_463.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(11,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(11,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Call-site type (Object, Object, Object, Object)Object: the procedure plus three arguments.
     */
    private static MethodType quaternaryObjectType() {
        Class<?>[] classArray = new Class[]{Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Fetches the def_slotted_exemplar global through the same fetcher bootstrap as the package
     * global, but in its own cell 12.
     */
    private static Object fetchDefSlottedExemplar() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12,Linkage.site(json_readable_writer_463.globalAccessorHandle(), MethodHandles.lookup(), "fetchGlobal2", json_readable_writer_463.noArgObjectType(), "sw", "def_slotted_exemplar"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(12,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Returns the exemplar-name symbol from cell 13.
     */
    private static Object jsonReadableWriterSymbol() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13,Linkage.site(json_readable_writer_463.constantSymbolHandle(), MethodHandles.lookup(), "symbol", json_readable_writer_463.noArgObjectType(), "json_readable_writer"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(13,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves ConstantBuilder.symbolBootstrap into cell 14; every symbol constant (cells 13 and
     * 18 to 21) links through it.
     */
    private static MethodHandle constantSymbolHandle() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14,MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", json_readable_writer_463.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(14,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(14,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Builds a one-element vector through the vb call site in cell 15; here it is the outer slot
     * list.
     */
    private static Object[] vectorBuilder(Object element) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15,Linkage.site(json_readable_writer_463.vectorBuilderHandle(), MethodHandles.lookup(), "vb", json_readable_writer_463.objectToArrayType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(15,null, linkageError);
            }
        }
        try {
            // The cast to Object[] makes the symbolic type (Object)Object[], which invokeExact
            // needs to match objectToArrayType.
            return (Object[])((CallSite)linkage.get()).getTarget().invokeExact(element);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves VectorBuilder.bootstrap into cell 16, shared by the one- and four-element builders.
     * Each arity needs its own call site because a site's type is fixed.
     */
    private static MethodHandle vectorBuilderHandle() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16,MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", json_readable_writer_463.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(16,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(16,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Call-site type (Object)Object[] for the one-element vector.
     */
    private static MethodType objectToArrayType() {
        Class<?>[] classArray = new Class[]{Object.class};
        return MethodType.methodType(Object[].class, classArray);
    }

    /**
     * Builds the four-element slot description (name, initial value, access, visibility) through
     * cell 17; initialValue is null here.
     */
    private static Object[] vectorBuilder4(Object name, Object initialValue, Object access, Object visibility) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17,Linkage.site(json_readable_writer_463.vectorBuilderHandle(), MethodHandles.lookup(), "vb", json_readable_writer_463.quadArrayType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(17,null, linkageError);
            }
        }
        try {
            return (Object[])((CallSite)linkage.get()).getTarget().invokeExact(name, initialValue, access, visibility);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Call-site type taking four Objects and returning Object[].
     */
    private static MethodType quadArrayType() {
        Class<?>[] classArray = new Class[]{Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object[].class, classArray);
    }

    /**
     * Returns the slot-name symbol current_indent from cell 18.
     */
    private static Object currentIndentSymbol() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18,Linkage.site(json_readable_writer_463.constantSymbolHandle(), MethodHandles.lookup(), "symbol", json_readable_writer_463.noArgObjectType(), "current_indent"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(18,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Returns the readable access symbol from cell 19.
     */
    private static Object readableSymbol() {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19,Linkage.site(json_readable_writer_463.constantSymbolHandle(), MethodHandles.lookup(), "symbol", json_readable_writer_463.noArgObjectType(), "readable"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(19,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Returns the public visibility symbol from cell 20.
     */
    private static Object publicSymbol() {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20,Linkage.site(json_readable_writer_463.constantSymbolHandle(), MethodHandles.lookup(), "symbol", json_readable_writer_463.noArgObjectType(), "public"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(20,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Returns the parent exemplar symbol json_writer from cell 21.
     */
    private static Object jsonWriterSymbol() {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21,Linkage.site(json_readable_writer_463.constantSymbolHandle(), MethodHandles.lookup(), "symbol", json_readable_writer_463.noArgObjectType(), "json_writer"), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(21,null, linkageError);
            }
        }
        try {
            return ((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Wraps one value into a ResultTuple through the tb call site in cell 22; execute uses it for
     * its return value.
     */
    private static ResultTuple tupleSite(Object value) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22,Linkage.site(json_readable_writer_463.tupleBuilderHandle(), MethodHandles.lookup(), "tb", json_readable_writer_463.tupleType()), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(22,null, linkageError);
            }
        }
        try {
            return (ResultTuple)((CallSite)linkage.get()).getTarget().invokeExact(value);
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Resolves TupleBuilder.bootstrap into cell 23, the last of the 24 cells.
     */
    private static MethodHandle tupleBuilderHandle() {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23,MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", json_readable_writer_463.procBootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(23,null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(23,null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * Call-site type (Object)ResultTuple for the tuple builder.
     */
    private static MethodType tupleType() {
        Class<?>[] classArray = new Class[]{Object.class};
        return MethodType.methodType(ResultTuple.class, classArray);
    }

    // Lazily linked call sites and method handles, cached once per cell together with any linkage failure.
    private static final class Linkage {
        /**
         * One cell per helper, indices 0 to 23, all in use. A new helper needs a new index and a
         * larger array, or get throws IndexOutOfBoundsException. A null cell means not linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
        /**
         * The linked CallSite or MethodHandle; null when error is set.
         */
        final Object value;
        /**
         * Linkage failure to rethrow from get; null when linking succeeded.
         */
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        /**
         * compareAndSet lets only the first writer fill a cell. A thread that loses the race
         * discards its own result and reads back the winner, so all callers share one call site,
         * or one error, per cell.
         */
        static Linkage keep(int cell, Object object, LinkageError linkageError) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(object, linkageError));
            return Linkage.cells.get(cell);
        }

        /**
         * Rethrows the cached error on every call, so a failed link is never retried. Otherwise it
         * returns the value, which callers cast to CallSite or MethodHandle.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap with (lookup, name, type, extras...), so arguments[2] is always the
         * requested MethodType. It rejects a non-CallSite result or a target type that differs
         * from the request.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // This equality check is what lets each helper call getTarget().invokeExact
                // without a runtime type mismatch; for example, a storer returning Object instead
                // of void fails here.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error throwable) {
                // Errors pass through unchanged, so a BootstrapMethodError or LinkageError from
                // the bootstrap keeps its own type.
                throw throwable;
            }
            catch (Throwable throwable) {
                // Everything else, including the ClassCastException and WrongMethodTypeException
                // thrown just above, becomes a BootstrapMethodError. That class is a LinkageError,
                // so the helpers' catch blocks cache it.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Variant for bootstraps that return a constant value rather than a CallSite. The handle
         * must take at least two parameters and start with Lookup.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    // This Error is rethrown as-is by the next catch, not wrapped a second time.
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity on the requested class (arguments[2])
                // checks and converts it to that type, so a mismatched constant fails here rather
                // than later.
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error throwable) {
                throw throwable;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * If the cause is already a LinkageError, that cause is returned. Otherwise the exception
         * is mapped to the closest error: IllegalAccessException to IllegalAccessError,
         * NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to NoSuchFieldError,
         * and anything else to IncompatibleClassChangeError. For example, a misspelled bootstrap
         * name in findStatic yields NoSuchMethodException and so a NoSuchMethodError with the same
         * message.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // Chains the underlying cause when there is one, else the reflective exception itself,
            // so the stack trace keeps the origin.
            linkageError.initCause(reflectiveOperationException.getCause() != null ? reflectiveOperationException.getCause() : reflectiveOperationException);
            return linkageError;
        }

        /**
         * Never returns. The unchecked cast to T lets a checked Throwable escape without a throws
         * clause, and the RuntimeException return type lets callers write throw Linkage.pass(t) so
         * the compiler sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
