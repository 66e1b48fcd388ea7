/*
 * Rewrites and inspects query specifications before they are turned into SQL or MDX, mostly by
 * walking a query's condition tree recursively. Scope processing replaces conditions on group
 * objects with an IN_LIST subquery condition, complex-condition translation wraps aggregated
 * comparisons into correlated subqueries, and subquery translation checks data types and merges
 * several subquery objects into tuple objects created through QueryUniverseImpl. Other helpers
 * collect item identifiers or data sources of a query, pair subrequest conditions with a tree of
 * query nodes, render set expressions as text, format numeric operand values with the universe
 * separator and decide whether a condition can use index-aware keys. The only shared state is the
 * static formula-object namer installed with setFormulaObjectNamer. Most methods cast the model
 * interfaces to their Impl classes, so they expect the model's own implementations.
 */
package com.torvevia.semanticlayer.qt.queryspec.helper;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.Messages;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.queryspec.utils.BORequestItem;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.torvevia.semanticlayer.qt.tools.EntityIdComparator;
import com.sap.sl.common.Field;
import com.sap.sl.queryexecutionplan.ReqPartType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.emf.common.util.EList;

public class QuerySpecHelper {

	private static final ILogger LOGGER = LoggerManager
			.getLogger(QuerySpecHelper.class.getCanonicalName());

	/**
	 * Prefix of generated formula object names; it is passed to the installed namer or prepended
	 * to the object identifier.
	 */
	private static String FORMULA_OBJECT_PREFIX = "__FORMULA__";

	/**
	 * Process-wide hook shared by every caller of getFormulaObjectName; while it stays null the
	 * prefix-plus-identifier fallback is used.
	 */
	private static IFormulaObjectNamer namer = null;

	/**
	 * Replaces the namer for all later calls; passing null restores the fallback naming.
	 */
	public static void setFormulaObjectNamer(IFormulaObjectNamer namer) {
		QuerySpecHelper.namer = namer;
	}

	/**
	 * With a namer installed, the name comes only from the prefix and the universe, so objectUuid
	 * has no effect. Without one, the name is the prefix followed by the identifier, so "abc"
	 * gives "__FORMULA__abc".
	 */
	public static String getFormulaObjectName(QueryUniverse queryUniverse,
			String objectUuid) {
		if (namer != null)
			return namer.getFormulaObjectName(FORMULA_OBJECT_PREFIX,
					queryUniverse);
		else
			return FORMULA_OBJECT_PREFIX + objectUuid;
	}

	/**
	 * Scans result and drill scope objects to set four flags. The condition tree is rewritten only
	 * when the query has scope objects or removed objects, at least one dimension and at least one
	 * object that is not a group. In that case the first group condition becomes an IN_LIST
	 * subquery condition, which is also appended to newSetCondList. Later group conditions are
	 * then deleted.
	 */
	public static void processReqWithScope(
			ArrayList<ComparisonCondition> newSetCondList,
			AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer,
			GroupingSet groupingSet, BOQuery boQuery,
			QueryUniverseImpl queryUniverse) {

		LOGGER.debug("BOQuery.processReqWithScope");

		boolean bHasScopeObj = false;
		boolean bHasDimension = false;
		boolean bHasObjectWithoutGroupFunc = false;
		boolean bHasRemovedObject = false;

		List<ResultObject> pResObjects = boQuery.getResultObjects();
		int i = 0;
		// Identifiers that do not resolve to a business object are skipped, so they set no flag.
		for (ResultObject pResObject : pResObjects) {
			LOGGER.debug("ResultObject index " + Integer.toString(i));
			i++;
			BusinessObject pObj = queryUniverse
					.getBusinessObjectFromIdentifier(pResObject
							.getIdentifier());
			if (pObj == null)
				continue;
			if (pObj instanceof Dimension)
				bHasDimension = true;
			// object without group function
			if (!referenceAnalyzer.isGroup(pObj, awareCtx))
				bHasObjectWithoutGroupFunc = true;
            // A result object counts as removed when it is a stripping candidate that is not a
            // group. Otherwise, when a grouping set is given, it counts as removed when its
            // identifier is in neither the measures nor the group-by list.
            if (pResObject.isQueryStrippingCandidate() && !referenceAnalyzer.isGroup(pObj, awareCtx))
                bHasRemovedObject = true;
            else if (groupingSet != null) {
				if (!contains(groupingSet, pResObject.getIdentifier()))
					bHasRemovedObject = true;
			}
		}
		if (boQuery.getDrillScopeObjects().size() > 0) {
			bHasScopeObj = true;
			for (DrillScopeObject pScopeObject : boQuery
					.getDrillScopeObjects()) {
                // A scope object missing from the grouping set marks the query as having removed
                // objects and is not looked at for the dimension and group checks.
                if (groupingSet != null) {
                    if (!contains(groupingSet, pScopeObject.getIdentifier())) {
                        bHasRemovedObject = true;
                        continue;
                    }
                }
				BusinessObject pObj = queryUniverse
						.getBusinessObjectFromIdentifier(pScopeObject
								.getIdentifier());
				if (pObj == null)
					continue;
				if (pObj instanceof Dimension)
					bHasDimension = true;

				if (!referenceAnalyzer.isGroup(pObj, awareCtx))
					bHasObjectWithoutGroupFunc = true;
			}
		}

		if (bHasScopeObj || bHasRemovedObject) {
			LOGGER.debug("Request has scope objects");
			// 1. Verify that at least one object is a dimension.
			if (!bHasDimension)
				return;
			// 2. Verify that there is at least one object without any group
			// function.
			if (!bHasObjectWithoutGroupFunc)
				return;
			BOReqConditionPart condPart = ((BOQueryImpl) boQuery)
					.getConditionPart();
			ConditionTreeNode rootCondTree = condPart.getConditionTree();
			// The copy is taken before processCondTreeWithScope edits the original tree; the copy
			// becomes the condition tree of the new subquery.
			if (rootCondTree != null) {
				// make a copy
				ConditionTreeNode copyRootCondTree = ((ConditionTreeNodeImpl) rootCondTree)
						.copy();

				boolean bGroupFctCond = processCondTreeWithScope(newSetCondList,
						rootCondTree, copyRootCondTree, awareCtx,
						referenceAnalyzer, boQuery, queryUniverse);
				// When no group condition was found, the copy is never attached to a subquery, and
				// its node data is cleared.
				if (!bGroupFctCond)
					erase(copyRootCondTree);

				LOGGER.debug("deleteGroupCond()");
				// This must follow processCondTreeWithScope, because that pass fills the query's
				// group-condition node list with the second and later group conditions.
				deleteGroupCond(boQuery);
			}
		}

		LOGGER.debug("Exit processReqWithScope");
	}

	/**
	 * Starts the recursive walk with no group condition seen yet.
	 */
	private static boolean processCondTreeWithScope(
			ArrayList<ComparisonCondition> NewSetCondList,
			ConditionTreeNode condTree, ConditionTreeNode copyRootCondTree,
			AggregateAwareContext awareContext,
			ReferenceAnalyzer referenceAnalyzer, BOQuery boQuery,
			QueryUniverseImpl queryUniverse) {
		return processCondTreeWithScope(NewSetCondList, condTree,
				copyRootCondTree, false, awareContext, referenceAnalyzer,
				boQuery, queryUniverse);
	}

	/**
	 * Returns whether a group condition was seen in this subtree or before it, as passed in
	 * through hasGroup. Only the first group condition of the whole walk creates the subquery
	 * condition and takes its place in the tree. Any later group condition is only recorded in the
	 * query's group-condition node list, and deleteGroupCond removes it afterwards. Every group
	 * condition object is also added to the query's context ruler objects.
	 */
	private static boolean processCondTreeWithScope(
			ArrayList<ComparisonCondition> newSetCondList,
			ConditionTreeNode condTree, ConditionTreeNode copyRootCondTree,
			boolean hasGroup, AggregateAwareContext awareContext,
			ReferenceAnalyzer referenceAnalyzer, BOQuery boQuery,
			QueryUniverseImpl queryUniverse) {

		Condition cond = condTree.getCondition();
		boolean localHasGroup = hasGroup;
		if (cond != null) {
			BusinessObject pCondObject = queryUniverse
					.getConditionObject(cond);
			// A condition whose object does not resolve leaves the flag unchanged.
			if (pCondObject == null)
				return localHasGroup;
			if (referenceAnalyzer.isGroup(pCondObject, awareContext)) {
				LOGGER.debug("BOQuery.processCondTreeWithScope : Group condition in the condition tree");
				// Add the condition object as ContextRulerObject
				((BOQueryImpl) boQuery).getContextRulerObjects().add(
						pCondObject.getIdentifier());

				if (!localHasGroup) {
					localHasGroup = true;
					ComparisonCondition pCompCond = new ComparisonConditionImpl(
							(BOQueryImpl) boQuery);
					pCompCond.setConditionType(ConditionType.SUBQUERY);
					pCompCond
							.setComparisonOperator(ComparisonOperator.IN_LIST);

					SubQueryOperand subQueryOperand = new SubQueryOperandImpl(
							((ComparisonConditionImpl) pCompCond).getRequest());
					pCompCond.getOperands().add(subQueryOperand);
					BOSubQuery subQuery = subQueryOperand.createSubQuery();

					// Add the result objects of the current request as result
					// object of the subrequest

					for (ResultObject iresObj : boQuery.getResultObjects()) {
						// Each result object is split by isGroup: non-group objects become
						// subquery results, and group objects become context ruler objects of the
						// subquery.
						if (!referenceAnalyzer.isGroup(queryUniverse
								.safeFindObject(iresObj.getIdentifier()), awareContext)) {
							subQuery.addResultObject(iresObj.getIdentifier());
						} else { // Add the formula as ContextRulerObject
							((BOQueryImpl) subQuery)
									.getContextRulerObjects().add(iresObj.getIdentifier());

						}
					}

					// Add the scope Objects of the current request as Context
					// objects to the subrequest
					for (DrillScopeObject scopeObj : boQuery
							.getDrillScopeObjects()) {
						((BOQueryImpl) subQuery).getContextRulerObjects().add(
								scopeObj.getIdentifier());
					}

					BOReqConditionPart cp = ((BOSubQueryImpl) subQuery)
							.getConditionPart();
					cp.initConditionTree((ConditionTreeNodeImpl) copyRootCondTree);
					// Runs after initConditionTree, so it works on the copied tree that the
					// subquery's condition part now holds.
					cp.AttachNodeToRequest(cp.getConditionTree());
					newSetCondList.add(pCompCond);

					ConditionTreeNode setCondNode = new ConditionDataNodeImpl(
							(ComparisonConditionImpl) pCompCond);
					// Replace in the current condition tree the group condition
					// with the new set condition created
					ConditionTreeNode parentNode = ((ConditionTreeNodeImpl) condTree)
							.getParent();
					// With a parent, the new node is inserted as first child before the group node
					// is deleted. Without a parent, the group condition was the root, and the new
					// node becomes the whole condition tree.
					if (parentNode != null) {
						((ConditionTreeNodeImpl) parentNode).insertChild(
								(ConditionTreeNodeImpl) setCondNode, 0);
						((BOQueryImpl) boQuery).getConditionPart().deleteCondition(
								(ConditionTreeNodeImpl) condTree, true);
					} else { // the condition is the root condition and must be a
						// group condition
						((BOQueryImpl) boQuery).getConditionPart()
								.initConditionTree(
										(ConditionTreeNodeImpl) setCondNode);
					}
				} else {
					((BOQueryImpl) boQuery).getGroupCondNode().add(
							(ConditionTreeNodeImpl) condTree);
				}
			}
		} // end if condition not null
		else {
			int childCount = condTree.getChildren().size();
			for (int childN = 0; childN < childCount; childN++) {
				ConditionTreeNode child = condTree
						.getChildren().get(childN);
				// The flag is passed down and kept. Once one child reports a group condition,
				// later siblings see hasGroup true and only record their group conditions instead
				// of creating another subquery.
				if (processCondTreeWithScope(newSetCondList, child,
						copyRootCondTree, localHasGroup, awareContext,
						referenceAnalyzer, boQuery, queryUniverse)) {
					localHasGroup = true;
				}
			}
		}
		return localHasGroup;
	}

