package com.torvevia.mds.parameter;

/**
 * 
 * Interface for an Answer provided as an {@link Interval}.
 *
 */
public interface IntervalAnswer extends Answer {

	/**
	 * The interval holding the low and high values of this answer.
	 */
	Interval getInterval();

	void setInterval(Interval interval);
	
}
