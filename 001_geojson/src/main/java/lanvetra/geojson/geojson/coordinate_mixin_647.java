/*
 * Runs the entry point that defines coordinate_mixin.convert_to_json(). execute stores the source
 * path through a storer site named !source_file!. It then calls the procedure held in the global
 * identified by "sw" and "package" with the string "sw" and stores the result through the
 * !current_package! site. Last, it returns a one-element ResultTuple holding the method object
 * that binds convert_to_json() to coordinate_mixin_648. Each runtime operation goes through a call
 * site linked on first use and cached in a slot of Linkage.cells. A link failure is cached in that
 * slot too and rethrown on every later call.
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

/**
 * This object contains the entry point for a Lanvetra source file; it defines the method
 * coordinate_mixin.convert_to_json()
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class coordinate_mixin_647 implements ExecutableLanvetra {

  /**
   * No instance state: every helper is static and shares the class-wide Linkage.cells.
   */
  @CodeType("EmptyConstructor")
  @Debugger("LanvetraDebug")
  public coordinate_mixin_647() {
  }

  @Debugger("LanvetraDebug")
  @CodeType("TopLevel")
  public Object execute() {
    // The source file is stored first. Java evaluates the arguments of setCurrentPackage before
    // its own site is used, so fetchPackage, fetchStringLiteral and the procedure call all run
    // between the two stores.
    setSourceFile(sourceFileLiteral());
    setCurrentPackage(invokeProcedure(fetchPackage(), fetchStringLiteral()));
    // The method object is created only after the current package has been stored. The two 1
    // arguments are passed to createMethod as they stand, and tupleOf wraps the single method
    // object so execute returns a ResultTuple.
    return tupleOf(LanvetraObjectUtils.createMethod("coordinate_mixin", "convert_to_json()", coordinate_mixin_648.class, "coordinate_mixin__convert_to_json", 1, 1));
  }

  public void preload() {
    Class c = coordinate_mixin_648.class;
  }

  /**
   * Slot 0 caches the storer call site for !source_file!. A thread that loses the race inside keep
   * still gets the winner's Linkage, so all callers share one site.
   */
  private static void setSourceFile(Object value) {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // If storerHandle already failed, it throws its cached LinkageError here. The catch below
        // then records that same error object in slot 0.
        linked = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", setSiteType(), "sw"), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(0, null, e);
      }
    }
    // invokeExact needs exactly the (Object)void type. site() has already compared the target with
    // setSiteType(), so a mismatch fails while linking, not on this call.
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable err) {
      // pass rethrows whatever the target threw, checked exceptions included, without wrapping.
      // Its RuntimeException return type only lets this line be written as a throw.
      throw Linkage.pass(err);
    }
  }

  /**
   * Bootstrap handle for storer sites, looked up once and kept in slot 1. setSourceFile and
   * setCurrentPackage both build their sites from it.
   */
  private static MethodHandle storerHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapSiteType()), null);
      } catch (ReflectiveOperationException e) {
        // A reflective lookup failure is turned into the matching LinkageError so the slot can
        // cache it like any other link error.
        linked = Linkage.keep(1, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Bootstrap type with one extra String after lookup, name and type. It is shared by the storer
   * and string-constant bootstraps, which receive "sw" or the literal text as that extra argument.
   */
  private static MethodType bootstrapSiteType() {
    Class<?>[] types = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
    MethodType type = MethodType.methodType(CallSite.class, types);
    return type;
  }

  private static MethodType setSiteType() {
    Class<?>[] types = new Class<?>[]{Object.class};
    MethodType type = MethodType.methodType(void.class, types);
    return type;
  }

  /**
   * Slot 2 holds a string-constant site. The path text reaches ConstantBuilder.stringBootstrap
   * once, as its extra argument at link time, not on each call.
   */
  private static Object sourceFileLiteral() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/coordinate_mixin.lanvetra"), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(2, null, e);
      }
    }
    try {
      // The (Object) cast fixes the invokeExact call type to ()Object, matching noArgObjectType().
      // Any other cast would make invokeExact throw WrongMethodTypeException.
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  private static MethodHandle stringHandle() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapSiteType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(3, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(3, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType noArgObjectType() {
    Class<?>[] types = new Class<?>[]{};
    MethodType type = MethodType.methodType(java.lang.Object.class, types);
    return type;
  }

  /**
   * Same pattern as setSourceFile, but in slot 4 and for !current_package!. It reuses the storer
   * bootstrap cached in slot 1.
   */
  private static void setCurrentPackage(Object value) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", setSiteType(), "sw"), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(4, null, e);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  /**
   * Calls receiver as a procedure with one argument through a ProcInvoker site named (). execute
   * uses it to call the value fetched from the package global with the string "sw".
   */
  private static Object invokeProcedure(Object receiver, Object argument) {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, Linkage.site(procInvokerHandle(), MethodHandles.lookup(), "()", binaryObjectType()), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(5, null, e);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  private static MethodHandle procInvokerHandle() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(6, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(6, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Bootstrap type with no extra arguments, shared by the ProcInvoker and TupleBuilder bootstraps.
   */
  private static MethodType procBootstrapType() {
    Class<?>[] types = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
    MethodType type = MethodType.methodType(CallSite.class, types);
    return type;
  }

  private static MethodType binaryObjectType() {
    Class<?>[] types = new Class<?>[]{Object.class, Object.class};
    MethodType type = MethodType.methodType(Object.class, types);
    return type;
  }

  /**
   * The two strings after the type are the fetcher bootstrap's extra arguments, matching the two
   * trailing String parameters of globalBootstrapType().
   */
  private static Object fetchPackage() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(7, null, e);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  private static MethodHandle globalFetcherHandle() {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(8, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(8, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType globalBootstrapType() {
    Class<?>[] types = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
    MethodType type = MethodType.methodType(CallSite.class, types);
    return type;
  }

  /**
   * Separate from sourceFileLiteral: slot 9 links its own constant site, whose extra argument is
   * "sw".
   */
  private static Object fetchStringLiteral() {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.site(stringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "sw"), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(9, null, e);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  /**
   * Wraps one value in a ResultTuple through a TupleBuilder site in slot 10. The ResultTuple cast
   * keeps invokeExact's type equal to unaryTupleType().
   */
  private static ResultTuple tupleOf(Object value) {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.site(tupleBuilderHandle(), MethodHandles.lookup(), "tb", unaryTupleType()), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(10, null, e);
      }
    }
    try {
      return (ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(value);
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  private static MethodHandle tupleBuilderHandle() {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(11, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(11, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType unaryTupleType() {
    Class<?>[] types = new Class<?>[]{Object.class};
    MethodType type = MethodType.methodType(ResultTuple.class, types);
    return type;
  }

  /**
   * Helper used by linkage cells.
   */
  private static final class Linkage {
    /**
     * Twelve slots, indexed 0 to 11 by the helpers above. A null slot means that handle or site
     * has not been linked yet.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);

    /**
     * Every keep call passes either a value with a null error or a null value with an error, so
     * only one of the two fields carries meaning.
     */
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * First writer wins. compareAndSet fills only an empty slot, and the slot is read again so a
     * caller whose Linkage lost the race returns the stored one, whether it holds a value or an
     * error.
     */
    static Linkage keep(int slot, Object value, LinkageError error) {
      cells.compareAndSet(slot, null, new Linkage(value, error));
      return cells.get(slot);
    }

    /**
     * Throws the cached error on each call, so a failed link is never retried.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * args follows bootstrap order: lookup, name, type, then any extra constants. args[2] is
     * therefore the MethodType the caller later uses with invokeExact.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object value = bootstrap.invokeWithArguments(args);
        if (!(value instanceof CallSite)) {
          throw new ClassCastException();
        }
        // Example: if the bootstrap returned a site typed ()Object where (Object)void was asked
        // for, this throws. The block below wraps that in a BootstrapMethodError, which the caller
        // catches as a LinkageError and caches.
        if (!((CallSite) value).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return value;
      } catch (Error e) {
        throw e;
      } catch (Throwable e) {
        throw new BootstrapMethodError(e);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }

        return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
      } catch (Error e) {
        throw e;
      } catch (Throwable e) {
        throw new BootstrapMethodError(e);
      }
    }

    /**
     * Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is
     * that exception. An exception whose cause is already a LinkageError yields that LinkageError
     * itself.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }

      // IncompatibleClassChangeError is kept for any reflective failure not matched by the three
      // checks below.
      LinkageError cause = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) {
        cause = new IllegalAccessError(e.getMessage());
      }
      if (e instanceof NoSuchMethodException) {
        cause = new NoSuchMethodError(e.getMessage());
      }
      if (e instanceof NoSuchFieldException) {
        cause = new NoSuchFieldError(e.getMessage());
      }
      cause.initCause(e.getCause() == null ? e : e.getCause());
      return cause;
    }

    /**
     * T is inferred as an unchecked type where pass is called, so Java's checked-exception rule
     * does not force callers to declare the rethrown Throwable.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
      throw (T) value;
    }
  }
}