	/**
	 * Deletes every node recorded by processCondTreeWithScope, with false as the second argument,
	 * then empties the list so the nodes are not deleted again by a later call.
	 */
	private static void deleteGroupCond(BOQuery boQuery) {
		for (int i = 0; i < ((BOQueryImpl) boQuery).getGroupCondNode().size(); i++) {
			LOGGER.debug("BOQuery.deleteGroupCond : Remove the group condition from the condition tree");
			((BOQueryImpl) boQuery).getConditionPart()
					.deleteCondition(((BOQueryImpl) boQuery).getGroupCondNode()
							.get(i), false);
		}
		((BOQueryImpl) boQuery).getGroupCondNode().clear();

	}

	/**
	 * Collects the distinct data sources of all items, then keeps only those that every item
	 * reports. Example: items A→ds1 and B→ds1 give [ds1]. Items A→ds1 and B→ds2 have nothing in
	 * common, so [ds1, ds2] is returned. An item without a bound data source reports an empty
	 * list, which leaves nothing in common, so the full list is returned.
	 */
	public static List<DataSource> getDataSources(BOQuery boQuery, QueryUniverseImpl queryUniverse) {
		List<DataSource> allDataSources = new ArrayList<DataSource >();
		
		List<BORequestItem> pItems = getAllItems(boQuery, queryUniverse);
		
		for (BORequestItem i : pItems) {
			List<DataSource> dataSources = getDataSources(i, queryUniverse);
			for (DataSource dataSource : dataSources) {
				addIfNotPresent(allDataSources, dataSource);
			}
		}
		// keep only data sources that are common to all objects
		List<DataSource> commonDataSources = new ArrayList<DataSource>(); 
		for(DataSource ds : allDataSources) {
			boolean isEntityFound = true;
			for (BORequestItem ri : pItems) {
				// The per-item data sources are recomputed for each candidate rather than cached.
				List<DataSource> ds_l = getDataSources(ri, queryUniverse);
				if(ds_l.contains(ds)) {
					continue;
				} else {
					isEntityFound = false;
				}
			}
			if(isEntityFound)
				commonDataSources.add(ds);
		}
		if(commonDataSources.isEmpty()) {
			return allDataSources;
		} else {
			return commonDataSources;
		}
	}

	/**
	 * Get a list of data sources used for the given item
	 */
	public static List<DataSource> getDataSources(BORequestItem item, QueryUniverseImpl queryUniverse) {
		// Holds at most one entry. The list is empty when the item is not a BusinessItem, has no
		// binding, or its binding has no data source.
		ArrayList<DataSource> ds_l = new ArrayList<DataSource>();

		if (item.getItem() instanceof BusinessItem) {
			EntityBinding binding = BindingHelper
					.getBinding(item.getItem());
			
			if (binding != null) {
				DataSource dataSource = BindingHelper
						.getBindingDataSource(binding);
				
				if (dataSource != null) {
					ds_l.add(dataSource);
				}
			}
		}
		return ds_l;
	}

	/**
	 * Wraps result and scope objects as SELECT items, sort objects as SORT items and condition
	 * objects as CONDITION items; only condition items that are Filter instances get the flag set.
	 * Duplicates are kept, one entry per occurrence.
	 */
	private static List<BORequestItem> getAllItems(BOQuery boQuery,
			QueryUniverseImpl queryUniverse) {
		ArrayList<BORequestItem> allItems = new ArrayList<BORequestItem>();

		for (ResultObject result : boQuery.getResultObjects()) {
			allItems.add(new BORequestItem(queryUniverse, result.getIdentifier(),
					ReqPartType.SELECT, false));
		}

		for (DrillScopeObject drillScopeObject : boQuery
				.getDrillScopeObjects()) {
			allItems.add(new BORequestItem(queryUniverse, drillScopeObject
					.getIdentifier(), ReqPartType.SELECT, false));
		}

		for (SortObject sort : boQuery.getSortObjects()) {
			allItems.add(new BORequestItem(queryUniverse, sort.getIdentifier(),
					ReqPartType.SORT, false));
		}
		ConditionTreeNode condTree = boQuery.getConditionTree();
		
		if(condTree != null){
			ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
			addConditionObjects(items, condTree, queryUniverse);
			for (BusinessItem i : items) {
				allItems.add(new BORequestItem(queryUniverse, i.getIdentifier(),
						ReqPartType.CONDITION, i instanceof Filter));
			}
		}

		return allItems;
	}

	/**
	 * Return all items involved in the query (result objects +
	 * conditions)
	 */
	public static ArrayList<String> getResultAndConditionItems(BOQuery q, Universe universe) {
		// Items are added in this order: results, member-selection items, scope, sort, conditions.
		// addIfNotPresent keeps only the first occurrence of each identifier. Unlike
		// getAllItems(BOQuery), context identifiers, correlated axes and aggregation levels are
		// not included.
		ArrayList<String> items = new ArrayList<String>();
		for (ResultObject result : q.getResultObjects()) {
			addIfNotPresent(items, result.getIdentifier());
		}

		getMemberSelectionItems(q, items, universe);

		for (DrillScopeObject drillScopeObject : q.getDrillScopeObjects()) {
			addIfNotPresent(items, drillScopeObject.getIdentifier());
		}

		for (SortObject sortObject : q.getSortObjects()) {
			addIfNotPresent(items, sortObject.getIdentifier());
		}

		addItemsOfConditions(items, q.getConditionTree());

		return items;
	}

	/**
	 * Adds the items referenced by the member selections of the result
	 * objects of the query.
	 */
	private static void getMemberSelectionItems(BOQuery q,
			ArrayList<String> items, Universe universe) {
		// Result objects and their set expressions are visited from last to first, so that order
		// decides where new identifiers land in the list. Level sets add the level, except for
		// value-based hierarchies. Named sets and calculated members add their own identifiers.
		// Interval, member and depth sets add nothing.
		int indexResultObj = 0;
		for (indexResultObj = q.getResultObjects().size() - 1; indexResultObj >= 0; indexResultObj--) {
			if (q.getResultObjects().get(indexResultObj).getMemberSelection() != null) {
				for (int indexSetExpression = q
						.getResultObjects().get(indexResultObj)
						.getMemberSelection().getSetExpressions().size() - 1; indexSetExpression >= 0; indexSetExpression--) {

					SetExpression pSetExpresssion = q
							.getResultObjects().get(indexResultObj)
							.getMemberSelection().getSetExpressions().get(indexSetExpression);

					if (pSetExpresssion instanceof LevelSetExpression) {
						ResultObject resultObject = q
								.getResultObjects().get(indexResultObj);
						String identifier = resultObject.getIdentifier();
						// The hierarchy check uses the result object's identifier, not the
						// level's, to look up the item.
						BusinessItem hierarchyItem = UniverseHelper
								.getBusinessItemByIdentifier(universe, identifier);
						// if SetExpresssion is value based hierarchy, no
						// need to return levelItem here
						if (hierarchyItem instanceof Hierarchy) {
							if (((Hierarchy) hierarchyItem).getType() == HierarchyType.VALUE_BASED) {
								continue;
							}
						}
						addIfNotPresent(items, ((LevelSetExpression) pSetExpresssion).getLevelIdentifier());
					} else if (pSetExpresssion instanceof NamedSetExpression) {
						addIfNotPresent(items,
								((NamedSetExpression) pSetExpresssion)
										.getNamedSetIdentifier());
					} else if (pSetExpresssion instanceof CalculatedMemberSetExpression) {
						addIfNotPresent(items, ((CalculatedMemberSetExpression) pSetExpresssion).getCalculatedMemberIdentifier());
					} else if (pSetExpresssion instanceof IntervalSetExpression) {
						// do not add anything
					} else if (pSetExpresssion instanceof MemberSetExpression) {
						// do not add anything
					} else if (pSetExpresssion instanceof DepthSetExpression) {
						// do not add anything
					}
				}
			}
		}
	}

