/*
 * Holds the five write_as_json() bodies registered by write_as_json_extras_617; each takes the
 * value as _self and a writer as a_writer. Each body forwards to the writer through a lazily
 * linked call site, writer first and value second, except unset, which passes only the writer. It
 * then returns ResultTuple.EMPTY_TUPLE whatever the writer call returned. All five sites are
 * bootstrapped from one Invoker.tupleBootstrap handle kept in cell 5, and cells 0 to 4 hold one
 * site per body.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * write_as_json_extras_618 method bodies: each value has the writer write it by its kind.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class write_as_json_extras_618 {

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object integer__write_as_json(Object _self, Object a_writer) {
		// The writer is the receiver of the call, so a_writer goes first; the result of the writer
		// call is dropped.
		writeInteger(a_writer,_self);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object bignum__write_as_json(Object _self, Object a_writer) {
		// Uses the same write_integral_number() selector as integer, but through its own cached
		// site.
		writeBignum(a_writer,_self);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object float__write_as_json(Object _self, Object a_writer) {
		writeFloat(a_writer,_self);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object unset__write_as_json(Object _self, Object a_writer) {
		// unset has nothing to pass: the writer writes null.
		writeNull(a_writer);
		return ResultTuple.EMPTY_TUPLE;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object unit_value__write_as_json(Object _self, Object a_writer) {
		writeUnitValue(a_writer,_self);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Cell 0: a "write_integral_number()" site typed (Object,Object)Object, linked on first use
	 * with no extra bootstrap argument.
	 */
	private static Object writeInteger(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(0);
		if(r==null) {try{r=Linkage.keep(0,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_integral_number()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(0,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Cell 1 links the same selector separately from cell 0, so integer and bignum calls each keep
	 * their own site.
	 */
	private static Object writeBignum(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(1);
		if(r==null) {try{r=Linkage.keep(1,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_integral_number()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(1,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeFloat(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(2);
		if(r==null) {try{r=Linkage.keep(2,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_float()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(2,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Cell 3 is the only one-argument site, typed (Object)Object by objectType, since write_null()
	 * receives no value.
	 */
	private static Object writeNull(Object arg0) {
		Linkage r=Linkage.cells.get(3);
		if(r==null) {try{r=Linkage.keep(3,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_null()",objectType()),null);}catch(LinkageError e){r=Linkage.keep(3,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object writeUnitValue(Object arg0,Object arg1) {
		Linkage r=Linkage.cells.get(4);
		if(r==null) {try{r=Linkage.keep(4,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
		"write_unit_value()",objectPairType()),null);}catch(LinkageError e){r=Linkage.keep(4,null,e);}}
		try{return ((CallSite)r.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Cell 5 keeps Invoker.tupleBootstrap, found once with the three standard bootstrap parameters
	 * and used by every write site above.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage r=Linkage.cells.get(5);
		if(r==null) {
			try{r=Linkage.keep(5,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){r=Linkage.keep(5,null,Linkage.failure(e));}
			catch(LinkageError e){r=Linkage.keep(5,null,e);}}
		return ((MethodHandle)r.get());}
	private static MethodType bootstrapType() {
		Class<?>c[]={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,c);}
	private static MethodType objectPairType() {
		Class<?>c[]={Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType objectType() {
		Class<?>c[]={Object.class};
		return MethodType.methodType(Object.class,c);}

	/**
	 * Caches each lazily linked call site or bootstrap handle in a fixed slot (0 to 5); a slot
	 * stays null until first use and is then never replaced.
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(6);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value=value;
			this.error=error;}
		/**
		 * compareAndSet from null means the first entry stored for an index wins; a caller that
		 * loses the race gets that entry back, and its own value or error is dropped.
		 */
		static Linkage keep(int index,Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);}
		Object get() {
			if(error!=null)
				throw error;
			return value;}
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
					Object result = bootstrap.invokeWithArguments(args);
				// args is lookup, name and type, so args[2] is the MethodType the caller invokes
				// with; only a CallSite whose target has exactly that type is returned.
				if(result instanceof CallSite && ((CallSite)result).getTarget().type().equals(args[2]))
					return result;
				// Both exceptions are RuntimeExceptions, so the catch below wraps them in
				// BootstrapMethodError.
				throw (result instanceof CallSite) ? new WrongMethodTypeException() : new ClassCastException();
			} catch(Error e) {
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Links a constant: args[2] is a Class, and the bootstrap must take a Lookup first and at
		 * least two parameters. Its result goes through an identity handle of that class, which
		 * converts it or throws.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch(Error e) {
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Returns a LinkageError cause unchanged; otherwise it picks the Error matching the
		 * reflective exception, defaulting to IncompatibleClassChangeError, and keeps the original
		 * cause, or the exception itself, as cause.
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
		/**
		 * Throws t unchecked; the RuntimeException return type only lets callers write throw
		 * Linkage.pass(t), since this never returns normally.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;}
	}
}
