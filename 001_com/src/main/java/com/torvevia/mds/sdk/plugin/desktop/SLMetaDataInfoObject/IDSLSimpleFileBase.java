package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.SimpleFile, BaseKind=DSL.MetaDataFile
 */
public interface IDSLSimpleFileBase {

}