	/**
	 * Removes an item from the input query.
	 * 
	 * @param item
	 *            the identitfier of the item to remove.
	 * @param query
	 *            the query that should be updated.
	 */
	public static void removeItem(String item, BOQuery query) {

		// Removes every occurrence from results, scope, sort and context identifiers, then deletes
		// the conditions that involve the item. The decrement after remove keeps the index on the
		// element that shifted into the freed slot. Example: removing x from [a, x, x, b] removes
		// index 1, steps back to 0, advances to 1 again and removes the second x. item must not be
		// null, because equals is called on it.
		int i = 0;
		for (i = 0; i < query.getResultObjects().size(); i++) {
			if (item.equals(query.getResultObjects().get(i)
					.getIdentifier())) {
				query.getResultObjects().remove(i);
				--i;
			}
		}

		for (i = 0; i < query.getDrillScopeObjects().size(); i++) {
			if (item.equals(query.getDrillScopeObjects().get(i)
					.getIdentifier())) {
				query.getDrillScopeObjects().remove(i);
				--i;
			}
		}

		for (i = 0; i < query.getSortObjects().size(); i++) {
			if (item.equals(query.getSortObjects().get(i).getIdentifier())) {
				query.getSortObjects().remove(i);
				--i;
			}
		}

		List<String> identifiers = ((BOQueryImpl) query).getContextIdentifiers();
		for (i = 0; i < identifiers.size(); i++) {
			if (item.equals(identifiers.get(i))) {
				identifiers.remove(i);
				--i;
			}
		}

		((BOQueryImpl) query).getConditionPart().deleteConditionsInvolvingItem(item);
	}

	/**
	 * Return all items involved in the query
	 */
	public static ArrayList<String> getAllItems(BOQuery q) {
		// Collects distinct identifiers from results, scope and sort objects, context identifiers
		// and conditions. Subqueries also contribute their correlated axes and aggregation levels.
		ArrayList<String> items = new ArrayList<String>();
		for (ResultObject result : q.getResultObjects()) {
			addIfNotPresent(items, result.getIdentifier());
		}

		for (DrillScopeObject drillScopeObject : q.getDrillScopeObjects()) {
			addIfNotPresent(items, drillScopeObject.getIdentifier());
		}

		for (SortObject sortObject : q.getSortObjects()) {
			addIfNotPresent(items, sortObject.getIdentifier());
		}

		// Any request type other than MAIN_QUERY is cast to BOSubQuery here.
		if (q.getRequestType() != QueryType.MAIN_QUERY) {
			for (String axisId : ((BOSubQuery) q).getCorrelatedAxis()) {
				addIfNotPresent(items, axisId);
			}
			for (String aggLevelId : ((BOSubQuery) q).getAggregationLevel()) {
				addIfNotPresent(items, aggLevelId);
			}
		}

		for (String ctxId : ((BOQueryImpl) q).getContextIdentifiers()) {
			addIfNotPresent(items, ctxId);
		}

		addItemsOfConditions(items, q.getConditionTree());

		return items;
	}

	/**
	 * Adds the items referenced by the condition tree, including the items of
	 * its subqueries.
	 */
	private static void addItemsOfConditions(ArrayList<String> items,
			ConditionTreeNode node) {

		// A null tree adds nothing, and inner nodes only recurse. A leaf adds its non-empty item
		// identifier. A rank condition adds its partition-by and order-by identifiers. Any other
		// comparison adds its object operands and, for a subquery operand, the subquery's result
		// objects and everything found in the subquery's condition tree.
		if (node == null) {
			return;
		}
		if (!node.isLeaf()) {
			for (ConditionTreeNode child : node.getChildren()) {
				addItemsOfConditions(items, child);
			}
			return;
		}
		if (node.getCondition().getItemIdentifier() != null
				&& node.getCondition().getItemIdentifier().length() != 0) {
			addIfNotPresent(items, node.getCondition()
					.getItemIdentifier());
		}
		if (node.getCondition() instanceof ComparisonCondition) {

			ComparisonCondition condition = (ComparisonCondition) node
					.getCondition();

			if (condition instanceof RankCondition) {

				AnalyticalFunction rankFunction = ((RankCondition) condition)
						.getAnalyticalFunction();

				for (String id : rankFunction.getPartitionByIdentifierList()) {
					addIfNotPresent(items, id);
				}
				addIfNotPresent(items, rankFunction.getOrderByIdentifier());
			} else { // standard condition

				// add the operands of the condition
				for (Operand operand : condition.getOperands()) {
					if (operand instanceof ObjectOperand) {
						addIfNotPresent(items,
								((ObjectOperand) operand)
										.getObjectIdentifier());
					} else if (operand instanceof SubQueryOperand) {
						BOSubQuery boSubQuery = ((SubQueryOperand) operand)
								.getSubQuery();
						for (ResultObject result : boSubQuery
								.getResultObjects()) {
							addIfNotPresent(items, result.getIdentifier());
						}
						addItemsOfConditions(items, boSubQuery
								.getConditionTree());
					}
				}
			}
		}
	}

	/**
	 * Uses a linear contains check, so a list keeps its first-occurrence order without duplicates.
	 */
	private static <T> void addIfNotPresent(Collection<T> items, T newItem) {
		if (!items.contains(newItem))
			items.add(newItem);
	}

	/**
	 * An identifier belongs to the grouping set when it is listed either as a measure or as a
	 * group-by object.
	 */
	private static boolean contains(GroupingSet gs, String ident) {
		return gs.getMeasuresIdentifier().contains(ident) || gs.getGroupByObjectsIdentifier().contains(ident);
	}

	/**
	 * erase and freeData call each other to walk the whole tree.
	 */
	private static void erase(ConditionTreeNode rootCondTree) {
		freeData(rootCondTree);
	}

	/**
	 * Clears the data of every node that carries a condition, then descends into all children.
	 */
	private static void freeData(ConditionTreeNode condTree) {
		if (condTree.getCondition() != null) {
			((ConditionTreeNodeImpl) condTree).setNodeData(null);
		}
		for (ConditionTreeNode i : condTree.getChildren()) {
			erase(i);
		}
	}

	/*
	 * Replaces, in every subquery condition of the tree, several subquery
	 * result objects by a single tuple object and makes the condition an
	 * IN_LIST condition on it.
	 */
	public static void concatSetProjections(ConditionTreeNode conditionNode,
			QueryUniverseImpl queryUniverse, Locale locale)
			throws QuerySpecException {
		// Leaf conditions that are predefined or not of type SUBQUERY are left unchanged. For
		// subquery conditions, a single subquery result is used directly as the condition item.
		// Several results are merged into one tuple object, which becomes both the subquery's only
		// result and the condition item. Example: results [A, B] give tuple T, the subquery
		// projects only T, and the condition becomes "T IN_LIST subquery". Nested subquery trees
		// and inner nodes are handled recursively.
		if (conditionNode.getCondition() != null) {
			if (conditionNode.getCondition() instanceof PredefinedCondition)
				return;

			// Every non-predefined leaf condition is assumed to be a ComparisonCondition, and the
			// first operand of a SUBQUERY condition is assumed to be a SubQueryOperand.
			ComparisonCondition condition = ((ComparisonCondition) conditionNode
					.getCondition());

			if (condition.getConditionType() != ConditionType.SUBQUERY)
				return;

			Operand operand = condition.getOperands().get(0);
			if (operand == null) {
				LOGGER.debug("no operand in condition, translateSubQuery finished");
				return;
			}

			BOQuery subQueryRequest = ((SubQueryOperand) operand).getSubQuery();
			if (subQueryRequest == null) {
				LOGGER
						.error("No subquery request");
				throw new QuerySpecException(
						Messages.QT_SQL_INVALID_SUBQUERY_FILTER);
			}

			List<ResultObject> setResults = subQueryRequest.getResultObjects();
			String objectUuid = "";

			// A subquery without result objects cannot give the condition an item, so the query
			// spec is rejected.
			if (setResults.size() == 0) {
				LOGGER.error("No result object in request");
				throw new QuerySpecException(
						Messages.QT_SQL_INVALID_SUBQUERY_FILTER);
			}

			if (setResults.size() == 1)
				objectUuid = setResults.get(0).getIdentifier();
			else {

				List<String> aggLevels = new ArrayList<String>(setResults.size());
				for (ResultObject setResultObject : setResults) {
					aggLevels.add(setResultObject.getIdentifier());
				}
				BusinessObject object = queryUniverse.createObjectFromTuple(
						aggLevels, locale);
				objectUuid = object.getIdentifier();

				// Drill scope objects are cleared too, so the subquery projects nothing but the
				// tuple.
				subQueryRequest.getResultObjects().clear();
				subQueryRequest.getDrillScopeObjects().clear();
				subQueryRequest.addResultObject(objectUuid);
			}

			// The item identifier is overwritten even when the condition already had one.
			condition.setItemIdentifier(objectUuid);
			condition.setComparisonOperator(ComparisonOperator.IN_LIST);

			// Now Parse the SubQuery
			BOReqConditionPart conditionPart = ((BOSubQueryImpl) subQueryRequest)
					.getConditionPart();
			ConditionTreeNode conditionPartTree = conditionPart
					.getConditionTree();
			if (conditionPartTree != null) {
				concatSetProjections(conditionPartTree, queryUniverse, locale);
			}

		} else { // childcondtree != null
			for (ConditionTreeNode childNode : conditionNode.getChildren()) {
				concatSetProjections(childNode, queryUniverse, locale);
			}
		}
	}

	/**
	 * Does nothing when the condition part has no tree.
	 */
	public static void translateSubQuery(ReferenceAnalyzer referenceAnalyzer,
			BOReqConditionPart boReqConditionPart,
			QueryUniverseImpl queryUniverse, Locale locale) {
		if (boReqConditionPart.getConditionTree() != null) {
			translateSubQuery(boReqConditionPart.getConditionTree(),
					referenceAnalyzer, boReqConditionPart, queryUniverse,
					locale);
		}
	}

