package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.datasource.LazyDataSourceAdapter;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.shallow.ShallowDataSource;
import com.sap.sl.datasource.shallow.ShallowFactory;
import com.sap.sl.datasource.shallow.ShallowPerspective;
import com.sap.sl.datasource.shallow.impl.ShallowDataSourceImpl;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A single read/write lock per service instance protects data source access for every data
 * provider it serves.
 */
public final class DataProviderServiceImpl extends AbstractManagedService implements DataProviderService {

	// serialVersionUID
    private static final long serialVersionUID = -5000305644222423479L;

    /**
	 * Name of the solver property inside the session.
	 */
	public static final String SOLVER_SESSION_PROPERTY = "SOLVER";

	// ------------------------------------------------------------------------
    // Locks
    // ------------------------------------------------------------------------
	
	/* Read/write lock providing the read and write locks below. */
	private final ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
	
	private final Lock readLock = reentrantReadWriteLock.readLock();
    
    private final Lock writeLock = reentrantReadWriteLock.writeLock();

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    
	/** Returns the DataSource attached to the dataProvider. If the data source is not available,
	 * This operation will retrieve it.
	 * 
	 * @param dataProvider is the data provider from which we want the data source
	 * @return the data source corresponding to the data provider
	 */
	public DataSource getDataSource(DataProvider dataProvider) {
	    
		// The write lock is taken even for reading because getDataSource may load and attach the
		// data source on first use. Non-QuerySpecDataProvider arguments fail with
		// ClassCastException.
		this.acquireWriteLock();
		
		try {
			return ((QuerySpecDataProvider) dataProvider).getDataSource();
		}
		finally {
			this.releaseWriteLock();
		}
	}

	/** Returns the DataSource attached to the dataProvider used for Query Analysis. If the data source is not available,
	 * it will be retrieved by this operation.
	 * 
	 * @param dataProvider is the data provider from which we want the data source
	 * @return the data source corresponding to the data provider
	 */
	public DataSource getDataSourceForQueryAnalysis(DataProvider dataProvider) {
		
		this.acquireWriteLock();
		
		try {
			// The write lock is taken for the same reason: a lazy load may mutate the provider.
			return ((QuerySpecDataProvider) dataProvider).getDataSourceForQueryAnalysis();
		}
		finally {
			this.releaseWriteLock();
		}
	}

	/** Returns the shallow data source attached to the dataProvider. If the data source is not available,
	 * this operation will retrieve it.
	 * 
	 * @param dataProvider is the data provider from which we want the data source
	 * @return the data source corresponding to the data provider
	 */
	public ShallowDataSource getShallowDataSource(DataProvider dataProvider) {
		// Builds a lightweight copy. Header and query capability are deep-copied with EcoreUtil so
		// the shallow source does not share those objects with the real one.
		ShallowDataSourceImpl lazyDataSource = (ShallowDataSourceImpl) ShallowFactory.eINSTANCE.createShallowDataSource();

		// We should access the real datasource to copy it
		DataSource dataSource = getDataSource(dataProvider);
		LazyDataSourceAdapter.adaptDataSourceElement(dataSource.getBusinessLayer(), lazyDataSource);

		lazyDataSource.setCostEstimate(dataSource.getCostEstimate());
		lazyDataSource.setHeader(EcoreUtil.copy(dataSource.getHeader()));
		lazyDataSource.setMaxRetrievalTime(dataSource.getMaxRetrievalTime());
		lazyDataSource.setMaxRowsRetrieved(dataSource.getMaxRowsRetrieved());
		lazyDataSource.setQueryCapability(EcoreUtil.copy(dataSource.getQueryCapability()));
		
		Perspective masterPerspectiveForDP = dataSource.getMasterPerspective();
		List<Perspective> perspectList = dataSource.getPerspectives();
		
		for (Perspective perspective : perspectList) {
			ShallowPerspective shallowPerspective = LazyDataSourceAdapter.adapt(perspective);
			lazyDataSource.getPerspectives().add(shallowPerspective);
			// Identity comparison: the master is recognised only when it is the same instance as
			// one in the perspective list. If it is not in the list, the shallow master stays
			// unset.
			if (masterPerspectiveForDP == perspective) {
				lazyDataSource.setMasterPerspective(shallowPerspective);
			}
		}

		return lazyDataSource;
	}

