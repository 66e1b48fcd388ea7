/*
 * Builds the HttpClient credentials for a connection from its authentication mode. The user name
 * and password can come straight from the ConnectionSpecification, or from a credential mapping
 * looked up through a CMS session opened with the spec's session token. For SSO the result is a
 * GSS credential wrapped in KerberosCredentials. Failures from the session lookups surface as the
 * transport AuthenticationException, carrying the original message.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.CmsSessionKerberos;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.AuthenticationException;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.UsernamePasswordCredentials;

public class CredentialsFactory {
    /**
     * For SSO with a target provider other than the four SSAS values listed, creds stays null and
     * null is returned. Any other mode raises UnsupportedOperationException with a message key. A
     * null spec is rejected before the switch, but a null authentication mode makes the switch
     * itself throw NullPointerException.
     */
    public static Credentials createCredentials(ConnectionSpecification spec) throws AuthenticationException {

        Credentials creds = null;

        if (spec == null)
            throw new IllegalArgumentException("ConnectionSpecification must not be null.");

        switch (spec.getAuthenticationMode()) {
            case Credentials:
                creds = createPasswordCredentials(spec);
                break;
            case CredentialsMapping:
                creds = createPasswordMappedCredentials(spec);
                break;
            case SSO:
                if ((spec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000) || (spec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2005)
                || (spec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2008) || (spec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2012)) {
                    creds = createKerberosCredentials(spec);
                }
                break;
            default:
                throw new UnsupportedOperationException("HttpClientTransport.unknownAuthenticationMechanism.error");
        }
        return creds;
    }

    private static Credentials createPasswordCredentials(ConnectionSpecification spec) throws AuthenticationException {
        String username = spec.getUserName();
        String password = spec.getPassword();
        return new UsernamePasswordCredentials(username, password);
    }

    private static Credentials createPasswordMappedCredentials(ConnectionSpecification spec) throws AuthenticationException {

        CmsSession session = null;
        // The mapped user name and password come from the session's credential mapping
        // configuration. The session is disposed in finally whether the lookup succeeds or throws.
        // The null check covers a failure inside CmsSessionFactory.create, before any session
        // exists.
        String sessionToken = spec.getSessionToken();

        try {
            session = CmsSessionFactory.create(sessionToken);
            CredentialMappingConfiguration cmConfiguration = session.getCredentialMappingConfiguration();
            String username = cmConfiguration.getUserName();
            String password = cmConfiguration.getPassword();
            return new UsernamePasswordCredentials(username, password);
        } catch (OlapException e) {
            throw new AuthenticationException(e.getMessage());

        } finally {
            if (session != null)
                session.dispose();
        }

    }

    private static Credentials createKerberosCredentials(ConnectionSpecification spec) throws AuthenticationException {

        CmsSessionKerberos session = null;
        try {
            // This sets a JVM-wide system property before the session is created. With
            // useSubjectCredsOnly false, the Java GSS layer may obtain credentials by means other
            // than the current Subject.
            System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
            session = CmsSessionFactory.createKerberosSession(spec.getSessionToken());
            return new KerberosCredentials(session.getCredentials());
        } catch (OlapException e) {
            throw new AuthenticationException(e.getMessage());
        }
    }
}
