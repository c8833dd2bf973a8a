/*
 * Writes a record set to a named file as JSON. The public dump method opens a text output stream
 * on the file, hands it to the writer class obtained from the receiver together with the record
 * set and the spread extra arguments, and then closes it. Each runtime operation is reached
 * through a private helper that links a call site on first use and caches it in one cell of the
 * shared Linkage table, so later calls skip linking. Bootstrap method handles are cached the same
 * way and shared by the helpers that use them. A link failure is stored in its cell and thrown
 * again on later calls instead of being retried.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.InterruptInfrastructure;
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
public class json_collection_dumper_500 {
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   @SourceHash(-1410512185)
   public static Object json_collection_dumper__dump(Object _self,
                                                     Object a_record_set,
                                                     Object filename,
                                                     Object... keys_and_args) {
      // The stream is created before the try, so if opening fails there is nothing to close and
      // the finally block is not entered.
      Object stream = newStream(externalTextOutputStream(), filename);
      try {
         // Arguments are evaluated left to right: writer_class on the receiver, then for_scatter
         // on the extra arguments. The for_scatter result must be an Object[] or the cast throws
         // ClassCastException. Any failure here still reaches the finally and closes the stream.
         writeAsJson(writerClass(_self),
                     a_record_set,
                     stream,
                     (Object[]) forScatter(keys_and_args));
      }
      finally {
         // The stream is always closed, with interrupts held off while closing.
         InterruptInfrastructure.disableInterrupts();
         // The nested try re-enables interrupts even when close throws; an exception from close
         // then replaces any exception raised by the write.
         try {
            close(stream);
         }
         finally {
            InterruptInfrastructure.enableInterrupts();
         }
      }
      // The result of write_as_json is discarded and the shared empty tuple is returned instead.
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Invokes new() on the stream class with the filename through cell 0, linked with the
    * Invoker.bootstrap handle and the type (Object,Object)Object.
    */
   private static Object newStream(Object arg0,
                                   Object arg1) {
      Linkage entry = Linkage.cells.get(0);
      // A null cell means not yet linked. Two threads may both link here, but keep stores only the
      // first outcome and returns that one to both.
      if (entry == null) {
         try {
            entry = Linkage.keep(0,
                                 Linkage.site(invokerBootstrap(),
                                              MethodHandles.lookup(),
                                              "new()",
                                              twoArgType()),
                                 null);
         }
         catch (LinkageError _trap) {
            // Any LinkageError is kept in cell 0, so every later call rethrows the same error.
            // This includes an error already cached for the bootstrap handle in cell 1 and
            // rethrown by its get.
            entry = Linkage.keep(0,
                                 null,
                                 _trap);
         }
      }
      try {
         // The (Object) cast keeps the symbolic type of invokeExact at (Object,Object)Object, the
         // same type site checked the target against.
         return (Object) ((CallSite) entry.get()).getTarget().invokeExact(arg0,
                                                                          arg1);
      }
      catch (Throwable _trap) {
         // Whatever the target throws, checked or not, reaches the caller unchanged through pass.
         throw Linkage.<RuntimeException>pass(_trap);
      }
   }

   /**
    * Looks up the static Invoker.bootstrap method once and caches its handle in cell 1; only new()
    * is linked with it.
    */
   private static MethodHandle invokerBootstrap() {
      Linkage entry = Linkage.cells.get(1);
      if (entry == null) {
         try {
            entry = Linkage.keep(1,
                                 MethodHandles.lookup().findStatic(Invoker.class,
                                                                   "bootstrap",
                                                                   bootstrapType()),
                                 null);
         }
         catch (ReflectiveOperationException _trap) {
            // findStatic reports a missing or inaccessible method as a checked exception. failure
            // turns it into the matching LinkageError so it can be cached and thrown like any
            // other link error.
            entry = Linkage.keep(1,
                                 null,
                                 Linkage.failure(_trap));
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(1,
                                 null,
                                 _trap);
         }
      }
      // Returns the cached handle or throws the cached error; value is null only when an error is
      // stored.
      return (MethodHandle) entry.get();
   }

   /**
    * (Lookup, String, MethodType)CallSite is the standard invokedynamic bootstrap shape. All three
    * Invoker bootstraps are looked up with it, so a different signature surfaces as
    * NoSuchMethodError.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = new Class<?>[3];
      parameters[0] = MethodHandles.Lookup.class;
      parameters[1] = String.class;
      parameters[2] = MethodType.class;
      return MethodType.methodType(CallSite.class,
                                   parameters);
   }

   /**
    * This type is used only by new(); site compares the linked target against it.
    */
   private static MethodType twoArgType() {
      Class<?>[] parameters = new Class<?>[2];
      parameters[0] = Object.class;
      parameters[1] = Object.class;
      return MethodType.methodType(Object.class,
                                   parameters);
   }

   /**
    * Fetches a global through cell 2 with no arguments, passing the two name strings as extra
    * bootstrap arguments. The fetched value is the receiver for new().
    */
   private static Object externalTextOutputStream() {
      Linkage entry = Linkage.cells.get(2);
      if (entry == null) {
         try {
            // site hands these six values in order to the bootstrap, so the two trailing strings
            // fill the extra String parameters of globalBootstrapType.
            entry = Linkage.keep(2,
                                 Linkage.site(globalFetcherBootstrap(),
                                              MethodHandles.lookup(),
                                              "fetchGlobal2",
                                              noArgType(),
                                              "sw",
                                              "external_text_output_stream"),
                                 null);
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(2,
                                 null,
                                 _trap);
         }
      }
      try {
         return (Object) ((CallSite) entry.get()).getTarget().invokeExact();
      }
      catch (Throwable _trap) {
         throw Linkage.<RuntimeException>pass(_trap);
      }
   }

   /**
    * Caches the GlobalAccessor.bootstrapFetcher2 handle in cell 3; only the global fetch links
    * with it.
    */
   private static MethodHandle globalFetcherBootstrap() {
      Linkage entry = Linkage.cells.get(3);
      if (entry == null) {
         try {
            entry = Linkage.keep(3,
                                 MethodHandles.lookup().findStatic(GlobalAccessor.class,
                                                                   "bootstrapFetcher2",
                                                                   globalBootstrapType()),
                                 null);
         }
         catch (ReflectiveOperationException _trap) {
            entry = Linkage.keep(3,
                                 null,
                                 Linkage.failure(_trap));
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(3,
                                 null,
                                 _trap);
         }
      }
      return (MethodHandle) entry.get();
   }

   /**
    * The three standard bootstrap parameters are followed by two Strings, which receive the name
    * strings given after the site type.
    */
   private static MethodType globalBootstrapType() {
      Class<?>[] parameters = new Class<?>[5];
      parameters[0] = MethodHandles.Lookup.class;
      parameters[1] = String.class;
      parameters[2] = MethodType.class;
      parameters[3] = String.class;
      parameters[4] = String.class;
      return MethodType.methodType(CallSite.class,
                                   parameters);
   }

   /**
    * The type of a call that takes no arguments and returns Object.
    */
   private static MethodType noArgType() {
      Class<?>[] parameters = new Class<?>[0];
      return MethodType.methodType(Object.class,
                                   parameters);
   }

   /**
    * Calls write_as_json() through cell 4, linked by the Invoker.tupleBootstrap handle. The
    * arguments are the writer class as receiver, then the record set, the stream and the spread
    * extra arguments.
    */
   private static Object writeAsJson(Object arg0,
                                     Object arg1,
                                     Object arg2,
                                     Object[] arg3) {
      Linkage entry = Linkage.cells.get(4);
      if (entry == null) {
         try {
            entry = Linkage.keep(4,
                                 Linkage.site(tupleBootstrap(),
                                              MethodHandles.lookup(),
                                              "write_as_json()",
                                              writeType()),
                                 null);
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(4,
                                 null,
                                 _trap);
         }
      }
      try {
         // arg3 is declared Object[], matching the last parameter of writeType exactly as
         // invokeExact requires.
         return (Object) ((CallSite) entry.get()).getTarget().invokeExact(arg0,
                                                                          arg1,
                                                                          arg2,
                                                                          arg3);
      }
      catch (Throwable _trap) {
         throw Linkage.<RuntimeException>pass(_trap);
      }
   }

   /**
    * Caches Invoker.tupleBootstrap in cell 5. Both write_as_json() and close() link with it, so a
    * failure here breaks both.
    */
   private static MethodHandle tupleBootstrap() {
      Linkage entry = Linkage.cells.get(5);
      if (entry == null) {
         try {
            entry = Linkage.keep(5,
                                 MethodHandles.lookup().findStatic(Invoker.class,
                                                                   "tupleBootstrap",
                                                                   bootstrapType()),
                                 null);
         }
         catch (ReflectiveOperationException _trap) {
            entry = Linkage.keep(5,
                                 null,
                                 Linkage.failure(_trap));
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(5,
                                 null,
                                 _trap);
         }
      }
      return (MethodHandle) entry.get();
   }

   /**
    * Three Object parameters are followed by an Object[] that carries the spread arguments.
    */
   private static MethodType writeType() {
      Class<?>[] parameters = new Class<?>[4];
      parameters[0] = Object.class;
      parameters[1] = Object.class;
      parameters[2] = Object.class;
      parameters[3] = Object[].class;
      return MethodType.methodType(Object.class,
                                   parameters);
   }

   /**
    * Calls writer_class on the receiver through cell 6, linked by the private bootstrap handle.
    */
   private static Object writerClass(Object arg0) {
      Linkage entry = Linkage.cells.get(6);
      if (entry == null) {
         try {
            entry = Linkage.keep(6,
                                 Linkage.site(privateBootstrap(),
                                              MethodHandles.lookup(),
                                              "writer_class",
                                              oneArgType()),
                                 null);
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(6,
                                 null,
                                 _trap);
         }
      }
      try {
         return (Object) ((CallSite) entry.get()).getTarget().invokeExact(arg0);
      }
      catch (Throwable _trap) {
         throw Linkage.<RuntimeException>pass(_trap);
      }
   }

   /**
    * Caches Invoker.bootstrapPrivate in cell 7; writer_class and for_scatter() both link with it.
    */
   private static MethodHandle privateBootstrap() {
      Linkage entry = Linkage.cells.get(7);
      if (entry == null) {
         try {
            entry = Linkage.keep(7,
                                 MethodHandles.lookup().findStatic(Invoker.class,
                                                                   "bootstrapPrivate",
                                                                   bootstrapType()),
                                 null);
         }
         catch (ReflectiveOperationException _trap) {
            entry = Linkage.keep(7,
                                 null,
                                 Linkage.failure(_trap));
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(7,
                                 null,
                                 _trap);
         }
      }
      return (MethodHandle) entry.get();
   }

   /**
    * Shared by the one-argument sites writer_class, for_scatter() and close().
    */
   private static MethodType oneArgType() {
      Class<?>[] parameters = new Class<?>[1];
      parameters[0] = Object.class;
      return MethodType.methodType(Object.class,
                                   parameters);
   }

   /**
    * Calls for_scatter() on the extra arguments through cell 8; dump casts the result to Object[].
    */
   private static Object forScatter(Object arg0) {
      Linkage entry = Linkage.cells.get(8);
      if (entry == null) {
         try {
            entry = Linkage.keep(8,
                                 Linkage.site(privateBootstrap(),
                                              MethodHandles.lookup(),
                                              "for_scatter()",
                                              oneArgType()),
                                 null);
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(8,
                                 null,
                                 _trap);
         }
      }
      try {
         return (Object) ((CallSite) entry.get()).getTarget().invokeExact(arg0);
      }
      catch (Throwable _trap) {
         throw Linkage.<RuntimeException>pass(_trap);
      }
   }

   /**
    * Calls close() on the stream through cell 9, linked with the tuple bootstrap like
    * write_as_json().
    */
   private static Object close(Object arg0) {
      Linkage entry = Linkage.cells.get(9);
      if (entry == null) {
         try {
            entry = Linkage.keep(9,
                                 Linkage.site(tupleBootstrap(),
                                              MethodHandles.lookup(),
                                              "close()",
                                              oneArgType()),
                                 null);
         }
         catch (LinkageError _trap) {
            entry = Linkage.keep(9,
                                 null,
                                 _trap);
         }
      }
      try {
         return (Object) ((CallSite) entry.get()).getTarget().invokeExact(arg0);
      }
      catch (Throwable _trap) {
         throw Linkage.<RuntimeException>pass(_trap);
      }
   }

   // Lazily linked call sites and bootstrap handles, one cell each; a failed link is kept and rethrown on every use.
   private static final class Linkage {
      /**
       * There are ten cells. Call sites use cells 0, 2, 4, 6, 8 and 9, and bootstrap handles use
       * 1, 3, 5 and 7. A new cell index must stay below 10, or the array access throws
       * IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
      /**
       * Exactly one of value and error is set: keep is called either with a non-null result and no
       * error, or with no value and an error.
       */
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet fills only an empty cell, so the first stored outcome wins. A thread that
       * loses the race gets the winner back from cells.get, never its own entry.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * The same error object is thrown on every call, so a failed link is never retried.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * arguments holds the lookup, the name, the site type and then any extra bootstrap
       * arguments, so arguments[2] is the expected MethodType. For the global fetch, the bootstrap
       * receives five values and must return a CallSite whose target type is ()Object.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // A target of another type would make the later invokeExact calls fail, so it is
            // rejected at link time.
            if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error _error) {
            throw _error;
         } catch (Throwable _other) {
            throw new BootstrapMethodError(_other);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error _error) {
            throw _error;
         } catch (Throwable _other) {
            throw new BootstrapMethodError(_other);
         }
      }

      /**
       * A cause that is already a LinkageError is returned as it is. A NoSuchMethodException with
       * no cause becomes a NoSuchMethodError with the same message and the exception itself as its
       * cause.
       */
      static LinkageError failure(ReflectiveOperationException cause) {
         Throwable _cause = cause.getCause();
         if (_cause instanceof LinkageError) return (LinkageError) _cause;
         // IncompatibleClassChangeError covers any other reflective exception; the three checks
         // below replace it for the specific kinds. The cause set below is the exception's own
         // cause when it has one.
         LinkageError failure = new IncompatibleClassChangeError(cause.getMessage());
         if (cause instanceof IllegalAccessException) failure = new IllegalAccessError(cause.getMessage());
         if (cause instanceof NoSuchMethodException) failure = new NoSuchMethodError(cause.getMessage());
         if (cause instanceof NoSuchFieldException) failure = new NoSuchFieldError(cause.getMessage());
         failure.initCause(cause.getCause() == null ? cause : cause.getCause());
         return failure;
      }

      // Rethrows any throwable, checked or not, without wrapping it.
      static<T extends Throwable> RuntimeException pass(Throwable failure) throws T {
         // The cast to T is erased and checks nothing, so the original throwable propagates. The
         // declared RuntimeException return type only lets callers write throw, so the compiler
         // sees the path end.
         throw (T) failure;
      }
   }
}
