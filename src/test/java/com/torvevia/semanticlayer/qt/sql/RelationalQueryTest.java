/*
 * Builds a universe over one PostgreSQL table, asks the query technique for a query execution plan
 * from a QuerySpec, and checks the plan's status, its native SQL text or the rows that SQL returns
 * when run through a connection-server job. The tests that run SQL create and fill the table
 * themselves; the others only generate SQL and never create it. Each test opens a file-system
 * session rooted at a JUnit temporary directory and a DefaultConnectionSolver on it, and the
 * solver is passed both to the binding of objects and to query generation. The ConditionImpl tests
 * check equality, hashing and copying without a database.
 */
package com.torvevia.semanticlayer.qt.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SQL that the query technique generates for a query on a universe built here (the dimension
 * Region and the SUM measure Amount on one table), run on PostgreSQL through the connection server.
 */
public class RelationalQueryTest
{
	/**
	 * Used only by sql(); the universe's connection string names the same server and database, so
	 * the generated SQL sees the tables that sql() creates.
	 */
	static final String URL = "jdbc:postgresql://localhost:5432/sl";

	@TempDir
	Path dir;

	/**
	 * JUnit makes a new instance for each test, so each test gets its own table name; nanoTime in
	 * base 36 gives a short suffix of lowercase letters and digits.
	 */
	final String table = "qt_sales_" + Long.toString(System.nanoTime(), 36);

	@AfterEach
	void dropTable() throws Exception
	{
		// "if exists" is needed because several tests never create the table.
		sql("drop table if exists " + table);
	}

	/**
	 * Opens a new connection for each call and runs the statements in order; a failing statement
	 * throws and the ones after it are not run.
	 */
	public static void sql(String... statements) throws Exception
	{
		try (Connection connection = DriverManager.getConnection(URL, "sl", "sl"); Statement statement = connection.createStatement())
		{
			for (String sql : statements)
			{
				statement.execute(sql);
			}
		}
	}

	/**
	 * The measure's SUM needs grouping on Region, and the rows are checked as well as the SQL
	 * text.
	 */
	@Test
	void generatesGroupedSqlThatRunsOnTheDatabase() throws Exception
	{
		sql("create table " + table + " (region varchar(20), amount integer)",
				"insert into " + table + " values ('North', 10), ('South', 5), ('North', 7), ('South', 1), ('East', 4)");
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		// The bindings of the universe are set through this solver, so it must exist before the
		// universe is built.
		Universe universe = universe(table, solver);

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("M1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

		assertEquals(Status.GENERATED, plan.getStatus());
		String sql = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
		// The SQL is uppercased with Locale.ROOT, so the check does not depend on the case of the
		// generated keywords or on the default locale.
		assertTrue(sql.toUpperCase(Locale.ROOT).contains("GROUP BY"), sql);

		// The job runs on the connection solved from the universe's data source, not on the JDBC
		// connection of sql().
		Job job = solver.getCSService().createJob(solver.solveRelational(dataSource(universe)));
		Map<String, Integer> rows = new TreeMap<String, Integer>();
		ResultSet result = job.execute(sql);
		for (Record record : result.Records())
		{
			// Column 0 is the region and column 1 the summed amount; the TreeMap sorts by region,
			// so North = 10 + 7 = 17, South = 5 + 1 = 6 and East = 4 come out as a fixed string.
			rows.put(record.get(0).getString(), Integer.valueOf(record.get(1).getInt()));
		}
		result.close();
		job.close();
		assertEquals("{East=4, North=17, South=6}", rows.toString());
	}

	/**
	 * The analytical object orders by region and amount, and PostgreSQL rejects a grouped query in
	 * which those columns are neither grouped nor aggregated.
	 */
	@Test
	void theGroupByHoldsEveryOrderByColumnOfAnAnalyticalObject() throws Exception
	{
		sql("create table " + table + " (region varchar(20), amount integer)",
				"insert into " + table + " values ('North', 10), ('South', 5), ('North', 7)");
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		Dimension rank = BusinessFactory.eINSTANCE.createDimension();
		rank.setIdentifier("D2");
		rank.setBusinessName("Rank");
		rank.setDataType(DataType.NUMERIC);
		universe.getRootFolder().getBusinessItems().add(rank);
		// A null where clause binds the object with no condition.
		BindingHelper.updateSQLBinding(universe, rank, "rank() over (order by " + table + ".region desc, " + table + ".amount)", null, solver);

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D2"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("M1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);
		String sql = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();

		Job job = solver.getCSService().createJob(solver.solveRelational(dataSource(universe)));
		ResultSet result = job.execute(sql);
		int rows = 0;
		for (Record record : result.Records())
		{
			rows++;
		}
		result.close();
		job.close();
		// The three inserted rows have three different (region, amount) pairs, so grouping on both
		// columns gives three rows; grouping on region alone would give two.
		assertEquals(3, rows, sql);
	}

