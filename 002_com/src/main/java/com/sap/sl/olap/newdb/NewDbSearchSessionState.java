package com.sap.sl.olap.newdb;

/**
 * This enumeration describes the states of the New DB metadata search session.
 * 
 * 
 */
public enum NewDbSearchSessionState {

	/**
	 * A session has only these two states.
	 */
	OPENED, CLOSED

}
