/*
 * Marker request with no payload: the server tells it apart only by its class and qualified name.
 */
package com.sap.sl.sdk.requests;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerRequest;

@Qualified(CloseInstanceRequest.QNAME)
public class CloseInstanceRequest implements IServerRequest
{
	private static final long serialVersionUID = 1L;
	public static final String QNAME = "dsl.CloseInstanceRequest";
}
