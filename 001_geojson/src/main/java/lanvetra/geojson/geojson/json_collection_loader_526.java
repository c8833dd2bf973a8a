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

@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class json_collection_loader_526 {
	@SourceHash(-171186996)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__new(Object _self, Object a_feature_collection) {
        // _self is cloned twice before init runs, so the setup in init is applied to the clone
        // rather than to the receiver itself.
        return (ResultTuple) site$0(Cloner.makeClone(Cloner.makeClone(_self)), a_feature_collection);
    }

    @SourceHash(130375948)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__init(Object _self, Object a_feature_collection) {
        ResultTuple tuple = (ResultTuple) site$1(_self, a_feature_collection);
        ResultTuple tuple2 = (ResultTuple) site$2(_self, site$3(a_feature_collection));
        ResultTuple tuple3 = (ResultTuple) site$4(_self, site$5(site$6(a_feature_collection)));
        ResultTuple tuple4 = (ResultTuple) site$7(_self, site$8(site$9(), site$10(a_feature_collection)));
        // The last setting is derived from a value multiplied by 0.8 and then passed on with 0.
        // The order of these calls follows the init sequence; each one stores a setting on _self
        // from a_feature_collection.
        ResultTuple tuple5 = (ResultTuple) site$11(_self, site$12(site$13(),
                site$14(site$15(site$16(site$17(a_feature_collection), 0.8)), 0)));
        return _self;
    }

    @SourceHash(-203368090)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__load_from_file(Object _self, Object filename,
			Object... keys_and_values) {
        Object options = site$18(site$19(), keys_and_values);
        Object a_feature_collection = site$20(_self, filename);
        // The loader built from the parsed collection runs load with the gathered options. This
        // method itself always returns no values.
        ResultTuple tuple = (ResultTuple) site$21(site$22(_self, a_feature_collection), options);
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(300581539)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__parse_from_file(Object _self, Object filename) {
        Object r = site$23(site$24(), filename);
        // This check runs on the parse result; when it holds, a condition is raised that includes
        // the filename and r. r is returned in either case.
        if (LanvetraObjectUtils.should_be_boolean(site$25(site$26(r, site$27())))) {
            ResultTuple tuple = (ResultTuple) site$28(site$29(), site$30(), site$31(),
                    site$32(site$33(), site$34(), filename, site$35(), site$36(), r));
        }
        return r;
    }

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
        site$37(_self, __env__, 3);
        // n_features is taken before any pass runs, so it counts every feature even though
        // features_to_process shrinks as features are inserted.
        Object n_features = site$38(site$39(site$40(__env__, 3)));
        site$41(site$42(site$43(), site$44(site$45(site$46(__env__, 3)))), __env__, 4);
        site$47(0, __env__, 2);
        // repeat passes over the remaining features until a pass inserts nothing
        do {
            // Start each pass with a fresh dynamic frame slot and a cleared "inserted anything?"
            // flag. The flag is reset to false before the pass, so a pass in which no loop body
            // inserts a feature ends the do-while. If a pass inserts nothing, the loop stops and
            // the features still left are never retried.
            site$48(null, __env__, 0);
            site$49(null, __env__, 1);
            site$50(Boolean.FALSE, __env__, 1);
            site$51(DynamicScope.getFrame(), __env__, 0);
            ResultTuple tuple = (ResultTuple) site$52(handle$12(), __env__, site$53(__env__, 4));
        } while (!LanvetraObjectUtils.should_be_boolean(site$54(site$55(__env__, 1))));
        ResultTuple tuple = ResultTuple.EMPTY_TUPLE;
        // After the passes, n_features is tested against the insert count. For example, 10
        // features with 7 inserted is the case that goes to the report, which gets both numbers.
        if (LanvetraObjectUtils.should_be_boolean(site$56(n_features, site$57(__env__, 2)))) {
            ResultTuple tuple2 = (ResultTuple) site$58(site$59(), site$60(), site$61(),
                    site$62(site$63(), site$64(), n_features, site$65(), site$66(__env__, 2)));
        }
        return ResultTuple.EMPTY_TUPLE;
    }

    @Parent(method = "json_collection_loader__load")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "insert_count", type = Object[].class, start = 58, end = 78, index = 2),
              @EnvVar(name = "inserted_anything?", type = Object[].class, start = 98, end = 107, index = 1)})
    public static Object __loopbody_(Object[] __env__, Object a_feature) {
        // Each loop body interjects the frame saved in the environment slot and restores the
        // previous one in finally. This keeps dynamic variables visible inside the iteration even
        // when the body throws.
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$67(__env__, 0));
        try {
	        Object inserted_feature_local = site$68(site$69(__env__, 3), a_feature);
	        if (LanvetraObjectUtils.should_be_boolean(inserted_feature_local)) {
	            // The insert count (slot 2) goes up by 1 only when load_feature returned true.
	            // Afterwards load compares it with the feature total to decide whether to report.
	            site$70(site$71(site$72(__env__, 2), 1), __env__, 2);
	            // A feature that was inserted is removed from features_to_process so later passes
	            // do not insert it twice. Features that failed stay in place to be retried after
	            // others have loaded.
	            ResultTuple tuple = (ResultTuple) site$73(site$74(__env__, 4), a_feature);
	        }
	        // The flag is combined with this feature's result and written back, so one successful
	        // insert anywhere in the pass keeps it set. Resetting it per feature instead would let
	        // only the last feature decide whether another pass runs.
	        site$75(site$76(site$77(__env__, 1), inserted_feature_local), __env__, 1);
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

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
        ResultTuple tuple6 = (ResultTuple) (ResultTuple) site$80(site$81(__env__, 1), a_json_feature);
        // Of the two results, the first one popped is dropped and only the second is kept as
        // a_collection in slot 2.
        tuple6.pop();
        site$82(tuple6.pop(), __env__, 2);
        site$83(site$84(site$85()), __env__, 7);
        site$86(site$87(site$88()), __env__, 8);
        site$89(site$90(site$91(__env__, 2)), __env__, 6);

        site$92(DynamicScope.getFrame(), __env__, 0);
        ResultTuple tuple8 = (ResultTuple) site$93(handle$13(), __env__, a_json_feature);

        // no new record: the feature is not loaded
        site$94(site$95(site$96(__env__, 2), site$97(__env__, 6)), __env__, 3);
        // With no new record, load_feature returns false, so the feature stays in
        // features_to_process for the next pass in load. Field and geometry population run only
        // after this check.
        if (site$98(__env__, 3) == null) {
            return Boolean.FALSE;
        }

        site$99(DynamicScope.getFrame(), __env__, 0);
        ResultTuple tuple0 = (ResultTuple) site$100(handle$14(), __env__, a_json_feature);

        site$101(DynamicScope.getFrame(), __env__, 0);
        ResultTuple tuple1 = (ResultTuple) site$102(handle$15(), __env__, site$103(__env__, 7));

        Object new_rec_local = site$104(__env__, 3);
        ResultTuple tuple4 = (ResultTuple) site$105(site$106(site$107(__env__, 1)), new_rec_local, site$108(a_json_feature));
        // Joined fields are queued with the new record only when the joined-field collection
        // passes this test, so a feature with none adds nothing for populate_joins.
        if (LanvetraObjectUtils.should_be_boolean(site$109(site$110(site$111(__env__, 8))))) {
            ResultTuple tuple = (ResultTuple) site$112(site$113(site$114(__env__, 1)),
                    site$115(site$116(__env__, 3), site$117(__env__, 8)));
        }
        return Boolean.TRUE;
    }

    @Parent(method = "json_collection_loader__load_feature")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    public static Object __loopbody_2(Object[] __env__, Object name, Object value) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$118(__env__, 0));
        try {
	        Object fd_local = site$119(site$120(__env__, 2), name);
	        // Fields found in the collection are populated directly. An unknown name is collected
	        // as a joined field, along with its value, only when the value passes the test.
	        if (LanvetraObjectUtils.should_be_boolean(site$121(site$122(fd_local)))) {
	            ResultTuple tuple = (ResultTuple) site$123(site$124(__env__, 1),
	                    site$125(__env__, 6), fd_local, value, site$126(__env__, 7));
	        } else {
	            if (LanvetraObjectUtils.should_be_boolean(site$127(site$128(value)))) {
	                ResultTuple tuple = (ResultTuple) site$129(site$130(__env__, 8), value, name);
	            }
	        }
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    @Parent(method = "json_collection_loader__load_feature")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    public static Object __loopbody_3(Object[] __env__, Object a_json_geometry) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$131(__env__, 0));
        try {
	        ResultTuple tuple = (ResultTuple) site$132(site$133(__env__, 1), site$134(__env__, 3), a_json_geometry);
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    @Parent(method = "json_collection_loader__load_feature")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "fieldname", type = Object[].class, start = 56, end = 100, index = 4),
           @EnvVar(name = "value", type = Object[].class, start = 49, end = 100, index = 5)})
    public static Object __loopbody_4(Object[] __env__, Object text_join_info) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$135(__env__, 0));
        try {
	        ResultTuple tuple4 = (ResultTuple) site$136((Object[]) site$137(text_join_info));
	        Object fieldname_local = tuple4.pop();
	        site$138(tuple4.pop(), __env__, 5);
	        site$139(fieldname_local, __env__, 4);
	        // Each text join pair is unpacked as fieldname and value and applied to the new record
	        // in slot 3.
	        ResultTuple tuple5 = (ResultTuple) site$140(site$141(__env__, 3),
	                site$142(site$143(__env__, 4)), site$144(__env__, 5));
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    @SourceHash(-1133989722)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__populate_field(Object _self, Object rec, Object fd, Object value,
			Object text_joins) {
        // When this test on fd holds, the field is skipped and rec is left unchanged.
        if (LanvetraObjectUtils.should_be_boolean(site$145(fd))) {
            return ResultTuple.EMPTY_TUPLE;
        }
        ResultTuple tuple = (ResultTuple) site$146(rec, site$147(fd), value);
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(-542265778)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__populate_geometry(Object _self, Object rec,
			Object a_json_geometry) {
        Object field_name = site$148(site$149(site$150(a_json_geometry)));
        // The geometry field name is checked against rec before any transform is built. The
        // transform goes from the geometry's coordinate system to the target world's, and the
        // geometry is placed in that world before it is stored on rec.
        site$151(rec, field_name);
        Object target_world = site$152(site$153(_self), site$154(rec));
        Object a_transform = site$155(_self, site$156(_self), site$157(target_world));
        Object the_geometry = site$158(a_json_geometry, a_transform);
        ResultTuple tuple2 = (ResultTuple) site$159(the_geometry, target_world);
        ResultTuple tuple = (ResultTuple) site$160(rec, site$161(site$162(site$163(a_json_geometry))), the_geometry);
        return ResultTuple.EMPTY_TUPLE;
    }

    @SourceHash(1564155720)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object json_collection_loader__transform_for(Object _self, Object from_cs, Object to_cs) {
        return (ResultTuple) site$164(site$165(), from_cs, to_cs);
    }

    @SourceHash(-1771557334)
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 23, end = 62, index = 3),
	       @EnvVar(name = "_self", type = Object.class, start = 15, end = 63, index = 9)})
    public static Object json_collection_loader__populate_joins(Object _self) {
        Object[] __env__;
        __env__ = new Object[10];
        site$166(_self, __env__, 9);

        site$167(null, __env__, 3);
        site$168(DynamicScope.getFrame(), __env__, 3);
        ResultTuple tuple = (ResultTuple) site$169(handle$18(), __env__, site$170(site$171(__env__, 9)));

        return ResultTuple.EMPTY_TUPLE;
    }

    @Parent(method = "json_collection_loader__populate_joins")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 22, end = 97, index = 2),
         @EnvVar(name = "new_rec", type = Object[].class, start = 64, end = 103, index = 5),
         @EnvVar(name = "joined_fields", type = Object[].class, start = 57, end = 103, index = 4)})
    public static Object __loopbody_5(Object[] __env__, Object new_rec_data) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$172(__env__, 3));
        try {
	        site$173(null, __env__, 2);
	        ResultTuple tuple3 = (ResultTuple) site$174((Object[]) site$175(new_rec_data));
	        Object new_rec_local = tuple3.pop();
	        site$176(tuple3.pop(), __env__, 4);
	        site$177(new_rec_local, __env__, 5);
	        site$178(DynamicScope.getFrame(), __env__, 2);
	        ResultTuple tuple = (ResultTuple) site$179(handle$19(), __env__, site$180(__env__, 4));
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    @Parent(method = "__loopbody_5")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "__dynamic_frame__", type = Object.class, start = 22, end = 268, index = 1),
           @EnvVar(name = "target_recs", type = Object[].class, start = 40, end = 274, index = 6),
           @EnvVar(name = "fd", type = Object[].class, start = 121, end = 274, index = 8)})
    public static Object __loopbody_6(Object[] __env__, Object fieldname, Object target_urns) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$181(__env__, 2));
        try {
        	site$182(null, __env__, 1);
	        site$183(site$184(site$185()), __env__, 6);
	        site$186(DynamicScope.getFrame(), __env__, 1);
	        ResultTuple tuple1 = (ResultTuple) site$187(handle$20(), __env__, target_urns);

	        // When the urn loop resolved no target records, this field's join is left untouched.
	        if (LanvetraObjectUtils.is(site$188(site$189(__env__, 6)), 0)) {
	            return ResultTuple.EMPTY_TUPLE;
	        }

            site$190(site$191(site$192(__env__, 5), fieldname), __env__, 8);
            Object temp_or_local = site$193(site$194(__env__, 8));
            if (LanvetraObjectUtils.should_be_boolean(temp_or_local)) {
                // temp_or_local becomes true only when the first test on fd holds and the record's
                // current value for fieldname is null. Only in that case is the target collection
                // converted before it is set. Otherwise it is set directly, unless fd's kind
                // equals the compared value.
                temp_or_local = new Boolean(LanvetraObjectUtils.is(site$195(site$196(__env__, 5), fieldname), null));
            }

            if (LanvetraObjectUtils.should_be_boolean(temp_or_local)) {
                ResultTuple tuple = (ResultTuple) site$197(site$198(__env__, 5), site$199(fieldname),
                        site$200(site$201(__env__, 6)));
            } else {
                if (site$202(site$203(__env__, 8)) != site$204()) {
	                ResultTuple tuple = (ResultTuple) site$205(site$206(__env__, 5), site$207(fieldname),
	                        site$208(__env__, 6));
                }
            }
            return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

    @Parent(method = "__loopbody_6")
    @Debugger("LanvetraDebug")
    @CodeType("LoopBody")
    @EnvVars({@EnvVar(name = "b950b15d-e186-4bf7-84db-ffdbaa6e937b", type = Object.class, start = 53, end = 180, index = 0),
           @EnvVar(name = "b950b15d-e186-4bf7-84db-ffdbaa6e937b", type = Object.class, start = 215, end = 218, index = 0),
           @EnvVar(name = "rec", type = Object[].class, start = 42, end = 266, index = 7)})
    public static Object __loopbody_7(Object[] __env__, Object urn) {
        DynamicScope __iterator_frame__ = DynamicScope.interjectFrame((DynamicScope) site$209(__env__, 1));
        try {
	        Object rec_local = site$210(site$211(site$212(__env__, 9)), urn);
	        site$213(rec_local, __env__, 7);
	        // no record for the urn yet: look it up elsewhere, with a handler that throws to the tag
	        l1: {
	            // When the first lookup finds no record, a second lookup is tried under a handler.
	            // That handler throws to a tag that is unique to this iteration, made from new
	            // Object().
	            if (rec_local == null) {
	                site$214(null, __env__, 0);
	                site$215(new Object(), __env__, 0);
	                site$216();
	                Object tag_local;
	                site$217(tag_local = site$218(__env__, 0));
	                Object caught_local;
	                try {
	                    try {
	                        site$219();
	                        try {
	                            Object handler_target_local = site$220();
	                            Object handler_option_local = site$221();
	                            Object[] proc_env_local = new Object[1];
	                            // The proc shares slot 0, which holds the tag, so its throw
	                            // reaches only this catch.
	                            proc_env_local[0] = __env__[0];
	                            site$222(handler_target_local, handler_option_local, site$223(proc_env_local));
	                            site$224(site$225(site$226(), urn), __env__, 7);
	                            // Both frames are destroyed on the normal path before leaving the
	                            // block, and one is destroyed on each exceptional path. This keeps
	                            // the dynamic scope stack balanced.
	                            DynamicScope.destroyFrame();
	                            DynamicScope.destroyFrame();
	                            break l1;
	                        } catch (Throwable e) {
	                            DynamicScope.destroyFrame();
	                            throw e;
	                        }
	                    } catch (Thrower$Throw t) {
	                        caught_local = Thrower.checkTag(t, tag_local).peek();
	                    }
	                } catch (Throwable e) {
	                    DynamicScope.destroyFrame();
	                    throw e;
	                }
	                DynamicScope.destroyFrame();
	                // Only a caught value that matches the expected condition kind is swallowed.
	                // Anything else becomes an Error.
	                if (!LanvetraObjectUtils.should_be_boolean(site$227(caught_local, site$228()))) {
	                    throw new Error("Try block caught unexpected error.");
	                }
	            }
	        }
	        // A record is added to target_recs only when one of the lookups found it. A urn that
	        // cannot be resolved is skipped.
	        if (site$229(__env__, 7) != null) {
	            ResultTuple tuple = (ResultTuple) site$230(site$231(__env__, 6),
	                    site$232(__env__, 7));
	        }
	        return ResultTuple.EMPTY_TUPLE;
        } finally {
        	DynamicScope.interjectFrame(__iterator_frame__);
        }
    }

	@Parent(method = "__loopbody_7")
    @SourceHash(91382809)
    @Debugger("LanvetraDebug")
    @CodeType("Proc")
    @EnvVars({@EnvVar(name = "b950b15d-e186-4bf7-84db-ffdbaa6e937b", type = Object.class, start = 0, end = 20, index = 0)})
    public static Object proc___(Object[] __env__, Object _self, Object cond) {
        // Interrupts are checked before the throw, so an interrupt is handled even though this
        // proc never returns.
        InterruptInfrastructure.checkAndProcessInterrupts();
        throw Thrower.make(site$233(__env__, 0), site$234(cond));
    }
}
