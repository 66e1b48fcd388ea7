/*
 * Writes the FROM clause in the ODBC "{ oj ... }" escape form when any useful join is outer, and
 * otherwise falls back to the inherited plain From and Joins builders. In the outer case it picks
 * a start table among those with exactly one next table, preferring one whose walk meets no right
 * outer join below the first level. It then writes the tables reachable from it recursively,
 * deleting the joins of each written pair from the node's useful-join list so the walk never goes
 * back. Self joins still in that list are then appended to the WHERE part.
 */
package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;

/**
 * Writes the From part using the ODBC "{ oj ... }" outer join escape syntax.
 */
public class GenericODBCOuterJoin extends OuterJoinsGenerator {

	/**
	 * Logger to use - it's the class name
	 */
	private static final ILogger LOGGER = LoggerManager
			.getLogger(GenericODBCOuterJoin.class.getCanonicalName());

	/**
	 * Supplies the inner join keyword used for links whose orientation is OUTER_NONE.
	 */
	private PrmProperties prms = null;

	/**
	 * Constructor
	 */
	public GenericODBCOuterJoin(final SQLQueryTreeNode leaf, final PrmProperties prms) {
		super(leaf, OuterBehavior.GENERIC_ODBC);
		this.prms = prms;
	}

	@Override
	public void buildFromPartAndJoins() {
		// browse all joins for determine have outer joins
		boolean bOuter = false;
		// Stops at the first join with any outer type, FULL included, since one is enough to need
		// the escape syntax.
		for (final Join join : leaf.getUsefulJoins()) {
			final SQLJoin pJoin1 = (SQLJoin) join;
			if (pJoin1.getOuterType() != Outer.OUTER_NONE) {
				bOuter = true;
				break;
			}
		}
		if (!bOuter) {
			buildFromPart();
			buildJoinsPart(false);
			return;
		}

		final ArrayList<Table> extremeTables = new ArrayList<Table>();
		final ArrayList<Table> nextTables = new ArrayList<Table>();

		// A table with exactly one next table is an extremity; in a chain A-B-C only A and C
		// qualify.
		for (final Table table : leaf.getFinalTables()) {
			getNextTables(table, nextTables);
			if (nextTables.size() == 1) {
				extremeTables.add(table);
			}
		}

		if (extremeTables.size() == 0) {
			GenericODBCOuterJoin.LOGGER.error("no tables at join extremities");
			throw QTExceptionFactory
					.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
		}

		// The probe below deletes joins as it walks, so this copy restores the full list after
		// each probe for the next probe and for the writing pass.
		final ArrayList<Join> CopyJoins = new ArrayList<Join>(leaf.getUsefulJoins());
		boolean bBadRightOuter = false;
		Table startTable = null;

		for (final Table extremeTable : extremeTables) {
			bBadRightOuter = badRightOuterInNextTables(extremeTable, 0);
			leaf.getUsefulJoins().clear();
			leaf.getUsefulJoins().addAll(CopyJoins);
			if (bBadRightOuter == false) {
				startTable = extremeTable;
				break;
			}
		}

		// When every extremity has a deep right outer join, the first extremity is used anyway.
		if (bBadRightOuter) {
			startTable = extremeTables.get(0);
		}
		// write the From clause first
		leaf.getFrom().setLength(0);
		leaf.getFrom().append(leaf.getTabulation());
		leaf.getFrom().append("FROM");
		leaf.getFrom().append("\n");
		leaf.getFrom().append(leaf.getTabulation());
		// The start table is written right after the escape opening, and every other table follows
		// as a joined table inside it.
		leaf.getFrom().append("{ oj ");
		leaf.writeTableDeclaration(startTable, leaf.getFrom());

		// write next tables
		writeNextTables(startTable);
		leaf.getFrom().append(leaf.getTabulation());
		leaf.getFrom().append(" }");
		leaf.getFrom().append("\n");

		// write the self joins in WHERE part
		buildSelfJoins();
	}

