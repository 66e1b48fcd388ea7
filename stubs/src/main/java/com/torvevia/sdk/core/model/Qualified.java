// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the qualified name a server message is known by on the wire; its marshaler is bound under
// this name plus "/XMLSchema".
package com.torvevia.sdk.core.model;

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
public @interface Qualified {

	String value();
}
