/*
 * Stores and reads back a model of products, parts (usage types), components, required-part and
 * covered-part relations, plus PPMS product and instance rows, in relational tables reached
 * through a DBConnection. Each public operation opens its own connection with connect, checks
 * which optional tables exist by looking for their names in BC_DDDBTABLERT, runs its statements,
 * then commits, or rolls back on an SQL failure, and disconnects in a finally block. The private
 * helpers all use the dbConn field set by the most recent connect, so they only work between a
 * connect and its disconnect. Model rows are written as INSERT text built from each table model's
 * column list and column types. PPMS rows use prepared statements whose IDs are split at a fixed
 * 20-character prefix. Activation, configuration, cleaning and compatibility checks are passed on
 * to the InfoManager built in the constructor.
 */
package com.sap.sl.ut.manager.persistence.db;

import com.sap.sl.ut.infoprovider.exceptions.MethodNotSupportedException;
import com.sap.sl.ut.infoprovider.exceptions.UTInfoException;
import com.sap.sl.ut.infoprovider.exceptions.UTLUnknownModelColumnException;
import com.sap.sl.ut.infoprovider.info.Component;
import com.sap.sl.ut.infoprovider.info.ComponentIF;
import com.sap.sl.ut.infoprovider.info.ComponentModel;
import com.sap.sl.ut.infoprovider.info.CoveredPartsModel;
import com.sap.sl.ut.infoprovider.info.DataInfoIF;
import com.sap.sl.ut.infoprovider.info.PPMSInstanceDataIF;
import com.sap.sl.ut.infoprovider.info.PPMSProductData;
import com.sap.sl.ut.infoprovider.info.PPMSProductDataIF;
import com.sap.sl.ut.infoprovider.info.Part;
import com.sap.sl.ut.infoprovider.info.PartIF;
import com.sap.sl.ut.infoprovider.info.PartModel;
import com.sap.sl.ut.infoprovider.info.Product;
import com.sap.sl.ut.infoprovider.info.ProductIF;
import com.sap.sl.ut.infoprovider.info.ProductModel;
import com.sap.sl.ut.infoprovider.info.RequiredPartsModel;
import com.sap.sl.ut.infoprovider.info.SAPProducts;
import com.sap.sl.ut.infoprovider.info.SLDInstanceData;
import com.sap.sl.ut.infoprovider.info.SLDInstanceDataIF;
import com.sap.sl.ut.infoprovider.info.SLDSysInfo;
import com.sap.sl.ut.infoprovider.info.SystemIF;
import com.sap.sl.ut.infoprovider.info.TableModelIF;
import com.sap.sl.ut.infoprovider.utils.logging.Logger;
import com.sap.sl.ut.infoprovider.utils.logging.UtLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.sql.DataSource;

/**
 * This is the implementation class of the abstract factory
 * for storing data in the database
 */
public class DataBaseInfoFactory extends AbstractDataBaseInfoFactory {

    /**
     * Read by getRequiredParts, which takes only the PART_ID and REQUIRES_ID columns of each row.
     */
    private static final String SELECT_ALL_REQUIRED_PARTS = "SELECT * FROM " +
                    "BC_SL_PART_DEPENDS";

    /**
     * Read by getCoveredParts, which uses the ID, PART_ID, RELEASE and COVERED columns.
     */
    private static final String SELECT_ALL_COVERED_PARTS = "SELECT * FROM " +
            "BC_SL_PART_COVERED";
    
    /**
     * fillProducts reads CODE, SHORT_NAME and DESCRIPTION from every row, and reads VENDOR,
     * PRODUCT_NUMBER and VERSION_NUMBER only when the result has a VERSION_NUMBER column.
     */
    private static final String SELECT_ALL_PRODUCTS = "SELECT * FROM " +
            "BC_SL_PRODUCTS";

    /**
     * The left outer join returns every part of the product once per match. When no active-part
     * row matches on name, vendor and product code, PART_NAME and PART_VENDOR come back null, and
     * fillPartsForProduct reads that as an inactive part.
     */
    private static final String SELECT_PART_ACTIVEPART_LEFTOUTERJOIN = 
        "SELECT * FROM BC_SL_PARTS LEFT OUTER JOIN BC_SL_ACTIVE_PARTS" +
        " ON NAME=PART_NAME AND VENDOR=PART_VENDOR AND" + 
        " BC_SL_PARTS.PRODUCT_CODE=BC_SL_ACTIVE_PARTS.PRODUCT_CODE" +
        " WHERE BC_SL_PARTS.PRODUCT_CODE=?" +
        " ORDER BY LIST_ORDER";

    /**
     * The component query that actually runs is built in fillPartsForProduct with the part ID
     * written into the text. This constant only appears in the error message of
     * fillComponentsForPart.
     */
    private static final String SELECT_COMPONENTS = "SELECT * FROM " +
            "BC_SL_COMPONENTS WHERE PART_ID=? ORDER BY " +
            "LIST_ORDER";
    
    /**
     * fillSLDData reads ID, NAME, VENDOR, VERSION and DESCRIPT from each product-version row.
     */
    private static final String SELECT_PPMS_PRODUCT_DATA = "SELECT * FROM "
            + "BC_SL_PRDVERS";

    private static final String SELECT_SLD_PRODUCT_DATA = "SELECT * FROM "
            + "BC_SL_PRDVERS";

    /**
     * P.NAME is aliased to PRODUCT_NAME so it does not collide with the instance's own NAME
     * column. The inner join drops instances whose PROD_ID has no product-version row.
     */
    private static final String SELECT_SLD_INSTANCE_AND_PRODUCT_DATA = "SELECT P.NAME AS PRODUCT_NAME, I.ID, I.PROD_ID, I.NAME, I.VENDOR, I.VERSION, I.DESCRIPT"
            + " FROM BC_SL_PRDVERS P INNER JOIN BC_SL_SWFEATURE I "
            + " ON P.ID=I.PROD_ID";

    private static final String SELECT_SLD_TABLE =
            "SELECT XMLVALUE FROM BC_DDDBTABLERT WHERE NAME = ?";

    private static final String SELECT_BC_SL_SWFWEATURE =
            "SELECT XMLVALUE FROM BC_DDDBTABLERT WHERE NAME = 'BC_SL_SWFEATURE'";

    /**
     * Returns a row only when BC_SL_PRDVERS is registered in the catalog table.
     * updateInstalledProductInfo uses it purely as an existence check.
     */
    private static final String SELECT_BC_SL_PRDVERS =
            "SELECT XMLVALUE FROM BC_DDDBTABLERT WHERE NAME = 'BC_SL_PRDVERS'";

    /**
     * Parameter order is ID, NAME, VENDOR, VERSION, DESCRIPT. Both updateInstalledProductInfo and
     * addProducts bind in this order.
     */
    private static final String INSERT_PRODUCT = "INSERT INTO BC_SL_PRDVERS(ID, " +
            "NAME, VENDOR, VERSION, DESCRIPT) VALUES(?,?,?,?,?)";

    /**
     * Bound as product ID, then one technical usage ID; addProducts runs it once per usage.
     */
    private static final String INSERT_TECHNICAL_USAGE = "INSERT INTO BC_SL_TECH_USAGES "
            + "(PRODUCT_ID,TECH_USAGE_ID) VALUES (?,?)";

    /**
     * Parameter 1 is the instance part of the ID and parameter 2 the 20-character product prefix.
     * deleteInitiallyTrimmedPPMSData depends on this order, which it shares with
     * DELETE_INCLUDED_INSTANCE.
     */
    private static final String DELETE_INSTANCE = "DELETE FROM BC_SL_SWFEATURE " +
            "WHERE ID=? AND PROD_ID=?";

    private static final String DELETE_PRODUCT = "DELETE FROM BC_SL_PRDVERS " +
            "WHERE ID=? ";

    /**
     * Clears all technical usages of one product before addProducts writes that product's current
     * list.
     */
    private static final String DELETE_TECHNICAL_USAGES = "DELETE FROM BC_SL_TECH_USAGES "
            + "WHERE PRODUCT_ID=?";

    /**
     * Matches on the parent columns ID and PROD_ID, so it removes every included row listed under
     * one parent instance.
     */
    private static final String DELETE_INCLUDED_INSTANCE = "DELETE FROM BC_SL_SWFEATUREINC " +
            "WHERE ID=? AND PROD_ID=?";

    /**
     * The first six parameters are the new values and the last two select rows by their
     * included-instance key. Every parent that lists the old instance is repointed at once.
     */
    private static final String UPDATE_INCLUDED_INSTANCE = "UPDATE BC_SL_SWFEATUREINC "
            + "SET ID_INC=?, PROD_ID_INC=?, NAME=?, VERSION=?, VENDOR=?, DESCRIPT=? "
            + "WHERE ID_INC=? AND PROD_ID_INC=?";

    /**
     * Parameter order is ID, PROD_ID, NAME, VERSION, VENDOR, DESCRIPT. VENDOR comes after VERSION
     * here, unlike INSERT_PRODUCT.
     */
    private static final String INSERT_INSTANCE = "INSERT INTO BC_SL_SWFEATURE " +
            "(ID, PROD_ID, NAME, VERSION, VENDOR, DESCRIPT) VALUES " +
            "(?, ?, ?, ?, ?, ?)";

    /**
     * The first two parameters name the parent instance and the next two the included one. The
     * descriptive columns belong to the included instance.
     */
    private static final String INSERT_INCLUDED_INSTANCE = "INSERT INTO BC_SL_SWFEATUREINC " +
            "(ID, PROD_ID, ID_INC, PROD_ID_INC, NAME, VERSION, VENDOR, DESCRIPT) VALUES " +
            "(?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * getAllIncludedInstances groups these rows by the parent key PROD_ID followed by ID.
     */
    private static final String SELECT_INCLUDED_INSTANCES = "SELECT I.ID, I.PROD_ID, I.ID_INC," +
            "I.PROD_ID_INC, I.NAME, I.VENDOR, I.VERSION, I.DESCRIPT " +
            "FROM BC_SL_SWFEATUREINC I ";

    /**
     * Followed by a bare table name in cleanPPMS, so the DELETE has no WHERE clause and removes
     * every row.
     */
    private static final String DELETE_FROM = "DELETE FROM ";

