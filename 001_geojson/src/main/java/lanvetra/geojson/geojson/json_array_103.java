/*
 * Implements a JSON array type's methods as static functions whose dynamic calls go through lazily
 * linked call sites. write_as_json hands the array to the writer's write_array(). new_from creates
 * a new instance and keeps it, with the current dynamic frame, in a two-slot environment array. It
 * passes that array and the loop body handle to the collection's fast_elements(); the loop body
 * appends each element's convert_to_json() result to the new instance. Each private helper links
 * its call site or bootstrap handle on first use and caches it, or the linkage error, in its own
 * slot of Linkage.cells, so later calls reuse that outcome.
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
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_array_103 {

	@SourceHash(-1405095538)
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object json_array__write_as_json(Object _self, Object a_writer) {
		// Has a_writer write this array.
		// The write_array() result is ignored; this method always returns no values.
		callWriteArray(a_writer,_self);

		return ResultTuple.EMPTY_TUPLE;
	}

	@SourceHash(-269756817)
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	@EnvVars({
	// The index values match the slots the method and its loop body use: 0 for the dynamic frame,
	// 1 for the result instance.
	@EnvVar(name="__dynamic_frame__",type=Object.class,start=13,end=56,index=0),
	@EnvVar(name="result",type=Object[].class,start=26,end=57,index=1)
	})
	public static Object json_array__new_from(Object _self, Object a_collection) {
		// Builds a new instance holding every element of a_collection converted to JSON.
		Object[] __env__ = new Object[2];
		// Slot 0 is cleared through the EnvAccessor reseter call site before anything is stored in
		// the array.
		resetEnv(null,__env__,0);
		// The new instance comes from new() sent to _self and sits in slot 1, where the loop body
		// finds it through the shared array rather than through a parameter.
		storeEnv(newPrivate(_self),__env__,1);
		// The frame must be stored before fast_elements() runs, because the loop body reads slot 0
		// to install it.
		storeEnvAgain(DynamicScope.getFrame(),__env__,0);

		// The loop body receives each element as its i argument, with this same environment array
		// as __env__.
		fastElements(loopBodyHandle(),__env__,a_collection);

		// Slot 1 holds the instance after the loop; if the loop body never runs, the instance is
		// returned as new() created it.
		return fetchEnvAt(__env__,1);
	}

	/**
	 * Runs with the environment array filled by json_array__new_from: slot 0 is the frame current
	 * when the iteration began, slot 1 the instance being filled.
	 */
	@Parent(method="json_array__new_from")
	@Debugger("LanvetraDebug")
    @CodeType("LoopBody")
	public static Object __loopbody_(Object[]__env__, Object i) {
		DynamicScope __export__frame__ = null;
		DynamicScope __iterator_frame__ = (DynamicScope)fetchEnvAgain(__env__,0);
		// interjectFrame installs the stored frame, and the frame it returns is put back in the
		// finally block, so the caller's frame is restored even when add_last() or
		// convert_to_json() throws.
		__export__frame__ = DynamicScope.interjectFrame(__iterator_frame__);

		try {
			// result.add_last(i.convert_to_json())
			addLast(fetchEnvThird(__env__,1),convertToJson(i));

			return ResultTuple.EMPTY_TUPLE;
		} finally {
			DynamicScope.interjectFrame(__export__frame__);
		}
	}
	
	@SourceHash(1456711719)
	@Debugger("LanvetraDebug")
	@CodeType("Method") 
	public static Object json_array__convert_to_json(Object _self) {
		// The instance is returned unchanged, with no copy made.
		return _self;
	}

	/**
	 * Slot 0 caches the write_array() call site, which is linked by Invoker.tupleBootstrap as
	 * (Object,Object)Object with the writer as the first argument.
	 */
	private static Object callWriteArray(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(0);
		if(linked==null) {try{
			// If two threads link at once, keep stores only the first result and both threads then
			// use that one.
			linked=Linkage.keep(0,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"write_array()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(0,null,e);}}
		// invokeExact requires the exact (Object,Object)Object shape; Linkage.pass rethrows any
		// Throwable without wrapping it.
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * One cached bootstrap handle, in slot 1, serves the write_array(), fast_elements() and
	 * add_last() call sites.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage linked=Linkage.cells.get(1);
		if(linked==null) {
			try{linked=Linkage.keep(1,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(1,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(1,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Standard bootstrap signature: lookup, call name and requested type in, CallSite out.
	 */
	private static MethodType bootstrapType() {
		Class<?>c[]={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,c);}
	private static MethodType objectPairType() {
		Class<?>c[]={Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}
	/**
	 * The reseter call site is void-typed, so its target is invoked without using a result.
	 */
	private static void resetEnv(Object arg0,Object[] arg1,int arg2) {Linkage linked=Linkage.cells.get(2);
		if(linked==null) {try{linked=Linkage.keep(2,Linkage.site(bootstrapReseterHandle(),MethodHandles.lookup(),
		"resetEnv",envSetterType()),null);}catch(LinkageError e){linked=Linkage.keep(2,null,e);}}
		try{((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static MethodHandle bootstrapReseterHandle() {
		Linkage linked=Linkage.cells.get(3);
		if(linked==null) {
			try{linked=Linkage.keep(3,MethodHandles.lookup().findStatic(EnvAccessor.class,
			"bootstrapReseter",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(3,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(3,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Argument order is value, environment array, slot index.
	 */
	private static MethodType envSetterType() {
		Class<?>c[]={Object.class,Object[].class,int.class};
		return MethodType.methodType(void.class,c);}
	/**
	 * storeEnvAgain links the same storeEnv name through the same bootstrap handle but in slot 8,
	 * so each of the two store points has its own call site.
	 */
	private static void storeEnv(Object arg0,Object[] arg1,int arg2) {Linkage linked=Linkage.cells.get(4);
		if(linked==null) {try{linked=Linkage.keep(4,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){linked=Linkage.keep(4,null,e);}}
		try{((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static MethodHandle bootstrapStorerHandle() {
		Linkage linked=Linkage.cells.get(5);
		if(linked==null) {
			try{linked=Linkage.keep(5,MethodHandles.lookup().findStatic(EnvAccessor.class,
			"bootstrapStorer",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(5,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(5,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * new() is linked through Invoker.bootstrapPrivate, not the tuple bootstrap used for the other
	 * sends.
	 */
	private static Object newPrivate(Object arg0) {
		Linkage linked=Linkage.cells.get(6);
		if(linked==null) {try{linked=Linkage.keep(6,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
		"new()",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(6,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static MethodHandle bootstrapPrivateHandle() {
		Linkage linked=Linkage.cells.get(7);
		if(linked==null) {
			try{linked=Linkage.keep(7,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(7,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(7,null,e);}}
		return ((MethodHandle)linked.get());}
	private static MethodType objectType() {
		Class<?>c[]={Object.class};
		return MethodType.methodType(Object.class,c);}
	private static void storeEnvAgain(Object arg0,Object[] arg1,int arg2) {Linkage linked=Linkage.cells.get(8);
		if(linked==null) {try{linked=Linkage.keep(8,Linkage.site(bootstrapStorerHandle(),MethodHandles.lookup(),
		"storeEnv",envSetterType()),null);}catch(LinkageError e){linked=Linkage.keep(8,null,e);}}
		try{((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The call-site type puts the loop body handle first, then the environment array, then the
	 * collection.
	 */
	private static Object fastElements(MethodHandle arg0,Object[] arg1,Object arg2) {Linkage linked=Linkage.cells.get(9);
		if(linked==null) {try{linked=Linkage.keep(9,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"fast_elements()",loopBodyCallerType()),null);}catch(LinkageError e){linked=Linkage.keep(9,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static MethodType loopBodyCallerType() {
		Class<?>c[]={MethodHandle.class,Object[].class,Object.class};
		return MethodType.methodType(Object.class,c);}
	/**
	 * findStatic must match __loopbody_ exactly as (Object[],Object)Object; a mismatch is stored
	 * as a NoSuchMethodError and rethrown on every call.
	 */
	private static MethodHandle loopBodyHandle() {
		Linkage linked=Linkage.cells.get(10);
		if(linked==null) {
			try{linked=Linkage.keep(10,MethodHandles.lookup().findStatic(json_array_103.class,
			"__loopbody_",loopBodyType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(10,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(10,null,e);}}
		return ((MethodHandle)linked.get());}
	private static MethodType loopBodyType() {
		Class<?>c[]={Object[].class,Object.class};
		return MethodType.methodType(Object.class,c);}
	/**
	 * The three fetchEnv helpers use slots 11, 13 and 15 but share the fetcher bootstrap handle in
	 * slot 12.
	 */
	private static Object fetchEnvAt(Object[] arg0,int arg1) {Linkage linked=Linkage.cells.get(11);
		if(linked==null) {try{linked=Linkage.keep(11,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){linked=Linkage.keep(11,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static MethodHandle bootstrapFetcherHandle() {
		Linkage linked=Linkage.cells.get(12);
		if(linked==null) {
			try{linked=Linkage.keep(12,MethodHandles.lookup().findStatic(EnvAccessor.class,
			"bootstrapFetcher",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(12,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(12,null,e);}}
		return ((MethodHandle)linked.get());}
	private static MethodType fetchEnvType() {
		Class<?>c[]={Object[].class,int.class};
		return MethodType.methodType(Object.class,c);}
	private static Object fetchEnvAgain(Object[] arg0,int arg1) {Linkage linked=Linkage.cells.get(13);
		if(linked==null) {try{linked=Linkage.keep(13,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){linked=Linkage.keep(13,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object addLast(Object arg0,Object arg1) {Linkage linked=Linkage.cells.get(14);
		if(linked==null) {try{linked=Linkage.keep(14,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"add_last()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(14,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object fetchEnvThird(Object[] arg0,int arg1) {Linkage linked=Linkage.cells.get(15);
		if(linked==null) {try{linked=Linkage.keep(15,Linkage.site(bootstrapFetcherHandle(),MethodHandles.lookup(),
		"fetchEnv",fetchEnvType()),null);}catch(LinkageError e){linked=Linkage.keep(15,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * convert_to_json() is linked with Invoker.bootstrap, unlike the tuple bootstrap used for
	 * write_array(), fast_elements() and add_last().
	 */
	private static Object convertToJson(Object arg0) {Linkage linked=Linkage.cells.get(16);
		if(linked==null) {try{linked=Linkage.keep(16,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
		"convert_to_json()",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(16,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static MethodHandle bootstrapHandle() {
		Linkage linked=Linkage.cells.get(17);
		if(linked==null) {
			try{linked=Linkage.keep(17,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(17,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(17,null,e);}}
		return ((MethodHandle)linked.get());}


	/**
	 * The 18 cells are indexed 0 to 17, and each index is used by exactly one helper above.
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(18);
		/**
		 * Successful links store a value and a null error; failed links store a null value and the
		 * error that get() throws.
		 */
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value=value;
			this.error=error;}
		/**
		 * Only the first entry stored at an index is kept, so a recorded failure is permanent:
		 * every later call rethrows that same error instead of retrying.
		 */
		static Linkage keep(int index,Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);}
		Object get() {
			if(error!=null)
				throw error;
			return value;}
		/**
		 * args[2] is the requested MethodType. For example, add_last() asks for
		 * (Object,Object)Object, so a CallSite whose target type is (Object)Object gets a
		 * WrongMethodTypeException, and a result that is not a CallSite gets a ClassCastException.
		 * Both are then wrapped as BootstrapMethodError, which the callers catch as a LinkageError
		 * and cache.
		 */
		static Object site(MethodHandle site, Object... args) {
			try {
					Object result = site.invokeWithArguments(args);
				if(result instanceof CallSite && ((CallSite)result).getTarget().type().equals(args[2]))
					return result;
				throw (result instanceof CallSite) ? new WrongMethodTypeException() : new ClassCastException();
			} catch(Error e) {
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Accepts only a handle whose first of at least two parameters is a Lookup, and passes its
		 * result through an identity handle for the class in args[2], which casts it to that
		 * class; a failed cast is wrapped in BootstrapMethodError.
		 */
		static Object constant(MethodHandle constant, Object... args) {
			try {
				if(constant.type().parameterCount() < 2 || constant.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)args[2]).invoke((Object)constant.invokeWithArguments(args));
			} catch(Error e) {
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		/**
		 * A wrapped LinkageError is returned as it is. Otherwise the exception maps to the
		 * matching Error: IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
		 * IncompatibleClassChangeError for any other kind. The new error's cause is the underlying
		 * cause when one exists.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if(cause.getCause() instanceof LinkageError)
				return (LinkageError)cause.getCause();
			LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException)
				result = new IllegalAccessError(cause.getMessage());
			if(cause instanceof NoSuchMethodException)
				result = new NoSuchMethodError(cause.getMessage());
			if(cause instanceof NoSuchFieldException)
				result = new NoSuchFieldError(cause.getMessage());
			result.initCause(cause.getCause()==null ? cause : cause.getCause());
			return result;}
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;}
	}
}
