/*
 * Keys for the extra parameters an OLAP connection DTO stores.
 */
package com.torvevia.mds.securedconnection.dto.enums.olap;

public enum DTO_OLAP_CONNECTION_PROPERTY {
    SERVERTYPE, AUTHENTYPE, CATALOG, CUBE, PROVIDER, PROTOCOL, SYSID, ASHOST, MSHOST, SYSNR, GROUP, CLIENT, LANG, SAVELANG
}
