/*
 * Builds JSON data for a text geometry and reads its attributes back from stored properties. It
 * supplies a fixed type string, delegates coordinates to another method, fills a property object
 * from the geometry's attributes, and turns stored values into an options vector. Every public
 * method is static, takes its receiver as self, and reaches other objects only through private
 * accessors. Each accessor links one dynamic call site through a runtime bootstrap method the
 * first time it is used. It then caches the site, or the LinkageError from linking it, in its own
 * slot of the shared Linkage.cells array. Bootstrap handles are cached in slots the same way, so a
 * site accessor fetches its handle before it builds the site.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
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
 * Has no instance fields; all state is the static Linkage.cells array, so the receiver reaches
 * every method as the explicit self argument.
 */
@SuppressWarnings("all")
@CodeType("Subsidiary")
@Debugger("LanvetraDebug")
public class json_text_270 {
	/**
	 * Returns the constant that the string bootstrap builds from the text "Point" (slot 0). self
	 * is not consulted, so every receiver gets the result of the same linked site.
	 */
	@SourceHash(1603788240)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__json_type_(Object self) {
		{
// Embedded code starting at: json_text##json_type()
return pointString();
		}
	}

	/**
	 * Returns the string-bootstrap constant for "text" from slot 2, without consulting self.
	 * json_swldy_properties_from does not call this method directly: it gets its text geom type
	 * through a dynamic text_geom_type call on self (slot 36).
	 */
	@SourceHash(-1278693175)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__text_geom_type_(Object self) {
		{
// Embedded code starting at: json_text##text_geom_type()
return textString();
		}
	}

	/**
	 * Passes receiver and geometry unchanged to the slot-3 site. That site is linked by
	 * Invoker.superNaturalBootstrap under the name json_coordinates_from() with the extra strings
	 * "json_point" and "krn". Its result is returned as is, and anything it throws propagates
	 * unchanged through Linkage.pass.
	 */
	@SourceHash(872416353)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__json_coordinates_from(Object self, Object a_geometry) {
		{
// Embedded code starting at: json_text##json_coordinates_from()
return callJsonPoint(self,a_geometry);
		}
	}

	/**
	 * Calls new() with 6 on the global fetched from "krn"/"json_object", then makes seven put
	 * calls on the new object in a fixed order: world, string, orientation, justification, font
	 * orientation, height, text geom type. Each put gets the object, a value passed through
	 * convert_to_json(), and a name read from self by a private call. The first six values come
	 * from self or the geometry; the text geom type value comes from self alone.
	 */
	@SourceHash(2093840057)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__json_swldy_properties_from(Object self, Object a_geometry) {
		{
// Embedded code starting at: json_text##json_swldy_properties_from()
			// First create a JSON object for the properties
			Object swldy_properties = newObject(jsonObjectGlobal(),6);
			// Get the JSON from the world
			putWorld(swldy_properties, jsonWorldFrom(self,a_geometry), swldyWorldName(self));
			// Get the JSON from the string
			putString(swldy_properties, convertStringToJson(geometryString(a_geometry)), stringNameOf(self));
			// Get orientation text attribute
			putOrientation(swldy_properties, convertOrientationToJson(orientationOf(a_geometry)), orientationNameOf(self));
			// Get justification text attribute
			putJustification(swldy_properties, convertJustificationToJson(justificationOf(a_geometry)), justificationNameOf(self));
			// Get font orientation text attribute
			putFontOrientation(swldy_properties, convertFontOrientationToJson(fontOrientationOf(a_geometry)), fontOrientationNameOf(self));
			// Get height text attribute
			putHeight(swldy_properties, convertHeightToJson(heightOf(a_geometry)), heightNameOf(self));
			// Get text geom type attribute
			putTextGeomType(swldy_properties, convertTextGeomTypeToJson(textGeomTypeOf(self)), textGeomTypeNameOf(self));
			// This is the object created at the top. The put results are discarded, so the entries
			// exist only if those calls stored them into this object. In each put, Java evaluates
			// the value argument before the name argument. For example, json_world_from() runs on
			// self and the geometry before swldy_world_name is read.
			return swldy_properties;		}
	}

