package com.torvevia.mds.olap.protocol.ess_japi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.essbase.api.metadata.IEssDimension;
import com.essbase.api.metadata.IEssMember;
import com.essbase.api.standin.EssCube;
import com.essbase.api.standin.EssServer;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.OlapTestSupport;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The multidimensional-server client on its stand-in: application Sample, cube Basic with Year
 * (Qtr1: Jan, Feb), Measures (Profit = Sales - COGS) and Market (East, West).
 */
class EssJapiClientTest {

    @BeforeAll
    static void server() {
        System.setProperty("essbase.api.dir", System.getProperty("java.io.tmpdir"));
        EssServer.remove("ess.test");
        final EssCube cube = EssServer.get("ess.test").addUser("admin", "password").addApplication("Sample", "Sample application")
                .addCube("Basic", "Basic cube");
        cube.addDimension("Year", IEssDimension.EEssDimensionCategory.TIME);
        cube.addMember("Year", "Qtr1");
        cube.addMember("Qtr1", "Jan");
        cube.addMember("Qtr1", "Feb");
        cube.addDimension("Measures", IEssDimension.EEssDimensionCategory.ACCOUNTS);
        cube.addMember("Measures", "Profit");
        cube.addMember("Profit", "Sales");
        // Subtraction makes Profit equal Sales minus COGS, which the MDX test checks.
        cube.addMember("Profit", "COGS").setConsolidationType(IEssMember.EEssConsolidationType.SUBTRACTION);
        cube.addDimension("Market", IEssDimension.EEssDimensionCategory.NONE);
        // The alias is what getCaption returns for East in the dimension test, while West, without
        // an alias, keeps its name.
        cube.addMember("Market", "East").setAlias("Eastern region");
        cube.addMember("Market", "West");
        // The only stored cells are Jan/Sales/East 100, Jan/COGS/East 40, Feb/Sales/East 70 and
        // Feb/COGS/West 20; every other value comes from consolidation.
        cube.setData(100, "Jan", "Sales", "East").setData(40, "Jan", "COGS", "East").setData(70, "Feb", "Sales", "East")
                .setData(20, "Feb", "COGS", "West");
    }

    private static IOlapClient connect(String password) throws OlapException {
        final ConnectionSpecification cs = ConnectionManager.createConnectionSpecification();
        cs.setNetworkLayer(NETWORK_LAYER.ESS_JAPI);
        cs.setTargetProvider(TARGET_PROVIDER.ESSBASE11);
        cs.setDataSource("ess.test");
        cs.setCatalog("Sample");
        cs.setCube("Basic");
        cs.setUserName("admin");
        cs.setPassword(password);
        return OlapTestSupport.connect(cs);
    }

    @Test
    void readsTheDimensionsOfACube() throws Exception {
        final IOlapClient client = connect("password");
        try {
            final ICube cube = client.getDataSources().get(0).getCatalogs().get(0).getCubes().get(0);
            assertEquals("Basic", cube.getName());
            final TreeSet<String> names = new TreeSet<String>();
            IDimension market = null;
            for (IDimension dimension : cube.getDimensions()) {
                names.add(dimension.getUniqueName());
                if (dimension.getName().equals("Market")) {
                    market = dimension;
                }
            }
            // The TreeSet sorts the unique names, so the check does not depend on the order in
            // which getDimensions returns them.
            assertEquals("[[Market], [Measures], [Year]]", names.toString());
            final List<String> captions = new ArrayList<String>();
            // Market has two levels: the dimension root, and level 1 holding East and West.
            final List<com.torvevia.mds.olap.metadata.ILevel> levels = market.getHierarchies().get(0).getLevels();
            assertEquals(2, levels.size());
            for (IMember member : levels.get(1).getMembers()) {
                captions.add(member.getCaption());
            }
            assertEquals("[Eastern region, West]", captions.toString());
        } finally {
            client.dispose();
        }
    }

    @Test
    void runsAnMdxStatementWithTheConsolidations() throws Exception {
        final IOlapClient client = connect("password");
        try {
            // The slicer [Market] totals East and West. Jan gives Sales 100 and Profit 100 - 40 =
            // 60. Feb gives Sales 70 (East) and Profit 70 - 20 = 50 (COGS of West). Cells read row
            // by row give [60, 100, 50, 70].
            final IQueryResult result = client.executeStatement(
                    "SELECT {[Profit], [Sales]} ON COLUMNS, {[Jan], [Feb]} ON ROWS FROM [Sample].[Basic] WHERE ([Market])");
            final List<String> values = OlapTestSupport.cellValues(result.getCellCursor());
            // The result is disposed as soon as its values are copied; the client is disposed in
            // the finally block even if the assertion fails.
            result.dispose();
            assertEquals("[60, 100, 50, 70]", values.toString());
        } finally {
            client.dispose();
        }
    }

    @Test
    void refusesAWrongPassword() {
        // Only the connect call is inside the lambda, so the failure must come from logging on.
        assertThrows(OlapException.class, () -> connect("wrong"));
    }
}
