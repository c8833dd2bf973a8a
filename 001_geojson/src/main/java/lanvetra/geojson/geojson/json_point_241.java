/*
 * Implements the behaviour of a JSON point object as static methods that each take the receiver as
 * _self. It builds a point from another JSON object by copying its entries, reports its JSON type,
 * converts a geometry's coordinate, orientation, scale and mirror values to JSON, and rebuilds
 * sectors and an options vector from the stored properties. Each operation on another object goes
 * through a private helper that lazily links a CallSite from a named bootstrap method and then
 * calls its target with invokeExact. Linked sites, bootstrap handles and linking errors are cached
 * in the shared CallLinkage.cells array, one fixed slot per helper, so linking happens once and a
 * stored failure is rethrown on every later call. The copy method and its loop body share a
 * two-slot environment array that holds the dynamic frame and the new instance.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVar;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVars;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Parent;
import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Holds only static members; the public methods take the receiver explicitly as _self, and all
 * runtime dispatch goes through the cached call sites below.
 */
@Debugger("LanvetraDebug") @CodeType("Subsidiary")
public class json_point_241
{
   
   /**
    * Builds a new instance sized from another_json_object, fills it through the loop body and
    * returns it. The EnvVar entries name the two env slots used here: index 0 holds the dynamic
    * frame and index 1 holds the instance.
    */
   @SourceHash(61265704) @Debugger("LanvetraDebug") @CodeType("Method") @EnvVars({
      @EnvVar(end=62, start=13, index=0, name="__dynamic_frame__", type=Object.class), 
      @EnvVar(end=63, start=32, index=1, name="instance", type=Object[].class)
   })
   public static Object json_point__new_from(Object _self, Object another_json_object)
   {
      // The env array is handed to __loopbody_ on every iteration, so it must have a slot for each
      // index used below (0 and 1).
      Object[] env = new Object[2];
      // Resets slot 0 through the env reset site before anything is stored, passing null as the
      // first operand.
      resetEnv(null, env, 0);
      // new() is sent to _self with the source's size, so the instance is created before any entry
      // is copied; it goes into slot 1, where the loop body reads it back on each pair.
      storeEnv(newInstance(_self, sizeOf(another_json_object)), env, 1);
      // The current DynamicScope is captured into slot 0 before iteration starts, because
      // __loopbody_ casts slot 0 to DynamicScope and makes it current for each pair.
      storeFrame(DynamicScope.getFrame(), env, 0);
      // Copies every key/element pair of another_json_object into the new instance.
      fastKeysAndElements(loopBodyHandle(), env, another_json_object);
      // Reads the instance back from slot 1, the same slot the loop body wrote through, instead of
      // keeping a local reference.
      return fetchInstance(env, 1);
   }
   
