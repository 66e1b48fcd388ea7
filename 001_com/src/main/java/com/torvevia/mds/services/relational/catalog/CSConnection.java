/*
 * Models a database connection as the root of a catalog tree whose children are loaded on demand
 * and are qualifiers, owners or tables, depending on what the connection reports. It wraps either
 * an already solved connection or an SQL data source whose connection is solved through the
 * connection solver on first use. Populating the children also fetches the runtime connection
 * information, which getTable and CSQualifier then read to decide which levels exist. getTable
 * resolves a dictionary table by walking down through qualifier, owner and table name, loading
 * each level's children when they are still null.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.Procedure;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.RDBMSDictionary;
import com.torvevia.connectionserver.Table;
import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of the Catalog
 *
 */
public class CSConnection extends CSElement<CSElement<?>> {
   /**
    * Set by both constructors: the solved connection itself in the first, or the data source's
    * connection in the second; getRawConnection, toString and equals read it.
    */
   private Connection unsolvedConnection;
   private SolvedRelationalConnection solvedConnection;
   private IConnectionSolver connectionSolver;
   /**
    * Set only by the data-source constructor; getConnection solves it while solvedConnection is
    * still null.
    */
   private SQLDataSource dataSource;
   /**
    * Null until doPopulateChildren runs; getTable and CSQualifier check for null and trigger
    * population to obtain it.
    */
   private RuntimeConnectionInfo connectionInfo;

   /**
    * Null means the children have not been loaded yet; hasChildrenLoaded and getTable depend on
    * that distinction.
    */
   private List<CSElement<?>> children;

   /**
    * Linear search that returns the first element whose name equals the given name exactly, or
    * null when none matches; both the name and the list must be non-null.
    */
   private static CSElement<?> getElement(List<? extends CSElement<?>> list, String name) {
      for (CSElement<?> e : list) {
         if (name.equals(e.getName())) {
            return e;
         }
      }
      return null;
   }

   private boolean storedProcedureFiltered;

   { // instance initializer (shared regardless of constructor)
      // Applies to both constructors, so stored procedures stay out of the catalog until
      // setStoredProcedureFiltered(false) is called.
      storedProcedureFiltered = true;
   }

   /**
    * Creates a standard connection.
    *
    * @param connection
    * @param connectionSolver
    */
   public CSConnection(SolvedRelationalConnection connection, IConnectionSolver connectionSolver) {
      if (connection == null || connectionSolver == null) {
         throw new IllegalArgumentException();
      }
      this.solvedConnection = connection;
      // The solved connection also serves as the raw connection, so getRawConnection and equals
      // see the same object.
      this.unsolvedConnection = connection;
      this.connectionSolver = connectionSolver;
   }

   /**
    * Creates a data source connection.
    *
    * @param dataSource
    * @param connectionSolver
    */
   public CSConnection(SQLDataSource dataSource, IConnectionSolver connectionSolver) {
      this.dataSource = dataSource;
      this.unsolvedConnection = dataSource.getConnection();
      // Left null so that the first getConnection call solves it from the data source.
      this.solvedConnection = null;
      this.connectionSolver = connectionSolver;
   }

   @Override
   public SolvedRelationalConnection getConnection() {
      // Once solving succeeds, the result is cached and the solver is not called again.
      if (solvedConnection == null) {
         try {
            solvedConnection = connectionSolver.solveRelational(dataSource);
         } catch (final Exception ex) {
            // A cancellation yields null; any other exception is absorbed as well, leaving the
            // field null so the next call tries to solve again.
            if (CanceledOperationException.isCanceled(ex)) {
               return null;
            }
         }
      }
      return solvedConnection;
   }

   /**
    * Gets the raw connection of the element
    * 
    * @return
    */
   public Connection getRawConnection() {
      return this.unsolvedConnection;
   }

   @Override
   public IConnectionSolver getConnectionSolver() {
      return this.connectionSolver;
   }

   public CSConnection getCSConnection() {
      return this;
   }

   @Override
   public CSElement<?> getParent() {
      return null;
   }

   /**
    * Gets the connection's name
    *
    * @return
    */
   public String getName() {
      // Falls back from the solved connection to the raw one, then from the business name to the
      // identifier, and finally to the literal "[null]", so the result is never null; calling it
      // may trigger solving.
      Connection con = getConnection();
      if (con == null)
         con = getRawConnection();
      String connectionName = con != null ? con.getBusinessName() : null;
      if (connectionName == null && con != null) {
         connectionName = con.getIdentifier();
      }
      return connectionName != null ? connectionName : "[null]";
   }

   /**
    * Gets the connection's datasource
    *
    * @return
    */
   public SQLDataSource getDataSource() {
      return dataSource;
   }

   /**
    * Indicates if the stored procedures are filtered in the catalog
    *
    * @return true if the stored procedures are filtered otherwise false
    */
   public boolean isStoredProcedureFiltered() {
      return this.storedProcedureFiltered;
   }

   /**
    * Filters the stored procedures in the catalog
    *
    * @param filterStoredProcedures
    */
   public void setStoredProcedureFiltered(boolean filterStoredProcedures) {
      this.storedProcedureFiltered = filterStoredProcedures;
   }

   /**
    * Gets the running time information of the element
    *
    * @return
    */
   public RuntimeConnectionInfo getConnectionInfo() {
      return connectionInfo;
   }

