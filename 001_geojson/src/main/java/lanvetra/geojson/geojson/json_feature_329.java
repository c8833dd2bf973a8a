/*
 * Builds a feature object from a record and lets callers walk its properties and geometries with
 * their own loop bodies. Most runtime calls go through lazily linked call sites.
 * json_feature__new_from_record checks the record and creates the feature. It then fills a
 * property list and a geometry set by running __loopbody_ and its nested loop bodies over the
 * record's visible fields, and hands both to the feature. Those loop bodies share one Object[] env
 * with their parent and reach the record, the collections and saved dynamic frames by fixed index.
 * Each private helper owns one slot in Linkage.cells, links its call site on first use and caches
 * the site, or the linkage error, for later calls.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVar;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVars;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Parent;
import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

/**
 * Holds only static entry points. Each method takes the receiving object as _self, and all working
 * state lives in per-call env arrays or in Linkage.cells, so the class keeps no per-feature data
 * of its own.
 */
@Debugger("LanvetraDebug") @CodeType("Subsidiary") public class json_feature_329 {
/**
 * Builds a feature from a_record, or returns the empty tuple when the record is invalid or
 * detached. The EnvVars entries map names to env slots: the record sits in slot 6, the saved
 * dynamic frame in slot 3, the property list in slot 8 and the geometry set in slot 7. __loopbody_
 * reads and writes those same indices, so any renumbering must be made in both places.
 */
@SourceHash(1805546751) @Debugger("LanvetraDebug") @CodeType("Method") @EnvVars({
    @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 23, end = 422, index = 3),
    @EnvVar(name = "a_record", type = Object.class, start = 15, end = 423, index = 6),
    @EnvVar(name = "properties", type = Object[].class, start = 272, end = 423, index = 8),
    @EnvVar(name = "geometries", type = Object[].class, start = 323, end = 423, index = 7)
}) public static Object json_feature__new_from_record(Object _self, Object a_record) {
// Nine slots, because this method and the loop bodies sharing the array use indices 0 to 8. Slots
// 3, 6, 7 and 8 are set here; slots 0, 1, 2, 4 and 5 are scratch space for __loopbody_.
Object[] env = new Object[9];
// The record goes into slot 6 rather than staying a local because the loop bodies receive only env
// and the current element, and read the record back from there.
resetEnv0(a_record, env, 6);
// Slot 3 is cleared here and filled with the current frame only just before the field loop starts.
resetEnv1(null, env, 3);
// Computes not is_valid? first, and only when that is false does it ask is_detached?. An invalid
// record is therefore never asked whether it is detached. If either answer is true, the check
// below ends the method.
Object check = not2(isValid3(fetchEnv4(env, 6)));
if(!LanvetraObjectUtils.should_be_boolean(check)){
    check = isDetached5(fetchEnv6(env, 6));
}
// An invalid or detached record yields the empty tuple instead of a feature, so callers must
// handle that result rather than expect an object.
if(LanvetraObjectUtils.should_be_boolean(check)){
    return ResultTuple.EMPTY_TUPLE;
}
// The descriptor's visible fields drive the field loop; its geometry fields are read only to size
// the two collections and to test for emptiness.
Object a_descriptor = descriptor7(fetchEnv8(env, 6));
Object visible_fields = visibleFields9(a_descriptor);
Object geometry_fields = geometryFields10(a_descriptor);
// newObject11 links new() on _self through handle3 (bootstrapPrivate), whereas the new() calls on
// globals further down go through handle1; the 5 is passed exactly as given.
Object a_json_feature = newObject11(_self, 5);
// Each of these three calls passes the new feature, a value and a name obtained from _self to a
// call site linked with the tuple bootstrap; the properties and geometries are passed the same way
// at the end. Type, feature type and id are all handed over before any field is read.
tupleCall12(a_json_feature, jsonType13(_self), typeName14(_self));
tupleCall15(a_json_feature, featureTypeFor16(_self, fetchEnv17(env, 6)), featureTypeName18(_self));
// The id is the record's URN, obtained from the global urn_manager and passed through
// convert_to_json() before it goes to the feature with the id_name.
tupleCall19(a_json_feature, convertToJson20(getUrnFromObject21(fetchGlobal22(), fetchEnv23(env, 6))), idName24(_self));
// The property list size is the visible-field count minus the geometry-field count, floored at
// zero by max(). With 10 visible and 3 geometry fields it is 7. With 2 visible and 3 geometry
// fields the difference is -1 and max gives 0, so new() never receives a negative number.
storeEnv25(newObject26(fetchGlobal27(), max28(subtract29(size30(visible_fields), size31(geometry_fields)), 0)), env, 8);
// With no geometry fields, slot 7 gets empty_set() from geometry_set; otherwise it gets a new
// equality_geometry_set sized by the geometry-field count. Either way slot 7 holds the object that
// the loop bodies call add() on.
storeEnv32(LanvetraObjectUtils.should_be_boolean(isEmpty33(geometry_fields)) ? emptySet34(fetchGlobal35()) : newObject36(fetchGlobal37(), size38(geometry_fields)), env, 7);
// The frame is captured right before the loop so that each __loopbody_ call can interject it and
// run under this method's dynamic scope.
storeEnv39(DynamicScope.getFrame(), env, 3);
// Runs __loopbody_ once per visible field with this env. Every field's effect lands in slots 7 and
// 8, and the loop's own result is ignored.
fastElements40(fieldLoopBodyHandle(), env, visible_fields);
// Properties and geometries are converted and handed to the feature only after the loop, so they
// include what every field iteration added.
tupleCall41(a_json_feature, convertToJson42(fetchEnv43(env, 8)), propertiesName44(_self));
tupleCall45(a_json_feature, convertToJson46(fetchEnv47(env, 7)), geometryName48(_self));
return a_json_feature;
}
/**
 * Handles one visible field for json_feature__new_from_record. A null value skips the field; a
 * geometry field feeds the geometry set in slot 7; a join field may add URNs to the property list
 * in slot 8; any other field passes its value with the field name. The same env is passed on every
 * iteration, so its scratch slots 0, 1, 2, 4 and 5 are reused from field to field.
 */
@Parent(method="json_feature__new_from_record") @Debugger("LanvetraDebug") @CodeType("LoopBody") @EnvVars({
    @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 122, end = 150, index = 0),
    @EnvVar(name = "xt", type = Object[].class, start = 290, end = 325, index = 5),
    @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 399, end = 448, index = 1),
    @EnvVar(name = "join_value", type = Object.class, start = 344, end = 479, index = 2),
    @EnvVar(name = "field_type", type = Object[].class, start = 499, end = 594, index = 4)
}) public static Object __loopbody_(Object[] env, Object a_field) {
// interjectFrame makes the parent's saved frame current and returns the frame that was current
// before. The finally block interjects that returned frame again, so the caller's frame comes back
// even when this body throws.
DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)fetchEnv49(env, 3));
try {
Object fname = name50(a_field);
// The field's value is read by performing the field name on the record held in slot 6.
Object field_value = perform51(fetchEnv52(env, 6), fname);
// A null value skips the field entirely, so neither the property list nor the geometry set gets
// anything for it.
if(field_value == null) {
return ResultTuple.EMPTY_TUPLE;
}
if(LanvetraObjectUtils.should_be_boolean(isGeometry53(a_field))){
    // A null mapped_geometry_fields is replaced by the empty vector through default(), so both a
    // missing list and an empty list take this branch, which adds the field's own value to the
    // geometry set.
    if(LanvetraObjectUtils.should_be_boolean(isEmpty54(default55(mappedGeometryFields56(a_field), VectorBuilder.EMPTY_VECTOR)))){
        add57(fetchEnv58(env, 7), field_value);
    }
    else {
        // With mapped geometry fields, the field's own value is not added. Instead slot 0 gets the
        // current frame, and __loopbody_2 adds the record's value for each mapped field name.
        resetEnv59(null, env, 0);
        storeEnv60(DynamicScope.getFrame(), env, 0);
        fastElements61(mappedFieldLoopBodyHandle(), env, mappedGeometryFields62(a_field));
    }
}
else {
    // Join fields whose join_type is :text are not handled as joins here: check becomes false for
    // them, so they fall through to the plain-field branch below, as do fields that are not joins
    // at all.
    Object check = isJoin63(a_field);
    if(LanvetraObjectUtils.should_be_boolean(check)){
        boolean differs = LanvetraObjectUtils.isnt(joinType64(a_field),symbol65());
        check = new Boolean(differs);
    }
    if(LanvetraObjectUtils.should_be_boolean(check)){
        // leaveOut becomes true when the join should be left out of the properties. That is a
        // :follow join whose result is not simple, a join named with a leading "dd!join"
        // (index_of_seq = 1 means a prefix match), or a join through an intermediate table that is
        // not internal. Any one of these is enough.
        boolean matches = LanvetraObjectUtils.is(joinType66(a_field),symbol67());
        Object leaveOut = new Boolean(matches);
        if(matches) {
            // For a :follow join with a simple result this gives false, so the join goes on to the
            // name test and the table test below.
            leaveOut = not68(simpleResult69(a_field));
        }
        if(!LanvetraObjectUtils.should_be_boolean(leaveOut)){
            // index_of_seq() of the field name and the dd!join symbol is compared with 1; any
            // other result leaves leaveOut false and moves on to the table test.
            boolean ddJoinPrefix = LanvetraObjectUtils.is(indexOfSeq70(fname,symbol71()),1);
            leaveOut = new Boolean(ddJoinPrefix);
        }
        if(!LanvetraObjectUtils.should_be_boolean(leaveOut)){
            // The table is kept in slot 5 and read back through fetchEnv76 before internal_table?
            // is asked. With no intermediate table, hasTable is false and leaveOut stays false.
            Object table = intermediateTable72(a_field);
            storeEnv73(table, env, 5);
            boolean hasTable = LanvetraObjectUtils.isnt(table,null);
            leaveOut = new Boolean(hasTable);
            if(hasTable) {
                leaveOut = not74(isInternalTable75(fetchEnv76(env, 5)));
            }
        }
        // join fields are stored as the URNs of the joined records
        if(LanvetraObjectUtils.should_be_boolean(not77(leaveOut))){
            // Slot 2 is cleared and set to null at the start of each join field. It then receives
            // either the single-URN result or a rope that __loopbody_3 fills, and is read back
            // once that work is done.
            resetEnv78(null, env, 2);
            storeEnv79(null, env, 2);
            // Worked case: a :follow join whose simple_result? is true, whose name gives
            // index_of_seq() other than 1 and which has no intermediate table gets leaveOut false
            // at every step, so it reaches here. Its value becomes what vb82 returns for the one
            // URN.
            if(LanvetraObjectUtils.should_be_boolean(simpleResult80(a_field))){
                storeEnv81(vb82(getUrnFromObject83(fetchGlobal84(), field_value)), env, 2);
            }
            else {
                // A non-simple result is iterated. A rope made by new_for() with the value's size
                // goes into slot 2, the frame goes into slot 1, and __loopbody_3 adds one URN per
                // joined record.
                resetEnv85(null, env, 1);
                storeEnv86(newFor87(fetchGlobal88(), size89(field_value)), env, 2);
                storeEnv90(DynamicScope.getFrame(), env, 1);
                fastElements91(joinedRecordLoopBodyHandle(), env, field_value);
            }
            // The finished value is read back from slot 2 only after the branch has filled it. It
            // is then passed with the field name to the property list in slot 8.
            Object join_value = fetchEnv92(env, 2);
            tupleCall93(fetchEnv94(env, 8), join_value, fname);
        }
    }
    else {
        // The type is stored in slot 4, and enumerator is asked only when the type is not null, so
        // a field without a type never has its enumerator read.
        Object field_type = type95(a_field);
        storeEnv96(field_type, env, 4);
        boolean differs = LanvetraObjectUtils.isnt(field_type,null);
        Boolean hasEnumerator = new Boolean(differs);
        if(differs) {
            boolean enumerated = LanvetraObjectUtils.isnt(enumerator97(fetchEnv98(env, 4)),null);
            hasEnumerator = new Boolean(enumerated);
        }
        // enumerated values are written as strings
        if(LanvetraObjectUtils.should_be_boolean(hasEnumerator)){
            field_value = writeString99(field_value);
        }
        // Plain fields, including :text joins, are passed with their own name to the property list
        // in slot 8, after any enumerator conversion.
        tupleCall100(fetchEnv101(env, 8), field_value, fname);
    }
}
// Every path returns the empty tuple; this body's work is done through the collections held in the
// env slots.
return ResultTuple.EMPTY_TUPLE;
}
finally{DynamicScope.interjectFrame(iteratorFrame);}
}
/**
 * Adds one mapped geometry to the geometry set. It performs the mapped field's name on the record
 * in slot 6 and adds the value to slot 7 only when that value is not null, so unset mapped
 * geometries leave no entry. It runs under the frame that __loopbody_ saved in slot 0.
 */
