package com.torvevia.mds.datasecurity;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Map;

/**
 * A logical <code>DataFoundationSecurityAccess</code> coming from the
 * aggregation of all the <code>DataFoundationSecurityAccess</code>s for a
 * principal
 * <p>
 * Table and connection mapping restrictions are aggregated together.
 * 
 */
public interface AggregatedDFRestriction extends AggregatedRestriction {

    /**
     * Properties that can be most restricted using a rights aggregator
     * 
     */
    public enum SqlProperty

    {
        /**
         * Is it allowed to insert a subquery (boolean)
         */
        ALLOWSUBQUERY,

        /**
         * Are set operators such as minus, union and intersect allowed
         * (boolean)
         */
        ALLOWSETOPERATORS,

        /**
         * Are first level multiple statements allowed (boolean)
         */

        ALLOWMULTIPLESTATEMENTCTXT,

        /**
         * Are second level multiple statements allowed (boolean)
         */
        ALLOWMULTIPLESTATEMENTMEAS,

        /**
         * Can multiple context select be generated (boolean)
         */
        ALLOWMULTIPLECTXTSELECT,

        /**
         * Whether a query that contains an un-controlled cartesian product is
         * prevented (boolean)
         */
        PREVENTCARTESIANPRODUCT,

        /**
         * Is it allowed to use groups of conditions in query restrictions
         * (boolean)
         */
        ALLOWCOMPLEXOPERANDS,

        /**
         * Automatically update the query
         */
        AUTOUPDATEQUERY,

        /**
         * Valid cardinalities
         */
        VALIDCARDINALITIES
    };

    /**
     * Properties that can be most restricted using a rights aggregator
     * 
     */
    public enum ConnectionProperty

    {
        /**
         * Maximum time allowed for a query (long).
         */
        MAXTIME,

        /**
         * Maximum size allowed for a query (long).
         */
        MAXSIZE,

        /**
         * Maximum price allowed for a query (long).
         */
        MAXCOST,

        /**
         * Maximum text size allowed for a query (long).
         */
        MAXTEXT
    };

    /**
     * Return the data foundation security access coming from the aggregation
     * of the physical <code>DataFoundationSecurityAccess</code>s.
     */
    DataFoundationSecurityAccess getRestriction();

    /**
     * Get the sql control coming from the aggregation of all SQLControls.
     * 
     * @return the SQL control coming from the aggregation of all control
     *         objects or null if there is no SQL Control
     */
    SQLControl getSqlControl();

    /**
     * Get the connection control coming from the aggregation of all connection
     * controls.
     * 
     * @return the connection control coming from the aggregation of all control
     *         objects or null if there is no Connection Control
     */
    ConnectionControl getConnectionControl();

    /**
     * Get the aggregated restriction for an sql property
     * <p>
     * To check if a property has been overloaded, use the
     * {@link #isPropertyOverloaded(SqlProperty)} method.
     * 
     * @param property
     *        the sql property that the restriction is applied on
     * 
     * @return the aggregated restriction for a sql property
     */
    boolean getOverloadedProperty(SqlProperty property);

    /**
     * Returns true if the specified sql property has been overloaded.
     * 
     * @param property
     */
    boolean isPropertyOverloaded(SqlProperty property);

    /**
     * Get the aggregated restriction for a connection property
     * <p>
     * To check if a property has been overloaded, use the
     * {@link #isPropertyOverloaded(ConnectionProperty)} method.
     * 
     * @param property
     *        the connection property that the restriction is applied on
     * 
     * @return the aggregated restriction for a connection property
     */
    long getOverloadedProperty(ConnectionProperty property);

    /**
     * Returns whether the specified connection property has been enabled.
     * 
     * @param property
     * 
     * @return true if the property has been enabled
     */
    boolean getOverloadedEnabledProperty(ConnectionProperty property);

    /**
     * Returns true if the specified connection property has been overloaded.
     * 
     * @param connectionProperty
     */
    boolean isPropertyOverloaded(ConnectionProperty connectionProperty);

    /**
     * Stores the aggregated limit for a connection property together with whether that limit is
     * enabled. Afterwards the property reads as overloaded.
     */
    void setProperty(ConnectionProperty property, long maxtime, boolean enable);

    /**
     * Overrides a boolean SQL property with an aggregated value, so isPropertyOverloaded then
     * returns true for it.
     */
    void setProperty(SqlProperty prop, boolean descrease);

    /**
     * Get a map that maps a given table to its aggregated restriction.
     * 
     * @return a map that maps a given table to its aggregated restriction.
     * @see #getAggregatedRowRestriction(Table)
     * @see #getRowRestriction(Table)
     */
    Map<Table, AndOr<String>> getRowRestrictions();

    /**
     * Get the aggregated restriction for the specified table without suffixes
     * modification
     * 
     * @param table
     *        the table that the restriction is applied on
     * @return the aggregated restriction for the specified table without
     *         suffixes modification
     */
    AndOr<String> getAggregatedRowRestriction(Table table);

    /**
     * Returns the restriction on the specified table with the multi-users
     * values replaced.
     * 
     * @param table
     *        row restriction to be retrieved on this table
     * @return the logical row restriction with suffixes substituted
     */
    AndOr<String> getRowRestriction(Table table);

    /**
     * Get the explicit name of the restriction.
     * 
     * @return the explicit name or null if not defined
     */
    String getName();

    /**
     * Get the explicit business name of the restriction.
     * 
     * @return the explicit business name or null if not defined
     */
    String getBusinessName();

    /**
     * Builds the logical table mapping from the physical ones. Call it before
     * getAggregatedDFRestrictionTableMapping, which returns null when no table mapping is
     * declared.
     */
    void createAggregatedDFRestrictionTableMapping();

    /**
     * Return the logical table mapping in which all physical table mapping
     * restrictions have been aggregated together.
     * 
     * @return the logical table mapping or null if no table mapping
     *         restriction is declared
     */
    TableMapping getAggregatedDFRestrictionTableMapping();

    /**
     * Return the table mapping of this restriction.
     * 
     * @return the table mapping
     */
    TableMapping getTableMapping();

    /**
     * Builds the logical connection mapping from the physical ones. Call it before reading
     * getAggregatedDFRestrictionConnectionMapping.
     */
    void createAggregatedDFRestrictionConnectionMapping();

    /**
     * Return the connection mapping of this restriction.
     * 
     * @return the connection mapping
     */
    ConnectionMapping getConnectionMapping();

    /**
     * Return the logical connection mapping for this <code>AggregatedRestriction</code>
     * , i.e. the result of the aggregation of all physical connection mappings.
     * 
     * @return the logical connection mapping
     */
    ConnectionMapping getAggregatedDFRestrictionConnectionMapping();

    /**
     * These checks tell whether each kind of restriction is present, so callers can skip getters
     * that may return null.
     */
    boolean hasRowRestrictions();

    boolean hasTableMapping();

    boolean hasConnectionMapping();

    boolean hasSQLControl();

    boolean hasConnectionControl();

    /**
     * Brings the aggregated state into canonical form once aggregation is complete.
     */
    void normalize();
}
