package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * This class contains some basics methods for data extraction
 */
public final class QueryUniverseImpl implements QueryUniverse {
	// /////////////////////////////////////////////////////////////
	//
	// Data Members
	//
	// /////////////////////////////////////////////////////////////
	/**
	 * Logger
	 */
	private static final ILogger LOGGER = LoggerManager
			.getLogger(QueryUniverseImpl.class.getCanonicalName());

	/**
	 * Identifier for volatile objects
	 */
	private static final String VOLATILE_OBJECT_OBJECTNAME = "___VOLATILE_OBJECT___";
	/**
	 * Identifier for volatile container
	 */
	private static final String VOLATILE_OBJECT_CLASSNAME = "___VOLATILE_OBJECTS___";
	/**
	 * Name for volatile named sets
	 */
	private static final String VOLATILE_NAMEDSET_NAME = "___NAMED_SET___";
	/**
	 * Name for volatile calculated members
	 */
	private static final String VOLATILE_CALCULATEDMEMBER_NAME = "___CALCULATED_MEMBER___";
	/**
	 * constants for DataFederator detection
	 */
	private static final String DATAFEDERATOR_DB_NAME = "DATAFEDERATOR";
	private static final String SAP_ERP = "SAP ERP";
	private static final String IGNORE_INPUT_COLUMN = "IGNORE_INPUT_COLUMN";
	/**
	 * Solver property identifier
	 */
	private static final String SOLVER_SESSION_PROPERTY = "SOLVER";
	/**
	 * reference to the universe
	 */
	private final Universe universe;

	/**
	 * reference to the universe's datafoundation if OBJECT is a SQLBinding set.
	 * May be null
	 */
	private final DataFoundation dataFoundation;

	/**
	 * Universe PRMs. Key/Value dictionary of connection parameters.
	 */
	private final PrmProperties prms;

	/**
	 * connection solver
	 */
	private final IConnectionSolver solver;

	/**
	 * current managed session
	 */
	private final ManagedSession managedSession;

	/**
	 * current data provider identifier
	 */
	private final String dataProviderIdentifier;

	/**
	 * containers for volatile objects
	 */
	private Folder volatileClass = null;
	private final HashMap<String, BusinessObject> volatileObjectByIdentifier = new HashMap<String, BusinessObject>();
	private final HashMap<String, Filter> volatileFilterByIdentifier = new HashMap<String, Filter>();
	private final HashMap<String, Dimension> volatileDimensionByLevelIdentifier = new HashMap<String, Dimension>();
	private final HashMap<String, NamedSet> volatileNamedSet = new HashMap<String, NamedSet>();
	private final HashMap<String, CalculatedMember> volatileCalculatedMember = new HashMap<String, CalculatedMember>();
	private final HashMap<Table, String> tableMapping;

	/**
	 * contains the referenced objects for volatile objects
	 */
	private final HashMap<String, List<String>> volatileReferencedObjects = new HashMap<String, List<String>>();
	/**
	 * constant objects for NULL and zero
	 */
	private String dimensionNullIdentifier = null;
	/**
	 * constant objects for zero
	 */
	private String attributeZeroIdentifier = null;

	/**
	 * whether the path finder is active
	 */
	private boolean pathFinderActivity;
	/**
	 * current instance of Universe ID Generator. Encapsulate the management of
	 * the Universe Id
	 */
	private IdGenerator idGenerator = null;

	/**
	 * Constructor
	 * 
	 * @param universe
	 *            universe object model
	 * @param solver
	 *            connection solver
	 */
	private QueryUniverseImpl(Universe universe,
			DataFoundation dataFoundation, PrmProperties prms,
			HashMap<Table, String> tableMapping, IConnectionSolver solver,
			ManagedSession managedSession, String dataProviderIdentifier) {

		this.pathFinderActivity = true;
		this.idGenerator = new IdGenerator();

		this.universe = universe;
		this.dataFoundation = dataFoundation;
		this.prms = prms;
		this.tableMapping = tableMapping;
		this.solver = solver;
		this.managedSession = managedSession;
		this.dataProviderIdentifier = dataProviderIdentifier;
	}

	/**
	 * Creates and returns a QueryUniverse based on the given parameters.
	 * <p>
	 * The managed session of the solver is used, if it has one.
	 * </p>
	 * 
	 * @param universe
	 *            universe object model
	 * @param solver
	 *            connection solver
	 * @return QueryUniverse instance
	 */
	public static QueryUniverse createQueryUniverse(Universe universe,
			IConnectionSolver solver) {

		// Without a session the universe is created with a null managed session.
		ManagedSession managedSession = solver.hasSession() ? solver
				.getSession() : (ManagedSession) null;
		return createQueryUniverse(universe, solver, managedSession,
				(String) null);
	}

	/**
	 * Creates and returns a QueryUniverse based on the given parameters.
	 * <p>
	 * The connection solver is taken from the session properties, or created
	 * and stored there if none is available yet.
	 * </p>
	 * 
	 * @param universe
	 *            universe object model
	 * @param managedSession
	 *            The managed session, if any
	 * @param dataProviderIdentifier
	 *            The current data provider identifier.
	 * @return QueryUniverse instance
	 */
	public static QueryUniverse createQueryUniverse(Universe universe,
			ManagedSession managedSession, String dataProviderIdentifier) {
		SessionProperties sessionProperties = managedSession
				.getSessionProperties();
		// The solver is shared per session: the first caller creates and stores it, and later
		// callers reuse the same instance.
		IConnectionSolver connectionSolver = (IConnectionSolver) sessionProperties
				.getSessionProperty(SOLVER_SESSION_PROPERTY);
		if (connectionSolver == null) {
			// No solver already available : create and store it.
			connectionSolver = new DefaultConnectionSolver(managedSession);
			sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY,
					connectionSolver);
		}

