/*
 * Builds SQL joins from declared database keys. It first records the primary key columns of
 * eligible tables. Each foreign key that names a referenced column is resolved through
 * DataFoundationService, and its columns are grouped under that primary key column. Foreign keys
 * without a referenced name are matched to primary key columns by business name. The column pairs
 * are then grouped by primary table and foreign table, and each group becomes one SQLJoin whose
 * conditions are joined with AND. Progress is reported throughout, cancellation stops the
 * collecting loops, and the dictionary provider is always closed.
 */
package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used only for joins defined by DataBase Keys : PK
 */
public class PrimaryKeyJoinDetector extends JoinDetector {

	/**
	 * getId appends the data source's id to this prefix.
	 */
	public static final String ID = "Join.Detectors.ByKey.";

	public static final String DESCRIPTION = Messages
	.getString("PRIMARY_KEY_JOIN_DETECTOR_DESCRIPTION");

	public static final String NAME = Messages
	.getString("PRIMARY_KEY_JOIN_DETECTOR_NAME");
	
	/**
	 * Stays null for the built-in cross-connection instance and is set only through setDataSource.
	 */
	private DataSource dataSource;

	public PrimaryKeyJoinDetector(IConnectionSolver solver) {
		super(solver);
	}

	@Override
	public String getId() {
		// With no source id the id is just the prefix.
		String sourceId = getSourceId(this.dataSource);
		return ID + ((sourceId != null)?sourceId:"");
	}

	@Override
	public DataSource getDataSource() {
		return this.dataSource;
	}
	
	@Override
	public void setDataSource(DataSource sqlDataSource) {
		this.dataSource = sqlDataSource;
	}
	