	/**
	 * The data sources built here carry no links between their business objects, so a data
	 * provider has no link groups.
	 */
	public List<LinkGroup> getLinkGroups(DataProvider dataProvider) {
		return new ArrayList<LinkGroup>();
	}

	/** Prepares the parameters attached to a data provider.
	 * 
	 * @param dataProvider is the data provider which hosts the parameters
 	 * @return True if there is any parameter which is not filled, False otherwise
	 */
	public boolean prepare(DataProvider dataProvider) {
		
		boolean isDataProviderRequiringPrompting = false;
		
		if ((dataProvider instanceof ParameterProviderImplementor)) {
			
			// Preparing only needs the read lock, so several providers can prepare at once, but
			// never while a data source is being loaded.
			this.acquireReadLock();
			
			try {
				isDataProviderRequiringPrompting = ((ParameterProviderImplementor)dataProvider).prepareToRefresh();
			} 
			finally {
				this.releaseReadLock();
			}
		}
		return isDataProviderRequiringPrompting;
	}

	/**
	 * The parameter values are ignored; this behaves exactly like prepare(dataProvider).
	 */
	public boolean prepare(DataProvider dataProvider, Map<String, String> parametersValues) {
		return prepare(dataProvider);
	}
	
	/** Refresh a query specification data provider.
	 * 
	 * @param dataProvider is the data provider used to refresh data
	 */
	public void run(DataProvider dataProvider) {
		
		// Refresh uses streaming topology; the Boolean flags are the same in both run overloads.
		if( dataProvider instanceof QuerySpecDataProvider ) {
			((QuerySpecDataProvider) dataProvider).refresh(new ResultProperties(false, true, TopologyType.STREAM));
		}
		else {
			throw new UnsupportedOperationException("is not implemented yet");
		}
	}
	
	/**
	 * The options map is ignored; this behaves exactly like run(dataProvider).
	 */
	public void run(DataProvider dataProvider, Map<String, String> options) {
		if( dataProvider instanceof QuerySpecDataProvider ) {
			((QuerySpecDataProvider) dataProvider).refresh(new ResultProperties(false, true, TopologyType.STREAM));
		}
		else {
			throw new UnsupportedOperationException("is not implemented yet");
		}
	}

	/** Clear the data of a table data provider.
	 * 
	 * @param dataProvider is the data provider
	 */
	public void purge(DataProvider dataProvider) {
		// The purgeParam flag is not read by the two-argument method.
		purge(dataProvider, true);
	}

	/** Returns the query specification corresponding to the data provider, if one exists.
	 * Otherwise, creates a new query specification and stores it into the data provider.
	 * 
	 * @param dataProvider is the data provider from which we want the query specification from.
	 * @return the query specification corresponding to the data provider
	 */
	public QuerySpec getQuerySpec(DataProvider dataProvider) {
		
		QuerySpec querySpec = null;
		if (dataProvider instanceof QuerySpecDataProvider) {
			
			querySpec = ((QuerySpecDataProvider) dataProvider).getQuerySpec();
			// Lazily creates an empty spec so callers always get a non-null spec for
			// QuerySpecDataProvider; other types return null.
			if (querySpec == null) {
				querySpec = QuerySpecFactory.createQuerySpec();
				setQuerySpec(dataProvider, querySpec);
			}
		}
		return querySpec;
	}

	/** Set a querySpecification to a data provider.
	 * 
	 * @param dataProvider is the data provider on which we store the querySpecification
	 * @param querySpec represents the query specification
	 */
	public void setQuerySpec(DataProvider dataProvider, QuerySpec querySpec) {
		
		if (dataProvider instanceof QuerySpecDataProvider) {
			
			((QuerySpecDataProvider) dataProvider).setQuerySpec(querySpec);
		}
	}

