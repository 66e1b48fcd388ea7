/*
 * Converts data security profiles in both directions between the SDK DataSecurityProfile (table
 * mappings, row restrictions and connection mappings given as repository paths) and the MDS
 * DataFoundationSecurityAccess. getSDKProfile fills a new SDK profile through the three load
 * methods, which read the access object's maps and lists. getMDSProfile checks the connection
 * paths, builds a new access object bound to the given data foundation, then runs the three save
 * methods. Those resolve table names against that data foundation and connection paths against the
 * connections repository, and throw AuthoringException on the first bad entry. The enterprise
 * session is the only state kept between calls; checkConnectionMappings fetches it from the
 * context on first use and then reuses it.
 */
package com.sap.sl.sdk.authoring.cms.internal.security;

import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.cms.internal.CmsHelper;
import com.sap.sl.sdk.authoring.cms.internal.services.DataFederatorServiceImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.DataFoundationModelToModel;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.MdsDataFoundationHelper;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.sl.sdk.authoring.internal.NotImplementedException;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.security.ConnectionMapping;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.RowRestriction;
import com.sap.sl.sdk.authoring.security.SecurityFactory;
import com.sap.sl.sdk.authoring.security.TableMapping;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.DataSecurityProfileImpl;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;

/**
 * @exclude Internal use only.
 */
public class DataSecurityProfileConverter
{

	/**
	 * Keeps the context, factory and repository for later calls; the enterprise session is not set
	 * here and is fetched only when checkConnectionMappings first needs it.
	 */
	public DataSecurityProfileConverter(SlContext context, SecurityFactory securityFactory, DSLRepository dslRepository)
	{
		this.context = context;
		this.securityFactory = securityFactory;
		this.dslRepository = dslRepository;
	}

	/**
	 * The profile object comes from the injected security factory, while its child mappings and
	 * restrictions come from SecurityFactoryImpl.eINSTANCE in the load methods; each load method
	 * clears its own list first, so the three calls do not depend on each other's order.
	 */
	public DataSecurityProfileImpl getSDKProfile(DataFoundationSecurityAccess sourceMDS_DSP)
	{
		DataSecurityProfileImpl targetSDK_DSP = (DataSecurityProfileImpl) this.securityFactory.createDataSecurityProfile();
		// --------------------------------------
		// DataSecurityProfile name
		// --------------------------------------
		targetSDK_DSP.setName(sourceMDS_DSP.getBusinessName());
		// The identifier is the business name, so two access objects with the same business name
		// give SDK profiles with equal identifiers.
		targetSDK_DSP.setIdentifier(sourceMDS_DSP.getBusinessName());

		this.loadTableMappings(sourceMDS_DSP, targetSDK_DSP);
		this.loadRowRestrictions(sourceMDS_DSP, targetSDK_DSP);
		this.loadConnectionMapping(sourceMDS_DSP, targetSDK_DSP);
		return targetSDK_DSP;
	}

