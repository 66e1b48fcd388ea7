/*
 * Runs an OLAP statement against the warehouse system that the support class sets up. It then
 * calls a private static method of the data provider through reflection to check how the measure
 * columns of the result are matched to measure query objects. The result and the client are each
 * disposed in a finally block, the result before the client that produced it.
 */
package com.sap.sl.edp.dataprovider.olap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IQueryResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * How the results of an OLAP statement, run on the business warehouse stand-in, are laid out for
 * the query objects of a data provider.
 */
class AbstractOlapDataProviderTest {

    @Test
    void measuresCrossedWithADayOnColumnsFeedTheirOwnColumnTuple() throws Exception {
        // Sets up the system before any connection to it is made.
        OlapTestSupport.bwSystem();
        final IOlapClient client = OlapTestSupport.connect(OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BAPI, "secret"));
        try {
            // Crossing two measures with a single day gives two column tuples, one for each
            // measure, and one row for the customer.
            final IQueryResult result = client.executeStatement("SELECT CrossJoin({[Measures].[0AMOUNT], [Measures].[0QUANTITY]}, "
                    + "{[0CALDAY].[20240101]}) ON COLUMNS, {[0CUSTOMER].[C1]} ON ROWS FROM [$SALES]");
            try {
                final List<QueryObject> queryObjects = new ArrayList<QueryObject>();
                // Query objects are created in the same order as the measures in the statement.
                for (String measure : new String[] { "[Measures].[0AMOUNT]", "[Measures].[0QUANTITY]" }) {
                    final MeasureOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                    queryObject.setNativeUniqueName(measure);
                    queryObjects.add(queryObject);
                }
                final Method index = AbstractOlapDataProvider.class.getDeclaredMethod("getMeasureNativeIndexToQueryObjectIndexes", List.class,
                        IAxis.class);
                index.setAccessible(true);

                // The null target works because the method is static. The expected string maps the
                // first measure to query object 0 and the second measure to query object 1.
                assertEquals("[[0], [1]]", index.invoke(null, queryObjects, result.getAxisSet().get(0)).toString());
            } finally {
                result.dispose();
            }
        } finally {
            client.dispose();
        }
    }
}
