package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import java.util.List;

/**
 * Contains useful functions for joins computations
 */
public class JoinHelper
{

	/**
	 * Logger
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(OuterJoinsGenerator.class.getCanonicalName());

	/**
	 * static code for the join side of left
	 */
	public static int RANK_LEFT = 0;

	/**
	 * static code for the join side of right
	 */
	public static int RANK_RIGHT = 1;

	/**
	 * Test the connectivity of a given join and a table. The method returns
	 * RANK_LEFT or 1, according to the side of the connected table.
	 * 
	 * @param join
	 *            the join to test for connectivity vs. the given table
	 * @param table
	 *            the table for which we want to test connectivity
	 * @return -1 if no connectivity (for instance the join is based on two
	 *         other tables)
	 */
	public static int isJoinRelatedtoTable(Join join, Table table)
	{
		// correspondence index = -1 is the default one (no connection with the
		// given table), otherwise left or right (0 or 1)
		int retVal = -1;

		// find correspondence index
		if (join.getLeftTable() == table)
		{
			// Identity comparison is used, so an equal but distinct Table instance is not treated
			// as connected.
			retVal = RANK_LEFT;
		}
		else
			if (join.getRightTable() == table)
			{
				// If both sides are the same table, the left rank wins and 1 is never returned.
				retVal = 1;
			}

		return retVal;
	}

	/**
	 * Get join columns corresponding to the given rank
	 * 
	 * @param join
	 *            the join to get the corresponding join columns
	 * @param rank
	 *            the rank of the corresponding side of the join.
	 * @return list of columns corresponding to the left side of the given join
	 *         if rank is RANK_LEFT, the right side otherwise.
	 */
	public static List<Column> getJoinColumns(Join join, int rank)
	{
		// the column we retrieve for the given join
		List<Column> retVal = null;

		// find correspondence columns for the table given
		if (rank == JoinHelper.RANK_LEFT)
		{
			retVal = join.getLeftColumns();
		}
		else
		{
			retVal = join.getRightColumns();
		}

		return retVal;
	}

	/**
	 * Service that tells if a table is acceptable as the alias table for
	 * resolution, given a join direction, a join and a table.
	 * 
	 * @param joinOrientaion
	 *            given join direction
	 * @param join
	 *            given join
	 * @param table
	 *            given table
	 * @return true when the join is well oriented for the given table <br>
	 *         false otherwise
	 */

	public static boolean isJoinWellOrientedForInputColumnResolution(Outer joinOrientaion, Join join, Table table)
	{
		// return the resolution of the Join/table/Direction
		boolean resolved = false;

		// When table is on neither side, theTable becomes the right table, so OUTER_RIGHT then
		// resolves to false unless table is the right table.
		Table theTable = (join.getLeftTable() == table ? join.getLeftTable() : join.getRightTable());
		Table theOtherTable = (join.getLeftTable() == table ? join.getRightTable() : join.getLeftTable());

		switch (joinOrientaion)
		{
			case OUTER_NONE:
				resolved = true;
				break; // each table is a possible alias
			case OUTER_FULL:
				resolved = false;
				break; // unsupported yet
			case OUTER_LEFT:
				// With a left outer join only the right, outer side may serve as the alias; when
				// table is on the left, theOtherTable is the right table and the result is false.
				resolved = (theOtherTable == table);
				break; // only TheOther table is aliased by "table"
			case OUTER_RIGHT:
				resolved = (theTable == table);
				break; // only The table is aliased by "table"
			default:
				resolved = false;
				break; // unsupported yet
		}
		LOGGER.debug("JoinWellOrientedForInputColumnResolution = " + (resolved ? "true" : "false"));

		return resolved;
	}

	/**
	 * Get the column which is on the other side of the given SQLJoin
	 * 
	 * @param sqlJoin
	 *            the join to look through
	 * @param searchColumn
	 *            the column whose counterpart is searched
	 * @param aliasTable
	 *            table used instead of the column's table, may be null
	 * @return the counterpart column, or null if none can be resolved
	 */
	public static Column getCounterpartColumn(SQLJoin sqlJoin, Column searchColumn, Table aliasTable)
	{

		// returned counterpart column
		Column retVal = null;

		// useless for not acceptable joins
		if (!JoinHelper.isJoinAcceptedForInputColumnResolution(sqlJoin))
			return null;

		// get the searched table
		Table searchTable = (aliasTable == null) ? searchColumn.getTable() : aliasTable;
		if (null == searchTable)
			return null;

		// check whether this is a normal join (not a custom join)
		if (!sqlJoin.isCustom())
		{
			// use the first column of each side
			Column joinCol0 = sqlJoin.getLeftColumns().get(0);
			// A non-custom join is assumed to have at least one column on each side; an empty list
			// throws here instead of returning null.
			Column joinCol1 = sqlJoin.getRightColumns().get(0);
			if ((null == joinCol0) || (null == joinCol1))
			{
				return null;
			}

			// Find the corresponding column and return it
			if (joinCol0.getTable() == searchTable)
				retVal = joinCol1;
			else
				retVal = joinCol0;
		}
		else
		{
			int indexOfTheGivenColumn = -1; // index of the given column

			// get the index of the counterpart column
			// look through the left part of the join
			indexOfTheGivenColumn = sqlJoin.getLeftColumns().indexOf(searchColumn);
			if (0 <= indexOfTheGivenColumn) // the given parameter on the left
											// part
			{
				// the column on the right part with same index
				retVal = sqlJoin.getRightColumns().get(indexOfTheGivenColumn);
			}
			else // look through the right part of the join
			{
				// If the column is on neither side, indexOf gives -1 and null is returned.
				indexOfTheGivenColumn = sqlJoin.getRightColumns().indexOf(searchColumn);
				// the column on left part with same index
				if (0 <= indexOfTheGivenColumn)
					retVal = sqlJoin.getLeftColumns().get(indexOfTheGivenColumn);
			}

		}
		return retVal;
	}

