/*
 * Supplies one fixed key for file-based repositories: the constructor seeds the inherited
 * keyWrapper with an ACTIVE "LOCAL_KEY" from a "Publisher" authority, and retrieveKeyById replaces
 * it with a wrapper for the caller's authority, accepting only the id "LOCAL_KEY".
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

public class FileRepositoryKeyProvider extends AbstractRepositoryKeyProvider {

    private static final long serialVersionUID = 1L;
    private static final ILogger LOGGER = LoggerManager.getLogger(FileRepositoryKeyProvider.class);

    /**
     * Reports FILE_AUTHORING for every instance, whatever action the constructor received.
     */
    @Override
    public com.torvevia.mds.repository.RepositoryKeyProvider.KeyProviderAction getType() {
        return RepositoryKeyProvider.KeyProviderAction.FILE_AUTHORING;
    }

    public FileRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction type) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("FileRepositoryKeyProvider");
        }
        KeyAuthority kauth = com.torvevia.mds.resource.archive.keys.KeyAuthority.KeyAuthorityFactory.create("Publisher");
        keyWrapper = new KeyWrapper(kauth, "LOCAL_KEY", com.torvevia.mds.resource.archive.keys.KeyStatus.ACTIVE);
    }

    public KeyWrapper retrieveKeyById(KeyAuthority kauth, String keyId) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("retrieveKeyById");
        }
        if(kauth.getName() != "Publisher"){
            
        }
        // The wrapper is replaced before the id is checked, so a rejected id still leaves
        // keyWrapper holding that id.
        keyWrapper = new KeyWrapper(kauth, keyId, KeyStatus.ACTIVE);
        // Only the exact, case-sensitive id "LOCAL_KEY" reaches generate(); any other id,
        // including null, throws.
        if ("LOCAL_KEY".equals(keyId)) {
            generate();
            return keyWrapper;
        } else {
            throw new RuntimeException("Bad Encryption");
        }

    }

}
