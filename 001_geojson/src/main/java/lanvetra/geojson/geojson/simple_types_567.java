/*
 * Holds the five convert_to_json() bodies that simple_types_566 registers, one per value kind;
 * each takes the receiver as _self and returns that same reference.
 */
package lanvetra.geojson.geojson;

import com.gesmallworld.lanvetra.commons.runtime.annotations.CodeType;
import com.gesmallworld.lanvetra.commons.runtime.annotations.Debugger;

/**
 * Numbers, unset and unit values are already JSON values, so conversion returns the receiver.
 */
@Debugger("LanvetraDebug")
@CodeType("Subsidiary")
public class simple_types_567 {
    /**
     * No type check is made on _self, so whatever object the method runs on comes back unchanged.
     */
    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object integer__convert_to_json(Object _self) {
        return _self;
    }

    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object bignum__convert_to_json(Object _self) {
        return _self;
    }

    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object float__convert_to_json(Object _self) {
        return _self;
    }

    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object unset__convert_to_json(Object _self) {
        return _self;
    }

    @Debugger("LanvetraDebug")
    @CodeType("Method")
    public static Object unit_value__convert_to_json(Object _self) {
        return _self;
    }
}
