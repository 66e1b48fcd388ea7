package com.sap.sl.lov;

import com.sap.sl.member.Member;

/**
 * A structure object containing values start and end and indexes start and end. The values
 *  may be indexes or keys, and the indexes may start 1 or 0 depending on the LOV instance.
 *  (optional)
 */
public interface MemberInterval
{
	/**
	 * Returns the index/value start of the interval.
	 * @return the index/value start of the interval.
	 */
	Member getStartValue();
	
	/**
	 * Returns the index/value end of the interval.
	 * @return the index/value end of the interval.
	 */
	Member getEndValue();
	
	/**
	 * Returns the start index of the interval in the result set.
	 * @return the start index of the interval in the result set.
	 */
	int getStartIndex();

	/**
	 * Returns the size of the interval.
	 * @return the size of the interval.
	 */
	int getSize();
}
