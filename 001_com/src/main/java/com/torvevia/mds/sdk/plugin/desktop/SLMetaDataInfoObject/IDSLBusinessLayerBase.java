package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.BusinessLayer BaseKind = DSL.MetaDataFile
 */
public interface IDSLBusinessLayerBase {
	
}
