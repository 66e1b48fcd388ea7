/*
 * Shared contract of the business and data security profiles, which both extend it: links to
 * principals held as integer IDs. Callers can add one ID, set a batch, read the set, delete chosen
 * IDs or delete all. It declares no kind string of its own, so INFO_OBJECT_KIND here resolves to
 * the inherited DSL.MetaDataFile value.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

public interface IDSLSecurityProfile 
extends IInfoObject, IDSLMetaDataFile, IDSLSecurityProfileBase {
	
	public final static String SI_SL_PRINCIPAL_CHILDREN = "SI_SL_PRINCIPALS";
	//Set PrincipalsSILOs
	public void setPrincipalLinkChildren(Set<Integer> principalIds, boolean removeExsiting)
		 throws SLMetaDataInfoObjectException;
	
	/**
	 * Single-ID counterpart of the batch setter above; it takes a boxed Integer rather than a set.
	 */
	public void addPrincipalLinkChild(Integer principalId)
		 throws SLMetaDataInfoObjectException;
	
	/**
	 * Returns the linked principals as a set, so each ID appears at most once.
	 */
	public Set<Integer> getPrincipalLinkChildren()
		 throws SLMetaDataInfoObjectException;
	
	public void deletePrincipalLink(Set<Integer> principalIds)
		 throws SLMetaDataInfoObjectException;
	
	public void deleteAllPrincipalLink()
		 throws SLMetaDataInfoObjectException;
	
	
}
