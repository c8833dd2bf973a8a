// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language.utils;

import standin.Rt;

/** Registers compiled method bodies on exemplars, and the identity and boolean tests the code makes. */
public final class LanvetraObjectUtils {
	private LanvetraObjectUtils() {}

	public static Object createMethod(String exemplar, String selector, Class<?> bodyClass, String javaMethodName,
			int count, int min) {
		return Rt.createMethod(exemplar, selector, bodyClass, javaMethodName, count, min, false, false, false);
	}

	public static Object createMethod(String exemplar, String selector, Class<?> bodyClass, String javaMethodName,
			int count, int min, boolean iterator, boolean isAbstract, boolean isPrivate, int unused) {
		return Rt.createMethod(exemplar, selector, bodyClass, javaMethodName, count, min, iterator, isAbstract,
			isPrivate);
	}

	public static boolean should_be_boolean(Object value) {
		return Rt.truth(value);
	}

	public static boolean is(Object a, Object b) {
		return Rt.is(a, b);
	}

	public static boolean isnt(Object a, Object b) {
		return !Rt.is(a, b);
	}
}
