/*
 * Answers a data-access request for an OLAP query and returns a protobuf result holding axis
 * metadata and a window of cells. A request that carries a view state is decoded into a statement,
 * turned into a query view and executed into a rowset. A request without one reuses the rowset
 * cached under its request id. analyzeRequestedDetails fills two instance maps from the rowset's
 * statement, and serializeAxisInfo, serializeChunk and PositionCollector read them later, so it
 * must run first on each call. The rowset and both maps are instance fields replaced on every
 * call, so overlapping calls on one instance would share them.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers.HierarchyMemberUniqueId;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultDimension;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure.ResultMeasureDataType;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.Statement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet.ValueException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsCurrencyUnit;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisData;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisWindow;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult.Status;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.HierarchyInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberData;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.ResultChunk;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.ResultInfo;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.TuplePosition;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BICSExecuteServer {
	private final BICSClient olapClient;
    /**
     * Set by getDataSet on both paths; every serialize method and both collectors read it, so none
     * of them may run before getDataSet has assigned it.
     */
    private IRowset rowset;
    
    protected static ILogger LOGGER = LoggerManager.getLogger(BICSExecuteServer.class);
    /**
     * Read once when the class loads; when true, the client disposes the rowset as soon as a chunk
     * reaches the last cell.
     */
    private static final boolean PERF_OLAPCLIENT_DISPOSE = Boolean.parseBoolean(System.getProperty("perf.olapclient.dispose", "false"));
	
    /**
     * Keyed by characteristic name. Each list holds one entry per result-set presentation of the
     * characteristic, then one per attribute presentation, in that order, with null where the
     * statement did not request that detail; getMemberKey relies on this exact order and length.
     */
    private final Map<String, List<String>> dimensionDetailsMap = new TreeMap<String, List<String>>();
    /**
     * Measure name mapped to the data type declared in the statement; serializeChunk uses it to
     * send date cells of STRING-typed measures as formatted text.
     */
    private final Map<String, BICSStatement.ResultMeasure.ResultMeasureDataType> measureDataTypes = new HashMap<String, BICSStatement.ResultMeasure.ResultMeasureDataType>();

    public BICSExecuteServer(BICSClient olapClient)
	{
		this.olapClient = olapClient;
	}

    /**
     * serializeChunk reads windows 0 and 1 by index, so the request must carry exactly a columns
     * window and a rows window.
     */
    public DataAccessResult getDataSet(DataAccessRequest request) {
		assert request.getAxisWindowCount() == 2;

		DataAccessResult.Builder resultBuilder = DataAccessResult.newBuilder();
		resultBuilder.setRequestId(request.getRequestId());

		IQueryView queryView = null;
		try {
			// With a view state the query is executed and ResultInfo is sent; without one this is
			// a follow-up call for another chunk of a rowset already built under the same request
			// id, and no ResultInfo is added.
			if (request.hasViewState()) {
				String viewState = request.getViewState();
				
				StatementEncoder encoder = StatementEncoder.create();
				Statement statement = encoder.decodeFromString(viewState);
				
				// A non-empty XML state restores a saved view; otherwise the client's current
				// working view is used.
				if (statement.getXmlState() != null && !statement.getXmlState().equals("")){
					queryView = this.olapClient.loadWorkingView(statement.getXmlState());
				}
				else{
					queryView = this.olapClient.getWorkingView();
				}
				
				// used in case of GroupingSet query to initialize a potentially new working view
				if (statement.getIsAGroupingSet() && !statement.getUseExistingTotals()) 
				{
					// A grouping set that needs its own totals clears the client flag before
					// applyGroupingSet replaces the view.
					this.olapClient.getDatasetDone = false;
					queryView = this.olapClient.applyGroupingSet(statement);
				}
				
				// The flag is set for the main query and for grouping sets with id -1 or lower; a
				// grouping set with id 3 that reuses existing totals leaves it unchanged.
				if (!statement.getIsAGroupingSet() || statement.getGroupingSetId() <= -1) {
					this.olapClient.getDatasetDone = true;
					LOGGER.debug("Query Execution and DataSet retrieval : Main Query");
				} else {
					LOGGER.debug("Query Execution and DataSet retrieval : GroupingSet with ID "+statement.getGroupingSetId());
				}

				// Every condition of the view is deactivated before the rowset is produced.
				for (IQvCondition condition : queryView.getConditions()) {
					condition.setActive(false);
				}
				
				this.olapClient.keepDimension(queryView, statement);

				rowset = this.olapClient.getRowset(queryView, statement);
				// The rowset is tagged with the request id, the same key the follow-up path passes
				// to getRowset.
				rowset.setUUID(request.getRequestId());
                // Must precede serializeAxisInfo, which reads the detail lists this call builds.
                analyzeRequestedDetails(rowset);

				ResultInfo.Builder resultInfo = ResultInfo.newBuilder();
				serializeAxisInfo(resultInfo, 0);
				serializeAxisInfo(resultInfo, 1);
				// Sizes are added columns first, then rows, matching axis indices 0 and 1 of the
				// axis infos above.
				resultInfo.addAxisSize(rowset.getColumnsAxisSize());
				resultInfo.addAxisSize(rowset.getRowsAxisSize());
				resultInfo.setTotalNumberOfCells(rowset.getTotalNumberOfCells());
				resultBuilder.setResultInfo(resultInfo.build());
				
			} else {
				LOGGER.debug("DataSet retrieved from cached RowSets");
				rowset = olapClient.getRowset(request.getRequestId());	
				analyzeRequestedDetails(rowset);
			}
			
			// A result with no columns, no rows and no cells still gets SUCCESS, but no chunk.
			if(rowset.getColumnsAxisSize()>0||rowset.getRowsAxisSize()>0||rowset.getTotalNumberOfCells()>0)
			{
				ResultChunk.Builder chunk = serializeChunk(request.getAxisWindowList());
				// One past the last cell sent; for example first ordinal 20 with 10 cells gives
				// 30, and if the rowset has 30 cells this was the final chunk.
				int lastCellOrdinal = chunk.getFirstCellOrdinal() + chunk.getNumberOfCells();

				boolean disposeClient = false;
				disposeClient = (PERF_OLAPCLIENT_DISPOSE
						&& olapClient != null
						&& lastCellOrdinal >= rowset.getTotalNumberOfCells()
						);

				if (disposeClient) {
					// Disposal happens only after the chunk has been fully built from the rowset.
					this.olapClient.dispose(rowset);
				}

				// Any exception raised while building this log line is swallowed, so logging
				// cannot fail the request.
				try {
					LOGGER.debug("DataSet size: " + this.rowset.getRowsAxisSize() + " rows. Chunk size: "
							+ chunk.getAxisData(1).getNumberOfTuples() + " rows.");

				} catch (Exception e) {
				}

				resultBuilder.setChunk(chunk);
			}

			resultBuilder.setStatus(Status.SUCCESS);
		} catch (OlapException exc) {
			resultBuilder.setStatus(Status.RESULT_ERROR);

			resultBuilder.setErrorMessage(exc.getMessage() != null ? exc.getMessage() : "Unknown error during query execution");
		} catch (InvalidProtocolBufferException exc) {
			resultBuilder.setStatus(Status.RESULT_ERROR);
			resultBuilder.setErrorMessage(exc.getMessage() != null ? exc.getMessage() : "Unknown error during query execution");
		}

		return resultBuilder.build();
	}

	/**
	 * Axis 0 gets at most one hierarchy info for the measures; axis 1 gets one per statement
	 * dimension, in statement order.
	 */
	private void serializeAxisInfo(ResultInfo.Builder olapInfo, int axisIndex) {
		AxisInfo.Builder axisInfo = AxisInfo.newBuilder();

		axisInfo.setAxisName(rowset.getAxisName(axisIndex));
		axisInfo.setAxisIndex(axisIndex);

		Statement statement = rowset.getStatement();

		if (axisIndex == 0) {
			IQvCharacteristic measures = rowset.getMeasuresStructure();

			// The measure structure's name is used when present; a statement with measures but no
			// structure falls back to "Measures", and with neither the axis has no hierarchy info.
			if (measures != null) {
				HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
				hierarchyInfo.setHierarchyName(measures.getName());
				axisInfo.addHierarchyInfo(hierarchyInfo);
			} else if (statement.getMeasureCount() > 0) {
				HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
				hierarchyInfo.setHierarchyName("Measures");
				axisInfo.addHierarchyInfo(hierarchyInfo);
			}
		} else {
			IQueryView queryView = rowset.getQueryView();

			for (int dimensionOrdinal = 0; dimensionOrdinal < statement.getDimensionCount(); dimensionOrdinal++) {
				ResultDimension dimension = statement.getDimension(dimensionOrdinal);

				String characteristicName = dimension.getCharacteristicName();

				HierarchyInfo.Builder hierarchyInfo = HierarchyInfo.newBuilder();
				
				IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
				
				// An assigned hierarchy's name replaces the characteristic name.
				if (characteristic.isHierarchyAssigned()) {
					hierarchyInfo.setHierarchyName(characteristic.getHierarchy().getName());
				} else {
					hierarchyInfo.setHierarchyName(characteristicName);
				}
				
				// The list exists because analyzeRequestedDetails stored one for every dimension
				// of this same statement.
				List<String> details = dimensionDetailsMap.get(characteristicName);
				for (String detail : details) {
					// Null entries are details that were not requested, so the property names list
					// only requested ones; its positions are the property indices getMemberKey
					// writes.
					if (detail != null) {
						hierarchyInfo.addPropertyName(detail);
					}
				}

				axisInfo.addHierarchyInfo(hierarchyInfo);
			}
		}

		olapInfo.addAxisInfo(axisInfo);
	}

    private void analyzeRequestedDetails(IRowset rowset)
    {
        // Cleared first so entries from the previous request cannot leak into this one.
        dimensionDetailsMap.clear();
        measureDataTypes.clear();

        Statement statement = rowset.getStatement();
        IQueryView queryView = rowset.getQueryView();

        for (int dimensionOrdinal = 0; dimensionOrdinal < statement.getDimensionCount(); dimensionOrdinal++)
        {
            ResultDimension dimension = statement.getDimension(dimensionOrdinal);
            String characteristicName = dimension.getCharacteristicName();
            List<String> detailNames = new ArrayList<String>();
            IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
            List<Presentation> presentations = characteristic.getPresentationsForType(PresentationType.RESULT_SET);
            List<IAttribute> attributes = characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);
            // A mutable copy, because each matched result object is removed so it cannot satisfy a
            // second presentation.
            List<ResultObject> resultObjects = new LinkedList<ResultObject>(dimension.getResultObjectList());

            for (Presentation presentation : presentations)
            {
                String detailName = null;
                for (int j = 0; j < resultObjects.size(); j++)
                {
                    ResultObject resultObject = resultObjects.get(j);
                    if (resultObject.getKind() == ResultObjectKind.PRESENTATION && presentation.getName().equals(resultObject.getPresentationName()))
                    {
                        // The name joins the characteristic name, a dot, the presentation index
                        // and the characteristic name; for characteristic REGION and index 1 it is
                        // REGION.1REGION.
                        detailName = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + characteristicName;
                        resultObjects.remove(j);
                        break;
                    }
                }
                // Added even when still null, so the list has one slot per presentation and stays
                // aligned with getMemberKey's foundRank.
                detailNames.add(detailName);
            }

            for (IAttribute attribute : attributes)
            {
                for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET))
                {
                    String detailName = null;
                    for (int j = 0; j < resultObjects.size(); j++)
                    {
                        ResultObject resultObject = resultObjects.get(j);
                        if (resultObject.getKind() == ResultObjectKind.ATTRIBUTE && attribute.getName().equals(resultObject.getAttributeName())
                                && presentation.getName().equals(resultObject.getPresentationName()))
                        {
                            // Same pattern with the attribute name at the end: attribute CITY of
                            // REGION at index 1 gives REGION.1CITY.
                            detailName = characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + attribute.getName();
                            resultObjects.remove(j);
                            break;
                        }
                    }
                    detailNames.add(detailName);
                }
            }

            dimensionDetailsMap.put(characteristicName, detailNames);
        }

        for (int measureOrdinal = 0; measureOrdinal < statement.getMeasureCount(); measureOrdinal++)
        {
            ResultMeasure measure = statement.getMeasure(measureOrdinal);
            // If two measures share a name, the later one's data type wins.
            measureDataTypes.put(measure.getMeasureName(), measure.getMeasureDataType());
        }
    }


	/**
	 * Builds axis data for every window first, then walks the cell window in row-major order into
	 * parallel lists.
	 */
	private ResultChunk.Builder serializeChunk(List<AxisWindow> axisWindows) throws OlapException {
		ResultChunk.Builder builder = ResultChunk.newBuilder();

		for (AxisWindow window : axisWindows) {
			builder.addAxisData(serializeAxisData(window));
		}

		Map<IRsCurrencyUnit, Integer> currencyMap = new HashMap<IRsCurrencyUnit, Integer>();
		Map<IRsCurrencyUnit, Integer> unitMap = new HashMap<IRsCurrencyUnit, Integer>();

		int firstColumn;
		int lastColumn;
		int firstRow;
		int lastRow;

		// window 0 is the columns axis, window 1 the rows axis
		firstColumn = axisWindows.get(0).getChunkStart();
		// Ends are exclusive and clipped to the axis size: start 0 with chunk size 50 on a
		// 3-column axis gives 3; a missing chunk size means up to the axis end.
		lastColumn = axisWindows.get(0).hasChunkSize() ? firstColumn + axisWindows.get(0).getChunkSize() : rowset.getColumnsAxisSize();
		if (lastColumn >= rowset.getColumnsAxisSize()) {
			lastColumn = rowset.getColumnsAxisSize();
		}

		firstRow = axisWindows.get(1).getChunkStart();
		lastRow = axisWindows.get(1).hasChunkSize() ? firstRow + axisWindows.get(1).getChunkSize() : rowset.getRowsAxisSize();
		if (lastRow >= rowset.getRowsAxisSize()) {
			lastRow = rowset.getRowsAxisSize();
		}

		int nbColumns = rowset.getColumnsAxisSize();
		int rowSize = lastColumn - firstColumn;

		// Row-major cell ordinal; first row 10 with 3 columns and first column 0 gives 30.
		int ordinal = firstRow * nbColumns + firstColumn;
		
		builder.setFirstCellOrdinal(ordinal);

		int lastOrdinal = ordinal;

		int rowIndex = firstRow;
		// One past the last ordinal of the current row that lies inside the column window.
		int rowLimit = ordinal + rowSize;


		int cellCount = 0;
		// The advance of ordinal below assumes this iterator yields exactly one element per window
		// position, row by row, possibly null.
		Iterator<? extends IRsDataCell> cellItr = rowset.getCells(firstColumn, firstRow, lastColumn, lastRow);
		boolean needCurrencyOrUnit;
		boolean needFormattedValue;
		boolean needScalingFactor;
		
		String normalizedValue ;

		while (cellItr.hasNext()) {
			IRsDataCell cell = cellItr.next();


			// Ordinals are sent as deltas: with 5 columns and columns 1 to 3 of row 0 onward,
			// ordinals 1, 2, 6 give deltas 0, 1, 4.
			builder.addCellOrdinalDelta(ordinal - lastOrdinal);
			lastOrdinal = ordinal;

			// Used as an index into rowset.getMeasures(), so that list is treated as parallel to
			// the columns axis.
			int columnOrdinal = ordinal % nbColumns; // position of the current cell on the header row, always positive or zero
			// Every branch adds exactly one value, one formatted value, one scaling factor, one
			// currency and one unit, which keeps these parallel lists aligned with the cell count.
			if (cell == null) {
				builder.addCellValue("");
				builder.addCellScalingFactor(1);
				builder.addCellFormattedValue("");
				builder.addCellCurrency(0);
				builder.addCellUnit(0);
			} else {
				ValueType type = cell.getValueType();
				if (type == null) {
					builder.addCellValue("");
					builder.addCellScalingFactor(1);
					builder.addCellFormattedValue("");
					builder.addCellCurrency(0);
					builder.addCellUnit(0);
				} else {
					ResultMeasure resultMeasure = rowset.getMeasures().get(columnOrdinal);
					
					needFormattedValue = false;
					needCurrencyOrUnit = false;
					needScalingFactor = false;
					
					// Walks the measure's requested result objects to decide which optional lists
					// get real values for this cell.
					int factor = 0;
					for (ResultObject detail : resultMeasure.getResultObjectList()) {
						switch (detail.getKind()) {
						case MEASURE:
							break;
						case MEASURE_SCALING_FACTOR:
							factor = cell.getDataCell().getScalingFactor();
							// Only a factor of zero or more is sent; a negative factor leaves the
							// scaling factor at 1.
							if (factor > -1) {
								needScalingFactor = true;
							}
							break;
						case MEASURE_FORMATTED_VALUE:
							needFormattedValue = true;
							break;
						case MEASURE_UNIT:
						case MEASURE_CURRENCY:
							needCurrencyOrUnit = true;
							break;
						default:
							// Any other kind requests both the formatted value and the currency
							// and unit.
							needFormattedValue = true;
							needCurrencyOrUnit = true;
							break;
						}
					}
					
					// Cells whose base value exception is neither NORMAL nor ZERO are sent as an
					// empty value.
					if (isEmptyCell(cell)) {
						normalizedValue = "";
					} else if (type.isNumber()) {
						normalizedValue = String.valueOf(cell.getValue());
					} else if (type.isString()) {
                        // String-typed cells are sent as the literal "0"; their text reaches the
                        // client only through the formatted value when one is requested.
                        normalizedValue = "0";
					} 
					else if (ValueType.CALENDAR_DAY.equals(type) || ValueType.DATE_TIME.equals(type)) {
                        // Date cells whose measure, looked up by the cell's member name in the
                        // measures structure, is declared STRING in the statement are sent as
                        // formatted text; others become epoch milliseconds, or "" when the cell
                        // has no date.
                        if (measureDataTypes.get(cell.getDataCell().getStructureMember(((IQvStructure) rowset.getMeasuresStructure()))
                                    .getName()) != null
                                && measureDataTypes.get(cell.getDataCell().getStructureMember(((IQvStructure) rowset.getMeasuresStructure()))
                                    .getName()) ==  ResultMeasureDataType.STRING) {
                            normalizedValue = cell.getFormattedValue() != null ? cell.getFormattedValue() : "";
                        }
						else {
							Date date = cell.getDate();
							normalizedValue = String.valueOf(date != null ? date.getTime() : "");
						}

					} else if (ValueType.TIMESPAN.equals(type)) {
						// Timespans are sent as their formatted text, or "" when there is none.
						normalizedValue = cell.getFormattedValue() != null ? cell.getFormattedValue() : "";
					}

					else {
						normalizedValue = String.valueOf(cell.getValue());
					}
					
					builder.addCellValue(normalizedValue);
					
					if(needFormattedValue)
					{
						builder.addCellFormattedValue(cell.getFormattedValue() == null
								? "" : cell.getFormattedValue());
					}
					else
					{
						builder.addCellFormattedValue("");
					}

					if (needScalingFactor) {
						// For example a factor of 3 gives 1000.0, and a factor of 0 gives 1.0.
						double scalingValue = Math.pow(10, factor);
						
						needScalingFactor = false;
						builder.addCellScalingFactor(scalingValue);
					}
					else
					{
						builder.addCellScalingFactor(1);
					}
					
					if (needCurrencyOrUnit) {
						// Currency and unit are sent as indices into the tables built after the
						// loop, with 0 meaning none.
						IRsCurrencyUnit currencyUnit = cell.getCurrencyUnit();
						if (currencyUnit == null) {
							builder.addCellCurrency(0);
							builder.addCellUnit(0);
						} else {
							if (currencyUnit.hasCurrency()) {
								builder.addCellCurrency(getIndex(currencyUnit, currencyMap));
							} else {
								builder.addCellCurrency(0);
							}
							if (currencyUnit.hasUnit()) {
								builder.addCellUnit(getIndex(currencyUnit, unitMap));
							} else {
								builder.addCellUnit(0);
							}
						}
					} else {
						builder.addCellCurrency(0);
						builder.addCellUnit(0);
					}
				}
			}

			// After the last column in the window, jump to the first window column of the next
			// row, as in the 2 to 6 step above.
			if (++ordinal >= rowLimit) {
				rowIndex++;
				ordinal = rowIndex * nbColumns + firstColumn;
				rowLimit = ordinal + rowSize;
			}
			cellCount++;
		}

		// The count of cells actually iterated, which getDataSet adds to the first ordinal to
		// detect the final chunk.
		builder.setNumberOfCells(cellCount);

		// Slot 0 is the empty string that index 0 refers to; getIndex hands out 1 to n, so n + 1
		// slots are filled.
		String[] currencies = new String[currencyMap.size() + 1];
		currencies[0] = "";
		for (Map.Entry<IRsCurrencyUnit, Integer> e : currencyMap.entrySet()) {
			currencies[e.getValue()] = e.getKey().getFormatted();
		}

		for (int i = 0; i < currencies.length; i++) {
			builder.addCurrency(currencies[i]);
		}

		// Built the same way as the currency table, from its own map, so a currency index and a
		// unit index may differ for the same cell.
		String[] units = new String[unitMap.size() + 1];
		units[0] = "";
		for (Map.Entry<IRsCurrencyUnit, Integer> e : unitMap.entrySet()) {
			units[e.getValue()] = e.getKey().getFormatted();
		}

		for (int i = 0; i < units.length; i++) {
			builder.addUnit(units[i]);
		}

		return builder;
	}

	/**
	 * Numbers keys in first-seen order starting at 1: A gets 1, B gets 2, A again returns 1.
	 */
	private static int getIndex(IRsCurrencyUnit currencyUnit, Map<IRsCurrencyUnit, Integer> map) {
		Integer found = map.get(currencyUnit);
		if (found == null) {
			int result = map.size() + 1;
			map.put(currencyUnit, result);
			return result;
		}
		return found;
	}

	private AxisData serializeAxisData(AxisWindow window) throws OlapException {
		AxisData.Builder axisData = AxisData.newBuilder();
		axisData.setAxisIndex(window.getAxisIndex());

		assert window.getAxisIndex() >= 0;
		assert window.getAxisIndex() <= 1;

		int axisIndex = window.getAxisIndex();

		// axis 0 holds the columns (measures), axis 1 the rows (characteristics)
		int rsAxisSize = 0;
		if (axisIndex == 0) {
			rsAxisSize = rowset.getColumnsAxisSize();
		} else if (axisIndex == 1) {
			rsAxisSize = rowset.getRowsAxisSize();
		} else {
			throw new IndexOutOfBoundsException("No such axis : " + axisIndex);
		}

		// Tuples from the window start to the axis end, clipped to the chunk size; size 100, start
		// 90, chunk size 50 gives 10.
		int actualSize = rsAxisSize - window.getChunkStart();

		if (window.hasChunkSize() && window.getChunkSize() < actualSize) {
			actualSize = window.getChunkSize();
		}

		axisData.setFirstTupleOrdinal(window.getChunkStart());
		axisData.setNumberOfTuples(actualSize);

		// With skipTuples only the first ordinal and the count are returned, without any tuple
		// positions.
		if (window.getSkipTuples()) {
			return axisData.build();
		}

		// The columns axis gets one tuple position covering every measure of the rowset,
		// regardless of the window's start and size.
		if (axisIndex == 0) {
			List<ResultMeasure> measures = rowset.getMeasures();

			if (!measures.isEmpty()) {
				MeasureCollector measuresCollector = new MeasureCollector(rowset
						.getMeasuresStructure());
				for (ResultMeasure measure : measures) {
					measuresCollector.collect(measure);
				}
				axisData.addTuplePosition(measuresCollector.build());
			}
		} else {
			List<IQvCharacteristic> characteristics = rowset.getCharacteristics();

			int nbPositions = characteristics.size();
			// An empty rows axis yields axis data with no tuple positions at all.
			if (rowset.getRowsAxisSize() > 0) {
				List<PositionCollector> positions = new ArrayList<PositionCollector>(
						nbPositions);
				Statement statement = rowset.getStatement();
				for (int p = 0; p < nbPositions; p++) {
                    boolean isBLHier = false;
                    // Statement dimension p is paired with rowset characteristic p, so both lists
                    // are read in the same order.
                    List<ResultObject> lResultObject = statement.getDimension(p).getResultObjectList();
                    for (ResultObject blResultObject : lResultObject) {
                        // a HIERARCHY result object marks a BEx (or local) hierarchy
                        if (blResultObject.getKind() == ResultObjectKind.HIERARCHY) {
                            isBLHier = true;
                            break;
                        }
                    }
                    positions.add(new PositionCollector(characteristics.get(p), isBLHier));
				}

				int lastTupleIndex = window.getChunkStart() + actualSize;

				Iterator<? extends IRsAxisTupleElement> elementItr = rowset.getElements(
						window.getChunkStart(), lastTupleIndex);

				for (int r = 0; r < actualSize; r++) {
					for (int p = 0; p < nbPositions; p++) {
						// For each tuple the iterator yields one element per characteristic, in
						// characteristic order, so position p receives element p of every row.
						positions.get(p).collect(elementItr.next());
					}
				}

				for (int p = 0; p < nbPositions; p++) {
					axisData.addTuplePosition(positions.get(p).build());
				}
			}
		}

		return axisData.build();
	}

	/**
	 * Collects, for one characteristic, a dictionary of members and the delta-encoded sequence of
	 * their keys, plus display flags, into one TuplePosition.
	 */
	class PositionCollector {
		private final boolean isBlHier;
		private IQvHierarchy hierarchy;
		/**
		 * Maps a (parent, member) unique id to its key, which is also the member's index in the
		 * builder's member list.
		 */
		final Map<BICSHelpers.HierarchyMemberUniqueId, Integer> memberKeys = new HashMap<BICSHelpers.HierarchyMemberUniqueId, Integer>();
		private int previousKey = -1;

		private IRsAxisTupleElement previousElement;

		private final TuplePosition.Builder builder;

		PositionCollector(IQvCharacteristic characteristic, boolean isBLHier) {
            this.isBlHier = isBLHier;
			this.builder = TuplePosition.newBuilder();

			if (characteristic.isHierarchyAssigned()) {
				// An inactive hierarchy is dropped here, and then no hierarchy name is set on the
				// builder.
				hierarchy = (IQvHierarchy) characteristic.getHierarchy();
				if (!hierarchy.isActive()) {
					// we should display only active hierarchies
					hierarchy = null;
				}
				else {
					builder.setHierarchyName(hierarchy.getName());
				}
			}
			else {
				builder.setHierarchyName(characteristic.getName());
			}
		}

		void collect(IRsAxisTupleElement element) {
			final IQvCharacteristicMember member = element.getCharacteristicMember();
			int key;

			IRsAxisTupleElement el = element;
			
			// Result and artificial members add nothing, so a position can hold fewer elements
			// than there are tuples.
			if (!(member.getType().isResult() || member.getType().isArtificial())) {
				ICharacteristicMember parent = null;

				// result members are skipped when looking up the parent
				IRsAxisTupleElement parentElement = el.getParent();
				// A parent that is itself a result member is skipped by one more step up the tuple
				// tree; without a tuple parent the active hierarchy supplies one.
				if (parentElement != null) {
					parent = parentElement.getCharacteristicMember();
					if (parent.getType().isResult()) {
						parentElement = parentElement.getParent();
						if (parentElement != null) {
							parent = parentElement.getCharacteristicMember();
						} else
							parent = null;
					}
				} else if (hierarchy != null) {
					parent = hierarchy.getParent(member);
				}

				key = getMemberKey(member, parent);

				if (!builder.hasFirstElement()) {
					// The first key is sent absolutely and its delta is 0; keys 0, 1, 1, 2 give
					// first element 0 and deltas 0, 1, 0, 1.
					builder.setFirstElement(key);
					previousKey = key;
				}
				builder.addElementDelta(key - previousKey);

				// low bits: number of children; 0x10000: has children; 0x20000: same parent as the previous element
				int displayInfo = 0;
				if (element.hasChildren()) {
					// A member with 3 children gets 0x10003.
					displayInfo = element.getChildrenList().size() | 0x10000;
				}
				if (parent != null && previousElement != null
						&& parent.equals(previousElement.getParent())) {
					displayInfo |= 0x20000;
				}
				builder.addDisplayInfo(displayInfo);

				previousKey = key;
				// Only collected members become the previous element, so skipped result members do
				// not break the same-parent comparison.
				previousElement = el;
			}

			// if the axis tuple is Total or result, we skip the member and this position will not be exposed.
		}

		/**
		 * Returns the key for the member under this parent, registering it and, recursively, its
		 * parent chain first, so a parent's key is always smaller than its child's.
		 */
		private int getMemberKey(ICharacteristicMember member, ICharacteristicMember parent) {
            String memberUniqueName = BICSDiscoverServer.getMemberUniqueName(member);
            String parentUniqueName = parent != null ? BICSDiscoverServer.getMemberUniqueName(parent) : null;
            // Keyed by parent plus member, so the same member under two different parents gets two
            // keys.
            HierarchyMemberUniqueId mui = BICSHelpers.getHierarchyMemberUniqueId(parentUniqueName, memberUniqueName);
            
			Integer memberKey = memberKeys.get(mui);

			if (memberKey != null) {
				return memberKey.intValue();
			}

			String ancestorUniqueName = null;
			if (parent != null) {
				INode ancestor = null;
				if (parent.getType().isNode()){
					try {
						// If reading the ancestor fails, the parent is registered without one.
						ancestor = ((INode)parent).getParent();
						ancestorUniqueName = ancestor != null ? BICSDiscoverServer.getMemberUniqueName(ancestor) : null;
					} catch (Exception e) {
						ancestor = null;
					}
				}
				// makes sure the parent is registered before its child
				getMemberKey(parent, ancestor);
			}

			// Level 0 without a hierarchy, the node's level number when it has a level, and -1 for
			// non-node members of a hierarchy.
			int layer = 0;
			if (hierarchy != null) {
				if (member.getType().isNode()) {
					ILevel level = ((INode) member).getLevel();
					if (level != null)
						layer = ((INode) member).getLevel().getLevelNumber();
				} else
					layer = -1;
			}

			MemberData.Builder memberData = MemberData.newBuilder();
			String text = null;
			// caption from the first text presentation, otherwise the member text
			Presentation pres = null;
			// The caption comes from the first text presentation for the result set, otherwise
			// from the member text.
			for (Presentation p : member.getCharacteristic().getPresentationsForType(PresentationType.RESULT_SET)){
				if (p.isTextPresentation()){
					pres = p;
					break;
				}
			}
			if (pres != null)
				text = member.getValue(pres);
			else
				text = member.getText();
			memberData.setCaption(text);

			// without hierarchy, date members get their time in milliseconds as caption
			try {
                // Without any hierarchy the caption becomes the member date in epoch milliseconds;
                // if there is no date or reading it throws, the text caption stays.
                if (hierarchy == null && !isBlHier) {
                    Date date = member.getDate();
                    long ldate = date.getTime();
                    memberData.setCaption(String.valueOf(ldate));
                }
			}catch(Exception e){
			}
            
			memberData.setLevelNumber(layer);

			if (parent != null) {
				// The parent was registered by the recursion above under the same ancestor and
				// parent names, so this lookup finds its key.
				memberData.setParentKey(memberKeys.get(BICSHelpers.getHierarchyMemberUniqueId(ancestorUniqueName, parentUniqueName)));	                
			}

			memberData.setUniqueName(memberUniqueName);

			ICharacteristic characteristic = member.getCharacteristic();
			// Looked up by the member's characteristic name, so that name must equal the one
			// analyzeRequestedDetails stored.
			List<String> expectedDetails = dimensionDetailsMap.get(characteristic.getName()); 
			int foundRank = 0;
			int expectedRank = 0;

			String techName = characteristic.getName();
			memberData.setTechnicalName(techName);
			try {
				// The number of keys registered so far, which equals the key stored for this
				// member at the end, since nothing is registered in between.
				memberData.setOrdinal(memberKeys.size());
			} catch (UnsupportedOperationException uoe) {
				// Ignore and fill the ordinal with 0
				LOGGER.warn("Member " + memberData.getCaption() + " [" + memberData.getTechnicalName() + "] doesn't support getInternalId() request.");
				memberData.setOrdinal(0);
			}

            for (Presentation presentation : characteristic.getPresentationsForType(PresentationType.RESULT_SET))
            {
                // foundRank walks the detail list in its stored order; null entries are skipped
                // without advancing expectedRank, so with details null, X, Y the second
                // presentation gets index 0 and the third index 1.
                if (expectedDetails.get(foundRank++) == null) continue;

                memberData.addPropertyIndex(expectedRank++);

                memberData.addPropertyValue(member.getValue(presentation, PresentationType.RESULT_SET));
            }

            for (IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET))
            {
                IAttributeMember attributeMember = member.getAttributeMember(attribute);

                for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET))
                {
                    if (expectedDetails.get(foundRank++) == null)
                    {
                        continue;
                    }

                    // A missing attribute member still advances expectedRank, so later property
                    // indices keep matching the axis property names.
                    if (attributeMember != null)
                    {
                        memberData.addPropertyIndex(expectedRank);
                        memberData.addPropertyValue(attributeMember.getValue(presentation));
                    }
                    expectedRank++;
                }
            }

			builder.addMember(memberData.build());
			int result = memberKeys.size();
			memberKeys.put(mui, result);
			return result;
		}

		TuplePosition build() {
			return builder.build();
		}
	}

	/**
	 * Builds the single measures TuplePosition, each distinct measure name becoming one member at
	 * level 0 with no parent and display info 0.
	 */
	class MeasureCollector {
		private final Map<String, Integer> memberKeys = new HashMap<String, Integer>();
		private int previousKey = -1;

		private final TuplePosition.Builder builder;

		MeasureCollector(IQvCharacteristic measuresStructure) {
			this.builder = TuplePosition.newBuilder();
			// The fallback name matches the one serializeAxisInfo uses for a statement without a
			// measures structure.
			builder.setHierarchyName(measuresStructure == null ? "Measures" : measuresStructure.getName());
		}

		void collect(ResultMeasure measure) {
			// A repeated measure name reuses its key, giving a delta of 0.
			int key = getMeasureKey(measure);

			if (!builder.hasFirstElement()) {
				builder.setFirstElement(key);
				previousKey = key;
			}

			builder.addElementDelta(key - previousKey);

			int displayInfo = 0;
			builder.addDisplayInfo(displayInfo);

			previousKey = key;
		}

		private int getMeasureKey(ResultMeasure measure) {
			String memberUniqueName = measure.getMeasureName();

			Integer memberKey = memberKeys.get(memberUniqueName);

			if (memberKey != null) {
				return memberKey;
			}

			int levelNumber = 0;

			MemberData.Builder memberData = MemberData.newBuilder();
			memberData.setCaption(measure.getMeasureCaption());
			memberData.setLevelNumber(levelNumber);
			memberData.setUniqueName(memberUniqueName);

			builder.addMember(memberData.build());

			// Keys are dense from 0 and equal the member's index in the builder.
			int result = memberKeys.size();
			memberKeys.put(memberUniqueName, result);
			return result;
		}

		TuplePosition build() {
			return builder.build();
		}
	}

	private static boolean isEmptyCell(IRsDataCell cell) {
		if (cell == null) {
			return true;
		}

		final ValueException exception = cell.getBaseValueException();
		// NORMAL and ZERO count as real values; every other exception, and a null cell, counts as
		// empty.
		if (exception != ValueException.NORMAL && exception != ValueException.ZERO) {
			return true;
		}

		return false;
	}
}
