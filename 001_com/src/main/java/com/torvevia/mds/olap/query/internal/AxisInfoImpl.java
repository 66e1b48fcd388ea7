/*
 * Holds the hierarchy infos of one named axis along with a link back to its OLAP info. The
 * collection starts empty, and no method here adds to it. The getter returns that same instance,
 * so entries added through it stay here.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.internal.NamedCollectionImpl;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;

public class AxisInfoImpl extends NamedImpl implements IAxisInfo
{
  private IOlapInfo olapinfo;

  private INamedCollection<IHierarchyInfo> hierarchyInfos = new NamedCollectionImpl<IHierarchyInfo>();

  public AxisInfoImpl(IOlapInfo olapinfo, String name)
  {
    super(name);
    this.olapinfo = olapinfo;
  }

  @Override
  public INamedCollection<IHierarchyInfo> getHierarchyInfos()
  {
    return hierarchyInfos;
  }

  @Override
  public IOlapInfo getOlapInfo()
  {
    return olapinfo;
  }
}
