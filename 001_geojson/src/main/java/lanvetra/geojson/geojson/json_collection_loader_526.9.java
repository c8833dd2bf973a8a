package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {

	/**
	 * Each site method links its call site the first time it is called and caches it in its own
	 * cell. The MethodType given to site must match the invokeExact signature below exactly.
	 */
	private static void site$215(Object param0, Object[] param1, int param2) {
		Linkage$ linkage = Linkage$.cells.get(236); 
		if (linkage == null) { 
			try {
				// Only LinkageError is cached here, because site converts any other bootstrap
				// failure into BootstrapMethodError, which is a LinkageError.
				linkage = Linkage$.keep(236, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(236, null, e);
			}
		} ;
		// linkage.get() rethrows a cached linkage failure before any invocation happens.
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(param0, param1, param2);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static void site$216() {
		Linkage$ linkage = Linkage$.cells.get(237); 
		if (linkage == null) { 
			try {
				// The trailing "sw" and 1 must match the String and int slots declared in type$17
				// for bootstrapBinder.
				linkage = Linkage$.keep(237, Linkage$.site(handle$21(), MethodHandles.lookup(), "__catch_tags_dynamic__", type$18(), "sw", 1), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(237, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Each handle method resolves its bootstrap method once and caches the handle in its own cell,
	 * apart from the call-site cells.
	 */
	private static MethodHandle handle$21() {
		Linkage$ linkage = Linkage$.cells.get(238); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(238, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapBinder", type$17()), null);
			} catch (ReflectiveOperationException e) {
				// Reflective lookup failures are converted into the matching LinkageError so they
				// can be cached and rethrown in the same way as other linkage errors.
				linkage = Linkage$.keep(238, null, Linkage$.failure(e));
			} catch (LinkageError e) { 
				linkage = Linkage$.keep(238, null, e);
			}
		} ;
		return (MethodHandle) linkage.get();
	}	

	private static MethodType type$17() {
		// The parameter list must equal bootstrapBinder's real signature, or findStatic fails with
		// NoSuchMethodException.
		Class<?>[] classes = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class };
		return MethodType.methodType(CallSite.class, classes);
	}	

	private static MethodType type$18() {
		Class<?>[] classes = { };
		return MethodType.methodType(void.class, classes);
	}	

	private static void site$217(Object param0) {
		Linkage$ linkage = Linkage$.cells.get(239); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(239, Linkage$.site(handle$22(), MethodHandles.lookup(), "__catch_tags_dynamic__", type$19(), "sw"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(239, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static MethodHandle handle$22() {
		Linkage$ linkage = Linkage$.cells.get(240); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(240, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", type$6()), null);
			} catch (ReflectiveOperationException e) {
				linkage = Linkage$.keep(240, null, Linkage$.failure(e));
			} catch (LinkageError e) { 
				linkage = Linkage$.keep(240, null, e);
			}
		} ;
		return (MethodHandle) linkage.get();
	}	

	private static MethodType type$19() {
		Class<?>[] classes = { Object.class };
		return MethodType.methodType(void.class, classes);
	}	

	private static Object site$218(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(241); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(241, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(241, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static void site$219() {
		Linkage$ linkage = Linkage$.cells.get(242); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(242, Linkage$.site(handle$21(), MethodHandles.lookup(), "!sys!condition_handler_cluster!", type$18(), "sw", 1), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(242, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$220() {
		Linkage$ linkage = Linkage$.cells.get(243); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(243, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "sys!install_handlers"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(243, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$221() {
		Linkage$ linkage = Linkage$.cells.get(244); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(244, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "db_thing_not_found"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(244, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$222(Object param0, Object param1, Object param2) {
		Linkage$ linkage = Linkage$.cells.get(245); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(245, Linkage$.site(handle$7(), MethodHandles.lookup(), "()", type$14()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(245, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1, param2);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$223(Object[] param0) {
		Linkage$ linkage = Linkage$.cells.get(246); 
		if (linkage == null) { 
			try {
				// The extra arguments fill the Class, two String and four int slots of type$20, in
				// the same order.
				linkage = Linkage$.keep(246, Linkage$.site(handle$23(), MethodHandles.lookup(), "proc", type$21(), json_collection_loader_526.class,"proc___", "", 3, 3, 0, 0), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(246, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static MethodHandle handle$23() {
		Linkage$ linkage = Linkage$.cells.get(247); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(247, MethodHandles.lookup().findStatic(ConstantBuilder.class, "procBootstrap", type$20()), null);
			} catch (ReflectiveOperationException e) {
				linkage = Linkage$.keep(247, null, Linkage$.failure(e));
			} catch (LinkageError e) { 
				linkage = Linkage$.keep(247, null, e);
			}
		} ;
		return (MethodHandle) linkage.get();
	}	

	private static MethodType type$20() {
		// Lookup, name and MethodType come first, as every bootstrap method requires; the
		// remaining parameters carry the constant arguments passed from site$223.
		Class<?>[] classes = { MethodHandles.Lookup.class,String.class,MethodType.class,Class.class,String.class,String.class,int.class, int.class, int.class, int.class };
		return MethodType.methodType(CallSite.class, classes);
	}	

	private static MethodType type$21() {
		Class<?>[] classes = { Object[].class };
		return MethodType.methodType(Object.class, classes);
	}	

	/**
	 * Uses the same name and type as site$215 but links independently in its own cell 248.
	 */
	private static void site$224(Object param0, Object[] param1, int param2) {
		Linkage$ linkage = Linkage$.cells.get(248); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(248, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(248, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(param0, param1, param2);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$225(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(249); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(249, Linkage$.site(handle$1(), MethodHandles.lookup(), "get_object_from_urn()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(249, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$226() {
		Linkage$ linkage = Linkage$.cells.get(250); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(250, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "urn_manager"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(250, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$227(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(251); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(251, Linkage$.site(handle$4(), MethodHandles.lookup(), "taxonomy_includes?()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(251, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$228() {
		Linkage$ linkage = Linkage$.cells.get(252); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(252, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "db_thing_not_found"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(252, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$229(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(253); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(253, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(253, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$230(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(254); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(254, Linkage$.site(handle$5(), MethodHandles.lookup(), "add()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(254, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$231(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(255); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(255, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(255, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$232(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(256); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(256, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(256, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$233(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(257); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(257, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(257, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * site$234 and site$239 share the name "tb" but have different arities, so each needs its own
	 * cell and MethodType.
	 */
	private static ResultTuple site$234(Object param0) {
		Linkage$ linkage = Linkage$.cells.get(258); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(258, Linkage$.site(handle$17(), MethodHandles.lookup(), "tb", type$22()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(258, null, e);
			}
		} ;
		try {
			return (ResultTuple) ((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static MethodType type$22() {
		Class<?>[] classes = { Object.class };
		return MethodType.methodType(ResultTuple.class, classes);
	}	

	private static Object site$235(Object param0) {
		Linkage$ linkage = Linkage$.cells.get(259); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(259, Linkage$.site(handle$5(), MethodHandles.lookup(), "dataset_and_collection_name", type$2()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(259, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$236(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(260); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(260, Linkage$.site(handle$1(), MethodHandles.lookup(), "cached_dataset()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(260, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$237() {
		Linkage$ linkage = Linkage$.cells.get(261); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(261, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "gis_program_manager"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(261, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$238(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(262); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(262, Linkage$.site(handle$1(), MethodHandles.lookup(), "collection()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(262, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static ResultTuple site$239(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(263); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(263, Linkage$.site(handle$17(), MethodHandles.lookup(), "tb", type$23()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(263, null, e);
			}
		} ;
		try {
			return (ResultTuple) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static MethodType type$23() {
		Class<?>[] classes = { Object.class,Object.class };
		return MethodType.methodType(ResultTuple.class, classes);
	}

	// Lazily linked call sites and method handles, cached per cell index; a linkage failure is cached too.
	private static final class Linkage$ {

		/**
		 * One slot per cell index; the indices used in this class run up to 263, so the array
		 * holds 264 slots.
		 */
		static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(264);

		/**
		 * Exactly one of value and error is meaningful: keep stores either a linked object with a
		 * null error, or a null value with the error that stopped linking.
		 */
		final Object value;
		final LinkageError error;

		Linkage$(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage$ keep(int cell, Object value, LinkageError error) {
			// Only the first writer for a cell wins; a thread that loses the race discards its own
			// result and returns the stored one, so every caller sees the same call site or the
			// same cached failure.
			cells.compareAndSet(cell, null, new Linkage$(value, error));
			return cells.get(cell);
		}

		Object get() {
			// A cached failure is rethrown on every later use, so a cell that failed to link never
			// retries the bootstrap.
			if (error != null) { throw error; }
			return value;

		}

		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object made = bootstrap.invokeWithArguments(args);
				if ( ! (made instanceof CallSite)) { throw new ClassCastException(); }
				// args[2] is the MethodType passed by each caller; a call site whose target type
				// differs would make the later invokeExact fail, so the mismatch is reported here
				// at link time instead.
				if (!(((CallSite) made).getTarget().type().equals(args[2]))) { throw new WrongMethodTypeException(); }
				return made;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				// A bootstrap must take at least a Lookup and a name, so a handle whose first
				// parameter is not a Lookup is rejected before it is invoked.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				Class<?> toType = (Class<?>) args[2];
				// Passing the bootstrap result through identity(toType) casts or unboxes it to the
				// requested class, so a result of the wrong type fails here.
				return MethodHandles.identity(toType).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static LinkageError failure(ReflectiveOperationException e) {
			// A reflective lookup that was caused by a LinkageError reports that original error
			// rather than a new one.
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			// The default is IncompatibleClassChangeError; the checks below replace it with the
			// Error that matches the specific reflective exception, and the last match wins.
			LinkageError le = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				le = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				le = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				le = new NoSuchFieldError(e.getMessage());
			}
			// The new error's cause is the reflective exception's own cause when it has one,
			// otherwise the exception itself.
			le.initCause(e.getCause() == null ? e : e.getCause());
			return le;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
	}
}
