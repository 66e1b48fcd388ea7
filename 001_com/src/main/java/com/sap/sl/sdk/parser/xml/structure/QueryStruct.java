/*
 * Declares the element and attribute names of the query specification XML as final fields of one
 * shared instance, added to those inherited from OutputStruct. The superclass is constructed
 * before these initializers run. Names here are camel case, unlike the upper-case PromptStruct
 * vocabulary, so "Prompt" and "Question" here are different tags from that class's "PROMPT" and
 * "QUESTION". Each attribute is created against the tag object it belongs to, so that tag must be
 * declared above it.
 */
package com.sap.sl.sdk.parser.xml.structure;

import com.sap.sl.sdk.parser.xml.util.XmlAttr;
import com.sap.sl.sdk.parser.xml.util.XmlTag;

public class QueryStruct extends OutputStruct {
	// Definition
	public final XmlTag QUERY_SPEC = createTag(null, "QuerySpecification");
	public final XmlAttr QUERY_SPEC_ATTR_SAMP_MODE = createAttr(QUERY_SPEC, "SamplingMode");
	public final XmlAttr QUERY_SPEC_ATTR_SAMP_SIZE = createAttr(QUERY_SPEC, "SamplingSize");

	// Combined query
	public final XmlTag COMBINED_QUERY = createTag(null, "CombinedQuery");
	/**
	 * Several tags get their own "ID" attribute. Each is a separate object tied to its tag, so the
	 * field chosen, not the name alone, tells which tag the attribute goes with.
	 */
	public final XmlAttr COMBINED_QUERY_ATTR_ID = createAttr(COMBINED_QUERY, "ID");
	public final XmlAttr COMBINED_QUERY_ATTR_OP = createAttr(COMBINED_QUERY, "CombinedQueryOperator");

	// Query
	public final XmlTag QUERY = createTag(null, "Query");
	public final XmlAttr QUERY_ATTR_ID = createAttr(QUERY, "ID");
	public final XmlAttr QUERY_ATTR_NAME = createAttr(QUERY, "Name");

	public final XmlTag NAME = createTag(null, "Name");
	public final XmlAttr NAME_ATTR_KEY = createAttr(NAME, "Key");

	public final XmlTag QUERY_CONDITION = createTag(null, "QueryCondition");
	public final XmlAttr QUERY_CONDITION_ATTR_ID = createAttr(QUERY_CONDITION, "ID");
	public final XmlAttr QUERY_CONDITION_ATTR_OP = createAttr(QUERY_CONDITION, "QueryConditionOperator");

	public final XmlTag FILTER = createTag(null, "Filter");
	public final XmlAttr FILTER_ATTR_ID = createAttr(FILTER, "ID");
	public final XmlAttr FILTER_ATTR_OP = createAttr(FILTER, "FilterOperator");

	public final XmlTag OPERAND = createTag(null, "Operand");
	public final XmlTag PROMPT = createTag(null, "Prompt");
	public final XmlAttr PROMPT_ATTR_KEEP_LAST = createAttr(PROMPT, "KeepLastValues");
	public final XmlAttr PROMPT_ATTR_CONSTRAINED = createAttr(PROMPT, "Constrained");
	public final XmlAttr PROMPT_ATTR_HAS_LOV = createAttr(PROMPT, "HasLov");
	public final XmlAttr PROMPT_ATTR_ORDER = createAttr(PROMPT, "Order");
	public final XmlAttr PROMPT_ATTR_OPTIONAL = createAttr(PROMPT, "Optional");

	/**
	 * PROMPT Tags
	 */

	public final XmlTag DEFAULT_VALUES = createTag(null, "DefaultValues");

	public final XmlTag FREE_VALUE = createTag(null, "FreeValue");
	/**
	 * "Type" on FreeValue and ValueFromLov is the same string as
	 * ParserValueType.XMLValueType.Attribute, whose typeValue holds the type given for a value.
	 */
	public final XmlAttr FREE_VALUE_TYPE = createAttr(FREE_VALUE, "Type");

