/*
 * A domain of members that, when reordered, arranges them as a tree. Each member is linked to the
 * member whose key field value matches its parent unique name. The tree is then laid out depth
 * first, with siblings sorted by caption. The new positions replace the valuesList order and reach
 * the registered columns through the same translation table as the base class. Each stored value
 * must be a ResultMemberImpl, or the cast fails.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import com.torvevia.dsl.services.members.impl.MemberImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.member.Member;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class DataDomainMember extends DataDomainImpl<MemberImpl> implements Serializable
{
	private static final long serialVersionUID = -5263929904671261871L;

	public DataDomainMember()
	{
		super();
	}

	@Override
	public Class<?> getDataType()
	{
		return Member.class;
	}

	@SuppressWarnings("all")
	@Override
	public void checkAndReorder()
	{
		int size = valuesIndex.size();

		// if the size of valuesIndex has changed, we need to reorder
		if (this.cardinal != size)
		{
			this.cardinal = size;
			// first, compute the translation
			int[] trans = new int[size];

			List<MemberImpl> roots = new ArrayList<MemberImpl>();
			Map<String, MemberImpl> members = new Hashtable<String, MemberImpl>();
			// add all members in a hash table
			for (MemberImpl member : valuesList)
			{
				members.put(member.getKeyField().getValue(), member);
			}
			// do the link between members and their children
			for (MemberImpl rmem : valuesList)
			{
				ResultMemberImpl member = (ResultMemberImpl) rmem;
				String parentUniqueName = member.getParentUniqueName();
				// A member with no parent name, or whose parent is not in this domain, becomes a
				// root.
				if (parentUniqueName != null && parentUniqueName.length() > 0)
				{
					MemberImpl parent = members.get(parentUniqueName);
					if (parent != null)
					{
						member.setParent(parent);
						parent.addChild(member);
					}
					else
					{
						roots.add(member);
					}
				}
				else
				{
					roots.add(member);
				}
			}

			sortMembers(roots, trans, 0);

			// now, reorder the domain
			for (DataColumnDomained<MemberImpl> col : columns)
				col.reorder(trans);
		}
	}

	/**
	 * Places each member and then the members in its getMembers list at consecutive positions
	 * starting at index, and returns the next free position. Example: roots B and A, with A1 in
	 * A's list, give A at 0, A1 at 1 and B at 2.
	 */
	int sortMembers(List<? extends Member> members, int[] trans, int index)
	{
		Collections.sort(members, new Comparator<Member>() {
			public int compare(Member m1, Member m2)
			{
				return m1.getCaptionField().getValue().compareTo(m2.getCaptionField().getValue());
			}
		});
		for (Member member : members)
		{
			int i = valuesIndex.get(member).intValue();
			valuesList.set(index, (MemberImpl) member);
			valuesIndex.put((MemberImpl) member, new Integer(index));
			trans[i] = index;
			++index;
			index = sortMembers(((MemberImpl) member).getMembers(), trans, index);
		}
		return index;
	}

	@Override
	public void serializeOutEnd(DataOutput output) throws IOException
	{
		output.writeInt(0);
	}

	@Override
	public void serializeInEnd(DataInput input) throws IOException
	{
		// Reads a child count and discards that many ints; serializeOutEnd always writes a count
		// of 0.
		int nbChild = input.readInt();
		// the child entries are read and skipped
		for (int i = 0; i < nbChild; i++)
		{
			input.readInt();
		}
	}
}
