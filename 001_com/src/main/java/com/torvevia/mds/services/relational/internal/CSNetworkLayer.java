/*
 * Pairs a connection-server NetworkLayer with the DataBase it serves so the pair can be kept in
 * hash-based collections, where its identity is the network layer alone.
 */
package com.torvevia.mds.services.relational.internal;

import com.torvevia.connectionserver.DataBase;
import com.torvevia.connectionserver.NetworkLayer;

/**
 * Connection Server NetworkLayer that is associated with a DataBase
 * 
 */
public class CSNetworkLayer {

    private NetworkLayer networkLayer = null;
    private DataBase dataBase = null;

    public CSNetworkLayer(NetworkLayer networkLayer, DataBase dataBase) {
        this.networkLayer = networkLayer;
        this.dataBase = dataBase;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both use only the wrapped network layer, so two wrappers with the
        // same layer but different databases are equal and a set keeps just one of them.
        if (obj instanceof CSNetworkLayer) {
            return networkLayer.equals(((CSNetworkLayer) obj).getNetworkLayer());
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return networkLayer.hashCode();
    }

    /**
     * The display name comes straight from the network layer's Name().
     */
    public String getName() {
        return networkLayer.Name();
    }

    public NetworkLayer getNetworkLayer() {
        return networkLayer;
    }

    public DataBase getDataBase() {
        return dataBase;
    }
}
