package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.datasource.impl.DataSourceException.UniverseGenerationFailedException;
import com.torvevia.dsl.services.datasource.impl.DataSourceException.UnsupportedRepositoryItemInfoTypeException;
import com.torvevia.dsl.services.internal.BusinessLayerHelper;
import com.torvevia.dsl.services.workspace.DataProviderBuilder;
import com.torvevia.dsl.services.workspace.DataProviderBuilderFactory;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilder;
import com.torvevia.dsl.services.workspace.DataProviderWithUniverseBuilderFactory;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoInspector;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.impl.DataSourceInfoImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.service.WorkspaceService;
import com.sap.tracelog.AdminLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;

/** Contains static helper methods used for creating data providers.
 */
public final class DataProviderFactory 
{
	
	// ------------------------------------------------------------------------
	// Private static attributes
	// ------------------------------------------------------------------------
	
	/**
	 * Name of the solver property inside the session.
	 */
	private static final String SOLVER_SESSION_PROPERTY = "SOLVER";
	
    /** CMS scheme. */
    private static final String CMS_SCHEME = "cms";
    
    /** File system scheme. */
    private static final String FS_SCHEME = "mdsfs";
    
    /** Publishing root path. */
    private static final String PUBLISHING_ROOT_PATH = "publishingRootPath";
    
    /** Universe file path encoding scheme. */
    private static final String ENCODING = "UTF-8";    
    
    
	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------
	
	private DataProviderFactory()
	{
	    /* Intercepts calls to constructor. This is a static helper class, 
	     * it cannot be instantiated. */
	}
	
	
	// ------------------------------------------------------------------------
	// Static methods
	// ------------------------------------------------------------------------	
	
	/** Static method used to build a business query data provider.
	 * 
	 * @param session the session used to retrieve underlying services
	 * @param universe the universe model to be used when evaluating the formulas.
	 * @param dataSourceInfo the data source info used to create the data source.
	 * @param dsName the identifier of the data provider.
	 */
	public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(
	        ManagedSession session, 
			Universe universe, 
			DataSourceInfo dataSourceInfo, 
			String dsName)
    {
	    // Passes no query spec and, through the five-argument overload, no answers, so the builder
	    // receives a null answer list and provideAnswers is skipped.
	    return createDataProviderWithUniverse(session, universe, dataSourceInfo, dsName, null);
    }
    
	/** Static method used to build a business query data provider. A default connection
	 * solver is stored in the session if none is present yet.
	 * 
	 * @param session the session used to retrieve underlying services
	 * @param universe the universe model to be used when evaluating the formulas.
	 * @param dataSourceInfo the data source info used to create the data source.
	 * @param dsName the identifier of the data provider.
	 * @param qs the query spec to be set on the data provider
	 */
	public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(
	        ManagedSession session, 
			Universe universe, 
			DataSourceInfo dataSourceInfo, 
			String dsName,
			QuerySpec qs)
    {
		
		// The solver is cached under "SOLVER" in the session properties, so every data provider
		// built with this session shares one instance.
		SessionProperties properties = session.getSessionProperties();
		
		IConnectionSolver solver = (IConnectionSolver)properties.getSessionProperty(SOLVER_SESSION_PROPERTY);
  	
		// Only the first call on a session creates and stores a DefaultConnectionSolver; later
		// calls reuse the stored one. Two threads racing here may each store one, and the last put
		// wins.
		if (solver == null){
			solver = new DefaultConnectionSolver(session);		
			properties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
		}

        return DataProviderFactory.createDataProviderWithUniverse(session, universe, dataSourceInfo, dsName, qs, null);
    }
	
	/**
	 * Creates a data provider, registers it in the workspace under a freshly generated identifier
	 * and renames it only when a name is given. The workspace must be a WorkspaceImpl, otherwise
	 * the cast throws ClassCastException.
	 */
	public static DataProvider createAndAddDataProvider(
	        ManagedSession session, 
	        Workspace workspace, 
	        DataSourceInfo dataSourceInfo, 
	        String dataProviderName)
    {
	    //Compute dataProviderId
	    String dataProviderId = ( (WorkspaceImpl) workspace).generateDataProviderIdentifier();
	    
	    DataProvider dataProvider;
	    
	    // A data source info may call for a universe-based provider without being a
	    // UniverseDataSourceInfo; in that case universe stays null and the initial data source is
	    // not built.
	    if (isDataProviderWithUniverse(dataSourceInfo))
	    {
	        Universe universe = null;
            if (dataSourceInfo instanceof UniverseDataSourceInfo)
            {
                UniverseDataSourceInfo universeDataSourceInfo = (UniverseDataSourceInfo)dataSourceInfo;
                universe = DataProviderFactory.retrieveUniverse(session, universeDataSourceInfo);
            }	        
	        // Unlike the five-argument overload, this call does not install a session solver.
	        dataProvider = DataProviderFactory.createDataProviderWithUniverse(session, universe, dataSourceInfo, dataProviderId, null, null);
	    }
	    else
	    {
	        dataProvider = DataProviderFactory.createQuerySpecDataProvider(session, dataSourceInfo, dataProviderId);
	    }
	    
	    ( (WorkspaceImpl) workspace).addDataProvider(dataProvider);
	    
	    // A null name keeps the generated identifier as the display name; the rename only happens
	    // after the provider is already in the workspace, which renameDataProvider expects.
	    if (dataProviderName != null)
	    {
	        WorkspaceService workspaceService;
	        try
	        {
	            workspaceService = session.getService(WorkspaceService.class);
	        }
	        catch (ServiceNotFoundException eServiceNotFound)
	        {
	            // A missing workspace service is wrapped unchecked, and the provider stays added
	            // to the workspace under its generated identifier.
	            throw new RuntimeException(eServiceNotFound);
	        }        
	        
	        workspaceService.renameDataProvider(workspace, dataProvider, dataProviderName);
	    }
	    
	    return dataProvider;
    }
	