	/**
	 * The universe is used only to validate connection mappings against its binding set; the data
	 * foundation becomes the scope in which every table name in the SDK profile must resolve.
	 */
	public DataFoundationSecurityAccess getMDSProfile(DataSecurityProfile sourceSDK_DSP, DataFoundation dataFoundation, Universe universe)
	{
		// Runs before anything is built, so a connection path the helper rejects fails the whole
		// conversion before any target object exists.
		this.checkConnectionMappingConnectionPath(sourceSDK_DSP);

		DataFoundationSecurityAccess targetMDS_DSP = DatafoundationSecurityAccessFactory.eINSTANCE.createDataFoundationSecurityAccess();
		// --------------------------------------
		// DataSecurityProfile name
		// --------------------------------------
		targetMDS_DSP.setBusinessName(sourceSDK_DSP.getName());

		// --------------------------------------
		// Apply a DataFoundation to
		// DataSecurityProfile
		// --------------------------------------
		// CONNECTION CONTROL: enable/disable connection overload
		targetMDS_DSP.setConnectionControl(DatafoundationFactory.eINSTANCE.createConnectionControl());

		// CONNECTION MAPPING: connection swaps
		targetMDS_DSP.setConnectionMapping(DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping());

		// Must be set before saveTableMappings and saveRowRestrictions run, because both read the
		// data foundation back from the target to turn table names into Table objects.
		targetMDS_DSP.setDataFoundation(dataFoundation);

		// SQL CONTROL: enable/disable sql filtering
		targetMDS_DSP.setSqlControl(DatafoundationFactory.eINSTANCE.createSQLControl());

		// TABLE MAPPING: table swaps
		targetMDS_DSP.setTableMapping(DatafoundationSecurityAccessFactory.eINSTANCE.createTableMapping());

		// --------------------------------------
		// Cleaning
		// --------------------------------------

		// Remove all existing connection mappings
		targetMDS_DSP.setConnectionMapping(DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping());

		// Now apply the new table mappings
		this.saveTableMappings(sourceSDK_DSP, targetMDS_DSP);

		// Now apply the restrictions
		this.saveRowRestrictions(sourceSDK_DSP, targetMDS_DSP);

		// Now apply the connections mappings
		this.saveConnectionMapping(sourceSDK_DSP, targetMDS_DSP, dataFoundation, universe);

		// Any exception from the save steps leaves no access object returned, so callers never
		// receive a partly filled profile.
		return targetMDS_DSP;
	}

	/**
	 * The helper's return values are discarded; each original and replacement path goes through it
	 * only for whatever checking it does.
	 */
	private void checkConnectionMappingConnectionPath(DataSecurityProfile securityProfile)
	{
		List<ConnectionMapping> connectionMappings = securityProfile.getConnectionMappings();
		for (ConnectionMapping connectionMapping : connectionMappings)
		{
			CmsHelper.getConnectionRepositoryPath(connectionMapping.getOriginalConnectionPath());
			CmsHelper.getConnectionRepositoryPath(connectionMapping.getReplacementConnectionPath());
		}
	}

	/**
	 * Produces one SDK TableMapping per entry of the swapped-tables map, turning the Table key
	 * into a name and copying the replacement name string as is; list order follows the map's
	 * iteration order.
	 */
	private void loadTableMappings(DataFoundationSecurityAccess sourceMDS_DSP, DataSecurityProfile targetSDK_DSP)
	{
		// The table mappings
		List<TableMapping> targetTableMappings = targetSDK_DSP.getTableMappings();
		// Clearing first keeps the method repeatable on a reused profile; without it each call
		// would append duplicates.
		targetTableMappings.clear();

		EMap<Table, String> sourceTableMappings = sourceMDS_DSP.getTableMapping().getSwappedTablesMap();
		TableMapping tableMapping;
		String mdsTableName;
		Table sourceTable;
		String targetTableName;
		for (Map.Entry<Table, String> sourceMDSEntry : sourceTableMappings)
		{
			// A table mapping
			tableMapping = SecurityFactoryImpl.eINSTANCE.createTableMapping();
			// Original Table name
			sourceTable = sourceMDSEntry.getKey();
			// The name written here is the form that saveTableMappings later passes to
			// MdsDataFoundationHelper.getTable, so a load followed by a save resolves back to the
			// same table.
			mdsTableName = MdsDataFoundationHelper.getTableName(sourceTable);
			tableMapping.setOriginalTable(mdsTableName);
			// Replacement Table name
			targetTableName = sourceMDSEntry.getValue();
			tableMapping.setReplacementTable(targetTableName);
			// Add the TableMapping instance to the list
			targetTableMappings.add(tableMapping);
		}
	}

