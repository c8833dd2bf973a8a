/*
 * Turns receivers into JSON results by calling methods that are linked lazily through call sites.
 * Six public methods pass their receiver to a site for the selector "int!convert_to_json()", which
 * is built by a private tuple bootstrap. The other two fetch a global ("json_point" or "json_text"
 * under "krn") and call "new_from_geometry()" with it and the receiver. Each call site and
 * bootstrap handle is created on first use and kept in its own slot of the shared Linkage.cells
 * array, indexed 0 to 12. A linking error is kept in the slot as well and is thrown again on every
 * later call.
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

@Debugger(
   value = "LanvetraDebug"
)
@CodeType(
   value = "Subsidiary"
)
public class point_geometry_mixin_681 {
   @SourceHash(-772488047)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object text__convert_to_json(Object text__receiver) {
      // The cast throws ClassCastException if the linked method returns anything other than a
      // ResultTuple; a null result passes the cast.
      return (ResultTuple)textConvertToJsonSite(text__receiver);
   }

   @SourceHash(1865075404)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object tin_node__convert_to_json(Object tin_node__receiver) {
      return (ResultTuple)tinNodeConvertToJsonSite(tin_node__receiver);
   }

   @SourceHash(-578504730)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object node__convert_to_json(Object node__receiver) {
      return (ResultTuple)nodeConvertToJsonSite(node__receiver);
   }

   @SourceHash(876234292)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object point__convert_to_json(Object point__receiver) {
      return (ResultTuple)pointConvertToJsonSite(point__receiver);
   }

   @SourceHash(842090279)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object simple_point__convert_to_json(Object simple_point__receiver) {
      return (ResultTuple)simplePointConvertToJsonSite(simple_point__receiver);
   }

   @SourceHash(871664487)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object point_geometry_mixin__convert_to_json(Object point_geometry_mixin__receiver) {
      return (ResultTuple)pointGeometryMixinConvertToJsonSite(point_geometry_mixin__receiver);
   }

   @SourceHash(290818337)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object point_geometry_mixin__int_convert_to_json(Object point_geometry_mixin__receiver) {
      // Java evaluates arguments left to right, so the global is fetched, and its site linked,
      // before the new_from_geometry site is linked. The receiver goes in as the second argument.
      return (ResultTuple)pointGeometryMixinNewFromGeometry(fetchJsonPoint(),point_geometry_mixin__receiver);
   }

   @SourceHash(-1002434650)
   @Debugger(
      value = "LanvetraDebug"
   )
   @CodeType(
      value = "Method"
   )
   public static Object text_mixin__int_convert_to_json(Object text_mixin__receiver) {
      return (ResultTuple)textMixinNewFromGeometry(fetchJsonText(),text_mixin__receiver);
   }

   /**
    * Uses slot 0. Two threads may both see null and both link; keep lets only the first stored
    * entry stay, and both threads use that entry.
    */
   private static Object textConvertToJsonSite(Object receiver) {
      Linkage holder = Linkage.cells.get(0);
      if (holder == null) {
         try {
            // The requested type (Object)Object must match the target's type exactly, because
            // invokeExact below fails on any mismatch; site checks this when linking.
            holder = Linkage.keep(0,Linkage.site(privateTupleBootstrapHandle(),MethodHandles.lookup(),"int!convert_to_json()",unaryObjectType()),null);
         } catch (LinkageError link) {
            // Storing the error means linking is never retried; every later call throws the same
            // error through get.
            holder = Linkage.keep(0,null,link);
         }
      }
      try {
         // invokeExact matches on the static call type, so the (Object) cast on the result is
         // needed for the call to have type (Object)Object.
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(receiver);
      } catch (Throwable throwable) {
         // pass throws the throwable unchanged, checked ones included; the throw keyword only
         // spares the method a return statement after it.
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Uses slot 1, which every "int!convert_to_json()" site shares. A failed lookup is stored, so
    * get throws it inside each caller's try, and the caller then stores it in its own slot too.
    */
   private static MethodHandle privateTupleBootstrapHandle() {
      Linkage holder = Linkage.cells.get(1);
      if (holder == null) {
         try {
            holder = Linkage.keep(1,MethodHandles.lookup().findStatic(Invoker.class,"tupleBootstrapPrivate",bootstrapType()),null);
         } catch (ReflectiveOperationException throwable) {
            holder = Linkage.keep(1,null,Linkage.failure(throwable));
         } catch (LinkageError link) {
            holder = Linkage.keep(1,null,link);
         }
      }
      return (MethodHandle)holder.get();
   }

   /**
    * The usual bootstrap shape: lookup, call name and call type in, CallSite out.
    */
   private static MethodType bootstrapType() {
      Class[] types = new Class[]{MethodHandles.Lookup.class,String.class,MethodType.class};
      return MethodType.methodType(CallSite.class,types);
   }

   private static MethodType unaryObjectType() {
      Class[] types = new Class[]{Object.class};
      return MethodType.methodType(Object.class,types);
   }

   /**
    * Same pattern as slot 0, with its own slot 2, so this site links and caches its target
    * separately.
    */
   private static Object tinNodeConvertToJsonSite(Object receiver) {
      Linkage holder = Linkage.cells.get(2);
      if (holder == null) {
         try {
            holder = Linkage.keep(2,Linkage.site(privateTupleBootstrapHandle(),MethodHandles.lookup(),"int!convert_to_json()",unaryObjectType()),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(2,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(receiver);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Same pattern, slot 3.
    */
   private static Object nodeConvertToJsonSite(Object receiver) {
      Linkage holder = Linkage.cells.get(3);
      if (holder == null) {
         try {
            holder = Linkage.keep(3,Linkage.site(privateTupleBootstrapHandle(),MethodHandles.lookup(),"int!convert_to_json()",unaryObjectType()),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(3,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(receiver);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Same pattern, slot 4.
    */
   private static Object pointConvertToJsonSite(Object receiver) {
      Linkage holder = Linkage.cells.get(4);
      if (holder == null) {
         try {
            holder = Linkage.keep(4,Linkage.site(privateTupleBootstrapHandle(),MethodHandles.lookup(),"int!convert_to_json()",unaryObjectType()),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(4,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(receiver);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Same pattern, slot 5.
    */
   private static Object simplePointConvertToJsonSite(Object receiver) {
      Linkage holder = Linkage.cells.get(5);
      if (holder == null) {
         try {
            holder = Linkage.keep(5,Linkage.site(privateTupleBootstrapHandle(),MethodHandles.lookup(),"int!convert_to_json()",unaryObjectType()),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(5,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(receiver);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Same pattern, slot 6.
    */
   private static Object pointGeometryMixinConvertToJsonSite(Object receiver) {
      Linkage holder = Linkage.cells.get(6);
      if (holder == null) {
         try {
            holder = Linkage.keep(6,Linkage.site(privateTupleBootstrapHandle(),MethodHandles.lookup(),"int!convert_to_json()",unaryObjectType()),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(6,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(receiver);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Uses slot 7, the public tupleBootstrap rather than the private one, and a two-argument call
    * type.
    */
   private static Object pointGeometryMixinNewFromGeometry(Object arg0, Object arg1) {
      Linkage holder = Linkage.cells.get(7);
      if (holder == null) {
         try {
            holder = Linkage.keep(7,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),"new_from_geometry()",binaryObjectType()),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(7,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(arg0,arg1);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Uses slot 8, which both "new_from_geometry()" sites share; lookup failures are mapped by
    * failure.
    */
   private static MethodHandle tupleBootstrapHandle() {
      Linkage holder = Linkage.cells.get(8);
      if (holder == null) {
         try {
            holder = Linkage.keep(8,MethodHandles.lookup().findStatic(Invoker.class,"tupleBootstrap",bootstrapType()),null);
         } catch (ReflectiveOperationException throwable) {
            holder = Linkage.keep(8,null,Linkage.failure(throwable));
         } catch (LinkageError link) {
            holder = Linkage.keep(8,null,link);
         }
      }
      return (MethodHandle)holder.get();
   }

   private static MethodType binaryObjectType() {
      Class[] types = new Class[]{Object.class,Object.class};
      return MethodType.methodType(Object.class,types);
   }

   /**
    * Uses slot 9. The two strings after the call type are extra bootstrap arguments, which match
    * the five parameters of fetcherBootstrapType.
    */
   private static Object fetchJsonPoint() {
      Linkage holder = Linkage.cells.get(9);
      if (holder == null) {
         try {
            // args[2] here is the no-argument type, so site requires the fetched target to take no
            // arguments.
            holder = Linkage.keep(9,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"krn","json_point"),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(9,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Uses slot 10, which both global fetches share.
    */
   private static MethodHandle globalFetcherHandle() {
      Linkage holder = Linkage.cells.get(10);
      if (holder == null) {
         try {
            holder = Linkage.keep(10,MethodHandles.lookup().findStatic(GlobalAccessor.class,"bootstrapFetcher2",fetcherBootstrapType()),null);
         } catch (ReflectiveOperationException throwable) {
            holder = Linkage.keep(10,null,Linkage.failure(throwable));
         } catch (LinkageError link) {
            holder = Linkage.keep(10,null,link);
         }
      }
      return (MethodHandle)holder.get();
   }

   private static MethodType fetcherBootstrapType() {
      Class[] types = new Class[]{MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class};
      return MethodType.methodType(CallSite.class,types);
   }

   private static MethodType noArgObjectType() {
      Class[] types = new Class[0];
      return MethodType.methodType(Object.class,types);
   }

   /**
    * Uses slot 11, its own cache apart from slot 7 even though the selector and type are the same.
    */
   private static Object textMixinNewFromGeometry(Object arg0, Object arg1) {
      Linkage holder = Linkage.cells.get(11);
      if (holder == null) {
         try {
            holder = Linkage.keep(11,Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),"new_from_geometry()",binaryObjectType()),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(11,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact(arg0,arg1);
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   /**
    * Uses slot 12; the same fetch pattern as slot 9, for "json_text".
    */
   private static Object fetchJsonText() {
      Linkage holder = Linkage.cells.get(12);
      if (holder == null) {
         try {
            holder = Linkage.keep(12,Linkage.site(globalFetcherHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"krn","json_text"),null);
         } catch (LinkageError link) {
            holder = Linkage.keep(12,null,link);
         }
      }
      try {
         return (Object)((CallSite)holder.get()).getTarget().invokeExact();
      } catch (Throwable throwable) {
         throw Linkage.pass(throwable);
      }
   }

   // Caches each lazily linked call site or handle, or the error its linking raised.
   private static final class Linkage {
      /**
       * Holds 13 slots, and indices 0 to 12 are all used, so a new site needs a new index and a
       * longer array. keep writes each slot at most once.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(13);
      /**
       * Null when error is set.
       */
      final Object value;
      /**
       * Non-null only when linking failed.
       */
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet from null lets the first writer win, and reading the slot back makes a
       * losing thread use the winner's entry. For example, if thread A stores an error and thread
       * B then links successfully, both still get A's error.
       */
      static Linkage keep(final int linkageIndex, final Object value, final LinkageError error) {
         cells.compareAndSet(linkageIndex,null,new Linkage(value,error));
         return cells.get(linkageIndex);
      }

      /**
       * Hands back the cached value, or throws the cached error each time it is called.
       */
      Object get() {
         if (this.error == null) {
            return this.value;
         } else {
            throw this.error;
         }
      }

      /**
       * args holds the lookup, the name, the MethodType and any extra static arguments, in that
       * order.
       */
      static Object site(MethodHandle boot, Object... args) {
         try {
            // invokeWithArguments spreads the array across the bootstrap's parameters.
            Object result = boot.invokeWithArguments(args);
            if (!(result instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)result).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return result;
            }
         } catch (Error ex) {
            // Errors, LinkageError and BootstrapMethodError included, pass through unchanged. This
            // keeps the callers' LinkageError catch able to cache them.
            throw ex;
         } catch (Throwable ex) {
            // Other throwables, such as the ClassCastException and WrongMethodTypeException above,
            // are wrapped. BootstrapMethodError is a LinkageError, so callers cache it.
            throw new BootstrapMethodError(ex);
         }
      }

      /**
       * Accepts only a bootstrap whose first parameter is a Lookup and that has at least two
       * parameters.
       */
      static Object constant(MethodHandle boot, Object... args) {
         try {
            if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               // The identity handle for the class in args[2] converts the bootstrap's result to
               // that type. A result of the wrong type throws, and the catch below wraps it.
               return MethodHandles.identity((Class)args[2]).invoke(boot.invokeWithArguments(args));
            }
         } catch (Error ex) {
            throw ex;
         } catch (Throwable ex) {
            throw new BootstrapMethodError(ex);
         }
      }

      /**
       * Maps a reflective lookup failure onto the matching LinkageError, so callers can cache it
       * like any other linking error.
       */
      static LinkageError failure(ReflectiveOperationException e) {
         // A LinkageError that is already the cause is returned as it is.
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError)e.getCause();
         } else {
            // IncompatibleClassChangeError is the fallback for any other reflective failure, such
            // as ClassNotFoundException.
            Object result = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
               result = new IllegalAccessError(e.getMessage());
            }

            if (e instanceof NoSuchMethodException) {
               result = new NoSuchMethodError(e.getMessage());
            }

            if (e instanceof NoSuchFieldException) {
               result = new NoSuchFieldError(e.getMessage());
            }

            ((LinkageError)result).initCause(e.getCause() == null ? e : e.getCause());
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            return (LinkageError)result;
         }
      }

      // Rethrows any throwable without wrapping it, checked or not.
      static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
         // The cast to T is erased, so ex is thrown as it is. With T inferred as RuntimeException
         // at the call sites, checked throwables escape without a throws clause.
         throw (T) ex;
      }
   }
}
