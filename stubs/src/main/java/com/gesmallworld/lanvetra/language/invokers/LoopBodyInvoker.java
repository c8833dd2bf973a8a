// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;

/** _loopbody(v…) inside an iterator method: calls the caller's loop body with its environment and the values. */
public final class LoopBodyInvoker {
	private LoopBodyInvoker() {}

	public static CallSite naturalBootstrap(MethodHandles.Lookup lookup, String name, MethodType type) {
		return Sites.site(type, args -> {
			Object[] rest = Arrays.copyOfRange(args, 1, args.length);
			return ((MethodHandle) args[0]).invokeWithArguments(rest);
		});
	}
}
