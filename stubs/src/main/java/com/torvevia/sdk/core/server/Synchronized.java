// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): whether a request waits for the other requests of its server (YES) or runs alongside them
// (NO, e.g. cancel).
package com.torvevia.sdk.core.server;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Synchronized {

	Type value();

	enum Type {
		YES, NO
	}
}
