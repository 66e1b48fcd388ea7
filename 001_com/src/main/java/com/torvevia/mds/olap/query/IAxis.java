package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.INamed;

/**
 * An <code>IAxis</code> contains tuples for an axis of a <code>QueryResult</code>.
 *  
 * @Threading {@link ThreadSafe}
 * @see QueryResult
 */

public interface IAxis extends INamed {

    /**
     * Total number of tuples on this axis.
     */
    public int getTuplesCount();

    public int getDimensionsCount();

    public ITupleCursor getTupleCursor();

    public Iterable<ITuple> getTuples();

    public IQueryResult getQueryResult();

    /**
     * Frees the axis and its cursor resources.
     */
    void dispose();
}
