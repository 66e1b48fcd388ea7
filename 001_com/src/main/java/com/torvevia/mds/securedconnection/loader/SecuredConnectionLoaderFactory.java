package com.torvevia.mds.securedconnection.loader;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.internal.SecuredConnectionLoaderImpl;
import com.torvevia.mds.securedconnection.resources.Messages;
import com.crystaldecisions.sdk.exception.SDKException;

/**
 * Builds loaders that are already initialized, so callers never see one whose service fields are
 * still unset.
 */
public class SecuredConnectionLoaderFactory {
    /**
     * Returns a new instance of a SecuredConnectionLoader using a Managed session and a connection type.
     *
     * @param managedSession
     *            the ManagedSession to use
     * @param connectionClazz
     *            the connection type to be loaded, either a RelationalConnection.class or a OlapConnection.class
     * @return the secured connection loader instance
     * @throws SecuredConnectionException
     *             when the loader services cannot be initialized
     */
    public static SecuredConnectionLoader createCmsSecuredConnectionLoader(ManagedSession managedSession,
            Class<? extends Connection> connectionClazz) throws SecuredConnectionException {

        // The constructor throws IllegalArgumentException for any class other than
        // RelationalConnection or OlapConnection; that unchecked exception is not wrapped here.
        final SecuredConnectionLoaderImpl securedConnectionLoader = new SecuredConnectionLoaderImpl(managedSession, connectionClazz);
        try {
            // Each checked failure from init is wrapped in a SecuredConnectionException with its
            // own message key, keeping the original as the cause.
            securedConnectionLoader.init();
        } catch (final SDKException sdkEx) {
            throw new SecuredConnectionException(Messages.SDK_EXCEPTION, sdkEx);
        } catch (final SessionException sesEx) {
            throw new SecuredConnectionException(Messages.SESSION_EXCEPTION, sesEx);
        } catch (final ServiceNotFoundException srvEx) {
            throw new SecuredConnectionException(Messages.SERVICE_NOT_FOUND_EXCEPTION, srvEx);
        }
        return securedConnectionLoader;
    }
}
