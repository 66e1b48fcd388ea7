package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.SecurityProfile, BaseKind = DSL.MetaDataFile
 */
public interface IDSLSecurityProfileBase {

}
