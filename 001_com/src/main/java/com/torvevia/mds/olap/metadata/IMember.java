package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.MemberType;

/**
 * A <code>Member</code> represents a particular label and value within a level.
 * 
 */
public interface IMember extends IOlapEntity {

    /**
     * Returns the Dimension that this member belongs to.
     * 
     * @return Dimension that this member belongs to.
     */
    public IDimension getDimension();

    /**
     * Returns the hierarchy containing this member.
     * 
     * @return hierarchy containing this member.
     */
    public IHierarchy getHierarchy();

    /**
     * Returns the level containing this member.
     * 
     * @return level containing this member.
     */
    public ILevel getLevel();

    /**
     * Returns the type of this member.
     * 
     * @return type of this member.
     * @see MemberType
     */
    public MemberType getMemberType();

    /**
     * Returns the depth of this member.
     * 
     * @return depth of this member.
     */
    public int getDepth();

    /**
     * Returns collection of children of this member.
     * 
     * @return collection of children of this member.
     * @throws OlapException throw if server has an error or communication fails.
     */
    public IOlapCollection<IMember> getChildren() throws OlapException;

    /**
     * Returns the descants of this member.
     * 
     * @return The descants of this member.
     * @throws OlapException throw if server has an error or communication fails.
     */
    public IOlapCollection<IMember> getDescendants() throws OlapException;

    /**
     * Returns true if this member has children or not.
     * 
     * @return true if this member has children or not.
     */
    public boolean hasChildren();
    
    /**
     * Returns the children count of this member
     * 
     * @return Children count of this member. <code> 0</code> if this member does not have children
     */
    public long getChildrenCount();
    
    /**
     * Returns the positional order of this member in the level
     * 
     * @return long number represnting the positional order
     */
    long getMemberOrdinal();

}
