package com.torvevia.mds.olap.query;

import java.util.List;

/**
 * An <code>ITuple</code> contains members.
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createTuple(int)
 * @see IAxis
 * @see ITupleCursor
 * @see ITupleMember
 */

public interface ITuple extends List<ITupleMember> {

}
