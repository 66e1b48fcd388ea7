/*
 * Represents an owner level of the catalog tree, sitting either under a qualifier or directly
 * under the connection. It lists the tables of that owner and, unless the connection filters them,
 * its stored procedures, narrowing the dictionary queries by the qualifier when one is present.
 * When the children are stored and the solved connection's database name contains "HANA", they are
 * sorted so that tables appear in locale-collated name order.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.Procedure;
import com.torvevia.connectionserver.ProcedureSet;
import com.torvevia.connectionserver.RDBMSDictionary;
import com.torvevia.connectionserver.Table;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * An element of the Catalog
 * 
 */
public class CSOwner extends CSElement<CSElement<?>> {
   private CSConnection csConnection;
   private CSQualifier csQualifier;
   private OwnerType ownerType;

   private List<CSElement<?>> children;

   /**
    * Creates an owner related to a qualifier
    * 
    * @param qualifier
    * @param ownerType
    */
   public CSOwner(CSQualifier qualifier, OwnerType ownerType) {
      // Takes the connection from the qualifier, so the owner and its qualifier share the same
      // root.
      this(qualifier.getCSConnection(), qualifier, ownerType);
   }

   /**
    * Creates an owner without qualifier related to a connection
    * 
    * @param csConnection
    * @param ownerType
    */
   public CSOwner(CSConnection csConnection, OwnerType ownerType) {
      this(csConnection, null, ownerType);
   }

   /**
    * Shared by both public constructors; a null qualifier marks an owner that hangs directly under
    * the connection.
    */
   private CSOwner(CSConnection csConnection, CSQualifier qualifier, OwnerType ownerType) {
      this.csConnection = csConnection;
      this.csQualifier = qualifier;
      this.ownerType = ownerType;
   }

   @Override
   public SolvedRelationalConnection getConnection() {
      return csConnection.getConnection();
   }

   @Override
   public CSConnection getCSConnection() {
      return this.csConnection;
   }

   @Override
   public CSElement<?> getParent() {
      // Reports the qualifier when there is one, otherwise the connection, matching the
      // constructor that was used.
      return this.csQualifier != null ? this.csQualifier : csConnection;
   }

   /**
    * Gets the qualifier
    * 
    * @return the qualifier
    */
   public CSQualifier getCSQualifier() {
      return this.csQualifier;
   }

   /**
    * Gets the owner type
    * 
    * @return
    */
   public OwnerType getOwnerType() {
      return this.ownerType;
   }

   /**
    * Gets the owner's name
    * 
    * @return
    */
   public String getName() {
      return ownerType.toString();
   }

   public String toString() {
      StringBuilder buffer = new StringBuilder();
      if (csQualifier != null) {
         buffer.append('"').append(csQualifier.getName()).append('"').append('.');
      }
      buffer.append('"').append(getName()).append('"');
      return buffer.toString();
   }

   @Override
   protected List<CSElement<?>> doPopulateChildren(ICsProvider csProvider) throws CSException {
      Dictionary dico = csProvider.getDictionary();
      ArrayList<CSElement<?>> children = new ArrayList<CSElement<?>>(128);
      TableSet tables;

      // Tables are narrowed by qualifier and owner whenever a qualifier object exists, even if its
      // type is empty.
      if (csQualifier != null) {
         tables = dico.Tables(csQualifier.getQualifierType(), ownerType);
      } else {
         tables = dico.Tables(ownerType);
      }
      for (Table table : tables) {
         children.add(new CSTable(this, table));
      }
      if (!getCSConnection().isStoredProcedureFiltered() && dico instanceof RDBMSDictionary) {
         RDBMSDictionary rdbms = (RDBMSDictionary) dico;
         try {
            ProcedureSet procedures;
            // Procedures, by contrast, use the qualifier only when its type is non-empty; with an
            // empty qualifier type they are looked up by owner alone.
            if (csQualifier != null && csQualifier.getQualifierType().length() > 0) {
               procedures = rdbms.Procedures(csQualifier.getQualifierType(), ownerType);
            } else {
               procedures = rdbms.Procedures(ownerType);
            }
            for (Procedure procedure : procedures) {
               children.add(new CSStoredProcedure(this, procedure));
            }
         } catch (CSException e) {
            // driver message errors are ignored
            if (!ErrorID.E_DRIVER_MSG.equals(e.ID())) {
               // Only driver-message errors are swallowed; the tables already collected are kept.
               throw e;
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
      CSConnection cs = getCSConnection();
      // Also runs when populateChildren passes the shared empty list; for a non-HANA database the
      // order from the dictionary is kept as is.
      if (cs != null && cs.getConnection().getDataBase().contains("HANA")) {
         Collections.sort(this.children, new Comparator<CSElement<?>>() {
            @Override
            public int compare(CSElement<?> arg0, CSElement<?> arg1) {
               // Only a pair of tables is compared, by Collator name order; any pair involving a
               // stored procedure compares as equal.
               if (arg0 instanceof CSTable && arg1 instanceof CSTable) {
                  return Collator.getInstance().compare(((CSTable) arg0).getName(),
                                                        ((CSTable) arg1).getName());
               }
               return 0;
            }
         });
      }

   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CSOwner)) {
         return false;
      }
      CSOwner i = (CSOwner) obj;
      // Names must match first; the scope is then compared through the qualifier when this owner
      // has one, otherwise through the connection.
      if (!getName().equals(((CSOwner) obj).getName())) {
         return false;
      }
      if (csQualifier != null) {
         return csQualifier.equals(i.csQualifier);
      }
      return getCSConnection().equals(i.getCSConnection());
   }

   @Override
   public int hashCode() {
      // Combines the owner name with the qualifier name, or with the connection name when there is
      // no qualifier, the same scope that equals compares.
      int result = getName().hashCode();
      if (csQualifier != null) {
         result ^= csQualifier.getName().hashCode();
      } else {
         result ^= getCSConnection().getName().hashCode();
      }
      return result;
   }

}
