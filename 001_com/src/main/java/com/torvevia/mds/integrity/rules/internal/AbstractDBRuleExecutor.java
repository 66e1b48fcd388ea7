/*
 * Base for rule executors that need a data foundation and a connection-server session.
 * setCheckedObject resolves the data foundation, and the final doExecute delegates to the subclass
 * variant. Afterwards it clears every per-run cache, closing the CS provider only when this
 * executor built it. The solver, CS provider and location factory are fetched lazily, preferring
 * adapters of the context.
 */
package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.AbstractRuleExecutor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.rules.LocationFactory;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.connectivity.foundation.api.CSException;

import org.eclipse.emf.ecore.EObject;

public abstract class AbstractDBRuleExecutor extends AbstractRuleExecutor
{

	/**
	 * Direct adaptation is tried first, then a climb through eContainer that stops at the first
	 * DataFoundation, or at a Universe whose data foundation UniverseHelper supplies. If required
	 * is true, a null result throws IllegalArgumentException carrying the class name or "null".
	 */
	private static DataFoundation getDataFoundation(Object object, boolean required)
	{
		DataFoundation dataFoundationObject = getAdapter(object, DataFoundation.class);
		if (dataFoundationObject == null)
		{
			EObject eObject = getAdapter(object, EObject.class);
			while (eObject != null)
			{
				if (eObject instanceof DataFoundation)
				{
					dataFoundationObject = (DataFoundation) eObject;
					break;
				}
				else if (eObject instanceof Universe)
				{
					Universe universe = (Universe) eObject;
					dataFoundationObject = UniverseHelper.getDataFoundation(universe);
					break;
				}
				eObject = eObject.eContainer();
			}
		}

		if (required && dataFoundationObject == null)
		{
			throw new IllegalArgumentException(object == null ? "null" : object.getClass()
				.getName());
		}

		return dataFoundationObject;
	}

	private DataFoundation dataFoundation;
	private IConnectionSolver solver;
	private ICsProvider csProvider;
	/**
	 * True when csProvider came from the context, which then owns it, so doExecute leaves it open.
	 */
	private boolean sharedCsPovider;
	private LocationFactory locationFactory;

	/**
	 * Defaults to mandatory; subclasses clear it in their constructor so it takes effect before
	 * setCheckedObject.
	 */
	private boolean linkedToDataFoundation = true;

	public AbstractDBRuleExecutor(Rule rule)
	{
		super(rule);
	}

	@Override
	public void setCheckedObject(Object checkedObject)
	{
		// If resolution throws, super.setCheckedObject is never reached.
		dataFoundation = getDataFoundation(checkedObject, linkedToDataFoundation);
		super.setCheckedObject(checkedObject);
	}

	@Override
	protected final IRuleStatus doExecute(ITaskMonitor monitor)
	{
		try
		{
			return doExecute(getCheckedObject(), monitor);
		}
		finally
		{
			// Cleared even when the subclass throws; getDataFoundation then returns null until
			// setCheckedObject runs again.
			this.dataFoundation = null;
			this.solver = null;
			this.locationFactory = null;
			// If the CS provider was not given in the context, close it
			if (!this.sharedCsPovider && (this.csProvider != null))
			{
				((SolverCsProvider) this.csProvider).close();
			}
			// A provider that is not shared is only ever built as a SolverCsProvider in
			// getCsProvider, which is what lets the close above cast it.
			this.csProvider = null;
		}
	}

	protected abstract IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor);

	@Override
	public void cancel()
	{
	}

	protected void setLinkedToDataFoundation(boolean linkedToDataFoundation)
	{
		this.linkedToDataFoundation = linkedToDataFoundation;
	}

	// Status helpers
	protected void addStatus(Severity statusType, Throwable cause, Object checkedObject,
		String messageId, Object... args)
	{
		ObjectLocation location = createLocation(checkedObject);
		addStatus(new MdsRuleStatus(statusType, cause, getRule(), location, messageId, args));
	}

	protected void addError(Object checkedObject, Throwable cause, String messageId,
		Object... messageArgs)
	{
		addStatus(Severity.ERROR, cause, checkedObject, messageId, messageArgs);
	}

	protected void addWarning(Object checkedObject, Throwable cause, String messageId,
		Object... messageArgs)
	{
		addStatus(Severity.WARNING, cause, checkedObject, messageId, messageArgs);
	}

	private ObjectLocation createLocation(Object checkedObject)
	{
		// The cast requires checkedObject to be an EObject; any other type throws
		// ClassCastException.
		return getLocationFactory().getLocation((EObject) checkedObject);
	}

	private LocationFactory getLocationFactory()
	{
		if (locationFactory == null)
		{
			locationFactory = getAdapter(getContext(), LocationFactory.class);
			if (locationFactory == null)
			{
				locationFactory = new LocationFactory();
			}
		}
		return locationFactory;
	}

	// Getters and co
	protected DataFoundation getDataFoundation()
	{
		return dataFoundation;
	}

	protected IConnectionSolver getSolver()
	{
		// Unlike the location factory, the solver has no fallback: a context without an
		// IConnectionSolver adapter throws IllegalArgumentException naming the context class.
		if (solver == null)
		{
			solver = getAdapter(getContext(), IConnectionSolver.class);
			if (solver == null)
			{
				Object context = getContext();
				throw new IllegalArgumentException(context == null ? "null" : context //$NON-NLS-1$
					.getClass().getName());
			}
		}
		return solver;
	}

	protected RelationalConnection getConnection()
	{
		return getCsProvider().getConnection();
	}

	protected boolean testConnection()
	{
		try
		{
			// A successful getJob counts as a working connection. Cancellation is rethrown so it
			// is not reported as a connection error.
			getJob();
			return true;
		}
		catch (CanceledOperationException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			DataFoundation df = getDataFoundation();
			Connection connection = df.getDataSource().getConnection();
			// The error is located on the data foundation, with the connection's business name, or
			// "<Not set>", and the exception message as arguments.
			String name = connection == null ? "<Not set>" : connection.getBusinessName();
			addStatus(Severity.ERROR, e, df, TEXT_CONNECTION_ERROR, name, e.getMessage());
			return false;
		}
	}

	private static final String TEXT_CONNECTION_ERROR = "RULE_CONNECTION_IS_NOT_VALID_MSG";

	protected Dictionary getDictionary() throws CSException
	{
		return getCsProvider().getDictionary();
	}

	protected Job getJob() throws CSException
	{
		return getCsProvider().getJob();
	}

	protected ICsProvider getCsProvider()
	{
		// A context adapter is preferred and marked shared. Otherwise a SolverCsProvider is built
		// on the data foundation's data source or, when there is no data foundation, on the
		// connection adapted from the checked object.
		if (this.csProvider == null)
		{
			this.csProvider = getAdapter(getContext(), ICsProvider.class);
			if (this.csProvider == null)
			{
				final DataFoundation dataFoundation = getDataFoundation();
				if (dataFoundation != null)
				{
					this.csProvider = new SolverCsProvider(getSolver(),
						dataFoundation.getDataSource());
				}
				else
				{
					final Connection connection = getAdapter(getCheckedObject(), Connection.class);
					final IConnectionSolver solver = getSolver();
					this.csProvider = new SolverCsProvider(solver, solver.solveRelational(connection,
						false));
				}
			}
			else
			{
				this.sharedCsPovider = true;
			}
		}
		return this.csProvider;
	}

}