@Parent(method="__loopbody_") @Debugger("LanvetraDebug") @CodeType("LoopBody") public static Object __loopbody_2(Object[] env, Object a_mapped_field) {
DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)fetchEnv102(env, 0));
try {
// The record is the same one the outer field loop reads, so mapped names are looked up on the
// record being converted.
Object a_geom = perform103(fetchEnv104(env, 6), name105(a_mapped_field));
if(a_geom != null){
    add106(fetchEnv107(env, 7), a_geom);
}
return ResultTuple.EMPTY_TUPLE;
}
finally{DynamicScope.interjectFrame(iteratorFrame);}
}
/**
 * Adds the URN of one joined record, obtained from the global urn_manager, to the rope in slot 2,
 * under the frame saved in slot 1.
 */
@Parent(method="__loopbody_") @Debugger("LanvetraDebug") @CodeType("LoopBody") public static Object __loopbody_3(Object[] env, Object joined_record) {
DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)fetchEnv108(env, 1));
try {
// There is no null check here, so every element that fast_elements() yields leads to one add()
// call on the rope.
add109(fetchEnv110(env, 2), getUrnFromObject111(fetchGlobal112(), joined_record));
return ResultTuple.EMPTY_TUPLE;
}
finally{DynamicScope.interjectFrame(iteratorFrame);}
}
/**
 * Writes the feature by calling write_feature() on the writer with the feature as argument, so the
 * writer controls the output; the method itself returns the empty tuple.
 */
@SourceHash(1760590126) @Debugger("LanvetraDebug") @CodeType("Method") public static Object json_feature__write_as_json(Object _self, Object a_writer) {
writeFeature113(a_writer, _self);
return ResultTuple.EMPTY_TUPLE;
}
/**
 * Builds the feature type from the record. The original dataset name of the record's source view
 * and the name of its source collection's descriptor are passed, with '.' between them, to the
 * global write_string proc, and the outcome goes through convert_to_json().
 */
@SourceHash(1363106634) @Debugger("LanvetraDebug") @CodeType("Method") public static Object json_feature__feature_type_for(Object _self, Object a_record) {
// For example, a record whose source view has original dataset name gis and whose source
// collection's descriptor is named pipe supplies gis, '.' and pipe to the proc, in that order.
return (ResultTuple)convertToJson114(procCall115(fetchGlobal116(), originalDatasetName117(sourceView118(a_record)), '.', name119(descriptor120(sourceCollection121(a_record)))));
}
/**
 * Reads the value held under feature_type_name, splits it at '.', turns each piece into a symbol
 * with proc___, and returns the pieces as separate results through for_scatter() and tb. A value
 * joined from one dataset name and one collection name gives two results; a '.' inside either name
 * gives more pieces.
 */
@SourceHash(545107926) @Debugger("LanvetraDebug") @CodeType("Method") public static Object json_feature__dataset_and_collection_name_(Object _self) {
// The ResultTuple from tb is returned directly, so callers receive the symbols as multiple results
// rather than one collection.
return tb122((Object[])forScatter123(map124(splitBy125(perform126(_self, featureTypeName127(_self)), '.'), proc128())));
}
/**
 * The mapping proc for the split: it returns its one argument as a symbol and does not use _self.
 */
@Parent(method="json_feature__dataset_and_collection_name_") @SourceHash(-774702092) @Debugger("LanvetraDebug") @CodeType("Proc") public static Object proc___(Object _self, Object a) {
return (ResultTuple)asSymbol129(a);
}
/**
 * Feeds each stored property to the caller's loop body as a name symbol and a value. The caller's
 * loop body and loop env go into slots 1 and 2, and the frame into slot 0, so that __loopbody_4
 * can reach them while fast_keys_and_elements() walks the properties.
 */
@SourceHash(1432512886) @Debugger("LanvetraDebug") @CodeType("Method") @EnvVars({
    @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 29, end = 71, index = 0),
    @EnvVar(name = "__loopenv__", type = Object.class, start = 21, end = 72, index = 2),
    @EnvVar(name = "__loopbody__", type = Object.class, start = 13, end = 72, index = 1)
}) public static Object json_feature__property_names_and_values(MethodHandle loopBody, Object[] loopEnv, Object _self) {
Object[] env = new Object[3];
resetEnv130(loopBody, env, 1);
resetEnv131(loopEnv, env, 2);
resetEnv132(null, env, 0);
// The properties are read by performing properties_name on _self, the same name
// json_feature__new_from_record passed along with the converted property list.
Object properties = perform133(_self, propertiesName134(_self));
// The frame is captured just before iterating so that __loopbody_4 runs in this method's dynamic
// scope.
storeEnv135(DynamicScope.getFrame(), env, 0);
fastKeysAndElements136(propertyLoopBodyHandle(), env, properties);
return ResultTuple.EMPTY_TUPLE;
}
/**
 * Passes one key and value to the caller's loop body through the _loopbody call site, under the
 * frame saved in slot 0.
 */
@Parent(method="json_feature__property_names_and_values") @Debugger("LanvetraDebug") @CodeType("LoopBody") public static Object __loopbody_4(Object[] env, Object name, Object value) {
DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)fetchEnv137(env, 0));
try {
// The caller's loop body and loop env come from slots 1 and 2; the key is converted with
// as_symbol() and the value is passed unchanged.
loopbody138((MethodHandle)fetchEnv139(env, 1), (Object[])fetchEnv140(env, 2), asSymbol141(name), value);
return ResultTuple.EMPTY_TUPLE;
}
finally{DynamicScope.interjectFrame(iteratorFrame);}
}
/**
 * Feeds each geometry to the caller's loop body. Here the loop body sits in slot 2 and the loop
 * env in slot 1, the reverse of json_feature__property_names_and_values, and __loopbody_5 reads
 * them at these indices.
 */
@SourceHash(-2001562340) @Debugger("LanvetraDebug") @CodeType("Method") @EnvVars({
    @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 48, end = 73, index = 0),
    @EnvVar(name = "__loopbody__", type = Object.class, start = 13, end = 80, index = 2),
    @EnvVar(name = "__loopenv__", type = Object.class, start = 21, end = 80, index = 1)
}) public static Object json_feature__geometries(MethodHandle loopBody, Object[] loopEnv, Object _self) {
Object[] env = new Object[3];
resetEnv142(loopBody, env, 2);
resetEnv143(loopEnv, env, 1);
// The geometry collection is read by performing geometry_name on _self, the name
// json_feature__new_from_record passed with the converted geometry set.
Object geometry_collection = perform144(_self, geometryName145(_self));
// When nothing is held under the geometry name, the method returns without calling the loop body,
// and the frame slot is set only on the path that iterates.
if(geometry_collection != null){
    resetEnv146(null, env, 0);
    storeEnv147(DynamicScope.getFrame(), env, 0);
    geometries148(geometryLoopBodyHandle(), env, geometry_collection);
}
return ResultTuple.EMPTY_TUPLE;
}
/**
 * Hands one geometry, exactly as geometries() yields it, to the caller's loop body through the
 * _loopbody site, under the frame saved in slot 0.
 */
