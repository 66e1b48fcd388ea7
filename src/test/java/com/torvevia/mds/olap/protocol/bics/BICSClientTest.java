/*
 * Exercises the client of the SAPBW_BICS network layer against the warehouse server that
 * OlapTestSupport.bwSystem rebuilds before every test, logging in as ANALYST. The tests read cube
 * dimensions, browse catalogs down to the cube, walk hierarchy levels, read a row window past the
 * end of a rowset and refuse a wrong password. Two tests point the same network layer at an
 * XmlaResponder with the SSAS2008 target instead, and the responder records the statements it
 * receives. The client is disposed after each test unless that test already disposed it and set
 * the field to null.
 */
package com.torvevia.mds.olap.protocol.bics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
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
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.xmla.XmlaResponder;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The analysis client on the business warehouse stand-in.
 */
class BICSClientTest {

    /**
     * Set by connect before each test; a null value tells close that there is nothing left to
     * dispose.
     */
    private IOlapClient client;

    @BeforeEach
    void connect() throws Exception {
        // bwSystem removes and recreates the server under BW_HOST, so no state from one test
        // carries into the next.
        OlapTestSupport.bwSystem();
        client = OlapTestSupport.connect(OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BICS, "secret"));
    }

    @AfterEach
    void close() {
        if (client != null) {
            client.dispose();
        }
    }

    @Test
    void readsTheDimensionsOfACube() throws Exception {
        final ICube cube = client.getCube("", "", "SALES");
        final List<String> names = new ArrayList<String>();
        DimensionType calendar = null;
        DimensionType keyFigures = null;
        for (IDimension dimension : cube.getDimensions()) {
            names.add(dimension.getName());
            if (dimension.getName().equals("0CALDAY")) {
                calendar = dimension.getDimensionType();
            } else if (dimension.getName().equals("Key Figures")) {
                keyFigures = dimension.getDimensionType();
            }
        }
        // Three dimensions: 0CUSTOMER, 0CALDAY and Key Figures. The list of names serves as the
        // failure message.
        assertEquals(3, names.size(), names.toString());
        assertTrue(names.contains("0CUSTOMER"), names.toString());
        // 0CALDAY has key type DATS in bwSystem and must come back as CalendarDate. If either name
        // is missing, its variable stays null and the assertion fails.
        assertEquals(DimensionType.CalendarDate, calendar);
        assertEquals(DimensionType.KeyFigures, keyFigures);
    }

    @Test
    void browsesInfoAreasDownToTheInfoProvider() throws Exception {
        // The first catalog of the first data source is the top level. The info area SALES_AREA is
        // its first child catalog, and it holds only the cube SALES.
        final ICatalog top = client.getDataSources().get(0).getCatalogs().get(0);
        final ICatalog area = top.getCatalogs().get(0);
        assertEquals("SALES_AREA", area.getName());
        final List<String> cubes = new ArrayList<String>();
        for (ICube cube : area.getCubes()) {
            cubes.add(cube.getName());
        }
        assertEquals("[SALES]", cubes.toString());
    }

    @Test
    void readsTheMembersOfAHierarchyLevel() throws Exception {
        final IDimension customer = dimension(client.getCube("", "", "SALES"), "0CUSTOMER");
        // Stays null if no hierarchy is named REGIONS, and getLevels would then throw
        // NullPointerException.
        IHierarchy regions = null;
        for (IHierarchy hierarchy : customer.getHierarchies()) {
            if (hierarchy.getName().equals("REGIONS")) {
                regions = hierarchy;
            }
        }
        final List<String> top = new ArrayList<String>();
        for (IMember member : regions.getLevels().get(0).getMembers()) {
            top.add(member.getCaption());
        }
        // Level 0 holds the two region nodes in the order bwSystem added them, Europe then
        // America, and level 1 holds the three customers C1, C2 and C3.
        assertEquals("[Europe, America]", top.toString());
        assertEquals(3, regions.getLevels().get(1).getMembers().size());
    }

    @Test
    void readsACubeOfAnXmlaSourceThroughAnOdaConnection() throws Exception {
        // The responder is closed by try-with-resources only after the inner finally has disposed
        // the client.
        try (XmlaResponder responder = new XmlaResponder()) {
            final ConnectionSpecification cs = ConnectionManager.createConnectionSpecification();
            cs.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);
            cs.setTargetProvider(TARGET_PROVIDER.SSAS2008);
            // With the SSAS2008 target, the SAPBW_BICS layer connects to the responder's URL
            // instead of the warehouse host.
            cs.setDataSource(responder.url());
            cs.setCatalog("Demo");
            cs.setCube("Sales");
            final IOlapClient oda = OlapTestSupport.connect(cs);
            try {
                // This source names the dimension [Region] in brackets but the hierarchy plain
                // Region; the loop keeps the last hierarchy of that name.
                final IDimension region = dimension(oda.getCube(), "[Region]");
                IHierarchy hierarchy = null;
                for (IHierarchy h : region.getHierarchies()) {
                    hierarchy = h.getName().equals("Region") ? h : hierarchy;
                }
                final List<String> members = new ArrayList<String>();
                for (IMember member : hierarchy.getLevels().get(1).getMembers()) {
                    members.add(member.getCaption());
                }
                assertEquals("[Europe, America]", members.toString());
                // The first statement the responder received must list both members together,
                // exactly as written here.
                assertTrue(responder.statements.get(0).contains("[Region].[Europe], [Region].[America]"), responder.statements.toString());
            } finally {
                oda.dispose();
            }
        }
    }

    @Test
    void reportsACubeThatAnOdaConnectionLacks() throws Exception {
        try (XmlaResponder responder = new XmlaResponder()) {
            final ConnectionSpecification cs = ConnectionManager.createConnectionSpecification();
            cs.setNetworkLayer(NETWORK_LAYER.SAPBW_BICS);
            cs.setTargetProvider(TARGET_PROVIDER.SSAS2008);
            cs.setDataSource(responder.url());
            cs.setCatalog("Demo");
            // No cube is set on this specification, so getCube asks for Budget in catalog Demo,
            // which the responder does not offer, and it must throw OlapException.
            final IOlapClient oda = OlapTestSupport.connect(cs);
            try {
                assertThrows(OlapException.class, () -> oda.getCube("Demo", "", "Budget"));
            } finally {
                oda.dispose();
            }
        }
    }

    @Test
    void refusesAWrongPassword() {
        // The client opened by connect is disposed and cleared first, so close does not dispose it
        // a second time.
        client.dispose();
        client = null;
        assertThrows(OlapException.class, () -> OlapTestSupport.connect(OlapTestSupport.bwConnection(NETWORK_LAYER.SAPBW_BICS, "wrong")));
    }

    @Test
    void readsNoRowFromAFirstRowPastTheLastRow() throws Exception {
        final BICSClient bics = (BICSClient) client;
        // The returned cube is not used; the call comes before getWorkingView.
        bics.getCube("", "", "SALES");
        final IQueryView view = bics.getWorkingView();
        // 0CUSTOMER goes on the rows axis, and the statement asks for that characteristic and the
        // measure 0AMOUNT with an empty XML state.
        view.getRowsAxis().getCharacteristics().add(view.getCharacteristic("0CUSTOMER"));
        final IRowset rowset = bics.getRowset(view, BICSStatement.Statement.newBuilder().setXmlState("")
                .addDimension(BICSStatement.ResultDimension.newBuilder().setCharacteristicName("0CUSTOMER"))
                .addMeasure(BICSStatement.ResultMeasure.newBuilder().setMeasureName("0AMOUNT").setMeasureCaption("Amount")
                        .setMeasureDataType(BICSStatement.ResultMeasure.ResultMeasureDataType.DEFAULT)).build());
        // Two rows: in bwSystem only C1 and C2 have facts, and C3 has none.
        assertEquals(2, rowset.getRowsAxisSize());
        // With two rows, start index 2 is the first past the end and 3 lies beyond it. Both the
        // element read and the cell read must give no items even when up to 10 are requested.
        for (int firstRow = 2; firstRow <= 3; firstRow++) {
            assertFalse(rowset.getElements(firstRow, 10).hasNext());
            assertFalse(rowset.getCells(0, firstRow, 1, 10).hasNext());
        }
    }

    /**
     * Finds a dimension by its exact name; a missing one fails the test with the name as the
     * message instead of returning null.
     */
    private static IDimension dimension(ICube cube, String name) throws OlapException {
        for (IDimension dimension : cube.getDimensions()) {
            if (dimension.getName().equals(name)) {
                return dimension;
            }
        }
        throw new AssertionError(name);
    }
}
