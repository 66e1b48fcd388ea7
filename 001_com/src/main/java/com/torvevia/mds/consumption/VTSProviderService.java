package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.List;
import java.util.Map;

/**
 * VTS provider service interface.
 * 
 */
public interface VTSProviderService extends SecurityKeyService {
    /**
     * Creates and Gets the view time filters for <code>resourceID</code>
     * 
     * @param resourceID the ResourceID of resource
     * @param securityType the type bitmap of things to return
     * @return the view time filters for the resourceID
     * @deprecated
     */
    @Deprecated
    AndOr<Filter> getViewTimeFilter(ResourceID resourceID, int securityType);
    
    /**
     * Creates and Gets the view time filters for <code>resourceID</code>
     * 
     * @param universeID the ResourceID of resource
     * @param securityType the type bitmap of things to return
     * @param downloadedObjects ids of the objects downloaded in the LOV.
     *                  If the list is empty, all the objects of the universe will be returned
     * @return the view time filters for the resourceID
     * @throws IllegalArgumentException when the list of downloadedObjects is null.
     */
    public VTSResult getViewTimeFilter(ResourceID universeID, int securityType, List<String> downloadedObjects) throws RepositoryException;
    
    /**
     * Returns the view time filters for the
     * resourceID and current session's user 
     * @param universeID the resourceID of resource
     * @param session
     * @param downloadedObjects ids of the objects downloaded in the LOV.
     *          If the list is empty, all the objects of the universe will be returned
     * @return the view time filters for the resourceID for user associated with <code>session</code>
     * @throws IllegalArgumentException when the list of downloadedObjects is null.
     */
    VTSResult getViewTimeFilter(ResourceID universeID, ManagedSession session, List<String> downloadedObjects) throws RepositoryException, IllegalArgumentException;

    /**
     * Create and Gets the view time named sets for <code>resourceID</code>.
     * 
     * @param resourceID
     *            the ResourceID of resource
     * @param securityType
     *            the type bitmap of things to return
     * @return the view time named sets
     * @deprecated
     */
    @Deprecated
    Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(ResourceID resourceID, int securityType);
    
    /**
     * Create and Gets the view time named sets for <code>universeID</code>.
     * 
     * @param universeID
     *            the ResourceID of resource
     * @param securityType
     *            the type bitmap of things to return
     * @param downloadedObject ids of the objects downloaded in the LOV.
     *          If the list is empty, all the objects of the universe will be returned
     * @return the view time named sets
     * @throws IllegalArgumentException when the list of downloadedObject is null.
     */
    VTSResult getViewTimeNamedSets(ResourceID universeID, int securityType, List<String> downloadedObject) throws RepositoryException, IllegalArgumentException;
    
    /**
     * Gets the view time named sets for <code>resourceID</code> and current
     * session's user
     * 
     * @param resourceID
     *            the ResourceID of resource
     * @param session
     *            the current cms managed session
     * @param downloadedObjects ids of the objects downloaded in the LOV.
     *          If the list is empty, all the objects of the universe will be returned
     * @return the view time named sets for the resourceID for user associated
     *         with <code>session</code>
     * @throws IllegalArgumentException when the list downloadedObjects is null.
     */
    VTSResult getViewTimeNamedSets(ResourceID resourceID, ManagedSession session, List<String> downloadedObjects) throws RepositoryException;
    
    /**
     * Gets the attribute value for <code>attributeName</code>
     * 
     * @param attributeName
     *            the name of attribute
     * @param session
     * @return the value of attribute identified by attributeName
     */
    String getAttributeValue(String attributeName, ManagedSession session) throws ServiceException, DSLSecurityException;

    /**
     * Gives the result of the filtering process by VTS
     */
    public static interface VTSResult {
        /**
         * @return The AndOr object representing the global VTS Filter
         */
        public AndOr<Filter> getVTSFilter();

        /**
         * @return The named sets to apply to the hierarchies referenced by dimensions in <code>downloadedObject</code>
         */
        public Map<Hierarchy, AndOr<NamedSet>> getVTSNamedSets();

        /**
         * @return the scrambled list
         */
        public List<String> getScrambledList();
        
        /**
         * @return true if the result must be filtered
         */
        public boolean mustFilter();
    }
}
