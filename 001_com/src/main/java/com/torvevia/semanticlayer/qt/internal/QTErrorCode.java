/*
 * Lists the query-technique error conditions, each paired with a fixed numeric code that
 * getErrorNumber exposes. The numbers fall into separate bands (500s, 2000s, 2100s, 3000s) and are
 * not contiguous, so a constant's ordinal differs from its error number.
 */
package com.torvevia.semanticlayer.qt.internal;

public enum QTErrorCode {

    UniverseNotFound(501),// universe was not found
    UniverseMissingDataAccessRight(504),// user is missing data access right on universe
    DataConnectionMissingDataAccessRight(505),// user is missing data access right on data connection

    /**
     * Codes from here on use the 2000 band, starting with the generic internal error.
     */
    InternalError(2000),

    NoTable(2001),
	IncompatibleObjects(2002),
	InvalidContext(2004),
	CartesianProduct(2005),
	InvalidNestedQuery(2006),
	InvalidObject(2007),
	InvalidTable(2008),
	InvalidFunction(2009),
	InvalidOperator(2010),
	SqlNoGenerated(2011),
	InvalidId(2012),
	NoUsefulContext(2013), ContextNoNeeded(2014), InvalidCartesianState(2015), IncoherentOuterLevel(2016), InvalidProperty(2017), NotReady(2018), MemoryError(2019), NoPrm(2020),
	SynchroWithAlias(2021),
	SynchroWithCombinedQueries(2022),
	ForbiddenObject(2023),
	NotValidAgregateAware(2024),
	NoContextFunction(2025),
	NoCartesianFunction(2026),
	EvalAgregateAwareFailed(2027),
	MeasureAndComplexConflict(2028),
	FailApplyContexts(2029),
	InvalidPrompt(2030),
	InvalidComplexFilter(2031),
	InvalidRequestWithScope(2032),
	InvalidOperand(2033),
	CommaInObject(2035),
	CartesianRefused(2036),
	PromptsFactFailed(2037),
	ScriptFunction(2038),
	InvalidObjInSelect(2039),
	InvalidObjInCond(2040),
	InvalidObjInSort(2041),
	TooManyInListValues(2042),
	NotSupportedOperator(2043),
	AdvancedFilterNotSupported(2044),
	IncompTypeInSubquery(2045),
    SamplingSupportError(2046),
    RequiredPromptsNotAnswered(2047),
    SkippedPromptsCreateNewPrompt(2048),
    /**
     * The 2100 band follows directly after 2048, and no codes are defined in between.
     */
    NoSelectStatement(2100),
    SplittedBindingTables(2101),
    InvalidJoin(2102),
    InvalidBoVariable(2103),
	/**
	 * The 3000 band starts here. Within it the numbers skip, for example from 3014 to 3020 and
	 * from 3021 to 3050.
	 */
	UnexpectedEnumerationType(3002),
	MemberSelectionTranslationFailed(3003),
	IncompatibleBusinessFilters(3004),
	NestedAggregateawareCalls(3005),
	 CrossReference(3006),
	InvalidSelectReference(3007),
	InvalidWhereReference(3008),
	InvalidPromptReference(3009),
	InvalidHierarchy(3010),
	 CatalogNotDefined(3011),
    CrossJoinDetectedInNamedSet(3012),
    ValidatePromptError(3013),
	UnresolvedReferences(3014),
	UnansweredParameter(3020),
	EmptyQuery(3021),
	TooManyLevelOfNestedDerivedTables(3050),
	CrossDerivedTableReference(3051),
	InvalidAtExecute(3052),
	InvalidAtExecuteInPromptDependencies(3053),
	InvalidHiddenLov(3070),
	NoMemberMatchesQueryFilter(3073),
    ParsingErrorExpression(3075);

	/**
	 * Set once per constant and never changed afterwards.
	 */
	private final int errorNumber;

	/**
	 * Each constant passes its code here. Enum constructors can only be invoked by the constants
	 * above.
	 */
	private QTErrorCode(int num){
		errorNumber = num;
	}

	/**
	 * Returns the declared code, not the ordinal. Numbers such as 2003 and 2034 belong to no
	 * constant, so looking up a constant by number must search all values.
	 */
	public int getErrorNumber(){
		return errorNumber;
	}
}
