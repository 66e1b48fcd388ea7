/*
 * Loads and saves universe model files (connections, data foundations, business layers and
 * queries) through EMF resource sets that carry a key provider in their load options, and checks
 * each loaded model's dependencies. load parses a file into a resource set from createResourceSet
 * and keeps its first root object. It then checks that object: universes through their binding set
 * and data foundations through their connections and catalogs, throwing as soon as a dependency is
 * missing or unusable. addCore, includeCore and synchronizeCore merge or refresh a core universe,
 * fetched through the retrieve service, into a linked universe; they nest the outcomes as statuses
 * and delete the fetched core's local folder. initialize must run before any other instance
 * method, because context and keyProviderFactory are set only there.
 */
package com.sap.sl.sdk.authoring.internal.services;

import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.metadata.ModelMediator;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DependenciesChecker;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.LinkedUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.services.CmsRetrieveService;
import com.sap.sl.sdk.authoring.cms.internal.services.DataFederatorServiceImpl;
import com.sap.sl.sdk.authoring.cms.internal.services.MdsRepositoryService;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkConnectionSolver;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlSdkKeyProviderFactory;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.FrameworkHelper;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The MdsResourceService implements the service to load &amp; save generic universe resources.
 *
 * <br>The universe resources can be:
 * <ul><li>{@link Connection}</li>
 * <li>{@link DataFoundation}</li>
 * <li>{@link Universe}</li>
 * <li>{@link Query}</li></ul>
 */
public class MdsResourceService implements ContextService
{
	/**
	 * Set by initialize; every service used here is looked up through it: connection solver,
	 * federator, repository, retrieve and session services.
	 */
	private SlContext context;
	/**
	 * Built in initialize from the same context; createResourceSet asks it for a new key provider
	 * on every call.
	 */
	private SlSdkKeyProviderFactory keyProviderFactory;

	/**
	 * Gets the type associated to the given path
	 * File extensions:
	 * <ul><li>.cnx to {@link Connection}</li>
	 * <li>.cns to {@link SecuredConnectionProxy}</li>
	 * <li>.dfx to {@link DataFoundation}</li>
	 * <li>.blx to {@link Universe}</li>
	 * <li>.qry to {@link Query}</li></ul>
	 *
	 * @param path a local file (on the client side)
	 *
	 * @return the entity type
	 */
	@SuppressWarnings("unchecked")
	private static Class<? extends Entity> getType(File path)
	{
		String fileName = path.getName();
		String extension = SdkHelper.getExtension(fileName, false);
		Class<? extends Entity> type;
		// The comparison uses equals, so it is case-sensitive: "orders.dfx" maps to
		// DataFoundation.class, but "orders.DFX" falls through to the unsupported-extension
		// exception.
		if ("cnx".equals(extension))
			type = Connection.class;
		else
			if ("cns".equals(extension))
				type = SecuredConnectionProxy.class;
			else
				if ("dfx".equals(extension))
					type = DataFoundation.class;
				else
					if ("blx".equals(extension))
						type = Universe.class;
					else
						if ("qry".equals(extension))
							type = Query.class;
						else
							throw new AuthoringException(AuthoringError.UNSUPPORTED_OPERATION_ON_EXTENSION, null, extension);
		return type;
	}

	/**
	 * Used only when a dependency's file is absent; the status names the parent entity's resource
	 * and the dependency's resource path.
	 */
	private static IStatus createMissingDependencyStatus(Entity entity, EObject dependency)
	{
		String name = SdkHelper.getResourceName(entity);
		String dependencyPath = SdkHelper.getResourcePath(dependency);
		return AuthoringError.CANT_LOAD_DEPENDENCY.createStatus(null, name, dependencyPath);
	}

	/**
	 * Gives save the storage content type for an entity that is not yet in a resource;
	 * createAndLoadMDResource builds its own DefaultModelMediator instead of using this one.
	 */
	private ModelMediator modelMediator = new DefaultModelMediator();

	/**
	 * Must be called before load, save or createResourceSet, since those dereference the fields
	 * set here.
	 */
	@Override
	public void initialize(SlContext ctx)
	{
		this.context = ctx;
		this.keyProviderFactory = new SlSdkKeyProviderFactory(ctx);
	}

