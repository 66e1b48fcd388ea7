package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.OlapException;

/**
 * An <code>ICursor</code> provides a forward iterator capability over an OLAP query result data. 
 * <p>
 * A cursor is initially positioned before the first element. A call to {@link #next()} makes the first element the current 
 * element; the second call makes the second element the current element, and so on. 
 * When a call to {@link #next()} returns <tt>false</tt>, there no longer is a current element.
 * <p>
 * Unless otherwise noted, if any other method that operates on a cursor is called when the cursor is positioned before 
 * the first element or after the last one, an {@link OlapException} is thrown with 
 * the Message ID <code>IllegalStateException.cursorEmpty.error</code>.
 * <p>
 * A particular method on this interface is called during the cursor's iterations, 
 * it raises an {@link OlapException} and triggers the dispose of the cursor with the Message ID 
 * <code>IllegalStateException.executionSequence.error</code>.
 * Any resources (for example, reference or file handle) held by the cursor are freed and the cursor,
 * as any other interfaces that hold reference to the results, is disposed.
 *  
 * @Threading {@link ThreadCompatible}
 * @see ICellCursor
 * @see ITupleCursor
 * @see IMemberCursor
 * 
 */

public interface ICursor {

    /**
     * Advances the cursor to the next element in this <tt>cursor</tt>.
     * 
     * @return
     *        <tt>false</tt> if there are no more elements within the <tt>cursor</tt>.
     * @see {@link ICursor}
     */
    public boolean next() throws OlapException;

    /**
     * Position of the current element; under the rules above it may be called only while the
     * cursor is on an element.
     */
    public int getOrdinal();

}
