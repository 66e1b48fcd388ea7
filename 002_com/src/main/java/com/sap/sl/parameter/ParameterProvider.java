/*
 * Empty interface with no methods, usable only as a marker type.
 */
package com.sap.sl.parameter;

public interface ParameterProvider {

}
