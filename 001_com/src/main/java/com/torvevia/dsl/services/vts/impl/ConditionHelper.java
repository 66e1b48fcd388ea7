package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to convert QuerySpec conditions to VTS DataProviderFilter.
 */
public final class ConditionHelper {
	/**
	 * Decides what an item is: the raw identifier string by default, or a business item looked up
	 * in a universe.
	 */
	private final IdentifierSolver identifierSolver;

	/**
	 * Use identifiers as items.
	 */
	public ConditionHelper() {
		this(new DefaultIdentifierSolver());
	}

	/**
	 * Reconstruct business items based on business item identifiers.
	 * @param universe the universe instance
	 */
	public ConditionHelper(Universe universe) {
		this(new UniverseIdentifierSolver(universe));
	}

	/**
	 * @param identifierSolver which helps convert between items and identifiers.
	 */
	public ConditionHelper(IdentifierSolver identifierSolver) {
		this.identifierSolver = identifierSolver;
	}

	/**
	 * Get the items referenced by the condition.
	 * @param querySpec
	 * @return business items used in condition.
	 */
	public List<BusinessItem> getItemsForCondition(QuerySpec querySpec) {
		List<BusinessItem> items = new ArrayList<BusinessItem>();
		// Only the first query of the spec is read; a spec with no queries throws, and a
		// non-BOQuery fails the cast.
		BOQuery query = querySpec.getQueries().get(0);
		ConditionTreeNode roots = query.getConditionPart().getConditionTree();
		recurseCondtionTree(items, roots);
		return items;
	}

	/**
	 * Get the condition as a data provider filter
	 * @param querySpec
	 * @return data provider filter
	 */
	public DataProviderFilter getFilter(QuerySpec querySpec) {
		// Same rule as getItemsForCondition: only the first query's condition tree is converted.
		BOQuery query = querySpec.getQueries().get(0);
		ConditionTreeNode root = query.getConditionPart().getConditionTree();
		return buildDataProviderFilter(root);
	}

	/**
	 * @param result of items for condition
	 * @param root the current node to inspect.
	 */
	private void recurseCondtionTree(List<BusinessItem> result, ConditionTreeNode root) {
		if (root instanceof ConditionDataNode) {
			Condition condition = ((ConditionDataNode) root).getCondition();
			if (condition instanceof ComparisonCondition) {
				ComparisonCondition comparison = (ComparisonCondition) condition;
				BusinessItem item = (BusinessItem) this.identifierSolver.getItem(comparison.getItemIdentifier());
				// Duplicates are skipped by equals(), so an item compared in several conditions
				// appears once, in first-seen order. A null item from an unresolved identifier is
				// added at most once.
				if (!result.contains(item)) {
					result.add(item);
				}
			}
		}
		// Children are visited for every node, so items are collected from the whole tree
		// depth-first.
		for (ConditionTreeNode node : root.getChildren()) {
			recurseCondtionTree(result, node);
		}
	}

	/**
	 * @param root
	 * @return data provider filter applied.
	 */
	public DataProviderFilter buildDataProviderFilter(ConditionTreeNode root) {
		DPFilterImpl filter = new DPFilterImpl();
		if (root instanceof ConditionOperatorNode) {
			LogicalOperator logicalOperator = ((ConditionOperatorNode) root).getLogicalOperator();
			if (!LogicalOperator.NULL.equals(logicalOperator)) {
				// Relies on the AND/OR literal of the query-spec operator matching an AndOr
				// constant name; a literal with no match makes valueOf throw
				// IllegalArgumentException. A NULL operator leaves the tree operator unset.
				filter.setTreeOperator(AndOr.valueOf(logicalOperator.getLiteral()));
			}
		} else if (root instanceof ConditionDataNode) {
			Condition condition = ((ConditionDataNode) root).getCondition();
			if (condition instanceof ComparisonCondition) {
				ComparisonCondition comparison = (ComparisonCondition) condition;
				filter.setOperator(adapt(comparison.getComparisonOperator()));
				List<Operand> operands = comparison.getOperands();
				List<AnswerValue> filterValues = filter.getValues();
				// Only constant operands add values; members of every constant operand are
				// flattened into one list in operand order, so BETWEEN with constants 1 and 5
				// gives values [1, 5]. Other operand kinds are dropped.
				for (Operand operand : operands) {
					if (operand instanceof ConstantOperand) {
						ConstantOperand constant = (ConstantOperand) operand;
						for (AnswerValue value : constant.getMembers()) {
							filterValues.add(value);
						}
					}
				}
				// The item is resolved and then turned back into an identifier so the filter holds
				// the solver's canonical form. With the universe solver, an unknown identifier
				// yields whatever the lookup returns, and getIdentifier then falls back to
				// String.valueOf, e.g. "null" when the lookup returns null.
				Object item = identifierSolver.getItem(comparison.getItemIdentifier());
				filter.setIdentifier(identifierSolver.getIdentifier(item));
			}
		} else {
			// Only operator and data nodes are supported; any other node type aborts the whole
			// conversion, naming the class.
			throw new IllegalArgumentException(root.getClass().getName());
		}
		// Children are converted for every node kind, so a data node's sub-filters are kept too.
		// Child order is preserved in getFilters().
		for (ConditionTreeNode node : root.getChildren()) {
			filter.getFilters().add(buildDataProviderFilter(node));
		}
		return filter;
	}

