package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLov;
import com.sap.sl.sdk.authoring.businesslayer.BusinessQueryLovColumn;
import com.sap.sl.sdk.authoring.businesslayer.internal.services.BusinessLayerServiceImpl;
import com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.LovImpl;
import com.sap.sl.sdk.framework.IStatus;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Business Query Lov</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovImpl#isFilterForcedBeforeUse <em>Filter Forced Before Use</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovImpl#isSearchInDatabaseAllowed <em>Search In Database Allowed</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovImpl#getInternalColumns <em>Internal Columns</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.BusinessQueryLovImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BusinessQueryLovImpl extends LovImpl implements BusinessQueryLov {
  /**
   * The default value of the '{@link #isFilterForcedBeforeUse() <em>Filter Forced Before Use</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isFilterForcedBeforeUse()
   * @generated
   * @ordered
   */
  protected static final boolean FILTER_FORCED_BEFORE_USE_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isFilterForcedBeforeUse() <em>Filter Forced Before Use</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isFilterForcedBeforeUse()
   * @generated
   * @ordered
   */
  protected boolean filterForcedBeforeUse = FILTER_FORCED_BEFORE_USE_EDEFAULT;

  /**
   * The default value of the '{@link #isSearchInDatabaseAllowed() <em>Search In Database Allowed</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSearchInDatabaseAllowed()
   * @generated
   * @ordered
   */
  protected static final boolean SEARCH_IN_DATABASE_ALLOWED_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isSearchInDatabaseAllowed() <em>Search In Database Allowed</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSearchInDatabaseAllowed()
   * @generated
   * @ordered
   */
  protected boolean searchInDatabaseAllowed = SEARCH_IN_DATABASE_ALLOWED_EDEFAULT;

  /**
   * The cached value of the '{@link #getInternalColumns() <em>Internal Columns</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getInternalColumns()
   * @generated
   * @ordered
   */
  protected EList<BusinessQueryLovColumn> internalColumns;

  /**
   * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getExpression()
   * @generated
   * @ordered
   */
  protected static final String EXPRESSION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getExpression()
   * @generated
   * @ordered
   */
  protected String expression = EXPRESSION_EDEFAULT;

  protected BusinessQueryLovImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return BusinessLayerPackageImpl.Literals.BUSINESS_QUERY_LOV;
  }

  @Override
  public boolean isFilterForcedBeforeUse() {
    return filterForcedBeforeUse;
  }

  @Override
  public void setFilterForcedBeforeUse(boolean newFilterForcedBeforeUse) {
    boolean oldFilterForcedBeforeUse = filterForcedBeforeUse;
    filterForcedBeforeUse = newFilterForcedBeforeUse;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE, oldFilterForcedBeforeUse, filterForcedBeforeUse));
  }

  @Override
  public boolean isSearchInDatabaseAllowed() {
    return searchInDatabaseAllowed;
  }

  @Override
  public void setSearchInDatabaseAllowed(boolean newSearchInDatabaseAllowed) {
    boolean oldSearchInDatabaseAllowed = searchInDatabaseAllowed;
    searchInDatabaseAllowed = newSearchInDatabaseAllowed;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED, oldSearchInDatabaseAllowed, searchInDatabaseAllowed));
  }

  public List<BusinessQueryLovColumn> getInternalColumns() {
    if (internalColumns == null) {
      internalColumns = new EObjectContainmentEList<BusinessQueryLovColumn>(BusinessQueryLovColumn.class, this, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__INTERNAL_COLUMNS);
    }
    return internalColumns;
  }

  @Override
  public String getExpression() {
    return expression;
  }

  @Override
  public void setExpression(String newExpression) {
    String oldExpression = expression;
    expression = newExpression;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__EXPRESSION, oldExpression, expression));
  }

  @Override
  public IStatus validateExpression() {
    return BusinessLayerServiceImpl
        .getValidateBusinessQueryLovExpressionStatus(this.getExpression());
  }

  @Override
  public List<BusinessQueryLovColumn> getColumns() {
    return Collections.unmodifiableList(getInternalColumns());
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__INTERNAL_COLUMNS:
        return ((InternalEList<?>)getInternalColumns()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  // Feature IDs: 5 filterForcedBeforeUse, 6 searchInDatabaseAllowed, 7 internalColumns, 8 expression
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE:
        return isFilterForcedBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED:
        return isSearchInDatabaseAllowed() ? Boolean.TRUE : Boolean.FALSE;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__INTERNAL_COLUMNS:
        return getInternalColumns();
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__EXPRESSION:
        return getExpression();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE:
        setFilterForcedBeforeUse(((Boolean)newValue).booleanValue());
        return;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED:
        setSearchInDatabaseAllowed(((Boolean)newValue).booleanValue());
        return;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__INTERNAL_COLUMNS:
        getInternalColumns().clear();
        getInternalColumns().addAll((Collection<? extends BusinessQueryLovColumn>)newValue);
        return;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__EXPRESSION:
        setExpression((String)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE:
        setFilterForcedBeforeUse(FILTER_FORCED_BEFORE_USE_EDEFAULT);
        return;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED:
        setSearchInDatabaseAllowed(SEARCH_IN_DATABASE_ALLOWED_EDEFAULT);
        return;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__INTERNAL_COLUMNS:
        getInternalColumns().clear();
        return;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__EXPRESSION:
        setExpression(EXPRESSION_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__FILTER_FORCED_BEFORE_USE:
        return filterForcedBeforeUse != FILTER_FORCED_BEFORE_USE_EDEFAULT;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__SEARCH_IN_DATABASE_ALLOWED:
        return searchInDatabaseAllowed != SEARCH_IN_DATABASE_ALLOWED_EDEFAULT;
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__INTERNAL_COLUMNS:
        return internalColumns != null && !internalColumns.isEmpty();
      case BusinessLayerPackageImpl.BUSINESS_QUERY_LOV__EXPRESSION:
        return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (filterForcedBeforeUse: ");
    result.append(filterForcedBeforeUse);
    result.append(", searchInDatabaseAllowed: ");
    result.append(searchInDatabaseAllowed);
    result.append(", expression: ");
    result.append(expression);
    result.append(')');
    return result.toString();
  }

} //BusinessQueryLovImpl
