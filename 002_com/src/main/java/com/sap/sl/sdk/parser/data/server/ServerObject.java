/*
 * Describes one business object as the server exposes it: its identity and name, qualification,
 * data type, format and help, its paths, the roles it can play in a query (filter, result, sort),
 * its aggregation function, decimal and geographic details, and its visibility. A parser creates
 * it empty and fills it through the setters, and consumers read it back through the getters.
 * Several accessor pairs use names that differ from their fields, so match a getter to its setter
 * by the field it touches. setAggregationFuncName is the only method that does more than store or
 * return a value.
 */
package com.sap.sl.sdk.parser.data.server;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DataType;
import com.sap.sl.util.Cmp;

/**
 * Describes a business object exposed by the server.<br>
 */
public class ServerObject
{
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String snapName;
	private ServerObjectQualification qualification;
	private DataType type;
	private String format;
	private String help;
	private String srcObjectID;
	private String dimObjectID;
	private boolean hasLov;
	private boolean hasDelegatedLov;
	private boolean hasIndexAware;
	private boolean isAggregation;
	private AggregationFunction aggFunct;
	private boolean isForFilter;
	/**
	 * Objects count as usable unless setUsable(false) is called. Every other boolean flag starts
	 * false.
	 */
	private boolean isUsable = true;
	private boolean isForResult;
	private boolean isForSort;
    private boolean hasCustomSort;
    private String domainSize;
	
    /**
     * The decimal flag and the fixed-decimal flag are set separately, and neither setter changes
     * the other.
     */
    private boolean isDecimal;
    private boolean isDecimalFixed;
    
    /**
     * geoLevel, geoProp, geoLong, geoLat and geoMapping are kept as raw strings with no check that
     * isGeo is true.
     */
    private boolean isGeo;
    private String geoLevel;
    private String geoProp;
    private String geoLong;
    private String geoLat;
    private String geoMapping;
    
    private boolean isHidden = false;
	private String fullpath;
    private String path;

    public String getHelp()
	{
		return help;
	}
	
	public String getFormat()
	{
		return format;
	}
	
	public boolean hasLov()
	{
		return hasLov;
	}

	public boolean isAggregation()
	{
		return isAggregation;
	}

	public boolean hasDelegatedLov()
	{
		return hasDelegatedLov;
	}

	public String getID()
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public ServerObjectQualification getQualification()
	{
		return qualification;
	}

	public String getSnapName()
	{
		return snapName;
	}
	
	public DataType getType()
	{
		return type;
	}

	/**
	 * Returns the id stored by setDataSourceObjectID.
	 */
	public String getDataSourceObjectID()
	{
		return srcObjectID;
	}
	
	/**
	 * Returns the id stored by setDimObjectID.
	 */
	public String getAssociatedDimensionID()
	{
		return dimObjectID;
	}
	
	/**
	 * Returns the value stored by setHasIndexAware.
	 */
	public boolean hasIndexed()
	{
		return hasIndexAware;
	}
	
	public AggregationFunction getAggregationFunction()
	{
		return aggFunct;
	}
	
	public boolean isForFilter()
	{
		return isForFilter;
	}
	
	public boolean isForResult()
	{
		return isForResult;
	}
	
	public boolean isForSort()
	{
		return isForSort;
	}
	
	public String getPath()
	{
		return path;
	}
	
	public String getFullPath()
	{
		return fullpath;
	}
	
	public void setId(String id)
	{
		this.id = id;
	}
	
