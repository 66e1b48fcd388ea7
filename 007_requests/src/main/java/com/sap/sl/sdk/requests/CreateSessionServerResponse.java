package com.sap.sl.sdk.requests;

import com.torvevia.common.CdzClusterMgmt.SessionInfo;
import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.ITechnicalResponse;
import com.torvevia.sdk.core.server.internal.BasicServerResponse;

/**
 * This class is a representation of the response to the CreateSessionRequest.
 *
 */
@Qualified(CreateSessionServerResponse.QNAME)
public class CreateSessionServerResponse implements IServerResponse  
{
	private static final long serialVersionUID = -7452306928528038401L;
	public static final String QNAME = "dsl.CreateSessionServerResponse";

	/**
	 * Information about the created session.
	 */
	private final SessionInfo sessionInfo;

	/**
	 * The BasicServerResponse instance that is a delegate of this class.
	 * Use it as defined by the delegation pattern. 
	 */
	private final BasicServerResponse delegate ;
	
	/**
	 * Success response: the delegate gets no data and return code 0, and the session info is kept.
	 */
	public CreateSessionServerResponse(SessionInfo sessionInfo)
	{
		this.delegate = new BasicServerResponse(null, 0);
		this.sessionInfo = sessionInfo;
	}
	
	/**
	 * Failure response: the delegate keeps the given return code and the session info stays null.
	 */
	public CreateSessionServerResponse(int returnCode)
	{
		this.delegate = new BasicServerResponse(null, returnCode);
		this.sessionInfo = null;
	}

	/**
	 * The session info stays null here, so callers must check getSessionInfo before use.
	 */
	public CreateSessionServerResponse()
	{
		this.delegate = new BasicServerResponse();
		this.sessionInfo = null;
	}

	/**
	 * Return the {@link SessionInfo} instance stored at the creation of
	 * this response.
	 */
	public SessionInfo getSessionInfo()  
	{
		return this.sessionInfo;
	}
	
	//We delegate the other methods to the BasicServerResponse class.
	/**
	 * Return the data of the response as a byte array.
	 */
	@Override
	public byte[] getData() 
	{
		// Data comes only from the delegate; with the first two constructors it was built with
		// null data.
		return this.delegate.getData();
	}

	/**
	 * Return the technical response.
	 */
	public ITechnicalResponse getTechnicalResponse() 
	{
		return this.delegate.getTechnicalResponse();
	}	
}
