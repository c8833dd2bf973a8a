/*
 * Turns a keyed collection into a json_object by making runtime calls through call sites that are
 * linked on first use. The first public method hands the whole collection to
 * json_object.new_from(). The second creates a json_object with new(), passing the collection's
 * size, then walks every key and element with __loopbody_, which writes a ','-separated key string
 * and the element's own convert_to_json() result into that object. The second method and its loop
 * body share a three-slot environment array: slot 0 holds the dynamic frame, slot 1 the current
 * key string and slot 2 the json_object. Each runtime call goes through a private helper that
 * links its call site once and caches the result, or the linkage failure, in one slot of
 * MBoundLinkage.cells.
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
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * All members are static, so no instance state exists. The only shared state is the per-call
 * environment array and the process-wide MBoundLinkage.cells table.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class externally_keyed_collection_mixin_643 {

	// source: externally_keyed_collection_mixin.convert_to_json
	//
	// Builds a json_object from _self via json_object.new_from()
	//
	@SourceHash(-1616025146)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object externally_keyed_collection_mixin__convert_to_json(Object _self) {
		// Two dynamic calls run in order: fetch the json_object global (cell 2), then call
		// new_from() on it with _self (cell 0). Both sites link lazily on the first call of this
		// method.
		return callNewFrom(fetchJsonObject(), _self);
	}

	// source: dual_key_a_table_helper.convert_to_json
	//
	// Convert _self to a json_object and populate it with the _self values, where the json keys
	// correspond to _self keys *as strings*.
	//
	@SourceHash(-647856286)
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@EnvVars( {
			@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 13, end = 66, index = 0),
			@EnvVar(name = "a_json_object", type = Object[].class, start = 36, end = 67, index = 2) })
	public static Object dual_key_a_table_helper__convert_to_json(Object _self) {
		// Three slots, matching the EnvVar indices: 0 for the frame, 1 for a_key (declared on the
		// loop body) and 2 for a_json_object.
		final Object[] __env__ = new Object[3];
		// Passes a null value and slot 0 through the reset call site before anything is stored.
		// Slot 0 is filled with the frame two steps later.
		resetEnv(null, __env__, 0);
		// The json_object must be in slot 2 before the loop starts, because every pass of
		// __loopbody_ reads slot 2 to add an entry.
		storeEnv(newInstance(fetchJsonObjectForNew(), size(_self)), __env__, 2);
		// The loop body reads the frame back from slot 0 and interjects it, so this store must
		// come before fastKeysAndElements.
		storeFrameEnv(DynamicScope.getFrame(), __env__, 0);
		// Each key and element pair invokes __loopbody_ with this same env array, so all passes
		// add to the one json_object. The call's own result is discarded.
		fastKeysAndElements(loopBodyHandle(), __env__, _self);
		// For an empty _self the loop body never runs, and the result is the empty json_object
		// created above.
		return fetchEnv(__env__, 2);
	}

	// source: dual_key_a_table_helper.convert_to_json
	//
	// __loopbody__(k, e)
	//
	// Writes k as a comma-separated string into a_key, then passes a_key and e.convert_to_json()
	// to a_json_object.
	//
	@Parent(method = "dual_key_a_table_helper__convert_to_json")
	@Debugger("LanvetraDebug")
	@CodeType("LoopBody")
	@EnvVars(@EnvVar(name = "a_key", type = Object[].class, start = 37, end = 81, index = 1))
	public static Object __loopbody_(Object[] __env__, Object key, Object element) {
		// Makes the caller's frame from slot 0 current for this pass and keeps the frame that was
		// current before. The finally block puts that earlier frame back.
		final DynamicScope savedFrame = DynamicScope.interjectFrame((DynamicScope) fetchEnvFrame(__env__, 0));
		try {
			// The key is rendered with ',' as separator, which gives a dual key a single string
			// form. The result goes into slot 1 and is replaced on each pass.
			storeKeyEnv(invokeProc(fetchWriteStringWithSeparator(), key, ','), __env__, 1);
			// Dispatches convert_to_json() on the element itself, so each element type controls
			// its own json form.
			final Object converted = convertToJson(element);
			// Passes, in this order, the json_object from slot 2, the converted element and the
			// key string from slot 1. Slot 1 has just been overwritten for this pass.
			sendToJsonObject(fetchJsonObjectEnv(__env__, 2), converted,
					fetchKeyEnv(__env__, 1));
			// Each pass returns the empty tuple, so it yields nothing to the iteration.
			return ResultTuple.EMPTY_TUPLE;
		} finally {
			// Runs even when conversion or insertion throws, so a failing element never leaves
			// this frame current for the caller.
			DynamicScope.interjectFrame(savedFrame);
		}
	}

	/**
	 * Every call helper below follows the same pattern. It reads its own cell, links the call site
	 * only while the cell is empty, stores the site or the LinkageError, and then invokes the
	 * stored site.
	 */
	private static Object callNewFrom(Object receiver, Object arg) {
		MBoundLinkage linked = MBoundLinkage.cells.get(0);
		if (linked == null) {
			try {
				// Builds the site from the tuple bootstrap handle (cell 1) with the name
				// "new_from()" and the type (Object,Object)Object. site() rejects any CallSite
				// whose target type differs from that type.
				linked = MBoundLinkage.keep(0, MBoundLinkage.site(tupleBootstrapHandle(), MethodHandles.lookup(),
						"new_from()", objectBinaryType()), null);
			} catch (LinkageError fault) {
				// Caches the failure, so later calls rethrow the same error instead of trying to
				// link again.
				linked = MBoundLinkage.keep(0, null, fault);
			}
		}
		try {
			// invokeExact matches the call's static types exactly. Without the (Object) cast, the
			// return type would not match the site's Object return, and the call would throw
			// WrongMethodTypeException.
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, arg);
		} catch (Throwable fault) {
			// pass() rethrows any Throwable unchanged, checked ones included. The throw statement
			// only tells the compiler that this method ends here.
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Resolves Invoker.tupleBootstrap once into cell 1. Cells 0 and 25 both link through this
	 * handle.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(1);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap",
						bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				// A ReflectiveOperationException from the lookup is turned into the matching
				// LinkageError before it is cached.
				linked = MBoundLinkage.keep(1, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(1, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The standard bootstrap shape (Lookup, String name, MethodType) returning a CallSite, shared
	 * by every bootstrap lookup in the file except the global fetcher.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class};
		return MethodType.methodType(CallSite.class, parameterTypes);
	}

	/**
	 * (Object,Object)Object fits a receiver with one argument, as used by new_from() and new().
	 */
	private static MethodType objectBinaryType() {
		Class<?>[] parameterTypes = {Object.class, Object.class};
		return MethodType.methodType(Object.class, parameterTypes);
	}

	/**
	 * Passes two extra strings after the name and type, "krn" and "json_object", which is why the
	 * global fetcher needs the five-parameter bootstrap type.
	 */
	private static Object fetchJsonObject() {
		MBoundLinkage linked = MBoundLinkage.cells.get(2);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(2, MBoundLinkage.site(globalFetcherHandle(), MethodHandles.lookup(),
						"fetchGlobal2", noArgsObjectType(), "krn", "json_object"), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(2, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Cells 2, 10 and 23 all link through this one handle, which is resolved once in cell 3.
	 */
	private static MethodHandle globalFetcherHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(3);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(3, MethodHandles.lookup().findStatic(GlobalAccessor.class,
						"bootstrapFetcher2", globalBootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(3, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(3, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The three standard bootstrap parameters plus the two trailing strings that the global fetch
	 * sites pass.
	 */
	private static MethodType globalBootstrapType() {
		Class<?>[] parameterTypes = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
				String.class};
		return MethodType.methodType(CallSite.class, parameterTypes);
	}

	/**
	 * The global fetch sites take no arguments and return the fetched value.
	 */
	private static MethodType noArgsObjectType() {
		Class<?>[] parameterTypes = {};
		return MethodType.methodType(Object.class, parameterTypes);
	}

	/**
	 * The site type returns void, so the invokeExact below has no cast. Adding one would change
	 * the call type and fail.
	 */
	private static void resetEnv(Object receiver, Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(4);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(4, MBoundLinkage.site(envResetterHandle(), MethodHandles.lookup(),
						"resetEnv", envStoreType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(4, null, fault);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Resolves EnvAccessor.bootstrapReseter, which only cell 4 uses.
	 */
	private static MethodHandle envResetterHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(5);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(5, MethodHandles.lookup().findStatic(EnvAccessor.class,
						"bootstrapReseter", bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(5, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(5, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object value, Object[] env, int slot) returning void, shared by the reset site and the
	 * three store sites.
	 */
	private static MethodType envStoreType() {
		Class<?>[] parameterTypes = {Object.class, Object[].class, int.class};
		return MethodType.methodType(void.class, parameterTypes);
	}

	/**
	 * storeEnv, storeFrameEnv and storeKeyEnv each own a separate call site (cells 6, 13 and 20)
	 * but share the bootstrap handle in cell 7.
	 */
	private static void storeEnv(Object receiver, Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(6);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(6, MBoundLinkage.site(envStorerHandle(), MethodHandles.lookup(),
						"storeEnv", envStoreType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(6, null, fault);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	private static MethodHandle envStorerHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(7);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(7, MethodHandles.lookup().findStatic(EnvAccessor.class,
						"bootstrapStorer", bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(7, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(7, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Calls new() on the receiver with one argument. In the second public method that argument is
	 * the result of size(_self).
	 */
	private static Object newInstance(Object receiver, Object arg) {
		MBoundLinkage linked = MBoundLinkage.cells.get(8);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(8, MBoundLinkage.site(invokerBootstrapHandle(), MethodHandles.lookup(),
						"new()", objectBinaryType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(8, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, arg);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Cells 8 and 24 both link through Invoker.bootstrap, which is cached here in cell 9.
	 */
	private static MethodHandle invokerBootstrapHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(9);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(9,
						MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(9, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(9, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Fetches the same global as fetchJsonObject but through its own call site in cell 10, so the
	 * two callers never share a site.
	 */
	private static Object fetchJsonObjectForNew() {
		MBoundLinkage linked = MBoundLinkage.cells.get(10);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(10, MBoundLinkage.site(globalFetcherHandle(), MethodHandles.lookup(),
						"fetchGlobal2", noArgsObjectType(), "krn", "json_object"), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(10, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Links "size" through the private bootstrap, which is cached in cell 12, with a one-argument
	 * type.
	 */
	private static Object size(Object receiver) {
		MBoundLinkage linked = MBoundLinkage.cells.get(11);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(11, MBoundLinkage.site(privateInvokerHandle(), MethodHandles.lookup(),
						"size", unaryObjectType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(11, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	private static MethodHandle privateInvokerHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(12);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(12, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate",
						bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(12, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(12, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * A single Object receiver returning Object, used by size and convert_to_json().
	 */
	private static MethodType unaryObjectType() {
		Class<?>[] parameterTypes = {Object.class};
		return MethodType.methodType(Object.class, parameterTypes);
	}

	/**
	 * Stores the dynamic frame and is kept apart from storeEnv through its own cell, 13.
	 */
	private static void storeFrameEnv(Object receiver, Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(13);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(13, MBoundLinkage.site(envStorerHandle(), MethodHandles.lookup(),
						"storeEnv", envStoreType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(13, null, fault);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Hands the loop body handle, the env array and the collection to the
	 * "fast_keys_and_elements()" site. The site type (MethodHandle,Object[],Object)Object must
	 * match fastKeysType exactly.
	 */
	private static Object fastKeysAndElements(MethodHandle mh, Object[] env, Object a) {
		MBoundLinkage linked = MBoundLinkage.cells.get(14);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(14, MBoundLinkage.site(fastKeysBootstrapHandle(), MethodHandles.lookup(),
						"fast_keys_and_elements()", fastKeysType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(14, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(mh, env, a);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Uses Invoker.tupleBootstrapPrivate, a different bootstrap from the "size" site, cached in
	 * cell 15.
	 */
	private static MethodHandle fastKeysBootstrapHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(15);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(15, MethodHandles.lookup().findStatic(Invoker.class,
						"tupleBootstrapPrivate", bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(15, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(15, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType fastKeysType() {
		Class<?>[] parameterTypes = {MethodHandle.class, Object[].class, Object.class};
		return MethodType.methodType(Object.class, parameterTypes);
	}

	/**
	 * Looks up __loopbody_ in this class. Renaming it or changing its parameters makes findStatic
	 * fail, and the cached NoSuchMethodError then comes back on every call.
	 */
	private static MethodHandle loopBodyHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(16);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(16, MethodHandles.lookup().findStatic(
						externally_keyed_collection_mixin_643.class, "__loopbody_", loopBodyType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(16, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(16, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Must stay equal to the __loopbody_ signature: env array, key, element, returning Object.
	 */
	private static MethodType loopBodyType() {
		Class<?>[] parameterTypes = {Object[].class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameterTypes);
	}

	/**
	 * Reads a slot of the env array. Cells 17, 19, 26 and 27 each hold a separate fetch site, all
	 * built from the handle in cell 18.
	 */
	private static Object fetchEnv(Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(17);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(17, MBoundLinkage.site(envFetcherHandle(), MethodHandles.lookup(),
						"fetchEnv", envFetchType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(17, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	private static MethodHandle envFetcherHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(18);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(18, MethodHandles.lookup().findStatic(EnvAccessor.class,
						"bootstrapFetcher", bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(18, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(18, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object[] env, int slot) returning Object.
	 */
	private static MethodType envFetchType() {
		Class<?>[] parameterTypes = {Object[].class, int.class};
		return MethodType.methodType(Object.class, parameterTypes);
	}

	/**
	 * Used only to read slot 0, whose result the loop body casts to DynamicScope.
	 */
	private static Object fetchEnvFrame(Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(19);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(19, MBoundLinkage.site(envFetcherHandle(), MethodHandles.lookup(),
						"fetchEnv", envFetchType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(19, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Stores the key string for the current pass. Each store replaces the previous pass's key.
	 */
	private static void storeKeyEnv(Object receiver, Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(20);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(20, MBoundLinkage.site(envStorerHandle(), MethodHandles.lookup(),
						"storeEnv", envStoreType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(20, null, fault);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Invokes a procedure value with two arguments through the "()" site. The loop body passes the
	 * fetched procedure, the key and the ',' character.
	 */
	private static Object invokeProc(Object procedure, Object slot, Object value) {
		MBoundLinkage linked = MBoundLinkage.cells.get(21);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(21, MBoundLinkage.site(procInvokerHandle(), MethodHandles.lookup(), "()",
						ternaryObjectType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(21, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(procedure, slot, value);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Resolves ProcInvoker.bootstrap into cell 22, and only cell 21 uses it.
	 */
	private static MethodHandle procInvokerHandle() {
		MBoundLinkage linked = MBoundLinkage.cells.get(22);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(22,
						MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException fault) {
				linked = MBoundLinkage.keep(22, null, MBoundLinkage.failure(fault));
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(22, null, fault);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Three Object parameters returning Object, shared by the procedure call and the json_object
	 * insertion.
	 */
	private static MethodType ternaryObjectType() {
		Class<?>[] parameterTypes = {Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameterTypes);
	}

	/**
	 * Fetches the global with the strings "sw" and "write_string_with_separator", using the same
	 * five-parameter fetcher as the json_object lookups.
	 */
	private static Object fetchWriteStringWithSeparator() {
		MBoundLinkage linked = MBoundLinkage.cells.get(23);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(23, MBoundLinkage.site(globalFetcherHandle(), MethodHandles.lookup(),
						"fetchGlobal2", noArgsObjectType(), "sw", "write_string_with_separator"), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(23, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Links "convert_to_json()" through Invoker.bootstrap, so the element's class decides which
	 * method runs.
	 */
	private static Object convertToJson(Object receiver) {
		MBoundLinkage linked = MBoundLinkage.cells.get(24);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(24, MBoundLinkage.site(invokerBootstrapHandle(), MethodHandles.lookup(),
						"convert_to_json()", unaryObjectType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(24, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * The site name string is handed to the tuple bootstrap unchanged. The arguments are passed
	 * through in the order the caller supplies them.
	 */
	private static Object sendToJsonObject(Object receiver, Object key, Object value) {
		MBoundLinkage linked = MBoundLinkage.cells.get(25);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(25, MBoundLinkage.site(tupleBootstrapHandle(), MethodHandles.lookup(),
						"\\b]\\l\\l", ternaryObjectType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(25, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, key, value);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Reads slot 2 in each pass, through its own cell, 26.
	 */
	private static Object fetchJsonObjectEnv(Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(26);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(26, MBoundLinkage.site(envFetcherHandle(), MethodHandles.lookup(),
						"fetchEnv", envFetchType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(26, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Reads slot 1 back right after storeKeyEnv has written it, through cell 27.
	 */
	private static Object fetchKeyEnv(Object[] env, int slot) {
		MBoundLinkage linked = MBoundLinkage.cells.get(27);
		if (linked == null) {
			try {
				linked = MBoundLinkage.keep(27, MBoundLinkage.site(envFetcherHandle(), MethodHandles.lookup(),
						"fetchEnv", envFetchType()), null);
			} catch (LinkageError fault) {
				linked = MBoundLinkage.keep(27, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable fault) {
			throw MBoundLinkage.pass(fault);
		}
	}

	/**
	 * Holds one linked result per call helper. Each instance carries either the linked value or
	 * the LinkageError from linking, never both, because every keep() call passes one of them as
	 * null.
	 */
	private static final class MBoundLinkage {
		/**
		 * Twenty-eight cells for indices 0 to 27, each used by exactly one helper. A new helper
		 * needs a new index and a larger array.
		 */
		static final AtomicReferenceArray<MBoundLinkage> cells = new AtomicReferenceArray<MBoundLinkage>(28);

		final Object value;
		final LinkageError fault;

		private MBoundLinkage(Object value, LinkageError fault) {
			this.value = value;
			this.fault = fault;
		}

		/**
		 * compareAndSet lets only the first stored entry win. A thread that loses a race gets the
		 * winner's entry back, so every caller ends up using the same cached site or failure.
		 */
		static MBoundLinkage keep(int idx, Object value, LinkageError fault) {
			cells.compareAndSet(idx, null, new MBoundLinkage(value, fault));
			return cells.get(idx);
		}

		/**
		 * Throws the cached error again on every call once linking has failed.
		 */
		Object get() {
			if (fault != null)
				throw fault;
			return value;
		}

		/**
		 * Calls the bootstrap with args laid out as lookup, name, type and then any extras. For
		 * example, the "new_from()" site sends three arguments, and args[2] is its
		 * (Object,Object)Object type.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object cs = bootstrap.invokeWithArguments(args);
				// The bootstrap result must be a CallSite, because the callers cast it that way
				// before invoking.
				if (!(cs instanceof CallSite)) {
					throw new ClassCastException();
				}
				// Compares the target's type with the requested type (args[2]). For example, the
				// resetEnv target must be exactly (Object,Object[],int)void.
				if (!((CallSite) cs).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return cs;
			} catch (Error fault) {
				throw fault;
			} catch (Throwable fault) {
				throw new BootstrapMethodError(fault);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error fault) {
				throw fault;
			} catch (Throwable fault) {
				throw new BootstrapMethodError(fault);
			}
		}

		/**
		 * A cause that is already a LinkageError is returned as is. Otherwise the exception is
		 * mapped by type: IllegalAccessException to IllegalAccessError, NoSuchMethodException to
		 * NoSuchMethodError, NoSuchFieldException to NoSuchFieldError, and anything else to
		 * IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError)
				return (LinkageError) e.getCause();
			LinkageError fault = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException)
				fault = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException)
				fault = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException)
				fault = new NoSuchFieldError(e.getMessage());
			// Keeps the underlying cause when there is one, and otherwise the reflective exception
			// itself.
			fault.initCause(e.getCause() == null ? e : e.getCause());
			return fault;
		}

		/**
		 * The unchecked cast is erased at runtime, so any Throwable, checked or not, leaves here
		 * unwrapped. This method never returns normally.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
			throw (T) e;
		}
	}

}
