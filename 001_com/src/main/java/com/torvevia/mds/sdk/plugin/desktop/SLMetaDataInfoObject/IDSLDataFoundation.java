/*
 * Data foundation info object, adding a kind string that hides the inherited metadata-file kind
 * and the data foundation base marker.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLDataFoundation 
extends IInfoObject, IDSLMetaDataFile, IDSLDataFoundationBase {

	String INFO_OBJECT_KIND = "DSL.DataFoundation";
}
