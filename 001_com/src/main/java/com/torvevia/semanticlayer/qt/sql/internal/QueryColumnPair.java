package com.torvevia.semanticlayer.qt.sql.internal;

/**
 * This class is meant to hold pairs of join columns from a join expression.
 * 
 */

public class QueryColumnPair {

	protected QueryColumn first;
	protected QueryColumn second;

	// constructor
	public QueryColumnPair() {
		first = null;
		second = null;
	}

	/**
	 * Either column may be null; the setters store what they are given without checking.
	 */
	public QueryColumnPair(QueryColumn firstvalue, QueryColumn secondvalue) {
		setFirst(firstvalue);
		setSecond(secondvalue);
	}

	public QueryColumn getFirst() {
		return first;
	}

	public void setFirst(QueryColumn first) {
		this.first = first;
	}

	public QueryColumn getSecond() {
		return second;
	}

	public void setSecond(QueryColumn second) {
		this.second = second;
	}

}
