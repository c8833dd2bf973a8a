package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {

	/**
	 * Each site method lazily links one call site and caches it in Linkage$.cells under a fixed
	 * slot number. The slot must be unique to this site: sharing a number would hand one site
	 * another's target.
	 */
	private static Object site$149(Object p1) {
		Linkage$ link = Linkage$.cells.get(167);
		if (link == null) {
			try {
				// The selector string and type$N() together fix the call shape. Here type$2() has
				// one Object argument, which must match the single p1 passed to invokeExact below.
				link = Linkage$.keep(167, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "lowercase", type$2()),
						null);
			} catch (LinkageError fault) {
				// A failed link is kept in the same slot, not thrown here. The failure is then
				// recorded once for this site rather than linked afresh on every call.
				link = Linkage$.keep(167, null, fault);
			}
		}
		try {
			// invokeExact needs the static types at the call to match the target's type exactly.
			// Removing or changing the (Object) casts, or the return cast, fails at run time with
			// WrongMethodTypeException.
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			// Every Throwable from the target, checked ones included, goes through Linkage$.pass
			// so this method can declare no checked exceptions.
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$150(Object p1) {
		Linkage$ link = Linkage$.cells.get(168);
		if (link == null) {
			try {
				link = Linkage$.keep(168, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "name", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(168, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Two-argument selectors such as "field()" are linked with type$1(), so the call must pass
	 * exactly two Objects.
	 */
	private static Object site$151(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(169);
		if (link == null) {
			try {
				link = Linkage$.keep(169, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "field()", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(169, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$152(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(170);
		if (link == null) {
			try {
				link = Linkage$.keep(170, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "world_for_dataset()", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(170, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$153(Object p1) {
		Linkage$ link = Linkage$.cells.get(171);
		if (link == null) {
			try {
				link = Linkage$.keep(171, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "world", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(171, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$154(Object p1) {
		Linkage$ link = Linkage$.cells.get(172);
		if (link == null) {
			try {
				link = Linkage$.keep(172, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "source_view", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(172, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Three-argument sites are linked with type$14(), so the call must pass exactly three Objects.
	 */
	private static Object site$155(Object p1, Object p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(173);
		if (link == null) {
			try {
				link = Linkage$.keep(173, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "transform_for()", type$14()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(173, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * "$slot_get_crs()" is a distinct selector, linked through handle$4() rather than handle$1().
	 */
	private static Object site$156(Object p1) {
		Linkage$ link = Linkage$.cells.get(174);
		if (link == null) {
			try {
				link = Linkage$.keep(174, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "$slot_get_crs()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(174, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$157(Object p1) {
		Linkage$ link = Linkage$.cells.get(175);
		if (link == null) {
			try {
				link = Linkage$.keep(175, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "coordinate_system", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(175, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$158(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(176);
		if (link == null) {
			try {
				link = Linkage$.keep(176, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "convert_to_lanvetra()", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(176, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$159(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(177);
		if (link == null) {
			try {
				// The selector text is passed verbatim, including its backslash sequences. It must
				// not be normalised, or it will name a different method.
				link = Linkage$.keep(177, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "world\\l\\l", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(177, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$160(Object p1, Object p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(178);
		if (link == null) {
			try {
				link = Linkage$.keep(178, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "make_geometry()", type$14()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(178, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$161(Object p1) {
		Linkage$ link = Linkage$.cells.get(179);
		if (link == null) {
			try {
				link = Linkage$.keep(179, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "as_symbol()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(179, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Same selector as site$149 but a separate slot (180). Each call position keeps its own link,
	 * so the two are never merged.
	 */
	private static Object site$162(Object p1) {
		Linkage$ link = Linkage$.cells.get(180);
		if (link == null) {
			try {
				link = Linkage$.keep(180, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "lowercase", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(180, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$163(Object p1) {
		Linkage$ link = Linkage$.cells.get(181);
		if (link == null) {
			try {
				link = Linkage$.keep(181, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "name", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(181, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$164(Object p1, Object p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(182);
		if (link == null) {
			try {
				link = Linkage$.keep(182, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "new_converting_cs_to_cs()", type$14()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(182, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * This site takes no arguments. The "sw" and "transform" strings are extra bootstrap arguments
	 * given to Linkage$.site, and type$4() describes a call with no parameters.
	 */
	private static Object site$165() {
		Linkage$ link = Linkage$.cells.get(183);
		if (link == null) {
			try {
				link = Linkage$.keep(183, Linkage$.site(handle$2(),
						MethodHandles.lookup(), "fetchGlobal2", type$4(),
						"sw", "transform"),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(183, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * The environment sites (resetEnv, storeEnv, fetchEnv) take an Object[] and an int index. The
	 * int stays an int through invokeExact, so it must not be boxed or widened.
	 */
	private static void site$166(Object p1, Object[] p2, int p3) {
		Linkage$ link = Linkage$.cells.get(184);
		if (link == null) {
			try {
				link = Linkage$.keep(184, Linkage$.site(handle$9(),
						MethodHandles.lookup(), "resetEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(184, null, fault);
			}
		}
		// The target returns void, so its result is neither cast nor returned. Adding a cast would
		// change the invoked type and break invokeExact.
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object[]) p2, (int) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$167(Object p1, Object[] p2, int p3) {
		Linkage$ link = Linkage$.cells.get(185);
		if (link == null) {
			try {
				link = Linkage$.keep(185, Linkage$.site(handle$9(),
						MethodHandles.lookup(), "resetEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(185, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object[]) p2, (int) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$168(Object p1, Object[] p2, int p3) {
		Linkage$ link = Linkage$.cells.get(186);
		if (link == null) {
			try {
				link = Linkage$.keep(186, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(186, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object[]) p2, (int) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * fast_elements() receives a MethodHandle as its first argument. That is the loop body from
	 * handle$18(), and the MethodHandle cast in the call below is required by type$10().
	 */
	private static Object site$169(MethodHandle p1, Object[] p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(187);
		if (link == null) {
			try {
				link = Linkage$.keep(187, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "fast_elements()", type$10()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(187, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((MethodHandle) p1, (Object[]) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * This slot caches a direct handle to the static method __loopbody_5, not a call site. The
	 * method name and type$11() must match that method's real signature, or findStatic fails.
	 */
	private static MethodHandle handle$18() {
		Linkage$ link = Linkage$.cells.get(188);
		if (link == null) {
			try {
				link = Linkage$.keep(188, MethodHandles.lookup().findStatic(
						json_collection_loader_526.class, "__loopbody_5", type$11()),
						null);
			} catch (ReflectiveOperationException fault) {
				// findStatic reports a missing or inaccessible method as a checked
				// ReflectiveOperationException. Linkage$.failure converts it before it is kept,
				// and LinkageError is kept as it is.
				link = Linkage$.keep(188, null, Linkage$.failure(fault));
			} catch (LinkageError fault) {
				link = Linkage$.keep(188, null, fault);
			}
		}
		// The value in this slot is a MethodHandle, not a CallSite, so it is cast straight to
		// MethodHandle.
		return (MethodHandle) link.get();
	}

	private static Object site$170(Object p1) {
		Linkage$ link = Linkage$.cells.get(189);
		if (link == null) {
			try {
				link = Linkage$.keep(189, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "$slot_get_records_with_joins()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(189, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * fetchEnv reads from an environment array at index p1 and returns the value. Here the
	 * parameters are named p0 and p1 because there is no receiver argument.
	 */
	private static Object site$171(Object[] p0, int p1) {
		Linkage$ link = Linkage$.cells.get(190);
		if (link == null) {
			try {
				link = Linkage$.keep(190, Linkage$.site(handle$10(),
						MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(190, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p0, (int) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$172(Object[] p0, int p1) {
		Linkage$ link = Linkage$.cells.get(191);
		if (link == null) {
			try {
				link = Linkage$.keep(191, Linkage$.site(handle$10(),
						MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(191, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p0, (int) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$173(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(192);
		if (link == null) {
			try {
				link = Linkage$.keep(192, Linkage$.site(handle$9(),
						MethodHandles.lookup(), "resetEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(192, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * This is the only site returning ResultTuple. The cast must stay ResultTuple because
	 * type$16() declares that return type.
	 */
	private static ResultTuple site$174(Object[] p1) {
		Linkage$ link = Linkage$.cells.get(193);
		if (link == null) {
			try {
				link = Linkage$.keep(193, Linkage$.site(handle$17(),
						MethodHandles.lookup(), "tb", type$16()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(193, null, fault);
			}
		}
		try {
			return (ResultTuple) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$175(Object p1) {
		Linkage$ link = Linkage$.cells.get(194);
		if (link == null) {
			try {
				link = Linkage$.keep(194, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "for_scatter()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(194, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$176(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(195);
		if (link == null) {
			try {
				link = Linkage$.keep(195, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(195, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$177(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(196);
		if (link == null) {
			try {
				link = Linkage$.keep(196, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(196, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$178(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(197);
		if (link == null) {
			try {
				link = Linkage$.keep(197, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(197, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * fast_keys_and_elements() shares type$10() with fast_elements(). Its loop body is the handle
	 * from handle$19(), which is typed by type$13().
	 */
	private static Object site$179(MethodHandle p1, Object[] p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(198);
		if (link == null) {
			try {
				link = Linkage$.keep(198, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "fast_keys_and_elements()", type$10()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(198, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((MethodHandle) p1, (Object[]) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * This works like handle$18() but for __loopbody_6 in slot 199, with the signature given by
	 * type$13().
	 */
	private static MethodHandle handle$19() {
		Linkage$ link = Linkage$.cells.get(199);
		if (link == null) {
			try {
				link = Linkage$.keep(199, MethodHandles.lookup().findStatic(
						json_collection_loader_526.class, "__loopbody_6", type$13()),
						null);
			} catch (ReflectiveOperationException fault) {
				link = Linkage$.keep(199, null, Linkage$.failure(fault));
			} catch (LinkageError fault) {
				link = Linkage$.keep(199, null, fault);
			}
		}
		return (MethodHandle) link.get();
	}

	private static Object site$180(Object[] p0, int p1) {
		Linkage$ link = Linkage$.cells.get(200);
		if (link == null) {
			try {
				link = Linkage$.keep(200, Linkage$.site(handle$10(),
						MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(200, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p0, (int) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}
}