	/**
	 * Nothing to release: the resource sets and key providers created here are owned by their
	 * callers.
	 */
	public void close()
	{
	}

	/**
	 * @param path a local file (on the client side)
	 *
	 * @return the loaded entity
	 */
	public Entity load(File path, ResourceSet resourceSet, boolean isCheckRequired)
	{
		URI localFileURI = URI.createFileURI(path.getPath());

		// Cast to the SDK solver because resetCachedInfo at the end of load is not part of
		// IConnectionSolver.
		SdkConnectionSolver solver = (SdkConnectionSolver) context.getService(IConnectionSolver.class);

		EObject object = null;
		Exception exception = null;
		try
		{
			// Passing true loads the file on demand. Any failure is caught so that a thrown error
			// and an empty resource both end in the same LOAD_RESOURCE_FAILED exception with the
			// path; the cause is null when the resource was simply empty.
			Resource localResource = resourceSet.getResource(localFileURI, true);
			EList<EObject> contents = (localResource == null ? null : localResource.getContents());
			// Only the first root object is used; any further roots in the file are ignored.
			object = (SdkHelper.isCollectionEmpty(contents) ? null : contents.get(0));
		}
		catch (Exception e)
		{
			exception = e;
		}
		if (object == null)
			throw new AuthoringException(AuthoringError.LOAD_RESOURCE_FAILED, exception, path);

		// The type comes from the extension only after parsing, so a file with an unsupported
		// extension is still read before getType throws.
		Class<? extends Entity> type = getType(path);

		// Universes are always checked, whatever isCheckRequired says. For data foundations the
		// flag only gates the connection check, and catalogs are loaded either way with the same
		// flag.
		if (object instanceof Universe)
		{
			checkUniverseDependencies((Universe) object, solver);
		}
		else
			if (object instanceof DataFoundation)
			{
				DataFoundation dataFoundation = (DataFoundation) object;
				if (isCheckRequired)
				{
					checkDataFoundationDependencies(dataFoundation);
				}
				loadCatalogs(dataFoundation, isCheckRequired);
			}

		// Clears the solver's cached information for the object before it is handed back.
		solver.resetCachedInfo(object);
		return (Entity) FrameworkHelper.cast(object, type);
	}

	/**
	 * @param path a local file (on the client side)
	 */
	public void save(File path, Entity entity)
	{
		// Dependencies, including their encryption status, are validated before anything is
		// written.
		DependenciesChecker.check(entity, /*checkEncryptionStatus*/true);
		URI targetFileURI = URI.createFileURI(path.getPath());

		Resource resource = entity.eResource();
		boolean iSourceResourceCiphered = false;
		// Plain connections are always saved with the key provider. Secured proxies (.cns) get it
		// only when their source resource was a secured archive.
		boolean isEncoded = (entity instanceof Connection) && (!(entity instanceof SecuredConnectionProxy));
		ResourceSet resourceSet;
		// When the entity is detached, a new resource set (with key provider) and a new resource
		// at the target URI with the entity's storage content type are created.
		if (resource == null)
		{
			resourceSet = this.createResourceSet();
			MDContentType contentType = modelMediator.getStorageContentType(entity);
			resource = resourceSet.createResource(targetFileURI, contentType.getId());
			resource.getContents().add(entity);
		}
		else
		{
			resourceSet = resource.getResourceSet();
			// The existing resource is retargeted, so from now on it reports the new path as its
			// URI.
			resource.setURI(targetFileURI);
			iSourceResourceCiphered = ((MDResource) resource).isSecuredArchive();
		}

		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		if (iSourceResourceCiphered || isEncoded)
		{
			// The key provider is read from the set's load options under the same "KEY_PROVIDER"
			// key that createResourceSet fills.
			KeyProvider repoKeyProvider = (KeyProvider) resourceSet.getLoadOptions().get("KEY_PROVIDER");
			saveOptions.put("KEY_PROVIDER", repoKeyProvider);
		}

		try
		{
			resource.save(saveOptions);
		}
		catch (IOException e)
		{
			// IOException is wrapped as SAVE_RESOURCE_FAILED, carrying the target path.
			throw new AuthoringException(AuthoringError.SAVE_RESOURCE_FAILED, e, path);
		}
	}

