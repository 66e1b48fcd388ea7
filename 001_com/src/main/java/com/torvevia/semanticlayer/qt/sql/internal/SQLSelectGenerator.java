package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.EntityComparator;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.DefaultDateCreator;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AnalyticalFunctionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.CollectionHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ColumnObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.ConditionFilterType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AliasType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.enums.internal.ObjectSubType;
import com.torvevia.semanticlayer.qt.sql.internal.joins.OuterJoinsGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.joins.OuterJoinsGeneratorFactory;
import com.torvevia.semanticlayer.qt.sql.internal.sampling.ISamplingGenerator;
import com.torvevia.semanticlayer.qt.sql.msu.CalculatedColumnScanner;
import com.torvevia.semanticlayer.qt.sql.msu.ViewDefinition;
import com.torvevia.semanticlayer.qt.sql.msu.ViewGenerator;
import com.torvevia.semanticlayer.qt.sql.rewriting.HavingWhereSplitter;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

/**
 * Helper class of SQLQueryTreeNode dedicated to SQL SELECT generation.<br>
 * All function requires a loaded data foundation and a correct filled data source scripts
 */
public class SQLSelectGenerator
{

   private static final ILogger LOGGER = LoggerManager.getLogger(SQLSelectGenerator.class.getCanonicalName());

   private final SQLQueryGenerator generator;
   private final QueryUniverseImpl queryUniverse;
   private final BOQuery request;
   private final PrmProperties prms;
   private final ReferenceAnalyzer referenceAnalyzer;
   private final AggregateAwareContext awareCtx;
   private final DataFoundation dataFoundation;
   private final SQLDataSource dataSource;
   private final SQLQueryTreeNode sqlNode;
   private final TreeMap<Table, BONestedTableInfo> nestedTableInfoMap =
      new TreeMap<Table, BONestedTableInfo>(new EntityComparator());
   private ConditionTreeNode finalConditions = null;
   private boolean isConditionInNestedTable = false;

   /** the mounted SQL statement (to be completed) */
   protected SQLStatement sql = null;

   /**
    * <code>isAnyGroupObject</code> true if User requests any group object.
    */
   private boolean isAnyGroupObject = false;

   /** true if the database supports WITH statements */
   boolean withClauseSupported = false;

   /** the SQL token for analytical filters (Where or When) */
   private String whenToken = "";

   /**
    * <code>inputColumnProcessor</code> object to process input column objects.
    */
   private InputColumnProcessor inputColumnProcessor = null;

   /**
    * <code>duplicateRows</code> set if we are in duplicate rows mode
    */
   private boolean duplicateRows = false;

   /** Encapsulates group-by behavior */
   private final GroupByBehavior groupBy;

   /** true if cumulative operation must be included in the where clause */
   private final boolean isCumulativeObjectWhere;

   /** indicates whether comparing binary objects is allowed or not */
   private final boolean isBlobComparison;

   /** indicates if Unicode strings are allowed */
   private final boolean isUnicodeStrings;

   /** maximum number of values for InList operator */
   private final int maxInListValues;

   /** the threshold for nested tables when splitting a query */
   private final int boundaryTableWeight;

   private static final String ORACLE_HINT_LEGACY = ";Hint=";
   private static final String ORACLE_HINT_CURRENT = "HINT";

   private static final String DB_TYPE_HIVE = "HIVE";


   /**
    * Encapsulates group-by behavior
    *
    */
   public class GroupByBehavior
   {
      private final boolean usedForDistinct;
      private final boolean primaryKey;
      private final boolean supportsComplexColumns;
      private final boolean supportsColumnsIndexes;
      private final boolean supportsConstants;
      private final boolean supportsAliases;

      /**
       * Reads the group-by behaviour once from the universe parameters and the database PRM
       * properties; the values are final and shared by every clause built by this generator.
       */
      public GroupByBehavior(PrmProperties prms, QueryUniverseImpl queryUniverse)
      {
         final Universe unv = queryUniverse.getUniverse();
         final String distinctBehavior = UniverseHelper.getDynamicParameter(unv, DynamicParametersDictionary.DISTINCT_VALUES); 
         // Only the exact value "GROUPBY" (case sensitive) selects GROUP BY in place of SELECT
         // DISTINCT; null or any other value keeps DISTINCT.
         usedForDistinct = (distinctBehavior != null) && (distinctBehavior.equals("GROUPBY"));
         // Defaults to true, so unless the universe turns it off, an object whose primary key
         // tables are in the query is grouped by its key and selected through max( ).
         primaryKey = UniverseHelper.getDynamicParameterAsBoolean(unv,
            DynamicParametersDictionary.GROUPBY_PRIMARY_KEY, true);

         supportsComplexColumns = prms.isGroupBySupportsComplexColumns();
         supportsColumnsIndexes = prms.isGroupByWithColumnIndexes();
         supportsConstants = prms.isGroupBySupportsConstants();
         supportsAliases = prms.isGroupByAliasSupported();
      }
   }

   /**
    * SQLSelectGenerator builder : gets all helper instances required for SQL generation
    * 
    * @param node query tree node to be processed
    */
   public SQLSelectGenerator(SQLQueryTreeNode node)
   {
      generator = node.getSQLGenerator();
      sqlNode = node;
      queryUniverse = generator.getQueryUniverse();
      // The input column processor is created only for input column universes;
      // buildWhereOfInputColumns returns before using it in every other case.
      if (queryUniverse.isInputColumnUniverse())
         inputColumnProcessor = new InputColumnProcessor(queryUniverse, node);
      dataFoundation = node.getDataFoundation();
      request = node.getRequest();
      referenceAnalyzer = node.getReferenceAnalyzer();
      awareCtx = node.getAwareContext();
      dataSource = node.getSQLDataSource();
      prms = node.prms;
      withClauseSupported = prms.withClauseSupported();
      whenToken = prms.getSQLParameter("ANALYTIC_CLAUSE");
      sql = null;

      // The cast to BOQueryImpl assumes every request given to this node uses that implementation;
      // duplicate rows stay false when the request or its query is absent.
      if (node.getRequest() != null && ((BOQueryImpl) node.getRequest()).getQuery() != null)
         duplicateRows = ((BOQueryImpl) node.getRequest()).getQuery().getQueryParameters().isDuplicatedRows();

      Universe universe = queryUniverse.getUniverse();
      groupBy = new GroupByBehavior(prms, queryUniverse);
      isCumulativeObjectWhere = UniverseHelper.getDynamicParameterAsBoolean(universe,
         DynamicParametersDictionary.CUMULATIVE_OBJECT_WHERE, false);
      isBlobComparison = UniverseHelper.getDynamicParameterAsBoolean(universe,
         DynamicParametersDictionary.BLOB_COMPARISON, false);
      isUnicodeStrings = UniverseHelper.getDynamicParameterAsBoolean(universe,
         DynamicParametersDictionary.UNICODE_STRINGS, false);
      // Defaults to 99 values; a value of -1 disables the In List size check in
      // buildConstantOperand.
      maxInListValues = UniverseHelper.getDynamicParameterAsInteger(universe,
         DynamicParametersDictionary.MAX_INLIST_VALUES, 99);
      // Defaults to -1, which disables the nested table algorithm in prepareInfoOfNestedTables; 0
      // disables it as well.
      boundaryTableWeight = UniverseHelper.getDynamicParameterAsInteger(universe,
         DynamicParametersDictionary.BOUNDARY_WEIGHT_TABLE, -1);

   }

   /**
    * Generate all SELECT * FROM * WHERE clause from a BO request.<br>
    * These values are stored in the internal variable sql<br>
    * <br>
    * <B> No check is done about parameter sql : *****</B>
    * 
    * @param sql SQL statement to be completed (clean with tabulation yet set)
    * @return SQL statement after completing <br>
    * @see ReferenceAnalyzer
    */
   public SQLStatement generateSelectClauses(SQLStatement sql) throws QTException
   {
      this.sql = sql;
      // Generation state of the node is reset first so that WITH tables collected by an earlier
      // run of this generator are not declared twice.
      sqlNode.clearWithTables();

      // The tabulation must be fixed before any clause is written, because every build step below
      // prefixes its lines with getTabulation().
      if (generator.joinBySql())
      {
         sqlNode.setTabulation(sqlNode.getJoinLevel());
      }
      else if (!generator.anyHierarchizeOperator())
         sqlNode.setTabulationFromLevel();

      // Input columns are validated before any SQL is written, so an invalid request fails before
      // the statement buffers are touched.
      checkOptionalInputColumns();
      // The calculated column views and the nested tables both register a local VIEW alias on the
      // node, so only one of the two mechanisms runs: nested tables are prepared only when no
      // calculated column view was created.
      boolean calculatedColumnReferred = prepareSubQueryForCalculatedColumn();

      if (!calculatedColumnReferred)
         prepareInfoOfNestedTables();

      // Must run before buildSelectPart: it throws when a measure is mixed with a complex column
      // and the database cannot group by complex columns.
      checkMeasureAndComplexConflict();

      // when WITH is supported, the value based views are declared in the WITH clause
      collectValueBasedViewsInWith();

      // The SELECT part is built before FROM because it fills the column aliases and the
      // analytical rank condition that the GROUP BY, ORDER BY and sub-query code read later.
      buildSelectPart();

      OuterJoinsGenerator outerGenerator = OuterJoinsGeneratorFactory.createGenerator(sqlNode);
      outerGenerator.buildFromPartAndJoins();

      // The WHERE part needs the FROM part already written, because the value based view joins
      // below and the security restrictions append to the same clauses.
      buildWherePart();

      // the value based views are added to the FROM part and joined in the WHERE part
      buildJoinsWithValueBasedViews();

      // GROUP BY reads the column aliases and the analytical condition registered by
      // buildSelectPart, so it must stay after it.
      buildGroupByPart();
      buildHavingPart();
      buildOrderByPart();
      buildWhenPart();

      // The nested table map and the final conditions are per-call state; clearing them lets the
      // same generator be reused on another statement.
      freeInfoOfNestedTables();

      return sql;
   }

   /**
    * Get Current tabulation
    */
   protected String getTabulation()
   {
      return sqlNode.getTabulation();
   }

   protected void checkOptionalInputColumns()
   {
      if (!queryUniverse.isInputColumnUniverse())
         return;

      InputColumnValidator validator = new InputColumnValidator();
      validator.validate(sqlNode);
   }

