package com.torvevia.mds.securedconnection.dto;

import com.torvevia.datafederator.nativeconnection.DfNativeSerializer;

/**
 * DTO for a dfNativeConnection
 */
public interface DfNativeSecuredConnectionDTO {

    /**
     * gets the connection name
     * 	
     * @return
     */
    public String getName();
    
    /**
     * sets the connection name
     * @param name
     */
    public void setName(String name);

    /**
     * gets the native connection
     * @return
     */
    public DfNativeSerializer getDfNativeSerializer();

    /**
     * sets a DfNativeSerializer in the DTO
     *  	
     * @param dfNativeConnection
     */
    public void setDfNativeSerializer(DfNativeSerializer dfNativeConnection);
}
