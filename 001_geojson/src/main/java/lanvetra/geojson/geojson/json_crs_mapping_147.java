/*
 * Keeps a two-way table between internal names and JSON CRS names on a receiver object, doing
 * every operation through dynamically linked call sites. Each table getter creates its table on
 * first use, by sending new() with size 10 to the global fetched by the strings sw and
 * equality_hash_table, and then reads the slot back. define_mapping writes one pair into both
 * tables, while lookup and reverse_lookup each search one table. Each private helper links one
 * call site on first use and caches it, or the linkage error, in its own cell of Linkage.cells, so
 * later calls reuse that result.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds only static methods; each public method takes the receiver as _self, and the only static
 * state is the shared link cells in Linkage.
 */
@Debugger(value="LanvetraDebug")
@CodeType(value="Subsidiary")
public class json_crs_mapping_147 {

	/**
	 * Returns the forward table, creating it first when its slot is empty. On a fresh receiver the
	 * slot read gives null, so a table of size 10 is built and stored; a second call finds it set
	 * and goes straight to the read. The final read uses a different call site and bootstrap than
	 * the null check.
	 */
	@SourceHash(value=-1057663587)
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	public static  Object json_crs_mapping__mapping_(Object _self) {
		if(((slotGetMapping(_self)))== null) {
			slotSetMapping(_self, newEqualityTable(fetchEqualityTable(), Integer.valueOf(10)));
		}
		return (ResultTuple) slotGetMappingTuple(_self);
	}
			
	/**
	 * Same lazy pattern as the forward getter, applied to the reverse slot, with its own cells 9
	 * to 13 so the two tables never share a linked site.
	 */
	@SourceHash(value=-1686422793)
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	public static  Object json_crs_mapping__reverse_mapping_(Object _self) {
		if(((slotGetReverseMapping(_self)))== null) {
			slotSetReverseMapping(_self, newReverseTable(fetchReverseTable(), Integer.valueOf(10)));
		}
		return (ResultTuple) slotGetReverseMappingTuple(_self);
	}
			
	/**
	 * Records one pair in both tables and returns the empty tuple. The forward write gets the JSON
	 * name and then the canonical internal name; the reverse write gets them in the opposite
	 * order. The forward write runs first, so if it throws, the reverse table is left unchanged.
	 */
	@SourceHash(value=-63929647)
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	public static  Object json_crs_mapping__define_mapping(Object _self, Object internal_name, Object json_crs_name) {
		tupleInvokeMapping(getMapping(_self), json_crs_name, canonicalize(internal_name));
		// The internal name is canonicalized a second time through its own call site, instead of
		// reusing the value passed to the forward write.
		Object canonicalName = canonicalizeKey(internal_name);
		tupleInvokeReverse(getReverseMapping(_self), canonicalName, json_crs_name);
		return ResultTuple.EMPTY_TUPLE;
	}
			
	/**
	 * Canonicalizes the internal name before searching, so the key has the same canonical form
	 * that define_mapping passed to the forward table.
	 */
	@SourceHash(value=1825323862)
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	public static  Object json_crs_mapping__lookup(Object _self, Object internal_name) {
		return (ResultTuple) lookupKey(getMappingAgain(_self), canonicalizeAgain(internal_name));
	}
			
	/**
	 * Searches the reverse table with external_name exactly as given; unlike lookup, the argument
	 * gets no canonical step.
	 */
	@SourceHash(value=596656805)
	@Debugger(value="LanvetraDebug")
	@CodeType(value="Method")
	public static  Object json_crs_mapping__reverse_lookup(Object _self, Object external_name) {
		return (ResultTuple) lookupKeyAgain(getReverseMappingAgain(_self), external_name);
	}
			
