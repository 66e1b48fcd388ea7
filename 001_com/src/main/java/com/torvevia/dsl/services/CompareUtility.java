/*
 * Checks two data tables, or two member trees, for equal content; each cell, caption and key goes
 * through DataProviderFilterHelper.compareValues, where a result of 0 counts as equal. Both
 * methods are static and keep no state between calls.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.vts.impl.DataProviderFilterHelper;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberProvider;

import java.util.List;

public class CompareUtility {
	/**
	 * Compares column identifiers and names first, then cell values row by row. Tables with
	 * different column or row counts are reported as not the same.
	 */
	public static boolean compareTablesLight(DataTable dataTable, DataTable dataTable2) {
		boolean same = true;
		if (dataTable.getColumnsCount() != dataTable2.getColumnsCount()
				|| dataTable.getRowCount() != dataTable2.getRowCount())
			return false;
		// Check columns identifier and names
		for(int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
			DataColumn dataColumn = dataTable.getColumn(columnIndex);
			DataColumn dataColumn2 = dataTable2.getColumn(columnIndex);
			
			// Identifiers and names are compared with equals called on the first table's column,
			// so those values must not be null there.
			boolean columnSame = dataColumn.getIdentifier().equals(dataColumn2.getIdentifier())
					&& dataColumn.getName().equals(dataColumn2.getName());
			
			if (!columnSame) {
				same = false;
				System.out.println(dataColumn.getIdentifier() + " " + dataColumn2.getIdentifier());
			}
		}
		// Every mismatching column has been printed by now, and no cell is compared once any
		// column differs.
		if (!same)
			return same;
		
		// compare datas
		for(int rowIndex = 0; rowIndex < dataTable.getRowCount(); rowIndex++) {
			DataRow firstDataRow = dataTable.getRow(rowIndex);
			DataRow secondDataRow = dataTable2.getRow(rowIndex);

			for(int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
				Object o1 = firstDataRow.getValue(columnIndex);
				Object o2 = secondDataRow.getValue(columnIndex);
				try {
					// &= keeps checking every cell after a mismatch: in two 2x3 tables differing
					// in one cell, all six cells are still compared and the result is false. A
					// cell whose comparison throws leaves same unchanged.
					same &= (DataProviderFilterHelper.compareValues(o1, o2) == 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return same;
	}
	public static boolean compareMembers(Member member1, Member member2) {
		boolean same = true;
		
		same = (DataProviderFilterHelper.compareValues(member1.getCaptionField().getObject(), member2.getCaptionField().getObject()) == 0);
		same &= (DataProviderFilterHelper.compareValues(member1.getKeyField().getObject(), member2.getKeyField().getObject()) == 0);

		// recursively compare children
		if (member1 instanceof MemberProvider) {
			// Only member1's type decides whether children are walked. Children are compared
			// pairwise in list order, and the first differing pair returns false at once.
			if (!(member2 instanceof MemberProvider))
				return false;
			List<Member> members = (List<Member>) ((MemberProvider) member1).getMembers();
			List<Member> members2 = (List<Member>) ((MemberProvider) member2).getMembers();
			if (members.size() != members2.size())
				return false;
			
			for (int i = 0; i < members.size(); i++) {
				if(!compareMembers(members.get(i), members2.get(i)))
					return false;
			}
		}
		
		return same;
	}
}
