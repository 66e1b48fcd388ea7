/*
 * Defines a fixed vocabulary of string constants for the names in a serialized query, grouped by
 * the part of the query they describe: query settings, SQL, request trees, result and sort
 * objects, conditions and operands, prompts, contexts, analytical functions and member selections.
 * Because they are public static final Strings set from literals, the compiler copies each value
 * into every class that reads it, so a changed value only reaches callers once they are
 * recompiled. The //$NON-NLS-1$ markers tell Eclipse's externalization check that these literals
 * are not translatable text.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * <b>INTERNAL</b>
 */
public final class QueryXmlTags {
	/**
	 * UTF-8 is a standard charset name that Charset.forName and String.getBytes(String) accept; a
	 * misspelled name would make those calls fail at run time.
	 */
	public static final String UTF8 = "UTF-8"; //$NON-NLS-1$
	public static final String NAMESPACE = ""; //$NON-NLS-1$
	
	/**
	 * No two constants in this class share a value, so a name read back maps to exactly one
	 * constant; a new entry should keep that true.
	 */
	public static final String QUERY = "Query"; //$NON-NLS-1$
	public static final String NAME = "Name"; //$NON-NLS-1$
	public static final String UNIVERSEID ="UniverseId"; //$NON-NLS-1$
	public static final String MAXLINES = "MaxLines"; //$NON-NLS-1$
	/**
	 * The identifier and the text differ here (FREEHANSSQL produces IsFreeHandSql), so search for
	 * both when tracing this entry; the same holds for several others, such as HASGENERATED and
	 * SETEXPRESSIONSELF.
	 */
	public static final String FREEHANSSQL = "IsFreeHandSql"; //$NON-NLS-1$
	public static final String ISLOV = "IsLovQuery"; //$NON-NLS-1$
	public static final String SAMPLINGMODE = "SamplingMode"; //$NON-NLS-1$
	public static final String SAMPLINGSIZE = "SamplingSize"; //$NON-NLS-1$
	
	public static final String SQLSTATEMENT = "SqlStatement"; //$NON-NLS-1$
	public static final String SQL = "Sql"; //$NON-NLS-1$
	
	/**
	 * Several pairs, such as GroupingSets and GroupingSet, differ only by a trailing letter, so
	 * picking the wrong one of a pair compiles fine but yields a different name.
	 */
	public static final String REQUESTLIST = "RequestList"; //$NON-NLS-1$
	public static final String REQUESTTREE = "RequestTree"; //$NON-NLS-1$
	public static final String GROUPINGSETS = "GroupingSets"; //$NON-NLS-1$
	public static final String GROUPINGSET = "GroupingSet"; //$NON-NLS-1$
	public static final String TYPE = "Type"; //$NON-NLS-1$
	public static final String CHILDCOUNT = "ChildCount"; //$NON-NLS-1$
	public static final String ISLEAF = "IsLeaf"; //$NON-NLS-1$
	public static final String NODEOPERATOR = "NodeOperator"; //$NON-NLS-1$
	
	/**
	 * The Request entries are the per-request flags and settings, kept apart from the RequestList
	 * and RequestTree container names above.
	 */
	public static final String REQUEST = "Request"; //$NON-NLS-1$
	public static final String ISSELECTDISTINCT = "IsSelectDistinct"; //$NON-NLS-1$
	public static final String CORRELATIONTYPE = "CorrelationType"; //$NON-NLS-1$
	public static final String CORRELATEDAXIS = "CorrelatedAxis"; //$NON-NLS-1$
	public static final String AGGREGATIONLEVEL = "AggregationLevel"; //$NON-NLS-1$
	
	public static final String RESULTOBJECTS = "ResultObjects"; //$NON-NLS-1$
	public static final String OBJECT = "Object"; //$NON-NLS-1$
	public static final String OBJECTID = "ObjectId"; //$NON-NLS-1$
	public static final String ID = "Id"; //$NON-NLS-1$
	public static final String UUID = "Uuid"; //$NON-NLS-1$
	public static final String ISVISIBLE = "IsVisible"; //$NON-NLS-1$
	public static final String ISSCOPE = "IsScope"; //$NON-NLS-1$
	
