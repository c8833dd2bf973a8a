// Stand-in for the host library: hash tables, property lists and sets of keys. Keys compare by value, a symbol
// and a string of the same characters being one key; other objects compare by identity.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

public class HashTable extends LObject {
	public LinkedHashMap<Object, Object[]> map = new LinkedHashMap<>();

	public HashTable(Exemplar ex) {
		super(ex);
	}

	/** The key the map holds for a language key. */
	Object norm(Object k) {
		if (k instanceof Symbol) {
			return ((Symbol) k).name;
		}
		if (k instanceof Object[]) {
			return java.util.Arrays.asList((Object[]) k);
		}
		return k;
	}

	public Object get(Object k) {
		Object[] e = map.get(norm(k));
		return e == null ? null : e[1];
	}

	public void put(Object k, Object v) {
		Object n = norm(k);
		Object[] e = map.get(n);
		if (e != null) {
			e[1] = v;
		}
		else {
			map.put(n, new Object[] {k, v});
		}
	}

	public Object remove(Object k) {
		Object[] e = map.remove(norm(k));
		return e == null ? null : e[1];
	}

	public boolean has(Object k) {
		return map.containsKey(norm(k));
	}

	/** Entries as (key, value) pairs in insertion order. */
	public Iterable<Object[]> entries() {
		return new java.util.ArrayList<>(map.values());
	}

	@Override
	public LObject copy() {
		HashTable c = (HashTable) super.copy();
		c.map = new LinkedHashMap<>();
		for (Map.Entry<Object, Object[]> e : map.entrySet()) {
			c.map.put(e.getKey(), e.getValue().clone());
		}
		return c;
	}
}
