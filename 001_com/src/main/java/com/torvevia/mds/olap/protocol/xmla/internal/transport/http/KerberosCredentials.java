/*
 * Holds a GSS credential so it can travel through HttpClient's Credentials type;
 * NegotiateAuthScheme casts back to this class to read it.
 */
package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import org.apache.commons.httpclient.Credentials;
import org.ietf.jgss.GSSCredential;

/**
 * Credentials for Kerberos authentication protocol
 */
public class KerberosCredentials implements Credentials {

    private GSSCredential creds;

    public KerberosCredentials(GSSCredential creds) {
        this.creds = creds;
    }

    public GSSCredential getCredential() {
        return creds;
    }

}
