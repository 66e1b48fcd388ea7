package com.torvevia.mds.olap;

import com.sap.conn.jco.standin.BwCharacteristic;
import com.sap.conn.jco.standin.BwCube;
import com.sap.conn.jco.standin.BwServer;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ISessionProvider;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.bics.BICSClientContribution;
import com.torvevia.mds.olap.protocol.ess_japi.EssJapiClientContribution;
import com.torvevia.mds.olap.protocol.sapbapi.SapRfcClientContribution;
import com.torvevia.mds.olap.protocol.xmla.XMLAClientContribution;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ITupleCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the OLAP clients under their network layers, as the platform does from its
 * contributions when it starts, and fills the warehouse server stand-in (BwServer) the RFC clients reach.
 */
public final class OlapTestSupport {

    public static final String BW_HOST = "bw.test";

    private static boolean registered;

    private OlapTestSupport() {
    }

    /**
     * Runs the four registrations at most once, however many tests connect. It is synchronized so
     * two callers cannot both see registered as false.
     */
    public static synchronized void registerClients() {
        if (!registered) {
            XMLAClientContribution.register();
            BICSClientContribution.register();
            SapRfcClientContribution.register();
            EssJapiClientContribution.register();
            registered = true;
        }
    }

    /**
     * InfoArea SALES_AREA holding the InfoCube SALES: customers C1 Acme, C2 Globex, C3 Initech (in
     * the hierarchy REGIONS: Europe C1, America C2 C3), two days, the key figures amount (EUR) and
     * quantity; C1 has 100 and 50 on the two days, C2 80 on the first; the query SALES_BY_CUSTOMER.
     */
    public static BwServer bwSystem() {
        // Drops whatever an earlier test left under BW_HOST, so every call builds the system below
        // afresh.
        BwServer.remove(BW_HOST);
        final BwServer system = BwServer.get(BW_HOST).addUser("ANALYST", "secret").addInfoArea("SALES_AREA", "Sales", null);
        final BwCube cube = system.addCube("SALES", "Sales cube", "SALES_AREA");
        // Characteristics are added customer first, then day. That is the order of the keys in
        // each fact below.
        final BwCharacteristic customer = cube.addCharacteristic("0CUSTOMER", "Customer").addMember("C1", "Acme").addMember("C2", "Globex")
                .addMember("C3", "Initech");
        cube.addCharacteristic("0CALDAY", "Calendar day").setKeyType(BwCharacteristic.KeyType.DATS).addMember("20240101", "01.01.2024")
                .addMember("20240102", "02.01.2024");
        cube.addKeyFigure("0AMOUNT", "Amount").setCurrency("EUR");
        cube.addKeyFigure("0QUANTITY", "Quantity").setInteger(true);
        // Each fact gives the amount, then the quantity. Quantities 1 and 2 for C1 and 4 for C2
        // make the REGIONS totals Europe 3 and America 4; C3 has no fact at all.
        cube.addFact(new String[] { "C1", "20240101" }, 100, 1).addFact(new String[] { "C1", "20240102" }, 50, 2)
                .addFact(new String[] { "C2", "20240101" }, 80, 4);
        // A null parent makes a top node. The customer leaves take a null caption.
        customer.addHierarchy("REGIONS", "Regions", "").addNode(null, "EUROPE", "Europe").addNode("EUROPE", "C1", null)
                .addNode(null, "AMERICA", "America").addNode("AMERICA", "C2", null).addNode("AMERICA", "C3", null);
        cube.addQuery("SALES_BY_CUSTOMER", "Sales by customer").setRows("0CUSTOMER");
        return system;
    }

    /** A connection to the business warehouse stand-in through the network layer. */
    public static JCoConnectionSpecification bwConnection(NETWORK_LAYER networkLayer, String password) {
        final JCoConnectionSpecification cs = ConnectionManager.createJCoConnectionSpecification(networkLayer);
        cs.setTargetProvider(TARGET_PROVIDER.SAPNETWEAVER7X);
        cs.setProperty("JCO_ASHOST", BW_HOST);
        cs.setProperty("JCO_SYSNR", "00");
        cs.setProperty("JCO_CLIENT", "001");
        cs.setUserName("ANALYST");
        cs.setPassword(password);
        cs.setCatalog("");
        return cs;
    }

    public static IOlapClient connect(com.torvevia.mds.olap.configuration.ConnectionSpecification cs) throws OlapException {
        registerClients();
        // The cast picks the Create overload that takes an ISessionProvider, and passes none.
        return OlapClientFactory.Create(cs, (ISessionProvider) null);
    }

    /** The values of the cells, in the cursor's order. */
    public static List<String> cellValues(ICellCursor cells) throws OlapException {
        final List<String> values = new ArrayList<String>();
        while (cells.next()) {
            values.add(cells.getValue());
        }
        return values;
    }

    /** The unique names of the members of the tuples, in the cursor's order. */
    public static List<String> memberNames(ITupleCursor tuples) throws OlapException {
        final List<String> names = new ArrayList<String>();
        while (tuples.next()) {
            // Asks for the member cursor on every step, so this relies on getMemberCursor
            // returning the same cursor for the current tuple. A fresh cursor each time would
            // never run out.
            while (tuples.getMemberCursor().next()) {
                names.add(tuples.getMemberCursor().getUniqueName());
            }
        }
        return names;
    }
}
