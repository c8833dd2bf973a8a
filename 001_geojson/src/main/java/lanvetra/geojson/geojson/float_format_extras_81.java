/*
 * Runs the top level of a Lanvetra source unit on the JVM. It stores the source path in the
 * dynamic variable !source_file! and the package obtained for "sw" in !current_package!, then
 * registers a method whose body is in float_format_extras_82. Most steps go through a private
 * helper that links a java.lang.invoke call site on its first use by calling a Lanvetra bootstrap
 * method. The helper caches either the site or the linking error in its own slot of Linkage.cells.
 * Bootstrap handles have separate slots, shared by helpers that use the same bootstrap, so each
 * helper's slot index must stay unique.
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
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * float_format_extras_81 top level execution entry point
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class float_format_extras_81 implements ExecutableLanvetra {

	/**
	 * Empty constructor.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public float_format_extras_81() {
	}

	/**
	 * Runs the top level of the Lanvetra source file: records the source path, switches the current
	 * package to "sw", then defines float_format.set_float_decimal_places(). The order matters,
	 * because the method definition is made while the package set just before is current.
	 */
	@Override
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute() {
		// !source_file! <<- path of the Lanvetra source file
		setSourceFile(sourceFileName());

		// !current_package! <<- package("sw")
		setCurrentPackage(callProc(fetchPackage(), packageName()));
		// defines float_format.set_float_decimal_places(), implemented in float_format_extras_82
		ResultTuple tuple = buildTuple(LanvetraObjectUtils.createMethod(
				"float_format",
				"set_float_decimal_places()", 
				float_format_extras_82.class, 
				"float_format__set_float_decimal_places", 2, 2));
		// The createMethod result is passed through the tuple builder rather than returned as it
		// is, so execute() returns a ResultTuple whenever it completes.
		return tuple; 
	}

    /**
     * Loads the subsidiary class holding the method bodies.
     */
    public void preload() {
		// Evaluating the class literal makes the JVM resolve float_format_extras_82 before
		// execute() needs it; the local variable has no other role.
		Class subsidiary = float_format_extras_82.class;
	}
    

    /**
     * Writes source into !source_file! through a storer site cached in cell 0. The site is linked
     * with the bootstrap from cell 1 and the extra argument "sw". Linking happens only on the
     * first call; later calls reuse the cell.
     */
    private static void setSourceFile(Object source) {
        Object linkage;
	    	Linkage link = Linkage.cells.get(0);
	    	// A null cell means linking has not been tried yet. A cell that holds an error is not
	    	// null, so a failed link is not retried and each later call rethrows the same error.
	    	if (link == null) {
	    		try {
	    			linkage = Linkage.site(storerHandle( ), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw");
	    			// keep may lose a race with another thread linking the same cell; it returns
	    			// whichever entry was stored first, so all threads share one call site.
	    			link = Linkage.keep(0, linkage, null);
	    		} catch (LinkageError error) {
	    			link = Linkage.keep(0, null, error);
	    		}
	    	}
	    	try {
	        	// get() throws the cached LinkageError at this point if linking failed.
	        	MethodHandle handle = ((CallSite)link.get()).getTarget();
	        	// As an expression statement this call has descriptor (Object)void, which must
	        	// equal voidObjectType exactly; Linkage.site checked the target against that type
	        	// when it linked the site.
	        	handle.invokeExact(source);
	    	} catch (Throwable throwable) {
	    		// pass rethrows the original throwable without wrapping it, even when it is a
	    		// checked exception.
	    		throw Linkage.pass(throwable);
	    	}
	}

    /**
     * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in cell 1 for both
     * setSourceFile and setCurrentPackage. Linkage.failure turns a reflective lookup failure into
     * a LinkageError, so it is cached and rethrown like any other linking error.
     */
    private static MethodHandle storerHandle() {
	    	Linkage link = Linkage.cells.get(1);
	    	if (link == null) {
	    		try {
	    			MethodHandle handle = MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapWithSourceType());
	    			link = Linkage.keep(1, handle, null);
	    		} catch (ReflectiveOperationException roe) {
	    			link = Linkage.keep(1, null, Linkage.failure(roe));
	    		} catch (LinkageError error) {
	    			link = Linkage.keep(1, null, error);
	    		}
	    	}
	    	return (MethodHandle)link.get();
	}

	/**
	 * This is the bootstrap signature with one String after the usual lookup, name and call-site
	 * type. The storer and string-constant bootstraps take their extra argument in that String.
	 */
	private static MethodType bootstrapWithSourceType() {
		Class<?>[] params = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
		return MethodType.methodType(CallSite.class, params);
	}

	/**
	 * Call-site type for storers: one Object in and nothing returned.
	 */
	private static MethodType voidObjectType() {
		Class<?>[] params = {Object.class};
		return MethodType.methodType(void.class, params);
	}
	
	/**
	 * Constant site returning the source file path as a Lanvetra string, cached in cell 2.
	 */
	private static Object sourceFileName() {
		Object linkage;
	    	Linkage link = Linkage.cells.get(2);
	    	if (link == null) {
	    		try {
	    			// The path string reaches the bootstrap once, as its extra argument, when cell
	    			// 2 is first linked.
	    			linkage = Linkage.site(stringBootstrapHandle( ), MethodHandles.lookup(), "string", objectNoArgsType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/sw/float_format_extras.lanvetra");
	    			link = Linkage.keep(2,linkage, null);
	    		} catch (LinkageError error) {
	    			link = Linkage.keep(2, null, error);
	    		}
	    	}
	    	try {
	    		MethodHandle handle = ((CallSite)link.get()).getTarget();
	        	// The cast fixes the call descriptor to ()Object, which must equal
	        	// objectNoArgsType for invokeExact to accept the call.
	        	return (Object)handle.invokeExact();
	    	} catch (Throwable throwable) {
	    		throw Linkage.pass(throwable);
	    	}
	}
	
	/**
	 * Caches ConstantBuilder.stringBootstrap in cell 3. Both sourceFileName and packageName link
	 * their string constants through this handle.
	 */
	private static MethodHandle stringBootstrapHandle() {
    		Linkage link = Linkage.cells.get(3);
    		if (link == null) {
    			try {
    				MethodHandle bootstrap = MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapWithSourceType());
    				link = Linkage.keep(3, bootstrap, null);
    			} catch (ReflectiveOperationException roe) {
    				link = Linkage.keep(3, null, Linkage.failure(roe));
    			} catch (LinkageError error) {
    				link = Linkage.keep(3, null, error);
    			}
    		}
    		return (MethodHandle)link.get();
	}
	
	private static MethodType objectNoArgsType() {
		Class<?>[] params = {};
		return MethodType.methodType(Object.class, params);
	}
	
	/**
	 * Follows the same storer pattern as setSourceFile, but for !current_package! and in cell 4.
	 * It shares the cell 1 bootstrap handle, so a failure to find bootstrapStorer appears in both
	 * helpers.
	 */
	private static void setCurrentPackage(Object pkg) {
        Object linkage;
	    	Linkage link = Linkage.cells.get(4);
	    	if (link == null) {
	    		try {
	    			linkage = Linkage.site(storerHandle( ), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw");
	    			link = Linkage.keep(4,linkage, null);
	    		} catch (LinkageError error) {
	    			link = Linkage.keep(4, null, error);
	    		}
	    	}
	    	try {
	    		MethodHandle handle = ((CallSite)link.get()).getTarget();
	        	handle.invokeExact(pkg);
	    	} catch (Throwable throwable) {
	    		throw Linkage.pass(throwable);
	    	}
	}
	
	/**
	 * Applies proc to one argument through the ProcInvoker site "()" in cell 5. In execute(), proc
	 * is the global package and arg is the string "sw". No extra bootstrap argument is passed,
	 * which is why the three-parameter bootstrapType is used.
	 */
	private static Object callProc(Object proc, Object arg) {
		Object linkage;
		Linkage link = Linkage.cells.get(5);
		if (link == null) {
			try {
				MethodType methodType = MethodType.methodType(Object.class, Object.class, Object.class);
				linkage = Linkage.site(procBootstrapHandle( ), MethodHandles.lookup(), "()", methodType);
				link = Linkage.keep(5,linkage, null);
			} catch (LinkageError error) {
				link = Linkage.keep(5, null, error);
			}
		}
		try {
			MethodHandle handle = ((CallSite)link.get()).getTarget();
			return (Object)handle.invokeExact(proc, arg);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * Cell 6 holds ProcInvoker.bootstrap, which only callProc uses.
	 */
	private static MethodHandle procBootstrapHandle() {
		Linkage link = Linkage.cells.get(6);
		if (link == null) {
			try {
				MethodHandle bootstrap = MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType());
				link = Linkage.keep(6, bootstrap, null);
			} catch (ReflectiveOperationException roe) {
				link = Linkage.keep(6, null, Linkage.failure(roe));
			} catch (LinkageError error) {
				link = Linkage.keep(6, null, error);
			}
		}
		return (MethodHandle)link.get();
	}
	
	/**
	 * This is the bootstrap signature with only the lookup, name and call-site type; the proc and
	 * tuple-builder bootstraps use it.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] params = {MethodHandles.Lookup.class, String.class, MethodType.class};
		return MethodType.methodType(CallSite.class, params);
	}
	
	/**
	 * Reads the global package from package "sw" through GlobalAccessor.bootstrapFetcher2 and
	 * caches the site in cell 7. That bootstrap receives the package name and the global name as
	 * two extra strings.
	 */
	private static Object fetchPackage() {
		Object linkage;
		Linkage link = Linkage.cells.get(7);
		if (link == null) {
			try {
				linkage = Linkage.site(fetcherHandle( ), MethodHandles.lookup(), "fetchGlobal2", objectNoArgsType(), "sw", "package");
				link = Linkage.keep(7,linkage, null);
			} catch (LinkageError error) {
				link = Linkage.keep(7, null, error);
			}
		}
		try {
			MethodHandle handle = ((CallSite)link.get()).getTarget();
			return (Object)handle.invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * Cell 8 caches the fetcher bootstrap, which only fetchPackage uses.
	 */
	private static MethodHandle fetcherHandle() {
		Linkage link = Linkage.cells.get(8);
		if (link == null) {
			try {
				MethodHandle bootstrap = MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetcherType());
				link = Linkage.keep(8, bootstrap, null);
			} catch (ReflectiveOperationException roe) {
				link = Linkage.keep(8, null, Linkage.failure(roe));
			} catch (LinkageError error) {
				link = Linkage.keep(8, null, error);
			}
		}
		return (MethodHandle)link.get();
	}
	
	/**
	 * This matches bootstrapFetcher2: lookup, name and type, followed by two Strings.
	 */
	private static MethodType fetcherType() {
		Class<?>[] params = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
		return MethodType.methodType(CallSite.class, params);
	}
	
	/**
	 * Supplies the string "sw" that execute() passes to the package procedure. The site is linked
	 * in cell 9 through the same string bootstrap as sourceFileName.
	 */
	private static Object packageName() {
		Object linkage;
		Linkage link = Linkage.cells.get(9);
		if (link == null) {
			try {
				linkage = Linkage.site(stringBootstrapHandle( ), MethodHandles.lookup(), "string", objectNoArgsType(), "sw");
				link = Linkage.keep(9,linkage, null);
			} catch (LinkageError error) {
				link = Linkage.keep(9, null, error);
			}
		}
		try {
			MethodHandle handle = ((CallSite)link.get()).getTarget();
			return (Object)handle.invokeExact();
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	
	/**
	 * Wraps result in a ResultTuple through the TupleBuilder site "tb" in cell 10. The ResultTuple
	 * cast on the call must match the return type of tupleBuilderType exactly.
	 */
	private static ResultTuple buildTuple(Object result) {
		Object linkSite;
		Linkage link = Linkage.cells.get(10);
		if (link == null) {
			try {
				linkSite = Linkage.site(tupleBuilderHandle( ), MethodHandles.lookup(), "tb", tupleBuilderType());
				link = Linkage.keep(10, linkSite, null);
			} catch (LinkageError le) {
				link = Linkage.keep(10, null, le);
			}
		}
		try {
			MethodHandle handle = ((CallSite)link.get()).getTarget();
			return (ResultTuple)handle.invokeExact(result);
		} catch (Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * Cell 11 caches TupleBuilder.bootstrap, which only buildTuple uses.
	 */
	private static MethodHandle tupleBuilderHandle() {
		Linkage link = Linkage.cells.get(11);
		if (link == null) {
			try {
				MethodHandle bootstrap = MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapType());
				link = Linkage.keep(11, bootstrap, null);
			} catch (ReflectiveOperationException roe) {
				link = Linkage.keep(11, null, Linkage.failure(roe));
			} catch (LinkageError error) {
				link = Linkage.keep(11, null, error);
			}
		}
		return (MethodHandle)link.get();
	}
	
	private static MethodType tupleBuilderType() {
		Class<?>[] params = {Object.class};
		return MethodType.methodType(ResultTuple.class, params);
	}
 	

    //Per-class cache of linked call sites and bootstrap handles, or the error raised while linking them
    private static final class Linkage {
    	
    	/**
    	 * Holds twelve slots, indices 0 to 11, one for each helper in this class. Each slot is set
    	 * at most once, by compareAndSet from null, so adding a helper means adding a slot.
    	 */
    	static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);

    	/**
    	 * Only one of the two fields is set: every call to keep passes either a value with a null
    	 * error or a null value with an error.
    	 */
    	final Object value;
    	final LinkageError error;

    	Linkage(Object value, LinkageError error) {
    		this.value = value;
    		this.error = error;
    	}

    	/**
    	 * The new entry is stored only if the cell is still null. Re-reading the cell returns the
    	 * winning entry, which may have been stored by another thread.
    	 */
    	static Linkage keep(int cell, Object value, LinkageError error) {
    		cells.compareAndSet(cell, null, new Linkage(value, error));
    		return cells.get(cell);
    	}

    	/**
    	 * Throws the cached error on every call, so a failed link fails the same way each time.
    	 */
    	Object get() {
    		if(error != null) {
    			throw error;
    		} else {
    			return value;
    		}
    	}

    	/**
    	 * Calls the bootstrap with args, ordered as lookup, name, call-site type, then any extra
    	 * strings. The result must be a CallSite whose target type equals args[2]. Errors
    	 * propagate unchanged. Any other throwable is wrapped in BootstrapMethodError, including
    	 * the ClassCastException and WrongMethodTypeException thrown here.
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

    	/**
    	 * Requires a bootstrap whose first parameter is a Lookup and that takes at least two
    	 * parameters. Its result goes through an identity handle for the class in args[2], which
    	 * converts it to that class; a mismatch ends up wrapped in BootstrapMethodError.
    	 */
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
    	 * Maps a reflective failure to the matching LinkageError. For example, a
    	 * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
    	 * exception. Any unlisted kind becomes an IncompatibleClassChangeError.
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
    	 * The cast to T is erased, so any throwable, checked or not, is rethrown as it is. The
    	 * RuntimeException return type lets callers write throw Linkage.pass(t) so the compiler
    	 * sees the path end.
    	 */
    	@SuppressWarnings("unchecked")
    	static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
    		throw (T)t;
   		}

    }
	    	
}
