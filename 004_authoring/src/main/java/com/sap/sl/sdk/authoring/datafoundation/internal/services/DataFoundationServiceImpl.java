/*
 * Loads, converts and rewrites data foundation resources for the SDK: table names go through
 * NamingHelper, LOV column detection converts the owning SDK data foundation to an MDS model
 * first, structure refresh runs a task builder and optionally saves the applied tasks, and
 * connection rebinding handles both single-source and Data Federator (multi-source) foundations.
 * Every method except the naming ones fetches services from the shared context, so initialize must
 * run before them. The connection helpers attach the foundation to a fresh resource set, so that
 * loaded connections live in the same set as the foundation that references them.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.services;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.services.datafederator.DataFederatorHelper;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Color;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.MdsSdkLovPromptConverter;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.services.DataFederatorServiceImpl;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationService;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.framework.IStatus;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.SlException;
import com.sap.sl.sdk.framework.spi.ContextService;
import com.sap.sl.sdk.framework.spi.StatusWrapper;
import com.sap.sl.tools.datafoundation.refreshstructure.RefreshTask;
import com.sap.sl.tools.datafoundation.refreshstructure.TaskBuilderRunnable;
import com.sap.tools.commons.monitor.NullTaskMonitor;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * {@inheritDoc}
 */
public class DataFoundationServiceImpl implements DataFoundationService, ContextService {

