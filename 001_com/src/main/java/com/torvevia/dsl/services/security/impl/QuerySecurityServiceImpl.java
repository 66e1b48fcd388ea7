/*
 * Decides query rights on a data source by first sorting it with getDataSouceSecurityState into
 * secured, notSecured or maybeSecured. notSecured grants both rights, maybeSecured grants none,
 * and secured leads to a check against the CmsItemInfo. That check resolves the universe CUID,
 * directly or through a path lookup. It requires every metadata right mapped for the query right
 * on the universe, then the mapped connection rights on each connection the published universe
 * file lists. The three static maps that turn query rights into metadata rights are built once at
 * class load and only read afterwards.
 */
package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.consumption.ResourceInfo;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.security.service.QuerySecurityService;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The default security authorization implementation of the {@link QuerySecurityService} service.
 */
public final class QuerySecurityServiceImpl extends AbstractManagedService implements QuerySecurityService {

	private static final long serialVersionUID = 1L;

    /**
     * Charset used to URL-encode a universe path before it is parsed as a URI.
     */
    private static final String ENCODING = "UTF-8";
    
    /**
	 * Enumeration of security states.
	 */
	private enum SecurityState {
        secured, notSecured, maybeSecured
    }
	
	/**
	 * Each map holds an entry for both createAndEditQuery and refreshQuery, so lookups for those
	 * two rights never return null.
	 */
	private static final Map<QuerySecurityRight, Set<MetadataRight>> mapUniverseRights = initializeUniverseRightsMap();
	private static final Map<QuerySecurityRight, Set<MetadataRight>> mapRelationalConnectionRights = initializeRelationalConnectionRightsMap();
	private static final Map<QuerySecurityRight, Set<MetadataRight>> mapOlapConnectionRights = initializeOlapConnectionRightsMap();
	
	/**
	 * On a universe, create-and-edit needs View and EditQuery together, and refresh needs
	 * UniverseDataAccess.
	 */
	private static Map<QuerySecurityRight, Set<MetadataRight>> initializeUniverseRightsMap() {
		Map<QuerySecurityRight, Set<MetadataRight>> mapRights = new HashMap<QuerySecurityRight, Set<MetadataRight>>();
		
		Set<MetadataRight> createAndEditQueryRights = new HashSet<MetadataRight>();
		Set<MetadataRight> refreshQueryRights = new HashSet<MetadataRight>();
		
		createAndEditQueryRights.add(MetadataRight.View);
		createAndEditQueryRights.add(MetadataRight.EditQuery);
		
		refreshQueryRights.add(MetadataRight.UniverseDataAccess);
		
		mapRights.put(QuerySecurityRight.createAndEditQuery, createAndEditQueryRights);
		mapRights.put(QuerySecurityRight.refreshQuery, refreshQueryRights);
		
		return mapRights;
	}
	
	/**
	 * On relational connections, create-and-edit needs View and refresh needs
	 * ConnectionDataAccess.
	 */
	private static Map<QuerySecurityRight, Set<MetadataRight>> initializeRelationalConnectionRightsMap() {
		Map<QuerySecurityRight, Set<MetadataRight>> mapRights = new HashMap<QuerySecurityRight, Set<MetadataRight>>();
		
		Set<MetadataRight> createAndEditQueryRights = new HashSet<MetadataRight>();
		Set<MetadataRight> refreshQueryRights = new HashSet<MetadataRight>();
		
		createAndEditQueryRights.add(MetadataRight.View);
		
		refreshQueryRights.add(MetadataRight.ConnectionDataAccess);
		
		mapRights.put(QuerySecurityRight.createAndEditQuery, createAndEditQueryRights);
		mapRights.put(QuerySecurityRight.refreshQuery, refreshQueryRights);
		
		return mapRights;
	}
	
