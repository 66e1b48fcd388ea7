/*
 * Turns SQL and MDX expressions for derived tables, calculated columns, joins, select and where
 * clauses, named sets, calculated members, measures and dimensions into the script the query
 * generator would produce for them, so the expression can be checked and shown. Most paths add a
 * volatile business object or OLAP entity to the shared query universe. They check its references
 * with ReferenceAnalyzer, wrap it in a one-object QuerySpec, run it through
 * QueryGenerationServiceImpl and return the plan's native query string. Generated scripts pass
 * through getScriptWithAnswers, which substitutes system variables and answers every @Prompt with
 * values built by buildAnswers. The query universe, data foundation and solver are shared by all
 * calls, and the CHECK_INTEGRITY dynamic parameter is written around generation.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.exception.CheckedException;
import com.torvevia.foundation.exception.UncheckedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class ParseExpressionServiceImpl implements ParseExpressionService
{
	/**
	 * Used only by getTableSQL, to log a failed derived table expansion at info level.
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(ParseExpressionServiceImpl.class);
	/**
	 * Null when the universe's first binding set is not an SQLBindingSet; getDerivedTableParseSQL
	 * and getScriptWithAnswers test for null, while the join, cardinality and table methods pass
	 * it on as is.
	 */
	private final DataFoundation dataFoundation;
	/**
	 * Taken from generationService, so volatile objects added to it are seen by the same generator
	 * that later produces the scripts.
	 */
	private final QueryUniverseImpl queryUniverse;
	private final QueryGenerationServiceImpl generationService;
	/**
	 * Used for calculated-column encoding, the decoders and SessionVariables, while joins,
	 * cardinality and row counts ask queryUniverse.getSolver() instead.
	 */
	private final IConnectionSolver solver;

	/**
	 * Instantiates a new parse expression service.
	 * 
	 * @param universe the universe
	 * @param solver the connection solver
	 */
	public ParseExpressionServiceImpl(Universe universe, IConnectionSolver solver)
	{
		this.solver = solver;
		// The generation service is built first because queryUniverse is read from it on the next
		// line.
		generationService = new QueryGenerationServiceImpl(universe, solver);
		queryUniverse = generationService.getQueryUniverse();
		// Only the first binding set is read, and get(0) throws if the universe has no binding set
		// at all.
		BindingSet set = universe.getBindingSets().get(0);
		// An OLAP binding set leaves dataFoundation null, so derived tables are not expanded and
		// no data-foundation prompts are added in getScriptWithAnswers.
		dataFoundation = (set instanceof SQLBindingSet) ? ((SQLBindingSet) set).getDataFoundation() : null;
	}

	public ParseExpressionServiceImpl(DataFoundation df, IConnectionSolver solver)
	{
		this.solver=solver;
		// dataFoundation must be assigned before createFakeUniverse runs, because that method puts
		// this field into the new binding set.
		dataFoundation=df;
		Universe universe = createFakeUniverse();
		generationService=new QueryGenerationServiceImpl(universe, solver);
		queryUniverse = generationService.getQueryUniverse();
	}

	/**
	 * Creating a fake universe containing a unique binding built from
	 * the datafoundation that we are parsing. Doing so, the @Variable function in the datafoundation
	 * will resolve correctly the methods/parameters/... using the fakeUniverse.
	 * @return the fake universe
	 */
	private Universe createFakeUniverse()
	{
		Universe fakeUniverse = UniverseFactory.eINSTANCE.createUniverse();
		SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
		bindingSet.setDataFoundation(dataFoundation);
		// Dynamic parameters are created because getGeneratedScript and getObjectParseSQL write
		// CHECK_INTEGRITY into their parameter map.
		fakeUniverse.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
		fakeUniverse.getBindingSets().add(bindingSet);
		return fakeUniverse;
	}
	
	/**
	 * Gets the query universe.
	 * 
	 * @return the query universe
	 */
	public QueryUniverseImpl getQueryUniverse()
	{
		return queryUniverse;
	}

	/**
	 * Expands a derived table in two passes through the data foundation service: the SQL is
	 * tokenized, then the tokens are expanded back to SQL, with any problem recorded in a
	 * DerivedTableError. Without a data foundation the expression goes straight to prompt
	 * substitution unchanged.
	 */
	public String getDerivedTableParseSQL(DataSource dataSource, String expression)
			throws QTException
	{
		if (dataFoundation != null) {
			String tokenizedDT = queryUniverse.getSolver().getDataFoundationService().getDerivedTableTokenizedSQL(expression, dataFoundation);
			// The error object is filled by the expansion call, so it must exist before that call
			// and is read only after it.
			DerivedTableError error = new DerivedTableError();
			expression = queryUniverse.getSolver().getDataFoundationService().getDerivedTableExpandedSQL(tokenizedDT, dataFoundation, error);
			// Each listed error type has its own QTErrorCode; a type not named in the switch falls
			// through and the expanded expression is used.
			if (error.errorType != DerivedTableError.ErrorType.NoError) {
				switch (error.errorType) {
					case CrossReference:
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossDerivedTableReference);
					case BadReference:
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidTable);
					case TooManyNestedLevel:
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.TooManyLevelOfNestedDerivedTables);
				}
			}
		}
		// dataSource chooses the PRM properties used to encode prompts in the expanded SQL.
		return getScriptWithAnswers(dataSource, expression);
	}

	public String getCalculatedColumnParseSQL(SQLTable table, String expression,
			String qualifier, String owner, String tableName,
			String columnName, boolean isNative) throws QTException {
		// The public overload fixes the data type to NUMERIC before delegating.
		return getCalculatedColumnParseSQL(table, expression, qualifier,
				owner, tableName, columnName, DataType.NUMERIC, isNative);
	}
	
	/**
	 * Builds a one-column SELECT that exercises a calculated column on a single table. For an SQL
	 * data source the expression is encoded against the table and decoded back; other sources get
	 * the raw expression after SELECT and a table name built from qualifier, owner and tableName.
	 */
	private String getCalculatedColumnParseSQL(SQLTable table, String expression,
			String qualifier, String owner, String tableName,
			String columnName, DataType type, boolean isNative) throws QTException 
	{
		DataSource dataSource = table.getDataSource();
		// isNative decides which data source DataFoundationHelper returns, and only that choice
		// picks the encoded or the raw branch; the original dataSource is still the one passed to
		// prompt substitution.
		DataSource prmDataSource = DataFoundationHelper.getDataSource(dataSource, isNative);
		String script;
		if (prmDataSource instanceof SQLDataSource) 
		{
			SQLParserResult pResult = EncodeDecodeHelper.encodeCalculatedColumnExpression(table, expression, solver);
			EncodedExpression eExpression = pResult.getEncodedExpression();
			QuerySQLDecoder decoder = new QuerySQLDecoder(queryUniverse,dataFoundation,null,null,solver,null);
			String dExpression = decoder.decodeExpression(eExpression).getDecodedExpression();
			StringBuilder tableBuilder = new StringBuilder();

			// decodeTable appends the table's SQL name to the builder, which becomes the FROM part
			// of both script forms.
			decoder.decodeTable(tableBuilder, table);
			// Hive Table Alias support
			if (queryUniverse.getUniversePrms().isHive()) {
				// When isHive() is true the table gets the alias Table__1, and ReferenceAnalyzer
				// rewrites the table references in the encoded expression to that alias, so the
				// select list matches the alias declared after the table in FROM.
				ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse,new PromptDictionary(getPvlLocale()));
				HashMap<Table,String> mapTables = new HashMap<Table,String>();
				String aliasTable = "Table__1"; // alias of the first table
				mapTables.put(table, aliasTable);
				String aliasedExpression=referenceAnalyzer.getSqlAliasingTableNames(eExpression, mapTables);
				script = "SELECT ("+aliasedExpression+") AS calcol FROM "+tableBuilder.toString()+ " "+aliasTable;
			} else {
				// Non-Hive form: SELECT (decoded expression) AS calcol FROM decoded table name,
				// with no alias.
				script = "SELECT (" + dExpression + ") AS calcol FROM " + tableBuilder.toString();
			}
		} 
		else 
		{
			// Raw branch: the expression is placed in the script exactly as given, with no
			// encoding or decoding.
			script = "SELECT " + expression + " FROM "+ DataFoundationHelper.getTableName(qualifier, owner, tableName);
		}
		return getScriptWithAnswers(dataSource, script);
	}

	/**
	 * Builds a query that exercises a join expression. The expression is first encoded against the
	 * data foundation; when isHive() is true a hand-built aliased SELECT is returned, and
	 * otherwise a volatile count(*) object carrying the join as its where clause goes through the
	 * normal query generator.
	 */
	public String getJoinParseSQL(String expression) throws QTException
	{
		// An empty expression is rejected before any encoding is attempted.
		if (expression.length() == 0)
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidJoin);
		// Stays empty unless the complex one-left-column case below adds a table; it becomes the
		// volatile object's extra tables.
		ArrayList<Table> extraTables = new ArrayList<Table>();
		SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression(dataFoundation, expression, queryUniverse.getSolver());
		
		// If encoding fails or yields no join result, the Hive branch is skipped and the generic
		// path below still runs on the original expression.
		if (parseResult.getParserState().isSuccessful() && parseResult.getSqlJoinParserResult() != null)
		{
			SQLJoinParserResult joinResult = parseResult.getSqlJoinParserResult();
			// A complex join expression with only one column on the left: add its table as an extra table
			if(joinResult.isComplex() && joinResult.getLeftColumns().size()==1) {
				extraTables.add(joinResult.getLeftColumns().get(0).getTable());
			}
			// Hive Table Alias support
			if (queryUniverse.getUniversePrms().isHive()) {
				ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse,new PromptDictionary(getPvlLocale()));
				String aliasedExpression = null;
				HashMap<Table,String> mapTables = new HashMap<Table,String>();
				QuerySQLDecoder decoder = new QuerySQLDecoder(queryUniverse,dataFoundation,null,null,solver,null);
				// The first left column's table becomes Table__1; get(0) requires the join to have
				// at least one left column.
				Table table1 = joinResult.getLeftColumns().get(0).getTable();
				String aliasTable1 = "Table__1";
				StringBuilder tableName1 = new StringBuilder();
				decoder.decodeTable(tableName1,  table1);
				mapTables.put(table1, aliasTable1);
				// There is no joined table in this join ...
				if(joinResult.getRightColumns().size()==0) {
					aliasedExpression = referenceAnalyzer.getSqlAliasingTableNames(parseResult.getEncodedExpression(),mapTables);
					String script = "SELECT "+aliasedExpression+" FROM "+tableName1.toString()+ " " +aliasTable1;					
					// Prompt encoding uses the PRM properties of the left table's data source.
					return getScriptWithAnswers(table1.getDataSource(),script);
				}
				// There is a joined table
				Table table2 = joinResult.getRightColumns().get(0).getTable();
				String aliasTable2 = "Table__2";
				mapTables.put(table2, aliasTable2);
				aliasedExpression = referenceAnalyzer.getSqlAliasingTableNames(parseResult.getEncodedExpression(),mapTables);
				StringBuilder tableName2 = new StringBuilder();
				decoder.decodeTable(tableName2, table2);
				String script = "SELECT count(*)"+ " FROM "+tableName1.toString()+ " " +aliasTable1;
				script += " JOIN "; 
				script += tableName2.toString()+ " " +aliasTable2;
				script += " ON ( "+aliasedExpression +" )";
				return getScriptWithAnswers(table1.getDataSource(),script);
			}
		}
		// The path finder is off while the fake object is generated and turned back on after, even
		// if generation throws.
		queryUniverse.activePathFinder(false);
		try
		{
			// count(*) is the select and the join expression the where clause of a NUMERIC
			// dimension object, and the script generated for that object is returned.
			BusinessObject fakeObject = addAndCheckSQLObject(DataType.NUMERIC, QualificationType.DIMENSION, "count(*)", expression, extraTables);
			return getGeneratedScript(fakeObject.getIdentifier());
		}
		finally
		{
			queryUniverse.activePathFinder(true);
		}
	}
	
	/**
	 * Result of one binding combination; getObjectSQLCombinations fills in either script or
	 * exception for each result, not both.
	 */
	class ParseExpressionResultImpl implements ParseExpressionResult
	{
		public String script = null;
		public QTException exception = null;
		
		public ParseExpressionResultImpl()
		{
		}

		public QTException getException()
		{
			return exception;
		}

		public String getScript()
		{
			return script;
		}
	}

	/**
	 * Delegates with NUMERIC and no extra tables.
	 */
	@Deprecated
	public List<ParseExpressionResult> getSelectParseSQL(String expression)
	throws QTException 
	{
		// The cast picks the Collection overload, since a bare null would match both the Table and
		// the Collection overloads.
		return getSelectParseSQL(expression, DataType.NUMERIC, (Collection<Table>)null);
	}		

	/**
	 * Wraps a single table in a one-element list; a null table gives a null list, so no extra
	 * tables are added to the binding.
	 */
	public List<ParseExpressionService.ParseExpressionResult> getSelectParseSQL(String expression, DataType type, Table extraTable)
			throws QTException {
		ArrayList<Table> extraTables = null;
		if (null != extraTable) {
			extraTables = new ArrayList<Table>();
			extraTables.add(extraTable);
		}
		return getSelectParseSQL(expression, type, extraTables);
	}

	/**
	 * @param expression		expression that are parsed
	 * @param type  			the expected data type
	 * @param extraTables		extra tables that need to be joined
	 * @return the select parse sql
	 * @throws QTException the QT exception
	 */
	public List<ParseExpressionResult> getSelectParseSQL(String expression, DataType type, Collection<Table> extraTables)
	throws QTException 
	{
		// The expression becomes the select clause with an empty where clause, and extraTables go
		// into the object's SQL binding before its references are checked.
		BusinessObject fakeObject = addAndCheckSQLObject(type, QualificationType.DIMENSION, expression, "", extraTables);
		return getObjectSQLCombinations(fakeObject);
	}		

	/**
	 * Get the sql count(*) request for the given table
	 * @param table 			Sql Table for which request will be built
	 * @return SQL request
	 * @throws QTException 		In error cases
	 */
	public String getCountRowsSQL(Table table) throws QTException
	{
		String retVal = null;
		// A MEASURE count(*) object bound to the one table; exactly one combination is expected,
		// and any other count is reported as InternalError.
		BusinessObject fakeObject = addAndCheckSQLObject(DataType.NUMERIC, QualificationType.MEASURE, "count(*)", "", table);
		List<ParseExpressionResult> sqls = getObjectSQLCombinations(fakeObject);
		if (sqls.size()==1) {
			// If that single combination failed, its script field is null, and that null is what
			// this method returns.
			retVal = sqls.get(0).getScript();
		} else {
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError);
		}
		return retVal;
	}
	
	@Deprecated
	public List<ParseExpressionResult> getWhereParseSQL(String expression) throws QTException
	{
		return getWhereParseSQL(expression, DataType.NUMERIC, (Collection<Table>)null);
	}
	
	/**
	 * @param expression
	 * 		Where expression 
	 * @param extraTables
	 * 		Extra tables that needs to be joined
	 * 
	 * @return the translated WHERE expression combinations
	 * @throws QTException 
	 * 		An error occured
	 */
	public List<ParseExpressionResult> getWhereParseSQL(String expression, DataType type, Collection<Table> extraTables)
	throws QTException
	{
		// count(*) as the select keeps the select side fixed, so only the given where expression
		// varies between calls.
		BusinessObject fakeObject = addAndCheckSQLObject(type, QualificationType.DIMENSION,"count(*)", expression, extraTables);
		return getObjectSQLCombinations(fakeObject);
	}		
	
	/**
	 * Generates all the possible translated SQL requests corresponding to a given @BusinessObject.<br/> This allows end user to know which ambiguities occurs when 
	 * the object has many bindings corresponding to equivalent aggregate table configuration 
	 * @param businessObject the BusinessObject 
	 * @return A list of translated sql results
	 * @throws QTException When an error occurs in the sql generation process
	 */
	public List<ParseExpressionResult> getObjectParseSQL(BusinessObject businessObject)
	throws QTException {
		// Activate the Aware Integrity Checks for the QueryGenerator
		queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY,"yes");
		// This writes to the same parameter map that getGeneratedScript also sets and resets for
		// each script it generates.
		List<ParseExpressionResult> parseExpressionResults = getObjectSQLCombinations(businessObject);
		// Turn off the Aware Integrity Checks for the QueryGenerator
		queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY,"false");
		return parseExpressionResults;
	}		
	
	/**
	 * Without downward aggregate awareness the object itself is the only complex combination.
	 * Otherwise AggregateAwareContext expands its bindings into complex and elementary
	 * combinations, and each one becomes a new volatile NUMERIC dimension carrying exactly one
	 * binding. Elementary results come first in the returned list, then complex ones.
	 */
	private List<ParseExpressionResult> getObjectSQLCombinations(BusinessObject object) throws QTException {
		ArrayList<ParseExpressionResult> parseResults = new ArrayList<ParseExpressionResult>();
		ArrayList<String> complexCombinationObjectsIds = new ArrayList<String>();
		ArrayList<String> elementaryCombinationObjectIds = new ArrayList<String>();
		PromptDictionary tmpPromptDictionary = new PromptDictionary(getPvlLocale());
		ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, tmpPromptDictionary);
		if (!referenceAnalyzer.isAggregateAwareInDownward(object) ) {
			complexCombinationObjectsIds.add(object.getIdentifier());
		} else {
			CompatibilityAnalyzerImpl compatibilityAnalyzer = new CompatibilityAnalyzerImpl(queryUniverse, referenceAnalyzer, getPvlLocale());
			ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
			items.add(object);
			AggregateAwareContext awareContext = new AggregateAwareContext(compatibilityAnalyzer, items);
			List<SQLBinding> complexBindings = awareContext.getBindingsCombinations(object);
			List<SQLBinding> elementaryBindings = awareContext.getElementaryCombinations(object);
			for (SQLBinding binding : complexBindings) {
				// A fresh volatile object per binding means the generator sees a single binding,
				// so each combination yields its own script.
				BusinessObject combinedObject = queryUniverse.addVolatileBusinessObject(DataType.NUMERIC, QualificationType.DIMENSION);
				// -- Override objects bindings with the unique optimal binding now
				combinedObject.getBindings().clear();
				combinedObject.getBindings().add(binding);
				complexCombinationObjectsIds.add(combinedObject.getIdentifier());
				// The reference check sits outside any try, so a bad combination makes the whole
				// call throw instead of being recorded as a result.
				checkSQLReferences(combinedObject);
			}
			for (SQLBinding binding : elementaryBindings) {
				BusinessObject combinedObject = queryUniverse.addVolatileBusinessObject(DataType.NUMERIC, QualificationType.DIMENSION);
				// -- Override objects bindings with the unique optimal binding now
				combinedObject.getBindings().clear();
				combinedObject.getBindings().add(binding);
				elementaryCombinationObjectIds.add(combinedObject.getIdentifier());
				checkSQLReferences(combinedObject);
			}
		}
		// Every elementary combination produces a result, holding either its script or the
		// exception raised for it.
		for (String objectId : elementaryCombinationObjectIds) {
			ParseExpressionResultImpl parseResult = new ParseExpressionResultImpl();
			parseResults.add(parseResult);
			try {
				parseResult.script = getGeneratedScript(objectId);
			} catch (QTException ex) {
				parseResult.exception = ex;
			}
		}
		// Here elementaryResults holds only complex-combination failures whose error id equals the
		// literal tested below; other failures are added at once. Example: with two complex
		// combinations, one failing with that id and one succeeding, the list ends with the
		// successful script and the set-aside error is dropped; if both fail that way, both errors
		// are added at the end.
		ArrayList<ParseExpressionResult> elementaryResults = new ArrayList<ParseExpressionService.ParseExpressionResult>();
		boolean scriptGeneratedSuccessfulyOnce = false;
		for (String objectId : complexCombinationObjectsIds) {
			try {
				String script = getGeneratedScript(objectId);
				scriptGeneratedSuccessfulyOnce = true;
				ParseExpressionResultImpl result = new ParseExpressionResultImpl();
				result.script = script;
				parseResults.add(result);
			} catch (QTException ex) {
				// keep this error aside, it is only reported if no complex combination succeeds
				if(ex.getErrorId()!=null && ex.getErrorId().equals("WIS 00008")){
					ParseExpressionResultImpl errorResult = new ParseExpressionResultImpl();
					errorResult.exception=ex;
					elementaryResults.add(errorResult);
				}else{
					ParseExpressionResultImpl result = new ParseExpressionResultImpl();
					result.exception = ex;
					parseResults.add(result);
				}
			}
		}
		// only send back the error if no script generated with a complex combination 
		if(!scriptGeneratedSuccessfulyOnce){
			// add back the failed errors
			for(ParseExpressionResult parse : elementaryResults){
				parseResults.add(parse);
			}
		}
		return parseResults;
	}

	/**
	 * @param expression
	 * 			The encoded Table or Join expression.
	 * @param isWhere
	 * 			<code>true</code> means is a WHERE expression and <code>false</code> a SELECT expression
	 * 
	 * @return String the translated WHERE expression on this @Table or SELECT expression for the @Join
	 * @throws QTException 
	 * 			An error occured
	 */
	public String getViewObjectSQL(String expression,boolean isWhere) throws QTException {
		// isWhere picks the clause that receives the expression. For example isWhere=true with A=1
		// builds select count(*) where A=1, and only the decoded where part is returned.
		String select =  isWhere ? "count(*)" : expression;
		String where = isWhere ? expression : "";
		BusinessObject fakeObject = addAndCheckSQLObject(DataType.NUMERIC, QualificationType.DIMENSION, select, where, (Table)null);
		ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
		// The same analyzer that checks the references later decodes the clause, after
		// addAndCheckSQLObject has already checked them once.
		checkSQLReferences(fakeObject, referenceAnalyzer);
		String sql=null;
		if(!isWhere){
			// The clause is decoded straight from the object, so no query generation and no prompt
			// substitution take place on this path.
			sql = referenceAnalyzer.getSelectSql(fakeObject, null, null);
		}else{
			QuerySQLDecoderResult res = referenceAnalyzer.getWhereSql(fakeObject, null, null);
			sql=res.getDecodedExpression();
		}
		return sql;
	}

	/**
	 * Creates a volatile business object holding the given select and where clauses, adds
	 * extraTables to its SQL binding, then checks its references and throws the mapped QTException
	 * on the first problem found.
	 */
	private BusinessObject addAndCheckSQLObject(DataType dataType, QualificationType objectType, String select, String where, Collection<Table> extraTables) throws QTException
	{
		BusinessObject object = null;
		object = queryUniverse.addVolatileBusinessObject(dataType, objectType, select, where);
		if (extraTables != null)
		{
			// The binding is cast to SQLBinding, so this step requires the new object to be
			// SQL-bound whenever extra tables are given.
			SQLBinding binding = (SQLBinding) BindingHelper.getBinding(object);
			binding.getExtraTables().addAll(extraTables);
		}
		if (object == null) {
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError);
		}
		checkSQLReferences(object);
		return object;
	}

	/**
	 * Table overload: a null table means no extra tables, otherwise a one-element list.
	 */
	private BusinessObject addAndCheckSQLObject(DataType dataType, QualificationType objectType, String select, String where, final Table table) throws QTException
	{
		ArrayList<Table> extraTables = null;
		if (null != table) {
			extraTables = new ArrayList<Table>();
			extraTables.add(table);
		}
		return addAndCheckSQLObject(dataType,objectType,select,where,extraTables);
	}
	
	private void checkSQLReferences(BusinessObject object) throws QTException
	{
		// Each call builds a new ReferenceAnalyzer with a new prompt dictionary in the preferred
		// viewing locale.
		ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
		checkSQLReferences(object, referenceAnalyzer);
	}

	/**
	 * Throws the matching error when the object has cross or bad references.
	 */
	private void checkSQLReferences(BusinessObject object, ReferenceAnalyzer referenceAnalyzer) throws QTException
	{
		// Filled by the analyzer with the offending references; only the three BAD_* statuses pass
		// them into the exception.
		ArrayList<String> wrongReferences = new ArrayList<String>();
		AggregateAwareStatus status = referenceAnalyzer.hasCrossOrBadReferences(object, wrongReferences);
		// Any status not named in the switch keeps InternalError and reaches the final throw.
		QTErrorCode error = QTErrorCode.InternalError;
		switch (status)
		{
		case NO_ERROR:
			return;
		case BAD_SELECT_REFERENCE:
			error = QTErrorCode.InvalidSelectReference;
			throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
		case BAD_WHERE_REFERENCE:
			error = QTErrorCode.InvalidWhereReference;
			throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
		case BAD_PROMPT_REFERENCE:
			error = QTErrorCode.InvalidPromptReference;
			throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
		// Cross references, nested aggregate-aware calls and bad aware calls break out and throw a
		// plain coded error without the reference list.
		case CROSS_REFERENCE:
			error = QTErrorCode.CrossReference;
			break;
		case NESTED_AWARE_CALL:
			error = QTErrorCode.NestedAggregateawareCalls;
			break;
		case AWARE_CALL_BAD_ARGUMENTS:
		case EVAL_AWARE_CALL_FAILED:
			error = QTErrorCode.NotValidAgregateAware;
			break;
		}
		throw QTExceptionFactory.createFromErrorId(error);
	}
	
	/**
	 * Before calling getNamedSetParseMDX method, the OlapBinding has been checked!
	 */
	public String getNamedSetParseMDX(Hierarchy hierarchy, String expression) throws QTException
	{
		// The null check comes before addVolatileNamedSet, so a rejected call adds nothing to the
		// universe.
		if (hierarchy == null)
		{
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHierarchy);
		}
		
		NamedSet namedSet = queryUniverse.addVolatileNamedSet(hierarchy, expression);

		QuerySpec querySpec = initQuerySpec(hierarchy);
        MemberSelection ms = getFirstMemberSelection(querySpec);
        // addNamedSetExpression creates the set expression, and the next line appends it to the
        // selection's list.
        SetExpression setExpression = ms.addNamedSetExpression(false, namedSet.getIdentifier());
        ms.getSetExpressions().add(setExpression);

        String script = null;
        try
        {
            checkMDXReferences(namedSet);

            script = getGeneratedScript(querySpec);
        }
        finally
        {
            queryUniverse.deleteVolatileEntities();
        }
        
		return script;
	}

	/**
	 * Before calling getCalculatedMemberParseMDX method, the OlapBinding has been checked!
	 */
	public String getCalculatedMemberParseMDX(Hierarchy hierarchy, String expression) throws QTException
	{
		if (hierarchy == null)
		{
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHierarchy);
		}

		CalculatedMember calculatedMember = queryUniverse.addVolatileCalculatedMember(hierarchy, expression);
		
		QuerySpec querySpec = initQuerySpec(hierarchy);
        MemberSelection ms = getFirstMemberSelection(querySpec);
        SetExpression setExpression = ms.addCalculatedMemberSetExpression(false, calculatedMember.getIdentifier());
        ms.getSetExpressions().add(setExpression);

        String script = null;
        try
        {
            checkMDXReferences(calculatedMember);

            script = getGeneratedScript(querySpec);
        }
        finally
        {
            queryUniverse.deleteVolatileEntities();
        }
        
		return script;
	}

	/**
	 * Before calling getMeasureParseMDX method, the OlapBinding has been checked!
	 */
	public String getMeasureParseMDX(String expression) throws QTException
	{
		BusinessObject fakeObject = null;
		fakeObject = queryUniverse.addVolatileBusinessObject(DataType.NUMERIC, QualificationType.MEASURE);

		// Checked before the object is used; nothing has been bound yet when this error is thrown.
		if (fakeObject == null)
		{
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError);
		}

		fakeObject.setBusinessName("_CALCULATED_MEASURE_");
		queryUniverse.setOlapBinding(expression, fakeObject);

		String script = null;
		try
		{
			checkMDXReferences(fakeObject);

			script = getGeneratedScript(fakeObject);
		}
		finally
		{
		    queryUniverse.deleteVolatileEntities();
		}
        
		return script;
	}

	/**
	 * Before calling getDimensionParseMDX method, the OlapBinding has been checked!
	 */
	public String getDimensionParseMDX(String expression) throws QTException
	{
		OLAPBinding mdxBinding;
		// The cast requires addVolatileBusinessObject to return a Dimension when asked for
		// QualificationType.DIMENSION.
		Dimension dimension = (Dimension) queryUniverse.addVolatileBusinessObject(DataType.NUMERIC, QualificationType.DIMENSION);

		if (dimension == null)
		{
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError);
		}

		dimension.setBusinessName("_CUSTOM_DIMENSION_");
		queryUniverse.setOlapBinding(expression, dimension);
		mdxBinding = BindingHelper.getOLAPBinding(dimension);
		mdxBinding.setCustom(true);
		mdxBinding.setHierarchyUniqueName("_CUSTOM_HIERARCHY_");

		String script = null;
		try
		{
			checkMDXReferences(dimension);

			script = getGeneratedScript(dimension);
		}
		finally
		{
		    queryUniverse.deleteVolatileEntities();
		}
        
		return script;
	}

	/**
	 * Before calling getAttributeParseMDX method, the OlapBinding has been checked!
	 */
	public String getAttributeParseMDX(Attribute attribute) throws QTException
	{
		checkMDXReferences(attribute);
		
		return getGeneratedScript(attribute);
	}

	/**
	 * Before calling getHierarchyParseMDX method, the OlapBinding has been checked!
	 */
	public String getHierarchyParseMDX(Hierarchy hierarchy) throws QTException
	{
		checkMDXReferences(hierarchy);
		
		return getGeneratedScript(hierarchy);
	}
	
	/**
	 * Before calling getLevelParseMDX method, the OlapBinding has been checked!
	 */
	public String getLevelParseMDX(Level level) throws QTException
	{
		checkMDXReferences(level);
		
		return getGeneratedScript(level);
	}

	/**
	 * Throws the matching error when the MDX object has cross or bad references.
	 */
	private void checkMDXReferences(BusinessItem object) throws QTException
	{
		ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
		ArrayList<String> wrongReferences = new ArrayList<String>();
		AggregateAwareStatus status = referenceAnalyzer.hasMDXCrossOrBadReferences(object, wrongReferences);
		QTErrorCode error = QTErrorCode.InternalError;
		switch (status)
		{
		case NO_ERROR:
			return;
		case BAD_SELECT_REFERENCE:
			error = QTErrorCode.InvalidSelectReference;
			throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
		case BAD_PROMPT_REFERENCE:
			error = QTErrorCode.InvalidPromptReference;
			throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
		case CROSS_REFERENCE:
			error = QTErrorCode.CrossReference;
			break;
		}
		throw QTExceptionFactory.createFromErrorId(error);
	}	
	
	// ==============================================================================
	// Utility methods for MDX management
	// ==============================================================================
	
	/**
	 * Builds default QuerySpec.
	 */
	private QuerySpec initQuerySpec(Hierarchy hierachy) throws QTException
	{
		QuerySpec querySpec = new QuerySpecImpl();
		
		BOQuery req = querySpec.createBoQuery();
		ResultObject result = req.addResultObject(hierachy.getIdentifier());
		
		MemberSelection ms = result.createMemberSelection(hierachy.getIdentifier());
		result.setMemberSelection(ms);
		
		return querySpec;
	}
	
	/**
	 * A data node is returned as is; an operator node is searched child by child, recursing into
	 * children that are not data nodes. Each child overwrites the result, so with several children
	 * the node kept is the one found under the last child.
	 */
	private QueryDataNode getFirstQueryDataNode(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode treeNode)
	{
		QueryDataNode queryDataNode = null;
		if (treeNode instanceof QueryOperatorNode)
		{
			QueryOperatorNode operatorNode = (QueryOperatorNode) treeNode;
			for (int i = 0; i < operatorNode.getChildCount(); i++)
			{
				com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode child = operatorNode.getChild(i);
				if (child instanceof QueryDataNode)
				{
					queryDataNode = (QueryDataNode) child;
				}
				else
				{
					queryDataNode = getFirstQueryDataNode(child);
		            
				}
			}
		}
		else
		{
			queryDataNode = (QueryDataNode) treeNode;
		}
		
		return queryDataNode;
	}
	
	/**
	 * For a spec from initQuerySpec there is one BOQuery with one result object, so index 0 is the
	 * hierarchy's and its member selection is the one set there.
	 */
	private MemberSelection getFirstMemberSelection(QuerySpec querySpec)
	{
		QueryDataNode queryDataNode = getFirstQueryDataNode(querySpec.getQueriesTree());
		
		// Get the BOQueries
        BOQuery req = queryDataNode.getBOQuery();
        
        // Assume there is only one result object
        ResultObject result = req.getResultObjects().get(0);
		return result.getMemberSelection();
	}
	
	/**
	 * Creates a default QuerySpec and sets the result object
	 * and then gets the generated script.
	 */
	private String getGeneratedScript(String objectId) throws QTException
	{
		QuerySpec querySpec = new QuerySpecImpl();
		
		BOQuery req = querySpec.createBoQuery();
		// Unlike the BusinessObject overload, only the identifier is added and no member selection
		// is created.
		req.addResultObject(objectId);
		
		return getGeneratedScript(querySpec);
	}
	
	/**
	 * Creates a default QuerySpec and sets the result object
	 * and then gets the generated script.
	 */
	private String getGeneratedScript(BusinessObject businessObject) throws QTException
	{
		QuerySpec querySpec = new QuerySpecImpl();
		
		BOQuery req = querySpec.createBoQuery();
		if (businessObject instanceof Hierarchy)
		{
			Hierarchy hierarchy = (Hierarchy) businessObject;
			req.addResultObject(hierarchy.getIdentifier());
			ResultObject result = req.getResultObjects().get(0); 
			result.createMemberSelection(hierarchy.getIdentifier());
		}
		else if (businessObject instanceof Level)
		{
			Level level = (Level) businessObject;
			Hierarchy hierarchy = level.getHierarchy();
			req.addResultObject(hierarchy.getIdentifier());
			MemberSelection memberSelection = req.getResultObjects().get(0).createMemberSelection(hierarchy.getIdentifier());
	        SetExpression levelMembers = memberSelection.addLevelSetExpression(false, level.getIdentifier());
			memberSelection.addSetExpression(levelMembers);
		}
		else
		{
			req.addResultObject(businessObject.getIdentifier());
		}
		
		return getGeneratedScript(querySpec);
	}
	
	/**
	 * Generated the script from the QuerySpec.
	 */
	private String getGeneratedScript(QuerySpec querySpec) throws QTException
	{
		String script = null;
		
		// Activate the Aware Integrity Checks for the QueryGenerator
		queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY,"yes");
		
		// Generate the Query Execution Plan for the generation
		QueryExecutionPlan xp = generationService.generateQueryExecutionPlanWithInternalQuerySpec(querySpec, null);
		
		// Retrieve msgs from the QueryGenerator
		Status status = xp.getStatus();
		QueryExecutionPlanNode root = xp.getQueryExecPlanTree();
		
		// Status is checked before the root type, so a NEED_CONTEXT plan is reported as
		// IncompatibleObjects even when its root is a native node.
		if (status == Status.NEED_CONTEXT)
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.IncompatibleObjects);
		else if (root instanceof NativeQueryNode)
		{
		    // The root is expected to be the only node
		    script = ((NativeQueryNode) root).getNativeQueryString();
		}
		else
		{
	        // If not a native query, then throw an internal error.
	        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError);
		}
		
		// Turn off the Aware Integrity Checks for the QueryGenerator
		queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY,"false");
		
		// Return the script with @Variable and @Prompt substitution.
		// WARNING: dataSource is null.
		script = getScriptWithAnswers(null, script);
				
		return script;
	}
	
	/**
	 * Resolves the @ variables only
	 * 
	 * @param script
	 * @return the CMS resolved expression
	 */
	private String getScriptWithSystemVariableValues(String script) throws QTException
	{
		BOVariables boVariables = new BOVariables();
		// All values are fixed literals, so the resolved script does not depend on the calling
		// user, document or session.
		boVariables.docName = "Document";
		boVariables.dPName = "DP";
		boVariables.dPType = "Universe";
		boVariables.unvName = "Universe";
		boVariables.unvId = "43";
		boVariables.docId = "1" ;
		SessionVariables sessionVariables = new SessionVariables(solver);
		sessionVariables.boLanguage = "EN"; //TODO get better values
		sessionVariables.boUser = "BoUser";
		sessionVariables.dbUser = "DbUser";
		
		return ParameterService.substitute(script, null, null, queryUniverse, boVariables,sessionVariables, null);
	}
	
	/**
	 * Gets the script @Prompt and @Variables (filling with fake values).
	 */
	private String getScriptWithAnswers(DataSource dataSource, String script) throws QTException 
	{		
		// Step 1: parse @PROMPT and @variables declarations
		PromptDictionary promptDictionary = null;
		// Failures in step 1 become QTException: an internal exception is converted, other
		// unchecked ones become InvalidFunction, a QTException is rethrown as is, and other
		// checked ones become InvalidPrompt.
		try 
		{
		    //substitute the @BO variables and the parameters
			script = getScriptWithSystemVariableValues(script);
			
			promptDictionary = new PromptDictionary(getPvlLocale());
			// Universe prompts are always added, and data-foundation prompts are added too when a
			// data foundation exists, so derived-table and join scripts can refer to them.
			promptDictionary.addUniversePrompts(queryUniverse.getUniverse().getPrompts());
			if(dataFoundation!=null) {
				promptDictionary.addUniversePrompts(dataFoundation.getPrompts());
			}
			PromptCollector promptCollector = new PromptCollector(promptDictionary, queryUniverse);
			// A null dataSource selects the universe PRM properties, otherwise those of the given
			// data source are used to encode the prompt syntax.
			PrmProperties prms = (dataSource==null) ? queryUniverse.getUniversePrms() : queryUniverse.getDataSourcePrms(dataSource);
			// After this call the dictionary's query execution parameters are read as the prompts
			// of the script.
			promptCollector.encodeAndAddPrompts(script, prms, getPvlLocale());
		} 
		catch (UncheckedException uncheckedException) 
		{
			if (uncheckedException instanceof QTInternalException) 
			{
				QTInternalException qtInternalException = (QTInternalException)uncheckedException;
				throw QTExceptionFactory.convertInternalException(qtInternalException);
			}
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidFunction);
		} 
		catch (CheckedException ex) 
		{
			if (ex instanceof QTException){
				throw (QTException)ex;
			}
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidPrompt);
		}
		
        // Step 2: parse prompt default values to have a dependency tree (LOV=>@PROMPT) of the prompts
        //copy original dictionary values into copyParameters in order to avoid to modify them
        List<Parameter> copyParameters = new ArrayList<Parameter>();
        copyParameters.addAll(promptDictionary.getQueryExecutionParameters());
        // The loop walks a copy, so the dictionary's own list is not iterated while
        // calculateDependencies works on the dictionary; each references list is local and then
        // dropped.
        for (Parameter parameter : copyParameters) 
        {
        	List<Parameter> references = new ArrayList<Parameter>();
        	PromptParameterHelper.calculateDependencies(queryUniverse, parameter, script, promptDictionary, references, getPvlLocale());
        }
        
		Collection<Parameter> dictionaryPrompts = null;
		dictionaryPrompts = promptDictionary.getQueryExecutionParameters();
		
		// WARNING ! : re-create params list and add clones of @PROMPT in order to avoid to modify dependency tree
		ArrayList<Parameter> prompts = new ArrayList<Parameter>();
		// Only PromptParameter entries get answers. Each one is deep-copied with EcoreUtil.copy,
		// so buildAnswers works on copies while substitute receives the dictionary's originals
		// together with the answers.
		for (Parameter p : dictionaryPrompts) 
		{
			if (p instanceof PromptParameter)
			{
				PromptParameter copyPrompt = (PromptParameter)EcoreUtil.copy(p); 
				prompts.add(copyPrompt);
			}
		}
		if (prompts.size()>0)
		{
			List<Answer> answers = buildAnswers(script, prompts);
			
			// Step 3: substitute the script parameters/prompts with the answers
			return ParameterService.substitute(script, dictionaryPrompts, answers, queryUniverse, null, null, null);
		}	
		else
		{
			// With no prompts, only the system variable substitution from step 1 has been applied
			// to the returned script.
			return script;
		}
	}
	/**
	 * Handles only prompts with a list of values, whose LOV object id is looked up as a business
	 * object. A hierarchy or dimension yields its hierarchy unique name followed by
	 * .defaultMember, and a measure yields [Measures].defaultMember. An id that is not a business
	 * object yields the text null; prompts without a list of values raise ValidatePromptError.
	 */
	private String getMdxPromptSubstitutionValue(AnswerInformation answerInfo) throws QTException
	{
		String valueForMdxPromptSubstitution = null;
		if (answerInfo.isWithListOfValues()){
			// No values were presented with the answer so we try to construct one
			String objectID = answerInfo.getLovInformation().getLovInfo().getObjectID();
			BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(objectID);
			if(businessObject != null)
			{
    			if (businessObject instanceof Hierarchy) 
    			{
    				Hierarchy hierarchy = (Hierarchy)businessObject;
    				OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
    				valueForMdxPromptSubstitution = hierarchyBinding.getHierarchyUniqueName() + ".defaultMember";
    			}
    			else if (businessObject instanceof Measure ) 
    			{
    				valueForMdxPromptSubstitution = "[Measures].defaultMember";
    			}
    			else if (businessObject instanceof Dimension) 
    			{
    				Dimension dimension = (Dimension)businessObject;
    				OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
    				valueForMdxPromptSubstitution = dimensionBinding.getHierarchyUniqueName() + ".defaultMember";
    			}
    			else
    			{					
                    // Any other business object kind is logged and rejected with InvalidObject.
                    TraceLog.Error("[ParseExpressionServiceImpl::getMdxPromptSubstitutionValue] unhandled object " + businessObject.getClass().getName());
                    throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidObject);
    			}			
			}
			else 
			{
				Lov lov = UniverseHelper.getLovByIdentifier(queryUniverse.getUniverse(),objectID);
				if (lov != null)
				{
					if (lov instanceof StaticLov || lov instanceof BusinessObjectLov)
					{
						// TODO not yet done, don't know how to do that
					}
					// This branch and the one below both yield the text null, whether or not a LOV
					// with that id exists.
					valueForMdxPromptSubstitution = "null";
				}
				else
				{
					valueForMdxPromptSubstitution = "null";
				}
			}	
            return valueForMdxPromptSubstitution;
    	}			
		// Should not happen
		TraceLog.Error("[ParseExpressionServiceImpl::buildAnswer] an @Prompt that can not be parsed is detected");
		throw QTExceptionFactory.createFromErrorId(QTErrorCode.ValidatePromptError);
	}
	

	/**
	 * Builds one answer per PromptParameter, in list order. Values come from the default answer
	 * (key fields when isWithKeyValues, captions otherwise), else from the enumerated key or
	 * caption values, else from values chosen by data type. A missing key or caption field, an
	 * unsupported answer kind or type, or an empty final list raises RequiredPromptsNotAnswered.
	 */
	private List<Answer> buildAnswers(String script, List<Parameter> prompts) throws QTException
	{
		List<Answer> answers = new ArrayList<Answer>();	
		for (Parameter parameter : prompts)
		{
			// Non-prompt parameters get no answer, so the answer list can be shorter than the
			// parameter list.
			if ( !(parameter instanceof PromptParameter))
				continue;

			PromptParameter prompt = (PromptParameter) parameter;
			AnswerInformation answerInfo = prompt.getAnswerInformation();
			Answer promptAnswer = null;
			List<Field> values = new ArrayList<Field>();
			Answer defaultAnswer = answerInfo.getDefaultAnswer();
			if (defaultAnswer!=null)
			{
				if (defaultAnswer instanceof MultiValueAnswer)
				{
					for (AnswerValue value : ((MultiValueAnswer)defaultAnswer).getAnswerValues())
					{
						if (answerInfo.isWithKeyValues())
						{
							if (value.getKeyField()!=null)
							{
								// A key field that is present but empty is skipped rather than
								// rejected, which can leave values empty and send the prompt to
								// the fallbacks below.
								addValueIfNotEmpty(values, value.getKeyField());
							}
							else
							{
								throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
							}
						}
						else 
						{
							if (value.getCaptionField()!=null)
							{
								addValueIfNotEmpty(values, value.getCaptionField());
							}
							else
							{
								throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
							}
						}
					}
					// This code make sure that we provide at least 2 values in order to avoid the IN operator
					if (values.size()==1) 
					{
						// Example: a multi-value default of [5] becomes [5, 5], while lists of
						// zero or of two or more values are left unchanged.
						values.add(values.get(0));
					}
				}
				else if (defaultAnswer instanceof SingleValueAnswer) 
				{
					if (answerInfo.isWithKeyValues())
					{
						if (((SingleValueAnswer)defaultAnswer).getAnswerValue().getKeyField()!=null)
						{
							addValueIfNotEmpty(values,((SingleValueAnswer)defaultAnswer).getAnswerValue().getKeyField());
						}
						else
						{
							throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
						}
					}
					else
					{
						if (((SingleValueAnswer)defaultAnswer).getAnswerValue().getCaptionField()!=null)
						{
							addValueIfNotEmpty(values,((SingleValueAnswer)defaultAnswer).getAnswerValue().getCaptionField());
						}
						else
						{
							throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
						}
					}
				}
				else
				{
					throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
				}
			}

			// Reached when there was no default answer or every default value was empty.
			if (values.size()==0)
			{
				if (answerInfo.isWithKeyValues())
				{
					// Enumerated key values are used when present and non-empty; enumerated
					// captions with no key values at all make the prompt unanswerable.
					if (prompt.getEnumeratedKeyValues()!=null&&prompt.getEnumeratedKeyValues().size()!=0)
					{
						for (String value:prompt.getEnumeratedKeyValues())
						{
							values.add(CommonFactory.createField(value));
						}
					}
					else if (prompt.getEnumeratedValues()!=null&&prompt.getEnumeratedKeyValues()==null)
					{
						throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
					}
				}
				else
				{
					if (prompt.getEnumeratedValues()!=null&&prompt.getEnumeratedValues().size()!=0)
					{
						for (String value:prompt.getEnumeratedValues())
						{
							values.add(CommonFactory.createField(value));
						}
					}
				}
				if (values.size()==0)
				{
					// Generate a default answer depending on the prompt data type
					com.sap.sl.parameter.DataType datatype = answerInfo.getDataType();
					// For key-valued prompts the key type, not the display data type, decides
					// which values are generated.
					if(answerInfo.isWithKeyValues()) {
						datatype = answerInfo.getKeyType();
					}
					// Each supported type adds two distinct values, except the MDX text case,
					// which adds one.
					switch (datatype)
					{
						case TEXT:
						case LONG_TEXT :
						case KEY_STRING:
							// The universe is an MDX one
							if (UniverseHelper.isMDXUniverse(queryUniverse.getUniverse()))
							{
                                // Compute the substitution value for this Mdx prompt
                                String valueForMdxPromptSubstitution = getMdxPromptSubstitutionValue(answerInfo);
                                values.add(CommonFactory.createField(valueForMdxPromptSubstitution));
                            }
							else
							{
								values.add(CommonFactory.createField("answer"));
								// A second text value is added outside MDX, so a multi-value text prompt
								// gets two answers, as in the single-default case above.
								values.add(CommonFactory.createField("answer2"));
							}
							break;
						case NUMERIC :
						case PERCENT :
							values.add(CommonFactory.createField(new Integer(0)));
							values.add(CommonFactory.createField(new Integer(1)));
							break;						
						case DATE :
						case DATE_TIME:
						case CALENDAR_DATE :
							Date valentinDate = new Date(1266144322296L);
							values.add(CommonFactory.createField(valentinDate));
							Date anotherDate = new Date(1266844322296L);
							values.add(CommonFactory.createField(anotherDate));
							break;						
						case BOOLEAN :
							values.add(CommonFactory.createField("true"));
							values.add(CommonFactory.createField("false"));
							break;
						// Member, password and unknown types have no generated value and fail at
						// once.
						case MEMBER:
						case PASSWORD:
						case UNKNOWN:
                            throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
					}
				}			
			}
			// Build the answers object
			if (values.size()==0)
			{
				// Also covers key-valued prompts with an empty enumerated key list, because that
				// case adds nothing and skips the type switch.
				throw QTExceptionFactory.createFromErrorId(QTErrorCode.RequiredPromptsNotAnswered);
			}
			// Example: a MULTI_VALUE numeric prompt with no defaults gets the answers 0 and 1,
			// while a single-value one gets only 0.
			if (answerInfo.getSelectionType()==SelectionType.MULTI_VALUE)
			{
				promptAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
				for (Field value : values)
				{
					ParameterAnswerFactory.addValue((MultiValueAnswer) promptAnswer,value,null);
				}
			}
			else
			{
				// Single-value prompts use only values.get(0), so any later values are dropped.
				promptAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, values.get(0),null);
			}
			answers.add(promptAnswer);
		}
		return answers;
	}
	
	/**
	 * Adds a copy of the field when its value is not empty.
	 */
	private void addValueIfNotEmpty(List<Field>values, Field answerField) {
		// A null field, a null value and a zero-length value are all skipped; whitespace-only text
		// is kept.
		if (answerField!=null && answerField.getValue()!=null && answerField.getValue().length()>0)
		{
			values.add(CommonFactory.createField(answerField));
		}
	}

	/**
	 * Solves a relational connection for the data foundation's data source, so a non-null
	 * dataFoundation is required.
	 */
	public DetectCardinalityService createDetectCardinalityService() {
		IConnectionSolver solver = queryUniverse.getSolver();
		SolvedRelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource());
		return new DetectCardinalityServiceImpl(this, solver, connection);
	}
	
	/**
	 * Uses the given job instead of solving a connection.
	 */
	public DetectCardinalityService createDetectCardinalityService(Job job) {
		IConnectionSolver solver = queryUniverse.getSolver();
		return new DetectCardinalityServiceImpl(this, solver, job);
	}
	
	/**
	 * The temporary service is disposed in finally, whether detection succeeds or throws.
	 */
	public Cardinality detectCardinality(Join join) throws ServiceException {
		DetectCardinalityService service = createDetectCardinalityService();
		try {
			return service.detectCardinality(join);
		} finally {
			service.dispose();
		}
	}

	public Cardinality detectCardinality(String expression) throws ServiceException {
		// A new SQLJoin is built from the expression against the data foundation and only passed
		// to detection; it is not added to the data foundation here.
		SQLJoin join=DatafoundationFactory.eINSTANCE.createSQLJoin();
		JoinHelper.setJoinExpression(dataFoundation, join, expression, queryUniverse.getSolver());
		return detectCardinality(join);
	}

	/**
	 * The row count is computed by CsService within the given job, from the FROM-clause text
	 * returned by getTableSQL.
	 */
	public long detectRowCount(Job job, Table table) throws ServiceException {
		CsService csService = queryUniverse.getSolver().getCSService();
		String sql = getTableSQL(table);
		return csService.getRowCount(job, sql);
	}

	/**
	 * Builds a table's FROM-clause text, always starting with two spaces. For example, an alias A
	 * of SQL table T gives four spaces, then T, two spaces and A. Derived tables become ( sql )
	 * followed by their name; federated tables use their business name; any other kind yields only
	 * the spaces.
	 */
	public String getTableSQL(Table table) {
		StringBuilder sqlTable = new StringBuilder();
		sqlTable.append("  ");
		if (table instanceof AliasTable) {
			AliasTable alias = (AliasTable) table;
			Table aliasedTable = alias.getAliasedTable();
			sqlTable.append(getTableSQL(aliasedTable));
			// When the aliased table is derived, only the derived table's own name follows its
			// subquery and the alias name is left out.
			if (!(aliasedTable instanceof DerivedTable)) {
				sqlTable.append("  ");
				sqlTable.append(table.getBusinessName());
			}
		} else if (table instanceof DerivedTable) {
			try {
				DerivedTable derivedTable = (DerivedTable) table;
				sqlTable.append("( ");
				sqlTable.append(getDerivedTableParseSQL(derivedTable.getDataSource(), derivedTable.getExpression()));
				sqlTable.append(" )");

				String sDatabase = this.queryUniverse.getUniversePrms().getDatabase();
				// A database name containing the literal tested here puts AS before the derived
				// table name; any other database gets two spaces instead.
				if (sDatabase.indexOf("DB2") == -1) {
					sqlTable.append("  ");
				} else {
					sqlTable.append(" AS ");
				}

				sqlTable.append(getExpandedTableName(table));

			} catch (QTException ex) {
				// A QTException from the expansion is logged at info level and not passed to the
				// caller.
				String errorMessage = "ParseExpressionServiceImpl.getTableSQL";
				LOGGER.info(errorMessage, ex);
			}
		} else if (table instanceof SQLTable) {
			sqlTable.append(getExpandedTableName(table));
		} else if (table instanceof FederatedTable) {
			sqlTable.append(table.getBusinessName());
		}
		return sqlTable.toString();
	}

	private String getExpandedTableName(Table table) {
		// Decodes the table name with a QuerySQLDecoder in the preferred viewing locale and this
		// service's data foundation.
		QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, null, null, queryUniverse.getSolver(), getPvlLocale());
		StringBuilder buffer = new StringBuilder();
		queryDecoder.decodeTable(buffer, table);
		return buffer.toString();
	}

	public DataFoundation getDataFoundation()
	{
		return this.dataFoundation;
	}

	
	/**
	 * @return the PreferredViewingLocale of the generation service. Return null if there is no generation service
	 */
	private Locale getPvlLocale() {
		Locale pvlLocale = null;
		if (generationService != null)
		{
			pvlLocale = generationService.getPreferredViewingLocale();
		}
		return pvlLocale;
	}
}
