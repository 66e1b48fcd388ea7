package com.torvevia.mds.olap.query;

/**
 * A <code>ICellCursor</code> provides a forward iterator capability over an OLAP query result data. 
 * <p>
 * A <code>ICellCursor</code> allows to iterate over members of an axis and cells.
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
 * @see ICursor
 */

public interface ICellCursor extends ICursor, ICellData {

	/**
	 * Indicates if native types are supported. Native types are either <tt>int</tt> or <tt>double</tt>. 
	 * @return true if native types are supported.
	 */
	public boolean supportsNativeTypes();

	/**
	 * Returns the current cell value as int.
	 * @return The cell value as int.
	 */
	public int getIntValue();

	/**
	 * Returns the current cell value as double.
	 * @return The cell value as double.
	 */
	public double getDoubleValue();

}
