// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): description of an error: its code and message.
package com.torvevia.sdk.core.exception;

import java.io.Serializable;

public interface IExceptionInfo extends Serializable {

	/** The bare error code, e.g. "ServerException". */
	String getCode();

	/** The code as shown to users, e.g. "SDK-ServerException". */
	String getFormattedCode();
}
