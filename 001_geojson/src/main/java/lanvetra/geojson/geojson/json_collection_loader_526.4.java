package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

@Debugger(value = "LanvetraDebug")
@CodeType(value = "Subsidiary")
public class json_collection_loader_526 {

    /**
     * Same shape as type$11 with a leading MethodHandle parameter: (MethodHandle, Object[],
     * Object) returning Object.
     */
    private static MethodType type$10() {
        return MethodType.methodType(java.lang.Object.class, new Class[]{MethodHandle.class, java.lang.Object[].class, java.lang.Object.class});
    }

    /**
     * Resolves the static method __loopbody_ once and caches it in slot 65. The lookup uses
     * type$11, so __loopbody_ must keep exactly the signature (Object[], Object) returning Object
     * or findStatic fails.
     */
    private static MethodHandle handle$12() {
        // Slot numbers are fixed per member: 65 here and 66 to 98 for the site methods below. Two
        // members sharing an index would read each other's cached target.
        Linkage$ h = Linkage$.cells.get(65);

        if (h == null) {
            try {
                // MethodHandles.lookup() is taken inside this class so that findStatic can reach a
                // method declared here.
                h = Linkage$.keep(65, MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_", type$11()), null);
            } catch (ReflectiveOperationException e) {
                // The reflective failure is wrapped by Linkage$.failure and stored with keep
                // instead of being thrown here, so the error comes out of h.get() below.
                h = Linkage$.keep(65, null, Linkage$.failure(e));
            } catch (LinkageError e) {
                // A LinkageError is stored as it is, with no wrapping.
                h = Linkage$.keep(65, null, e);
            }
        }

        // The cast holds only while slot 65 is filled solely by this method with a MethodHandle.
        return (MethodHandle) h.get();
    }

    /**
     * Parameter shape required by __loopbody_: an Object[] environment plus one Object.
     */
    private static MethodType type$11() {
        return MethodType.methodType(java.lang.Object.class, new Class[]{java.lang.Object[].class, java.lang.Object.class});
    }

    /**
     * Reads environment slot i through the shared "fetchEnv" linkage. The many fetchEnv sites
     * below are identical except for their cell index; each keeps its own cached call site.
     */
    private static Object site$53(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(66);

        if (h == null) {
            try {
                // Site creation is guarded only against LinkageError. Any other exception from
                // Linkage$.site propagates and leaves slot 66 empty, so the next call tries again.
                h = Linkage$.keep(66, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(66, null, e);
            }
        }

        try {
            // invokeExact needs the call's static type to match the target exactly: (Object[],
            // int) returning Object. Removing the (Object) cast or changing a parameter type gives
            // a WrongMethodTypeException at run time.
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            // Every Throwable from the target, checked ones included, goes through Linkage$.pass
            // and is rethrown from its result. This keeps the method free of throws clauses.
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic one-argument "not" on a value.
     */
    private static Object site$54(Object o) {
        Linkage$ h = Linkage$.cells.get(67);

        if (h == null) {
            try {
                h = Linkage$.keep(67, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(67, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$55(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(68);

        if (h == null) {
            try {
                h = Linkage$.keep(68, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(68, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic binary "~=" between o and o2.
     */
    private static Object site$56(Object o, Object o2) {
        Linkage$ h = Linkage$.cells.get(69);

        if (h == null) {
            try {
                h = Linkage$.keep(69, Linkage$.site(handle$3(), MethodHandles.lookup(), "~=", type$1()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(69, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$57(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(70);

        if (h == null) {
            try {
                h = Linkage$.keep(70, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(70, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic "raise()" with four arguments, the receiver first. Its exact arity must match type$5
     * for invokeExact to succeed.
     */
    private static Object site$58(Object o, Object o1, Object o2, Object o3) {
        Linkage$ h = Linkage$.cells.get(71);

        if (h == null) {
            try {
                h = Linkage$.keep(71, Linkage$.site(handle$5(), MethodHandles.lookup(), "raise()", type$5()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(71, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o1, o2, o3);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Fetches the global condition from package sw through "fetchGlobal2". The package and name
     * are extra bootstrap arguments, so they are fixed per slot.
     */
    private static Object site$59() {
        Linkage$ h = Linkage$.cells.get(72);

        if (h == null) {
            try {
                h = Linkage$.keep(72, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "condition"), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(72, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Constant symbol error, bound once at link time.
     */
    private static Object site$60() {
        Linkage$ h = Linkage$.cells.get(73);

        if (h == null) {
            try {
                h = Linkage$.keep(73, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "error"), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(73, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Constant symbol string.
     */
    private static Object site$61() {
        Linkage$ h = Linkage$.cells.get(74);

        if (h == null) {
            try {
                h = Linkage$.keep(74, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "string"), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(74, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic "()" call with five Object arguments, linked with type$12. That type must keep five
     * parameters to match this invokeExact.
     */
    private static Object site$62(Object o, Object o1, Object o2, Object o3, Object o4) {
        Linkage$ h = Linkage$.cells.get(75);

        if (h == null) {
            try {
                h = Linkage$.keep(75, Linkage$.site(handle$7(), MethodHandles.lookup(), "()", type$12()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(75, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o1, o2, o3, o4);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static MethodType type$12() {
        return MethodType.methodType(java.lang.Object.class, new Class[]{java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class});
    }

    /**
     * Fetches the global write_string from package sw.
     */
    private static Object site$63() {
        Linkage$ h = Linkage$.cells.get(76);

        if (h == null) {
            try {
                h = Linkage$.keep(76, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "write_string"), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(76, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * String constant that starts a message and is joined with further parts by the caller. The
     * trailing space is part of the text.
     */
    private static Object site$64() {
        Linkage$ h = Linkage$.cells.get(77);

        if (h == null) {
            try {
                h = Linkage$.keep(77, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), "Unreliable insert: Number of features to insert "), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(77, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Middle part of the same message. The leading period and the spacing around it are part of
     * the text.
     */
    private static Object site$65() {
        Linkage$ h = Linkage$.cells.get(78);

        if (h == null) {
            try {
                h = Linkage$.keep(78, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), ". Inserted: "), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(78, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$66(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(79);

        if (h == null) {
            try {
                h = Linkage$.keep(79, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(79, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$67(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(80);

        if (h == null) {
            try {
                h = Linkage$.keep(80, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(80, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic "load_feature()" taking a receiver and one argument.
     */
    private static Object site$68(Object o, Object o2) {
        Linkage$ h = Linkage$.cells.get(81);

        if (h == null) {
            try {
                h = Linkage$.keep(81, Linkage$.site(handle$4(), MethodHandles.lookup(), "load_feature()", type$1()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(81, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$69(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(82);

        if (h == null) {
            try {
                h = Linkage$.keep(82, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(82, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Writes o into environment slot i through "storeEnv". It returns nothing, so the call below
     * has no result cast; adding one would break the exact type match.
     */
    private static void site$70(Object o, Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(83);

        if (h == null) {
            try {
                h = Linkage$.keep(83, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(83, null, e);
            }
        }

        try {
            ((CallSite) h.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic "+" between two values.
     */
    private static Object site$71(Object o, Object o2) {
        Linkage$ h = Linkage$.cells.get(84);

        if (h == null) {
            try {
                h = Linkage$.keep(84, Linkage$.site(handle$3(), MethodHandles.lookup(), "+", type$1()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(84, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$72(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(85);

        if (h == null) {
            try {
                h = Linkage$.keep(85, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(85, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic "remove()" taking a receiver and one argument.
     */
    private static Object site$73(Object o, Object o2) {
        Linkage$ h = Linkage$.cells.get(86);

        if (h == null) {
            try {
                h = Linkage$.keep(86, Linkage$.site(handle$5(), MethodHandles.lookup(), "remove()", type$1()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(86, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$74(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(87);

        if (h == null) {
            try {
                h = Linkage$.keep(87, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(87, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$75(Object o, Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(88);

        if (h == null) {
            try {
                h = Linkage$.keep(88, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(88, null, e);
            }
        }

        try {
            ((CallSite) h.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic binary "or". Both operands are already evaluated before this call, so there is no
     * short-circuit here.
     */
    private static Object site$76(Object o, Object o2) {
        Linkage$ h = Linkage$.cells.get(89);

        if (h == null) {
            try {
                h = Linkage$.keep(89, Linkage$.site(handle$3(), MethodHandles.lookup(), "or", type$1()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(89, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$77(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(90);

        if (h == null) {
            try {
                h = Linkage$.keep(90, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(90, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Resets environment slot i to o through "resetEnv". It uses handle$9, unlike storeEnv, which
     * uses handle$11.
     */
    private static void site$78(Object o, Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(91);

        if (h == null) {
            try {
                h = Linkage$.keep(91, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(91, null, e);
            }
        }

        try {
            ((CallSite) h.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$79(Object o, Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(92);

        if (h == null) {
            try {
                h = Linkage$.keep(92, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(92, null, e);
            }
        }

        try {
            ((CallSite) h.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic "dataset_and_collection_for_feature()" taking a receiver and one argument.
     */
    private static Object site$80(Object o, Object o2) {
        Linkage$ h = Linkage$.cells.get(93);

        if (h == null) {
            try {
                h = Linkage$.keep(93, Linkage$.site(handle$0(), MethodHandles.lookup(), "dataset_and_collection_for_feature()", type$1()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(93, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$81(Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(94);

        if (h == null) {
            try {
                h = Linkage$.keep(94, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(94, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$82(Object o, Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(95);

        if (h == null) {
            try {
                h = Linkage$.keep(95, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(95, null, e);
            }
        }

        try {
            ((CallSite) h.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$83(Object o, Object[] env, int i) {
        Linkage$ h = Linkage$.cells.get(96);

        if (h == null) {
            try {
                h = Linkage$.keep(96, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(96, null, e);
            }
        }

        try {
            ((CallSite) h.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Dynamic "new()" on a single receiver, such as the rope class fetched by site$85.
     */
    private static Object site$84(Object o) {
        Linkage$ h = Linkage$.cells.get(97);

        if (h == null) {
            try {
                h = Linkage$.keep(97, Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$2()), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(97, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact(o);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Fetches the global rope from package sw.
     */
    private static Object site$85() {
        Linkage$ h = Linkage$.cells.get(98);

        if (h == null) {
            try {
                h = Linkage$.keep(98, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "rope"), null);
            } catch (LinkageError e) {
                h = Linkage$.keep(98, null, e);
            }
        }

        try {
            return (Object) ((CallSite) h.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }
}
