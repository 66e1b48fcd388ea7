/*
 * Stores one hierarchy's metadata on an axis: name, unique name, caption, level and display
 * settings, property name pairs and the owning axis info. All values are set only by the
 * constructor, since the class has no setters. AxisImpl pairs each tuple member with the hierarchy
 * info at the same index in its axis's list.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.Pair;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.IHierarchyInfo;

import java.util.List;

public class HierarchyInfoImpl extends NamedImpl implements IHierarchyInfo
{
  private IAxisInfo axisInfo;
  /**
   * These empty-string defaults are always replaced by the constructor arguments, which may be
   * null.
   */
  private String caption = "";
  private String displayInfo = "";
  private String levelName = "";
  private String levelNumber = "";
  private String uniqueName = "";
  private List<Pair<String, String>> propertyNames;

  /**
   * Level number and display info are kept as strings, with no parsing, unlike the int fields of
   * MemberDataImpl. The property name list is stored as given rather than copied, so later changes
   * by the caller show through getPropertyNames.
   */
  public HierarchyInfoImpl(IAxisInfo axisInfo, String name,String uniqueName,String caption,String levelName,String levelNumber,String displayInfo, List<Pair<String, String>> propertyNames)
  {
    super(name);
    this.axisInfo = axisInfo;
    this.uniqueName = uniqueName;
    this.caption = caption;
    this.levelName = levelName;
    this.levelNumber = levelNumber;
    this.displayInfo = displayInfo;
    this.propertyNames = propertyNames;
  }

  @Override
  public final String getCaption()
  {
    return caption;
  }

  @Override
  public final String getDisplayInfo()
  {
    return displayInfo;
  }

  @Override
  public final String getLevelName()
  {
    return levelName;
  }

  @Override
  public final String getLevelNumber()
  {
    return levelNumber;
  }

  @Override
  public final String getUniqueName()
  {
    return uniqueName;
  }

  @Override
  public final IAxisInfo getAxisInfo()
  {
    return axisInfo;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.olap.query.IHierarchyInfo#getPropertyNames()
   */
  @Override
  public final List<Pair<String, String>> getPropertyNames()
  {
    return propertyNames;
  }

}
