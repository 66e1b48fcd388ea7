/*
 * Builds a flat, in-memory list of values from one column of a table data provider. open finds the
 * column whose object identifier matches the LOV info, gathers its distinct members once and
 * returns an anonymous provider that answers every query from that fixed list. For hierarchy
 * columns, getParentMembers supplies only the root of each row's member instead of the cell values
 * themselves.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.vts.impl.DataProviderFilterHelper;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ObjectType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class allows to create a LOV provider from a personal data provider thanks to one of its
 * columns
 * 
 */
public class PersonalDataProviderLOVFactory
{

	/**
	 * allows to get the list of all parent members of a hierarchy column
	 * 
	 * @param dataColumn the hierarchy column
	 * @return the distinct root members
	 */
	public static List<Member> getParentMembers(final DataColumn dataColumn)
	{
		final List<Member> members = new ArrayList<Member>();
		// parents are unique
		for (final DataRow row : dataColumn.getDataTable().getRows())
		{
			// Climbs each row's member to the top of its parent chain, so rows sharing an ancestor
			// all reach the same root; contains then keeps one copy of it, judged by equals, in
			// first-seen order.
			Member member = (Member)row.getValue(dataColumn);
			while (member.getParent() != null)
			{
				member = member.getParent();
			}
			if (!members.contains(member))
			{
				members.add(member);
			}
		}
		return members;
	}

	/**
	 * allows to create a LOV provider from the given personal data provider
	 * 
	 * @param pdp the personal data provider
	 * @param lovInfo information on the LOV, giving the column identifier
	 * @param settings settings for the LOV provider
	 * @return the LOV provider
	 */
	public static LovProvider open(final TableDataProvider pdp, final LovInfo lovInfo, final LovProviderSettings settings)
	{
		// first looking for the data column
		final String col = lovInfo.getObjectID();
		DataColumn dataColumn = null;
		final DataTable table = pdp.getDataTable(-1);
		// Linear scan over the columns; the first column whose identifier equals the LOV object ID
		// is used and any later match is ignored.
		for (int i = 0; i < table.getColumnsCount(); i++)
		{
			final String identifier = table.getColumn(i).getObjectIdentifier();
			if (identifier.equals(col))
			{
				dataColumn = table.getColumn(i);
				break;
			}
		}
		// getting the values of the datacolumn
		final List<Member> members = new ArrayList<Member>();
		// Hierarchy columns contribute only their root members; any other column contributes each
		// distinct cell value, one member per value.
		if (dataColumn.getObjectType() == ObjectType.HIERARCHY)
		{
			members.addAll(getParentMembers(dataColumn));
		}
		else
		{
			for (final DataRow row : table.getRows())
			{
				final Object value = row.getValue(dataColumn);
				// A value that is already a Member is reused as it is; any other value is wrapped
				// in a new member carrying the value as its caption. Both branches skip values
				// that containsValue reports as present, so a Member seen before falls into the
				// else branch and is skipped there too.
				if (value instanceof Member && !DataProviderFilterHelper.containsValue(members, value))
				{
					members.add((Member)value);
				}
				else
				{
					if (!DataProviderFilterHelper.containsValue(members, value))
					{
						final Member tmp = MemberFactory.eINSTANCE.createMember();
						LovHelper.initializeMemberCaption(tmp, row.getValue(dataColumn));
						members.add(tmp);
					}
				}
			}

		}

		// The anonymous provider closes over members and col; the path argument is ignored by
		// every method, so all callers get the same flat list.
		return new AbstractLovProvider(lovInfo, settings)
		{

			@Override
			public int getColumnMappingIndex()
			{
				return 0;
			}

			@Override
			public List<LovColumn> getColumns()
			{
				final List<LovColumn> columns = new ArrayList<LovColumn>();
				columns.add(new LovColumnImpl(col));
				return columns;
			}

			@Override
			public List<MemberInterval> getIntervals(final List<Member> path, final int chunkSize)
			{
				final List<MemberInterval> intervals = new ArrayList<MemberInterval>();
				// Splits the list into consecutive chunks of chunkSize, shortening the last to
				// what remains. Example: 10 members with chunkSize 4 give intervals (start 0, size
				// 4), (4, 4) and (8, 2), the last running from member 8 to member 9.
				for (int memberIndex = 0; memberIndex < members.size(); memberIndex += chunkSize)
				{
					final int size = members.size() - memberIndex < chunkSize ? members.size() - memberIndex : chunkSize;
					final Member startMember = members.get(memberIndex);
					final Member endMember = members.get(memberIndex + size - 1);
					intervals.add(new MemberIntervalImpl(startMember, endMember, memberIndex, size));
				}
				return intervals;
			}

			@Override
			public int getLevelCount()
			{
				return 0;
			}

			@Override
			public LovValues getLovValues(final List<Member> path, final int memberStartIndex, final int chunkSize)
			{
				// Returns the whole list whatever memberStartIndex and chunkSize are given, unlike
				// getIntervals, which splits it.
				return new LovValuesImpl(members, true, false, true);
			}

			@Override
			public List<Member> getValues(final List<Member> path)
			{
				return members;
			}

			@Override
			public List<Member> getValues(final List<Member> path, final int memberStartIndex, final int chunkSize)
			{
				return members;
			}

			@Override
			public boolean hasKeyValues()
			{
				return false;
			}

			@Override
			public boolean isDelegatedSearchMandatory()
			{
				return false;
			}

			@Override
			public boolean isHierarchical()
			{
				return false;
			}

			@Override
			public MemberSelectionMode getLevelSelectionMode(final SelectionType selectionType)
			{
				return MemberSelectionMode.LEAF;
			}

			@Override
			public boolean isUserDelegatedSearchAllowed()
			{
				return false;
			}

			// Does nothing, since the list is built once in open; rows added to the table
			// afterwards are not picked up.
			@Override
			public void refresh()
			{
			}

			public String getFormattedLastRefreshDate()
			{
				return new Date().toGMTString();
			}

			// Reports the current time on each call rather than a stored refresh time.
			public Date getLastRefreshDate()
			{
				return new Date();
			}

			public List<Parameter> getNeededParameters()
			{
				return null;
			}

			public List<Parameter> getParameters()
			{
				return null;
			}

			public boolean prepareToRefresh()
			{
				return false;
			}

			public void provideAnswers(final List<Answer> answers)
			{
			}

		};
	}
}
