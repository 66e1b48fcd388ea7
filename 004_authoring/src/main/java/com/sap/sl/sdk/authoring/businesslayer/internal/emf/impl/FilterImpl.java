package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.Filter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.FilterImpl#isMandatory <em>Mandatory</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.FilterImpl#isAppliedOnUniverse <em>Applied On Universe</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.FilterImpl#isAppliedOnLOV <em>Applied On LOV</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class FilterImpl extends BlItemImpl implements Filter
{
  /**
   * The default value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected static final boolean MANDATORY_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected boolean mandatory = MANDATORY_EDEFAULT;

  /**
   * The default value of the '{@link #isAppliedOnUniverse() <em>Applied On Universe</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected static final boolean APPLIED_ON_UNIVERSE_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isAppliedOnUniverse() <em>Applied On Universe</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected boolean appliedOnUniverse = APPLIED_ON_UNIVERSE_EDEFAULT;

  /**
   * The default value of the '{@link #isAppliedOnLOV() <em>Applied On LOV</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected static final boolean APPLIED_ON_LOV_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isAppliedOnLOV() <em>Applied On LOV</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected boolean appliedOnLOV = APPLIED_ON_LOV_EDEFAULT;

  /**
   * Creates an instance of the class '<code>Filter</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected FilterImpl()
  {
  }

  /**
   * Returns a reference to the '<code>Filter</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.FILTER;
  }

  /**
   * Returns a reference to the '<code>Mandatory</code>' attribute.
   *
   * @generated
   */
  @Override
  public boolean isMandatory()
  {
    return this.mandatory;
  }

  /**
   * Sets the value of the '{@link #isMandatory <em>Mandatory</em>}' attribute.
   *
   * @generated
   */
  @Override
  public void setMandatory(boolean newMandatory)
  {
    final boolean oldMandatory = this.mandatory;
    this.mandatory = newMandatory;

    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.FILTER__MANDATORY, oldMandatory, this.mandatory));
    }
  }

  /**
   * Returns a reference to the '<code>Applied On Universe</code>' attribute.
   *
   * @generated
   */
  @Override
  public boolean isAppliedOnUniverse()
  {
    return this.appliedOnUniverse;
  }

  /**
   * Sets the value of the '{@link #isAppliedOnUniverse <em>Applied On Universe</em>}' attribute.
   *
   * @generated
   */
  @Override
  public void setAppliedOnUniverse(boolean newAppliedOnUniverse)
  {
    final boolean oldAppliedOnUniverse = this.appliedOnUniverse;
    this.appliedOnUniverse = newAppliedOnUniverse;

    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.FILTER__APPLIED_ON_UNIVERSE, oldAppliedOnUniverse, this.appliedOnUniverse));
    }
  }

  /**
   * Returns a reference to the '<code>Applied On LOV</code>' attribute.
   *
   * @generated
   */
  @Override
  public boolean isAppliedOnLOV()
  {
    return this.appliedOnLOV;
  }

  /**
   * Sets the value of the '{@link #isAppliedOnLOV <em>Applied On LOV</em>}' attribute.
   *
   * @generated
   */
  @Override
  public void setAppliedOnLOV(boolean newAppliedOnLOV)
  {
    final boolean oldAppliedOnLOV = this.appliedOnLOV;
    this.appliedOnLOV = newAppliedOnLOV;

    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.FILTER__APPLIED_ON_LOV, oldAppliedOnLOV, this.appliedOnLOV));
    }
  }

  /**
   * Implementation for the '{@link FilterImpl#eGet(int, boolean, boolean) eGet}' method.
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.FILTER__MANDATORY:
        return isMandatory() ? Boolean.TRUE : Boolean.FALSE;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_UNIVERSE:
        return isAppliedOnUniverse() ? Boolean.TRUE : Boolean.FALSE;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_LOV:
        return isAppliedOnLOV() ? Boolean.TRUE : Boolean.FALSE;

      default:
        return super.eGet(featureID, resolve, coreType);
    }
  }

  /**
   * Implementation for the '{@link FilterImpl#eSet(int, Object) eSet}' method.
   *
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.FILTER__MANDATORY:
        setMandatory((Boolean) newValue);

        return;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_UNIVERSE:
        setAppliedOnUniverse((Boolean) newValue);

        return;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_LOV:
        setAppliedOnLOV((Boolean) newValue);

        return;

      default:
        super.eSet(featureID, newValue);
    }
  }

  /**
   * Implementation for the '{@link FilterImpl#eUnset(int) eUnset}' method.
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.FILTER__MANDATORY:
        setMandatory(MANDATORY_EDEFAULT);

        return;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_UNIVERSE:
        setAppliedOnUniverse(APPLIED_ON_UNIVERSE_EDEFAULT);

        return;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_LOV:
        setAppliedOnLOV(APPLIED_ON_LOV_EDEFAULT);

        return;

      default:
        super.eUnset(featureID);
    }
  }

  /**
   * Implementation for the '{@link FilterImpl#eIsSet(int) eIsSet}' method.
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.FILTER__MANDATORY:
        return this.mandatory != MANDATORY_EDEFAULT;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_UNIVERSE:
        return this.appliedOnUniverse != APPLIED_ON_UNIVERSE_EDEFAULT;

      case BusinessLayerPackageImpl.FILTER__APPLIED_ON_LOV:
        return this.appliedOnLOV != APPLIED_ON_LOV_EDEFAULT;

      default:
        return super.eIsSet(featureID);
    }
  }

  /**
   * Implementation for the '{@link FilterImpl#toString() toString}' method.
   *
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    final StringBuffer result = new StringBuffer(super.toString());
    result.append(" (mandatory: "); //$NON-NLS-1$
        result.append(this.mandatory);
    result.append(", appliedOnUniverse: "); //$NON-NLS-1$
        result.append(this.appliedOnUniverse);
    result.append(", appliedOnLOV: "); //$NON-NLS-1$
        result.append(this.appliedOnLOV);
    result.append(')');
    return result.toString();
  }

}
