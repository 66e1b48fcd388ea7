package com.sap.sl.sdk.authoring.cms.internal.services;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.cms.internal.right.RetrieveUniverseFileRight;
import com.sap.sl.sdk.authoring.cms.internal.right.SaveForAllUserRight;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.MissingSessionException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.FrameworkHelper;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Service of retrieve of resources.
 */
public class CmsRetrieveService implements ContextService {
	
	private SlContext context;
	
	/**
	 * Cms Session.
	 */
	private IEnterpriseSession enterpriseSession;

	private ManagedSession managedSession;

	/* 
	 * (non-javadoc)
	 * @see com.sap.sl.sdk.framework.spi.ContextService#initialize(com.sap.sl.sdk.framework.SlContext)
	 */
	public void initialize(SlContext context) {
		this.context = context;
		// Without an enterprise session no retrieval can run, so initialization fails at once.
		enterpriseSession = context.getService(CmsSessionService.class).getSession();
		if (enterpriseSession == null) {
			throw new MissingSessionException();
		}

    IConnectionSolver connectionSolver = context.getService(IConnectionSolver.class);
    this.managedSession = connectionSolver.getSession();
	}

	/* 
	 * (non-javadoc)
	 * @see com.sap.sl.sdk.framework.spi.ContextService#close()
	 */
	public void close() {
		// Only the sessions are released; the context stays set, so service lookups still work
		// after close but session use does not.
		enterpriseSession = null;
		managedSession = null;
	}


	/**
	 * Open a secured universe and retrieve associated resources to a new sub-folder of the target folder.<br/>
	 * The connections of the universe are saved again; if {@code saveForAllUsers} is false they are saved
	 * with a local repository key provider, otherwise the data foundation and business layer are saved
	 * unsecured as well. {@code saveForAllUsers} requires the corresponding right.
	 * <br/>
	 * 
	 * @param repositoryPath the path of the secured universe in the file repository
	 * @param targetFolder the open folder of local machine to store resources
	 * @param saveForAllUsers true to completely unsecure
	 * @return the {@link File} representing the unsecured universe
	 * @throws SlException if an error occured when retrieving the resources
	 */
	public File retrieveUniverse(String repositoryPath, String targetFolder, boolean saveForAllUsers) throws SlException {
		File targetFolderFile = SdkHelper.checkIsDirectory(targetFolder);
		
		//Retrieves universe file and check the right
		RepositoryFile repositoryFile = context.getService(MdsRepositoryService.class).getUniverseFile(repositoryPath);
		RepositoryFileType type = repositoryFile.getType();
		String contentType = type.getContentTypeID();
		// Only universe content is retrieved; any other type fails with its extension in the
		// error.
		if (contentType.equals("com.sap.sl.contenttype.universe")) {
			//Retrieves universe and check the right
			return retrieveUniverseLocally(repositoryFile, targetFolderFile, saveForAllUsers);
		} else {
			throw new AuthoringException(AuthoringError.UNSUPPORTED_OPERATION_ON_EXTENSION, null, type.getExtension());
		}
	}


	/**
	 * Open a secured universe and retrieve associated business layer and
	 * all others resources to a temporary folder, the debrief is perform by this function.<br/>
	 * {@code saveForAllUsers} requires the corresponding right.
	 * <br/>
	 * @param repositoryFile the secured universe in the file repository
	 * @param saveForAllUsers true to completely unsecure
	 * @return the loaded {@link Universe}
	 */
	public Universe retrieveCoreUniverse(RepositoryFile repositoryFile, boolean saveForAllUsers) {
		RepositoryFileType type = repositoryFile.getType();
		String contentType = type.getContentTypeID();
		// Stays null when no business layer is among the extracted files, and that null is then
		// passed to load.
		File pathBlx= null;
		if (contentType.equals("com.sap.sl.contenttype.universe")) {
			//Retrieves universe and check the right
			PublishingService publisher = CmsHelper.getService(this.managedSession, PublishingService.class);
			
			RetrieveUniverseFileRight right = new RetrieveUniverseFileRight(this.managedSession, repositoryFile);
			if (!right.isAllowed()) {
				throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, right.getRightErrorMessage());
			}
			
			if (saveForAllUsers) {
			  SaveForAllUserRight saveForAllRight = new SaveForAllUserRight(this.managedSession);
			  //Check if the user is allowed to remove security and if fails throw an exception
			  if (!saveForAllRight.isAllowed()) {
			    // Both right failures report the retrieve right's message, not the save-for-all
			    // right's.
			    throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, right.getRightErrorMessage());
			  }
			}
			
