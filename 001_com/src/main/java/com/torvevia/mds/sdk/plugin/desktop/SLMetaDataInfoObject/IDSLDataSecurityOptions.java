/*
 * Info object for data security options, kind DSL.DataSecurityOptions, exposing one boolean
 * through a setter and getter pair.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDSLDataSecurityOptions 
extends IInfoObject, IDSLDataSecurityOptionsBase {

	String INFO_OBJECT_KIND = "DSL.DataSecurityOptions";
	
	/**
	 * Property name under which the key-with-connection flag is kept on the info object.
	 */
	public final static String SI_SL_DSP_KEY_WITH_CNX = "SI_SL_KEYWITHCNX";
	
	public void setKeyWithConnection(boolean keyWithConnection);
	
	public boolean isKeyWithConnection();
	
}
