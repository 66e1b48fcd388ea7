/*
 * Runtime exception for the data provider, carrying a message key, optional arguments and a cause.
 * Keys are resolved through the Messages localizer, and a nested subtype reports missing data
 * access rights with a fixed key.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.Messages;

import java.io.Serializable;

/**
 * DataProvider specific exception
 *
 */
public class DataProviderException extends BaseRuntimeException
{
	private static final long serialVersionUID = -139985352804503581L;

	public DataProviderException( MessageKey key,
								  Throwable cause,
								  Serializable... arguments )
    {
        // The base constructor takes the arguments before the cause, the reverse of this
        // constructor's order.
        super(key,arguments, cause);
    }
    
    public DataProviderException(Throwable cause)
    {
        super(cause);
    }
    
	public DataProviderException(MessageKey messageKey)
	{
		super(messageKey);
	}

	@Override
	public Localizer getLocalizer()
	{
		// Every key passed to these constructors is looked up through this localizer.
		return Messages.getLocalizer();
	}
    
    public static final class NoDataAccessRightsException extends DataProviderException
    {
        private static final long serialVersionUID = 1L;
    
        /**
         * No arguments are needed; the message comes from the NO_DATA_ACCESS_RIGHTS key alone.
         */
        public NoDataAccessRightsException()
        {
            super(Messages.NO_DATA_ACCESS_RIGHTS);
        }
    }
}
