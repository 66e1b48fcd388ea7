package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * Represents the explicit <code>Hierarchy</code> object as defined by OLEDB for Analysis specification.
 * 
 */
public interface IHierarchy extends IOlapEntity {
    /**
     * Returns a dimension contains this hierarchy.
     * 
     * @return the dimension contains this Hierarchy.
     */
    public IDimension getDimension();

    /**
     * Returns collection of levels defined in the Hierarchy.
     * 
     * @return the levels defined in the Hierarchy.
     * @throws OlapException throws when server has an error or communication fails.
     */
    public IOlapCollection<ILevel> getLevels() throws OlapException;

    /**
     * Returns collection of properties of the Hierarchy.
     * 
     * @return the properties defined in the Hierarchy.
     */
    public IOlapCollection<IProperty> getHierarchyProperties() throws OlapException;

    /**
     * Returns the name of hierarchy level that provides grouping of hierarchy members for display purposes. For some
     * relational database systems, this level is sometimes referred to as the master level. The value of DISPLAY_FOLDER
     * should be a valid identifier defined for one of the levels defined in the hierarchy class or null.
     * 
     * @return the name of hierarchy level that provides grouping of hierarchy members for display purposes.
     */
    public String getDisplayFolder();

    /**
     * Returns collection of top level members defined in the hierarchy.
     * 
     * @return returns the members defined in the hierarchy.
     * @throws OlapException throws when server has an error or communication fails.
     */
    public IOlapCollection<IMember> getRootMembers() throws OlapException;
    
    
    /**
     * @return the named sets for this hierarchy.
     * @throws OlapException OlapException
     */
    public IOlapCollection<INamedSet> getNamedSet() throws OlapException;

}
