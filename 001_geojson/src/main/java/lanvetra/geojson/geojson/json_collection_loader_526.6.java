package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.TupleBuilder;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Call-site helpers that route calls to linked method handles, plus the
 * matching method type and handle factories. Each helper links its call site
 * once, caches it in a numbered cell and invokes its target.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {

	/**
	 * This is an array-returning type with two Object parameters. No site in this file uses it.
	 */
	private static MethodType type$15()
	{
		return MethodType.methodType(Object[].class, Object.class, Object.class);
	}

	/**
	 * This forwards an environment array and an argument count to a "fetchEnv" call site. The
	 * sites from site$117 through site$144 that take (Object[], int) follow the same pattern.
	 */
	private static Object site$116(Object[] v1, int argc)
	{
		// Each site owns one numbered cell; site$116 owns 133, and every later site owns the next
		// number up to 166. Two sites must never share a number, or the second would get the first
		// one's linkage. A linkage is built only when the cell is still null, so after the first
		// call this branch is skipped.
		Linkage$ linkage$ = Linkage$.cells.get(133);
		if (linkage$ == null) {
			try {
				// Several sites bind the same name, "fetchEnv", with the same handle and type.
				// Each one still links and caches its own call site under its own cell, so
				// relinking one never affects another.
				linkage$ = Linkage$.keep(133, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				// A LinkageError is cached rather than thrown, so a failed link is not retried on
				// later calls. The error comes back out of linkage$.get() each time the site is
				// used.
				linkage$ = Linkage$.keep(133, null, e);
			}
		}
		try {
			// invokeExact needs the call's static type to match the target type exactly. That is
			// why the result is cast to Object and the arguments keep their declared Object[] and
			// int types. Changing either one makes the call fail at run time.
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			// Every Throwable from the target, including checked ones, goes through Linkage$.pass
			// so that this method can keep a throws-free signature.
			throw Linkage$.pass(t);
		}
	}
	private static Object site$117(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(134);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(134, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(134, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$118(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(135);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(135, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(135, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This is a two-argument send of "field()" with type$1. v1 is the receiver.
	 */
	private static Object site$119(Object v1, Object v2)
	{
		Linkage$ linkage$ = Linkage$.cells.get(136);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(136, Linkage$.site(handle$1(), MethodHandles.lookup(), "field()", type$1()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(136, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$120(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(137);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(137, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(137, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This is a one-argument send of "not". site$127 binds the same name under its own cell, 144,
	 * so the two are linked separately.
	 */
	private static Object site$121(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(138);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(138, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(138, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$122(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(139);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(139, Linkage$.site(handle$1(), MethodHandles.lookup(), "is_join?", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(139, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This sends "populate_field()" with five arguments through handle$0. The argument order must
	 * match type$12.
	 */
	private static Object site$123(Object v1, Object v2, Object v3, Object v4, Object v5)
	{
		Linkage$ linkage$ = Linkage$.cells.get(140);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(140, Linkage$.site(handle$0(), MethodHandles.lookup(), "populate_field()", type$12()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(140, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3, v4, v5);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$124(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(141);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(141, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(141, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$125(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(142);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(142, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(142, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$126(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(143);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(143, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(143, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$127(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(144);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(144, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(144, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$128(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(145);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(145, Linkage$.site(handle$1(), MethodHandles.lookup(), "empty?", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(145, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * The selector string here is passed through exactly as written. Changing any character would
	 * bind a different name.
	 */
	private static Object site$129(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(146);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(146, Linkage$.site(handle$5(), MethodHandles.lookup(), "\\b]\\l\\l", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(146, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$130(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(147);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(147, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(147, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$131(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(148);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(148, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(148, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This sends "populate_geometry()" with three arguments through handle$0 and type$14.
	 */
	private static Object site$132(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(149);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(149, Linkage$.site(handle$0(), MethodHandles.lookup(), "populate_geometry()", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(149, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$133(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(150);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(150, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(150, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$134(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(151);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(151, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(151, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$135(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(152);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(152, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(152, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This packs an Object[] into a ResultTuple through the "tb" site, which handle$17 bootstraps.
	 * The cast is to ResultTuple, not Object, because type$16 returns ResultTuple and invokeExact
	 * needs that to match.
	 */
	private static ResultTuple site$136(Object[] v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(153);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(153, Linkage$.site(handle$17(), MethodHandles.lookup(), "tb", type$16()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(153, null, e);
			}
		}
		try {
			return (ResultTuple)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This caches the MethodHandle of TupleBuilder.bootstrap in cell 154. Site$136 uses it as its
	 * bootstrap.
	 */
	private static MethodHandle handle$17()
	{
		Linkage$ linkage$ = Linkage$.cells.get(154);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(154, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", type$0()), null);
			} catch (ReflectiveOperationException e) {
				// A reflective lookup failure is first wrapped by Linkage$.failure and then
				// cached, the same way as a LinkageError. Later calls to get() then report the
				// same failure instead of repeating the lookup.
				linkage$ = Linkage$.keep(154, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(154, null, e);
			}
		}
		return (MethodHandle)linkage$.get();
	}
	/**
	 * This type takes an Object[] and returns a ResultTuple. It must stay in step with the cast in
	 * site$136.
	 */
	private static MethodType type$16()
	{
		return MethodType.methodType(ResultTuple.class, Object[].class);
	}

	/**
	 * This sends "for_scatter()" through handle$4 to a single receiver.
	 */
	private static Object site$137(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(155);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(155, Linkage$.site(handle$4(), MethodHandles.lookup(), "for_scatter()", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(155, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This stores into an environment through "storeEnv" and returns nothing. So unlike the fetch
	 * sites, it does not cast the result. site$139 does the same with cell 157.
	 */
	private static void site$138(Object v1, Object[] v2, int v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(156);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(156, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(156, null, e);
			}
		}
		try {
			((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static void site$139(Object v1, Object[] v2, int v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(157);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(157, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(157, null, e);
			}
		}
		try {
			((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This sends "perform()" with three arguments through handle$5. site$146 binds the same name
	 * in cell 164.
	 */
	private static Object site$140(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(158);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(158, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(158, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$141(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(159);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(159, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(159, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This is a one-argument send of "with_chevron".
	 */
	private static Object site$142(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(160);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(160, Linkage$.site(handle$1(), MethodHandles.lookup(), "with_chevron", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(160, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$143(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(161);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(161, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(161, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$144(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(162);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(162, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(162, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This is a one-argument send of "is_derived?".
	 */
	private static Object site$145(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(163);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(163, Linkage$.site(handle$1(), MethodHandles.lookup(), "is_derived?", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(163, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$146(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(164);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(164, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(164, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This is a one-argument send of "chevronned_name".
	 */
	private static Object site$147(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(165);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(165, Linkage$.site(handle$1(), MethodHandles.lookup(), "chevronned_name", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(165, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * This is a one-argument send of "as_symbol()". It uses the highest cell in this file, 166.
	 */
	private static Object site$148(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(166);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(166, Linkage$.site(handle$1(), MethodHandles.lookup(), "as_symbol()", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(166, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
}