	/**
	 * @param path a local file (on the client side)
	 */
	public Entity load(File path)
	{
		// Checks are enabled by default.
		return load(path, /*checkRequired*/true);
	}

	public Entity load(File path, boolean isCheckRequired)
	{
		// Each call gets a fresh resource set, so separately loaded files do not share resources.
		return load(path, createResourceSet(), isCheckRequired);
	}

	/**
	 * Loads the data foundation catalog.
	 * <br> Exception: if the given data foundation is not a data federator one, that operation does nothing.
	 *
	 * @param dataFoundation the data foundation to load
	 */
	public void loadCatalogs(DataFoundation dataFoundation)
	{
		loadCatalogs(dataFoundation, true);
	}

	public void loadCatalogs(DataFoundation dataFoundation, boolean isCheckRequired)
	{
		//Only needed with Data Federator data foundations.
		if (!dataFoundation.isDataFederator())
			return;

		// Cast to the implementation to reach its query server provider, which DFConnectionManager
		// needs.
		DataFederatorServiceImpl dataFederatorService = (DataFederatorServiceImpl) context.getService(DataFederatorService.class);
		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		ICsProvider csProvider = dataFederatorService.getQueryServerCsProvider();
		// A new manager per call; the finally block disposes it even when loadCatalog throws.
		DFConnectionManager manager = new DFConnectionManager(solver, csProvider);
		try
		{
			// The check flag decides whether a source that fails stops the loading.
			manager.loadCatalog(dataFoundation, isCheckRequired);
		}
		finally
		{
			manager.dispose();
		}
	}

