/*
 * Value types a result column can report, alongside its Java class.
 */
package com.sap.sl.resultset;

public enum ResultValueType {
	BLOB,
	BOOLEAN,
	CURRENCY,
	DATE,
	TIME,
	DATE_TIME,
	TIMESTAMP,
	CALENDAR_DATE,
	STRING,
	DOUBLE,
    FLOAT,
	INT,
	NULL,
	UNKNOWN;
}
