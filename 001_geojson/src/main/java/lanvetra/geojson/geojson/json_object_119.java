/*
 * Implements the methods of a dynamic-language object type as static Java methods, each taking the
 * receiver as _self, and sends every operation on other objects through private wrappers that link
 * an invokedynamic-style CallSite on first use. new_from fills a fresh instance from a collection,
 * and sorted_keys_and_elements walks the receiver's keys in sorted order. Both keep their loop
 * state in a small Object[] environment that a separate loop-body method reads, and that method
 * re-enters the saved DynamicScope frame on each call. Each wrapper owns one slot of
 * Linkage.cells, which caches the linked CallSite or bootstrap MethodHandle, or the LinkageError
 * that linking raised, so later calls skip linking. Small helpers build the MethodTypes that both
 * linking and the exact invocations must match.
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
import com.gesmallworld.lanvetra.language.invokers.LoopBodyInvoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Java translation of the Lanvetra json_object methods.
 */
@Debugger(value="LanvetraDebug")
@CodeType(value="Subsidiary")
public class json_object_119 {
	/**
	 * Handles a message the object has no method for. It turns a_message into a selector through
	 * the selector call site, then looks that selector up on _self through the index wrapper, so
	 * the lookup result answers the message. The result is cast to ResultTuple before it is
	 * returned.
	 */
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	@SourceHash(value=350440298)
	public static Object  json_object__does_not_understand(Object  _self, Object  a_message, Object  ___invoke_marker) {
		ResultTuple  element = null;

		element = (ResultTuple) index(_self, selector(a_message));

		return element;
	}

