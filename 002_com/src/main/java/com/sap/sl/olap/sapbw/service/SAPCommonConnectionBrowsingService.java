package com.sap.sl.olap.sapbw.service;

import com.sap.sl.olap.sapbw.SapBwBrowsingSession;

/**
 * <p>SAP BW repository browsing service that can also open a session
 * from a connection name.</p>
 */
public interface SAPCommonConnectionBrowsingService extends SapBwBrowsingService
{
    /**
     * Opens a session by connection name; release it with closeSession like the inherited
     * overloads.
     */
    SapBwBrowsingSession openSession(String connectionName);
    
    
    
    
}