	/**
	 * Set only by initialize and null until then; every non-naming method dereferences it to look
	 * up services.
	 */
	private SlContext context;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialize(SlContext context) {
		this.context = context;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void close() {
	}

	/**
	 * {@inheritDoc}
	 */
	public String getTableFullName(String qualifier, String owner, String table) {
		return NamingHelper.getTableName(qualifier, owner, table);
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] splitTableFullName(String fullName) {
		return NamingHelper.splitTableName(fullName);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getTableFullName(Table table) {
		return NamingHelper.getFullName(table);
	}

	/**
	 * {@inheritDoc}
	 */
	public void detectLovColumns(SQLQueryLov sdkSQLQueryLov) {
		SlDiagnostic diagnostic = new SlDiagnostic();
		DataFoundation sdkDataFoundation;
		// The SDK LOV is treated as an EMF object so its owner can be read; only a LOV held
		// directly by a data foundation is accepted, and any other container raises
		// NOT_OWNING_BY_DATA_FOUNDATION with the LOV name.
		EObject container = ((EObject) sdkSQLQueryLov).eContainer();
		if (!(container instanceof DataFoundation)) {
			throw new AuthoringException(AuthoringError.NOT_OWNING_BY_DATA_FOUNDATION, null, sdkSQLQueryLov.getName());
		}

		sdkDataFoundation = (DataFoundation) container;

		// The converter is told which LOV to detect columns for before conversion, so the
		// conversion below is done with that LOV in mind.
		SdkToMdsDataFoundationConverter dataFoundationConverter = new SdkToMdsDataFoundationConverter(this.context, diagnostic);
		dataFoundationConverter.setDetectColumnLov(sdkSQLQueryLov);

		// Conversion stops at the LOV level, and the resulting MDS model is used only to build the
		// prompt converter that fills in the SDK LOV's columns.
		com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation =
				dataFoundationConverter.createMdsModel(
						sdkDataFoundation,
						SdkToMdsDataFoundationConverter.DFConvertionLevel.LOV,
						null,
						true);

		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		MdsSdkLovPromptConverter mdsSdkLovPromptConverter =
				new MdsSdkLovPromptConverter(mdsDataFoundation, sdkDataFoundation, solver, null);

		mdsSdkLovPromptConverter.detectSQLQueryLovColumns(sdkSQLQueryLov);
	}

	/**
	 * {@inheritDoc}
	 */
	public IStatus refreshStructure(String dataFoundationPath, boolean applyChanges) {
		File resourcePathFile = SdkHelper.checkIsFile(dataFoundationPath);
		MdsResourceService mdsResourceService = this.context.getService(MdsResourceService.class);
		com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation =
				(com.torvevia.mds.datafoundation.DataFoundation) mdsResourceService.load(resourcePathFile);

		IConnectionSolver solver = this.context.getService(IConnectionSolver.class);
		// For a Data Federator foundation this step also refreshes each source catalog from the
		// query server, and may throw before any task is built; the returned list is passed to the
		// builder as sources to ignore.
		List<DataFederatorDataSource> sourceToIgnore = this.getSourceToIgnore(mdsDataFoundation);
		TaskBuilderRunnable builderRunnable = new TaskBuilderRunnable(solver, mdsDataFoundation, sourceToIgnore);
		// The builder runs synchronously with a monitor that reports no progress, so errors and
		// actions are ready as soon as run returns.
		builderRunnable.run(new NullTaskMonitor());
		List<com.sap.tools.commons.status.IStatus> errors = builderRunnable.getErrors();
		// Any builder error aborts the whole call before a task is applied or the file is saved;
		// all errors are grouped under one status whose message receives the foundation path.
		if (!errors.isEmpty()) {
			com.sap.tools.commons.status.IStatus status =
					new SimpleStatus(
							errors,
							"Refresh structure errors for datafoundation {0}.",
							new Object[] { dataFoundationPath });
			throw new SlException(status);
		}

		List<RefreshTask> tasks = builderRunnable.getAllActions();
		// Starts as the shared immutable empty list and is replaced by a mutable list only when
		// there are tasks, so zero tasks yields a status with no children.
		List<com.sap.tools.commons.status.IStatus> status = Collections.emptyList();
		if (!tasks.isEmpty()) {
			status = new ArrayList<com.sap.tools.commons.status.IStatus>(tasks.size());
			for (RefreshTask task : tasks) {
				// Each task produces an INFO status whether or not it is applied, so
				// applyChanges=false acts as a preview; with 3 tasks and false, the result holds 3
				// descriptions and the file is untouched.
				if (applyChanges) {
					task.apply();
				}
				status.add(new SimpleStatus(Severity.INFO, task.getDescription()));
			}

			// Saving happens only when at least one task exists and changes were applied.
			if (applyChanges) {
				mdsResourceService.save(resourcePathFile, mdsDataFoundation);
			}
		}

		return new StatusWrapper(new SimpleStatus(status,
				dataFoundationPath + " refresh structure.", new Object[0]));
	}

	/**
	 * {@inheritDoc}
	 */
	public IStatus setConnectionPath(String monoDataFoundationPath, String connectionPath) {

		SlDiagnostic diagnostic = new SlDiagnostic();
		File resourceFile = SdkHelper.checkIsFile(monoDataFoundationPath);
		MdsResourceService mdsResourceService = this.context.getService(MdsResourceService.class);
		Entity entity = mdsResourceService.load(resourceFile, false);
		// Errors go into the diagnostic instead of being thrown: a file that is not a data
		// foundation, or one that is a Data Federator foundation, both report
		// INVALID_MONO_DATA_FOUNDATION and nothing is saved.
		if (!(entity instanceof com.torvevia.mds.datafoundation.DataFoundation)) {

			diagnostic.addError(AuthoringError.INVALID_MONO_DATA_FOUNDATION,
					null,
					monoDataFoundationPath);

		}
		else {
			com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation =
					(com.torvevia.mds.datafoundation.DataFoundation) entity;
			if (mdsDataFoundation.isDataFederator()) {
				diagnostic.addError(AuthoringError.INVALID_MONO_DATA_FOUNDATION,
						null,
						monoDataFoundationPath);
			}
			else {
				// The overload below throws when the connection cannot be loaded, so the save is
				// reached only after the new connection is set.
				this.setConnectionPath(mdsDataFoundation, connectionPath, monoDataFoundationPath);
				mdsResourceService.save(
						resourceFile,
						mdsDataFoundation);
			}
		}

		return new StatusWrapper(diagnostic.buildStatus(""));
	}

	/**
	 * Works on an in-memory model without saving; any Connection entity is accepted here, unlike
	 * the multi-source path, which restricts the connection types.
	 */
	public void setConnectionPath(
			com.torvevia.mds.datafoundation.DataFoundation mdsMonoDataFoundation,
			String connectionPath,
			String resourceName) {
		ResourceSet resourceSet = getResourceSet(mdsMonoDataFoundation);
		Connection newConnection = loadConnection(connectionPath, resourceSet);
		// A null covers an empty path, a path that is not a file, and a file that does not hold a
		// Connection; all three report INVALID_LINKED_RESOURCE with the path and the resource
		// name.
		if (newConnection == null) {
			throw new AuthoringException(AuthoringError.INVALID_LINKED_RESOURCE,
					null,
					connectionPath,
					resourceName);
		}
		mdsMonoDataFoundation.getDataSource().setConnection(newConnection);
	}

	/**
	 * {@inheritDoc}
	 */
	public IStatus setConnectionPath(
			String multiDataFoundationPath,
			List<DataFederatorSourceInfo> sourceInfos) {
		SlDiagnostic diagnostic = new SlDiagnostic();
		File resourceFile = SdkHelper.checkIsFile(multiDataFoundationPath);
		MdsResourceService mdsResourceService = this.context.getService(MdsResourceService.class);
		Entity entity = mdsResourceService.load(resourceFile, false);

		if (!(entity instanceof com.torvevia.mds.datafoundation.DataFoundation)) {
			diagnostic.addError(AuthoringError.INVALID_MULTI_DATA_FOUNDATION,
					null,
					multiDataFoundationPath);
		}
		else {
			com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation =
					(com.torvevia.mds.datafoundation.DataFoundation) entity;
			// Only Data Federator foundations are valid here, the mirror of the single-source
			// check above.
			if (!mdsDataFoundation.isDataFederator()) {
				diagnostic.addError(AuthoringError.INVALID_MULTI_DATA_FOUNDATION,
						null,
						multiDataFoundationPath);

			}
			else {
				ResourceSet resourceSet = getResourceSet(mdsDataFoundation);
				// Data sources are matched by source id equal to the short name, and several may
				// match, so one short name can rebind more than one data source.
				for (DataFederatorSourceInfo sourceInfo : sourceInfos) {
					String shortName = sourceInfo.getShortName();
					ArrayList<DataFederatorDataSource> foundDataSources = new ArrayList<DataFederatorDataSource>();
					for (DataFederatorDataSource dataSource : mdsDataFoundation.getDataSources()) {
						if (dataSource.getSourceId().equals(shortName)) {
							foundDataSources.add(dataSource);
						}
					}

					// An unmatched short name is only a warning and its connection is never
					// loaded, so a bad path for an unknown name goes unnoticed.
					if (foundDataSources.isEmpty()) {
						diagnostic.addWarning(AuthoringError.UNFOUND_SHORT_NAME,
								null,
								multiDataFoundationPath,
								shortName);
						continue;
					}

					// Loaded once per source info and shared by every matching data source; if it
					// throws, the exception leaves before the save below, so the file keeps its
					// old connections.
					Connection connection = getConnection(sourceInfo, resourceSet, multiDataFoundationPath);

					for (DataFederatorDataSource dataSource : foundDataSources) {
						dataSource.setConnection(connection);
					}
				}

				// Saved even when every short name was unmatched and nothing changed.
				mdsResourceService.save(resourceFile, mdsDataFoundation);
			}
		}
		return new StatusWrapper(diagnostic.buildStatus(""));
	}

	/**
	 * Rebuilds the data source list from scratch: existing sources are cleared, and one source is
	 * created per info, in list order, with a color chosen by position. For example, 9 infos get
	 * the 7 fixed colors and then 2 random ones.
	 */
	public void setConnectionPath(com.torvevia.mds.datafoundation.DataFoundation mdsMultiDataFoundation,
			List<DataFederatorSourceInfo> dataFederatorSourceInfos,
			String resourceName) {
		ResourceSet resourceSet = getResourceSet(mdsMultiDataFoundation);
		int colorIndex = 0;

		mdsMultiDataFoundation.getDataSources().clear();
		for (DataFederatorSourceInfo sourceInfo : dataFederatorSourceInfos) {
			Connection connection = getConnection(sourceInfo, resourceSet, resourceName);

			DataFederatorDataSource dataSource = DatafoundationFactory.eINSTANCE.createDataFederatorDataSource();
			dataSource.setColor(getColor(colorIndex++));
			dataSource.setSourceId(sourceInfo.getShortName());
			dataSource.setConnection(connection);

			mdsMultiDataFoundation.getDataSources().add(dataSource);
		}
	}

	private Connection getConnection(DataFederatorSourceInfo sourceInfo,
			ResourceSet resourceSet,
			String resourceName) {
		String connectionPath = sourceInfo.getConnectionPath();
		// Load connection
		Connection newConnection = loadConnection(connectionPath, resourceSet);
		// A null from loadConnection also fails both instanceof tests, so missing, unreadable and
		// wrong-type connections all raise the same error.
		if (!(newConnection instanceof SecuredRelationalConnectionProxy)
				&& !(newConnection instanceof SecuredDfNativeConnection)) {
			throw new AuthoringException(AuthoringError.INVALID_LINKED_RESOURCE,
					null,
					connectionPath,
					resourceName);
		}
		return newConnection;
	}

	/**
	 * A new resource set is built on each call, and the foundation is placed in a resource with a
	 * placeholder file URI and the data foundation content type, so connections loaded into this
	 * set sit beside it.
	 */
	private ResourceSet getResourceSet(com.torvevia.mds.datafoundation.DataFoundation mdsMultiDataFoundation) {
		MdsResourceService mdsResourceService = this.context.getService(MdsResourceService.class);
		ResourceSet resourceSet = mdsResourceService.createResourceSet();
		Resource resource =
				resourceSet.createResource(URI.createFileURI("tmpFile"),
						MDContentType.DATAFOUNDATION.getId());
		resource.getContents().add(mdsMultiDataFoundation);
		return resourceSet;
	}

	private Connection loadConnection(String connectionPath, ResourceSet resourceSet) {
		if (SdkHelper.isEmpty(connectionPath)) {
			return null;
		}

		// The false argument makes a missing file come back as null rather than an exception,
		// which the null check relies on.
		File file = SdkHelper.checkIsFile(connectionPath, false);
		if (file == null) {
			return null;
		}
		MdsResourceService mdsResourceService = this.context.getService(MdsResourceService.class);
		Entity entity = mdsResourceService.load(file, resourceSet, false);
		if (!(entity instanceof Connection)) {
			return null;
		}
		else {
			return (Connection) entity;
		}
	}

	private static Color getColor(int index) {
		// Seven fixed 0xRRGGBB values: index 1 gives 0x009470, which splits into red 0, green 148
		// and blue 112.
		int[] colors = new int[] { 0xc00000,
				0x009470,
				0x0000c0,
				0xc0c000,
				0xc000c0,
				0x00C0c0,
				0xc0c0c0 };
		int color;
		if (index < colors.length) {
			color = colors[index];
		}
		else {
			// Beyond the table, a random value in 0..16777215 (2^24 - 1) is used, so the color can
			// differ between calls.
			color = (int) (Math.random() * 256 * 256 * 256);
		}
		// Values stay below 2^24, so the red shift needs no mask, while green and blue are masked
		// to their low byte.
		return new Color(color >> 16, (color >> 8) & 0xFF, color & 0xFF);
	}

	/**
	 * Gets the MDS data sources from the data foundation that should be ignored during the refresh structure process.
	 * The catalogs of the data sources are refreshed from the query server.
	 * 
	 * @param mdsDataFoundation the data foundation
	 * @return the list of data sources to ignore
	 */
	private List<DataFederatorDataSource> getSourceToIgnore(
			com.torvevia.mds.datafoundation.DataFoundation mdsDataFoundation) {
		// Foundations that are not Data Federator have no query server catalogs, so nothing is
		// refreshed.
		if (!mdsDataFoundation.isDataFederator()) {
			return Collections.emptyList();
		}
		// Get the qs from DFService
		List<DataFederatorDataSource> sourceToIgnore = new ArrayList<DataFederatorDataSource>();
		// The cast to the implementation is needed to reach the query server provider, which the
		// service interface does not expose here.
		DataFederatorServiceImpl dfService = (DataFederatorServiceImpl) this.context.getService(DataFederatorService.class);
		ICsProvider csProvider = dfService.getQueryServerCsProvider();
		for (DataFederatorDataSource dataSource : mdsDataFoundation.getDataSources()) {

			if (dataSource.getCatalog() == null) {
				continue;
			}

			// The first failing catalog aborts the loop with an ERROR status naming that source's
			// connection URI; catalogs after it are not refreshed.
			try {
				DataFederatorHelper.refreshCatalog(csProvider.getJob(), dataSource.getCatalog());
			} catch (Exception e) {
				String connection = EMFHelper.getFriendlyURI(dataSource.getConnection());
				String message = "An issue occured with connection {0}.";

				throw new SlException(
						new SimpleStatus(Severity.ERROR, null, e, message, new Object[] { connection }));
			}
		}

		return sourceToIgnore;
	}

}
