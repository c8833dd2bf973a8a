// Stand-in for the host runtime: a package of globals, which also sees the globals of the packages it uses.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Pkg extends LObject {
	public final String name;
	public final List<Pkg> uses = new ArrayList<>();
	public final Map<String, Cell> cells = new LinkedHashMap<>();

	Pkg(Exemplar ex, String name) {
		super(ex);
		this.name = name;
	}

	public Cell cell(String global) {
		return cells.computeIfAbsent(global, n -> new Cell(name, n));
	}

	/** The cell a name means here: defined here, else in a used package. */
	public Cell resolve(String global) {
		Cell c = cells.get(global);
		if (c != null && c.defined) {
			return c;
		}
		for (Pkg p : uses) {
			Cell u = p.resolve(global);
			if (u != null) {
				return u;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "package " + name;
	}
}
