/*
 * Defines the geojson_object exemplar in the Lanvetra runtime when execute runs: it records the
 * source file, stores the result of package("krn") as the current package, calls
 * def_slotted_exemplar with an empty slot vector and json_object, adds three public shared
 * constants, and registers json_type and json_write_type backed by geojson_object_130. Each
 * runtime value comes from a private static accessor that links a CallSite through a runtime
 * bootstrap on first use and caches it in its own slot of Linkage.cells. Bootstrap handles are
 * cached the same way and shared between accessors. A failed link is cached and rethrown on every
 * later use.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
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

/**
 * Has no instance state; every member it uses is static, so all instances share the same linked
 * call sites in Linkage.cells and the first execute in the process does the linking for all later
 * ones.
 */
@Debugger(value = "LanvetraDebug")
@CodeType(value = "Primary")
public class geojson_object_129 implements ExecutableLanvetra {

   /**
    * Does no work; linking happens lazily inside the static accessors the first time execute
    * reaches them, not at construction.
    */
   @Debugger(value = "LanvetraDebug")
   @CodeType(value = "EmptyConstructor")
   public geojson_object_129() {
   }

   /**
    * Runs the top-level statements in a fixed order and returns a ResultTuple wrapping the result
    * of the second createMethod call. Java evaluates arguments left to right, so in each call the
    * procedure or exemplar is fetched before its symbols and strings. A LinkageError cached in any
    * slot, or any Throwable raised by a linked target, leaves execute at that statement, so the
    * statements after it do not run.
    */
   @Debugger(value = "LanvetraDebug")
   @CodeType(value = "TopLevel")
   public Object execute() {

      // The source file is stored first, before any definition, by passing the path string from
      // slot 2 to the sw dynamic !source_file!.
      setSourceFile(sourceFileName());

      // Calls the sw global package with the string "krn" and stores the returned value into the
      // sw dynamic !current_package!, before the exemplar is defined and before any fetch from
      // krn.
      setCurrentPackage(procCall2(
                        // (fetch_global.p.2) #SW/^package
                        fetchSwPackage(),
                        // (string) "krn"
                        stringConstantKrn()));

      // Calls sw:def_slotted_exemplar with the symbol geojson_object, the shared empty vector and
      // the symbol json_object; the call is linked through ProcInvoker.naturalBootstrap in slot
      // 10, unlike procCall2, and its result is discarded.
      procCall4(
                        // (fetch_global.p.2) #SW/$def_slotted_exemplar
                        fetchDefSlottedExemplar(),
                        // (symbol) geojson_object
                        symbolGeojsonObject(),
                        // (vector.new) @{}
                        VectorBuilder.EMPTY_VECTOR,
                        // (symbol) json_object
                        symbolJsonObject());

      // The three shared-constant calls run only after def_slotted_exemplar has returned, and each
      // passes the krn global geojson_object, a symbol, a string and the symbol public. Each call
      // has its own site slot (16, 22, 27) and its own fetch slots, so each links on its own the
      // first time.
      defineSharedConstant(
                        // (fetch_global.p.2) #K/^geojson_object
                        fetchKrnGeojsonObject(),
                        // (symbol) type_name
                        symbolTypeName(),
                        // (string) "type"
                        stringType(),
                        // (symbol) public
                        symbolPublic());

      // Same shape as the call above with crs_name and "crs", using slots 22 to 26, none of which
      // are shared with the first constant call.
      defineSharedConstant2(
                        // (fetch_global.p.2) #K/^geojson_object
                        fetchKrnGeojsonObject2(),
                        // (symbol) crs_name
                        symbolCrsName(),
                        // (string) "crs"
                        stringCrs(),
                        // (symbol) public
                        symbolPublic2());

      // Same shape again with swldy_properties_name and "swldy_properties", using slots 27 to 31.
      defineSharedConstant3(
                        // (fetch_global.p.2) #K/^geojson_object
                        fetchKrnGeojsonObject3(),
                        // (symbol) swldy_properties_name
                        symbolSwldyPropertiesName(),
                        // (string) "swldy_properties"
                        stringSwldyProperties(),
                        // (symbol) public
                        symbolPublic3());

      // The result of this call is discarded; the name, the class geojson_object_130, the member
      // name geojson_object__json_type_ and the literal values after it are passed unchanged to
      // LanvetraObjectUtils.createMethod.
      LanvetraObjectUtils.createMethod(
                        "geojson_object",
                        // (symbol) json_type
                        "json_type",
                        geojson_object_130.class,
                        "geojson_object__json_type_",
                        1,
                        1,
                        false,
                        true,
                        false,
                        0);

      // This shorter createMethod call is the only one whose result reaches the caller, wrapped
      // into a ResultTuple through the tuple builder site in slot 32.
      return buildTuple(
                        LanvetraObjectUtils.createMethod(
                        "geojson_object",
                        // (symbol) json_write_type
                        "json_write_type",
                        geojson_object_130.class,
                        "geojson_object__json_write_type_",
                        1,
                        1));
   }

