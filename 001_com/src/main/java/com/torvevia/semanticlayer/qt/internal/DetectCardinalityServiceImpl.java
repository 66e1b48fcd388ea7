package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.QTException;
import com.sap.connectivity.foundation.api.CSException;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * A service for detecting the cardinality of a join.
 * 
 */
public class DetectCardinalityServiceImpl implements DetectCardinalityService {
    private static final String SELECT_COUNT_FROM = "SELECT count(*) FROM ";

    /**
     * The parent {@link ParseExpressionServiceImpl} that created this {@link DetectCardinalityService}.
     * <p>
     * This provides access to services to get the SQL associated with a table.
     */
    private ParseExpressionServiceImpl parseExpressionService;

    /**
     * The connection solver.
     */
    private IConnectionSolver solver;

    /**
     * The connection supplied by the user. Always <code>null</code> if the service was constructed with a {@link Job}.
     */
    private SolvedRelationalConnection connection;

    /**
     * The job we will use to run our queries. If the service was constructed with a {@link SolvedRelationalConnection}, it won't be opened until a row count is
     * requested by {@link #detectCardinality(String)} or {@link #detectCardinality(Join)}. Otherwise it is the {@link Job} supplied by the user.
     */
    private Job job;

    /**
     * A cache for the various row count requests of this service.
     * <p>
     * This speeds up contiguous requestings of the same row counts.
     */
    private Map<String, Long> countCache = new HashMap<String, Long>();

    //If columns are the exact same as primary keys of the table, these are primary keys //
    private static boolean arePrimaryKeys(EList<Column> columns)
    {
        if ( columns == null || columns.size() == 0 ) {
            return false;
        }
        Table table = columns.get(0).getTable();
        Key primaryKey = table.getPrimaryKey();

        if ( primaryKey == null )
            return false;

        // Both containment checks are needed: one alone would accept a subset or a superset of the
        // key.
        for ( Column column : columns ) {
            if ( !primaryKey.getColumns().contains(column) )
                return false;
        }
        
        for (Column column : primaryKey.getColumns()) {
        	if (!columns.contains(column)) {
        		return false; 
        	}
        }

        return true;
    }

    /*
     * If the columns are the exact same as one of the foreign keys of the table, these are foreign keys
     */
    private static boolean areForeignKeys(EList<Column> columns)
    {
        if ( columns == null || columns.size() == 0 )
            return false;

        Table table = columns.get(0).getTable();

        for ( Key key : table.getForeignKeys() ) {
            // Each key starts as a match and is cleared by any column missing on either side.
            boolean isFound = true;
            for ( Column column : columns ) {
                if ( !key.getColumns().contains(column) ) {
                    isFound = false;
                }
            }
            
            for (Column column : key.getColumns()) {
            	if (!columns.contains(column)) {
            		isFound = false; 
            	}
            }
            
            if ( isFound )
                return true;
        }

        return false;
    }

    /**
     * Creates a new service to detect cardinality on the specified {@link SolvedRelationalConnection}.
     * 
     * @param parseExpressionService
     *            The parent {@link ParseExpressionServiceImpl} that created this {@link DetectCardinalityServiceImpl}.
     * @param solver
     *            The connection solver that created the parent {@link ParseExpressionServiceImpl}.
     * @param connection
     *            The connection to use for detecting cardinality.
     * 
     * @throws IllegalArgumentException
     *             If any of the required arguments are <code>null</code>.
     */
    public DetectCardinalityServiceImpl(ParseExpressionServiceImpl parseExpressionService, IConnectionSolver solver, SolvedRelationalConnection connection) {
        if ( parseExpressionService == null || solver == null || connection == null )
            throw new IllegalArgumentException();

        this.parseExpressionService = parseExpressionService;
        this.solver = solver;
        this.connection = connection;
    }

