/*
 * Loads a parsed JSON feature collection into database collections, then links the records that
 * refer to each other. load_from_file parses a file, checks that the result is a
 * json_feature_collection, builds a loader over it, and runs load and then populate_joins. load
 * makes repeated passes over a set of pending features, calling load_feature on each, until a pass
 * inserts nothing. load_feature fills a detached record, inserts it, adds geometries and text
 * joins, and sets join values aside for populate_joins, which resolves them by urn once all
 * inserts are done. Loop bodies share their caller's Object[] environment through fixed slot
 * indices, and every outgoing call goes through a lazily linked call site cached per cell in
 * Linkage$.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVar;
import com.gesmallworld.lanvetra.commons.runtime.annotations.EnvVars;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Parent;
import com.gesmallworld.lanvetra.language.Cloner;
import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.InterruptInfrastructure;
import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.SourceHash;
import com.gesmallworld.lanvetra.language.Thrower;
import com.gesmallworld.lanvetra.language.Thrower$Throw;
import com.gesmallworld.lanvetra.language.utils.LanvetraObjectUtils;
import com.gesmallworld.lanvetra.language.invokers.BinaryDispatcher;
import com.gesmallworld.lanvetra.language.invokers.GlobalAccessor;
import com.gesmallworld.lanvetra.language.invokers.Invoker;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import com.gesmallworld.lanvetra.language.invokers.ConstantBuilder;
import com.gesmallworld.lanvetra.language.invokers.EnvAccessor;
import com.gesmallworld.lanvetra.language.invokers.ProcInvoker;
import com.gesmallworld.lanvetra.language.invokers.VectorBuilder;
import com.gesmallworld.lanvetra.language.invokers.TupleBuilder;
import com.gesmallworld.lanvetra.language.invokers.DynamicAccessor;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
/**
 * Every method is static and takes the receiver as _self, so there are no Java fields. The
 * loader's state sits in slots on the receiver (feature_collection, world, crs, records_map,
 * records_with_joins), and these are read and written only through the $slot_ call sites.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {
	/**
	 * Clones _self twice, with one makeClone nested inside the other, and runs init() on the outer
	 * clone with the collection. The init call is linked through the private tuple bootstrap and
	 * its result is cast to ResultTuple, so that call site has to yield a ResultTuple or a
	 * ClassCastException follows.
	 */
	@SourceHash(-171186996)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__new(Object _self, Object a_feature_collection) {
        // The inner clone is made from _self, and the outer clone is made from that inner clone.
        // init receives the outer one, so _self itself is never changed by the slot writes.
        return (ResultTuple) site$0(Cloner.makeClone(Cloner.makeClone(_self)), a_feature_collection);
    }

    /**
     * Fills the receiver's slots from the feature collection in a fixed order and returns _self.
     * Each slot setter takes the receiver and one value. The world and crs values are read from
     * the collection here once, and later steps read them back from the slots rather than from the
     * collection.
     */
    @SourceHash(130375948)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__init(Object _self, Object a_feature_collection) {
        // The collection goes in first. load later reaches it again through feature_collection on
        // _self to read n_features and features.
        site$1(_self, a_feature_collection);
        // The world slot is taken from the collection's swldy_world. populate_geometry later calls
        // world on _self and combines it with a record's source_view to find the target world.
        site$2(_self, site$3(a_feature_collection));
        // The crs slot holds coordinate_system of the collection's crs, not the crs object itself.
        // populate_geometry reads it back through $slot_get_crs() and uses it as the source system
        // for transform_for.
        site$4(_self, site$5(site$6(a_feature_collection)));
        // records_map is a new equality_hash_table created with n_features as its argument.
        // load_feature passes every inserted record and its feature id to it, and __loopbody_7
        // queries it with urns before falling back to urn_manager.
        site$7(_self, site$8(site$9(), site$10(a_feature_collection)));
        // records_with_joins is a rope made by new_for(). Its argument is n_features multiplied by
        // 0.8, rounded, and then passed with 0 to min(). For 10 features the product is 8.0,
        // rounded gives 8, and min() is applied to 8 and 0.
        site$11(_self, site$12(site$13(),
                site$14(site$15(site$16(site$17(a_feature_collection), 0.8)), 0)));
        return _self;
    }

    /**
     * The file-based entry point. It gathers the options, parses the file, builds a loader over
     * the parsed collection and drives that loader, so the caller never handles the collection
     * directly.
     */
    @SourceHash(-203368090)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__load_from_file(Object _self, Object filename,
			Object... keys_and_values) {
        // keys_and_values arrive as a flat varargs array. new_from_gathered() on the property_list
        // global turns them into the options object that is later passed to load. This happens
        // before the file is read.
        Object options = site$18(site$19(), keys_and_values);
        // parse_from_file is called on _self through the private bootstrap. If the file does not
        // yield a json_feature_collection it raises, and no loader is created.
        Object a_feature_collection = site$20(_self, filename);
        // The loader built from the parsed collection runs load with the gathered options, then
        // makes the joins between the loaded records. This method itself always returns no values.
        Object loader = site$22(_self, a_feature_collection);
        site$21(loader, options);
        site$240(loader);
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Reads and parses the file with the krn json_parser global. The result goes through
     * is_class_of? against json_feature_collection and then through not, so the condition is
     * raised for a parsed value of any other class.
     */
    @SourceHash(300581539)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__parse_from_file(Object _self, Object filename) {
        // parse_file() receives the filename unchanged. Any failure while reading or parsing comes
        // out of this call before the class check is reached.
        Object parsed = site$23(site$24(), filename);
        // This check runs on the parse result; when it holds, a condition is raised that includes
        // the filename and parsed. parsed is returned in either case.
        if (LanvetraObjectUtils.should_be_boolean(site$25(site$26(parsed, site$27())))) {
            // The condition is raised from the condition global as :error with a :string argument.
            // That string comes from calling the write_string proc with five pieces: the prefix
            // "Bad result from file ", the filename, newline_char, "Expected
            // json_feature_collection, got: " and parsed.
            site$28(site$29(), site$30(), site$31(),
                    site$32(site$33(), site$34(), filename, site$35(), site$36(), parsed));
        }
        return parsed;
    }

    /**
     * Loads features in passes, so a feature whose insert fails in one pass is retried after other
     * features have gone in. The five-slot array is shared with __loopbody_: slot 0 the dynamic
     * frame, 1 inserted_anything?, 2 insert_count, 3 _self, 4 the set of features still to
     * process.
     */
    @SourceHash(247899546)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 84, end = 157, index = 0),
           @EnvVar(name = "inserted_anything?", type = Object.class, start = 92, end = 157, index = 1),
           @EnvVar(name = "__dynamic_frame__", type = Object.class, start = 160, end = 238, index = 0),
           @EnvVar(name = "insert_count", type = Object[].class, start = 76, end = 238, index = 2),
           @EnvVar(name = "inserted_anything?", type = Object.class, start = 160, end = 238, index = 1),
           @EnvVar(name = "_self", type = Object.class, start = 13, end = 238, index = 3),
           @EnvVar(name = "features_to_process", type = Object[].class, start = 65, end = 238, index = 4)})
    public static Object json_collection_loader__load(Object _self, Object options) {
        Object[] __env__;
        __env__ = new Object[5];
        // resetEnv puts _self in slot 3 first, because the feature set built next and the loop
        // body both read the receiver from that slot.
        site$37(_self, __env__, 3);
        // n_features is read once, before any pass. It comes from the collection, not from the
        // pending set, and is compared with insert_count after the loop ends.
        Object n_features = site$38(site$39(site$40(__env__, 3)));
        // Slot 4 gets a new set filled with new_from() from the collection's features. __loopbody_
        // removes each feature from this set once it is inserted, so every later pass sees only
        // the features not yet loaded.
        site$41(site$42(site$43(), site$44(site$45(site$46(__env__, 3)))), __env__, 4);
        // insert_count starts at 0. Only __loopbody_ changes it, adding one for each load_feature
        // call that returns true.
        site$47(0, __env__, 2);
        // repeat passes over the remaining features until a pass inserts nothing
        do {
            // Each pass clears slots 0 and 1 and sets inserted_anything? to false, so a success
            // from an earlier pass cannot keep the loop going.
            site$48(null, __env__, 0);
            site$49(null, __env__, 1);
            site$50(Boolean.FALSE, __env__, 1);
            // The frame current at this point is stored in slot 0. __loopbody_ interjects it, so
            // each body call runs under the dynamic scope that load had when the pass started.
            site$51(DynamicScope.getFrame(), __env__, 0);
            // fast_elements() calls __loopbody_ once for each element of the pending set and
            // passes this same environment array, so the body's writes to slots 1, 2 and 4 are
            // visible here once the pass ends.
            site$52(handle$12(), __env__, site$53(__env__, 4));
        } while (!LanvetraObjectUtils.should_be_boolean(site$54(site$55(__env__, 1))));
        // ~= compares n_features with the final insert_count. With 3 features of which one never
        // loads, the loop stops at 2 and the condition text reads "Unreliable insert: Number of
        // features to insert 3. Inserted: 2".
        if (LanvetraObjectUtils.should_be_boolean(site$56(n_features, site$57(__env__, 2)))) {
            site$58(site$59(), site$60(), site$61(),
                    site$62(site$63(), site$64(), n_features, site$65(), site$66(__env__, 2)));
        }
        // The method returns an empty tuple whether or not the counts matched. A mismatch is
        // reported only through the raised condition.
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Body run by fast_elements() in load for each pending feature. It gets the shared environment
     * and one feature, and reports its outcome only through slots 1, 2 and 4.
     */
    @Parent(method = "json_collection_loader__load")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "insert_count", type = Object[].class, start = 58, end = 78, index = 2),
              @EnvVar(name = "inserted_anything?", type = Object[].class, start = 98, end = 107, index = 1)})
    public static Object __loopbody_(Object[] __env__, Object a_feature) {
        // The frame that load stored in slot 0 becomes current for this body. interjectFrame
        // returns the frame it replaced, and the finally block puts that frame back even if
        // load_feature throws.
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$67(__env__, 0));
        try {
	        // _self comes from slot 3. load_feature returns true when insert produced a record and
	        // false when it produced none.
	        Object inserted_feature_local = site$68(site$69(__env__, 3), a_feature);
	        if (LanvetraObjectUtils.should_be_boolean(inserted_feature_local)) {
	            // insert_count is increased with + and stored back in slot 2. The feature is then
	            // removed from the set in slot 4, so no later pass loads it a second time.
	            site$70(site$71(site$72(__env__, 2), 1), __env__, 2);
	            site$73(site$74(__env__, 4), a_feature);
	        }
	        // inserted_anything? is or-ed with this feature's result, so a single success anywhere
	        // in a pass keeps slot 1 true for the rest of that pass.
	        site$75(site$76(site$77(__env__, 1), inserted_feature_local), __env__, 1);
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * Turns one JSON feature into a record and returns false when insert gives no record, true
     * otherwise. Slots: 0 frame, 1 _self, 2 collection, 3 new_rec, 4 and 5 the fieldname and value
     * used by __loopbody_4, 6 the detached rec, 7 text_joins, 8 joined_fields. Properties are set
     * before insert; geometries, text joins and the records map are handled after it.
     */
    @SourceHash(547042610)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 22, end = 345, index = 0),
           @EnvVar(name = "a_collection", type = Object[].class, start = 59, end = 346, index = 2),
           @EnvVar(name = "text_joins", type = Object[].class, start = 78, end = 346, index = 7),
           @EnvVar(name = "joined_fields", type = Object[].class, start = 96, end = 346, index = 8),
           @EnvVar(name = "_self", type = Object.class, start = 14, end = 346, index = 1),
           @EnvVar(name = "rec", type = Object[].class, start = 116, end = 346, index = 6),
           @EnvVar(name = "new_rec", type = Object[].class, start = 167, end = 346, index = 3)})
    public static Object json_collection_loader__load_feature(Object _self, Object a_json_feature) {
        Object[] __env__ = new Object[9];
        site$78(_self, __env__, 1);
        site$79(null, __env__, 0);
        // The tuple holds the dataset and the collection. The first pop discards the dataset and
        // the second pop stores the collection in slot 2, where field() and insert() later find
        // it.
        ResultTuple dataset_and_collection = (ResultTuple) site$80(site$81(__env__, 1), a_json_feature);
        dataset_and_collection.pop();
        site$82(dataset_and_collection.pop(), __env__, 2);
        // text_joins is a new rope and joined_fields a new hash_table, both created per feature,
        // so join data from one feature never carries into the next.
        site$83(site$84(site$85()), __env__, 7);
        site$86(site$87(site$88()), __env__, 8);
        // The detached record comes from the collection's new_detached_record(). Ordinary property
        // values are set on it before insert, so insert receives all of those fields together.
        site$89(site$90(site$91(__env__, 2)), __env__, 6);

        // The frame is saved in slot 0 before each iteration so that the loop body interjects the
        // frame current at that point.
        site$92(DynamicScope.getFrame(), __env__, 0);
        // property_names_and_values() on the feature calls __loopbody_2 with each property name
        // and value, together with this environment.
        site$93(handle$13(), __env__, a_json_feature);

        // no new record: the feature is not loaded
        site$94(site$95(site$96(__env__, 2), site$97(__env__, 6)), __env__, 3);
        // When insert() leaves new_rec null, the geometries, text joins, records map and join
        // queue are all skipped. load counts the feature as not loaded and retries it on the next
        // pass.
        if (site$98(__env__, 3) == null) {
            return Boolean.FALSE;
        }

        site$99(DynamicScope.getFrame(), __env__, 0);
        // Geometries are applied after insert, to new_rec in slot 3 and not to the detached rec in
        // slot 6, because __loopbody_3 reads slot 3.
        site$100(handle$14(), __env__, a_json_feature);

        site$101(DynamicScope.getFrame(), __env__, 0);
        // Each entry of text_joins in slot 7 is handed to __loopbody_4, which sets one field on
        // new_rec.
        site$102(handle$15(), __env__, site$103(__env__, 7));

        Object new_rec_local = site$104(__env__, 3);
        // site$105 is called on records_map with the inserted record and the feature's id.
        // __loopbody_7 later queries the same map with urns.
        site$105(site$106(site$107(__env__, 1)), new_rec_local, site$108(a_json_feature));
        // A record is queued only when joined_fields is not empty. The records_with_joins rope
        // then gets a two-element vector of new_rec and joined_fields, which __loopbody_5 splits
        // in that same order.
        if (LanvetraObjectUtils.should_be_boolean(site$109(site$110(site$111(__env__, 8))))) {
            site$112(site$113(site$114(__env__, 1)),
                    site$115(site$116(__env__, 3), site$117(__env__, 8)));
        }
        return Boolean.TRUE;
    }

    /**
     * Handles one property. Fields that are not joins are written to the detached rec through
     * populate_field. For join fields with a non-empty value, the value and name are passed to
     * joined_fields, and populate_joins resolves them later.
     */
    @Parent(method = "json_collection_loader__load_feature")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    public static Object __loopbody_2(Object[] __env__, Object name, Object value) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$118(__env__, 0));
        try {
	        // field() on the collection in slot 2 gives the descriptor for this property name, and
	        // is_join? on that descriptor decides the branch.
	        Object fd_local = site$119(site$120(__env__, 2), name);
	        if (LanvetraObjectUtils.should_be_boolean(site$121(site$122(fd_local)))) {
	            // populate_field receives _self from slot 1, the detached rec from slot 6, the
	            // descriptor, the value, and the text_joins rope from slot 7.
	            site$123(site$124(__env__, 1),
	                    site$125(__env__, 6), fd_local, value, site$126(__env__, 7));
	        } else {
	            // An empty join value is dropped here, so a join property with no targets never
	            // reaches joined_fields and never causes the record to be queued.
	            if (LanvetraObjectUtils.should_be_boolean(site$127(site$128(value)))) {
	                // site$129 is called on joined_fields in slot 8 with the value and the name.
	                // __loopbody_5 later walks joined_fields by key and element.
	                site$129(site$130(__env__, 8), value, name);
	            }
	        }
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * For each geometry of the feature, runs populate_geometry with _self from slot 1 and the
     * inserted record from slot 3.
     */
    @Parent(method = "json_collection_loader__load_feature")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    public static Object __loopbody_3(Object[] __env__, Object a_json_geometry) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$131(__env__, 0));
        try {
	        site$132(site$133(__env__, 1), site$134(__env__, 3), a_json_geometry);
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * Applies one text join to the inserted record. The entry is split into a field name and a
     * value, these are kept in slots 4 and 5, and the value is set on new_rec under the
     * with_chevron form of the name.
     */
    @Parent(method = "json_collection_loader__load_feature")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "fieldname", type = Object[].class, start = 56, end = 100, index = 4),
           @EnvVar(name = "value", type = Object[].class, start = 49, end = 100, index = 5)})
    public static Object __loopbody_4(Object[] __env__, Object text_join_info) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$135(__env__, 0));
        try {
	        // for_scatter() turns the entry into an array, which the tuple builder wraps. The
	        // first pop is taken as the field name and the second as the value.
	        ResultTuple fieldname_and_value = (ResultTuple) site$136((Object[]) site$137(text_join_info));
	        Object fieldname_local = fieldname_and_value.pop();
	        site$138(fieldname_and_value.pop(), __env__, 5);
	        site$139(fieldname_local, __env__, 4);
	        // perform() is called on new_rec from slot 3, the record that insert returned, and not
	        // on the detached rec in slot 6.
	        site$140(site$141(__env__, 3),
	                site$142(site$143(__env__, 4)), site$144(__env__, 5));
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * Sets one ordinary field on a record. A derived field returns early and nothing is set.
     * Otherwise perform() is called on the record with the descriptor's chevronned_name and the
     * value.
     */
    @SourceHash(-1133989722)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__populate_field(Object _self, Object rec, Object fd, Object value,
			Object text_joins) {
        if (LanvetraObjectUtils.should_be_boolean(site$145(fd))) {
            return ResultTuple.EMPTY_TUPLE;
        }
        // The chevronned_name comes from the descriptor, not from the property name, so the
        // descriptor decides which field the value reaches.
        site$146(rec, site$147(fd), value);
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Converts one JSON geometry into the target world and attaches it to the record. The
     * geometry's name, lowercased and turned into a symbol, gives the field. The target world
     * comes from the receiver's world and the record's source_view, and the transform goes from
     * the loader's crs to that world's coordinate system.
     */
    @SourceHash(-542265778)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__populate_geometry(Object _self, Object rec,
			Object a_json_geometry) {
        // For a geometry named "Route", lowercase gives "route" and as_symbol turns it into the
        // symbol route.
        Object field_name = site$148(site$149(site$150(a_json_geometry)));
        site$151(rec, field_name);
        // world_for_dataset() is called on the receiver's world with the record's source_view, so
        // records from different views can get different target worlds.
        Object target_world = site$152(site$153(_self), site$154(rec));
        // transform_for is called on _self with the crs slot as the source and the target world's
        // coordinate_system as the destination. A new transform is built for every geometry.
        Object a_transform = site$155(_self, site$156(_self), site$157(target_world));
        // convert_to_lanvetra() on the JSON geometry applies the transform and returns the
        // geometry object that is later attached to the record.
        Object the_geometry = site$158(a_json_geometry, a_transform);
        // site$159 is called on the converted geometry with target_world before the geometry is
        // attached.
        site$159(the_geometry, target_world);
        // make_geometry() gets the lowercased symbol of the geometry's name, recomputed here and
        // equal to field_name, along with the converted geometry.
        site$160(rec, site$161(site$162(site$163(a_json_geometry))), the_geometry);
        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Builds a transform between two coordinate systems by calling new_converting_cs_to_cs() on
     * the transform global. The result is cast to ResultTuple, so that call has to return one.
     */
    @SourceHash(1564155720)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__transform_for(Object _self, Object from_cs, Object to_cs) {
        return (ResultTuple) site$164(site$165(), from_cs, to_cs);
    }

    /**
     * Second phase, run after load: walks records_with_joins and, for each queued record, resolves
     * its join values to records. The ten slots are shared with __loopbody_5, 6 and 7: 9 _self, 3
     * this frame, 2 and 1 the frames for the nested loops, 4 joined_fields, 5 new_rec, 6
     * target_recs, 7 rec, 8 fd, 0 the catch tag.
     */
    @SourceHash(-1771557334)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 23, end = 62, index = 3),
	       @EnvVar(name = "_self", type = Object.class, start = 15, end = 63, index = 9)})
    public static Object json_collection_loader__populate_joins(Object _self) {
        Object[] __env__;
        __env__ = new Object[10];
        // _self goes in slot 9, the highest slot, and every nested body reads the receiver's
        // records map from there.
        site$166(_self, __env__, 9);

        site$167(null, __env__, 3);
        // Slot 3 is cleared and then set to the current frame. __loopbody_5 interjects this frame,
        // while the deeper loops use slots 2 and 1.
        site$168(DynamicScope.getFrame(), __env__, 3);
        // fast_elements() runs over the rope of (new_rec, joined_fields) vectors and calls
        // __loopbody_5 for each one.
        site$169(handle$18(), __env__, site$170(site$171(__env__, 9)));

        return ResultTuple.EMPTY_TUPLE;
    }

    /**
     * Splits one queued vector into new_rec and joined_fields and walks joined_fields by key and
     * element with __loopbody_6.
     */
    @Parent(method = "json_collection_loader__populate_joins")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 22, end = 97, index = 2),
         @EnvVar(name = "new_rec", type = Object[].class, start = 64, end = 103, index = 5),
         @EnvVar(name = "joined_fields", type = Object[].class, start = 57, end = 103, index = 4)})
    public static Object __loopbody_5(Object[] __env__, Object new_rec_data) {
        // Interjects the frame from slot 3. The nested bodies use slots 2 and 1, so each nesting
        // level restores its own frame and not one overwritten by a deeper level.
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$172(__env__, 3));
        try {
	        site$173(null, __env__, 2);
	        ResultTuple rec_and_joined_fields = (ResultTuple) site$174((Object[]) site$175(new_rec_data));
	        Object new_rec_local = rec_and_joined_fields.pop();
	        // The second pop, joined_fields, is stored in slot 4, and new_rec goes to slot 5.
	        // These are the slots __loopbody_6 reads.
	        site$176(rec_and_joined_fields.pop(), __env__, 4);
	        site$177(new_rec_local, __env__, 5);
	        site$178(DynamicScope.getFrame(), __env__, 2);
	        // fast_keys_and_elements() passes each field name and its collected urns as the two
	        // arguments of __loopbody_6.
	        site$179(handle$19(), __env__, site$180(__env__, 4));
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * Resolves one join field of new_rec. __loopbody_7 looks up each urn in target_urns and adds
     * the records it finds to a new target_recs rope. If none are found the field is left
     * untouched; otherwise the field is set either to one record or to the whole rope, depending
     * on the descriptor in slot 8.
     */
    @Parent(method = "__loopbody_5")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 22, end = 268, index = 1),
           @EnvVar(name = "target_recs", type = Object[].class, start = 40, end = 274, index = 6),
           @EnvVar(name = "fd", type = Object[].class, start = 121, end = 274, index = 8)})
    public static Object __loopbody_6(Object[] __env__, Object fieldname, Object target_urns) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$181(__env__, 2));
        try {
        	// Slot 1 is cleared and then given this iteration's frame, which __loopbody_7
        	// interjects for each urn.
        	site$182(null, __env__, 1);
	        // A fresh rope for each field, so records found for one join field never end up in
	        // another.
	        site$183(site$184(site$185()), __env__, 6);
	        site$186(DynamicScope.getFrame(), __env__, 1);
	        // fast_elements() calls __loopbody_7 once per urn, and each call may add one record to
	        // target_recs in slot 6.
	        site$187(handle$20(), __env__, target_urns);

	        // The size of target_recs is compared with 0 through is. With two urns of which
	        // neither resolves, the size is 0 and the body returns before the descriptor is even
	        // read.
	        if (LanvetraObjectUtils.is(site$188(site$189(__env__, 6)), 0)) {
	            return ResultTuple.EMPTY_TUPLE;
	        }

            // field() on new_rec in slot 5 with fieldname gives the descriptor, which is stored in
            // slot 8 for both branches below.
            site$190(site$191(site$192(__env__, 5), fieldname), __env__, 8);
            Object simple_and_unset = site$193(site$194(__env__, 8));
            if (LanvetraObjectUtils.should_be_boolean(simple_and_unset)) {
                // simple_and_unset becomes true only when the first test on fd holds and the record's
                // current value for fieldname is null. Only in that case is the target collection
                // converted before it is set. Otherwise it is set directly, unless fd's kind
                // equals the compared value.
                simple_and_unset = new Boolean(LanvetraObjectUtils.is(site$195(site$196(__env__, 5), fieldname), null));
            }

            if (LanvetraObjectUtils.should_be_boolean(simple_and_unset)) {
                // an_element() takes one record from target_recs. If two urns resolved, only one
                // of the two reaches the field in this branch.
                site$197(site$198(__env__, 5), site$199(fieldname),
                        site$200(site$201(__env__, 6)));
            } else {
                // join_type is compared by reference with the symbol follow. For follow joins
                // nothing is set. For any other type, the whole target_recs rope is passed to
                // perform() under the chevron form of the name.
                if (site$202(site$203(__env__, 8)) != site$204()) {
	                site$205(site$206(__env__, 5), site$207(fieldname),
	                        site$208(__env__, 6));
                }
            }
            // Both branches end here with an empty tuple, and the finally block restores the frame
            // from before the interjection.
            return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    /**
     * Looks up one urn, first in the loader's records map and then through urn_manager, under a
     * handler for db_thing_not_found. A record that is found is added to target_recs. An urn that
     * resolves to nothing is skipped, and any other caught condition ends in an Error.
     */
    @Parent(method = "__loopbody_6")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "b950b15d-e186-4bf7-84db-ffdbaa6e937b", type = Object.class, start = 53, end = 180, index = 0),
           @EnvVar(name = "b950b15d-e186-4bf7-84db-ffdbaa6e937b", type = Object.class, start = 215, end = 218, index = 0),
           @EnvVar(name = "rec", type = Object[].class, start = 42, end = 266, index = 7)})
    public static Object __loopbody_7(Object[] __env__, Object urn) {
        // Interjects the frame from slot 1 and restores the previous frame in finally, including
        // when the lookup throws.
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$209(__env__, 1));
        try {
	        // site$210 is called on the records map, reached from _self in slot 9, with the urn.
	        // The result goes to slot 7 even when it is null, so slot 7 stays null if the
	        // urn_manager lookup is abandoned later.
	        Object rec_local = site$210(site$211(site$212(__env__, 9)), urn);
	        site$213(rec_local, __env__, 7);
	        // no record for the urn yet: look it up elsewhere, with a handler that throws to the tag
	        lookup_by_urn: {
	            if (rec_local == null) {
	                // Slot 0 is cleared and then given a new Object as the catch tag. A fresh tag
	                // per lookup means only this block's checkTag can match a throw made for it.
	                site$214(null, __env__, 0);
	                site$215(new Object(), __env__, 0);
	                site$216();
	                Object tag_local;
	                // site$216 binds the dynamic __catch_tags_dynamic__, and site$217 stores the
	                // tag read back from slot 0, the same object that checkTag later compares
	                // against.
	                site$217(tag_local = site$218(__env__, 0));
	                Object caught_local;
	                try {
	                    try {
	                        // After site$219 binds the condition handler cluster, each exit calls
	                        // destroyFrame twice: twice on success before the break; or once in
	                        // the inner catch and once more, either after the Throw catch or in
	                        // the outer catch.
	                        site$219();
	                        try {
	                            // install_handlers is called with the db_thing_not_found symbol
	                            // and a handler proc. Only conditions of that kind are routed to
	                            // proc___ during the lookup.
	                            Object handler_target_local = site$220();
	                            Object handler_option_local = site$221();
	                            // The proc gets its own one-slot array holding the tag copied from
	                            // slot 0, so it throws to this lookup's tag even after slot 0
	                            // changes.
	                            Object[] proc_env_local = new Object[1];
	                            proc_env_local[0] = __env__[0];
	                            site$222(handler_target_local, handler_option_local, site$223(proc_env_local));
	                            // get_object_from_urn() is called on the urn_manager global. When
	                            // it returns normally, its result is stored in slot 7 and control
	                            // leaves the labelled block.
	                            site$224(site$225(site$226(), urn), __env__, 7);
	                            // Two frames are removed on the success path, one for each binding
	                            // made before the lookup.
	                            DynamicScope.destroyFrame();
	                            DynamicScope.destroyFrame();
	                            break lookup_by_urn;
	                        } catch (Throwable e) {
	                            // Any throwable from the handler setup or the lookup removes one
	                            // frame here and is rethrown to the outer catches, which remove
	                            // the second frame.
	                            DynamicScope.destroyFrame();
	                            throw e;
	                        }
	                    } catch (Thrower$Throw t) {
	                        // checkTag is given this block's tag. peek() on what it returns
	                        // produces the value stored in caught_local, which proc___ threw as
	                        // cond.
	                        caught_local = Thrower.checkTag(t, tag_local).peek();
	                    }
	                } catch (Throwable e) {
	                    // Any other throwable, including one from checkTag, removes the second
	                    // frame here and propagates out of the loop body.
	                    DynamicScope.destroyFrame();
	                    throw e;
	                }
	                // A caught Throw has had only one frame removed in the inner catch, so the
	                // second one is removed here.
	                DynamicScope.destroyFrame();
	                // taxonomy_includes? checks the caught condition against db_thing_not_found.
	                // If it matches, the urn is skipped with slot 7 still null. If it does not
	                // match, an Error is thrown.
	                if (!LanvetraObjectUtils.should_be_boolean(site$227(caught_local, site$228()))) {
	                    throw new Error("Try block caught unexpected error.");
	                }
	            }
	        }
	        // Both paths meet here. A record from the map or from urn_manager is added to
	        // target_recs; a null in slot 7 adds nothing.
	        if (site$229(__env__, 7) != null) {
	            site$230(site$231(__env__, 6),
	                    site$232(__env__, 7));
	        }
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

	/**
	 * Handler proc installed by __loopbody_7. It first checks for pending interrupts, then throws
	 * to the tag in its own slot 0 with cond wrapped in a tuple, which unwinds out of
	 * get_object_from_urn to the catch in __loopbody_7.
	 */
	@Parent(method = "__loopbody_7")
    @SourceHash(91382809)
    @Debugger("LanvetraDebug")
    @CodeType("Proc")
    @EnvVars({@EnvVar(name = "b950b15d-e186-4bf7-84db-ffdbaa6e937b", type = Object.class, start = 0, end = 20, index = 0)})
    public static Object proc___(Object[] __env__, Object _self, Object cond) {
        InterruptInfrastructure.checkAndProcessInterrupts();
        // Thrower.make builds the throw from the tag and the tuple; the throw statement is what
        // ends the handler.
        throw Thrower.make(site$233(__env__, 0), site$234(cond));
    }


    /**
     * Maps a feature to its database collection. dataset_and_collection_name gives two names; the
     * dataset is fetched with cached_dataset() on gis_program_manager and the collection with
     * collection() on that dataset. Both are returned as a tuple, dataset first, which
     * load_feature unpacks in the same order.
     */
    @SourceHash(1551968769)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__dataset_and_collection_for_feature(
        Object self, Object feature)
    {
        Object first_name;
        Object second_name;
        Object dataset_and_collection, collection, collection_name, dataset, dataset_name;
        // The feature yields the dataset name first, then the collection name.
        ResultTuple names = (ResultTuple) site$235(feature);
        first_name = names.pop();
        second_name = names.pop();
        dataset_name = first_name;
        collection_name = second_name;
        // cached_dataset() on the gis_program_manager global receives the dataset name exactly as
        // the feature gave it.
        dataset = site$236(site$237(), dataset_name);
  
        // collection() is called on the dataset with the collection name, so the collection always
        // comes from the dataset fetched just before.
        collection = site$238(dataset, collection_name);
  
        // The tuple builder is given the dataset before the collection. load_feature pops the
        // first value and discards it.
        dataset_and_collection = site$239(dataset, collection);
        return dataset_and_collection;
    }

    /**
     * Call site for init() with a receiver and one argument. It is linked through the private
     * tuple bootstrap on first use and cached in cell 0. A LinkageError raised while linking is
     * cached instead and rethrown by get() on this call and on every later one.
     */
    private static Object site$0(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // Linkage$.site runs the bootstrap with the lookup, the selector and type$1. The
                // site's target has to have exactly type$1, because invokeExact below calls it as
                // (Object, Object) returning Object.
                linked = Linkage$.keep(0, Linkage$.site(handle$0(),
                            MethodHandles.lookup(), "init()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static types to match the target type exactly; the
            // Object parameters and the Object cast on the result hold it to type$1. Anything the
            // target throws is passed on unchanged through pass.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap handle for Invoker.tupleBootstrapPrivate, found by findStatic with the standard
     * bootstrap signature type$0. It is cached in cell 1 and shared by every site that calls
     * handle$0.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(Invoker
                            .class, "tupleBootstrapPrivate", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // A ReflectiveOperationException is turned into the matching LinkageError by
                // failure, so a cell only ever stores a LinkageError and get() rethrows that.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shape of a bootstrap method without extra static arguments: (Lookup, String, MethodType)
     * returning CallSite.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class,
                MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (Object, Object) returning Object: a receiver and one argument, the shape used by most
     * two-value sites.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Sets the feature_collection slot on the receiver. The $slot_set_ sites all use the private
     * tuple bootstrap and type$1.
     */
    private static Object site$1(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles
                            .lookup(), "$slot_set_feature_collection()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$2(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "$slot_set_world()",
                            type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Reads swldy_world from the collection through Invoker.bootstrap, which links the public
     * calls in this class such as n_features, field() and insert().
     */
    private static Object site$3(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "swldy_world",
                            type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap handle for Invoker.bootstrap, cached in cell 5. It serves most of the one- and
     * two-argument calls on other objects.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5,
                        MethodHandles.lookup().findStatic(Invoker.class, "bootstrap",
                            type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(5, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * (Object) returning Object: a call with only a receiver.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static Object site$4(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles
                            .lookup(), "$slot_set_crs()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * coordinate_system is read from the result of crs. The same selector is linked again, in cell
     * 175, for the target world in populate_geometry.
     */
    private static Object site$5(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "coordinate_system",
                            type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$6(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "crs", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$7(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "$slot_set_records_map()",
                            type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * new() with one argument, applied to the equality_hash_table global with n_features as that
     * argument.
     */
    private static Object site$8(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$1()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Fetches the global equality_hash_table from package sw through
     * GlobalAccessor.bootstrapFetcher2. The package and the name follow the type as extra static
     * arguments, which is why handle$2 is looked up with type$3.
     */
    private static Object site$9() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw",
                            "equality_hash_table"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap handle for GlobalAccessor.bootstrapFetcher2, shared by every global fetch here:
     * equality_hash_table, rope, property_list, json_parser, condition, write_string and others.
     */
    private static MethodHandle handle$2() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12, MethodHandles.lookup().findStatic(GlobalAccessor
                            .class, "bootstrapFetcher2", type$3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(12, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature plus two String static arguments, the package and the global's name.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class,
                MethodType.class, String.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * No arguments, returns Object: global fetches, symbols and string constants take nothing at
     * the call itself.
     */
    private static MethodType type$4() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Object site$10(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "n_features", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Sets records_with_joins; load_feature later adds its queued vectors to this rope and
     * populate_joins iterates over it.
     */
    private static Object site$11(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles
                            .lookup(), "$slot_set_records_with_joins()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$12(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "new_for()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$13() {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw",
                            "rope"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * min() with the rounded product as the receiver and 0 as the argument.
     */
    private static Object site$14(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "min()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$15(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "rounded", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * * is linked through BinaryDispatcher, not Invoker. BinaryDispatcher also links ~=, + and or
     * in this class.
     */
    private static Object site$16(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(handle$3(), MethodHandles
                            .lookup(), "*", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap handle for BinaryDispatcher.bootstrap, cached in cell 20 and shared by the four
     * operator sites.
     */
    private static MethodHandle handle$3() {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, MethodHandles.lookup().findStatic(BinaryDispatcher
                            .class, "bootstrap", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(20, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * A second n_features site, cell 21, separate from cell 13 even though it has the same
     * selector. Each call point keeps its own cell.
     */
    private static Object site$17(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "n_features", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * new_from_gathered() on the property_list global, taking the varargs array as its single
     * argument.
     */
    private static Object site$18(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "new_from_gathered()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$19() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw",
                            "property_list"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * parse_from_file() on _self through handle$4, the private bootstrap. That bootstrap also
     * links feature_collection, new(), load_feature(), world, transform_for(), taxonomy_includes?
     * and the $slot_get_ reads.
     */
    private static Object site$20(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24, Linkage$.site(handle$4(),
                            MethodHandles.lookup(), "parse_from_file()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap handle for Invoker.bootstrapPrivate, cached in cell 25.
     */
    private static MethodHandle handle$4() {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25, MethodHandles.lookup().findStatic(Invoker.class,
                            "bootstrapPrivate", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(25, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * load() linked through the tuple bootstrap handle$5, with the loader as receiver and the
     * options as its argument.
     */
    private static Object site$21(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26, Linkage$.site(handle$5(), MethodHandles
                            .lookup(), "load()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Bootstrap handle for Invoker.tupleBootstrap. It links raise(), remove(), add(), perform(),
     * make_geometry() and every iteration site in this class.
     */
    private static MethodHandle handle$5() {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27, MethodHandles.lookup().findStatic(Invoker.class,
                            "tupleBootstrap", type$0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(27, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static Object site$22(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28, Linkage$.site(handle$4(),
                            MethodHandles.lookup(), "new()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * parse_file() on the json_parser global, with the filename as its only argument.
     */
    private static Object site$23(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29, Linkage$.site(handle$1(), MethodHandles
                            .lookup(), "parse_file()", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$24() {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30, Linkage$.site(handle$2(),
                            MethodHandles.lookup(), "fetchGlobal2", type$4(), "krn",
                            "json_parser"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * not takes one receiver and returns the negated truth value, which should_be_boolean then
     * turns into a Java boolean.
     */
    private static Object site$25(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

	/**
	 * is_class_of?() with parsed as the receiver and the json_feature_collection global as the
	 * argument.
	 */
	private static Object site$26(final Object p0, final Object p1) {
		Linkage$ linked = Linkage$.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage$.keep(32, Linkage$.site(handle$1(), MethodHandles.lookup(), "is_class_of?()", type$1()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(32, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$27() {
		Linkage$ linked = Linkage$.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage$.keep(33, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "krn", "json_feature_collection"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(33, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * raise() with four arguments: the condition global, :error, :string and the message, matching
	 * type$5.
	 */
	private static Object site$28(final Object p0, final Object p1, final Object p2, final Object p3) {
		Linkage$ linked = Linkage$.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage$.keep(34, Linkage$.site(handle$5(), MethodHandles.lookup(), "raise()", type$5()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(34, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static MethodType type$5() {
		final Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Object site$29() {
		Linkage$ linked = Linkage$.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage$.keep(35, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "condition"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(35, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * The symbol error, built once by ConstantBuilder.symbolBootstrap with the text as a static
	 * argument.
	 */
	private static Object site$30() {
		Linkage$ linked = Linkage$.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage$.keep(36, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "error"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(36, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Bootstrap handle for ConstantBuilder.symbolBootstrap. It is looked up with type$6 because
	 * one String static argument follows the type.
	 */
	private static MethodHandle handle$6() {
		Linkage$ linked = Linkage$.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage$.keep(37, MethodHandles.lookup().findStatic(ConstantBuilder.class, "symbolBootstrap", type$6()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(37, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(37, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType type$6() {
		final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static Object site$31() {
		Linkage$ linked = Linkage$.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage$.keep(38, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "string"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(38, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Proc call with six values: the write_string proc followed by the five message pieces, hence
	 * type$7.
	 */
	private static Object site$32(final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
		Linkage$ linked = Linkage$.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage$.keep(39, Linkage$.site(handle$7(), MethodHandles.lookup(), "()", type$7()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(39, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Bootstrap handle for ProcInvoker.bootstrap, used for the write_string calls and for
	 * install_handlers.
	 */
	private static MethodHandle handle$7() {
		Linkage$ linked = Linkage$.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage$.keep(40, MethodHandles.lookup().findStatic(ProcInvoker.class, "bootstrap", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(40, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(40, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType type$7() {
		final Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Object site$33() {
		Linkage$ linked = Linkage$.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage$.keep(41, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "write_string"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(41, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * The string "Bad result from file ", built by ConstantBuilder.stringBootstrap with the text
	 * as its static argument.
	 */
	private static Object site$34() {
		Linkage$ linked = Linkage$.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage$.keep(42, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), "Bad result from file "), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(42, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static MethodHandle handle$8() {
		Linkage$ linked = Linkage$.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage$.keep(43, MethodHandles.lookup().findStatic(ConstantBuilder.class, "stringBootstrap", type$6()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(43, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(43, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static Object site$35() {
		Linkage$ linked = Linkage$.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage$.keep(44, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "newline_char"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(44, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$36() {
		Linkage$ linked = Linkage$.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage$.keep(45, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), "Expected json_feature_collection, got: "), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(45, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * resetEnv writes a value into an environment slot. EnvAccessor.bootstrapReseter links it with
	 * a void result, so nothing comes back to the caller.
	 */
	private static void site$37(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage$.keep(46, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(46, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static MethodHandle handle$9() {
		Linkage$ linked = Linkage$.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage$.keep(47, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapReseter", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(47, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(47, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object value, Object[] env, int slot) returning void: the shape of resetEnv and storeEnv.
	 */
	private static MethodType type$8() {
		final Class<?>[] parameters = {Object.class, Object[].class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object site$38(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage$.keep(48, Linkage$.site(handle$1(), MethodHandles.lookup(), "n_features", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(48, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$39(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage$.keep(49, Linkage$.site(handle$4(), MethodHandles.lookup(), "feature_collection", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(49, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * fetchEnv reads an environment slot: (env, slot) returning the stored value.
	 */
	private static Object site$40(final Object[] p0, final int p1) {
		Linkage$ linked = Linkage$.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage$.keep(50, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(50, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Bootstrap handle for EnvAccessor.bootstrapFetcher, shared by every fetchEnv site.
	 */
	private static MethodHandle handle$10() {
		Linkage$ linked = Linkage$.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage$.keep(51, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapFetcher", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(51, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(51, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object[] env, int slot) returning Object: the shape of fetchEnv.
	 */
	private static MethodType type$9() {
		final Class<?>[] parameters = {Object[].class, int.class};
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * storeEnv writes a value into a slot. In load this one fills slot 4 with the pending feature
	 * set.
	 */
	private static void site$41(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage$.keep(52, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(52, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * Bootstrap handle for EnvAccessor.bootstrapStorer, shared by every storeEnv site.
	 */
	private static MethodHandle handle$11() {
		Linkage$ linked = Linkage$.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage$.keep(53, MethodHandles.lookup().findStatic(EnvAccessor.class, "bootstrapStorer", type$0()), null);
			} catch (final ReflectiveOperationException error) {
				linked = Linkage$.keep(53, null, Linkage$.failure(error));
			} catch (final LinkageError error) {
				linked = Linkage$.keep(53, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static Object site$42(final Object p0, final Object p1) {
		Linkage$ linked = Linkage$.cells.get(54);
		if (linked == null) {
			try {
				// new_from() on the set global, with the collection's features as its argument.
				linked = Linkage$.keep(54, Linkage$.site(handle$1(), MethodHandles.lookup(), "new_from()", type$1()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(54, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$43() {
		Linkage$ linked = Linkage$.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage$.keep(55, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "set"), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(55, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$44(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage$.keep(56, Linkage$.site(handle$1(), MethodHandles.lookup(), "features", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(56, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$45(final Object p0) {
		Linkage$ linked = Linkage$.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage$.keep(57, Linkage$.site(handle$4(), MethodHandles.lookup(), "feature_collection", type$2()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(57, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static Object site$46(final Object[] p0, final int p1) {
		Linkage$ linked = Linkage$.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage$.keep(58, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(58, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$47(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage$.keep(59, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(59, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$48(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage$.keep(60, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(60, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$49(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage$.keep(61, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(61, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$50(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage$.keep(62, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(62, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	private static void site$51(final Object p0, final Object[] p1, final int p2) {
		Linkage$ linked = Linkage$.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage$.keep(63, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(63, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}

	/**
	 * fast_elements() takes the loop body handle, the environment and the collection, and calls
	 * the body with that environment array and each element.
	 */
	private static Object site$52(final MethodHandle p0, final Object[] p1, final Object p2) {
		Linkage$ linked = Linkage$.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage$.keep(64, Linkage$.site(handle$5(), MethodHandles.lookup(), "fast_elements()", type$10()), null);
			} catch (final LinkageError error) {
				linked = Linkage$.keep(64, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (final Throwable throwable) {
			throw Linkage$.pass(throwable);
		}
	}


    /**
     * (MethodHandle body, Object[] env, Object source) returning Object: the shape of every
     * iteration site.
     */
    private static MethodType type$10() {
        return MethodType.methodType(java.lang.Object.class, new Class[]{MethodHandle.class, java.lang.Object[].class, java.lang.Object.class});
    }

    /**
     * Handle to __loopbody_ in this class. findStatic needs the exact signature type$11, so
     * changing the body's parameters without changing type$11 gives a NoSuchMethodError, through
     * failure, the first time load runs.
     */
    private static MethodHandle handle$12() {
        Linkage$ linked = Linkage$.cells.get(65);

        if (linked == null) {
            try {
                linked = Linkage$.keep(65, MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_", type$11()), null);
            } catch (ReflectiveOperationException e) {
                // The reflective failure is wrapped by Linkage$.failure and stored with keep
                // instead of being thrown here, so the error comes out of linked.get() below.
                linked = Linkage$.keep(65, null, Linkage$.failure(e));
            } catch (LinkageError e) {
                linked = Linkage$.keep(65, null, e);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * (Object[] env, Object element) returning Object: the shape of one-argument loop bodies.
     */
    private static MethodType type$11() {
        return MethodType.methodType(java.lang.Object.class, new Class[]{java.lang.Object[].class, java.lang.Object.class});
    }

    private static Object site$53(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(66);

        if (linked == null) {
            try {
                linked = Linkage$.keep(66, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(66, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$54(Object o) {
        Linkage$ linked = Linkage$.cells.get(67);

        if (linked == null) {
            try {
                linked = Linkage$.keep(67, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(67, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$55(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(68);

        if (linked == null) {
            try {
                linked = Linkage$.keep(68, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(68, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * ~= compares n_features with insert_count and returns a truth value, tested through
     * should_be_boolean.
     */
    private static Object site$56(Object o, Object o2) {
        Linkage$ linked = Linkage$.cells.get(69);

        if (linked == null) {
            try {
                linked = Linkage$.keep(69, Linkage$.site(handle$3(), MethodHandles.lookup(), "~=", type$1()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(69, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$57(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(70);

        if (linked == null) {
            try {
                linked = Linkage$.keep(70, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(70, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$58(Object o, Object o1, Object o2, Object o3) {
        Linkage$ linked = Linkage$.cells.get(71);

        if (linked == null) {
            try {
                linked = Linkage$.keep(71, Linkage$.site(handle$5(), MethodHandles.lookup(), "raise()", type$5()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(71, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o1, o2, o3);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$59() {
        Linkage$ linked = Linkage$.cells.get(72);

        if (linked == null) {
            try {
                linked = Linkage$.keep(72, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "condition"), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(72, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$60() {
        Linkage$ linked = Linkage$.cells.get(73);

        if (linked == null) {
            try {
                linked = Linkage$.keep(73, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "error"), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(73, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$61() {
        Linkage$ linked = Linkage$.cells.get(74);

        if (linked == null) {
            try {
                linked = Linkage$.keep(74, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "string"), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(74, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * Proc call with five values: write_string and the four pieces of the insert-count message, so
     * type$12.
     */
    private static Object site$62(Object o, Object o1, Object o2, Object o3, Object o4) {
        Linkage$ linked = Linkage$.cells.get(75);

        if (linked == null) {
            try {
                linked = Linkage$.keep(75, Linkage$.site(handle$7(), MethodHandles.lookup(), "()", type$12()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(75, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o1, o2, o3, o4);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static MethodType type$12() {
        return MethodType.methodType(java.lang.Object.class, new Class[]{java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class});
    }

    private static Object site$63() {
        Linkage$ linked = Linkage$.cells.get(76);

        if (linked == null) {
            try {
                linked = Linkage$.keep(76, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "write_string"), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(76, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$64() {
        Linkage$ linked = Linkage$.cells.get(77);

        if (linked == null) {
            try {
                linked = Linkage$.keep(77, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), "Unreliable insert: Number of features to insert "), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(77, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$65() {
        Linkage$ linked = Linkage$.cells.get(78);

        if (linked == null) {
            try {
                linked = Linkage$.keep(78, Linkage$.site(handle$8(), MethodHandles.lookup(), "string", type$4(), ". Inserted: "), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(78, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$66(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(79);

        if (linked == null) {
            try {
                linked = Linkage$.keep(79, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(79, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$67(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(80);

        if (linked == null) {
            try {
                linked = Linkage$.keep(80, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(80, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * load_feature() on _self through the private bootstrap. Its result is the Boolean that
     * __loopbody_ tests.
     */
    private static Object site$68(Object o, Object o2) {
        Linkage$ linked = Linkage$.cells.get(81);

        if (linked == null) {
            try {
                linked = Linkage$.keep(81, Linkage$.site(handle$4(), MethodHandles.lookup(), "load_feature()", type$1()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(81, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$69(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(82);

        if (linked == null) {
            try {
                linked = Linkage$.keep(82, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(82, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$70(Object o, Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(83);

        if (linked == null) {
            try {
                linked = Linkage$.keep(83, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(83, null, e);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * + adds 1 to insert_count through BinaryDispatcher.
     */
    private static Object site$71(Object o, Object o2) {
        Linkage$ linked = Linkage$.cells.get(84);

        if (linked == null) {
            try {
                linked = Linkage$.keep(84, Linkage$.site(handle$3(), MethodHandles.lookup(), "+", type$1()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(84, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$72(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(85);

        if (linked == null) {
            try {
                linked = Linkage$.keep(85, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(85, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * remove() drops the inserted feature from the pending set in slot 4.
     */
    private static Object site$73(Object o, Object o2) {
        Linkage$ linked = Linkage$.cells.get(86);

        if (linked == null) {
            try {
                linked = Linkage$.keep(86, Linkage$.site(handle$5(), MethodHandles.lookup(), "remove()", type$1()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(86, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$74(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(87);

        if (linked == null) {
            try {
                linked = Linkage$.keep(87, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(87, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$75(Object o, Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(88);

        if (linked == null) {
            try {
                linked = Linkage$.keep(88, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(88, null, e);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * or combines inserted_anything? with the current feature's result.
     */
    private static Object site$76(Object o, Object o2) {
        Linkage$ linked = Linkage$.cells.get(89);

        if (linked == null) {
            try {
                linked = Linkage$.keep(89, Linkage$.site(handle$3(), MethodHandles.lookup(), "or", type$1()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(89, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$77(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(90);

        if (linked == null) {
            try {
                linked = Linkage$.keep(90, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(90, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$78(Object o, Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(91);

        if (linked == null) {
            try {
                linked = Linkage$.keep(91, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(91, null, e);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$79(Object o, Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(92);

        if (linked == null) {
            try {
                linked = Linkage$.keep(92, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(92, null, e);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * dataset_and_collection_for_feature() on _self through tupleBootstrapPrivate. load_feature
     * casts its result to ResultTuple.
     */
    private static Object site$80(Object o, Object o2) {
        Linkage$ linked = Linkage$.cells.get(93);

        if (linked == null) {
            try {
                linked = Linkage$.keep(93, Linkage$.site(handle$0(), MethodHandles.lookup(), "dataset_and_collection_for_feature()", type$1()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(93, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o, o2);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$81(Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(94);

        if (linked == null) {
            try {
                linked = Linkage$.keep(94, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(94, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$82(Object o, Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(95);

        if (linked == null) {
            try {
                linked = Linkage$.keep(95, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(95, null, e);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static void site$83(Object o, Object[] env, int i) {
        Linkage$ linked = Linkage$.cells.get(96);

        if (linked == null) {
            try {
                linked = Linkage$.keep(96, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(96, null, e);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, env, i);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    /**
     * new() with no argument, used to create the text_joins rope.
     */
    private static Object site$84(Object o) {
        Linkage$ linked = Linkage$.cells.get(97);

        if (linked == null) {
            try {
                linked = Linkage$.keep(97, Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$2()), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(97, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(o);
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }

    private static Object site$85() {
        Linkage$ linked = Linkage$.cells.get(98);

        if (linked == null) {
            try {
                linked = Linkage$.keep(98, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "rope"), null);
            } catch (LinkageError e) {
                linked = Linkage$.keep(98, null, e);
            }
        }

        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage$.pass(e);
        }
    }


	private static void site$86(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(99);
		if (linked == null) {
			try {
				linked = Linkage$.keep(99, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(99, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$87(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(100);
		if (linked == null) {
			try {
				linked = Linkage$.keep(100, Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(100, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Fetches the hash_table global, from which the per-feature joined_fields table is created.
	 */
	private static Object site$88() {
		Linkage$ linked = Linkage$.cells.get(101);
		if (linked == null) {
			try {
				linked = Linkage$.keep(101,
						Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "hash_table"),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(101, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static void site$89(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(102);
		if (linked == null) {
			try {
				linked = Linkage$.keep(102, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(102, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * new_detached_record() on the collection gives the record that properties are set on before
	 * insert.
	 */
	private static Object site$90(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(103);
		if (linked == null) {
			try {
				linked = Linkage$.keep(103,
						Linkage$.site(handle$1(), MethodHandles.lookup(), "new_detached_record()", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(103, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$91(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(104);
		if (linked == null) {
			try {
				linked = Linkage$.keep(104, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(104, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static void site$92(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(105);
		if (linked == null) {
			try {
				linked = Linkage$.keep(105, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(105, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * property_names_and_values() iterates over the feature and calls a two-argument body, so its
	 * handle is looked up with type$13.
	 */
	private static Object site$93(MethodHandle loopBody, Object[] env, Object loopSource) {
		Linkage$ linked = Linkage$.cells.get(106);
		if (linked == null) {
			try {
				linked = Linkage$.keep(106,
						Linkage$.site(handle$5(), MethodHandles.lookup(), "property_names_and_values()", type$10()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(106, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(loopBody, env, loopSource);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Handle to __loopbody_2, found with type$13 because that body takes a name and a value as
	 * well as the environment.
	 */
	private static MethodHandle handle$13() {
		Linkage$ linked = Linkage$.cells.get(107);
		if (linked == null) {
			try {
				linked = Linkage$.keep(107,
						MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_2", type$13()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(107, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(107, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * (Object[] env, Object a, Object b) returning Object: the shape of the two-argument loop
	 * bodies __loopbody_2 and __loopbody_6.
	 */
	private static MethodType type$13() {
		Class<?>[] params = {Object[].class, Object.class, Object.class};
		return MethodType.methodType(Object.class, params);
	}

	private static void site$94(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(108);
		if (linked == null) {
			try {
				linked = Linkage$.keep(108, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(108, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * insert() on the collection with the detached record. Its result becomes new_rec, which can
	 * be null.
	 */
	private static Object site$95(Object receiver, Object argument) {
		Linkage$ linked = Linkage$.cells.get(109);
		if (linked == null) {
			try {
				linked = Linkage$.keep(109, Linkage$.site(handle$1(), MethodHandles.lookup(), "insert()", type$1()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(109, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$96(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(110);
		if (linked == null) {
			try {
				linked = Linkage$.keep(110, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(110, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$97(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(111);
		if (linked == null) {
			try {
				linked = Linkage$.keep(111, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(111, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$98(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(112);
		if (linked == null) {
			try {
				linked = Linkage$.keep(112, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(112, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static void site$99(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(113);
		if (linked == null) {
			try {
				linked = Linkage$.keep(113, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(113, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * geometries() iterates over the feature's geometries and calls __loopbody_3 for each one.
	 */
	private static Object site$100(MethodHandle loopBody, Object[] env, Object loopSource) {
		Linkage$ linked = Linkage$.cells.get(114);
		if (linked == null) {
			try {
				linked = Linkage$.keep(114,
						Linkage$.site(handle$5(), MethodHandles.lookup(), "geometries()", type$10()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(114, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(loopBody, env, loopSource);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Handle to __loopbody_3, a one-argument body matching type$11.
	 */
	private static MethodHandle handle$14() {
		Linkage$ linked = Linkage$.cells.get(115);
		if (linked == null) {
			try {
				linked = Linkage$.keep(115,
						MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_3", type$11()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(115, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(115, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static void site$101(Object value, Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(116);
		if (linked == null) {
			try {
				linked = Linkage$.keep(116, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(116, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * fast_elements() over text_joins, calling __loopbody_4.
	 */
	private static Object site$102(MethodHandle loopBody, Object[] env, Object loopSource) {
		Linkage$ linked = Linkage$.cells.get(117);
		if (linked == null) {
			try {
				linked = Linkage$.keep(117,
						Linkage$.site(handle$5(), MethodHandles.lookup(), "fast_elements()", type$10()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(117, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(loopBody, env, loopSource);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static MethodHandle handle$15() {
		Linkage$ linked = Linkage$.cells.get(118);
		if (linked == null) {
			try {
				linked = Linkage$.keep(118,
						MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_4", type$11()),
						null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(118, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(118, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static Object site$103(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(119);
		if (linked == null) {
			try {
				linked = Linkage$.keep(119, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(119, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$104(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(120);
		if (linked == null) {
			try {
				linked = Linkage$.keep(120, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(120, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Three-argument call on handle$5 with the selector passed exactly as written. Changing that
	 * string would link a different method.
	 */
	private static Object site$105(Object receiver, Object first, Object second) {
		Linkage$ linked = Linkage$.cells.get(121);
		if (linked == null) {
			try {
				linked = Linkage$.keep(121, Linkage$.site(handle$5(), MethodHandles.lookup(), "\\b]\\l\\l", type$14()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(121, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, first, second);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * (Object, Object, Object) returning Object: a receiver and two arguments.
	 */
	private static MethodType type$14() {
		Class<?>[] params = {Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, params);
	}

	/**
	 * $slot_get_records_map() reads the map set by init, through the private bootstrap.
	 */
	private static Object site$106(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(122);
		if (linked == null) {
			try {
				linked = Linkage$.keep(122,
						Linkage$.site(handle$4(), MethodHandles.lookup(), "$slot_get_records_map()", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(122, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$107(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(123);
		if (linked == null) {
			try {
				linked = Linkage$.keep(123, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(123, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * id of the JSON feature, passed along with new_rec to the records map.
	 */
	private static Object site$108(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(124);
		if (linked == null) {
			try {
				linked = Linkage$.keep(124, Linkage$.site(handle$1(), MethodHandles.lookup(), "id", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(124, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$109(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(125);
		if (linked == null) {
			try {
				linked = Linkage$.keep(125, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(125, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * empty? on joined_fields. Together with not, it decides whether the record is queued for
	 * joins.
	 */
	private static Object site$110(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(126);
		if (linked == null) {
			try {
				linked = Linkage$.keep(126, Linkage$.site(handle$1(), MethodHandles.lookup(), "empty?", type$2()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(126, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$111(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(127);
		if (linked == null) {
			try {
				linked = Linkage$.keep(127, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(127, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * add() appends the (new_rec, joined_fields) vector to records_with_joins.
	 */
	private static Object site$112(Object receiver, Object element) {
		Linkage$ linked = Linkage$.cells.get(128);
		if (linked == null) {
			try {
				linked = Linkage$.keep(128, Linkage$.site(handle$5(), MethodHandles.lookup(), "add()", type$1()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(128, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, element);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * $slot_get_records_with_joins() reads the rope that populate_joins later walks.
	 */
	private static Object site$113(Object receiver) {
		Linkage$ linked = Linkage$.cells.get(129);
		if (linked == null) {
			try {
				linked = Linkage$.keep(129,
						Linkage$.site(handle$4(), MethodHandles.lookup(), "$slot_get_records_with_joins()", type$2()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(129, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	private static Object site$114(Object[] env, int slot) {
		Linkage$ linked = Linkage$.cells.get(130);
		if (linked == null) {
			try {
				linked = Linkage$.keep(130, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(130, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Builds a two-element Object[] from new_rec and joined_fields through the VectorBuilder
	 * bootstrap. type$15 returns Object[], so this site's declared return type differs from the
	 * other sites.
	 */
	private static Object[] site$115(Object first, Object second) {
		Linkage$ linked = Linkage$.cells.get(131);
		if (linked == null) {
			try {
				linked = Linkage$.keep(131, Linkage$.site(handle$16(), MethodHandles.lookup(), "vb", type$15()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(131, null, e);
			}
		}
		try {
			return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
		} catch (Throwable e) {
			throw Linkage$.pass(e);
		}
	}

	/**
	 * Bootstrap handle for VectorBuilder.bootstrap, cached in cell 132.
	 */
	private static MethodHandle handle$16() {
		Linkage$ linked = Linkage$.cells.get(132);
		if (linked == null) {
			try {
				linked = Linkage$.keep(132,
						MethodHandles.lookup().findStatic(VectorBuilder.class, "bootstrap", type$0()), null);
			} catch (ReflectiveOperationException e) {
				linked = Linkage$.keep(132, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linked = Linkage$.keep(132, null, e);
			}
		}
		return (MethodHandle) linked.get();
	}


	/**
	 * (Object, Object) returning Object[]: two values in, one array out.
	 */
	private static MethodType type$15()
	{
		return MethodType.methodType(Object[].class, Object.class, Object.class);
	}

	private static Object site$116(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(133);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(133, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(133, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$117(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(134);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(134, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(134, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$118(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(135);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(135, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(135, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * field() on the collection with the property name, returning the descriptor that __loopbody_2
	 * tests with is_join?.
	 */
	private static Object site$119(Object v1, Object v2)
	{
		Linkage$ linkage$ = Linkage$.cells.get(136);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(136, Linkage$.site(handle$1(), MethodHandles.lookup(), "field()", type$1()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(136, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$120(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(137);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(137, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(137, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$121(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(138);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(138, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(138, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * is_join? on the descriptor decides between populate_field and joined_fields.
	 */
	private static Object site$122(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(139);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(139, Linkage$.site(handle$1(), MethodHandles.lookup(), "is_join?", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(139, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * populate_field() with five values, _self first, linked through tupleBootstrapPrivate with
	 * type$12.
	 */
	private static Object site$123(Object v1, Object v2, Object v3, Object v4, Object v5)
	{
		Linkage$ linkage$ = Linkage$.cells.get(140);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(140, Linkage$.site(handle$0(), MethodHandles.lookup(), "populate_field()", type$12()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(140, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3, v4, v5);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$124(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(141);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(141, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(141, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$125(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(142);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(142, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(142, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$126(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(143);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(143, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(143, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$127(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(144);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(144, Linkage$.site(handle$1(), MethodHandles.lookup(), "not", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(144, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$128(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(145);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(145, Linkage$.site(handle$1(), MethodHandles.lookup(), "empty?", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(145, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * Three-argument call on joined_fields with the selector passed as written, receiving the
	 * value and then the name.
	 */
	private static Object site$129(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(146);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(146, Linkage$.site(handle$5(), MethodHandles.lookup(), "\\b]\\l\\l", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(146, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$130(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(147);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(147, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(147, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$131(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(148);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(148, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(148, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * populate_geometry() with _self, new_rec and one JSON geometry.
	 */
	private static Object site$132(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(149);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(149, Linkage$.site(handle$0(), MethodHandles.lookup(), "populate_geometry()", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(149, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$133(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(150);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(150, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(150, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$134(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(151);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(151, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(151, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$135(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(152);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(152, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(152, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * Wraps an Object[] in a ResultTuple through the TupleBuilder bootstrap. Callers pop the field
	 * name, or new_rec, first and the second value after it.
	 */
	private static ResultTuple site$136(Object[] v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(153);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(153, Linkage$.site(handle$17(), MethodHandles.lookup(), "tb", type$16()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(153, null, e);
			}
		}
		try {
			return (ResultTuple)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * Bootstrap handle for TupleBuilder.bootstrap. It is shared by the one-array, one-value and
	 * two-value tuple sites, each of which declares its own type.
	 */
	private static MethodHandle handle$17()
	{
		Linkage$ linkage$ = Linkage$.cells.get(154);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(154, MethodHandles.lookup().findStatic(TupleBuilder.class, "bootstrap", type$0()), null);
			} catch (ReflectiveOperationException e) {
				linkage$ = Linkage$.keep(154, null, Linkage$.failure(e));
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(154, null, e);
			}
		}
		return (MethodHandle)linkage$.get();
	}
	/**
	 * (Object[]) returning ResultTuple, for wrapping an existing array.
	 */
	private static MethodType type$16()
	{
		return MethodType.methodType(ResultTuple.class, Object[].class);
	}

	/**
	 * for_scatter() turns a text join entry into the array that the tuple site wraps.
	 */
	private static Object site$137(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(155);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(155, Linkage$.site(handle$4(), MethodHandles.lookup(), "for_scatter()", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(155, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static void site$138(Object v1, Object[] v2, int v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(156);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(156, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(156, null, e);
			}
		}
		try {
			((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static void site$139(Object v1, Object[] v2, int v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(157);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(157, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(157, null, e);
			}
		}
		try {
			((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * perform() on new_rec with the chevron name and the value from slot 5.
	 */
	private static Object site$140(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(158);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(158, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(158, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$141(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(159);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(159, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(159, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * with_chevron on the fieldname from slot 4 gives the name that perform() is called with.
	 */
	private static Object site$142(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(160);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(160, Linkage$.site(handle$1(), MethodHandles.lookup(), "with_chevron", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(160, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$143(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(161);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(161, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(161, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$144(Object[] v1, int argc)
	{
		Linkage$ linkage$ = Linkage$.cells.get(162);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(162, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(162, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, argc);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * is_derived? on the descriptor. A true result makes populate_field return without setting
	 * anything.
	 */
	private static Object site$145(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(163);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(163, Linkage$.site(handle$1(), MethodHandles.lookup(), "is_derived?", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(163, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	private static Object site$146(Object v1, Object v2, Object v3)
	{
		Linkage$ linkage$ = Linkage$.cells.get(164);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(164, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(164, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1, v2, v3);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * chevronned_name on the descriptor gives the name that perform() is called with.
	 */
	private static Object site$147(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(165);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(165, Linkage$.site(handle$1(), MethodHandles.lookup(), "chevronned_name", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(165, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}
	/**
	 * as_symbol() turns the lowercased geometry name into the field symbol.
	 */
	private static Object site$148(Object v1)
	{
		Linkage$ linkage$ = Linkage$.cells.get(166);
		if (linkage$ == null) {
			try {
				linkage$ = Linkage$.keep(166, Linkage$.site(handle$1(), MethodHandles.lookup(), "as_symbol()", type$2()), null);
			} catch (LinkageError e) {
				linkage$ = Linkage$.keep(166, null, e);
			}
		}
		try {
			return (Object)((CallSite)linkage$.get()).getTarget().invokeExact(v1);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}


	/**
	 * lowercase on the geometry name, so names that differ only in case give the same field.
	 */
	private static Object site$149(Object p1) {
		Linkage$ link = Linkage$.cells.get(167);
		if (link == null) {
			try {
				link = Linkage$.keep(167, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "lowercase", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(167, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$150(Object p1) {
		Linkage$ link = Linkage$.cells.get(168);
		if (link == null) {
			try {
				link = Linkage$.keep(168, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "name", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(168, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$151(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(169);
		if (link == null) {
			try {
				link = Linkage$.keep(169, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "field()", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(169, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * world_for_dataset() on the receiver's world with the record's source_view.
	 */
	private static Object site$152(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(170);
		if (link == null) {
			try {
				link = Linkage$.keep(170, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "world_for_dataset()", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(170, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * world on _self through the private bootstrap.
	 */
	private static Object site$153(Object p1) {
		Linkage$ link = Linkage$.cells.get(171);
		if (link == null) {
			try {
				link = Linkage$.keep(171, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "world", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(171, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * source_view of the record, which selects the target world.
	 */
	private static Object site$154(Object p1) {
		Linkage$ link = Linkage$.cells.get(172);
		if (link == null) {
			try {
				link = Linkage$.keep(172, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "source_view", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(172, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * transform_for() on _self with three values: the receiver, the source crs and the target
	 * coordinate system.
	 */
	private static Object site$155(Object p1, Object p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(173);
		if (link == null) {
			try {
				link = Linkage$.keep(173, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "transform_for()", type$14()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(173, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * $slot_get_crs() reads the coordinate system stored by init.
	 */
	private static Object site$156(Object p1) {
		Linkage$ link = Linkage$.cells.get(174);
		if (link == null) {
			try {
				link = Linkage$.keep(174, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "$slot_get_crs()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(174, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$157(Object p1) {
		Linkage$ link = Linkage$.cells.get(175);
		if (link == null) {
			try {
				link = Linkage$.keep(175, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "coordinate_system", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(175, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * convert_to_lanvetra() on the JSON geometry with the transform.
	 */
	private static Object site$158(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(176);
		if (link == null) {
			try {
				link = Linkage$.keep(176, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "convert_to_lanvetra()", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(176, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Two-value call on the converted geometry with the target world; the selector is passed as
	 * written.
	 */
	private static Object site$159(Object p1, Object p2) {
		Linkage$ link = Linkage$.cells.get(177);
		if (link == null) {
			try {
				link = Linkage$.keep(177, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "world\\l\\l", type$1()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(177, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * make_geometry() on the record with the field symbol and the converted geometry.
	 */
	private static Object site$160(Object p1, Object p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(178);
		if (link == null) {
			try {
				link = Linkage$.keep(178, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "make_geometry()", type$14()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(178, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$161(Object p1) {
		Linkage$ link = Linkage$.cells.get(179);
		if (link == null) {
			try {
				link = Linkage$.keep(179, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "as_symbol()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(179, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$162(Object p1) {
		Linkage$ link = Linkage$.cells.get(180);
		if (link == null) {
			try {
				link = Linkage$.keep(180, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "lowercase", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(180, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$163(Object p1) {
		Linkage$ link = Linkage$.cells.get(181);
		if (link == null) {
			try {
				link = Linkage$.keep(181, Linkage$.site(handle$1(),
						MethodHandles.lookup(), "name", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(181, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * new_converting_cs_to_cs() on the transform global with the source and destination systems.
	 */
	private static Object site$164(Object p1, Object p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(182);
		if (link == null) {
			try {
				link = Linkage$.keep(182, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "new_converting_cs_to_cs()", type$14()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(182, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Fetches the transform global from package sw.
	 */
	private static Object site$165() {
		Linkage$ link = Linkage$.cells.get(183);
		if (link == null) {
			try {
				link = Linkage$.keep(183, Linkage$.site(handle$2(),
						MethodHandles.lookup(), "fetchGlobal2", type$4(),
						"sw", "transform"),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(183, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * resetEnv puts _self in slot 9 at the start of populate_joins.
	 */
	private static void site$166(Object p1, Object[] p2, int p3) {
		Linkage$ link = Linkage$.cells.get(184);
		if (link == null) {
			try {
				link = Linkage$.keep(184, Linkage$.site(handle$9(),
						MethodHandles.lookup(), "resetEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(184, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object[]) p2, (int) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$167(Object p1, Object[] p2, int p3) {
		Linkage$ link = Linkage$.cells.get(185);
		if (link == null) {
			try {
				link = Linkage$.keep(185, Linkage$.site(handle$9(),
						MethodHandles.lookup(), "resetEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(185, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object[]) p2, (int) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$168(Object p1, Object[] p2, int p3) {
		Linkage$ link = Linkage$.cells.get(186);
		if (link == null) {
			try {
				link = Linkage$.keep(186, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(186, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p1, (Object[]) p2, (int) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * fast_elements() over records_with_joins, calling __loopbody_5.
	 */
	private static Object site$169(MethodHandle p1, Object[] p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(187);
		if (link == null) {
			try {
				link = Linkage$.keep(187, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "fast_elements()", type$10()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(187, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((MethodHandle) p1, (Object[]) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Handle to __loopbody_5, a one-argument body matching type$11.
	 */
	private static MethodHandle handle$18() {
		Linkage$ link = Linkage$.cells.get(188);
		if (link == null) {
			try {
				link = Linkage$.keep(188, MethodHandles.lookup().findStatic(
						json_collection_loader_526.class, "__loopbody_5", type$11()),
						null);
			} catch (ReflectiveOperationException fault) {
				link = Linkage$.keep(188, null, Linkage$.failure(fault));
			} catch (LinkageError fault) {
				link = Linkage$.keep(188, null, fault);
			}
		}
		return (MethodHandle) link.get();
	}

	/**
	 * $slot_get_records_with_joins() gives the rope that populate_joins iterates over.
	 */
	private static Object site$170(Object p1) {
		Linkage$ link = Linkage$.cells.get(189);
		if (link == null) {
			try {
				link = Linkage$.keep(189, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "$slot_get_records_with_joins()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(189, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$171(Object[] p0, int p1) {
		Linkage$ link = Linkage$.cells.get(190);
		if (link == null) {
			try {
				link = Linkage$.keep(190, Linkage$.site(handle$10(),
						MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(190, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p0, (int) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static Object site$172(Object[] p0, int p1) {
		Linkage$ link = Linkage$.cells.get(191);
		if (link == null) {
			try {
				link = Linkage$.keep(191, Linkage$.site(handle$10(),
						MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(191, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p0, (int) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$173(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(192);
		if (link == null) {
			try {
				link = Linkage$.keep(192, Linkage$.site(handle$9(),
						MethodHandles.lookup(), "resetEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(192, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Wraps the queued vector in a ResultTuple; __loopbody_5 pops new_rec first and joined_fields
	 * second.
	 */
	private static ResultTuple site$174(Object[] p1) {
		Linkage$ link = Linkage$.cells.get(193);
		if (link == null) {
			try {
				link = Linkage$.keep(193, Linkage$.site(handle$17(),
						MethodHandles.lookup(), "tb", type$16()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(193, null, fault);
			}
		}
		try {
			return (ResultTuple) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * for_scatter() on the queued vector gives the array that is wrapped above.
	 */
	private static Object site$175(Object p1) {
		Linkage$ link = Linkage$.cells.get(194);
		if (link == null) {
			try {
				link = Linkage$.keep(194, Linkage$.site(handle$4(),
						MethodHandles.lookup(), "for_scatter()", type$2()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(194, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$176(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(195);
		if (link == null) {
			try {
				link = Linkage$.keep(195, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(195, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$177(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(196);
		if (link == null) {
			try {
				link = Linkage$.keep(196, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(196, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	private static void site$178(Object p0, Object[] p1, int p2) {
		Linkage$ link = Linkage$.cells.get(197);
		if (link == null) {
			try {
				link = Linkage$.keep(197, Linkage$.site(handle$11(),
						MethodHandles.lookup(), "storeEnv", type$8()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(197, null, fault);
			}
		}
		try {
			((CallSite) link.get())
					.getTarget().invokeExact((Object) p0, (Object[]) p1, (int) p2);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * fast_keys_and_elements() passes each key and its element to a two-argument body.
	 */
	private static Object site$179(MethodHandle p1, Object[] p2, Object p3) {
		Linkage$ link = Linkage$.cells.get(198);
		if (link == null) {
			try {
				link = Linkage$.keep(198, Linkage$.site(handle$5(),
						MethodHandles.lookup(), "fast_keys_and_elements()", type$10()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(198, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((MethodHandle) p1, (Object[]) p2, (Object) p3);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}

	/**
	 * Handle to __loopbody_6, found with type$13 because it takes a field name and its urns.
	 */
	private static MethodHandle handle$19() {
		Linkage$ link = Linkage$.cells.get(199);
		if (link == null) {
			try {
				link = Linkage$.keep(199, MethodHandles.lookup().findStatic(
						json_collection_loader_526.class, "__loopbody_6", type$13()),
						null);
			} catch (ReflectiveOperationException fault) {
				link = Linkage$.keep(199, null, Linkage$.failure(fault));
			} catch (LinkageError fault) {
				link = Linkage$.keep(199, null, fault);
			}
		}
		return (MethodHandle) link.get();
	}

	private static Object site$180(Object[] p0, int p1) {
		Linkage$ link = Linkage$.cells.get(200);
		if (link == null) {
			try {
				link = Linkage$.keep(200, Linkage$.site(handle$10(),
						MethodHandles.lookup(), "fetchEnv", type$9()),
						null);
			} catch (LinkageError fault) {
				link = Linkage$.keep(200, null, fault);
			}
		}
		try {
			return (Object) ((CallSite) link.get())
					.getTarget().invokeExact((Object[]) p0, (int) p1);
		} catch (Throwable thrown) {
			throw Linkage$.pass(thrown);
		}
	}


    private static Object site$181(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(201);
        if (linked == null) {
            try {
                linked = Linkage$.keep(201, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(201, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$182(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(202);
        if (linked == null) {
            try {
                linked = Linkage$.keep(202, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(202, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$183(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(203);
        if (linked == null) {
            try {
                linked = Linkage$.keep(203, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(203, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * new() on the rope global creates the per-field target_recs.
     */
    private static Object site$184(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(204);
        if (linked == null) {
            try {
                linked = Linkage$.keep(204, Linkage$.site(handle$1(), MethodHandles.lookup(), "new()", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(204, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$185() {
        Linkage$ linked = Linkage$.cells.get(205);
        if (linked == null) {
            try {
                linked = Linkage$.keep(205,
                        Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "rope"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(205, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$186(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(206);
        if (linked == null) {
            try {
                linked = Linkage$.keep(206, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(206, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * fast_elements() over target_urns, calling __loopbody_7 for each urn.
     */
    private static Object site$187(MethodHandle body, Object[] env, Object receiver) {
        Linkage$ linked = Linkage$.cells.get(207);
        if (linked == null) {
            try {
                linked = Linkage$.keep(207,
                        Linkage$.site(handle$5(), MethodHandles.lookup(), "fast_elements()", type$10()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(207, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(body, env, receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Handle to __loopbody_7, a one-argument body matching type$11.
     */
    private static MethodHandle handle$20() {
        Linkage$ linked = Linkage$.cells.get(208);
        if (linked == null) {
            try {
                linked = Linkage$.keep(208,
                        MethodHandles.lookup().findStatic(json_collection_loader_526.class, "__loopbody_7", type$11()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(208, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(208, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * size of target_recs, compared with 0 to skip fields where no urn resolved.
     */
    private static Object site$188(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(209);
        if (linked == null) {
            try {
                linked = Linkage$.keep(209, Linkage$.site(handle$1(), MethodHandles.lookup(), "size", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(209, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$189(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(210);
        if (linked == null) {
            try {
                linked = Linkage$.keep(210, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(210, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$190(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(211);
        if (linked == null) {
            try {
                linked = Linkage$.keep(211, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(211, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * field() on new_rec with the join fieldname gives the descriptor kept in slot 8.
     */
    private static Object site$191(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(212);
        if (linked == null) {
            try {
                linked = Linkage$.keep(212, Linkage$.site(handle$1(), MethodHandles.lookup(), "field()", type$1()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(212, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$192(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(213);
        if (linked == null) {
            try {
                linked = Linkage$.keep(213, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(213, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * simple_result? on the descriptor is the first test for setting one record instead of the
     * rope.
     */
    private static Object site$193(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(214);
        if (linked == null) {
            try {
                linked = Linkage$.keep(214,
                        Linkage$.site(handle$1(), MethodHandles.lookup(), "simple_result?", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(214, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$194(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(215);
        if (linked == null) {
            try {
                linked = Linkage$.keep(215, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(215, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * perform() with one argument reads new_rec's current value for fieldname.
     */
    private static Object site$195(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(216);
        if (linked == null) {
            try {
                linked = Linkage$.keep(216, Linkage$.site(handle$1(), MethodHandles.lookup(), "perform()", type$1()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(216, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$196(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(217);
        if (linked == null) {
            try {
                linked = Linkage$.keep(217, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(217, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * perform() with the chevron name and the single element chosen from target_recs.
     */
    private static Object site$197(Object receiver, Object first, Object second) {
        Linkage$ linked = Linkage$.cells.get(218);
        if (linked == null) {
            try {
                linked = Linkage$.keep(218, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(218, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$198(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(219);
        if (linked == null) {
            try {
                linked = Linkage$.keep(219, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(219, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$199(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(220);
        if (linked == null) {
            try {
                linked = Linkage$.keep(220, Linkage$.site(handle$1(), MethodHandles.lookup(), "with_chevron", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(220, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * an_element() takes one element from target_recs.
     */
    private static Object site$200(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(221);
        if (linked == null) {
            try {
                linked = Linkage$.keep(221, Linkage$.site(handle$1(), MethodHandles.lookup(), "an_element()", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(221, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$201(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(222);
        if (linked == null) {
            try {
                linked = Linkage$.keep(222, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(222, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * join_type of the descriptor, compared by reference with the follow symbol.
     */
    private static Object site$202(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(223);
        if (linked == null) {
            try {
                linked = Linkage$.keep(223, Linkage$.site(handle$1(), MethodHandles.lookup(), "join_type", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(223, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$203(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(224);
        if (linked == null) {
            try {
                linked = Linkage$.keep(224, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(224, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The symbol follow, built by symbolBootstrap.
     */
    private static Object site$204() {
        Linkage$ linked = Linkage$.cells.get(225);
        if (linked == null) {
            try {
                linked = Linkage$.keep(225,
                        Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "follow"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(225, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * perform() with the chevron name and the whole target_recs rope.
     */
    private static Object site$205(Object receiver, Object first, Object second) {
        Linkage$ linked = Linkage$.cells.get(226);
        if (linked == null) {
            try {
                linked = Linkage$.keep(226, Linkage$.site(handle$5(), MethodHandles.lookup(), "perform()", type$14()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(226, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, first, second);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$206(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(227);
        if (linked == null) {
            try {
                linked = Linkage$.keep(227, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(227, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$207(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(228);
        if (linked == null) {
            try {
                linked = Linkage$.keep(228, Linkage$.site(handle$1(), MethodHandles.lookup(), "with_chevron", type$2()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(228, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$208(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(229);
        if (linked == null) {
            try {
                linked = Linkage$.keep(229, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(229, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$209(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(230);
        if (linked == null) {
            try {
                linked = Linkage$.keep(230, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(230, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Two-value call on the records map with the urn; the selector is passed as written.
     */
    private static Object site$210(Object receiver, Object argument) {
        Linkage$ linked = Linkage$.cells.get(231);
        if (linked == null) {
            try {
                linked = Linkage$.keep(231, Linkage$.site(handle$1(), MethodHandles.lookup(), "\\b]", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(231, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * $slot_get_records_map() reached from _self in slot 9.
     */
    private static Object site$211(Object receiver) {
        Linkage$ linked = Linkage$.cells.get(232);
        if (linked == null) {
            try {
                linked = Linkage$.keep(232,
                        Linkage$.site(handle$4(), MethodHandles.lookup(), "$slot_get_records_map()", type$2()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(232, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$212(Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(233);
        if (linked == null) {
            try {
                linked = Linkage$.keep(233, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(233, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$213(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(234);
        if (linked == null) {
            try {
                linked = Linkage$.keep(234, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(234, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$214(Object value, Object[] env, int slot) {
        Linkage$ linked = Linkage$.cells.get(235);
        if (linked == null) {
            try {
                linked = Linkage$.keep(235, Linkage$.site(handle$9(), MethodHandles.lookup(), "resetEnv", type$8()),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(235, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, env, slot);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }


	/**
	 * storeEnv puts the new tag object into slot 0.
	 */
	private static void site$215(Object param0, Object[] param1, int param2) {
		Linkage$ linkage = Linkage$.cells.get(236); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(236, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(236, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(param0, param1, param2);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Dynamic binding through DynamicAccessor.bootstrapBinder with package sw and an int static
	 * argument. At the call it takes nothing and returns void.
	 */
	private static void site$216() {
		Linkage$ linkage = Linkage$.cells.get(237); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(237, Linkage$.site(handle$21(), MethodHandles.lookup(), "__catch_tags_dynamic__", type$18(), "sw", 1), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(237, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Bootstrap handle for DynamicAccessor.bootstrapBinder, looked up with type$17 because a
	 * String and an int follow the type.
	 */
	private static MethodHandle handle$21() {
		Linkage$ linkage = Linkage$.cells.get(238); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(238, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapBinder", type$17()), null);
			} catch (ReflectiveOperationException e) {
				linkage = Linkage$.keep(238, null, Linkage$.failure(e));
			} catch (LinkageError e) { 
				linkage = Linkage$.keep(238, null, e);
			}
		} ;
		return (MethodHandle) linkage.get();
	}	

	/**
	 * Bootstrap signature plus a String and an int static argument.
	 */
	private static MethodType type$17() {
		Class<?>[] classes = { MethodHandles.Lookup.class, String.class, MethodType.class, String.class, int.class };
		return MethodType.methodType(CallSite.class, classes);
	}	

	/**
	 * No arguments and a void result: the shape of the dynamic binding sites.
	 */
	private static MethodType type$18() {
		Class<?>[] classes = { };
		return MethodType.methodType(void.class, classes);
	}	

	/**
	 * Stores the tag into the dynamic __catch_tags_dynamic__ through
	 * DynamicAccessor.bootstrapStorer, with package sw as the static argument.
	 */
	private static void site$217(Object param0) {
		Linkage$ linkage = Linkage$.cells.get(239); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(239, Linkage$.site(handle$22(), MethodHandles.lookup(), "__catch_tags_dynamic__", type$19(), "sw"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(239, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Bootstrap handle for DynamicAccessor.bootstrapStorer, looked up with type$6 because one
	 * String follows the type.
	 */
	private static MethodHandle handle$22() {
		Linkage$ linkage = Linkage$.cells.get(240); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(240, MethodHandles.lookup().findStatic(DynamicAccessor.class, "bootstrapStorer", type$6()), null);
			} catch (ReflectiveOperationException e) {
				linkage = Linkage$.keep(240, null, Linkage$.failure(e));
			} catch (LinkageError e) { 
				linkage = Linkage$.keep(240, null, e);
			}
		} ;
		return (MethodHandle) linkage.get();
	}	

	/**
	 * (Object) returning void: a store that takes only the value.
	 */
	private static MethodType type$19() {
		Class<?>[] classes = { Object.class };
		return MethodType.methodType(void.class, classes);
	}	

	private static Object site$218(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(241); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(241, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(241, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Binds the dynamic !sys!condition_handler_cluster! before handlers are installed.
	 */
	private static void site$219() {
		Linkage$ linkage = Linkage$.cells.get(242); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(242, Linkage$.site(handle$21(), MethodHandles.lookup(), "!sys!condition_handler_cluster!", type$18(), "sw", 1), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(242, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Fetches the sys!install_handlers global from package sw.
	 */
	private static Object site$220() {
		Linkage$ linkage = Linkage$.cells.get(243); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(243, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "sys!install_handlers"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(243, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * The symbol db_thing_not_found, passed to install_handlers.
	 */
	private static Object site$221() {
		Linkage$ linkage = Linkage$.cells.get(244); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(244, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "db_thing_not_found"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(244, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Proc call with three values: install_handlers, the condition name and the handler proc.
	 */
	private static Object site$222(Object param0, Object param1, Object param2) {
		Linkage$ linkage = Linkage$.cells.get(245); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(245, Linkage$.site(handle$7(), MethodHandles.lookup(), "()", type$14()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(245, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1, param2);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Builds the handler proc over proc___ through ConstantBuilder.procBootstrap. The class and
	 * method name follow the type as static values, and the call takes the proc's environment
	 * array.
	 */
	private static Object site$223(Object[] param0) {
		Linkage$ linkage = Linkage$.cells.get(246); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(246, Linkage$.site(handle$23(), MethodHandles.lookup(), "proc", type$21(), json_collection_loader_526.class,"proc___", "", 3, 3, 0, 0), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(246, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Bootstrap handle for ConstantBuilder.procBootstrap, found with the longer signature type$20.
	 */
	private static MethodHandle handle$23() {
		Linkage$ linkage = Linkage$.cells.get(247); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(247, MethodHandles.lookup().findStatic(ConstantBuilder.class, "procBootstrap", type$20()), null);
			} catch (ReflectiveOperationException e) {
				linkage = Linkage$.keep(247, null, Linkage$.failure(e));
			} catch (LinkageError e) { 
				linkage = Linkage$.keep(247, null, e);
			}
		} ;
		return (MethodHandle) linkage.get();
	}	

	/**
	 * Bootstrap signature plus a Class, two Strings and four ints: the static values the proc site
	 * passes.
	 */
	private static MethodType type$20() {
		Class<?>[] classes = { MethodHandles.Lookup.class,String.class,MethodType.class,Class.class,String.class,String.class,int.class, int.class, int.class, int.class };
		return MethodType.methodType(CallSite.class, classes);
	}	

	/**
	 * (Object[]) returning Object: the proc site takes only the proc's environment.
	 */
	private static MethodType type$21() {
		Class<?>[] classes = { Object[].class };
		return MethodType.methodType(Object.class, classes);
	}	

	private static void site$224(Object param0, Object[] param1, int param2) {
		Linkage$ linkage = Linkage$.cells.get(248); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(248, Linkage$.site(handle$11(), MethodHandles.lookup(), "storeEnv", type$8()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(248, null, e);
			}
		} ;
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(param0, param1, param2);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * get_object_from_urn() on urn_manager with the urn.
	 */
	private static Object site$225(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(249); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(249, Linkage$.site(handle$1(), MethodHandles.lookup(), "get_object_from_urn()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(249, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Fetches the urn_manager global from package sw.
	 */
	private static Object site$226() {
		Linkage$ linkage = Linkage$.cells.get(250); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(250, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "urn_manager"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(250, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * taxonomy_includes?() with the caught condition and the db_thing_not_found symbol.
	 */
	private static Object site$227(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(251); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(251, Linkage$.site(handle$4(), MethodHandles.lookup(), "taxonomy_includes?()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(251, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * A second db_thing_not_found symbol site, in its own cell, used for the check after the
	 * catch.
	 */
	private static Object site$228() {
		Linkage$ linkage = Linkage$.cells.get(252); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(252, Linkage$.site(handle$6(), MethodHandles.lookup(), "symbol", type$4(), "db_thing_not_found"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(252, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$229(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(253); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(253, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(253, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * add() appends the found record to target_recs.
	 */
	private static Object site$230(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(254); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(254, Linkage$.site(handle$5(), MethodHandles.lookup(), "add()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(254, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$231(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(255); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(255, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(255, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$232(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(256); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(256, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(256, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	private static Object site$233(Object[] param0, int param1) {
		Linkage$ linkage = Linkage$.cells.get(257); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(257, Linkage$.site(handle$10(), MethodHandles.lookup(), "fetchEnv", type$9()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(257, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Wraps cond alone in a ResultTuple for Thrower.make.
	 */
	private static ResultTuple site$234(Object param0) {
		Linkage$ linkage = Linkage$.cells.get(258); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(258, Linkage$.site(handle$17(), MethodHandles.lookup(), "tb", type$22()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(258, null, e);
			}
		} ;
		try {
			return (ResultTuple) ((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * (Object) returning ResultTuple: a one-value tuple.
	 */
	private static MethodType type$22() {
		Class<?>[] classes = { Object.class };
		return MethodType.methodType(ResultTuple.class, classes);
	}	

	/**
	 * dataset_and_collection_name on the feature gives the two names as a tuple.
	 */
	private static Object site$235(Object param0) {
		Linkage$ linkage = Linkage$.cells.get(259); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(259, Linkage$.site(handle$5(), MethodHandles.lookup(), "dataset_and_collection_name", type$2()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(259, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * cached_dataset() on gis_program_manager with the dataset name.
	 */
	private static Object site$236(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(260); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(260, Linkage$.site(handle$1(), MethodHandles.lookup(), "cached_dataset()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(260, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * Fetches the gis_program_manager global from package sw.
	 */
	private static Object site$237() {
		Linkage$ linkage = Linkage$.cells.get(261); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(261, Linkage$.site(handle$2(), MethodHandles.lookup(), "fetchGlobal2", type$4(), "sw", "gis_program_manager"), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(261, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact();
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * collection() on the dataset with the collection name.
	 */
	private static Object site$238(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(262); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(262, Linkage$.site(handle$1(), MethodHandles.lookup(), "collection()", type$1()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(262, null, e);
			}
		} ;
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * populate_joins() on the loader, linked through tupleBootstrapPrivate with type$2 and cached
	 * in cell 264.
	 */
	private static Object site$240(Object param0) {
		Linkage$ linkage = Linkage$.cells.get(264);
		if (linkage == null) {
			try {
				linkage = Linkage$.keep(264, Linkage$.site(handle$0(), MethodHandles.lookup(), "populate_joins()", type$2()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(264, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linkage.get()).getTarget().invokeExact(param0);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}

	/**
	 * Builds the (dataset, collection) tuple through the TupleBuilder bootstrap with type$23.
	 */
	private static ResultTuple site$239(Object param0, Object param1) {
		Linkage$ linkage = Linkage$.cells.get(263); 
		if (linkage == null) { 
			try {
				linkage = Linkage$.keep(263, Linkage$.site(handle$17(), MethodHandles.lookup(), "tb", type$23()), null);
			} catch (LinkageError e) {
				linkage = Linkage$.keep(263, null, e);
			}
		} ;
		try {
			return (ResultTuple) ((CallSite) linkage.get()).getTarget().invokeExact(param0, param1);
		} catch (Throwable t) {throw Linkage$.pass(t);}
	}	

	/**
	 * (Object, Object) returning ResultTuple: a two-value tuple.
	 */
	private static MethodType type$23() {
		Class<?>[] classes = { Object.class,Object.class };
		return MethodType.methodType(ResultTuple.class, classes);
	}

	// Lazily linked call sites and method handles, cached per cell index; a linkage failure is cached too.
	private static final class Linkage$ {

		/**
		 * One slot per cell index; the indices used in this class run up to 264, so the array
		 * holds 265 slots.
		 */
		static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(265);

		/**
		 * The linked CallSite or MethodHandle, or null when linking failed.
		 */
		final Object value;
		/**
		 * The LinkageError from linking, or null when linking succeeded; get() checks it first.
		 */
		final LinkageError error;

		Linkage$(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Stores a new entry only if the cell is still empty, then returns whatever the cell
		 * holds. If two threads link the same site at once, both continue with the first entry
		 * stored and the other result is dropped. An error stored first stays, even against a
		 * later success.
		 */
		static Linkage$ keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage$(value, error));
			return cells.get(cell);
		}

		/**
		 * Returns the linked value or rethrows the cached LinkageError. The same error object is
		 * thrown on every call, so a site that failed once never tries to link again.
		 */
		Object get() {
			if (error != null) { throw error; }
			return value;

		}

		/**
		 * Runs a bootstrap with args as (lookup, name, type, static extras) and checks the result.
		 * It has to be a CallSite whose target type equals args[2], the type the caller then uses
		 * with invokeExact. Errors pass through; any other throwable becomes a
		 * BootstrapMethodError, which the caller caches as a LinkageError.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object made = bootstrap.invokeWithArguments(args);
				if ( ! (made instanceof CallSite)) { throw new ClassCastException(); }
				// Example: a bootstrap for n_features requested with type$2 has to return a site
				// of type (Object) returning Object. A site of (Object, Object) would fail here
				// with WrongMethodTypeException, wrapped as BootstrapMethodError, before any call
				// is attempted.
				if (!(((CallSite) made).getTarget().type().equals(args[2]))) { throw new WrongMethodTypeException(); }
				return made;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Runs a bootstrap that produces a value instead of a call site. The handle has to take at
		 * least two parameters with a Lookup first, args[2] is read as the target Class, and the
		 * bootstrap's result is passed through identity for that class, which casts it.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				Class<?> toType = (Class<?>) args[2];
				return MethodHandles.identity(toType).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Maps reflective lookup failures to LinkageError. A LinkageError cause is returned as it
		 * is. IllegalAccessException, NoSuchMethodException and NoSuchFieldException get their
		 * matching Error, and anything else gets IncompatibleClassChangeError, with the message
		 * kept.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			LinkageError le = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				le = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				le = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				le = new NoSuchFieldError(e.getMessage());
			}
			// initCause works here because each error was just created with only a message. The
			// cause is the exception's own cause, or the exception itself when it has none.
			le.initCause(e.getCause() == null ? e : e.getCause());
			return le;
		}

		/**
		 * Rethrows any throwable without wrapping it. The cast to T is unchecked and erased, so
		 * checked exceptions escape too. The RuntimeException return type lets callers write throw
		 * pass(t), so Java treats each catch block as ending in a throw; pass itself never
		 * returns.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
	}
}
