// Stand-in for the host runtime: one method of an exemplar, either a compiled body or a host function.
package standin;

import java.lang.invoke.MethodHandle;
import java.util.Arrays;

public final class Meth {
	public final String selector;
	final MethodHandle body;
	final Fn fn;
	final int count;
	final boolean varargs;
	public final boolean iterator;
	public final boolean isPrivate;
	public Exemplar owner;

	Meth(String selector, MethodHandle body, int count, boolean varargs, boolean iterator, boolean isPrivate) {
		this.selector = selector;
		this.body = body;
		this.fn = null;
		this.count = count;
		this.varargs = varargs;
		this.iterator = iterator;
		this.isPrivate = isPrivate;
	}

	Meth(String selector, Fn fn, boolean isPrivate) {
		this.selector = selector;
		this.body = null;
		this.fn = fn;
		this.count = -1;
		this.varargs = false;
		this.iterator = false;
		this.isPrivate = isPrivate;
	}

	/** Runs the method on self. For an iterator send, args are the loop body handle and its environment. */
	public Object invoke(Object self, Object[] args) throws Throwable {
		if (fn != null) {
			return fn.call(self, args);
		}
		if (iterator) {
			return body.invoke(args[0], args[1], self);
		}
		return body.invokeWithArguments(adapt(self, args));
	}

	private Object[] adapt(Object self, Object[] args) {
		Object[] out = new Object[count];
		out[0] = self;
		int fixed = varargs ? count - 2 : count - 1;
		for (int i = 0; i < fixed; i++) {
			out[i + 1] = i < args.length ? args[i] : null;
		}
		if (varargs) {
			out[count - 1] = args.length > fixed ? Arrays.copyOfRange(args, fixed, args.length) : new Object[0];
		}
		return out;
	}
}
