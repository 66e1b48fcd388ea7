/*
 * Implements the HTTP Negotiate authentication scheme for HttpClient by driving a Java GSS
 * security context. processChallenge parses each server challenge into a byte token and a new
 * state. authenticate then feeds that token into the context and returns the next client token as
 * a Negotiate header value. The token field and the state are shared between the two calls, so a
 * challenge must be processed before authenticate is called.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.KerberosOidFactory;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.Base64Encoder;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.auth.AuthScheme;
import org.apache.commons.httpclient.auth.AuthenticationException;
import org.apache.commons.httpclient.auth.MalformedChallengeException;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

public class NegotiateAuthScheme implements AuthScheme {

    /**
     * States move from UNINITIALIZED to INITIALIZED on a bare challenge, or to NEGOTIATING on one
     * carrying a token, and then to ESTABLISHED or FAILED. isComplete treats the last two as
     * final.
     */
    private enum State {

        UNINITIALIZED,
        
        INITIALIZED,
        
        NEGOTIATING,
        
        ESTABLISHED,
        
        FAILED
    };
    
    private static GenericLogger logger = LoggingHelper.getLogger(NegotiateAuthScheme.class);
    
    public NegotiateAuthScheme() {
    }
        
    private GSSContext securityContext;
    
    private State state = State.UNINITIALIZED;
    
    public static final String NEGOTIATE_SCHEME_NAME = "Negotiate";
    
    /**
     * Carries the latest server token into initSecContext, then holds the output token that goes
     * back out in the header.
     */
    private byte[] token;
    
    @Override
    public void processChallenge(String challenge) throws MalformedChallengeException {
        // A null challenge, or one not starting with the scheme name, leaves token and state
        // unchanged. For "Negotiate abc", the text after index 10 (nine letters plus the space) is
        // "abc", and that part is Base64 decoded. "NegotiateX" is rejected as malformed.
        if (challenge != null && challenge.startsWith(NEGOTIATE_SCHEME_NAME)) {
            if (challenge.equalsIgnoreCase(NEGOTIATE_SCHEME_NAME)) {
                this.token = new byte[0];
                this.state = State.INITIALIZED;
            } else if (challenge.startsWith(NEGOTIATE_SCHEME_NAME + " ")) {
                String encodedToken = challenge.substring(NEGOTIATE_SCHEME_NAME.length() + 1);
                this.token = Base64Encoder.decode(encodedToken);
                this.state = State.NEGOTIATING;
            } else {
                throw new MalformedChallengeException("Malformed Negotiate challenge: " + challenge);
            }
        } 
    }

    @Override
    public String authenticate(Credentials credentials, HttpMethod method) throws AuthenticationException {

        // Calling this before any challenge, or after a failure, throws IllegalStateException
        // rather than an HttpClient exception.
        if (state != State.UNINITIALIZED && state != State.FAILED) {
            
            try {
                // The first identifier is the mechanism handed to createContext; the second is the
                // name type of the server principal built below.
                Oid oid = KerberosOidFactory.createOid("1.2.840.113554.1.2.2");
                Oid nameType = KerberosOidFactory.createOid("1.2.840.113554.1.2.2.1");
                
                String hostname = "";
                try {
                    hostname = method.getURI().getHost();
                } catch (URIException ue) {
                    throw new AuthenticationException("KerberosCredentials.noHost.error");
                }
                GSSManager manager = GSSManager.getInstance();
                // The service principal is HTTP/ followed by the request URI host. Credentials
                // that are not KerberosCredentials fail the cast with ClassCastException.
                GSSName gssName = manager.createName("HTTP/" + hostname, nameType);
                GSSCredential creds = ((KerberosCredentials)credentials).getCredential();
                // A new context is created when an exchange starts; later rounds feed the latest
                // server token into the ongoing context.
                if (securityContext == null || state == State.INITIALIZED) {
                    securityContext = manager.createContext(gssName, oid, creds, GSSContext.DEFAULT_LIFETIME);

                    // Delegation and mutual authentication must be requested on a new context
                    // before its first initSecContext call, which is why they sit inside this
                    // branch.
                    securityContext.requestCredDeleg(true);
                    securityContext.requestMutualAuth(true);
                }

                // The output token overwrites the field and is Base64 encoded into the returned
                // header value.
                token = securityContext.initSecContext(token, 0, token.length);

                if (securityContext.isEstablished()) {
                    state = State.ESTABLISHED;
                }
            } catch (GSSException gsse) {
                state = State.FAILED;
                logger.logError(gsse.getMessage());
                throw new AuthenticationException("KerberosCredentials.securityContext.error");
            } catch (com.torvevia.mds.olap.protocol.xmla.internal.transport.AuthenticationException ae) {
                state = State.FAILED;
                logger.logError(ae.getMessage());
                throw new AuthenticationException("KerberosCredentials.securityContext.error");
            } catch (OlapException oe) {
                state = State.FAILED;
                logger.logError(oe.getMessage());
                throw new AuthenticationException("KerberosCredentials.securityContext.error");
            }
            String tokenString = Base64Encoder.encode(token);
            return NEGOTIATE_SCHEME_NAME + " " + tokenString;
        } else {
            throw new IllegalStateException("KerberosCredentials.badState.error");
        }
    }
    
    @Override
    public String getParameter(String name) {
        return null;
    }

    @Override
    public String getRealm() {
        return null;
    }

    @Override
    public String getSchemeName() {
        return NEGOTIATE_SCHEME_NAME;
    }

    @Override
    public boolean isComplete() {
        return (state == State.ESTABLISHED || state == State.FAILED);
    }

    @Override
    public boolean isConnectionBased() {
        // Returning true tells HttpClient the handshake belongs to a single connection, so the
        // multi-round exchange must reuse that connection.
        return true;
    }

    @Override
    @Deprecated
    public String authenticate(Credentials credentials, String acuri, String str) throws AuthenticationException {
        throw new UnsupportedOperationException("This form of authenticate is not supported");
    }

    @Override
    @Deprecated
    public String getID() {
        return null;
    }
}