    /*
     * Creates a new service to detect cardinality using the specified Job.
     */
    public DetectCardinalityServiceImpl(ParseExpressionServiceImpl parseExpressionService, IConnectionSolver solver, Job job) {
        if ( parseExpressionService == null || solver == null || job == null ) {
            throw new IllegalArgumentException();
        }
        this.parseExpressionService = parseExpressionService;
        this.solver = solver;
        this.job = job;
    }

    @Override
    public Cardinality detectCardinality(String expression) {
        // Builds a throwaway join so a text expression goes through the same detection path as a
        // model join.
        SQLJoin tempJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();

        DataFoundation oDF = parseExpressionService.getDataFoundation();

        // Parse the join expression into Columns and store in the tempJoin temporarily
        JoinHelper.setJoinExpression(oDF, tempJoin, expression, this.solver);

        return detectCardinality((Join)tempJoin);
    }

    @Override
    public Cardinality detectCardinality(Join join) {

        // A join with no tables or no expression cannot be counted; the exception message carries
        // the expression, which may be null.
        if ( join.getLeftTable() == null || join.getRightTable() == null || join.getExpression() == null || join.getExpression().length() == 0 )
            throw new IllegalArgumentException( join.getExpression() );

        // A self join gets no cardinality, since both sides would count the same table.
        if ( join.getLeftTable() == join.getRightTable() )
            return Cardinality.CUNKNOWN;

        boolean isLeftPK = arePrimaryKeys(join.getLeftColumns());
        // FK is only tested when the columns are not already the primary key, so one side is never
        // both.
        boolean isLeftFK = !isLeftPK && areForeignKeys(join.getLeftColumns());
        boolean isRightPK = arePrimaryKeys(join.getRightColumns());
        boolean isRightFK = !isRightPK && areForeignKeys(join.getRightColumns());

        // Key metadata decides first; only when it is inconclusive are rows counted in the
        // database.
        if ( isLeftPK && isRightFK )
            return Cardinality.C1_N;
        else if ( isLeftFK && isRightPK )
            return Cardinality.CN_1;

        String leftSQL = null;
        String rightSQL = null;
        String joinSQL = null;
        try {
            leftSQL = parseExpressionService.getCountRowsSQL(join.getLeftTable());
            rightSQL = parseExpressionService.getCountRowsSQL(join.getRightTable());

            PrmProperties prmProperties = null;
            try {
                // Only the database type and inner join keyword are needed here; a connection
                // service failure is rethrown unchecked.
                prmProperties = solver.getCSService().getPRMProperties(getConnection());
            }
            catch ( CSException e ) {
                throw NestedException.create(e);
            }
            // Hive needs aliased table names, so the join query is built by hand; the hash code
            // gives each table a distinct alias, for example Table__12345.
            if ( "Hive".equalsIgnoreCase(prmProperties.getDBType()) ) {
            	// for Hive datasource we need to alias table names. 
                joinSQL = SELECT_COUNT_FROM 
                		+ join.getLeftTable().getBusinessName() + "  " + "Table__" 
                		+ join.getLeftTable().hashCode() + "  " + prmProperties.getInnerJoin() + "  " 
                		+ join.getRightTable().getBusinessName() +"  " 
                		+ "Table__" + join.getRightTable().hashCode() 
                		+ " ON " + "( " + aliasingJoinExpression(join) + " )";
            } 
            else {
                joinSQL = parseExpressionService.getJoinParseSQL(join.getExpression());
            }
        }
        catch ( QTException ex ) {
            throw NestedException.create(ex);
        }
        long C1;
        long C2;
        long C12;
        try {
            /*
             * if either of these are zero, cardinality is unknown.
             */
            C1 = getRowCount(leftSQL);
            // An empty left table ends detection before any further query runs.
            if ( C1 == 0L )
                return Cardinality.CUNKNOWN;
            C2 = getRowCount(rightSQL);
            // An empty right table ends detection before the join query runs.
            if ( C2 == 0L )
                return Cardinality.CUNKNOWN;
            /*
             * get the row count that results from joining the two tables
             */
            C12 = getRowCount(joinSQL);
        }
        catch ( CSException e ) {
            throw NestedException.create(e);
        }
        // Compares the left count C1, the right count C2 and the joined count C12. For example
        // C1=10, C2=50, C12=50 gives 1-N; C1=C2=C12=10 gives 1-1; C12 above both gives N-N.
        if ( C1 != C2 && C12 == C2 )
            return Cardinality.C1_N;
        else if ( C12 == C1 && C1 != C2 )
            return Cardinality.CN_1;
        else if ( C12 == C1 && C1 == C2 )
            return Cardinality.C1_1;
        else if ( C1 < C12 && C12 < C2 )
            return Cardinality.C1_N;
        else if ( C12 < C1 && C12 > C2 )
            return Cardinality.CN_1;
        else if ( C12 > C1 && C12 > C2 )
            return Cardinality.CN_N;
        // Counts fitting none of the patterns give no cardinality.
        return Cardinality.CUNKNOWN;
    }

