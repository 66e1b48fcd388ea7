package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * Data security profile whose connection links are stored in the SI_SL_CONNECTIONS relation
 * instead of the inherited connection link property.
 */
public class DSLDataSecurityProfile extends DSLSecurityProfile implements IDSLDataSecurityProfile
{
	private static final long serialVersionUID = 1L;

	public DSLDataSecurityProfile()
	{
		super();
	}
	
	/**
     * Sets a set of linked objects as HAS_WALLET links which means using the objects as wallet
     *
     * @param linkedObjectIDs   list of the linked objectIDs
     * @param replaceExistingLinks If the specified flag is TRUE, all existing
     * linked objectIDs previously added and identify as wallet are replaced
     * with the IDs specified by this method. If FALSE, all link IDs in the list
     * provided by this method are added to the existing list of link objectIDs
     * of wallet type.
     *
     */
    public void setConnectionLinkChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SLMetaDataInfoObjectException
    {
       // Writes to SI_SL_CONNECTIONS; the get and delete methods below must use the same relation
       // name, or links set here will not be seen by them.
       setRelation("SI_SL_CONNECTIONS", linkedObjectIDs, replaceExistingLinks);
    }

    /**
     * Gets a set of child links that represent objects as wallet
     *
     * @return  set of child links that represent objects as wallet
     */
    public Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException
    {
        // Reads only the SI_SL_CONNECTIONS relation, so links stored under
        // SI_SL_CONNECTION_LINK_CHILDREN are not returned.
        return getRelation("SI_SL_CONNECTIONS");
    }

   /**
     * Destroys the given connection links of the meta data object.
     *
     */
    public void deleteConnectionLink(Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException
    {
    	// Removes only the given IDs from SI_SL_CONNECTIONS.
    	deleteRelations("SI_SL_CONNECTIONS", linksToDelete);
    }

   /**
     * Destroys all links of the meta data object.
     *
     */
    public void deleteAllConnectionLink() throws SLMetaDataInfoObjectException
    {
    	// Clears every link in SI_SL_CONNECTIONS.
    	deleteAllRelations("SI_SL_CONNECTIONS");
    }
}
