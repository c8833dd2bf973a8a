// Stand-in for the host runtime: a procedure, either compiled (a body with its closure environment) or a host one.
package standin;

import java.lang.invoke.MethodHandle;

public final class Proc extends LObject {
	final MethodHandle body;
	final Object[] env;
	final Fn fn;
	final int count;
	public final String name;

	Proc(MethodHandle body, Object[] env, int count, String name) {
		super(Rt.exemplar("procedure"));
		this.body = body;
		this.env = env;
		this.count = count;
		this.fn = null;
		this.name = name;
	}

	public Proc(String name, Fn fn) {
		super(Rt.exemplar("procedure"));
		this.body = null;
		this.env = null;
		this.count = -1;
		this.fn = fn;
		this.name = name;
	}

	/** Applies the procedure; a compiled body gets its environment first (if it has one) and itself as _self. */
	public Object apply(Object... args) throws Throwable {
		if (fn != null) {
			return fn.call(this, args);
		}
		int lead = env == null ? 1 : 2;
		Object[] out = new Object[count];
		int at = 0;
		if (env != null) {
			out[at++] = env;
		}
		out[at++] = this;
		for (int i = 0; i < count - lead; i++) {
			out[at++] = i < args.length ? args[i] : null;
		}
		return body.invokeWithArguments(out);
	}

	@Override
	public String toString() {
		return "proc " + name;
	}
}
