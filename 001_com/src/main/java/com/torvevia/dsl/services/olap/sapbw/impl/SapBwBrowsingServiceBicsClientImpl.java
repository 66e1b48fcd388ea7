/*
 * Gives read-only browsing of SAP BW repository objects through a BICS client, tracked per session
 * token. openSession builds a client from the connection string, stores it with the connection
 * specification under a random UUID token, and returns a lightweight session that carries only
 * that token and the OPENED state. getRootNodes, getChildNodes, findSource and find use the token
 * to look the client up again, ask its browser for catalogs and cubes, and turn them into folder
 * and source nodes. closeSession disposes the client and drops the token. The token map is the
 * only state shared between calls, so any call for a session must come after openSession.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ISessionProvider;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategyFactory;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.SapBwBrowsingSessionImpl;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * An implementation of Olap SAP BW browsing service for read only browsing access to SAP BW repository objects.
 * This implementation uses the BICS protocol as implemented by Business Objects MDS layer.
 */
public class SapBwBrowsingServiceBicsClientImpl implements SapBwBrowsingBaseService
{
	// constants ==============================================================================================
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(SapBwBrowsingServiceBicsClientImpl.class);
	
    private static final long serialVersionUID = 8900566296253128005L;

    // private members ========================================================================================
	private final ConcurrentMap<String, SapBwInternalBrowsingSession> sessionTokenToInternalSessionMap = 
		new ConcurrentHashMap<String, SapBwInternalBrowsingSession>();
	
	/**
	 * Handed to OlapClientFactory.Create for every client this service opens, so all sessions
	 * share the same provider.
	 */
	private final ISessionProvider sessionProvider;

	// structors ==============================================================================================
	public SapBwBrowsingServiceBicsClientImpl(ISessionProvider sessionProvider)
	{
	    this.sessionProvider = sessionProvider;
	}
	
