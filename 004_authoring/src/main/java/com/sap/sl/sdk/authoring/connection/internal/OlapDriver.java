/*
 * Binds one vendor, target provider and network layer, and translates between the provider's MDS
 * OLAP connection and the SDK's OlapConnectionImpl. setDriver fills an SDK connection with
 * provider-to-common parameter name mappings and one parameter per provider descriptor, reading
 * values from an MDS connection string or from descriptor defaults. updateMdsConnection goes the
 * other way: it writes SDK parameter values into a new connection specification and applies it to
 * the MDS connection. Three DualMaps translate SDK enum names (positive side) to provider codes
 * (negative side) and back.
 */
package com.sap.sl.sdk.authoring.connection.internal;

import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.GroupParameterDescriptor;
import com.torvevia.mds.olap.configuration.NetworkLayer;
import com.torvevia.mds.olap.configuration.ParameterDescriptor;
import com.torvevia.mds.olap.configuration.TargetProvider;
import com.torvevia.mds.olap.configuration.Vendor;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionParameterImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.OlapConnectionImpl;
import com.sap.tools.commons.exception.NestedException;

public class OlapDriver {
	private final Vendor vendor;
	private final TargetProvider targetProvider;
	private final NetworkLayer networkLayer;
	/**
	 * Positive side is keyed by SDK enum name and holds the provider code; the negative side
	 * reverses it. All three maps are filled in the constructor.
	 */
	private final DualMap<String, String> authenticationModeMap = new DualMap<String, String>();
	private final DualMap<String, String> sapServerTypeMap = new DualMap<String, String>();
	private final DualMap<String, String> hanaServerTypeMap = new DualMap<String, String>();
	
	/**
	 * Joins the three names with slashes. String.valueOf lets a null vendor name print as "null"
	 * instead of failing the StringBuilder constructor.
	 */
	public String toString() {
        return new StringBuilder(String.valueOf(this.vendor.getName())).append('/')
                .append(this.targetProvider.getName()).append('/')
                .append(this.networkLayer.getName()).toString();
    }
	
	/**
	 * The connection string comes from a new specification built by the target provider. Any
	 * OlapException is rethrown unchecked.
	 */
	public OlapConnection createMdsConnetion() {
        com.torvevia.mds.connection.OlapConnection mdsConnection = 
                ConnectionFactory.eINSTANCE.createOlapConnection();
        mdsConnection.setDataBase(targetProvider.getName());
        mdsConnection.setNetworkLayer(networkLayer.getName());
        try {
            mdsConnection.setConnectionString(targetProvider.createConnectionSpecification().getConnectionString());
            return mdsConnection;
        } catch (OlapException exception) {
            throw new NestedException(exception);
        }
    }

    /**
     * Parameter values, catalog and cube are read from the given MDS connection. Name and
     * description are copied from its business name and description.
     */
    public com.sap.sl.sdk.authoring.connection.OlapConnection createSdkConnection(
            com.torvevia.mds.connection.OlapConnection mdsConnection) {
        OlapConnectionImpl sdkOlapConnection = (OlapConnectionImpl) com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory.INSTANCE
                .createOlapConnection();
        this.setDriver(sdkOlapConnection, mdsConnection);
        sdkOlapConnection.setName(mdsConnection.getBusinessName());
        sdkOlapConnection.setDescription(mdsConnection.getDescription());
        return sdkOlapConnection;
    }
    
    /**
     * Unlike createSdkConnection, values are not read from the MDS connection, so catalog and cube
     * stay unset and only name and description are taken from it.
     */
    public com.sap.sl.sdk.authoring.connection.OlapConnection createProtoSdkConnection(
            com.torvevia.mds.connection.OlapConnection mdsConnection) {
        OlapConnectionImpl sdkOlapConnection = (OlapConnectionImpl) com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory.INSTANCE
                .createOlapConnection();
        this.setDriver(sdkOlapConnection);
        sdkOlapConnection.setName(mdsConnection.getBusinessName());
        sdkOlapConnection.setDescription(mdsConnection.getDescription());
        return sdkOlapConnection;
    }

    /**
     * Passing null selects the branch of setDriver that builds a new specification instead of
     * parsing an existing connection string.
     */
    public void setDriver(OlapConnectionImpl sdkConnection) {
        this.setDriver(sdkConnection, null);
    }
    
