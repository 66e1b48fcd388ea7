/*
 * Tests the XMLA client against an XmlaResponder, a local HTTP server that each test starts and
 * stops. connect points the connection's data source at the responder's URL, so all Discover and
 * Execute traffic goes to it. The tests walk the metadata from catalog to members, read a query's
 * axes and cells, and check the exact statement text the server received. They also check one
 * resend after a 503 and how a SOAP fault is reported.
 */
package com.torvevia.mds.olap.protocol.xmla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The XMLA client against a responder on this machine that the connection's data source points at.
 */
class XMLAClientTest {

    /**
     * Created before the client in connect and closed after it in close.
     */
    private XmlaResponder responder;

    private IOlapClient client;

    /**
     * Any Discover requests made while connecting happen here, before a test can set
     * responder.unavailable.
     */
    @BeforeEach
    void connect() throws Exception {
        responder = new XmlaResponder();
        final ConnectionSpecification cs = ConnectionManager.createConnectionSpecification();
        cs.setNetworkLayer(NETWORK_LAYER.XMLA);
        cs.setTargetProvider(TARGET_PROVIDER.SSAS2008);
        cs.setDataSource(responder.url());
        cs.setCatalog("Demo");
        cs.setUserName("user");
        cs.setPassword("secret");
        client = OlapTestSupport.connect(cs);
    }

    @AfterEach
    void close() {
        // If connect threw, client was never set, but the responder still has to be stopped.
        if (client != null) {
            client.dispose();
        }
        responder.close();
    }

    @Test
    void browsesTheDataSourceDownToTheMembers() throws Exception {
        final ICatalog catalog = client.getDataSources().get(0).getCatalogs().get(0);
        assertEquals("Demo", catalog.getName());
        final ICube cube = catalog.getCubes().get(0);
        assertEquals("Sales", cube.getName());

        final List<IDimension> dimensions = cube.getDimensions();
        assertEquals(2, dimensions.size());
        // The responder lists [Measures] first with DIMENSION_TYPE 2, which the client must map to
        // DimensionType.Measure.
        assertEquals(DimensionType.Measure, dimensions.get(0).getDimensionType());
        final IDimension region = dimensions.get(1);
        assertEquals("[Region]", region.getUniqueName());

        final IHierarchy hierarchy = region.getHierarchies().get(0);
        final List<ILevel> levels = hierarchy.getLevels();
        // The two levels are (All) and Region.
        assertEquals(2, levels.size());
        final List<String> members = names(levels.get(1).getMembers());
        assertEquals(2, members.size());
        // Only membership is checked here, not the order of the members.
        assertTrue(members.contains("[Region].[Europe]") && members.contains("[Region].[America]"), members.toString());
    }

    @Test
    void getsTheChildrenOfAMember() throws Exception {
        final ICube cube = client.getDataSources().get(0).getCatalogs().get(0).getCubes().get(0);
        // Level 0 is (All), whose single member is [Region].[All].
        final List<IMember> all = cube.getDimensions().get(1).getHierarchies().get(0).getLevels().get(0).getMembers();
        assertEquals(1, all.size());
        // The count comes from the CHILDREN_CARDINALITY column, which the responder sets to 2.
        assertEquals(2, all.get(0).getChildrenCount());
        // When a members request carries TREE_OP 1, the responder matches MEMBER_UNIQUE_NAME
        // against PARENT_UNIQUE_NAME, which yields the children in the order the rows were added.
        assertEquals(names(all.get(0).getChildren()).toString(), "[[Region].[Europe], [Region].[America]]");
    }

    @Test
    void runsAnMdxStatementAndReadsItsAxesAndCells() throws Exception {
        // The tabs, newlines and extra clauses check that the client sends the statement text
        // unchanged; the responder stores the text between the Statement start and end tags.
        final String mdx = "SELECT\n\t{[Measures].[Amount]} ON COLUMNS,\n\tNON EMPTY {[Region].[Region].Members} DIMENSION PROPERTIES "
                + "PARENT_UNIQUE_NAME ON ROWS\nFROM [Sales]\nCELL PROPERTIES VALUE, FORMATTED_VALUE";
        final IQueryResult result = client.executeStatement(mdx);
        try {
            assertEquals(mdx, responder.statements.get(0));
            final List<IAxis> axes = result.getAxisSet();
            assertEquals(2, axes.size());
            final List<String> regions = OlapTestSupport.memberNames(axes.get(1).getTupleCursor());
            assertEquals(2, regions.size());
            assertEquals("[Region].[Europe]", regions.get(0));
            final List<String> values = OlapTestSupport.cellValues(result.getCellCursor());
            assertEquals(2, values.size());
            // The client must report the raw Value 120, not the formatted 120.00.
            assertEquals("120", values.get(0));
        } finally {
            result.dispose();
        }
    }

    @Test
    void sendsTheStatementAgainWhenTheServerIsUnavailable() throws Exception {
        // The next request gets a 503 before it reaches answer, so it is not recorded. A single
        // entry in statements therefore shows that the resent Execute was the one answered.
        responder.unavailable = 1;
        final IQueryResult result = client.executeStatement("SELECT {[Measures].[Amount]} ON COLUMNS, {[Region].[Region].Members} ON ROWS FROM [Sales]");
        try {
            assertEquals(1, responder.statements.size());
            assertEquals("[120, 80]", OlapTestSupport.cellValues(result.getCellCursor()).toString());
        } finally {
            result.dispose();
        }
    }

    @Test
    void reportsTheFaultOfTheServer() {
        // The responder faults any statement containing FAIL, with the text only in the error
        // Description. Since the client may carry it in the message or in the cause, both are
        // checked; String.valueOf keeps a null message from throwing.
        final OlapException e = assertThrows(OlapException.class, () -> client.executeStatement("SELECT FAIL ON COLUMNS FROM [Sales]"));
        assertTrue(String.valueOf(e.getMessage()).contains("could not be parsed") || String.valueOf(e.getCause()).contains("could not be parsed"),
                String.valueOf(e));
    }

    /**
     * Collects unique names in list order, so the children test can compare order as well.
     */
    private static List<String> names(List<IMember> members) {
        final List<String> result = new ArrayList<String>();
        for (IMember m : members) {
            result.add(m.getUniqueName());
        }
        return result;
    }
}
