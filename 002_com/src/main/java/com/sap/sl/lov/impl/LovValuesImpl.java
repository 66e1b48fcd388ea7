/*
 * Holds a list of members together with three flags, indexed, partial result and last. The full
 * constructor keeps the caller's list itself, so later changes to that list show through
 * getMembers. The no-argument form starts with an empty list and false flags; the flags can be set
 * afterwards, the members cannot.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovValues;
import com.sap.sl.member.Member;

import java.util.ArrayList;
import java.util.List;

public class LovValuesImpl implements LovValues {

	private List<Member> members = new ArrayList<Member>();
	private boolean indexed;
	private boolean partialResult;
	private boolean last;

	public LovValuesImpl() {
	}

	public LovValuesImpl(List<Member> members, boolean indexed,
			boolean partialResult, boolean last) {
		this.members = members;
		this.indexed = indexed;
		this.partialResult = partialResult;
		this.last = last;
	}

	@Override
	public List<Member> getMembers() {
		return members;
	}

	@Override
	public boolean isIndexed() {
		return indexed;
	}

	@Override
	public boolean isLast() {
		return last;
	}

	@Override
	public boolean isPartialResult() {
		return partialResult;
	}

	public void setIndexed(boolean indexed) {
		this.indexed = indexed;
	}

	public void setLast(boolean last) {
		this.last = last;
	}

	public void setPartialResult(boolean partialResult) {
		this.partialResult = partialResult;
	}

}
