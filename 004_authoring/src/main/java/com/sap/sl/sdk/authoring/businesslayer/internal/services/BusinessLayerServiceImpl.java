/*
 * Serves business layer requests of several kinds. It lists the tables an item's SQL binding
 * touches and detects LOV columns by converting the owning business layer into an mds Universe. It
 * maps items to and from paths, and it validates filter and query-LOV expressions by parsing and
 * serializing them. The add, remove, include, synchronize and refresh operations on core universes
 * all go through the inner LinkUniverseActionParameters: its constructor loads and checks the
 * linked universe, each operation records one status per identifier instead of stopping, then
 * calls save and returns the statuses as one IStatus. initialize must run first, since it sets the
 * context and registry that every other method relies on.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.BusinessItemPathHelper;
import com.torvevia.mds.services.helpers.LinkedUniverseHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.qs.converter.QuerySpecConverter;
import com.sap.sl.qs.model.FilterPart;
import com.sap.sl.qs.model.QuerySpecification;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerService;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.RootFolder;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.cms.internal.services.MdsRepositoryService;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.StatusWrapper;
import com.sap.tools.commons.status.IStatusProvider;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Implementation of basic {@link BusinessLayerService} API.
 * 
 */
public class BusinessLayerServiceImpl implements BusinessLayerService,
		ContextService {
	/**
	 * Maps an SDK business layer to its loaded resources; stays null until initialize runs.
	 */
	private ResourcesRegistryService registryService;
	/**
	 * Source of every service lookup here and in LinkUniverseActionParameters, which reads it
	 * through the outer instance.
	 */
	private SlContext context;

	/**
	 * Stores the context and fetches the registry once, so later calls need no further setup.
	 */
	public void initialize(SlContext context) {
		this.context = context;
		this.registryService = context
				.getService(ResourcesRegistryService.class);
	}

	public void close() {
	}

	/**
	 * Throws INVALID_OBJECT when the item is null or when no RootFolder is found among its
	 * ancestors; otherwise returns one business name per table bound by the item.
	 */
	public List<String> getImplicitTables(BlItem blItem) {
		if (blItem == null) {
			throw new AuthoringException(AuthoringError.INVALID_OBJECT, null);
		}

		// Climbs the parent chain to the RootFolder, which knows its business layer.
		BusinessLayer sdkBusinessLayer = getBusinessLayer(blItem);
		if (sdkBusinessLayer == null) {
			throw new AuthoringException(AuthoringError.INVALID_OBJECT, null);
		}

		// The registry entry under "businessobjects.mds" holds the mds Universe counterpart of
		// this layer, and the item is found in it by its identifier.
		Universe mdsUniverse = (Universe) registryService.getResourceInfos(
				sdkBusinessLayer).get("businessobjects.mds");

		BusinessItem mdsBusinessItem = mdsUniverse
				.getBusinessItemFromIdentifier(blItem.getIdentifier());
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(mdsBusinessItem);
		Set<Table> tables = RelationalUniverseHelper.getTables(sqlBinding);

		// Names follow the iteration order of the returned set; two tables sharing a business name
		// both appear.
		List<String> implicitTableNames = new ArrayList<String>();
		for (Table table : tables) {
			implicitTableNames.add(table.getBusinessName());
		}
		// Callers get a read-only view, so they cannot alter the list.
		return Collections.unmodifiableList(implicitTableNames);
	}

	/**
	 * The LOV must be contained directly by a BusinessLayer (its EMF eContainer); a LOV nested
	 * anywhere else raises NOT_OWNING_BY_BUSINESS_LAYER with the LOV name.
	 */
	public void detectLovColumns(SQLQueryLov sdkSQLQueryLov) {
		SlDiagnostic diagnostic = new SlDiagnostic();

		EObject container = ((EObject) sdkSQLQueryLov).eContainer();
		if (!(container instanceof BusinessLayer)) {
			throw new AuthoringException(
					AuthoringError.NOT_OWNING_BY_BUSINESS_LAYER, null,
					sdkSQLQueryLov.getName());
		}

		// Builds a fresh mds Universe from the whole SDK layer; the LOV is handed to the converter
		// before createMdsModel runs.
		SdkToMdsBusinessLayerConverter businessLayerConverter = new SdkToMdsBusinessLayerConverter(
				context, diagnostic);
		businessLayerConverter.setDetectColumnLov(sdkSQLQueryLov);
		Universe mdsBusinessLayer = businessLayerConverter
				.createMdsModel((BusinessLayer) container);

		IConnectionSolver solver = context
				.getService(IConnectionSolver.class);
		// Combines the converted model, the SDK layer and the connection solver; the fourth
		// argument is passed as null.
		MdsSdkLovPromptConverter mdsSdkLovPromptConverter = new MdsSdkLovPromptConverter(
				mdsBusinessLayer, (BusinessLayer) container, solver, null);
		mdsSdkLovPromptConverter.detectSQLQueryLovColumns(sdkSQLQueryLov);
	}

	/**
	 * Same flow as the SQL query overload, ending in the business-query detection method.
	 */
	public void detectLovColumns(BusinessQueryLov businessQueryLov) {
		SlDiagnostic diagnostic = new SlDiagnostic();

		EObject container = ((EObject) businessQueryLov).eContainer();
		if (!(container instanceof BusinessLayer)) {
			throw new AuthoringException(
					AuthoringError.NOT_OWNING_BY_BUSINESS_LAYER, null,
					businessQueryLov.getName());
		}

		SdkToMdsBusinessLayerConverter businessLayerConverter = new SdkToMdsBusinessLayerConverter(
				context, diagnostic);
		businessLayerConverter.setDetectColumnLov(businessQueryLov);
		Universe mdsBusinessLayer = businessLayerConverter
				.createMdsModel((BusinessLayer) container);

		IConnectionSolver solver = context
				.getService(IConnectionSolver.class);
		MdsSdkLovPromptConverter mdsSdkLovPromptConverter = new MdsSdkLovPromptConverter(
				mdsBusinessLayer, (BusinessLayer) container, solver, null);
		mdsSdkLovPromptConverter.detectBusinessQueryLovColumns(businessQueryLov);
	}

	/**
	 * The shared helper builds the path, with SdkItemProvider letting it walk SDK items.
	 */
	public String getBlItemPath(BlItem item) {
		return BusinessItemPathHelper.getBlItemPath(item, null,
				new SdkItemProvider());
	}

	/**
	 * Resolves the path starting from the layer's root folder; the failed flag is handed to the
	 * helper unchanged.
	 */
	public BlItem getBlItem(BusinessLayer businessLayer, String path,
			boolean failed) {
		return (BlItem) BusinessItemPathHelper.getBlItem(
				businessLayer.getRootFolder(), path, failed,
				new SdkItemProvider());
	}

	/**
	 * A null or empty list throws IllegalArgumentException. Identifiers that are empty, unknown,
	 * OLAP or multi-source get error statuses in fillCoreUniverseFiles and are skipped, while the
	 * rest are processed.
	 */
	public IStatus addCoreUniverses(String blPath,
			List<String> unxIdentifiers) {
		try {
			if (SdkHelper.isCollectionEmpty(unxIdentifiers)) {
				throw new IllegalArgumentException(
						"The list of core identifiers can not be empty or null.");
			}

			LinkUniverseActionParameters parameters = new LinkUniverseActionParameters(
					blPath);

			parameters.fillCoreUniverseFiles(unxIdentifiers);

			for (UniverseFile coreUniverseFile : parameters.coreUniverseFiles) {
				UniverseReference coreUniverseReference = parameters
						.getUniverseReference(coreUniverseFile);
				
				// A core already referenced by cuid gets an error status rather than an exception,
				// so later identifiers are still handled.
				if (parameters.contains(coreUniverseReference)) {
					parameters.addStatus(AuthoringError.LINKED_UNX_CORE_ALREADY_EXISTS
							.createError("/Universes" + coreUniverseFile.getPath() + " (" + coreUniverseFile.getUniqueIdentifier() + ")",
									blPath));
				} else {
					// The status returned by addCore, called with the flag true, is recorded as
					// the result for this core.
					parameters.addStatus(parameters.mdsResourceService.addCore(
							parameters.linkedUniverse, coreUniverseReference,
							coreUniverseFile, parameters.solver, true));
				}
			}

			// Writes only if some collected status is not ERROR. For example, one unknown
			// identifier plus one successful add still saves, while all failures save nothing.
			parameters.save();

			// Gathers every per-identifier status under one message naming the layer's business
			// name.
			return parameters.getStatusWrapper(String.format(
					"Add core universes status on business layer '%s'",
					parameters.linkedUniverse.getBusinessName()));
		} catch (RuntimeException e) {
			if (e instanceof IStatusProvider) {
				throw new SlException((IStatusProvider) e);
			} else {
				throw e;
			}
		}
	}

	/**
	 * Mirror of add: each core must already be referenced by cuid, or it gets
	 * LINKED_UNX_CORE_DOES_NOT_EXISTS and is skipped.
	 */
	public IStatus removeCoreUniverses(String blPath,
			List<String> unxIdentifiers) {
		try {
			if (SdkHelper.isCollectionEmpty(unxIdentifiers)) {
				throw new IllegalArgumentException(
						"The list of core identifiers can not be empty or null.");
			}

			LinkUniverseActionParameters parameters = new LinkUniverseActionParameters(
					blPath);

			parameters.fillCoreUniverseFiles(unxIdentifiers);

			for (UniverseFile coreUniverseFile : parameters.coreUniverseFiles) {
				UniverseReference coreUniverseReference = parameters
						.getUniverseReference(coreUniverseFile);
				
				if (!parameters.contains(coreUniverseReference)) {
					parameters.addStatus(AuthoringError.LINKED_UNX_CORE_DOES_NOT_EXISTS
							.createError("/Universes" + coreUniverseFile.getPath() + " (" + coreUniverseFile.getUniqueIdentifier() + ")",
									blPath));
				} else {
						// Calls removeCore with true and a null last argument, and records its
						// status.
						parameters.addStatus(LinkedUniverseHelper.removeCore(
							parameters.linkedUniverse, coreUniverseReference,
							true, parameters.solver, null));
				}
			}

			parameters.save();

			return parameters.getStatusWrapper(String.format(
					"Remove core universes status on business layer '%s'",
					parameters.linkedUniverse.getBusinessName()));
		} catch (RuntimeException e) {
			if (e instanceof IStatusProvider) {
				throw new SlException((IStatusProvider) e);
			} else {
				throw e;
			}
		}
	}

	/**
	 * Unlike add, remove and synchronize, this resolves identifiers against references already
	 * stored in the linked universe rather than in the repository, so only current cores can be
	 * included.
	 */
	public IStatus includeCoreUniverses(String blPath,
			List<String> unxIdentifiers) {
		try {
			if (SdkHelper.isCollectionEmpty(unxIdentifiers)) {
				throw new IllegalArgumentException(
						"The list of core identifiers can not be empty or null.");
			}

			LinkUniverseActionParameters parameters = new LinkUniverseActionParameters(
					blPath);

			// Fills the cuid and path lookup maps that getUniverseReference(String) reads; without
			// this they stay empty and every lookup fails.
			parameters.fillUniverseReferencesMaps();

			for (String unxIdentifier : unxIdentifiers) {
				if (SdkHelper.isEmpty(unxIdentifier)) {
					parameters
							.addStatus(AuthoringError.INVALID_UNX_PATHORCUID
									.createError(unxIdentifier));
					continue;
				}

				UniverseReference coreUniverseReference = parameters
						.getUniverseReference(unxIdentifier);

				// No stored reference under that path or cuid, so the identifier is reported and
				// skipped.
				if (coreUniverseReference == null) {
					parameters
							.addStatus(AuthoringError.LINKED_UNX_CORE_DOES_NOT_EXISTS
									.createError(unxIdentifier, blPath));
					continue;
				}

				parameters.addStatus(parameters.mdsResourceService.includeCore(
						parameters.linkedUniverse, coreUniverseReference));
			}

			parameters.save();

			return parameters.getStatusWrapper(String.format(
					"Include core universes status on business layer '%s'",
					parameters.linkedUniverse.getBusinessName()));
		} catch (RuntimeException e) {
			if (e instanceof IStatusProvider) {
				throw new SlException((IStatusProvider) e);
			} else {
				throw e;
			}
		}
	}

	/**
	 * Each core must already be referenced; synchronizeCore then receives both the stored
	 * reference and the repository file.
	 */
	public IStatus synchronizeCoreUniverses(String blPath,
			List<String> unxIdentifiers) {
		try {
			if (SdkHelper.isCollectionEmpty(unxIdentifiers)) {
				throw new IllegalArgumentException(
						"The list of core identifiers can not be empty or null.");
			}

			LinkUniverseActionParameters parameters = new LinkUniverseActionParameters(
					blPath);

			parameters.fillCoreUniverseFiles(unxIdentifiers);

			for (UniverseFile coreUniverseFile : parameters.coreUniverseFiles) {
				UniverseReference coreUniverseReference = parameters
						.getUniverseReference(coreUniverseFile);

				if (!parameters.contains(coreUniverseReference)) {
					parameters.addStatus(AuthoringError.LINKED_UNX_CORE_DOES_NOT_EXISTS
							.createError("/Universes" + coreUniverseFile.getPath() + " (" + coreUniverseFile.getUniqueIdentifier() + ")",
									blPath));
				} else {
					parameters.addStatus(parameters.mdsResourceService
							.synchronizeCore(parameters.linkedUniverse,
									coreUniverseReference, coreUniverseFile,
									parameters.solver));
				}
			}

			parameters.save();

			return parameters
					.getStatusWrapper(String
							.format("Synchronize core universes status on business layer '%s'",
									parameters.linkedUniverse.getBusinessName()));
		} catch (RuntimeException e) {
			if (e instanceof IStatusProvider) {
				throw new SlException((IStatusProvider) e);
			} else {
				throw e;
			}
		}
	}

	/**
	 * Takes no list: it reuses the cuids of the references stored on the linked universe when it
	 * was loaded, so there is no empty-list check. Cuids the repository cannot resolve get error
	 * statuses and are left out of the refresh.
	 */
	public IStatus refreshUniverseReferences(String blPath) {
		try {
			LinkUniverseActionParameters parameters = new LinkUniverseActionParameters(
					blPath);
		
			parameters
					.fillCoreUniverseFiles(parameters.coreUniversesReferenceCuids);

			List<UniverseReference> coreUniverseReferences = new ArrayList<UniverseReference>();
			for (UniverseFile coreUniverseFile : parameters.coreUniverseFiles) {
				coreUniverseReferences.add(parameters
						.getUniverseReference(coreUniverseFile));
			}
			// The helper returns a list of statuses, and all of them are appended.
			parameters.addStatusList(LinkedUniverseHelper
					.refreshUniverseReferences(parameters.linkedUniverse,
							coreUniverseReferences));

			parameters.save();

			return parameters
					.getStatusWrapper(String
							.format("Refresh universe references status on business layer '%s'",
									parameters.linkedUniverse.getBusinessName()));
		} catch (RuntimeException e) {
			if (e instanceof IStatusProvider) {
				throw new SlException((IStatusProvider) e);
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Delegates to the static form so callers without a service instance can run the same check.
	 */
	@Override
	public IStatus validateBusinessFilterExpression(String query) {
		return getValidateBusinessFilterQueryStatus(query);
	}

	@Override
	public IStatus validateBusinessQueryLovExpression(String expression) {
		return getValidateBusinessQueryLovExpressionStatus(expression);
	}
	
	/**
	 * Validate BusinessFilter expression.
	 */
	public static IStatus getValidateBusinessFilterQueryStatus(String query) {
		try {
			QuerySpecConverter querySpecConverter = new QuerySpecConverter(Locale.getDefault());
			FilterPart filterPart= (FilterPart) querySpecConverter.getXsdObject(query, FilterPart.class);
			QuerySpec querySpec = querySpecConverter.convertXsdToDslFilterPart(filterPart);
			// The XML is discarded: serializing only proves the spec can be written.
			QuerySpecSerializer.toXML(querySpec);
			return new StatusWrapper(new SimpleStatus(Severity.OK, null));
		} catch (Exception e) {
			return new StatusWrapper(new SimpleStatus(Severity.ERROR, e, null));
		}
	}

	/**
	 * Validate BusinessQueryLov expression.
	 */
	public static IStatus getValidateBusinessQueryLovExpressionStatus(String expression) {
		try {
			QuerySpecConverter querySpecConverter = new QuerySpecConverter(Locale.getDefault());
			QuerySpecification querySpecification = (QuerySpecification) querySpecConverter.getXsdObject(expression, QuerySpecification.class);
			QuerySpec querySpec = querySpecConverter.convertXsdToDslQuerySpec(querySpecification);
			QuerySpecSerializer.toXML(querySpec);
			return new StatusWrapper(new SimpleStatus(Severity.OK, null));
		} catch (Exception e) {
			return new StatusWrapper(new SimpleStatus(Severity.ERROR, e, null));
		}
	}
	
	/**
	 * Returns null for a null item or a chain that ends without a RootFolder.
	 */
	private BusinessLayer getBusinessLayer(BlItem item) {
		while (item != null) {
			if (item instanceof RootFolder) {
				return ((RootFolder) item).getBusinessLayer();
			}
			item = item.getParent();
		}

		return null;
	}

	/**
	 * Service local parameters.
	 */
	private class LinkUniverseActionParameters {
		private final MdsRepositoryService mdsRepositoryService;
		private final MdsResourceService mdsResourceService;
		private final IConnectionSolver solver;
		/**
		 * Filled in call order and never cleared; both save and getStatusWrapper read it.
		 */
		private final List<com.sap.tools.commons.status.IStatus> statuses;

		private final Universe linkedUniverse;
		/**
		 * Filled only in the constructor, so contains() answers against the references present
		 * before the operation began.
		 */
		private final List<String> coreUniversesReferenceCuids;
		/**
		 * Empty unless fillUniverseReferencesMaps has run; keyed by cuid.
		 */
		private final Map<String, UniverseReference> mapCuidsLocalRefs;
		/**
		 * Same content as the cuid map, keyed by path.
		 */
		private final Map<String, UniverseReference> mapPathsLocalRefs;
		/**
		 * Only resolvable, supported repository files, in the order the identifiers were given.
		 */
		private final List<UniverseFile> coreUniverseFiles;
		
		/**
		 * Throws AuthoringException when the linked universe is OLAP or multi-source, or when its
		 * first connection is not a secured relational proxy.
		 */
		public LinkUniverseActionParameters(String blPath) {
			mdsRepositoryService = BusinessLayerServiceImpl.this.context
					.getService(MdsRepositoryService.class);
			mdsResourceService = BusinessLayerServiceImpl.this.context
					.getService(MdsResourceService.class);
			solver = BusinessLayerServiceImpl.this.context
					.getService(IConnectionSolver.class);
			statuses = new ArrayList<com.sap.tools.commons.status.IStatus>();
			coreUniversesReferenceCuids = new ArrayList<String>();
			mapCuidsLocalRefs = new HashMap<String, UniverseReference>();
			mapPathsLocalRefs = new HashMap<String, UniverseReference>();
			coreUniverseFiles = new ArrayList<UniverseFile>();

			// Must follow the service lookups, since getUniverse loads through mdsResourceService.
			linkedUniverse = getUniverse(blPath);

			if (UniverseHelper.isOlapUniverse(linkedUniverse) || UniverseHelper.isMultiSource(linkedUniverse)) {
				throw new AuthoringException(
						AuthoringError.LINKED_UNX_NOT_SUPPORTED_UNIVERSE, null,
						blPath);
			}

			List<Connection> connections = UniverseHelper.getConnections(linkedUniverse);
			// Only the first connection is inspected.
			if (!(connections.get(0) instanceof SecuredRelationalConnectionProxy))	{
				throw new AuthoringException(
						AuthoringError.LINKED_UNX_NOT_SECURED_BUSINESSLAYER, null,
						blPath);
				}
			
			// Records the cuid of every existing core reference so contains() can test membership.
			for (UniverseReference universeReference : linkedUniverse.getDynamicParameters().getCoreUniversesReferences()) {
				coreUniversesReferenceCuids.add(universeReference.getCuid());
			}
		}

		/**
		 * Checks the path with checkIsFile, then loads it; an entity that is not a Universe raises
		 * IllegalStateException carrying the file path.
		 */
		public Universe getUniverse(String blPath) {
			File resourcePathFile = SdkHelper.checkIsFile(blPath);
			Entity entity = mdsResourceService.load(resourcePathFile);
			if ((!(entity instanceof Universe))) {
				throw new IllegalStateException(resourcePathFile.getPath());
			}
			return (Universe) entity;
		}

		/**
		 * Asks the repository for the core reference matching the file; contains() compares it to
		 * existing references by cuid.
		 */
		public UniverseReference getUniverseReference(UniverseFile universeFile) {
			return mdsRepositoryService.getCoreUniverseProperties(universeFile);
		}

		/**
		 * CmsHelper.isPath picks the map to search; returns null when nothing matches.
		 */
		public UniverseReference getUniverseReference(String unxIdentifier) {
			boolean isPath = CmsHelper.isPath(unxIdentifier);
			
			if (isPath) {
				return mapPathsLocalRefs.get(unxIdentifier);
			 } else {
				return mapCuidsLocalRefs.get(unxIdentifier);
			 }
		}
		
		/**
		 * Membership is decided by cuid alone.
		 */
		public boolean contains(UniverseReference universeReference) {
			return coreUniversesReferenceCuids.contains(universeReference.getCuid());
		}

		public void addStatus(com.sap.tools.commons.status.IStatus status) {
			statuses.add(status);
		}

		public void addStatusList(List<com.sap.tools.commons.status.IStatus> statusList) {
			statuses.addAll(statusList);
		}
		
		/**
		 * Adds a status only on failure, so each identifier yields either a file or an error,
		 * never both.
		 */
		public void fillCoreUniverseFiles(List<String> unxIdentifiers) {
			for (String unxIdentifier : unxIdentifiers) {
				if (SdkHelper.isEmpty(unxIdentifier)) {
					addStatus(AuthoringError.INVALID_UNX_PATHORCUID
							.createError(unxIdentifier));
					continue;
				}

				UniverseFile coreUniverseFile = mdsRepositoryService
						.getUniverseFile(unxIdentifier);
				if (coreUniverseFile != null) {
					// OLAP and multi-source cores are reported with "/Universes" prefixed to their
					// repository path.
					if (coreUniverseFile.isOlap()
							|| coreUniverseFile.isMultiSource()) {
						addStatus(AuthoringError.LINKED_UNX_NOT_SUPPORTED_UNIVERSE
								.createError("/Universes" + coreUniverseFile.getPath()));
					} else {
						coreUniverseFiles.add(coreUniverseFile);
					}
				} else {
					addStatus(AuthoringError.INVALID_UNX_PATHORCUID
							.createError(unxIdentifier));
				}
			}
		}

		/**
		 * A later reference with the same cuid or path replaces the earlier map entry.
		 */
		public void fillUniverseReferencesMaps() {
			for (UniverseReference universeReference : linkedUniverse.getDynamicParameters().getCoreUniversesReferences()) {
				mapCuidsLocalRefs.put(universeReference.getCuid(), universeReference);
				mapPathsLocalRefs.put(universeReference.getPath(), universeReference);
			}
		}

		/**
		 * Saves the data foundation, then the business layer, at most once: the loop breaks after
		 * the first non-ERROR status. An empty status list saves nothing.
		 */
		public void save() {
			for (com.sap.tools.commons.status.IStatus status: statuses) {
				if (status.getSeverity() != Severity.ERROR) {
					DataFoundation df = UniverseHelper.getDataFoundation(linkedUniverse);
					File dfFile = SdkHelper.getResourceFile(df);
					mdsResourceService.save(dfFile, df);
					
					File blFile = SdkHelper.getResourceFile(linkedUniverse);
					mdsResourceService.save(blFile, linkedUniverse);
					
					break;
				}
			}
		}

		/**
		 * Builds one SimpleStatus from the collected list and the message, then wraps it as the
		 * SDK IStatus.
		 */
		public IStatus getStatusWrapper(String message) {
			return new StatusWrapper(new SimpleStatus(statuses, message));
		}
	}
}