	public static Universe retrieveUniverse(
			ManagedSession session,
			UniverseDataSourceInfo universeDataSourceInfo)
    {
        // The false flag is passed through unchanged; a null result means the universe was not
        // found and is turned into UNIVERSE_NOT_FOUND with a readable identifier.
        Universe universe = BusinessLayerHelper.getUniverseFromRepositoryDataSourceInfo(
            session, 
            universeDataSourceInfo, 
            false);
        if (universe == null)
        {
            throw new WorkspaceException(Messages.UNIVERSE_NOT_FOUND, new String[]{getUniverseIdentifier(universeDataSourceInfo)}, null);
        }
        return universe;
    }
	
    /**
     * Only universe data sources carry a version; every other kind of data source info gets
     * UniverseVersion.UNDEFINED instead of an error.
     */
    public static UniverseVersion getUniverseVersion(
            ManagedSession session, 
            DataSourceInfo dsi)
    {
        UniverseVersion universeVersion;
        if (dsi instanceof UniverseDataSourceInfo)
        {
            UniverseDataSourceInfo universeDsi = (UniverseDataSourceInfo)dsi;
            RepositoryItemInfo itemInfo = universeDsi.getResourceInfo();
            if (itemInfo instanceof CmsItemInfo)
            {
                CmsItemInfo cmsItemInfo = (CmsItemInfo)itemInfo;
                universeVersion = provideUniverseVersionFromCms(session, cmsItemInfo);
            }
            else if (itemInfo instanceof FileSystemItemInfo)
            {
                FileSystemItemInfo fsItemInfo = (FileSystemItemInfo)itemInfo;
                universeVersion = provideUniverseVersionFromFs(session, fsItemInfo);
            }
            else
            {
                // A universe data source whose item info is neither CMS nor file system cannot be
                // located, so it is rejected.
                throw new UnsupportedRepositoryItemInfoTypeException(itemInfo);
            }
        }     
        else
        {
            universeVersion = UniverseVersion.UNDEFINED;
        }   
        
        return universeVersion;
    }

    /** Static method used to build a business query data provider.
     * 
     * @param session the session used to retrieve underlying services
     * @param universe the universe model to be used when evaluating formulas.
     * @param dataSourceInfo the data source info to use when building a data source.
     * @param dataProviderName the identifier of the data provider.
     */
    public static AbstractDataProviderWithUniverse createDataProviderWithUniverse(
            ManagedSession session,
            Universe universe, 
            DataSourceInfo dataSourceInfo, 
            String dataProviderName, 
            QuerySpec querySpec,
            List<Answer> answers)    
    {
        
        /* Sets a default data source subtype from the universe kind when none is set */
        if( (universe != null) && 
        	(!(dataSourceInfo instanceof DirectOlapAccessDataSourceInfo)) &&
            (!(dataSourceInfo instanceof PQueryDataSourceInfo))) {
        	
        	// The subtype is set only when missing or empty, never overwritten; OLAP-direct and
        	// PQuery infos keep theirs. Any universe that is not relational is labelled "OLAP".
        	// The info must be a DataSourceInfoImpl or the cast fails.
        	String dataSourceSubType = dataSourceInfo.getDataSourceSubType();
        	
        	if ((dataSourceSubType == null) || 
        		(dataSourceSubType.length() == 0))
        	{
        		if (UniverseHelper.isRelationalUniverse(universe))
        		{
        			((DataSourceInfoImpl)dataSourceInfo).setDataSourceSubType("relational");
        		}
        		else
        		{
        			((DataSourceInfoImpl)dataSourceInfo).setDataSourceSubType("OLAP");
        		}
        	}
        }                   
        
        // The builder is chosen from the data source info, so the subtype default above must be
        // applied first.
        DataProviderWithUniverseBuilder builder = DataProviderWithUniverseBuilderFactory.createDataProviderBuilder(dataSourceInfo);
        AbstractDataProviderWithUniverse tbdp = builder.
            buildDataProvider(session, dataSourceInfo, answers, dataProviderName, universe);
        // Without a universe the initial data source cannot be built and is left for later.
        if (universe != null)
        {
	        // build the initial data source
	        tbdp.buildInitialDataSource();
        }
        
        // set the query specification
        if (querySpec != null)
        {
            // Order matters: the query spec is set after the initial data source exists and before
            // answers are applied.
            tbdp.setQuerySpec(querySpec);
        }
        
        // apply answers
        if (answers != null)
        {
            // Answers are applied again here after the builder has received them; a null list
            // skips this step.
            tbdp.provideAnswers(answers);
        }
        
        return tbdp;
    }   
    
