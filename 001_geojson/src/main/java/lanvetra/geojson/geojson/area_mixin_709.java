/*
 * Holds the bodies of the three convert_to_json() methods that area_mixin_708 registers. Each body
 * fetches the krn global json_polygon and passes it as receiver, with the object the method was
 * called on, to a new_from_geometry() call site, then casts the result to ResultTuple. Each method
 * links its own fetch site and its own new_from_geometry() site in separate Linkage.cells slots,
 * while the Invoker and GlobalAccessor bootstrap handles sit in shared slots 1 and 3. A link
 * failure is cached per slot and rethrown on every later call.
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
public class area_mixin_709 {


/**
 * Used for area. jsonPolygon() runs first as an argument, so on the first call slot 2 is linked
 * before slot 0. The cast throws ClassCastException if the site returns anything other than a
 * ResultTuple or null.
 */
@SourceHash(42001831)
@Debugger("LanvetraDebug")
@CodeType("Method")
public static Object area__convert_to_json(Object _self)
{
  return
  (ResultTuple) newFromGeometry(
  jsonPolygon(),_self);
}
/**
 * Same as area__convert_to_json but through slots 4 and 5, so a linking failure there leaves the
 * other two methods working.
 */
@SourceHash(284442120)
@Debugger("LanvetraDebug")
@CodeType("Method")
public static Object pseudo_area__convert_to_json(Object _self)
{
  return
  (ResultTuple) newFromGeometry2(
  jsonPolygon2(),_self);
}
/**
 * Same again through slots 6 and 7.
 */
@SourceHash(326125460)
@Debugger("LanvetraDebug")
@CodeType("Method")
public static Object simple_area__convert_to_json(Object _self)
{
  return
  (ResultTuple) newFromGeometry3(
  jsonPolygon3(),_self);
}

// Runtime support 

private static Object newFromGeometry(Object receiver,Object a)
{
  // Slot 0 holds the new_from_geometry() site for area__convert_to_json only; newFromGeometry2 and
  // newFromGeometry3 link identical sites in slots 4 and 6.
  Linkage linked = Linkage.cells.get(0);
  if (linked == null) {
    try {
      // Invoker.tupleBootstrap gets only the Lookup, the selector name and binaryOpType(). site()
      // rejects a target whose type is not (Object,Object)Object.
      linked = Linkage.keep(0, Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),"new_from_geometry()",binaryOpType()), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(0, null, e);
    }
  }
  // The receiver is the json_polygon value and the single argument is _self, in that order.
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver,a);} catch (Throwable e) {throw Linkage.pass(e);}
}

private static MethodHandle tupleBootstrapHandle()
{
  Linkage linked = Linkage.cells.get(1);
  if (linked == null) {
    try {
      // Looked up once and shared by the three new_from_geometry() sites, so a failed lookup
      // cached here surfaces through each of them.
      linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Invoker.class,"tupleBootstrap",bootstrapType()), null);
    } catch (ReflectiveOperationException e) {
      linked = Linkage.keep(1, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linked = Linkage.keep(1, null, e);
    }
  }
  return (MethodHandle) linked.get();
}

private static MethodType bootstrapType() {return MethodType.methodType(CallSite.class,new Class[] {MethodHandles.Lookup.class,String.class,MethodType.class});}

