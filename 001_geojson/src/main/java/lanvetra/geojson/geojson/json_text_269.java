/*
 * Loads the json_text exemplar into the Lanvetra runtime. The work is done through lazily linked
 * invokedynamic-style call sites. execute() runs a fixed sequence of steps: it records the source
 * file, switches the current package to krn, defines json_text as a slotted exemplar whose parent
 * is json_point, defines five public shared string constants on it, and registers ten methods
 * whose bodies are in json_text_270. Each private static helper owns one slot in the shared
 * Linkage$.cells array. On first use it builds a CallSite or MethodHandle, stores it there, and
 * later calls reuse it. A link that fails stores its LinkageError in the slot, and every later
 * call rethrows that same error.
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
 * Implements ExecutableLanvetra, so a runtime loader can call preload() and then execute() on an
 * instance. The constructor does nothing, and all state lives in the static Linkage$.cells array.
 */
@CodeType("Primary") // Lanvetra source file
@Debugger("LanvetraDebug")
public class json_text_269 implements ExecutableLanvetra
{
    @CodeType("EmptyConstructor")
    @Debugger("LanvetraDebug")
    public json_text_269()
    {
    }

    /**
     * The steps run in a fixed order. The package is switched to krn before the exemplar is
     * defined, and each constant owner is then looked up as the global json_text in krn. Every
     * helper links its call site on first use, so the first execute() pays all the bootstrap costs
     * and later runs reuse the cached sites. Any linkage failure escapes as an unchecked throw
     * rather than a return value.
     */
    @CodeType("TopLevel")
    @Debugger("LanvetraDebug")
    @Override
    public Object execute()
    {
        // The value comes from a string-constant call site and is written through a storer call
        // site named !source_file! in package sw.
        setSourceFile( sourceFileName() );
        // Calls the procedure held by the sw global package with the string krn as its single
        // argument, then stores the result as !current_package!.
        setCurrentPackage( invokeProcedure( fetchPackage(), kernelName() ) );
        // Passes the sw global def_slotted_exemplar, the symbol json_text, an empty slot vector
        // and the parent symbol json_point to a four-argument call site. The returned value is
        // discarded.
        defineSlottedExemplar( fetchDefSlottedExemplar(), jsonTextSymbol(), VectorBuilder.EMPTY_VECTOR,
                jsonPointSymbol() );

        // Each of the five constant definitions passes the same four kinds of value: the owner
        // fetched as krn//json_text, a name symbol, a string value and the symbol public. For
        // example, this one defines string_name with the value "string".
        defineStringNameConstant( stringNameOwner(), stringNameSymbol(),
                stringString(), stringVisibility() );
        defineJustificationConstant( justificationOwner(),
                justificationNameSymbol(), justificationString(), justificationVisibility() );
        defineFontOrientationConstant( fontOrientationOwner(),
                fontOrientationNameSymbol(), fontOrientationString(), fontOrientationVisibility() );
        defineHeightConstant( heightOwner(), heightNameSymbol(),
                heightString(), heightVisibility() );
        defineGeomTypeConstant( geomTypeOwner(), geomTypeNameSymbol(),
                geomTypeString(), geomTypeVisibility() );

        // Method bodies live in json_text_270
        LanvetraObjectUtils.createMethod( "json_text", "json_type", json_text_270.class, "json_text__json_type_", 1, 1 );
        // Method names without brackets are registered with the numeric pair 1, 1.
        LanvetraObjectUtils.createMethod( "json_text", "text_geom_type", json_text_270.class,
                "json_text__text_geom_type_", 1, 1 );
        // Names ending in "()" are registered with the pair 2, 2 instead of 1, 1, so the two kinds
        // of entry differ only in these numbers.
        LanvetraObjectUtils.createMethod( "json_text", "json_coordinates_from()", json_text_270.class,
                "json_text__json_coordinates_from", 2, 2 );
        LanvetraObjectUtils.createMethod( "json_text", "json_swldy_properties_from()", json_text_270.class,
                "json_text__json_swldy_properties_from", 2, 2 );
        LanvetraObjectUtils.createMethod( "json_text", "lanvetra_memory_exemplar", json_text_270.class,
                "json_text__lanvetra_memory_exemplar_", 1, 1 );
        LanvetraObjectUtils.createMethod( "json_text", "convert_to_lanvetra_options", json_text_270.class,
                "json_text__convert_to_lanvetra_options_", 1, 1 );
        LanvetraObjectUtils.createMethod( "json_text", "swldy_string", json_text_270.class, "json_text__swldy_string_",
                1, 1 );
        LanvetraObjectUtils.createMethod( "json_text", "swldy_justification", json_text_270.class,
                "json_text__swldy_justification_", 1, 1 );
        LanvetraObjectUtils.createMethod( "json_text", "swldy_font_orientation", json_text_270.class,
                "json_text__swldy_font_orientation_", 1, 1 );
        // Only the result of the last createMethod call reaches the caller, wrapped in a
        // ResultTuple by the tb call site. The results of the earlier registrations are dropped.
        return buildTuple( LanvetraObjectUtils.createMethod( "json_text", "swldy_height", json_text_270.class,
                "json_text__swldy_height_", 1, 1 ) );
    }

