/*
 * Business security profile info object. It inherits principal linking from the security profile
 * contract and declares its own kind string.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLBusinessSecurityProfile 
extends IInfoObject, IDSLSecurityProfile, IDSLBusinessSecurityProfileBase {

	String INFO_OBJECT_KIND = "DSL.BusinessSecurityProfile";
	
}
