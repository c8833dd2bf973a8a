// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.invokers;

import com.gesmallworld.lanvetra.language.ResultTuple;
import standin.Exemplar;
import standin.Rt;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;

/** The generic target behind every call site: gathers the site's arguments and does what its kind means. */
final class Sites {
	private Sites() {}

	enum Result { ONE, TUPLE, RAW }

	/** What one site does with its gathered arguments. */
	interface Action {
		Object run(Object[] args) throws Throwable;
	}

	private static final MethodHandle RUN;

	static {
		try {
			RUN = MethodHandles.lookup().findVirtual(Action.class, "run",
				MethodType.methodType(Object.class, Object[].class));
		}
		catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static CallSite site(MethodType type, Action action) {
		MethodHandle h = RUN.bindTo(action).asCollector(Object[].class, type.parameterCount());
		return new ConstantCallSite(h.asType(type));
	}

	static CallSite constant(MethodType type, Object value) {
		return site(type, args -> value);
	}

	static Object result(Result kind, Object raw) {
		switch (kind) {
			case ONE:
				return Rt.first(raw);
			case TUPLE:
				return Rt.tuple(raw);
			default:
				return raw;
		}
	}

	/** A trailing simple vector parameter is _scatter: its elements become arguments. */
	static Object[] spread(MethodType type, Object[] args, int from) {
		int n = type.parameterCount();
		if (n > from && type.parameterType(n - 1) == Object[].class) {
			Object[] last = (Object[]) args[n - 1];
			Object[] out = Arrays.copyOfRange(args, from, n - 1 + last.length);
			System.arraycopy(last, 0, out, n - 1 - from, last.length);
			return out;
		}
		return Arrays.copyOfRange(args, from, n);
	}

	/** A message send: iterator sites carry (loop body, env, receiver), all others the receiver first. */
	static CallSite send(MethodType type, String name, Result kind, Exemplar start) {
		String sel = Rt.unescape(name);
		boolean iter = type.parameterCount() >= 3 && type.parameterType(0) == MethodHandle.class;
		return site(type, args -> {
			Object recv = iter ? args[2] : args[0];
			Object[] rest = iter ? new Object[] {args[0], args[1]} : spread(type, args, 1);
			Exemplar from = start != null ? start : Rt.exemplarOf(recv);
			return result(kind, Rt.sendFrom(from, recv, sel, rest));
		});
	}

	static ResultTuple tuple(Object[] values) {
		return new ResultTuple(values);
	}
}
