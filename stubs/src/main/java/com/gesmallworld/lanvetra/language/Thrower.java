// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language;

/** _throw and _catch: make() builds the throw, checkTag() takes it at the catch that owns its tag. */
public class Thrower extends ThrowerBase {
	private Thrower() {}

	public static Thrower$Throw make(Object tag, ResultTuple values) {
		return new Thrower$Throw(tag, values);
	}

	public static ResultTuple checkTag(Throw t, Object tag) {
		if (t.tag != tag) {
			throw t;
		}
		return t.values;
	}
}
