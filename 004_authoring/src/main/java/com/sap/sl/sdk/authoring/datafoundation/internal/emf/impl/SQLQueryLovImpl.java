/*
 * Stores the settings of an SQL query Lov: on/off flags with numeric limits for query execution
 * timeout and maximum row count, the SQL expression text, and the columns it contains, on top of
 * what LovImpl keeps. Scalar attributes follow a store-then-notify pattern. The columns live in a
 * lazily created EMF containment list that owns its SQLQueryLovColumn elements. Callers get a
 * read-only view through getColumns, while changes to the list go through getInternalColumns or
 * the reflective eSet and eUnset. eInverseRemove lets EMF detach a column from this list when the
 * column is moved to another container.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov;
import com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SQL Query Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl#isQueryExecutionTimeoutEnabled <em>Query Execution Timeout Enabled</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl#getQueryExecutionTimeout <em>Query Execution Timeout</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl#isMaxRowCountEnabled <em>Max Row Count Enabled</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl#getMaxRowCount <em>Max Row Count</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl#getSQLExpression <em>SQL Expression</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLQueryLovImpl#getColumns <em>Columns</em>}</li>
 * </ul>
 * </p>
 */
public class SQLQueryLovImpl extends LovImpl implements SQLQueryLov {
  /**
   * The default value of the '{@link #isQueryExecutionTimeoutEnabled() <em>Query Execution Timeout Enabled</em>}' attribute.
   * @see #isQueryExecutionTimeoutEnabled()
   */
  protected static final boolean QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isQueryExecutionTimeoutEnabled() <em>Query Execution Timeout Enabled</em>}' attribute.
   * @see #isQueryExecutionTimeoutEnabled()
   */
  protected boolean queryExecutionTimeoutEnabled = QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT;

  /**
   * The default value of the '{@link #getQueryExecutionTimeout() <em>Query Execution Timeout</em>}' attribute.
   * @see #getQueryExecutionTimeout()
   */
  protected static final int QUERY_EXECUTION_TIMEOUT_EDEFAULT = 100;

  /**
   * The cached value of the '{@link #getQueryExecutionTimeout() <em>Query Execution Timeout</em>}' attribute.
   * @see #getQueryExecutionTimeout()
   */
  protected int queryExecutionTimeout = QUERY_EXECUTION_TIMEOUT_EDEFAULT;

  /**
   * The default value of the '{@link #isMaxRowCountEnabled() <em>Max Row Count Enabled</em>}' attribute.
   * @see #isMaxRowCountEnabled()
   */
  protected static final boolean MAX_ROW_COUNT_ENABLED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isMaxRowCountEnabled() <em>Max Row Count Enabled</em>}' attribute.
   * @see #isMaxRowCountEnabled()
   */
  protected boolean maxRowCountEnabled = MAX_ROW_COUNT_ENABLED_EDEFAULT;

  /**
   * The default value of the '{@link #getMaxRowCount() <em>Max Row Count</em>}' attribute.
   * @see #getMaxRowCount()
   */
  protected static final int MAX_ROW_COUNT_EDEFAULT = 500;

  /**
   * The cached value of the '{@link #getMaxRowCount() <em>Max Row Count</em>}' attribute.
   * @see #getMaxRowCount()
   */
  protected int maxRowCount = MAX_ROW_COUNT_EDEFAULT;

  /**
   * The default value of the '{@link #getSQLExpression() <em>SQL Expression</em>}' attribute.
   * @see #getSQLExpression()
   */
  protected static final String SQL_EXPRESSION_EDEFAULT = "";

  /**
   * The cached value of the '{@link #getSQLExpression() <em>SQL Expression</em>}' attribute.
   * @see #getSQLExpression()
   */
  protected String sqlExpression = SQL_EXPRESSION_EDEFAULT;

  /**
   * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
   * @see #getColumns()
   */
  protected EList<SQLQueryLovColumn> internalColumns;

  /**
   * Protected, so only subclasses and code in this package can create instances; the timeout
   * starts at 100, the row limit at 500, both flags off, and the column list is not yet created.
   */
  protected SQLQueryLovImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Identifies the EClass whose SQL_QUERY_LOV__ feature IDs the reflective switches below match
    // against.
    return DataFoundationPackageImpl.Literals.SQL_QUERY_LOV;
  }

  @Override
  public boolean isQueryExecutionTimeoutEnabled() {
    return queryExecutionTimeoutEnabled;
  }

  @Override
  public void setQueryExecutionTimeoutEnabled(boolean newQueryExecutionTimeoutEnabled) {
    // The flag and the timeout value are separate features; turning the flag on or off leaves the
    // stored timeout as it was.
    boolean oldQueryExecutionTimeoutEnabled = queryExecutionTimeoutEnabled;
    queryExecutionTimeoutEnabled = newQueryExecutionTimeoutEnabled;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED, oldQueryExecutionTimeoutEnabled, queryExecutionTimeoutEnabled));
  }

  @Override
  public int getQueryExecutionTimeout() {
    return queryExecutionTimeout;
  }

  @Override
  public void setQueryExecutionTimeout(int newQueryExecutionTimeout) {
    int oldQueryExecutionTimeout = queryExecutionTimeout;
    // No range check is made, so zero or negative values are stored as given; setting the timeout
    // does not turn the enabled flag on.
    queryExecutionTimeout = newQueryExecutionTimeout;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT, oldQueryExecutionTimeout, queryExecutionTimeout));
  }

  @Override
  public boolean isMaxRowCountEnabled() {
    return maxRowCountEnabled;
  }

  @Override
  public void setMaxRowCountEnabled(boolean newMaxRowCountEnabled) {
    boolean oldMaxRowCountEnabled = maxRowCountEnabled;
    // Independent of the row count value, just as the timeout flag is independent of the timeout.
    maxRowCountEnabled = newMaxRowCountEnabled;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED, oldMaxRowCountEnabled, maxRowCountEnabled));
  }

  @Override
  public int getMaxRowCount() {
    return maxRowCount;
  }

  @Override
  public void setMaxRowCount(int newMaxRowCount) {
    int oldMaxRowCount = maxRowCount;
    // Stored as given, like the timeout, and left at 500 until changed.
    maxRowCount = newMaxRowCount;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT, oldMaxRowCount, maxRowCount));
  }

  @Override
  public String getSQLExpression() {
    return sqlExpression;
  }

  @Override
  public void setSQLExpression(String newSQLExpression) {
    String oldSQLExpression = sqlExpression;
    // Null is accepted and stored here, with no fallback to the default.
    sqlExpression = newSQLExpression;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_QUERY_LOV__SQL_EXPRESSION, oldSQLExpression, sqlExpression));
  }

  public List<SQLQueryLovColumn> getInternalColumns() {
    // The list is created on first access, so a Lov whose columns are never touched keeps the
    // field null, which eIsSet checks for.
    if (internalColumns == null) {
      // The containment list makes this Lov the container of each added column and removes that
      // column from any earlier container, so a column sits in at most one such list; the feature
      // ID tells EMF which feature holds the column.
      internalColumns = new EObjectContainmentEList<SQLQueryLovColumn>(SQLQueryLovColumn.class, this, DataFoundationPackageImpl.SQL_QUERY_LOV__INTERNAL_COLUMNS);
    }
    return internalColumns;
  }

  /**
   * Returns a read-only view of the contained columns.
   */
  @Override
  public List<SQLQueryLovColumn> getColumns() {
    // Calls to add or remove on the returned list throw UnsupportedOperationException, while the
    // view still reflects later changes to the underlying list.
    return Collections.unmodifiableList(getInternalColumns());
  }

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained column is being detached, for example when it is added
		// to another container; basicRemove takes it out of the list without starting another
		// inverse update and collects the resulting notifications in msgs.
		switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV__INTERNAL_COLUMNS:
        return ((InternalEList<?>)getInternalColumns()).basicRemove(otherEnd, msgs);
    }
		// IDs not handled here belong to inherited features and go to LovImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
        return isQueryExecutionTimeoutEnabled() ? Boolean.TRUE : Boolean.FALSE;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT:
        // Int attributes are boxed because eGet returns Object.
        return new Integer(getQueryExecutionTimeout());
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED:
        return isMaxRowCountEnabled() ? Boolean.TRUE : Boolean.FALSE;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT:
        return new Integer(getMaxRowCount());
      case DataFoundationPackageImpl.SQL_QUERY_LOV__SQL_EXPRESSION:
        return getSQLExpression();
      case DataFoundationPackageImpl.SQL_QUERY_LOV__INTERNAL_COLUMNS:
        // The reflective path returns the modifiable internal list, not the read-only view from
        // getColumns, so reflective callers can edit the columns.
        return getInternalColumns();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
        setQueryExecutionTimeoutEnabled((Boolean)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT:
        // The Integer cast unboxes, so a null value throws NullPointerException.
        setQueryExecutionTimeout((Integer)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED:
        setMaxRowCountEnabled((Boolean)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT:
        setMaxRowCount((Integer)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__SQL_EXPRESSION:
        setSQLExpression((String)newValue);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__INTERNAL_COLUMNS:
        // Clearing first detaches the old columns, and addAll then takes ownership of the new
        // ones; if newValue is this same list, it is already empty when addAll copies from it, so
        // the result is an empty list.
        getInternalColumns().clear();
        getInternalColumns().addAll((Collection<? extends SQLQueryLovColumn>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
        setQueryExecutionTimeoutEnabled(QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT:
        // Resetting goes through the setter, so the timeout returns to 100 with a SET
        // notification.
        setQueryExecutionTimeout(QUERY_EXECUTION_TIMEOUT_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED:
        setMaxRowCountEnabled(MAX_ROW_COUNT_ENABLED_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT:
        setMaxRowCount(MAX_ROW_COUNT_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__SQL_EXPRESSION:
        setSQLExpression(SQL_EXPRESSION_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__INTERNAL_COLUMNS:
        // Unsetting detaches every column but keeps the list object, so eIsSet reports false
        // because the list is empty.
        getInternalColumns().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT_ENABLED:
        return queryExecutionTimeoutEnabled != QUERY_EXECUTION_TIMEOUT_ENABLED_EDEFAULT;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__QUERY_EXECUTION_TIMEOUT:
        // A timeout of 100 counts as not set even if assigned explicitly: after
        // setQueryExecutionTimeout(100), eIsSet gives false, while after
        // setQueryExecutionTimeout(30) it gives true.
        return queryExecutionTimeout != QUERY_EXECUTION_TIMEOUT_EDEFAULT;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT_ENABLED:
        return maxRowCountEnabled != MAX_ROW_COUNT_ENABLED_EDEFAULT;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__MAX_ROW_COUNT:
        return maxRowCount != MAX_ROW_COUNT_EDEFAULT;
      case DataFoundationPackageImpl.SQL_QUERY_LOV__SQL_EXPRESSION:
        // Because the default is non-null, the equals branch runs, so a null expression counts as
        // set.
        return SQL_EXPRESSION_EDEFAULT == null ? sqlExpression != null : !SQL_EXPRESSION_EDEFAULT.equals(sqlExpression);
      case DataFoundationPackageImpl.SQL_QUERY_LOV__INTERNAL_COLUMNS:
        // A list that was never created and an empty list both count as not set.
        return internalColumns != null && !internalColumns.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    // Only the five scalar attributes follow the inherited text; the columns are left out.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (queryExecutionTimeoutEnabled: ");
    result.append(queryExecutionTimeoutEnabled);
    result.append(", queryExecutionTimeout: ");
    result.append(queryExecutionTimeout);
    result.append(", maxRowCountEnabled: ");
    result.append(maxRowCountEnabled);
    result.append(", maxRowCount: ");
    result.append(maxRowCount);
    result.append(", SQLExpression: ");
    result.append(sqlExpression);
    result.append(')');
    return result.toString();
  }

} //SQLQueryLovImpl
