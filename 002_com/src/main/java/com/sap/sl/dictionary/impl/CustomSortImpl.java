/*
 * Stores three boolean flags about custom sorting and a deprecated active flag. Each setter sends
 * an EMF SET notification with the old and new values when notification is required. The sort type
 * and isActive are both derived from customSortDefined, while the active field is written by
 * setActive and read only by eIsSet and toString. The reflective eGet, eSet, eUnset and eIsSet
 * switches map feature IDs onto these accessors, and unset restores each flag's default.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryPackage;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Custom Sort</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.CustomSortImpl#isCustomSortDefined <em>Custom Sort Defined</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.CustomSortImpl#isCustomSortAvailable <em>Custom Sort Available</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.CustomSortImpl#isUserValuesAvailable <em>User Values Available</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.CustomSortImpl#isActive <em>Active</em>}</li>
 * </ul>
 * </p>
 */
public class CustomSortImpl extends EObjectImpl implements CustomSort
{
  /**
   * The default value of the '{@link #isCustomSortDefined() <em>Custom Sort Defined</em>}' attribute.
   * @see #isCustomSortDefined()
   */
  protected static final boolean CUSTOM_SORT_DEFINED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isCustomSortDefined() <em>Custom Sort Defined</em>}' attribute.
   * @see #isCustomSortDefined()
   */
  protected boolean customSortDefined = CUSTOM_SORT_DEFINED_EDEFAULT;

  /**
   * The default value of the '{@link #isCustomSortAvailable() <em>Custom Sort Available</em>}' attribute.
   * @see #isCustomSortAvailable()
   */
  protected static final boolean CUSTOM_SORT_AVAILABLE_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isCustomSortAvailable() <em>Custom Sort Available</em>}' attribute.
   * @see #isCustomSortAvailable()
   */
  protected boolean customSortAvailable = CUSTOM_SORT_AVAILABLE_EDEFAULT;

  /**
   * The default value of the '{@link #isUserValuesAvailable() <em>User Values Available</em>}' attribute.
   * @see #isUserValuesAvailable()
   */
  protected static final boolean USER_VALUES_AVAILABLE_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isUserValuesAvailable() <em>User Values Available</em>}' attribute.
   * @see #isUserValuesAvailable()
   */
  protected boolean userValuesAvailable = USER_VALUES_AVAILABLE_EDEFAULT;

  /**
   * The default value of the '{@link #isActive() <em>Active</em>}' attribute.
   * @see #isActive()
   */
  protected static final boolean ACTIVE_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isActive() <em>Active</em>}' attribute.
   * @see #isActive()
   */
  @Deprecated
  protected boolean active = ACTIVE_EDEFAULT;

  protected CustomSortImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return DictionaryPackage.Literals.CUSTOM_SORT;
  }

  @Override
  @Deprecated
  public List<CustomSortValue> getValues()
  {
    // Always returns an empty immutable list, because this object stores no values.
    return Collections.emptyList();
  }

  @Override
  public CustomSortType getSortType()
  {
    // The sort type is derived, not stored: customSortDefined true gives CUSTOM and false gives
    // ALPHANUMERIC, so only that flag changes the result.
    return isCustomSortDefined() ? CustomSortType.CUSTOM : CustomSortType.ALPHANUMERIC;
  }

  @Override
  public boolean isCustomSortDefined()
  {
    return customSortDefined;
  }

  public void setCustomSortDefined(boolean newCustomSortDefined)
  {
    // The old value is kept before the write so the notification can carry both values. When
    // eNotificationRequired is false the field still changes, but no notification is sent.
    boolean oldCustomSortDefined = customSortDefined;
    customSortDefined = newCustomSortDefined;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_DEFINED, oldCustomSortDefined, customSortDefined));
  }

  @Override
  public boolean isCustomSortAvailable()
  {
    return customSortAvailable;
  }

  public void setCustomSortAvailable(boolean newCustomSortAvailable)
  {
    // The default is true, so a new instance reports custom sort as available until this is set to
    // false.
    boolean oldCustomSortAvailable = customSortAvailable;
    customSortAvailable = newCustomSortAvailable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_AVAILABLE, oldCustomSortAvailable, customSortAvailable));
  }

  @Override
  public boolean isUserValuesAvailable()
  {
    return userValuesAvailable;
  }

  public void setUserValuesAvailable(boolean newUserValuesAvailable)
  {
    // The notification carries the USER_VALUES_AVAILABLE feature ID so listeners can tell which
    // flag changed.
    boolean oldUserValuesAvailable = userValuesAvailable;
    userValuesAvailable = newUserValuesAvailable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.CUSTOM_SORT__USER_VALUES_AVAILABLE, oldUserValuesAvailable, userValuesAvailable));
  }

  @Override
  @Deprecated
  public boolean isActive()
  {
    // Answers from customSortDefined, not the active field. For example, setActive(true) alone
    // leaves this false, while setCustomSortDefined(true) makes it true.
    return isCustomSortDefined();
  }

  @Deprecated
  public void setActive(boolean newActive)
  {
    // Writes and notifies on the active field only and leaves customSortDefined unchanged, so
    // getSortType and isActive are unaffected.
    boolean oldActive = active;
    active = newActive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.CUSTOM_SORT__ACTIVE, oldActive, active));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_DEFINED:
        // The primitive results are boxed into the shared Boolean constants to fit the Object
        // return type.
        return isCustomSortDefined() ? Boolean.TRUE : Boolean.FALSE;
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_AVAILABLE:
        return isCustomSortAvailable() ? Boolean.TRUE : Boolean.FALSE;
      case DictionaryPackage.CUSTOM_SORT__USER_VALUES_AVAILABLE:
        return isUserValuesAvailable() ? Boolean.TRUE : Boolean.FALSE;
      case DictionaryPackage.CUSTOM_SORT__ACTIVE:
        // The reflective value for ACTIVE comes from isActive, so it mirrors customSortDefined
        // rather than the stored active field.
        return isActive() ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_DEFINED:
        // Unboxes the Boolean, so a null value throws NullPointerException and a non-Boolean value
        // throws ClassCastException.
        setCustomSortDefined((Boolean)newValue);
        return;
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_AVAILABLE:
        setCustomSortAvailable((Boolean)newValue);
        return;
      case DictionaryPackage.CUSTOM_SORT__USER_VALUES_AVAILABLE:
        setUserValuesAvailable((Boolean)newValue);
        return;
      case DictionaryPackage.CUSTOM_SORT__ACTIVE:
        // A reflective set of ACTIVE writes the active field, which the reflective get for the
        // same feature does not read back.
        setActive((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_DEFINED:
        // Unset goes back to the default through the setter, so listeners still receive a SET
        // notification.
        setCustomSortDefined(CUSTOM_SORT_DEFINED_EDEFAULT);
        return;
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_AVAILABLE:
        setCustomSortAvailable(CUSTOM_SORT_AVAILABLE_EDEFAULT);
        return;
      case DictionaryPackage.CUSTOM_SORT__USER_VALUES_AVAILABLE:
        setUserValuesAvailable(USER_VALUES_AVAILABLE_EDEFAULT);
        return;
      case DictionaryPackage.CUSTOM_SORT__ACTIVE:
        setActive(ACTIVE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_DEFINED:
        // A flag counts as set only when it differs from its default, so explicitly setting a flag
        // to its default reads as unset.
        return customSortDefined != CUSTOM_SORT_DEFINED_EDEFAULT;
      case DictionaryPackage.CUSTOM_SORT__CUSTOM_SORT_AVAILABLE:
        return customSortAvailable != CUSTOM_SORT_AVAILABLE_EDEFAULT;
      case DictionaryPackage.CUSTOM_SORT__USER_VALUES_AVAILABLE:
        return userValuesAvailable != USER_VALUES_AVAILABLE_EDEFAULT;
      case DictionaryPackage.CUSTOM_SORT__ACTIVE:
        // Tests the stored active field, so ACTIVE can report as set while eGet for it returns the
        // customSortDefined value.
        return active != ACTIVE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    // A proxy has no loaded attribute values, so only the base description is returned.
    if (eIsProxy()) return super.toString();

    // Appends the four stored fields after the base description, using the raw active field rather
    // than isActive. For example, a new object prints customSortDefined: false,
    // customSortAvailable: true, userValuesAvailable: false, active: false.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (customSortDefined: ");
    result.append(customSortDefined);
    result.append(", customSortAvailable: ");
    result.append(customSortAvailable);
    result.append(", userValuesAvailable: ");
    result.append(userValuesAvailable);
    result.append(", active: ");
    result.append(active);
    result.append(')');
    return result.toString();
  }

} //CustomSortImpl
