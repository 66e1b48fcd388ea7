package com.sap.sl.dataprovider;

import com.torvevia.sdk.core.model.Identifiable;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.parameter.ParameterProvider;

import java.util.Date;

/**
 * Interface for a data provider.
 *
 */
public interface DataProvider extends ParameterProvider, Identifiable<String> {
    /**
     * get the data realization name.
     * @return
     */
    String getName();
    
    /**
    * get the sampling size.
    * @return
    */
    int getSamplingSize();
    
    /**
    * set the sampling size.
    *
    * @param size
    */
    void setSamplingSize(int size);
    
    /**
    * get the row count of this data provider.
    * @return
    */
    int getRowCount();
    
    /**
    * get the duration time when this data provider executed its query.
    * @return
    */
    int getDuration();
    
    /**
    * is this provider a partial result.
    * @return
    */
    boolean isPartialResult();

    /**
    * get the query execution date
    * @return
    */
    Date getRefreshDate();

    
    /**
     * Get the initial datasource header of this data provider.
     *
     * @return initial datasource header
     */
    DataSourceHeader getDataSourceHeader();

    /**
     * Get the capability information of the dataprovider.
     * @return DataProviderCapability model
     */
    DataProviderCapability getCapability();
}
