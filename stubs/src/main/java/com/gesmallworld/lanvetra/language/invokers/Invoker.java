// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import standin.Rt;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Message sends: plain and private ones give one value, tuple ones a ResultTuple, natural ones the raw result. */
public final class Invoker {
	private Invoker() {}

	public static CallSite bootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.send(type, name, Sites.Result.ONE, null);
	}

	public static CallSite bootstrapPrivate(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.send(type, name, Sites.Result.ONE, null);
	}

	public static CallSite tupleBootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.send(type, name, Sites.Result.TUPLE, null);
	}

	public static CallSite tupleBootstrapPrivate(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.send(type, name, Sites.Result.TUPLE, null);
	}

	public static CallSite superBootstrap(MethodHandles.Lookup lookup, String name, MethodType type,
			String parentName, String parentPackage) {
		return Sites.send(type, name, Sites.Result.ONE, Rt.exemplarOf(Rt.global(parentPackage, parentName)));
	}

	public static CallSite superNaturalBootstrap(MethodHandles.Lookup lookup, String name, MethodType type,
			String parentName, String parentPackage) {
		return Sites.send(type, name, Sites.Result.RAW, Rt.exemplarOf(Rt.global(parentPackage, parentName)));
	}
}
