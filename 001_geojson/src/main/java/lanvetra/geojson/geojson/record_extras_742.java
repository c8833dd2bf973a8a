/*
 * Holds the body of ds_record's convert_to_json(). It fetches the global json_feature, looked up
 * with the strings "krn" and "json_feature", and invokes new_from_record() on it with the
 * receiving record. Both steps are CallSites linked on first use and cached in Linkage.cells slots
 * 0 and 2, with their bootstrap handles in slots 1 and 3. A failed link is stored and rethrown on
 * every later call.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The class has only static members; record_extras_741 reaches the body by passing this class and
 * the method name to createMethod.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class record_extras_742 {

	/**
	 * _self is the receiving record. Arguments are evaluated left to right, so the json_feature
	 * site links and runs before the new_from_record() site. The result is cast to ResultTuple
	 * before being returned as Object, so a target returning any other type fails here with
	 * ClassCastException.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object ds_record__convert_to_json(Object _self) {
		// json_feature.new_from_record(self)
		return (ResultTuple)callNewFromRecord(fetchJsonFeature(),_self);
	}

	/**
	 * Slot 0 is a call site named "new_from_record()" of type (Object,Object)Object, built by
	 * Invoker.tupleBootstrap; arg0 is the fetched json_feature and arg1 the record.
	 */
	private static Object callNewFromRecord(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(0);
		if(linked==null) {try{
			linked=Linkage.keep(0,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"new_from_record()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(0,null,e);}}
		// invokeExact takes its symbolic type from this method's two Object parameters and Object
		// return, which must equal the type that site() checked at link time.
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Handle to Invoker.tupleBootstrap, looked up once and cached in slot 1; lookup failures are
	 * stored as LinkageErrors.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage linked=Linkage.cells.get(1);
		if(linked==null) {
			try{linked=Linkage.keep(1,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(1,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(1,null,e);}}
		return ((MethodHandle)linked.get());}
	private static MethodType bootstrapType() {
		Class<?>[] parameters={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,parameters);}
	private static MethodType objectPairType() {
		Class<?>[] parameters={Object.class,Object.class};
		return MethodType.methodType(Object.class,parameters);}
	/**
	 * Slot 2 fetches the global through GlobalAccessor.bootstrapFetcher2 with "krn" and
	 * "json_feature" fixed at link time; each call runs the ()Object target.
	 */
	private static Object fetchJsonFeature() {
		Linkage linked=Linkage.cells.get(2);
		if(linked==null) {try{linked=Linkage.keep(2,Linkage.site(fetcherHandle(),MethodHandles.lookup(),
		"fetchGlobal2",noArgType(),"krn","json_feature"),null);}catch(LinkageError e){linked=Linkage.keep(2,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static MethodHandle fetcherHandle() {
		Linkage linked=Linkage.cells.get(3);
		if(linked==null) {
			try{linked=Linkage.keep(3,MethodHandles.lookup().findStatic(GlobalAccessor.class,
			"bootstrapFetcher2",fetcherType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(3,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(3,null,e);}}
		return ((MethodHandle)linked.get());}
	private static MethodType fetcherType() {
		Class<?>[] parameters={MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
		return MethodType.methodType(CallSite.class,parameters);}
	private static MethodType noArgType() {
		Class<?>[] parameters={};
		return MethodType.methodType(Object.class,parameters);}
	// Lazily bootstrapped call sites and handles, one cell per site; a link failure is kept and rethrown on use.
	private static final class Linkage {
		/**
		 * Four slots: two call sites (0 and 2) and their two bootstrap handles (1 and 3).
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(4);
		final Object value; final LinkageError error;
		Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
		static Linkage keep(int cell, Object value, LinkageError error) {
			// The first writer wins; a thread that loses the race returns the Linkage already
			// stored.
			cells.compareAndSet(cell, null, new Linkage(value, error)); return cells.get(cell); }
		Object get() { if (error != null) throw error; return value; }
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try { Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) throw new ClassCastException();
				// arguments[2] is the requested MethodType, and a target of any other type is
				// refused here.
				if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return made;
			} catch (Error error) { throw error; }
			  catch (Throwable thrown) { throw new BootstrapMethodError(thrown); } }
		/**
		 * Maps NoSuchMethodException, NoSuchFieldException and IllegalAccessException to the
		 * matching Error, and anything else to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) return (LinkageError)thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause()); return error; }
		/**
		 * Rethrows any throwable unchecked and never returns; callers write throw pass(t) only to
		 * satisfy the compiler.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T)thrown; } }
}
