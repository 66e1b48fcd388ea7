/*
 * Plain mutable record of file attributes kept in public fields, with no constructor, accessors or
 * logic; callers read and write the fields directly, and any field not assigned stays null for
 * references and zero for ints.
 */
package com.torvevia.mds.repository.repoproxy;

import java.util.Date;

public class DSLFileInfo {

    public String   cuid;

    public String   name;

    public String   fileType;

    public int      id;

    public int      parentid;

    public String   sl_businessName;

    public String   kind;

    public Date     sl_updateTs;

    public String   description;

    public String   owner;

    public Date     updateTs;

    public int      sl_version;

    public Date     creationTime;

    public String   sl_lastSubmitter;

    public String   sl_toplevelIds;

    public String   sl_dataDigest;

    public String   sl_uniqueName;

    public String   sl_path;

}
