/*
 * Fills gaps in a time-series table. From the requested calendar periods it builds a sorted list
 * of packed period ordinals. It then walks a table sorted by getSortColumns and inserts a row for
 * each listed period that a key tuple lacks. Each ordinal packs year, half, quarter, month and day
 * into one int, so integer order is calendar order and a coarser period sorts just before its
 * children. Calendar members for the inserted rows come from initPeriod, using the level mask
 * gathered from the period end suffixes.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.members.impl.MemberImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.member.Member;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.resultset.ObjectType;

import java.util.ArrayList;
import java.util.List;

/** 
 * Engine helper for Time Series.
 * This class performs following tasks :
 * <ul>
 * <li> Analyzes request to determines columns of "key tuple".
 * <li> Inserts missing items in dataStorage.
 * </ul>
 */
public class CalendarEngine
{
    /**
     * Bits of levelMask, one per level: bit 0 is year, 1 half, 2 quarter and 3 month. These match
     * the level numbers used by the ordinal helpers; day is level 4 and has no flag.
     */
    private static final int YEAR_FLAG = 1;
	private static final int SMTR_FLAG = 2;
    private static final int QRTR_FLAG = 4;
    private static final int MNTH_FLAG = 8;

	final private DataTableImpl table;
	final private int iCcal; // calendar column index
	final private List<Integer> axisColList; // non-measure columns except the calendar one
	/**
	 * True at index iC when that column is a measure; inserted rows leave such cells null.
	 */
	final private boolean[] bMeasureCol;
	/**
	 * Levels enabled by '+' suffixes on period ends. Bits are only ever added, even across
	 * repeated calls of fillPeriodsMembers.
	 */
	private int levelMask = 0;
	/**
	 * Packed ordinals of every period a key tuple should have, kept ascending and free of
	 * duplicates by insertPeriodMbr.
	 */
	private List<Integer> periodsMembers;
    /**
     * Set by nextPeriod to the coarsest level at which the last step entered a new member (0 year,
     * 1 half, 2 quarter, 3 month), or -1 when the step stayed inside the current parent.
     */
    private int nextMbrLevel = - 1;
	
	public CalendarEngine(DataTableImpl table, int iCcal
                         ,List<CalendarPeriod> periods)
	{
		int nC = table.getColumnsCount();

		this.table = table;
		this.iCcal = iCcal;
		this.bMeasureCol = new boolean[nC];
		this.axisColList = new ArrayList<Integer>(nC);
		for (int iC = 0; iC < nC ; iC++)
		{
			// Records the measure flag and, in the same expression, keeps every non-measure column
			// other than the calendar one as a key axis.
			if ((!(this.bMeasureCol[iC] = 
				table.getColumn(iC).getObjectType() == ObjectType.MEASURE))
				&&
				(iC != iCcal)
			   )
				this.axisColList.add(iC);
		}
		// Calling fillPeriodsMembers again later replaces the period list but keeps the bits
		// already in levelMask.
		fillPeriodsMembers(periods);
	}
	
	/**
	 * Axis columns come first in table order, then the calendar column last. Sorting on these keys
	 * groups each key tuple and orders its periods, which insertMissingRows relies on.
	 */
	public int[] getSortColumns()
	{
		int iK;
		int[] keyCols = new int[this.axisColList.size() + 1];
		for (iK = 0; iK < keyCols.length - 1; iK++)
			keyCols[iK] = this.axisColList.get(iK);
		keyCols[keyCols.length - 1] = this.iCcal;
		return keyCols;
	}

