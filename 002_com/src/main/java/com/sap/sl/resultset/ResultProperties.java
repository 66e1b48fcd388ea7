/*
 * Carries the settings a result consumer reads: split flags for grouping and incompatibility
 * nodes, topology, strict data typing, a data size limit, a format dump flag, time zone and source
 * type. Instances are mutable. The constructors fix the split flags, which have no setters, while
 * the other values can change later. Each constructor turns dumpFormat on, so the static builders
 * start from a flag that buildDefault then clears.
 */
package com.sap.sl.resultset;

import java.util.TimeZone;

/**
 * Encapsulates properties of the result
 */
public class ResultProperties {

    /**
     * Named true value for the strict-types argument, e.g. new
     * ResultProperties(STRICT_DATA_TYPES).
     */
    public static final boolean STRICT_DATA_TYPES = true;

    private boolean strictDataTypes = false;

    /**
     * Starts at the largest int until setDataSizeLimit replaces it; the setter stores any value,
     * negative included.
     */
    private int dataSizeLimit = Integer.MAX_VALUE;

    private boolean splitNodeGrouping;
    private boolean splitNodeIncompatibility;
    
    private boolean dumpFormat;

    /**
     * STREAM unless a three- or four-argument constructor or setTopology supplies another value.
     */
    private TopologyType topology = TopologyType.STREAM;

    private static final String UTC_TIME_ZONE = "UTC";

    /**
     * UTC unless setTimeZone is called.
     */
    private TimeZone timeZone = TimeZone.getTimeZone(UTC_TIME_ZONE);

    private SourceType sourceType = SourceType.DEFAULT;

    /**
     * Default is ROWSET with both split flags on and non-strict types; dumpFormat is turned off.
     */
    public static ResultProperties buildDefault() {
        ResultProperties prop = new ResultProperties(true, true, TopologyType.ROWSET);
        // Needed because the constructor has just set dumpFormat to true.
        prop.setDumpFormat(false);
        return prop;
    }

    /**
     * The default configuration with dumpFormat switched back on.
     */
    public static ResultProperties buildDefaultWithFormat() {
        ResultProperties prop = buildDefault();
        prop.setDumpFormat(true);
        return prop;
    }

    /**
     * Leaves both split flags false and the topology at STREAM.
     */
    public ResultProperties(boolean strictDataTypes) {
        this.strictDataTypes = strictDataTypes;
        this.dumpFormat = true;
    }

    public ResultProperties(boolean splitNodeGrouping, boolean splitNodeIncompatibility, TopologyType topology) {
        this.splitNodeGrouping = splitNodeGrouping;
        this.splitNodeIncompatibility = splitNodeIncompatibility;
        this.topology = topology;
        this.dumpFormat = true;
    }

    public ResultProperties(boolean splitNodeGrouping, boolean splitNodeIncompatibility, TopologyType topology, boolean strictDataTypes) {
        // The delegated constructor already set dumpFormat, so only strictDataTypes is added here.
        this(splitNodeGrouping, splitNodeIncompatibility, topology);
        this.strictDataTypes = strictDataTypes;
        this.dumpFormat = true;
    }

    public boolean isSplitNodeGrouping() {
        return splitNodeGrouping;
    }

    public boolean isSplitNodeIncompatibility() {
        return splitNodeIncompatibility;
    }
    
    public TopologyType getTopology() {
        return topology;
    }

    public boolean isStrictDataTypes() {
        return strictDataTypes;
    }

    public void setStrictDataTypes(boolean strictDataTypes) {
        this.strictDataTypes = strictDataTypes;
    }
    
    public void setDataSizeLimit(int limit) {
        this.dataSizeLimit = limit;
    }
    
    public int getDataSizeLimit() {
        return dataSizeLimit;
    }
    
    public void setDumpFormat(boolean value){
        dumpFormat = value;
    }
    
    public boolean getDumpFormat(){
        return dumpFormat;
    }
    
    public void setTopology(TopologyType topologyType) {
        this.topology = topologyType;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    
}
