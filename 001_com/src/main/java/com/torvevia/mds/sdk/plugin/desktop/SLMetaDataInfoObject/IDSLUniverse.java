/*
 * Universe info object holding five groups of links by integer ID: connections, data and business
 * security profiles, and data and business security options. Each group has the same four
 * operations: read the set, set a batch with a flag named for removing existing links, delete
 * chosen IDs, and delete all. Every method declares SLMetaDataInfoObjectException.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

public interface IDSLUniverse 
extends IInfoObject, IDSLMetaDataFile, IDSLUniverseBase {
	
	/**
	 * This declaration hides the DSL.MetaDataFile kind inherited from the metadata-file contract,
	 * so IDSLUniverse.INFO_OBJECT_KIND yields DSL.Universe.
	 */
	String INFO_OBJECT_KIND = "DSL.Universe";
	
	/**
	 * Property name for the universe-to-connection links.
	 */
	public final static String SI_SL_UNIVERSE_TO_CONNECTIONS = "SI_SL_UNIVERSE_TO_CONNECTIONS";

	/**
	 * The four SI_SL_ names below sit beside the four security link groups; the interface itself
	 * does not tie a constant to a method.
	 */
	public final static String SI_SL_BSPS = "SI_SL_BSPS";

	public final static String SI_SL_BSOS = "SI_SL_BSOS";

	public final static String SI_SL_DSPS = "SI_SL_DSPS";

	public final static String SI_SL_DSOS = "SI_SL_DSOS";
	
	//Connection
	public void setConnectionLinkChildren(Set<Integer> connIds, boolean removeExsiting)
			 throws SLMetaDataInfoObjectException;
	
	/**
	 * Returns the connection IDs as a set, so duplicates cannot appear.
	 */
	public Set<Integer> getConnectionLinkChildren()
			 throws SLMetaDataInfoObjectException;
	
	public void deleteConnectionLink(Set<Integer> connIds)
			 throws SLMetaDataInfoObjectException;
	
	public void deleteAllConnectionLink()
			 throws SLMetaDataInfoObjectException;
	
	//DSPs
	public Set<Integer> getDataSecurityProfiles()
			 throws SLMetaDataInfoObjectException;
	
	/**
	 * Same shape as the connection setter: the full ID set plus the boolean flag.
	 */
	public void setDataSecurityProfiles(Set<Integer> dspIds, boolean removeExsiting)
			 throws SLMetaDataInfoObjectException;
	
	public void deleteDataSecurityProfileLink(Set<Integer> dspIds)
			 throws SLMetaDataInfoObjectException;
	
	public void deleteAllDataSecurityProfileLink()
			 throws SLMetaDataInfoObjectException;
	
	//BSPs
	public Set<Integer> getBusinessSecurityProfiles()
			 throws SLMetaDataInfoObjectException;
	
	/**
	 * The business profile group mirrors the data profile group method for method.
	 */
	public void setBusinessSecurityProfiles(Set<Integer> bspIds, boolean removeExsiting) 
			 throws SLMetaDataInfoObjectException;
	
	public void deleteBusinessSecurityProfileLink(Set<Integer> bspIds)
			 throws SLMetaDataInfoObjectException;
	
	public void deleteAllBusinessSecurityProfileLink()
			 throws SLMetaDataInfoObjectException;
	
	//DSOs
	public Set<Integer> getDataSecurityOptions()
			 throws SLMetaDataInfoObjectException;
	
	/**
	 * The options groups follow the same get, set, delete subset and delete all pattern as the
	 * profile groups.
	 */
	public void setDataSecurityOptions(Set<Integer> dsoIds, boolean removeExsiting) 
			 throws SLMetaDataInfoObjectException;
	
	public void deleteDataSecurityOptionsLink(Set<Integer> dsoIds)
			 throws SLMetaDataInfoObjectException;
	
	public void deleteAllDataSecurityOptionsLink()
			 throws SLMetaDataInfoObjectException;
	
	//BSOs
	public Set<Integer> getBusinessSecurityOptions()
			 throws SLMetaDataInfoObjectException;
	
	/**
	 * Last of the five groups; an implementation must supply all four operations for each group.
	 */
	public void setBusinessSecurityOptions(Set<Integer> bsoIds, boolean removeExsiting) 
			 throws SLMetaDataInfoObjectException;	
	
	public void deleteBusinessSecurityOptionsLink(Set<Integer> bsoIds)
			 throws SLMetaDataInfoObjectException;
	
	public void deleteAllBusinessSecurityOptionsLink()
			 throws SLMetaDataInfoObjectException;

}
