package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.LevelType;

/**
 * Represents the explicit <code>Level</code> object as defined by OLEDB for Analysis specification. It is similar to a
 * discrete band on a measurement scale, which is a hierarchy dimension.
 * 
 */
public interface ILevel extends IOlapEntity {
    /**
     * Returns collection of members defined in this Level.
     * 
     * @return the members defined in this Level.
     * @throws OlapException throw if server has an error or communication fails.
     */
    public IOlapCollection<IMember> getMembers() throws OlapException;

    /**
     * Returns the collection of properties defined for this level.
     * 
     * @return the collection of properties defined for this level.
     * @throws OlapException throw if server has an error or communication fails.
     */
    public IOlapCollection<IProperty> getLevelProperties() throws OlapException;

    /**
     * Returns the hierarchy defines this level.
     * 
     * @return the hierarchy defines this level.
     */
    public IHierarchy getHierarchy();

    /**
     * Returns the number of members contains in this level.
     * 
     * @return the number of members contains in this level.
     */
    public int getLevelCardinality();

    /**
     * Returns an integer value indicating the depth of the level (zero based) within the hierarchy.
     * 
     * @return an integer value indicating the depth of the level (zero based) within the hierarchy.
     */
    public int getLevelNumber();

    /**
     * Returns the type of level.
     * <p><b>NOTE:</b> Each Level class must specify one or more LEVEL_TYPE_* constants.</p>
     * 
     * @return The type of level.
     */
    public LevelType getLevelType();
}
