/*
 * Data security profile info object that extends the security profile contract, so it can link
 * principals and also connections by integer ID. Every connection-link method declares
 * SLMetaDataInfoObjectException.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

public interface IDSLDataSecurityProfile 
extends IInfoObject, IDSLSecurityProfile, IDSLDataSecurityProfileBase {
	
	String INFO_OBJECT_KIND = "DSL.DataSecurityProfile";
	
	/**
	 * Property name for the connection links.
	 */
	public final static String SI_SL_DSP_CONNECTION_CHILDREN = "SI_SL_CONNECTIONS";
	
	public void setConnectionLinkChildren(Set<Integer> connIds, boolean removeExsiting)
		throws SLMetaDataInfoObjectException;
	
	public Set<Integer> getConnectionLinkChildren()
		throws SLMetaDataInfoObjectException;
	
	/**
	 * Deletes only the listed IDs; deleteAllConnectionLink takes no arguments and clears every
	 * link.
	 */
	public void deleteConnectionLink(Set<Integer> connIds)
		throws SLMetaDataInfoObjectException;
	
	public void deleteAllConnectionLink()
		throws SLMetaDataInfoObjectException;
	
}