	/**
	 * Copies each MDS row restriction into an SDK one, turning the restricted Table into its name
	 * and copying the SQL condition text as is.
	 */
	private void loadRowRestrictions(DataFoundationSecurityAccess sourceMDS_DSP, DataSecurityProfile targetSDK_DSP)
	{
		List<RowRestriction> targetRowRestrictions = targetSDK_DSP.getRowRestrictions();
		targetRowRestrictions.clear();

		List<com.torvevia.mds.datafoundationsecurityaccess.RowRestriction> sourceMDSRowRestrictions = sourceMDS_DSP.getRowRestrictions();
		RowRestriction rowRestriction;
		String mdsTableName;
		for (com.torvevia.mds.datafoundationsecurityaccess.RowRestriction sourceRowRestrictions : sourceMDSRowRestrictions)
		{
			// Instantiate a RowRestriction instance
			rowRestriction = SecurityFactoryImpl.eINSTANCE.createRowRestriction();
			// Set the table name of this restriction
			mdsTableName = MdsDataFoundationHelper.getTableName(sourceRowRestrictions.getRestrictedTable());
			// The same table may appear in several restrictions; each one becomes its own entry.
			rowRestriction.setTable(mdsTableName);

			// Set the where clause of this restriction
			rowRestriction.setWhereClause(sourceRowRestrictions.getSqlCondition());
			// Add the RowRestriction instance to the list
			targetRowRestrictions.add(rowRestriction);
		}
	}

	/**
	 * A missing connection mapping gives an empty list rather than an error. Both paths get the
	 * "/Connections" prefix, but only the original path loses a trailing dotted cnx extension. For
	 * example, an original proxy path "/Sales/Orders" plus that extension becomes
	 * "/Connections/Sales/Orders".
	 */
	private void loadConnectionMapping(DataFoundationSecurityAccess sourceMDS_DSP, DataSecurityProfile targetSDK_DSP)
	{
		List<ConnectionMapping> targetConnectionMappings = targetSDK_DSP.getConnectionMappings();
		targetConnectionMappings.clear();
		if (sourceMDS_DSP.getConnectionMapping() != null)
		{
			List<ConnectionSwap> swappedConnections = sourceMDS_DSP.getConnectionMapping().getSwappedConnections();

			SecuredConnectionProxy originalConnProxy;
			SecuredConnectionProxy replacementConnProxy;
			for (ConnectionSwap connSwap : swappedConnections)
			{
				// Instantiate a ConnectionMapping
				ConnectionMapping connectionMapping = SecurityFactoryImpl.eINSTANCE.createConnectionMapping();
				// Both casts expect every swap to hold SecuredConnectionProxy instances; any other
				// Connection type ends the load with a ClassCastException.
				originalConnProxy = (SecuredConnectionProxy) connSwap.getOriginalConnection();
				replacementConnProxy = (SecuredConnectionProxy) connSwap.getReplacementConnection();

				// Set the source connection repository path
				String originalConnPath = originalConnProxy.getPath();
				// The check is an exact, case-sensitive suffix match, so a path ending in an
				// upper-case extension keeps it.
				if (originalConnPath.endsWith(ExtensionTypes.getDottedExtension("cnx")))
				{
					originalConnPath = originalConnPath.substring(0, originalConnPath.length() - ExtensionTypes.getDottedExtension("cnx").length());
				}
				connectionMapping.setOriginalConnectionPath("/Connections" + originalConnPath);

				// Set the target connection repository path
				connectionMapping.setReplacementConnectionPath("/Connections" + replacementConnProxy.getPath());

				// Add the ConnectionMapping instance to the list
				targetConnectionMappings.add(connectionMapping);
			}
		}
	}

