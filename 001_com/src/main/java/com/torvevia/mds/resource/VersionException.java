/*
 * IOException reporting that a file's version differs from the one the code expects, naming both
 * versions in its message.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Version;

import java.io.IOException;

public class VersionException extends IOException
{  
  private static final long serialVersionUID = -8160833164704088907L;

  public VersionException(Version modelVersion, Version version)
  {
    super("Current code expects: " + modelVersion + " but file is " + version);
  }

}
