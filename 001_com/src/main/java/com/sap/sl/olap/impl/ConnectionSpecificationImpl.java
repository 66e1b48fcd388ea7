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
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getConnectionString <em>Connection String</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#isOlapSourceSpecified <em>Olap Source Specified</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getNetworkLayer <em>Network Layer</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getServer <em>Server</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getProvider <em>Provider</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getCatalogName <em>Catalog Name</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getCubeName <em>Cube Name</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getUserName <em>User Name</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getUserPassword <em>User Password</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getNetworkLayerType <em>Network Layer Type</em>}</li>
 *   <li>{@link com.sap.sl.olap.impl.ConnectionSpecificationImpl#getProviderType <em>Provider Type</em>}</li>
 * </ul>
 * </p>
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

	protected ConnectionSpecificationImpl() {
		super();
	}

	/**
	 * The reflective machinery uses this to find the metaclass whose feature ids the switch
	 * statements below use.
	 */
	protected EClass eStaticClass() {
		return OlapPackage.Literals.CONNECTION_SPECIFICATION;
	}

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		// The old value is captured before the assignment so the notification can carry both
		// values. Listeners are only built and notified when some adapter is attached, which
		// avoids allocating an ENotificationImpl when no one is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	public boolean isOlapSourceSpecified() {
		return olapSourceSpecified;
	}

	public void setOlapSourceSpecified(boolean newOlapSourceSpecified) {
		boolean oldOlapSourceSpecified = olapSourceSpecified;
		olapSourceSpecified = newOlapSourceSpecified;
		// A notification is sent even when the new boolean equals the old one. The same holds for
		// every setter here, since none of them compares old and new before notifying.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED, oldOlapSourceSpecified, olapSourceSpecified));
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	public String getServer() {
		return server;
	}

	public void setServer(String newServer) {
		String oldServer = server;
		server = newServer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__SERVER, oldServer, server));
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String newProvider) {
		String oldProvider = provider;
		provider = newProvider;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__PROVIDER, oldProvider, provider));
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String newCatalogName) {
		String oldCatalogName = catalogName;
		catalogName = newCatalogName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CATALOG_NAME, oldCatalogName, catalogName));
	}

	public String getCubeName() {
		return cubeName;
	}

	public void setCubeName(String newCubeName) {
		String oldCubeName = cubeName;
		cubeName = newCubeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__CUBE_NAME, oldCubeName, cubeName));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE, oldLanguage, language));
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__USER_NAME, oldUserName, userName));
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String newUserPassword) {
		String oldUserPassword = userPassword;
		userPassword = newUserPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD, oldUserPassword, userPassword));
	}

	public NetworkLayerType getNetworkLayerType() {
		return networkLayerType;
	}

	public void setNetworkLayerType(NetworkLayerType newNetworkLayerType) {
		NetworkLayerType oldNetworkLayerType = networkLayerType;
		// A null argument is replaced by the default, XMLA, so this field is never null. toString
		// calls name() on it without a check, and eIsSet compares it by identity. Passing null is
		// therefore the same as resetting the value, and the notification reports XMLA as the new
		// value, not null.
		networkLayerType = newNetworkLayerType == null ? NETWORK_LAYER_TYPE_EDEFAULT : newNetworkLayerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE, oldNetworkLayerType, networkLayerType));
	}

	public ProviderType getProviderType() {
		return providerType;
	}

	public void setProviderType(ProviderType newProviderType) {
		ProviderType oldProviderType = providerType;
		// A null argument is replaced by SAP_BW7X, so this field is never null. toString
		// dereferences it, and eIsSet compares it by identity with the default. A notification for
		// a null argument carries the default as its new value.
		providerType = newProviderType == null ? PROVIDER_TYPE_EDEFAULT : newProviderType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE, oldProviderType, providerType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				return getConnectionString();
			case OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED:
				// eGet must return an Object, so the primitive is boxed into the shared Boolean
				// constants.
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
		// Feature ids not handled above are passed to EObjectImpl, which handles ids outside this
		// class's own range.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
			case OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED:
				// The unboxing cast throws NullPointerException if newValue is null. Unlike the
				// enum attributes, this boolean has no null-to-default substitution on the
				// reflective path.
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
		// Any id not matched above falls through to the superclass. A value of the wrong type for
		// a matched id fails at the cast instead.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				// Unsetting only writes the default back through the normal setter, so listeners
				// still receive a SET notification rather than an UNSET. The attributes are
				// declared not unsettable, so no separate "was set" flag is kept.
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
		switch (featureID) {
			case OlapPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				// Each string attribute with a null default counts as set exactly when it is
				// non-null, so setting one to null makes it count as unset.
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case OlapPackage.CONNECTION_SPECIFICATION__OLAP_SOURCE_SPECIFIED:
				return olapSourceSpecified != OLAP_SOURCE_SPECIFIED_EDEFAULT;
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case OlapPackage.CONNECTION_SPECIFICATION__SERVER:
				return SERVER_EDEFAULT == null ? server != null : !SERVER_EDEFAULT.equals(server);
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER:
				return PROVIDER_EDEFAULT == null ? provider != null : !PROVIDER_EDEFAULT.equals(provider);
			case OlapPackage.CONNECTION_SPECIFICATION__CATALOG_NAME:
				// catalogName is the only string attribute with a non-null default, the empty
				// string. An empty catalog name therefore counts as not set, while a null catalog
				// name counts as set. That is the reverse of the other string attributes, which
				// count as set whenever they are non-null.
				return CATALOG_NAME_EDEFAULT == null ? catalogName != null : !CATALOG_NAME_EDEFAULT.equals(catalogName);
			case OlapPackage.CONNECTION_SPECIFICATION__CUBE_NAME:
				return CUBE_NAME_EDEFAULT == null ? cubeName != null : !CUBE_NAME_EDEFAULT.equals(cubeName);
			case OlapPackage.CONNECTION_SPECIFICATION__LANGUAGE:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
			case OlapPackage.CONNECTION_SPECIFICATION__USER_NAME:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
			case OlapPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				return USER_PASSWORD_EDEFAULT == null ? userPassword != null : !USER_PASSWORD_EDEFAULT.equals(userPassword);
			case OlapPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER_TYPE:
				// Identity comparison is enough here because enum constants are singletons and the
				// setter never stores null. Explicitly setting XMLA still reports the attribute as
				// not set.
				return networkLayerType != NETWORK_LAYER_TYPE_EDEFAULT;
			case OlapPackage.CONNECTION_SPECIFICATION__PROVIDER_TYPE:
				// Explicitly setting SAP_BW7X also makes this report false, because the value
				// equals the default.
				return providerType != PROVIDER_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved yet, so its attribute values are not meaningful and only
		// the base description is printed.
		if (eIsProxy()) return super.toString();

		// Credentials and the raw connection string are left out on purpose
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (networkLayerType: ");
		// There is no null check, because the enum setters and the field initializers keep
		// networkLayerType and providerType non-null.
		result.append(networkLayerType.name());
		result.append(", providerType: ");
		result.append(providerType.name());
		result.append(", server: ");
		// server, catalogName, cubeName and language may be null. StringBuffer then appends the
		// text "null" rather than throwing.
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

} // ConnectionSpecificationImpl
