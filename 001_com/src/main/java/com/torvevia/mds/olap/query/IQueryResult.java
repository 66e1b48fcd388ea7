package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.datatable.IDataSet;

import java.util.List;

/**
 * An <code>IQueryResult</code> allows access to the result of an OLAP query through a collection of axes and a cell cursor.
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createQueryResult(Iterable)
 * @see QueryObjectFactory#createQueryResult(IOlapDataSet, ICellCursor)
 */

public interface IQueryResult {

    public IOlapInfo getOlapInfo();

    /**
     * Axes of the result, in result order.
     */
    public List<IAxis> getAxisSet();

    /**
     * Forward-only cursor over the result's cells.
     */
    public ICellCursor getCellCursor();

	/**
	 * Releases the result and the cursors and data sets it references.
	 */
	public void dispose();

	/**
	 * Cells of the result, for results that keep them; none by default.
	 */
	@Deprecated
	public default Iterable<ICellData> getCellSet() {
		return null;
	}

	/**
	 * Result as a data set, for results that build one; none by default.
	 */
	@Deprecated
	public default IDataSet getDataSet() {
		return null;
	}

	@Deprecated
	public default int getNumberOfCells() {
		return 0;
	}

	@Deprecated
	public default IOlapClient getOlapConnection() {
		return null;
	}
}
