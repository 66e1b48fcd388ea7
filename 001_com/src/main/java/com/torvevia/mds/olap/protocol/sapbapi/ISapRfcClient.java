package com.torvevia.mds.olap.protocol.sapbapi;

import com.torvevia.mds.olap.IOlapClient;

/**
 * Interface to be implemented by pivot networking providers.
 */
public interface ISapRfcClient extends IOlapClient
{
   
    
}
