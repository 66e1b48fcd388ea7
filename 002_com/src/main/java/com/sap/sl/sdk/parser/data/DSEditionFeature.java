/*
 * Flags for optional query and data source capabilities, such as combined queries, sampling modes,
 * ranking and query editing.
 */
package com.sap.sl.sdk.parser.data;

public enum DSEditionFeature
{
	CONTEXT_MULTI_SELECT,
	COMBINED_QUERIES,
	SUBQUERY,
	PERCENTAGE_RANK,
	RANK,
	CALCULATION,
	BOTH_EXCEPT_OPERATOR,
	NULL_OPERATORS,
	OBJECT_COMPARISON,
	VIEW_SQL,
	DUPLICATE_ROW,
	MISSING_ROW,
	SAMPLING_REPEATABLE_RANDOM,
	SAMPLING_FREE_RANDOM,
	QUERYSORT_ON_ANY_OBJECT,
	MAX_OPERAND_FOR_IN_LIST,
	ALLOW_SAMPLING_MODE,
	ALLOW_QUERYONQUERY,
	EDIT_QUERY
}
