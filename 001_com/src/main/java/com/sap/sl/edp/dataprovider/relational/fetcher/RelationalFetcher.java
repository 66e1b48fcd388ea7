/*
 * Stores each flat value and each hierarchy member directly in its row cell, with no tree
 * building. The constructor creates the target table, named after the flow index, and turns on
 * strict type checks when the result properties ask for strict data types.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.resultset.ResultProperties;

public class RelationalFetcher extends AbstractRelationalFetcher
{  
   
   public RelationalFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, int flowIndex, boolean streaming,ResultProperties  properties)
   {      
      super(dataProvider);
      this.nativeQueryNode = nativeQueryNode;
      this.dataTable = new DataTableImpl("Flow " + flowIndex,streaming); //$NON-NLS-1$
      // Null properties leave strict mode off.
      this.checkDataConversion = properties != null && properties.isStrictDataTypes();
   }
     
   protected void updateDataRowValue(DataRowImpl dataRow, int index, Object value)
   {
      dataRow.setValue(index, value);
   }
   
   @Override
   protected void updateHierarchyDataRowValue(DataRowImpl dataRow, int index, ResultMemberImpl member)
   {
      dataRow.setValue(index, member);
      
   }
}
