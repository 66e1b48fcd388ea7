/*
 * Holds a member list with a start position and chunk size, and hands them to a new
 * MemberSetIteratorImpl on each getHierarchicalIterator call, so each iterator keeps its own
 * position.
 */
package com.torvevia.dsl.services.members.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberSet;
import com.sap.sl.member.MemberSetIterator;

import java.util.List;

public class MemberSetImpl implements MemberSet {

	protected List<? extends Member> members = null;
	protected int startPosition = 0;
	protected int chunkSize = 0;
	
	public MemberSetImpl(List<? extends Member> members, int startPosition, int chunkSize)
	{
		this.members = members;
		this.startPosition = startPosition;
		this.chunkSize = chunkSize;
	}
	
	public MemberSetIterator getHierarchicalIterator() {
		return new MemberSetIteratorImpl(this.members, this.startPosition, this.chunkSize);
	}

}
