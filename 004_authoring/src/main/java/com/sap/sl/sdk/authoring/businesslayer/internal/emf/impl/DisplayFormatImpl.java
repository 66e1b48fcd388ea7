package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.DataFormat;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Display Format</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.DisplayFormatImpl#getDataFormat <em>Data Format</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DisplayFormatImpl extends EObjectImpl implements DisplayFormat
{
  /**
   * The cached value of the '{@link #getDataFormat() <em>Data Format</em>}' reference.
   *
   * @generated
   * @ordered
   */
  protected DataFormat dataFormat;

  /**
   * Creates an instance of the class '<code>Display Format</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected DisplayFormatImpl()
  {
  }

  /**
   * Returns a reference to the '<code>Display Format</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.DISPLAY_FORMAT;
  }

  /**
   * Returns a reference to the '<code>Data Format</code>' reference.
   *
   * @generated
   */
  @Override
  public DataFormat getDataFormat()
  {
    if (this.dataFormat != null && ((EObject) this.dataFormat).eIsProxy())
    {
      final InternalEObject oldDataFormat = (InternalEObject) this.dataFormat;
      this.dataFormat = (DataFormat) eResolveProxy(oldDataFormat);
      if (this.dataFormat != oldDataFormat && eNotificationRequired())
      {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessLayerPackageImpl.DISPLAY_FORMAT__DATA_FORMAT, oldDataFormat, this.dataFormat));
      }
    }

    return this.dataFormat;
  }

  /**
   * Returns a reference to the '<code>Data Format</code>' reference.
   *
   * @generated
   */
  public DataFormat basicGetDataFormat()
  {
    return this.dataFormat;
  }

  /**
   * Sets the value of the '{@link #setDataFormat <em>Data Format</em>}' reference.
   *
   * @generated
   */
  @Override
  public void setDataFormat(DataFormat newDataFormat)
  {
    final DataFormat oldDataFormat = this.dataFormat;
    this.dataFormat = newDataFormat;

    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.DISPLAY_FORMAT__DATA_FORMAT, oldDataFormat, this.dataFormat));
    }
  }

  /**
   * Implementation for the '{@link DisplayFormatImpl#eGet(int, boolean, boolean) eGet}' method.
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DISPLAY_FORMAT__DATA_FORMAT:
        if (resolve) return getDataFormat();

        return basicGetDataFormat();

      default:
        return super.eGet(featureID, resolve, coreType);
    }
  }

  /**
   * Implementation for the '{@link DisplayFormatImpl#eSet(int, Object) eSet}' method.
   *
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DISPLAY_FORMAT__DATA_FORMAT:
        setDataFormat((DataFormat) newValue);

        return;

      default:
        super.eSet(featureID, newValue);
    }
  }

  /**
   * Implementation for the '{@link DisplayFormatImpl#eUnset(int) eUnset}' method.
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DISPLAY_FORMAT__DATA_FORMAT:
        setDataFormat((DataFormat) null);

        return;

      default:
        super.eUnset(featureID);
    }
  }

  /**
   * Implementation for the '{@link DisplayFormatImpl#eIsSet(int) eIsSet}' method.
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DISPLAY_FORMAT__DATA_FORMAT:
        return this.dataFormat != null;

      default:
        return super.eIsSet(featureID);
    }
  }

}
