package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataConnector;
import com.sap.sl.datasourceinfo.DataConnectorProperty;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;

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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Data Connector</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.sl.datasourceinfo.impl.DataConnectorImpl#getDataSourceType
 * <em>Data Source Type</em>}</li>
 * <li>{@link com.sap.sl.datasourceinfo.impl.DataConnectorImpl#getDataSourceSubType
 * <em>Data Source Sub Type</em>}</li>
 * <li>{@link com.sap.sl.datasourceinfo.impl.DataConnectorImpl#getCaption
 * <em>Caption</em>}</li>
 * <li>{@link com.sap.sl.datasourceinfo.impl.DataConnectorImpl#getTechnicalIdentifier
 * <em>Technical Identifier</em>}</li>
 * <li>{@link com.sap.sl.datasourceinfo.impl.DataConnectorImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.sap.sl.datasourceinfo.impl.DataConnectorImpl#getDataConnectorProperties
 * <em>Data Connector Properties</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class DataConnectorImpl extends EObjectImpl implements DataConnector
{
  /**
   * The default value of the '{@link #getDataSourceType()
   * <em>Data Source Type</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see #getDataSourceType()
   * @generated
   * @ordered
   */
  protected static final DataSourceType DATA_SOURCE_TYPE_EDEFAULT = DataSourceType.QT;
  /**
   * The cached value of the '{@link #getDataSourceType() <em>Data Source Type</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getDataSourceType()
   * @generated
   * @ordered
   */
  protected DataSourceType dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getDataSourceSubType()
   * <em>Data Source Sub Type</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see #getDataSourceSubType()
   * @generated
   * @ordered
   */
  protected static final String DATA_SOURCE_SUB_TYPE_EDEFAULT = "";
  /**
   * The cached value of the '{@link #getDataSourceSubType()
   * <em>Data Source Sub Type</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see #getDataSourceSubType()
   * @generated
   * @ordered
   */
  protected String dataSourceSubType = DATA_SOURCE_SUB_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCaption()
   * @generated
   * @ordered
   */
  protected static final String CAPTION_EDEFAULT = null;
  /**
   * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getCaption()
   * @generated
   * @ordered
   */
  protected String caption = CAPTION_EDEFAULT;

  /**
   * The default value of the '{@link #getTechnicalIdentifier()
   * <em>Technical Identifier</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see #getTechnicalIdentifier()
   * @generated
   * @ordered
   */
  protected static final String TECHNICAL_IDENTIFIER_EDEFAULT = null;
  /**
   * The cached value of the '{@link #getTechnicalIdentifier()
   * <em>Technical Identifier</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see #getTechnicalIdentifier()
   * @generated
   * @ordered
   */
  protected String technicalIdentifier = TECHNICAL_IDENTIFIER_EDEFAULT;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected static final String DESCRIPTION_EDEFAULT = null;
  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The cached value of the '{@link #getDataConnectorProperties()
   * <em>Data Connector Properties</em>}' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getDataConnectorProperties()
   * @generated
   * @ordered
   */
  protected EList<DataConnectorProperty> dataConnectorProperties;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected DataConnectorImpl()
  {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return DatasourceinfoPackage.Literals.DATA_CONNECTOR;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public DataSourceType getDataSourceType()
  {
    return dataSourceType;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setDataSourceType(DataSourceType newDataSourceType)
  {
    DataSourceType oldDataSourceType = dataSourceType;
    dataSourceType = newDataSourceType == null ? DATA_SOURCE_TYPE_EDEFAULT : newDataSourceType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_TYPE, oldDataSourceType,
          dataSourceType));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public String getDataSourceSubType()
  {
    return dataSourceSubType;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setDataSourceSubType(String newDataSourceSubType)
  {
    String oldDataSourceSubType = dataSourceSubType;
    dataSourceSubType = newDataSourceSubType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_SUB_TYPE, oldDataSourceSubType,
          dataSourceSubType));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public String getCaption()
  {
    return caption;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setCaption(String newCaption)
  {
    String oldCaption = caption;
    caption = newCaption;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__CAPTION, oldCaption, caption));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public String getTechnicalIdentifier()
  {
    return technicalIdentifier;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setTechnicalIdentifier(String newTechnicalIdentifier)
  {
    String oldTechnicalIdentifier = technicalIdentifier;
    technicalIdentifier = newTechnicalIdentifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER, oldTechnicalIdentifier,
          technicalIdentifier));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setDescription(String newDescription)
  {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_CONNECTOR__DESCRIPTION, oldDescription, description));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public EList<DataConnectorProperty> getDataConnectorProperties()
  {
    if (dataConnectorProperties == null)
    {
      dataConnectorProperties = new EObjectContainmentEList<DataConnectorProperty>(DataConnectorProperty.class, this,
          DatasourceinfoPackage.DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES);
    }
    return dataConnectorProperties;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES:
        return ((InternalEList<?>)getDataConnectorProperties()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_TYPE:
        return getDataSourceType();
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_SUB_TYPE:
        return getDataSourceSubType();
      case DatasourceinfoPackage.DATA_CONNECTOR__CAPTION:
        return getCaption();
      case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
        return getTechnicalIdentifier();
      case DatasourceinfoPackage.DATA_CONNECTOR__DESCRIPTION:
        return getDescription();
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES:
        return getDataConnectorProperties();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_TYPE:
        setDataSourceType((DataSourceType)newValue);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_SUB_TYPE:
        setDataSourceSubType((String)newValue);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__CAPTION:
        setCaption((String)newValue);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
        setTechnicalIdentifier((String)newValue);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__DESCRIPTION:
        setDescription((String)newValue);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES:
        getDataConnectorProperties().clear();
        getDataConnectorProperties().addAll((Collection<? extends DataConnectorProperty>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_TYPE:
        setDataSourceType(DATA_SOURCE_TYPE_EDEFAULT);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_SUB_TYPE:
        setDataSourceSubType(DATA_SOURCE_SUB_TYPE_EDEFAULT);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__CAPTION:
        setCaption(CAPTION_EDEFAULT);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
        setTechnicalIdentifier(TECHNICAL_IDENTIFIER_EDEFAULT);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__DESCRIPTION:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES:
        getDataConnectorProperties().clear();
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_TYPE:
        return dataSourceType != DATA_SOURCE_TYPE_EDEFAULT;
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_SOURCE_SUB_TYPE:
        return DATA_SOURCE_SUB_TYPE_EDEFAULT == null ? dataSourceSubType != null : !DATA_SOURCE_SUB_TYPE_EDEFAULT.equals(dataSourceSubType);
      case DatasourceinfoPackage.DATA_CONNECTOR__CAPTION:
        return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
      case DatasourceinfoPackage.DATA_CONNECTOR__TECHNICAL_IDENTIFIER:
        return TECHNICAL_IDENTIFIER_EDEFAULT == null ? technicalIdentifier != null : !TECHNICAL_IDENTIFIER_EDEFAULT.equals(technicalIdentifier);
      case DatasourceinfoPackage.DATA_CONNECTOR__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case DatasourceinfoPackage.DATA_CONNECTOR__DATA_CONNECTOR_PROPERTIES:
        return dataConnectorProperties != null && !dataConnectorProperties.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (dataSourceType: ");
    result.append(dataSourceType);
    result.append(", dataSourceSubType: ");
    result.append(dataSourceSubType);
    result.append(", caption: ");
    result.append(caption);
    result.append(", technicalIdentifier: ");
    result.append(technicalIdentifier);
    result.append(", description: ");
    result.append(description);
    result.append(')');
    return result.toString();
  }

} // DataConnectorImpl
