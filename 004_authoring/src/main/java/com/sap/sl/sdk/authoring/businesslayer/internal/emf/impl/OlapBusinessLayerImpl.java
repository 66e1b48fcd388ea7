package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Olap Business Layer</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.OlapBusinessLayerImpl#getConnectionPath <em>Connection Path</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OlapBusinessLayerImpl extends BusinessLayerImpl implements OlapBusinessLayer
{
  /**
   * The default value of the '{@link #getConnectionPath() <em>Connection Path</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected static final String CONNECTION_PATH_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getConnectionPath() <em>Connection Path</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected String connectionPath = CONNECTION_PATH_EDEFAULT;

  /**
   * Creates an instance of the class '<code>Olap Business Layer</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected OlapBusinessLayerImpl()
  {
  }

  /**
   * Returns a reference to the '<code>Olap Business Layer</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.OLAP_BUSINESS_LAYER;
  }

  /**
   * Returns a reference to the '<code>Connection Path</code>' attribute.
   *
   * @generated
   */
  @Override
  public String getConnectionPath()
  {
    return this.connectionPath;
  }

  /**
   * Sets the value of the '{@link #getConnectionPath <em>Connection Path</em>}' attribute.
   *
   * @generated
   */
  @Override
  public void setConnectionPath(String newConnectionPath)
  {
    final String oldConnectionPath = this.connectionPath;
    this.connectionPath = newConnectionPath;

    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.OLAP_BUSINESS_LAYER__CONNECTION_PATH, oldConnectionPath, this.connectionPath));
    }
  }

  /**
   * Implementation for the '{@link OlapBusinessLayerImpl#eGet(int, boolean, boolean) eGet}' method.
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.OLAP_BUSINESS_LAYER__CONNECTION_PATH:
        return getConnectionPath();

      default:
        return super.eGet(featureID, resolve, coreType);
    }
  }

  /**
   * Implementation for the '{@link OlapBusinessLayerImpl#eSet(int, Object) eSet}' method.
   *
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.OLAP_BUSINESS_LAYER__CONNECTION_PATH:
        setConnectionPath((String) newValue);

        return;

      default:
        super.eSet(featureID, newValue);
    }
  }

  /**
   * Implementation for the '{@link OlapBusinessLayerImpl#eUnset(int) eUnset}' method.
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.OLAP_BUSINESS_LAYER__CONNECTION_PATH:
        setConnectionPath(CONNECTION_PATH_EDEFAULT);

        return;

      default:
        super.eUnset(featureID);
    }
  }

  /**
   * Implementation for the '{@link OlapBusinessLayerImpl#eIsSet(int) eIsSet}' method.
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.OLAP_BUSINESS_LAYER__CONNECTION_PATH:
        return CONNECTION_PATH_EDEFAULT == null ? this.connectionPath != null : !CONNECTION_PATH_EDEFAULT.equals(this.connectionPath);

      default:
        return super.eIsSet(featureID);
    }
  }

  /**
   * Implementation for the '{@link OlapBusinessLayerImpl#toString() toString}' method.
   *
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    final StringBuffer result = new StringBuffer(super.toString());
    result.append(" (connectionPath: "); //$NON-NLS-1$
        result.append(this.connectionPath);
    result.append(')');
    return result.toString();
  }

}
