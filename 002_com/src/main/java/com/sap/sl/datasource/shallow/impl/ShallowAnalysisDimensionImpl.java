/*
 * Models an analysis dimension by adding a type enumeration and a contained default hierarchy to
 * the inherited business-layer item features. setType replaces null with STANDARD and notifies
 * listeners. setDefaultHierarchy releases the old hierarchy and attaches the new one, lets
 * basicSetDefaultHierarchy store the field, and then dispatches the gathered notifications
 * together. The reflective eGet, eSet, eUnset and eIsSet methods map this class's feature IDs to
 * those accessors and pass any other ID to the superclass.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShallowAnalysisDimensionImpl extends ShallowBusinessLayerItemImpl
    implements ShallowAnalysisDimension {

  protected static final AnalysisDimensionType TYPE_EDEFAULT =
      AnalysisDimensionType.STANDARD;

  /**
   * There is no separate set flag. eIsSet compares with STANDARD, so explicitly setting STANDARD
   * makes the feature read as unset.
   */
  protected AnalysisDimensionType type = TYPE_EDEFAULT;

  protected ShallowHierarchy defaultHierarchy;

  protected ShallowAnalysisDimensionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ShallowPackage.Literals.SHALLOW_ANALYSIS_DIMENSION;
  }

  public AnalysisDimensionType getType() {
    return this.type;
  }

  public void setType(AnalysisDimensionType newType) {
    AnalysisDimensionType oldType = this.type;
    // Example: setType(null) on a dimension whose type is not STANDARD stores STANDARD and fires
    // SET with the old type and STANDARD.
    this.type = newType == null ? TYPE_EDEFAULT : newType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__TYPE, oldType, this.type));
  }

  public ShallowHierarchy getDefaultHierarchy() {
    return this.defaultHierarchy;
  }

  /**
   * Stores the field and queues a SET notification, making it the chain when msgs is null; the
   * container link is left to the caller. The returned chain must be dispatched by the caller.
   */
  public NotificationChain basicSetDefaultHierarchy(ShallowHierarchy newDefaultHierarchy,
      NotificationChain msgs) {
    ShallowHierarchy oldDefaultHierarchy = this.defaultHierarchy;
    this.defaultHierarchy = newDefaultHierarchy;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__DEFAULT_HIERARCHY,
              oldDefaultHierarchy, newDefaultHierarchy);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  public void setDefaultHierarchy(ShallowHierarchy newDefaultHierarchy) {
    // Setting the same instance again skips relinking but still notifies, with equal old and new
    // values.
    if (newDefaultHierarchy != this.defaultHierarchy) {
      NotificationChain msgs = null;
      // The negative feature ID with a null class makes EMF change the hierarchy's container link.
      // The old hierarchy is released before the new one is attached to this dimension.
      if (this.defaultHierarchy != null)
        msgs = ((InternalEObject) this.defaultHierarchy).eInverseRemove(this, -7, null, msgs);
      if (newDefaultHierarchy != null)
        msgs = ((InternalEObject) newDefaultHierarchy).eInverseAdd(this, -7, null, msgs);
      msgs = basicSetDefaultHierarchy(newDefaultHierarchy, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, newDefaultHierarchy,
          newDefaultHierarchy));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
        // Clears only the field, with no call back into the hierarchy, when the hierarchy detaches
        // itself.
        return basicSetDefaultHierarchy(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__TYPE:
        return getType();
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
        return getDefaultHierarchy();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__TYPE:
        setType((AnalysisDimensionType) newValue);
        return;
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
        setDefaultHierarchy((ShallowHierarchy) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__TYPE:
        // Unsetting is the same as setting STANDARD, so listeners see SET, not UNSET.
        setType(TYPE_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
        // Setting null releases the current hierarchy's container link before the field is
        // cleared.
        setDefaultHierarchy((ShallowHierarchy) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__TYPE:
        return this.type != TYPE_EDEFAULT;
      case ShallowPackage.SHALLOW_ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
        return this.defaultHierarchy != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (type: ");
    // Only the type is printed; the default hierarchy is left out.
    result.append(this.type);
    result.append(')');
    return result.toString();
  }

} // ShallowAnalysisDimensionImpl