	/**
	 * Checks the session validity w.r.t. the universe dependencies.
	 *
	 * @param universe the universe to check
	 * @param solver the connection solver
	 */
	private void checkUniverseDependencies(Universe universe, IConnectionSolver solver)
	{
		// A SQL binding is checked through its data foundation, an OLAP binding through its single
		// connection; any other binding type throws an invalid-class exception.
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet)
		{
			DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
			// proxyResourceErrorManagement throws on every path, so the following checks run only
			// with a resolved data foundation.
			if (dataFoundation == null || dataFoundation.eIsProxy())
			{
				proxyResourceErrorManagement(universe, dataFoundation);
			}

			checkDataFoundationDependencies(dataFoundation);
			// After the data foundation passes, the business layer's core universe references are
			// brought in line with it.
			checkBLCoresAccordingToDF(universe, solver);
		}
		else
			if (bindingSet instanceof OLAPBindingSet)
			{
				OLAPBindingSet olapBndSet = (OLAPBindingSet) bindingSet;
				Connection connection = olapBndSet.getDataSource().getConnection();
				if (connection == null || connection.eIsProxy())
				{
					proxyResourceErrorManagement(universe, connection);
				}

				// Only secured proxies are tied to a session; other connections need no session
				// check.
				if (connection instanceof SecuredConnectionProxy)
				{
					//Checks the session validity w.r.t. the olap connection proxy server name & cluster guid
					checkSessionValidityFromProxy((SecuredConnectionProxy) connection);
				}
			}
			else
			{
				throw SdkHelper.createInvalidClassException(bindingSet);
			}
	}

	/**
	 * Reconciles the business layer's core references with the data foundation's, matching by cuid
	 * in two passes. Example: data foundation {A, B}, business layer {B, C}: A is fetched and
	 * added, C is removed, and B is left untouched.
	 */
	private void checkBLCoresAccordingToDF(Universe universe, IConnectionSolver solver)
	{
		DataFoundation df = UniverseHelper.getDataFoundation(universe);
		List<UniverseReference> missingUniverseReferences = new ArrayList<UniverseReference>();
		for (UniverseReference universeReference : df.getCoreUniversesReferences())
		{
			if (getUniverseReference(universeReference.getCuid(), universe.getDynamicParameters().getCoreUniversesReferences()) == null)
			{
				// Copied so that the data foundation's own reference object is not handed to the
				// business layer.
				missingUniverseReferences.add((UniverseReference) EMFHelper.copy(universeReference));
			}
		}

		for (UniverseReference missingUniverseReference : missingUniverseReferences)
		{
			MdsRepositoryService repositoryService = context.getService(MdsRepositoryService.class);
			RepositoryFile repositoryFile = repositoryService.getUniverseFile(missingUniverseReference.getCuid());
			// The data foundation is not updated, because the reference came from it.
			addCore(universe, missingUniverseReference, repositoryFile, solver, /* bUpdateDataFoundation */false);
		}

		// Iterates over a copy because removeCore may remove entries from the list being walked.
		for (UniverseReference universeReference : new ArrayList<UniverseReference>(universe.getDynamicParameters().getCoreUniversesReferences()))
		{
			// If a core universe is not in DF references, we need to remove it in BL
			if (getUniverseReference(universeReference.getCuid(), df.getCoreUniversesReferences()) == null)
			{
				LinkedUniverseHelper.removeCore(universe, universeReference, /* bManageRelationshipsInDataFoundation */
						false, solver, null);
			}
		}
	}

	/**
	 * Fetches the core universe, names the reference after the core's business name, and records a
	 * warning if the connections differ. It then merges the core into the linked universe and
	 * deletes the fetched core's local folder. The connection warning and the merge status are
	 * returned under one "Add Core status".
	 */
	public IStatus addCore(Universe linkedUniverse, UniverseReference universeReference, RepositoryFile repositoryFile,
			IConnectionSolver solver, boolean bUpdateDataFoundation)
	{
		List<IStatus> statuses = new ArrayList<IStatus>();
		CmsRetrieveService cmsRetrieveService = context.getService(CmsRetrieveService.class);
		Universe coreUniverse = cmsRetrieveService.retrieveCoreUniverse(repositoryFile, true);

		universeReference.setName(coreUniverse.getBusinessName());

		checkConnections(linkedUniverse, coreUniverse, statuses);

		IStatus status = LinkedUniverseHelper.addCoreToLinked(coreUniverse, linkedUniverse, universeReference,
				bUpdateDataFoundation, solver, /* lastLoadedCoreUuid */null);
		statuses.add(status);

		File resourceFile = SdkHelper.getResourceFile(coreUniverse);
		// Deletes the whole parent directory of the fetched core, once the merge has used it.
		SdkHelper.recurciveDelete(resourceFile.getParentFile());

		return new SimpleStatus(statuses, "Add Core status");
	}

	/**
	 * Turns the boolean result into an ERROR or OK status, for example "Include core : Sales",
	 * wrapped in a one-child aggregate status.
	 */
	public IStatus includeCore(Universe linkedUniverse, UniverseReference universeReference)
	{
		boolean isIncluded = LinkedUniverseHelper.includeCore(linkedUniverse, universeReference);
		IStatus status;
		if (!isIncluded)
		{
			String koMessage = String.format("Can't include universe core %s.", universeReference.getName());
			status = new SimpleStatus(Severity.ERROR, koMessage);
		}
		else
		{
			status = new SimpleStatus(Severity.OK, "Include core : " + universeReference.getName());
		}

		return new SimpleStatus(Collections.singletonList(status), "Include Core status");
	}

	public IStatus synchronizeCore(Universe linkedUniverse, UniverseReference coreUniverseReference,
			RepositoryFile coreRepositoryFile, IConnectionSolver solver)
	{
		List<IStatus> statuses = new ArrayList<IStatus>();

		UniverseReference existingUniverseRefererence = getUniverseReference(coreUniverseReference.getCuid(), linkedUniverse
				.getDynamicParameters().getCoreUniversesReferences());
		// If the linked universe already holds a reference with the same cuid, that stored
		// instance is renamed and revised instead of the caller's object.
		if (existingUniverseRefererence != null)
		{
			coreUniverseReference = existingUniverseRefererence;
		}

		CmsRetrieveService retrieveService = context.getService(CmsRetrieveService.class);
		Universe coreUniverse = retrieveService.retrieveCoreUniverse(coreRepositoryFile, true);

		// Refresh DataFoundation if linked Universe use one
		DataFoundation linkedDF = UniverseHelper.getDataFoundation(linkedUniverse);
		// The data foundation is refreshed only when the linked universe has one; for other
		// universes only the business layer is refreshed.
		if (linkedDF != null)
		{
			DataFoundation coreDF = UniverseHelper.getDataFoundation(coreUniverse);

			IStatus status = LinkedUniverseHelper.refreshDataFoundation(linkedDF, coreDF, coreUniverse, linkedUniverse,
					coreUniverseReference, solver);
			List<IStatus> dataFoundationStatuses = new ArrayList<IStatus>();
			dataFoundationStatuses.add(status);
			statuses.add(new SimpleStatus(dataFoundationStatuses, "Data Foundation status"));

			// Set fresh revisionNumber on linked DataFoundation if everything was OK
			if (status.getSeverity() != Severity.ERROR)
			{
				UniverseReference dfUniverseReference = getUniverseReference(coreUniverseReference
						.getCuid(), linkedDF.getCoreUniversesReferences());
				if (dfUniverseReference != null)
				{
					dfUniverseReference.setRevisionNumber(coreRepositoryFile.getVersionNumber());
				}
			}
		}

		// The business layer is refreshed even when the data foundation refresh reported an error.
		IStatus status = LinkedUniverseHelper.refreshBusinessLayer(linkedUniverse, coreUniverseReference, coreUniverse, solver);
		List<IStatus> businessLayerStatuses = new ArrayList<IStatus>();
		businessLayerStatuses.add(status);
		statuses.add(new SimpleStatus(businessLayerStatuses, "Business Layer status"));

		// Set fresh revisionNumber on linked Universe if everything was OK
		if (status.getSeverity() != Severity.ERROR)
		{
			coreUniverseReference.setRevisionNumber(coreRepositoryFile.getVersionNumber());
		}

		// The fetched core's local folder is removed once both refreshes are done.
		File resourceFile = SdkHelper.getResourceFile(coreUniverse);
		SdkHelper.recurciveDelete(resourceFile.getParentFile());

		return new SimpleStatus(statuses, String.format("Synchronize Core status on core universe '%s'",
				coreUniverseReference.getName()));
	}

	/**
	 * Compares the identifiers of the first connection of each universe, both cast to secured
	 * relational proxies. A difference adds a warning, not an error, that names the core with
	 * ".unx" and the linked universe with ".blx".
	 */
	private static void checkConnections(Universe linkedUniverse, Universe coreUniverse, List<IStatus> statuses)
	{
		List<Connection> connections = UniverseHelper.getConnections(linkedUniverse);
		SecuredRelationalConnectionProxy securedLinkedConn = (SecuredRelationalConnectionProxy) connections.get(0);
		connections = UniverseHelper.getConnections(coreUniverse);
		SecuredRelationalConnectionProxy securedCoreConn = (SecuredRelationalConnectionProxy) connections.get(0);

		if (!securedLinkedConn.getIdentifier().equals(securedCoreConn.getIdentifier()))
		{
			IStatus status = AuthoringError.LINKED_UNX_WARNING_CONNECTION_NOT_THE_SAME
					.createWarning(coreUniverse.getBusinessName() + ExtensionTypes.getDottedExtension("unx"),
							linkedUniverse.getBusinessName() + ExtensionTypes.getDottedExtension("blx"));
			statuses.add(status);
		}
	}

	/**
	 * Linear search by cuid that returns the first match, or null when none matches or the list is
	 * empty.
	 */
	private static UniverseReference getUniverseReference(String cuid, EList<UniverseReference> universeReferences)
	{
		for (UniverseReference universeReference : universeReferences)
		{
			if (universeReference.getCuid().equals(cuid))
			{
				return universeReference;
			}
		}

		return null;
	}

	/**
	 * Each connection must resolve; a missing or proxy one causes a throw. Secured proxies must
	 * also match the current session.
	 */
	public void checkDataFoundationDependencies(DataFoundation dataFoundation)
	{
		List<Connection> connections = DataFoundationHelper.getConnections(dataFoundation);
		for (Connection connection : connections)
		{
			if (connection == null || connection.eIsProxy())
			{
				proxyResourceErrorManagement(dataFoundation, connection);
			}

			if (connection instanceof SecuredConnectionProxy)
			{
				checkSessionValidityFromProxy((SecuredConnectionProxy) connection);
			}
		}
	}

	public SlSdkKeyProviderFactory getKeyProviderFactory()
	{
		return keyProviderFactory;
	}

	/**
	 * Always throws. A missing file gives CANT_LOAD_DEPENDENCY. Otherwise the resource is loaded
	 * in its own set to expose the real load error as the cause of LOAD_RESOURCE_FAILED; if that
	 * load succeeds, the cause is null.
	 */
	private void proxyResourceErrorManagement(Entity parentEntity, Entity entity)
	{
		//Checks the file existence.
		File file = SdkHelper.getResourceFile(entity);
		if (!file.exists())
			throw new SlException(createMissingDependencyStatus(parentEntity, entity));

		Exception exception = null;
		//Checks the credentials validity.
		try
		{
			MDResource resource = createAndLoadMDResource(entity);
			resource.unload();
		}
		catch (Exception ex)
		{
			exception = ex;
		}
		throw createLoadResourceFailedException(exception, file.getPath());
	}

	/**
	 * Creates and loads the resource of the given entity in a new resource set.
	 *
	 * @param entity the entity whose resource is loaded
	 *
	 * @return the resource created & loaded from the entity content
	 */
	private MDResource createAndLoadMDResource(EObject entity) throws IOException
	{
		// A null entity or one without a storage content type is rejected as an invalid class.
		MDContentType type = (entity == null ? null : new DefaultModelMediator().getStorageContentType(entity));
		if (type == null)
			throw SdkHelper.createInvalidClassException(entity);

		// A separate set keeps this trial load out of the caller's resource set, while its load
		// options still carry the key provider.
		ResourceSet resourceSet = createResourceSet();
		Map<Object, Object> options = resourceSet.getLoadOptions();
		// The URI is taken from the entity itself, so a proxy resolves to the file it points to.
		URI uriResource = EcoreUtil.getURI(entity);
		MDResource mdResource = (MDResource) resourceSet.createResource(uriResource, type.getId());
		mdResource.load(options);
		return mdResource;
	}

	private static RuntimeException createLoadResourceFailedException(Exception ex, String path)
	{
		return new AuthoringException(AuthoringError.LOAD_RESOURCE_FAILED, ex, path);
	}

	/**
	 * Fails when there is no session or when the session does not match the proxy's cluster GUID
	 * and server name. The INVALID_CMS_SESSION error is wrapped as LOAD_RESOURCE_FAILED with the
	 * proxy's resource path.
	 */
	private void checkSessionValidityFromProxy(SecuredConnectionProxy proxy)
	{
		final InternalCmsSessionService sessionService = (InternalCmsSessionService) context.getService(CmsSessionService.class);
		IEnterpriseSession enterpriseSession = sessionService.getSession();
		String serverName = proxy.getServerName();
		if (enterpriseSession == null || !isSessionEquals(sessionService, proxy))
		{
			final SlException ex = new AuthoringException(AuthoringError.INVALID_CMS_SESSION, null, serverName,
					/* variables */CmsSessionService.class.getName());
			throw createLoadResourceFailedException(ex, SdkHelper.getResourcePath(proxy));
		}
	}

	private boolean isSessionEquals(InternalCmsSessionService sessionService, SecuredConnectionProxy proxy)
	{
		return sessionService.match(proxy.getClusterGuid(), proxy.getServerName());
	}

	/**
	 * Creates a resource set whose load options hold the SL SDK key provider.
	 *
	 * @return the new resource set
	 */
	public ResourceSet createResourceSet()
	{
		// Each call creates a new set and a new key provider, which load and
		// createAndLoadMDResource read through the load options.
		ResourceSet resourceSet = MDResourceSet.create();
		//Registers the SL SDK key provider in the load options.
		resourceSet.getLoadOptions().put("KEY_PROVIDER", keyProviderFactory.create());
		return resourceSet;
	}
}
