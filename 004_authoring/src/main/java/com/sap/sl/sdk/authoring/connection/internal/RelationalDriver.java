/*
 * Converts relational connections between the SDK model and MDS connections, using
 * connection-server descriptions and connection managers. On the reading side, setDriver registers
 * parameter name mappings and seeds CONNECTIVITY_TYPE, DBMS and NETWORK_LAYER. It then walks the
 * sections and nested groups of the description XML and turns each input control into an SDK
 * parameter. On the writing side, updateMdsConnection walks a description of the MDS connection,
 * rebuilds CS parameters and parameter lists from the SDK values, serializes them, and has a
 * connection manager build the connection and parameter strings. Each operation opens its own
 * ConnectionManager and closes it in a finally block.
 */
package com.sap.sl.sdk.authoring.connection.internal;

import com.torvevia.connectionserver.ConnectionManager;
import com.torvevia.connectionserver.DataBase;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.NetworkLayer;
import com.torvevia.mds.securedconnection.helper.SecuredConnectionHelper;
import com.torvevia.mds.services.relational.CsService;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.sl.sdk.authoring.connection.ConnectionParameter;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection.AuthenticationMode;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection.HANAServerType;
import com.sap.sl.sdk.authoring.connection.DatabaseConnection.SAPServerType;
import com.sap.sl.sdk.authoring.connection.RelationalConnection;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSConnectionDefinition;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSConnectionDefinitionSerializer;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSConnectionDescription;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSConnectionDescriptionParser;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSGroup;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSInput;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSParameter;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSParameterList;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSSection;
import com.sap.sl.sdk.authoring.connection.internal.cs.CSSelect;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.ConnectionParameterImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.impl.RelationalConnectionImpl;
import com.sap.sl.sdk.authoring.connection.internal.emf.util.ConnectionFactory;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class RelationalDriver {
	private final String databaseName;
	private final String databaseFamily;
	private final String networkLayerName;
	private final String networkLayerInternalName;
	private final Environment environment;
	/**
	 * Keys are SDK AuthenticationMode strings and values are connection-server names. The positive
	 * map is queried when writing to MDS, and the negative map is queried when reading a select
	 * control's selection.
	 */
	private final DualMap<String, String> authenticationModeMap;
	private final DualMap<String, String> sapServerTypeMap;
	private final DualMap<String, String> hanaServerTypeMap;

	@Override
	public String toString() {
		// Drivers built by the four-argument constructor have an empty family, so their text
		// starts with '/'.
		return this.databaseFamily + '/' + this.databaseName + '/' + this.networkLayerInternalName + '(' + this.networkLayerName + ')';
	}

	public String getNetworkLayerInternalName() {
		return this.networkLayerInternalName;
	}

	/**
	 * Name and description come from the MDS business name and description; all parameters are
	 * then filled by setDriver from that connection's stored strings.
	 */
	public RelationalConnection createSdkConnection(final com.torvevia.mds.connection.RelationalConnection mdsConnection) {
		final RelationalConnectionImpl sdkConnection = (RelationalConnectionImpl) ConnectionFactory.INSTANCE.createRelationalConnection();
		sdkConnection.setName(mdsConnection.getBusinessName());
		sdkConnection.setDescription(mdsConnection.getDescription());
		this.setDriver(sdkConnection, mdsConnection);
		return sdkConnection;
	}

	/**
	 * With no MDS connection, getConnectionDescription requests the manager's default description,
	 * so the SDK connection receives the driver's default parameter values.
	 */
	public void setDriver(final RelationalConnectionImpl sdkConnection) {
		this.setDriver(sdkConnection, null);
	}

	/**
	 * Both connections must be non-null, otherwise IllegalArgumentException. The current values
	 * are read through mdsRelationalDriver's connection manager, while the new strings are built
	 * with this driver's manager, so values carry over when the two drivers differ.
	 */
	public void updateMdsConnection(final RelationalConnectionImpl sdkConnection, final com.torvevia.mds.connection.RelationalConnection mdsConnection, RelationalDriver mdsRelationalDriver) {
		if ((sdkConnection != null) && (mdsConnection != null)) {
			ConnectionManager mdsConnectionManager = null;
			ConnectionManager sdkConnectionManager = null;
			try {
				sdkConnectionManager = this.createConnectionManager();
				mdsConnectionManager = mdsRelationalDriver.createConnectionManager();
				// The description is read before the business name and description are
				// overwritten, and it reflects the MDS connection's stored strings, or the
				// defaults when it has none.
				final CSConnectionDescription connectionDescription = this.getConnectionDescription(mdsConnection, mdsConnectionManager);
				mdsConnection.setBusinessName(sdkConnection.getName());
				mdsConnection.setDescription(sdkConnection.getDescription());
				List<CSParameter> parameters = new ArrayList<CSParameter>();
				List<CSParameterList> parameterLists = new ArrayList<CSParameterList>();
				for (CSSection section : connectionDescription.getSections()) {
					this.updateMdsConnection(sdkConnection, section.getControls(), parameterLists, parameters);
				}
				final CSConnectionDefinition connectionDefinition = new CSConnectionDefinition();
				connectionDefinition.setParameters(parameters);
				connectionDefinition.setParametersLists(parameterLists);
				final String connectionDefinitionXml = CSConnectionDefinitionSerializer.getConnectionDefinitionXml(connectionDefinition);
				// Index 0 is taken as the connection string and index 1 as the parameter string.
				final List<String> boStrings = sdkConnectionManager.BuildBOStrings(connectionDefinitionXml);
				mdsConnection.setConnectionString(boStrings.get(0));
				mdsConnection.setParameterString(boStrings.get(1));
				// Parsing the freshly built connection string back gives the database and network
				// layer names that are stored on the MDS connection.
				final Connection connection = sdkConnectionManager.ExplodeConnection(boStrings.get(0));
				mdsConnection.setDataBase(connection.DataBase());
				mdsConnection.setNetworkLayer(connection.NetworkLayer());
			} catch (CSException exception) {
				// CSException is rethrown unchecked; the finally block still closes whichever
				// managers were opened, SDK side first.
				throw new NestedException(exception);
			} finally {
				if (sdkConnectionManager != null) {
					sdkConnectionManager.close();
				}
				if (mdsConnectionManager != null) {
					mdsConnectionManager.close();
				}
			}
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Opening and immediately closing a manager makes construction fail with CSException when the
	 * environment rejects this database and network layer pair.
	 */
	RelationalDriver(final String databaseName, final String networkLayerName, final String networkLayerInternalName, final CsService service) throws CSException {
		this(databaseName, "", networkLayerName, networkLayerInternalName, service);
		// check for validity
		final ConnectionManager connectionManager = this.createConnectionManager();
		connectionManager.close();
	}

	RelationalDriver(final DataBase database, final NetworkLayer networkLayer, final CsService service) throws CSException {
		this(database.Name(), database.Family(), networkLayer.Name(), networkLayer.InternalName(), service);
	}

	private RelationalDriver(final String databaseName, final String databaseFamily, final String networkLayerName, final String networkLayerInternalName, final CsService service) {
		this.authenticationModeMap = new DualMap<String, String>();
		this.sapServerTypeMap = new DualMap<String, String>();
		this.hanaServerTypeMap = new DualMap<String, String>();
		this.databaseFamily = databaseFamily;
		this.databaseName = databaseName;
		this.networkLayerName = networkLayerName.intern();
		this.networkLayerInternalName = networkLayerInternalName.intern();
		this.environment = service.getEnvironment();
		// Fixed translation pairs; for example, SSO corresponds to "CallerImpersonation" and
		// MESSAGE_SERVER to "LoadBalancing".
		this.authenticationModeMap.put(AuthenticationMode.FIXED.toString(), "ConfiguredIdentity");
		this.authenticationModeMap.put(AuthenticationMode.MAPPING.toString(), "DatabaseMapping");
		this.authenticationModeMap.put(AuthenticationMode.SSO.toString(), "CallerImpersonation");
		this.sapServerTypeMap.put(SAPServerType.APPLICATION_SERVER.toString(), "DirectAccess");
		this.sapServerTypeMap.put(SAPServerType.MESSAGE_SERVER.toString(), "LoadBalancing");
		this.hanaServerTypeMap.put(HANAServerType.SINGLE_SERVER.toString(), "SingleSrv");
		this.hanaServerTypeMap.put(HANAServerType.MULTI_SERVER.toString(), "MultiSrv");
	}

	private ConnectionManager createConnectionManager() throws CSException {
		return this.environment.CreateConnectionManager(this.networkLayerInternalName, this.databaseName);
	}

	/**
	 * Recursive: a CSGroup descends into its own controls, and across all sections parameters and
	 * parameterLists accumulate in document order. Controls that are neither inputs nor groups are
	 * ignored.
	 */
	private void updateMdsConnection(final RelationalConnectionImpl sdkConnection, final List<Object> controls, List<CSParameterList> parameterLists, List<CSParameter> parameters) {
		for (Object control : controls) {
			if (control instanceof CSInput) {
				if (control instanceof CSParameterList) {
					final CSParameterList csParameterList = updateParameterList(sdkConnection, (CSParameterList) control);
					parameterLists.add(csParameterList);
				} else {
					final CSInput csInput = (CSInput) control;
					final String id = csInput.getID();
					final CSParameter csNewParameter = new CSParameter();
					csNewParameter.setID(id);
					csNewParameter.setCategory(csInput.getCategory());
					final String commonParameterName = sdkConnection.getCommonParameterName(id);
					final ConnectionParameterImpl connectionParameter = sdkConnection.getUncheckedParameter(commonParameterName);
					// When the SDK connection has no parameter under that name, the CS parameter
					// is still added, but without a value.
					if (connectionParameter != null) {
						String value = connectionParameter.getInternalValue();
						// Enumerated parameters are translated from SDK names to connection-server
						// values; for example, "MAPPING" becomes "DatabaseMapping". A value with
						// no entry becomes null.
						if (commonParameterName.equals("AUTHENTICATION_MODE")) {
							value = this.authenticationModeMap.getPositiveMap().get(value);
						} else if (commonParameterName.equals("SAP_SERVER_TYPE")) {
							value = this.sapServerTypeMap.getPositiveMap().get(value);
						} else if (commonParameterName.equals("SAP_HANA_SERVER_TYPE")) {
							value = this.hanaServerTypeMap.getPositiveMap().get(value);
						}
						csNewParameter.setValue(value);
					}
					// The type is copied from the description's control so that the rebuilt
					// parameter keeps the kind the server declared.
					if (csInput instanceof CSSelect) {
						csNewParameter.setType(((CSSelect) csInput).getType());
					} else if (csInput instanceof CSParameter) {
						csNewParameter.setType(((CSParameter) csInput).getType());
					}
					parameters.add(csNewParameter);
				}
			} else if (control instanceof CSGroup) {
				final CSGroup group = (CSGroup) control;
				this.updateMdsConnection(sdkConnection, group.getControls(), parameterLists, parameters);
			}
		}
	}

	/**
	 * Mutates and returns the given list. Existing children are indexed by ID, or by name when the
	 * ID is empty, so keys that are still present keep their CSParameter object and only get a new
	 * value. New keys get a fresh CSParameter with just a name. Because the list is cleared, keys
	 * missing from the SDK value are dropped.
	 */
	private CSParameterList updateParameterList(final RelationalConnectionImpl sdkConnection, final CSParameterList csParameterList) {
		final String id = csParameterList.getID();
		final Map<String, CSParameter> oldParameters = new HashMap<String, CSParameter>();
		for (CSParameter csParameter : csParameterList.getParameters()) {
			String key = csParameter.getID();
			if (key.isEmpty()) {
				key = csParameter.getName();
			}
			oldParameters.put(key, csParameter);
		}
		csParameterList.getParameters().clear();

		final Set<String> newParameters = new HashSet<String>();
		final String commonParameterName = sdkConnection.getCommonParameterName(id);
		final ConnectionParameterImpl connectionParameter = sdkConnection.getUncheckedParameter(commonParameterName);
		final String value = connectionParameter.getInternalValue();

		// StringTokenizer skips empty lines, so "a=1\n\nb=2" yields exactly two entries.
		final StringTokenizer tokenizer = new StringTokenizer(value, "\n");
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			int pos = token.indexOf('=');
			// Rejects lines without '=' and lines that start with '='. For example, "=x" fails,
			// while "a=" is accepted with an empty value.
			if (pos <= 0) {
				throw new AuthoringException(AuthoringError.INVALID_CONNECTION_PARAMETER_VALUE, null, value, id);
			}
			final String key = token.substring(0, pos);
			// Only the first '=' splits the line, so "a=b=c" gives key "a" and value "b=c".
			final String paramValue = token.substring(pos + 1, token.length());
			// A key repeated in the same value is rejected with the whole value and the list ID.
			if (!newParameters.add(key)) {
				throw new AuthoringException(AuthoringError.INVALID_CONNECTION_PARAMETER_VALUE, null, value, id);
			}
			CSParameter csNewParameter = oldParameters.get(key);
			if (csNewParameter == null) {
				csNewParameter = new CSParameter();
				csNewParameter.setName(key);
			}
			csNewParameter.setValue(paramValue);
			csParameterList.getParameters().add(csNewParameter);
		}

		return csParameterList;
	}

	private CSConnectionDescription getConnectionDescription(final com.torvevia.mds.connection.RelationalConnection relationalConnection, final ConnectionManager connectionManager) throws CSException {
		String connectionDescriptionXml;
		// With no stored connection string the default description is requested. Otherwise the
		// stored connection and parameter strings are passed so the description carries their
		// current values. Both requests use the JVM's default locale.
		if ((relationalConnection == null) || (relationalConnection.getConnectionString() == null)) {
			connectionDescriptionXml = connectionManager.ConnectionDescription(Locale.getDefault());
		} else {
			final String connectionString = relationalConnection.getConnectionString();
			final String parameterString = relationalConnection.getParameterString();
			connectionDescriptionXml = connectionManager.ConnectionDescription(connectionString, parameterString, Locale.getDefault());
		}
		return CSConnectionDescriptionParser.getConnectionDescription(connectionDescriptionXml);
	}

	private void setDriver(final RelationalConnectionImpl sdkConnection, final com.torvevia.mds.connection.RelationalConnection mdsConnection) {
		sdkConnection.clearParameterSettings();
		sdkConnection.addParameterNameMapping("CONNECTIVITY_TYPE", "CONNECTIVITY_TYPE");
		sdkConnection.addParameterNameMapping("DBMS", "DBMS");
		sdkConnection.addParameterNameMapping("NETWORK_LAYER", "NETWORKLAYER");
		sdkConnection.addParameterNameMapping("AUTHENTICATION_MODE", "AUTHENTICATION_MODE");
		sdkConnection.addParameterNameMapping("USER_NAME", "USER");
		sdkConnection.addParameterNameMapping("PASSWORD", "PASSWORD");
		sdkConnection.addParameterNameMapping("DATASOURCE", "DATASOURCE");
		sdkConnection.addParameterNameMapping("DATABASE", "DATABASE");
		// ERP and HANA mappings are added only when the database name qualifies; the HANA branch
		// registers DATASOURCE again with the same target.
		if (SecuredConnectionHelper.isERP(this.databaseName)) {
			sdkConnection.addParameterNameMapping("SAP_CLIENT_NUMBER", "CLIENT");
			sdkConnection.addParameterNameMapping("SAP_SYSTEM_ID", "SYSTEMID");
			sdkConnection.addParameterNameMapping("SAP_SERVER_TYPE", "PHYSICAL_CONNECTION");
			sdkConnection.addParameterNameMapping("SAP_SYSTEM_NUMBER", "SYSTEMNUMBER");
			sdkConnection.addParameterNameMapping("SAP_APPLICATION_SERVER_NAME", "DATASOURCE");
			sdkConnection.addParameterNameMapping("SAP_MESSAGE_SERVER_NAME", "MESSAGESERVER");
			sdkConnection.addParameterNameMapping("SAP_GROUP_NAME", "GROUP");
			sdkConnection.addParameterNameMapping("LANGUAGE", "Language");
			sdkConnection.addParameterNameMapping("SAP_SAVE_LANGUAGE", "SaveLanguage");
			sdkConnection.addParameterNameMapping("SAP_SSO_USE_SNC", "SapSsoUseSncIfAvailable");
		}
		if (SecuredConnectionHelper.isHANA(this.databaseName)) {
			sdkConnection.addParameterNameMapping("SAP_HANA_SERVER_TYPE", "DS_FORMAT");
			sdkConnection.addParameterNameMapping("SAP_HANA_HOST_NAME", "HOSTNAME");
			sdkConnection.addParameterNameMapping("SAP_HANA_INSTANCE_NUMBER", "INSTANCE_NUM");
			sdkConnection.addParameterNameMapping("DATASOURCE", "DATASOURCE");
		}
		// These three are seeded before the description walk. NETWORK_LAYER holds the display
		// network layer name, not the internal name used to open connection managers.
		sdkConnection.addParameter("CONNECTIVITY_TYPE").setInternalValue("Relational");
		sdkConnection.addParameter("DBMS").setInternalValue(this.databaseName);
		sdkConnection.addParameter("NETWORK_LAYER").setInternalValue(this.networkLayerName);

		ConnectionManager connectionManager = null;
		try {
			connectionManager = this.createConnectionManager();
			final CSConnectionDescription connectionDescription = this.getConnectionDescription(mdsConnection, connectionManager);
			for (CSSection section : connectionDescription.getSections()) {
				this.convertInputControl(section.getControls(), sdkConnection);
			}
		} catch (CSException exception) {
			throw new NestedException(exception);
		} finally {
			if (connectionManager != null) {
				connectionManager.close();
			}
		}
	}

	/**
	 * Reverse of the private updateMdsConnection: every input control, including those nested in
	 * groups, becomes an SDK parameter named through getCommonParameterName.
	 */
	private void convertInputControl(final List<Object> controls, final RelationalConnectionImpl sdkConnection) {
		for (Object control : controls) {
			if (control instanceof CSInput) {
				final String id = ((CSInput) control).getID();
				final String commonParameterName = sdkConnection.getCommonParameterName(id);
				if (control instanceof CSParameter) {
					final CSParameter parameter = (CSParameter) control;
					final String value = parameter.getValue();
					final ConnectionParameter connectionParameter = sdkConnection.addParameter(commonParameterName);
					connectionParameter.setValue(value);
				} else if (control instanceof CSParameterList) {
					final CSParameterList parameterList = (CSParameterList) control;
					// Flattens the list into "key=value" lines joined by '\n', the format
					// updateParameterList parses back; for example, children a=1 and b=2 give
					// "a=1\nb=2".
					StringBuffer stringBuffer = new StringBuffer();
					for (CSParameter parameter : parameterList.getParameters()) {
						if (stringBuffer.length() > 0) {
							stringBuffer.append('\n');
						}
						String key = parameter.getID();
						if (key.isEmpty()) {
							key = parameter.getName();
						}
						stringBuffer.append(key);
						stringBuffer.append('=');
						stringBuffer.append(parameter.getValue());
					}
					final ConnectionParameter connectionParameter = sdkConnection.addParameter(commonParameterName);
					connectionParameter.setValue(stringBuffer.toString());
				} else if (control instanceof CSSelect) {
					final ConnectionParameterImpl parameter = sdkConnection.addParameter(commonParameterName);
					final CSSelect select = (CSSelect) control;
					String value = select.getSelection();
					// Allowed values are every AuthenticationMode name except PROMPTED. The server
					// selection is translated back, so "DatabaseMapping" becomes the MAPPING
					// string.
					if (commonParameterName.equals("AUTHENTICATION_MODE")) {
						for (AuthenticationMode authenticationMode : AuthenticationMode.values()) {
							if (authenticationMode != AuthenticationMode.PROMPTED) {
								parameter.getInternalAllowedValues().add(authenticationMode.name());
							}
						}
						value = this.authenticationModeMap.getNegativeMap().get(value);
					} else if (commonParameterName.equals("SAP_SERVER_TYPE")) {
						for (SAPServerType serverType : SAPServerType.values()) {
							parameter.getInternalAllowedValues().add(serverType.name());
						}
						value = this.sapServerTypeMap.getNegativeMap().get(value);
					} else if (commonParameterName.equals("SAP_HANA_SERVER_TYPE")) {
						for (HANAServerType serverType : HANAServerType.values()) {
							parameter.getInternalAllowedValues().add(serverType.name());
						}
						value = this.hanaServerTypeMap.getNegativeMap().get(value);
					}
					// A selection with no mapping, or no selection at all, is stored as an empty
					// string rather than null.
					parameter.setValue((value == null) ? "" : value);
				}
			} else if (control instanceof CSGroup) {
				final CSGroup group = (CSGroup) control;
				this.convertInputControl(group.getControls(), sdkConnection);
			}
		}
	}
}
