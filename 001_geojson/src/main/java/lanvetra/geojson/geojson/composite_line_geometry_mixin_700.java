/*
 * Routes GeoJSON conversion of several line geometry kinds to an internal conversion routine,
 * which builds its result by passing the receiver to the constructor of a linestring global. Each
 * public method calls a private site method, which links a dynamic call site on first use, keeps
 * it in a shared cell array and invokes its target on later calls. The nested Linkage class owns
 * that array: its first stored entry per cell wins, and a failed link is stored as an error that
 * is rethrown on every later call. Throwables raised by the linked targets reach callers
 * unchanged.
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

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class composite_line_geometry_mixin_700 {

   @SourceHash(1419228638)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object link__convert_to_json(Object _self) {
      // The seven convert_to_json entry points differ only in their cell, so each keeps a
      // separately linked call site while all send the same int!convert_to_json() message to the
      // receiver.
      return (ResultTuple) linkSite(_self);
   }

   @SourceHash(-328990747)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object chain__convert_to_json(Object _self) {
      return (ResultTuple) chainSite(_self);
   }

   @SourceHash(1227008521)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object dimension_holder__convert_to_json(Object _self) {
      return (ResultTuple) dimensionHolderSite(_self);
   }

   @SourceHash(338085967)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object sector_rope__convert_to_json(Object _self) {
      return (ResultTuple) sectorRopeSite(_self);
   }

   @SourceHash(-2021915202)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object tin_line__convert_to_json(Object _self) {
      return (ResultTuple) tinLineSite(_self);
   }

   @SourceHash(-363134760)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object simple_chain__convert_to_json(Object _self) {
      return (ResultTuple) simpleChainSite(_self);
   }

   @SourceHash(1810842763)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object composite_line_geometry_mixin__convert_to_json(Object _self) {
      return (ResultTuple) mixinSite(_self);
   }

   @SourceHash(-502157626)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object composite_line_geometry_mixin__int_convert_to_json(Object _self) {
      // Fetches the linestring global first, then sends it new_from_geometry() with _self as the
      // single argument, so the global is the receiver and the geometry becomes the payload.
      return (ResultTuple) newFromGeometrySite(jsonLinestringGlobal(), _self);
   }

   private static Object linkSite(Object receiver) {
      // Cell 0 belongs to this site alone; a null cell means linking has not happened or has not
      // yet been published.
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            // The link runs outside any lock, so two threads may both build a site; keep stores
            // only the first and returns the stored entry, so both threads then use the same one.
            linked = Linkage.keep(0,
                  Linkage.site(privateTupleBootstrap(), MethodHandles.lookup(), "int!convert_to_json()", unaryType()), null);
         } catch (LinkageError fault) {
            // A failed link is cached too, so later calls rethrow this same error instead of
            // running the bootstrap again.
            linked = Linkage.keep(0, null, fault);
         }
      }
      try {
         // invokeExact needs the call's static type to match the target exactly; the Object to
         // Object shape here is the one site checked against unaryType.
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
      } catch (Throwable thrown) {
         // Checked throwables from the target pass through undeclared, so Lanvetra conditions reach
         // the caller unwrapped.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 1 caches the bootstrap handle used by all seven int!convert_to_json sites, so the
    * reflective lookup runs at most once per published result.
    */
   private static MethodHandle privateTupleBootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1,
                  MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate", bootstrapType()), null);
         } catch (ReflectiveOperationException fault) {
            // Reflective lookup failures are turned into the matching LinkageError so that the
            // cell holds only LinkageError values.
            linked = Linkage.keep(1, null, Linkage.failure(fault));
         } catch (LinkageError fault) {
            linked = Linkage.keep(1, null, fault);
         }
      }
      // Throws the cached error when the lookup failed, which surfaces inside the caller's own
      // LinkageError handler.
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      // The standard invokedynamic bootstrap shape of lookup, method name and call type returning
      // a CallSite.
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType unaryType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Same pattern as linkSite, but cell 2 gives this entry point its own call site.
    */
   private static Object chainSite(Object receiver) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                  Linkage.site(privateTupleBootstrap(), MethodHandles.lookup(), "int!convert_to_json()", unaryType()), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(2, null, fault);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object dimensionHolderSite(Object receiver) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3,
                  Linkage.site(privateTupleBootstrap(), MethodHandles.lookup(), "int!convert_to_json()", unaryType()), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(3, null, fault);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object sectorRopeSite(Object receiver) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                  Linkage.site(privateTupleBootstrap(), MethodHandles.lookup(), "int!convert_to_json()", unaryType()), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(4, null, fault);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object tinLineSite(Object receiver) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5,
                  Linkage.site(privateTupleBootstrap(), MethodHandles.lookup(), "int!convert_to_json()", unaryType()), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(5, null, fault);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object simpleChainSite(Object receiver) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6,
                  Linkage.site(privateTupleBootstrap(), MethodHandles.lookup(), "int!convert_to_json()", unaryType()), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(6, null, fault);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object mixinSite(Object receiver) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                  Linkage.site(privateTupleBootstrap(), MethodHandles.lookup(), "int!convert_to_json()", unaryType()), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(7, null, fault);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Object newFromGeometrySite(Object receiver, Object geometry) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            // Uses the non-private tuple bootstrap from cell 9 and a two-argument call type,
            // unlike the int!convert_to_json sites.
            linked = Linkage.keep(8,
                  Linkage.site(tupleBootstrap(), MethodHandles.lookup(), "new_from_geometry()", binaryType()), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(8, null, fault);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, geometry);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle tupleBootstrap() {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", bootstrapType()),
                  null);
         } catch (ReflectiveOperationException fault) {
            linked = Linkage.keep(9, null, Linkage.failure(fault));
         } catch (LinkageError fault) {
            linked = Linkage.keep(9, null, fault);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType binaryType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   // Fetches the global krn:json_linestring
   private static Object jsonLinestringGlobal() {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            // The two trailing strings travel as extra bootstrap arguments after lookup, name and
            // type, matching fetcherBootstrapType.
            linked = Linkage.keep(10,
                  Linkage.site(globalFetcherBootstrap(), MethodHandles.lookup(), "fetchGlobal2", nullaryType(), "krn",
                  "json_linestring"), null);
         } catch (LinkageError fault) {
            linked = Linkage.keep(10, null, fault);
         }
      }
      try {
         // The call site takes no arguments, so each call asks the linked target for the current
         // value of the global.
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle globalFetcherBootstrap() {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11,
                  MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", fetcherBootstrapType()), null);
         } catch (ReflectiveOperationException fault) {
            linked = Linkage.keep(11, null, Linkage.failure(fault));
         } catch (LinkageError fault) {
            linked = Linkage.keep(11, null, fault);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType fetcherBootstrapType() {
      // Extends the bootstrap shape with two String parameters for the package and name of the
      // global.
      Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType nullaryType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(Object.class, parameters);
   }

   // Lazily linked call sites and handles, each cached once per cell together with any linkage failure.
   private static final class Linkage {

      /**
       * Twelve cells indexed 0 to 11; each index belongs to exactly one site or handle method in
       * this class, and reusing an index would make two sites share a link.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet keeps whichever entry reached the cell first; a later entry, even a
         // successful one, is dropped.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * A cached failure wins over any value, so a cell that once failed keeps failing.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Args are passed to the bootstrap as is; args[2] must be the MethodType, as it is at each
       * call of this method here.
       */
      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            Object value = bootstrap.invokeWithArguments(args);
            if (!(value instanceof CallSite)) {
               throw new ClassCastException();
            }
            // Rejects a site whose target does not match the requested type, because a mismatch
            // would only fail later at invokeExact.
            if (!((CallSite) value).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            }
            return value;
         } catch (Error fault) {
            throw fault;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
         } catch (Error fault) {
            throw fault;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Example: a NoSuchMethodException with message m and no cause becomes a NoSuchMethodError
       * with message m whose cause is the original exception.
       */
      static LinkageError failure(ReflectiveOperationException primary) {
         // A LinkageError already wrapped as the cause is returned as is, without a second
         // wrapper.
         if (primary.getCause() instanceof LinkageError) {
            return (LinkageError) primary.getCause();
         }
         LinkageError failure = new IncompatibleClassChangeError(primary.getMessage());
         if (primary instanceof IllegalAccessException) {
            failure = new IllegalAccessError(primary.getMessage());
         }
         if (primary instanceof NoSuchMethodException) {
            failure = new NoSuchMethodError(primary.getMessage());
         }
         if (primary instanceof NoSuchFieldException) {
            failure = new NoSuchFieldError(primary.getMessage());
         }
         // Chains the deepest known cause, falling back to the reflective exception itself when it
         // has none.
         failure.initCause(primary.getCause() == null ? primary : primary.getCause());
         return failure;
      }

      // Rethrows any throwable without declaring it
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
         // The RuntimeException return type never comes back; it lets callers write throw
         // Linkage.pass(...) so the compiler sees the branch end, while the unchecked cast lets
         // checked throwables leave without being declared.
         throw (T) error;
      }
   }
}
