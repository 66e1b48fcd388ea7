// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a response carrying the bytes the server returned and its return code.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.ITechnicalResponse;

@Qualified(BasicServerResponse.QNAME)
public class BasicServerResponse implements InternalServerResponse {

	private static final long serialVersionUID = 1L;

	public static final String QNAME = "sdk.BasicServerResponse";

	private byte[] data;
	private ITechnicalResponse technicalResponse;

	public BasicServerResponse() {
		this.technicalResponse = new TechnicalResponseImpl(0);
	}

	public BasicServerResponse(byte[] data, int returnCode) {
		this.data = data;
		this.technicalResponse = new TechnicalResponseImpl(returnCode);
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public ITechnicalResponse getTechnicalResponse() {
		return technicalResponse;
	}

	public void setTechnicalResponse(ITechnicalResponse technicalResponse) {
		this.technicalResponse = technicalResponse;
	}
}
