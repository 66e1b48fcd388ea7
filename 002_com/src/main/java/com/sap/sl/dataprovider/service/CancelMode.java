/*
 * Three cancel modes as plain enum constants, with no fields or lookup methods.
 */
package com.sap.sl.dataprovider.service;

public enum CancelMode {
	RESTORE_RESULT,
	PURGE_RESULT, 
	PARTIAL_RESULT
}
