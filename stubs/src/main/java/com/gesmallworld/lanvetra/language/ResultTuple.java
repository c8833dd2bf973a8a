// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language;

/** Zero or more results of one call; pop() reads them in order, peek() reads the first. */
public class ResultTuple {
	public static final ResultTuple EMPTY_TUPLE = new ResultTuple();

	private final Object[] values;
	private int next;

	public ResultTuple(Object... values) {
		this.values = values;
	}

	public int size() {
		return values.length;
	}

	public Object get(int i) {
		return i < values.length ? values[i] : null;
	}

	public Object[] values() {
		return values.clone();
	}

	public Object first() {
		return get(0);
	}

	public Object peek() {
		return get(0);
	}

	public Object pop() {
		if (this == EMPTY_TUPLE) {
			return null;
		}
		return get(next++);
	}
}