	/**
	 * Validates and reshapes SUBQUERY leaf conditions, then recurses into nested subquery trees
	 * and into the children of inner nodes. The rules: with one item, no secondary items and one
	 * subquery result, both data types must match. With one item and several results, the item
	 * must be STRING. With secondary items and one result, that result must be STRING. Group
	 * objects are refused among several results and among the condition's item objects. An empty
	 * subquery result list is rejected.
	 */
	private static void translateSubQuery(ConditionTreeNode conditionNode,
			ReferenceAnalyzer referenceAnalyzer,
			BOReqConditionPart boReqConditionPart,
			QueryUniverseImpl queryUniverse, Locale locale)
			{
		/** ***** look at the subquery ************** */

		if (conditionNode.getCondition() != null) {
			if (conditionNode.getCondition() instanceof PredefinedCondition)
				return;

			ComparisonCondition condition = ((ComparisonCondition) conditionNode
					.getCondition());

			if (condition.getConditionType() != ConditionType.SUBQUERY)
				return;

			// there is almost one operand so check for subquery
			Operand operand = condition.getOperands().get(0);

			if (operand == null) {
				LOGGER.debug("no operand in condition, translateSubQuery finished");
				return;
			}

			BOQuery subQueryRequest = ((SubQueryOperand) operand).getSubQuery();
			if (subQueryRequest == null) {
				LOGGER.error("No subquery request");
				throw QTExceptionFactory
						.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);

			}

			List<ResultObject> subQueryResults = subQueryRequest.getResultObjects();

			List<String> condItemsUuidList = condition
					.getSecondaryItemsIdentifierList();

			/* this test msut handle 1A op 2A op2 3A */
			if (condition.getItemIdentifier().length() != 0
					& condItemsUuidList.size() == 0
					& subQueryResults.size() == 1) { // 1A op 2B

				BusinessObject object1 = queryUniverse
						.safeFindObject(condition.getItemIdentifier());
				BusinessObject object2 = queryUniverse
						.safeFindObject(subQueryResults.get(0).getIdentifier());
				// Types are compared as DataType constants; a mismatch such as NUMERIC against
				// STRING raises IncompTypeInSubquery.
				if (object1.getDataType() != object2.getDataType()) {

					LOGGER
							.error("Incompatible object types in sub query: "
									+ object1.getBusinessName()
									+ " of type "
									+ object1.getDataType()
									+ ", " + object2.getBusinessName()
									+ " of type " + object2.getDataType());
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.IncompTypeInSubquery);

				}
			}

