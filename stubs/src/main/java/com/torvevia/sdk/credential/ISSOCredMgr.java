// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.credential;

import org.ietf.jgss.GSSCredential;

/**
 * Kerberos credentials of a single sign-on session.
 */
public interface ISSOCredMgr {

    GSSCredential GetCredential();
}
