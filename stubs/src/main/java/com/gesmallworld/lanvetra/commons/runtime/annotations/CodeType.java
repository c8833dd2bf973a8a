// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.commons.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CodeType {
	String value();
}
