package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.sql.enums.internal.BORelationState;
import com.torvevia.semanticlayer.qt.sql.enums.internal.OuterTableType;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the from part and joins for Informix style outers, i.e.
 * select ...
 * FROM A as a, outer B as b, outer C as c
 * WHERE a.e = b.f
 * and a.y = c.x
 */
public class InformixOuterJoin extends OuterJoinsGenerator
{

	/**
	 * The logger for this class
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(InformixOuterJoin.class.getCanonicalName());

	/**
	 * list of joins which remain after removing double ones
	 */
	private final ArrayList<SQLJoin> reductUsefulJoins = new ArrayList<SQLJoin>();

	/**
	 * used to store table marking, either dominant or subversient
	 */
	private final Map<Table, OuterTableType> outerTableStates = new HashMap<Table, OuterTableType>();

	/**
	 * root of the outer tree in which the left level of the outer tree is made
	 * of tables with "dominant" table marking (since they are at the left of
	 * joins in the main part); root is null until the FROM part is built
	 */
	private OuterTree rootOuterTree = null;

	/**
	 * Used when building the outer tree, to recall which joins are already
	 * treated
	 */
	private final Map<SQLJoin, BORelationState> joinStates = new HashMap<SQLJoin, BORelationState>();

	/**
	 * Build an Informix outer join
	 */
	InformixOuterJoin(SQLQueryTreeNode Leaf)
	{
		super(Leaf, OuterBehavior.INFORMIX);
	}

	/**
	 * Builds the FROM part and the JOIN part
	 */
	@Override
	public void buildFromPartAndJoins()
	{
		// Query with all info of SqlDoc represented in Tree
		buildInformixFromPart();
		// add join where clause to the select statement
		buildJoinsPart(true);

	}

	/**
	 * Construct a developed tree from real joins
	 * 
	 * @param fatherTree
	 *            tree matching the Informix father, it can be extended with
	 *            other tree if the join with the son is right or left outer
	 *            join.
	 * @param table
	 *            table concerned, it is a sister of fatherTree
	 */
	private void developOuterTree(OuterTree fatherTree, Table table)
	{
		// build a tree on extreme left side of joins, exploring subversient
		// table when the join with father table is a right or left outer join
		for (SQLJoin join : reductUsefulJoins)
		{
			// Only left and right outer joins extend the tree; inner and full joins never create a
			// child generation here.
			if ((join.getOuterType().equals(Outer.OUTER_LEFT) || join.getOuterType().equals(Outer.OUTER_RIGHT))
					&& ((join.getLeftTable() == table) || (join.getRightTable() == table)))
			{
				// The child is the outer side of the join, and only when the given table is the
				// preserved side; if the given table is itself the outer side, the join is
				// skipped.
				Table childTable = null;
				// some sons are normal sons
				if ((join.getLeftTable() == table) && join.getOuterType().equals(Outer.OUTER_LEFT))
					childTable = join.getRightTable(); // childTable is on the
														// right
				else
					if ((join.getRightTable() == table) && join.getOuterType().equals(Outer.OUTER_RIGHT))
						childTable = join.getLeftTable(); // childTable is on
															// the left
				if (childTable == null) // no valid child table
					continue;
				else
					if (outerTableStates.get(childTable) == OuterTableType.USED)
					{
						// then the table is subversient for more than one
						// dominant table
						// should not happen on consistent joins
						LOGGER.error("incoherent outer level: " + outerTableStates.get(childTable));
						// A table already marked USED has been placed under another dominant
						// table, so reaching it a second time means the joins give it two parents.
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
					}
					else
					{
						OuterTree childTree = fatherTree.newChild();
						// InitSisters receives joinStates and outerTableStates, so the child
						// generation is built against the same shared markings that the loop above
						// reads.
						childTree.InitSisters(childTable, joinStates, outerTableStates);
						// we descend generation in the tree and process
						// children tables
						for (Table sisterTable : childTree.getSisters())
							developOuterTree(childTree, sisterTable);
					}
			}
		}

	}