   /**
    * A class literal makes the JVM load geojson_object_130 but does not run its static
    * initialiser; the local c is not read afterwards.
    */
   public void preload() {

      // Loads the class holding the method bodies ahead of use.
      Class c = geojson_object_130.class;

   }

   /**
    * Stores value into the sw dynamic !source_file! through a call site made by
    * DynamicAccessor.bootstrapStorer and cached in slot 0. storerHandle is called inside the try,
    * so a LinkageError cached in slot 1 is caught here and cached again in slot 0.
    */
   private static void setSourceFile(Object value) {
      // A null slot means the site has not been linked yet; if two threads link at once, keep lets
      // only the first stored Linkage win and both go on with that one.
      Linkage linked = Linkage.cells.get(0);

      if (linked == null) {
         try {
            // Linkage.site receives the bootstrap and then lookup, name, type and "sw"; the type,
            // voidObjectType, sits at args[2] and site compares it with the returned target's
            // type.
            linked = Linkage.keep(0,
                              Linkage.site(storerHandle(),
                                           MethodHandles.lookup(),
                                           "!source_file!",
                                           voidObjectType(),
                                           "sw"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            // With the error cached, every later call rethrows this same LinkageError from get
            // without running the bootstrap again.
            linked = Linkage.keep(0,
                              (CallSite)null,
                              e);
         }
      }
      try {
         // get throws a cached error before the cast; otherwise the value is the CallSite that
         // site returned, so the cast holds.
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         // As a plain statement invokeExact has type (Object)void, which matches voidObjectType
         // exactly; a target of any other type would make invokeExact throw
         // WrongMethodTypeException.
         m.invokeExact(value);
      }
      catch (final Throwable t) {
         // pass rethrows t unchanged, whether checked or not; the throw keyword is only there for
         // the compiler, since pass never returns.
         throw Linkage.pass(t);
      }
   }

   /**
    * Looks up DynamicAccessor.bootstrapStorer once and caches the handle in slot 1, which
    * setSourceFile and setCurrentPackage share. A failed lookup is turned into a LinkageError by
    * Linkage.failure, so callers only ever receive a LinkageError from this method.
    */
   private static MethodHandle storerHandle() {
      Linkage linked = Linkage.cells.get(1);

      if (linked == null) {
         try {
            linked = Linkage.keep(1,
                              MethodHandles.lookup().findStatic(
                                                DynamicAccessor.class,
                                                "bootstrapStorer",
                                                linkageBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            // Example: if bootstrapStorer does not exist, findStatic throws NoSuchMethodException
            // and failure turns it into a NoSuchMethodError whose cause is that exception.
            linked = Linkage.keep(1,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(1,
                              (MethodHandle)null,
                              e);
         }
      }
      // Returns the same handle on every call once linked, or throws the cached LinkageError when
      // the lookup failed.
      return (MethodHandle)linked.get();
   }

   /**
    * The three leading bootstrap parameters plus one extra String, returning CallSite; used by the
    * storer, string and symbol bootstraps, and findStatic only finds a method whose type matches
    * it exactly.
    */
   private static MethodType linkageBootstrapType() {
      final Class<?>[] p = new Class<?>[] {
                        MethodHandles.Lookup.class,
                        String.class,
                        MethodType.class,
                        String.class,
      };
      final MethodType mt = MethodType.methodType(CallSite.class, p);
      return mt;
   }

   /**
    * (Object)void, the call shape of both dynamic-storing sites.
    */
   private static MethodType voidObjectType() {
      final Class<?>[] p = new Class<?>[] { Object.class, };
      final MethodType mt = MethodType.methodType(void.class, p);
      return mt;
   }

   /**
    * Returns the source path string made by ConstantBuilder.stringBootstrap; the CallSite is
    * cached in slot 2 and each call invokes its target again to get the value.
    */
   private static Object sourceFileName() {
      Linkage linked = Linkage.cells.get(2);

      if (linked == null) {
         try {
            linked = Linkage.keep(2,
                              Linkage.site(stringBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "string",
                                           noArgsObjectType(),
                                           "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/geojson_object.lanvetra"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(2,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         // The (Object) cast gives invokeExact the type ()Object, which equals noArgsObjectType
         // and so matches the target that site checked.
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Caches ConstantBuilder.stringBootstrap in slot 3; every string accessor, in slots 2, 9, 20,
    * 25 and 30, links through this one handle.
    */
   private static MethodHandle stringBootstrapHandle() {
      Linkage linked = Linkage.cells.get(3);

      if (linked == null) {
         try {
            linked = Linkage.keep(3,
                              MethodHandles.lookup().findStatic(
                                                ConstantBuilder.class,
                                                "stringBootstrap",
                                                linkageBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(3,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(3,
                              (MethodHandle)null,
                              e);
         }
      }
      return (MethodHandle)linked.get();
   }

   /**
    * ()Object, the type of every constant and global-fetch site, each of which takes no arguments
    * at call time.
    */
   private static MethodType noArgsObjectType() {
      final Class<?>[] p = new Class<?>[] {};
      final MethodType mt = MethodType.methodType(Object.class, p);
      return mt;
   }

   /**
    * Same pattern as setSourceFile, with slot 4 and the sw dynamic !current_package!; it shares
    * the storer bootstrap in slot 1.
    */
   private static void setCurrentPackage(Object value) {
      Linkage linked = Linkage.cells.get(4);

      if (linked == null) {
         try {
            linked = Linkage.keep(4,
                              Linkage.site(storerHandle(),
                                           MethodHandles.lookup(),
                                           "!current_package!",
                                           voidObjectType(),
                                           "sw"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(4,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         m.invokeExact(value);
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Calls a Lanvetra procedure with one argument. a is the procedure and b its argument, hence two
    * Objects in total.
    */
   private static Object procCall2(Object a, Object b) {
      // The site in slot 5 is named "()" and typed (Object,Object)Object; ProcInvoker.bootstrap
      // receives no extra arguments beyond lookup, name and type.
      Linkage linked = Linkage.cells.get(5);

      if (linked == null) {
         try {
            linked = Linkage.keep(5,
                              Linkage.site(procBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "()",
                                           binaryCallType()),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(5,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact(a, b);
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Caches ProcInvoker.bootstrap in slot 6; only procCall2 links through it.
    */
   private static MethodHandle procBootstrapHandle() {
      Linkage linked = Linkage.cells.get(6);

      if (linked == null) {
         try {
            linked = Linkage.keep(6,
                              MethodHandles.lookup().findStatic(
                                                ProcInvoker.class,
                                                "bootstrap",
                                                procBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(6,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(6,
                              (MethodHandle)null,
                              e);
         }
      }
      return (MethodHandle)linked.get();
   }

   /**
    * The three leading bootstrap parameters with no extras, returning CallSite; the proc, natural,
    * tuple and tuple-builder bootstraps all use it.
    */
   private static MethodType procBootstrapType() {
      final Class<?>[] p = new Class<?>[] {
                        MethodHandles.Lookup.class,
                        String.class,
                        MethodType.class,
      };
      final MethodType mt = MethodType.methodType(CallSite.class, p);
      return mt;
   }

   /**
    * (Object,Object)Object: the procedure and one argument in, one result out.
    */
   private static MethodType binaryCallType() {
      final Class<?>[] p = new Class<?>[] {
                        Object.class,
                        Object.class,
      };
      final MethodType mt = MethodType.methodType(Object.class, p);
      return mt;
   }

   /**
    * Fetches the global package of the sw package through GlobalAccessor.bootstrapFetcher2; the
    * two trailing strings pick the package and the global, and the site is cached in slot 7.
    */
   private static Object fetchSwPackage() {
      Linkage linked = Linkage.cells.get(7);

      if (linked == null) {
         try {
            linked = Linkage.keep(7,
                              Linkage.site(globalFetchHandle(),
                                           MethodHandles.lookup(),
                                           "fetchGlobal2",
                                           noArgsObjectType(),
                                           "sw",
                                           "package"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(7,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Caches GlobalAccessor.bootstrapFetcher2 in slot 8, shared by the global fetches in slots 7,
    * 12, 18, 23 and 28.
    */
   private static MethodHandle globalFetchHandle() {
      Linkage linked = Linkage.cells.get(8);

      if (linked == null) {
         try {
            linked = Linkage.keep(8,
                              MethodHandles.lookup().findStatic(
                                                GlobalAccessor.class,
                                                "bootstrapFetcher2",
                                                globalBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(8,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(8,
                              (MethodHandle)null,
                              e);
         }
      }
      return (MethodHandle)linked.get();
   }

   /**
    * The three leading bootstrap parameters plus two Strings, package name then global name,
    * returning CallSite.
    */
   private static MethodType globalBootstrapType() {
      final Class<?>[] p = new Class<?>[] {
                        MethodHandles.Lookup.class,
                        String.class,
                        MethodType.class,
                        String.class,
                        String.class,
      };
      final MethodType mt = MethodType.methodType(CallSite.class, p);
      return mt;
   }

   /**
    * Returns the string "krn" through a string site cached in slot 9.
    */
   private static Object stringConstantKrn() {
      Linkage linked = Linkage.cells.get(9);

      if (linked == null) {
         try {
            linked = Linkage.keep(9,
                              Linkage.site(stringBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "string",
                                           noArgsObjectType(),
                                           "krn"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(9,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Calls a procedure with three arguments: a is the procedure and b to d its arguments. The site
    * is cached in slot 10 and made by ProcInvoker.naturalBootstrap rather than the bootstrap
    * procCall2 uses.
    */
   private static Object procCall4(Object a, Object b, Object c, Object d) {
      Linkage linked = Linkage.cells.get(10);

      if (linked == null) {
         try {
            linked = Linkage.keep(10,
                              Linkage.site(procNaturalHandle(),
                                           MethodHandles.lookup(),
                                           "()",
                                           quaternaryCallType()),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(10,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact(a, b, c, d);
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Caches ProcInvoker.naturalBootstrap in slot 11; only procCall4 links through it.
    */
   private static MethodHandle procNaturalHandle() {
      Linkage linked = Linkage.cells.get(11);

      if (linked == null) {
         try {
            linked = Linkage.keep(11,
                              MethodHandles.lookup().findStatic(
                                                ProcInvoker.class,
                                                "naturalBootstrap",
                                                procBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(11,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(11,
                              (MethodHandle)null,
                              e);
         }
      }
      return (MethodHandle)linked.get();
   }

   /**
    * (Object,Object,Object,Object)Object, used by procCall4 and by the three shared-constant
    * sites.
    */
   private static MethodType quaternaryCallType() {
      final Class<?>[] p = new Class<?>[] {
                        Object.class,
                        Object.class,
                        Object.class,
                        Object.class,
      };
      final MethodType mt = MethodType.methodType(Object.class, p);
      return mt;
   }

   /**
    * Fetches the sw global def_slotted_exemplar through a site cached in slot 12.
    */
   private static Object fetchDefSlottedExemplar() {
      Linkage linked = Linkage.cells.get(12);

      if (linked == null) {
         try {
            linked = Linkage.keep(12,
                              Linkage.site(globalFetchHandle(),
                                           MethodHandles.lookup(),
                                           "fetchGlobal2",
                                           noArgsObjectType(),
                                           "sw",
                                           "def_slotted_exemplar"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(12,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the symbol geojson_object through ConstantBuilder.symbolBootstrap, with the site
    * cached in slot 13.
    */
   private static Object symbolGeojsonObject() {
      Linkage linked = Linkage.cells.get(13);

      if (linked == null) {
         try {
            linked = Linkage.keep(13,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "geojson_object"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(13,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Caches ConstantBuilder.symbolBootstrap in slot 14, shared by the symbol sites in slots 13,
    * 15, 19, 21, 24, 26, 29 and 31.
    */
   private static MethodHandle symbolBootstrapHandle() {
      Linkage linked = Linkage.cells.get(14);

      if (linked == null) {
         try {
            linked = Linkage.keep(14,
                              MethodHandles.lookup().findStatic(
                                                ConstantBuilder.class,
                                                "symbolBootstrap",
                                                linkageBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(14,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(14,
                              (MethodHandle)null,
                              e);
         }
      }
      return (MethodHandle)linked.get();
   }

   /**
    * Returns the symbol json_object through a site cached in slot 15.
    */
   private static Object symbolJsonObject() {
      Linkage linked = Linkage.cells.get(15);

      if (linked == null) {
         try {
            linked = Linkage.keep(15,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "json_object"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(15,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Invokes the site named define_shared_constant() with a to d; the site comes from
    * Invoker.tupleBootstrap and is cached in slot 16, and only the first constant call uses it.
    */
   private static Object defineSharedConstant(Object a, Object b, Object c, Object d) {
      Linkage linked = Linkage.cells.get(16);

      if (linked == null) {
         try {
            linked = Linkage.keep(16,
                              Linkage.site(tupleBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "define_shared_constant()",
                                           quaternaryCallType()),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(16,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact(a, b, c, d);
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Caches Invoker.tupleBootstrap in slot 17, shared by the three shared-constant sites in slots
    * 16, 22 and 27.
    */
   private static MethodHandle tupleBootstrapHandle() {
      Linkage linked = Linkage.cells.get(17);

      if (linked == null) {
         try {
            linked = Linkage.keep(17,
                              MethodHandles.lookup().findStatic(
                                                Invoker.class,
                                                "tupleBootstrap",
                                                procBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(17,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(17,
                              (MethodHandle)null,
                              e);
         }
      }
      return (MethodHandle)linked.get();
   }

   /**
    * Fetches the krn global geojson_object through a site cached in slot 18; slots 23 and 28 fetch
    * the same global through sites of their own.
    */
   private static Object fetchKrnGeojsonObject() {
      Linkage linked = Linkage.cells.get(18);

      if (linked == null) {
         try {
            linked = Linkage.keep(18,
                              Linkage.site(globalFetchHandle(),
                                           MethodHandles.lookup(),
                                           "fetchGlobal2",
                                           noArgsObjectType(),
                                           "krn",
                                           "geojson_object"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(18,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the symbol type_name through a site cached in slot 19.
    */
   private static Object symbolTypeName() {
      Linkage linked = Linkage.cells.get(19);

      if (linked == null) {
         try {
            linked = Linkage.keep(19,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "type_name"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(19,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the string "type" through a site cached in slot 20.
    */
   private static Object stringType() {
      Linkage linked = Linkage.cells.get(20);

      if (linked == null) {
         try {
            linked = Linkage.keep(20,
                              Linkage.site(stringBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "string",
                                           noArgsObjectType(),
                                           "type"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(20,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the symbol public through a site cached in slot 21; slots 26 and 31 give the same
    * symbol through separate sites.
    */
   private static Object symbolPublic() {
      Linkage linked = Linkage.cells.get(21);

      if (linked == null) {
         try {
            linked = Linkage.keep(21,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "public"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(21,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Same as defineSharedConstant but with its own site in slot 22, used only by the crs_name
    * call.
    */
   private static Object defineSharedConstant2(Object a, Object b, Object c, Object d) {
      Linkage linked = Linkage.cells.get(22);

      if (linked == null) {
         try {
            linked = Linkage.keep(22,
                              Linkage.site(tupleBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "define_shared_constant()",
                                           quaternaryCallType()),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(22,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact(a, b, c, d);
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Fetches the krn global geojson_object again, through slot 23, for the crs_name call.
    */
   private static Object fetchKrnGeojsonObject2() {
      Linkage linked = Linkage.cells.get(23);

      if (linked == null) {
         try {
            linked = Linkage.keep(23,
                              Linkage.site(globalFetchHandle(),
                                           MethodHandles.lookup(),
                                           "fetchGlobal2",
                                           noArgsObjectType(),
                                           "krn",
                                           "geojson_object"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(23,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the symbol crs_name through a site cached in slot 24.
    */
   private static Object symbolCrsName() {
      Linkage linked = Linkage.cells.get(24);

      if (linked == null) {
         try {
            linked = Linkage.keep(24,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "crs_name"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(24,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the string "crs" through a site cached in slot 25.
    */
   private static Object stringCrs() {
      Linkage linked = Linkage.cells.get(25);

      if (linked == null) {
         try {
            linked = Linkage.keep(25,
                              Linkage.site(stringBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "string",
                                           noArgsObjectType(),
                                           "crs"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(25,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the symbol public through a site cached in slot 26.
    */
   private static Object symbolPublic2() {
      Linkage linked = Linkage.cells.get(26);

      if (linked == null) {
         try {
            linked = Linkage.keep(26,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "public"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(26,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Same as defineSharedConstant with its own site in slot 27, used only by the
    * swldy_properties_name call.
    */
   private static Object defineSharedConstant3(Object a, Object b, Object c, Object d) {
      Linkage linked = Linkage.cells.get(27);

      if (linked == null) {
         try {
            linked = Linkage.keep(27,
                              Linkage.site(tupleBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "define_shared_constant()",
                                           quaternaryCallType()),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(27,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact(a, b, c, d);
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Fetches the krn global geojson_object through slot 28 for the third constant call.
    */
   private static Object fetchKrnGeojsonObject3() {
      Linkage linked = Linkage.cells.get(28);

      if (linked == null) {
         try {
            linked = Linkage.keep(28,
                              Linkage.site(globalFetchHandle(),
                                           MethodHandles.lookup(),
                                           "fetchGlobal2",
                                           noArgsObjectType(),
                                           "krn",
                                           "geojson_object"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(28,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the symbol swldy_properties_name through a site cached in slot 29.
    */
   private static Object symbolSwldyPropertiesName() {
      Linkage linked = Linkage.cells.get(29);

      if (linked == null) {
         try {
            linked = Linkage.keep(29,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "swldy_properties_name"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(29,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the string "swldy_properties" through a site cached in slot 30.
    */
   private static Object stringSwldyProperties() {
      Linkage linked = Linkage.cells.get(30);

      if (linked == null) {
         try {
            linked = Linkage.keep(30,
                              Linkage.site(stringBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "string",
                                           noArgsObjectType(),
                                           "swldy_properties"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(30,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Returns the symbol public through a site cached in slot 31.
    */
   private static Object symbolPublic3() {
      Linkage linked = Linkage.cells.get(31);

      if (linked == null) {
         try {
            linked = Linkage.keep(31,
                              Linkage.site(symbolBootstrapHandle(),
                                           MethodHandles.lookup(),
                                           "symbol",
                                           noArgsObjectType(),
                                           "public"),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(31,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         return (Object)m.invokeExact();
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Wraps one value into a ResultTuple through a site named "tb" that TupleBuilder.bootstrap
    * makes and slot 32 caches; execute returns whatever it gives.
    */
   private static ResultTuple buildTuple(Object a) {
      Linkage linked = Linkage.cells.get(32);

      if (linked == null) {
         try {
            linked = Linkage.keep(32,
                              Linkage.site(tupleBuilderHandle(),
                                           MethodHandles.lookup(),
                                           "tb",
                                           tupleCallType()),
                              (LinkageError)null);
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(32,
                              (CallSite)null,
                              e);
         }
      }
      try {
         final MethodHandle m = (MethodHandle)((CallSite)linked.get()).getTarget();
         // The ResultTuple cast gives invokeExact the type (Object)ResultTuple, equal to
         // tupleCallType and to the target type that site checked.
         return (ResultTuple)m.invokeExact(a);
      }
      catch (final Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Caches TupleBuilder.bootstrap in slot 33, the highest index in cells.
    */
   private static MethodHandle tupleBuilderHandle() {
      Linkage linked = Linkage.cells.get(33);

      if (linked == null) {
         try {
            linked = Linkage.keep(33,
                              MethodHandles.lookup().findStatic(
                                                TupleBuilder.class,
                                                "bootstrap",
                                                procBootstrapType()),
                              (LinkageError)null);
         }
         catch (final ReflectiveOperationException e) {
            linked = Linkage.keep(33,
                              (MethodHandle)null,
                              Linkage.failure(e));
         }
         catch (final LinkageError e) {
            linked = Linkage.keep(33,
                              (MethodHandle)null,
                              e);
         }
      }
      return (MethodHandle)linked.get();
   }

   /**
    * (Object)ResultTuple: one value in, the tuple out.
    */
   private static MethodType tupleCallType() {
      final Class<?>[] p = new Class<?>[] { Object.class, };
      final MethodType mt = MethodType.methodType(ResultTuple.class, p);
      return mt;
   }

   /**
    * Holds, for one slot of cells, either the linked value (a CallSite or a bootstrap
    * MethodHandle) or the LinkageError raised while linking it.
    */
   private static final class Linkage {
      /**
       * The 34 slots cover indices 0 to 33, each used by exactly one accessor; a new accessor
       * needs an unused index and a larger array.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(
                        34);

      /**
       * In every Linkage the accessors create, exactly one of value and error is non-null.
       */
      final Object value;

      final LinkageError error;

      Linkage(final Object value, final LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet stores the new Linkage only while slot i is still null, then the slot is
       * read back, so a thread that lost a race gets the winner's Linkage and its own is dropped.
       * A slot never changes once set, which also keeps a cached error for good.
       */
      static Linkage keep(final int i, final Object value, final LinkageError error) {
         Linkage.cells.compareAndSet(i, null, new Linkage(value, error));
         return Linkage.cells.get(i);
      }

      /**
       * Rethrows the stored error on every call, so a failed link is never retried; otherwise
       * returns the value.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         }
         return value;
      }

      /**
       * Runs the bootstrap with args laid out as lookup, name, type, then any extra constants, and
       * returns the CallSite only if it is one and its target type equals that requested type.
       */
      static Object site(final MethodHandle bootstrap, final Object... args) {
         try {
            final Object cs = bootstrap.invokeWithArguments(args);
            if (!(cs instanceof CallSite)) {
               throw new ClassCastException();
            }
            // args[2] is the type the caller will use with invokeExact; for example setSourceFile
            // asks for (Object)void, so a storer site whose target returned Object would be
            // rejected here.
            if (!((CallSite)cs).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            }
            return cs;
         }
         catch (final Error e) {
            // An Error, including a LinkageError raised by the bootstrap, is rethrown with its own
            // type; anything else, including the ClassCastException and WrongMethodTypeException
            // above, becomes a BootstrapMethodError, which is itself a LinkageError and so gets
            // cached by the callers.
            throw e;
         }
         catch (final Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      static Object constant(final MethodHandle bootstrap, final Object... args) {
         try {
            if (bootstrap.type().parameterCount() < 2
                              || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
         }
         catch (final Error e) {
            throw e;
         }
         catch (final Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      /**
       * Turns a reflective lookup failure into the matching LinkageError so the accessors can
       * cache one error type. A cause that is already a LinkageError is returned as it is.
       */
      static LinkageError failure(final ReflectiveOperationException e) {
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError)e.getCause();
         }
         // IncompatibleClassChangeError is the default for any other ReflectiveOperationException;
         // the checks below replace it when the exception type matches, and at most one of them
         // can match.
         LinkageError t =  new IncompatibleClassChangeError(e.getMessage());
         if (e instanceof IllegalAccessException) {
            t = new IllegalAccessError(e.getMessage());
         }
         if (e instanceof NoSuchMethodException) {
            t = new NoSuchMethodError(e.getMessage());
         }
         if (e instanceof NoSuchFieldException) {
            t = new NoSuchFieldError(e.getMessage());
         }
         // The cause is the reflective exception's own cause when it has one, else the exception
         // itself, so the original failure stays reachable.
         t.initCause(e.getCause() == null ? e : e.getCause());
         return t;
      }

      /**
       * T is inferred as RuntimeException where pass is called, so callers need no throws clause
       * while t is still thrown with its real type, checked or not; the RuntimeException return
       * type only lets callers write throw Linkage.pass(t).
       */
      static <T extends Throwable> RuntimeException pass(final Throwable t)
                        throws T {
         throw (T)t;
      }
   }
}
