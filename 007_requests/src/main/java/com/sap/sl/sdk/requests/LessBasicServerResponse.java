package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.internal.BasicServerResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Server response that can carry attachments, keyed by their output id.
 */
@Qualified(LessBasicServerResponse.QNAME)
public class LessBasicServerResponse extends BasicServerResponse {
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.LessBasicServerResponse";
	/**
	 * Keyed by output id, so adding a second attachment with the same id replaces the first.
	 */
	Map<String, Attachement> attachments = new HashMap<String,Attachement>();
	
	
	/**
	 * Creates a response with the given return code and data, and no attachments.
	 */
	public LessBasicServerResponse(int errNumber, byte[] data) 
	{
		// The superclass takes data first and the return code second, the reverse of this
		// constructor's order.
		super(data, errNumber);
	}

	/**
	 * Default constructor
	 */
	public LessBasicServerResponse() 
	{
	}
	
	public void addAttachement(Attachement attachment) {
		this.attachments.put(attachment.getOutputId(), attachment);
	}
	
	public Attachement getAttachment(String outputId) {
		return this.attachments.get(outputId);
	}
	
	public Map<String,Attachement> getAttachments() {
		return attachments;
	}
	/**
	 * Stores the given map itself rather than a copy; passing null brings back the null-map
	 * failures.
	 */
	public void setAttachments(Map<String,Attachement> attachements) {
		this.attachments = attachements;
	}
	
	public boolean hasAttachments() {
		
		return !this.attachments.isEmpty();
	}


}
