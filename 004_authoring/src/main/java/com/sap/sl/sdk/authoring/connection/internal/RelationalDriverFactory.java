/*
 * Builds and caches a RelationalDriver for every database and network layer pair that the
 * connection-server environment lists, then uses these drivers to convert SDK relational
 * connections to MDS relational connections and back. The constructor fills two maps with the same
 * driver objects: one is keyed by DBMS and network layer display name, the other by DBMS and
 * network layer internal name. It also records which display name goes with each internal name.
 * SDK-side lookups use display names and MDS-side lookups use internal names, and only the
 * internal-name path creates a missing driver on demand.
 */
package com.sap.sl.sdk.authoring.connection.internal;

import com.torvevia.connectionserver.DataBase;
import com.torvevia.connectionserver.DataBaseSet;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.NetworkLayer;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.services.relational.CsService;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.RelationalConnectionImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;

import java.util.HashMap;
import java.util.Map;

public class RelationalDriverFactory {

	final private CsService service;

	/**
	 * Keys have the form "dbms/displayName". Only the constructor fills this map, so a lookup here
	 * never creates a driver.
	 */
	final private Map<String, RelationalDriver> externalNameRelationalDrivers = new HashMap<String, RelationalDriver>();
	/**
	 * Keys have the form "dbms/internalName". This map holds the same driver objects as the
	 * external map, and it also receives drivers that getRelationalDriver creates later.
	 */
	final private Map<String, RelationalDriver> internalNameRelationalDrivers = new HashMap<String, RelationalDriver>();
    /**
     * Maps a network layer internal name to its display name. It lets a driver be built for an
     * internal key that the constructor did not register.
     */
    final private Map<String, String> networkLayers = new HashMap<String, String>();

	public RelationalDriverFactory(CsService service) {
	    // A null service is rejected here, before getEnvironment could be called on it.
	    if(service == null) {
	        throw new IllegalArgumentException();
	    }
		Environment environment = service.getEnvironment();
		this.service = service;
		try {
		    for (NetworkLayer networkLayer : environment.NetworkLayers()) {
		        String networkLayerName = networkLayer.Name();
		        String networkLayerInternalName = networkLayer.InternalName();
		        this.networkLayers.put(networkLayerInternalName, networkLayerName);
		        DataBaseSet databases = environment.DataBases(networkLayer);
		        for (DataBase database : databases) {
		            RelationalDriver relationalDriver = new RelationalDriver(database, networkLayer, service);
		            // Both keys refer to one driver object. If a database name repeats under the
		            // same layer, the later entry overwrites the earlier one.
		            this.externalNameRelationalDrivers.put(getKey(database.Name(), networkLayerName), relationalDriver);
		            this.internalNameRelationalDrivers.put(getKey(database.Name(), networkLayerInternalName), relationalDriver);
		        }
		    }
        }
        catch (CSException exception) {
            // Any connection-server failure while listing layers or databases aborts construction,
            // so no half-filled factory is returned.
            throw new AuthoringException(AuthoringError.CONNECTION_DRIVERS_ERROR, exception);
        }
	}

    public RelationalConnection createSdkConnection(com.torvevia.mds.connection.RelationalConnection mdsConnection) {
        // The MDS connection holds the network layer internal name, so the lookup uses the
        // internal map and may create and cache a missing driver.
        RelationalDriver relationalDriver = getRelationalDriver(mdsConnection.getDataBase(), mdsConnection.getNetworkLayer(), true);
        return relationalDriver.createSdkConnection(mdsConnection);
    }
    
	/**
	 * Returns a new MDS connection that carries only the DBMS and the network layer internal name.
	 * Both are resolved from the SDK connection's DBMS and NETWORK_LAYER parameters, which the SDK
	 * connection must have.
	 */
	public com.torvevia.mds.connection.RelationalConnection createMdsConnetion(RelationalConnection sdkConnection) {
		com.torvevia.mds.connection.RelationalConnection mdsConnection = ConnectionFactory.eINSTANCE.createRelationalConnection();
        String database = sdkConnection.getParameter("DBMS").getValue();
        String networkLayerDisplayName = sdkConnection.getParameter("NETWORK_LAYER").getValue();
        // Passing false means an unknown DBMS and display name pair throws
        // UNKNWON_CONNECTION_DRIVER instead of creating a driver.
        RelationalDriver relationalDriver = getRelationalDriver(database, networkLayerDisplayName, false);
		mdsConnection.setDataBase(database);
		mdsConnection.setNetworkLayer(relationalDriver.getNetworkLayerInternalName());
		return mdsConnection;
	}

