/*
 * Holds an interval of members: its start and end members, the index at which it starts and its
 * size. All four are given once to the constructor and only read afterwards, as there are no
 * setters.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;

public class MemberIntervalImpl implements MemberInterval {

	private Member startValue;
	private Member endValue;
	/**
	 * These initial values are always replaced, since the only constructor assigns all four
	 * fields.
	 */
	private int startIndex = -1;
	private int size = 0;
	
	public MemberIntervalImpl(Member startValue, Member endValue, int startIndex, int size)
	{
		this.startValue = startValue;
		this.endValue = endValue;
		this.startIndex = startIndex;
		this.size = size;
	}

	/**
     * @see com.sap.sl.lov.MemberInterval#getEndValue()
     */
    public Member getEndValue() {
	    return endValue;
    }

	/**
     * @see com.sap.sl.lov.MemberInterval#getStartIndex()
     */
    public int getStartIndex() {
	    return startIndex;
    }

	/**
     * @see com.sap.sl.lov.MemberInterval#getStartValue()
     */
    public Member getStartValue() {
	    return startValue;
    }

	/**
     * @see com.sap.sl.lov.MemberInterval#getSize()
     */
    public int getSize() {
	    return size;
    }

}
