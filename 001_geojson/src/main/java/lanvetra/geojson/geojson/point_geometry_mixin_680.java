/*
 * Registers convert_to_json() and int!convert_to_json() methods on several type names, each
 * pointing at a same-named static routine in point_geometry_mixin_681, after setting the source
 * file and the current package through dynamically linked call sites. execute() drives the run,
 * and every helper it calls takes its CallSite or bootstrap MethodHandle from a shared slot in
 * Linkage.cells, linking it lazily on first use. Site helpers depend on bootstrap-handle helpers;
 * for example, setSourceFile pulls in storerHandle, and sourceFilePath pulls in constantHandle. A
 * linking failure is cached in its slot and rethrown on every later call.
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
public class point_geometry_mixin_680
implements ExecutableLanvetra {

	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public point_geometry_mixin_680() {
	}

	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute() {
		// Runs in this order: source file, then the package got by calling the global from cell 7
		// with the constant from cell 9, then the registrations.
		setSourceFile(sourceFilePath());
		setCurrentPackage(callWith(fetchPackage(), stringSw()));
		// Each registration passes a type name, a method signature, the class holding the
		// implementation and that implementation's method name; the two trailing 1s are the same
		// in all eight calls.
		LanvetraObjectUtils.createMethod("text", "convert_to_json()",
			point_geometry_mixin_681.class, "text__convert_to_json", 1, 1);
		LanvetraObjectUtils.createMethod("tin_node", "convert_to_json()",
			point_geometry_mixin_681.class, "tin_node__convert_to_json", 1, 1);
		LanvetraObjectUtils.createMethod("node", "convert_to_json()",
			point_geometry_mixin_681.class, "node__convert_to_json", 1, 1);
		LanvetraObjectUtils.createMethod("point", "convert_to_json()",
			point_geometry_mixin_681.class, "point__convert_to_json", 1, 1);
		LanvetraObjectUtils.createMethod("simple_point", "convert_to_json()",
			point_geometry_mixin_681.class, "simple_point__convert_to_json",
			1, 1);
		LanvetraObjectUtils.createMethod("point_geometry_mixin",
			"convert_to_json()", point_geometry_mixin_681.class,
			"point_geometry_mixin__convert_to_json", 1, 1);
		LanvetraObjectUtils.createMethod("point_geometry_mixin",
			"int!convert_to_json()", point_geometry_mixin_681.class,
			"point_geometry_mixin__int!convert_to_json", 1, 1);
		// Only the last registration's result reaches the caller, wrapped into a ResultTuple by
		// tupleOf; the seven earlier results are dropped.
		return tupleOf(LanvetraObjectUtils.createMethod("text_mixin",
			"int!convert_to_json()", point_geometry_mixin_681.class,
			"text_mixin__int!convert_to_json", 1, 1));
	}

	public void preload() {
		// Evaluating the class literal makes the JVM resolve, and so load,
		// point_geometry_mixin_681 without running its static initializer.
		Class localClass = point_geometry_mixin_681.class;
	}

	/**
	 * Links cell 0 on first use by asking the storer bootstrap for a site named !source_file! of
	 * type (Object)void with the extra argument "sw", then invokes its target with the given
	 * value. A LinkageError during linking is stored in the cell, so each later call rethrows it
	 * instead of retrying.
	 */
	private static void setSourceFile(Object object) {
		Linkage site = Linkage.cells.get(0);
		if (site == null) {
			try {
				site = Linkage.keep(0, Linkage.site(storerHandle(),
					MethodHandles.lookup(), "!source_file!", voidObjectType(),
					"sw"), null);
			}
			catch (LinkageError thrown) {
				site = Linkage.keep(0, null, thrown);
			}
		}
		// invokeExact needs the call's static type to equal the site type exactly, (Object)void
		// here, which Linkage.site has already checked; any Throwable escapes unchanged through
		// pass.
		try {
			((CallSite) site.get()).getTarget().invokeExact(object);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Looks up DynamicAccessor.bootstrapStorer and caches it in cell 1, where both storer sites
	 * (cells 0 and 4) share it. Reflective lookup failures become the matching LinkageError
	 * through failure before caching, so callers see an Error rather than a checked exception.
	 */
	private static MethodHandle storerHandle() {
		Linkage site = Linkage.cells.get(1);
		if (site == null) {
			try {
				site = Linkage.keep(1, MethodHandles.lookup().findStatic(
					DynamicAccessor.class, "bootstrapStorer",
					siteBootstrapType()), null);
			}
			catch (ReflectiveOperationException reflective) {
				site = Linkage.keep(1, null, Linkage.failure(reflective));
			}
			catch (LinkageError linkage) {
				site = Linkage.keep(1, null, linkage);
			}
		}
		return (MethodHandle) site.get();
	}

	/**
	 * Standard lookup, name and type followed by one extra String, the shape used by both the
	 * storer and the string-constant bootstraps.
	 */
	private static MethodType siteBootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class,
			String.class, MethodType.class, String.class);
	}

	private static MethodType voidObjectType() {
		return MethodType.methodType(void.class, Object.class);
	}

	/**
	 * Links cell 2 through the string-constant bootstrap with the source path as its extra
	 * argument, then returns what the no-argument target yields.
	 */
	private static Object sourceFilePath() {
		Linkage site = Linkage.cells.get(2);
		if (site == null) {
			try {
				site = Linkage.keep(2, Linkage.site(constantHandle(),
					MethodHandles.lookup(), "string", noArgObjectType(),
					"/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/point_geometry_mixin.lanvetra"),
					null);
			}
			catch (LinkageError thrown) {
				site = Linkage.keep(2, null, thrown);
			}
		}
		Object result;
		try {
			result = (Object) ((CallSite) site.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
		return result;
	}

	/**
	 * Caches ConstantBuilder.stringBootstrap in cell 3, shared by the constant sites in cells 2
	 * and 9.
	 */
	private static MethodHandle constantHandle() {
		Linkage site = Linkage.cells.get(3);
		if (site == null) {
			try {
				site = Linkage.keep(3, MethodHandles.lookup().findStatic(
					ConstantBuilder.class, "stringBootstrap",
					siteBootstrapType()), null);
			}
			catch (ReflectiveOperationException reflective) {
				site = Linkage.keep(3, null, Linkage.failure(reflective));
			}
			catch (LinkageError linkage) {
				site = Linkage.keep(3, null, linkage);
			}
		}
		return (MethodHandle) site.get();
	}

	private static MethodType noArgObjectType() {
		return MethodType.methodType(Object.class);
	}

	/**
	 * Same pattern as setSourceFile but with cell 4 and the name !current_package!, so each site
	 * keeps its own target.
	 */
	private static void setCurrentPackage(Object object) {
		Linkage site = Linkage.cells.get(4);
		if (site == null) {
			try {
				site = Linkage.keep(4, Linkage.site(storerHandle(),
					MethodHandles.lookup(), "!current_package!",
					voidObjectType(), "sw"), null);
			}
			catch (LinkageError thrown) {
				site = Linkage.keep(4, null, thrown);
			}
		}
		try {
			((CallSite) site.get()).getTarget().invokeExact(object);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Links cell 5 through ProcInvoker.bootstrap under the name "()" with type
	 * (Object,Object)Object and invokes it with the receiver and one argument; in execute these
	 * are the fetchPackage value and the stringSw constant.
	 */
	private static Object callWith(Object callReceiver, Object callArgument) {
		Linkage site = Linkage.cells.get(5);
		if (site == null) {
			try {
				site = Linkage.keep(5, Linkage.site(procHandle(),
					MethodHandles.lookup(), "()", objectBinaryType()), null);
			}
			catch (LinkageError thrown) {
				site = Linkage.keep(5, null, thrown);
			}
		}
		Object result;
		try {
			result = (Object) ((CallSite) site.get()).getTarget().invokeExact(
				callReceiver, callArgument);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
		return result;
	}

	private static MethodHandle procHandle() {
		Linkage site = Linkage.cells.get(6);
		if (site == null) {
			try {
				site = Linkage.keep(6, MethodHandles.lookup().findStatic(
					ProcInvoker.class, "bootstrap", procBootstrapType()),
					null);
			}
			catch (ReflectiveOperationException reflective) {
				site = Linkage.keep(6, null, Linkage.failure(reflective));
			}
			catch (LinkageError linkage) {
				site = Linkage.keep(6, null, linkage);
			}
		}
		return (MethodHandle) site.get();
	}

	/**
	 * Lookup, name and type with no extra static arguments, shared by the ProcInvoker and
	 * TupleBuilder bootstraps.
	 */
	private static MethodType procBootstrapType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class,
			String.class, MethodType.class);
	}

	private static MethodType objectBinaryType() {
		return MethodType.methodType(Object.class, Object.class, Object.class);
	}

	/**
	 * Links cell 7 through GlobalAccessor.bootstrapFetcher2 with the name fetchGlobal2 and the two
	 * extra strings "sw" and "package", then returns the fetched value.
	 */
	private static Object fetchPackage() {
		Linkage site = Linkage.cells.get(7);
		if (site == null) {
			try {
				site = Linkage.keep(7, Linkage.site(fetcherHandle(),
					MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(),
					"sw", "package"), null);
			}
			catch (LinkageError thrown) {
				site = Linkage.keep(7, null, thrown);
			}
		}
		Object result;
		try {
			result = (Object) ((CallSite) site.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
		return result;
	}

	private static MethodHandle fetcherHandle() {
		Linkage site = Linkage.cells.get(8);
		if (site == null) {
			try {
				site = Linkage.keep(8, MethodHandles.lookup().findStatic(
					GlobalAccessor.class, "bootstrapFetcher2", fetcherType()),
					null);
			}
			catch (ReflectiveOperationException reflective) {
				site = Linkage.keep(8, null, Linkage.failure(reflective));
			}
			catch (LinkageError linkage) {
				site = Linkage.keep(8, null, linkage);
			}
		}
		return (MethodHandle) site.get();
	}

	/**
	 * Matches bootstrapFetcher2: lookup, name, type and two extra strings.
	 */
	private static MethodType fetcherType() {
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class,
			String.class, MethodType.class, String.class, String.class);
	}

	/**
	 * Same pattern as sourceFilePath but in cell 9 with the constant "sw".
	 */
	private static Object stringSw() {
		Linkage site = Linkage.cells.get(9);
		if (site == null) {
			try {
				site = Linkage.keep(9, Linkage.site(constantHandle(),
					MethodHandles.lookup(), "string", noArgObjectType(), "sw"),
					null);
			}
			catch (LinkageError thrown) {
				site = Linkage.keep(9, null, thrown);
			}
		}
		Object result;
		try {
			result = (Object) ((CallSite) site.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
		return result;
	}

	/**
	 * Links cell 10 through TupleBuilder.bootstrap under the name "tb" with type
	 * (Object)ResultTuple; in execute the argument is the return value of the last createMethod
	 * call.
	 */
	private static ResultTuple tupleOf(Object count) {
		Linkage site = Linkage.cells.get(10);
		if (site == null) {
			try {
				site = Linkage.keep(10, Linkage.site(tupleHandle(),
					MethodHandles.lookup(), "tb", tupleType()), null);
			}
			catch (LinkageError thrown) {
				site = Linkage.keep(10, null, thrown);
			}
		}
		ResultTuple result;
		try {
			result = (ResultTuple) ((CallSite) site.get()).getTarget().invokeExact(count);
		}
		catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
		return result;
	}

	private static MethodHandle tupleHandle() {
		Linkage site = Linkage.cells.get(11);
		if (site == null) {
			try {
				site = Linkage.keep(11, MethodHandles.lookup().findStatic(
					TupleBuilder.class, "bootstrap", procBootstrapType()), null);
			}
			catch (ReflectiveOperationException reflective) {
				site = Linkage.keep(11, null, Linkage.failure(reflective));
			}
			catch (LinkageError linkage) {
				site = Linkage.keep(11, null, linkage);
			}
		}
		return (MethodHandle) site.get();
	}

	private static MethodType tupleType() {
		return MethodType.methodType(ResultTuple.class, Object.class);
	}

	/**
	 * Caches each linked call site or method handle, or the error raised
	 * while linking it, so linking happens only once per cell.
	 */
	private static final class Linkage {
		/**
		 * Twelve slots, indices 0 to 11, one per helper; a new helper needs an unused index and a
		 * matching increase in this size.
		 */
		static final AtomicReferenceArray<Linkage> cells =
			new AtomicReferenceArray<Linkage>(12);
		/**
		 * On success value holds the site or handle and error is null; on failure value is null
		 * and error holds the linking error.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet stores only into an empty slot, and the slot is then re-read, so threads
		 * racing to link the same cell all end up using whichever Linkage landed first.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A cached failure is thrown again here on every access, so callers never receive a null
		 * handle from a failed link.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Arguments are lookup, name and type followed by any extra static arguments, so
		 * arguments[2] is the requested MethodType; for setSourceFile they are lookup,
		 * "!source_file!", (Object)void and "sw".
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object site = bootstrap.invokeWithArguments(arguments);
				if (!(site instanceof CallSite)) {
					throw new ClassCastException();
				}
				// Rejects a site whose target type differs from the requested one, because the
				// later invokeExact would otherwise fail on every call.
				if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return site;
			}
			catch (Error thrown) {
				throw thrown;
			}
			catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Accepts only a bootstrap with at least two parameters whose first is Lookup, and passes
		 * its result through an identity handle for the class in arguments[2], which converts the
		 * value to that type.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if ((bootstrap.type().parameterCount() >= 2) &&
					(bootstrap.type().parameterType(0) == MethodHandles.Lookup.class)) {
					return MethodHandles.identity((Class<?>) arguments[2])
						.invoke(bootstrap.invokeWithArguments(
						arguments));
				}
				throw new BootstrapMethodError();
			}
			catch (Error thrown) {
				throw thrown;
			}
			catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Maps a reflective exception to the matching LinkageError and returns an existing
		 * LinkageError cause as is; for example, NoSuchMethodException("x") becomes
		 * NoSuchMethodError("x") with the original exception as its cause.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			LinkageError result = new IncompatibleClassChangeError(e
				.getMessage());
			if (e instanceof IllegalAccessException) {
				result = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				result = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				result = new NoSuchFieldError(e.getMessage());
			}
			result.initCause(e.getCause() == null ? e : e.getCause());
			return result;
		}

		/**
		 * The unchecked cast to T is erased, so any Throwable, checked ones included, is rethrown
		 * without being declared; the RuntimeException return type lets callers write throw
		 * Linkage.pass(...) so the compiler sees the path end.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(
			Throwable thrown)
			throws T {
			throw (T) thrown;
		}
	}
}
