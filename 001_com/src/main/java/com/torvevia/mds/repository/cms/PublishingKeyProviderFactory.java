/*
 * Creates archive key providers that each hand their work to a LocalRepositoryKeyProvider built
 * for CONSUMPTION with no session. Lookups by id always ask that delegate under the Publisher
 * authority. Exceptions raised by the delegate are turned into ArchiveException where a matching
 * builder exists, and are otherwise wrapped in RuntimeException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

/**
 * Factory to create Key Provider for Archive
 * 
 */
public class PublishingKeyProviderFactory implements KeyProvider.KeyProviderFactory {
    private static final ILogger LOGGER = LoggerManager.getLogger(PublishingKeyProvider.class);

    /**
     * @return a new PublishingKeyProvider object
     */
    public KeyProvider create() {
        // Each call makes a new provider with its own delegate, so no key wrapper state is shared
        // between providers.
        return new PublishingKeyProvider();
    }

    /**
     * This KeyProvider implementation is the provider for the PublishingKeyProviderFactory
     * 
     */
    static class PublishingKeyProvider implements KeyProvider {

        private final RepositoryKeyProvider repoKeyProvider;

        /**
         * Instantiates a new publishing key provider.
         */
        public PublishingKeyProvider() {
            // Without a session, the delegate takes its Publisher branch for lookups by id.
            repoKeyProvider = new LocalRepositoryKeyProvider(RepositoryKeyProvider.KeyProviderAction.CONSUMPTION);
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.torvevia.mds.resource.archive.keys.KeyProvider#retrieveKeyById(KeyAuthority, java.lang.String)
         */
        public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId) throws ArchiveException{
            KeyWrapper kw = null;
            try {
                // The authority argument is not used; passing Publisher makes the delegate keep
                // this authority for its wrapper.
                kw = repoKeyProvider.retrieveKeyById(KeyAuthority.KeyAuthorityFactory.create("Publisher"), keyId);
                // A wrapper without an authority is reported as an invalid cipher.
                if ( kw.getAuthority() == null ){
                    throw ArchiveException.buildInvalidCipher(null);
                }
            } catch (ArchiveException e) {
                // ArchiveException, including the one thrown just above, passes through unchanged.
                throw e;
            } catch (SecurityException e) {
                throw ArchiveException.buidNoActiveKeyException();
            } catch (Exception e) {
                // Anything else is wrapped, including the delegate's RuntimeException for any key
                // id other than LOCAL_KEY.
                throw new RuntimeException(e);
            }
            return kw;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.resource.archive.keys.KeyProvider#getActiveKey()
         */
        public KeyWrapper getActiveKey() throws ArchiveException {
            try {
                return repoKeyProvider.getActiveKey();
            } catch (SecurityException e) {
                // Only SecurityException is translated here; other runtime exceptions from the
                // delegate propagate as they are.
                throw ArchiveException.buildCipherCantRetrieveKey(e);
            }

        }
    }

}
