package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {
	/**
	 * Calls is_class_of?() with two arguments. The exact shape comes from type$1, and invokeExact
	 * fails if the call's types differ from it in any way.
	 */
	private static Object site$26(final Object p0, final Object p1) {
		// A null cell means this slot has not been linked yet. Later calls skip the lookup and
		// reuse what was kept.
		Linkage$ linked = Linkage$.cells.get(32);
		// The check and the keep are not locked together, so two threads can both find the cell
		// empty and both link it.
		if (linked == null) {
			try {
				linked = Linkage$.keep(32, Linkage$.site(handle$1(), MethodHandles.lookup(), "is_class_of?()", type$1()), null);
			} catch (final LinkageError error) {
				// A LinkageError is kept in place of a site, so the cell is no longer empty and a
				// failed link is not tried again here.
				linked = Linkage$.keep(32, null, error);
			}
		}
		// The (Object) cast and the argument list must match the linked type exactly. invokeExact
		// does not convert types, so dropping the cast or changing a parameter type makes the call
		// fail with a type mismatch.
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Reads the global named by the two strings "krn" and "json_feature_collection". The call
	 * takes no arguments, as type$4 requires.
	 */
	private static Object site$27() {
		Linkage$ linked = Linkage$.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage$.keep(33, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "krn", "json_feature_collection"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(33, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Calls raise() with four arguments, matching the four Object parameters of type$5.
	 */
	private static Object site$28(final Object p0, final Object p1, final Object p2, final Object p3) {
		Linkage$ linked = Linkage$.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage$.keep(34, Linkage$.site(handle$5(), MethodHandles.lookup(), "raise()", type$5()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(34, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Four Object parameters and an Object result, used by the raise() site.
	 */
	private static MethodType type$5() {
		final Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Reads the global named by "sw" and "condition".
	 */
	private static Object site$29() {
		Linkage$ linked = Linkage$.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage$.keep(35, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "condition"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(35, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Links a constant symbol from the text "error". The extra string after type$4 reaches the
	 * bootstrap as its fourth argument.
	 */
	private static Object site$30() {
		Linkage$ linked = Linkage$.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage$.keep(36, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "error"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(36, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Finds ConstantBuilder.symbolBootstrap. Its signature must be exactly type$6, or findStatic
	 * fails.
	 */
	private static MethodHandle handle$6() {
		Linkage$ linked = Linkage$.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage$.keep(37, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", type$6()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(37, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(37, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * This is the bootstrap shape: Lookup, name, call type and one constant string, returning a
	 * CallSite. The symbol and string bootstraps share it.
	 */
	private static MethodType type$6() {
		final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Links a constant symbol from the text "string".
	 */
	private static Object site$31() {
		Linkage$ linked = Linkage$.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage$.keep(38, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "string"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(38, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Calls a procedure through ProcInvoker with six arguments, as type$7 requires.
	 */
	private static Object site$32(final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
		Linkage$ linked = Linkage$.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage$.keep(39, Linkage$.site(handle$7(), MethodHandles.lookup(), "()", type$7()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(39, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Finds ProcInvoker.bootstrap with the signature from type$0.
	 */
	private static MethodHandle handle$7() {
		Linkage$ linked = Linkage$.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage$.keep(40, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(40, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(40, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Six Object parameters and an Object result, used by the procedure call site.
	 */
	private static MethodType type$7() {
		final Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Reads the global named by "sw" and "write_string".
	 */
	private static Object site$33() {
		Linkage$ linked = Linkage$.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage$.keep(41, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "write_string"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(41, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Links the constant string "Bad result from file ". Its trailing space is part of the text.
	 */
	private static Object site$34() {
		Linkage$ linked = Linkage$.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage$.keep(42, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), "Bad result from file "), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(42, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Finds ConstantBuilder.stringBootstrap. It takes the same type$6 shape as symbolBootstrap.
	 */
	private static MethodHandle handle$8() {
		Linkage$ linked = Linkage$.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage$.keep(43, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", type$6()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(43, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(43, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Reads the global named by "sw" and "newline_char".
	 */
	private static Object site$35() {
		Linkage$ linked = Linkage$.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage$.keep(44, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "newline_char"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(44, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Links the constant string "Expected json_feature_collection, got: ". Its trailing space is
	 * part of the text.
	 */
	private static Object site$36() {
		Linkage$ linked = Linkage$.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage$.keep(45, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), "Expected json_feature_collection, got: "), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(45, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * resetEnv takes a value, an Object[] environment and an int slot, and returns nothing. The
	 * other resetEnv sites use the same pattern.
	 */
	private static void site$37(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage$.keep(46, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(46, null, error);
			}
		}
		// The result type is void, so there is no cast here. Adding one would no longer match
		// type$8.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Finds EnvAccessor.bootstrapReseter. The resetEnv sites here link through it.
	 */
	private static MethodHandle handle$9() {
		Linkage$ linked = Linkage$.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage$.keep(47, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(47, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(47, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The (Object, Object[], int) shape with a void result is shared by resetEnv and storeEnv.
	 */
	private static MethodType type$8() {
		final Class<?>[] parameters = {Object.class, Object[].class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Calls n_features on one receiver.
	 */
	private static Object site$38(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage$.keep(48, Linkage$.site(handle$1(), MethodHandles.lookup(), "n_features", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(48, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Calls feature_collection through handle$4. site$45 links the same selector again but keeps
	 * it in a separate cell.
	 */
	private static Object site$39(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage$.keep(49, Linkage$.site(handle$4(), MethodHandles.lookup(), "feature_collection", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(49, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * fetchEnv reads the value at int index p1 of the environment array p0. type$9 fixes the
	 * argument order as array, then index.
	 */
	private static Object site$40(final Object[] p0, final int p1) {
		Linkage$ linked = Linkage$.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage$.keep(50, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(50, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Finds EnvAccessor.bootstrapFetcher. The fetchEnv sites here link through it.
	 */
	private static MethodHandle handle$10() {
		Linkage$ linked = Linkage$.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage$.keep(51, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(51, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(51, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType type$9() {
		final Class<?>[] parameters = {Object[].class, int.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * storeEnv writes p0 into the environment array p1 at index p2.
	 */
	private static void site$41(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage$.keep(52, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(52, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Finds EnvAccessor.bootstrapStorer. The storeEnv sites here link through it.
	 */
	private static MethodHandle handle$11() {
		Linkage$ linked = Linkage$.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage$.keep(53, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(53, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(53, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Calls new_from() with two arguments.
	 */
	private static Object site$42(final Object p0, final Object p1) {
		Linkage$ linked = Linkage$.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage$.keep(54, Linkage$.site(handle$1(), MethodHandles.lookup(), "new_from()", type$1()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(54, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Reads the global named by "sw" and "set".
	 */
	private static Object site$43() {
		Linkage$ linked = Linkage$.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage$.keep(55, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "set"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(55, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Calls features on one receiver.
	 */
	private static Object site$44(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage$.keep(56, Linkage$.site(handle$1(), MethodHandles.lookup(), "features", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(56, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * This is a second feature_collection site with its own cell, so it links separately from
	 * site$39.
	 */
	private static Object site$45(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage$.keep(57, Linkage$.site(handle$4(), MethodHandles.lookup(), "feature_collection", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(57, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * This is a second fetchEnv site with its own cell, separate from site$40.
	 */
	private static Object site$46(final Object[] p0, final int p1) {
		Linkage$ linked = Linkage$.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage$.keep(58, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(58, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * This storeEnv site uses cell 59. site$41, site$50 and site$51 each keep their own cell.
	 */
	private static void site$47(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage$.keep(59, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(59, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * This resetEnv site uses cell 60. It links separately from site$37 and site$49.
	 */
	private static void site$48(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage$.keep(60, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(60, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * This resetEnv site uses cell 61.
	 */
	private static void site$49(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage$.keep(61, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(61, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * This storeEnv site uses cell 62.
	 */
	private static void site$50(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage$.keep(62, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(62, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * This storeEnv site uses cell 63.
	 */
	private static void site$51(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage$.keep(63, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(63, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Calls fast_elements() with a MethodHandle, an Object[] and an Object. The MethodHandle type
	 * of p0 is part of the exact type type$10 must match.
	 */
	private static Object site$52(final MethodHandle p0, final Object[] p1, final Object p2) {
		Linkage$ linked = Linkage$.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage$.keep(64, Linkage$.site(handle$5(), MethodHandles.lookup(), "fast_elements()", type$10()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(64, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}
}
