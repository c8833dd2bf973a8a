// Stand-in for the host library (GIS geometry, worlds, coordinate systems and transforms).
package standin;

final class Geometry {
	private Geometry() {}

	static void install() {
	}
}