	/**
	 * The sort group reuses the object names above for its entries and adds only the sort
	 * direction name.
	 */
	public static final String SORTOBJECTS = "SortObjects"; //$NON-NLS-1$
	public static final String SORTTYPE =  "SortType"; //$NON-NLS-1$

	/**
	 * Conditions, ConditionTree and Condition name three different levels; Operator, CondOperator,
	 * LogicalOperator, NodeOperator and ComparisonOperator are five distinct values, so each must
	 * be chosen for its own place.
	 */
	public static final String CONDITIONS = "Conditions"; //$NON-NLS-1$
	public static final String CONDITION = "Condition"; //$NON-NLS-1$
	public static final String CONDITIONTREE = "ConditionTree"; //$NON-NLS-1$
	public static final String CONDOPERATOR = "CondOperator"; //$NON-NLS-1$
	public static final String LOGICALOPERATOR = "LogicalOperator"; //$NON-NLS-1$  
	public static final String PARENTID = "ParentId"; //$NON-NLS-1$
	public static final String OPERATOR = "Operator"; //$NON-NLS-1$
	public static final String ITEMID = "ItemId"; //$NON-NLS-1$
	public static final String CONDITIONTYPE = "ConditionType"; //$NON-NLS-1$
	public static final String NOT = "Not"; //$NON-NLS-1$
	public static final String COMPARISONOPERATOR = "ComparisonOperator"; //$NON-NLS-1$
	/**
	 * Callers reference AGGREGEATEFUNCTIONTYPE, but the text it produces is AggregateFunctionType.
	 */
	public static final String AGGREGEATEFUNCTIONTYPE = "AggregateFunctionType"; //$NON-NLS-1$
		
	public static final String SECONDARYOBJECTS = "SecondaryObjects"; //$NON-NLS-1$
	
	 
	/**
	 * Values and Value, and KeyValues and KeyValue, are plural and singular pairs that differ by
	 * one letter.
	 */
	public static final String OPERANDLIST = "OperandList"; //$NON-NLS-1$
	public static final String CONDITIONOPERAND = "ConditionOperand"; //$NON-NLS-1$
	public static final String KEYVALUES = "KeyValues"; //$NON-NLS-1$
	public static final String VALUES = "Values"; //$NON-NLS-1$
	public static final String VALUE = "Value"; //$NON-NLS-1$
	public static final String KEYVALUE = "KeyValue"; //$NON-NLS-1$
	public static final String PROMPTINFO = "PromptInfo"; //$NON-NLS-1$
	public static final String QUESTION = "Question"; //$NON-NLS-1$
	public static final String USERPOSITION = "UserPosition"; //$NON-NLS-1$
	public static final String FREE = "Free"; //$NON-NLS-1$
	public static final String PERSISTENT = "Persistent"; //$NON-NLS-1$
	public static final String ENUMERATEDVALUES = "EnumeratedValues"; //$NON-NLS-1$
	public static final String DEFAULTVALUES = "DefaultValues"; //$NON-NLS-1$
	
	/**
	 * HASGENERATED produces HasAlreadyGenerated, so a text search for the identifier will not find
	 * the written name.
	 */
	public static final String SUBQUERY = "SubQuery"; //$NON-NLS-1$
	public static final String SQLGENERATOR =  "SqlGenerator"; //$NON-NLS-1$
	public static final String INTERNALVERSION = "InternalVersion"; //$NON-NLS-1$
	public static final String HASGENERATED = "HasAlreadyGenerated"; //$NON-NLS-1$
	public static final String CARTESIANSTATE = "CartesianState"; //$NON-NLS-1$
	
	/**
	 * ContextPromptList and ContextPrompt differ only by their suffix; the contexts entries follow
	 * them.
	 */
	public static final String CONTEXTPROMPTLIST = "ContextPromptList"; //$NON-NLS-1$
    public static final String CONTEXTPROMPT = "ContextPrompt"; //$NON-NLS-1$
    public static final String REQUESTNAME = "RequestName"; //$NON-NLS-1$
    public static final String USEFULCONTEXTS = "UsefulContexts"; //$NON-NLS-1$
    public static final String CHOSENCONTEXTS = "ChosenContexts"; //$NON-NLS-1$
    