    /**
     * @see com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra#preload()
     */
    @Override
    public void preload()
    {
        // Evaluating the class literal makes the JVM load json_text_270, the class that
        // createMethod later names for every method body. The local variable is not read.
        Class methodsClass = json_text_270.class;
    }

    /**
     * Writes a value through the storer call site in cell 0. invokeExact is used as a statement
     * with one Object argument, so its descriptor is void(Object), which matches storeType()
     * exactly.
     */
    private static void setSourceFile( final Object o_value )
    {
        // A null cell means the site has not been linked yet. Two threads can both see null and
        // both link, and keep() then settles which result is used.
        Linkage$ link = Linkage$.cells.get( 0 ); // !source_file!
        if ( link == null )
        {
            try
            {
                // The storer bootstrap receives the lookup, the name !source_file!, the
                // void(Object) type and the package name sw. If storerHandle() itself has failed,
                // its cached LinkageError is thrown here and caught just below.
                link = Linkage$.keep( 0, Linkage$.site( storerHandle(), MethodHandles.lookup(), "!source_file!",
                        storeType(), "sw" ), null );
            } catch ( LinkageError error )
            {
                // Caches the failure, so every later call rethrows this error from link.get()
                // instead of trying to link again.
                link = Linkage$.keep( 0, null, error );
            }
        }
        // Any Throwable from the target, checked or not, is rethrown unchanged by pass(). The
        // throw keyword only tells the compiler that this path ends.
        try
        {
            ( (CallSite)link.get() ).getTarget().invokeExact( o_value );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Resolves DynamicAccessor.bootstrapStorer once and shares it through cell 1. Both storer
     * sites, cells 0 and 4, use it as their bootstrap.
     */
    private static MethodHandle storerHandle()
    {
        Linkage$ link = Linkage$.cells.get( 1 ); // bootstrapStorer
        if ( link == null )
        {
            try
            {
                // findStatic needs the exact signature from constantBootstrapType(): Lookup, name,
                // MethodType and one extra String. If the signature differs, this lookup fails
                // with a NoSuchMethodException.
                link = Linkage$.keep( 1, MethodHandles.lookup().findStatic( DynamicAccessor.class, //
                        "bootstrapStorer", constantBootstrapType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                // A reflective failure is turned into a matching LinkageError by failure(), so it
                // can be cached in the cell like any other link error.
                link = Linkage$.keep( 1, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 1, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * The bootstrap type for bootstraps that take one extra String after the standard three
     * arguments. The storer, string and symbol bootstraps all use it.
     */
    private static MethodType constantBootstrapType()
    {
        return MethodType.methodType( CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                String.class );
    }

    /**
     * The call-site type for storers, which take one value and return nothing. site() checks that
     * the linked target matches this type.
     */
    private static MethodType storeType()
    {
        return MethodType.methodType( void.class, Object.class );
    }

    /**
     * Returns the source path as a runtime string, linked through cell 2 with the string bootstrap
     * from cell 3.
     */
    private static Object sourceFileName()
    {
        Linkage$ link = Linkage$.cells.get( 2 ); // source file path
        if ( link == null )
        {
            try
            {
                // The extra bootstrap argument is the literal path, so the call site is built once
                // and then always returns the same string object it was linked to.
                link = Linkage$.keep( 2, Linkage$.site( stringBootstrapHandle(), MethodHandles.lookup(), "string",
                        noArgType(),
                        "/home/jenkins/agent/workspace/mojos/geojson/source/geojson/modules/geojson/source/json/json_text.lanvetra" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 2, null, error );
            }
        }
        try
        {
            // The (Object) cast makes the invokeExact descriptor ()Object, which equals
            // noArgType(). Without the cast, the call would be compiled with a different
            // descriptor and fail with WrongMethodTypeException.
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Resolves ConstantBuilder.stringBootstrap once in cell 3. Every string constant site shares
     * it: cells 2, 9, 20, 25, 30, 35 and 40.
     */
    private static MethodHandle stringBootstrapHandle()
    {
        Linkage$ link = Linkage$.cells.get( 3 ); // string
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 3, MethodHandles.lookup().findStatic( ConstantBuilder.class, //
                        "stringBootstrap", constantBootstrapType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                link = Linkage$.keep( 3, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 3, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * The type for constant and global-fetch sites, which take no arguments and return one Object.
     */
    private static MethodType noArgType()
    {
        return MethodType.methodType( Object.class );
    }

    /**
     * Uses the same storer bootstrap as setSourceFile, but its own cell 4 and the name
     * !current_package!. Each stored variable therefore gets its own call site.
     */
    private static void setCurrentPackage( final Object o_value )
    {
        Linkage$ link = Linkage$.cells.get( 4 ); // !current_package!
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 4, Linkage$.site( storerHandle(), MethodHandles.lookup(), "!current_package!",
                        storeType(), "sw" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 4, null, error );
            }
        }
        try
        {
            ( (CallSite)link.get() ).getTarget().invokeExact( o_value );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Calls a procedure object with one argument through the call site named "()" in cell 5. The
     * target type is (Object, Object)Object.
     */
    private static Object invokeProcedure( final Object o_procedure, final Object o_argument )
    {
        Linkage$ link = Linkage$.cells.get( 5 ); // ()
        if ( link == null )
        {
            try
            {
                // Links with ProcInvoker.bootstrap from cell 6. Only the standard three bootstrap
                // arguments are passed, which matches procBootstrapType().
                link = Linkage$.keep( 5, Linkage$.site( procBootstrapHandle(), MethodHandles.lookup(), "()",
                        pairInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 5, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact( o_procedure, o_argument );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The standard three-argument bootstrap signature. It is used by ProcInvoker.bootstrap,
     * ProcInvoker.naturalBootstrap, Invoker.tupleBootstrap and TupleBuilder.bootstrap.
     */
    private static MethodType procBootstrapType()
    {
        return MethodType.methodType( CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class );
    }

    /**
     * Invocation type for a procedure plus one argument. The first parameter is the callee itself.
     */
    private static MethodType pairInvokeType()
    {
        return MethodType.methodType( Object.class, Object.class, Object.class );
    }

    /**
     * Fetches the sw global package through cell 7. Its value becomes the procedure that execute()
     * calls with krn.
     */
    private static Object fetchPackage()
    {
        Linkage$ link = Linkage$.cells.get( 7 ); // sw//package
        if ( link == null )
        {
            try
            {
                // The two extra bootstrap arguments give the package and the global name, here sw
                // and package. globalFetcherType() declares both as Strings.
                link = Linkage$.keep( 7, Linkage$.site( globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2",
                        noArgType(), "sw", "package" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 7, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Resolves GlobalAccessor.bootstrapFetcher2 once in cell 8. Every global fetch site shares it:
     * cells 7, 12, 18, 23, 28, 33 and 38.
     */
    private static MethodHandle globalFetcherHandle()
    {
        Linkage$ link = Linkage$.cells.get( 8 ); // fetchGlobal2
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 8, MethodHandles.lookup().findStatic( GlobalAccessor.class, //
                        "bootstrapFetcher2", globalFetcherType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                link = Linkage$.keep( 8, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 8, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * The bootstrap type for global fetchers, which take two extra Strings (package, then name)
     * after the standard three arguments.
     */
    private static MethodType globalFetcherType()
    {
        return MethodType.methodType( CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class,
                String.class, String.class );
    }

    /**
     * Returns the string krn, which is passed to the package procedure to pick the current
     * package.
     */
    private static Object kernelName()
    {
        Linkage$ link = Linkage$.cells.get( 9 ); // krn
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 9,
                        Linkage$.site( stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgType(), "krn" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 9, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Invokes the definer object with three more arguments through cell 10. The call site is
     * linked with ProcInvoker.naturalBootstrap, not the ProcInvoker.bootstrap used by
     * invokeProcedure.
     */
    private static Object defineSlottedExemplar( final Object o_definer,
            final Object o_name,
            final Object o_slots,
            final Object o_parent )
    {
        Linkage$ link = Linkage$.cells.get( 10 ); // ()
        if ( link == null )
        {
            try
            {
                // quadInvokeType() gives four Object parameters, one for the definer and three for
                // its arguments. site() rejects any target whose type differs.
                link = Linkage$.keep( 10, Linkage$.site( defineSlottedExemplarHandle(), MethodHandles.lookup(), "()",
                        quadInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 10, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact( o_definer, o_name, o_slots, o_parent );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * A four-argument invocation type shared by the exemplar definition and all five
     * define_shared_constant() sites.
     */
    private static MethodType quadInvokeType()
    {
        return MethodType.methodType( Object.class, Object.class, Object.class, Object.class, Object.class );
    }

    /**
     * Returns the string "string", the value stored under the constant string_name.
     */
    private static Object stringString()
    {
        Linkage$ link = Linkage$.cells.get( 20 ); // string
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 20,
                        Linkage$.site( stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgType(), "string" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 20, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Produces the symbol string_name through the symbol bootstrap, cell 14, rather than the
     * string bootstrap. The constant's name is a symbol, while its value is a string.
     */
    private static Object stringNameSymbol()
    {
        Linkage$ link = Linkage$.cells.get( 19 ); // string_name
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 19,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "string_name" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 19, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The symbol height_name, the name of the constant whose value heightString() supplies.
     */
    private static Object heightNameSymbol()
    {
        Linkage$ link = Linkage$.cells.get( 34 ); // height_name
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 34,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "height_name" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 34, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The symbol text_geom_type_name, paired in execute() with the string value geom_type.
     */
    private static Object geomTypeNameSymbol()
    {
        Linkage$ link = Linkage$.cells.get( 39 ); // text_geom_type_name
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 39, Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol",
                        noArgType(), "text_geom_type_name" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 39, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The symbol font_orientation_name, paired with the string value font_orientation.
     */
    private static Object fontOrientationNameSymbol()
    {
        Linkage$ link = Linkage$.cells.get( 29 ); // font_orientation_name
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 29, Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol",
                        noArgType(), "font_orientation_name" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 29, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The symbol justification_name, paired with the string value justification.
     */
    private static Object justificationNameSymbol()
    {
        Linkage$ link = Linkage$.cells.get( 24 ); // justification_name
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 24, Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol",
                        noArgType(), "justification_name" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 24, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Resolves Invoker.tupleBootstrap once in cell 17. It serves as the bootstrap for the five
     * define_shared_constant() sites in cells 16, 22, 27, 32 and 37.
     */
    private static MethodHandle defineConstantHandle()
    {
        Linkage$ link = Linkage$.cells.get( 17 ); // define_shared_constant()
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 17, MethodHandles.lookup().findStatic( Invoker.class, //
                        "tupleBootstrap", procBootstrapType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                link = Linkage$.keep( 17, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 17, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * Fetches krn//json_text in cell 18. The other four owner helpers fetch the same global, each
     * through its own cell, so each constant definition links its own fetch site.
     */
    private static Object stringNameOwner()
    {
        Linkage$ link = Linkage$.cells.get( 18 ); // krn//json_text
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 18, Linkage$.site( globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2",
                        noArgType(), "krn", "json_text" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 18, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The symbol public, used as the visibility argument. Four more helpers build the same symbol
     * in their own cells: 26, 31, 36 and 41.
     */
    private static Object stringVisibility()
    {
        Linkage$ link = Linkage$.cells.get( 21 ); // public
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 21,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "public" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 21, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Calls define_shared_constant() with the owner, name symbol, value and visibility, in that
     * order. The four parameters map directly onto the four Object slots of quadInvokeType().
     */
    private static Object defineStringNameConstant( final Object o_owner,
            final Object o_constant_name_symbol,
            final Object o_value,
            final Object o_visibility )
    {
        Linkage$ link = Linkage$.cells.get( 16 ); // define_shared_constant()
        if ( link == null )
        {
            try
            {
                // The name passed to the bootstrap is define_shared_constant(), while the handle
                // in cell 17 supplies the bootstrap logic. The five define helpers differ only in
                // their cells.
                link = Linkage$.keep( 16, Linkage$.site( defineConstantHandle(), MethodHandles.lookup(),
                        "define_shared_constant()", quadInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 16, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact( o_owner, o_constant_name_symbol, o_value,
                    o_visibility );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Same global as stringNameOwner() but cell 23. If this link fails, only the justification
     * constant and later calls through this cell are affected.
     */
    private static Object justificationOwner()
    {
        Linkage$ link = Linkage$.cells.get( 23 ); // krn//json_text
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 23, Linkage$.site( globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2",
                        noArgType(), "krn", "json_text" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 23, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The string value justification, stored under justification_name on json_text.
     */
    private static Object justificationString()
    {
        Linkage$ link = Linkage$.cells.get( 25 ); // justification
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 25, Linkage$.site( stringBootstrapHandle(), MethodHandles.lookup(), "string",
                        noArgType(), "justification" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 25, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Visibility symbol for the justification constant, cached separately in cell 26.
     */
    private static Object justificationVisibility()
    {
        Linkage$ link = Linkage$.cells.get( 26 ); // public
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 26,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "public" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 26, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The define_shared_constant() call for justification, linked in cell 22. It runs after the
     * string_name definition in execute().
     */
    private static Object defineJustificationConstant( final Object o_owner,
            final Object o_constant_name_symbol,
            final Object o_value,
            final Object o_visibility )
    {
        Linkage$ link = Linkage$.cells.get( 22 ); // define_shared_constant()
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 22, Linkage$.site( defineConstantHandle(), MethodHandles.lookup(),
                        "define_shared_constant()", quadInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 22, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact( o_owner, o_constant_name_symbol, o_value,
                    o_visibility );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Owner fetch for the font orientation constant, cell 28, again resolving krn//json_text.
     */
    private static Object fontOrientationOwner()
    {
        Linkage$ link = Linkage$.cells.get( 28 ); // krn//json_text
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 28, Linkage$.site( globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2",
                        noArgType(), "krn", "json_text" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 28, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The string value font_orientation, stored under font_orientation_name.
     */
    private static Object fontOrientationString()
    {
        Linkage$ link = Linkage$.cells.get( 30 ); // font_orientation
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 30, Linkage$.site( stringBootstrapHandle(), MethodHandles.lookup(), "string",
                        noArgType(), "font_orientation" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 30, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Visibility symbol for the font orientation constant, cell 31.
     */
    private static Object fontOrientationVisibility()
    {
        Linkage$ link = Linkage$.cells.get( 31 ); // public
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 31,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "public" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 31, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The define_shared_constant() call for font orientation, linked in cell 27 with the bootstrap
     * handle from cell 17.
     */
    private static Object defineFontOrientationConstant( final Object o_owner,
            final Object o_constant_name_symbol,
            final Object o_value,
            final Object o_visibility )
    {
        Linkage$ link = Linkage$.cells.get( 27 ); // define_shared_constant()
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 27, Linkage$.site( defineConstantHandle(), MethodHandles.lookup(),
                        "define_shared_constant()", quadInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 27, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact( o_owner, o_constant_name_symbol, o_value,
                    o_visibility );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Owner fetch for the height constant, cell 33.
     */
    private static Object heightOwner()
    {
        Linkage$ link = Linkage$.cells.get( 33 ); // krn//json_text
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 33, Linkage$.site( globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2",
                        noArgType(), "krn", "json_text" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 33, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The string value height, stored under height_name.
     */
    private static Object heightString()
    {
        Linkage$ link = Linkage$.cells.get( 35 ); // height
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 35,
                        Linkage$.site( stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgType(), "height" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 35, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Visibility symbol for the height constant, cell 36.
     */
    private static Object heightVisibility()
    {
        Linkage$ link = Linkage$.cells.get( 36 ); // public
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 36,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "public" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 36, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The define_shared_constant() call for height, cell 32. It has the same shape as the other
     * four and differs only in its slot.
     */
    private static Object defineHeightConstant( final Object o_owner,
            final Object o_constant_name_symbol,
            final Object o_value,
            final Object o_visibility )
    {
        Linkage$ link = Linkage$.cells.get( 32 ); // define_shared_constant()
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 32, Linkage$.site( defineConstantHandle(), MethodHandles.lookup(),
                        "define_shared_constant()", quadInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 32, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact( o_owner, o_constant_name_symbol, o_value,
                    o_visibility );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Owner fetch for the geometry type constant, cell 38, the last of the five krn//json_text
     * lookups.
     */
    private static Object geomTypeOwner()
    {
        Linkage$ link = Linkage$.cells.get( 38 ); // krn//json_text
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 38, Linkage$.site( globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2",
                        noArgType(), "krn", "json_text" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 38, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The string value geom_type. Note that its constant name is text_geom_type_name, not
     * geom_type_name.
     */
    private static Object geomTypeString()
    {
        Linkage$ link = Linkage$.cells.get( 40 ); // geom_type
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 40,
                        Linkage$.site( stringBootstrapHandle(), MethodHandles.lookup(), "string", noArgType(), "geom_type" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 40, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Visibility symbol for the geometry type constant, cell 41.
     */
    private static Object geomTypeVisibility()
    {
        Linkage$ link = Linkage$.cells.get( 41 ); // public
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 41,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "public" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 41, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The define_shared_constant() call for the geometry type, cell 37. It is the last constant
     * defined before the methods are registered.
     */
    private static Object defineGeomTypeConstant( final Object o_owner,
            final Object o_constant_name_symbol,
            final Object o_value,
            final Object o_visibility )
    {
        Linkage$ link = Linkage$.cells.get( 37 ); // define_shared_constant()
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 37, Linkage$.site( defineConstantHandle(), MethodHandles.lookup(),
                        "define_shared_constant()", quadInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 37, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact( o_owner, o_constant_name_symbol, o_value,
                    o_visibility );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Resolves ProcInvoker.bootstrap in cell 6. Only invokeProcedure's call site in cell 5 uses
     * it.
     */
    private static MethodHandle procBootstrapHandle()
    {
        Linkage$ link = Linkage$.cells.get( 6 ); // ()
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 6, MethodHandles.lookup().findStatic( ProcInvoker.class, //
                        "bootstrap", procBootstrapType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                link = Linkage$.keep( 6, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 6, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * The symbol json_point, passed as the parent when json_text is defined.
     */
    private static Object jsonPointSymbol()
    {
        Linkage$ link = Linkage$.cells.get( 15 ); // json_point
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 15, Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol",
                        noArgType(), "json_point" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 15, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Fetches the sw global def_slotted_exemplar, the definer object passed first to
     * defineSlottedExemplar().
     */
    private static Object fetchDefSlottedExemplar()
    {
        Linkage$ link = Linkage$.cells.get( 12 ); // sw//def_slotted_exemplar
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 12, Linkage$.site( globalFetcherHandle(), MethodHandles.lookup(), "fetchGlobal2",
                        noArgType(), "sw", "def_slotted_exemplar" ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 12, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * The symbol json_text, used as the exemplar name. The owner helpers fetch the global of the
     * same name, in krn, as an object.
     */
    private static Object jsonTextSymbol()
    {
        Linkage$ link = Linkage$.cells.get( 13 ); // json_text
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 13,
                        Linkage$.site( symbolBootstrapHandle(), MethodHandles.lookup(), "symbol", noArgType(), "json_text" ),
                        null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 13, null, error );
            }
        }
        try
        {
            return (Object)( (CallSite)link.get() ).getTarget().invokeExact();
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Resolves ConstantBuilder.symbolBootstrap in cell 14. It serves every symbol site: cells 13,
     * 15, 19, 21, 24, 26, 29, 31, 34, 36, 39 and 41.
     */
    private static MethodHandle symbolBootstrapHandle()
    {
        Linkage$ link = Linkage$.cells.get( 14 ); // symbol
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 14, MethodHandles.lookup().findStatic( ConstantBuilder.class, //
                        "symbolBootstrap", constantBootstrapType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                link = Linkage$.keep( 14, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 14, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * Resolves ProcInvoker.naturalBootstrap in cell 11. Only the exemplar definition site in cell
     * 10 uses it.
     */
    private static MethodHandle defineSlottedExemplarHandle()
    {
        Linkage$ link = Linkage$.cells.get( 11 ); // ()
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 11, MethodHandles.lookup().findStatic( ProcInvoker.class, //
                        "naturalBootstrap", procBootstrapType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                link = Linkage$.keep( 11, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 11, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * Wraps one value in a ResultTuple through the tb call site in cell 42. execute() returns this
     * value.
     */
    private static ResultTuple buildTuple( final Object o_value )
    {
        Linkage$ link = Linkage$.cells.get( 42 ); // tb
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 42, Linkage$.site( tupleBuilderHandle(), MethodHandles.lookup(), "tb",
                        tupleInvokeType() ), null );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 42, null, error );
            }
        }
        try
        {
            // The (ResultTuple) cast makes the invokeExact descriptor (Object)ResultTuple, which
            // must equal tupleInvokeType() for the call to succeed.
            return (ResultTuple)( (CallSite)link.get() ).getTarget().invokeExact( o_value );
        } catch ( Throwable cause )
        {
            throw Linkage$.<RuntimeException> pass( cause );
        }
    }

    /**
     * Resolves TupleBuilder.bootstrap in cell 43, the last cell in the array.
     */
    private static MethodHandle tupleBuilderHandle()
    {
        Linkage$ link = Linkage$.cells.get( 43 ); // tb
        if ( link == null )
        {
            try
            {
                link = Linkage$.keep( 43, MethodHandles.lookup().findStatic( TupleBuilder.class, //
                        "bootstrap", procBootstrapType() ), null );
            } catch ( ReflectiveOperationException error )
            {
                link = Linkage$.keep( 43, null, Linkage$.failure( error ) );
            } catch ( LinkageError error )
            {
                link = Linkage$.keep( 43, null, error );
            }
        }
        return (MethodHandle)link.get();
    }

    /**
     * Unlike the other invocation types, the return type is ResultTuple rather than Object. The
     * builder's target must therefore declare that return type, or site() throws
     * WrongMethodTypeException.
     */
    private static MethodType tupleInvokeType()
    {
        return MethodType.methodType( ResultTuple.class, Object.class );
    }

    /**
     * Small callsite and conversion framework to constrain bootstraps
     */
    private static final class Linkage$
    {

        /**
         * One slot per link. The helpers use indices 0 through 43, each exactly once, so the
         * length 44 must grow if a new helper takes a new index. A slot holds null until first
         * linked and is never cleared after that.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>( 44 );

        /**
         * The linked object, either a CallSite or a MethodHandle depending on the helper. It is
         * null when linking failed.
         */
        final Object value;
        /**
         * Set when linking failed. A non-null error takes precedence over value in get().
         */
        final LinkageError error;

        Linkage$( final Object value, final LinkageError error )
        {
            this.value = value;
            this.error = error;
        }

        /**
         * The first writer wins. compareAndSet only fills an empty slot, and reading the slot back
         * gives a racing thread the link that was actually kept, not the one it built itself.
         */
        static Linkage$ keep( final int i, final Object o, final LinkageError e )
        {

            // A losing thread's newly built CallSite or error is discarded. All callers then share
            // the single stored entry.
            cells.compareAndSet( i, null, new Linkage$( o, e ) );
            return cells.get( i );
        }

        /**
         * Returns the cached link, or throws the cached LinkageError so that a failed link fails
         * in the same way on every call.
         */
        Object get()
        {

            if ( this.error != null )
                throw this.error;

            return this.value;
        }

        /**
         * Calls a bootstrap handle with the lookup, name, type and any extra constants, and checks
         * the result. For example, site(h, lookup, "string", ()Object, "krn") must return a
         * CallSite whose target type equals ()Object.
         */
        static Object site( final MethodHandle mh, final Object... args )
        {

            try
            {
                // invokeWithArguments adapts the Object array to the handle's declared parameters,
                // so the extra String arguments reach bootstrap signatures such as
                // globalFetcherType().
                final Object callsite = mh.invokeWithArguments( args );
                if ( !( callsite instanceof CallSite ) )
                    throw new ClassCastException();
                // args[2] is always the MethodType in these calls, because arguments are passed in
                // the order lookup, name, type. A bootstrap that returns a target of another type
                // is rejected here before any invokeExact could fail later.
                if ( !( (CallSite)callsite ).getTarget().type().equals( args[2] ) )
                    throw new WrongMethodTypeException();
                return callsite;

            } catch ( final Error e )
            {
                // Errors, including LinkageErrors from nested lookups, pass through unchanged so
                // that callers can cache them as they are.
                throw e;
            } catch ( final Throwable cause )
            {
                // Any other failure, including the ClassCastException and WrongMethodTypeException
                // thrown above, becomes a BootstrapMethodError. That is a LinkageError, so the
                // callers' catch blocks store it.
                throw new BootstrapMethodError( cause );
            }
        }

        /**
         * Calls a bootstrap that returns a constant value instead of a CallSite. args[2] must be a
         * Class, and the result is passed through an identity handle of that class.
         */
        static Object constant( final MethodHandle mh, final Object... args )
        {

            try
            {
                // Rejects handles that cannot take a Lookup as their first argument, since the
                // argument order assumes the lookup comes first.
                if ( mh.type().parameterCount() < 2 || mh.type().parameterType( 0 ) != MethodHandles.Lookup.class )
                    throw new BootstrapMethodError();
                // identity(Class).invoke converts the bootstrap's result to the requested class. A
                // value of the wrong type fails here and is wrapped as a BootstrapMethodError
                // below.
                return MethodHandles.identity( (Class<?>)args[2] ).invoke( mh.invokeWithArguments( args ) );

            } catch ( final Error e )
            {
                throw e;
            } catch ( final Throwable cause )
            {
                throw new BootstrapMethodError( cause );
            }
        }

        /**
         * Maps a reflective exception from findStatic to the LinkageError the JVM would raise for
         * the same failure, so it can be stored in a cell.
         */
        static LinkageError failure( final ReflectiveOperationException e )
        {

            // A LinkageError already carried as the cause is returned as it is, without adding
            // another wrapper.
            if ( e.getCause() instanceof LinkageError )
                return (LinkageError)e.getCause();

            // IncompatibleClassChangeError is the default when no more specific mapping applies.
            // The checks below can replace it. For example, a NoSuchMethodException becomes a
            // NoSuchMethodError with the same message.
            LinkageError error = new IncompatibleClassChangeError( e.getMessage() );
            if ( e instanceof IllegalAccessException )
                error = new IllegalAccessError( e.getMessage() );
            if ( e instanceof NoSuchMethodException )
                error = new NoSuchMethodError( e.getMessage() );
            if ( e instanceof NoSuchFieldException )
                error = new NoSuchFieldError( e.getMessage() );

            // The underlying cause is attached when there is one. Otherwise the reflective
            // exception itself is, so the original stack trace is kept.
            error.initCause( e.getCause() == null ? e : e.getCause() );
            return error;
        }

        /**
         * Rethrows any Throwable without wrapping it and without declaring it. T is inferred as
         * RuntimeException at each call site, and erasure removes the cast at run time.
         */
        @SuppressWarnings( "unchecked" )
        static <T extends Throwable> RuntimeException pass( final Throwable cause ) throws T
        {
            // This method never returns normally. The declared RuntimeException return type only
            // lets callers write throw pass(cause), so the compiler sees that the path ends.
            throw (T)cause;
        }

    }
}
