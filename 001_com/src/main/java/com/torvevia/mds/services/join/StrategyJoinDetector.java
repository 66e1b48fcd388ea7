/*
 * Runs a strategy SQL query over a solved relational connection, turns each result row into a
 * StrategyJoinDescriptor, then builds an SQLJoin for each descriptor whose left and right table
 * names both appear among the business names of the given tables. The job is closed in the finally
 * block whether the query succeeds or fails, and any exception is rethrown through
 * NestedException.create. Outer type and cardinality come from currentDescriptor, which detect
 * sets just before calling detectCardinality and clears after the loop. A cancelled progress
 * notifier stops either loop early, and the joins built so far are returned.
 */
package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.List;

public class StrategyJoinDetector extends JoinDetector {
	/**
	 * Holds one result row as strings; any field may be null when the row's field has null data.
	 */
	public class StrategyJoinDescriptor {
		String leftTable;
		String rightTable;
		String expression;
		String outer;
		String cardinality;
	}

	protected String name;
	protected DataSource dataSource;
	protected String sql;
	protected DataFoundation dataFoundation;
	/**
	 * Shared between detect and detectCardinality; detectCardinality returns at once while it is
	 * null.
	 */
	private StrategyJoinDescriptor currentDescriptor;

	/**
	 * The first placeholder takes the source id and the second the detector name, so source id "S"
	 * and name "N" give "Join.Detectors.ByConnection.S.N".
	 */
	protected static final String ID = "Join.Detectors.ByConnection.%s.%s"; //$NON-NLS-1$

	/**
	 * Outer codes must match exactly and case-sensitively; any other value leaves the join's outer
	 * type unchanged.
	 */
	private static final String LEFT = "L"; //$NON-NLS-1$
	private static final String RIGHT = "R"; //$NON-NLS-1$

	/**
	 * Cardinality codes read as left-to-right; an unrecognised code leaves the join's cardinality
	 * unset.
	 */
	private static final String C11 = "11"; //$NON-NLS-1$
	private static final String C1N = "1N"; //$NON-NLS-1$
	private static final String CN1 = "N1"; //$NON-NLS-1$
	private static final String CNN = "NN"; //$NON-NLS-1$

	public StrategyJoinDetector(DataFoundation dataFoundation, String name, DataSource dataSource, String sql,
			IConnectionSolver solver) {
		super(solver);
		this.name = name;
		this.dataSource = dataSource;
		this.sql = sql;
		this.dataFoundation = dataFoundation;
	}

	@Override
	protected List<Join> detect(List<Table> tables, IProgressNotifier progressNotifier) throws ServiceException {
		List<StrategyJoinDescriptor> descriptors = new ArrayList<StrategyJoinDescriptor>();
		List<Join> joins = new ArrayList<Join>();

		Job job = null;
		try {
			int columns = 0, ix = 0;

			IConnectionSolver solver = getSolver();

			SolvedRelationalConnection connection = solver.solveRelational(dataSource);
			job = solver.getCSService().createJob(connection);
			progressNotifier.notifyProgress("[executing SQL of join strategy]"); //$NON-NLS-1$
			ResultSet rs = job.execute(getSQL());
			// The column count decides which row positions createDescriptor reads.
			columns = rs.Descriptions().size();
			for (Record record : rs.Records()) {
				if (progressNotifier.cancelled()) {
					break;
				}
				ix++;
				progressNotifier.notifyProgress(String.format("[fetching descriptor %d]", ix)); //$NON-NLS-1$
				StrategyJoinDescriptor desc = createDescriptor(record, columns);
				descriptors.add(desc);
			}

		} catch (Exception e) {
			throw NestedException.create(e);
		} finally {
			if (job != null) {
				job.close();
			}
		}
		// Counts only the joins actually created, against the total number of descriptors, so 3
		// matching descriptors out of 5 end at "[creating join 3/5]".
		int ix = 0;

		// Duplicate business names are dropped; matching later uses List.contains, so it is exact
		// and case-sensitive.
		List<String> businessTableNames = new ArrayList<String>();
		for (Table x : tables) {
			String name = x.getBusinessName();
			if (!businessTableNames.contains(name)) {
				businessTableNames.add(name);
			}
		}

		for (StrategyJoinDescriptor descriptor : descriptors) {
			if (progressNotifier.cancelled()) {
				break;
			}

			if (businessTableNames.contains(descriptor.leftTable) && businessTableNames.contains(descriptor.rightTable)) {
				ix++;
				progressNotifier.notifyProgress(String.format("[creating join %d/%d]", ix, descriptors.size())); //$NON-NLS-1$
				SQLJoin dfJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();
				JoinHelper.setJoinExpression(dataFoundation, dfJoin, descriptor.expression, getSolver());
				// Must be set before detectCardinality, which reads the descriptor from this field
				// rather than from a parameter.
				this.currentDescriptor = descriptor;
				detectCardinality(dfJoin, progressNotifier);
				joins.add(dfJoin);
			}
		}
		// Cleared so that later calls to detectCardinality outside detect do nothing.
		this.currentDescriptor = null;
		return joins;
	}

