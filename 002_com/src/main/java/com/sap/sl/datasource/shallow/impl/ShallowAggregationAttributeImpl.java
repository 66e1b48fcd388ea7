/*
 * Adds two features of an aggregation attribute to the business-object flags it inherits: an
 * unsettable aggregation function and a contained governing-dimension reference. Each setter
 * writes its field and, when listeners are attached, fires an EMF notification.
 * setGoverningDimension detaches the old dimension, attaches the new one, stores the field through
 * basicSetGoverningDimension, and then dispatches every queued notification at once. The
 * reflective eGet, eSet, eUnset and eIsSet methods route this class's feature IDs to those
 * accessors and pass any other ID to ShallowBusinessObjectImpl.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShallowAggregationAttributeImpl extends ShallowBusinessObjectImpl
    implements ShallowAggregationAttribute {

  /**
   * Reported before any set, restored by unsetAggregationFunction, and stored in place of a null
   * argument.
   */
  protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT =
      AggregationFunction.NONE;

  protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

  /**
   * The set state is kept apart from the value. Setting NONE explicitly makes
   * isSetAggregationFunction return true, while a fresh instance holding the same NONE returns
   * false.
   */
  protected boolean aggregationFunctionESet;

  protected ShallowBusinessObjectReference governingDimension;

  protected ShallowAggregationAttributeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ShallowPackage.Literals.SHALLOW_AGGREGATION_ATTRIBUTE;
  }

  public AggregationFunction getAggregationFunction() {
    return this.aggregationFunction;
  }

  /**
   * A null argument is stored as the default. The last notification argument is true only on the
   * first set after construction or after an unset, so listeners can tell that the feature went
   * from unset to set.
   */
  public void setAggregationFunction(AggregationFunction newAggregationFunction) {
    AggregationFunction oldAggregationFunction = this.aggregationFunction;
    this.aggregationFunction =
        newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
    boolean oldAggregationFunctionESet = this.aggregationFunctionESet;
    this.aggregationFunctionESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION,
          oldAggregationFunction, this.aggregationFunction, !oldAggregationFunctionESet));
  }

  /**
   * The notification flags a set-state change only if the feature was set before. Unsetting an
   * already unset feature still fires UNSET, with that flag false.
   */
  public void unsetAggregationFunction() {
    AggregationFunction oldAggregationFunction = this.aggregationFunction;
    boolean oldAggregationFunctionESet = this.aggregationFunctionESet;
    this.aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;
    this.aggregationFunctionESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION,
          oldAggregationFunction, AGGREGATION_FUNCTION_EDEFAULT, oldAggregationFunctionESet));
  }

  public boolean isSetAggregationFunction() {
    return this.aggregationFunctionESet;
  }

  public ShallowBusinessObjectReference getGoverningDimension() {
    return this.governingDimension;
  }

  /**
   * Only assigns the field and queues a SET notification; it leaves the dimension's container link
   * alone. A null msgs is replaced by the new notification, otherwise the notification is
   * appended, and the caller must dispatch the returned chain.
   */
  public NotificationChain basicSetGoverningDimension(
      ShallowBusinessObjectReference newGoverningDimension, NotificationChain msgs) {
    ShallowBusinessObjectReference oldGoverningDimension = this.governingDimension;
    this.governingDimension = newGoverningDimension;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__GOVERNING_DIMENSION,
              oldGoverningDimension, newGoverningDimension);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  public void setGoverningDimension(ShallowBusinessObjectReference newGoverningDimension) {
    // Passing the same instance, including null to null, skips relinking, but listeners still get
    // a SET whose old and new values are equal.
    if (newGoverningDimension != this.governingDimension) {
      NotificationChain msgs = null;
      // The old dimension is released before the new one is attached. The negative feature ID with
      // a null class makes EMF update the dimension's container link rather than a named feature
      // on it.
      if (this.governingDimension != null)
        msgs = ((InternalEObject) this.governingDimension).eInverseRemove(this, -16, null, msgs);
      if (newGoverningDimension != null)
        msgs = ((InternalEObject) newGoverningDimension).eInverseAdd(this, -16, null, msgs);
      // The field changes only after both container links are updated, and all notifications
      // gathered so far go out together.
      msgs = basicSetGoverningDimension(newGoverningDimension, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__GOVERNING_DIMENSION,
          newGoverningDimension, newGoverningDimension));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__GOVERNING_DIMENSION:
        // Clears only the field, with no call back into the dimension, when the dimension detaches
        // itself from this object.
        return basicSetGoverningDimension(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
        return getAggregationFunction();
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__GOVERNING_DIMENSION:
        return getGoverningDimension();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
        // An argument of another type throws ClassCastException. A null argument becomes the
        // default but still counts as set.
        setAggregationFunction((AggregationFunction) newValue);
        return;
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__GOVERNING_DIMENSION:
        setGoverningDimension((ShallowBusinessObjectReference) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
        unsetAggregationFunction();
        return;
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__GOVERNING_DIMENSION:
        // Unsetting the reference means setting it to null, which detaches the current dimension
        // and notifies as usual.
        setGoverningDimension((ShallowBusinessObjectReference) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
        return isSetAggregationFunction();
      case ShallowPackage.SHALLOW_AGGREGATION_ATTRIBUTE__GOVERNING_DIMENSION:
        return this.governingDimension != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (aggregationFunction: ");
    // Example: a new instance prints the inherited text followed by " (aggregationFunction:
    // <unset>)", although its getter returns NONE; after any set, the value itself is printed.
    if (this.aggregationFunctionESet)
      result.append(this.aggregationFunction);
    else
      result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} // ShallowAggregationAttributeImpl
