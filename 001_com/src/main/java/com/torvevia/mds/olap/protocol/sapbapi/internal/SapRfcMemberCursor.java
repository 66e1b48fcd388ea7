/*
 * Streams the members of one query axis from an SAP system by calling the RSR_MDX_GET_AXIS_DATA
 * function module over a JCo connection, in tuple windows whose width is 10000 divided by the
 * dimension count. Each next() reads one row of the MNDTRY_PRPTYS table and builds an IMemberData
 * snapshot for the getters. It adds optional properties whose names come from OPTION_PRPTYS_KEYS
 * and whose values are taken in order from OPTION_PRPTYS_VALS. Unless the dimension count is -1,
 * next() also returns false after every dimensionCount members and carries on from the following
 * row on the next call, splitting the stream into groups. The slicer axis yields no members.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IMemberData;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * SAP IMemberCursor implementation that fetches 
 * members via RSR_MDX_GET_AXIS_DATA function module.
 */
public class SapRfcMemberCursor implements IMemberCursor
{

   private static GenericLogger logger = LoggingHelper.getLogger( SapRfcMemberCursor.class );
   private static final int MAX_ROWS = 10000; 
   
   /**
    * Width of the tuple window per call, set in the constructor: 10000 divided by dimensionCount
    * when that is positive, otherwise 10000. For three dimensions it is 3333, so the first window
    * is 0 to 3332 and the next is 3333 to 6665.
    */
   private int CURSOR_SIZE  = 0;

   private String datasetId = null;
   private long firstRow = 0;
   private long endRow = 0;  //will be set CURSOR_SIZE-1 in constructor
   private boolean isEOF = false;
   private int currentRow = -1;
   private int maxRow = 0;
   private String axisId = null;
   /**
    * Next row of OPTION_PRPTYS_VALS to read. Values are consumed in sequence across all members of
    * the window, and the counter goes back to 0 on each fetch.
    */
   private int propertyValuesRowIndex;
   
   /**
    * dimensionIndex counts the calls to next() in the current group, and a dimensionCount of -1
    * turns the grouping off.
    */
   private int dimensionIndex = 0, dimensionCount = -1;

   private JCOConnection client = null;
   
   private JCoFunction axisDataFunction = null;
   private JCoTable mandatoryPropertiesTable = null;
   private JCoTable optionPropertyKeysTable = null;
   private JCoTable optionPropertyValuesTable = null;

   
   private IMemberData memberData = null; 

   /**
    * Rebuilt on each fetch from OPTION_PRPTYS_KEYS. The first map links an integer dimension key
    * to its property keys in table order, and the second links a property key to its name.
    */
   private HashMap<Integer, List<Integer>> mapDimKeyToPropKey = new HashMap<Integer, List<Integer>>();
   private HashMap<Integer, String> mapPropKeyToPropName = new HashMap<Integer, String>();
   /**
    * Supplied by the caller and keyed by DIM_KEY as a string, while the two maps above use its
    * integer form.
    */
   private HashMap<String, String> mapDimKeyToDimUName;
   
   
   /**
    * Constructor.
    *
    * @param _client
    * @param _datasetId
    * @param _axisId
    * @param _mapDimKeyToDimUName
    * @param dimensionCount
    * @throws OlapException
    */
   public SapRfcMemberCursor(JCOConnection _client, String _datasetId, String _axisId, HashMap<String, String> _mapDimKeyToDimUName, int dimensionCount) throws OlapException
   {
      this.dimensionCount = dimensionCount;
      client = _client;
      datasetId = _datasetId;
      axisId = _axisId;
      mapDimKeyToDimUName = _mapDimKeyToDimUName;
      
      
      // For the slicer axis the constructor returns before sizing the window, and isEOF makes
      // next() return false on every call.
      if(axisId.equals("SlicerAxis")) {
         // The slicer axis is not fetched.
         isEOF = true;
         return;
      }   
      
      if (dimensionCount > 0) {
			CURSOR_SIZE = MAX_ROWS / dimensionCount;
		} else {
			CURSOR_SIZE = MAX_ROWS;
		}
      
      firstRow = 0;
      endRow = CURSOR_SIZE - 1;

      logger.logInfo("RfcMemberCursor() -> Fetch cursor size=" + CURSOR_SIZE + " MaxRows=" + MAX_ROWS + " DimensionCount=" + dimensionCount);
      
   }

      public void dispose() {
      }


