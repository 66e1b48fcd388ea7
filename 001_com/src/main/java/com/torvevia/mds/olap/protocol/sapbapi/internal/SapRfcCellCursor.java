/*
 * Streams OLAP cell values from an SAP system by calling the RSR_MDX_GET_CELL_DATA function module
 * over a JCo connection, in windows of 100000 cell ordinals. Each call to next() moves to the
 * following row of the CELL_DATA result table and builds an ICellData snapshot of that row. It
 * fetches the next window when the current one is used up, and the getters then delegate to the
 * snapshot. Columns whose names are wrapped in square brackets become cell properties. The cursor
 * only moves forward and ends at the first window that comes back empty.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.conn.jco.JCoField;
import com.sap.conn.jco.JCoFieldIterator;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * SAP ICellCursor implementation that fetches cells via RSR_MDX_GET_CELL_DATA
 * function module.
 */
public class SapRfcCellCursor implements ICellCursor
{

   private static GenericLogger logger = LoggingHelper.getLogger( SapRfcCellCursor.class );
   
   
   /**
    * Number of cell ordinals requested per function call. firstRow and endRow form an inclusive
    * window of this width, so the first call asks for 0 to 99999 and the second for 100000 to
    * 199999.
    */
   private static final int CELL_CURSOR_SIZE  = 100000;

   private String datasetId = null;
   private long firstRow = 0;
   private long endRow = CELL_CURSOR_SIZE-1;
   private boolean isEOF = false;
   /**
    * Index of the current row inside the fetched window. It starts at -1 and maxRow at 0, so the
    * first next() raises it to 0, which equals maxRow and triggers the first fetch.
    */
   private int currentRow = -1;
   private int maxRow = 0;
   
   private JCOConnection client = null;
   
   private JCoFunction cellDataFunction = null;
   private JCoTable cellDataTable = null;
   

   /**
    * Snapshot of the row last read by next(). It is null until next() has returned true once, and
    * the getters below read from it.
    */
   private ICellData cellData = null; 
   
   
   /**
    * Constructor.
    *
    * @param _client
    * @param _datasetId
    * @throws OlapException
    */
   public SapRfcCellCursor(JCOConnection _client, String _datasetId) throws OlapException
   {
      logger.logInfo("RfcCellCursor() -> Fetch cursor size="+CELL_CURSOR_SIZE);
      
      client = _client;
      datasetId = _datasetId;
   }
   
   
   
   /* (non-Javadoc)
    * @see com.torvevia.mds.olap.query.ICellCursor#next()
    */
   public boolean next() throws OlapException {
      // A null or empty dataset id yields an empty cursor without contacting SAP.
      if(StringHelper.StringIsNullOrEmpty(datasetId))
         return false;
      
      if(isEOF)
         return false;

      // Reaching maxRow means the window is used up. On the first call currentRow is 0, so the
      // window stays at 0 to 99999; later calls shift both ends by CELL_CURSOR_SIZE before
      // fetching.
      if(++currentRow == maxRow) {
         // Need to fetch more data
            
         if(currentRow != 0) {
            // Need advanced the current cursor to the next "chunk"
            firstRow += CELL_CURSOR_SIZE;
            endRow += CELL_CURSOR_SIZE;
         }
         
         logger.logInfo("RfcCellCursor::next() -> Fetching cells ordinal from "+firstRow+" to "+endRow);

         // The function and its CELL_DATA table are looked up once and reused for every window, so
         // the table is emptied before each execution.
         if(cellDataFunction == null) {
            cellDataFunction = client.getFunction("RSR_MDX_GET_CELL_DATA"); 
            cellDataTable = cellDataFunction.getTableParameterList().getTable("CELL_DATA");
         }

         cellDataTable.deleteAllRows();
         
         
         cellDataFunction.getImportParameterList().setValue("DATASETID", datasetId);
         cellDataFunction.getImportParameterList().setValue("START_CELL", firstRow);
         cellDataFunction.getImportParameterList().setValue("END_CELL", endRow);
         
         client.execute(cellDataFunction);
         
         // The row count of the returned table becomes the new window length. currentRow goes back
         // to 0 because the table holds only this window's rows.
         maxRow = cellDataTable.getNumRows();
         
         logger.logInfo("RfcCellCursor::next() -> Fetching result: "+maxRow+" rows");
         
         
         currentRow = 0;
         
         // An empty window is taken as the end of the data, and isEOF then makes every later
         // next() return false without another call.
         if(maxRow <= 0) {
            isEOF = true;
            return false;
         }
         cellDataTable.setRow(currentRow);
      } else {
         cellDataTable.setRow(currentRow);
      }

      // Built from the row selected just above, since the JCo table reads fields from its current
      // row.
      cellData = QueryObjectFactory.createCellData(createOlapProperties(cellDataTable),
            cellDataTable.getInt("CELL_ORDINAL"),
            cellDataTable.getString("FORMATTED_VALUE"),
            cellDataTable.getString("VALUE"),
            cellDataTable.getString("VALUE_TYPE"),
            cellDataTable.getString("CURRENCY"),
            cellDataTable.getString("UNIT"));
      
      return true;
   }

   
   /**
    * Create IOlapProperty objects from the properties fields of the current
    * row. Properties starting and ending by '[' and ']' are properties.
    *
    * @param table
    * @return
    */
   private List<IOlapProperty> createOlapProperties(JCoTable table) {
      // Scans every column of the current row and keeps each bracketed column's name as the
      // property name and its string value, in column order.
      List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
      JCoFieldIterator fieldIterator = table.getFieldIterator();
      while (fieldIterator.hasNextField()) {
         JCoField field = fieldIterator.nextField();
         String fieldName = field.getName();
         
         if(fieldName.startsWith("[") && fieldName.endsWith("]")) {
            // Property.
            String fieldValue = field.getString();            
            properties.add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
         }
            
      }
      return properties;
   }
   

