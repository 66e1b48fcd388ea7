package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.impl.parser.BOCustomLOV;
import com.torvevia.universe.migration.format.ObjectFormatConverter;
import com.torvevia.universe.migration.overload.XIMigratedOverload;
import com.torvevia.universe.migration.overload.XIOverload;
import com.torvevia.universe.migration.overload.XIOverloadConverter;
import com.torvevia.universe.migration.resources.XIMessages;
import com.torvevia.universe.migration.sql.XItoDSLSQLDecoder;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

public class XIToDSLBusinessLayerConverter
{

	protected List<XIPropertyObject> dslBusinessProperties = new ArrayList<XIPropertyObject>();

	private HashMap<XIKey, Dimension> dslBusinessKeys = new HashMap<XIKey, Dimension>();

	private List<XIKey> xiUniverseKeys = new ArrayList<XIKey>();

	private List<XIBindingPrompt> dslBindings = new ArrayList<XIBindingPrompt>();

	private HashMap<XIBOObject, BusinessObject> derivedDateObjects = new HashMap<XIBOObject, BusinessObject>();

	private HashMap<XIEntity, EObject> entitiesMapForUniverse = new HashMap<XIEntity, EObject>();

	private HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();

	private List<BusinessSecurityAccess> bsas;

	private List<DataFoundationSecurityAccess> dsas;

	private DataSecurityOptions dso;

	private BusinessSecurityOptions bso;

	private IConnectionSolver solver;

	private ISecurityPrincipal[] explicitPrincipals;

	private List<String> excludedItems = null;

	private XIStatistics stats = null;

	private static final String KEY_OBJECTS_CLASS = "Key Objects";

	public void setStatistics(XIStatistics stats)
	{
		this.stats = stats;
	}

