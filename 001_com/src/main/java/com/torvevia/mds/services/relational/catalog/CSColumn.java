package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.InputColumn;
import com.torvevia.mds.services.helpers.DataFoundationHelper;

/**
 * An element of the Catalog CSElement
 * 
 */
public class CSColumn extends CSElement<CSElement<?>> {
   /**
    * A column never loads children; it only links back to its table, which supplies connection and
    * naming.
    */
   private CSTable csTable;
   private ColumnInfo column;

   /**
    * Creates a column related to a table and a connection
    * 
    * @param csTable
    * @param column
    */
   public CSColumn(CSTable csTable, ColumnInfo column) {
      this.csTable = csTable;
      this.column = column;
   }

   @Override
   public CSConnection getCSConnection() {
      // Delegates up the tree, so a column whose table is null fails here.
      return this.csTable.getCSConnection();
   }

   @Override
   public CSTable getParent() {
      return this.csTable;
   }

   public ColumnInfo getColumn() {
      return this.column;
   }

   /**
    * Gets the column's table
    * 
    * @return
    */
   public CSTable getCSTable() {
      return this.csTable;
   }

   /**
    * Gets the column's name
    * 
    * @return
    */
   public String getName() {
      return this.column.Name();
   }

   @Override
   public boolean canHaveChildren() {
      return false;
   }

   /**
    * Indicates if the column is an input column
    * 
    * @return true if the column is an input column otherwise false
    */
   public boolean isInput() {
      // Any input mode other than NOINPUT counts as input.
      return this.column.InputColumn() != InputColumn.NOINPUT;
   }

   /**
    * Gets the fully qualified name of the element
    * 
    * @return
    */
   public String getFullyQualifiedName() {
      return getCSTable().getFullyQualifiedName(this);
   }

   public String toString() {
      String tableQualifier = csTable.getQualifier();
      String tableOwner = csTable.getOwner();
      String tableName = csTable.getName();

      return DataFoundationHelper.getColumnName(tableQualifier, tableOwner, tableName, column.Name());
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CSColumn)) {
         return false;
      }
      CSColumn c = (CSColumn) obj;
      // Two columns match when their names match and their tables are equal, so same-named columns
      // in different tables stay distinct.
      return getName().equals(c.getName()) && getCSTable().equals(c.getCSTable());

   }

   @Override
   public int hashCode() {
      // Built from the same two parts as equals, keeping equal columns in the same hash bucket.
      return getName().hashCode() ^ getCSTable().hashCode();
   }

}
