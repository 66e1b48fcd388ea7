package com.torvevia.mds.olap.query;

/**
 * A <code>ITupleCursor</code> provides a forward iterator capability over an OLAP query result data. 
 * <p>
 * A <code>ITupleCursor</code> allows to iterate over tuples and members.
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
 * Any resources (for example a reference or a file handle) held by the cursor are freed and the cursor,
 * as any others interfaces that hold reference to the results, is disposed.
 * <p>
 * The method {@link #next()} allows to obtain the next tuple of the cursor. 
 * <p>
 * The {@link #getMemberCursor()} method returns a {@link IMemberCursor} that allows to iterate
 * over the members of the current tuple.
 * <p>
 * Example:
 * <p>
 * <code><pre>
 * // Print members of each tuples of the axis
 * for (ITuple tuple : myAxis.getTuples()) {
 * 	for (ITupleMember member : tuple) {
 * 		System.out.println(member.getCaption());
 * 	}
 * }
 * 
 * // Use a ITupleCursor and its associated IMemberCursor
 * ITupleCursor tupleCursor = myAxis.getTupleCursor();
 * while(tupleCursor.next()){
 * 	IMemberCursor memberCursor = tupleCursor.getMemberCursor();
 * 	while(memberCursor.next()){
 * 		System.out.println(memberCursor.getCaption());
 * 	}
 * 	memberCursor.dispose();
 * }
 * </pre></code>
 * 
 * @Threading {@link ThreadCompatible}
 * @see ICursor
 * @see IMemberCursor
 * 
 */

public interface ITupleCursor extends ICursor {

    /**
     * Returns a cursor over the members of the current tuple; it is valid only while the tuple
     * cursor is on an element.
     */
    public IMemberCursor getMemberCursor();

}
