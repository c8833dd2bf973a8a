/*
 * Builds nested coordinate arrays for a polygon and its holes, turns a receiver's coordinate pairs
 * back into a sector rope, and answers a fixed type name and an exemplar, all by sending messages
 * through method-handle call sites. The four public methods do the work, and two loop bodies are
 * handed as method handles to the iterator messages holes() and fast_elements(). The remaining
 * private methods either link and cache one call site or bootstrap handle in the shared Linkage$
 * cell table, or build the MethodType those need. Each outer method keeps a two-slot environment
 * array: slot 0 holds the dynamic frame its loop body re-enters, and slot 1 holds the collection
 * the loop body fills, so both slots must be stored before the loop starts. Linking failures are
 * cached as well, so a site that fails once fails the same way on every later call.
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
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.TupleBuilder;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@CodeType("Subsidiary")
@Debugger("LanvetraDebug")
public class json_polygon_294 {
    /**
     * Returns the string "Polygon", built once by ConstantBuilder.stringBootstrap through
     * polygonTypeName; _self is ignored, so every receiver gets the value from the same call site.
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @SourceHash(-33684743)
    public static Object json_polygon__json_type_(Object _self) {
        return polygonTypeName();
    }

    /**
     * Produces a json_array with one entry for the outer ring followed by one entry per hole. Each
     * entry is a json_array made by new_from() from the ring's as_coords_vec(), after the ring's
     * sectors are faceted and, when the size test passes, joined up. The result is read back from
     * env slot 1 after holes() has run the loop body over the holes.
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @SourceHash(159631767)
    @EnvVars({@EnvVar(index = 0, type = Object.class, name = "__dynamic_frame__", start = 13, end = 237),
            @EnvVar(index = 1, type = Object[].class, name = "a_json_array", start = 174, end = 238)})
    public static Object json_polygon__json_coordinates_from(Object _self, Object a_geometry) {
        // Slot 0 holds the dynamic frame and slot 1 the result array, matching the EnvVar indices
        // above; the loop body reads both through these same offsets.
        Object[] __env__ = new Object[2];
        // var a_polygon
        resetEnv(null, __env__, 0);
        // The argument 1 is passed to polygon() as given; the returned polygon is reused for the
        // outer sectors, the hole count and the holes() loop.
        Object a_polygon = polygonOf(a_geometry, 1);
        // var outer_sectors
        Object outer_sectors = sectorsOf(a_polygon);
        // var length
        Object length = lineLengthOf(outer_sectors);
        // The faceting parameter is derived from the ring length measured before faceting: the
        // length goes through the \s operator with 500, is rounded, and min() is sent with 1000.
        // For example, a length whose \s with 500 rounds to 4 leads to min() being sent to 4 with
        // 1000.
        outer_sectors = facetedOf(outer_sectors, minOf(roundedOf(scaleDownS(length, 500)), 1000));
        // join_up() runs only when should_be_boolean accepts the \g result of the sector count and
        // 1; when the test is false the faceted sectors are kept unchanged.
        if (LanvetraObjectUtils.should_be_boolean(greaterThan(sizeOf(outer_sectors), 1))) {
            // The join_up() parameter is recomputed from the same original length, not from the
            // faceted sectors, through its own call sites in cells 16 to 18.
            outer_sectors = joinUp(outer_sectors, minimumOfUpper(roundedOfUpper(scaleDownUpperS(length, 500)), 1000));
        }
        // var a_json_array
        storeEnv(newFor(fetchGlobal(), plus(1, holeCountOf(a_polygon))), __env__, 1);
        // The outer ring is added before the loop so it is the first entry, ahead of every hole.
        addToTuple(fetchEnv(__env__, 1), newFrom(fetchJsonArray(), asCoordsVec(outer_sectors)));
        // Enter scope for loop closure.
        storeEnv2(DynamicScope.getFrame(), __env__, 0);
        // holes() on the polygon receives the __loopbody_ handle and this env array; the loop body
        // writes its entries into the same slot 1 array.
        holesOf(holesLoopBodyHandle(), __env__, a_polygon);
        // Slot 1 is read here through its own fetch site (cell 36), separate from the one used
        // when the outer ring was added (cell 28).
        return fetchEnv2(__env__, 1);
    }

    /**
     * Called by holes() with the shared env array and one hole; it applies the outer ring's
     * facet-and-join sequence to the hole, adds the hole's coordinates to the result array in slot
     * 1, and returns an empty tuple.
     */
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @Parent(method = "json_polygon__json_coordinates_from")
    public static Object __loopbody_(Object[] __env__, Object a_hole) {
        // The stored outer frame is made current for the body; the value interjectFrame returns is
        // kept so the finally block can pass it back, even when a message in the body throws.
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) fetchEnv3(__env__, 0));
        try {
            {
                // var inner_sectors
                Object inner_sectors = sectorsOfHole(a_hole);
                // var inner_length
                Object inner_length = lineLengthOfHole(inner_sectors);
                // The hole's own length, not the outer ring's, drives this parameter, through the
                // same \s with 500, rounding and min() with 1000.
                inner_sectors = facetedOfHole(inner_sectors, minOfHole(roundedOfHole(scaleDownHoleS(inner_length, 500)), 1000));
                // Same size test as the outer ring; a hole whose test is false keeps its faceted
                // sectors.
                if (LanvetraObjectUtils.should_be_boolean(greaterThanHole(sizeOfHole(inner_sectors), 1))) {
                    // The join_up() cap is 1000, as for the outer ring.
                    inner_sectors = joinUpHole(inner_sectors, minOfHoleCap(roundedOfHoleCap(scaleDownHoleCapS(inner_length, 500)), 1000));
                }
                // Each hole is appended after the outer ring entry, in the order holes() supplies
                // them.
                addToHoleTuple(fetchEnv4(__env__, 1), newFromHole(fetchJsonArray3(), asCoordsVecHole(inner_sectors)));
                // The empty tuple is what the body hands back to holes(); the result array is
                // reached only through env slot 1.
                return ResultTuple.EMPTY_TUPLE;
            }
        } finally {
            // Passes back whatever frame the entry call returned, so the caller's frame is current
            // again after each hole.
            DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * Returns the global sw:pseudo_area fetched through the GlobalAccessor site in cell 55; _self
     * is not used.
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @SourceHash(1141123048)
    public static Object json_polygon__lanvetra_memory_exemplar_(Object _self) {
        return fetchSwPseudoArea();
    }

    /**
     * Reads a coordinate list from the receiver, converts each x/y pair into a sw:coordinate
     * stored in a sw:rope, and wraps that rope as a sw:sector inside a new sw:sector_rope. The
     * coordinate list is the first element of what perform() returns when sent the value of
     * coordinates_name.
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @SourceHash(1034943284)
    @EnvVars({@EnvVar(index = 0, type = Object.class, name = "__dynamic_frame__", start = 13, end = 108),
            @EnvVar(index = 1, type = Object[].class, name = "coords_vec", start = 54, end = 109)})
    public static Object json_polygon__convert_to_lanvetra_sectors_(Object _self) {
        // Slot 0 holds the frame, slot 1 the sw:rope of coordinates that __loopbody_2 fills.
        Object[] __env__ = new Object[2];
        // The reset goes through its own site (cell 56), separate from the one resetEnv uses (cell
        // 2).
        resetEnv2(null, __env__, 0);
        // var coordinates
        Object coordinates = firstOf(performCoords(_self, coordinatesName(_self)));
        // var coords_vec
        storeEnv3(newFor2(fetchSwRope(), sizeOfCoords(coordinates)), __env__, 1);
        // Enter scope for loop closure.
        storeEnv4(DynamicScope.getFrame(), __env__, 0);
        // fast_elements() on the coordinate list calls __loopbody_2 with each pair and this env
        // array.
        fastElements(coordsLoopBodyHandle(), __env__, coordinates);
        // new_from() makes a sw:sector from the filled rope and new_with() puts it in a
        // sw:sector_rope; the cast to ResultTuple throws ClassCastException if new_with() answers
        // any other type.
        return (ResultTuple) newWith(fetchSectorRope(), newFrom2(fetchSector(), fetchEnv5(__env__, 1)));
    }

    /**
     * Called by fast_elements() with one coordinate pair; scatters the pair into x and y, builds a
     * sw:coordinate from them and adds it to the rope in env slot 1.
     */
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @Parent(method = "json_polygon__convert_to_lanvetra_sectors_")
    public static Object __loopbody_2(Object[] __env__, Object xy_pair) {
        // As in __loopbody_, the outer frame is made current and the returned frame is kept for
        // the finally block.
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) fetchEnv6(__env__, 0));
        try {
            {
                // var x
                // var y
                ResultTuple scattered = tb((Object[]) forScatter(xy_pair));
                // The first pop gives x and the second y; swapping these two lines would swap the
                // arguments passed to sw:coordinate.
                Object x = scattered.pop();
                Object y = scattered.pop();
                // sw:coordinate is called as a procedure with (x, y) through ProcInvoker, and
                // add() appends the result to the rope.
                add(fetchEnv7(__env__, 1), procCall(fetchCoordinate(), x, y));
                return ResultTuple.EMPTY_TUPLE;
            }
        } finally {
            // Reinstates the frame returned on entry whether the body finished or threw.
            DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * Links cell 0 on first use: ConstantBuilder.stringBootstrap is called with the name "string",
     * a no-argument type and the extra operand "Polygon", and the resulting site's target is then
     * invoked with no arguments.
     */
    private static Object polygonTypeName() {
        Linkage$ linked = Linkage$.cells.get(0);
        // A null cell means nothing is linked yet; two threads may both link, and keep() lets only
        // the first stored entry stay, returning that entry to both.
        if (linked == null) {
            try {
                linked = Linkage$.keep(0, Linkage$.site(constantHandle(), MethodHandles.lookup(), "string", noArgType(), "Polygon"), null);
            } catch (LinkageError error) {
                // A LinkageError is stored instead of a site, so every later call rethrows the
                // same error from get() without retrying the link.
                linked = Linkage$.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the exact type ()Object, which is why the result is cast to
            // Object; site() has already checked that the target type equals noArgType().
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            // pass() rethrows any Throwable unchanged, checked ones included; it never returns, so
            // the throw only ends the statement.
            throw Linkage$.pass(e);
        }
    }

    /**
     * Looks up ConstantBuilder.stringBootstrap once and caches it in cell 1; a reflective failure
     * is turned into a LinkageError by failure() and cached the same way.
     */
    private static MethodHandle constantHandle() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", constantType()), null);
            } catch (ReflectiveOperationException e) {
                // ReflectiveOperationException is checked, so it is mapped to a LinkageError that
                // Linkage$ can store and rethrow later.
                linked = Linkage$.keep(1, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }

        // get() throws the cached error if the lookup failed.
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature with one extra String operand, matching the "Polygon" argument passed in
     * polygonTypeName.
     */
    private static MethodType constantType() {
        Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of sites that take no arguments and return Object: the constant and every global fetch.
     */
    private static MethodType noArgType() {
        Class<?>[] parameters = new Class<?>[] {};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Runs the EnvAccessor reset site in cell 2 on one env slot; json_coordinates_from passes null
     * as the receiver.
     */
    private static void resetEnv(Object self, Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2, Linkage$.site(envResetHandle(), MethodHandles.lookup(), "resetEnv", envType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, __env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Caches EnvAccessor.bootstrapReseter in cell 3; both reset sites link through it.
     */
    private static MethodHandle envResetHandle() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(3, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Plain bootstrap signature (Lookup, String, MethodType) returning CallSite, shared by every
     * bootstrap lookup except the constant and global ones.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of the env reset and store sites: a value, the env array and a slot index, with no
     * result.
     */
    private static MethodType envType() {
        Class<?>[] parameters = new Class<?>[] {Object.class, Object[].class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Sends polygon() with one argument through the Invoker site in cell 4; json_coordinates_from
     * calls it with the argument 1.
     */
    private static Object polygonOf(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "polygon()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Invoker.bootstrap, cached in cell 5, is the bootstrap for most message sends in this class.
     */
    private static MethodHandle invokerHandle() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(5, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Type for sends with a receiver and one argument, also used for the binary operator sites.
     */
    private static MethodType binaryType() {
        Class<?>[] parameters = new Class<?>[] {Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Sends sectors to the polygon through cell 6; the hole loop uses its own site in cell 38 for
     * the same message.
     */
    private static Object sectorsOf(Object self) {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "sectors", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Type for sends with only a receiver.
     */
    private static MethodType unaryType() {
        Class<?>[] parameters = new Class<?>[] {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * line_length of the outer sectors through cell 7; its result seeds both the faceting and the
     * join_up parameters.
     */
    private static Object lineLengthOf(Object self) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "line_length", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * faceted() with the computed parameter through cell 8; the result replaces outer_sectors.
     */
    private static Object facetedOf(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "faceted()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * min() site for the faceting parameter, cell 9; the join_up parameter uses cell 16 for the
     * same message.
     */
    private static Object minOf(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "min()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * rounded site for the faceting parameter, cell 10.
     */
    private static Object roundedOf(Object self) {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "rounded", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Binary operator \s linked via BinaryDispatcher in cell 11, applied to the length and 500.
     */
    private static Object scaleDownS(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(binaryHandle(), MethodHandles.lookup(), "\\s", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * BinaryDispatcher.bootstrap cached in cell 12, used for the \s, \g and + operator sites.
     */
    private static MethodHandle binaryHandle() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(12, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * \g operator site in cell 13; its result goes to should_be_boolean to choose whether
     * join_up() runs.
     */
    private static Object greaterThan(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13, Linkage$.site(binaryHandle(), MethodHandles.lookup(), "\\g", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * size of the faceted outer sectors, cell 14.
     */
    private static Object sizeOf(Object self) {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "size", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * join_up() site in cell 15; reached only when the size test passes.
     */
    private static Object joinUp(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "join_up()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Cells 16, 17 and 18 repeat min(), rounded and \s for the join_up parameter, each with its
     * own site; this one sends min().
     */
    private static Object minimumOfUpper(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "min()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * rounded for the join_up parameter, cell 17.
     */
    private static Object roundedOfUpper(Object self) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "rounded", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * \s with 500 for the join_up parameter, cell 18.
     */
    private static Object scaleDownUpperS(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(binaryHandle(), MethodHandles.lookup(), "\\s", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Stores a value into an env slot through the EnvAccessor store site in cell 19; used to place
     * the result array in slot 1.
     */
    private static void storeEnv(Object self, Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(envStoreHandle(), MethodHandles.lookup(), "storeEnv", envType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, __env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * EnvAccessor.bootstrapStorer, cell 20, shared by all four store sites.
     */
    private static MethodHandle envStoreHandle() {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(20, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * new_for() site in cell 21, creating the result json_array with its requested size.
     */
    private static Object newFor(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "new_for()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Fetches the global krn:json_array through GlobalAccessor.bootstrapFetcher2 with the two
     * strings as extra operands; cells 31 and 53 fetch the same global through separate sites.
     */
    private static Object fetchGlobal() {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "krn", "json_array"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * GlobalAccessor.bootstrapFetcher2 in cell 23, shared by every global fetch site.
     */
    private static MethodHandle globalFetchHandle() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(23, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature with two extra String operands, the pair such as "sw", "rope" that each
     * global fetch passes.
     */
    private static MethodType globalType() {
        Class<?>[] parameters = new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * + operator site in cell 24, combining 1 with the hole count for the result size.
     */
    private static Object plus(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24, Linkage$.site(binaryHandle(), MethodHandles.lookup(), "+", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * nholes of the polygon, cell 25.
     */
    private static Object holeCountOf(Object self) {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "nholes", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * add() linked with Invoker.tupleBootstrap in cell 26, appending the outer ring entry.
     */
    private static Object addToTuple(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26, Linkage$.site(tupleInvokerHandle(), MethodHandles.lookup(), "add()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Invoker.tupleBootstrap cached in cell 27, used for add(), holes(), fast_elements() and
     * new_with().
     */
    private static MethodHandle tupleInvokerHandle() {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(27, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Reads an env slot through EnvAccessor's fetch site in cell 28; cells 36, 37, 51, 72, 73 and
     * 78 are separate sites for the same kind of read.
     */
    private static Object fetchEnv(Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28, Linkage$.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * EnvAccessor.bootstrapFetcher cached in cell 29, shared by every fetch site.
     */
    private static MethodHandle envFetchHandle() {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(29, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Fetch type: the env array and a slot index, returning that slot's value.
     */
    private static MethodType envFetchType() {
        Class<?>[] parameters = new Class<?>[] {Object[].class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * new_from() on krn:json_array with the outer ring's coords vector, cell 30.
     */
    private static Object newFrom(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "new_from()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Second site for krn:json_array, cell 31, giving the new_from() receiver for the outer ring.
     */
    private static Object fetchJsonArray() {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "krn", "json_array"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * as_coords_vec() of the outer sectors, cell 32.
     */
    private static Object asCoordsVec(Object self) {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "as_coords_vec()", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Store site in cell 33 that places the dynamic frame in slot 0 before holes() runs.
     */
    private static void storeEnv2(Object self, Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33, Linkage$.site(envStoreHandle(), MethodHandles.lookup(), "storeEnv", envType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, __env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * holes() is linked through Invoker.tupleBootstrap with the loop body handle and env array
     * first and the polygon last, so the call must pass them in that order.
     */
    private static Object holesOf(MethodHandle __body__, Object[] __env__, Object self) {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34, Linkage$.site(tupleInvokerHandle(), MethodHandles.lookup(), "holes()", holesType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__body__, __env__, self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Iterator type: body handle, env array, receiver; fast_elements() uses it too.
     */
    private static MethodType holesType() {
        Class<?>[] parameters = new Class<?>[] {MethodHandle.class, Object[].class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Finds __loopbody_ by name and type in this class and caches it in cell 35; renaming that
     * method or changing its parameters makes the lookup fail with NoSuchMethodError through
     * failure().
     */
    private static MethodHandle holesLoopBodyHandle() {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35, MethodHandles.lookup().findStatic(json_polygon_294.class, "__loopbody_", loopBodyType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(35, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Loop body type (Object[], Object) returning Object, shared by both loop bodies.
     */
    private static MethodType loopBodyType() {
        Class<?>[] parameters = new Class<?>[] {Object[].class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 36, reading the result array at the end of json_coordinates_from.
     */
    private static Object fetchEnv2(Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage$.keep(36, Linkage$.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Cell 37, reading the frame from slot 0 in __loopbody_; its result is cast to DynamicScope,
     * so slot 0 must hold a frame by then.
     */
    private static Object fetchEnv3(Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage$.keep(37, Linkage$.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Cells 38 to 54 repeat the outer ring's messages for each hole, each with its own call site;
     * this one sends sectors to the hole.
     */
    private static Object sectorsOfHole(Object self) {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "sectors", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * line_length of the hole's sectors, cell 39.
     */
    private static Object lineLengthOfHole(Object self) {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "line_length", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * faceted() for a hole, cell 40.
     */
    private static Object facetedOfHole(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage$.keep(40, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "faceted()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * min() with 1000 for the hole's faceting parameter, cell 41.
     */
    private static Object minOfHole(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "min()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * rounded for the hole's faceting parameter, cell 42.
     */
    private static Object roundedOfHole(Object self) {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "rounded", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * \s with 500 on the hole length, cell 43.
     */
    private static Object scaleDownHoleS(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage$.keep(43, Linkage$.site(binaryHandle(), MethodHandles.lookup(), "\\s", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(43, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * \g test of the hole's sector count against 1, cell 44.
     */
    private static Object greaterThanHole(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage$.keep(44, Linkage$.site(binaryHandle(), MethodHandles.lookup(), "\\g", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(44, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * size of the hole's faceted sectors, cell 45.
     */
    private static Object sizeOfHole(Object self) {
        Linkage$ linked = Linkage$.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage$.keep(45, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "size", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(45, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * join_up() for a hole, cell 46.
     */
    private static Object joinUpHole(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage$.keep(46, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "join_up()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(46, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * min() with 1000 for the hole's join_up parameter, cell 47.
     */
    private static Object minOfHoleCap(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage$.keep(47, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "min()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(47, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * rounded for the hole's join_up parameter, cell 48.
     */
    private static Object roundedOfHoleCap(Object self) {
        Linkage$ linked = Linkage$.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage$.keep(48, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "rounded", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(48, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * \s with 500 for the hole's join_up parameter, cell 49.
     */
    private static Object scaleDownHoleCapS(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage$.keep(49, Linkage$.site(binaryHandle(), MethodHandles.lookup(), "\\s", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(49, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * add() appending a hole entry to the result array, cell 50.
     */
    private static Object addToHoleTuple(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage$.keep(50, Linkage$.site(tupleInvokerHandle(), MethodHandles.lookup(), "add()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(50, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Cell 51, reading the result array from slot 1 inside the hole loop.
     */
    private static Object fetchEnv4(Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage$.keep(51, Linkage$.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(51, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * new_from() building a hole's json_array, cell 52.
     */
    private static Object newFromHole(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage$.keep(52, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "new_from()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(52, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Third krn:json_array site, cell 53, the new_from() receiver for holes.
     */
    private static Object fetchJsonArray3() {
        Linkage$ linked = Linkage$.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage$.keep(53, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "krn", "json_array"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(53, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * as_coords_vec() of a hole's sectors, cell 54.
     */
    private static Object asCoordsVecHole(Object self) {
        Linkage$ linked = Linkage$.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage$.keep(54, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "as_coords_vec()", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(54, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Global sw:pseudo_area, cell 55.
     */
    private static Object fetchSwPseudoArea() {
        Linkage$ linked = Linkage$.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage$.keep(55, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "pseudo_area"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(55, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Reset site in cell 56 for slot 0 of convert_to_lanvetra_sectors.
     */
    private static void resetEnv2(Object self, Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage$.keep(56, Linkage$.site(envResetHandle(), MethodHandles.lookup(), "resetEnv", envType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(56, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, __env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * first of the perform() result, cell 57.
     */
    private static Object firstOf(Object self) {
        Linkage$ linked = Linkage$.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage$.keep(57, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "first", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(57, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * perform() linked with Invoker.bootstrapPrivate in cell 58; its argument is the
     * coordinates_name result.
     */
    private static Object performCoords(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage$.keep(58, Linkage$.site(privateInvokerHandle(), MethodHandles.lookup(), "perform()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(58, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Invoker.bootstrapPrivate cached in cell 59, used for perform(), coordinates_name and
     * for_scatter().
     */
    private static MethodHandle privateInvokerHandle() {
        Linkage$ linked = Linkage$.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage$.keep(59, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(59, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(59, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * coordinates_name of the receiver, cell 60.
     */
    private static Object coordinatesName(Object self) {
        Linkage$ linked = Linkage$.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage$.keep(60, Linkage$.site(privateInvokerHandle(), MethodHandles.lookup(), "coordinates_name", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(60, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Store site in cell 61, placing the new rope in slot 1.
     */
    private static void storeEnv3(Object self, Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage$.keep(61, Linkage$.site(envStoreHandle(), MethodHandles.lookup(), "storeEnv", envType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(61, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, __env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * new_for() on sw:rope with the coordinate count, cell 62.
     */
    private static Object newFor2(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage$.keep(62, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "new_for()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(62, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Global sw:rope, cell 63.
     */
    private static Object fetchSwRope() {
        Linkage$ linked = Linkage$.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage$.keep(63, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "rope"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(63, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * size of the coordinate list, cell 64.
     */
    private static Object sizeOfCoords(Object self) {
        Linkage$ linked = Linkage$.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage$.keep(64, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "size", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(64, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Store site in cell 65, placing the frame in slot 0.
     */
    private static void storeEnv4(Object self, Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage$.keep(65, Linkage$.site(envStoreHandle(), MethodHandles.lookup(), "storeEnv", envType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(65, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, __env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * fast_elements() on the coordinate list with __loopbody_2, cell 66, taking arguments in the
     * same order as holes().
     */
    private static Object fastElements(MethodHandle __body__, Object[] __env__, Object self) {
        Linkage$ linked = Linkage$.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage$.keep(66, Linkage$.site(tupleInvokerHandle(), MethodHandles.lookup(), "fast_elements()", holesType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(66, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__body__, __env__, self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Finds __loopbody_2 and caches it in cell 67; the lookup depends on its exact name and type.
     */
    private static MethodHandle coordsLoopBodyHandle() {
        Linkage$ linked = Linkage$.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage$.keep(67, MethodHandles.lookup().findStatic(json_polygon_294.class, "__loopbody_2", loopBodyType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(67, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(67, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * new_with() on sw:sector_rope, cell 68.
     */
    private static Object newWith(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage$.keep(68, Linkage$.site(tupleInvokerHandle(), MethodHandles.lookup(), "new_with()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(68, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Global sw:sector_rope, cell 69.
     */
    private static Object fetchSectorRope() {
        Linkage$ linked = Linkage$.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage$.keep(69, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "sector_rope"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(69, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * new_from() on sw:sector with the filled rope, cell 70.
     */
    private static Object newFrom2(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage$.keep(70, Linkage$.site(invokerHandle(), MethodHandles.lookup(), "new_from()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(70, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Global sw:sector, cell 71.
     */
    private static Object fetchSector() {
        Linkage$ linked = Linkage$.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage$.keep(71, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "sector"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(71, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Cell 72, reading the filled rope at the end of convert_to_lanvetra_sectors.
     */
    private static Object fetchEnv5(Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage$.keep(72, Linkage$.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(72, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Cell 73, reading the frame in __loopbody_2.
     */
    private static Object fetchEnv6(Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage$.keep(73, Linkage$.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Builds a ResultTuple from an Object[] via TupleBuilder.bootstrap in cell 74; the site type
     * returns ResultTuple, so the cast after invokeExact matches it exactly.
     */
    private static ResultTuple tb(Object[] args) {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74, Linkage$.site(tupleBuilderHandle(), MethodHandles.lookup(), "tb", tupleBuilderType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }

        try {
            return (ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(args);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * TupleBuilder.bootstrap cached in cell 75.
     */
    private static MethodHandle tupleBuilderHandle() {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(75, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Type Object[] to ResultTuple for the tuple builder site.
     */
    private static MethodType tupleBuilderType() {
        Class<?>[] parameters = new Class<?>[] {Object[].class};
        return MethodType.methodType(ResultTuple.class, parameters);
    }

    /**
     * for_scatter() on a coordinate pair through the private invoker, cell 76.
     */
    private static Object forScatter(Object self) {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76, Linkage$.site(privateInvokerHandle(), MethodHandles.lookup(), "for_scatter()", unaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * add() of a coordinate to the rope, cell 77.
     */
    private static Object add(Object self, Object arg) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77, Linkage$.site(tupleInvokerHandle(), MethodHandles.lookup(), "add()", binaryType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Cell 78, reading the rope in __loopbody_2.
     */
    private static Object fetchEnv7(Object[] __env__, int fp_offset) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78, Linkage$.site(envFetchHandle(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(__env__, fp_offset);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Calls a procedure object with two arguments through ProcInvoker under the name "()", cell
     * 79.
     */
    private static Object procCall(Object self, Object arg1, Object arg2) {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79, Linkage$.site(procInvokerHandle(), MethodHandles.lookup(), "()", procType()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, arg1, arg2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * ProcInvoker.bootstrap cached in cell 80.
     */
    private static MethodHandle procInvokerHandle() {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage$.keep(80, null, Linkage$.failure(e));
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Type for a procedure call: the procedure and two arguments, returning Object.
     */
    private static MethodType procType() {
        Class<?>[] parameters = new Class<?>[] {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Global sw:coordinate, cell 81, the procedure called for each pair.
     */
    private static Object fetchCoordinate() {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81, Linkage$.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "coordinate"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * One cached linking result, either a value or the LinkageError raised while making it; the
     * static helpers create, read and rethrow these entries.
     */
    private static final class Linkage$ {
        /**
         * 82 cells, indices 0 to 81, one per accessor; each accessor uses a fixed index, so a new
         * accessor needs an unused index and a larger array.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<Linkage$>(82);

        /**
         * The linked CallSite or MethodHandle; null when error is set.
         */
        final Object value;

        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
                this.value = value;
                this.error = error;
        }

        /**
         * compareAndSet fills only an empty cell, so when two threads link the same index the
         * first entry wins and both get it back from the following read; a later value or error
         * for an occupied cell is dropped.
         */
        static Linkage$ keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage$(value, error));
            return cells.get(index);
        }

        /**
         * Throws the stored error on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments are the lookup, the site name, the MethodType and any extra operands; the
         * bootstrap must return a CallSite, or ClassCastException is raised and wrapped. Errors
         * pass through as they are, and other throwables become BootstrapMethodError, which the
         * accessors catch as LinkageError and cache.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The accessors call invokeExact with exactly arguments[2], so a target of any
                // other type is rejected here at link time with WrongMethodTypeException, wrapped
                // as BootstrapMethodError.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError: a LinkageError cause is returned as
         * is; otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
         * NoSuchMethodError, NoSuchFieldException NoSuchFieldError, and anything else
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                err = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(e.getMessage());
            }
            // The cause is the original exception's cause when it has one, else the exception
            // itself, so the failed lookup's details stay attached.
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }

        /**
         * Rethrows any Throwable without wrapping: the cast to T is unchecked and erased, so
         * checked exceptions from invokeExact escape methods that declare none. The
         * RuntimeException return type only lets callers write throw pass(e); it never returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;
        }
    }
}
