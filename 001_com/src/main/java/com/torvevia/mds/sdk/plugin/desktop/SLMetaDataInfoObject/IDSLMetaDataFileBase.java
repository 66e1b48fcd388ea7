package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.MetaDataFile, BaseKind = CRYSTAL.InfoObject
 */
public interface IDSLMetaDataFileBase {

}
