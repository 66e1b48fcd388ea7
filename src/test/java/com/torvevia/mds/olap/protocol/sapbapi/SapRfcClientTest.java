package com.torvevia.mds.olap.protocol.sapbapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The client of the MDX provider functions on the business warehouse stand-in.
 */
class SapRfcClientTest {

    private IOlapClient client;

    @BeforeEach
    void connect() throws Exception {
        OlapTestSupport.bwSystem();
        client = OlapTestSupport.connect(OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BAPI, "secret"));
    }

    @AfterEach
    void close() {
        client.dispose();
    }

    @Test
    void readsTheDimensionsOfACube() throws Exception {
        final ICatalog catalog = client.getDataSources().get(0).getCatalogs().get(0);
        assertEquals("$INFOCUBE", catalog.getName());
        final ICube cube = catalog.getCubes().get(0);
        assertEquals("$SALES", cube.getName());
        final List<String> names = new ArrayList<String>();
        for (IDimension dimension : cube.getDimensions()) {
            names.add(dimension.getUniqueName() + " " + dimension.getDimensionType());
        }
        // Expects the customer characteristic as a regular dimension, the calendar day as time,
        // and the key figures as the measure dimension, in that order.
        assertEquals("[[0CUSTOMER] " + DimensionType.Regular + ", [0CALDAY] " + DimensionType.Time + ", [Measures] " + DimensionType.Measure + "]",
                names.toString());
    }

    @Test
    void runsAnMdxStatementOnTheFacts() throws Exception {
        // The slicer limits the facts to the single day 20240101, and NON EMPTY drops customers
        // with no facts on it, leaving C1 and C2.
        final IQueryResult result = client.executeStatement("SELECT {[Measures].[0AMOUNT]} ON COLUMNS, NON EMPTY {[0CUSTOMER].[LEVEL01].Members} "
                + "ON ROWS FROM [$SALES] WHERE ([0CALDAY].[20240101])");
        try {
            // Axis 1 is the ROWS axis, so these are the customers.
            final List<String> customers = OlapTestSupport.memberNames(result.getAxisSet().get(1).getTupleCursor());
            assertEquals("[[0CUSTOMER].[C1], [0CUSTOMER].[C2]]", customers.toString());
            final List<String> values = OlapTestSupport.cellValues(result.getCellCursor());
            // With one measure on columns there is one cell per customer row, in row order.
            assertEquals("[100.0, 80.0]", values.toString());
        } finally {
            result.dispose();
        }
    }

    @Test
    void totalsTheNodesOfAHierarchy() throws Exception {
        // The members of the REGIONS hierarchy are nodes, not customers, so each quantity is a
        // total over the customers below that node.
        final IQueryResult result = client.executeStatement(
                "SELECT {[Measures].[0QUANTITY]} ON COLUMNS, {[0CUSTOMER.REGIONS].[EUROPE], [0CUSTOMER.REGIONS].[AMERICA]} ON ROWS FROM [$SALES]");
        try {
            final List<String> values = OlapTestSupport.cellValues(result.getCellCursor());
            assertEquals("[3, 4]", values.toString());
        } finally {
            result.dispose();
        }
    }

    @Test
    void reportsAnUnknownMember() {
        final OlapException e = assertThrows(OlapException.class,
                () -> client.executeStatement("SELECT {[0CUSTOMER].[C9]} ON COLUMNS FROM [$SALES]"));
        // The message must name the member the statement asked for; the second argument prints the
        // actual message if the check fails.
        assertTrue(e.getMessage().contains("[0CUSTOMER].[C9]"), e.getMessage());
    }
}
