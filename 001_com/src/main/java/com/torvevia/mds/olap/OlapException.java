/*
 * Carries an error code, message and description alongside the usual Throwable message and cause,
 * and builds a combined text from them. The constructors and error setters call MakeWhat, which
 * caches that text in exceptionMessage; getMessage prefers the Throwable message and falls back to
 * the cached text.
 */
package com.torvevia.mds.olap;

import com.torvevia.mds.olap.util.StringHelper;

public class OlapException extends Exception
{
	private static final long serialVersionUID = 7868808287331950978L;
	@Override
	public String getMessage()
	{
		// For the code-based constructors the Throwable message is null, so the text built by
		// MakeWhat is returned.
		if (!StringHelper.StringIsNullOrEmpty(super.getMessage()))
			return super.getMessage();

		return exceptionMessage;
	}

	private String exceptionMessage;
	private String errorMessage;

	public OlapException(Throwable cause)
	{
		super(cause);
		// The wrapped exception's code, message and description are copied so that getErrorCode
		// and the other getters report them.
		if (cause instanceof OlapException)
		{
			OlapException oex = (OlapException) cause;
			errorCode = oex.getErrorCode();
			errorMessage = oex.getErrorMessage();
			errorDescription = oex.getErrorDescription();
			MakeWhat();
		}
	}
	
	public OlapException(String message, Throwable cause) {
		super(message, cause);		
	}
	
	public OlapException(String _message)
	{
		super(_message);
	}

	public OlapException(long _errorCode)
	{
		errorCode = _errorCode;
		MakeWhat();
	}

	public OlapException(long _errorCode, String _errorMessage)
	{
		errorCode = _errorCode;
		errorMessage = _errorMessage;
		MakeWhat();
	}

	public OlapException(long _errorCode, String _errorMessage, String _errorDescription)
	{
		errorCode = _errorCode;
		errorMessage = _errorMessage;
		errorDescription = _errorDescription;
		MakeWhat();
	}

	public final String getErrorMessage()
	{
		return errorMessage;
	}

	public final String getErrorDescription()
	{
		return errorDescription;
	}

	public long getErrorCode()
	{
		return errorCode;
	}

	protected void setMessage(String _message)
	{
		exceptionMessage = _message;
	}

	protected void setErrorMessage(String _message)
	{
		// The text is cleared first because MakeWhat keeps any existing text; text from setMessage
		// stays until one of these two setters runs.
		exceptionMessage = "";
		errorMessage = _message;
		MakeWhat();
	}

	protected void setErrorCode(long _code)
	{
		exceptionMessage = "";
		errorCode = _code;
		MakeWhat();
	}

	/**
	 * Zero means no code, and MakeWhat leaves out the ErrorCode line when the code is zero.
	 */
	private long errorCode = 0;
	private String errorDescription;

	private void MakeWhat()
	{
		// For code 42 and message Bad the result is ErrorCode: 42, a CRLF, then Message: Bad; a
		// description would follow on its own CRLF-separated line.
		if (!StringHelper.StringIsNullOrEmpty(exceptionMessage))
			return;
		StringBuilder error = new StringBuilder();
		if (errorCode != 0)
		{
			error.append("ErrorCode: ");
			error.append(errorCode);
		}
		if (!StringHelper.StringIsNullOrEmpty(errorMessage))
		{
			if (error.length() != 0)
				error.append("\r\n");
			error.append("Message: ");
			error.append(errorMessage);
		}
		if (!StringHelper.StringIsNullOrEmpty(errorDescription))
		{
			if (error.length() != 0)
				error.append("\r\n");
			error.append("Description: ");
			error.append(errorDescription);
		}
		exceptionMessage = error.toString();
	}
}
