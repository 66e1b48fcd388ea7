/*
 * Keeps join detectors in two groups: a cross-connection list that applies to any join, and one
 * list per data source that is filled from a data foundation. collectDataSourceSpecificDetectors
 * chooses between two paths. A non-federated foundation gets one StrategyJoinDetector for each
 * non-empty JOIN strategy in its connection's job profile. A federated foundation gets default
 * detectors for each data source, plus a SAP NetWeaver detector when a catalog probe query returns
 * rows. The two getters build fresh lists from both groups, and detectors count as duplicates when
 * they share an id.
 */
package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.Strategy;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.datafederator.procedures.connectors.GetJoinsStrategy;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

public class JoinDetectorList {
	/**
	 * Each entry maps a data source to its own detectors. Hashtable rejects null keys and values,
	 * so every data source stored here must be non-null.
	 */
	private Hashtable<DataSource, List<JoinDetector>> mapDataSourceToDetectors = new Hashtable<DataSource, List<JoinDetector>>();
	/** detectors usable on all join unless specified */
	List<JoinDetector> crossConnectionDetectors = new ArrayList<JoinDetector>();
	
	/**
	 * Never null, as the constructor checks. It is handed to every detector this object creates.
	 */
	protected IConnectionSolver solver;

	public JoinDetectorList(IConnectionSolver solver) {
		if (solver == null) {
			throw new IllegalArgumentException();
		};
		this.solver = solver;
	}
	
	/**
	 * A null data source returns a copy of the cross-connection list whatever wantsBuiltIn says.
	 * Otherwise the built-in detectors come first and the source's own detectors follow. An
	 * unknown source with wantsBuiltIn false yields an empty list. The returned list is always
	 * new, so callers may change it without touching this object.
	 */
	public List<JoinDetector> getJoinDetectors(DataSource dataSource, boolean wantsBuiltIn) {
		if (dataSource == null) {
			return new ArrayList<JoinDetector>(crossConnectionDetectors);
		}
		
		List<JoinDetector> connectionSpecificDetectors = mapDataSourceToDetectors.get(dataSource);
		List<JoinDetector> result = new ArrayList<JoinDetector>();
		if (wantsBuiltIn) {
			result.addAll(crossConnectionDetectors);
		}
		if (connectionSpecificDetectors != null) {
			result.addAll(connectionSpecificDetectors);
		}
		return result;
	}
	
	/**
	 * Cross-connection detectors are added as they stand. The per-source lists are merged so that
	 * the first detector seen with a given id wins, and Hashtable gives no fixed order across
	 * sources.
	 */
	public List<JoinDetector> getAllJoinDetectors() {
		List<JoinDetector> result = new ArrayList<JoinDetector>();
		result.addAll(crossConnectionDetectors);
		Collection<List<JoinDetector>> connectionSpecificDetectors = mapDataSourceToDetectors.values();
		// keep only unique detectors
		List<JoinDetector> uniqueDetectors = new ArrayList<JoinDetector>();
		for (List<JoinDetector> joinDetectors : connectionSpecificDetectors) {
			for (JoinDetector joinDetector : joinDetectors) {
				if (!detectorAlreadyPresent(uniqueDetectors, joinDetector)) {
					uniqueDetectors.add(joinDetector);
				}
			}
		}
		result.addAll(uniqueDetectors);
		return result;

	}
	
	/**
	 * JoinServiceFactory.getJoinDetectors calls this after filling the cross-connection list. A
	 * null foundation leaves only those built-in detectors.
	 */
	void collectDataSourceSpecificDetectors(DataFoundation dataFoundation, boolean useExternalStrategies){
		if (dataFoundation == null) {
			return;
		}

		if (dataFoundation.isDataFederator() == false ) {
			collectDetectorsForDataFoundation(dataFoundation, useExternalStrategies);
		} else {
			collectDetectorsForMSUDataFoundation(dataFoundation);
		}
	}
	

	/**
	 * Tells whether a detector with the same id is already in the list.
	 */
	private boolean detectorAlreadyPresent(List<JoinDetector> detectors, JoinDetector strategyJoinDetector) {
		for (JoinDetector joinDetector : detectors) {
			// compareTo returning 0 is the same as String equality, so a duplicate here means an
			// equal id, not the same object.
			if (joinDetector.getId().compareTo(strategyJoinDetector.getId()) == 0) {
				return true;
			}
		}
		return false;
	}

