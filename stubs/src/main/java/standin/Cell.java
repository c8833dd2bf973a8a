// Stand-in for the host runtime: the binding of one global variable.
package standin;

public final class Cell {
	public final String pkg;
	public final String name;
	public Object value;
	public boolean defined;

	Cell(String pkg, String name) {
		this.pkg = pkg;
		this.name = name;
	}

	public void set(Object v) {
		value = v;
		defined = true;
	}
}
