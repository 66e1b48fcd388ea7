package com.torvevia.dsl.framework.service.rmi;

/**
 * Define the XML based request processor contract.
 * 
 *
 */
public interface RequestProcessor {

	/**
	 * Process request.
	 * 
	 * @param request
	 *            The XML based request.
	 * 
	 * @return The XML based response.
	 * 
	 * @throws ProcessRequestFailedException
	 *             if a failure occurs during the processing of the request.
	 */
	String processRequest(String request) throws ProcessRequestFailedException;

}
