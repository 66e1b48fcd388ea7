package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory to get an port of the join service.
 */
public class JoinServiceFactory {

	/**
	 * Creates a new SQL Join generator.
	 * 
	 * @param solver
	 * @param df
	 *            Datafoundation to use for joins.
	 */
	public static ISQLJoinGenerator createSQLJoinGenerator(IConnectionSolver solver, DataFoundation df) {
		// Each call builds a new generator bound to the given solver and data foundation.
		return new SQLJoinGenerator(solver, df);
	}

	/**
	 * Create a column name join detector.
	 * 
	 * This detector detects joins by looking for columns with the same name in
	 * two tables.
	 * 
	 * @param crossConnection
	 * @param solver 
	 */
	public static JoinDetector createColumnNameDetector(boolean crossConnection, IConnectionSolver solver) {
		// The crossConnection flag is passed straight to the detector. The detector lists here
		// always pass false.
		return new ColumnNameJoinDetector(crossConnection, solver);
	}

	/**
	 * Create a primary key join detector.
	 * 
	 * This detector detects joins by looking for keys defined between primary
	 * key and foreign key columns.
	 * @param solver 
	 */
	public static JoinDetector createPrimaryKeyDetector(IConnectionSolver solver) {
		return new PrimaryKeyJoinDetector(solver);
	}

	/**
	 * Create a SAP NetWeaver join detector.
	 * 
	 * @param dataFoundation
	 * @param strategyName
	 * @param dataFederatorDataSource
	 * @param solver 
	 */
	public static SapNWJoinDetector createSapNWDetector(DataFoundation dataFoundation, String strategyName, DataFederatorDataSource dataFederatorDataSource, IConnectionSolver solver) {
		return new SapNWJoinDetector(dataFoundation, strategyName, dataFederatorDataSource, solver);
	}
	
	/**
	 * Fills the given list and returns that same instance, typed as the caller's subclass. The
	 * built-in primary key and column name detectors are added as cross-connection detectors
	 * before the per-source ones are collected. Calling this twice on one list adds the built-ins
	 * twice, because nothing deduplicates them.
	 */
	public static <T extends JoinDetectorList> T getJoinDetectors(DataFoundation dataFoundation, T detectorsList, boolean useExternalStrategies) throws ServiceException {
		
		List<JoinDetector> builtInJoinDetectors = new ArrayList<JoinDetector>();
		// built in join detectors : PrimaryKeyJoinDetector and ColumnNameJoinDetector
		builtInJoinDetectors.add(detectorsList.createJoinDetector(PrimaryKeyJoinDetector.class));
		builtInJoinDetectors.add(detectorsList.createJoinDetector(ColumnNameJoinDetector.class, false));
		
		detectorsList.crossConnectionDetectors.addAll(builtInJoinDetectors);
		
		detectorsList.collectDataSourceSpecificDetectors(dataFoundation, useExternalStrategies);
		
		return detectorsList;
	}
}
