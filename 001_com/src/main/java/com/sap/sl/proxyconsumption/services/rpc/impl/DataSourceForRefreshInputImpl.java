package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Source For Refresh Input</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getSerializedDataSourceInfo <em>Serialized Data Source Info</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getDataSourceParametersAnswers <em>Data Source Parameters Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceForRefreshInputImpl#getDataProviderIdentifier <em>Data Provider Identifier</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DataSourceForRefreshInputImpl extends EObjectImpl implements DataSourceForRefreshInput
{
  /**
   * The default value of the '{@link #getSerializedDataSourceInfo() <em>Serialized Data Source Info</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSerializedDataSourceInfo()
   * @generated
   * @ordered
   */
  protected static final String SERIALIZED_DATA_SOURCE_INFO_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSerializedDataSourceInfo() <em>Serialized Data Source Info</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSerializedDataSourceInfo()
   * @generated
   * @ordered
   */
  protected String serializedDataSourceInfo = SERIALIZED_DATA_SOURCE_INFO_EDEFAULT;

  /**
   * The cached value of the '{@link #getDataSourceParametersAnswers() <em>Data Source Parameters Answers</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataSourceParametersAnswers()
   * @generated
   * @ordered
   */
  protected EList<Answer> dataSourceParametersAnswers;

  /**
   * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getQuerySpec()
   * @generated
   * @ordered
   */
  protected static final String QUERY_SPEC_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getQuerySpec()
   * @generated
   * @ordered
   */
  protected String querySpec = QUERY_SPEC_EDEFAULT;

  /**
   * The default value of the '{@link #getDataProviderIdentifier() <em>Data Provider Identifier</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataProviderIdentifier()
   * @generated
   * @ordered
   */
  protected static final String DATA_PROVIDER_IDENTIFIER_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDataProviderIdentifier() <em>Data Provider Identifier</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataProviderIdentifier()
   * @generated
   * @ordered
   */
  protected String dataProviderIdentifier = DATA_PROVIDER_IDENTIFIER_EDEFAULT;

  protected DataSourceForRefreshInputImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT;
  }

  public String getSerializedDataSourceInfo()
  {
    return serializedDataSourceInfo;
  }

  public void setSerializedDataSourceInfo(String newSerializedDataSourceInfo)
  {
    String oldSerializedDataSourceInfo = serializedDataSourceInfo;
    serializedDataSourceInfo = newSerializedDataSourceInfo;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO, oldSerializedDataSourceInfo, serializedDataSourceInfo));
  }

  public EList<Answer> getDataSourceParametersAnswers()
  {
    if (dataSourceParametersAnswers == null)
    {
      dataSourceParametersAnswers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
    }
    return dataSourceParametersAnswers;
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
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC, oldQuerySpec, querySpec));
  }

  public String getDataProviderIdentifier()
  {
    return dataProviderIdentifier;
  }

  public void setDataProviderIdentifier(String newDataProviderIdentifier)
  {
    String oldDataProviderIdentifier = dataProviderIdentifier;
    dataProviderIdentifier = newDataProviderIdentifier;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER, oldDataProviderIdentifier, dataProviderIdentifier));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
        return getSerializedDataSourceInfo();
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
        return getDataSourceParametersAnswers();
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
        return getQuerySpec();
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
        return getDataProviderIdentifier();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
        setSerializedDataSourceInfo((String)newValue);
        return;
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
        getDataSourceParametersAnswers().clear();
        getDataSourceParametersAnswers().addAll((Collection<? extends Answer>)newValue);
        return;
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
        setQuerySpec((String)newValue);
        return;
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
        setDataProviderIdentifier((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
        setSerializedDataSourceInfo(SERIALIZED_DATA_SOURCE_INFO_EDEFAULT);
        return;
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
        getDataSourceParametersAnswers().clear();
        return;
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
        setQuerySpec(QUERY_SPEC_EDEFAULT);
        return;
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
        setDataProviderIdentifier(DATA_PROVIDER_IDENTIFIER_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO:
        return SERIALIZED_DATA_SOURCE_INFO_EDEFAULT == null ? serializedDataSourceInfo != null : !SERIALIZED_DATA_SOURCE_INFO_EDEFAULT.equals(serializedDataSourceInfo);
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS:
        return dataSourceParametersAnswers != null && !dataSourceParametersAnswers.isEmpty();
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC:
        return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
      case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER:
        return DATA_PROVIDER_IDENTIFIER_EDEFAULT == null ? dataProviderIdentifier != null : !DATA_PROVIDER_IDENTIFIER_EDEFAULT.equals(dataProviderIdentifier);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (serializedDataSourceInfo: ");
    result.append(serializedDataSourceInfo);
    result.append(", querySpec: ");
    result.append(querySpec);
    result.append(", dataProviderIdentifier: ");
    result.append(dataProviderIdentifier);
    result.append(')');
    return result.toString();
  }

} //DataSourceForRefreshInputImpl
