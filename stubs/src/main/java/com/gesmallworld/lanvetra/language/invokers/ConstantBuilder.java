// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import standin.Procs;
import standin.Rt;
import standin.Symbol;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Constants: strings, interned symbols, global cells and procedures. */
public final class ConstantBuilder {
	private ConstantBuilder() {}

	public static CallSite stringBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String value) {
		return Sites.constant(type, value);
	}

	public static CallSite symbolBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String symbol) {
		return Sites.constant(type, Symbol.of(symbol));
	}

	public static CallSite globalAccessorBootstrap(MethodHandles.Lookup lookup, String name, MethodType type,
			String pkg, String global) {
		return Sites.constant(type, Rt.cell(pkg, global));
	}

	/** A new procedure per call, closed over the environment the site is given. */
	public static CallSite procBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, Class holder,
			String javaMethod, String procName, int count, int min, int a, int b) throws ReflectiveOperationException {
		var body = Procs.body(lookup, holder, javaMethod, count, true);
		return Sites.site(type, args -> Procs.make(body, (Object[]) args[0], count, procName));
	}

	public static CallSite procWithEmptyEnvBootstrap(MethodHandles.Lookup lookup, String name, MethodType type,
			Class holder, String javaMethod, String procName, int count, int min, int a, int b)
			throws ReflectiveOperationException {
		var body = Procs.body(lookup, holder, javaMethod, count, false);
		return Sites.constant(type, Procs.make(body, null, count, procName));
	}
}