    /**
     * Update the real mds connection from its adaptor
     *
     * @param sdkConnection the sdk connection to adapt
     * @param mdsConnection the mds connection to adapt
     */
    public void updateMdsConnection(OlapConnectionImpl sdkConnection,
            com.torvevia.mds.connection.OlapConnection mdsConnection) {
        //Create the connection specification for the given data source
        ConnectionParameter dataSourceParameter = sdkConnection
                .getUncheckedParameter(DatabaseConnection.DATASOURCE);
        // A missing DATASOURCE parameter gives null, and the specification is then built without a
        // data source.
        String dataSource = dataSourceParameter == null ? null : dataSourceParameter
                .getValue();
        ConnectionSpecification connectionSpecification = this
                .createConnectionSpecification(dataSource);
        //Adapt the values of the connection specification from the sdk connection object
        for (ParameterDescriptor parameterDescriptor : targetProvider
                .getDescriptors()) {
            // Group descriptors are skipped here as in setDriver, so both directions walk the same
            // set of descriptors.
            if (parameterDescriptor instanceof GroupParameterDescriptor) {
                continue;
            }
            String name = parameterDescriptor.getName();
            // Turns the provider name into the SDK name registered by setDriver, for example "User
            // ID" into USER_NAME. The same mapping is used here in reverse.
            String commonParameterName = sdkConnection
                    .getCommonParameterName(name);
            ConnectionParameterImpl connectionParameter = sdkConnection
                    .getUncheckedParameter(commonParameterName);
            Object value = connectionParameter.getInternalValue();
            if (commonParameterName
                    .equals(DatabaseConnection.AUTHENTICATION_MODE)) {
                // SDK enum names become provider codes here. For example, PROMPTED becomes "4". An
                // unknown name maps to null, which then leaves the property unset.
                value = this.authenticationModeMap.getPositiveMap().get(value);
            }
            // Same translation for the SAP server type, for example MESSAGE_SERVER becomes "1".
            if (commonParameterName
                    .equals(DatabaseConnection.SAP_SERVER_TYPE)) {
                value = this.sapServerTypeMap.getPositiveMap().get(value);
            }
            // Same translation for HANA, for example SINGLE_SERVER becomes "SingleSrv".
            if (commonParameterName
                    .equals(DatabaseConnection.SAP_HANA_SERVER_TYPE)) {
                value = this.hanaServerTypeMap.getPositiveMap().get(value);
            }
            // A parameter without a value leaves the property unset in the specification.
            if (value != null) {
                connectionSpecification.setProperty(name, value.toString());
            }
        }
        //Adapt the catalog...
        ConnectionParameter catalogParameter = sdkConnection
                .getParameter(DatabaseConnection.OLAP_PATH);
        // A null catalog is stored as an empty string, so the specification always receives a
        // catalog value. The cube below is handled the same way.
        String catalog = catalogParameter.getValue();
        connectionSpecification.setCatalog(catalog == null ? "" : catalog);
        //Adapt the OLAP cube parameter...
        ConnectionParameter cubeParameter = sdkConnection
                .getParameter(DatabaseConnection.OLAP_CUBE);
        String cube = cubeParameter.getValue();
        connectionSpecification.setCube(cube == null ? "" : cube);
        //Update the mds connection from the connection specification
        OlapClientHelper.updateOlapConnection(mdsConnection,
                connectionSpecification);
        // Set after updateOlapConnection, so these values replace anything that call wrote to name
        // or description.
        mdsConnection.setBusinessName(sdkConnection.getName());
        mdsConnection.setDescription(sdkConnection.getDescription());
    }

	/**
	 * Package-private, so drivers are created only from this package. The driver fills the three
	 * translation tables, then links the provider to the layer.
	 */
	OlapDriver(Vendor vendor, TargetProvider targetProvider, NetworkLayer networkLayer) {
		this.vendor = vendor;
		this.targetProvider = targetProvider;
		this.networkLayer = networkLayer;
		
		// Table used in both directions: FIXED↔"0", MAPPING↔"1", SSO↔"2", PROMPTED↔"4". A code
		// outside it, read back from a specification, yields null.
		authenticationModeMap.put(DatabaseConnection.AuthenticationMode.FIXED.toString(), "0");
		authenticationModeMap.put(DatabaseConnection.AuthenticationMode.MAPPING.toString(), "1");
		authenticationModeMap.put(DatabaseConnection.AuthenticationMode.SSO.toString(), "2");
		authenticationModeMap.put(DatabaseConnection.AuthenticationMode.PROMPTED.toString(), "4");
        
		sapServerTypeMap.put(DatabaseConnection.SAPServerType.APPLICATION_SERVER.toString(), "0");
        sapServerTypeMap.put(DatabaseConnection.SAPServerType.MESSAGE_SERVER.toString(), "1");
        
        // HANA server types map to text codes rather than numbers.
        hanaServerTypeMap.put(DatabaseConnection.HANAServerType.SINGLE_SERVER.toString(), "SingleSrv");
        hanaServerTypeMap.put(DatabaseConnection.HANAServerType.MULTI_SERVER.toString(), "MultiSrv");
        
		// This changes the TargetProvider object passed in, not a copy held by the driver.
		targetProvider.setAssociatedNetworkLayer(networkLayer);
	}
	
