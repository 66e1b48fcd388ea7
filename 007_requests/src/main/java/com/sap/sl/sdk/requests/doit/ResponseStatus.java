package com.sap.sl.sdk.requests.doit;

/**
 * Allowed query statuses in the response.
 * 
 * 
 */
public enum ResponseStatus {
	/** Success **/
	Success,
	/** Warning **/
	Warning,
	/** Failure **/
	Failure;
}
