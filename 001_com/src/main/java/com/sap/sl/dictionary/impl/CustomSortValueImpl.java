package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Custom Sort Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.CustomSortValueImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.CustomSortValueImpl#isUserValueDefined <em>User Value Defined</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.CustomSortValueImpl#getKey <em>Key</em>}</li>
 * </ul>
 */
public class CustomSortValueImpl extends EObjectImpl implements CustomSortValue
{
  /**
   * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getValue()
   * @generated
   * @ordered
   */
  protected static final String VALUE_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getValue()
   * @generated
   * @ordered
   */
  protected String value = VALUE_EDEFAULT;

  /**
   * The default value of the '{@link #isUserValueDefined() <em>User Value Defined</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isUserValueDefined()
   * @generated
   * @ordered
   */
  protected static final boolean USER_VALUE_DEFINED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isUserValueDefined() <em>User Value Defined</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isUserValueDefined()
   * @generated
   * @ordered
   */
  protected boolean userValueDefined = USER_VALUE_DEFINED_EDEFAULT;

  /**
   * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getKey()
   * @generated
   * @ordered
   */
  protected static final String KEY_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getKey()
   * @generated
   * @ordered
   */
  protected String key = KEY_EDEFAULT;

  protected CustomSortValueImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return DictionaryPackage.Literals.CUSTOM_SORT_VALUE;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String newValue)
  {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.CUSTOM_SORT_VALUE__VALUE, oldValue, value));
  }

  public boolean isUserValueDefined()
  {
    return userValueDefined;
  }

  public void setUserValueDefined(boolean newUserValueDefined)
  {
    boolean oldUserValueDefined = userValueDefined;
    userValueDefined = newUserValueDefined;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.CUSTOM_SORT_VALUE__USER_VALUE_DEFINED, oldUserValueDefined, userValueDefined));
  }

  public String getKey()
  {
    return key;
  }

  public void setKey(String newKey)
  {
    String oldKey = key;
    key = newKey;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.CUSTOM_SORT_VALUE__KEY, oldKey, key));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT_VALUE__VALUE:
        return getValue();
      case DictionaryPackage.CUSTOM_SORT_VALUE__USER_VALUE_DEFINED:
        return isUserValueDefined() ? Boolean.TRUE : Boolean.FALSE;
      case DictionaryPackage.CUSTOM_SORT_VALUE__KEY:
        return getKey();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT_VALUE__VALUE:
        setValue((String)newValue);
        return;
      case DictionaryPackage.CUSTOM_SORT_VALUE__USER_VALUE_DEFINED:
        setUserValueDefined((Boolean)newValue);
        return;
      case DictionaryPackage.CUSTOM_SORT_VALUE__KEY:
        setKey((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT_VALUE__VALUE:
        setValue(VALUE_EDEFAULT);
        return;
      case DictionaryPackage.CUSTOM_SORT_VALUE__USER_VALUE_DEFINED:
        setUserValueDefined(USER_VALUE_DEFINED_EDEFAULT);
        return;
      case DictionaryPackage.CUSTOM_SORT_VALUE__KEY:
        setKey(KEY_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.CUSTOM_SORT_VALUE__VALUE:
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      case DictionaryPackage.CUSTOM_SORT_VALUE__USER_VALUE_DEFINED:
        return userValueDefined != USER_VALUE_DEFINED_EDEFAULT;
      case DictionaryPackage.CUSTOM_SORT_VALUE__KEY:
        return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (value: ");
    result.append(value);
    result.append(", userValueDefined: ");
    result.append(userValueDefined);
    result.append(", key: ");
    result.append(key);
    result.append(')');
    return result.toString();
  }

} //CustomSortValueImpl
