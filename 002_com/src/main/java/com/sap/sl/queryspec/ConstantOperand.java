package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;

import java.util.List;

/**
 * Contains constant data (potentially in blocks of different data types)
 */
public interface ConstantOperand extends Operand
{
	/**
	 * List of answers (needed only for lists of data)
	 */
	List<AnswerValue> getMembers();
	
	/**
	 * set to true if the request came from the appearance of a search pattern (in a list of currency keys we may see something like: "E?Q")
	 */
	boolean isSearchPattern();
	/**
	 * Marks the members as a search pattern rather than literal values. This flag is separate from
	 * setValuesFromLov, so callers set each one on its own.
	 */
	void setSearchPattern(boolean searchPattern);

	/**
	 * set to true if values have been checked against the universe (when fetching via LOV)
	 */
	void setValuesFromLov(boolean checkedAgainstUniverse);
}
