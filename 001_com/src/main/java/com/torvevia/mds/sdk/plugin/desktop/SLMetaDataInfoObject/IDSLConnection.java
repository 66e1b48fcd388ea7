/*
 * Connection info object: a metadata file plus base marker, with its own kind string hiding the
 * inherited one.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLConnection 
extends IInfoObject, IDSLMetaDataFile, IDSLConnectionBase {
	String INFO_OBJECT_KIND = "DSL.Connection";
}
