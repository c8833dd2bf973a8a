/*
 * Registers the json_array exemplar and three of its methods with the Lanvetra runtime when
 * execute() runs, with the method bodies supplied by json_array_103. execute() runs these steps in
 * order: store the source file, set the current package, define the exemplar, then create the
 * write_as_json(), new_from() and convert_to_json() methods. Each step goes through a private
 * static helper that links a call site on first use through a bootstrap handle, stores it in its
 * own slot of Linkage.cells, and reuses it on later calls. A link failure is stored in that slot
 * as well, so every later call to the same helper throws the same LinkageError instead of trying
 * to link again.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.TupleBuilder;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_array_102 implements ExecutableLanvetra
{
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public json_array_102(){}

	public void preload(){
		// Referencing the class literal makes sure the method class is loaded.
		Class c = json_array_103.class;
	}

	/**
	 * The runtime first gets the call-site constant for the source file string, then uses the
	 * "package" global applied to the "krn" string to set the current package.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute() {
		setSourceFile(constantString());
		setCurrentPackage(invoke(fetchPackage(), krnString()));
		// The def_slotted_exemplar global receives four arguments: the json_array symbol, an empty
		// vector and the cell found for "rope".
		invokeFour(fetchDefSlottedExemplar(), symbolJsonArray(), VectorBuilder.EMPTY_VECTOR, findRopeCell());
		LanvetraObjectUtils.createMethod("json_array", "write_as_json()", json_array_103.class,
				"json_array__write_as_json", 2, 2);
		LanvetraObjectUtils.createMethod("json_array", "new_from()", json_array_103.class, "json_array__new_from", 2, 2);
		// Only the result of the convert_to_json() registration is wrapped into the returned
		// ResultTuple; the results of the two earlier createMethod calls are discarded.
		return buildTuple(LanvetraObjectUtils.createMethod("json_array", "convert_to_json()", json_array_103.class,
				"json_array__convert_to_json", 1, 1));
	}

	/**
	 * Links slot 0 once through the storer bootstrap under the name "!source_file!" with type
	 * (Object)void, then calls its target with the source path constant.
	 */
	private static void setSourceFile(Object param0) {
		Linkage linked = Linkage.cells.get(0);
		MethodHandle target;
		if (linked == null) {
			try {
				// If another thread fills slot 0 first, keep returns that thread's Linkage, so all
				// callers share a single call site.
				linked = Linkage
					.keep(0, Linkage.site(storerBootstrap(), MethodHandles
						.lookup(), "!source_file!", voidObjectType(), "sw"), null);
			}
			catch (LinkageError lk) {
				// This catches BootstrapMethodError from Linkage.site and also a cached error
				// rethrown by storerBootstrap(), so a failure in slot 1 is recorded in slot 0 as
				// well.
				linked = Linkage.keep(0, null, lk);
			}
		}
		try {
			// Reading getTarget() on every call picks up the current target if the call site is
			// ever relinked; invokeExact works only because site() has already checked that the
			// target type equals voidObjectType().
			target = ((CallSite)linked.get()).getTarget();
			target.invokeExact(param0);
		}
		catch (Throwable th) {
			// pass rethrows the original Throwable unchanged, so Lanvetra conditions raised by the
			// call reach the caller without being wrapped.
			throw Linkage.pass(th);
		}
	}

	/**
	 * Resolves DynamicAccessor.bootstrapStorer once and caches the handle in slot 1; both
	 * setSourceFile and setCurrentPackage use it as their bootstrap.
	 */
	private static MethodHandle storerBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(1, MethodHandles.lookup().findStatic(
						DynamicAccessor.class, "bootstrapStorer", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				// findStatic reports lookup problems as checked reflective exceptions, so
				// failure() turns them into LinkageErrors that can be stored and rethrown by
				// Linkage.get().
				linked = Linkage.keep(1, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(1, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * The type of a bootstrap that takes a lookup, a name, a call-site type and one extra string,
	 * matching site() calls that pass exactly one trailing string such as "sw".
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class<?>[] {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class});
	}

	/**
	 * The call-site type for storers, which take one Object and return nothing.
	 */
	private static MethodType voidObjectType() {
		return MethodType.methodType(void.class, new Class<?>[] {
			Object.class,
			                              });
	}

	/**
	 * Links slot 2 to the string constant bootstrap, giving a call site that returns the source
	 * path as a runtime string.
	 */
	private static Object constantString() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(2, Linkage.site(stringBootstrap(), MethodHandles
						.lookup(), "string", objectNoArgsType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_array.lanvetra"), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(2, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			// The cast to Object is part of the invokeExact call shape, which must match the
			// target type ()Object exactly or a WrongMethodTypeException is thrown.
			result = (Object)target.invokeExact();
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * Caches ConstantBuilder.stringBootstrap in slot 3; constantString and krnString both use it.
	 */
	private static MethodHandle stringBootstrap() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(3, MethodHandles.lookup().findStatic(
						ConstantBuilder.class, "stringBootstrap", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(3, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(3, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * The call-site type for constants and global fetches, which take no arguments and return an
	 * Object.
	 */
	private static MethodType objectNoArgsType() {
		return MethodType.methodType(Object.class, new Class<?>[] {
			                       });
	}

	/**
	 * Same pattern as setSourceFile, but uses slot 4 and the name "!current_package!"; it also
	 * shares the storer bootstrap in slot 1.
	 */
	private static void setCurrentPackage(Object param0) {
		Linkage linked = Linkage.cells.get(4);
		MethodHandle target;
		if (linked == null) {
			try {
				linked = Linkage
					.keep(4, Linkage.site(storerBootstrap(), MethodHandles
						.lookup(), "!current_package!", voidObjectType(), "sw"), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(4, null, lk);
			}
		}
		try {
			target = ((CallSite)linked.get()).getTarget();
			target.invokeExact(param0);
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * A two-argument "()" call site in slot 5, linked through ProcInvoker.bootstrap; execute()
	 * uses it to apply the fetched package global to the "krn" string.
	 */
	private static Object invoke(Object param0, Object param1) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(5, Linkage.site(procBootstrap(), MethodHandles.lookup(), "()", binaryObjectType()), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(5, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (Object)target.invokeExact(param0, param1);
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * Caches ProcInvoker.bootstrap in slot 6.
	 */
	private static MethodHandle procBootstrap() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(6, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(6, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * This bootstrap type has no trailing strings, so site() calls that use it pass only the
	 * lookup, the name and the call-site type.
	 */
	private static MethodType procBootstrapType() {
		return MethodType.methodType(CallSite.class, new Class<?>[] {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class});
	}

	private static MethodType binaryObjectType() {
		return MethodType.methodType(Object.class, new Class<?>[] {
			Object.class,
			Object.class});
	}

	/**
	 * Fetches the "package" global through slot 7, using the "sw" and "package" strings as the two
	 * extra bootstrap arguments.
	 */
	private static Object fetchPackage() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(7, Linkage.site(fetcherBootstrap(), MethodHandles
						.lookup(), "fetchGlobal2", objectNoArgsType(), "sw", "package"), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(7, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (Object)target.invokeExact();
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * Caches GlobalAccessor.bootstrapFetcher2 in slot 8; fetchPackage and fetchDefSlottedExemplar
	 * share it.
	 */
	private static MethodHandle fetcherBootstrap() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(8, MethodHandles.lookup().findStatic(
						GlobalAccessor.class, "bootstrapFetcher2", fetcherBootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(8, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(8, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Takes two trailing strings, for example "sw" and "def_slotted_exemplar" in
	 * fetchDefSlottedExemplar.
	 */
	private static MethodType fetcherBootstrapType() {
		return MethodType.methodType(CallSite.class, new Class<?>[] {
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class,
			String.class});
	}

	/**
	 * Links slot 9 to a constant call site that returns the string "krn".
	 */
	private static Object krnString() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(9, Linkage.site(stringBootstrap(), MethodHandles
						.lookup(), "string", objectNoArgsType(), "krn"), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(9, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (Object)target.invokeExact();
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * A four-argument "()" call site in slot 10 that links through naturalBootstrap instead of the
	 * plain ProcInvoker.bootstrap used by invoke().
	 */
	private static Object invokeFour(Object param0, Object param1, Object param2, Object param3) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(10, Linkage.site(naturalBootstrap(), MethodHandles
						.lookup(), "()", quaternaryObjectType()), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(10, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (Object)target.invokeExact(param0, param1, param2, param3);
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * Caches ProcInvoker.naturalBootstrap in slot 11, resolved with the same three-parameter
	 * bootstrap type as procBootstrap.
	 */
	private static MethodHandle naturalBootstrap() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", procBootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(11, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(11, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType quaternaryObjectType() {
		return MethodType.methodType(Object.class, new Class<?>[] {
			Object.class,
			Object.class,
			Object.class,
			Object.class});
	}

	/**
	 * Fetches the "def_slotted_exemplar" global through slot 12.
	 */
	private static Object fetchDefSlottedExemplar() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(12, Linkage.site(fetcherBootstrap(), MethodHandles
						.lookup(), "fetchGlobal2", objectNoArgsType(), "sw", "def_slotted_exemplar"), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(12, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (Object)target.invokeExact();
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * Links slot 13 to a symbol constant named json_array, which execute() passes as the
	 * exemplar's name argument.
	 */
	private static Object symbolJsonArray() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(13, Linkage.site(symbolBootstrap(), MethodHandles
						.lookup(), "symbol", objectNoArgsType(), "json_array"), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(13, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (Object)target.invokeExact();
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * Caches ConstantBuilder.symbolBootstrap in slot 14.
	 */
	private static MethodHandle symbolBootstrap() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(14, MethodHandles.lookup().findStatic(
						ConstantBuilder.class, "symbolBootstrap", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(14, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(14, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Links slot 15 through the "findCell" accessor bootstrap with the strings "sw" and "rope",
	 * and returns whatever object the call site's target yields.
	 */
	private static Object findRopeCell() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(15, Linkage.site(accessorBootstrap(), MethodHandles
						.lookup(), "findCell", objectNoArgsType(), "sw", "rope"), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(15, null, lk);
			}
		}
		Object result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (Object)target.invokeExact();
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	/**
	 * Caches ConstantBuilder.globalAccessorBootstrap in slot 16; it uses the two-string fetcher
	 * bootstrap type.
	 */
	private static MethodHandle accessorBootstrap() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(16, MethodHandles.lookup().findStatic(
						ConstantBuilder.class, "globalAccessorBootstrap", fetcherBootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(16, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(16, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	/**
	 * Links slot 17 through TupleBuilder.bootstrap; the cast to ResultTuple has to match
	 * tupleType() for invokeExact to succeed.
	 */
	private static ResultTuple buildTuple(Object param0) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(17, Linkage.site(tupleBootstrap(), MethodHandles
						.lookup(), "tb", tupleType()), null);
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(17, null, lk);
			}
		}
		ResultTuple result;
		try {
			MethodHandle target = ((CallSite)linked.get()).getTarget();
			result = (ResultTuple)target.invokeExact(param0);
		}
		catch (Throwable th) {
			throw Linkage.pass(th);
		}
		return result;
	}

	private static MethodHandle tupleBootstrap() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage
					.keep(18, MethodHandles.lookup().findStatic(
						TupleBuilder.class, "bootstrap", procBootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				linked = Linkage.keep(18, null, Linkage.failure(e));
			}
			catch (LinkageError lk) {
				linked = Linkage.keep(18, null, lk);
			}
		}
		return (MethodHandle)linked.get();
	}

	private static MethodType tupleType() {
		return MethodType.methodType(ResultTuple.class, new Class<?>[] {
			Object.class,
			                              });
	}

	// Lazily linked call sites and bootstrap handles; a failed link is remembered and rethrown on every use.
	private static final class Linkage {
		/**
		 * Each of the indices 0 to 18 belongs to exactly one helper above, so adding a helper
		 * needs a new index and a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(19);
		/**
		 * Holds a CallSite for call-site slots and a MethodHandle for bootstrap slots; it is null
		 * when linking failed.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet only fills an empty slot, so when two threads race, the first stored
		 * Linkage wins and the loser's result, even a successful one, is discarded in favour of
		 * the value read back.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
			return Linkage.cells.get(index);
		}

		/**
		 * Throwing the stored error here is what makes a failed link fail the same way on every
		 * later call.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}

			return value;
		}

		/**
		 * The arguments are the lookup, the name, the call-site type and any extra bootstrap
		 * strings, passed in that order to the bootstrap handle.
		 */
		static Object site(MethodHandle bootstrap, Object ... arguments) {
			try {
				Object site = bootstrap.invokeWithArguments(arguments);
				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}
				// arguments[2] is the requested MethodType; the callers' invokeExact calls rely on
				// this exact match.
				if (!((CallSite)site).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return site;
			}
			catch (Error e) {
				throw e;
			}
			catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static Object constant(MethodHandle bootstrap, Object ... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap
					.invokeWithArguments(arguments));
			}
			catch (Error e) {
				throw e;
			}
			catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * A cause that is already a LinkageError is returned as it is; otherwise the later checks
		 * override the default, so a NoSuchMethodException with no cause becomes a
		 * NoSuchMethodError carrying its message, with that exception as the cause.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError)e.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				error = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(e.getMessage());
			}
			error.initCause(e.getCause() == null? e : e.getCause());
			return error;
		}

		/**
		 * The declared RuntimeException return type lets callers write throw Linkage.pass(th) so
		 * the compiler treats the catch block as ending in a throw; the unchecked cast means
		 * checked Throwables leave without being declared.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T)t;
		}

	}

}