	@Override
	protected List<Join> detect(List<Table> tables,
			IProgressNotifier notifier) throws ServiceException {
		// Returns before any dictionary provider is opened.
		if (tables.isEmpty()) {
			return Collections.emptyList();
		}
		// The first table's data foundation supplies the connection used for name lookup and is
		// the target of every join expression.
		DataFoundation dataFoundation = tables.get(0).getDataFoundation();
		SolverCsProvider dictionaryProvider = new SolverCsProvider(getSolver(), dataFoundation.getDataSource());
		try {
			ArrayList<Join> joins = new ArrayList<Join>();
		
			// create a collect to match primary keys and foreign keys.
			Hashtable<Column, Hashtable<Table, Set<Column>>> mapPrimary2Foreign = new Hashtable<Column, Hashtable<Table,Set<Column>>>();

			notifier.notifyProgress("Collecting primary keys");
			for (Table table : tables) {
				if (!isEligible(table)) {
					continue;
				}
				
				// Cancelling breaks out of collection only. The later steps still run on whatever
				// was gathered and return the joins found so far.
				if (notifier.cancelled()) {
					break;
				}
				
				Key pk = table.getPrimaryKey();
				if (pk != null) {
					for (Column column : pk.getColumns()) {
						// Only the keys of this map feed later steps: they are the primary key
						// columns that user-added foreign keys can match.
						mapPrimary2Foreign.put(column, new Hashtable<Table, Set<Column>>());					
					}
				}
			}
			
			// handle the case of user defined FK
			List<Key> userAddedFKs = new ArrayList<Key>();
		
			notifier.notifyProgress("Associating foreign keys with primary keys");
			DataFoundationService dataFoundationService = getSolver().getDataFoundationService();
			Map<Column, List<List<Column>>> mapPrimaryColumn2ForeignColumns = new HashMap<Column, List<List<Column>>>();
			for (Table table : tables) {

				if (!isEligible(table)) {
					continue;
				}
				
				if (notifier.cancelled()) {
					break;
				}
				for (Key fk: table.getForeignKeys()) {
					// A null referenced name marks a foreign key with no target column; such keys
					// go to userAddedFKs for business-name matching.
					String pkColumnName = fk.getOtherColumnName();
					if (pkColumnName != null) {
						// If the name resolves to no column among these tables, the foreign key is
						// dropped.
						Column pkColumn = dataFoundationService.getColumnFromFullyQualifiedName(pkColumnName, tables, dictionaryProvider);
						if (pkColumn != null) {
							List<List<Column>> cols = mapPrimaryColumn2ForeignColumns.get(pkColumn);
							if (cols == null) {
								cols = new ArrayList<List<Column>>();
								mapPrimaryColumn2ForeignColumns.put(pkColumn, cols);
							}
							// The foreign key's whole column list is stored as one entry, so a
							// composite key adds one list, not one entry per column.
							cols.add(fk.getColumns());
							for (Column fkColumn : fk.getColumns()) {
								Hashtable<Table, Set<Column>> association = mapPrimary2Foreign.get(pkColumn);
								// The referenced column may not be a recorded primary key column,
								// for instance when its table is not eligible. It is skipped here,
								// but the list added above still stands.
								if (association == null){
									continue;
								}
								Set<Column> fkColumns = association.get(fkColumn.getTable());
								if (fkColumns == null) {
									fkColumns = new LinkedHashSet<Column>();
									association.put(fkColumn.getTable(), fkColumns);
								}
								fkColumns.add(fkColumn);
							}
						}
					} else {
						userAddedFKs.add(fk);
					}
				}				
			}
			
			// Matching ignores case. For example, a primary key column CUSTOMER_ID and a
			// user-added foreign key column customer_id match, and a one-column list is added
			// under CUSTOMER_ID.
			for (Key usedAddedFK : userAddedFKs) {
				for (Column pkColumn : mapPrimary2Foreign.keySet()) {
					String pkName = pkColumn.getBusinessName();
					for (Column fkColumn : usedAddedFK.getColumns()) {
						if (pkName.equalsIgnoreCase(fkColumn.getBusinessName())) {
							Hashtable<Table, Set<Column>> association = mapPrimary2Foreign.get(pkColumn);
							Set<Column> fkColumns = association.get(fkColumn.getTable());
							if (fkColumns == null) {
								fkColumns = new LinkedHashSet<Column>();
								association.put(fkColumn.getTable(), fkColumns);
							}
							fkColumns.add(fkColumn);
							// The joins are built from mapPrimaryColumn2ForeignColumns, so the match goes there too.
							List<List<Column>> cols = mapPrimaryColumn2ForeignColumns.get(pkColumn);
							if (cols == null) {
								cols = new ArrayList<List<Column>>();
								mapPrimaryColumn2ForeignColumns.put(pkColumn, cols);
							}
							cols.add(Collections.singletonList(fkColumn));
						}
					}
				}
			}
		
			// Once one column of a table's primary key is visited, all its key columns are marked,
			// so each key is processed once.
			Set<Column> inspectedPrimaryCols = new LinkedHashSet<Column> ();
			Map<KeysDescriptor, Map <Column, Set<Column>>> association = new HashMap<KeysDescriptor, Map<Column,Set<Column>>>();
			for (Column pkColumn : mapPrimaryColumn2ForeignColumns.keySet() ) {
				if (inspectedPrimaryCols.contains(pkColumn)) {
					continue;
				}
				Table currentPKTable = pkColumn.getTable();
				// A foreign key to a table without primary key gives no primary key join
				if (currentPKTable.getPrimaryKey() == null) {
					continue;
				}
				// need to add all primary key columns in the foreign keys for the current table, to add all columns
				List<Column> pkColumns = currentPKTable.getPrimaryKey().getColumns();
				inspectedPrimaryCols.addAll(pkColumns);
				for (Column pkc : pkColumns) {
					Table pkTable = pkc.getTable();
					// A primary key column that no foreign key references adds no condition
					if (!mapPrimaryColumn2ForeignColumns.containsKey(pkc)) {
						continue;
					}
					for (List<Column> fkColumns : mapPrimaryColumn2ForeignColumns.get(pkc)) {
						for (Column fkc : fkColumns) {
							Table fkTable = fkc.getTable();
							
							// Grouping by the pair of tables merges every condition between the
							// same primary table and foreign table into one join. That includes
							// conditions from two different foreign keys.
							KeysDescriptor keysDescriptor = new KeysDescriptor(pkTable, fkTable);
							Map<Column, Set<Column>> m = association.get(keysDescriptor);
							if (m == null) {
								m = new HashMap<Column, Set<Column>>();
								association.put(keysDescriptor, m);
							}
							Set<Column> fc = m.get(pkc);
							if (fc == null) {
								fc = new LinkedHashSet<Column>();
								m.put(pkc, fc);
							}
							fc.add(fkc);
						}
					}
				}
			
			}
			
			// now for each group of join
			// list of join condition are <colums1 = column2>
			// and colum2 in on one side of all join (the primary
			// key of the table on the right hand side)
			String AND = " AND ";
			int count = 0;
			for (KeysDescriptor keysDescriptor : association.keySet()) {
				Map<Column, Set<Column>> map = association.get(keysDescriptor);
				Set<Column> primaryKeyColumns = map.keySet();
				StringBuilder expression = new StringBuilder();
				// With five table pairs, the messages read "Creating join 1/5" through "Creating
				// join 5/5".
				notifier.notifyProgress(String.format("Creating join %d/%d", ++count, association.keySet().size()));
				for (Column pkc : primaryKeyColumns){
					Set<Column> foreignKeyColumns = map.get(pkc);
					for (Column fkc : foreignKeyColumns) {
						// Each condition is written as foreign column = primary column, both fully
						// qualified, and each is followed by AND.
						expression.append(dataFoundationService.computeFullyQualifiedName(fkc));
						expression.append('=');
						expression.append(dataFoundationService.computeFullyQualifiedName(pkc));
						expression.append(AND);
					}
				}
				// The trailing AND is present only when at least one condition was written; it is
				// cut off before the expression is set. For Orders.cust_id referencing
				// Customers.id, the expression becomes Orders.cust_id=Customers.id, qualified by
				// the service.
				if (expression.toString().endsWith(AND)){
					SQLJoin join = DatafoundationFactory.eINSTANCE.createSQLJoin();
					expression.setLength(expression.length() - AND.length());
					JoinHelper.setJoinExpression(dataFoundation, join, expression.toString(), getSolver());
					joins.add(join);
				}
			}
			joins.trimToSize();
			return joins;
		} finally {
			// The provider is closed both on return and on exception.
			dictionaryProvider.close();
		}
	}
	
	/**
	 * Key for grouping conditions by the pair of tables.
	 */
	private class KeysDescriptor {
		private Table primaryTable;
		private Table foreignTable;
	
		public KeysDescriptor(Table primaryTable, Table foreignTable) {
			this.primaryTable = primaryTable;
			this.foreignTable = foreignTable;
		}

		@Override
		public int hashCode() {
			// XOR gives (A,B) and (B,A) the same hash. Equality still tells them apart because the
			// order matters.
			return this.primaryTable.hashCode() ^ this.foreignTable.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this){
				return true;
			}
			if (!(obj instanceof KeysDescriptor)) {
				return false;
			}
			
			KeysDescriptor other = (KeysDescriptor) obj;
			// Tables are compared by reference, not by equals.
			return other.primaryTable == this.primaryTable && other.foreignTable == this.foreignTable; 
		}

		public String toString() {
			return this.primaryTable.getBusinessName() + " => " + this.foreignTable.getBusinessName();
		}
	}

	@Override
	public String getDescription() {
		return DESCRIPTION;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
