/*
 * Exception raised when authentication fails; the two-argument constructor keeps only the
 * description and does not store the token.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport;

import com.torvevia.mds.olap.OlapException;

/** exception raised by authentication failure */
public class AuthenticationException extends OlapException
{	
	
	private static final long serialVersionUID = -6330367301943691914L;

	public AuthenticationException (String description, String authToken)		
	{
		super (description);
	}
	
	public AuthenticationException (String description)
	{
		super (description);
	}
}
