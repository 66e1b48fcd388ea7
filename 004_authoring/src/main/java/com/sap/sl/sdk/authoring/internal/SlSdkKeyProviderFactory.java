/*
 * Supplies key providers that look up archive keys for repository resources. Each create call
 * yields a new provider that shares the factory's SlContext. A lookup for a remote authority first
 * requires a CMS session matching that authority's CUID and name, and then answers with a fixed
 * key id marked active. Non-remote authorities and getActiveKey both call generate.
 */
package com.sap.sl.sdk.authoring.internal;

import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.sl.sdk.framework.cms.CmsSessionService;
import com.sap.sl.sdk.framework.cms.spi.InternalCmsSessionService;

public class SlSdkKeyProviderFactory implements KeyProvider.KeyProviderFactory {
	private SlContext context;

    public SlSdkKeyProviderFactory(SlContext context) {
        this.context = context;
    }

    public KeyProvider create() {
        return new SlSdkKeyProvider(context);
    }

    private static class SlSdkKeyProvider extends AbstractRepositoryKeyProvider {
    	private SlContext context;
    	
        public SlSdkKeyProvider(SlContext context) {
            this.context = context;
        }

        /**
         * For a remote authority, a missing session or one that does not match raises
         * AuthoringException with INVALID_CMS_SESSION, naming the authority and the session
         * service class; keyId is used in neither branch.
         */
        public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId)
        		throws ArchiveException {
            if (authority.isRemote()) {
            	// The service is cast to the internal interface, because that interface provides
            	// getSession and match.
            	InternalCmsSessionService sessionService = (InternalCmsSessionService) context
            			.getService(CmsSessionService.class);
            	IEnterpriseSession enterpriseSession = sessionService.getSession();
            	if(enterpriseSession==null || !isSessionEquals(sessionService, authority))
            		throw new AuthoringException(AuthoringError.INVALID_CMS_SESSION,
                            null, authority.getName(),
                            CmsSessionService.class.getName());
                 
            	// A fixed key id with ACTIVE status is stored in keyWrapper, and that field is
            	// what the method returns.
            	keyWrapper = new KeyWrapper(authority, "LOCAL_KEY", KeyStatus.ACTIVE);
            }
            else {
            	generate();
            }
            
            return keyWrapper;
        }

		private boolean isSessionEquals(
				InternalCmsSessionService sessionService,
				KeyAuthority authority) {
			return sessionService.match(authority.getCuid(), authority.getName());
		}

        public KeyWrapper getActiveKey() throws ArchiveException {
        	generate();
        	return keyWrapper;
        }
    }

}
