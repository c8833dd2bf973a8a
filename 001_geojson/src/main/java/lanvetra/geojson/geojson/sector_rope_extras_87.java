/*
 * Builds one flat vector of coordinates from the receiver _self. The entry method walks _self with
 * keys_and_elements(). For each element, the first loop body appends every coordinate of the
 * element's coords to a new rope through a nested fast_elements() loop, and may then drop the last
 * one appended. The rope is finally returned through as_simple_vector(). The loop bodies share
 * state only through the five-slot __env__ array made by the entry method, which holds _self, the
 * rope, a counter and the frames each body reinstalls. Every runtime call except the DynamicScope
 * and should_be_boolean calls goes through a private wrapper that links a call site once, in its
 * own Linkage cell, and then calls it with invokeExact.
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
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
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
 * Code for method sector_rope.as_coords_vec
 *
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class sector_rope_extras_87 {

	/**
	 * Entry point: sets up the shared env, runs the outer walk over _self and converts the
	 * collected rope to a vector. The env slots match the EnvVar indexes above: 1 frame, 2 s, 3
	 * _self, 4 coords. Slot 0 is left for the frame the loop body stores.
	 */
	@SourceHash (892362276)
	@CodeType ("Method")
	@Debugger ("LanvetraDebug")
	@EnvVars ({@EnvVar (name="__dynamic_frame__", type=Object.class, start=21, end=93, index=1),
		@EnvVar (name="coords", type=Object[].class, start=38, end=94, index=4),
		@EnvVar (name="s", type=Object[].class, start=49, end=94, index=2),
		@EnvVar (name="_self", type=Object.class, start=13, end=94, index=3)})
	public static Object sector_rope__as_coords_vec(Object _self) {
		Object[] __env__ = new Object[5];
		resetEnv(_self, __env__, 3);
		// Slot 1 is cleared here and only filled with the current frame after the rope and counter
		// are set up, just before the walk that reads it begins.
		resetEnv2(null, __env__, 1);
		// Fetches the global sw:rope, sends it new() and keeps the resulting rope in slot 4; both
		// loop bodies append to or trim this same object.
		storeEnv(newObject(fetchRope()), __env__, 4);
		// Counter s starts at 0 and goes up by 1 for each coordinate appended, so afterwards it
		// counts every coordinate added, including any later removed by remove_last().
		storeEnv2(0, __env__, 2);
		// Captured so that each run of __loopbody_ can reinstall the frame that is current at this
		// point.
		storeEnv3(DynamicScope.getFrame(), __env__, 1);
		// Calls __loopbody_ with the shared env, each key i and each element e of _self; the
		// walk's own result is discarded and only the rope's contents matter.
		keysAndElements(loopBodyHandle(), __env__, fetchEnv(__env__, 3));
		// If _self is empty, nothing was appended, so the rope converted here is still empty.
		return asSimpleVector(fetchEnv2(__env__, 4));
	}

	/**
	 * Handles one element e at key i: appends all of e's coords to the rope, then removes the last
	 * one when continuous_at?() holds for i and i is below the size of _self. Example: if _self
	 * has size 3 and keys 1, 2 and 3, each element has 2 coords and continuous_at?() is true for
	 * every key, then keys 1 and 2 each net one coordinate. Key 3 keeps both because 3 is not
	 * below 3, so the rope ends with 4.
	 */
	@CodeType ("LoopBody")
	@Debugger ("LanvetraDebug")
	@Parent (method = "sector_rope__as_coords_vec")
	@EnvVars ({@EnvVar (name="__dynamic_frame__", type=Object.class, start=22, end=117, index=0)})
	public static Object __loopbody_(Object[] __env__, Object i, Object e) {
		// Installs the frame the entry method saved in slot 1 and keeps the frame it replaces; the
		// finally block puts that one back even if a call below throws.
		DynamicScope ___iterator_frame___ = DynamicScope.interjectFrame(((DynamicScope)fetchEnv3(__env__, 1)));
		try {
			// Slot 0 is cleared and set again on each outer iteration, so the inner body always
			// runs under the frame current inside this iteration.
			resetEnv3(null, __env__, 0);
			storeEnv4(DynamicScope.getFrame(), __env__, 0);
			// Sends coords to e and walks the result with fast_elements(), running __loopbody_2
			// once per coordinate in the order the walk yields them.
			fastElements(loopBody2Handle(), __env__, coords(e));
			// Slot 3 holds _self; continuous_at?() is sent to it with key i through the
			// private-call bootstrap.
			Object drop_last = continuousAt(fetchEnv4(__env__, 3), i);
			// Together the two ifs act as a short-circuit and: size() and the comparison run only
			// when the first result counts as true, and their result replaces drop_last.
			if( LanvetraObjectUtils.should_be_boolean(drop_last) ) {
				// When i equals the size of _self, this comparison is false, so that element keeps
				// its last coordinate.
				drop_last = lessThan(i, size(fetchEnv5(__env__, 3)));
			}
			// remove_last() acts on the shared rope, so it drops whatever was appended last; when
			// e's coords were not empty, that is this element's final coordinate.
			if( LanvetraObjectUtils.should_be_boolean(drop_last) ) {
				removeLast(fetchEnv6(__env__, 4));
			}
			return ResultTuple.EMPTY_TUPLE;
		} finally {
			DynamicScope.interjectFrame(___iterator_frame___);
		}
	}

	/**
	 * Runs once per coordinate c of the current element: bumps s in slot 2 and appends c to the
	 * rope in slot 4, under the frame __loopbody_ stored in slot 0, and restores the previous
	 * frame afterwards.
	 */
	@CodeType ("LoopBody")
	@Debugger ("LanvetraDebug")
	@Parent (method = "__loopbody_")
	@EnvVars ({@EnvVar (name="s", type=Object[].class, start=37, end=63, index=2)})
	public static Object __loopbody_2(Object[] __env__, Object c) {
		DynamicScope ___iterator_frame___ = DynamicScope.interjectFrame(((DynamicScope)fetchEnv7(__env__, 0)));
		try {
			// Reads s, adds 1 through the binary + dispatcher and writes the sum back; on the
			// fifth coordinate overall, s goes from 4 to 5.
			storeEnv5(plus(fetchEnv8(__env__, 2), 1), __env__, 2);
			// Appending at the end keeps the order of elements and, within each element, the order
			// of its coordinates in the final vector.
			add(fetchEnv9(__env__, 4), c);
			return ResultTuple.EMPTY_TUPLE;
		} finally {
			DynamicScope.interjectFrame(___iterator_frame___);
		}
	}

	/**
	 * On first use, links a resetEnv call site of type void (Object, Object[], int) in cell 0,
	 * then invokes it with value, env and slot index. Every wrapper below repeats this pattern
	 * with its own cell, bootstrap and type.
	 */
	private static void resetEnv (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(0);
		if (r == null) {
			try {
				// Linkage.site checks the target type against setType(), so invokeExact below
				// cannot fail on a type mismatch. A LinkageError is cached in the cell and
				// rethrown on this and every later call instead of being retried.
				r = Linkage.keep(0, Linkage.site(bootstrapSetMethod(), MethodHandles.lookup(), "resetEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(0, null, e);
			}
		}
		// Any Throwable, including a cached LinkageError raised by r.get(), is rethrown unchanged
		// through Linkage.pass, so checked exceptions escape without being declared.
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Resolves EnvAccessor.bootstrapReseter once into cell 1; a ReflectiveOperationException is
	 * turned into the matching LinkageError by Linkage.failure and cached the same way.
	 */
	private static MethodHandle bootstrapSetMethod() {
		Linkage r = Linkage.cells.get(1);
		if (r == null) {
			try {
				r = Linkage.keep(1, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	/**
	 * Standard bootstrap shape: lookup, operation name and the call site's method type, in that
	 * order, which Linkage.site relies on when it reads arguments[2].
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
	}

	/**
	 * Shared by every reset and store site: value, env array and slot index, with no result.
	 */
	private static MethodType setType() {
		return MethodType.methodType(Void.TYPE, Object.class, Object[].class, int.class);
	}

	/**
	 * Same operation as resetEnv but a separate call site in cell 2, used for the frame slot.
	 */
	private static void resetEnv2 (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(2);
		if (r == null) {
			try {
				r = Linkage.keep(2, Linkage.site(bootstrapSetMethod(), MethodHandles.lookup(), "resetEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(2, null, e);
			}
		}
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Stores through a site built by EnvAccessor.bootstrapStorer rather than the reseter; cell 3,
	 * used for the result rope.
	 */
	private static void storeEnv (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(3);
		if (r == null) {
			try {
				r = Linkage.keep(3, Linkage.site(bootstrapStoreMethod(), MethodHandles.lookup(), "storeEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(3, null, e);
			}
		}
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Caches the EnvAccessor.bootstrapStorer handle in cell 4 for all five storeEnv wrappers.
	 */
	private static MethodHandle bootstrapStoreMethod() {
		Linkage r = Linkage.cells.get(4);
		if (r == null) {
			try {
				r = Linkage.keep(4, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(4, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(4, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	/**
	 * Sends new() to its one argument through the general Invoker bootstrap; here it creates the
	 * result rope from the sw:rope global.
	 */
	private static java.lang.Object newObject (java.lang.Object par0) {
		Linkage r = Linkage.cells.get(5);
		if (r == null) {
			try {
				r = Linkage.keep(5, Linkage.site(invokerMethod(), MethodHandles.lookup(), "new()", unaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(5, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * The general Invoker.bootstrap handle, cached in cell 6 and shared by the new() and coords
	 * sites.
	 */
	private static MethodHandle invokerMethod() {
		Linkage r = Linkage.cells.get(6);
		if (r == null) {
			try {
				r = Linkage.keep(6, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(6, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(6, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	private static MethodType unaryType() {
		return MethodType.methodType(Object.class, Object.class);
	}

	// Fetches the global sw:rope
	private static java.lang.Object fetchRope () {
		Linkage r = Linkage.cells.get(7);
		if (r == null) {
			try {
				// The two trailing strings go to the five-parameter global bootstrap, matching
				// globalBootstrapType(); Linkage.site still checks the result against
				// arguments[2], the no-argument type.
				r = Linkage.keep(7, Linkage.site(bootstrapFetchGlobalMethod(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "rope"), null);
			} catch (LinkageError e) {
				r = Linkage.keep(7, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact();
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodHandle bootstrapFetchGlobalMethod() {
		Linkage r = Linkage.cells.get(8);
		if (r == null) {
			try {
				r = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(8, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(8, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	/**
	 * Extends the standard bootstrap shape with two String parameters for the global's package and
	 * name.
	 */
	private static MethodType globalBootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class);
	}

	private static MethodType noArgType() {
		return MethodType.methodType(Object.class);
	}

	/**
	 * Writes the initial counter value into slot 2; cell 9.
	 */
	private static void storeEnv2 (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(9);
		if (r == null) {
			try {
				r = Linkage.keep(9, Linkage.site(bootstrapStoreMethod(), MethodHandles.lookup(), "storeEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(9, null, e);
			}
		}
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Writes the captured frame into slot 1; cell 10.
	 */
	private static void storeEnv3 (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(10);
		if (r == null) {
			try {
				r = Linkage.keep(10, Linkage.site(bootstrapStoreMethod(), MethodHandles.lookup(), "storeEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(10, null, e);
			}
		}
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Passes the loop body handle, the env and the collection to a keys_and_elements() site linked
	 * through Invoker.tupleBootstrapPrivate, whose MethodHandle parameter carries the body to
	 * call.
	 */
	private static java.lang.Object keysAndElements (java.lang.invoke.MethodHandle par0, java.lang.Object[] par1, java.lang.Object par2) {
		Linkage r = Linkage.cells.get(11);
		if (r == null) {
			try {
				r = Linkage.keep(11, Linkage.site(tupleKeysMethod(), MethodHandles.lookup(), "keys_and_elements()", tupleType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(11, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodHandle tupleKeysMethod() {
		Linkage r = Linkage.cells.get(12);
		if (r == null) {
			try {
				r = Linkage.keep(12, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(12, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(12, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	private static MethodType tupleType() {
		return MethodType.methodType(Object.class, MethodHandle.class, Object[].class, Object.class);
	}

	/**
	 * Finds __loopbody_ in this class with loopBodyType(). Renaming that method or changing its
	 * signature shows up here as a cached NoSuchMethodError from Linkage.failure.
	 */
	private static java.lang.invoke.MethodHandle loopBodyHandle () {
		Linkage r = Linkage.cells.get(13);
		if (r == null) {
			try {
				r = Linkage.keep(13, MethodHandles.lookup().findStatic(sector_rope_extras_87.class, "__loopbody_", loopBodyType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(13, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(13, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	/**
	 * Matches __loopbody_: env array, key and element in, Object out.
	 */
	private static MethodType loopBodyType() {
		return MethodType.methodType(Object.class, Object[].class, Object.class, Object.class);
	}

	/**
	 * Reads one env slot through an EnvAccessor.bootstrapFetcher site. Each of the nine fetchEnv
	 * wrappers owns a separate cell and call site, one for each read in the methods above.
	 */
	private static java.lang.Object fetchEnv (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(14);
		if (r == null) {
			try {
				r = Linkage.keep(14, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(14, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static MethodHandle envFetchMethod() {
		Linkage r = Linkage.cells.get(15);
		if (r == null) {
			try {
				r = Linkage.keep(15, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(15, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(15, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	private static MethodType envFetchType() {
		return MethodType.methodType(Object.class, Object[].class, int.class);
	}

	/**
	 * Converts the rope through a site linked by Invoker.tupleBootstrap in cell 16.
	 */
	private static java.lang.Object asSimpleVector (java.lang.Object par0) {
		Linkage r = Linkage.cells.get(16);
		if (r == null) {
			try {
				r = Linkage.keep(16, Linkage.site(tupleMethod(), MethodHandles.lookup(), "as_simple_vector()", unaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(16, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * The Invoker.tupleBootstrap handle in cell 17, shared by the as_simple_vector(),
	 * fast_elements(), remove_last() and add() sites.
	 */
	private static MethodHandle tupleMethod() {
		Linkage r = Linkage.cells.get(17);
		if (r == null) {
			try {
				r = Linkage.keep(17, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(17, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(17, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	private static java.lang.Object fetchEnv2 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(18);
		if (r == null) {
			try {
				r = Linkage.keep(18, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(18, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.Object fetchEnv3 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(19);
		if (r == null) {
			try {
				r = Linkage.keep(19, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(19, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Clears the loop body's frame slot; its own cell 20, separate from the entry method's resets.
	 */
	private static void resetEnv3 (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(20);
		if (r == null) {
			try {
				r = Linkage.keep(20, Linkage.site(bootstrapSetMethod(), MethodHandles.lookup(), "resetEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(20, null, e);
			}
		}
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void storeEnv4 (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(21);
		if (r == null) {
			try {
				r = Linkage.keep(21, Linkage.site(bootstrapStoreMethod(), MethodHandles.lookup(), "storeEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(21, null, e);
			}
		}
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Same shape as keysAndElements but linked through the non-private tuple bootstrap; its handle
	 * is __loopbody_2, which takes only the element.
	 */
	private static java.lang.Object fastElements (java.lang.invoke.MethodHandle par0, java.lang.Object[] par1, java.lang.Object par2) {
		Linkage r = Linkage.cells.get(22);
		if (r == null) {
			try {
				r = Linkage.keep(22, Linkage.site(tupleMethod(), MethodHandles.lookup(), "fast_elements()", tupleType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(22, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Finds __loopbody_2 with the two-parameter type below and caches it in cell 23.
	 */
	private static java.lang.invoke.MethodHandle loopBody2Handle () {
		Linkage r = Linkage.cells.get(23);
		if (r == null) {
			try {
				r = Linkage.keep(23, MethodHandles.lookup().findStatic(sector_rope_extras_87.class, "__loopbody_2", loopBody2Type()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(23, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(23, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	private static MethodType loopBody2Type() {
		return MethodType.methodType(Object.class, Object[].class, Object.class);
	}

	/**
	 * Sends coords to the element through the general Invoker bootstrap.
	 */
	private static java.lang.Object coords (java.lang.Object par0) {
		Linkage r = Linkage.cells.get(24);
		if (r == null) {
			try {
				r = Linkage.keep(24, Linkage.site(invokerMethod(), MethodHandles.lookup(), "coords", unaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(24, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Private-call site for continuous_at?() with receiver and key as its two arguments.
	 */
	private static java.lang.Object continuousAt (java.lang.Object par0, java.lang.Object par1) {
		Linkage r = Linkage.cells.get(25);
		if (r == null) {
			try {
				r = Linkage.keep(25, Linkage.site(privateMethod(), MethodHandles.lookup(), "continuous_at?()", binaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(25, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * The Invoker.bootstrapPrivate handle, shared by the continuous_at?() and size sites.
	 */
	private static MethodHandle privateMethod() {
		Linkage r = Linkage.cells.get(26);
		if (r == null) {
			try {
				r = Linkage.keep(26, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(26, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(26, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	private static MethodType binaryType() {
		return MethodType.methodType(Object.class, Object.class, Object.class);
	}

	private static java.lang.Object fetchEnv4 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(27);
		if (r == null) {
			try {
				r = Linkage.keep(27, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(27, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Binary operator site dispatched by BinaryDispatcher, with i as the left operand and the size
	 * as the right.
	 */
	private static java.lang.Object lessThan (java.lang.Object par0, java.lang.Object par1) {
		Linkage r = Linkage.cells.get(28);
		if (r == null) {
			try {
				r = Linkage.keep(28, Linkage.site(binaryMethod(), MethodHandles.lookup(), "\\l", binaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(28, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * The BinaryDispatcher.bootstrap handle in cell 29, shared by the comparison and + sites.
	 */
	private static MethodHandle binaryMethod() {
		Linkage r = Linkage.cells.get(29);
		if (r == null) {
			try {
				r = Linkage.keep(29, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				r = Linkage.keep(29, null, Linkage.failure(e));
			} catch (LinkageError e) {
				r = Linkage.keep(29, null, e);
			}
		}
		return (MethodHandle) r.get();
	}

	/**
	 * Private-call site for size on _self, reached only after continuous_at?() was true.
	 */
	private static java.lang.Object size (java.lang.Object par0) {
		Linkage r = Linkage.cells.get(30);
		if (r == null) {
			try {
				r = Linkage.keep(30, Linkage.site(privateMethod(), MethodHandles.lookup(), "size", unaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(30, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.Object fetchEnv5 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(31);
		if (r == null) {
			try {
				r = Linkage.keep(31, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(31, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Removes the rope's last entry through a tuple-bootstrap site in cell 32.
	 */
	private static java.lang.Object removeLast (java.lang.Object par0) {
		Linkage r = Linkage.cells.get(32);
		if (r == null) {
			try {
				r = Linkage.keep(32, Linkage.site(tupleMethod(), MethodHandles.lookup(), "remove_last()", unaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(32, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.Object fetchEnv6 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(33);
		if (r == null) {
			try {
				r = Linkage.keep(33, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(33, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.Object fetchEnv7 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(34);
		if (r == null) {
			try {
				r = Linkage.keep(34, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(34, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static void storeEnv5 (java.lang.Object par0, java.lang.Object[] par1, int par2) {
		Linkage r = Linkage.cells.get(35);
		if (r == null) {
			try {
				r = Linkage.keep(35, Linkage.site(bootstrapStoreMethod(), MethodHandles.lookup(), "storeEnv", setType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(35, null, e);
			}
		}
		try {
			((CallSite) r.get()).getTarget().invokeExact(par0, par1, par2);
			return;
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Linked through BinaryDispatcher like lessThan, with + as the operator name.
	 */
	private static java.lang.Object plus (java.lang.Object par0, java.lang.Object par1) {
		Linkage r = Linkage.cells.get(36);
		if (r == null) {
			try {
				r = Linkage.keep(36, Linkage.site(binaryMethod(), MethodHandles.lookup(), "+", binaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(36, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.Object fetchEnv8 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(37);
		if (r == null) {
			try {
				r = Linkage.keep(37, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(37, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Appends the coordinate to the rope through a tuple-bootstrap site in cell 38.
	 */
	private static java.lang.Object add (java.lang.Object par0, java.lang.Object par1) {
		Linkage r = Linkage.cells.get(38);
		if (r == null) {
			try {
				r = Linkage.keep(38, Linkage.site(tupleMethod(), MethodHandles.lookup(), "add()", binaryType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(38, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.Object fetchEnv9 (java.lang.Object[] par0, int par1) {
		Linkage r = Linkage.cells.get(39);
		if (r == null) {
			try {
				r = Linkage.keep(39, Linkage.site(envFetchMethod(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				r = Linkage.keep(39, null, e);
			}
		}
		try {
			return (java.lang.Object) ((CallSite) r.get()).getTarget().invokeExact(par0, par1);
		} catch (final Throwable t) {
			throw Linkage.pass(t);
		}
	}

	// Lazily linked call sites and method handles, one cell each; a link failure is kept and rethrown on use
	private static final class Linkage {
		/**
		 * Forty cells, indexes 0 to 39, each reserved for one wrapper or bootstrap getter here; a
		 * new wrapper needs an unused index and, past 39, a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(40);
		/**
		 * Either the linked call site or handle, or null when linking failed.
		 */
		final Object value;
		/**
		 * get() checks this first, so a cell holding an error never hands out its value.
		 */
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Only the first Linkage stored in a cell is kept; a thread that loses the compareAndSet
		 * race gets the winner back, so all callers share one site or one error per cell.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Invokes a bootstrap with lookup, name, type and any extra arguments. The result is
		 * accepted only if it is a CallSite whose target type equals arguments[2]. Errors pass
		 * through unchanged; other throwables become BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Requires a bootstrap whose first of at least two parameters is a Lookup, runs it, and
		 * passes the result through an identity handle for the class in arguments[2], so the value
		 * is converted to that class.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Maps a reflective lookup failure to the LinkageError it corresponds to, reusing a
		 * LinkageError cause as it is.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			// Default used when the exception is none of the three types tested below; each later
			// match replaces it.
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) {
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(thrown.getMessage());
			}
			// The cause becomes the original cause if there is one, otherwise the reflective
			// exception itself.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * Rethrows any Throwable unwrapped by casting it to the unchecked type variable. The
		 * RuntimeException return type only lets callers write throw Linkage.pass(t); the method
		 * never returns.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