    /**
     * ANALYTICFUNCTION and ANALYTICFUNCTIONTYPE produce AnalyticalFunction and
     * AnalyticalFunctionType, with the longer spelling.
     */
    public static final String ANALYTICFUNCTION = "AnalyticalFunction"; //$NON-NLS-1$
    public static final String ANALYTICFUNCTIONTYPE = "AnalyticalFunctionType"; //$NON-NLS-1$
    public static final String ALIAS = "Alias"; //$NON-NLS-1$
    public static final String PARTITIONBYLIST = "PartitionByList"; //$NON-NLS-1$
    
    /**
     * In the member selection group several identifiers differ from their text:
     * SETEXPRESSIONLEVELALL gives AllLevel, SETEXPRESSIONSELF gives SelfFlag and
     * SETEXPRESSIONALLFLAG gives AllFlag.
     */
    public static final String MEMBERSELECTION = "MemberSelection"; //$NON-NLS-1$
    public static final String QUERYMEMBERSELECTION = "QueryMemberSelection"; //$NON-NLS-1$
    public static final String SETEXPRESSIONLEVELALL = "AllLevel"; //$NON-NLS-1$
    public static final String MEMBERDEPTH = "MemberDepth"; //$NON-NLS-1$
    public static final String SETEXPRESSIONSELF = "SelfFlag"; //$NON-NLS-1$
    public static final String MEMBERPATH = "MemberPath"; //$NON-NLS-1$
    public static final String SETEXPRESSION = "SetExpression"; //$NON-NLS-1$
    public static final String SETEXPRESSIONTYPE = "SetExpressionType"; //$NON-NLS-1$
    public static final String SETEXPRESSIONALLFLAG = "AllFlag";     //$NON-NLS-1$
    public static final String SETEXPRESSIONDESCFLAG = "DescFlag"; //$NON-NLS-1$
    public static final String DIMENSIONID = "DimensionId"; //$NON-NLS-1$
    public static final String HIERARCHYID = "HierarchyId"; //$NON-NLS-1$
    public static final String LEVELID = "LevelId"; //$NON-NLS-1$
    public static final String NAMEDSETID = "NamedSetId"; //$NON-NLS-1$
    public static final String CALCULATEDMEMBERID = "CalculatedMemberId"; //$NON-NLS-1$
    /**
     * The Uuid entries exist next to the matching Id entries above, so a dimension, hierarchy or
     * level can carry both names.
     */
    public static final String DIMENSIONUUID = "DimensionUuid"; //$NON-NLS-1$
    public static final String HIERARCHYUUID = "HierarchyUuid"; //$NON-NLS-1$
    public static final String LEVELUUID = "LevelUuid"; //$NON-NLS-1$
    public static final String LEVELDEPTH = "LevelDepth"; //$NON-NLS-1$
    public static final String EXCLUDED = "Excluded"; //$NON-NLS-1$
    public static final String LITERAL = "Literal"; //$NON-NLS-1$
    public static final String MEMBEREXPRESSION = "MemberExpression"; //$NON-NLS-1$
    public static final String MEMBEREXPRESSIONTYPE = "MemberExpressionType"; //$NON-NLS-1$
    public static final String PREDICATEEXPRESSIONNAME = "PredicateExpressionName"; //$NON-NLS-1$
    public static final String QUERYMEMBER = "QueryMember"; //$NON-NLS-1$
    public static final String UNIQUENAME = "UniqueName"; //$NON-NLS-1$
    public static final String CAPTION = "Caption"; //$NON-NLS-1$
    public static final String SCALAREXPRESSION = "ScalarExpression"; //$NON-NLS-1$
    public static final String SCALAREXPRESSIONTYPE = "ScalarExpressionType"; //$NON-NLS-1$
    public static final String DIMENSIONPROPERTY = "DimensionProperty"; //$NON-NLS-1$
    public static final String HIERARCHYCONTEXT = "HierarchyContext"; //$NON-NLS-1$
    public static final String ENUMERATEDSET = "EnumeratedSet"; //$NON-NLS-1$
}
