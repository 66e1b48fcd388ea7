package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.DataSecurityProfile , BaseKind = DSL.SecurityProfile
 */
public interface IDSLDataSecurityProfileBase {
	
	
}
