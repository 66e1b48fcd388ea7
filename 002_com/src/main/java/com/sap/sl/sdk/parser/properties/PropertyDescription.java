package com.sap.sl.sdk.parser.properties;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Assign a custom description to the property. 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public@interface PropertyDescription {
    /**
     * @return the description string
     */
    String value();
}
