/*
 * Holds the flags and settings shared by business objects: three usage booleans, a data type, a
 * list-of-values switch and type, a format string and two delegated-search booleans. Each setter
 * writes its field and, when listeners are attached, fires a SET notification with the old and new
 * value, whether or not the value changed. The reflective methods switch on this class's feature
 * IDs: eGet boxes booleans, eSet unboxes them, eUnset restores the declared defaults, and eIsSet
 * compares with those defaults. Any other ID goes to ShallowBusinessLayerItemImpl, and subclasses
 * call back here for IDs they do not handle.
 */
package com.sap.sl.datasource.shallow.impl;

import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.shallow.ShallowBusinessObject;
import com.sap.sl.datasource.shallow.ShallowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class ShallowBusinessObjectImpl extends ShallowBusinessLayerItemImpl
    implements ShallowBusinessObject {

  /**
   * Every default in this class is what eUnset restores and what eIsSet compares against. A field
   * holding its default therefore reads as unset, even after an explicit assignment.
   */
  protected static final boolean FOR_SORT_EDEFAULT = false;

  protected boolean forSort = FOR_SORT_EDEFAULT;

  protected static final boolean FOR_RESULT_EDEFAULT = false;

  protected boolean forResult = FOR_RESULT_EDEFAULT;

  protected static final boolean FOR_FILTER_EDEFAULT = false;

  protected boolean forFilter = FOR_FILTER_EDEFAULT;

  /**
   * With NUMERIC as the default, a numeric object reports its data type as unset.
   */
  protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

  protected DataType dataType = DATA_TYPE_EDEFAULT;

  protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

  protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

  protected static final LovType LOV_TYPE_EDEFAULT = LovType.NONE;

  protected LovType lovType = LOV_TYPE_EDEFAULT;

  /**
   * Because this default is null, eIsSet for the format reduces to a non-null test.
   */
  protected static final String FORMAT_EDEFAULT = null;

  protected String format = FORMAT_EDEFAULT;

  protected static final boolean DELEGATED_SEARCH_FORCED_EDEFAULT = false;

  protected boolean delegatedSearchForced = DELEGATED_SEARCH_FORCED_EDEFAULT;

  protected static final boolean USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT = false;

  protected boolean userDelegatedSearchAllowed = USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;

  protected ShallowBusinessObjectImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ShallowPackage.Literals.SHALLOW_BUSINESS_OBJECT;
  }

  public boolean isForSort() {
    return this.forSort;
  }

  /**
   * Fires even when the new value equals the old one, so listeners must compare old and new values
   * themselves if only real changes matter.
   */
  public void setForSort(boolean newForSort) {
    boolean oldForSort = this.forSort;
    this.forSort = newForSort;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_SORT, oldForSort, this.forSort));
  }

  public boolean isForResult() {
    return this.forResult;
  }

  public void setForResult(boolean newForResult) {
    boolean oldForResult = this.forResult;
    this.forResult = newForResult;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_RESULT, oldForResult, this.forResult));
  }

  public boolean isForFilter() {
    return this.forFilter;
  }

  public void setForFilter(boolean newForFilter) {
    boolean oldForFilter = this.forFilter;
    this.forFilter = newForFilter;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_FILTER, oldForFilter, this.forFilter));
  }

  public DataType getDataType() {
    return this.dataType;
  }

  /**
   * A null argument stores NUMERIC, so this setter never leaves the field null.
   */
  public void setDataType(DataType newDataType) {
    DataType oldDataType = this.dataType;
    this.dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__DATA_TYPE, oldDataType, this.dataType));
  }

  public boolean isWithListOfValues() {
    return this.withListOfValues;
  }

  public void setWithListOfValues(boolean newWithListOfValues) {
    boolean oldWithListOfValues = this.withListOfValues;
    this.withListOfValues = newWithListOfValues;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__WITH_LIST_OF_VALUES, oldWithListOfValues,
          this.withListOfValues));
  }

  public LovType getLovType() {
    return this.lovType;
  }

  /**
   * A null argument stores NONE, mirroring setDataType.
   */
  public void setLovType(LovType newLovType) {
    LovType oldLovType = this.lovType;
    this.lovType = newLovType == null ? LOV_TYPE_EDEFAULT : newLovType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__LOV_TYPE, oldLovType, this.lovType));
  }

  public String getFormat() {
    return this.format;
  }

  /**
   * Unlike the enum setters, this one stores null as given. Since null is also the default,
   * setFormat(null) is how the format is cleared.
   */
  public void setFormat(String newFormat) {
    String oldFormat = this.format;
    this.format = newFormat;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__FORMAT, oldFormat, this.format));
  }

  public boolean isDelegatedSearchForced() {
    return this.delegatedSearchForced;
  }

  public void setDelegatedSearchForced(boolean newDelegatedSearchForced) {
    boolean oldDelegatedSearchForced = this.delegatedSearchForced;
    this.delegatedSearchForced = newDelegatedSearchForced;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED,
          oldDelegatedSearchForced, this.delegatedSearchForced));
  }

  public boolean isUserDelegatedSearchAllowed() {
    return this.userDelegatedSearchAllowed;
  }

  public void setUserDelegatedSearchAllowed(boolean newUserDelegatedSearchAllowed) {
    boolean oldUserDelegatedSearchAllowed = this.userDelegatedSearchAllowed;
    this.userDelegatedSearchAllowed = newUserDelegatedSearchAllowed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ShallowPackage.SHALLOW_BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED,
          oldUserDelegatedSearchAllowed, this.userDelegatedSearchAllowed));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_SORT:
        // Each boolean comes back as the shared Boolean.TRUE or Boolean.FALSE instance. The
        // resolve and coreType arguments are used only by the superclass call.
        return isForSort() ? Boolean.TRUE : Boolean.FALSE;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_RESULT:
        return isForResult() ? Boolean.TRUE : Boolean.FALSE;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_FILTER:
        return isForFilter() ? Boolean.TRUE : Boolean.FALSE;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DATA_TYPE:
        return getDataType();
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
        return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__LOV_TYPE:
        return getLovType();
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FORMAT:
        return getFormat();
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
        return isDelegatedSearchForced() ? Boolean.TRUE : Boolean.FALSE;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
        return isUserDelegatedSearchAllowed() ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_SORT:
        // The cast unboxes the value, so null for any boolean feature throws NullPointerException,
        // and a value of another type throws ClassCastException.
        setForSort((Boolean) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_RESULT:
        setForResult((Boolean) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_FILTER:
        setForFilter((Boolean) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DATA_TYPE:
        // A null value here ends up as NUMERIC through setDataType.
        setDataType((DataType) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
        setWithListOfValues((Boolean) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__LOV_TYPE:
        setLovType((LovType) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FORMAT:
        // Here null is kept, because setFormat does not replace it.
        setFormat((String) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
        setDelegatedSearchForced((Boolean) newValue);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
        setUserDelegatedSearchAllowed((Boolean) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_SORT:
        // Unset goes through the normal setters, so listeners receive a SET notification whose new
        // value is the default, never an UNSET.
        setForSort(FOR_SORT_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_RESULT:
        setForResult(FOR_RESULT_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_FILTER:
        setForFilter(FOR_FILTER_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DATA_TYPE:
        setDataType(DATA_TYPE_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
        setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__LOV_TYPE:
        setLovType(LOV_TYPE_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FORMAT:
        setFormat(FORMAT_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
        setDelegatedSearchForced(DELEGATED_SEARCH_FORCED_EDEFAULT);
        return;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
        setUserDelegatedSearchAllowed(USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_SORT:
        // Set means different from the default. After setForSort(false) this returns false; after
        // setForSort(true) it returns true.
        return this.forSort != FOR_SORT_EDEFAULT;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_RESULT:
        return this.forResult != FOR_RESULT_EDEFAULT;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FOR_FILTER:
        return this.forFilter != FOR_FILTER_EDEFAULT;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DATA_TYPE:
        return this.dataType != DATA_TYPE_EDEFAULT;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
        return this.withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__LOV_TYPE:
        return this.lovType != LOV_TYPE_EDEFAULT;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__FORMAT:
        // The null test on the default chooses the branch. With a null default, the result is
        // format != null, so a non-null format of any length counts as set.
        return FORMAT_EDEFAULT == null ? this.format != null : !FORMAT_EDEFAULT.equals(this.format);
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED:
        return this.delegatedSearchForced != DELEGATED_SEARCH_FORCED_EDEFAULT;
      case ShallowPackage.SHALLOW_BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED:
        return this.userDelegatedSearchAllowed != USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy returns only the inherited text, without its field values.
    if (eIsProxy())
      return super.toString();

    // Example: a fresh instance appends " (forSort: false, forResult: false, forFilter: false,
    // dataType: " and so on. The format is written as null, because StringBuffer.append prints a
    // null String as that text.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (forSort: ");
    result.append(this.forSort);
    result.append(", forResult: ");
    result.append(this.forResult);
    result.append(", forFilter: ");
    result.append(this.forFilter);
    result.append(", dataType: ");
    result.append(this.dataType);
    result.append(", withListOfValues: ");
    result.append(this.withListOfValues);
    result.append(", lovType: ");
    result.append(this.lovType);
    result.append(", format: ");
    result.append(this.format);
    result.append(", delegatedSearchForced: ");
    result.append(this.delegatedSearchForced);
    result.append(", userDelegatedSearchAllowed: ");
    result.append(this.userDelegatedSearchAllowed);
    // Subclass toString methods build on this result, so their own parenthesised section follows
    // this one.
    result.append(')');
    return result.toString();
  }

} // ShallowBusinessObjectImpl