private static Object jsonPolygon()
{
  Linkage linked = Linkage.cells.get(2);
  if (linked == null) {
    try {
      // The two trailing strings name the package krn and the global json_polygon, filling the two
      // extra String parameters of fetcherType().
      linked = Linkage.keep(2, Linkage.site(fetcherHandle(),MethodHandles.lookup(),"fetchGlobal2",getterType(),"krn","json_polygon"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(2, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact();} catch (Throwable e) {throw Linkage.pass(e);}
}

private static MethodHandle fetcherHandle()
{
  Linkage linked = Linkage.cells.get(3);
  if (linked == null) {
    try {
      linked = Linkage.keep(3, MethodHandles.lookup().findStatic(GlobalAccessor.class,"bootstrapFetcher2",fetcherType()), null);
    } catch (ReflectiveOperationException e) {
      linked = Linkage.keep(3, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linked = Linkage.keep(3, null, e);
    }
  }
  return (MethodHandle) linked.get();
}

private static MethodType fetcherType() {return MethodType.methodType(CallSite.class,new Class[] {MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class});}

private static MethodType binaryOpType() {return MethodType.methodType(Object.class,new Class[] {Object.class,Object.class});}

private static MethodType getterType() {return MethodType.methodType(Object.class,new Class[] {});}

private static Object newFromGeometry2(Object receiver,Object a)
{
  Linkage linked = Linkage.cells.get(4);
  if (linked == null) {
    try {
      linked = Linkage.keep(4, Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),"new_from_geometry()",binaryOpType()), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(4, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver,a);} catch (Throwable e) {throw Linkage.pass(e);}
}

private static Object jsonPolygon2()
{
  Linkage linked = Linkage.cells.get(5);
  if (linked == null) {
    try {
      linked = Linkage.keep(5, Linkage.site(fetcherHandle(),MethodHandles.lookup(),"fetchGlobal2",getterType(),"krn","json_polygon"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(5, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact();} catch (Throwable e) {throw Linkage.pass(e);}
}

private static Object newFromGeometry3(Object receiver,Object a)
{
  Linkage linked = Linkage.cells.get(6);
  if (linked == null) {
    try {
      linked = Linkage.keep(6, Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),"new_from_geometry()",binaryOpType()), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(6, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver,a);} catch (Throwable e) {throw Linkage.pass(e);}
}

private static Object jsonPolygon3()
{
  Linkage linked = Linkage.cells.get(7);
  if (linked == null) {
    try {
      linked = Linkage.keep(7, Linkage.site(fetcherHandle(),MethodHandles.lookup(),"fetchGlobal2",getterType(),"krn","json_polygon"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(7, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact();} catch (Throwable e) {throw Linkage.pass(e);}
}


// A helper class which turns linktime exceptions into runtime exceptions.
// It works hand in glove with the bootstrap methods generated by the compiler.
// A key quality is that failures are cached preventing repeated retries.
private static final class Linkage
{
	/**
	 * Eight slots: 0, 2, 4, 5, 6 and 7 hold call sites, while 1 and 3 hold bootstrap handles.
	 * Every index used in this class is below 8.
	 */
	private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(8);
	final Object value;
	final LinkageError error;
	
	Linkage(Object value, LinkageError failure) {this.value=value;this.error=failure;}
    // Records only the first result for a cell and returns whichever one was recorded.
	static Linkage keep(int position, Object value, LinkageError failure)
	{
		// compareAndSet against null means the first stored entry wins. Later attempts for the
		// same slot return that entry and discard their own.
		cells.compareAndSet(position, null,new Linkage(value, failure));
		return Linkage.cells.get(position);
	}
	Object get()
	{
		// A cached failure is rethrown as is, so the bootstrap is never rerun for that slot.
		if (error != null) throw error;
		else return value;
	}
	// Runs a bootstrap method and checks the call site it makes.
	static Object site(MethodHandle make, Object ...args)
	{
	   try 
	   {
		   // The bootstrap receives args positionally; the third one is the invocation type
		   // compared below.
		   Object site = make.invokeWithArguments(args);
	       // Check if the callsite implements the CallSite interface and if its type matches the invocation type
		   if (!(site instanceof CallSite))
			   throw new ClassCastException();
	       // A mismatch throws WrongMethodTypeException, which the Throwable catch turns into
	       // BootstrapMethodError, so callers cache it like any LinkageError.
	       if (! ((CallSite) site).getTarget().type().equals(args[2])) // arg[2] is the invocationType
	    	   throw new WrongMethodTypeException();
	       return site;
	   } catch (Error e)
	   {
		   throw e;
	   }
	   catch (Throwable e)
	   {
		   // Any exceptions (e.g. NullPointerException) are thrown as a bootstrap error
		   throw new BootstrapMethodError(e);
	   }
	}
	// Runs a bootstrap method for a constant and returns its value.
	static Object constant(MethodHandle make, Object ...args)
	{
	   try 
	   {
		   // A bootstrap without a leading Lookup and a second parameter is refused before it is
		   // run.
		   if (make.type().parameterCount() < 2 || make.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
		   // A result that does not fit the Class in args[2] fails the identity adaptation and is
		   // reported as BootstrapMethodError.
		   return MethodHandles.identity((Class<?>)args[2]).invoke(make.invokeWithArguments(args));
	   } catch (Error e)
	   {
		   throw e;
	   }
	   catch (Throwable e)
	   {
		   // Any exceptions (e.g. NullPointerException) are thrown as a bootstrap error.
		   throw new BootstrapMethodError(e);
	   }
	}

	static LinkageError failure(ReflectiveOperationException e)
	{
		// An existing LinkageError cause is reused rather than wrapped.
		if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
		LinkageError error = new IncompatibleClassChangeError(e.getMessage());
	    if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
	    if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
	    if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
	    // The new error's cause is the exception's own cause if it has one, otherwise the
	    // exception itself.
	    error.initCause(e.getCause() == null ? e : e.getCause());
	    return error;
	}
		
	// Just throws whatever it's given. A simple way to circumvent a Java-specific restriction.
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException pass(Throwable t) throws T
	{
	    // Rethrows checked throwables from invokeExact without declaring them; it never returns
	    // normally.
	    throw (T) t;
	}
}	

}
