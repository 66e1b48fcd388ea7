package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Kind:DSL.DataSecurityOptions
 */
public interface IDSLDataSecurityOptionsBase {

}
