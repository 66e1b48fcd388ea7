/*
 * Represents a qualifier level directly under a connection. Its children are owners when the
 * connection reports owners; otherwise they are the qualifier's tables plus, unless filtered, its
 * stored procedures. It reads the connection's runtime info and fetches it first when the
 * connection has not been populated.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.Procedure;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.RDBMSDictionary;
import com.torvevia.connectionserver.Table;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of the Catalog
 * 
 */
public class CSQualifier extends CSElement<CSElement<?>> {
   private CSConnection csConnection;
   private QualifierType qualifierType;

   private List<CSElement<?>> children;

   public CSQualifier(CSConnection csConnection, QualifierType qualifierType) {
      this.csConnection = csConnection;
      this.qualifierType = qualifierType;
   }

   @Override
   public CSConnection getCSConnection() {
      return this.csConnection;
   }

   @Override
   public CSConnection getParent() {
      return this.csConnection;
   }

   public QualifierType getQualifierType() {
      return this.qualifierType;
   }

   public String getName() {
      return qualifierType.toString();
   }

   public String toString() {
      return '"' + getName() + '"';
   }

   @Override
   protected List<CSElement<?>> doPopulateChildren(ICsProvider csProvider) throws CSException {
      Dictionary dico = csProvider.getDictionary();
      ArrayList<CSElement<?>> children = new ArrayList<CSElement<?>>(128);

      // The runtime info decides which level comes next; when it is still null, the connection's
      // doPopulateChildren is run only to set it, and the list it returns is not stored.
      RuntimeConnectionInfo connectionInfo = this.getCSConnection().getConnectionInfo();
      if (connectionInfo == null) {
         this.getCSConnection().doPopulateChildren(csProvider);
         connectionInfo = this.getCSConnection().getConnectionInfo();
      }
      // Owners take the next level when available, and in that case tables and procedures are
      // listed by each CSOwner instead.
      if (connectionInfo.isOwnerAvailable()) {
         for (OwnerType ownerType : dico.Owners(qualifierType)) {
            children.add(new CSOwner(this, ownerType));
         }
      } else {
         for (Table table : dico.Tables(qualifierType)) {
            children.add(new CSTable(this, table));
         }
         if (!getCSConnection().isStoredProcedureFiltered() && dico instanceof RDBMSDictionary) {
            RDBMSDictionary rdbms = (RDBMSDictionary) dico;
            try {
               for (Procedure procedure : rdbms.Procedures(qualifierType)) {
                  // Stored procedures here are given the connection, not this qualifier, as their
                  // owner element.
                  children.add(new CSStoredProcedure(csConnection, procedure));
               }
            } catch (CSException e) {
               // driver message errors are ignored
               if (!ErrorID.E_DRIVER_MSG.equals(e.ID())) {
                  // Driver-message errors are dropped and the tables already collected are kept;
                  // other CSExceptions propagate.
                  throw e;
               }
            }
         }
      }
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
      if (!(obj instanceof CSQualifier)) {
         return false;
      }
      CSQualifier i = (CSQualifier) obj;
      // Two qualifiers are equal when they have the same name under equal connections; hashCode
      // combines the same two names, so it stays consistent with equals.
      return getName().equals(i.getName()) && getCSConnection().equals(i.getCSConnection());
   }

   @Override
   public int hashCode() {
      return getName().hashCode() ^ getCSConnection().getName().hashCode();
   }
}
