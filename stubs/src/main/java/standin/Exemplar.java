// Stand-in for the host runtime: an exemplar (class) with ordered parents, slots and a method table.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Exemplar {
	public final String name;
	public String pkg;
	public String module;
	public final List<Exemplar> parents = new ArrayList<>();
	public final List<String> slots = new ArrayList<>();
	public final Map<String, Meth> methods = new HashMap<>();
	/** Makes a new instance of this exemplar; inherited from the first parent that has one. */
	public Function<Exemplar, LObject> factory;
	/** The exemplar object itself: the value of its global. */
	public Object proto;

	private List<Exemplar> linear;
	private long linearEpoch = -1;

	public Exemplar(String name, String pkg, Exemplar... parents) {
		this.name = name;
		this.pkg = pkg;
		this.parents.addAll(List.of(parents));
	}

	/** Defines a host method. */
	public Exemplar def(String selector, Fn fn) {
		return add(new Meth(selector, fn, false));
	}

	public Exemplar add(Meth m) {
		m.owner = this;
		methods.put(m.selector, m);
		Rt.epoch++;
		return this;
	}

	/** The lookup order: this exemplar, then its parents depth first, a shared ancestor after all its heirs. */
	public List<Exemplar> linear() {
		if (linearEpoch != Rt.epoch) {
			List<Exemplar> dfs = new ArrayList<>();
			walk(this, dfs);
			LinkedHashSet<Exemplar> keep = new LinkedHashSet<>();
			for (int i = dfs.size() - 1; i >= 0; i--) {
				keep.add(dfs.get(i));
			}
			List<Exemplar> out = new ArrayList<>(keep);
			java.util.Collections.reverse(out);
			if (Rt.object != null && !out.contains(Rt.object)) {
				out.add(Rt.object);
			}
			linear = out;
			linearEpoch = Rt.epoch;
		}
		return linear;
	}

	private static void walk(Exemplar e, List<Exemplar> out) {
		out.add(e);
		for (Exemplar p : e.parents) {
			walk(p, out);
		}
	}

	public Meth lookup(String selector) {
		for (Exemplar e : linear()) {
			Meth m = e.methods.get(selector);
			if (m != null) {
				return m;
			}
		}
		return null;
	}

	public boolean inherits(Exemplar other) {
		return linear().contains(other);
	}

	public List<String> allSlots() {
		List<String> out = new ArrayList<>();
		for (int i = parents.size() - 1; i >= 0; i--) {
			for (String s : parents.get(i).allSlots()) {
				if (!out.contains(s)) {
					out.add(s);
				}
			}
		}
		for (String s : slots) {
			if (!out.contains(s)) {
				out.add(s);
			}
		}
		return out;
	}

	public Function<Exemplar, LObject> factory() {
		for (Exemplar e : linear()) {
			if (e.factory != null) {
				return e.factory;
			}
		}
		return LObject::new;
	}

	/** A new instance of this exemplar, of the Java class that its host ancestor uses. */
	public LObject make() {
		return factory().apply(this);
	}

	@Override
	public String toString() {
		return "exemplar " + name;
	}
}
