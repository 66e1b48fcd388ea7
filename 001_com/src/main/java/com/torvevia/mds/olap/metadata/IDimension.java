package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DimensionType;

/**
 * Represents the explicit <code>Dimension</code> object as defined by OLEDB for Analysis specification. It expose
 * a dimension of a cube.
 * 
 * 
 */
public interface IDimension extends IOlapEntity, Comparable<IDimension> {

    /**
     * Returns the cube contains this dimension.
     * 
     * @return returns the cube.
     */
    public ICube getCube();

    /**
     * Returns the type of this dimension.
     * 
     * @return returns the type.
     */
    public DimensionType getDimensionType();

    /**
     * Returns collection of hierarchies of this dimension.
     * 
     * @return returns hierarchies.
     * @throws OlapException throw when server has an error or communication fails.
     */
    public IOlapCollection<IHierarchy> getHierarchies() throws OlapException;

    /**
     * Reports whether the dimension stores temporal data.
     * 
     * @return True if the dimension stores the temporal data.
     * @deprecated
     */
    @Deprecated
    public boolean isTimeDimension();

    /**
     * Reports whether the dimension is a measures dimension.
     * 
     * @return True if the dimension is a measure dimension.
     * @deprecated
     */
    @Deprecated
    public boolean isMeasureDimension();

    /**
     * Returns the default hierarchy unique name for this dimension.
     * 
     * @return Unique name of the hierarchy.
     */
    public String getDefaultHierarchy();

    /**
     * Returns the name of the Dimension Grp that this dimension belongs to
     * 
     * @return Name of the Dimension Grp if exists otherwise returns Empty String
     */
    public String getDimensionGroup();

    /**
     * Returns the positional order of the dimension
     * 
     * @return integer value representing the positional order of the dimension
     */
    public int getDimensionOrdinal();
}
