package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;

/**
 * A <code>Measure</code> consists of a collection of measurement data in a cube
 * <i>cell</i>. A <code>Measure</code> is an attribute of a <i>fact</i> in a cube. 
 *
 */
public interface IMeasure extends IOlapEntity {
    /**
     * Returns the measure group contains this measure.
     *
     * @return the measure group.
     */
    public IMeasureGroup getMeasureGroup();

    /**
     * Returns the cube contains this measure.
     *
     * @return the cube.
     */
    public ICube getCube();

    /**
     * Returns the aggregation function for the measure. <b>NOTE:</b> This property is an integer constant 
     * based on the Aggregator type mapping of the provider.
     *
     * @return the aggregation function for the measure.
     */
    public MeasureAggregatorType getMeasureAggregator();

    /**
     * Returns non-empty string if the DISPLAY_FOLDER is a folder. Microsoft specific property
     *
     * @return the non-empty string if the DISPLAY_FOLDER is a folder.
     */
    public String getDisplayFolder();

    /**
     * Returns the Unique Name of the parent <code>IMeasure></code> for this member. Microsoft specific property
     * 
     * @return null if parent does not exist
     */
    public String getParentMeasureUniqueName();
    
    /**
     * Get the data type for this measure.
     * 
     * @return DataType for this measure.
     */
    public DataType getDataType();
    
    /**
     * Returns true if this Measure has unit of value
     * @return true or false.
     */
    public boolean hasUnit();
    
    /**
     * Returns true if this Measure has currency of value
     * @return true or false.
     */
    public boolean hasCurrency();    
}
