/*
 * Publishes local universes and connections to the CMS repository, converts .unv universes into
 * published universes, swaps the connections a published universe uses, and maps repository paths
 * to CUIDs and back. initialize must run before any other call, because it captures the enterprise
 * session and the managed session. The other methods use these sessions to reach the repository,
 * publishing and secured-connection services. Loaded connections are recorded in the resources
 * registry, and saveConnection reads that registry entry back to find the CMS object to write to.
 * The saveOperationType field is set before each publication and passed on to the publisher, so
 * publish and conversion share it. Conversion runs through a private convertUniverse that returns
 * its error instead of throwing, so each public overload can either throw it or fold it into a
 * status.
 */
package com.sap.sl.sdk.authoring.cms.internal.services;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;
import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.cms.RepositoryFileImpl;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDContentType.SaveOperationType;
import com.torvevia.mds.securedconnection.cms.services.dfnative.DfNativeCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionConverter;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.mds.securedconnection.services.DfNativeSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.IXIToDSLUniverseConverter;
import com.torvevia.universe.migration.converter.XIToDSLConverterFactory;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerFactory;
import com.sap.sl.sdk.authoring.businesslayer.ConversionOptions;
import com.sap.sl.sdk.authoring.cms.CmsResourceService;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.cms.internal.right.CreateSecuredConnectionRight;
import com.sap.sl.sdk.authoring.cms.internal.right.EditSecuredConnectionRight;
import com.sap.sl.sdk.authoring.cms.internal.right.EditUniverseFileRight;
import com.sap.sl.sdk.authoring.cms.internal.right.PublishUniverseToFolderRight;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.internal.OlapDriverFactory;
import com.sap.sl.sdk.authoring.connection.internal.RelationalDriverFactory;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.DataFederatorConnectionImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.OlapConnectionImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.RelationalConnectionImpl;
import com.sap.sl.sdk.authoring.datafoundation.DataType;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.DataFoundationModelToModel;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkConnectionSolver;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.MissingSessionException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.FrameworkHelper;
import com.sap.sl.sdk.framework.spi.StatusWrapper;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.zip.ZipException;

/**
 * A helper to manage SE resources in a CMS Repository.
 */
public class CmsResourceServiceImpl implements CmsResourceService, ContextService {
	/**
	 * Compared case-insensitively with the protocol parameter of an OLAP target connection. A
	 * match refuses to let that target replace an OLAP universe's connection.
	 */
	private static final String BICS_PROTOCOL = "BICS";
	/**
	 * Query to check if a CUID exists in the Folders Hierarchy or to get the CUID
	 * of a PACKAGE
	 */
	private static final String GET_RESOURCE_PATH_QUERY = "SELECT SI_CUID FROM CI_APPOBJECTS WHERE (ANCESTORS(\"SI_NAME='Folder Hierarchy'\", \"SI_CUID='%s'\") OR SI_CUID='%s')";
	/**
	 * Set by initialize and cleared by close. Every service lookup goes through it, so any call
	 * after close throws NullPointerException.
	 */
	private SlContext context;
	private OlapDriverFactory olapDriverFactory; // created only when needed
	/**
	 * Built on first use by getRelationalDriverFactory from the connection solver's CS service, so
	 * it can only be created while the context is set.
	 */
	private RelationalDriverFactory relationalDriverFactory;
	/**
	 * Taken from CmsSessionService in initialize. It opens the connections repository and the
	 * all-universes repository, and it supplies the cluster name used when connections are
	 * registered.
	 */
	private IEnterpriseSession enterpriseSession;
	/**
	 * Taken from the connection solver in initialize. It is passed to every CmsHelper.getService
	 * call, to the right checks and to the secured connection loaders.
	 */
	private ManagedSession managedSession;
	/**
	 * Cached on first use by getRegistry, so the registry is looked up once per instance.
	 */
	private ResourcesRegistryService registry;
	/**
	 * Cached on first use by getDataFederatorService and cast to the implementation class, because
	 * loadConnection and saveConnection call implementation-only methods on it.
	 */
	private DataFederatorServiceImpl dataFederatorService;
	/**
	 * Passed to the publisher by publishUniverseToCMS. publish resets it to Publishing and both
	 * conversion paths set it to Convert. The value stays until the next setter call.
	 */
	private SaveOperationType saveOperationType = SaveOperationType.Publishing;

	/**
	 * Kinds accepted for the object whose CUID getResourcePath resolves. A query result holding
	 * any kind that is neither Folder nor in this set makes the lookup fail.
	 */
	private static final Set<String> ALLOWED_KINDS = new HashSet<>();
	static {
		ALLOWED_KINDS.add("DSL.MetaDataFile");
		ALLOWED_KINDS.add("Universe");
		ALLOWED_KINDS.add("CCIS.DataConnection");
		ALLOWED_KINDS.add("DataFederator.DataSource");
	}

	@Override
	public void initialize(final SlContext context) {
		this.context = context;
		enterpriseSession = context.getService(CmsSessionService.class).getSession();
		if (enterpriseSession == null) {
			throw new MissingSessionException();
		}
		managedSession = context.getService(IConnectionSolver.class).getSession();
	}

	@Override
	public void close() {
		context = null;
		enterpriseSession = null;
		managedSession = null;
	}


	@Override
	public String publish(final String filePath, final String repositoryPath, final boolean overwrite) {
		final File filePathFile = SdkHelper.checkIsFile(filePath);
		final MdsResourceService mdsResourceService = context.getService(MdsResourceService.class);
		final Entity entity = mdsResourceService.load(filePathFile);
		if (entity instanceof Universe) {
			CmsHelper.getUniverseRepositoryPath(repositoryPath);
			setSaveOperationType(SaveOperationType.Publishing);
			return publishUniverse((Universe) entity, repositoryPath, overwrite);
		}
		else if (entity instanceof Connection) {
			CmsHelper.getConnectionRepositoryPath(repositoryPath);
			setSaveOperationType(SaveOperationType.Publishing);
			return publishConnection((Connection) entity, repositoryPath, overwrite);
		}
		else {
			throw new AuthoringException(AuthoringError.UNSUPPORTED_OPERATION_ON_EXTENSION, null, filePathFile);
		}
	}


	@Override
	public void changeUniverseConnections(final String repositoryUniversePath, final Map<String, String> repositoryConnectionPathMap) {
		CmsHelper.getUniverseRepositoryPath(repositoryUniversePath);
		final Set<Entry<String, String>> entries = repositoryConnectionPathMap.entrySet();
		for (final Entry<String, String> entry : entries) {
			CmsHelper.getConnectionRepositoryPath(entry.getKey());
			CmsHelper.getConnectionRepositoryPath(entry.getValue());
		}
		// An empty map is refused with IllegalArgumentException before any publishing service is
		// fetched, so nothing is reassigned.
		if ((repositoryConnectionPathMap == null) || repositoryConnectionPathMap.isEmpty()) {
			throw new IllegalArgumentException();
		}
		final PublishingService publisher = CmsHelper.getService(managedSession, PublishingService.class);
		final DSLRepository repository = CmsHelper.getService(managedSession, RepositoryService.class).getPublishingRepository();
		final UniverseFile universeFile = CmsHelper.getUniverseRepositoryFile(repository, repositoryUniversePath, true);
		final Universe universe = loadPublishedUniverse(repositoryUniversePath, publisher, universeFile);
		final Map<RepositoryFile, RepositoryFile> connectionMap = getConnectionMap(universe, entries);
		publisher.assignConnectiontoUniverse(universe, universeFile, getConnectionCuidMap(connectionMap));
	}


	@Override
	public void changeUniverseConnection(final String repositoryUniversePath, final String repositoryConnectionPath) {
		CmsHelper.getUniverseRepositoryPath(repositoryUniversePath);
		CmsHelper.getConnectionRepositoryPath(repositoryConnectionPath);
		final PublishingService publisher = CmsHelper.getService(managedSession, PublishingService.class);
		final DSLRepository repository = CmsHelper.getService(managedSession, RepositoryService.class).getPublishingRepository();
		final UniverseFile universeFile = CmsHelper.getUniverseRepositoryFile(repository, repositoryUniversePath, true);
		final Universe universe = loadPublishedUniverse(repositoryUniversePath, publisher, universeFile);
		final Map<RepositoryFile, RepositoryFile> connectionSingletonMap = getSingletonConnectionMap(universe, repositoryConnectionPath);
		publisher.assignConnectiontoUniverse(universe, universeFile, getConnectionCuidMap(connectionSingletonMap));
	}

	@Override
	public String retrieveUniverse(final String repositoryPath, final String targetFolder, final boolean saveForAllUsers) {
		// Delegates to CmsRetrieveService and returns the path of the result it produces.
		return context.getService(CmsRetrieveService.class).retrieveUniverse(repositoryPath, targetFolder, saveForAllUsers).getPath();
	}

	@Override
	public String createShortcut(final String repositoryPath, final String targetFolder) {
		return context.getService(CmsRetrieveService.class).createShortcut(repositoryPath, targetFolder).getPath();
	}

	@Override
	public String getResourceCuid(final String resourcePath) {
		// Uses the generic path-or-CUID error, so callers without their own error code get one
		// uniform failure.
		return getResourceCuid(resourcePath, AuthoringError.INVALID_UNX_UNV_CNX_PATHORCUID);
	}

