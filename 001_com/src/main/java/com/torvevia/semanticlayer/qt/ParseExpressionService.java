package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

import java.util.Collection;
import java.util.List;

/**
 * ParseExpressionService Interface.
 *
 */
public interface ParseExpressionService
{
    //
    // Interface ParseExpressionResult
    //
    public interface ParseExpressionResult
    {
        /**
         * The SQL or MDX Script in Temp results returned by this Service.
         * 
         * @return a {@link java.lang.String}.
         */
        String getScript();

        /**
         * The exception returned by this Service
         * 
         * @return a {@link com.torvevia.semanticlayer.qt.QTException}.
         */
        QTException getException();
    }

    /**
     * Parser from an UNV DerivedTable Carte d'identité to an SQL statement.
     * 
     * @param source
     *            the selected {@link com.torvevia.mds.datafoundation.DataSource}
     * @return the derived table sql
     * @param expression
     *            a {@link java.lang.String}.
     * @throws com.torvevia.semanticlayer.qt.QTException
     *             if any.
     */
    String getDerivedTableParseSQL(DataSource source, String expression) throws QTException;

    /**
     * Parse from an UNV Calculated Column Carte d'identité to an SQL statement.
     * 
     * @param sqlTable
     *            the SqlTable
     * @param defaultOwner default owner to be used for referenced tables who do not provide owner
     * @return the calculated column sql
     * @param identifier a {@link java.lang.String}.
     * @param expression a {@link java.lang.String}.
     * @param run a {@link java.lang.String}.
     * @param parent a {@link java.lang.String}.
     * @param sdt a boolean.
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getCalculatedColumnParseSQL(SQLTable sqlTable,String identifier, String expression, String run, String parent, String defaultOwner, boolean sdt) throws QTException;

    /**
     * Parser from an UNV Join Carte d'identité to an SQL statement.
     * 
     * @param expression
     *            a {@link java.lang.String}.
     * @return the join sql
     * @throws com.torvevia.semanticlayer.qt.QTException
     *             if any.
     */
    String getJoinParseSQL(String expression) throws QTException;

    /**
     * Parse from an UNV InfoObject Carte d'identité to an SQL statement.
     * 
     * @return the select sql results
     * @param expression
     *            a {@link java.lang.String}.
     * @throws com.torvevia.semanticlayer.qt.QTException
     *             if any.
     */

    List<ParseExpressionResult> getSelectParseSQL(String expression) throws QTException;

    /**
     * Parse from an UNV InfoObject Carte d'identité to an SQL statement.
     * 
     * @return the select sql
     * @param expression a {@link java.lang.String}.
     * @param type a {@link com.torvevia.mds.toolkit.DataType}.
     * @param tableCollection a {@link java.util.Collection}.
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    List<ParseExpressionResult> getSelectParseSQL(String expression, DataType type, Collection<Table> tableCollection) throws QTException;

    /**
     * Parse from a UNV Filter Carte d'identité to an SQL statement.
     * 
     * @return the where sql results
     * @param expression
     *            a {@link java.lang.String}.
     * @throws com.torvevia.semanticlayer.qt.QTException
     *             if any.
     */
    List<ParseExpressionResult> getWhereParseSQL(String expression) throws QTException;

    /**
     * Parse from a UNV Filter Carte d'identité to an SQL statement.
     * 
     * @return the where sql
     * @param expression a {@link java.lang.String}.
     * @param type a {@link com.torvevia.mds.toolkit.DataType}.
     * @param tableCollection a {@link java.util.Collection}.
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    List<ParseExpressionResult> getWhereParseSQL(String expression, DataType type, Collection<Table> tableCollection) throws QTException;

    /**
     * Parse from a UNV Object Carte d'identité to an SQL statement.
     * 
     * @param expression
     *            a {@link com.torvevia.mds.universe.business.BusinessObject}.
     * @return the object sql results
     * @throws com.torvevia.semanticlayer.qt.QTException
     *             if any.
     */
    List<ParseExpressionResult> getObjectParseSQL(BusinessObject expression) throws QTException;
    
