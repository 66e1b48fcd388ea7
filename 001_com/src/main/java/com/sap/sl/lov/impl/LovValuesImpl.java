/*
 * Carries one result of a list-of-values request: a list of members and three flags for whether
 * the result is indexed, partial and the last one. The no-argument constructor starts with an
 * empty ArrayList and all flags false. The other keeps the caller's list as is, without a null
 * check.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovValues;
import com.sap.sl.member.Member;

import java.util.ArrayList;
import java.util.List;

public class LovValuesImpl implements LovValues {

    private List<Member> members;
    private boolean indexed;
    private boolean partialResult;
    private boolean last;
    
    public LovValuesImpl()
    {
        members = new ArrayList<Member>();
    }
    
    public LovValuesImpl(List<Member> members, boolean indexed, boolean partialResult, boolean last)
    {
        // The list is stored, not copied, so the caller and getMembers share one instance.
        this.members = members;
        this.indexed = indexed;
        this.partialResult = partialResult;
        this.last = last;
    }

    /**
     * @see com.sap.sl.lov.LovValues#getMembers()
     */
    public List<Member> getMembers() {
        return members;
    }

    /**
     * @see com.sap.sl.lov.LovValues#isIndexed()
     */
    public boolean isIndexed() {
        return indexed;
    }

    /**
     * @see com.sap.sl.lov.LovValues#isLast()
     */
    public boolean isLast() {
        return last;
    }

    /**
     * @see com.sap.sl.lov.LovValues#isPartialResult()
     */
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
