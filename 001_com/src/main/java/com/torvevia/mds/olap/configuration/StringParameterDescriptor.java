/*
 * Declares the length limits and URL or password flags that a string parameter descriptor reports.
 */
package com.torvevia.mds.olap.configuration;

public interface StringParameterDescriptor extends ParameterDescriptor {

    int getMinLength();
    
    int getMaxLength();
    
    boolean isUrl();
    
	boolean isPassword();
}
