/*
 * Adds an attribute type and a contained target-dimension reference to the inherited
 * business-object flags. setType replaces null with REGULAR and notifies listeners.
 * setTargetDimension releases the old dimension and attaches the new one, lets
 * basicSetTargetDimension store the field, and then dispatches the gathered notifications at once.
 * The reflective methods route this class's two feature IDs to those accessors and leave every
 * other ID to ShallowBusinessObjectImpl.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShallowAttributeImpl extends ShallowBusinessObjectImpl
    implements ShallowAttribute {

  protected static final AttributeType TYPE_EDEFAULT = AttributeType.REGULAR;

  /**
   * eIsSet compares with REGULAR instead of keeping a set flag, so an attribute explicitly given
   * REGULAR reads as unset.
   */
  protected AttributeType type = TYPE_EDEFAULT;

  protected ShallowBusinessObjectReference targetDimension;

  protected ShallowAttributeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ShallowPackage.Literals.SHALLOW_ATTRIBUTE;
  }

  public AttributeType getType() {
    return this.type;
  }

  public void setType(AttributeType newType) {
    AttributeType oldType = this.type;
    // A null argument stores REGULAR, and the notification carries REGULAR as the new value.
    this.type = newType == null ? TYPE_EDEFAULT : newType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ATTRIBUTE__TYPE, oldType, this.type));
  }

  public ShallowBusinessObjectReference getTargetDimension() {
    return this.targetDimension;
  }

  /**
   * Writes the field and queues a SET notification without touching the dimension's container
   * link. A null msgs becomes the new notification; otherwise the notification is appended for the
   * caller to dispatch.
   */
  public NotificationChain basicSetTargetDimension(
      ShallowBusinessObjectReference newTargetDimension, NotificationChain msgs) {
    ShallowBusinessObjectReference oldTargetDimension = this.targetDimension;
    this.targetDimension = newTargetDimension;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ATTRIBUTE__TARGET_DIMENSION, oldTargetDimension,
              newTargetDimension);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  public void setTargetDimension(ShallowBusinessObjectReference newTargetDimension) {
    // Assigning the current instance again skips relinking but still fires SET with equal old and
    // new values.
    if (newTargetDimension != this.targetDimension) {
      NotificationChain msgs = null;
      // The negative feature ID with a null class makes EMF update the dimension's container link.
      // The old one is released before the new one is attached to this attribute.
      if (this.targetDimension != null)
        msgs = ((InternalEObject) this.targetDimension).eInverseRemove(this, -16, null, msgs);
      if (newTargetDimension != null)
        msgs = ((InternalEObject) newTargetDimension).eInverseAdd(this, -16, null, msgs);
      msgs = basicSetTargetDimension(newTargetDimension, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ATTRIBUTE__TARGET_DIMENSION, newTargetDimension,
          newTargetDimension));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ATTRIBUTE__TARGET_DIMENSION:
        // Clears only the field when the dimension detaches itself, without calling back into it.
        return basicSetTargetDimension(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ATTRIBUTE__TYPE:
        return getType();
      case ShallowPackage.SHALLOW_ATTRIBUTE__TARGET_DIMENSION:
        return getTargetDimension();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ATTRIBUTE__TYPE:
        setType((AttributeType) newValue);
        return;
      case ShallowPackage.SHALLOW_ATTRIBUTE__TARGET_DIMENSION:
        setTargetDimension((ShallowBusinessObjectReference) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ATTRIBUTE__TYPE:
        // Unsetting is the same as setting REGULAR, so listeners see SET rather than UNSET.
        setType(TYPE_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_ATTRIBUTE__TARGET_DIMENSION:
        setTargetDimension((ShallowBusinessObjectReference) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ATTRIBUTE__TYPE:
        return this.type != TYPE_EDEFAULT;
      case ShallowPackage.SHALLOW_ATTRIBUTE__TARGET_DIMENSION:
        // Set simply means the reference is non-null.
        return this.targetDimension != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (type: ");
    // Only the type is added to the inherited text; the target dimension is not printed.
    result.append(this.type);
    result.append(')');
    return result.toString();
  }

} // ShallowAttributeImpl
