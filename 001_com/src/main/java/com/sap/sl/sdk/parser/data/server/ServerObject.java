/*
 * Describes one object exposed by a server as a bag of properties: its identity (id, name,
 * snapshot name), its qualification and data type, its format and help text, the identifiers of
 * its source object and associated dimension, and flags for lists of values, indexing, aggregation
 * and use in filters, results and sorts. A caller fills it through the setters and reads it back
 * through the getters. The only conversion is in setAggregationFuncName, which turns a server
 * aggregation name into an AggregationFunction. Every flag starts false except isUsable, which
 * starts true.
 */
package com.sap.sl.sdk.parser.data.server;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DataType;
import com.sap.sl.util.Cmp;

/**
 * Describes an object exposed by the server, coming from a connection or from a universe.
 */ 
public class ServerObject {
	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Object's identifier
	 */
	private String id;

	/**
	 * Object name
	 */
	private String name;

	/**
	 * Snapshot object name
	 */
	private String snapName;

	/**
	 * Object qualifier
	 */
	private ServerObjectQualification qualification;

	/**
	 * Object's data type
	 */
	private DataType type;


	/**
	 * Object's format
	 */
	private String format;

	/**
	 * Object's help
	 */
	private String help;

	/**
	 * Object's data source
	 */
	private String srcObjectID;

	/** 
	 * Associated dimension identifier
	 */
	private String dimObjectID;

	/**
	 * Lov flag
	 */
	private boolean hasLov;

	/**
	 * Delegated lov flag
	 */
	private boolean hasDelegatedLov;

	/**
	 * Indexed flag
	 */
	private boolean hasIndexAware;

	/**
	 * Aggregation flag
	 */
	private boolean isAggregation;

	/**
	 * Aggregation function
	 */
	private AggregationFunction aggFunct;

	/**
	 * Is for filter
	 */
	private boolean isForFilter;

	/**
	 * Is usable object
	 */
	private boolean isUsable = true;

	/**
	 * Is for result
	 */
	private boolean isForResult;

	/**
	 * Is for sort
	 */
	private boolean isForSort;

	public String getHelp() {
		return this.help;
	}

	public String getFormat() {
		return this.format;
	}

	public boolean hasLov() {
		return this.hasLov;
	}

	public boolean isAggregation() {
		return this.isAggregation;
	}

	public boolean hasDelegatedLov() {
		return this.hasDelegatedLov;
	}

	public String getID() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public ServerObjectQualification getQualification() {
		return this.qualification;
	}

	public String getSnapName() {
		return this.snapName;
	}

	public DataType getType() {
		return this.type;
	}

	public String getDataSourceObjectID() {
		return this.srcObjectID;
	}

	/**
	 * Returns the value set through setDimObjectID; the getter and setter names differ but both
	 * use the dimObjectID field.
	 */
	public String getAssociatedDimensionID() {
		return this.dimObjectID;
	}

	/**
	 * Returns the flag set through setHasIndexAware.
	 */
	public boolean hasIndexed() {
		return this.hasIndexAware;
	}

	/**
	 * Null until setAggregationFuncName gets a name it recognises, since no other method assigns
	 * this field.
	 */
	public AggregationFunction getAggregationFunction() {
		return this.aggFunct;
	}

	public boolean isForFilter() {
		return this.isForFilter;
	}

	public boolean isForResult() {
		return this.isForResult;
	}

	public boolean isForSort() {
		return this.isForSort;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDataSourceObjectID(String srcObjectID) {
		this.srcObjectID = srcObjectID;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSnapName(String snapName) {
		this.snapName = snapName;
	}

	public void setQualification(ServerObjectQualification qualification) {
		this.qualification = qualification;
	}

	public void setType(DataType type) {
		this.type = type;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setHelp(String help) {
		this.help = help;
	}

	public void setDimObjectID(String dimObjectID) {
		this.dimObjectID = dimObjectID;
	}

	public void setHasLov(boolean hasLov) {
		this.hasLov = hasLov;
	}

	public void setHasDelegatedLov(boolean hasDelegatedLov) {
		this.hasDelegatedLov = hasDelegatedLov;
	}

	public void setHasIndexAware(boolean hasIndexAware) {
		this.hasIndexAware = hasIndexAware;
	}

	/**
	 * Independent of setAggregationFuncName: neither changes what the other sets, so an object can
	 * carry a function while isAggregation stays false.
	 */
	public void setIsAggregation(boolean isAggregationObject) {
		isAggregation = isAggregationObject;
	}

	/**
	 * Several names collapse onto one function: Count, CountNE and CountNE_distinct all give
	 * COUNT, and Average and AverageNE give AVERAGE. For example, "CountNE" sets COUNT. The names
	 * after the first two are matched with String.equals, which is case-sensitive, so "max"
	 * matches nothing and leaves the previous function in place.
	 */
	public void setAggregationFuncName(String aggFunction) {
		// unknown names leave the current function unchanged
		if (Cmp.equals(aggFunction, "Sum"))
			this.aggFunct = AggregationFunction.SUM;
		else if (Cmp.equals(aggFunction, "Count"))
			this.aggFunct = AggregationFunction.COUNT;
		else if ("CountNE".equals(aggFunction))
			this.aggFunct = AggregationFunction.COUNT;
		else if ("CountNE_distinct".equals(aggFunction))
			this.aggFunct = AggregationFunction.COUNT;
		else if ("Average".equals(aggFunction))
			this.aggFunct = AggregationFunction.AVERAGE;
		else if ("AverageNE".equals(aggFunction))
			this.aggFunct = AggregationFunction.AVERAGE;
		else if ("Min".equals(aggFunction))
			this.aggFunct = AggregationFunction.MIN;
		else if ("Max".equals(aggFunction))
			this.aggFunct = AggregationFunction.MAX;
		else if ("Delegated".equals(aggFunction))
			this.aggFunct = AggregationFunction.DELEGATED;
	}

	public void setForFilter(boolean isForFilter) {
		this.isForFilter = isForFilter;
	}

	public void setForResult(boolean isForResult) {
		this.isForResult = isForResult;
	}

	public void setForSort(boolean isForSort) {
		this.isForSort = isForSort;
	}

	/**
	 * isUsable is the only flag that starts true, so an object stays usable unless this is called
	 * with false.
	 */
	public void setUsable(boolean isUsable) {
		this.isUsable = isUsable;
	}

	public boolean isUsable() {
		return isUsable;
	}
}
