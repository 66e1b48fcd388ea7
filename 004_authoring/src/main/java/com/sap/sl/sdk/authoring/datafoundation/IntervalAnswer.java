package com.sap.sl.sdk.authoring.datafoundation;

/**
 * An interface defining an Interval and allowing the user to specify the
 * low and high values used in the clause to which the parameter is associated.<br>
 *<br>
 * An <code>Interval</code>is composed of the following properties:
 * <ul>
 * <li><code>lowValue</code>: the low value of the interval;
 * <li><code>highValue</code>: the high value of the interval;
 * </ul>
 *
 * @see Parameter
 * @see Answer
 */
public interface IntervalAnswer extends Answer {
	
	/** 
	 * Returns the low value of the {@link IntervalAnswer interval}.
	 * 
	 * @return The native type of alternatives or answers used for the {@link Parameter parameter}.
	 */
	public TypedValue getLowValue();
	
	/**
	 * Sets the low value of the {@link IntervalAnswer interval}.
	 * 
	 * @param lowValue
	 * 		  value for the parameter to be entered by the user when refreshing
	 * 		  the data matching the relation, operator and value(s) supplied in the clause in which the
	 * 		  parameter is included.
	 */
	public void setLowValue(TypedValue lowValue);
	
	/** 
	 * Returns the high value of the {@link IntervalAnswer interval}.
	 * 
	 * @return The native type of alternatives or answers used for the {@link Parameter parameter}.
	 */
	public TypedValue getHighValue();
	
	/**
	 * Sets the high value of the {@link IntervalAnswer interval}.
	 * 
	 * @param highValue
	 * 		  value for the parameter to be entered by the user when refreshing
	 * 		  the data matching the relation, operator and value(s) supplied in the clause in which the
	 * 		  parameter is included.
	 */
	public void setHighValue(TypedValue highValue);
}