	/** Refresh the data source attached to a data provider.
	 * 
	 * @param dataProvider is the data provider for which the data source has to be refreshed.
	 */
	public void refreshDataSource(DataProvider dataProvider) {
		
		((QuerySpecDataProvider) dataProvider).refreshDataSource();
	}
	
	/** Retrieves the current query execution plan for a data provider.
	 * 
	 * @param inquire not used.
	 * @return the QueryExecutionPlan attached to the data provider
	 */
	public QueryExecutionPlan getQueryExecutionPlan(DataProvider dataProvider, boolean inquire) {
		
		if (dataProvider instanceof QuerySpecDataProvider) {
			
			return ((QuerySpecDataProvider) dataProvider).getQueryExecutionPlan();
		}
		return null;
	}

	/** Reset the query execution plan attached to the data provider.
	 * 
	 * @param inquire not used.
	 * @return QueryExecutionPlan default plan attached to the data provider
	 */
	public QueryExecutionPlan resetQueryExecutionPlan(DataProvider dataProvider, boolean inquire) {
		
		if (dataProvider instanceof QuerySpecDataProvider) {

			((QuerySpecDataProvider) dataProvider).resetQueryExecutionPlan();

			// Returns the plan as it stands after the reset.
			return ((QuerySpecDataProvider) dataProvider).getQueryExecutionPlan();
		}
		return null;
	}

	/** Change the query execution plan. Not supported.
	 */
	public boolean changeQueryExecutionPlan(DataProvider dataProvider) {
		
		// TODO - "[QE internals] Function not implemented yet."
		
		throw new UnsupportedOperationException("is not implemented yet");
	}

	/** Validate the query execution plan. Not supported.
	 */
	public boolean validateQueryExecutionPlan(DataProvider dataProvider) {
		
		// TODO - "[QE internals] Function not implemented yet."
		
		throw new UnsupportedOperationException("is not implemented yet");
	}

	/** The DPService will retrieve an instance of the default solver for the session.
	 */
	protected IConnectionSolver getSolver() {
	    
		// use the session solver, or a default solver if none is set
		IConnectionSolver solver;
		SessionProperties sessionProperties = this.getServiceContext().getSession().getSessionProperties();
		solver = (IConnectionSolver) sessionProperties.getSessionProperty(DataProviderServiceImpl.SOLVER_SESSION_PROPERTY);
		// Unlike DataProviderFactory, the default solver made here is not stored in the session,
		// so each call without a session solver creates a new one.
		if (solver == null) {
			solver = new DefaultConnectionSolver(this.getServiceContext().getSession());
		}
		return solver;
	}

	/** Clear table data provider context. Not supported.
	 * 
	 * @param dataProvider is the data provider to clear
	 */
	public void clearContexts(DataProvider dataProvider) {
		
		throw new UnsupportedOperationException("is not implemented yet");
	}
	
	/** Store answers on data provider of a query specification data provider.
	 * 
	 * @param dataProvider is the data provider used to store parameter values
	 */
	public void storeDataSourceAnswers(DataProvider dataProvider, List<Answer> answers) {
		
		((QuerySpecDataProvider) dataProvider).updateDataSourceParameters(answers);
	}
	
	/**
	 * Callers that acquire a lock must release it on the same thread, and in a finally block,
	 * since ReentrantReadWriteLock requires it.
	 */
	public void acquireReadLock() {
	    
	    readLock.lock();
	}
	
	public void releaseReadLock() {
	    readLock.unlock();
	}
	
	public void acquireWriteLock() {
	    writeLock.lock();
	}
	
	public void releaseWriteLock() {
	    writeLock.unlock();
	}
    
    public void purge(DataProvider dataProvider, boolean purgeParam) {
        
        if (dataProvider instanceof TableDataProvider) {
            
            TableDataProvider tableDataProvider = (TableDataProvider) dataProvider;
            tableDataProvider.purgeData();
            
        }
        else {
            
            throw new UnsupportedOperationException("is not implemented yet");
        }
    }
}
