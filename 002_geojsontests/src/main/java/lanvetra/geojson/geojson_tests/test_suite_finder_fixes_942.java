/*
 * Collects the classes in an owner's test suites whose module name equals a given name, by sending
 * every operation through call sites that are linked at run time. The public method fills a
 * three-slot environment array, creates the result collection and hands the loop body handle, the
 * environment and the owner's test suites to a keys-and-elements iteration. The loop body reads
 * that same array to compare each class and add matches to the result. Each call helper links its
 * call site on first use and caches the site, or the error raised while linking it, in its own
 * cell of a shared atomic array, so later calls reuse it.
 */
package lanvetra.geojson.geojson_tests;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVar;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVars;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Parent;
import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * All members are static: an entry method, the loop body it hands to the iteration, and private
 * helpers that link and cache call sites for both.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class test_suite_finder_fixes_942 {
    /**
     * Returns the collection held in environment slot 2 once the owner's test suites have been
     * walked, so an empty suite collection yields a new, empty collection. The EnvVars indices
     * name the _env slots used below: 0 holds the dynamic frame, 1 the module name and 2 the
     * result.
     */
    @SourceHash(-1535147795)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @EnvVars({
		@EnvVar(name = "__dynamic_frame__", type = java.lang.Object.class, start = 21, end = 73, index = 0),
		@EnvVar(name = "result", type = java.lang.Object[].class, start = 38, end = 74, index = 2),
		@EnvVar(name = "module_name", type = java.lang.Object.class, start = 13, end = 74, index = 1)
	})
    public static Object test_suite_finder__find_classes_for_module(Object a_self, Object a_module_name) {
    	// The loop body reads slot 0 as its frame, slot 1 as the module name and slot 2 as the
    	// result, so all three must be filled before the iteration starts.
    	Object[] _env = new Object[3];
    	// The module name is written first, and slot 0 is cleared to null until the current frame
    	// is stored two steps later.
    	callResetEnvFirst(a_module_name, _env, 1);
    	callResetEnvSecond(null, _env, 0);
    	// Fetches the global named by the bootstrap strings, sends it new(), and keeps the fresh
    	// instance in slot 2 as the collection the loop body adds to.
    	callStoreEnvFirst(callNew(callFetchGlobal()), _env, 2);
    	// Captured here so each loop body call can make this frame current while it runs.
    	callStoreEnvSecond(DynamicScope.getFrame(), _env, 0);
    	// The test suites come through a private-slot call site, and keys_and_elements receives
    	// the loop body handle and _env, whose signature takes the environment followed by a key
    	// and an element.
    	callKeysAndElements(loopBodyHandle(), _env, callGetTestSuites(a_self));
    	// Returns the filled collection itself; the iteration's own return value is discarded.
    	return callFetchEnv(_env, 2);
    }

    /**
     * Called with the shared environment and one key and element; only the element is examined.
     * Example: with slot 1 holding module name m, an element whose module_name is m is added to
     * slot 2, while a null element or one from another module is skipped. The result is always the
     * empty tuple.
     */
    @Parent(method = "test_suite_finder__find_classes_for_module")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    public static Object __loopbody_(Object[] _env, Object a_test_suite_owner_name, Object a_class) {
    	// Makes the frame stored in slot 0 current; the frame handed back is passed to
    	// interjectFrame again in finally, so the switch is undone even if the test or the add
    	// throws.
    	DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)callFetchEnvSecond(_env, 0));
    	try {
    		// The null check runs first so module_name is never sent to a null element; in that
    		// case matches stays false.
    		boolean notNull = LanvetraObjectUtils.isnt(a_class, null);
    		Boolean matches = new Boolean(notNull);
    		if (notNull) {
    			// The element's module name is compared with LanvetraObjectUtils.is against the
    			// name held in slot 1.
    			boolean sameModule = LanvetraObjectUtils.is(callModuleName(a_class), callFetchEnvThird(_env, 1));
    			matches = new Boolean(sameModule);
    		}
    		if (LanvetraObjectUtils.should_be_boolean(matches)) {
    			// Adds to the object in slot 2, which is the same collection the outer method
    			// returns.
    			callAdd(callFetchEnvFourth(_env, 2), a_class);
    		}
    		return ResultTuple.EMPTY_TUPLE;
    	}
    	finally {
    		DynamicScope.interjectFrame(iteratorFrame);
    	}
    }
    
	/**
	 * On first call, builds a resetEnv call site from the EnvAccessor reset bootstrap and caches
	 * it in cell 0. A LinkageError is cached instead, so every later call rethrows it through
	 * get() without linking again. The target is invoked with the exact void (Object, Object[],
	 * int) type, and any throwable escapes unchecked through pass.
	 */
	private static void callResetEnvFirst(Object value, Object[] env, int index) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(resetEnvBootstrap(), MethodHandles.lookup(), "resetEnv", envStoreType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(0, null, cause);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(value, env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
	
	/**
	 * Shared by both reset helpers: the bootstrap handle is looked up once and kept in cell 1,
	 * while each helper keeps its own call site. A failed reflective lookup is turned into a
	 * matching LinkageError by failure, so it is cached like any other linking error.
	 */
	private static MethodHandle resetEnvBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Bootstrap shape of lookup, name and type returning a CallSite, used by every bootstrap here
	 * except the global fetcher.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Type of environment writes (value, array, slot index, no result); site() checks each linked
	 * target against it.
	 */
	private static MethodType envStoreType() {
		Class<?>[] parameters = {Object.class, Object[].class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Works like the first reset helper but owns cell 2 and its own call site; it is used to clear
	 * slot 0.
	 */
	private static void callResetEnvSecond(Object value, Object[] env, int index) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(resetEnvBootstrap(), MethodHandles.lookup(), "resetEnv", envStoreType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(2, null, cause);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(value, env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}

	/**
	 * Links a storeEnv site in cell 3, used to put the new result collection into slot 2.
	 */
	private static void callStoreEnvFirst(Object value, Object[] env, int index) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(storeEnvBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(3, null, cause);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(value, env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}

	/**
	 * The storer bootstrap handle, cached in cell 4 and shared by both store helpers.
	 */
	private static MethodHandle storeEnvBootstrap() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(4, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Sends new() to the receiver through an Invoker-bootstrapped site cached in cell 5 and
	 * returns the created object.
	 */
	private static Object callNew(Object receiver) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "new()", objectToObjectType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(5, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}

	/**
	 * Cached in cell 6 and shared by the new() and module_name call sites.
	 */
	private static MethodHandle invokerBootstrap() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(6, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType objectToObjectType() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * The two strings follow the standard bootstrap arguments and name the global to fetch; the
	 * site takes no arguments and is cached in cell 7.
	 */
	private static Object callFetchGlobal() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "rope"), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(7, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
	
	/**
	 * Looked up with globalBootstrapType rather than bootstrapType because this fetcher also takes
	 * the two extra string arguments.
	 */
	private static MethodHandle globalFetcherBootstrap() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(8, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType globalBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
		return MethodType.methodType(CallSite.class, parameters);
	}
	
	private static MethodType noArgObjectType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(Object.class, parameters);
	}
	
	/**
	 * A separate storeEnv site in cell 9, used to store the dynamic frame in slot 0; it shares the
	 * storer handle from cell 4.
	 */
	private static void callStoreEnvSecond(Object value, Object[] env, int index) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(storeEnvBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(9, null, cause);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(value, env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
	
	/**
	 * Links keys_and_elements() through the tuple bootstrap in cell 10; the loop body handle and
	 * environment come before the collection, matching tupleCallType.
	 */
	private static Object callKeysAndElements(MethodHandle loopBody, Object[] env, Object collection) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "keys_and_elements()", tupleCallType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(10, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(loopBody, env, collection);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
	
	/**
	 * Cached in cell 11 and shared by the keys_and_elements() and add() call sites.
	 */
	private static MethodHandle tupleBootstrap() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(11, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType tupleCallType() {
		Class<?>[] parameters = {MethodHandle.class, Object[].class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}
	
	/**
	 * Looks up __loopbody_ in this class once and caches the handle in cell 12; loopBodyType must
	 * match its (Object[], Object, Object) Object signature, or failure turns the lookup error
	 * into a NoSuchMethodError.
	 */
	private static MethodHandle loopBodyHandle() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, MethodHandles.lookup().findStatic(test_suite_finder_fixes_942.class, "__loopbody_", loopBodyType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(12, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType loopBodyType() {
		Class<?>[] parameters = {Object[].class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}
	
	/**
	 * Sends the private-slot getter to the owner through the private bootstrap, with the call site
	 * cached in cell 13.
	 */
	private static Object callGetTestSuites(Object receiver) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "$slot_get_test_suites()", objectToObjectType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(13, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
	
	private static MethodHandle privateBootstrap() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(14, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Reads the result from slot 2 at the end of the outer method, through the site in cell 15.
	 */
	private static Object callFetchEnv(Object[] env, int index) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(15, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
	
	/**
	 * The fetcher bootstrap handle, cached in cell 16 and shared by all four fetchEnv sites.
	 */
	private static MethodHandle envFetcherBootstrap() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(16, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType envFetchType() {
		Class<?>[] parameters = {Object[].class, int.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Cells 17, 19 and 21 hold separate fetchEnv sites for the loop body's reads of slots 0, 1 and
	 * 2, so each read is linked and cached on its own.
	 */
	private static Object callFetchEnvSecond(Object[] env, int index) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(17, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
	
	/**
	 * Sends module_name to each non-null element through the site in cell 18.
	 */
	private static Object callModuleName(Object receiver) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "module_name", objectToObjectType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(18, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}

	/**
	 * Used for the loop body's read of the module name in slot 1.
	 */
	private static Object callFetchEnvThird(Object[] env, int index) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(19, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}

	/**
	 * Sends add() through the tuple bootstrap in cell 20; the loop body ignores the returned
	 * value.
	 */
	private static Object callAdd(Object receiver, Object element) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "add()", binaryObjectType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(20, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, element);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}

	private static MethodType binaryObjectType() {
		Class<?>[] parameters = {Object.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Used for the loop body's read of the result collection in slot 2.
	 */
	private static Object callFetchEnvFourth(Object[] env, int index) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError cause) {
				linked = Linkage.keep(21, null, cause);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(env, index);
		} catch (Throwable cause) {
			throw Linkage.pass(cause);
		}
	}
		
	// Caches each linked call site or handle, or the error raised while linking it.
	private static final class Linkage {
		/**
		 * One cell per linked item, indices 0 to 21, each owned by a fixed helper, so a new call
		 * site needs a larger array and an unused index.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);
		
		/**
		 * In the shown calls keep receives either a linked value with a null error or a null value
		 * with the error, so only one of these fields is meaningful.
		 */
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		/**
		 * The first Linkage stored in a cell wins; if another thread filled the cell first, its
		 * entry is returned, so all callers share one cached site or error.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Rethrows the cached linking error on every call, so a failed link is reported again
		 * rather than retried.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}

		/**
		 * The arguments are lookup, name and type followed by any extra bootstrap arguments, so
		 * arguments[2] is the requested MethodType, and the returned target must equal it exactly
		 * for the caller's invokeExact to match. Errors pass through unchanged and any other
		 * throwable is wrapped in BootstrapMethodError, so callers only need to catch
		 * LinkageError.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}
		
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}
		
		/**
		 * Returns an existing LinkageError cause as it is; otherwise maps the exception kind, for
		 * example NoSuchMethodException to NoSuchMethodError, falls back to
		 * IncompatibleClassChangeError, and attaches the underlying cause.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) return (LinkageError)thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException) error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException) error = new NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}
		
		// Rethrows any throwable unchecked.
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			// The unchecked cast to T lets a checked throwable leave without being declared; the
			// RuntimeException return type lets callers write throw pass(cause) so the catch block
			// visibly ends there.
			throw (T)thrown;
		}
	}
}
