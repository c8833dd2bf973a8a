/*
 * Loads a definition of the json_world exemplar into the runtime and then registers its four
 * methods. execute() stores the source path and the current package, then calls
 * def_slotted_exemplar with one slot spec and the parent symbol geojson_object. It next calls
 * define_shared_constant() three times on the "krn"/"json_world" global, and finally binds the
 * four selectors to static methods of json_world_187. Apart from createMethod, every runtime
 * operation goes through a private helper that links a CallSite into a numbered slot of the static
 * Linkage.cells table on first use and then calls its target with invokeExact. A failed link is
 * stored in its slot and thrown again on later calls instead of being retried.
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
 * Holds no instance state. All linkage results live in the static Linkage.cells table, so every
 * instance of this class and every call of execute() shares the same linked sites.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_world_186 implements ExecutableLanvetra
{
  /**
   * Empty because execute() works only through static helpers.
   */
  @Debugger("LanvetraDebug")
  @CodeType("EmptyConstructor")
  public json_world_186()
  {
  }

  @Debugger("LanvetraDebug")
  @CodeType("TopLevel")
  public Object execute()
  {
    // The value comes from a constant-string call site (cell 2). It is written through a storer
    // site bound to the name "!source_file!" with the extra argument "sw".
    setSourceFile(sourceFileName());
    // Calls the "sw"/"package" global as a one-argument proc with the string "krn". The proc's
    // result is then stored under "!current_package!".
    setCurrentPackage(invokeProc(fetchPackageGlobal(), stringKrn()));
    // The four arguments are: the name symbol json_world; a vector wrapping one four-entry slot
    // spec {actual_world, null, writable, public}; and the parent symbol geojson_object. The null
    // is passed through the vector builder as an ordinary element.
    invokeProc4(fetchDefSlottedExemplar(), symbolJsonWorld(), vectorOf1(vectorOf4(symbolActualWorld(), null, symbolWritable(), symbolPublic())), symbolGeojsonObject());
    defineSharedConstant(fetchKrnJsonWorld(), symbolJsonType(), stringSwldyWorld(), symbolPublic2());
    defineSharedConstant2(fetchKrnJsonWorld2(), symbolWorldNameName(), stringWorldName(), symbolPublic3());
    defineSharedConstant3(fetchKrnJsonWorld3(), symbolUniverseNameName(), stringUniverseName(), symbolPublic4());
    // Registers the selector new_from_world() on json_world, backed by the static method
    // json_world__new_from_world of json_world_187. The two trailing integer arguments are passed
    // as they stand.
    LanvetraObjectUtils.createMethod("json_world", "new_from_world()", json_world_187.class, "json_world__new_from_world", 2, 2);
    LanvetraObjectUtils.createMethod("json_world", "write_as_json()", json_world_187.class, "json_world__write_as_json", 2, 2);
    LanvetraObjectUtils.createMethod("json_world", "matches?()", json_world_187.class, "json_world__matches?", 2, 2);
    // Only this last registration's return value is kept. The three earlier createMethod results
    // are discarded.
    var method = LanvetraObjectUtils.createMethod("json_world", "world_for_dataset()", json_world_187.class, "json_world__world_for_dataset", 2, 2);
    // Wraps that single value in a ResultTuple through the tuple-builder site in cell 38.
    return tupleOf(method);
  }

  /**
   * Evaluating the class literal makes the JVM load json_world_187, the class named by all four
   * createMethod calls in execute().
   */
  public void preload()
  {
    var preloaded = json_world_187.class;
  }

  /**
   * Stores a value into the dynamic name "!source_file!" using cell 0. On first use, the storer
   * bootstrap from cell 1 is asked for a CallSite of type (Object)void with the static argument
   * "sw". Later calls reuse the cached site.
   */
  private static void setSourceFile(final Object object)
  {
    // A null slot means nothing has been linked yet. Two threads may both see null here and both
    // build a site; keep() lets only the first one be stored.
    Linkage result = Linkage.cells.get(0);
    if(result == null)
    {
      try
      {
        // If storerHandle() itself failed, its cached LinkageError is thrown out of get(). It is
        // caught below, so cell 0 stores that same error too.
        result = Linkage.keep(0, Linkage.site(storerHandle(), MethodHandles.lookup(), "!source_file!", voidObjectType(), "sw"), null);
      }
      catch(final LinkageError error)
      {
        // Caching the error means later calls rethrow it from get() without invoking the bootstrap
        // again.
        result = Linkage.keep(0, null, error);
      }
    }
    // invokeExact needs the target type to be exactly (Object)void. Linkage.site has already
    // checked this, so a type mismatch cannot reach this call.
    try
    {
      ( (CallSite)result.get()).getTarget().invokeExact(object);
    }
    catch(final Throwable t)
    {
      // pass() rethrows the original throwable unchanged and never returns. The surrounding throw
      // exists only so the compiler accepts the method's control flow.
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves DynamicAccessor.bootstrapStorer once into cell 1. This handle is shared by the
   * "!source_file!" storer and the "!current_package!" storer.
   */
  private static MethodHandle storerHandle()
  {
    Linkage result = Linkage.cells.get(1);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", bootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        // A ReflectiveOperationException cannot be stored in a Linkage, so failure() first
        // converts it into the matching LinkageError.
        result = Linkage.keep(1, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(1, null, error);
      }
    }
    // If cell 1 holds an error, get() throws it here. Callers then receive a LinkageError rather
    // than a null handle.
    return (MethodHandle)result.get();
  }

  /**
   * The bootstrap signature is (Lookup, String name, MethodType, String)CallSite. The trailing
   * String carries one static argument, such as "sw" or the text of a string constant or symbol.
   */
  private static MethodType bootstrapType()
  {
    final Class<?>[] args;
    args = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
    return MethodType.methodType(CallSite.class, args);
  }

  /**
   * The call type used by the two storer sites: one Object argument and no result.
   */
  private static MethodType voidObjectType()
  {
    final Class<?>[] args = new Class<?>[]{Object.class};
    return MethodType.methodType(void.class, args);
  }

  /**
   * Returns the source path through a constant-string site in cell 2. The string bootstrap
   * receives the path as its static argument, and the resulting target has type ()Object.
   */
  private static Object sourceFileName()
  {
    Linkage result = Linkage.cells.get(2);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(2, Linkage.site(constantStringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_world.lanvetra"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(2, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves ConstantBuilder.stringBootstrap into cell 3. It is shared by the four string-constant
   * sites in cells 2, 9, 26, 31 and 36.
   */
  private static MethodHandle constantStringHandle()
  {
    Linkage result = Linkage.cells.get(3);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", bootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(3, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(3, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * The ()Object call type shared by the constant, symbol and global-fetch sites.
   */
  private static MethodType noArgObjectType()
  {
    final Class<?>[] args;
    args = new Class<?>[]{};
    return MethodType.methodType(Object.class, args);
  }

  /**
   * Works the same way as setSourceFile but uses its own cell 4 and the name "!current_package!".
   * The two storers therefore link separate CallSites from the one bootstrap handle in cell 1.
   */
  private static void setCurrentPackage(final Object object)
  {
    Linkage result = Linkage.cells.get(4);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(4, Linkage.site(storerHandle(), MethodHandles.lookup(), "!current_package!", voidObjectType(), "sw"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(4, null, error);
      }
    }
    try
    {
      ( (CallSite)result.get()).getTarget().invokeExact(object);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Calls a proc with one argument through the "()" site in cell 5, of type (Object,Object)Object.
   * The first parameter is the proc and the second is passed to it as its argument, whatever the
   * parameter names suggest.
   */
  private static Object invokeProc(final Object callTarget, final Object callSite)
  {
    Linkage result = Linkage.cells.get(5);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(5, Linkage.site(procHandle(), MethodHandles.lookup(), "()", procCallType()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(5, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact(callTarget, callSite);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves ProcInvoker.bootstrap into cell 6. Only invokeProc uses it.
   */
  private static MethodHandle procHandle()
  {
    Linkage result = Linkage.cells.get(6);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", procBootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(6, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(6, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * The three-parameter bootstrap signature, with no static extras. It is used by the proc,
   * natural-proc, vector, Invoker tuple and TupleBuilder bootstraps.
   */
  private static MethodType procBootstrapType()
  {
    final Class<?>[] args;
    args = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
    return MethodType.methodType(CallSite.class, args);
  }

  /**
   * Two Object arguments (the proc and one argument) and one Object result.
   */
  private static MethodType procCallType()
  {
    final Class<?>[] args = new Class<?>[]{Object.class, Object.class};
    return MethodType.methodType(Object.class, args);
  }

  /**
   * Fetches the global selected by the pair "sw"/"package" from cell 7. The two strings reach
   * bootstrapFetcher2 as its two trailing static arguments.
   */
  private static Object fetchPackageGlobal()
  {
    Linkage result = Linkage.cells.get(7);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(7, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "package"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(7, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves GlobalAccessor.bootstrapFetcher2 into cell 8. It is shared by the global fetches in
   * cells 7, 12, 24, 29 and 34.
   */
  private static MethodHandle globalFetcherHandle()
  {
    Linkage result = Linkage.cells.get(8);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class, "bootstrapFetcher2", globalFetcherType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(8, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(8, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * Like bootstrapType but with two trailing String parameters, matching the two-string keys such
   * as "krn", "json_world".
   */
  private static MethodType globalFetcherType()
  {
    final Class<?>[] args;
    args = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class};
    return MethodType.methodType(CallSite.class, args);
  }

  /**
   * Returns the string "krn" from cell 9. execute() passes it as the argument of the package proc.
   */
  private static Object stringKrn()
  {
    Linkage result = Linkage.cells.get(9);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(9, Linkage.site(constantStringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "krn"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(9, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Four-argument proc call linked through ProcInvoker.naturalBootstrap rather than the plain
   * bootstrap used by invokeProc. Here the first argument is the def_slotted_exemplar global.
   */
  private static Object invokeProc4(final Object callTarget, final Object callSite, final Object callSite2, final Object callSite3)
  {
    Linkage result = Linkage.cells.get(10);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(10, Linkage.site(naturalProcHandle(), MethodHandles.lookup(), "()", procCall4Type()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(10, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact(callTarget, callSite, callSite2, callSite3);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves ProcInvoker.naturalBootstrap into cell 11.
   */
  private static MethodHandle naturalProcHandle()
  {
    Linkage result = Linkage.cells.get(11);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(11, MethodHandles.lookup().findStatic(ProcInvoker.class, "naturalBootstrap", procBootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(11, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(11, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * Four Object arguments and one Object result. It is shared by invokeProc4 and the three
   * define_shared_constant() sites.
   */
  private static MethodType procCall4Type()
  {
    final Class<?>[] args = new Class<?>[]{Object.class, Object.class, Object.class, Object.class};
    return MethodType.methodType(Object.class, args);
  }

  /**
   * Fetches the "sw"/"def_slotted_exemplar" global from cell 12.
   */
  private static Object fetchDefSlottedExemplar()
  {
    Linkage result = Linkage.cells.get(12);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(12, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "sw", "def_slotted_exemplar"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(12, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol sites (cells 13, 18-21, 25, 27, 30, 32, 35, 37) all link
   * ConstantBuilder.symbolBootstrap with the symbol text as the static argument. This one yields
   * json_world.
   */
  private static Object symbolJsonWorld()
  {
    Linkage result = Linkage.cells.get(13);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(13, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "json_world"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(13, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves ConstantBuilder.symbolBootstrap into cell 14.
   */
  private static MethodHandle symbolHandle()
  {
    Linkage result = Linkage.cells.get(14);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(14, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", bootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(14, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(14, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * Builds a one-element Object[] through the "vb" site in cell 15. The site's type fixes the
   * arity, so a different element count needs a separate site, as vectorOf4 shows.
   */
  private static Object[] vectorOf1(final Object object)
  {
    Linkage result = Linkage.cells.get(15);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(15, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", vectorOf1Type()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(15, null, error);
      }
    }
    try
    {
      return (Object[]) ( (CallSite)result.get()).getTarget().invokeExact(object);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves VectorBuilder.bootstrap into cell 16. vectorOf1 and vectorOf4 both use it with
   * different call types.
   */
  private static MethodHandle vectorHandle()
  {
    Linkage result = Linkage.cells.get(16);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(16, MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", procBootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(16, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(16, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * Type of the one-element vector site: (Object)Object[].
   */
  private static MethodType vectorOf1Type()
  {
    final Class<?>[] args = new Class<?>[]{Object.class};
    return MethodType.methodType(Object[].class, args);
  }

  /**
   * Builds a four-element Object[] through cell 17. A null argument is passed to the target like
   * any other value.
   */
  private static Object[] vectorOf4(final Object object, final Object object2, final Object object3, final Object object4)
  {
    Linkage result = Linkage.cells.get(17);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(17, Linkage.site(vectorHandle(), MethodHandles.lookup(), "vb", vectorOf4Type()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(17, null, error);
      }
    }
    try
    {
      return (Object[]) ( (CallSite)result.get()).getTarget().invokeExact(object, object2, object3, object4);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Type of the four-element vector site: (Object,Object,Object,Object)Object[].
   */
  private static MethodType vectorOf4Type()
  {
    final Class<?>[] args = new Class<?>[]{Object.class, Object.class, Object.class, Object.class};
    return MethodType.methodType(Object[].class, args);
  }

  /**
   * Symbol actual_world, the first entry of the slot spec.
   */
  private static Object symbolActualWorld()
  {
    Linkage result = Linkage.cells.get(18);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(18, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "actual_world"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(18, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol writable, the third entry of the slot spec.
   */
  private static Object symbolWritable()
  {
    Linkage result = Linkage.cells.get(19);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(19, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "writable"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(19, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol public in cell 20. The same text is linked again in cells 27, 32 and 37, so four
   * separate sites are created for it.
   */
  private static Object symbolPublic()
  {
    Linkage result = Linkage.cells.get(20);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(20, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(20, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol geojson_object, passed as the last argument of def_slotted_exemplar.
   */
  private static Object symbolGeojsonObject()
  {
    Linkage result = Linkage.cells.get(21);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(21, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "geojson_object"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(21, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Sends define_shared_constant() through an Invoker.tupleBootstrap site in cell 22. The first
   * argument is the receiver and the other three are the message arguments: name symbol, value
   * string and the symbol public.
   */
  private static Object defineSharedConstant(final Object callTarget, final Object callSite, final Object callSite2, final Object callSite3)
  {
    Linkage result = Linkage.cells.get(22);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(22, Linkage.site(tupleInvokerHandle(), MethodHandles.lookup(), "define_shared_constant()", procCall4Type()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(22, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact(callTarget, callSite, callSite2, callSite3);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves Invoker.tupleBootstrap into cell 23. It is shared by the define_shared_constant()
   * sites in cells 22, 28 and 33.
   */
  private static MethodHandle tupleInvokerHandle()
  {
    Linkage result = Linkage.cells.get(23);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(23, MethodHandles.lookup().findStatic(Invoker.class, "tupleBootstrap", procBootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(23, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(23, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * Fetches the "krn"/"json_world" global from cell 24. The same key is linked again in cells 29
   * and 34, so each constant definition has its own fetch site.
   */
  private static Object fetchKrnJsonWorld()
  {
    Linkage result = Linkage.cells.get(24);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(24, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_world"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(24, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol json_type, the name of the first shared constant.
   */
  private static Object symbolJsonType()
  {
    Linkage result = Linkage.cells.get(25);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(25, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "json_type"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(25, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * String "swldy_world", the value of the json_type constant.
   */
  private static Object stringSwldyWorld()
  {
    Linkage result = Linkage.cells.get(26);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(26, Linkage.site(constantStringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "swldy_world"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(26, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol public in cell 27, the last argument of the first constant definition.
   */
  private static Object symbolPublic2()
  {
    Linkage result = Linkage.cells.get(27);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(27, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(27, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Second define_shared_constant() site (cell 28). It has the same target signature as cell 22
   * but a separately linked CallSite.
   */
  private static Object defineSharedConstant2(final Object callTarget, final Object callSite, final Object callSite2, final Object callSite3)
  {
    Linkage result = Linkage.cells.get(28);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(28, Linkage.site(tupleInvokerHandle(), MethodHandles.lookup(), "define_shared_constant()", procCall4Type()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(28, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact(callTarget, callSite, callSite2, callSite3);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Second "krn"/"json_world" fetch (cell 29), the receiver for the world_name_name constant.
   */
  private static Object fetchKrnJsonWorld2()
  {
    Linkage result = Linkage.cells.get(29);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(29, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_world"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(29, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol world_name_name, the name of the second shared constant.
   */
  private static Object symbolWorldNameName()
  {
    Linkage result = Linkage.cells.get(30);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(30, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "world_name_name"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(30, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * String "world_name", the value of the world_name_name constant.
   */
  private static Object stringWorldName()
  {
    Linkage result = Linkage.cells.get(31);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(31, Linkage.site(constantStringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "world_name"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(31, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol public in cell 32, used by the second constant definition.
   */
  private static Object symbolPublic3()
  {
    Linkage result = Linkage.cells.get(32);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(32, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(32, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Third define_shared_constant() site (cell 33).
   */
  private static Object defineSharedConstant3(final Object callTarget, final Object callSite, final Object callSite2, final Object callSite3)
  {
    Linkage result = Linkage.cells.get(33);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(33, Linkage.site(tupleInvokerHandle(), MethodHandles.lookup(), "define_shared_constant()", procCall4Type()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(33, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact(callTarget, callSite, callSite2, callSite3);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Third "krn"/"json_world" fetch (cell 34), the receiver for the universe_name_name constant.
   */
  private static Object fetchKrnJsonWorld3()
  {
    Linkage result = Linkage.cells.get(34);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(34, Linkage.site(globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgObjectType(), "krn", "json_world"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(34, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol universe_name_name, the name of the third shared constant.
   */
  private static Object symbolUniverseNameName()
  {
    Linkage result = Linkage.cells.get(35);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(35, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "universe_name_name"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(35, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * String "universe_name", the value of the universe_name_name constant.
   */
  private static Object stringUniverseName()
  {
    Linkage result = Linkage.cells.get(36);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(36, Linkage.site(constantStringHandle(), MethodHandles.lookup(), "string", noArgObjectType(), "universe_name"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(36, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Symbol public in cell 37, used by the third constant definition.
   */
  private static Object symbolPublic4()
  {
    Linkage result = Linkage.cells.get(37);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(37, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgObjectType(), "public"), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(37, null, error);
      }
    }
    try
    {
      return (Object) ( (CallSite)result.get()).getTarget().invokeExact();
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Wraps one value in a ResultTuple through the "tb" site in cell 38. The cast is exact because
   * the call type returns ResultTuple.
   */
  private static ResultTuple tupleOf(final Object object)
  {
    Linkage result = Linkage.cells.get(38);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(38, Linkage.site(tupleHandle(), MethodHandles.lookup(), "tb", tupleOfType()), null);
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(38, null, error);
      }
    }
    try
    {
      return (ResultTuple) ( (CallSite)result.get()).getTarget().invokeExact(object);
    }
    catch(final Throwable t)
    {
      throw Linkage.<RuntimeException>pass(t);
    }
  }

  /**
   * Resolves TupleBuilder.bootstrap into cell 39, the highest index in use. Slots 0 through 39
   * together fill the 40-slot table.
   */
  private static MethodHandle tupleHandle()
  {
    Linkage result = Linkage.cells.get(39);
    if(result == null)
    {
      try
      {
        result = Linkage.keep(39, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", procBootstrapType()), null);
      }
      catch(final ReflectiveOperationException error)
      {
        result = Linkage.keep(39, null, Linkage.failure(error));
      }
      catch(final LinkageError error)
      {
        result = Linkage.keep(39, null, error);
      }
    }
    return (MethodHandle)result.get();
  }

  /**
   * Type of the tuple site: (Object)ResultTuple.
   */
  private static MethodType tupleOfType()
  {
    final Class<?>[] args = new Class<?>[]{Object.class};
    return MethodType.methodType(ResultTuple.class, args);
  }

  // Caches, per cell, either a linked call site / method handle or the error raised while linking it.
  private static final class Linkage
  {
    /**
     * The linked CallSite or MethodHandle. It is null when linking failed.
     */
    final Object value;
    /**
     * The failure to rethrow from get(). It is null when linking succeeded.
     */
    final LinkageError error;

    Linkage(final Object object, final LinkageError error)
    {
      this.value = object;
      this.error = error;
    }

    /**
     * Publishes a result into slot n only if the slot is still empty, then returns whatever the
     * slot holds. Racing threads therefore end up with the same Linkage, and a loser's freshly
     * built site or error is dropped.
     */
    static Linkage keep(final int n, final Object object, final LinkageError error)
    {
      cells.compareAndSet(n, null, new Linkage(object, error));
      return cells.get(n);
    }

    /**
     * Throws the cached error if there is one; otherwise returns the value. A failed link
     * therefore fails the same way on every later call.
     */
    Object get()
    {
      if(this.error != null)
      {
        throw this.error;
      }
      return this.value;
    }

    /**
     * Calls the bootstrap with (lookup, name, type, extras...) and accepts the result only if it
     * is a CallSite whose target type equals args[2]. For example, setSourceFile passes [lookup,
     * "!source_file!", (Object)void, "sw"], so args[2] is (Object)void. This check is what allows
     * the later invokeExact calls to succeed.
     */
    static Object site(final MethodHandle methodHandle, final Object... args)
    {
      try
      {
        final Object value;
        value = methodHandle.invokeWithArguments(args);
        if(!(value instanceof CallSite))
        {
          // This exception is caught by the Throwable branch below and rethrown as a
          // BootstrapMethodError.
          throw new ClassCastException();
        }
        if(!( (CallSite)value).getTarget().type().equals(args[2]))
        {
          throw new WrongMethodTypeException();
        }
        return value;
      }
      catch(final Error error)
      {
        // Errors, including the WrongMethodTypeException's neighbours such as LinkageError, pass
        // through unwrapped. Callers that catch LinkageError can then cache them.
        throw error;
      }
      catch(final Throwable t)
      {
        // Checked exceptions and runtime exceptions from the bootstrap, including the two thrown
        // above, become BootstrapMethodError, which is itself a LinkageError.
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Calls a bootstrap whose first parameter is Lookup and that takes at least two parameters.
     * Here args[2] is a Class rather than a MethodType. The result passes through an identity
     * handle of that class, so invoke applies the usual casting or boxing conversions to it.
     */
    static Object constant(final MethodHandle methodHandle, final Object... args)
    {
      try
      {
        if((methodHandle.type().parameterCount() < 2) || (methodHandle.type().parameterType(0) != MethodHandles.Lookup.class))
        {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity( (Class<?>)args[2]).invoke(methodHandle.invokeWithArguments(args));
      }
      catch(final Error error)
      {
        throw error;
      }
      catch(final Throwable t)
      {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Maps a reflective exception to a LinkageError so it can be stored in a cell. A LinkageError
     * cause is returned as is. Otherwise, NoSuchMethodException becomes NoSuchMethodError,
     * IllegalAccessException becomes IllegalAccessError, NoSuchFieldException becomes
     * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError.
     */
    static LinkageError failure(final ReflectiveOperationException thrown)
    {
      if(thrown.getCause() instanceof LinkageError)
      {
        return (LinkageError)thrown.getCause();
      }
      // For example, a ClassNotFoundException matches none of the three checks below and keeps
      // this default error type.
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if(thrown instanceof IllegalAccessException)
      {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if(thrown instanceof NoSuchMethodException)
      {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if(thrown instanceof NoSuchFieldException)
      {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // The new error has no cause yet, so initCause succeeds. It records the reflective
      // exception's own cause when there is one, and otherwise the exception itself. For example,
      // a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
      // exception.
      error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
      return error;
    }

    // Rethrows any throwable without wrapping it.
    static <T extends Throwable> RuntimeException pass(final Throwable t) throws T
    {
      // T is erased, so the cast does nothing at run time. The original throwable is thrown
      // unchanged even when it is a checked exception.
      throw (T)t;
    }

    /**
     * One slot per linked item, indexed 0-39, shared statically by all helpers.
     * AtomicReferenceArray makes a stored Linkage visible to other threads once compareAndSet
     * succeeds.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(40);
  }
}
