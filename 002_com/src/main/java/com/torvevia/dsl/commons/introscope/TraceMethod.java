package com.torvevia.dsl.commons.introscope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is to automate the introscope annotation within DSL - for instance to help at generating
 * some .pbd file out of each application's layer.
 * <p>
 * 
 * This annotation may be used on a method or constructor declaration.
 */
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD })
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface TraceMethod
{
    /**
     * Tracer type to use
     * 
     * @return the type of tracer
     */
    Tracer tracerType() default Tracer.BlamePointTracer;

    /**
     * @return a format to display the traced method
     */
    String outputFormat();

    // When true, no trace entry is generated for this method.
    boolean skip() default false;
    
    // When true, the parameter types are part of the traced method's name.
    boolean specifyParameters() default false;

}