    /**
     * Steps with nextPeriod from each range's start until it reaches or passes the end, inserting
     * every period. When a step enters a new year, half or quarter, the matching ancestors whose
     * flags are in levelMask are inserted too, coarse before fine. iMbr is a position hint for
     * insertPeriodMbr, so consecutive periods append cheaply.
     */
    public void fillPeriodsMembers(List<CalendarPeriod> periods)
    {
        int iMbr = 0;
        this.periodsMembers = new ArrayList<Integer>();
        for (CalendarPeriod period : periods)
        {
            String start = period.getStartPeriod()
                  ,end  = period.getEndPeriod();
            // An end such as 2003-12+qm enables the quarter and month levels. The search starts at
            // index 4 so the year digits are skipped, and unknown letters are ignored.
            int ip = end.indexOf('+', 4);
            if (ip >= 0)
            {
                for (int i = ip + 1; i < end.length(); i++)
                {
                    switch (period.getEndPeriod().charAt(i))
                    {
                        case 'y' : this.levelMask |= YEAR_FLAG; break;
                        case 'h' : this.levelMask |= SMTR_FLAG; break;
                        case 'q' : this.levelMask |= QRTR_FLAG; break;
                        case 'm' : this.levelMask |= MNTH_FLAG; break;
                    }
                }
                end = end.substring(0, ip);
            }
            int endOrd  = getOrdinalFromUniqueName(end);
            int mbrOrd = getOrdinalFromUniqueName(start);
            // Put ALL root-nodes in array
            for (;;)
            {
                // The period is inserted before the end test, so the end itself is included; a
                // start at or after the end adds only the start.
                int iNextMbr = insertPeriodMbr(iMbr, mbrOrd);
                if (endOrd <= mbrOrd)
                    break;
                // -1 means the period was already listed, so the hint is left unchanged.
                if (iNextMbr > 0)
                    iMbr = iNextMbr;
                mbrOrd = nextPeriod(mbrOrd);
                // try to insert also missing ancestors members
                if (this.nextMbrLevel >= 0 && iNextMbr > 0)
                {
                    for (int l = this.nextMbrLevel ; l < 5 ; l++)
                    {
                        if ((this.levelMask & (1 << l)) != 0)
                        {
                            int ancestorOrd = ancestorPeriod(mbrOrd, l);
                            // ancestorPeriod returns -1 once the level is no coarser than the
                            // period itself, which ends the walk.
                            if (ancestorOrd < 0)
                                break;
                            // A duplicate ancestor also stops the walk.
                            if ((iNextMbr = insertPeriodMbr( iMbr, ancestorOrd)) 
                                    < 0)
                                break;
                            iMbr = iNextMbr;
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts ord into the sorted list near hint iMbr and returns the index just after it, or -1
     * if ord is present. Example: list [10,20,30], iMbr 3, ord 25. The end check fails, so iMbr
     * drops to 2 and the backward scan stops at 1. The forward scan returns to 2, giving
     * [10,20,25,30] and a return value of 3.
     */
    private int insertPeriodMbr(int iMbr, int ord)
    {
        int size = this.periodsMembers.size();
        // Fast path for a hint at the end when ord sorts after everything, including the
        // empty-list case.
        if (iMbr == size && (size == 0 
                 || this.periodsMembers.get(size - 1) < ord))
        {
            this.periodsMembers.add(ord);
            return iMbr + 1;
        }
        // get(size) would be out of range, so scanning starts at the last element.
        if (iMbr == size)
            iMbr--;
        // Moves back while ord is smaller, then forward while ord is larger. iMbr may end at size,
        // meaning ord belongs at the end.
        for (; ord < this.periodsMembers.get(iMbr) && 0 < iMbr; iMbr--);
        for (; ord > this.periodsMembers.get(iMbr) && ++iMbr < size;);
        if (iMbr < size && ord == this.periodsMembers.get(iMbr))
        {
            /* case where iMbr points to a period already in structure
            */
            return -1;
        }
        else
        {
            this.periodsMembers.add( iMbr, ord);
            iMbr++;
            return iMbr;
        }
    }

        /**
	 * Inserts missing rows in the table.
	 * It is intented to be called directly after sorting to fill
	 * "holes" between existing calendar items.
	 * <table border="1">
	 * <tr>
	 * <td>Country</td><td>Revenues</td><td>Calendar</td>
	 * </tr><tr>
	 * <td>England</td><td>223</td><td>2002</td>
	 * </tr><tr>
	 * <td>France</td><td>243</td><td>2002</td>
	 * </tr><tr>
	 * <td>France</td><td>237</td><td>2001</td>
	 * </tr>
	 * <tr>
	 * <td>England</td><td>199</td><td>2001</td>
	 * </tr>
	 * <tr>
	 * <td>England</td><td>채3</td><td>2000</td>
	 * </tr>
	 * </table>
	 * should be:
	 * <table border="1">
	 * <tr>
	 * <td>Country</td><td>Revenues</td><td>Calendar</td>
	 * </tr><tr>
	 * <td>England</td><td>채3</td><td>2000</td>
	 * </tr><tr>
	 * <td>England</td><td>199</td><td>2001</td>
	 * </tr><tr>
	 * <td>England</td><td>223</td><td>2002</td>
	 * </tr><tr>
	 * <td>France</td><td></td><td>2000</td>
	 * </tr><tr>
	 * <td>France</td><td>237</td><td>2001</td>
	 * </tr><tr>
	 * <td>France</td><td>243</td><td>2002</td>
	 * </tr>
	 * </table>
	 * Measure cells of inserted rows are left null.
	 *
	 */
	public void insertMissingRows()
	{
		int nbAxisObj = this.axisColList.size();
        int nbMbr = this.periodsMembers.size();
		Object[] keyTupleValue = new Object[ nbAxisObj ];
        DataRow row = null;
		int iRow0 = 0 ,iRow = 0 ,nbRow = this.table.getRowCount();
		if (nbRow == 0)
			return; // nothing to fill in an empty table
		// The extra pass at iRow == nbRow closes the last key tuple like the others. iRow and
		// nbRow grow with each insertion so they keep pointing at the same original rows.
		for ( ; iRow <= nbRow; iRow++)
		{
			if (iRow < nbRow)
				row = this.table.getRow( iRow);
			// First row of a tuple: its axis values are kept for the break test.
			if (iRow == iRow0)
			{
				for (int iAxis = 0; iAxis < nbAxisObj; iAxis++)
					keyTupleValue[iAxis] =
						row.getValue( this.axisColList.get(iAxis));
			}
			else
			{
				// a key tuple ends at table end or when any axis value changes
				boolean breakDetected = iRow == nbRow;
				for (int iAxis = 0; iAxis < nbAxisObj && !breakDetected; iAxis++)
					breakDetected = !row.getValue( this.axisColList.get(iAxis))
										.equals(keyTupleValue[iAxis]);
				if (breakDetected)
				{
	                // Merge walk over the tuple's rows and periodsMembers, both ascending. Each
	                // listed period below a row's period becomes a new row placed before it, and a
	                // period equal to it is consumed.
	                int iMbr = 0;
	                for (int iR = iRow0; iR < iRow; iR++)
	                {
	                    row = this.table.getRow( iR);
	                    if (iMbr < nbMbr)
	                    {
	                        // The member's key field value must match the layout
	                        // getOrdinalFromUniqueName reads.
	                        Member valuePeriod = (Member)row.getValue(iCcal);
	                        int valOrd = 
	                            getOrdinalFromUniqueName(valuePeriod.getKeyField()
	                                                    .getValue());
	                        int calOrd = 0;
	                        for (; iMbr < nbMbr && (calOrd = this.periodsMembers.get(iMbr))
	                                                    < valOrd;
	                               iMbr++)
	                        {
	                            insertMissingRow( row, iR, calOrd);
	                            // The new row sits at iR, so the current row and every later index
	                            // shift by one.
	                            iR++; iRow++; nbRow++;
	                        }
	                        // A row whose period is not in the list is kept as is and consumes
	                        // nothing.
	                        if (calOrd == valOrd)
	                            iMbr++;
	                    }
	                }
	                // Periods after the tuple's last row are appended at the tuple's end, copying
	                // axis values from that last row.
	                for (; iMbr < nbMbr; iMbr++)
	                {
	                    insertMissingRow( row, iRow, this.periodsMembers.get(iMbr));
	                    iRow++; nbRow++;
	                }
	                // The row at iRow is the first row of the next tuple. iRow0 is set to it and
	                // iRow is moved back one so that the next pass reads its key values.
	                iRow0 = iRow;
	                iRow--;
				}
			}
		}
    }

    /**
     * Creates a row at index iR through newDataRow; callers shift their indices after each call.
     * Non-measure values are copied from row, measures are set to null, and the calendar column
     * gets an initPeriod member for ord.
     */
    private void insertMissingRow( DataRow row, int iR, int ord)
    {
        DataRowImpl newRow = this.table.newDataRow( iR);
        int nC = this.table.getColumnsCount();
        for (int iC = 0; iC < nC; iC++)
        {
            if (iC == this.iCcal)
            {
                newRow.setValue( iC, initPeriod( this.levelMask, ord,
                                                 this.table.getColumn( iC))
                               );
            }
            else if (this.bMeasureCol[iC])
                newRow.setValue( iC, null);
            else
                newRow.setValue( iC, row.getValue( iC));
        }
    }

    /**
     * Packs a name into an ordinal: year in bits 16 and up, half in 14-15, quarter in 10-13, month
     * in 6-9 and day in 0-5. Only lengths 10 and 7 add finer fields; any other length yields the
     * year alone. Example: 2002-11 gives m 11, q (11+2)/3 = 4 and h (11+5)/6 = 2.
     */
    public static int getOrdinalFromUniqueName(String uniqueName)
    {
        int d = 0, m = 0, q = 0, h = 0;
        int y;
        parse:
        switch (uniqueName.length())
        {
            // day part, then continue with the month part
            case 10: d = (uniqueName.charAt( 8) - '0') * 10
                           + (uniqueName.charAt( 9) - '0');
            case 7:
            {
                int n = uniqueName.charAt( 6) - '0';
                switch (uniqueName.charAt( 5))
                {
                    // A quarter or half name sets only its own and coarser fields, leaving month
                    // and day zero; Q3 gives half (3+1)/2 = 2.
                    case 'Q' : q = n; h = (q + 1) / 2; break parse;
                    case 'H' : h = n; break parse;
                    // A '1' at position 5 marks months 10 to 12; any other character leaves the
                    // tens at zero, so 05 gives month 5.
                    case '1' : m = 10; break;
                }
                m += n; q = (m + 2) / 3; h = (m + 5) / 6;
            }
        }
        y = (uniqueName.charAt(0) - '0') * 1000
                     + (uniqueName.charAt(1) - '0') * 100
                     + (uniqueName.charAt(2) - '0') * 10
                     + (uniqueName.charAt(3) - '0');
        return  (y << 16) | (h << 14) | (q << 10) | (m << 6) | d;
    }

    /**
     * Keeps only the fields down to level l, so a coarser level gives its ancestor's ordinal.
     * Level 0, or any value outside 0 to 4, keeps just the year.
     */
    public static int codePeriodOrdinal( int y, int h, int q, int m, int d, int l)
    {
        int ord = 0;
        switch (l)
        {
            case 4: ord |= d;
            case 3: ord |= m << 6;
            case 2: ord |= q << 10;
            case 1: ord |= h << 14;
        }
        ord |= y << 16;
        return ord;
    }

    /**
     * Returns the next period at ord's own level, which is its finest non-zero field, carrying
     * into coarser fields by falling through the cases. Example: 2002-12 becomes month 1, quarter
     * 1, half 1 of 2003, with nextMbrLevel 0.
     */
    private int nextPeriod(Integer ord)
    {
        int y = ord >> 16
           ,h = (ord >> 14) & 0x3
           ,q = (ord >> 10) & 0xF
           ,m = (ord >> 6) & 0xF
           ,d = ord & 0x3F
           ,l = d != 0 ? 4 : m != 0 ? 3 : q != 0 ? 2 : h != 0 ? 1 : 0
       ;
        this.nextMbrLevel = -1;
        switch (l)
        {
            case 4 : 
            // Every month has at least 28 days, so the month length, which follows the Gregorian
            // leap-year rule, is only needed from day 28.
            if (d < 28)
            {
                d++;
                break;
            }
            else {
                int max;
                switch (m)
                {
                    case 4 : case 6 : case 9 : case 11 : max = 30; break;
                    case 2: max = y % 4 == 0 
                               && (y % 100 != 0 
                                   || y % 400 == 0
                                  )
                                ? 29 : 28;
                            break;
                    default: max = 31;
                }
                if (d < max)
                {
                    d++;
                    break;
                }
                else {
                    // At month end the day restarts at 1 and the month step follows by
                    // fall-through.
                    d = 1; this.nextMbrLevel = 3;
                }
            }
            case 3 :
            if (m < 12)
            {
                m++;
                // Months 4, 7 and 10 begin a quarter, so the quarter steps too; other months stop
                // here, and December wraps to 1.
                if (m % 3 == 1)
                    this.nextMbrLevel = 2;
                else break;
            }
            else
                m = 1;
            case 2 :
            if (q < 4)
            {
                q++;
                // Quarter 3 begins the second half.
                if (q % 2 == 1)
                    this.nextMbrLevel = 1;
                else break;
            }
            else q = 1;
            case 1 :
            if (h < 2)
            {
                h++;
                break;
            }
            else
            {
                // Half 2 wraps to 1 and the year steps.
                h = 1; this.nextMbrLevel = 0;
            }
            case 0 :
            y++;
        }
        return codePeriodOrdinal(y, h, q, m, d, l);
    }

    /**
     * Length of the unique name initPeriod builds for a level. Any other level, such as -1 for no
     * enabled parent, gives 0 and so an empty parent name.
     */
    public static int lenId(int l)
    {
        switch (l)
        {
            case 4: return 10;
            case 3: return 8;
            case 2: return 6;
            case 1: return 5;
            case 0: return 4;
        }
        return 0;
    }

    /**
     * The unique name is the year, half, quarter, month and day digits concatenated down to ord's
     * level, so each coarser name is a prefix. Example: 2002-11-05 gives 2002241105 with caption
     * 2002-11-05; the fourth quarter of 2002 gives 200224 and 2002-Q4.
     */
    public static MemberImpl initPeriod(int levelMask, int ord, DataColumn col)
    {
        int y = ord >> 16
           ,h = (ord >> 14) & 0x3
           ,q = (ord >> 10) & 0xF
           ,m = (ord >> 6) & 0xF
           ,d = ord & 0x3F
           ,l = d != 0 ? 4 : m != 0 ? 3 : q != 0 ? 2 : h != 0 ? 1 : 0
           ,len = lenId(l)
       ;
        char[] mid = new char[len];
        switch (l)
        {
            case 4 : mid[9] = (char)('0' + d % 10);
                     mid[8] = (char)('0' + d / 10);
            case 3 : mid[7] = (char)('0' + m % 10);
                     mid[6] = (char)('0' + m / 10);
                     // Quarter and then half are recomputed from the month, so their stored bits
                     // are not needed at finer levels.
                     q = (m + 2) / 3;
            case 2 : mid[5] = (char)('0' + q);
                     h = q < 3 ? 1 : 2;
            case 1 : mid[4] = (char)('0' + h);
        }
        mid[3] = (char)('0' + y % 10);
        y /= 10;
        mid[2] = (char)('0' + y % 10);
        y /= 10;
        mid[1] = (char)('0' + y % 10);
        mid[0] = (char)('0' + y / 10);
        String caption;
        switch (l)
        {
            case 1 : caption = new String( mid, 0, 4) + "-H"; 
                     caption = caption + mid[4]; break;
            case 2 : caption = new String( mid, 0, 4) + "-Q"; 
                     caption = caption + mid[5]; break;
            case 3 : caption = new String( mid, 0, 4) + "-" + monthNames[m - 1]; break;
            case 4 : caption = new String( mid, 0, 4) + "-" + monthNames[m - 1] 
                             + "-" + new String( mid, 8, 2);
                     break;
            default :                      
                     caption = new String( mid, 0, len);
        }
        // The parent is the nearest coarser level whose flag is in levelMask, or -1 if none, and
        // its name is that prefix of mid. With year and quarter flags, a month's parent is its
        // quarter.
        int lp = l - 1;
        lp:
        switch (l - 1)
        {
            case 3 : if ((levelMask & MNTH_FLAG) != 0)
                         break lp;
                     lp--;
            case 2 : if ((levelMask & QRTR_FLAG) != 0)
                         break lp;
                     lp--;
            case 1 : if ((levelMask & SMTR_FLAG) != 0)
                         break lp;
                     lp--;
            case 0 : if ((levelMask & YEAR_FLAG) != 0)
                         break lp;
                     lp--;
        }
        int lenP = lenId(lp);
        // The level index counts enabled coarser levels. For a month with year and quarter flags,
        // half is disabled, so lh is 3 - 1 = 2.
        int lh = l;
        switch (l)
        {
            case 4 : if ((levelMask & MNTH_FLAG) == 0)
                         lh--;
            case 3 : if ((levelMask & QRTR_FLAG) == 0)
                         lh--;
            case 2 : if ((levelMask & SMTR_FLAG) == 0)
                         lh--;
            case 1 : if ((levelMask & YEAR_FLAG) == 0)
                         lh--;
        }
        ResultMemberImpl member = new ResultMemberImpl(col);
        member.setName(caption);
        member.setUniqueName(new String(mid, 0, len));
        member.setParentUniqueName(new String(mid, 0, lenP));
        member.setLevelIndex(lh);
        member.setOrdinal(ord);
        return member;
    }

    /**
     * Truncates ord to a coarser level, or returns -1 when level is not coarser than ord's own
     * level.
     */
    public static int ancestorPeriod(int ord, int level)
    {
        int y = ord >> 16
           ,h = (ord >> 14) & 0x3
           ,q = (ord >> 10) & 0xF
           ,m = (ord >> 6) & 0xF
           ,d = ord & 0x3F
           ,l = d != 0 ? 4 : m != 0 ? 3 : q != 0 ? 2 : h != 0 ? 1 : 0;
       if (l <= level)
           return -1;
       return codePeriodOrdinal( y, h, q, m, d, level);
    }

    /* table of month in natural order */
    private static String[] monthNames = {"01","02","03","04","05","06","07","08"
                                         ,"09","10","11","12"
                                         };
}