		return createQueryUniverse(universe, connectionSolver, managedSession,
				dataProviderIdentifier);
	}

	/*
	 * Internal helper to instantiate the QueryUniverse.
	 */
	private static QueryUniverse createQueryUniverse(Universe universe,
			IConnectionSolver solver, ManagedSession managedSession,
			String dataProviderIdentifier) {
		// check and keep current universe
		DataFoundation dataFoundation = null;
		// Only the first binding set decides the universe kind; an SQL binding set yields a data
		// foundation and anything else is treated as OLAP with no PRMs.
		BindingSet set = universe.getBindingSets().get(0);
		if (set instanceof SQLBindingSet) {
			dataFoundation = ((SQLBindingSet) set).getDataFoundation();
		}

		HashMap<Table, String> tableMapping = new HashMap<Table, String>();
		PrmProperties prms;

		if (dataFoundation == null) {
			// Case for OLAP Universe
			prms = null;
		} else {
			// Case for OLTP
			Connection cnx = dataFoundation.getDataSource().getConnection();
			String cuid = null;

			// The proxy's identifier is captured before solving because the solved connection is a
			// different object and gets the same identifier set on it again.
			if (cnx instanceof SecuredRelationalConnectionProxy) {
				// If processing a SecuredRelationalConnection:
				// Save the CUID, it is set again on the solved connection.
				cuid = ((SecuredRelationalConnectionProxy) cnx)
						.getIdentifier();
			}

			RelationalConnection connection = solver
					.solveRelational(dataFoundation.getDataSource(), false);
			if (cuid != null) {
				connection.setIdentifier(cuid);
			}

			// get parameters, throw exception when fails
			try {
				prms = solver.getCSService().getPRMProperties(connection);
			} catch (CSException e) {
				// A failure to read PRMs aborts creation; the universe is never built without PRMs
				// when it has a data foundation.
				throw QTExceptionFactory.createInternalFromErrorId(
						QTErrorCode.InternalError, e);
			}

			// get table swapping if any
			fillTableMapping(universe, dataFoundation, tableMapping);
		}

		return new QueryUniverseImpl(universe, dataFoundation, prms,
				tableMapping, solver, managedSession, dataProviderIdentifier);
	}

	// /////////////////////////////////////////////////////////////
	//
	// Public Methods
	//
	// /////////////////////////////////////////////////////////////
	/**
	 * Register a volatile object
	 * 
	 * @param object
	 *            object to add
	 */
	public synchronized void addVolatileObject(BusinessObject object) {
		// add object in hashtable and put it in a volatile folder if not
		// attached to a parent
		if (object.eContainer() == null)
			getVolatileObjectsClass().getBusinessItems().add(object);
		volatileObjectByIdentifier.put(object.getIdentifier(), object);
	}

	public synchronized void addVolatileFilter(Filter filter) {
		// add object in hashtable and put it in a volatile folder
		getVolatileObjectsClass().getBusinessItems().add(filter);
		volatileFilterByIdentifier.put(filter.getIdentifier(), filter);
	}

	public synchronized BusinessObject getBusinessObjectFromId(int id) {
		return universe.getBusinessObjectFromIdentifier(IDConverter
				.getBusinessObjectIdentifier(id));
	}

	public synchronized Filter getBusinessFilterFromId(int id) {
		return universe.getBusinessFilterFromIdentifier(IDConverter
				.getFilterIdentifier(id));
	}

	public synchronized BusinessObject getBusinessObjectFromIdentifier(
			String identifier) {
		// try to find in user universe objects
		BusinessObject object = universe.getBusinessObjectFromIdentifier(identifier);
		if (object != null)
			return object; // return it if found
		// try to find in volatile objects
		return volatileObjectByIdentifier.get(identifier);
	}

	public synchronized BusinessItem getBusinessItemFromIdentifier(
			String identifier) {
		// try to find in user universe objects
		BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
		if (item != null)
			return item; // return it if found
		return safeFindItem(identifier, true);
	}

	public synchronized BusinessItem getBusinessItemFromIdentifierForAutoQueryUpdate(
			String identifier) {
		// try to find in user universe objects
		BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
		if (item != null)
			return item; // return it if found
		return safeFindItem(identifier, false);
	}

	public synchronized Filter getBusinessFilterFromIdentifier(String identifier) {
		// try to find in user universe objects
		Filter filter = universe.getBusinessFilterFromIdentifier(identifier);
		if (filter != null)
			return filter; // return it if found
		// try to find in volatile objects
		return volatileFilterByIdentifier.get(identifier);
	}

	public synchronized Prompt getPredefinedPromptFromIdentifier(
			String identifier) {
		// try to find in user universe objects
		Prompt prompt = UniverseHelper.getPromptByIdentifier(universe,
				identifier);
		if (prompt != null)
			return prompt;

		DataFoundation datafoundation = UniverseHelper
				.getDataFoundation(universe);
		if (datafoundation != null) {
			for (Prompt p : datafoundation.getPrompts()) {
				if (p.getIdentifier().equals(identifier)) {
					return p;
				}
			}
		}

		return null;
	}

	public synchronized NamedSet getNamedSetFromIdentifier(String identifier) {
		// try to find in user universe objects
		BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
		if (item instanceof NamedSet) {
			return (NamedSet) item; // return it if found
		}

		return volatileNamedSet.get(identifier);
	}

	public synchronized CalculatedMember getCalculatedMemberFromIdentifier(
			String identifier) {
		// try to find in user universe objects
		BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
		if (item instanceof CalculatedMember) {
			return (CalculatedMember) item; // return it if found
		}
		return volatileCalculatedMember.get(identifier);
	}

	/**
	 * Create and add a volatile NamedSetBinding on this hierarchy
	 * 
	 * @param hierarchy
	 *            the linked hierarchy
	 * @param expression
	 *            the named set expression
	 * @return volatile OLAPBindingObject object
	 */
	public synchronized NamedSet addVolatileNamedSet(Hierarchy hierarchy,
			String expression) {
		// Names are numbered from the current count, so the first set is suffixed 1; counts
		// restart after deleteVolatileEntities clears the map.
		String name = VOLATILE_NAMEDSET_NAME + (volatileNamedSet.size() + 1);
		NamedSet namedSet = OlapUniverseHelper.createNamedSet(universe, name,
				hierarchy, expression);
		setOlapBinding(expression, namedSet);
		volatileNamedSet.put(namedSet.getIdentifier(), namedSet);
		return namedSet;
	}

	/**
	 * Create and add a free volatile calculated member
	 * 
	 * @param expression
	 *            the calculated member expression
	 * @return new OLAPBindingObject volatile
	 */
	public synchronized CalculatedMember addVolatileCalculatedMember(
			Hierarchy hierarchy, String expression) {
		String name = VOLATILE_CALCULATEDMEMBER_NAME
				+ (volatileCalculatedMember.size() + 1);
		// create new calculated member and add its binding
		CalculatedMember calculatedMember = BusinessFactory.eINSTANCE
				.createCalculatedMember();
		calculatedMember.setBusinessName(name);
		setOlapBinding(expression, calculatedMember);

		// as calculatedMember is still volatile
		// we use special business item for being able to navigate to
		// its hierarchy
		DecoratedCalculatedMember freeCalculatedMember = new DecoratedCalculatedMember(
				calculatedMember, hierarchy);
		// The map holds the decorated member so its hierarchy can be reached, while the caller
		// gets the undecorated member.
		volatileCalculatedMember.put(calculatedMember.getIdentifier(),
				freeCalculatedMember);
		return calculatedMember;
	}

	/**
	 * Set a custom OLAPBinding with the given expression on the item
	 * 
	 * @param expression
	 *            the binding expression
	 * @param item
	 *            the item receiving the binding
	 */
	public void setOlapBinding(String expression, BusinessItem item) {
		// Create Binding on it
		OLAPBinding binding = BindingFactory.eINSTANCE.createOLAPBinding();
		binding.setBindingSet(universe.getBindingSets().get(0));
		binding.setExpression(expression);
		binding.setCustom(true);

		// encode the expression
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(
				universe, expression, solver);
		// The encoded expression is stored only when the parser returned a state, and the error
		// check below reads that state only in the same case.
		if ((parserResult != null) && (parserResult.getParserState() != null)) {
			binding.setEncodedExpression(parserResult.getEncodedExpression());
		}
		// add the binding and check if there is any error
		item.getBindings().clear();
		item.getBindings().add(binding);

		if ((parserResult != null) && (parserResult.getParserState() != null)
				&& parserResult.getParserState().getStatus()
				.getSeverity() == Severity.ERROR) {
			IStatus status = parserResult.getParserState().getStatus();
			// An error status without children raises nothing, so the binding stays in place.
			if (status.hasChildren()) {
				StringBuffer causes = new StringBuffer();
				IStatus[] statuses = status.getChildren();
				for (int k = 0; k < statuses.length; k++) {
					causes.append("\n"); //$NON-NLS-1$
					if (statuses[k].getMessage() != null) {
						causes.append(statuses[k].getMessage());
						causes.append("\n"); //$NON-NLS-1$
					}
					if ((statuses[k].getCause() != null)
							&& (statuses[k].getCause().getMessage() != null)) {
						causes.append(statuses[k].getCause().getMessage());
						causes.append("\n"); //$NON-NLS-1$
					}
				}
				throw QTExceptionFactory.createInternalFromErrorId(
						QTErrorCode.ParsingErrorExpression, causes);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.semanticlayer.qt.QueryUniverse#safeFindItem(java.
	 * lang.String)
	 */
	public synchronized BusinessItem safeFindItem(String identifier,
			boolean exceptionWhenNotFound) {
		// Universe objects are looked up first, then volatile objects, filters, named sets and
		// calculated members, so a universe identifier hides a volatile one.
		BusinessItem item = universe.getBusinessObjectFromIdentifier(identifier);
		if (item != null)
			return item; // return it if found

		// is it a known volatile object ?
		BusinessObject object = volatileObjectByIdentifier.get(identifier);
		if (object != null)
			return object;

		// other business item ?
		Filter filter = volatileFilterByIdentifier.get(identifier);
		if (filter != null)
			return filter;

		NamedSet namedSet = volatileNamedSet.get(identifier);
		if (namedSet != null)
			return namedSet;

		CalculatedMember calculatedMember = volatileCalculatedMember
				.get(identifier);
		if (calculatedMember != null)
			return calculatedMember;

		// May be an invalid object
		if (!exceptionWhenNotFound) {
			return null;
		}

		String errMessage = "Failed to find required BusinessItem in universe with identifier "
				+ identifier;
		LOGGER.error(errMessage);
		throw QTExceptionFactory.createInternalFromErrorId(
				QTErrorCode.InvalidObject, errMessage);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.semanticlayer.qt.QueryUniverse#safeFindObject(java
	 * .lang.String)
	 */
	public synchronized BusinessObject safeFindObject(String identifier) {
		// try to find in user universe objects
		BusinessObject object = universe.getBusinessObjectFromIdentifier(identifier);
		if (object == null) {
			object = volatileObjectByIdentifier.get(identifier);
		}

		if (object != null)
			return object; // return it if found

		// May be an invalid object
		String errMessage = "Failed to find required object in universe with identifier "
				+ identifier;
		LOGGER.error(errMessage);
		throw QTExceptionFactory.createInternalFromErrorId(
				QTErrorCode.InvalidObject, errMessage);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.semanticlayer.qt.QueryUniverse#safeFindFilter(java
	 * .lang.String)
	 */
	public synchronized Filter safeFindFilter(String identifier) {
		// try to find in user universe objects
		Filter filter = getBusinessFilterFromIdentifier(identifier);
		if (filter == null) {
			filter = volatileFilterByIdentifier.get(identifier);
		}
		if (filter != null)
			return filter; // return it if found

		// May be an invalid object
		String errMessage = "Failed to find required filter in universe with identifier "
				+ identifier;
		LOGGER.error(errMessage);
		throw QTExceptionFactory.createInternalFromErrorId(
				QTErrorCode.InvalidObject, errMessage);
	}

	public Universe getUniverse() {
		return universe;
	}

	public IConnectionSolver getSolver() {
		return solver;
	}

	public ManagedSession getManagedSession() {
		return managedSession;
	}

	public String getDataProviderIdentifier() {
		return dataProviderIdentifier;
	}

	public PrmProperties getUniversePrms() {
		return prms;
	}

	public PrmProperties getDataSourcePrms(DataSource ds) {
		// no PRM for NON SQL Datasources
		if (!(ds instanceof SQLDataSource))
			return null;

		RelationalConnection connection = solver
				.solveRelational(ds, false);

		try {
			return solver.getCSService().getPRMProperties(connection);
		} catch (CSException e) {
			throw QTExceptionFactory
					.createInternalFromErrorId(QTErrorCode.InternalError);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.semanticlayer.qt.QueryUniverse#isPathFinderOff()
	 */
	public boolean isPathFinderOff() {
		return !pathFinderActivity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.semanticlayer.qt.QueryUniverse#activePathFinder(
	 * boolean)
	 */
	public void activePathFinder(boolean on) {
		pathFinderActivity = on;
	}

	/**
	 * @return universe classes
	 */
	public List<Folder> getClasses() {
		return UniverseHelper.getBusinessFolders(universe);
	}

	/**
	 * @return universe objects
	 */
	public List<BusinessObject> getBusinessObjects() {
		return UniverseHelper.getBusinessObjects(universe);
	}

	/**
	 * retrieve object given class name and object name
	 * 
	 * @param className
	 *            name of the class
	 * @param businessObjectName
	 *            name of the object
	 * @return object if found or null
	 */
	public BusinessObject getBusinessObjectFromName(String className,
			String businessObjectName) {
		Folder cl = findByBusinessName(getClasses(), className);
		if (cl == null)
			return null;

		BusinessItem item = findByBusinessName(cl.getBusinessItems(),
				businessObjectName);
		return ((item instanceof BusinessObject) ? (BusinessObject) item : null);
	}

	/**
	 * @param dimName
	 *            name of the dimension
	 * @param hierName
	 *            name of the hierarchy
	 * @param levelName
	 *            name of the level
	 * @return level if found
	 */
	public Level getLevelFromName(String dimName, String hierName,
			String levelName) {
		BusinessObject analysisDim = findByBusinessName(getBusinessObjects(),
				dimName);
		if (!(analysisDim instanceof AnalysisDimension))
			return null;

		Hierarchy hier = findByBusinessName(
				((AnalysisDimension) analysisDim).getHierarchies(), hierName);
		if (hier == null)
			return null;

		return findByBusinessName(hier.getLevels(), levelName);
	}

	/**
	 * try to find universe objects based on input columns.
	 * 
	 * @param columns
	 *            list of input columns for the expected object
	 * @return business object candidate
	 */
	public BusinessObject getBusinessObjectFromColumns(List<Column> columns) {
		// for each business object
		List<BusinessObject> busObjs = getBusinessObjects();
		for (BusinessObject busObj : busObjs) {
			// The object matches only if its SQL binding uses every column; with an empty column
			// list no object matches.
			boolean bCandidateForAll = false;
			for (Column col : columns) {
				boolean bCandidate = false;

				// If the SQL expression of the BusinessObject is the input
				// column : we find an object
				SQLBinding binding = BindingHelper.getSQLBinding(busObj);
				if (binding != null
						&& BindingHelper.getColumns(binding, false).contains(
								col)) {
					bCandidate = true;
				}

				// The flag holds the last column's result, and the loop stops at the first miss,
				// so true at the end means every column matched.
				bCandidateForAll = bCandidate;
				// If a column is not a candidate, the object cannot exist
				if (!bCandidateForAll)
					break;
			}
			// If an object is a candidate for all columns:
			// Return the first one found.
			if (bCandidateForAll)
				return busObj;
		}

		return null;
	}

	/**
	 * Get all filters defined in universe
	 * 
	 * @return all universe filters
	 */
	public List<Filter> getBusinessFilters() {
		return UniverseHelper.getBusinessItems(universe, Filter.class);
	}

	/**
	 * add a volatile object in universe
	 * 
	 * @param dataType
	 *            data type
	 * @param objectType
	 *            object type
	 * @return new business object
	 */
	public BusinessObject addVolatileBusinessObject(DataType dataType,
			QualificationType objectType) {
		BusinessObject busObj = null;
		switch (objectType) {
		case MEASURE:
			busObj = BusinessFactory.eINSTANCE.createMeasure();
			break;
		case ATTRIBUTE:
			busObj = BusinessFactory.eINSTANCE.createAttribute();
			break;
		case DIMENSION:
			busObj = BusinessFactory.eINSTANCE.createDimension();
			break;
		case HIERARCHY:
			Hierarchy hier = BusinessFactory.eINSTANCE.createHierarchy();
			hier.setType(HierarchyType.VALUE_BASED);
			busObj = hier;
			break;
		case LEVEL:
			busObj = BusinessFactory.eINSTANCE.createLevel();
			break;
		default:
			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.InternalError, "Unexpected Enumeration Type"); //$NON-NLS-1$
		}

		// Registering first attaches the object to the volatile folder when it has no parent.
		addVolatileObject(busObj);

		busObj.setDataType(dataType);
		// The name is set to its own current value, which leaves it unchanged.
		busObj.setBusinessName(busObj.getBusinessName());

		return busObj;
	}

	/**
	 * Create a volatile filter
	 * 
	 * @param filterExpression
	 *            filter expression (native sql)
	 * @return new business filter
	 */
	public Filter addVolatileBusinessFilter(String filterExpression) {
		// add new filter in universe
		Filter filter = RelationalUniverseHelper.createNativeFilter(universe,
				filterExpression, filterExpression, solver);
		addVolatileFilter(filter);
		return filter;
	}

	/**
	 * add a volatile object in universe
	 * 
	 * @param dataType
	 *            data type
	 * @param objectType
	 *            object type
	 * @param select
	 *            select expression
	 * @param where
	 *            where expression
	 * @return new business object
	 */
	public BusinessObject addVolatileBusinessObject(DataType dataType,
			QualificationType objectType, String select, String where) {
		// select unique name
		BusinessObject busObj = null;
		String uname = null;
		switch (objectType) {
		case MEASURE:
			busObj = BusinessFactory.eINSTANCE.createMeasure();
			break;
		case ATTRIBUTE:
			busObj = BusinessFactory.eINSTANCE.createAttribute();
			break;
		case DIMENSION:
			// Only dimensions with an empty where clause may be the shared NULL or zero constants;
			// with a where clause a new dimension is always made.
			if (where.length() == 0) {
				if (dataType == DataType.STRING && select.equals("null")) //$NON-NLS-1$
				{
					// NULL objects are constants.
					// They should not be created many time
					if (dimensionNullIdentifier != null) {
						// The cached identifier is looked up again because the volatile objects
						// may have been deleted since, in which case a fresh constant is created.
						busObj = getBusinessObjectFromIdentifier(dimensionNullIdentifier);
					}
					if (busObj != null)
						return busObj;

					busObj = BusinessFactory.eINSTANCE.createDimension();
					dimensionNullIdentifier = busObj.getIdentifier();

				} else if (dataType == DataType.NUMERIC
						&& select.equals("0")) //$NON-NLS-1$
				{
					// Zero objects are also constants.
					// They should not be created many time
					if (attributeZeroIdentifier != null) {
						busObj = getBusinessObjectFromIdentifier(attributeZeroIdentifier);
					}
					if (busObj != null)
						return busObj;

					busObj = BusinessFactory.eINSTANCE.createDimension();
					attributeZeroIdentifier = busObj.getIdentifier();

				} else {
					busObj = BusinessFactory.eINSTANCE.createDimension();
				}

			} else {
				busObj = BusinessFactory.eINSTANCE.createDimension();
			}
			break;
		// Other qualification types leave busObj null, so the calls below fail on it.
		default:
			break;
		}

		// Add with unique name
		addVolatileObject(busObj);
		// uname is never set above, so every object gets the volatile prefix followed by its own
		// identifier.
		if (uname == null)
			uname = VOLATILE_OBJECT_OBJECTNAME + busObj.getIdentifier();

		busObj.setDataType(dataType);
		busObj.setBusinessName(uname);
		IStatus parsingStatus = BindingHelper.updateSQLBinding(universe, busObj,
				select, where, solver);

		// Parser errors are raised after the object has already been registered as volatile.
		checkParserState(parsingStatus);
		return busObj;

	}

	// /////////////////////////////////////////////////////////////
	//
	// Protected Methods
	//
	// /////////////////////////////////////////////////////////////
	/**
	 * check parser state and throw exception if needed
	 * 
	 * @param parsingStatus
	 *            parser status
	 */
	private void checkParserState(IStatus parsingStatus) {

		/*
		 * If the status contains children, iterate over them and build an
		 * exception from the ones in error.
		 */
		if (parsingStatus.hasChildren()) {
			StringBuffer causes = new StringBuffer();
			IStatus[] statuses = parsingStatus.getChildren();
			boolean hasError = false;
			// Children with errors that have their own children are handled by the recursive call,
			// which throws first with only their causes.
			for (int k = 0; k < statuses.length; k++) {
				if (statuses[k].getSeverity() == Severity.ERROR) {
					if (statuses[k].hasChildren())
						checkParserState(statuses[k]); // recursive call
					else {
						if ((statuses[k].getCause() != null)
								&& (statuses[k].getCause().getMessage() != null)) {
							causes.append(statuses[k].getCause().getMessage());
							causes.append("\n"); //$NON-NLS-1$
						}
						if (statuses[k].getMessage() != null) {
							causes.append(statuses[k].getMessage());
							causes.append("\n"); //$NON-NLS-1$
						}
					}
					hasError = true;
				}
			}
			if (hasError) {
				throw QTExceptionFactory.createInternalFromErrorId(
						QTErrorCode.ParsingErrorExpression, causes);
			}
		}
	}

	/**
	 * Create a volatile formula object concatenating the given objects and
	 * record them as its referenced objects.
	 * 
	 * @param axis
	 *            - objects to concatenate
	 * @param locale
	 * @return object resolved
	 */
	public BusinessObject createObjectFromTuple(Collection<String> axis,
			Locale locale) {
		String sGenericNumericArg = "$1"; //$NON-NLS-1$
		String sGenericDateArg = "$1"; //$NON-NLS-1$
		String sGenericAlphaNumArg = "$1"; //$NON-NLS-1$

		// prms is null for OLAP universes, so this method only works when the universe has a data
		// foundation.
		String sDateToChar = prms
				.getSQLParameter("DATE_TO_CHAR"); //$NON-NLS-1$
		String sNumberToChar = prms
				.getSQLParameter("NUMBER_TO_CHAR"); //$NON-NLS-1$

		sDateToChar = sDateToChar.trim();
		sNumberToChar = sNumberToChar.trim();
		// If either conversion template is blank, both fall back to TO_CHAR($1) together, so a
		// blank date template also discards a set number template.
		if (sDateToChar.toString().equals("") //$NON-NLS-1$
				|| sNumberToChar.toString().equals("")) { //$NON-NLS-1$
			sDateToChar = "TO_CHAR($1)"; // Default format //$NON-NLS-1$
			sNumberToChar = "TO_CHAR($1)"; // Default format //$NON-NLS-1$
		}

		StringBuilder sConcat = new StringBuilder(32);

		StringBuffer sFormulaSql = new StringBuffer();
		String sComma = prms.getSeparatorForComma();
		String sFuncConcat = "concat"; // Check for concat caracteristics //$NON-NLS-1$

		// When the comma separator itself is the concat function, the formula becomes one call
		// concat(a ,b ,c) and the closing parenthesis is added after the loop.
		if (sComma.toLowerCase(locale).equals(sFuncConcat)) {
			sFormulaSql.append(sComma);
			sFormulaSql.append('(');
			sConcat.append(',');
		} else {
			String tupleSeparator = UniverseHelper
					.getDynamicParameter(getUniverse(),
							DynamicParametersDictionary.TUPLE_SEPARATOR);
			if ((tupleSeparator != null) && (tupleSeparator.length() == 1)
					&& (tupleSeparator.charAt(0) == ' ')) {
				// Separator is space
				sConcat.append(sComma);
			} else {
				if (tupleSeparator == null) {
					tupleSeparator = "\\"; //$NON-NLS-1$
				}
				String concatOperator = prms.getConcatOperator();
				// The separator is wrapped in quotes between two concat operators, so a concat
				// operator of "||" and a missing separator give "||'\'||" between members.
				sConcat = new StringBuilder(concatOperator + "'" //$NON-NLS-1$
						+ tupleSeparator + "'" + concatOperator);
			}
		}

		sConcat.append(' ');

		boolean isFirst = true;

		// /////////////////////////////////////////////////////
		// Get member sql with format
		// /////////////////////////////////////////////////////
		for (String objectIdentifier : axis) {
			BusinessObject busObj = universe
					.getBusinessObjectFromIdentifier(objectIdentifier);
			// One unknown member or one member without an SQL binding makes the whole tuple
			// unresolvable; nothing is created in that case because the formula object is only
			// inserted after the loop.
			if (busObj == null) {
				return null;
			}

			EntityBinding binding = BindingHelper.getBinding(busObj);
			if (!(binding instanceof SQLBinding)) {
				return null;
			}

			// The concat text goes before every member except the first, so two members give "a
			// <concat> b" with no trailing separator.
			if (isFirst) {
				isFirst = false;
			} else {
				sFormulaSql.append(' ');
				sFormulaSql.append(sConcat.toString());
			}

			SQLBinding sqlBinding = (SQLBinding) binding;
			String sSql = sqlBinding.getResult().getExpression();
			String sAxisSql = sSql;

			SQLString sTmpSql = null;
			switch (busObj.getDataType()) {
			case STRING:
				if ((prms.getParameterState("STRING_FORMAT_IN_SUBQUERY"))) { //$NON-NLS-1$
					sTmpSql = new SQLString(
							prms.getSQLParameter("STRING_TO_FORMAT_CHAR")); //$NON-NLS-1$
					sTmpSql.replace(sGenericAlphaNumArg, sAxisSql,
							StringSearchType.STRICT);
					sAxisSql = sTmpSql.toString();
				}
				break;
			case NUMERIC:
				sTmpSql = new SQLString(sNumberToChar);
				sTmpSql.replace(sGenericNumericArg, sAxisSql,
						StringSearchType.STRICT);
				sAxisSql = sTmpSql.toString();
				break;
			case DATE:
			case DATE_TIME:
				sTmpSql = new SQLString(sDateToChar);
				sTmpSql.replace(sGenericDateArg, sAxisSql,
						StringSearchType.STRICT);
				sAxisSql = sTmpSql.toString();
				break;
			default:
				// Only string, numeric, date and date-time members can be converted to text; any
				// other type abandons the tuple.
				return null;
			}

			sFormulaSql.append(sAxisSql);
		}

		if (sComma.toLowerCase(locale).equals(sFuncConcat)) {
			sFormulaSql.append(')');
		}
		// /////////////////////////////////////////////////////
		// Add new member in universe
		// /////////////////////////////////////////////////////
		BusinessObject formulaBusObj = insertFormulaObject();
		if (formulaBusObj == null) {
			return null;
		}
		formulaBusObj.setDataType(DataType.STRING);

		SQLBinding sqlBinding = (SQLBinding) BindingHelper
				.getBinding(formulaBusObj);
		BindingHelper.updateSelect(universe, sqlBinding,
				sFormulaSql.toString(), solver);

		if (formulaBusObj != null) {
			// get formulaBusObjId
			String Id = formulaBusObj.getIdentifier();
			List<String> referencedObjects = new ArrayList<String>();
			// The axis is copied so that later changes to the caller's collection do not alter the
			// recorded references.
			referencedObjects.addAll(axis);
			// Add current axis in referenced objects table
			volatileReferencedObjects.put(Id, referencedObjects);
		}

		return formulaBusObj;
	}

	/**
	 * check if uri is a valid query object, throws if it doesn't exist
	 * 
	 * @param uri
	 *            Uri of the object
	 * @return object found
	 */
	public BusinessObject validateObject(String uri) {
		// Universe internal object
		BusinessObject busObj = safeFindObject(uri);

		// Check if this is a forbidden object
		if (busObj != null) {
			checkIfForbiddenObject(busObj);
		}
		return busObj;
	}

	// /////////////////////////////////////////////////////////////
	//
	// Static Methods
	//
	// /////////////////////////////////////////////////////////////
	/**
	 * @param <T>
	 *            a type extending Entity
	 * @param list
	 *            list of entities
	 * @param name
	 *            name to lookup
	 * @return entity found. Null otherwise.
	 */
	public static <T extends Entity> T findByBusinessName(List<T> list,
			String name) {
		for (T entity : list) {
			// Names are compared exactly and case sensitively; the first match wins.
			if (entity.getBusinessName().equals(name))
				return entity;
		}

		return null;
	}

	/**
	 * Inserts a new formula object
	 */
	private BusinessObject insertFormulaObject() {
		BusinessObject busObj = BusinessFactory.eINSTANCE.createDimension();
		BindingHelper.addBinding(universe, busObj);
		addVolatileObject(busObj);
		busObj.setBusinessName(QuerySpecHelper.getFormulaObjectName(this,
				busObj.getIdentifier()));
		return busObj;
	}

	/**
	 * check if bus obj is a forbidden one; no object is currently forbidden
	 * 
	 * @param busObj
	 */
	private void checkIfForbiddenObject(BusinessObject busObj) {
	}

	/**
	 * @return volatile universe class
	 */
	private Folder getVolatileObjectsClass() {
		// The volatile folder is made on first use and is never added to the universe.
		if (volatileClass == null) {
			volatileClass = BusinessFactory.eINSTANCE.createFolder();
			volatileClass.setBusinessName(VOLATILE_OBJECT_CLASSNAME);
		}
		return volatileClass;
	}

	/**
	 * @return the tableMapping
	 */
	public HashMap<Table, String> getTableMapping() {
		// The mapping is filled lazily here as well as at creation, so an empty map is read as not
		// yet filled; a universe with no swapped tables refills it on every call and stays empty.
		if (tableMapping.isEmpty()) {
			fillTableMapping(universe, dataFoundation, tableMapping);
		}
		return tableMapping;
	}

	/**
	 * Fill table mapping if any
	 * 
	 * @param universe
	 * @param dataFoundation
	 * @param tableMapping
	 */
	private static void fillTableMapping(Universe universe,
			DataFoundation dataFoundation, HashMap<Table, String> tableMapping) {
		// Case for OLTP
		if (dataFoundation != null) {
			TableMapping map = null;
			if ((universe.getSecurityInfo() != null)
					&& (universe.getSecurityInfo().hasTableMapping())) {
				map = universe.getSecurityInfo().getTableMapping();
			}
			if (map != null && map.getSwappedTablesMap() != null) {
				Iterator<Table> it = map.getSwappedTablesMap().keySet()
						.iterator();
				while (it.hasNext()) {// fill the tables-remaps table
					Table table = it.next();
					String mappedName = map.getSwappedTablesMap().get(table);
					tableMapping.put(table, mappedName);
				}
			}
		}
	}

	/**
	 * Create volatile dimension for calendar level
	 * 
	 * @param level
	 *            level
	 * @return volatile dimension of the level
	 */
	public Dimension addVolatileCalendarLevelAttribute(Level level,
			Dimension keyDimension, Locale pvLocale) {
		// dimension already created
		Dimension dimension = volatileDimensionByLevelIdentifier.get(level
				.getIdentifier());
		if (dimension != null)
			return dimension;

		if (keyDimension != null) {
			// get the calendar type
			DimensionType type = level.getType();

			SQLBinding binding = (SQLBinding) BindingHelper
					.getBinding(keyDimension);
			String captionSQL;
			String keySQL = null;
			// Year and day levels have only a caption; semester, quarter and month also get a key
			// attribute. Other level types give no dimension.
			switch (type) {
			case CAL_YEAR:
				captionSQL = prms.getYearCaption();
				break;
			case CAL_SEMESTER:
				captionSQL = prms.getSemesterCaption();
				keySQL = prms.getSemesterKey();
				break;
			case CAL_QUARTER:
				captionSQL = prms.getQuarterCaption();
				keySQL = prms.getQuarterKey();
				break;
			case CAL_MONTH:
				captionSQL = prms.getMonthCaption();
				keySQL = prms.getMonthKey();
				break;
			case CAL_DAY:
				captionSQL = prms.getDayCaption();
				break;
			default:
				return null;
			}

			String resultExpr = BindingHelper.decodeResultExpression(universe,
					binding, solver, pvLocale);
			String filterExpr = BindingHelper.decodeFilterExpression(universe,
					binding, solver, pvLocale);

			// update result expr with caption
			String select = (captionSQL != null) ? captionSQL.replace("$D", //$NON-NLS-1$
					resultExpr) : resultExpr;
			dimension = (Dimension) addVolatileBusinessObject(DataType.STRING,
					QualificationType.DIMENSION, select, filterExpr);
			dimension.setType(type);
			dimension.setBusinessName(level.getBusinessName());

			// add a primary key attribute to the dimension
			if (keySQL != null) {
				select = keySQL.replace("$D", resultExpr); //$NON-NLS-1$
				Attribute key = (Attribute) addVolatileBusinessObject(
						DataType.STRING, QualificationType.ATTRIBUTE, select, ""); //$NON-NLS-1$
				key.setBusinessName(level
						.getBusinessName());
				key.setType(AttributeType.PRIMARY_KEY);
				dimension.getAttributes().add(key);
			}
			// The dimension is cached per level so later calls reuse it; when keyDimension is null
			// nothing is cached and null is returned.
			volatileDimensionByLevelIdentifier.put(level.getIdentifier(),
					dimension);
		}

		return dimension;
	}

	/**
	 * get dimension linked to level
	 *
	 * @param level
	 *            level
	 * @return dimension
	 */
	public Dimension getLevelDimension(Level level) {
		// A level's own dimension wins over a volatile calendar dimension.
		return (level.getDimension() != null) ? level.getDimension()
				: volatileDimensionByLevelIdentifier.get(level.getIdentifier());
	}

	/**
	 * Gets the universe datasource.
	 *
	 * @return the datasource, null if not available.
	 */
	public DataSource getDataSource() {
		// The universe must have at least one binding set; only the first one is consulted.
		if (universe.getBindingSets().size() == 0) {
			throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.InternalError,
					"No datasource in the Universe");
		}

		BindingSet set = universe.getBindingSets().get(0);
		if (set instanceof SQLBindingSet) {
			return ((SQLBindingSet) set).getDataFoundation().getDataSource();
		} else if (set instanceof OLAPBindingSet) {
			return ((OLAPBindingSet) set).getDataSource();
		} else {
			return null;
		}
	}

	/**
	 * @return the initial datafoundation
	 */
	public DataFoundation getDataFoundation() {
		return dataFoundation;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.semanticlayer.qt.QueryUniverse#addBasicFormulaObject
	 * (AggregateFunctionType, BusinessObject)
	 */
	public BusinessObject addBasicFormulaObject(AggregateFunctionType nAggFct,
			BusinessObject object) {
		if (object == null)
			return null;

		// add a free object with sql binding
		EntityBinding binding = BindingHelper.getBinding(object);
		// Only objects with an SQL binding can be aggregated.
		if (!(binding instanceof SQLBinding)) {
			return null;
		}

		BusinessObject formula = insertFormulaObject();
		if (formula == null)
			return null;

		SQLBinding sqlBinding = (SQLBinding) binding;
		String sql = sqlBinding.getResult().getExpression();

		formula.setDataType(DataType.NUMERIC);

		String sGenericArg = "$1"; //$NON-NLS-1$
		String sTmpSql = sql;

		// prepare sql
		String sExpr;
		switch (nAggFct) {
		case RANK:
			sExpr = prms.getSqlRank();
			break;
		case CUMULATIVE_SUM:
			sExpr = prms.getSqlCumSum();
			break;
		case PERCENTAGE:
			sExpr = prms.getSqlPercent();
			break;
		case MIN:
			sExpr = prms.getSqlMin();
			break;
		case MAX:
			sExpr = prms.getSqlMax();
			break;
		case AVERAGE:
			sExpr = prms.getSqlAvg();
			break;
		case SUM:
			sExpr = prms.getSqlSum();
			break;
		case COUNT:
			sExpr = prms.getSqlCount();
			break;
		case DISTINCT_COUNT:
			sExpr = prms.getSqlCountDistinct();
			break;
		// Unlisted aggregate functions fall back to a sum.
		default:
			sExpr = prms.getSqlSum();
			break;
		}

		SQLString sqlExpr = new SQLString(sExpr);
		// "$1" in the PRM template is replaced by the object's select; for a template SUM($1) and
		// select T.X this gives SUM(T.X).
		sqlExpr.replace(sGenericArg, sTmpSql, StringSearchType.STRICT);
		sql = sqlExpr.toString();

		// Apply aggregate
		sqlBinding = (SQLBinding) BindingHelper.getBinding(formula);
		BindingHelper.updateSelect(getUniverse(), sqlBinding, sql,
				getSolver());

		return formula;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.torvevia.semanticlayer.qt.QueryUniverse#getBasicDateObjectIdentifier
	 * (BusinessObject)
	 */
	public String getBasicDateObjectIdentifier(BusinessObject object) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Test if the universe contains constraints on InputColumns
	 *
	 * @return true if the universe contains constraints on inputColumns
	 */
	public boolean isInputColumnUniverse() {
		// Every universe counts as an input column universe unless it is on DataFederator or SAP
		// ERP and its IGNORE_INPUT_COLUMN parameter is true.
		boolean retVal = true;
		if (null != prms
				&& (prms.getDBType().indexOf(DATAFEDERATOR_DB_NAME) > -1 || prms
						.getDBType().indexOf(SAP_ERP) > -1)) {
			// If the underlying database is DataFederator or SAP ERP,
			// the universe may ask to ignore input columns
			retVal = true;
			boolean ignoreInUniverse = UniverseHelper
					.getDynamicParameterAsBoolean(universe,
							IGNORE_INPUT_COLUMN, false);
			retVal = !ignoreInUniverse;
		}
		return retVal;
	}

	public IdGenerator getIdGenerator() {
		return idGenerator;
	}

	public void deleteVolatileEntities() {
		volatileObjectByIdentifier.clear();
		volatileFilterByIdentifier.clear();
		volatileDimensionByLevelIdentifier.clear();
		volatileNamedSet.clear();
		// Volatile calculated members are detached from their hierarchies before the map is
		// cleared; the other volatile entities are only dropped from the maps.
		for (Map.Entry<String, CalculatedMember> entry : this.volatileCalculatedMember
				.entrySet()) {
			CalculatedMember volatileCalculatedMember = entry.getValue();
			Hierarchy hierarchy = volatileCalculatedMember.getHierarchy();
			for (CalculatedMember c : hierarchy.getCalculatedMembers()) {
				if (Objects.equals(c.getIdentifier(), volatileCalculatedMember
						.getIdentifier())) {
					hierarchy.getCalculatedMembers().remove(c);
					// Only the first match is removed, which also stops the loop before the list
					// changes under the iterator.
					break;
				}
			}
		}
		this.volatileCalculatedMember.clear();
	}

	public BusinessObject getConditionObject(Condition condition) {
		BusinessObject object = null;

		// for a default condition there is a universe condition
		if (condition.getConditionType() == ConditionType.PREDEFINED){
			return object;
		} else {
			object = safeFindObject(condition.getItemIdentifier());
		}
		
		return object;
	}
	
	public List<String> getReferencedObjects(BusinessObject object){
		// Gives null for objects that were not created from a tuple.
		return volatileReferencedObjects.get(object.getIdentifier());
	}

}
