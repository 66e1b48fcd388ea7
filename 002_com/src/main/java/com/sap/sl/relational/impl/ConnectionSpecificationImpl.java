package com.sap.sl.relational.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.RelationalPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Connection Specification</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getNetworkLayer
 * <em>Network Layer</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getDatabase
 * <em>Database</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getConnectionString
 * <em>Connection String</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getParameterString
 * <em>Parameter String</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getClientParams
 * <em>Client Params</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getUserName
 * <em>User Name</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getUserPassword
 * <em>User Password</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#getConnectionUri
 * <em>Connection Uri</em>}</li>
 * <li>{@link com.sap.sl.relational.impl.ConnectionSpecificationImpl#isConnectionAvailable
 * <em>Connection Available</em>}</li>
 * </ul>
 * 
 */
public class ConnectionSpecificationImpl extends EObjectImpl implements
        ConnectionSpecification {
    /**
     * The default value of the '{@link #getNetworkLayer()
     * <em>Network Layer</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getNetworkLayer()
     * @generated
     * @ordered
     */
    protected static final String NETWORK_LAYER_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getNetworkLayer()
     * <em>Network Layer</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getNetworkLayer()
     * @generated
     * @ordered
     */
    protected String networkLayer = NETWORK_LAYER_EDEFAULT;
    /**
     * The default value of the '{@link #getDatabase() <em>Database</em>}'
     * attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getDatabase()
     * @generated
     * @ordered
     */
    protected static final DatabaseType DATABASE_EDEFAULT = DatabaseType.SAP_HANA1X;
    /**
     * The cached value of the '{@link #getDatabase() <em>Database</em>}'
     * attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getDatabase()
     * @generated
     * @ordered
     */
    protected DatabaseType database = DATABASE_EDEFAULT;
    /**
     * The default value of the '{@link #getConnectionString()
     * <em>Connection String</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getConnectionString()
     * @generated
     * @ordered
     */
    protected static final String CONNECTION_STRING_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getConnectionString()
     * <em>Connection String</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getConnectionString()
     * @generated
     * @ordered
     */
    protected String connectionString = CONNECTION_STRING_EDEFAULT;
    /**
     * The default value of the '{@link #getParameterString()
     * <em>Parameter String</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getParameterString()
     * @generated
     * @ordered
     */
    protected static final String PARAMETER_STRING_EDEFAULT = ""; //$NON-NLS-1$
    /**
     * The cached value of the '{@link #getParameterString()
     * <em>Parameter String</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getParameterString()
     * @generated
     * @ordered
     */
    protected String parameterString = PARAMETER_STRING_EDEFAULT;
    /**
     * The cached value of the '{@link #getClientParams()
     * <em>Client Params</em>}' reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getClientParams()
     * @generated
     * @ordered
     */
    protected PropertyBag clientParams;
    /**
     * The default value of the '{@link #getUserName() <em>User Name</em>}'
     * attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getUserName()
     * @generated
     * @ordered
     */
    protected static final String USER_NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getUserName() <em>User Name</em>}'
     * attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getUserName()
     * @generated
     * @ordered
     */
    protected String userName = USER_NAME_EDEFAULT;
    /**
     * The default value of the '{@link #getUserPassword()
     * <em>User Password</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getUserPassword()
     * @generated
     * @ordered
     */
    protected static final String USER_PASSWORD_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getUserPassword()
     * <em>User Password</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getUserPassword()
     * @generated
     * @ordered
     */
    protected String userPassword = USER_PASSWORD_EDEFAULT;
    /**
     * The default value of the '{@link #getConnectionUri()
     * <em>Connection Uri</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getConnectionUri()
     * @generated
     * @ordered
     */
    protected static final String CONNECTION_URI_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getConnectionUri()
     * <em>Connection Uri</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getConnectionUri()
     * @generated
     * @ordered
     */
    protected String connectionUri = CONNECTION_URI_EDEFAULT;
    /**
     * The default value of the '{@link #isConnectionAvailable()
     * <em>Connection Available</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #isConnectionAvailable()
     * @generated
     * @ordered
     */
    protected static final boolean CONNECTION_AVAILABLE_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isConnectionAvailable()
     * <em>Connection Available</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #isConnectionAvailable()
     * @generated
     * @ordered
     */
    protected boolean connectionAvailable = CONNECTION_AVAILABLE_EDEFAULT;

    protected ConnectionSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RelationalPackage.Literals.CONNECTION_SPECIFICATION;
    }

    public String getNetworkLayer() {
        return networkLayer;
    }

    public void setNetworkLayer(String newNetworkLayer) {
        String oldNetworkLayer = networkLayer;
        networkLayer = newNetworkLayer;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER, oldNetworkLayer,
                    networkLayer));
    }

    public DatabaseType getDatabase() {
        return database;
    }

    public void setDatabase(DatabaseType newDatabase) {
        DatabaseType oldDatabase = database;
        database = newDatabase == null ? DATABASE_EDEFAULT : newDatabase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__DATABASE, oldDatabase, database));
    }

    public String getConnectionString() {
        return connectionString;
    }

    public void setConnectionString(String newConnectionString) {
        String oldConnectionString = connectionString;
        connectionString = newConnectionString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING, oldConnectionString,
                    connectionString));
    }

    public String getParameterString() {
        return parameterString;
    }

    public void setParameterString(String newParameterString) {
        String oldParameterString = parameterString;
        parameterString = newParameterString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING, oldParameterString,
                    parameterString));
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String newUserName) {
        String oldUserName = userName;
        userName = newUserName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME, oldUserName, userName));
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String newUserPassword) {
        String oldUserPassword = userPassword;
        userPassword = newUserPassword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD, oldUserPassword,
                    userPassword));
    }

    public String getConnectionUri() {
        return connectionUri;
    }

    public void setConnectionUri(String newConnectionUri) {
        String oldConnectionUri = connectionUri;
        connectionUri = newConnectionUri;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI, oldConnectionUri,
                    connectionUri));
    }

    public PropertyBag getClientParams() {
        if (clientParams != null && clientParams.eIsProxy()) {
            InternalEObject oldClientParams = (InternalEObject) clientParams;
            clientParams = (PropertyBag) eResolveProxy(oldClientParams);
            if (clientParams != oldClientParams) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS, oldClientParams,
                            clientParams));
            }
        }
        return clientParams;
    }

    public PropertyBag basicGetClientParams() {
        return clientParams;
    }

    public void setClientParams(PropertyBag newClientParams) {
        PropertyBag oldClientParams = clientParams;
        clientParams = newClientParams;

        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS, oldClientParams,
                    clientParams));
    }

    public boolean isConnectionAvailable() {
        return connectionAvailable;
    }

    public void setConnectionAvailable(boolean newConnectionAvailable) {
        boolean oldConnectionAvailable = connectionAvailable;
        connectionAvailable = newConnectionAvailable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE, oldConnectionAvailable,
                    connectionAvailable));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
            return getNetworkLayer();
        case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
            return getDatabase();
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
            return getConnectionString();
        case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
            return getParameterString();
        case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
            if (resolve)
                return getClientParams();
            return basicGetClientParams();
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
            return getUserName();
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
            return getUserPassword();
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
            return getConnectionUri();
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
            return isConnectionAvailable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
            setNetworkLayer((String) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
            setDatabase((DatabaseType) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
            setConnectionString((String) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
            setParameterString((String) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
            setClientParams((PropertyBag) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
            setUserName((String) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
            setUserPassword((String) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
            setConnectionUri((String) newValue);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
            setConnectionAvailable((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
            setNetworkLayer(NETWORK_LAYER_EDEFAULT);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
            setDatabase(DATABASE_EDEFAULT);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
            setConnectionString(CONNECTION_STRING_EDEFAULT);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
            setParameterString(PARAMETER_STRING_EDEFAULT);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
            setClientParams((PropertyBag) null);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
            setUserName(USER_NAME_EDEFAULT);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
            setUserPassword(USER_PASSWORD_EDEFAULT);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
            setConnectionUri(CONNECTION_URI_EDEFAULT);
            return;
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
            setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
            return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null
                    : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
        case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
            return database != DATABASE_EDEFAULT;
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
            return CONNECTION_STRING_EDEFAULT == null ? connectionString != null
                    : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
        case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
            return ((PARAMETER_STRING_EDEFAULT == null) ? parameterString != null
                    : !PARAMETER_STRING_EDEFAULT.equals(parameterString));
        case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
            return clientParams != null;
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
            return USER_NAME_EDEFAULT == null ? userName != null
                    : !USER_NAME_EDEFAULT.equals(userName);
        case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
            return USER_PASSWORD_EDEFAULT == null ? userPassword != null
                    : !USER_PASSWORD_EDEFAULT.equals(userPassword);
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
            return CONNECTION_URI_EDEFAULT == null ? connectionUri != null
                    : !CONNECTION_URI_EDEFAULT.equals(connectionUri);
        case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
            return connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (networkLayer: "); //$NON-NLS-1$
        result.append(networkLayer);
        result.append(", database: "); //$NON-NLS-1$
        result.append(database);
        result.append(", connectionUri: "); //$NON-NLS-1$
        result.append(connectionUri);
        result.append(", connectionAvailable: "); //$NON-NLS-1$
        result.append(connectionAvailable);
        result.append(')');
        return result.toString();
    }

} // ConnectionSpecificationImpl
