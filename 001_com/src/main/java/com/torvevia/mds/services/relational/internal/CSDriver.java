/*
 * Bundles a connection-server DataBase, the NetworkLayer it is reached through, and a CSVendor
 * built from the database's family, and exposes the three only through getters with no other
 * behaviour.
 */
package com.torvevia.mds.services.relational.internal;

import com.torvevia.connectionserver.DataBase;
import com.torvevia.connectionserver.NetworkLayer;

/**
 * Class wrapping a Connection Server Driver
 *
 */
public class CSDriver {

    private DataBase dataBase = null;
    private NetworkLayer networkLayer = null;
    private CSVendor vendor = null;

    public CSDriver(DataBase database, NetworkLayer networkLayer) {
        this.dataBase = database;
        this.networkLayer = networkLayer;
        // The vendor is derived once, here, from database.Family(), so the database must be
        // non-null when the driver is built.
        this.vendor = new CSVendor(database.Family());
    }

    /**
     * @return the database
     */
    public DataBase getDataBase() {
        return dataBase;
    }

    /**
     * @return the networkLayer
     */
    public NetworkLayer getNetworkLayer() {
        return networkLayer;
    }

    /**
     * @return the vendor
     */
    public CSVendor getVendor() {
        return vendor;
    }

}