	public final XmlTag VALUE_FROM_LOV = createTag(null, "ValueFromLov");
	public final XmlAttr VALUE_FROM_LOV_TYPE = createAttr(VALUE_FROM_LOV, "Type");
	public final XmlAttr VALUE_FROM_LOV_ATTR_ROWINDEX = createAttr(VALUE_FROM_LOV, "RowIndex");

	public final XmlTag PRECONDITION = createTag(null, "PreCondition");
	public final XmlAttr PRECONDITION_ATTR_ID = createAttr(PRECONDITION, "ID");

	/**
	 * END PROMPT Tags
	 */

	public final XmlTag SUBQUERY = createTag(null, "SubQuery");
	public final XmlAttr SUBQUERY_ATTR_ID = createAttr(SUBQUERY, "ID");
	public final XmlAttr SUBQUERY_ATTR_COND_OP = createAttr(SUBQUERY, "ConditionOperator");
	/**
	 * The attribute string must stay exactly as written, since it is the name matched in the XML.
	 */
	public final XmlAttr SUBQUERY_ATTR_COMP_OP = createAttr(SUBQUERY, "ComparaisonOperator");

	public final XmlTag FILTERED_OBJECT = createTag(null, "FilteredObject");
	public final XmlTag RESULT_OBJECT = createTag(null, "ResultObject");
	public final XmlTag RANK = createTag(null, "Rank");
	public final XmlTag DPInput = createTag(null, "DPInput");
	/**
	 * Despite the QUERY_ prefix, these two attributes are created against DPInput, not Query.
	 */
	public final XmlAttr QUERY_ATTR_ANY_ALL = createAttr(DPInput, "Qualification");
	public final XmlAttr QUERY_ATTR_VARIABLE = createAttr(DPInput, "Variable");
	/**
	 * RANK was declared above, so its attributes can follow DPInput's without a forward reference.
	 */
	public final XmlAttr RANK_ATTR_ID = createAttr(RANK, "ID");
	public final XmlAttr RANK_ATTR_PODIUM = createAttr(RANK, "Podium");
	public final XmlTag CALCULATION = createTag(null, "Calculation");
	public final XmlTag QUERY_PROP = createTag(null, "QueryProperty");
	public final XmlAttr QUERY_PROP_ATTR_NAME = createAttr(QUERY_PROP, "Name");
	public final XmlAttr QUERY_PROP_ATTR_ACTIVATE = createAttr(QUERY_PROP, "Activate");
	public final XmlAttr QUERY_PROP_ATTR_VALUE = createAttr(QUERY_PROP, "Value");

	// Defines the query result
	public final XmlTag QUERY_RESULT = createTag(null, "QueryResult");
	public final XmlTag QUERY_OBJECT = createTag(null, "QueryObject");
	public final XmlTag QUERY_SCOPE = createTag(null, "QueryScope");
	public final XmlTag QUERY_SORT = createTag(null, "QueryObjectSort");
	public final XmlAttr QUERY_SORT_ATTR_TYPE = createAttr(QUERY_SORT, "SortType");
	public final XmlTag BASED_ON_OBJECT = createTag(null, "BasedOnObject");
	public final XmlTag FOR_EACH_OBJECT = createTag(null, "ForEachObject");

	// Prompt definition
	public final XmlTag SIZE = createTag(null, "Size");
	public final XmlTag PROMPT_SIZE = createTag(null, "PromptSize");
	public final XmlTag QUESTION = createTag(null, "Question");

	private QueryStruct() {
	}

	private static QueryStruct instance = new QueryStruct();

	/**
	 * Returns the single instance created at class initialization; the private constructor allows
	 * no other.
	 */
	public static QueryStruct getInstance() {
		return instance;
	}
}
