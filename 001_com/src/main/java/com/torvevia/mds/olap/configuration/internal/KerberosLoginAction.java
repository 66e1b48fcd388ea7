/*
 * Obtains Kerberos initiator credentials for one principal name given at construction. As a
 * PrivilegedExceptionAction it runs inside whatever privileged or Subject-bound call it is passed
 * to. The name is turned into a GSS name of the Kerberos principal type and then into credentials
 * with the default lifetime, usable only to initiate contexts.
 */
package com.torvevia.mds.olap.configuration.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.KerberosOidFactory;

import java.security.PrivilegedExceptionAction;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * {@link PrivilegedExceptionAction} to perform a Kerberos login
 *
 */
public class KerberosLoginAction implements PrivilegedExceptionAction<GSSCredential> {
    private static GenericLogger logger = LoggingHelper.getLogger(KerberosLoginAction.class);

    private String principalIdentifier;


    /**
     * Constructor
     * 
     * @param principalIdentifier
     *            the principal name
     */
    public KerberosLoginAction(String principalIdentifier) {
        this.principalIdentifier = principalIdentifier;
    }

    /**
     * Any GSSException or OlapException is logged and null is returned instead of thrown, so
     * callers must check the result for null before using it.
     */
    public GSSCredential run() {
        try {
            GSSManager mgr = GSSManager.getInstance();

            // Kerberos principal name type OID
            Oid krb5PrincipalNameType = KerberosOidFactory.createOid("1.2.840.113554.1.2.2.1"); //$NON-NLS-1$
            GSSName gssName = mgr.createName(principalIdentifier, krb5PrincipalNameType);

            Oid krb5Mechanism = KerberosOidFactory.createOid("1.2.840.113554.1.2.2"); //$NON-NLS-1$
            return mgr.createCredential(gssName, GSSCredential.DEFAULT_LIFETIME, krb5Mechanism, GSSCredential.INITIATE_ONLY);
        } catch (GSSException e) {
            logger.logError(e.getMessage());
        } catch (OlapException e) {
            logger.logError(e.getMessage());
        }
        return null;
    }

}
