/*
 * Supplies a fixed principal name and password to JAAS login callbacks: handle fills each name and
 * password callback from the two constructor values and rejects any other callback kind.
 */
package com.torvevia.mds.olap.configuration.internal;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * {@link CallbackHandler} answering the Kerberos login module with the principal name and password.
 */
public class KerberosLoginCallbackHandler implements CallbackHandler {

    private String principalIdentifier;

    private String principalPassword;

    public KerberosLoginCallbackHandler(String principalIdentifier, String principalPassword) {
        this.principalIdentifier = principalIdentifier;
        this.principalPassword = principalPassword;
    }

    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        // Each callback is matched by type in array order; a null password is answered with an
        // empty char array.
        for (Callback callback : callbacks) {
            if (callback instanceof NameCallback) {
                ((NameCallback) callback).setName(principalIdentifier);
            } else if (callback instanceof PasswordCallback) {
                ((PasswordCallback) callback).setPassword(principalPassword == null ? new char[0] : principalPassword.toCharArray());
            } else {
                // Any other callback kind stops handling here, though callbacks earlier in the
                // array stay filled.
                throw new UnsupportedCallbackException(callback);
            }
        }
    }

}