	/**
	 * Resolves business items from identifiers, and vice versa.
	 */
	public interface IdentifierSolver {
		/**
		 * @param identifier of the item
		 * @return item
		 */
		public Object getItem(String identifier);

		/**
		 * @param item to get identifier for
		 * @return identifier
		 */
		public String getIdentifier(Object item);
	}

	/**
	 * Use identifiers as the items.
	 */
	private final static class DefaultIdentifierSolver implements IdentifierSolver {
		protected DefaultIdentifierSolver() {
		}

		public Object getItem(String identifier) {
			return identifier;
		}

		public String getIdentifier(Object item) {
			// Items are the identifier strings themselves, so this round-trips them unchanged.
			return String.valueOf(item);
		}
	}

	/**
	 * Reconstruct business items based on business identifiers.
	 */
	private final static class UniverseIdentifierSolver implements IdentifierSolver {
		private final Universe universe;

		protected UniverseIdentifierSolver(Universe universe) {
			this.universe = universe;
		}

		public Object getItem(String identifier) {
			return UniverseHelper.getBusinessItemByIdentifier(this.universe, identifier);
		}

		public String getIdentifier(Object item) {
			// Non-business items, including null, fall back to their string form rather than
			// failing.
			return (item instanceof BusinessItem) ? ((BusinessItem) item).getIdentifier() : String.valueOf(item);
		}
	}

	/**
	 * Adapt the query spec logical operator to the data source logical operator.
	 * @param logicalOperator to adapt.
	 * @return adapted operator.
	 */
	public static com.sap.sl.datasource.LogicalOperator adapt(LogicalOperator logicalOperator) {
		com.sap.sl.datasource.LogicalOperator result;
		switch (logicalOperator) {
		case AND:
			result = com.sap.sl.datasource.LogicalOperator.AND;
			break;
		case OR:
			result = com.sap.sl.datasource.LogicalOperator.OR;
			break;
		// NULL maps to null, so callers must handle a null result; the reverse adapter has no NULL
		// case.
		case NULL:
			result = null;
			break;
		default:
			throw new IllegalArgumentException(logicalOperator.getName());
		}
		return result;
	}

	/**
	 * Adapt the data source logical operator to the query spec logical operator.
	 * @param logicalOperator to adapt.
	 * @return adapted operator.
	 */
	public static LogicalOperator adapt(com.sap.sl.datasource.LogicalOperator logicalOperator) {
		LogicalOperator result;
		switch (logicalOperator) {
		case AND:
			result = LogicalOperator.AND;
			break;
		case OR:
			result = LogicalOperator.OR;
			break;
		// The data-source enum has no NULL mapping here; any value other than AND or OR throws.
		default:
			throw new IllegalArgumentException(logicalOperator.getName());
		}
		return result;
	}

