// Stand-in for the host runtime: globals, packages, dispatch, conditions and the value rules that the
// compiled module relies on. Everything the runtime classes under com.gesmallworld.lanvetra do runs here.
package standin;

import com.gesmallworld.lanvetra.language.DynamicScope;
import com.gesmallworld.lanvetra.language.ResultTuple;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Rt {
	private Rt() {}

	static long epoch;
	public static Exemplar object;
	static final Map<String, Exemplar> HOST = new HashMap<>();
	static final Map<String, Pkg> PACKAGES = new HashMap<>();
	public static String currentModule;

	// ---- exemplars and globals ------------------------------------------------------------------

	/** A host exemplar by name, made on first use. */
	public static Exemplar exemplar(String name) {
		return HOST.computeIfAbsent(name, n -> new Exemplar(n, "sw"));
	}

	/** Defines a host exemplar in package sw, with its parents, and makes its global. */
	public static Exemplar host(String name, String... parents) {
		Exemplar e = exemplar(name);
		for (String p : parents) {
			e.parents.add(exemplar(p));
		}
		epoch++;
		if (e.proto == null) {
			e.proto = e.make();
		}
		pkg("sw").cell(name).set(e.proto);
		return e;
	}

	public static Pkg pkg(String name) {
		Pkg p = PACKAGES.get(name);
		if (p == null) {
			p = new Pkg(exemplar("package"), name);
			PACKAGES.put(name, p);
			if (!name.equals("sw")) {
				p.uses.add(pkg("sw"));
			}
		}
		return p;
	}

	public static boolean hasPkg(String name) {
		return PACKAGES.containsKey(name);
	}

	public static Cell cell(String pkg, String name) {
		Cell c = pkg(pkg).resolve(name);
		return c != null ? c : pkg(pkg).cell(name);
	}

	public static Object global(String pkg, String name) {
		Cell c = pkg(pkg).resolve(name);
		if (c == null) {
			throw error("unknown_global", "Undefined global: " + pkg + ":" + name);
		}
		return c.value;
	}

	public static void defineGlobal(String pkg, String name, Object value) {
		pkg(pkg).cell(name).set(value);
	}

	public static Pkg currentPackage() {
		Object p = DynamicScope.fetch("!current_package!");
		return p instanceof Pkg ? (Pkg) p : pkg("sw");
	}

	/** The exemplar that a name means in the current package, as createMethod and parents by symbol use it. */
	public static Exemplar resolveExemplar(String name) {
		Cell c = currentPackage().resolve(name);
		if (c == null) {
			c = pkg("sw").resolve(name);
		}
		if (c == null) {
			throw error("unknown_exemplar", "No exemplar named " + name);
		}
		return exemplarOf(c.value);
	}

	// ---- values -----------------------------------------------------------------------------------

	public static Exemplar exemplarOf(Object v) {
		if (v instanceof LObject) {
			return ((LObject) v).ex;
		}
		if (v == null) {
			return exemplar("unset");
		}
		if (v instanceof Boolean) {
			return exemplar((Boolean) v ? "true" : "false");
		}
		if (v instanceof String) {
			return exemplar("char16_vector");
		}
		if (v instanceof Symbol) {
			return exemplar("symbol");
		}
		if (v instanceof Integer) {
			return exemplar("integer");
		}
		if (v instanceof Long || v instanceof BigInteger) {
			return exemplar("bignum");
		}
		if (v instanceof Double) {
			return exemplar("float");
		}
		if (v instanceof Character) {
			return exemplar("character");
		}
		if (v instanceof Object[]) {
			return exemplar("simple_vector");
		}
		return object;
	}

	public static boolean is(Object a, Object b) {
		if (a == b) {
			return true;
		}
		if (a instanceof Character || a instanceof Integer || a instanceof Boolean) {
			return a.equals(b);
		}
		return false;
	}

	public static boolean truth(Object v) {
		if (v instanceof Boolean) {
			return (Boolean) v;
		}
		throw error("not_a_boolean", "Not a boolean: " + show(v));
	}

	/** Reduces a call's result to one value: the first of a tuple, unset when there is none. */
	public static Object first(Object raw) {
		return raw instanceof ResultTuple ? ((ResultTuple) raw).first() : raw;
	}

	public static ResultTuple tuple(Object raw) {
		return raw instanceof ResultTuple ? (ResultTuple) raw : new ResultTuple(raw);
	}

	public static Object copy(Object o) {
		if (o instanceof LObject) {
			return ((LObject) o).copy();
		}
		if (o instanceof Object[]) {
			return ((Object[]) o).clone();
		}
		return o;
	}

	/** Makes an integer result the narrowest type: Integer, else Long, else BigInteger. */
	public static Object integer(BigInteger b) {
		if (b.bitLength() < 32) {
			return b.intValue();
		}
		if (b.bitLength() < 64) {
			return b.longValue();
		}
		return b;
	}

	public static boolean isInteger(Object v) {
		return v instanceof Integer || v instanceof Long || v instanceof BigInteger;
	}

	public static BigInteger big(Object v) {
		return v instanceof BigInteger ? (BigInteger) v : BigInteger.valueOf(((Number) v).longValue());
	}

	/** The text of a string or symbol, or unset for anything else. */
	public static String text(Object v) {
		if (v instanceof String) {
			return (String) v;
		}
		if (v instanceof Symbol) {
			return ((Symbol) v).name;
		}
		return null;
	}

	/** The value's printed form, as write() and write_string() give it. */
	public static String show(Object v) {
		if (v == null) {
			return "unset";
		}
		if (v instanceof String || v instanceof Symbol || v instanceof Character || isInteger(v)) {
			return v.toString();
		}
		if (v instanceof Double) {
			return Lib.floatString((Double) v);
		}
		if (v instanceof LObject || v instanceof Object[]) {
			Meth m = exemplarOf(v).lookup("write_string");
			if (m != null) {
				return String.valueOf(first(invoke(m, v)));
			}
		}
		return String.valueOf(v);
	}

	public static boolean equal(Object a, Object b) {
		if (is(a, b)) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		if (a instanceof Number && b instanceof Number) {
			return compare(a, b) == 0;
		}
		String ta = text(a), tb = text(b);
		if (ta != null && tb != null) {
			return ta.equals(tb);
		}
		if (a instanceof Object[] && b instanceof Object[]) {
			Object[] x = (Object[]) a, y = (Object[]) b;
			if (x.length != y.length) {
				return false;
			}
			for (int i = 0; i < x.length; i++) {
				if (!equal(x[i], y[i])) {
					return false;
				}
			}
			return true;
		}
		if (a instanceof LObject) {
			Meth m = exemplarOf(a).lookup("=");
			if (m != null) {
				return truth(first(invoke(m, a, b)));
			}
		}
		return a.equals(b);
	}

	public static int compare(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			if (a instanceof Double || b instanceof Double) {
				return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
			}
			return big(a).compareTo(big(b));
		}
		String ta = text(a), tb = text(b);
		if (ta != null && tb != null) {
			return ta.compareTo(tb);
		}
		if (a instanceof Character && b instanceof Character) {
			return Character.compare((Character) a, (Character) b);
		}
		return truth(first(send(a, "<", b))) ? -1 : equal(a, b) ? 0 : 1;
	}

	/** The binary operators of the language, for numbers, strings and symbols; anything else gets a send. */
	public static Object binop(String op, Object a, Object b) {
		switch (op) {
			case "=":
				return equal(a, b);
			case "~=":
				return !equal(a, b);
			case "or":
				return truth(a) || truth(b);
			case "and":
				return truth(a) && truth(b);
			default:
				break;
		}
		if (a instanceof Number && b instanceof Number) {
			return arith(op, (Number) a, (Number) b);
		}
		if (op.equals("<") || op.equals(">") || op.equals("<=") || op.equals(">=")) {
			if (text(a) != null && text(b) != null || a instanceof Character && b instanceof Character) {
				int c = compare(a, b);
				return op.equals("<") ? c < 0 : op.equals(">") ? c > 0 : op.equals("<=") ? c <= 0 : c >= 0;
			}
		}
		if (op.equals("+") && a instanceof String) {
			return a + show(b);
		}
		return first(send(a, op, b));
	}

	static Object arith(String op, Number a, Number b) {
		boolean ints = isInteger(a) && isInteger(b);
		switch (op) {
			case "+":
				return ints ? integer(big(a).add(big(b))) : (Object) (a.doubleValue() + b.doubleValue());
			case "-":
				return ints ? integer(big(a).subtract(big(b))) : (Object) (a.doubleValue() - b.doubleValue());
			case "*":
				return ints ? integer(big(a).multiply(big(b))) : (Object) (a.doubleValue() * b.doubleValue());
			case "/":
				if (ints && big(b).signum() != 0 && big(a).mod(big(b).abs()).signum() == 0) {
					return integer(big(a).divide(big(b)));
				}
				if (ints && big(b).signum() == 0) {
					throw error("zero_divide", "Division by zero");
				}
				return ints ? new BigDecimal(big(a)).divide(new BigDecimal(big(b)), java.math.MathContext.DECIMAL64).doubleValue()
						: a.doubleValue() / b.doubleValue();
			case "<":
				return compare(a, b) < 0;
			case ">":
				return compare(a, b) > 0;
			case "<=":
				return compare(a, b) <= 0;
			case ">=":
				return compare(a, b) >= 0;
			default:
				throw error("does_not_understand", "Unknown operator " + op);
		}
	}

	// ---- dispatch ---------------------------------------------------------------------------------

	/** Maps a call site's name back to the selector: the escapes of the calling convention. */
	public static String unescape(String name) {
		if (name.indexOf('\\') < 0) {
			return name;
		}
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == '\\' && i + 1 < name.length()) {
				char n = name.charAt(++i);
				b.append(n == 'b' ? '[' : n == 'l' ? '<' : n == 'g' ? '>' : n == 's' ? '/' : n);
			}
			else {
				b.append(c);
			}
		}
		return b.toString();
	}

	/** Sends a message and gives the callee's raw result. */
	public static Object send(Object recv, String sel, Object... args) {
		return sendFrom(exemplarOf(recv), recv, sel, args);
	}

	public static Object sendFrom(Exemplar start, Object recv, String sel, Object[] args) {
		Meth m = start.lookup(sel);
		return m == null ? notUnderstood(start, recv, sel, args) : invoke(m, recv, args);
	}

	/** A message with no method: does_not_understand() if the receiver has it (a string's perform() comes here). */
	public static Object notUnderstood(Exemplar start, Object recv, String sel, Object[] args) {
		Meth dnu = start.lookup("does_not_understand()");
		if (dnu != null) {
			LObject message = exemplar("message").make();
			message.slot("selector", Symbol.of(sel));
			message.slot("arguments", args);
			return invoke(dnu, recv, message, null);
		}
		throw error("does_not_understand", "Object " + show(recv) + " does not understand message " + sel);
	}

	public static Object invoke(Meth m, Object recv, Object... args) {
		try {
			return m.invoke(recv, args);
		}
		catch (Throwable t) {
			throw sneaky(t);
		}
	}

	/** Sends a message and gives one value. */
	public static Object send1(Object recv, String sel, Object... args) {
		return first(send(recv, sel, args));
	}

	/** Applies a procedure, or sends invoke() to an object that is called like one. */
	public static Object call(Object proc, Object... args) {
		try {
			if (proc instanceof Proc) {
				return ((Proc) proc).apply(args);
			}
		}
		catch (Throwable t) {
			throw sneaky(t);
		}
		return send(proc, "invoke()", args);
	}

	/** Calls a loop body once with the values an iterator yields. */
	public static void yield(Object[] iterArgs, Object... values) {
		try {
			Object[] all = new Object[values.length + 1];
			all[0] = iterArgs[1];
			System.arraycopy(values, 0, all, 1, values.length);
			((MethodHandle) iterArgs[0]).invokeWithArguments(all);
		}
		catch (Throwable t) {
			throw sneaky(t);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
		throw (T) t;
	}

	// ---- definitions ------------------------------------------------------------------------------

	public static Object createMethod(String exemplarName, String selector, Class<?> bodyClass, String javaName,
			int count, int min, boolean iterator, boolean isAbstract, boolean isPrivate) {
		Exemplar ex = resolveExemplar(exemplarName);
		StringBuilder b = new StringBuilder();
		for (char c : javaName.toCharArray()) {
			b.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		String name = b.toString();
		for (Method m : bodyClass.getMethods()) {
			if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers())) {
				try {
					MethodHandle h = MethodHandles.publicLookup().unreflect(m).asFixedArity();
					Meth meth = new Meth(selector, h, count, m.isVarArgs(), iterator, isPrivate);
					ex.add(meth);
					return meth;
				}
				catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		throw new IllegalStateException("No body " + name + " in " + bodyClass.getName());
	}

	/** def_slotted_exemplar(name, slots, parent): parent is a symbol, a global cell or absent. */
	public static Object defSlottedExemplar(Object nameSym, Object slotSpecs, Object parent) {
		Pkg p = currentPackage();
		String name = text(nameSym);
		Exemplar ex = new Exemplar(name, p.name);
		ex.module = currentModule;
		if (parent instanceof Cell) {
			ex.parents.add(exemplarOf(((Cell) parent).value));
		}
		else if (parent != null) {
			ex.parents.add(resolveExemplar(text(parent)));
		}
		List<Object[]> specs = new ArrayList<>();
		for (Object s : (Object[]) slotSpecs) {
			specs.add((Object[]) s);
			ex.slots.add(text(((Object[]) s)[0]));
		}
		LObject proto = ex.make();
		for (Object[] s : specs) {
			String slot = text(s[0]);
			proto.slot(slot, s[1]);
			boolean priv = "private".equals(text(s[3]));
			ex.add(new Meth("$slot_get_" + slot + "()", (self, a) -> ((LObject) self).slot(slot), true));
			ex.add(new Meth("$slot_set_" + slot + "()", (self, a) -> {
				((LObject) self).slot(slot, a[0]);
				return a[0];
			}, true));
			ex.add(new Meth(slot, (self, a) -> ((LObject) self).slot(slot), priv));
			if ("writable".equals(text(s[2]))) {
				ex.add(new Meth(slot + "<<", (self, a) -> {
					((LObject) self).slot(slot, a[0]);
					return a[0];
				}, priv));
			}
		}
		ex.proto = proto;
		p.cell(name).set(proto);
		epoch++;
		return proto;
	}

	public static void defineSharedConstant(Object exemplarObj, Object nameSym, Object value, Object access) {
		Exemplar ex = exemplarOf(exemplarObj);
		ex.add(new Meth(text(nameSym), (self, a) -> value, "private".equals(text(access))));
	}

	// ---- conditions ---------------------------------------------------------------------------------

	static final Map<String, String> TAXONOMY = new HashMap<>();

	/** Declares a condition name under its parent in the taxonomy (error, warning, …). */
	public static void condition(String name, String parent) {
		TAXONOMY.put(name, parent);
	}

	public static boolean taxonomyIncludes(Object condName, Object of) {
		String n = text(condName), target = text(of);
		for (String c = n; c != null; c = TAXONOMY.get(c)) {
			if (c.equals(target)) {
				return true;
			}
		}
		return false;
	}

	/** condition.raise(name, key, value, …): calls the handlers installed for it, innermost first. */
	public static Object raise(Object name, Object... keysAndValues) {
		LObject cond = exemplar("condition").make();
		cond.slot("name", name instanceof Symbol ? name : Symbol.of(text(name)));
		Map<Object, Object> data = new java.util.LinkedHashMap<>();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
			data.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		cond.slot("data", data);
		Object cluster = DynamicScope.fetch("!sys!condition_handler_cluster!");
		if (cluster instanceof List) {
			for (Object o : new ArrayList<>((List<?>) cluster)) {
				Object[] h = (Object[]) o;
				if (taxonomyIncludes(cond.slot("name"), h[0])) {
					call(h[1], cond);
				}
			}
		}
		if (taxonomyIncludes(cond.slot("name"), Symbol.of("error"))) {
			throw new ConditionError(cond, cond.slot("name") + ": " + Lib.conditionMessage(cond));
		}
		return null;
	}

	/** sys!install_handlers(name, handler, …) into the innermost handler cluster binding. */
	public static Object installHandlers(Object... namesAndHandlers) {
		List<Object> list = new ArrayList<>();
		for (int i = 0; i + 1 < namesAndHandlers.length; i += 2) {
			list.add(new Object[] {namesAndHandlers[i], namesAndHandlers[i + 1]});
		}
		Object old = DynamicScope.fetch("!sys!condition_handler_cluster!");
		if (old instanceof List) {
			list.addAll((List<?>) old);
		}
		DynamicScope.store("!sys!condition_handler_cluster!", list);
		return null;
	}

	/** Raises an error condition with a message. */
	public static RuntimeException error(String name, String message) {
		if (!TAXONOMY.containsKey(name)) {
			condition(name, "error");
		}
		raise(Symbol.of(name), Symbol.of("string"), message);
		return new IllegalStateException(message);
	}
}
