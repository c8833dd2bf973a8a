/*
 * Adds line breaks and tab indentation to a writer's output around arrays, objects and element
 * separators. Each public method first lets the parent json_writer do its writing through a super
 * send, or does so after its own step, and then moves a current_indent slot up or down by one.
 * init resets that slot to 0. increase_indent and decrease_indent each write a newline, change the
 * slot and write that many tab steps. Objects always take an indent step, but arrays only do when
 * the "\\g" send of their size against 2 answers true. Every Lanvetra send goes through a private
 * helper that bootstraps its call site once and keeps it, or its link error, in its own cell of
 * Linkage.cells.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

/**
 * Holds the Lanvetra methods of json_readable_writer as static Java methods. Each takes the receiver
 * as "that". Each Lanvetra message send goes through a private call helper that links an
 * invokedynamic-style call site once and caches it in Linkage.cells.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_readable_writer_464
{

   /**
    * Builds the receiver in three steps. The varargs array goes through the for_scatter send, the
    * result is handed to the parent json_writer init by a super send, and only then is
    * current_indent set to 0. Because the slot set runs last, the starting indent is 0 whatever
    * the parent init left in the slot. Returns the receiver itself, not the empty tuple the other
    * methods return.
    */
   @SourceHash(545555430)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__init(Object that, Object... rest)
   {
      // for_scatter answers a plain Object. The cast fails with ClassCastException if that result
      // is not an Object[], and then the parent init is never reached.
      callInit(that, (Object[])callForScatter(rest));
      // The 0 is autoboxed before the slot set send. write_indent writes nothing while the indent
      // fails its "\\g" 0 test, so output starts with no leading tabs.
      callSetCurrentIndent(that, 0);
      return that;
   }

   /**
    * The parent writes the array opening first, and then the indent is raised only when the
    * array's size passes the "\\g" 2 test. increase_indent writes its own newline and the new
    * indent, so the first element of such an array starts after a line break and tabs. Returns the
    * empty tuple, so no value reaches the caller. Keep the test in step with write_close_array,
    * which uses the same size and 2 before lowering the indent.
    */
   @SourceHash(8402574)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__write_open_array(Object that, Object an_array)
   {
      callWriteOpenArray(that, an_array);
      // Sends size to the array, then "\\g" with a boxed 2, and should_be_boolean turns the
      // Lanvetra answer into the Java boolean the if needs. For an array whose size is 5, the
      // branch depends on what 5 "\\g" 2 answers.
      if(LanvetraObjectUtils.should_be_boolean(callGreaterThan(callSize(an_array), 2)))
      {
         callIncreaseIndent(that);
      }
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Mirrors write_open_array in reverse order. The indent is lowered before the parent writes the
    * closing, so decrease_indent's newline and shorter indent come first and the closing lands at
    * the outer level. The level after closing equals the level before opening only if size answers
    * the same here as at open. An array that changes size between the two calls can leave
    * current_indent one step off.
    */
   @SourceHash(-903193732)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__write_close_array(Object that, Object an_array)
   {
      // Uses its own size and "\\g" call sites (cells 13 and 12), separate from those in
      // write_open_array, although the selectors are the same.
      if(LanvetraObjectUtils.should_be_boolean(callGreaterThanAgain(callSizeOf(an_array), 2)))
      {
         callDecreaseIndent(that);
      }
      callWriteCloseArray(that, an_array);
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Objects, unlike arrays, always take an indent step whatever their contents. Even an empty
    * object gets a newline and an indent after its opening is written. Each call must be matched
    * by write_close_object to bring the slot back down.
    */
   @SourceHash(-1987660817)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__write_open_object(Object that)
   {
      callWriteOpenObject(that);
      callIncreaseIndentAgain(that);
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Lowers the indent before the parent writes the closing, so the closing sits at the outer
    * level after a newline. Paired with write_open_object, each open and close leaves
    * current_indent where it was, +1 then -1.
    */
   @SourceHash(-1507409203)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__write_close_object(Object that)
   {
      callDecreaseIndentAgain(that);
      callWriteCloseObject(that);
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * After the parent writes the separator, this starts a new indented line unless the container
    * is a json_array whose size fails the "\\g" 2 test. Any container of another class, objects
    * included, always gets the line break. This matches the open and close rules, so no newline is
    * written between elements of an array that got no indent step when it was opened.
    */
   @SourceHash(1029299665)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__write_element_separator(Object that, Object a_container)
   {
      callWriteElementSeparator(that, a_container);
      // notArray is true when the value's class_name differs from the interned json_array symbol. In
      // that case the line break is taken without evaluating size at all.
      boolean notArray = LanvetraObjectUtils.isnt(callClassName(a_container), callJsonArraySymbol());
      // breakLine starts as the boxed result of the class test. It is replaced below only when the
      // value is a json_array, which gives a short-circuit "or" of the two conditions.
      Object breakLine = new Boolean(notArray);
      if(!notArray)
      {
         // Reached only for json_array containers. It uses a third pair of size and "\\g" sites
         // (cells 25 and 24), separate from those in the array open and close methods.
         breakLine = callGreaterThanThird(callSizeThree(a_container), 2);
      }
      if(LanvetraObjectUtils.should_be_boolean(breakLine))
      {
         // Newline comes before write_indent, so the tabs go at the start of the fresh line and
         // not at the end of the previous one.
         callNewline(that);
         callWriteIndent(that);
      }
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Writes the line break first, then stores current_indent "+" 1, then writes the indent at the
    * new level. Example: at indent 1 it writes a newline, sets the slot to 2, and write_indent
    * writes the result of 2 "*" tab_char. Doing the newline before the slot change does not alter
    * what is written, but the indent must be written after the change so that it shows the new
    * level.
    */
   @SourceHash(678852494)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__increase_indent(Object that)
   {
      callNewlineAgain(that);
      // Evaluation order is the slot get first, then "+" with a boxed 1, then the slot set with
      // the sum. The read goes through a private-send site and the write through a tuple site.
      callSetIndentAgain(that, callAdd(callGetCurrentIndent(that), 1));
      callWriteIndentAgain(that);
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Same shape as increase_indent, using "-" 1. Example: from indent 2 it writes a newline, sets
    * the slot to 1 and writes one tab step. Once the slot reaches 0, write_indent writes nothing
    * after the newline.
    */
   @SourceHash(-1267240780)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__decrease_indent(Object that)
   {
      callNewlineThird(that);
      // Reads the slot through its own site (cell 36), subtracts 1 and stores the result through
      // cell 34.
      callSetIndentThird(that, callSubtract(callGetCurrentIndentAgain(that), 1));
      callWriteIndentFourth(that);
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Writes the indent only when current_indent passes the "\\g" 0 test, so nothing is sent to
    * write at level 0. The text written is the result of the "*" send between the indent count and
    * the sw global tab_char, which is fetched through its call site on every call.
    */
   @SourceHash(-156635819)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__write_indent(Object that)
   {
      if(LanvetraObjectUtils.should_be_boolean(callGreaterThanFourth(callGetCurrentIndentFifth(that), 0)))
      {
         // Reads current_indent again through a separate site (cell 42) instead of reusing the
         // value tested above, so the test and the write are two distinct slot reads.
         callWrite(that, callMultiply(callGetCurrentIndentSixth(that), callFetchTabChar()));
      }
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Writes the sw global newline_char through the receiver's own write() send. increase_indent,
    * decrease_indent and write_element_separator all reach this through their newline() sends.
    */
   @SourceHash(1428191601)
   @Debugger("LanvetraDebug")
   @CodeType("Method")
   public static Object	json_readable_writer__newline(Object that)
   {
      callWriteNewline(that, callFetchNewlineChar());
      return ResultTuple.EMPTY_TUPLE;
   }

   /**
    * Makes the super send of init() to json_writer. The site is bootstrapped through
    * superNaturalHandle with the extra strings "json_writer" and "krn" and linked with type
    * (Object, Object[])Object. On first use cell 0 is empty, so the site is created and stored. If
    * linking throws a LinkageError, that error is stored instead, and linked.get() rethrows it on
    * this call and on every later one, with no second attempt.
    */
   private static Object callInit(Object receiver, Object[] args)
   {
      // Two threads reaching here at once may both bootstrap. keep lets only the first result into
      // the cell, and both threads go on with that one.
      Linkage linked = Linkage.cells.get(0);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(0, Linkage.site(superNaturalHandle(), MethodHandles.lookup(), "init()", initArgsType(), "json_writer", "krn"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(0, null, tmp_error);
         }
      }

      try
      {
         // invokeExact needs the static types at this line to match the site's type exactly. The
         // (Object) result cast and the Object and Object[] parameters give (Object,
         // Object[])Object, and changing either would raise WrongMethodTypeException.
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, args);
      }
      catch (Throwable tmp_throwable)
      {
         // Rethrows whatever the target threw, including checked exceptions, without wrapping, so
         // Lanvetra conditions reach callers unchanged. The "throw" keeps the compiler satisfied,
         // because pass never returns normally.
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Looks up Invoker.superNaturalBootstrap with the five-parameter bootstrap type once and keeps
    * it in cell 1. Reflective failures become LinkageError through failure, so they can be stored
    * and rethrown like any other link error. It links all six super sends here: init,
    * write_open_array, write_close_array, write_open_object, write_close_object and
    * write_element_separator.
    */
   private static MethodHandle superNaturalHandle()
   {
      Linkage linked = Linkage.cells.get(1);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.Invoker.class, "superNaturalBootstrap", bootstrapType()), null);
         }
         catch(ReflectiveOperationException tmp_reflex)
         {
            linked = Linkage.keep(1, null, Linkage.failure(tmp_reflex));
         }
         catch(LinkageError tmp_error)
         {
            linked = Linkage.keep(1, null, tmp_error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Bootstrap signature (Lookup, String name, MethodType, String, String) answering a CallSite.
    * The two trailing strings carry extra site data: "json_writer" and "krn" for super sends, or
    * "sw" plus a global name for the global fetch sites.
    */
   private static MethodType bootstrapType()
   {
      final Class<?>[] types = { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class, String.class };
      return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, types);
   }

   /**
    * Site type for init: the receiver plus the scattered argument array, answering Object.
    */
   private static MethodType initArgsType()
   {
      final Class<?>[] types = { Object.class, Object[].class };
      return java.lang.invoke.MethodType.methodType(Object.class, types);
   }

   /**
    * Private send for_scatter() whose receiver is init's varargs array, kept in cell 2. The answer
    * is returned as a plain Object and cast by the caller.
    */
   private static Object callForScatter(Object receiver)
   {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(2, Linkage.site(privateHandle(), MethodHandles.lookup(), "for_scatter()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(2, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Looks up Invoker.bootstrapPrivate once into cell 3. It links for_scatter and every
    * $slot_get_current_indent() read (cells 31, 36, 39 and 42).
    */
   private static MethodHandle privateHandle()
   {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(3, MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.Invoker.class, "bootstrapPrivate", privateBootstrapType()), null);
         }
         catch(ReflectiveOperationException tmp_reflex)
         {
            linked = Linkage.keep(3, null, Linkage.failure(tmp_reflex));
         }
         catch(LinkageError tmp_error)
         {
            linked = Linkage.keep(3, null, tmp_error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Standard three-argument bootstrap signature. It is shared by bootstrapPrivate,
    * tupleBootstrapPrivate, BinaryDispatcher.bootstrap and Invoker.bootstrap, which take no extra
    * site data.
    */
   private static MethodType privateBootstrapType()
   {
      final Class<?>[] types = { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class };
      return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, types);
   }

   /**
    * Site type with only the receiver. It also serves sends such as size and class_name, where the
    * receiver is the only operand.
    */
   private static MethodType unaryType()
   {
      final Class<?>[] types = { Object.class };
      return java.lang.invoke.MethodType.methodType(Object.class, types);
   }

   /**
    * Slot set from init, linked through tupleHandle in cell 4. increase_indent and decrease_indent
    * use cells 29 and 34 for the same selector, so each of the three is linked on its own.
    */
   private static Object callSetCurrentIndent(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(4);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(4, Linkage.site(tupleHandle(), MethodHandles.lookup(), "$slot_set_current_indent()", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(4, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Lazily resolves and caches Invoker.tupleBootstrapPrivate. The sends whose result tuple the
    * callers leave unused are linked through this handle.
    */
   private static MethodHandle tupleHandle()
   {
      Linkage linked = Linkage.cells.get(5);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(5, MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.Invoker.class, "tupleBootstrapPrivate", privateBootstrapType()), null);
         }
         catch(ReflectiveOperationException tmp_reflex)
         {
            linked = Linkage.keep(5, null, Linkage.failure(tmp_reflex));
         }
         catch(LinkageError tmp_error)
         {
            linked = Linkage.keep(5, null, tmp_error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Receiver plus one argument answering Object. Used for slot sets, super sends that pass the
    * container, write() and every binary operator send.
    */
   private static MethodType binaryType()
   {
      final Class<?>[] types = { Object.class, Object.class };
      return java.lang.invoke.MethodType.methodType(Object.class, types);
   }

   /**
    * Super send of write_open_array() to json_writer that passes the array on unchanged, kept in
    * cell 6.
    */
   private static Object callWriteOpenArray(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(6);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(6, Linkage.site(superNaturalHandle(), MethodHandles.lookup(), "write_open_array()", binaryType(), "json_writer", "krn"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(6, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * The "\\g" send in write_open_array, linked by BinaryDispatcher's bootstrap in cell 7. The
    * other "\\g" uses have their own cells (12, 24, 38), so each is linked and cached apart.
    */
   private static Object callGreaterThan(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(7);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(7, Linkage.site(binaryHandle(), MethodHandles.lookup(), "\\g", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(7, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Looks up BinaryDispatcher.bootstrap once into cell 8. It links every operator send in this
    * class: "\\g", "+", "-" and "*".
    */
   private static MethodHandle binaryHandle()
   {
      Linkage linked = Linkage.cells.get(8);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(8, MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher.class, "bootstrap", privateBootstrapType()), null);
         }
         catch(ReflectiveOperationException tmp_reflex)
         {
            linked = Linkage.keep(8, null, Linkage.failure(tmp_reflex));
         }
         catch(LinkageError tmp_error)
         {
            linked = Linkage.keep(8, null, tmp_error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * size send for write_open_array, in cell 9. It is linked by Invoker.bootstrap and its answer
    * feeds straight into the "\\g" send.
    */
   private static Object callSize(Object receiver)
   {
      Linkage linked = Linkage.cells.get(9);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(9, Linkage.site(invokerHandle(), MethodHandles.lookup(), "size", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(9, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Looks up Invoker.bootstrap once into cell 10. It links the plain sends size (three sites) and
    * class_name.
    */
   private static MethodHandle invokerHandle()
   {
      Linkage linked = Linkage.cells.get(10);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(10, MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.Invoker.class, "bootstrap", privateBootstrapType()), null);
         }
         catch(ReflectiveOperationException tmp_reflex)
         {
            linked = Linkage.keep(10, null, Linkage.failure(tmp_reflex));
         }
         catch(LinkageError tmp_error)
         {
            linked = Linkage.keep(10, null, tmp_error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Self send of increase_indent() from write_open_array, kept in cell 11. write_open_object uses
    * cell 17 for the same selector.
    */
   private static Object callIncreaseIndent(Object receiver)
   {
      Linkage linked = Linkage.cells.get(11);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(11, Linkage.site(tupleHandle(), MethodHandles.lookup(), "increase_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(11, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * "\\g" site for write_close_array, in cell 12. It receives the size from cell 13 and a boxed
    * 2.
    */
   private static Object callGreaterThanAgain(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(12);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(12, Linkage.site(binaryHandle(), MethodHandles.lookup(), "\\g", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(12, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * size site for write_close_array, in cell 13.
    */
   private static Object callSizeOf(Object receiver)
   {
      Linkage linked = Linkage.cells.get(13);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(13, Linkage.site(invokerHandle(), MethodHandles.lookup(), "size", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(13, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Self send of decrease_indent() from write_close_array, kept in cell 14. write_close_object
    * uses cell 18.
    */
   private static Object callDecreaseIndent(Object receiver)
   {
      Linkage linked = Linkage.cells.get(14);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(14, Linkage.site(tupleHandle(), MethodHandles.lookup(), "decrease_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(14, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Super send of write_close_array() to json_writer in cell 15. It runs after any indent
    * decrease in write_close_array.
    */
   private static Object callWriteCloseArray(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(15);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(15, Linkage.site(superNaturalHandle(), MethodHandles.lookup(), "write_close_array()", binaryType(), "json_writer", "krn"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(15, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Super send of write_open_object() with no argument, in cell 16.
    */
   private static Object callWriteOpenObject(Object receiver)
   {
      Linkage linked = Linkage.cells.get(16);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(16, Linkage.site(superNaturalHandle(), MethodHandles.lookup(), "write_open_object()", unaryType(), "json_writer", "krn"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(16, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * increase_indent() site used by write_open_object, in cell 17.
    */
   private static Object callIncreaseIndentAgain(Object receiver)
   {
      Linkage linked = Linkage.cells.get(17);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(17, Linkage.site(tupleHandle(), MethodHandles.lookup(), "increase_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(17, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * decrease_indent() site used by write_close_object, in cell 18.
    */
   private static Object callDecreaseIndentAgain(Object receiver)
   {
      Linkage linked = Linkage.cells.get(18);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(18, Linkage.site(tupleHandle(), MethodHandles.lookup(), "decrease_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(18, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Super send of write_close_object() in cell 19. It runs after the indent has been lowered.
    */
   private static Object callWriteCloseObject(Object receiver)
   {
      Linkage linked = Linkage.cells.get(19);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(19, Linkage.site(superNaturalHandle(), MethodHandles.lookup(), "write_close_object()", unaryType(), "json_writer", "krn"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(19, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Super send of write_element_separator() that passes the container on, in cell 20.
    */
   private static Object callWriteElementSeparator(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(20);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(20, Linkage.site(superNaturalHandle(), MethodHandles.lookup(), "write_element_separator()", binaryType(), "json_writer", "krn"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(20, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * class_name send on the container in write_element_separator, in cell 21. Its answer is
    * compared to the json_array symbol with isnt.
    */
   private static Object callClassName(Object receiver)
   {
      Linkage linked = Linkage.cells.get(21);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(21, Linkage.site(invokerHandle(), MethodHandles.lookup(), "class_name", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(21, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Answers the json_array symbol. The site takes no arguments, and the name travels to
    * ConstantBuilder.symbolBootstrap as extra bootstrap data in cell 22.
    */
   private static Object callJsonArraySymbol()
   {
      Linkage linked = Linkage.cells.get(22);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(22, Linkage.site(symbolHandle(), MethodHandles.lookup(), "symbol", noArgType(), "json_array"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(22, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact();
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Looks up ConstantBuilder.symbolBootstrap with the four-parameter type once into cell 23.
    */
   private static MethodHandle symbolHandle()
   {
      Linkage linked = Linkage.cells.get(23);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(23, MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.ConstantBuilder.class, "symbolBootstrap", symbolBootstrapType()), null);
         }
         catch(ReflectiveOperationException tmp_reflex)
         {
            linked = Linkage.keep(23, null, Linkage.failure(tmp_reflex));
         }
         catch(LinkageError tmp_error)
         {
            linked = Linkage.keep(23, null, tmp_error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * The three standard bootstrap parameters plus one String, the symbol name.
    */
   private static MethodType symbolBootstrapType()
   {
      final Class<?>[] types = { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class };
      return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, types);
   }

   /**
    * No parameters, answering Object. Used by the symbol and global-fetch sites, which get
    * everything they need at bootstrap time.
    */
   private static MethodType noArgType()
   {
      final Class<?>[] types = {};
      return java.lang.invoke.MethodType.methodType(Object.class, types);
   }

   /**
    * "\\g" site for write_element_separator, in cell 24. It is reached only when the container is
    * a json_array.
    */
   private static Object callGreaterThanThird(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(24);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(24, Linkage.site(binaryHandle(), MethodHandles.lookup(), "\\g", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(24, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * size site for write_element_separator, in cell 25.
    */
   private static Object callSizeThree(Object receiver)
   {
      Linkage linked = Linkage.cells.get(25);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(25, Linkage.site(invokerHandle(), MethodHandles.lookup(), "size", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(25, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * newline() site for write_element_separator, in cell 26.
    */
   private static Object callNewline(Object receiver)
   {
      Linkage linked = Linkage.cells.get(26);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(26, Linkage.site(tupleHandle(), MethodHandles.lookup(), "newline()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(26, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * write_indent() site for write_element_separator, in cell 27. It runs right after the newline
    * in cell 26.
    */
   private static Object callWriteIndent(Object receiver)
   {
      Linkage linked = Linkage.cells.get(27);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(27, Linkage.site(tupleHandle(), MethodHandles.lookup(), "write_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(27, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * newline() site for increase_indent, in cell 28.
    */
   private static Object callNewlineAgain(Object receiver)
   {
      Linkage linked = Linkage.cells.get(28);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(28, Linkage.site(tupleHandle(), MethodHandles.lookup(), "newline()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(28, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Slot set inside increase_indent, in cell 29. It receives the sum from the "+" site.
    */
   private static Object callSetIndentAgain(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(29);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(29, Linkage.site(tupleHandle(), MethodHandles.lookup(), "$slot_set_current_indent()", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(29, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * "+" site in cell 30. It adds 1 to the indent read from cell 31.
    */
   private static Object callAdd(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(30);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(30, Linkage.site(binaryHandle(), MethodHandles.lookup(), "+", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(30, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Slot read inside increase_indent, in cell 31, linked by privateHandle.
    */
   private static Object callGetCurrentIndent(Object receiver)
   {
      Linkage linked = Linkage.cells.get(31);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(31, Linkage.site(privateHandle(), MethodHandles.lookup(), "$slot_get_current_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(31, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * write_indent() site for increase_indent, in cell 32. It runs after the slot set, so it writes
    * the new level.
    */
   private static Object callWriteIndentAgain(Object receiver)
   {
      Linkage linked = Linkage.cells.get(32);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(32, Linkage.site(tupleHandle(), MethodHandles.lookup(), "write_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(32, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * newline() site for decrease_indent, in cell 33.
    */
   private static Object callNewlineThird(Object receiver)
   {
      Linkage linked = Linkage.cells.get(33);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(33, Linkage.site(tupleHandle(), MethodHandles.lookup(), "newline()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(33, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Slot set inside decrease_indent, in cell 34.
    */
   private static Object callSetIndentThird(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(34);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(34, Linkage.site(tupleHandle(), MethodHandles.lookup(), "$slot_set_current_indent()", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(34, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * "-" site in cell 35. It subtracts 1 from the indent read from cell 36.
    */
   private static Object callSubtract(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(35);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(35, Linkage.site(binaryHandle(), MethodHandles.lookup(), "-", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(35, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Slot read inside decrease_indent, in cell 36.
    */
   private static Object callGetCurrentIndentAgain(Object receiver)
   {
      Linkage linked = Linkage.cells.get(36);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(36, Linkage.site(privateHandle(), MethodHandles.lookup(), "$slot_get_current_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(36, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * write_indent() site for decrease_indent, in cell 37.
    */
   private static Object callWriteIndentFourth(Object receiver)
   {
      Linkage linked = Linkage.cells.get(37);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(37, Linkage.site(tupleHandle(), MethodHandles.lookup(), "write_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(37, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * "\\g" site in write_indent, in cell 38. It compares the indent with a boxed 0.
    */
   private static Object callGreaterThanFourth(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(38);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(38, Linkage.site(binaryHandle(), MethodHandles.lookup(), "\\g", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(38, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * First slot read in write_indent, in cell 39. Its value feeds only the "\\g" 0 test.
    */
   private static Object callGetCurrentIndentFifth(Object receiver)
   {
      Linkage linked = Linkage.cells.get(39);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(39, Linkage.site(privateHandle(), MethodHandles.lookup(), "$slot_get_current_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(39, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * write() site in cell 40. It is given the text from the "*" site.
    */
   private static Object callWrite(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(40);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(40, Linkage.site(tupleHandle(), MethodHandles.lookup(), "write()", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(40, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * "*" site in cell 41, with the indent count as receiver and tab_char as argument.
    */
   private static Object callMultiply(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(41);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(41, Linkage.site(binaryHandle(), MethodHandles.lookup(), "*", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(41, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Second slot read in write_indent, in cell 42. Its value is used as the "*" receiver.
    */
   private static Object callGetCurrentIndentSixth(Object receiver)
   {
      Linkage linked = Linkage.cells.get(42);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(42, Linkage.site(privateHandle(), MethodHandles.lookup(), "$slot_get_current_indent()", unaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(42, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Fetches the sw global tab_char through globalFetchHandle in cell 43. The global's package and
    * name are passed as the two extra bootstrap strings.
    */
   private static Object callFetchTabChar()
   {
      Linkage linked = Linkage.cells.get(43);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(43, Linkage.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "tab_char"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(43, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact();
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Looks up GlobalAccessor.bootstrapFetcher2 with the five-parameter bootstrap type once into
    * cell 44. It serves the tab_char and newline_char fetches.
    */
   private static MethodHandle globalFetchHandle()
   {
      Linkage linked = Linkage.cells.get(44);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(44, MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.GlobalAccessor.class, "bootstrapFetcher2", bootstrapType()), null);
         }
         catch(ReflectiveOperationException tmp_reflex)
         {
            linked = Linkage.keep(44, null, Linkage.failure(tmp_reflex));
         }
         catch(LinkageError tmp_error)
         {
            linked = Linkage.keep(44, null, tmp_error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * write() site used by newline, in cell 45. It is separate from cell 40 even though the
    * selector is the same.
    */
   private static Object callWriteNewline(Object receiver, Object arg)
   {
      Linkage linked = Linkage.cells.get(45);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(45, Linkage.site(tupleHandle(), MethodHandles.lookup(), "write()", binaryType()), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(45, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(receiver, arg);
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   /**
    * Fetches the sw global newline_char in cell 46, the highest index, which is why cells has
    * length 47.
    */
   private static Object callFetchNewlineChar()
   {
      Linkage linked = Linkage.cells.get(46);
      if(linked == null)
      {
         try
         {
            linked = Linkage.keep(46, Linkage.site(globalFetchHandle(), MethodHandles.lookup(), "fetchGlobal2", noArgType(), "sw", "newline_char"), null);
         }
         catch (LinkageError tmp_error)
         {
            linked = Linkage.keep(46, null, tmp_error);
         }
      }

      try
      {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact();
      }
      catch (Throwable tmp_throwable)
      {
         throw Linkage.<RuntimeException> pass(tmp_throwable);
      }
   }

   // Caches each bootstrapped call site or handle, or the error from linking it, by cell index
   private static final class Linkage
   {
      /**
       * One cell for each index from 0 to 46. A new send site needs a new index and a larger
       * length, or cells.get throws IndexOutOfBoundsException. Two sites of different types must
       * never share an index, because the first stored site would then be invoked with the wrong
       * type.
       */
      static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(47);

      /**
       * Holds a CallSite for send cells and a MethodHandle for bootstrap-handle cells. Each caller
       * casts to the kind it stored.
       */
      final Object value;
      /**
       * Non-null marks a failed link. value is then null and is never returned.
       */
      final LinkageError error;

      Linkage(Object value_, LinkageError error_)
      {
         value = value_;
         error = error_;
      }

      /**
       * compareAndSet succeeds only while the cell is null, so the first Linkage stored wins. A
       * thread that loses the race drops its own and returns the stored one, so every caller of a
       * cell uses the same site, or the same cached error.
       */
      static Linkage keep(int idx, Object value_, LinkageError error_)
      {
         cells.compareAndSet(idx, null, new Linkage(value_, error_));
         return cells.get(idx);
      }

      /**
       * A cached failure is thrown again, as the same instance, every time the cell is used.
       */
      Object get()
      {
         if(error != null)
            throw error;

         return value;
      }

      /**
       * args holds the Lookup, the name and the MethodType, followed by any extra site data, and
       * the bootstrap handle is called with all of them. The result must be a CallSite whose
       * target type equals args[2], the requested type. Otherwise ClassCastException or
       * WrongMethodTypeException is raised and then wrapped in BootstrapMethodError by the last
       * catch. Errors pass through unwrapped, so callers can store a LinkageError as it is.
       */
      static Object site(MethodHandle handle, Object... args)
      {
         try
         {
            final Object callsite = handle.invokeWithArguments(args);
            if(!(callsite instanceof CallSite)) throw new ClassCastException();
            if(!((CallSite)callsite).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
            return callsite;
         }
         catch(Error tmp_error) { throw tmp_error; }
         catch(Throwable tmp_throwable)  { throw new BootstrapMethodError(tmp_throwable); }
      }

      /**
       * Requires a handle with at least two parameters whose first is Lookup, and otherwise throws
       * BootstrapMethodError. It calls the handle with args and passes the answer through the
       * identity handle for the class in args[2]. invoke converts the value to that class, and a
       * failed conversion is wrapped in BootstrapMethodError.
       */
      static Object constant(MethodHandle handle, Object... args)
      {
         try
         {
            if(handle.type().parameterCount() < 2 || handle.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
               throw new BootstrapMethodError();

            return java.lang.invoke.MethodHandles.identity((Class<?>)args[2]).invoke(handle.invokeWithArguments(args));
         }
         catch(Error tmp_error) { throw tmp_error; }
         catch(Throwable tmp_throwable)  { throw new BootstrapMethodError(tmp_throwable); }
      }

      /**
       * Turns a reflective lookup failure into a LinkageError that can be cached. A LinkageError
       * cause is returned as it is. Otherwise the default is IncompatibleClassChangeError,
       * replaced by a matching subtype. Example: a NoSuchMethodException with no cause becomes a
       * NoSuchMethodError whose cause is that exception.
       */
      static LinkageError failure(ReflectiveOperationException tmp_reflex)
      {
         if(tmp_reflex.getCause() instanceof LinkageError)
            return (LinkageError)tmp_reflex.getCause();

         LinkageError rethrow = new IncompatibleClassChangeError(tmp_reflex.getMessage());
         if(tmp_reflex instanceof IllegalAccessException) rethrow = new IllegalAccessError(tmp_reflex.getMessage());
         if(tmp_reflex instanceof NoSuchMethodException)  rethrow = new NoSuchMethodError(tmp_reflex.getMessage());
         if(tmp_reflex instanceof NoSuchFieldException)   rethrow = new NoSuchFieldError(tmp_reflex.getMessage());
         // Chains the underlying cause when there is one, and otherwise the reflective exception
         // itself, so the original detail is kept.
         rethrow.initCause( tmp_reflex.getCause() == null ? tmp_reflex : tmp_reflex.getCause() );

         return rethrow;
      }

      /**
       * Callers fix T as RuntimeException. Generic erasure removes the cast to T, so the throwable
       * is thrown unchanged and without a runtime check even when it is a checked exception. The
       * RuntimeException return type lets call sites write "throw".
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable tmp_throwable) throws T
      {
         throw (T)tmp_throwable;
      }
   }
}