	/**
	 * badRightOuterInNextTables search a troublesome rigth join
	 * @param pTable
	 * @param siLevel
	 * @return true if a right outer join is found below the first level
	 */
	private boolean badRightOuterInNextTables(final Table pTable, final int siLevel) {
		final StringBuilder sJoins = new StringBuilder();
		Outer orientation;
		final ArrayList<Table> nextTables = new ArrayList<Table>();
		getNextTables(pTable, nextTables);

		if (nextTables.size() == 0) {
			return false;
		}

		for (final Table nextTable : nextTables) {
			orientation = getJoinsBetweenTables(pTable, nextTable, sJoins);
			// An unknown orientation ends the probe as not troublesome.
			if (orientation == Outer.OUTER_UNKNOWN) {
				return false;
			}
			// A right outer join is tolerated only on the start table's own links (level 0);
			// deeper, it marks this start as bad.
			if ((orientation == Outer.OUTER_RIGHT) && (siLevel > 0)) {
				return true;
			}
			// delete the join
			deleteJoinsBetweenTables(pTable, nextTable);
			// next step
			if (badRightOuterInNextTables(nextTable, siLevel + 1) == true) {
				return true;
			}
		}
		return false;
	}

	/**
	 * write next tables loop access
	 * @param pTable
	 */
	private void writeNextTables(final Table pTable) {
		String sConnector = "";
		final StringBuilder buffer = new StringBuilder();
		final ArrayList<Table> nextTables = new ArrayList<Table>();
		getNextTables(pTable, nextTables);

		if (nextTables.size() == 0) {
			return;
		}

		for (final Table nextTable : nextTables) {
			final Outer orientation = getJoinsBetweenTables(pTable, nextTable, buffer);
			// Each orientation maps to its keyword; OUTER_UNKNOWN or any other value throws an
			// incoherent-level error.
			switch (orientation) {
			case OUTER_NONE:
				sConnector = new StringBuffer().append(" ").append(prms.getInnerJoin())
						.append(" ").toString();
				break;
			case OUTER_RIGHT:
				sConnector = " RIGHT OUTER JOIN ";
				break;
			case OUTER_LEFT:
				sConnector = " LEFT OUTER JOIN ";
				break;
			case OUTER_FULL:
				sConnector = " FULL OUTER JOIN ";
				break;
			default:
				GenericODBCOuterJoin.LOGGER.error("incoherent join outer level: "
						+ orientation);
				throw QTExceptionFactory
						.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
			}
			leaf.getFrom().append(leaf.getTabulation());
			leaf.getFrom().append(sConnector);
			leaf.writeTableDeclaration(nextTable, leaf.getFrom());
			leaf.getFrom().append(" ON ");
			leaf.getFrom().append("( ");
			leaf.getFrom().append(buffer);
			leaf.getFrom().append("  )");
			leaf.getFrom().append("\n");
			leaf.getFrom().append("  ");

			// Removes this pair's joins before recursing, so the child does not list pTable again
			// as a next table.
			deleteJoinsBetweenTables(pTable, nextTable);
			// next access
			writeNextTables(nextTable);

		}
	}

	/**
	 * write the self joins in Where part
	 */
	private void buildSelfJoins() {
		for (final Join join : leaf.getUsefulJoins()) {
			final SQLJoin pJoin = (SQLJoin) join;
			if (pJoin.isAutoJoin() == false) {
				continue;
			}
			// The first self join opens the WHERE clause; later ones, or any existing WHERE text,
			// are continued with AND, each condition wrapped in parentheses.
			if (leaf.getWhere().length() == 0) {
				leaf.getWhere().append(leaf.getTabulation());
				leaf.getWhere().append("WHERE");
				leaf.getWhere().append("\n");
				leaf.getWhere().append("  ");
				leaf.getWhere().append(leaf.getTabulation());
			} else {
				leaf.getWhere().append(leaf.getTabulation());
				leaf.getWhere().append("  AND  ");
			}
			final String sSql = getJoinSql(pJoin, leaf.getTableMapping(), false);
			leaf.getWhere().append("( ");
			leaf.getWhere().append(sSql);
			leaf.getWhere().append("  )");
			leaf.getWhere().append("\n");
		}
	}
}
