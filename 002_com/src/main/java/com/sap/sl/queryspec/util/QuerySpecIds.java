/*
 * Declares the shared Id descriptors that QuerySpecIdVisitor passes to visitIds. Each binds one
 * EMF attribute literal from QueryspecPackage to the descriptor kind that decides which hook
 * handles it. IdName constants pair an identifier attribute with its name attribute so a visitor
 * can update both, IdOne constants wrap a single identifier, and IdMany constants wrap an
 * identifier list.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.QueryspecPackage;

/**
 * Serves as a constant holder; interface fields are implicitly public static final, so each
 * descriptor is created once and shared by every visitor instance.
 */
interface QuerySpecIds
{
	/**
	 * LegacyIdsQuerySpecPatch rewrites this name attribute when the patched element's name differs
	 * from the stored one.
	 */
	QuerySpecIdVisitor.IdName QueryObject_identifier = QuerySpecIdVisitor.IdName.of(QueryspecPackage.Literals.QUERY_OBJECT__IDENTIFIER,QueryspecPackage.Literals.QUERY_OBJECT__NAME);
	QuerySpecIdVisitor.IdName Condition_itemIdentifier = QuerySpecIdVisitor.IdName.of(QueryspecPackage.Literals.CONDITION__ITEM_IDENTIFIER,QueryspecPackage.Literals.CONDITION__ITEM_NAME);
	/**
	 * List-valued, so a visitor receives the whole list in one visitIdMany call rather than one
	 * call per entry.
	 */
	QuerySpecIdVisitor.IdMany Condition_secondaryItemsIdentifiers = QuerySpecIdVisitor.IdMany.of(QueryspecPackage.Literals.CONDITION__SECONDARY_ITEMS_IDENTIFIERS);
	QuerySpecIdVisitor.IdOne ObjectOperand_objectIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.OBJECT_OPERAND__OBJECT_IDENTIFIER);
	
	QuerySpecIdVisitor.IdOne AnalyticalFunction_orderByIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.ANALYTICAL_FUNCTION__ORDER_BY_IDENTIFIER);
	QuerySpecIdVisitor.IdMany AnalyticalFunction_partitionByIdentifiers = QuerySpecIdVisitor.IdMany.of(QueryspecPackage.Literals.ANALYTICAL_FUNCTION__PARTITION_BY_IDENTIFIERS);
	
	QuerySpecIdVisitor.IdOne CalculatedMemberSetExpression_calculatedMemberIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.CALCULATED_MEMBER_SET_EXPRESSION__CALCULATED_MEMBER_IDENTIFIER);
	
	QuerySpecIdVisitor.IdOne IntervalSetExpression_granularityLevelIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER);
	
	QuerySpecIdVisitor.IdOne LevelSetExpression_levelIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.LEVEL_SET_EXPRESSION__LEVEL_IDENTIFIER);
	QuerySpecIdVisitor.IdOne MemberSetExpression_levelIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER);
	
	QuerySpecIdVisitor.IdOne NamedSetSetExpression_namedSetIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.NAMED_SET_SET_EXPRESSION__NAMED_SET_IDENTIFIER);
	
	QuerySpecIdVisitor.IdName BOQuery_identifier = QuerySpecIdVisitor.IdName.of(QueryspecPackage.Literals.BO_QUERY__IDENTIFIER,QueryspecPackage.Literals.BO_QUERY__NAME);	
	QuerySpecIdVisitor.IdMany BOQuery_contextIdentifiers = QuerySpecIdVisitor.IdMany.of(QueryspecPackage.Literals.BO_QUERY__CONTEXT_IDENTIFIERS);
	/**
	 * Aggregation levels and correlated axis are both identifier lists; the BOSubQuery visit
	 * passes them together, aggregation levels first.
	 */
	QuerySpecIdVisitor.IdMany BOSubQuery_aggregationLevels = QuerySpecIdVisitor.IdMany.of(QueryspecPackage.Literals.BO_SUB_QUERY__AGGREGATION_LEVELS);
	QuerySpecIdVisitor.IdMany BOSubQuery_correlatedAxis = QuerySpecIdVisitor.IdMany.of(QueryspecPackage.Literals.BO_SUB_QUERY__CORRELATED_AXIS);
	
	/**
	 * Dimension and hierarchy identifiers are separate single attributes, visited in the order
	 * dimension then hierarchy.
	 */
	QuerySpecIdVisitor.IdOne MemberSelection_dimensionIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.MEMBER_SELECTION__DIMENSION_IDENTIFIER);
	QuerySpecIdVisitor.IdOne MemberSelection_hierarchyIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.MEMBER_SELECTION__HIERARCHY_IDENTIFIER);
	
	QuerySpecIdVisitor.IdMany GroupingSet_groupByObjectsIdentifiers = QuerySpecIdVisitor.IdMany.of(QueryspecPackage.Literals.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS);
	QuerySpecIdVisitor.IdMany GroupingSet_measuresIdentifiers = QuerySpecIdVisitor.IdMany.of(QueryspecPackage.Literals.GROUPING_SET__MEASURES_IDENTIFIERS);
	
	QuerySpecIdVisitor.IdOne UniversePromptOperand_promptIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.UNIVERSE_PROMPT_OPERAND__PROMPT_IDENTIFIER);
	QuerySpecIdVisitor.IdOne QueryPromptOperand_lovIdentifier = QuerySpecIdVisitor.IdOne.of(QueryspecPackage.Literals.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER);
}
