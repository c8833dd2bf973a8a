// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** A method's closure environment is a plain array: fetch, store and reset are array access. */
public final class EnvAccessor {
	private EnvAccessor() {}

	public static CallSite bootstrapFetcher(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.site(type, args -> ((Object[]) args[0])[(Integer) args[1]]);
	}

	public static CallSite bootstrapStorer(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.site(type, args -> {
			((Object[]) args[1])[(Integer) args[2]] = args[0];
			return null;
		});
	}

	public static CallSite bootstrapReseter(MethodHandles.Lookup lookup, String name, MethodType type) {
		return bootstrapStorer(lookup, name, type);
	}
}