	/**
	 * Rebuilds the target's swapped-tables map from the SDK table mappings. Each original name
	 * must resolve to a Table in the target's data foundation, and each replacement name must be
	 * non-empty. The first failure throws, and entries put before it stay in the map.
	 */
	private void saveTableMappings(DataSecurityProfile sourceSDK_DSP, DataFoundationSecurityAccess targetMDS_DSP)
	{
		// The target data foundation
		DataFoundation targetDataFoundation = targetMDS_DSP.getDataFoundation();

		// The table mappings
		EMap<Table, String> targetSwappedTables = targetMDS_DSP.getTableMapping().getSwappedTablesMap();
		targetSwappedTables.clear();

		List<TableMapping> sourceTableMappings = sourceSDK_DSP.getTableMappings();
		// Now store each mapping
		String sourceOriginalTableName;
		Table targetOriginalTable;
		String sourceReplacementTableName;
		for (TableMapping sourceTableMapping : sourceTableMappings)
		{
			// The table to swap
			sourceOriginalTableName = sourceTableMapping.getOriginalTable();
			// A null result means the name matches no table in this data foundation, which is
			// reported as UNKNOWN_TABLE_NAME with the offending name.
			targetOriginalTable = MdsDataFoundationHelper.getTable(sourceOriginalTableName, targetDataFoundation);
			if (targetOriginalTable == null)
			{
				throw new AuthoringException(AuthoringError.UNKNOWN_TABLE_NAME, null, sourceOriginalTableName);
			}
			// The naming check runs only after the table is known to exist, so it is never handed
			// a null table.
			NamingHelper.checkName(sourceOriginalTableName, targetOriginalTable.getClass(), targetOriginalTable, true);

			// Name of the replacement table
			sourceReplacementTableName = sourceTableMapping.getReplacementTable();
			// Only null and zero-length names are rejected here; a name made only of spaces passes
			// this test.
			if (sourceReplacementTableName == null || sourceReplacementTableName.length() == 0)
			{
				throw new AuthoringException(AuthoringError.INVALID_NAME, null, sourceReplacementTableName);
			}

			// The map is keyed by Table, so two mappings for the same original table keep only the
			// later replacement name.
			targetSwappedTables.put(targetOriginalTable, sourceReplacementTableName);
		}
	}

	/**
	 * Rebuilds the target's row restrictions from the SDK list in the same order, resolving each
	 * table name and rejecting unknown tables or empty WHERE clauses with an AuthoringException on
	 * the first bad entry.
	 */
	private void saveRowRestrictions(DataSecurityProfile sourceSDK_DSP, DataFoundationSecurityAccess targetMDS_DSP)
	{
		DataFoundation targetDataFoundation = targetMDS_DSP.getDataFoundation();
		List<com.torvevia.mds.datafoundationsecurityaccess.RowRestriction> targetMDSRowRestrictions = targetMDS_DSP.getRowRestrictions();
		targetMDSRowRestrictions.clear();

		List<RowRestriction> sourceSDKRowRestrictions = sourceSDK_DSP.getRowRestrictions();

		Table targetTable;
		String whereClause;
		for (RowRestriction sourceSDKRowRestriction : sourceSDKRowRestrictions)
		{
			// The table
			String sourceTableName = sourceSDKRowRestriction.getTable();
			targetTable = MdsDataFoundationHelper.getTable(sourceTableName, targetDataFoundation);
			if (targetTable == null)
			{
				throw new AuthoringException(AuthoringError.UNKNOWN_TABLE_NAME, null, sourceTableName);
			}
			NamingHelper.checkName(sourceTableName, targetTable.getClass(), targetTable, true);

			// The WHERE clause
			whereClause = sourceSDKRowRestriction.getWhereClause();
			// The clause text is stored unchanged; this step only rejects what SdkHelper.isEmpty
			// reports as empty and does not parse the SQL.
			if (SdkHelper.isEmpty(whereClause))
			{
				throw new AuthoringException(AuthoringError.INVALID_WHERE_CLAUSE, null, whereClause);
			}

			// Create a new RowRestriction
			com.torvevia.mds.datafoundationsecurityaccess.RowRestriction targetMDSRowRestriction = DatafoundationSecurityAccessFactory.eINSTANCE.createRowRestriction();
			// Set the table
			targetMDSRowRestriction.setRestrictedTable(targetTable);

			// Set the where clause
			targetMDSRowRestriction.setSqlCondition(whereClause);

			// Stored in a list rather than a map, so several restrictions on one table are all
			// kept.
			targetMDSRowRestrictions.add(targetMDSRowRestriction);
		}
	}

