// Stand-in for the host runtime: not the real product, only what the geojson module calls.
package com.gesmallworld.lanvetra.commons.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface EnvVar {
	String name();
	Class<?> type();
	int start();
	int end();
	int index();
}
