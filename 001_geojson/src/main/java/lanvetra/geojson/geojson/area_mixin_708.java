/*
 * Registers three convert_to_json() methods, one each on area, pseudo_area and simple_area, whose
 * bodies are static methods of area_mixin_709. execute() first stores the module's source path
 * through a storer call site. It then stores, as the current package, the result of the "()" site
 * given the sw global package and the string "sw", and only after that creates the methods. Each
 * private helper links its call site or bootstrap handle on first use and keeps the outcome, a
 * value or a LinkageError, in its own slot of Linkage.cells, so later calls reuse the site or
 * rethrow the same error.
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

@Debugger("LanvetraDebug")
@CodeType("Primary")
public class area_mixin_708 implements ExecutableLanvetra {


@Debugger("LanvetraDebug")
@CodeType("EmptyConstructor")
public area_mixin_708() {}


@Debugger("LanvetraDebug")
@CodeType("TopLevel")
@Override
public Object execute() {

// Record the source file of this module
setSourceFile(stringConstant());

// Switch to the sw package
setCurrentPackage(
callOperation(fetchPackage(),
stringConstant2()));
// Each fourth argument names a static method of area_mixin_709 that takes one Object, and the
// three calls differ only in the class name and that target name.
LanvetraObjectUtils.createMethod("area","convert_to_json()",area_mixin_709.class,"area__convert_to_json",1,1);
LanvetraObjectUtils.createMethod("pseudo_area","convert_to_json()",area_mixin_709.class,"pseudo_area__convert_to_json",1,1);

// Only the simple_area registration's result is returned, passed as the single value of the tb
// tuple site.
return
tupleBuild(
LanvetraObjectUtils.createMethod("simple_area","convert_to_json()",area_mixin_709.class,"simple_area__convert_to_json",1,1));
}

// Loads the class holding the method bodies.
public void preload() {
// A class literal makes the JVM load area_mixin_709 without running its static initialisers.
Class methodsClass = area_mixin_709.class;
}

// Runtime support 

private static void setSourceFile(Object value)
{
  // Cell 0 holds the storer site for !source_file! in package sw. Indexes 0 to 11 are each taken
  // by exactly one helper in this class, so a new helper needs an unused index and a larger array.
  Linkage linked = Linkage.cells.get(0);
  if (linked == null) {
    try {
      // If storerBootstrap() throws its cached LinkageError, or site() throws
      // BootstrapMethodError, the catch below stores that error in cell 0 as well, so this setter
      // fails the same way on every later call without retrying.
      linked = Linkage.keep(0, Linkage.site(storerBootstrap(),MethodHandles.lookup(),"!source_file!",setterType(),"sw"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(0, null, e);
    }
  }
  // invokeExact needs the target type to be exactly (Object)void, which site() checked against
  // setterType() when linking. Any Throwable from the target is rethrown unchanged through pass().
  try { ((CallSite) linked.get()).getTarget().invokeExact(value);} catch (Throwable e) {throw Linkage.pass(e);}
}

private static MethodHandle storerBootstrap()
{
  // The handle is looked up once and shared by the two storer sites in cells 0 and 4.
  Linkage linked = Linkage.cells.get(1);
  if (linked == null) {
    try {
      linked = Linkage.keep(1, MethodHandles.lookup().findStatic(DynamicAccessor.class,"bootstrapStorer",storerBootstrapType()), null);
    } catch (ReflectiveOperationException e) {
      // failure() maps the reflective exception to a LinkageError so it can be cached here and
      // rethrown by get().
      linked = Linkage.keep(1, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linked = Linkage.keep(1, null, e);
    }
  }
  return (MethodHandle) linked.get();
}

/**
 * Shape of a bootstrap taking a Lookup, a name, the invocation type and one extra String.
 * stringBootstrapHandle() reuses it because ConstantBuilder.stringBootstrap is looked up with the
 * same four parameters.
 */
private static MethodType storerBootstrapType() {return MethodType.methodType(CallSite.class,new Class[] {MethodHandles.Lookup.class,String.class,MethodType.class,String.class});}

