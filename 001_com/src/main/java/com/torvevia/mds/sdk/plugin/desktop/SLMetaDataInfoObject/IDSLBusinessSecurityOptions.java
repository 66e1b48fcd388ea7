/*
 * Info object for business security options; it adds only a kind string and the base marker to the
 * repository object contract.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLBusinessSecurityOptions 
extends IInfoObject, IDSLBusinessSecurityOptionsBase {

	String INFO_OBJECT_KIND = "DSL.BusinessSecurityOptions";
	
}