	public void updateMdsConnectionDriver(RelationalConnection sdkConnection, com.torvevia.mds.connection.RelationalConnection mdsConnection) {
	    String database = sdkConnection.getParameter("DBMS").getValue();
        String networkLayerDisplayName = sdkConnection.getParameter("NETWORK_LAYER").getValue();
        RelationalDriver relationalDriver = this.externalNameRelationalDrivers.get(getKey(database, networkLayerDisplayName));
        if(relationalDriver == null) {
            throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_DRIVER, null, database + '/' + networkLayerDisplayName);
        }
        mdsConnection.setDataBase(database);
        mdsConnection.setNetworkLayer(relationalDriver.getNetworkLayerInternalName());
        // Both strings are cleared after the driver changes, so settings built for the previous
        // driver are not kept on the MDS connection.
        mdsConnection.setConnectionString(null);
        mdsConnection.setParameterString(null);
    }
	
	/**
	 * Resolves two drivers. The target driver comes from the SDK parameters by display name, and
	 * the current driver comes from the MDS connection by internal name. The target driver then
	 * updates the MDS connection, with the current driver passed in as a reference.
	 */
	public void updateMdsConnection(RelationalConnectionImpl sdkConnection, com.torvevia.mds.connection.RelationalConnection mdsConnection) {
		String sdkDbms = sdkConnection.getParameter("DBMS").getValue();
		String sdkNetworkLayer = sdkConnection.getParameter("NETWORK_LAYER").getValue();
		RelationalDriver sdkRelationalDriver = getRelationalDriver(sdkDbms, sdkNetworkLayer, false);
		String mdsDbms = mdsConnection.getDataBase();
		String mdsNetworkLayer = mdsConnection.getNetworkLayer();
		RelationalDriver mdsRelationalDriver = getRelationalDriver(mdsDbms, mdsNetworkLayer, true);
		sdkRelationalDriver.updateMdsConnection(sdkConnection, mdsConnection, mdsRelationalDriver);
    }
	
	public void changeDriver(RelationalConnection sdkRelationalConnection, String dbms, String networkLayer) {
		RelationalDriver relationalDriver = externalNameRelationalDrivers.get(getKey(dbms, networkLayer));
		if (relationalDriver == null) {
			throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_DRIVER, null, dbms + '/' + networkLayer);
		}
		// The cast requires sdkRelationalConnection to be a RelationalConnectionImpl; any other
		// implementation throws ClassCastException.
		relationalDriver.setDriver((RelationalConnectionImpl)sdkRelationalConnection);
	}

	/**
	 * On a cache miss with an internal name, builds a driver from the display name stored in
	 * networkLayers and caches it under the internal key only, leaving the external map unchanged.
	 * An internal name missing from networkLayers throws IllegalArgumentException. A miss with a
	 * display name throws AuthoringException.
	 */
	public RelationalDriver getRelationalDriver(String dbms, String networkLayer, boolean isNetworkLayerInternalName) {
	    String connectivityKey = getKey(dbms, networkLayer);
	    RelationalDriver relationalDriver;
	    if(isNetworkLayerInternalName) {
	        relationalDriver = this.internalNameRelationalDrivers.get(connectivityKey);
	    }
	    else {
	        relationalDriver = this.externalNameRelationalDrivers.get(connectivityKey);
	    }
		if (relationalDriver != null) {
			return relationalDriver;
		}
		if (isNetworkLayerInternalName) {
		    String networkLayerDisplayName = this.networkLayers.get(networkLayer);
			if(networkLayerDisplayName == null) {
			    throw new IllegalArgumentException("Invalid network layer: " + networkLayer);
			}
			try {
			    relationalDriver = new RelationalDriver(dbms, networkLayerDisplayName, networkLayer, this.service);
			    this.internalNameRelationalDrivers.put(connectivityKey, relationalDriver);
			    return relationalDriver;
		    }
		    catch (CSException e) {
		        throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_DRIVER, e, connectivityKey);
		    }
		}
		throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_DRIVER, null, connectivityKey);
	}

	/**
	 * Builds the driver lookup key from a DBMS name and a network layer name.
	 */
	private String getKey(String dbms, String networkLayer) {
		// For DBMS "A" and layer "B" the key is "A/B". A null part becomes the text "null" in the
		// key.
		return dbms + '/' + networkLayer;
	}

}
