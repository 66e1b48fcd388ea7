/*
 * A cursor over one slice of a member list; getChildrenIterator opens a nested cursor over the
 * current member's children without moving this one, so a tree is walked by pairing next with
 * child iterators.
 */
package com.torvevia.dsl.services.members.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;
import com.sap.sl.member.MemberSetIterator;

import java.util.List;

public class MemberSetIteratorImpl implements MemberSetIterator {

	protected List<? extends Member> members = null;
	protected int index = 0;
	protected int indexEnd = 0;
	
	public MemberSetIteratorImpl(List<? extends Member> members, int startPosition, int chunkSize)
	{
		this.members = members;
		this.index = startPosition;
		indexEnd = startPosition + chunkSize;
	    int size = this.members != null ? this.members.size() : 0;
	    // The end is clamped to the list size, and a chunk size of zero or less means the rest of
	    // the list: start 10 with chunk 5 on 12 members ends at 12.
	    if (this.indexEnd > size || chunkSize <= 0) {
	    	this.indexEnd = size;
	    }
	}

	/* @see com.sap.sl.member.MemberSetIterator#getChildrenIterator() */
	public MemberSetIterator getChildrenIterator() {
		return this.getChildrenIterator(0, -1);
	}

	/* @see com.sap.sl.member.MemberSetIterator#getChildrenIterator(int, int) */
	public MemberSetIterator getChildrenIterator(int startPosition, int chunkSize) {
	    if (index < indexEnd) {
	    	Member member = this.members.get(this.index);
	    	if (member instanceof MemberProvider) {
	    		return new MemberSetIteratorImpl(((MemberProvider)member).getMembers(), startPosition, chunkSize);
	    	}
	    }
		// Null when the cursor is past its end or the current member is not a MemberProvider.
		return null;
	}

	/* @see com.sap.sl.member.MemberSetIterator#hasChildren() */
	public boolean hasChildren() {
		return this.index < this.indexEnd && this.members.get(this.index).isWithChildren();
	}

	/* @see com.sap.sl.member.MemberSetIterator#hasNext() */
	public boolean hasNext() {
	    return this.index < this.indexEnd;
	}

	/* @see com.sap.sl.member.MemberSetIterator#next() */
	public Member next() {
	    // Past the end this returns null instead of throwing, so callers should test hasNext
	    // first.
	    if (this.indexEnd <= this.index)
	    	return null;

	    return this.members.get(this.index++);
	}
}
