// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import com.gesmallworld.lanvetra.language.DynamicScope;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Dynamic variables: store into the innermost binding, bind in a new frame, fetch the visible value. */
public final class DynamicAccessor {
	private DynamicAccessor() {}

	public static CallSite bootstrapStorer(MethodHandles.Lookup lookup, String name, MethodType type, String pkg) {
		return Sites.site(type, args -> {
			DynamicScope.store(name, args[0]);
			return null;
		});
	}

	public static CallSite bootstrapFetcher(MethodHandles.Lookup lookup, String name, MethodType type, String pkg) {
		return Sites.site(type, args -> DynamicScope.fetch(name));
	}

	public static CallSite bootstrapBinder(MethodHandles.Lookup lookup, String name, MethodType type, String pkg,
			int frames) {
		return Sites.site(type, args -> {
			DynamicScope.bind(name);
			return null;
		});
	}
}
