package com.sap.sl.sdk.parser.properties.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for the set method of a property.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public@interface GenerateEvent {

}