@Parent(method="json_feature__geometries") @Debugger("LanvetraDebug") @CodeType("LoopBody") public static Object __loopbody_5(Object[] env, Object a_json_geometry) {
DynamicScope iteratorFrame = DynamicScope.interjectFrame((DynamicScope)fetchEnv149(env, 0));
try {
loopbody150((MethodHandle)fetchEnv151(env, 2), (Object[])fetchEnv152(env, 1), a_json_geometry);
return ResultTuple.EMPTY_TUPLE;
}
finally{DynamicScope.interjectFrame(iteratorFrame);}
}
/**
 * Every private helper from here on has one shape: it owns a fixed index in Linkage.cells, links
 * its call site on first use, then calls the site's target. This one owns cell 0 and links
 * resetEnv through handle0 with type1; json_feature__new_from_record uses it to put the record in
 * slot 6.
 */
private static void resetEnv0(Object envelope, Object[] env, int index) {
// A null cell means nothing has been linked yet. Once a thread stores a result, the cell holds
// either the call site or the linkage error, and the linking branch is skipped from then on.
Linkage linked = Linkage.cells.get(0);
if (linked == null) {
// Linkage.site runs the bootstrap with this class's lookup, the site name and the expected type. A
// LinkageError, including the BootstrapMethodError that site raises for other failures, is stored
// in the cell, so every later call rethrows that same error instead of linking again.
try { linked = Linkage.keep(0, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(0, null, (error)); }
}
// invokeExact needs the static types of the call to equal the site type exactly, hence the casts.
// They must match type1, or the call fails with WrongMethodTypeException. Any Throwable from the
// target leaves through Linkage.pass unwrapped.
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Supplies the bootstrap for resetEnv sites: EnvAccessor.bootstrapReseter, found as a static
 * method of type0 and cached in cell 1. A lookup failure is turned into a LinkageError by
 * Linkage.failure and cached, and the resetEnv helpers then catch it and cache it as their own
 * link failure.
 */
private static java.lang.invoke.MethodHandle handle0() {
Linkage linked = Linkage.cells.get(1);
if (linked == null) {
try { linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.EnvAccessor.class, "bootstrapReseter", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(1, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(1, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * The standard bootstrap shape, (Lookup, name, MethodType) returning CallSite, shared by every
 * bootstrap here that takes no extra arguments.
 */
private static java.lang.invoke.MethodType type0() {
java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class };
return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
}

/**
 * Site type for resetEnv and storeEnv: a value, the env array and an int index, returning void.
 */
private static java.lang.invoke.MethodType type1() {
java.lang.Class<?>[] parameters = { java.lang.Object.class, java.lang.Object[].class, java.lang.Integer.TYPE };
return java.lang.invoke.MethodType.methodType(java.lang.Void.TYPE, parameters);
}

/**
 * Cell 2; clears slot 3 of the new env before the frame is stored there.
 */
private static void resetEnv1(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(2);
if (linked == null) {
try { linked = Linkage.keep(2, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(2, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 3; the not site, linked through handle1 with one Object in and one out, used to invert
 * is_valid? before the short-circuit test.
 */
private static Object not2(Object envelope) {
Linkage linked = Linkage.cells.get(3);
if (linked == null) {
try { linked = Linkage.keep(3, Linkage.site(handle1(), MethodHandles.lookup(), "not", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(3, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Invoker.bootstrap, cached in cell 4, links most one- and two-argument message sends in this
 * class, such as size, name, empty? and perform() on the record.
 */
private static java.lang.invoke.MethodHandle handle1() {
Linkage linked = Linkage.cells.get(4);
if (linked == null) {
try { linked = Linkage.keep(4, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.Invoker.class, "bootstrap", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(4, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(4, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * One Object in, Object out: the type of most single-argument message sites here.
 */
private static java.lang.invoke.MethodType type2() {
java.lang.Class<?>[] parameters = { java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 5; is_valid? on the record, the first test in json_feature__new_from_record.
 */
private static Object isValid3(Object envelope) {
Linkage linked = Linkage.cells.get(5);
if (linked == null) {
try { linked = Linkage.keep(5, Linkage.site(handle1(), MethodHandles.lookup(), "is_valid?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(5, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 6; reads the record from slot 6 for the is_valid? test. Each fetchEnv helper has its own
 * cell even though the selector is the same, so each is linked and cached on its own.
 */
private static Object fetchEnv4(Object[] env, int index) {
Linkage linked = Linkage.cells.get(6);
if (linked == null) {
try { linked = Linkage.keep(6, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(6, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * EnvAccessor.bootstrapFetcher, cached in cell 7, links every fetchEnv site.
 */
private static java.lang.invoke.MethodHandle handle2() {
Linkage linked = Linkage.cells.get(7);
if (linked == null) {
try { linked = Linkage.keep(7, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.EnvAccessor.class, "bootstrapFetcher", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(7, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(7, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * fetchEnv site type: env array and int index in, the stored Object out.
 */
private static java.lang.invoke.MethodType type3() {
java.lang.Class<?>[] parameters = { java.lang.Object[].class, java.lang.Integer.TYPE };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 8; is_detached?, reached only when the record passed the is_valid? test.
 */
private static Object isDetached5(Object envelope) {
Linkage linked = Linkage.cells.get(8);
if (linked == null) {
try { linked = Linkage.keep(8, Linkage.site(handle1(), MethodHandles.lookup(), "is_detached?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(8, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 9; reads the record from slot 6 for the is_detached? test.
 */
private static Object fetchEnv6(Object[] env, int index) {
Linkage linked = Linkage.cells.get(9);
if (linked == null) {
try { linked = Linkage.keep(9, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(9, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 10; the record's descriptor, which supplies both field lists.
 */
private static Object descriptor7(Object envelope) {
Linkage linked = Linkage.cells.get(10);
if (linked == null) {
try { linked = Linkage.keep(10, Linkage.site(handle1(), MethodHandles.lookup(), "descriptor", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(10, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 11; reads the record again to get its descriptor.
 */
private static Object fetchEnv8(Object[] env, int index) {
Linkage linked = Linkage.cells.get(11);
if (linked == null) {
try { linked = Linkage.keep(11, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(11, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 12; the visible field list that the field loop iterates.
 */
private static Object visibleFields9(Object envelope) {
Linkage linked = Linkage.cells.get(12);
if (linked == null) {
try { linked = Linkage.keep(12, Linkage.site(handle1(), MethodHandles.lookup(), "visible_fields", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(12, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 13; the geometry fields, used only for counting and for the empty test.
 */
private static Object geometryFields10(Object envelope) {
Linkage linked = Linkage.cells.get(13);
if (linked == null) {
try { linked = Linkage.keep(13, Linkage.site(handle1(), MethodHandles.lookup(), "geometry_fields", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(13, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 14; new() on _self, linked through handle3 rather than handle1, with receiver and argument
 * in and the new object out.
 */
private static Object newObject11(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(14);
if (linked == null) {
try { linked = Linkage.keep(14, Linkage.site(handle3(), MethodHandles.lookup(), "new()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(14, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Invoker.bootstrapPrivate, cached in cell 15; used for sends to _self such as new(), json_type,
 * id_name, for_scatter() and perform() on the feature.
 */
private static java.lang.invoke.MethodHandle handle3() {
Linkage linked = Linkage.cells.get(15);
if (linked == null) {
try { linked = Linkage.keep(15, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.Invoker.class, "bootstrapPrivate", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(15, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(15, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Two Objects in, Object out: a receiver plus one argument.
 */
private static java.lang.invoke.MethodType type4() {
java.lang.Class<?>[] parameters = { java.lang.Object.class, java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 16; the first three-argument tuple site. All of these sites share one selector string and
 * take the feature or collection, a value and a name.
 */
private static Object tupleCall12(Object envelope, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(16);
if (linked == null) {
try { linked = Linkage.keep(16, Linkage.site(handle4(), MethodHandles.lookup(), "\\b]\\l\\l", type5()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(16, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Invoker.tupleBootstrap, cached in cell 17. Besides the three-argument sites it links add(),
 * fast_elements(), fast_keys_and_elements(), geometries(), write_feature(), as_symbol() in proc___
 * and convert_to_json() in json_feature__feature_type_for.
 */
private static java.lang.invoke.MethodHandle handle4() {
Linkage linked = Linkage.cells.get(17);
if (linked == null) {
try { linked = Linkage.keep(17, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.Invoker.class, "tupleBootstrap", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(17, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(17, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * A receiver and two arguments, Object result.
 */
private static java.lang.invoke.MethodType type5() {
java.lang.Class<?>[] parameters = { java.lang.Object.class, java.lang.Object.class, java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 18; json_type from _self, the value for the first three-argument call.
 */
private static Object jsonType13(Object envelope) {
Linkage linked = Linkage.cells.get(18);
if (linked == null) {
try { linked = Linkage.keep(18, Linkage.site(handle3(), MethodHandles.lookup(), "json_type", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(18, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown); }
}

/**
 * Cell 19; type_name from _self, the name that goes with json_type.
 */
private static Object typeName14(Object envelope) {
Linkage linked = Linkage.cells.get(19);
if (linked == null) {
try { linked = Linkage.keep(19, Linkage.site(handle3(), MethodHandles.lookup(), "type_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(19, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 20; passes the feature type with feature_type_name.
 */
private static Object tupleCall15(Object envelope, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(20);
if (linked == null) {
try { linked = Linkage.keep(20, Linkage.site(handle4(), MethodHandles.lookup(), "\\b]\\l\\l", type5()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(20, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 21; feature_type_for() on _self with the record from slot 6.
 */
private static Object featureTypeFor16(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(21);
if (linked == null) {
try { linked = Linkage.keep(21, Linkage.site(handle3(), MethodHandles.lookup(), "feature_type_for()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(21, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 22; reads the record for feature_type_for().
 */
private static Object fetchEnv17(Object[] env, int index) {
Linkage linked = Linkage.cells.get(22);
if (linked == null) {
try { linked = Linkage.keep(22, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(22, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 23; feature_type_name from _self. json_feature__dataset_and_collection_name_ reads the same
 * name through its own cell 142.
 */
private static Object featureTypeName18(Object envelope) {
Linkage linked = Linkage.cells.get(23);
if (linked == null) {
try { linked = Linkage.keep(23, Linkage.site(handle3(), MethodHandles.lookup(), "feature_type_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(23, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 24; passes the converted URN with id_name.
 */
private static Object tupleCall19(Object envelope, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(24);
if (linked == null) {
try { linked = Linkage.keep(24, Linkage.site(handle4(), MethodHandles.lookup(), "\\b]\\l\\l", type5()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(24, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 25; convert_to_json() on the record's URN, linked through handle1.
 */
private static Object convertToJson20(Object envelope) {
Linkage linked = Linkage.cells.get(25);
if (linked == null) {
try { linked = Linkage.keep(25, Linkage.site(handle1(), MethodHandles.lookup(), "convert_to_json()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(25, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 26; get_urn_from_object() sent to the urn_manager global with the record.
 */
private static Object getUrnFromObject21(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(26);
if (linked == null) {
try { linked = Linkage.keep(26, Linkage.site(handle1(), MethodHandles.lookup(), "get_urn_from_object()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(26, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 27; reads the global urn_manager. The two strings are extra bootstrap arguments, so which
 * global is read is fixed when the site links, not on each call.
 */
private static Object fetchGlobal22() {
Linkage linked = Linkage.cells.get(27);
if (linked == null) {
try { linked = Linkage.keep(27, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "urn_manager"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(27, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * GlobalAccessor.bootstrapFetcher2, cached in cell 28; it needs type6 because it takes two
 * trailing String arguments.
 */
private static java.lang.invoke.MethodHandle handle5() {
Linkage linked = Linkage.cells.get(28);
if (linked == null) {
try { linked = Linkage.keep(28, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.GlobalAccessor.class, "bootstrapFetcher2", type6()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(28, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(28, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Bootstrap shape with two trailing Strings, used by the global fetchers.
 */
private static java.lang.invoke.MethodType type6() {
java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class, java.lang.String.class };
return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
}

/**
 * No arguments, Object result: the type of the global and constant sites.
 */
private static java.lang.invoke.MethodType type7() {
java.lang.Class<?>[] parameters = { };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 29; reads the record to get its URN.
 */
private static Object fetchEnv23(Object[] env, int index) {
Linkage linked = Linkage.cells.get(29);
if (linked == null) {
try { linked = Linkage.keep(29, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(29, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 30; id_name from _self.
 */
private static Object idName24(Object envelope) {
Linkage linked = Linkage.cells.get(30);
if (linked == null) {
try { linked = Linkage.keep(30, Linkage.site(handle3(), MethodHandles.lookup(), "id_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(30, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 31; stores the new property list in slot 8.
 */
private static void storeEnv25(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(31);
if (linked == null) {
try { linked = Linkage.keep(31, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(31, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * EnvAccessor.bootstrapStorer, cached in cell 32, links every storeEnv site.
 */
private static java.lang.invoke.MethodHandle handle6() {
Linkage linked = Linkage.cells.get(32);
if (linked == null) {
try { linked = Linkage.keep(32, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.EnvAccessor.class, "bootstrapStorer", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(32, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(32, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Cell 33; new() on the property_list global with the floored size, linked through handle1.
 */
private static Object newObject26(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(33);
if (linked == null) {
try { linked = Linkage.keep(33, Linkage.site(handle1(), MethodHandles.lookup(), "new()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(33, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 34; the property_list global.
 */
private static Object fetchGlobal27() {
Linkage linked = Linkage.cells.get(34);
if (linked == null) {
try { linked = Linkage.keep(34, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "property_list"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(34, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 35; max() with 0, which floors the size difference.
 */
private static Object max28(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(35);
if (linked == null) {
try { linked = Linkage.keep(35, Linkage.site(handle1(), MethodHandles.lookup(), "max()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(35, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 36; the - operator, linked through handle7 (BinaryDispatcher.bootstrap) rather than the
 * message-send bootstrap.
 */
private static Object subtract29(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(36);
if (linked == null) {
try { linked = Linkage.keep(36, Linkage.site(handle7(), MethodHandles.lookup(), "-", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(36, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * BinaryDispatcher.bootstrap, cached in cell 37; only the subtraction site uses it.
 */
private static java.lang.invoke.MethodHandle handle7() {
Linkage linked = Linkage.cells.get(37);
if (linked == null) {
try { linked = Linkage.keep(37, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher.class, "bootstrap", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(37, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(37, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Cell 38; size of the visible field list.
 */
private static Object size30(Object envelope) {
Linkage linked = Linkage.cells.get(38);
if (linked == null) {
try { linked = Linkage.keep(38, Linkage.site(handle1(), MethodHandles.lookup(), "size", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(38, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 39; size of the geometry field list, the amount subtracted.
 */
private static Object size31(Object envelope) {
Linkage linked = Linkage.cells.get(39);
if (linked == null) {
try { linked = Linkage.keep(39, Linkage.site(handle1(), MethodHandles.lookup(), "size", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(39, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 40; stores the chosen geometry set in slot 7.
 */
private static void storeEnv32(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(40);
if (linked == null) {
try { linked = Linkage.keep(40, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(40, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 41; empty? on the geometry fields, which chooses between empty_set() and a sized set.
 */
private static Object isEmpty33(Object envelope) {
Linkage linked = Linkage.cells.get(41);
if (linked == null) {
try { linked = Linkage.keep(41, Linkage.site(handle1(), MethodHandles.lookup(), "empty?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(41, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 42; empty_set() on geometry_set, used when there are no geometry fields.
 */
private static Object emptySet34(Object envelope) {
Linkage linked = Linkage.cells.get(42);
if (linked == null) {
try { linked = Linkage.keep(42, Linkage.site(handle1(), MethodHandles.lookup(), "empty_set()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(42, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 43; the geometry_set global.
 */
private static Object fetchGlobal35() {
Linkage linked = Linkage.cells.get(43);
if (linked == null) {
try { linked = Linkage.keep(43, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "geometry_set"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(43, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 44; new() on equality_geometry_set with the geometry-field count.
 */
private static Object newObject36(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(44);
if (linked == null) {
try { linked = Linkage.keep(44, Linkage.site(handle1(), MethodHandles.lookup(), "new()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(44, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 45; the equality_geometry_set global.
 */
private static Object fetchGlobal37() {
Linkage linked = Linkage.cells.get(45);
if (linked == null) {
try { linked = Linkage.keep(45, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "equality_geometry_set"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(45, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 46; the geometry-field count for the sized set, linked apart from the count in cell 39.
 */
private static Object size38(Object envelope) {
Linkage linked = Linkage.cells.get(46);
if (linked == null) {
try { linked = Linkage.keep(46, Linkage.site(handle1(), MethodHandles.lookup(), "size", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(46, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 47; stores the current frame in slot 3 just before the field loop.
 */
private static void storeEnv39(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(47);
if (linked == null) {
try { linked = Linkage.keep(47, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(47, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 48; fast_elements() over the visible fields with __loopbody_ and the shared env.
 */
private static Object fastElements40(java.lang.invoke.MethodHandle loopBody, Object[] loopEnv, Object iter) {
Linkage linked = Linkage.cells.get(48);
if (linked == null) {
try { linked = Linkage.keep(48, Linkage.site(handle4(), MethodHandles.lookup(), "fast_elements()", type8()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(48, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((java.lang.invoke.MethodHandle)loopBody, (Object[])loopEnv, (Object)iter); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Loop-call type: a loop-body handle, the env array and the object to iterate.
 */
private static java.lang.invoke.MethodType type8() {
java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandle.class, java.lang.Object[].class, java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 49; a direct MethodHandle to __loopbody_ in this class. The lookup must match type9, so
 * changing the loop body's parameters makes this lookup fail with a cached NoSuchMethodError.
 */
private static java.lang.invoke.MethodHandle fieldLoopBodyHandle() {
Linkage linked = Linkage.cells.get(49);
if (linked == null) {
try { linked = Linkage.keep(49, java.lang.invoke.MethodHandles.lookup().findStatic(json_feature_329.class, "__loopbody_", type9()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(49, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(49, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * A loop body taking env and one element, as __loopbody_, __loopbody_2, __loopbody_3 and
 * __loopbody_5 do.
 */
private static java.lang.invoke.MethodType type9() {
java.lang.Class<?>[] parameters = { java.lang.Object[].class, java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 50; passes the converted property list to the feature with properties_name.
 */
private static Object tupleCall41(Object envelope, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(50);
if (linked == null) {
try { linked = Linkage.keep(50, Linkage.site(handle4(), MethodHandles.lookup(), "\\b]\\l\\l", type5()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(50, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 51; convert_to_json() on the property list.
 */
private static Object convertToJson42(Object envelope) {
Linkage linked = Linkage.cells.get(51);
if (linked == null) {
try { linked = Linkage.keep(51, Linkage.site(handle1(), MethodHandles.lookup(), "convert_to_json()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(51, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 52; reads the property list from slot 8 after the loop.
 */
private static Object fetchEnv43(Object[] env, int index) {
Linkage linked = Linkage.cells.get(52);
if (linked == null) {
try { linked = Linkage.keep(52, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(52, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 53; properties_name from _self; json_feature__property_names_and_values reads the same name
 * through cell 150.
 */
private static Object propertiesName44(Object envelope) {
Linkage linked = Linkage.cells.get(53);
if (linked == null) {
try { linked = Linkage.keep(53, Linkage.site(handle3(), MethodHandles.lookup(), "properties_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(53, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 54; passes the converted geometry set to the feature with geometry_name.
 */
private static Object tupleCall45(Object envelope, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(54);
if (linked == null) {
try { linked = Linkage.keep(54, Linkage.site(handle4(), MethodHandles.lookup(), "\\b]\\l\\l", type5()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(54, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 55; convert_to_json() on the geometry set.
 */
private static Object convertToJson46(Object envelope) {
Linkage linked = Linkage.cells.get(55);
if (linked == null) {
try { linked = Linkage.keep(55, Linkage.site(handle1(), MethodHandles.lookup(), "convert_to_json()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(55, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 56; reads the geometry set from slot 7 after the loop.
 */
private static Object fetchEnv47(Object[] env, int index) {
Linkage linked = Linkage.cells.get(56);
if (linked == null) {
try { linked = Linkage.keep(56, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(56, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 57; geometry_name from _self, also read by json_feature__geometries through cell 163.
 */
private static Object geometryName48(Object envelope) {
Linkage linked = Linkage.cells.get(57);
if (linked == null) {
try { linked = Linkage.keep(57, Linkage.site(handle3(), MethodHandles.lookup(), "geometry_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(57, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 58; reads slot 3 for __loopbody_ to interject. The result is cast to DynamicScope, so that
 * slot must hold a frame whenever the loop runs.
 */
private static Object fetchEnv49(Object[] env, int index) {
Linkage linked = Linkage.cells.get(58);
if (linked == null) {
try { linked = Linkage.keep(58, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(58, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 59; the current field's name, used both to read the value and as the name passed to the
 * property list.
 */
private static Object name50(Object envelope) {
Linkage linked = Linkage.cells.get(59);
if (linked == null) {
try { linked = Linkage.keep(59, Linkage.site(handle1(), MethodHandles.lookup(), "name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(59, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 60; perform() on the record with the field name, which gives the field's value or null.
 */
private static Object perform51(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(60);
if (linked == null) {
try { linked = Linkage.keep(60, Linkage.site(handle1(), MethodHandles.lookup(), "perform()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(60, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 61; reads the record from slot 6 inside __loopbody_.
 */
private static Object fetchEnv52(Object[] env, int index) {
Linkage linked = Linkage.cells.get(61);
if (linked == null) {
try { linked = Linkage.keep(61, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(61, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 62; is_geometry? on the field, the first branch test.
 */
private static Object isGeometry53(Object envelope) {
Linkage linked = Linkage.cells.get(62);
if (linked == null) {
try { linked = Linkage.keep(62, Linkage.site(handle1(), MethodHandles.lookup(), "is_geometry?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(62, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 63; empty? on the defaulted mapped field list.
 */
private static Object isEmpty54(Object envelope) {
Linkage linked = Linkage.cells.get(63);
if (linked == null) {
try { linked = Linkage.keep(63, Linkage.site(handle1(), MethodHandles.lookup(), "empty?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(63, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 64; default(), which replaces a null mapped list with the empty vector.
 */
private static Object default55(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(64);
if (linked == null) {
try { linked = Linkage.keep(64, Linkage.site(handle1(), MethodHandles.lookup(), "default()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(64, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 65; mapped_geometry_fields for the empty test; cell 72 reads it again for the loop.
 */
private static Object mappedGeometryFields56(Object envelope) {
Linkage linked = Linkage.cells.get(65);
if (linked == null) {
try { linked = Linkage.keep(65, Linkage.site(handle1(), MethodHandles.lookup(), "mapped_geometry_fields", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(65, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 66; adds an unmapped geometry value to the set in slot 7.
 */
private static Object add57(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(66);
if (linked == null) {
try { linked = Linkage.keep(66, Linkage.site(handle4(), MethodHandles.lookup(), "add()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(66, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 67; reads the geometry set for that add().
 */
private static Object fetchEnv58(Object[] env, int index) {
Linkage linked = Linkage.cells.get(67);
if (linked == null) {
try { linked = Linkage.keep(67, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(67, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 68; clears slot 0 before the mapped-field loop stores its frame there.
 */
private static void resetEnv59(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(68);
if (linked == null) {
try { linked = Linkage.keep(68, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(68, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 69; stores the frame in slot 0 for __loopbody_2.
 */
private static void storeEnv60(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(69);
if (linked == null) {
try { linked = Linkage.keep(69, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(69, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 70; fast_elements() over the mapped geometry fields with __loopbody_2.
 */
private static Object fastElements61(java.lang.invoke.MethodHandle loopBody, Object[] loopEnv, Object iter) {
Linkage linked = Linkage.cells.get(70);
if (linked == null) {
try { linked = Linkage.keep(70, Linkage.site(handle4(), MethodHandles.lookup(), "fast_elements()", type8()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(70, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((java.lang.invoke.MethodHandle)loopBody, (Object[])loopEnv, (Object)iter); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 71; a handle to __loopbody_2, matched by type9.
 */
private static java.lang.invoke.MethodHandle mappedFieldLoopBodyHandle() {
Linkage linked = Linkage.cells.get(71);
if (linked == null) {
try { linked = Linkage.keep(71, java.lang.invoke.MethodHandles.lookup().findStatic(json_feature_329.class, "__loopbody_2", type9()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(71, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(71, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Cell 72; mapped_geometry_fields read a second time, without default(), as the list to iterate;
 * this branch runs only when the defaulted list was not empty.
 */
private static Object mappedGeometryFields62(Object envelope) {
Linkage linked = Linkage.cells.get(72);
if (linked == null) {
try { linked = Linkage.keep(72, Linkage.site(handle1(), MethodHandles.lookup(), "mapped_geometry_fields", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(72, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 73; is_join? on the field.
 */
private static Object isJoin63(Object envelope) {
Linkage linked = Linkage.cells.get(73);
if (linked == null) {
try { linked = Linkage.keep(73, Linkage.site(handle1(), MethodHandles.lookup(), "is_join?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(73, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 74; join_type for the :text comparison.
 */
private static Object joinType64(Object envelope) {
Linkage linked = Linkage.cells.get(74);
if (linked == null) {
try { linked = Linkage.keep(74, Linkage.site(handle1(), MethodHandles.lookup(), "join_type", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(74, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 75; the :text symbol, built by the symbol bootstrap from the name passed as an extra
 * argument.
 */
private static Object symbol65() {
Linkage linked = Linkage.cells.get(75);
if (linked == null) {
try { linked = Linkage.keep(75, Linkage.site(handle10(), MethodHandles.lookup(), "symbol", type7(), "text"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(75, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * ConstantBuilder.symbolBootstrap, cached in cell 76, with type10 for its one extra String.
 */
private static java.lang.invoke.MethodHandle handle10() {
Linkage linked = Linkage.cells.get(76);
if (linked == null) {
try { linked = Linkage.keep(76, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.ConstantBuilder.class, "symbolBootstrap", type10()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(76, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(76, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Bootstrap shape with one trailing String, the symbol name.
 */
private static java.lang.invoke.MethodType type10() {
java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class };
return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
}

/**
 * Cell 77; join_type read again for the :follow comparison.
 */
private static Object joinType66(Object envelope) {
Linkage linked = Linkage.cells.get(77);
if (linked == null) {
try { linked = Linkage.keep(77, Linkage.site(handle1(), MethodHandles.lookup(), "join_type", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(77, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 78; the :follow symbol.
 */
private static Object symbol67() {
Linkage linked = Linkage.cells.get(78);
if (linked == null) {
try { linked = Linkage.keep(78, Linkage.site(handle10(), MethodHandles.lookup(), "symbol", type7(), "follow"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(78, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 79; inverts simple_result? for :follow joins.
 */
private static Object not68(Object envelope) {
Linkage linked = Linkage.cells.get(79);
if (linked == null) {
try { linked = Linkage.keep(79, Linkage.site(handle1(), MethodHandles.lookup(), "not", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(79, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 80; simple_result? in the leave-out test.
 */
private static Object simpleResult69(Object envelope) {
Linkage linked = Linkage.cells.get(80);
if (linked == null) {
try { linked = Linkage.keep(80, Linkage.site(handle1(), MethodHandles.lookup(), "simple_result?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(80, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 81; index_of_seq() of the field name and the dd!join symbol.
 */
private static Object indexOfSeq70(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(81);
if (linked == null) {
try { linked = Linkage.keep(81, Linkage.site(handle1(), MethodHandles.lookup(), "index_of_seq()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(81, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 82; the dd!join symbol.
 */
private static Object symbol71() {
Linkage linked = Linkage.cells.get(82);
if (linked == null) {
try { linked = Linkage.keep(82, Linkage.site(handle10(), MethodHandles.lookup(), "symbol", type7(), "dd!join"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(82, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 83; the field's intermediate table, or null when there is none.
 */
private static Object intermediateTable72(Object envelope) {
Linkage linked = Linkage.cells.get(83);
if (linked == null) {
try { linked = Linkage.keep(83, Linkage.site(handle1(), MethodHandles.lookup(), "intermediate_table", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(83, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 84; stores that table in slot 5.
 */
private static void storeEnv73(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(84);
if (linked == null) {
try { linked = Linkage.keep(84, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(84, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 85; inverts internal_table?, so only a table that is not internal leaves the join out.
 */
private static Object not74(Object envelope) {
Linkage linked = Linkage.cells.get(85);
if (linked == null) {
try { linked = Linkage.keep(85, Linkage.site(handle1(), MethodHandles.lookup(), "not", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(85, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 86; internal_table? on the table read from slot 5.
 */
private static Object isInternalTable75(Object envelope) {
Linkage linked = Linkage.cells.get(86);
if (linked == null) {
try { linked = Linkage.keep(86, Linkage.site(handle1(), MethodHandles.lookup(), "internal_table?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(86, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 87; reads the table back from slot 5.
 */
private static Object fetchEnv76(Object[] env, int index) {
Linkage linked = Linkage.cells.get(87);
if (linked == null) {
try { linked = Linkage.keep(87, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(87, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 88; inverts leaveOut to decide whether the join is written.
 */
private static Object not77(Object envelope) {
Linkage linked = Linkage.cells.get(88);
if (linked == null) {
try { linked = Linkage.keep(88, Linkage.site(handle1(), MethodHandles.lookup(), "not", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(88, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 89; clears slot 2, which holds the join value.
 */
private static void resetEnv78(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(89);
if (linked == null) {
try { linked = Linkage.keep(89, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(89, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 90; stores null in slot 2.
 */
private static void storeEnv79(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(90);
if (linked == null) {
try { linked = Linkage.keep(90, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(90, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 91; simple_result? choosing between one URN and a loop over joined records, linked apart
 * from cell 80 in the leave-out test.
 */
private static Object simpleResult80(Object envelope) {
Linkage linked = Linkage.cells.get(91);
if (linked == null) {
try { linked = Linkage.keep(91, Linkage.site(handle1(), MethodHandles.lookup(), "simple_result?", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(91, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 92; stores the single-URN result in slot 2.
 */
private static void storeEnv81(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(92);
if (linked == null) {
try { linked = Linkage.keep(92, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(92, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 93; the vb site, linked through handle11 with type11, so its result comes back as Object[].
 */
private static Object[] vb82(Object envelope) {
Linkage linked = Linkage.cells.get(93);
if (linked == null) {
try { linked = Linkage.keep(93, Linkage.site(handle11(), MethodHandles.lookup(), "vb", type11()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(93, null, (error)); }
}
try { return (Object[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * VectorBuilder.bootstrap, cached in cell 94.
 */
private static java.lang.invoke.MethodHandle handle11() {
Linkage linked = Linkage.cells.get(94);
if (linked == null) {
try { linked = Linkage.keep(94, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.VectorBuilder.class, "bootstrap", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(94, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(94, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * One Object in, Object[] out.
 */
private static java.lang.invoke.MethodType type11() {
java.lang.Class<?>[] parameters = { java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object[].class, parameters);
}

/**
 * Cell 95; the URN of a simple join result, from urn_manager.
 */
private static Object getUrnFromObject83(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(95);
if (linked == null) {
try { linked = Linkage.keep(95, Linkage.site(handle1(), MethodHandles.lookup(), "get_urn_from_object()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(95, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 96; urn_manager for that call.
 */
private static Object fetchGlobal84() {
Linkage linked = Linkage.cells.get(96);
if (linked == null) {
try { linked = Linkage.keep(96, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "urn_manager"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(96, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 97; clears slot 1 before the joined-record loop stores its frame.
 */
private static void resetEnv85(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(97);
if (linked == null) {
try { linked = Linkage.keep(97, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(97, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 98; stores the new rope in slot 2.
 */
private static void storeEnv86(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(98);
if (linked == null) {
try { linked = Linkage.keep(98, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(98, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 99; new_for() on the rope global with the result's size.
 */
private static Object newFor87(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(99);
if (linked == null) {
try { linked = Linkage.keep(99, Linkage.site(handle1(), MethodHandles.lookup(), "new_for()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(99, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 100; the rope global.
 */
private static Object fetchGlobal88() {
Linkage linked = Linkage.cells.get(100);
if (linked == null) {
try { linked = Linkage.keep(100, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "rope"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(100, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 101; size of a non-simple join result.
 */
private static Object size89(Object envelope) {
Linkage linked = Linkage.cells.get(101);
if (linked == null) {
try { linked = Linkage.keep(101, Linkage.site(handle1(), MethodHandles.lookup(), "size", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(101, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 102; stores the frame in slot 1 for __loopbody_3.
 */
private static void storeEnv90(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(102);
if (linked == null) {
try { linked = Linkage.keep(102, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(102, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 103; fast_elements() over the joined records with __loopbody_3.
 */
private static Object fastElements91(java.lang.invoke.MethodHandle loopBody, Object[] loopEnv, Object iter) {
Linkage linked = Linkage.cells.get(103);
if (linked == null) {
try { linked = Linkage.keep(103, Linkage.site(handle4(), MethodHandles.lookup(), "fast_elements()", type8()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(103, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((java.lang.invoke.MethodHandle)loopBody, (Object[])loopEnv, (Object)iter); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 104; a handle to __loopbody_3.
 */
private static java.lang.invoke.MethodHandle joinedRecordLoopBodyHandle() {
Linkage linked = Linkage.cells.get(104);
if (linked == null) {
try { linked = Linkage.keep(104, java.lang.invoke.MethodHandles.lookup().findStatic(json_feature_329.class, "__loopbody_3", type9()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(104, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(104, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Cell 105; reads the finished join value from slot 2.
 */
private static Object fetchEnv92(Object[] env, int index) {
Linkage linked = Linkage.cells.get(105);
if (linked == null) {
try { linked = Linkage.keep(105, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(105, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 106; passes the join value with the field name to the property list.
 */
private static Object tupleCall93(Object envelope, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(106);
if (linked == null) {
try { linked = Linkage.keep(106, Linkage.site(handle4(), MethodHandles.lookup(), "\\b]\\l\\l", type5()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(106, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 107; reads the property list from slot 8 for the join value.
 */
private static Object fetchEnv94(Object[] env, int index) {
Linkage linked = Linkage.cells.get(107);
if (linked == null) {
try { linked = Linkage.keep(107, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(107, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 108; the field's type.
 */
private static Object type95(Object envelope) {
Linkage linked = Linkage.cells.get(108);
if (linked == null) {
try { linked = Linkage.keep(108, Linkage.site(handle1(), MethodHandles.lookup(), "type", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(108, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 109; stores that type in slot 4.
 */
private static void storeEnv96(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(109);
if (linked == null) {
try { linked = Linkage.keep(109, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(109, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 110; enumerator of the type read from slot 4.
 */
private static Object enumerator97(Object envelope) {
Linkage linked = Linkage.cells.get(110);
if (linked == null) {
try { linked = Linkage.keep(110, Linkage.site(handle1(), MethodHandles.lookup(), "enumerator", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(110, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 111; reads the type back from slot 4.
 */
private static Object fetchEnv98(Object[] env, int index) {
Linkage linked = Linkage.cells.get(111);
if (linked == null) {
try { linked = Linkage.keep(111, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(111, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 112; write_string on an enumerated value.
 */
private static Object writeString99(Object envelope) {
Linkage linked = Linkage.cells.get(112);
if (linked == null) {
try { linked = Linkage.keep(112, Linkage.site(handle1(), MethodHandles.lookup(), "write_string", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(112, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 113; passes a plain field's value with its name to the property list.
 */
private static Object tupleCall100(Object envelope, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(113);
if (linked == null) {
try { linked = Linkage.keep(113, Linkage.site(handle4(), MethodHandles.lookup(), "\\b]\\l\\l", type5()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(113, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 114; reads the property list from slot 8 for that call.
 */
private static Object fetchEnv101(Object[] env, int index) {
Linkage linked = Linkage.cells.get(114);
if (linked == null) {
try { linked = Linkage.keep(114, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(114, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 115; reads slot 0, the frame for __loopbody_2.
 */
private static Object fetchEnv102(Object[] env, int index) {
Linkage linked = Linkage.cells.get(115);
if (linked == null) {
try { linked = Linkage.keep(115, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(115, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 116; perform() on the record with the mapped field name.
 */
private static Object perform103(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(116);
if (linked == null) {
try { linked = Linkage.keep(116, Linkage.site(handle1(), MethodHandles.lookup(), "perform()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(116, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 117; reads the record from slot 6 in __loopbody_2.
 */
private static Object fetchEnv104(Object[] env, int index) {
Linkage linked = Linkage.cells.get(117);
if (linked == null) {
try { linked = Linkage.keep(117, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(117, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 118; the mapped field's name.
 */
private static Object name105(Object envelope) {
Linkage linked = Linkage.cells.get(118);
if (linked == null) {
try { linked = Linkage.keep(118, Linkage.site(handle1(), MethodHandles.lookup(), "name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(118, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 119; adds a mapped geometry to the set.
 */
private static Object add106(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(119);
if (linked == null) {
try { linked = Linkage.keep(119, Linkage.site(handle4(), MethodHandles.lookup(), "add()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(119, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 120; reads the geometry set from slot 7 in __loopbody_2.
 */
private static Object fetchEnv107(Object[] env, int index) {
Linkage linked = Linkage.cells.get(120);
if (linked == null) {
try { linked = Linkage.keep(120, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(120, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 121; reads slot 1, the frame for __loopbody_3.
 */
private static Object fetchEnv108(Object[] env, int index) {
Linkage linked = Linkage.cells.get(121);
if (linked == null) {
try { linked = Linkage.keep(121, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(121, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 122; adds one URN to the rope.
 */
private static Object add109(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(122);
if (linked == null) {
try { linked = Linkage.keep(122, Linkage.site(handle4(), MethodHandles.lookup(), "add()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(122, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 123; reads the rope from slot 2.
 */
private static Object fetchEnv110(Object[] env, int index) {
Linkage linked = Linkage.cells.get(123);
if (linked == null) {
try { linked = Linkage.keep(123, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(123, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 124; the URN of one joined record.
 */
private static Object getUrnFromObject111(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(124);
if (linked == null) {
try { linked = Linkage.keep(124, Linkage.site(handle1(), MethodHandles.lookup(), "get_urn_from_object()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(124, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 125; urn_manager for that URN.
 */
private static Object fetchGlobal112() {
Linkage linked = Linkage.cells.get(125);
if (linked == null) {
try { linked = Linkage.keep(125, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "urn_manager"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(125, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 126; write_feature() on the writer with the feature, through handle4.
 */
private static Object writeFeature113(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(126);
if (linked == null) {
try { linked = Linkage.keep(126, Linkage.site(handle4(), MethodHandles.lookup(), "write_feature()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(126, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 127; convert_to_json() in json_feature__feature_type_for, linked through handle4, whereas
 * the other convert_to_json() helpers use handle1.
 */
private static Object convertToJson114(Object envelope) {
Linkage linked = Linkage.cells.get(127);
if (linked == null) {
try { linked = Linkage.keep(127, Linkage.site(handle4(), MethodHandles.lookup(), "convert_to_json()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(127, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 128; the () site, linked by ProcInvoker through handle13 and called with the write_string
 * global first and the three pieces after it.
 */
private static Object procCall115(Object envelope, Object payload, Object trailing, Object worthless) {
Linkage linked = Linkage.cells.get(128);
if (linked == null) {
try { linked = Linkage.keep(128, Linkage.site(handle13(), MethodHandles.lookup(), "()", type12()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(128, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload, (Object)trailing, (Object)worthless); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * ProcInvoker.bootstrap, cached in cell 129.
 */
private static java.lang.invoke.MethodHandle handle13() {
Linkage linked = Linkage.cells.get(129);
if (linked == null) {
try { linked = Linkage.keep(129, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.ProcInvoker.class, "bootstrap", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(129, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(129, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Four Objects in, Object out.
 */
private static java.lang.invoke.MethodType type12() {
java.lang.Class<?>[] parameters = { java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 130; the write_string global, used as the proc.
 */
private static Object fetchGlobal116() {
Linkage linked = Linkage.cells.get(130);
if (linked == null) {
try { linked = Linkage.keep(130, Linkage.site(handle5(), MethodHandles.lookup(), "fetchGlobal2", type7(), "sw", "write_string"), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(130, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 131; original_dataset_name of the record's source view.
 */
private static Object originalDatasetName117(Object envelope) {
Linkage linked = Linkage.cells.get(131);
if (linked == null) {
try { linked = Linkage.keep(131, Linkage.site(handle1(), MethodHandles.lookup(), "original_dataset_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(131, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 132; the record's source view.
 */
private static Object sourceView118(Object envelope) {
Linkage linked = Linkage.cells.get(132);
if (linked == null) {
try { linked = Linkage.keep(132, Linkage.site(handle1(), MethodHandles.lookup(), "source_view", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(132, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 133; the name of the source collection's descriptor.
 */
private static Object name119(Object envelope) {
Linkage linked = Linkage.cells.get(133);
if (linked == null) {
try { linked = Linkage.keep(133, Linkage.site(handle1(), MethodHandles.lookup(), "name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(133, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 134; the source collection's descriptor.
 */
private static Object descriptor120(Object envelope) {
Linkage linked = Linkage.cells.get(134);
if (linked == null) {
try { linked = Linkage.keep(134, Linkage.site(handle1(), MethodHandles.lookup(), "descriptor", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(134, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 135; the record's source collection.
 */
private static Object sourceCollection121(Object envelope) {
Linkage linked = Linkage.cells.get(135);
if (linked == null) {
try { linked = Linkage.keep(135, Linkage.site(handle1(), MethodHandles.lookup(), "source_collection", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(135, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 136; the tb site, linked through handle14 with type13, taking an Object[] and returning a
 * ResultTuple.
 */
private static ResultTuple tb122(Object[] envelope) {
Linkage linked = Linkage.cells.get(136);
if (linked == null) {
try { linked = Linkage.keep(136, Linkage.site(handle14(), MethodHandles.lookup(), "tb", type13()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(136, null, (error)); }
}
try { return (ResultTuple) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * TupleBuilder.bootstrap, cached in cell 137.
 */
private static java.lang.invoke.MethodHandle handle14() {
Linkage linked = Linkage.cells.get(137);
if (linked == null) {
try { linked = Linkage.keep(137, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.TupleBuilder.class, "bootstrap", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(137, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(137, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Object[] in, ResultTuple out.
 */
private static java.lang.invoke.MethodType type13() {
java.lang.Class<?>[] parameters = { java.lang.Object[].class };
return java.lang.invoke.MethodType.methodType(ResultTuple.class, parameters);
}

/**
 * Cell 138; for_scatter() through handle3; its result is cast to Object[] before tb receives it.
 */
private static Object forScatter123(Object envelope) {
Linkage linked = Linkage.cells.get(138);
if (linked == null) {
try { linked = Linkage.keep(138, Linkage.site(handle3(), MethodHandles.lookup(), "for_scatter()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(138, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 139; map() over the split pieces with the proc for proc___.
 */
private static Object map124(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(139);
if (linked == null) {
try { linked = Linkage.keep(139, Linkage.site(handle1(), MethodHandles.lookup(), "map()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(139, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 140; split_by() with '.'.
 */
private static Object splitBy125(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(140);
if (linked == null) {
try { linked = Linkage.keep(140, Linkage.site(handle1(), MethodHandles.lookup(), "split_by()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(140, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 141; perform() on _self to read the value held under the feature type name.
 */
private static Object perform126(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(141);
if (linked == null) {
try { linked = Linkage.keep(141, Linkage.site(handle3(), MethodHandles.lookup(), "perform()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(141, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 142; feature_type_name, the name that is performed.
 */
private static Object featureTypeName127(Object envelope) {
Linkage linked = Linkage.cells.get(142);
if (linked == null) {
try { linked = Linkage.keep(142, Linkage.site(handle3(), MethodHandles.lookup(), "feature_type_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(142, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 143; a proc for proc___ of this class, built by procWithEmptyEnvBootstrap with the class,
 * the method name and the further constants passed as bootstrap arguments.
 */
private static Object proc128() {
Linkage linked = Linkage.cells.get(143);
if (linked == null) {
try { linked = Linkage.keep(143, Linkage.site(handle15(), MethodHandles.lookup(), "proc", type7(), json_feature_329.class, "proc___", "", 2, 2, 0, 0), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(143, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * ConstantBuilder.procWithEmptyEnvBootstrap, cached in cell 144, with type14.
 */
private static java.lang.invoke.MethodHandle handle15() {
Linkage linked = Linkage.cells.get(144);
if (linked == null) {
try { linked = Linkage.keep(144, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.ConstantBuilder.class, "procWithEmptyEnvBootstrap", type14()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(144, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(144, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Bootstrap shape with a Class, two Strings and four ints after the standard three parameters.
 */
private static java.lang.invoke.MethodType type14() {
java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.Class.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE };
return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
}

/**
 * Cell 145; as_symbol() in proc___, through handle4.
 */
private static Object asSymbol129(Object envelope) {
Linkage linked = Linkage.cells.get(145);
if (linked == null) {
try { linked = Linkage.keep(145, Linkage.site(handle4(), MethodHandles.lookup(), "as_symbol()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(145, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 146; puts the caller's loop body in slot 1.
 */
private static void resetEnv130(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(146);
if (linked == null) {
try { linked = Linkage.keep(146, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(146, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 147; puts the caller's loop env in slot 2.
 */
private static void resetEnv131(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(147);
if (linked == null) {
try { linked = Linkage.keep(147, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(147, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 148; clears slot 0 before the frame is stored.
 */
private static void resetEnv132(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(148);
if (linked == null) {
try { linked = Linkage.keep(148, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(148, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 149; perform() on _self to fetch the properties.
 */
private static Object perform133(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(149);
if (linked == null) {
try { linked = Linkage.keep(149, Linkage.site(handle3(), MethodHandles.lookup(), "perform()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(149, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 150; properties_name, the name that is performed.
 */
private static Object propertiesName134(Object envelope) {
Linkage linked = Linkage.cells.get(150);
if (linked == null) {
try { linked = Linkage.keep(150, Linkage.site(handle3(), MethodHandles.lookup(), "properties_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(150, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 151; stores the frame in slot 0 for __loopbody_4.
 */
private static void storeEnv135(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(151);
if (linked == null) {
try { linked = Linkage.keep(151, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(151, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 152; fast_keys_and_elements() over the properties with __loopbody_4.
 */
private static Object fastKeysAndElements136(java.lang.invoke.MethodHandle loopBody, Object[] loopEnv, Object iter) {
Linkage linked = Linkage.cells.get(152);
if (linked == null) {
try { linked = Linkage.keep(152, Linkage.site(handle4(), MethodHandles.lookup(), "fast_keys_and_elements()", type8()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(152, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((java.lang.invoke.MethodHandle)loopBody, (Object[])loopEnv, (Object)iter); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 153; a handle to __loopbody_4, with type15 for its two loop values.
 */
private static java.lang.invoke.MethodHandle propertyLoopBodyHandle() {
Linkage linked = Linkage.cells.get(153);
if (linked == null) {
try { linked = Linkage.keep(153, java.lang.invoke.MethodHandles.lookup().findStatic(json_feature_329.class, "__loopbody_4", type15()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(153, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(153, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * A loop body taking env, a key and an element.
 */
private static java.lang.invoke.MethodType type15() {
java.lang.Class<?>[] parameters = { java.lang.Object[].class, java.lang.Object.class, java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 154; reads slot 0, the frame for __loopbody_4.
 */
private static Object fetchEnv137(Object[] env, int index) {
Linkage linked = Linkage.cells.get(154);
if (linked == null) {
try { linked = Linkage.keep(154, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(154, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 155; the _loopbody site, linked through handle17 with type16, which calls the caller's loop
 * body with its env and two values.
 */
private static Object loopbody138(java.lang.invoke.MethodHandle loopBody, Object[] loopEnv, Object payload, Object trailing) {
Linkage linked = Linkage.cells.get(155);
if (linked == null) {
try { linked = Linkage.keep(155, Linkage.site(handle17(), MethodHandles.lookup(), "_loopbody", type16()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(155, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((java.lang.invoke.MethodHandle)loopBody, (Object[])loopEnv, (Object)payload, (Object)trailing); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * LoopBodyInvoker.naturalBootstrap, cached in cell 156; it links both _loopbody sites.
 */
private static java.lang.invoke.MethodHandle handle17() {
Linkage linked = Linkage.cells.get(156);
if (linked == null) {
try { linked = Linkage.keep(156, java.lang.invoke.MethodHandles.lookup().findStatic(com.gesmallworld.lanvetra.language.invokers.LoopBodyInvoker.class, "naturalBootstrap", type0()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(156, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(156, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * A loop-body handle, its env and two values.
 */
private static java.lang.invoke.MethodType type16() {
java.lang.Class<?>[] parameters = { java.lang.invoke.MethodHandle.class, java.lang.Object[].class, java.lang.Object.class, java.lang.Object.class };
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, parameters);
}

/**
 * Cell 157; reads the caller's loop body from slot 1.
 */
private static Object fetchEnv139(Object[] env, int index) {
Linkage linked = Linkage.cells.get(157);
if (linked == null) {
try { linked = Linkage.keep(157, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(157, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 158; reads the caller's loop env from slot 2.
 */
private static Object fetchEnv140(Object[] env, int index) {
Linkage linked = Linkage.cells.get(158);
if (linked == null) {
try { linked = Linkage.keep(158, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(158, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 159; as_symbol() on the property key, linked through handle1, unlike cell 145.
 */
private static Object asSymbol141(Object envelope) {
Linkage linked = Linkage.cells.get(159);
if (linked == null) {
try { linked = Linkage.keep(159, Linkage.site(handle1(), MethodHandles.lookup(), "as_symbol()", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(159, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 160; puts the caller's loop body in slot 2 for json_feature__geometries.
 */
private static void resetEnv142(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(160);
if (linked == null) {
try { linked = Linkage.keep(160, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(160, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 161; puts the caller's loop env in slot 1.
 */
private static void resetEnv143(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(161);
if (linked == null) {
try { linked = Linkage.keep(161, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(161, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 162; perform() on _self with geometry_name.
 */
private static Object perform144(Object envelope, Object payload) {
Linkage linked = Linkage.cells.get(162);
if (linked == null) {
try { linked = Linkage.keep(162, Linkage.site(handle3(), MethodHandles.lookup(), "perform()", type4()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(162, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object)payload); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 163; geometry_name from _self.
 */
private static Object geometryName145(Object envelope) {
Linkage linked = Linkage.cells.get(163);
if (linked == null) {
try { linked = Linkage.keep(163, Linkage.site(handle3(), MethodHandles.lookup(), "geometry_name", type2()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(163, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 164; clears slot 0 before the frame is stored.
 */
private static void resetEnv146(Object envelope, Object[] env, int index) {
Linkage linked = Linkage.cells.get(164);
if (linked == null) {
try { linked = Linkage.keep(164, Linkage.site(handle0(), MethodHandles.lookup(), "resetEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(164, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)envelope, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 165; stores the frame in slot 0 for __loopbody_5.
 */
private static void storeEnv147(Object value, Object[] env, int index) {
Linkage linked = Linkage.cells.get(165);
if (linked == null) {
try { linked = Linkage.keep(165, Linkage.site(handle6(), MethodHandles.lookup(), "storeEnv", type1()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(165, null, (error)); }
}
try { ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object)value, (Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 166; geometries() on the geometry collection with __loopbody_5.
 */
private static Object geometries148(java.lang.invoke.MethodHandle loopBody, Object[] loopEnv, Object iter) {
Linkage linked = Linkage.cells.get(166);
if (linked == null) {
try { linked = Linkage.keep(166, Linkage.site(handle4(), MethodHandles.lookup(), "geometries()", type8()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(166, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((java.lang.invoke.MethodHandle)loopBody, (Object[])loopEnv, (Object)iter); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 167; a handle to __loopbody_5.
 */
private static java.lang.invoke.MethodHandle geometryLoopBodyHandle() {
Linkage linked = Linkage.cells.get(167);
if (linked == null) {
try { linked = Linkage.keep(167, java.lang.invoke.MethodHandles.lookup().findStatic(json_feature_329.class, "__loopbody_5", type9()), null); }
catch (java.lang.ReflectiveOperationException error) { linked = Linkage.keep(167, null, Linkage.failure((error))); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(167, null, (error)); }
}
return (java.lang.invoke.MethodHandle)linked.get();
}

/**
 * Cell 168; reads slot 0, the frame for __loopbody_5.
 */
private static Object fetchEnv149(Object[] env, int index) {
Linkage linked = Linkage.cells.get(168);
if (linked == null) {
try { linked = Linkage.keep(168, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(168, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 169; the _loopbody site with one value, linked with type8 because the geometry is the only
 * value passed.
 */
private static Object loopbody150(java.lang.invoke.MethodHandle loopBody, Object[] loopEnv, Object iter) {
Linkage linked = Linkage.cells.get(169);
if (linked == null) {
try { linked = Linkage.keep(169, Linkage.site(handle17(), MethodHandles.lookup(), "_loopbody", type8()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(169, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((java.lang.invoke.MethodHandle)loopBody, (Object[])loopEnv, (Object)iter); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 170; reads the caller's loop body from slot 2.
 */
private static Object fetchEnv151(Object[] env, int index) {
Linkage linked = Linkage.cells.get(170);
if (linked == null) {
try { linked = Linkage.keep(170, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(170, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Cell 171, the last index; reads the caller's loop env from slot 1. A new helper needs index 172
 * and a larger cells array.
 */
private static Object fetchEnv152(Object[] env, int index) {
Linkage linked = Linkage.cells.get(171);
if (linked == null) {
try { linked = Linkage.keep(171, Linkage.site(handle2(), MethodHandles.lookup(), "fetchEnv", type3()), null); }
catch (java.lang.LinkageError error) { linked = Linkage.keep(171, null, (error)); }
}
try { return (Object) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact((Object[])env, (int)index); } catch(java.lang.Throwable thrown) { throw Linkage.<java.lang.RuntimeException>pass(thrown);}
}

/**
 * Holds the outcome of linking one helper: either the linked value or the LinkageError that
 * linking raised. A stored outcome is never replaced, so nothing is linked twice once a cell is
 * set.
 */
private static final class Linkage {
/**
 * One slot per helper, indices 0 to 171. The atomic array lets several threads link the same
 * helper at once without locking.
 */
static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(172);

final Object value;

/**
 * Non-null only when linking failed; get() then throws it.
 */
final LinkageError error;

Linkage(Object value, LinkageError error) {
this.value = value;
this.error = error;
}

/**
 * Stores a new Linkage only if the slot is still null, then returns whatever the slot holds. When
 * two threads link the same helper, both may run the bootstrap, but only the first stored result
 * is kept, and both threads get that one back.
 */
static Linkage keep(int index, Object value, LinkageError error) {
cells.compareAndSet(index, null, new Linkage(value, error));
return cells.get(index);
}

/**
 * Rethrows the cached error on every call, so a helper whose linking failed fails the same way
 * each time instead of trying again.
 */
Object get() {
if (error != null) throw error;
return value;
}

/**
 * Runs a bootstrap with the given arguments: arguments[0] is the lookup, [1] the name, [2] the
 * expected MethodType, then any extra constants. A result that is not a CallSite, or whose target
 * type differs from arguments[2], is rejected. That rejection, and any other throwable that is not
 * an Error, becomes a BootstrapMethodError, which the helpers catch as a LinkageError and cache.
 */
static Object site(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
try {
Object wired = bootstrap.invokeWithArguments(arguments);
if (!(wired instanceof java.lang.invoke.CallSite)) throw new java.lang.ClassCastException();
if (!((java.lang.invoke.CallSite) wired).getTarget().type().equals(arguments[2])) throw new java.lang.invoke.WrongMethodTypeException();
return wired;
} catch (java.lang.Error error) { throw error; } catch (java.lang.Throwable thrown) { throw new java.lang.BootstrapMethodError(thrown); }
}

/**
 * Runs a bootstrap whose first parameter is a Lookup and passes its result through an identity
 * handle for the Class in arguments[2], which casts the result to that class. A bootstrap with
 * fewer than two parameters, or without a leading Lookup, is refused with a BootstrapMethodError.
 */
static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... arguments) {
try {
if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) throw new java.lang.BootstrapMethodError();
java.lang.invoke.MethodHandle fetcher = java.lang.invoke.MethodHandles.identity((java.lang.Class<?>) arguments[2]);
return fetcher.invoke(bootstrap.invokeWithArguments(arguments));
} catch (java.lang.Error error) { throw error; } catch (java.lang.Throwable thrown) { throw new java.lang.BootstrapMethodError(thrown); }
}

/**
 * Maps a reflective lookup failure to the matching LinkageError. A LinkageError cause is returned
 * as it is. Otherwise IllegalAccessException becomes IllegalAccessError, NoSuchMethodException
 * becomes NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything else
 * becomes IncompatibleClassChangeError. The new error keeps the original cause, or the exception
 * itself when it has none.
 */
static LinkageError failure(java.lang.ReflectiveOperationException exception) {
if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
LinkageError replacement = new IncompatibleClassChangeError(exception.getMessage());
if (exception instanceof java.lang.IllegalAccessException) replacement = new IllegalAccessError(exception.getMessage());
if (exception instanceof java.lang.NoSuchMethodException) replacement = new NoSuchMethodError(exception.getMessage());
if (exception instanceof java.lang.NoSuchFieldException) replacement = new NoSuchFieldError(exception.getMessage());
replacement.initCause(exception.getCause() == null ? exception : exception.getCause());
return replacement;
}

/**
 * Throws any Throwable without wrapping it. The cast to T is unchecked and erased, so checked
 * exceptions pass through methods that declare none. Callers write throw Linkage.pass(...) only so
 * that Java's flow analysis sees the statement end, since pass never returns.
 */
static <T extends java.lang.Throwable> RuntimeException pass(java.lang.Throwable thrown) throws T { throw (T) thrown; }
}
}
