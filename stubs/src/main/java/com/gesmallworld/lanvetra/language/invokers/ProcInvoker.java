// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import standin.Rt;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Calls a procedure, or an object that is called like one, with the site's remaining arguments. */
public final class ProcInvoker {
	private ProcInvoker() {}

	public static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.site(type, args -> Rt.first(Rt.call(args[0], Sites.spread(type, args, 1))));
	}

	public static CallSite naturalBootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.site(type, args -> Rt.call(args[0], Sites.spread(type, args, 1)));
	}
}
