/*
 * Key provider for the memory repository, built around one key named "LOCAL_KEY". The constructor
 * stores the requested action and an ACTIVE wrapper under the "Publisher" authority.
 * retrieveKeyById accepts only that key ID. It then switches the action to AUTHORING, rebuilds the
 * wrapper with the caller's authority and calls the inherited generate() before returning the
 * wrapper.
 */
package com.torvevia.mds.repository.memory;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

public class MemoryRepositoryKeyProvider extends AbstractRepositoryKeyProvider
{
	private static final long serialVersionUID = 1L;
	private static final ILogger LOGGER = LoggerManager.getLogger(MemoryRepositoryKeyProvider.class);
	
	public MemoryRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction action)
	{
		super();
		this.action = action;
		this.keyWrapper = new KeyWrapper(KeyAuthority.KeyAuthorityFactory.create("Publisher"), "LOCAL_KEY",KeyStatus.ACTIVE);
		
	}
	
	@Override
	public KeyWrapper retrieveKeyById(KeyAuthority keyAuthority,
			String keyId) {
		if( LOGGER.isDebugEnabled() )
		{
			LOGGER.debug( "retrieveKeyById" );
		}
		
		// The literal comes first, so a null keyId falls to the else branch and throws.
		if( "LOCAL_KEY".equals( keyId ) )
		{
			// These instance fields are changed, so every later use of this provider sees
			// AUTHORING, whatever action was passed in.
			this.action=RepositoryKeyProvider.KeyProviderAction.AUTHORING;
			this.keyWrapper = new KeyWrapper(keyAuthority, keyId, KeyStatus.ACTIVE);
			generate();		
		}
		else
		{
			throw new RuntimeException("Bad Encryption");
		}
		return keyWrapper;
	}

}
