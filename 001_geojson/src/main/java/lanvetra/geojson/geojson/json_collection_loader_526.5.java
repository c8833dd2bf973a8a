package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {

	/**
	 * Every call site below follows one pattern. It looks up its own cell in Linkage$.cells by a
	 * fixed index, links the call site on first use, and keeps the result so later calls skip
	 * linking. Each index (99 to 132 here) belongs to exactly one site or handle; reusing an index
	 * would make two sites share one cached target.
	 */
	private static void site$86(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(99);
		// A null cell means this site has not been linked yet. Linking can therefore run more than
		// once if two threads reach it together, and keep is what stores the result.
		if (linked == null) {
			try {
				linked = Linkage$.keep(99, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				// A LinkageError is stored in the cell in place of a call site, so a failed link
				// is kept rather than retried on every call.
				linked = Linkage$.keep(99, null, e);
			}
		}
		// invokeExact needs the call's exact static signature, here (Object, Object[], int)
		// returning void. That signature must match type$8 exactly, or the invocation fails at run
		// time.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			// Anything thrown by the target, checked or not, goes through Linkage$.pass, so this
			// method declares no checked exceptions.
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Single-receiver message send "new()" with the shape given by type$2. The cast to Object on
	 * the invoke is required so the call matches that exact signature.
	 */
	private static Object site$87(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(100);
		if (linked == null) {
			try {
				linked = Linkage$.keep(100, Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(100, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Fetches the global named by the two extra bootstrap arguments "sw" and "hash_table". It
	 * takes no receiver, so type$4 must describe a call with no parameters.
	 */
	private static Object site$88() {
		Linkage$ linked = Linkage$.cells.get(101);
		if (linked == null) {
			try {
				linked = Linkage$.keep(101,
						Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "hash_table"),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(101, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Stores a value into the environment array at the given slot. Each store or fetch site keeps
	 * its own cell even though they all link the same "storeEnv" or "fetchEnv" operation.
	 */
	private static void site$89(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(102);
		if (linked == null) {
			try {
				linked = Linkage$.keep(102, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(102, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Sends "new_detached_record()" to the receiver, using the same single-argument shape as the
	 * "new()" site.
	 */
	private static Object site$90(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(103);
		if (linked == null) {
			try {
				linked = Linkage$.keep(103,
						Linkage$.site(handle$1(), MethodHandles.lookup(), "new_detached_record()", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(103, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Reads the environment array at the given slot. The slot is passed as an int at call time,
	 * not fixed when the site is linked.
	 */
	private static Object site$91(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(104);
		if (linked == null) {
			try {
				linked = Linkage$.keep(104, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(104, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static void site$92(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(105);
		if (linked == null) {
			try {
				linked = Linkage$.keep(105, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(105, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Iterator call: the loop body handle is invoked for each step that
	 * "property_names_and_values()" produces over loopSource, and env carries the shared locals.
	 * All three iterator sites use type$10, so their parameter order must stay (MethodHandle,
	 * Object[], Object).
	 */
	private static Object site$93(MethodHandle loopBody, Object[] env, Object loopSource) {
		Linkage$ linked = Linkage$.cells.get(106);
		if (linked == null) {
			try {
				linked = Linkage$.keep(106,
						Linkage$.site(handle$5(), MethodHandles.lookup(), "property_names_and_values()", type$10()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(106, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(loopBody, env, loopSource);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Resolves the static method __loopbody_2 in this class as a loop body. If it is not found,
	 * the ReflectiveOperationException is converted by Linkage$.failure and cached like a linkage
	 * failure.
	 */
	private static MethodHandle handle$13() {
		Linkage$ linked = Linkage$.cells.get(107);
		if (linked == null) {
			try {
				linked = Linkage$.keep(107,
						MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_2", type$13()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(107, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(107, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Signature of __loopbody_2: env array plus two loop values, returning Object. This fits an
	 * iterator that yields pairs, such as names and values.
	 */
	private static MethodType type$13() {
		Class<?>[] params = {Object[].class, Object.class, Object.class};
		return MethodType.methodType(Object.class, params);
	}

	private static void site$94(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(108);
		if (linked == null) {
			try {
				linked = Linkage$.keep(108, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(108, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$95(Object receiver, Object argument) {
		Linkage$ linked = Linkage$.cells.get(109);
		if (linked == null) {
			try {
				linked = Linkage$.keep(109, Linkage$.site(handle$1(), MethodHandles.lookup(), "insert()", type$1()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(109, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$96(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(110);
		if (linked == null) {
			try {
				linked = Linkage$.keep(110, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(110, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$97(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(111);
		if (linked == null) {
			try {
				linked = Linkage$.keep(111, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(111, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$98(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(112);
		if (linked == null) {
			try {
				linked = Linkage$.keep(112, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(112, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static void site$99(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(113);
		if (linked == null) {
			try {
				linked = Linkage$.keep(113, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(113, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Iterator site for "geometries()". Its body is a separate handle: __loopbody_3, resolved with
	 * type$11 and not type$13.
	 */
	private static Object site$100(MethodHandle loopBody, Object[] env, Object loopSource) {
		Linkage$ linked = Linkage$.cells.get(114);
		if (linked == null) {
			try {
				linked = Linkage$.keep(114,
						Linkage$.site(handle$5(), MethodHandles.lookup(), "geometries()", type$10()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(114, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(loopBody, env, loopSource);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Both __loopbody_3 and __loopbody_4 use type$11, unlike __loopbody_2, so their parameter
	 * lists differ from the two-value loop body.
	 */
	private static MethodHandle handle$14() {
		Linkage$ linked = Linkage$.cells.get(115);
		if (linked == null) {
			try {
				linked = Linkage$.keep(115,
						MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_3", type$11()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(115, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(115, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static void site$101(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(116);
		if (linked == null) {
			try {
				linked = Linkage$.keep(116, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(116, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Iterator site for "fast_elements()", paired with the __loopbody_4 handle.
	 */
	private static Object site$102(MethodHandle loopBody, Object[] env, Object loopSource) {
		Linkage$ linked = Linkage$.cells.get(117);
		if (linked == null) {
			try {
				linked = Linkage$.keep(117,
						Linkage$.site(handle$5(), MethodHandles.lookup(), "fast_elements()", type$10()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(117, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(loopBody, env, loopSource);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static MethodHandle handle$15() {
		Linkage$ linked = Linkage$.cells.get(118);
		if (linked == null) {
			try {
				linked = Linkage$.keep(118,
						MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_4", type$11()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(118, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(118, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static Object site$103(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(119);
		if (linked == null) {
			try {
				linked = Linkage$.keep(119, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(119, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$104(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(120);
		if (linked == null) {
			try {
				linked = Linkage$.keep(120, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(120, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Two-argument send using type$14, which takes three Objects: the receiver and two arguments.
	 * The selector string is passed to the bootstrap exactly as written.
	 */
	private static Object site$105(Object receiver, Object first, Object second) {
		Linkage$ linked = Linkage$.cells.get(121);
		if (linked == null) {
			try {
				linked = Linkage$.keep(121, Linkage$.site(handle$5(), MethodHandles.lookup(), "\\b]\\l\\l", type$14()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(121, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, first, second);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Receiver plus two arguments, all Object, returning Object.
	 */
	private static MethodType type$14() {
		Class<?>[] params = {Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, params);
	}

	/**
	 * Slot read "$slot_get_records_map()". It links through handle$4 and not handle$1, so slot
	 * access uses a different bootstrap from ordinary sends.
	 */
	private static Object site$106(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(122);
		if (linked == null) {
			try {
				linked = Linkage$.keep(122,
						Linkage$.site(handle$4(), MethodHandles.lookup(), "$slot_get_records_map()", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(122, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$107(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(123);
		if (linked == null) {
			try {
				linked = Linkage$.keep(123, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(123, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$108(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(124);
		if (linked == null) {
			try {
				linked = Linkage$.keep(124, Linkage$.site(handle$1(), MethodHandles.lookup(), "id", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(124, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$109(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(125);
		if (linked == null) {
			try {
				// "not" and "empty?" are plain unary sends. They return Object, not a Java
				// boolean, so callers test the result as a language value.
				linked = Linkage$.keep(125, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(125, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$110(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(126);
		if (linked == null) {
			try {
				linked = Linkage$.keep(126, Linkage$.site(handle$1(), MethodHandles.lookup(), "empty?", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(126, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$111(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(127);
		if (linked == null) {
			try {
				linked = Linkage$.keep(127, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(127, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * "add()" links through handle$5, the same bootstrap as the iterator sites, even though it
	 * takes one argument with type$1.
	 */
	private static Object site$112(Object receiver, Object element) {
		Linkage$ linked = Linkage$.cells.get(128);
		if (linked == null) {
			try {
				linked = Linkage$.keep(128, Linkage$.site(handle$5(), MethodHandles.lookup(), "add()", type$1()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(128, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, element);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$113(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(129);
		if (linked == null) {
			try {
				linked = Linkage$.keep(129,
						Linkage$.site(handle$4(), MethodHandles.lookup(), "$slot_get_records_with_joins()", type$2()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(129, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$114(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(130);
		if (linked == null) {
			try {
				linked = Linkage$.keep(130, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(130, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Builds a vector from two values. The result is cast to Object[], so type$15 must return
	 * Object[] for invokeExact to match.
	 */
	private static Object[] site$115(Object first, Object second) {
		Linkage$ linked = Linkage$.cells.get(131);
		if (linked == null) {
			try {
				linked = Linkage$.keep(131, Linkage$.site(handle$16(), MethodHandles.lookup(), "vb", type$15()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(131, null, e);
			}
		}
		try {
			return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Bootstrap for the "vb" site is VectorBuilder.bootstrap, looked up with type$0. A lookup
	 * failure is cached in cell 132 just like the other handles.
	 */
	private static MethodHandle handle$16() {
		Linkage$ linked = Linkage$.cells.get(132);
		if (linked == null) {
			try {
				linked = Linkage$.keep(132,
						MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", type$0()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(132, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(132, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}
}
