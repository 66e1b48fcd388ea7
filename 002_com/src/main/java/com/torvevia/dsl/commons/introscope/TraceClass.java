package com.torvevia.dsl.commons.introscope;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation indicates that the target class must be traced. The
 * information included in this annotation overrides any default
 * values.
 * <p>
 * 
 * This annotation may be used on a type definition.
 */

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface TraceClass
{
    /**
     * Tracer's name that is taking in charge this traced class.
     * 
     * @return the name of the tracer
     */
    String tracerFlag() default DEFAULT_TRACER_FLAG;
    
    /**
     * Output files (extension .pbd) the traced class contributes to.
     * Usually, we expect one file per each layer.
     * 
     * @return file name that will be part of the intro scope repository.
     */
    String[] outputFiles() default { DSLSERVER_OUTPUT_FILE };
    /** 
     * @return true if no annotation class should be created for this class.
     */
    boolean skip() default false;
    
    // When true, every method of the class is traced, using allMethodsConfig for how each method
    // name is built.
    boolean traceAllMethods() default false;
    
    /**
     * Specific method creation config that should be applied to all methods
     * @return will help to change the way the method names are automatically contructed.
     */
    TraceMethod allMethodsConfig() default @TraceMethod(outputFormat = "{packageandclassname}::{method}");
    
    // Default tracer flag and the per-layer .pbd output file names. Each layer is expected to
    // contribute to its own file, and DSLSERVER_OUTPUT_FILE is the default.
    public static final String DEFAULT_TRACER_FLAG = "SAP_SL_Tracing";
    public static final String DSLSERVER_OUTPUT_FILE = "dsl_server.pbd";
    public static final String DSLSDK_OUTPUT_FILE = "dsl_sdk.pbd";
    public static final String DSLSDKWEB_OUTPUT_FILE = "dsl_sdk_web.pbd";
    public static final String DSLBICS_OUTPUT_FILE = "dsl_bics.pbd";

}
