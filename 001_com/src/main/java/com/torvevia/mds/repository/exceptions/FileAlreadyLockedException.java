/*
 * Unchecked exception that carries a lock owner name. The name is passed as the only message
 * parameter of FILE_ALREADY_LOCKED_EXCEPTION and is also kept for getLockOwner. The message text
 * is localized through the repository Messages.
 */
package com.torvevia.mds.repository.exceptions;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.mds.repository.resources.Messages;

import java.io.Serializable;

public class FileAlreadyLockedException extends BaseRuntimeException
{


	private static final long serialVersionUID = 6114660832378259136L;
	
	private String lockOwner;

    public FileAlreadyLockedException( String lockOwner )
    {
        super( Messages.FILE_ALREADY_LOCKED_EXCEPTION, new Serializable[] { lockOwner } );
        this.lockOwner = lockOwner;
    }
    
    

    public String getLockOwner()
    {
        return this.lockOwner;
    }

    
    @Override
    public Localizer getLocalizer()
    {
        return Messages.getLocalizer();
    }
    
}
