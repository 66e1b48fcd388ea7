// Stand-in for the connection server's client library: an in-process replacement that does the work through JDBC.
package com.torvevia.connectionserver;

import com.crystaldecisions.sdk.occa.infostore.internal.Store;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.connectivity.foundation.api.ErrorID;

/**
 * Finds the connection a repository connection address ("cis://" and the CUID of a
 * CCIS.DataConnection object) names, in the in-memory repository.
 */
final class SecuredConnectionLookup {

    private static final String PREFIX = "cis://";

    private SecuredConnectionLookup() {
    }

    static Connection resolve(ConnectionDefinitionURI uri) throws CSException {
        String address = uri.toString();
        if (!address.startsWith(PREFIX)) {
            throw new CSException(ErrorID.E_INVALID_CONNECTION, "Not a repository connection address: " + address);
        }
        SDKPropertyBag properties = Store.get().propertiesOf(address.substring(PREFIX.length()));
        if (properties == null || properties.getString("SI_CONNECTION_CONNECTSTRING") == null) {
            throw new CSException(ErrorID.E_INVALID_CONNECTION, "Unknown connection: " + address);
        }
        return ConnectionStrings.explode(properties.getString("SI_CONNECTION_NETWORKLAYER"), properties.getString("SI_CONNECTION_DATABASE"),
                properties.getString("SI_CONNECTION_CONNECTSTRING"), properties.getString("SI_CONNECTION_PARAMSTRING"));
    }
}
