package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.sql.XItoDSLSQLDecoder;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for converting XI universe joins into DSL ones.
 */
public class XIToDSLJoinsConverter
{
	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLJoinsConverter.class);

	/** Constant name representing DataFederator data source */
	private static final String DATAFEDERATOR_DB_NAME = "Data Federator";

	/** map to associate xi joins to dsl joins */
	private Map <Integer, SQLJoin> joinsMap = new HashMap<Integer, SQLJoin>();

	private IConnectionSolver solver = null;

	private boolean isForTestOnly;

	private XIStatistics stats;

	/**
	 * Marks the converter as used by tests: failures to get the PRM properties
	 * are then not reported in the statistics messages.
	 */
	public void setForTestOnly() {
		isForTestOnly = true;
	}

	public void setStatsLogger(XIStatistics stats){
		this.stats = stats;
	}

	/**
	 * @param solver the solver used to access CSService
	 */
	public XIToDSLJoinsConverter(IConnectionSolver solver) {
		this.solver = solver;
	}

	/**
	 * This method imports a set of joins from xi universe into mds data
	 * foundation. The decoded xi join expression is set on each mds join; if that
	 * fails, tables and columns are resolved from the xi join ids.
	 * 
	 * @param universe the xiuniverse to import joins from
	 * @param dataFoundation the datafoundation in which we add joins
	 * @param connection the datafoundation connection
	 */
	public void migrate(XIUniverse universe, DataFoundation dataFoundation, RelationalConnection connection)
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("migrate");
		}
		SQLJoin dslJoin = null;
		Table leftTable = null;
		Table rightTable = null;

		boolean invertedOrientation = isInvertedJoinOrientation(universe, dataFoundation, connection);
		for (XIJoin xiJoin : universe.getJoins())
		{
			dslJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();
			// The map entry is made before any check, so a join skipped later through continue
			// still appears here, although it is never added to the data foundation.
			joinsMap.put(xiJoin.getId(), dslJoin);
			dslJoin.setCardinality(XIToDSLConverterHelper.getCardinality(xiJoin.getCardinality()));
			dslJoin.setShortcut(xiJoin.isShortcut());

			Outer outerType = XIToDSLConverterHelper.getOuterType(xiJoin.getOuterType());
			// Only left and right outer types are swapped; inner and full outer types pass through
			// unchanged even when the orientation is inverted.
			if (invertedOrientation  && (outerType == Outer.OUTER_RIGHT || outerType == Outer.OUTER_LEFT))
			{
				outerType = outerType == Outer.OUTER_RIGHT ? Outer.OUTER_LEFT : Outer.OUTER_RIGHT ;
			}
			dslJoin.setOuterType(outerType);
			dslJoin.setAnsi92Level(XIToDSLConverterHelper.getAnsi92Level(xiJoin.getAnsi92Level()));

			// Decoding the expression fetches the PRM properties on its own; a CSException there
			// is rethrown as a NestedException and ends the whole migration, unlike the caught
			// lookup just below.
			String expression = encodeJoinExpression(connection, xiJoin, dataFoundation.getTables(), outerType);
			dslJoin.setCustom(!xiJoin.isRegular());
			boolean isDataFederatorUniverse = false;
			try {
				// The PRM properties are fetched again for every join, even though the connection
				// stays the same for the whole loop.
				PrmProperties prms = solver.getCSService().getPRMProperties(connection);
				// A CSException leaves this flag false, so the join keeps its unquoted expression
				// instead of aborting the migration.
				isDataFederatorUniverse =  prms.getDatabase().indexOf(DATAFEDERATOR_DB_NAME) > -1;
			} catch (CSException e) {
				LOGGER.error("Failed to get PRM properties.", e);
				if (!isForTestOnly && stats!= null) {
					stats.getMessages().add(e.getLocalizedMessage());
				}
			}
			if (isDataFederatorUniverse){
				// These three replacements run in order and each one depends on the one before.
				// Example: a.b becomes a"."b, while "a"."b" first becomes "a""."."b" and is then
				// brought back to "a"."b".
				expression = expression.replace(".", "\".\"");
				expression = expression.replace("\"\".\"\"", "\".\"");
				expression = expression.replace("\".\"\"", ".\"");
			}

			boolean isUpdated = JoinHelper.setJoinExpression(dataFoundation, dslJoin, expression, solver);
			// The expression alone is trusted only when it yields both tables and at least one
			// column on each side; anything short of that falls back to the ids carried by the xi
			// join.
			if (!isUpdated || dslJoin.getLeftTable() == null || dslJoin.getRightTable() == null || dslJoin.getRightColumns().size() == 0 || dslJoin.getLeftColumns().size() == 0)
			{
				// fall back
				leftTable = findTable(universe, dataFoundation, xiJoin.getPrimaryTableId());
				if (leftTable == null) {
					if (stats != null){
						stats.getMessages().add("Join not migrated " + xiJoin.getName());
					}
					LOGGER.error("xijoin not migrated " + xiJoin.getName());
					// A join whose table cannot be found is not counted and not added, yet it
					// remains in joinsMap.
					continue;
				}
				dslJoin.setLeftTable(leftTable);

				rightTable = findTable(universe, dataFoundation, xiJoin.getForeignTableId());
				if (rightTable == null) {
					if (stats != null){
						stats.getMessages().add("Join not migrated " + xiJoin.getName());
					}
					LOGGER.error("xijoin not migrated " + xiJoin.getName());
					continue;
				}
				dslJoin.setRightTable(rightTable);

				// Identical tables on both sides mark the join as a self join.
				dslJoin.setAutoJoin(rightTable ==  leftTable);
				// The fallback keeps the decoded expression text even though the expression could
				// not be applied.
				dslJoin.setExpression(expression);
				List<Column> leftColumns = getColumns(universe, dataFoundation, xiJoin.getPrimaryTableId(), xiJoin);
				dslJoin.getLeftColumns().addAll(leftColumns);

				List<Column> rightColumns = getColumns(universe, dataFoundation, xiJoin.getForeignTableId(),xiJoin);
				dslJoin.getRightColumns().addAll(rightColumns);
			}
			if (stats != null) {
				stats.increment(IXIStatistic.Topic.Join);
			}
			dataFoundation.getJoins().add(dslJoin);
		}	
	}

	/**
	 * Tells whether the outer join orientation must be inverted; currently
	 * always true, whatever the connection type.
	 */
	public boolean isInvertedJoinOrientation(XIUniverse universe, DataFoundation dataFoundation, RelationalConnection connection) {
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("isInvertedJoinOrientation");
		}
		try {
			// Every branch, including the CSException path, returns true, so the ANSI92 and
			// outer-join-generation checks do not change the result.
			boolean isAnsi92 = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, DynamicParametersDictionary.ANSI92, false);
			if (isAnsi92){
				return true;
			}
			PrmProperties prms = solver.getCSService().getPRMProperties(connection);
			if (prms.getOuterJoinsGeneration().equals("USUAL")) {
				return true;
			}

		} catch (CSException e) {
			/* best effort */			
		}
		return true;
	}


	/**
	 * This method converts xi join from intermediate representation of sql to a dsl expression
	 * @param connection the connection whose PRM properties are used
	 * @param xiJoin the join to treat 
	 * @param tables the list of basic model tables
	 * @param outerType the join outer type
	 * @return the dsl join expression
	 */
	private String encodeJoinExpression(RelationalConnection connection, XIJoin xiJoin, List<Table> tables, Outer outerType)
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("encodeJoinExpression");
		}
		// get the PRM properties of the connection
		PrmProperties prms;
		try {
			prms = solver.getCSService().getPRMProperties(connection);
		} catch (CSException e) {
			throw NestedException.create(e);
		}
		XItoDSLSQLDecoder sqlEncoder = new XItoDSLSQLDecoder(tables, prms);

		String encodedSQL = xiJoin.getSqlExpression().getEncodedSQL();
		
		return sqlEncoder.decodeJoinExpression(outerType, encodedSQL, xiJoin.isRegular(), xiJoin.getFields() );
	}

	/**
	 * Returns the datafoundation columns of the given table that are mapped by the xi join
	 * @param tableId the id of the table
	 * @param xiJoin the join holding the column mappings
	 * @return the list of datafoundation columns corresponding
	 */
	private List<Column> getColumns(XIUniverse universe, DataFoundation  dataFoundation, int tableId, XIJoin xiJoin)
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("getColumns");
		}
		List<Column> dslColumns = new ArrayList<Column>();
		List<String> xiColumnNames = null;

		// Only the first mapping that matches the table id is used; if none matches, an empty list
		// is returned.
		for(XIColumnMapping  xiColumnMapping : xiJoin.getColumnMappings())
		{
			if (xiColumnMapping.getTableId() == tableId)
			{
				xiColumnNames =  xiColumnMapping.getColumnNames();
				break;
			}
		}

		if(xiColumnNames == null)
		{
			return dslColumns;
		}

		Table dslTable = findTable(universe, dataFoundation, tableId);
		if(dslTable == null)
		{
			return dslColumns;
		}

		for(Column dslColumn : dslTable.getColumns())
		{
			// Columns are matched by business name and kept in the data foundation table's order,
			// not in the mapping's order.
			if(xiColumnNames.contains(dslColumn.getBusinessName()))
			{
				dslColumns.add(dslColumn);
			}
		}

		return dslColumns;
	}



	/**
	 * retrieves a table by id
	 */
	private Table findTable(XIUniverse universe, DataFoundation dataFoundation, int tableId)
	{

		for (Table table: dataFoundation.getTables())
		{
			// Tables are matched by the numeric id derived from their identifier; the first match
			// wins, and null means no table in the data foundation carries that id.
			if (IDConverter.getID(table.getIdentifier()) == tableId)
			{
				return table;
			}
		}
		return null;
	}

	/**
	 * @return the joinsMap
	 */
	public Map <Integer, SQLJoin> getJoinsMap() {
		return joinsMap;
	}

}
