/*
 * Keeps a named collection of cubes for an OLAP info, created empty at construction and returned
 * as the same instance on each call, plus a link back to that OLAP info.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.common.INamed;
import com.torvevia.mds.olap.common.INamedCollection;
import com.torvevia.mds.olap.common.internal.NamedCollectionImpl;
import com.torvevia.mds.olap.query.ICubeInfo;
import com.torvevia.mds.olap.query.IOlapInfo;

public class CubeInfoImpl implements ICubeInfo
{
  private INamedCollection<INamed> cubes;
  private IOlapInfo olapinfo;

  public CubeInfoImpl(IOlapInfo olapinfo)
  {
    this.olapinfo = olapinfo;
    this.cubes = new NamedCollectionImpl<INamed>();
  }

  @Override
  public INamedCollection<INamed> getCubes()
  {
    return cubes;
  }

  @Override
  public IOlapInfo getOlapInfo()
  {
    return olapinfo;
  }
}
