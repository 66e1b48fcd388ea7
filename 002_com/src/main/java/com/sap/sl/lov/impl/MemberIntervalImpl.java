/*
 * Read-only holder pairing a start and end member with a start index and size; all four come from
 * the constructor, so the field initializers -1 and 0 are always replaced.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;

public class MemberIntervalImpl implements MemberInterval {
	private Member startValue;
	private Member endValue;
	private int startIndex = -1;
	private int size = 0;

	public MemberIntervalImpl(Member startValue, Member endValue,
			int startIndex, int size) {
		this.startValue = startValue;
		this.endValue = endValue;
		this.startIndex = startIndex;
		this.size = size;
	}

	@Override
	public Member getStartValue() {
		return startValue;
	}

	@Override
	public Member getEndValue() {
		return endValue;
	}

	@Override
	public int getStartIndex() {
		return startIndex;
	}

	@Override
	public int getSize() {
		return size;
	}

}