	private void collectDetectorsForDataFoundation(DataFoundation dataFoundation, boolean useExternalStrategies) {
		DataSource dataSource = dataFoundation.getDataSource();
		// An existing list is reused, so a repeated call adds to it. The id check below stops the
		// same strategy from being added twice.
		List<JoinDetector> detectors = mapDataSourceToDetectors.get(dataSource);
		if (detectors == null) {
			detectors = new ArrayList<JoinDetector>();
			mapDataSourceToDetectors.put(dataSource, detectors);
		}
		// When this is false the source still gets an entry, but it stays empty, so
		// getJoinDetectors returns only the built-in detectors for it.
		if (useExternalStrategies) {
			try {
				Environment env = solver.getCSService().getEnvironment();
				RelationalConnection connection = solver.solveRelational(dataSource, false);
				JobDescriptor jobDescriptor = env.JobProfile(connection.getNetworkLayer(), connection.getDataBase());
				for (Strategy strategy : jobDescriptor.Strategies()) {
					// Only strategies whose type is exactly "JOIN" are kept; the comparison is
					// case-sensitive.
					if (strategy.Type().compareTo("JOIN") == 0) {
						// use the strategy only when it is not empty
						String sql = strategy.Sql();
						if (sql.length() > 0) {
							StrategyJoinDetector strategyJoinDetector = new StrategyJoinDetector(dataFoundation, strategy.Name(), dataSource, sql, solver);
							if (!detectorAlreadyPresent(detectors, strategyJoinDetector)) {
								detectors.add(strategyJoinDetector);
							}
						}
					}
				}
			} catch (CSException e) {
				// A connection with no strategies defined leaves the list as it is. Any other
				// connection error is wrapped and thrown.
				if (e.ID() != ErrorID.E_STRATEGIES_NOT_DEFINED) {
					throw NestedException.create(e);
				}
				
			}
		}
	}
	
	
	/**
	 * Federated path: data federator sources come first, then at most one source reached through
	 * the tables.
	 */
	private void collectDetectorsForMSUDataFoundation(DataFoundation dataFoundation) {
		
		// first for data federator JoinDetector(s)
		for (DataFederatorDataSource ds : dataFoundation.getDataSources()) {
			List<JoinDetector> detectors = mapDataSourceToDetectors.get(ds);
			// The three default detectors are added only when the list is first created. The SAP
			// NetWeaver check below runs on every call and relies on the id check to avoid
			// duplicates.
			if (detectors == null) {
				detectors = new ArrayList<JoinDetector>();
				mapDataSourceToDetectors.put(ds, detectors);
				
				JoinDetector detector= null;
				
				// the no detector is for all data federator joins or user defined joins
				detectors.add(new JoinDetector.NoDetectionDetector(ds, solver));
				
				// Resolves to JoinServiceFactory.createColumnNameDetector(false, solver), where
				// false is the crossConnection flag.
				detector = createJoinDetector(ColumnNameJoinDetector.class, false);
				detector.setDataSource(ds);
				detectors.add(detector);
				
				detector = createJoinDetector(PrimaryKeyJoinDetector.class);
				detector.setDataSource(ds);
				detectors.add(detector);
				
			}
			// Only sources whose connection is a SecuredDfNativeConnection can get a SAP NetWeaver
			// detector.
			if (ds.getConnection() instanceof SecuredDfNativeConnection) {
				String catalog = ds.getCatalog();
				boolean hasData = false;
				if (catalog != null) {
					// trying first to know if the catalog property is correctly
					// configured. To do so, the strategy it looked for if we
					// get at least one join strategy
					String sql = GetJoinsStrategy.createQuery(catalog);
					DataSource dataSource = dataFoundation.getDataSource();
					SolvedRelationalConnection qsConnection = solver.solveRelational(dataSource);
					Job job = null;
					// The job is closed in finally, whether the query succeeds or fails, and any
					// failure is wrapped and rethrown.
					try {
						job = solver.getCSService().createJob(qsConnection);
						ResultSet resultSet = job.execute(sql);
						hasData = !resultSet.Records().isEmpty();
					}
					catch (Exception e) {
						throw NestedException.create(e);
					}
					finally {
						if (job != null) {
							job.close();
						}
					}
				}
				// A missing catalog, or a probe with no rows, skips only this source; the loop
				// goes on.
				if (catalog == null || ! (hasData)) {
					continue;
				}
				
				// The fixed name becomes part of the detector id, together with the source's
				// catalog.
				StrategyJoinDetector strategyJoinDetector = createJoinDetector(SapNWJoinDetector.class, dataFoundation, "Sap NW Strategy", ds);
				if (!detectorAlreadyPresent(detectors, strategyJoinDetector)) {
					detectors.add(strategyJoinDetector);
				}
			}
		}
		
		// then for connections JoinDetector(s)
		for (Table table : dataFoundation.getTables()) {
			// Tables on federated sources were handled by the first loop.
			if (!(table.getDataSource() instanceof DataFederatorDataSource)) {
				DataSource ds = table.getDataSource();
				List<JoinDetector> detectors = mapDataSourceToDetectors.get(ds);
				if (detectors == null) {
					detectors = new ArrayList<JoinDetector>();
					mapDataSourceToDetectors.put(ds, detectors);
					
					JoinDetector detector= null;
					
					// the default detector is for the connection 
					detectors.add(new JoinDetector.NoDetectionDetector(ds, solver));
					
					detector = createJoinDetector(ColumnNameJoinDetector.class, false);
					detector.setDataSource(ds);
					detectors.add(detector);
					
					detector = createJoinDetector(PrimaryKeyJoinDetector.class);
					detector.setDataSource(ds);
					detectors.add(detector);

				}
				// This return ends the method at the first table whose source is not federated, so
				// at most one such source gets detectors here.
				return;
			}
		}
	}
		
	/**
	 * isAssignableFrom matches a class or any of its supertypes, and the branches are tried in
	 * order. The column-name branch needs a Boolean in params[0]. The SAP NetWeaver branch needs a
	 * DataFoundation, a String and a DataFederatorDataSource, in that order. If no branch matches,
	 * the result is null.
	 */
	public <T extends JoinDetector> T  createJoinDetector(Class<T> clazz, Object... params) {
		
		if (clazz.isAssignableFrom(ColumnNameJoinDetector.class) && params.length > 0 ) {
			return clazz.cast(JoinServiceFactory.createColumnNameDetector((Boolean)params[0], this.solver));
		} else if (clazz.isAssignableFrom(PrimaryKeyJoinDetector.class) ) {
			return clazz.cast(JoinServiceFactory.createPrimaryKeyDetector(this.solver));
		} else if (clazz.isAssignableFrom(SapNWJoinDetector.class) && params.length > 2) {
			return clazz.cast(JoinServiceFactory.createSapNWDetector(
					(DataFoundation) params[0],
					(String) params[1],
					(DataFederatorDataSource) params[2],
					this.solver));
		} 
		return null;
	}

	protected IConnectionSolver getSolver() {
		return this.solver;
	}
}