   /**
    * Gets the current qualifier of the connection
    *
    * @return
    */
   public String getCurrentQualifier() {
      // Null until the children have been populated, because connectionInfo is only set there.
      return connectionInfo != null ? connectionInfo.getCurrentQualifier() : null;
   }

   /**
    * Gets the current owner of the connection
    *
    * @return
    */
   public String getCurrentOwner() {
      return connectionInfo != null ? connectionInfo.getCurrentOwner() : null;
   }

   /**
    * Gets the qualified table
    *
    * @param table
    * @param csProvider
    * @return
    * @throws CSException
    */
   public CSTable getTable(Table table, ICsProvider csProvider) throws CSException {
      // The runtime info is only set by doPopulateChildren, so on the first call the connection's
      // own children are populated to obtain it.
      RuntimeConnectionInfo connectionInfo = getConnectionInfo();
      if (connectionInfo == null) {
         populateChildren(csProvider);
         connectionInfo = getConnectionInfo();
      }
      CSElement<?> parent = this;
      // With qualifiers, the connection's children are qualifiers, and an empty qualifier on the
      // table means the current one. For example, a table with an empty qualifier on a connection
      // whose current qualifier is "SALES" is looked up under the child named "SALES".
      if (connectionInfo.isQualifiersAvailable()) {
         QualifierType qualifier = table.Qualifier();
         String qualifierString = qualifier.toString();
         if (qualifierString.length() <= 0) {
            qualifierString = connectionInfo.getCurrentQualifier();
         }
         parent = getElement(parent.getChildrenList(), qualifierString);
         if (parent == null) {
            return null;
         }
      }
      // Parent is now a qualifier or this connection; its children are loaded if needed, and an
      // empty owner on the table is replaced by the current owner before matching.
      if (connectionInfo.isOwnerAvailable()) {
         OwnerType owner = table.Owner();
         String ownerString = owner.toString();
         if (ownerString.length() <= 0) {
            ownerString = connectionInfo.getCurrentOwner();
         }
         List<? extends CSElement<?>> children = parent.getChildrenList();
         if (children == null) {
            parent.populateChildren(csProvider);
            children = parent.getChildrenList();
         }
         parent = getElement(children, ownerString);
         if (parent == null) {
            return null;
         }
      }
      // Parent now holds the tables: an owner, a qualifier, or the connection itself; the result
      // is null when no child carries the table's name.
      List<? extends CSElement<?>> children = parent.getChildrenList();
      if (children == null) {
         parent.populateChildren(csProvider);
         children = parent.getChildrenList();
      }
      CSElement<?> result = getElement(children, table.Name());
      return (CSTable) result;
   }

   public String toString() {
      // Uses a fixed label when there is no raw connection.
      if (unsolvedConnection != null) {
         return unsolvedConnection.getBusinessName();
      }
      return "MSU";
   }

   @Override
   protected List<CSElement<?>> doPopulateChildren(ICsProvider csProvider) throws CSException {
      ArrayList<CSElement<?>> children = new ArrayList<CSElement<?>>(128);
      Dictionary dico = csProvider.getDictionary();

      // Stores the runtime info as a side effect before branching; getTable and CSQualifier read
      // it afterwards.
      connectionInfo = connectionSolver.getCSService().getConnectionInfo(csProvider);
      // Only one level kind is listed: qualifiers win over owners, and only when neither is
      // available are tables, plus procedures if not filtered, listed directly.
      if (connectionInfo.isQualifiersAvailable()) {
         for (QualifierType qualifierType : dico.Qualifiers()) {
            children.add(new CSQualifier(this, qualifierType));
         }
      } else if (connectionInfo.isOwnerAvailable()) {
         for (OwnerType ownerType : dico.Owners()) {
            children.add(new CSOwner(this, ownerType));
         }
      } else {
         for (Table table : dico.Tables()) {
            children.add(new CSTable(this, table));
         }
         if (!isStoredProcedureFiltered() && dico instanceof RDBMSDictionary) {
            RDBMSDictionary rdbms = (RDBMSDictionary) dico;
            try {
               for (Procedure procedure : rdbms.Procedures()) {
                  children.add(new CSStoredProcedure(this, procedure));
               }
            } catch (CSException e) {
               // driver message errors are ignored
               if (!ErrorID.E_DRIVER_MSG.equals(e.ID())) {
                  // Driver-message errors while listing procedures are dropped, keeping the tables
                  // already added; any other CSException propagates, and populateChildren then
                  // stores no children.
                  throw e;
               }
            }
         }
      }
      // The capacity of 128 is only an initial size; trimming frees the unused slots because this
      // list is kept as the children.
      children.trimToSize();
      return children;
   }

   @Override
   protected List<CSElement<?>> getChildrenList() {
      return children;
   }

   @Override
   protected void setChidren(List<CSElement<?>> children) {
      this.children = children;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CSConnection)) {
         return false;
      }
      CSConnection i = (CSConnection) obj;
      // Equality follows the raw connection when there is one; the data-source comparison is used
      // only when it is null.
      if (this.unsolvedConnection != null) {
         return this.unsolvedConnection.equals(i.unsolvedConnection);
      }
      return this.dataSource != null ? this.dataSource.equals(i.dataSource) : (i.dataSource == null);
   }

   @Override
   public int hashCode() {
      // Calls getName, which may solve the connection; the second term uses the data source's
      // identifier if any, otherwise the raw connection's identifier.
      return getName().hashCode() ^ (dataSource == null ? unsolvedConnection.getIdentifier().hashCode()
                                                             : dataSource.getIdentifier().hashCode());
   }
}
