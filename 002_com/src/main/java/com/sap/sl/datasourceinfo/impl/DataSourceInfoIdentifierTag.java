/*
 * Holds the string tags that label each field inside data source identifiers, such as cuid, path,
 * type, scheme and repository id.
 */
package com.sap.sl.datasourceinfo.impl;

public interface DataSourceInfoIdentifierTag
{
    /* Tags used in the data source identifiers */

    public static final String DSI_CUID = "DsiCuid";
    public static final String DSI_PATH = "DsiPath";
    public static final String DSI_TYPE = "DsiType";
    public static final String DSI_SCHEME = "scheme";
    public static final String DSI_REPO_ID = "RepoId";

}
