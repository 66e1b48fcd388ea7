package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.List;

/**
 * Allow getting the member information. Used by {@link IMemberCursor}
 * 
 * @Threading {@link ThreadSafe}
 */

public interface IMemberData {

	/**
	 * Returns the axis position (zero based) of the member.
	 * 
	 * @return the the axis position (zero based) of the member
	 */
	public int getOrdinal();

    /**
     * Returns the display caption of this object
     * This may include the Name of this object or information from one
     * of the object's properties
     *
     * @return The display caption of this object
     */
	public String getCaption();

    /**
     * Returns the display info of the member.
     *
     * @return the display info of the member
     */
	public int getDisplayInfo();

    /**
     * Returns name of the level where the member is defined
     *
     * @return name of the level where the member is defined
     */
	public String getLevelName();

    /**
     * Returns a number of level where member is defined. Top level has 0.
     *
     * @return A number of level where member is defined. 0-based, i.e. top level has 0
     */
	public int getLevelNumber();

    /**
     * Returns a unique name of the member where it is defined
     *
     * @return a unique name of the member where it is defined
     */
	public String getUniqueName();

    /**
     * Returns the unique name of the member's parent, or <code>null</code>
     * if member is not in any hierarchy.
     *
     * @return the unique name of the member's parent, or <code>null</code>
     */
	public String getParentUniqueName();

    /**
     * Returns name of the hierarchy to which the member belongs
     *
     * @return name of the hierarchy to which the member belongs
     */
	public String getHierarchyName();

    /**
     * Returns the number of children members.
     *
     * @return the number of children members
     */
	public long getNumberOfChildren();

    /**
     * Returns <tt>true</tt> if member's position (with respect to it's peers)
     * is drilled down, else it returns <tt>false</tt>.
     *
     * @return <tt>true</tt> if member's position (with respect to it's peers)
     *         is drilled down, else it returns <tt>false</tt>
     */
	public boolean isDrilledDown();

    /**
     * Returns <tt>true</tt> if the parent member of this member (if any)
     * is the same as the parent member of the member preceding this one in the set.
     *
     * @return <tt>true</tt> if the parent member of this member (if any)
     *         is the same as the parent member of the member preceding this one in the set,
     *         <tt>false</tt> otherwise.
     */
	public boolean isParentSameAsPrev();

    /**
     * Returns the properties of the member as a list of <tt>IOlapProperty</tt> objects.
     * @return the properties of the member as a list of <tt>IOlapProperty</tt> objects.
     */
    public List<IOlapProperty> getProperties();

    /**
     * Returns the value associated to specified olap property as a String.
     * @param propertyName the dimension property name
     * @return the value associated to the specified olap property
     */
	public String getStringProperty(String propertyName);

	/**
	 * Returns the value associated to the member.
	 * @return the value associated to the member
	 */
	public Object getValue();

}
