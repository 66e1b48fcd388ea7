package com.sap.sl.sdk.requests.doit;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.ITechnicalResponse;
import com.torvevia.sdk.core.server.internal.InternalServerResponse;
import com.torvevia.sdk.core.server.internal.TechnicalResponseImpl;

import java.util.Map;

/**
 * This class represents a server to client response associated to a DoIt
 * request.
 * 
 * 
 */
@Qualified(DoItServerResponse.QNAME)
public class DoItServerResponse implements InternalServerResponse {
	/**
	 * GENERATED
	 */
	private static final long serialVersionUID = 2359133578337724101L;
	public static final String QNAME = "dsl.DoItServerResponse";

	private byte[] data;
	private ITechnicalResponse techResponse;
	private String message;
	private ResponseStatus status;

	/**
	 * Default constructor.
	 */
	public DoItServerResponse() {
	}

	/**
	 * Initializes this new DoItServerResponse.
	 * 
	 * @param data
	 *            byte array
	 * @param returnCode
	 *            int
	 * @param cause
	 *            Throwable
	 */
	public DoItServerResponse(final byte[] data, final int returnCode,
			final Throwable cause) {
		this.data = data;

		// A null cause selects the constructor that takes no Throwable.
		if (cause == null)
			this.techResponse = new TechnicalResponseImpl(returnCode);
		else
			this.techResponse = new TechnicalResponseImpl(returnCode, cause);
	}

	/**
	 * Initializes this new DoItServerResponse.
	 * 
	 * @param data
	 *            byte array
	 * @param returnCode
	 *            int
	 */
	public DoItServerResponse(final byte[] data, final int returnCode) {
		this(data, returnCode, null);
	}

	@Override
	public byte[] getData() {
		return this.data;
	}

	@Override
	public void setData(final byte[] object) {
		this.data = object;
	}

	@Override
	public ITechnicalResponse getTechnicalResponse() {
		return this.techResponse;
	}

	@Override
	public void setTechnicalResponse(final ITechnicalResponse technicalResponse) {
		this.techResponse = technicalResponse;
	}

	public ResponseStatus getErrorStatus() {
		return this.status;
	}

	public void setErrorStatus(final ResponseStatus status) {
		this.status = status;
	}

	public String getErrorMessage() {
		return this.message;
	}

	public void setErrorMessage(final String message) {
		this.message = message;
	}

	/**
	 * Retrieves workspace opaque token (data read from the response).
	 * 
	 * @return workspace opaque token
	 */
	public String getWorkspaceToken() {
		// This throws NullPointerException when built with the default constructor and no
		// technical response has been set.
		return (String) this.techResponse
				.getValue(CommandConstants.HEADER_WORKSPACE_TOKEN);
	}

	/**
	 * Retrieves workspace opaque token type (data read from the response).
	 * 
	 * @return workspace opaque token type
	 */
	public String getWorkspaceTokenType() {
		return (String) this.techResponse
				.getValue(CommandConstants.HEADER_WORKSPACE_TOKEN_TYPE);
	}

	/**
	 * Allows to add a map of header to the Technical Response of the
	 * DoItServerResponse
	 * 
	 * @param responseHeaders
	 *            the header keys and values to add
	 */
	public void addResponseHeaders(final Map<String, String> responseHeaders) {
		// This cast requires the technical response to be a TechnicalResponseImpl, as the data
		// constructors create. A different implementation set through setTechnicalResponse throws
		// ClassCastException.
		TechnicalResponseImpl techResponseImpl = (TechnicalResponseImpl) this.techResponse;
		for (String key : responseHeaders.keySet()) {
			// Setting a key again replaces its earlier value.
			techResponseImpl.setValue(key, responseHeaders.get(key));
		}
	}
}