     /**
      * Dump all rows and columns in an JCoTable.
      * Debug use only.
      *
      * @param table
      */
     @SuppressWarnings("unused")
     private void debugDumpTable(JCoTable table) {
        // Prints the table name, then every field name and value for each row, moving the table's
        // current row as it goes.
        System.out.println("Dumping Table "+table.getMetaData().getName());
        int numRows = table.getNumRows();
        if(numRows == 0)
           return;
        for (int i = 0; i < numRows; i++) {
            table.setRow(i);
            JCoFieldIterator fieldIterator = table.getFieldIterator();
            while (fieldIterator.hasNextField()) {
                JCoField field = fieldIterator.nextField();
                String fieldName = field.getName();
                String fieldValue = field.getString();
                System.out.println("Field="+fieldName+" Value="+fieldValue);
            }
         }
     }


	public int getErrorCode() {
		return this.cellData.getErrorCode();
	}


	public String getErrorDescription() {
		return this.cellData.getErrorDescription();
	}


	public String getFormattedValue() {
		return this.cellData.getFormattedValue();
	}


	/**
	 * Returns 0 before the first successful next(), while the other getters read cellData
	 * directly.
	 */
	public int getOrdinal() {
		if(this.cellData == null)
			return 0;
		return this.cellData.getOrdinal();
	}


      public CellDataType getDataType() {
         return cellData.getDataType();
      }

      public String getStringDataType() {
         return cellData.getStringDataType();
      }

      public String getValue() {
         return cellData.getValue();
      }

      public boolean hasError() {
         return cellData.hasError();
      }

      public String getCurrency() {
         return cellData.getCurrency();
      }

      public String getUnit() {
         return cellData.getUnit();
      }

      public boolean isEmptyCell() {
         return cellData.isEmptyCell();
      }

      public List<IOlapProperty> getProperties() {
         return cellData.getProperties();
      }

      public String getStringProperty(String propertyName) {
         return cellData.getStringProperty(propertyName);
      }

      public boolean supportsNativeTypes() {
            // does not support native types, callers must use getValue() and parse it.
            return false;
         }

         /**
          * Both numeric accessors parse the string value, so they throw NumberFormatException when
          * that value is not a number in the form the parser accepts.
          */
         public int getIntValue() {
            return Integer.parseInt(getValue());
         }

         public double getDoubleValue() {
            return Double.parseDouble(getValue());
         }

         @Override
         public String toString() {
            return cellData.toString();
         }

}
