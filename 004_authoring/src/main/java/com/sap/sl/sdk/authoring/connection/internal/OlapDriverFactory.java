/*
 * Builds lookup tables of OLAP drivers from every vendor, target provider and network layer
 * combination that the MDS ConnectionManager reports, then hands each conversion between SDK and
 * MDS OLAP connections to the matching driver. Each driver is registered twice. One key uses
 * display names (provider description plus network layer caption) and serves calls that start from
 * SDK connection parameters. The other uses internal names and serves calls that start from an MDS
 * connection's database and network layer. A lookup that finds no driver raises an
 * AuthoringException carrying the "dbms/networkLayer" pair.
 */
package com.sap.sl.sdk.authoring.connection.internal;

import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.NetworkLayer;
import com.torvevia.mds.olap.configuration.TargetProvider;
import com.torvevia.mds.olap.configuration.Vendor;
import com.sap.sl.sdk.authoring.connection.OlapConnection;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.OlapConnectionImpl;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;

import java.util.HashMap;
import java.util.Map;

public class OlapDriverFactory {
	/**
	 * Keyed by "description/caption", the same display values that SDK connections hold in their
	 * DBMS and NETWORK_LAYER parameters.
	 */
	private final Map<String, OlapDriver> externalNameOlapDrivers;
	/**
	 * Keyed by "name/name", matching what MDS connections return from getDataBase and
	 * getNetworkLayer.
	 */
	private final Map<String, OlapDriver> internalNameOlapDrivers;

	public OlapDriverFactory() {
		this.externalNameOlapDrivers = new HashMap<String, OlapDriver>();
		this.internalNameOlapDrivers = new HashMap<String, OlapDriver>();

		for (Vendor vendor : ConnectionManager.getVendors()) {
			for (TargetProvider targetProvider : vendor.getTargetProviders()) {
				for (NetworkLayer networkLayer : ConnectionManager.getNetworkLayers(targetProvider)) {
					final OlapDriver olapDriver = new OlapDriver(vendor, targetProvider, networkLayer);
					// When two combinations produce the same key, put replaces the earlier driver,
					// so the combination enumerated last wins in that map.
					this.externalNameOlapDrivers.put(this.getKey(targetProvider.getDescription(), networkLayer.getCaption()), olapDriver);
					this.internalNameOlapDrivers.put(this.getKey(targetProvider.getName(), networkLayer.getName()), olapDriver);
				}
			}
		}
	}

	public OlapConnection createSdkConnection(final com.torvevia.mds.connection.OlapConnection mdsConnection) {
		final OlapDriver olapDriver = this.getOlapDriver(mdsConnection);
		return olapDriver.createSdkConnection(mdsConnection);
	}

	public OlapConnection createProtoSdkConnection(final com.torvevia.mds.connection.OlapConnection mdsConnection) {
		final OlapDriver olapDriver = this.getOlapDriver(mdsConnection);
		return olapDriver.createProtoSdkConnection(mdsConnection);
	}

	public com.torvevia.mds.connection.OlapConnection createMdsConnetion(final OlapConnection sdkConnection) {
		// Takes the display-name values from the SDK connection's DBMS and NETWORK_LAYER
		// parameters and resolves them through the display-name map.
		return this.createMdsConnetion(sdkConnection.getParameter("DBMS").getValue(), sdkConnection.getParameter("NETWORK_LAYER").getValue());
	}

	public com.torvevia.mds.connection.OlapConnection createMdsConnetion(final String dbms, final String networkLayer) {
		final OlapDriver olapDriver = this.externalNameOlapDrivers.get(this.getKey(dbms, networkLayer));
		if (olapDriver != null) {
			return olapDriver.createMdsConnetion();
		} else {
			throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_DRIVER, null, dbms + '/' + networkLayer);
		}
	}

	public void updateMdsConnection(final OlapConnectionImpl sdkConnection, final com.torvevia.mds.connection.OlapConnection mdsConnection) {
		// Resolves the driver by display names, the same way createMdsConnetion does.
		final String dbms = sdkConnection.getParameter("DBMS").getValue();
		final String networkLayer = sdkConnection.getParameter("NETWORK_LAYER").getValue();
		final OlapDriver olapDriver = this.externalNameOlapDrivers.get(this.getKey(dbms, networkLayer));
		olapDriver.updateMdsConnection(sdkConnection, mdsConnection);
	}

	public void changeDriver(final OlapConnection sdkOlapConnection, final String dbms, final String networkLayer) {
		final OlapDriver olapDriver = this.externalNameOlapDrivers.get(this.getKey(dbms, networkLayer));
		if (olapDriver != null) {
			// The SDK connection is cast to OlapConnectionImpl, so any other implementation fails
			// with ClassCastException.
			olapDriver.setDriver((OlapConnectionImpl) sdkOlapConnection);
		} else {
			throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_DRIVER, null, dbms + '/' + networkLayer);
		}
	}

	private OlapDriver getOlapDriver(final com.torvevia.mds.connection.OlapConnection mdsConnection) {
		final String dbms = mdsConnection.getDataBase();
		final String networkLayer = mdsConnection.getNetworkLayer();
		// MDS connections carry internal names, so this lookup uses the internal-name map rather
		// than the display-name one.
		final OlapDriver olapDriver = this.internalNameOlapDrivers.get(this.getKey(dbms, networkLayer));
		if (olapDriver != null) {
			return olapDriver;
		} else {
			throw new AuthoringException(AuthoringError.UNKNWON_CONNECTION_DRIVER, null, dbms + '/' + networkLayer);
		}
	}

	private String getKey(final String dbms, final String networkLayer) {
		// For example, "Alpha" and "HTTP" give the key "Alpha/HTTP"; both maps and all error
		// messages use this format.
		return dbms + '/' + networkLayer;
	}
}
