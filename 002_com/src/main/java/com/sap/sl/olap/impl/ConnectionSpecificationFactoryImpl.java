/*
 * Builds ConnectionSpecification objects for OLAP connections, either from a raw connection
 * string, from a full set of string settings, or by copying an existing specification and
 * optionally replacing its catalog and cube. Every builder gets a blank object from
 * OlapFactory.eINSTANCE, casts it to ConnectionSpecificationImpl to reach its setters, fills the
 * attributes and returns it. The nine-argument builder turns the network layer and provider
 * keywords into NetworkLayerType and ProviderType values through two private translators, which
 * log and throw IllegalArgumentException on an unknown keyword. Wherever a catalog and cube are
 * supplied, the olap-source flag is recomputed from them.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.ConnectionSpecificationFactory;
import com.sap.sl.olap.NetworkLayerType;
import com.sap.sl.olap.OlapFactory;
import com.sap.sl.olap.ProviderType;
import com.sap.tracelog.TraceLog;

public class ConnectionSpecificationFactoryImpl implements ConnectionSpecificationFactory {
	/**
	 * Creates a new instance.
	 */
	public static ConnectionSpecificationFactoryImpl init() {
		// A fresh factory is built on each call; nothing is cached or shared between the instances
		// returned.
		return new ConnectionSpecificationFactoryImpl();
	}

	/* (non-Javadoc)
	 * @see com.sap.sl.olap.ConnectionSpecificationFactory#createConnectionSpecification(java.lang.String)
	 */
	@Override
	public ConnectionSpecification createConnectionSpecification(String connectionString) {
		// The cast requires OlapFactory to return a ConnectionSpecificationImpl; any other
		// ConnectionSpecification implementation would fail here with ClassCastException. Only the
		// connection string is set, so every other attribute keeps the value the new object starts
		// with, and the olap-source flag is not computed.
		ConnectionSpecificationImpl connectionSpecification  = (ConnectionSpecificationImpl) OlapFactory.eINSTANCE.createConnectionSpecification();
		
		connectionSpecification.setConnectionString(connectionString);
		
		return connectionSpecification;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.olap.ConnectionSpecificationFactory#createConnectionSpecification(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public ConnectionSpecification createConnectionSpecification(
			String connectionString,
			String catalogName,
			String cubeName,
			String networkLayerLiteral,
			String providerTypeLiteral,
			String language,
			String server,
			String userName,
			String userPassword) {
		// networkLayerLiteral and providerTypeLiteral must be non-null, because the translators
		// call equals on them and a null would raise NullPointerException.
		ConnectionSpecificationImpl connectionSpecification  = (ConnectionSpecificationImpl) OlapFactory.eINSTANCE.createConnectionSpecification();
	
		connectionSpecification.setConnectionString(connectionString);
		
		// Translation runs before the remaining setters; if either keyword is unknown the
		// exception leaves this method and the partly filled object is never returned.
		NetworkLayerType networkLayerType = translateNetworkLayer(networkLayerLiteral);
		ProviderType providerType = translateProviderType(providerTypeLiteral);
		
		connectionSpecification.setCatalogName(catalogName);
		connectionSpecification.setCubeName(cubeName);
		connectionSpecification.setLanguage(language);
		// The raw keywords are stored next to their translated enum values, so getNetworkLayer and
		// getProvider return exactly what the caller passed, for example SAPBW_BICS alongside
		// NetworkLayerType.SAP_BW_BICS.
		connectionSpecification.setNetworkLayer(networkLayerLiteral);
		connectionSpecification.setNetworkLayerType(networkLayerType);
		connectionSpecification.setProvider(providerTypeLiteral);
		connectionSpecification.setProviderType(providerType);
		connectionSpecification.setServer(server);
		connectionSpecification.setUserName(userName);
		connectionSpecification.setUserPassword(userPassword);
	
		// The flag is true only when both names are non-null and non-empty: catalog "Sales" with
		// cube "Revenue" gives true, while "Sales" with "" or with null gives false. The other
		// builders that take a catalog and cube repeat this same test.
		connectionSpecification.setOlapSourceSpecified(catalogName != null && catalogName.length() != 0 && cubeName != null && cubeName.length() != 0);
	
		return connectionSpecification;
	}

	/* (non-Javadoc)
	 * @see com.sap.sl.olap.ConnectionSpecificationFactory#createConnectionSpecification(com.sap.sl.olap.ConnectionSpecification)
	 */
	@Override
	public ConnectionSpecification createConnectionSpecification(
			ConnectionSpecification connectionSpecification) {
		// Copies each attribute, including the enum types and the flag, rather than re-deriving
		// them, so the copy matches the source exactly, even if the source's flag does not agree
		// with its catalog and cube. The source must be non-null, since its getters are called
		// directly.
		ConnectionSpecificationImpl newConnectionSpecification  = (ConnectionSpecificationImpl) OlapFactory.eINSTANCE.createConnectionSpecification();
		newConnectionSpecification.setConnectionString(connectionSpecification.getConnectionString());
		newConnectionSpecification.setCatalogName(connectionSpecification.getCatalogName());
		newConnectionSpecification.setCubeName(connectionSpecification.getCubeName());
		newConnectionSpecification.setLanguage(connectionSpecification.getLanguage());
		newConnectionSpecification.setNetworkLayer(connectionSpecification.getNetworkLayer());
		newConnectionSpecification.setNetworkLayerType(connectionSpecification.getNetworkLayerType());
		newConnectionSpecification.setProvider(connectionSpecification.getProvider());
		newConnectionSpecification.setProviderType(connectionSpecification.getProviderType());
		newConnectionSpecification.setServer(connectionSpecification.getServer());
		newConnectionSpecification.setUserName(connectionSpecification.getUserName());
		newConnectionSpecification.setUserPassword(connectionSpecification.getUserPassword());
		newConnectionSpecification.setOlapSourceSpecified(connectionSpecification.isOlapSourceSpecified());
		
		return newConnectionSpecification;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.olap.ConnectionSpecificationFactory#createConnectionSpecification(com.sap.sl.olap.ConnectionSpecification, java.lang.String, java.lang.String)
	 */
	@Override
	public ConnectionSpecification createConnectionSpecification(
			ConnectionSpecification connectionSpecification,
			String catalogName, String cubeName) {
		// Reuses the copy builder, then overrides only catalog and cube and recomputes the flag
		// from the new names; every other setting, connection string and credentials included,
		// comes from the source. Passing an empty cube name turns the flag off even when the
		// source had it on.
		ConnectionSpecificationImpl newConnectionSpecification  = (ConnectionSpecificationImpl) createConnectionSpecification(connectionSpecification);
		newConnectionSpecification.setCatalogName(catalogName);
		newConnectionSpecification.setCubeName(cubeName);
		newConnectionSpecification.setOlapSourceSpecified(catalogName != null && catalogName.length() != 0 && cubeName != null && cubeName.length() != 0);
		
		return newConnectionSpecification;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.olap.ConnectionSpecificationFactory#createConnectionSpecification(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public ConnectionSpecification createConnectionSpecification(
			String connectionString, String catalogName, String cubeName) {
		// Starts from the connection-string builder and adds catalog and cube; network layer,
		// provider and credentials stay as the new object starts, because no keywords are given
		// here to translate.
		ConnectionSpecificationImpl newConnectionSpecification  = (ConnectionSpecificationImpl) createConnectionSpecification(connectionString);
		newConnectionSpecification.setCatalogName(catalogName);
		newConnectionSpecification.setCubeName(cubeName);
		newConnectionSpecification.setOlapSourceSpecified(catalogName != null && catalogName.length() != 0 && cubeName != null && cubeName.length() != 0);
		
		return newConnectionSpecification;
	}
	
	/**
	 * Keywords accepted by translateNetworkLayer; each maps to one NetworkLayerType constant.
	 */
	private static final String XMLA_NETWORK_LAYER       = "XMLA";
	private static final String BAPI_NETWORK_LAYER       = "SAPBW_BAPI";
	private static final String BICS_NETWORK_LAYER       = "SAPBW_BICS";
	private static final String JDBC_NEWDB_NETWORK_LAYER = "JDBC_NEWDB";
	private static final String ESS_JAPI_NETWORK_LAYER   = "ESS_JAPI";
	
	/**
	 * Creates a {@code NetworkLayerType} from the corresponding keyword.
	 * 
	 * @param networkLayer
	 *            Must be one of the keywords {@code SAPBW_BAPI}, {@code SAPBW_BICS},
	 *            {@code XMLA}, {@code JDBC_NEWDB} or {@code ESS_JAPI}. Is case-sensitive.
	 *
	 * @return The corresponding {@code NetworkLayerType} object.
	 * @throws IllegalArgumentException if the keyword is unknown.
	 */
	private static NetworkLayerType translateNetworkLayer(String networkLayer) {
		NetworkLayerType networkLayerType;
		
		// Compared with equals, so matching is exact and case-sensitive: "XMLA" maps to
		// NetworkLayerType.XMLA but "xmla" falls through to the error branch. The keywords are all
		// distinct, so the order of the tests does not change the result.
		if (networkLayer.equals(BAPI_NETWORK_LAYER))
			networkLayerType = NetworkLayerType.SAP_BW_BAPI;
		else if (networkLayer.equals(BICS_NETWORK_LAYER))
			networkLayerType = NetworkLayerType.SAP_BW_BICS;
		else if (networkLayer.equals(XMLA_NETWORK_LAYER))
			networkLayerType = NetworkLayerType.XMLA;
		else if (networkLayer.equals(JDBC_NEWDB_NETWORK_LAYER))
			networkLayerType = NetworkLayerType.NEW_DB_JDBC;
		else if (networkLayer.equals(ESS_JAPI_NETWORK_LAYER))
			networkLayerType = NetworkLayerType.ESS_JAPI;
		else 
		{
			// The exception message is just the offending keyword; the longer description is
			// written to TraceLog together with the exception before it is thrown, so the failure
			// is recorded even if the caller catches it.
			IllegalArgumentException eIllegalArgument = new IllegalArgumentException(networkLayer);
		    TraceLog.Error(eIllegalArgument, String.format("Unexpected network layer \"%s\".", networkLayer));
            throw eIllegalArgument;
		}
		
		return networkLayerType;
	}
	
	/**
	 * Keywords accepted by translateProviderType. A constant's name need not match its text:
	 * BSM10_PROVIDER holds BSM10_SSAS.
	 */
	private static final String SSAS_2005_PROVIDER     = "SSAS2005";
	private static final String SSAS_2008_PROVIDER     = "SSAS2008";	
	private static final String SSAS_2012_PROVIDER     = "SSAS2012";
	private static final String SAP_BW3X_PROVIDER      = "SAPNETWEAVER3X";
	private static final String SAP_BW7X_PROVIDER      = "SAPNETWEAVER7X";
	private static final String ESSBASE11_PROVIDER     = "ESSBASE11";
	private static final String HANA_1_0_PROVIDER      = "HANA1_0";
	private static final String INA_HTTP_PROVIDER      = "HTTP";
	private static final String BFC10_SSAS_PROVIDER    = "BFC10_SSAS";
	private static final String BPC7_5_SSAS_PROVIDER   = "BPC7_5_SSAS";
    private static final String BPC10_SSAS_PROVIDER    = "BPC10_SSAS";
	private static final String BPCM10_PROVIDER        = "BPCM10";
	private static final String BPCM10_SSAS_PROVIDER   = "BPCM10_SSAS";
    private static final String BSM10_PROVIDER         = "BSM10_SSAS";
	
	/**
	 * Creates a {@code ProviderType} from the corresponding keyword.
	 * 
	 * @param provider
	 *   Must be one of the keywords {@code ESSBASE11}, {@code SAPNETWEAVER3X},
	 *   {@code SAPNETWEAVER7X}, {@code SSAS2005}, {@code SSAS2008}, {@code SSAS2012},
	 *   {@code HANA1_0}, {@code HTTP}, {@code BFC10_SSAS}, {@code BPC7_5_SSAS},
	 *   {@code BPC10_SSAS}, {@code BPCM10_SSAS}, {@code BSM10_SSAS} or {@code BPCM10}.
	 *   Is case-sensitive.
	 *
	 * @return The corresponding {@code ProviderType} object.
	 * @throws IllegalArgumentException if the keyword is unknown.
	 */
	private static ProviderType translateProviderType(String provider)
	{
		ProviderType providerType;
		// Same exact, case-sensitive chain as translateNetworkLayer: "SSAS2012" yields
		// ProviderType.SSAS2012, "HTTP" yields ProviderType.HTTP, and a null provider raises
		// NullPointerException at this first equals call.
		if (provider.equals(ESSBASE11_PROVIDER))
            providerType = ProviderType.ESSBASE11;
		else if (provider.equals(SAP_BW3X_PROVIDER))
			providerType = ProviderType.SAP_BW3X;
		else if (provider.equals(SAP_BW7X_PROVIDER))
			providerType = ProviderType.SAP_BW7X;
		else if (provider.equals(SSAS_2005_PROVIDER))
			providerType = ProviderType.SSAS2005;
		else if (provider.equals(SSAS_2008_PROVIDER))
			providerType = ProviderType.SSAS2008;
		else if (provider.equals(SSAS_2012_PROVIDER))
			providerType = ProviderType.SSAS2012;
		else if (provider.equals(HANA_1_0_PROVIDER))
            providerType = ProviderType.HANA1_0;        
		else if (provider.equals(INA_HTTP_PROVIDER))
			providerType = ProviderType.HTTP;
		else if (provider.equals(BFC10_SSAS_PROVIDER))
		    providerType = ProviderType.BFC10_SSAS;
		else if (provider.equals(BPC7_5_SSAS_PROVIDER))
        	providerType = ProviderType.BPC7_5SSAS;
		else if (provider.equals(BPC10_SSAS_PROVIDER))
		 	providerType = ProviderType.BPC10_SSAS;
		else if (provider.equals(BPCM10_SSAS_PROVIDER))
            providerType = ProviderType.BPCM10_SSAS;
        else if (provider.equals(BSM10_PROVIDER))
            providerType = ProviderType.BSM10_SSAS;
		else if (provider.equals(BPCM10_PROVIDER))
            providerType = ProviderType.BPCM10;
        else 
        {
            // A keyword in the wrong case, such as "ssas2012", ends up here: it is logged with its
            // text through TraceLog and then thrown as IllegalArgumentException carrying the
            // keyword as message.
            IllegalArgumentException eIllegalArgument = new IllegalArgumentException(provider);
            TraceLog.Error(eIllegalArgument, String.format("Unexpected provider type \"%s\".", provider));
            
            throw eIllegalArgument;
        }
		
		return providerType;
	}
}
