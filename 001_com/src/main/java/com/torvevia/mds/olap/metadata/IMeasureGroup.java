package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * Defines a group of <code>IMeasures</code> that share the same set of dimensions
 *
 */
public interface IMeasureGroup extends IOlapEntity {
    /**
     * Returns the owner cube for this measure group.
     * @return the owner cube
     */
    public ICube getCube();

    /**
     * Returns a collection of <code>IMeasure</code> defined in this measure group
     * @return collection of <code>IMeasure</code>
     * @throws OlapException for OLAP errors
     */
    public IOlapCollection<IMeasure> getMeasures() throws OlapException;

    /**
     * Returns a collection of <code>IDimension</code> associated with this measure group
     * @return collection of <code>IDimension</code>
     * @throws OlapException for OLAP errors
     */
    public IOlapCollection<IDimension> getDimensions() throws OlapException;
}
