/*
 * Implements coordinate_mixin.convert_to_json(). It makes two calls through
 * Invoker.bootstrapPrivate sites on the receiver, passing 1 and then 2. It packs the two results
 * into a two-element vector and sends new_from() with that vector to the global identified by
 * "krn" and "json_array", returning the result as a ResultTuple. Each operation runs through a
 * call site linked on first use and cached in Linkage.cells, which also caches any link failure
 * and rethrows it later. One bootstrap handle each for global fetches, vectors, tuples and private
 * calls is shared by the sites built from it.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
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
 * This object contains the method coordinate_mixin.convert_to_json()
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class coordinate_mixin_648 {

  @Debugger("LanvetraDebug")
  @CodeType("Method")
  @SourceHash(700472354)
  public static java.lang.Object coordinate_mixin__convert_to_json(java.lang.Object _self) {
    // Java evaluates arguments left to right: the json_array global is fetched first, then the
    // call with 1, then the call with 2, and only then are the vector and new_from() run. A
    // new_from() result that is not a ResultTuple fails here with ClassCastException.
    return (ResultTuple) invokeNewFrom(fetchJsonArray(), vectorOf(privateCallFirst(_self, 1), privateCallSecond(_self, 2)));
  }

  /**
   * Sends new_from() with one argument through an Invoker.tupleBootstrap site in slot 0.
   */
  private static Object invokeNewFrom(Object receiver, Object argument) {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0, Linkage.site(tupleHandle(), MethodHandles.lookup(), "new_from()", binaryObjectType()), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(0, null, e);
      }
    }
    try {
      // The (Object) cast keeps the invokeExact type equal to binaryObjectType(), which site() has
      // already matched against the target.
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  /**
   * Bootstrap handle cached in slot 1 and used only by the new_from() site.
   */
  private static MethodHandle tupleHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", tupleBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(1, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Bootstrap type with no extra arguments. The tuple, vector and private-call bootstraps all use
   * it.
   */
  private static MethodType tupleBootstrapType() {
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
   * Fetches the global through a fetcher site in slot 2. "krn" and "json_array" reach the
   * bootstrap once, at link time.
   */
  private static Object fetchJsonArray() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_array"), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(2, null, e);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  /**
   * Slot 3 holds the fetcher bootstrap. If its lookup failed, fetchJsonArray's catch caches the
   * same error in slot 2.
   */
  private static MethodHandle globalFetcherHandle() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(3, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(3, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType globalBootstrapType() {
    Class<?>[] types = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
    MethodType type = MethodType.methodType(CallSite.class, types);
    return type;
  }

  private static MethodType noArgObjectType() {
    Class<?>[] types = new Class<?>[]{};
    MethodType type = MethodType.methodType(java.lang.Object.class, types);
    return type;
  }

  /**
   * Builds an Object[] of the two values through a VectorBuilder site in slot 4. The Object[] cast
   * must match binaryArrayType() for invokeExact to accept the call.
   */
  private static Object[] vectorOf(Object first, Object second) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", binaryArrayType()), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(4, null, e);
      }
    }
    try {
      return (java.lang.Object[]) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  private static MethodHandle vectorHandle() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", tupleBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(5, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(5, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType binaryArrayType() {
    Class<?>[] types = new Class<?>[]{Object.class, Object.class};
    MethodType type = MethodType.methodType(Object[].class, types);
    return type;
  }

  /**
   * Both private calls use the same site name and privateHandle(), but in separate slots 6 and 8,
   * so each call position is linked and cached on its own.
   */
  private static Object privateCallFirst(Object receiver, Object selector) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.site(privateHandle(), MethodHandles.lookup(), "\\b]", binaryObjectType()), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(6, null, e);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, selector);
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  /**
   * Looked up once in slot 7 and shared by the two private-call sites. If the lookup fails, both
   * sites cache this same error object when they first link.
   */
  private static MethodHandle privateHandle() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", tupleBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(7, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(7, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static Object privateCallSecond(Object receiver, Object selector) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.site(privateHandle(), MethodHandles.lookup(), "\\b]", binaryObjectType()), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(8, null, e);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, selector);
    } catch (Throwable err) {
      throw Linkage.pass(err);
    }
  }

  /**
   * Helper used by linkage cells.
   */
  private static final class Linkage {
    /**
     * Nine slots, indexed 0 to 8 by the helpers above. keep writes each slot at most once.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);

    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * When compareAndSet loses, the Linkage built here is dropped and the stored one is returned,
     * so every caller sees the same value or error.
     */
    static Linkage keep(int slot, Object value, LinkageError error) {
      cells.compareAndSet(slot, null, new Linkage(value, error));
      return cells.get(slot);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * The bootstrap result must be a CallSite whose target type equals args[2], the type the
     * caller passes to invokeExact. Either check failing throws an exception that the block below
     * wraps.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object value = bootstrap.invokeWithArguments(args);
        if (!(value instanceof CallSite)) {
          throw new ClassCastException();
        }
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
     * Example: an IllegalAccessException with no cause becomes an IllegalAccessError with that
     * exception as its cause. An exception already wrapping a LinkageError yields that
     * LinkageError itself.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }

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
     * pass never returns; callers write throw pass(err) only so Java's flow analysis sees the
     * method end there.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
      throw (T) value;
    }
  }
}
