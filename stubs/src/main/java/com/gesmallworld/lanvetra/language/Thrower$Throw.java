// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language;

/** What Thrower.make() throws: a non-local exit to a catch tag, carrying the thrown values. */
public class Thrower$Throw extends ThrowerBase.Throw {
	Thrower$Throw(Object tag, ResultTuple values) {
		super(tag, values);
	}
}
