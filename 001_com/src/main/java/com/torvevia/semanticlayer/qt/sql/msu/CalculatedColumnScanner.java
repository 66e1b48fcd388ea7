/*
 * Collects the data-foundation columns a query uses, grouped by owning table, and the set of
 * tables that own at least one calculated column. scanQueryTreeNode drives the walk. It resolves
 * result, sort and drill objects, the chosen aggregate-aware parts, the useful joins and the
 * condition tree to SQL expressions, and scan(SQLEncodedExpression) files their columns into
 * referredColumnsMap. The map is then pruned to the tables in referredTables, so both getters
 * describe the same tables. Both collections build up across calls, and init clears only the
 * column map.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.parser.decoder.EntityComparator;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareFunction;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AnalyticalFunctionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PredefinedConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class CalculatedColumnScanner  {

	private static final ILogger LOGGER = LoggerManager.getLogger(CalculatedColumnScanner.class);

	/**
	 * Used to turn identifiers into business items, objects and filters.
	 */
	protected QueryUniverseImpl universe = null;

	/**
	 * Ordered by EntityComparator; only tables owning a calculated column are added.
	 */
	protected SortedSet<Table> referredTables = new TreeSet<Table>(new EntityComparator());
	/**
	 * Each table's columns are kept in an EntityComparator-ordered set, so a column met through
	 * several items is stored once.
	 */
	protected Map<Table, TreeSet<Column>> referredColumnsMap = new HashMap<Table, TreeSet<Column>>();

	public CalculatedColumnScanner(QueryUniverseImpl universe) {
		this.universe = universe;
	}

	/**
	 * referredTables is not cleared here, so tables from an earlier scan stay in that set.
	 */
	public void init() {
		referredColumnsMap.clear();
	}

	/**
	 * Both the result expression and the filter expression of the item's SQL binding are scanned.
	 */
	protected void scan(BusinessItem item) {
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(item);
		scan(sqlBinding.getResult());
		scan(sqlBinding.getFilter());
	}

	/**
	 * A null expression is skipped, which covers items that have no filter part. Every column is
	 * recorded under its table, whether calculated or not. A single calculated column is enough to
	 * mark its table, and the table's plain columns are then kept too.
	 */
	protected void scan(SQLEncodedExpression encodedExpr) {
		if (encodedExpr == null) {
			return;
		}
		List<Column> columns = BindingHelper.getColumns(encodedExpr, true);
		for (Column column : columns) {
			Table ownerTable = column.getTable();
			TreeSet<Column> referredColumns = referredColumnsMap.get(ownerTable);
			if (null == referredColumns) {
				referredColumns = new TreeSet<Column>(new EntityComparator());
				referredColumnsMap.put(ownerTable, referredColumns);
			}
			
			referredColumns.add(column);
			if (AliasHelper.isCalculatedColumn(column)) {
					// this is a calculated column
					referredTables.add(ownerTable);			
			}
		}
	}

	
	/**
	 * Returns the live set, so later scans change what the caller holds.
	 */
	public SortedSet<Table> getReferredTables() {
		return referredTables;
	}

	
	/**
	 * Returns null for a table with no recorded columns or one pruned by scanQueryTreeNode.
	 */
	public SortedSet<Column> getReferredColumns(Table table) {
		return referredColumnsMap.get(table);
	}
	
	
	/**
	 * Only SQLJoin instances are understood; any other join type stops the scan with an internal
	 * error.
	 */
	protected void scan(Collection<Join> joins) {
		for (Join join: joins) {
			if (join instanceof SQLJoin) {
				SQLJoin sqlJoin = (SQLJoin) join;
				SQLEncodedExpression encodedExpr = (SQLEncodedExpression) sqlJoin.getEncodedExpression();
				scan(encodedExpr);
			}
			else {
				String msg = "Join type unexpected.";
				 LOGGER.error(msg);
				 throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
			}
		}
	}


	/**
	 * Result, sort and drill scope objects are gathered into one list and each identifier is
	 * resolved through scan(String). Their order has no effect, because the results land in sorted
	 * sets.
	 */
	protected void scanResultObjects(BOQuery request) {

		List<ResultObject> resultObjects = request.getResultObjects();
		List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
		List<SortObject>  sortScopeObjects= request.getSortObjects();
		
		List<QueryObject> allResultsObjects = new ArrayList<QueryObject>();
		
		for ( ResultObject resObj: resultObjects) {
			allResultsObjects.add(resObj);
		}
		for ( SortObject sortObj: sortScopeObjects) {
			allResultsObjects.add(sortObj);
		}
		for ( DrillScopeObject drillScopeObj: drillScopeObjects) {
			allResultsObjects.add(drillScopeObj);
		}
	
		for( QueryObject queryObject : allResultsObjects)
		{	
			String resultUuid = queryObject.getIdentifier();
			scan(resultUuid);
		}
	}


	/**
	 * Tries a business item first and replaces an attribute with its dimension, so the dimension's
	 * binding is scanned instead. If that yields null, it falls back to an object lookup and then
	 * a filter lookup. An identifier that none of the three lookups resolves raises an internal
	 * error.
	 */
	protected void scan(String businessItemUuid) {
		BusinessItem item = universe.getBusinessItemFromIdentifier(businessItemUuid);

		if (item instanceof Attribute) {
			Attribute attribute = (Attribute)item;
			item = attribute.getDimension();
		}

		if (null == item) {
			item = universe.getBusinessObjectFromIdentifier(businessItemUuid);
		}

		if (null == item) {
			item = universe.getBusinessFilterFromIdentifier(businessItemUuid);
		}

		if (null == item) {
			String msg = "BusinessItem reference can not be resolved.";
			LOGGER.error(msg);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
		}

		scan(item);
	}

	/**
	 * Dispatches on the concrete node class; any other ConditionTreeNode implementation raises an
	 * internal error.
	 */
	protected void scanCondition(ConditionTreeNode conditionNode) {
		if (conditionNode instanceof ConditionDataNodeImpl) {
			ConditionDataNodeImpl dataNode = (ConditionDataNodeImpl) conditionNode;
			scanCondition(dataNode);
		}
		else if (conditionNode instanceof ConditionOperatorNodeImpl) {
			ConditionOperatorNodeImpl operatorNode = (ConditionOperatorNodeImpl) conditionNode;
			scanCondition(operatorNode);
		}
		else {
			String msg = "Unexpected branch.";
			LOGGER.error(msg);
			
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
		}
	}


	/**
	 * An operator node contributes no columns itself; only its descendants are scanned.
	 */
	protected void scanCondition(ConditionOperatorNodeImpl conditionOperatorNode) {
		// scan all children conditions
		Collection<ConditionTreeNode> operand = conditionOperatorNode.getChildren();
		for (ConditionTreeNode node : operand) {
			scanCondition(node);
		}
	}

	/**
	 * A data node must not carry an AND/OR operator. A predefined condition scans its filter's
	 * binding. A rank condition scans its object operands, each partition-by object and the
	 * order-by object. A comparison scans the compared item and its object operands. Any other
	 * condition type is an error.
	 */
	protected void scanCondition(ConditionDataNodeImpl conditionDataNode) {
		Condition condition = conditionDataNode.getCondition();

		if ( null != conditionDataNode.getLogicalOperator()
				&& !LogicalOperator.NULL.equals(conditionDataNode.getLogicalOperator())) {
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, "ConditionDataNodeImpl represents an Operator.");
		}

		if (condition instanceof PredefinedConditionImpl) {
			Filter filter = universe.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
			scan(filter);
		}
		else if (condition instanceof RankConditionImpl) {
			RankConditionImpl rank = (RankConditionImpl)condition;
			List<Operand> operands = rank.getOperands();
			for (Operand operandImpl : operands) {
				ScanCondition(operandImpl);
			}
			
			AnalyticalFunctionImpl rankFunction = ((RankConditionImpl)condition).getAnalyticalFunction();
			
			List<String> partitionByUuids = rankFunction.getPartitionByIdentifierList();
			for(String uri : partitionByUuids){
				BusinessObject partitionObject = universe.safeFindObject(uri);
				scan(partitionObject);
			}
			
			BusinessObject orderByObject = universe.safeFindObject(rankFunction.getOrderByIdentifier());
			scan(orderByObject);
		}
		else if (condition instanceof ComparisonConditionImpl) {
			ComparisonConditionImpl comparison = (ComparisonConditionImpl)condition;
			scan(comparison.getItemIdentifier());
			List<Operand> operands = comparison.getOperands();
			for (Operand operand : operands) {
				ScanCondition(operand);
			}
		}
		else {
			String msg = "Unexpected branch.";
			LOGGER.error(msg);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
		}
	}

	/**
	 * Only object operands reference business items; any other operand kind adds nothing.
	 */
	protected void ScanCondition(Operand operand) {
		if(operand instanceof ObjectOperand){
			ObjectOperand object = (ObjectOperand)operand;
			scan(object.getObjectIdentifier());
		}
	}
	
	/**
	 * A best choice of -1 means no part was picked, so that call is skipped. Otherwise the value
	 * indexes the definition's parts; for example, a best choice of 1 scans the business
	 * expression of the second part.
	 */
	protected void scanAggregateAwareCalls(AggregateAwareContext context) { 
		if (null == context) return;
		
		for (AggregateAwareFunction resolvedAggAwareCall : context.getAwareCalls()) {
			AggregateAwareCall aggAwareCall = resolvedAggAwareCall.getDefinitionCall();
			if (-1 < resolvedAggAwareCall.getBestChoice()) {
				AggregateAwarePart choosenPart = aggAwareCall.getParts().get(resolvedAggAwareCall.getBestChoice());
				SQLEncodedExpression encodedExpr = choosenPart.getBusinessExpression();
				scan(encodedExpr);
			}
		}
	}

	/**
	 * The request is cast to BOQueryImpl to reach its condition tree, so other BOQuery
	 * implementations would fail here.
	 */
	public void scanQueryTreeNode(SQLQueryTreeNode node) {
		BOQuery request = node.getRequest();

		scanResultObjects(request);	
		scanAggregateAwareCalls(node.getAwareContext());
	
		if (null != node.getUsefulJoins() && !node.getUsefulJoins().isEmpty()) {
			scan(node.getUsefulJoins());
		}

		ConditionTreeNode conditionTree = ((BOQueryImpl)request).getConditionPart().getConditionTree();
		if (null != conditionTree) {
			scanCondition(conditionTree);
		}
		
		// Keep only the tables that have a calculated column reference

		List<Table> tablesWithoutCaculatedReferrece = new ArrayList<Table>();
		
		// Tables are collected first and removed afterwards, because removing HashMap keys while
		// iterating keySet would throw ConcurrentModificationException. For example, with T1
		// holding plain columns a and b, and T2 holding calculated column c and plain column d,
		// only T2 -> {c, d} remains.
		for(Table table: referredColumnsMap.keySet())
		{
			// if this table does not have a calculated column reference add it to the tablesWithoutCaculatedReferrece list
			if(!referredTables.contains(table))
			{
				tablesWithoutCaculatedReferrece.add(table);
			}
		}
		
		for(Table tableToBeRemoved: tablesWithoutCaculatedReferrece)
		{
			// remove the tables from the referredColumnsMap
			referredColumnsMap.remove(tableToBeRemoved);
		}
		
	}
}