	protected void detectCardinality(SQLJoin join, IProgressNotifier progressNotifier) {
		if (this.currentDescriptor == null) {
			return;
		}
		progressNotifier.notifyProgress("[detecting join cardinality]"); //$NON-NLS-1$
		if (currentDescriptor.outer != null) {
			if (LEFT.compareTo(this.currentDescriptor.outer) == 0) {
				join.setOuterType(Outer.OUTER_LEFT);
			} else if (RIGHT.compareTo(this.currentDescriptor.outer) == 0) {
				join.setOuterType(Outer.OUTER_RIGHT);
			}
		}

		if (currentDescriptor.cardinality != null) {
			if (C11.compareTo(this.currentDescriptor.cardinality) == 0) {
				join.setCardinality(Cardinality.C1_1);
			} else if (C1N.compareTo(this.currentDescriptor.cardinality) == 0) {
				join.setCardinality(Cardinality.C1_N);
			} else if (CN1.compareTo(this.currentDescriptor.cardinality) == 0) {
				join.setCardinality(Cardinality.CN_1);
			} else if (CNN.compareTo(this.currentDescriptor.cardinality) == 0) {
				join.setCardinality(Cardinality.CN_N);
			}
		}
	}

	/**
	 * Returns the name unchanged.
	 */
	protected String getTableName(String name) {
		return name;
	}

	/**
	 * Returns the expression unchanged; createDescriptor calls it after leftTable and rightTable
	 * are filled but before expression is set.
	 */
	protected String getExpression(StrategyJoinDescriptor desc, String expression) {
		return expression;
	}

	@Override
	public String getDescription() {
		return getName();
	}

	@Override
	public String getId() {
		String sourceId = getSourceId(this.dataSource);
		return String.format(ID, sourceId, name);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	protected String getSQL() {
		return sql;
	}

	@SuppressWarnings("unused")
	protected StrategyJoinDescriptor createDescriptor(Record descriptor, int columns) throws Exception {
		StrategyJoinDescriptor desc = new StrategyJoinDescriptor();
		// Reads the 1-based odd positions 1, 3, 5 and 7, plus 9 when at least 9 columns exist;
		// with 7 or 8 columns the cardinality stays null. Fewer than 7 columns throws, and detect
		// wraps that exception.
		if (columns >= 7) {
			
			desc.leftTable = getString(descriptor, 1);
			desc.rightTable = getString(descriptor, 3);
			desc.expression = getExpression(desc, getString(descriptor, 5));
			desc.outer = getString(descriptor, 7);
			if (columns >= 9) {
				desc.cardinality = getString(descriptor, 9);
			}
		} else {
			throw new RuntimeException("Wrong number of columns returned by strategy"); //$NON-NLS-1$
		}
		return desc;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
	}

	/**
	 * The index is 1-based and is shifted to 0-based for Record.get; a field with null data gives
	 * null instead of a string.
	 */
	protected String getString(Record descriptor, int index) throws CSException {
		String desc = null;
		Field field = (Field) descriptor.get(index - 1);
		if (!field.NullData()) {
			desc = field.getString();
		}
		return desc;
	}

}