	@Test
	void aPromptInTheWhereClauseOfAnObjectIsAskedFor() throws Exception
	{
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		Dimension region = (Dimension) universe.getRootFolder().getBusinessItems().get(0);
		// The where clause holds a @Prompt; the table is never created, because generation stops
		// when it meets the prompt.
		BindingHelper.updateSQLBinding(universe, region, table + ".region", table + ".amount > @Prompt('Minimum?','N',,mono,free)", solver);

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BoQueryFactory.createBoQuery(spec).getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

		// With NEED_PROMPT the plan carries the prompt as its first parameter, and the 'N' in the
		// prompt must come out as a NUMERIC answer type.
		assertEquals(Status.NEED_PROMPT, plan.getStatus());
		PromptParameter prompt = (PromptParameter) plan.getParameters().get(0);
		assertEquals("Minimum?", prompt.getPromptText());
		assertEquals(com.sap.sl.parameter.DataType.NUMERIC, prompt.getAnswerInformation().getDataType());
	}

	@Test
	void theColumnsAfterAConstantHoldingTwoDashesAreFound() throws Exception
	{
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		Dimension region = (Dimension) universe.getRootFolder().getBusinessItems().get(0);
		// The two dashes are inside a quoted constant; if they were taken as the start of a
		// comment, the rest of the clause would be dropped and the amount column after it would
		// not be found.
		BindingHelper.updateSQLBinding(universe, region, table + ".region", table + ".region <> 'North -- South' and " + table + ".amount > 5", solver);

		List<Column> columns = BindingHelper.getColumns((SQLBinding) region.getBindings().get(0), false);
		// The columns are expected in the order they appear in the binding, so amount, the last
		// one referenced, comes last.
		assertEquals("amount", columns.get(columns.size() - 1).getBusinessName());
	}

	@Test
	void thePlanHasOneVisibilityPerResultObject() throws Exception
	{
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("M1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe(table, solver), solver).generateQueryExecutionPlan(spec, null);

		// Two result objects are asked for and both are expected to be visible.
		assertEquals("[true, true]", plan.getQueryExecPlanTree().getResultBusinessObjectsVisibilities().toString());
	}

	@Test
	void anExistsFilterIsWrittenWithItsSubQuery() throws Exception
	{
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		ComparisonCondition exists = ConditionFactory.createComparisonConditionNode(query);
		exists.setItemIdentifier("D1");
		exists.setComparisonOperator(ComparisonOperator.EXISTS);
		SubQueryOperand operand = OperandFactory.createSubQueryOperand();
		exists.getOperands().add(operand);
		// The subquery of the EXISTS condition also returns D1.
		BoSubQueryFactory.createSubQuery(operand).getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe(table, solver), solver).generateQueryExecutionPlan(spec, null);

		assertEquals(Status.GENERATED, plan.getStatus());
		String sql = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
		// Runs of whitespace are collapsed to one space, so the check does not depend on line
		// breaks or indentation in the generated SQL.
		assertTrue(sql.replaceAll("\\s+", " ").contains("WHERE EXISTS ( SELECT"), sql);
	}

