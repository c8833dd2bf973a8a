/*
 * Registers the json_writer object type with the Lanvetra runtime when execute runs. It first sets
 * the source-file and current-package dynamics, then defines a slotted exemplar with seven slots.
 * It then binds each writer method name to an implementation in json_writer_440 and defines the
 * shared constants those methods read: the escape table, the quote character, the true, false and
 * null text, and the bracket and separator characters. Every runtime operation goes through a
 * private static helper that links a java.lang.invoke call site on first use and caches it, or its
 * linkage error, in one fixed cell of Linkage.cells. Java evaluates arguments left to right, so
 * the statement order in execute is the order in which definitions reach the runtime. execute
 * returns a one-element result tuple wrapping the value of the last method registration.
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
 * Serves as an ExecutableLanvetra through execute and preload. The class has no instance fields,
 * so every instance shares the static linkage cells, and a second run of execute reuses the call
 * sites linked during the first run instead of bootstrapping them again.
 */
@Debugger("LanvetraDebug")
@CodeType("Primary")
public class json_writer_439 implements ExecutableLanvetra
	{

	/**
	 * Has nothing to initialise, because all state lives in the static Linkage cells. The runtime
	 * can therefore create instances freely without repeating any linkage work.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("EmptyConstructor")
	public json_writer_439( )
		{
		}

	/**
	 * Runs the top-level definitions in a fixed order: source file, current package, exemplar,
	 * method registrations, then shared constants interleaved with the methods that use them. Each
	 * helper call links its own call site on first use, so the first run pays for all 124 linkages
	 * and later runs only invoke cached targets. Any failure, linked or thrown by the runtime,
	 * propagates unchanged through Linkage.pass and stops the remaining definitions.
	 */
	@Debugger("LanvetraDebug")
	@CodeType("TopLevel")
	public Object execute( )
		{
		// sourceFileName builds the path string first, then setSourceFile stores it into the
		// !source_file! dynamic of package sw, before any definition below runs.
		setSourceFile( sourceFileName( ) );

		// Evaluates swPackage (the sw package global), then krnString (the string "krn"), then
		// calls the first with the second and stores the result as !current_package!. The
		// shared-constant owners further down are fetched as the krn global json_writer, which is
		// why this package switch comes before the exemplar definition.
		setCurrentPackage( invokeProcedure( swPackage( ), krnString( ) ) );

		// Exemplar json_writer with slots out_stream, float_format, crs, crs_written?,
		// world, world_written? and other_options, each readable and public.
		invokeDefineSlottedExemplar( defSlottedExemplar( ),
		                             jsonWriterSymbol( ),
		                             slotVector( outStreamSlot( outStreamName( ),
		                                                        null,
		                                                        outStreamReadable( ),
		                                                        outStreamPublic( ) ),
		                                         floatFormatSlot( floatFormatName( ),
		                                                          null,
		                                                          floatFormatReadable( ),
		                                                          floatFormatPublic( ) ),
		                                         crsSlot( crsName( ),
		                                                  null,
		                                                  crsReadable( ),
		                                                  crsPublic( ) ),
		                                         crsWrittenSlot( crsWrittenName( ),
		                                                         null,
		                                                         crsWrittenReadable( ),
		                                                         crsWrittenPublic( ) ),
		                                         worldSlot( worldName( ),
		                                                    null,
		                                                    worldReadable( ),
		                                                    worldPublic( ) ),
		                                         worldWrittenSlot( worldWrittenName( ),
		                                                           null,
		                                                           worldWrittenReadable( ),
		                                                           worldWrittenPublic( ) ),
		                                         otherOptionsSlot( otherOptionsName( ),
		                                                           null,
		                                                           otherOptionsReadable( ),
		                                                           otherOptionsPublic( ) ) ) );

		// Each registration names the exemplar, the method name as written in the language, the
		// class holding the body, and a Java method name. The Java name is the method name
		// prefixed with json_writer__, with a trailing () dropped and a trailing underscore added
		// when there are no parentheses. For example, new() maps to json_writer__new and
		// float_format maps to json_writer__float_format_.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "new()",
		                               json_writer_440.class,
		                               "json_writer__new", 5, 5 );

		// Uses the longer createMethod form with three booleans and a trailing 0. That form recurs
		// only for precision_for_json() and int!write_world(), and the meaning of those extra
		// values lies inside LanvetraObjectUtils.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "init()",
		                               json_writer_440.class,
		                               "json_writer__init", 5, 5, false, false, true, 0 );

		// Unlike most registrations, this one passes two different counts (4 and 3). The body
		// still lives in json_writer_440 under the prefixed name, like every other method here.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_as_json()",
		                               json_writer_440.class,
		                               "json_writer__write_as_json", 4, 3 );

		// Registered after write_as_json(). Registration order only matters if the runtime looks
		// the names up during execute, which the shown code does not do.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write()",
		                               json_writer_440.class,
		                               "json_writer__write", 2, 1 );

		// Private shared constant json_chars_to_escape: a property list mapping each
		// character to the procedure writing its escaped form.
		defineCharsToEscape( charsToEscapeOwner( ),
		                     charsToEscapeName( ),
		                     invokeNewWith( propertyListGlobal( ),
		                                    '\"',
		                                    quoteEscape( writeStringForQuote( ), '\\', '\"' ),
		                                    '\\',
		                                    backslashEscape( writeStringForBackslash( ), '\\', '\\' ),
		                                    '/',
		                                    slashEscape( writeStringForSlash( ), '\\', '/' ),
		                                    newlineOf( characterForNewline( ) ),
		                                    newlineEscape( writeStringForNewline( ), '\\', 'n' ),
		                                    tabOf( characterForTab( ) ),
		                                    tabEscape( writeStringForTab( ), '\\', 't' ),
		                                    backspaceOf( characterForBackspace( ) ),
		                                    backspaceEscape( writeStringForBackspace( ), '\\', 'b' ),
		                                    formfeedOf( characterForFormfeed( ) ),
		                                    formfeedEscape( writeStringForFormfeed( ), '\\', 'f' ),
		                                    returnOf( characterForReturn( ) ),
		                                    returnEscape( writeStringForReturn( ), '\\', 'r' ) ),
		                     charsToEscapePrivate( ) );

		// Defines the public shared constant quote_char on the krn json_writer global. The Java
		// char literal is boxed to a Character because the helper's parameters are Object.
		defineQuoteChar( quoteCharOwner( ),
		                 quoteCharName( ),
		                 '\"',
		                 quoteCharPublic( ) );

		// The two string writers, write_string() and write_string_escaped(), are registered right
		// after the escape table and quote constant that precede them.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_string()",
		                               json_writer_440.class,
		                               "json_writer__write_string", 2, 2 );

		// Follows the same naming rule as write_string(): json_writer__ prefix, parentheses
		// dropped.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_string_escaped()",
		                               json_writer_440.class,
		                               "json_writer__write_string_escaped", 2, 2 );

		// Follows the naming rule: write_integral_number() becomes
		// json_writer__write_integral_number.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_integral_number()",
		                               json_writer_440.class,
		                               "json_writer__write_integral_number", 2, 2 );

		// A name without parentheses gains a trailing underscore in its Java name, so
		// json_date_format maps to json_writer__json_date_format_.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "json_date_format",
		                               json_writer_440.class,
		                               "json_writer__json_date_format_", 1, 1 );

		// write_date() is registered after json_date_format. The two share the date theme but are
		// separate entries with separate Java bodies.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_date()",
		                               json_writer_440.class,
		                               "json_writer__write_date", 2, 2 );

		// Same underscore rule as json_date_format: json_date_time_format becomes
		// json_writer__json_date_time_format_.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "json_date_time_format",
		                               json_writer_440.class,
		                               "json_writer__json_date_time_format_", 1, 1 );

		// Mirrors write_date() for the date-time variant.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_date_time()",
		                               json_writer_440.class,
		                               "json_writer__write_date_time", 2, 2 );

		// json_true_value holds a string built by the string bootstrap, whereas the
		// single-character constants further down pass boxed Java chars. It is public, like every
		// shared constant here except json_chars_to_escape.
		defineTrueValue( trueValueOwner( ),
		                 trueValueName( ),
		                 trueString( ),
		                 trueValuePublic( ) );

		// json_false_value is built the same way as json_true_value, from the string "false", in
		// its own cells 88 to 92.
		defineFalseValue( falseValueOwner( ),
		                  falseValueName( ),
		                  falseString( ),
		                  falseValuePublic( ) );

		// write_boolean() is registered after both boolean text constants exist.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_boolean()",
		                               json_writer_440.class,
		                               "json_writer__write_boolean", 2, 2 );

		// json_null_value is the string "null", defined through cells 93 to 97.
		defineNullValue( nullValueOwner( ),
		                 nullValueName( ),
		                 nullString( ),
		                 nullValuePublic( ) );

		// write_null() is one of the registrations whose two counts are both 1, unlike the 2, 2
		// used by most writers.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_null()",
		                               json_writer_440.class,
		                               "json_writer__write_null", 1, 1 );

		// write_float() is registered immediately before precision_for_json().
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_float()",
		                               json_writer_440.class,
		                               "json_writer__write_float", 2, 2 );

		// Takes the long createMethod form, like init() and int!write_world().
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "precision_for_json()",
		                               json_writer_440.class,
		                               "json_writer__precision_for_json", 2, 2, false, false, true, 0 );

		// write_unit_value() is the last scalar writer before the array section begins.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_unit_value()",
		                               json_writer_440.class,
		                               "json_writer__write_unit_value", 2, 2 );

		// Array writing

		defineArrayOpen( arrayOpenOwner( ),
		                 arrayOpenName( ),
		                 '[',
		                 arrayOpenPublic( ) );

		// json_array_close is ']', paired with json_array_open above it. Both are attached to the
		// krn json_writer global fetched in their own cells.
		defineArrayClose( arrayCloseOwner( ),
		                  arrayCloseName( ),
		                  ']',
		                  arrayClosePublic( ) );

		// json_element_separator is ',', which the array section defines for element separation.
		defineElementSeparator( elementSeparatorOwner( ),
		                        elementSeparatorName( ),
		                        ',',
		                        elementSeparatorPublic( ) );

		// The four array methods are registered after their three constants. Each takes the 2, 2
		// counts.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_array()",
		                               json_writer_440.class,
		                               "json_writer__write_array", 2, 2 );

		// write_open_array() maps to json_writer__write_open_array.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_open_array()",
		                               json_writer_440.class,
		                               "json_writer__write_open_array", 2, 2 );

		// write_close_array() maps to json_writer__write_close_array.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_close_array()",
		                               json_writer_440.class,
		                               "json_writer__write_close_array", 2, 2 );

		// Completes the array method group.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_element_separator()",
		                               json_writer_440.class,
		                               "json_writer__write_element_separator", 2, 2 );

		// Object writing

		defineObjectOpen( objectOpenOwner( ),
		                  objectOpenName( ),
		                  '{',
		                  objectOpenPublic( ) );

		// json_object_close is '}', defined in cells 114 to 117.
		defineObjectClose( objectCloseOwner( ),
		                   objectCloseName( ),
		                   '}',
		                   objectClosePublic( ) );

		// json_name_value_pair_separator is ':'. Its symbol name is the longest of the constant
		// names here.
		defineNameValueSeparator( nameValueSeparatorOwner( ),
		                          nameValueSeparatorName( ),
		                          ':',
		                          nameValueSeparatorPublic( ) );

		// write_object() is the first of the object-writing registrations.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_object()",
		                               json_writer_440.class,
		                               "json_writer__write_object", 2, 2 );

		// write_name_value_pair() is the only registration with counts 3, 3.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_name_value_pair()",
		                               json_writer_440.class,
		                               "json_writer__write_name_value_pair", 3, 3 );

		// The open, close and separator object writers use counts 1, 1, unlike their array
		// counterparts, which use 2, 2.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_open_object()",
		                               json_writer_440.class,
		                               "json_writer__write_open_object", 1, 1 );

		// Maps to json_writer__write_close_object.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_close_object()",
		                               json_writer_440.class,
		                               "json_writer__write_close_object", 1, 1 );

		// Maps to json_writer__write_name_value_pair_separator.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_name_value_pair_separator()",
		                               json_writer_440.class,
		                               "json_writer__write_name_value_pair_separator", 1, 1 );

		// A name ending in ? but without parentheses keeps the ? and gains the trailing
		// underscore: json_writer__write_crs?_.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_crs?",
		                               json_writer_440.class,
		                               "json_writer__write_crs?_", 1, 1 );

		// write_crs() is registered next to its predicate write_crs?.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_crs()",
		                               json_writer_440.class,
		                               "json_writer__write_crs", 1, 1 );

		// Same rule as write_crs?: write_world? becomes json_writer__write_world?_.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_world?",
		                               json_writer_440.class,
		                               "json_writer__write_world?_", 1, 1 );

		// The ! in int!write_world() is kept verbatim in the Java method name. This is the third
		// and last use of the long createMethod form.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "int!write_world()",
		                               json_writer_440.class,
		                               "json_writer__int!write_world", 1, 1, false, false, true, 0 );

		// The public write_world() takes counts 2, 2, while int!write_world() takes 1, 1.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_world()",
		                               json_writer_440.class,
		                               "json_writer__write_world", 2, 2 );

		// Maps to json_writer__write_swldy_properties?_ under the underscore rule.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_swldy_properties?",
		                               json_writer_440.class,
		                               "json_writer__write_swldy_properties?_", 1, 1 );

		// The feature and geometry writers follow, each with counts 2, 2.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_feature_collection()",
		                               json_writer_440.class,
		                               "json_writer__write_feature_collection", 2, 2 );

		// Maps to json_writer__write_feature.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_feature()",
		                               json_writer_440.class,
		                               "json_writer__write_feature", 2, 2 );

		// Maps to json_writer__write_geometry_collection.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_geometry_collection()",
		                               json_writer_440.class,
		                               "json_writer__write_geometry_collection", 2, 2 );

		// Maps to json_writer__write_geometry.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_geometry()",
		                               json_writer_440.class,
		                               "json_writer__write_geometry", 2, 2 );

		// Pairs with the write_swldy_properties? predicate registered above.
		LanvetraObjectUtils.createMethod( "json_writer",
		                               "write_swldy_properties()",
		                               json_writer_440.class,
		                               "json_writer__write_swldy_properties", 2, 2 );

		// The float_format method shares its name with the float_format slot defined at the top.
		// Its registration result is the value buildTuple wraps, so it becomes execute's return
		// value.
		return buildTuple( LanvetraObjectUtils.createMethod( "json_writer",
		                                                  "float_format",
		                                                  json_writer_440.class,
		                                                  "json_writer__float_format_", 1, 1 ) );
		}

	/**
	 * Lets the runtime touch dependent classes before execute runs.
	 */
	public void preload( )
		{
		// Evaluating the class literal makes the JVM load json_writer_440 without running its
		// static initialiser. The local variable is never read; the load is the only effect.
		Class writerClass = json_writer_440.class;
		}

	/**
	 * Stores param into the dynamic !source_file! of package sw through a storer call site cached
	 * in cell 0. The site is typed (Object)void, so invokeExact must be called with exactly one
	 * Object and no result.
	 */
	private static void setSourceFile( Object param )
		{
		// A null cell means no thread has linked this site yet. A non-null cell holds either a
		// linked site or a remembered error.
		Linkage linked = Linkage.cells.get( 0 );
		if ( linked == null )
			{
			// storerHandle() runs inside this try, so a linkage error already cached in cell 1 is
			// caught below and cached again in cell 0.
			try
				{
				// The arguments reach DynamicAccessor.bootstrapStorer as Lookup, name, type and
				// package. Linkage.site checks that the returned target has exactly the
				// voidObjectType shape.
				linked = Linkage.keep( 0,
				                       Linkage.site( storerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "!source_file!",
				                                     voidObjectType( ),
				                                     "sw" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				// Keeping the error means every later call rethrows the same LinkageError without
				// retrying the bootstrap. Errors that are not LinkageErrors escape uncached,
				// leaving the cell null so the next call retries.
				linked = Linkage.keep( 0, null, e );
				}
			}
		// The cast to CallSite holds because Linkage.site only returns CallSite instances.
		// linked.get() throws first if the cell holds an error.
		try
			{
			( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			// Rethrows whatever the target threw, checked or not, unwrapped. The throw keyword
			// only satisfies the compiler, since pass never returns normally.
			throw Linkage.pass( t );
			}
		}

	/**
	 * Resolves DynamicAccessor.bootstrapStorer once and caches the handle in cell 1. Both
	 * dynamic-variable stores, cells 0 and 4, share this single handle.
	 */
	private static MethodHandle storerHandle( )
		{
		Linkage linked = Linkage.cells.get( 1 );
		if ( linked == null )
			{
			try
				{
				// findStatic needs the exact bootstrap signature (Lookup, String, MethodType,
				// String) returning CallSite. Any mismatch surfaces as NoSuchMethodException.
				linked = Linkage.keep( 1,
				                       MethodHandles.lookup( ).findStatic( DynamicAccessor.class,
				                                                           "bootstrapStorer",
				                                                           bootstrapWithNameType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				// Linkage.failure turns the reflective exception into the matching LinkageError.
				// For example, NoSuchMethodException becomes NoSuchMethodError, so it can be
				// cached like any other linkage failure.
				linked = Linkage.keep( 1, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				// Catches errors raised while resolving the class or method, such as
				// NoClassDefFoundError, and caches them the same way.
				linked = Linkage.keep( 1, null, e );
				}
			}
		// Returns the handle, or rethrows the cached error through Linkage.get.
		return (MethodHandle)linked.get( );
		}

	/**
	 * Describes bootstraps that take one extra String after the standard three arguments. The
	 * storer, string and symbol bootstraps all use this type.
	 */
	private static MethodType bootstrapWithNameType( )
		{
		// The trailing comma inside the array initialiser is legal Java and adds no element, so
		// the array has four entries.
		Class<?>[] args = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, };
		return MethodType.methodType( CallSite.class, args );
		}

	/**
	 * The call-site type for stores: one Object in, nothing out.
	 */
	private static MethodType voidObjectType( )
		{
		Class<?>[] args = { Object.class };
		return MethodType.methodType( void.class, args );
		}

	/**
	 * Returns the source path string constant, linked once through the string bootstrap and cached
	 * in cell 2.
	 */
	private static Object sourceFileName( )
		{
		Linkage linked = Linkage.cells.get( 2 );
		if ( linked == null )
			{
			try
				{
				// The final argument is the literal text the string bootstrap turns into a runtime
				// string.
				linked = Linkage.keep( 2,
				                       Linkage.site( stringHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "string",
				                                     objectNoArgType( ),
				                                     "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_writer.lanvetra" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 2, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches ConstantBuilder.stringBootstrap in cell 3. It is shared by every string constant
	 * here: the source path, "krn", "true", "false" and "null".
	 */
	private static MethodHandle stringHandle( )
		{
		Linkage linked = Linkage.cells.get( 3 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 3,
				                       MethodHandles.lookup( ).findStatic( ConstantBuilder.class,
				                                                           "stringBootstrap",
				                                                           bootstrapWithNameType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 3, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 3, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Type for constant and global fetch sites: no arguments, one Object result.
	 */
	private static MethodType objectNoArgType( )
		{
		Class<?>[] args = {};
		return MethodType.methodType( Object.class, args );
		}

	/**
	 * Same storer pattern as setSourceFile, but for the !current_package! dynamic in cell 4.
	 * execute calls it only after the package object has been obtained.
	 */
	private static void setCurrentPackage( Object param )
		{
		Linkage linked = Linkage.cells.get( 4 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 4,
				                       Linkage.site( storerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "!current_package!",
				                                     voidObjectType( ),
				                                     "sw" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 4, null, e );
				}
			}
		try
			{
			( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Calls procedure with one argument through a "()" call site in cell 5. execute uses it to
	 * apply the sw package global to the string "krn".
	 */
	private static Object invokeProcedure( Object procedure,
	                                       Object argument )
		{
		Linkage linked = Linkage.cells.get( 5 );
		if ( linked == null )
			{
			try
				{
				// The site type (Object, Object)Object places the callee first, so invokeExact
				// below must pass procedure before argument.
				linked = Linkage.keep( 5,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectPairType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 5, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( procedure, argument );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches ProcInvoker.bootstrap in cell 6. All "()" procedure-call sites use it except the
	 * slotted-exemplar call, which uses naturalBootstrap instead.
	 */
	private static MethodHandle procHandle( )
		{
		Linkage linked = Linkage.cells.get( 6 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 6,
				                       MethodHandles.lookup( ).findStatic( ProcInvoker.class,
				                                                           "bootstrap",
				                                                           bootstrapType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 6, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 6, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Describes bootstraps with no extra arguments: Lookup, name and MethodType only.
	 */
	private static MethodType bootstrapType( )
		{
		Class<?>[] args = { MethodHandles.Lookup.class, String.class, MethodType.class, };
		return MethodType.methodType( CallSite.class, args );
		}

	/**
	 * Type for a two-argument procedure call returning Object.
	 */
	private static MethodType objectPairType( )
		{
		Class<?>[] args = { Object.class, Object.class };
		return MethodType.methodType( Object.class, args );
		}

	/**
	 * Fetches the global package from package sw through a fetchGlobal2 site in cell 7. Its value
	 * is the procedure applied in execute's second statement.
	 */
	private static Object swPackage( )
		{
		Linkage linked = Linkage.cells.get( 7 );
		if ( linked == null )
			{
			try
				{
				// The two trailing strings give the package and the global name to
				// GlobalAccessor.bootstrapFetcher2, matching globalFetchType.
				linked = Linkage.keep( 7,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "package" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 7, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches GlobalAccessor.bootstrapFetcher2 in cell 8. It is shared by every global fetch in the
	 * class, whether the global is in sw or in krn.
	 */
	private static MethodHandle globalFetchHandle( )
		{
		Linkage linked = Linkage.cells.get( 8 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 8,
				                       MethodHandles.lookup( ).findStatic( GlobalAccessor.class,
				                                                           "bootstrapFetcher2",
				                                                           globalFetchType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 8, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 8, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Like bootstrapWithNameType, but with two extra Strings for package and global name.
	 */
	private static MethodType globalFetchType( )
		{
		Class<?>[] args =
			{
			MethodHandles.Lookup.class,
			String.class,
			MethodType.class,
			String.class,
			String.class
			};
		return MethodType.methodType( CallSite.class, args );
		}

	/**
	 * The "krn" string handed to the package procedure, cached in cell 9.
	 */
	private static Object krnString( )
		{
		Linkage linked = Linkage.cells.get( 9 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 9,
				                       Linkage.site( stringHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "string",
				                                     objectNoArgType( ),
				                                     "krn" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 9, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Calls def_slotted_exemplar with container, name and slots through a three-argument site in
	 * cell 10. This call site is linked with ProcInvoker.naturalBootstrap rather than the plain
	 * bootstrap.
	 */
	private static Object invokeDefineSlottedExemplar( Object container,
	                                                   Object name,
	                                                   Object slots )
		{
		Linkage linked = Linkage.cells.get( 10 );
		if ( linked == null )
			{
			try
				{
				// The parameter names are local to this helper. The values actually passed are the
				// def_slotted_exemplar global, the json_writer symbol and the slot vector,
				// evaluated in that order.
				linked = Linkage.keep( 10,
				                       Linkage.site( naturalProcHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 10, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container, name, slots );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches ProcInvoker.naturalBootstrap in cell 11. invokeDefineSlottedExemplar is its only
	 * user.
	 */
	private static MethodHandle naturalProcHandle( )
		{
		Linkage linked = Linkage.cells.get( 11 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 11,
				                       MethodHandles.lookup( ).findStatic( ProcInvoker.class,
				                                                           "naturalBootstrap",
				                                                           bootstrapType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 11, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 11, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Type for three Object arguments returning Object. It is shared by the exemplar call and the
	 * seven escape-procedure calls.
	 */
	private static MethodType objectTripleType( )
		{
		Class<?>[] args = { Object.class, Object.class, Object.class };
		return MethodType.methodType( Object.class, args );
		}

	/**
	 * Fetches def_slotted_exemplar from package sw, cached in cell 12.
	 */
	private static Object defSlottedExemplar( )
		{
		Linkage linked = Linkage.cells.get( 12 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 12,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "def_slotted_exemplar" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 12, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_writer symbol naming the new exemplar, built by the symbol bootstrap in cell 13.
	 */
	private static Object jsonWriterSymbol( )
		{
		Linkage linked = Linkage.cells.get( 13 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 13,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 13, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches ConstantBuilder.symbolBootstrap in cell 14. Every symbol in the class is built
	 * through it: slot names, readable, public, private and constant names.
	 */
	private static MethodHandle symbolHandle( )
		{
		Linkage linked = Linkage.cells.get( 14 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 14,
				                       MethodHandles.lookup( ).findStatic( ConstantBuilder.class,
				                                                           "symbolBootstrap",
				                                                           bootstrapWithNameType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 14, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 14, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Builds the seven-element slot vector through a "vb" site in cell 15. The result is cast to
	 * Object[], which must match the site's declared return type exactly, or invokeExact throws
	 * WrongMethodTypeException.
	 */
	private static Object[] slotVector( Object arg1,
	                                    Object arg2,
	                                    Object arg3,
	                                    Object arg4,
	                                    Object arg5,
	                                    Object arg6,
	                                    Object arg7 )
		{
		Linkage linked = Linkage.cells.get( 15 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 15,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArraySevenType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 15, null, e );
				}
			}
		try
			{
			// Elements keep argument order, so the slots appear as out_stream, float_format, crs,
			// crs_written?, world, world_written?, other_options.
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1,
			                                                                       arg2,
			                                                                       arg3,
			                                                                       arg4,
			                                                                       arg5,
			                                                                       arg6,
			                                                                       arg7 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches VectorBuilder.bootstrap in cell 16. The outer seven-slot vector and each four-element
	 * slot descriptor all use it.
	 */
	private static MethodHandle vectorHandle( )
		{
		Linkage linked = Linkage.cells.get( 16 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 16,
				                       MethodHandles.lookup( ).findStatic( VectorBuilder.class,
				                                                           "bootstrap",
				                                                           bootstrapType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 16, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 16, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Type for a seven-argument vector build returning Object[].
	 */
	private static MethodType objectArraySevenType( )
		{
		Class<?>[] args =
			{
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class
			};
		return MethodType.methodType( Object[].class, args );
		}

	/**
	 * Builds the four-element descriptor for out_stream: name, default, access and visibility.
	 * execute passes null as the default, so the vector's second element is null.
	 */
	private static Object[] outStreamSlot( Object name,
	                                       Object defaultVal,
	                                       Object access,
	                                       Object visibility )
		{
		Linkage linked = Linkage.cells.get( 17 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 17,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArrayFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 17, null, e );
				}
			}
		try
			{
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( name,
			                                                                       defaultVal,
			                                                                       access,
			                                                                       visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Type for a four-argument vector build returning Object[]. It is shared by all seven slot
	 * descriptors.
	 */
	private static MethodType objectArrayFourType( )
		{
		Class<?>[] args = { Object.class, Object.class, Object.class, Object.class };
		return MethodType.methodType( Object[].class, args );
		}

	/**
	 * The out_stream slot name symbol, cell 18.
	 */
	private static Object outStreamName( )
		{
		Linkage linked = Linkage.cells.get( 18 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 18,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "out_stream" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 18, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The readable access symbol for out_stream. Each slot builds its own readable symbol in a
	 * separate cell, here 19, even though the text is the same.
	 */
	private static Object outStreamReadable( )
		{
		Linkage linked = Linkage.cells.get( 19 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 19,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "readable" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 19, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The public visibility symbol for out_stream, cell 20.
	 */
	private static Object outStreamPublic( )
		{
		Linkage linked = Linkage.cells.get( 20 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 20,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 20, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Descriptor for the float_format slot, cell 21. Its layout matches outStreamSlot.
	 */
	private static Object[] floatFormatSlot( Object name,
	                                         Object defaultVal,
	                                         Object access,
	                                         Object visibility )
		{
		Linkage linked = Linkage.cells.get( 21 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 21,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArrayFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 21, null, e );
				}
			}
		try
			{
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( name,
			                                                                       defaultVal,
			                                                                       access,
			                                                                       visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The float_format slot name. The same text is also registered as a method name at the end of
	 * execute.
	 */
	private static Object floatFormatName( )
		{
		Linkage linked = Linkage.cells.get( 22 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 22,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "float_format" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 22, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * readable for float_format, cell 23.
	 */
	private static Object floatFormatReadable( )
		{
		Linkage linked = Linkage.cells.get( 23 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 23,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "readable" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 23, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for float_format, cell 24.
	 */
	private static Object floatFormatPublic( )
		{
		Linkage linked = Linkage.cells.get( 24 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 24,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 24, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Descriptor for the crs slot, cell 25.
	 */
	private static Object[] crsSlot( Object name,
	                                 Object defaultVal,
	                                 Object access,
	                                 Object visibility )
		{
		Linkage linked = Linkage.cells.get( 25 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 25,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArrayFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 25, null, e );
				}
			}
		try
			{
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( name,
			                                                                       defaultVal,
			                                                                       access,
			                                                                       visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The crs slot name symbol, cell 26.
	 */
	private static Object crsName( )
		{
		Linkage linked = Linkage.cells.get( 26 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 26,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "crs" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 26, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * readable for crs, cell 27.
	 */
	private static Object crsReadable( )
		{
		Linkage linked = Linkage.cells.get( 27 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 27,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "readable" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 27, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for crs, cell 28.
	 */
	private static Object crsPublic( )
		{
		Linkage linked = Linkage.cells.get( 28 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 28,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 28, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Descriptor for the crs_written? slot, cell 29.
	 */
	private static Object[] crsWrittenSlot( Object name,
	                                        Object defaultVal,
	                                        Object access,
	                                        Object visibility )
		{
		Linkage linked = Linkage.cells.get( 29 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 29,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArrayFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 29, null, e );
				}
			}
		try
			{
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( name,
			                                                                       defaultVal,
			                                                                       access,
			                                                                       visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The ? is part of the symbol text crs_written?.
	 */
	private static Object crsWrittenName( )
		{
		Linkage linked = Linkage.cells.get( 30 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 30,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "crs_written?" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 30, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * readable for crs_written?, cell 31.
	 */
	private static Object crsWrittenReadable( )
		{
		Linkage linked = Linkage.cells.get( 31 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 31,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "readable" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 31, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for crs_written?, cell 32.
	 */
	private static Object crsWrittenPublic( )
		{
		Linkage linked = Linkage.cells.get( 32 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 32,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 32, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Descriptor for the world slot, cell 33.
	 */
	private static Object[] worldSlot( Object name,
	                                   Object defaultVal,
	                                   Object access,
	                                   Object visibility )
		{
		Linkage linked = Linkage.cells.get( 33 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 33,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArrayFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 33, null, e );
				}
			}
		try
			{
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( name,
			                                                                       defaultVal,
			                                                                       access,
			                                                                       visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The world slot name symbol, cell 34.
	 */
	private static Object worldName( )
		{
		Linkage linked = Linkage.cells.get( 34 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 34,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "world" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 34, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * readable for world, cell 35.
	 */
	private static Object worldReadable( )
		{
		Linkage linked = Linkage.cells.get( 35 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 35,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "readable" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 35, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for world, cell 36.
	 */
	private static Object worldPublic( )
		{
		Linkage linked = Linkage.cells.get( 36 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 36,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 36, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Descriptor for the world_written? slot, cell 37.
	 */
	private static Object[] worldWrittenSlot( Object name,
	                                          Object defaultVal,
	                                          Object access,
	                                          Object visibility )
		{
		Linkage linked = Linkage.cells.get( 37 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 37,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArrayFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 37, null, e );
				}
			}
		try
			{
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( name,
			                                                                       defaultVal,
			                                                                       access,
			                                                                       visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The world_written? symbol, including its ?, cell 38.
	 */
	private static Object worldWrittenName( )
		{
		Linkage linked = Linkage.cells.get( 38 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 38,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "world_written?" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 38, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * readable for world_written?, cell 39.
	 */
	private static Object worldWrittenReadable( )
		{
		Linkage linked = Linkage.cells.get( 39 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 39,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "readable" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 39, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for world_written?, cell 40.
	 */
	private static Object worldWrittenPublic( )
		{
		Linkage linked = Linkage.cells.get( 40 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 40,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 40, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Descriptor for other_options, the seventh and last slot, cell 41.
	 */
	private static Object[] otherOptionsSlot( Object name,
	                                          Object defaultVal,
	                                          Object access,
	                                          Object visibility )
		{
		Linkage linked = Linkage.cells.get( 41 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 41,
				                       Linkage.site( vectorHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "vb",
				                                     objectArrayFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 41, null, e );
				}
			}
		try
			{
			return (Object[])( (CallSite)linked.get( ) ).getTarget( ).invokeExact( name,
			                                                                       defaultVal,
			                                                                       access,
			                                                                       visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The other_options slot name symbol, cell 42.
	 */
	private static Object otherOptionsName( )
		{
		Linkage linked = Linkage.cells.get( 42 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 42,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "other_options" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 42, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * readable for other_options, cell 43.
	 */
	private static Object otherOptionsReadable( )
		{
		Linkage linked = Linkage.cells.get( 43 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 43,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "readable" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 43, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for other_options, cell 44. This is the last argument evaluated before the slot
	 * vector is built.
	 */
	private static Object otherOptionsPublic( )
		{
		Linkage linked = Linkage.cells.get( 44 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 44,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 44, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Calls define_shared_constant() on the owner with name, value and visibility through the
	 * tuple bootstrap in cell 45. The six other constant definers repeat this shape, each in its
	 * own cell.
	 */
	private static Object defineCharsToEscape( Object container,
	                                           Object name,
	                                           Object value,
	                                           Object visibility )
		{
		Linkage linked = Linkage.cells.get( 45 );
		if ( linked == null )
			{
			try
				{
				// The four-Object type includes the receiver, so the owner object is the first
				// argument to invokeExact below.
				linked = Linkage.keep( 45,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 45, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The tuple bootstrap is used for define_shared_constant(), whose result tuple execute
	 * leaves unused.
	 */
	private static MethodHandle tupleInvokerHandle( )
		{
		// Caches Invoker.tupleBootstrap in cell 46. It is shared by all seven
		// define_shared_constant() sites.
		Linkage linked = Linkage.cells.get( 46 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 46,
				                       MethodHandles.lookup( ).findStatic( Invoker.class,
				                                                           "tupleBootstrap",
				                                                           bootstrapType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 46, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 46, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Receiver plus three arguments, one Object result.
	 */
	private static MethodType objectFourType( )
		{
		Class<?>[] args = { Object.class, Object.class, Object.class, Object.class };
		return MethodType.methodType( Object.class, args );
		}

	/**
	 * Fetches json_writer from package krn as the owner of json_chars_to_escape. Cells 80 to 119
	 * fetch the same global again, each in its own cell.
	 */
	private static Object charsToEscapeOwner( )
		{
		Linkage linked = Linkage.cells.get( 47 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 47,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 47, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_chars_to_escape symbol naming the constant, cell 48.
	 */
	private static Object charsToEscapeName( )
		{
		Linkage linked = Linkage.cells.get( 48 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 48,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_chars_to_escape" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 48, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Sends new_with() to the property_list global with sixteen arguments forming eight key/value
	 * pairs, through cell 49. Keys sit in even argument positions and values in odd positions
	 * after the receiver. For example, arg2 '"' pairs with arg3, the quote escape.
	 */
	private static Object invokeNewWith( Object arg1,
	                                     Object arg2,
	                                     Object arg3,
	                                     Object arg4,
	                                     Object arg5,
	                                     Object arg6,
	                                     Object arg7,
	                                     Object arg8,
	                                     Object arg9,
	                                     Object arg10,
	                                     Object arg11,
	                                     Object arg12,
	                                     Object arg13,
	                                     Object arg14,
	                                     Object arg15,
	                                     Object arg16,
	                                     Object arg17 )
		{
		Linkage linked = Linkage.cells.get( 49 );
		if ( linked == null )
			{
			try
				{
				// The site type has seventeen Object parameters. The receiver is counted, so the
				// helper's arity must equal receiver plus 2 times the pair count.
				linked = Linkage.keep( 49,
				                       Linkage.site( invokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "new_with()",
				                                     objectSeventeenType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 49, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) )
			                                .getTarget( )
			                                .invokeExact( arg1,
			                                              arg2,
			                                              arg3,
			                                              arg4,
			                                              arg5,
			                                              arg6,
			                                              arg7,
			                                              arg8,
			                                              arg9,
			                                              arg10,
			                                              arg11,
			                                              arg12,
			                                              arg13,
			                                              arg14,
			                                              arg15,
			                                              arg16,
			                                              arg17 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches Invoker.bootstrap in cell 50. It serves new_with() and the five one-argument
	 * character calls (newline, tab, backspace, formfeed, return).
	 */
	private static MethodHandle invokerHandle( )
		{
		Linkage linked = Linkage.cells.get( 50 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 50,
				                       MethodHandles.lookup( ).findStatic( Invoker.class,
				                                                           "bootstrap",
				                                                           bootstrapType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 50, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 50, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * Seventeen Object parameters, one Object result, matching invokeNewWith.
	 */
	private static MethodType objectSeventeenType( )
		{
		Class<?>[] args =
			{
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class
			};
		return MethodType.methodType( Object.class, args );
		}

	/**
	 * Fetches the property_list global from sw, the receiver of new_with(), cell 51.
	 */
	private static Object propertyListGlobal( )
		{
		Linkage linked = Linkage.cells.get( 51 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 51,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "property_list" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 51, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Calls write_string with a backslash and '"' through a "()" site in cell 52. The result
	 * becomes the table value for the '"' key.
	 */
	private static Object quoteEscape( Object arg1,
	                                   Object arg2,
	                                   Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 52 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 52,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 52, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Fetches sw write_string for the quote entry. Each escape entry fetches the same global
	 * through its own cell, here 53.
	 */
	private static Object writeStringForQuote( )
		{
		Linkage linked = Linkage.cells.get( 53 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 53,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 53, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Produces the value for the '\\' key by calling write_string with two backslashes, cell 54.
	 */
	private static Object backslashEscape( Object arg1,
	                                       Object arg2,
	                                       Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 54 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 54,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 54, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * write_string for the backslash entry, cell 55.
	 */
	private static Object writeStringForBackslash( )
		{
		Linkage linked = Linkage.cells.get( 55 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 55,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 55, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Produces the value for the '/' key: write_string of a backslash and '/', cell 56.
	 */
	private static Object slashEscape( Object arg1,
	                                   Object arg2,
	                                   Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 56 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 56,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 56, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	private static Object writeStringForSlash( )
		{
		Linkage linked = Linkage.cells.get( 57 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 57,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 57, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Applies the call named newline to its argument, the sw character global, through cell 58.
	 * The result is the key for the newline entry.
	 */
	private static Object newlineOf( Object param )
		{
		Linkage linked = Linkage.cells.get( 58 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 58,
				                       Linkage.site( invokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "newline",
				                                     objectOneArgType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 58, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * One Object in, one Object out. It is used by the five character calls.
	 */
	private static MethodType objectOneArgType( )
		{
		Class<?>[] args = { Object.class };
		return MethodType.methodType( Object.class, args );
		}

	/**
	 * The sw character global used as the receiver for newline, cell 59.
	 */
	private static Object characterForNewline( )
		{
		Linkage linked = Linkage.cells.get( 59 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 59,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "character" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 59, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Value for the newline key: write_string of a backslash and 'n', cell 60.
	 */
	private static Object newlineEscape( Object arg1,
	                                     Object arg2,
	                                     Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 60 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 60,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 60, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * write_string for the newline entry, cell 61.
	 */
	private static Object writeStringForNewline( )
		{
		Linkage linked = Linkage.cells.get( 61 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 61,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 61, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The tab character key, from calling tab on the character global, cell 62.
	 */
	private static Object tabOf( Object param )
		{
		Linkage linked = Linkage.cells.get( 62 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 62,
				                       Linkage.site( invokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "tab",
				                                     objectOneArgType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 62, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * character global for the tab key, cell 63.
	 */
	private static Object characterForTab( )
		{
		Linkage linked = Linkage.cells.get( 63 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 63,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "character" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 63, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Value for the tab key: write_string of a backslash and 't', cell 64.
	 */
	private static Object tabEscape( Object arg1,
	                                 Object arg2,
	                                 Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 64 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 64,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 64, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * write_string for the tab entry, cell 65.
	 */
	private static Object writeStringForTab( )
		{
		Linkage linked = Linkage.cells.get( 65 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 65,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 65, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The backspace key, from calling backspace on the character global, cell 66.
	 */
	private static Object backspaceOf( Object param )
		{
		Linkage linked = Linkage.cells.get( 66 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 66,
				                       Linkage.site( invokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "backspace",
				                                     objectOneArgType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 66, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * character global for the backspace key, cell 67.
	 */
	private static Object characterForBackspace( )
		{
		Linkage linked = Linkage.cells.get( 67 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 67,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "character" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 67, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Value for the backspace key: write_string of a backslash and 'b', cell 68.
	 */
	private static Object backspaceEscape( Object arg1,
	                                       Object arg2,
	                                       Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 68 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 68,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 68, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * write_string for the backspace entry, cell 69.
	 */
	private static Object writeStringForBackspace( )
		{
		Linkage linked = Linkage.cells.get( 69 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 69,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 69, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The formfeed key, from calling formfeed on the character global, cell 70.
	 */
	private static Object formfeedOf( Object param )
		{
		Linkage linked = Linkage.cells.get( 70 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 70,
				                       Linkage.site( invokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "formfeed",
				                                     objectOneArgType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 70, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * character global for the formfeed key, cell 71.
	 */
	private static Object characterForFormfeed( )
		{
		Linkage linked = Linkage.cells.get( 71 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 71,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "character" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 71, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Value for the formfeed key: write_string of a backslash and 'f', cell 72.
	 */
	private static Object formfeedEscape( Object arg1,
	                                      Object arg2,
	                                      Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 72 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 72,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 72, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * write_string for the formfeed entry, cell 73.
	 */
	private static Object writeStringForFormfeed( )
		{
		Linkage linked = Linkage.cells.get( 73 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 73,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 73, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The carriage-return key, from a call named return on the character global, cell 74. It is
	 * the last key in the table.
	 */
	private static Object returnOf( Object param )
		{
		Linkage linked = Linkage.cells.get( 74 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 74,
				                       Linkage.site( invokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "return",
				                                     objectOneArgType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 74, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * character global for the return key, cell 75.
	 */
	private static Object characterForReturn( )
		{
		Linkage linked = Linkage.cells.get( 75 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 75,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "character" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 75, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Value for the return key: write_string of a backslash and 'r', cell 76.
	 */
	private static Object returnEscape( Object arg1,
	                                    Object arg2,
	                                    Object arg3 )
		{
		Linkage linked = Linkage.cells.get( 76 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 76,
				                       Linkage.site( procHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "()",
				                                     objectTripleType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 76, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( arg1, arg2, arg3 );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * write_string for the return entry, cell 77. This is the last argument before new_with()
	 * runs.
	 */
	private static Object writeStringForReturn( )
		{
		Linkage linked = Linkage.cells.get( 77 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 77,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "sw",
				                                     "write_string" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 77, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The private visibility symbol, cell 78. json_chars_to_escape is the only constant in execute
	 * defined with it.
	 */
	private static Object charsToEscapePrivate( )
		{
		Linkage linked = Linkage.cells.get( 78 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 78,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "private" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 78, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for quote_char, cell 79.
	 */
	private static Object defineQuoteChar( Object container,
	                                       Object name,
	                                       Object value,
	                                       Object visibility )
		{
		Linkage linked = Linkage.cells.get( 79 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 79,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 79, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner json_writer from krn for quote_char, cell 80.
	 */
	private static Object quoteCharOwner( )
		{
		Linkage linked = Linkage.cells.get( 80 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 80,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 80, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The quote_char symbol, cell 81.
	 */
	private static Object quoteCharName( )
		{
		Linkage linked = Linkage.cells.get( 81 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 81,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "quote_char" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 81, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for quote_char, cell 82.
	 */
	private static Object quoteCharPublic( )
		{
		Linkage linked = Linkage.cells.get( 82 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 82,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 82, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_true_value, cell 83.
	 */
	private static Object defineTrueValue( Object container,
	                                       Object name,
	                                       Object value,
	                                       Object visibility )
		{
		Linkage linked = Linkage.cells.get( 83 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 83,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 83, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner json_writer from krn for the true text, cell 84.
	 */
	private static Object trueValueOwner( )
		{
		Linkage linked = Linkage.cells.get( 84 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 84,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 84, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_true_value symbol, cell 85.
	 */
	private static Object trueValueName( )
		{
		Linkage linked = Linkage.cells.get( 85 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 85,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_true_value" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 85, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The text true, built as a runtime string by the string bootstrap in cell 86.
	 */
	private static Object trueString( )
		{
		Linkage linked = Linkage.cells.get( 86 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 86,
				                       Linkage.site( stringHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "string",
				                                     objectNoArgType( ),
				                                     "true" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 86, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_true_value, cell 87.
	 */
	private static Object trueValuePublic( )
		{
		Linkage linked = Linkage.cells.get( 87 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 87,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 87, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_false_value, cell 88.
	 */
	private static Object defineFalseValue( Object container,
	                                        Object name,
	                                        Object value,
	                                        Object visibility )
		{
		Linkage linked = Linkage.cells.get( 88 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 88,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 88, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for the false text, cell 89.
	 */
	private static Object falseValueOwner( )
		{
		Linkage linked = Linkage.cells.get( 89 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 89,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 89, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_false_value symbol, cell 90.
	 */
	private static Object falseValueName( )
		{
		Linkage linked = Linkage.cells.get( 90 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 90,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_false_value" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 90, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The text false as a runtime string, cell 91.
	 */
	private static Object falseString( )
		{
		Linkage linked = Linkage.cells.get( 91 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 91,
				                       Linkage.site( stringHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "string",
				                                     objectNoArgType( ),
				                                     "false" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 91, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_false_value, cell 92.
	 */
	private static Object falseValuePublic( )
		{
		Linkage linked = Linkage.cells.get( 92 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 92,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 92, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_null_value, cell 93.
	 */
	private static Object defineNullValue( Object container,
	                                       Object name,
	                                       Object value,
	                                       Object visibility )
		{
		Linkage linked = Linkage.cells.get( 93 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 93,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 93, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for the null text, cell 94.
	 */
	private static Object nullValueOwner( )
		{
		Linkage linked = Linkage.cells.get( 94 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 94,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 94, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_null_value symbol, cell 95.
	 */
	private static Object nullValueName( )
		{
		Linkage linked = Linkage.cells.get( 95 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 95,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_null_value" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 95, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The text null as a runtime string, cell 96. This is unrelated to Java null, which execute
	 * passes only as slot defaults.
	 */
	private static Object nullString( )
		{
		Linkage linked = Linkage.cells.get( 96 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 96,
				                       Linkage.site( stringHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "string",
				                                     objectNoArgType( ),
				                                     "null" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 96, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_null_value, cell 97.
	 */
	private static Object nullValuePublic( )
		{
		Linkage linked = Linkage.cells.get( 97 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 97,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 97, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_array_open, cell 98.
	 */
	private static Object defineArrayOpen( Object container,
	                                       Object name,
	                                       Object value,
	                                       Object visibility )
		{
		Linkage linked = Linkage.cells.get( 98 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 98,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 98, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for json_array_open, cell 99.
	 */
	private static Object arrayOpenOwner( )
		{
		Linkage linked = Linkage.cells.get( 99 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 99,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 99, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_array_open symbol, cell 100.
	 */
	private static Object arrayOpenName( )
		{
		Linkage linked = Linkage.cells.get( 100 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 100,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_array_open" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 100, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_array_open, cell 101.
	 */
	private static Object arrayOpenPublic( )
		{
		Linkage linked = Linkage.cells.get( 101 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 101,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 101, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_array_close, cell 102.
	 */
	private static Object defineArrayClose( Object container,
	                                        Object name,
	                                        Object value,
	                                        Object visibility )
		{
		Linkage linked = Linkage.cells.get( 102 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 102,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 102, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for json_array_close, cell 103.
	 */
	private static Object arrayCloseOwner( )
		{
		Linkage linked = Linkage.cells.get( 103 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 103,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 103, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_array_close symbol, cell 104.
	 */
	private static Object arrayCloseName( )
		{
		Linkage linked = Linkage.cells.get( 104 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 104,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_array_close" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 104, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_array_close, cell 105.
	 */
	private static Object arrayClosePublic( )
		{
		Linkage linked = Linkage.cells.get( 105 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 105,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 105, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_element_separator, cell 106.
	 */
	private static Object defineElementSeparator( Object container,
	                                              Object name,
	                                              Object value,
	                                              Object visibility )
		{
		Linkage linked = Linkage.cells.get( 106 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 106,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 106, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for json_element_separator, cell 107.
	 */
	private static Object elementSeparatorOwner( )
		{
		Linkage linked = Linkage.cells.get( 107 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 107,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 107, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_element_separator symbol, cell 108.
	 */
	private static Object elementSeparatorName( )
		{
		Linkage linked = Linkage.cells.get( 108 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 108,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_element_separator" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 108, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_element_separator, cell 109.
	 */
	private static Object elementSeparatorPublic( )
		{
		Linkage linked = Linkage.cells.get( 109 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 109,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 109, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_object_open, cell 110.
	 */
	private static Object defineObjectOpen( Object container,
	                                        Object name,
	                                        Object value,
	                                        Object visibility )
		{
		Linkage linked = Linkage.cells.get( 110 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 110,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 110, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for json_object_open, cell 111.
	 */
	private static Object objectOpenOwner( )
		{
		Linkage linked = Linkage.cells.get( 111 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 111,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 111, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_object_open symbol, cell 112.
	 */
	private static Object objectOpenName( )
		{
		Linkage linked = Linkage.cells.get( 112 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 112,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_object_open" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 112, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_object_open, cell 113.
	 */
	private static Object objectOpenPublic( )
		{
		Linkage linked = Linkage.cells.get( 113 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 113,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 113, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_object_close, cell 114.
	 */
	private static Object defineObjectClose( Object container,
	                                         Object name,
	                                         Object value,
	                                         Object visibility )
		{
		Linkage linked = Linkage.cells.get( 114 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 114,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 114, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for json_object_close, cell 115.
	 */
	private static Object objectCloseOwner( )
		{
		Linkage linked = Linkage.cells.get( 115 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 115,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 115, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_object_close symbol, cell 116.
	 */
	private static Object objectCloseName( )
		{
		Linkage linked = Linkage.cells.get( 116 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 116,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_object_close" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 116, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for json_object_close, cell 117.
	 */
	private static Object objectClosePublic( )
		{
		Linkage linked = Linkage.cells.get( 117 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 117,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 117, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * define_shared_constant() for json_name_value_pair_separator, cell 118. It is the last
	 * constant definition in execute.
	 */
	private static Object defineNameValueSeparator( Object container,
	                                                Object name,
	                                                Object value,
	                                                Object visibility )
		{
		Linkage linked = Linkage.cells.get( 118 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 118,
				                       Linkage.site( tupleInvokerHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "define_shared_constant()",
				                                     objectFourType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 118, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( container,
			                                                                     name,
			                                                                     value,
			                                                                     visibility );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Owner for the name/value separator, cell 119.
	 */
	private static Object nameValueSeparatorOwner( )
		{
		Linkage linked = Linkage.cells.get( 119 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 119,
				                       Linkage.site( globalFetchHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "fetchGlobal2",
				                                     objectNoArgType( ),
				                                     "krn",
				                                     "json_writer" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 119, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * The json_name_value_pair_separator symbol, cell 120.
	 */
	private static Object nameValueSeparatorName( )
		{
		Linkage linked = Linkage.cells.get( 120 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 120,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "json_name_value_pair_separator" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 120, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * public for the name/value separator, cell 121.
	 */
	private static Object nameValueSeparatorPublic( )
		{
		Linkage linked = Linkage.cells.get( 121 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 121,
				                       Linkage.site( symbolHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "symbol",
				                                     objectNoArgType( ),
				                                     "public" ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 121, null, e );
				}
			}
		try
			{
			return (Object)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Wraps one value in a ResultTuple through a "tb" site in cell 122. The cast must match the
	 * site's declared ResultTuple return type for invokeExact to accept it.
	 */
	private static ResultTuple buildTuple( Object param )
		{
		Linkage linked = Linkage.cells.get( 122 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 122,
				                       Linkage.site( tupleBuilderHandle( ),
				                                     MethodHandles.lookup( ),
				                                     "tb",
				                                     resultTupleOneArgType( ) ),
				                       null );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 122, null, e );
				}
			}
		try
			{
			return (ResultTuple)( (CallSite)linked.get( ) ).getTarget( ).invokeExact( param );
			}
		catch ( Throwable t )
			{
			throw Linkage.pass( t );
			}
		}

	/**
	 * Caches TupleBuilder.bootstrap in cell 123, the highest index in use.
	 */
	private static MethodHandle tupleBuilderHandle( )
		{
		Linkage linked = Linkage.cells.get( 123 );
		if ( linked == null )
			{
			try
				{
				linked = Linkage.keep( 123,
				                       MethodHandles.lookup( ).findStatic( TupleBuilder.class,
				                                                           "bootstrap",
				                                                           bootstrapType( ) ),
				                       null );
				}
			catch ( ReflectiveOperationException e )
				{
				linked = Linkage.keep( 123, null, Linkage.failure( e ) );
				}
			catch ( LinkageError e )
				{
				linked = Linkage.keep( 123, null, e );
				}
			}
		return (MethodHandle)linked.get( );
		}

	/**
	 * One Object in, ResultTuple out, matching buildTuple's cast.
	 */
	private static MethodType resultTupleOneArgType( )
		{
		Class<?>[] args = { Object.class };
		return MethodType.methodType( ResultTuple.class, args );
		}

	// One lazily linked value or linkage failure per call site cell.
	private static final class Linkage
		{
		/**
		 * One slot per call site or bootstrap handle, indices 0 to 123. A new helper needs an
		 * unused index, and the length must grow past 124 if that index would be 124 or more.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray( 124 );

		/**
		 * The linked CallSite or MethodHandle, or null when this entry records a failure.
		 */
		final Object value;

		/**
		 * Non-null only for a failed linkage. get then throws it every time.
		 */
		final LinkageError error;

		/**
		 * Exactly one of value and error is expected to be set. The catch blocks always pass null
		 * for one of them, but the success path passes the result of site or findStatic, which is
		 * never null.
		 */
		Linkage( Object value, LinkageError error )
			{
			this.value = value;
			this.error = error;
			}

		/**
		 * Publishes a linkage at most once per cell. If two threads link the same cell at the same
		 * moment, both run the bootstrap but only the first store wins, and the other returns the
		 * winner's entry.
		 */
		static Linkage keep( int cell,
		                     Object value,
		                     LinkageError error )
			{
			// compareAndSet only replaces null, so a cell never changes after its first store. A
			// cached error is never replaced by a later success.
			cells.compareAndSet( cell, null, new Linkage( value, error ) );
			// Re-reading the cell returns the stored winner, which may differ from the Linkage
			// just built in a race.
			return cells.get( cell );
			}

		/**
		 * Unwraps a cell entry: returns the linked value, or rethrows the cached error unchanged
		 * on every call.
		 */
		Object get( )
			{
			if ( error != null )
				throw error;
			else
				return value;
			}

		/**
		 * The arguments array must hold the Lookup, the name, the expected MethodType and any extra
		 * bootstrap arguments, in that order. The type check reads arguments[2], so the MethodType must
		 * stay third.
		 */
		static Object site( MethodHandle bootstrap,
		                    Object... arguments )
			{
			// Calls the bootstrap with all arguments spread positionally, then validates the
			// result before it is cached.
			try
				{
				// invokeWithArguments adapts the Object array to the bootstrap's parameter list.
				// For a fetchGlobal2 site, that is five values: Lookup, name, MethodType, package
				// and global.
				Object result = bootstrap.invokeWithArguments( arguments );
				// The ClassCastException thrown here is not an Error, so the Throwable catch below
				// wraps it in a BootstrapMethodError.
				if ( ! ( result instanceof CallSite ) )
					throw new ClassCastException( );
				// Rejects a target whose type differs from the requested one. The
				// WrongMethodTypeException is likewise wrapped in BootstrapMethodError, which
				// callers catch as a LinkageError and cache.
				if ( ! ( (CallSite)result ).getTarget( )
				                           .type( )
				                           .equals( arguments[ 2 ] ) )
					throw new WrongMethodTypeException( );
				// The caller casts this value to CallSite before invoking its target.
				return result;
				}
			catch ( Error e )
				{
				// Errors pass through unwrapped. A LinkageError raised by the bootstrap is
				// therefore cached as is, while other Errors reach the caller uncached.
				throw e;
				}
			catch ( Throwable t )
				{
				// Checked and runtime exceptions from the bootstrap become a BootstrapMethodError,
				// a LinkageError subclass, so the helpers' LinkageError catch caches them.
				throw new BootstrapMethodError( t );
				}
			}

		/**
		 * This is like site, but it runs the bootstrap once and returns its result converted to
		 * the class passed as arguments[2]. Nothing in this class calls it.
		 */
		static Object constant( MethodHandle bootstrap,
		                        Object... arguments )
			{
			// Validates the bootstrap's shape, then converts its raw result through an identity
			// handle.
			try
				{
				// A bootstrap with fewer than two parameters, or whose first parameter is not
				// Lookup, fails at once with a cause-less BootstrapMethodError.
				if ( bootstrap.type( ).parameterCount( ) < 2
				     || bootstrap.type( )
				                 .parameterType( 0 ) != MethodHandles.Lookup.class )
					throw new BootstrapMethodError( );
				// identity of the class held in arguments[2] casts or unboxes the bootstrap result
				// to that class. A mismatch throws ClassCastException, which the catch below
				// wraps.
				return MethodHandles.identity( (Class)arguments[ 2 ] )
				                    .invoke( bootstrap.invokeWithArguments( arguments ) );
				}
			catch ( Error e )
				{
				// Errors from the bootstrap or the conversion pass through unchanged.
				throw e;
				}
			catch ( Throwable t )
				{
				// Any other throwable, including the ClassCastException from the conversion,
				// becomes a BootstrapMethodError.
				throw new BootstrapMethodError( t );
				}
			}

		/**
		 * Converts a failed findStatic into a LinkageError so it can be cached like other linkage
		 * failures.
		 */
		static LinkageError failure( ReflectiveOperationException t )
			{
			// A cause that is already a LinkageError is returned as is, without further wrapping.
			if ( t.getCause( ) instanceof LinkageError )
				return (LinkageError)t.getCause( );

			// Starts from IncompatibleClassChangeError, the fallback for reflective failures not
			// matched below.
			LinkageError result = new IncompatibleClassChangeError( t.getMessage( ) );
			// The three instanceof tests cover disjoint classes, so at most one replaces the
			// fallback. An IllegalAccessException becomes IllegalAccessError with the same
			// message.
			if ( t instanceof IllegalAccessException )
				result = new IllegalAccessError( t.getMessage( ) );
			// A NoSuchMethodException, the usual result of a wrong bootstrap name or signature,
			// becomes NoSuchMethodError.
			if ( t instanceof NoSuchMethodException )
				result = new NoSuchMethodError( t.getMessage( ) );
			// A NoSuchFieldException becomes NoSuchFieldError, keeping the message.
			if ( t instanceof NoSuchFieldException )
				result = new NoSuchFieldError( t.getMessage( ) );
			// Chains the underlying cause, or the reflective exception itself when it has none.
			// For a cause-less NoSuchMethodException, the resulting NoSuchMethodError's cause is
			// that exception.
			result.initCause( t.getCause( ) == null ? t : t.getCause( ) );
			return result;
			}

		/**
		 * Rethrows any throwable without declaring or wrapping it. In a throw statement at a call
		 * site with no throws clause, T is inferred as RuntimeException, so the compiler accepts
		 * checked exceptions too.
		 */
		static <T extends Throwable> RuntimeException pass( Throwable exception ) throws T
			{
			// The cast to T is unchecked and erased, so the original throwable object is thrown
			// unchanged. The declared RuntimeException return value is never produced.
			throw (T)exception;
			}
		}
	}