   public boolean next() throws OlapException {
      if(StringHelper.StringIsNullOrEmpty(datasetId))
         return false;
      
      if(isEOF)
         return false;
      

      // With dimensionCount 2, the calls return true, true, false, then true, true, false again.
      // The false call resets dimensionIndex without advancing currentRow, so the next group
      // continues from the following row.
      if(dimensionCount != -1) {
    	      ++dimensionIndex;
         if(dimensionIndex == dimensionCount + 1){
            // Prepare for the next iteration (if any...)
            dimensionIndex = 0;
            return false;
         }
      }

      // currentRow starts at -1 and maxRow at 0, so the first call fetches the window starting at
      // 0 without shifting it. Later calls shift the window by CURSOR_SIZE once all its rows have
      // been read.
      if(++currentRow == maxRow) {
         // Need to fetch more data
            
         if(currentRow != 0) {
            // Need advanced the current cursor to the next "chunk"
            firstRow += CURSOR_SIZE;
            endRow += CURSOR_SIZE;
         }
         
         logger.logInfo("RfcMemberCursor::next() -> Fetching tuple ordinal from "+firstRow+" to "+endRow+" on Axis: "+axisId);

         if(axisDataFunction == null) {
            // Configure fetch parameters on first call to next()
            axisDataFunction = client.getFunction("RSR_MDX_GET_AXIS_DATA"); 
            mandatoryPropertiesTable = axisDataFunction.getTableParameterList().getTable("MNDTRY_PRPTYS");
            optionPropertyKeysTable = axisDataFunction.getTableParameterList().getTable("OPTION_PRPTYS_KEYS");
            optionPropertyValuesTable = axisDataFunction.getTableParameterList().getTable("OPTION_PRPTYS_VALS");
         }

         // The function and its three tables are reused across windows, so rows from the last
         // call, and the maps built from them, are cleared before executing again.
         mandatoryPropertiesTable.deleteAllRows();
         optionPropertyKeysTable.deleteAllRows();
         optionPropertyValuesTable.deleteAllRows();
         
         propertyValuesRowIndex = 0;
         this.mapDimKeyToPropKey.clear();
         this.mapPropKeyToPropName.clear();
         
         axisDataFunction.getImportParameterList().setValue("AXIS", axisId);
         axisDataFunction.getImportParameterList().setValue("DATASETID", datasetId);
         axisDataFunction.getImportParameterList().setValue("START_TUPLE", firstRow);
         axisDataFunction.getImportParameterList().setValue("END_TUPLE", endRow);
         
         client.execute(axisDataFunction);
         
         // The mandatory table has one row per member returned. Its count sets the window length,
         // and an empty result ends the cursor for good.
         maxRow = mandatoryPropertiesTable.getNumRows();
         
         logger.logInfo("RfcMemberCursor::next() -> Fetching result: "+maxRow+" rows");
         
         
         
         currentRow = 0;
         
         if(maxRow <= 0) {
            isEOF = true;
            return false;
         }
         mandatoryPropertiesTable.setRow(currentRow);
         
         // Once we move the cursor to the first row
         // prepare the dimension key -> property keys and property key -> property name maps
         int propertyKeysCount = optionPropertyKeysTable.getNumRows();
         
         // Groups property keys by dimension key in the order they appear, so a dimension listing
         // keys 5 and 7 maps to [5, 7]. Each key's name is stored by key, and a later row for the
         // same key replaces the earlier name.
         for(int i=0; i< propertyKeysCount; i++){
            optionPropertyKeysTable.setRow(i);
            int dimKeyValue = optionPropertyKeysTable.getInt("DIM_KEY");
            int propKey = optionPropertyKeysTable.getInt("PRPTY_KEY");
            String propName = optionPropertyKeysTable.getString("PRPTY_NAM");

            List<Integer> listPropKeys;
            if (!this.mapDimKeyToPropKey.containsKey(dimKeyValue)) {
               listPropKeys = new ArrayList<Integer>();
               this.mapDimKeyToPropKey.put(dimKeyValue, listPropKeys);
            } else {
               listPropKeys = this.mapDimKeyToPropKey.get(dimKeyValue);
            }
            listPropKeys.add(propKey);

            this.mapPropKeyToPropName.put(propKey, propName);
         }
      } else {
         mandatoryPropertiesTable.setRow(currentRow);
      }
      
      List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

      int tupleOrdinal = mandatoryPropertiesTable.getInt("TUPLE_ORDINAL");
      String dimKey = mandatoryPropertiesTable.getString("DIM_KEY");
      String hierarchyUniqueName = mapDimKeyToDimUName.get(dimKey);
      String memberUniqueName = mandatoryPropertiesTable.getString("MEM_UNAM");
      String memberCaption = mandatoryPropertiesTable.getString("MEM_CAP");
      String levelUniqueName = mandatoryPropertiesTable.getString("LVL_UNAM");
      int levelNumber = mandatoryPropertiesTable.getInt("LVL_NUMBER");
      int numberOfChildren = mandatoryPropertiesTable.getInt("CHILDREN");
      // Flags arrive as "X" for true, and any other string, blank included, gives false.
      boolean drilledDown = mandatoryPropertiesTable.getString("DRILLED_DOWN").equals("X");
      boolean parentSameAsPrev = mandatoryPropertiesTable.getString("PARENT_SAME_AS_PREV").equals("X");

      // In grouped mode the reported ordinal is the position within the group, from 0 to
      // dimensionCount-1, not the TUPLE_ORDINAL from SAP.
      if (this.dimensionCount != -1) {
         tupleOrdinal = this.dimensionIndex - 1;
      }
      
      String parentUniqueName = "";
      
      int iDimKey = mandatoryPropertiesTable.getInt("DIM_KEY"); 
      
      // Reads one value row per property key of this member's dimension, in key order. This relies
      // on the value table listing values in the same order as the members and their keys. A
      // member whose dimension has no keys consumes no value rows.
      if (this.optionPropertyKeysTable.getNumRows() != 0 && this.mapDimKeyToPropKey.containsKey(iDimKey)) {
         
         // we have a member with properties, so we get the list of corresponding property keys
         List<Integer> listPropKeys = this.mapDimKeyToPropKey.get(iDimKey);
         int propertyKeysCount = listPropKeys.size();
         for (int i = 0; i < propertyKeysCount; i++) {
            // foreach corresponding property, get its name and its value jumping to (absolutely the same order!) the row in cell properties which contains the property value
            optionPropertyValuesTable.setRow(this.propertyValuesRowIndex++);
            int propKey = listPropKeys.get(i);
            String propValue=optionPropertyValuesTable.getString("PRPTY_VAL");
            String propName = mapPropKeyToPropName.get(propKey);
            
            // Any property whose name contains PARENT_UNIQUE_NAME is stored under the fixed name
            // [PARENT_UNIQUE_NAME], and its value also becomes the parent unique name passed to
            // the member data.
            if(propName.indexOf("PARENT_UNIQUE_NAME")>=0){
               propName = "[PARENT_UNIQUE_NAME]";
               parentUniqueName = propValue;
            }
            
            setProperty(properties, propName, propValue);
         }
      }
      
      
      memberData = QueryObjectFactory.createMemberData(properties,
            tupleOrdinal,
            memberUniqueName,
            hierarchyUniqueName,
            memberCaption,
            levelUniqueName,
            levelNumber,
            numberOfChildren,
            drilledDown,
            parentSameAsPrev,
            parentUniqueName);
      
      return true;
   }