	/**
	 * write a real Informix outer tree with all table declaration
	 * @param root root tree node of the given tree
	 */
	private void writeInformixOuterTree(OuterTree root)
	{
		boolean bOpenPar = false;
		// A root with no tables would produce an empty FROM list, so this is rejected rather than
		// written.
		if ((root.getLevel() == 0) && (root.getSisterCount() == 0))
		{
			LOGGER.error("incoherent outer level.  root level: " + root.getLevel() + " root sister count: "
					+ root.getSisterCount());
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
		}
		// Only nested levels get the OUTER keyword; level 0 holds the dominant tables, which are
		// written as plain comma-separated entries after FROM.
		if (root.getLevel() > 0)
		{
			leaf.getFrom().append(",");
			leaf.getFrom().append("\n");
			// The indentation grows by two spaces per level, so with level 2 the prefix is four
			// spaces plus the tabulation.
			int remaining = root.getLevel();
			while (remaining-- > 0)
			{
				leaf.getFrom().append("  ");
			}
			leaf.getFrom().append(leaf.getTabulation());
			// Parentheses are needed whenever the OUTER group holds more than one table or has
			// nested outers; a single leaf table takes a bare "OUTER name".
			if ((root.getSisterCount() > 1) || (root.getCountChild() > 0))
			{
				leaf.getFrom().append("OUTER (");
				leaf.getFrom().append("\n");
				bOpenPar = true;
			}
			else
			{
				leaf.getFrom().append("OUTER ");
			}
		}
		int count = 0;
		leaf.getFrom().append(leaf.getTabulation());
		for (Table sisterTable : root.getSisters())
		{
			// A comma goes before every sister except the first, so a sister list never ends with
			// a stray separator.
			if (count++ > 0)
			{
				leaf.getFrom().append(",");
				leaf.getFrom().append("\n");
			}
			// Extra indentation is added only inside an opened parenthesis or at the root; a bare
			// OUTER table stays on the same line as the keyword.
			if (bOpenPar || (root.getLevel() == 0))
			{
				int remaining = root.getLevel() + 1;
				while (remaining-- > 0)
				{
					leaf.getFrom().append("  ");
				}
			}
			leaf.writeTableDeclaration(sisterTable, leaf.getFrom());
		}
		// Children are written after all sisters, inside the parenthesis still open for this
		// level, which nests each child under its parent.
		for (OuterTree childTree : root.getChildren())
			writeInformixOuterTree(childTree);
		// The closing parenthesis is written only when this level opened one, which keeps the
		// brackets balanced.
		if (bOpenPar)
		{
			leaf.getFrom().append("\n");
			int remaining = root.getLevel();
			while (remaining-- > 0)
			{
				leaf.getFrom().append("  ");
			}
			leaf.getFrom().append(leaf.getTabulation());
			leaf.getFrom().append("      )");
		}

	}

	/**
	 * Builds an Informix FROM part: the process is as follows: - search for the
	 * extreme left tables of joins: we are then on the dominant table level of
	 * the tree, as explained in outerTableStates, each table encountered in the
	 * process is marked SUBSERVIENT (they can later be changed to USED) - build
	 * the tree of outers rooted by its dominant level, the branches are the
	 * SUBSERVIENT tables, who are leaves of the tree - print all tables on tree
	 * level, father tables first, then sons
	 */
	private void buildInformixFromPart()
	{
		// to avoid double joins in informix
		getUsefulJoinsWithoutDouble(reductUsefulJoins);
		// Where or From part empty ?
		if (leaf.getFinalTables().size() < 1)
		{
			// An empty table list would leave the FROM clause with nothing in it, so the query
			// node is rejected here.
			LOGGER.error("no tables for query node");
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NoTable);
		}

		// The initialization : all relations must be taken into account
		joinStates.clear();
		for (SQLJoin join : reductUsefulJoins)
		{
			// Every join starts as AVAILABLE; the state map is cleared first so a second build
			// does not keep markings from the previous run.
			this.joinStates.put(join, BORelationState.AVAILABLE);
		}

