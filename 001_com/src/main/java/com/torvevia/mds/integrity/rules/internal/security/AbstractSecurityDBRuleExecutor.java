package com.torvevia.mds.integrity.rules.internal.security;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.integrity.AbstractRuleExecutor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.LocationFactory;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Folder;
import com.sap.connectivity.foundation.api.CSException;

import org.eclipse.emf.ecore.EObject;

/**
 * Base for security rules that need the data foundation's connection; per-run state (data
 * foundation, solver, location factory, cs provider) is set up lazily and cleared after every
 * doExecute.
 */
public abstract class AbstractSecurityDBRuleExecutor extends AbstractRuleExecutor {

	// === static members ===

	/**
	 * Text to display if the connection is not valid
	 */
	private static final String TEXT_CONNECTION_ERROR = "RULE_CONNECTION_IS_NOT_VALID_MSG"; //$NON-NLS-1$

	/**
	 * Returns the Data Foundation from an object
	 * 
	 * @param object
	 *            any object
	 * @param isMandatory
	 *            true if the result is mandatory
	 * @return the data foundation containing the object
	 */
	private static DataFoundation getDataFoundation(Object object, boolean isMandatory) {
		// Stays null for any type not listed below, so an unlinked executor gets a null data
		// foundation.
		DataFoundation dataFoundation = null;

		// Column is tested first; its data foundation comes through its table, so a column with no
		// table fails here.
		if (object instanceof Column) {
			Table table = ((Column) object).getTable();

			// For a column, get the data foundation from its table
			dataFoundation = table.getDataFoundation();
		}

		else if (object instanceof Join) {
			// for a join, we are OK.
			dataFoundation = ((Join) object).getDataFoundation();
		}

		else if (object instanceof Table) {
			// for a table, we are OK.
			dataFoundation = ((Table) object).getDataFoundation();
		}

		else if (object instanceof DataFoundation) {
			// if we have a data foundation, just return the data foundation
			dataFoundation = (DataFoundation) object;
		}

		else if (object instanceof Context) {
			// Contexts, folders, universes and security objects all resolve through their owner,
			// so one rule can be run from many entry points.
			dataFoundation = ((Context) object).getDataFoundation();
		}

		else if (object instanceof Folder) {
			// if we have a folder we get the universe and the data foundation.
			Universe universe = UniverseHelper.getUniverse((Folder) object);
			dataFoundation = UniverseHelper.getDataFoundation(universe);
		}

		else if (object instanceof Universe) {
			Universe universe = (Universe) object;
			dataFoundation = UniverseHelper.getDataFoundation(universe);
		}

		else if (object instanceof DataFoundationSecurityAccess) {
			DataFoundationSecurityAccess dsa = (DataFoundationSecurityAccess) object;
			dataFoundation = dsa.getDataFoundation();
		}

		else if (object instanceof UniverseSecurity) {
			UniverseSecurity universe = (UniverseSecurity) object;
			dataFoundation = UniverseHelper.getDataFoundation(universe.getUniverse());
		}

		// double-check that we have a value
		if (isMandatory && dataFoundation == null) {
			// We have an issue in our workbench, let's throw an exception
			throw new IllegalArgumentException(object == null ? "null" : object.getClass().getName()); //$NON-NLS-1$
		}

		// May be null only when isMandatory is false.
		return dataFoundation;
	}

	// === members ===

	/**
	 * The current data foundation. Cannot be null if the executor is linked to a data foundation.
	 */
	private DataFoundation dataFoundation;

	/**
	 * the local solver
	 */
	private IConnectionSolver solver;

	/**
	 * the cs provider
	 */
	private SolverCsProvider csProvider;

	/**
	 * is the cs provider shared?
	 */
	private boolean sharedCsPovider;

	/**
	 * the locationFactory
	 */
	private LocationFactory locationFactory;

	/**
	 * whether the rule executor is linked to a data foundation
	 */
	private boolean linkedToDataFoundation = true;

	// === methods ===

	/**
	 * Constructor
	 * 
	 * @param rule
	 *            the rule
	 */
	public AbstractSecurityDBRuleExecutor(Rule rule) {
		// Defaults to being linked, so setCheckedObject rejects objects with no data foundation
		// unless a subclass turns that off.
		super(rule);
	}

