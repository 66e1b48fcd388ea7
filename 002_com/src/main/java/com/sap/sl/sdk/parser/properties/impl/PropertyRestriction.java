package com.sap.sl.sdk.parser.properties.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Assign a restriction for the property.
 * Restrictions can impose a readonly state on a property, 
 * if you want the property to be read-only at all times.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public@interface PropertyRestriction {
    /**
     * @return the restriction; if no value is used, {@link Restriction#NO} will be used
     */
    Restriction value() default Restriction.NO;
}
