/*
 * A QueryProperty whose value is a single boolean, read via isValue.
 */
package com.sap.sl.queryspec;

public interface BooleanQueryProperty extends QueryProperty {
    
    boolean isValue();
    
    void setValue(boolean value);
}