   private void setProperty(List<IOlapProperty> properties, String fieldName, String fieldValue) {
      properties.add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
   }
   
   
   public String getCaption() {
      return memberData.getCaption();
   }


   public int getDisplayInfo() {
      return memberData.getDisplayInfo();
   }


   public String getHierarchyName() {
      return memberData.getHierarchyName();
   }


   public String getLevelName() {
      return memberData.getLevelName();
   }


   public int getLevelNumber() {
      return memberData.getLevelNumber();
   }


   public long getNumberOfChildren() {
      return memberData.getNumberOfChildren();
   }


   /**
    * Returns 0 before the first successful next(), while the other getters read memberData
    * directly.
    */
   public int getOrdinal() {
      if(memberData == null)
         return 0;
      return memberData.getOrdinal();
   }


   public String getParentUniqueName() {
      return memberData.getParentUniqueName();
   }


   public List<IOlapProperty> getProperties() {
      return memberData.getProperties();
   }


   public String getStringProperty(String propertyName) {
      return memberData.getStringProperty(propertyName);
   }


   public String getUniqueName() {
      return memberData.getUniqueName();
   }


   public boolean isDrilledDown() {
      return memberData.isDrilledDown();
   }


   public boolean isParentSameAsPrev() {
      return memberData.isParentSameAsPrev();
   }


   @Override
   public String toString() {
      return memberData.toString();
   }


   
   /**
    * A member's value is its caption.
    */
   public Object getValue() {
      return getCaption();
   }
}