    /**
     * Returns a query that returns data (status) of the specified dimension of the specified view object.
     * 
     * @return the view sql
     * @param name a {@link java.lang.String}.
     * @param isVerticalStruct a boolean.
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getViewObjectSQL(String name, boolean isVerticalStruct) throws QTException;

    /**
     * Creates a DetectCardinalityService with default connecion.
     * 
     * @return the created DetectCardinalityService
     */
    DetectCardinalityService createDetectCardinalityService();

    /**
     * Creates a DetectCardinalityService with specified connection (if used for operation). If <code>job</code>is null, a default connection will be generated.
     * 
     * @param job
     * @return the created DetectCardinalityService
     */
    DetectCardinalityService createDetectCardinalityService(Job job);

    /**
     * Detect and return cardinality of a given join. It is possible to use cache mechanism to store or retrieve join's cardinality. The Join's marked with the cardinality given here are used each
     * time if join's cardinality is unspecified.
     * 
     * @param join
     * @return cardinality value with status
     * @throws com.torvevia.mds.services.exceptions.ServiceException if any.
     */
    Cardinality detectCardinality(Join join) throws ServiceException;
    
	/**
	 * Detect and return cardinality of a given expression. To improve performances, the service will use a cache to store cardinality by expression. The Join's marked with the cardinality given here are used each time if join's cardinality is unspecified.
	 * @param expression The expression. May be null.
	 * @return The cardinality that matches the specified expression
	 * @throws com.torvevia.mds.services.exceptions.ServiceException if any.
	 */
	public Cardinality detectCardinality(String expression) throws ServiceException;

    /**
     * Return row count for a given table.
     * 
     * @param job
     * @param table
     * @return row count.
     * @throws com.torvevia.mds.services.exceptions.ServiceException
     *             if an error occurs
     */
    public long detectRowCount(Job job, Table table) throws ServiceException;

    /**
     * Parse from an UNV NamedSet carte d'identité to an MDX statement.
     * 
     * @param expression
     * @param cubeElement
     * @return the generated MDX
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getNamedSetParseMDX(Hierarchy expression, String cubeElement) throws QTException;

    /**
     * Parse from an UNV CalculatedMember carte d'identité to an MDX statement.
     * 
     * @param expression
     * @param cubeElement
     * @return the generated MDX
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getCalculatedMemberParseMDX(Hierarchy expression, String cubeElement) throws QTException;
    
    /**
     * Parse from an UNV Measure carte d'identité to an MDX statement.
     * 
     * @param expression
     *            the UNV member
     * @return the generated MDX
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getMeasureParseMDX(String expression) throws QTException;

    /**
     * Parse from an UNV Dimension carte d'identité to an MDX statement.
     * 
     * @param expression
     *            the UNV member
     * @return the generated MDX
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getDimensionParseMDX(String expression) throws QTException;

    /**
     * Parse from an UNV Attribute carte d'identité to an MDX statement.
     * 
     * @param expression
     *            a {@link com.torvevia.mds.universe.business.Attribute}.
     * @return the generated MDX
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getAttributeParseMDX(Attribute expression) throws QTException;

    /**
     * Parse from an UNV Hierarchy carte d'identité to an MDX statement.
     * 
     * @param expression
     *            a {@link com.torvevia.mds.universe.business.Hierarchy}.
     * @return the generated MDX
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getHierarchyParseMDX(Hierarchy expression) throws QTException;

    /**
     * Parse from an UNV level carte d'identité to an MDX statement.
     * 
     * @param expression
     *            a {@link com.torvevia.mds.universe.business.Level}.
     * @return the generated MDX
     * @throws com.torvevia.semanticlayer.qt.QTException if any.
     */
    String getLevelParseMDX(Level expression) throws QTException;
}