	@Test
	void aBusinessFilterUsedTwiceInAQueryIsExpandedTwice() throws Exception
	{
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		QuerySpec filterSpec = QuerySpecFactory.createQuerySpec();
		BOQuery filterQuery = BoQueryFactory.createBoQuery(filterSpec);
		filterQuery.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		ComparisonCondition known = ConditionFactory.createComparisonConditionNode(filterQuery);
		known.setItemIdentifier("D1");
		known.setComparisonOperator(ComparisonOperator.NOT_IS_NULL);
		Filter filter = BusinessFactory.eINSTANCE.createFilter();
		filter.setIdentifier("F1");
		filter.setBusinessName("Known region");
		filter.setFilterType(FilterType.BUSINESS);
		// The business filter is defined by a serialized query spec whose single condition is D1
		// NOT_IS_NULL.
		filter.setQueryDefinition(QuerySpecSerializer.toXML(filterSpec));
		universe.getRootFolder().getBusinessItems().add(filter);

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		// The same filter F1 is referenced by two predefined condition nodes of one query.
		QuerySpecFactoryHelper.createPredefinedConditionNode(query).setItemIdentifier("F1");
		QuerySpecFactoryHelper.createPredefinedConditionNode(query).setItemIdentifier("F1");
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

		assertEquals(Status.GENERATED, plan.getStatus());
		String sql = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
		// split with limit -1 keeps a trailing empty piece, so pieces minus one counts every
		// occurrence, even one at the very end: "a X b X" splits on "X" into "a ", " b " and "",
		// which gives 3 - 1 = 2.
		assertEquals(2, sql.toUpperCase(Locale.ROOT).split("IS NOT NULL", -1).length - 1, sql);
	}

	@Test
	void aDateConstantThatIsNoNumberOfMillisecondsIsWrittenAsGiven() throws Exception
	{
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		Dimension day = BusinessFactory.eINSTANCE.createDimension();
		day.setIdentifier("D2");
		day.setBusinessName("Day");
		day.setDataType(DataType.DATE);
		universe.getRootFolder().getBusinessItems().add(day);
		// The cast is only generated, never run, so the table needs no date column.
		BindingHelper.updateSQLBinding(universe, day, "cast(" + table + ".region as date)", null, solver);

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		ComparisonCondition condition = ConditionFactory.createComparisonConditionNode(query);
		condition.setItemIdentifier("D2");
		condition.setComparisonOperator(ComparisonOperator.EQUAL);
		ConstantOperand operand = OperandFactory.createConstantOperand();
		AnswerValue value = ParameterFactory.eINSTANCE.createFlatValue();
		// all digits, so taken for milliseconds, but beyond the range of a long
		value.setCaptionField(CommonFactory.createField("20240131235959123456"));
		// The value is a bare digit string with no caption type of its own, so the generator has
		// to decide how to write it.
		operand.getMembers().add(value);
		condition.getOperands().add(operand);
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

		assertEquals(Status.GENERATED, plan.getStatus());
		String sql = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
		// The constant must appear in the SQL digit for digit, not converted.
		assertTrue(sql.contains("20240131235959123456"), sql);
	}

	@Test
	void conditionsThatAreEqualHaveTheSameHashCode() throws Exception
	{
		ConditionImpl condition = new ConditionImpl("D1", false, null);
		// The copy constructor makes inFrom from condition, and only the copy is then marked as a
		// FROM condition.
		ConditionImpl inFrom = new ConditionImpl(condition);
		// set on the conditions the generator moves into the FROM clause
		inFrom.setFromCondition(true);

		assertEquals(condition, inFrom);
		// A HashSet of size 1 needs equal hash codes as well as equals, so the FROM flag must take
		// part in neither.
		assertEquals(1, new HashSet<ConditionImpl>(Arrays.asList(condition, inFrom)).size());
	}

	@Test
	void aCopiedConditionHasItsOwnSecondaryIdentifiers() throws Exception
	{
		ConditionImpl condition = new ConditionImpl("D1", false, null);
		ConditionImpl copy = new ConditionImpl(condition);
		// The identifier is added to the copy only; the original's list must stay empty, so the
		// copy needs a list of its own.
		copy.addSecondaryItemIdentifier("D2");

		assertEquals(0, condition.getSecondaryItemsIdentifierList().size());
	}

