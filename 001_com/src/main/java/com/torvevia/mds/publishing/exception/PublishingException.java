package com.torvevia.mds.publishing.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Failure of a publishing operation (publishing a universe to a repository or a local file,
 * retrieving it, managing its security profiles). The message is one of the keys of
 * com.torvevia.mds.publishing.resources.Messages with its parameters.
 */
public class PublishingException extends BaseRuntimeException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Without a cause; the parameters fill in the message of the key.
	 */
	public PublishingException(MessageKey messageKey, Serializable... messageParameters)
	{
		super(messageKey, messageParameters);
	}

	public PublishingException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause)
	{
		super(messageKey, messageParameters, cause);
	}

	/**
	 * Same as the array form, but the cause comes first so the parameters can be given as varargs.
	 */
	public PublishingException(MessageKey messageKey, Throwable cause, Serializable... messageParameters)
	{
		super(messageKey, messageParameters, cause);
	}
}
