package com.sap.sl.resultset;

import java.util.TimeZone;

/**
 * Use this class in order to specify some properties about the result.
 * You can look at the buildDefault() and buildDefaultWithFormat() builders in order to create default configurations of the result.
 * 
 */
public class ResultProperties {

    public static final boolean STRICT_DATA_TYPES = true;

    /**
     * Defaults to false; only the one-argument and four-argument constructors and
     * setStrictDataTypes change it, so buildDefault() leaves it off.
     */
    private boolean strictDataTypes = false;

    /**
     * Integer.MAX_VALUE means no limit on records per axis until setDataSizeLimit is called; the
     * setter accepts any int, including zero or negative values, without checking.
     */
    private int dataSizeLimit = Integer.MAX_VALUE;

    private boolean splitNodeGrouping;
    private boolean splitNodeIncompatibility;
    private boolean dumpFormat;

    /**
     * The way the adhoc result is returned. By default, it is returned as a stream of rows
     */
    private TopologyType topology = TopologyType.STREAM;

    /**
     * Both the field default and getTimeZone start from this zone, so a ResultProperties built by
     * any constructor reports UTC until setTimeZone is called.
     */
    private static final String UTC_TIME_ZONE = "UTC";

    /**
     * The timezone to apply for the results
     */
    private TimeZone timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE);

    /**
     * Builder of ResultProperties.
     * @return a default configuration of the result following this structure: splitNodeGrouping=true, splitNodeIncompatibility=true, topology=ROWSET, strictDataTypes=false
     */
    public static ResultProperties buildDefault() {
        // The three-argument constructor also sets dumpFormat to true, so buildDefault() turns
        // the dump format off and leaves strictDataTypes at false.
        ResultProperties prop = new ResultProperties(true, true, TopologyType.ROWSET);
        prop.setDumpFormat(false);
        return prop;
    }

    /**
     * Builder of ResultProperties. Already parameterized with a default configuration + the dump format.
     * @see #buildDefault() 
     * @return a default configuration of the result and with a formatted result
     */
    public static ResultProperties buildDefaultWithFormat() {
        // Starts from buildDefault() so both builders share the same split and topology settings;
        // dumpFormat is then switched back on here.
        ResultProperties prop = buildDefault();
        prop.setDumpFormat(true);
        return prop;
    }

    /**
     * This constructor allows you to specify if you want a strict parsing of the result data.
     * @param strictDataTypes true if you want to a strict data parsing and false otherwise.
     */
    public ResultProperties(boolean strictDataTypes) {
        // This constructor leaves both split flags false and keeps the STREAM topology from the
        // field initialiser.
        this.strictDataTypes = strictDataTypes;
        // Every constructor sets dumpFormat to true, so only setDumpFormat(false) turns it off.
        this.dumpFormat = true;
    }

    /**
     * By default we want to split the result in several nodes. Indeed, when a result is too big to be fetched completely, we truncate it. 
     * Thanks to the splitting, we could know what parts of the result are partial and what parts are final. 
     * <ul>
     * <li>splitNodeGrouping : During an axis expansion (aka drill down), only the leaf axis grouping contains complete members and children.
     * When this option is set to true, such cases are splitted into seperated axis grouping for each axis members.</li>
     * <li>splitNodeIncompatibility : When a measure is incompatible with a dimension, there is currently the possibility to authorize the
     * display of all possible dimension value in order to know what is the result value for each of them. However, the result is truncated sometimes.  
     * With the help of this property, each value of the incompatible objects are put into separate child axis tuples.</li>
     * </ul>
     * @param splitNodeGrouping if you want to activate the splitting on axis grouping
     * @param splitNodeIncompatibility if you want to activate the splitting on incompatibility
     * @param topology the way the result is returned
     */
    public ResultProperties(boolean splitNodeGrouping, boolean splitNodeIncompatibility, TopologyType topology) {
        this.splitNodeGrouping = splitNodeGrouping;
        this.splitNodeIncompatibility = splitNodeIncompatibility;
        // A null topology is stored as given, which replaces the STREAM default.
        this.topology = topology;
        this.dumpFormat = true;
    }

    /**
     * Full constructor, you can customize the strict data parsing.
     * @see #ResultProperties(boolean, boolean, TopologyType) 
     * @param strictDataTypes true if you want to switch the strict data parsing and false otherwise.
     */
    public ResultProperties(boolean splitNodeGrouping, boolean splitNodeIncompatibility, TopologyType topology, boolean strictDataTypes) {
        // Chaining first keeps the split flags and topology handling in one place, then
        // strictDataTypes is layered on top.
        this(splitNodeGrouping, splitNodeIncompatibility, topology);
        this.strictDataTypes = strictDataTypes;
        this.dumpFormat = true;
    }

    /**
     * Gets the boolean value of splitNodeGrouping.
     * @see #ResultProperties(boolean, boolean, TopologyType)
     * @return true if the splitNodeGrouping property is set up. See {@link #splitNodeGrouping}.
     */
    public boolean isSplitNodeGrouping() {
        return splitNodeGrouping;
    }

    /**
     * Gets the boolean value of splitNodeIncompatibility.
     * @see #ResultProperties(boolean, boolean, TopologyType)
     * @return true if the splitNodeIncompatibility property is set up. See {@link #splitNodeIncompatibility}.
     */
    public boolean isSplitNodeIncompatibility() {
        return splitNodeIncompatibility;
    }

    /**
     * Gets the boolean value of the dumpFormat.
     * @return true if the dumpFormat property is set up. See {@link #dumpFormat}
     */
    public boolean getDumpFormat() {
        return dumpFormat;
    }

    /**
     * Gets the way the adhoc result is returned.
     * @see #ResultProperties(boolean, boolean, TopologyType)
     * @return the value of {@link #topology}
     */
    public TopologyType getTopology() {
        return topology;
    }

    /**
     * Gets the strictDataTypes configuration property flag.
     * @return the strictDataTypes property
     */
    public boolean isStrictDataTypes() {
        return strictDataTypes;
    }

    /**
     * You can modify after the construction the strictDataTypes configuration property.
     * @param strictDataTypes	the new value of strictDataTypes
     */
    public void setStrictDataTypes(boolean strictDataTypes) {
        this.strictDataTypes = strictDataTypes;
    }

    /**
     * You can change to dataSizeLimit property. See {@link #dataSizeLimit} for more informations.
     * @param limit the new dataSizeLimit to take into account
     */
    public void setDataSizeLimit(int limit) {
        dataSizeLimit = limit;
    }

    /**
     * Gets the maximum number of records per axis the client is willing to handle.
     * @return the maximum number of records per axis the client is willing to handle.
     */
    public int getDataSizeLimit() {
        return dataSizeLimit;
    }

    /**
     * You can change the dumpFormat property
     * @param value the new value
     * @see #dumpFormat
     */
    public void setDumpFormat(boolean value) {
        dumpFormat = value;
    }

    /**
     * This method allows you to set the topology
     * @param topologyType the way the result is returned
     */
    public void setTopology(TopologyType topologyType) {
        this.topology = topologyType;
    }

    public void setTimeZone(TimeZone timeZone) {
        // A null zone is stored as given; RowImpl falls back to UTC when it receives null.
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return this.timeZone;
    }
}
