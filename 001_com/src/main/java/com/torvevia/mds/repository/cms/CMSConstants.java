/*
 * Holds the fixed CUIDs of the universe folder and the profile folder.
 */
package com.torvevia.mds.repository.cms;

public interface CMSConstants {
  public final String UNIVERSE_FOLDER_CUID = "AWcPjwbDdBxPoXPBOUCsKkk";

  public final String PROFILE_FOLDER_CUID = "ATJ.lasKPUlFljtDSI64p.o";
}
