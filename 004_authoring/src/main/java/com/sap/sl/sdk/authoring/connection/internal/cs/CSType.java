/*
 * Declared value kinds; UNKNOWN covers unrecognized Type text.
 */
package com.sap.sl.sdk.authoring.connection.internal.cs;

public enum CSType {
	UNKNOWN, BOOLEAN, STRING, INTEGER, ENUM;
}
