/*
 * Runs a one-time registration script: it records the module's source path, fetches the global
 * package object from the sw namespace, checks whether its all_packages contains the krn symbol
 * key, and calls new() on that package with the krn symbol only when the key is absent. Each
 * language operation is a private static helper that links a CallSite on first use through a
 * bootstrap method from the runtime library, then invokes that site's target with invokeExact.
 * Linked sites and bootstrap handles live in fixed slots of Linkage.cells, which all threads
 * share. A linkage failure is stored in its slot in place of a value, so later calls rethrow that
 * same error.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The runtime runs this class through ExecutableLanvetra: execute holds the script body and
 * preload is empty.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class register_package_67 implements ExecutableLanvetra{
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public register_package_67(){
	}

	
	
	// Creates the krn package unless it is already registered.
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute(){
		// The source path is stored through the storer site for !source_file! in sw before the
		// package check runs.
		setSourceFile(sourceFileString());
		// The test asks whether the "krn" key is absent from the package's all_packages.
		// should_be_boolean turns the Lanvetra result into a Java boolean.
		if (LanvetraObjectUtils.should_be_boolean(logicalNot(includesKey(allPackages(fetchPackage()),krnSymbol())))){
			// Reached only when the key is missing. The package and symbol are fetched again
			// through cells 14 and 15, which link independently of cells 8 and 10.
			newPackage(fetchPackageSecond(),krnSymbolSecond());
		}
		
		// The empty tuple is returned whether or not a package was created.
		return ResultTuple.EMPTY_TUPLE;
	}

	public void preload(){
	}

	/**
	 * Uses slot 0. The stored CallSite has type (Object)void, which must match this invokeExact
	 * call exactly, or the call throws WrongMethodTypeException.
	 */
	private static void setSourceFile(Object value) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// The arguments after the bootstrap handle are lookup, name, type and the extra sw
				// string; Linkage.site reads the type from position 2.
				linked = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null);
			} catch(LinkageError e){
				// Storing the error lets every later call fail the same way through get instead of
				// linking again.
				linked = Linkage.keep(0, null, e);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(value);
		} catch(Throwable t){
			// Anything the target throws, including checked throwables, is rethrown unwrapped
			// through pass.
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 1 caches DynamicAccessor.bootstrapStorer, looked up with the four-parameter bootstrap
	 * signature.
	 */
	private static MethodHandle storerHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				// A reflective lookup failure is turned into the matching LinkageError before it
				// is stored.
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Gives the three standard bootstrap parameters plus one trailing String constant, used by the
	 * storer, string and symbol bootstraps.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] argumentTypes = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
		return MethodType.methodType(CallSite.class, argumentTypes);
	}

	private static MethodType voidObjectType() {
		Class<?>[] argumentTypes = new Class<?>[] { Object.class };
		return MethodType.methodType(void.class, argumentTypes);
	}

	/**
	 * Slot 2 holds a constant site built by ConstantBuilder.stringBootstrap from the source path
	 * string; it takes no arguments and returns Object.
	 */
	private static Object sourceFileString() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgsObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/register_package.lanvetra"), null);
			} catch(LinkageError e){
				linked = Linkage.keep(2, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	private static MethodHandle stringHandle() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(3, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType noArgsObjectType() {
		Class<?>[] argumentTypes = new Class<?>[] {  };
		return MethodType.methodType(Object.class, argumentTypes);
	}

	/**
	 * Slot 4 links a dynamic send of not to its single argument through Invoker.bootstrap.
	 */
	private static Object logicalNot(Object arg1) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(invokerHandle(), MethodHandles.lookup(), "not", objectUnaryType()), null);
			} catch(LinkageError e){
				linked = Linkage.keep(4, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(arg1);
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 5 caches one bootstrap handle, and the not, includes_key?() and all_packages sites are
	 * all linked with it.
	 */
	private static MethodHandle invokerHandle() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", invokerBootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(5, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Only the three standard bootstrap parameters, so sites linked with this type pass no extra
	 * constants.
	 */
	private static MethodType invokerBootstrapType() {
		Class<?>[] argumentTypes = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class };
		return MethodType.methodType(CallSite.class, argumentTypes);
	}

	private static MethodType objectUnaryType() {
		Class<?>[] argumentTypes = new Class<?>[] { Object.class };
		return MethodType.methodType(Object.class, argumentTypes);
	}

	/**
	 * Slot 6 sends includes_key?() with arg1 as receiver and arg2 as the key.
	 */
	private static Object includesKey(Object arg1, Object arg2) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(invokerHandle(), MethodHandles.lookup(), "includes_key?()", objectBinaryType()), null);
			} catch(LinkageError e){
				linked = Linkage.keep(6, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	private static MethodType objectBinaryType() {
		Class<?>[] argumentTypes = new Class<?>[] { Object.class, Object.class };
		return MethodType.methodType(Object.class, argumentTypes);
	}

	/**
	 * Slot 7 sends all_packages to arg1 and returns what it yields.
	 */
	private static Object allPackages(Object arg1) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(invokerHandle(), MethodHandles.lookup(), "all_packages", objectUnaryType()), null);
			} catch(LinkageError e){
				linked = Linkage.keep(7, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(arg1);
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 8 links a global fetch whose two trailing constants are the namespace sw and the global
	 * name package.
	 */
	private static Object fetchPackage() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "sw", "package"), null);
			} catch(LinkageError e){
				linked = Linkage.keep(8, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 9 caches GlobalAccessor.bootstrapFetcher2, whose signature needs two trailing String
	 * constants.
	 */
	private static MethodHandle globalHandle() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(9, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(9, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType globalBootstrapType() {
		Class<?>[] argumentTypes = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class };
		return MethodType.methodType(CallSite.class, argumentTypes);
	}

	/**
	 * Slot 10 holds the krn symbol constant made by ConstantBuilder.symbolBootstrap.
	 */
	private static Object krnSymbol() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "krn"), null);
			} catch(LinkageError e){
				linked = Linkage.keep(10, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	private static MethodHandle symbolHandle() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(11, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(11, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Slot 12 links new() with arg1 as receiver and arg2 as argument through
	 * Invoker.tupleBootstrap; execute does not use the result.
	 */
	private static Object newPackage(Object arg1, Object arg2) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(tupleHandle(), MethodHandles.lookup(), "new()", objectBinaryType()), null);
			} catch(LinkageError e){
				linked = Linkage.keep(12, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 13 caches Invoker.tupleBootstrap with the three-parameter bootstrap signature.
	 */
	private static MethodHandle tupleHandle() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", invokerBootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(13, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(13, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Same fetch as fetchPackage, linked separately in slot 14.
	 */
	private static Object fetchPackageSecond() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(globalHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "sw", "package"), null);
			} catch(LinkageError e){
				linked = Linkage.keep(14, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	/**
	 * Same constant as krnSymbol, linked separately in slot 15.
	 */
	private static Object krnSymbolSecond() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "krn"), null);
			} catch(LinkageError e){
				linked = Linkage.keep(15, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch(Throwable t){
			throw Linkage.pass(t);
		}
	}

	// Lazily linked call sites and handles; each cell keeps either the linked value or the linkage error.
	private final static class Linkage {
		/**
		 * Holds a CallSite or MethodHandle; it is null when error is set.
		 */
		final Object value;
		/**
		 * Set only when linking failed; get checks it before returning value.
		 */
		final LinkageError error;
		/**
		 * Sixteen slots, indexes 0 to 15, each used by exactly one helper above; another helper
		 * needs an unused index, and the array must grow past 15.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(16);
		/**
		 * For logicalNot the arguments are lookup, "not" and (Object)Object. The result must be a
		 * CallSite whose target type equals args[2], or a ClassCastException or
		 * WrongMethodTypeException is raised. Those and any other non-Error throwable are wrapped
		 * in BootstrapMethodError, a LinkageError that the callers' catch blocks store. Errors
		 * pass through unchanged.
		 */
		static Object site(MethodHandle bootstrap,Object... args){
			try {
			Object made = bootstrap.invokeWithArguments(args);
			if (!(made instanceof CallSite))throw new ClassCastException();
			if (!((CallSite)made).getTarget().type().equals(args[2]))throw new WrongMethodTypeException();
			return made;
			} catch(Error e){
				throw e;
			} catch (Throwable t){
				throw new BootstrapMethodError(t);
			}
		}

		private Linkage(Object value,LinkageError error){this.value=value;this.error=error;}
		// The first value stored in a cell wins.
		static Linkage keep(int index,Object value,LinkageError error){
			// If two threads link the same slot at once, only the first compareAndSet stores its
			// entry. Both then read that entry back, so every caller ends up with the same site or
			// the same error.
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}
		static Object constant(MethodHandle bootstrap,Object... args){
			try {
			if (bootstrap.type().parameterCount()<2 || (bootstrap.type().parameterType(0)!=MethodHandles.Lookup.class))throw new BootstrapMethodError();
			return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch(Error e){
				throw e;
			} catch (Throwable t){
				throw new BootstrapMethodError(t);
			}
		}
		/**
		 * If the cause is already a LinkageError, it is returned as is. Otherwise a
		 * NoSuchMethodException without a cause, for example, becomes a NoSuchMethodError with the
		 * same message and that exception as its cause. Types not listed fall back to
		 * IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException e){
			if (e.getCause()instanceof LinkageError)return (LinkageError)e.getCause();
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException)error=new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException)error=new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException)error=new NoSuchFieldError(e.getMessage());
			error.initCause(e.getCause()!=null?e.getCause():e);
			return error;
		}
		// Rethrows any throwable unchecked.
		static <T extends Throwable> RuntimeException pass(Throwable t)throws T{throw(T)t;}
		/**
		 * A slot holding an error throws it on every access, so a failed link is never retried.
		 */
		Object get(){if (error!=null)throw error;return value;}
	}
}