	@Test
	void aRankConditionOnASubQueryWithoutRankIsWrittenWithItsSubQuery() throws Exception
	{
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		query.getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		ComparisonCondition rank = ConditionFactory.createComparisonConditionNode(query);
		rank.setItemIdentifier("D1");
		rank.setConditionType(ConditionType.RANK);
		// A RANK condition with IN_LIST whose operand is a subquery with no rank of its own.
		rank.setComparisonOperator(ComparisonOperator.IN_LIST);
		SubQueryOperand operand = OperandFactory.createSubQueryOperand();
		rank.getOperands().add(operand);
		BoSubQueryFactory.createSubQuery(operand).getResultObjects().add(ResultObjectFactory.createResultObject("D1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe(table, solver), solver).generateQueryExecutionPlan(spec, null);

		assertEquals(Status.GENERATED, plan.getStatus());
		String sql = ((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString();
		// Whitespace is collapsed so that the check only needs "IN" followed by a parenthesised
		// SELECT.
		assertTrue(sql.replaceAll("\\s+", " ").contains("IN ( SELECT"), sql);
	}

	@Test
	void aMemberOfALevelBasedHierarchyNarrowsAnOrFilter() throws Exception
	{
		sql("create table " + table + " (region varchar(20), amount integer)",
				"insert into " + table + " values ('North', 10), ('South', 5), ('East', 4)");
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		// The hierarchy H1 gets the levels D1 (region) and D2 (amount).
		levelBasedHierarchy(universe, solver, table + ".amount");

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		BOQuery query = hierarchyQuery(spec, SetExpressionFactory.createMember("D1", "North", "North"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("M1"));
		// The OR holds D1 = North and D1 = East; with the member selection on North, only the
		// North row is expected.
		ConditionOperatorNode or = QuerySpecFactoryHelper.createConditionOperatorNode(query, LogicalOperator.OR);
		for (String region : new String[] { "North", "East" })
		{
			ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(query, or);
			condition.setItemIdentifier("D1");
			condition.setComparisonOperator(ComparisonOperator.EQUAL);
			ConstantOperand operand = OperandFactory.createConstantOperand();
			AnswerValue value = ParameterFactory.eINSTANCE.createFlatValue();
			value.setCaptionField(CommonFactory.createField(region));
			operand.getMembers().add(value);
			condition.getOperands().add(operand);
		}
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

		assertEquals(Status.GENERATED, plan.getStatus());
		// Only column 0, the member, is kept: North's row comes out, while East passes the OR but
		// is not in the member selection.
		assertEquals("[North]", rows(solver, universe, plan, 0).toString());
	}

	@Test
	void theAscendantsOfAMemberAreOnlyItsOwnAncestors() throws Exception
	{
		sql("create table " + table + " (region varchar(20), amount integer)",
				"insert into " + table + " values ('North', 10), ('North', 7), ('South', 5)");
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		// With the total level the hierarchy has an All member above the regions.
		levelBasedHierarchy(universe, solver, table + ".amount").setWithTotalLevel(true);

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		hierarchyQuery(spec, SetExpressionFactory.createAscendants("D2", "10", "10", -1, -1))
				.getResultObjects().add(ResultObjectFactory.createResultObject("M1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

		// All sums the whole table, 10 + 7 + 5 = 22, and North sums its own rows, 10 + 7 = 17;
		// column 4 is the fifth column of each record.
		assertEquals(Status.GENERATED, plan.getStatus());
		// the caption and the amount (the parent key, the key and the depth are between); South is
		// no ancestor of the member 10
		assertEquals("[All 22, North 17]", rows(solver, universe, plan, 0, 4).toString());
	}

	@Test
	void aNumericPropertyOfALevelKeepsItsTypeInTheBranchOfAnotherLevel() throws Exception
	{
		sql("create table " + table + " (region varchar(20), amount integer)",
				"insert into " + table + " values ('North', 10), ('South', 5)");
		ManagedSession session = FSSessionManager.getInstance().createByPaths(dir.toString(), dir.toString(), Locale.ENGLISH);
		DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
		Universe universe = universe(table, solver);
		// D2 is text made of the region, a space and the amount, such as "North 10".
		Hierarchy hierarchy = levelBasedHierarchy(universe, solver, table + ".region || ' ' || " + table + ".amount");
		// both levels are text, so the hierarchy column of the branches matches
		hierarchy.getLevels().get(1).getDimension().setDataType(DataType.STRING);
		// a numeric property of the level D1, which has no value in the branch of the level D2
		Attribute length = BusinessFactory.eINSTANCE.createAttribute();
		// A1 is a numeric property of the level LD1, bound below to the length of the region.
		length.setIdentifier("A1");
		length.setBusinessName("Name length");
		length.setDataType(DataType.NUMERIC);
		hierarchy.getLevels().get(0).getAttributes().add(length);
		BindingHelper.updateSQLBinding(universe, length, "length(" + table + ".region)", null, solver);

		QuerySpec spec = QuerySpecFactory.createQuerySpec();
		// The level identifiers LD1 and LD2 are the ones levelBasedHierarchy builds as "L" plus
		// the dimension's identifier.
		BOQuery query = hierarchyQuery(spec, SetExpressionFactory.createLevelMembers("LD1"), SetExpressionFactory.createLevelMembers("LD2"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("A1"));
		query.getResultObjects().add(ResultObjectFactory.createResultObject("M1"));
		QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver).generateQueryExecutionPlan(spec, null);

		// Traced with length("North") = length("South") = 5: the LD1 member North gives "North 5
		// 10", and the LD2 member "North 10" gives "North 10 0 10", with 0 in the property column
		// of that branch; South gives "South 5 5" and "South 5 0 5" the same way.
		assertEquals(Status.GENERATED, plan.getStatus());
		// the member, the property and the measure; the columns between are hidden
		assertEquals("[North 10 0 10, North 5 10, South 5 0 5, South 5 5]", rows(solver, universe, plan, 0, -2, -1).toString());
	}

	/** Adds to the query spec a query of the hierarchy H1 with the given member sets. */
	static BOQuery hierarchyQuery(QuerySpec spec, SetExpression... sets)
	{
		// Each call adds a new BOQuery to the spec, with H1 as its first result object and all the
		// given sets in one member selection, so callers add further result objects after it.
		BOQuery query = BoQueryFactory.createBoQuery(spec);
		ResultObject result = ResultObjectFactory.createResultObject("H1");
		MemberSelection members = MemberSelectionFactory.createMemberSelection("H1");
		members.getSetExpressions().addAll(Arrays.asList(sets));
		result.setMemberSelection(members);
		query.getResultObjects().add(result);
		return query;
	}

	/** Runs the plan's SQL on the database: the rows, sorted, each the values of the given columns (a negative one counts from the end). */
	static Set<String> rows(DefaultConnectionSolver solver, Universe universe, QueryExecutionPlan plan, int... columns) throws Exception
	{
		// A negative column counts from the end: with 5 values per record, -1 reads index 4 and -2
		// index 3; the TreeSet sorts the rows and drops duplicates, so the result is a fixed
		// string.
		Job job = solver.getCSService().createJob(solver.solveRelational(dataSource(universe)));
		Set<String> rows = new TreeSet<String>();
		ResultSet resultSet = job.execute(((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString());
		for (Record record : resultSet.Records())
		{
			StringBuilder row = new StringBuilder();
			for (int column : columns)
			{
				// A space is put only between values, never before the first one.
				row.append(row.length() > 0 ? " " : "").append(record.get(column < 0 ? record.size() + column : column).getString());
			}
			rows.add(row.toString());
		}
		resultSet.close();
		job.close();
		return rows;
	}

	/** Adds the dimension D2 on the given column and the level-based hierarchy H1 of the levels D1 and D2. */
	static Hierarchy levelBasedHierarchy(Universe universe, IConnectionSolver solver, String column)
	{
		// D2 is NUMERIC here; callers that need text change its type afterwards.
		Dimension second = BusinessFactory.eINSTANCE.createDimension();
		second.setIdentifier("D2");
		second.setBusinessName("Level 2");
		second.setDataType(DataType.NUMERIC);
		// D2 goes into the root folder first, so the lookup by identifier in the loop below finds
		// both D1 and D2.
		universe.getRootFolder().getBusinessItems().add(second);
		BindingHelper.updateSQLBinding(universe, second, column, null, solver);
		Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setIdentifier("H1");
		hierarchy.setBusinessName("Sales");
		hierarchy.setType(HierarchyType.LEVEL_BASED);
		for (String dimension : new String[] { "D1", "D2" })
		{
			Level level = BusinessFactory.eINSTANCE.createLevel();
			// The level identifiers become LD1 and LD2, which queries use for level members.
			level.setIdentifier("L" + dimension);
			level.setBusinessName("L" + dimension);
			level.setDimension((Dimension) universe.getBusinessItemFromIdentifier(dimension));
			hierarchy.getLevels().add(level);
		}
		universe.getRootFolder().getBusinessItems().add(hierarchy);
		return hierarchy;
	}

	private static SQLDataSource dataSource(Universe universe)
	{
		// Only the first binding set is read; the universes here have exactly one.
		return ((SQLBindingSet) universe.getBindingSets().get(0)).getDataFoundation().getDataSource();
	}

	/** A universe on the table: dimension D1 Region and measure M1 Amount (SUM). */
	public static Universe universe(String tableName, IConnectionSolver solver)
	{
		// Builds the table T1 with the columns C1 region (VAR_CHAR) and C2 amount (INTEGER), a
		// root folder F0, and the objects D1 and M1, each added to the folder and then bound by
		// BindingHelper with the solver.
		DatafoundationFactory f = DatafoundationFactory.eINSTANCE;
		DataFoundation df = f.createDataFoundation();
		df.setIdentifier("DF1");
		df.setBusinessName("Sales");
		SQLDataSource dataSource = f.createSQLDataSource();
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		connection.setBusinessName("sl");
		connection.setNetworkLayer("JDBC");
		connection.setDataBase("PostgreSQL");
		// The connection string names the same server, database and account that sql() uses, so
		// jobs see the tables that the tests create.
		connection.setConnectionString("DATASOURCE=localhost:5432;DATABASE=sl;USER=sl;PASSWORD=sl");
		dataSource.setConnection(connection);
		df.setDataSource(dataSource);

		SQLTable table = f.createSQLTable();
		table.setIdentifier("T1");
		// The table's business name is the name given by the caller, which is the name the
		// bindings and sql() use for the table.
		table.setBusinessName(tableName);
		df.getTables().add(table);
		for (String[] c : new String[][] { { "C1", "region" }, { "C2", "amount" } })
		{
			Column column = f.createColumn();
			column.setIdentifier(c[0]);
			column.setBusinessName(c[1]);
			// C1 is the only text column; every other column is INTEGER.
			column.setDataType(c[0].equals("C1") ? SQLDataType.VAR_CHAR : SQLDataType.INTEGER);
			table.getColumns().add(column);
		}

		Universe universe = UniverseFactory.eINSTANCE.createUniverse();
		universe.setIdentifier("U1");
		universe.setBusinessName("Sales");
		universe.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setDataFoundation(df);
		universe.getBindingSets().add(bindingSet);
		Folder root = BusinessFactory.eINSTANCE.createFolder();
		root.setIdentifier("F0");
		root.setBusinessName("Root");
		universe.setRootFolder(root);

		Dimension region = BusinessFactory.eINSTANCE.createDimension();
		region.setIdentifier("D1");
		region.setBusinessName("Region");
		region.setDataType(DataType.STRING);
		root.getBusinessItems().add(region);
		BindingHelper.updateSQLBinding(universe, region, tableName + ".region", null, solver);
		Measure amount = BusinessFactory.eINSTANCE.createMeasure();
		amount.setIdentifier("M1");
		amount.setBusinessName("Amount");
		amount.setDataType(DataType.NUMERIC);
		amount.setAggregationFunction(AggregationFunction.SUM);
		root.getBusinessItems().add(amount);
		BindingHelper.updateSQLBinding(universe, amount, "sum(" + tableName + ".amount)", null, solver);
		return universe;
	}
}
