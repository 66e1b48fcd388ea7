/*
 * Builds OLAP connection specifications, either by parsing a connection string or by copying an
 * existing specification. The string path passes the text to ConnectionStringParser and stores
 * each parsed field as is. It also maps the network layer and provider strings to NetworkLayerType
 * and ProviderType through two private translators, which throw IllegalArgumentException on
 * unmatched text. Each overload that takes a catalog and cube builds through a one-argument
 * overload first, then overwrites both names and recomputes the OLAP-source flag.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.NetworkLayerType;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.ProviderType;

public class ConnectionSpecificationFactoryImpl implements ConnectionSpecificationFactory 
{
	/**
	 * These constants are used to create the right values from the connection string.
	 */
	private static final String XMLA_NETWORK_LAYER = "XMLA"; 
	private static final String BAPI_NETWORK_LAYER = "SAPBW_BAPI";
	private static final String BICS_NETWORK_LAYER = "SAPBW_BICS";
	private static final String JDBC_NEWDB_NETWORK_LAYER = "JDBC_NEWDB";

	private static final String SSAS_2005_PROVIDER = "SSAS2005";
	private static final String SSAS_2008_PROVIDER = "SSAS2008";
	private static final String SAP_BW3X_PROVIDER = "SAPNETWEAVER3X";
	private static final String SAP_BW7X_PROVIDER = "SAPNETWEAVER7X";
	private static final String ESSBASE9_PROVIDER = "ESSBASE9";
	private static final String HANA_1_0_PROVIDER = "HANA1_0";
	
	/**
	 * Creates an instance of the factory.
	 */
	public static ConnectionSpecificationFactoryImpl init()
	{
		// Returns a new factory on each call; the interface's INSTANCE field calls it to hold the
		// shared factory.
		return new ConnectionSpecificationFactoryImpl();
	}
		
	/**
	 * Builds the connection specification according to the connection string.
	 */
	public ConnectionSpecification createConnectionSpecification(String connectionString)
	{
		// The cast assumes OlapFactory.eINSTANCE produces a ConnectionSpecificationImpl; any other
		// type fails here with ClassCastException.
		ConnectionSpecificationImpl connectionSpecification = 
			(ConnectionSpecificationImpl)OlapFactory.eINSTANCE.createConnectionSpecification();
		connectionSpecification.setConnectionString(connectionString);
		ConnectionStringParser connectionStringParser = new ConnectionStringParser(connectionString);
		
		String catalogName = connectionStringParser.getCatalogName();
		String cubeName = connectionStringParser.getCubeName();
		
		// Translation runs before the parsed fields are copied, so an unrecognised network layer
		// or provider ends the call with IllegalArgumentException and the partly built object is
		// dropped.
		NetworkLayerType networkLayerType = translateNetworkLayer(connectionStringParser.getNetworkLayer());
		ProviderType providerType = translateProviderType(connectionStringParser.getProvider());
		
		connectionSpecification.setCatalogName(catalogName);
		connectionSpecification.setCubeName(cubeName);
		connectionSpecification.setLanguage(connectionStringParser.getLanguage());
		// Both the raw parser text and its translated enum are kept; for example "XMLA" is stored
		// as the network layer and NetworkLayerType.XMLA as its type.
		connectionSpecification.setNetworkLayer(connectionStringParser.getNetworkLayer());
		connectionSpecification.setNetworkLayerType(networkLayerType);
		connectionSpecification.setProvider(connectionStringParser.getProvider());
		connectionSpecification.setProviderType(providerType);
		connectionSpecification.setServer(connectionStringParser.getServer());
		connectionSpecification.setUserName(connectionStringParser.getUserName());
		connectionSpecification.setUserPassword(connectionStringParser.getUserPassword());
		
		// We use both the catalog and cube names as a flag 
		// to indicate if the OLAP specification is already done.
		connectionSpecification.setOlapSourceSpecified(
			catalogName != null
			&& catalogName.length() != 0
			&& cubeName != null
			&& cubeName.length() != 0);
		
		return connectionSpecification;
	}
	/**
	 * Creates a connection specification given another one.
	 */
	public ConnectionSpecification createConnectionSpecification(ConnectionSpecification cs) 
	{
		// Every field is copied from cs, including the OLAP-source flag, rather than recomputed;
		// cs must not be null since its getters are called directly.
		ConnectionSpecificationImpl newConnectionSpecification = 
			(ConnectionSpecificationImpl)OlapFactory.eINSTANCE.createConnectionSpecification();
		// ProviderType is copied too, so the clone keeps the source's provider type.
		newConnectionSpecification.setConnectionString(cs.getConnectionString());
		newConnectionSpecification.setCatalogName(cs.getCatalogName());
		newConnectionSpecification.setCubeName(cs.getCubeName());
		newConnectionSpecification.setLanguage(cs.getLanguage());
		newConnectionSpecification.setNetworkLayer(cs.getNetworkLayer());
		newConnectionSpecification.setNetworkLayerType(cs.getNetworkLayerType());
		newConnectionSpecification.setProvider(cs.getProvider());
		newConnectionSpecification.setProviderType(cs.getProviderType());
		newConnectionSpecification.setServer(cs.getServer());
		newConnectionSpecification.setUserName(cs.getUserName());
		newConnectionSpecification.setUserPassword(cs.getUserPassword());
		newConnectionSpecification.setOlapSourceSpecified(cs.isOlapSourceSpecified());
		
		return newConnectionSpecification;
	}
	
	/**
	 * Creates a connection specification given another one, a catalog and a cube name.
	 */
	public ConnectionSpecification createConnectionSpecification(
		ConnectionSpecification cs, 
		String catalogName, 
		String cubeName) 
	{
		// Builds a full copy first, then replaces catalog and cube; the flag is recomputed because
		// the copied one described the old names. For example, catalog "Sales" with cube "" gives
		// false, and two non-empty names give true.
		ConnectionSpecificationImpl newConnectionSpecification = 
			(ConnectionSpecificationImpl)createConnectionSpecification(cs);
		newConnectionSpecification.setCatalogName(catalogName);
		newConnectionSpecification.setCubeName(cubeName);
		newConnectionSpecification.setOlapSourceSpecified(
			catalogName != null
			&& catalogName.length() != 0
			&& cubeName != null
			&& cubeName.length() != 0);
		
		return newConnectionSpecification;
	}
	
	/**
	 * Creates a connection specification given a connection string, a catalog and a cube name.
	 */
	public ConnectionSpecification createConnectionSpecification(
		String connectionString, 
		String catalogName, 
		String cubeName) 
	{
		// Parses the string first, so its catalog and cube are overwritten by these arguments even
		// when they are null or empty, and the flag follows the arguments.
		ConnectionSpecificationImpl newConnectionSpecification = 
			(ConnectionSpecificationImpl)createConnectionSpecification(connectionString);
	
		newConnectionSpecification.setCatalogName(catalogName);
		newConnectionSpecification.setCubeName(cubeName);
		newConnectionSpecification.setOlapSourceSpecified(
			catalogName != null
			&& catalogName.length() != 0
			&& cubeName != null
			&& cubeName.length() != 0);
		
		return newConnectionSpecification;
	}
	
	/**
	 * Translates a string representing a network layer type to its value.
	 */
	private static NetworkLayerType translateNetworkLayer(String networkLayer) 
	{		
		NetworkLayerType networkLayerType;
		
		// Matching is exact and case-sensitive: "SAPBW_BAPI" gives SAP_BW_BAPI, but "sapbw_bapi"
		// throws; a null input fails with NullPointerException at this first equals call.
		if (networkLayer.equals(BAPI_NETWORK_LAYER)) {
			networkLayerType = NetworkLayerType.SAP_BW_BAPI;
		} else if (networkLayer.equals(BICS_NETWORK_LAYER)) {
			networkLayerType = NetworkLayerType.SAP_BW_BICS;
		} else if (networkLayer.equals(XMLA_NETWORK_LAYER)) {
			networkLayerType = NetworkLayerType.XMLA;
		} else if (networkLayer.equals(JDBC_NEWDB_NETWORK_LAYER)) {
			networkLayerType = NetworkLayerType.NEW_DB_JDBC;
		} else {
			// Any text outside the four constants is rejected with the text itself as the message,
			// so ESS_JAPI is never returned by this translator.
			throw new IllegalArgumentException(networkLayer);
		}
	
		return networkLayerType;
	}
	
	/**
	 * Translates a string representing a provider to its value.
	 */
	private static ProviderType translateProviderType(String provider) 
	{
		ProviderType providerType;
		
		// Uses the same exact-match scheme: "SAPNETWEAVER7X" gives SAP_BW7X and "SAPNETWEAVER3X"
		// gives SAP_BW3X.
		if (provider.equals(ESSBASE9_PROVIDER)) {
			providerType = ProviderType.ESSBASE9;
		} else if (provider.equals(SAP_BW3X_PROVIDER)) {	
			providerType = ProviderType.SAP_BW3X;
		} else if (provider.equals(SAP_BW7X_PROVIDER)) {	
			providerType = ProviderType.SAP_BW7X;
		} else if (provider.equals(SSAS_2005_PROVIDER)) {
			providerType = ProviderType.SSAS2005;
		} else if (provider.equals(SSAS_2008_PROVIDER)) {
			providerType = ProviderType.SSAS2008;
		} else if (provider.equals(HANA_1_0_PROVIDER)) {
			providerType = ProviderType.HANA1_0;
		} else {
			// Only the six listed provider strings are accepted; members such as SSAS2012 or HTTP
			// never come out of this path.
			throw new IllegalArgumentException(provider);
		}
		
		return providerType;
	}
}
