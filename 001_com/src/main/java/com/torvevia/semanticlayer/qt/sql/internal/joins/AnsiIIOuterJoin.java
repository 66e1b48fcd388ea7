package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.sql.enums.internal.BORelationState;
import com.torvevia.semanticlayer.qt.sql.enums.internal.OuterTableType;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the From part using ANSI II outer join syntax.
 */
public class AnsiIIOuterJoin extends OuterJoinsGenerator {
	/**
	 * Logger to use - it's the class name
	 */
	private static final ILogger LOGGER = LoggerManager
			.getLogger(AnsiIIOuterJoin.class.getCanonicalName());

	/**
	 * Useful joins without redundant joins.
	 */
	private final ArrayList<SQLJoin> reductUsefulJoins;

	/**
	 * State of each final table while building the outer trees.
	 */
	private final HashMap<Table, OuterTableType> outerTableStates;

	/**
	 * State of each reduced useful join.
	 */
	private final HashMap<SQLJoin, BORelationState> joinStates;

	/**
	 * Constructor
	 */
	public AnsiIIOuterJoin(final SQLQueryTreeNode leaf, final OuterBehavior outerBehavior) {
		super(leaf, outerBehavior);

		reductUsefulJoins = new ArrayList<SQLJoin>();
		outerTableStates = new HashMap<Table, OuterTableType>();
		joinStates = new HashMap<SQLJoin, BORelationState>();
	}

	@Override
	public void buildFromPartAndJoins() {
		// build From part
		buildAnsiIIFromPart();
		// build Joins part
		buildJoinsPart(false);
	}

	/**
	 * build the From part for ANSI_II
	 */
	private void buildAnsiIIFromPart() {

		// best fill reductUsefulJoins without redondant joins (link A-B and
		// B-C, no direct link A-C)
		getUsefulJoinsWithoutDouble(reductUsefulJoins);

		if (leaf.getFinalTables().size() < 1) {
			AnsiIIOuterJoin.LOGGER.error("no tables in query");
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NoTable);
		}

		outerTableStates.clear();
		// every final table starts as dominant
		for (final Table finalTable : leaf.getFinalTables()) {
			outerTableStates.put(finalTable, OuterTableType.DOMINANT);
		}

		// init links
		joinStates.clear();
		for (final SQLJoin join : reductUsefulJoins) {
			joinStates.put(join, BORelationState.AVAILABLE);
		}

