package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.util.TraceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class QueryColumnContainer 
{

	private static ILogger LOGGER = LoggerManager.getLogger(QueryColumnContainer.class);
	
	protected List<QueryColumn> queryInputColumns = new ArrayList<QueryColumn>();
	protected List<QueryColumn> filteredInputColumns = new ArrayList<QueryColumn>();

	protected int nextAvailableIndex = 0;
	
	protected 	List<QueryColumnPair> columnPath = new ArrayList<QueryColumnPair>();

	
	public QueryColumnContainer() {
	}	
	
	/**
	 * Matches by identity on both the column and the alias table. A null alias table matches only
	 * columns without an alias.
	 */
	public boolean contains(Column c, AliasTable aliasTable) 
	{
		for (QueryColumn qc : queryInputColumns) 
			if (qc.getFirstColumn() == c && qc.getAliasTable() == aliasTable) 
				return true;
		
		return false;
	}

	/**
	 * Indexes increase across calls and are not reset by clear(). Only their relative order is
	 * used, when ordering the filtered output.
	 */
	public void pushBack(QueryColumn val) 
	{
		// add a global index number : keep input columns order for sorting stuff
		val.index = nextAvailableIndex;
		nextAvailableIndex++;
		queryInputColumns.add(val);
	}

	public List<QueryColumn> getQueryInputColumns() 
	{
		return queryInputColumns;
	}
	
	public void clear() 
	{
		filteredInputColumns.clear();
		queryInputColumns.clear();
	}


	/**
	 * Returns true only when at least one of the two elements has a second column, so two
	 * single-column entries are never equivalent here.
	 */
	public boolean containsEquivalent(Collection<QueryColumn> queryColumns, QueryColumn elt) 
	{
		QueryColumn curElement;

		for (Iterator<QueryColumn> it = queryColumns.iterator(); it.hasNext(); ) 
		{
			curElement = it.next();
			
			if (   null != curElement   
				&& elt.getFirstColumn() == curElement.getFirstColumn()
				&& elt.getResolutionMode() == curElement.getResolutionMode() 
				&& elt.isLastTable() == curElement.isLastTable()
				&& (null != elt.getSecondColumn() || null != curElement.getSecondColumn())	)
			{
				// same first column, mode and last table status, and at least one of the two elements has a second column
				return true;
			}
		}
		
		return false;
	}

	
	// traces used methods:

	// trace columns in the queryInputColumns
	public void traceColumnsInStack(Table pCurrentTable) 
	{
		traceColumnsInStack(false, pCurrentTable, false);
	}

	// trace columns in the queryInputColumns or in (if set to true) filteredInputColumns
	protected void traceColumnsInStack(boolean pInputOnly, Table pCurrentTable, boolean pFilteredCollection) 
	{
		// first, select the list to dump:
		
		if (pFilteredCollection)
			traceColumnsInStack(filteredInputColumns, pInputOnly, pCurrentTable);
		else
			traceColumnsInStack(queryInputColumns, pInputOnly, pCurrentTable);
	}

	
	// trace all columns in the column stack
	// can return also only input columns if pInputOnly == true
	// can return only columns linked to the pCurrentTable if pCurrentTable is set (is null if not used)
	public String traceColumnsInStack(List<QueryColumn> qColList, boolean pInputOnly, Table pCurrentTable) 
	{

		StringBuilder retVal = new StringBuilder();

		for (QueryColumn qColumn : qColList)
		{
			// A null pCurrentTable disables the table filter. When it is set, each listed column's
			// first column must have a non-null table.
			if (   (false == pInputOnly || InputColumnProcessor.isInputColumn(qColumn.getFirstColumn()))
				&& (null == pCurrentTable ||  qColumn.getFirstColumn().getTable().equals(pCurrentTable)))
			{
				if (qColumn.getFirstColumn() instanceof InputColumn)
					retVal.append("Input Column : ");
				else
					retVal.append("Column : ");
				
				retVal.append(qColumn.Trace());
			}
		}

		return retVal.toString();
	}

	public List<QueryColumn> getInputColumnsToFilter(SQLQueryTreeNode pSQLtree) 
	{
		if (LOGGER.isDebugEnabled()) 
		{
			String qColString = TraceUtil.buildList("QueryColumns before filter:", getQueryInputColumns());
			LOGGER.logEntry(getClass().getSimpleName(), "getInputColumnsToFilter(SQLQueryTreeNode pSQLtree)", new String[]{qColString});
		}

		// reinit the filtered list
		filteredInputColumns.clear();
		
		// if there is no columns to filter, we are done
		if (true == queryInputColumns.isEmpty())
			return filteredInputColumns;	
		
		// pass 1 : resolve by conditions tree
		if (!resolveByConditionTree(pSQLtree))
		{
			// A failing pass is only logged. The following passes and consolidation still run on
			// the current modes.
			LOGGER.error("Resolution by condition tree failed");
		}
	
		// pass 2 : resolve by ALIAS
		if (!resolveByAlias())	
		{
			LOGGER.error("Resolution by alias failed");
		}

		// pass 3, first pass : resolve input columns joined with other input columns
			
		if (!resolveByJoins(InputColumnResolutionMode.RESOLVED_BY_JOIN_WITH_INPUT_COLUMN))
		{
			LOGGER.error("Path analysis for global resolution of joins with input columns failed");
		}
			
		// pass 3, second pass : get JOINS and OUTER_JOINS involving an input column previously chosen to be mapped by a condition
			
		if (!resolveByJoins(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER))
		{
			LOGGER.error("Path analysis for global resolution of filtered input columns failed");
		}

		consolidateResults();
		
		if (LOGGER.isDebugEnabled()) 
		{
			String qColString = TraceUtil.buildList("filteredInputColumns : ", filteredInputColumns);
			LOGGER.logReturn(getClass().getSimpleName(), "buildFromPart()", qColString);
		}
		
		return filteredInputColumns;

	}
	
	/**
	 * Builds filteredInputColumns from the modes left by the resolution passes. Neutral, null and
	 * non-input columns are dropped. Duplicates are removed by identity and then by
	 * containsEquivalent.
	 */
	protected void consolidateResults()
	{
		
		// collect the selected columns in a temporary list first
		List<QueryColumn> tmpCollection = new ArrayList<QueryColumn>();
		
		for (QueryColumn root : queryInputColumns)
		{
			if (   null == root
				|| null == root.getFirstColumn()
				|| false == InputColumnProcessor.isInputColumn(root.getFirstColumn())
				|| root.getResolutionMode().equals(InputColumnResolutionMode.NEUTRAL_FOR_RESOLUTION))
			{
				// not an input column, neutral for resolution, or nothing at all: skip it
			} 
			else
			{
				// we have an inputColumn to resolve
				InputColumnResolutionMode mode = root.getResolutionMode();
				
				// no processing -> this is an input column not used in any join or alias or condition
				// other processed status are not relevant at this step, except those previously listed.
				if (   mode.equals(InputColumnResolutionMode.NOT_PROCESSED)
					|| mode.equals(InputColumnResolutionMode.RESOLVED_BY_JOIN_WITH_INPUT_COLUMN))
				{
					root.setResolutionMode(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER);
				}
	
				// This tests the mode read before the update above. A column that was
				// NOT_PROCESSED or RESOLVED_BY_JOIN_WITH_INPUT_COLUMN is therefore added directly,
				// although its stored mode is now TO_BE_RESOLVED_BY_FILTER.
				if (!mode.equals(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER))
				{
					// in this case, there is nothing to change, we can add this column to the list of filtered input columns
					if (!tmpCollection.contains(root))
						tmpCollection.add(root);
				}
				else
				{
					// first case to check : if there is a correct counterpart, we should only keep this counterpart 
					QueryColumn leaf = null;
					// Siblings share the first column and the alias table but are other instances.
					// The first sibling resolved by join, condition or alias replaces the
					// unresolved root in the output.
					List<QueryColumn> sameFirstColumns = getItemsWithSameFirstColumn(queryInputColumns, root);
					for(QueryColumn qColumun : sameFirstColumns)
					{
						if (null != qColumun)
						{
							switch (qColumun.getResolutionMode())
							{
							case RESOLVED_BY_JOIN:
							case RESOLVED_BY_CONDITION:
							case RESOLVED_BY_ALIAS:
								leaf = qColumun;
								break;
							default:
								break;
							}
							if (null != leaf)
								break;
						}
					}
	
						
					// a resolved counterpart has been found: add it to the filtered results
					if (null != leaf)
					{
						if (!tmpCollection.contains(leaf) )
							tmpCollection.add(leaf);
					}
					else
					{
						// The Input Column is not resolved: add it to the filtered results only if no columns with same first column were already selected
						if (   !tmpCollection.contains(root) 
							&& getItemsWithSameFirstColumn(tmpCollection, root).isEmpty())
						{
							tmpCollection.add(root);
						}
					}
				}
			}
		}
		
		// finally add all selected columns into the "filtered" collection respecting the initial order of query columns
		
		for (QueryColumn root : tmpCollection)
		{
			
			if (filteredInputColumns.isEmpty())
			{
				filteredInputColumns.add(root);
			}
			else
				if (   !filteredInputColumns.contains(root)
					&& !containsEquivalent(filteredInputColumns, root))
				{
					int pos = 0;
					for (QueryColumn c1 : filteredInputColumns)
					{
						// Inserts before the first kept column with a larger index, so the
						// filtered list follows pushBack order. Example: kept indexes 0, 3, 5 and
						// a root with index 4 give pos 2, yielding 0, 3, 4, 5.
						if (c1.index > root.index)
							break;
						pos++;
					}
					filteredInputColumns.add(pos, root);
				}
		}
		
		tmpCollection.clear();
	}
	
	/**
	 * Uses equals on the first column but identity on the alias table, and excludes pRoot itself
	 * by identity.
	 */
	public List<QueryColumn> getItemsWithSameFirstColumn(List<QueryColumn> qColList, QueryColumn pRoot)
	{
		List<QueryColumn> tmpCollection = new ArrayList<QueryColumn>();
		
		for (QueryColumn qCol : qColList)
		{
			if (   null != qCol 
				&& null != qCol.getFirstColumn() 
				&& qCol != pRoot 
				&& (qCol.getFirstColumn().equals(pRoot.getFirstColumn()) && qCol.getAliasTable() == pRoot.getAliasTable()))
 
				tmpCollection.add(qCol);
		}
		
		return tmpCollection;
	}

	/**
	 * Returns false only for a null tree. A request without a condition tree counts as success
	 * with no change. The request is assumed to be a BOQueryImpl.
	 */
	public boolean resolveByConditionTree(SQLQueryTreeNode pSQLtree)
	{
		if (null == pSQLtree)
			return false;
		 
		BOReqConditionPart conditionPart = null;
		ConditionTreeNode condTree = null;
		
		if (null != pSQLtree.getRequest())
		{
			conditionPart = ((BOQueryImpl)pSQLtree.getRequest()).getConditionPart();
			// condition tree
			if (null != conditionPart)
			{
				condTree = conditionPart.getConditionTree();
			}
		}
		
		if (null == condTree)
			return true;
		
		for (QueryColumn qCol : queryInputColumns)
		{
			// is this column not an Input Column: continue 
			if (   !InputColumnProcessor.isInputColumn(qCol.getFirstColumn()))
			{
					continue;
			}
		
			// only Input Columns joined with input columns or to be resolved by a filter are checked:
			switch (qCol.getResolutionMode())
			{
			case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
			case TO_BE_RESOLVED_BY_FILTER:
			{
				// check whether the condition tree resolves this Input Column
	
				if (isResolvedByConditionTree(qCol, pSQLtree, condTree))
					qCol.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_CONDITION);
			}break;
			default:
			{
			}break;
			}
		}
		
		if (LOGGER.isDebugEnabled()) 
		{
			String qColString = TraceUtil.buildList("QueryColumn", getQueryInputColumns());
			LOGGER.logReturn(getClass().getSimpleName(), "resolveByConditionTree(SQLQueryTreeNode sqlTree)", qColString);
		}
		
		return true;
	}

	
	/**
	 * Decides whether a condition subtree restricts the input column to given values. A leaf
	 * qualifies only if it is not predefined, uses a non-negated EQUAL or IN_LIST, binds to this
	 * column alone, and has no optional prompt operand.
	 */
	boolean isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)
	{
		if (LOGGER.isDebugEnabled()) 
		{
			LOGGER.logEntry(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)", new Object[]{qryInputColumn});
		}
		
		if (null == node)
			return false;

		boolean mayBeResolved = false;
		
		// A node with children is cast to ConditionOperatorNode. Any other node type that has
		// children would fail this cast.
		if (!node.getChildren().isEmpty())
		{
			// this node is an operator: analyze all its child conditions
			ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode)node;
			
			boolean issOrTree = conditionOperatorNode.getLogicalOperator().equals(LogicalOperator.OR);
			
			boolean mayBeResolvedInTree = false;
			for (ConditionTreeNode conditionTreeNode : conditionOperatorNode.getChildren())
			{
				mayBeResolvedInTree = isResolvedByConditionTree(qryInputColumn, sqlTree, conditionTreeNode);
				// The loop stops early: under OR at the first child that does not resolve,
				// otherwise at the first child that does. The node result is the value of the last
				// child examined, and false when the operator has no children.
				if ((!mayBeResolvedInTree && issOrTree) || (mayBeResolvedInTree && !issOrTree) )
					// all next potential conditions don't need to be checked: the result will not change
					break;
			}
		
			mayBeResolved = mayBeResolvedInTree;
		}
		else
		{
			// this node is a condition itself:
			
			Condition condition = node.getCondition();
		
			if (null == condition)
				return false;
			
			// first condition: no checks on predefined conditions
			if (condition.getConditionType() == ConditionType.PREDEFINED) 
			{
				LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)", new Boolean(mayBeResolved));
				return false;
			}
	
			// Every condition that is not PREDEFINED is treated as a ComparisonCondition here.
			ComparisonCondition comparisonCondition = (ComparisonCondition)condition;
			
			// second condition: operator needs to be a non negated "=" or "IN"
			boolean isNotOperator = comparisonCondition.getNot();
			
			switch (comparisonCondition.getComparisonOperator()) 
			{
			case EQUAL:
			case IN_LIST:
				mayBeResolved = isNotOperator ?  false : true;
				break;
			default:
				mayBeResolved = false;
				break;
			}
	
			if (!mayBeResolved)	
			{
				LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)", new Boolean(mayBeResolved));
				return false;
			}
	
			// third condition: operand needs to match the traversed column object.
			
			// get the business object of the condition and check that its SQL binding references only our Input Column
			mayBeResolved = false;
			// Only a condition whose object binding parses to exactly one reference, to this
			// column's first column, counts. Any expression around the column, such as a function
			// or arithmetic, gives false.
			BusinessObject businessObject = sqlTree.getQueryUniverse().getBusinessObjectFromIdentifier(condition.getItemIdentifier());
			
			SQLBinding binding = BindingHelper.getSQLBinding(businessObject);
			List<ParsedPart> parseParts = binding.getResult().getParsedParts();
	
			if (1 == parseParts.size())
			{
				ParsedPart theParsePart = parseParts.get(0);
				if (theParsePart instanceof ParsedReferencePart)
				{
					ParsedReferencePart referencePart = (ParsedReferencePart)theParsePart;
					if (referencePart.getReferencedObject().equals(qryInputColumn.getFirstColumn()))
						mayBeResolved = true;
				}
			}
			
			if (!mayBeResolved)	
			{
				LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)", new Boolean(mayBeResolved));	
				return false;
			}
	
			// last condition: condition must not be optional
			mayBeResolved = !(isOptional(comparisonCondition));
			if (!mayBeResolved)	
			{
				LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)", new Boolean(mayBeResolved));
				return false;
			}
		}

		LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)", new Boolean(mayBeResolved));
		return mayBeResolved;
	}
	

	
	
	protected boolean resolveByJoins(InputColumnResolutionMode mode)
	{
		LOGGER.logEntry(getClass().getSimpleName(), "resolveByJoins(InputColumnResolutionMode mode)", new Object[]{mode});
		
		boolean retVal = true;
		
		for (QueryColumn root : queryInputColumns)
		{
			if (InputColumnProcessor.isInputColumn(root.getFirstColumn())
				&& !root.isReadOnly()
				&& root.getResolutionMode().equals(mode))
			{
				
				// For each input column in the given mode:
				// 1) we only compute JOINS from input columns to adjacent columns
				// 2) if nothing can be found from a path, the Input Column is marked TO_BE_RESOLVED_BY_FILTER
				// 3) otherwise it is marked RESOLVED_BY_JOIN
		
				
				boolean canBeResolved = false;
				// columnPath records each step (from, to) walked during one search from root.
				// isResolvedByJoins returns false when it would repeat a recorded step, which ends
				// cycles between joins.
				columnPath.clear();
				List<QueryColumn> nextItems = getLinkedItems(root);
				for (QueryColumn nextItem : nextItems)
				{
					columnPath.add(new QueryColumnPair(root, (nextItem)));
					canBeResolved = isResolvedByJoins(root, nextItem);
					if (canBeResolved)
					{
						break;
					}
				}
				
				// A resolved root is made read-only, so the second resolveByJoins pass skips it
				// even if its mode matched.
				if (canBeResolved)
				{
					root.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_JOIN);
					root.setReadOnly(true); 
				}
				else
				{
					root.setResolutionMode(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER);
				}
			}
		}
		
		// return false if any column is left in a mode other than the final ones
		for (QueryColumn root : queryInputColumns)
		{
			if (   root.getResolutionMode() != InputColumnResolutionMode.RESOLVED_BY_JOIN 
			    && root.getResolutionMode() != InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER
			    && root.getResolutionMode() != InputColumnResolutionMode.NEUTRAL_FOR_RESOLUTION
			    && root.getResolutionMode() != InputColumnResolutionMode.RESOLVED_BY_ALIAS	
			    && root.getResolutionMode() != InputColumnResolutionMode.RESOLVED_BY_CONDITION	) 
			{
				retVal = false;
				break;
			}
		}

		if (LOGGER.isDebugEnabled()) 
		{
			String qColString = TraceUtil.buildList("QueryInputColumns:", getQueryInputColumns());
			LOGGER.logReturn(getClass().getSimpleName(), "resolveByJoins(InputColumnResolutionMode mode)", qColString);
		}

		return retVal;
	}
	
	boolean resolveByAlias()
	{
		// Without any aliased column there is nothing to pair, and the pass succeeds with no
		// change.
		if (false == hasAliasQueryColumn())
			return true;
		
				
		for (QueryColumn qColumn : queryInputColumns)
		{
			// Only alias-related columns still waiting for a filter are examined. Those with a
			// resolved alias counterpart joined in a compatible outer direction become
			// RESOLVED_BY_JOIN.
			if (   qColumn.getResolutionMode() == InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER
				&& qColumn.getAliasTable() != null)
			{
				QueryColumn counterpart = getAliasCounterpart(qColumn);
				
				if (null == counterpart)
					continue;
				
				QueryColumn link = getLinkToAliasCounterpart(counterpart);
				
				if (null == link)
					continue;
				
				boolean resolved = false;

				switch (link.getOuterType()) 
				{
				case OUTER_FULL:
				{
					resolved = false;
				}break;
				// --------
				case OUTER_NONE : 
				{
					// An inner join resolves only when the join touches this column. A left join
					// resolves unless this column is its second side. A right join resolves unless
					// it is its first side.
					if (   link.getSecondColumn() == qColumn.getFirstColumn() 
						|| link.getFirstColumn() == qColumn.getFirstColumn())
					{
						resolved = true;
					}
				}break;
				// --------
				case OUTER_LEFT : 
				{
					if (   link.getSecondColumn() != qColumn.getFirstColumn()) 
					{
						resolved = true;
					}
				}break;
				// --------
				case OUTER_RIGHT : 
				{
					if (   link.getFirstColumn() != qColumn.getFirstColumn())
					{
						resolved = true;
					}
				}break;
				default:
				{
				}break;
				}
				
				if (resolved)
				{
					qColumn.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_JOIN);
				}
			}
		}

		if (LOGGER.isDebugEnabled()) 
		{
			String qColString = TraceUtil.buildList("queryInputColumns:", getQueryInputColumns());
			LOGGER.logReturn(getClass().getSimpleName(), "resolveByAlias()", qColString);
		}
		
		return true;
	}


	
	/**
	 * Returns the other columns that share a column with root on either side of the join, each at
	 * most once and in list order. Root is excluded by equals. The first column of every entry is
	 * dereferenced, so it must not be null.
	 */
	protected List<QueryColumn> getLinkedItems(QueryColumn root)
	{
		List<QueryColumn> retVal = new ArrayList<QueryColumn>();
		
		for (QueryColumn queryColumn : queryInputColumns)
		{
			if (   null == queryColumn
				|| queryColumn.equals(root))
				continue;
			
			if (   null != root.getSecondColumn()
				&& (queryColumn.getFirstColumn()).equals(root.getSecondColumn()))
			{
				if (!retVal.contains(queryColumn))
					retVal.add(queryColumn);
			}
			if ((queryColumn.getFirstColumn()).equals(root.getFirstColumn()))
			{
				if (!retVal.contains(queryColumn))
					retVal.add(queryColumn);
			}
			if (   null != queryColumn.getSecondColumn()
				&& (queryColumn.getSecondColumn()).equals(root.getFirstColumn()))
			{
				if (!retVal.contains(queryColumn))
					retVal.add(queryColumn);
			}
			if (   null != queryColumn.getSecondColumn()
				&& null != root.getSecondColumn()
				&& (queryColumn.getSecondColumn()).equals(root.getSecondColumn()))
			{
				if (!retVal.contains(queryColumn))
					retVal.add(queryColumn);
			}
		}

		return retVal;
	}
	
	protected boolean hasAliasQueryColumn()
	{
		for (QueryColumn c : queryInputColumns)
			if (c.getAliasTable() != null)
				return true;
		
		return false;
	}
	
	/**
	 * Pairs a column with the same column seen without an alias: alias on one side only, same
	 * table and equal first column. Returns the first match in list order, or null.
	 */
	protected QueryColumn getAliasCounterpart(QueryColumn root)
	{
		boolean found = false;
		Table aliasTable = null;
		Table table = null;
		QueryColumn qCol = null;

		for(Iterator<QueryColumn> qcIterator = queryInputColumns.iterator(); qcIterator.hasNext(); )
		{
			qCol = qcIterator.next();
			
			aliasTable = root.getAliasTable();
			table = root.getFirstColumn().getTable();
			
			if (   null != aliasTable
				&& null == qCol.getAliasTable()
				&& table == qCol.getFirstColumn().getTable()
				&& root.getFirstColumn().equals(qCol.getFirstColumn()))
			{
				found = true;
				break;
			}
			else
			{
				aliasTable = qCol.getAliasTable();
				table = qCol.getFirstColumn().getTable();
				
				if (   null != aliasTable
					&& null == root.getAliasTable()
					&& table == root.getFirstColumn().getTable()
					&& qCol.getFirstColumn().equals(root.getFirstColumn()))
				{
					found = true;
					break;
				}
			}
		}

		return found ? qCol : null; 
		
	}
	
	/**
	 * Returns the first RESOLVED_BY_ALIAS column that shares a column, compared by identity, with
	 * the counterpart, or null.
	 */
	protected QueryColumn getLinkToAliasCounterpart(QueryColumn counterpart)
	{
		if (null == counterpart)
			return null;
		
		boolean found = false;
		QueryColumn qCol = null;

		for(Iterator<QueryColumn> qcIterator = queryInputColumns.iterator(); qcIterator.hasNext(); )
		{
			qCol = qcIterator.next();
			if (qCol.getResolutionMode().equals(InputColumnResolutionMode.RESOLVED_BY_ALIAS))
			{
				if (   qCol.getFirstColumn() == counterpart.getFirstColumn()
					|| qCol.getFirstColumn() == counterpart.getSecondColumn()
					|| qCol.getSecondColumn() == counterpart.getFirstColumn()
					|| qCol.getFirstColumn() == counterpart.getSecondColumn())
				{
					found = true;
					break;
				}
			}
		}
		
		return found ? qCol : null;

	}
	
	
	/**
	 * Walks the join graph from root to next. It recurses only through columns that are themselves
	 * RESOLVED_BY_JOIN_WITH_INPUT_COLUMN. Other final modes end the walk successfully once the
	 * outer-join direction allows it. A full outer join never resolves.
	 */
	protected boolean isResolvedByJoins(final QueryColumn root, final QueryColumn next)
	{
		boolean resolved = false;

		switch (root.getOuterType()) 
		{
		case OUTER_FULL:
		{
			resolved = false;
		}break;
		// --------
		case OUTER_NONE : 
		{
			switch(next.getResolutionMode())
			{
			case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
			{
				List<QueryColumn> nextItems = getLinkedItems(next);
				for (QueryColumn nextItem : nextItems)
				{
					// The OUTER_NONE branch compares with equals, while the outer branches below
					// compare root by identity.
					if (nextItem.equals(root))
						continue;

					// stop if this step has already been walked (cycle)
					for (QueryColumnPair queryColumnPair : columnPath)
					{
						if (   next.equals(queryColumnPair.getFirst())
							&& nextItem.equals(queryColumnPair.getSecond()))
						{
							return false;
						}
					}
					
					columnPath.add(new QueryColumnPair(next, nextItem));
					resolved = isResolvedByJoins(next, nextItem);
					if (resolved)
						break;
				}
			}break;
			case NEUTRAL_FOR_RESOLUTION:
			case TO_BE_RESOLVED_BY_FILTER:
			case RESOLVED_BY_CONDITION:
			case RESOLVED_BY_JOIN:
				resolved = true;break;
			default:
			{
			}
			}
			
		}break;
		// --------
		case OUTER_LEFT : 
		{
			Table rootFirstTable = root.getFirstColumn().getTable();
			Table rootSecondTable = null != root.getSecondColumn() ? root.getSecondColumn().getTable() : null;
			Table nextFirstTable = next.getFirstColumn().getTable();
			Table nextSecondTable = null != next.getSecondColumn() ? next.getSecondColumn().getTable() : null;

			boolean mayBeResolved = false;
			// next must start from another table and not be the symmetric join of root
			if (   nextFirstTable != rootFirstTable
				&& !(next.isSymetric(root)))
			{
				if (nextFirstTable == rootSecondTable)
				{
					// next starts from the second table of root: cannot resolve
					mayBeResolved = false;

				}
				else if (nextSecondTable == rootFirstTable)
				{
					// next leads to the first table of root: depends on the outer type of next
					switch (next.getOuterType()) 
					{
						case OUTER_FULL:
						{
							mayBeResolved = false;
						}break;
						// ---------------
						case OUTER_NONE : 
						{
							mayBeResolved = true;
						}break;
						// ---------------
						case OUTER_LEFT : 
						{
							mayBeResolved = true;
						}break;
						// ---------------
						case OUTER_RIGHT : 
						{
							mayBeResolved = false;
						}break;
						default:
						{
						}break;
					}
				}
				else
				{
					mayBeResolved = false;
				}
			}
			else
			{
				// same first table or symmetric join: cannot resolve
				mayBeResolved = false;
			}
			
			
			if (!mayBeResolved)	
			{
				resolved = false;
			}
			else
			{

				switch(next.getResolutionMode())
				{
				case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
				{
					List<QueryColumn> nextItems = getLinkedItems(next);
					for (QueryColumn nextItem : nextItems)
					{
						if (nextItem == root)
							continue;

						for (QueryColumnPair queryColumnPair : columnPath)
						{
							if (   next.equals(queryColumnPair.getFirst())
								&& nextItem.equals(queryColumnPair.getSecond()))
							{
								return false;
							}
						}

						columnPath.add(new QueryColumnPair(next, nextItem));
						resolved = isResolvedByJoins(next, nextItem);
						if (resolved)
							break;
					}
				}break;
				case NEUTRAL_FOR_RESOLUTION:
				case TO_BE_RESOLVED_BY_FILTER:
				case RESOLVED_BY_CONDITION:
				case RESOLVED_BY_JOIN:
				{
					resolved = true;
				}break;
				default:
				{
				}
				}
			}
		}break;
		// --------
		case OUTER_RIGHT : 
		{
			Table rootFirstTable = root.getFirstColumn().getTable();
			Table rootSecondTable = null != root.getSecondColumn() ? root.getSecondColumn().getTable() : null;
			Table nextFirstTable = next.getFirstColumn().getTable();
			Table nextSecondTable = null != next.getSecondColumn() ? next.getSecondColumn().getTable() : null;

			boolean bMightSolve = false;
			// next must start from another table and not be the symmetric join of root
			if (   nextFirstTable != rootFirstTable
				&& !(next.isSymetric(root)))
			{
				if (nextFirstTable == rootSecondTable)
				{
					// next starts from the second table of root: depends on the outer type of next
					switch (next.getOuterType()) 
					{
						case OUTER_FULL:
						{
							bMightSolve = false;
						}break;
						// ---------------
						case OUTER_NONE : 
						{
							bMightSolve = true;
						}break;
						// ---------------
						case OUTER_LEFT : 
						{
							bMightSolve = false;
						}break;
						// ---------------
						case OUTER_RIGHT : 
						{
							bMightSolve = true;
						}break;
						default:
						{
						}break;
					}
				}
				else if (nextSecondTable == rootFirstTable)
				{
					// next leads to the first table of root: cannot resolve
					bMightSolve = false;
				}
			}
			else
			{
				// same first table or symmetric join: may resolve
				bMightSolve = true;
			}
			
			if (!bMightSolve)	
			{
				resolved = false;
			}
			else
			{

				switch(next.getResolutionMode())
				{
				case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
				{
					// search if there is a path from next, except if next is on the last table
					if (next.isLastTable())
					{
						resolved = false;
						break;
					}
					else
					{
						List<QueryColumn> nextItems = getLinkedItems(next);
						for (QueryColumn nextItem : nextItems)
						{
							if (nextItem == root)
								continue;

							for (QueryColumnPair queryColumnPair : columnPath)
							{
								if (   next.equals(queryColumnPair.getFirst())
									&& nextItem.equals(queryColumnPair.getSecond()))
								{
									return false;
								}
							}
							columnPath.add(new QueryColumnPair(next, nextItem));
							resolved = isResolvedByJoins(next, nextItem);
							if (resolved)
								break;
						}
					}
				}break;
				case NEUTRAL_FOR_RESOLUTION:
				case TO_BE_RESOLVED_BY_FILTER:
				case RESOLVED_BY_CONDITION:
				case RESOLVED_BY_JOIN:
				{
					resolved = true;
				}break;
				default:
				{
				}
				}
			}
		}break;
		default:
		{
		}break;
		}
		
		// Marking next read-only stops the join passes from recomputing its mode as a root.
		if (resolved)
		{
			next.setReadOnly(true);
		}

		return resolved;
	}

	

	/**
	 * True as soon as any prompt operand is optional. Operands that are not prompts are ignored.
	 */
	protected static boolean isOptional(ComparisonCondition condition)
	{
		boolean retVal = false;

		for (Operand operand : (condition.getOperands()))
		{
			if (!(operand instanceof PromptOperand))
				continue;
			PromptOperand prompt = (PromptOperand) operand;
			if (prompt.isOptional())
			{
				retVal = true;
				break;
			}
		}

		return retVal;
	}
	
	
}