private static void setCurrentPackage(Object value)
{
  Linkage linked = Linkage.cells.get(4);
  if (linked == null) {
    try {
      linked = Linkage.keep(4, Linkage.site(storerBootstrap(),MethodHandles.lookup(),"!current_package!",setterType(),"sw"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(4, null, e);
    }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(value);} catch (Throwable e) {throw Linkage.pass(e);}
}

/**
 * Invocation type checked by site() for both storer sites; a bootstrap returning any other target
 * type fails linking with BootstrapMethodError.
 */
private static MethodType setterType() {return MethodType.methodType(void.class,new Class[] {Object.class});}

private static Object stringConstant()
{
  Linkage linked = Linkage.cells.get(2);
  if (linked == null) {
    try {
      // The string site takes the module path as its extra argument. The getter type means
      // invokeExact below takes no arguments and returns Object.
      linked = Linkage.keep(2, Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),"string",getterType(),"/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/impl/area_mixin.lanvetra"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(2, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact();} catch (Throwable e) {throw Linkage.pass(e);}
}

private static Object stringConstant2()
{
  // Cell 9 holds the "sw" string passed as the operand to callOperation. It is a separate site
  // from the "sw" extra argument given to the storer bootstraps.
  Linkage linked = Linkage.cells.get(9);
  if (linked == null) {
    try {
      linked = Linkage.keep(9, Linkage.site(stringBootstrapHandle(),MethodHandles.lookup(),"string",getterType(),"sw"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(9, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact();} catch (Throwable e) {throw Linkage.pass(e);}
}

private static MethodHandle stringBootstrapHandle()
{
  Linkage linked = Linkage.cells.get(3);
  if (linked == null) {
    try {
      linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBuilder.class,"stringBootstrap",storerBootstrapType()), null);
    } catch (ReflectiveOperationException e) {
      linked = Linkage.keep(3, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linked = Linkage.keep(3, null, e);
    }
  }
  return (MethodHandle) linked.get();
}

private static MethodType getterType() {return MethodType.methodType(Object.class,new Class[] {});}

private static Object callOperation(Object receiver,Object operator)
{
  Linkage linked = Linkage.cells.get(5);
  if (linked == null) {
    try {
      // The "()" site is linked through ProcInvoker.bootstrap with no extra arguments. Its target
      // takes the receiver and one operand and returns Object.
      linked = Linkage.keep(5, Linkage.site(procBootstrapHandle(),MethodHandles.lookup(),"()",binaryOpType()), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(5, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver,operator);} catch (Throwable e) {throw Linkage.pass(e);}
}

private static MethodHandle procBootstrapHandle()
{
  Linkage linked = Linkage.cells.get(6);
  if (linked == null) {
    try {
      linked = Linkage.keep(6, MethodHandles.lookup().findStatic(ProcInvoker.class,"bootstrap",procBootstrapType()), null);
    } catch (ReflectiveOperationException e) {
      linked = Linkage.keep(6, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linked = Linkage.keep(6, null, e);
    }
  }
  return (MethodHandle) linked.get();
}

private static MethodType procBootstrapType() {return MethodType.methodType(CallSite.class,new Class[] {MethodHandles.Lookup.class,String.class,MethodType.class});}

private static MethodType binaryOpType() {return MethodType.methodType(Object.class,new Class[] {Object.class,Object.class});}

private static Object fetchPackage()
{
  Linkage linked = Linkage.cells.get(7);
  if (linked == null) {
    try {
      // The fetcher bootstrap gets the package and global name, here sw and package, as two
      // trailing strings, filling the two extra String parameters of fetcherType().
      linked = Linkage.keep(7, Linkage.site(fetcherHandle(),MethodHandles.lookup(),"fetchGlobal2",getterType(),"sw","package"), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(7, null, e);
    }
  }
  try { return (Object) ((CallSite) linked.get()).getTarget().invokeExact();} catch (Throwable e) {throw Linkage.pass(e);}
}

private static MethodHandle fetcherHandle()
{
  Linkage linked = Linkage.cells.get(8);
  if (linked == null) {
    try {
      linked = Linkage.keep(8, MethodHandles.lookup().findStatic(GlobalAccessor.class,"bootstrapFetcher2",fetcherType()), null);
    } catch (ReflectiveOperationException e) {
      linked = Linkage.keep(8, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linked = Linkage.keep(8, null, e);
    }
  }
  return (MethodHandle) linked.get();
}

private static MethodType fetcherType() {return MethodType.methodType(CallSite.class,new Class[] {MethodHandles.Lookup.class,String.class,MethodType.class,String.class,String.class});}

private static ResultTuple tupleBuild(Object value0)
{
  Linkage linked = Linkage.cells.get(10);
  if (linked == null) {
    try {
      // Linked through TupleBuilder.bootstrap, which is looked up with the same three-parameter
      // shape as the proc bootstrap.
      linked = Linkage.keep(10, Linkage.site(tupleBootstrapHandle(),MethodHandles.lookup(),"tb",tupleType()), null);
    } catch (LinkageError e) {
      linked = Linkage.keep(10, null, e);
    }
  }
  // The cast is to ResultTuple, matching tupleType(), which keeps invokeExact's exact-type rule.
  try { return (ResultTuple) ((CallSite) linked.get()).getTarget().invokeExact(value0);} catch (Throwable e) {throw Linkage.pass(e);}
}

private static MethodHandle tupleBootstrapHandle()
{
  Linkage linked = Linkage.cells.get(11);
  if (linked == null) {
    try {
      linked = Linkage.keep(11, MethodHandles.lookup().findStatic(TupleBuilder.class,"bootstrap",procBootstrapType()), null);
    } catch (ReflectiveOperationException e) {
      linked = Linkage.keep(11, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linked = Linkage.keep(11, null, e);
    }
  }
  return (MethodHandle) linked.get();
}

private static MethodType tupleType() {return MethodType.methodType(ResultTuple.class,new Class[] {Object.class});}


// A helper class which turns linktime exceptions into runtime exceptions.
// It works hand in glove with the bootstrap methods generated by the compiler.
// A key quality is that failures are cached preventing repeated retries.
private static final class Linkage
{
	/**
	 * Twelve slots, one per helper. A slot is null until its first link attempt and then never
	 * changes, since keep() only writes into a null slot.
	 */
	private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);
	final Object value;
	final LinkageError error;
	
	Linkage(Object value, LinkageError failure) {this.value=value;this.error=failure;}
    // Records only the first result for a cell and returns whichever one was recorded.
	static Linkage keep(int position, Object value, LinkageError failure)
	{
		// When two threads link the same slot at once, only the first compareAndSet wins. The
		// loser's freshly built site or error is dropped and it reads back the winner's entry, so
		// all callers share one site.
		cells.compareAndSet(position, null,new Linkage(value, failure));
		return Linkage.cells.get(position);
	}
	Object get()
	{
		// A failed link throws the same LinkageError instance on every call rather than rerunning
		// the bootstrap.
		if (error != null) throw error;
		else return value;
	}
	// Runs a bootstrap method and checks the call site it makes.
	static Object site(MethodHandle make, Object ...args)
	{
	   try 
	   {
		   // args[0] is the Lookup, args[1] the site name and args[2] the invocation MethodType,
		   // followed by any extra bootstrap arguments, all passed positionally.
		   Object site = make.invokeWithArguments(args);
	       // Check if the callsite implements the CallSite interface and if its type matches the invocation type
		   if (!(site instanceof CallSite))
			   throw new ClassCastException();
	       // A wrong result type or a mismatched target type raises a runtime exception. The
	       // Throwable catch below wraps it in BootstrapMethodError, a LinkageError that callers
	       // then cache.
	       if (! ((CallSite) site).getTarget().type().equals(args[2])) // arg[2] is the invocationType
	    	   throw new WrongMethodTypeException();
	       return site;
	   } catch (Error e)
	   {
		   // Errors, including LinkageErrors raised by the bootstrap itself, pass through
		   // unwrapped.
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
		   // Requires at least two bootstrap parameters with a Lookup first; otherwise it fails
		   // with a BootstrapMethodError that has no cause.
		   if (make.type().parameterCount() < 2 || make.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
		   // args[2] must be a Class here. identity() of that class adapts the bootstrap result to
		   // it, so a value of the wrong type ends in a ClassCastException wrapped as
		   // BootstrapMethodError.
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
		// A cause that is already a LinkageError is returned as is.
		if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
		// Example: a NoSuchMethodException without a cause becomes a NoSuchMethodError with the
		// same message, with the exception itself as its cause. Other subclasses fall back to
		// IncompatibleClassChangeError.
		LinkageError error = new IncompatibleClassChangeError(e.getMessage());
	    if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
	    if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
	    if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
	    error.initCause(e.getCause() == null ? e : e.getCause());
	    return error;
	}
		
	// Just throws whatever it's given. A simple way to circumvent a Java-specific restriction.
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException pass(Throwable t) throws T
	{
	    // At each call site T is inferred as RuntimeException, so checked exceptions from
	    // invokeExact escape without being declared. The method never returns; the
	    // RuntimeException return type only lets callers write throw pass(e).
	    throw (T) t;
	}
}	

}
