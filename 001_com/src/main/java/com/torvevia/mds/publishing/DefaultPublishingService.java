/*
 * Publishes universes, other model resources, and the security profiles and options attached to
 * universes into a repository, and reads them back. Some methods use the repository of the
 * service's session; the static local-file methods open a new file-system session rooted at a
 * folder on disk. serviceCreate must run before any instance method, because it stores the session
 * and builds the shared MetaDataRepository that every publish and load goes through. Publishing a
 * universe writes its parameters and header, publishes the model, links the universe file to its
 * connection files, and for federated universes deploys each distinct connection once. Security
 * objects are linked to the universe file and given principal links, and loading rebinds them to
 * the universe through a LateBinder. The remapping methods rewrite the connection proxies of a
 * universe and of its data security profiles, then republish both.
 */
package com.torvevia.mds.publishing;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.publishing.exception.PublishingException;
import com.torvevia.mds.publishing.resources.Messages;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.DefaultPrincipalImpl;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.PathEncodeDecode;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseHeader;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.datafederator.DFConnectionManagerEx;
import com.torvevia.mds.services.datafederator.DataFederatorHelper;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Default implementation of {@link PublishingService}.
 * 
 */
public class DefaultPublishingService extends AbstractManagedService implements
    PublishingService
{
    private static final long serialVersionUID = 1415556381358645027L;

    /**
     * Key under which getSolver caches one IConnectionSolver in the session properties, so every
     * multi-source publication made with the same session reuses one solver instead of building a
     * new one each time.
     */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER"; //$NON-NLS-1$

    /**
     * Name of the session manager used by the static local-file methods; each call asks it for a
     * new session whose publishing root is a folder on disk.
     */
    private static final String MDSFS_SCHEMA = "mdsfs"; //$NON-NLS-1$

    /**
     * Session captured by serviceCreate; getSolver reads and writes its properties, so it must be
     * set before any multi-source universe is published.
     */
    private ManagedSession session;

    /* ILogger to use for logging messages */
    private final static ILogger LOGGER = LoggerManager
        .getLogger(DefaultPublishingService.class);

    /* Repository to publish into */
    private DSLRepository targetRepository;

    /* The object to resource engine */
    private MetaDataRepository metadataRepository;

    /**
     * Business names already given to replacement proxies during one remapping pass of the
     * three-argument updateConnectionShorcutFromUniverse; createSecuredConnectionProxy adds to it
     * so a repeated name gets a numeric suffix, and the pass clears it when it ends.
     */
    private List<String> replConnectionNameList = new ArrayList<String>();

    /**
     * Mediator shared by all instances through the MetaDataRepository objects built in instance
     * methods; the static local-file methods build their own DefaultModelMediator instead.
     */
    private static ModelMediator modelMediator = new DefaultModelMediator();

    /**
     * Returns the connections a data foundation reads from: one per federated data source, in
     * data-source order, or a one-element list for a single-source foundation. The one-element
     * list cannot be modified, so callers only iterate over the result.
     */
    private static List<Connection> getConnections(DataFoundation dataFoundation)
    {
        final List<Connection> list;
        // A federated foundation contributes one entry per data source, so three data sources give
        // a three-element list even when two of them share a connection identifier.
        if (dataFoundation.isDataFederator())
        {
            List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
            list = new ArrayList<Connection>(dataSources.size());
            for (DataFederatorDataSource dataSource : dataSources)
            {
                // Supposing that multi-source data foundation only use proxies on connections
                list.add(dataSource.getConnection());
            }
        }
        else
        {
            // Supposing that single source data foundation use proxies on connection
            list = Collections.singletonList(dataFoundation.getDataSource().getConnection());
        }
        return list;
    }

    /**
     * Turns the proxy's identifier string into a ResourceID; that value is what
     * createConnectionLinksTo receives as link target and what the remapping maps look up.
     */
    private static ResourceID createResourceID(SecuredConnectionProxy connection)
    {
        final String cuid = connection.getIdentifier();
        return ResourceIDImpl.create(cuid);
    }

    /**
     * The flag is stored as the text true or false, the same spelling used for the MultiSource
     * parameter, so the parameter set holds one convention for boolean values.
     */
    private static void setParameter(ParameterSet parameterSet, String name, boolean value)
    {
        parameterSet.setParameter(name, value ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Lifecycle hook that must run before any instance method: it wires the session, takes the
     * repository to publish into from the session's RepositoryService, and wraps that repository
     * in the MetaDataRepository used by every instance publish and load call.
     */
    @Override
    public void serviceCreate(ServiceContext context) throws ServiceException
    {
        this.session = context.getSession();

        RepositoryService repositoryService =
            session.getService(RepositoryService.class);
        this.targetRepository = repositoryService.getPublishingRepository();
        this.metadataRepository = new MetaDataRepository(this.targetRepository, modelMediator);
    }

    /**
     * Publishes any model resource into a folder on disk without a service instance: it opens a
     * new file-system session whose publishing root is the decoded folder path, then places the
     * resource at the root of that repository. Session failures, a missing repository service and
     * a path that cannot be decoded are each turned into a PublishingException.
     */
    public static RepositoryFile staticPublishToLocalFile(EObject resourceToPublish,
        String folderPath)
    {
        RepositoryFile result = null;

        // Declared before the try so the code after the catch clauses can use the service; every
        // catch rethrows, so those lines run only once the session and service were obtained.
        SessionManager sessionManager = null;
        RepositoryService repositoryService = null;

        try
        {
            sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);

            // Convert the uri to a repository root form not to refer to the
            // current file system.
            String decodedPath = PathEncodeDecode.decodePath(folderPath.toString());
            String repositoryRoot = decodedPath;

            SessionParameters sessionParameters = sessionManager.getSessionParameters();

            // The root must be set on the parameters before createSession is called, since the
            // session is created from these parameters.
            sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot); //$NON-NLS-1$

            final ManagedSession fsSession =
                sessionManager.createSession(sessionParameters, Locale.getDefault());

            repositoryService = fsSession.getService(RepositoryService.class);
        }
        catch (SessionException e)
        {
            throw new PublishingException(Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION, e,
                folderPath);
        }
        catch (ServiceNotFoundException e)
        {
            throw new PublishingException(Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION,
                e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new PublishingException(Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
                new Serializable[]
                { folderPath }, e);
        }

        // The file-system session's repository gets its own MetaDataRepository and mediator; the
        // instance fields are not used, which is what lets this method be static.
        final Repository fsPublishDomain = repositoryService.getPublishingRepository();
        final MetaDataRepository metadataRepository =
            new MetaDataRepository(fsPublishDomain, new DefaultModelMediator());

        RepositoryFile destinationFile = null;

        // Looks up the file for the resource at the root of the on-disk repository; a null result
        // is treated as a failure to create or get it and ends in UNABLE_TO_CREATE_FILE_EXCEPTION.
        destinationFile = metadataRepository.getFile(resourceToPublish, "/", true); //$NON-NLS-1$

        if (destinationFile == null)
        {
            String fileName = metadataRepository.getResourceName(resourceToPublish);
            LOGGER.error("PublishingService.staticPublishToLocalFile() : Unable to create or get  file: " //$NON-NLS-1$
                + fileName + "in folder: " + folderPath); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_CREATE_FILE_EXCEPTION,
                new Serializable[]
                { folderPath });
        }
        // Plain resources are published with a false flag and no header properties; universes
        // published through staticPublishUniverseToLocalFile get a header from
        // fillUpHeaderForLocalUniverse instead.
        metadataRepository.publish(resourceToPublish, destinationFile, false, null);

        result = destinationFile;

        return result;
    }

    /**
     * Instance entry point that passes URI.getPath(), the decoded path component of the URI, to
     * the static variant; no service state is involved.
     */
    public RepositoryFile publishToLocalFile(EObject resourceToPublish, URI folderPath)
    {
        RepositoryFile result = null;

        result = staticPublishToLocalFile(resourceToPublish, folderPath.getPath());

        return result;
    }

    /**
     * Same session setup and file lookup as staticPublishToLocalFile, but the universe is
     * published with header properties recording its name, next revision and whether it is OLAP or
     * multi-source.
     */
    public static UniverseFile staticPublishUniverseToLocalFile(Universe universe,
        String folderPath)
    {

        UniverseFile result = null;

        SessionManager sessionManager = null;

        ManagedSession fsSession = null;

        RepositoryService repositoryService = null;
        try
        {
            sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);

            // Convert the uri to a repository root form not to refer to the
            // current file system.
            String decodedPath = PathEncodeDecode.decodePath(folderPath.toString());
            String repositoryRoot = decodedPath;

            // Retrieve the session parameter.
            SessionParameters sessionParameters = sessionManager.getSessionParameters();

            // Configures the parameters
            sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot); //$NON-NLS-1$

            // Creates the session.
            fsSession = sessionManager.createSession(sessionParameters, Locale.getDefault());

            // Every catch below rethrows, so the lines after them run only with a working session
            // and repository service.
            repositoryService = fsSession.getService(RepositoryService.class);
        }
        catch (SessionException e)
        {
            throw new PublishingException(Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION, e,
                folderPath);
        }
        catch (ServiceNotFoundException e)
        {
            throw new PublishingException(Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION,
                e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new PublishingException(Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
                new Serializable[]
                { folderPath }, e);
        }

        final Repository fsPublishDomain = repositoryService.getPublishingRepository();
        final MetaDataRepository metadataRepository =
            new MetaDataRepository(fsPublishDomain, new DefaultModelMediator());

        RepositoryFile destinationFile = null;

        // The file is looked up at '/' of the on-disk repository whose root is folderPath, so the
        // universe lands directly inside that folder.
        destinationFile = metadataRepository.getFile(universe, "/", true); //$NON-NLS-1$

        if (destinationFile == null)
        {
            String fileName = metadataRepository.getResourceName(universe);
            
            LOGGER.error("PublishingService.staticPublishToLocalFile() : Unable to create or get  file: " //$NON-NLS-1$
                + fileName + "in folder: " + folderPath); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_CREATE_FILE_EXCEPTION,
                new Serializable[]
                { folderPath });
        }

        // Both flags look only at the first binding set of the universe and end up as the header
        // entries IS_OLAP and IS_MULTI_SOURCE.
        boolean isOlapUniverse = isOlapUniverse(universe);
        boolean isMultiSourceUniverse = isMultiSourceUniverse(universe);

        // The header's revision is the file's current version number plus one; for example a file
        // at version 2 is stamped with REVISION_NUMBER 3.
        Properties headerProperties = fillUpHeaderForLocalUniverse(destinationFile, isOlapUniverse, isMultiSourceUniverse);
        metadataRepository.publish(universe, destinationFile, false, headerProperties);
        // The cast relies on getFile returning a UniverseFile when the resource is a universe
        // model.
        result = (UniverseFile)destinationFile;

        return result;
    }

    /**
     * Instance wrapper over the static method; the folder is a plain path string and is decoded
     * inside the static call.
     */
    public UniverseFile publishUniverseToLocalFile(Universe universe, String folderPath)
    {

        return staticPublishUniverseToLocalFile(universe, folderPath);

    }
    
    /**
     * Publishes into the service's own repository: the resource's file is looked up in the given
     * folder path, and an existing one is overwritten by the publish call. Unlike universe
     * publishing, no header, parameters or links are written.
     */
    public RepositoryFile publishToRepository(EObject resourceToPublish,
                                              String destinationFolderPath)
    {
        RepositoryFile destinationFile = null;

        // A null file from getFile is treated as a failure to create or get the file, logged with
        // the resource name and folder.
        destinationFile = metadataRepository.getFile(resourceToPublish, destinationFolderPath, true);

        if (destinationFile == null)
        {
            String fileName = metadataRepository.getResourceName(resourceToPublish);
            LOGGER.error("PublishingService.publishToRepository() : Unable to create or get file: " //$NON-NLS-1$
                + fileName + "in folder: " + destinationFolderPath); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_CREATE_FILE_EXCEPTION,
                new Serializable[]
                { destinationFolderPath });
        }
        
        metadataRepository.publish(resourceToPublish, destinationFile, false, null);
        
        return destinationFile;
    }
    
    /**
     * Convenience overload that publishes into the repository root folder '/'.
     */
    public RepositoryFile publishToRepository(EObject resourceToPublish)
    {
        RepositoryFile file = publishToRepository(resourceToPublish, "/"); //$NON-NLS-1$
        
        return file;
    }

    /**
     * Publish a resource into a repository.
     * 
     * Warning: The publication overwrite the resource if exists.
     * 
     * @param resourceToPublish
     *            : the resource to publish.
     * 
     * @param destinationFolderPath
     *            : a URI pointing on the folder where the resource has to be
     *            stored.
     * 
     * @return a RepositoryFile having the same name that the published
     *         Resource with the suffix specific to the Resource.
     */
    public RepositoryFile publishToRepository(EObject resourceToPublish,
        URI destinationFolderPath)
    {
        RepositoryFile result = null;

        // The URI's toString form keeps any percent-encoding, unlike publishToLocalFile which
        // passes the decoded getPath form; the String overload receives it unchanged.
        result = this.publishToRepository(resourceToPublish, 
                                          destinationFolderPath.toString());

        return result;
    }

    /**
     * Publish a universe into a repository.
     * 
     * Warning: The publication overwrite the universe if exists.
     * 
     * @param universe
     *            : the universe to publish.
     * 
     * @param destinationFolderPath
     *            : a path pointing on the folder where the universe has to
     *            be stored.
     * 
     * @return the UniverseFile corresponding to the published universe in the
     *         repository.
     */
    public UniverseFile publishUniverseToRepository(Universe universe, URI destinationFolderPath)
    {
        // An existing universe file of the same name in the folder is reused, otherwise a new one
        // is created; the folder itself must already exist or getUniverseFileForPublishing throws
        // IllegalStateException.
        UniverseFile universeFile = getUniverseFileForPublishing(universe, destinationFolderPath);

        // Reached only when createUniverseFile returns null, since an existing file is always
        // non-null and a missing folder already threw.
        if (universeFile == null)
        {
            LOGGER.error("PublishingService.publishUniverseToRepository() : Unable to create or get universe file: " //$NON-NLS-1$
                + universe.getBusinessName() + "in folder: " + destinationFolderPath.toString()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_CREATE_UNIVERSEFILE_EXCEPTION,
                new Serializable[]
                { destinationFolderPath });
        }

        return publishUniverseToRepository(universe, universeFile);
    }

    /**
     * Publish a universe into a repository.
     * 
     * Warning: The publication overwrite the universe if exists.
     * 
     * @param universe
     *            : the universe to publish.
     * 
     * @param universeFile
     *            : a UniverseFile concerned by this publication.
     * 
     * @return the UniverseFile corresponding to the published universe in the
     *         repository.
     */
    private UniverseFile publishUniverseToRepository(Universe universe, UniverseFile universeFile)
    {
        // The parameter set is filled before the model is published, so the universe file carries
        // UniverseType, MultiSource, UserSpecific and UsesDbUser along with the new content;
        // setParameterSet then stores the edited set on the file.
        ParameterSet parameterSet = universeFile.getParameterSet();

        boolean isOlapUniverse = isOlapUniverse(universe);

        if(isOlapUniverse)
            parameterSet.setParameter("UniverseType", "Olap"); //$NON-NLS-1$ //$NON-NLS-2$
        else
            parameterSet.setParameter("UniverseType", "Relational"); //$NON-NLS-1$ //$NON-NLS-2$

        boolean isMultiSourceUniverse = isMultiSourceUniverse(universe);        

        if(isMultiSourceUniverse)
            parameterSet.setParameter("MultiSource", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        else
            parameterSet.setParameter("MultiSource", "false"); //$NON-NLS-1$ //$NON-NLS-2$

        // SSOHelper scans the universe for variables; its two answers are stored through
        // setParameter as the text true or false.
        final SSOHelper.VariableInfo variableInfo = SSOHelper.testUniverseForVariables (universe);

        setParameter (parameterSet, "UserSpecific", variableInfo.isUserSpecific()); //$NON-NLS-1$
        setParameter (parameterSet, "UsesDbUser", variableInfo.usesDbUser()); //$NON-NLS-1$

        universeFile.setParameterSet(parameterSet);

        // Get current session to access the CMS from the universe file service
        final ManagedSession session = this.getServiceContext().getSession();
        
        // The CMS header holds cluster GUID and name, universe id and last submitter on top of the
        // entries the local header has; the publish flag here is true, whereas the local-file path
        // passes false.
        Properties headerProperties = fillUpHeaderForCmsUniverse(universeFile, session, isOlapUniverse, isMultiSourceUniverse);
        metadataRepository.publish(universe, universeFile, true, headerProperties);

        // Assign the connections to the universe resource.
        assignConnectionsToUniverse(universe, universeFile);

        // Only federated universes need their connections deployed; one DFConnectionManagerEx
        // serves every deployment, and the finally block disposes it even when a deployment throws
        // PublishingException.
        if (isMultiSourceUniverse)
        {
            DFConnectionManagerEx connectionManager = new DFConnectionManagerEx(session); // reuse the same manager for the whole process
            try
            {
                publishConnection(universe, universeFile, connectionManager);
            }
            finally
            {
                connectionManager.dispose();
            }
        }        

        return universeFile;
    }

    /**
     * Builds the header properties for a repository publication: cluster GUID and name from the
     * target repository's SystemInfo, plus the universe file's id, name, next revision, the two
     * kind flags and the last submitter. Entries are gathered in a UniverseHeader and copied into
     * the Properties object only at the end.
     */
    private Properties fillUpHeaderForCmsUniverse(RepositoryFile universeFile, ManagedSession session, boolean isOlapUniverse, boolean isMultiSourceUniverse)
    {
    	Properties result = null;
    	
    	try
    	{
    		UniverseHeader header = new UniverseHeader();

    		result = new Properties();

    		try
    		{
    			// The cluster lookup has its own catch, so a failure there, or a null SystemInfo,
    			// only drops the two cluster entries while the rest of the header is still built.
    			SystemInfo systemInfo = targetRepository.getSystemInfo();
    			if (systemInfo != null)
    			{
    				header.setEntry("CLUSTER_GUID", systemInfo.getClusterGuid()); //$NON-NLS-1$
    				header.setEntry("CLUSTER_NAME", systemInfo.getClusterName()); //$NON-NLS-1$

    			}
			}
    		catch (Exception e)
    		{
    			LOGGER.error("PublishingService.fillUpHeaderProperties() :can't retrieve cluster information ", e);
    		}

    		header.setEntry("UNIVERSE_CUID", universeFile.getUniqueIdentifier()); //$NON-NLS-1$
    		header.setEntry("UNIVERSE_NAME", universeFile.getName()); //$NON-NLS-1$
    		
    		// Example: a universe file at version 5 gets REVISION_NUMBER set to the text 6.
    		header.setEntry("REVISION_NUMBER", new Integer(universeFile.getVersionNumber() + 1).toString()); //$NON-NLS-1$
    		
    		// Boolean.toString yields the lower-case text true or false for both kind flags.
    		header.setEntry("IS_OLAP", new Boolean(isOlapUniverse).toString()); //$NON-NLS-1$
    		header.setEntry("IS_MULTI_SOURCE", new Boolean(isMultiSourceUniverse).toString()); //$NON-NLS-1$
    		header.setEntry("LAST_SUBMITTER", universeFile.getLastSubmitter()); //$NON-NLS-1$
    		
    		Map <String, String> properties = header.getEntries();
    		
    		// Copying happens after every entry is set, so if a RepositoryException interrupts the
    		// entries above, the catch path returns the Properties object while it is still empty
    		// rather than null.
    		for (String key : properties.keySet())
    		{
    			result.setValue(key, properties.get(key));
    		}

    	}
    	catch (RepositoryException e)
    	{
    		LOGGER.error("PublishingService.fillUpHeaderProperties() :can't retrieve cluster information ", e);
    	}
    	
    	return result;
    }
    
    /**
     * Static header builder for files on disk: it writes only the universe name, next revision and
     * the two kind flags, with no cluster, id or submitter entries. On RepositoryException the
     * error is logged and the Properties object, still empty at that point, is returned.
     */
    private static Properties fillUpHeaderForLocalUniverse(RepositoryFile universeFile, boolean isOlap, boolean isMultiSource)
    {
    	Properties result = null;
    	
    	try
    	{
    		UniverseHeader header = new UniverseHeader();

    		result = new Properties();
    		header.setEntry("UNIVERSE_NAME", universeFile.getName()); //$NON-NLS-1$
    		
    		int currentRevisionNumber = universeFile.getVersionNumber();
    		header.setEntry("REVISION_NUMBER", new Integer(currentRevisionNumber + 1).toString()); //$NON-NLS-1$
    		
    		header.setEntry("IS_OLAP", new Boolean(isOlap).toString()); //$NON-NLS-1$
    		header.setEntry("IS_MULTI_SOURCE", new Boolean(isMultiSource).toString()); //$NON-NLS-1$
    		
    		Map <String, String> properties = header.getEntries();
    		
    		for (String key : properties.keySet())
    		{
    			result.setValue(key, properties.get(key));
    		}

    	}
    	catch (RepositoryException e)
    	{
    		LOGGER.error("PublishingService.fillUpHeaderForLocalUniverse() :can't retrieve universe file information ", e);
    	}
    	
    	return result;
    }

    /**
     * Assign connections to a universe file
     * @param universe
     *            : the universe corresponding to universe file.
     * @param universeFile
     *            : the universeFile corresponding to universe.
     * @return always false
     */
    private boolean assignConnectionsToUniverse(Universe universe, UniverseFile universeFile)
    {
        boolean result = false;

        if (universeFile != null)
        {
            // Identifiers are collected for every binding set before any link is written, so an
            // unsupported binding set type throws before the universe file's connection links
            // change.
            List<ResourceID> resIds = new ArrayList<ResourceID>();

            // Retrieve from the universe the connections.
            for (BindingSet bindingSet : universe.getBindingSets())
            {
                if (bindingSet instanceof SQLBindingSet)
                {
                    SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
                    DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();

                    final List<Connection> connections = getConnections(dataFoundation);
                    for (Connection connection : connections)
                    {
                        // Only secured proxies carry a repository identifier; any other connection
                        // type is logged and left out of the links.
                        if (connection instanceof SecuredConnectionProxy)
                        {
                            resIds.add(createResourceID((SecuredConnectionProxy) connection));
                        }
                        else
                        {
                            LOGGER.error("PublishingService.assignConnectionsToUniverse() : Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$
                        }
                    }
                }
                else if (bindingSet instanceof OLAPBindingSet)
                {
                    OLAPBindingSet olapBindingSet = (OLAPBindingSet)bindingSet;
                    Connection connection = olapBindingSet.getDataSource().getConnection();
                    if (connection instanceof SecuredConnectionProxy)
                    {
                        resIds.add(createResourceID((SecuredConnectionProxy) connection));
                    }
                    else
                    {
                        LOGGER.error("PublishingService.assignConnectionsToUniverse() : Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$
                    }
                }
                else
                {
                    // A null entry in the binding set list also lands in this branch and is
                    // reported as Undefined binding set.
                    String bindindetClassName = bindingSet == null ? "Undefined binding set" : bindingSet.getClass().getName(); //$NON-NLS-1$
                    LOGGER.error("PublishingService.assignConnectionsToUniverse() : bad bindingset type " + bindindetClassName); //$NON-NLS-1$
                    
                    throw new PublishingException(Messages.ASSIGN_CONNECTION_TO_UNIVERSE_FAILED_BAD_BINDINGSET_TYPE, new Serializable[] {bindindetClassName}); 
                }
            }

            // Assign dependencies only once for each connections
            universeFile.createConnectionLinksTo(resIds, true);
        }

        return result;
    }

    /**
     * Published MSU connections & SSO dataconnections
     * @param universe
     * @param universeFile
     * @param connectionManager
     */
    private void publishConnection(Universe universe, UniverseFile universeFile, DFConnectionManagerEx connectionManager)
    {
        // Identifiers of connections already handled in this call; for example two data sources
        // and a DSP swap all pointing at connection id X lead to a single deployConnectionIfNeeded
        // call for X.
        Collection<String> deployedConnection = new HashSet<String>();

        // For MSU
        for (BindingSet bindingSet : universe.getBindingSets())
        {
            if (!(bindingSet instanceof SQLBindingSet))
                continue;
            
            SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;            
            DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
            
            // Skip non data federator foundations
            if(!dataFoundation.isDataFederator())
                continue;
            // The query-server connection is solved once per federated data foundation, from the
            // foundation's getDataSource(), and reused for every data source of that foundation.
            SolvedRelationalConnection qsConnection = getSolver().solveRelational(dataFoundation.getDataSource());
            for (DataFederatorDataSource dataSource : dataFoundation.getDataSources())
            {
                // Federated data sources are expected to hold SecuredConnectionProxy instances;
                // the cast relies on it, and the proxy's identifier is the deduplication key.
                SecuredConnectionProxy connection = (SecuredConnectionProxy) dataSource.getConnection();            
                String cuid = connection.getIdentifier(); 
                if (deployedConnection.contains(cuid))
                    continue;
                deployedConnection.add(cuid);
                deployConnectionIfNeeded(dataSource, qsConnection, getSolver());
            }
        }   
        
        // Now, for each DSP with Connection map
        for (DSPFile dspFile : universeFile.getDataSecurityProfile())
        {
            // Each data security profile linked to the universe file is loaded from the
            // repository; only the replacement connections of its swaps are deployed, each through
            // the SecuredConnectionProxy overload, which solves its own query-server connection.
            ResourceID rid = ResourceIDImpl.create(dspFile.getUniqueIdentifier());
            DataFoundationSecurityAccess securityAccess = metadataRepository.loadObjectFromSingleResource(rid, DataFoundationSecurityAccess.class);
            ConnectionMapping mapping = securityAccess.getConnectionMapping();
            if (mapping != null)
            {
                for (ConnectionSwap swap : mapping.getSwappedConnections())
                {                    
                    SecuredConnectionProxy connection = (SecuredConnectionProxy)swap.getReplacementConnection();
                    String cuid = connection.getIdentifier();
                    if (deployedConnection.contains(cuid))
                        continue;
                    deployedConnection.add(cuid);
                    deployConnectionIfNeeded(connection, getSolver());
                }
            }
        }        
    }

    /**
     * Lazily creates one DefaultConnectionSolver per session and caches it under
     * SOLVER_SESSION_PROPERTY, so later calls with the same session get the cached solver.
     */
    private IConnectionSolver getSolver()
    {
        SessionProperties sessionProperties = session.getSessionProperties();
        IConnectionSolver solver = (IConnectionSolver)sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
        if (solver == null)
        {
            solver = new DefaultConnectionSolver(session);
            sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
        }
        return solver;
    }

    /**
     * Deploy connection proxy
     * @param dataSource current status of datasource
     * @param qsConnection queryService connection (used for session & plandispatcher)
     * @param solver a connection solver used to solve secured connection
     * @throws PublishingException
     */
    private void deployConnectionIfNeeded(DataFederatorDataSource dataSource, final SolvedRelationalConnection qsConnection, IConnectionSolver solver) throws PublishingException
    {
        // Deployment happens only when DataFederatorHelper.isDeployed reports the connection as
        // not yet deployed; otherwise the data source's catalog is left untouched.
        SecuredConnectionProxy connection = (SecuredConnectionProxy) dataSource.getConnection();
        try
        {
            boolean isRegistered = DataFederatorHelper.isDeployed(connection, qsConnection, solver);
            if (!isRegistered)
            {
                // The catalog is derived from the data source's source id through
                // DFConnectionManager.generateCatalog and generateUniqueCatalogName, and is set on
                // the data source before deployConnection reads that data source.
                final String newCatalog = DataFederatorHelper.generateUniqueCatalogName (DFConnectionManager.generateCatalog(dataSource.getSourceId()), qsConnection, solver);
                dataSource.setCatalog(newCatalog);
                DataFederatorHelper.deployConnection(dataSource, solver, qsConnection); 
            }
        }
        catch(Exception e)
        {
            // raise spec exception instead of lower level one
            LOGGER.error(e);
            // Any failure, checked or runtime, is logged and rethrown as
            // CANT_REGISTER_MSU_CONNECTION naming the connection's business name, which stops
            // publishConnection at that connection.
            throw new PublishingException(Messages.CANT_REGISTER_MSU_CONNECTION, e, connection.getBusinessName());
        }
    }

    /**
     * Deploy connection proxy for security profile usage
     * @param connection proxy
     * @param solver connection solver
     * @throws PublishingException
     */
    private void deployConnectionIfNeeded(SecuredConnectionProxy connection, IConnectionSolver solver) throws PublishingException
    {
        // Each call solves a new query-server connection from QueryServerHelper.createConnection,
        // unlike the data-source overload which receives one shared per data foundation; the call
        // sits outside the try, so its failures are not wrapped.
        final SolvedRelationalConnection qsConnection = solver.solveRelational(QueryServerHelper.createConnection());
        try
        {
            boolean isRegistered = DataFederatorHelper.isDeployed(connection, qsConnection, solver);
            if (!isRegistered)
            {
                // This overload has no data source whose source id could serve as catalog base, so
                // the catalog is built from the proxy's business name by generateCatalogName.
                String catalog = generateCatalogName(connection, qsConnection, solver);
                DataFederatorHelper.deployConnection(connection, catalog, solver, qsConnection); 
            }
        }
        catch(Exception e)
        {
            // raise spec exception instead of lower level one
            LOGGER.error(e);
            throw new PublishingException(Messages.CANT_REGISTER_MSU_CONNECTION, e, connection.getBusinessName());
        }        
    }

    /**
     * Generate a catalog name from business name
     * @param replacementConnection source connection to use as getBusinessName
     * @param qsConnection source connection allowing to validate generated name
     * @param solver connection solver needed to solve lower level secured connection
     * @return a catalog name conform to MSU requirement
     */
    private String generateCatalogName(SecuredConnectionProxy replacementConnection, final SolvedRelationalConnection qsConnection,
                                       IConnectionSolver solver)
    {
        // Example: the business name My conn.cns has cns at index 8, so the text before the
        // character preceding it, My conn, becomes MY_CONN after upper-casing and replacing spaces
        // and dots with underscores; that base then goes through
        // DFConnectionManager.generateCatalog and generateUniqueCatalogName.
        String longName = replacementConnection.getBusinessName();
        // strip the "cns" extension part from the business name when present
        final String extension = "cns"; //$NON-NLS-1$
        final int index = longName.indexOf(extension);
        String catalog = (index != -1) ? longName.substring(0, index - 1) : longName;
        // Upper-casing with Locale.ENGLISH keeps the result independent of the default locale; for
        // example a lower-case i never becomes a dotted capital under a Turkish default locale.
        catalog = catalog.toUpperCase(Locale.ENGLISH).replace(' ', '_').replace('.', '_');        

        // but we still need to check if another connection doesn't already used it before giving it to deploy connection api
        catalog = DataFederatorHelper.generateUniqueCatalogName (DFConnectionManager.generateCatalog(catalog), qsConnection, solver);
        return catalog;
    }

    /**
     * Unpublished a resource into files.
     * 
     * @param resourceid
     *            : the resourceID of the resource to unzip.
     * 
     * @param destinationFolderPath
     *            : a filesystem folder where the content has to be
     *            extracted.
     * 
     * @return a List<File> corresponding to the unzipped publication.
     */
    public List<File> extractPublishedResource(String resourceid,
        File destinationFolderPath)
    {

        // The id must name an existing file in the target repository; a missing one is logged and
        // raised as UNABLE_TO_FIND_FILE_EXCEPTION before anything is unzipped.
        ResourceID id = ResourceIDImpl.create(resourceid);

        RepositoryFile file = targetRepository.getFile(id);

        if (file == null)
        {
            LOGGER.error("PublishingService.extractPublishedResource() : Uable to find  file: " + resourceid); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_FILE_EXCEPTION,
                new Serializable[]
                { resourceid });
        }

        // A new MetaDataRepository over the target repository, with the shared mediator, extracts
        // the resource into the destination folder's path and returns the extracted files.
        MetaDataRepository mdrepository = new MetaDataRepository(targetRepository, modelMediator);

        return mdrepository.unzip(id, destinationFolderPath.getPath());
    }

    

    /**
     * Unpublished a resource into files.
     * 
     * @param resourceToUnzipPath
     *            : a URI pointing on the published file.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the content
     *            has to be extracted.
     * 
     * @return a List<File> corresponding to the unzipped publication.
     */
    public static List<File> staticExtractLocalPublishedResource(URI resourceToUnzipPath,
        URI destinationFolderPath)
    {

        // Kept outside the try so the session-failure message can name the root folder that was
        // being opened; it is still null if the failure comes before the root is known.
        String repositoryRoot = null;

        try
        {
            SessionManager sessionManager =
                SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);

            // Need to convert the uri to a repository root form
            // Change the Uri to normal path
            String resourcePath = PathEncodeDecode.decodePath(resourceToUnzipPath);
            // The decoded path is put through toUnixForm and then opened as a java.io.File to
            // split it into folder and name.
            String javaPath = PathEncodeDecode.toUnixForm(resourcePath);

            String fileName;
            File file = new File(javaPath);
            try
            {
                if (!file.exists())
                {
                    FileNotFoundException e = new FileNotFoundException();
                    LOGGER.error("PublishingService.staticExtractLocalPublishedResource() : ", e); //$NON-NLS-1$
                    throw new PublishingException(Messages.UNABLE_TO_DECODE_URI_EXCEPTION,
                        new Serializable[]
                        { destinationFolderPath }, e);
                }

                // The file's parent folder becomes the session's repository root, so inside that
                // repository the file is addressed by its name alone; for example /data/pub/report
                // gives root /data/pub and in-repository path /report.
                fileName = file.getName();
                repositoryRoot = file.getParent();
            }
            catch (Exception e)
            {
                fileName = file.getName();
                repositoryRoot = file.getParentFile().getAbsolutePath();
            }

            SessionParameters sessionParameters = sessionManager.getSessionParameters();

            sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot); //$NON-NLS-1$

            final ManagedSession fsSession =
                sessionManager.createSession(sessionParameters, Locale.getDefault());

            final RepositoryService repositoryService =
                fsSession.getService(RepositoryService.class);
            final Repository fsPublishDomain = repositoryService.getPublishingRepository();
            final MetaDataRepository fsMetadataRepository =
                new MetaDataRepository(fsPublishDomain, new DefaultModelMediator());

            String decodedDestinationPath = PathEncodeDecode.decodePath(destinationFolderPath);
            // Builds the in-repository path as a slash followed by the file name, matching the
            // root chosen above.
            String filePath = String.format("/%s", fileName); //$NON-NLS-1$

            return fsMetadataRepository.unzip(filePath, decodedDestinationPath);
        }
        catch (SessionException e)
        {
            LOGGER.error("PublishingService.staticExtractLocalPublishedResource() : ", e); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION,
                new Serializable[]
                { repositoryRoot }, e);
        }
        catch (ServiceNotFoundException e)
        {
            LOGGER.error("PublishingService.staticExtractLocalPublishedResource() : ", e); //$NON-NLS-1$
            throw new PublishingException(Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION,
                new Serializable[] {}, e);
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.error("PublishingService.staticExtractLocalPublishedResource() : ", e); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_DECODE_URI_EXCEPTION,
                new Serializable[]
                { destinationFolderPath }, e);
        }
    }

    /**
     * Unpublished a resource into files.
     * 
     * @param resourceToUnzipPath
     *            : a URI pointing on the published file.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the content
     *            has to be extracted.
     * 
     * @return a List<File> corresponding to the unzipped publication.
     */
    public List<File> extractLocalPublishedResource(URI resourceToUnzipPath,
        URI destinationFolderPath)
    {
        // Instance wrapper over the static extraction; no service state is used.
        return staticExtractLocalPublishedResource(resourceToUnzipPath, destinationFolderPath);
    }

   

    /**
     * List the content of zip file.
     * 
     * @param resourceToListPath
     *            : a URI pointing on the published file.
     * 
     * @return a unix-like listing corresponding to the publication.
     */
    public static List<String> staticListResourceTopLevels(URI resourceToListPath)
    {

        String repositoryRoot = null;

        try
        {
            SessionManager sessionManager =
                SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);

            // Need to convert the uri to a repository root form
            // Change the Uri to normal path
            String resourcePath = PathEncodeDecode.decodePath(resourceToListPath);
            String javaPath = PathEncodeDecode.toUnixForm(resourcePath);

            // Splits at the last slash: for example /tmp/pub/file gives root /tmp/pub and
            // in-repository path /file. The decoded path must contain a slash, because otherwise
            // substring(0, -1) throws StringIndexOutOfBoundsException, which none of the catch
            // clauses handles.
            int dirnamePos = javaPath.lastIndexOf("/"); //$NON-NLS-1$
            String dirname = javaPath.substring(0, dirnamePos);
            String fileName = javaPath.substring(dirnamePos + 1, javaPath.length());

            repositoryRoot = dirname;
            String filePath = "/" + fileName; //$NON-NLS-1$

            SessionParameters sessionParameters = sessionManager.getSessionParameters();

            sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot); //$NON-NLS-1$

            final ManagedSession fsSession =
                sessionManager.createSession(sessionParameters, Locale.getDefault());

            final RepositoryService repositoryService =
                fsSession.getService(RepositoryService.class);
            final Repository fsPublishDomain = repositoryService.getPublishingRepository();
            final MetaDataRepository fsMetadataRepository =
                new MetaDataRepository(fsPublishDomain, new DefaultModelMediator());

            // A new session and MetaDataRepository are opened on every call; nothing is kept
            // between listings.
            return fsMetadataRepository.listResourceTopLevels(filePath);
        }
        catch (SessionException e)
        {
            LOGGER.error("PublishingService.extractLocalPublishedResource() : ", e); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_CREATE_MDSFS_SESSION_EXCEPTION,
                new Serializable[]
                { repositoryRoot }, e);
        }
        catch (ServiceNotFoundException e)
        {
            LOGGER.error("PublishingService.extractLocalPublishedResource() : ", e); //$NON-NLS-1$
            throw new PublishingException(Messages.FS_REPOSITORY_SERVICE_NOT_FOUND_EXCEPTION,
                new Serializable[] {}, e);
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.error("PublishingService.extractLocalPublishedResource() : ", e); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_DECODE_URI_EXCEPTION,
                new Serializable[]
                { resourceToListPath }, e);
        }

    }

    /**
     * List the content of zip file.
     * 
     * @param resourceToListPath
     *            : a URI pointing on the published file.
     * 
     * @return a unix-like listing corresponding to the publication.
     */
    public List<String> listResourceTopLevels(URI resourceToListPath)
    {
        return staticListResourceTopLevels(resourceToListPath);
    }

    /**
     * Loads a resource corresponding to the resource id provided as parameter.
     * 
     * @param resourceid
     *            : the resourceID of a published resource
     * @return the objects loaded from the resource, an empty list if the
     *         resource is not found.
     */
    public List<EObject> loadPublishedResource(ResourceID resourceid)
    {
        // Starts as an empty list, so an id that names no file yields an empty result rather than
        // an exception, unlike the URI overload.
        List<EObject> result = new ArrayList<EObject>();

        RepositoryFile file = targetRepository.getFile(resourceid);

        if (file != null)
        {
            // The MetaDataRepository is built only after the file was found, and loads all objects
            // stored in that single resource.
            MetaDataRepository mdrepository =
                new MetaDataRepository(targetRepository, modelMediator);

            result = mdrepository.loadObjectsFromSingleResource(resourceid);
        }

        return result;
    }

    /**
     * Loads a resource corresponding to the resource uri provided as parameter.
     * 
     * @param resourcePath
     *            : the path to a published resource,
     *            pointing on a file into the repository content.
     * @return the objects loaded from the resource.
     */
    public List<EObject> loadPublishedResource(URI resourcePath)
    {
        List<EObject> result = new ArrayList<EObject>();

        // Existence is checked with the URI as given, but the objects are loaded from the decoded
        // path; a percent-encoded URI such as /My%20Folder/x is loaded as /My Folder/x.
        RepositoryFile file = targetRepository.getFile(resourcePath);

        if (file == null)
        {
            throw new PublishingException(Messages.UNABLE_TO_FIND_FILE_EXCEPTION,
                new Serializable[]
                { resourcePath.toString() });
        }

        MetaDataRepository mdrepository = new MetaDataRepository(targetRepository, modelMediator);

        String decodedUniversePath = null;

        try
        {
            decodedUniversePath = PathEncodeDecode.decodePath(resourcePath);
            result = mdrepository.loadObjectsFromSingleResource(decodedUniversePath);
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.error("PublishingService.loadPublishedResource():", e); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_DECODE_URI_EXCEPTION,
                new Serializable[]
                { resourcePath }, e);
        }

        return result;
    }

    /**
     * Loads an object corresponding to the resource id provided as parameter.
     * 
     * @param resourceid
     *            : the resourceID of the resource to load.
     * 
     * @return the object of the given class loaded from the resource.
     */
    public <T extends Identifiable> T loadPublishedObject(ResourceID resourceid, Class<T> clazz)
    {
        // A missing file is reported as UNABLE_TO_FIND_FILE_EXCEPTION with the id's value;
        // otherwise the object of the requested class is loaded from that single resource by a new
        // MetaDataRepository.
        T result = null;

        RepositoryFile file = targetRepository.getFile(resourceid);

        if (file == null)
        {
            LOGGER.error("PublishingService.publishDataFoundationSecurityAccess() : Uable to find  file: " + resourceid.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_FILE_EXCEPTION,
                new Serializable[]
                { resourceid.value() });
        }

        MetaDataRepository mdrepository = new MetaDataRepository(targetRepository, modelMediator);

        result = mdrepository.loadObjectFromSingleResource(resourceid, clazz);

        return result;
    }

    /**
     * Loads an object corresponding to the resource uri provided as
     * parameter.
     * 
     * @param resourcePath
     *            : the path to the resource to load,
     *            pointing on a file into the repository content.
     * @return the object of the given class loaded from the resource.
     */
    public <T extends Identifiable> T loadPublishedObject(URI resourcePath, Class<T> clazz)
    {
        T result = null;

        RepositoryFile file = targetRepository.getFile(resourcePath);

        if (file == null)
        {
            LOGGER.error("PublishingService.loadPublishedObject() : Uable to find  file: " + resourcePath.toString()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_FILE_EXCEPTION,
                new Serializable[]
                { resourcePath.toString() });
        }

        MetaDataRepository mdrepository = new MetaDataRepository(targetRepository, modelMediator);

        // Loading uses URI.getPath(), the decoded path, while the existence check above used the
        // URI object itself.
        result =
            mdrepository.loadObjectFromSingleResource(resourcePath.getPath(), clazz);

        return result;
    }

    /**
     * Publish a business security access list into the repository.
     * 
     * Warning: The publication may overwrite the business security access list
     * previously published.
     * 
     * @param businessSecurityAccessList
     *            : the business security access list to publish.
     * 
     * @param universeResourceId
     *            : the resoucreId of the universe into which the object has to
     *            be stored.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the business
     *            security access list has to be stored.
     * 
     * @return true if the business security access list is successfully
     *         published, false otherwise.
     */
    public boolean publishBusinessSecurityAccessList(List<BusinessSecurityAccess> businessSecurityAccessList,
                                                     ResourceID universeResourceId,
                                                     URI destinationFolderPath)
    {
      // Everything runs in one try, so any exception, including one caused by a universe id that
      // names no file, is logged and rethrown wrapped in a NestedException.
      try
      {
        if (LOGGER.isDebugEnabled()){
          LOGGER.debug("publishBusinessSecurityAccessList"); //$NON-NLS-1$
        }
        UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
        
        //prepare, remove bsp if they are removed
        
        List<BSPFile> bspsToRemove = new ArrayList<BSPFile>();
        // Reconciles old and new profiles by business name: an existing profile whose name matches
        // no entry in the new list is deleted and unlinked, while matching ones are overwritten
        // below. Example: old profiles A and B with new list A and C delete B, republish A and
        // create C.
        List<BSPFile> oldBSPs = unvFile.getBusinessSecurityProfile();
        if(oldBSPs != null){
          for(BSPFile oldBSP : oldBSPs){
            boolean found = false;
            for(BusinessSecurityAccess bsp : businessSecurityAccessList){
              // A null new entry is skipped, and an old profile without a business name never
              // matches, so such a profile is always removed.
              if (bsp == null || oldBSP.getBusinessName() == null) { continue; }
              if (bsp.getBusinessName().equals(oldBSP.getBusinessName())){
                //considered modified, we keep it and also we republish each security access
                found = true;
                break;
              }
            }
            if(found == false){
              bspsToRemove.add(oldBSP);
            }
          }
          // Each file is deleted from its own parent folder, which may differ from
          // destinationFolderPath; a profile with no parent folder is only unlinked.
          for(BSPFile oldBSP : bspsToRemove){
            RepositoryFolder oldBSPRepositoryFolder = oldBSP.getParentFolder();
            if (oldBSPRepositoryFolder != null) {
              oldBSPRepositoryFolder.deleteFile(oldBSP.getName());
            }
          }
          // All removed profiles are unlinked from the universe in one call, after their files
          // were deleted.
          if(bspsToRemove.size() > 0){
            unvFile.unLinkToBusinessSecurityProfiles(bspsToRemove);
          }
        }
        
        // The destination folder is created when missing, so the per-profile publication below
        // finds a folder to place new files in.
        RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPath);
        if (destinationFolder == null) {
          destinationFolder = targetRepository.createFolder(destinationFolderPath);
        }
        
        // Starts true, so a list that is empty or holds only nulls reports success; such a list
        // has also removed every business profile of the universe above.
        boolean result = true;
        for (BusinessSecurityAccess bsa : businessSecurityAccessList)
        {
          if(bsa == null){
            continue;
          }
          boolean resultPublish = publishBusinessSecurityAccess(bsa, destinationFolder, destinationFolderPath, unvFile);
          // Each entry is published before the flags are combined, so a failure does not stop
          // later entries; the result is true only when every non-null entry returned true, e.g.
          // true, false, true gives false with all three attempted.
          result = resultPublish & result;
        } 
        return result;
      }
      catch (Exception e)
      {
        LOGGER.error(e);
        throw new NestedException("DefaultPublishingService.publishBusinessSecurityAccessList", e); //$NON-NLS-1$
      } 
    }
      
    /**
     * Publish a business security access into the repository.
     * 
     * Warning: The publication may overwrite the business security access
     * previously published.
     * 
     * @param businessSecurityAccess
     *            : the business security access to publish.
     * 
     * @param universeResourceId
     *            : the resoucreId of the universe into which the object has to
     *            be stored.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the business
     *            security access has to be stored.
     * 
     * @return true if the business security access is successfully published,
     *         false otherwise.
     */
    public boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess,
                                                 ResourceID universeResourceId,
                                                 URI destinationFolderPath)
    {
          if (LOGGER.isDebugEnabled()){
            LOGGER.debug("publishBusinessSecurityAccess"); //$NON-NLS-1$
          }
          boolean result = true;
          UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
  
          // Unlike the list variant, a missing universe file is checked up front and reported as
          // UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION.
          if (unvFile == null)
          {
              LOGGER.error("PublishingService.publishBusinessSecurityAccess() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
              throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                  new Serializable[]
                  { universeResourceId.value() }); 
          }
          
          // The folder is created when missing; the private overload then looks it up again by
          // URI.
          RepositoryFolder root = targetRepository.getFolder(destinationFolderPath); 
          if(root == null) {
            targetRepository.createFolder(destinationFolderPath);
          }
          
          // Other profiles of the universe are not reconciled here; only this one profile is
          // created or overwritten, linked and given its principals.
          result = publishBusinessSecurityAccess(businessSecurityAccess, destinationFolderPath, unvFile);             
          return result;
      }

    private boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, 
                                                  URI destinationFolderPathUri, UniverseFile unvFile)
    {
        boolean result = true;
        
        // The profile's file name comes from the metadata repository; an existing child of that
        // name is reused only when it is a business security profile, otherwise a new profile file
        // is created in the folder.
        String profileName = metadataRepository.getResourceName(businessSecurityAccess);
        
        RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPathUri); 
        
        BSPFile bspfile = null;
        if(destinationFolder != null) {
          RepositoryFile destinationFile = destinationFolder.getChildFile(profileName);
          if (destinationFile != null && destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_PROFILE)
          {
            bspfile = (BSPFile)destinationFile;
          }else{
            bspfile = targetRepository.createBusinessSecurityProfile(destinationFolderPathUri, profileName);
          }            
        }
        
        // A null file, from a missing folder or a failed creation, makes the call return false
        // without publishing anything.
        if(bspfile == null){
          return false;
        }
        
        // Run the actual publication.
        metadataRepository.publishWithLateBindingReferences(businessSecurityAccess, bspfile);
        
        
        // Description and business name are copied onto the file only when set, so null values
        // leave the file's previous ones in place.
        String desc = businessSecurityAccess.getDescription();
        if(desc != null){
          bspfile.setDescription(desc);
        }

        if (businessSecurityAccess.getBusinessName() != null){
          bspfile.setBusinessName(businessSecurityAccess.getBusinessName());
        }
        
        // The profile is added to the universe's links without replacing the others, so the
        // universe keeps its remaining profiles.
        unvFile.linkToBusinessSecurityProfiles(Collections.singletonList(bspfile), /* replace existing */
        false);

        // Invisible principals, the ones loaded without a business name, are appended to the same
        // principal list, so they are linked again together with the visible ones.
        final EList<DataPrincipal> secPrincipals = businessSecurityAccess.getPrincipals();
        secPrincipals.addAll(businessSecurityAccess.getInvisiblePrincipals());

        if (secPrincipals.size() > 0)
        {
            // Each principal becomes a DefaultPrincipalImpl built from its name and id, with the
            // other three arguments null; the true flag replaces the previous links, and an empty
            // principal list instead deletes every principal link of the file.
            List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
            for (DataPrincipal p : secPrincipals)
            {
                DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p
                    .getPrincipalName(), null, p.getPrincipalId(), null, null);
                repoPrincipals.add(dfPrincipal);
            }
            bspfile.createPrincipalLinksTo(repoPrincipals, /* replace existing */
            true);
        }else{
            bspfile.deleteAllPrincipalLink();
        }
        
        return result;
    }
    
    
    private boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, 
                                                  RepositoryFolder destinationFolder, URI destinationPath, UniverseFile unvFile)
    {
        boolean result = true;
        
        // Same steps as the three-argument overload, but it uses the folder resolved by the caller
        // and catches every exception, logging it and returning false so
        // publishBusinessSecurityAccessList can go on with the next entry.
        try{
          
          String profileName = metadataRepository.getResourceName(businessSecurityAccess);
          
          BSPFile bspfile = null;
          if(destinationFolder != null) {
            RepositoryFile destinationFile = destinationFolder.getChildFile(profileName);
            if (destinationFile != null && destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_PROFILE)
            {
              bspfile = (BSPFile)destinationFile;
            }else{
              bspfile = targetRepository.createBusinessSecurityProfile(destinationPath, profileName);
            }            
          }
          
          if(bspfile == null){
            return false;
          }
          
          // Run the actual publication.
          metadataRepository.publishWithLateBindingReferences(businessSecurityAccess, bspfile);
          
          
          String desc = businessSecurityAccess.getDescription();
          if(desc != null){
            bspfile.setDescription(desc);
          }

          if (businessSecurityAccess.getBusinessName() != null){
            bspfile.setBusinessName(businessSecurityAccess.getBusinessName());
          }
          
          unvFile.linkToBusinessSecurityProfiles(Collections.singletonList(bspfile), /* replace existing */
          false);

          final EList<DataPrincipal> secPrincipals = businessSecurityAccess.getPrincipals();
          secPrincipals.addAll(businessSecurityAccess.getInvisiblePrincipals());

          if (secPrincipals.size() > 0)
          {
              List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
              for (DataPrincipal p : secPrincipals)
              {
                  DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p
                      .getPrincipalName(), null, p.getPrincipalId(), null, null);
                  repoPrincipals.add(dfPrincipal);
              }
              bspfile.createPrincipalLinksTo(repoPrincipals, /* replace existing */
              true);
          }else{
              bspfile.deleteAllPrincipalLink();
          }
          
          return result;
        }catch(Exception e){
          LOGGER.error(e);
          return false;
        }
     
    }

    /**
     * Publish a business security options into the repository.
     * <p>
     * Warning: The publication may overwrite the business security options
     * previously published.
     * 
     * @param businessSecurityOptions
     *            : the business security options to publish.
     * 
     * @param universeResourceId
     *            : the resourceId of the universe into which the object has to
     *            be stored.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the business
     *            security options has to be stored.
     * 
     * @return true if the business security options is successfully published,
     *         false otherwise.
     */
    public boolean publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions,
                                                  ResourceID universeResourceId,
                                                  URI destinationFolderPath)
    {
        boolean result = true;

        // A missing universe file is logged and raised as UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION
        // before any folder or file is touched.
        UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);

        if (unvFile == null)
        {
            LOGGER.error("PublishingService.publishDataFoundationSecurityAccess() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                new Serializable[]
                { universeResourceId.value() });
        }

        RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPath);

        if (destinationFolder == null)
        {
            destinationFolder = targetRepository.createFolder(destinationFolderPath);
        }

        BSOFile bsoFile = null;
        String resourceName = metadataRepository.getResourceName(businessSecurityOptions);
        // An existing child with the options' resource name is reused only when it is a business
        // security options file; otherwise a new options file is created in the folder.
        RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);

        if (destinationFile != null
                && destinationFile.getType() == RepositoryFileType.BUSINESS_SECURITY_OPTIONS)
        {
            bsoFile = (BSOFile)destinationFile;
        }
        else
        {
            bsoFile = targetRepository.createBusinessSecurityOptions(destinationFolderPath,
                resourceName);
        }

        result = publishBusinessSecurityOptions(businessSecurityOptions, bsoFile);

        // Linking follows only a successful publication and replaces whatever options file the
        // universe was linked to before.
        if (result)
        {
            unvFile.linkToBusinessSecurityOptions(bsoFile, true /* replace existing */);
        }

        return result;
    }

    private boolean publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions,
                                                   BSOFile bsoFile)
    {
        boolean result = true;

        if (bsoFile != null)
        {
            // Run the actual publication.
            metadataRepository.publishWithLateBindingReferences(businessSecurityOptions, bsoFile);

            // Description and business name are written after the content, each only when
            // non-null, so missing values keep the file's previous ones.
            String desc = businessSecurityOptions.getDescription();

            if (desc != null)
            {
                bsoFile.setDescription(desc);
            }

            if (businessSecurityOptions.getBusinessName() != null)
            {
                bsoFile.setBusinessName(businessSecurityOptions.getBusinessName());
            }
        }

        return result;
    }

    /**
     * Links an existing data security profile to a universe.
     * 
     * @param securityAccessId
     * @param universeResourceId
     * @return boolean
     */
    public boolean assignDataFoundationSecurityAccessToUniverse(ResourceID securityAccessId, ResourceID universeResourceId)
    {
        boolean result = true;
        UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
        if (unvFile == null)
        {
            LOGGER.error("PublishingService.publishDataFoundationSecurityAccess() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION, new Serializable[] { universeResourceId.value() });
        }
        // The id is expected to name a data security profile file; when it names no file, nothing
        // is linked and the method still returns true. The link is added without replacing the
        // universe's other profiles.
        final DSPFile dspFile = (DSPFile)this.targetRepository.getFile(securityAccessId);
        if (unvFile != null && dspFile != null)
        {
            unvFile.linkToDataSecurityProfiles(Collections.singletonList(dspFile), false);
        }

        return result;
    }

    /**
     * Links existing data security options to a universe.
     * 
     * @param dataSecurityOptionsId
     * @param universeResourceId
     * @return boolean
     */
    public boolean assignDataSecurityOptionsToUniverse(ResourceID dataSecurityOptionsId, ResourceID universeResourceId)
    {
        boolean result = true;

        UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);

        if (unvFile == null)
        {
            LOGGER.error("PublishingService.publishDataFoundationSecurityAccess() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION, new Serializable[] { universeResourceId.value() });
        }
        // Options replace any options already linked to the universe, while an id naming no file
        // leaves the links unchanged and still returns true.
        final DSOFile dsoFile = (DSOFile) this.targetRepository.getFile(dataSecurityOptionsId);
        if (unvFile != null && dsoFile != null)
        {
            unvFile.linkToDataSecurityOptions(dsoFile, true);
        }

        return result;
    }

    /**
     * Publish a data foundation security access list into the repository.
     * <p>
     * Warning: The publication may overwrite the data foundation security access list
     * previously published.
     * 
     * @param dfSecurityAccessList
     *            : the data foundation security access list to publish.
     * 
     * @param universeResourceId
     *            : the resoucreId of the universe into which the object has to
     *            be stored.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the data
     *            foundation security access list has to be stored.
     * 
     * @return true if the data foundation security access list is successfully
     *         published, false otherwise.
     */
    public boolean publishDataFoundationSecurityAccessList (List<DataFoundationSecurityAccess> dfSecurityAccessList, ResourceID universeResourceId, URI destinationFolderPath)
    {
      if (LOGGER.isDebugEnabled()){
        LOGGER.debug("publishDataFoundationSecurityAccessList"); //$NON-NLS-1$
      }
      // Starts true, so a list that is empty or holds only nulls reports success; such a list also
      // removes every data security profile linked to the universe.
      boolean result = true;
      
      // One try wraps the whole reconciliation and publication, so an exception anywhere,
      // including one from a missing universe file, is logged and rethrown inside a
      // NestedException.
      try{
        UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);      
        
        //prepare, remove dsp if they are removed
        
        List<DSPFile> oldDSPs = unvFile.getDataSecurityProfile();
        List<DSPFile> dspsToRemove = new ArrayList<DSPFile>();        
        // Same reconciliation as for business profiles: an old data security profile is kept only
        // if some non-null new entry has an equal business name, and an old profile with a null
        // business name is always removed.
        for(DSPFile oldDSP : oldDSPs){
          boolean found = false;
          for(DataFoundationSecurityAccess dsp : dfSecurityAccessList){
            if(dsp == null){
              continue;
            }
            final String oldDspBusinessName = oldDSP.getBusinessName();
            if(oldDspBusinessName != null && oldDspBusinessName.equals(dsp.getBusinessName())){
              //considered modified, we keep it and also we republish each security access
              found = true;
              break;
            }
          }
          if(found == false){
            dspsToRemove.add(oldDSP);
          }
        }
        
        // remove the dsps from the list of resources, then from linked resources
        for(DSPFile oldDSP : dspsToRemove){
          // Each file is deleted through its parent folder before the universe's links to the
          // removed profiles are dropped in one call below.
          oldDSP.getParentFolder().deleteFile(oldDSP.getName());
        }
        if(dspsToRemove.size() > 0){
          unvFile.unLinkToDataSecurityProfiles(dspsToRemove);
        }
        
        boolean resultPublish = true;
        
        // If the destination folder does not exist, create it
        final RepositoryFolder root = targetRepository.getFolder(destinationFolderPath); 
        if(root == null) {
          targetRepository.createFolder(destinationFolderPath);
        }
        
        // Each entry's result is computed before being combined, so one failed profile does not
        // stop the following ones; the list result is the AND of all of them.
        for (DataFoundationSecurityAccess dsa : dfSecurityAccessList){
          if(dsa == null){  continue; }
          resultPublish = publishDataFoundationSecurityAccess(dsa, destinationFolderPath, unvFile);  
          result &= resultPublish; 
        }
        
        return result;
      } catch (Exception e)
      {
        LOGGER.error(e);
        throw new NestedException("DefaultPublishingService.publishDataFoundationSecurityAccessList", e); //$NON-NLS-1$
      } 
    }
    /**
     * Publish a data foundation security access into the repository.
     * <p>
     * Warning: The publication may overwrite the data foundation security
     * access previously published.
     * 
     * @param dfSecurityAccess
     *            : the data foundation security access to publish.
     * 
     * @param universeResourceId
     *            : the resoucreId of the universe into which the object has to
     *            be stored.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the data
     *            foundation security access has to be stored.
     * 
     * @return true if the data foundation security access is successfully
     *         published, false otherwise.
     */
    public boolean publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess,
                                                       ResourceID universeResourceId,
                                                       URI destinationFolderPath)
    {
        if (LOGGER.isDebugEnabled()){
          LOGGER.debug("publishDataFoundationSecurityAccess"); //$NON-NLS-1$
        }
        boolean result = true;
        UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);

        if (unvFile == null)
        {
            LOGGER.error("PublishingService.publishDataFoundationSecurityAccess() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                new Serializable[]
                { universeResourceId.value() });
        }
        
        // If the destination folder does not exist, create it
        final RepositoryFolder root = targetRepository.getFolder(destinationFolderPath); 
        if(root == null) {
          targetRepository.createFolder(destinationFolderPath);
        }
        
        // Unlike the list variant, other profiles are not reconciled; only this profile is created
        // or overwritten, linked, and given its connection and principal links.
        result = publishDataFoundationSecurityAccess(dfSecurityAccess, destinationFolderPath, unvFile);        
        return result;
    }

    /**
     * Just assign connections to the DSP.
     * @param dfSecurityAccess
     * @param destinationFolderPath
     */
    private boolean assignConnectionsToDSP( DataFoundationSecurityAccess dfSecurityAccess, URI destinationFolderPath)
    {      
      // The DSP file must already exist in the folder, so this runs only after the profile was
      // published; a missing file raises UNABLE_TO_FIND_DSP_FILE_EXCEPTION.
      final String dspFileName = metadataRepository.getResourceName(dfSecurityAccess);  
      final RepositoryFolder dspFolder = targetRepository.getFolder(destinationFolderPath);
      final RepositoryFile destinationFile = dspFolder.getChildFile(dspFileName);
      // The cast assumes the child with that name is a data security profile.
      DSPFile dspFile = (DSPFile) destinationFile;
      if (dspFile == null)
      {
        LOGGER.error("DefaultPublishingService.assignConnectionsToDSP() : " + dspFileName);   //$NON-NLS-1$
        throw new PublishingException(Messages.UNABLE_TO_FIND_DSP_FILE_EXCEPTION, new Serializable[] { dspFileName });
      }      
      try{
        List<ResourceID> resIds = new ArrayList<ResourceID>();
        ConnectionMapping connMapping  = dfSecurityAccess.getConnectionMapping();
        // Without a connection mapping the DSP's connection links are left as they are; with one,
        // the links are replaced by the replacement connections of its swaps, skipping null and
        // non-proxy ones.
        if(connMapping != null){
          List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();        
          for (ConnectionSwap conSwap : swappedConnectionList){ 
            Connection connection = conSwap.getReplacementConnection(); 
            if (connection != null) {
                if (connection instanceof SecuredConnectionProxy)
                {                
                  resIds.add(createResourceID((SecuredConnectionProxy)connection));
                }
                else
                {
                  LOGGER.error("Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$
                }
            }
          }  
          dspFile.createConnectionLinksTo(resIds, true);
        }
        
        return true;
      }
      catch (Exception e)
      {
        LOGGER.error("DefaultPublishingService.assignConnectionsToDSP() : " + dspFileName, e); //$NON-NLS-1$
        // Any failure while collecting or linking is logged and rethrown as
        // ASSIGN_CONNECTION_TO_DSP_FAILED_EXCEPTION naming the DSP file.
        throw new PublishingException(Messages.ASSIGN_CONNECTION_TO_DSP_FAILED_EXCEPTION, new Serializable[] {dspFileName}, e);          
      }
    }   
    
    private boolean publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess, 
                                                        URI destinationFolderPath, UniverseFile unvFile)
    {
        if (LOGGER.isDebugEnabled()){
          LOGGER.debug("publishDataFoundationSecurityAccess"); //$NON-NLS-1$
        }
        // resourceName is declared outside the try so the catch can name the profile in its log
        // entry; it is still null if getResourceName itself failed.
        boolean result = true;
        String resourceName = null;
        try
        {
          resourceName = metadataRepository.getResourceName(dfSecurityAccess);
          DSPFile dspfile = null;
          // The destination folder must exist here; the public callers create it beforehand, and a
          // null folder ends in the catch below.
          RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPath); 
          RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
          // An existing child with the profile's name is reused only when it is a data security
          // profile; in any other case a new profile file is created.
          if (destinationFile != null && destinationFile.getType() == RepositoryFileType.DATA_SECURITY_PROFILE)
          {
            dspfile = (DSPFile)destinationFile;
          }else{
            dspfile = targetRepository.createDataSecurityProfile(destinationFolderPath, resourceName);
          }
          // The UserSpecific and UsesDbUser parameters come from SSOHelper's scan of the profile
          // for variables and are stored on the file before the content is published.
          final ParameterSet parameterSet = dspfile.getParameterSet();
          final SSOHelper.VariableInfo variableInfo = SSOHelper.testDataFoundationSecurityAccessForVariables (dfSecurityAccess);
  
          setParameter (parameterSet, "UserSpecific", variableInfo.isUserSpecific()); //$NON-NLS-1$
          setParameter (parameterSet, "UsesDbUser", variableInfo.usesDbUser()); //$NON-NLS-1$
          dspfile.setParameterSet(parameterSet);
          // Run the actual publication.
          metadataRepository.publishWithLateBindingReferences(dfSecurityAccess, dspfile);
          
          String desc = dfSecurityAccess.getDescription();
          if(desc != null){
            dspfile.setDescription(desc);
          }
          if (dfSecurityAccess.getBusinessName() != null){
            dspfile.setBusinessName(dfSecurityAccess.getBusinessName());
          }
          
          // Linking without replace keeps the universe's other data security profiles.
          unvFile.linkToDataSecurityProfiles(Collections.singletonList(dspfile), /* replace existing */
          false);

          // Runs after the DSP file exists, since assignConnectionsToDSP finds it again by name in
          // the same folder; a PublishingException it throws is caught below and turns into false.
          if(dfSecurityAccess != null){
            assignConnectionsToDSP(dfSecurityAccess, destinationFolderPath);
          }
          
          // Visible and invisible principals are merged into one list and linked with replace, or
          // all principal links are deleted when there are none.
          final EList<DataPrincipal> secPrincipals = dfSecurityAccess.getPrincipals();
          secPrincipals.addAll(dfSecurityAccess.getInvisiblePrincipals());

          if (secPrincipals.size() > 0)
          {
              List<ImmutablePrincipal> repoPrincipals = new ArrayList<ImmutablePrincipal>();
              for (DataPrincipal p : secPrincipals)
              {
                  DefaultPrincipalImpl dfPrincipal = new DefaultPrincipalImpl(p
                      .getPrincipalName(), null, p.getPrincipalId(), null, null);
                  repoPrincipals.add(dfPrincipal);
              }
              dspfile.createPrincipalLinksTo(repoPrincipals, /* replace existing */
              true);
          }else{
            dspfile.deleteAllPrincipalLink();
          }
          return result;
        }
        catch (Exception e)
        {
          // Every failure ends as a logged false result, so list publishing can continue with the
          // next profile.
          LOGGER.error("DefaultPublishingService.publishDataFoundationSecurityAccess() : " + resourceName, e); //$NON-NLS-1$          
          return false;  
        }        
    }
   
    /**
     * Publish a data foundation security options into the repository.
     * <p>
     * Warning: The publication may overwrite the data foundation security
     * options previously published.
     * 
     * @param dfSecurityOptions
     *            : the data foundation security options to publish.
     * 
     * @param universeResourceId
     *            : the resoucreId of the universe into which the object has to
     *            be stored.
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the data
     *            foundation security options has to be stored.
     * 
     * @return true if the data foundation security options is successfully
     *         published, false otherwise.
     */
    public boolean publishDataSecurityOptions(DataSecurityOptions dfSecurityOptions,
                                              ResourceID universeResourceId,
                                              URI destinationFolderPath)
    {
        if (LOGGER.isDebugEnabled()){
          LOGGER.debug("publishDataFoundationSecurityOptions"); //$NON-NLS-1$
        }

        // The universe lookup sits inside the try, so a missing universe file, like any other
        // failure, is logged and returns false rather than raising.
        String resourceName = null;
        try
        {
            boolean result = false;

            UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);

            if (unvFile == null)
            {
                LOGGER.error("PublishingService.publishDataSecurityOptions() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
                throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                    new Serializable[]
                    { universeResourceId.value() });
            }

            RepositoryFolder destinationFolder = targetRepository.getFolder(destinationFolderPath);

            if (destinationFolder == null)
            {
                destinationFolder = targetRepository.createFolder(destinationFolderPath);
            }

            DSOFile dsoFile = null;
            resourceName = metadataRepository.getResourceName(dfSecurityOptions);

            RepositoryFile destinationFile =
                destinationFolder.getChildFile(resourceName);

            if (destinationFile != null
                && destinationFile.getType() == RepositoryFileType.DATA_SECURITY_OPTIONS)
            {
                dsoFile = (DSOFile)destinationFile;
            }
            else
            {
                dsoFile = targetRepository
                    .createDataSecurityOptions(destinationFolderPath, resourceName);
            }

            // Run the actual publication.
            result = publishDataSecurityOptions (dfSecurityOptions, dsoFile);
            
            // Linking replaces the universe's previous data security options and happens only when
            // publishing returned true.
            if(result)
            {
                unvFile.linkToDataSecurityOptions(dsoFile, true /* replace existing */);
            }
            
            return result;
        }
        catch(Exception e)
        {
            LOGGER.error("DefaultPublishingService.publishDataSecurityOptions() : " + resourceName, e); //$NON-NLS-1$
            return false;
        }
    }
    
    private boolean publishDataSecurityOptions(DataSecurityOptions dataSecurityOptions, DSOFile dsoFile)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("publishDataSecurityOptions"); //$NON-NLS-1$
        }

        // Returns false only when no options file was supplied; otherwise the content is
        // published, description and business name are copied when set, and true is returned.
        boolean result = false;

        if (dsoFile != null)
        {
            // Run the actual publication.
            metadataRepository.publishWithLateBindingReferences(dataSecurityOptions, dsoFile);
    
            String desc = dataSecurityOptions.getDescription();
            if(desc != null){
                dsoFile.setDescription(desc);
            }
            
            if (dataSecurityOptions.getBusinessName() != null){
                dsoFile.setBusinessName(dataSecurityOptions.getBusinessName());
            }
            result = true;
        }
        
        return result;
    }

    /**
     * List data foundation security access matching a data foundation uuid
     * found in a specified repository folder.
     * 
     * @param dfUuid
     *            : the uuid of the data foundation
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the data
     *            foundation security access are stored.
     * 
     * @return a list SecurityAccessInfo if data foundation security access are
     *         successfully found, empty list otherwise.
     */
    public List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(String dfUuid,
                                                                                           URI destinationFolderPath)
    {
        // Only direct children of the folder are examined: each data security profile is loaded in
        // full and kept when its data foundation uuid equals dfUuid exactly, since
        // String.compareTo returns 0 only for equal strings.
        List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();

        try
        {
            List<RepositoryFile> files =
                targetRepository.getChildFiles(destinationFolderPath);

            for (RepositoryFile f : files)
            {
                if (f.getType().equals(RepositoryFileType.DATA_SECURITY_PROFILE))
                {
                    ResourceID dsaId = ResourceIDImpl.create(f.getUniqueIdentifier());

                    // loadPublishedObject throws if the file cannot be found again; the catch
                    // below wraps that failure like any other as LIST_DSP_FOR_DF_EXCEPTION.
                    DataFoundationSecurityAccess dsa =
                        loadPublishedObject(dsaId, DataFoundationSecurityAccess.class);

                    if (dsa.getDataFoundationUuid().compareTo(dfUuid) == 0)
                    {
                        // The anonymous info captures dsaId, dsa and f, which Java requires to be
                        // effectively final; name and description come from the loaded profile,
                        // the path from the repository file.
                        SecurityAccessInfo info =
                            new SecurityAccessInfo()
                            {

                                public ResourceID getSecurityAccessID()
                                {
                                    return dsaId;
                                }

                                public String getSecurityAccessName()
                                {
                                    return dsa.getBusinessName();
                                }

                                public String getSecurityAccessDescription()
                                {
                                    return dsa.getDescription();
                                }

                                public String getResourcePath()
                                {
                                    return f.getPath();
                                }
                                
                                @Override
                                public String toString()
                                {
                                  return String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s"
                                                  , getSecurityAccessID(), getSecurityAccessName(), getSecurityAccessDescription(), getResourcePath());
                                }
                            };

                        result.add(info);
                    }
                }
            }

            return result;
        }
        catch (Exception e)
        {
            LOGGER.error("DefaultPublishingService.listDataFoundationSecurityAccessMatchingDataFoundation() : " + dfUuid, e); //$NON-NLS-1$
            throw new PublishingException(
                                          Messages.LIST_DSP_FOR_DF_EXCEPTION,
                                          new Serializable[] { dfUuid }, e);
        }
    }
    
    /**
     * List data security options matching a data foundation uuid found in a
     * specified repository folder.
     * 
     * @param dfUuid
     *            : the uuid of the data foundation
     * 
     * @param destinationFolderPath
     *            : a filesystem uri pointing on the folder where the data
     *            security options are stored.
     * 
     * @return a list SecurityOptionsInfo if data security options are
     *         successfully found, empty list otherwise.
     */
    public List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(String dfUuid,
                                                                                           URI destinationFolderPath)
    {
        // Same scan as for data security profiles, but for data security options files, whose
        // loaded data foundation uuid must equal dfUuid exactly.
        List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();

        try
        {
            List<RepositoryFile> files =
                targetRepository.getChildFiles(destinationFolderPath);

            for (RepositoryFile f : files)
            {
                if (f.getType().equals(RepositoryFileType.DATA_SECURITY_OPTIONS))
                {
                    ResourceID dsoId = ResourceIDImpl.create(f.getUniqueIdentifier());

                    DataSecurityOptions dso =
                        loadPublishedObject(dsoId, DataSecurityOptions.class);

                    if (dso.getDataFoundationUuid().compareTo(dfUuid) == 0)
                    {
                        // Name and description are read from the loaded options object and the
                        // path from its repository file, each time the getter is called.
                        SecurityOptionsInfo info =
                            new SecurityOptionsInfo()
                            {

                                public ResourceID getSecurityOptionsID()
                                {
                                    return dsoId;
                                }

                                public String getSecurityOptionsName()
                                {
                                    return dso.getBusinessName();
                                }

                                public String getSecurityOptionsDescription()
                                {
                                    return dso.getDescription();
                                }

                                public String getResourcePath()
                                {
                                    return f.getPath();
                                }
                                
                                @Override
                                public String toString()
                                {
                                  return String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s"
                                                  , getSecurityOptionsID(), getSecurityOptionsName(), getSecurityOptionsDescription(), getResourcePath());
                                }
                            };

                        result.add(info);
                    }
                }
            }

            return result;
        }
        catch (Exception e)
        {
            LOGGER.error("DefaultPublishingService.listDataSecurityOptionsMatchingDataFoundation() : " + dfUuid, e); //$NON-NLS-1$
            
            throw new PublishingException(Messages.LIST_DSO_FOR_DF_EXCEPTION,
                new Serializable[]
                { dfUuid }, e);
        }
    }
    

    /**
     * Assign principals to a security access.
     * 
     * @param securityAccessID
     *            : the security access resourceID
     * @param principals
     *            : principals to assign
     * @param replaceExistingAssignments
     *            : remove all previous assignments
     * 
     * @return the principals assigned to the security access after the
     *         operation.
     */
    public List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(
                                                                     ResourceID securityAccessID,
                                                                     List<ImmutablePrincipal> principals,
                                                                     boolean replaceExistingAssignments)
    {
        List<ImmutablePrincipal> result = null;

        try
        {
            // The not-found PublishingException thrown inside the try is caught by the same method
            // and wrapped again, so callers see ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE_EXCEPTION
            // with the lookup error as its cause.
            RepositoryFile file = targetRepository.getFile(securityAccessID);

            if (file == null)
            {
                LOGGER.error("PublishingService.assignPrincipalsToSecurityAccess() : Uable to find universe file: " + securityAccessID.value()); //$NON-NLS-1$
                throw new PublishingException(
                                              Messages.UNABLE_TO_FIND_SECURITY_PROFILE_FILE_EXCEPTION,
                                              new Serializable[] { securityAccessID
                                                  .value() });
            }

            // A file that is not a SecurityProfile makes the cast throw ClassCastException, which
            // is wrapped like any other failure.
            SecurityProfile profile = (SecurityProfile)file;

            if (profile != null)
            {
                // The returned list is read back from the profile after linking, so with
                // replaceExistingAssignments false it holds both the earlier and the new
                // assignments.
                profile.createPrincipalLinksTo(principals, replaceExistingAssignments);

                result = profile.getAssignedPrincipals();
            }

            return result;
        }
        catch (Exception e)
        {
            LOGGER.error("DefaultPublishingService.assignPrincipalsToSecurityAccess() : " + securityAccessID.value(), e); //$NON-NLS-1$
            throw new PublishingException(
                                          Messages.ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE_EXCEPTION,
                                          new Serializable[] { securityAccessID
                                              .value() }, e);
        }
    }

    /**
     * Add principals to a security profile.
     * <p>
     * 
     * @param universeId
     *            : the universe id
     * 
     * @param profileName
     *            : the security profile name
     * 
     * @param principals
     *            : a list of principals to be added
     * 
     * @return true upon success or false if the principals to be added are
     *         already assigned
     * 
     * @throws PublishingException
     *             In case of failure during operation.
     */
    
    public boolean addPrincipalsToProfile(ResourceID universeId,
                                          String profileName,
                                          List<ImmutablePrincipal> principals)
        throws PublishingException
    {
        // The profile is looked up by name within the universe, and principals already assigned,
        // compared by getID, are filtered out. Example: assigned ids 1 and 2 with requested ids 2
        // and 3 link only 3 and return true; requested ids 1 and 2 link nothing and return false.
        SecurityProfile profile =
            targetRepository.getSecurityProfileByName(universeId, profileName);

        List<ImmutablePrincipal> assignedPrincipals = profile.getAssignedPrincipals();

        List<ImmutablePrincipal> newPrincipals = new ArrayList<ImmutablePrincipal>();

        for (ImmutablePrincipal p : principals)
        {
            boolean found = false;
            
            for (ImmutablePrincipal existingPrincipal : assignedPrincipals)
            {
                if (p.getID() == existingPrincipal.getID())
                {
                    found = true;
                    break;
                }
            }

            if (!found)
            {
                newPrincipals.add(p);
            }
        }

        if (newPrincipals.size() == 0)
            return false;

        // Linking without replace keeps the existing assignments and adds only the new principals.
        profile.createPrincipalLinksTo(newPrincipals, false);

        return true;
    }

    /**
     * Remove principals to a security profile.
     * <p>
     * 
     * @param universeId
     *            : the universe id
     * 
     * @param profileName
     *            : the security profile name
     * 
     * @param principals
     *            : a list of principals to be removed
     * 
     * @return true upon success or false if no principal is found
     * 
     * @throws PublishingException
     *             In case of failure during operation.
     */
    public boolean removePrincipalsToProfile(ResourceID universeId,
                                          String profileName,
                                          List<ImmutablePrincipal> principals)
        throws PublishingException
    {
        // Returns false without changing anything when none of the given principals is currently
        // assigned, compared by getID.
        SecurityProfile profile =
            targetRepository.getSecurityProfileByName(universeId, profileName);

        List<ImmutablePrincipal> assignedPrincipals = profile.getAssignedPrincipals();

        List<ImmutablePrincipal> newPrincipals = new ArrayList<ImmutablePrincipal>();

        for (ImmutablePrincipal p : principals)
        {
            boolean found = false;
            
            for (ImmutablePrincipal existingPrincipal : assignedPrincipals)
            {
                if (p.getID() == existingPrincipal.getID())
                {
                    found = true;
                    break;
                }
            }

            if (found)
            {
                newPrincipals.add(p);
            }
        }

        if (newPrincipals.size() == 0)
            return false;

        profile.deletePrincipalLinksTo(principals);

        return true;
    }
    
    /**
     * Get the principals assigned to a security access
     * 
     * @param securityAccessID
     *            : the security access resourceID
     * 
     * @return the principals assigned to the security access.
     */
    public List<ImmutablePrincipal> getAssignedPrincipals(ResourceID securityAccessID)
    {
        List<ImmutablePrincipal> result = null;

        try
        {
            // A missing file, a non-profile file or a repository error all surface as
            // LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE_EXCEPTION, the not-found error becoming
            // its cause.
            RepositoryFile file = targetRepository.getFile(securityAccessID);

            if (file == null)
            {
                LOGGER.error("PublishingService.getAssignedPrincipals() : Unable to find universe file: " + securityAccessID.value()); //$NON-NLS-1$
                throw new PublishingException(
                                              Messages.UNABLE_TO_FIND_SECURITY_PROFILE_FILE_EXCEPTION,
                                              new Serializable[] { securityAccessID
                                                  .value() });
            }

            SecurityProfile profile = (SecurityProfile)file;

            result = profile.getAssignedPrincipals();

            return result;
        }
        catch (Exception e)
        {
            LOGGER.error("DefaultPublishingService.getAssignedPrincipals() : " + securityAccessID.value(), e); //$NON-NLS-1$
            throw new PublishingException(
                                          Messages.LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE_EXCEPTION,
                                          new Serializable[] { securityAccessID
                                              .value() }, e);
        }
    }

    /**
     * Get the list of business security profile assigned to a universe resource
     * according to specified universe resource id.
     * 
     * @param resourceID
     *            : the universe resource id.
     * 
     * @return a list of business security profile assigned to a universe
     *         resource.
     */
    private List<ResourceID> getBusinessSecurityProfileIDS(ResourceID resourceID)
    {
        // Does not rethrow exceptions: a universe id naming no file gives an empty list, and any
        // exception is logged and returns the ids gathered so far.
        List<ResourceID> result = new ArrayList<ResourceID>();

        try
        {
            ResourceID resourceId = null;
            
            final UniverseFile unvFile = targetRepository.getUniverseFile(resourceID);

            if (unvFile != null)
            {
                List<BSPFile> fileList =
                    unvFile.getBusinessSecurityProfile();

                for (BSPFile f : fileList)
                {
                    String cuid = f.getUniqueIdentifier();
                    resourceId = ResourceIDImpl.create(cuid);

                    result.add(resourceId);
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e);
        }

        return result;
    }

    /**
     * Get the ID of the business security options assigned to a universe
     * resource according to specified universe resource id.
     * 
     * @param resourceID
     *            : the universe resource id.
     * 
     * @return a business security options assigned to a universe resource.
     */
    private ResourceID getBusinessSecurityOptionsID(ResourceID resourceID)
    {
        // Returns null both when no options file is linked and on any failure; the not-found
        // PublishingException raised inside the try is caught by the same method and only logged.
        ResourceID result = null;

        try
        {
            final UniverseFile unvFile = targetRepository.getUniverseFile(resourceID);

            if (unvFile == null)
            {
                LOGGER.error("PublishingService.getBusinessSecurityOptionsID() : Unable to find universe file: " + resourceID.value()); //$NON-NLS-1$
                throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                    new Serializable[]
                    { resourceID.value() });
            }

            BSOFile bsoFile = unvFile.getBusinessSecurityOption();
            
            if (bsoFile != null)
            {
                String cuid = bsoFile.getUniqueIdentifier();
                result = ResourceIDImpl.create(cuid);
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e);
        }

        return result;
    }

    /**
     * Get the ID of the data security options assigned to a universe
     * resource according to specified universe resource id.
     * 
     * @param resourceID
     *            : the universe resource id.
     * 
     * @return a data security options assigned to a universe resource.
     */
    private ResourceID getDataSecurityOptionsID(ResourceID resourceID)
    {
        // Returns null when the universe file is missing, when no options file is linked, or when
        // anything throws, in which case the error is logged.
        ResourceID result = null;

        try
        {
            final UniverseFile unvFile = targetRepository.getUniverseFile(resourceID);

            if (unvFile != null)
            {
                DSOFile dsoFile = unvFile.getDataSecurityOption();
                
                if (dsoFile != null)
                {
                    String cuid = dsoFile.getUniqueIdentifier();
                    result = ResourceIDImpl.create(cuid);
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e);
        }

        return result;
    }

    /**
     * Get the list of data security profile assigned to a universe resource
     * according to specified universe resource id.
     * 
     * @param resourceID
     *            : the universe resource id.
     * 
     * @return a list of data security profile assigned to a universe
     *         resource.
     */
    private List<ResourceID> getDataSecurityProfileIDS(ResourceID resourceID)
    {
        // Unlike the business counterpart, this one throws: a missing universe or any other
        // failure is rethrown as RETRIEVE_DSP_EXCEPTION, with the original error as its cause.
        List<ResourceID> result = new ArrayList<ResourceID>();

        try
        {
            final UniverseFile unvFile = targetRepository.getUniverseFile(resourceID);

            if (unvFile == null)
            {
                LOGGER.error("PublishingService.getDataSecurityProfileIDS() : Unable to find universe file: " + resourceID.value()); //$NON-NLS-1$
                throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                    new Serializable[]
                    { resourceID.value() });
            }

            List<DSPFile> fileList =
                unvFile.getDataSecurityProfile();

            for (DSPFile f : fileList)
            {
                String cuid = f.getUniqueIdentifier();
                ResourceID resourceId = ResourceIDImpl.create(cuid);

                result.add(resourceId);
            }

            return result;
        }
        catch (Exception e)
        {
            LOGGER.error("DefaultPublishingService.getDataSecurityProfileIDS() : " + resourceID.value(), e); //$NON-NLS-1$
            throw new PublishingException(
                                          Messages.RETRIEVE_DSP_EXCEPTION,
                                          new Serializable[] { resourceID.value() },
                                          e);
        }
    }

    /**
     * Load all security information for a specified universe
     * 
     * @param universeResourceId
     *            : universe resource id.
     * 
     * @return an UniverseSecurity object containing universe parameter.
     */
    public UniverseSecurity loadUniverseSecurity(ResourceID universeResourceId)
    {
        UniverseSecurity result = null;
        
        // The binder's reference context is the loaded universe and must be set before the helper
        // methods call bindObjectToReference on each profile and options object.
        LateBinder binder = new LateBinder(modelMediator);
        
        Universe unv = metadataRepository.loadObjectFromSingleResource(universeResourceId, Universe.class);
        
        // A universe that cannot be loaded is reported as UNABLE_TO_LOAD_UNIVERSE before any
        // security object is read.
        if (unv == null)
        {
            LOGGER.error("PublishingService.loadUniverseSecurity() : Unable to load universe : " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_LOAD_UNIVERSE,
                new Serializable[] { universeResourceId.value() });
        }

        try
        {
            binder.setReferenceContext(unv);
            
            // Load data foundation security access
            List<DataFoundationSecurityAccess> dsas =
                getDataFoundationSecurityAccess(binder, universeResourceId);

            // Sort the data foundation security access by priority
            getSortedDSAList(dsas);

            // Load business security access
            List<BusinessSecurityAccess> bsas =
                getBusinessSecurityAccess(binder, universeResourceId);
            
            // Set the universe data foundation to the data foundation security access
            BindingSet binding = unv.getBindingSets().get(0);
            // Only the first binding set is examined; when it is SQL, its data foundation is set
            // on every data security profile. The universe needs at least one binding set, since
            // get(0) on an empty list throws and ends in LOAD_UNIVERSE_SECURITY_EXCEPTION.
            if(binding instanceof SQLBindingSet)
            {
                SQLBindingSet sqlBinding = (SQLBindingSet)binding;
                DataFoundation df = sqlBinding.getDataFoundation();

                for (final DataFoundationSecurityAccess dsa : dsas)
                {
                  dsa.setDataFoundation(df);
                }
            }
            
            // Load data security options
            DataSecurityOptions dso = getDataSecurityOptions(binder, universeResourceId);

            // Load business security options
            BusinessSecurityOptions bso = getBusinessSecurityOptions(binder, universeResourceId);

            // Data security profiles are passed on in ascending priority order, sorted in place
            // above; either options object may be null when none is linked or its loading failed.
            result = new UniverseSecurity(unv, dsas, bsas, dso, bso);

            return result;
        }
        catch (Exception e)
        {
            LOGGER.error("DefaultPublishingService.loadUniverseSecurity() : " //$NON-NLS-1$
                + universeResourceId.value(), e);
            throw new PublishingException(
                                          Messages.LOAD_UNIVERSE_SECURITY_EXCEPTION,
                                          new Serializable[] { universeResourceId.value() },
                                          e);          
        }
    }

    /**
     * Get all business security access for a specified universe
     * 
     * @param binder
     *            object.
     * param universeResourceId
     *            : the universe resource id.
     * 
     * @return a list of business security access for a specified universe.
     */
    private List<BusinessSecurityAccess> getBusinessSecurityAccess(LateBinder binder, 
                                                                   ResourceID universeResourceId)
    {
        List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();
        
        try
        {
            // A universe that cannot be read yields an empty id list here, since
            // getBusinessSecurityProfileIDS logs instead of throwing.
            List<ResourceID> listBSPid = getBusinessSecurityProfileIDS(universeResourceId);              
            
            List<ImmutablePrincipal> principals = null;
            
            for (ResourceID rid : listBSPid)
            {
                BusinessSecurityAccess bsa = metadataRepository.loadObjectFromSingleResource(rid, BusinessSecurityAccess.class);
                
                // Connect back the security access object to the universe resource
                bsa = binder.bindObjectToReference(bsa);
                
                // A profile that the binder returns as null is left out of the result.
                if (bsa != null)
                {
                    List<DataPrincipal> invisiblePrincipals = new ArrayList<DataPrincipal>();

                    // Retrieves the principals assigned to the security profile
                    principals = getAssignedPrincipals(rid);
                    DataPrincipal secPrincipal = null;
                    
                    // Each assigned principal becomes a DataPrincipal with its id; one without a
                    // business name goes to the invisible list only, while named ones get their
                    // name, a user flag (true for kind User, false for UserGroup, unchanged for
                    // other kinds) and join the visible list. Example: a user, a group and an
                    // unnamed principal give two visible and one invisible.
                    for (ImmutablePrincipal p : principals)
                    {
                        secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                        secPrincipal.setPrincipalId(p.getID());
                        
                        if (p.getBusinessName() == null)
                        {
                            // Principal without business name is kept as invisible
                            invisiblePrincipals.add(secPrincipal);
                            continue;
                        }
                        
                        secPrincipal.setPrincipalName(p.getBusinessName());
                        
                        if (p.getKind().equals("User")) //$NON-NLS-1$
                        {
                            secPrincipal.setUser(true);
                        }
                        else if (p.getKind().equals("UserGroup")) //$NON-NLS-1$
                        {
                            secPrincipal.setUser(false);
                        } 
                        
                        bsa.getPrincipals().add(secPrincipal);                   
                    }
                    
                    bsa.setInvisiblePrincipals(invisiblePrincipals);                    
                    
                    result.add(bsa);
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e);
            // Any failure is logged and rethrown through NestedException.create, which aborts
            // loadUniverseSecurity.
            throw NestedException.create(e);
        }

        return result;
    }

    /**
     * Get business security options for a specified universe
     * 
     * @param binder
     *            object.
     * param universeResourceId
     *            : the universe resource id.
     * 
     * @return business security options for a specified universe.
     */
    private BusinessSecurityOptions getBusinessSecurityOptions(LateBinder binder,
                                                               ResourceID universeResourceId)
    {
        BusinessSecurityOptions result = null;
        
        try
        {
            // Returns null when no business security options are linked or any step fails;
            // failures are only logged.
            ResourceID bsoID = getBusinessSecurityOptionsID(universeResourceId);
            
            if (bsoID != null)
            {
                BusinessSecurityOptions bso =
                    metadataRepository.loadObjectFromSingleResource(bsoID,
                        BusinessSecurityOptions.class);
                
                // Connect back the security options object to the universe resource
                bso = binder.bindObjectToReference(bso);
                
                result = bso;
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e);
        }

        return result;
    }

    /**
     * Get all data foundation security access for a specified universe
     * 
     * @param binder
     *            object.
     * param universeResourceId
     *            : the universe resource id.
     * 
     * @return a list of data foundation security access for a specified universe.
     */
    private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccess(LateBinder binder, ResourceID universeResourceId)
    {
        List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();

        try
        {
            // Unlike the business variant, a missing universe file throws here, because
            // getDataSecurityProfileIDS raises RETRIEVE_DSP_EXCEPTION; it is logged and rethrown
            // through NestedException.create.
            List<ResourceID> listDSPIDS = getDataSecurityProfileIDS(universeResourceId);

            List<ImmutablePrincipal> principals = null;

            for (ResourceID rid : listDSPIDS)
            {
                DataFoundationSecurityAccess dsa =
                    metadataRepository.loadObjectFromSingleResource(rid,
                        DataFoundationSecurityAccess.class);
                
                // Connect back the security access object to the universe resource
                dsa = binder.bindObjectToReference(dsa);
                
                if (dsa != null)
                {
                    List<DataPrincipal> invisiblePrincipals = new ArrayList<DataPrincipal>();

                    // Retrieves the principals assigned to the security profile
                    principals = getAssignedPrincipals(rid);

                    DataPrincipal secPrincipal = null;

                    // Same principal mapping as for business profiles: unnamed principals become
                    // invisible ones carrying only their id, named ones get name and user flag.
                    for (ImmutablePrincipal p : principals)
                    {
                        secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                        secPrincipal.setPrincipalId(p.getID());

                        if (p.getBusinessName() == null)
                        {
                            // Principal without business name is kept as invisible
                            invisiblePrincipals.add(secPrincipal);
                            continue;
                        }

                        secPrincipal.setPrincipalName(p.getBusinessName());

                        if (p.getKind().equals("User")) //$NON-NLS-1$
                        {
                            secPrincipal.setUser(true);
                        }
                        else if (p.getKind().equals("UserGroup")) //$NON-NLS-1$
                        {
                            secPrincipal.setUser(false);
                        }

                        dsa.getPrincipals().add(secPrincipal);
                    }

                    dsa.setInvisiblePrincipals(invisiblePrincipals);

                    result.add(dsa);
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e);
            throw NestedException.create(e);
        }

        return result;
    }

    /**
     * Get data security options for a specified universe
     * 
     * @param binder
     *            object.
     * param universeResourceId
     *            : the universe resource id.
     * 
     * @return data security options for a specified universe.
     */
    private DataSecurityOptions getDataSecurityOptions(LateBinder binder, ResourceID universeResourceId)
    {
        DataSecurityOptions result = null;
        
        try
        {
            // Null result when no data security options are linked or on any failure, which is
            // only logged.
            ResourceID dsoID = getDataSecurityOptionsID(universeResourceId);
            
            if (dsoID != null)
            {
                DataSecurityOptions dso =
                    metadataRepository.loadObjectFromSingleResource(dsoID,
                        DataSecurityOptions.class);
                
                // Connect back the security options object to the universe resource
                dso = binder.bindObjectToReference(dso);
                
                result = dso;
            }
        }
        catch (Exception e)
        {
            LOGGER.error(e);
        }

        return result;
    }
    
    /**
     * Get information for all business security access for a specified universe
     * 
     * @param universeResourceId
     *            : the universe resource id.
     * 
     * @return a list of information for all business security access for a specified universe.
     */
    public List<SecurityAccessInfo> getBusinessSecurityAccessInfo(ResourceID universeResourceId)
    {
        List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();
        
        final UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
        
        if (unvFile == null)
        {
            LOGGER.error("PublishingService.getBusinessSecurityAccessInfo() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                new Serializable[]
                { universeResourceId.value() });            
        }
        
        // Only the linked files are read; the profiles' content is not loaded, so each info
        // reflects the business name, description and path stored on the file.
        List<BSPFile> bspFiles = unvFile.getBusinessSecurityProfile();
                
        result = getSecurityAccessInfo(bspFiles);        
        
        return result;
    }
    
    /**
     * Get description of all data foundation security access for a specified universe
     * 
     * @param universeResourceId
     *            : the universe resource id.
     * 
     * @return a list description of all data foundation security access for a specified universe.
     */
    public List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(ResourceID universeResourceId)
    {
        List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();
        
        final UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);
        
        if (unvFile == null)
        {
            LOGGER.error("PublishingService.getDataFoundationSecurityAccessInfo() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                new Serializable[]
                { universeResourceId.value() });            
        }
        
        // Same as the business variant, but over the data security profiles linked to the universe
        // file.
        List<DSPFile> dspFiles = unvFile.getDataSecurityProfile();
                
        result = getSecurityAccessInfo(dspFiles);
        
        return result;
    }
    
    private List<SecurityAccessInfo> getSecurityAccessInfo(List<? extends RepositoryFile> securityFiles)
    {
        List<SecurityAccessInfo> result = new ArrayList<SecurityAccessInfo>();
        
        // Holds the id of the file being processed so the error message can name it.
        ResourceID exceptionDsaId = null;
        
        try
        {
            for (RepositoryFile f : securityFiles)
            {
                final ResourceID dsaId = ResourceIDImpl.create(f.getUniqueIdentifier());
                exceptionDsaId = dsaId;
                
                // The anonymous info reads name, description and path from the file object on
                // every call instead of copying them when the info is built.
                SecurityAccessInfo info = new SecurityAccessInfo()
                {
                    public ResourceID getSecurityAccessID()
                    {
                        return dsaId;
                    }
                    
                    public String getSecurityAccessName()
                    {
                        return f.getBusinessName();
                    }
                    
                    public String getSecurityAccessDescription()
                    {
                        return f.getDescription();
                    }
                    
                    public String getResourcePath()
                    {
                        return f.getPath();
                    }
                      
                    @Override
                    public String toString()
                    {
                      return String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s"
                                      , getSecurityAccessID(), getSecurityAccessName(), getSecurityAccessDescription(), getResourcePath());
                    }
                };
                
                result.add(info);
            }

            return result;
        }
        catch (Exception e)
        {
            LOGGER.error("DefaultPublishingService.getSecurityAccessInfo() : " + exceptionDsaId.value(), e); //$NON-NLS-1$
            
            throw new PublishingException(Messages.GET_SECURITY_PROFILE_INFO_EXCEPTION, 
                new Serializable[]
                { exceptionDsaId.value() }, e);
        }        
    }
    
    /**
     * Get description of all business security options for a specified universe
     * 
     * @param universeResourceId
     *            : the universe resource id.
     * 
     * @return a list description of all business security options for a specified universe.
     */
    public List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(ResourceID universeResourceId)
    {
        List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();

        final UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);

        if (unvFile == null)
        {
            LOGGER.error("PublishingService.getBusinessSecurityOptionsInfo() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                new Serializable[]
                { universeResourceId.value() });
        }

        BSOFile bsoFile = unvFile.getBusinessSecurityOption();

        // The single options file is wrapped in a one-element list; when the universe has no
        // options linked that element is null, and getSecurityOptionsInfo logs the resulting
        // exception and returns an empty list.
        result = getSecurityOptionsInfo (Collections.singletonList(bsoFile));

        return result;
    }

    /**
     * Get information for all data security options for a specified universe
     * 
     * @param universeResourceId
     *            : the universe resource id.
     * 
     * @return a list of information for all data security options for a specified universe.
     */
    public List<SecurityOptionsInfo> getDataSecurityOptionsInfo(ResourceID universeResourceId)
    {
        List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();

        final UniverseFile unvFile = targetRepository.getUniverseFile(universeResourceId);

        if (unvFile == null)
        {
            LOGGER.error("PublishingService.getBusinessSecurityOptionsInfo() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                new Serializable[]
                { universeResourceId.value() });
        }

        DSOFile dsoFile = unvFile.getDataSecurityOption();

        // Same one-element wrapping for the data security options file, with the same empty result
        // when none is linked.
        result = getSecurityOptionsInfo (Collections.singletonList(dsoFile));
        
        return result;
    }
    
    private List<SecurityOptionsInfo> getSecurityOptionsInfo (List<? extends RepositoryFile> securityFiles)
    {
      // Does not rethrow exceptions: any failure is logged and the infos built so far are
      // returned.
      List<SecurityOptionsInfo> result = new ArrayList<SecurityOptionsInfo>();

      try
      {
        for (RepositoryFile f : securityFiles)
        {
          final ResourceID dsoId = ResourceIDImpl.create(f.getUniqueIdentifier());

          SecurityOptionsInfo info =
            new SecurityOptionsInfo()
            {
              public ResourceID getSecurityOptionsID()
              {
                return dsoId;
              }

              public String getSecurityOptionsName()
              {
                return f.getBusinessName();
              }

              public String getSecurityOptionsDescription()
              {
                return f.getDescription();
              }

              public String getResourcePath()
              {
                return f.getPath();
              }

              @Override
              public String toString()
              {
                return String.format("ID=%s,BusinessName=%s,Description=%s,Path=%s", getSecurityOptionsID(), getSecurityOptionsName(), getSecurityOptionsDescription(), getResourcePath());
              }
            };
          result.add(info);
        }
      }
      catch (Exception e)
      {
        LOGGER.error(e);
      }

      return result;
    }
    
    /**
     * Sort the data security access object by priority
     * 
     * @param dsas
     *            : data security access list to sort.
     * 
     * @return a sorted list of data security access
     */
    private List<DataFoundationSecurityAccess> getSortedDSAList(List <DataFoundationSecurityAccess> dsas)
    {
        DSAComparator comp = new DSAComparator();
        
        // Collections.sort sorts the given list in place and is stable, so profiles with equal
        // priority keep their repository order and callers may ignore the returned reference.
        Collections.sort(dsas, comp);
        
        return dsas;
    }
    
    /**
     * DSAComparator class.
     * <p>
     * Simply provide a way to sort a list of DataFoundationSecurityAccess objects by priority.
     */
    private class DSAComparator implements Comparator<DataFoundationSecurityAccess>
    {
        /**
         * Ascending priority: for example priorities 3, 1, 2 sort to 1, 2, 3; the explicit
         * comparisons return only -1, 0 or 1.
         */
        public int compare(DataFoundationSecurityAccess dsa1, DataFoundationSecurityAccess dsa2)
        {
            if (dsa1.getPriority() > dsa2.getPriority())
            {
                return 1;
            }
            
            if (dsa1.getPriority() < dsa2.getPriority())
            {
                return -1;                
            }
            
            return 0;
        }
    }
  
    /**
     * Retrieves the {@link UniverseSecurityProvider} of the target repository.
     * 
     * @return the {@link UniverseSecurityProvider} of the target repository.
     */
    public UniverseSecurityProvider getUniverseSecurityProvider()
    {
        // Delegates to the target repository, so serviceCreate must have run first.
        return targetRepository.getUniverseSecurityProvider();
    }
    
    /**
     * Get a universe file for publishing.
     * If the file already exists the it is reused and the existing file is returned.
     * Otherwise a new file is created.
     * @param universe
     * @param destinationFolderPathUri
     * @return just created universe file or existing one
     */
    private UniverseFile getUniverseFileForPublishing(Universe universe, URI destinationFolderPathUri)
    {
        UniverseFile result;
        // Get the name of the universe, file name the same as universe name
        final String universeName = metadataRepository.getResourceName(universe);
        
        //Does a child file  with the same name already exist ?
        RepositoryFolder destinationFolder = null;
        // A null URI means the repository root folder; the null is still passed on to
        // createUniverseFile when a new file is needed.
        if(destinationFolderPathUri == null) {
          destinationFolder = targetRepository.getRootFolder();
        } else {
          destinationFolder = targetRepository.getFolder(destinationFolderPathUri);   
        }
        // A destination folder that does not exist is not created here; the caller gets an
        // IllegalStateException without a message.
        if (destinationFolder == null) {
          throw new IllegalStateException();
        }
        RepositoryFile destinationFile = destinationFolder.getChildFile(universeName);
        // An existing child of another type with the same name is not reused; a new universe file
        // is requested instead.
        if (destinationFile != null && destinationFile.getType() == RepositoryFileType.UNIVERSE)
        {
            result = (UniverseFile)destinationFile;
        }
        else
        {
            //Create non existing file:
            result = targetRepository.createUniverseFile(destinationFolderPathUri, universeName);
        }
        return result;
    }
    
    /**
     * @throws PublishingException Invalid cms infos
     */
    public void updateCmsInfos(String universeCuid)
    {
      // Re-stamps every connection of the universe with the current cluster without changing which
      // connection it uses: the map sends each linked connection id to itself, so
      // modifyConnectionProxy only rewrites cluster name, cluster GUID and server type.
      ResourceID universeResourceId = ResourceIDImpl.create (universeCuid);
      UniverseFile universeFile = targetRepository.getUniverseFile(universeResourceId);

      if (universeFile == null)
      {
          LOGGER.error("PublishingService.changeConnectionFromUniverse() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
          throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
              new Serializable[]
              { universeResourceId.value() });
      }
      
      Map<ResourceID, ResourceID> connectionsMap = getConnectionChildren(universeFile);
      // A null DSP id list means every data security profile of the universe is republished.
      updateConnectionShorcutFromUniverse(universeFile, universeResourceId, connectionsMap, null);
    }
    
    private Map<ResourceID, ResourceID> getConnectionChildren(UniverseFile unvFile)
    {
        // Used to know which connections have been mapped
        Map<ResourceID, ResourceID> connectionsMap = new HashMap<ResourceID, ResourceID>();
        
        // Gathers the universe file's connection children of the RDBMS, OLAP and MSU kinds and
        // maps each id to itself; for example links to connections c1 and c2 give the map c1 to c1
        // and c2 to c2.
        List<ImmutableRepositoryConnection> connectionChildren = new ArrayList<ImmutableRepositoryConnection>();

        // Retrieve RDBMS, OLAP and MSU connection children
        connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.RDBMS));
        connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.OLAP));
        connectionChildren.addAll(unvFile.getConnectionChildren(ConnectionKind.MSU));

        if (connectionChildren.size() > 0)
        {
            for (ImmutableRepositoryConnection conn : connectionChildren)
            {
                String cuidConn = conn.getUniqueID();
                ResourceID resIdConn = ResourceIDImpl.create(cuidConn);
                connectionsMap.put(resIdConn, resIdConn);
            }
        }
        
        return connectionsMap;
    }
    
    
    
    
    private void changeConnectionFromUniverse(ResourceID universeResourceId,
                                              Map<ResourceID, ResourceID> connectionsMap,
                                              List<ResourceID> dspIds)
    {

        // Here the caller supplies the mapping, so proxies whose id is a key are re-pointed to the
        // mapped connection; dspIds, when not null, limits which data security profiles are
        // republished.
        final UniverseFile universeFile = targetRepository.getUniverseFile(universeResourceId);

        if (universeFile == null)
        {
            LOGGER.error("PublishingService.changeConnectionFromUniverse() : Uable to find universe file: " + universeResourceId.value()); //$NON-NLS-1$
            throw new PublishingException(Messages.UNABLE_TO_FIND_UNIVERSE_FILE_EXCEPTION,
                new Serializable[]
                { universeResourceId.value() });
        }

        updateConnectionShorcutFromUniverse(universeFile, universeResourceId, connectionsMap, dspIds);
    }
    
    private void updateConnectionShorcutFromUniverse(
                                           UniverseFile universeFile,
                                           ResourceID universeResourceId,
                                           Map<ResourceID, ResourceID> connectionsMap,
                                           List<ResourceID> dspIds)
    {
        // Load the universe model
        final Universe universe = 
            metadataRepository.lcmLoadObjectFromSingleResource(universeResourceId, Universe.class);
        
        // The cluster name and GUID written into every proxy come from this SystemInfo, so a
        // repository without one cannot be remapped and IllegalStateException is raised.
        final SystemInfo systemInfo = targetRepository.getSystemInfo();
        if(systemInfo == null) {
          throw new IllegalStateException("Bad Repository, no systemInfo."); //$NON-NLS-1$
        }
        
        // bindings in universe
        for (BindingSet bindingSet : universe.getBindingSets())
        {
            // Every secured proxy in SQL and OLAP binding sets is rewritten in the loaded model;
            // other connection types are logged and left as they are, and any other binding set
            // type aborts with IllegalStateException before anything is republished.
            if (bindingSet instanceof SQLBindingSet)
            {
                // connection in SQL binding
                SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
                DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
                
                final List<Connection> connections = getConnections(dataFoundation);
                for (Connection connection : connections)
                {
                    if (connection instanceof SecuredConnectionProxy)
                    {    
                        modifyConnectionProxy((SecuredConnectionProxy)connection, connectionsMap, systemInfo);
                    }
                    else
                    {
                        LOGGER.error("Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$
                    }
                }
            }
            else if (bindingSet instanceof OLAPBindingSet)
            {
                OLAPBindingSet olapBindingSet = (OLAPBindingSet)bindingSet;
                final Connection connection = olapBindingSet.getDataSource().getConnection();
                if (connection instanceof SecuredConnectionProxy)
                {    
                    modifyConnectionProxy((SecuredConnectionProxy)connection, connectionsMap, systemInfo);
                }
                else
                {
                    LOGGER.error("Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$
                }
            }
            else
            {
                // binding set type should be SQL or OLAP
                throw new IllegalStateException(bindingSet == null ? "null" : bindingSet.getClass().getName());  //$NON-NLS-1$
            }
        }
        
        // Restrict the republished data security profiles to the given ones
        Collection<String> dspCuids = null;
        // The allowed DSP ids are turned into their string values so they can be compared with
        // each profile's id below; a null dspIds leaves the filter off.
        if (dspIds != null)
        {   
            dspCuids = new HashSet<String>(dspIds.size());
            for (ResourceID rid : dspIds)
            {
                String rCuid = rid.value();
                dspCuids.add(rCuid);
            }
        }
        
        // Republish the universe
        publishUniverseToRepository(universe, universeFile);
                
        // Assign the connections to the universe
        assignConnectionsToUniverse(universe, universeFile);
        
        // Publish data foundation security access attached to the universe and replaces the proxies
        List<SecurityAccessInfo> listSecurityAccessInfo = getDataFoundationSecurityAccessInfo(universeResourceId);
        
        // The profile list is read from the universe file after the universe was republished, and
        // each profile is republished into the folder that currently holds it.
        for (SecurityAccessInfo securityAccessInfo : listSecurityAccessInfo)
        {
            final ResourceID rid = securityAccessInfo.getSecurityAccessID();
            String dspPath = securityAccessInfo.getResourcePath();
            URI parentFolderPath = null;
            try
            {
                parentFolderPath = getParentDSPFolderPath (securityAccessInfo);
            }
            catch (URISyntaxException e)
            {
                LOGGER.error("PublishingService.updateConnectionShorcutFromUniverse() : ", e);      //$NON-NLS-1$
                throw new PublishingException(Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
                    new Serializable[]
                    { dspPath }, e);
            }
            catch (UnsupportedEncodingException e)
            {
                LOGGER.error("PublishingService.updateConnectionShorcutFromUniverse() : ", e);      //$NON-NLS-1$
                throw new PublishingException(Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
                    new Serializable[]
                    { dspPath }, e);
            }
            // Profiles outside the given id set are left untouched.
            if (dspCuids != null && !dspCuids.contains(rid.value()))
                continue;
            // The profile is loaded with lcmLoadObjectFromSingleResource, the same loader used for
            // the universe above.
            DataFoundationSecurityAccess dfSecurityAccess = metadataRepository.lcmLoadObjectFromSingleResource(rid, DataFoundationSecurityAccess.class);
            
            if(dfSecurityAccess != null)
            {
                // Principals are rebuilt from the repository assignments; in this path even
                // principals without a business name go into the visible list, with a null name.
                List<ImmutablePrincipal> principals = getAssignedPrincipals(rid);
                
                DataPrincipal secPrincipal = null;
                
                for(ImmutablePrincipal  p : principals)
                {
                    secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                    secPrincipal.setPrincipalId(p.getID());
                    secPrincipal.setPrincipalName(p.getBusinessName());
                    
                    if(p.getKind().equals("User")) //$NON-NLS-1$
                    {
                        secPrincipal.setUser(true);
                    }
                    else if(p.getKind().equals("UserGroup")) //$NON-NLS-1$
                    {
                        secPrincipal.setUser(false);
                    }                
                    
                    dfSecurityAccess.getPrincipals().add(secPrincipal);                            
                }
            }
            // Both sides of every swap are re-pointed and re-stamped with the cluster, so the
            // republished profile refers to the same connections as the remapped universe.
            ConnectionMapping connMapping  = dfSecurityAccess.getConnectionMapping();
            if(connMapping != null)
            {
                List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
                
                for (ConnectionSwap conSwap : swappedConnectionList)
                {
                    Connection originalConnection = conSwap.getOriginalConnection();
                    if(originalConnection != null)
                    {
                        if(originalConnection instanceof SecuredConnectionProxy)
                        {
                            modifyConnectionProxy((SecuredConnectionProxy)originalConnection, connectionsMap, systemInfo);
                        }
                        else
                        {
                            LOGGER.error("Invalid type: " + originalConnection.getClass().getName()); //$NON-NLS-1$
                        }
                    }
                    
                    Connection replacementConnection = conSwap.getReplacementConnection(); 
                    if(replacementConnection != null)
                    {
                        if(replacementConnection instanceof SecuredConnectionProxy)
                        {
                            modifyConnectionProxy((SecuredConnectionProxy)replacementConnection, connectionsMap, systemInfo);
                        }
                        else
                        {
                            LOGGER.error("Invalid type: " + replacementConnection.getClass().getName()); //$NON-NLS-1$
                        }
                    }
                }
                
            }
            
            // The public overload looks up the universe again and creates the parent folder when
            // missing, then publishes the profile with its connection and principal links.
            publishDataFoundationSecurityAccess(dfSecurityAccess, universeResourceId, parentFolderPath);
        }

        
    }
    

    private URI getParentDSPFolderPath (SecurityAccessInfo secAccessInfo) throws UnsupportedEncodingException, URISyntaxException
    {
        // Cuts the profile's path before the last occurrence of its business name and encodes the
        // rest as a URI; for example /folder/Profile A with name Profile A gives /folder/. The
        // path must contain the name, since lastIndexOf returns -1 otherwise and substring(0, -1)
        // throws.
        String dspPath = secAccessInfo.getResourcePath();
        String dspName = secAccessInfo.getSecurityAccessName();
        
        int pos = dspPath.lastIndexOf(dspName);
        String parentFolderPath = dspPath.substring(0, pos);
        
        return PathEncodeDecode.encodePathInUri(parentFolderPath);  
    }
    
    public void changeConnectionFromUniverse(ResourceID universeResourceId,
                                             Map<ResourceID, ResourceID> connectionsMap)
    {
        // With null DSP ids every data security profile linked to the universe is republished.
        changeConnectionFromUniverse(universeResourceId, connectionsMap, null);
    }
    
    private void modifyConnectionProxy(SecuredConnectionProxy securedConnectionProxy,
                                       Map<ResourceID, ResourceID> connectionsMap,
                                       SystemInfo systemInfo)
    {
        // The mapping is optional per proxy: when the map has an entry for the proxy's id, say A
        // mapped to B, proxy A becomes B, and without an entry the id stays. Cluster name, cluster
        // GUID and server type CMS are written in both cases.
        String connectionCuid = securedConnectionProxy.getIdentifier();
        ResourceID newConnectionCuid = connectionsMap.get(ResourceIDImpl.create(connectionCuid));
        if(newConnectionCuid != null)
        {
            securedConnectionProxy.setIdentifier(newConnectionCuid.value());
        }
        
        String clusterName = systemInfo.getClusterName();
        String clusterGuid = systemInfo.getClusterGuid();

        securedConnectionProxy.setServerName(clusterName);
        securedConnectionProxy.setClusterGuid(clusterGuid);
        securedConnectionProxy.setServerType(ServerType.CMS);
    }
    
    /**
     * Searches the universes folder, recursively, for universes whose content
     * IDs contain the given value for the given content type.
     *
     * @param contentType
     * @param valueID
     * @return the matching universe files
     */
    public List<RepositoryFile> searchForContentIDInUniverses(final MDContentType contentType, final String valueID)
    {                
      // Depth-first search starting at the repository's universes folder; each folder's matching
      // universes are listed before those of its subfolders. Any exception outside the per-file
      // reads is logged and rethrown through NestedException.create.
      final List<RepositoryFile> unvList = new ArrayList<RepositoryFile>();        
      
      try
      {
        final String contentTypeID = contentType.getId();
        
        final RepositoryFolder repositoryRoot = targetRepository.getUniversesFolder();
        
        recurseSearchForContentID(repositoryRoot, contentTypeID, valueID, unvList);
        return unvList;
      }
      catch(Exception e)
      {
        LOGGER.error("DefaultPublishingService.searchForContentIDInUniverses(): " + e);         //$NON-NLS-1$
        throw NestedException.create(e);
      }         
    }

    private void recurseSearchForContentID(RepositoryFolder folder, String contentTypeID, String valueID, List<RepositoryFile> unvList)
    {           
      // Only files of type UNIVERSE are checked; a file whose content ids cannot be read is logged
      // and treated as not matching instead of stopping the search.
      final List<RepositoryFile> files = folder.getChildFiles(RepositoryFileType.UNIVERSE);         
      for (RepositoryFile file : files)
      {
        ContentIDS contentIDS = null;
        try
        {
          contentIDS = file.getContentIDS();
        }
        catch (Exception e)
        {
          LOGGER.error("DefaultPublishingService.searchForContentIDInUniverses(): " + file.getPath() + " " + e);               //$NON-NLS-1$ //$NON-NLS-2$
        }      
        
        if( contentIDS != null && contentIDS.contains(contentTypeID, valueID))
        {         
          unvList.add(file);      
        }
      }
      
      // One recursive call per subfolder, so the call depth equals the depth of the folder tree.
      List<RepositoryFolder> folders = folder.getChildFolders();
      for (RepositoryFolder subFolder : folders)
      {
        recurseSearchForContentID(subFolder, contentTypeID, valueID, unvList);
      }
    }    
    
    /**
     * Only the first binding set decides; a universe with no binding sets is reported as not OLAP.
     */
    public static boolean isOlapUniverse(Universe universe)
    {
        boolean result = false;
        
        final EList<BindingSet> bindings = universe.getBindingSets();
        
        if (bindings.size() > 0)
        {
            BindingSet bindingSet = bindings.get(0);
            
            if (bindingSet instanceof OLAPBindingSet)
            {
                result = true;
            }
        }

        return result;   
    }
    
    /**
     * True only when the first binding set is SQL and its data foundation is federated; an empty
     * binding set list gives false.
     */
    public static boolean isMultiSourceUniverse(Universe universe)
    {
        boolean result = false;
        
        EList<BindingSet> bindings = universe.getBindingSets();
        
        if (bindings.size() > 0)
        {
            BindingSet bindingSet = bindings.get(0);
            
            // Support both lightbridge & multi-source universe
            if (bindingSet instanceof SQLBindingSet &&
                ((SQLBindingSet)bindingSet).getDataFoundation().isDataFederator())
            {
                result = true;
            }
        }
        
        return result;        
    }

	/**
	 * The two names go to different places: universeBusinessName is set on the loaded model, which
	 * is republished into the same file, and fileName becomes the file's business name afterwards.
	 */
	public UniverseFile renameUniverse(UniverseFile universeFile, String fileName, String universeBusinessName) {
		UniverseFile result = null;
		
		Universe universe = metadataRepository.loadObjectFromFile(universeFile, Universe.class);
		universe.setBusinessName(universeBusinessName);
		metadataRepository.publish(universe, universeFile, false , null);	
		
		universeFile.setBusinessName(fileName);
		result= universeFile;
		return result;
	}

	/**
	 * The operation the universes are published by.
	 */
	private MDContentType.SaveOperationType saveOperationType = MDContentType.SaveOperationType.Publishing;

	public void setSaveOperationType(MDContentType.SaveOperationType saveOperationType) {
		this.saveOperationType = saveOperationType;
	}

	/**
	 * Map keys are the identifiers of the connections the universe uses now, and each value is the
	 * repository file of the connection to use instead.
	 */
	public void assignConnectiontoUniverse(Universe universe,
			UniverseFile universeFile, Map<String, RepositoryFile> connectionMap) 
	{
		updateConnectionShorcutFromUniverse(universe, universeFile, connectionMap);
	}

	private void updateConnectionShorcutFromUniverse(Universe universe,
			UniverseFile universeFile, Map<String, RepositoryFile> connectionMap) 
	{
		// Unlike the four-argument variant, this one works on the given in-memory universe and
		// replaces proxies with new objects built by createSecuredConnectionProxy instead of
		// editing them in place.
		final String universeCuid = universeFile.getUniqueIdentifier();
        final ResourceID universeResourceId = ResourceIDImpl.create(universeCuid);
		
        // bindings in universe
        for (BindingSet bindingSet : universe.getBindingSets())
        {
            if (bindingSet instanceof SQLBindingSet)
            {
                // connection in SQL binding
                SQLBindingSet sqlBindingSet = (SQLBindingSet)bindingSet;
                DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();

                // For federated foundations each data source gets the replacement proxy and its
                // source id is reset to the proxy's business name; a proxy with no mapping keeps
                // its connection and source id.
                if(dataFoundation.isDataFederator()) {
                    List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
                    for (DataFederatorDataSource dataSource : dataSources)
                    {
                    	final Connection connection = dataSource.getConnection();
                        if ( connection instanceof SecuredConnectionProxy)
                        {
                        	final SecuredConnectionProxy securedConnProxy = (SecuredConnectionProxy) connection;
                        	final SecuredConnectionProxy replSecConnProxy = createSecuredConnectionProxy(securedConnProxy, connectionMap);
                        	if(replSecConnProxy != null)
                        	{
                        		dataSource.setConnection(replSecConnProxy);
                        		dataSource.setSourceId(replSecConnProxy.getBusinessName());
                        	}
                        }
                        else
                        {
                            LOGGER.error("Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$
                        }
                    }
                }
                else {
                	// Single-source foundations and OLAP binding sets only swap the connection, as
                	// they have no source id to update.
                	final Connection connection = dataFoundation.getDataSource().getConnection();
                	if(connection instanceof SecuredConnectionProxy) {
                		final SecuredConnectionProxy securedConnProxy = (SecuredConnectionProxy) connection;
                		final SecuredConnectionProxy replSecConnProxy = createSecuredConnectionProxy(securedConnProxy, connectionMap);
                		if(replSecConnProxy != null) {
                			dataFoundation.getDataSource().setConnection(replSecConnProxy);
                		}
                	}
                	else {
                        LOGGER.error("Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$                		
                	}
                }
            }
            else if (bindingSet instanceof OLAPBindingSet)
            {
                OLAPBindingSet olapBindingSet = (OLAPBindingSet)bindingSet;
                final Connection connection = olapBindingSet.getDataSource().getConnection();
                if (connection instanceof SecuredConnectionProxy)
                {
                	final SecuredConnectionProxy securedConnProxy = (SecuredConnectionProxy) connection;
                	final SecuredConnectionProxy replSecConnProxy = createSecuredConnectionProxy(securedConnProxy, connectionMap);
                	if(replSecConnProxy != null)
                	{
                		olapBindingSet.getDataSource().setConnection(replSecConnProxy);
                	}
                }
                else
                {
                    LOGGER.error("Invalid type: " + connection.getClass().getName()); //$NON-NLS-1$
                }
            }
            else
            {
                // binding set type should be SQL or OLAP
                throw new IllegalStateException(bindingSet == null ? "null" : bindingSet.getClass().getName());  //$NON-NLS-1$
            }
        }
        
        // The universe is published with the true flag and no header properties, then its
        // connection links are rebuilt from the updated model so they follow the new proxies.
        metadataRepository.publish(universe, universeFile, true, null);
        assignConnectionsToUniverse(universe, universeFile);
        
        // Publish data foundation security access attached to the universe and replaces the proxies
        List<SecurityAccessInfo> listSecurityAccessInfo = getDataFoundationSecurityAccessInfo(universeResourceId);
        
        // Every data security profile of the universe is republished, with no id filter, each into
        // the folder derived from its current path.
        for (SecurityAccessInfo securityAccessInfo : listSecurityAccessInfo)
        {
            final ResourceID rid = securityAccessInfo.getSecurityAccessID();
            String dspPath = securityAccessInfo.getResourcePath();
            URI parentFolderPath = null;
            try
            {
                parentFolderPath = getParentDSPFolderPath (securityAccessInfo);
            }
            catch (URISyntaxException e)
            {
                LOGGER.error("PublishingService.updateConnectionShorcutFromUniverse() : ", e);      //$NON-NLS-1$
                throw new PublishingException(Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
                    new Serializable[]
                    { dspPath }, e);
            }
            catch (UnsupportedEncodingException e)
            {
                LOGGER.error("PublishingService.updateConnectionShorcutFromUniverse() : ", e);      //$NON-NLS-1$
                throw new PublishingException(Messages.UNABLE_TO_ENCODE_URI_EXCEPTION,
                    new Serializable[]
                    { dspPath }, e);
            }
            
            // Set back users and user groups to dfSecurityAccess
            DataFoundationSecurityAccess dfSecurityAccess = metadataRepository.lcmLoadObjectFromSingleResource(rid, DataFoundationSecurityAccess.class);
            
            if(dfSecurityAccess != null)
            {
               List<ImmutablePrincipal> principals = getAssignedPrincipals(rid);
                
              DataPrincipal secPrincipal = null;
                
              for(ImmutablePrincipal  p : principals)
              {
                  secPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
                  secPrincipal.setPrincipalId(p.getID());
                  secPrincipal.setPrincipalName(p.getBusinessName());
                    
                  if(p.getKind().equals("User")) //$NON-NLS-1$
                  {
                      secPrincipal.setUser(true);
                  }
                  else if(p.getKind().equals("UserGroup")) //$NON-NLS-1$
                  {
                      secPrincipal.setUser(false);
                  }                
                    
                  dfSecurityAccess.getPrincipals().add(secPrincipal);                            
              }
            }
            
            // Both sides of every swap go through the same map, so a profile that swaps connection
            // X for Y ends up swapping the new proxies that stand for X and Y.
            ConnectionMapping connMapping  = dfSecurityAccess.getConnectionMapping();
            
            if (connMapping != null)
            {
                List<ConnectionSwap> swappedConnectionList = dfSecurityAccess.getConnectionMapping().getSwappedConnections();
                
                for(ConnectionSwap conSwap : swappedConnectionList)
                {
                    Connection originalConnection = conSwap.getOriginalConnection();
                    
                    if(originalConnection != null)
                    {
                        if(originalConnection instanceof SecuredConnectionProxy)
                        {
                            final SecuredConnectionProxy securedConnProxy = (SecuredConnectionProxy) originalConnection;
                            final SecuredConnectionProxy replSecConnProxy = createSecuredConnectionProxy(securedConnProxy, connectionMap);
                            // A null result of createSecuredConnectionProxy means no mapping
                            // applied, and the existing original or replacement connection is kept.
                            if (replSecConnProxy != null)
                            {
                                conSwap.setOriginalConnection(replSecConnProxy);
                            }
                        }
                        else
                        {
                            LOGGER.error("Invalid type: " + originalConnection.getClass().getName()); //$NON-NLS-1$
                        }
                    }
                    
                    Connection replacementConnection = conSwap.getReplacementConnection(); 
                    if(replacementConnection != null)
                    {
                        if (replacementConnection instanceof SecuredConnectionProxy)
                        {                          
                        	final SecuredConnectionProxy securedConnProxy = (SecuredConnectionProxy) replacementConnection;
                        	final SecuredConnectionProxy replSecConnProxy = createSecuredConnectionProxy(securedConnProxy, connectionMap);
                        	if (replSecConnProxy != null)
                        	{
                        		conSwap.setReplacementConnection(replSecConnProxy);
                        	}
                        }
                        else
                        {
                           LOGGER.error("Invalid type: " + replacementConnection.getClass().getName());  //$NON-NLS-1$                          
                        }
                    }
                }
            }
            
            publishDataFoundationSecurityAccess(dfSecurityAccess, universeResourceId, parentFolderPath);
        }
        
        // clear replConnectionNameList.
        replConnectionNameList.clear();
	}

	/**
	 * Builds a new proxy for the connection the map assigns to the given proxy's identifier, or
	 * returns null when no key equals that identifier; map keys are unique, so at most one entry
	 * matches. The proxy class follows the repository file's type (OLAP, relational or federated
	 * connection), and a match of any other type leaves the result null.
	 */
	private SecuredConnectionProxy createSecuredConnectionProxy (SecuredConnectionProxy securedConnectionProxy, Map<String, RepositoryFile> connectionMap)
	{
		// Set the new cms name and cluster guid where the new connections are located
        final SystemInfo systemInfo = targetRepository.getSystemInfo();
        // The new proxy's server name and cluster GUID come from the target repository; without
        // SystemInfo an IllegalAccessError is thrown.
        if(systemInfo == null) {
          throw new IllegalAccessError("Bad type of repository, no systemInfo"); //$NON-NLS-1$
        }
        
        final String clusterName = systemInfo.getClusterName();
        final String clusterGuid = systemInfo.getClusterGuid();
                
        SecuredConnectionProxy finalSecConnProxy = null;
        
        final String securedConnectionProxyCuid = securedConnectionProxy.getIdentifier();

        for (Iterator<Map.Entry<String, RepositoryFile>> iterator = connectionMap.entrySet().iterator(); iterator.hasNext();)
        {
        	Map.Entry<String, RepositoryFile> ent = iterator.next();
        	final String sourceConnectionCuid = ent.getKey();
        	final RepositoryFile finalConnectionRepositoryFile = ent.getValue();
        	final String finalConnectionCuid = finalConnectionRepositoryFile.getUniqueIdentifier();
        	final String finalConnectionPath = finalConnectionRepositoryFile.getPath();
        	String finalConnectionName = finalConnectionRepositoryFile.getBusinessName();
        	// The name is made unique against the names given out earlier in this pass; for
        	// example with Sales already in the list, another connection whose file is named Sales
        	// gets Sales_1.
        	finalConnectionName = generateUniqueSecuredProxyName(finalConnectionName, replConnectionNameList);
    		
        	// Keys are compared with String.equals against the proxy's identifier, so the match is
        	// exact and case-sensitive.
        	if (securedConnectionProxyCuid.equals(sourceConnectionCuid)) {
        		if(finalConnectionRepositoryFile.getType().equals(RepositoryFileType.OLAP_CNX))
        		{
        			// Each proxy variant gets the same six fields: business name, cluster name and
        			// GUID, repository path, identifier of the new connection file and server type
        			// CMS.
        			final SecuredOlapConnectionProxy replOlapSecConnProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredOlapConnectionProxy();
        			replOlapSecConnProxy.setBusinessName(finalConnectionName);
        			replOlapSecConnProxy.setServerName(clusterName);
        			replOlapSecConnProxy.setClusterGuid(clusterGuid);
        			replOlapSecConnProxy.setPath(finalConnectionPath);
        			replOlapSecConnProxy.setIdentifier(finalConnectionCuid);
        			replOlapSecConnProxy.setServerType(ServerType.CMS);
        			finalSecConnProxy = replOlapSecConnProxy;
        			break;
        		}
        		else if (finalConnectionRepositoryFile.getType().equals(RepositoryFileType.RELATIONAL_CNX))
        		{
        			final SecuredRelationalConnectionProxy replRelationalSecConnProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredRelationalConnectionProxy();
        			replRelationalSecConnProxy.setBusinessName(finalConnectionName);
        			replRelationalSecConnProxy.setServerName(clusterName);
        			replRelationalSecConnProxy.setClusterGuid(clusterGuid);
        			replRelationalSecConnProxy.setPath(finalConnectionPath);
        			replRelationalSecConnProxy.setIdentifier(finalConnectionCuid);
        			replRelationalSecConnProxy.setServerType(ServerType.CMS);
        			finalSecConnProxy = replRelationalSecConnProxy;
        			replConnectionNameList.add(finalConnectionName);
        			break;
        		}
        		else if (finalConnectionRepositoryFile.getType().equals(RepositoryFileType.DATAFEDERATOR_CNX))
        		{
        			final SecuredDfNativeConnection replDfNativeSecConnProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredDfNativeConnection();
        			replDfNativeSecConnProxy.setBusinessName(finalConnectionName);
        			replDfNativeSecConnProxy.setServerName(clusterName);
        			replDfNativeSecConnProxy.setClusterGuid(clusterGuid);
        			replDfNativeSecConnProxy.setPath(finalConnectionPath);
        			replDfNativeSecConnProxy.setIdentifier(finalConnectionCuid);
        			replDfNativeSecConnProxy.setServerType(ServerType.CMS);
        			finalSecConnProxy = replDfNativeSecConnProxy;
        			replConnectionNameList.add(finalConnectionName);
        			break;                                   
        		}
        	}
		}
        return finalSecConnProxy;
	}

	/**
	 * Returns the given name, or the name suffixed with "_n" for the first n
	 * that is not already in the given list.
	 */
	private String generateUniqueSecuredProxyName(String replConnName, List<String> replConnectionNameList)
	{
		// Example: with Sales and Sales_1 in the list, the loop tries Sales, then Sales_1, then
		// returns Sales_2; count starts at 1, so the first suffix tried is _1.
		int count = 1;
		String uniqueName = replConnName;
		while (replConnectionNameList.contains(uniqueName))
		{
			uniqueName = replConnName + '_' + count++;
		}
		return uniqueName;
	}

}
