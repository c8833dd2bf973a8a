/*
 * Defines the json_parser exemplar in the runtime and binds its methods to static implementations
 * in json_parser_493. execute first stores the source file and switches the current package to the
 * result of calling the package global with "krn". It then defines json_parser with no slots,
 * registers its methods and shares a vector of whitespace characters as a constant. Every runtime
 * operation goes through a private helper that links a call site from a bootstrap method handle on
 * first use and caches the result in one slot of Linkage.cells. From then on, each call through
 * that helper reuses the first stored outcome for that slot, whether it was a linked site or an
 * error.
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
 * Has no instance fields; all linkage caching is static inside Linkage, so every instance of this
 * class shares the same linked call sites and cached errors.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_parser_492 implements ExecutableLanvetra 
{

	/**
	 * Does nothing, so execute and preload can be called on a freshly made instance.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public json_parser_492() 
	{
	}

	/**
	 * Runs the definitions in a fixed order: source file, current package, exemplar, methods,
	 * shared constant, then more methods. It returns a one-element ResultTuple holding only the
	 * value from the last createMethod call.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute() 
	{
		// Writes the source path string into the dynamic !source_file! through a storer call site
		// before anything is defined.
		setSourceFile(stringConstant());
		// Calls the package global as a procedure with the string "krn" and stores what it returns
		// into the dynamic !current_package!.
		setCurrentPackage(callProc(fetchPackage(),kernelPackage()));
		// Passes the empty vector as the slot list, so json_parser is defined here with no slots.
		callDefSlottedExemplar(defSlottedExemplarFetch(),jsonParserSymbol(),VectorBuilder.EMPTY_VECTOR);
		// Binds parse_stream() on json_parser to the static json_parser__parse_stream in
		// json_parser_493. The same pair of trailing integers, 2 and 2, is passed to every
		// registration in this method.
		LanvetraObjectUtils.createMethod("json_parser","parse_stream()",json_parser_493.class,"json_parser__parse_stream",2,2);
		LanvetraObjectUtils.createMethod("json_parser","parse_string()",json_parser_493.class,"json_parser__parse_string",2,2);
		LanvetraObjectUtils.createMethod("json_parser","parse_file()",json_parser_493.class,"json_parser__parse_file",2,2);
		// Shares chars_to_go_forward_on as a public constant on json_parser holding space, tab and
		// newline, in that order.
		defineSharedConstant(jsonParserKrnGlobal(),charsToGoForwardOnSymbol(),buildVector(spaceCharFetch(),tabCharFetch(),newlineCharFetch()),publicSymbol());
		// From here the longer createMethod form is used, with the extra arguments false, false,
		// true, 0. The parse_* methods and the two try_get_json_date* methods keep the short form.
		LanvetraObjectUtils.createMethod("json_parser","fastforward_white_space()",json_parser_493.class,"json_parser__fastforward_white_space",2,2,false,false,true,0);
		LanvetraObjectUtils.createMethod("json_parser","get_json_value()",json_parser_493.class,"json_parser__get_json_value",2,2,false,false,true,0);
		LanvetraObjectUtils.createMethod("json_parser","get_json_string()",json_parser_493.class,"json_parser__get_json_string",2,2,false,false,true,0);
		LanvetraObjectUtils.createMethod("json_parser","try_get_json_date()",json_parser_493.class,"json_parser__try_get_json_date",2,2);
		LanvetraObjectUtils.createMethod("json_parser","try_get_json_date_time()",json_parser_493.class,"json_parser__try_get_json_date_time",2,2);
		LanvetraObjectUtils.createMethod("json_parser","get_json_number()",json_parser_493.class,"json_parser__get_json_number",2,2,false,false,true,0);
		LanvetraObjectUtils.createMethod("json_parser","get_json_object()",json_parser_493.class,"json_parser__get_json_object",2,2,false,false,true,0);
		LanvetraObjectUtils.createMethod("json_parser","cast_to_geojson()",json_parser_493.class,"json_parser__cast_to_geojson",2,2,false,false,true,0);
		// Only this last registration's return value is kept, because it becomes the result of
		// execute.
		Object method = LanvetraObjectUtils.createMethod("json_parser","get_json_array()",json_parser_493.class,"json_parser__get_json_array",2,2,false,false,true,0);
		return buildTuple(method);
	}

	/**
	 * Names json_parser_493.class so the JVM loads the class that holds every method
	 * implementation registered in execute; the local variable is otherwise unused.
	 */
	public void preload()
	{
		@SuppressWarnings("unused") Class c;
		c = json_parser_493.class;
	}

	/**
	 * Shows the pattern every helper below follows: read its own slot, and if it is empty, link a
	 * call site and keep it with Linkage.keep. A LinkageError is stored in the slot instead of the
	 * site, so later calls rethrow it at Linkage.get. The cached site's target is then called with
	 * invokeExact.
	 */
	private static void setSourceFile(Object v) 
	{
		Linkage linked = Linkage.cells.get(0);
		// Links a storer site named !source_file! of type (Object)void, with "sw" as the extra
		// bootstrap argument.
		if (linked == null) try { linked = Linkage.keep(0,Linkage.site(storerBootstrap(),MethodHandles.lookup(),"!source_file!",MethodType.methodType(void.class,Object.class),"sw"),null); } catch (LinkageError e) {linked = Linkage.keep(0,null,e); } 
		// Throwable from invokeExact is rethrown unchanged by Linkage.pass, so checked exceptions
		// escape without being wrapped.
		try { ((CallSite)linked.get()).getTarget().invokeExact(v); } catch(Throwable th) {throw Linkage.pass(th); }
	}

	/**
	 * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in slot 1. setSourceFile
	 * and setCurrentPackage both reuse that handle. A reflective lookup failure is turned into a
	 * LinkageError by Linkage.failure and cached like any other error.
	 */
	private static MethodHandle storerBootstrap() 
	{
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) try { linked = Linkage.keep(1,MethodHandles.lookup().findStatic(DynamicAccessor.class,"bootstrapStorer",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class,String.class)),null); } 
			catch (ReflectiveOperationException e){ linked = Linkage.keep(1,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(1,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Returns the source path string constant, linked once through the string bootstrap and cached
	 * in slot 2.
	 */
	private static Object stringConstant() 
	{
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) try { linked = Linkage.keep(2,Linkage.site(stringBootstrap(),MethodHandles.lookup(),"string",MethodType.methodType(Object.class),"/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_parser.lanvetra"),null); } catch (LinkageError e) {linked = Linkage.keep(2,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Finds ConstantBuilder.stringBootstrap and caches it in slot 3. It is shared by
	 * stringConstant and kernelPackage.
	 */
	private static MethodHandle stringBootstrap() 
	{
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) try { linked = Linkage.keep(3,MethodHandles.lookup().findStatic(ConstantBuilder.class,"stringBootstrap",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class,String.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(3,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(3,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Same as setSourceFile, but it uses slot 4 and stores into the dynamic !current_package!.
	 */
	private static void setCurrentPackage(Object v) 
	{
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) try { linked = Linkage.keep(4,Linkage.site(storerBootstrap(),MethodHandles.lookup(),"!current_package!",MethodType.methodType(void.class,Object.class),"sw"),null); } catch (LinkageError e) {linked = Linkage.keep(4,null,e); } 
		try { ((CallSite)linked.get()).getTarget().invokeExact(v); } catch(Throwable th) {throw Linkage.pass(th); }
	}

	/**
	 * Calls a procedure object with one argument through a site from ProcInvoker.bootstrap named
	 * "()". The argument count is fixed by the (Object,Object)Object type requested here.
	 */
	private static Object callProc(Object proc, Object argument) 
	{
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) try { linked = Linkage.keep(5,Linkage.site(procBootstrap(),MethodHandles.lookup(),"()",MethodType.methodType(Object.class,Object.class,Object.class)),null); } catch (LinkageError e) {linked = Linkage.keep(5,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(proc,argument); } catch(Throwable th) {throw Linkage.pass(th); }
	}

	private static MethodHandle procBootstrap() 
	{
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) try { linked = Linkage.keep(6,MethodHandles.lookup().findStatic(ProcInvoker.class,"bootstrap",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(6,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(6,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Reads the global package from the "sw" package through a fetchGlobal2 site cached in slot 7.
	 */
	private static Object fetchPackage() 
	{
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) try { linked = Linkage.keep(7,Linkage.site(fetcherBootstrap(),MethodHandles.lookup(),"fetchGlobal2",MethodType.methodType(Object.class),"sw","package"),null); } catch (LinkageError e) {linked = Linkage.keep(7,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Finds GlobalAccessor.bootstrapFetcher2, which takes two string arguments (package and global
	 * name). It is cached in slot 8 and reused by all six global fetches in this class.
	 */
	private static MethodHandle fetcherBootstrap() 
	{
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) try { linked = Linkage.keep(8,MethodHandles.lookup().findStatic(GlobalAccessor.class,"bootstrapFetcher2",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(8,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(8,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Returns the string "krn", which is passed to package to pick the current package.
	 */
	private static Object kernelPackage() 
	{
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) try { linked = Linkage.keep(9,Linkage.site(stringBootstrap(),MethodHandles.lookup(),"string",MethodType.methodType(Object.class),"krn"),null); } catch (LinkageError e) {linked = Linkage.keep(9,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Unlike callProc, links through ProcInvoker.naturalBootstrap and passes two arguments to the
	 * procedure. It is used only to call def_slotted_exemplar.
	 */
	private static Object callDefSlottedExemplar(Object proc, Object name, Object vector) 
	{
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) try { linked = Linkage.keep(10,Linkage.site(naturalProcBootstrap(),MethodHandles.lookup(),"()",MethodType.methodType(Object.class,Object.class,Object.class,Object.class)),null); } catch (LinkageError e) {linked = Linkage.keep(10,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(proc,name,vector); } catch(Throwable th) {throw Linkage.pass(th); }
	}

	private static MethodHandle naturalProcBootstrap() 
	{
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) try { linked = Linkage.keep(11,MethodHandles.lookup().findStatic(ProcInvoker.class,"naturalBootstrap",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(11,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(11,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Fetches def_slotted_exemplar from the "sw" package; execute calls it to define json_parser.
	 */
	private static Object defSlottedExemplarFetch() 
	{
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) try { linked = Linkage.keep(12,Linkage.site(fetcherBootstrap(),MethodHandles.lookup(),"fetchGlobal2",MethodType.methodType(Object.class),"sw","def_slotted_exemplar"),null); } catch (LinkageError e) {linked = Linkage.keep(12,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Returns the symbol json_parser, which is passed as the exemplar name.
	 */
	private static Object jsonParserSymbol() 
	{
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) try { linked = Linkage.keep(13,Linkage.site(symbolBootstrap(),MethodHandles.lookup(),"symbol",MethodType.methodType(Object.class),"json_parser"),null); } catch (LinkageError e) {linked = Linkage.keep(13,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Finds ConstantBuilder.symbolBootstrap. It is cached in slot 14 and shared by the three
	 * symbol helpers.
	 */
	private static MethodHandle symbolBootstrap() 
	{
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) try { linked = Linkage.keep(14,MethodHandles.lookup().findStatic(ConstantBuilder.class,"symbolBootstrap",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class,String.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(14,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(14,null,e); }
		return (MethodHandle)linked.get();
	}

	private static Object defineSharedConstant(Object receiver, Object name, Object value, Object access) 
	{
		Linkage linked = Linkage.cells.get(15);
		// Sends define_shared_constant() to the receiver with three arguments through a
		// tuple-returning bootstrap.
		if (linked == null) try { linked = Linkage.keep(15,Linkage.site(tupleInvokerBootstrap(),MethodHandles.lookup(),"define_shared_constant()",MethodType.methodType(Object.class,Object.class,Object.class,Object.class,Object.class)),null); } catch (LinkageError e) {linked = Linkage.keep(15,null,e); } 
		// The four arguments are the receiver followed by name, value and access, matching the
		// four-Object type requested above.
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver,name,value,access); } catch(Throwable th) {throw Linkage.pass(th); }
	}

	/**
	 * Finds Invoker.tupleBootstrap, which is used only by defineSharedConstant.
	 */
	private static MethodHandle tupleInvokerBootstrap() 
	{
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) try { linked = Linkage.keep(16,MethodHandles.lookup().findStatic(Invoker.class,"tupleBootstrap",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(16,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(16,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Fetches json_parser from the "krn" package rather than "sw"; it is the receiver of
	 * define_shared_constant.
	 */
	private static Object jsonParserKrnGlobal() 
	{
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) try { linked = Linkage.keep(17,Linkage.site(fetcherBootstrap(),MethodHandles.lookup(),"fetchGlobal2",MethodType.methodType(Object.class),"krn","json_parser"),null); } catch (LinkageError e) {linked = Linkage.keep(17,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Returns the symbol chars_to_go_forward_on, which names the shared constant.
	 */
	private static Object charsToGoForwardOnSymbol() 
	{
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) try { linked = Linkage.keep(18,Linkage.site(symbolBootstrap(),MethodHandles.lookup(),"symbol",MethodType.methodType(Object.class),"chars_to_go_forward_on"),null); } catch (LinkageError e) {linked = Linkage.keep(18,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Builds an Object[] from exactly three values through a "vb" site. The order of the arguments
	 * is the order of the elements, so space, tab and newline land at indices 0, 1 and 2.
	 */
	private static Object[] buildVector(Object first, Object second, Object third) 
	{
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) try { linked = Linkage.keep(19,Linkage.site(vectorBootstrap(),MethodHandles.lookup(),"vb",MethodType.methodType(Object[].class,Object.class,Object.class,Object.class)),null); } catch (LinkageError e) {linked = Linkage.keep(19,null,e); } 
		try { return (Object[])((CallSite)linked.get()).getTarget().invokeExact(first,second,third); } catch(Throwable th) {throw Linkage.pass(th); }
	}

	/**
	 * Finds VectorBuilder.bootstrap, which is used only by buildVector.
	 */
	private static MethodHandle vectorBootstrap() 
	{
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) try { linked = Linkage.keep(20,MethodHandles.lookup().findStatic(VectorBuilder.class,"bootstrap",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(20,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(20,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Fetches space_char from "sw" as the first element of the shared vector.
	 */
	private static Object spaceCharFetch() 
	{
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) try { linked = Linkage.keep(21,Linkage.site(fetcherBootstrap(),MethodHandles.lookup(),"fetchGlobal2",MethodType.methodType(Object.class),"sw","space_char"),null); } catch (LinkageError e) {linked = Linkage.keep(21,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Fetches tab_char from "sw" as the second element.
	 */
	private static Object tabCharFetch() 
	{
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) try { linked = Linkage.keep(22,Linkage.site(fetcherBootstrap(),MethodHandles.lookup(),"fetchGlobal2",MethodType.methodType(Object.class),"sw","tab_char"),null); } catch (LinkageError e) {linked = Linkage.keep(22,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Fetches newline_char from "sw" as the third element.
	 */
	private static Object newlineCharFetch() 
	{
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) try { linked = Linkage.keep(23,Linkage.site(fetcherBootstrap(),MethodHandles.lookup(),"fetchGlobal2",MethodType.methodType(Object.class),"sw","newline_char"),null); } catch (LinkageError e) {linked = Linkage.keep(23,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Returns the symbol public, passed as the access level of the shared constant.
	 */
	private static Object publicSymbol() 
	{
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) try { linked = Linkage.keep(24,Linkage.site(symbolBootstrap(),MethodHandles.lookup(),"symbol",MethodType.methodType(Object.class),"public"),null); } catch (LinkageError e) {linked = Linkage.keep(24,null,e); } 
		try { return (Object)((CallSite)linked.get()).getTarget().invokeExact(); } catch(Throwable th) { throw Linkage.pass(th); }
	}

	/**
	 * Wraps one value in a ResultTuple through a "tb" site of type (Object)ResultTuple.
	 */
	private static ResultTuple buildTuple(Object value) 
	{
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) try { linked = Linkage.keep(25,Linkage.site(tupleBuilderBootstrap(),MethodHandles.lookup(),"tb",MethodType.methodType(ResultTuple.class,Object.class)),null); } catch (LinkageError e) {linked = Linkage.keep(25,null,e); } 
		try { return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(value); } catch(Throwable th) {throw Linkage.pass(th); }
	}

	/**
	 * Finds TupleBuilder.bootstrap, which is used only by buildTuple.
	 */
	private static MethodHandle tupleBuilderBootstrap() 
	{
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) try { linked = Linkage.keep(26,MethodHandles.lookup().findStatic(TupleBuilder.class,"bootstrap",MethodType.methodType(CallSite.class,MethodHandles.Lookup.class,String.class,MethodType.class)),null); } 
			catch (ReflectiveOperationException e){linked = Linkage.keep(26,null,Linkage.failure(e)); } catch (LinkageError e) {linked = Linkage.keep(26,null,e); }
		return (MethodHandle)linked.get();
	}

	/**
	 * Holds one linkage outcome per helper slot. A slot holds either a value (a CallSite or a
	 * MethodHandle) or the LinkageError raised while linking it.
	 */
	private static final class Linkage 
	{
		/**
		 * Has 27 slots, indexed 0 to 26, one per helper in this class. A new helper needs a fresh
		 * index and a larger size, or cells.get throws IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(27);
		/**
		 * The catch paths always store a null value with an error, and the success paths store a
		 * null error.
		 */
		final Object value; final LinkageError error;
		Linkage(Object value, LinkageError error) {this.value = value; this.error = error; }
		/**
		 * compareAndSet installs the new entry only while the slot is still empty, and the method
		 * then returns whatever the slot holds. When two threads race, both get the first stored
		 * entry. For example, if one thread stores a site and another then fails, the failure is
		 * dropped and both use the site.
		 */
		static Linkage keep(int pos, Object value, LinkageError error) { cells.compareAndSet(pos,null,new Linkage(value,error)); return cells.get(pos);}
		/**
		 * Throws the cached error on every call, so a failed link is never retried.
		 */
		Object get() { if (error!=null) throw error; return value; }
		/**
		 * Calls the bootstrap with lookup, name, type and any extra arguments, so args[2] is the
		 * requested MethodType. The result must be a CallSite whose target type equals that
		 * MethodType. Errors pass through unchanged, while other throwables, including the
		 * ClassCastException and WrongMethodTypeException raised here, are wrapped in
		 * BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... args){try {Object made = bootstrap.invokeWithArguments(args); if (made instanceof CallSite == false) throw new ClassCastException(); if (!(((CallSite)made).getTarget().type().equals(args[2]))) throw new WrongMethodTypeException(); return made;} catch (Error e) {throw e;} catch (Throwable th) {throw new BootstrapMethodError(th);}}
		static Object constant(MethodHandle bootstrap, Object... args){try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError(); return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));} catch (Error e) {throw e;} catch (Throwable th) {throw new BootstrapMethodError(th);}}
		/**
		 * Turns a reflective lookup failure into a LinkageError. A LinkageError cause is returned
		 * as is. Otherwise IllegalAccessException maps to IllegalAccessError,
		 * NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to NoSuchFieldError,
		 * and anything else to IncompatibleClassChangeError. The new error's cause is e's own
		 * cause, or e when that is null.
		 */
		static LinkageError failure(ReflectiveOperationException e){if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause(); LinkageError error = new IncompatibleClassChangeError(e.getMessage()); if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage()); if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage()); if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage()); error.initCause(e.getCause()==null?e:e.getCause()); return error;}
		/**
		 * Throws its argument through an unchecked generic cast and never returns. The
		 * RuntimeException return type exists only so callers can write throw Linkage.pass(th) and
		 * still compile.
		 */
		static <T extends Throwable>RuntimeException pass(Throwable t) throws T { throw (T)t; }
	}

}
