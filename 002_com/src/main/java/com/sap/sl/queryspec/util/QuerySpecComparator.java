/*
 * Tests two query specifications for structural sameness by walking their parts, from custom
 * script and query parameters through the query tree, BO queries, conditions and operands down to
 * member selections, answer values and fields. Each part has its own small comparator whose
 * compareNonNull checks fields in a fixed order and returns at the first nonzero result, handing
 * nested parts to comparator instances created on the spot. Lists are matched either position by
 * position or, where order is ignored, as multisets, and a null list or string usually counts as
 * empty. Zero means alike; the sign and size of a nonzero value come from whichever check failed
 * first. The two public instances differ only in whether the property bag takes part.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.common.Field;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.impl.QuerySpecImpl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the comparison mode; the nested comparators are created inside each call, so nothing
 * but op carries over from one compare call to the next.
 */
final class QuerySpecComparator implements Comparator<QuerySpec> {
	/**
	 * Sets how strict the top-level compare is: SIMILAR stops after the query tree, while EQUAL
	 * also requires the two property bags to match.
	 */
	enum COMPARE {
		SIMILAR, EQUAL
	}

	/**
	 * The constructor is private, so these are the only two instances: the SIMILAR one ignores
	 * property bags and the EQUAL one includes them.
	 */
	public static QuerySpecComparator QuerySpecSimilarComparator = new QuerySpecComparator(COMPARE.SIMILAR);
	public static QuerySpecComparator QuerySpecEqualComparator = new QuerySpecComparator(COMPARE.EQUAL);

	/**
	 * Read only at the end of compare; within this class it is assigned only by the constructor.
	 */
	private COMPARE op = null;
	
	private QuerySpecComparator(COMPARE c){
		op = c;
	}
	
	/**
	 * Checks run in a fixed order (custom script, LOV flag, query parameters, grouping sets, two
	 * grouping flags, query tree, then the property bag in EQUAL mode) and the first nonzero
	 * result is returned, so an early difference hides any later ones. Both arguments must be
	 * non-null QuerySpecImpl instances, or the calls and casts below throw NullPointerException or
	 * ClassCastException.
	 */
	@Override
	public int compare(QuerySpec querySpec1, QuerySpec querySpec2) {
		int comparison = 0;
		String customScript1 = querySpec1.getCustomScript();
		String customScript2 = querySpec2.getCustomScript();
		// A null script and an empty script count as the same, so a spec with no script matches
		// one whose script is empty.
		comparison = NonEmptyStringComparator.compareNonEmptyStrings(customScript1, customScript2);
		if (comparison != 0) {
			return comparison;
		}
		// The LOV flag is only reachable on the implementation class, hence the cast; a mismatch
		// returns 1 whichever side has it set.
		if (((QuerySpecImpl) querySpec1).isQueryLOV() != ((QuerySpecImpl) querySpec2).isQueryLOV()) {
			return 1;
		}
		QueryParameters queryParameters1 = querySpec1.getQueryParameters();
		QueryParameters queryParameters2 = querySpec2.getQueryParameters();
		// Two null parameter objects match, and a null one sorts before a non-null one, through
		// AbstractComparator.
		QueryParametersComparator queryParametersComparator = new QueryParametersComparator();
		comparison = queryParametersComparator.compare(queryParameters1, queryParameters2);
		if (comparison != 0) {
			return comparison;
		}
		List<GroupingSet> groupingSetList1 = querySpec1.getGroupingSets();
		List<GroupingSet> groupingSetList2 = querySpec2.getGroupingSets();
		// Grouping sets are matched by position, so the same sets in another order count as
		// different, although within each set the identifier lists ignore order.
		GroupingSetListComparator groupingSetListComparator = new GroupingSetListComparator();
		comparison = groupingSetListComparator.compare(groupingSetList1, groupingSetList2);
		if (comparison != 0) {
			return comparison;
		}
		// Like most boolean checks here, a flag mismatch gives 1 rather than an ordering of the
		// two specs.
		if (querySpec1.isWithoutInitialGroupingSet() != querySpec2.isWithoutInitialGroupingSet()) {
			return 1;
		}
		if (querySpec1.isOneNodePerGroupingSet() != querySpec2.isOneNodePerGroupingSet()) {
			return 1;
		}
		// A root UNION operator with exactly one child is treated as that child. For example, a
		// spec whose root is UNION around one data node compares equal to a spec whose root is
		// that data node, because both sides reduce to the same QueryDataNode before comparison.
		QueryTreeNode queryTreeRoot1 = querySpec1.getQueriesTree();
		if (queryTreeRoot1 instanceof QueryOperatorNode) {
			QueryOperatorNode queryOperatorNode = (QueryOperatorNode) queryTreeRoot1;
			List<QueryTreeNode> queryTreeNodeList = queryOperatorNode.getChildren();
			if (QueryOperator.UNION.equals(queryOperatorNode.getQueryOperator()) && queryTreeNodeList.size() == 1) {
				queryTreeRoot1 = queryTreeNodeList.get(0);
			}
		}
		QueryTreeNode queryTreeRoot2 = querySpec2.getQueriesTree();
		if (queryTreeRoot2 instanceof QueryOperatorNode) {
			QueryOperatorNode queryOperatorNode = (QueryOperatorNode) queryTreeRoot2;
			List<QueryTreeNode> queryTreeNodeList = queryOperatorNode.getChildren();
			if (QueryOperator.UNION.equals(queryOperatorNode.getQueryOperator()) && queryTreeNodeList.size() == 1) {
				queryTreeRoot2 = queryTreeNodeList.get(0);
			}
		}
		// Compares the possibly unwrapped roots recursively; single-child UNION nodes deeper in
		// the tree are not unwrapped and must match node for node.
		QueryTreeNodeComparator queryTreeNodeComparator = new QueryTreeNodeComparator();
		comparison = queryTreeNodeComparator.compare(queryTreeRoot1, queryTreeRoot2);
		if (comparison != 0) {
			return comparison;
		}
		// Property bags count only in EQUAL mode; in SIMILAR mode comparison is still 0 here,
		// because every earlier check returned as soon as it was nonzero.
		if(op == COMPARE.EQUAL){
			QueryPropertyBagComparator queryPropertyBagComparator = new QueryPropertyBagComparator();
			comparison = queryPropertyBagComparator
					.compare(querySpec1.getPropertyBag(),
					querySpec2.getPropertyBag());
		}
		return comparison;
	}

	/**
	 * AND children may appear in any order and are matched as a multiset, while every other
	 * operator keeps child order and is matched by position. For example, A AND B equals B AND A,
	 * but the same two children under another operator must come in the same order. A null
	 * operator makes the switch throw NullPointerException.
	 */
	private static Comparator<List<ConditionTreeNode>> getConditionTreeNodeComparator(LogicalOperator logicalOperator) {
		switch (logicalOperator) {
		case AND:
			return new ConditionTreeNodeSetComparator();
		default:
			return new ConditionTreeNodeListComparator();
		}
	}
	
	/**
	 * For BOTH the operands are matched as a multiset; for any other operator the operand lists
	 * must line up by position. A null operator makes the switch throw NullPointerException.
	 */
	private static Comparator<List<Operand>> getOperandComparator(ComparisonOperator comparisonOperator) {
		switch (comparisonOperator) {
		case BOTH:
			return new OperandSetComparator();
		default:
			return new OperandListComparator();
		}
	}
	
	/**
	 * Base for most comparators here: it settles null arguments once, so subclasses only ever see
	 * two non-null objects; compare is final so that rule holds for every subclass.
	 */
	private static abstract class AbstractComparator<T> implements Comparator<T> {
		@Override
		public final int compare(T object1, T object2) {
			int comparison;
			// Null sorts first: null against null is 0, null against a value is -1, and a value
			// against null is 1.
			if (object1 == null) {
				if (object2 == null) {
					comparison = 0;
				} else {
					comparison = -1;
				}
			} else {
				if (object2 == null) {
					comparison = 1;
				} else {
					comparison = compareNonNull(object1, object2);
				}
			}
			return comparison;
		}

		/**
		 * Called only with two non-null arguments; implementations return 0 for a match and any
		 * nonzero value otherwise.
		 */
		protected abstract int compareNonNull(T object1, T object2);
	}
	
