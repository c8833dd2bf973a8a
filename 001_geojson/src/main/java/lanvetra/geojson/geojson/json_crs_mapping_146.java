/*
 * Runs a load-time script that defines the json_crs_mapping exemplar with two private, writable
 * slots, mapping and reverse_mapping. It then registers five methods whose bodies are in
 * json_crs_mapping_147 and seeds three name-to-EPSG-code pairs through define_mapping(). Each
 * global read, constant, procedure call and method send goes through a private static helper. That
 * helper lazily links a CallSite from a runtime bootstrap method and caches it in a numbered slot
 * of Linkage.cells. Bootstrap method handles have their own cells and are shared by helpers of the
 * same kind, while each use site keeps its own CallSite cell. A link failure is cached in the cell
 * as well, so later calls rethrow that same error rather than retrying.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Instances hold no state; every link lives in static cells, so the first link stored for each
 * cell is reused by all instances for as long as the class stays loaded.
 */
@Debugger("LanvetraDebug")@CodeType("Primary") public class json_crs_mapping_146 implements ExecutableLanvetra
{
	@Debugger("LanvetraDebug")@CodeType("EmptyConstructor") public json_crs_mapping_146() {}
	/**
	 * The steps run in a fixed order: context variables first, then the exemplar, then its
	 * methods, then the seed data that calls one of those methods.
	 */
	@Debugger("LanvetraDebug")@CodeType("TopLevel") public Object execute()
	{
		// Records the source path in the !source_file! variable of package sw before any
		// definition runs.
		setSourceFile(sourcePathConstant());
		// Calls the sw~package global as a procedure with the string krn and stores the result as
		// !current_package!, so the definitions below run with that package current.
		setCurrentPackage(callPackage(fetchSwPackage(),fetchKernelName()));
		// Defines json_crs_mapping; the second argument is a two-element vector of slot specs,
		// each laid out as [slot name, initial value null, writable, private]. This has to precede
		// the createMethod calls and the define_mapping() sends, which act on the exemplar.
		procCall3(fetchDefSlottedExemplar(),jsonCrsMappingSymbol(),vectorOfTwo(vectorBuilder4(mappingSymbol(),null,writableSymbol(),privateSymbol()),reverseVectorBuilder4(reverseMappingSymbol(),null,writableSymbolForReverse(),privateSymbolForReverse())));
		// Each registration binds a selector on json_crs_mapping to a static Java method of
		// json_crs_mapping_147, named after the selector; the numeric arguments are passed to the
		// runtime unchanged.
		LanvetraObjectUtils.createMethod("json_crs_mapping","mapping",json_crs_mapping_147.class,"json_crs_mapping__mapping_",1,1,false,false,true,0);
		LanvetraObjectUtils.createMethod("json_crs_mapping","reverse_mapping",json_crs_mapping_147.class,"json_crs_mapping__reverse_mapping_",1,1,false,false,true,0);
		LanvetraObjectUtils.createMethod("json_crs_mapping","define_mapping()",json_crs_mapping_147.class,"json_crs_mapping__define_mapping",3,3);
		LanvetraObjectUtils.createMethod("json_crs_mapping","lookup()",json_crs_mapping_147.class,"json_crs_mapping__lookup",2,2);
		LanvetraObjectUtils.createMethod("json_crs_mapping","reverse_lookup()",json_crs_mapping_147.class,"json_crs_mapping__reverse_lookup",2,2);
		// Seeds the table with three sends; each reads krn~json_crs_mapping through its own cell
		// and passes a name string and an EPSG code string to define_mapping().
		invokeDefineMapping(fetchKrnJsonCrsMapping(),ukGridString(),epsg27700String());
		invokeDefineMappingSecond(fetchKrnJsonCrsMappingAgain(),netherlandsString(),epsg28992String());
		// Only the third send's result is returned, cast to ResultTuple; a non-null result of
		// another class makes this cast throw ClassCastException.
		return (ResultTuple) invokeDefineMappingThird(fetchKrnJsonCrsMappingThird(),worldString(),epsg4326String());
	}
	/**
	 * Naming the class literal makes the class holding the method bodies load without running
	 * execute.
	 */
	public void preload()
	{
		final Class<?> unused0 = json_crs_mapping_147.class; // Preload
	}
	/**
	 * Links cell 0 on first use through the shared storer bootstrap, with variable name
	 * !source_file! and package sw as extra argument.
	 */
	private static void setSourceFile(final Object newValue)
	{
		Linkage linked = Linkage.cells.get(0); // !source_file!
		// A null cell means not yet linked; a LinkageError from bootstrapping is cached instead of
		// a site, so the next call rethrows it from get() without re-running the bootstrap.
		if (linked == null) try { linked = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", setterType(), "sw"), null); } catch (LinkageError cause) { linked = Linkage.keep(0, null, cause); }
		// invokeExact needs the call's static type to equal the target type exactly, (Object)void
		// here; anything the target throws is rethrown unchanged through Linkage.pass.
		try { ((CallSite) linked.get()).getTarget().invokeExact(newValue); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Resolves DynamicAccessor.bootstrapStorer once into cell 1 and shares it with both storer
	 * sites; a failed lookup is turned into a LinkageError by Linkage.failure and cached.
	 */
	private static MethodHandle storerHandle()
	{
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(1, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(1, null, cause); }
		return (MethodHandle) linked.get();
	}
	/**
	 * Bootstrap shape with one extra String after lookup, name and type, as used by the storer,
	 * string and symbol bootstraps.
	 */
	private static MethodType bootstrapType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class }); }
	/**
	 * Storer sites take the new value and return nothing.
	 */
	private static MethodType setterType() { return MethodType.methodType(void.class, new Class<?>[] { Object.class }); }
	/**
	 * Builds the source path string once through ConstantBuilder.stringBootstrap; the text goes in
	 * as the extra bootstrap argument and the linked target returns it with no arguments.
	 */
	private static Object sourcePathConstant()
	{
		Linkage linked = Linkage.cells.get(2); // string.
		if (linked == null) try { linked = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_crs_mapping.lanvetra"), null); } catch (LinkageError cause) { linked = Linkage.keep(2, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Cell 3 holds the string bootstrap shared by every string constant site in this class.
	 */
	private static MethodHandle stringHandle()
	{
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) try { linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(3, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(3, null, cause); }
		return (MethodHandle) linked.get();
	}
	/**
	 * Getter shape used by constants and global reads: no arguments, Object result.
	 */
	private static MethodType getterType() { return MethodType.methodType(Object.class, new Class<?>[] {  }); }
	/**
	 * Same pattern as setSourceFile, but for !current_package! in its own cell 4.
	 */
	private static void setCurrentPackage(final Object newValue)
	{
		Linkage linked = Linkage.cells.get(4); // !current_package!
		if (linked == null) try { linked = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", setterType(), "sw"), null); } catch (LinkageError cause) { linked = Linkage.keep(4, null, cause); }
		try { ((CallSite) linked.get()).getTarget().invokeExact(newValue); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Calls arg1 as a procedure with arg2 through a ProcInvoker site named (); in execute arg1 is
	 * sw~package and arg2 the string krn.
	 */
	private static Object callPackage(final Object arg1, final Object arg2)
	{
		Linkage linked = Linkage.cells.get(5); // ().
		if (linked == null) try { linked = Linkage.keep(5, Linkage.site(procHandle(), MethodHandles.lookup(), "()", binaryType()), null); } catch (LinkageError cause) { linked = Linkage.keep(5, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Cell 6 holds ProcInvoker.bootstrap, used only by the two-argument procedure site.
	 */
	private static MethodHandle procHandle()
	{
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) try { linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", lookupType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(6, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(6, null, cause); }
		return (MethodHandle) linked.get();
	}
	/**
	 * Bootstrap shape with no extra argument, used by the procedure, vector and tuple bootstraps.
	 */
	private static MethodType lookupType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class }); }
	private static MethodType binaryType() { return MethodType.methodType(Object.class, new Class<?>[] { Object.class, Object.class }); }
	/**
	 * String constant krn, linked into cell 9 through the shared string bootstrap.
	 */
	private static Object fetchKernelName()
	{
		Linkage linked = Linkage.cells.get(9); // krn
		if (linked == null) try { linked = Linkage.keep(9, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "krn"), null); } catch (LinkageError cause) { linked = Linkage.keep(9, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Calls arg1 with two arguments through ProcInvoker.naturalBootstrap; it needs its own cell
	 * because both the arity and the bootstrap differ from callPackage.
	 */
	private static Object procCall3(final Object arg1, final Object arg2, final Object arg3)
	{
		Linkage linked = Linkage.cells.get(10); // ().3
		if (linked == null) try { linked = Linkage.keep(10, Linkage.site(naturalProcHandle(), MethodHandles.lookup(), "()", ternaryType()), null); } catch (LinkageError cause) { linked = Linkage.keep(10, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2, arg3); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static MethodHandle naturalProcHandle()
	{
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) try { linked = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", lookupType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(11, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(11, null, cause); }
		return (MethodHandle) linked.get();
	}
	private static MethodType ternaryType() { return MethodType.methodType(Object.class, new Class<?>[] { Object.class, Object.class, Object.class }); }
	/**
	 * Reads the global def_slotted_exemplar of package sw; the two strings after the getter type
	 * are package and global name, matching globalFetcherType.
	 */
	private static Object fetchDefSlottedExemplar()
	{
		Linkage linked = Linkage.cells.get(12); // sw~def_slotted_exemplar
		if (linked == null) try { linked = Linkage.keep(12, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", getterType(), "sw", "def_slotted_exemplar"), null); } catch (LinkageError cause) { linked = Linkage.keep(12, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Symbols are built by ConstantBuilder.symbolBootstrap, cached in cell 14 and shared by all
	 * six symbol sites.
	 */
	private static Object jsonCrsMappingSymbol()
	{
		Linkage linked = Linkage.cells.get(13); // json_crs_mapping.
		if (linked == null) try { linked = Linkage.keep(13, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getterType(), "json_crs_mapping"), null); } catch (LinkageError cause) { linked = Linkage.keep(13, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static MethodHandle symbolHandle()
	{
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) try { linked = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(14, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(14, null, cause); }
		return (MethodHandle) linked.get();
	}
	/**
	 * Builds an Object[] from two values via VectorBuilder; the site type fixes the length, so
	 * four-element vectors use a different type and their own cells.
	 */
	private static Object[] vectorOfTwo(final Object arg1, final Object arg2)
	{
		Linkage linked = Linkage.cells.get(15); // vb
		if (linked == null) try { linked = Linkage.keep(15, Linkage.site(vectorBuilderHandle(), MethodHandles.lookup(), "vb", vectorOfTwoType()), null); } catch (LinkageError cause) { linked = Linkage.keep(15, null, cause); }
		try { return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static MethodHandle vectorBuilderHandle()
	{
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) try { linked = Linkage.keep(16, MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", lookupType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(16, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(16, null, cause); }
		return (MethodHandle) linked.get();
	}
	/**
	 * Two Object inputs and an Object[] result; Linkage.site checks the built target against
	 * exactly this type.
	 */
	private static MethodType vectorOfTwoType() { return MethodType.methodType(Object[].class, new Class<?>[] { Object.class, Object.class }); }
	/**
	 * Builds the four-element slot spec for mapping, linked in cell 17.
	 */
	private static Object[] vectorBuilder4(final Object arg1, final Object arg2, final Object arg3, final Object arg4)
	{
		Linkage linked = Linkage.cells.get(17); // vb.4
		if (linked == null) try { linked = Linkage.keep(17, Linkage.site(vectorBuilderHandle(), MethodHandles.lookup(), "vb", vectorOfFourType()), null); } catch (LinkageError cause) { linked = Linkage.keep(17, null, cause); }
		try { return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Four Object inputs and an Object[] result, shared by both slot-spec builders.
	 */
	private static MethodType vectorOfFourType() { return MethodType.methodType(Object[].class, new Class<?>[] { Object.class, Object.class, Object.class, Object.class }); }
	private static Object mappingSymbol()
	{
		Linkage linked = Linkage.cells.get(18); // mapping.
		if (linked == null) try { linked = Linkage.keep(18, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getterType(), "mapping"), null); } catch (LinkageError cause) { linked = Linkage.keep(18, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static Object writableSymbol()
	{
		Linkage linked = Linkage.cells.get(19); // writable.
		if (linked == null) try { linked = Linkage.keep(19, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getterType(), "writable"), null); } catch (LinkageError cause) { linked = Linkage.keep(19, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static Object privateSymbol()
	{
		Linkage linked = Linkage.cells.get(20); // private.
		if (linked == null) try { linked = Linkage.keep(20, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getterType(), "private"), null); } catch (LinkageError cause) { linked = Linkage.keep(20, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Same shape as vectorBuilder4 but bound to cell 21, so each slot spec in execute has its own
	 * call site.
	 */
	private static Object[] reverseVectorBuilder4(final Object arg1, final Object arg2, final Object arg3, final Object arg4)
	{
		Linkage linked = Linkage.cells.get(21); // vb.4
		if (linked == null) try { linked = Linkage.keep(21, Linkage.site(vectorBuilderHandle(), MethodHandles.lookup(), "vb", vectorOfFourType()), null); } catch (LinkageError cause) { linked = Linkage.keep(21, null, cause); }
		try { return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2, arg3, arg4); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static Object reverseMappingSymbol()
	{
		Linkage linked = Linkage.cells.get(22); // reverse_mapping.
		if (linked == null) try { linked = Linkage.keep(22, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getterType(), "reverse_mapping"), null); } catch (LinkageError cause) { linked = Linkage.keep(22, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Resolves the same symbol as writableSymbol but through cell 23, keeping a separate CallSite
	 * for the reverse_mapping slot spec.
	 */
	private static Object writableSymbolForReverse()
	{
		Linkage linked = Linkage.cells.get(23); // writable.
		if (linked == null) try { linked = Linkage.keep(23, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getterType(), "writable"), null); } catch (LinkageError cause) { linked = Linkage.keep(23, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Second private symbol site, cell 24, for the reverse_mapping slot spec.
	 */
	private static Object privateSymbolForReverse()
	{
		Linkage linked = Linkage.cells.get(24); // private.
		if (linked == null) try { linked = Linkage.keep(24, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", getterType(), "private"), null); } catch (LinkageError cause) { linked = Linkage.keep(24, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Sends define_mapping() to arg1 with arg2 and arg3 through Invoker.tupleBootstrap, typed
	 * (Object,Object,Object)Object.
	 */
	private static Object invokeDefineMapping(final Object arg1, final Object arg2, final Object arg3)
	{
		Linkage linked = Linkage.cells.get(25); // define_mapping()
		if (linked == null) try { linked = Linkage.keep(25, Linkage.site(tupleHandle(), MethodHandles.lookup(), "define_mapping()", ternaryType()), null); } catch (LinkageError cause) { linked = Linkage.keep(25, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2, arg3); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Cell 26 holds the tuple bootstrap shared by all three define_mapping() sites.
	 */
	private static MethodHandle tupleHandle()
	{
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) try { linked = Linkage.keep(26, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", lookupType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(26, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(26, null, cause); }
		return (MethodHandle) linked.get();
	}
	/**
	 * Reads krn~json_crs_mapping; execute calls this only after def_slotted_exemplar has run, and
	 * the two later reads use cells 31 and 35.
	 */
	private static Object fetchKrnJsonCrsMapping()
	{
		Linkage linked = Linkage.cells.get(27); // krn~json_crs_mapping
		if (linked == null) try { linked = Linkage.keep(27, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", getterType(), "krn", "json_crs_mapping"), null); } catch (LinkageError cause) { linked = Linkage.keep(27, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Name string paired with EPSG:27700 in the first define_mapping() send.
	 */
	private static Object ukGridString()
	{
		Linkage linked = Linkage.cells.get(28); // string.uk_british_national_grid_m
		if (linked == null) try { linked = Linkage.keep(28, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "uk_british_national_grid_m"), null); } catch (LinkageError cause) { linked = Linkage.keep(28, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static Object epsg27700String()
	{
		Linkage linked = Linkage.cells.get(29); // string.EPSG:27700
		if (linked == null) try { linked = Linkage.keep(29, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "EPSG:27700"), null); } catch (LinkageError cause) { linked = Linkage.keep(29, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Second define_mapping() site, cell 30, linked separately from the first even though the
	 * selector and type match.
	 */
	private static Object invokeDefineMappingSecond(final Object arg1, final Object arg2, final Object arg3)
	{
		Linkage linked = Linkage.cells.get(30); // define_mapping().2
		if (linked == null) try { linked = Linkage.keep(30, Linkage.site(tupleHandle(), MethodHandles.lookup(), "define_mapping()", ternaryType()), null); } catch (LinkageError cause) { linked = Linkage.keep(30, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2, arg3); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Second read of the exemplar global, cell 31, used as receiver of the second send.
	 */
	private static Object fetchKrnJsonCrsMappingAgain()
	{
		Linkage linked = Linkage.cells.get(31); // krn~json_crs_mapping.2
		if (linked == null) try { linked = Linkage.keep(31, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", getterType(), "krn", "json_crs_mapping"), null); } catch (LinkageError cause) { linked = Linkage.keep(31, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Name string paired with EPSG:28992 in the second send.
	 */
	private static Object netherlandsString()
	{
		Linkage linked = Linkage.cells.get(32); // string.netherlands_rd_nap_m
		if (linked == null) try { linked = Linkage.keep(32, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "netherlands_rd_nap_m"), null); } catch (LinkageError cause) { linked = Linkage.keep(32, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static Object epsg28992String()
	{
		Linkage linked = Linkage.cells.get(33); // string.EPSG:28992
		if (linked == null) try { linked = Linkage.keep(33, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "EPSG:28992"), null); } catch (LinkageError cause) { linked = Linkage.keep(33, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Third define_mapping() site, cell 34; its result becomes the return value of execute.
	 */
	private static Object invokeDefineMappingThird(final Object arg1, final Object arg2, final Object arg3)
	{
		Linkage linked = Linkage.cells.get(34); // define_mapping().3
		if (linked == null) try { linked = Linkage.keep(34, Linkage.site(tupleHandle(), MethodHandles.lookup(), "define_mapping()", ternaryType()), null); } catch (LinkageError cause) { linked = Linkage.keep(34, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg1, arg2, arg3); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Third read of the exemplar global, cell 35, receiver of the last send.
	 */
	private static Object fetchKrnJsonCrsMappingThird()
	{
		Linkage linked = Linkage.cells.get(35); // krn~json_crs_mapping.3
		if (linked == null) try { linked = Linkage.keep(35, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", getterType(), "krn", "json_crs_mapping"), null); } catch (LinkageError cause) { linked = Linkage.keep(35, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Name string paired with EPSG:4326 in the last send.
	 */
	private static Object worldString()
	{
		Linkage linked = Linkage.cells.get(36); // string.world_longlat_wgs84_degree
		if (linked == null) try { linked = Linkage.keep(36, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "world_longlat_wgs84_degree"), null); } catch (LinkageError cause) { linked = Linkage.keep(36, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	private static Object epsg4326String()
	{
		Linkage linked = Linkage.cells.get(37); // string.EPSG:4326
		if (linked == null) try { linked = Linkage.keep(37, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", getterType(), "EPSG:4326"), null); } catch (LinkageError cause) { linked = Linkage.keep(37, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Cell 8 holds GlobalAccessor.bootstrapFetcher2, which takes package and global name as two
	 * extra strings; all four global reads share it.
	 */
	private static MethodHandle globalFetcherHandle()
	{
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) try { linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetcherType()), null); } catch (ReflectiveOperationException cause) { linked = Linkage.keep(8, null, Linkage.failure(cause)); } catch (LinkageError cause) { linked = Linkage.keep(8, null, cause); }
		return (MethodHandle) linked.get();
	}
	/**
	 * Bootstrap shape for global reads: lookup, name, type, then package and global name.
	 */
	private static MethodType globalFetcherType() { return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class }); }
	/**
	 * Reads the global package from sw, cell 7; execute calls it as a procedure.
	 */
	private static Object fetchSwPackage()
	{
		Linkage linked = Linkage.cells.get(7); // sw~package
		if (linked == null) try { linked = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", getterType(), "sw", "package"), null); } catch (LinkageError cause) { linked = Linkage.keep(7, null, cause); }
		try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable cause) { throw Linkage.pass(cause); }
	}
	/**
	 * Per-class cache of linked values, where each cell holds either a value or the LinkageError
	 * met while producing it.
	 */
	private static final class Linkage
	{
		/**
		 * Thirty-eight cells, indexed 0 to 37; a helper using an index outside that range would
		 * throw IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(38);
		final Object value; final LinkageError error;
		Linkage(Object v, LinkageError e) { value = v; error = e; }
		/**
		 * compareAndSet from null keeps only the first Linkage for a cell; a thread that loses a
		 * race drops its own result and returns the winner read back from the array, so all
		 * callers see one outcome.
		 */
		static Linkage keep(int n, Object v, LinkageError e) { cells.compareAndSet(n,null,new Linkage(v,e)); return cells.get(n); }
		/**
		 * The error is checked first, so a failed cell throws the same LinkageError on every call.
		 */
		Object get() { if (error != null) throw error; return value; }
		/**
		 * Runs a bootstrap with args laid out as lookup, name, MethodType and any extras, so
		 * args[2] is the type the caller later uses with invokeExact.
		 */
		static Object site(MethodHandle bootstrap, Object... args)
		{
			// Errors pass through the catch unchanged so a LinkageError keeps its class; any other
			// Throwable is wrapped in BootstrapMethodError, which callers then cache.
			try {
				Object made = bootstrap.invokeWithArguments(args);
				if (made instanceof CallSite == false) throw new ClassCastException();
				// For example, a getter site asking for ()Object whose target is (Object)Object
				// fails here with WrongMethodTypeException, rather than later at invokeExact.
				if (((CallSite) made).getTarget().type().equals(args[2]) == false) throw new WrongMethodTypeException();
				return made;
			} catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
		}
		static Object constant(MethodHandle bootstrap, Object... args)
		{
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }
		}
		/**
		 * Maps a failed reflective lookup to a LinkageError. A LinkageError cause is returned as
		 * it is; otherwise NoSuchMethodException gives NoSuchMethodError, IllegalAccessException
		 * gives IllegalAccessError, NoSuchFieldException gives NoSuchFieldError, and any other
		 * exception gives IncompatibleClassChangeError, each keeping the message.
		 */
		static LinkageError failure(ReflectiveOperationException cause)
		{
			if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();
			LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
			if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());
			if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
			if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());
			// The attached cause is the exception's direct cause when present, else the exception
			// itself.
			error.initCause(cause.getCause() == null ? cause : cause.getCause());
			return error;
		}
		/**
		 * Throws cause unchanged, checked or not, since T is inferred as an unchecked type and the
		 * cast is unchecked; it never returns, and the RuntimeException return type lets callers
		 * write throw Linkage.pass(...) so that path ends for the compiler.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable cause) throws T { throw (T) cause; }
	}
}
