/*
 * VersionException subclass so callers can catch this mismatch kind separately; message comes from
 * the superclass.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Version;

public class MinorVersionException extends VersionException
{  
  private static final long serialVersionUID = -7226872583234320330L;

  public MinorVersionException(Version modelVersion, Version version)
  {
    super(modelVersion, version);
  }
}
