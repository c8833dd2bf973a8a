// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.utils;

/** One source file's load code: preload() touches the body class, execute() defines what the file holds. */
public interface ExecutableLanvetra {
	Object execute();

	void preload();
}
