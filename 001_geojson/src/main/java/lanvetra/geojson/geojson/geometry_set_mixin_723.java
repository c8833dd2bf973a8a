/*
 * Runs once as a loader. execute records the source file name, switches the current package, then
 * binds six class and selector pairs on five Lanvetra classes to static methods of
 * geometry_set_mixin_724, and returns the last binding wrapped in a result tuple. Every access to
 * a Lanvetra global, constant, procedure call or tuple goes through a call site that a private
 * helper links on first use and stores in its own numbered cell of Linkage.cells. Bootstrap method
 * handles sit in cells of their own and are shared by the sites built from them; for example,
 * storerHandle serves both the source-file and the current-package setters.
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
 * Loads one Lanvetra source file: it sets the source file and the current package, then registers six
 * convert_to_json methods whose bodies are in geometry_set_mixin_724.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class geometry_set_mixin_723 implements ExecutableLanvetra {
   /**
    * No-argument constructor; execute does all the work, and an instance holds no state.
    */
   @Debugger("LanvetraDebug")
   @CodeType("EmptyConstructor")
   public geometry_set_mixin_723() {
      super();
   }
   @Debugger("LanvetraDebug")
   @CodeType("TopLevel")
   public Object execute() {
      // The source file name and current package are stored before any createMethod call below, so
      // both are already set while the bindings run.
      setSourceFile(sourceFileName());
      // packageGlobal fetches the global named package from the sw package, and callProcedure
      // calls it with the string constant built from "sw"; that call's result becomes the current
      // package.
      setCurrentPackage(callProcedure(packageGlobal(), stringConstant()));
      // Each call binds a Lanvetra class and selector to a static Java method of
      // geometry_set_mixin_724, found by name. Renaming a method there without changing this
      // string leaves the selector unbound.
      LanvetraObjectUtils.createMethod("composite_geometry_set", "convert_to_json()",geometry_set_mixin_724.class, "composite_geometry_set__convert_to_json",  1,  1 );
      LanvetraObjectUtils.createMethod("geom_location_set", "convert_to_json()",geometry_set_mixin_724.class, "geom_location_set__convert_to_json",  1,  1 );
      LanvetraObjectUtils.createMethod("geometry_set", "convert_to_json()",geometry_set_mixin_724.class, "geometry_set__convert_to_json",  1,  1 );
      LanvetraObjectUtils.createMethod("uds_geometry_set", "convert_to_json()",geometry_set_mixin_724.class, "uds_geometry_set__convert_to_json",  1,  1 );
      LanvetraObjectUtils.createMethod("geometry_set_mixin", "convert_to_json()",geometry_set_mixin_724.class, "geometry_set_mixin__convert_to_json",  1,  1 );
      // Only this last binding's result is returned, wrapped in a ResultTuple by tupleOf; the
      // results of the five calls above are dropped.
      return tupleOf(LanvetraObjectUtils.createMethod("geometry_set_mixin", "int!convert_to_json()",geometry_set_mixin_724.class, "geometry_set_mixin__int!convert_to_json",  1,  1 ));
   }
   /**
    * Evaluating the class literal loads geometry_set_mixin_724 before any bound selector is first
    * sent; the local is never read.
    */
   public void preload() {
      java.lang.Class<?> preloaded = geometry_set_mixin_724.class;
   }
   /**
    * Stores name through a call site that DynamicAccessor.bootstrapStorer links with the name
    * !source_file! and the extra string sw, and that is kept in cell 0. The first caller links the
    * site, and each later caller reuses it or rethrows the kept LinkageError.
    */
   private static void setSourceFile(Object name) {
      Linkage linked = Linkage.cells.get(0);
      if (linked ==  null) {
         try {
            // site rejects a target whose type is not setterType, (Object)void, which is the exact
            // shape of the invokeExact call below: one Object argument, with no result used.
            linked = Linkage.keep( 0, Linkage.site(storerHandle() ,MethodHandles.lookup(), "!source_file!", setterType() , "sw" ), null);
         } catch (LinkageError e) {
            // A failed link is stored as well, so each later call rethrows the same error from
            // get() instead of bootstrapping again.
            linked = Linkage.keep(0, null, e);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(name);
      } catch (java.lang.Throwable t) {
         // pass() rethrows the checked Throwable from invokeExact without wrapping it, so Lanvetra
         // conditions reach the caller unchanged.
         throw Linkage.pass(t);
      }
   }
   /**
    * Returns the DynamicAccessor.bootstrapStorer handle from cell 1, looked up once with this
    * class's lookup; the sites in cells 0 and 4 both link through it.
    */
   private static MethodHandle storerHandle() {
      Linkage linked = Linkage.cells.get(1);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer",  stringBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            // findStatic reports problems as a checked ReflectiveOperationException; failure turns
            // it into a matching LinkageError, so it can be kept in the cell like any other link
            // failure.
            linked = Linkage.keep(1, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(1, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   /**
    * (Lookup, String, MethodType, String)CallSite is the standard three bootstrap parameters plus
    * one extra string, the shape under which both bootstrapStorer and stringBootstrap are looked
    * up.
    */
   private static MethodType stringBootstrapType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[4];
      ptypes[0] = MethodHandles.Lookup.class;
      ptypes[1] = java.lang.String.class;
      ptypes[2] = MethodType.class;
      ptypes[3] = java.lang.String.class;
      return MethodType.methodType( CallSite.class, ptypes);
   }
   private static MethodType setterType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[1];
      ptypes[0] = Object.class;
      return MethodType.methodType( Void.TYPE, ptypes);
   }
   /**
    * Returns the source file path as a Lanvetra string constant, built by
    * ConstantBuilder.stringBootstrap when cell 2 is first linked and then served by the same call
    * site.
    */
   private static Object sourceFileName() {
      Linkage linked = Linkage.cells.get(2);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 2, Linkage.site(stringHandle() ,MethodHandles.lookup(), "string", noArgObjectType() , "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/geometry_set_mixin.lanvetra" ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(2, null, e);
         }
      }
      try {
         // The (Object) cast gives the call the symbolic type ()Object, which matches
         // noArgObjectType as invokeExact requires.
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * Cell 3 holds the ConstantBuilder.stringBootstrap handle, shared by the string-constant sites
    * in cells 2 and 9.
    */
   private static MethodHandle stringHandle() {
      Linkage linked = Linkage.cells.get(3);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap",  stringBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(3, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(3, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   private static MethodType noArgObjectType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[0];
      return MethodType.methodType( Object.class, ptypes);
   }
   /**
    * Follows the same pattern as setSourceFile, but for !current_package! in cell 4; the storer
    * handle in cell 1 is reused, not looked up again.
    */
   private static void setCurrentPackage(Object pkg) {
      Linkage linked = Linkage.cells.get(4);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 4, Linkage.site(storerHandle() ,MethodHandles.lookup(), "!current_package!", setterType() , "sw" ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(4, null, e);
         }
      }
      try {
         ((CallSite) linked.get()).getTarget().invokeExact(pkg);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * Calls a Lanvetra procedure with one argument through the generic "()" call site in cell 5. proc
    * must be callable as a procedure, and the result is passed on unchanged.
    */
   private static Object callProcedure(Object proc, Object arg) {
      Linkage linked = Linkage.cells.get(5);
      if (linked ==  null) {
         try {
            // The "()" name and binaryObjectType fix this site at two Object arguments, the
            // procedure and its argument, and an Object result.
            linked = Linkage.keep( 5, Linkage.site(procHandle() ,MethodHandles.lookup(), "()", binaryObjectType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(5, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact(proc, arg);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * ProcInvoker.bootstrap is looked up with the plain three-parameter bootstrap type, because the
    * "()" site passes no extra static arguments.
    */
   private static MethodHandle procHandle() {
      Linkage linked = Linkage.cells.get(6);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap",  procBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(6, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(6, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   private static MethodType procBootstrapType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[3];
      ptypes[0] = MethodHandles.Lookup.class;
      ptypes[1] = java.lang.String.class;
      ptypes[2] = MethodType.class;
      return MethodType.methodType( CallSite.class, ptypes);
   }
   private static MethodType binaryObjectType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[2];
      ptypes[0] = Object.class;
      ptypes[1] = Object.class;
      return MethodType.methodType( Object.class, ptypes);
   }
   /**
    * Fetches the global named package from the sw package; GlobalAccessor.bootstrapFetcher2 links
    * the site in cell 7 with both names as extra bootstrap strings.
    */
   private static Object packageGlobal() {
      Linkage linked = Linkage.cells.get(7);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 7, Linkage.site(fetcherHandle() ,MethodHandles.lookup(), "fetchGlobal2", noArgObjectType() , "sw", "package" ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(7, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   private static MethodHandle fetcherHandle() {
      Linkage linked = Linkage.cells.get(8);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2",  fetcherBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(8, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(8, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   /**
    * Five parameters: the standard three, then the package name and the global name that
    * packageGlobal passes.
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
   /**
    * Returns the string constant built from "sw", the argument given to the package procedure in
    * execute; it shares the string bootstrap with sourceFileName but keeps its site in its own
    * cell 9.
    */
   private static Object stringConstant() {
      Linkage linked = Linkage.cells.get(9);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 9, Linkage.site(stringHandle() ,MethodHandles.lookup(), "string", noArgObjectType() , "sw" ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(9, null, e);
         }
      }
      try {
         return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * Wraps one value in a ResultTuple through the site named "tb" in cell 10; the (ResultTuple)
    * cast on invokeExact must match the return type of tupleType.
    */
   private static ResultTuple tupleOf(Object value) {
      Linkage linked = Linkage.cells.get(10);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 10, Linkage.site(tupleHandle() ,MethodHandles.lookup(), "tb", tupleType() ), null);
         } catch (LinkageError e) {
            linked = Linkage.keep(10, null, e);
         }
      }
      try {
         return (ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(value);
      } catch (java.lang.Throwable t) {
         throw Linkage.pass(t);
      }
   }
   /**
    * TupleBuilder.bootstrap takes only the standard three bootstrap parameters, so
    * procBootstrapType is reused to look it up.
    */
   private static MethodHandle tupleHandle() {
      Linkage linked = Linkage.cells.get(11);
      if (linked ==  null) {
         try {
            linked = Linkage.keep( 11, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap",  procBootstrapType() ), null);
         } catch (ReflectiveOperationException e) {
            linked = Linkage.keep(11, null, Linkage.failure(e));
         } catch (LinkageError e) {
            linked = Linkage.keep(11, null, e);
         }
      }
      return (MethodHandle) linked.get();
   }
   private static MethodType tupleType() {
      java.lang.Class<?>[] ptypes = new java.lang.Class<?>[1];
      ptypes[0] = Object.class;
      return MethodType.methodType( ResultTuple.class, ptypes);
   }
   // Lazily linked call sites and bootstrap handles, one cell each; a failed link is kept and rethrown.
   private static final class Linkage {
      /**
       * Twelve cells, indices 0 to 11, with one per helper above. A new helper needs its own index
       * and a larger array, because sharing an index would hand it another helper's linked object.
       */
      private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>( 12);
      final Object value;
      final java.lang.LinkageError error;
      Linkage(Object val, java.lang.LinkageError e) {
         super();
         this.value = val;
         this.error = e;
      }
      /**
       * compareAndSet lets only the first Linkage into an empty cell. If two threads link at once,
       * both bootstrap, but each returns cells.get, so both use the one stored site or error.
       */
      static Linkage keep(int cell, Object val, java.lang.LinkageError e) {
         cells.compareAndSet(cell, null, new Linkage( val, e));
         return cells.get(cell);
      }
      /**
       * Rethrows the kept error on every call, so a link that failed once fails the same way each
       * time, with no new bootstrap attempt.
       */
      java.lang.Object get() {
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }
      /**
       * args holds the bootstrap arguments in order: lookup, name, MethodType, then any extra
       * strings, so args[2] is the expected call-site type. In setSourceFile, for example, args is
       * (lookup, "!source_file!", (Object)void, "sw").
       */
      static java.lang.Object site(MethodHandle boot, java.lang.Object... args) {
         try {
            final java.lang.Object res = boot.invokeWithArguments(args);
            // A result that is not a CallSite, or one whose target type differs, throws here; the
            // catch below wraps that in BootstrapMethodError, which is a LinkageError, so the
            // caller keeps it in the cell.
            if (!(res instanceof CallSite)) {
               throw new ClassCastException();
            }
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
       * A LinkageError cause is returned as it is. Otherwise IllegalAccessException becomes
       * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException
       * becomes NoSuchFieldError, and any other exception becomes IncompatibleClassChangeError.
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
         // The new error's cause is the original cause when there is one, else the exception
         // itself, so the failed lookup's stack trace is kept.
         err.initCause( e.getCause() == null ? e : e.getCause());
         return err;
      }
      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable e) throws T {
         // The RuntimeException return type lets callers write throw Linkage.pass(t), so the
         // compiler treats the catch block as ending there; the method itself never returns.
         throw (T) e;
      }
   }
}
