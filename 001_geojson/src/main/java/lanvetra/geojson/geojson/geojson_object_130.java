/*
 * Holds two geojson_object method bodies. json_type returns the empty tuple and ignores the
 * receiver. json_write_type sends json_type to the receiver through a private tuple call site and
 * returns the result as a ResultTuple. The call site and its bootstrap handle are linked on first
 * use and cached in a two-cell Linkage table.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * geojson_object_130 method bodies
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class geojson_object_130  {
	
	/**
	 * Returns the shared empty tuple for every receiver.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@SourceHash(-401284967)
	public static Object geojson_object__json_type_(Object _self) {
		return ResultTuple.EMPTY_TUPLE; 
	}

	/**
	 * The cast throws ClassCastException if the json_type send returns something other than a
	 * ResultTuple.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@SourceHash(1560597303)
	public static Object geojson_object__json_write_type_(Object _self) {
		ResultTuple tuple = (ResultTuple)jsonType(_self);
		return tuple; 
	}
	
	/**
	 * Sends json_type to self with no other arguments. The site is linked through
	 * Invoker.tupleBootstrapPrivate and cached in cell 0; a failed link is cached and rethrown on
	 * each call.
	 */
	private static Object jsonType(Object self) {
		Object linkSite;
		Linkage link = Linkage.cells.get(0);
		if (link == null) {
			try {
				linkSite = Linkage.site(tupleBootstrapHandle( ), MethodHandles.lookup(), "json_type", oneObjectType());
				link = Linkage.keep(0, linkSite, null);

			} catch (LinkageError error) {
				link = Linkage.keep(0, null, error);
			}
		}
		try {
			MethodHandle handle = ((CallSite)link.get()).getTarget();
			return (Object)handle.invokeExact(self);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * Cell 1 caches the private tuple bootstrap; a reflective lookup failure is stored as the
	 * matching LinkageError.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage link = Linkage.cells.get(1);
		if (link == null) {
			try {
				MethodHandle bootstrap = MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType());
				link = Linkage.keep(1, bootstrap, null);
			} catch (ReflectiveOperationException roe) {
				link = Linkage.keep(1, null, Linkage.failure(roe));
			} catch (LinkageError error) {
				link = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle)link.get();
	}
	
	private static MethodType bootstrapType() {
		Class<?>[] params = {MethodHandles.Lookup.class, String.class, MethodType.class};
		return MethodType.methodType(CallSite.class, params);
	}
	
	/**
	 * This is the call type for a one-argument send: the receiver in and an Object out. It must
	 * match the linked target exactly.
	 */
	private static MethodType oneObjectType() {
		Class<?>[] params = {Object.class};
		return MethodType.methodType(Object.class, params);
	}

    //Per-class cache of linked call sites and bootstrap handles, or the error raised while linking them
    private static final class Linkage {
    	
    	/**
    	 * Holds two slots: 0 for the json_type site and 1 for its bootstrap handle.
    	 */
    	static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(2);

    	final Object value;
    	final LinkageError error;

    	Linkage(Object value, LinkageError error) {
    		this.value = value;
    		this.error = error;
    	}

    	static Linkage keep(int cell, Object value, LinkageError error) {
    		// The entry is stored only while the cell is still null; the returned entry is
    		// whichever one was stored first.
    		cells.compareAndSet(cell, null, new Linkage(value, error));
    		return cells.get(cell);
    	}

    	Object get() {
    		if(error != null) {
    			throw error;
    		} else {
    			return value;
    		}
    	}

    	/**
    	 * Non-Error failures, including a wrong result kind or a wrong target type, are rethrown
    	 * as BootstrapMethodError.
    	 */
    	static Object site(MethodHandle bootstrap, Object ... args) {
    		try {
    			Object cs = bootstrap.invokeWithArguments(args);
    			if(cs instanceof CallSite) {
    				if(!((CallSite)cs).getTarget().type().equals(args[2])) {
    					throw new WrongMethodTypeException();
    				}
    				return cs;
    			} else {
    				throw new ClassCastException();
    			}
    		} catch (Error e) {
    			throw e;
    		} catch (Throwable t) {
    			throw new BootstrapMethodError(t);
    		}
    	} 

    	static Object constant(MethodHandle bootstrap, Object ...  args) {
    		try {
    			if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
    				throw new BootstrapMethodError();
    			}
    			return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
    		} catch (Error e) {
    			throw e;
    		} catch (Throwable t) {
    			throw new BootstrapMethodError(t);
    		}
    	}

    	/**
    	 * When the exception matches none of the three listed kinds, the result is an
    	 * IncompatibleClassChangeError that carries its message.
    	 */
    	static LinkageError failure(ReflectiveOperationException roe) {
    		if(roe.getCause() instanceof LinkageError) {
    			return (LinkageError) roe.getCause();
    		}  else {
    			LinkageError error = new IncompatibleClassChangeError(roe.getMessage());
    			if(roe instanceof IllegalAccessException) {
    				error = new IllegalAccessError(roe.getMessage());
    			} 
    			if(roe instanceof NoSuchMethodException) {
    				error = new NoSuchMethodError(roe.getMessage());
    			} 
    			if(roe instanceof NoSuchFieldException) {
    				error = new NoSuchFieldError(roe.getMessage());
    			}
    			error.initCause(roe.getCause() == null?roe:roe.getCause());
    			return error;
    		}
    	}

    	/**
    	 * Allows the call sites above to rethrow any throwable from invokeExact without declaring
    	 * it.
    	 */
    	@SuppressWarnings("unchecked")
    	static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
    		throw (T)t;
   		}

    }
	
}