			if (condition.getItemIdentifier().length() != 0
					& condItemsUuidList.size() == 0 && subQueryResults.size() > 1) {
				// 1A op 2A
				BusinessObject object = queryUniverse.safeFindObject(condition
						.getItemIdentifier());
				if ( object.getDataType() != DataType.STRING) {

					LOGGER.error("Expected String data type for object "
							+ object.getBusinessName()
							+ " but was "
							+ object.getDataType());
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.IncompTypeInSubquery);

				}
			}
			if (condition.getItemIdentifier().length() != 0
					& condItemsUuidList.size() > 0 && subQueryResults.size() == 1) {
				// 1B op 2A op 3B
				 BusinessObject object = queryUniverse.safeFindObject(subQueryResults
						 .get(0).getIdentifier()); if ( object.getDataType() !=
						 DataType.STRING) { LOGGER.error(
						 "Expected String data type for object " +
						 object.getBusinessName() + " but was " +
						 object.getDataType()); throw
						 QTExceptionFactory.createInternalFromErrorId(
						 QTErrorCode.IncompTypeInSubquery);
				 }
			}

			for (ResultObject subQueryObject : subQueryResults) {
				BusinessObject object = queryUniverse
						.safeFindObject(subQueryObject.getIdentifier());

				// isGroup is called without an aggregate-aware context in these checks.
				if (subQueryResults.size() > 1  && referenceAnalyzer.isGroup(object, null)) {
					LOGGER.error("Cannot have multiple subquery result objects with group");
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
				}
			}

			if (condition.getItemIdentifier().length() != 0
					& condItemsUuidList.size() != 0) {
				BusinessObject object = queryUniverse.safeFindObject(condition
						.getItemIdentifier());

				if (referenceAnalyzer.isGroup(object, null)) {
					LOGGER.error("Cannot have multiple subquery result objects with group");
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
				}

				for (String uri : condItemsUuidList) {
					object = queryUniverse.safeFindObject(uri);
					if (referenceAnalyzer.isGroup(object, null)) {
						LOGGER.error("Cannot have multiple subquery result objects with group");
						throw QTExceptionFactory
								.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
					}
				}
			}

			// This check comes after the other tests; those tests cannot match an empty result
			// list, so an empty subquery reaches this rejection.
			if (subQueryResults.size() == 0) {
				LOGGER.error("no result object in subrequest");
				throw QTExceptionFactory
						.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);

			}

			// CREATE condition tuple
			if (condition.getItemIdentifier().length() != 0
					&& condItemsUuidList.size() != 0) {

				// The condition's item is inserted at the front of its own secondary list before
				// tupling. Example: item X with secondary items [Y, Z] becomes one tuple object of
				// [X, Y, Z], and the condition item becomes that tuple's identifier.
				condItemsUuidList.add(0, condition.getItemIdentifier());
				BusinessObject condTupleObject = queryUniverse
						.createObjectFromTuple(condItemsUuidList, locale);
				condition.setItemIdentifier(condTupleObject.getIdentifier());
			}

			// CREATE result tuple
			if (subQueryResults.size() > 1) {
				ArrayList<String> aggLevels = new ArrayList<String>(
						subQueryResults.size());
				for (ResultObject resultObject : subQueryResults) {
					aggLevels.add(resultObject.getIdentifier());
				}
				BusinessObject resTupleObject = queryUniverse
						.createObjectFromTuple(aggLevels, locale);
				subQueryRequest.getResultObjects().clear();
				subQueryRequest.getDrillScopeObjects().clear();
				subQueryRequest.addResultObject(resTupleObject
						.getIdentifier());
			}

			// An empty item takes the identifier of the first subquery result, read after any
			// result tuple has been built.
			if (condition.getItemIdentifier().length() == 0) {

				condition.setItemIdentifier(subQueryResults.get(0)
						.getIdentifier());
			}
			// Now Parse the SubQuery
			BOReqConditionPart conditionPart = ((BOSubQueryImpl) subQueryRequest)
					.getConditionPart();
			if (conditionPart.getConditionTree() != null) {
				translateSubQuery(conditionPart.getConditionTree(),
						referenceAnalyzer, boReqConditionPart, queryUniverse,
						locale);
			}
		} else { // childcondtree != null
			for (ConditionTreeNode childNode : conditionNode.getChildren()) {
				translateSubQuery(childNode, referenceAnalyzer,
						boReqConditionPart, queryUniverse, locale);
			}
		}
	}

	/**
	 * For each leaf, appends the filter of a predefined condition, the order-by object of a rank
	 * condition, or the object of any other condition. Unresolved identifiers and empty item
	 * identifiers add nothing, while repeated objects are appended again.
	 */
	public static void addConditionObjects(List<BusinessItem> objects,
			ConditionTreeNode conditionNode, QueryUniverseImpl queryUniverse) {

		if (conditionNode.isLeaf()) {
			BusinessItem item = null;

			Condition condition = conditionNode.getCondition();
			if (conditionNode.getCondition() instanceof PredefinedCondition) {
				item = queryUniverse
						.safeFindFilter(condition.getItemIdentifier());
			} else if (conditionNode.getCondition() instanceof RankCondition) {

				AnalyticalFunction rankFunction = ((RankCondition) condition)
						.getAnalyticalFunction();

				item = queryUniverse.safeFindObject(rankFunction
						.getOrderByIdentifier());

			} else {
				String objectUuid = condition.getItemIdentifier();
				if (objectUuid.length() != 0) {
					item = queryUniverse.safeFindObject(objectUuid);
				}
			}
			if (item != null)
				objects.add(item);
		} else {
			for (ConditionTreeNode child : conditionNode.getChildren()) {
				addConditionObjects(objects, child, queryUniverse);
			}
		}
	}

	// / <summary>
	// / parse all tree (recursively from top node to bottom node)
	// / to attach the subrequest nodes to comparison conditions
	// / </summary>
	// / <param name="queryTreeNode">query tree node</param>
	public static void processSubRequestNodes(QueryTreeNode queryTreeNode) {

		// Nodes without a request only pass the walk down to their children. For a node with a
		// request, its subquery conditions are collected in tree order and paired by position with
		// its children: child i receives condition i, then its subrequests are attached. A count
		// mismatch is an internal error. A request without a condition tree stops the walk at that
		// node.
		if (queryTreeNode.getRequest() != null) {

			BOReqConditionPart condPart = ((BOQueryImpl) queryTreeNode
					.getRequest()).getConditionPart();

			if (condPart.getConditionTree() == null)
				return;

			ArrayList<Condition> SubReqConditions = new ArrayList<Condition>();
			getSubRequestConditions(condPart.getConditionTree(),
					SubReqConditions);

			if (queryTreeNode.getChildCount() != SubReqConditions.size())
				throw QTExceptionFactory
						.createInternalFromErrorId(QTErrorCode.InternalError);

			for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
				QueryTreeNode childNode = queryTreeNode
						.getChildren().get(i);
				attachCondition((SQLQueryTreeNode) childNode, SubReqConditions
						.get(i));
				attachSubRequestToCond((SQLQueryTreeNode) childNode);
			}
		} else {
			for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
				processSubRequestNodes((SQLQueryTreeNode) queryTreeNode
						.getChildren().get(i));
			}
		}
	}

	// / <summary>
	// / parse (recursively from top node to bottom node)
	// / to attach the parent condition to the node
	// / </summary>
	// / <param name="subqueryTreeNode">top node</param>
	// / <param name="condition">condition</param>
	private static void attachCondition(SQLQueryTreeNode subqueryTreeNode,
			Condition condition) {

		// Predefined conditions have no operands to carry a subquery.
		if (condition instanceof PredefinedCondition)
			return;

		// && binds tighter than ||, so the node is skipped unless the condition has exactly one
		// non-null operand or its first operand's subquery is set. The cast in the second test
		// runs only when the first test fails.
		if (!(((ComparisonCondition) condition).getOperands().size() == 1
				&& ((ComparisonCondition) condition).getOperands().get(0) != null
				|| ((SubQueryOperand) ((ComparisonCondition) condition)
						.getOperands().get(0)).getSubQuery() != null))
			return;

		// Children of a node with its own request are paired with that request's subquery
		// conditions, in the same positional way as processSubRequestNodes. Children of a node
		// without a request inherit the same condition.
		subqueryTreeNode.setRequestCondition(condition);
		if (subqueryTreeNode.getRequest() != null) {
			ArrayList<Condition> subRequestConditions = new ArrayList<Condition>();
			BOReqConditionPart condPart = ((BOQueryImpl) subqueryTreeNode
					.getRequest()).getConditionPart();
			if (condPart.getConditionTree() == null)
				return;
			getSubRequestConditions(condPart.getConditionTree(),
					subRequestConditions);

			if (subqueryTreeNode.getChildCount() != subRequestConditions.size())
				throw QTExceptionFactory
						.createInternalFromErrorId(QTErrorCode.InternalError);

			for (int i = 0; i < subqueryTreeNode.getChildCount(); i++) {
				attachCondition((SQLQueryTreeNode) subqueryTreeNode
						.getChildren().get(i), subRequestConditions.get(i));
			}
		} else {
			for (int i = 0; i < subqueryTreeNode.getChildCount(); i++) {
				attachCondition((SQLQueryTreeNode) subqueryTreeNode
						.getChildren().get(i), condition);
			}
		}
	}

	// / <summary>
	// / get all request condition (with subrequest) of a condition
	// / </summary>
	// / <param name="condTreeNode">parent condition</param>
	// / <param name="subReqConditions">each sub condition with its subrequest</param>
	private static void getSubRequestConditions(
			ConditionTreeNode condTreeNode,
			ArrayList<Condition> subReqConditions) {

		// Leaves holding non-comparison conditions add nothing. Inner nodes, whose condition is
		// null, recurse into their children. A comparison is collected only when its first operand
		// is a SubQueryOperand with a subquery set. Conditions inside that subquery are not
		// collected here, because attachCondition visits them through the child query nodes.
		if (!(condTreeNode.getCondition() instanceof ComparisonCondition)
				&& null != condTreeNode.getCondition())
			return;

		ComparisonCondition condition = ((ComparisonCondition) condTreeNode
				.getCondition());

		if (condition != null) {
			Operand operand = condition.getOperands().size() > 0 ? condition
					.getOperands().get(0)
					: null;
			if (operand != null && operand instanceof SubQueryOperand) {
				if (((SubQueryOperand) operand).getSubQuery() != null) {
					subReqConditions.add(condition);
				} else {
					for (int i = 0; i < condTreeNode.getChildren().size(); i++) {
						getSubRequestConditions(condTreeNode
								.getChildren().get(i), subReqConditions);
					}
				}
			}
		} else {
			for (int i = 0; i < condTreeNode.getChildren().size(); i++) {
				getSubRequestConditions(condTreeNode
						.getChildren().get(i), subReqConditions);
			}
		}
	}

	// / <summary>
	// / parse (recursively from top node to bottom node)
	// / in order to attach subrequest to conditions
	// / </summary>
	// / <param name="subqueryTreeNode">top node</param>
	private static void attachSubRequestToCond(SQLQueryTreeNode subqueryTreeNode) {

		// Points every leaf condition of this node's request at that request, then does the same
		// for every descendant node, whether or not it has a request.
		if (subqueryTreeNode.getRequest() != null) {
			BOReqConditionPart condPart = ((BOQueryImpl) subqueryTreeNode
					.getRequest()).getConditionPart();
			if (condPart.getConditionTree() != null) {
				attachNodeToRequest(condPart, condPart.getConditionTree());
			}
		}

		for (int i = 0; i < subqueryTreeNode.getChildCount(); i++) {
			attachSubRequestToCond((SQLQueryTreeNode) subqueryTreeNode
					.getChildren().get(i));
		}
	}

	// / <summary>
	// / parse (recursivelyfrom top node to bottom node)
	// / in order to attach the condition nodes to the current request
	// / </summary>
	// / <param name="boReqConditionPart">the subrequest condition part</param>
	// / <param name="node">top node</param>
	public static void attachNodeToRequest(
			BOReqConditionPart boReqConditionPart, ConditionTreeNode node) {
		// Only leaves are updated; each leaf condition's request is set to the one owned by the
		// given condition part.
		if (node.isLeaf()) {
			Condition condition = node.getCondition();
			((ConditionImpl) condition).setRequest(boReqConditionPart.getRequest());
		} else {
			for (ConditionTreeNode child : node.getChildren()) {
				attachNodeToRequest(boReqConditionPart, child);
			}
		}
	}

	/**
	 * Does nothing when the condition part has no tree.
	 */
	public static void translateComplexConditions(
			AggregateAwareContext m_pAwareCtx,
			ReferenceAnalyzer referenceAnalyzer,
			BOReqConditionPart boReqConditionPart,
			QueryUniverseImpl queryUniverse, Locale locale) {

		if (boReqConditionPart.getConditionTree() != null) {
			translateComplexConditions(boReqConditionPart.getConditionTree(),
					m_pAwareCtx, referenceAnalyzer, boReqConditionPart,
					queryUniverse, locale);
		}
	}

	/**
	 * Rewrites a leaf comparison when its object is a group or it applies a group function, and an
	 * aggregation level is given. The condition then becomes a comparison against a
	 * COMPLEX_FILTER_SUBQUERY operand. Nested aggregation, operators such as BETWEEN, LIKE or
	 * EXISTS, and several operands are rejected. Conditions that are neither group-related nor
	 * given an aggregation level are left as they are. Inner nodes recurse into their children.
	 */
	public static void translateComplexConditions(ConditionTreeNode node,
			AggregateAwareContext awareCtx,
			ReferenceAnalyzer referenceAnalyzer,
			BOReqConditionPart boReqConditionPart,
			QueryUniverseImpl queryUniverse, Locale locale) {

		/** ***** look at the conditions ************** */

		if (node.getCondition() != null) {
			if (node.getCondition() instanceof PredefinedCondition)
				return;

			if ((node.getCondition()) instanceof ComparisonCondition) {
				// check conditionNode

				ComparisonCondition cond = (ComparisonCondition) node
						.getCondition();

				BusinessObject object = queryUniverse.safeFindObject(cond
						.getItemIdentifier());
				AggregateFunctionType aggType = cond
						.getAggregateFunctionType();

				// cond (f(obj)~op~...) OR  cond (obj~op~...)
				// and aggType <> NONE  
				// Check for Nesting Group Aggregation: may happen only in f(obj)

				boolean isGroupObject = referenceAnalyzer.isGroup(object,
						awareCtx);

				boolean isGroupFct = false;

				// MIN, MAX, AVERAGE, SUM, COUNT and DISTINCT_COUNT count as group functions; every
				// other type, NONE included, does not.
				switch (aggType) {
				case MIN:
				case MAX:
				case AVERAGE:
				case SUM:
				case COUNT:
				case DISTINCT_COUNT:
					isGroupFct = true;
					break;
				default:
					isGroupFct = false;
				}

				// Applying a group function to an object that already is a group would nest
				// aggregations, which is rejected.
				if (isGroupFct && isGroupObject) {

					LOGGER
							.error("Invalid Complex filter (Group Function Nesting not supported)");
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
				}

				// next condition checks if object is a group or we have a group
				// function
				if (!(isGroupObject || isGroupFct))
					return;

				// check for aggregation Level specified
				Collection<String> aggLevels = cond.getAggregationLevel();
				if (aggLevels.size() == 0)
					return;

				ComparisonOperator op = cond.getComparisonOperator();
				// if 1) f(obj) or 2) cond (objXop...yZ)
				switch (op) {

				// These operators are rejected, and any other operator falls through to the
				// default branch with no effect.
				case BETWEEN:
				case NOT_BETWEEN:
				case LIKE:
				case NOT_LIKE:
				case BOTH:
				case EXCEPT:
				case EXISTS:
				case NULL:

					LOGGER.error("Invalid complex filters: Operator incompatible with measures. " + op);
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
				default:
				}

				if (cond.getOperands().size() > 1) {

					LOGGER
							.error("Invalid complex filters: Operator incompatible with measures. ");
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
				}

				// Replaces f(obj) with a formula object and clears the function on the condition
				// itself. The else branch below then copies a condition that already refers to the
				// formula, with no function set.
				if (aggType != AggregateFunctionType.NONE) {

					BusinessObject formula = queryUniverse.addBasicFormulaObject(aggType, object);
					object = formula;
					cond.setItemIdentifier(formula.getIdentifier());

					cond.setAggregateFunctionType(AggregateFunctionType.NONE);
				}

				Operand operand = cond.getOperands().get(0);

				// we must create a SubQuery
				BOSubQuery subQuery = new BOSubQueryImpl(
						((ComparisonConditionImpl) cond).getRequest().getQuery());
				subQuery.setRequestType(QueryType.COMPLEX_FILTER_SUBQUERY);

				ComparisonOperator newOperator;
				String newObjectUuid;

				// For an object operand the sides are swapped: the operand object becomes the
				// condition item, and the subquery returns the aggregated object. The operator is
				// therefore mirrored. Example: "SUM(Revenue) > Target" becomes "Target LESS
				// subquery(SUM formula)". EQUAL and NOT_EQUAL stay as they are, and any other
				// operator is rejected.
				if (((OperandImpl) operand).getInternType() == InternalOperandType.OBJECT) {
					newObjectUuid = ((ObjectOperand) operand)
							.getObjectIdentifier();

					ComparisonOperator operator = cond
							.getComparisonOperator();
					// Attach the subrequest to the existing condition
					switch (operator) {

					case GREATER:
						newOperator = ComparisonOperator.LESS;
						break;
					case GREATER_OR_EQUAL:
						newOperator = ComparisonOperator.LESS_OR_EQUAL;
						break;
					case LESS:
						newOperator = ComparisonOperator.GREATER;
						break;
					case LESS_OR_EQUAL:
						newOperator = ComparisonOperator.GREATER_OR_EQUAL;
						break;
					case EQUAL:
						newOperator = ComparisonOperator.EQUAL;
						break;
					case NOT_EQUAL:
						newOperator = ComparisonOperator.NOT_EQUAL;
						break;
					default:
						LOGGER.error("Invalid operatr for complex filter "
								+ operator);
						throw QTExceptionFactory
								.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter);
					}
					subQuery.addResultObject(object.getIdentifier());

					subQuery.getAggregationLevel().addAll(aggLevels);

					CorrelationType correlationType = cond
							.getCorrelationType();
					// ALL and ANY are copied to the subquery. NONE becomes FOREACH, correlated on
					// the operand object. FOREACH copies the condition's correlated axes. Any
					// other value leaves the subquery's correlation unset.
					switch (correlationType) {
					case ALL:
					case ANY:
						subQuery.setCorrelationType(correlationType);
						break;
					case NONE:
						subQuery.setCorrelationType(CorrelationType.FOREACH);
						subQuery.getCorrelatedAxis().add(newObjectUuid);
						break;
					case FOREACH:
						subQuery.setCorrelationType(correlationType);
						for (String uri : cond.getCorrelatedAxis()) {
							subQuery.getCorrelatedAxis().add(uri);
						}
						break;
					default:
						break;
					}
				} else {
					// axis contains more than 1 component => axis is a list_of_values
					// create a Tuple list tupleAxis
					if (aggLevels.size() == 1) {
						// A single aggregation level is used directly; toArray()[0] takes the
						// first element in the collection's iteration order.
						newObjectUuid = (String) aggLevels.toArray()[0];
					} else {
						// we reorder the axis components by Id to have
						// an unique set for two MBOs with same MBO member

						ArrayList<String> aggLevelsOrd = new ArrayList<String>();
						// Ordering the levels with EntityIdComparator makes the same set of
						// levels, given in any order, produce the same tuple list.
						addUuidOrderedById(aggLevelsOrd,
								aggLevels, boReqConditionPart, queryUniverse);

						BusinessObject tmpAxis = queryUniverse.createObjectFromTuple(aggLevelsOrd, locale);
						newObjectUuid = tmpAxis.getIdentifier();
					}
					// Attach the subreq to the condition
					newOperator = ComparisonOperator.IN_LIST;
					// Add the axis as result objects
					subQuery.addResultObject(newObjectUuid);

					// subquery we need to add the condition
					// copy the corrected cond to the complex subcond
					ComparisonCondition subCond = new ComparisonConditionImpl(
							(ComparisonConditionImpl) cond);
					((ComparisonConditionImpl) subCond)
							.setRequest(((ComparisonConditionImpl) cond).getRequest());
					// The copy keeps the operator and operands but loses aggregation level and
					// correlation, so inside the subquery it is a plain comparison. The outer
					// condition becomes "axis IN_LIST (axis values satisfying the copy)".
					subCond.getAggregationLevel().clear();
					subCond.getCorrelatedAxis().clear();
					((BOSubQueryImpl) subQuery)
							.getConditionPart().insertCondition(
									LogicalOperator.NULL,
									(ComparisonConditionImpl) subCond, null, -1);

					// Add the axis of the current condition as axis of the subrequest
					for (String uri : aggLevels) {
						subQuery.getAggregationLevel().add(uri);
					}
					// no correlation because specified in subcond

					subQuery.setCorrelationType(CorrelationType.NONE);
					subQuery.getCorrelatedAxis().clear();

				}
				// Suppress axis and correlated axis specified in the condition
				cond.getCorrelatedAxis().clear();
				// This runs after the subquery has taken its levels from aggLevels.
				cond.getAggregationLevel().clear();
				// set the new condition with the new subquery created.
				cond.setItemIdentifier(newObjectUuid);
				cond.setComparisonOperator(newOperator);
				// All original operands are replaced by the single subquery operand.
				cond.getOperands().clear();
				SubQueryOperand newOperand = ((ComparisonConditionImpl) cond)
						.addSubQueryOperand();
				newOperand.setSubQuery(subQuery);
				subQuery = null;
			}
		} else { // childcondtree != null
			for (ConditionTreeNode childNode : node.getChildren()) {
				translateComplexConditions(childNode, awareCtx,
						referenceAnalyzer, boReqConditionPart, queryUniverse,
						locale);
			}
		}
	}

	/**
	 * Looks up each identifier's business object and sorts the objects in a TreeSet using
	 * EntityIdComparator. Objects the comparator treats as equal collapse into one entry. The
	 * identifiers are then appended in sorted order, skipping those already in the target list.
	 */
	private static void addUuidOrderedById(ArrayList<String> targetList, Collection<String> uuidList, BOReqConditionPart boReqConditionPart, QueryUniverseImpl queryUniverse) {
		TreeSet<BusinessObject> orderedByIdSet = new TreeSet<BusinessObject>(
				new EntityIdComparator());

		for (String uuid : uuidList) {
			orderedByIdSet.add(queryUniverse
					.getBusinessObjectFromIdentifier(uuid));
		}

		for (BusinessObject obj : orderedByIdSet) {
			if (!targetList.contains(obj.getIdentifier()))
				targetList.add(obj.getIdentifier());
		}
	}

	/**
	 * Builds a display text for a member-selection set expression, with an "Excluded " prefix
	 * where the expression is excluded. Examples: a level named Year gives "[Year].Members". An
	 * interval with no start caption gives "[All].Interval". A depth of 3 gives "[Max level: 3]".
	 * Prompt sets are rendered by decoding a prompt built from the hierarchy through
	 * UniverseMDXDecoder.
	 */
	public static String getSetExpressionText( SetExpression setExpression, QueryUniverse queryUniverse, String hierarchyIdentifier, Locale pvlLocale) {
		
		if(setExpression instanceof LevelSetExpression) {
			BusinessObject level = ((QueryUniverseImpl) queryUniverse).getBusinessObjectFromIdentifier(((LevelSetExpression)setExpression).getLevelIdentifier());
			// An unresolved level falls back to showing its raw identifier.
			String sName = level == null ? ((LevelSetExpression)setExpression).getLevelIdentifier() : level.getBusinessName();
			return 
				(setExpression.isExcluded() ? "Excluded " : "") + 
				"[" + sName + "]." +
				"Members"	;
		} else if(setExpression instanceof CalculatedMemberSetExpression) {
			CalculatedMemberSetExpression calculatedMemberSetExpression = (CalculatedMemberSetExpression) setExpression;
			// Calculated members and named sets are found by identifier; when one is missing, a
			// fixed "unknown" caption is shown instead of failing.
			CalculatedMember calculatedMember =(CalculatedMember) ((QueryUniverseImpl) queryUniverse).getBusinessItemFromIdentifierForAutoQueryUpdate(calculatedMemberSetExpression.getCalculatedMemberIdentifier());
	        if (calculatedMember != null)
	        	return "CalculatedMember[" + calculatedMember.getBusinessName() + "]";
	        else
	        	return "CalculatedMember[unknown calculated member]";
		} else if(setExpression instanceof NamedSetExpression) {
			NamedSetExpression namedSetExpression = (NamedSetExpression) setExpression;
			NamedSet namedSet = (NamedSet)((QueryUniverseImpl) queryUniverse).getBusinessItemFromIdentifierForAutoQueryUpdate(namedSetExpression.getNamedSetIdentifier());
	        if (namedSet != null)
	        	return "NamedSet[" + namedSet.getBusinessName() + "]";
	        else
	        	return "NamedSet[unknown named set]";
		} else if(setExpression instanceof IntervalSetExpression) {
			String sMemberName = ((IntervalSetExpression)setExpression).getMemberStartCaption() == null ? "All" : ((IntervalSetExpression)setExpression).getMemberStartCaption();
			return
			(setExpression.isExcluded() ? "Excluded " : "") + 
			"[" + sMemberName + "]." +
			"Interval"	;
		} else if(setExpression instanceof PromptSetExpression) {
			
			Prompt prompt = createPromptSetExpression((QueryUniverseImpl) queryUniverse, hierarchyIdentifier, (PromptSetExpression)setExpression);
			UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(((QueryUniverseImpl)queryUniverse).getUniverse(), pvlLocale);
			StringBuilder buffer = new StringBuilder();
	        universeMDXDecoder.decodePrompt(buffer, prompt, null);
	        return buffer.toString();
		} else if(setExpression instanceof DepthSetExpression) {
			DepthSetExpression depthSetExpression = (DepthSetExpression) setExpression;
			final String excludedText = setExpression.isExcluded() ? "Excluded " : "";

			return String.format("%s[Max level: %d]", excludedText, depthSetExpression.getMaxLevelOrdinal());
		} else {
			// Must be a BOMemberSetExpression
			String sMemberName = "";
			// Anything not matched above is treated as a member set expression. With no level
			// identifier the member is shown as "All"; otherwise its caption is used.
			if(((MemberSetExpression)setExpression).getLevelIdentifier() == null || ((MemberSetExpression)setExpression).getLevelIdentifier().length() == 0) {
				sMemberName = "All";
			} else {
				sMemberName = ((MemberSetExpression)setExpression).getMemberCaption();
			}

			switch (((MemberSetExpression)setExpression).getQuerySetType()) {
			case DescendantsAll:
			case Ancestor:
				return
				(setExpression.isExcluded() ? "Excluded " : "") + 
				"[" + sMemberName + "]." +
				((MemberSetExpression)setExpression).getQuerySetType() ;
			case DescendantsByDistance:
			case DescendantsByLevel:
			case Ascendants:
			case ExclusiveDescendants:
				// A distance of 0 reads as "All", and a space is put in front. Example:
				// "[Paris].DescendantsByLevel( All)" or, for distance 2, "( 2)".
				// HierarchyMembersByDistance below prints the number with no space and no "All"
				// case.
				String sDistance = " " + (((MemberSetExpression)setExpression).getDistance() == 0 ? "All" : String.valueOf(((MemberSetExpression)setExpression).getDistance()));
				return
				(setExpression.isExcluded() ? "Excluded " : "") + 
				"[" + sMemberName + "]." +
				((MemberSetExpression)setExpression).getQuerySetType() + 
				"(" + sDistance + ")" ;
			case Parent:
			case Children:
			case Siblings:
				return
				(setExpression.isExcluded() ? "Excluded " : "") + 
				"[" + sMemberName + "]." +
				((MemberSetExpression)setExpression).getQuerySetType() ;
			case Member:
			case HierarchyMembers:
				return
				(setExpression.isExcluded() ? "Excluded " : "") + 
				"[" + sMemberName + "]";
			case HierarchyMembersByDistance:
				return
				(setExpression.isExcluded() ? "Excluded " : "") + 
				"[" + sMemberName + "]." +
				((MemberSetExpression)setExpression).getQuerySetType() + 
				"(" + String.valueOf(((MemberSetExpression)setExpression).getDistance()) + ")" ;
			}
			// Reached only for set types that no case above handles.
			throw new RuntimeException("BOSetExpression.getExpressionText() not implemented for " + ((MemberSetExpression)setExpression).getQuerySetType());
		}
	}
	
	/**
	 * Builds a constrained, index-aware STRING prompt whose name and question are the set's
	 * question and whose list of values comes from the hierarchy object. One default value gives a
	 * single-value answer, several give a multi-value answer, and a null or empty default list
	 * leaves the default answer null. The hierarchy identifier must resolve, because getIdentifier
	 * is called on the lookup result.
	 */
	public static Prompt createPromptSetExpression(QueryUniverseImpl queryUniverseImpl,String hierarchyUuid, PromptSetExpression promptSetObject){
		Prompt prompt = ParameterFactory.eINSTANCE.createPrompt();
		prompt.setBusinessName(promptSetObject.getQuestion());

		prompt.setQuestion(promptSetObject.getQuestion());
		prompt.setDataType(DataType.STRING);
		prompt.setConstrained(true);
		prompt.setIndexAware(true);
		prompt.setKeyDataType(DataType.STRING);
		BusinessObject hierarchy = UniverseHelper.getBusinessObjectByIdentifier( queryUniverseImpl.getUniverse(),hierarchyUuid);
		prompt.setListOfValuesBusinessObjectIdentifier( hierarchy.getIdentifier());

		prompt.setKeepLastValues(promptSetObject.isPersistent());

		Answer answer = null;
		//single default answer
		if(promptSetObject.getDefaultValues() != null && promptSetObject.getDefaultValues().size()==1){
			answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
			AnswerValue authAnswerValue =AnswerConverter.convertAnswerValueFromConsumptionToAuthoring(promptSetObject.getDefaultValues().get(0));
			((SingleValueAnswer)answer).setAnswerValue(authAnswerValue);
		}else if(promptSetObject.getDefaultValues() != null && promptSetObject.getDefaultValues().size()>1){
			answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
			//multiple answer values
			for(com.sap.sl.parameter.AnswerValue answerValue : promptSetObject.getDefaultValues()){
				AnswerValue authAnswerValue =AnswerConverter.convertAnswerValueFromConsumptionToAuthoring(answerValue);
				((MultiValueAnswer)answer).getAnswerValues().add(authAnswerValue);
			}
		}
		// Data type and parameter id are set only when an answer was created; the parameter id is
		// whatever identifier the prompt holds at this point.
		if(promptSetObject.getDefaultValues() != null && promptSetObject.getDefaultValues().size()>=1){
			answer.setDataType(prompt.getDataType());
			answer.setParameterId(prompt.getIdentifier());
		}
		prompt.setDefaultAnswer(answer);
		
		return prompt;
	}
	
	/**
	 * Same decoding as the prompt branch of getSetExpressionText, but it appends to the caller's
	 * buffer.
	 */
	public static void decodeMemberSelectionPrompt(QueryUniverseImpl queryUniverseImpl,String hierarchyUuid, PromptSetExpression promptSetObject, StringBuilder buffer, Locale pvlLocale){
		Prompt prompt = createPromptSetExpression(queryUniverseImpl, hierarchyUuid, promptSetObject);
		UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(queryUniverseImpl.getUniverse(), pvlLocale);
        universeMDXDecoder.decodePrompt(buffer, prompt, null);
		
	}
	
	/**
	 * Reformat a string representing a double as a percentage.
	 * Take an string representing a number like "6549.468549" and converts it to a percentage value by moving the decimal point two places :  "65,49"
	 * @param value
	 * @param queryUniverse
	 */
	public static String formatPercentValue (String value, QueryUniverse queryUniverse) {
		
		// Traced example: "6549.468549" has a ".", so it is rounded to 6549, divided by 100 to
		// 65.49 and printed as "65.49". It is then split at "." into "65" + separator + "49",
		// giving "65,49" with a "," separator. Input without a "." is not rounded: "12" becomes
		// 0.12, shown as "0" + separator + "12". Empty or unparsable input is treated as "0.0".
		Universe universe = queryUniverse != null? ((QueryUniverseImpl)queryUniverse).getUniverse(): null;
		
		Object[] params = new Object[2];
		params[0] = value;
		params[1] = universe;
		
		LOGGER.logEntry("BOCondOperand", "formatPercentValue", params);

		String temp = "";
		if (universe == null)
			LOGGER.warn("Null universe");

		String localValue = value;
		if (localValue == null || localValue.length() == 0) {
			LOGGER.warn("Empty string");
			localValue = "0.0";
		}

		try {
			int pos = localValue.indexOf(".");
			double doubleValue = Double.parseDouble(localValue);
			// Rounding happens before the division by 100, so only two fractional digits can
			// survive. Example: "6549.5" rounds to 6550 and gives "65" + separator + "5".
			if (pos >= 0) { // if the value has a decimal part, round it to the nearest integer
				long rounded = Math.round(doubleValue);
				doubleValue = rounded;
			}
			doubleValue = doubleValue / 100;
			localValue = Double.toString(doubleValue);
		} catch (NumberFormatException e) {
			localValue = "0.0";
		}

		//format value using the universe numeric separator parameter

		int pos = localValue.indexOf(".");
		// Double.toString of Infinity or NaN has no ".", so for such input an error is logged and
		// an empty string is returned.
		if (pos != -1) {
			temp = localValue.substring(0, pos);
			String separator = "";
			// The separator is read only when a universe is present; a missing or empty separator
			// is replaced by ".".
			if (universe != null){
				QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl)queryUniverse;
				PrmProperties prms= queryUniverseImpl.getUniversePrms();
				separator = prms.getNumericSeparator() ;
			}
				
			if(separator == null || separator.length() == 0 )	{			
					LOGGER.warn("Failed to retrieve datasource numeric separator parameter, substituting '.'");
					separator = ".";
				}
			
			temp += separator;
			temp += localValue.substring(pos + 1);
		} else {
			LOGGER.error("Separator '.' not found");
		}
		
		return temp;
	}

	/**
	 * Unlike formatPercentValue, there is no rounding, and an empty value raises InvalidOperand.
	 * For a percent, the number is divided by 100: "12.5" becomes 0.125 and, with separator ",",
	 * gives "0,125". Without percent, "1234.56" becomes "1234,56". Only the first "." is replaced,
	 * and a value without "." is returned unchanged.
	 */
	public static String formatValue (Field value, boolean percent, QueryUniverse queryUniverse) {
		
		String stringValue = value.getValue();
		if(stringValue == null || stringValue.length() == 0)
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand);
		
		if(percent) {
			Double D = value.getDouble();
			// When the field holds no parsed double, the raw text is parsed, which throws
			// NumberFormatException for non-numeric text.
			if(D == null)
				D = Double.parseDouble(value.getValue());
			D = D/100;
			stringValue = Double.toString(D);
		}
			
		String separator = null;
		
		if (queryUniverse != null){
			PrmProperties prms = ((QueryUniverseImpl)queryUniverse).getUniversePrms();
			separator = prms.getNumericSeparator();
		}
		
		if(separator == null || separator.length() == 0 )	
			separator = ".";
		
		int pos = stringValue.indexOf(".");
		if(pos != -1){
			stringValue = stringValue.substring(0, pos) + separator + stringValue.substring(pos+1);
		}
			
		return stringValue;
	}
	
	/**
	 * Set the internal operand format according to the condition object.
	 * @param cond The condition.
	 * @param operand The operand that needs the internal format.
	 */
	public static void setOperandFormat(Condition cond, Operand operand, QueryUniverseImpl queryUniverse){
		// Maps the condition object's data type to the operand's internal format. An empty item
		// identifier, a null universe or an unresolved object leaves the format unchanged. For top
		// or bottom percent rank conditions, PERCENT is set last and so overrides the data-type
		// format.
		if (operand == null)
			return;
		
		String objectUuid = cond.getItemIdentifier ();		
		
		if (objectUuid.length () > 0  && queryUniverse != null) {
			BusinessObject conditionObject = queryUniverse.getBusinessObjectFromIdentifier(objectUuid);
			if(conditionObject != null){
				
				switch (conditionObject.getDataType ()) {
				case NUMERIC:
					((OperandImpl)operand).setInternFormat(InternalOperandFormat.NUMERIC);
					break;
				case STRING:
				case KEY_STRING:
					((OperandImpl)operand).setInternFormat(InternalOperandFormat.CHARACTER);
					break;
				case DATE:
				case CALENDAR_DATE:
					((OperandImpl)operand).setInternFormat(InternalOperandFormat.DATE);
					break;
				case BLOB:
					((OperandImpl)operand).setInternFormat(InternalOperandFormat.BLOB);
					break;
				default:
					((OperandImpl)operand).setInternFormat(InternalOperandFormat.UNKNOWN);
					LOGGER.warn("Unknown condition object data type.");
					break;
				}				
			}
		} 
		
		if(cond instanceof RankCondition){
			AnalyticalFunction aFunction = ((RankCondition) cond)
					.getAnalyticalFunction();
			if(aFunction != null){
				switch(aFunction.getFunctionType()){
					case TOP_PERCENT:
					case BOTTOM_PERCENT:
						 ((OperandImpl)operand).setInternFormat(InternalOperandFormat.PERCENT);
						break;
					default :
						break;
				}
			}
				
		}
		
	}
	
	/**
	 * Pairs a list of values with the highest mapping level used for a prompt operand;
	 * getHierarchicalLovInfo creates it only for business-object LOVs with more than one
	 * dimension.
	 */
	public static class HierarchicalLovInfo {

		private Lov lov;
		private int maxLevel;

		public void setLov(Lov lov) {
			this.lov = lov;
		}

		public Lov getLov() {
			return lov;
		}

		public void setMaxLevel(int maxLevel) {
			this.maxLevel = maxLevel;
		}

		public int getMaxLevel() {
			return maxLevel;
		}

		/**
		 * Returns null when no LOV is set, otherwise the identifiers of the LOV's dimensions from
		 * level 0 up to maxLevel.
		 */
		public List<String> getDimensions() {
			ArrayList<String> dimensions = new ArrayList<String>();
			if (lov == null) {
				return null;
			}
			
			EList<Dimension> lovDimensions = ((BusinessObjectLov)lov).getDimensions();
			
			// The bound is inclusive: maxLevel 2 returns the first three dimensions.
			for (int i = 0; i <= maxLevel; i++) {
				Dimension dimension = lovDimensions.get(i);
				dimensions.add(dimension.getIdentifier());
			}
			return dimensions;
		}
	}

	/**
	 * Installed through setFormulaObjectNamer; it receives the fixed prefix and the universe and
	 * returns the formula object name.
	 */
	public interface IFormulaObjectNamer {
		String getFormulaObjectName(String prefix, QueryUniverse queryUniverse);
	}

	/**
	 * A condition is hierarchical when at least one of its prompt operands maps to a
	 * multi-dimension business-object LOV.
	 */
	public static boolean isHierarchicalPrompt(ComparisonCondition comparison, QueryUniverseImpl queryUniverse) {
		return getHierarchicalLovInfo(comparison, queryUniverse) != null;
	}

	/**
	 * Universe prompts use their own LOV and mapping index, or else the LOV of their
	 * list-of-values object. Query prompts use the LOV of their object. An operand is recorded
	 * only when its LOV is a BusinessObjectLov with more than one dimension. An unresolved prompt
	 * or object returns null for the whole condition, discarding entries already found, and an
	 * empty map is also returned as null.
	 */
	public static Map<Operand, HierarchicalLovInfo> getHierarchicalLovInfo(ComparisonCondition comparison, QueryUniverseImpl queryUniverse) {
		Map<Operand, HierarchicalLovInfo> map = new HashMap<Operand, HierarchicalLovInfo>();
		for (Operand operand : comparison.getOperands()) {
			if (operand instanceof PromptOperandImpl) {
				PromptOperandImpl promptOperand = (PromptOperandImpl) operand;

				Lov lov = null;
				int maxLevel = 0;

				if (promptOperand instanceof UniversePromptOperand) {
					Prompt universePrompt = queryUniverse.getPredefinedPromptFromIdentifier(((UniversePromptOperand)promptOperand).getPromptIdentifier());
					if (universePrompt == null)
						return null;

					if (universePrompt.getListOfValues() != null) {
						lov = universePrompt.getListOfValues();
						maxLevel = universePrompt.getListOfValuesMappingIndex();
					} else {
						String objectPromptId = universePrompt.getListOfValuesBusinessObjectIdentifier();
						if (objectPromptId != null) {
							BusinessObject promptObject = queryUniverse.safeFindObject(objectPromptId);
							if (promptObject == null)
								return null;
							lov = promptObject.getListOfValues();
							maxLevel = promptObject.getLovMappingIndex();
						}
					}
				} else if (promptOperand instanceof QueryPromptOperandImpl) {
					String promptObjectId = ((QueryPromptOperandImpl)promptOperand).getObjectUuid();
					if (promptObjectId == null || promptObjectId.length() == 0)
						return null;
					
					BusinessObject object = queryUniverse.safeFindObject(promptObjectId);
					if (object == null)
						return null;

					lov = object.getListOfValues();
					maxLevel = object.getLovMappingIndex();
				}

				if (lov instanceof BusinessObjectLov && ((BusinessObjectLov)lov).getDimensions() != null && ((BusinessObjectLov)lov).getDimensions().size() > 1) {
					HierarchicalLovInfo lovInfo = new HierarchicalLovInfo();
					lovInfo.setLov(lov);
					lovInfo.setMaxLevel(maxLevel);
					map.put(operand, lovInfo);
				}
			}
		}

		return map.size() > 0 ? map : null;
	}

	/**
	 * Check if we can use index aware optimisation. The condition must be a
	 * comparison condition which satisfies all the following rules : condition
	 * type is neither PREDEFINED nor RANK nor PERCENTRANK, no hierarchical
	 * prompt is involved, the condition object can be used in filters, has an
	 * index aware LOV (if any) and a primary key, the operator is one of
	 * =, IN, !=, NOT IN, and there is exactly one operand, either a constant
	 * whose members all have a key or an index aware prompt.
	 * 
	 * @param condition
	 * @param queryUniverse
	 */
	public static boolean checkForIndexAware(Condition condition, QueryUniverseImpl queryUniverse) {
		// Every rule is a reject, so the method returns true only when all checks pass.
		if (!(condition instanceof ComparisonCondition))
			return false;

		ComparisonCondition comparisonCondition = ((ComparisonCondition) condition);

		// predefined and rank conditions are incompatible because they are not
		// using an LOV as conditional object

		if (comparisonCondition.getConditionType() == ConditionType.PREDEFINED
				|| comparisonCondition.getConditionType() == ConditionType.RANK
				|| comparisonCondition.getConditionType() == ConditionType.PERCENTRANK)
			return false;

		// Criteria are too complicated to analyse hierarchies
		if(isHierarchicalPrompt(comparisonCondition, queryUniverse))
			return false;
		
		// An unknown identifier makes the condition not index aware.
		BusinessObject object = queryUniverse.safeFindObject(comparisonCondition
				.getItemIdentifier());

		if (object == null || !object.isForFilter())
			return false;

		if (object.getListOfValues() != null) {
			// Test right here that the LOV is index aware or not
			Lov lov = object.getListOfValues();
			if(!CheckLovIndexAware.isIndexAware(queryUniverse.getUniverse(),lov,
					object.getLovMappingIndex()))
				return false;
		}
		
		// Index-aware filtering needs a primary key on the condition object.
		if (ReferenceAnalyzer.getPrimaryKey(object) == null)
			return false;
		
		switch (comparisonCondition.getComparisonOperator()) {
		case EQUAL:
		case NOT_EQUAL:
		case IN_LIST:
		case NOT_IN_LIST:
			if (comparisonCondition.getOperands().size() != 1)
				return false;

			Operand operand = comparisonCondition.getOperands().get(0);

			InternalOperandType opType = ((OperandImpl) operand)
					.getInternType();
			// Only constant and prompt operands qualify; object and subquery operands are refused.
			if (opType != InternalOperandType.CONST
					&& opType != InternalOperandType.VAR)
				return false;

			if (opType == InternalOperandType.VAR
					&& !checkForValidIAPrompt((PromptOperand) operand, queryUniverse))
				return false;

			// Members count as keyed only when their key field is non-empty. Example: three
			// constant members with two keys give 2 ≠ 3, so the condition is refused. An empty
			// member list gives 0 = 0 and passes.
			if (operand instanceof ConstantOperand) {
				// Check for index aware members

				List<com.sap.sl.parameter.AnswerValue> answers = ((ConstantOperand) operand).getMembers();

				int nbKeyValue = 0;
				for (com.sap.sl.parameter.AnswerValue answer : answers) {
					// check that member is index aware
					// It's index aware if primary key is included
					if (answer.getKeyField() != null && answer.getKeyField().getString().length() > 0) {
						nbKeyValue++;
					}
				}

				// we can't have a mix between index aware and non index aware
				if (opType == InternalOperandType.CONST && nbKeyValue != answers.size()) {
					return false;
				}
			}
			break;
		default:
			LOGGER
					.info("BOReqCondition is not valid for because operator "
							+ comparisonCondition.getComparisonOperator()
							+ " is not one of =,!= or (NOT) IN");
			// Not valid condition
			return false;
		}
		return true;
	}

	/**
	 * A query prompt qualifies when it is not free without a free key and its object has a primary
	 * key. A universe prompt must resolve, and a prompt that is not index aware must be
	 * constrained and free-key. The prompt then qualifies through its business-object LOV's
	 * primary key, else through its own LOV, else only if it is itself index aware. Any other
	 * prompt operand type is refused.
	 */
	public static boolean checkForValidIAPrompt(PromptOperand promptOperand, QueryUniverseImpl queryUniverse) {
		if (promptOperand instanceof QueryPromptOperandImpl) {
			QueryPromptOperandImpl queryPromptOperand = (QueryPromptOperandImpl) promptOperand;
			/*
			 * Prevent the optimization when free and not free_key
			 */
			if (queryPromptOperand.isFree() && !queryPromptOperand.isFreeKey())
				return false;

			BusinessObject  lovObject = queryUniverse.safeFindObject(queryPromptOperand.getObjectUuid());
			return (ReferenceAnalyzer.getPrimaryKey(lovObject) != null);
		} else if (promptOperand instanceof UniversePromptOperand) {
			UniversePromptOperand universePromptOperand = (UniversePromptOperand) promptOperand;
			Prompt prompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), universePromptOperand.getPromptIdentifier());

			if (prompt == null)
				return false;
			/*
			 * Check if prompt is index aware (primary key) It is indexware if
			 * constrained and free key
			 */

			if (!prompt.isIndexAware()) {
				if(!prompt.isConstrained())
					return false;
				if(!universePromptOperand.isFreeKey())
					return false;
			}
			/*
			 * If List of values is business objectuse standard mechanism
			 * Otherwise use prompt IA mechanism
			 */
			if (prompt.getListOfValuesBusinessObjectIdentifier() != null) {
				BusinessObject  lovObject = queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
				return (ReferenceAnalyzer.getPrimaryKey(lovObject) != null);
			}

			if (prompt.getListOfValues() != null) {
				return CheckLovIndexAware.isIndexAware(queryUniverse.getUniverse(), prompt.getListOfValues(),
					prompt.getListOfValuesMappingIndex());
			}
			
			// Reached only when the prompt has no LOV of either kind; a prompt that passed the
			// checks above only by being constrained and free-key is refused here.
			return prompt.isIndexAware();
		}

		return false;
	}
}
