/*
 * An EMF object that acts as a member provider, with a lazily created member list and fixed
 * answers for date, duration, row count, partial result and sampling mode.
 */
package com.torvevia.dsl.services.members.impl;

import com.sap.sl.dataprovider.SamplingMode;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MembersProviderBaseImpl extends EObjectImpl  implements MemberProvider
{
	protected List<Member> members;

	/**
	 * @see com.sap.sl.member.MemberProvider#getMembers(int, int)
	 */
	public List<Member> getMembers(int startIndex, int chunkSize) {
		// Start index and chunk size are ignored: the whole live list is returned, created empty
		// on first use, so callers that add to it change this provider's members.
		if (this.members == null) {
			this.members = new ArrayList<Member>();
		}
		return this.members;
	}

	/**
	 * @see com.sap.sl.member.MemberProvider#getMembers()
	 */
	public List<? extends Member> getMembers() {
		return this.getMembers(0, -1);
	}

	/**
	 * @see com.sap.sl.member.MemberProvider#getDate()
	 */
	public Date getDate() {
		return null;
	}

	/**
	 * @see com.sap.sl.member.MemberProvider#getDuration()
	 */
	public long getDuration() {
		return -1;
	}

	/**
	 * @see com.sap.sl.member.MemberProvider#getRowCount()
	 */
	public int getRowCount() {
		return 0;
	}

	/**
	 * @see com.sap.sl.member.MemberProvider#isPartialResult()
	 */
	public boolean isPartialResult() {
		return false;
	}

	/**
	 * @see com.sap.sl.member.MemberProvider#getSampledData()
	 */
	public SamplingMode getSampledData() {
		return SamplingMode.NONE;
	}
}
