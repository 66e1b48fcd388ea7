/*
 * Join detector for a data federator catalog, built on StrategyJoinDetector. It is constructed
 * without SQL: getSQL builds the join strategy query from the catalog each time it is called.
 * createDescriptor turns each result record into a descriptor that carries both table schemas. It
 * then replaces the ${1} and ${2} placeholders in the record's condition with catalog-qualified
 * references to the left and right tables.
 */
package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.datafederator.procedures.connectors.GetJoinsStrategy;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * This class is specific to Sap Net Weaver BW 
 * 
 * Joins are detected through a join strategy query built for the catalog
 * of the data federator data source.
 */
public class SapNWJoinDetector extends StrategyJoinDetector {

	/**
	 * Taken from the data source at construction. getId reads the source's current catalog
	 * instead.
	 */
	private String catalog;
	private DataFederatorDataSource dataFederatorDataSource;

	static final String PLACEHOLDER1 = "${1}";
	static final String PLACEHOLDER2 = "${2}";
	
	
	public SapNWJoinDetector(DataFoundation dataFoundation, String name, DataFederatorDataSource dataFederatorDataSource, IConnectionSolver solver) {
		// A null or empty name falls back to a fixed default name.
		super(dataFoundation, (name == null || name.length() == 0) ? "SAP NetWeaver BW join strategy" : name,
				dataFoundation.getDataSource(),
				// no SQL here: the query is built by getSQL()
				null,
				solver
		);
		this.catalog = dataFederatorDataSource.getCatalog();
		this.dataFederatorDataSource = dataFederatorDataSource;
	}

	@Override
	public String getId() {
		// For catalog C and the name "Sap NW Strategy", the id is
		// "Join.Detectors.ByConnection.C.Sap NW Strategy".
		return String.format("Join.Detectors.ByConnection.%s.%s", dataFederatorDataSource.getCatalog(), this.name);
	}
	
	@Override
	public String getDescription() {
		return "Detect joins using SAP NetWeaver strategy";
	}
	
	@Override
	protected String getSQL() {
		return GetJoinsStrategy.createQuery(this.catalog);
	}
	
	@Override
	protected String getExpression(StrategyJoinDescriptor descriptor, String expression) {
		// For source id s, schema S and table T, ${1} becomes @catalog('s')."S"."T". The cast
		// requires a descriptor built by createDescriptor.
		expression = expression.replace(PLACEHOLDER1, String.format("@catalog('%s').\"%s\".\"%s\"", this.dataFederatorDataSource.getSourceId(), ((BWStrategyJoinDescriptor)descriptor).leftTableSchema, descriptor.leftTable));
		expression = expression.replace(PLACEHOLDER2, String.format("@catalog('%s').\"%s\".\"%s\"", this.dataFederatorDataSource.getSourceId(), ((BWStrategyJoinDescriptor)descriptor).rightTableSchema, descriptor.rightTable));
		return expression;
	}
	
	/**
	 * Returns the federated source, not the foundation's data source that was passed to the
	 * superclass.
	 */
	@Override
	public DataSource getDataSource() {
		return this.dataFederatorDataSource;
	}

	public String getCatalog() {
		return this.catalog;
	}
	
	@Override
	protected  StrategyJoinDescriptor createDescriptor(Record record, int numColumns ) throws Exception {
		GetJoinsStrategy getJoinsStrategy = new GetJoinsStrategy(record);
		BWStrategyJoinDescriptor descriptor = new BWStrategyJoinDescriptor();
		descriptor.leftTableSchema = getJoinsStrategy.getTableSchem1();
		descriptor.leftTable = getJoinsStrategy.getTableName1();
		descriptor.rightTableSchema = getJoinsStrategy.getTableSchem2();
		descriptor.rightTable = getJoinsStrategy.getTableName2();
		// The expression is built only after the four table fields are set, because getExpression
		// reads them.
		descriptor.expression = getExpression(descriptor, getJoinsStrategy.getCondition());
		descriptor.outer = getJoinsStrategy.getOutertype();
		descriptor.cardinality = getJoinsStrategy.getCardinality();
		return descriptor;
	}
	
	public class BWStrategyJoinDescriptor extends StrategyJoinDescriptor{
		String leftTableSchema;
		String rightTableSchema;
	}
}