    /**
     * Rewrites the join expression to use the Hive aliases in place of each table's SQL name.
     */
    private String aliasingJoinExpression(Join myJoin) {

        // replace left table and right table in join expression by respective Table__<HashCode>
        String inputString = myJoin.getExpression();
        String tableLeftIdentifier = "Table__" + myJoin.getLeftTable().hashCode();
        String tableToReplaceLeft = this.parseExpressionService.getTableSQL(myJoin.getLeftTable()).trim();
        String tableRightIdentifier = "Table__" + myJoin.getRightTable().hashCode();
        String tableToReplaceRight = this.parseExpressionService.getTableSQL(myJoin.getRightTable()).trim();
        // The left name is replaced only at its first occurrence, while every occurrence of the
        // right name is replaced.
        String temp = inputString.replaceFirst(tableToReplaceLeft, tableLeftIdentifier);

        return temp.replace(tableToReplaceRight, tableRightIdentifier);
    }

    /**
     * Disposes the resources held by this service.
     * <p>
     * Once closed, the service can no longer be used to detect cardinality.
     * <p>
     * <strong>Do not call this method while this session is detecting in another thread.</strong>
     */
    @Override
    public void dispose() {
        // A job is closed only when this service opened it from a connection; a job passed in by
        // the caller is left open.
        if ( connection != null && job != null ) {
            job.close();
            job = null;
        }

        parseExpressionService = null;
        solver = null;
        connection = null;
        // Clearing the cache means a later use cannot reuse old counts; the nulled fields make any
        // further detection fail.
        countCache.clear();
    }

    /**
     * Returns the connection we are running our queries on.
     * 
     * @return the connection we are running our queries on.
     */
    private RelationalConnection getConnection() {
        if ( connection == null ) {
            return job.getConnection();
        } else {
            return connection;
        }
    }

    /**
     * Returns the job we are running our queries in.
     * <p>
     * This method will create the job if none exists yet.
     * 
     * @return the job we are running our queries in.
     * @throws CSException
     *             if the service could not open the job.
     */
    private Job getJob() throws CSException {
        if ( job == null ) {
            // The job is opened lazily on the first count, so key-only detections never open one.
            job = solver.getCSService().createJob(connection);
        }
        return job;
    }

    /**
     * Returns the row count for the specified SQL query.
     * <p>
     * This method will run the query in the service's job, and will cache all row count requests for performance.
     * 
     * @param sqlQuery
     *            the query to count the rows of.
     * @return the row count for the specified SQL query.
     * @throws CSException
     *             if the service could not count the rows of the SQL query.
     */
    private long getRowCount(String sqlQuery) throws CSException {
        // Counts are cached by exact SQL text, so equal queries run once per service lifetime.
        Long returnedLong = countCache.get(sqlQuery);
        if ( returnedLong == null ) {
            returnedLong = Long.valueOf(solver.getCSService().getRowCount(getJob(), sqlQuery));
            countCache.put(sqlQuery, returnedLong);
        }
        return returnedLong;
    }

}
