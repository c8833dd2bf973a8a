// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.language;

/** The stand-in has no interrupts to process: these calls do nothing. */
public final class InterruptInfrastructure {
	private InterruptInfrastructure() {}

	public static void checkAndProcessInterrupts() {}

	public static void disableInterrupts() {}

	public static void enableInterrupts() {}
}