	/**
	 * The refresh set is left empty. The set-based isAllowed treats an empty set as allowed, so
	 * refreshing through an OLAP connection depends only on the universe's own rights.
	 */
	private static Map<QuerySecurityRight, Set<MetadataRight>> initializeOlapConnectionRightsMap() {
		Map<QuerySecurityRight, Set<MetadataRight>> mapRights = new HashMap<QuerySecurityRight, Set<MetadataRight>>();
		
		Set<MetadataRight> createAndEditQueryRights = new HashSet<MetadataRight>();
		Set<MetadataRight> refreshQueryRights = new HashSet<MetadataRight>();
		
		createAndEditQueryRights.add(MetadataRight.View);
		
		mapRights.put(QuerySecurityRight.createAndEditQuery, createAndEditQueryRights);
		mapRights.put(QuerySecurityRight.refreshQuery, refreshQueryRights);
		
		return mapRights;
	}

	@Override
	public boolean canCreateAndEditQuery(DataSourceIdentifier dataSourceIdentifier) {
	    return isAllowed(dataSourceIdentifier, QuerySecurityRight.createAndEditQuery);
	}

	@Override
	public boolean canRefreshQuery(DataSourceIdentifier dataSourceIdentifier) {
	    return isAllowed(dataSourceIdentifier, QuerySecurityRight.refreshQuery);
	}

	@Override
	public Set<QuerySecurityRight> getRights(DataSourceIdentifier dataSourceIdentifier) {
		Set<QuerySecurityRight> querySecurityRights = new HashSet<QuerySecurityRight>();
		// The state is computed once and switched on. maybeSecured adds nothing, so a source that
		// cannot be classified yields an empty set.
		SecurityState securityState = getDataSouceSecurityState(dataSourceIdentifier);
		
		switch(securityState) {
			case secured:
				// secured is only returned when the info is a RepositoryDataSourceInfo whose
				// resource info is a CmsItemInfo, so these casts match the types tested there.
				DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
				
				RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
				
				RepositoryItemInfo resourceInfo = repositoryDataSourceInfo.getResourceInfo();
				
				CmsItemInfo cmsItemInfo = (CmsItemInfo) resourceInfo;
	
				// Each right runs the full CMS check on its own, so the session services are
				// looked up and the universe CUID is resolved once per right.
				if (isAllowed(cmsItemInfo, QuerySecurityRight.createAndEditQuery)) {
					querySecurityRights.add(QuerySecurityRight.createAndEditQuery);
				}
				
				if (isAllowed(cmsItemInfo, QuerySecurityRight.refreshQuery)) {
					querySecurityRights.add(QuerySecurityRight.refreshQuery);
				}
			break;
	            
			case notSecured:
				querySecurityRights.add(QuerySecurityRight.createAndEditQuery);
				querySecurityRights.add(QuerySecurityRight.refreshQuery);
			break;
			
			case maybeSecured:
			break;
	        }
	        
	        return querySecurityRights;
	    }
	
    /**
     * @param dataSourceIdentifier A data source identifier.
     * @param querySecurityRight The security right.
     * @return {@code true} if right is allowed to be performed on this query, or {@code false} otherwise.
     */
    private boolean isAllowed(DataSourceIdentifier dataSourceIdentifier, QuerySecurityRight querySecurityRight) {
    	boolean isAllowed;
    	
    	// Uses the same classification as getRights: secured goes to the CMS check, notSecured
    	// gives true, and maybeSecured gives false.
    	SecurityState securityState = getDataSouceSecurityState(dataSourceIdentifier);
    	
    	if (securityState == SecurityState.secured) {
    		DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
    		
    		RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
    		
    		RepositoryItemInfo resourceInfo = repositoryDataSourceInfo.getResourceInfo();
    		
    		CmsItemInfo cmsItemInfo = (CmsItemInfo) resourceInfo;
    		
    		isAllowed = isAllowed(cmsItemInfo, querySecurityRight);
    	}
    	else {
    		isAllowed = securityState == SecurityState.notSecured;
    	}
    	
    	return isAllowed;
    }
    