	/**
	 * Turns the SDK connection mappings into ConnectionSwap entries on the target. Validation and
	 * path resolution happen first in checkConnectionMappings, so no swap is added unless every
	 * mapping passed. Replacement proxies get business names that are unique within this call.
	 */
	private void saveConnectionMapping(DataSecurityProfile sourceSDK_DSP, DataFoundationSecurityAccess targetMDS_DSP, DataFoundation dataFoundation, Universe universe)
	{
		com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping targetMDS_DSP_ConnectionMapping = targetMDS_DSP.getConnectionMapping();

		// Create the connection mapping if missing
		if (targetMDS_DSP_ConnectionMapping == null)
		{
			targetMDS_DSP_ConnectionMapping = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping();
			targetMDS_DSP.setConnectionMapping(targetMDS_DSP_ConnectionMapping);
		}

		// Remove all existing connection swaps
		EList<ConnectionSwap> targetSwappedConnections = targetMDS_DSP.getConnectionMapping().getSwappedConnections();
		// Clearing before validation means the target ends with no swaps if validation throws.
		targetSwappedConnections.clear();

		// Check the connection mappings
		List<ConnectionMapping> sourceConnectionMappings = sourceSDK_DSP.getConnectionMappings();
		// The returned map keeps the input order (LinkedHashMap) and pairs each resolved original
		// repository file with its replacement.
		Map<RepositoryFile, RepositoryFile> checkedConnectionMap = this.checkConnectionMappings(dataFoundation, universe, sourceConnectionMappings);
		// Now store each mapping
		RepositoryFile originalConnFile;
		SecuredConnectionProxy originalSecConnProxy;
		RepositoryFile replacementConnFile;
		String replacementConnectionName;
		SecuredConnectionProxy replSecConnProxy;
		ConnectionSwap targetConnectionSwap;
		// Collects the replacement names already given out in this call, so name collisions are
		// detected only between mappings of the same profile.
		Set<String> replacemementShorcutNames = new HashSet<String>();
		for (Map.Entry<RepositoryFile, RepositoryFile> entry : checkedConnectionMap.entrySet())
		{
			// The original source connection proxy
			originalConnFile = entry.getKey();
			originalSecConnProxy = createSecuredConnectionProxy(originalConnFile);

			// The replacement target connection proxy
			replacementConnFile = entry.getValue();
			replacementConnectionName = replacementConnFile.getBusinessName();
			// Example: two mappings both replaced by a connection named "Prod"; the first keeps
			// "Prod" and the second is renamed "Prod_1" by generateUniqueSecuredProxyName.
			if (replacemementShorcutNames.contains(replacementConnectionName))
			{
				replacementConnectionName = this.generateUniqueSecuredProxyName(replacementConnectionName, replacemementShorcutNames);
			}
			// The replacement connection file takes the unique secured connection shortcut name
			replacementConnFile.setBusinessName(replacementConnectionName);
			replSecConnProxy = createSecuredConnectionProxy(replacementConnFile);
			// Recorded after the proxy is built so the next mapping sees this name as taken.
			replacemementShorcutNames.add(replacementConnectionName);

			// Create a new entry in the connection swap list
			targetConnectionSwap = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionSwap();
			targetConnectionSwap.setOriginalConnection(originalSecConnProxy);
			targetConnectionSwap.setReplacementConnection(replSecConnProxy);

			targetSwappedConnections.add(targetConnectionSwap);
		}
	}

	/**
	 * Tries the base name, then base_1, base_2 and so on until a name is absent from the
	 * collection. For example, "Prod" with {"Prod", "Prod_1"} taken yields "Prod_2". The loop ends
	 * because the collection is finite, and the collection itself is left unchanged.
	 */
	private String generateUniqueSecuredProxyName(String replConnName, Collection<String> replacemementShorcutNames)
	{
		int count = 1;
		String uniqueName = replConnName;
		while (replacemementShorcutNames.contains(uniqueName))
		{
			uniqueName = replConnName + '_' + count++;
		}
		return uniqueName;
	}

