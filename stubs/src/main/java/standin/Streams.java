// Stand-in for the host library (text streams): input streams over a string or a file, and output streams
// into a string, a file or standard output.
package standin;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Registers input and output stream classes on the runtime. Each input stream holds its whole text
 * in memory with a read position. Each output stream appends to an in-memory buffer unless a
 * writer is attached, in which case write, flush and close go to that writer. stdout() relies on
 * install() having set the factory, so that make() yields an Out.
 */
final class Streams {
	private Streams() {}

	static final class In extends LObject {
		String text = "";
		int pos;

		In(Exemplar ex) {
			super(ex);
		}
	}

	static final class Out extends LObject {
		StringBuilder buffer = new StringBuilder();
		Writer sink;

		Out(Exemplar ex) {
			super(ex);
		}

		void write(String s) throws IOException {
			if (sink != null) {
				sink.write(s);
			}
			else {
				buffer.append(s);
			}
		}
	}

	static void install() {
		for (String n : new String[] {"internal_text_input_stream", "external_text_input_stream"}) {
			Rt.exemplar(n).factory = In::new;
			input(Rt.host(n));
		}
		for (String n : new String[] {"internal_text_output_stream", "external_text_output_stream"}) {
			Rt.exemplar(n).factory = Out::new;
			output(Rt.host(n));
		}
		Rt.exemplar("internal_text_input_stream").def("new()", (s, a) -> {
			In in = (In) Rt.exemplarOf(s).make();
			in.text = Rt.text(a[0]);
			return in;
		});
		Rt.exemplar("external_text_input_stream").def("new()", (s, a) -> {
			In in = (In) Rt.exemplarOf(s).make();
			try {
				in.text = Files.readString(Path.of(Rt.text(a[0])), StandardCharsets.UTF_8).replace("\r\n", "\n");
			}
			catch (IOException e) {
				throw Rt.error("file_not_found", "Cannot open file " + Rt.text(a[0]) + ": " + e);
			}
			return in;
		});
		Rt.exemplar("internal_text_output_stream").def("new()", (s, a) -> Rt.exemplarOf(s).make());
		Rt.exemplar("external_text_output_stream").def("new()", (s, a) -> {
			Out out = (Out) Rt.exemplarOf(s).make();
			try {
				out.sink = Files.newBufferedWriter(Path.of(Rt.text(a[0])), StandardCharsets.UTF_8);
			}
			catch (IOException e) {
				throw Rt.error("file_not_found", "Cannot open file " + Rt.text(a[0]) + ": " + e);
			}
			return out;
		});
	}

	/** An output stream that writes to standard output. */
	public static LObject stdout() {
		Out out = (Out) Rt.exemplar("external_text_output_stream").make();
		out.sink = new java.io.PrintWriter(System.out, true);
		return out;
	}

	static void input(Exemplar e) {
		e.def("peek()", (s, a) -> {
			In in = (In) s;
			return in.pos < in.text.length() ? in.text.charAt(in.pos) : null;
		});
		e.def("get()", (s, a) -> {
			In in = (In) s;
			return in.pos < in.text.length() ? in.text.charAt(in.pos++) : null;
		});
		e.def("get_n()", (s, a) -> {
			In in = (In) s;
			int end = Math.min(in.text.length(), in.pos + Lib.integer(a[0]));
			String out = in.text.substring(in.pos, end);
			in.pos = end;
			return out.isEmpty() ? null : out;
		});
		e.def("at_end?", (s, a) -> ((In) s).pos >= ((In) s).text.length());
		e.def("close()", (s, a) -> null);
	}

	static void output(Exemplar e) {
		e.def("write()", (s, a) -> {
			for (Object x : a) {
				((Out) s).write(Rt.show(x));
			}
			return null;
		});
		e.def("newline()", (s, a) -> {
			((Out) s).write("\n");
			return null;
		});
		e.def("string", (s, a) -> ((Out) s).buffer.toString());
		e.def("flush()", (s, a) -> {
			if (((Out) s).sink != null) {
				((Out) s).sink.flush();
			}
			return null;
		});
		e.def("close()", (s, a) -> {
			if (((Out) s).sink != null) {
				((Out) s).sink.close();
			}
			return null;
		});
	}
}
