// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import standin.Rt;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Reads the current value of a global each time the site runs. */
public final class GlobalAccessor {
	private GlobalAccessor() {}

	public static CallSite bootstrapFetcher2(MethodHandles.Lookup lookup, String name, MethodType type,
			String pkg, String global) {
		return Sites.site(type, args -> Rt.global(pkg, global));
	}
}