	/**
	 * Validates every mapping and resolves both of its paths to repository files; the first
	 * invalid mapping throws, so a returned map means all mappings passed. An empty list passes
	 * the count check and returns an empty map.
	 */
	public Map<RepositoryFile, RepositoryFile> checkConnectionMappings(DataFoundation dataFoundation, Universe universe, List<ConnectionMapping> checkConnectionMappings)
	{
		// The session is cached in a field, so later calls on this converter reuse the one
		// obtained here.
		if (this.enterpriseSession == null)
		{
			CmsSessionService cmsSessionService = this.context.getService(CmsSessionService.class);
			this.enterpriseSession = cmsSessionService.getSession();
		}

		// The count limit is checked before any repository lookup, so too many mappings fail
		// without touching the repository.
		this.checkConnectionCount(dataFoundation, universe, checkConnectionMappings);

		Repository connRepository = CmsHelper.getConnectionsRepository(this.enterpriseSession);
		Map<RepositoryFile, RepositoryFile> checkedConnectionMap = new LinkedHashMap<RepositoryFile, RepositoryFile>();
		// Collect the data federator connection proxies of the universe
		Map<String, SecuredConnectionProxy> securedConnectionProxies = this.populateProxyCUIDsListFromMsuIfNeeded(universe);
		for (ConnectionMapping connMapping : checkConnectionMappings)
		{
			// Check that the source connection repository path exists
			String sourceSdkPath = connMapping.getOriginalConnectionPath();
			// Strips a trailing cnx extension, so a path written with or without it is looked up
			// the same way.
			sourceSdkPath = this.checkConnectionProxyPath(sourceSdkPath);
			RepositoryFile sourceConnectionFile = CmsHelper.getConnectionRepositoryFile(connRepository, sourceSdkPath, true);

			// Check that the target connection repository path exists
			String targetSdkPath = connMapping.getReplacementConnectionPath();
			targetSdkPath = this.checkConnectionProxyPath(targetSdkPath);
			RepositoryFile targetConnectionFile = CmsHelper.getConnectionRepositoryFile(connRepository, targetSdkPath, true);

			this.checkSourceAndTargetConnectionsValidity(universe, securedConnectionProxies, sourceConnectionFile, targetConnectionFile);

			checkedConnectionMap.put(sourceConnectionFile, targetConnectionFile);
		}
		return checkedConnectionMap;
	}

	/**
	 * Uses the EMF file URI only to read the extension after the last dot of the last segment. For
	 * example, "/Connections/Sales/Orders.cnx" gives "cnx" and is cut by the length of the dotted
	 * extension. A path with any other extension, or none, comes back unchanged, and the
	 * comparison is case-sensitive.
	 */
	private String checkConnectionProxyPath(String path)
	{
		URI fileURI = URI.createFileURI(path);
		String extension = fileURI.fileExtension();
		if (extension != null && extension.equals("cnx"))
		{
			return path.substring(0, path.length() - ExtensionTypes.getDottedExtension(extension).length());
		}
		return path;
	}

	/**
	 * For example, a data federator foundation with 3 data sources accepts up to 3 mappings and a
	 * fourth throws; any other foundation accepts at most 1.
	 */
	private void checkConnectionCount(DataFoundation dataFoundation, Universe universe, List<ConnectionMapping> checkConnectionMappings)
	{
		// MUST be no more mappings than there are connections in the data foundation
		int max = dataFoundation.isDataFederator() ? dataFoundation.getDataSources().size() : 1;
		if (checkConnectionMappings.size() > max)
		{
			throw new AuthoringException(AuthoringError.BAD_CONNECTION_PATH_MAP_DEFINITION, null, universe.getBusinessName());
		}
	}

	/**
	 * Returns the universe's data source connection proxies keyed by identifier (CUID). The map is
	 * empty unless the binding set is an SQL one whose data foundation is data federator. If two
	 * sources share an identifier, the later one wins. Each connection is cast to
	 * SecuredConnectionProxy.
	 */
	private Map<String, SecuredConnectionProxy> populateProxyCUIDsListFromMsuIfNeeded(Universe universe)
	{
		SecuredConnectionProxy connectionProxy;
		List<DataFederatorDataSource> dataSources;
		Map<String, SecuredConnectionProxy> securedConnectionProxies = new HashMap<String, SecuredConnectionProxy>();
		// Retrieve the binding set
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);