	/**
	 * Resolves a repository path to a CUID. It escapes the path, builds a query with
	 * CmsHelper.getPageSql and takes the single InfoStore result. Inside the try, any exception is
	 * wrapped in an AuthoringException that carries the caller's error and the original path. The
	 * checkRepositoryPath call sits before the try, so its exceptions are not wrapped.
	 */
	public String getResourceCuid(final String resourcePath, final AuthoringError error) {
		CmsHelper.checkRepositoryPath(resourcePath);
		try {
			final InternalCmsSessionService sessionService = (InternalCmsSessionService) context.getService(CmsSessionService.class);
			final IInfoStore infoStore = sessionService.getInfoStore();
			//escape the special regex chars
			final String escapedResourcePath = escapeRegExpChars(resourcePath);
			String query = CmsHelper.getPageSql(escapedResourcePath, infoStore);
			final IInfoObject object = CmsHelper.executeSingleResult(query, infoStore);
			// If executeSingleResult yields null, getCUID throws NullPointerException, and the
			// catch below wraps that too.
			return object.getCUID();
		} catch (final Exception e) {
			throw new AuthoringException(error, e, resourcePath);
		}
	}

	/**
	 * Prefixes each character found in []\^$.|?*+() with a backslash and copies every other
	 * character unchanged. For example, 'Sales (v2).unx' becomes 'Sales \(v2\)\.unx'. A null
	 * argument throws NullPointerException at length().
	 */
	private String escapeRegExpChars(final String string) {
		final String regExpChars = "[]\\^$.|?*+()";
		final StringBuilder stringBuilder = new StringBuilder();
		for (int index = 0; index < string.length(); index++) {
			final char c = string.charAt(index);
			if (regExpChars.indexOf(c) != -1) {
				stringBuilder.append('\\');
			}
			stringBuilder.append(c);
		}
		return stringBuilder.toString();
	}

	@Override
	public String getResourcePath(final String cuid) {
		// Same default error as getResourceCuid, so both lookup directions fail in the same way.
		return getResourcePath(cuid, AuthoringError.INVALID_UNX_UNV_CNX_PATHORCUID);
	}

	/**
	 * Maps a CUID back to a slash-separated repository path. The CUID is placed inside quotes in
	 * GET_RESOURCE_PATH_QUERY with String.format, so a CUID containing a quote or a backslash is
	 * refused before any query runs. The query returns the object's folder ancestors plus the
	 * object itself. Only folders and one object of an allowed kind whose CUID matches are
	 * accepted.
	 */
	public String getResourcePath(final String cuid, final AuthoringError error) {
		final InternalCmsSessionService sessionService = (InternalCmsSessionService) context.getService(CmsSessionService.class);
		final IInfoStore infoStore = sessionService.getInfoStore();
		final List<IInfoObject> infoObjectCollection;
		if (containsQueryDelimiter(cuid)) {
			throw new AuthoringException(error, null, cuid);
		}
		try {
			// Both %s slots receive the same CUID. The first selects the ancestors in the folder
			// hierarchy and the second selects the object itself.
			String query = String.format(GET_RESOURCE_PATH_QUERY, cuid, cuid);
			infoObjectCollection = CmsHelper.executeMultipleResult(query, infoStore);
		} catch (final Exception e) {
			throw new AuthoringException(error, e, cuid);
		}
		// IMPORTANT:
		// We ASSUME the returned IInfoObjects are ordered from the leaf to the root or are the root folder itself
		final StringBuilder stringBuilder = new StringBuilder();
		try {
			IInfoObject leafInfoObject = null;
			// First we check that the given cuid does match an objet whith a kind in the expected kinds set
			for (final IInfoObject infoObject : infoObjectCollection) {
				final String kind = infoObject.getKind();
				if (kind.equals("Folder")) {
					// Correct object
				} else if (leafInfoObject == null && infoObject.getCUID().equals(cuid) && ALLOWED_KINDS.contains(kind)) {
					leafInfoObject = infoObject;
				} else {
					throw new AuthoringException(error, null, cuid);
				}
			}
			// Reached when the result is empty or holds only folders, for example when the CUID
			// names a folder. Folders are accepted by the loop but can never become the leaf.
			if (leafInfoObject == null) {
				throw new AuthoringException(error, null, cuid);
			}
			// Walks parents upward from the leaf and stops at the root folder ID or at a null
			// parent. Each step prepends '/' and the object's title.
			while (leafInfoObject != null && leafInfoObject.getID() != 95) // 95 is the ID of the Root Folder object in the CMS
			{
				// Trace: for leaf 'Sales.unx' under folder 'Finance' under the root, step one
				// gives '/Sales.unx'. Step two inserts '/' at 0, giving '//Sales.unx', then
				// 'Finance' at 1, giving '/Finance/Sales.unx'.
				stringBuilder.insert(0, '/').insert(1, leafInfoObject.getTitle());
				leafInfoObject = leafInfoObject.getParent();
			}
		} catch (final SDKException e) {
			throw new AuthoringException(error, e, cuid);
		}
		return stringBuilder.toString();
	}