	/**
	 * Reads the mapping slot through a call site linked into cell 0 on first use, from
	 * Invoker.bootstrapPrivate with the name $slot_get_mapping() and type (Object)Object.
	 * invokeExact needs the cast and argument types to match that type exactly, or it throws
	 * WrongMethodTypeException.
	 */
	private static  Object slotGetMapping(Object receiver) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				// If two threads link at once, keep stores only the first result and both threads
				// go on with it.
				linked = Linkage.keep(0, Linkage.site(bootstrapPrivateHandle(), MethodHandles.lookup(), "$slot_get_mapping()", type), null);
			} catch (LinkageError e) {
				// A link failure is stored in the cell, so every later call throws the same error
				// without trying to link again. An Error that is not a LinkageError escapes this
				// catch and is not cached.
				linked = Linkage.keep(0, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			// Any throwable from the target, checked or not, leaves unchanged through pass, so
			// callers see the original exception type.
			throw Linkage.pass(e);
		}
	}
	
	/**
	 * Finds Invoker.bootstrapPrivate once and caches the handle in cell 1; every site linked
	 * through the private bootstrap shares it.
	 */
	private static  MethodHandle bootstrapPrivateHandle() {
		Linkage linked = Linkage.cells.get(1);
		if(linked== null ) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				// A reflective failure becomes the matching LinkageError so it can be cached like
				// the other failures; for example, NoSuchMethodException is stored as
				// NoSuchMethodError.
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(1, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Builds (Lookup, String, MethodType)CallSite, the standard bootstrap method shape; findStatic
	 * fails unless the Invoker method has exactly this type.
	 */
	private static  MethodType bootstrapType() {
			Class<?> bootType[] = new Class<?>[3];
		bootType[0]= MethodHandles.Lookup.class;
		bootType[1]= String.class;
		bootType[2]= MethodType.class;
		MethodType type = MethodType.methodType(CallSite.class, bootType);
		return type;
	}

	/**
	 * The type for sites that take only the receiver.
	 */
	private static  MethodType objectToObjectType() {
		Class<?>[] actualType = new Class<?>[1];
		actualType[0] = Object.class;
		return MethodType.methodType(Object.class, actualType);
	}	
	/**
	 * Writes the mapping slot through a site linked by tupleBootstrapPrivate in cell 2, with type
	 * (Object,Object)Object, and returns the setter's own result unchanged.
	 */
	private static  Object slotSetMapping(Object receiver, Object value) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				MethodType type = twoObjectsType();
				linked = Linkage.keep(2, Linkage.site(tupleBootstrapPrivateHandle(), MethodHandles.lookup(), "$slot_set_mapping()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, value);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
	
	/**
	 * Same caching as bootstrapPrivateHandle, applied to Invoker.tupleBootstrapPrivate in cell 3.
	 */
	private static  MethodHandle tupleBootstrapPrivateHandle() {
		Linkage linked = Linkage.cells.get(3);
		if(linked== null ) {
			try {
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(3, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static  MethodType twoObjectsType() {
		Class<?>[] actualType = new Class<?>[2];
		actualType[0] = Object.class;
		actualType[1] = Object.class;
		return MethodType.methodType(Object.class, actualType);
	}
	
	/**
	 * Sends new() with the initial size to the fetched global, linked through Invoker.bootstrap
	 * rather than the private one, in cell 4; the forward getter passes 10.
	 */
	private static  Object newEqualityTable(Object receiver, Object size) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				MethodType type = twoObjectsType();
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "new()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, size);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	
	private static  MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(5);
		if(linked== null ) {
			try {
				linked = Linkage.keep(5, MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(5, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}
	
	/**
	 * Fetches the global named by the strings sw and equality_hash_table, which follow the three
	 * usual bootstrap arguments and are why fetcherType has five parameters. The site itself takes
	 * no arguments.
	 */
	private static  Object fetchEqualityTable() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				MethodType type = noArgType();
				linked = Linkage.keep(6, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", type, "sw", "equality_hash_table"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
	
	/**
	 * GlobalAccessor.bootstrapFetcher2 is looked up once into cell 7 and shared by both global
	 * fetches.
	 */
	private static  MethodHandle fetcherHandle() {
		Linkage linked = Linkage.cells.get(7);
		if(linked== null ) {
			try {
				linked = Linkage.keep(7, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetcherType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(7, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(7, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static  MethodType fetcherType() {
			Class<?> bootType[] = new Class<?>[5];
		bootType[0]= MethodHandles.Lookup.class;
		bootType[1]= String.class;
		bootType[2]= MethodType.class;
		bootType[3]= String.class;
		bootType[4]= String.class;
		MethodType type = MethodType.methodType(CallSite.class, bootType);
		return type;
	}

	
	/**
	 * The type for the global fetch sites, which take no arguments.
	 */
	private static  MethodType noArgType() {
		Class<?>[] actualType = new Class<?>[0];
		return MethodType.methodType(Object.class, actualType);
	}
	
	/**
	 * Reads the mapping slot again, linked through tupleBootstrapPrivate in cell 8, unlike the
	 * null check in slotGetMapping, which uses bootstrapPrivate in cell 0; each site keeps its own
	 * link.
	 */
	private static  Object slotGetMappingTuple(Object receiver) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(8, Linkage.site(tupleBootstrapPrivateHandle(), MethodHandles.lookup(), "$slot_get_mapping()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(8, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	
	private static  Object slotGetReverseMapping(Object receiver) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(9, Linkage.site(bootstrapPrivateHandle(), MethodHandles.lookup(), "$slot_get_reverse_mapping()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(9, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
	
	/**
	 * Stores the new reverse table through cell 10, linked through tupleBootstrapPrivate like the
	 * forward setter.
	 */
	private static  Object slotSetReverseMapping(Object receiver, Object value) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				MethodType type = twoObjectsType();
				linked = Linkage.keep(10, Linkage.site(tupleBootstrapPrivateHandle(), MethodHandles.lookup(), "$slot_set_reverse_mapping()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(10, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, value);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
		
	/**
	 * Creates the reverse table with new() through Invoker.bootstrap in cell 11, a separate site
	 * from the forward one in cell 4.
	 */
	private static  Object newReverseTable(Object receiver, Object size) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				MethodType type = twoObjectsType();
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "new()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(11, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, size);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	
	/**
	 * Fetches the same global as fetchEqualityTable through a separate site in cell 12, so both
	 * tables are created from that one global.
	 */
	private static  Object fetchReverseTable() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				MethodType type = noArgType();
				linked = Linkage.keep(12, Linkage.site(fetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", type, "sw", "equality_hash_table"), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(12, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
	
	/**
	 * Reads the reverse slot through cell 13 to produce the reverse getter's result.
	 */
	private static  Object slotGetReverseMappingTuple(Object receiver) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(13, Linkage.site(tupleBootstrapPrivateHandle(), MethodHandles.lookup(), "$slot_get_reverse_mapping()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(13, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	
	/**
	 * Sends the selector "\\b]\\l\\l" with two arguments to the table in p0, linked through the
	 * tupleBootstrap handle and cached in cell 14; define_mapping uses it for the forward table.
	 */
	private static  Object tupleInvokeMapping(Object p0, Object p1, Object p2) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				MethodType type = threeObjectsType();
				linked = Linkage.keep(14, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "\\b]\\l\\l", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(14, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
	
	/**
	 * Caches Invoker.tupleBootstrap in cell 15 for the table writes and lookups.
	 */
	private static  MethodHandle tupleBootstrapHandle() {
		Linkage linked = Linkage.cells.get(15);
		if(linked== null ) {
			try {
				linked = Linkage.keep(15, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(15, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linked = Linkage.keep(15, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static  MethodType threeObjectsType() {
		Class<?>[] actualType = new Class<?>[3];
		actualType[0] = Object.class;
		actualType[1] = Object.class;
		actualType[2] = Object.class;
		return MethodType.methodType(Object.class, actualType);
	}
	
	/**
	 * Gets the forward table by sending mapping to the receiver rather than reading the slot
	 * directly; linked in cell 16 for define_mapping.
	 */
	private static  Object getMapping(Object receiver) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(16, Linkage.site(bootstrapPrivateHandle(), MethodHandles.lookup(), "mapping", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(16, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	

	/**
	 * Sends canonical to its argument; cells 17, 18 and 23 hold three separate sites with the same
	 * name and type, one per caller.
	 */
	private static  Object canonicalize(Object receiver) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "canonical", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(17, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
	
	private static  Object canonicalizeKey(Object receiver) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "canonical", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(18, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
		
	/**
	 * Uses the same selector and bootstrap as tupleInvokeMapping but its own cell, 19;
	 * define_mapping passes the reverse table with the canonical name first.
	 */
	private static  Object tupleInvokeReverse(Object p0, Object p1, Object p2) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				MethodType type = threeObjectsType();
				linked = Linkage.keep(19, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "\\b]\\l\\l", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(19, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
	
	/**
	 * Gets the reverse table by sending reverse_mapping to the receiver; cells 20 and 25 hold
	 * separate sites for define_mapping and reverse_lookup.
	 */
	private static  Object getReverseMapping(Object receiver) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(20, Linkage.site(bootstrapPrivateHandle(), MethodHandles.lookup(), "reverse_mapping", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(20, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
		
	/**
	 * Sends lookup_key() with one key to the table; cell 21 serves lookup and cell 24 serves
	 * reverse_lookup, both linked through tupleBootstrap.
	 */
	private static  Object lookupKey(Object p0, Object p1) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				MethodType type = twoObjectsType();
				linked = Linkage.keep(21, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "lookup_key()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(21, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	

	/**
	 * A second mapping site, in cell 22, used only by lookup.
	 */
	private static  Object getMappingAgain(Object receiver) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(22, Linkage.site(bootstrapPrivateHandle(), MethodHandles.lookup(), "mapping", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(22, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	

	private static  Object canonicalizeAgain(Object receiver) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "canonical", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(23, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}
		
	private static  Object lookupKeyAgain(Object p0, Object p1) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				MethodType type = twoObjectsType();
				linked = Linkage.keep(24, Linkage.site(tupleBootstrapHandle(), MethodHandles.lookup(), "lookup_key()", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(24, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	
	
	private static  Object getReverseMappingAgain(Object receiver) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				MethodType type = objectToObjectType();
				linked = Linkage.keep(25, Linkage.site(bootstrapPrivateHandle(), MethodHandles.lookup(), "reverse_mapping", type), null);
			} catch (LinkageError e) {
				linked = Linkage.keep(25, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch(Throwable e) {
			throw Linkage.pass(e);
		}
	}	

	/**
	 * Lazily linked call sites and bootstrap handles, one cell per site;
	 * a failed link is remembered and rethrown on every use.
	 */
	private final static class Linkage {
		/**
		 * One cell per call site or bootstrap handle, indexes 0 to 25, each used by exactly one
		 * helper; a null entry means not linked yet.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);
		final Object value;
		final LinkageError error;
	
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
	
		/**
		 * Installs the entry only while the cell is still null, then returns whatever the cell
		 * holds, so when threads race they all use the first entry stored and the later ones are
		 * dropped.
		 */
		static Linkage keep(int id, Object callsite, LinkageError error) {
			cells.compareAndSet(id, null, new Linkage(callsite, error));
			return cells.get(id);
		}
	
		/**
		 * Rethrows the stored error on every call, so a site that failed to link fails the same
		 * way each time.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}
	
		/**
		 * Calls the bootstrap with the lookup, name, type and any extra strings, then checks the
		 * result before it is cached. args[2] is the requested MethodType; a target of another
		 * type would make the later invokeExact fail, so it is rejected here. Errors pass through
		 * as they are, and any other throwable, including the two checks here, is wrapped in
		 * BootstrapMethodError, which the callers can cache.
		 */
		static Object site(MethodHandle boot, Object... args) {
			try {
				Object made = boot.invokeWithArguments(args);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(args[2])) {
						throw new WrongMethodTypeException();
				}
				return made;
			} catch(Error e) {
				throw e;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle boot, Object... args) {
			try {
				if(boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				MethodHandle idHandle = MethodHandles.identity((Class<?>) args[2]);
				return idHandle.invoke(boot.invokeWithArguments(args));
			} catch(Error e) {
				throw e;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Returns a LinkageError cause as it is; otherwise picks the error matching the exception,
		 * using IncompatibleClassChangeError when none match, and chains the original cause, or
		 * the exception itself when it has none.
		 */
		static LinkageError failure(ReflectiveOperationException failure) {
			if(failure.getCause() instanceof LinkageError) {
				return (LinkageError) failure.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
			if(failure instanceof IllegalAccessException ) {
				error = new IllegalAccessError(failure.getMessage());
			}
			if(failure instanceof NoSuchMethodException ) {
				error = new NoSuchMethodError(failure.getMessage());
			}
			if(failure instanceof NoSuchFieldException ) {
				error = new NoSuchFieldError(failure.getMessage());
			}
			error.initCause(failure.getCause() != null ? failure.getCause() : failure);
			return error;
		}

		/**
		 * Rethrows its argument without wrapping; T is inferred as an unchecked type at each call,
		 * so checked throwables need no throws clause, and callers write throw Linkage.pass(e)
		 * because the method never returns.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable pass) throws T { throw (T) pass; }
	}
}
