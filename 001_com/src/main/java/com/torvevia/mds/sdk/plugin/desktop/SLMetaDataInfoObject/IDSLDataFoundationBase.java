package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.DataFoundation , BaseKind = DSL.MetaDataFile
 */
public interface IDSLDataFoundationBase {
	
	
	
}
