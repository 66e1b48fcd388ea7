package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.BusinessSecurityOptions
 */
public interface IDSLBusinessSecurityOptionsBase {
	
}