    /**
     * @param dataSourceIdentifier A data source identifier.
     * @return The security state of this query
     */
    private SecurityState getDataSouceSecurityState(DataSourceIdentifier dataSourceIdentifier) {
    	SecurityState securityState;
    	
		DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
		
		// For example, a universe source whose resource info is a FileSystemItemInfo is
		// notSecured, as is any repository source that is not a universe source. A source that is
		// not a repository source, or a universe with any other kind of resource info, is
		// maybeSecured.
		if (dataSourceInfo instanceof RepositoryDataSourceInfo) {
			RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
			
			RepositoryItemInfo resourceInfo = repositoryDataSourceInfo.getResourceInfo();
			
			if (dataSourceInfo instanceof UniverseDataSourceInfo) {
				if (resourceInfo instanceof CmsItemInfo) {
					securityState = SecurityState.secured;
				}
				else {
					if (resourceInfo instanceof FileSystemItemInfo) {
						securityState = SecurityState.notSecured;
					}
					else {
						securityState = SecurityState.maybeSecured;
					}
				}
			}
			else {
				securityState = SecurityState.notSecured;
			}
		}
		else {
			securityState = SecurityState.maybeSecured;
		}
	
        return securityState;
    }

	/**
	 * @param cmsItemInfo A CMS item info.
	 * @param querySecurityRight The security right.
	 * @return {@code true} if right is allowed or {@code false} otherwise.
	 */
    private boolean isAllowed(CmsItemInfo cmsItemInfo, QuerySecurityRight querySecurityRight) {
    	boolean isAllowed;
    	
    	// The set is taken before the universe CUID is known. The map holds both query rights, so
    	// it is never null for them.
    	Set<MetadataRight> setUniverseMetadataRights = mapUniverseRights.get(querySecurityRight);
    	
        ManagedSession managedSession = getServiceContext().getSession();
        
        ConsumptionSecurityService consumptionSecurityService;
        RepositoryService repositoryService;
        // Both services are fetched together. If either is missing, the check fails with an
        // unchecked RuntimeException instead of returning false.
        try {
        	consumptionSecurityService = managedSession.getService(ConsumptionSecurityService.class);
        	repositoryService = managedSession.getService(RepositoryService.class);
        } catch (ServiceNotFoundException e) {
            throw new RuntimeException(e);
        }
        
    	// Check the universe rights
    	
    	String universeCuid = retrieveUniverseCuid(cmsItemInfo);
    	
    	// The universe must pass every mapped metadata right before any connection is looked at.
    	// If it fails, the method returns false without reading the publishing repository.
    	isAllowed = isAllowed(consumptionSecurityService, universeCuid, setUniverseMetadataRights);
    	
    	if (isAllowed) {
			ResourceID universeResourceID = ResourceIDImpl.create(universeCuid);
			
			UniverseFile universeFile = repositoryService.getPublishingRepository().getUniverseFile(universeResourceID);
			
			// OLAP takes priority over multi-source: an OLAP universe uses OLAP connections,
			// otherwise a multi-source one uses MSU, and anything else uses RDBMS.
			ConnectionKind connectionKind = universeFile.isOlap() ? ConnectionKind.OLAP : universeFile.isMultiSource() ? ConnectionKind.MSU : ConnectionKind.RDBMS;
			
			List<ImmutableRepositoryConnection> connections = universeFile.getConnectionChildren(connectionKind);
			
			// Check the connection rights
			
			Set<MetadataRight> setConnectionMetadataRights;
			
			// Only OLAP universes use the OLAP rights map; MSU and RDBMS connections both use the
			// relational map.
			if (universeFile.isOlap()) {
				setConnectionMetadataRights = mapOlapConnectionRights.get(querySecurityRight);
			}
			else {
				setConnectionMetadataRights = mapRelationalConnectionRights.get(querySecurityRight);
			}
			
			// Every connection must pass, and the loop stops at the first refusal. With no
			// connections, the result stays true from the universe check.
			for (ImmutableRepositoryConnection connection : connections) {
				isAllowed = isAllowed(consumptionSecurityService, connection.getUniqueID(), setConnectionMetadataRights);
				
				if (!isAllowed) {
					break;
				}
			}
    	}
    	
    	return isAllowed;
    }
    