	/**
	 * Parses the MDS connection's current string, so setDriver can read back the property values
	 * already stored there.
	 */
	private ConnectionSpecification createConnectionSpecification(
            OlapConnection olapConnection) {
        try {
            String connectionString = olapConnection.getConnectionString();
            return ConnectionManager
                    .createConnectionSpecification(connectionString);
        } catch (OlapException exception) {
            throw new NestedException(exception);
        }
    }
    
    /**
     * Both null and empty data sources leave the data source unset. Only the layer and provider
     * names are always filled.
     */
    private ConnectionSpecification createConnectionSpecification(String dataSource) {
        try {
            ConnectionSpecification connectionSpecification = ConnectionManager
                    .createConnectionSpecification();
            connectionSpecification.setNetworkLayer(this.networkLayer
                    .getName());
            connectionSpecification.setTargetProvider(this.targetProvider
                    .getName());
            if (dataSource != null && dataSource.length() > 0) {
                connectionSpecification.setDataSource(dataSource);
            }
            return connectionSpecification;
        } catch (OlapException exception) {
            throw new NestedException(exception);
        }
    }
    
    /**
     * The connection's parameter settings are cleared first. Name mappings are then registered
     * before the descriptor loop, because getCommonParameterName there depends on them.
     */
    private void setDriver(OlapConnectionImpl sdkConnection,
			OlapConnection mdsConnection) {
		sdkConnection.clearParameterSettings();
		sdkConnection.addParameterNameMapping(DatabaseConnection.CONNECTIVITY_TYPE, "CONNECTIVITY_TYPE");
        sdkConnection.addParameterNameMapping(DatabaseConnection.DBMS, "DBMS");
        sdkConnection.addParameterNameMapping(DatabaseConnection.NETWORK_LAYER, "NETWORKLAYER");
        sdkConnection.addParameterNameMapping(DatabaseConnection.AUTHENTICATION_MODE, "Authentication Mode");
        sdkConnection.addParameterNameMapping(DatabaseConnection.USER_NAME, "User ID");
        sdkConnection.addParameterNameMapping(DatabaseConnection.PASSWORD, "Password");
        // SAP is detected by exact match on the network layer caption. SAP layers get the JCO_*
        // mappings and no DATASOURCE mapping; other layers map DATASOURCE to "Data Source".
        // LANGUAGE is mapped in both branches.
        boolean isSAP = this.networkLayer.getCaption().equals("SAP BICS Client");
        if (isSAP) {
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_CLIENT_NUMBER, "JCO_CLIENT");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_SYSTEM_ID, "JCO_R3NAME");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_SERVER_TYPE, "SapLoginMode");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_SYSTEM_NUMBER, "JCO_SYSNR");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_APPLICATION_SERVER_NAME, "JCO_ASHOST");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_MESSAGE_SERVER_NAME, "JCO_MSHOST");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_GROUP_NAME, "JCO_GROUP");
            sdkConnection.addParameterNameMapping(DatabaseConnection.LANGUAGE, "Language");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_SAVE_LANGUAGE, "SaveLanguage");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_SSO_USE_SNC, "SapSsoUseSncIfAvailable");
        } else {
        	sdkConnection.addParameterNameMapping(DatabaseConnection.DATASOURCE, "Data Source");
            sdkConnection.addParameterNameMapping(DatabaseConnection.LANGUAGE, "Language");
        }
        // HANA mappings are added on top of either branch, chosen from the provider description
        // rather than the layer.
        if (SecuredConnectionHelper.isHANA(this.targetProvider.getDescription())) {
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_HANA_HOST_NAME, "Server");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_HANA_INSTANCE_NUMBER, "Instance Number");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_HANA_USE_SSL, "UseSSL");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_HANA_AUTO_RECONNECT, "AutoReconnect");
            sdkConnection.addParameterNameMapping(DatabaseConnection.SAP_HANA_FETCH_SIZE, "FetchSize");
        }
        // Three fixed parameters identify the driver: "Olap", the provider description as DBMS,
        // and the layer caption. Note that the layer caption is used here, while the
        // specifications use its name.
        sdkConnection.addParameter(DatabaseConnection.CONNECTIVITY_TYPE).setInternalValue("Olap");
        sdkConnection.addParameter(DatabaseConnection.DBMS).setInternalValue(this.targetProvider.getDescription());
        sdkConnection.addParameter(DatabaseConnection.NETWORK_LAYER).setInternalValue(this.networkLayer.getCaption());
        ConnectionSpecification connectionSpecification;
        // With no MDS connection, values come from a new specification for the connection's data
        // source. Otherwise they come from the MDS connection's own string.
        if (mdsConnection == null) {
            ConnectionParameter dataSourceParameter = sdkConnection
                    .getUncheckedParameter(DatabaseConnection.DATASOURCE);
            String dataSource = dataSourceParameter == null ? null : dataSourceParameter.getValue();
            connectionSpecification = this.createConnectionSpecification(dataSource);
        } else {
            connectionSpecification = this.createConnectionSpecification(mdsConnection);
        }
        //Create the catalog parameter
        ConnectionParameterImpl catalogParameter = sdkConnection
                .addParameter(DatabaseConnection.OLAP_PATH);
        //Create the OLAP cube parameter...
        ConnectionParameterImpl cubeParameter = sdkConnection
                .addParameter(DatabaseConnection.OLAP_CUBE);
        // Catalog and cube are filled only when an MDS connection is given; otherwise they keep
        // whatever addParameter leaves.
        if (mdsConnection != null) {
            catalogParameter.setInternalValue(mdsConnection.getCatalog());
            cubeParameter.setInternalValue(mdsConnection.getCube());
        }
        for (com.torvevia.mds.olap.configuration.ParameterDescriptor parameterDescriptor : this
                .targetProvider.getDescriptors()) {
            if (parameterDescriptor instanceof GroupParameterDescriptor) {
                continue;
            }
            String name = parameterDescriptor.getName();
            String commonParameterName = sdkConnection.getCommonParameterName(name);
            
            // LANGUAGE always defaults to an empty string; every other parameter uses its
            // descriptor's default.
            String defaultValue = commonParameterName.equals(DatabaseConnection.LANGUAGE) ?
            		"" 
            		: parameterDescriptor.getDefaultValue();
            // The default is passed in case the specification holds no value under this provider
            // name.
            String value = connectionSpecification.getPropertyString(name, defaultValue);
            ConnectionParameterImpl parameter = sdkConnection.addParameter(commonParameterName);
            // Enum-valued parameters list the SDK enum names as allowed values. The provider code
            // read back is then turned into a name through the negative map, for example "1"
            // becomes MAPPING.
            if (commonParameterName.equals(DatabaseConnection.AUTHENTICATION_MODE)) {
                for (DatabaseConnection.AuthenticationMode authenticationMode : DatabaseConnection.AuthenticationMode
                        .values()) {
                    parameter.getInternalAllowedValues().add(authenticationMode.name());
                }
                value = this.authenticationModeMap.getNegativeMap().get(value);
            } else if (commonParameterName.equals(DatabaseConnection.SAP_SERVER_TYPE)) {
                for (DatabaseConnection.SAPServerType serverType : DatabaseConnection.SAPServerType
                        .values()) {
                    parameter.getInternalAllowedValues().add(serverType.name());
                }
                value = this.sapServerTypeMap.getNegativeMap().get(value);
            } else if (commonParameterName.equals(DatabaseConnection.SAP_HANA_SERVER_TYPE)) {
                for (DatabaseConnection.HANAServerType serverType : DatabaseConnection.HANAServerType
                        .values()) {
                    parameter.getInternalAllowedValues().add(serverType.name());
                }
                value = this.hanaServerTypeMap.getNegativeMap().get(value);
            }
            // Stores either the translated enum name, which is null for an unknown code, or the
            // raw string from the specification.
            parameter.setInternalValue(value);
        }
	}
}
