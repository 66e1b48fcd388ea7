/*
 * Business-layer info object combining the metadata-file contract with its base marker; its own
 * kind string hides the inherited DSL.MetaDataFile value.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLBusinessLayer 
extends IInfoObject, IDSLMetaDataFile, IDSLBusinessLayerBase {

	String INFO_OBJECT_KIND = "DSL.BusinessLayer";
	
}