		computeAndWriteAnsiIIFromPart();
	}

	/**
	 * get outer table in group from Table.
	 * @param pTable
	 * @param pVAOuterTable
	 * @return found OuterTable or null
	 */
	private OuterTable getTableInGroup(final Table pTable,
			final ArrayList<OuterTable> pVAOuterTable) {
		for (final OuterTable outerTable : pVAOuterTable) {
			if (outerTable.table == pTable) {
				return outerTable;
			}
		}
		return null;
	}

	/**
	 * get the position of the group containing Table.
	 * @param pTable
	 * @param pVAGroupTable
	 * @return index of the group, or the number of groups if not found
	 */
	private int getPositionGroupOfTable(final Table pTable,
			final ArrayList<ArrayList<OuterTable>> pVAGroupTable) {
		ArrayList<OuterTable> outerTables;
		int ind;

		for (ind = 0; ind < pVAGroupTable.size(); ind++) {
			outerTables = pVAGroupTable.get(ind);
			// search pTable in this group
			if (getTableInGroup(pTable, outerTables) != null) {
				break;
			}
		}
		// Returns the group count when not found; callers must only pass tables from the final
		// tables, or get() on that index fails.
		return ind;
	}

	/**
	 * build outer tables group.
	 * @param pVAGroupTable
	 */
	private void buildOuterGroups(final ArrayList<ArrayList<OuterTable>> pVAGroupTable) {
		ArrayList<OuterTable> group1, group2, groupCur;
		int numGroup1 = -1;
		int numGroup2 = -1;

		// sort not to have an aleatory result !!
		sortFinalTablesFromWeight();
		// init group table (with 1 element : the 0 level table)
		for (final Table table : leaf.getFinalTables()) {
			group1 = new ArrayList<OuterTable>();
			group1.add(new OuterTable(table)); // ==> count == 0
			pVAGroupTable.add(group1);
		}

		// browse all useful join for found outer join and build group
		for (final SQLJoin join : reductUsefulJoins) {
			final Outer outerType = join.getOuterType();
			if ((outerType != Outer.OUTER_NONE) && (outerType != Outer.OUTER_FULL)) {
				final Table t1 = join.getLeftTable();
				final Table t2 = join.getRightTable();

				numGroup1 = getPositionGroupOfTable(t1, pVAGroupTable);
				numGroup2 = getPositionGroupOfTable(t2, pVAGroupTable);
				// when t1 and t2 are in the same group, we don't care => next
				if (numGroup1 == numGroup2) {
					continue;
				}
				group1 = pVAGroupTable.get(numGroup1);
				group2 = pVAGroupTable.get(numGroup2);
				OuterTable mTable = getTableInGroup(t1, group1);
				// Each outer join between two groups adds one to the count of both end tables, so
				// a count of 1 marks a table at an end of an outer chain.
				mTable.count++;
				mTable = getTableInGroup(t2, group2);
				mTable.count++;
				// merge group1 et group linked with table t2
				group1.addAll(group2);
				group2.clear();
				group2 = null;
				// The merged group is removed from the list, so later position lookups see one
				// group fewer; the loop re-queries positions for every join instead of caching
				// them.
				pVAGroupTable.remove(numGroup2);
			}
		}

		for (final Iterator<ArrayList<OuterTable>> it = pVAGroupTable.iterator(); it
				.hasNext();) {
			groupCur = it.next();
			// A single table has count 0 and is written on its own, so the end check does not
			// apply.
			if (groupCur.size() == 1) {
				continue;
			}
			int nExtremeTables = 0;
			for (final OuterTable table : groupCur) {
				if (table.count == 1) {
					nExtremeTables++;
				}
			}
			// A chain of two or more tables always has at least two ends with count 1 (A-B-C gives
			// A=1, B=2, C=1); fewer means the outer joins form no valid chain.
			if (nExtremeTables < 2) {
				AnsiIIOuterJoin.LOGGER
						.error("Less than 2 tables for outer join: incoherent outer level");
				throw QTExceptionFactory
						.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
			}
		}
	}

	/**
	 * build a ANSI_II OuterTree
	 * @param pOuterTree
	 */
	private void buildOuterTree(final OuterTree pOuterTree) {

		final Table t1 = pOuterTree.getSister(0);
		SQLJoin pJoin;
		for (final Iterator<SQLJoin> iterator = reductUsefulJoins.iterator(); iterator
				.hasNext();) {
			pJoin = iterator.next();
			final Table leftT = pJoin.getLeftTable();
			final Table rightT = pJoin.getRightTable();
			final Outer outerType = pJoin.getOuterType();
			if ((outerType != Outer.OUTER_NONE) && (outerType != Outer.OUTER_FULL)) {
				// Only left and right outer joins build trees; inner and full joins touching t1
				// are ignored here.
				if ((leftT == t1) || (rightT == t1)) {
					final Table t2 = (leftT == t1) ? rightT : leftT;
					// Tables already placed in a tree are skipped; this keeps the recursion from
					// walking back to a parent and looping forever.
					if (outerTableStates.get(t2) == OuterTableType.USED) {
						continue;
					}
					final OuterTree pChild = pOuterTree.newChild();
					pChild.addSister(t2, outerTableStates);
					buildOuterTree(pChild);
				}
			}
		}
	}

	/**
	 * build a ANSI_II Outer Tree
	 * @param pVAGroupTable
	 * @param pVAOuterTree
	 */
	private void buildOuterTrees(final ArrayList<ArrayList<OuterTable>> pVAGroupTable,
			final List<OuterTree> pVAOuterTree) {
		OuterTree pOuterTree = null;
		ArrayList<OuterTable> outerTables;
		OuterTable mTable = null;

		for (final Iterator<ArrayList<OuterTable>> it = pVAGroupTable.iterator(); it
				.hasNext();) {
			outerTables = it.next();
			// init du OuterTree root
			pOuterTree = new OuterTree(0, leaf, reductUsefulJoins);

			// choose the root table of the tree
			if (outerBehavior == OuterBehavior.DB2) {

				// prefer a table never on the wrong side of a right outer,
				// then an extreme table, then the last table of the group
				OuterTable mTableCur = null;
				OuterTable mTableFree = null;
				OuterTable mTableNotRight = null;
				for (final Iterator<OuterTable> it2 = outerTables.iterator(); it2
						.hasNext();) {
					mTableCur = it2.next();
					if (mTableCur.count == 1) {
						mTableFree = mTableCur;
					}

					boolean bFoundRight = false;
					Outer uRL;
					for (final SQLJoin join : reductUsefulJoins) {

						final Outer outerType = join.getOuterType();
						final Table t1 = join.getLeftTable();
						final Table t2 = join.getRightTable();

						if ((outerType == Outer.OUTER_NONE)
								|| ((t1 != mTableCur.table) && (t2 != mTableCur.table))) {
							continue;
						}

						// A join counts as right-oriented for this table when the table is on the
						// preserved side's opposite end: RIGHT with the table on the left, or LEFT
						// with the table on the right.
						if (((outerType == Outer.OUTER_RIGHT) && (t1 == mTableCur.table))
								|| ((outerType == Outer.OUTER_LEFT)
										&& (t2 == mTableCur.table))) {
							uRL = Outer.OUTER_RIGHT;
						} else {
							uRL = Outer.OUTER_LEFT;
						}

						// remove table with: rigth outer on left table and
						// left outer on right table
						if (uRL == Outer.OUTER_RIGHT) {
							bFoundRight = true;
							break;
						}
					}
					// The first table with no right-oriented join is taken at once, so order in
					// the group decides among several candidates.
					if (bFoundRight == false) {
						mTableNotRight = mTableCur;
						break;
					}
				}

				// manage search result
				if (mTableNotRight != null) {
					mTable = mTableNotRight;
				} else if (mTableFree != null) {
					mTable = mTableFree;
				} else {
					// last table of the group
					mTable = mTableCur;
				}

			} else {
				// no contraint , take extreme node
				for (final Iterator<OuterTable> it2 = outerTables.iterator(); it2
						.hasNext();) {
					// If no table has count 1, mTable ends as the last table of the group, which
					// is the case for single-table groups.
					mTable = it2.next();
					if (mTable.count == 1) {
						break;
					}
				}
			}
			// mTable carries over between groups, so null can occur only for the first group when
			// it is empty.
			if (mTable == null) {
				AnsiIIOuterJoin.LOGGER
						.warn("outer table unexpectedly null - skipping");
				continue;
			}
			pOuterTree.addSister(mTable.table, outerTableStates);

			// tree construction I
			buildOuterTree(pOuterTree);

			// store the new outerTree
			pVAOuterTree.add(pOuterTree);
		}
	}

	/**
	 * get joins sql for 2 tables
	 * @param pTable1
	 * @param pTable2
	 * @param pBuffer
	 * @return outer orientation (Outer)
	 */
	private Outer getJoins(final Table pTable1, final Table pTable2,
			final HashMap<Table, String> tablesMapping, final StringBuilder pBuffer) {
		Outer outerOrientation, outerOrientationOld;
		final Outer outerNone = Outer.OUTER_UNKNOWN;
		outerOrientationOld = outerNone;
		for (final Iterator<Join> iterator3 = leaf.getUsefulJoins().iterator(); iterator3
				.hasNext();) {
			final Join pJoinA = iterator3.next();
			if (ReferenceAnalyzer.joinConnectsTables(pJoinA, pTable1, pTable2) == false) {
				continue;
			}
			final SQLJoin pJoin3 = (SQLJoin) pJoinA;
			final Table t1 = pJoin3.getLeftTable();
			final Table t2 = pJoin3.getRightTable();
			final Outer outerType = pJoin3.getOuterType();

			// Orientation is taken relative to pTable1, the parent in the tree, so the same join
			// yields LEFT or RIGHT depending on which table was chosen as root.
			if (((outerType == Outer.OUTER_RIGHT) && (t1 == pTable1))
					|| ((outerType == Outer.OUTER_LEFT) && (t2 == pTable1))) { // swap
				// the
				// OJoin
				outerOrientation = Outer.OUTER_RIGHT;
			} else {
				outerOrientation = Outer.OUTER_LEFT;
			}

			final String sjoin = pBuffer.toString();
			if (sjoin.length() > 0) {
				pBuffer.append("  AND  ");
				// check rigth outer to rigth outer
				if ((outerOrientationOld != outerNone)
						&& (outerOrientationOld != outerOrientation)) {
					AnsiIIOuterJoin.LOGGER.error("Unexpected outer join orientation (is "
							+ outerOrientation + ", expected + " + outerOrientationOld
							+ ")");
					throw QTExceptionFactory
							.createInternalFromErrorId(QTErrorCode.InternalError);
				}
			}

			outerOrientationOld = outerOrientation;

			// build and write the join part corresponding to this link
			final String jsql = getJoinSql(pJoin3, tablesMapping, false);
			pBuffer.append(jsql);
		}
		// Returns OUTER_UNKNOWN when no useful join connects the two tables.
		return outerOrientationOld;
	}

	/**
	 * write ANSI_II outer Tree
	 * @param pOuterTree
	 * @param pOuterRight
	 * @param pOuterLeft
	 */
	private void writeAnsiIIOuterTree(final OuterTree pOuterTree,
			final String pOuterRight, final String pOuterLeft) {

		final Table t1 = pOuterTree.getSister(0);
		if (pOuterTree.getLevel() == 0) {
			leaf.getFrom().append("  ");
			leaf.getFrom().append(leaf.getTabulation());
			leaf.writeTableDeclaration(t1, leaf.getFrom());
		} // end if: first table
		else {
			// Only nodes with children start a new indented line; leaf nodes stay on the line of
			// their join.
			if (pOuterTree.getCountChild() > 0) {
				leaf.getFrom().append("\n");
				leaf.getFrom().append("  ");
				leaf.getFrom().append("  ");
				leaf.getFrom().append(leaf.getTabulation());
			} // end if: intermediate node
		} // end else: intermediate node role , root or leaf
		OuterTree pOuterTree1;
		for (final Iterator<OuterTree> it2 = pOuterTree.getChildren().iterator(); it2
				.hasNext();) {
			pOuterTree1 = it2.next();
			final Table t2 = pOuterTree1.getSister(0);

			final StringBuilder jbuffer = new StringBuilder();
			final Outer outerOrientation = getJoins(t1, t2, leaf.getTableMapping(),
					jbuffer);

			leaf.getFrom().append(
					(outerOrientation == Outer.OUTER_LEFT) ? pOuterLeft : pOuterRight);
			leaf.writeTableDeclaration(t2, leaf.getFrom());
			leaf.getFrom().append(" ON ");
			leaf.getFrom().append(jbuffer);
			writeAnsiIIOuterTree(pOuterTree1, pOuterRight, pOuterLeft);
		}
	}

	/**
	 * compute and write From Last Part for ANSI_II.
	 */
	private void computeAndWriteAnsiIIFromPart() {
		if (leaf.getFinalTables().size() < 1) {
			AnsiIIOuterJoin.LOGGER.error("no tables in query node");
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NoTable);
		}

		final ArrayList<ArrayList<OuterTable>> pVAGroupTable = new ArrayList<ArrayList<OuterTable>>();
		final ArrayList<OuterTree> pVAOuterTree = new ArrayList<OuterTree>();
		OuterTree pOuterTree = null;

		// build group : group join by left or right outer type
		buildOuterGroups(pVAGroupTable);

		// pass 1: tree construction I
		// for each group of connected table by outer join
		// for all root (result of the group)
		// compute the tree for this root

		buildOuterTrees(pVAGroupTable, pVAOuterTree);

		// join keywords depend on the outer behavior
		final String outerRight = (outerBehavior == OuterBehavior.INGRES) ? " RIGHT JOIN "
				: " RIGHT OUTER JOIN ";
		final String outerLeft = (outerBehavior == OuterBehavior.INGRES) ? " LEFT JOIN "
				: " LEFT OUTER JOIN ";

		// write the trees, separated by commas
		leaf.getFrom().setLength(0);
		leaf.getFrom().append(leaf.getTabulation());
		leaf.getFrom().append("FROM");
		leaf.getFrom().append("\n");
		final int lCount = pVAOuterTree.size();
		for (int i = 0; i < lCount; i++) {
			pOuterTree = pVAOuterTree.get(i);
			writeAnsiIIOuterTree(pOuterTree, outerRight, outerLeft);
			// Trees from separate groups are joined by commas; their links are left to the joins
			// part.
			if (i < (lCount - 1)) {
				leaf.getFrom().append(",");
				leaf.getFrom().append("\n");
			}
		}

		// add a linefeed at end of From Part
		leaf.getFrom().append("\n");
	}
}
