// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language;

import standin.Rt;

/** A shallow copy with the same exemplar and slot values. */
public final class Cloner {
	private Cloner() {}

	public static Object makeClone(Object o) {
		return Rt.copy(o);
	}
}
