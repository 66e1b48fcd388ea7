package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Native Relational Filter</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.NativeRelationalFilterImpl#getBinding <em>Binding</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class NativeRelationalFilterImpl extends FilterImpl implements NativeRelationalFilter
{
  /**
   * The cached value of the '{@link #getBinding() <em>Binding</em>}' containment reference.
   *
   * @generated
   * @ordered
   */
  protected RelationalBinding binding;

  /**
   * Creates an instance of the class '<code>Native Relational Filter</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected NativeRelationalFilterImpl()
  {
  }

  /**
   * Returns a reference to the '<code>Native Relational Filter</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.NATIVE_RELATIONAL_FILTER;
  }

  /**
   * Returns a reference to the '<code>Binding</code>' containment reference.
   *
   * @generated
   */
  @Override
  public RelationalBinding getBinding()
  {
    return this.binding;
  }

  /**
   * Sets the value of the '{@link #setBinding <em>Binding</em>}' containment reference.
   *
   * @generated
   */
  public NotificationChain basicSetBinding(RelationalBinding newBinding, NotificationChain msgs)
  {
    NotificationChain myMsgs = msgs;

    final RelationalBinding oldBinding = this.binding;
    this.binding = newBinding;

    if (eNotificationRequired())
    {
      final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING, oldBinding, newBinding);
      if (myMsgs == null) myMsgs = notification;
      else myMsgs.add(notification);
    }

    return myMsgs;
  }

  /**
   * Sets the value of the '{@link #setBinding <em>Binding</em>}' containment reference.
   *
   * @generated
   */
  @Override
  public void setBinding(RelationalBinding newBinding)
  {
    if (newBinding != this.binding)
    {
      NotificationChain msgs = null;
      if (this.binding != null) msgs = ((InternalEObject) this.binding).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING, null, msgs);
      if (newBinding != null) msgs = ((InternalEObject) newBinding).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING, null, msgs);
      msgs = basicSetBinding(newBinding, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING, newBinding, newBinding));
  }

  /**
   * Implementation for the '{@link NativeRelationalFilterImpl#eInverseRemove(InternalEObject, int, NotificationChain) eInverseRemove}' method.
   *
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING:
        return basicSetBinding(null, msgs);

      default:
        return super.eInverseRemove(otherEEnd, featureID, msgs);
    }
  }

  /**
   * Implementation for the '{@link NativeRelationalFilterImpl#eGet(int, boolean, boolean) eGet}' method.
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING:
        return getBinding();

      default:
        return super.eGet(featureID, resolve, coreType);
    }
  }

  /**
   * Implementation for the '{@link NativeRelationalFilterImpl#eSet(int, Object) eSet}' method.
   *
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING:
        setBinding((RelationalBinding) newValue);

        return;

      default:
        super.eSet(featureID, newValue);
    }
  }

  /**
   * Implementation for the '{@link NativeRelationalFilterImpl#eUnset(int) eUnset}' method.
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING:
        setBinding((RelationalBinding) null);

        return;

      default:
        super.eUnset(featureID);
    }
  }

  /**
   * Implementation for the '{@link NativeRelationalFilterImpl#eIsSet(int) eIsSet}' method.
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.NATIVE_RELATIONAL_FILTER__BINDING:
        return this.binding != null;

      default:
        return super.eIsSet(featureID);
    }
  }

}
