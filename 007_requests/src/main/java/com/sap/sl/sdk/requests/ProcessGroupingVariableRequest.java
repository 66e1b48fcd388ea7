/*
 * Sends a grouping-variable operation as an integer action code together with an XML request
 * string. Both are stored as given, with no check of the code or the XML.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(ProcessGroupingVariableRequest.QNAME)
public class ProcessGroupingVariableRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.ProcessGroupingVariableRequest";
	private int action;
	private String xmlRequest;
	
	public ProcessGroupingVariableRequest(int action, String xmlRequest) {
		this.action = action;
		this.xmlRequest = xmlRequest;
	}
	
	/**
	 * Leaves action at 0 and xmlRequest null until the setters fill them.
	 */
	public ProcessGroupingVariableRequest() {
		
	}

	/**
	 * @return the action
	 */
	public int getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(int action) {
		this.action = action;
	}

	/**
	 * @return the xmlRequest
	 */
	public String getXmlRequest() {
		return xmlRequest;
	}

	/**
	 * @param xmlRequest the xmlRequest to set
	 */
	public void setXmlRequest(String xmlRequest) {
		this.xmlRequest = xmlRequest;
	}
}