   /**
    * Throws when a measure (group object) is selected together with a non-group object whose SQL
    * is a complex column, unless the database accepts complex columns in GROUP BY. With one
    * measure and only plain columns nothing is thrown.
    */
   protected void checkMeasureAndComplexConflict()
   {
      /*
      if isGroup(object) and any (object2) not group/complexColumn
      */
      // check if the database support measure and complexe in result
      if (groupBy.supportsComplexColumns)
         return;

      List<ResultObject> resultObjects = request.getResultObjects();

      for (ResultObject resultObject : resultObjects)
      {
         BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier());
         if (!referenceAnalyzer.isGroup(object, awareCtx))
            continue;

         for (ResultObject resultObject2 : resultObjects)
         {
            // Compared by reference: the same result object is not tested against itself, but two
            // distinct result objects pointing to the same business object are still compared.
            if (resultObject == resultObject2)
               continue;
            object = queryUniverse.safeFindObject(resultObject2.getIdentifier());
            String sql = referenceAnalyzer.getSelectSql(object, awareCtx, null);
            if (referenceAnalyzer.isGroup(object, awareCtx) ||
               !referenceAnalyzer.isComplexColumn(sql))
               continue;

            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MeasureAndComplexConflict);
         }
      }
   }

   /**
    * Creates one VIEW local alias per table whose columns are referred by calculated columns,
    * restricting the view to those columns. Returns true when at least one view was registered.
    */
   protected boolean prepareSubQueryForCalculatedColumn()
   {
      boolean retVal = false;
      CalculatedColumnScanner calculatedColumnScanner = new CalculatedColumnScanner(queryUniverse);

      assert (null != request);
      calculatedColumnScanner.scanQueryTreeNode(sqlNode);

      for (Table table : calculatedColumnScanner.getReferredTables())
      {
         SortedSet<Column> referredColumns = calculatedColumnScanner
            .getReferredColumns(table);

         ViewDefinition subqueryDef = new ViewDefinition(referredColumns, table, null);
         sqlNode.addLocalAlias(AliasType.VIEW, table, subqueryDef);

         retVal = true;
      }

      return retVal;
   }

   /**
    * Prepares the nested tables info (tables restricted in a sub-select of the FROM part)
    */
   private void prepareInfoOfNestedTables() throws QTException
   {
      // Sub-queries never get nested tables; only main queries and other sub-query kinds are
      // split.
      QueryType reqType = request.getRequestType();
      if (reqType == QueryType.COMPLEX_FILTER_SUBQUERY || reqType == QueryType.FROM_SUBQUERY)
         return;

      // get the threshold for nested tables
      if (boundaryTableWeight <= -1 || boundaryTableWeight == 0)
         return;

      // if there is only one table we stop the algorithm
      if (sqlNode.getFinalTables().size() == 1)
         return;

      // get the condition tree to loop over the conditions
      List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) request);
      for (ConditionTreeNodeImpl cond : conditions)
         // if the condition tree has a logical operator OR, we stop the algorithm
         if (cond.getLogicalOperator() == LogicalOperator.OR)
            return;

      // For each table of the user request
      for (Table table : sqlNode.getFinalTables())
      {
         // if the weight of the current table is smaller than the threshold
         // of the nested tables, we skip it
         int weight = table.getWeight();
         if (weight != 0 && prms.isReverseTableWeight())
            weight = -weight;

         if (weight != 0)
            weight -= 1;

         if (weight < boundaryTableWeight)
            continue;

         // we skip derived tables ==> nested table is not supported for derived tables
         if (table instanceof DerivedTable)
            continue;

         // An entry is created for each heavy table before the restrictions are known; entries
         // that end with no restriction are removed by prepareRestrictionsOfNestedTables.
         BONestedTableInfo nestedTableInfo = new BONestedTableInfo();
         nestedTableInfoMap.put(table, nestedTableInfo);

         // We analyze the User Request ==> Get Columns needed for Result
         for (BusinessItem requestItem : sqlNode.getItemsOfRequest())
            referenceAnalyzer.addUsedColumns(requestItem, awareCtx, table, nestedTableInfo.usedColumns);

         // We analyze the Joins ==> Get Columns needed for Joins
         for (Join join : sqlNode.getUsefulJoins())
         {
            Table leftTable = join.getLeftTable();
            Table rightTable = join.getRightTable();

            // Tables are compared by reference, so an alias and the table it aliases are different
            // tables here.
            if ((leftTable != table) && (rightTable != table))
               continue;

            boolean isLeft = (leftTable == table);
            List<Column> columns = isLeft ? join.getLeftColumns() : join.getRightColumns();

            for (Column column : columns)
               nestedTableInfo.usedColumns.add(column);
         }
      }

      // Restrictions are computed first because they remove tables from the map; the mapping must
      // only be built for the tables that remain.
      prepareRestrictionsOfNestedTables();
      prepareMappingOfNestedTables();
   }

   /**
    * Output holder of ValidRestriction: the single table the condition restricts, and whether the
    * condition is on a measure. Both fields are reset on each call, so one instance can be reused
    * across conditions.
    */
   private class ValidRestrictionResult
   {
      public Table tableOfRestriction = null;
      public boolean isGroup = false;
   }

   /**
    * Tells whether a condition can be pushed into a nested table sub-select: a predefined filter,
    * or a comparison on a non-measure with at most one constant-like operand, whose SQL touches
    * exactly one table present in the nested table map. Null conditions return false.
    */
   private boolean ValidRestriction(Condition condition, ValidRestrictionResult output)
   {
      output.tableOfRestriction = null;
      output.isGroup = false;

      if (condition != null)
      {
         Entity conditionItem = null;
         if (condition instanceof PredefinedCondition)
         {
            conditionItem = queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
         }
         else
         {
            //We skip between conditions that give two table of restrictions
            ComparisonOperator op = ((ComparisonCondition) condition).getComparisonOperator();
            // A between style condition has two bounds; the early return is always false here,
            // since the output table was reset at the start.
            if (op == ComparisonOperator.BETWEEN
               || op == ComparisonOperator.NOT_BETWEEN
               || op == ComparisonOperator.BOTH
               || op == ComparisonOperator.EXCEPT)
               return (output.tableOfRestriction != null);

            //We skip group's ==> related to aggregation ==> Can't Push
            conditionItem = queryUniverse.safeFindObject(condition.getItemIdentifier());
            // isGroup is reported so that the caller keeps measure conditions out of the final
            // WHERE conditions; they belong to the HAVING part.
            if (referenceAnalyzer.isGroup((BusinessObject) conditionItem, awareCtx))
            {
               output.isGroup = true;
               return (output.tableOfRestriction != null);
            }

            //We skip Conditions with more than one operand with no multiple operator
            int nOperands = ((ComparisonCondition) condition).getOperands().size();
            // Any condition with two or more operands is kept in the outer query.
            if (nOperands > 1)
               return (output.tableOfRestriction != null);

            // Object and sub-query operands ==> Can't Push
            if (nOperands == 1)
            {
               Operand operand = ((ComparisonCondition) condition).getOperands().get(0);
               OperandType opType = getType((OperandImpl) operand);
               // Operands referring to another object or a sub-query would need tables outside the
               // nested sub-select.
               if ((opType == OperandType.OBJECT)
                  || (opType == OperandType.SUBQUERY)
                  || (opType == OperandType.COMPLEX_SUBQUERY))
                  return (output.tableOfRestriction != null);
            }
         }

         List<Table> tables = new ArrayList<Table>();
         referenceAnalyzer.getDownwardTables(conditionItem, tables, awareCtx);

         // we do not deal with restrictions on more than one table
         if (tables.size() == 1)
         {
            output.tableOfRestriction = tables.get(0);
            if (!nestedTableInfoMap.containsKey(output.tableOfRestriction))
               output.tableOfRestriction = null;
         }
      }

      //Return true when tableOfRestriction filed with a table
      return (output.tableOfRestriction != null);
   }

   /**
    * Maps the internal operand type to the public OperandType. NULL and the XL types share the
    * hierarchical constant category; any unlisted type maps to OperandType.NULL.
    */
   private static OperandType getType(OperandImpl operand)
   {
      OperandType type;
      switch (operand.getInternType())
      {
         case CONST:
            type = OperandType.CONSTANT;
            break;
         case VAR:
            type = OperandType.VARIABLE;
            break;
         case OBJECT:
         case MACRO:
            type = OperandType.OBJECT;
            break;
         case QUERYALL:
         case QUERYANY:
         case QUERY:
            type = OperandType.SUBQUERY;
            break;
         case FUNC_SUM:
         case FUNC_MIN:
         case FUNC_MAX:
         case FUNC_AVG:
         case FUNC_COUNT:
         case FUNC_COUNTDISTINCT:
         case FUNC_INOBJECT:
            type = OperandType.COMPLEX_SUBQUERY;
            break;
         case NULL:
         case XL_RANGE:
         case XL_NAME:
         case HIERARCHICAL_CONST:
            type = OperandType.HIERARCHICAL_CONSTANT;
            break;
         default:
            type = OperandType.NULL;
            break;
      }
      return type;
   }

   /**
    * Splits the request conditions between the nested tables restrictions and the remaining final conditions
    */
   private void prepareRestrictionsOfNestedTables() throws QTException
   {
      // The flattened list is rebuilt from the condition tree each time because updateConditions
      // clears and refills the request's condition list.
      List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) request);

      ValidRestrictionResult validRestResult = new ValidRestrictionResult();
      finalConditions = null;
      isConditionInNestedTable = false;

      for (ConditionTreeNode condNode : conditions)
      {
         Condition condition = condNode.getCondition();
         if (condition != null)
            if (ValidRestriction(condition, validRestResult)) isConditionInNestedTable = true;
      }

      // the conditions that are not pushed into nested tables are kept in the final conditions
      if (isConditionInNestedTable)
      {
         for (ConditionTreeNode condNode : conditions)
         {
            Condition condition = condNode.getCondition();
            // Measure conditions are left out of the final conditions; every other non-pushable
            // condition is ANDed into the new tree, so OR structure is not kept (the OR case was
            // already excluded earlier).
            if (condition != null && !ValidRestriction(condition, validRestResult) && !validRestResult.isGroup)
            {
               ConditionDataNode pNewNode =
                  new ConditionDataNodeImpl((ConditionImpl) condition);

               if (finalConditions == null)
               {
                  finalConditions = pNewNode;
               }
               else
               {
                  // The first condition is a bare leaf; an AND parent is inserted above it when
                  // the second one arrives. Example: conditions A, B, C give AND(A, B, C).
                  if (finalConditions.isLeaf())
                     finalConditions =
                        ((ConditionTreeNodeImpl) finalConditions).insertParentNode(LogicalOperator.AND);

                  (((ConditionTreeNodeImpl) finalConditions)).insertChild((ConditionTreeNodeImpl) pNewNode, -1);
               }
            }
         }
      }

      conditions = updateConditions((BOQueryImpl) request);
      for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet())
      {
         Table table = entry.getKey();
         BONestedTableInfo nestedTable = entry.getValue();
         // The WHERE text is emptied before being rebuilt, so calling this twice does not
         // duplicate restrictions.
         nestedTable.where.setLength(0);

         // Analysis for the WHERE clause
         for (ConditionTreeNode condNode : conditions)
         {
            Condition requestCondition = condNode.getCondition();
            // Only the conditions whose single restricted table is exactly this table are written
            // into its sub-select.
            if (!ValidRestriction(requestCondition, validRestResult)
               || (validRestResult.tableOfRestriction != table))
               continue;

            // Example: two pushed conditions on a table give "c1  AND  c2" in its WHERE text.
            if (nestedTable.where.length() > 0)
               nestedTable.where.append("  AND  ");

            this.buildOneCondition(nestedTable.where, requestCondition);
         }
      }

      // remove the nested tables without any restriction
      ArrayList<Table> tables = new ArrayList<Table>();
      for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet())
      {
         BONestedTableInfo nestedTable = entry.getValue();
         if (nestedTable.where.length() == 0)
            tables.add(entry.getKey());
      }

      for (Table table : tables)
         nestedTableInfoMap.remove(table);
   }

   /**
    * Registers a VIEW alias for each remaining nested table, carrying its used columns and its
    * WHERE text. The mapped name is null when the table has no mapping entry.
    */
   private void prepareMappingOfNestedTables()
   {
      for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet())
      {
         Table table = entry.getKey();

         BONestedTableInfo nestedTable = entry.getValue();

         if (sqlNode.getTableMapping().containsKey(table))
            nestedTable.mappedTableName = sqlNode.getTableMapping().get(table);
         else
            nestedTable.mappedTableName = null;

         ViewDefinition subQueryDef = new ViewDefinition(null, table, nestedTable.where.toString());
         subQueryDef.setSelectPart(nestedTable.usedColumns);

         sqlNode.addLocalAlias(AliasType.VIEW, table, subQueryDef);
      }
   }

   /**
    * Frees the nested tables info
    */
   private void freeInfoOfNestedTables()
   {
      nestedTableInfoMap.clear();
      finalConditions = null;
   }

   /**
    * Build all SELECT clause from a BO request.<br>
    * These values are stored in the internal variable sql. (select,...)<br>
    * <br>
    * <B> No check is done about parameter sql : *****</B>
    * 
    * @see ReferenceAnalyzer
    */
   private void buildSelectPart()
   {
      List<ResultObject> resultObjects = request.getResultObjects();
      List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();

      // we have to build a list containing all resultObjects and all drillScopeObject
      List<QueryObject> allResultsObjects = new ArrayList<QueryObject>();
      // Result objects come first and drill scope objects after them; the 1-based alias indexes
      // and the GROUP BY and ORDER BY column positions all rely on this order.
      for (ResultObject resObj : resultObjects)
         allResultsObjects.add(resObj);

      for (DrillScopeObject drillScopeObj : drillScopeObjects)
         allResultsObjects.add(drillScopeObj);

      // Must run before the columns are written: writeColumnAndAliasIfNeeded and
      // isGroupByClauseNeeded read isAnyGroupObject.
      detectIfAnyGroupObject();
      // Aliases are cleared here because their list index is later read back as a column position
      // by GROUP BY and ORDER BY.
      sqlNode.clearColumnsAliases();
      boolean distinctOk = canSelectDistinct(allResultsObjects, dataSource);
      sql.select.setLength(0);
      sql.select.append(getTabulation());

      // Duplicate rows mode always gives a plain SELECT. Otherwise DISTINCT is dropped when it is
      // done by GROUP BY or when canSelectDistinct refuses it.
      if (isDuplicateRows())
         sql.select.append("SELECT");
      else
      {
         if (groupBy.usedForDistinct || !distinctOk)
            sql.select.append("SELECT");
         else
            sql.select.append("SELECT DISTINCT");
      }

      // The hint is only read for Oracle databases, and a blank hint writes nothing.
      if (prms.getDatabase().contains("Oracle"))
      {
         SQLString sHint = new SQLString(getOracleHint());
         if (sHint.length() > 0 && !sHint.isBlankString())
         {
            sql.select.append("  ");
            sql.select.append(sHint);
         }
      }

      sql.select.append("\n");

      // number of items skipped by the split grouping generation
      int nSkippedItems = 0;
      // Final result item building
      GroupingGeneration groupingGen = generator.getGroupingGeneration();

      // grouping set identifier column
      writeGroupingSetGIDIfNeeded(groupingGen);
      
      boolean useNullInSelect = prms.isNullAllowedInSelect();
      for (int resultN = 0, lCount = allResultsObjects.size(); resultN < lCount; resultN++)
      {
         QueryObject resultObject = allResultsObjects.get(resultN);
         String resultUuid = resultObject.getIdentifier();

         // Looked up before the stripping check because writeColumnSkippedGroupingSet needs the
         // object's data type.
         BusinessObject object = queryUniverse.safeFindObject(resultUuid);

         // Do not output result value if query is a stripping candidate
         if (isStrippedObject(resultObject))
            continue;

         // New SQL generation (with 'GROUPING EXTENSION')          
         if (sqlNode.getGroupingInfo().isExcludedObject(resultObject)
            && (groupingGen != GroupingGeneration.KEYWORD))
         {
            // A split node will process its own select clause
            if (groupingGen == GroupingGeneration.SPLIT)
            {
               nSkippedItems++;
               continue;
            }

            writeColumnSkippedGroupingSet(object, useNullInSelect);
         }
         else
            writeColumnAndAliasIfNeeded(resultObject, dataSource, resultN + 1);

         // A FROM sub-query always ends the column with a comma because the rank column is
         // appended after the last one by addAnalyticalFunction.
         if ((request.getRequestType() == QueryType.FROM_SUBQUERY) ||
            anyResultObjectAfter(resultN, allResultsObjects))
            sql.select.append(",");

         sql.select.append("\n");
      }

      // FROM sub-queries carry their rank function as an extra column named Rk__1, filtered by the
      // enclosing SELECT.
      if (request.getRequestType() == QueryType.FROM_SUBQUERY)
         addAnalyticalFunction();
   }

   /**
    * Return true if query is a stripping candidate.
    * A query is a striping candidate if it can be merged
    * with other queries to obtain better global performances
    * @param queryObject resultobject (or drillScope object) to check 
    */
   private boolean isStrippedObject(QueryObject queryObject)
   {
      if (queryObject instanceof ResultObject)
         return ((ResultObject) queryObject).isQueryStrippingCandidate();

      if (queryObject instanceof DrillScopeObject)
         return ((DrillScopeObject) queryObject).isQueryStrippingCandidate();

      return false;
   }

   /*
    * Detect if any group object is found in the query
    */
   private void detectIfAnyGroupObject()
   {
      for (BusinessItem item : sqlNode.getItemsOfRequest())
      {
         if (!(item instanceof BusinessObject))
            continue;

         BusinessObject object = (BusinessObject) item;
         if (referenceAnalyzer.isGroup(object, awareCtx))
         {
            isAnyGroupObject = true;
            return;
         }
      }
      isAnyGroupObject = false;
   }

   /**
    * Checks if the query requires group by :
    * an object is a group
    * duplicate rows parameter is set to false
    * distinct on
    * @return boolean true if generated sql statement requires a group by clause 
    */
   private boolean isGroupByClauseNeeded()
   {
      // A group by clause is needed when a measure is requested, or when distinct values are
      // obtained by GROUP BY and duplicate rows are not requested.
      if (isAnyGroupObject)
         return true;
      else
         return !isDuplicateRows() && groupBy.usedForDistinct;
   }

   /**
    * Checks whether the select statement can be distinct
    * (no extern sort when excluded by the database, no BLOB column when BLOB comparison is not allowed)
    * @param resultObjects
    * @param ds
    */
   private boolean canSelectDistinct(List<QueryObject> resultObjects, SQLDataSource ds)
   {
      // When the database excludes DISTINCT with an extern sort, a sort object absent from the
      // result and drill scope objects forbids DISTINCT. Duplicate rows mode skips this check
      // since it never uses DISTINCT.
      if (prms.isExternSortExcludeDistinct() && !isDuplicateRows())
      {
         boolean externSort = false;
         for (SortObject sort : request.getSortObjects())
         {
            String sortUuid = sort.getIdentifier();
            boolean exists = false;
            for (QueryObject result : resultObjects)
            {
               if (sortUuid.equals(result.getIdentifier()))
               {
                  exists = true;
                  break;
               }
            }
            if (!exists)
            {
               externSort = true;
               break;
            }
         }
         if (externSort)
         {
            LOGGER.info("Select statement cannot be distinct because of an extern sort");
            return false;
         }
      }

      // Without BLOB comparison, a single BLOB result object forbids DISTINCT.
      if (!isBlobComparison)
      {
         // check if select statement contains a BLOB column (cannot be distinct)
         for (QueryObject resultObject : resultObjects)
         {
            BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier());
            if (object.getDataType() == DataType.BLOB)
            {
               LOGGER.info("Select statement cannot be distinct because it includes a BLOB field");
               return false;
            }
         }
      }
      LOGGER.debug("Select statement can be distinct");

      return true;
   }

   /**
    * Compute and return the Oracle hint parameters
    * @return a non-null (but probably empty) string
    */
   private String getOracleHint()
   {
      final Connection connection = dataSource.getConnection();
      RelationalConnection relationalConnection = null;

      // A secured proxy is resolved to the relational connection it stands for before the hint is
      // read.
      if (connection instanceof SecuredConnectionProxy)
         relationalConnection = queryUniverse.getSolver().solveRelational(connection);
      if (connection instanceof RelationalConnection)
         relationalConnection = (RelationalConnection) connection;

      String oracleHint = "";
      String hintParamValue = null;
      if (relationalConnection.isConnectionAvailable() == true)
      {
         // the hint is read from the parameter string
         String connectionParamString = relationalConnection.getParameterString();
         hintParamValue = parseOracleHint(connectionParamString);
      }
      else
      {
         // the hint is read from the client parameter named HINT,
         // the hint value must include the comment delimiters
         hintParamValue = (relationalConnection.getClientParams()).get(ORACLE_HINT_CURRENT);
      }
      if (hintParamValue != null)
         oracleHint = hintParamValue;
      return oracleHint;
   }

   /**
    * Gets the real hint value from a "HINT" in the XML parameter string.
    * The retrieved hint must be returned between "HINT" and the next "</Parameter>" tag.
    * @param script The parameter string from which the hint will be retrieved.
    * @return The hint which was retrieved, null if it was not found.
    */
   private String parseOracleHint(String script)
   {
      if ((script == null) || (script.length() == 0))
         return null;

      SQLString finalScript = new SQLString(script);
      SQLString.Position pos = finalScript.begin();
      // find moves pos forward, so the HINT search starts after the XML marker.
      if (finalScript.find("XML", pos, StringSearchType.NO_SKIP_CONST) == true)
      {
         if (finalScript.find("HINT", pos, StringSearchType.NO_SKIP_CONST) == true)
         {
            SQLString.Position posBeginHintParameter = finalScript.new Position(pos);

            // the value starts after the next closing bracket
            SQLString.Position posClosingBracket = finalScript.new Position(posBeginHintParameter);
            // The value starts after the closing bracket of the HINT parameter, so next() steps
            // past the ">".
            finalScript.find(">", posClosingBracket, StringSearchType.NO_SKIP_CONST);
            posClosingBracket.next();

            SQLString.Position posClosingParameterSequence = finalScript.new Position(posBeginHintParameter);
            finalScript.find("</Parameter>", posClosingParameterSequence, StringSearchType.NO_SKIP_CONST);
            SQLString value = null;
            value = finalScript.extract(posClosingBracket, posClosingParameterSequence);
            return (value != null) ? value.toString() : null;
         }
         return null;
      } // end case
      else // use legacy parameters format
      { // case with no XML part in parameter string
         int posParam = script.indexOf(ORACLE_HINT_LEGACY);
         if (posParam >= 0)
         {
            // The search starts one character after the marker; when no ';' follows, no hint is
            // returned even if the marker was found.
            int posSemiColon = script.indexOf(';', posParam + 1);
            if (posSemiColon >= 0)
            {
               int posValue = posParam + ORACLE_HINT_LEGACY.length();
               return script.substring(posValue, posSemiColon);
            }
         }

         return null;
      }
   }

   /*
    * Returns true if there is as next column in AS clause
    */
   private boolean anyResultObjectAfter(int startIndex, List<QueryObject> allResultObjects)
   {
      for (int index = startIndex + 1; index < allResultObjects.size(); index++)
      {
         QueryObject result = allResultObjects.get(index);
         if (!isStrippedObject(result))
         {
            if (generator.getGroupingGeneration() != GroupingGeneration.SPLIT)
               return true;
            if (!sqlNode.getGroupingInfo().isExcludedObject(result))
               return true;
         }
      }

      return false;
   }

   /**
    * Writes the grouping set identifier column first in the SELECT list, as "<id> AS GID," without
    * the keyword, or "GID," with it. Nothing is written in SPLIT mode, without grouping
    * identifiers, or without result objects.
    */
   private void writeGroupingSetGIDIfNeeded(GroupingGeneration groupingGen)
   {
      List<ResultObject> resultObjects = request.getResultObjects();
      if (groupingGen != GroupingGeneration.SPLIT &&
         sqlNode.getGroupingInfo().getGroupingIdentifiers().size() > 0 &&
         resultObjects.size() > 0)
      {
         sql.select.append(getTabulation());
         sql.select.append("  ");

         // Without the keyword, the grouping identifier value is written in SQL
         // With the keyword, only the column label is written
         if (groupingGen != GroupingGeneration.KEYWORD)
         {
            sql.select.append(sqlNode.getGroupingInfo().getGroupingID());
            sql.select.append(" AS ");
            // We force the QRM's resultColumn alias with GID
            sqlNode.getGroupingInfo().getGroupingValues().add(sqlNode.getGroupingInfo().getGroupingID());
         }

         sql.select.append("GID");
         sql.select.append(",");
         sql.select.append("\n");

         // The GID column is the first column of the list, index 0.
         sqlNode.getGroupingInfo().setGroupingObjectIndex(0);
      }
   }

   /**
    * Writes a placeholder for an object that is not part of the current grouping set. Without NULL
    * support, a typed constant is used so the column keeps a type matching the other branches: 0
    * for numbers, '' for text, a default date for dates. Other types throw.
    */
   private void writeColumnSkippedGroupingSet(BusinessObject object, boolean useNullInSelect)
   {
      sql.select.append(getTabulation());
      sql.select.append("  ");
      if (useNullInSelect)
         sql.select.append("NULL");
      else
      {
         DataType dataType = object.getDataType();
         switch (dataType)
         {
            case NUMERIC:
            case BOOLEAN:
            case BLOB:
            case PERCENT:
               sql.select.append("0");
               break;
            case STRING:
            case LONG_TEXT:
               sql.select.append("''");
               break;
            case DATE:
            case DATE_TIME:
               String dateFormat = prms.getBODateFormat();
               DefaultDateCreator dateCreator = generator.getDefaultDateCreator();
               sql.select.append(dateCreator.getDefaultDate(dateFormat));
               break;
            default:
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, dataType);
         }
      }
   }

   /*
    * Writes next column if needed.
    * Writes also alias column if needed.
    */
   private void writeColumnAndAliasIfNeeded(QueryObject resultObject, SQLDataSource ds, int aliasIndex)
   {
      String resultUuid = resultObject.getIdentifier();
      BusinessObject object = queryUniverse.safeFindObject(resultUuid);

      sql.select.append(getTabulation());
      sql.select.append("  ");
      // an object whose primary key is selected is wrapped in max( ) when grouped
      String objectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
      BusinessObject objectPK = ReferenceAnalyzer.getPrimaryKey(object);

      boolean wrapSqlInMax = false;
      // A non-measure object whose primary key tables are in the query is wrapped in max( ) when
      // the query is grouped or uses rolap grouping sets, because GROUP BY then uses the key and
      // the object itself is not grouped.
      if (groupBy.primaryKey &&
         !referenceAnalyzer.isGroup(object, awareCtx) &&
         (objectPK != null) && (sqlNode.areKeyTablesInTables(objectPK, sqlNode.getFinalTables())))
      {
         if (isGroupByClauseNeeded())
            wrapSqlInMax = true;
         else
            if ((((BOQueryImpl) request).getRolapGroupingSets() != null) && (((BOQueryImpl) request).getRolapGroupingSets().size() > 0))
               wrapSqlInMax = true;
      }

      if (wrapSqlInMax)
         sql.select.append("max( ");

      sql.select.append(objectSql);

      if (wrapSqlInMax)
         sql.select.append("  )");

      // With sampling, some databases need generated aliases when SELECT DISTINCT is used; no
      // alias is added in duplicate rows mode.
      SamplingMode sampling = generator.getQuery().getQueryParameters().getSamplingMode();
      if (sampling != SamplingMode.NONE)
      {
         // This local variable hides the generator field until the end of the block.
         ISamplingGenerator generator = ISamplingGenerator.Factory.getInstance(prms.getDatabase(), getPvlLocale());
         if (!isDuplicateRows() && generator != null && generator.columnAliasIfSelectDistinct())
         {
            String aliasColumn = "Column__" + aliasIndex;
            sqlNode.addColumnAlias(aliasColumn);
            sql.select.append(" AS ");
            sql.select.append(aliasColumn);
         }
      }
      // When joining by SQL, each column gets a role based alias: Key__n for keys, M__n for
      // measures and Axis__n otherwise, also recorded by object identifier in the alias map.
      // Example: the third column, a measure, becomes M__3.
      if (generator.joinBySql())
      {
         String aliasColumn = "";
         if (ReferenceAnalyzer.isKey(object, queryUniverse))
            aliasColumn = "Key__" + aliasIndex;
         else if (referenceAnalyzer.isGroup(object, awareCtx))
            aliasColumn = "M__" + aliasIndex;
         else
            aliasColumn = "Axis__" + aliasIndex;

         sqlNode.addColumnAlias(aliasColumn);
         sqlNode.getColumnAliasMap().put(object.getIdentifier(), aliasColumn);

         sql.select.append(" AS ");
         sql.select.append(aliasColumn);
      }
      else
      {
         boolean generateAliasForHive = false;
         // Hive gets generated aliases whenever the query is sorted, because its ORDER BY refers
         // to columns by alias.
         if ("Hive".equalsIgnoreCase(prms.getDBType()))
         {
            if ((request.getSortObjects()).size() > 0)
               generateAliasForHive = true;
         }

         // A generated column alias is given if:
         // - Hive sorts the result
         // - this request is a FROM sub-query
         // - a group by clause is needed for a column that is neither a tab column nor a measure (group)
         //   and aliases are supported in the GROUP BY clause.
         // Otherwise the alias name of the result is used, if any.

         if (generateAliasForHive ||
            (request.getRequestType() == QueryType.FROM_SUBQUERY) ||
            ((isGroupByClauseNeeded()) &&
               !(referenceAnalyzer.isTabColumn(object, awareCtx) ||
                  referenceAnalyzer.isGroup(object, awareCtx)) &&
               (groupBy.supportsAliases)))
         {
            String aliasColumn = "Column__" + aliasIndex;
            sqlNode.addColumnAlias(aliasColumn);
            sql.select.append(" AS ");
            sql.select.append(aliasColumn);
         }
         else
            if (resultObject instanceof ResultObject)
               if (hasAliasName((ResultObject) resultObject))
               {
                  String aliasColumn = ((ResultObjectImpl) resultObject).getAliasName();
                  sqlNode.addColumnAlias(aliasColumn);
                  sql.select.append(" AS ");
                  sql.select.append(aliasColumn);
               }
      }
   }

   /**
    * Returns true if the specified result has an alias name
    * @param resultObject result to test
    * @return boolean
    */
   public static boolean hasAliasName(ResultObject resultObject)
   {
      return (((ResultObjectImpl) resultObject).getAliasName() != null) &&
         (((ResultObjectImpl) resultObject).getAliasName().length() > 0);
   }

   /**
    * Add a analyticalFunction to the select clause.<br>
    * 1.get a analytical function,
    * 2.Delete a condition, the condition type is ConditionType.RANK or PERCENTRANK
    * 3.add the analytic function to the select clause
    */
   private void addAnalyticalFunction()
   {
      BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
      if (conditionPart == null)
         return;

      ConditionTreeNode conditionTree = conditionPart.getConditionTree();
      if (conditionTree == null)
         return;

      ConditionTreeNode analyticalFuncCondTree = getAnalyticalFuncCondTree(conditionTree);
      if (analyticalFuncCondTree == null)
         return;

      // get the condition of a rank function(Analytical function)
      Condition analyticalFuncCond = analyticalFuncCondTree.getCondition();
      // A copy is taken before deleteCondition removes the tree node holding the original.
      RankCondition analyticalCondition = new RankConditionImpl((RankConditionImpl) analyticalFuncCond);
      conditionPart.deleteCondition((ConditionTreeNodeImpl) analyticalFuncCondTree, true);

      String alias = "Rk__1";
      ((AnalyticalFunctionImpl) analyticalCondition.getAnalyticalFunction()).setAlias(alias);

      sqlNode.setAnalyticalFuncCondition(analyticalCondition);

      //add the analytical function to the select clause
      sql.select.append(getTabulation());
      sql.select.append("  ");
      buildAnsiRankFunction(sql.select);
      sql.select.append(" AS ");
      sql.select.append(alias);
      sql.select.append("\n");
   }

   /**
    * Get the condition tree(ConditionTreeNode impl) of a rank function.<br>
    * the condition type is ConditionType.RANK or PERCENTRANK.<br>
    * If the condition is not found, return null
    * 
    * @param conditionNode
    * @return the condition tree
    */
   protected ConditionTreeNode getAnalyticalFuncCondTree(ConditionTreeNode conditionNode)
   {
      if (conditionNode.isLeaf())
      {
         Condition condition = conditionNode.getCondition();
         if (condition.getConditionType() == ConditionType.RANK ||
            condition.getConditionType() == ConditionType.PERCENTRANK)
            return conditionNode;
      }
      else
      {
         // conditionNode is branch
         for (ConditionTreeNode child : conditionNode.getChildren())
         {
            ConditionTreeNode analyticFuncCondTree = getAnalyticalFuncCondTree(child);
            if (analyticFuncCondTree != null)
               return analyticFuncCondTree;
         }
      }
      return null;
   }

   /**
    * build the rank function of ANSI.
    * 
    * @param rankBuffer the query which a rank function will be added.
    */
   private void buildAnsiRankFunction(StringBuilder rankBuffer)
   {
      if (sqlNode.getAnalyticalFuncCondition() == null)
         return;

      // if the query has a rank function, retrieve the analyticalFunction
      AnalyticalFunction rankFunction = sqlNode.getAnalyticalFuncCondition().getAnalyticalFunction();
      AnalyticalFunctionType functionType = rankFunction.getFunctionType();

      // Only the TopN bottomN rank function can be generated
      if (functionType != AnalyticalFunctionType.TOP &&
         functionType != AnalyticalFunctionType.BOTTOM &&
         functionType != AnalyticalFunctionType.TOP_PERCENT &&
         functionType != AnalyticalFunctionType.BOTTOM_PERCENT)
         return;

      String orderByUuid = rankFunction.getOrderByIdentifier();
      List<String> partitionByUuidList = rankFunction.getPartitionByIdentifierList();

      rankBuffer.append((functionType == AnalyticalFunctionType.TOP ||
         functionType == AnalyticalFunctionType.BOTTOM ? "RANK()" : "PERCENT_RANK()"));
      rankBuffer.append(" ");
      rankBuffer.append("OVER");

      rankBuffer.append("( ");
      // build PARTITION BY part
      if (partitionByUuidList.size() != 0)
      {
         rankBuffer.append("PARTITION BY");
         rankBuffer.append(" ");

         boolean needComma = false;
         for (String uuid : partitionByUuidList)
         {
            if (needComma)
               rankBuffer.append(", ");
            else
               needComma = true;
            BusinessObject object = queryUniverse.safeFindObject(uuid);
            rankBuffer.append(referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping()));
         }
         rankBuffer.append(" ");
      }

      rankBuffer.append("ORDER BY");
      rankBuffer.append(" ");

      BusinessObject object = queryUniverse.safeFindObject(orderByUuid);
      String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
      rankBuffer.append(objectSql);
      rankBuffer.append((functionType == AnalyticalFunctionType.TOP
         || functionType == AnalyticalFunctionType.TOP_PERCENT ? " DESC" : " ASC"));
      rankBuffer.append("  )");
   }

   /**
    * Generate the where part of the query, the From part must have already been generated
    * (WHERE <Expression>) where expression is a list of restriction
    * (Expr AND Expr...)
    * 
    * @see ReferenceAnalyzer
    */
   private void buildWherePart() throws QTException
   {
      // Order of the WHERE contributions: input columns, object WHERE clauses, security
      // restrictions, request conditions, correlation with the parent query. Each step starts the
      // clause with "WHERE" if it is still empty and otherwise with "AND".
      buildWhereOfInputColumns();
      buildWhereOfObjects();
      buildSecurityRestrictions();
      buildRequestWhereConditions();
      buildCorrelationConditions();
   }

   /**
    * Builds SQL restrictions of the sort, result, drill scope and condition objects
    * that are not excluded and not already filtered in the FROM part
    */
   private void buildWhereOfObjects()
   {
      ArrayList<String> objectUuids = new ArrayList<String>();

      // resultObjects + drillScopeObjects + sort + conditions
      // 1.sort : Object
      for (SortObject sortObject : request.getSortObjects())
      {
         if (sqlNode.getGroupingInfo().isExcludedObject(sortObject))
            continue;
         CollectionHelper.addIfNotPresent(objectUuids, sortObject.getIdentifier());
      }

      // 1. result objects
      for (ResultObject resultObject : request.getResultObjects())
      {
         if (sqlNode.getGroupingInfo().isExcludedObject(resultObject))
            continue;
         CollectionHelper.addIfNotPresent(objectUuids, resultObject.getIdentifier());
      }

      // 2. drill objects
      for (DrillScopeObject drillScopeObject : request.getDrillScopeObjects())
      {
         if (sqlNode.getGroupingInfo().isExcludedObject(drillScopeObject))
            continue;
         CollectionHelper.addIfNotPresent(objectUuids, drillScopeObject.getIdentifier());
      }

      // 3. measures and object operands of the conditions
      addMeasuresAndOperandObjectsOfConditions(objectUuids, ((BOQueryImpl) request).getConditionTree());

      // remove the object that appears in the FROM part.
      for (String objectUuid : objectUuids)
      {
         boolean exists = false;
         for (String fromFilterUuid : sqlNode.getFiltersInFrom())
         {
            if (fromFilterUuid.equals(objectUuid))
            {
               exists = true;
               break;
            }
         }

         if (exists)
            continue;

         // exists = false, no filter in from idenation to the objectUuid
         addWhereEquivalentObject(objectUuid);
      }
   }

   /**
    * Adds a where equivalent contribution for the specified object
    */
   private void addWhereEquivalentObject(String objectUuid)
   {
      BusinessObject object = queryUniverse.safeFindObject(objectUuid);

      String objectSql = sqlNode.getWhereSql(object, sqlNode.getTableMapping());

      if (objectSql.length() > 0)
      {
         if (sql.where.length() == 0)
         {
            sql.where.append(getTabulation());
            sql.where.append("WHERE");
            sql.where.append("\n");
         }
         else
         {
            sql.where.append(getTabulation());
            sql.where.append("  AND  ");
         }

         sql.where.append("( ");
         sql.where.append(objectSql);
         sql.where.append("  )");
         sql.where.append("\n");
      }
   }

   /**
    * Collects the object operands and the measure (or cumulative) objects of the conditions
    * @param objectUuids list to complete
    * @param conditionNode
    */
   protected void addMeasuresAndOperandObjectsOfConditions(List<String> objectUuids, ConditionTreeNode conditionNode)
   {
      if (conditionNode == null)
         return;

      if (conditionNode.isLeaf())
      {
         if (conditionNode.getCondition() instanceof PredefinedCondition)
         {
            // container object has no meaning as a condition to rewrite -> skip
            return;
         }

         // if the object is a measure we put it in the where clause
         ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();

         //If the condition has an operand : calculated value in prompt/ operand... are parts of the CrossTab
         // we should stamp the related business object in the where clause
         for (Operand operand : condition.getOperands())
         {
            if (operand instanceof ObjectOperand)
               CollectionHelper.addIfNotPresent(objectUuids, ((ObjectOperand) operand).getObjectIdentifier());
         }

         BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
         // if the object is a measure or if we want to put cumulative objects in the where clause 
         if (referenceAnalyzer.isGroup(object, awareCtx) || isCumulativeObjectWhere)
         {
            CollectionHelper.addIfNotPresent(objectUuids, object.getIdentifier());
         }
      }
      else
      {
         for (ConditionTreeNode child : conditionNode.getChildren())
            addMeasuresAndOperandObjectsOfConditions(objectUuids, child);
      }
   }

   /**
    * Add any restriction linked to security access tied to user connexion<BR>
    */
   private void buildSecurityRestrictions()
   {
      // build the where clause of protection scripts
      // if there isn't any restrictions on the tables, don't do anything...
      boolean restrictedQuery = false;

      // Security restrictions are written only when a final table is restricted and its
      // restriction was not already placed in the FROM part.
      for (Table table : sqlNode.getFinalTables())
      {
         if (generator.anyRestrictionsOnTable(table) && !sqlNode.getRestrictionsInFrom().containsKey(table))
         {
            restrictedQuery = true;
            break;
         }
      }

      if (!restrictedQuery)
         return;

      AndOr<String> sqlRowRestrictions = generator.getRowRestrictions(sqlNode.getFinalTables());

      if (sqlRowRestrictions == null)
         return;

      if (sql.where.length() == 0)
      {
         sql.where.append(getTabulation());
         sql.where.append("WHERE");
         sql.where.append("\n");
         sql.where.append("  ");
      }
      else
         sql.where.append("  AND  ");

      updateSqlWithRestrictions(sqlRowRestrictions, sql.where);
   }

   /**
    * Appends the decoded row restrictions
    * @param andOrOperands
    * @param whereSql
    */
   private void updateSqlWithRestrictions(AndOr<String> andOrOperands, StringBuilder whereSql)
   {
      if (andOrOperands == null)
         return;

      if (andOrOperands.isLeaf())
      {
         whereSql.append("( ");

         SQLParserResult parserResult =
            (SQLParserResult) EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(),
               andOrOperands.getLeafElement(),
               queryUniverse.getSolver());

         QuerySQLDecoder parser =
            new QuerySQLDecoder(queryUniverse, dataFoundation, null, sqlNode.getTableMapping(), queryUniverse.getSolver(),
               getPvlLocale());

         DecoderResult sqlDecoderResult =
            parser.decodeExpression(parserResult.getEncodedExpression(), null, null, new ArrayList<>());
         whereSql.append(sqlDecoderResult.getDecodedExpression());
         whereSql.append(" )");
      }
      else
      {
         whereSql.append("\n");
         whereSql.append("  ");
         whereSql.append("( ");

         for (int i = 0; i < andOrOperands.getOperands().size(); i++)
         {
            updateSqlWithRestrictions(andOrOperands.getOperands().get(i), whereSql);

            if (i + 1 < andOrOperands.getOperands().size())
            {
               // We are in an And/Or condition so we need And/Or
               whereSql.append("  ");
               if (andOrOperands.isOr())
                  whereSql.append("  OR  ");
               else
                  whereSql.append("AND");
               whereSql.append("  ");
            }
         }

         whereSql.append(" )");
      }
   }

   /**
    * Add any where restriction that have already been calculated<BR>
    * @throws QTException 
    */
   private void buildRequestWhereConditions() throws QTException
   {
      // Splits the condition tree into WHERE, HAVING and WHEN trees; buildHavingPart and
      // buildWhenPart read the trees produced here, so it must run first.
      BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
      HavingWhereSplitter.buildWhereHavingWhen(awareCtx, referenceAnalyzer, conditionPart, queryUniverse);

      ConditionTreeNode whereTree = conditionPart.getWhereTree();

      // only the conditions not pushed into nested tables are kept
      if (isConditionInNestedTable)
         whereTree = finalConditions;

      if (whereTree == null)
         return;

      if (sql.where.length() == 0)
      {
         sql.where.append(getTabulation());
         sql.where.append("WHERE");
      }
      else
      {
         sql.where.append(getTabulation());
         sql.where.append("  AND  ");
      }

      sql.where.append("\n");
      writeConditionsTree(whereTree, sql.where, ConditionFilterType.WHERE, 0);
   }

   /**
    * Write a condition logical tree.<br>
    */
   private void writeConditionsTree(ConditionTreeNode node, StringBuilder buffer,
      ConditionFilterType type, int level)
      throws QTException
   {
      if (node.getCondition() != null)
      {
         // the node is a condition
         writeNSpaces(buffer, level);

         Condition theCondition = node.getCondition();
         buffer.append(getTabulation());
         buildOneCondition(buffer, theCondition);
         buffer.append("\n");
         // Add the non-predefined conditions WHERE clause
         if (type == ConditionFilterType.WHERE &&
            !(node.getCondition() instanceof PredefinedCondition) &&
            !isCumulativeObjectWhere)
         {
            BusinessObject object = queryUniverse.getConditionObject(theCondition);
            if (object == null)
            {
               LOGGER.error("non-predefined condition has no object");
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject);
            }
            String objectWhere = sqlNode.getWhereSql(object, sqlNode.getTableMapping());
            if (objectWhere.length() > 0)
            {
               buffer.append(getTabulation());
               buffer.append("  AND  ");
               buffer.append("(");
               buffer.append(objectWhere);
               buffer.append(")");
               buffer.append("\n");
            }
         }
      }
      else
      {
         writeNSpaces(buffer, level);
         buffer.append(getTabulation());
         buffer.append("(");
         buffer.append("\n");

         boolean isFirst = true;

         for (ConditionTreeNode child : node.getChildren())
         {
            if (isFirst)
               isFirst = false;
            else
            {
               writeNSpaces(buffer, level + 1);
               buffer.append(getTabulation());
               buffer.append((node.getLogicalOperator() == LogicalOperator.AND ? "AND" : "OR"));
               buffer.append("\n");
            }

            writeConditionsTree(child, buffer, type, level + 1);
         }

         writeNSpaces(buffer, level);
         buffer.append(getTabulation());
         buffer.append(")");
         buffer.append("\n");
      }
   }

   /**
    * append the number of spaces specified
    * @param buffer string where to append spaces
    * @param nSpaces nomber of spaces to write
    */
   protected void writeNSpaces(StringBuilder buffer, int nSpaces)
   {
      // Always writes two spaces before the nSpaces extra ones, so level 0 still gets an indent.
      buffer.append("  ");
      for (int spaceN = 0; spaceN < nSpaces; spaceN++)
         buffer.append(" ");
   }

   /**
    * Adds a conditions to the where clause for the specified related object.
    * this condition allows to compute restrictions into the parent query instead of in the
    * subquery as the subquery need it. In this kind of "strange" subquery the objects
    * with the same uuid could have a different meaning
    */
   private void buildCorrelationConditions()
   {
      if (request.getRequestType() == QueryType.MAIN_QUERY)
         return;

      // build the correlation with the parent query
      BOSubQueryImpl subRequest = (BOSubQueryImpl) request;

      ArrayList<String> correlatedAxes = new ArrayList<String>();
      sqlNode.addUuidOrderedById(correlatedAxes, subRequest.getCorrelatedAxis());
      if (correlatedAxes.size() == 0)
         return;

      if (sql.where.length() == 0)
      {
         sql.where.append(getTabulation());
         sql.where.append("WHERE");
      }
      else
      {
         sql.where.append(getTabulation());
         sql.where.append("  AND  ");
      }

      sql.where.append("\n");

      // The parent must be an SQLQueryTreeNode, since its table mapping gives the outer aliases of
      // the correlation.
      HashMap<Table, String> parentTableMapping = ((SQLQueryTreeNode) sqlNode.getParent()).getTableMapping();

      boolean isFirst = true;
      for (String correlatedAxisUuid : correlatedAxes)
      {
         if (isFirst)
            isFirst = false;
         else
         {
            sql.where.append("  AND  ");
            sql.where.append("\n");
         }

         sql.where.append(getTabulation());

         BusinessObject object = queryUniverse.safeFindObject(correlatedAxisUuid);
         String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
         sql.where.append(objectSql);
         sql.where.append("  ");
         sql.where.append("=");
         sql.where.append("  ");

         objectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, parentTableMapping);
         sql.where.append(objectSql);
      }

      sql.where.append("\n");
   }

   /**
    * We build the condition clause in the buffer.<br>
    * 
    * @param condition condition to process
    */
   public void buildOneCondition(StringBuilder buffer, Condition condition)
      throws QTException
   {
      // if the condition is a predefined condition
      if (condition instanceof PredefinedCondition)
      {
         Filter filter = queryUniverse.safeFindFilter(condition.getItemIdentifier());
         String filterSql = sqlNode.getWhereSql(filter, sqlNode.getTableMapping());
         buffer.append("( ");
         buffer.append(filterSql);
         buffer.append("  )");
         return;
      }

      if (condition instanceof ComparisonCondition)
      {
         // the EXISTS operator is written at the beginning of the condition
         if (((ComparisonCondition) condition).getComparisonOperator() == ComparisonOperator.EXISTS)
         {
            // write something like "EXISTS (SUBQUERY)" 
            Operand operand = ((ComparisonCondition) condition).getOperands().get(0);
            if (operand == null || ((SubQueryOperandImpl) operand).getSubQuery() == null)
            {
               LOGGER.error("EXISTS query has no operand or no sub-query");
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
            }
            buffer.append("EXISTS");
            buildSubQueryOperand(condition, ((SubQueryOperandImpl) operand).getSubQuery(), buffer);
            return;
         }

         String objectUuid = condition.getItemIdentifier();
         BusinessObject object = queryUniverse.safeFindObject(objectUuid);
         if (!object.isForFilter())
         {
            LOGGER.error("Object " + object.getBusinessName() + " cannot be used in a filter");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInCond, object
               .getBusinessName());
         }

         ComparisonCondition comparison = (ComparisonCondition) condition;
         boolean bHierarchicalPrompt = QuerySpecHelper.isHierarchicalPrompt(comparison, queryUniverse);
         String objectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());

         // The aggregate expression from the PRM is a template where $1 stands for the object SQL.
         // Example: a template "SUM($1)" on T.A gives "SUM(T.A)".
         if (condition.getAggregateFunctionType() != AggregateFunctionType.NONE)
         {
            String expr;
            switch (condition.getAggregateFunctionType())
            {
               case RANK:
                  expr = prms.getSqlRank();
                  break;
               case CUMULATIVE_SUM:
                  expr = prms.getSqlCumSum();
                  break;
               case PERCENTAGE:
                  expr = prms.getSqlPercent();
                  break;
               case MIN:
                  expr = prms.getSqlMin();
                  break;
               case MAX:
                  expr = prms.getSqlMax();
                  break;
               case AVERAGE:
                  expr = prms.getSqlAvg();
                  break;
               case SUM:
                  expr = prms.getSqlSum();
                  break;
               case COUNT:
                  expr = prms.getSqlCount();
                  break;
               case DISTINCT_COUNT:
                  expr = prms.getSqlCountDistinct();
                  break;
               default:
                  LOGGER.error("unexpected aggregation type: " + condition.getAggregateFunctionType());
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
            }

            SQLString sExpr = new SQLString(expr);
            sExpr.replace("$1", objectSql);
            objectSql = sExpr.toString();
         }

         ComparisonOperator operator = ((ComparisonCondition) condition).getComparisonOperator();
         // For Hive, the object SQL of NOT IN and NOT LIKE is written later, after a leading NOT.
         if (prms.getDBType().equals(DB_TYPE_HIVE) == true)
         {
            // for Hive, NOT IN and NOT LIKE are written as NOT with the positive operator
            if (operator == ComparisonOperator.NOT_IN_LIST || operator == ComparisonOperator.NOT_LIKE)
               // operator is computed later, don't append objectSql here
               ;
            else
               buffer.append(objectSql);
         }
         else
            buffer.append(objectSql);

         buffer.append("  ");
         // The condition's NOT flag inverts the operator through getSQLOperator; IS NULL and NOT
         // IS NULL ignore it.
         boolean bNotOperator = ((ConditionImpl) condition).getNot();

         switch (operator)
         {
            case IS_NULL:
               buffer.append("Is Null");
               buffer.append("  ");
               return;
            case NOT_IS_NULL:
               buffer.append("Is Not Null");
               buffer.append("  ");
               return;
            case EQUAL:
            case NOT_EQUAL:
            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
            case LIKE:
            case NOT_LIKE:
            case IN_LIST:
            case NOT_IN_LIST:
               Operand operand = ((ComparisonCondition) condition).getOperands().get(0);
               // A data provider operand is forced to IN_LIST or NOT_IN_LIST, and the condition
               // itself is modified, so later calls on it see the list operator.
               if (operand.getType() == OperandType.DATA_PROVIDER)
               {
                  // Force in list or not in list with data provider in order to avoid any operator fused by generator (= or <>)
                  if (operator == ComparisonOperator.EQUAL)
                     ((ComparisonCondition) condition).setComparisonOperator(ComparisonOperator.IN_LIST);
                  else if (operator == ComparisonOperator.NOT_EQUAL)
                     ((ComparisonCondition) condition).setComparisonOperator(ComparisonOperator.NOT_IN_LIST);
                  operator = ((ComparisonCondition) condition).getComparisonOperator();
               }
               if (prms.getDBType().equals(DB_TYPE_HIVE) == true
                  && (operator == ComparisonOperator.NOT_IN_LIST || operator == ComparisonOperator.NOT_LIKE))
               {
                  // Use NOT with LIKE (see above) and the negation of the In List for Hive
                  buffer.append("NOT");
                  buffer.append("  ");
                  buffer.append(objectSql);
                  buffer.append("  ");
                  String sqlOperator = getSQLOperator(operator, true);
                  buffer.append(sqlOperator);
               }
               else
               {
                  String sqlOperator = getSQLOperator(operator, bNotOperator);
                  buffer.append(sqlOperator);
               }

               // A hierarchical prompt compared with a single value operator gets ANY, since the
               // prompt may return several values.
               if ((bHierarchicalPrompt == true) && (operator != ComparisonOperator.IN_LIST)
                  && (operator != ComparisonOperator.NOT_IN_LIST)
                  && (operator != ComparisonOperator.BETWEEN)
                  && (operator != ComparisonOperator.NOT_BETWEEN))
               {
                  buffer.append(" ANY ");
               }

               if (operand == null)
               {
                  LOGGER.error("No Operator for condition");
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
               }
               buffer.append("  ");
               buildOperand((ComparisonCondition) condition, operand, buffer);
               break;
            case BETWEEN:
            case NOT_BETWEEN:
               // Hive: BETWEEN a AND b becomes "x >= a AND x <= b"; NOT BETWEEN becomes "x < a OR
               // x > b". The object SQL is repeated before the second bound.
               if (prms.getDBType().compareTo(DB_TYPE_HIVE) == 0)
               {
                  //hive: between is written with two comparisons
                  buffer.append((operator == ComparisonOperator.BETWEEN ? ">=" : "<"));
                  buffer.append("  ");
                  for (int n = 0; n < 2; n++)
                  {
                     operand = ((ComparisonCondition) condition).getOperands().get(n);
                     if (operand == null)
                     {
                        LOGGER.error("No Operator at position " + n + " for condition");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
                     }
                     if (n == 1)
                     {
                        buffer.append(objectSql);
                        buffer.append("  ");
                        buffer.append((operator == ComparisonOperator.BETWEEN ? "<=" : ">"));
                        buffer.append("  ");
                     }
                     buildOperand((ComparisonCondition) condition, operand, buffer);
                     if (n == 0)
                     {
                        buffer.append(operator == ComparisonOperator.BETWEEN ? "  AND  " : "  OR  ");
                     }
                  }
                  break;
               }
               else
               {
                  buffer.append((operator == ComparisonOperator.BETWEEN ? "BETWEEN  " : "NOT BETWEEN  "));
                  for (int n = 0; n < 2; n++)
                  {
                     operand = ((ComparisonCondition) condition).getOperands().get(n);
                     if (operand == null)
                     {
                        LOGGER.error("No Operator at position " + n + " for condition");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
                     }
                     buildOperand((ComparisonCondition) condition, operand, buffer);
                     if (n == 0)
                     {
                        buffer.append("  AND  ");
                     }
                  }
               }
               break;
            default:
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, operator);
         }
      }
   }

   /**
    * Translates the specified comparison operator to its corresponding simple SQL expression.
    * @param theOperator The comparison operator to translate.
    * @param isNotOperator True if the operator is a negative condition (i.e. not ==> not equal),
    * false otherwise.
    * @return The translated operator (ex: "=", "<=", etc.)
    */
   private String getSQLOperator(ComparisonOperator theOperator, boolean isNotOperator)
   {
      // is the operator the negation of the BMF definition?
      if (isNotOperator == false)
      {
         switch (theOperator)
         {
            case IS_NULL:
               return "Is Null";

            case NOT_IS_NULL:
               return "Is Not Null";

            case EQUAL:
               return "=";

            case NOT_EQUAL:
               return prms.getParameters().get("DIFF");

            case GREATER:
               return ">";

            case GREATER_OR_EQUAL:
               return ">=";

            case LESS:
               return "<";

            case LESS_OR_EQUAL:
               return "<=";

            case LIKE:
               return prms.getParameters().get("MATCH");

            case NOT_LIKE:
               return prms.getParameters().get("NOT_MATCH");

            case IN_LIST:
               return prms.getParameters().get("IN_LIST");
            case NOT_IN_LIST:
               return prms.getParameters().get("NOT_IN_LIST");

            case BETWEEN:
               return "BETWEEN";

            case NOT_BETWEEN:
               return "NOT BETWEEN";

            default:
               break;
         }
      }
      else
      {
         switch (theOperator)
         {
            case IS_NULL:
               return "Is Not Null";

            case NOT_IS_NULL:
               return "Is Null";

            case EQUAL:
               return "<>";

            case NOT_EQUAL:
               return "=";

            case GREATER:
               return "<=";

            case GREATER_OR_EQUAL:
               return "<";

            case LESS:
               return ">=";

            case LESS_OR_EQUAL:
               return ">";

            case LIKE:
               return prms.getParameters().get("NOT_MATCH");

            case NOT_LIKE:
               return prms.getParameters().get("MATCH");

            case IN_LIST:
               return prms.getParameters().get("NOT_IN_LIST");
            case NOT_IN_LIST:
               return prms.getParameters().get("IN_LIST");

            case BETWEEN:
               return "NOT BETWEEN";

            case NOT_BETWEEN:
               return "BETWEEN";

            default:
               break;
         }
      }

      String errorMessage = "Unexpected comparison operator: " + theOperator;
      LOGGER.error(errorMessage);
      throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, errorMessage);
   }

   /**
    * If the operand is constant the constant values are given with single quotes and Quote
    * replacement. If the operand is an object the object SQL.
    * If the operand is a prompt the correspond parameter
    */
   private void buildOperand(ComparisonCondition condition, Operand operand, StringBuilder buffer)
      throws QTException
   {
      String objectUuid = condition.getItemIdentifier();

      // An empty item identifier means there is no condition object; the values are then written
      // as numbers.
      BusinessObject object = objectUuid.length() > 0 ? queryUniverse.safeFindObject(objectUuid) : null;
      ComparisonOperator theOperator = condition.getComparisonOperator();

      List<Field> values = new ArrayList<Field>();
      DataType objectType;
      ObjectSubType subType = ObjectSubType.NONE;

      if (object != null)
      {
         ArrayList<Field> tempValues = new ArrayList<Field>();
         ArrayList<Field> tempKeyValues = new ArrayList<Field>();

         //				 if the condition operand contains constant
         if (operand instanceof ConstantOperandImpl)
         {
            List<AnswerValue> members = ((ConstantOperandImpl) operand).getMembers();
            for (AnswerValue member : members)
            {
               Field captionField = ParameterHelper.copyField(member.getCaptionField());
               if (captionField != null)
                  tempValues.add(captionField);

               Field keyField = ParameterHelper.copyField(member.getKeyField());
               if (keyField != null)
                  tempKeyValues.add(keyField);
            }
         }

         //                if the condition operand is an object
         if (operand instanceof ObjectOperandImpl)
            tempValues.add(CommonFactory.createField(((ObjectOperandImpl) operand).getObjectIdentifier()));

         //                 if user prompt ( / variable )
         if (operand instanceof QueryPromptOperandImpl)
         {
            PromptCollector promptCollector = new PromptCollector(sqlNode.getPromptDictionnary(), sqlNode.getQueryUniverse());
            tempValues.add(CommonFactory.createField(promptCollector
               .getLocalizedPromptQuestion((QueryPromptOperand) operand, getPvlLocale())));
         }
         else if (operand instanceof UniversePromptOperand)
         {
            ((OperandImpl) operand).setInternType(InternalOperandType.VAR);
            // Add the prompt question as value (if the query do not execute, it will display the question...)

            for (Prompt prompt : queryUniverse.getUniverse().getPrompts())
            {
               if (!prompt.getIdentifier().equals(((UniversePromptOperand) operand).getPromptIdentifier()))
                  continue;
               tempValues.add(CommonFactory.createField(UniverseHelper.getLocalizedPromptQuestion(prompt,
                  getPvlLocale())));
               break;
            }
         }

         // For a non-display attribute, the key values are written, except for search patterns or
         // when no key value exists, where the captions are written.
         if ((object instanceof Attribute) && (((Attribute) object).getType() != AttributeType.DISPLAY))
         {
            // if the operand is constant and is a search pattern or there is no key value return the value
            // (and not the key value)
            if ((operand instanceof ConstantOperand)
               && (((ConstantOperand) operand).isSearchPattern() || tempKeyValues.isEmpty()))
               values = tempValues;
            else
               values = tempKeyValues;
         }
         else
            values = tempValues;

         objectType = object.getDataType();

         if (LOGGER.isDebugEnabled())
         {
            LOGGER.debug("Cond Object Type: " + objectType);
            LOGGER.debug("Cond Operand Type: " + ((OperandImpl) operand).getInternType());
            LOGGER.debug("Cond Values count: " + values.size());
            LOGGER.debug("Cond Values: " + values);
         }

         String sSelectSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());

         //check if the object is varGraphic
         SQLString sSQLGtype = new SQLString(sSelectSql);
         SQLString.Position posBegin = sSQLGtype.begin();

         // An object whose SQL contains @cast is treated as VARGRAPHIC, so string constants get
         // the vargraphic pattern.
         SQLString sFct = new SQLString("@cast");
         if (sSQLGtype.find(sFct, posBegin, StringSearchType.STRICT) == true)
            subType = ObjectSubType.VARGRAPHIC;
      }
      else
      {
         //				 get the constants values
         if (operand instanceof ConstantOperandImpl)
         {
            List<AnswerValue> answerValues = ((ConstantOperandImpl) operand).getMembers();
            for (AnswerValue answerValue : answerValues)
               values.add(answerValue.getCaptionField());
         }

         //                if the condition operand is an object
         if (operand instanceof ObjectOperandImpl)
            values.add(CommonFactory.createField(((ObjectOperandImpl) operand).getObjectIdentifier()));

         //                 if user prompt ( / variable )
         if (operand instanceof QueryPromptOperandImpl)
            values.add(CommonFactory.createField(((QueryPromptOperandImpl) operand).getPromptQuestion()));
         else if (operand instanceof UniversePromptOperand)
         {
            // Add the prompt question as value (if the query do not execute, it will display the question...)
            for (Prompt prompt : queryUniverse.getUniverse().getPrompts())
            {
               if (!prompt.getIdentifier().equals(((UniversePromptOperand) operand).getPromptIdentifier()))
                  continue;
               values.add(CommonFactory.createField(UniverseHelper.getLocalizedPromptQuestion(prompt,
                  getPvlLocale())));
               break;
            }
         }

         objectType = DataType.NUMERIC;
      }

      //        update the format of the condition operand by the value of the operand or the value of the operand object 
      QuerySpecHelper.setOperandFormat(condition, operand, queryUniverse);

      boolean bPercent = (((OperandImpl) operand).getInternFormat() == InternalOperandFormat.PERCENT);

      switch (((OperandImpl) operand).getInternType())
      {
         case CONST:
            if (operand instanceof ConstantOperand)
            {
               boolean hasSearchPattern = ((ConstantOperand) operand).isSearchPattern();
               buildConstantOperand(values, objectType, theOperator, buffer, subType, bPercent, hasSearchPattern);
            }
            else if (operand instanceof QueryPromptOperand)
            {
               boolean hasSearchPattern = ((QueryPromptOperand) operand).isSearchPattern();
               buildConstantOperand(values, objectType, theOperator, buffer, subType, bPercent, hasSearchPattern);

            }
            break;
         case VAR:
            buildPromptOperand(
               (PromptOperandImpl) operand,
               object,
               theOperator,
               buffer,
               ((ComparisonConditionImpl) condition).isIndexAware(),
               ((ComparisonConditionImpl) condition).isHierarchicalPromptOperand(operand, queryUniverse));
            break;

         case OBJECT:
            buildObjectOperand(((ObjectOperandImpl) operand).getObjectIdentifier(), theOperator, buffer);
            break;

         case QUERY:
            buildSubQueryOperand(condition, ((SubQueryOperand) operand).getSubQuery(), buffer);
            break;

         case DP:
            buildDataProviderOperand(object, theOperator, buffer, (DataProviderOperand) operand,
               condition.getCorrelationType(), condition.getNot());
            break;

         default:
            String message = "Invalid operand type " + ((OperandImpl) operand).getInternType();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
      }
   }

   private void buildDataProviderOperand(BusinessObject object, ComparisonOperator theOperator, StringBuilder buffer,
      DataProviderOperand operand, CorrelationType correlationType, boolean not)
   {
      buffer.append("@dpvalue");
      buffer.append("(");

      if (ReferenceAnalyzer.getPrimaryKey(object) == null)
      {
         switch (object.getDataType())
         {
            case NUMERIC:
               buffer.append("'N'");
               break;
            case DATE:
               buffer.append("'D'");
               break;
            default:
               buffer.append("'A'");
               break;
         }
      }
      else
         buffer.append("'N'");

      buffer.append(", ");

      buffer.append(operand.getReferencedDPObject());

      if (validateDPReference(theOperator, buffer, correlationType, not))
         buffer.append(")");
   }

   /**
    * Validates the DP reference
    */
   private boolean validateDPReference(ComparisonOperator theOperator, StringBuilder buffer,
      CorrelationType correlationType, boolean not)
   {
      switch (theOperator)
      {
         case EQUAL:
         case NOT_EQUAL:
         case IN_LIST:
         case NOT_IN_LIST:
            switch (correlationType)
            {
               case NONE:
                  break;
               default:
                  LOGGER.warn("Not applying illegitimate correlation with (Not) In List / Equal operators");
                  break;
            }
            break;
         case GREATER:
         case GREATER_OR_EQUAL:
            switch (correlationType)
            {
               case ALL:
                  buffer.append(',');
                  buffer.append(" ");
                  if (not)
                     buffer.append("MIN");
                  else
                     buffer.append("MAX");
                  break;
               case ANY:
                  buffer.append(',');
                  buffer.append(" ");
                  if (not)
                     buffer.append("MAX");
                  else
                     buffer.append("MIN");
                  break;
               default:
                  String message = "Correlation ALL or ANY needed";
                  LOGGER.error(message);
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
            }
            break;
         case LESS:
         case LESS_OR_EQUAL:
            switch (correlationType)
            {
               case ALL:
                  buffer.append(',');
                  buffer.append(" ");
                  if (not)
                     buffer.append("MAX");
                  else
                     buffer.append("MIN");
                  break;
               case ANY:
                  buffer.append(',');
                  buffer.append(" ");
                  if (not)
                     buffer.append("MIN");
                  else
                     buffer.append("MAX");
                  break;
               default:
                  String message = "Correlation ALL or ANY needed";
                  LOGGER.error(message);
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
            }
            break;
         default:
            String message = "Unsupported operator for Query on Query Operand";
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, message);
      }
      return true;
   }

   /**
    * Processes a user variable that has already been processed (allowing to keep
    * the same variable parameters on all requests (main and subqueries)).
    * we completely  create a variable based on the request specifications : 
    * comparison operator, fistDropDownObject, and datatype when needed (matching, ascending?...)
    */
   protected void buildPromptOperand(PromptOperand promptOp, BusinessObject object, ComparisonOperator operator,
      StringBuilder buffer, boolean isIndexAware, boolean isHierarchicalPrompt)
   {
      PromptCollector promptCollector = new PromptCollector(sqlNode.getPromptDictionnary(), sqlNode.getQueryUniverse());
      Prompt prompt =
         promptCollector.createPromptFromPromptOperand(promptOp, object, operator, isIndexAware, getPvlLocale());

      // set isIndexAware and isConstrained properties on prompt according to contextual information
      if (isHierarchicalPrompt)
      {
         prompt.setIndexAware(isIndexAware);
         prompt.setConstrained(true);
      }

      QuerySQLDecoder querySQLDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, sqlNode
         .getTableMapping(), queryUniverse.getSolver(), getPvlLocale());

      querySQLDecoder.decodePrompt(buffer, prompt, null);

      // if varGraphic is used in prompt, we need a cast at the end of prompt text
      if (object != null)
      {

         SQLString sObjectSql = new SQLString(referenceAnalyzer.getSelectSql(object, awareCtx, null));
         SQLString.Position posBegin = sObjectSql.begin();
         String sVarGraphicPattern = prms.getVarGraphicPattern();

         // 	check if the object is varGraphic
         if (sObjectSql.find("@cast", posBegin, StringSearchType.STRICT) == true && sVarGraphicPattern.length() > 0)
            buffer.append("@cast(\"GRAPHIC\",\"VARCHAR\")");
      }
   }

   /**
    * Transform the object in SQL and write it in the sqlBuffer
    * @param uri Object to transform
    * @param operator 
    * @param sqlBuffer SQL string
    */
   protected void buildObjectOperand(String uri, ComparisonOperator operator, StringBuilder sqlBuffer)
   {
      BusinessObject object = queryUniverse.safeFindObject(uri);
      String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
      // List operators need the object SQL in parentheses to form a valid IN list.
      boolean isInOperator = (operator == ComparisonOperator.IN_LIST) || (operator == ComparisonOperator.NOT_IN_LIST);

      if (isInOperator)
         sqlBuffer.append("( ");

      sqlBuffer.append(objectSql);

      if (isInOperator)
         sqlBuffer.append("  )");
   }

   /**
    * Generate a SQL for the subquery condition operand.
    * 
    * @param condition
    * @param subRequest
    * @param buffer
    * @throws QTException
    */
   private void buildSubQueryOperand(Condition condition, BOSubQuery subRequest, StringBuilder buffer)
      throws QTException
   {
      // IN and NOT IN take the sub-query directly; EQUAL or an ANY correlation gets ANY; an ALL
      // correlation gets ALL.
      if (((ComparisonCondition) condition).getComparisonOperator() == ComparisonOperator.IN_LIST
         || ((ComparisonCondition) condition).getComparisonOperator() == ComparisonOperator.NOT_IN_LIST)
      {
         // let buffer with no operator
      }
      // ANY for an ANY correlation or an equal operator
      else if ((subRequest.getCorrelationType() == CorrelationType.ANY) ||
         (((ComparisonCondition) condition).getComparisonOperator() == ComparisonOperator.EQUAL))
      {
         buffer.append("ANY ");
      }
      else
         // ALL
         if (subRequest.getCorrelationType() == CorrelationType.ALL)
            buffer.append("ALL ");

      SQLQueryTreeNode childNode = null;

      for (QueryTreeNode testChild : sqlNode.getChildren())
         if ((testChild instanceof SQLQueryTreeNode) && (((SQLQueryTreeNode) testChild).getRequestCondition() == condition))
         {
            childNode = (SQLQueryTreeNode) testChild;
            break;
         }

      // Each sub-query condition needs its own child node, created before this generation step.
      if (childNode == null)
      {
         LOGGER.error("Child query for sub query condition not found");
         throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
      }

      //Tabulation update (parent tab + 1)
      childNode.setTabulationFromLevel();

      buffer.append("\n");

      buffer.append(childNode.tabulation);
      buffer.append("(");
      buffer.append("\n");

      // generate DataSources SQL Scripts. Each DataSource instance building the corresponding
      // "SQL Script" set. (!NB different of the queryTree DataSource log!)
      // Queries can be blocked here with specific Error exception throw methods
      childNode.generateDataSourceScripts();

      // generate SQL operators with contribution from sqlTree.
      childNode.generateSQLOperators();

      // If the sub query requires a subselect, the SQL must be changed
      if (subRequest.getRequestType() == QueryType.FROM_SUBQUERY)
      {
         List<String> columnsAliases = childNode.getColumnsAliases();

         String columnAlias = "";
         if (columnsAliases.size() != 0)
            columnAlias = columnsAliases.get(0);

         RankCondition rankCond = childNode.getAnalyticalFuncCondition();
         String sDTAlias = "View__1";

         buffer.append(childNode.tabulation);
         buffer.append("SELECT");
         buffer.append("\n");

         buffer.append(childNode.tabulation);
         buffer.append("  ");
         buffer.append(sDTAlias);
         buffer.append(".");
         buffer.append(columnAlias);
         buffer.append("\n");

         buffer.append(childNode.tabulation);
         buffer.append("FROM");
         buffer.append("\n");

         buffer.append(childNode.tabulation);
         buffer.append("(");
         buffer.append("\n");

         childNode.getSubQuerySql(buffer);

         buffer.append(childNode.tabulation);
         buffer.append(")");
         buffer.append("  ");
         buffer.append(sDTAlias);
         buffer.append("\n");

         buffer.append(childNode.tabulation);
         buffer.append("WHERE");
         buffer.append("  ");
         buffer.append(sDTAlias);
         buffer.append(".");
         buffer.append(rankCond.getAnalyticalFunction().getAlias());
         buffer.append("  ");

         ComparisonOperator op = rankCond.getComparisonOperator();
         StringBuilder sOperand = new StringBuilder();
         String sOperator = getSQLOperator(op, false);
         buffer.append(sOperator);
         buffer.append("  ");

         Operand operand = ((ComparisonCondition) rankCond).getOperands().get(0);
         buildOperand(rankCond, operand, sOperand);

         buffer.append(sOperand);
         buffer.append("\n");
      }
      else
         childNode.getSubQuerySql(buffer);

      buffer.append(childNode.tabulation);
      buffer.append(")");
   }

   /**
    * Builds SQL values for condition operands<br>
    * 
    * @exception QTException 
    */
   private void buildConstantOperand(
      List<Field> values,
      DataType dataType,
      ComparisonOperator theOperator,
      StringBuilder buffer,
      ObjectSubType objectSubType,
      boolean bPercent, boolean hasSearchPattern)
   {
      LOGGER.debug("Entering BuildConstantOperand");

      int nValues = values.size();

      // Checking operand according to its type and to the condition operator
      if (nValues == 0)
      {
         switch (dataType)
         {
            case NUMERIC:
            case BOOLEAN:
               LOGGER.error("no value for numeric operand");
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);

            case BLOB:
            case STRING:
            case LONG_TEXT:
               // just quotes
            case DATE:
            case DATE_TIME:
               // just quotes

               buffer.append("'");
               buffer.append("'");
               break;
            case KEY_STRING:

               LOGGER.error("no value for text not delimited operand");
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
            default:
               LOGGER.error("unknown operand type: " + dataType);
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
         }
      }

      // in list operator testing if numbere of value is allowed
      boolean inOperator = (theOperator == ComparisonOperator.IN_LIST) || (theOperator == ComparisonOperator.NOT_IN_LIST);

      // The In List limit applies only when it is not -1; with the default of 99, 100 values
      // throw.
      if (inOperator && (maxInListValues != -1) && (nValues > maxInListValues))
      {
         LOGGER.error("Too many values for (Not) In List operator (actual:" + nValues + ", max:" + maxInListValues + ")");
         throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyInListValues);
      }

      // Add a Any all to the query
      if (nValues > 1)
      {
         switch (theOperator)
         {
            case EQUAL:
            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
               buffer.append("ANY ");
               break;

            case NOT_EQUAL:
               buffer.append("ALL ");
               break;

            default:
               break;
         }

         buffer.append("( ");
      }

      if ((nValues == 1) && (inOperator))
         buffer.append("( ");

      // for every value build an operand after checking its type
      boolean isFirst = true;
      for (Field value : values)
      {
         if (isFirst)
            isFirst = false;
         else
            buffer.append(",");
         switch (dataType)
         {
            case NUMERIC:
            case BOOLEAN:
            {
               String stringToAppend;

               if (hasSearchPattern)
               {
                  // If the current value is to be used with a 'like' operator, we must
                  // format characters *,? and #
                  stringToAppend =
                     SqlStringUtil.convertToDbSearchPattern(queryUniverse.getUniverse(), queryUniverse.getSolver(),
                        value.getValue());
               }
               else
                  stringToAppend = QuerySpecHelper.formatValue(value, bPercent, queryUniverse);

               buffer.append(stringToAppend);
               break;
            }
            case BLOB:
            case STRING:
            case LONG_TEXT:
            case KEY_STRING:
               String tmp = value.getValue();
               String stringOperand;
               if (hasSearchPattern)
                  // If the current value is to be used with a 'like' operator, we must
                  // format characters *,? and #
                  stringOperand =
                     SqlStringUtil.convertToDbSearchPattern(queryUniverse.getUniverse(), queryUniverse.getSolver(), tmp);
               else
               {
                  // Null text is written as NULL; text holding @VARIABLE is written unchanged so
                  // it is resolved later; other text is quoted with single quotes doubled, except
                  // KEY_STRING, which is not delimited. Example: O'Neil becomes 'O''Neil'.
                  if (tmp == null)
                     stringOperand = "NULL";
                  else if ((getPvlLocale() != null) &&
                     tmp.toUpperCase(getPvlLocale()).indexOf("@VARIABLE") >= 0)
                     stringOperand = tmp;
                  else if ((getPvlLocale() == null) &&
                     tmp.toUpperCase(Locale.getDefault())
                        .indexOf("@VARIABLE") >= 0)
                     stringOperand = tmp;
                  else if (dataType != DataType.KEY_STRING)
                     stringOperand = "'" + tmp.replace("'", "''") + "'";
                  else
                     // constant operand not delimited
                     stringOperand = tmp.replace("'", "''");
               }

               String dollar = String.valueOf("$");

               // The unicode and vargraphic patterns wrap the literal by replacing $ with it; an
               // empty pattern leaves the literal unchanged.
               if (isUnicodeStrings)
               {
                  String unicodePattern = prms.getUnicodePattern();
                  if (unicodePattern.length() > 0) // should replace
                     stringOperand = unicodePattern.replace(dollar, stringOperand);
               }

               if (objectSubType == ObjectSubType.VARGRAPHIC)
               {
                  String graphicPatter = prms.getVarGraphicPattern();
                  if (graphicPatter.length() > 0) // should replace
                     stringOperand = graphicPatter.replace(dollar, stringOperand);
               }

               buffer.append(stringOperand);
               break;
            case DATE:
            case DATE_TIME:
               // Date are given in english syntax
               QTDate qtDate = new QTDate(value);
               buffer.append(qtDate.format(prms.getBODateFormat(), "en"));
               break;
            default:
               break;
         }
      }

      if ((nValues > 1) ||
         ((nValues == 1) && inOperator))
         buffer.append("  )");

   }

   /**
    * For a tree generation with references in WITH clause : we have to collect the views that will
    * be joined
    */
   private void collectValueBasedViewsInWith()
   {
      if (withClauseSupported)
      {
         for (BOQueryImpl.ValueBasedView view : ((BOQueryImpl) request).getValueBasedViews())
            sqlNode.addWithTable(view);
      }
   }

   /**
    * Appends the value based view using the mode defined
    * @return true if all views have been generated, false otherwise
    */
   private boolean buildJoinsWithValueBasedViews()
   {
      if (((BOQueryImpl) request).getValueBasedViews().size() == 0) return true;

      String sFromAdding = ""; // from clause to add
      String sWhereAdding = ""; // where clause to add

      if (sql.where.length() > 0)
      {
         sWhereAdding = "\n"; // EOL
         sWhereAdding += "AND";
         sWhereAdding += "  ";
      }
      else
      {
         sWhereAdding = "WHERE";
         sWhereAdding += "\n"; // EOL
      }

      for (int i = 0; i < ((BOQueryImpl) request).getValueBasedViews().size(); i++)
      {
         BOQueryImpl.ValueBasedView view = ((BOQueryImpl) request).getValueBasedViews().get(i);

         // Build the From and where clause depending on the syntax in use
         if (!withClauseSupported)
         {
            // ################## GENERATION WITHOUT 'WITH' #########################

            // we compile from clause
            sFromAdding += "  ";
            sFromAdding += ",";
            sFromAdding += "\n"; // EOL
            sFromAdding += "  ";
            sFromAdding += "( ";
            sFromAdding += view.sSQL;
            sFromAdding += " )";

            sFromAdding += "  ";
            sFromAdding += view.sName;

            // we compile the columns if the dbms allows it
            if (prms.acceptColumnsInViewDeclaration())
            {
               sFromAdding += "( ";
               sFromAdding += view.sCaption;
               sFromAdding += ",";
               sFromAdding += view.sParentId;
               sFromAdding += ",";
               sFromAdding += view.hierarchy;
               sFromAdding += ",";
               sFromAdding += view.sDepth;
               sFromAdding += " )";
            }
         }
         else
         {
            // ############# GENERATION WITH 'WITH' : the view name only
            sFromAdding += "  ";
            sFromAdding += ",";
            sFromAdding += "\n"; //EOL
            sFromAdding += "  ";
            sFromAdding += view.sName;
         }

         // the condition is generated with business object references : use the table mapping
         String sJoinExpr;

         String businessObjectKeyUuid = view.key;
         BusinessObject businessObject =
            queryUniverse.getUniverse().getBusinessObjectFromIdentifier(businessObjectKeyUuid);

         // The join uses the table mapping of this node, so the key refers to the tables aliased
         // in this query.
         sJoinExpr = referenceAnalyzer.getSelectSql(businessObject, null, sqlNode.getTableMapping());
         sJoinExpr += " = " + view.sName + "." + view.sId;

         sWhereAdding += sJoinExpr;

         if (i < ((BOQueryImpl) request).getValueBasedViews().size() - 1)
         {
            sWhereAdding += "\n";
            sWhereAdding += "AND";
            sWhereAdding += "  ";
         }
      }

      // Finalize from and where adding by adding EOL
      sFromAdding += "\n";
      sWhereAdding += "\n";

      // finally we add the views to the query
      sql.from.append(sFromAdding);
      sql.where.append(sWhereAdding);

      return true;
   }

   /**
    * Build a SQL GroupBy clause from a BO request.<br>
    * These values are stored in the internal variable sql.<br>
    * <br>
    * <B> No check is done about parameter sql ***</B>
    */
   private void buildGroupByPart()
   {
      // Use Platform independent rolap grouping sets ?
      if ((((BOQueryImpl) request).getRolapGroupingSets() != null) &&
         (((BOQueryImpl) request).getRolapGroupingSets().size() > 0))
      {
         buildGroupByPartWithGroupingSets();
         return;
      }

      List<String> sqlColumns = new LinkedList<String>();

      if (request.getRequestType() == QueryType.COMPLEX_FILTER_SUBQUERY)
         prepareGroupByColumnsForComplexFilters(sqlColumns);
      else
         prepareGroupByColumns(sqlColumns);

      if (sqlColumns.size() == 0)
      {
         // Nothing to group: a newline ends an existing group by text so later clauses start on
         // their own line.
         if (sql.groupBy.length() > 0)
            sql.groupBy.append("\n");

         return;
      }

      // if nothing was defined previously
      if (sql.groupBy.length() == 0)
      {
         sql.groupBy.append(getTabulation());
         sql.groupBy.append("GROUP BY");
      }
      else
      { // if the group by clause is not empty
         sql.groupBy.append(getTabulation());
         sql.groupBy.append(",");
      }

      // write each group
      sql.groupBy.append("\n");
      int nCol = 0;
      for (String sqlColumn : sqlColumns)
      {
         sql.groupBy.append("  ");
         sql.groupBy.append(getTabulation());
         sql.groupBy.append(sqlColumn);

         // The comma is written before the newline and not after the last column.
         if (nCol < sqlColumns.size() - 1)
            sql.groupBy.append(", "); // don't put a comma on the last field
         nCol++;

         sql.groupBy.append("\n");
      }
   }

   /**
    * Prepares group by columns for complex filters queries:<br>
    * the aggregation level objects, or the first column index when the database
    * supports column indexes in the GroupBy clause
    * @param sqlColumns
    */
   private void prepareGroupByColumnsForComplexFilters(List<String> sqlColumns)
   {
      if (!groupBy.supportsColumnsIndexes)
      {
         BOSubQueryImpl subQuery = (BOSubQueryImpl) request;
         ArrayList<String> objectsIdentifiers = new ArrayList<String>();
         sqlNode.addUuidOrderedById(objectsIdentifiers, subQuery.getAggregationLevel());

         for (String objectId : objectsIdentifiers)
         {
            BusinessObject object = queryUniverse.safeFindObject(objectId);
            String sqlColumn = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx,
               sqlNode.getTableMapping());
            CollectionHelper.addIfNotPresent(sqlColumns, sqlColumn);
         }
      }
      else
         // ordinal position in the SELECT list
         // warning : don't use the GroupingSet.getOrderByPosition function cause here we want only the first position in the select => only the first grouping one
         CollectionHelper.addIfNotPresent(sqlColumns, "1");
   }

   /**
    * Prepares group by columns, indexes in select list are used if available,
    * otherwise column aliases are used,
    * otherwise sql expression is used
    */
   private void prepareGroupByColumns(List<String> sqlColumns)
   {
      // Builds the non-measure, non-analytical objects to group by in the order result, drill,
      // sort, partition objects, then writes each as column index, alias or SQL.
      if (!isGroupByClauseNeeded())
         return;

      ArrayList<QueryObject> queryObjects = new ArrayList<QueryObject>();
      QueryType requestType = request.getRequestType();

      if (requestType == QueryType.COMPLEX_FILTER_SUBQUERY)
      {
         // should never arrive here
         LOGGER.error("internal error");
         throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
      }

      // 1. result objects
      for (ResultObject result : request.getResultObjects())
         addObjectIfNoGroup(result, queryObjects);

      // 2. drill objects
      for (DrillScopeObject drill : request.getDrillScopeObjects())
         addObjectIfNoGroup(drill, queryObjects);

      // 3. sort
      for (SortObject sortObject : request.getSortObjects())
         addObjectIfNoGroup(sortObject, queryObjects);

      // 4. fromsubquery : keep the group by rank syntax
      //Partition by columns are not the same as the column of selectPart
      //if you are writing in the groupBy clause you have to write columns which 
      //is in select part.
      // Rank( ) Over ( Partition By [A], PartitionBy[B] Order By min([Z]) )
      // Where rank([ Z]) < limit
      //Should write "select B,A ,Rank(...) From ( select A,B,sum([Z]) GroupBy A,B
      // or GroupBy A,B,Z
      if (requestType == QueryType.FROM_SUBQUERY)
      {
         //every time we've already add RankCondition.
         AnalyticalFunction rankFunc = sqlNode.getAnalyticalFuncCondition().getAnalyticalFunction();
         for (String partitionByUuid : rankFunc.getPartitionByIdentifierList())
         {
            ColumnObjectImpl column = new ColumnObjectImpl(partitionByUuid);
            addObjectIfNoGroup(column, queryObjects);
         }
      }

      addNoGroupElementsOfAnalyticalObjects(sqlColumns);

      for (QueryObject queryObject : queryObjects)
      {
         // get the businessobject in the dimensional universe
         String objectId = queryObject.getIdentifier();
         BusinessObject object = queryUniverse.safeFindObject(objectId);

         String sqlColumn;
         int index = getColumnIndexInResultSet(object);
         if (index != -1)
         {
            // An alias is used only if indexes are not supported, aliases are, the object is not a
            // tab column and an alias exists at that position.
            if (!groupBy.supportsColumnsIndexes && groupBy.supportsAliases &&
               !referenceAnalyzer.isTabColumn(object, awareCtx) &&
               (index <= sqlNode.getColumnsAliases().size()))
            {
               // if we should not add expression and there is an alias to use: use alias
               sqlColumn = sqlNode.getColumnsAliases().get(index - 1);
            }
            else
               // if column indexes are supported : use column index
               if (groupBy.supportsColumnsIndexes)
               {
                  sqlColumn = Integer.toString(index);
               }
               else
                  // if we should not add expression and no alias found : we have to add sql expression
                  sqlColumn = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
         }
         else
            // the queryObject is not directly present
            // the column is not present in the column list : we use add column expression
            sqlColumn = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());

         // Only include one time each column (i can be with different alias ...)
         CollectionHelper.addIfNotPresent(sqlColumns, sqlColumn);
      }

   }

   /**
    * Adds object to the queryObjects list if it needs group by.<br>
    * When primary keys are used for group by and the primary key of the object
    * is on final tables, an instance of ColumnObjectImpl with the primary key
    * is added instead
    */
   private void addObjectIfNoGroup(QueryObject queryObject, ArrayList<QueryObject> queryObjects)
   {
      // check for strip candidates
      if (isStrippedObject(queryObject))
         return;

      if (sqlNode.getGroupingInfo().isExcludedObject(queryObject))
         return;

      BusinessObject object = queryUniverse.safeFindObject(queryObject.getIdentifier());

      if (referenceAnalyzer.isGroup(object, awareCtx))
         return;

      if (referenceAnalyzer.hasAnyAnalyticalFunction(object, awareCtx))
         return;

      // add constants if all database supports them
      if (!groupBy.supportsConstants &&
         referenceAnalyzer.isConstant(object, awareCtx, ReferenceAnalyzer.ExtraTablesBehavior.IGNORE))
         return;

      // Try to add primary key when it can be added
      if (groupBy.primaryKey)
      {
         BusinessObject objectPK = ReferenceAnalyzer.getPrimaryKey(object);
         // The key replaces the object only when its tables are in the final tables, matching the
         // max( ) wrapping in the SELECT.
         if (objectPK != null)
            if (sqlNode.areKeyTablesInTables(objectPK, sqlNode.getFinalTables()))
            {
               // if the where key is on final tables, we can add to group by clause
               ColumnObjectImpl PKResult = new ColumnObjectImpl(objectPK.getIdentifier());
               addQueryObject(queryObjects, PKResult);
               return;
            }
      }

      // if the where key is not on final tables or if primary key are forbidden
      addQueryObject(queryObjects, queryObject);
   }

   /**
    * Adds query result or drill scope object in the array,
    * only if the identifier is not already present
    * @param queryObjects
    * @param queryObject
    */
   private void addQueryObject(ArrayList<QueryObject> queryObjects, QueryObject queryObject)
   {
      // the queryObject will be added only if it not already exists
      for (QueryObject storedObject : queryObjects)
         if (storedObject.getIdentifier() == queryObject.getIdentifier())
            return;

      queryObjects.add(queryObject);
   }

   /**
    * Get the index of the object column in the sql statement
    * (result objects + drill scope objects)
    * @param object object to search
    * @return the first position, -1 if not in list
    */
   private int getColumnIndexInResultSet(BusinessObject object)
   {
      int index = 1;

      if (ReferenceAnalyzer.getPrimaryKey(object) != null)
         return -1;

      GroupingGeneration groupingGen = generator.getGroupingGeneration();

      // if a grouping identifier column is generated
      if ((groupingGen != GroupingGeneration.SPLIT) &&
         (sqlNode.getGroupingInfo().getGroupingIdentifiers().size() > 0))
         index++;

      // search first in results
      String objectId = object.getIdentifier();
      for (ResultObject result : request.getResultObjects())
      {
         if (objectId.equals(result.getIdentifier()))
            return index;
         index++;
      }

      // search in drill objects
      for (DrillScopeObject drill : request.getDrillScopeObjects())
      {
         if (objectId.equals(drill.getIdentifier()))
            return index;
         index++;
      }

      return -1;
   }

   /**
    * Builds group by part with platform independent rolap grouping sets
    */
   private void buildGroupByPartWithGroupingSets()
   {
      sql.groupBy.append(getTabulation());
      sql.groupBy.append("GROUP BY");
      sql.groupBy.append("  ");
      sql.groupBy.append("GROUPING  SETS ");
      sql.groupBy.append("\n");
      sql.groupBy.append(getTabulation());
      sql.groupBy.append('(');
      sql.groupBy.append("\n");

      GroupingSet gs;
      boolean bGroupByIndex = false;

      int count = ((BOQueryImpl) request).getRolapGroupingSets().size();
      int countDim = 0;
      for (int i = 0; i < count; i++)
      {
         gs = ((BOQueryImpl) request).getRolapGroupingSets().get(i);
         sql.groupBy.append(getTabulation());
         sql.groupBy.append('(');
         countDim = gs.getGroupByObjectsIdentifier().size();

         for (int j = 0; j < countDim; j++)
         {
            String objectSql = null;
            if (bGroupByIndex)
               objectSql = getObjectIndex(gs.getGroupByObjectsIdentifier().get(j));
            else
            {
               BusinessObject obj = queryUniverse.safeFindObject(gs.getGroupByObjectsIdentifier().get(j));
               objectSql = referenceAnalyzer.getSelectSql(dataSource, obj, awareCtx, sqlNode.getTableMapping());
            }
            sql.groupBy.append(objectSql);
            if (j < countDim - 1) sql.groupBy.append(", ");
         }

         sql.groupBy.append(')');
         if (i < count - 1)
         {
            sql.groupBy.append(",");
            sql.groupBy.append("\n");
         }
      }
      sql.groupBy.append("\n");
      sql.groupBy.append(getTabulation());
      sql.groupBy.append(')');
      sql.groupBy.append("\n");
   }

   /**
    * @param idObj identifier of the object to search in the result objects
    * @return the 1-based position of the object in the result objects, "1" if not found
    */
   private String getObjectIndex(String idObj)
   {
      String strIndex = "1";
      int index = 1;
      for (ResultObject res : request.getResultObjects())
      {
         if (res.getIdentifier().equals(idObj))
         {
            strIndex = Integer.toString(index);
            break;
         }
         index++;
      }

      return strIndex;
   }

   /**
    * Adds the non group elements of the analytical result and drill objects to the group by columns
    * @param columns list of columns to complete
    */
   private void addNoGroupElementsOfAnalyticalObjects(List<String> columns)
   {
      // 1. result objects
      List<ResultObject> resultObjects = request.getResultObjects();
      for (ResultObject resObj : resultObjects)
      {
         BusinessObject object = queryUniverse.safeFindObject(resObj.getIdentifier());
         referenceAnalyzer.addNoGroupElementsOfAnalyticalObject(object, awareCtx, sqlNode.getTableMapping(), columns);
      }

      // 2. drill objects
      List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
      for (DrillScopeObject drillScopeObj : drillScopeObjects)
      {
         BusinessObject object = queryUniverse.safeFindObject(drillScopeObj.getIdentifier());
         referenceAnalyzer.addNoGroupElementsOfAnalyticalObject(object, awareCtx, sqlNode.getTableMapping(), columns);
      }
   }

   /**
    * Build a SQL having part from a BO request.<br>
    * These values are stored in the internal variable sql.<br>
    * <br>
    * <B> No check is done about parameter sql ***</B>
    * 
    * @exception QTException 
    */
   private void buildHavingPart() throws QTException
   {
      BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
      ConditionTreeNode havingTree = conditionPart.getHavingTree();

      if (havingTree == null)
         return;

      if (sql.having.length() == 0)
      {
         sql.having.append(getTabulation());
         sql.having.append("HAVING");
         sql.having.append("\n");
      }

      writeConditionsTree(havingTree, sql.having, ConditionFilterType.HAVING, 0);
   }

   /**
    * Build a SQL OrderBy part from a BO request.<br>
    * These values are stored in the internal variable sql.<br>
    * <br>
    * <B> No check is done about parameter sql ***</B>
    */
   private void buildOrderByPart()
   {
      final Universe universe = queryUniverse.getUniverse();
      final boolean bNullFirst =
         UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.NULLS_FIRST, false);

      List<SortObject> sortObjects = request.getSortObjects();
      List<ResultObject> resultObjects = request.getResultObjects();
      List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();

      int sortCount = sortObjects.size();

      if (sortCount == 0) return;

      // When one node per grouping set mode is enabled, we have to 'simulate'
      // there is no other result objects which are not in this grouping set.
      if (generator.getQuery().isOneNodePerGroupingSet())
      {
         resultObjects = new ArrayList<ResultObject>();
         for (ResultObject result : request.getResultObjects())
         {
            if (sqlNode.getGroupingInfo().isExcludedObject(result))
               continue;
            resultObjects.add(result);
         }

      }
      sql.orderBy.setLength(0);
      sql.orderBy.append("ORDER BY");
      sql.orderBy.append("\n");

      final boolean orderBySupportsIndex = prms.isOrderByWithColumnIndexes();

      for (int i = 0; i < sortCount; i++)
      {
         SortObject sortObject = sortObjects.get(i);
         String uuid = sortObject.getIdentifier();
         BusinessObject object = queryUniverse.safeFindObject(uuid);

         // if object can't be used in sort : throw exception
         if (!object.isForSort())
         {
            LOGGER.error("object cannot be used in sort" + object.getBusinessName());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSort, object
               .getBusinessName());
         }

         int index = 0;

         if ("Hive".equalsIgnoreCase(prms.getDBType()) || orderBySupportsIndex)
         {
            for (int j = 0; j < resultObjects.size(); j++)
            {
               if (resultObjects.get(j).getIdentifier().equals(uuid))
               {
                  index = j + 1;
                  break;
               }
            }

            for (int j = 0; j < drillScopeObjects.size(); j++)
            {
               if (drillScopeObjects.get(j).getIdentifier().equals(uuid))
               {
                  index = resultObjects.size() + j + 1;
                  break;
               }
            }
         }

         sql.orderBy.append("  ");

         // Hive uses the alias at that position instead of the number; the aliases were generated
         // in the SELECT since the query is sorted.
         if ((index > 0) && ("Hive".equalsIgnoreCase(prms.getDBType())))
         {
            // HIVE does NOT support ordinal position in the SELECT list:
            // the column alias is used so that 'select' and 'order by' clauses are consistent
            String sSql = sqlNode.getColumnsAliases().get(index - 1);
            sql.orderBy.append(sSql);
         }
         else if (index != 0)
            sql.orderBy.append(index);
         else
         {
            String sSql = referenceAnalyzer.getSelectSql(dataSource, object, awareCtx, sqlNode.getTableMapping());
            sql.orderBy.append(sSql);
         }
         
         if (sortObject.getSortType() == SortType.DESCENDING)
         {
            sql.orderBy.append("  ");
            sql.orderBy.append(" DESC");
         }
         if (bNullFirst)
         {
            sql.orderBy.append("  ");
            sql.orderBy.append("nulls first");
         }

         if (i < sortCount - 1)
         {
            sql.orderBy.append(", ");
            sql.orderBy.append("\n");
         }
         if (i == sortCount - 1)
            sql.orderBy.append("\n");
      }
   }

   /**
    * Build a SQL When part from a BO request.<br>
    * These values are stored in the internal variable sql.<br>
    * <br>
    * <B> No check is done about parameter sql ***</B>
    * 
    * @exception QTException 
    */
   private void buildWhenPart() throws QTException
   {
      BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();

      // if analytical condition can't be used in when clause, just return
      if (whenToken.length() == 0)
         return;

      ConditionTreeNode whenTree = conditionPart.getWhenTree();
      if (whenTree == null)
         return;

      sql.when.append(whenToken);
      sql.when.append("\n");
      sql.when.append("( ");

      writeConditionsTree(whenTree, sql.when, ConditionFilterType.ANALYTICAL, 0);

      sql.when.append("  )");
   }

   /**
    * Appends the 'inner' declaration of a table
    * (box or LEFT OUTER table declaration, tableName, for instance)
    * @param buffer string where to append table declaration
    * @param table table to declare
    */
   public void buildTableDeclaration(StringBuilder buffer, Table table)
   {
      Table localTable = table;

      // a view is needed when a local alias is defined for the table
      boolean viewNeeded = null != sqlNode.getLocalAliases().get(localTable);

      if (viewNeeded)
         declareView(table, buffer);
      else
      {
         AliasTable aliasTable = null;

         // storing the alias related to the table
         if (localTable instanceof AliasTable)
         {
            aliasTable = (AliasTable) localTable;
            localTable = aliasTable.getAliasedTable();
         }
         
         if (localTable instanceof DerivedTable)
         {
            DerivedTable derivedTable = (DerivedTable) localTable;

            // Derived tables outside the data foundation syntax are declared in the WITH clause,
            // so only the name is written here.
            if (!DataFoundationHelper.useDfSyntax(derivedTable))
               sqlNode.addWithTable(derivedTable);
            else
            {
               // a derived table is like an aggregate aware table but can be written in From clause
               // must be surrounded with parenthesis
               buffer.append("( ");
               buffer.append("\n");
               buffer.append("  ");

               // we get the DT content
               Collection<DerivedTable> nestedDerivedTables = new ArrayList<DerivedTable>();

               DerivedTableError error = new DerivedTableError();

               // we get the DT SQL content
               String sVTSQL =
                  queryUniverse.getSolver().getDataFoundationService().decodeDerivedTable(derivedTable, localTable.getDataFoundation(),
                     nestedDerivedTables, error);

               // Decoding errors of the derived table are reported as query errors: bad reference,
               // cross reference, or too deep nesting.
               if (error.errorType.compareTo(DerivedTableError.ErrorType.BadReference) == 0)
               {
                  LOGGER.error("bad derived table reference: " + error.parameter);
                  String message = " : ";
                  message += error.parameter;
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnresolvedReferences, message);
               }

               if (error.errorType.compareTo(DerivedTableError.ErrorType.CrossReference) == 0)
               {
                  LOGGER.error("derived table crossReference: ");
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossDerivedTableReference);
               }

               if (error.errorType.compareTo(DerivedTableError.ErrorType.TooManyNestedLevel) == 0)
               {
                  LOGGER.error("too many nested level in a derived table ");
                  throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyLevelOfNestedDerivedTables);
               }

               // Derived tables nested in this one go to the WITH clause.
               for (DerivedTable nestedTable : nestedDerivedTables)
                  sqlNode.addWithTable(nestedTable);

               buffer.append(sVTSQL);

               buffer.append("\n");// SQL ends with a 'comment which is
               // not tabulated
               buffer.append("  )");

               // only DB2 uses AS before the table alias
               String sDatabase = prms.getDatabase();
               if (sDatabase.indexOf("DB2") == -1)
                  buffer.append("  ");
               else
                  buffer.append(" AS ");
            }
         }

         if (aliasTable == null)
         {
            getNonAliasTableDeclaration(localTable, buffer);
         }
         else
         {
            // Alias of a normal table: the aliased table is written, then the alias name; for
            // derived tables the SQL was already written above.
            if ((localTable instanceof DerivedTable) == false)
            {
               // we get the original name of the table, because the tree cannot handle alias table (alias on alias)
               if (sqlNode.getTableMapping().containsKey(localTable) && !sqlNode.isLocalAlias(localTable))
               {
                  // declare it with its mapped name
                  buffer.append(sqlNode.getTableMapping().get(localTable));
               }
               else
               {
                  // declare it with decoding system
                  QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, null, queryUniverse.getSolver(), getPvlLocale());

                  queryDecoder.decodeTable(buffer, localTable);
               }

               buffer.append("  ");
            }

            // we recover the mapping table if it exists and apply it
            String aliasTableName = null;

            if (sqlNode.getTableMapping().containsKey(aliasTable))
            {
               aliasTableName = sqlNode.getTableMapping().get(aliasTable);
               buffer.append(aliasTableName);
            }
            else
            {
               DataFoundationSQLDecoder dataFoundationDecoder =
                  new DataFoundationSQLDecoder(dataFoundation, queryUniverse.getSolver(), getPvlLocale());
               dataFoundationDecoder.decodeAndProtectIfNeededSingleName(buffer, aliasTable);
            }
         }
      }
   }

   /**
    * Add the declaration of the view definition for the specified table
    * @param table definition located into sqlNode.getLocalAliases
    * @param buffer string where to append declaration
    */
   protected void declareView(Table table, StringBuilder buffer)
   {
      ViewDefinition viewDef = sqlNode.getLocalAliases().get(table);
      Table localTable = table;
      String aliasTableName = "";
      if (localTable instanceof AliasTable)
      {
         aliasTableName = localTable.getBusinessName();
         localTable = ((AliasTable) localTable).getAliasedTable();
      }

      viewDef.setFromPart(localTable);

      //We have to generate for this subQuery (or sub-sub ...Query)
      ViewGenerator viewGen = new ViewGenerator(queryUniverse, dataFoundation, queryUniverse.getSolver(), getPvlLocale());

      buffer.append('(');
      viewGen.generateView(viewDef, aliasTableName, buffer, table);
      buffer.append(')');

      // only DB2 uses AS before the view alias
      String database = prms.getDatabase();
      if (database.indexOf("DB2") == -1)
         buffer.append(" ");
      else
         buffer.append(" AS ");

      String alias = sqlNode.getTableMapping().get(table);
      buffer.append(alias);
      buffer.append("\n");
   }

   /**
    * Appends the declaration of the specified table, tableName (models.xx.xxx for instance)
    * @param table
    * @param buffer
    */
   private void getNonAliasTableDeclaration(Table table, StringBuilder buffer)
   {
      boolean isLocalAlias = sqlNode.isLocalAlias(table);

      if (isLocalAlias)
      {
         if ((table instanceof DerivedTable) == true &&
            DataFoundationHelper.useDfSyntax(table))
         {
            // derived table following the data foundation syntax: only the mapped name is written
         }
         else
         {
            // decoding the table with parser
            QuerySQLDecoder queryParser = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, queryUniverse.getTableMapping(), queryUniverse.getSolver(), getPvlLocale());

            queryParser.decodeTable(buffer, table);
            buffer.append("  ");
         }

         // writing alias table in place of
         buffer.append(sqlNode.getTableMapping().get(table));
      }
      else
      {
         // in case of Table alias we will have a mapping name
         if (sqlNode.getTableMapping().containsKey(table))
         {
            buffer.append(sqlNode.getTableMapping().get(table));
         }
         else
         {
            // standard case with normal table
            QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, null, queryUniverse.getSolver(), getPvlLocale());

            queryDecoder.decodeTable(buffer, table);
         }
      }
   }

   /**
    * Adds the conditions of the input columns to be resolved by filter
    */
   private void buildWhereOfInputColumns()
   {
      if (!queryUniverse.isInputColumnUniverse() || (request == null))
         return;

      //We verify here that the input columns having to be generated in a condition are in the correct query
      List<QueryColumn> queryColumnList = sqlNode.getQueryColumnContainer().getInputColumnsToFilter(sqlNode);

      for (QueryColumn queryColumn : queryColumnList)
         if (queryColumn.getResolutionMode().equals(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER))
            inputColumnProcessor.addInputColumnCondition(queryColumn);
   }

   /**
    * Flattens the condition tree in pre-order into the request's condition list, clearing it
    * first. Branch nodes are included.
    */
   private static List<ConditionTreeNodeImpl> updateConditions(BOQueryImpl boQuery)
   {
      boQuery.getConditions().clear();
      addCondition(boQuery, boQuery.getConditionPart().getConditionTree());
      return boQuery.getConditions();
   }

   private static void addCondition(BOQueryImpl boQuery, ConditionTreeNode node)
   {
      if (node == null) return;
      boQuery.getConditions().add((ConditionTreeNodeImpl) node);
      for (ConditionTreeNode child : node.getChildren())
         addCondition(boQuery, child);
   }

   public boolean isDuplicateRows()
   {
      return duplicateRows;
   }
   
   /**
    * Returns null when no prompt dictionary exists; callers then use the default locale.
    */
   protected Locale getPvlLocale(){
	   Locale pvlLocale = null;
	   
	   if (generator != null && generator.getQueryPromptDictionary() != null)
		   pvlLocale = generator.getQueryPromptDictionary().getPvlLocale();

	   return pvlLocale;
   }
   
}
