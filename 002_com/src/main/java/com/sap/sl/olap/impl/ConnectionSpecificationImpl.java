/*
 * Holds the settings of one OLAP connection as an EMF model object: connection string, network
 * layer and provider both as raw text and as enum values, server, catalog, cube, language,
 * credentials and a flag saying whether a catalog and cube are given. Each typed setter stores the
 * value and, when eNotificationRequired reports listeners, sends a SET notification carrying the
 * old and new values. The reflective eGet, eSet, eUnset and eIsSet methods map OlapPackage feature
 * IDs onto those same getters, setters and defaults, so generic EMF code and direct callers see
 * the same state and fire the same notifications. Feature IDs not handled here are passed up to
 * EObjectImpl.
 */
package com.sap.sl.olap.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.NetworkLayerType;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.ProviderType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection Specification</b></em>'.
 */
public class ConnectionSpecificationImpl extends EObjectImpl implements ConnectionSpecification {
	/**
	 * The default value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
	 * @see #getConnectionString()
	 */
	protected static final String CONNECTION_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
	 * @see #getConnectionString()
	 */
	protected String connectionString = CONNECTION_STRING_EDEFAULT;
	/**
	 * The default value of the '{@link #isOlapSourceSpecified() <em>Olap Source Specified</em>}' attribute.
	 * @see #isOlapSourceSpecified()
	 */
	protected static final boolean OLAP_SOURCE_SPECIFIED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOlapSourceSpecified() <em>Olap Source Specified</em>}' attribute.
	 * @see #isOlapSourceSpecified()
	 */
	protected boolean olapSourceSpecified = OLAP_SOURCE_SPECIFIED_EDEFAULT;

	/**
	 * The default value of the '{@link #getNetworkLayer() <em>Network Layer</em>}' attribute.
	 * @see #getNetworkLayer()
	 */
	protected static final String NETWORK_LAYER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNetworkLayer() <em>Network Layer</em>}' attribute.
	 * @see #getNetworkLayer()
	 */
	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	/**
	 * The default value of the '{@link #getServer() <em>Server</em>}' attribute.
	 * @see #getServer()
	 */
	protected static final String SERVER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getServer() <em>Server</em>}' attribute.
	 * @see #getServer()
	 */
	protected String server = SERVER_EDEFAULT;

	/**
	 * The default value of the '{@link #getProvider() <em>Provider</em>}' attribute.
	 * @see #getProvider()
	 */
	protected static final String PROVIDER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getProvider() <em>Provider</em>}' attribute.
	 * @see #getProvider()
	 */
	protected String provider = PROVIDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatalogName() <em>Catalog Name</em>}' attribute.
	 * @see #getCatalogName()
	 */
	protected static final String CATALOG_NAME_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getCatalogName() <em>Catalog Name</em>}' attribute.
	 * @see #getCatalogName()
	 */
	protected String catalogName = CATALOG_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getCubeName() <em>Cube Name</em>}' attribute.
	 * @see #getCubeName()
	 */
	protected static final String CUBE_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getCubeName() <em>Cube Name</em>}' attribute.
	 * @see #getCubeName()
	 */
	protected String cubeName = CUBE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected static final String LANGUAGE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected String language = LANGUAGE_EDEFAULT;
	/**
	 * The default value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * @see #getUserName()
	 */
	protected static final String USER_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * @see #getUserName()
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserPassword() <em>User Password</em>}' attribute.
	 * @see #getUserPassword()
	 */
	protected static final String USER_PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserPassword() <em>User Password</em>}' attribute.
	 * @see #getUserPassword()
	 */
	protected String userPassword = USER_PASSWORD_EDEFAULT;

	/**
	 * The default value of the '{@link #getNetworkLayerType() <em>Network Layer Type</em>}' attribute.
	 * @see #getNetworkLayerType()
	 */
	protected static final NetworkLayerType NETWORK_LAYER_TYPE_EDEFAULT = NetworkLayerType.XMLA;

	/**
	 * The cached value of the '{@link #getNetworkLayerType() <em>Network Layer Type</em>}' attribute.
	 * @see #getNetworkLayerType()
	 */
	protected NetworkLayerType networkLayerType = NETWORK_LAYER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getProviderType() <em>Provider Type</em>}' attribute.
	 * @see #getProviderType()
	 */
	protected static final ProviderType PROVIDER_TYPE_EDEFAULT = ProviderType.SAP_BW7X;

	/**
	 * The cached value of the '{@link #getProviderType() <em>Provider Type</em>}' attribute.
	 * @see #getProviderType()
	 */
	protected ProviderType providerType = PROVIDER_TYPE_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot call new and must obtain
	 * instances from a factory.
	 */
	protected ConnectionSpecificationImpl() {
		super();
	}

	/**
	 * Names the model class of this object in EMF; the OlapPackage feature IDs used by the
	 * reflective methods below belong to it.
	 */
	protected EClass eStaticClass() {
		return OlapPackage.Literals.CONNECTION_SPECIFICATION;
	}

	@Override
	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		// Every setter follows this pattern: remember the old value, store the new one
		// unconditionally, then notify only when eNotificationRequired says adapters are
		// listening. A notification is built and sent even when the new value equals the old one.
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	@Override
	public boolean isOlapSourceSpecified() {
		return olapSourceSpecified;
	}

	public void setOlapSourceSpecified(boolean newOlapSourceSpecified) {
		// The flag is stored as given; nothing here checks it against catalog and cube, so callers
		// such as the factory must compute it.
		boolean oldOlapSourceSpecified = olapSourceSpecified;
		olapSourceSpecified = newOlapSourceSpecified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED, oldOlapSourceSpecified, olapSourceSpecified));
	}

	@Override
	public String getNetworkLayer() {
		return networkLayer;
	}
	
	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		// Only the raw keyword changes; networkLayerType is not updated, so the two fields can
		// disagree when set separately.
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	@Override
	public String getServer() {
		return server;
	}

	public void setServer(String newServer) {
		String oldServer = server;
		server = newServer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__SERVER, oldServer, server));
	}

	@Override
	public String getProvider() {
		return provider;
	}

	public void setProvider(String newProvider) {
		String oldProvider = provider;
		// As with the network layer, the raw provider text and providerType are independent fields
		// and this setter touches only the text.
		provider = newProvider;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__PROVIDER, oldProvider, provider));
	}

	@Override
	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String newCatalogName) {
		String oldCatalogName = catalogName;
		// Null is accepted here, although the catalog default is the empty string; eIsSet then
		// reports the catalog as set.
		catalogName = newCatalogName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CATALOG_NAME, oldCatalogName, catalogName));
	}

	@Override
	public String getCubeName() {
		return cubeName;
	}

	public void setCubeName(String newCubeName) {
		String oldCubeName = cubeName;
		cubeName = newCubeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CUBE_NAME, oldCubeName, cubeName));
	}

	@Override
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE, oldLanguage, language));
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__USER_NAME, oldUserName, userName));
	}

	@Override
	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String newUserPassword) {
		String oldUserPassword = userPassword;
		// The value is returned unchanged by getUserPassword and travels as old and new value in
		// the SET notification; toString leaves it out.
		userPassword = newUserPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD, oldUserPassword, userPassword));
	}

	@Override
	public NetworkLayerType getNetworkLayerType() {
		return networkLayerType;
	}

	@Override
	public void setNetworkLayerType(NetworkLayerType newNetworkLayerType) {
		NetworkLayerType oldNetworkLayerType = networkLayerType;
		// A null argument is replaced by the default XMLA, so networkLayerType is never null after
		// a call here; toString calls name() on it directly.
		networkLayerType = newNetworkLayerType == null ? NETWORK_LAYER_TYPE_EDEFAULT : newNetworkLayerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE, oldNetworkLayerType, networkLayerType));
	}

	@Override
	public ProviderType getProviderType() {
		return providerType;
	}

	@Override
	public void setProviderType(ProviderType newProviderType) {
		ProviderType oldProviderType = providerType;
		// Likewise null becomes SAP_BW7X, so passing null is the same as resetting the provider
		// type, and eIsSet then reports it as unset.
		providerType = newProviderType == null ? PROVIDER_TYPE_EDEFAULT : newProviderType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE, oldProviderType, providerType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType do not affect these attributes; each known ID returns the current
		// value through its getter.
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				return getConnectionString();
			case OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED:
				// The primitive flag is boxed to the shared Boolean constants to fit the Object
				// return type.
				return isOlapSourceSpecified() ? Boolean.TRUE : Boolean.FALSE;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				return getNetworkLayer();
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				return getServer();
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER:
				return getProvider();
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG_NAME:
				return getCatalogName();
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE_NAME:
				return getCubeName();
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				return getLanguage();
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				return getUserName();
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				return getUserPassword();
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE:
				return getNetworkLayerType();
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				return getProviderType();
		}
		// IDs not owned by this class are handled by EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the attribute's type, so a value of the wrong type throws
		// ClassCastException; values go through the typed setters, so notifications and the
		// null-to-default rule for the enums still apply.
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED:
				// The Boolean is unboxed, so a null value throws NullPointerException instead of
				// clearing the flag.
				setOlapSourceSpecified((Boolean)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				setNetworkLayer((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				setServer((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER:
				setProvider((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG_NAME:
				setCatalogName((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE_NAME:
				setCubeName((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				setLanguage((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				setUserName((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				setUserPassword((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE:
				setNetworkLayerType((NetworkLayerType)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				setProviderType((ProviderType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes each attribute's default through its setter, so listeners receive a SET
		// notification rather than an UNSET one, and afterwards eIsSet returns false for that ID.
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED:
				setOlapSourceSpecified(OLAP_SOURCE_SPECIFIED_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				setServer(SERVER_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER:
				setProvider(PROVIDER_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG_NAME:
				setCatalogName(CATALOG_NAME_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE_NAME:
				setCubeName(CUBE_NAME_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				setUserName(USER_NAME_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				setUserPassword(USER_PASSWORD_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE:
				setNetworkLayerType(NETWORK_LAYER_TYPE_EDEFAULT);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				setProviderType(PROVIDER_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// An attribute counts as set when it differs from its default; whether that default is
		// null decides between a plain null test and an equals comparison.
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED:
				// Since the default is false, the flag reads as set only while it is true.
				return olapSourceSpecified != OLAP_SOURCE_SPECIFIED_EDEFAULT;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				return SERVER_EDEFAULT == null ? server != null : !SERVER_EDEFAULT.equals(server);
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER:
				return PROVIDER_EDEFAULT == null ? provider != null : !PROVIDER_EDEFAULT.equals(provider);
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG_NAME:
				// Because the catalog default is "", a null catalog counts as set and only ""
				// counts as unset: !"".equals(null) is true.
				return CATALOG_NAME_EDEFAULT == null ? catalogName != null : !CATALOG_NAME_EDEFAULT.equals(catalogName);
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE_NAME:
				// The cube default is null, so an empty cube name "" counts as set, unlike an
				// empty catalog.
				return CUBE_NAME_EDEFAULT == null ? cubeName != null : !CUBE_NAME_EDEFAULT.equals(cubeName);
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				return USER_PASSWORD_EDEFAULT == null ? userPassword != null : !USER_PASSWORD_EDEFAULT.equals(userPassword);
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE:
				// Enum constants are compared by identity; the network layer and provider types
				// read as unset whenever they hold XMLA or SAP_BW7X, including after null was
				// passed to their setters.
				return networkLayerType != NETWORK_LAYER_TYPE_EDEFAULT;
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				return providerType != PROVIDER_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without any attribute values.
		if (eIsProxy()) return super.toString();

		// Appends to EObjectImpl's description; the connection string, the raw network layer and
		// provider text, the user name and the password are not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(", networkLayerType: ");
		result.append(networkLayerType.name());
		result.append(", providerType: ");
		result.append(providerType.name());
		result.append(", server: ");
		result.append(server);
		result.append(", catalogName: ");
		result.append(catalogName);
		result.append(", cubeName: ");
		result.append(cubeName);
		result.append(", language: ");
		result.append(language);
		result.append(')');

		return result.toString();
	}

} //ConnectionSpecificationImpl
