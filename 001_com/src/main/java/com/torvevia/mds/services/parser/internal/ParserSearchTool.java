/*
 * Resolves names found in SQL text to model objects: prompts, tables, columns, business objects
 * and folders. Table lookup is the most involved path. findTableByName scans the data foundation's
 * tables and passes each SQL table to checkSQLTableName, which picks the multi-source or
 * single-source qualifier check by whether the data foundation is federated. When several SQL
 * tables match, getBestTableCandidate chooses among them. Most name comparisons go through
 * equalsPotentiallyProtectedName, which accepts a name either bare or wrapped in the table
 * delimiter. Ambiguity does not cause a failure; the lookup logs a warning and takes the first
 * match.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.EntityListHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.SQLParserReferences;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ParserSearchTool
{
  public static Prompt findPromptByName(DataFoundation df, SQLParserReferences parserDataFound, String promptName, boolean caseSensitive)
  {
    Prompt p = EntityListHelper.findByBusinessName(df.getPrompts(), promptName, caseSensitive);
    if (p != null) {
      return p;
    }

    // The fallback search over prompts already known to the parser compares names case
    // sensitively, whatever caseSensitive says.
    for (Prompt referencedPrompt : parserDataFound.getPrompts()) {
      if (referencedPrompt.getBusinessName().equals(promptName)) {
        return referencedPrompt;
      }
    }
    return null;
  }

  public static Prompt findPromptByName(Universe u, String promptName, boolean caseSensitive)
  {
    Prompt p = EntityListHelper.findByBusinessName(u.getPrompts(), promptName, caseSensitive);
    if (p != null) {
      return p;
    }
    return null;
  }

  public static Table findTableByName(DataFoundation df, String tableName, List<String> potentialQualifiers, String tableDelimiter, boolean caseSensitive)
  {
    ArrayList<SQLTable> sqltables = new ArrayList<SQLTable>();
    ArrayList<Table> tables = new ArrayList<Table>();

    // An empty name matches nothing and is rejected before any table is scanned.
    if (tableName.length() == 0) {
      return null;
    }
    // SQL tables must match on name and on the given qualifiers. Other tables are matched on
    // business name alone, and their qualifiers are ignored.
    for (Table table : df.getTables()) {
      if ((table instanceof SQLTable)) {
        if (checkSQLTableName((SQLTable)table, tableName, potentialQualifiers, tableDelimiter, caseSensitive)) {
          sqltables.add((SQLTable)table);
        }
      }
      else if (equalsPotentiallyProtectedName(table.getBusinessName(), tableName, tableDelimiter, caseSensitive)) {
        tables.add(table);
      }

    }

    // SQL-table matches take precedence: when any exist, matches among other tables are not
    // considered.
    if (!sqltables.isEmpty()) {
      if (sqltables.size() > 1) {
        return getBestTableCandidate(sqltables, potentialQualifiers);
      }
      return sqltables.get(0);
    }
    if (!tables.isEmpty()) {
      if (tables.size() > 1) {
        Logger.getAnonymousLogger().log(Level.WARNING, "Ambiguous tables found.");
      }
      return tables.get(0);
    }

    return null;
  }

  /**
   * Chooses among several SQL tables with the same name by how many qualifiers the SQL gave. With
   * none, it prefers a table with neither owner nor qualifier. With one, it takes the first table
   * that has exactly one of the two set. With two or more, it returns the first candidate at once.
   * When no table fits the preference, it logs a warning and returns the first candidate.
   */
  private static Table getBestTableCandidate(List<SQLTable> candidateSQLTables, List<String> potentialQualifiers)
  {
    if ((candidateSQLTables == null) || (candidateSQLTables.size() == 0))
    {
      return null;
    }

    if (potentialQualifiers.size() == 0)
    {
      for (SQLTable sqlTable : candidateSQLTables) {
        if ((isEmpty(sqlTable.getOwner())) && 
          (isEmpty(sqlTable.getQualifier())))
        {
          return sqlTable;
        }
      }

      Logger.getAnonymousLogger().log(Level.WARNING, "ParserSearchTool::getBestTableCandidate : Ambiguous table found : " + candidateSQLTables.get(0).getBusinessName());
      return candidateSQLTables.get(0);
    }if (potentialQualifiers.size() == 1)
    {
      // For example, with one qualifier and candidates in the order (owner empty, qualifier empty)
      // then (owner "HR", qualifier empty), the second candidate is returned.
      for (SQLTable sqlTable : candidateSQLTables) {
        if ((isEmpty(sqlTable.getOwner())) && 
          (!isEmpty(sqlTable.getQualifier())))
        {
          return sqlTable;
        }

        if ((isEmpty(sqlTable.getQualifier())) && 
          (!isEmpty(sqlTable.getOwner())))
        {
          return sqlTable;
        }

      }

      Logger.getAnonymousLogger().log(Level.WARNING, "ParserSearchTool::getBestTableCandidate : Ambiguous table found : " + candidateSQLTables.get(0).getBusinessName());
      return candidateSQLTables.get(0);
    }

    return candidateSQLTables.get(0);
  }

  /**
   * Matches a table from a single-source data foundation, first by name and then by qualifiers. A
   * single qualifier may equal either the owner or the qualifier. Two qualifiers are read in order
   * and must match the qualifier and then the owner. Three or more never match.
   */
  protected static boolean checkMonoSourceDFSQLTableName(SQLTable table, String tableName, List<String> potentialQualifiers, String tableDelimiter, boolean caseSensitive)
  {
    if (!equalsPotentiallyProtectedName(table.getBusinessName(), tableName, tableDelimiter, caseSensitive)) {
      return false;
    }
    switch (potentialQualifiers.size())
    {
    case 0:
      return true;
    case 1:
      String schemaId = potentialQualifiers.get(0);

      // For "SALES.ORDERS", a table with owner SALES matches here; a table with an empty owner and
      // qualifier SALES matches on the next check.
      if (equalsPotentiallyProtectedName(table.getOwner(), schemaId, tableDelimiter, caseSensitive)) {
        return true;
      }
      schemaId = potentialQualifiers.get(0);

      if (equalsPotentiallyProtectedName(table.getQualifier(), schemaId, tableDelimiter, caseSensitive)) {
        return true;
      }
      return false;
    case 2:
      String catalogId = potentialQualifiers.get(0);
      if (!equalsPotentiallyProtectedName(table.getQualifier(), catalogId, tableDelimiter, caseSensitive)) {
        return false;
      }
      schemaId = potentialQualifiers.get(1);
      if (!equalsPotentiallyProtectedName(table.getOwner(), schemaId, tableDelimiter, caseSensitive)) {
        return false;
      }

      return true;
    default:
      return false;
    }
  }

  private static boolean isEmpty(String str)
  {
    return (str == null) || (str.length() == 0);
  }

  private static boolean checkSQLTableName(SQLTable table, String tableName, List<String> potentialQualifiers, String tableDelimiter, boolean caseSensitive)
  {
    boolean retVal = false;

    // The name is checked here once for both paths. The single-source check compares it again; the
    // multi-source check relies on this test.
    if (!equalsPotentiallyProtectedName(table.getBusinessName(), tableName, tableDelimiter, caseSensitive)) {
      return false;
    }
    if (isMsu(table))
      retVal = checkMultiSourceDFSQLTableName(table, tableName, potentialQualifiers, tableDelimiter, caseSensitive);
    else {
      retVal = checkMonoSourceDFSQLTableName(table, tableName, potentialQualifiers, tableDelimiter, caseSensitive);
    }
    return retVal;
  }

  /**
   * In a federated data foundation, a table needs exactly two qualifiers: the first must equal its
   * data source's source id and the second its owner. The cast throws ClassCastException if the
   * table's data source is of another type.
   */
  protected static boolean checkMultiSourceDFSQLTableName(SQLTable table, String tableName, List<String> potentialQualifiers, String tableDelimiter, boolean caseSensitive)
  {
    if ((null == potentialQualifiers) || (potentialQualifiers.size() != 2)) {
      return false;
    }
    String srcId = potentialQualifiers.get(0);
    String srcIdOfTheTable = ((DataFederatorDataSource)table.getDataSource()).getSourceId();
    if (!equalsPotentiallyProtectedName(srcIdOfTheTable, srcId, tableDelimiter, caseSensitive)) {
      return false;
    }
    if (!equalsPotentiallyProtectedName(table.getOwner(), potentialQualifiers.get(1), tableDelimiter, caseSensitive)) {
      return false;
    }

    return true;
  }

  /**
   * Compares a model name with text taken from SQL that may be wrapped in the delimiter. Equal
   * lengths are compared directly. Otherwise the text must be exactly two delimiters longer and
   * must start and end with the delimiter. With a double quote as the delimiter, name EMP matches
   * EMP and "EMP" but not "EMP. With an empty delimiter, only equal lengths can match.
   */
  public static boolean equalsPotentiallyProtectedName(String name, String text, String tableDelimiter, boolean caseSensitive)
  {
    boolean equals = false;

    int nameLenght = name.length();
    int textLenght = text.length();

    if (nameLenght == textLenght) {
      equals = caseSensitive ? name.equals(text) : name.equalsIgnoreCase(text);
    }
    else {
      int delimiterLength = tableDelimiter.length();
      if (nameLenght + 2 * delimiterLength == textLenght) {
        if ((text.startsWith(tableDelimiter)) && (text.endsWith(tableDelimiter))) {
          String undelimitedText = text.substring(delimiterLength, textLenght - delimiterLength);
          equals = caseSensitive ? name.equals(undelimitedText) : name.equalsIgnoreCase(undelimitedText);
        }
      }
    }

    return equals;
  }

  /**
   * The length filter keeps columns whose name is the same length as the searched name or differs
   * from it by two, the size of a one-character delimiter on each side. The contains test compares
   * upper-cased names, in the default locale, against the column name wrapped in delimiters, so
   * EMP_ID or "EMP_ID" passes. equalsPotentiallyProtectedName then decides exactly and honors
   * caseSensitive. The first match in column order is returned.
   */
  public static Column findColumnByName(String columnName, Table table, String tableDelimiter, boolean caseSensitive)
  {
    for (Column c : table.getColumns()) {
      int columnNameSize = columnName.length();
      int currentColumnNameSize = c.getBusinessName().length();
      if ((columnNameSize == currentColumnNameSize) || (columnNameSize + 2 == currentColumnNameSize) || (columnNameSize == currentColumnNameSize + 2)) {
        StringBuffer columnUpper = new StringBuffer(tableDelimiter);
        columnUpper.append(c.getBusinessName().toUpperCase(Locale.getDefault()));
        columnUpper.append(tableDelimiter);
        if ((columnUpper.toString().contains(columnName.toUpperCase(Locale.getDefault()))) && 
          (equalsPotentiallyProtectedName(c.getBusinessName(), columnName, tableDelimiter, caseSensitive))) {
          return c;
        }
      }
    }
    return null;
  }

  public static BusinessObject findBusinessObjectByName(Folder bf, String bomName, boolean caseSensitive)
  {
    BusinessObject bomFound = null;
    // Only items in the folder's item list that are business objects are compared; the first name
    // match is returned.
    for (BusinessItem bi : bf.getBusinessItems()) {
      if ((bi instanceof BusinessObject)) {
        bomFound = (BusinessObject)bi;
        if (caseSensitive) {
          if (bomFound.getBusinessName().equals(bomName)) {
            return bomFound;
          }
        }
        else if (bomFound.getBusinessName().equalsIgnoreCase(bomName)) {
          return bomFound;
        }
      }
    }

    return null;
  }

  public static Folder findRootBusinessClassByName(Universe universe, String bcName, boolean caseSensitive)
  {
    // Searches the folders returned by UniverseHelper.getBusinessFolders; the first name match is
    // returned.
    List<Folder> bfs = UniverseHelper.getBusinessFolders(universe);
    for (Folder f : bfs) {
      if (caseSensitive) {
        if (f.getBusinessName().equals(bcName)) {
          return f;
        }
      }
      else if (f.getBusinessName().equalsIgnoreCase(bcName)) {
        return f;
      }
    }

    return null;
  }

  public static BusinessObject findBusinessObjectByName(Dimension bc, String name, boolean caseSensitive)
  {
    // Searches the dimension's attributes and returns the first whose name matches, typed as a
    // business object.
    for (Attribute att : bc.getAttributes()) {
      if (caseSensitive) {
        if (att.getBusinessName().equals(name)) {
          return att;
        }
      }
      else if (att.getBusinessName().equalsIgnoreCase(name)) {
        return att;
      }
    }

    return null;
  }
  /**
   * A data foundation flagged as data federator counts as multi-source, and that changes how table
   * qualifiers are matched.
   */
  public static boolean isMsu(SQLTable table) {
    return table.getDataFoundation().isDataFederator();
  }
}
