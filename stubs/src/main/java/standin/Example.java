// Stand-in for the host: the host's part of the README's example. It loads module geojson, parses the GeoJSON
// file named on the command line with json_parser.parse_file() and writes the result readably to standard output.
package standin;

public final class Example {
	private Example() {}

	public static void main(String[] args) {
		Host.load("geojson");
		Object parsed = Host.send(Host.global("krn", "json_parser"), "parse_file()", args[0]);
		LObject out = Streams.stdout();
		Host.send(Host.global("krn", "json_readable_writer"), "write_as_json()", parsed, out);
		Host.send(out, "newline()");
		Host.send(out, "flush()");
	}
}
