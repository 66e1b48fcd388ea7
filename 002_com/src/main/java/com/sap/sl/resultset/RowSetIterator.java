/*
 * Forward-only row traversal with hasNext and next.
 */
package com.sap.sl.resultset;

public interface RowSetIterator {
	
	public boolean hasNext();

    public Row next();
	
}