    /**
     * getAllTechnicalUsages groups these rows into one list per PRODUCT_ID.
     */
    private static final String SELECT_TECHNICAL_USAGES = "SELECT PRODUCT_ID,TECH_USAGE_ID FROM BC_SL_TECH_USAGES";

    /**
     * The instance to manage all type of data that must be stored in the database
     * of the Usage Type Manager
     */
    private InfoManagerIF manager = null;

    /**
     * The length of the part of each PPMS instance/componentinstance ID, that shows the originating
     * PPMS product ID
     */
    private final static int prodIdLength = 20;
    
    /**
     * The connection proxy, used to establish and manipulate the DB connection 
     */
    private DBConnection dbConn;


    /**
     * A single static logger is shared by every instance of the factory.
     */
    private static UtLogger logger = Logger.getLogger();


    /**
     * The manager gets a reference to this factory, and each delegating public method hands its
     * work to it.
     */
    public DataBaseInfoFactory() {
        manager = new InfoManager(this);
    }

    /**
     * Autoregisters the Data Base implementation of the external
     * interfaces to the factory
     *
     */
    public static void registerToAbstractFactory() {
        // Each call installs a new factory, with its own manager, as the abstract factory's
        // instance.
        AbstractDataBaseInfoFactory.setInstance(new DataBaseInfoFactory());
    }

    
    /**
     * Replaces the stored model with the contents of systemInfo inside one transaction.
     */
    @Override
    public void importSystemInfo(SystemIF systemInfo, String sid,
            String dataSourceName, String ssProp, String ssKey,
            String ssKeyPhrase) throws UTInfoException {
        
        // connect is outside the try, so a failed connect throws before any rollback or disconnect
        // is attempted.
        connect(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
        
        // The manager's clean overload with two flags runs before the inserts, so that the rows
        // written below do not sit beside earlier model rows.
        manager.clean(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase, false, false);

        try {
        logger.info("Filling tables ...");
        // Products are written first and parts next. The component, required-part and covered-part
        // rows written afterwards carry the internal part IDs of those parts.
        fillProductDBTable(systemInfo);
        fillPartDBTable(systemInfo);
        fillComponentDBTable(systemInfo);
        fillRequiredPartsDBTable(systemInfo);
        fillCoveredPartsDBTable(systemInfo); 
        logger.info("Tables are filled!");
        
            // The commit happens only after all five tables are filled, so an error in any fill
            // step leaves none of them committed.
            commit();
        } catch (SQLException e) {
            rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", new Object[]{sid, dataSourceName, ssProp}, e);
        } catch (UTInfoException e) {
            rollback();
            throw e;
        } finally {
            disconnect();
        }
    }

    /**
     * Stores PPMS instances and their included instances, replacing any instances they declare as
     * replaced, in one transaction.
     */
    @Override
    public void addInstalledInstancesInfo(PPMSInstanceDataIF[] instancesInfo, String sid,
            String dataSourceName, String ssProp, String ssKey,
            String ssKeyPhrase) throws UTInfoException {
        // Null or empty input returns before any connection is opened.
        if (instancesInfo == null || instancesInfo.length == 0) return;

        connect(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
        try {
        // Without the BC_SL_SWFEATURE table there is nowhere to store instances. This exception is
        // not an SQLException, so it skips the rollback but still reaches the disconnect in
        // finally.
        if (!isSLDDataSupported()) {
            throw new MethodNotSupportedException("com.sap.sl.ut.UsageTypesException_METHOD_NOT_SUPPORTED_EXCEPTION");
        }
        boolean isIncludedInstancesSupported = isIncludedInstancesSupported();
        // When BC_SL_SWFEATUREINC is absent, a single instance with a non-empty included list
        // fails the whole call before anything is written.
        if (!isIncludedInstancesSupported) {
            for (int i = 0; i < instancesInfo.length; i++) {
                PPMSInstanceDataIF[] includedInstances = instancesInfo[i].getIncludedPPMSInstances();
                if (includedInstances != null && includedInstances.length > 0) {
                    throw new MethodNotSupportedException("com.sap.sl.ut.UsageTypesException_INCLUDED_INSTANCES_NOT_SUPPORTED_EXCEPTION");
                }
            }
        }

        // Every instance and included-instance ID must be longer than 20 characters, because the
        // delete, update and insert helpers below all call substring(20) on them.
        checkInstanceValidity(instancesInfo);

        // The order matters. Replaced instances are deleted first. Included rows are then
        // repointed to the replacement. Only then are the new instances inserted, so the inserts
        // do not clash with the rows they replace.
            //first delete all replaced instances
            deleteInstances(instancesInfo, isIncludedInstancesSupported);
            
            // Repointing is skipped when the included table does not exist, since deleteInstances
            // touched no included rows in that case either.
            if (isIncludedInstancesSupported) {
                //let stored included instances that point to a replaced instance
                //point to its replacement
                updatedIncludedInstances(instancesInfo);
            }
            
            //add the passed PPMS instance Data to the DB
            addInstances(instancesInfo);        
            commit();
        } catch (SQLException ex) {
            rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", ex);
        } finally {
            disconnect();
        }
    }

    /**
     * Replaces a single product-version row: the old one if given, then any row already stored
     * under the new ID, followed by an insert of the new data.
     */
    @Override
    public void updateInstalledProductInfo(PPMSProductDataIF newProduct,
            PPMSProductDataIF oldProduct, String sid, String dataSourceName, String ssProp,
            String ssKey, String ssKeyPhrase) throws UTInfoException {
        try {
            connect(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
            if (!isSLDDataSupported()) {
                throw new MethodNotSupportedException("com.sap.sl.ut.UsageTypesException_METHOD_NOT_SUPPORTED_EXCEPTION");
            }
            // Technical usages on the new product are rejected when their table is missing. When
            // the table exists, this method still writes none of them.
            boolean isTechUsagesSupported = isTechnicalUsagesSupported();
            if (!isTechUsagesSupported) {
                if (newProduct.getTechnicalUsages() != null &&
                        newProduct.getTechnicalUsages().length > 0) {
                    throw new MethodNotSupportedException("com.sap.sl.ut.UsageTypesException_METHOD_NOT_SUPPORTED_EXCEPTION");
                }
            }       
            
            Statement statement = dbConn.createStatement();
            // The catalog lookup returns a row only when BC_SL_PRDVERS is registered. Its result
            // decides whether any update happens.
            ResultSet rs = statement.executeQuery(SELECT_BC_SL_PRDVERS);
            //check if table exists, if table is found, update product data
            if (rs.next()) {
                // The same prepared delete is rebound and reused. A null oldProduct skips only the
                // first delete.
                PreparedStatement stmt = createPrepStatement(DELETE_PRODUCT);
                if (oldProduct != null) {
                    stmt.setString(1, oldProduct.getID());
                    stmt.executeUpdate();
                }
                // Deleting the new ID too lets the insert below succeed when the new product is
                // already stored.
                stmt.setString(1, newProduct.getID());
                stmt.executeUpdate();
                // The ID goes through prepareStringID, which keeps its spaces, while the text
                // columns go through prepareString, which trims them.
                PreparedStatement insertStmt = createPrepStatement(INSERT_PRODUCT);
                insertStmt.setString(1, prepareStringID(newProduct.getID()));
                insertStmt.setString(2, prepareString(newProduct.getName()));
                insertStmt.setString(3, prepareString(newProduct.getVendor()));
                insertStmt.setString(4, prepareString(newProduct.getVersion()));
                insertStmt.setString(5, prepareString(newProduct.getDescription()));
                insertStmt.executeUpdate();
                // Only this branch commits. When the table is missing, nothing is written and the
                // connection is just closed.
                commit();
            } else {
                // This path is a warning, not an exception, so callers get a normal return even
                // though nothing was stored.
                logger.warning("updateInstalledProductInfo: Table BC_SL_PRDVERS doesn't exist. Product will not be updated");
            }
            rs.close();
        } catch (SQLException e) {
            rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", e);
        } finally {
            disconnect();
        }
    }


    
    /**
     * Writes one row per pair of a part and one of its required parts, using the internal IDs of
     * both. The product list and the parts lists must be non-null.
     */
    private void fillRequiredPartsDBTable(SystemIF systemInfo) throws UTInfoException {
        PreparedStatement statement = null;
        
        ProductIF[] products = null;
        PartIF[] parts = null;
        PartIF[] reqParts = null;
        
        String statementString = null;
        
        try {
            products = systemInfo.getProductList();
            for (int i=0; i<products.length; i++) {
                parts = products[i].getParts();
                if (parts != null) {
                    for (int j=0; j<parts.length; j++) {
                        // Null parts and parts with no required list are skipped. Each required
                        // part must still have a non-null internal ID for the toString in the
                        // builder.
                        if (parts[j] != null && parts[j].getRequiredParts() != null) {
                            reqParts = parts[j].getRequiredParts();
                            for (int k=0; k<reqParts.length; k++) {
                                // The two-argument builder fills the model's ID column with the
                                // owner part's ID and the foreign-key column with the required
                                // part's ID.
                                statementString = createInsertStatement(parts[j].getInternalID(),
                                        reqParts[k].getInternalID());
                                statement = createPrepStatement(statementString);
                                statement.executeUpdate();
                            }
                        }
                    }
                }
            }
           
        } catch (SQLException e) {
            // The failing SQL text goes into the exception arguments, so the message shows the
            // exact INSERT that failed.
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[] {statementString}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        } 
    }


    /**
     * Writes one covered-part row for every covered part listed on every non-null part of every
     * product.
     */
    private void fillCoveredPartsDBTable(SystemIF systemInfo) throws UTInfoException {
        PreparedStatement statement = null;
        
        ProductIF[] products = null;
        PartIF[] parts = null;
        PartIF[] covParts = null;
        
        String statementString = null;
        
        try {
            products = systemInfo.getProductList();
            for (int i=0; i<products.length; i++) {
                parts = products[i].getParts();
                if (parts != null) {
                    for (int j=0; j<parts.length; j++) {
                        if (parts[j] != null && parts[j].getCoveredParts() != null) {
                            covParts = parts[j].getCoveredParts();
                            if (covParts != null) {
                                for (int k=0; k<covParts.length; k++) {
                                    // The owner part supplies PART_ID, and the covered part
                                    // supplies the ID, RELEASE and COVERED values.
                                    statementString = createCoveredInsertStatement(parts[j],
                                            covParts[k]);
                                    statement = createPrepStatement(statementString);
                                    statement.executeUpdate();
                                }
                            }
                        }
                    }
                }
            }
           
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[] {statementString}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        } 
    }      
    
    
    /**
     * Builds a literal INSERT for the covered-parts table model. Each model column gets a value
     * from the two parts, formatted by the column's declared type.
     */
    private String createCoveredInsertStatement(PartIF ownerPart, 
            PartIF covPart) throws UTInfoException {
             TableModelIF model = CoveredPartsModel.getInstance(); 
             String[] colunms = model.getColunms();
              
               StringBuffer buf = new StringBuffer();
               // The column list comes from the model in its own order, and the VALUES list below
               // follows the same order. For columns [ID, PART_ID] the result is INSERT INTO
               // <table>(ID,PART_ID) VALUES (...).
               buf.append("INSERT INTO " + model.getTableName() + "(");
              
               for (int k=0; k<colunms.length; k++) {
                 buf.append(colunms[k]);
                 if (k < colunms.length - 1) {
                     buf.append(",");
                 }
               }
               buf.append(") VALUES (");

              String tempVal = null;
               for (int i=0; i<colunms.length; i++) {
                  
                  // Column names are compared case-insensitively. The model's ID column holds the
                  // covered part's own internal ID, not the owner's.
                  if (colunms[i].equalsIgnoreCase(model.getIdColunm())) {
                      tempVal = covPart.getInternalID().toString();
                  } else if (colunms[i].equalsIgnoreCase("PART_ID")) { 
                      tempVal = ownerPart.getInternalID().toString(); 
                  } else if (colunms[i].equalsIgnoreCase("RELEASE")) { 
                      // The covered part's release and name are read here and stored in RELEASE
                      // and COVERED.
                      tempVal = covPart.getRelease();
                  } else if (colunms[i].equalsIgnoreCase("COVERED")) {
                      tempVal = covPart.getName();
                  }
                   // column types: 0 unknown, 1 string, 2 numeric, 3 boolean
                   int type = model.getColunmType(colunms[i]);
                  // A null value for a column falls through to the defaults in the else branch
                  // below.
                  if (tempVal != null) {
                      switch (type) {
                          case TableModelIF.TYPE_UNKNOWN:
                              throw new UTLUnknownModelColumnException(colunms[i], model.getName());
                          case TableModelIF.TYPE_STRING:
                              // Single quotes inside string values are doubled, so a release of
                              // 7'1 is written as '7''1'.
                              buf.append("'" + replaceInapproprSymbols(tempVal) + "'");
                              break;
                          case TableModelIF.TYPE_NUMERIC:
                              buf.append(tempVal);
                              break;
                          case TableModelIF.TYPE_BOOLEAN:
                      
                                // Boolean parsing is case-insensitive: "TRUE" becomes 1, and "yes"
                                // or "1" become 0.
                                if (new Boolean(tempVal)) {
                                    buf.append(1);
                                } else {
                                    buf.append(0);
                                }
                                break;
                      }
                  } else {
                      // A null value becomes a single space for string columns and 0 for numeric
                      // or boolean ones. Unknown column types still throw.
                      switch (type) {
                          case TableModelIF.TYPE_UNKNOWN:
                              throw new UTLUnknownModelColumnException(colunms[i], model.getName());
                          case TableModelIF.TYPE_STRING:
                              buf.append("' '");
                              break;
                          case TableModelIF.TYPE_NUMERIC:
                              buf.append(0);
                              break;
                          case TableModelIF.TYPE_BOOLEAN:
                              buf.append(0);
                              break;
                      }
                  }
                  // A comma goes after every value except the last, matching the column list
                  // above.
                  if (i < colunms.length - 1) {
                     buf.append(",");
                  }
               }
                  
               buf.append(")");

               return buf.toString();          
    }    

    

    /**
     * The commit, rollback, data source and statement methods below all act on the connection from
     * the latest connect. Before any connect, dbConn is null.
     */
    public void commit() throws SQLException {
        dbConn.commit();
    }

    public void rollback() {
        dbConn.rollback();
    }

    /**
     * Gives the DataSource behind the current connection, so callers can reach it directly.
     */
    public DataSource getDataSource() {
        return dbConn.getDataSource();
    }
    
    
    /**
     * Each call builds a fresh DBConnection and replaces the previous one in dbConn. Any failure
     * while connecting is wrapped together with the system, data source and secure store
     * properties; the secure-store key and key phrase are left out.
     */
    public void connect(String sid, String dataSourceName, String ssProp,
            String ssKey, String ssKeyPhrase) throws UTInfoException {
        logger.info("Establishing DB connection...");
        // A new DBConnection is created on every call, even when one already exists, and the
        // helpers use whichever is stored last.
        dbConn = new DBConnection(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
        try {
            // Any exception from connecting is caught here, not only SQLException.
            dbConn.connect();
        } catch (Exception e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", new Object[]{sid, dataSourceName, ssProp}, e);
        }
        logger.info("Connecting succeeded!");
    }
    
    
    /**
     * Closes the connection from the latest connect. Every public DB operation here calls it in
     * its finally block.
     */
    public void disconnect() {
        dbConn.disconnect();
    }
    
    /**
     * Unlike the private helpers, which read dbConn directly, these two are public wrappers that
     * other code can call between connect and disconnect.
     */
    public Statement createStatement() throws SQLException { 
        return dbConn.createStatement();
    }
    
    public PreparedStatement createPrepStatement(String statement) throws SQLException {
        return dbConn.createPrepStatement(statement);
    }

    /**
     * Writes one row per component of every part, using the generic builder with the component
     * table model. Parts with a null component list are skipped.
     */
    private void fillComponentDBTable(SystemIF systemInfo) throws UTInfoException {
        
        PreparedStatement statement = null;
        
        ProductIF[] products = null;
        PartIF[] parts = null;
        ComponentIF[] comps = null;
        
        String statementString = null;
        
        try {
            products = systemInfo.getProductList();
            for (int i=0; i<products.length; i++) {
                parts = products[i].getParts();
                if (parts != null) {
                    for (int j=0; j<parts.length; j++) {
                        comps = parts[j].getComponents();
                        if (comps != null) {
                            for (int g=0; g < comps.length; g++) {
                                
                                // The component's own getDataByKey values fill the columns, so its
                                // part ID must already be set for the row to link to its part.
                                statementString = createInsertStatement(comps[g], 
                                   ComponentModel.getInstance());
                                statement = createPrepStatement(statementString);
                                statement.executeUpdate();
                            } 
                        }
                    }
                }
            }
           
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{statementString}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        } 
    }
    
    
    /**
     * Writes one row per part of each product through the part table model. Products whose part
     * list is null add no rows.
     */
    private void fillPartDBTable(SystemIF systemInfo) throws UTInfoException {

        PreparedStatement statement = null;

        ProductIF[] products = null;
        PartIF[] parts = null;

        String statementString = null;

        try {
            products = systemInfo.getProductList();
            for (int i=0; i<products.length; i++) {
                parts = products[i].getParts();
                if (parts != null) {
                    for (int j=0; j<parts.length; j++) {
                        // Columns missing from the part's data are written as ' ' or 0 by the
                        // builder, not left out.
                        statementString = createInsertStatement(parts[j], 
                                PartModel.getInstance());
                        statement = createPrepStatement(statementString);
                        statement.executeUpdate();
                    }
                }
            }
           
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{statementString}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        }
    }

    /**
     * Writes one row per product in the system, in list order. getProductList must not return
     * null.
     */
    private void fillProductDBTable(SystemIF systemInfo) throws UTInfoException {

        PreparedStatement statement = null;

        ProductIF[] products = null;

        String statementString = null;

        try {
            products = systemInfo.getProductList();
            for (int i=0; i<products.length; i++) {
                statementString = createInsertStatement(products[i], 
                        ProductModel.getInstance());
                statement = createPrepStatement(statementString);
                statement.executeUpdate();
            }

        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{statementString}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                        + e1.getMessage());
                }
            }
        }
    }
    
    
    /**
     * Builds a literal INSERT for any table model. Each column's value is looked up in the data
     * object under the column name and formatted by the column's type.
     */
    private String createInsertStatement(DataInfoIF data, 
            TableModelIF model) throws UTInfoException {
         // The column order from the model sets both the column list and the VALUES list. Both
         // loops must walk the same array.
         String[] colunms = model.getColunms();
         
          StringBuffer buf = new StringBuffer();
          buf.append("INSERT INTO " + model.getTableName() + "(");
         
          for (int k=0; k<colunms.length; k++) {
            buf.append(colunms[k]);
            if (k < colunms.length - 1) {
                buf.append(",");
            }
          }
          // Example: columns [CODE (string), LIST_ORDER (numeric)] with values "A'B" and null give
          // INSERT INTO <table>(CODE,LIST_ORDER) VALUES ('A''B',0).
          buf.append(") VALUES (");

         String tempVal = null;
          for (int i=0; i<colunms.length; i++) {
              
              // The column name is the lookup key, so the data object's keys must match the
              // model's column names.
              tempVal = data.getDataByKey(colunms[i]);
              // column types: 0 unknown, 1 string, 2 numeric, 3 boolean
              int type = model.getColunmType(colunms[i]);
              
              if (tempVal != null) {
                  // Escaping runs before the type switch, so numeric and boolean values are
                  // escaped too. For well-formed numbers this changes nothing.
                  tempVal = replaceInapproprSymbols(tempVal);
                            
                  switch (type) {
                      case TableModelIF.TYPE_UNKNOWN:
                          throw new UTLUnknownModelColumnException(colunms[i], model.getName());
                      case TableModelIF.TYPE_STRING:
                          // String values are wrapped in single quotes, and their own quotes were
                          // already doubled above.
                          buf.append("'" + tempVal + "'");
                          break;
                      case TableModelIF.TYPE_NUMERIC:
                          // Numeric values are written unquoted, exactly as the data object
                          // returns them.
                          buf.append(tempVal);
                          break;
                      case TableModelIF.TYPE_BOOLEAN:
                          
                            // Only a case-insensitive "true" gives 1; every other text gives 0.
                            if (new Boolean(tempVal)) {
                                buf.append(1);
                            } else {
                                buf.append(0);
                            }
                            break;
                  }
              } else {
                  // Null data gives ' ' for strings and 0 for numerics and booleans, so every
                  // column gets a value.
                  switch (type) {
                      case TableModelIF.TYPE_UNKNOWN:
                          throw new UTLUnknownModelColumnException(colunms[i], model.getName());
                      case TableModelIF.TYPE_STRING:
                          buf.append("' '");
                          break;
                      case TableModelIF.TYPE_NUMERIC:
                          buf.append(0);
                          break;
                      case TableModelIF.TYPE_BOOLEAN:
                          buf.append(0);
                          break;
                  }
              }
              if (i < colunms.length - 1) {
                  buf.append(",");
              }
          }
         
          buf.append(")");

          return buf.toString();          
    }

    
    /**
     * Doubles every single quote so a value can sit inside a quoted SQL string literal. Example:
     * "it's" becomes "it''s", and "''" becomes "''''".
     */
    private String replaceInapproprSymbols(String tempVal) {
        // Null passes through unchanged; the callers only call this on non-null values.
        if (tempVal == null) return tempVal;
        
        final String APOSTROPHE = "'";
        final String NEW_APOSTROPHE = "''";
        
        StringBuffer result = null;
        int start = 0;
        int index = tempVal.indexOf(APOSTROPHE);
        // The buffer is created only when a quote is found, so a string with no quote is returned
        // as the same object without copying.
        while (index != -1) {
            if (result == null) {
                result = new StringBuffer();
            }

            // Copies the text between the previous quote and this one, then adds the doubled quote
            // in place of the original.
            result.append(tempVal.substring(start, index));
            result.append(NEW_APOSTROPHE);
            // The search restarts just after the quote it replaced, so the added quote is never
            // found again.
            start = index + APOSTROPHE.length();
            index = tempVal.indexOf(APOSTROPHE, start);
        }   
        
        if (result == null) {
            return tempVal;
        }   

        // Appends whatever follows the last quote. For "a'b" this adds "b" after "a''".
        result.append(tempVal.substring(start));
        return result.toString();
    }


    /**
     * Builds the required-parts INSERT from two integer IDs. Only the model's ID column and
     * foreign-key column are given values from the arguments.
     */
    private String createInsertStatement(Integer partID, Integer reqID) throws UTInfoException {
        TableModelIF model = RequiredPartsModel.getInstance(); 
        String[] colunms = model.getColunms();
         
          StringBuffer buf = new StringBuffer();
          buf.append("INSERT INTO " + model.getTableName() + "(");
         
          for (int k=0; k<colunms.length; k++) {
            buf.append(colunms[k]);
            if (k < colunms.length - 1) {
                buf.append(",");
            }
          }
          buf.append(") VALUES (");

         String tempVal = null;
          for (int i=0; i<colunms.length; i++) {
             
             // The model's ID column receives the requiring part, and its foreign-key column
             // receives the required part.
             if (colunms[i].equalsIgnoreCase(model.getIdColunm())) {
                 tempVal = partID.toString();
             } else if (colunms[i].equalsIgnoreCase(model.getForeignKey())) {
                 tempVal = reqID.toString();
             }
              // column types: 0 unknown, 1 string, 2 numeric, 3 boolean
              int type = model.getColunmType(colunms[i]);
             if (tempVal != null) {
                 switch (type) {
                     case TableModelIF.TYPE_UNKNOWN:
                         throw new UTLUnknownModelColumnException(colunms[i], model.getName());
                     case TableModelIF.TYPE_STRING:
                         // String values are quoted here but not escaped; they come from
                         // Integer.toString, which never contains quotes.
                         buf.append("'" + tempVal + "'");
                         break;
                     case TableModelIF.TYPE_NUMERIC:
                         buf.append(tempVal);
                         break;
                     case TableModelIF.TYPE_BOOLEAN:
                     
                           if (new Boolean(tempVal)) {
                               buf.append(1);
                           } else {
                               buf.append(0);
                           }
                           break;
                 }
             } else {
                 switch (type) {
                     case TableModelIF.TYPE_UNKNOWN:
                         throw new UTLUnknownModelColumnException(colunms[i], model.getName());
                     case TableModelIF.TYPE_STRING:
                         buf.append("' '");
                         break;
                     case TableModelIF.TYPE_NUMERIC:
                         buf.append(0);
                         break;
                     case TableModelIF.TYPE_BOOLEAN:
                         buf.append(0);
                         break;
                 }
             }
             if (i < colunms.length - 1) {
                 buf.append(",");
             }
          }
         
          buf.append(")");

          return buf.toString();          
    }


    /**
     * Rebuilds a full system model from the database, reading every stored table.
     */
    @Override
    public SystemIF constructSystemInfo(String sid, String dataSourceName, String ssProp,
            String ssKey, String ssKeyPhrase) throws UTInfoException {
        connect(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
        
        logger.info("Constructing System Info from the database ...");
        SystemIF si = new SAPProducts();
        try {
        // Products and their parts must be loaded first, because setRequired and setCovered attach
        // relations to parts found by internal ID in the product list.
        fillProducts(si);
        // When BC_SL_SWFEATURE is not registered, an SLD provider built on two empty lists is set,
        // so callers still get a provider and not null.
        if (isSLDDataSupported()) {
            fillSLDData(si);
        } else {
            SLDSysInfo sldInfo = new SLDSysInfo(new LinkedList(), new LinkedList());
            si.setSLDSysInfoProvider(sldInfo);
        }
        // Each reader closes its statement before the matching setter runs, so only the in-memory
        // maps connect the two steps.
        setRequired(si, getRequiredParts());
        setCovered(si, getCoveredParts());
            commit();
        } catch (SQLException e) {
            rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", new Object[]{sid, dataSourceName, ssProp}, e);
        } finally {
            disconnect();
        }
        logger.info("System Info is constructed!");
        return si;
    }

    /**
     * Returns true when the catalog table has a row named BC_SL_SWFEATURE. The PPMS product and
     * instance methods use it as their feature switch.
     */
    private boolean isSLDDataSupported() throws UTInfoException {
        Statement stmt = null;
        boolean retval = false;
        try {
            stmt = dbConn.createStatement();
            // The name is matched exactly, so a table registered in another letter case gives
            // false.
            ResultSet rs = stmt.executeQuery("SELECT NAME FROM " +
                    "BC_DDDBTABLERT WHERE NAME='BC_SL_SWFEATURE'");
            if (rs.next()) {
                retval = true;
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", e);
        }

        return retval;
    }
    
    /**
     * Same catalog check for BC_SL_SWFEATUREINC. It decides whether included instances are read,
     * deleted, repointed or cleaned.
     */
    private boolean isIncludedInstancesSupported() throws UTInfoException {
        Statement stmt = null;
        boolean retval = false;
        try {
            stmt = dbConn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT NAME FROM " +
                    "BC_DDDBTABLERT WHERE NAME='BC_SL_SWFEATUREINC'");
            if (rs.next()) {
                retval = true;
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", e);
        }

        return retval;
    }

    /**
     * Same catalog check for BC_SL_TECH_USAGES. It decides whether technical usages are read or
     * written.
     */
    private boolean isTechnicalUsagesSupported() throws UTInfoException {
        Statement stmt = null;
        boolean retval = false;
        try {
            stmt = dbConn.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT NAME FROM " +
                    "BC_DDDBTABLERT WHERE NAME='BC_SL_TECH_USAGES'");
            if (rs.next()) {
                retval = true;
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", e);
        }
        return retval;
    }
    
    /**
     * Loads all product versions and all instances into an SLD provider, adding technical usages
     * and included instances when their tables exist.
     */
    private void fillSLDData(SystemIF systemInfo) throws UTInfoException {
        PreparedStatement ps = null;
        try {
            ps = dbConn.createPrepStatement(SELECT_PPMS_PRODUCT_DATA);
            ResultSet rs = ps.executeQuery();
            List products = new LinkedList();
            HashMap allTechnicalUsagesMap = null;
            // All technical usages are loaded in one query, and then matched to products by ID
            // while the product rows are read.
            if (isTechnicalUsagesSupported()) {
                allTechnicalUsagesMap = getAllTechnicalUsages();
            }
            
            // The map lookup uses the raw ID as read, so it must equal the PRODUCT_ID stored in
            // the usages table.
            while (rs.next()) {
                String id = rs.getString("ID");
                String name = rs.getString("NAME");
                String vendor = rs.getString("VENDOR");
                String version = rs.getString("VERSION");
                String description = rs.getString("DESCRIPT");
                PPMSProductData data = new PPMSProductData(id, name, vendor, 
                        version, description);
                if (allTechnicalUsagesMap != null) {
                    List technicalUsagesPerProduct = (List) allTechnicalUsagesMap.get(id);
                    if (technicalUsagesPerProduct != null) {
                        // A product with no usage rows keeps whatever usage list the
                        // PPMSProductData constructor gives it.
                        data.setTechnicalUsages((String[]) technicalUsagesPerProduct.toArray(new String[technicalUsagesPerProduct.size()]));
                    }
                }
                products.add(data);
            }
            
            // The ps variable is reused for the second query, and neither statement is closed in
            // this method.
            ps = dbConn.createPrepStatement(SELECT_SLD_INSTANCE_AND_PRODUCT_DATA);
            rs = ps.executeQuery();
            List instances = new LinkedList();
            HashMap allIncludedInstancesMap = null;
            // Included instances are grouped by PROD_ID followed by ID, matching the key built for
            // each instance below.
            if (isIncludedInstancesSupported()) {
                allIncludedInstancesMap = getAllIncludedInstances();
            }
            while (rs.next()) {
                
                // The instance ID column is passed as the name argument of SLDInstanceData, and
                // the joined product's name is passed as the product name.
                String name = rs.getString("ID");
                String ppmsNumber = rs.getString("PROD_ID");
                String productName = rs.getString(
                        "PRODUCT_NAME");
                String vendor = rs.getString("VENDOR"); 
                String version = rs.getString("VERSION");
                String description = rs.getString("DESCRIPT");
                
                
                SLDInstanceData data = new SLDInstanceData(name, ppmsNumber, 
                        productName, vendor, version, description);
                if (allIncludedInstancesMap != null) {
                    // Example: PROD_ID "P1" and ID "X" give the key "P1X", which is the key
                    // getAllIncludedInstances uses for rows whose parent columns are "P1" and "X".
                    List includedInstances = (List) allIncludedInstancesMap.get(ppmsNumber + name); 
                    if (includedInstances != null) {
                        data.setIncludedPPMSInstances((SLDInstanceDataIF[]) includedInstances.toArray(new SLDInstanceDataIF[includedInstances.size()]));
                    }
                }
                
                instances.add(data);
            }
            
            // Both lists keep the row order of their queries, and the provider is stored on the
            // system model.
            SLDSysInfo sldInfo = new SLDSysInfo(products, instances);
            systemInfo.setSLDSysInfoProvider(sldInfo);
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_ONLINE_SQL_PROCESSING_ERROR", e); 
        }
    }
    
    
    /**
     * Assigns each covered-part list to every part whose internal ID equals the list's key, across
     * all products.
     */
    private void setCovered(SystemIF systemInstance, Hashtable coveredParts) {
        ProductIF[] prods = systemInstance.getProductList();
        PartIF[] parts = null;
        
        Iterator it = coveredParts.keySet().iterator();
        PartIF[] coveredUsages = null;
        Integer element = null;
        List coveredelements = null;
        
        Integer partId = null;
        int size = -1;
        while (it.hasNext()) {
            
            // Keys are the PART_ID values read in getCoveredParts. A key that matches no part is
            // ignored without a warning.
            element = (Integer) it.next();
            
            coveredelements = (List) coveredParts.get(element);
            size = coveredelements.size();
            coveredUsages = new PartIF[size];
            // All parts with the same ID share one array instance.
            coveredelements.toArray(coveredUsages);
            
            for (int i=0; i<prods.length; i++) {
                
                parts = prods[i].getParts();
                if (parts != null) {
                    for (int j=0; j<parts.length; j++) {
                
                        partId = parts[j].getInternalID();
                        // Integer.equals compares values, so matching does not depend on object
                        // identity.
                        if (element.equals(partId)) {
                                parts[j].setCoveredParts(coveredUsages);
                        }
                    }
                }
            }
        }
    }
    
    
    /**
     * Groups the covered-part rows by owning PART_ID. Each entry becomes a new Part that carries
     * only an internal ID, RELEASE and NAME.
     */
    private Hashtable getCoveredParts() throws UTInfoException {
        Hashtable coveredParts = new Hashtable();
        PreparedStatement statement = null;
        
        try {
            statement = createPrepStatement(SELECT_ALL_COVERED_PARTS);
            
            ResultSet rs = statement.executeQuery();
            Integer id = null;
            Integer partId = null;
            String release = null;
            String covered = null;
             PartIF part = null;
             
            while (rs.next()) {
                // These Parts are placeholders built from the row, not references to parts already
                // loaded into the product list.
                part = new Part();
                id = new Integer(rs.getInt("ID"));
                partId = new Integer(rs.getInt("PART_ID"));
                release = rs.getString("RELEASE");
                covered = rs.getString("COVERED");

                // getInt returns 0 for an SQL NULL, so a missing ID or PART_ID becomes 0.
                part.setInternalID(id);
                part.setDataByKey("RELEASE", release);
                part.setDataByKey("NAME", covered);
                
                List temp = null;
                // The first row for a PART_ID starts a new list, and later rows with that PART_ID
                // are appended in result order.
                if (coveredParts.containsKey(partId)) {
                    temp = (List) coveredParts.get(partId);
                    temp.add(part);
                } else {
                    temp = new ArrayList();
                    temp.add(part);
                    coveredParts.put(partId, temp);
                }
            }
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{SELECT_ALL_COVERED_PARTS}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        }
        
        return coveredParts;
        
    }   
        
        
    /**
     * Adds reqID to partID's list unless it is already there. Duplicate relation rows therefore
     * collapse to one entry.
     */
    private void addRequiredPart(Hashtable requiredParts, Integer partID, Integer reqID) {
        Vector temp = null;
        if (requiredParts.containsKey(partID)) {
            temp = (Vector) requiredParts.get(partID);
            // Vector.contains uses equals, so two Integer objects with the same value count as
            // duplicates.
            if (temp.contains(reqID)) return;
            temp.add(reqID);
        } else {
            temp = new Vector();
            temp.add(reqID);
            requiredParts.put(partID, temp);
        }   
    }
    
    
    /**
     * Reads every required-part relation into a map from a requiring part ID to a Vector of the
     * IDs it requires.
     */
    private Hashtable getRequiredParts() throws UTInfoException {
        Hashtable requiredParts = new Hashtable();
        PreparedStatement statement = null;
        
        try {
            statement = createPrepStatement(SELECT_ALL_REQUIRED_PARTS);
            
            ResultSet rs = statement.executeQuery();
            
            while (rs.next()) {
                // A NULL in either column is read as 0 by getInt and stored as ID 0.
                addRequiredPart(requiredParts,
                        new Integer(rs.getInt("PART_ID")),
                        new Integer(rs.getInt("REQUIRES_ID")));
            }
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{SELECT_ALL_REQUIRED_PARTS}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        }
        
        return requiredParts;
    }  
    
    
    /**
     * Replaces each part's required list with the matching part objects from the loaded product
     * list. Required IDs that have no loaded part are dropped with a warning.
     */
    private void setRequired(SystemIF si, Hashtable requiredParts) {
        ProductIF[] prods = si.getProductList();
        PartIF[] parts = null;
        
        Iterator it = requiredParts.keySet().iterator();
        PartIF usage = null;
        PartIF[] reqUsages = null;
        Integer element = null;
        Vector reqelements = null;
        
        Integer partId = null;
        int size = -1;
        while (it.hasNext()) {
            
            element = (Integer) it.next();
            
            reqelements = (Vector) requiredParts.get(element);
            size = reqelements.size();
            // The array is filled from its end backwards, and size counts down to the number of
            // required IDs still not found.
            reqUsages = new PartIF[size];
            
            for (int i=0; i<prods.length; i++) {
                
                parts = prods[i].getParts();
                if (parts != null) {
                    for (int j=0; j<parts.length; j++) {
                
                        partId = parts[j].getInternalID();
                        
                        // A part whose ID is the key becomes the owner. If it also lists itself as
                        // required, it fills a slot as well.
                        if (element.equals(partId)) {
                            usage = parts[j];
                            // Found IDs are removed from the Vector, so a part with the same ID in
                            // another product cannot fill a second slot. This also changes the map
                            // passed in.
                            if (reqelements.contains(partId)) {
                                size--;
                                reqUsages[size] = parts[j];
                                reqelements.remove(partId);
                            }
                        } else if (reqelements.contains(partId)) {
                            size--;
                            reqUsages[size] = parts[j];
                            reqelements.remove(partId);
                            if (element.equals(partId)) usage = parts[j];
                        }
                    }
                }
            }
            
            PartIF[] tempParts = null;
            // If the owner part was not loaded, the relation is skipped and nothing is set.
            if (usage == null) {
                logger.warning("There is no Usage Type with id=" + element + "! No required usage types will be set for it!");
            } else {
                // A size of 0 means every required ID was found, so the full array is used as it
                // is.
                if (size == 0) {
                    usage.setRequiredParts(reqUsages);
                } else {
                    // Only the filled tail from index size to the end is kept. In the example
                    // above that is the two entries [9,5], and a warning is logged for 7.
                    tempParts = new PartIF[reqUsages.length - size];
                    System.arraycopy(reqUsages, size, tempParts, 0, tempParts.length);
                    for (int i=0; i<reqelements.size(); i++) {
                        logger.warning("Usage Type with id=" + element + " requires non-existant Usage Type with id=" + reqelements.get(i) + ". Will be dismissed from the list of the required usage types!");
                    }
                    usage.setRequiredParts(tempParts);
                }
            }
            // Reset before the next key, so an owner found for one key is not reused for the next.
            usage = null;
            reqUsages = null;
            size = -1;
        }
    }


    /**
     * Fills the SystemInfo object with all stored in the backing store data
     * @param system
     */
    private void fillProducts(SystemIF system) throws UTInfoException {
        // Product rows are collected here and copied into a Product array at the end.
        ArrayList products = new ArrayList(0);
        PreparedStatement statement = null;
        
        try {
            statement = createPrepStatement(SELECT_ALL_PRODUCTS);
            ResultSet rs = statement.executeQuery();
            // Older table layouts lack the PPMS key columns. Detecting VERSION_NUMBER in the
            // metadata decides whether VENDOR, PRODUCT_NUMBER and VERSION_NUMBER are read.
            boolean ppmsKeysAvailable = false;
            ResultSetMetaData metadata = rs.getMetaData();
            // The result metadata columns are numbered from 1, as in JDBC.
            for (int i = 1; i <= metadata.getColumnCount(); i++) {
                if (metadata.getColumnName(i).equalsIgnoreCase("VERSION_NUMBER")) {
                    ppmsKeysAvailable = true;
                } 
            }

            while (rs.next()) {
                ProductIF product = new Product();
                product.setCode(rs.getString("CODE"));
                product.setName(rs.getString("SHORT_NAME"));
                product.setDescription(rs.getString("DESCRIPTION"));
                if (ppmsKeysAvailable) {
                    product.setVendor(rs.getString("VENDOR"));
                    product.setProductNumber(rs.getString("PRODUCT_NUMBER"));
                    product.setVersionNumber(rs.getString("VERSION_NUMBER"));
                }
                // Parts are loaded with a separate query per product while this product result set
                // is still open on the same connection.
                fillPartsForProduct(product);
                products.add(product);
            }
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{SELECT_ALL_PRODUCTS}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        }
        // With no rows, an empty array is set instead of null, so later loops over getProductList
        // work.
        if (products.toArray().length == 0) {
            system.setProductList(new Product[0]);
        } else {
            
            Product[] productsArray = new Product[products.toArray().length];
            System.arraycopy(products.toArray(), 0, productsArray, 0, products.toArray().length);
            system.setProductList(productsArray);
        }
    }

    /**
     * Fills the ProductInfo object with all stored in the backing store data
     * @param product
     * @throws UTInfoException
     */
    private void fillPartsForProduct(ProductIF product) throws UTInfoException {
        
        // Parts are keyed by internal ID, so a later row with the same ID replaces an earlier one.
        // The resulting array follows HashMap iteration order.
        HashMap parts = new HashMap();
        ResultSet rs = null;
        PreparedStatement ps = null;
        
        try {
            ps = createPrepStatement(
                SELECT_PART_ACTIVEPART_LEFTOUTERJOIN); 
            ps.setString(1, product.getCode());
            rs = ps.executeQuery();
            // When FEATURE_ID is present in the joined result, each part's PPMS feature ID is read
            // from it.
            boolean ppmsKeysAvailable = false;
            ResultSetMetaData metadata = rs.getMetaData();
            for (int i = 1; i <= metadata.getColumnCount(); i++) {
                if (metadata.getColumnName(i).equalsIgnoreCase("FEATURE_ID")) {
                    ppmsKeysAvailable = true;
                }
            }
            // Every part read here is marked native and starts with an empty required list, which
            // setRequired may replace later.
            while (rs.next()) {
                Part part = new Part();
                part.setNativeFlag(new Boolean(true));
                int internal = rs.getInt("ID");
                part.setInternalID(new Integer(internal));
                part.setName(rs.getString("NAME"));
                part.setVendor(rs.getString("VENDOR"));
                if (ppmsKeysAvailable) {
                    part.setPPMSFeatureID(rs.getInt("FEATURE_ID"));
                }
                // A part counts as active only when the left-joined active-part row supplied both
                // PART_NAME and PART_VENDOR.
                boolean isActive = rs.getString("PART_NAME") 
                    != null && rs.getString("PART_VENDOR") != null;
                part.setActive(isActive);
                // IS_CONFIGURED is read only for active parts; an inactive part is never marked
                // configured.
                part.setConfigured(isActive ? rs.getInt("IS_CONFIGURED")!=0 : false);
                part.setDelivered(rs.getInt("IS_DELIVERED")!=0);
                part.setDescription(rs.getString("DESCRIPTION"));
                part.setListOrder(new Integer(rs.getInt("LIST_ORDER")));
                part.setProductCode(rs.getString("PRODUCT_CODE"));
                part.setMandatory(rs.getInt("IS_MANDATORY")!=0);
                part.setDataByKey("SHORT_NAME", rs.getString("SHORT_NAME"));
                // Stored as the text "true" or "false", so readers of this key must compare
                // strings.
                part.setDataByKey("NEED_CONFIGURATION", rs.getInt("NEED_CONFIGURATION") != 0 ? "true" : "false");
                part.setActivationDate(rs.getDate("ACTIVATION_DATE"));

                // The internal ID is written straight into the SQL text. fillComponentsForPart
                // then prepares and runs that text with no parameters.
                String selectComponentsQuery = new StringBuilder().append("SELECT * FROM BC_SL_COMPONENTS WHERE PART_ID=").append(internal).append(" ORDER BY ").append("LIST_ORDER").toString();
                fillComponentsForPart(part, selectComponentsQuery);
                
                part.setRequiredParts(new PartIF[0]);
                
                // Keyed by the Integer internal ID, the same value setRequired and setCovered
                // later match on.
                parts.put(part.getInternalID(), part);
            }
        } catch (SQLException e) {
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{SELECT_PART_ACTIVEPART_LEFTOUTERJOIN}, e);
        } finally {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        }

        // An empty result gives an empty Part array, never null.
        Object[] partsAsArray = parts.values().toArray();
        if (partsAsArray.length == 0) {
            product.setParts(new Part[0]);
        } else {
            Part[] partArray = new Part[partsAsArray.length];
            System.arraycopy(partsAsArray, 0, partArray, 0, partsAsArray.length);
            product.setParts(partArray);
        }
    }


    /**
     * Fills the PartIF object with all stored in the backing store data
     * @param part
     * @throws UTInfoException
     */
    private void fillComponentsForPart(
        PartIF part,
        String selectComponentsQuery)
        throws UTInfoException {
        // Reads the part's components from the given query and keeps only those of type SDA or
        // SCA.
        ArrayList components = new ArrayList(0);
        PreparedStatement statement = null;
        try {
            statement = createPrepStatement(selectComponentsQuery);
            ResultSet rs = statement.executeQuery();
            String type = null;
            while (rs.next()) {
                ComponentIF component = new Component();
                // The type is upper-cased with the English locale, so the result does not depend
                // on the default locale.
                type = rs.getString("COMPONENT_TYPE").toUpperCase(Locale.ENGLISH);
                // Rows of other component types are skipped and never appear on the part.
                if (type.equalsIgnoreCase("SDA") || type.equalsIgnoreCase("SCA")) {

                    component.setType(type);
                    component.setName(rs.getString("NAME"));
                    component.setVendor(rs.getString("VENDOR"));
                    component.setPPMSKey(rs.getString("PPMS_KEY"));
                    component.setPartId(part.getInternalID());
                    component.setDataByKey(
                        "FILE_NAME",
                        rs.getString("FILE_NAME"));
                    component.setDataByKey(
                        "DESCRIPTION",
                        rs.getString("DESCRIPTION"));
                    // The list order is stored in the component's data as decimal text.
                    component.setDataByKey(
                        "LIST_ORDER",
                        String.valueOf(rs.getInt("LIST_ORDER")));
                    components.add(component);
                }
            }
        } catch (SQLException e) {
            // The error text combines SELECT_COMPONENTS with the part ID. It is not the exact
            // query that ran.
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SQL_PROCESSING_ERROR", new Object[]{SELECT_COMPONENTS + " :" + "PART_ID" + "=" + part.getInternalID().intValue()}, e);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e1) {
                    logger.warning("Statement closing didn't succeeded! :"
                            + e1.getMessage());
                }
            }
        }
        // As with products and parts, an empty result gives an empty array, never null.
        if (components.toArray().length == 0) {
            part.setComponents(new Component[0]);
        } else {
            Component[] componentsArray =
                new Component[components.toArray().length];
            System.arraycopy(
                components.toArray(),
                0,
                componentsArray,
                0,
                components.toArray().length);
            part.setComponents(componentsArray);
        }
    }

    
    /**
     * (Re-)activates/ deactivates the given Usage Type
     *   
     * @param prodName the product code of the Product the Usage 
     * Type belongs to
     * @param partName the part name of the Usage Type
     * @param partVendor the part vendor of the usage type 
     * @param isActivate <i>true</i> - activates the Usage Type,
     * <i>false</i> deactivates it
     * @throws UTInfoException
     */
    @Override
    public void activateUsageType(
        String prodName,
        String partName, 
        String partVendor, 
        String sid, String dataSourceName, String ssProp, String ssKey, String ssKeyPhrase, 
        boolean isActivate) 
        throws UTInfoException {
            // Delegates to the manager without opening a connection here; the connection
            // parameters are passed through.
            manager.activateUsageType(prodName, partName, partVendor, sid, dataSourceName, ssProp, ssKey, ssKeyPhrase, isActivate);
    }

    
    /**
     * Cleans all Usage Types and relations between them from the DataBase 
     * 
     * @param cleanActiveParts <i>true</i> cleans the information for active parts
     * @throws UTInfoException
     */
    @Override
    public void clean(String sid, String dataSourceName, 
            String ssProp, String ssKey, String ssKeyPhrase, boolean cleanActiveParts) 
        throws UTInfoException {

        // Passes the call to the manager's six-argument clean, while importSystemInfo uses the
        // seven-argument overload with two extra flags.
        manager.clean(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase, cleanActiveParts);
    }

    
    /**
     * (Re-)sets/ removes the <i>isConfigured</i> flag to the given Usage Type
     *   
     * @param prodName the product code of the Product the Usage 
     * Type belongs to
     * @param partName the part name of the Usage Type
     * @param partVendor the part vendor of the usage type 
     * @param isConfigured <i>true</i> - sets the configuration flag,
     * <i>false</i> removes it
     * @throws UTInfoException
     */
    @Override
    public void setConfigured(
        String prodName,
        String partName, 
        String partVendor, 
        String sid, String dataSourceName, String ssProp, String ssKey, String ssKeyPhrase, 
        boolean isConfigured) 
        throws UTInfoException {
            // Delegates to the manager with the same parameter order.
            manager.setConfigured(prodName, partName, partVendor, sid,
                dataSourceName, ssProp, ssKey, ssKeyPhrase, isConfigured);
    }

    
    /**
     * Checks for the compatibility between this Usage Type, and its required ones.
     * @param prodCode The product code for the part
     * @param name The name of the part
     * @param vendor The vendor of the part 
     * @param target_sp The SP level to check against
     * @return the compatibility result
     * @throws UTInfoException
     */
    @Override
    public boolean checkCompatibility(
        String prodCode,
        String name,
        String vendor,
        String contentLocation,
        String target_sp,
        String sid, String dataSourceName, String ssProp, String ssKey, String ssKeyPhrase)
        throws UTInfoException {
        // The result is exactly what the manager returns; no database work happens here.
        return manager.checkCompatibility(prodCode, name, vendor, contentLocation,
            target_sp, sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
    }

        
    /**
     * Checks for the compatibility between the Usage Types that appear on the passed 
     * location, and their required ones.
     * @param files a String containing the location of directories where the files
     * for the Usage Types can be found
     * @return the compatibility result
     * @throws UTInfoException
     */
    @Override
    public boolean checkCompatibility(
        String files,
        String sid, String dataSourceName, String ssProp, String ssKey, String ssKeyPhrase)
        throws UTInfoException {
        // The location string is passed through unchanged.
        return manager.checkCompatibility(files, sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
    }

    
    /**
     * Removes leading and tailing spaces of string values; null or empty
     * values become a single space
     * @param value
     * @return the prepared string
     */
    private String prepareString(String value) {
        // Example: null and "" both give " ".
        if (value == null || value.length() == 0) {
            return " ";
        }    
        // A value of only spaces passes the length check and trims to the empty string, not to a
        // single space.
        return value.trim();
    }

    
    /**
     * Returns the ID unchanged; null or empty IDs become a single space
     */
    private String prepareStringID(String value) {
        // IDs keep their leading and trailing spaces. deleteInitiallyTrimmedPPMSData deletes the
        // trimmed form separately when needed.
        if (value == null || value.length() == 0) {
            return " ";
        }    
        return value;
    }


    /**
     * Replaces stored PPMS products and the products they supersede, and writes their technical
     * usages when the table exists, in one transaction.
     */
    @Override
    public void updatePPMSProductsInfo(PPMSProductDataIF[] products, String sid, String dataSourceName, String ssProp, String ssKey, String ssKeyPhrase) throws UTInfoException {
        // The connection opens before the empty check, so even an empty call connects and then
        // disconnects in finally.
        connect(sid, dataSourceName, ssProp, ssKey, ssKeyPhrase);
        try {
        // The support check runs first, so unsupported storage throws even when products is empty.
        if (!isSLDDataSupported()) {
            throw new MethodNotSupportedException("com.sap.sl.ut.UsageTypesException_METHOD_NOT_SUPPORTED_EXCEPTION");
        }

        // An empty or null array returns without a commit, and the finally block still
        // disconnects.
        if (products == null || products.length == 0) {
            return;
        }
        // Usages are validated for all products before any row is changed. A single product with
        // usages and no usages table fails the whole call.
        boolean isTechUsagesSupported = isTechnicalUsagesSupported();
        for (int i=0;i<products.length;i++) {
            if (products[i].getTechnicalUsages() != null &&
                    products[i].getTechnicalUsages().length > 0 &&
                    !isTechUsagesSupported) {
                throw new MethodNotSupportedException("com.sap.sl.ut.UsageTypesException_METHOD_NOT_SUPPORTED_EXCEPTION");
            }
        }

            // Deleting first, by each product's own ID and the IDs of the products it replaces,
            // lets the inserts below run without clashing with stored rows.
            deleteReplacedProducts(products);
            addProducts(products, isTechUsagesSupported);
            commit();
        } catch (SQLException e) {
            rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", e);
        } finally {
            disconnect();
        }
    }

    /**
     * Deletes the product-version row of each given product and of every product it lists as
     * replaced, using one reused prepared statement.
     */
    private void deleteReplacedProducts(PPMSProductDataIF[] products) throws SQLException {
        logger.info("Delete replaced products...");
        // The statement is closed in finally even when an update throws. The SQLException still
        // reaches the caller, which rolls back.
        PreparedStatement deleteStmt = createPrepStatement(DELETE_PRODUCT);
        try {
            for (int i=0;i<products.length;i++) {
                // The IDs are bound untrimmed through prepareStringID, the same form addProducts
                // inserts, so the delete matches those rows.
                deleteStmt.setString(1, prepareStringID(products[i].getID()));
                deleteStmt.executeUpdate();

                PPMSProductDataIF[] replacedProducts = products[i].getReplacedPPMSProducts();
                if (replacedProducts != null) {
                    for (int j=0;j<replacedProducts.length;j++) {
                        deleteStmt.setString(1, prepareStringID(replacedProducts[j].getID()));
                        deleteStmt.executeUpdate();
                    }
                }
            }
        } finally {
            if (deleteStmt != null) {
                deleteStmt.close();
            }
        }
        logger.info("Delete replaced products finished");
    }


    /**
     * For each given instance, removes its replaced instances and clears the included rows stored
     * under those instances and under the instance itself, so addInstances can write its included
     * list fresh.
     */
    private void deleteInstances(PPMSInstanceDataIF[] instances, boolean isIncludedInstancesSupported) throws SQLException {
        logger.info("Delete PPMS instances ...");
        PreparedStatement deleteStmt = null;
        PreparedStatement deleteIncStmt = null;
        try {
            for (int i=0;i<instances.length;i++) {
                // Each replaced ID is split at character 20: a 25-character ID gives a
                // 20-character product part and a 5-character instance part.
                PPMSInstanceDataIF[] replacedInstances = instances[i].getReplacedPPMSInstances();
                if (replacedInstances != null) {
                    for (int j=0;j<replacedInstances.length;j++) {
                        logger.info("Delete replaced instance ...");
                        // Statements are prepared only when first needed and closed together in
                        // finally.
                        if (deleteStmt == null) {
                            deleteStmt = createPrepStatement(DELETE_INSTANCE);
                        }
                        
                        String instID = replacedInstances[j].getID().substring(prodIdLength);
                        String prodID = replacedInstances[j].getID().substring(0, prodIdLength);
                        
                        deleteStmt.setString(1, prepareStringID(instID));
                        deleteStmt.setString(2, prepareStringID(prodID));
                        deleteStmt.executeUpdate();
                        // The delete is repeated with the trimmed instance ID when the untrimmed
                        // one had outer spaces.
                        deleteInitiallyTrimmedPPMSData(deleteStmt, instID, prodID);

                        // Included rows whose parent is the replaced instance are removed too.
                        // Rows that list it as included are repointed later by
                        // updatedIncludedInstances.
                        if (isIncludedInstancesSupported) {
                            if (deleteIncStmt == null) {
                                deleteIncStmt = createPrepStatement(DELETE_INCLUDED_INSTANCE);
                            }
                            deleteIncStmt.setString(1, prepareStringID(instID));
                            deleteIncStmt.setString(2, prepareStringID(prodID));
                            deleteIncStmt.executeUpdate();
                            deleteInitiallyTrimmedPPMSData(deleteIncStmt, instID, prodID);
                        }
                    }
                }

                // This runs for every given instance, whether or not it replaces anything, so its
                // old included rows are cleared before the insert.
                if (isIncludedInstancesSupported) {
                    
                    if (deleteIncStmt == null) {
                        deleteIncStmt = createPrepStatement(DELETE_INCLUDED_INSTANCE);
                    }

                    String instID = instances[i].getID().substring(prodIdLength);
                    String prodID = instances[i].getID().substring(0, prodIdLength);

                    // These two IDs go through prepareStringID and stay untrimmed, as in the
                    // replaced-instance branch above.
                    deleteIncStmt.setString(1, prepareStringID(instID));
                    deleteIncStmt.setString(2, prepareStringID(prodID));
                    deleteIncStmt.executeUpdate();
                    deleteInitiallyTrimmedPPMSData(deleteIncStmt, instID, prodID);
                }
            }
        } finally {
            if (deleteStmt != null) {
                deleteStmt.close();
            }
            if (deleteIncStmt != null) {
                deleteIncStmt.close();
            }
        }
        logger.info("Delete PPMS instances finished");
    }

    /**
     * Repeats the delete with the trimmed instance ID if the ID has leading
     * or trailing spaces
     */
    private void deleteInitiallyTrimmedPPMSData(PreparedStatement deleteStmt, String instID, String prodID) throws SQLException {
        // Example: instID " A1 " also deletes the rows with ID "A1". prodID is bound as given, and
        // parameter positions 1 and 2 fit both delete statements that call this.
        if (instID.startsWith(" ") || instID.endsWith(" ")) {
            String trimmedInstID = instID.trim();
            deleteStmt.setString(1, prepareStringID(trimmedInstID));
            deleteStmt.setString(2, prepareStringID(prodID));
            deleteStmt.executeUpdate();
        }
    }

    /**
     * Repoints included-instance rows that named a replaced instance to the replacing instance and
     * copies its descriptive fields. It runs once for each pair of replacing and replaced
     * instance.
     */
    private void updatedIncludedInstances(PPMSInstanceDataIF[] instances) throws SQLException {
        logger.info("Update Included instances started");
        PreparedStatement updateStmt = null;
        try {
            for (int i=0;i<instances.length;i++) {
                PPMSInstanceDataIF[] replacedInstances = instances[i].getReplacedPPMSInstances();
                if (replacedInstances != null) {
                    for (int j=0;j<replacedInstances.length;j++) {
                        
                        if (updateStmt == null) {
                            updateStmt = createPrepStatement(UPDATE_INCLUDED_INSTANCE);
                        }
                        
                        // The first six parameters come from the replacing instance, split at
                        // character 20 like every other PPMS ID.
                        updateStmt.setString(1, prepareStringID(instances[i].getID().substring(prodIdLength)));
                        updateStmt.setString(2, prepareStringID(instances[i].getID().substring(0, prodIdLength)));
                        updateStmt.setString(3, prepareString(instances[i].getName()));
                        updateStmt.setString(4, prepareString(instances[i].getVersion()));
                        updateStmt.setString(5, prepareString(instances[i].getVendor())); 
                        updateStmt.setString(6, prepareString(instances[i].getDescription()));
                        
                        // The WHERE values are the replaced instance's instance and product parts,
                        // matched against ID_INC and PROD_ID_INC.
                        updateStmt.setString(7, prepareStringID(replacedInstances[j].getID().substring(prodIdLength)));
                        updateStmt.setString(8, prepareStringID(replacedInstances[j].getID().substring(0, prodIdLength)));
                        
                        updateStmt.executeUpdate();
                    }
                }
            }   
        } finally {
            if (updateStmt != null) {
                updateStmt.close();
            }
        }
        logger.info("Update Included instances finished");
    }


    /**
     * Inserts each product row and, when supported, replaces its technical usages. The caller must
     * already have deleted the old product rows.
     */
    private void addProducts(PPMSProductDataIF[] products, boolean isTechUsagesSupported) throws SQLException {
        PreparedStatement insertStmt = createPrepStatement(INSERT_PRODUCT);
        PreparedStatement insertTechUsageStmt = null;
        PreparedStatement deleteTechUsageStmt = null;
        if (isTechUsagesSupported) {
            insertTechUsageStmt = createPrepStatement(INSERT_TECHNICAL_USAGE);
            deleteTechUsageStmt = createPrepStatement(DELETE_TECHNICAL_USAGES);
        }
        logger.info("Add PPMS products...");
        try {
            for (int i=0;i<products.length;i++) {
                String[] techUsages = products[i].getTechnicalUsages();
                // A null usage list leaves the product's stored usages untouched, while an empty
                // list deletes them and inserts none.
                if (techUsages != null && isTechUsagesSupported) {
                    deleteTechUsageStmt.setString(1, prepareStringID(products[i].getID()));
                    deleteTechUsageStmt.executeUpdate();
                    for (int j=0;j<techUsages.length;j++) {
                        insertTechUsageStmt.setString(1, prepareStringID(products[i].getID()));
                        insertTechUsageStmt.setString(2, prepareString(techUsages[j]));
                        insertTechUsageStmt.executeUpdate();
                    }
                }
                // The product row is inserted for every product, whatever its usage list.
                insertStmt.setString(1, prepareStringID(products[i].getID()));
                insertStmt.setString(2, prepareString(products[i].getName()));
                insertStmt.setString(3, prepareString(products[i].getVendor()));
                insertStmt.setString(4, prepareString(products[i].getVersion()));
                insertStmt.setString(5, prepareString(products[i].getDescription()));
                insertStmt.executeUpdate();
            }
        } finally {
            if (insertStmt != null) {
                insertStmt.close();
            }
            if (insertTechUsageStmt != null) {
                insertTechUsageStmt.close();
            }
            if (deleteTechUsageStmt != null) {
                deleteTechUsageStmt.close();
            }
        }
        logger.info("Add PPMS products finished");
    }


    /**
     * For each instance, deletes any stored row with the same key, inserts the instance, and then
     * inserts one row per included instance under it.
     */
    private void addInstances(PPMSInstanceDataIF[] instancesInfo) throws SQLException, UTInfoException {
        logger.info("Add PPMS instances ...");
        PreparedStatement insertStmt = createPrepStatement(INSERT_INSTANCE);
        PreparedStatement deleteStmt = createPrepStatement(DELETE_INSTANCE);
        PreparedStatement insertIncStmt = null;
        try {
            for (int i=0;i<instancesInfo.length;i++) {
                PPMSInstanceDataIF instance = instancesInfo[i];
                // The IDs have already passed checkInstanceValidity, so both substrings are
                // non-empty.
                String instID = instance.getID().substring(prodIdLength);
                String prodID = instance.getID().substring(0, prodIdLength);
                
                //delete maybe preexisting instance data
                logger.info("Removing instance data ...");
                // Removing a stored row with the same key first lets an instance be resubmitted
                // without a duplicate-key clash.
                deleteStmt.setString(1, prepareStringID(instID));
                deleteStmt.setString(2, prepareStringID(prodID));
                deleteStmt.executeUpdate();
                // Also removes a row stored under the trimmed instance ID, so an earlier trimmed
                // copy does not remain beside the new one.
                deleteInitiallyTrimmedPPMSData(deleteStmt, instID, prodID);
                
                //add instance data
                logger.info("Adding instance data ...");
                // The untrimmed IDs are inserted, while name, version, vendor and description are
                // trimmed by prepareString.
                insertStmt.setString(1, prepareStringID(instID));
                insertStmt.setString(2, prepareStringID(prodID));
                insertStmt.setString(3, prepareString(instance.getName()));
                insertStmt.setString(4, prepareString(instance.getVersion()));
                insertStmt.setString(5, prepareString(instance.getVendor())); 
                insertStmt.setString(6, prepareString(instance.getDescription()));

                insertStmt.executeUpdate();

                logger.info("Instance " + instance + " added");

                logger.info("Add included instances ");
                
                // add included instances
                PPMSInstanceDataIF[] includedInstances = instance.getIncludedPPMSInstances();
                if (includedInstances != null) {
                    for (int j=0; j<includedInstances.length; j++) {
                        if (insertIncStmt == null) {
                            insertIncStmt = createPrepStatement(INSERT_INCLUDED_INSTANCE);
                        }

                        // The parent columns receive this instance's split ID, which is the key
                        // fillSLDData later uses to find its included list.
                        insertIncStmt.setString(1, prepareStringID(instID));
                        insertIncStmt.setString(2, prepareStringID(prodID));

                        // The included instance's ID is split at character 20 too.
                        // checkInstanceValidity has already checked its length.
                        insertIncStmt.setString(3, prepareStringID(includedInstances[j].getID().substring(prodIdLength)));
                        insertIncStmt.setString(4, prepareStringID(includedInstances[j].getID().substring(0, prodIdLength)));
                        insertIncStmt.setString(5, prepareString(includedInstances[j].getName()));
                        insertIncStmt.setString(6, prepareString(includedInstances[j].getVersion()));
                        insertIncStmt.setString(7, prepareString(includedInstances[j].getVendor()));
                        insertIncStmt.setString(8, prepareString(includedInstances[j].getDescription()));


                        insertIncStmt.executeUpdate();
                    }
                }
            }           
        } finally {
            if (insertStmt != null) {
                insertStmt.close();
            }
            if (deleteStmt != null) {
                deleteStmt.close();
            }
            if (insertIncStmt != null) {
                insertIncStmt.close();
            }
        }
        logger.info("Add PPMS instances finished");
    }



    /**
     * @return map of product ID to the list of its technical usage IDs
     * @throws SQLException
     */
    private HashMap getAllTechnicalUsages() throws SQLException {
        PreparedStatement ps = null;
        // The statement is prepared before the try, so it is closed in finally only once the query
        // stage is reached.
        ps = createPrepStatement(SELECT_TECHNICAL_USAGES);
        HashMap techUsagesMap = new HashMap();
        try {
            ResultSet rs = ps.executeQuery();
            
            while (rs.next()) {
                String product_id = rs.getString("PRODUCT_ID");
                String tech_usage_id = rs.getString("TECH_USAGE_ID");

                // The first usage of a product creates its list, and later ones are appended in
                // row order. Duplicate rows stay as duplicate entries.
                List techUsagesInProduct = (List) techUsagesMap.get(product_id);
                if (techUsagesInProduct == null) {
                    techUsagesInProduct = new ArrayList();
                }
                techUsagesInProduct.add(tech_usage_id);
                
                // Putting the list back is only needed for a new list. For an existing one it
                // stores the same reference again.
                techUsagesMap.put(product_id, techUsagesInProduct);
            }
            rs.close();
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
        return techUsagesMap;
    }
    
    /**
     * @return map of parent instance key (PROD_ID + ID) to the list of its included instances
     * @throws SQLException
     */
    private HashMap getAllIncludedInstances() throws SQLException {
        PreparedStatement ps = null;
        ps = createPrepStatement(SELECT_INCLUDED_INSTANCES);
        HashMap instances = new HashMap();
        try {
            ResultSet rs = ps.executeQuery();
            
            while (rs.next()) {
                
                String name = rs.getString("ID");
                String ppmsNumber = rs.getString("PROD_ID");

                String nameInc = rs.getString("ID_INC");
                String ppmsNumberInc = rs.getString("PROD_ID_INC");
                String productNameInc = rs.getString(
                        "NAME");
                String vendorInc = rs.getString("VENDOR"); 
                String versionInc = rs.getString("VERSION");
                String descriptionInc = rs.getString("DESCRIPT");
                
                // A null NAME becomes the empty string before SLDInstanceData is built from the
                // row.
                if (productNameInc == null) productNameInc = ""; 
                
                SLDInstanceData data = new SLDInstanceData(nameInc, ppmsNumberInc, 
                        productNameInc, vendorInc, versionInc, descriptionInc);
                
                // The parent key is PROD_ID followed by ID, the same form fillSLDData builds for
                // each instance.
                String PPMS_ID = ppmsNumber + name;
                List includedInstances = (List) instances.get(PPMS_ID);
                if (includedInstances == null) {
                    includedInstances = new ArrayList();
                }
                includedInstances.add(data);
                instances.put(PPMS_ID, includedInstances);
            }
            rs.close();
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
        return instances;
    }

    
    /**
     * Rejects the whole batch if any instance or included-instance ID has 20 characters or fewer,
     * before anything is written.
     */
    private void checkInstanceValidity(PPMSInstanceDataIF[] instancesInfo) throws UTInfoException {
        for (int i=0; i<instancesInfo.length; i++) {
            PPMSInstanceDataIF instance = instancesInfo[i];
            // Example: a 20-character ID fails because 20 is less than 21, and a 21-character ID
            // passes with a one-character instance part.
            if (instance.getID().length() < prodIdLength + 1) {
                throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_BASE_EXCEPTION", new IllegalArgumentException("Instance ID should be more than 20 characters!"));
            }
            PPMSInstanceDataIF[] includedInstances = instancesInfo[i].getIncludedPPMSInstances();
            if (includedInstances != null) {
                for (int j=0; j<includedInstances.length; j++) {
                    if (includedInstances[j].getID().length() < prodIdLength + 1) {
                        throw new UTInfoException("com.sap.sl.ut.UsageTypesException_UTL_BASE_EXCEPTION", new IllegalArgumentException("Instance ID should be more than 20 characters!"));
                    }
                }
            }
        }
    }


    /**
     * Empties the PPMS product and instance tables, and the included-instance table when it
     * exists, in one transaction.
     */
    @Override
    public void cleanPPMS(String sid, String dataSourceName, String ssProps, String ssKey, String ssKeyPhrase) throws UTInfoException {
        logger.info("cleanPPMS called...");
        connect(sid, dataSourceName, ssProps, ssKey, ssKeyPhrase);
        Statement statement = null;
        try {
            // Without instance support this logs a warning and returns without a commit. The
            // finally block still disconnects.
            if (!isSLDDataSupported()) {
                logger.warning("PPMS data is not supported. Skip cleanPPMS");
                return;
            }
            // One plain statement runs all the unconditional deletes, which remove every row of
            // each table.
            statement = dbConn.createStatement();
            statement.executeUpdate(DELETE_FROM + "BC_SL_PRDVERS");
            statement.executeUpdate(DELETE_FROM + "BC_SL_SWFEATURE");
            // Included rows are removed only when their table is registered, so a missing table
            // does not cause an SQL error.
            if (isIncludedInstancesSupported()) {
                statement.executeUpdate(DELETE_FROM + "BC_SL_SWFEATUREINC");
            }
            statement.close();
            // The commit covers every delete at once, so an error in any of them rolls back all of
            // them.
            commit();
        } catch (SQLException ex) {
            rollback();
            throw new UTInfoException("com.sap.sl.ut.UsageTypesException_OFFLINE_SEVERE_DB_EXCEPTION", ex);
        } finally {
            disconnect();
        }
        logger.info("cleanPPMS finished successfuly");
    }


}
