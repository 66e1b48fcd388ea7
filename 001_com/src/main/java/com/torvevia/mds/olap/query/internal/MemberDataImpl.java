/*
 * Holds one axis member's data from a result, with its properties kept by the inherited
 * OlapPropertiesImpl. The constructor stores the child count and the drilled-down and
 * parent-same-as-previous flags as separate fields. It also packs them into one displayInfo int,
 * with the count in the low bits and each flag in its own higher bit. Getters return the stored
 * values, and getValue returns the caption.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.IMemberData;

import java.util.List;

public class MemberDataImpl extends OlapPropertiesImpl implements IMemberData
{

  private int ordinal = 0;
  private String caption = "";
  /**
   * The -1 holds only until the constructor runs, which always overwrites it with the packed
   * value.
   */
  private int displayInfo = -1;
  private String levelName = "";
  private int levelNumber = 0;
  private String uniqueName = "";
  private String hierarchyName = "";
  private String parentUniqueName = "";

  /**
   * These unpacked copies are what isDrilledDown, isParentSameAsPrev and getNumberOfChildren
   * return, so those getters never decode displayInfo.
   */
  private int numberOfChildren;
  private boolean drilledDown;
  private boolean parentSameAsPrev;
  /**
   * Bit 16 marks drilled down and bit 17 marks parent same as previous; the last mask covers the
   * low 16 bits.
   */
  final int DISPLAYINFO_DRILLED_DOWN = 0x10000;
  final int DISPLAYINFO_PARENT_SAME_AS_PREV = 0x20000;
  final int DISPLAYINFO_PARENT_NUMBEROFCHILDREN = 0x0ffff;

  /**
   * Constructor
   */
  public MemberDataImpl(List<IOlapProperty> properties, int ordinal, String uniqueName, String hierarchyName, String caption, String levelName, int levelNumber, int numberOfChildren,
                        boolean drilledDown, boolean parentSameAsPrev, String parent)
  {
    super(properties);
    this.ordinal = ordinal;
    this.uniqueName = uniqueName;
    this.hierarchyName = hierarchyName;
    this.levelName = levelName;
    this.levelNumber = levelNumber;
    this.caption = caption;
    // The parent argument is stored as the parent's unique name.
    this.parentUniqueName = parent;

    this.numberOfChildren = numberOfChildren;
    this.drilledDown = drilledDown;
    this.parentSameAsPrev = parentSameAsPrev;

    // For example, 5 children and drilled down give 5 | 0x10000 = 0x10005, which is 65541; with
    // both flags set the result is 0x30005.
    displayInfo = numberOfChildren;
    if (drilledDown)
    {
      displayInfo |= DISPLAYINFO_DRILLED_DOWN;
    }
    if (parentSameAsPrev)
    {
      displayInfo |= DISPLAYINFO_PARENT_SAME_AS_PREV;
    }
  }

  @Override
  public String getCaption()
  {
    return caption;
  }

  @Override
  public int getDisplayInfo()
  {
    return displayInfo;
  }

  @Override
  public String getHierarchyName()
  {
    return hierarchyName;
  }

  @Override
  public String getLevelName()
  {
    return levelName;
  }

  @Override
  public int getLevelNumber()
  {
    return levelNumber;
  }

  @Override
  public String getParentUniqueName()
  {
    return parentUniqueName;
  }

  @Override
  public String getUniqueName()
  {
    return uniqueName;
  }

  @Override
  public boolean isDrilledDown()
  {
    return drilledDown;
  }

  @Override
  public boolean isParentSameAsPrev()
  {
    return parentSameAsPrev;
  }

  @Override
  public long getNumberOfChildren()
  {
    // The stored int count is widened to long.
    return numberOfChildren;
  }

  @Override
  public int getOrdinal()
  {
    return ordinal;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("Ordinal=");
    sb.append(ordinal);
    sb.append("\n");
    sb.append("UniqueName=");
    sb.append(uniqueName);
    sb.append("\n");
    sb.append("Caption=");
    sb.append(caption);
    sb.append("\n");
    sb.append("HierarchyName=");
    sb.append(hierarchyName);
    sb.append("\n");
    sb.append("LevelName=");
    sb.append(levelName);
    sb.append("\n");
    sb.append("LevelNumber=");
    sb.append(levelNumber);
    sb.append("\n");
    sb.append("NumberOfChilden=");
    sb.append(numberOfChildren);
    sb.append("\n");
    sb.append("DrilledDown=");
    sb.append(drilledDown);
    sb.append("\n");
    sb.append("ParentSameAsPrev=");
    sb.append(parentSameAsPrev);
    sb.append("\n");
    sb.append("displayInfo=");
    sb.append(displayInfo);
    sb.append("\n");
    sb.append(super.toString());
    return sb.toString();

  }

  public Object getValue() {
    return getCaption();
  }
}
