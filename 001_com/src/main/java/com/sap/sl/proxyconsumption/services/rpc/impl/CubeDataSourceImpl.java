package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Cube Data Source</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getConnection <em>Connection</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceImpl#getLocalizationBindings <em>Localization Bindings</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CubeDataSourceImpl extends EObjectImpl implements CubeDataSource
{
  /**
   * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' containment reference.
   * <!-- begin-user-doc --> 
   * <!-- end-user-doc -->
   * @see #getDataSource()
   * @generated
   * @ordered
   */
  protected DataSource dataSource;

  /**
   * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @ordered
   */
  protected static final PhysicalSchemaType SCHEMA_EDEFAULT = PhysicalSchemaType.UNKNOWN_SCHEMA;

  /**
   * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @ordered
   */
  protected PhysicalSchemaType schema = SCHEMA_EDEFAULT;

  /**
   * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @ordered
   */
  protected static final String QUERY_SPEC_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @ordered
   */
  protected String querySpec = QUERY_SPEC_EDEFAULT;

  /**
   * The cached value of the '{@link #getConnection() <em>Connection</em>}' containment reference.
   * <!-- begin-user-doc --> 
   * <!-- end-user-doc -->
   * @see #getConnection()
   * @generated
   * @ordered
   */
  protected CubeConnection connection;

  /**
   * The cached value of the '{@link #getLocalizationBindings() <em>Localization Bindings</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLocalizationBindings()
   * @generated
   * @ordered
   */
  protected EList<LocalizationBinding> localizationBindings;

  protected CubeDataSourceImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return rpcPackage.Literals.CUBE_DATA_SOURCE;
  }

  public DataSource getDataSource()
  {
    return dataSource;
  }

  public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs)
  {
    DataSource oldDataSource = dataSource;
    dataSource = newDataSource;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE, oldDataSource, newDataSource);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setDataSource(DataSource newDataSource)
  {
    if (newDataSource != dataSource)
    {
      NotificationChain msgs = null;
      if (dataSource != null)
        msgs = ((InternalEObject)dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE, null, msgs);
      if (newDataSource != null)
        msgs = ((InternalEObject)newDataSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE, null, msgs);
      msgs = basicSetDataSource(newDataSource, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE, newDataSource, newDataSource));
  }

  public PhysicalSchemaType getSchema()
  {
    return schema;
  }

  public void setSchema(PhysicalSchemaType newSchema)
  {
    PhysicalSchemaType oldSchema = schema;
    schema = newSchema == null ? SCHEMA_EDEFAULT : newSchema;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__SCHEMA, oldSchema, schema));
  }

  public String getQuerySpec()
  {
    return querySpec;
  }

  public void setQuerySpec(String newQuerySpec)
  {
    String oldQuerySpec = querySpec;
    querySpec = newQuerySpec;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC, oldQuerySpec, querySpec));
  }

  public CubeConnection getConnection()
  {
    return connection;
  }

  public NotificationChain basicSetConnection(CubeConnection newConnection, NotificationChain msgs)
  {
    CubeConnection oldConnection = connection;
    connection = newConnection;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__CONNECTION, oldConnection, newConnection);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setConnection(CubeConnection newConnection)
  {
    if (newConnection != connection)
    {
      NotificationChain msgs = null;
      if (connection != null)
        msgs = ((InternalEObject)connection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE__CONNECTION, null, msgs);
      if (newConnection != null)
        msgs = ((InternalEObject)newConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - rpcPackage.CUBE_DATA_SOURCE__CONNECTION, null, msgs);
      msgs = basicSetConnection(newConnection, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__CONNECTION, newConnection, newConnection));
  }

  public EList<LocalizationBinding> getLocalizationBindings()
  {
    if (localizationBindings == null)
    {
      localizationBindings = new EObjectContainmentEList<LocalizationBinding>(LocalizationBinding.class, this, rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
    }
    return localizationBindings;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
        return basicSetDataSource(null, msgs);
      case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
        return basicSetConnection(null, msgs);
      case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
        return ((InternalEList<?>)getLocalizationBindings()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
        return getDataSource();
      case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
        return getSchema();
      case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
        return getQuerySpec();
      case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
        return getConnection();
      case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
        return getLocalizationBindings();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
        setDataSource((DataSource)newValue);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
        setSchema((PhysicalSchemaType)newValue);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
        setQuerySpec((String)newValue);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
        setConnection((CubeConnection)newValue);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
        getLocalizationBindings().clear();
        getLocalizationBindings().addAll((Collection<? extends LocalizationBinding>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
        setDataSource((DataSource)null);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
        setSchema(SCHEMA_EDEFAULT);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
        setQuerySpec(QUERY_SPEC_EDEFAULT);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
        setConnection((CubeConnection)null);
        return;
      case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
        getLocalizationBindings().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
        return dataSource != null;
      case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
        return schema != SCHEMA_EDEFAULT;
      case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
        return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
      case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
        return connection != null;
      case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
        return localizationBindings != null && !localizationBindings.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (schema: ");
    result.append(schema);
    result.append(", querySpec: ");
    result.append(querySpec);
    result.append(')');
    return result.toString();
  }

} //CubeDataSourceImpl