	/**
	 * Returns the global fetched from "sw"/"pseudo_text" through the slot-38 site; self is not
	 * used.
	 */
	@SourceHash(-1121159001)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__lanvetra_memory_exemplar_(Object self) {
		{
// Embedded code starting at: json_text##lanvetra_memory_exemplar()
		return pseudoTextGlobal();
		}
	}

	/**
	 * Builds an eight-element Object[] through the VectorBuilder site in slot 39, alternating a
	 * symbol with a value. The symbols are string, orientation, justification and height, each
	 * followed by the matching swldy_ value from a private call on self. Arguments are evaluated
	 * left to right, so the private calls run as swldy_string, swldy_orientation,
	 * swldy_justification, swldy_height. Font orientation is not among the four pairs.
	 */
	@SourceHash(1213978701)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__convert_to_lanvetra_options_(Object self) {
		{
// Embedded code starting at: json_text##convert_to_lanvetra_options()
		return optionsVector(stringSymbol(),swldyString(self),orientationSymbol(),swldyOrientation(self),justificationSymbol(),swldyJustification(self),heightSymbol(),swldyHeight(self));
		}
	}

	/**
	 * Works in order: self's swldy_properties_name (slot 52), then perform() on self with that
	 * selector (slot 51), then self's string_name (slot 53). The result of perform() and that name
	 * then go to the two-argument tuple site in slot 50. The cast to ResultTuple sits outside any
	 * try, so a non-ResultTuple result raises ClassCastException to the caller.
	 */
	@SourceHash(1442165625)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__swldy_string_(Object self) {
		{
// Embedded code starting at: json_text##swldy_string()
		return (ResultTuple)getStringEntry(performOnString(self,swldyPropertiesNameForString(self)),stringNameFor(self));
		}
	}

	/**
	 * Follows the same sequence as swldy_string but uses its own slots: 56 for
	 * swldy_properties_name, 55 for perform(), 57 for justification_name and 54 for the tuple
	 * site. Each attribute reader therefore links and caches its sites independently, even where
	 * names and types match.
	 */
	@SourceHash(-1972697053)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__swldy_justification_(Object self) {
		{
// Embedded code starting at: json_text##swldy_justification()
		return (ResultTuple)getJustificationEntry(performOnJustification(self,swldyPropertiesNameForJustification(self)),justificationNameFor(self));
		}
	}

	/**
	 * The same read pattern for font orientation, through slots 60, 59, 61 and 58 in evaluation
	 * order. The result goes through the same ResultTuple cast as the other readers.
	 */
	@SourceHash(-1569340519)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__swldy_font_orientation_(Object self) {
		{
// Embedded code starting at: json_text##swldy_font_orientation()
		return (ResultTuple)getFontOrientationEntry(performOnFontOrientation(self,swldyPropertiesNameForFontOrientation(self)),fontOrientationNameFor(self));
		}
	}

	/**
	 * The same read pattern for height, through slots 64, 63, 65 and 62. This reader owns the
	 * highest slot numbers, ending at the last slot of Linkage.cells.
	 */
	@SourceHash(-1667456711)
	@CodeType("Method")
	@Debugger("LanvetraDebug")
	public static Object json_text__swldy_height_(Object self) {
		{
// Embedded code starting at: json_text##swldy_height()
		return (ResultTuple)getHeightEntry(performOnHeight(self,swldyPropertiesNameForHeight(self)),heightNameFor(self));
		}
	}

