package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {

    /**
     * Asks the feature for its dataset and collection names, resolves the dataset by name, then
     * looks up the collection inside that dataset. The collection lookup needs the resolved
     * dataset, so the order of these calls cannot change.
     */
    @SourceHash(1551968769)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__dataset_and_collection_for_feature(
        Object self, Object feature)
    {
        Object first_name;
        Object second_name;
        Object dataset_and_collection, collection, collection_name, dataset, dataset_name;
        // The feature yields the dataset name first, then the collection name.
        ResultTuple names = (ResultTuple) (ResultTuple) site$235(feature);
        // The tuple is read in order, so the two pops must stay in this sequence or the dataset
        // and collection names swap.
        first_name = names.pop();
        second_name = names.pop();
        dataset_name = first_name;
        collection_name = second_name;
        // The dataset has to be resolved before the collection, because the collection is looked
        // up on the dataset object rather than by name alone.
        dataset = site$236(site$237(), dataset_name);
  
        collection = site$238(dataset, collection_name);
  
        // Both the dataset and the collection are passed on, so callers get the pair, not just the
        // collection.
        dataset_and_collection = site$239(dataset, collection);
        return dataset_and_collection;
    }

    /**
     * Every site method follows one pattern: look in its own cell, link the call site on first
     * use, then invoke it. Each site owns a distinct cell index. Reusing an index would return
     * another site's target.
     */
    private static Object site$0(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // The selector string holds the message name plus "()" for calls that take an
                // argument. type$1 must match the receiver-plus-argument shape passed to
                // invokeExact below.
                linked = Linkage$.keep(0, Linkage$.site(handle$0(),
                            MethodHandles.lookup(), "init()", type$1()), null);
            } catch (LinkageError error) {
                // A failed link is kept in the cell along with the error. Later calls then find a
                // non-null cell and do not try to link again.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact call type. The (Object) result cast and the two Object
            // arguments must match type$1, or the call fails with a type mismatch.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            // invokeExact declares Throwable, so every failure is routed through Linkage$.pass
            // instead of being declared by this method.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap handles are shared by many sites and cached in their own cells, apart from the
     * site cells. This one links through the tuple-returning private bootstrap, used here for slot
     * setters and init().
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(Invoker
                            .class, "tupleBootstrapPrivate", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective lookup failure is converted by Linkage$.failure before it is
                // stored, so the cell holds the same kind of error as the LinkageError branch.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * This is the standard invokedynamic bootstrap shape: a lookup, a name and a call type,
     * returning a CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class,
                MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Used by call sites that take a receiver and one argument.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static Object site$1(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles
                            .lookup(), "$slot_set_feature_collection()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$2(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "$slot_set_world()",
                            type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is a single-argument call site. Its selector has no "()", and it pairs with type$2, so
     * invokeExact passes only the receiver.
     */
    private static Object site$3(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "swldy_world",
                            type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is the ordinary public-dispatch bootstrap, used by most plain message sends here.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        MethodHandles.lookup().findStatic(Invoker.class, "bootstrap",
                            type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(5, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Used by call sites that take only a receiver.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static Object site$4(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles
                            .lookup(), "$slot_set_crs()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$5(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "coordinate_system",
                            type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$6(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "crs", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$7(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "$slot_set_records_map()",
                            type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This uses the public bootstrap, while site$22 sends the same "new()" through the private
     * bootstrap. The two are kept as separate sites with separate cells.
     */
    private static Object site$8(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$1()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is a global fetch, not a message send. The package name and the global name are passed
     * as extra bootstrap arguments, and the call itself takes none.
     */
    private static Object site$9() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw",
                            "equality_hash_table"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * bootstrapFetcher2 takes two extra string arguments beyond the standard three, which is why
     * it uses type$3 instead of type$0.
     */
    private static MethodHandle handle$2() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12, MethodHandles.lookup().findStatic(GlobalAccessor
                            .class, "bootstrapFetcher2", type$3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(12, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * This is the standard bootstrap shape plus the package name and global name strings.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class,
                MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Global fetch sites take no arguments, so this call type is empty.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * This sends the same "n_features" message as site$17, but through a separate cell (13 versus
     * 21). Each source call site is linked on its own.
     */
    private static Object site$10(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "n_features", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$11(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles
                            .lookup(), "$slot_set_records_with_joins()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$12(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "new_for()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$13() {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw",
                            "rope"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$14(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "min()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$15(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "rounded", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Binary operators such as "*" link through BinaryDispatcher rather than Invoker, because
     * dispatch may depend on both operands.
     */
    private static Object site$16(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(handle$3(), MethodHandles
                            .lookup(), "*", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is the bootstrap for binary operator sites only.
     */
    private static MethodHandle handle$3() {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, MethodHandles.lookup().findStatic(BinaryDispatcher
                            .class, "bootstrap", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(20, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static Object site$17(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "n_features", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$18(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "new_from_gathered()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$19() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw",
                            "property_list"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Private-method sends use bootstrapPrivate, so the target is resolved with private
     * visibility.
     */
    private static Object site$20(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24, Linkage$.site(handle$4(),
                            MethodHandles.lookup(), "parse_from_file()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodHandle handle$4() {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25, MethodHandles.lookup().findStatic(Invoker.class,
                            "bootstrapPrivate", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(25, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * This uses the public tuple bootstrap, so the call may return several results.
     */
    private static Object site$21(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26, Linkage$.site(handle$5(), MethodHandles
                            .lookup(), "load()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is the tuple variant of the public bootstrap, kept in its own cell apart from the
     * private tuple bootstrap in handle$0.
     */
    private static MethodHandle handle$5() {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27, MethodHandles.lookup().findStatic(Invoker.class,
                            "tupleBootstrap", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(27, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static Object site$22(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28, Linkage$.site(handle$4(),
                            MethodHandles.lookup(), "new()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$23(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "parse_file()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This global is fetched from the "krn" package, unlike the "sw" globals above. Changing the
     * package string would resolve a different global.
     */
    private static Object site$24() {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "krn",
                            "json_parser"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * "not" is sent as a message with no argument, so it uses the receiver-only type$2.
     */
    private static Object site$25(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