	/** Static method used to build a data provider that will execute a simple SQL query.
	 * 
	 * @param session the session used to retrieve underlying services.
	 * @param dataSourceInfo the data source info used to create the data source.
	 */
	public static QuerySpecDataProvider createQuerySpecDataProvider(
			ManagedSession session,
			DataSourceInfo dataSourceInfo, 
			String dataProviderName)
    {
		// No query spec and no answers; the initial data source is still always built.
		return createQuerySpecDataProvider(session, dataSourceInfo, dataProviderName, null, null);
    }
    /** Static method used to build a business query data provider. The data provider is
	 * not added into the workspace.
	 * 
	 * @param session the session used to retrieve underlying services
	 * @param querySpec a fully initialized QuerySpec.
	 * @param dataSourceInfo the data source info used to create the data source.
	 * @param dataProviderName the identifier of the data provider.
	 */
	public static QuerySpecDataProvider createQuerySpecDataProvider(
			ManagedSession session,
			DataSourceInfo dataSourceInfo, 
			String dataProviderName,
			QuerySpec querySpec, 
			List<Answer> answerList)
    {
		// The initial data source is built whether or not a query spec is given, unlike the
		// universe variant.
		DataProviderBuilder builder = DataProviderBuilderFactory.createDataProviderBuilder(dataSourceInfo);
		QuerySpecDataProvider dp = builder.
			buildDataProvider(session, dataSourceInfo, answerList, dataProviderName);
		// build the initial data source
		dp.buildInitialDataSource();
		// apply the QS
		if (querySpec != null)
			dp.setQuerySpec(querySpec);	    
		return dp;
    }   
    
	/** returns a simple string reflecting the main identifier of the UniverseDataSourceInfo
	 * 
	 * @param universeDataSourceInfo the data source info to query
	 */
    private static String getUniverseIdentifier(UniverseDataSourceInfo universeDataSourceInfo)
	{
		// Returns "" when no identifier is known so the error message still has an argument; CUID
		// is preferred over path for CMS items.
		String role = "";
		RepositoryItemInfo resourceInfo = universeDataSourceInfo.getResourceInfo();
		if (resourceInfo instanceof CmsItemInfo)
		{
			CmsItemInfo cmsiteminfo = (CmsItemInfo)resourceInfo;
			if (cmsiteminfo.getCuid() != null)
			{
				role = cmsiteminfo.getCuid();
			}
			else if (cmsiteminfo.getPath() != null)
			{
				role = cmsiteminfo.getPath();
			}
		}
		else if (resourceInfo instanceof FileSystemItemInfo)
		{
			FileSystemItemInfo fsiteminfo =(FileSystemItemInfo)resourceInfo;
			if (fsiteminfo.getFilePath() != null)
			{
				role = fsiteminfo.getFilePath();
			}
		}
		
		return role;

	}
    
   
    
    /**
     * Returns the universe version of a universe with a CMS session.
     * @param cmsItemInfo repository item information.
     * @return the universe version.
     */
    private static UniverseVersion provideUniverseVersionFromCms(ManagedSession session, CmsItemInfo cmsItemInfo) 
    {    
        UniverseVersion universeVersion;
        
        String cuid = cmsItemInfo.getCuid();
        String universePath = cmsItemInfo.getPath();
        
        // A non-empty CUID wins over the path; an empty string counts as absent. With neither
        // present the universe cannot be resolved.
        if ((cuid != null) && (cuid.length() != 0))
        {
            universeVersion = provideUniverseVersionFromRepositoryId(session, cuid);
        }
        else if ((universePath != null) && (universePath.length() != 0))
        {
            universeVersion = provideUniverseVersionFromRepositoryPath(session, universePath);
        }
        else
        {
            throw new UniverseGenerationFailedException(cmsItemInfo);
        }        
        
        return universeVersion;
    }
  