	/**
	 * Common condition checks, run first by the predefined, comparison and rank condition
	 * comparators before their own checks.
	 */
	private static abstract class AbstractConditionComparator<T extends Condition> extends AbstractComparator<T> {
		/**
		 * Aggregation levels, correlated axes and secondary item identifiers are compared as
		 * unordered multisets with null equal to an empty list, while the not flag, aggregate
		 * function type, correlation type and item identifier must agree; the first difference
		 * found is returned.
		 */
		protected final int compareConditions(Condition condition1, Condition condition2) {
			List<String> aggregationLevelList1 = condition1.getAggregationLevels();
			List<String> aggregationLevelList2 = condition2.getAggregationLevels();
			AggregationLevelListComparator aggregationLevelListComparator = new AggregationLevelListComparator();
			int comparison = aggregationLevelListComparator.compare(aggregationLevelList1, aggregationLevelList2);
			if (comparison != 0) {
				return comparison;
			}
			List<String> correlatedAaxisList1 = condition1.getCorrelatedAxis();
			List<String> correlatedAaxisList2 = condition2.getCorrelatedAxis();
			CorrelatedAxisListComparator correlatedAxisListComparator = new CorrelatedAxisListComparator();
			comparison = correlatedAxisListComparator.compare(correlatedAaxisList1, correlatedAaxisList2);
			if (comparison != 0) {
				return comparison;
			}
			// Compared with ==, so a difference gives 1 whatever the argument order; the same
			// holds for the two type checks below.
			comparison = condition1.isNot() == condition2.isNot() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			comparison = condition1.getAggregateFunctionType() == condition2.getAggregateFunctionType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			comparison = condition1.getCorrelationType() == condition2.getCorrelationType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			String itemIdentifier1 = condition1.getItemIdentifier();
			String itemIdentifier2 = condition2.getItemIdentifier();
			// The item identifier is compared as text with null and empty treated alike, so here
			// the sign does follow lexicographic order.
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(itemIdentifier1, itemIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			List<String> secondaryItemsIdentifierList1 = condition1.getSecondaryItemsIdentifiers();
			List<String> secondaryItemsIdentifierList2 = condition2.getSecondaryItemsIdentifiers();
			// Secondary identifiers ignore order: ["x","y"] matches ["y","x"], but ["x","x"] does
			// not match ["x","y"], because each element on the second side can be matched only
			// once.
			SecondaryItemsIdentifierListComparator secondaryItemsIdentifierListComparator = new SecondaryItemsIdentifierListComparator();
			comparison = secondaryItemsIdentifierListComparator.compare(secondaryItemsIdentifierList1,
					secondaryItemsIdentifierList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}
	
	/**
	 * Dispatches on condition kind; the comparison branch is tried first, so a condition that is
	 * both a ComparisonCondition and a PredefinedCondition is compared as a comparison condition.
	 */
	private static final class ConditionComparator extends AbstractComparator<Condition> {
		@Override
		protected int compareNonNull(Condition condition1, Condition condition2) {
			int comparison;
			if ((condition1 instanceof ComparisonCondition) && (condition2 instanceof ComparisonCondition)) {
				ComparisonConditionComparator comparisonConditionComparator = new ComparisonConditionComparator();
				comparison = comparisonConditionComparator.compare((ComparisonCondition) condition1,
						(ComparisonCondition) condition2);
			} else if ((condition1 instanceof PredefinedCondition) && (condition2 instanceof PredefinedCondition)) {
				PredefinedConditionComparator predefinedConditionComparator = new PredefinedConditionComparator();
				comparison = predefinedConditionComparator.compare((PredefinedCondition) condition1,
						(PredefinedCondition) condition2);
			} else {
				// Conditions of different kinds, or of a kind not listed above, give -1 even when
				// their fields agree.
				comparison = -1;
			}
			return comparison;
		}
	}
	
	/**
	 * Predefined conditions have no checks beyond the common condition fields.
	 */
	private static final class PredefinedConditionComparator extends AbstractConditionComparator<PredefinedCondition> {
		@Override
		protected int compareNonNull(PredefinedCondition predefinedCondition1, PredefinedCondition predefinedCondition2) {
			int comparison = compareConditions(predefinedCondition1, predefinedCondition2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}
	
	/**
	 * Compares string-to-string property maps in EQUAL mode; because AbstractComparator handles
	 * nulls, a null map matches only another null map and not an empty one.
	 */
	private static final class QueryPropertyBagComparator extends AbstractComparator<Map<String, String>> {
		@Override
		protected int compareNonNull(Map<String, String> map1, Map<String, String> map2) {
			// Different sizes end the check with -1 at once, before any entry is looked at.
			int comparison = map1.size() == map2.size()?0:-1;
			if(comparison!=0){
				return comparison;
			}
			StringComparator strComparator = new StringComparator();
			// Values are looked up in map1 by the keys of map2; a key absent from map1 yields null
			// from the lookup.
			Set<Map.Entry<String, String>> pairs = map2.entrySet();
			for (Map.Entry<String, String> pair: pairs) {
				// The value from map2 goes first. Example: map1 {a=1}, map2 {a=2} gives
				// "2".compareTo("1") = 1; map1 {b=1}, map2 {a=1} looks up a in map1, gets null,
				// and StringComparator gives 1 for a value against null. The loop stops at the
				// first difference, so which one is reported depends on the map's iteration order.
				comparison = strComparator.compare(pair.getValue(), map1.get(pair.getKey()));
				if(comparison!=0){
					break;
				}
			}
			return comparison;
		}
	}

	/**
	 * Adds the comparison operator and the operands to the common condition checks.
	 */
	private static abstract class AbstractComparisonConditionComparator<T extends ComparisonCondition> extends
			AbstractConditionComparator<T> {
		protected final int compareComparisonConditions(T comparisonCondition1, T comparisonCondition2) {
			int comparison = compareConditions(comparisonCondition1, comparisonCondition2);
			if (comparison != 0) {
				return comparison;
			}
			// The operator is checked before the operands because it chooses how the operands are
			// matched.
			comparison = comparisonCondition1.getComparisonOperator() == comparisonCondition2.getComparisonOperator() ? 0
					: 1;
			if (comparison != 0) {
				return comparison;
			}
			List<Operand> operandList1 = comparisonCondition1.getOperands();
			List<Operand> operandList2 = comparisonCondition2.getOperands();
			// Taken from the second condition; by this point both operators are equal, so either
			// side selects the same operand comparator.
			ComparisonOperator comparisonOperator = comparisonCondition2.getComparisonOperator();
			Comparator<List<Operand>> operandListComparator = QuerySpecComparator.getOperandComparator(comparisonOperator);
			comparison = operandListComparator.compare(operandList1, operandList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Handles every ComparisonCondition; rank-specific checks run only when both sides are rank
	 * conditions, so a rank condition against a plain comparison condition is judged on the shared
	 * fields alone.
	 */
	private static final class ComparisonConditionComparator extends
			AbstractComparisonConditionComparator<ComparisonCondition> {
		@Override
		protected int compareNonNull(ComparisonCondition comparisonCondition1, ComparisonCondition comparisonCondition2) {
			int comparison = compareComparisonConditions(comparisonCondition1, comparisonCondition2);
			if (comparison != 0) {
				return comparison;
			}
			// The rank comparator repeats the shared comparison checks, which already gave 0 here,
			// and then compares the analytical functions.
			if ((comparisonCondition1 instanceof RankCondition) && (comparisonCondition2 instanceof RankCondition)) {
				RankConditionComparator rankConditionComparator = new RankConditionComparator();
				comparison = rankConditionComparator.compare((RankCondition) comparisonCondition1,
						(RankCondition) comparisonCondition2);
			}
			return comparison;
		}
	}

	/**
	 * Rank conditions also compare their analytical functions, where two null functions match and
	 * a null one sorts first.
	 */
	private static final class RankConditionComparator extends AbstractComparisonConditionComparator<RankCondition> {
		@Override
		protected int compareNonNull(RankCondition rankCondition1, RankCondition rankCondition2) {
			int comparison = compareComparisonConditions(rankCondition1, rankCondition2);
			if (comparison != 0) {
				return comparison;
			}
			AnalyticalFunction analyticalFunction1 = rankCondition1.getAnalyticalFunction();
			AnalyticalFunction analyticalFunction2 = rankCondition2.getAnalyticalFunction();
			AnalyticalFunctionComparator analyticalFunctionComparator = new AnalyticalFunctionComparator();
			comparison = analyticalFunctionComparator.compare(analyticalFunction1, analyticalFunction2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * The function type must be equal, alias and order-by identifier compare as text with null
	 * equal to empty, and the partition-by identifiers compare as an unordered multiset.
	 */
	private static final class AnalyticalFunctionComparator extends AbstractComparator<AnalyticalFunction> {
		@Override
		protected int compareNonNull(AnalyticalFunction analyticalFunction1, AnalyticalFunction analyticalFunction2) {
			int comparison = analyticalFunction1.getFunctionType() == analyticalFunction2.getFunctionType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			String alias1 = analyticalFunction1.getAlias();
			String alias2 = analyticalFunction2.getAlias();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(alias1, alias2);
			if (comparison != 0) {
				return comparison;
			}
			String orderByIdentifier1 = analyticalFunction1.getOrderByIdentifier();
			String orderByIdentifier2 = analyticalFunction2.getOrderByIdentifier();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(orderByIdentifier1, orderByIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			// Partition-by identifiers use StringComparator, so unlike aggregation levels a null
			// element does not match an empty string element.
			List<String> partitionByIdentifiersList1 = analyticalFunction1.getPartitionByIdentifiers();
			List<String> partitionByIdentifiersList2 = analyticalFunction2.getPartitionByIdentifiers();
			PartitionByIdentifiersListComparator partitionByIdentifiersListComparator = new PartitionByIdentifiersListComparator();
			comparison = partitionByIdentifiersListComparator.compare(partitionByIdentifiersList1,
					partitionByIdentifiersList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Groups the operand comparators under one base type and adds no behaviour of its own.
	 */
	private static abstract class AbstractOperandComparator<T extends Operand> extends AbstractComparator<T> {
	}

	/**
	 * Shared prompt checks for query and universe prompts: the optional, free and free-key flags,
	 * then the user position.
	 */
	private static abstract class AbstractPromptOperandComparator<T extends PromptOperand> extends
			AbstractOperandComparator<T> {
		protected final int comparePromptOperands(T promptOperand1, T promptOperand2) {
			int comparison = promptOperand1.isOptional() == promptOperand2.isOptional() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			comparison = promptOperand1.isFree() == promptOperand2.isFree() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			comparison = promptOperand1.isFreeKey() == promptOperand2.isFreeKey() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			// User position is compared by subtraction, so positions 2 and 5 give -3 and the sign
			// follows their order.
			comparison = promptOperand1.getUserPosition() - promptOperand2.getUserPosition();
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Dispatches on operand kind; the first branch where both operands share a type decides, so an
	 * operand implementing more than one of these types is handled by the earliest matching
	 * branch.
	 */
	private static final class OperandComparator extends AbstractComparator<Operand> {
		@Override
		protected int compareNonNull(Operand operand1, Operand operand2) {
			int comparison;
			if ((operand1 instanceof ConstantOperand) && (operand2 instanceof ConstantOperand)) {
				ConstantOperandComparator constantOperandComparator = new ConstantOperandComparator();
				comparison = constantOperandComparator.compare((ConstantOperand) operand1, (ConstantOperand) operand2);
			} else if ((operand1 instanceof DataProviderOperand) && (operand2 instanceof DataProviderOperand)) {
				DataProviderOperandComparator dataProviderOperandComparator = new DataProviderOperandComparator();
				comparison = dataProviderOperandComparator.compare((DataProviderOperand) operand1,
						(DataProviderOperand) operand2);
			} else if ((operand1 instanceof HierarchicalConstantOperand)
					&& (operand2 instanceof HierarchicalConstantOperand)) {
				HierarchicalConstantOperandComparator hierarchicalConstantOperandComparator = new HierarchicalConstantOperandComparator();
				comparison = hierarchicalConstantOperandComparator.compare((HierarchicalConstantOperand) operand1,
						(HierarchicalConstantOperand) operand2);
			} else if ((operand1 instanceof ObjectOperand) && (operand2 instanceof ObjectOperand)) {
				ObjectOperandComparator objectOperandComparator = new ObjectOperandComparator();
				comparison = objectOperandComparator.compare((ObjectOperand) operand1, (ObjectOperand) operand2);
			} else if ((operand1 instanceof PromptOperand) && (operand2 instanceof PromptOperand)) {
				PromptOperandComparator promptOperandComparator = new PromptOperandComparator();
				comparison = promptOperandComparator.compare((PromptOperand) operand1, (PromptOperand) operand2);
			} else if ((operand1 instanceof SubQueryOperand) && (operand2 instanceof SubQueryOperand)) {
				SubQueryOperandComparator subQueryOperandComparator = new SubQueryOperandComparator();
				comparison = subQueryOperandComparator.compare((SubQueryOperand) operand1, (SubQueryOperand) operand2);
			} else {
				// Operands of different kinds, or of kinds not listed, give 1 regardless of
				// argument order.
				comparison = 1;
			}
			return comparison;
		}
	}

	/**
	 * Matches operand lists by position, for every comparison operator except BOTH.
	 */
	private static final class OperandListComparator extends ListComparator<Operand> {
		protected OperandListComparator() {
			super(new OperandComparator());
		}
	}

	/**
	 * Matches operand lists as multisets, for the BOTH operator.
	 */
	private static final class OperandSetComparator extends SetComparator<Operand> {
		protected OperandSetComparator() {
			super(new OperandComparator());
		}
	}

	/**
	 * Constant operands must agree on the search-pattern flag and on their member values.
	 */
	private static final class ConstantOperandComparator extends AbstractOperandComparator<ConstantOperand> {
		@Override
		protected int compareNonNull(ConstantOperand constantOperand1, ConstantOperand constantOperand2) {
			int comparison = constantOperand1.isSearchPattern() == constantOperand2.isSearchPattern() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			List<AnswerValue> answerValueList1 = constantOperand1.getMembers();
			List<AnswerValue> answerValueList2 = constantOperand2.getMembers();
			// AnswerValueListComparator extends SetComparator, so member values in another order,
			// such as [v1, v2] against [v2, v1], still match.
			AnswerValueListComparator answerValueSetComparator = new AnswerValueListComparator();
			comparison = answerValueSetComparator.compare(answerValueList1, answerValueList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Data provider operands match when their referenced object names match, with null equal to
	 * empty.
	 */
	private static final class DataProviderOperandComparator extends AbstractOperandComparator<DataProviderOperand> {
		@Override
		protected int compareNonNull(DataProviderOperand dataProviderOperand1, DataProviderOperand dataProviderOperand2) {
			String referencedDPObject1 = dataProviderOperand1.getReferencedDPObject();
			String referencedDPObject2 = dataProviderOperand2.getReferencedDPObject();
			int comparison = NonEmptyStringComparator.compareNonEmptyStrings(referencedDPObject1, referencedDPObject2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Hierarchical answer values are matched by position, while plain answer values elsewhere are
	 * matched as a multiset.
	 */
	private static final class HierarchicalConstantOperandComparator extends
			AbstractOperandComparator<HierarchicalConstantOperand> {
		@Override
		protected int compareNonNull(HierarchicalConstantOperand hierarchicalConstantOperand1,
				HierarchicalConstantOperand hierarchicalConstantOperand2) {
			List<HierarchicalValue> hierarchicalValueList1 = hierarchicalConstantOperand1.getAnswerValues();
			List<HierarchicalValue> hierarchicalValueList2 = hierarchicalConstantOperand2.getAnswerValues();
			HierarchicalValueListComparator hierarchicalValueListComparator = new HierarchicalValueListComparator();
			int comparison = hierarchicalValueListComparator.compare(hierarchicalValueList1, hierarchicalValueList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Object operands compare identifier first and then name, both with null equal to empty.
	 */
	private static final class ObjectOperandComparator extends AbstractOperandComparator<ObjectOperand> {
		@Override
		protected int compareNonNull(ObjectOperand objectOperand1, ObjectOperand objectOperand2) {
			String objectIdentifier1 = objectOperand1.getObjectIdentifier();
			String objectIdentifier2 = objectOperand2.getObjectIdentifier();
			int comparison = NonEmptyStringComparator.compareNonEmptyStrings(objectIdentifier1, objectIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			String name1 = objectOperand1.getName();
			String name2 = objectOperand2.getName();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(name1, name2);
			if (comparison != 0) {
				return comparison;
			}
			return 0;
		}
	}

	/**
	 * Only query-against-query and universe-against-universe prompt pairs are compared further;
	 * any other pairing gives -1.
	 */
	private static final class PromptOperandComparator extends AbstractOperandComparator<PromptOperand> {
		@Override
		protected int compareNonNull(PromptOperand promptOperand1, PromptOperand promptOperand2) {
			int comparison;
			if ((promptOperand1 instanceof QueryPromptOperand) && (promptOperand2 instanceof QueryPromptOperand)) {
				QueryPromptOperandComparator queryPromptOperandComparator = new QueryPromptOperandComparator();
				comparison = queryPromptOperandComparator.compare((QueryPromptOperand) promptOperand1,
						(QueryPromptOperand) promptOperand2);
			} else if ((promptOperand1 instanceof UniversePromptOperand)
					&& (promptOperand2 instanceof UniversePromptOperand)) {
				UniversePromptOperandComparator universePromptOperandComparator = new UniversePromptOperandComparator();
				comparison = universePromptOperandComparator.compare((UniversePromptOperand) promptOperand1,
						(UniversePromptOperand) promptOperand2);
			} else {
				comparison = -1;
			}
			return comparison;
		}
	}

	/**
	 * After the shared prompt checks, query prompts add default values, question, the persistent
	 * and with-LOV flags, the LOV identifier and the localized questions.
	 */
	private static final class QueryPromptOperandComparator extends
			AbstractPromptOperandComparator<QueryPromptOperand> {
		@Override
		protected int compareNonNull(QueryPromptOperand queryPromptOperand1, QueryPromptOperand queryPromptOperand2) {
			int comparison = comparePromptOperands(queryPromptOperand1, queryPromptOperand2);
			if (comparison != 0) {
				return comparison;
			}
			// Default values are matched as a multiset, so the same defaults in another order
			// still match.
			List<AnswerValue> defaultValueList1 = queryPromptOperand1.getDefaultValues();
			List<AnswerValue> defaultValueList2 = queryPromptOperand2.getDefaultValues();
			AnswerValueListComparator answerValueListComparator = new AnswerValueListComparator();
			comparison = answerValueListComparator.compare(defaultValueList1, defaultValueList2);
			if (comparison != 0) {
				return comparison;
			}
			String question1 = queryPromptOperand1.getQuestion();
			String question2 = queryPromptOperand2.getQuestion();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(question1, question2);
			if (comparison != 0) {
				return comparison;
			}
			comparison = queryPromptOperand1.isPersistent() == queryPromptOperand2.isPersistent() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			comparison = queryPromptOperand1.isWithLov() == queryPromptOperand2.isWithLov() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			String lovIdentifier1 = queryPromptOperand1.getLovIdentifier();
			String lovIdentifier2 = queryPromptOperand2.getLovIdentifier();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(lovIdentifier1, lovIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			// LocalizedQuestionListComparator returns 0 for any two lists, so localized questions
			// never change the result of this method.
			List<LocalizedQuestion> localizedQuestionList1 = queryPromptOperand1.getLocalizedQuestions();
			List<LocalizedQuestion> localizedQuestionList2 = queryPromptOperand2.getLocalizedQuestions();
			LocalizedQuestionListComparator localizedQuestionSetComparator = new LocalizedQuestionListComparator();
			comparison = localizedQuestionSetComparator.compare(localizedQuestionList1, localizedQuestionList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Sub-query operands recurse into the full BO query checks plus the sub-query's own
	 * correlation fields.
	 */
	private static final class SubQueryOperandComparator extends AbstractOperandComparator<SubQueryOperand> {
		@Override
		protected int compareNonNull(SubQueryOperand subQueryOperand1, SubQueryOperand subQueryOperand2) {
			BOSubQuery boSubQuery1 = subQueryOperand1.getSubQuery();
			BOSubQuery boSubQuery2 = subQueryOperand2.getSubQuery();
			BOSubQueryComparator boSubQueryComparator = new BOSubQueryComparator();
			int comparison = boSubQueryComparator.compare(boSubQuery1, boSubQuery2);
			if (comparison != 0) {
				return comparison;
			}
			return 0;
		}
	}

	/**
	 * Universe prompts add only the prompt identifier to the shared prompt checks.
	 */
	private static final class UniversePromptOperandComparator extends
			AbstractPromptOperandComparator<UniversePromptOperand> {
		@Override
		protected int compareNonNull(UniversePromptOperand universePromptOperand1,
				UniversePromptOperand universePromptOperand2) {
			int comparison = comparePromptOperands(universePromptOperand1, universePromptOperand2);
			if (comparison != 0) {
				return comparison;
			}
			String promptIdentifier1 = universePromptOperand1.getPromptIdentifier();
			String promptIdentifier2 = universePromptOperand2.getPromptIdentifier();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(promptIdentifier1, promptIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Compares as equal whatever the arguments, because compare comes from
	 * AbstractDisabledComparator and returns 0; compareNonNull holds locale-then-question checks
	 * that compare does not call.
	 */
	private static final class LocalizedQuestionComparator extends AbstractDisabledComparator<LocalizedQuestion> {
		@Override
		protected int compareNonNull(LocalizedQuestion localizedQuestion1, LocalizedQuestion localizedQuestion2) {
			String locale1 = localizedQuestion1.getLocale();
			String locale2 = localizedQuestion2.getLocale();
			int comparison = NonEmptyStringComparator.compareNonEmptyStrings(locale1, locale2);
			if (comparison != 0) {
				return comparison;
			}
			String question1 = localizedQuestion1.getQuestion();
			String question2 = localizedQuestion2.getQuestion();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(question1, question2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Built on DisabledListComparator, so any two lists of localized questions, including null and
	 * lists of different length, compare as 0.
	 */
	private static final class LocalizedQuestionListComparator extends DisabledListComparator<LocalizedQuestion> {
		protected LocalizedQuestionListComparator() {
			super(new LocalizedQuestionComparator());
		}
	}

	/**
	 * Walks the query parameters in a fixed order: five boolean properties, two integer
	 * properties, another boolean property, sample size, sampling mode, the display string and a
	 * final boolean property; the first difference ends the walk.
	 */
	private static final class QueryParametersComparator extends AbstractComparator<QueryParameters> {
		@Override
		public int compareNonNull(QueryParameters queryParameters1, QueryParameters queryParameters2) {
			// One boolean and one integer property comparator are reused for all the properties
			// below, as neither keeps state between calls.
			BooleanQueryPropertyComparator booleanQueryPropertyComparator = new BooleanQueryPropertyComparator();
			IntQueryPropertyComparator intQueryPropertyComparator = new IntQueryPropertyComparator();
			BooleanQueryProperty allowOtherUserToEditQueryProperty1 = queryParameters1
					.getAllowOtherUserToEditQueryProperty();
			BooleanQueryProperty allowOtherUserToEditQueryProperty2 = queryParameters2
					.getAllowOtherUserToEditQueryProperty();
			int comparison = booleanQueryPropertyComparator.compare(allowOtherUserToEditQueryProperty1,
					allowOtherUserToEditQueryProperty2);
			if (comparison != 0) {
				return comparison;
			}
			BooleanQueryProperty duplicatedRowsProperty1 = queryParameters1.getDuplicatedRowsProperty();
			BooleanQueryProperty duplicatedRowsProperty2 = queryParameters2.getDuplicatedRowsProperty();
			comparison = booleanQueryPropertyComparator.compare(duplicatedRowsProperty1, duplicatedRowsProperty2);
			if (comparison != 0) {
				return comparison;
			}
			BooleanQueryProperty removeEmptyRowsProperty1 = queryParameters1.getRemoveEmptyRowsProperty();
			BooleanQueryProperty removeEmptyRowsProperty2 = queryParameters2.getRemoveEmptyRowsProperty();
			comparison = booleanQueryPropertyComparator.compare(removeEmptyRowsProperty1, removeEmptyRowsProperty2);
			if (comparison != 0) {
				return comparison;
			}
			BooleanQueryProperty resetContextOnRefreshProperty1 = queryParameters1.getResetContextOnRefreshProperty();
			BooleanQueryProperty resetContextOnRefreshProperty2 = queryParameters2.getResetContextOnRefreshProperty();
			comparison = booleanQueryPropertyComparator.compare(resetContextOnRefreshProperty1,
					resetContextOnRefreshProperty2);
			if (comparison != 0) {
				return comparison;
			}
			BooleanQueryProperty stripQueryProperty1 = queryParameters1.getStripQueryProperty();
			BooleanQueryProperty stripQueryProperty2 = queryParameters2.getStripQueryProperty();
			comparison = booleanQueryPropertyComparator.compare(stripQueryProperty1, stripQueryProperty2);
			if (comparison != 0) {
				return comparison;
			}
			// Integer properties compare their values only when activated, so two deactivated
			// limits with different stored values still match.
			IntQueryProperty maxRetrievalTimeInSecondsProperty1 = queryParameters1
					.getMaxRetrievalTimeInSecondsProperty();
			IntQueryProperty maxRetrievalTimeInSecondsProperty2 = queryParameters2
					.getMaxRetrievalTimeInSecondsProperty();
			comparison = intQueryPropertyComparator.compare(maxRetrievalTimeInSecondsProperty1,
					maxRetrievalTimeInSecondsProperty2);
			if (comparison != 0) {
				return comparison;
			}
			IntQueryProperty maxRowsRetrievedProperty1 = queryParameters1.getMaxRowsRetrievedProperty();
			IntQueryProperty maxRowsRetrievedProperty2 = queryParameters2.getMaxRowsRetrievedProperty();
			comparison = intQueryPropertyComparator.compare(maxRowsRetrievedProperty1, maxRowsRetrievedProperty2);
			if (comparison != 0) {
				return comparison;
			}
			BooleanQueryProperty useBexQueryDefaultValue1 = queryParameters1.getUseBexQueryDefaultValue();
			BooleanQueryProperty useBexQueryDefaultValue2 = queryParameters2.getUseBexQueryDefaultValue();
			comparison = booleanQueryPropertyComparator.compare(useBexQueryDefaultValue1, useBexQueryDefaultValue2);
			if (comparison != 0) {
				return comparison;
			}
			int sampleSize1 = queryParameters1.getSampleSize();
			int sampleSize2 = queryParameters2.getSampleSize();
			// Sample sizes compare by subtraction: 100 against 250 gives -150.
			comparison = sampleSize1 - sampleSize2;
			if (comparison != 0) {
				return comparison;
			}
			SamplingMode samplingMode1 = queryParameters1.getSamplingMode();
			SamplingMode samplingMode2 = queryParameters2.getSamplingMode();
			// Sampling modes are compared with ==, so any difference gives 1.
			comparison = samplingMode1 == samplingMode2 ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			String display1 = queryParameters1.getDisplay();
			String display2 = queryParameters2.getDisplay();
			// The display value is compared as text, with null matching empty.
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(display1, display2);
			if (comparison != 0) {
				return comparison;
			}
			BooleanQueryProperty addAlwaysGroupBy1 = queryParameters1.getAddAlwaysGroupBy();
			BooleanQueryProperty addAlwaysGroupBy2 = queryParameters2.getAddAlwaysGroupBy();
			comparison = booleanQueryPropertyComparator.compare(addAlwaysGroupBy1, addAlwaysGroupBy2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Base for property comparators; the only shared check is the activation flag.
	 */
	private static abstract class AbstractQueryPropertyComparator<T extends QueryProperty> extends
			AbstractComparator<T> {
		protected final int compareQueryProperties(T queryProperty1, T queryProperty2) {
			// An activated property never matches a deactivated one, whatever their values.
			int comparison = queryProperty1.isActivated() == queryProperty2.isActivated() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Dispatches to the boolean or integer comparator when both properties are of that kind, and
	 * each delegate runs the activation check itself; mixed or other kinds give -1.
	 */
	private static final class QueryPropertyComparator extends AbstractQueryPropertyComparator<QueryProperty> {
		@Override
		public int compareNonNull(QueryProperty queryProperty1, QueryProperty queryProperty2) {
			int comparison;
			if ((queryProperty1 instanceof BooleanQueryProperty) && (queryProperty2 instanceof BooleanQueryProperty)) {
				BooleanQueryPropertyComparator booleanQueryPropertyComparator = new BooleanQueryPropertyComparator();
				comparison = booleanQueryPropertyComparator.compare((BooleanQueryProperty) queryProperty1,
						(BooleanQueryProperty) queryProperty2);
			} else if ((queryProperty1 instanceof IntQueryProperty) && (queryProperty2 instanceof IntQueryProperty)) {
				IntQueryPropertyComparator intQueryPropertyComparator = new IntQueryPropertyComparator();
				comparison = intQueryPropertyComparator.compare((IntQueryProperty) queryProperty1,
						(IntQueryProperty) queryProperty2);
			} else {
				comparison = -1;
			}
			return comparison;
		}
	}

	/**
	 * Boolean properties match when activation and value both agree; unlike integer properties,
	 * the value is checked even when the property is deactivated.
	 */
	private static final class BooleanQueryPropertyComparator extends
			AbstractQueryPropertyComparator<BooleanQueryProperty> {
		@Override
		protected int compareNonNull(BooleanQueryProperty booleanQueryProperty1, BooleanQueryProperty booleanQueryProperty2) {
			int comparison = compareQueryProperties(booleanQueryProperty1, booleanQueryProperty2);
			if (comparison != 0) {
				return comparison;
			}
			comparison = booleanQueryProperty1.isValue() == booleanQueryProperty2.isValue() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	private static final class IntQueryPropertyComparator extends AbstractQueryPropertyComparator<IntQueryProperty> {
		@Override
		protected int compareNonNull(IntQueryProperty intQueryProperty1, IntQueryProperty intQueryProperty2) {
			int comparison = compareQueryProperties(intQueryProperty1, intQueryProperty2);
			if (comparison != 0) {
				return comparison;
			}
			// Activation already matched above, so checking the first side covers both. Example:
			// both activated with 500 and 1000 gives -500; both deactivated with 500 and 1000
			// gives 0.
			if (intQueryProperty1.isActivated()) {
				comparison = intQueryProperty1.getValue() - intQueryProperty2.getValue();
				if (comparison != 0) {
					return comparison;
				}
			}
			return comparison;
		}
	}

	/**
	 * A grouping set matches another when its group-by identifiers and its measure identifiers
	 * each match as unordered multisets, with null equal to an empty list.
	 */
	private static final class GroupingSetComparator extends AbstractComparator<GroupingSet> {
		@Override
		public int compareNonNull(GroupingSet groupingSet1, GroupingSet groupingSet2) {
			List<String> groupByObjectsIdentifierList1 = groupingSet1.getGroupByObjectsIdentifiers();
			List<String> groupByObjectsIdentifierList2 = groupingSet2.getGroupByObjectsIdentifiers();
			GroupByObjectsIdentifierListComparator groupByObjectsIdentifierListComparator = new GroupByObjectsIdentifierListComparator();
			int comparison = groupByObjectsIdentifierListComparator.compare(groupByObjectsIdentifierList1,
					groupByObjectsIdentifierList2);
			if (comparison != 0) {
				return comparison;
			}
			List<String> measureIdentifierList1 = groupingSet1.getMeasuresIdentifiers();
			List<String> measureIdentifierList2 = groupingSet2.getMeasuresIdentifiers();
			MeasureIdentifierListComparator measureIdentifierListComparator = new MeasureIdentifierListComparator();
			comparison = measureIdentifierListComparator.compare(measureIdentifierList1, measureIdentifierList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Grouping sets themselves are compared by position, so order matters at this level but not
	 * inside each set.
	 */
	private static final class GroupingSetListComparator extends ListComparator<GroupingSet> {
		protected GroupingSetListComparator() {
			super(new GroupingSetComparator());
		}
	}

	/**
	 * Aggregation levels, correlated axes and secondary identifiers use NonEmptyStringComparator,
	 * so a null element matches an empty string element; the StringComparator-based comparators
	 * below do not allow that.
	 */
	private static final class AggregationLevelListComparator extends SetComparator<String> {
		protected AggregationLevelListComparator() {
			super(new NonEmptyStringComparator());
		}
	}

	private static final class CorrelatedAxisListComparator extends SetComparator<String> {
		protected CorrelatedAxisListComparator() {
			super(new NonEmptyStringComparator());
		}
	}

	private static final class SecondaryItemsIdentifierListComparator extends SetComparator<String> {
		protected SecondaryItemsIdentifierListComparator() {
			super(new NonEmptyStringComparator());
		}
	}

	/**
	 * Partition-by, group-by, measure and member-text lists are unordered multisets compared with
	 * StringComparator, where null sorts before any string and differs from the empty string.
	 */
	private static final class PartitionByIdentifiersListComparator extends SetComparator<String> {
		protected PartitionByIdentifiersListComparator() {
			super(new StringComparator());
		}
	}

	/**
	 * Context identifiers are matched by position, so reordered identifiers count as different.
	 */
	private static final class ContextIdentifierListComparator extends ListComparator<String> {
		protected ContextIdentifierListComparator() {
			super(new StringComparator());
		}
	}

	private static final class GroupByObjectsIdentifierListComparator extends SetComparator<String> {
		protected GroupByObjectsIdentifierListComparator() {
			super(new StringComparator());
		}
	}

	private static final class MeasureIdentifierListComparator extends SetComparator<String> {
		protected MeasureIdentifierListComparator() {
			super(new StringComparator());
		}
	}

	private static final class MemberTextListComparator extends SetComparator<String> {
		protected MemberTextListComparator() {
			super(new StringComparator());
		}
	}

	/**
	 * Member paths are matched by position, so ["a","b"] and ["b","a"] differ.
	 */
	private static final class MemberPathListComparator extends ListComparator<String> {
		protected MemberPathListComparator() {
			super(new StringComparator());
		}
	}

	/**
	 * Compares query tree nodes by kind: two data nodes compare their BO queries, two operator
	 * nodes compare operator and children, and any mix of kinds or an unknown kind gives -1.
	 */
	private static final class QueryTreeNodeComparator extends AbstractComparator<QueryTreeNode> {
		@Override
		protected int compareNonNull(QueryTreeNode queryTreeRoot1, QueryTreeNode queryTreeRoot2) {
			int comparison;
			if (queryTreeRoot1 instanceof QueryDataNode) {
				if (queryTreeRoot2 instanceof QueryDataNode) {
					BOQuery boQuery1 = ((QueryDataNode) queryTreeRoot1).getBOQuery();
					BOQuery boQuery2 = ((QueryDataNode) queryTreeRoot2).getBOQuery();
					BOQueryComparator boQueryComparator = new BOQueryComparator();
					comparison = boQueryComparator.compare(boQuery1, boQuery2);
				} else {
					comparison = -1;
				}
			} else if (queryTreeRoot1 instanceof QueryOperatorNode) {
				if (queryTreeRoot2 instanceof QueryOperatorNode) {
					QueryOperatorNodeComparator queryOperatorNodeComparator = new QueryOperatorNodeComparator();
					comparison = queryOperatorNodeComparator.compare((QueryOperatorNode) queryTreeRoot1,
							(QueryOperatorNode) queryTreeRoot2);
				} else {
					comparison = -1;
				}
			} else {
				comparison = -1;
			}
			return comparison;
		}
	}

	private static final class QueryTreeNodeListComparator extends ListComparator<QueryTreeNode> {
		protected QueryTreeNodeListComparator() {
			super(new QueryTreeNodeComparator());
		}
	}

	/**
	 * Operator nodes must share the operator; their children are then compared by position through
	 * QueryTreeNodeListComparator, which calls back into QueryTreeNodeComparator, so the recursion
	 * ends at data nodes or empty child lists.
	 */
	private static final class QueryOperatorNodeComparator extends AbstractComparator<QueryOperatorNode> {
		@Override
		public int compareNonNull(QueryOperatorNode queryOperatorNode1, QueryOperatorNode queryOperatorNode2) {
			int comparison = queryOperatorNode1.getQueryOperator() == queryOperatorNode2.getQueryOperator() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			List<QueryTreeNode> queryTreeNodeList1 = queryOperatorNode1.getChildren();
			List<QueryTreeNode> queryTreeNodeList2 = queryOperatorNode2.getChildren();
			QueryTreeNodeListComparator queryTreeNodeListComparator = new QueryTreeNodeListComparator();
			comparison = queryTreeNodeListComparator.compare(queryTreeNodeList1, queryTreeNodeList2);
			return comparison;
		}
	}

	/**
	 * Shared BO query checks, in order: request type, result objects as a multiset, sort objects
	 * by position, drill scope objects as a multiset, context objects by position, the condition
	 * part, then context identifiers by position.
	 */
	private static abstract class AbstractBOQueryComparator<T extends BOQuery> extends AbstractComparator<T> {
		protected final int compareBOQueries(T boQuery1, T boQuery2) {
			int comparison = 0;
			comparison = boQuery1.getRequestType() == boQuery2.getRequestType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			List<ResultObject> resultObjectList1 = boQuery1.getResultObjects();
			List<ResultObject> resultObjectList2 = boQuery2.getResultObjects();
			// Result objects may appear in any order, but each must find its own match on the
			// other side, so [A, B] matches [B, A] while [A, A] does not match [A, B].
			ResultObjectSetComparator resultObjectListComparator = new ResultObjectSetComparator();
			comparison = resultObjectListComparator.compare(resultObjectList1, resultObjectList2);
			if (comparison != 0) {
				return comparison;
			}
			List<SortObject> sortObjectList1 = boQuery1.getSortObjects();
			List<SortObject> sortObjectList2 = boQuery2.getSortObjects();
			// Sort objects are compared by position, so sorting by X then Y does not match sorting
			// by Y then X.
			SortObjectListComparator sortObjectListComparator = new SortObjectListComparator();
			comparison = sortObjectListComparator.compare(sortObjectList1, sortObjectList2);
			if (comparison != 0) {
				return comparison;
			}
			List<DrillScopeObject> drillScopeObjectList1 = boQuery1.getDrillScopeObjects();
			List<DrillScopeObject> drillScopeObjectList2 = boQuery2.getDrillScopeObjects();
			DrillScopeObjectSetComparator drillScopeObjectListComparator = new DrillScopeObjectSetComparator();
			comparison = drillScopeObjectListComparator.compare(drillScopeObjectList1, drillScopeObjectList2);
			if (comparison != 0) {
				return comparison;
			}
			List<ContextObject> contextObjectList1 = boQuery1.getContextObjects();
			List<ContextObject> contextObjectList2 = boQuery2.getContextObjects();
			ContextObjectListComparator contextObjectListComparator = new ContextObjectListComparator();
			comparison = contextObjectListComparator.compare(contextObjectList1, contextObjectList2);
			if (comparison != 0) {
				return comparison;
			}
			// The condition part has its own comparator outside AbstractComparator, because a
			// missing part must match a part with no condition tree.
			BOReqConditionPartComparator conditionPartComparator = new BOReqConditionPartComparator();
			comparison = conditionPartComparator.compare(boQuery1.getConditionPart(), boQuery2.getConditionPart());
			if (comparison != 0) {
				return comparison;
			}
			List<String> contextIdentifierList1 = boQuery1.getContextIdentifiers();
			List<String> contextIdentifierList2 = boQuery2.getContextIdentifiers();
			ContextIdentifierListComparator contextIdentifierListComparator = new ContextIdentifierListComparator();
			comparison = contextIdentifierListComparator.compare(contextIdentifierList1, contextIdentifierList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * A plain BO query has no checks beyond the shared ones.
	 */
	private static final class BOQueryComparator extends AbstractBOQueryComparator<BOQuery> {
		@Override
		public int compareNonNull(BOQuery boQuery1, BOQuery boQuery2) {
			return compareBOQueries(boQuery1, boQuery2);
		}
	}

	/**
	 * Sub-queries add correlation type, correlated axes and aggregation levels after the shared BO
	 * query checks, the last two as unordered multisets.
	 */
	private static final class BOSubQueryComparator extends AbstractBOQueryComparator<BOSubQuery> {
		@Override
		public int compareNonNull(BOSubQuery boSubQuery1, BOSubQuery boSubQuery2) {
			int comparison = compareBOQueries(boSubQuery1, boSubQuery2);
			if (comparison != 0) {
				return comparison;
			}
			comparison = boSubQuery1.getCorrelationType() == boSubQuery2.getCorrelationType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			List<String> correlatedAxisList1 = boSubQuery1.getCorrelatedAxis();
			List<String> correlatedAxisList2 = boSubQuery2.getCorrelatedAxis();
			CorrelatedAxisListComparator correlatedAxisListComparator = new CorrelatedAxisListComparator();
			comparison = correlatedAxisListComparator.compare(correlatedAxisList1, correlatedAxisList2);
			if (comparison != 0) {
				return comparison;
			}
			List<String> aggregationLevelList1 = boSubQuery1.getAggregationLevels();
			List<String> aggregationLevelList2 = boSubQuery2.getAggregationLevels();
			AggregationLevelListComparator aggregationLevelListComparator = new AggregationLevelListComparator();
			comparison = aggregationLevelListComparator.compare(aggregationLevelList1, aggregationLevelList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Null handling differs from AbstractComparator: a null condition part matches a part whose
	 * tree is null. Example: null against a part without a tree gives 0, null against a part with
	 * a tree gives -1, and a part with a tree against null gives 1.
	 */
	private static final class BOReqConditionPartComparator implements Comparator<BOReqConditionPart> {
		@Override
		public int compare(BOReqConditionPart conditionPart1, BOReqConditionPart conditionPart2) {
			int comparison;
			if (conditionPart1 == null) {
				if (conditionPart2 == null) {
					comparison = 0;
				} else {
					ConditionTreeNode conditionTree2 = conditionPart2.getConditionTree();
					comparison = conditionTree2 == null ? 0 : -1;
				}
			} else {
				if (conditionPart2 == null) {
					comparison = conditionPart1.getConditionTree() == null ? 0 : 1;
				} else {
					ConditionTreeNode conditionTree1 = conditionPart1.getConditionTree();
					ConditionTreeNode conditionTree2 = conditionPart2.getConditionTree();
					ConditionTreeNodeComparator conditionTreeNodeComparator = new ConditionTreeNodeComparator();
					// With both parts present, the trees go through ConditionTreeNodeComparator,
					// where two null trees also compare as 0.
					comparison = conditionTreeNodeComparator.compare(conditionTree1, conditionTree2);
				}
			}
			return comparison;
		}
	}

	/**
	 * Result objects compare by name, then the stripping-candidate flag, then member selection.
	 */
	private static final class ResultObjectComparator extends AbstractComparator<ResultObject> {
		@Override
		public int compareNonNull(ResultObject resultObject1, ResultObject resultObject2) {
			String ResultObjectUniqueName1 = resultObject1.getName();
			String ResultObjectUniqueName2 = resultObject2.getName();
			int comparison = NonEmptyStringComparator.compareNonEmptyStrings(ResultObjectUniqueName1,
					ResultObjectUniqueName2);
			if (comparison != 0) {
				return comparison;
			}
			boolean queryStrippingCandidate1 = resultObject1.isQueryStrippingCandidate();
			boolean queryStrippingCandidate2 = resultObject2.isQueryStrippingCandidate();
			// A stripping-flag mismatch gives -1 whichever side is set.
			comparison = queryStrippingCandidate1 == queryStrippingCandidate2 ? 0 : -1;
			if (comparison != 0) {
				return comparison;
			}
			MemberSelection memberSelection1 = resultObject1.getMemberSelection();
			MemberSelection memberSelection2 = resultObject2.getMemberSelection();
			MemberSelectionComparator memberSelectionComparator = new MemberSelectionComparator();
			comparison = memberSelectionComparator.compare(memberSelection1, memberSelection2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	private static final class ResultObjectSetComparator extends SetComparator<ResultObject> {
		protected ResultObjectSetComparator() {
			super(new ResultObjectComparator());
		}
	}

	/**
	 * Sort objects must share sort type, identifier and name; identifier and name use text order
	 * with null equal to empty.
	 */
	private static final class SortObjectComparator extends AbstractComparator<SortObject> {
		@Override
		public int compareNonNull(SortObject sortObject1, SortObject sortObject2) {
			int comparison = sortObject1.getSortType() == sortObject2.getSortType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			String identifier1 = sortObject1.getIdentifier();
			String identifier2 = sortObject2.getIdentifier();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(identifier1, identifier2);
			if (comparison != 0) {
				return comparison;
			}
			String name1 = sortObject1.getName();
			String name2 = sortObject2.getName();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(name1, name2);
			if (comparison != 0) {
				return comparison;
			}
			return 0;
		}
	}

	private static final class SortObjectListComparator extends ListComparator<SortObject> {
		protected SortObjectListComparator() {
			super(new SortObjectComparator());
		}
	}

	/**
	 * Drill scope objects match on identifier then name, each with null equal to empty;
	 * DrillScopeObjectSetComparator then ignores their order.
	 */
	private static final class DrillScopeObjectComparator extends AbstractComparator<DrillScopeObject> {
		@Override
		protected int compareNonNull(DrillScopeObject drillScopeObject1, DrillScopeObject drillScopeObject2) {
			String identifier1 = drillScopeObject1.getIdentifier();
			String identifier2 = drillScopeObject2.getIdentifier();
			int comparison = NonEmptyStringComparator.compareNonEmptyStrings(identifier1, identifier2);
			if (comparison != 0) {
				return comparison;
			}
			String name1 = drillScopeObject1.getName();
			String name2 = drillScopeObject2.getName();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(name1, name2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	private static final class DrillScopeObjectSetComparator extends SetComparator<DrillScopeObject> {
		protected DrillScopeObjectSetComparator() {
			super(new DrillScopeObjectComparator());
		}
	}

	/**
	 * Context objects are compared only by identifier.
	 */
	private static final class ContextObjectComparator extends AbstractComparator<ContextObject> {
		@Override
		protected int compareNonNull(ContextObject contextObject1, ContextObject contextObject2) {
			String identifier1 = contextObject1.getIdentifier();
			String identifier2 = contextObject2.getIdentifier();
			return NonEmptyStringComparator.compareNonEmptyStrings(identifier1, identifier2);
		}
	}

	private static final class ContextObjectListComparator extends ListComparator<ContextObject> {
		protected ContextObjectListComparator() {
			super(new ContextObjectComparator());
		}
	}

	/**
	 * Compares condition trees and lets an operator node with a single data child stand in for
	 * that child, so a condition wrapped alone in an operator node matches the same bare
	 * condition.
	 */
	private static final class ConditionTreeNodeComparator extends AbstractComparator<ConditionTreeNode> {
		@Override
		protected int compareNonNull(ConditionTreeNode conditionTreeRoot1, ConditionTreeNode conditionTreeRoot2) {
			int comparison;
			if ((conditionTreeRoot1 instanceof ConditionDataNode) && (conditionTreeRoot2 instanceof ConditionDataNode)) {
				Condition condition1 = conditionTreeRoot1.getCondition();
				Condition condition2 = conditionTreeRoot2.getCondition();
				ConditionComparator conditionComparator = new ConditionComparator();
				comparison = conditionComparator.compare(condition1, condition2);
			} else if ((conditionTreeRoot1 instanceof ConditionOperatorNode)
					&& (conditionTreeRoot2 instanceof ConditionOperatorNode)) {
				// Operator nodes must share the logical operator; the children are then compared
				// with the list or multiset comparator that this operator selects.
				comparison = conditionTreeRoot1.getLogicalOperator() == conditionTreeRoot2.getLogicalOperator() ? 0 : 1;
				if (comparison != 0) {
					return comparison;
				}
				List<ConditionTreeNode> conditionTreeNodeList1 = conditionTreeRoot1.getChildren();
				List<ConditionTreeNode> conditionTreeNodeList2 = conditionTreeRoot2.getChildren();
				Comparator<List<ConditionTreeNode>> conditionTreeNodeComparator = QuerySpecComparator
						.getConditionTreeNodeComparator(conditionTreeRoot1.getLogicalOperator());
				comparison = conditionTreeNodeComparator.compare(conditionTreeNodeList1, conditionTreeNodeList2);
				if (comparison != 0) {
					return comparison;
				}
			} else if ((conditionTreeRoot1 instanceof ConditionOperatorNode)
					&& (conditionTreeRoot2 instanceof ConditionDataNode)) {
				// An operator node with one data child is compared as that child's condition; any
				// other shape gives -1. Example: OR(c1) against c1 compares c1 with c1 and gives
				// 0, while OR(c1, c2) against c1 gives -1.
				if ((conditionTreeRoot1.getChildren().size() == 1)
						&& (conditionTreeRoot1.getChildren().get(0) instanceof ConditionDataNode)) {
					ConditionComparator conditionComparator = new ConditionComparator();
					comparison = conditionComparator.compare(
							((ConditionDataNode) conditionTreeRoot1.getChildren().get(0)).getCondition(),
							((ConditionDataNode) conditionTreeRoot2).getCondition());
				} else {
					comparison = -1;
				}
			} else if ((conditionTreeRoot1 instanceof ConditionDataNode)
					&& (conditionTreeRoot2 instanceof ConditionOperatorNode)) {
				// In this mirror case the wrapped condition is passed first and the bare one
				// second, so the argument order is reversed relative to the tree nodes.
				if ((conditionTreeRoot2.getChildren().size() == 1)
						&& (conditionTreeRoot2.getChildren().get(0) instanceof ConditionDataNode)) {
					ConditionComparator conditionComparator = new ConditionComparator();
					comparison = conditionComparator.compare(
							((ConditionDataNode) conditionTreeRoot2.getChildren().get(0)).getCondition(),
							((ConditionDataNode) conditionTreeRoot1).getCondition());
				} else {
					comparison = -1;
				}
			} else {
				// Any other pairing, such as node types not covered above, gives -1.
				comparison = -1;
			}
			return comparison;
		}
	}

	private static final class ConditionTreeNodeListComparator extends ListComparator<ConditionTreeNode> {
		protected ConditionTreeNodeListComparator() {
			super(new ConditionTreeNodeComparator());
		}
	}

	private static final class ConditionTreeNodeSetComparator extends SetComparator<ConditionTreeNode> {
		protected ConditionTreeNodeSetComparator() {
			super(new ConditionTreeNodeComparator());
		}
	}

	/**
	 * A member selection matches another when hierarchy and dimension identifiers, completion
	 * depth and the set expressions, compared by position, all agree.
	 */
	private static final class MemberSelectionComparator extends AbstractComparator<MemberSelection> {
		@Override
		protected int compareNonNull(MemberSelection memberSelection1, MemberSelection memberSelection2) {
			String hierarchyIdentifier1 = memberSelection1.getHierarchyIdentifier();
			String hierarchyIdentifier2 = memberSelection2.getHierarchyIdentifier();
			int comparison = NonEmptyStringComparator
					.compareNonEmptyStrings(hierarchyIdentifier1, hierarchyIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			String dimensionIdentifier1 = memberSelection1.getDimensionIdentifier();
			String dimensionIdentifier2 = memberSelection2.getDimensionIdentifier();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(dimensionIdentifier1, dimensionIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			MemberSelectionCompletion memberSelectionCompletion1 = memberSelection1.getMemberSelectionCompletion();
			MemberSelectionCompletion memberSelectionCompletion2 = memberSelection2.getMemberSelectionCompletion();
			MemberSelectionCompletionComparator memberSelectionCompletionComparator = new MemberSelectionCompletionComparator();
			comparison = memberSelectionCompletionComparator.compare(memberSelectionCompletion1,
					memberSelectionCompletion2);
			if (comparison != 0) {
				return comparison;
			}
			List<SetExpression> setExpressionList1 = memberSelection1.getSetExpressions();
			List<SetExpression> setExpressionList2 = memberSelection2.getSetExpressions();
			SetExpressionListComparator setExpressionListComparator = new SetExpressionListComparator();
			comparison = setExpressionListComparator.compare(setExpressionList1, setExpressionList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Only the relative depth is compared, by subtraction: depths 1 and 3 give -2.
	 */
	private static final class MemberSelectionCompletionComparator extends
			AbstractComparator<MemberSelectionCompletion> {
		@Override
		protected int compareNonNull(MemberSelectionCompletion memberSelectionCompletion1,
				MemberSelectionCompletion memberSelectionCompletion2) {
			int relativeDepth1 = memberSelectionCompletion1.getRelativeDepth();
			int relativeDepth2 = memberSelectionCompletion2.getRelativeDepth();
			return relativeDepth1 - relativeDepth2;
		}
	}

	/**
	 * The excluded flag is checked first for every kind; then both expressions must be of the same
	 * kind, and the first matching branch decides, so an expression implementing several kinds is
	 * compared as the earliest one listed.
	 */
	private static final class SetExpressionComparator extends AbstractComparator<SetExpression> {
		@Override
		protected int compareNonNull(SetExpression setExpression1, SetExpression setExpression2) {
			int comparison = setExpression1.isExcluded() == setExpression2.isExcluded() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			if ((setExpression1 instanceof CalculatedMemberSetExpression)
					&& (setExpression2 instanceof CalculatedMemberSetExpression)) {
				String calculatedMemberIdentifier1 = ((CalculatedMemberSetExpression) setExpression1)
						.getCalculatedMemberIdentifier();
				String calculatedMemberIdentifier2 = ((CalculatedMemberSetExpression) setExpression2)
						.getCalculatedMemberIdentifier();
				comparison = NonEmptyStringComparator.compareNonEmptyStrings(calculatedMemberIdentifier1,
						calculatedMemberIdentifier2);
			} else if ((setExpression1 instanceof IntervalSetExpression)
					&& (setExpression2 instanceof IntervalSetExpression)) {
				IntervalSetExpressionComparator intervalSetExpressionComparator = new IntervalSetExpressionComparator();
				comparison = intervalSetExpressionComparator.compare((IntervalSetExpression) setExpression1,
						(IntervalSetExpression) setExpression2);
			} else if ((setExpression1 instanceof LevelSetExpression) && (setExpression2 instanceof LevelSetExpression)) {
				comparison = NonEmptyStringComparator.compareNonEmptyStrings(
						((LevelSetExpression) setExpression1).getLevelIdentifier(),
						((LevelSetExpression) setExpression2).getLevelIdentifier());
			} else if ((setExpression1 instanceof MemberSetExpression)
					&& (setExpression2 instanceof MemberSetExpression)) {
				MemberSetExpressionComparator memberSetExpressionComparator = new MemberSetExpressionComparator();
				comparison = memberSetExpressionComparator.compare((MemberSetExpression) setExpression1,
						(MemberSetExpression) setExpression2);
			} else if ((setExpression1 instanceof NamedSetSetExpression)
					&& ((setExpression2 instanceof NamedSetSetExpression))) {
				NamedSetSetExpressionComparator namedSetSetExpressionComparator = new NamedSetSetExpressionComparator();
				comparison = namedSetSetExpressionComparator.compare((NamedSetSetExpression) setExpression1,
						(NamedSetSetExpression) setExpression2);
			} else if (setExpression1 instanceof PromptSetExpression && setExpression2 instanceof PromptSetExpression) {
				PromptSetExpressionComparator promptSetExpressionComparator = new PromptSetExpressionComparator();
				comparison = promptSetExpressionComparator.compare((PromptSetExpression) setExpression1,
						(PromptSetExpression) setExpression2);
			} else if (setExpression1 instanceof DepthSetExpression && setExpression2 instanceof DepthSetExpression) {
				DepthSetExpressionComparator depthSetExpressionComparator = new DepthSetExpressionComparator();
				comparison = depthSetExpressionComparator.compare((DepthSetExpression) setExpression1,
						(DepthSetExpression) setExpression2);
			} else {
				// Expressions of different or unlisted kinds give 1.
				comparison = 1;
			}
			return comparison;
		}
	}

	/**
	 * Set expressions are matched by position, so the same expressions in another order do not
	 * match.
	 */
	private static final class SetExpressionListComparator extends ListComparator<SetExpression> {
		protected SetExpressionListComparator() {
			super(new SetExpressionComparator());
		}
	}

	/**
	 * Interval expressions compare granularity level, end caption and end key as text, then start
	 * texts and end texts as unordered multisets, and finally the missing-periods flag.
	 */
	private static final class IntervalSetExpressionComparator extends AbstractComparator<IntervalSetExpression> {
		@Override
		public int compareNonNull(IntervalSetExpression intervalSetExpression1, IntervalSetExpression intervalSetExpression2) {
			int comparison = NonEmptyStringComparator.compareNonEmptyStrings(
					intervalSetExpression1.getGranularityLevelIdentifier(),
					intervalSetExpression2.getGranularityLevelIdentifier());
			if (comparison != 0) {
				return comparison;
			}
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(intervalSetExpression1.getMemberEndCaption(),
					intervalSetExpression2.getMemberEndCaption());
			if (comparison != 0) {
				return comparison;
			}
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(intervalSetExpression1.getMemberEndKey(),
					intervalSetExpression2.getMemberEndKey());
			if (comparison != 0) {
				return comparison;
			}
			List<String> memberStartTextList1 = intervalSetExpression1.getMemberStartTexts();
			List<String> memberStartTextList2 = intervalSetExpression2.getMemberStartTexts();
			MemberTextListComparator memberStartTextListComparator = new MemberTextListComparator();
			comparison = memberStartTextListComparator.compare(memberStartTextList1, memberStartTextList2);
			if (comparison != 0) {
				return comparison;
			}
			List<String> memberEndTextList1 = intervalSetExpression1.getMemberEndTexts();
			List<String> memberEndTextList2 = intervalSetExpression2.getMemberEndTexts();
			MemberTextListComparator memberEndTextListComparator = new MemberTextListComparator();
			comparison = memberEndTextListComparator.compare(memberEndTextList1, memberEndTextList2);
			if (comparison != 0) {
				return comparison;
			}
			comparison = intervalSetExpression1.isWithMissingPeriods() == intervalSetExpression2.isWithMissingPeriods() ? 0
					: 1;
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Distance and member depth are compared by subtraction, so distance 2 against 4 gives -2;
	 * then type, level identifier, key and caption, and finally member paths by position.
	 */
	private static final class MemberSetExpressionComparator extends AbstractComparator<MemberSetExpression> {
		@Override
		public int compareNonNull(MemberSetExpression memberSetExpression1, MemberSetExpression memberSetExpression2) {
			int comparison = memberSetExpression1.getDistance() - memberSetExpression2.getDistance();
			if (comparison != 0) {
				return comparison;
			}
			comparison = memberSetExpression1.getMemberDepth() - memberSetExpression2.getMemberDepth();
			if (comparison != 0) {
				return comparison;
			}
			comparison = memberSetExpression1.getType() == memberSetExpression2.getType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(memberSetExpression1.getLevelIdentifier(),
					memberSetExpression2.getLevelIdentifier());
			if (comparison != 0) {
				return comparison;
			}
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(memberSetExpression1.getMemberKey(),
					memberSetExpression2.getMemberKey());
			if (comparison != 0) {
				return comparison;
			}
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(memberSetExpression1.getMemberCaption(),
					memberSetExpression2.getMemberCaption());
			if (comparison != 0) {
				return comparison;
			}
			List<String> memberPathList1 = memberSetExpression1.getMemberPaths();
			List<String> memberPathList2 = memberSetExpression2.getMemberPaths();
			MemberPathListComparator memberPathListComparator = new MemberPathListComparator();
			comparison = memberPathListComparator.compare(memberPathList1, memberPathList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	private static final class NamedSetSetExpressionComparator extends AbstractComparator<NamedSetSetExpression> {
		@Override
		public int compareNonNull(NamedSetSetExpression namedSetSetExpression1, NamedSetSetExpression namedSetSetExpression2) {
			String namedSetIdentifier1 = namedSetSetExpression1.getNamedSetIdentifier();
			String namedSetIdentifier2 = namedSetSetExpression2.getNamedSetIdentifier();
			int comparison = NonEmptyStringComparator.compareNonEmptyStrings(namedSetIdentifier1, namedSetIdentifier2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Prompt set expressions compare persistence, user position, question and default values; here
	 * user position gives 1 on any difference, whereas prompt operands subtract their positions.
	 */
	private static final class PromptSetExpressionComparator extends
			AbstractComparator<PromptSetExpression> {
		@Override
		public int compareNonNull(PromptSetExpression promptSetExpression1,
				PromptSetExpression promptSetExpression2) {
			int comparison = promptSetExpression1.isPersistent() == promptSetExpression2.isPersistent() ? 0
					: 1;
			if (comparison != 0) {
				return comparison;
			}
			comparison = promptSetExpression1.getUserPosition() == promptSetExpression2.getUserPosition() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			String question1 = promptSetExpression1.getQuestion();
			String question2 = promptSetExpression2.getQuestion();
			comparison = NonEmptyStringComparator.compareNonEmptyStrings(question1, question2);
			if (comparison != 0) {
				return comparison;
			}
			// Default values ignore order here as well, through the multiset-based
			// AnswerValueListComparator.
			List<AnswerValue> defaultValueList1 = promptSetExpression1.getDefaultValues();
			List<AnswerValue> defaultValueList2 = promptSetExpression2.getDefaultValues();
			AnswerValueListComparator answerValueListComparator = new AnswerValueListComparator();
			comparison = answerValueListComparator.compare(defaultValueList1, defaultValueList2);
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Only the maximum level ordinal is compared: ordinals 3 and 5 give -2.
	 */
	private static final class DepthSetExpressionComparator extends AbstractComparator<DepthSetExpression> {
		@Override
		public int compareNonNull(DepthSetExpression depthSetExpression1, DepthSetExpression depthSetExpression2) {
			int comparison = depthSetExpression1.getMaxLevelOrdinal() - depthSetExpression2.getMaxLevelOrdinal();
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}
	
	/**
	 * Shared answer value checks: value object type by ==, then key field and caption field
	 * through FieldComparator, which gives only 0 or 1 once both fields are non-null.
	 */
	private static abstract class AbstractAnswerValueComparator<T extends AnswerValue> extends AbstractComparator<T> {
		protected final int compareAnswerValues(T answerValue1, T answerValue2) {
			int comparison = answerValue1.getValueObjectType() == answerValue2.getValueObjectType() ? 0 : 1;
			if (comparison != 0) {
				return comparison;
			}
			FieldComparator fieldComparator = new FieldComparator();
			comparison = fieldComparator.compare(answerValue1.getKeyField(), answerValue2.getKeyField());
			if (comparison != 0) {
				return comparison;
			}
			comparison = fieldComparator.compare(answerValue1.getCaptionField(), answerValue2.getCaptionField());
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * When both sides are hierarchical-base values they get the hierarchical checks; every other
	 * pairing, including a hierarchical value against a plain one, uses the shared checks.
	 */
	private static final class AnswerValueComparator extends AbstractAnswerValueComparator<AnswerValue> {
		@Override
		protected int compareNonNull(AnswerValue answerValue1, AnswerValue answerValue2) {
			int comparison;
			if ((answerValue1 instanceof BaseHierarchicalValue) && (answerValue2 instanceof BaseHierarchicalValue)) {
				BaseHierarchicalValueComparator baseHierarchicalValueComparator = new BaseHierarchicalValueComparator();
				comparison = baseHierarchicalValueComparator.compare((BaseHierarchicalValue) answerValue1,
						(BaseHierarchicalValue) answerValue2);
			} else if ((answerValue1 instanceof DynamicValue) && (answerValue2 instanceof DynamicValue)) {
				// Dynamic values have no extra checks, so this branch does the same as the
				// fallback below.
				comparison = compareAnswerValues(answerValue1, answerValue2);
			} else {
				comparison = compareAnswerValues(answerValue1, answerValue2);
			}
			return comparison;
		}
	}

	/**
	 * Answer value lists are matched as multisets, despite the List in the class name.
	 */
	private static final class AnswerValueListComparator extends SetComparator<AnswerValue> {
		protected AnswerValueListComparator() {
			super(new AnswerValueComparator());
		}
	}

	/**
	 * Adds the level depth, by subtraction, to the shared answer value checks: depths 2 and 4 give
	 * -2.
	 */
	private static abstract class AbstractBaseHierarchicalValueComparator<T extends BaseHierarchicalValue> extends
			AbstractAnswerValueComparator<T> {
		protected final int compareBaseHierarchicalValues(T baseHierarchicalValue1, T baseHierarchicalValue2) {
			int comparison = compareAnswerValues(baseHierarchicalValue1, baseHierarchicalValue2);
			if (comparison != 0) {
				return comparison;
			}
			comparison = baseHierarchicalValue1.getLevelDepth() - baseHierarchicalValue2.getLevelDepth();
			if (comparison != 0) {
				return comparison;
			}
			return comparison;
		}
	}

	/**
	 * Only HierarchicalValue pairs are compared further; other BaseHierarchicalValue pairs give -1
	 * even if their fields agree.
	 */
	private static class BaseHierarchicalValueComparator extends
			AbstractBaseHierarchicalValueComparator<BaseHierarchicalValue> {
		@Override
		protected final int compareNonNull(BaseHierarchicalValue baseHierarchicalValue1,
				BaseHierarchicalValue baseHierarchicalValue2) {
			int comparison;
			if ((baseHierarchicalValue1 instanceof HierarchicalValue)
					&& (baseHierarchicalValue2 instanceof HierarchicalValue)) {
				HierarchicalValueComparator hierarchicalValueComparator = new HierarchicalValueComparator();
				comparison = hierarchicalValueComparator.compare((HierarchicalValue) baseHierarchicalValue1,
						(HierarchicalValue) baseHierarchicalValue2);
			} else {
				comparison = -1;
			}
			return comparison;
		}
	}

	/**
	 * Hierarchical values need only the base hierarchical checks.
	 */
	private static final class HierarchicalValueComparator extends
			AbstractBaseHierarchicalValueComparator<HierarchicalValue> {
		@Override
		protected final int compareNonNull(HierarchicalValue hierarchicalValue1, HierarchicalValue hierarchicalValue2) {
			return compareBaseHierarchicalValues(hierarchicalValue1, hierarchicalValue2);
		}
	}

	private static final class HierarchicalValueListComparator extends ListComparator<HierarchicalValue> {
		protected HierarchicalValueListComparator() {
			super(new HierarchicalValueComparator());
		}
	}

	/**
	 * Fields match when their values agree as text, null equal to empty, and their types are equal
	 * under ==; any difference gives 1, so this comparator yields no ordering.
	 */
	private static final class FieldComparator extends AbstractComparator<Field> {
		@Override
		protected int compareNonNull(Field field1, Field field2) {
			return NonEmptyStringComparator.compareNonEmptyStrings(field1.getValue(), field2.getValue()) == 0 && field1.getType() == field2.getType()? 0 : 1;
		}
	}

	/**
	 * Returns 0 for every pair, nulls included; subclasses still supply compareNonNull, but
	 * compare never calls it.
	 */
	private static abstract class AbstractDisabledComparator<T> implements Comparator<T> {
		@Override
		public final int compare(T object1, T object2) {
			return 0;
		}

		protected abstract int compareNonNull(T object1, T object2);
	}

	/**
	 * Null-safe string order: null sorts first and differs from the empty string, and non-null
	 * strings use String.compareTo.
	 */
	private static final class StringComparator implements Comparator<String> {
		@Override
		public int compare(String string1, String string2) {
			return compareStrings(string1, string2);
		}

		public static int compareStrings(String string1, String string2) {
			int comparison;
			if (string1 == null) {
				if (string2 == null) {
					comparison = 0;
				} else {
					comparison = -1;
				}
			} else {
				if (string2 == null) {
					comparison = 1;
				} else {
					// compareTo gives the difference of the first differing chars, or of the
					// lengths: "ab" against "ad" gives -2, and "ab" against "abc" gives -1.
					comparison = string1.compareTo(string2);
				}
			}
			return comparison;
		}
	}

	/**
	 * Used for identifiers, names, captions and questions throughout, where a missing value and an
	 * empty one are to count as the same.
	 */
	private static final class NonEmptyStringComparator implements Comparator<String> {
		@Override
		public int compare(String string1, String string2) {
			return compareNonEmptyStrings(string1, string2);
		}

		/**
		 * <code>null</code> and empty string are treated as the same one
		 */
		public static int compareNonEmptyStrings(String string1, String string2) {
			// Example: null against "" gives 0, null against "x" gives -1, "x" against null gives
			// 1, and two non-null strings go to compareTo, so "" against "" gives 0.
			int comparison;
			if (string1 == null) {
				if (string2 == null || string2.length() == 0) {
					comparison = 0;
				} else {
					comparison = -1;
				}
			} else {
				if (string2 == null) {
					if (string1.length() == 0) {
						comparison = 0;
					} else {
						comparison = 1;
					}
				} else {
					comparison = string1.compareTo(string2);
				}
			}
			return comparison;
		}
	}

	/**
	 * Compares two lists element by element with the given element comparator, treating null like
	 * an empty list.
	 */
	private static class ListComparator<T> implements Comparator<List<T>> {
		private final Comparator<T> elementComparator;

		protected ListComparator(Comparator<T> elementComparator) {
			this.elementComparator = elementComparator;
		}

		@Override
		public final int compare(List<T> list1, List<T> list2) {
			int comparison = 0;
			if (list1 == null) {
				if (list2 == null) {
					comparison = 0;
				} else {
					// A null list matches an empty one; null against a non-empty list gives -1,
					// and the reverse gives 1.
					comparison = list2.size() == 0 ? 0 : -1;
				}
			} else {
				if (list2 == null) {
					comparison = list1.size() == 0 ? 0 : 1;
				} else if (list1.size() == list2.size()) {
					int count = list1.size();
					// With equal sizes, elements are paired by index and the first nonzero element
					// result is returned; two empty lists give 0.
					for (int index = 0; index < count; index++) {
						T object1 = list1.get(index);
						T object2 = list2.get(index);
						comparison = this.elementComparator.compare(object1, object2);
						if (comparison != 0) {
							break;
						}
					}
				} else {
					// Different sizes return the size difference without looking at elements: 3
					// elements against 5 gives -2.
					comparison = list1.size() - list2.size();
				}
			}
			return comparison;
		}
	}

	/**
	 * Compares two lists as multisets: order is ignored but duplicates count, and null is treated
	 * like an empty list.
	 */
	private static class SetComparator<T> implements Comparator<List<T>> {
		private final Comparator<T> elementComparator;

		protected SetComparator(Comparator<T> elementComparator) {
			this.elementComparator = elementComparator;
		}

		@Override
		public final int compare(List<T> list1, List<T> list2) {
			int comparison = 0;
			if (list1 == null) {
				if (list2 == null) {
					comparison = 0;
				} else {
					comparison = list2.size() == 0 ? 0 : -1;
				}
			} else {
				if (list2 == null) {
					comparison = list1.size() == 0 ? 0 : 1;
				} else if (list1.size() == list2.size()) {
					int count = list1.size();
					// each element of list1 must match a distinct, not yet matched element of list2
					List<T> stayed = new ArrayList<T>(list2);
					// Example: [a, b, a] against [a, a, b]: the first a takes stayed index 0, b
					// then finds the b at index 1 of [a, b], and the last a takes the remaining a,
					// giving 0. Against [a, b, b] the last a finds only [b], so the result is 1.
					for (int index = 0; index < count; index++) {
						T object1 = list1.get(index);
						int stayedIndex;
						for (stayedIndex = 0; stayedIndex < stayed.size(); stayedIndex++) {
							T object2 = stayed.get(stayedIndex);
							// The first remaining element that compares as 0 is taken, and an
							// earlier choice is never revisited.
							comparison = this.elementComparator.compare(object1, object2);
							if (comparison == 0) {
								break;
							}
						}
						// Running off the end means no partner was found; the result is 1 whatever
						// the element comparator returned last.
						if (stayedIndex >= stayed.size()) {
							comparison = 1;
							break;
						}
						// Removing the matched element keeps it from pairing with a later
						// duplicate in list1.
						stayed.remove(stayedIndex);
					}
				} else {
					// As in ListComparator, different sizes give the size difference, for example
					// 4 against 1 gives 3.
					comparison = list1.size() - list2.size();
				}
			}
			return comparison;
		}
	}

	/**
	 * Treats any two lists as equal, including null and lists of different length, because compare
	 * returns 0 without looking at them.
	 */
	private static class DisabledListComparator<T> implements Comparator<List<T>> {
		private final Comparator<T> elementComparator;

		protected DisabledListComparator(Comparator<T> elementComparator) {
			this.elementComparator = elementComparator;
		}

		@Override
		public final int compare(List<T> list1, List<T> list2) {
			return 0;
		}
	}
}
