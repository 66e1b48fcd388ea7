package com.sap.sl.ut.manager.persistence.db;

import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.ComponentModel;
import com.sap.sl.ut.infoprovider.info.CoveredPartsModel;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.PartModel;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.ProductModel;
import com.sap.sl.ut.infoprovider.info.RequiredPartsModel;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads and changes usage type data through the connection held by dbinfo. Each public operation
 * that connects also commits and disconnects before it returns.
 */
class InfoManager implements InfoManagerIF {

    private DataBaseInfoFactory dbinfo = null;
    private static UtLogger logger = Logger.getLogger();

    /**
     * In a component file name, the first two characters of this marker are replaced by the SP
     * level (see setSPSevel).
     */
    private final String SPLEVEL_PATTERN = "??_?";
    /**
     * Marks a single wildcard character in a file name. The underscore before it must still match
     * literally.
     */
    private final String PATCH_PATTERN = "_?";
    /**
     * Marks a four-character wildcard span. Text before and after it must both occur in the file
     * name.
     */
    private final String ANY_PATTERN = "**_*";

    /** Constants for first Level SQL statement:
     * 
     *  SELECT * FROM BC_SL_PARTS
     *  LEFT OUTER JOIN BC_SL_ACTIVE_PARTS
     *  ON BC_SL_PARTS.PRODUCT_CODE=BC_SL_ACTIVE_PARTS.PRODUCT_CODE AND NAME=PART_NAME AND VENDOR=PART_VENDOR
     *  WHERE BC_SL_PARTS.PRODUCT_CODE = ?
     *  AND NAME = ?
     *  AND VENDOR = ?
     *  ORDER BY LIST_ORDER
     */
    private final String ACTIVATE_SELECT_PART_ACTIVEPART_LEFTOUTERJOIN = "SELECT * FROM " + "BC_SL_PARTS" +
        " LEFT OUTER JOIN " + "BC_SL_ACTIVE_PARTS" + " ON " + "BC_SL_PARTS" + "." +
        "PRODUCT_CODE" + "=" + "BC_SL_ACTIVE_PARTS" + "." +
        "PRODUCT_CODE" + " AND " + "NAME" + "=" +
        "PART_NAME" + " AND " + "VENDOR" + "=" + 
        "PART_VENDOR" + " WHERE " + "BC_SL_PARTS" + "." + 
        "PRODUCT_CODE" + " = ?" + " AND " + "NAME" + " = ?" +
        " AND " + "VENDOR" + " = ? " + " ORDER BY " + "LIST_ORDER";

    /** Constants for first Level SQL statement:
     * 
     *  SELECT * FROM BC_SL_PARTS
     *  LEFT OUTER JOIN BC_SL_ACTIVE_PARTS
     *  ON BC_SL_PARTS.PRODUCT_CODE=BC_SL_ACTIVE_PARTS.PRODUCT_CODE AND NAME=PART_NAME AND VENDOR=PART_VENDOR
     *  WHERE BC_SL_PARTS.PRODUCT_CODE = ?
     *  AND NAME = ?
     *  AND VENDOR = ?
     *  ORDER BY LIST_ORDER
     */
    private final String CONF_SELECT_PART_ACTIVEPART_LEFTOUTERJOIN = 
        "SELECT * FROM " + "BC_SL_PARTS" +
        " LEFT OUTER JOIN " + "BC_SL_ACTIVE_PARTS" +
        " ON " + "BC_SL_PARTS" + "." + "PRODUCT_CODE" +
        "=" + "BC_SL_ACTIVE_PARTS" + "." + "PRODUCT_CODE" +
        " AND " + "NAME" + "=" + "PART_NAME" +
        " AND " + "VENDOR" + "=" + "PART_VENDOR" +
        " WHERE " + "BC_SL_PARTS" + "." + "PRODUCT_CODE" +
        " = ?" +
        " AND " + "NAME" + " = ?" +
        " AND " + "VENDOR" + " = ? " +
        " ORDER BY " + "LIST_ORDER";

