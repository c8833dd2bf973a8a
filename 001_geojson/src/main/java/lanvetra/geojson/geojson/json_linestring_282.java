/*
 * Answers the LineString case of a JSON geometry type: naming its type, turning a geometry into
 * nested JSON coordinates, and building a sector rope from its own coordinate pairs. The public
 * methods hold no runtime logic of their own. Each Lanvetra operation goes through a private
 * helper that links a CallSite on first use by running a bootstrap method, then calls the site's
 * target with invokeExact. Linked sites and bootstrap handles live in the shared Linkage.cells
 * array, each helper at its own fixed index, and a failed link is kept there and rethrown on later
 * calls. convert_to_lanvetra_sectors fills a two-slot environment array with the dynamic frame and
 * a coordinate rope, then passes that array to __loopbody_ through fast_elements(), so both slots
 * must be stored before the loop starts.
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

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Every method is static and takes the receiver as _self. The class declares no fields of its own;
 * the only shared state is the static Linkage cells.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_linestring_282 {

	/**
	 * Returns whatever the cell-0 call site's target yields. That site is built by
	 * ConstantBuilder.stringBootstrap with "LineString" as its extra argument, and _self is not
	 * used.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@SourceHash(489603831)
	public static Object json_linestring__json_type_(
			Object _self)
	{
		return lineStringConstant();
	}
	
	/**
	 * Reads the geometry's sectors and computes a tolerance from their line length. It facets and
	 * joins the sectors with that tolerance, then passes json_array and the first element of the
	 * joined result to the tuple new_from() site.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@SourceHash(-293064978)
	public static Object json_linestring__json_coordinates_from(
			Object _self,
			Object a_geometry)
	{
		Object sectors = sectorsOf(a_geometry);
		// tolerance derived from the line length, capped at 1000
		Object tol = minOf(rounded(divide(lineLength(sectors), 50)), 1000);
		// faceted() runs before join_up(), and both receive the same tolerance. The result
		// replaces sectors, so first() below reads the joined collection, not the geometry's
		// original sectors.
		sectors = joinUp(faceted(sectors, tol), tol);
		// The ResultTuple cast requires the tuple new_from() call to yield a ResultTuple; any
		// other result raises ClassCastException here.
		return (ResultTuple)newTupleFrom(
				jsonArrayGlobal(),
				first(sectors)
		);
	}
	
	/**
	 * The Lanvetra exemplar used for this geometry is the sw pseudo_chain global.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@SourceHash(2056684017)
	public static Object json_linestring__lanvetra_memory_exemplar_(
			Object _self)
	{
		// Linked once into cell 16 through the global fetcher, using the two name strings given
		// there; later calls reuse the stored site.
		return pseudoChainGlobal();
	}
	
	/**
	 * Fetches the receiver's coordinates and creates a rope with new_for() sized to their count.
	 * __loopbody_ appends one coordinate per pair to that rope, and the filled rope is then
	 * wrapped by sector new_from() and sector_rope new_with().
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	@SourceHash(296965799)
	@EnvVars({
		// The slot indexes here match the constants passed to the env helpers below: 0 for the
		// frame, 1 for coords_vec.
		@EnvVar(index=0, name="__dynamic_frame__", type=Object.class, start=13, end=102),
		@EnvVar(index=1, name="coords_vec", type=Object[].class, start=49, end=103)
	})
	public static Object json_linestring__convert_to_lanvetra_sectors_(
			Object _self)
	{
		// The loop body receives this same array, which is how it reaches the rope and the
		// caller's frame.
		Object[] __dynamic_frame_env__ = new Object[2];
		
		// Runs through the cell-17 resetEnv site with a null value and slot 0, before any other
		// step touches the array.
		resetEnv(
				null,
				__dynamic_frame_env__,
				0
		);
		// perform() is dispatched on _self with the value returned by coordinates_name. Both calls
		// link through the private-method bootstrap, so the collection returned depends on what
		// that name selects.
		Object coordinates =
				perform(
						_self,
						coordinatesName(_self)
				);
		// The rope is created with new_for() and the coordinate count, then stored in slot 1. The
		// loop body appends into this object, so it must exist before fast_elements() starts.
		storeCoordsVecEnv(
				newFor(
						ropeGlobal(),
						size(coordinates)
				),
				__dynamic_frame_env__,
				1
		);
		// The current dynamic frame goes into slot 0. __loopbody_ reads slot 0 and casts it to
		// DynamicScope on each iteration, so this store must come before the loop.
		storeFrameEnv(
				DynamicScope.getFrame(),
				__dynamic_frame_env__,
				0
		);
		// fast_elements() gets the cell-29 handle to __loopbody_, the environment array and the
		// coordinates. Its return value is discarded because the results build up in the rope in
		// slot 1.
		fastElements(
				loopBodyHandle(),
				__dynamic_frame_env__,
				coordinates
		);
		// Slot 1 is read after the loop so that the sector is built from the filled rope. The
		// outer ResultTuple cast throws ClassCastException if new_with() returns anything else.
		return
				(ResultTuple)newWith(
						sectorRopeGlobal(),
						newFrom(
								sectorGlobal(),
								fetchCoordsVecEnv(
										__dynamic_frame_env__,
										1
								)
						)
				);
	}
	
	/**
	 * Body of the fast_elements() loop in convert_to_lanvetra_sectors. It is called once per
	 * coordinate pair with the shared environment array, where slot 0 holds the caller's dynamic
	 * frame and slot 1 holds coords_vec.
	 */
	@Parent(method = "json_linestring__convert_to_lanvetra_sectors_")
	@Debugger("LanvetraDebug")
	@CodeType("LoopBody")
	public static Object __loopbody_(Object[] __dynamic_frame_env__, Object xy_pair) {
		// The caller's frame from slot 0 is put in place for this iteration. The value
		// interjectFrame returns is kept so that the finally block can hand it back.
		DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope)fetchFrameEnv(__dynamic_frame_env__, 0));
		try {
			// for_scatter() is dispatched on the pair, and its result must be an Object[] or the
			// cast fails. tupleBuild turns that array into the ResultTuple that the two pops read
			// from.
			ResultTuple scattered =
					tupleBuild(
							(Object[])forScatter(
									xy_pair
							)
					);
			{
				// The first pop binds x and the second binds y, so the pop order alone decides
				// which value becomes which coordinate argument.
				Object x = scattered.pop();
				Object y = scattered.pop();
				// Slot 1 is read through its own cell-41 site, separate from the caller's cell-34
				// read. add() then appends the coordinate proc's result for x and y to that rope.
				add(
						fetchCoordsVecEnvForLoop(
								__dynamic_frame_env__,
								1
						),
						invokeProc(
								coordinateGlobal(),
								x,
								y
						)
				);
				// Each iteration returns the empty tuple; its useful effect is the append above.
				return ResultTuple.EMPTY_TUPLE;
			}
		} finally {
			// Runs on normal return and on any exception, so the frame swap never outlasts one
			// iteration.
			DynamicScope.interjectFrame(__iterator_frame__);
		}
	}
	
	/**
	 * Cell 0 holds a CallSite linked with the name "string", a no-argument Object type and
	 * "LineString" as extra argument. The (Object) cast keeps the invokeExact call type equal to
	 * ()Object, which invokeExact demands exactly.
	 */
	private static Object lineStringConstant() {
		Linkage linked = Linkage.cells.get(0);
		// A null cell means the site is not linked yet. Two threads may both link it, but keep()
		// stores only the first result and each caller uses the stored one.
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(constantBootstrap(), MethodHandles.lookup(), "string", noArgsType(), "LineString"), null);
			} catch (LinkageError e) {
				// Only a LinkageError is cached, stored with a null value, so every later call
				// rethrows it instead of linking again. Any other Error from site() propagates and
				// leaves the cell empty, so the next call retries.
				linked = Linkage.keep(0, null, e);
			}
		}
		try {
			// linked.get() throws the cached error if linking failed; otherwise the call site's
			// current target is invoked.
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			// pass() rethrows t unchanged, checked exceptions included, without wrapping it; the
			// throw keyword is only there because pass() is declared to return a value.
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 1 holds a MethodHandle rather than a CallSite: ConstantBuilder's static
	 * stringBootstrap, found by the four-argument bootstrap type.
	 */
	private static MethodHandle constantBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", stringBootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				// failure() turns a lookup failure into the matching LinkageError, so it can be
				// cached like a link error.
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * The bootstrap shape with one trailing String, used for the "LineString" constant.
	 */
	private static MethodType stringBootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class);
	}
	
	private static MethodType noArgsType() {
		return MethodType.methodType(Object.class);
	}
	
	/**
	 * Links the one-argument "sectors" site into cell 2 through Invoker.bootstrap.
	 */
	private static Object sectorsOf(Object target) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "sectors", unaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 3 is shared by most of the dynamic calls here; the lookup runs only while the cell is
	 * empty.
	 */
	private static MethodHandle invokerBootstrap() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(3, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * The plain (lookup, name, type) bootstrap shape. Every bootstrap lookup here uses it except
	 * the string constant and global fetcher ones.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
	}
	
	private static MethodType unaryType() {
		return MethodType.methodType(Object.class, Object.class);
	}
	
	/**
	 * Links the two-argument "min()" site into cell 4; json_coordinates_from passes it the rounded
	 * value and 1000.
	 */
	private static Object minOf(Object a, Object b) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "min()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The type of every two-argument dynamic call here; Linkage.site rejects a site whose target
	 * has any other type.
	 */
	private static MethodType binaryType() {
		return MethodType.methodType(Object.class, Object.class, Object.class);
	}
	
	/**
	 * One-argument "rounded" site in cell 5.
	 */
	private static Object rounded(Object target) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "rounded", unaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Unlike the other helpers, this site links through BinaryDispatcher, with the operator name
	 * passed as a string, and cell 6 keeps it. In json_coordinates_from its operands are the line
	 * length and 50.
	 */
	private static Object divide(Object a, Object b) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(binaryBootstrap(), MethodHandles.lookup(), "\\s", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 7 holds BinaryDispatcher.bootstrap, which only the cell-6 site uses.
	 */
	private static MethodHandle binaryBootstrap() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, MethodHandles.lookup().findStatic(BinaryDispatcher.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(7, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(7, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * One-argument "line_length" site in cell 8.
	 */
	private static Object lineLength(Object target) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "line_length", unaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(8, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * "join_up()" site in cell 9; it receives the faceted sectors and the tolerance.
	 */
	private static Object joinUp(Object a, Object b) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "join_up()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(9, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * "faceted()" site in cell 10; it receives the original sectors and the tolerance.
	 */
	private static Object faceted(Object a, Object b) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "faceted()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(10, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * This "new_from()" site links through tupleBootstrap into cell 11. The plain new_from() site
	 * in cell 32 uses Invoker.bootstrap, so the two sites link differently despite the same name.
	 */
	private static Object newTupleFrom(Object a, Object b) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(tupleInvokerBootstrap(), MethodHandles.lookup(), "new_from()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(11, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 12 holds Invoker.tupleBootstrap, used by the new_from(), fast_elements(), new_with()
	 * and add() sites in cells 11, 28, 30 and 40.
	 */
	private static MethodHandle tupleInvokerBootstrap() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(12, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(12, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Fetches the json_array global through cell 13, passing "krn" and "json_array" as the two
	 * name strings.
	 */
	private static Object jsonArrayGlobal() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(), "krn", "json_array"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(13, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 14 holds GlobalAccessor.bootstrapFetcher2, whose two trailing String arguments pick the
	 * global. Every global helper in this class goes through it.
	 */
	private static MethodHandle globalFetcherBootstrap() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetchType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(14, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(14, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType globalFetchType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class);
	}
	
	/**
	 * One-argument "first" site in cell 15.
	 */
	private static Object first(Object target) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "first", unaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(15, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	private static Object pseudoChainGlobal() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(), "sw", "pseudo_chain"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(16, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * A void site in cell 17. The invokeExact call has no cast, which matches envStoreType's void
	 * result; an (Object) cast here would break the exact type match.
	 */
	private static void resetEnv(Object a, Object[] b, int c) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(envResetBootstrap(), MethodHandles.lookup(), "resetEnv", envStoreType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(17, null, e);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(a, b, c);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 18 holds EnvAccessor.bootstrapReseter.
	 */
	private static MethodHandle envResetBootstrap() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(18, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(18, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Shared by resetEnv and both storeEnv sites: value, environment array, slot index.
	 */
	private static MethodType envStoreType() {
		return MethodType.methodType(void.class, Object.class, Object[].class, int.class);
	}
	
	/**
	 * "perform()" site in cell 19, linked through the private-method bootstrap.
	 */
	private static Object perform(Object a, Object b) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "perform()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(19, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 20 holds Invoker.bootstrapPrivate, behind the perform(), coordinates_name and
	 * for_scatter() sites.
	 */
	private static MethodHandle privateBootstrap() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(20, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(20, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * "coordinates_name" site in cell 21; its result tells perform() what to run on _self.
	 */
	private static Object coordinatesName(Object target) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "coordinates_name", unaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(21, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The storeEnv site for the rope (slot 1). It lives in cell 22, apart from the frame store in
	 * cell 27, so each site links on its own.
	 */
	private static void storeCoordsVecEnv(Object a, Object[] b, int c) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(envStorerBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(22, null, e);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(a, b, c);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 23 holds EnvAccessor.bootstrapStorer, used by both storeEnv sites.
	 */
	private static MethodHandle envStorerBootstrap() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(23, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(23, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * "new_for()" site in cell 24; it receives the rope global and the coordinate count.
	 */
	private static Object newFor(Object a, Object b) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "new_for()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(24, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The rope global, named by "sw" and "rope", in cell 25.
	 */
	private static Object ropeGlobal() {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(), "sw", "rope"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(25, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * One-argument "size" site in cell 26.
	 */
	private static Object size(Object target) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "size", unaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(26, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The storeEnv site for the dynamic frame (slot 0), in cell 27.
	 */
	private static void storeFrameEnv(Object a, Object[] b, int c) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(envStorerBootstrap(), MethodHandles.lookup(), "storeEnv", envStoreType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(27, null, e);
			}
		}
		try {
			((CallSite)linked.get()).getTarget().invokeExact(a, b, c);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The "fast_elements()" site in cell 28, with a three-parameter type whose first parameter is
	 * the loop-body MethodHandle.
	 */
	private static Object fastElements(MethodHandle a, Object[] b, Object c) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(tupleInvokerBootstrap(), MethodHandles.lookup(), "fast_elements()", fastElementsType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(28, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b, c);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	private static MethodType fastElementsType() {
		return MethodType.methodType(Object.class, MethodHandle.class, Object[].class, Object.class);
	}
	
	/**
	 * Cell 29 holds a handle to this class's own __loopbody_, found with loopBodyType. Renaming
	 * that method or changing its parameters makes the lookup fail with a NoSuchMethodError, which
	 * is then cached.
	 */
	private static MethodHandle loopBodyHandle() {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, MethodHandles.lookup().findStatic(json_linestring_282.class, "__loopbody_", loopBodyType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(29, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(29, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Must match __loopbody_ exactly: an Object[] environment and an Object element, returning
	 * Object.
	 */
	private static MethodType loopBodyType() {
		return MethodType.methodType(Object.class, Object[].class, Object.class);
	}
	
	/**
	 * "new_with()" site in cell 30, linked through tupleBootstrap.
	 */
	private static Object newWith(Object a, Object b) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(tupleInvokerBootstrap(), MethodHandles.lookup(), "new_with()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(30, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The sector_rope global in cell 31.
	 */
	private static Object sectorRopeGlobal() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(), "sw", "sector_rope"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(31, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * "new_from()" site in cell 32, linked through Invoker.bootstrap; it turns the filled rope
	 * into a sector.
	 */
	private static Object newFrom(Object a, Object b) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(invokerBootstrap(), MethodHandles.lookup(), "new_from()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(32, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The sector global in cell 33.
	 */
	private static Object sectorGlobal() {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(), "sw", "sector"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(33, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The fetchEnv site that reads the rope after the loop, in cell 34.
	 */
	private static Object fetchCoordsVecEnv(Object[] a, int b) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(34, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 35 holds EnvAccessor.bootstrapFetcher, shared by the three fetchEnv sites in cells 34,
	 * 36 and 41.
	 */
	private static MethodHandle envFetcherBootstrap() {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(35, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(35, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	/**
	 * Environment array and slot index in, stored value out.
	 */
	private static MethodType envFetchType() {
		return MethodType.methodType(Object.class, Object[].class, int.class);
	}
	
	/**
	 * The fetchEnv site in cell 36, which the loop body uses to read the frame from slot 0.
	 */
	private static Object fetchFrameEnv(Object[] a, int b) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(36, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The "tb" site in cell 37 is typed (Object[])ResultTuple, so the ResultTuple cast is what
	 * keeps the invokeExact type exact.
	 */
	private static ResultTuple tupleBuild(Object[] target) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(tupleBuilderBootstrap(), MethodHandles.lookup(), "tb", tupleType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(37, null, e);
			}
		}
		try {
			return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 38 holds TupleBuilder.bootstrap.
	 */
	private static MethodHandle tupleBuilderBootstrap() {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(38, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(38, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType tupleType() {
		return MethodType.methodType(ResultTuple.class, Object[].class);
	}
	
	/**
	 * "for_scatter()" site in cell 39, linked through the private-method bootstrap.
	 */
	private static Object forScatter(Object target) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(privateBootstrap(), MethodHandles.lookup(), "for_scatter()", unaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(39, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(target);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * "add()" site in cell 40, linked through tupleBootstrap; it appends to the rope.
	 */
	private static Object add(Object a, Object b) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(tupleInvokerBootstrap(), MethodHandles.lookup(), "add()", binaryType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(40, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The loop body's own fetchEnv site for slot 1, in cell 41.
	 */
	private static Object fetchCoordsVecEnvForLoop(Object[] a, int b) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(envFetcherBootstrap(), MethodHandles.lookup(), "fetchEnv", envFetchType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(41, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * The "()" site in cell 42 takes three arguments: the coordinate global, x and y.
	 */
	private static Object invokeProc(Object a, Object b, Object c) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(procBootstrap(), MethodHandles.lookup(), "()", procType()), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(42, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact(a, b, c);
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/**
	 * Cell 43 holds ProcInvoker.bootstrap, used only by the cell-42 site.
	 */
	private static MethodHandle procBootstrap() {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage.keep(43, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(43, null, e);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType procType() {
		return MethodType.methodType(Object.class, Object.class, Object.class, Object.class);
	}
	
	/**
	 * The coordinate global in cell 44, the highest index in use.
	 */
	private static Object coordinateGlobal() {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", noArgsType(), "sw", "coordinate"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(44, null, e);
			}
		}
		try {
			return (Object)((CallSite)linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}
	
	/** Lazily linked call sites and handles, one cell each; a linkage failure is kept and rethrown on every use. */
	private static final class Linkage {
		/**
		 * Sized 45 to hold indexes 0 through 44, one per helper. A new helper needs a new index
		 * and a larger array, because an index past the end throws IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(45);
		/**
		 * A successful link stores a null error; a failed one stores a null value together with
		 * the error.
		 */
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		/**
		 * compareAndSet installs only into an empty cell. When two threads link at once, the later
		 * result is dropped and both return what cells.get(i) now holds.
		 */
		static Linkage keep(int i, Object value, LinkageError error) {
			cells.compareAndSet(i, null, new Linkage(value, error));
			return cells.get(i);
		}
		
		/**
		 * Throws the same error instance on every call, so a failed link is never retried.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}
		
		/**
		 * arguments are the bootstrap's own parameters in order: lookup, name, MethodType, then
		 * any extras. Index 2 is therefore the expected type, and a site whose target type differs
		 * is rejected.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object site = bootstrap.invokeWithArguments(arguments);
				if (!(site instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite)site).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				return site;
			} catch (Error t) {
				throw t;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
		
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error t) {
				throw t;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}
		
		/**
		 * A LinkageError cause is returned as is. Otherwise the exception class picks
		 * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, defaulting to
		 * IncompatibleClassChangeError, with the cause set to the original cause or the exception
		 * itself. For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError
		 * caused by that exception.
		 */
		static LinkageError failure(ReflectiveOperationException caught) {
			if (caught.getCause() instanceof LinkageError) return (LinkageError)caught.getCause();
			LinkageError thrown = new IncompatibleClassChangeError(caught.getMessage());
			if (caught instanceof IllegalAccessException) thrown = new IllegalAccessError(caught.getMessage());
			if (caught instanceof NoSuchMethodException) thrown = new NoSuchMethodError(caught.getMessage());
			if (caught instanceof NoSuchFieldException) thrown = new NoSuchFieldError(caught.getMessage());
			thrown.initCause(caught.getCause() == null ? caught : caught.getCause());
			return thrown;
		}
		
		/**
		 * The unchecked cast to T lets a checked Throwable escape without a throws clause or
		 * wrapping; the method never returns normally.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;
		}
	}
}
