package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Custom SQL Update</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdateImpl#getCustomScript <em>Custom Script</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdateImpl#getNodeId <em>Node Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CustomSQLUpdateImpl extends EObjectImpl implements CustomSQLUpdate
{
  /**
   * The default value of the '{@link #getCustomScript() <em>Custom Script</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCustomScript()
   * @generated
   * @ordered
   */
  protected static final String CUSTOM_SCRIPT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCustomScript() <em>Custom Script</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getCustomScript()
   * @generated
   * @ordered
   */
  protected String customScript = CUSTOM_SCRIPT_EDEFAULT;

  /**
   * The default value of the '{@link #getNodeId() <em>Node Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNodeId()
   * @generated
   * @ordered
   */
  protected static final String NODE_ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getNodeId() <em>Node Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNodeId()
   * @generated
   * @ordered
   */
  protected String nodeId = NODE_ID_EDEFAULT;

  protected CustomSQLUpdateImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return rpcPackage.Literals.CUSTOM_SQL_UPDATE;
  }

  public String getCustomScript()
  {
    return customScript;
  }

  public void setCustomScript(String newCustomScript)
  {
    String oldCustomScript = customScript;
    customScript = newCustomScript;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT, oldCustomScript, customScript));
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String newNodeId)
  {
    String oldNodeId = nodeId;
    nodeId = newNodeId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUSTOM_SQL_UPDATE__NODE_ID, oldNodeId, nodeId));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT:
        return getCustomScript();
      case rpcPackage.CUSTOM_SQL_UPDATE__NODE_ID:
        return getNodeId();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT:
        setCustomScript((String)newValue);
        return;
      case rpcPackage.CUSTOM_SQL_UPDATE__NODE_ID:
        setNodeId((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT:
        setCustomScript(CUSTOM_SCRIPT_EDEFAULT);
        return;
      case rpcPackage.CUSTOM_SQL_UPDATE__NODE_ID:
        setNodeId(NODE_ID_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case rpcPackage.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT:
        return CUSTOM_SCRIPT_EDEFAULT == null ? customScript != null : !CUSTOM_SCRIPT_EDEFAULT.equals(customScript);
      case rpcPackage.CUSTOM_SQL_UPDATE__NODE_ID:
        return NODE_ID_EDEFAULT == null ? nodeId != null : !NODE_ID_EDEFAULT.equals(nodeId);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (customScript: ");
    result.append(customScript);
    result.append(", nodeId: ");
    result.append(nodeId);
    result.append(')');
    return result.toString();
  }

} //CustomSQLUpdateImpl
