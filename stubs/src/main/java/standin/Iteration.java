// Stand-in for the host runtime: lets Java code run a language iterator and collect what it yields.
package standin;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

public final class Iteration {
	private Iteration() {}

	private static final MethodHandle ADD;

	static {
		try {
			ADD = MethodHandles.lookup().findStatic(Iteration.class, "add",
				MethodType.methodType(Object.class, Object[].class, Object.class, List.class));
		}
		catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** A loop body (env, value) that adds each yielded value to the list. */
	public static MethodHandle collector(List<Object> out) {
		return MethodHandles.insertArguments(ADD, 2, out);
	}

	private static Object add(Object[] env, Object v, List<Object> out) {
		out.add(v);
		return null;
	}
}