   /**
    * Called once per key/element pair by fast_keys_and_elements() through the handle from
    * loopBodyHandle(), receiving the env array of json_point__new_from. Its parameter list must
    * stay equal to type$5, or the handle lookup fails.
    */
   @Parent(method="json_point__new_from") @Debugger("LanvetraDebug") @CodeType("LoopBody")
   public static Object __loopbody_(Object[] env, Object key, Object element)
   {
      // Makes the frame saved in slot 0 current and keeps the frame that was current before, so
      // the put below runs in the dynamic scope of the copy call.
      DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)fetchFrame(env, 0));
      try {
         // Stores element under key in the instance from slot 1; note the put helper takes
         // receiver, then value, then key.
         putElement(fetchInstanceInLoop(env, 1), element, key);
         // An empty tuple is answered for each pair; json_point__new_from ignores the iteration's
         // result.
         return ResultTuple.EMPTY_TUPLE;
      }
      finally {
         // Restores the previous frame even when the put throws, so a failure inside the loop does
         // not leave the copy's frame current.
         DynamicScope.interjectFrame(iteratorFrame);
      }
   }
   
   /**
    * Answers the constant string Point produced by the constant string site in jsonTypeName();
    * _self is not consulted.
    */
   @SourceHash(-624421019) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__json_type_(Object _self)
   {
      return jsonTypeName();
   }
   
   /**
    * Reads coord from a_geometry and answers its convert_to_json() result. The ResultTuple cast
    * makes any non-null result of another type fail with ClassCastException.
    */
   @SourceHash(-1645612346) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__json_coordinates_from(Object _self, Object a_geometry)
   {
      return (ResultTuple)convertCoordinates(coordOf(a_geometry));
   }
   
   /**
    * Answers the global pseudo_point fetched under sw, the same lookup on every call and
    * independent of _self.
    */
   @SourceHash(-2021134785) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__lanvetra_memory_exemplar_(Object _self)
   {
      return pseudoPoint();
   }
   
   /**
    * Builds a sector rope that holds one sector at this point's coordinate.
    */
   @SourceHash(1816767275) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__convert_to_lanvetra_sectors_(Object _self)
   {
      // Innermost first: ask _self for coordinates_name, perform that name on _self, spread the
      // answer with for_scatter() into an argument array, and call the global coordinate with
      // those arguments. The Object[] cast means for_scatter() must answer an array or this throws
      // ClassCastException.
      Object a_coord = invokeProc(coordinateClass(), (Object[])forScatter(performCoordinates(_self, coordinatesName(_self))));
      // new_with() on the global sector wraps the coordinate, then new_with() on the global
      // sector_rope wraps that sector; the outer answer must be a ResultTuple or null.
      return (ResultTuple)newSectorRope(sectorRope(), newSector(sectorClass(), a_coord));
   }
   
   /**
    * Answers a six-element vector that alternates key symbol and value for orientation, scale and
    * mirror, each value taken from the matching swldy_ accessor on _self.
    */
   @SourceHash(-1152339499) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__convert_to_lanvetra_options_(Object _self)
   {
      // The argument order fixes the pairing: each symbol must come directly before its value, so
      // swapping two arguments would pair a symbol with the wrong value.
      return buildVector(orientationSymbol(), swldyOrientation(_self), scaleSymbol(), swldyScale(_self), mirrorSymbol(), swldyMirror(_self));
   }
   
   /**
    * Starts from the inherited json_geometry properties and adds the geometry's orientation, scale
    * and mirror, each converted to JSON.
    */
   @SourceHash(1890527311) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__json_swldy_properties_from(Object _self, Object a_geometry)
   {
      // Super send linked with json_geometry and krn, so the parent implementation runs rather
      // than this class's own method.
      Object swldy_properties = jsonSwldyPropertiesFrom(_self, a_geometry);
      // Stores convert_to_json() of the geometry's orientation under the key that orientation_name
      // reports; swldy_orientation_ reads the same key back, so both must agree.
      putOrientation(swldy_properties, convertOrientation(orientationOf(a_geometry)), orientationKeyName(_self));
      // Same pattern for scale, keyed by scale_name, which swldy_scale_ also uses for its lookup.
      putScale(swldy_properties, convertScale(scaleOf(a_geometry)), scaleKeyName(_self));
      // Same pattern for mirror, keyed by mirror_name, which swldy_mirror_ also uses.
      putMirror(swldy_properties, convertMirror(mirrorOf(a_geometry)), mirrorKeyName(_self));
      // The container from the parent call is answered after being filled in place by the three
      // puts.
      return swldy_properties;
   }
   
   /**
    * Performs swldy_properties_name on _self to obtain the properties container and indexes it
    * with orientation_name. The lookup result must be a ResultTuple or null, otherwise the cast
    * throws.
    */
   @SourceHash(2007634802) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__swldy_orientation_(Object _self)
   {
      return (ResultTuple)lookUpOrientation(performOrientation(_self, orientationPropertiesName(_self)), orientationName(_self));
   }
   
   /**
    * Same lookup as swldy_orientation_, with scale_name as the key into the properties container.
    */
   @SourceHash(-230228162) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__swldy_scale_(Object _self)
   {
      return (ResultTuple)lookUpScale(performScale(_self, scalePropertiesName(_self)), scaleName(_self));
   }
   
   /**
    * Same lookup as swldy_orientation_, with mirror_name as the key into the properties container.
    */
   @SourceHash(-443376572) @Debugger("LanvetraDebug") @CodeType("Method")
   public static Object json_point__swldy_mirror_(Object _self)
   {
      return (ResultTuple)lookUpMirror(performMirror(_self, mirrorPropertiesName(_self)), mirrorName(_self));
   }
   
   /**
    * Lazily links cell 0 to a site from EnvAccessor.bootstrapReseter named resetEnv with type
    * (Object, Object[], int)void, then invokes it. The first successful link is stored; a
    * LinkageError from linking is stored instead and get() rethrows it on this and every later
    * call.
    */
   private static void resetEnv(Object target, Object[] envArray, int offset)
   {
      // A non-null cell means linking already ran, whether it succeeded or failed.
      CallLinkage linked = CallLinkage.cells.get(0);
      if (linked == null) {
        try
        {
          // site() compares the target's type with type$1, so the invokeExact call below matches
          // the site type exactly.
          linked = CallLinkage.keep(0, CallLinkage.site(envResetBootstrap(),MethodHandles.lookup(),"resetEnv",type$1()),null);
        }
        catch (LinkageError e)
        {
          // Storing the error means a broken bootstrap is not retried; each later call rethrows
          // the same error object.
          linked = CallLinkage.keep(0, null, e);
        }
      }
        // invokeExact requires the call's argument and return types to equal the target type
        // exactly; here that is a void call with (Object, Object[], int).
        try {
          ((CallSite) linked.get()).getTarget().invokeExact(target, envArray, offset);
        }
        catch (Throwable e)
        {
          // pass() rethrows the original Throwable unwrapped, including checked ones; the throw
          // keyword is only there because Java must see that this path does not complete normally.
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Finds EnvAccessor.bootstrapReseter with the bootstrap signature of type$0 and caches the
    * handle in cell 1.
    */
   private static MethodHandle envResetBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(1);
      if (linked == null) {
      try
      {
        // A missing or inaccessible method shows up as a ReflectiveOperationException here,
        // handled by the next branch.
        linked = CallLinkage.keep(1,MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        // failure() turns the reflective exception into the matching LinkageError, so it is cached
        // and rethrown like every other linking failure.
        linked = CallLinkage.keep(1, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(1, null, e);
      }
      }
      // Answers the cached handle, or throws the cached error.
      return (MethodHandle) linked.get();
    }




   /**
    * Bootstrap signature (Lookup, String, MethodType)CallSite shared by the bootstrap getters that
    * pass no extra constants: env reset, store and fetch, private, plain, tuple, proc and vector.
    */
   private static MethodType type$0()
   {
      Class<?>[] args =
      {
         MethodHandles.Lookup.class,
         String.class,
         MethodType.class
      };
      return MethodType.methodType(CallSite.class, args);
   }




   /**
    * Site type (Object, Object[], int)void used by the reset and store env sites.
    */
   private static MethodType type$1()
   {
      Class<?>[] args =
      {
         Object.class,
         Object[].class,
         int.class
      };
      return MethodType.methodType(void.class, args);
   }




   /**
    * Sends target, envArray and offset to a storeEnv site from EnvAccessor.bootstrapStorer, linked
    * in cell 2; json_point__new_from uses it to place the new instance in slot 1.
    */
   private static void storeEnv(Object target, Object[] envArray, int offset)
   {
      CallLinkage linked = CallLinkage.cells.get(2);
      if (linked == null) {
        try
        {
          // Cell 2 is separate from storeFrame's cell 8 even though both link storeEnv with the
          // same bootstrap and type, so each call position owns its own site.
          linked = CallLinkage.keep(2, CallLinkage.site(envStoreBootstrap(),MethodHandles.lookup(),"storeEnv",type$1()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(2, null, e);
        }
      }
        try {
          ((CallSite) linked.get()).getTarget().invokeExact(target, envArray, offset);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for EnvAccessor.bootstrapStorer, cached in cell 3 and shared by storeEnv and
    * storeFrame.
    */
   private static MethodHandle envStoreBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(3);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(3,MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(3, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(3, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Sends new() to target with one argument through a site from Invoker.bootstrapPrivate, linked
    * in cell 4; the answer is the object that json_point__new_from fills.
    */
   private static Object newInstance(Object target, Object size)
   {
      CallLinkage linked = CallLinkage.cells.get(4);
      if (linked == null) {
        try
        {
          // Site type type$2, a receiver plus one argument, answering Object.
          linked = CallLinkage.keep(4, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"new()",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(4, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, size);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for Invoker.bootstrapPrivate in cell 5, shared by the sends of new(), for_scatter(),
    * perform(), coordinates_name, the three swldy_ accessors, the key-name accessors and
    * swldy_properties_name.
    */
   private static MethodHandle privateBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(5);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(5,MethodHandles.lookup().findStatic(Invoker.class, "bootstrapPrivate", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(5, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(5, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Site type (Object, Object)Object, a receiver plus one argument, used by new(), perform(),
    * both new_with() sends, the super send and the three lookups.
    */
   private static MethodType type$2()
   {
      Class<?>[] args =
      {
         Object.class,
         Object.class
      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * Sends size to another_json_object through a site from Invoker.bootstrap in cell 6; the answer
    * becomes the argument to new().
    */
   private static Object sizeOf(Object another_json_object)
   {
      CallLinkage linked = CallLinkage.cells.get(6);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(6, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"size",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(6, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(another_json_object);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for Invoker.bootstrap in cell 7, used by the sends of size, coord, new_with() on
    * sector, the orientation, scale and mirror readers, and their convert_to_json() calls.
    */
   private static MethodHandle invokerBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(7);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(7,MethodHandles.lookup().findStatic(Invoker.class, "bootstrap", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(7, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(7, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Site type (Object)Object, a receiver with no arguments.
    */
   private static MethodType type$3()
   {
      Class<?>[] args =
      {
         Object.class
      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * Stores the dynamic frame through its own storeEnv site in cell 8, linked from the same
    * bootstrap, name and type as storeEnv's cell 2.
    */
   private static void storeFrame(Object target, Object[] envArray, int offset)
   {
      CallLinkage linked = CallLinkage.cells.get(8);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(8, CallLinkage.site(envStoreBootstrap(),MethodHandles.lookup(),"storeEnv",type$1()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(8, null, e);
        }
      }
        try {
          ((CallSite) linked.get()).getTarget().invokeExact(target, envArray, offset);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Links fast_keys_and_elements() through Invoker.tupleBootstrap in cell 9 with type
    * (MethodHandle, Object[], Object)Object: the loop body handle, the env array that __loopbody_
    * takes as its first parameter, and the object whose entries are walked.
    */
   private static Object fastKeysAndElements(MethodHandle target, Object[] envArray, Object another_json_object)
   {
      CallLinkage linked = CallLinkage.cells.get(9);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(9, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"fast_keys_and_elements()",type$4()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(9, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, envArray, another_json_object);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for Invoker.tupleBootstrap in cell 10, shared by the iteration site, convert_to_json()
    * of a coord, new_with() on sector_rope, the four put sites and the three lookup sites.
    */
   private static MethodHandle tupleBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(10);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(10,MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(10, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(10, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Site type of the iteration call: a MethodHandle, an Object[] and an Object, answering Object.
    */
   private static MethodType type$4()
   {
      Class<?>[] args =
      {
         MethodHandle.class,
         Object[].class,
         Object.class
      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * Resolves this class's own __loopbody_ with type$5 and caches the handle in cell 11. Renaming
    * __loopbody_ or changing its parameters makes findStatic throw NoSuchMethodException, which
    * failure() turns into a cached NoSuchMethodError.
    */
   private static MethodHandle loopBodyHandle()
   {
      CallLinkage linked = CallLinkage.cells.get(11);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(11,MethodHandles.lookup().findStatic(json_point_241.class, "__loopbody_", type$5()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(11, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(11, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Signature of __loopbody_: the env array, then key and element, answering Object.
    */
   private static MethodType type$5()
   {
      Class<?>[] args =
      {
         Object[].class,
         Object.class,
         Object.class
      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * Calls a fetchEnv site from EnvAccessor.bootstrapFetcher in cell 12 with the env and an index;
    * json_point__new_from uses it to read the finished instance from slot 1.
    */
   private static Object fetchInstance(Object[] envArray, int offset)
   {
      CallLinkage linked = CallLinkage.cells.get(12);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(12, CallLinkage.site(envFetchBootstrap(),MethodHandles.lookup(),"fetchEnv",type$6()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(12, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(envArray, offset);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for EnvAccessor.bootstrapFetcher in cell 13, shared by the three fetch helpers.
    */
   private static MethodHandle envFetchBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(13);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(13,MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(13, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(13, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Site type (Object[], int)Object used by every fetchEnv site.
    */
   private static MethodType type$6()
   {
      Class<?>[] args =
      {
         Object[].class,
         int.class
      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * fetchEnv site in cell 14 used by __loopbody_ to read slot 0, whose value that method casts to
    * DynamicScope.
    */
   private static Object fetchFrame(Object[] envArray, int offset)
   {
      CallLinkage linked = CallLinkage.cells.get(14);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(14, CallLinkage.site(envFetchBootstrap(),MethodHandles.lookup(),"fetchEnv",type$6()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(14, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(envArray, offset);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends the selector given as the string below to receiver with element and key, through
    * tupleBootstrap in cell 15. putOrientation, putScale and putMirror use the same selector, each
    * in its own cell.
    */
   private static Object putElement(Object receiver, Object element, Object key)
   {
      CallLinkage linked = CallLinkage.cells.get(15);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(15, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"\\b]\\l\\l",type$7()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(15, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, element, key);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Site type (Object, Object, Object)Object, a receiver plus two arguments, the shape of every
    * put site.
    */
   private static MethodType type$7()
   {
      Class<?>[] args =
      {
         Object.class,
         Object.class,
         Object.class
      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * fetchEnv site in cell 16, read on every loop iteration; it is separate from fetchInstance's
    * cell 12 although both read slot 1.
    */
   private static Object fetchInstanceInLoop(Object[] envArray, int offset)
   {
      CallLinkage linked = CallLinkage.cells.get(16);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(16, CallLinkage.site(envFetchBootstrap(),MethodHandles.lookup(),"fetchEnv",type$6()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(16, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(envArray, offset);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Links a constant site through ConstantBuilder.stringBootstrap with the extra constant Point
    * and type ()Object in cell 17; each call invokes the site's target with no arguments.
    */
   private static Object jsonTypeName()
   {
      CallLinkage linked = CallLinkage.cells.get(17);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(17, CallLinkage.site(constantStringBootstrap(),MethodHandles.lookup(),"string",type$9(),"Point"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(17, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for ConstantBuilder.stringBootstrap, found with type$8 and cached in cell 18.
    */
   private static MethodHandle constantStringBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(18);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(18,MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", type$8()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(18, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(18, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Bootstrap signature with one extra String constant after lookup, name and type, used by the
    * string and symbol constant bootstraps.
    */
   private static MethodType type$8()
   {
      Class<?>[] args =
      {
         MethodHandles.Lookup.class,
         String.class,
         MethodType.class,
         String.class
      };
      return MethodType.methodType(CallSite.class, args);
   }




   /**
    * Site type ()Object for sites that take no operands: constants and global fetches.
    */
   private static MethodType type$9()
   {
      Class<?>[] args =
      {

      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * convert_to_json() on a coord is linked through tupleBootstrap in cell 19, while the
    * orientation, scale and mirror conversions link through Invoker.bootstrap, so these are
    * separate sites with different bootstraps.
    */
   private static Object convertCoordinates(Object a_coord)
   {
      CallLinkage linked = CallLinkage.cells.get(19);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(19, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"convert_to_json()",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(19, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a_coord);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends coord to a_geometry through Invoker.bootstrap in cell 20.
    */
   private static Object coordOf(Object a_geometry)
   {
      CallLinkage linked = CallLinkage.cells.get(20);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(20, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"coord",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(20, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a_geometry);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Fetches the global pseudo_point under sw through a fetchGlobal2 site in cell 21; the two
    * names are passed as extra bootstrap constants.
    */
   private static Object pseudoPoint()
   {
      CallLinkage linked = CallLinkage.cells.get(21);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(21, CallLinkage.site(globalFetchBootstrap(),MethodHandles.lookup(),"fetchGlobal2",type$9(),"sw","pseudo_point"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(21, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for GlobalAccessor.bootstrapFetcher2, found with type$10 and cached in cell 22; it
    * serves the pseudo_point, coordinate, sector_rope and sector fetches.
    */
   private static MethodHandle globalFetchBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(22);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(22,MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", type$10()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(22, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(22, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Bootstrap signature with two extra String constants, used by the global fetch and super send
    * bootstraps.
    */
   private static MethodType type$10()
   {
      Class<?>[] args =
      {
         MethodHandles.Lookup.class,
         String.class,
         MethodType.class,
         String.class,
         String.class
      };
      return MethodType.methodType(CallSite.class, args);
   }




   /**
    * Calls _self as a procedure with the given argument array through ProcInvoker.bootstrap, site
    * name (), cell 23; args is passed as one Object[] operand rather than spread.
    */
   private static Object invokeProc(Object _self, Object[] args)
   {
      CallLinkage linked = CallLinkage.cells.get(23);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(23, CallLinkage.site(procBootstrap(),MethodHandles.lookup(),"()",type$11()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(23, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self, args);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for ProcInvoker.bootstrap, cached in cell 24.
    */
   private static MethodHandle procBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(24);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(24,MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(24, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(24, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Site type (Object, Object[])Object: the callable and its argument array.
    */
   private static MethodType type$11()
   {
      Class<?>[] args =
      {
         Object.class,
         Object[].class
      };
      return MethodType.methodType(Object.class, args);
   }




   /**
    * Fetches the global coordinate under sw in cell 25; convert_to_lanvetra_sectors_ calls it as a
    * procedure.
    */
   private static Object coordinateClass()
   {
      CallLinkage linked = CallLinkage.cells.get(25);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(25, CallLinkage.site(globalFetchBootstrap(),MethodHandles.lookup(),"fetchGlobal2",type$9(),"sw","coordinate"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(25, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends for_scatter() to _self through bootstrapPrivate in cell 26; the caller casts the answer
    * to Object[] to use as procedure arguments.
    */
   private static Object forScatter(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(26);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(26, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"for_scatter()",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(26, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends perform() with a name to _self in cell 27, so the method run is the one whose name
    * coordinates_name reports.
    */
   private static Object performCoordinates(Object _self, Object name)
   {
      CallLinkage linked = CallLinkage.cells.get(27);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(27, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"perform()",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(27, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self, name);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends coordinates_name to _self in cell 28; its answer is the name handed to perform().
    */
   private static Object coordinatesName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(28);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(28, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"coordinates_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(28, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * new_with() on the sector_rope global, linked through tupleBootstrap in cell 29; newSector
    * uses the same selector through a different bootstrap.
    */
   private static Object newSectorRope(Object new_in_slot_value, Object another_sector)
   {
      CallLinkage linked = CallLinkage.cells.get(29);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(29, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"new_with()",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(29, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(new_in_slot_value, another_sector);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Fetches the global sector_rope under sw in cell 30.
    */
   private static Object sectorRope()
   {
      CallLinkage linked = CallLinkage.cells.get(30);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(30, CallLinkage.site(globalFetchBootstrap(),MethodHandles.lookup(),"fetchGlobal2",type$9(),"sw","sector_rope"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(30, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * new_with() on the sector global, linked through Invoker.bootstrap in cell 31.
    */
   private static Object newSector(Object new_with_this, Object another_coord)
   {
      CallLinkage linked = CallLinkage.cells.get(31);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(31, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"new_with()",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(31, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(new_with_this, another_coord);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Fetches the global sector under sw in cell 32.
    */
   private static Object sectorClass()
   {
      CallLinkage linked = CallLinkage.cells.get(32);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(32, CallLinkage.site(globalFetchBootstrap(),MethodHandles.lookup(),"fetchGlobal2",type$9(),"sw","sector"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(32, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * VectorBuilder site named vb taking six Object operands and answering Object[], in cell 33.
    * The operand count is fixed by type$12, so adding an option pair needs a new type and a new
    * cell.
    */
   private static Object[] buildVector(Object orientation, Object orientation_value, Object scale, Object scale_value, Object mirror, Object mirror_value)
   {
      CallLinkage linked = CallLinkage.cells.get(33);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(33, CallLinkage.site(vectorBootstrap(),MethodHandles.lookup(),"vb",type$12()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(33, null, e);
        }
      }
        try {
          return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(orientation, orientation_value, scale, scale_value, mirror, mirror_value);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for VectorBuilder.bootstrap, cached in cell 34.
    */
   private static MethodHandle vectorBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(34);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(34,MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", type$0()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(34, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(34, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Site type with six Object parameters answering Object[], matching the three key/value pairs
    * built for the options.
    */
   private static MethodType type$12()
   {
      Class<?>[] args =
      {
         Object.class,
         Object.class,
         Object.class,
         Object.class,
         Object.class,
         Object.class
      };
      return MethodType.methodType(Object[].class, args);
   }




   /**
    * Symbol constant orientation through ConstantBuilder.symbolBootstrap in cell 35; it is the
    * first key of the options vector.
    */
   private static Object orientationSymbol()
   {
      CallLinkage linked = CallLinkage.cells.get(35);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(35, CallLinkage.site(constantSymbolBootstrap(),MethodHandles.lookup(),"symbol",type$9(),"orientation"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(35, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for ConstantBuilder.symbolBootstrap, found with type$8 and cached in cell 36, shared
    * by the three symbol sites.
    */
   private static MethodHandle constantSymbolBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(36);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(36,MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", type$8()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(36, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(36, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Sends swldy_orientation to _self in cell 37; the answer is paired with the orientation
    * symbol.
    */
   private static Object swldyOrientation(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(37);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(37, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"swldy_orientation",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(37, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Symbol constant scale in cell 38, the second key of the options vector.
    */
   private static Object scaleSymbol()
   {
      CallLinkage linked = CallLinkage.cells.get(38);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(38, CallLinkage.site(constantSymbolBootstrap(),MethodHandles.lookup(),"symbol",type$9(),"scale"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(38, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends swldy_scale to _self in cell 39; the answer is paired with the scale symbol.
    */
   private static Object swldyScale(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(39);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(39, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"swldy_scale",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(39, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Symbol constant mirror in cell 40, the last key of the options vector.
    */
   private static Object mirrorSymbol()
   {
      CallLinkage linked = CallLinkage.cells.get(40);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(40, CallLinkage.site(constantSymbolBootstrap(),MethodHandles.lookup(),"symbol",type$9(),"mirror"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(40, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends swldy_mirror to _self in cell 41; the answer is paired with the mirror symbol.
    */
   private static Object swldyMirror(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(41);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(41, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"swldy_mirror",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(41, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Super send of json_swldy_properties_from() through Invoker.superBootstrap in cell 42, with
    * json_geometry and krn passed as the two extra constants.
    */
   private static Object jsonSwldyPropertiesFrom(Object _self, Object another_geometry)
   {
      CallLinkage linked = CallLinkage.cells.get(42);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(42, CallLinkage.site(superBootstrap(),MethodHandles.lookup(),"json_swldy_properties_from()",type$2(),"json_geometry","krn"),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(42, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self, another_geometry);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Handle for Invoker.superBootstrap, found with type$10 and cached in cell 43.
    */
   private static MethodHandle superBootstrap()
   {
      CallLinkage linked = CallLinkage.cells.get(43);
      if (linked == null) {
      try
      {
        linked = CallLinkage.keep(43,MethodHandles.lookup().findStatic(Invoker.class, "superBootstrap", type$10()),null);
      }
      catch (ReflectiveOperationException e)
      {
        linked = CallLinkage.keep(43, null, CallLinkage.failure(e));
      }
      catch (LinkageError e)
      {
        linked = CallLinkage.keep(43, null, e);
      }
      }
      return (MethodHandle) linked.get();
    }




   /**
    * Put site for the orientation entry in cell 44, same selector and argument order as
    * putElement: receiver, value, key.
    */
   private static Object putOrientation(Object receiver, Object value, Object key)
   {
      CallLinkage linked = CallLinkage.cells.get(44);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(44, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"\\b]\\l\\l",type$7()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(44, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, value, key);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * convert_to_json() on the orientation value through Invoker.bootstrap in cell 45.
    */
   private static Object convertOrientation(Object a_orientation)
   {
      CallLinkage linked = CallLinkage.cells.get(45);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(45, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"convert_to_json()",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(45, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a_orientation);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends orientation to the geometry in cell 46.
    */
   private static Object orientationOf(Object another_geometry)
   {
      CallLinkage linked = CallLinkage.cells.get(46);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(46, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"orientation",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(46, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(another_geometry);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends orientation_name to _self in cell 47; orientationName sends the same selector in cell
    * 59, so write and read use the same key only if both answers agree.
    */
   private static Object orientationKeyName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(47);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(47, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"orientation_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(47, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Put site for the scale entry in cell 48, argument order receiver, value, key.
    */
   private static Object putScale(Object receiver, Object value, Object key)
   {
      CallLinkage linked = CallLinkage.cells.get(48);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(48, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"\\b]\\l\\l",type$7()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(48, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, value, key);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * convert_to_json() on the scale value in cell 49.
    */
   private static Object convertScale(Object a_scale)
   {
      CallLinkage linked = CallLinkage.cells.get(49);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(49, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"convert_to_json()",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(49, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a_scale);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends scale to the geometry in cell 50.
    */
   private static Object scaleOf(Object another_geometry)
   {
      CallLinkage linked = CallLinkage.cells.get(50);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(50, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"scale",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(50, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(another_geometry);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends scale_name to _self in cell 51, the key under which the scale entry is stored.
    */
   private static Object scaleKeyName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(51);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(51, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"scale_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(51, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Put site for the mirror entry in cell 52, argument order receiver, value, key.
    */
   private static Object putMirror(Object receiver, Object value, Object key)
   {
      CallLinkage linked = CallLinkage.cells.get(52);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(52, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"\\b]\\l\\l",type$7()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(52, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, value, key);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * convert_to_json() on the mirror value in cell 53.
    */
   private static Object convertMirror(Object a_mirror)
   {
      CallLinkage linked = CallLinkage.cells.get(53);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(53, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"convert_to_json()",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(53, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a_mirror);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends mirror to the geometry in cell 54.
    */
   private static Object mirrorOf(Object another_geometry)
   {
      CallLinkage linked = CallLinkage.cells.get(54);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(54, CallLinkage.site(invokerBootstrap(),MethodHandles.lookup(),"mirror",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(54, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(another_geometry);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends mirror_name to _self in cell 55, the key under which the mirror entry is stored.
    */
   private static Object mirrorKeyName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(55);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(55, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"mirror_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(55, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends the one-argument selector given as the string below to the properties container with
    * the key, through tupleBootstrap in cell 56; the scale and mirror lookups use the same
    * selector in cells 60 and 64.
    */
   private static Object lookUpOrientation(Object receiver, Object key)
   {
      CallLinkage linked = CallLinkage.cells.get(56);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(56, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"\\b]",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(56, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, key);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * perform() site in cell 57 that fetches the properties container for the orientation lookup.
    */
   private static Object performOrientation(Object _self, Object name)
   {
      CallLinkage linked = CallLinkage.cells.get(57);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(57, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"perform()",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(57, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self, name);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends swldy_properties_name to _self in cell 58; the scale and mirror paths send it again
    * through cells 62 and 66.
    */
   private static Object orientationPropertiesName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(58);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(58, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"swldy_properties_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(58, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends orientation_name to _self in cell 59, the key for the orientation lookup.
    */
   private static Object orientationName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(59);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(59, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"orientation_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(59, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Lookup site for scale in cell 60.
    */
   private static Object lookUpScale(Object receiver, Object key)
   {
      CallLinkage linked = CallLinkage.cells.get(60);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(60, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"\\b]",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(60, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, key);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * perform() site in cell 61 that fetches the properties container for the scale lookup.
    */
   private static Object performScale(Object _self, Object name)
   {
      CallLinkage linked = CallLinkage.cells.get(61);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(61, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"perform()",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(61, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self, name);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * swldy_properties_name for the scale path, cell 62.
    */
   private static Object scalePropertiesName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(62);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(62, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"swldy_properties_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(62, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends scale_name to _self in cell 63, the key for the scale lookup.
    */
   private static Object scaleName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(63);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(63, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"scale_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(63, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Lookup site for mirror in cell 64.
    */
   private static Object lookUpMirror(Object receiver, Object key)
   {
      CallLinkage linked = CallLinkage.cells.get(64);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(64, CallLinkage.site(tupleBootstrap(),MethodHandles.lookup(),"\\b]",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(64, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, key);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * perform() site in cell 65 that fetches the properties container for the mirror lookup.
    */
   private static Object performMirror(Object _self, Object name)
   {
      CallLinkage linked = CallLinkage.cells.get(65);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(65, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"perform()",type$2()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(65, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self, name);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * swldy_properties_name for the mirror path, cell 66.
    */
   private static Object mirrorPropertiesName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(66);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(66, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"swldy_properties_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(66, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




   /**
    * Sends mirror_name to _self in cell 67, the highest index that fits the 68-cell array.
    */
   private static Object mirrorName(Object _self)
   {
      CallLinkage linked = CallLinkage.cells.get(67);
      if (linked == null) {
        try
        {
          linked = CallLinkage.keep(67, CallLinkage.site(privateBootstrap(),MethodHandles.lookup(),"mirror_name",type$3()),null);
        }
        catch (LinkageError e)
        {
          linked = CallLinkage.keep(67, null, e);
        }
      }
        try {
          return (Object) ((CallSite) linked.get()).getTarget().invokeExact(_self);
        }
        catch (Throwable e)
        {
          throw CallLinkage.<RuntimeException> pass(e);
        }
    }




  /**
   * Holds one link result: either a value (a CallSite or a MethodHandle) or the LinkageError that
   * linking raised, never changed after construction.
   */
  private static final class CallLinkage
  {
    /**
     * One cell per helper at indices 0 to 67, each hard-coded in its helper. Two helpers sharing
     * an index would read each other's value, and an index of 68 or more throws
     * IndexOutOfBoundsException. Cells start null and are filled at most once.
     */
    final static AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<CallLinkage>(68);
    /**
     * The linked CallSite or MethodHandle; null when linking failed.
     */
    final Object value;
    /**
     * The linking failure to rethrow; null on success.
     */
    final LinkageError error;

    CallLinkage(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet fills only an empty cell, so when two threads link the same cell at once the
     * first stored result wins and both read it back. Example: thread A stores site S1, thread B
     * builds S2, its compareAndSet fails, and B answers S1.
     */
    static CallLinkage keep(int index, Object value, LinkageError error)
    {
      cells.compareAndSet(index, null, new CallLinkage(value, error));
      return cells.get(index);
    }

    /**
     * Throws the stored error on every call, so a cell that failed to link keeps failing the same
     * way for as long as the class is loaded.
     */
    Object get()
    {
      if (error != null)
        throw error;
      return value;
    }




    /**
     * Calls bootstrap with args in the order lookup, name, site type, then any constants; args[2]
     * must be the MethodType the caller later uses with invokeExact.
     */
    static Object site(MethodHandle bootstrap, Object... args)
    {
      try
      {
        Object site = bootstrap.invokeWithArguments(args);
        // A bootstrap answer that is not a CallSite is rejected here and ends up as a
        // BootstrapMethodError below.
        if (!(site instanceof CallSite)) throw new ClassCastException();
        // Checks the target type against the requested type at link time; for example a
        // (Object)Object target returned for a (Object, Object)Object request throws here, not on
        // the first invokeExact.
        if (!((CallSite) site).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
        return site;
      }
      catch (Error ex)
      {
        // Errors, including LinkageError, propagate unchanged so the calling helper can cache
        // them.
        throw ex;
      }
      catch (Throwable ex)
      {
        // Any other throwable is wrapped in BootstrapMethodError, itself a LinkageError, so it is
        // cached as well.
        throw new BootstrapMethodError(ex);
      }
    }




    /**
     * Computes a constant rather than a site: requires a bootstrap with at least two parameters
     * and Lookup first, calls it with args, then passes the answer through an identity handle of
     * the class in args[2], whose generic invoke converts the value to that class or throws.
     */
    static Object constant(MethodHandle bootstrap, Object... args)
    {
      try
      {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError();
        MethodHandle identity = MethodHandles.identity((Class<?>) args[2]);
        return identity.invoke(bootstrap.invokeWithArguments(args));
      }
      catch (Error ex)
      {
        throw ex;
      }
      catch (Throwable ex)
      {
        throw new BootstrapMethodError(ex);
      }
    }




    /**
     * Maps a reflective lookup failure to a LinkageError so it can be cached. Example: a
     * NoSuchMethodException with no cause becomes a NoSuchMethodError carrying the same message,
     * with the original exception as its cause.
     */
    static LinkageError failure(ReflectiveOperationException ex)
    {
      // A cause that is already a LinkageError is answered as is, without a new wrapper.
      if (ex.getCause() instanceof LinkageError)
        return (LinkageError) ex.getCause();
      // IncompatibleClassChangeError is the fallback for reflective exceptions that none of the
      // checks below match.
      LinkageError e = new IncompatibleClassChangeError(ex.getMessage());
      if (ex instanceof IllegalAccessException)
        e = new IllegalAccessError(ex.getMessage());
      if (ex instanceof NoSuchMethodException)
        e = new NoSuchMethodError(ex.getMessage());
      if (ex instanceof NoSuchFieldException)
        e = new NoSuchFieldError(ex.getMessage());
      // The cause is the original cause when there is one, otherwise the reflective exception
      // itself.
      e.initCause(ex.getCause() == null ? ex : ex.getCause());
      return e;
    }




    /**
     * Rethrows any Throwable without wrapping: the unchecked cast to T has no effect at run time,
     * and T is inferred as RuntimeException at each call, so checked exceptions pass through
     * undeclared. It never returns normally.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable ex) throws T
    {
      throw (T) ex;
    }
  }
}
