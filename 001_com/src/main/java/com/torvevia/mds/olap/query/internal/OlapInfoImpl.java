/*
 * Root of a query result's metadata, created for one result. It builds a cube info and a cell info
 * that both point back to it, plus an empty named collection of axis infos. AxisImpl finds its
 * hierarchy infos in that collection by axis name when it is constructed.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.NamedCollectionImpl;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellInfo;
import com.torvevia.mds.olap.query.ICubeInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.ArrayList;

public class OlapInfoImpl implements IOlapInfo
{
  private ICubeInfo cubeInfo;
  private INamedCollection<IAxisInfo> axisInfo;
  private ICellInfo cellInfo;
  private IQueryResult result;

  public OlapInfoImpl(IQueryResult result)
  {
    this.result = result;
    cubeInfo = new CubeInfoImpl(this);
    // Starts empty, and no method here adds entries; the getter returns this same instance.
    axisInfo = new NamedCollectionImpl<IAxisInfo>();
    // The cell info is linked to this object, like the cube info.
    cellInfo = new CellInfoImpl(this, new ArrayList<IOlapProperty>());
  }

  @Override
  public INamedCollection<IAxisInfo> getAxisInfo()
  {
    return axisInfo;
  }

  @Override
  public ICellInfo getCellInfo()
  {
    return cellInfo;
  }

  @Override
  public ICubeInfo getCubeInfo()
  {
    return cubeInfo;
  }

  @Override
  public IQueryResult getQueryResult()
  {
    return result;
  }
}