	/**
	 * The data foundation is resolved before the parent stores the object, so an unsupported
	 * object throws without being stored.
	 */
	@Override
	public void setCheckedObject(Object checkedObject) {
		// initialize the Data Foundation
		dataFoundation = getDataFoundation(checkedObject, linkedToDataFoundation);
		super.setCheckedObject(checkedObject);
	}

	/*
	 * @see com.torvevia.mds.integrity.AbstractRuleExecutor#doExecute(com.torvevia.dsl.commons.monitor.ITaskMonitor)
	 */
	@Override
	protected final IRuleStatus doExecute(ITaskMonitor monitor) {
		// The checked object set by setCheckedObject is handed to the subclass; everything cached
		// during the run is dropped afterwards, even on exception.
		try {
			return doExecute(getCheckedObject(), monitor);
		} finally {
			// clear context
			dataFoundation = null;
			// Solver and location factory come from the context, so they must be fetched again for
			// the next run.
			solver = null;
			locationFactory = null;

			// close cs provider
			if (!sharedCsPovider && csProvider != null) {
				csProvider.close();
			}
			// clear cs associated data
			csProvider = null;
		}

	}

	/**
	 * Executes the rule
	 * 
	 * @param checkedObject
	 *            the object to check
	 * @param monitor
	 *            the task monitor
	 * @return the rule status
	 */
	protected abstract IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor);

	/*
	 * @see com.torvevia.mds.integrity.IRuleExecutor#cancel()
	 */
	@Override
	public void cancel() {
		// nothing to do
	}

	/**
	 * Defines whether this executor is linked to a data foundation or not
	 * 
	 * @param linkedToDataFoundation
	 *            true if this rule must be linked to a data foundation
	 */
	protected void setLinkedToDataFoundation(boolean linkedToDataFoundation) {
		// Must be called before setCheckedObject to take effect, since the data foundation is
		// resolved there.
		this.linkedToDataFoundation = linkedToDataFoundation;
	}

	/**
	 * Add the appropriate status to context
	 * 
	 * @param severity
	 *            status severity
	 * @param checkedObject
	 *            checked object
	 * @param cause
	 *            status cause
	 * 
	 * @param messageId
	 *            message key
	 * @param arguments
	 *            arguments
	 */
	protected void addStatus(Severity severity, Throwable cause, Object checkedObject, String messageId,
			Object... arguments) {
		// create status location
		ObjectLocation location = createLocation(checkedObject);
		// create status and add it to the context
		addStatus(new SecurityRuleStatus(severity, cause, getRule(), location, messageId, arguments));
	}

	/**
	 * Add the appropriate error to the context
	 * 
	 * @param checkedObject
	 *            checkedObject
	 * @param cause
	 *            status cause
	 * @param messageId
	 *            message key
	 * @param arguments
	 *            arguments
	 */
	protected void addError(Object checkedObject, Throwable cause, String messageId, Object... arguments) {
		// Note the argument order differs from addStatus: object first, then cause.
		addStatus(Severity.ERROR, cause, checkedObject, messageId, arguments);
	}

	/**
	 * Add the appropriate warning to the context
	 * 
	 * @param checkedObject
	 *            checkedObject
	 * @param cause
	 *            status cause
	 * @param messageId
	 *            message key
	 * @param arguments
	 *            arguments
	 */
	protected void addWarning(Object checkedObject, Throwable cause, String messageId, Object... arguments) {
		addStatus(Severity.WARNING, cause, checkedObject, messageId, arguments);
	}

	/**
	 * Returns the location to the current object
	 * 
	 * @param checkedObject
	 *            the checked Object
	 * @return the location
	 */
	private ObjectLocation createLocation(Object checkedObject) {

		// first, we create the object locator
		return getLocationFactory().getLocation((EObject) checkedObject);
	}

	/**
	 * Gets the location factory
	 * 
	 * @return the location factory
	 */
	private LocationFactory getLocationFactory() {
		// Prefers a factory shared through the context; falls back to a private one, which is kept
		// until the end of the run.
		if (locationFactory == null) {
			// get location factory from context
			Object context = getContext();
			// The checked object is cast to EObject in createLocation, so statuses can only be
			// added for EMF model objects.
			if (context instanceof Adaptable) {
				Adaptable adaptable = (Adaptable) context;
				locationFactory = adaptable.getAdapter(LocationFactory.class);
			}
			// create location factory if needed
			if (locationFactory == null) {
				locationFactory = new LocationFactory();
			}
		}
		return locationFactory;
	}

	/**
	 * Gets the data foundation associated to the rule
	 * 
	 * @return the data foundation
	 */
	protected DataFoundation getDataFoundation() {
		// Null after a run ends, and null during a run when the executor is not linked and the
		// object had no data foundation.
		return dataFoundation;
	}

	/**
	 * Gets the connection solver from the context
	 * 
	 * @see com.torvevia.mds.services.solver.IConnectionSolver
	 * 
	 * @return the connection solver
	 * @throws IllegalArgumentException
	 *             when solver can't be found from context
	 */
	protected IConnectionSolver getSolver() {
		// Accepts a context that is itself the solver or adapts to one; anything else, including
		// null, throws IllegalArgumentException naming the context type.
		if (solver == null) {
			Object context = getContext();
			// direct solver
			if (context instanceof IConnectionSolver) {
				solver = (IConnectionSolver) context;
			}
			// adaptable to solver
			else if (context instanceof Adaptable) {
				Adaptable adaptable = (Adaptable) context;
				solver = adaptable.getAdapter(IConnectionSolver.class);
			}
			if (solver == null) {
				throw new IllegalArgumentException(context == null ? "null" : context.getClass().getName()); //$NON-NLS-1$
			}
		}
		return solver;
	}

	/**
	 * Gets the connection on the data source configured on the current data
	 * foundation
	 * 
	 * @see com.torvevia.mds.services.relational.SolvedRelationalConnection
	 * 
	 * @return the connection
	 */
	protected SolvedRelationalConnection getConnection() {
		// Triggers creation of the cs provider, which needs a solver and a data foundation when
		// none is shared.
		return getCsProvider().getSolvedConnection();
	}

	/**
	 * Connects (test only) on the data source configured on the current data
	 * foundation
	 * 
	 * @return <code>true</code> if the connection is valid, <code>false</code>
	 *         otherwise
	 */
	protected boolean testConnection() {
		try {
			// Only building the job is used as the test; its value is discarded.
			getJob();
			// either the connection worked, and things are fine...
			return true;

		} catch (Exception e) {
			/*
			 * ...or it didn't work and we have an issue
			 */
			DataFoundation dataFoundation = getDataFoundation();
			Connection connection = dataFoundation.getDataSource().getConnection();
			// A missing connection is reported with a placeholder name rather than failing.
			String name = connection == null ? "<Not set>" : connection.getBusinessName(); //$NON-NLS-1$
			addStatus(Severity.ERROR, e, dataFoundation, TEXT_CONNECTION_ERROR, name, e.getMessage());
			return false;
		}
	}

	/**
	 * Gets the current dictionary
	 * 
	 * @return the dictionary
	 * @throws CSException
	 *             if dictionary can't be loaded
	 */
	protected Dictionary getDictionary() throws CSException {
		return getCsProvider().getDictionary();
	}

	/**
	 * Gets a job for the current data foundation
	 * 
	 * @return the job
	 * @throws CSException
	 *             if job can't be initialized
	 */
	protected Job getJob() throws CSException {
		return getCsProvider().getJob();
	}

	/**
	 * Gets the cs provider from context
	 * 
	 * @see com.torvevia.mds.services.relational.ICsProvider
	 * 
	 * @return the cs provider
	 */
	protected ICsProvider getCsProvider() {
		// The provider is resolved once per run; sharedCsPovider records that it came from the
		// context, so doExecute will not close it.
		if (csProvider == null) {
			// get cs provider from context
			Object context = getContext();
			if (context instanceof Adaptable) {
				Adaptable adaptable = (Adaptable) context;
				csProvider = adaptable.getAdapter(SolverCsProvider.class);
			}
			// create cs provider if needed
			if (csProvider == null) {
				// Requires a data foundation; this path throws if the executor holds none.
				csProvider = new SolverCsProvider(getSolver(), getDataFoundation().getDataSource());
			}
			// already shared
			else {
				sharedCsPovider = true;
			}
		}
		return csProvider;
	}

}
