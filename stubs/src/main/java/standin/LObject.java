// Stand-in for the host runtime: an instance of an exemplar, holding its slots by name.
package standin;

import java.util.LinkedHashMap;

public class LObject implements Cloneable {
	public Exemplar ex;
	public LinkedHashMap<String, Object> slots = new LinkedHashMap<>();

	public LObject(Exemplar ex) {
		this.ex = ex;
		if (ex != null) {
			for (String s : ex.allSlots()) {
				slots.put(s, null);
			}
		}
	}

	public Object slot(String name) {
		return slots.get(name);
	}

	public void slot(String name, Object v) {
		slots.put(name, v);
	}

	/** A shallow copy: subclasses copy their own contents too. */
	public LObject copy() {
		try {
			LObject c = (LObject) super.clone();
			c.slots = new LinkedHashMap<>(slots);
			return c;
		}
		catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return "a " + (ex == null ? "?" : ex.name);
	}
}
