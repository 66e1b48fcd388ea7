/*
 * Operators that combine requests, ranging from set operations to join and synchronization.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum RequestOperator {
	NULL, 
	UNION, 
	INTERSECTION, 
	MINUS, 
	JOIN, 
	SYNCHRONIZATION, 
	GROUPING_SET, 
	UNION_ALL, 
	UNFLATTEN;
}
