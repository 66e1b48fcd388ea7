// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the technical part of a response.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.server.ITechnicalResponse;

import java.util.HashMap;
import java.util.Map;

public class TechnicalResponseImpl implements ITechnicalResponse {

	private static final long serialVersionUID = 1L;

	private int returnCode;
	private Throwable cause;
	private HashMap<String, Object> values = new HashMap<String, Object>();

	public TechnicalResponseImpl() {
	}

	public TechnicalResponseImpl(int returnCode) {
		this.returnCode = returnCode;
	}

	public TechnicalResponseImpl(int returnCode, Throwable cause) {
		this.returnCode = returnCode;
		this.cause = cause;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public Throwable getCause() {
		return cause;
	}

	public Object getValue(String key) {
		return values.get(key);
	}

	public void setValue(String key, Object value) {
		values.put(key, value);
	}

	public Map<String, Object> getValues() {
		return values;
	}
}
