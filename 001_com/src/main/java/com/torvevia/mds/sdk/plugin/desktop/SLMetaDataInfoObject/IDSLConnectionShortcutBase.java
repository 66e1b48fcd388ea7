package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.ConnectionShortcut , BaseKind = DSL.MetaDataFile
 */
public interface IDSLConnectionShortcutBase {
	

}
