/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

public interface ISLMetaDataInfoObjectBase {

}