	/**
	 * Passes the writer and the receiver to the write_object() call site, writer first, and always
	 * answers ResultTuple.EMPTY_TUPLE, so whatever the write returns is discarded.
	 */
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	@SourceHash(value=-1818513664)
	public static Object  json_object__write_as_json(Object  _self, Object  a_writer) {
		writeObject(a_writer, _self);

		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Answers the receiver itself, not a converted copy, so later changes to the object stay
	 * visible through the value this returns.
	 */
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	@SourceHash(value=-572216549)
	public static Object  json_object__convert_to_json(Object  _self) {
		return _self;
	}

	/**
	 * Builds a new instance from a_collection. The instance is created through the new() call site
	 * with the collection's size, and __loopbody_ then stores each key and element pair into it.
	 * The environment array is the state shared with the loop body: slot 0 holds the DynamicScope
	 * frame and slot 1 holds the new instance, matching the indexes in the EnvVar annotations.
	 */
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	@SourceHash(value=1990531458)
	@EnvVars(value={
		@EnvVar(name="__dynamic_frame__", type=Object.class, start=13, end=62, index=0),
		@EnvVar(name="new_instance", type=Object[].class, start=32, end=63, index=1)
	})
	public static Object  json_object__new_from(Object  _self, Object  a_collection) {
		// Sized for exactly the two indexes the loop body reads, 0 and 1.
		final Object[]  __env_01 = new Object[2];
		// Slot 0 is cleared first; the frame it will hold is captured only after the instance
		// exists.
		resetNewFromEnv(null, __env_01, 0);
		// The size goes to new() before any element is added, for example a collection of three
		// pairs gives new() a size of 3. The instance lands in slot 1, where both __loopbody_ and
		// the final fetch find it.
		storeNewInstance(newInstance(_self, size(a_collection)), __env_01, 1);
		// Captured after creation and before iteration, so every loop-body call re-enters the
		// frame that is current at this point.
		storeFrame(DynamicScope.getFrame(), __env_01, 0);
		// Hands the __loopbody_ handle and this environment to the fast_keys_and_elements() call
		// site, which drives the iteration; the handle's type matches loopBodyType, so the body
		// receives the environment, a key and an element.
		fastKeysAndElements(loopBodyHandle(), __env_01, a_collection);
		// Reads the instance back from slot 1, because the loop body reached it only through the
		// environment.
		return fetchNewInstance(__env_01, 1);
	}

	/**
	 * Stores one key and element pair into the instance that new_from is building, using
	 * new_from's environment: slot 0 for the frame and slot 1 for the instance.
	 */
	@Parent(method="json_object__new_from")
	@Debugger(value="LanvetraDebug")
	@CodeType(value="LoopBody")
	public static Object  __loopbody_(Object[]  __env_02, Object  a_key, Object  an_element) {
		// interjectFrame makes the saved frame current and returns the frame it replaced, which is
		// kept so the finally block can put it back.
		final DynamicScope  __iterator_frame = DynamicScope.interjectFrame((DynamicScope)fetchDynamicFrame(__env_02, 0));
		try {
			Object  json_element = null;

			// Each element goes through the convert_to_json() call site before it is stored.
			json_element = convertToJson(an_element);

			// The key passes through write_string and then canonical, the same two steps
			// json_object___b__l_l_ applies, so a given key is normalised the same way on both
			// paths. The set-index call site takes the value before the key.
			setIndex(fetchLoopNewInstance(__env_02, 1), json_element, canonicalKey(writeKey(a_key)));

			return ResultTuple.EMPTY_TUPLE;
		}
		finally {
			// Because the restore is in finally, a failing conversion or store still leaves the
			// caller's frame current when the exception leaves the body.
			DynamicScope.interjectFrame(__iterator_frame);
		}
	}
	/**
	 * Adds a_value under a_key through the hash!add() call site on _self. The parameter order is
	 * value then key, and the key is normalised by write_string and then canonical before use.
	 */
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	@SourceHash(value=-264654070)
	public static Object  json_object___b__l_l_(Object  _self, Object  a_value, Object  a_key) {
		ResultTuple  added = null;

		added = (ResultTuple) hashAdd(_self, canonicalKeyForHash(writeHashKey(a_key)), a_value);

		return added;
	}

	/**
	 * Visits the receiver's entries in key order. It copies keys(self) into a new collection made
	 * by new_from() on a fetched global, then hands each key to the caller's loop body together
	 * with its element. The caller's loop body handle, the caller's environment and _self are
	 * parked in a four-slot environment so __loopbody_2 can reach them: slot 0 holds the frame, 1
	 * the loop body, 2 the loop environment and 3 self.
	 */
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	@SourceHash(value=1677583107)
	@EnvVars(value={
		@EnvVar(name="__dynamic_frame__", type=Object.class, start=37, end=88, index=0),
		@EnvVar(name="__loopenv__", type=Object.class, start=21, end=89, index=2),
		@EnvVar(name="_self", type=Object.class, start=29, end=89, index=3),
		@EnvVar(name="__loopbody__", type=Object.class, start=13, end=89, index=1)
	})
	public static Object  json_object__sorted_keys_and_elements(MethodHandle  __loopbody__, Object[]  __loopenv__, Object  _self) {
		// One slot for each index that __loopbody_2 reads.
		final Object[]  __env_03 = new Object[4];
		resetLoopBodyEnv(__loopbody__, __env_03, 1);
		resetLoopEnv(__loopenv__, __env_03, 2);
		resetSelfEnv(_self, __env_03, 3);
		// Slot 0 is cleared here and filled only after the keys are copied, so the captured frame
		// is the one current when iteration starts.
		resetFrameEnv(null, __env_03, 0);
		// Self is read back from slot 3 rather than taken from the parameter. The copy of the
		// keys, not the receiver, is what the loop walks.
		Object  sorted_keys = newFrom(fetchSortedCollection(), keys(fetchSelf(__env_03, 3)));
		// Stored just before iteration, so each __loopbody_2 call re-enters this frame.
		storeSortedFrame(DynamicScope.getFrame(), __env_03, 0);
		// Each sorted key is passed to __loopbody_2, which looks up its element and calls the
		// caller's loop body.
		fastElements(loopBody2Handle(), __env_03, sorted_keys);
		// Answers EMPTY_TUPLE; nothing the caller's loop body returns is passed back.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Handles one key of the sorted walk. It reads the caller's loop body and environment from
	 * slots 1 and 2 and looks up k's element on the self stored in slot 3, all inside the frame
	 * saved in slot 0.
	 */
	@Parent(method="json_object__sorted_keys_and_elements")
	@Debugger(value="LanvetraDebug")
	@CodeType(value="LoopBody")
	public static Object  __loopbody_2(Object[]  __env_04, Object  k) {
		// Makes the frame from slot 0 current and keeps the replaced frame for the finally block.
		final DynamicScope  __iterator_frame = DynamicScope.interjectFrame((DynamicScope)fetchLoopFrame(__env_04, 0));
		try {
			// The element is looked up afresh for each key through the elementAt call site. The
			// body is called through the _loopbody call site rather than by invoking the handle
			// directly, and the casts to MethodHandle and Object[] must hold for that exact-typed
			// call.
			loopBody((MethodHandle) fetchLoopBody(__env_04, 1), (Object[]) fetchLoopEnv(__env_04, 2), k, elementAt(fetchLoopSelf(__env_04, 3), k));

			return ResultTuple.EMPTY_TUPLE;
		}
		finally {
			// Restores the replaced frame even when the caller's body throws.
			DynamicScope.interjectFrame(__iterator_frame);
		}
	}

	/* Wrappers */
	private static Object  index(Object  a0, Object  a1) {
		// Every wrapper has this shape. It reads its own cell. If the cell is empty, it links a
		// CallSite by calling a bootstrap with a Lookup on this class, a name and a MethodType,
		// and caches either the site or the LinkageError. It then invokes the site's current
		// target. Cell 0 links the binary operation named by its string through the
		// tuplePrivateHandle bootstrap.
		Linkage  linked = Linkage.cells.get(0);
		// Two threads may both see null and both link; keep stores only the first result and both
		// threads continue with it, so a second CallSite may be built but is never used.
		if (linked == null) {
			try {
				 // tuplePrivateHandle() is evaluated inside this try, so a LinkageError already
				 // cached for the bootstrap handle is rethrown here and then cached in this cell
				 // as well.
				 linked = Linkage.keep(0, Linkage.site(tuplePrivateHandle(), MethodHandles.lookup(), "\\b]", binaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 // Caching the error makes every later call rethrow the same LinkageError from
				 // get() instead of trying to link again.
				 linked = Linkage.keep(0, (CallSite)null, error);
			}
		}
		try {
			// invokeExact needs argument and return types that match binaryType exactly, hence the
			// casts to Object; Linkage.site has already rejected any site whose target type
			// differs.
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object )a1);
		}
		catch (Throwable thrown) {
			// pass rethrows the target's Throwable unchanged, checked or not, without wrapping;
			// the throw statement only satisfies Java's flow rules, since pass never returns.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Bootstrap handles are cached like call sites but hold a MethodHandle found with findStatic;
	 * cell 1 holds Invoker.tupleBootstrapPrivate, which every wrapper linking through it shares.
	 */
	private static MethodHandle  tuplePrivateHandle() {
		Linkage  linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, (MethodHandle) MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				// findStatic reports a missing or inaccessible method as a
				// ReflectiveOperationException; failure turns it into a LinkageError, so the cells
				// only ever hold one kind of error.
				linked = Linkage.keep(1, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(1, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The usual bootstrap shape: Lookup, name and requested MethodType in, CallSite out.
	 * findStatic fails with NoSuchMethodException if a bootstrap's signature differs.
	 */
	private static java.lang.invoke.MethodType  bootstrapType() {
		return java.lang.invoke.MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class});
	}

	/**
	 * Type of the two-argument call sites; Linkage.site compares each linked target against
	 * exactly this type.
	 */
	private static java.lang.invoke.MethodType  binaryType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class});
	}

	/**
	 * Cell 2 links the one-argument selector operation through the generic bootstrap.
	 */
	private static Object  selector(Object  a0) {
		Linkage  linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				 linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "selector", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(2, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 3 caches Invoker.bootstrap. The selector, size, convert_to_json(), canonical,
	 * write_string and new_from() sites link through it.
	 */
	private static MethodHandle  bootstrapHandle() {
		Linkage  linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, (MethodHandle) MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(3, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(3, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Type of the one-argument call sites: one Object in, one Object out.
	 */
	private static java.lang.invoke.MethodType  unaryType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object.class});
	}

	/**
	 * Cell 4. The arguments reach write_object() in the order given, writer first and receiver
	 * second.
	 */
	private static Object  writeObject(Object  a0, Object  a1) {
		Linkage  linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				 linked = Linkage.keep(4, Linkage.site(tupleHandle(), MethodHandles.lookup(), "write_object()", binaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(4, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 5 caches Invoker.tupleBootstrap, used by the write_object(), set-index,
	 * fast_keys_and_elements() and fast_elements() sites.
	 */
	private static MethodHandle  tupleHandle() {
		Linkage  linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, (MethodHandle) MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(5, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(5, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Environment sites take a value, the environment array and a slot index, and return nothing;
	 * cell 6 links resetEnv through EnvAccessor's reseter bootstrap.
	 */
	private static void  resetNewFromEnv(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				 linked = Linkage.keep(6, Linkage.site(envResetHandle(), MethodHandles.lookup(), "resetEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(6, (CallSite)null, error);
			}
		}
		// The void target is invoked as a plain statement because resetType returns void;
		// assigning the result would change the type passed to invokeExact.
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 7 caches EnvAccessor.bootstrapReseter, which all five resetEnv sites share (cells 6 and
	 * 27 to 30).
	 */
	private static MethodHandle  envResetHandle() {
		Linkage  linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, (MethodHandle) MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(7, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(7, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object, Object[], int) returning void; the storeEnv sites reuse it as their type.
	 */
	private static java.lang.invoke.MethodType  resetType() {
		return java.lang.invoke.MethodType.methodType(void.class, new Class<?>[]{Object.class, Object[].class, int.class});
	}

	/**
	 * Cell 8 links its own storeEnv site; the storeEnv sites in cells 13 and 36 are separate
	 * CallSites built from the same bootstrap.
	 */
	private static void  storeNewInstance(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				 linked = Linkage.keep(8, Linkage.site(envStoreHandle(), MethodHandles.lookup(), "storeEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(8, (CallSite)null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 9 caches EnvAccessor.bootstrapStorer.
	 */
	private static MethodHandle  envStoreHandle() {
		Linkage  linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, (MethodHandle) MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(9, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(9, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Cell 10 links new() through privateHandle rather than bootstrapHandle.
	 */
	private static Object  newInstance(Object  a0, Object  a1) {
		Linkage  linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				 linked = Linkage.keep(10, Linkage.site(privateHandle(), MethodHandles.lookup(), "new()", binaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(10, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 11 caches Invoker.bootstrapPrivate, used for new(), keys and the binary site in cell
	 * 44.
	 */
	private static MethodHandle  privateHandle() {
		Linkage  linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, (MethodHandle) MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(11, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(11, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Cell 12; its result goes straight into new() as the second argument.
	 */
	private static Object  size(Object  a0) {
		Linkage  linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				 linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "size", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(12, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 13 stores new_from's captured frame; it uses the same name and type as cell 8 but is
	 * linked on its own.
	 */
	private static void  storeFrame(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				 linked = Linkage.keep(13, Linkage.site(envStoreHandle(), MethodHandles.lookup(), "storeEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(13, (CallSite)null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 14 links fast_keys_and_elements(). Its fastType puts the loop-body MethodHandle first,
	 * then the environment, then the collection.
	 */
	private static Object  fastKeysAndElements(MethodHandle  a0, Object[]  a1, Object  a2) {
		Linkage  linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				 linked = Linkage.keep(14, Linkage.site(tupleHandle(), MethodHandles.lookup(), "fast_keys_and_elements()", fastType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(14, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((MethodHandle )a0, (Object[] )a1, (Object )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Type shared by both iteration sites: body handle, environment array and collection in,
	 * Object out.
	 */
	private static java.lang.invoke.MethodType  fastType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{java.lang.invoke.MethodHandle.class, Object[].class, Object.class});
	}

	/**
	 * Cell 15 finds __loopbody_ in this class. loopBodyType must match its parameters (Object[],
	 * Object, Object) exactly. Otherwise findStatic throws NoSuchMethodException, and every
	 * new_from call then rethrows the cached NoSuchMethodError.
	 */
	private static MethodHandle  loopBodyHandle() {
		Linkage  linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, (MethodHandle) MethodHandles.lookup().findStatic(json_object_119.class, "__loopbody_", loopBodyType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(15, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(15, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Parameter list of __loopbody_: environment, key, element.
	 */
	private static java.lang.invoke.MethodType  loopBodyType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object[].class, Object.class, Object.class});
	}

	/**
	 * Environment reads take the array and an index and return the stored Object; cell 16 serves
	 * new_from's final read of slot 1.
	 */
	private static Object  fetchNewInstance(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				 linked = Linkage.keep(16, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(16, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 17 caches EnvAccessor.bootstrapFetcher, the bootstrap for all eight fetchEnv sites.
	 */
	private static MethodHandle  envFetchHandle() {
		Linkage  linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, (MethodHandle) MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(17, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(17, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object[], int) returning Object, the type every fetchEnv site is linked with.
	 */
	private static java.lang.invoke.MethodType  fetchType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object[].class, int.class});
	}

	/**
	 * Cell 18 reads slot 0 for __loopbody_, which casts the result to DynamicScope; this is why
	 * new_from stores the frame before starting the loop.
	 */
	private static Object  fetchDynamicFrame(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				 linked = Linkage.keep(18, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(18, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 19 links convert_to_json() for each element the loop stores.
	 */
	private static Object  convertToJson(Object  a0) {
		Linkage  linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				 linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "convert_to_json()", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(19, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 20 links the three-argument store on the new instance, in the order instance, value,
	 * key.
	 */
	private static Object  setIndex(Object  a0, Object  a1, Object  a2) {
		Linkage  linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				 linked = Linkage.keep(20, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", ternaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(20, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object )a1, (Object )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Type of the three-argument call sites.
	 */
	private static java.lang.invoke.MethodType  ternaryType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class});
	}

	/**
	 * Cell 21 reads slot 1 of new_from's environment from inside the loop body.
	 */
	private static Object  fetchLoopNewInstance(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				 linked = Linkage.keep(21, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(21, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 22 links canonical on the written key; cell 25 links the same name separately for
	 * json_object___b__l_l_.
	 */
	private static Object  canonicalKey(Object  a0) {
		Linkage  linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				 linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "canonical", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(22, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 23 links write_string on the raw key, the first of the two key steps.
	 */
	private static Object  writeKey(Object  a0) {
		Linkage  linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				 linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "write_string", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(23, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 24 links hash!add() through the tuple-private bootstrap, with arguments in the order
	 * receiver, key, value.
	 */
	private static Object  hashAdd(Object  a0, Object  a1, Object  a2) {
		Linkage  linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				 linked = Linkage.keep(24, Linkage.site(tuplePrivateHandle(), MethodHandles.lookup(), "hash!add()", ternaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(24, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object )a1, (Object )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 25: its own canonical site, with the same name and type as cell 22.
	 */
	private static Object  canonicalKeyForHash(Object  a0) {
		Linkage  linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				 linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "canonical", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(25, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 26: its own write_string site, used only by json_object___b__l_l_.
	 */
	private static Object  writeHashKey(Object  a0) {
		Linkage  linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				 linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "write_string", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(26, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cells 27 to 30 seed or clear the four slots of sorted_keys_and_elements' environment; each
	 * is a separate CallSite even though the names and types match.
	 */
	private static void  resetLoopBodyEnv(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				 linked = Linkage.keep(27, Linkage.site(envResetHandle(), MethodHandles.lookup(), "resetEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(27, (CallSite)null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void  resetLoopEnv(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				 linked = Linkage.keep(28, Linkage.site(envResetHandle(), MethodHandles.lookup(), "resetEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(28, (CallSite)null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void  resetSelfEnv(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				 linked = Linkage.keep(29, Linkage.site(envResetHandle(), MethodHandles.lookup(), "resetEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(29, (CallSite)null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 30 clears slot 0 before the frame is captured.
	 */
	private static void  resetFrameEnv(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				 linked = Linkage.keep(30, Linkage.site(envResetHandle(), MethodHandles.lookup(), "resetEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(30, (CallSite)null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 31 links new_from(), with the fetched global as receiver and the key collection as
	 * argument.
	 */
	private static Object  newFrom(Object  a0, Object  a1) {
		Linkage  linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				 linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "new_from()", binaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(31, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 32 reads a global and takes no call arguments. The two trailing strings are extra
	 * bootstrap arguments after the MethodType, which is why this site's bootstrap has
	 * globalBootstrapType instead of bootstrapType.
	 */
	private static Object  fetchSortedCollection() {
		Linkage  linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				 linked = Linkage.keep(32, Linkage.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "sorted_collection"), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(32, (CallSite)null, error);
			}
		}
		try {
			// The empty argument list matches noArgType, as invokeExact requires.
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 33 caches GlobalAccessor.bootstrapFetcher2, whose signature accepts the two extra
	 * strings.
	 */
	private static MethodHandle  globalFetchHandle() {
		Linkage  linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, (MethodHandle) MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(33, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(33, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * bootstrapType with two extra String parameters; Linkage.site still finds the MethodType at
	 * arguments[2].
	 */
	private static java.lang.invoke.MethodType  globalBootstrapType() {
		return java.lang.invoke.MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class, String.class});
	}

	/**
	 * Type of the zero-argument global read.
	 */
	private static java.lang.invoke.MethodType  noArgType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{});
	}

	/**
	 * Cell 34 links keys through the private bootstrap.
	 */
	private static Object  keys(Object  a0) {
		Linkage  linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				 linked = Linkage.keep(34, Linkage.site(privateHandle(), MethodHandles.lookup(), "keys", unaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(34, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 35 reads slot 3 for sorted_keys_and_elements itself.
	 */
	private static Object  fetchSelf(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				 linked = Linkage.keep(35, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(35, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 36 stores the frame for the sorted walk.
	 */
	private static void  storeSortedFrame(Object  a0, Object[]  a1, int  a2) {
		Linkage  linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				 linked = Linkage.keep(36, Linkage.site(envStoreHandle(), MethodHandles.lookup(), "storeEnv", resetType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(36, (CallSite)null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object[] )a1, (int )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 37 links fast_elements(). Unlike fast_keys_and_elements(), it drives a body that takes
	 * one value besides the environment.
	 */
	private static Object  fastElements(MethodHandle  a0, Object[]  a1, Object  a2) {
		Linkage  linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				 linked = Linkage.keep(37, Linkage.site(tupleHandle(), MethodHandles.lookup(), "fast_elements()", fastType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(37, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((MethodHandle )a0, (Object[] )a1, (Object )a2);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 38 finds __loopbody_2; loopBody2Type has a single Object after the environment,
	 * matching its (Object[], Object) parameters.
	 */
	private static MethodHandle  loopBody2Handle() {
		Linkage  linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, (MethodHandle) MethodHandles.lookup().findStatic(json_object_119.class, "__loopbody_2", loopBody2Type()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(38, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(38, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static java.lang.invoke.MethodType  loopBody2Type() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{Object[].class, Object.class});
	}

	/**
	 * Cell 39 reads slot 0 for __loopbody_2.
	 */
	private static Object  fetchLoopFrame(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				 linked = Linkage.keep(39, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(39, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 40 links _loopbody through LoopBodyInvoker. The caller's body handle and environment
	 * travel as arguments, so this single linked site serves whichever body the caller passes.
	 */
	private static Object  loopBody(MethodHandle  a0, Object[]  a1, Object  a2, Object  a3) {
		Linkage  linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				 linked = Linkage.keep(40, Linkage.site(loopInvokeHandle(), MethodHandles.lookup(), "_loopbody", loopInvokeType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(40, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((MethodHandle )a0, (Object[] )a1, (Object )a2, (Object )a3);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 41 caches LoopBodyInvoker.naturalBootstrap.
	 */
	private static MethodHandle  loopInvokeHandle() {
		Linkage  linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, (MethodHandle) MethodHandles.lookup().findStatic(LoopBodyInvoker.class, "naturalBootstrap", bootstrapType()), (LinkageError) null);
			}
			catch (ReflectiveOperationException error) {
				linked = Linkage.keep(41, (MethodHandle)null, Linkage.failure(error));
			}
			catch (LinkageError error) {
				linked = Linkage.keep(41, (MethodHandle)null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Body handle, environment, key and element: one parameter more than fastType, because the
	 * caller's body receives both the key and the element.
	 */
	private static java.lang.invoke.MethodType  loopInvokeType() {
		return java.lang.invoke.MethodType.methodType(Object.class, new Class<?>[]{java.lang.invoke.MethodHandle.class, Object[].class, Object.class, Object.class});
	}

	/**
	 * Cells 42 and 43 read slots 1 and 2; __loopbody_2 casts these to MethodHandle and Object[].
	 */
	private static Object  fetchLoopBody(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				 linked = Linkage.keep(42, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(42, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object  fetchLoopEnv(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				 linked = Linkage.keep(43, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(43, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 44 links the same binary name and type as cell 0, but through privateHandle instead of
	 * tuplePrivateHandle, so the two lookups use different bootstraps.
	 */
	private static Object  elementAt(Object  a0, Object  a1) {
		Linkage  linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				 linked = Linkage.keep(44, Linkage.site(privateHandle(), MethodHandles.lookup(), "\\b]", binaryType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(44, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object )a0, (Object )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 45 reads the receiver from slot 3 inside __loopbody_2.
	 */
	private static Object  fetchLoopSelf(Object[]  a0, int  a1) {
		Linkage  linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				 linked = Linkage.keep(45, Linkage.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", fetchType()), (LinkageError) null);
			}
			catch (LinkageError error) {
				 linked = Linkage.keep(45, (CallSite)null, error);
			}
		}
		try {
			return (Object )(Object )((CallSite) linked.get()).getTarget().invokeExact((Object[] )a0, (int )a1);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}


	/**
	 * Immutable outcome of one linking attempt: either a value (a CallSite or a MethodHandle) with
	 * a null error, or a null value with the LinkageError that linking raised.
	 */
	private static final class Linkage {
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet from null makes the first stored outcome permanent; a later keep for the
		 * same cell loses without error and returns the winner, so all callers share one result.
		 */
		private static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A cached failure is rethrown as the same error object every time, so its stack trace
		 * points at the first failed link rather than at the current call.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs a bootstrap with (Lookup, name, MethodType, extra arguments...) and checks the
		 * answer before it is cached; arguments[2] must be the MethodType the wrapper will invoke
		 * with.
		 */
		private static Object site(MethodHandle bootstrap, Object... arguments)
		{
			try {
				Object result = (Object) bootstrap.invokeWithArguments(arguments);
				// The ClassCastException and WrongMethodTypeException thrown here are not Errors.
				// The catch below wraps them in BootstrapMethodError, a LinkageError that the
				// wrappers then cache.
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				// For example, a bootstrap that returns a site typed (Object)Object for a
				// two-argument wrapper fails here, at link time, instead of later inside
				// invokeExact.
				if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Runs a bootstrap and passes its result through an identity handle on the Class in
		 * arguments[2]. A result of the wrong type fails the cast and comes out wrapped as a
		 * BootstrapMethodError.
		 */
		private static Object constant(MethodHandle bootstrap, Object... arguments)
		{
			try {
				// A bootstrap with fewer than two parameters, or whose first parameter is not a
				// Lookup, is rejected before anything is invoked.
				if ((bootstrap.type().parameterCount() < 2)
						|| (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Maps a reflective failure to a LinkageError. An existing LinkageError cause is returned
		 * as it is. Otherwise IllegalAccessException becomes IllegalAccessError,
		 * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
		 * NoSuchFieldError, and any other kind becomes IncompatibleClassChangeError.
		 */
		private static LinkageError failure(ReflectiveOperationException cause) {
			if (cause.getCause() instanceof LinkageError) {
				return (LinkageError)cause.getCause();
			}
			LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException) result = new IllegalAccessError(cause.getMessage());
			if (cause instanceof NoSuchMethodException) result = new NoSuchMethodError(cause.getMessage());
			if (cause instanceof NoSuchFieldException) result = new NoSuchFieldError(cause.getMessage());
			// The cause is the exception's own cause when it has one, else the exception itself.
			// For example, a NoSuchMethodException from findStatic becomes a NoSuchMethodError
			// with the same message, caused by that exception.
			result.initCause(cause.getCause()!=null? cause.getCause(): cause);
			return result;
		}

		/**
		 * Rethrows any Throwable without wrapping or declaring it. At the call sites T is inferred
		 * as RuntimeException, so checked exceptions from call-site targets propagate unchanged.
		 * The declared RuntimeException is never actually returned.
		 */
		@SuppressWarnings(value="unchecked")
		private static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
			throw (T)cause;
		}

		/**
		 * One slot for each wrapper and bootstrap-handle accessor, indexes 0 to 45. A new wrapper
		 * needs an unused index and a larger array; reusing an index would hand one wrapper
		 * another wrapper's cached CallSite.
		 */
		final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(46);
	}
}
