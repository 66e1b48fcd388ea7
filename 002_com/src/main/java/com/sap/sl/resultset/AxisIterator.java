/*
 * Steps through the rows of one result axis, with position, reset and close.
 */
package com.sap.sl.resultset;

public interface AxisIterator {

    public boolean hasNext();
    
    Row next();
    
    ResultNode reset();
    
    int getPosition();
    
    void close();
}