    /**
     * Returns the universe version of a universe with a CMS session
     * using its ID and a universe provider.
     * @param session session to use.
     * @param id id of the universe.
     * @return the universe version.
     */
    private static UniverseVersion provideUniverseVersionFromRepositoryId(ManagedSession session, String id) 
    {
        UniverseVersion universeVersion;
        ResourceID resourceId = ResourceIDImpl.create(id);
        try 
        {
            universeVersion = session.getService(UniverseProviderService.class).getUniverseVersion(resourceId);
        }
        catch (ServiceNotFoundException e)
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(id, e);
        }
        catch (SessionException e)
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(id, e);
        }
        catch (RepositoryException e) 
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(id, e);
        }

        return universeVersion;
    }
    
    /**
     * Returns the universe version of a universe the given CMS session
     * using its path and a universe provider.
     * @param session session to use.
     * @param universePath path of the universe.
     * @return the universe version.
     */
    private static UniverseVersion provideUniverseVersionFromRepositoryPath(ManagedSession session, String universePath) 
    {
        UniverseVersion universeVersion = null;
        
        String encodedUniversePath;        
        try 
        {
            // The whole path is form-encoded, slashes included (for example "a/b c" becomes
            // "a%2Fb+c"), so it becomes a single relative URI rather than a hierarchical path.
            encodedUniversePath = URLEncoder.encode(universePath, ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(universePath, e);
        }
        URI uri;
        try 
        {
            uri = new URI(encodedUniversePath);
        }
        catch (URISyntaxException e) 
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(universePath, e);
        }

        try 
        {
            universeVersion = session.getService(UniverseProviderService.class).getUniverseVersion(uri);
        }
        catch (ServiceNotFoundException e)
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(universePath, e);
        }
        catch (SessionException e)
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(universePath, e);
        }
        catch (RepositoryException e) 
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(universePath, e);
        }
        
        return universeVersion;
    }
    
    /**
     * Returns the universe version of a universe with a File System Session.
     * @param session session to use.
     * @param fsItemInfo file system item information of the universe.
     * @return the universe version.
     */
    private static UniverseVersion provideUniverseVersionFromFs(ManagedSession session, FileSystemItemInfo fsItemInfo) 
    {
        UniverseVersion universeVersion;
        
        String id = fsItemInfo.getFilePath();
        
        String scheme = session.getScheme();
        // A file-system universe read under a CMS session needs a temporary file-system session
        // rooted at the file's parent folder.
        if (scheme.equals(CMS_SCHEME))
        {
            File file = new File(id);
            // getParent returns null for a bare file name, and that null is then passed as the
            // publishing root.
            String parentFolder = file.getParent();

            ManagedSession fsSession = null;
            try
            {
                SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(FS_SCHEME);
                SessionParameters sp = sessionManager.getSessionParameters();
                sp.setParameterValueByName(PUBLISHING_ROOT_PATH, parentFolder);
                
                // The temporary session is always logged off in finally, even when the version
                // lookup fails.
                fsSession = sessionManager.createSession(sp, session.getPrincipalLocale());        
                
                // The full file path, not just the name, is still used as the resource id inside
                // the session rooted at its parent.
                universeVersion = retrieveUniverseVersionFromRepositoryId(fsSession, id);
            }
            catch (SessionException e)
            {
                AdminLog.Error(e);
                throw new UniverseGenerationFailedException(id, e);
            }
            finally
            {
                if (fsSession != null)
                    fsSession.logoff();
            }
            
        }
        else
        {
            universeVersion = retrieveUniverseVersionFromRepositoryId(session, id);            
        }
        
        return universeVersion;
    }

    /**
     * Returns the universe version of a universe of the given session using its ID and a universe provider.
     * @param session session to use.
     * @param id id of the universe.
     * @return the universe version.
     */
    private static UniverseVersion retrieveUniverseVersionFromRepositoryId(ManagedSession session, String id) 
    {
        // Unlike the CMS id variant, RepositoryException is not caught here.
        UniverseVersion universeVersion;
        ResourceID resourceId = ResourceIDImpl.create(id);
        try 
        { 
            universeVersion = session.getService(UniverseProviderService.class).getUniverseVersion(resourceId);
        }
        catch (ServiceNotFoundException e)
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(id, e);
        }
        catch (SessionException e)
        {
            AdminLog.Error(e);
            throw new UniverseGenerationFailedException(id, e);
        }

        return universeVersion;
    }
    
    private static boolean isDataProviderWithUniverse(DataSourceInfo dataSourceInfo)
    {
        // The decision rests entirely on the inspector; this helper only adapts its call.
        DataSourceInfoInspector dsiInspector = new DataSourceInfoInspector(dataSourceInfo);
        return dsiInspector.isDataProviderWithUniverse();
    }
}
