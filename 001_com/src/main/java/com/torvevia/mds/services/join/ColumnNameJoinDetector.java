package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Proposes SQL joins between tables that hold columns with the same business name and the same
 * known data type.
 */
public class ColumnNameJoinDetector extends JoinDetector
{

  /**
   * Id prefix of the detector
   */
  public final static String ID = "Join.Detectors.ByName.";

  /**
   * Description du detecteur
   */
  public final static String DESCRIPTION = Messages.getString("COLUMN_NAME_JOIN_DETECTOR_DESCRIPTION");

  /**
   * Name of the detector
   */
  public final static String NAME = Messages.getString("COLUMN_NAME_JOIN_DETECTOR_NAME");

  /**
   * DataSource
   */
  private DataSource dataSource;

  /**
   * Tells if this detector create cross data sources joins. If crossConnection is true, then the dataSource should be null (otherwise it would be a single data source detector)
   */
  private boolean crossConnection;

  /**
   * Constructor
   * 
   * @param crossConnection
   * @param solver
   */
  public ColumnNameJoinDetector(boolean crossConnection, IConnectionSolver solver)
  {
    super(solver);
    this.crossConnection = crossConnection;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.torvevia.mds.services.join.JoinDetector#getId()
   */
  public String getId()
  {
    // With no data source the id is just the prefix; a Data Federator source adds its source id.
    String sourceId = dataSource == null ? null : JoinDetector.getSourceId(dataSource);
    return ID + (sourceId != null ? sourceId : ""); //$NON-NLS-1$
  }

  public DataSource getDataSource()
  {
    return dataSource;
  }

  public void setDataSource(DataSource dataSource)
  {
    this.dataSource = dataSource;
  }

  @Override
  protected List<Join> detect(List<Table> tables, IProgressNotifier notifier) throws ServiceException
  {
    // Two passes: the first indexes every eligible table under each upper-cased column name, the
    // second pairs tables that share a name.
    List<Join> joins = new ArrayList<Join>();
    // Dans cette Map sont mis tous les entry avec le nom de la colonne associee aux tables du dataFoundation
    // On s'en sert pour savoir si une colonne dans une table n'a pas son equivalent dans une autre table
    // Map of columns names => to table instances
    Map<String, List<Table>> mapColumnNameToTable = new HashMap<String, List<Table>>();

    // Dans cette Map sont mis tous les tables traitees et les tables associees qui ont une colonne du meme nom. Le but de cette Map et de ne pas requeter 2 fois la table table1 et la table table2 avec la meme colonne dans chacune d´elle en testant les colonnes de la premiere avec table2 et inversement
    // Map of tables => to Map of associated tables where foreign key can be set
    Map<Table, List<Table>> mapTableAlreadyDone = new HashMap<Table, List<Table>>();

    for (Table table : tables)
    {
      //when the dataSource associated to the table is not the same as the one associated to the detector then we not consider the table for building join

      if (!isEligible(table))
      {
        continue;
      }

      // Stop when the detection is cancelled

      if (notifier.cancelled())
      {
        // Cancelling stops the index early, so the second pass sees only the tables indexed so
        // far.
        break;
      }

      notifier.notifyProgress(String.format("Pre-analyzing table '%s'", table.getBusinessName())); //$NON-NLS-1$

      if (table instanceof SQLTable || table instanceof DerivedTable || table instanceof AliasTable || table instanceof FederatedTable)
      {
        for (Column col : table.getColumns())
        {
          // Names are matched without regard to case; the English locale keeps the upper-casing
          // the same on every default locale.
          String columnName = col.getBusinessName().toUpperCase(Locale.ENGLISH);
          List<Table> associatedTables = mapColumnNameToTable.get(columnName);
          if (associatedTables == null)
          {
            mapColumnNameToTable.put(columnName, (associatedTables = new ArrayList<Table>()));
          }
          associatedTables.add(table);
        }
      }
    }

    for (Table table : tables)
    {
      //when the dataSource associated to the table is not the same as the one associated to the detector then we not consider the table for building join

      if (!isEligible(table))
      {
        continue;
      }

      // Stop when the detection is cancelled

      if (notifier.cancelled())
      {
        break;
      }

      notifier.notifyProgress(String.format("Analyzing table '%s'", table.getBusinessName())); //$NON-NLS-1$

      if (table instanceof SQLTable || table instanceof DerivedTable || table instanceof AliasTable || table instanceof FederatedTable)
      {
        Table firstTable = table;
        // This resets the table's done list on every visit, so a table listed twice in the input
        // starts over.
        mapTableAlreadyDone.put(firstTable, new ArrayList<Table>());

        for (Column col : firstTable.getColumns())
        {
          String columnName = col.getBusinessName().toUpperCase(Locale.ENGLISH);

          // Check if a column exists with the same name in another table of the dataFoundation
          if (mapColumnNameToTable.containsKey(columnName))
          {
            // Take all the tables corresponding to this column name
            List<Table> linkedTables = mapColumnNameToTable.get(columnName);
            for (Table secondTable : linkedTables)
            {
              // Vérifier si les datasources des logical tables sont différentes
              if (crossConnection ? (firstTable.getDataSource() == secondTable.getDataSource() || dataSource != null)
                  : ((firstTable.getDataSource() != secondTable.getDataSource()) || (dataSource != null && firstTable.getDataSource() != dataSource)))
              {
                continue;
              }

              // Check if the physical table are different
              // In the case when the logical tables are referencing the same physical table
              if (getAliasedTable(firstTable) == getAliasedTable(secondTable))
              {
                continue;
              }

              // Check if permutations have been already done
              if (mapTableAlreadyDone.containsKey(secondTable) && mapTableAlreadyDone.get(secondTable).contains(firstTable))
              {
                continue;
              }

              // Retrieve the corresponding secondCol with the same name as the firstCol in the secondTable
              Column secondCol = EntityListHelper.findByBusinessName(secondTable.getColumns(), columnName, false);

              // Datatype test
              DataType colDataType = DataFoundationHelper.getDataType(col);
              DataType secondColDataType = DataFoundationHelper.getDataType(secondCol);
              // Columns of unknown type are never joined, and both types must be equal.
              if (colDataType == DataType.UNKNOWN || secondColDataType == DataType.UNKNOWN || secondColDataType != colDataType)
              {
                continue;
              }

              Join join = null;
              String expression = "";

              join = DatafoundationFactory.eINSTANCE.createSQLJoin();

              // Build the join expression with the fully qualified column names
              expression += getSolver().getDataFoundationService().computeFullyQualifiedName(col);
              // Example: with fully qualified names "T1.ID" and "T2.ID" the expression is
              // "T1.ID=T2.ID".
              expression += '=';
              expression += getSolver().getDataFoundationService().computeFullyQualifiedName(secondCol);

              JoinHelper.setJoinExpression(secondTable.getDataFoundation(), (SQLJoin) join, expression, getSolver());

              boolean joinExists = JoinHelper.isJoinAlreadyExistsInDataFoundation(secondTable.getDataFoundation(), join);

              if (joinExists)
              {
                continue;
              }
              else
              {
                if (mapTableAlreadyDone.get(firstTable).contains(secondTable))
                {
                  continue;
                }
              }

              joins.add(join);
              // Store the permutation as done
              mapTableAlreadyDone.get(firstTable).add(secondTable);
            }
          }
        }
      }
    }
    mapColumnNameToTable.clear();
    mapTableAlreadyDone.clear();

    return joins;
  }

  public String getDescription()
  {
    return DESCRIPTION;
  }

  public String getName()
  {
    return NAME;
  }

  /**
   * Utility method : returns the aliased table if the given table is an alias table,
   * otherwise the table itself.
   * @param table
   */
  public static Table getAliasedTable(Table table)
  {
    if (table instanceof AliasTable)
    {
      return ((AliasTable) table).getAliasedTable();
    }
    return table;
  }

  /**
   * In cross-connection mode every table is taken, whatever the data source.
   */
  @Override
  protected boolean isEligible(Table table)
  {
    return crossConnection || super.isEligible(table);
  }

}
