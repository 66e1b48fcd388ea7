/*
 * Result shapes a ResultProperties can request; STREAM is its field default.
 */
package com.sap.sl.resultset;

public enum TopologyType {
	CELLSET,
	ROWSET,
	STREAM;
}
