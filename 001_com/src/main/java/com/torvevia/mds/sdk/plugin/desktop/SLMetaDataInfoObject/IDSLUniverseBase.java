package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.Universe , BaseKind = DSL.MetaDataFile
 */
public interface IDSLUniverseBase {
	
	
}