      KeyProvider.KeyProviderFactory keyProviderFactory = this.context.getService(MdsResourceService.class).getKeyProviderFactory();      
      InternalCmsSessionService sessionService = (InternalCmsSessionService) this.context.getService(CmsSessionService.class);
      SystemInfo systemInfo = new SystemInfo(sessionService.getSession().getClusterName(), sessionService.getClusterGuid());
      
      File workingDir = SdkHelper.createTempDir();
		  // Files are decrypted into a fresh temp folder, which this method never deletes.
		  List<File> extractedFiles  = publisher.extractPublishedResource(repositoryFile.getUniqueIdentifier(), workingDir);
		  for (Object resultExtractedFile: extractedFiles) {
		    if (resultExtractedFile instanceof File) {
		      File file= (File)resultExtractedFile;
          String extension = MDContentType.BUSINESS_LAYER.getExtension();
          
		      if (file.getPath().endsWith(extension)) {
            String businessLayerName = file.getName();
            // When the extracted file name is empty, a name is built from the repository file
            // name, e.g. "Sales.unx" becomes "Sales." plus the business layer extension.
            if (businessLayerName.length()==0) {
              businessLayerName = repositoryFile.getName();
              String dotedExtension = ExtensionTypes.getDottedExtension("unx");
              int extPos = businessLayerName.lastIndexOf(dotedExtension);
              String resourcebaseName;
              if (extPos != -1) {
                resourcebaseName = businessLayerName.substring (0, extPos);
              } else {
                resourcebaseName = businessLayerName;
              }
              businessLayerName = new StringBuilder(resourcebaseName).append('.').append(extension).toString();
            }
            
      
            try {
              pathBlx = new File(workingDir, businessLayerName);
      
              unsecureRetrievedResources(pathBlx, saveForAllUsers);
            } catch (IOException e) {
              throw new NestedException(e);
            }
          }
        }
      }
	    // The universe is loaded from the working folder after its resources are saved again
	    // there.
	    return (Universe) this.context.getService(MdsResourceService.class).load(pathBlx);
		} else {
			throw new AuthoringException(AuthoringError.UNSUPPORTED_OPERATION_ON_EXTENSION, null, type.getExtension());
		}
	}

	/**
	 * Retrieve a connection specified by the path in repository, and create a proxy to it in the local file system
	 * with no security.
	 * <br/>
	 * 
	 * @param repositoryPath the path of the secured connection in the file repository
	 * @param targetFolder the open folder of local machine to store the connection proxy
	 * @return the {@link File} representing the unsecured connection proxy
	 * @throws SlException if an error occured when retrieving the resources
	 */
	public File createShortcut(String repositoryPath, String targetFolder) throws SlException {
		File targetFolderFile= SdkHelper.checkIsDirectory(targetFolder);
		
		//Retrieves connection file
		RepositoryFile repositoryFile = this.context.getService(MdsRepositoryService.class).getConnectionFile(repositoryPath);
		RepositoryFileType type = repositoryFile.getType();
		String contentType = type.getContentTypeID();
		// Relational, OLAP and the three data federator connection types are accepted; the proxy
		// is built from the repository file type.
		if (contentType.equals("com.sap.sl.contenttype.connection.relational") || contentType.equals("com.sap.sl.contenttype.connection.olap")
			|| contentType.equals("com.sap.sl.contenttype.connection.datafederator") || contentType.equals("com.sap.sl.contenttype.connection.datafederator.sapbw") || contentType.equals("com.sap.sl.contenttype.connection.datafederator.sas")) {
			
			return retrieveConnectionProxy(repositoryFile, targetFolderFile);
		} else {
			throw new AuthoringException(AuthoringError.UNSUPPORTED_OPERATION_ON_EXTENSION, null, type.getExtension());
		}
	}


	/**
	 * Open a secured universe, extract its resources to a temporary folder and copy them
	 * to a new sub-folder of the target folder, then debrief them.
	 * <br/>
	 * @param repositoryFile the secured universe in the file repository
	 * @param targetFolder the local folder to store resources
	 * @param saveForAllUsers true to completely unsecure
	 * @return the {@link File} representing the retrieved business layer
	 */
	private File retrieveUniverseLocally(RepositoryFile repositoryFile, File targetFolder, boolean saveForAllUsers) {
		// Retrieve universe and check the right.
		PublishingService publisher = CmsHelper.getService(this.managedSession, PublishingService.class);

		RetrieveUniverseFileRight right = new RetrieveUniverseFileRight(this.managedSession, repositoryFile);
		if (!right.isAllowed()) {
			throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, right.getRightErrorMessage());
		}

	  if (saveForAllUsers) {
	    SaveForAllUserRight saveForAllRight = new SaveForAllUserRight(this.managedSession);
	    //Check if the user is allowed to remove security and if fails throw an exception
	    if (!saveForAllRight.isAllowed()) {
	      throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, right.getRightErrorMessage());
	    }
	  }
	  
    KeyProvider.KeyProviderFactory keyProviderFactory = this.context.getService(MdsResourceService.class).getKeyProviderFactory();      
    InternalCmsSessionService sessionService = (InternalCmsSessionService) this.context.getService(CmsSessionService.class);
    SystemInfo systemInfo = new SystemInfo(sessionService.getSession().getClusterName(), sessionService.getClusterGuid());
		
		File workingDir = SdkHelper.createTempDir();
		List<File> extractedFiles = publisher.extractPublishedResource(repositoryFile.getUniqueIdentifier(), workingDir);
    // A unique sub-folder keeps repeated retrievals into the same target folder from overwriting
    // each other.
    String unicityPostfix = SdkHelper.createRetreiveFolderName();
    File retrieveFolder = new File(targetFolder, unicityPostfix);
    retrieveFolder.mkdir();
    
    File businessLayerFile = null;
		
		try {
			for (File file : extractedFiles) {
          String contentPath = file.getPath();
          
          // If several files end with the business layer extension, the last one wins; if none
          // does, null is passed on to be unsecured.
          if (contentPath.endsWith(MDContentType.BUSINESS_LAYER.getExtension())) {
            String businessLayerName= file.getName();
            businessLayerFile = new File(retrieveFolder, businessLayerName);
          }
          
          File dest = new File(retrieveFolder, file.getName());          
          // Every extracted file, the business layer included, is copied flat into the retrieve
          // folder by name alone.
          SdkHelper.copy(file, dest);
			}
		
			//Cleaning of temporary files and debrief of retrieved resources
			SdkHelper.recurciveDelete(workingDir);
			unsecureRetrievedResources(businessLayerFile, saveForAllUsers);
		
			return businessLayerFile;
		} catch (IOException e) {
			throw new NestedException(e);
		}
	}
	
	/**
	 * Debrief resources, saving the retrieved resources again.
	 * <br/>
	 * @param businessLayerFile the business layer file to load
	 * @param bUnsecureAll true if each resource of the universe is debriefed.
	 * @throws IOException if a loading error happen
	 */
  private void unsecureRetrievedResources(File businessLayerFile, boolean bUnsecureAll) throws IOException  {
		Map<Object,Object> saveOptions= new HashMap<Object,Object>();
		
		//Load models
    MdsResourceService mdsResourceService = this.context.getService(MdsResourceService.class);
    Universe businessLayer = (Universe)mdsResourceService.load(businessLayerFile);
    // All cross references are resolved before resources are re-created, so the data foundation
    // and connections are loaded and reachable.
    EcoreUtil.resolveAll(businessLayer);
    ResourceSet resourceSet = mdsResourceService.createResourceSet();
    // The business layer moves into a new resource set, keeping its URI, so the save writes back
    // to the same file.
    Resource businessLayerResource = resourceSet.createResource(businessLayer.eResource().getURI(), MDContentType.BUSINESS_LAYER.getId());
    businessLayerResource.getContents().add(businessLayer);
    
		//Without full unsecuring, resources are saved with a local key provider.
		if (!bUnsecureAll) {
			saveOptions.put("KEY_PROVIDER", 
					        new LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction.AUTHORING,
									this.enterpriseSession)
			);
		}

		if (UniverseHelper.isRelationalUniverse(businessLayer)) {
	    DataFoundation df= UniverseHelper.getDataFoundation(businessLayer);
		  
	    if (df.isDataFederator()) {
	      //Saves the new connections
	      for (DataSource dataSource: df.getDataSources()) {
          Connection conn = dataSource.getConnection();
          MDContentType type;
          
          if (conn instanceof SecuredDfNativeConnection) {
            type = MDContentType.DATAFEDERATOR_CNX_PROXY;
          } else if (conn instanceof SecuredRelationalConnectionProxy) {
            type = MDContentType.RELATIONAL_CNX_PROXY;
          } else {
            // Only data federator and relational connection proxies are supported; any other
            // connection class aborts the save.
            throw SdkHelper.createInvalidClassException(conn);
          }
          
          URI uri = conn.eResource().getURI();
          Resource connResource = resourceSet.createResource(uri,type.getId());
          connResource.getContents().add(conn);
          connResource.save(saveOptions);
	      }
	    } else {
	      DataSource dataSource = df.getDataSource();
        Connection conn = dataSource.getConnection();
        Resource connResource = resourceSet.createResource(conn.eResource().getURI(), MDContentType.RELATIONAL_CNX_PROXY.getId());
        connResource.getContents().add(conn);
        connResource.save(saveOptions);
	    }
	    
	    //Debrief the data foundation and the business layer
      if (bUnsecureAll) {
        Resource dfResource = resourceSet.createResource(df.eResource().getURI(), MDContentType.DATAFOUNDATION.getId());
        dfResource.getContents().add(df);
        dfResource.save(saveOptions);
        
        // The business layer and data foundation are saved only for full unsecuring; otherwise
        // only connections are saved again.
        businessLayerResource.save(saveOptions);
      }
		} else if (UniverseHelper.isOlapUniverse(businessLayer)){
			// Only the first binding set is used, and it is assumed to be an OLAP binding set.
			OLAPBindingSet olapBS = (OLAPBindingSet)businessLayer.getBindingSets().get(0);
			DataSource dataSource = olapBS.getDataSource();
			Connection conn = dataSource.getConnection();
      // An OLAP universe may have no connection, in which case only the business layer can be
      // saved.
      if(conn != null)
      {
  			Resource connResource = resourceSet.createResource(conn.eResource().getURI(), MDContentType.OLAP_CNX_PROXY.getId());
			  connResource.getContents().add(conn);
  			connResource.save(saveOptions);
      }
			
			//Debrief the business layer
			if (bUnsecureAll) {
		    businessLayerResource.save(saveOptions);
			}
		}
	}
	
	private File retrieveConnectionProxy(RepositoryFile repositoryFile, File localFolderPath) {
	  Connection connection;
		RepositoryFileType repositoryFileType = repositoryFile.getType();
		if (RepositoryFileType.OLAP_CNX.equals(repositoryFileType)) {
		  connection = getConnection(repositoryFile, OlapConnection.class);
		} else if (RepositoryFileType.RELATIONAL_CNX.equals(repositoryFileType)) {
      connection = getConnection(repositoryFile, RelationalConnection.class);
		} else if (RepositoryFileType.DATAFEDERATOR_CNX.equals(repositoryFileType)) {
		  // Data federator connections are not loaded; their proxy is built from the serializer's
		  // name and description.
		  return createDfProxy(repositoryFile, localFolderPath);
		} else {
			throw new IllegalArgumentException(repositoryFile.getPath());
		}
		
		// A null means the secured connection could not be loaded for this type, and no proxy is
		// written.
		if (connection==null) {
	    throw new AuthoringException(AuthoringError.CONNECTION_CANT_BE_LOADED, null);   
		}

		//the unsecured connection has been retrieve, create a proxy to this connection 
		return createProxy(connection, repositoryFileType, repositoryFile, localFolderPath);
	}

  private File createDfProxy(RepositoryFile repositoryFile,File localFolderPath)
  {
    DataFederatorServiceImpl dataFederatorService = (DataFederatorServiceImpl) this.context.getService(DataFederatorService.class);    
    DfNativeSerializer connectionSerializer = dataFederatorService.getDfNativeSerializer(repositoryFile);
    
    SecuredConnectionProxy securedConnectionProxy = ConnectionFactory.eINSTANCE.createSecuredDfNativeConnection();
    
    String proxyName = connectionSerializer.getName();
    // Data federator proxies store the identifier in its ResourceID form, while other proxies
    // store the raw unique identifier.
    ResourceID resourceID= ResourceID.create(repositoryFile.getUniqueIdentifier());
    securedConnectionProxy.setBusinessName(proxyName);
    securedConnectionProxy.setDescription(connectionSerializer.getDescription());

    securedConnectionProxy.setIdentifier(resourceID.value());
    securedConnectionProxy.setServerType(ServerType.CMS);
    // The proxy path is the repository path with ".cnx" added, e.g. "/Connections/Sales" becomes
    // "/Connections/Sales.cnx".
    securedConnectionProxy.setPath(new StringBuilder(String.valueOf(repositoryFile.getPath())).append('.').append("cnx").toString());
    securedConnectionProxy.setServerName(this.enterpriseSession.getClusterName());
    securedConnectionProxy.setUid(0);
    InternalCmsSessionService sessionService = (InternalCmsSessionService) this.context.getService(CmsSessionService.class);
    securedConnectionProxy.setClusterGuid(sessionService.getClusterGuid());
	  String unicityPostfix = SdkHelper.createRetreiveFolderName();
	  MDContentType mdContentType = MDContentType.DATAFEDERATOR_CNX_PROXY;
	  String extension = mdContentType.getExtension();
	  
	  // The proxy goes into a unique sub-folder, e.g. "<unique>/Sales.<extension>", so names from
	  // several retrievals do not clash.
	  File proxyFullPath = new File(localFolderPath, new StringBuilder(String.valueOf(unicityPostfix)).append(File.separatorChar).append(proxyName).append('.').append(extension).toString()); 	  	  
		persistProxy(securedConnectionProxy, mdContentType, proxyFullPath);
		return proxyFullPath;
  }
  
  private File createProxy(Connection connection, RepositoryFileType repositoryFileType, RepositoryFile repositoryFile, File localFolderPath) {
	  SecuredConnectionProxy securedConnectionProxy;
	  MDContentType mdContentType;
	  if (RepositoryFileType.RELATIONAL_CNX.equals(repositoryFileType)) {
	    securedConnectionProxy = ConnectionFactory.eINSTANCE.createSecuredRelationalConnectionProxy();
	    mdContentType = MDContentType.RELATIONAL_CNX_PROXY;
	  } else if (RepositoryFileType.OLAP_CNX.equals(repositoryFileType)) {
	    securedConnectionProxy = ConnectionFactory.eINSTANCE.createSecuredOlapConnectionProxy();
	    mdContentType = MDContentType.OLAP_CNX_PROXY;
	  } else {
	    // Only relational and OLAP types reach this point; data federator is handled earlier.
	    throw new IllegalArgumentException(repositoryFile.getUniqueIdentifier());
	  }
	  
	  String proxyName = connection.getBusinessName();
	  securedConnectionProxy.setBusinessName(proxyName);

		securedConnectionProxy.setIdentifier(repositoryFile.getUniqueIdentifier());
		securedConnectionProxy.setServerType(ServerType.CMS);
		securedConnectionProxy.setPath(new StringBuilder(String.valueOf(repositoryFile.getPath())).append('.').append("cnx").toString());
		securedConnectionProxy.setServerName(this.enterpriseSession.getClusterName());
		securedConnectionProxy.setUid(0);
    InternalCmsSessionService sessionService = (InternalCmsSessionService) this.context.getService(CmsSessionService.class);
	  securedConnectionProxy.setClusterGuid(sessionService.getClusterGuid());
	  String unicityPostfix = SdkHelper.createRetreiveFolderName();
	  File proxyFullPath = new File(localFolderPath, new StringBuilder(String.valueOf(unicityPostfix)).append(File.separatorChar).append(proxyName).append('.').append(mdContentType.getExtension()).toString()); 	  	  
		persistProxy(securedConnectionProxy, mdContentType, proxyFullPath);
		return proxyFullPath;
	}
	
	private void persistProxy(SecuredConnectionProxy securedConnectionProxy, MDContentType mdContentType, File proxyFullPath) {
		// The resource URI is built from the local file path, so saving writes the proxy file
		// there.
		URI uriProxyFullPath= URI.createFileURI(proxyFullPath.getPath());
		MdsResourceService mdsResourceService = this.context.getService(MdsResourceService.class);
		ResourceSet resourceSet = mdsResourceService.createResourceSet();
		Resource localConnectionResource = resourceSet.createResource(uriProxyFullPath, mdContentType.getId());
        Map<Object,Object> options= new HashMap<Object,Object>();
		localConnectionResource.getContents().add(securedConnectionProxy);
		try {
			// The proxy is saved with no key provider option.
			localConnectionResource.save(options);
		} catch (IOException e) {
			throw new NestedException(e);
		}
	}


	private <T extends Connection> T getConnection(RepositoryFile repositoryFile, Class<T> connectionClass) {
		ResourceID resourceID= ResourceID.create(repositoryFile.getUniqueIdentifier());
		SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(this.managedSession, connectionClass);
		// The loaded connection is cast to the requested class.
		return FrameworkHelper.cast(securedConnectionLoader.getConnectionFromSecuredConnection(resourceID), connectionClass);
	}

	

}
