// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Builds a ResultTuple of the site's arguments, or of the elements of one scattered vector. */
public final class TupleBuilder {
	private TupleBuilder() {}

	public static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		boolean scatter = type.parameterCount() == 1 && type.parameterType(0) == Object[].class;
		return Sites.site(type, args -> Sites.tuple(scatter ? ((Object[]) args[0]).clone() : args));
	}
}
