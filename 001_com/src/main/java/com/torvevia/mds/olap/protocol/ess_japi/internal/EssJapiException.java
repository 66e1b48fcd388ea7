/*
 * Adapts Essbase errors and other failures into the common OLAP exception type.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.OlapException;
import com.essbase.api.base.EssException;

public class EssJapiException extends OlapException {

	public EssJapiException(String message) {
		super(message);
	}
	
	/**
	 * Keeps Essbase's native code and message, not the exception itself.
	 */
	public EssJapiException(EssException exception) {
		super(exception.getNativeCode(), exception.getNativeMessage());
	}

	public EssJapiException(Throwable cause) {
		super(cause);
	}

}
