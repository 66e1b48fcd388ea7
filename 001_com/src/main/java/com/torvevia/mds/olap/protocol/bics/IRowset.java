package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Iterator;
import java.util.List;

/**
 * IRowset is a simple exposure of the Rowset interface suitable for integrating the Recordset in Xcelsius 
 */
public interface IRowset {

    IQueryView getQueryView();
    
    BICSStatement.Statement getStatement();

    /**
     * The identifier is set from outside; this interface does not create it.
     */
    void setUUID(String uuid);
    String getUUID();
    
    // Get Characteristics
    List<IQvCharacteristic> getCharacteristics();
    
    // Get Measures
    List<BICSStatement.ResultMeasure> getMeasures();
    IQvCharacteristic getMeasuresStructure();
    
    // Get Axis Elements
    /**
     * get all axis elements
     * @return an Iterator of IRsAxisTupleElement
     */
    Iterator<? extends IRsAxisTupleElement> getElements();
    
    /**
     * get axis elements from given range (inclusive lower and upper bound)
     * @param lowerBound lower bound
     * @param upperBound upper bound
     * @return an Iterator of IRsAxisTupleElement
     */
    Iterator<? extends IRsAxisTupleElement> getElements(int lowerBound, int upperBound);
    
    // Navigate along cells

    /**
     * get all data cells
     * @return an Iterator of IRsDataCell
     */
    Iterator<? extends IRsDataCell> getCells();
    
    /**
     * get data cells from given range (inclusive lower and upper bound)
     * @param columnLowerBound lower bound of column dimension
     * @param columnUpperBound upper bound of column dimension
     * @param rowLowerBound lower bound of row dimension
     * @param rowUpperBound upper bound of row dimension 
     * @return an Iterator of IRsDataCell
     */    
    Iterator<? extends IRsDataCell> getCells(int columnLowerBound, int columnUpperBound, int rowLowerBound, int rowUpperBound);

    /*
     * Provide access to the information about the Axes or their elements.
     */
    
    /**
     * get number of columns
     * @return number of columns
     */
    int getColumnsAxisSize();
    /**
     * get number of rows
     * @return number of rows
     */
    int getRowsAxisSize();
    
    /**
     * Returned as long because the columns times rows product can exceed the int range.
     */
    long getTotalNumberOfCells();
    
    /**
     * The axis is chosen by its index; the valid range of values depends on the implementation.
     */
    String getAxisName(int axisindex);

}