	/**
	 * Returns true at the first single quote, double quote or backslash. A null value returns
	 * false.
	 */
	private static boolean containsQueryDelimiter(final String value) {
		if (value == null) {
			return false;
		}
		for (int index = 0; index < value.length(); index++) {
			final char c = value.charAt(index);
			if (c == '\'' || c == '"' || c == '\\') {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getUniverseRevisionNumber(final String unxIdentifier) {
		if (unxIdentifier != null && unxIdentifier.length() != 0)
		{
			final MdsRepositoryService mdsRepositoryService = context.getService(MdsRepositoryService.class);
			UniverseFile universeFile = null;
			try {
				universeFile = mdsRepositoryService.getUniverseFile(unxIdentifier);
			} catch (final RuntimeException e) {
				throw new AuthoringException(AuthoringError.INVALID_UNIVERSE_TYPE, null, unxIdentifier);
			}
			if (universeFile == null) {
				throw new AuthoringException(AuthoringError.INVALID_UNIVERSE_TYPE, null, unxIdentifier);
			} else {
				return universeFile.getVersionNumber();
			}
		} else {
			throw new AuthoringException(AuthoringError.INVALID_UNIVERSE_TYPE, null, unxIdentifier);
		}
	}

	@Override
	public void close(final SlResource resource) {
		context.getService(ResourcesRegistryService.class).removeResource(resource);
	}

	/**
	 * Resolves each key path and value path to a file in the connections repository, then
	 * validates the pair against the universe before recording it. The check here is partial: a
	 * relational-versus-OLAP mismatch between the real connections can still pass.
	 */
	private Map<RepositoryFile, RepositoryFile> getConnectionMap(final Universe universe, final Set<Entry<String, String>> entries) {
		final Map<RepositoryFile, RepositoryFile> connectionMap = new HashMap<>();
		final Repository connRepository = CmsHelper.getConnectionsRepository(enterpriseSession);
		for (final Entry<String, String> entry : entries) {
			final String sourceSdkPath = entry.getKey();
			final RepositoryFile sourceConnectionFile = CmsHelper.getConnectionRepositoryFile(connRepository, sourceSdkPath, true);
			final String targetSdkPath = entry.getValue();
			final RepositoryFile targetConnectionFile = CmsHelper.getConnectionRepositoryFile(connRepository, targetSdkPath, true);
			// Partial verification, real sourceConnection can be OLAP and targetConnection Relational
			checkSourceAndTargetConnectionsValidity(universe, sourceConnectionFile, targetConnectionFile);
			connectionMap.put(sourceConnectionFile, targetConnectionFile);
		}
		return connectionMap;
	}

	/**
	 * The same map, each source connection being given by its CUID, as the publisher reads it.
	 */
	private static Map<String, RepositoryFile> getConnectionCuidMap(final Map<RepositoryFile, RepositoryFile> connectionMap) {
		final Map<String, RepositoryFile> connectionCuidMap = new HashMap<String, RepositoryFile>();
		for (final Entry<RepositoryFile, RepositoryFile> entry : connectionMap.entrySet()) {
			connectionCuidMap.put(entry.getKey().getUniqueIdentifier(), entry.getValue());
		}
		return connectionCuidMap;
	}

	/**
	 * Builds the one-entry source-to-target map for changeUniverseConnection. The source file is
	 * found through the CUID on the universe's secured connection proxy, and the target file is
	 * found by path. The pair then goes through full validation. Binding sets that are neither SQL
	 * nor OLAP throw an invalid class exception.
	 */
	private Map<RepositoryFile, RepositoryFile> getSingletonConnectionMap(final Universe universe, final String repositoryConnectionPath) {
		final BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		///////////////////////
		// On Multisource SQL: None
		// On Relational SQL: replace(newSecuredConnection)
		// OnRelational-Olap: impossible
		// OnOLAP: replace(newSecuredConnection)
		checkSingleDataSourceUniverse(universe, repositoryConnectionPath);
		final Map<RepositoryFile, RepositoryFile> connectionSingletonMap;
		final Repository connRepository = CmsHelper.getConnectionsRepository(enterpriseSession);
		//Check if the Data Source connection is the same
		if (bindingSet instanceof SQLBindingSet) {
			final SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			final List<Connection> connections = getConnections(dataFoundation);
			if (connections.size() != 1) {
				// Impossible to replace connection with multiple source relational universe
				throw new AuthoringException(AuthoringError.IMPOSSIBLE_CONNECTION_REPLACEMENT_ON_MULTISOURCE_UNIVERSE, null, repositoryConnectionPath, new StringBuilder().append(universe.getBusinessName()).append('.').append("unx").toString());
			}
			// The identifier on the secured proxy is the connection's CUID, which the connections
			// repository resolves to the source file.
			final SecuredConnectionProxy sourceConnection = (SecuredConnectionProxy) connections.get(0);
			final String sourceIdentifier = sourceConnection.getIdentifier();
			final RepositoryFile sourceConnectionFile = connRepository.getFile(ResourceID.create(sourceIdentifier));
			final RepositoryFile targetConnectionFile = CmsHelper.getConnectionRepositoryFile(connRepository, repositoryConnectionPath, true);
			// Full verification
			checkSourceAndTargetConnectionsValidity(universe, sourceConnectionFile, targetConnectionFile);
			connectionSingletonMap = Collections.singletonMap(sourceConnectionFile, targetConnectionFile);
		} else if (bindingSet instanceof OLAPBindingSet) {
			final OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			// An OLAP binding set exposes a single data source, so its connection is the only
			// candidate source.
			final SecuredConnectionProxy sourceConnection = (SecuredConnectionProxy) olapBindingSet.getDataSource().getConnection();
			//Cuid of the connection
			final String sourceIdentifier = sourceConnection.getIdentifier();
			final RepositoryFile sourceConnectionFile = connRepository.getFile(ResourceID.create(sourceIdentifier));
			final RepositoryFile targetConnectionFile = CmsHelper.getConnectionRepositoryFile(connRepository, repositoryConnectionPath, true);
			// Full verification
			checkSourceAndTargetConnectionsValidity(universe, sourceConnectionFile, targetConnectionFile);
			connectionSingletonMap = Collections.singletonMap(sourceConnectionFile, targetConnectionFile);
		} else {
			throw SdkHelper.createInvalidClassException(bindingSet);
		}
		return connectionSingletonMap;
	}

	/**
	 * Inspects SQL binding sets only. OLAP universes always pass because their binding set exposes
	 * one data source.
	 */
	private void checkSingleDataSourceUniverse(final Universe universe, final String targetConnectionPath) {
		final BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			final SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			final List<Connection> connections = getConnections(dataFoundation);
			if (connections.size() > 1) {
				// Impossible to replace connection with multiple source relational universe
				throw new AuthoringException(AuthoringError.IMPOSSIBLE_CONNECTION_REPLACEMENT_ON_MULTISOURCE_UNIVERSE, null, targetConnectionPath, new StringBuilder().append(universe.getBusinessName()).append(".").append("unx").toString());
			}
		}
	}

	private Universe loadPublishedUniverse(final String repositoryUniversePath, final PublishingService publisher, final UniverseFile universeFile) {
		// The edit right is checked before loading. A user without it gets RIGHT_DENIED with the
		// right's message, and the universe is never loaded.
		final EditUniverseFileRight universeEditRight = new EditUniverseFileRight(managedSession, universeFile);
		if (!universeEditRight.isAllowed()) {
			throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, universeEditRight.getRightErrorMessage());
		}
		return publisher.loadPublishedObject(universeFile, Universe.class);
	}

	@Override
	public List<String> getUniverseConnections(final String repositoryUniversePath) {
		CmsHelper.getUniverseRepositoryPath(repositoryUniversePath);
		final DSLRepository repository = CmsHelper.getService(managedSession, RepositoryService.class).getPublishingRepository();
		final PublishingService publisher = CmsHelper.getService(managedSession, PublishingService.class);
		final UniverseFile universeFile = CmsHelper.getUniverseRepositoryFile(repository, repositoryUniversePath, true);
		final EditUniverseFileRight universeEditRight = new EditUniverseFileRight(managedSession, universeFile);
		if (!universeEditRight.isAllowed()) {
			throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, universeEditRight.getRightErrorMessage());
		}
		final Universe universe = publisher.loadPublishedObject(universeFile, Universe.class);
		//we need the repository because the connection returned with BindingSet are proxy and not real connection
		//containg the repository path.
		//We ask the repository for all connection with the given id.
		final Repository connRepository = CmsHelper.getConnectionsRepository(enterpriseSession);
		final BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet) {
			final SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			final List<Connection> connections = getConnections(dataFoundation);
			final List<String> connectionPaths = new ArrayList<>(connections.size());
			for (final Connection connection : connections) {
				if (connection instanceof SecuredConnectionProxy) {
					final String connId = ((SecuredConnectionProxy)connection).getIdentifier();
					final String path = getConnectionPath(connId, connRepository);
					// A connection that the repository reports at '/Finance/Sales' is returned as
					// '/Connections/Finance/Sales'.
					connectionPaths.add(new StringBuilder().append("/Connections").append(path).toString());
				}
			}
			return connectionPaths;
		} else if (bindingSet instanceof OLAPBindingSet) {
			final OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			final Connection connection = olapBindingSet.getDataSource().getConnection();
			final String connId = ((SecuredConnectionProxy)connection).getIdentifier();
			final String path = getConnectionPath(connId, connRepository);
			return Collections.singletonList(new StringBuilder().append("/Connections").append(path).toString());
		} else {
			throw SdkHelper.createInvalidClassException(bindingSet);
		}
	}

	/**
	 * Returns the path as the connections repository reports it. Callers add the '/Connections'
	 * prefix themselves.
	 */
	private String getConnectionPath(final String connectionCuid, final Repository connRepository) {
		final ResourceID resID = ResourceID.create(connectionCuid);
		final RepositoryFile connectionRepositoryFile = connRepository.getFile(resID);
		return connectionRepositoryFile.getPath();
	}

	@Override
	public DatabaseConnection loadConnection(final String connectionPath) {
		final RepositoryFile repositoryFile = getConnectionRepositoryFileFromPath(connectionPath);
		final RepositoryFileType repositoryFileType = repositoryFile.getType();
		final ResourceID resourceID = ResourceID.create(repositoryFile.getUniqueIdentifier());

		final Object mdsConnection;
		final DatabaseConnection sdkConnection;
		if (RepositoryFileType.OLAP_CNX.equals(repositoryFileType)) {
			final OlapConnection olapConnection = getConnection(resourceID, OlapConnection.class);
			mdsConnection = olapConnection;
			sdkConnection = getOlapDriverFactory().createSdkConnection(olapConnection);
		} else if (RepositoryFileType.RELATIONAL_CNX.equals(repositoryFileType)) {
			final RelationalConnection relationalConnection = getConnection(resourceID, RelationalConnection.class);
			mdsConnection = relationalConnection;
			sdkConnection = getRelationalDriverFactory().createSdkConnection(relationalConnection);
		} else if (RepositoryFileType.DATAFEDERATOR_CNX.equals(repositoryFileType)) {
			final DataFederatorServiceImpl dataFederatorService = getDataFederatorService();
			mdsConnection = dataFederatorService.getDfNativeSerializer(repositoryFile);
			sdkConnection = dataFederatorService.createConnection((DfNativeSerializer) mdsConnection);
		} else {
			throw new AuthoringException(AuthoringError.INVALID_CONNECTION_PATH, null, connectionPath);
		}
		// The connection is registered under the cluster name and the given path, and the model
		// object is stored under 'businessobjects.mds' in its registry info. saveConnection later
		// reads this object's 'scheme' and 'cms.path' entries from the same registry.
		String cmsHost = enterpriseSession.getClusterName();
		getRegistry().registerRepositoryResourceDescriptor(cmsHost, connectionPath, sdkConnection);
		getRegistry().getResourceInfos(sdkConnection).put("businessobjects.mds", mdsConnection);
		return sdkConnection;
	}

	@Override
	public void saveConnection(final DatabaseConnection connection) {
		final Object scheme = getRegistry().getResourceInfo(connection, "scheme", null);
		if (!"cms".equals(scheme)) {
			throw new AuthoringException(AuthoringError.UNEXPECTED_RESOURCE_ORIGIN, null, SdkHelper.getFormattedResourceIdentifier(connection), "cms", scheme);
		}
		final String connectionPath = (String) getRegistry().getResourceInfo(connection, "cms.path", null);
		final RepositoryFile repositoryFile = getConnectionRepositoryFileFromPath(connectionPath);
		final EditSecuredConnectionRight right = new EditSecuredConnectionRight(managedSession, repositoryFile);
		if (!right.isAllowed()) {
			throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, right.getRightErrorMessage());
		}
		final ResourceID resourceID = ResourceID.create(repositoryFile.getUniqueIdentifier());
		// empty the cache of the connection resolver to stop using non updated connections objects.
		final SdkConnectionSolver solver = (SdkConnectionSolver) context.getService(IConnectionSolver.class);
		solver.resetCachedInfo(resourceID.value());
		// The relational and OLAP branches follow the same order: load the current model
		// connection, copy the SDK changes into it through the driver factory, then update the
		// secured connection under the same CUID.
		if (connection instanceof RelationalConnectionImpl) {
			final RelationalConnectionImpl sdkConnection = (RelationalConnectionImpl) connection;
			final RelationalConnection mdsConnection = getConnection(resourceID, RelationalConnection.class);
			getRelationalDriverFactory().updateMdsConnection(sdkConnection, mdsConnection);
			final SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(managedSession, RelationalConnection.class);
			securedConnectionLoader.updateSecuredConnection(resourceID, mdsConnection);
		} else if (connection instanceof OlapConnectionImpl) {
			final OlapConnectionImpl sdkConnection = (OlapConnectionImpl) connection;
			final OlapConnection mdsConnection = getConnection(resourceID, OlapConnection.class);
			getOlapDriverFactory().updateMdsConnection(sdkConnection, mdsConnection);
			final SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(managedSession, OlapConnection.class);
			securedConnectionLoader.updateSecuredConnection(resourceID, mdsConnection);
		} else if (connection instanceof DataFederatorConnectionImpl) {
			// The data federator branch reads the serializer from the repository file, applies the
			// SDK changes to it, saves it back under the serializer's name and then closes the
			// service.
			final DataFederatorServiceImpl dataFederatorService = getDataFederatorService();
			final DfNativeSerializer serializer = dataFederatorService.getDfNativeSerializer(repositoryFile);
			final DfNativeSecuredConnectionService connectionService = CmsHelper.getService(managedSession, DfNativeSecuredConnectionService.class);
			dataFederatorService.updateConnection(serializer, (DataFederatorConnectionImpl) connection);
			((DfNativeCmsSecuredConnectionService) connectionService).updateDfNativeCmsSecuredConnection(resourceID, serializer.getName(), serializer);
			connectionService.close();
		} else {
			throw SdkHelper.createInvalidClassException(connection);
		}
	}

	/**
	 * Created on first use and reused. It needs no service from the context.
	 */
	private OlapDriverFactory getOlapDriverFactory() {
		if (olapDriverFactory == null) {
			olapDriverFactory = new OlapDriverFactory();
		}
		return olapDriverFactory;
	}

	/**
	 * Created on first use from the connection solver's CS service and reused for later loads and
	 * saves.
	 */
	private RelationalDriverFactory getRelationalDriverFactory() {
		if (relationalDriverFactory == null) {
			final IConnectionSolver solver = context.getService(IConnectionSolver.class);
			relationalDriverFactory = new RelationalDriverFactory(solver.getCSService());
		}
		return relationalDriverFactory;
	}

	/**
	 * Creates a loader for the requested class on each call, fetches the model connection behind
	 * the secured connection's CUID, and casts it with FrameworkHelper.cast.
	 */
	private <T extends Connection> T getConnection(final ResourceID resourceID, final Class<T> connectionClass) {
		final SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader(managedSession, connectionClass);
		return FrameworkHelper.cast(securedConnectionLoader.getConnectionFromSecuredConnection(resourceID), connectionClass);
	}

	/**
	 * Reads the OLAP secured connection description of a repository file. The service is closed in
	 * finally, even when the read throws.
	 */
	private OlapSecuredConnectionDTO getOlapSecuredConnectionDTO(final RepositoryFile repositoryFile) {
		final ResourceID resourceID = ResourceID.create(repositoryFile.getUniqueIdentifier());
		final OlapSecuredConnectionService connectionService = CmsHelper.getService(managedSession, OlapSecuredConnectionService.class);
		try {
			return connectionService.getOlapSecuredConnection(resourceID);
		} finally {
			connectionService.close();
		}
	}

	/**
	 * Shared by loadConnection and saveConnection, so both resolve connection paths against the
	 * same connections repository.
	 */
	private RepositoryFile getConnectionRepositoryFileFromPath(final String connectionPath) throws SlException {
		final Repository repository = CmsHelper.getConnectionsRepository(enterpriseSession);
		return CmsHelper.getConnectionRepositoryFile(repository, connectionPath, true);
	}


	private String publishUniverse(final Universe universe, final String destinationFolder, final boolean eraseIfExists) {
		// Validates the universe, checks the folder and publishes the universe, then rewrites the
		// published path into SDK form. The repository reports paths that start with the universes
		// root folder's name. That prefix is stripped but its final slash is kept, and
		// '/Universes' is prepended.
		PublicationValidator.checkUniverse(universe, context);
		final DSLRepository repository = CmsHelper.getService(managedSession, RepositoryService.class).getPublishingRepository();
		final RepositoryFolder rootUniversesFolder = repository.getUniversesFolder();
		final RepositoryFolder destinationRepoFolder = CmsHelper.getUniversesRepositoryFolder(repository, destinationFolder, true);
		final UniverseFile publishedFile = publishUniverseToCMS(universe, destinationFolder, destinationRepoFolder, eraseIfExists);
		if (publishedFile == null) {

			// A null published file is reported as IllegalStateException, because there is no path
			// to return.
			throw new IllegalStateException();
		}
		String pathPublishedFile = publishedFile.getPath();
		final String prefix = new StringBuilder(String.valueOf('/')).append(rootUniversesFolder.getName()).append('/').toString();
		if(!pathPublishedFile.startsWith(prefix)) {
			throw new IllegalArgumentException(pathPublishedFile);
		}
		// Example: with root 'Universes' and the file at '/Universes/Finance/Sales.unx', the
		// prefix '/Universes/' has length 11. substring(10) gives '/Finance/Sales.unx', so the
		// result is '/Universes/Finance/Sales.unx'.
		pathPublishedFile = pathPublishedFile.substring(prefix.length() - 1); // minus one in order to keep the '/' at the beginning of the path (remove only the name of the root universe folder)
		return new StringBuilder("/Universes").append(pathPublishedFile).toString();
	}


	/**
	 * Publishes a local relational or OLAP connection into a connections folder under its business
	 * name, after checking the create right on that folder. The returned path is the folder path,
	 * a slash and the business name, so '/Finance' and 'Sales' give '/Finance/Sales'.
	 */
	private String publishConnection(final Connection localConnection, final String repositoryPath, final boolean eraseIfExists) throws SlException {
		final Repository repository = CmsHelper.getConnectionsRepository(enterpriseSession);
		final RepositoryFolder repositoryFolder = CmsHelper.getConnectionsRepositoryFolder(repository, repositoryPath, true);
		final CreateSecuredConnectionRight right = new CreateSecuredConnectionRight(managedSession, repositoryFolder);
		if (!right.isAllowed()) {
			throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, right.getRightErrorMessage());
		}
		final String connectionName = localConnection.getBusinessName();
		final String publishedConnectionPath = new StringBuilder(String.valueOf(repositoryPath)).append('/').append(connectionName).toString();
		final RepositoryFile publishedConnectionFile = CmsHelper.getConnectionRepositoryFile(repository, publishedConnectionPath, false);
		// An existing file with that name is overwritten only when eraseIfExists is true.
		// Otherwise RESOURCE_ALREADY_EXISTS is thrown before any service is contacted.
		if (publishedConnectionFile != null && !eraseIfExists) {
			throw new AuthoringException(AuthoringError.RESOURCE_ALREADY_EXISTS, null, publishedConnectionPath);
		} else {
			ResourceID resourceID = null;
			// When a file exists, its CUID becomes resourceID, so the branches below update that
			// CMS object in place instead of creating a second one.
			if (publishedConnectionFile != null) {
				final String connectionGuid = publishedConnectionFile.getUniqueIdentifier();
				// empty the cache of the connection resolver to stop using non updated connections objects.
				final SdkConnectionSolver solver = (SdkConnectionSolver) context.getService(IConnectionSolver.class);
				solver.resetCachedInfo(connectionGuid);
				resourceID = ResourceID.create(connectionGuid);
			}
			if (localConnection instanceof RelationalConnection) {
				final RelationalSecuredConnectionService relSecConnectionService =
											CmsHelper.getService(managedSession, RelationalSecuredConnectionService.class);

				// The current folder is set before the create or update call, so a new secured
				// connection is created in the resolved folder.
				relSecConnectionService.setCurrentFolder(ResourceID.create(repositoryFolder.getUniqueIdentifier()));

				final RelationalSecuredConnectionDTO createdRelationalSecuredConnection =
											SecuredConnectionConverter.createRelationalConnectionDTOFromStaticConnection((RelationalConnection) localConnection);

				// A null resourceID means nothing was published under that name yet, so a new
				// secured connection is created.
				if (resourceID == null) {
					resourceID = relSecConnectionService.createRelationalSecuredConnection(createdRelationalSecuredConnection);
				} else {
					relSecConnectionService.updateRelationalSecuredConnection(resourceID, createdRelationalSecuredConnection);
				}
			} else if (localConnection instanceof OlapConnection) {
				final OlapSecuredConnectionService olapSecConnectionService =
						CmsHelper.getService(managedSession, OlapSecuredConnectionService.class);

				olapSecConnectionService.setCurrentFolder(ResourceID.create(repositoryFolder.getUniqueIdentifier()));

				final OlapSecuredConnectionDTO createdOlapSecuredConnection = SecuredConnectionConverter.createOlapDTOFromOlapConnection((OlapConnection) localConnection,
																																		managedSession);
				if (resourceID == null) {
					resourceID = olapSecConnectionService.createOlapSecuredConnection(createdOlapSecuredConnection);
				} else {
					olapSecConnectionService.updateOlapSecuredConnection(resourceID, createdOlapSecuredConnection);
				}
			} else {
				throw SdkHelper.createInvalidClassException(localConnection);
			}
		}
		return publishedConnectionPath;
	}

	/**
	 * Throws when the target connection cannot replace the source in this universe. A multi-source
	 * SQL universe also has a proxy for the target built and handed to deployConnectionIfNeeded,
	 * so this check has a side effect. For a single-source SQL universe, the source CUID must
	 * match its proxy, and OLAP and data federator family targets are refused.
	 */
	private void checkSourceAndTargetConnectionsValidity(final Universe universe, final RepositoryFile sourceConnectionFile, final RepositoryFile targetConnectionFile) {
		// Three cases:
		//   - On Multisource SQL: None
		//   - On Relational SQL: replace(newSecuredConnection)
		//   - On OLAP: replace(newSecuredConnection)
		final String sourceConnCuid = sourceConnectionFile.getUniqueIdentifier();
		final String targetConnCuid = targetConnectionFile.getUniqueIdentifier();
		final RepositoryFileType targetConnectionType = targetConnectionFile.getType();
		final String sourceConnectionPath = new StringBuilder("/Connections").append(sourceConnectionFile.getPath()).toString();
		final String targetConnectionName = targetConnectionFile.getBusinessName();
		final String targetConnectionPath = new StringBuilder("/Connections").append(targetConnectionFile.getPath()).toString();
		// The cluster GUID and cluster name are stamped on the proxy built in the multi-source
		// branch.
		final InternalCmsSessionService sessionService = (InternalCmsSessionService) context.getService(CmsSessionService.class);
		final String clusterGuid = sessionService.getClusterGuid();
		final String clusterName = sessionService.getSession().getClusterName();
		final BindingSet bindingSet = UniverseHelper.getBindingSet(universe);

		if (bindingSet instanceof SQLBindingSet) {
			//Check if the Data Source connection is the same
			final SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			final DataFederatorServiceImpl dataFederatorService = (DataFederatorServiceImpl) context.getService(DataFederatorService.class);
			if (dataFoundation.isDataFederator()) {
				// In the multi-source case the source CUID must be one of the data sources'
				// proxies. DataFoundationModelToModel then checks the source and target pair
				// against all of those proxies.
				final Map<String, SecuredConnectionProxy> cuidProxyConnectionsFromUniverseMap = getProxyConnectionsByCuid(dataFoundation);
				final Connection sourceConnection = cuidProxyConnectionsFromUniverseMap.get(sourceConnCuid);
				if (sourceConnection == null)//Check if the given source connection cuid is defined in the universe file
				{
					throw new AuthoringException(AuthoringError.RETRIEVED_CONNECTION_NOT_DEFINED_IN_UNIVERSE, null, sourceConnectionPath);
				}
				final DataFoundationModelToModel to2dsl = context.getService(DataFoundationModelToModel.class);
				to2dsl.checkDataFederatorConnectionsValidity(cuidProxyConnectionsFromUniverseMap, sourceConnection, sourceConnectionFile, targetConnectionFile);
				final SecuredConnectionProxy connectionProxy;
				// Relational targets get a secured relational proxy, and DATAFEDERATOR_CNX,
				// SAS_CNX and SAP_BW_CNX targets get a secured native proxy. Any other type throws
				// IllegalArgumentException naming the type.
				if (targetConnectionType.equals(RepositoryFileType.RELATIONAL_CNX)) {
					connectionProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredRelationalConnectionProxy();

				} else if (targetConnectionType.equals(RepositoryFileType.DATAFEDERATOR_CNX) || targetConnectionType.equals(RepositoryFileType.SAS_CNX) || targetConnectionType.equals(RepositoryFileType.SAP_BW_CNX)) {
					connectionProxy = ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredDfNativeConnection();
				} else {
					throw new IllegalArgumentException(String.valueOf(targetConnectionType));
				}
				// The proxy receives the target's business name, CMS server identity,
				// '/Connections' path and CUID before deployConnectionIfNeeded receives it.
				connectionProxy.setBusinessName(targetConnectionName);
				connectionProxy.setServerName(clusterName);
				connectionProxy.setClusterGuid(clusterGuid);
				connectionProxy.setPath(targetConnectionPath);
				connectionProxy.setIdentifier(targetConnCuid);
				connectionProxy.setServerType(ServerType.CMS);
				dataFederatorService.deployConnectionIfNeeded(connectionProxy);
			}
			else {
				final Connection connection = dataFoundation.getDataSource().getConnection();
				// Only a secured connection proxy carries the CUID to compare with the source connection
				if (connection instanceof SecuredConnectionProxy) {
					final String secConnProxyCuid = ((SecuredConnectionProxy) connection).getIdentifier();
					if (!secConnProxyCuid.equals(sourceConnCuid)) {
						throw new AuthoringException(AuthoringError.RETRIEVED_CONNECTION_NOT_DEFINED_IN_UNIVERSE, null, sourceConnectionPath);
					}
				}
				// we have to check the target connection type.
				if (targetConnectionType.equals(RepositoryFileType.OLAP_CNX)) {
					throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_RELATIONAL_CONNECTION_BY_OLAP_CONNECTION, null, sourceConnectionPath, targetConnectionPath);
				} else if (targetConnectionType.equals(RepositoryFileType.DATAFEDERATOR_CNX) || targetConnectionType.equals(RepositoryFileType.SAP_BW_CNX) || targetConnectionType.equals(RepositoryFileType.SAS_CNX)) {
					throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_RELATIONAL_CONNECTION_BY_DATAFEDERATOR_CONNECTION, null, sourceConnectionPath, targetConnectionPath);
				}
			}
		} else if (bindingSet instanceof OLAPBindingSet) {
			// OLAP universes check the source CUID as in the SQL case, then refuse relational
			// targets and data federator family targets.
			final OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			final Connection connection = olapBindingSet.getDataSource().getConnection();
			// A connection that is not a proxy skips the CUID comparison, so only the target type
			// checks apply to it.
			if (connection instanceof SecuredConnectionProxy) {
				final String secConnProxyCuid = ((SecuredConnectionProxy) connection).getIdentifier();
				if (!secConnProxyCuid.equals(sourceConnCuid)) {
					throw new AuthoringException(AuthoringError.RETRIEVED_CONNECTION_NOT_DEFINED_IN_UNIVERSE, null, sourceConnectionPath);
				}
			}
			if (targetConnectionType.equals(RepositoryFileType.RELATIONAL_CNX)) {
				throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_OLAP_CONNECTION_BY_RELATIONAL_CONNECTION, null, sourceConnectionPath, targetConnectionPath);
			} else if (targetConnectionType.equals(RepositoryFileType.DATAFEDERATOR_CNX) || targetConnectionType.equals(RepositoryFileType.SAP_BW_CNX) || targetConnectionType.equals(RepositoryFileType.SAS_CNX)){
				throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_OLAP_CONNECTION_BY_DATAFEDERATOR_CONNECTION, null, sourceConnectionPath, targetConnectionPath);
			}

			//Check bics
			final OlapSecuredConnectionDTO securedConnectionDTO = getOlapSecuredConnectionDTO(targetConnectionFile);
			// The protocol parameter is read from the target's secured connection DTO. The
			// comparison ignores case, so 'bics' also matches.
			final String protocol = (String) securedConnectionDTO.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL);
			if (protocol.equalsIgnoreCase(BICS_PROTOCOL)) {
				throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_OLAP_CONNECTION_BY_BICS_CONNECTION, null, sourceConnectionPath, targetConnectionPath);
			}
		}
	}

	/**
	 * Looked up on every call rather than cached in a field.
	 */
	private IConnectionSolver getSolver() {
		return context.getService(IConnectionSolver.class);
	}

	/**
	 * Collects the connections of a data foundation: one per data source for a data federator
	 * foundation, otherwise a singleton list with the single data source's connection. The
	 * singleton list is immutable, and the callers only read it.
	 */
	private static List<Connection> getConnections(final DataFoundation dataFoundation) {
		final List<Connection> list;
		if (dataFoundation.isDataFederator()) {
			final List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
			list = new ArrayList<>(dataSources.size());
			for (final DataFederatorDataSource dataSource : dataSources) {
				list.add(dataSource.getConnection());
			}
		} else {
			list = Collections.singletonList(dataFoundation.getDataSource().getConnection());
		}
		return list;
	}

	/**
	 * Returns the CUID-to-proxy entries for the data sources of a multi-source (data federator)
	 * data foundation. The map is built per call, so no state is shared between threads.
	 */
	private static Map<String, SecuredConnectionProxy> getProxyConnectionsByCuid(final DataFoundation dataFoundation) {
		final Map<String, SecuredConnectionProxy> cuidProxyConnections = new HashMap<>();
		for (final DataFederatorDataSource dataSource : dataFoundation.getDataSources()) {
			// Every data source connection is cast to a proxy. Duplicate CUIDs keep the last proxy
			// read.
			final SecuredConnectionProxy secConProxy = (SecuredConnectionProxy) dataSource.getConnection();
			cuidProxyConnections.put(secConProxy.getIdentifier(), secConProxy);
		}
		return cuidProxyConnections;
	}

	/**
	 * Convert XI Universe file to MDS Universe and publish it on the CMS.
	 * 
	 * @param sourceUnvFilePath
	 *            The path to the XI universe that will be converted.
	 * @param destinationFolder
	 *            The folder in which the new universe should be created.
	 * @param isPromptConverted
	 *            specifies whether prompt should be converted.
	 * @throws SlException
	 *             if the conversion or the publication fails.
	 */
	@Override
	public void convertUniverse(final String sourceUnvFilePath, final String destinationFolder, final String newResourceName, final boolean isPromptConverted) throws SlException {
		// Builds default options from BusinessLayerFactory and sets only prompt conversion. Unlike
		// the status-returning overload, only the exception returned by the private overload
		// reaches the caller.
		final BusinessLayerFactory businessLayerFactory = context.getService(BusinessLayerFactory.class);
		ConversionOptions conversionOptions = businessLayerFactory.createConversionOptions();
		conversionOptions.setPromptConverted(isPromptConverted);
		final SlDiagnostic diagnostic = new SlDiagnostic();

		AuthoringException exception = convertUniverse(sourceUnvFilePath, destinationFolder, newResourceName, conversionOptions, diagnostic);
		if (exception != null) {
			throw exception;
		}
	}

	/**
	 * Converts XI Universe file to MDS Universe and publish it on the CMS.
	 *
	 * @param sourceUnvFilePath
	 *            The path to the XI universe that will be converted.
	 * @param destinationFolder
	 *            The folder in which the new universe should be created.
	 * @param isPromptConverted
	 *            specifies whether prompt should be converted.
	 * @param isCoreUniversesIncluded
	 *            specifies whether core universes should be included.
	 * @param isOverwritten
	 *            specifies whether universes overwriting is allowed.
	 */

	@Override
	public void convertUniverse(String sourceUnvFilePath, String destinationFolder, String newResourceName, boolean isPromptConverted, boolean isCoreUniversesIncluded, boolean isOverwritten) throws SlException {
		// Same as the overload above, with core-universe inclusion and overwriting also taken from
		// the arguments.
		final BusinessLayerFactory businessLayerFactory = context.getService(BusinessLayerFactory.class);
		ConversionOptions conversionOptions = businessLayerFactory.createConversionOptions();
		conversionOptions.setPromptConverted(isPromptConverted);
		conversionOptions.setCoreUniversesIncluded(isCoreUniversesIncluded);
		conversionOptions.setOverwritten(isOverwritten);

		final SlDiagnostic diagnostic = new SlDiagnostic();

		AuthoringException exception = convertUniverse(sourceUnvFilePath, destinationFolder, newResourceName, conversionOptions, diagnostic);
		if (exception != null) {
			throw exception;
		}
	}

	/**
	 * Converts XI universe file to MDS Universe and publishes it to the
	 * Repository.
	 *
	 * @param sourceUnvFilePath
	 *            source unv file CMS path
	 * @param targetFolderPath
	 *            target Repository folder path
	 * @return an IStatus with all the warning, info, errors etc. that occurred
	 *         while converting and publishing the universe to the selected
	 *         folder. Could be a primary status with only one or a multi status
	 *         with all the sub statuses.
	 */
	@Override
	public IStatus convertUniverse(final String sourceUnvFilePath, final String targetFolderPath, final String newResourceName, final ConversionOptions conversionOptions) {
		// Collects the outcome instead of throwing. A returned exception's status is added to the
		// diagnostic, and the whole diagnostic is wrapped in a StatusWrapper. Exceptions that the
		// private overload throws, rather than returns, still propagate.
		final SlDiagnostic diagnostic = new SlDiagnostic();
		AuthoringException exception = convertUniverse(sourceUnvFilePath, targetFolderPath, newResourceName, conversionOptions, diagnostic);
		if (exception != null) {
			diagnostic.addStatus(exception.getStatus());
		}
		return new StatusWrapper(diagnostic.buildStatus(""));
	}

	/**
	 * Converts and publishes, returning expected failures as an AuthoringException and null on
	 * success. It checks the inputs, fetches the .unv file and refuses an existing same-named .unx
	 * unless overwriting is allowed. Excluded linked cores are converted first. The .unv is then
	 * copied to a temp directory, converted, renamed and published with the Convert save type.
	 * Finally the converted security settings and rights are published under the new CUID.
	 */
	private AuthoringException convertUniverse(final String sourceUnvFilePath, final String targetFolderPath, final String newResourceName, final ConversionOptions conversionOptions, final SlDiagnostic diagnostic) throws SlException {
		// Only DATE and DATE_TIME are accepted as the date conversion type. Any other value adds
		// CONVERSION_DATE_TYPE_INVALID to the diagnostic.
		if (conversionOptions.getDateConversionType() != DataType.DATE && conversionOptions.getDateConversionType() != DataType.DATE_TIME) {
			diagnostic.addError(AuthoringError.CONVERSION_DATE_TYPE_INVALID, null);
		}
		// A serious error stops the run with null, so the error exists only in the diagnostic.
		if (diagnostic.containsSeriousError()) {
			return null;
		}
		// Check path
		CmsHelper.getUniverseRepositoryPath(sourceUnvFilePath);
		CmsHelper.getUniverseRepositoryPath(targetFolderPath);
		final String unvFileName = SdkHelper.getRepositoryLastSegment(sourceUnvFilePath);
		// When newResourceName is given, it replaces the name taken from the last segment of the
		// source path.
		final String fileName = newResourceName == null ? unvFileName : newResourceName;
		// Get source unv file from Repository
		final Repository universeRepository = CMSRepositoryFactory.createAllUniversesRepository(enterpriseSession);
		final RepositoryFile xiUniverseFile = CmsHelper.getUnvUniverseRepositoryFile(universeRepository, sourceUnvFilePath, true);
		// The source must be a UNV_UNIVERSE file. Any other type is returned as
		// UNIVERSE_FILE_TYPE_INVALID with the type found.
		if (xiUniverseFile.getType() != RepositoryFileType.UNV_UNIVERSE) {
			return new AuthoringException(AuthoringError.UNIVERSE_FILE_TYPE_INVALID, null, sourceUnvFilePath, xiUniverseFile.getType());
		}
		final DSLRepository repository = CmsHelper.getService(managedSession, RepositoryService.class).getPublishingRepository();
		final RepositoryFolder destinationRepoFolder = CmsHelper.getUniversesRepositoryFolder(repository, targetFolderPath, true);

		String unvCuid = xiUniverseFile.getUniqueIdentifier();

		// Check if this UNV we want convert is already in CMS
		String resourceBaseName = getFileNameWithoutExtension(xiUniverseFile.getName());
		// getFileNameWithoutExtension drops only a .unv extension and the unx extension is
		// appended, so 'Sales.unv' is looked up as 'Sales.unx' in the target folder.
		String unxFileNameToCheck = new StringBuilder(String.valueOf(resourceBaseName)).append(ExtensionTypes.getDottedExtension("unx")).toString();
		RepositoryFile getUnxFileFromRepository = destinationRepoFolder.getChildFile(unxFileNameToCheck);

		// The overwrite refusal happens here, before any conversion work. That is why the
		// publication further down always passes true for eraseIfExists.
		if( getUnxFileFromRepository!= null && !conversionOptions.isOverwritten()) {
			return new AuthoringException(AuthoringError.OVERWRITE_UNIVERSE_FORBIDDEN, null, sourceUnvFilePath);
		}

		// Each option sets its own bit: prompts 0x4, overwrite 0x8, core universes included 0x10,
		// DATE conversion 0x100. For example, prompts plus DATE gives 0x104.
		int nConversionOptions = 0x0;
		if(conversionOptions.isPromptConverted()) {
			nConversionOptions |= 0x4;
		}
		if(conversionOptions.isOverwritten()) {
			nConversionOptions |= 0x8;
		}
		if (conversionOptions.isCoreUniversesIncluded()) {
			nConversionOptions |= 0x10;
		}
		if(conversionOptions.getDateConversionType() == DataType.DATE) {
			nConversionOptions |= 0x100;
		}
	    List<UniverseReference> unxCoresInCMSList=null;
		com.torvevia.mds.repository.cmsbrowser.RepositoryFileImpl xiLegacyUniverseFile = (com.torvevia.mds.repository.cmsbrowser.RepositoryFileImpl) xiUniverseFile;
		// Cores are converted and published separately only when the file is linked to core
		// universes and the options exclude them. The references returned are passed to the
		// converter further down.
		if ( xiLegacyUniverseFile.isLegacyUniverseLinked() && !conversionOptions.isCoreUniversesIncluded()) {
			unxCoresInCMSList = convertCoreXIUniverses(xiUniverseFile, targetFolderPath,
					destinationRepoFolder, conversionOptions);
		}

		// Retrieve the XI unv file
		final File workingDir = SdkHelper.createTempDir();
		final File tempUnvFile = retreiveUnvFile(xiUniverseFile, workingDir);
		Universe universe = null;
		DataSecurityOptions dso = null;
		BusinessSecurityOptions bso = null;
		Object rightInfos = null;
		List<BusinessSecurityAccess> listBSAs;
		List<DataFoundationSecurityAccess> listDSAs;
		try {
			final IXIToDSLUniverseConverter xiToDSLUniverseConverter = XIToDSLConverterFactory.createConverter(tempUnvFile, unvCuid, nConversionOptions, managedSession, getSolver());
			// Core files listed by the converter are copied into the same working directory before
			// getDSLUniverse runs.
			List<String> coreCuids = xiToDSLUniverseConverter.getCoreUniverseIDs();
			if (coreCuids.size() > 0) {
				for (String coreCuid : coreCuids) {
					final RepositoryFile coreFile = universeRepository.getFile(ResourceID.create(coreCuid));
					retreiveUnvFile(coreFile, workingDir);
				}
			}
			// References to cores that are already published are supplied only when cores are
			// excluded, the converter reports core CUIDs and convertCoreXIUniverses returned at
			// least one reference. Otherwise the plain conversion is used.
			if(conversionOptions.isCoreUniversesIncluded() || coreCuids== null || coreCuids.size() <= 0 || unxCoresInCMSList == null || unxCoresInCMSList.size() <= 0) {
				universe = xiToDSLUniverseConverter.getDSLUniverse();
			} else {
				universe = xiToDSLUniverseConverter.getDSLUniverse(unxCoresInCMSList);
			}
			if (universe == null) {
				return new AuthoringException(AuthoringError.CONVERT_UNIVERSE_FAILED, null, sourceUnvFilePath);
			}
			listBSAs =  xiToDSLUniverseConverter.getBSAs();
			listDSAs =  xiToDSLUniverseConverter.getDSAs();
			dso =  xiToDSLUniverseConverter.getDSO();
			bso =  xiToDSLUniverseConverter.getBSO();
			rightInfos =  xiToDSLUniverseConverter.getRightInfos();

			// Renaming happens before the identifier is set and before publishing, so the
			// published universe carries fileName.
			updateUniverseNames(universe, fileName);
			// Check if this UNV we want to convert is already in CMS
			if(getUnxFileFromRepository != null) {
				universe.setIdentifier(getUnxFileFromRepository.getUniqueIdentifier());
			}


			// A conversion log file named after the business name is created, and the converter's
			// statistics are written to it when present.
			final File statFile = SdkHelper.createConversionLogFile(universe.getBusinessName());

			final IXIStatistic stats = xiToDSLUniverseConverter.getStatLogger();
			if (stats != null) {
				stats.write(statFile);
			}
		} catch (final IOException ex) {
			return new AuthoringException(AuthoringError.CONVERT_UNIVERSE_FAILED, ex, sourceUnvFilePath);
		} catch (final RuntimeException ex) {
			return new AuthoringException(AuthoringError.CONVERT_UNIVERSE_FAILED, ex, sourceUnvFilePath);
		} catch (final Exception ex) {
			return new AuthoringException(AuthoringError.CONVERT_UNIVERSE_BAD_VERSION_UNV, ex, sourceUnvFilePath);
		} finally {
			SdkHelper.recurciveDelete(workingDir);
		}

		// Set only after the conversion succeeded, so publishUniverseToCMS hands Convert to the
		// publisher for this save.
		setSaveOperationType(SaveOperationType.Convert);

		final UniverseFile publishedFile = publishUniverseToCMS(universe, targetFolderPath, destinationRepoFolder, true);
		if (publishedFile != null) {
			String publishedFilePath = publishedFile.getPath();
			RepositoryFolder rootUniversesFolder = repository.getUniversesFolder();
			String prefix = new StringBuilder(String.valueOf('/')).append(rootUniversesFolder.getName()).append('/').toString();
			// A published path outside the universes root returns CONVERT_UNIVERSE_FAILED, while
			// publishUniverse throws in the same case.
			if(!publishedFilePath.startsWith(prefix)) {
				return new AuthoringException(AuthoringError.CONVERT_UNIVERSE_FAILED, null, sourceUnvFilePath);
			}

			publishedFilePath = publishedFilePath.substring(prefix.length() - 1); // minus one in order to keep the '/' at the beginning of the path (remove only the name of the root universe folder)

			String unxCUID = publishedFile.getUniqueIdentifier();
			final ResourceID universeResourceId = ResourceID.create(unxCUID);

			final DSLRepository dslRepository = CmsHelper.getService(managedSession, RepositoryService.class).getPublishingRepository();
			final RepositoryFolder profileFolder = dslRepository.getSecurityProfilesFolder();
			// Security items go to a profile URI made of the security profiles folder name and the
			// new CUID. For example, folder 'Profiles' and CUID 'X' give '/Profiles/X'.
			String profilePath = new StringBuilder("/").append(profileFolder.getName()).append("/").append(unxCUID).toString();
			final URI uriProfile = CmsHelper.getURI(profilePath);
			final PublishingService publisher = CmsHelper.getService(managedSession, PublishingService.class);
			// Each converted security item is published only when the converter returned it.
			// Explicit rights go through AuthoringSecurityService instead of the publisher.
			if(listBSAs != null) {
				publisher.publishBusinessSecurityAccessList(listBSAs,universeResourceId, uriProfile);
			}
			if(listDSAs != null) {
				publisher.publishDataFoundationSecurityAccessList(listDSAs, universeResourceId, uriProfile);
			}
			if(dso != null) {
				publisher.publishDataSecurityOptions(dso, universeResourceId, uriProfile);
			}
			if(bso != null) {
				publisher.publishBusinessSecurityOptions(bso, universeResourceId, uriProfile);
			}
			if (rightInfos != null) {
				final AuthoringSecurityService secSrv = CmsHelper.getService(managedSession, AuthoringSecurityService.class);
				secSrv.setExplicitRights(universeResourceId, rightInfos);
			}
		}
		// Null means success. A null published file also ends here, with no security publication.
		return null;
	}

	/**
	 * Converts XI core universes file to MDS Universes (in case we don't
	 * include them in the master unv output file)
	 *
	 * @param repositoryXIFile
	 *            source unv file
	 * @param destinationFolder
	 *            destination folder
	 * @param destinationRepoFolder
	 *            destination repository folder
	 * @param options
	 *            the preferences and the options of conversion process
	 * @return the reference of the unx core universes converted and if they are
	 *         already in CMS then we should reuse their references
	 */
	private List<UniverseReference> convertCoreXIUniverses(final RepositoryFile repositoryXIFile, final String destinationFolder, final RepositoryFolder destinationRepoFolder, ConversionOptions options) {
		// Returns null without any work when the file or the folder is missing, or when the
		// destination path is empty.
		if (repositoryXIFile == null || destinationRepoFolder == null || destinationFolder.isEmpty()) {
			return null;
		}

		// The local overwrite flag and bits start from the caller's options. Once a core found in
		// CMS switches overwriting on, it stays on for every later core in the loop.
		boolean bOverwritten = options.isOverwritten();
		int nConversionOptions = 0x0;
		if (options.isPromptConverted()) {
			nConversionOptions |= 0x4;
		}
		if (options.isOverwritten()) {
			nConversionOptions |= 0x8;
		}
		if (options.isCoreUniversesIncluded()) {
			nConversionOptions |= 0x10;
		}
		if (options.getDateConversionType() == DataType.DATE) {
			nConversionOptions |= 0x100;
		}

		List<UniverseReference> unxCoresInfoList = null;
		List<UniverseReference> xiCoresRefList = null;
		com.torvevia.mds.repository.cmsbrowser.RepositoryFileImpl xiLegacyUniverseFile = (com.torvevia.mds.repository.cmsbrowser.RepositoryFileImpl) repositoryXIFile;
		// Core references are read only when the file is linked and cores are excluded. If there
		// are none, null is returned.
		if (xiLegacyUniverseFile.isLegacyUniverseLinked() && !options.isCoreUniversesIncluded()) {
			xiCoresRefList = xiLegacyUniverseFile.getLegacyCoreUniversesReferences();
		}

		if (xiCoresRefList ==null ||  xiCoresRefList.size() < 1) {
			return unxCoresInfoList;
		}

		String sourceUnvFilePath = "";
		String unxFileName = null;
		File unvCoreFile;
		final File workingDir = SdkHelper.createTempDir();

		try {
			int nCoresRef = xiCoresRefList != null ? xiCoresRefList.size() : 0;

			// Core universes can be already in CMS
			unxCoresInfoList = new ArrayList<>(nCoresRef);
			for (int i = 0; i < nCoresRef; i++) {
				boolean isAlreadyInCMS = false;
				String coreXICuid = xiCoresRefList.get(i).getCuid();
				String coreXIName = xiCoresRefList.get(i).getName();
				String coreXIFilePath = xiCoresRefList.get(i).getRelativePath();

				final IEnterpriseSession eSession =
						managedSession.getNativeSession().getSessionHandler(IEnterpriseSession.class);
				// The repository is rebuilt on each iteration from the native enterprise session
				// behind the managed session.
				final Repository xiRepository = CMSRepositoryFactory.createXIR3UniverseRepository(eSession);
				RepositoryFile xiCoreRepoFile = xiRepository.getFile(ResourceID.create(coreXICuid));

				// A missing core, or a core whose type is not UNV_UNIVERSE, throws
				// IllegalArgumentException. The catch below turns that into
				// CONVERT_UNIVERSE_FAILED.
				if (xiCoreRepoFile == null) {
					String message = String.format("This file {0}, file path: {1} doesn't exist in the Repository.", coreXIName,
							coreXIFilePath);
					throw new IllegalArgumentException(message);
				}

				if (xiCoreRepoFile != null && xiCoreRepoFile.getType() != RepositoryFileType.UNV_UNIVERSE) {
					coreXIFilePath = xiCoreRepoFile.getPath();
					String message = String.format("Invalid file type {0}, file path: {1}.", xiCoreRepoFile.getType(),
							coreXIFilePath);
					throw new IllegalArgumentException(message);
				}

				coreXIFilePath = xiCoreRepoFile.getPath();
				// Kept outside the loop so the catch blocks can name the core being converted. For
				// example, '/Folder/Core' is reported as '/Folder/Core.unv'.
				sourceUnvFilePath = new StringBuilder(String.valueOf(coreXIFilePath)).append(".unv").toString();
				UniverseReference unxCoreRef = null;

				// Check if this UNV we want convert is already in CMS for
				// retrieve its infos not update them
				String resourceBaseName = getFileNameWithoutExtension(xiCoreRepoFile.getName());
				String coreUnxNameToCheck = new StringBuilder(String.valueOf(resourceBaseName)).append(ExtensionTypes.getDottedExtension("unx")).toString();
				RepositoryFile getUnxFileFromCMS = null;
				// When a .unx with the same base name already exists in the destination folder, a
				// reference built from it is inserted at index i and the core is marked as already
				// present.
				if ((getUnxFileFromCMS = destinationRepoFolder.getChildFile(coreUnxNameToCheck)) != null) {
					unxCoreRef = new UniverseReference();
					unxCoreRef.setCuid(getUnxFileFromCMS.getUniqueIdentifier());
					int id = ((RepositoryFileImpl) getUnxFileFromCMS).getNestedInfoObjectID();
					unxCoreRef.setID(id);
					unxCoreRef.setName(getUnxFileFromCMS.getUniqueName());
					unxCoreRef.setRevisionNumber(getUnxFileFromCMS.getVersionNumber());
					unxCoreRef.setRelativePath(getUnxFileFromCMS.getPath());

					unxCoresInfoList.add(i, unxCoreRef);
					isAlreadyInCMS = true;
				}
				// activate overwriting if Core is already in repository and we didn't allow overwrite
				if (getUnxFileFromCMS != null && !bOverwritten) {
					bOverwritten = true;
					nConversionOptions |= 0x8;
				}

				// Retrieve the XI unv file
				unvCoreFile = retreiveUnvFile(xiCoreRepoFile, workingDir);
				Universe coreUniverse = null;
				DataSecurityOptions coreDSO = null;
				BusinessSecurityOptions coreBSO = null;
				Object coreRightInfos = null;

				final IXIToDSLUniverseConverter xiToDSLUniverseCoreConverter = XIToDSLConverterFactory
						.createConverter(unvCoreFile, coreXICuid, nConversionOptions, managedSession, getSolver());

				coreUniverse = xiToDSLUniverseCoreConverter.getDSLUniverse();

				// A null conversion result throws RuntimeException carrying the core's name, which
				// is reported as CONVERT_UNIVERSE_FAILED.
				if (coreUniverse == null) {
					throw new RuntimeException(coreXIName);
				}
				List<BusinessSecurityAccess> coreListBSAs = xiToDSLUniverseCoreConverter.getBSAs();
				List<DataFoundationSecurityAccess> coreListDSAs = xiToDSLUniverseCoreConverter.getDSAs();
				coreDSO = xiToDSLUniverseCoreConverter.getDSO();
				coreBSO = xiToDSLUniverseCoreConverter.getBSO();
				coreRightInfos = xiToDSLUniverseCoreConverter.getRightInfos();

				unxFileName = getFileNameWithoutExtension(xiCoreRepoFile.getName());
				updateUniverseNames(coreUniverse, unxFileName);

				setSaveOperationType(SaveOperationType.Convert);
				final UniverseFile publishedFile = publishUniverseToCMS(coreUniverse, destinationFolder, destinationRepoFolder,
						true);

				if (publishedFile != null) {
					String publishedFilePath = publishedFile.getPath();
					// The universes root is taken from the destination folder's repository, and
					// the same prefix check as in publishUniverse applies. A path outside it
					// throws IllegalArgumentException.
					RepositoryFolder rootUniversesFolder = ((DSLRepository)destinationRepoFolder.getRepository()).getUniversesFolder();
					final String prefix = new StringBuilder(String.valueOf('/')).append(rootUniversesFolder.getName()).append('/').toString();
					if(!publishedFilePath.startsWith(prefix)) {
						throw new IllegalArgumentException(publishedFilePath);
					}

					publishedFilePath = publishedFilePath.substring(prefix.length() - 1); // minus one in order to keep the '/' at the beginning of the path (remove only the name of the root universe folder)
									// we have to set at index i the reference of the deployed unx
					if (isAlreadyInCMS && unxCoresInfoList.size() != 0) {
						unxCoreRef = unxCoresInfoList.get(i);
						unxCoreRef.setCuid(publishedFile.getUniqueIdentifier());
						int id = ((RepositoryFileImpl) publishedFile).getNestedInfoObjectID();
						unxCoreRef.setID(id);
						unxCoreRef.setName(publishedFile.getName());
						unxCoreRef.setRevisionNumber(publishedFile.getVersionNumber());
						unxCoreRef.setRelativePath(publishedFile.getPath());
						unxCoresInfoList.set(i, unxCoreRef);
					} else {
						if (unxCoreRef == null) {
							unxCoreRef = new UniverseReference();
						}
						unxCoreRef.setCuid(publishedFile.getUniqueIdentifier());
						int id = ((RepositoryFileImpl) publishedFile).getNestedInfoObjectID();
						unxCoreRef.setID(id);
						unxCoreRef.setName(publishedFile.getName());
						unxCoreRef.setRevisionNumber(publishedFile.getVersionNumber());
						unxCoreRef.setRelativePath(publishedFile.getPath());
						unxCoresInfoList.add(i, unxCoreRef);
					}

					// Security items and rights of the core are published under its new CUID,
					// exactly as for the master universe.
					String unxCUID = publishedFile.getUniqueIdentifier();
					final ResourceID universeResourceId = ResourceID.create(unxCUID);

					final DSLRepository dslRepository = CmsHelper.getService(managedSession, RepositoryService.class)
							.getPublishingRepository();
					final RepositoryFolder profileFolder = dslRepository.getSecurityProfilesFolder();
					String profilePath = new StringBuilder("/").append(profileFolder.getName()).append("/").append(unxCUID).toString();
					final URI uriProfile = CmsHelper.getURI(profilePath);
					final PublishingService publisher = CmsHelper.getService(managedSession, PublishingService.class);
					if (coreListBSAs != null) {
						publisher.publishBusinessSecurityAccessList(coreListBSAs, universeResourceId, uriProfile);
					}
					if (coreListDSAs != null) {
						publisher.publishDataFoundationSecurityAccessList(coreListDSAs, universeResourceId, uriProfile);
					}
					if (coreDSO != null) {
						publisher.publishDataSecurityOptions(coreDSO, universeResourceId, uriProfile);
					}
					if (coreBSO != null) {
						publisher.publishBusinessSecurityOptions(coreBSO, universeResourceId, uriProfile);
					}

					if (coreRightInfos != null) {
						final AuthoringSecurityService secSrv = CmsHelper.getService(managedSession,
								AuthoringSecurityService.class);
						secSrv.setExplicitRights(universeResourceId, coreRightInfos);
					}
				}
				final File statFile = SdkHelper.createConversionLogFile(coreUniverse.getBusinessName());
				final IXIStatistic stats = xiToDSLUniverseCoreConverter.getStatLogger();
				if (stats != null) {
					stats.write(statFile);
				}
			}

		} catch (IOException e) {
			NestedException nex = new NestedException(e);
			throw nex;
		} catch (final RuntimeException ex) {
			throw new AuthoringException(AuthoringError.CONVERT_UNIVERSE_FAILED, ex, sourceUnvFilePath);
		} catch (final Exception ex) {
			if (ex.getCause() instanceof ZipException) {
				throw new AuthoringException(AuthoringError.CONVERT_UNIVERSE_BAD_VERSION_UNV, ex, sourceUnvFilePath);
			} else {
				throw new AuthoringException(AuthoringError.CONVERT_UNIVERSE_BAD_VERSION_UNV, ex, sourceUnvFilePath);

			}
		} finally {
			// The working directory is deleted whether the loop finishes or throws.
			SdkHelper.recurciveDelete(workingDir);
		}

		return unxCoresInfoList;
	}

	/**
	 * Strips the text from the last dot only when it equals the dotted unv extension, ignoring
	 * case. 'Sales.UNV' gives 'Sales', while 'Sales.unx' and 'Sales' come back unchanged.
	 */
	private String getFileNameWithoutExtension(String name) {
		int pointPos = name.lastIndexOf('.');
		if (pointPos != -1) {
			String whatExtension = name.substring(pointPos, name.length());
			if (whatExtension.equalsIgnoreCase(ExtensionTypes.getDottedExtension("unv"))) {
				return name.substring(0, pointPos);
			} else {
				return name;
			}
		} else {
			return name;
		}
	}

	/**
	 * Checks the publish right on the destination folder, builds the universe file name, refuses
	 * an existing file unless eraseIfExists is true, then publishes into the folder's URI.
	 */
	private UniverseFile publishUniverseToCMS(final Universe universe, final String destinationFolder, final RepositoryFolder destinationRepoFolder, final boolean eraseIfExists) {
		final PublishUniverseToFolderRight right = new PublishUniverseToFolderRight(managedSession, destinationRepoFolder, destinationFolder);
		if (!right.isAllowed()) {
			throw new AuthoringException(AuthoringError.RIGHT_DENIED, null, right.getRightErrorMessage());
		}
		final PublishingService publisher = CmsHelper.getService(managedSession, PublishingService.class);
		final String repoNodePath = destinationRepoFolder.getPath();
		final URI uriDestinationFolderPath = CmsHelper.getURI(repoNodePath);
		String resourceBaseName = universe.getBusinessName();
		final String dotedExtension = new StringBuilder(String.valueOf('.')).append(MDContentType.BUSINESS_LAYER.getExtension()).toString();
		// A business name ending in the business layer extension has that extension removed before
		// the universe extension is appended. The existence check therefore looks for the base
		// name with the universe extension.
		if (resourceBaseName.endsWith(dotedExtension)) {
			resourceBaseName = resourceBaseName.substring(0, resourceBaseName.length() - dotedExtension.length());
		}
		final String resourceToPublishName = new StringBuilder(String.valueOf(resourceBaseName)).append('.').append(MDContentType.UNIVERSE.getExtension()).toString();
		final RepositoryFile universeFile = destinationRepoFolder.getChildFile(resourceToPublishName);
		if (universeFile != null && !eraseIfExists) {
			throw new AuthoringException(AuthoringError.RESOURCE_ALREADY_EXISTS, null, new StringBuilder(String.valueOf(destinationFolder)).append('/').append(resourceToPublishName).toString());
		}

		// The current field value, Publishing or Convert, is set on the publisher right before
		// this save.
		publisher.setSaveOperationType(this.saveOperationType);
		return publisher.publishUniverseToRepository(universe, uriDestinationFolderPath);
	}

	/**
	 * Sets the business name on the universe and, for a relational universe, on its data
	 * foundation. For an OLAP universe, the name also goes to the connection that the solver
	 * resolves from the first binding set's data source.
	 */
	private void updateUniverseNames(final Universe universe, final String name) {
		universe.setBusinessName(name);
		if (UniverseHelper.isRelationalUniverse(universe)) {
			final DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			dataFoundation.setBusinessName(name);

			final String connectionName = dataFoundation.getDataSource().getConnection().getBusinessName();

			dataFoundation.getDataSource().getConnection().setBusinessName(connectionName);

			dataFoundation.getDataSource().getConnection();
		} else if (UniverseHelper.isOlapUniverse(universe)) {
			final OLAPBindingSet olapBindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
			final OLAPDataSource dataSource = olapBindingSet.getDataSource();
			final OlapConnection connection = getSolver().solveOlap(dataSource);
			connection.setBusinessName(name);
		}
	}

	/**
	 * Copies the repository file's data stream to '<name>.unv' in the given directory and returns
	 * that file, so file 'Sales' is stored as 'Sales.unv'. Any failure is rethrown as
	 * RuntimeException naming the temp file, and the partly written file is deleted. The input
	 * stream is closed in every case.
	 */
	private File retreiveUnvFile(final RepositoryFile repositoryFile, final File toDir) {
		/******* Retrieve the content of the file and store it in a temp file ****** */
		final File tempFile = new File(toDir, new StringBuilder(String.valueOf(repositoryFile.getName())).append('.').append("unv").toString());
		final InputStream inputStream = repositoryFile.getDataStream();
		boolean failed = true;
		try {
			final OutputStream outputStream = new FileOutputStream(tempFile);
			SdkHelper.copy(inputStream, outputStream);
			failed = false;
		} catch (final Exception ex) {
			throw new RuntimeException(new StringBuilder("Cannot create temp file content: ").append(tempFile).toString(), ex);
		} finally {
			SdkHelper.closeStream(inputStream);
			if (failed) {
				tempFile.delete();
			}
		}

		return tempFile;
	}

	/**
	 * Cached on first use so the context lookup runs once per instance.
	 */
	private ResourcesRegistryService getRegistry() {
		if (registry == null) {
			registry = context.getService(ResourcesRegistryService.class);
		}
		return registry;
	}

	/**
	 * Cached on first use. The cast to the implementation class is needed for the serializer and
	 * update methods.
	 */
	private DataFederatorServiceImpl getDataFederatorService() {
		if (dataFederatorService == null) {
			dataFederatorService = (DataFederatorServiceImpl) context.getService(DataFederatorService.class);
		}
		return dataFederatorService;
	}

	/**
	 * Called only inside this class: publish sets Publishing and both conversion paths set
	 * Convert.
	 */
	private void setSaveOperationType(SaveOperationType operationType) {
		this.saveOperationType = operationType;
	}
}
