/*
 * Runs an MDX statement over SAP RFC and exposes its result as an IQueryResult. The constructor
 * sends the statement to RSR_MDX_CREATE_OBJECT and keeps the dataset id it returns. It then checks
 * the syntax with BAPI_MDDATASET_CHECK_SYNTAX and builds a cell cursor, the OLAP info and one axis
 * per non-slicer axis from RSR_MDX_GET_AXIS_INFO. Every cursor shares the connection and the
 * dataset id, so the server-side dataset has to stay alive until dispose deletes it. If any step
 * after creation fails, the constructor deletes the dataset itself.
 */
package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.protocol.sap.jco.JCOException;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.sap.conn.jco.JCoFunction;
import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SapRfcQueryResult implements IQueryResult {
	
    private static GenericLogger logger = LoggingHelper.getLogger(SapRfcQueryResult.class);
	/**
	 * Axis number that the AXIS column uses for the slicer axis; such rows are named SlicerAxis
	 * and get no axis or cursors.
	 */
	private static final int AXIS_SLICERS = 0xFF; //255
	 
	/**
	 * Set once the create call returns; every later call and every cursor addresses the
	 * server-side dataset by this id, and dispose deletes it by the same id.
	 */
	private String datasetId;
	private JCOConnection client;
	private ICellCursor cellCursor;
	private IOlapInfo olapInfo;
	/**
	 * Stays null until parseAxis fills it, which the constructor always does before it returns
	 * normally.
	 */
	private List<IAxis> axisSet = null;
	
	public SapRfcQueryResult(JCOConnection connection, String request) throws OlapException {
		
		this.client = connection;
		
		//
		// Create the MDDataSet Object
		//
		JCoFunction createObjectFunction = client.getFunction("RSR_MDX_CREATE_OBJECT");
    	
        logger.logInfo("SapRfcQueryResult::SapRfcQueryResult() -> Mdx Request: " + request);
    	
    	JCoTable commandTextTable = createObjectFunction.getTableParameterList().getTable("COMMAND_TEXT");
    	// The statement goes in as rows of the COMMAND_TEXT table, with one LINE value per piece
    	// from the splitter, kept in order.
    	final List<String> lines = SapRfcClient.splitStringTo75MaxLenStrings(request);
    	for(int l = 0; l < lines.size(); l++) {
    		commandTextTable.appendRow();
    		commandTextTable.setValue("LINE", lines.get(l));
    	}
    	commandTextTable.firstRow();
    	
    	// Runs before the try block, so if this call fails there is no dataset id and nothing to
    	// delete.
    	client.execute(createObjectFunction);
    	
    	this.datasetId = createObjectFunction.getExportParameterList().getString("DATASETID");
    	
    	logger.logInfo("SapRfcQueryResult::SapRfcQueryResult() -> RSR_MDX_CREATE_OBJECT returns DATASETID=" + datasetId);
    	
    	// Set only after the last step succeeds; the finally block reads it to delete the dataset
    	// when any exception leaves the constructor, including the syntax error below.
    	boolean constructed = false;
    	try {
    	
		//
		// Check Syntax
		//
    	JCoFunction checkSyntaxFunction = client.getFunction("BAPI_MDDATASET_CHECK_SYNTAX");
    	
    	checkSyntaxFunction.getImportParameterList().setValue("DATASETID", this.datasetId);
    	
    	client.execute(checkSyntaxFunction);
    	
    	JCoStructure returnStructure = checkSyntaxFunction.getExportParameterList().getStructure("RETURN");
    	
    	char returnType = returnStructure.getChar("TYPE");
    	
    	// Only an 'E' return type counts as failure; any other TYPE value lets construction go on.
    	if (returnType == 'E') {
    		
    	  String returnMessage = returnStructure.getString("MESSAGE");
    	  String returnMessageNumber = returnStructure.getString("NUMBER");

    	  // The dataset was already created; it is deleted below before the exception leaves the
    	  // constructor.
    	  throw new JCOException(returnMessage, returnMessageNumber);
    	}
    	
		
		//
		// Create the CellSet
		//
		this.cellCursor = new SapRfcCellCursor(client, datasetId);
		
		//
		// Create the OlapInfo object
		//
		this.olapInfo = QueryObjectFactory.createOlapInfo(this);
		
		//
		// Parse all Axis and prepare the tuple cursors...
		//
		this.parseAxis();
		constructed = true;
    	} finally {
    		if (!constructed) {
    			// Deletes the dataset created above; dispose swallows a JCOException, so the
    			// exception already in flight is the one that propagates.
    			dispose();
    		}
    	}
		
	}
	
	/**
	 * Does nothing when the id is null or empty; a JCOException from the delete call is ignored,
	 * so a failed cleanup is not reported to the caller.
	 */
	public void dispose() {
		if (this.datasetId != null && this.datasetId.length() > 0) {
			try {
				JCoFunction deleteObjectFunction = client.getFunction("BAPI_MDDATASET_DELETE_OBJECT");
				deleteObjectFunction.getImportParameterList().setValue("DATASETID", this.datasetId);
		    	client.execute(deleteObjectFunction);
			}
			catch(JCOException je) {
				
			}
		}
	}
	
	/**
	 * @return the unique name of the axis with the given number
	 */
	private static String getAxisName(int axisNum) {
		//
		// axisName contains the unique name of the axis.
		// It is one of Axis0, Axis1, Axis2,…, Axis(N+2), Axis(N+3) and SlicerAxis where N is the integer that cannot be negative.
		//
		StringBuilder sb = new StringBuilder();
		// Example: 0 gives Axis0, 1 gives Axis1, and 255 gives SlicerAxis.
		if(axisNum != AXIS_SLICERS) {
			sb.append("Axis");
			sb.append(axisNum);
		}
		else {
			sb.append("SlicerAxis");
		}
		return sb.toString();
	}

	/**
	 * Parses some information about the axes
	 * 
	 * @param getAxisInfoFunction
	 * @throws JCOException
	 */
	private void parseAxesInfo(JCoFunction getAxisInfoFunction) throws JCOException {

		// AXIS_INFO has one row per axis, and each axis takes the next DIMS rows of
		// AXIS_DIMENSIONS through one cursor shared across all axes, so dimension rows must be
		// grouped in the same axis order as AXIS_INFO.
		JCoTable axisDimensionsTable = getAxisInfoFunction.getTableParameterList().getTable("AXIS_DIMENSIONS");
		JCoTable axisInfoTable = getAxisInfoFunction.getTableParameterList().getTable("AXIS_INFO");

		axisInfoTable.firstRow();
		axisDimensionsTable.firstRow();
		
		// The row that firstRow selected is processed before nextRow is tested; the slicer axis is
		// added here too, unlike in parseAxis.
		do {
			
		    int axisNum = axisInfoTable.getInt("AXIS");
		    String axisName = getAxisName(axisNum);
			IAxisInfo axisInfo = QueryObjectFactory.createAxisInfo(this.olapInfo, axisName);
			
			int axisDimensions = axisInfoTable.getInt("DIMS");
		
			for (int t = 0; t < axisDimensions; t++) {
		
				String hierarchyInfoName = axisDimensionsTable.getString("DIM_UNAM");
				// Each property name is the dimension's unique name plus a suffix, e.g. [Time]
				// gives [Time].[MEMBER_CAPTION] and [Time].[LEVEL_NUMBER].
				String caption = hierarchyInfoName + ".[MEMBER_CAPTION]" ;
				String uniqueName = hierarchyInfoName + ".[MEMBER_UNIQUE_NAME]" ;
				String levelName = hierarchyInfoName + ".[LEVEL_UNIQUE_NAME]" ;
				String levelNumber = hierarchyInfoName + ".[LEVEL_NUMBER]" ;
				String displayInfo = hierarchyInfoName + ".[DISPLAY_INFO]";
		
				IHierarchyInfo hierarchyInfo = QueryObjectFactory.createHierarchyInfo(axisInfo, hierarchyInfoName, uniqueName, caption, levelName, levelNumber, displayInfo);
			
				axisInfo.getHierarchyInfos().add(hierarchyInfo);
				// Advances the shared dimension cursor so the next dimension, or the first
				// dimension of the next axis, reads the following row.
				axisDimensionsTable.nextRow();
			}
			
			// Needs this.olapInfo to be set already, which is why the constructor creates it
			// before calling parseAxis.
			olapInfo.getAxisInfo().add(axisInfo);
			
		} while (axisInfoTable.nextRow());
		
	}
	
	/**
	 * Prepares everything needed for the axis & members
	 * 
	 * @throws OlapException
	 */
	private void parseAxis() throws OlapException {

		this.axisSet = new ArrayList<IAxis>();

		// Used for resolve the Dim-Key as returned by RSR_MDX_GET_AXIS_DATA 
		// to the proper dim uname as expected by the olap info object
		HashMap<String, String> mapDimKeyToDimUName = new HashMap<String, String>();
		
		// One RFC call supplies both tables; parseAxesInfo reads them first, and the loops below
		// then use setRow with absolute indexes, so the row position it leaves behind does not
		// matter.
		JCoFunction getAxisInfoFunction = client.getFunction("RSR_MDX_GET_AXIS_INFO");

		JCoTable axisInfoTable = getAxisInfoFunction.getTableParameterList().getTable("AXIS_INFO");
	 	JCoTable axisDimensionsTable = getAxisInfoFunction.getTableParameterList().getTable("AXIS_DIMENSIONS");
		
		
		getAxisInfoFunction.getImportParameterList().setValue("DATASETID", this.datasetId);

		client.execute(getAxisInfoFunction);
		
		//
		// get AXIS(x) information
		//
		parseAxesInfo(getAxisInfoFunction);
		
		int numDimensions = axisDimensionsTable.getNumRows();
		for (int t = 0; t < numDimensions; t++) {
			
			axisDimensionsTable.setRow(t);
		
		    String dimKey = axisDimensionsTable.getString("DIM_KEY");
		    String hierarchyUniqueName = axisDimensionsTable.getString("DIM_UNAM");
		    
		    // Covers the dimensions of every axis, including the slicer; if a DIM_KEY repeats, the
		    // last DIM_UNAM wins.
		    mapDimKeyToDimUName.put(dimKey, hierarchyUniqueName);
		}

		int rowCount = axisInfoTable.getNumRows();
		for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {

			axisInfoTable.setRow(rowIndex);
			
		
			// AXIS is read both as text, which is handed to the member cursor, and as a number for
			// naming and the slicer check.
			String sapAxisName = axisInfoTable.getString("AXIS");
		    int axisNum = axisInfoTable.getInt("AXIS");
			// Tuple count of the axis; the tuple cursor's next() returns true exactly this many
			// times, and never when the count is 0 or less.
			int axisTuples = axisInfoTable.getInt("COORDINATES");
			int axisDimensions = axisInfoTable.getInt("DIMS");
			
			// Only create MemberCursor for Axes, not for the slicer axis
			if(axisNum != AXIS_SLICERS) {
			
				String axisName = getAxisName(axisNum);
			
			    logger.logInfo("SapRfcQueryResult::parseAxis() -> AxisName=" + axisName + " Dimensions=" + axisDimensions + " Coordinates=" + axisTuples);
			    
			    // Every member cursor shares the connection, the dataset id and the key-to-name
			    // map; when a slicer row is present, axisSet holds one entry fewer than the axis
			    // infos in olapInfo.
			    SapRfcMemberCursor memberCursor = new SapRfcMemberCursor(client, this.datasetId, sapAxisName, mapDimKeyToDimUName, axisDimensions); 	
			    SapRfcTupleCursor tupleCursor = new SapRfcTupleCursor(axisTuples, memberCursor);
			    IAxis axis = QueryObjectFactory.createAxis(this, axisName, axisTuples, axisDimensions, tupleCursor);
				
				axisSet.add(axis);
			}
		
		}
	
	}
	


	@Override
	public List<IAxis> getAxisSet() {
		return this.axisSet;
	}

	@Override
	public ICellCursor getCellCursor() {
		return this.cellCursor;
	}

	@Deprecated
	@Override
	public Iterable<ICellData> getCellSet() {
		// Always returns null; cell values are read through getCellCursor instead.
		return null;
	}

	@Deprecated
	@Override
	public IDataSet getDataSet() {
		return null;
	}

	@Deprecated
	@Override
	public int getNumberOfCells() {
		return 0;
	}

	@Deprecated
	@Override
	public IOlapClient getOlapConnection() {
		return null;
	}

	@Deprecated
	@Override
	public IOlapInfo getOlapInfo() {
		// Despite @Deprecated, this returns the info built by the constructor, including the
		// slicer axis.
		return this.olapInfo;
	}

}
