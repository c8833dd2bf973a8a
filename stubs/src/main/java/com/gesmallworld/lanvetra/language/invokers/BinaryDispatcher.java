// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import standin.Rt;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Binary operators, both operands already evaluated. */
public final class BinaryDispatcher {
	private BinaryDispatcher() {}

	public static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		String op = Rt.unescape(name);
		return Sites.site(type, args -> Rt.binop(op, args[0], args[1]));
	}
}
