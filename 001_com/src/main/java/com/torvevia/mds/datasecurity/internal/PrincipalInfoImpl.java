/*
 * Adapts a DataPrincipal to PrincipalInfo, reading the name and the id from it and giving no
 * description.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.DataPrincipal;

public class PrincipalInfoImpl
    extends PrincipalInfo
{
  private final DataPrincipal adaptee;

  public PrincipalInfoImpl(DataPrincipal principal)
  {
    adaptee = principal;
  }

  @Override
  public DataPrincipal getDataPrincipal()
  {
    return adaptee;
  }

  @Override
  public String getDescription()
  {
    // No description is kept, so callers get null.
    return null;
  }

  public String getName()
  {
    return adaptee.getPrincipalName();
  }

  /**
   * Orders by the difference of principal ids: ids 7 and 3 give 4, so this principal sorts after.
   */
  public int compareTo(PrincipalInfo o)
  {
    return this.getPrincipalId() - o.getPrincipalId();
  }

  @Override
  public int getPrincipalId()
  {
    return adaptee.getPrincipalId();
  }

  @Override
  public boolean equals(Object o)
  {
    // Equality is tested against another PrincipalInfo by principal id.
    if(!(o instanceof PrincipalInfo)) {
      return false;
    }
    return this.getPrincipalId() == ((PrincipalInfo)o).getPrincipalId();
  }

  /**
   * The hash is the principal id, which matches equals comparing only ids.
   */
  @Override
  public int hashCode()
  {
    return adaptee.getPrincipalId();
  }
  
}