		// - search for the extreme left tables of joins: we are then on the
		// dominant table level of the tree
		this.outerTableStates.clear();
		for (Table table : leaf.getFinalTables())
		{
			// Every table starts as DOMINANT and is demoted below; whatever is still DOMINANT
			// after the loop forms the root level.
			this.outerTableStates.put(table, OuterTableType.DOMINANT);
		}
		Table subversientTable;
		for (SQLJoin join : reductUsefulJoins)
		{
			subversientTable = null;
			if (join.getOuterType().equals(Outer.OUTER_LEFT))
			{
				// outer join table is on the right
				subversientTable = join.getRightTable();
			}
			else
				if (join.getOuterType().equals(Outer.OUTER_RIGHT))
				{
					// outer join table is on the left
					subversientTable = join.getLeftTable();
				}
			if (subversientTable != null)
			{
				// The outer side of each left or right join is demoted, along with every table
				// reachable from it through non-outer joins.
				storeAndPropagateSubversientTable(subversientTable);
			}
		}
		// root outer tree has joins oriented as the outers claim for their
		// dominant table
		this.rootOuterTree = new OuterTree(0, leaf, reductUsefulJoins);

		// initialisation of the extreme left tables
		for (Table table : leaf.getFinalTables())
		{
			if (this.outerTableStates.get(table) == OuterTableType.DOMINANT)
			{
				// Only tables still DOMINANT after propagation become root sisters, and they are
				// added in the order of getFinalTables.
				this.rootOuterTree.addSister(table, outerTableStates);
			}
		}
		if (rootOuterTree.getSisterCount() == 0)
		{
			// we should have found at least one dominant table
			LOGGER.error("Incoherent outer level");
			// If every table was demoted, for instance through a cycle of outer joins, there is no
			// preserved table to start the FROM list from.
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel);
		}

		/*
		 * build the tree of outers rooted by its dominant level, the branches
		 * are the SUBSERVIENT tables, who are leaves of the tree
		 */
		for (Table sisterTable : this.rootOuterTree.getSisters())
		{
			developOuterTree(rootOuterTree, sisterTable);
		}

		// apply it to the query
		leaf.getFrom().append(leaf.getTabulation());
		leaf.getFrom().append("FROM");
		leaf.getFrom().append("\n");

		// print all tables on tree level
		writeInformixOuterTree(this.rootOuterTree);
		leaf.getFrom().append("\n");

	}

	/**
	 * Propagate informative SUBSERVIENT states on table nodes
	 * 
	 * @param table
	 *            a table considered as subversient, typically it is the "outer"
	 *            table in an informix outer join
	 */
	private void storeAndPropagateSubversientTable(Table table)
	{
		// This get is unboxed through equals, so the table must already be a key in
		// outerTableStates; a table missing from getFinalTables would fail here.
		if (outerTableStates.get(table).equals(OuterTableType.SUBSERVIENT))
		{
			// already visited (forbid infinite loop when a join is recursive to itself)
			return;
		}
		else
		{
			// the subversient status (note the table is visited once).
			outerTableStates.put(table, OuterTableType.SUBSERVIENT);
			// We may then visit all tables linked to a junction of those we
			// already treated, using the joins
			for (SQLJoin join : reductUsefulJoins)
			{
				// Propagation follows only inner-style joins, because a table joined by a plain
				// equality to an outer table must sit in the same OUTER group.
				if (join.getOuterType().equals(Outer.OUTER_LEFT) || join.getOuterType().equals(Outer.OUTER_RIGHT))
				{
					// only for not-outer joins
					continue;
				}
				Table unvisitedTable = null;
				if (join.getLeftTable() == table)
				{
					unvisitedTable = join.getRightTable();
				}
				else
					if (join.getRightTable() == table)
					{
						unvisitedTable = join.getLeftTable();
					}
				// new untreated table
				if (unvisitedTable != null)
				{
					// recursive operation
					storeAndPropagateSubversientTable(unvisitedTable);
				}
			}
		}
	}
}
