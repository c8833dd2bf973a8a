package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

// Each call site is linked on first use and cached in Linkage$.cells under a fixed index.
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {

    private static Object site$181(Object[] env, int slot) {
        // Each method here owns one cell index, from 201 to 235. An index must not be shared by
        // two methods with different call types, because the first method to run fills the cell
        // and the other would then use its call site.
        Linkage$ linked = Linkage$.cells.get(201);
        if (linked == null) {
            try {
                // The check and the store are not done under a lock. Two threads can both link
                // cell 201 on first use. What is kept then depends on how Linkage$.keep handles a
                // second store for the same index.
                linked = Linkage$.keep(201, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                // A failed link is also kept in the cell with its error, so cell 201 is non-null
                // from then on and this method never retries the link.
                linked = Linkage$.keep(201, null, error);
            }
        }
        try {
            // invokeExact needs the static types at the call to match the call site type exactly.
            // The (Object) cast on the result and the (Object[], int) arguments must stay as
            // written, or the call fails with a type mismatch.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            // Every Throwable from the target, checked or not, goes through Linkage$.pass, so
            // these methods declare no checked exceptions. Whatever pass returns is what the
            // caller sees thrown.
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$182(Object value, Object[] env, int slot) {
        // Uses the same resetEnv binding and type as site$214 but keeps its own cell, 202, so each
        // call site is cached on its own.
        Linkage$ linked = Linkage$.cells.get(202);
        if (linked == null) {
            try {
                linked = Linkage$.keep(202, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(202, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$183(Object value, Object[] env, int slot) {
        // Writes a value into env at the given slot through the storeEnv binding. site$186,
        // site$190 and site$213 have the same link but separate cells.
        Linkage$ linked = Linkage$.cells.get(203);
        if (linked == null) {
            try {
                linked = Linkage$.keep(203, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(203, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$184(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(204);
        if (linked == null) {
            try {
                // Calls new() on the receiver with no arguments, through type$2(), the
                // one-argument shape also used by size, with_chevron and join_type.
                linked = Linkage$.keep(204, Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(204, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$185() {
        Linkage$ linked = Linkage$.cells.get(205);
        if (linked == null) {
            try {
                // The two trailing strings are extra arguments to Linkage$.site for the
                // fetchGlobal2 binding. The call then takes no arguments and returns the global
                // named by them.
                linked = Linkage$.keep(205,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "rope"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(205, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$186(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(206);
        if (linked == null) {
            try {
                linked = Linkage$.keep(206, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(206, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * body is passed as the first argument to fast_elements(). It is expected to be a handle such
     * as the one handle$20 returns, with env and receiver after it.
     */
    private static Object site$187(MethodHandle body, Object[] env, Object receiver) {
        Linkage$ linked = Linkage$.cells.get(207);
        if (linked == null) {
            try {
                // Links through handle$5() with type$10(). handle$5 is also used for the
                // three-argument perform() sites, so a change to handle$5 affects all of them.
                linked = Linkage$.keep(207,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "fast_elements()", type$10()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(207, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(body, env, receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Unlike the call sites, this cell holds a method handle for the static __loopbody_7 in this
     * class, found with type$11(). Renaming that method or changing its signature breaks only this
     * lookup, and the failure shows on first use, not at class load.
     */
    private static MethodHandle handle$20() {
        Linkage$ linked = Linkage$.cells.get(208);
        if (linked == null) {
            try {
                linked = Linkage$.keep(208,
                        MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_7", type$11()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(208, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(208, null, error);
            }
        }
        // The cast assumes cell 208 holds a MethodHandle. Reusing index 208 for a call site
        // elsewhere would make this cast fail.
        return (MethodHandle) linked.get();
    }

    private static Object site$188(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(209);
        if (linked == null) {
            try {
                linked = Linkage$.keep(209, Linkage$.site(handle$1(), MethodHandles.lookup(), "size", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(209, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads env at slot through fetchEnv. Many methods here do the same with their own cells.
     * Callers pick the method by cell, not by behaviour.
     */
    private static Object site$189(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(210);
        if (linked == null) {
            try {
                linked = Linkage$.keep(210, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(210, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$190(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(211);
        if (linked == null) {
            try {
                linked = Linkage$.keep(211, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(211, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$191(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(212);
        if (linked == null) {
            try {
                // A two-argument send: the receiver plus one argument, through type$1().
                linked = Linkage$.keep(212, Linkage$.site(handle$1(), MethodHandles.lookup(), "field()", type$1()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(212, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$192(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(213);
        if (linked == null) {
            try {
                linked = Linkage$.keep(213, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(213, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$193(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(214);
        if (linked == null) {
            try {
                linked = Linkage$.keep(214,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "simple_result?", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(214, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$194(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(215);
        if (linked == null) {
            try {
                linked = Linkage$.keep(215, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(215, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Two-argument perform() uses handle$1 with type$1(). site$197 and site$205 send perform()
     * with two arguments through handle$5 and type$14(), so the same message name is linked two
     * ways here.
     */
    private static Object site$195(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(216);
        if (linked == null) {
            try {
                linked = Linkage$.keep(216, Linkage$.site(handle$1(), MethodHandles.lookup(), "perform()", type$1()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(216, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$196(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(217);
        if (linked == null) {
            try {
                linked = Linkage$.keep(217, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(217, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Same link as site$205 but with its own cell, 218. Merging the two would also merge their
     * cached call sites.
     */
    private static Object site$197(Object receiver, Object first, Object second) {
        Linkage$ linked = Linkage$.cells.get(218);
        if (linked == null) {
            try {
                linked = Linkage$.keep(218, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(218, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$198(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(219);
        if (linked == null) {
            try {
                linked = Linkage$.keep(219, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(219, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * with_chevron is linked again in site$207 with cell 228. The two sites keep separate caches.
     */
    private static Object site$199(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(220);
        if (linked == null) {
            try {
                linked = Linkage$.keep(220, Linkage$.site(handle$1(), MethodHandles.lookup(), "with_chevron", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(220, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$200(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(221);
        if (linked == null) {
            try {
                linked = Linkage$.keep(221, Linkage$.site(handle$1(), MethodHandles.lookup(), "an_element()", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(221, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$201(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(222);
        if (linked == null) {
            try {
                linked = Linkage$.keep(222, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(222, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$202(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(223);
        if (linked == null) {
            try {
                linked = Linkage$.keep(223, Linkage$.site(handle$1(), MethodHandles.lookup(), "join_type", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(223, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$203(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(224);
        if (linked == null) {
            try {
                linked = Linkage$.keep(224, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(224, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$204() {
        Linkage$ linked = Linkage$.cells.get(225);
        if (linked == null) {
            try {
                // The string after the type is passed to Linkage$.site as it stands. The call
                // takes no arguments and returns the result of the symbol binding.
                linked = Linkage$.keep(225,
                        Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "follow"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(225, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$205(Object receiver, Object first, Object second) {
        Linkage$ linked = Linkage$.cells.get(226);
        if (linked == null) {
            try {
                linked = Linkage$.keep(226, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(226, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$206(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(227);
        if (linked == null) {
            try {
                linked = Linkage$.keep(227, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(227, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$207(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(228);
        if (linked == null) {
            try {
                linked = Linkage$.keep(228, Linkage$.site(handle$1(), MethodHandles.lookup(), "with_chevron", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(228, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$208(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(229);
        if (linked == null) {
            try {
                linked = Linkage$.keep(229, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(229, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$209(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(230);
        if (linked == null) {
            try {
                linked = Linkage$.keep(230, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(230, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$210(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(231);
        if (linked == null) {
            try {
                // The message name is passed to Linkage$.site exactly as written, including the
                // escaped backslash. Changing its characters links a different message.
                linked = Linkage$.keep(231, Linkage$.site(handle$1(), MethodHandles.lookup(), "\\b]", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(231, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$211(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(232);
        if (linked == null) {
            try {
                // Links through handle$4(), used by no other site in this class, to call
                // $slot_get_records_map() on the receiver.
                linked = Linkage$.keep(232,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "$slot_get_records_map()", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(232, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$212(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(233);
        if (linked == null) {
            try {
                linked = Linkage$.keep(233, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(233, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$213(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(234);
        if (linked == null) {
            try {
                linked = Linkage$.keep(234, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(234, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * resetEnv, not storeEnv, is used here, through handle$9. The two bindings share type$8() but
     * link through different handles, so they are not interchangeable.
     */
    private static void site$214(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(235);
        if (linked == null) {
            try {
                linked = Linkage$.keep(235, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(235, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
