// Stand-in for the host runtime: finds a compiled procedure body and makes procedures of it.
package standin;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Procs {
	private Procs() {}

	/** The body: (env, self, args…) for a procedure with an environment, (self, args…) without. */
	public static MethodHandle body(MethodHandles.Lookup lookup, Class<?> holder, String javaMethod, int count,
			boolean withEnv) throws ReflectiveOperationException {
		Class<?>[] params = new Class<?>[count];
		java.util.Arrays.fill(params, Object.class);
		if (withEnv) {
			params[0] = Object[].class;
		}
		return lookup.findStatic(holder, javaMethod, MethodType.methodType(Object.class, params));
	}

	public static Proc make(MethodHandle body, Object[] env, int count, String name) {
		return new Proc(body, env, count, name);
	}
}
