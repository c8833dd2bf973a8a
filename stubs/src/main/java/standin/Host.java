// Stand-in for the host: boots the runtime and library, loads modules from their load lists, and lets Java
// callers (tests, the example) fetch globals and send messages as code running in the host would.
package standin;

import com.gesmallworld.lanvetra.language.ResultTuple;
import com.gesmallworld.lanvetra.language.utils.ExecutableLanvetra;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class Host {
	private Host() {}

	private static boolean booted;
	private static final Set<String> LOADED = new HashSet<>();

	public static synchronized void boot() {
		if (booted) {
			return;
		}
		booted = true;
		Lib.install();
		Text.install();
		Streams.install();
		Formats.install();
		Geometry.install();
		Records.install();
		Testing.install();
	}

	/** Loads a module once: runs preload() and execute() of each Primary its load list names, in order. */
	public static synchronized void load(String module) {
		boot();
		if (!LOADED.add(module)) {
			return;
		}
		String resource = "modules/" + module + ".load";
		InputStream in = Host.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			throw new IllegalArgumentException("No load list for module " + module);
		}
		String previous = Rt.currentModule;
		Rt.currentModule = module;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				ExecutableLanvetra primary = (ExecutableLanvetra) Class.forName(line).getConstructor().newInstance();
				primary.preload();
				primary.execute();
			}
		}
		catch (ReflectiveOperationException | java.io.IOException e) {
			throw new IllegalStateException("Loading module " + module + " failed", e);
		}
		finally {
			Rt.currentModule = previous;
		}
	}

	public static Object global(String pkg, String name) {
		return Rt.global(pkg, name);
	}

	/** Sends a message and gives its first result. */
	public static Object send(Object receiver, String selector, Object... args) {
		return Rt.send1(receiver, selector, args);
	}

	/** Sends a message and gives all its results. */
	public static ResultTuple sendTuple(Object receiver, String selector, Object... args) {
		return Rt.tuple(Rt.send(receiver, selector, args));
	}

	public static Symbol sym(String name) {
		return Symbol.of(name);
	}
}
