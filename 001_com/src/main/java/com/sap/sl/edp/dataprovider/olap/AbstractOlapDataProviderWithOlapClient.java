/*
 * Gives OLAP data providers an OLAP client tied to the session and to this provider's ID.
 * getOlapClient reads that client through OlapClientHelper, close clears the session entry for the
 * ID, and doCancelRefresh cancels a running query on the client. For result retrieval, each call
 * creates a new client with createOlapClient, and nothing is released afterwards.
 */
package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;

import java.util.List;
import java.util.Map;

public abstract class AbstractOlapDataProviderWithOlapClient extends AbstractOlapDataProvider
{
    protected AbstractOlapDataProviderWithOlapClient(String dataProviderIdentifier, DataSourceInfo dataSourceInfo,
            List<Answer> answers, ManagedSession managedSession, Map<String, DataTable> outlineTables, Universe universe)
    {
        super(dataProviderIdentifier, dataSourceInfo, answers, managedSession, outlineTables, universe);
    }

    public final IOlapClient getOlapClient()
    {
        return OlapClientHelper.getOlapClientFromSession(getSession(), getID());
    }

    @Override
    public final void close()
    {
        // The superclass closes first, and only then is the session property keyed by this
        // provider's ID cleared.
        super.close();

        OlapClientHelper.clearOlapSessionProperty(getSession(), getID());
    }

    @Override
    protected IOlapClient retrieveOlapClientBeforeGetResults()
    {
        return createOlapClient();
    }

    @Override
    protected void releaseOlapClientAfterGetResults(IOlapClient olapClientToRelease)
    {
        // nothing to do
    }

    @Override
    protected final void doCancelRefresh()
    {
        IOlapClient olapClient = getOlapClient();

        // A null client means there is no query to cancel, so the call does nothing.
        if (olapClient != null) {
            try {
                olapClient.cancelQuery();
            } catch (OlapException e) {
                // The method cannot throw the checked OlapException, so the failure is rethrown
                // wrapped in the unchecked NestedException.
                throw new NestedException(e);
            }
        }
    }
}
