// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language;

import java.util.HashMap;
import java.util.Map;

/**
 * The chain of dynamic frames of one thread. A binder pushes a frame that binds one dynamic variable to the
 * value visible before it; destroyFrame() pops it; a store writes the innermost binding, or the global value.
 */
public final class DynamicScope {
	private static final Map<String, Object> GLOBALS = new HashMap<>();
	private static final ThreadLocal<DynamicScope> CURRENT = ThreadLocal.withInitial(() -> new DynamicScope(null, null));

	private final DynamicScope parent;
	private final String name;
	private Object value;

	private DynamicScope(DynamicScope parent, String name) {
		this.parent = parent;
		this.name = name;
	}

	public static DynamicScope getFrame() {
		return CURRENT.get();
	}

	public static DynamicScope interjectFrame(DynamicScope frame) {
		DynamicScope previous = CURRENT.get();
		CURRENT.set(frame);
		return previous;
	}

	public static void destroyFrame() {
		DynamicScope f = CURRENT.get();
		if (f.parent != null) {
			CURRENT.set(f.parent);
		}
	}

	private DynamicScope binding(String var) {
		for (DynamicScope f = this; f != null; f = f.parent) {
			if (var.equals(f.name)) {
				return f;
			}
		}
		return null;
	}

	public static void bind(String var) {
		Object visible = fetch(var);
		DynamicScope f = new DynamicScope(CURRENT.get(), var);
		f.value = visible;
		CURRENT.set(f);
	}

	public static Object fetch(String var) {
		DynamicScope f = CURRENT.get().binding(var);
		if (f != null) {
			return f.value;
		}
		synchronized (GLOBALS) {
			return GLOBALS.get(var);
		}
	}

	public static void store(String var, Object v) {
		DynamicScope f = CURRENT.get().binding(var);
		if (f != null) {
			f.value = v;
			return;
		}
		synchronized (GLOBALS) {
			GLOBALS.put(var, v);
		}
	}
}
