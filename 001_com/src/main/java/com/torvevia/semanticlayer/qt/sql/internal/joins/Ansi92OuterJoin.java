/*
 * Generates the FROM clause of one SQL query node in ANSI-92 syntax, as chains of inner, LEFT,
 * RIGHT or FULL OUTER JOIN ... ON (...). buildFromPartAndJoins is the entry point. When at least
 * one useful join is not a self join and the condition tree has no OR, it first moves eligible
 * WHERE conditions, object where clauses and single-group security restrictions into per-join ON
 * text kept in mapJoinFilter, then removes the moved conditions from the tree. It then writes
 * isolated tables separated by commas and walks depth first from each chain-end table through
 * writeNextTables, recording written tables in usedTables. Self joins go to WHERE when every
 * useful join is a self join, or when the self-joins-in-WHERE universe parameter is set.
 */
package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.FilterType;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.tools.EntityIdComparator;
import com.torvevia.semanticlayer.qt.util.TraceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Ansi92OuterJoin extends OuterJoinsGenerator
{

  /**
   * Leaf conditions already marked as moved into an ON clause, gathered by getFromConditions so
   * that slimConditionTree can delete them from the request's condition tree; the list is only
   * ever appended to.
   */
  private final List<ConditionTreeNode> fromConditions = new ArrayList<ConditionTreeNode>();
  /**
   * Extra ON text for each join, built by buildFiltersInFrom. Every piece begins with "  AND  ",
   * so getJoinsBetweenTables can append it directly after the join expression.
   */
  private final Map<SQLJoin, String> mapJoinFilter = new HashMap<SQLJoin, String>();
  /**
   * Universe setting for moving filters into FROM, false when unset; it is consulted only for
   * joins whose ANSI-92 level is DEFAULT.
   */
  private final boolean isFilterInFrom;
  /**
   * When true, buildSelfJoins writes self joins to WHERE, and getJoinsBetweenTables includes a
   * self join only when it connects the two tables.
   */
  private final boolean isSelfJoinsInWhere;
  /**
   * When true, tables keep their given order: next tables are not sorted by id, and bestFirstTable
   * takes the first extreme table.
   */
  public final boolean isJoinsOrderByQueryObjects;
  /**
   * Supplies the inner join keyword written for OUTER_NONE connections.
   */
  private PrmProperties prms = null;
  /**
   * Tables already written to FROM in one table walk. It is cleared before the walk and at its
   * end, and is used to skip tables that are reached a second time.
   */
  private final Set<Table> usedTables = new HashSet<Table>();

  private static final ILogger LOGGER = LoggerManager.getLogger(Ansi92OuterJoin.class);

  /**
   * Reads the three universe dynamic parameters once, each defaulting to false, so the generation
   * settings stay fixed for this node.
   */
  public Ansi92OuterJoin(SQLQueryTreeNode leaf, PrmProperties prms)
  {
    super(leaf, OuterBehavior.ANSI92);

    isFilterInFrom = UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.FILTER_IN_FROM, false);
    isSelfJoinsInWhere = UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.SELFJOINS_IN_WHERE, false);

    isJoinsOrderByQueryObjects = UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.JOINS_ORDERBY_QUERY_OBJECTS, false);

    this.prms = prms;

  }

  /**
   * Walks the condition tree depth first and appends "  AND  " plus SQL to filterBuffer for each
   * candidate leaf that belongs to this join. Predefined filters are tested by the tables they
   * reference. Other conditions are tested twice: by their object's select tables, which moves the
   * condition itself, and by its where tables, which adds the object's where clause. Both tests
   * can hold for one leaf.
   */
  private void parseConditionTree(SQLJoin join, ConditionTreeNode condNode, StringBuilder filterBuffer) throws QTException
  {
    if (condNode.isLeaf())
    {
      Condition condition = condNode.getCondition();
      if (!((ConditionImpl) condition).isCandidateFromCondition())
      {
        // Leaves not flagged by setCandidateFromConditions stay in WHERE.
        return;
      }
      String condItemURI = condition.getItemIdentifier();
      if (condNode.getCondition() instanceof PredefinedCondition)
      {
        if (!isFromFilter(join, condItemURI, FilterType.PROPERTY))
        {
          return;
        }
        filterBuffer.append("  AND  ");
        leaf.buildOneCondition(filterBuffer, condition);
        ((ConditionImpl) condition).setFromCondition(true);
      }
      else
      {
        if (isFromFilter(join, condItemURI, FilterType.OBJECTSELECT))
        {
          filterBuffer.append("  AND  ");
          leaf.buildOneCondition(filterBuffer, condition);
          ((ConditionImpl) condition).setFromCondition(true);
        }
        // This test is independent of the one above. The object's where clause is added, but the
        // condition is not marked, so it stays in WHERE unless the select test also matched.
        if (isFromFilter(join, condItemURI, FilterType.OBJECTWHERE))
        {
          BusinessObject pObject = queryUniverse.safeFindObject(condItemURI);
          String sObjectWhere = getWhereSql(pObject, null, leaf.getTableMapping());
          filterBuffer.append("  AND  ");
          filterBuffer.append(sObjectWhere);
        }
      }

    }
    else
    {
      for (ConditionTreeNode child : condNode.getChildren())
      {
        parseConditionTree(join, child, filterBuffer);
      }
    }
  }

  /**
   * Gathers distinct identifiers from result, drill scope and sort objects, in that order. For
   * each object whose where-clause tables sit on this join, it appends "  AND  " plus that where
   * clause. Empty where clauses are skipped, and each object used is added once to the leaf's list
   * of filters in FROM.
   */
  void parseResultAndSortObjects(SQLJoin join, StringBuilder sFilter)
  {
    ArrayList<String> objectURIs = new ArrayList<String>();
    List<ResultObject> resultObjects = leaf.getRequest().getResultObjects();
    List<DrillScopeObject> drillScopeObjects = leaf.getRequest().getDrillScopeObjects();
    List<SortObject> sorts = leaf.getRequest().getSortObjects();
            
    for (ResultObject resultObject : resultObjects)
    {
      addIfNotPresent(objectURIs, resultObject.getIdentifier());
    }
    for (DrillScopeObject drillScopeObject : drillScopeObjects)
    {
      addIfNotPresent(objectURIs, drillScopeObject.getIdentifier());
    }
    for (SortObject sortObject : sorts)
    {
      addIfNotPresent(objectURIs, sortObject.getIdentifier());
    }

    List<String> fromFilters = this.leaf.getFiltersInFrom();
    for (String objectURI : objectURIs)
    {
      if (!isFromFilter(join, objectURI, FilterType.OBJECTWHERE))
      {
        continue;
      }
      BusinessObject pObject = queryUniverse.safeFindObject(objectURI);
      String sObjectWhere = getWhereSql(pObject, null, leaf.getTableMapping());
      if (sObjectWhere == null || sObjectWhere.length() == 0)
      {
        continue;
      }
      sFilter.append("  AND  ");
      sFilter.append(sObjectWhere);
      addIfNotPresent(fromFilters, objectURI);

    }
  }

  /**
   * Decides whether an item belongs in this join's ON clause. The join's level first filters by
   * list: ANY_OBJECTS admits only objects listed for the join in the universe's ANSI-92 options,
   * and EXCEPT_OBJECTS admits all but those. Then the item's downward tables, chosen by
   * filterType, must either be one end of the join (one table) or be connected by it (two tables).
   * Zero tables, or more than two, give false.
   */
  private boolean isFromFilter(SQLJoin join, String condItemURI, FilterType filterType)
  {
    Ansi92FromFilterLevel level = join.getAnsi92Level();
    Ansi92JoinOptions ansi92JoinOptions = queryUniverse.getUniverse().getAnsi92JoinOptions();

    if (level == Ansi92FromFilterLevel.ANY_OBJECTS || level == Ansi92FromFilterLevel.EXCEPT_OBJECTS)
    {
      boolean inList = false;
      // The labelled block lets the break leave the search at the first match. With no options,
      // inList stays false, so ANY_OBJECTS rejects every item and EXCEPT_OBJECTS admits every
      // item.
      inside: if (ansi92JoinOptions != null)
      {
        for (BusinessObject object : ansi92JoinOptions.getFromFilterObject(join))
        {
          if (condItemURI.equals(object.getIdentifier()))
          {
            inList = true;
            break inside;
          }
        }
      }
      // Reads as (!inList && ANY_OBJECTS) || (inList && EXCEPT_OBJECTS), because && binds tighter
      // than ||.
      if (!inList && level == Ansi92FromFilterLevel.ANY_OBJECTS || inList && level == Ansi92FromFilterLevel.EXCEPT_OBJECTS)
      {
        return false;
      }
    }

    ArrayList<Table> tables = new ArrayList<Table>();
    switch (filterType)
    {
      case PROPERTY:
        Filter filter = this.queryUniverse.safeFindFilter(condItemURI);
        referenceAnalyzer.getDownwardTables(filter, tables, null);
        break;
      case OBJECTSELECT:
        BusinessObject selectObject = this.queryUniverse.safeFindObject(condItemURI);
        referenceAnalyzer.getDownwardSelectTables(selectObject, tables, null);
        break;
      case OBJECTWHERE:
        BusinessObject whereObject = this.queryUniverse.safeFindObject(condItemURI);
        referenceAnalyzer.getDownwardWhereTables(whereObject, tables, null);
        break;
    }

    Table leftTable = join.getLeftTable();
    Table rightTable = join.getRightTable();
    if (tables.size() == 1)
    {
      Table table = tables.get(0);
      // Tables are compared by reference, not by equals.
      if (table == leftTable || table == rightTable)
      {
        return true;
      }
    }
    else if (tables.size() == 2)
    {
      Table table1 = tables.get(0);
      Table table2 = tables.get(1);
      if (ReferenceAnalyzer.joinConnectsTables(join, table1, table2))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Recursively appends every leaf already flagged as a FROM condition to fromConditions.
   */
  void getFromConditions(ConditionTreeNode conditionNode)
  {
    if (conditionNode.isLeaf() && ((ConditionImpl) conditionNode.getCondition()).isFromCondition())
    {
      this.fromConditions.add(conditionNode);
    }
    else
    {
      for (ConditionTreeNode child : conditionNode.getChildren())
      {
        getFromConditions(child);
      }
    }
  }

  /**
   * Deletes every condition moved into an ON clause from the request's condition tree, so each
   * such condition appears only in FROM.
   */
  void slimConditionTree()
  {
    ConditionTreeNode pCondTree = ((BOQueryImpl) this.leaf.getRequest()).getConditionTree();
    getFromConditions(pCondTree);
    for (ConditionTreeNode fromCondition : this.fromConditions)
    {
      ((BOQueryImpl) this.leaf.getRequest()).getConditionPart().deleteCondition((ConditionTreeNodeImpl) fromCondition, true);
    }
  }

  /**
   * Builds the extra ON text for one join from three sources, in order: condition-tree leaves,
   * result/drill/sort object where clauses, and security restrictions. The text is stored only if
   * it is non-empty.
   */
  void buildFiltersInFrom(SQLJoin join) throws QTException
  {
    StringBuilder filterBuffer = new StringBuilder();
    ConditionTreeNode conditionTree = ((BOQueryImpl) this.leaf.getRequest()).getConditionTree();
    if (conditionTree != null)
    {
      parseConditionTree(join, conditionTree, filterBuffer);
    }
    parseResultAndSortObjects(join, filterBuffer);

    // Security from clause
    ArrayList<Integer> groupURIs = leaf.getSecurityRestrictionsGroups();
    // Restrictions go into FROM only when exactly one restriction group applies; with none or
    // several, nothing is added here.
    if (groupURIs.size() == 1)
    {
      final Table leftTable = join.getLeftTable();
      final Table rightTable = join.getRightTable();

      Map<Table, Table> fromRestrictions = leaf.getRestrictionsInFrom();
      // n = 0 handles the join's left table, and n = 1 its right table.
      for (int n = 0; n < 2; ++n)
      {
        Table table = (n == 0 ? leftTable : rightTable);
        
        // Maximum one restriction per table
        if (!fromRestrictions.containsKey(table))
        {
          StringBuilder sqlBuffer = leaf.getRestrictionsOnTableAndGroup(table, groupURIs.get(0), leaf.getTableMapping());
          if (sqlBuffer.length() != 0)
          {
            filterBuffer.append("  AND  ");
            filterBuffer.append("( ");
            filterBuffer.append(sqlBuffer);
            filterBuffer.append("  )");
            // Recording the table in the leaf's shared map means a later join that touches the
            // same table adds no second copy of its restriction.
            fromRestrictions.put(table, table);
          }
        }
      }
    }

    if (filterBuffer.length() > 0)
    {
      mapJoinFilter.put(join, filterBuffer.toString());
    }
    
  }

  /**
   * Tells whether a condition may move into an ON clause. A predefined condition needs a known
   * filter that is not aggregate aware below it. A comparison needs a first operand that is
   * neither an object nor a sub-query, and for BETWEEN or NOT BETWEEN the same holds for the
   * second operand. The comparison's object must also be neither aggregate aware nor a group. Any
   * other condition type passes.
   */
  boolean isCandidateFromCondition(Condition condition)
  {
    BusinessObject object = null;
    ComparisonOperator operator;
    if (condition instanceof PredefinedCondition)
    {
      Filter filter = queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
      if (filter == null)
      {
        return false;
      }

      if (this.referenceAnalyzer.isAggregateAwareInDownward(filter))
      {
        return false;
      }

    }
    if (condition instanceof ComparisonCondition)
    {
      operator = ((ComparisonCondition) condition).getComparisonOperator();
      Operand operand = (((ComparisonCondition) condition).getOperands().size() > 0 ? ((ComparisonCondition) condition).getOperands().get(0) : null);
      if (operand == null)
      {
        return false;
      }
      // Operands referring to an object or a sub-query are not candidates
      InternalOperandType internType = ((OperandImpl) operand).getInternType();
      if (internType == InternalOperandType.OBJECT || internType == InternalOperandType.QUERY)
      {
        return false;
      }

      if (operator == ComparisonOperator.BETWEEN || operator == ComparisonOperator.NOT_BETWEEN)
      {
        Operand operand2 = ((ComparisonCondition) condition).getOperands().get(1);
        internType = ((OperandImpl) operand2).getInternType();
        if (internType == InternalOperandType.OBJECT || internType == InternalOperandType.QUERY)
        {
          return false;
        }
      }

      object = queryUniverse.safeFindObject(condition.getItemIdentifier());
      if (this.referenceAnalyzer.isAggregateAwareInDownward(object) || this.referenceAnalyzer.isGroup(object, null))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Flags every leaf that passes isCandidateFromCondition, recursing through inner nodes.
   */
  void setCandidateFromConditions(ConditionTreeNode conditionNode)
  {
    if (conditionNode.isLeaf() && isCandidateFromCondition(conditionNode.getCondition()))
    {
      ((ConditionImpl) conditionNode.getCondition()).setCandidateFromCondition(true);
    }
    else
    {
      for (ConditionTreeNode child : conditionNode.getChildren())
      {
        setCandidateFromConditions(child);
      }
    }
  }

  /**
   * Returns true if any inner node of the tree uses OR; a tree that is a single leaf gives false.
   */
  boolean hasOrInConditionTree(ConditionTreeNode conditionNode)
  {
    if (conditionNode.isLeaf())
    {
      return false;
    }
    else
    {
      if (conditionNode.getLogicalOperator() == LogicalOperator.OR)
      {
        return true;
      }
    }
    for (ConditionTreeNode child : conditionNode.getChildren())
    {
      if (hasOrInConditionTree(child))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears the query columns, then either delegates to buildFromPart or relocates filters and
   * writes ANSI-92 join chains itself.
   */
  @Override
  public void buildFromPartAndJoins() throws QTException
  {
    boolean bAutoJoin;
    final ConditionTreeNode condTree;
    final List<Table> extremeTables;
    final List<Table> isolatedTables;
    final List<Table> nextTables;
    
    leaf.getQueryColumnContainer().clear();
    leaf.savePath(false);

    // bAutoJoin starts true, so with no useful joins at all, or with only self joins, the generic
    // buildFromPart is used and self joins go to WHERE.
    bAutoJoin = true;
    for (Join join : leaf.getUsefulJoins())
    {
      if (!((SQLJoin) join).isAutoJoin())
      {
        bAutoJoin = false;
        break;
      }
    }
    if (bAutoJoin)
    {
      buildFromPart();
      buildSelfJoins();
      return;
    }
    condTree = ((BOQueryImpl) leaf.getRequest()).getConditionTree();
    // With an OR anywhere in the tree, nothing is moved into ON clauses: deleting one operand of
    // an OR from WHERE would change what the remaining WHERE selects.
    if (leaf.getUsefulJoins().size() != 0 && ((condTree != null && !(hasOrInConditionTree(condTree))) || condTree == null))
    {
      if (condTree != null)
      {
        setCandidateFromConditions(condTree);
      }      
      for (Join join : leaf.getUsefulJoins())
      {
        SQLJoin sqlJoin = (SQLJoin) join;
        Ansi92FromFilterLevel fromFilterLevel = sqlJoin.getAnsi92Level();
        // Level DEFAULT defers to the universe parameter, NONE never moves filters, and any other
        // level always does.
        if (!(fromFilterLevel == Ansi92FromFilterLevel.DEFAULT || fromFilterLevel == Ansi92FromFilterLevel.NONE)
            || (fromFilterLevel == Ansi92FromFilterLevel.DEFAULT && isFilterInFrom))
        {
          buildFiltersInFrom(sqlJoin);
        }
      }
      if (condTree != null)
      {
        // Deletion waits until every join has been parsed, because parseConditionTree reads the
        // same tree for each join.
        slimConditionTree();
      }

    }
    
    extremeTables = new ArrayList<Table>();
    isolatedTables = new ArrayList<Table>();
    nextTables = new ArrayList<Table>();
    // A table with exactly one next table ends a join chain and can start one, and a table with
    // none is written on its own. Tables with more next tables are reached from chain ends. In
    // A-B-C, for example, A and C are extreme and B is reached from them.
    for (Table table : leaf.getFinalTables())
    {
      getNextTables(table, nextTables);
      if (nextTables.size() == 1 && null != extremeTables)
      {
        extremeTables.add(table);
      }
      else
      {
        if (nextTables.size() == 0 && null != isolatedTables)
        {
          isolatedTables.add(table);
        }
        // else no macro-notion of entry/start
      }
    }
    
    usedTables.clear();
    if (null != isolatedTables && !isolatedTables.isEmpty())
    {
      for (Table table : isolatedTables)
      {
        if (leaf.getFrom().length() == 0)
        {
          leaf.getFrom().append("FROM");
        }
        else
        {
          leaf.getFrom().append(',');
        }
        leaf.getFrom().append(' ');
        leaf.getFrom().append(leaf.getTabulation());
        leaf.writeTableDeclaration(table, leaf.getFrom());
        usedTables.add(table);
      }
    }
    // Each pass writes one whole chain from the chosen end. For A-B-C, one pass writes A, B and C,
    // and removing used tables drops both A and C, which ends the loop.
    while (extremeTables.size() != 0)
    {
      Table firstTable = null;
      
      firstTable = bestFirstTable(extremeTables);
      if (leaf.getFrom().length() == 0)
      {
        leaf.getFrom().append(leaf.getTabulation());
        leaf.getFrom().append("FROM");
        leaf.getFrom().append("\n");
        leaf.getFrom().append(leaf.getTabulation());
      }
      else
      {
        leaf.getFrom().append(',');
      }
      leaf.getFrom().append("  ");
      leaf.writeTableDeclaration(firstTable, leaf.getFrom());
      writeNextTables(firstTable);
      // The chain's far end is also an extreme table, so it must be removed here or it would start
      // a second, duplicate chain.
      extremeTables.removeAll(usedTables);

    }
    leaf.getFrom().append("\n");

    // Traces query columns only at debug level and only for input-column universes.
    if (LOGGER.isDebugEnabled() && queryUniverse.isInputColumnUniverse())
    {
      String qColString = TraceUtil.buildList("QueryColumns after step by step analysis", leaf.getQueryColumnContainer().getQueryInputColumns());
      LOGGER.debug(qColString);
    }
    
    if(this.isSelfJoinsInWhere)
    {
    buildSelfJoins();
    }
    usedTables.clear();
  }

  /**
   * Works on the leaf's useful-join list, the same list that bestFirstTable copies and restores
   * around its probes.
   */
  @Override
  protected Outer getJoinsBetweenTables(Table table1, Table table2, StringBuilder joinBuffer)
  {
    return getJoinsBetweenTables(table1, table2, leaf.getUsefulJoins(), joinBuffer);
  }

  /**
   * Appends the SQL of every join linking table1 and table2, separated by "  AND  " and each
   * followed by its FROM filter text. It returns the combined outer type as seen with table1
   * written first. For example, a LEFT outer join with left table A and right table B gives
   * OUTER_LEFT for (A, B) and OUTER_RIGHT for (B, A).
   */
  protected Outer getJoinsBetweenTables(Table table1, Table table2, Collection<Join> joins, StringBuilder joinBuffer)
  {
    Outer orientation = Outer.OUTER_UNKNOWN;
    boolean isFull = false;
    boolean isRight = false;
    boolean isLeft = false;
    boolean isFirstJoin = true;

    for (Join join : joins)
    {
      SQLJoin sqlJoin = (SQLJoin) join;
      Table leftTable = sqlJoin.getLeftTable();
      Table rightTable = sqlJoin.getRightTable();
      // Unless self joins go to WHERE, a self join whose left table is either table is included
      // with the joins between them.
      if((!this.isSelfJoinsInWhere && (sqlJoin.isAutoJoin()) && (leftTable == table1 || leftTable == table2)) || ReferenceAnalyzer.joinConnectsTables(sqlJoin, table1, table2))
      {
        Outer outerType = sqlJoin.getOuterType();
        if (outerType == Outer.OUTER_NONE)
        {
          orientation = Outer.OUTER_NONE;
        }
        else
        {
          if (outerType == Outer.OUTER_FULL)
          {
            orientation = Outer.OUTER_FULL;
            isFull = true;
          }
          else
          {
            if ((outerType == Outer.OUTER_RIGHT && leftTable == table1) || (outerType == Outer.OUTER_LEFT && rightTable == table1))
            {
              orientation = Outer.OUTER_RIGHT;
            }
            else
            {
              orientation = Outer.OUTER_LEFT;
            }
            if (orientation == Outer.OUTER_RIGHT)
            {
              isRight = true;
            }
            else if (orientation == Outer.OUTER_LEFT)
            {
              isLeft = true;
            }
          }
        }
        if (isFirstJoin)
        {
          isFirstJoin = false;
        }
        else
        {
          joinBuffer.append("  AND  ");
        }
        String sJoin = getJoinSql(sqlJoin, leaf.getTableMapping(), false);
        joinBuffer.append(sJoin);
        if (mapJoinFilter.containsKey(sqlJoin))
        {
          joinBuffer.append(mapJoinFilter.get(sqlJoin));
        }
        
      }
      
    }

    // The result comes only from the flags: any FULL, or a mix of LEFT and RIGHT, gives
    // OUTER_FULL. An inner join plus a LEFT join gives OUTER_LEFT, and no outer join or no match
    // gives OUTER_NONE.
    if (isFull || (isLeft && isRight))
    {
      orientation = Outer.OUTER_FULL;
    }
    else
    {
      if (isRight)
      {
        orientation = Outer.OUTER_RIGHT;
      }
      else if (isLeft)
      {
        orientation = Outer.OUTER_LEFT;
      }
      else
      {
        orientation = Outer.OUTER_NONE;
      }
    }

    return orientation;
  }

  /**
   * Writes, depth first, the tables joined from table. For each next table not yet written, it
   * writes the connector, the table, " ON (", the joins, then the conditions of joins back to
   * tables already written, ")" and a newline, and then recurses into that table. A table with no
   * next tables ends the branch, and its input columns are resolved.
   */
  private void writeNextTables(Table table)
  {
    String sConnector = "";

    usedTables.add(table);

    ArrayList<Table> nextTables = new ArrayList<Table>();
    getNextTables(table, nextTables);

    if (nextTables.size() == 0)
    {
      // Here we have reached the end of one branch; we have to handle all
      // InputColumns of all instances of this table
      resolveInputColumnTableByJoins(table, null);
      return;
    }

    if (!isJoinsOrderByQueryObjects)
    {
      // Sorting useful to obtain a default query (enable to test, mainly..)
      SortTablesWithId(nextTables);
    }

    for (Table nextTable : nextTables)
    {
      if (usedTables.contains(nextTable))
      {
        // case of self join of a nick table
        continue;
      }

      // Always one instance of InputColumn -> one of its table is not already written yet
      resolveInputColumnTableByJoins(table, nextTable);

      StringBuilder buffer = new StringBuilder();
      Outer orientation = getJoinsBetweenTables(table, nextTable, buffer);

      if (buffer.length() == 0)
      {
        throw new RuntimeException("EMPTY JOIN EXPRESSION!!!");
      }

      switch (orientation)
      {
        case OUTER_NONE:
          // OUTER_NONE uses the inner join keyword from the parameters, padded with spaces.
          sConnector = new StringBuffer().append(" ").append(prms.getInnerJoin()).append(" ").toString();
          break;
        case OUTER_RIGHT:
          sConnector = " RIGHT OUTER JOIN ";
          break;
        case OUTER_LEFT:
          sConnector = " LEFT OUTER JOIN ";
          break;
        case OUTER_FULL:
          sConnector = " FULL OUTER JOIN ";
          break;
        default:
          LOGGER.error("Incoherent outer level: " + orientation);
          throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
      }

      leaf.getFrom().append(sConnector);
      leaf.writeTableDeclaration(nextTable, leaf.getFrom());
      leaf.getFrom().append(" ON ");
      leaf.getFrom().append("(");
      leaf.getFrom().append(buffer);
      // Mark buffer as written
      deleteJoinsBetweenTables(table, nextTable);
      // Adds, inside the same ON parentheses, the joins from nextTable to tables already written;
      // these close cycles in the join graph and must have the same outer type.
      writeJoinsToUsedNextTables(nextTable, orientation);

      leaf.getFrom().append(")");
      leaf.getFrom().append("\n");
      leaf.getFrom().append("  ");
      leaf.getFrom().append(leaf.getTabulation());
      writeNextTables(nextTable);
    }
  }

  /**
   * Collects the entries of nextTables that are already written into usedNextTables, keeping their
   * order.
   */
  private void getUsedNextTables(Iterable<Table> nextTables, Collection<Table> usedNextTables)
  {
    for (Table nextTable : nextTables)
    {
      if (usedTables.contains(nextTable))
      {
        usedNextTables.add(nextTable);
      }
    }
  }

  /**
   * Appends "  AND  " plus the joins between table and each already-written next table straight
   * into FROM, then deletes those joins. A differing outer type throws, because this ON clause
   * follows a connector that has already been written.
   */
  private void writeJoinsToUsedNextTables(Table table, Outer outerType)
  {
    List<Table> usedNextTables = new ArrayList<Table>();
    Outer orientation;
    ArrayList<Table> nextNextTables = new ArrayList<Table>();

    getNextTables(table, nextNextTables);

    // avoid usedTables update by usedNextTable loop
    getUsedNextTables(nextNextTables, usedNextTables);
    for (Table usedNextTable : usedNextTables)
    {
      leaf.getFrom().append("  AND  ");
      orientation = getJoinsBetweenTables(table, usedNextTable, leaf.getFrom());
      if (orientation != outerType)
      {
        LOGGER.error("Incoherent outer level: " + orientation + " (expected " + outerType + ") betweend tables " + table + " and " + usedNextTable);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
      }
      deleteJoinsBetweenTables(table, usedNextTable);
    }
  }

  /**
   * Picks the table that starts a chain. Unless query order is kept, extreme tables are sorted by
   * id, and the first whose probe finds no OUTER_LEFT step is chosen; if every table fails, the
   * lowest id is used. The probe calls deleteJoinsBetweenTables as it walks, so the useful-join
   * list is restored from a copy after each table.
   */
  private Table bestFirstTable(List<Table> extremeTables)
  {
    if (isJoinsOrderByQueryObjects)
    {
      return extremeTables.get(0);
    }

    // select as table a table which does not have a right outer in arborescence
    // (theorical limit to this)
    ArrayList<Join> copyJoins = new ArrayList<Join>(leaf.getUsefulJoins());
    // Sorting in place also reorders the caller's list, which the while loop keeps using.
    SortTablesWithId(extremeTables);
    for (Table table : extremeTables)
    {
      boolean badRightOuter = badRightOuterInNextTables(table, 1);
      leaf.getUsefulJoins().clear();
      leaf.getUsefulJoins().addAll(copyJoins);
      if (!badRightOuter)
      {
        return table;
      }

    }
    return extremeTables.get(0);
  }

  /**
   * Sorts in place with EntityIdComparator, giving a repeatable table order.
   */
  void SortTablesWithId(List<Table> tables)
  {
    Collections.sort(tables, new EntityIdComparator());
  }

  /**
   * Walks depth first from table and returns true at the first pair whose orientation, with the
   * current table first, is OUTER_LEFT. Joins are deleted after each step so the walk does not
   * come back along the same join. The buffer only collects text that is thrown away.
   */
  private boolean badRightOuterInNextTables(Table table, int level)
  {
    StringBuilder buffer = new StringBuilder();
    Outer orientation;

    ArrayList<Table> nextTables = new ArrayList<Table>();
    getNextTables(table, nextTables);
    if (nextTables.size() == 0)
    {
      return false;
    }
    for (Table nextTable : nextTables)
    {
      orientation = getJoinsBetweenTables(table, nextTable, buffer);
      if (orientation == Outer.OUTER_LEFT && level > 0)
      {
        return true;
      }
      deleteJoinsBetweenTables(table, nextTable);
      if (badRightOuterInNextTables(nextTable, level + 1))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Writes every self join to the WHERE clause, each wrapped in parentheses on its own line. The
   * first one opens the clause with "WHERE", and later ones are prefixed with "  AND  ".
   */
  private void buildSelfJoins()
  {
    for (Join join : leaf.getUsefulJoins())
    {
      SQLJoin sqlJoin = (SQLJoin) join;
      if (!sqlJoin.isAutoJoin())
      {
        continue;
      }

      if (leaf.getWhere().length() == 0)
      {
        leaf.getWhere().append(leaf.getTabulation());
        leaf.getWhere().append("WHERE");
        leaf.getWhere().append("\n");
        leaf.getWhere().append("  ");
        leaf.getWhere().append(leaf.getTabulation());
      }
      else
      {
        leaf.getWhere().append(leaf.getTabulation());
        leaf.getWhere().append("  AND  ");
      }

      String sSql = getJoinSql(sqlJoin, leaf.getTableMapping(), false);
      leaf.getWhere().append("( ");
      leaf.getWhere().append(sSql);
      leaf.getWhere().append("  )");
      leaf.getWhere().append("\n");
    }
  }
  
  /**
   * A linear contains check keeps the first occurrence and insertion order.
   */
  private static <T> void addIfNotPresent(Collection<T> items, T newItem)
  {
    if (!items.contains(newItem))
    {
      items.add(newItem);
    }
  }

}