	public XIToDSLBusinessLayerConverter(IConnectionSolver solver)
	{
		this.solver = solver;
	}

	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLBusinessLayerConverter.class);

	public static int FORMULA_OBJECT_MASK_ID = 0x10000000;

	public List<BusinessSecurityAccess> getBSAs()
	{
		return bsas;
	}

	public List<DataFoundationSecurityAccess> getDSAs()
	{
		return dsas;
	}

	public DataSecurityOptions getDSO()
	{
		return dso;
	}

	public BusinessSecurityOptions getBSO()
	{
		return bso;
	}

	public HashMap<XIEntity, EObject> getEntitiesMapForUniverse()
	{
		return entitiesMapForUniverse;
	}

	public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation()
	{
		return entitiesMapForDataFoundation;
	}

	/**
	 * Collects the listed identifiers that resolve to HIDDEN items and removes them all in one
	 * safeDelete call. Unknown or visible identifiers are ignored, and the result is always true.
	 */
	public boolean deleteExcludedItems(Universe dslUniverse, List<String> ObjectToDeleteIds)
	{
		if (ObjectToDeleteIds == null)
		{
			return true;
		}

		BusinessItem object = null;
		List<BusinessItem> deletedItems = new ArrayList<BusinessItem>();

		for (int i = 0; i < ObjectToDeleteIds.size(); i++)
		{
			String objectId = ObjectToDeleteIds.get(i);

			object = dslUniverse.getBusinessItemFromIdentifier(objectId);
			if (object != null && object.getState() == ItemState.HIDDEN)
			{
				deletedItems.add(object);
			}
		}

		// remove all items marked for deletion.
		EMFHelper.safeDelete(dslUniverse, deletedItems);

		return true;
	}

	public Universe migrate(XIUniverse xiUniverse, String cuidXIUniverse, DataFoundation dataFoundation,
			Map<Integer, SQLJoin> joinsMap, ManagedSession managedSession)
	{
		// The per-run collections are cleared so the same converter can be reused across
		// universes. The entity maps and the security results are not cleared, so
		// they carry over from one run to the next.
		initialize();

		Universe dslUniverse = null;

		xiUniverseKeys.addAll(xiUniverse.getAllKeys());

		// An empty or null XI name becomes "[empty]" for the identifier. setBusinessName just
		// below still copies the raw name, which may be null.
		dslUniverse = RelationalUniverseHelper.createEmptyUniverse(dataFoundation,
				(xiUniverse.getName() != null && xiUniverse.getName().length() > 0) ? (xiUniverse.getName()) : "[empty]");
		dslUniverse.setAnsi92JoinOptions(UniverseFactory.eINSTANCE.createAnsi92JoinOptions());
		dslUniverse.setBusinessName(xiUniverse.getName());
		dslUniverse.setDescription(xiUniverse.getParameters().getDescription());

		// Order matters: classes must exist before properties, keys, bindings, dates,
		// incompatibilities, join options, hierarchies and LOVs can find objects by identifier.
		// Bindings come before dates because migrateDates reads the basic date's already-decoded
		// SQL.
		updateControls(xiUniverse, dslUniverse, dataFoundation);

		updateDynamicParameters(xiUniverse, dslUniverse);

		migrateBusinessClasses(xiUniverse, dslUniverse);

		migrateBusinessProperties(dslUniverse);

		migrateBusinessKeys(dslUniverse, dataFoundation);

		migrateBindings(dslUniverse, dataFoundation);
		migrateDates(dslUniverse, dataFoundation);
		migrateContradictoryObjects(xiUniverse, dslUniverse, dataFoundation);

		migrateAnsi92JoinOptions(xiUniverse, dslUniverse, dataFoundation, joinsMap);

		migrateHierarchies(xiUniverse, dslUniverse);

		migrateLOVs(xiUniverse, dslUniverse, dataFoundation);

		// Overloads and rights are migrated only when both a session and a CUID are provided;
		// otherwise the security getters stay null, or keep the values from an earlier run.
		if ((managedSession != null) && (cuidXIUniverse != null))
		{
			try
			{
				XIOverloadConverter overloadConverter = new XIOverloadConverter(cuidXIUniverse, managedSession);
				migrateOverloads(cuidXIUniverse, dslUniverse, dataFoundation, overloadConverter, managedSession);
				// Reads the rights again; migrateOverloads has already called readRights, and this
				// second call overwrites that result.
				migrateRights(overloadConverter);
			}
			catch (RepositoryException e)
			{
				LOGGER.error("[migrate Universe]:" + e);

			}
		}
		// remove the "excluded" objects
		boolean hasExcludedItems = (excludedItems != null && excludedItems.size() > 0);
		// Runs after overloads so hidden "Key Objects" folders are deleted at the end.
		// deleteExcludedItems removes only items that are still HIDDEN at that point.
		if (hasExcludedItems)
		{
			deleteExcludedItems(dslUniverse, excludedItems);
		}
		entitiesMapForUniverse.put(xiUniverse, dslUniverse);
		
		migrateInKPrompts(dslUniverse);

		return dslUniverse;
	}

	/**
	 * Returns true only when at least one overload was migrated. Any failure, including a missing
	 * connection CUID, is logged and rethrown as RuntimeException, so it aborts migrate.
	 */
	private boolean migrateOverloads(String universeCuid, Universe universe, DataFoundation dataFoundation,
			XIOverloadConverter overloadConverter, ManagedSession session)
	{
		if (session == null)
		{
			return false;
		}

		boolean bOvMigrated = false;
		String connectionCuid = null;
		try
		{

			connectionCuid = overloadConverter.readConnectionCuid(universeCuid);
			if (connectionCuid == null)
			{
				throw new RuntimeException(new ConversionException(XIMessages.NOCONNECTION_UNIVERSE));
			}

			// Assumes the universe's first binding set is an SQLBindingSet; createEmptyUniverse
			// over the data foundation is expected to provide it.
			SQLBindingSet bindingSet = (SQLBindingSet) universe.getBindingSets().get(0);
			DataFoundation df = bindingSet.getDataFoundation();
			SQLDataSource ds = df.getDataSource();
			SecuredRelationalConnectionProxy proxy = overloadConverter.createProxyConnection(connectionCuid, universe);

			List<XIOverload> overloads = overloadConverter.readOverloads();
			if (overloads.size() != 0)
			{
				XIMigratedOverload migratedOverload = new XIMigratedOverload(overloads, dataFoundation, universe, session, solver);
				migratedOverload.buildRestrictions(proxy);
				// keep the security results of the migrated overloads
				bsas = migratedOverload.getBSAs();
				dsas = migratedOverload.getDSAs();
				dso = migratedOverload.getDSO();
				bso = migratedOverload.getBSO();

				bOvMigrated = true;
			}
			else
			{
				bOvMigrated = false;
			}

			// The data source connection is replaced by the secured proxy whether or not any
			// overloads were found.
			ds.setConnection(proxy);
			explicitPrincipals = overloadConverter
					.readRights();
		}
		catch (Exception e)
		{
			XIToDSLBusinessLayerConverter.LOGGER.error(e);
			throw new RuntimeException(e);
		}
		return bOvMigrated;
	}

	private void migrateRights(XIOverloadConverter overloadConverter)
	{
		explicitPrincipals = overloadConverter.readRights();
	}

	public ISecurityPrincipal[] getExplicitPrincipals()
	{
		return explicitPrincipals;
	}

	private void initialize()
	{
		this.dslBusinessProperties.clear();
		this.xiUniverseKeys.clear();
		this.dslBusinessKeys.clear();
		this.dslBindings.clear();
		this.derivedDateObjects.clear();
		this.excludedItems = null;
	}

	/**
	 * Migrate Controls from an {@link XIUniverse} into the {@link Universe} <br>
	 * Controls are: <br>
	 * - ConnectionControl : max time, max lines, cost estimate... <br>
	 * - SQLControl : allow subquery, allow complex operand.. <br>
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 */
	private void updateControls(XIUniverse xiUniverse, Universe dslUniverse, DataFoundation dataFoundation)
	{
		XIParameters xiParameters = xiUniverse.getParameters();

		// XI Parameters can be null. In this case control will remain default
		if (xiParameters == null)
		{
			return;
		}

		// create a connection control.
		ConnectionControl connectionControl = DatafoundationFactory.eINSTANCE.createConnectionControl();
		// XI cost estimate is divided by 10 with integer division, e.g. 25 becomes 2. The universe
		// parameters in updateDynamicParameters keep the undivided value.
		connectionControl.setCostEstimate(xiParameters.getCostEstimate() / 10); // divide by 10.
		connectionControl.setMaxResultSetSize(xiParameters.getMaxLines());
		connectionControl.setMaxExecutionTime(xiParameters.getMaxTime());
		connectionControl.setMaxItemLength(xiParameters.getMaxItemLength());
		dataFoundation.setConnectionControl(connectionControl);

		// create a sql control.
		SQLControl sqlControl = DatafoundationFactory.eINSTANCE.createSQLControl();
		// Bits of getParam(): 1 subqueries, 2 operators/union, 4 multiple SQL per context, 8 split
		// for incompatible measures, 32 complex operands, 64 allow Cartesian products (inverted
		// here), 128/256/512/1024 enable the line, item-length, time and cost limits.
		sqlControl.setAllowSubQueries(((xiParameters.getParam() & 1) != 0));
		sqlControl.setAllowOperators(((xiParameters.getParam() & 2) != 0));
		sqlControl.setAllowComplexOperands(((xiParameters.getParam() & 32) != 0));
		sqlControl.setMultipleSQLForContext(((xiParameters.getParam() & 4) != 0));
		// Bit 64 set means Cartesian products are allowed, so prevention is its negation.
		sqlControl.setPreventCartesianProduct(((xiParameters.getParam() & 64) == 0));
		dataFoundation.setSqlControl(sqlControl);
	}

	/**
	 * Migrate Dynamic parameters from an {@link XIUniverse} into the {@link Universe}. Parameters
	 * are stored in a Map : see {@link DynamicParametersDictionary}.<br>
	 * Parameters known in the dictionary as data foundation or obsolete parameters are not
	 * migrated.
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 */
	protected void updateDynamicParameters(XIUniverse xiUniverse, Universe dslUniverse)
	{
		XIParameters parameters = xiUniverse.getParameters();

		if (parameters == null || parameters.getDynamicParameters() == null)
		{
			return;
		}

		// create parameters
		UniverseParameters universeParameters = UniverseFactory.eINSTANCE.createUniverseParameters();

		// migration of dynamic properties from XI dictionary to dynamic
		// parameters
		for (Map.Entry<Object, Object> xiParameter : parameters.getDynamicParameters().entrySet())
		{
			// Keys and values are cast to String; a non-string entry would throw
			// ClassCastException.
			String key = (String) xiParameter.getKey();

			// the XI parameter is renamed in the new dictionary
			if (key.equals("SMART_AGGREGATE"))
			{
				key = DynamicParametersDictionary.GLOBAL_AGGREGATE_AWARE_RESOLUTION;
			}

			// we don't put in the DSL parameter the old dynamic parameters
			DynamicParametersDictionary.DynamicParameter dslParameter = DynamicParametersDictionary.getDynamicParameterByName(key);
			// Data foundation level and obsolete parameters are dropped; names unknown to the
			// dictionary are copied as they are.
			if (dslParameter != null
					&& (dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.DATAFOUNDATION
							|| dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT || dslParameter
							.getType() == DynamicParametersDictionary.DynamicParameterType.OBSOLETE))
			{
				continue;
			}

			String value = (String) xiParameter.getValue();

			universeParameters.getParameters().put(key, value);
		}

		// migration of comments
		universeParameters.setComments(parameters.getLastComment());

		// migration of Control
		int maxRows = parameters.getMaxLines();
		universeParameters.setMaxResultSetSize(maxRows);
		int maxTime = parameters.getMaxTime();
		universeParameters.setMaxExecutionTime(maxTime);
		int cost = parameters.getCostEstimate();
		universeParameters.setCostEstimate(cost);
		// migration of field max item length
		int maxLength = parameters.getMaxItemLength();
		universeParameters.setMaxItemLength(maxLength);

		// migration of SQL options in dynamic param
		boolean bAllowSub = ((xiUniverse.getParameters().getParam() & 1) != 0);
		boolean bAllowUnionQueries = ((xiUniverse.getParameters().getParam() & 2) != 0);
		boolean bAllowComplexOperands = ((xiUniverse.getParameters().getParam() & 32) != 0);
		boolean splitIfIncompatibleMeasure = ((xiUniverse.getParameters().getParam() & 8) != 0);
		boolean bLimitOnLines = ((xiUniverse.getParameters().getParam() & 128) != 0);
		boolean bLimitOnColumns = ((xiUniverse.getParameters().getParam() & 256) != 0);
		boolean bLimitOnTime = ((xiUniverse.getParameters().getParam() & 512) != 0);
		boolean bLimitOnCostEstimate = ((xiUniverse.getParameters().getParam() & 1024) != 0);

		universeParameters.setAllowSubQueries(bAllowSub);
		universeParameters.setAllowOperators(bAllowUnionQueries);
		universeParameters.setAllowComplexOperands(bAllowComplexOperands);
		universeParameters.setMultipleSQLForMeasure(splitIfIncompatibleMeasure);
		universeParameters.setMaxResultSetSizeEnabled(bLimitOnLines);
		universeParameters.setMaxExecutionTimeEnabled(bLimitOnTime);
		universeParameters.setCostEstimateEnabled(bLimitOnCostEstimate);
		// copy MAX_ITEM_LENGTH
		universeParameters.setMaxItemLengthEnabled(bLimitOnColumns);

		dslUniverse.setDynamicParameters(universeParameters);
	}

	/**
	 * Migrate a list of {@link XIBOClass} from an {@link XIUniverse} into the {@link Universe}<br>
	 * ie. : Retrieve the root {@link XIBOClass} and call its recursive migration method.
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 */
	protected void migrateBusinessClasses(XIUniverse xiUniverse, Universe dslUniverse)
	{
		XIBOClass xiBOClass = xiUniverse.getRootClass();

		if (xiBOClass == null)
		{
			return;
		}

		Folder dslBusinessFolder = null;
		Filter dslBusinessFilter = null;

		for (XIBOObjectItem xiBOObjectItem : xiBOClass.getObjects())
		{
			if (xiBOObjectItem instanceof XIBOClass)
			{
				// Top-level folders get a null parent, so they are added to the root folder only
				// here; nested folders are added by migrateBusinessObjects.
				dslBusinessFolder = migrateBOClass(xiUniverse, dslUniverse, null, (XIBOClass) xiBOObjectItem);
				if (dslBusinessFolder != null)
				{
					dslUniverse.getRootFolder().getBusinessItems().add(dslBusinessFolder);
				}
			}
			else if (xiBOObjectItem instanceof XIBOCondition)
			{
				dslBusinessFilter = migrateBusinessFilter(dslUniverse, (XIBOCondition) xiBOObjectItem);
				if (dslBusinessFilter != null)
				{
					dslUniverse.getRootFolder().getBusinessItems().add(dslBusinessFilter);
				}
			}
		}
	}

	/**
	 * Migrate an {@link XIBOClass} from an {@link XIUniverse} into the {@link Universe} <br>
	 * ie : create a {@link Folder} and put it in parameter folder in case current folder is a
	 * sub-folder
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 * @param dslParentBusinessFolder
	 * @param xiBOClass
	 */
	private Folder migrateBOClass(XIUniverse xiUniverse, Universe dslUniverse, Folder dslParentBusinessFolder, XIBOClass xiBOClass)
	{
		Folder dslBusinessFolder = BusinessFactory.eINSTANCE.createFolder();

		// A class without a name is skipped together with its whole subtree, and is left out of
		// the statistics.
		if (xiBOClass.getName() == null)
		{
			return null;
		}
		dslBusinessFolder.setBusinessName(xiBOClass.getName());
		dslBusinessFolder.setDescription(xiBOClass.getDescription());
		dslBusinessFolder.setIdentifier(IDConverter.getFolderIdentifier(xiBOClass.getId()));
		dslBusinessFolder.setState(xiBOClass.isHidden() ? ItemState.HIDDEN : ItemState.ACTIVE);

		// The folder is added to the parent here, and migrateBusinessObjects adds the returned
		// folder to the same parent again. That second add on an EMF containment list is expected
		// to leave a single entry.
		if (dslParentBusinessFolder != null)
		{
			dslParentBusinessFolder.getBusinessItems().add(dslBusinessFolder);
		}

		// a hidden "Key Objects" class is marked for deletion
		String className = xiBOClass.getName();
		// Only a hidden class named exactly "Key Objects" is queued for deletion; its contents are
		// still migrated, so keys can reference them until the deletion step.
		if (xiBOClass.isHidden() && className.equals(XIToDSLBusinessLayerConverter.KEY_OBJECTS_CLASS))
		{
			if (excludedItems == null)
			{
				excludedItems = new ArrayList<String>();
			}
			if (excludedItems != null)
			{
				excludedItems.add(dslBusinessFolder.getIdentifier());
			}
		}

		// migrate BO and Classes in the new 'class'
		migrateBusinessObjects(xiUniverse, dslUniverse, dslBusinessFolder, xiBOClass);

		entitiesMapForUniverse.put(xiBOClass, dslBusinessFolder);

		if (stats != null)
		{
			stats.increment(IXIStatistic.Topic.Class);
		}

		return dslBusinessFolder;
	}

	/**
	 * Migrate a list of business objects, classes and conditions from an {@link XIBOClass} from an
	 * {@link XIUniverse} into the {@link Universe}<br>
	 * ie: call the appropriate migration method according to the object's type
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 * @param dslCurrentBusinessFolder
	 * @param xiBOClass
	 */
	private void migrateBusinessObjects(XIUniverse xiUniverse, Universe dslUniverse, Folder dslCurrentBusinessFolder, XIBOClass xiBOClass)
	{
		Folder dslBusinessFolder = null;
		Filter dslBusinessFilter = null;
		BusinessObject dslBusinessObject = null;

		for (XIBOObjectItem xiBOObjectItem : xiBOClass.getObjects())
		{
			if (xiBOObjectItem instanceof XIBOClass)
			{
				dslBusinessFolder = migrateBOClass(xiUniverse, dslUniverse, dslCurrentBusinessFolder, (XIBOClass) xiBOObjectItem);
				if (dslBusinessFolder != null)
				{
					dslCurrentBusinessFolder.getBusinessItems().add(dslBusinessFolder);
				}
			}
			else if (xiBOObjectItem instanceof XIBOCondition)
			{
				dslBusinessFilter = migrateBusinessFilter(dslUniverse, (XIBOCondition) xiBOObjectItem);
				if (dslBusinessFilter != null)
				{
					dslCurrentBusinessFolder.getBusinessItems().add(dslBusinessFilter);
				}
			}
			else if (xiBOObjectItem instanceof XIBOObject)
			{
				// object & details must be migrated
				XIBOObject xiObject = (XIBOObject) xiBOObjectItem;

				// object is migrated and added to dsl Universe
				dslBusinessObject = migrateBOObject(xiUniverse, dslUniverse, xiObject);
				addBusinessObject(dslUniverse, dslCurrentBusinessFolder, xiObject, dslBusinessObject);

				// details are migrated and added to dsl Universe
				for (XIBOObject details : xiObject.getDetailsReadOnly())
				{
					dslBusinessObject = migrateBOObject(xiUniverse, dslUniverse, details);
					addBusinessObject(dslUniverse, dslCurrentBusinessFolder, details, dslBusinessObject);
				}
			}
		}
	}

	/**
	 * add a business object to the Business Class
	 * 
	 * @param dslUniverse
	 * @param dslCurrentBusinessFolder
	 * @param xiBObject
	 * @param dslBusinessObject
	 */
	protected void addBusinessObject(Universe dslUniverse, Folder dslCurrentBusinessFolder, XIBOObject xiBObject,
			BusinessObject dslBusinessObject)
	{
		// objects that were not migrated are skipped
		if (dslBusinessObject == null)
		{
			return;
		}

		// Dimensions with a matching XI key are recorded for migrateBusinessKeys. Attributes and
		// measures are just added to the folder.
		if (dslBusinessObject instanceof Attribute == false)
		{
			if (dslBusinessObject instanceof Dimension)
			{
				XIKey xiKey = getKey(xiBObject);
				if (xiKey != null)
				{
					Dimension dslDimension = (Dimension) dslBusinessObject;
					dslBusinessKeys.put(xiKey, dslDimension);
				}
			}
			dslCurrentBusinessFolder.getBusinessItems().add(dslBusinessObject);
		}
		else
		{
			if (dslBusinessObject instanceof Attribute)
			{
				dslCurrentBusinessFolder.getBusinessItems().add(dslBusinessObject);
			}
		}
	}

	/**
	 * Migrate an {@link XIBOObject} from an {@link XIUniverse} into a {@link Universe} <br>
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 * @param xiBOObject
	 */
	protected BusinessObject migrateBOObject(XIUniverse xiUniverse, Universe dslUniverse, XIBOObject xiBOObject)
	{
		// the {@link BusinessObject} migrated, according to the XIBOObject
		// qualification
		BusinessObject dslBusinessObject = createBusinessObject(xiBOObject.getQualification());

		// Inherited objects with no name are skipped, and addBusinessObject ignores the null they
		// return.
		if ((xiBOObject.getName() == null) && (xiBOObject.isInherited()))
		{
			return null;
		}

		dslBusinessObject.setBusinessName(xiBOObject.getName());
		dslBusinessObject.setDescription(xiBOObject.getDescription());
		// objects of the "Key Objects" class get no identifier here
		if (	(xiBOObject.eContainer()== null) || 
				!(xiBOObject.eContainer() instanceof XIBOClass) || 
				!((XIBOClass)xiBOObject.eContainer()).getName().equals(KEY_OBJECTS_CLASS))
		{
			dslBusinessObject.setIdentifier(IDConverter.getBusinessObjectIdentifier(xiBOObject.getId()));
		}
		dslBusinessObject.setDataType(XIToDSLConverterHelper.getDataType(xiBOObject.getDataType()));

		// Aggregation function must be set as soon as possible, especially
		// before "business binding creation"
		if (dslBusinessObject instanceof Measure)
		{
			int aggregIndex = xiBOObject.getAggregationFunction();
			AggregationFunction aggregFun = convertAggregationIndex(aggregIndex);
			if (aggregFun != null)
			{
				((Measure) dslBusinessObject).setAggregationFunction(aggregFun);
			}
		}

		entitiesMapForUniverse.put(xiBOObject, dslBusinessObject);

		// migrate the business object access level
		int level = xiBOObject.getSecurityLevel();
		// The XI security level indexes AccessType.VALUES directly, e.g. 0 gives the first
		// literal; out-of-range levels keep the default access.
		if (level >= 0 && level < AccessType.VALUES.size())
		{
			dslBusinessObject.setAccess(AccessType.VALUES.get(xiBOObject.getSecurityLevel()));
		}

		dslBusinessObject.setState(xiBOObject.isHidden() ? ItemState.HIDDEN : ItemState.ACTIVE);

		// migrate all query properties
		migrateObjectQueryProperties(dslBusinessObject, xiBOObject.getProperties());

		// if derived date, migrate later because data foundation will be
		// modeled later
		if ((xiBOObject.getDerivedDateType() != XIDerivedDateType.NO_DERIVED_DATE) && (xiBOObject.getBasicDate() != 0))
		{
			derivedDateObjects.put(xiBOObject, dslBusinessObject);
		}

		ObjectFormatConverter objectFormatConverter = new ObjectFormatConverter();
		objectFormatConverter.parseObjectFormat(dslBusinessObject, xiBOObject);

		// and it's binding
		EntityBinding entityBinding = BindingHelper.addBinding(dslUniverse, dslBusinessObject);

		// The binding's SQL is decoded later in migrateBindings, once all objects exist, so
		// references to other objects resolve.
		XIBindingPrompt xiBindingPrompt = new XIBindingPrompt(entityBinding, xiBOObject);
		dslBindings.add(xiBindingPrompt);

		// if attribute, it will be added to the XIProperties object
		if (dslBusinessObject instanceof Attribute)
		{
			XIPropertyObject xiPropertyObject = new XIPropertyObject((Attribute) dslBusinessObject, xiBOObject);

			dslBusinessProperties.add(xiPropertyObject);
		}

		int xiProperties = xiBOObject.getProperties();
		// list of values allowed
		if ((xiProperties & 0x200) != 0)
		{
			dslBusinessObject.setWithListOfValues(true);
			if ((xiProperties & 0x10000) != 0)
			{
				dslBusinessObject.setLovEditable(true);
			}
			if ((xiProperties & 0x20000) != 0)
			{
				dslBusinessObject.setLovRefreshable(true);
			}

			// migrate lovFilterBeforeUse
			int xi_SEARCHDELEGATED_LOV = 0x40000000;
			// test flags for lovFilterBeforeUse
			if (((xiProperties & 0x04000000) != 0) || ((xiProperties & xi_SEARCHDELEGATED_LOV) != 0))
			{
				dslBusinessObject.setLovFilterBeforeUse(true);
			}
		}
		else
		{
			dslBusinessObject.setWithListOfValues(false);
		}

		// migrate date input format
		dslBusinessObject.setDatabaseFormat(xiBOObject.getDateInputFormat());

		// migration of DynamicProperties. At this point, the DSL objects
		// already exist
		migrateDynamicProperties(dslBusinessObject, xiUniverse, xiBOObject);

		if (stats != null)
		{
			stats.increment(IXIStatistic.Topic.Object);
		}

		return dslBusinessObject;
	}

	/**
	 * Convert Constants of Aggregation function
	 * 
	 */
	private AggregationFunction convertAggregationIndex(int index)
	{
		switch (index)
		{
		case 1:
			return AggregationFunction.SUM;
		case 2:
			return AggregationFunction.MAX;
		case 3:
			return AggregationFunction.MIN;
		case 4:
			return AggregationFunction.AVERAGE;
		case 5:
			return AggregationFunction.COUNT;
		case 6:
			return AggregationFunction.NONE;
		case 7:
			return AggregationFunction.DELEGATED;
		default:
			return null;
		}
	}

	/**
	 * get property names and corresponding values from the migrated dsl universe. Note property
	 * name ids are located in the xi universe
	 * 
	 * @param dslBusinessObject
	 * @param xiUniverse
	 * @param xiBOObject
	 */
	private void migrateDynamicProperties(BusinessObject dslBusinessObject, XIUniverse xiUniverse, XIBOObject xiBOObject)
	{
		Map<Integer, String> props = xiUniverse.getDynamicProperties();
		if (props == null)
		{
			return;
		}

		Map<Integer, String[]> objectProps = xiUniverse.getDynamicObjectProperties();
		if (objectProps == null)
		{
			return;
		}

		// check whether this object has any property
		if (!objectProps.containsKey(xiBOObject.getId()))
		{
			return;
		}

		// 'propertyValues' contains an array of value corresponding to 'props'
		String[] propertyValues = objectProps.get(xiBOObject.getId());
		// Property labels are 1-based while values are 0-based: value k pairs with label k+1.
		// Unknown labels are ignored.
		for (int k = 0; k < propertyValues.length; k++)
		{
			String label = props.get(k + 1);
			if (label == null)
			{
				continue;
			}

			if (label.equals("Mapping"))
			{
				dslBusinessObject.setMapping(propertyValues[k]);
			}
			else if (label.equals("Lineage"))
			{
				dslBusinessObject.setLineage(propertyValues[k]);
			}
			else if (label.equals("TechnicalDescription"))
			{
				dslBusinessObject.setTechnicalInformation(propertyValues[k]);
			}
		}
	}

	/**
	 * Migrate the object's properties associated with the query/advanced tab
	 * 
	 * @param dslBusinessObject
	 * @param xiProperties
	 */
	private void migrateObjectQueryProperties(BusinessObject dslBusinessObject, int xiProperties)
	{
		boolean b = ((xiProperties & 2) != 0);
		dslBusinessObject.setForResult(b);
		b = ((xiProperties & 4) != 0);
		dslBusinessObject.setForFilter(b);
		b = ((xiProperties & 8192) != 0);
		dslBusinessObject.setForSort(b);
	}

	/**
	 * create a {@link BusinessObject} regarding the qualification
	 * 
	 * @param qualification
	 */
	protected BusinessObject createBusinessObject(int qualification)
	{
		switch (qualification)
		{
		case 2:
		case 4:
		case 5:
		{
			return BusinessFactory.eINSTANCE.createDimension();
		}
		case 1:
		{
			return BusinessFactory.eINSTANCE.createAttribute();
		}
		case 3:
		{
			return BusinessFactory.eINSTANCE.createMeasure();
		}
		default:
			return null;
		}
	}

	/**
	 * get a list of aggregate aware calls from the parameter XOBJECT.
	 * 
	 * @param xiBOObject the XObject we are looking for aggregate aware calls
	 * @param isSelect do we look for select aggregate aware ? (if we looking for where
	 *            aggregateAwares, set isSelect to <code>false</code>
	 * @return the list aggregate aware calls. Call is represented by a List of string, that
	 *         contains the dimensions concerned by the call
	 */
	private List<List<String>> getAggregateAwareCalls(XIBOObjectItem xiBOObject, boolean isSelect)
	{
		List<List<String>> aggregateAwareCalls = new ArrayList<List<String>>();

		List<XIAggregateAware> xiAggregateAwares = null;

		// get select or where aggregate awares
		if (isSelect)
		{
			xiAggregateAwares = xiBOObject.getSelectAggregateAwares();
		}
		else
		{
			xiAggregateAwares = xiBOObject.getWhereAggregateAwares();
		}

		// add calls to the list
		for (XIAggregateAware xiAggregateAware : xiAggregateAwares)
		{
			aggregateAwareCalls.add(xiAggregateAware.getCalls());
		}

		return aggregateAwareCalls;
	}

	/**
	 * Migrate a {@link XIBOCondition} from an {@link XIUniverse} into a {@link Filter} <br>
	 * 
	 * @param dslUniverse
	 * @param xiBOCondition
	 */
	private Filter migrateBusinessFilter(Universe dslUniverse, XIBOCondition xiBOCondition)
	{
		Filter dslBusinessFilter = BusinessFactory.eINSTANCE.createFilter();
		dslBusinessFilter.setBusinessName(xiBOCondition.getName());
		dslBusinessFilter.setDescription(xiBOCondition.getDescription());
		dslBusinessFilter.setIdentifier(IDConverter.getFilterIdentifier(xiBOCondition.getId()));
		dslBusinessFilter.setState(xiBOCondition.isHidden() ? ItemState.HIDDEN : ItemState.ACTIVE);

		entitiesMapForUniverse.put(xiBOCondition, dslBusinessFilter);

		EntityBinding entityBinding = BindingHelper.addBinding(dslUniverse, dslBusinessFilter);

		XIBindingPrompt xiBindingPrompt = new XIBindingPrompt(entityBinding, xiBOCondition);
		dslBindings.add(xiBindingPrompt);

		try
		{
			DataFoundation dataFoundation = UniverseHelper.getDataFoundation(dslUniverse);
			RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);
			PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);

			// The decoder gets a full subList view of the data foundation tables. A failure here
			// is only logged, so the filter is still returned and added, possibly with empty SQL.
			XItoDSLSQLDecoder xItoDSLSQLDecoder = new XItoDSLSQLDecoder(dslUniverse, dataFoundation.getTables().subList(0,
					dataFoundation.getTables().size()), prmProperties);
			if (xiBOCondition.getSelect() != null && xiBOCondition.getSelect().length() > 0)
			{
				// migrate the select, without aggregate aware calls
				String select = xItoDSLSQLDecoder.decodeSelect(xiBOCondition.getSelect(), null, xiBOCondition.isInherited(), xiBOCondition
						.getCoreUniversePosition());
				// update the select sql of the object.
				BindingHelper.updateSelect(dslUniverse, (SQLBinding) entityBinding, select, solver);

			}
			if (xiBOCondition.getWhere() != null && xiBOCondition.getWhere().length() > 0)
			{
				// migrate the where, without aggregate aware calls
				String where = xItoDSLSQLDecoder.decodeWhere(xiBOCondition.getWhere(), null, xiBOCondition.isInherited(), xiBOCondition
						.getCoreUniversePosition());
				// update the where sql of the object.
				BindingHelper.updateWhere(dslUniverse, (SQLBinding) entityBinding, where, solver);

			}
			convertCompulsoryType(xiBOCondition, dslBusinessFilter);
		}
		catch (Exception e)
		{
			LOGGER.error("XIToDSLBusinessLayerConverter.migrateBusinessFilter", e);
		}
		return dslBusinessFilter;
	}

	/**
	 * set compulsory type of the business filter according to XI Type.
	 * 
	 * @param xiBOCondition XI Condition
	 * @param dslBusinessFilter migrated DSL Filter
	 */
	private void convertCompulsoryType(XIBOCondition xiBOCondition, Filter dslBusinessFilter)
	{
		XICompulsoryType xiType = xiBOCondition.getCompulsoryType();

		switch (xiType)
		{
		case CLASS_MANDATORY_WITH_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.FOLDER);
			dslBusinessFilter.setApplyOnListOfValues(true);
			break;
		case CLASS_MANDATORY_NO_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.FOLDER);
			dslBusinessFilter.setApplyOnListOfValues(false);
			break;
		case UNIVERSE_MANDATORY_WITH_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.UNIVERSE);
			dslBusinessFilter.setApplyOnListOfValues(true);
			break;
		case UNIVERSE_MANDATORY_NO_LOVS:
			dslBusinessFilter.setCompulsory(true);
			dslBusinessFilter.setFilterScope(FilterScope.UNIVERSE);
			dslBusinessFilter.setApplyOnListOfValues(false);
			break;
		default:
			break;
		}
	}

	/**
	 * Migrate Hierarchies from an {@link XIUniverse} into a {@link Universe}<br>
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 */
	private void migrateHierarchies(XIUniverse xiUniverse, Universe dslUniverse)
	{
		for (XIHierarchy xiHierarchy : xiUniverse.getHierarchies())
		{
			// create the hierarchy
			NavigationPath navigationPath = BusinessFactory.eINSTANCE.createNavigationPath();

			// update values
			navigationPath.setBusinessName(xiHierarchy.getName());
			navigationPath.setDescription(xiHierarchy.getDescription());

			entitiesMapForUniverse.put(xiHierarchy, navigationPath);

			// add the dimensions
			for (Integer xiObjectId : xiHierarchy.getObjectIds())
			{
				// the dimension has been migrated; use the identifier to
				// retrieve it.
				BusinessObject dslReferencedBusinessObject = dslUniverse.getBusinessObjectFromIdentifier(IDConverter
						.getBusinessObjectIdentifier(xiObjectId));

				// if the object is a dimension, it can be added,
				// otherwise it is discarded
				if (dslReferencedBusinessObject instanceof Dimension)
				{
					navigationPath.getDimensions().add((Dimension) dslReferencedBusinessObject);
				}
			}

			// and add the hierarchy
			dslUniverse.getCustomNavigationPaths().add(navigationPath);
		}

		// Custom navigation paths are turned on only when the XI universe defines at least one
		// hierarchy, even if every referenced object turned out not to be a dimension.
		dslUniverse.setUseCustomNavigationPaths((xiUniverse.getHierarchies().size() > 0));
	}

	/**
	 * Migrate {@link XIPropertyObject} into a {@link Universe}. <br>
	 * Only associate the parent - Dimension - to each property.
	 * 
	 * @param dslUniverse
	 */
	protected void migrateBusinessProperties(Universe dslUniverse)
	{
		for (XIPropertyObject xiPropertyObject : dslBusinessProperties)
		{
			Attribute attribute = xiPropertyObject.getAttribute();
			XIBOObject xiBOObject = xiPropertyObject.getXiBOObject();

			// The parent is found through the attribute's axis id; if it does not resolve to a
			// Dimension, the attribute is left only in its folder.
			BusinessObject dslParentBusinessObject = dslUniverse.getBusinessObjectFromIdentifier(IDConverter
					.getBusinessObjectIdentifier(xiBOObject.getAxisId()));

			if (dslParentBusinessObject instanceof Dimension)
			{
				((Dimension) dslParentBusinessObject).getAttributes().add(attribute);
			}
		}
	}

	/**
	 * retrieve the key having the id of the BO object
	 * 
	 * @param xiBOObject
	 * @return the key of the BO object, null if nothing was found
	 */
	private XIKey getKey(XIBOObject xiBOObject)
	{
		for (XIKey xiKey : xiUniverseKeys) // iterate on the XI universe keys
		{
			// Linear search over all keys for every dimension, so the cost grows with objects ×
			// keys.
			if (xiKey.getId() == xiBOObject.getId())
			{
				return xiKey;
			}
		}

		return null;
	}

	/**
	 * Migrate {@link XIKey} into a {@link Universe}. <br>
	 * 
	 * @param dslUniverse
	 * @param dataFoundation
	 */
	private void migrateBusinessKeys(Universe dslUniverse, DataFoundation dataFoundation)
	{
		Dimension dimension = null;
		BusinessObject referencedBusinessObject = null;
		Attribute keyAttribute = null;
		XIBOObject xiReferencedObject = null;
		AttributeType keyType = null;

		for (XIKey xiKey : dslBusinessKeys.keySet())
		{
			dimension = dslBusinessKeys.get(xiKey);
			xiReferencedObject = xiKey.getReferencedObject();
			referencedBusinessObject = dslUniverse.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(xiReferencedObject
					.getId()));

			// The key attribute is attached to the referenced dimension, not to the key object's
			// own dimension; the key is skipped if that reference does not resolve to a Dimension.
			if (referencedBusinessObject instanceof Dimension == false)
			{
				continue;
			}

			// create the key attribute from the dimension
			keyAttribute = BusinessFactory.eINSTANCE.createAttribute();
			keyAttribute.setBusinessName(dimension.getBusinessName());
			keyAttribute.setDescription(dimension.getDescription());
			keyAttribute.setDataType(dimension.getDataType());

			// key attribute identifier
			String identifier = "OBJ_" + dimension.getBusinessName().substring(2);

			keyAttribute.setIdentifier(identifier);
			keyType = xiKey.isPrimaryKey() ? AttributeType.PRIMARY_KEY : AttributeType.FOREIGN_KEY;
			keyAttribute.setType(keyType);
			keyAttribute.setState(xiKey.isEnabled() ? ItemState.ACTIVE : ItemState.HIDDEN);

			SQLBinding sqlBinding = BindingHelper.getSQLBinding(dimension);
			if (sqlBinding != null)
			{
				// The dimension's SQL binding is added to the key attribute; on an EMF containment
				// list this moves it away from the dimension.
				keyAttribute.getBindings().add(sqlBinding);
			}

			// and add the new attribute to the dimension
			((Dimension) referencedBusinessObject).getAttributes().add(keyAttribute);

		}

	}

	/**
	 * Migrate derived date from a {@link XIUniverse} into a {@link Universe}. <br>
	 * the difficulty here is that we use formula in relation to the data foundation. So we have to
	 * retrieve the data foundation, then use the sql flavour to retrieve the correct formula
	 * 
	 * @param dslUniverse
	 * @param dataFoundation data foundation added to the universe
	 */
	private void migrateDates(Universe dslUniverse, DataFoundation dataFoundation)
	{
		BusinessObject dslBusinessObjectDate = null;
		BusinessObject dslBusinessObjectDerivedDate = null;

		// iterate on the dates, and add formula according to a flavour
		for (XIBOObject xiBOObject : derivedDateObjects.keySet())
		{
			try
			{
				dslBusinessObjectDerivedDate = derivedDateObjects.get(xiBOObject);
				dslBusinessObjectDate = dslUniverse.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(xiBOObject
						.getBasicDate()));

				RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);
				PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);

				// Uses the basic date's decoded select, so this must run after migrateBindings; a
				// missing basic date throws, and the error is logged for this object only.
				String sqlDate = ((SQLBinding) BindingHelper.getBinding(dslBusinessObjectDate)).getResult().getExpression();
				String dateTmp = null;

				// according to the prm, build the correct derived date
				if (prmProperties != null)
				{

					switch (xiBOObject.getDerivedDateType())
					{
					case YEAR_DATE:
						// YEAR (d)
						dateTmp = prmProperties.getYearSql();
						break;
					case QUARTER_DATE:
						// QUARTER (d)
						dateTmp = prmProperties.getQuarterSql();
						break;
					case MONTH_DATE:
						// MONTH (d)
						dateTmp = prmProperties.getMonthSql();
						break;
					default:
						dateTmp = "$D"; // the date itself
						break;
					}
				}
				else
				{
					dateTmp = "$D"; // the date itself
				}

				// Each PRM template contains $D for the date expression, e.g. "YEAR($D)" with
				// "T.D" gives "YEAR(T.D)". Other types, or a missing PRM, keep the date unchanged.
				String derivedDateSql = dateTmp.replace("$D", sqlDate); // replace "$D" by the date
				BindingHelper.updateSelect(dslUniverse, (SQLBinding) BindingHelper.getBinding(dslBusinessObjectDerivedDate), derivedDateSql,
						solver);
			}
			catch (Exception e)
			{
				LOGGER.error("XIToDSLBusinessLayerConverter.migrateDates", e);
			}
		}
	}

	/**
	 * Migrate binding of the object from an {@link XIUniverse} into {@link BusinessItem}.<br>
	 * The extra tables are added first, then the prm properties and the dsl universe are used to
	 * translate the select and where sql into dsl notation.
	 * 
	 * @param dslUniverse
	 * @param dataFoundation data foundation added to the universe
	 */
	private void migrateBindings(Universe dslUniverse, DataFoundation dataFoundation)
	{
		EntityBinding entityBinding = null;
		XIBOObjectItem xiBOObject = null;
		// Connection is resolved once; an IllegalArgumentException skips only the current binding,
		// while a CSException aborts the whole migration.
		RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);

		for (XIBindingPrompt xiBindingPrompt : dslBindings)
		{
			entityBinding = xiBindingPrompt.getEntityBinding();
			xiBOObject = xiBindingPrompt.getXiBOObjectItem();

			try
			{
				// before looking at select & where, we look at
				// the extra tables
				for (int extraTableId : xiBOObject.getExtraTables())
				{
					for (Table table : dataFoundation.getTables())
					{
						// Extra tables are matched by the numeric id extracted from the table
						// identifier; the first match wins.
						if (IDConverter.getID(table.getIdentifier()) == extraTableId)
						{
							((SQLBinding) entityBinding).getExtraTables().add(table);
							break;
						}
					}
				}

				// now that the tables are present, select can be set.
				PrmProperties prmProperties = solver.getCSService().getPRMProperties(connection);
				XItoDSLSQLDecoder xItoDSLSQLDecoder = new XItoDSLSQLDecoder(dslUniverse, dataFoundation.getTables().subList(0,
						dataFoundation.getTables().size()), prmProperties);

				if (xiBOObject.getSelect() != null && xiBOObject.getSelect().length() > 0)
				{
					List<List<String>> aggregateAwareCalls = getAggregateAwareCalls(xiBOObject, true);
					String select = xItoDSLSQLDecoder.decodeSelect(xiBOObject.getSelect(), aggregateAwareCalls, xiBOObject.isInherited(),
							xiBOObject.getCoreUniversePosition());
					BindingHelper.updateSelect(dslUniverse, (SQLBinding) entityBinding, select, solver);
				}

				if (xiBOObject.getWhere() != null && xiBOObject.getWhere().length() > 0)
				{
					List<List<String>> aggregateAwareCalls = getAggregateAwareCalls(xiBOObject, false);
					String where = xItoDSLSQLDecoder.decodeWhere(xiBOObject.getWhere(), aggregateAwareCalls, xiBOObject.isInherited(),
							xiBOObject.getCoreUniversePosition());
					BindingHelper.updateWhere(dslUniverse, (SQLBinding) entityBinding, where, solver);
				}
			}
			catch (IllegalArgumentException e)
			{
				LOGGER.error(e);
			}
			catch (CSException e)
			{
				throw new RuntimeException(e);
			}

		}
	}

	/**
	 * Migrate contradictory objects into a {@link Universe}.
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 * @param dataFoundation
	 */
	private void migrateContradictoryObjects(XIUniverse xiUniverse, Universe dslUniverse, DataFoundation dataFoundation)
	{
		BusinessObject dslBusinessObject = null;
		BusinessItem dslBusinessItem = null;
		for (XITable xiTable : xiUniverse.getTables())
		{
			for (int incompatibleObjectId : xiTable.getIncompatibleObjectIds())
			{
				dslBusinessObject = dslUniverse.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(incompatibleObjectId));
				if (dslBusinessObject != null)
				{
					for (Table table : dataFoundation.getTables())
					{
						// Object incompatibilities match tables by numeric id, while filter
						// incompatibilities below compare full identifiers; both are expected to
						// find the same table.
						if (IDConverter.getID(table.getIdentifier()) == xiTable.getId().intValue())
						{
							UniverseHelper.addIncompatibleItem(dslUniverse, table, dslBusinessObject);
							break;
						}
					}
				}
			}

			// migrate incompatibility caused by table & filter only.
			for (int incompatibleFilterId : xiTable.getIncompatibleFilterIds())
			{
				dslBusinessItem = dslUniverse.getBusinessItemFromIdentifier(IDConverter.getFilterIdentifier(incompatibleFilterId));
				if (dslBusinessItem instanceof Filter)
				{
					for (Table table : dataFoundation.getTables())
					{
						if (table.getIdentifier().equals(IDConverter.getTableIdentifier(xiTable.getId())))
						{
							UniverseHelper.addIncompatibleItem(dslUniverse, table, dslBusinessItem);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Migrate join options into a {@link Universe} <br>
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 * @param dataFoundation
	 * @param joinsMap
	 */
	private void migrateAnsi92JoinOptions(XIUniverse xiUniverse, Universe dslUniverse, DataFoundation dataFoundation,
			Map<Integer, SQLJoin> joinsMap)
	{
		// retrieve join options data structure.
		Ansi92JoinOptions ansi92JoinOptions = dslUniverse.getAnsi92JoinOptions();
		if (ansi92JoinOptions == null)
		{
			ansi92JoinOptions = UniverseFactory.eINSTANCE.createAnsi92JoinOptions();
			dslUniverse.setAnsi92JoinOptions(ansi92JoinOptions);
		}

		BusinessObject dslBusinessObject = null;

		// iterate over all joins (XiR3 universe)
		for (XIJoin xiJoin : xiUniverse.getJoins())
		{
			// find the join.
			for (Join join : dataFoundation.getJoins())
			{
				// Joins are matched by identity with the SQLJoin the data foundation step mapped
				// to this XI id; unmapped XI joins match nothing.
				if (joinsMap.get(xiJoin.getId()) == join)
				{
					// migrate join options: JOIN FROM objects
					{
						// add the object.
						for (int objectId : xiJoin.getAnsi92FromObjectIds())
						{
							dslBusinessObject = dslUniverse.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(objectId));
							if (dslBusinessObject != null)
							{
								ansi92JoinOptions.addFromFilterObject((SQLJoin) join, dslBusinessObject);
							}
						}
					}
					// found the join. break
					break;
				}
			}
		}
	}

	/**
	 * return the Original Universe Id chain regarding the Universe references
	 * 
	 * @param xiUniverse
	 * @return OriginalCoreid chain
	 */
	private static String getUniverseCoreIDs(XIUniverse xiUniverse)
	{
		// Builds "orig1/orig2/…" from the core id entries whose current id matches a universe
		// reference, in reference order; returns null when nothing matches.
		String sOriginalCoreIds = null;
		if (xiUniverse == null)
		{
			return sOriginalCoreIds;
		}

		final XIParameters xiParameters = xiUniverse.getParameters();
		if (xiParameters == null)
		{
			return sOriginalCoreIds;
		}

		if (xiParameters.getUniverseCoreIds().size() < 1)
		{
			// No Core Identifier
			return sOriginalCoreIds;
		}

		int nCount = 0;
		for (XIUniverseReference xiReferenceInfo : xiParameters.getUniverseReferences())
		{
			for (XIUniverseCoreIDInfo xiCoreInfo : xiParameters.getUniverseCoreIds())
			{

				if (xiReferenceInfo.getId() == xiCoreInfo.getCurrentUniverseId())
				{
					Integer oriId = xiCoreInfo.getOriginalUniverseId();

					if (nCount == 0)
					{
						sOriginalCoreIds = Integer.toString(oriId);
					}
					else
					{
						sOriginalCoreIds += "/" + Integer.toString(oriId);
					}

					nCount++;
				}
			}
		} // loop reference

		return sOriginalCoreIds;
	}

	/**
	 * Retrieve the LOV in the {@link Universe} by the {@link Lov} name. (used by
	 * {@link XIToDSLBusinessLayerConverter#migrateLOVs(XIUniverse, Universe, DataFoundation)}
	 * 
	 * @param universe In which we are searching the Lov.
	 * @param name The name of the Lov we are searching for.
	 * @return The Lov if found, null otherwise.
	 */
	private static Lov getLovByName(Universe universe, String name)
	{
		if ((universe != null) && (name != null))
		{
			for (Lov lov : universe.getListsOfValues())
			{
				// LOV names are compared case-insensitively, so objects whose LOV names differ
				// only in case share one LOV.
				if (lov.getBusinessName().equalsIgnoreCase(name))
				{
					return lov;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Migrate LOVs from an {@link XIUniverse} into a {@link Universe} <br>
	 * 
	 * @param xiUniverse
	 * @param dslUniverse
	 * @param dataFoundation
	 */
	private void migrateLOVs(XIUniverse xiUniverse, Universe dslUniverse, DataFoundation dataFoundation) throws RuntimeException
	{
		// Getting the original universe resolution id if present.
		String sOriginalCoreIds = XIToDSLBusinessLayerConverter.getUniverseCoreIDs(xiUniverse);

		// parse XILovs
		BusinessObject dslBusinessObject = null;
		Query businessQuery = null;

		for (final XILov xiLov : xiUniverse.getLovs())
		{
			// XI LOV identified by the object id
			dslBusinessObject = dslUniverse.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(xiLov.getObjectId()));
			if (dslBusinessObject == null)
			{
				continue;
			}
			// The XI object supplies the LOV name and flags. A null LOV name never matches an
			// existing LOV, so a new one is created for it.
			final XIBOObject xIBOObject = xiUniverse.getBOObject(xiLov.getObjectId());
			if (xIBOObject == null)
			{
				continue;
			}
			final String lovName = xIBOObject.getLov();

			// reuse a Lov of the same name if already migrated
			final Lov lovFound = XIToDSLBusinessLayerConverter.getLovByName(dslUniverse, lovName);
			if (lovFound != null)
			{
				dslBusinessObject.setListOfValues(lovFound);
				dslBusinessObject.setWithListOfValues(true);
				if (this.stats != null)
				{
					this.stats.increment(IXIStatistic.Topic.Lov);
				}
				continue;
			}
			// create a query
			businessQuery = UniverseFactory.eINSTANCE.createQuery();
			if (businessQuery == null)
			{
				continue;
			}
			final QT qtInstance = QTFactory.newQTInstance();
			final QueryGenerationService queryService = qtInstance.newQueryGenerationService(dslUniverse, this.solver);
			final QueryUniverse metadataDictionary = queryService.getQueryUniverse();

			final String def = xiLov.getDefinition();
			final int id = xiLov.getObjectId();

			final QuerySpec querySpec;
			final BOCustomLOV customLov = new BOCustomLOV(id, def, metadataDictionary);
			// A parse failure is only printed; getQuery() is then serialized regardless, and may
			// be incomplete.
			try
			{
				customLov.setCoreIdsValue(sOriginalCoreIds);
				customLov.parseXml(); // parse XML
			}
			catch (Exception e1)
			{
				e1.printStackTrace();
			}
			querySpec = customLov.getQuery();
			// Set the query definition to the new object
			businessQuery.setQueryDefinition(QuerySpecSerializer.toXML(querySpec));

			final BusinessObjectLov createLov = UniverseLovFactory.eINSTANCE.createBusinessObjectLov();
			if (createLov != null)
			{
				createLov.setBusinessName(lovName);
				createLov.setQuery(businessQuery);
				// -1 from the parsed LOV means "no limit": the limit is disabled but -1 is still
				// stored as the value.
				createLov.setMaxRetrievalTimeEnabled(customLov.getMaxTime() != -1);
				createLov.setMaxRetrievalTime(customLov.getMaxTime());
				createLov.setMaxRowsEnabled(customLov.getMaxLines() != -1);
				createLov.setMaxRows(customLov.getMaxLines());

				// update Advanced Option
				final int properties = xIBOObject.getProperties();
				createLov.setAllowEdit((properties & 0x10000) != 0); // Allow to edit custom list of values
				createLov.setAutomaticRefresh((properties & 0x20000) != 0); // Refresh each time the query is refreshed
				final boolean b_xiSEARCHDELEGATED_LOV = (properties & 0x04000000) != 0;
				// Option: Filter data before use
				createLov.setFilterBeforeUse((properties & 0x04000000) != 0);

				final int searchDelegatedMask = 0x40000000;
				final boolean searchDelegatedFlag = (properties & searchDelegatedMask) != 0;
				// Filter before use is already true when 0x04000000 is set, so this branch only
				// adds the 0x40000000 case, matching migrateBOObject.
				if (!b_xiSEARCHDELEGATED_LOV && searchDelegatedFlag)
				{
					createLov.setFilterBeforeUse(true);
				}
			}

			// Bind DSL Lov to current BusinessObject
			dslBusinessObject.setListOfValues(createLov);
			dslBusinessObject.setWithListOfValues(true);

			// add it to universe
			dslUniverse.getListsOfValues().add(createLov);
			if (this.stats != null)
			{
				this.stats.increment(IXIStatistic.Topic.Lov);
			}
		} // for each Lov

	}

	/**
	 * check if the id corresponds to a local object. This method is currently used to detect
	 * formulas
	 * 
	 * @param id id of DOT resource
	 * @return true if the id is a formula or has no high part
	 */
	public boolean isLocalItem(int id)
	{
		// An id with the formula bit 0x10000000 set, or with no high 16 bits, is local; e.g.
		// 0x00010005 is not local, and 0x00000005 is.
		if ((id & FORMULA_OBJECT_MASK_ID) != 0)
		{
			return true;
		}
		return (id >> 16) == 0;
	}

	public int getHigh(int id)
	{
		// Arithmetic shift: negative ids give a negative high part.
		return id >> 16;
	}

	public int getLow(int id)
	{
		return id & 0xffff;
	}
	
	private String checkIfContainsKPrompt(String text, Universe universe)
	{
		String atPrompt = "@prompt(";
		int functionBeginIndex;
		int functionEndIndex;
		boolean hasFoundEnd;
		String functionText = "";
		
		if (text == null || text.length() == 0)
		{
			return text;
		}

		String textForCheck = text.toLowerCase(Locale.getDefault());
		
		functionEndIndex = -1;
		
		// Scans for "@prompt(" case-insensitively on a lowercased copy, but finds the closing
		// parenthesis and edits in the original text; this works only while lowercasing keeps
		// every index in place. Each rewrite replaces one quoted letter with another of the same
		// length, so positions found before it still hold.
		for (int fromIndex = 0 ; (functionBeginIndex = textForCheck.indexOf(atPrompt, fromIndex)) != -1 ; fromIndex = functionEndIndex)
		{
			hasFoundEnd = false;
			
			int indexBeginSearch = functionBeginIndex + atPrompt.length();
			
			while (hasFoundEnd == false)
			{
				// A ')' directly preceded by '§' is skipped: the search start moves forward one
				// character and the scan repeats until it finds a ')' without that prefix, or none
				// at all.
				functionEndIndex = text.indexOf(')', indexBeginSearch);
				if (functionEndIndex == -1)
				{
					hasFoundEnd = true;
				}
				else
				{
					// a parenthesis preceded by '§' does not close the function
					if (text.charAt(functionEndIndex - 1) == '§')
					{
						indexBeginSearch++;
					}
					else
					{
						hasFoundEnd = true;
					}
				}
			}

			// no closing parenthesis found
			if (functionEndIndex == -1)
			{
				return text;
			}

			functionText = text.substring(functionBeginIndex, functionEndIndex+1);
			
			String[] functionparts = UniverseHelper.parsedFunction(functionText);
			
			if (functionparts == null || functionparts.length < 3)
			{
				// the function could not be parsed
				return text;
			}
			else
			{
				// Only prompts whose second argument is 'N' (either case) are considered; the
				// upper-case compare accepts 'n' too. The exact-case test further down then
				// decides whether 'N'→'K' or 'n'→'k' is written, so the case of the original
				// letter is preserved.
				if (functionparts[1].trim().toUpperCase(Locale.getDefault()).compareTo("\'N\'") == 0)
				{
					String lovName = functionparts[2].trim();
					
					if (lovName != null && lovName.length() > 0)
					{
						// A LOV argument in single quotes is an object path; the prompt is
						// converted only when that path resolves to a business object of type
						// STRING.
						if (lovName.charAt(0) == '\'')
						{	// dynamic LOV
							int lovExpressionIndex = lovName.indexOf('\'', 1);
							if (lovExpressionIndex == -1)
							{
								return text;
							}
							String lovExpression = lovName.substring(1,lovExpressionIndex);
							BusinessItem businessItem = UniverseHelper.getBusinessItemByPath(universe, lovExpression);
							if (businessItem == null)
							{
								businessItem = UniverseHelper.getBusinessItemByIncompletePath(universe, lovExpression);
							}
							if (businessItem instanceof BusinessObject)
							{
								if (((BusinessObject)businessItem).getDataType() == DataType.STRING)
								{
									if (functionparts[1].trim().compareTo("\'N\'") == 0)
									{
										// replaceFirst works on the text from the start of this
										// @prompt onward, so an earlier prompt is never touched;
										// it rewrites the first quoted N at or after that point,
										// which is expected to be this prompt's second argument.
										text = text.substring(0,functionBeginIndex) + text.substring(functionBeginIndex).replaceFirst("\'N\'", "\'K\'");
									}
									else
									{
										text = text.substring(0,functionBeginIndex) + text.substring(functionBeginIndex).replaceFirst("\'n\'", "\'k\'");
									}
								}
							}
						}
						else if (lovName.charAt(0) == '{')
						{	// static LOV
							int lovExpressionIndex = lovName.indexOf('}', 1);
							if (lovExpressionIndex == -1)
							{
								return text;
							}
							String lovExpression = lovName.substring(1,lovExpressionIndex);
							if (checkIfStaticLovContainsKPrompt(lovExpression))
							{
								if (functionparts[1].trim().compareTo("\'N\'") == 0)
								{
									text = text.substring(0,functionBeginIndex) + text.substring(functionBeginIndex).replaceFirst("\'N\'", "\'K\'");
								}
								else
								{
									text = text.substring(0,functionBeginIndex) + text.substring(functionBeginIndex).replaceFirst("\'n\'", "\'k\'");
								}
							}
						}
					}
				}
			}
		}
		
		return text;
	}
	
	private boolean checkIfStaticLovContainsKPrompt(String lovExpression)
	{
		if (lovExpression == null) return false;
		
		// Splits on quotes and commas, e.g. {'1','2','a'} yields "1","2","a" plus empty pieces;
		// the empty pieces are skipped, and "a" makes the result true.
		String[] values = lovExpression.split("\'|,");
		
		for (String value : values)
		{
			if (value.length() > 0)
			{
				if (!isNumeric(value))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Accepts only digits, '+', '-' and '.', in any order and any count, so "1-2." counts as
	 * numeric, and an empty string counts as numeric too.
	 */
	private boolean isNumeric(String value)
	{
		for (int i = 0; i < value.length(); i++)
		{
			if ((value.charAt(i) < '0' || value.charAt(i) > '9') && value.charAt(i) != '+' && value.charAt(i) != '-' && value.charAt(i) != '.')
			{
				return  false;
			}
		}
		
		return true;
	}
	
	/**
	 * Runs after every other migration step, including deletion of excluded items. It visits the
	 * data foundation, then the universe prompts, then the folder tree, and turns numeric prompts
	 * whose LOV holds strings into KEY_STRING constrained prompts. Only the first binding set is
	 * looked at.
	 */
	public void migrateInKPrompts(Universe dslUniverse)
	{
		
		if (dslUniverse.getBindingSets() == null || dslUniverse.getBindingSets().size() <= 0)
		{
			return;
		}

		BindingSet bindingSet = dslUniverse.getBindingSets().get(0);
		if (bindingSet instanceof SQLBindingSet)
		{
			DataFoundation datafoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
			migrateDatafoundationInKPrompts(datafoundation, dslUniverse);
		}
		
		migratePromptsInKPrompts(dslUniverse.getPrompts(), dslUniverse);
		
		Folder folder = dslUniverse.getRootFolder();
		migrateBusinessItemsInKPrompts(folder, dslUniverse);

	}
	
	private void migratePromptsInKPrompts(EList<Prompt> prompts, Universe dslUniverse) 
	{
		for (Prompt prompt : prompts)
		{
			if (prompt.getDataType() != DataType.NUMERIC)
			{
				//ignore non numeric prompts
			}
			else
			{
				if (prompt.getListOfValues() != null)
				{
					migratePromptWithLovInKPrompts(dslUniverse, prompt, prompt.getListOfValues());
				}
				else
				{
					if (prompt.getListOfValuesBusinessObjectIdentifier() != null)
					{
						migratePromptWithBItemIdentifierInKPrompts(dslUniverse, prompt);
					}
				}
			}
		}
	}


	private void migratePromptWithBItemIdentifierInKPrompts(Universe dslUniverse, Prompt prompt)
	{
		if (prompt == null)
			return;
		
		BusinessItem item = UniverseHelper.getBusinessItemByIdentifier(dslUniverse, prompt.getListOfValuesBusinessObjectIdentifier());
		if (item == null)
			return;
		
		if (item instanceof BusinessObject)
		{
			if (((BusinessObject) item).getDataType() != DataType.STRING)
				return;

			convertToKPrompt(prompt);
		}
	}


	private void migratePromptWithLovInKPrompts(Universe dslUniverse, Prompt prompt, Lov lov)
	{
		if (prompt != null && lov != null)
		{
			// A negative mapping index falls back to the first LOV column.
			int indexCol = prompt.getListOfValuesMappingIndex();
			if (indexCol < 0)
			{
				indexCol = 0;
			}
			DataType datatype = PromptParameterHelper.getLovDataType(dslUniverse, lov, indexCol);
			boolean isLovValuesSting = false;
			// Even when the LOV column type is not STRING, a static LOV can still force conversion
			// if its first column holds any value that is not numeric.
			if (datatype != DataType.STRING)
			{
				if (lov instanceof StaticLov)
				{
					isLovValuesSting = isStaticLovValuesDatatypeString(lov);
				}
			}

			if (datatype != DataType.STRING && !isLovValuesSting)
			{
				return;
			}

			convertToKPrompt(prompt);
		}
	}


	private boolean isStaticLovValuesDatatypeString(Lov lov)
	{
		if (lov instanceof StaticLov && ((StaticLov) lov).getColumns() != null 
				&& ((StaticLov) lov).getColumns().size()>0)
		{
			LovColumn lovColumn = ((StaticLov) lov).getColumns().get(0);
			if (lovColumn instanceof StaticLovColumn)
			{
				EMap<Integer,String> map = ((StaticLovColumn)lovColumn).getData();
				if (map != null)
				{
					// Reads the first column's data map by position; null entries are skipped.
					for (int i=0 ; i<map.size(); i++)
					{
						Map.Entry<Integer, String> entry = map.get(i);
						if (entry != null)
						{
							if (!isNumeric(entry.getValue()))
							{
								return true;
							}
						}
					}
				}
			}
		}
		
		return false;
	}


	/**
	 * Marks the prompt as a key-string prompt and restricts input to the LOV values.
	 */
	private void convertToKPrompt(Prompt prompt)
	{
		prompt.setDataType(DataType.KEY_STRING);
		prompt.setConstrained(true);
	}
	
	private void migrateDatafoundationInKPrompts(DataFoundation dataFoundation, Universe universe)
	{
		if (dataFoundation == null)
		{
			return;
		}

		for (Table table : dataFoundation.getTables())
		{
			if (table instanceof SQLTable)
			{
				String text = checkIfContainsKPrompt(table.getBusinessName(), universe);
				if (text.compareTo(table.getBusinessName()) != 0)
				{
					table.setBusinessName(text);
				}
				if (((SQLTable) table).getQualifier() != null && ((SQLTable) table).getQualifier().length() > 0)
				{
					String qualifier = ((SQLTable) table).getQualifier();
					text = checkIfContainsKPrompt(qualifier, universe);
					if (text.compareTo(qualifier) != 0)
					{
						((SQLTable) table).setQualifier(text);
					}
				}
				if (((SQLTable) table).getOwner() != null && ((SQLTable) table).getOwner().length() > 0)
				{
					String owner = ((SQLTable) table).getOwner();
					text = checkIfContainsKPrompt(owner, universe);
					if (text.compareTo(owner) != 0)
					{
						((SQLTable) table).setOwner(text);
					}
				}

				for (Column column : ((SQLTable) table).getColumns())
				{
					String columnName = column.getBusinessName();
					text = checkIfContainsKPrompt(columnName, universe);
					if (text.compareTo(columnName) != 0)
					{
						column.setBusinessName(text);
					}
				}
			}
			else if (table instanceof DerivedTable)
			{
				String expression = ((DerivedTable) table).getExpression();
				String newExpression = checkIfContainsKPrompt(expression, universe);
				if (expression.compareTo(newExpression) != 0)
				{
					((DerivedTable) table).setExpression(newExpression);
				}
			}
		}
		
		// Data foundation prompts get a null universe; migratePromptWithLovInKPrompts then calls
		// getLovDataType with that null, and migratePromptWithBItemIdentifierInKPrompts calls
		// getBusinessItemByIdentifier with it.
		migratePromptsInKPrompts(dataFoundation.getPrompts(), null);
		
		for (Join join : dataFoundation.getJoins())
		{
			if (join instanceof SQLJoin)
			{
				String expression = join.getExpression();
				String newExpression = checkIfContainsKPrompt(expression, universe);
				// Join expressions are compared ignoring case, unlike the other texts, so an
				// 'n'→'k' rewrite alone leaves the join unchanged.
				if (expression.compareToIgnoreCase(newExpression) != 0)
				{
					join.setExpression(newExpression);
					
					JoinHelper.setJoinExpression(dataFoundation, (SQLJoin) join, newExpression, solver, false);
				}
			}
		}
		
	}
	
	private void migrateBusinessItemsInKPrompts(Folder folder, Universe dslUniverse)
	{
		if (folder == null)
			return;
		for (BusinessItem item : folder.getBusinessItems())
		{
			if (item instanceof BusinessObject)
			{
				migrateBusinessObjectInKPrompts((BusinessObject) item, dslUniverse);
			}
			else if (item instanceof Filter)
			{
				migrateBusinessFilterInKPrompts((Filter) item, dslUniverse);
			}
			else if (item instanceof Folder)
			{
				migrateBusinessItemsInKPrompts((Folder) item, dslUniverse);
			}
		}

	}
	
	private void migrateBusinessFilterInKPrompts(Filter filter, Universe universe)
	{
		if (filter == null)
			return;
		
		List<EntityBinding> bindings = filter.getBindings();
		for (EntityBinding binding : bindings)
		{
			if (binding instanceof SQLBinding)
			{
				migrateBusinessSQLEncodedExpressionInKPrompts(((SQLBinding)binding).getFilter(), universe);
			}
		}
	}
	
	private void migrateBusinessObjectInKPrompts(BusinessObject businessObject, Universe universe)
	{
		if (businessObject == null)
			return;
		
		List<EntityBinding> bindings = businessObject.getBindings();
		for (EntityBinding binding : bindings)
		{
			if (binding instanceof SQLBinding)
			{
				migrateBusinessSQLEncodedExpressionInKPrompts(((SQLBinding)binding).getResult(), universe);
				migrateBusinessSQLEncodedExpressionInKPrompts(((SQLBinding)binding).getFilter(), universe);
			}
		}

	}
	
	private void migrateBusinessSQLEncodedExpressionInKPrompts(BusinessSQLEncodedExpression encodedExpression, Universe universe) 
	{
		if (encodedExpression == null)
			return;
		for (ParsedPart parsedPart : encodedExpression.getParsedParts())
		{
			// Local prompts embedded in the expression are converted directly; plain text parts
			// are scanned for literal @prompt calls instead.
			if (parsedPart instanceof ParsedLocalPromptPart)
			{
				// getPrompt() is dereferenced without a null check, so every local prompt part
				// must carry a prompt.
				Prompt prompt = (Prompt) ((ParsedLocalPromptPart)parsedPart).getPrompt();
				if (prompt.getDataType() != DataType.NUMERIC)
				{
					//ignore non numeric prompts
					continue;
				}
				
				Lov lov = (Lov) ((ParsedLocalPromptPart)parsedPart).getLov();
				if (lov != null)
				{
					migratePromptWithLovInKPrompts(universe, prompt, lov);
				}
				else
				{
					if (prompt.getListOfValuesBusinessObjectIdentifier() != null)
					{
						migratePromptWithBItemIdentifierInKPrompts(universe, prompt);
					}
				}
			}
			else if (parsedPart instanceof ParsedTextPart)
			{
				String newText = checkIfContainsKPrompt(((ParsedTextPart)parsedPart).getText(), universe);
				if (newText.compareTo(((ParsedTextPart)parsedPart).getText()) != 0)
				{
					((ParsedTextPart)parsedPart).setText(newText);
				}
			}
		}
	}

}
