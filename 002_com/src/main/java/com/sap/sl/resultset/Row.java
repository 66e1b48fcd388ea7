/*
 * One result row, read cell by cell as raw, formatted or comparable values.
 */
package com.sap.sl.resultset;

public interface Row {

    public Object getValue(int cellPos);
    
    public String getFormattedValue(int cellPos);
    
    public Comparable<?> getComparableValue(int cellPos);
    
}
