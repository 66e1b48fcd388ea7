package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperties;

/**
 * A <code>ITupleMember</code> allows to get member instance properties and dimension, member (and properties) names.
 * 
 * @Threading {@link ThreadSafe}
 * @see QueryObjectFactory#createTupleMember(IHierarchyInfo, String, String, String, String, int, int, String)
 * @see QueryObjectFactory#createTupleMember(List, IHierarchyInfo, String, String, String, String, int, int, String)
 * @see ITuple
 */

public interface ITupleMember extends IOlapProperties {

    /**
     * Display caption for object. This may include the Name of this
     * object or information from one of the object's properties
     *
     * @return The display caption for object
     */
    public String getCaption();

    /**
     * Returns the display info of the member.
     *
     * @return the display info of the member
     */
	public int getDisplayInfo();

    /**
     * Returns the level name
     *
     * @return The level name
     */
	public String getLevelName();

    /**
     * Returns the level number
     *
     * @return The level number
     */
	public int getLevelNumber();

    /**
     * Returns the unique name of the member
     *
     * @return The unique name of the member if one exists
     *         else the name of the member
     */
	public String getUniqueName();

    /**
     * Returns the name of the hierarchy
     *
     * @return name of the hierarchy
     */
	public String getHierarchyName();

    /**
     * Returns the number of children members.
     *
     * @return the number of children members
     */
	public long getNumberOfChildren();

    /**
     * Returns the unique name of the parent member
     *
     * @return the unique name of the parent member
     */
	public String getParentUniqueName();

    /**
     * Is the member drilled down?
     *
     * @return <tt>true</tt>if the member is drilled down
     */
	public boolean isDrilledDown();

    /**
     * Determines if the parent member of this member (if any)
     * is the same as the parent member of the member preceding this one in the set
     *
     * @return TRUE if the parent member of this member (if any)
     *         is the same as the parent member of the member preceding this one in the set,
     *         FALSE otherwise.
     */
	public boolean isParentSameAsPrev();

    /**
     * Returns the hierarchy info of the member
     *
     * @return the hierarchy info of the member
     */
	public IHierarchyInfo getHierarchyInfo();
}
