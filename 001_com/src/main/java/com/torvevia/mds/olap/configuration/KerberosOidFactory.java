package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

/**
 * Factory class for OIDs.
 */
public class KerberosOidFactory {
    /**
     * One logger shared by every call of the static factory.
     */
    private static GenericLogger logger = LoggingHelper.getLogger(KerberosOidFactory.class);

    // Kerberos OIDs
    public static final String KRB5_PRINCIPAL_NAME = "1.2.840.113554.1.2.2.1";
    /**
     * Dotted-decimal strings meant to be passed to createOid.
     */
    public static final String KRB5_MECHANISM = "1.2.840.113554.1.2.2";

    /**
     * Constructs an OID from a dotted-decimal string representation without any conversion.
     *
     * @param stringRepresentation
     *        Dotted decimal (x.x.x.x) string representation of an OID.
     * 
     * @return Oid, created from the string passed as argument.
     * 
     * @throws OlapException
     *         If the string is not a valid OID.
     */
    public static Oid createOid(String stringRepresentation) throws OlapException {
        // No conversion is applied; the string must already be dotted decimal.
        try {
            return new Oid(stringRepresentation);
        } catch (GSSException e) {
            logger.logError("Error creating OID", e);
            // The GSS failure is logged, then wrapped so callers only handle OlapException.
            throw new OlapException(e);
        }
    }
}
