// Stand-in for the host library: rope, the growable ordered collection (and what inherits it, such as json_array).
package standin;

import java.util.ArrayList;

public class Rope extends LObject {
	public ArrayList<Object> items = new ArrayList<>();

	public Rope(Exemplar ex) {
		super(ex);
	}

	@Override
	public LObject copy() {
		Rope c = (Rope) super.copy();
		c.items = new ArrayList<>(items);
		return c;
	}
}