	// SapBwBrowsingBaseService =================================================================================
	/*
     * @see com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService#openSession(com.sap.sl.olap.ConnectionSpecification)
     */
    public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpecification)
    {
    	// Declared outside the try so the client is still in scope after it; the catch always
    	// rethrows, so the code below only runs with a created client.
    	BICSClientImpl bicsClient;
    	try
    	{
    		//create a bics client from the connection string.
    		com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification = 
    			ConnectionManager.createConnectionSpecification(connectionSpecification.getConnectionString());
       	    // The factory result is cast to the concrete BICS implementation; a cast failure is a
       	    // ClassCastException, which the OlapException handler below does not catch.
       	    bicsClient = (BICSClientImpl) OlapClientFactory.Create(mdsConnSpecification, sessionProvider);
    	}
    	catch (OlapException exception)
    	{
    		// The failure is logged and then wrapped with the connection specification's text. No
    		// token has been created at this point, so nothing is left in the map.
    		LOGGER.logError(exception);
    		throw new OpenSapBwBrowsingSessionFailedException(connectionSpecification, exception);
    	}
    	
	    // Instantiate MDX Compliance evaluator
	    BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod = BICSRuntimeConfig.INSTANCE.detectMdxCompliance();
	    MdxComplianceAnalysisStrategy complianceAnalysisStrategy = MdxComplianceAnalysisStrategyFactory.
	    	createMdxComplianceAnalysisStrategy(bicsClient, mdxComplianceDetectionMethod);
	    // The strategy is attached to this client's browser before the session is registered, so
	    // no caller can browse with the client before the strategy is set.
	    bicsClient.getBrowser().setMdxComplianceAnalysisStrategy(complianceAnalysisStrategy);
	    
    	// The returned session holds no reference to the client. It carries only the token and the
    	// state, and the client stays inside this service.
    	SapBwBrowsingSessionImpl session = (SapBwBrowsingSessionImpl)
    		SapbwFactory.eINSTANCE.createSapBwBrowsingSession();
    	// A random UUID is the only link between the caller's session and the stored client. Later
    	// calls find the client by token alone, so any session object with the same token reaches
    	// the same client.
    	String sessionToken = UUID.randomUUID().toString();
    	session.setToken(sessionToken);
    	session.setState(SapBwBrowsingSessionState.OPENED);
    	
    	SapBwInternalBrowsingSession internalSession = SapBwInternalBrowsingSession.newSession
    		(bicsClient, connectionSpecification);
    	// put replaces any entry with the same key, so a token collision would replace the earlier
    	// session's client in the map.
    	sessionTokenToInternalSessionMap.put(sessionToken, internalSession);
        return session;
    }
    
    /*
     * @see com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService#getChildNodes(com.sap.sl.olap.sapbw.SapBwBrowsingSession, com.sap.sl.olap.sapbw.SapBwNode)
     */
    public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parentNode)
    {
    	// The state check runs before the token lookup. A session whose state is not OPENED throws
    	// InvalidSessionStateException without any server call.
    	validateSession(session, SapBwBrowsingSessionState.OPENED);
    	List<SapBwNode> children = new ArrayList<SapBwNode>();
    	SapBwInternalBrowsingSession internalSession = getInternalSession(session);
    	BICSClient bicsClient = internalSession.getBicsClient();
    	try
    	{
    			CatalogChildren catalogChildren;
    			// A null parent means the root level; getRootNodes relies on this by passing null.
    			if (parentNode != null)
    			{
    				// For a folder, the technical name is used as the catalog's name.
    				if (parentNode instanceof SapBwFolder)
    				{
    					// adapt converts the folder type to a catalog type. An unmapped type
    					// throws IllegalArgumentException, which is not an OlapException and so
    					// escapes the handler below unwrapped.
    					SapBwFolderType sapBwFolderType = ((SapBwFolder) parentNode).getSapBwFolderType();
    					CatalogInfo catalogInfo = new CatalogInfo(parentNode.getTechnicalName(),
    							adapt(sapBwFolderType));
    					catalogChildren = getCatalogChildren(bicsClient, catalogInfo);
    				}
    				else
    				{
    					// In any other case, don't add any children.
    					catalogChildren = getEmptyCatalogChildren();
    				}
    			}
    			else
    			{
        			catalogChildren = getConnectionRootChildren(internalSession, bicsClient);
    			}
    			// Catalogs are added before cubes, so in the returned list all folders come before
    			// all sources.
    			populateChildren(children, catalogChildren, internalSession);
        	    return children;
    	}
		catch (OlapException exception)
		{
			// Only OlapException is wrapped here, and it is not logged, unlike in openSession and
			// findSource. Runtime exceptions from the helpers propagate as they are.
			throw new GetChildNodeFailedException(parentNode, exception);
		}
    }
    
    /*
     * @see com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService#getRootNodes(com.sap.sl.olap.sapbw.SapBwBrowsingSession)
     */
    public List<SapBwNode> getRootNodes(SapBwBrowsingSession session)
    {
    	// Root nodes are resolved from the connection path in the session's connection
    	// specification; see getConnectionRootChildren.
    	return getChildNodes(session, null);
    }
    
    /*
     * @see com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService#findSource(com.sap.sl.olap.sapbw.SapBwBrowsingSession, java.lang.String, com.sap.sl.olap.sapbw.SapBwSourceType, com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod)
     */
    public List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType sourceType, SapBwBrowsingFindMethod findMethod)
    {
    	validateSession(session, SapBwBrowsingSessionState.OPENED);
    	BICSClient bicsClient = getBicsClient(session);
    	List<SapBwSource> sapBwSourceList = new ArrayList<SapBwSource>();
    	// The find method is checked before the try, so an unsupported method throws
    	// UnsupportedFindMethodException directly, before any server call.
    	boolean byTechnicalName = useTechnicalName(findMethod);
    	List <ICube> cubes;
    	try
    	{
    		// Only info providers and info queries can be searched. For any other type the
    		// exception thrown below is a runtime exception, so it passes through the
    		// OlapException handler unwrapped.
    		if (sourceType == SapBwSourceType.INFO_PROVIDER)
    		{
    			cubes = bicsClient.getBrowser().findInfoProvider(pattern, byTechnicalName);
    		}
    		else if (sourceType == SapBwSourceType.INFO_QUERY)
    		{
    			cubes = bicsClient.getBrowser().findInfoQuery(pattern, byTechnicalName);
    		}
    		else
    		{
    			throw new UnsupportedSourceTypeException(sourceType);
    		}
    	}
    	catch (OlapException exception)
    	{
    		LOGGER.logError(exception);
    		throw new FindSourceFailedException(pattern, sourceType, findMethod, exception);
    	}
		// The cubes are converted outside the try, so a failure during conversion is not wrapped
		// in FindSourceFailedException.
		SapBwInternalBrowsingSession internalSession = getInternalSession(session);
    	for (ICube cube : cubes)
    	{
    	    // A cube whose type is neither Cube nor Query makes createSourceFromCube throw, which
    	    // aborts the whole result rather than skipping that one cube.
    	    SapBwSource sapBwSource = createSourceFromCube(internalSession.getConnectionSpecification(), cube);
    		sapBwSourceList.add(sapBwSource);
    	}
        return sapBwSourceList;
    }
    
    /*
     * @see com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService#closeSession(com.sap.sl.olap.sapbw.SapBwBrowsingSession)
     */
    public void closeSession(SapBwBrowsingSession session)
    {
    	// Closing also requires the OPENED state. The client is disposed first, and only then is
    	// the token removed from the map.
    	validateSession(session, SapBwBrowsingSessionState.OPENED);
    	SapBwInternalBrowsingSession internalSession = getInternalSession(session);
    	BICSClient bicsClient = internalSession.getBicsClient();
    	bicsClient.dispose();
    	// The two-argument remove deletes the entry only if the token still maps to this same
    	// internal session, so a concurrent replacement under that token is left in place.
    	sessionTokenToInternalSessionMap.remove(session.getToken(), internalSession);
    }
    
	/*
     * @see com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService#find(com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion)
     */
    public List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion)
    {
    	// The session comes from the criterion itself, and the state check happens inside
    	// findSource, after the criterion type has been accepted.
    	SapBwBrowsingSession session = criterion.getSession();
    	SapBwBrowsingFindMethod findMethod = criterion.getMethod();
    	String pattern = criterion.getPattern();
    	if (criterion instanceof SapBwBrowsingFindSourceCriterion)
    	{
    		SapBwBrowsingFindSourceCriterion findSourceCriterion = 
    			(SapBwBrowsingFindSourceCriterion) criterion;
    		SapBwSourceType sourceType = findSourceCriterion.getSourceType();
    		return findSource(session, pattern, sourceType, findMethod);
    	}
    	else
    	{
    		// Only source criteria are supported. Any other criterion subtype is rejected with its
    		// class name in the message.
    		throw new UnsupportedFindCriterionException(criterion);
    	}
    }
    
 	// helper methods =========================================================================================
    
    private CatalogChildren getConnectionRootChildren(SapBwInternalBrowsingSession internalSession, BICSClient bicsClient)
		throws OlapException
    {
		// Handle the notion of connection path.
		// The connection path is provided with the connection specification.
		ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification();
		// The stored connection string is parsed again on each root request to read the catalog
		// and cube that form the connection path.
		String connectionString = connectionSpecification.getConnectionString();
		com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnectionSpecification =
			ConnectionManager.createConnectionSpecification(connectionString);
		String catalogName = mdsConnectionSpecification.getCatalog();
		String cubeName = mdsConnectionSpecification.getCubeName();
		CatalogChildren catalogChildren;
		// A cube name takes precedence over a catalog name. If the path has both, the cube branch
		// runs; with only a catalog, that catalog's contents are listed; with neither, the system
		// root is listed.
		if (cubeName != null && cubeName.length() != 0)
		{
			CubeInfo cubeInfo = extractCubeInfoFromConnectionSpecification(bicsClient, mdsConnectionSpecification);
			catalogChildren = getCatalogChildren(bicsClient, cubeInfo, cubeName);
		}
		else if (catalogName != null && catalogName.length() != 0)
		{
			// A path that gives only a catalog is looked up as an info area.
			CatalogInfo catalogInfo = new CatalogInfo(catalogName, CatalogType.AREA);
			catalogChildren = getCatalogChildren(bicsClient, catalogInfo);
		}
		else
		{
			catalogChildren = getSystemRootChildren(bicsClient);
		}
		return catalogChildren;
    }
    
    /**
     * Returns no catalogs, only cubes. For a query this is the single matching query; for an info
     * provider it is every cube of its catalog.
     */
    private CatalogChildren getCatalogChildren(BICSClient bicsClient, CubeInfo cubeInfo, String cubeName) 
    	throws OlapException
	{
		// Get parent catalog
		ICatalog nodeCatalog = findCatalog(bicsClient, cubeInfo.getCatalogInfo());
        // Left null so that populateChildren adds no folders under a cube path.
        Iterable <ICatalog> childCatalogs = null;
        Iterable <ICube> childCubes;
        if (!cubeInfo.isInfoProvider())
        {
        	// If we are looking for an info query, keep only the first query cube of the catalog with that name.
        	Iterable <ICube> childCubesCandidates = bicsClient.getBrowser().getCube(nodeCatalog, cubeName);
        	List <ICube> childCubeList = new ArrayList<ICube>();
        	for (ICube childCubeCandidate : childCubesCandidates)
        	{
        		if (childCubeCandidate.getCubeType() == CubeType.Query &&
        			childCubeCandidate.getUniqueName().equals(cubeName))
        		{
        			childCubeList.add(childCubeCandidate);
        			break;
        		}
        	}
        	childCubes = childCubeList;
        }
        else
        {
        	// For an info provider the catalog is the provider itself, so all of its cubes are
        	// listed.
        	childCubes = bicsClient.getBrowser().getCubes(nodeCatalog);
        }
        
        return new CatalogChildren(childCatalogs, childCubes);
	}

    /**
     * Used for folder nodes and for catalog-only connection paths; it returns both sub-catalogs
     * and cubes of the resolved catalog.
     */
    private CatalogChildren getCatalogChildren(BICSClient bicsClient, CatalogInfo catalogInfo)
		throws OlapException
    {
		// Get parent catalog
		ICatalog nodeCatalog = findCatalog(bicsClient, catalogInfo);
		
		// Fill list with the node catalog children
        Iterable <ICatalog> childCatalogs = bicsClient.getBrowser().getCatalogs(nodeCatalog);
        Iterable <ICube> childCubes = bicsClient.getBrowser().getCubes(nodeCatalog);
        return new CatalogChildren(childCatalogs, childCubes);
    }

    /**
     * Decides whether the connection path's cube is an info provider or a query, and which catalog
     * to look in. The caller has already checked that cubeName is non-empty.
     */
    private CubeInfo extractCubeInfoFromConnectionSpecification(BICSClient bicsClient,
    	com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnectionSpecification)
		throws OlapException
    {
		CubeInfo cubeInfo;
		String catalogName = mdsConnectionSpecification.getCatalog();
		String cubeName = mdsConnectionSpecification.getCubeName();
		// When the names differ, or the catalog is null, the type is not known yet. For example,
		// with catalog C and cube Q, the info providers are searched for Q by technical name. An
		// exact unique-name match makes Q an info provider with catalog Q; otherwise Q is treated
		// as a query inside catalog C.
		if (!cubeName.equals(catalogName))
		{
			// The cube may be a query or an info provider: search the info providers by technical name
			// to find out which one it is.
			IOlapCollection<ICube> infoProviderCubes = bicsClient.getBrowser().findInfoProvider(cubeName, true);
			boolean isInfoProvider = false;
			for (ICube infoProviderCube : infoProviderCubes)
			{
				if (infoProviderCube.getUniqueName().equals(cubeName))
				{
					isInfoProvider = true;
					break;
				}
			}
			
			// An info provider's catalog is named after the cube itself; a query's catalog is the
			// one given in the connection. Both are looked up with the INFOPROVIDER catalog type.
			cubeInfo = new CubeInfo(new CatalogInfo(isInfoProvider ? cubeName : catalogName,
					CatalogType.INFOPROVIDER), cubeName, isInfoProvider);
		}
		else
		{
			// The cube is an info provider.
			cubeInfo = new CubeInfo(new CatalogInfo(cubeName, CatalogType.INFOPROVIDER), cubeName, true);
		}
		return cubeInfo;
    }

    /**
     * Only the data source at index 0 is browsed, and any further data sources are ignored.
     */
    private CatalogChildren getSystemRootChildren(BICSClient bicsClient)
		throws OlapException
    {
		// Browse the catalogs of the first data source
		IDataSource dataSource = bicsClient.getDataSources().get(0);
		Iterable <ICatalog> childCatalogs = bicsClient.getBrowser().getCatalogs(dataSource);
		// Cubes are null, so the system root lists folders only.
		return new CatalogChildren(childCatalogs, (Iterable <ICube>) null);
    }
    
    /**
     * Both parts are null, so populateChildren adds nothing. This is used for parent nodes that
     * are not folders.
     */
    private CatalogChildren getEmptyCatalogChildren()
    {
    	return new CatalogChildren(null, null);
    }
    
    /**
     * A null catalog or cube iterable is skipped rather than treated as an error; this is how cube
     * paths and the system root get folders only or cubes only.
     */
    private void populateChildren(List<SapBwNode> children, CatalogChildren catalogChildren,
    	SapBwInternalBrowsingSession internalSession)
    {
        Iterable <ICatalog> childCatalogs = catalogChildren.getChildCatalogs();
        Iterable <ICube> childCubes = catalogChildren.getChildCubes();
	    if (childCatalogs != null)
		{
			populateChildrenWithCatalogs(children, childCatalogs);
		}
	    if (childCubes != null)
	    {
	    	populateChildrenWithCubes(children, childCubes, internalSession);
	    }
	}

    private void populateChildrenWithCubes(List<SapBwNode> children,
    	Iterable<ICube> childCubes,
    	SapBwInternalBrowsingSession internalSession)
    {
		// The connection specification is the same for every cube; each source built here is tied
		// to the session's connection.
		for (ICube childCube : childCubes)
	    {
		    ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification();
		    SapBwSource sapBwSource = createSourceFromCube(connectionSpecification, childCube);
		    children.add(sapBwSource);
		}
    }

    private void populateChildrenWithCatalogs(List<SapBwNode> children, Iterable<ICatalog> childCatalogs)
    {
		// MDX query catalogs and info provider catalogs are filtered out, so they never appear as
		// folders. Info providers still appear as sources through the cube lists.
		for (ICatalog childCatalog : childCatalogs)
		{
			CatalogType catalogType = childCatalog.getCatalogType();
			// Exclude MDX query and info provider catalogs
			if (catalogType != CatalogType.MDX_QUERIES &&
				catalogType != CatalogType.INFOPROVIDER)
			{
				SapBwFolder sapBwFolder = OlapClientAdapter.createFolderFromCatalog(childCatalog);
				children.add(sapBwFolder);
			}
		}
	}

    /**
     * Cube becomes an info provider source, and Query becomes an info query source flagged with
     * its MDX_COMPLIANT property. Any other cube type throws.
     */
    private SapBwSource createSourceFromCube(ConnectionSpecification connectionSpecification, ICube cube)
    {
        SapBwSource sapBwSource;
        CubeType cubeType = cube.getCubeType();
        switch (cubeType)
        {
        case Cube:
            sapBwSource = OlapClientAdapter.createInfoProviderFromCube(connectionSpecification, cube);
            break;
        case Query:
        	boolean isMdxCompliant = cube.getBooleanProperty("MDX_COMPLIANT");
            sapBwSource = OlapClientAdapter.createInfoQueryFromCube(connectionSpecification, cube, isMdxCompliant);
            break;
        default:
        	throw new OlapClientAdapter.UnsupportedCubeTypeException(cubeType);
        }
        return sapBwSource;
    }
    
    /**
     * Looks the session up by token only. It returns null for a token that is not in the map, for
     * example after closeSession.
     */
    private SapBwInternalBrowsingSession getInternalSession(SapBwBrowsingSession session)
    {
    	String sessionToken = session.getToken();
    	return sessionTokenToInternalSessionMap.get(sessionToken);
    }
    
    private BICSClient getBicsClient(SapBwBrowsingSession session)
    {
    	SapBwInternalBrowsingSession internalSession = getInternalSession(session);
    	return internalSession.getBicsClient();
    }
    
    /**
     * The state is read from the caller's session object, not from the map, and compared by enum
     * identity.
     */
    private static void validateSession(SapBwBrowsingSession session, SapBwBrowsingSessionState expectedState)
    {
    	SapBwBrowsingSessionState actualState = session.getState();
    	if (actualState != expectedState)
    	{
    		throw new InvalidSessionStateException(actualState, expectedState);
    	}
    }

    /**
     * A direct lookup by name and type comes first. If it returns null, a technical-name search
     * limited to one result is used, and its first hit is taken. If both fail, null is returned.
     */
    private static ICatalog findCatalog(BICSClient bicsClient, CatalogInfo catalogInfo)
    	throws OlapException
    {
    	CatalogType catalogType = catalogInfo.getCatalogType();
    	
		ICatalog catalog = bicsClient.getBrowser().getCatalog(catalogInfo.getCatalogName(), catalogType);
		if (catalog == null)
		{
			List <ICatalog> catalogs = findCatalog(bicsClient, catalogInfo, 1,
				SapBwBrowsingFindMethod.BY_TECHNICAL_NAME);
			if (catalogs.size() >= 1)
			{
				catalog = catalogs.get(0);
			}
		}
		return catalog;
    }
    
    /**
     * returnedNumber caps how many catalogs the finder collects; the single-catalog overload
     * passes 1.
     */
    private static List <ICatalog> findCatalog(BICSClient bicsClient, CatalogInfo catalogInfo,
    	int returnedNumber, SapBwBrowsingFindMethod findMethod)
    		throws OlapException
    {
		boolean useTechnicalName = useTechnicalName(findMethod);
		CatalogFinder catalogFinder = new CatalogFinder(bicsClient, catalogInfo.getCatalogName(),
			catalogInfo.getCatalogType(), returnedNumber, useTechnicalName);
		catalogFinder.find();
		return catalogFinder.getResult();
    }

	/**
	 * BY_TECHNICAL_NAME yields true and BY_DESCRIPTION yields false. Any other method throws
	 * UnsupportedFindMethodException.
	 */
	private static boolean useTechnicalName(SapBwBrowsingFindMethod findMethod)
	{
		boolean useTechnicalName = true;
		if (findMethod == SapBwBrowsingFindMethod.BY_DESCRIPTION)
		{
			useTechnicalName = false;
		}
		else if (findMethod != SapBwBrowsingFindMethod.BY_TECHNICAL_NAME)
		{
			throw new UnsupportedFindMethodException(findMethod);
		}
		return useTechnicalName;
	}
    
    /**
     * Maps five folder types to catalog types one to one. Any other folder type throws
     * IllegalArgumentException carrying the type's name.
     */
    private static CatalogType adapt(SapBwFolderType sapBwFolderType)
    {
    	CatalogType catalogType;
    	if (sapBwFolderType == SapBwFolderType.FAVORITES)
    	{
    		catalogType = CatalogType.FAVORITES;
    	}
    	else if (sapBwFolderType == SapBwFolderType.HISTORY)
    	{
    		catalogType = CatalogType.HISTORY;
    	}
    	else if (sapBwFolderType == SapBwFolderType.INFO_AREA)
    	{
    		catalogType = CatalogType.AREA;
    	}
    	else if (sapBwFolderType == SapBwFolderType.ROLE)
    	{
    		catalogType = CatalogType.ROLE;
    	}
    	else if (sapBwFolderType == SapBwFolderType.INFO_PROVIDER)
    	{
    		catalogType = CatalogType.INFOPROVIDER;
    	}
    	else
    	{
    		throw new IllegalArgumentException(sapBwFolderType.getName());
    	}
    	
    	return catalogType;
    }
    
	// inner classes ==========================================================================================
    
    private static final class CatalogChildren
    {
    	/**
    	 * Null means there are no catalogs to add, not an empty result from the server; the same
    	 * holds for childCubes below.
    	 */
    	private final Iterable <ICatalog> childCatalogs;
    	private final Iterable <ICube> childCubes;
    	
    	public Iterable<ICatalog> getChildCatalogs() { return childCatalogs; }
    	public Iterable<ICube> getChildCubes() { return childCubes; }
    	
    	protected CatalogChildren(Iterable<ICatalog> childCatalogs,	Iterable<ICube> childCubes)
    	{
    		this.childCatalogs = childCatalogs;
    		this.childCubes = childCubes;
    	}
    }
    
    /**
     * Holds the result of extractCubeInfoFromConnectionSpecification: the catalog to search, the
     * cube name, and the info-provider flag, which selects the branch in the cube overload of
     * getCatalogChildren.
     */
    private static final class CubeInfo
    {
    	private final CatalogInfo catalogInfo;
    	private final String cubeName;
    	private final boolean isInfoProvider;
    	
    	protected CubeInfo(CatalogInfo catalogInfo, String cubeName, boolean isInfoProvider)
    	{
    		this.catalogInfo = catalogInfo;
    		this.cubeName = cubeName;
    		this.isInfoProvider = isInfoProvider;
    	}
    	
		public CatalogInfo getCatalogInfo()
		{
			return catalogInfo;
		}
		
		public boolean isInfoProvider()
		{
			return isInfoProvider;
		}
		
		public String getCubeName()
		{
			return cubeName;
		}
    }
    
    /**
     * A name and type pair that findCatalog resolves. For folder nodes the name is the node's
     * technical name.
     */
    private static final class CatalogInfo
    {
    	private final CatalogType catalogType;
    	private final String catalogName;
    	
    	protected CatalogInfo(String catalogName, CatalogType catalogType)
    	{
    		this.catalogName = catalogName;
    		this.catalogType = catalogType;
    	}

		public CatalogType getCatalogType() { return catalogType; }
		public String getCatalogName() { return catalogName; }
    }
    
    // exceptions =============================================================================================
    
    public static final class OpenSapBwBrowsingSessionFailedException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
    	public OpenSapBwBrowsingSessionFailedException(ConnectionSpecification connectionSpecification, Throwable cause)
    	{
    		// The connection specification's toString text becomes the message argument.
    		super(Messages.OPEN_SAP_BW_BROWSING_SESSION_FAILED, new Serializable[]{connectionSpecification.toString()}, cause);
    	}
    }
    
    public static final class GetChildNodeFailedException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        public GetChildNodeFailedException(SapBwNode parent, Throwable cause)
    	{
    		// parent is null when the root nodes are requested
    		super(Messages.GET_CHILD_NODE_FAILED, new Serializable[]{parent == null ? null : parent.getTechnicalName()}, cause);
    	}
    }
    
    public static final class UnsupportedFindMethodException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        public UnsupportedFindMethodException(SapBwBrowsingFindMethod findMethod)
        {
        	// The method's name is used as the message argument.
        	super(Messages.UNSUPPORTED_FIND_METHOD, new Serializable[]{findMethod.getName()});
        }
    }
    
    public static final class UnsupportedSourceTypeException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        public UnsupportedSourceTypeException(SapBwSourceType sourceType)
        {
        	// The source type's name is used as the message argument.
        	super(Messages.UNSUPPORTED_SOURCE_TYPE, new Serializable[]{sourceType.getName()});
        }
    }
    
    public static final class FindSourceFailedException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        public FindSourceFailedException(String pattern, SapBwSourceType sourceType,
        	SapBwBrowsingFindMethod findMethod, Throwable cause)
    	{
    		// Passes the enum values themselves as message arguments, whereas the other exceptions
    		// here pass getName().
    		super(Messages.FIND_SOURCE_FAILED,
    			new Serializable[]{pattern, sourceType, findMethod},
    			cause);
    	}
    }
    
    public static final class FindNodeFailedException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        public FindNodeFailedException(String pattern, SapBwBrowsingFindMethod findMethod, Throwable cause)
    	{
    		super(Messages.FIND_NODE_FAILED,
    			new Serializable[]{pattern, findMethod},
    			cause);
    	}
    }
    
    public static final class InvalidSessionStateException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        public InvalidSessionStateException(SapBwBrowsingSessionState actualState,
        	SapBwBrowsingSessionState expectedState)
    	{
    		// The actual state is listed first and the expected state second, matching the
    		// constructor's parameter order.
    		super(Messages.INVALID_SAP_BW_BROWSING_SESSION_STATE,
    			new Serializable[]{actualState.getName(), expectedState.getName()});
    	}
    }
    
    public static final class UnsupportedFindCriterionException extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;
        public UnsupportedFindCriterionException(SapBwBrowsingFindCriterion criterion)
    	{
    		// The criterion's class name shows which criterion subtype was rejected.
    		super(Messages.UNSUPPORTED_FIND_CRITERION, new Serializable[]{criterion.getClass().getName()});
    	}
    }
}
