package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.helpers.OlapClientHelper;

import java.util.Locale;

/**
 * Helper class for applying applications connection overrides to an OlapConnection.
 */
public class OlapConnectionOverrider
{
    /**
     * Apply a new language setting to the OlapConnection.
     *
     * @param connection OlapConnection to update
     * @param locale the new language setting.
     *
     * @throws OlapException if an error occurs.
     */
    public static void applyConnectionLanguage(OlapConnection connection,
        Locale locale) throws OlapException
    {
        if (locale != null)
        {
           // The catalog and cube already on the connection are passed back, so only the language
           // changes.
           overrideOlapConnection(connection, connection.getCatalog(),
               connection.getCube(), locale);
        }
    }

    /**
     * Apply the values overridden for an application to the OlapConnection.
     *
     * The connection is left unchanged unless the catalog or cube is a non-empty
     * string or a locale is given.
     *
     * @param connection OlapConnection to update
     * @param catalog the new catalog value.
     * @param cube the new cube value.
     * @param locale the new language setting.
     * @throws OlapException if an error occurs.
     */
    public static void overrideOlapConnection(OlapConnection connection,
        String catalog, String cube, Locale locale) throws OlapException
    {
        // Empty strings count as absent, so a call with "", "" and null leaves the connection
        // string untouched.
        if ((catalog != null && catalog.length() > 0) ||
            (cube != null && cube.length() > 0) ||
            (locale != null))
        {
            ConnectionSpecification mdsConnectionSpecification =
                OlapClientHelper.createConnectionSpecification(
                    connection.getConnectionString(), catalog, cube, locale);

            // Only the connection string is replaced; catalog and cube are not set on the
            // connection here.
            connection.setConnectionString(
                mdsConnectionSpecification.getConnectionString());
        }
    }

}
