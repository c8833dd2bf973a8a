// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Builds a simple vector (Object[]) of the site's arguments. */
public final class VectorBuilder {
	private VectorBuilder() {}

	public static final Object[] EMPTY_VECTOR = new Object[0];

	public static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.site(type, args -> args.clone());
	}
}