	public void setDataSourceObjectID(String srcObjectID)
	{
		this.srcObjectID = srcObjectID;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public void setSnapName(String snapName)
	{
		this.snapName = snapName;
	}
	
	public void setQualification(ServerObjectQualification qualification)
	{
		this.qualification = qualification;
	}

	public void setType(DataType type)
	{
		this.type = type;
	}
	
	public void setFormat(String format)
	{
		this.format = format;
	}

	public void setHelp(String help)
	{
		this.help = help;
	}

	public void setDimObjectID(String dimObjectID)
	{
		this.dimObjectID = dimObjectID;
	}

	public void setHasLov(boolean hasLov)
	{
		this.hasLov = hasLov;
	}

	public void setHasDelegatedLov(boolean hasDelegatedLov)
	{
		this.hasDelegatedLov = hasDelegatedLov;
	}

	public void setHasIndexAware(boolean hasIndexAware)
	{
		this.hasIndexAware = hasIndexAware;
	}

	public void setIsAggregation(boolean isAggregationObject)
	{
		this.isAggregation = isAggregationObject;
	}
	
	/**
	 * Maps a server aggregation name onto an AggregationFunction by exact, case-sensitive
	 * matching. Some names share a result: "CountNE" and "CountNE_distinct" both give
	 * COUNT_NO_EMPTY, and "Average" and "AverageNE" both give AVERAGE. For example, "AverageNE"
	 * skips the Sum and Count tests and the two CountNE tests, then matches its own test and sets
	 * AVERAGE. A name that matches none of the tests, such as "sum" in lower case, leaves aggFunct
	 * at its earlier value, which is null on a fresh object.
	 */
	public void setAggregationFuncName(String aggFunction)
	{
		if (Cmp.equals(aggFunction, "Sum"))
			aggFunct = AggregationFunction.SUM;
		else if (Cmp.equals(aggFunction, "Count"))
			aggFunct = AggregationFunction.COUNT;
		else if ("CountNE".equals(aggFunction))
			aggFunct = AggregationFunction.COUNT_NO_EMPTY;
		else if ("CountNE_distinct".equals(aggFunction))
			aggFunct = AggregationFunction.COUNT_NO_EMPTY;
		else if ("Average".equals(aggFunction))
			aggFunct = AggregationFunction.AVERAGE;
		else if ("AverageNE".equals(aggFunction))
			aggFunct = AggregationFunction.AVERAGE;
		else if ("Min".equals(aggFunction))
			aggFunct = AggregationFunction.MIN;
		else if ("Max".equals(aggFunction))
			aggFunct = AggregationFunction.MAX;
		else if ("Delegated".equals(aggFunction))
			aggFunct = AggregationFunction.DELEGATED;
	}
	
	public void setForFilter(boolean isForFilter)
	{
		this.isForFilter = isForFilter;
	}

	public void setForResult(boolean isForResult)
	{
		this.isForResult = isForResult;
	}
	
	public void setForSort(boolean isForSort)
	{
		this.isForSort = isForSort;
	}
	
	public void setUsable(boolean isUsable)
	{
		this.isUsable = isUsable;
	}
	
	/**
	 * True by default. It becomes false only after an explicit setUsable(false).
	 */
	public boolean isUsable()
	{
		return isUsable;
	}
	
	public boolean hasCustomSort()
	{
		return hasCustomSort;
	}
	
	public void setCustomSort(boolean hasCustomSort)
	{
		this.hasCustomSort = hasCustomSort;
	}
	
	public void setPath(String p)
	{
		this.path = p;
	}
	
	public void setFullPath(String p)
	{
		this.fullpath = p;
	}

	public boolean isDecimal()
	{
		return isDecimal;
	}
	
	/**
	 * This setter for the isDecimal flag begins with a capital S, unlike the other setters, so
	 * callers must use that exact name.
	 */
	public void SetDecimal(boolean decimal)
	{
		this.isDecimal = decimal;
	}
	
	public boolean isGeo()
	{
		return isGeo;
	}
	
	public void setGeo(boolean geo)
	{
		this.isGeo=geo;
	}
	
	public String getGeoLevel()
	{
		return geoLevel;
	}
	
	public void setGeoLevel(String geoLevel)
	{
		this.geoLevel=geoLevel;
	}
	
	public void setGeoProp(String geoProp)
	{
		this.geoProp=geoProp;
	}
	
	public String getGeoProp()
	{
		return geoProp;
	}
	
	public void setGeoLong(String geoLong)
	{
		this.geoLong=geoLong;
	}
	
	public String getGeoLong()
	{
		return this.geoLong;
	}
	
	public void setGeoLat(String geoLat)
	{
		this.geoLat=geoLat;
	}
	
	public String getGeoLat()
	{
		return this.geoLat;
	}
	
	public void setGeoMapping(String geoMapping)
	{
		this.geoMapping=geoMapping;
	}
	
	public String getGeoMapping()
	{
		return this.geoMapping;
	}
	
	/**
	 * The domain size is stored as an unparsed string.
	 */
	public void setDomainSize(String domainSize){
		this.domainSize = domainSize;
	}
	
	public String getDomainSize(){
		return domainSize;
	}
	
	public void setDecimalFixed(boolean isDecimalFixed){
		this.isDecimalFixed = isDecimalFixed;
	}
	
	public boolean isDecimalFixed(){
		return isDecimalFixed;
	}

	public void setHidden(boolean isHidden)
	{
		this.isHidden = isHidden;
	}

	/**
	 * False unless setHidden(true) has been called. This flag is separate from isUsable.
	 */
	public boolean isHidden() 
	{
		return isHidden;
	}
}
