/*
 * Runs a fixed sequence of runtime calls that set up json_crs when execute is called. It stores a
 * source path under !source_file! and a package value under !current_package!, then defines
 * json_crs through def_slotted_exemplar with three slots and geojson_object. It adds three shared
 * constants and binds nine method names to static methods in json_crs_172. Each runtime operation
 * goes through a private static helper that builds a call site from a bootstrap method on first
 * use and stores the outcome in its own slot of Linkage.cells. Later calls reuse that call site,
 * or rethrow the stored LinkageError if linking failed; bootstrap handles are cached the same way,
 * so a call-site helper links its handle first.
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
 * Implements ExecutableLanvetra so the runtime can run execute; instances hold no state, and all
 * cached linkage lives in the static Linkage.cells array shared by every instance.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_crs_171 implements ExecutableLanvetra {
  @Debugger("LanvetraDebug")
  @CodeType("EmptyConstructor")
  public json_crs_171() {
    super();
  }

  /**
   * Performs the steps strictly in order and returns a ResultTuple wrapping only the value of the
   * last createMethod call. Later steps refer to json_crs by name, so they come after the
   * def_slotted_exemplar call that defines it.
   */
  @Debugger("LanvetraDebug")
  @CodeType("TopLevel")
  public Object execute() {
    // The source path and the package value are stored before any definition below is made.
    setSourceFile(stringSourceFile());
    // Calls the sw package global as a procedure with the string "krn", and stores its result
    // through the storer under !current_package!.
    setCurrentPackage(procCall(packageGlobal(),kernelStringConstant()));
    // The slot vector holds three four-element entries, one each for external_crs_name,
    // internal_crs and internal_crs_name, each with null second and the symbols writable and
    // public; geojson_object is passed as the last argument.
    naturalProcCall(defSlottedExemplarGlobal(),symbolJsonCrs(),vectorOf3(vectorOf4(symbolExternalCrsName(),null,symbolWritable(),symbolPublic()),vectorOf4Again(symbolInternalCrs(),null,symbolWritableAgain(),symbolPublicAgain()),vectorOf4Third(symbolInternalCrsName(),null,symbolWritableThird(),symbolPublicThird())),symbolGeojsonObject());
    // Three define_shared_constant() calls on the krn json_crs global follow: json_type as "crs"
    // (private), json_write_type as "name" (public), and below, default_internal_crs as
    // "world_longlat_wgs84_degree" (public); each uses its own call site.
    defineSharedConstant(kernelJsonCrs(),symbolJsonType(),stringCrs(),symbolPrivate());
    defineSharedConstantWrite(kernelJsonCrsAgain(),symbolJsonWriteType(),stringName(),symbolPublicFourth());
    // Each createMethod pairs a method name on json_crs with a json_crs__ static method in
    // json_crs_172, the class that preload names.
    LanvetraObjectUtils.createMethod("json_crs","new_from()",json_crs_172.class,"json_crs__new_from",2,2);
    LanvetraObjectUtils.createMethod("json_crs","new_named()",json_crs_172.class,"json_crs__new_named",3,3);
    LanvetraObjectUtils.createMethod("json_crs","new_for_internal_name()",json_crs_172.class,"json_crs__new_for_internal_name",2,2);
    defineSharedConstantDefault(kernelJsonCrsThird(),symbolDefaultInternalCrs(),stringWorldLonglat(),symbolPublicFifth());
    LanvetraObjectUtils.createMethod("json_crs","default",json_crs_172.class,"json_crs__default_",1,1);
    LanvetraObjectUtils.createMethod("json_crs","coordinate_system",json_crs_172.class,"json_crs__coordinate_system_",1,1);
    // backstop_crs_view is the only registration that uses the longer createMethod form, with
    // three booleans and a trailing 0.
    LanvetraObjectUtils.createMethod("json_crs","backstop_crs_view",json_crs_172.class,"json_crs__backstop_crs_view_",1,1,false,false,true,0);
    LanvetraObjectUtils.createMethod("json_crs","check_coordinate_system()",json_crs_172.class,"json_crs__check_coordinate_system",1,1);
    LanvetraObjectUtils.createMethod("json_crs","show_on()",json_crs_172.class,"json_crs__show_on",2,2);
    // Results of the earlier createMethod calls are discarded; only this one reaches the returned
    // tuple.
    return buildTuple(LanvetraObjectUtils.createMethod("json_crs","write_on()",json_crs_172.class,"json_crs__write_on",2,2));
  }

  /**
   * Force classes used by this method to be loaded without initialising them
   */
  public void preload() {
    // Only json_crs_172 is named, because every createMethod call in execute binds to that class.
    Class<?> c;
    c = json_crs_172.class;
  }

  /**
   * Holds one cached linking outcome: either the linked object (a CallSite or a bootstrap
   * MethodHandle) or the LinkageError raised while linking it.
   */
  private static final class Linkage {
    /**
     * One slot per helper: indices 0 to 47 are each used by exactly one helper in the outer class.
     * A null slot means not yet linked; a filled slot is never replaced, because keep writes only
     * into a null slot.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(48);

    /**
     * Callers set exactly one of value and error: a successful link passes a null error, a failed
     * one passes a null value.
     */
    final Object value;

    final LinkageError error;

    Linkage(Object value,LinkageError error) {
      super();
      this.value = value;
      this.error = error;
    }

    /**
     * Stores the outcome only if the slot is still empty, then returns whatever the slot holds. If
     * two threads link the same slot at once, both may run the bootstrap, but the loser's result
     * is dropped and it receives the winner's Linkage, so all callers share one call site per
     * slot.
     */
    static Linkage keep(int cell,Object candidate,LinkageError error) {
      cells.compareAndSet(cell,null,new Linkage(candidate,error));
      return cells.get(cell);
    }

    Object get() {
      // A failed link is never retried: every later call through this slot rethrows the same error
      // instance.
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Builds a call site by invoking a bootstrap method handle with the given arguments
     * and checks that its target has the requested method type.
     */
    static Object site(MethodHandle bootstrap,Object ... arguments) {
      try {
        // arguments[2] must be the MethodType passed to the bootstrap. For example, setSourceFile
        // passes lookup, "!source_file!", (Object)void and "sw", so the target type is compared
        // with (Object)void.
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        // The exact type check lets the helpers call invokeExact with their fixed argument and
        // return types; a mismatch becomes a BootstrapMethodError below rather than failing at
        // each call.
        if (!(((CallSite)made).getTarget().type().equals(arguments[2]))) {
          throw new WrongMethodTypeException();
        }
        return made;
      }
      catch(Error error) {
        // Errors pass through unwrapped. A LinkageError is caught and cached by the calling
        // helper; any other Error escapes uncached, so the next call bootstraps again.
        throw error;
      }
      catch(Throwable thrown) {
        // Everything else, including the ClassCastException and WrongMethodTypeException thrown
        // above, is wrapped in BootstrapMethodError, which is a LinkageError and so is cached by
        // the helper's catch.
        throw new BootstrapMethodError(thrown);
      }
    }
    static Object constant(MethodHandle bootstrap,Object ... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      }
      catch(Error error) {
        throw error;
      }
      catch(Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Maps a reflective lookup failure to the matching LinkageError. A cause that is already a
     * LinkageError is returned as is. Otherwise IllegalAccessException gives IllegalAccessError,
     * NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError,
     * and any other kind gives IncompatibleClassChangeError. For example, a findStatic that cannot
     * find bootstrapStorer throws NoSuchMethodException and yields a NoSuchMethodError with the
     * same message.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError)thrown.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException) {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // The new error's cause is the original cause when there is one, otherwise the reflective
      // exception itself, so the lookup failure stays in the stack trace.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping: the cast to T is unchecked and
     * erased, so callers need no throws clause. It never returns; the RuntimeException return type
     * lets callers write throw Linkage.pass(...) so the compiler sees the branch end.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T)thrown;
    }
  }

  /**
   * Cell 0. Stores value through a DynamicAccessor storer call site linked with the name
   * !source_file! and the extra argument "sw".
   */
  private static void setSourceFile(Object value) {
    // A filled slot means the bootstrap already ran, whether it succeeded or failed, so linking is
    // skipped.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0,Linkage.site(storerHandle(),MethodHandles.lookup(),"!source_file!",voidObjectType(),"sw"),null);
      }
      catch(LinkageError error) {
        // The failure is cached too, so later calls rethrow it instead of bootstrapping again.
        linked = Linkage.keep(0,null,error);
      }
    }
    // get throws the cached error if linking failed; otherwise the target is invoked on every call
    // with type (Object)void, which site already checked.
    try {
      ((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch(Throwable thrown) {
      // Any throwable from the target, including checked ones, is rethrown unchanged.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 1. Caches the DynamicAccessor.bootstrapStorer handle shared by setSourceFile and
   * setCurrentPackage.
   */
  private static MethodHandle storerHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        linked = Linkage.keep(1,MethodHandles.lookup().findStatic(DynamicAccessor.class,"bootstrapStorer",bootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        // findStatic reports failures as reflective exceptions, which are translated before being
        // cached so that get can throw them unchecked.
        linked = Linkage.keep(1,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(1,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * Bootstrap signature (Lookup, String, MethodType, String) returning CallSite, used by the
   * storer, string and symbol bootstraps; the extra String carries "sw", the literal text or the
   * symbol text.
   */
  private static MethodType bootstrapType() {
    final Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class };
    return MethodType.methodType(CallSite.class,parameters);
  }

  /**
   * Call-site type of the two storer targets, which take the value and return nothing.
   */
  private static MethodType voidObjectType() {
    final Class<?>[] parameters = { Object.class };
    return MethodType.methodType(void.class,parameters);
  }

  /**
   * Cell 2. A ConstantBuilder string call site built from a fixed path literal; the zero-argument
   * target returns the string object.
   */
  private static Object stringSourceFile() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2,Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_crs.lanvetra"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(2,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 3. Handle shared by the five string constants: the source path, "krn", "crs", "name" and
   * "world_longlat_wgs84_degree".
   */
  private static MethodHandle stringHandle() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3,MethodHandles.lookup().findStatic(ConstantBuilder.class,"stringBootstrap",bootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(3,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(3,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * ()Object, the call-site type of every constant and global fetch in this class.
   */
  private static MethodType noArgObjectType() {
    final Class<?>[] parameters = {  };
    return MethodType.methodType(Object.class,parameters);
  }

  /**
   * Cell 4. Works like setSourceFile, linked with the name !current_package! instead.
   */
  private static void setCurrentPackage(Object value) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4,Linkage.site(storerHandle(),MethodHandles.lookup(),"!current_package!",voidObjectType(),"sw"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(4,null,error);
      }
    }
    try {
      ((CallSite)linked.get()).getTarget().invokeExact(value);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 5. Calls target as a procedure with one argument through ProcInvoker.bootstrap under
   * "()"; used only to call the package global with "krn".
   */
  private static Object procCall(Object target,Object argument) {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5,Linkage.site(procHandle(),MethodHandles.lookup(),"()",twoObjectType()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(5,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact(target,argument);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 6. Bootstrap handle for procCall only.
   */
  private static MethodHandle procHandle() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6,MethodHandles.lookup().findStatic(ProcInvoker.class,"bootstrap",procBootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(6,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(6,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * Three-parameter bootstrap type with no extra String, used by the proc, natural proc, vector,
   * tuple invoker and tuple builder bootstraps.
   */
  private static MethodType procBootstrapType() {
    final Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
    return MethodType.methodType(CallSite.class,parameters);
  }

  /**
   * (Object,Object)Object: the procedure and its single argument.
   */
  private static MethodType twoObjectType() {
    final Class<?>[] parameters = { Object.class,Object.class };
    return MethodType.methodType(Object.class,parameters);
  }

  /**
   * Cell 7. Fetches the global package with "sw" through GlobalAccessor.bootstrapFetcher2; the
   * call site is built once, but its target is invoked on each call.
   */
  private static Object packageGlobal() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7,Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"sw","package"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(7,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 8. Handle shared by the five global fetches: package, def_slotted_exemplar and the three
   * krn json_crs fetches.
   */
  private static MethodHandle globalHandle() {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8,MethodHandles.lookup().findStatic(GlobalAccessor.class,"bootstrapFetcher2",globalBootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(8,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(8,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * Two extra Strings follow the standard three, for example "sw" and "package", or "krn" and
   * "json_crs".
   */
  private static MethodType globalBootstrapType() {
    final Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class,String.class };
    return MethodType.methodType(CallSite.class,parameters);
  }

  /**
   * Cell 9. The string "krn", the argument given to package in execute.
   */
  private static Object kernelStringConstant() {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9,Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"krn"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(9,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 10. Calls p0 as a procedure with p1 to p3 through ProcInvoker.naturalBootstrap; used only
   * for def_slotted_exemplar.
   */
  private static Object naturalProcCall(Object p0,Object p1,Object p2,Object p3) {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10,Linkage.site(naturalProcHandle(),MethodHandles.lookup(),"()",fourObjectType()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(10,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2,p3);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 11. Bootstrap handle for naturalProcCall only.
   */
  private static MethodHandle naturalProcHandle() {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11,MethodHandles.lookup().findStatic(ProcInvoker.class,"naturalBootstrap",procBootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(11,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(11,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * Four Object parameters: shared by naturalProcCall and the three define_shared_constant()
   * sites.
   */
  private static MethodType fourObjectType() {
    final Class<?>[] parameters = { Object.class,Object.class,Object.class,Object.class };
    return MethodType.methodType(Object.class,parameters);
  }

  /**
   * Cell 12. Fetches def_slotted_exemplar with "sw".
   */
  private static Object defSlottedExemplarGlobal() {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12,Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"sw","def_slotted_exemplar"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(12,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 13. Symbol constants come from ConstantBuilder.symbolBootstrap, with the symbol text as
   * the extra argument.
   */
  private static Object symbolJsonCrs() {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"json_crs"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(13,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 14. Handle shared by all seventeen symbol helpers.
   */
  private static MethodHandle symbolHandle() {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14,MethodHandles.lookup().findStatic(ConstantBuilder.class,"symbolBootstrap",bootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(14,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(14,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * Cell 15. Builds the outer three-element vector through VectorBuilder.bootstrap under "vb"; the
   * target returns an Object[].
   */
  private static Object[] vectorOf3(Object p0,Object p1,Object p2) {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15,Linkage.site(vectorHandle(),MethodHandles.lookup(),"vb",objectArray3Type()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(15,null,error);
      }
    }
    try {
      return (Object[])((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 16. Handle shared by the four vector sites in cells 15, 17, 21 and 25.
   */
  private static MethodHandle vectorHandle() {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16,MethodHandles.lookup().findStatic(VectorBuilder.class,"bootstrap",procBootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(16,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(16,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * Three Objects in, Object[] out, so the invokeExact cast in vectorOf3 matches.
   */
  private static MethodType objectArray3Type() {
    final Class<?>[] parameters = { Object.class,Object.class,Object.class };
    return MethodType.methodType(Object[].class,parameters);
  }

  /**
   * Cell 17. Builds the external_crs_name entry: name, null, writable, public.
   */
  private static Object[] vectorOf4(Object p0,Object p1,Object p2,Object p3) {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
      try {
        linked = Linkage.keep(17,Linkage.site(vectorHandle(),MethodHandles.lookup(),"vb",objectArray4Type()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(17,null,error);
      }
    }
    try {
      return (Object[])((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2,p3);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Shared by the three four-element slot entries.
   */
  private static MethodType objectArray4Type() {
    final Class<?>[] parameters = { Object.class,Object.class,Object.class,Object.class };
    return MethodType.methodType(Object[].class,parameters);
  }

  /**
   * Cell 18. Name of the first slot entry.
   */
  private static Object symbolExternalCrsName() {
    Linkage linked = Linkage.cells.get(18);
    if (linked == null) {
      try {
        linked = Linkage.keep(18,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"external_crs_name"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(18,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 19. writable is linked in three separate cells (19, 23, 27), one per slot entry, each
   * with its own call site.
   */
  private static Object symbolWritable() {
    Linkage linked = Linkage.cells.get(19);
    if (linked == null) {
      try {
        linked = Linkage.keep(19,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"writable"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(19,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 20. public is linked in five cells: 20, 24, 28, 40 and 45.
   */
  private static Object symbolPublic() {
    Linkage linked = Linkage.cells.get(20);
    if (linked == null) {
      try {
        linked = Linkage.keep(20,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"public"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(20,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 21. Builds the internal_crs entry, same shape as vectorOf4.
   */
  private static Object[] vectorOf4Again(Object p0,Object p1,Object p2,Object p3) {
    Linkage linked = Linkage.cells.get(21);
    if (linked == null) {
      try {
        linked = Linkage.keep(21,Linkage.site(vectorHandle(),MethodHandles.lookup(),"vb",objectArray4Type()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(21,null,error);
      }
    }
    try {
      return (Object[])((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2,p3);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 22. Name of the second slot entry.
   */
  private static Object symbolInternalCrs() {
    Linkage linked = Linkage.cells.get(22);
    if (linked == null) {
      try {
        linked = Linkage.keep(22,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"internal_crs"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(22,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 23. writable for the internal_crs entry.
   */
  private static Object symbolWritableAgain() {
    Linkage linked = Linkage.cells.get(23);
    if (linked == null) {
      try {
        linked = Linkage.keep(23,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"writable"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(23,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 24. public for the internal_crs entry.
   */
  private static Object symbolPublicAgain() {
    Linkage linked = Linkage.cells.get(24);
    if (linked == null) {
      try {
        linked = Linkage.keep(24,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"public"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(24,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 25. Builds the internal_crs_name entry.
   */
  private static Object[] vectorOf4Third(Object p0,Object p1,Object p2,Object p3) {
    Linkage linked = Linkage.cells.get(25);
    if (linked == null) {
      try {
        linked = Linkage.keep(25,Linkage.site(vectorHandle(),MethodHandles.lookup(),"vb",objectArray4Type()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(25,null,error);
      }
    }
    try {
      return (Object[])((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2,p3);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 26. Name of the third slot entry.
   */
  private static Object symbolInternalCrsName() {
    Linkage linked = Linkage.cells.get(26);
    if (linked == null) {
      try {
        linked = Linkage.keep(26,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"internal_crs_name"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(26,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 27. writable for the internal_crs_name entry.
   */
  private static Object symbolWritableThird() {
    Linkage linked = Linkage.cells.get(27);
    if (linked == null) {
      try {
        linked = Linkage.keep(27,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"writable"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(27,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 28. public for the internal_crs_name entry.
   */
  private static Object symbolPublicThird() {
    Linkage linked = Linkage.cells.get(28);
    if (linked == null) {
      try {
        linked = Linkage.keep(28,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"public"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(28,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 29. Last argument to def_slotted_exemplar, after the slot vector.
   */
  private static Object symbolGeojsonObject() {
    Linkage linked = Linkage.cells.get(29);
    if (linked == null) {
      try {
        linked = Linkage.keep(29,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"geojson_object"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(29,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 30. Calls define_shared_constant() through Invoker.tupleBootstrap with four arguments;
   * used for json_type.
   */
  private static Object defineSharedConstant(Object p0,Object p1,Object p2,Object p3) {
    Linkage linked = Linkage.cells.get(30);
    if (linked == null) {
      try {
        linked = Linkage.keep(30,Linkage.site(tupleInvokerHandle(),MethodHandles.lookup(),"define_shared_constant()",fourObjectType()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(30,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2,p3);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 31. Handle shared by the three define_shared_constant() sites in cells 30, 36 and 41.
   */
  private static MethodHandle tupleInvokerHandle() {
    Linkage linked = Linkage.cells.get(31);
    if (linked == null) {
      try {
        linked = Linkage.keep(31,MethodHandles.lookup().findStatic(Invoker.class,"tupleBootstrap",procBootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(31,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(31,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * Cell 32. Fetches json_crs with "krn" for the first shared constant; cells 37 and 42 repeat
   * this fetch for the other two.
   */
  private static Object kernelJsonCrs() {
    Linkage linked = Linkage.cells.get(32);
    if (linked == null) {
      try {
        linked = Linkage.keep(32,Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"krn","json_crs"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(32,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 33. Name of the private constant.
   */
  private static Object symbolJsonType() {
    Linkage linked = Linkage.cells.get(33);
    if (linked == null) {
      try {
        linked = Linkage.keep(33,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"json_type"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(33,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 34. Value "crs" for json_type.
   */
  private static Object stringCrs() {
    Linkage linked = Linkage.cells.get(34);
    if (linked == null) {
      try {
        linked = Linkage.keep(34,Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"crs"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(34,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 35. The only private symbol; the other two constants are public.
   */
  private static Object symbolPrivate() {
    Linkage linked = Linkage.cells.get(35);
    if (linked == null) {
      try {
        linked = Linkage.keep(35,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"private"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(35,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 36. Same selector as cell 30, used for json_write_type.
   */
  private static Object defineSharedConstantWrite(Object p0,Object p1,Object p2,Object p3) {
    Linkage linked = Linkage.cells.get(36);
    if (linked == null) {
      try {
        linked = Linkage.keep(36,Linkage.site(tupleInvokerHandle(),MethodHandles.lookup(),"define_shared_constant()",fourObjectType()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(36,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2,p3);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 37. json_crs fetch for json_write_type.
   */
  private static Object kernelJsonCrsAgain() {
    Linkage linked = Linkage.cells.get(37);
    if (linked == null) {
      try {
        linked = Linkage.keep(37,Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"krn","json_crs"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(37,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 38. Name of the second constant.
   */
  private static Object symbolJsonWriteType() {
    Linkage linked = Linkage.cells.get(38);
    if (linked == null) {
      try {
        linked = Linkage.keep(38,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"json_write_type"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(38,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 39. Value "name" for json_write_type.
   */
  private static Object stringName() {
    Linkage linked = Linkage.cells.get(39);
    if (linked == null) {
      try {
        linked = Linkage.keep(39,Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"name"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(39,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 40. public for json_write_type.
   */
  private static Object symbolPublicFourth() {
    Linkage linked = Linkage.cells.get(40);
    if (linked == null) {
      try {
        linked = Linkage.keep(40,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"public"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(40,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 41. Same selector again, used for default_internal_crs.
   */
  private static Object defineSharedConstantDefault(Object p0,Object p1,Object p2,Object p3) {
    Linkage linked = Linkage.cells.get(41);
    if (linked == null) {
      try {
        linked = Linkage.keep(41,Linkage.site(tupleInvokerHandle(),MethodHandles.lookup(),"define_shared_constant()",fourObjectType()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(41,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact(p0,p1,p2,p3);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 42. json_crs fetch for default_internal_crs.
   */
  private static Object kernelJsonCrsThird() {
    Linkage linked = Linkage.cells.get(42);
    if (linked == null) {
      try {
        linked = Linkage.keep(42,Linkage.site(globalHandle(),MethodHandles.lookup(),"fetchGlobal2",noArgObjectType(),"krn","json_crs"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(42,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 43. Name of the third constant.
   */
  private static Object symbolDefaultInternalCrs() {
    Linkage linked = Linkage.cells.get(43);
    if (linked == null) {
      try {
        linked = Linkage.keep(43,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"default_internal_crs"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(43,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 44. Value "world_longlat_wgs84_degree" for default_internal_crs.
   */
  private static Object stringWorldLonglat() {
    Linkage linked = Linkage.cells.get(44);
    if (linked == null) {
      try {
        linked = Linkage.keep(44,Linkage.site(stringHandle(),MethodHandles.lookup(),"string",noArgObjectType(),"world_longlat_wgs84_degree"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(44,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 45. public for default_internal_crs.
   */
  private static Object symbolPublicFifth() {
    Linkage linked = Linkage.cells.get(45);
    if (linked == null) {
      try {
        linked = Linkage.keep(45,Linkage.site(symbolHandle(),MethodHandles.lookup(),"symbol",noArgObjectType(),"public"),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(45,null,error);
      }
    }
    try {
      return (Object)((CallSite)linked.get()).getTarget().invokeExact();
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 46. Wraps one value in a ResultTuple through TupleBuilder.bootstrap under "tb"; the cast
   * matches the site type that site checked.
   */
  private static ResultTuple buildTuple(Object p0) {
    Linkage linked = Linkage.cells.get(46);
    if (linked == null) {
      try {
        linked = Linkage.keep(46,Linkage.site(tupleBuilderHandle(),MethodHandles.lookup(),"tb",tupleType()),null);
      }
      catch(LinkageError error) {
        linked = Linkage.keep(46,null,error);
      }
    }
    try {
      return (ResultTuple)((CallSite)linked.get()).getTarget().invokeExact(p0);
    }
    catch(Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Cell 47, the last slot of the 48-element array.
   */
  private static MethodHandle tupleBuilderHandle() {
    Linkage linked = Linkage.cells.get(47);
    if (linked == null) {
      try {
        linked = Linkage.keep(47,MethodHandles.lookup().findStatic(TupleBuilder.class,"bootstrap",procBootstrapType()),null);
      }
      catch(ReflectiveOperationException error) {
        linked = Linkage.keep(47,null,Linkage.failure(error));
      }
      catch(LinkageError error) {
        linked = Linkage.keep(47,null,error);
      }
    }
    return (MethodHandle)linked.get();
  }

  /**
   * (Object)ResultTuple, the type that buildTuple's invokeExact cast relies on.
   */
  private static MethodType tupleType() {
    final Class<?>[] parameters = { Object.class };
    return MethodType.methodType(ResultTuple.class,parameters);
  }
}