    /**
     * Helper method that resolves the universe CUID given a cmsItemInfo.
     * @param cmsItemInfo A {@link CmsItemInfo}.
     * @return A string containing the universe CUID.
     */
    private String retrieveUniverseCuid(CmsItemInfo cmsItemInfo) {
    	String universeCuid;
    	
    	// A non-empty CUID is used as it is and the path is ignored. Only when the CUID is null or
    	// empty is the path resolved, and if both are null or empty an IllegalArgumentException is
    	// thrown.
    	String cuid = cmsItemInfo.getCuid();
    	String path = cmsItemInfo.getPath();
    	
    	if ((cuid == null) || (cuid.length() == 0)) {
    		if ((path == null) || (path.length() == 0)) {
    			throw new IllegalArgumentException();
    		}
    		
    		String encodedUniversePath;
    		try {
	        	// The whole path is URL-encoded, so separators become escapes before URI.create
	        	// parses it. For example, a/b c becomes a%2Fb+c.
	        	encodedUniversePath = URLEncoder.encode(path, ENCODING); 
	        } catch (UnsupportedEncodingException e) {
	            throw new RuntimeException(e);
	        }
			
    		URI resourcePath = URI.create(encodedUniversePath);
    		
	        ManagedSession session = getServiceContext().getSession();
	        
	        ConsumptionService consumptionService;
	        try {
	        	consumptionService = session.getService(ConsumptionService.class);
	        } catch (ServiceNotFoundException e) {
	            throw new RuntimeException(e);
	        }
	        
	        RepositoryConsumer repositoryConsumer = consumptionService.getPublishingConsumer();
	        
	        // The encoded path is looked up as a Universe in the publishing consumer, and the CUID
	        // is the value of the returned resource ID.
	        ResourceInfo resourceInfo = repositoryConsumer.getResourceInfo(resourcePath, Universe.class);
	        
			ResourceID resourceIdentifier = resourceInfo.getResourceID();
			
			universeCuid = resourceIdentifier.value();
    	}
    	else {
    		universeCuid = cuid;
    	}
    	
    	return universeCuid;
    }

	/**
	 * A helper method that checks the security authorizations for a set of {@link MetadataRight}s on a given resource.
	 * @param consumptionSecurityService A {@link ConsumptionSecurityService} to be used to check the security authorizations for {@link MetadataRight}s on a
	 * given resource.
	 * @param resourceId A string containing the resource ID.
	 * @param metadataRights A set of metadata rights.
	 * @return {@code true} if the set of rights are all allowed or {@code false} otherwise.
	 */
    private static boolean isAllowed(ConsumptionSecurityService consumptionSecurityService, String resourceId, Set<MetadataRight> metadataRights) {
		// Starting from size zero means an empty set counts as allowed. Otherwise the loop stops
		// at the first false, so every right must be granted. For example, with View granted and
		// EditQuery refused, the result is false.
		boolean isAllowed = metadataRights.size() == 0;
	
		for (MetadataRight metadataRight : metadataRights) {
			isAllowed = isAllowed(consumptionSecurityService, resourceId, metadataRight);
			if (!isAllowed)  {
				break;
			}
		}
		
		return isAllowed;
    }

	/**
	 * @param consumptionSecurityService A {@link ConsumptionSecurityService} to be used to check the security authorizations for {@link MetadataRight}s on a
	 * given resource.
	 * @param cuid A string containing the resource CUID.
	 * @param metadataRight A metadata right.
	 * @return {@code true} if the metadata right is allowed or {@code false} otherwise.
	 */
    private static boolean isAllowed(ConsumptionSecurityService consumptionSecurityService, String cuid, MetadataRight metadataRight) {
    	// The CUID is wrapped as a ResourceID, and the answer comes directly from the consumption
    	// security service.
    	ResourceID resourceId = ResourceIDImpl.create(cuid);
    	
    	return consumptionSecurityService.isAllowed(metadataRight, resourceId);
    }

}
