/*
 * Holds the Java bodies for the convert_to_json bindings. Five public methods, one per class, send
 * int!convert_to_json() to the receiver through a call site linked by
 * Invoker.tupleBootstrapPrivate. The sixth fetches the global json_geometry_collection from the
 * krn package and sends it new_from_geometry_set() with the receiver as argument. Each public
 * method casts its result to ResultTuple before returning it. Each call site and bootstrap handle
 * is linked lazily into its own numbered cell of Linkage.cells.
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
 * Method bodies registered by geometry_set_mixin_723. Each public method receives the Lanvetra
 * receiver as _self.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class geometry_set_mixin_724 {
   /**
    * Delegates to the site in cell 0; the ResultTuple cast throws ClassCastException if
    * int!convert_to_json() answers anything other than a tuple or null.
    */
   @SourceHash(-1410171599)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object composite_geometry_set__convert_to_json(Object _self) {
      return (ResultTuple) convertCompositeToJson(_self);
   }
   /**
    * Same as the composite case, through cell 2, so this class's call site links and caches its
    * target separately.
    */
   @SourceHash(-1434611937)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object geom_location_set__convert_to_json(Object _self) {
      return (ResultTuple) convertLocationSetToJson(_self);
   }
   /**
    * Same pattern through cell 3.
    */
   @SourceHash(-977420679)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object geometry_set__convert_to_json(Object _self) {
      return (ResultTuple) convertGeometrySetToJson(_self);
   }
   /**
    * Same pattern through cell 4.
    */
   @SourceHash(445825172)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object uds_geometry_set__convert_to_json(Object _self) {
      return (ResultTuple) convertUdsGeometrySetToJson(_self);
   }
   /**
    * Same pattern through cell 5.
    */
   @SourceHash(983388987)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object geometry_set_mixin__convert_to_json(Object _self) {
      return (ResultTuple) convertMixinToJson(_self);
   }
   /**
    * Here the fetched global collection class is the receiver and _self is the argument:
    * fetchCollectionClass runs first, then new_from_geometry_set() is sent to its result with
    * _self.
    */
   @SourceHash(1875391059)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object geometry_set_mixin__int_convert_to_json(Object _self) {
      return (ResultTuple) newFromGeometrySet(fetchCollectionClass() , _self);
   }
   /**
    * Sends int!convert_to_json() to self with no further arguments; unaryObjectType,
    * (Object)Object, counts the receiver as the one parameter.
    */
   private static Object convertCompositeToJson(Object self) {
      Linkage linked = Linkage.cells.get(0);
      if (linked ==  null) {
         try {
            // Each of the five int!convert_to_json() sites links through the tupleBootstrapPrivate
            // handle in cell 1, whereas the new_from_geometry_set() send uses tupleBootstrap in
            // cell 7.
            linked = Linkage.keep( 0, Linkage.site(privateTupleHandle() ,MethodHandles.lookup(), "int!convert_to_json()", unaryObjectType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(0, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * Looked up once and shared by the sites in cells 0, 2, 3, 4 and 5, so a failed lookup here is
    * kept and stops all five.
    */
   private static MethodHandle privateTupleHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 1, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrapPrivate",  tupleBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(1, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(1, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   /**
    * The standard three-parameter bootstrap shape with no extra static strings, used for both
    * Invoker bootstraps.
    */
   private static MethodType tupleBootstrapType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[3];
      ptypes[0] = MethodHandles.Lookup.class;
      ptypes[1] = java.lang.String.class;
      ptypes[2] = MethodType.class;
      return MethodType.methodType( CallSite.class, ptypes);
   }
   private static MethodType unaryObjectType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[1];
      ptypes[0] = Object.class;
      return MethodType.methodType( Object.class, ptypes);
   }
   private static Object convertLocationSetToJson(Object self) {
      Linkage linked = Linkage.cells.get(2);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 2, Linkage.site(privateTupleHandle() ,MethodHandles.lookup(), "int!convert_to_json()", unaryObjectType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(2, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * Cells 2 to 5 repeat cell 0's link with the same name and type. A site failure kept in one of
    * these cells does not stop the others from bootstrapping.
    */
   private static Object convertGeometrySetToJson(Object self) {
      Linkage linked = Linkage.cells.get(3);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 3, Linkage.site(privateTupleHandle() ,MethodHandles.lookup(), "int!convert_to_json()", unaryObjectType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(3, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   private static Object convertUdsGeometrySetToJson(Object self) {
      Linkage linked = Linkage.cells.get(4);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 4, Linkage.site(privateTupleHandle() ,MethodHandles.lookup(), "int!convert_to_json()", unaryObjectType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(4, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   private static Object convertMixinToJson(Object self) {
      Linkage linked = Linkage.cells.get(5);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 5, Linkage.site(privateTupleHandle() ,MethodHandles.lookup(), "int!convert_to_json()", unaryObjectType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(5, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(self);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * Sends new_from_geometry_set() to class_obj with self as its only argument, so
    * binaryObjectType counts two Object parameters, receiver first.
    */
   private static Object newFromGeometrySet(Object class_obj, Object self) {
      Linkage linked = Linkage.cells.get(6);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 6, Linkage.site(tupleHandle() ,MethodHandles.lookup(), "new_from_geometry_set()", binaryObjectType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(6, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(class_obj, self);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   private static MethodHandle tupleHandle() {
      Linkage linked = Linkage.cells.get(7);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 7, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap",  tupleBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(7, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(7, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   private static MethodType binaryObjectType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[2];
      ptypes[0] = Object.class;
      ptypes[1] = Object.class;
      return MethodType.methodType( Object.class, ptypes);
   }
   /**
    * Fetches the global json_geometry_collection from the krn package through the site in cell 8;
    * once linked, each call reuses that site.
    */
   private static Object fetchCollectionClass() {
      Linkage linked = Linkage.cells.get(8);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 8, Linkage.site(fetcherHandle() ,MethodHandles.lookup(), "fetchGlobal2", noArgObjectType() , "krn", "json_geometry_collection" ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(8, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * Cell 9 holds the GlobalAccessor.bootstrapFetcher2 handle, used here only by the site in cell
    * 8.
    */
   private static MethodHandle fetcherHandle() {
      Linkage linked = Linkage.cells.get(9);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 9, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2",  fetcherBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(9, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(9, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   /**
    * The standard three bootstrap parameters, then the package name and the global name.
    */
   private static MethodType fetcherBootstrapType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[5];
      ptypes[0] = MethodHandles.Lookup.class;
      ptypes[1] = java.lang.String.class;
      ptypes[2] = MethodType.class;
      ptypes[3] = java.lang.String.class;
      ptypes[4] = java.lang.String.class;
      return MethodType.methodType( CallSite.class, ptypes);
   }
   private static MethodType noArgObjectType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[0];
      return MethodType.methodType( Object.class, ptypes);
   }
   // Lazily linked call sites and bootstrap handles, one cell each; a failed link is kept and rethrown.
   private static final class Linkage {
      /**
       * Ten cells, indices 0 to 9; each helper above owns one fixed index, and a new one needs a
       * larger array.
       */
      private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>( 10);
      final Object value;
      final java.lang.LinkageError error;
      Linkage(Object val, java.lang.LinkageError e) {
         super();
         this.value = val;
         this.error = e;
      }
      static Linkage keep(int cell, Object val, java.lang.LinkageError e) {
         // Only the first Linkage stored in an empty cell is kept; a thread that loses the race
         // gets the winner's value back from cells.get.
         cells.compareAndSet(cell, null, new Linkage( val, e));
         return cells.get(cell);
      }
      java.lang.Object get() {
         // A kept error is thrown again on each call rather than retried.
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }
      /**
       * args[2] is the MethodType passed by the caller, for example (Object)Object for the
       * int!convert_to_json() sites, and the linked target must equal it exactly.
       */
      static java.lang.Object site(MethodHandle boot, java.lang.Object... args) {
         try {
            final java.lang.Object res = boot.invokeWithArguments(args);
            if (!(res instanceof CallSite)) {
               throw new ClassCastException();
            }
            // A mismatch throws WrongMethodTypeException, which the catch below wraps in
            // BootstrapMethodError so the caller keeps it as a link failure.
            if (!((CallSite) res).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            }
            return res;
         } catch (java.lang.Error e) {
            throw e;
         } catch ( java.lang.Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }
      static java.lang.Object constant(MethodHandle boot, java.lang.Object... args) {
         try {
            if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            final MethodHandle caster = MethodHandles.identity((java.lang.Class<?>) args[2]);
            return caster.invoke(boot.invokeWithArguments(args));
         } catch (java.lang.Error e) {
            throw e;
         } catch ( java.lang.Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }
      /**
       * Turns a reflective lookup failure into a LinkageError of the matching kind, so findStatic
       * problems are cached like any other link error.
       */
      static java.lang.LinkageError failure(ReflectiveOperationException e) {
         if (e.getCause() instanceof LinkageError) {
            return (java.lang.LinkageError) e.getCause();
         }
         java.lang.LinkageError err = new IncompatibleClassChangeError( e.getMessage());
         if (e instanceof java.lang.IllegalAccessException) {
            err = new IllegalAccessError( e.getMessage());
         }
         if (e instanceof NoSuchMethodException) {
            err = new java.lang.NoSuchMethodError( e.getMessage());
         }
         if (e instanceof java.lang.NoSuchFieldException) {
            err = new java.lang.NoSuchFieldError( e.getMessage());
         }
         // Keeps the underlying cause when present, else the reflective exception itself.
         err.initCause( e.getCause() == null ? e : e.getCause());
         return err;
      }
      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable e) throws T {
         // Unchecked cast of the throwable, so checked exceptions from invokeExact leave the
         // caller without being declared or wrapped.
         throw (T) e;
      }
   }
}
