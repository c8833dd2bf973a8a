// Stand-in for the host runtime: the language's symbols, interned so that the code can compare them with ==.
package standin;

import java.util.concurrent.ConcurrentHashMap;

public final class Symbol {
	private static final ConcurrentHashMap<String, Symbol> TABLE = new ConcurrentHashMap<>();

	public final String name;

	private Symbol(String name) {
		this.name = name;
	}

	public static Symbol of(String name) {
		return TABLE.computeIfAbsent(name, Symbol::new);
	}

	@Override
	public String toString() {
		return name;
	}
}
