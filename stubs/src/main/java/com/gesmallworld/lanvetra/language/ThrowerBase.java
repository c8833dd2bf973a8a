// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language;

/** Holds the member type that Thrower inherits, so that both Thrower.Throw and Thrower$Throw resolve. */
class ThrowerBase {
	public static class Throw extends RuntimeException {
		final Object tag;
		final ResultTuple values;

		Throw(Object tag, ResultTuple values) {
			super("throw to an unknown catch tag", null, false, false);
			this.tag = tag;
			this.values = values;
		}
	}
}
