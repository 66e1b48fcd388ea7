package com.sap.sl.ut.manager.persistence.db;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;

/**
 * Operations on usage type records in a host system database. Each takes the connection parameters
 * needed to reach that database.
 */
public interface InfoManagerIF {
    
    /**
     * A method for cleaning UT data for a certain host system.
     * The process will connect to the system using the params specified .
     * If the connection is successful a complete cleaning for Usage Type data will be redone.
     * In case of connection error appropriate exception will be thrown.
     * @param sid the sid (system id) of the host system
     * @param dataSourceName the datasource name of the host database
     * @param ssProp the properties for the host database
     * @param ssKey the key of the logon credentials
     * @param ssKeyPhrase the keyphrase of the logon credentials
     * @param cleanActiveParts specifies if the activated contig units should be cleaned up or not
     * @throws UTInfoException for any internal department error.
     **/
    public void clean(String sid , String dataSourceName , String ssProp , String ssKey , String ssKeyPhrase, boolean cleanActiveParts ) throws UTInfoException ;
    
    /**
     * A method for cleaning UT data for a certain host system.
     * If the specified connection parameter newDBConn is true, a new connection to
     * the system using the params specified will be openend.
     * In case of connection error appropriate exception will be thrown.
     * @param sid the sid (system id) of the host system
     * @param dataSourceName the datasource name of the host database
     * @param ssProp the properties for the host database
     * @param ssKey the key of the logon credentials
     * @param ssKeyPhrase the keyphrase of the logon credentials
     * @param cleanActiveParts specifies if the activated contig units should be cleaned up or not
     * @param newDBConn specifies if there is already ant open connection or not. If such a connection exists, it will
     * be reused. Otherwise a new connection will be opened.
     * @throws UTInfoException for any internal department error.
     **/
    public void clean(String sid , String dataSourceName , String ssProp , String ssKey , String ssKeyPhrase, boolean cleanActiveParts, boolean newDBConn ) throws UTInfoException ;
    
    /**
     * action=true activates a part that is available but not active. action=false removes the
     * activation of a part that is active. The opposite state makes the call fail its
     * precondition.
     */
    public void activateUsageType(String prodName ,
                                  String partName ,
                                  String partVendor ,
                                  String sid ,
                                  String dataSourceName ,
                                  String ssProp ,
                                  String ssKey ,
                                  String ssKeyPhrase ,
                                  boolean action) throws UTInfoException ;
    /**
     * The part must already be active. Requesting the configured state it already has makes the
     * call fail its precondition.
     */
    public void setConfigured(String prodName ,
                              String partName ,
                              String partVendor ,
                              String sid ,
                              String dataSourceName ,
                              String ssProp ,
                              String ssKey ,
                              String ssKeyPhrase,
                              boolean action) throws UTInfoException;
    
    /**
     * Checks whether the content at contentLocation, at the given SP level, fits the named usage
     * type.
     */
    public boolean checkCompatibility(String prodName ,
                                      String partName ,
                                      String partVendor ,
                                      String contentLocation ,
                                      String spLevel ,
                                      String sid ,
                                      String dataSourceName ,
                                      String ssProp ,
                                      String ssKey ,
                                      String ssKeyPhrase) throws UTInfoException ;
                                      
    /**
     * files is a comma-separated list of file paths to check.
     */
    public boolean checkCompatibility(String files ,
                                      String sid ,
                                      String dataSourceName ,
                                      String ssProp ,
                                      String ssKey ,
                                      String ssKeyPhrase) throws UTInfoException ;
}
