/*
 * Translates enum names from the classic query format, such as "QT_AggregateFctSum" or
 * "ROP_UNION", into constants of the query spec enums, one static method per enum. Each method
 * tests known classic names in a fixed chain and, when none match, hands the string to the target
 * enum's valueOf, so a name already in the new form passes through unchanged and any other string
 * throws IllegalArgumentException. The methods keep no state and can be called in any order.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.RequestOperator;

public class ClassicToDSLConverterHelper {

	/**
	 * Holds no state; every method is static.
	 */
	public ClassicToDSLConverterHelper() {
	}

	/**
	 * E.g. "QT_AggregateFctCountDistinct" gives DISTINCT_COUNT, while "COUNT" skips every branch
	 * and reaches valueOf. The rank, cumulative sum and percentage operand names also resolve to
	 * constants of this enum.
	 */
	public static AggregateFunctionType classicValueOfAggregateFunctionType(String enumValue) {
		AggregateFunctionType transientResult;
		if (enumValue.equals("QT_NoAggregateFct")) {
			transientResult = AggregateFunctionType.NONE;
		} else if (enumValue.equals("QT_AggregateFctMin")) {
			transientResult = AggregateFunctionType.MIN;
		} else if (enumValue.equals("QT_AggregateFctMax")) {
			transientResult = AggregateFunctionType.MAX;
		} else if (enumValue.equals("QT_AggregateFctAvg")) {
			transientResult = AggregateFunctionType.AVERAGE;
		} else if (enumValue.equals("QT_AggregateFctSum")) {
			transientResult = AggregateFunctionType.SUM;
		} else if (enumValue.equals("QT_AggregateFctCount")) {
			transientResult = AggregateFunctionType.COUNT;
		} else if (enumValue.equals("QT_AggregateFctCountDistinct")) {
			transientResult = AggregateFunctionType.DISTINCT_COUNT;
		} else if (enumValue.equals("QT_RankOperand")) {
			transientResult = AggregateFunctionType.RANK;
		} else if (enumValue.equals("QT_CumulativeSumOperand")) {
			transientResult = AggregateFunctionType.CUMULATIVE_SUM;
		} else if (enumValue.equals("QT_PercentageOperand")) {
			transientResult = AggregateFunctionType.PERCENTAGE;
		} else {
			// Unmatched names go to the enum's own valueOf, which needs the exact constant name,
			// case included.
			transientResult = AggregateFunctionType.valueOf(enumValue);
		}
		return transientResult;
	}

	public static LogicalOperator classicValueOfLogicalOperator(String enumValue) {
		LogicalOperator result;
		// Three classic names map directly; COP_NULL becomes the NULL constant, not a null
		// reference.
		if (enumValue.equals("COP_NULL")) {
			result = LogicalOperator.NULL;
		} else if (enumValue.equals("COP_AND")) {
			result = LogicalOperator.AND;
		} else if (enumValue.equals("COP_OR")) {
			result = LogicalOperator.OR;
		} else {
			result = LogicalOperator.valueOf(enumValue);
		}
		return result;
	}

	public static ComparisonOperator classicValueOfComparisonOperator(String enumValue) {
		ComparisonOperator transientResult;
		// Matching is exact and case-sensitive; both COMPARISON_OP_NULL and COMPARISON_OP_NONE end
		// at ComparisonOperator.NULL, so those two names cannot be told apart after conversion.
		// ISNOTNULL maps to NOT_IS_NULL, and GE and LE map to the OR_EQUAL constants.
		if (enumValue.equals("COMPARISON_OP_NULL")) {
			transientResult = ComparisonOperator.NULL;
		} else if (enumValue.equals("COMPARISON_OP_EQUAL")) {
			transientResult = ComparisonOperator.EQUAL;
		} else if (enumValue.equals("COMPARISON_OP_NOTEQUAL")) {
			transientResult = ComparisonOperator.NOT_EQUAL;
		} else if (enumValue.equals("COMPARISON_OP_GREATER")) {
			transientResult = ComparisonOperator.GREATER;
		} else if (enumValue.equals("COMPARISON_OP_GE")) {
			transientResult = ComparisonOperator.GREATER_OR_EQUAL;
		} else if (enumValue.equals("COMPARISON_OP_LESS")) {
			transientResult = ComparisonOperator.LESS;
		} else if (enumValue.equals("COMPARISON_OP_LE")) {
			transientResult = ComparisonOperator.LESS_OR_EQUAL;
		} else if (enumValue.equals("COMPARISON_OP_BETWEEN")) {
			transientResult = ComparisonOperator.BETWEEN;
		} else if (enumValue.equals("COMPARISON_OP_NOTBETWEEN")) {
			transientResult = ComparisonOperator.NOT_BETWEEN;
		} else if (enumValue.equals("COMPARISON_OP_INLIST")) {
			transientResult = ComparisonOperator.IN_LIST;
		} else if (enumValue.equals("COMPARISON_OP_NOTINLIST")) {
			transientResult = ComparisonOperator.NOT_IN_LIST;
		} else if (enumValue.equals("COMPARISON_OP_ISNULL")) {
			transientResult = ComparisonOperator.IS_NULL;
		} else if (enumValue.equals("COMPARISON_OP_ISNOTNULL")) {
			transientResult = ComparisonOperator.NOT_IS_NULL;
		} else if (enumValue.equals("COMPARISON_OP_LIKE")) {
			transientResult = ComparisonOperator.LIKE;
		} else if (enumValue.equals("COMPARISON_OP_NOTLIKE")) {
			transientResult = ComparisonOperator.NOT_LIKE;
		} else if (enumValue.equals("COMPARISON_OP_BOTH")) {
			transientResult = ComparisonOperator.BOTH;
		} else if (enumValue.equals("COMPARISON_OP_EXCEPT")) {
			transientResult = ComparisonOperator.EXCEPT;
		} else if (enumValue.equals("COMPARISON_OP_EXISTS")) {
			transientResult = ComparisonOperator.EXISTS;
		} else if (enumValue.equals("COMPARISON_OP_NONE")) {
			transientResult = ComparisonOperator.NULL;
		} else {
			transientResult = ComparisonOperator.valueOf(enumValue);
		}
		return transientResult;
	}

	public static ConditionType classicValueOfConditionType(String enumValue) {
		ConditionType resultInst;
		String enumValueStr = enumValue;
		// An empty string counts as a property condition and yields PREDEFINED instead of reaching
		// valueOf, which would reject it.
		if (enumValueStr.equals("QT_PropertyCondition") ||enumValueStr.equals("")) {
			resultInst = ConditionType.PREDEFINED;
		} else if (enumValueStr.equals("QT_ComparisonCondition")) {
			resultInst = ConditionType.COMPARISON;
		} else if (enumValueStr.equals("QT_SubQueryCondition")) {
			resultInst = ConditionType.SUB_QUERY;
		} else if (enumValueStr.equals("QT_RankCondition")) {
			resultInst = ConditionType.RANK;
		} else if (enumValueStr.equals("QT_PercentRankCondition")) {
			resultInst = ConditionType.PERCENT_RANK;
		} else {
			// New-form names such as COMPARISON pass through here unchanged.
			resultInst = ConditionType.valueOf(enumValue);
		}
		return resultInst;
	}

	public static QueryType classicValueOfQueryType(String enumValue) {
		QueryType resultInst;
		// Each classic request kind maps to a query type; e.g. "QT_From_SubRequest" gives
		// FROM_SUB_QUERY.
		if (enumValue.equals("QT_MainRequest")) {
			resultInst = QueryType.MAIN_QUERY;
		} else if (enumValue.equals("QT_ComplexFilter_SubRequest")) {
			resultInst = QueryType.COMPLEX_FILTER_SUB_QUERY;
		} else if (enumValue.equals("QT_Free_SubRequest")) {
			resultInst = QueryType.FREE_SUB_QUERY;
		} else if (enumValue.equals("QT_From_SubRequest")) {
			resultInst = QueryType.FROM_SUB_QUERY;
		} else {
			resultInst = QueryType.valueOf(enumValue);
		}
		return resultInst;
	}

	public static CorrelationType classicValueOfCorrelationType(String enumValue) {
		CorrelationType resultInst;
		// E.g. "QT_Correlation_ForEach" gives FOREACH, while "ANY" passes through valueOf.
		if (enumValue.equals("QT_NoCorrelation")) {
			resultInst = CorrelationType.NONE;
		} else if (enumValue.equals("QT_Correlation_All")) {
			resultInst = CorrelationType.ALL;
		} else if (enumValue.equals("QT_Correlation_Any")) {
			resultInst = CorrelationType.ANY;
		} else if (enumValue.equals("QT_Correlation_ForEach")) {
			resultInst = CorrelationType.FOREACH;
		} else {
			resultInst = CorrelationType.valueOf(enumValue);
		}
		return resultInst;
	}

	public static QueryOperator classicValueOfQueryOperator(String enumValue) {

		// Unlike classicValueOfRequestOperator, this method returns a null reference rather than a
		// NULL constant when no operator applies, and ROP_JOIN and ROP_SYN have no branch here and
		// go to valueOf.
		QueryOperator resultInst;
		if (enumValue.equals("ROP_UNION")) {
			resultInst = QueryOperator.UNION;
		} else if (enumValue.equals("ROP_MINUS")) {
			resultInst = QueryOperator.MINUS;
		} else if (enumValue.equals("ROP_INTERSECT")) {
			resultInst = QueryOperator.INTERSECT;
		} else if (enumValue.equals("ROP_NULL")) {
			resultInst = null;
		} else if(enumValue == null || enumValue.length() == 0 ||
				enumValue.equals("NULL")) {
			resultInst = null;
		} else {
			resultInst = QueryOperator.valueOf(enumValue);
		}
		return resultInst;
	}

	public static RequestOperator classicValueOfRequestOperator(String enumValue) {
		RequestOperator result;

		// ROP_NULL maps to the NULL constant here, and ROP_INTERSECT maps to INTERSECTION, whereas
		// QueryOperator uses INTERSECT; ROP_SYN gives SYNCHRONIZATION.
		if (enumValue.equals("ROP_NULL")) {
			result = RequestOperator.NULL;
		} else if (enumValue.equals("ROP_UNION")) {
			result = RequestOperator.UNION;
		} else if (enumValue.equals("ROP_MINUS")) {
			result = RequestOperator.MINUS;
		} else if (enumValue.equals("ROP_INTERSECT")) {
			result = RequestOperator.INTERSECTION;
		} else if (enumValue.equals("ROP_JOIN")) {
			result = RequestOperator.JOIN;
		} else if (enumValue.equals("ROP_SYN")) {
			result = RequestOperator.SYNCHRONIZATION;
		} else {
			result = RequestOperator.valueOf(enumValue);
		}
		return result;
	}

}
