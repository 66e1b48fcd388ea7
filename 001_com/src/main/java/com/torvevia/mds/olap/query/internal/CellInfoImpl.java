/*
 * Stores cell-level properties through the inherited OlapPropertiesImpl, together with a reference
 * back to the OLAP info these cell properties belong to.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.query.ICellInfo;
import com.torvevia.mds.olap.query.IOlapInfo;

import java.util.List;

public class CellInfoImpl extends OlapPropertiesImpl implements ICellInfo
{
  private IOlapInfo olapInfo;

  @Override
  public IOlapInfo getOlapInfo()
  {
    return olapInfo;
  }

  public CellInfoImpl(IOlapInfo olapInfo, List<IOlapProperty> properties)
  {
    super(properties);
    this.olapInfo = olapInfo;
  }
}
