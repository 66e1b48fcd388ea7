package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.BusinessSecurityProfile, BaseKind = DSL.SecurityProfile
 */
public interface IDSLBusinessSecurityProfileBase {
	
}
