/*
 * Models one column of an SQL query Lov: an object name, a data type, a hidden flag, a reference
 * to a key column of the same type, and a reference back to the owning SQLQueryLov, on top of what
 * LovColumnImpl keeps. Attribute setters store the value and send a SET notification when
 * listeners exist. The two references may hold EMF proxies. Their getters resolve a proxy on read,
 * replace the stored value and send a RESOLVE notification, while the basicGet methods return the
 * stored value untouched. The reflective eGet picks between these two paths from its resolve flag,
 * and eSet, eUnset and eIsSet work on the same fields.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Query Lov Column</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl#getObjectName <em>Object Name</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl#getKeyColumn <em>Key Column</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovColumnImpl#getSqlQueryLov <em>Sql Query Lov</em>}</li>
 * </ul>
 * </p>
 */
public class SQLQueryLovColumnImpl extends LovColumnImpl implements SQLQueryLovColumn {
  /**
   * The default value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
   * @see #getObjectName()
   */
  protected static final String OBJECT_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getObjectName() <em>Object Name</em>}' attribute.
   * @see #getObjectName()
   */
  protected String objectName = OBJECT_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
   * @see #getDataType()
   */
  protected static final LovParameterDataType DATA_TYPE_EDEFAULT = LovParameterDataType.STRING;

  /**
   * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
   * @see #getDataType()
   */
  protected LovParameterDataType dataType = DATA_TYPE_EDEFAULT;

  /**
   * The cached value of the '{@link #getKeyColumn() <em>Key Column</em>}' reference.
   * @see #getKeyColumn()
   */
  protected SQLQueryLovColumn keyColumn;

  /**
   * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
   * @see #isHidden()
   */
  protected static final boolean HIDDEN_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
   * @see #isHidden()
   */
  protected boolean hidden = HIDDEN_EDEFAULT;

  /**
   * The cached value of the '{@link #getSqlQueryLov() <em>Sql Query Lov</em>}' reference.
   * @see #getSqlQueryLov()
   */
  protected SQLQueryLov sqlQueryLov;

  /**
   * Protected, so only subclasses and code in this package can create instances; the data type
   * starts as STRING and the rest at null or false.
   */
  protected SQLQueryLovColumnImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Identifies the EClass whose SQL_QUERY_LOV_COLUMN__ feature IDs the reflective switches below
    // match against.
    return DataFoundationPackageImpl.Literals.SQL_QUERY_LOV_COLUMN;
  }

  @Override
  public String getObjectName() {
    return objectName;
  }

  /**
   * Null is accepted and stored, matching the null default, so eIsSet then reports the name as not
   * set.
   */
  public void setObjectName(String newObjectName) {
    String oldObjectName = objectName;
    objectName = newObjectName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__OBJECT_NAME, oldObjectName, objectName));
  }

  @Override
  public LovParameterDataType getDataType() {
    return dataType;
  }

  @Override
  public void setDataType(LovParameterDataType newDataType) {
    LovParameterDataType oldDataType = dataType;
    // Null becomes STRING, the default, so the data type is never null after a set.
    dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__DATA_TYPE, oldDataType, dataType));
  }

  @Override
  public SQLQueryLovColumn getKeyColumn() {
    // Only a non-null proxy is resolved; a plain object or null is returned as is.
    if (keyColumn != null && ((EObject)keyColumn).eIsProxy()) {
      InternalEObject oldKeyColumn = (InternalEObject)keyColumn;
      // eResolveProxy returns the proxy itself when it cannot resolve it, so the field is
      // overwritten either way and the identity check below decides whether anything changed.
      keyColumn = (SQLQueryLovColumn)eResolveProxy(oldKeyColumn);
      // RESOLVE is sent only when a different object came back, so listeners see the change from
      // proxy to real column once; later reads find a non-proxy and skip this block.
      if (keyColumn != oldKeyColumn) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__KEY_COLUMN, oldKeyColumn, keyColumn));
      }
    }
    return keyColumn;
  }

  /**
   * Returns the stored value without resolving, so it may be a proxy; eGet uses it when resolve is
   * false.
   */
  public SQLQueryLovColumn basicGetKeyColumn() {
    return keyColumn;
  }

  @Override
  public void setKeyColumn(SQLQueryLovColumn newKeyColumn) {
    SQLQueryLovColumn oldKeyColumn = keyColumn;
    // The new column is stored as given, even if it is a proxy; resolution waits for the next
    // getKeyColumn call.
    keyColumn = newKeyColumn;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__KEY_COLUMN, oldKeyColumn, keyColumn));
  }

  @Override
  public boolean isHidden() {
    return hidden;
  }

  @Override
  public void setHidden(boolean newHidden) {
    boolean oldHidden = hidden;
    hidden = newHidden;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__HIDDEN, oldHidden, hidden));
  }

  @Override
  public SQLQueryLov getSqlQueryLov() {
    // Same resolve-on-read pattern as getKeyColumn, applied to the back reference to the owning
    // Lov.
    if (sqlQueryLov != null && ((EObject)sqlQueryLov).eIsProxy()) {
      InternalEObject oldSqlQueryLov = (InternalEObject)sqlQueryLov;
      sqlQueryLov = (SQLQueryLov)eResolveProxy(oldSqlQueryLov);
      if (sqlQueryLov != oldSqlQueryLov) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV, oldSqlQueryLov, sqlQueryLov));
      }
    }
    return sqlQueryLov;
  }

  /**
   * Raw access to the owning Lov, used by eGet when resolve is false.
   */
  public SQLQueryLov basicGetSqlQueryLov() {
    return sqlQueryLov;
  }

  /**
   * Only this side of the link is assigned; this method does not touch the Lov's own column list,
   * so keeping the two sides in step is up to the caller.
   */
  public void setSqlQueryLov(SQLQueryLov newSqlQueryLov) {
    SQLQueryLov oldSqlQueryLov = sqlQueryLov;
    sqlQueryLov = newSqlQueryLov;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV, oldSqlQueryLov, sqlQueryLov));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__OBJECT_NAME:
        return getObjectName();
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__DATA_TYPE:
        return getDataType();
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__KEY_COLUMN:
        // With resolve false, the raw value, possibly a proxy, is returned, which lets a caller
        // inspect the reference without loading its target.
        if (resolve) return getKeyColumn();
        return basicGetKeyColumn();
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__HIDDEN:
        // The primitive flag is boxed because eGet returns Object.
        return isHidden() ? Boolean.TRUE : Boolean.FALSE;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV:
        if (resolve) return getSqlQueryLov();
        return basicGetSqlQueryLov();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__OBJECT_NAME:
        setObjectName((String)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__DATA_TYPE:
        setDataType((LovParameterDataType)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__KEY_COLUMN:
        setKeyColumn((SQLQueryLovColumn)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__HIDDEN:
        // The cast unboxes the Boolean, so a null value throws NullPointerException; eUnset is the
        // way to reset the flag.
        setHidden((Boolean)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV:
        setSqlQueryLov((SQLQueryLov)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__OBJECT_NAME:
        setObjectName(OBJECT_NAME_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__DATA_TYPE:
        setDataType(DATA_TYPE_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__KEY_COLUMN:
        // The typed null cast selects the SQLQueryLovColumn parameter and clears the reference.
        setKeyColumn((SQLQueryLovColumn)null);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__HIDDEN:
        setHidden(HIDDEN_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV:
        setSqlQueryLov((SQLQueryLov)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__OBJECT_NAME:
        // With a null default the first branch runs, so any non-null name counts as set.
        return OBJECT_NAME_EDEFAULT == null ? objectName != null : !OBJECT_NAME_EDEFAULT.equals(objectName);
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__DATA_TYPE:
        // Compared by identity against STRING; a data type explicitly set to STRING reads as not
        // set.
        return dataType != DATA_TYPE_EDEFAULT;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__KEY_COLUMN:
        // Only null counts as unset, so a reference that still holds an unresolved proxy counts as
        // set.
        return keyColumn != null;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__HIDDEN:
        return hidden != HIDDEN_EDEFAULT;
      case DataFoundationPackageImpl.SQL_QUERY_LOV_COLUMN__SQL_QUERY_LOV:
        return sqlQueryLov != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    // Only the three attributes are appended; keyColumn and sqlQueryLov are left out, so toString
    // never triggers proxy resolution.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (objectName: ");
    result.append(objectName);
    result.append(", dataType: ");
    result.append(dataType);
    result.append(", hidden: ");
    result.append(hidden);
    result.append(')');
    return result.toString();
  }

} //SQLQueryLovColumnImpl
