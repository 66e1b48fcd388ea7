package com.torvevia.dsl.commons.configuration;

import com.sap.tracelog.DevTrace;

/**
 * This class in a container for dynamic configuration of DSL.
 * 
 * It is used to access the singleton of informaiton used to query the SAP Authentication plugin.
 * 
 * 
 */
public abstract class DynamicConfiguration
{
    /** This interface makes sure that we can execute a CMS query. */
    public interface CMSQueryExecutor
    {
        /**
         * @param query
         *            Query string in SAP Authentication MetaBase format.
         * @return Object encapsulating the QueryResult object of the SAP Authentication MetaBase query result.
         */
        Object execute(String query);
    }

    // Not thread safe.
    private static CMSQueryExecutor _executor = null;

    /** CMS Magic token */
    private static String serverMagicToken = "";

    /**
     * Sets the query executor.
     * 
     * @param executor
     *            the new query executor
     */
    public static void setQueryExecutor(final CMSQueryExecutor executor)
    {
        // Static and unsynchronized: the last caller wins and other threads may not see the change
        // promptly.
        _executor = executor;
    }

    /**
     * Push server MagicToken
     * 
     * @param logonToken
     *            CMS/MagicToken
     */
    public static void setServerMagicToken(final String logonToken)
    {
        // Keeps only the text after the first '@'; with no '@', indexOf is -1 and the whole token
        // is kept. A null token throws NullPointerException.
        serverMagicToken = logonToken.substring(logonToken.indexOf("@") + 1);
    }

    /**
     * @return Pushed MagicToken
     */
    public static String getServerMagicToken()
    {
        return serverMagicToken;
    }

    /**
     * Calls the CMS using the query passed.
     * 
     * 
     * @param query
     *            Query string in SAP Authentication MetaBase format.
     * @return Object containing the QueryResult object of the SAP Authentication MetaBasequery result.
     */
    public static Object querySAPAuthPlugin(final String query)
    {
        // With no executor configured the query is not run and null is returned, so callers must
        // handle null.
        if (_executor != null)
        {
            return _executor.execute(query);
        }
        else
        {
            DevTrace.Info("No CMSQueryExecutor configured : cannot find SAP Authentication information.");
            return null;

        }
    }
}
