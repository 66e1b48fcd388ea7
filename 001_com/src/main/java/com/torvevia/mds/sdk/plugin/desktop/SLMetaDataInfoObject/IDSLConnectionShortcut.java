/*
 * Connection shortcut info object. It is a metadata file with its own kind string, which hides the
 * inherited DSL.MetaDataFile constant.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLConnectionShortcut
extends IInfoObject, IDSLMetaDataFile, IDSLConnectionShortcutBase {

	String INFO_OBJECT_KIND = "DSL.ConnectionShortcut";
	
}
