package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.Connection , BaseKind = DSL.MetaDataFile
 */
public interface IDSLConnectionBase {
}
