/*
 * Keeps a single TypedValue reference for an answer, on top of what AnswerImpl keeps. getValue
 * resolves the reference if it is an EMF proxy and sends a RESOLVE notification when the object
 * changes. basicGetValue returns it unresolved, and setValue stores a new one with a SET
 * notification. The reflective methods route the value feature through these and pass other IDs to
 * AnswerImpl.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer;
import com.sap.sl.sdk.authoring.datafoundation.TypedValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Single Value Answer</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SingleValueAnswerImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class SingleValueAnswerImpl extends AnswerImpl implements SingleValueAnswer {
  /**
   * The cached value of the '{@link #getValue() <em>Value</em>}' reference.
   * @see #getValue()
   */
  protected TypedValue value;

  protected SingleValueAnswerImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return DataFoundationPackageImpl.Literals.SINGLE_VALUE_ANSWER;
  }

  @Override
  public TypedValue getValue() {
    // Only a non-null proxy is resolved; once it has been replaced by the real object, later calls
    // skip this block.
    if (value != null && ((EObject)value).eIsProxy()) {
      InternalEObject oldValue = (InternalEObject)value;
      value = (TypedValue)eResolveProxy(oldValue);
      if (value != oldValue) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, DataFoundationPackageImpl.SINGLE_VALUE_ANSWER__VALUE, oldValue, value));
      }
    }
    return value;
  }

  /**
   * Returns the stored value without resolving, so it may be a proxy; eGet uses it when resolve is
   * false.
   */
  public TypedValue basicGetValue() {
    return value;
  }

  @Override
  public void setValue(TypedValue newValue) {
    TypedValue oldValue = value;
    // Setting only assigns the field; the TypedValue's container is not changed here.
    value = newValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SINGLE_VALUE_ANSWER__VALUE, oldValue, value));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case DataFoundationPackageImpl.SINGLE_VALUE_ANSWER__VALUE:
        // Resolve picks between loading a proxy target and returning the raw stored value.
        if (resolve) return getValue();
        return basicGetValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case DataFoundationPackageImpl.SINGLE_VALUE_ANSWER__VALUE:
        setValue((TypedValue)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SINGLE_VALUE_ANSWER__VALUE:
        setValue((TypedValue)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SINGLE_VALUE_ANSWER__VALUE:
        // Only null counts as unset, so an unresolved proxy counts as set.
        return value != null;
    }
    return super.eIsSet(featureID);
  }

} //SingleValueAnswerImpl