	/**
	 * Adapt the query spec comparison operator to the data source comparison operator.
	 * @param comparisonOperator to adapt.
	 * @return adapted operator.
	 */
	public static ComparisonOperator adapt(com.sap.sl.queryspec.ComparisonOperator comparisonOperator) {
		ComparisonOperator result;
		switch (comparisonOperator) {
		case BETWEEN:
			result = ComparisonOperator.BETWEEN;
			break;
		case BOTH:
			result = ComparisonOperator.BOTH;
			break;
		case EQUAL:
			result = ComparisonOperator.EQUAL;
			break;
		case EXCEPT:
			result = ComparisonOperator.EXCEPT;
			break;
		case EXISTS:
			result = ComparisonOperator.EXISTS;
			break;
		case GREATER:
			result = ComparisonOperator.GREATER;
			break;
		case GREATER_OR_EQUAL:
			result = ComparisonOperator.GREATER_OR_EQUAL;
			break;
		case IN_LIST:
			result = ComparisonOperator.IN_LIST;
			break;
		case IS_NULL:
			result = ComparisonOperator.IS_NULL;
			break;
		case LESS:
			result = ComparisonOperator.LESS;
			break;
		case LESS_OR_EQUAL:
			result = ComparisonOperator.LESS_OR_EQUAL;
			break;
		case LIKE:
			result = ComparisonOperator.LIKE;
			break;
		case NOT_BETWEEN:
			result = ComparisonOperator.NOT_BETWEEN;
			break;
		case NOT_EQUAL:
			result = ComparisonOperator.NOT_EQUAL;
			break;
		case NOT_IN_LIST:
			result = ComparisonOperator.NOT_IN_LIST;
			break;
		case NOT_IS_NULL:
			result = ComparisonOperator.NOT_IS_NULL;
			break;
		case NOT_LIKE:
			result = ComparisonOperator.NOT_LIKE;
			break;
		// NULL maps to null, and setOperator in buildDataProviderFilter then receives null for
		// such conditions.
		case NULL:
			result = null;
			break;
		default:
			throw new IllegalArgumentException(comparisonOperator.getName());
		}
		return result;
	}

	/**
	 * Adapt the data source comparison operator to the query spec comparison operator.
	 * @param comparisonOperator to adapt.
	 * @return adapted operator.
	 */
	public static com.sap.sl.queryspec.ComparisonOperator adapt(ComparisonOperator comparisonOperator) {
		com.sap.sl.queryspec.ComparisonOperator result;
		switch (comparisonOperator) {
		case BETWEEN:
			result = com.sap.sl.queryspec.ComparisonOperator.BETWEEN;
			break;
		case BOTH:
			result = com.sap.sl.queryspec.ComparisonOperator.BOTH;
			break;
		case EQUAL:
			result = com.sap.sl.queryspec.ComparisonOperator.EQUAL;
			break;
		case EXCEPT:
			result = com.sap.sl.queryspec.ComparisonOperator.EXCEPT;
			break;
		case EXISTS:
			result = com.sap.sl.queryspec.ComparisonOperator.EXISTS;
			break;
		case GREATER:
			result = com.sap.sl.queryspec.ComparisonOperator.GREATER;
			break;
		case GREATER_OR_EQUAL:
			result = com.sap.sl.queryspec.ComparisonOperator.GREATER_OR_EQUAL;
			break;
		case IN_LIST:
			result = com.sap.sl.queryspec.ComparisonOperator.IN_LIST;
			break;
		case IS_NULL:
			result = com.sap.sl.queryspec.ComparisonOperator.IS_NULL;
			break;
		case LESS:
			result = com.sap.sl.queryspec.ComparisonOperator.LESS;
			break;
		case LESS_OR_EQUAL:
			result = com.sap.sl.queryspec.ComparisonOperator.LESS_OR_EQUAL;
			break;
		case LIKE:
			result = com.sap.sl.queryspec.ComparisonOperator.LIKE;
			break;
		case NOT_BETWEEN:
			result = com.sap.sl.queryspec.ComparisonOperator.NOT_BETWEEN;
			break;
		case NOT_EQUAL:
			result = com.sap.sl.queryspec.ComparisonOperator.NOT_EQUAL;
			break;
		case NOT_IN_LIST:
			result = com.sap.sl.queryspec.ComparisonOperator.NOT_IN_LIST;
			break;
		case NOT_IS_NULL:
			result = com.sap.sl.queryspec.ComparisonOperator.NOT_IS_NULL;
			break;
		case NOT_LIKE:
			result = com.sap.sl.queryspec.ComparisonOperator.NOT_LIKE;
			break;
		// Any data-source operator without a matching query-spec constant throws; NULL is not
		// mapped back.
		default:
			throw new IllegalArgumentException(comparisonOperator.getName());
		}
		return result;
	}
}
