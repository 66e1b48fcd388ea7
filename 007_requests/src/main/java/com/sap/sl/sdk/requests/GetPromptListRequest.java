/*
 * Carries one list-of-values id for a prompt list query. The field is package-private, so classes
 * in this package may set it without calling setLovId.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(GetPromptListRequest.QNAME)
public class GetPromptListRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.GetPromptListRequest";
	String lovId;
	
	public String getLovId() {
		return lovId;
	}

	public void setLovId(String lovId) {
		this.lovId = lovId;
	}
}
