/*
 * Converts a lanvetra geometry into a JSON geometry object, writes it through a writer, reads its
 * world back, and turns a JSON geometry into a lanvetra geometry again. Each public method gets
 * its receiver as _self and reaches every other object only through the private helpers below.
 * Each helper binds a call site lazily on first use and caches it in its own Linkage.cells slot.
 * new_from_geometry fills the JSON object by dispatching back through _self, so a subtype changes
 * the output by overriding json_type, json_coordinates_from or the key-name methods.
 * convert_to_lanvetra runs the other way, asking _self for sectors, exemplar and options and
 * handing them to new_from_sectors().
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds no state of its own. Every method is static and takes the receiver explicitly, and the
 * only shared data is the cache of linked call sites in Linkage.cells.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_geometry_214 {


	/**
	 * Returns the empty tuple. new_from_geometry still stores whatever this returns under
	 * coordinates_name, so a type without an override gets the empty tuple as its coordinates.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__json_coordinates_from(Object _self, Object a_geometry) {
		// Abstract: json_point, json_text, json_linestring and json_polygon give the coordinates.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Asks the geometry for its world and converts that world with convert_to_json();
	 * json_swldy_properties_from reaches this method through dispatch on _self.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__json_world_from(Object _self, Object a_geometry) {
		// a_geometry.world.convert_to_json(), or unset when the geometry has no world.
		Object a_world = world(a_geometry);
		// A geometry with no world yields null here. That null is passed on as the value stored
		// under the world key.
		if (a_world == null) {
			return null;
		}
		return convertWorld(a_world);
	}

	/**
	 * Builds the swldy_properties object that new_from_geometry stores on the JSON geometry;
	 * swldy_world later reads the same key back out of it.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__json_swldy_properties_from(Object _self, Object a_geometry) {
		// Calls new() on the json_object global with 1, which matches the single world entry put
		// on the next line.
		Object swldy_properties = newProperties(jsonObject(), 1);
		// The key comes from swldy_world_name on _self, the same key that swldy_world uses to look
		// the value up, so a subtype changing the name keeps both sides in step.
		putWorld(swldy_properties, jsonWorldFrom(_self, a_geometry), swldyWorldName(_self));
		return swldy_properties;
	}

	/**
	 * Builds a JSON geometry of the receiver's own kind from a lanvetra geometry;
	 * json_coordinates_from and json_swldy_properties_from supply the coordinates and
	 * swldy_properties entries.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__new_from_geometry(Object _self, Object a_geometry) {
		// type, coordinates and swldy_properties, then the geometry's name when it has one.
		Object a_json_geometry = newGeometry(_self, 4);
		// json_type is passed through convert_to_json() before it is stored, and the key comes
		// from type_name on _self.
		putType(a_json_geometry, convertType(jsonType(_self)), typeName(_self));
		// Coordinates come from dispatch on _self, so the subtype's json_coordinates_from decides
		// them.
		putCoordinates(a_json_geometry, jsonCoordinatesFrom(_self, a_geometry), coordinatesName(_self));
		putProperties(a_json_geometry, jsonSwldyPropertiesFrom(_self, a_geometry), swldyPropertiesName(_self));
		Object a_name = geometryName(a_geometry);
		// A geometry whose name is null leaves the result with three entries and no name key.
		if (a_name != null) {
			putName(a_json_geometry, convertName(a_name), nameName(_self));
		}
		return a_json_geometry;
	}

	/**
	 * Passes the receiver to the writer's write_geometry() and returns the empty tuple, so the
	 * caller gets no value back.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__write_as_json(Object _self, Object a_writer) {
		writeGeometry(a_writer, _self);
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Looks the world up in two steps. perform() on _self with the swldy_properties name yields
	 * the properties object, which is then indexed by the swldy_world_name key that
	 * json_swldy_properties_from wrote.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__swldy_world_(Object _self) {
		// The world is kept in swldy_properties, as json_point keeps orientation there.
		return (ResultTuple)propertiesAt(perform(_self, swldyPropertiesNameForWorld(_self)), swldyWorldNameForWorld(_self));
	}

	/**
	 * Returns the empty tuple; convert_to_lanvetra sends new_from_sectors() to whatever this
	 * returns.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__lanvetra_memory_exemplar_(Object _self) {
		// Abstract: the pseudo geometry exemplar of each subclass.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * Returns the empty tuple; convert_to_lanvetra uses the result as the sectors argument.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__convert_to_lanvetra_sectors_(Object _self) {
		// Abstract: the sector rope of each subclass.
		return ResultTuple.EMPTY_TUPLE;
	}

	/**
	 * An empty vector scatters into no arguments, so the default call becomes
	 * new_from_sectors(sectors) with nothing after it.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__convert_to_lanvetra_options_(Object _self) {
		// No options by default; points and texts give theirs as keyword/value pairs.
		return VectorBuilder.EMPTY_VECTOR;
	}

	@Debugger("LanvetraDebug")
	@CodeType("Method")
	public static Object json_geometry__convert_to_lanvetra(Object _self, Object... rest) {
		// lanvetra_memory_exemplar.new_from_sectors(sectors, _scatter options), the sectors
		// converted by the optional transform first.
		Object a_transform = rest.length > 0 ? rest[0] : null;
		// Sectors come from dispatch on _self, so the subtype's convert_to_lanvetra_sectors
		// supplies them.
		Object sectors = convertToLanvetraSectors(_self);
		// With no extra argument, or a null one, the sectors are used unchanged; otherwise the
		// result of a_transform.convert(sectors) replaces them.
		if (a_transform != null) {
			sectors = convertSectors(a_transform, sectors);
		}
		// for_scatter() turns the options into an array, cast here to Object[], whose elements
		// follow the sectors as trailing arguments. For example, a vector of two keyword/value
		// pairs gives four arguments after the sectors.
		return newFromSectors(lanvetraMemoryExemplar(_self), sectors, (Object[])forScatter(convertToLanvetraOptions(_self)));
	}

	/**
	 * Each helper follows one pattern: read its cell, and if empty bind a call site through a
	 * bootstrap handle with a selector and method type. keep stores either the site or the
	 * LinkageError from the failed attempt, and get() then returns the site or rethrows that same
	 * error. invokeExact needs the call's static types to equal the site's type exactly, which
	 * site() checks when binding.
	 */
	private static Object world(Object arg0) {
		Linkage linked=Linkage.cells.get(1);
		if(linked==null) {try{linked=Linkage.keep(1,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"world",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(1,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertWorld(Object arg0) {
		Linkage linked=Linkage.cells.get(2);
		if(linked==null) {try{linked=Linkage.keep(2,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"convert_to_json()",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(2,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonObject() {
		Linkage linked=Linkage.cells.get(4);
		// Uses the global fetcher with a package name and a global name; the site takes no
		// arguments and returns the json_object global.
		if(linked==null) {try{linked=Linkage.keep(4,Linkage.site(globalFetchHandle(),MethodHandles.lookup(),
			"fetchGlobal2",noArgsType(),"krn","json_object"),null);}catch(LinkageError e){linked=Linkage.keep(4,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact();
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newProperties(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(5);
		if(linked==null) {try{linked=Linkage.keep(5,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"new()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(5,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object putWorld(Object arg0,Object arg1,Object arg2) {
		Linkage linked=Linkage.cells.get(7);
		// putWorld, putType, putCoordinates, putProperties and putName all link this one selector
		// through the tuple bootstrap, each in its own cell; every call passes the container, then
		// the value, then the key.
		if(linked==null) {try{linked=Linkage.keep(7,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"\\b]\\l\\l",objectTripleType()),null);}catch(LinkageError e){linked=Linkage.keep(7,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonWorldFrom(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(9);
		// Goes through bootstrapPrivate, as does every call here whose receiver is _self; calls on
		// other objects use bootstrap or tupleBootstrap.
		if(linked==null) {try{linked=Linkage.keep(9,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"json_world_from()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(9,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object swldyWorldName(Object arg0) {
		Linkage linked=Linkage.cells.get(10);
		if(linked==null) {try{linked=Linkage.keep(10,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"swldy_world_name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(10,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object newGeometry(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(11);
		// Shares the selector new() with newProperties but uses a different bootstrap and cell, so
		// the two sites link and fail independently.
		if(linked==null) {try{linked=Linkage.keep(11,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"new()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(11,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object putType(Object arg0,Object arg1,Object arg2) {
		Linkage linked=Linkage.cells.get(12);
		if(linked==null) {try{linked=Linkage.keep(12,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"\\b]\\l\\l",objectTripleType()),null);}catch(LinkageError e){linked=Linkage.keep(12,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertType(Object arg0) {
		Linkage linked=Linkage.cells.get(13);
		if(linked==null) {try{linked=Linkage.keep(13,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"convert_to_json()",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(13,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonType(Object arg0) {
		Linkage linked=Linkage.cells.get(14);
		if(linked==null) {try{linked=Linkage.keep(14,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"json_type",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(14,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object typeName(Object arg0) {
		Linkage linked=Linkage.cells.get(15);
		if(linked==null) {try{linked=Linkage.keep(15,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"type_name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(15,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object putCoordinates(Object arg0,Object arg1,Object arg2) {
		Linkage linked=Linkage.cells.get(16);
		if(linked==null) {try{linked=Linkage.keep(16,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"\\b]\\l\\l",objectTripleType()),null);}catch(LinkageError e){linked=Linkage.keep(16,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonCoordinatesFrom(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(17);
		if(linked==null) {try{linked=Linkage.keep(17,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"json_coordinates_from()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(17,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object coordinatesName(Object arg0) {
		Linkage linked=Linkage.cells.get(18);
		if(linked==null) {try{linked=Linkage.keep(18,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"coordinates_name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(18,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object putProperties(Object arg0,Object arg1,Object arg2) {
		Linkage linked=Linkage.cells.get(19);
		if(linked==null) {try{linked=Linkage.keep(19,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"\\b]\\l\\l",objectTripleType()),null);}catch(LinkageError e){linked=Linkage.keep(19,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object jsonSwldyPropertiesFrom(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(20);
		if(linked==null) {try{linked=Linkage.keep(20,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"json_swldy_properties_from()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(20,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object swldyPropertiesName(Object arg0) {
		Linkage linked=Linkage.cells.get(21);
		if(linked==null) {try{linked=Linkage.keep(21,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"swldy_properties_name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(21,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object geometryName(Object arg0) {
		Linkage linked=Linkage.cells.get(22);
		// The result is tested against null in new_from_geometry to decide whether a name entry is
		// written.
		if(linked==null) {try{linked=Linkage.keep(22,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(22,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object putName(Object arg0,Object arg1,Object arg2) {
		Linkage linked=Linkage.cells.get(23);
		if(linked==null) {try{linked=Linkage.keep(23,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"\\b]\\l\\l",objectTripleType()),null);}catch(LinkageError e){linked=Linkage.keep(23,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertName(Object arg0) {
		Linkage linked=Linkage.cells.get(24);
		if(linked==null) {try{linked=Linkage.keep(24,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"convert_to_json()",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(24,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object nameName(Object arg0) {
		Linkage linked=Linkage.cells.get(25);
		if(linked==null) {try{linked=Linkage.keep(25,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"name_name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(25,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Linked through the tuple bootstrap with the writer as receiver and the JSON geometry as its
	 * one argument.
	 */
	private static Object writeGeometry(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(26);
		if(linked==null) {try{linked=Linkage.keep(26,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"write_geometry()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(26,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Two-argument form of the tuple selector: the container, then the key to read.
	 */
	private static Object propertiesAt(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(27);
		if(linked==null) {try{linked=Linkage.keep(27,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),
			"\\b]",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(27,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object perform(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(28);
		// perform() on _self with a name value; swldy_world uses it to fetch the properties object
		// by the name that swldy_properties_name returns.
		if(linked==null) {try{linked=Linkage.keep(28,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"perform()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(28,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Links the same selector as swldyPropertiesName but in its own cell, so swldy_world's call
	 * site is bound separately from the one in new_from_geometry.
	 */
	private static Object swldyPropertiesNameForWorld(Object arg0) {
		Linkage linked=Linkage.cells.get(29);
		if(linked==null) {try{linked=Linkage.keep(29,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"swldy_properties_name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(29,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * A separate cell from swldyWorldName for the same selector, used only by swldy_world.
	 */
	private static Object swldyWorldNameForWorld(Object arg0) {
		Linkage linked=Linkage.cells.get(30);
		if(linked==null) {try{linked=Linkage.keep(30,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"swldy_world_name",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(30,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertToLanvetraSectors(Object arg0) {
		Linkage linked=Linkage.cells.get(31);
		if(linked==null) {try{linked=Linkage.keep(31,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"convert_to_lanvetra_sectors",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(31,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertSectors(Object arg0,Object arg1) {
		Linkage linked=Linkage.cells.get(32);
		if(linked==null) {try{linked=Linkage.keep(32,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"convert()",objectPairType()),null);}catch(LinkageError e){linked=Linkage.keep(32,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The site type ends in Object[], so the options array travels as one third parameter and the
	 * bootstrapped target spreads it.
	 */
	private static Object newFromSectors(Object arg0,Object arg1,Object[] arg2) {
		Linkage linked=Linkage.cells.get(33);
		if(linked==null) {try{linked=Linkage.keep(33,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),
			"new_from_sectors()",objectPairVectorType()),null);}catch(LinkageError e){linked=Linkage.keep(33,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0,arg1,arg2);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object lanvetraMemoryExemplar(Object arg0) {
		Linkage linked=Linkage.cells.get(34);
		if(linked==null) {try{linked=Linkage.keep(34,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"lanvetra_memory_exemplar",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(34,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * The receiver is the options vector, not _self; the caller casts the result to Object[].
	 */
	private static Object forScatter(Object arg0) {
		Linkage linked=Linkage.cells.get(35);
		if(linked==null) {try{linked=Linkage.keep(35,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"for_scatter()",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(35,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	private static Object convertToLanvetraOptions(Object arg0) {
		Linkage linked=Linkage.cells.get(36);
		if(linked==null) {try{linked=Linkage.keep(36,Linkage.site(bootstrapPrivateHandle(),MethodHandles.lookup(),
			"convert_to_lanvetra_options",objectType()),null);}catch(LinkageError e){linked=Linkage.keep(36,null,e);}}
		try{return ((CallSite)linked.get()).getTarget().invokeExact(arg0);
		}catch(Throwable t) {throw Linkage.pass(t);}}
	/**
	 * Cell 0 holds the handle for Invoker.bootstrap. A reflective failure becomes a LinkageError
	 * through failure(), is kept, and is rethrown by every later get() on this cell.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked=Linkage.cells.get(0);
		if(linked==null) {
			try{linked=Linkage.keep(0,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(0,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(0,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * bootstrapFetcher2 takes two extra strings after the standard three bootstrap parameters,
	 * which globalBootstrapType describes.
	 */
	private static MethodHandle globalFetchHandle() {
		Linkage linked=Linkage.cells.get(3);
		if(linked==null) {
			try{linked=Linkage.keep(3,MethodHandles.lookup().findStatic(GlobalAccessor.class,
			"bootstrapFetcher2",globalBootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(3,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(3,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * The tuple bootstrap handle serves the container put, container read and write_geometry()
	 * helpers.
	 */
	private static MethodHandle tupleBootstrapHandle() {
		Linkage linked=Linkage.cells.get(6);
		if(linked==null) {
			try{linked=Linkage.keep(6,MethodHandles.lookup().findStatic(Invoker.class,
			"tupleBootstrap",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(6,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(6,null,e);}}
		return ((MethodHandle)linked.get());}
	private static MethodHandle bootstrapPrivateHandle() {
		Linkage linked=Linkage.cells.get(8);
		if(linked==null) {
			try{linked=Linkage.keep(8,MethodHandles.lookup().findStatic(Invoker.class,
			"bootstrapPrivate",bootstrapType()),null);}
			catch(ReflectiveOperationException e){linked=Linkage.keep(8,null,Linkage.failure(e));}
			catch(LinkageError e){linked=Linkage.keep(8,null,e);}}
		return ((MethodHandle)linked.get());}
	/**
	 * Standard bootstrap signature: lookup, name and method type in, CallSite out.
	 */
	private static MethodType bootstrapType() {
		Class<?>c[]={MethodHandles.Lookup.class,String.class,MethodType.class};
		return MethodType.methodType(CallSite.class,c);}
	/**
	 * Same as bootstrapType plus two trailing strings, the package and global names passed by
	 * jsonObject.
	 */
	private static MethodType globalBootstrapType() {
		Class<?>c[]={MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
		return MethodType.methodType(CallSite.class,c);}
	/**
	 * The site types below all use Object for parameters and result, so every helper passes and
	 * returns plain Object.
	 */
	private static MethodType objectType() {
		Class<?>c[]={Object.class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType noArgsType() {
		Class<?>c[]={};
		return MethodType.methodType(Object.class,c);}
	private static MethodType objectPairType() {
		Class<?>c[]={Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType objectTripleType() {
		Class<?>c[]={Object.class,Object.class,Object.class};
		return MethodType.methodType(Object.class,c);}
	private static MethodType objectPairVectorType() {
		Class<?>c[]={Object.class,Object.class,Object[].class};
		return MethodType.methodType(Object.class,c);}
	// Lazily linked call sites and bootstrap handles, one cell each for every helper above.
	private static final class Linkage {
		/**
		 * 37 slots, one per index 0 through 36, each used by exactly one helper above; a new
		 * helper needs a fresh index, which means enlarging this array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(37);
		final Object value;
		final LinkageError error;
		Linkage(Object value, LinkageError error) {
			this.value=value;
			this.error=error;}
		static Linkage keep(int index,Object value, LinkageError error) {
			// compareAndSet keeps only the first stored entry, and returning the cell's contents
			// makes racing threads use one shared linkage; a failure, once stored, is never
			// retried.
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);}
		/**
		 * Rethrows the stored LinkageError on every call, so a failed link fails the same way each
		 * time the helper runs.
		 */
		Object get() {
			if(error!=null)
				throw error;
			return value;}
		/**
		 * Calls the bootstrap with lookup, name, type and any extra strings, so args[2] is the
		 * expected MethodType. A non-CallSite result raises ClassCastException and a target of
		 * another type raises WrongMethodTypeException. Errors pass through as they are and every
		 * other throwable is wrapped in BootstrapMethodError.
		 */
		static Object site(MethodHandle site, Object... args) {
			try {
					Object result = site.invokeWithArguments(args);
				if(result instanceof CallSite && ((CallSite)result).getTarget().type().equals(args[2]))
					return result;
				throw (result instanceof CallSite) ? new WrongMethodTypeException() : new ClassCastException();
			} catch(Error e) {
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		/**
		 * Requires a handle whose first of at least two parameters is a Lookup, invokes it with
		 * the arguments, and passes the result through an identity handle of the Class in args[2],
		 * which converts it to that type.
		 */
		static Object constant(MethodHandle constant, Object... args) {
			try {
				if(constant.type().parameterCount() < 2 || constant.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>)args[2]).invoke((Object)constant.invokeWithArguments(args));
			} catch(Error e) {
				throw e;
			} catch(Throwable t) {
				throw new BootstrapMethodError(t);
			}}
		/**
		 * A LinkageError cause is returned as it is; otherwise the exception maps to the matching
		 * error. For example, NoSuchMethodException becomes NoSuchMethodError with the same
		 * message and the exception as its cause.
		 */
		static LinkageError failure(ReflectiveOperationException cause) {
			if(cause.getCause() instanceof LinkageError)
				return (LinkageError)cause.getCause();
			LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
			if(cause instanceof IllegalAccessException)
				result = new IllegalAccessError(cause.getMessage());
			if(cause instanceof NoSuchMethodException)
				result = new NoSuchMethodError(cause.getMessage());
			if(cause instanceof NoSuchFieldException)
				result = new NoSuchFieldError(cause.getMessage());
			result.initCause(cause.getCause()==null ? cause : cause.getCause());
			return result;}
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;}
	}

}