		// Index the connection proxies by CUID, for data federator universes only
		if (bindingSet instanceof SQLBindingSet)
		{
			DataFoundation dataFoundation;
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			dataFoundation = sqlBindingSet.getDataFoundation();
			if (dataFoundation.isDataFederator())
			{
				dataSources = dataFoundation.getDataSources();
				for (DataFederatorDataSource dataSource : dataSources)
				{
					connectionProxy = (SecuredConnectionProxy) dataSource.getConnection();
					securedConnectionProxies.put(connectionProxy.getIdentifier(), connectionProxy);
				}
				return securedConnectionProxies;
			}
		}
		return securedConnectionProxies;
	}

	/**
	 * Builds a proxy for a swap entry using the cluster identity from the DSL repository's system
	 * info and the file's own path with no "/Connections" prefix, which is how
	 * loadConnectionMapping later reads it back and adds that prefix.
	 */
	private SecuredConnectionProxy createSecuredConnectionProxy(RepositoryFile connectionFile)
	{
		String clusterGuid = this.dslRepository.getSystemInfo().getClusterGuid();
		String clusterName = this.dslRepository.getSystemInfo().getClusterName();
		String connectionPath = connectionFile.getPath();
		SecuredConnectionProxy connectionProxy = this.getSecuredConnectionProxy(connectionFile.getType());
		connectionProxy.setBusinessName(connectionFile.getBusinessName());
		connectionProxy.setServerName(clusterName);
		connectionProxy.setClusterGuid(clusterGuid);
		connectionProxy.setPath(connectionPath);
		connectionProxy.setIdentifier(connectionFile.getUniqueIdentifier());
		connectionProxy.setServerType(ServerType.CMS);
		return connectionProxy;
	}

	/**
	 * Differs from createSecuredConnectionProxy in two ways: cluster identity comes from the CMS
	 * session service, and the path gets the "/Connections" prefix. The result is used only to
	 * deploy the replacement connection, not stored in the profile.
	 */
	private SecuredConnectionProxy createSecuredConnectionProxyForDeployment(RepositoryFile connectionFile)
	{
		InternalCmsSessionService sessionService = (InternalCmsSessionService) this.context.getService(CmsSessionService.class);
		String clusterGuid = sessionService.getClusterGuid();
		String clusterName = sessionService.getSession().getClusterName();
		String connectionPath = "/Connections" + connectionFile.getPath();
		SecuredConnectionProxy connectionProxy = this.getSecuredConnectionProxy(connectionFile.getType());
		connectionProxy.setBusinessName(connectionFile.getBusinessName());
		connectionProxy.setServerName(clusterName);
		connectionProxy.setClusterGuid(clusterGuid);
		connectionProxy.setPath(connectionPath);
		connectionProxy.setIdentifier(connectionFile.getUniqueIdentifier());
		connectionProxy.setServerType(ServerType.CMS);
		return connectionProxy;
	}

	/**
	 * Relational files get a relational proxy and the data federator, SAS and BW types get a
	 * native one. Any other type, such as OLAP_CNX, raises IllegalArgumentException carrying the
	 * type's text, and a null type fails on the equals call.
	 */
	private SecuredConnectionProxy getSecuredConnectionProxy(RepositoryFileType connectionType)
	{
		if (connectionType.equals(RepositoryFileType.RELATIONAL_CNX))
		{
			return ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredRelationalConnectionProxy();
		}
		else if (connectionType.equals(RepositoryFileType.DATAFEDERATOR_CNX) || connectionType.equals(RepositoryFileType.SAS_CNX) || connectionType.equals(RepositoryFileType.SAP_BW_CNX))
		{
			return ConnectionPackage.eINSTANCE.getConnectionFactory().createSecuredDfNativeConnection();
		}
		throw new IllegalArgumentException(String.valueOf(connectionType));
	}

	/**
	 * Applies the binding-specific rules to one source/target pair. An SQL binding is checked as
	 * data federator or relational, an OLAP binding throws NotImplementedException, and any other
	 * binding, including null, passes with no checks.
	 */
	private void checkSourceAndTargetConnectionsValidity(Universe universe, Map<String, SecuredConnectionProxy> securedConnectionProxies, RepositoryFile sourceConnectionFile,
			RepositoryFile targetConnectionFile)
	{
		String sourceConnCUID = sourceConnectionFile.getUniqueIdentifier();
		RepositoryFileType targetConnectionType = targetConnectionFile.getType();
		String sourceConnectionPath = "/Connections" + sourceConnectionFile.getPath();
		String targetConnectionPath = "/Connections" + targetConnectionFile.getPath();

		// Retrieve the Binding
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		if (bindingSet instanceof SQLBindingSet)
		{
			DataFoundation dataFoundation;
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			dataFoundation = sqlBindingSet.getDataFoundation();
			DataFederatorServiceImpl dataFederatorService = (DataFederatorServiceImpl) this.context.getService(DataFederatorService.class);
			if (dataFoundation.isDataFederator())
			{

				// The source connection must be one of the universe's own federated connections,
				// matched by CUID; a repository connection the universe does not use is rejected.
				Connection sourceConnection = securedConnectionProxies.get(sourceConnCUID);
				if (sourceConnection == null)
				{
					throw new AuthoringException(AuthoringError.RETRIEVED_CONNECTION_NOT_DEFINED_IN_UNIVERSE, null, sourceConnectionPath);
				}

				// Check both connections validity
				DataFoundationModelToModel dataFoundationModelToModel = this.context.getService(DataFoundationModelToModel.class);
				// This is the point where the target is checked against the source, before
				// anything is deployed.
				dataFoundationModelToModel.checkDataFederatorConnectionsValidity(securedConnectionProxies, sourceConnection, sourceConnectionFile, targetConnectionFile);

				// Create a secured connection proxy for the target connection
				SecuredConnectionProxy connectionProxy = this.createSecuredConnectionProxyForDeployment(targetConnectionFile);

				// Deploy the target connection if needed
				dataFederatorService.deployConnectionIfNeeded(connectionProxy);
			}
			else
			{
				// With a single data source, the source CUID is compared only when that connection
				// is a SecuredConnectionProxy; otherwise this check is skipped and only the target
				// type is tested.
				Connection connection = dataFoundation.getDataSource().getConnection();
				// For the relational connection : compare the CUID
				if (connection instanceof SecuredConnectionProxy)
				{
					SecuredConnectionProxy secConnProxy = (SecuredConnectionProxy) connection;
					String secConnProxyCUID = secConnProxy.getIdentifier();
					if (!secConnProxyCUID.equals(sourceConnCUID))
					{
						throw new AuthoringException(AuthoringError.RETRIEVED_CONNECTION_NOT_DEFINED_IN_UNIVERSE, null, sourceConnectionPath);
					}
				}
				// A relational source may only be replaced by a relational-type connection: OLAP
				// and the federated or native kinds each throw their own error naming both paths.
				if (targetConnectionType.equals(RepositoryFileType.OLAP_CNX))
				{
					throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_RELATIONAL_CONNECTION_BY_OLAP_CONNECTION, null, sourceConnectionPath, targetConnectionPath);
				}
				else if (targetConnectionType.equals(RepositoryFileType.DATAFEDERATOR_CNX) || targetConnectionType.equals(RepositoryFileType.SAP_BW_CNX) || targetConnectionType.equals(RepositoryFileType.SAS_CNX))
				{
					throw new AuthoringException(AuthoringError.IMPOSSIBLE_TO_REPLACE_RELATIONAL_CONNECTION_BY_DATAFEDERATOR_CONNECTION, null, sourceConnectionPath, targetConnectionPath);
				}
			}
		}
		else if (bindingSet instanceof OLAPBindingSet)
		{
			throw new NotImplementedException();
		}
	}

	// The SlContext
	private final SlContext context;
	// The security factory
	private SecurityFactory securityFactory;
	// The DSL Repository
	private final DSLRepository dslRepository;
	// The Enterprise Session
	private IEnterpriseSession enterpriseSession;
}
