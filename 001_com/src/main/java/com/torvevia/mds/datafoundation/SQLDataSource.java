/*
 * Extends DataSource with an owning DataFoundation reference and a set of SQL generation options:
 * join syntax, quoting, case sensitivity, distinct handling, list limits and text placed before or
 * after statements. Most members are boolean getter and setter pairs. The parameters map is the
 * only member with a getter but no setter.
 */
package com.torvevia.mds.datafoundation;

import org.eclipse.emf.common.util.EMap;

public interface SQLDataSource extends DataSource {
	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

	boolean isAnsi92JoinSyntax();

	void setAnsi92JoinSyntax(boolean value);

	boolean isAlwaysCaseSensitive();

	void setAlwaysCaseSensitive(boolean value);

	boolean isAlwaysQuoteName();

	void setAlwaysQuoteName(boolean value);

	boolean isBlobComparison();

	void setBlobComparison(boolean value);

	/**
	 * Unlike the boolean options this is a long, so callers must not narrow it to int when copying
	 * it.
	 */
	long getBoundaryWeightTable();

	void setBoundaryWeightTable(long value);

	boolean isColumnsSort();

	void setColumnsSort(boolean value);

	boolean isCombinedWithSynchro();

	void setCombinedWithSynchro(boolean value);

	boolean isCorrectAggregatedConfitionsIfDrill();

	void setCorrectAggregatedConfitionsIfDrill(boolean value);

	boolean isCombinedWithoutParenthesis();

	void setCombinedWithoutParenthesis(boolean value);

	boolean isComplexOperators();

	void setComplexOperators(boolean value);

	boolean isCumulativeObjectWhere();

	void setCumulativeObjectWhere(boolean value);

	boolean isDecimalComma();

	void setDecimalComma(boolean value);

	boolean isDistinctValues();

	void setDistinctValues(boolean value);

	/**
	 * Free-form SQL text kept as a String; it may be null until set, so readers should check
	 * before joining it into a statement.
	 */
	String getEndSQL();

	void setEndSQL(String value);

	boolean isEvalWithoutParenthesis();

	void setEvalWithoutParenthesis(boolean value);

	boolean isFilterInFrom();

	void setFilterInFrom(boolean value);

	boolean isGlobalShortcuts();

	void setGlobalShortcuts(boolean value);

	boolean isGroupByForDistinct();

	void setGroupByForDistinct(boolean value);

	/**
	 * An int count, not a flag; nothing here limits its range, so zero or negative values are
	 * accepted as given.
	 */
	int getMaxInListValues();

	void setMaxInListValues(int value);

	boolean isJoinBySQL();

	void setJoinBySQL(boolean value);

	boolean isReplaceCommaByConcat();

	void setReplaceCommaByConcat(boolean value);

	boolean isUnicodeStrings();

	void setUnicodeStrings(boolean value);

	/**
	 * No setter exists, so callers add, change or remove entries through the returned EMap itself.
	 */
	EMap<String, String> getParameters();

	boolean isKeyForDistinctValues();

	void setKeyForDistinctValues(boolean value);

	String getBeginSQL();

	void setBeginSQL(String value);
}