	/**
	 * Slot 0: when empty, links a "string" site through stringHandle with type ()Object and the
	 * extra text "Point". Every accessor below follows this exact shape, differing only in slot
	 * index, bootstrap handle, site name, type and extra strings.
	 */
	private static Object pointString() {
    try {
        Linkage linked = Linkage.cells.get(0);
        // null means linking has not been attempted. A stored Linkage is never replaced, because
        // keep writes only into an empty cell.
        if (linked == null) {
            try {
                // keep returns whatever the cell holds after its compare-and-set. When two threads
                // link at once, both go on with the first stored Linkage and the other site object
                // is dropped.
                linked = Linkage.keep(0, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgsObjectType(), "Point"), null);
            } catch (final LinkageError error) {
                // Linkage.site wraps non-Error failures in BootstrapMethodError, which is a
                // LinkageError. A cached failure rethrown by stringHandle is also a LinkageError.
                // Both kinds are stored here, so later calls rethrow the same error without
                // relinking.
                linked = Linkage.keep(0, null, error);
            }
        }
        // get() rethrows a cached error. Otherwise invokeExact needs the target type to equal
        // ()Object exactly, including the Object result the cast declares; Linkage.site checked
        // that at link time.
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        // Anything thrown, checked or not, leaves unchanged, including exceptions from the invoked
        // target itself. pass never returns; the throw keyword only gives the compiler a
        // terminating statement.
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 1 caches the handle to ConstantBuilder.stringBootstrap, looked up with this class's
	 * Lookup. pointString and textString share it, so a lookup failure here makes both fail.
	 */
	private static MethodHandle stringHandle() {
    try {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic must match constantBootstrapType exactly, or the lookup throws
                // NoSuchMethodException.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", constantBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                // failure turns the checked lookup exception into a LinkageError so it can be
                // cached and rethrown like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // A cached failure thrown here reaches the calling site accessor inside its own link
        // attempt. That accessor then stores the same error in its own slot as well.
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Describes a bootstrap with the three standard leading parameters plus one String. This
	 * matches string and symbol sites, which each pass a single extra text.
	 */
	private static MethodType constantBootstrapType() {
  return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
	}

	/**
	 * Type of every zero-argument site (constants, symbols, globals). The matching accessors call
	 * invokeExact with no arguments and an Object result.
	 */
	private static MethodType noArgsObjectType() {
  return MethodType.methodType(Object.class, new Class<?>[] {});
	}

	/**
	 * Slot 2: the same string bootstrap as slot 0, but built from "text". It has a separate site,
	 * so each constant is linked and cached on its own.
	 */
	private static Object textString() {
    try {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgsObjectType(), "text"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 3: a superNaturalBootstrap site with type (Object,Object)Object. The argument order,
	 * receiver then geometry, is the order json_coordinates_from receives them.
	 */
	private static Object callJsonPoint(final Object receiver, final Object geometry) {
    try {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(superNaturalHandle(), MethodHandles.lookup(), "json_coordinates_from()", twoObjectsType(), "json_point", "krn"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, geometry);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 4 caches Invoker.superNaturalBootstrap, whose signature takes two extra String
	 * parameters after the standard three.
	 */
	private static MethodHandle superNaturalHandle() {
    try {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(Invoker.class, "superNaturalBootstrap", superNaturalBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Three standard bootstrap parameters plus two Strings. It is shared by superNaturalBootstrap
	 * and GlobalAccessor.bootstrapFetcher2, whose sites each pass exactly two extra strings.
	 */
	private static MethodType superNaturalBootstrapType() {
  return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class});
	}

	/**
	 * (Object,Object)Object: used for new(), json_world_from(), perform(), the two-argument tuple
	 * sites and the superNatural site.
	 */
	private static MethodType twoObjectsType() {
  return MethodType.methodType(Object.class, new Class<?>[] {Object.class, Object.class});
	}

	/**
	 * Slot 5: a new() site through Invoker.bootstrap, invoked with the fetched global and 6 in
	 * that order by the property builder.
	 */
	private static Object newObject(final Object exemplar, final Object size) {
    try {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(invokerHandle(), MethodHandles.lookup(), "new()", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(exemplar, size);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 6 caches Invoker.bootstrap. It serves every dynamic call in this class made on
	 * something other than self: new(), convert_to_json(), string, orientation, justification,
	 * font_orientation and height.
	 */
	private static MethodHandle invokerHandle() {
    try {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", lookupBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(6, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * The three standard bootstrap parameters only, with no extras. It is used to look up
	 * Invoker.bootstrap, bootstrapPrivate, tupleBootstrap and VectorBuilder.bootstrap, whose sites
	 * pass nothing beyond name and type.
	 */
	private static MethodType lookupBootstrapType() {
  return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class});
	}

	/**
	 * Slot 7: the "fetchGlobal2" site with extras "krn" and "json_object". Its value is the object
	 * new() is called on in the property builder.
	 */
	private static Object jsonObjectGlobal() {
    try {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "krn", "json_object"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 8 caches GlobalAccessor.bootstrapFetcher2, shared by the two global sites in slots 7
	 * and 38.
	 */
	private static MethodHandle globalFetcherHandle() {
    try {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", superNaturalBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(8, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 9: a tupleBootstrap site with three Object arguments, named by the selector string as
	 * given. It is called with the property object, the converted world value and
	 * swldy_world_name.
	 */
	private static Object putWorld(final Object target, final Object value, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, value, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 10 caches Invoker.tupleBootstrap. Seven three-argument sites and four two-argument
	 * sites use it; only the name and type passed to Linkage.site tell them apart.
	 */
	private static MethodHandle tupleHandle() {
    try {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", lookupBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(10, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * (Object,Object,Object)Object: used only by the seven put sites.
	 */
	private static MethodType threeObjectsType() {
  return MethodType.methodType(Object.class, new Class<?>[] {Object.class, Object.class, Object.class});
	}

	/**
	 * Slot 11: the private-bootstrap json_world_from() site, invoked with self and the geometry.
	 */
	private static Object jsonWorldFrom(final Object receiver, final Object geometry) {
    try {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "json_world_from()", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, geometry);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 12 caches Invoker.bootstrapPrivate. Every dynamic call in this class whose first
	 * argument is self goes through it.
	 */
	private static MethodHandle privateInvokerHandle() {
    try {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", lookupBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(12, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 13: the private swldy_world_name site on self, giving the name under which the world
	 * entry is put.
	 */
	private static Object swldyWorldName(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_world_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * (Object)Object: used by every single-argument attribute, name and conversion site.
	 */
	private static MethodType oneObjectType() {
  return MethodType.methodType(Object.class, new Class<?>[] {Object.class});
	}

	/**
	 * Slot 14 has the same name and type as slot 9 but is a separate site. Changing one put's
	 * linkage therefore leaves the others as they are.
	 */
	private static Object putString(final Object target, final Object value, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, value, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 15: convert_to_json() through the public invoker, applied to the geometry's string
	 * value. Each converter below has its own slot with the same name.
	 */
	private static Object convertStringToJson(final Object value) {
    try {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(invokerHandle(), MethodHandles.lookup(), "convert_to_json()", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(value);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 16: a one-argument "string" site on the geometry. It is distinct from the zero-argument
	 * "string" constant sites in slots 0 and 2, which use a different bootstrap and type.
	 */
	private static Object geometryString(final Object geometry) {
    try {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(invokerHandle(), MethodHandles.lookup(), "string", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(geometry);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 17: the private string_name site on self. The reader swldy_string makes the same call
	 * through slot 53 instead.
	 */
	private static Object stringNameOf(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "string_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 18: the put site for the orientation entry.
	 */
	private static Object putOrientation(final Object target, final Object value, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, value, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 19: convert_to_json() for the orientation value.
	 */
	private static Object convertOrientationToJson(final Object value) {
    try {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(invokerHandle(), MethodHandles.lookup(), "convert_to_json()", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(value);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 20: the orientation site on the geometry, through the public invoker.
	 */
	private static Object orientationOf(final Object geometry) {
    try {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(invokerHandle(), MethodHandles.lookup(), "orientation", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(geometry);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 21: the private orientation_name site on self, giving the orientation entry's name.
	 */
	private static Object orientationNameOf(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "orientation_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 22: the put site for the justification entry.
	 */
	private static Object putJustification(final Object target, final Object value, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, value, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 23: convert_to_json() for the justification value.
	 */
	private static Object convertJustificationToJson(final Object value) {
    try {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(invokerHandle(), MethodHandles.lookup(), "convert_to_json()", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(value);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 24: the justification site on the geometry.
	 */
	private static Object justificationOf(final Object geometry) {
    try {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(invokerHandle(), MethodHandles.lookup(), "justification", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(geometry);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 25: justification_name on self for the builder. The swldy_justification reader uses
	 * slot 57 for the same call.
	 */
	private static Object justificationNameOf(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "justification_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 26: the put site for the font orientation entry.
	 */
	private static Object putFontOrientation(final Object target, final Object value, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, value, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 27: convert_to_json() for the font orientation value.
	 */
	private static Object convertFontOrientationToJson(final Object value) {
    try {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(invokerHandle(), MethodHandles.lookup(), "convert_to_json()", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(value);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 28: the font_orientation site on the geometry.
	 */
	private static Object fontOrientationOf(final Object geometry) {
    try {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(invokerHandle(), MethodHandles.lookup(), "font_orientation", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(geometry);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 29: font_orientation_name on self for the builder. The reader uses slot 61.
	 */
	private static Object fontOrientationNameOf(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "font_orientation_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 30: the put site for the height entry.
	 */
	private static Object putHeight(final Object target, final Object value, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, value, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 31: convert_to_json() for the height value.
	 */
	private static Object convertHeightToJson(final Object value) {
    try {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(invokerHandle(), MethodHandles.lookup(), "convert_to_json()", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(value);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 32: the height site on the geometry.
	 */
	private static Object heightOf(final Object geometry) {
    try {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(invokerHandle(), MethodHandles.lookup(), "height", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(geometry);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 33: height_name on self for the builder. The reader uses slot 65.
	 */
	private static Object heightNameOf(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "height_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 34: the put site for the text geom type entry, the last of the seven puts.
	 */
	private static Object putTextGeomType(final Object target, final Object value, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]\\l\\l", threeObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, value, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 35: convert_to_json() for the text geom type value.
	 */
	private static Object convertTextGeomTypeToJson(final Object value) {
    try {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(invokerHandle(), MethodHandles.lookup(), "convert_to_json()", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(value);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 36: a private text_geom_type call on self, not on the geometry. This entry's value
	 * therefore depends only on the receiver.
	 */
	private static Object textGeomTypeOf(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "text_geom_type", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 37: text_geom_type_name on self, giving the name for the last entry.
	 */
	private static Object textGeomTypeNameOf(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "text_geom_type_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 38: the "fetchGlobal2" site with extras "sw" and "pseudo_text", returned by
	 * json_text__lanvetra_memory_exemplar_.
	 */
	private static Object pseudoTextGlobal() {
    try {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgsObjectType(), "sw", "pseudo_text"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 39: the VectorBuilder site named "vb". The (Object[]) cast is needed so invokeExact's
	 * call type matches vectorType's Object[] return exactly.
	 */
	private static Object[] optionsVector(final Object stringKey, final Object stringValue, final Object orientationKey, final Object orientationValue, final Object justificationKey, final Object justificationValue, final Object heightKey, final Object heightValue) {
    try {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", vectorType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        return (Object[])((CallSite)linked.get()).getTarget().invokeExact(stringKey, stringValue, orientationKey, orientationValue, justificationKey, justificationValue, heightKey, heightValue);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 40 caches VectorBuilder.bootstrap, used only by optionsVector.
	 */
	private static MethodHandle vectorHandle() {
    try {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", lookupBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(40, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Eight Object parameters returning Object[]. This type, the accessor's parameter list and its
	 * invokeExact call must agree in count; a mismatch fails with WrongMethodTypeException when
	 * the accessor is invoked.
	 */
	private static MethodType vectorType() {
  return MethodType.methodType(Object[].class, new Class<?>[] {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
	}

	/**
	 * Slot 41: a symbol constant built by symbolBootstrap from "string", used as the first key in
	 * the options vector.
	 */
	private static Object stringSymbol() {
    try {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "string"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 42 caches ConstantBuilder.symbolBootstrap. It shares constantBootstrapType with
	 * stringBootstrap because both take one extra text.
	 */
	private static MethodHandle symbolHandle() {
    try {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", constantBootstrapType()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(42, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        return (MethodHandle)linked.get();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 43: the private swldy_string call on self, supplying the value paired with the string
	 * symbol.
	 */
	private static Object swldyString(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_string", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 44: the symbol for "orientation".
	 */
	private static Object orientationSymbol() {
    try {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "orientation"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 45: the private swldy_orientation call on self for the options vector.
	 */
	private static Object swldyOrientation(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_orientation", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 46: the symbol for "justification".
	 */
	private static Object justificationSymbol() {
    try {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "justification"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 47: the private swldy_justification call on self for the options vector.
	 */
	private static Object swldyJustification(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_justification", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 48: the symbol for "height", the last key in the options vector.
	 */
	private static Object heightSymbol() {
    try {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgsObjectType(), "height"), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 49: the private swldy_height call on self, the last value in the options vector.
	 */
	private static Object swldyHeight(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_height", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 50: a tupleBootstrap site with two Object arguments, named by its selector string as
	 * given. It receives perform()'s result and string_name.
	 */
	private static Object getStringEntry(final Object target, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 51: the private perform() site, called with self and the selector obtained from
	 * swldy_properties_name.
	 */
	private static Object performOnString(final Object receiver, final Object selector) {
    try {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "perform()", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, selector);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 52: swldy_properties_name on self, evaluated first in swldy_string because it is the
	 * innermost argument.
	 */
	private static Object swldyPropertiesNameForString(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_properties_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 53: string_name on self, evaluated after perform() because it is the second argument of
	 * the outer call.
	 */
	private static Object stringNameFor(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "string_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 54: the two-argument tuple site for the justification reader.
	 */
	private static Object getJustificationEntry(final Object target, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 55: perform() for the justification reader.
	 */
	private static Object performOnJustification(final Object receiver, final Object selector) {
    try {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "perform()", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, selector);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 56: swldy_properties_name for the justification reader.
	 */
	private static Object swldyPropertiesNameForJustification(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_properties_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 57: justification_name for the reader, separate from the builder's slot 25.
	 */
	private static Object justificationNameFor(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "justification_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 58: the two-argument tuple site for the font orientation reader.
	 */
	private static Object getFontOrientationEntry(final Object target, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 59: perform() for the font orientation reader.
	 */
	private static Object performOnFontOrientation(final Object receiver, final Object selector) {
    try {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "perform()", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, selector);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 60: swldy_properties_name for the font orientation reader.
	 */
	private static Object swldyPropertiesNameForFontOrientation(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_properties_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 61: font_orientation_name for the reader, separate from slot 29.
	 */
	private static Object fontOrientationNameFor(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "font_orientation_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 62: the two-argument tuple site for the height reader.
	 */
	private static Object getHeightEntry(final Object target, final Object key) {
    try {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.site(tupleHandle(), MethodHandles.lookup(), "\\b]", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(target, key);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 63: perform() for the height reader.
	 */
	private static Object performOnHeight(final Object receiver, final Object selector) {
    try {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "perform()", twoObjectsType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, selector);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 64: swldy_properties_name for the height reader.
	 */
	private static Object swldyPropertiesNameForHeight(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "swldy_properties_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

	/**
	 * Slot 65, the last index Linkage.cells can hold: height_name for the reader, separate from
	 * slot 33.
	 */
	private static Object heightNameFor(final Object receiver) {
    try {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.site(privateInvokerHandle(), MethodHandles.lookup(), "height_name", oneObjectType()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
    } catch (final Throwable thrown) {
        throw Linkage.pass(thrown);
    }

	}

    /**
     * An immutable record of one link attempt, holding either the linked object or the
     * LinkageError raised while linking it.
     */
    private final static class Linkage {

        /**
         * Slots 0 to 65 each belong to exactly one accessor, by hard-coded index. A new accessor
         * needs an unused index and a larger array, because index 66 throws
         * IndexOutOfBoundsException. Reusing an index would give one accessor another's site, and
         * its cast or invokeExact would then fail.
         */
        final static AtomicReferenceArray<Linkage>
            cells = new AtomicReferenceArray<Linkage>(66);

        /**
         * Either a CallSite or a MethodHandle, depending on the slot; null when error is set.
         */
        final Object value;

        /**
         * Non-null only for a failed link; get() rethrows it on every call.
         */
        final LinkageError error;

        /**
         * Accessors pass either a linked value with a null error, or null with a non-null error.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only on an empty cell, so the first Linkage stored in a slot is
         * permanent. The return reads the cell again, so a thread that lost the race returns the
         * winner's entry, not its own.
         */
        static Linkage keep(int i, Object value, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(value, error));
            return cells.get(i);
        }


        /**
         * A failed link stays failed: every later call through the slot throws the same stored
         * error object.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }


        static Object constant(MethodHandle bootstrap, Object... x) {
            try {
                MethodType invocation = bootstrap.type();
                if (invocation.parameterCount() < 2
                    || (invocation.parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)x[2])
                                    .invoke(bootstrap.invokeWithArguments(x));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }


        /**
         * The arguments are the lookup, the site name, the MethodType, then any extra strings.
         * invokeWithArguments spreads them into the bootstrap's parameters. For example,
         * pointString passes (lookup, "string", ()Object, "Point") to a bootstrap of four
         * parameters.
         */
        static Object site(MethodHandle bootstrap, Object... x) {
            try {
                Object site = bootstrap.invokeWithArguments(x);
                // A bootstrap that returns anything other than a CallSite is rejected here. This
                // ClassCastException is not an Error, so the catch below wraps it in
                // BootstrapMethodError.
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the requested type exactly, since each accessor calls
                // invokeExact with that type's signature. Checking here turns a mismatch into a
                // cached link failure rather than a failure on every call.
                if (!((CallSite)site).getTarget().type().equals(x[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }


        /**
         * Maps a reflective lookup failure to the LinkageError the runtime would raise for a
         * failed link. If the exception's cause is already a LinkageError, that cause is returned
         * as is.
         */
        static LinkageError failure(ReflectiveOperationException lookup) {
            if (lookup.getCause() instanceof LinkageError) {
                return (LinkageError)lookup.getCause();
            }
            // The default is IncompatibleClassChangeError; the checks below replace it for the
            // three specific lookup exception types, and later matches win.
            LinkageError error = new IncompatibleClassChangeError(lookup.getMessage());
            if (lookup instanceof IllegalAccessException) {
                error = new IllegalAccessError(lookup.getMessage());
            }
            if (lookup instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(lookup.getMessage());
            }
            if (lookup instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(lookup.getMessage());
            }
            // The cause is the original cause when there is one, otherwise the lookup exception
            // itself. For example, a NoSuchMethodException with no cause yields a
            // NoSuchMethodError whose cause is that exception.
            error.initCause(lookup.getCause() == null ? lookup : lookup.getCause());
            return error;
        }


        // Rethrows any throwable unchecked; never returns normally.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t)
        throws T {
            // T is inferred as RuntimeException at each call site, so a checked Throwable is
            // rethrown without being declared or wrapped. The declared RuntimeException return
            // type lets callers write throw Linkage.pass(t) as a terminating statement.
            throw (T)t;
        }

    }

}