    /** SQL statement for deleting data from table with name TABLE_NAME*/
    private static final String DELETE_FROM = "DELETE FROM ";
    
    /**
     * Default constructor
     * @param dbinfo an instance of DataBaseInfoFactory which will be
     * used for the db access 
     */
    public InfoManager(DataBaseInfoFactory dbinfo) {
        // Every connect, statement, commit and rollback goes through this factory, so it must not
        // be null.
        this.dbinfo = dbinfo;
    }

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
    public void clean(String sid , String dataSourceName , String ssProp , String ssKey , String ssKeyPhrase, boolean cleanActiveParts ) throws UTInfoException {
        // connect to the target database
        dbinfo.connect(sid , dataSourceName , ssProp , ssKey , ssKeyPhrase);

        // Deletion and commit share one connection. If the commit fails, the deletes are rolled
        // back.
        logger.info("Cleaning UT data ... ");
        deleteDBTables(cleanActiveParts);

        // commit
        try {
            // deleteDBTables does not commit by itself. This commit is what makes the cleaning
            // permanent.
            dbinfo.commit();
        } catch (java.sql.SQLException e) {
            dbinfo.rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION" ,
                                      new Object[] { sid , dataSourceName , ssProp } , e);
        } finally {
            // The connection is always released, whether or not the commit succeeded.
            dbinfo.disconnect();
        }
    }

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
    public void clean(String sid , String dataSourceName , String ssProp , String ssKey , String ssKeyPhrase, boolean cleanActiveParts , boolean newDBConn ) throws UTInfoException {
        // When true, this delegates to the overload that connects, commits and disconnects.
        if( newDBConn ){
            clean( sid , dataSourceName , ssProp , ssKey , ssKeyPhrase , cleanActiveParts );
        } else {
            // The caller owns the open connection here. Nothing is committed or disconnected, so
            // the deletes stay pending until the caller commits.
            logger.info("Cleaning UT data ... ");
            deleteDBTables(cleanActiveParts);
        }   
    }

    /**
     * A help method for cleaning the tables
     * @param deleteActiveParts - specifies if the activated config units should be also deleted.
     * @throws UTInfoException
     */
    private void deleteDBTables(boolean deleteActiveParts) throws UTInfoException {

        logger.info("Deleting tables ...");
        PreparedStatement statement = null;
        try {
            // Tables are emptied one by one. A failure at any step leaves the earlier deletes
            // uncommitted in the open transaction.
            statement = dbinfo.createPrepStatement(DELETE_FROM  + ProductModel.getInstance().getTableName());
            statement.executeUpdate();

            statement = dbinfo.createPrepStatement(DELETE_FROM + PartModel.getInstance().getTableName());
            statement.executeUpdate();

            statement = dbinfo.createPrepStatement(DELETE_FROM + ComponentModel.getInstance().getTableName());
            statement.executeUpdate();

            statement = dbinfo.createPrepStatement(DELETE_FROM + RequiredPartsModel.getInstance().getTableName());
            statement.executeUpdate();

            statement = dbinfo.createPrepStatement(DELETE_FROM + CoveredPartsModel.getInstance().getTableName());
            statement.executeUpdate();

            // Active parts survive unless asked for, so activation state can be kept across a data
            // refresh.
            if(deleteActiveParts){
                statement = dbinfo.createPrepStatement(DELETE_FROM + "BC_SL_ACTIVE_PARTS");
                statement.executeUpdate();
            }   
        } catch (SQLException e) {
            // Only the "DELETE FROM " prefix is passed as context, so the message does not say
            // which table failed.
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR" , new Object[] { DELETE_FROM } , e);
        } finally {
            // Only the last statement assigned is closed here.
            if( statement != null ) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :" + e1.getMessage());
                }
            }
        }
        logger.info("Tables are deleted!");
    }

    /**
     * A method for activating UT data for a certain host system.
     * @param prodName the product code of the usage type
     * @param partName the name of the usage type
     * @param partVendor the vendor of the usage type
     * @param sid the sid (system id) of the host system
     * @param dataSourceName the datasource name of the host database
     * @param ssProp the properties for the host database
     * @param ssKey the key of the logon credentials
     * @param ssKeyPhrase the keyphrase of the logon credentials
     * @throws UTInfoException
     */
    public void activateUsageType(String prodName ,
                                  String partName ,
                                  String partVendor ,
                                  String sid ,
                                  String dataSourceName ,
                                  String ssProp ,
                                  String ssKey ,
                                  String ssKeyPhrase ,
                                  boolean action) throws UTInfoException {
        // connect to the target database
        dbinfo.connect(sid,dataSourceName,ssProp,ssKey,ssKeyPhrase);
        try {
        logger.info("Checking for preconditions..");
        PreparedStatement ps = null;
        try{
            // Checks preconditions with the left outer join. PART_NAME comes from
            // BC_SL_ACTIVE_PARTS, so it is null when the part exists but is not active.
            ps= dbinfo.createPrepStatement( ACTIVATE_SELECT_PART_ACTIVEPART_LEFTOUTERJOIN );
            // Inputs are trimmed before binding. Null arguments fail here with a
            // NullPointerException.
            ps.setString(1,prodName.trim());
            ps.setString(2,partName.trim());
            ps.setString(3,partVendor.trim());
            ResultSet rs = ps.executeQuery();
            // No row means the part is not known for this product at all.
            if(!rs.next()){
                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_AVAILABLE_NOT_FULFILLED" ,new Object[]{partName,partVendor,prodName});
            }
            // Only the first row in LIST_ORDER decides the state.
            if( rs.getString("PART_NAME") == null ){
                // A deactivation is requested for a part that is not active.
                if( !action ){
                    throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_STILL_NOT_SET_NOT_FULFILLED" ,new Object[]{partName,partVendor,prodName});
                } else {
                    // the system is not active for this specific part
                    logger.info("Usage type state check : usage type "+partName+"/"+partVendor+
                             " from product" +prodName + " is available in the SAP system and there is no record for it in "+
                             "BC_SL_ACTIVE_PARTS"
                             );
                }
            } else {
                // An activation is requested for a part that is already active, so a duplicate row
                // is refused.
                if( action ){
                    throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_STILL_NOT_SET_NOT_FULFILLED" ,new Object[]{partName,partVendor,prodName});
                }
            }

        }catch(SQLException e){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR" , new Object[] { ACTIVATE_SELECT_PART_ACTIVEPART_LEFTOUTERJOIN } , e);
        } finally {
            if( ps != null ) {
                try {
                    ps.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :" + e1.getMessage());
                }
            }
        }

        logger.info("Successfully checked!");
        if (action) {
            // add the usage type in the ActivePart table

            String insertStatement = "INSERT INTO "+"BC_SL_ACTIVE_PARTS"+"("+
            "PRODUCT_CODE"+", "+ "PART_NAME" +", "+"PART_VENDOR"+", "+
            "ACTIVATION_DATE" +", "+"IS_CONFIGURED"+", "+"INSTANCE_NAME"+")"+
            "VALUES (?,?, ?, ?, ?, NULL)";

            PreparedStatement insert = null;
            try {
                insert = dbinfo.createPrepStatement(insertStatement);
                logger.info("Activating usage type"+ partName +"/"+ partVendor+ 
                            " from product"   + prodName +"...");
                insert.setString( 1, prodName.trim());
                insert.setString( 2, partName.trim());
                insert.setString( 3, partVendor.trim());
                // Today's date is normalized to a pure date value before it is stored as
                // ACTIVATION_DATE.
                java.sql.Date sqlnow = new java.sql.Date(com.sap.sql.DateTimeNormalizer.normalizeSqlDateMillies(new java.util.Date().getTime()));
                insert.setDate( 4 , sqlnow);
                insert.setInt( 5 , 0);
                insert.executeUpdate();

                logger.info("Operation successful.");
            } catch(SQLException e){
                // Rollback happens before the exception, so nothing from this activation remains
                // pending.
                dbinfo.rollback();
                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR" , new Object[] { insertStatement } , e);
            } finally {
                if( insert != null ){
                    try {
                        insert.close();
                    } catch (SQLException e1) {
                        logger.warning("Statement closing didn't succeeded! :" + e1.getMessage());
                    }
                }
            }
        } else {
            // delete from active parts
            deleteActiveTableRow(prodName,partName,partVendor);
        }

        // commit
            // Activation or deactivation becomes visible only with this commit.
            dbinfo.commit();
        } catch (java.sql.SQLException e) {
            dbinfo.rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION" , new Object[] { sid , dataSourceName , ssProp } , e);
        } finally {
            dbinfo.disconnect();
        }

    }

    /**
     * Deletes the active row for the given product, name and vendor. This method does not commit;
     * the caller commits.
     */
    private void deleteActiveTableRow(String prodName ,
                                      String partName ,
                                      String partVendor ) throws UTInfoException {

        // Trailing spaces in the SQL are harmless. Trimmed values are bound to the three
        // placeholders.
        String insertStatement = "DELETE FROM "+"BC_SL_ACTIVE_PARTS"+
            " WHERE "+
            "PRODUCT_CODE"    +"=? "+
            "AND "+ "PART_NAME" +"=? "+
            "AND "+"PART_VENDOR"+"=? "+
                " ";

        PreparedStatement insert = null;
        try {
            insert = dbinfo.createPrepStatement(insertStatement);
            logger.info("Deactivating usage type"+ partName +"/"+ partVendor+
                        " from product"   + prodName +"...");
            insert.setString( 1, prodName.trim());
            insert.setString( 2, partName.trim());
            insert.setString( 3, partVendor.trim());
            insert.executeUpdate();

            logger.info("Operation successful.");
        } catch(SQLException e){
            dbinfo.rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR" , new Object[] { insertStatement } , e);
        } finally {
            if( insert != null ){
                try {
                    insert.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :" + e1.getMessage());
                }
            }
        }
    }

    /**
     * A method for change the configuration status for a usage type. If the action
     * is is set to true, the usage type will be marked as configured.  
     * @param prodName the product code of the usage type
     * @param partName the name of the usage type
     * @param partVendor the vendor of the usage type
     * @param sid the sid (system id) of the host system
     * @param dataSourceName the datasource name of the host database
     * @param ssProp the properties for the host database
     * @param ssKey the key of the logon credentials
     * @param ssKeyPhrase the keyphrase of the logon credentials
     * @param action indicates whether the usage type should be configured or unconfigured.
     * @throws UTInfoException
     */
    public void setConfigured(String prodName ,
                              String partName ,
                              String partVendor ,
                              String sid ,
                              String dataSourceName ,
                              String ssProp ,
                              String ssKey ,
                              String ssKeyPhrase,
                              boolean action) throws UTInfoException {
        // connect to the target database
        dbinfo.connect(sid,dataSourceName,ssProp,ssKey,ssKeyPhrase);
        try {

        logger.info("Checking for preconditions..");
        PreparedStatement ps = null;
        try{
            ps= dbinfo.createPrepStatement( CONF_SELECT_PART_ACTIVEPART_LEFTOUTERJOIN );
            ps.setString(1,prodName.trim());
            ps.setString(2,partName.trim());
            ps.setString(3,partVendor.trim());
            ResultSet rs = ps.executeQuery();
            if(!rs.next()){
                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_AVAILABLE_NOT_FULFILLED" ,new Object[]{partName,partVendor,prodName});
            }
            // Configuration needs an active record. A part that is only available, with no active
            // row, is refused.
            if( rs.getString("PART_NAME")== null ) {
                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_CONFIG_PRECOND_NOT_FULFILLED" ,new Object[]{ partName,partVendor,prodName });
            }
            // = 1 means configured
            // = 0 means unconfigured
            if ( rs.getInt("IS_CONFIGURED") == Integer.parseInt(action?"1":"0") ) {
                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_STILL_NOT_SET_NOT_FULFILLED" ,new Object[]{partName,partVendor,prodName});
            }
            logger.info("Usage type with name "+partName+" and vendor "+partVendor+" is available and activated in the system");
        }catch(SQLException e){
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR" , new Object[] { CONF_SELECT_PART_ACTIVEPART_LEFTOUTERJOIN } , e);
        } finally {
            if( ps != null ) {
                try {
                    ps.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :" + e1.getMessage());
                }
            }
        }
        logger.info("Successfully Checked!");

        // The WHERE clause filters on name, vendor and product code, so only the requested
        // product's active row is updated.
        String updateStatement = "UPDATE "+"BC_SL_ACTIVE_PARTS"+" "+
            "SET "+"IS_CONFIGURED"+"= ?  "+
            "WHERE "+"PART_NAME"+" = ? "+
                "AND "+"PART_VENDOR"+" = ? "+
                "AND "+"PRODUCT_CODE"+" = ? ";

        PreparedStatement update = null;
        try {
            String conf = action? "configured" : "unconfigured";
            logger.info("Set "+ conf +" usage type"+ partName +"/"+ partVendor +
            " from product " + prodName  + "...");
            update = dbinfo.createPrepStatement(updateStatement);
            // Written as 1 for configured and 0 for unconfigured, matching the check above.
            update.setInt   ( 1, action?1:0);
            update.setString( 2, partName.trim());
            update.setString( 3, partVendor.trim());
            update.setString( 4, prodName.trim());
            update.executeUpdate();
            // The statement is also closed in finally. A second close is a no-op for a JDBC
            // statement.
            update.close();
            logger.info("Operation successful");
        } catch(SQLException e){
            dbinfo.rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR" , new Object[] { updateStatement } , e);
        } finally {
            if( update != null ) {
                try {
                    update.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :" + e1.getMessage());
                }
            }
        }
        // commit
            dbinfo.commit();
        } catch (java.sql.SQLException e) {
            dbinfo.rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION" , new Object[] { sid , dataSourceName , ssProp } , e);
        } finally {
            dbinfo.disconnect();
        }
    }

    /**
     * Always reports compatible without connecting.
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
                                      String ssKeyPhrase) throws UTInfoException {
        return true;
    }

    /**
     * Always reports compatible without connecting.
     */
    public boolean checkCompatibility(String files ,
                                      String sid ,
                                      String dataSourceName ,
                                      String ssProp ,
                                      String ssKey ,
                                      String ssKeyPhrase) throws UTInfoException {
        return true;
    }

    /**
     * Transforms the path to files into paths , 
     * provided as string with the , divider
     * @param files String
     * @return String[]
     */
    private String[] getFiles(String files){
        final String TOKEN_DELIMITER=",";
        String[] result=null;
        Vector filePaths = new Vector();
        StringTokenizer tokens = new StringTokenizer(files.trim() , TOKEN_DELIMITER , false);

        while( tokens.hasMoreElements() ){
            filePaths.add( tokens.nextToken() );
        }

        result = new String[filePaths.size()];
        for(int i=0; i< filePaths.size(); i++){
            result[i] = (String) filePaths.get(i);
        }

        return result;
    }

    private String[] getSCAsPaths(String prodName ,
                                  String partName ,
                                  String partVendor ,
                                  String contentLocation ,
                                  String spLevel,
                                  SystemIF sysInfo) throws UTInfoException {
        // A product missing from sysInfo is reported as a failed availability precondition.
        ProductIF product = sysInfo.getProductByName(prodName);
        if( product == null ) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_PRECOND_AVAILABLE_NOT_FULFILLED" ,
                                      new Object[] { partName , partVendor , prodName } );
        }
        PartIF[] parts = product.getParts();

        // Name and vendor are compared case-insensitively. The first match wins, and null is
        // returned when none matches.
        for(int i=0; i<parts.length; i++){
            if( parts[i].getName().equalsIgnoreCase(partName) && parts[i].getVendor().equalsIgnoreCase(partVendor) ){
                return getPaths(parts[i],contentLocation,spLevel);
            }
        }
        return null;
    }

    /**
     * Returns one absolute path per component, in component order. It fails if any component has
     * no matching file in contentLocation.
     */
    private String[] getPaths(PartIF partIF , 
                              String contentLocation,
                              String spLevel) throws UTInfoException {

        java.util.Vector allFiles     = getAllFiles(contentLocation);
        ComponentIF[]    comps        = partIF.getComponents();
        String[]         resultPaths  = new String[comps.length];
        for(int i=0; i<comps.length; i++){
            resultPaths[i] = constructPath(setSPSevel(comps[i].getFileName(),spLevel),allFiles);
            if( resultPaths[i] == null ){
                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_COMPATIBILITY_EXCEPTION" , 
                                          new Object[] { partIF.getName() ,
                                                         partIF.getVendor() ,
                                                         partIF.getProductCode() } );
            }
        }
        return resultPaths;
    }

    /**
     * Replaces the two "??" characters with spLevel and keeps the rest. For example, "X??_?.SCA"
     * with "10" gives "X10_?.SCA". Names without the marker are returned unchanged.
     */
    private String setSPSevel(String compName , String spLevel){
        StringBuffer result = new StringBuffer();
        int index = compName.indexOf(SPLEVEL_PATTERN);
        if( index == -1 ){
            return compName;
        }
        result.append(compName.substring(0,index));
        result.append(spLevel);
        result.append(compName.substring(index+2,compName.length()));
        return result.toString();
    }

    /**
     * Returns the absolute path of the first file (in listing order) whose name matches compName
     * case-insensitively, or null when no file matches.
     */
    private String constructPath(String compName,Vector allFiles) throws UTInfoException {
        int index       = compName.indexOf(PATCH_PATTERN);
        int indexAny    = compName.indexOf(ANY_PATTERN);
        boolean patchMatch = false;
        boolean anyMatch   = false;
        boolean exactMatch = false;
        String  fileName   = null;
        for(int i=0; i < allFiles.size(); i++){
            fileName = ((File)allFiles.get(i)).getName();
            // For "X10_?.SCA", the prefix is "X10_" and the suffix is ".SCA", so "X10_3.SCA"
            // matches.
            patchMatch = index != -1 
            && fileName.toUpperCase(Locale.ENGLISH).indexOf( compName.substring(0,index+1).toUpperCase(Locale.ENGLISH) ) != -1
                         && fileName.toUpperCase(Locale.ENGLISH).indexOf( compName.substring(index+2,compName.length()).toUpperCase(Locale.ENGLISH) ) != -1;

            // Text before "**_*" and text after its four characters must both occur in the file
            // name.
            anyMatch = indexAny != -1 
                    && fileName.toUpperCase(Locale.ENGLISH).indexOf( compName.substring(0,indexAny).toUpperCase(Locale.ENGLISH) ) != -1
                    && fileName.toUpperCase(Locale.ENGLISH).indexOf( compName.substring(indexAny+4,compName.length()).toUpperCase(Locale.ENGLISH) ) != -1;

            exactMatch = fileName.toUpperCase(Locale.ENGLISH).indexOf( compName.toUpperCase(Locale.ENGLISH) ) != -1;

            // Equal length limits each wildcard to exactly its own number of characters. Without
            // it, substring matching would also accept longer names such as "AX10_3.SCA.BAK".
            if( fileName.length() == compName.length() 
                && (patchMatch || anyMatch || exactMatch ) ){
                return ((File)allFiles.get(i)).getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * returns all files which are in the folder specified as contentLocation
     * @param contentLocation
     * @return
     */
    private Vector getAllFiles(String contentLocation) {
        Vector result = new Vector();
        java.io.File file   = new java.io.File(contentLocation);
        java.io.File[] files= file.listFiles();

        for(int i=0; i < files.length; i++){
            if( files[i].isFile() ){
                result.add(files[i]);
            }
        }
        return result;
    }

}
