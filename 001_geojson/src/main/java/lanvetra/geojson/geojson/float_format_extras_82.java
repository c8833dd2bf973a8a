/*
 * Holds the body of float_format.set_float_decimal_places(), which float_format_extras_81
 * registers under the method name float_format__set_float_decimal_places, so the two must stay in
 * step. The body raises the requested count to at least 1 through a Lanvetra max() send and stores
 * the result through the private slot setter. Both calls are linked on first use and cached in
 * this class's own four-cell Linkage table, which is separate from the table in
 * float_format_extras_81.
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
 * float_format_extras_82 method bodies
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class float_format_extras_82 {
	
	/**
	 * _self is the receiver and n the requested number of places. Because maxOf runs first, an
	 * exception from max() leaves the slot unchanged. If max() returns the larger value, n = 0
	 * stores 1 and n = 4 stores 4.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@SourceHash(-1070738891)
	public static Object float_format__set_float_decimal_places(Object _self, Object n) {
		// The result of the slot setter is discarded, so the method always returns
		// an empty tuple.
		setDecimalPlaces(_self, maxOf(n, 1));
		return ResultTuple.EMPTY_TUPLE; 
	}

	/**
	 * Sends $slot_set_float_decimal_places() to _self with places. The site is linked through
	 * Invoker.tupleBootstrapPrivate and cached in cell 0.
	 */
	private static Object setDecimalPlaces(Object _self, Object places) { 
		Object linkSite; 
		Linkage link = Linkage.cells.get(0);
		if (link == null) {
			try {
				MethodType methodType = MethodType.methodType(Object.class, Object.class, Object.class);
				linkSite = Linkage.site(tupleBootstrapHandle( ), MethodHandles.lookup(), "$slot_set_float_decimal_places()", methodType);
				link = Linkage.keep(0, linkSite, null);
			} catch (LinkageError error) {
				link = Linkage.keep(0, null, error);
			}

		}
		try {
			MethodHandle handle = ((CallSite)link.get()).getTarget();
			return (Object)handle.invokeExact(_self, places);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * Cell 1 caches the private tuple bootstrap, which only setDecimalPlaces uses.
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
	 * Sends max() to receiver with argument as the argument, using the Lanvetra dispatch, not Java
	 * comparison.
	 */
	private static Object maxOf(Object receiver, Object argument) {
		Object linkSite;
		Linkage link = Linkage.cells.get(2);
		if (link == null) {
			try {
				// The literal 1 from the caller arrives boxed as an Integer, so both parameters
				// are Object and the call type is (Object,Object)Object.
				MethodType methodType = MethodType.methodType(Object.class, Object.class, Object.class);
				linkSite = Linkage.site(maxBootstrapHandle( ), MethodHandles.lookup(), "max()", methodType);
				link = Linkage.keep(2,linkSite, null);
			} catch (LinkageError error) {
				link = Linkage.keep(2, null, error);
			}
		}
		try {
			MethodHandle handle = ((CallSite)link.get()).getTarget();
			return (Object)handle.invokeExact(receiver, argument);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	 
	/**
	 * Cell 3 caches Invoker.bootstrap, the non-private variant, which only the max() site uses.
	 */
	private static MethodHandle maxBootstrapHandle() {
		Linkage link = Linkage.cells.get(3);
		if (link == null) {
			try {
				MethodHandle bootstrap = MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType());
				link = Linkage.keep(3, bootstrap, null);
			} catch (ReflectiveOperationException roe) {
				link = Linkage.keep(3, null, Linkage.failure(roe));
			} catch (LinkageError error) {
				link = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle)link.get();
	}
	
	
    //Per-class cache of linked call sites and bootstrap handles, or the error raised while linking them
    private static final class Linkage {
    	
    	/**
    	 * Holds four slots: 0 for the slot-setter site, 1 for its bootstrap, 2 for the max() site
    	 * and 3 for its bootstrap.
    	 */
    	static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(4);

    	final Object value;
    	final LinkageError error;

    	Linkage(Object value, LinkageError error) {
    		this.value = value;
    		this.error = error;
    	}

    	static Linkage keep(int cell, Object value, LinkageError error) {
    		// First writer wins, so threads racing to link a cell all end up with one shared
    		// entry.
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

    	static Object site(MethodHandle bootstrap, Object ... args) {
    		try {
    			Object cs = bootstrap.invokeWithArguments(args);
    			if(cs instanceof CallSite) {
    				// args[2] is the requested call-site type. A mismatch here would otherwise
    				// surface later as a failed invokeExact.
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
    	 * A cause that is already a LinkageError is returned as it is instead of being wrapped
    	 * again.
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

    	@SuppressWarnings("unchecked")
    	static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
    		// Rethrows t unchanged, because the unchecked cast has no effect at run time.
    		throw (T)t;
   		}

    }
	
}
