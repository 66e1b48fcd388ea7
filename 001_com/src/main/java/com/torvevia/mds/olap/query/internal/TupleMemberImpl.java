/*
 * Describes one member inside a tuple: its caption, unique names, level, parent and hierarchy
 * info, plus OLAP properties kept by the superclass. Every value is set by the constructor and
 * only read afterwards. A packed displayInfo int is decoded with bit masks into a drilled-down
 * flag, a same-parent-as-previous flag and a child count. toString writes all of this as one
 * key=value line each.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.ITupleMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The class corresponding to the ITupleMember interface.
 */
public class TupleMemberImpl extends OlapPropertiesImpl implements ITupleMember {
	/**
	 * These empty defaults are always overwritten by the constructor, with null if null is passed
	 * in.
	 */
	private String memberCaption = "";
	private int displayInfo = 0;
	private String levelUniqueName = "";
	private int levelNumber = 0;
	private String memberUniqueName = "";
	private String hierarchyUniqueName = "";
	private String parentUniqueName = "";
 	private IHierarchyInfo hierarchyInfo;
	
	/**
	 * Bit 16 flags a drilled-down member, bit 17 flags a parent equal to the previous member's,
	 * and the low 16 bits hold a child count from 0 to 65535; for 0x00030005 both flags are set
	 * and the count is 5.
	 */
	final int DISPLAYINFO_DRILLED_DOWN               = 0x00010000;
	final int DISPLAYINFO_PARENT_SAME_AS_PREV        = 0x00020000;  
	final int  DISPLAYINFO_PARENT_NUMBEROFCHILDREN    = 0x0000ffff;   


	public TupleMemberImpl( IHierarchyInfo hierarchyInfo, String uniqueName,String hierarchyName ,String caption, String levelName, int levelNumber, int displayInfo, String parentUniqueName) {
		// Starts with an empty, mutable property list.
		this(new ArrayList<IOlapProperty>(), hierarchyInfo, uniqueName, hierarchyName, caption, levelName, levelNumber, displayInfo, parentUniqueName);
	}

	/**
	 * The hierarchyName and levelName arguments are stored as the unique names that
	 * getHierarchyName and getLevelName return.
	 */
	public TupleMemberImpl(List<IOlapProperty> properties, IHierarchyInfo hierarchyInfo, String uniqueName,String hierarchyName ,String caption, String levelName, int levelNumber, int displayInfo, String parent) {
		super(properties);		
		this.hierarchyInfo = hierarchyInfo;		
		this.memberUniqueName = uniqueName;
		this.hierarchyUniqueName = hierarchyName;
		this.levelUniqueName = levelName;
		this.levelNumber = levelNumber;
		this.memberCaption = caption;
		this.displayInfo = displayInfo;
		this.parentUniqueName = parent;
	}
	
	/**
	 * @see com.torvevia.mds.olap.query.ITupleMember#getCaption()
	 */
	@Override
	public String getCaption() {
		return memberCaption;
	}
	
	/**
	 * @return DisplayInfo
	 */
	public int getDisplayInfo() {
		return displayInfo;
	}
	
	public boolean isDrilledDown(){
		return (displayInfo & DISPLAYINFO_DRILLED_DOWN)!= 0;
	}

	public boolean isParentSameAsPrev(){
		return (displayInfo & DISPLAYINFO_PARENT_SAME_AS_PREV)!= 0;
	}

	public long getNumberOfChildren(){
		// The mask keeps only the low 16 bits, so flag bits never enter the count; the result is
		// then widened to long.
		return displayInfo & DISPLAYINFO_PARENT_NUMBEROFCHILDREN;
	}

	/**
	 * @see com.torvevia.mds.olap.query.ITupleMember#getLevelName()
	 */
	@Override
	public String getLevelName() {
		return levelUniqueName;
	}
	
	/**
	 * @return LevelNumber
	 */
	public int getLevelNumber() {
		return levelNumber;
	}
	
	/**
	 * @see com.torvevia.mds.olap.query.ITupleMember#getUniqueName()
	 */
	@Override
	public String getUniqueName() {
		return memberUniqueName;
	}
	
	
	/**
	 * @see com.torvevia.mds.olap.query.ITupleMember#getHierarchyName()
	 */
	@Override
	public String getHierarchyName() {
		return hierarchyUniqueName;
	}
	
	/**
	 * @see com.torvevia.mds.olap.query.ITupleMember#getHierarchyInfo()
	 */
	@Override
	public IHierarchyInfo getHierarchyInfo() {
		return hierarchyInfo;
	}

		
	/**
	 * @see com.torvevia.mds.olap.query.ITupleMember#getParentUniqueName()
	 */
	@Override
	public String getParentUniqueName() {
		return parentUniqueName;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ParentUniqueName=");     sb.append(this.parentUniqueName);    sb.append("\n");
		sb.append("HierarchyUniqueName=");  sb.append(this.hierarchyUniqueName); sb.append("\n");

		sb.append("MemberUniqueName=");     sb.append(this.memberUniqueName);    sb.append("\n");
		sb.append("MemberCaption=");        sb.append(this.memberCaption);       sb.append("\n");

		sb.append("LevelUniqueName=");      sb.append(this.levelUniqueName);     sb.append("\n");
		sb.append("LevelNumber=");          sb.append(this.levelNumber);         sb.append("\n");

		sb.append("DisplayInfo=");          sb.append(this.displayInfo);         sb.append("\n");
		sb.append("DrilledDown=");          sb.append(this.isDrilledDown());     sb.append("\n");
		sb.append("ParentSameAsPrev=");     sb.append(this.isParentSameAsPrev());sb.append("\n");
		sb.append("NumberOfChildren=");     sb.append(this.getNumberOfChildren()); sb.append("\n");

		// The superclass text is appended only when there are properties, so a member without
		// properties gives exactly ten lines.
		if (this.getProperties().size()!=0) {		
			sb.append(super.toString());              sb.append("\n");
		}
		return sb.toString();
	}
	
	

}
