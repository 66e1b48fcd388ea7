package com.sap.sl.lov;

import com.sap.sl.member.Member;

import java.util.List;

/**
 * An object that represents values for a LOV.
 */
public interface LovValues
{
	/**
	 * Returns the list of members in this object.
	 * @return the list of members in this object.
	 */
	List<Member> getMembers();

	/**
	 * Returns the result of an indexed query?
	 * @return the result of an indexed query?
	 */
	boolean isIndexed();

	/**
	 * Returns the result of a query that has reached the configured max rows limit (true) or not (false)?
	 * @return the result of a query that has reached the configured max rows limit (true) or not (false)?
	 */
	boolean isPartialResult();

	/**
	 * Returns the last page of the indexed query result?
	 * @return the last page of the indexed query result?
	 */
	boolean isLast();
}
