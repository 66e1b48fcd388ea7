/*
 * Simple file info object: a metadata file with its own kind string and base marker.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLSimpleFile 
extends IInfoObject, IDSLMetaDataFile, IDSLSimpleFileBase {
	String INFO_OBJECT_KIND = "DSL.SimpleFile";
}