	private static boolean isJoinAcceptedForInputColumnResolution(SQLJoin join)
	{
		boolean retVal = true;
		// A join is accepted only when its parsed expression is a chain of "col = col" predicates
		// joined by AND; any other part rejects it.
		List<ParsedPart> parseParts = join.getEncodedExpression().getParsedParts();

		int beginIndex = 0; // beginning index used for search for simple
							// predicates (AND)
		int endMatchIndex = 0; // ending index of the latest simple predicate

		// Matches a general expression having
		// colomn table = Column Table [(AND colomn table = Column Table)]+
		// i.e one or more simple equal predicates (which are separated by an
		// AND)
		boolean isFirsPredicate = true;
		// The loop stops once the last predicate ends at the final part; an expression with zero
		// or one part never enters it and is accepted.
		while (retVal && (endMatchIndex < (parseParts.size() - 1)))
		{
			if (!isFirsPredicate)
			{
				// all other predicates than the first one
				// Match the "AND" string
				final boolean isAndOperator = JoinHelper.matchString(parseParts.get(beginIndex), "AND");
				if (!isAndOperator)
				{
					retVal = false;
					return retVal;
				}
				// increment the begin index
				beginIndex++;
			}
			else
			{
				isFirsPredicate = false;
			}
			endMatchIndex = JoinHelper.matchSimpleEqualPredicate(parseParts, beginIndex);
			// An unchanged index signals that no predicate matched at beginIndex.
			if (beginIndex == endMatchIndex)
			{
				retVal = false;
				break;
			}
			// The next part after a predicate must be AND, for example parts 0..2 match and part 3
			// is checked for AND.
			beginIndex = endMatchIndex + 1;
		}
		return retVal;
	}

	/*
	 * checks whether we have a simple equal predicate of the form column =
	 * column Columns and Tables are already parsed
	 */
	private static int matchSimpleEqualPredicate(List<ParsedPart> parseParts, int beginIndex)
	{
		// match the first element (first column)
		ParsedPart firstElement = parseParts.get(beginIndex);

		if (firstElement instanceof ParsedReferencePart)
		{
			ParsedReferencePart parsedReferencePart = (ParsedReferencePart) firstElement;
			if (!parsedReferencePart.getReferenceType().equals(ReferenceType.COLUMN_AND_TABLE))
				return beginIndex;
		}
		else
		{
			return beginIndex;
		}

		// match the second element (equal operator)
		ParsedPart second = parseParts.get(beginIndex + 1); // the equal
															// operator
		if (!matchString(second, "="))
			return beginIndex;

		// Third element matched the first one (column and table)
		ParsedPart thirdElement = parseParts.get(beginIndex + 2);
		if (thirdElement instanceof ParsedReferencePart)
		{
			ParsedReferencePart parsedReferencePart = (ParsedReferencePart) thirdElement;
			if (!parsedReferencePart.getReferenceType().equals(ReferenceType.COLUMN_AND_TABLE))
				return beginIndex;
		}
		else
		{
			return beginIndex;
		}
		// The index of the last part of the predicate is returned, so the caller continues at the
		// part after it.
		return beginIndex + 2; // return end index of the simple predicate
								// matched

	}

	/*
	 * Matches a string to a given parse element
	 */
	private static boolean matchString(ParsedPart parsePart, String expected)
	{
		boolean retVal = false;

		if (parsePart instanceof ParsedTextPart)
		{
			ParsedTextPart textPart = (ParsedTextPart) parsePart;
			String text = textPart.getText();
			// Surrounding whitespace and case are ignored, so " and " matches "AND".
			text = text.trim();
			if (expected.equalsIgnoreCase(text))
			{
				retVal = true;
			}
		}
		return retVal;
	}

}
