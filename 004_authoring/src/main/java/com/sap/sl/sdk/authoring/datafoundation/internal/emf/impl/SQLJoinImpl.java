/*
 * Holds the state of one SQL join in an EMF model: a shortcut flag, a join expression string, a
 * cardinality, an outer-join type, and references to a left and a right table, on top of what
 * JoinImpl keeps. Typed getters read the fields directly. Each typed setter stores the new value
 * and then, if any adapter is listening, sends a SET notification carrying the old and new values.
 * The reflective eGet, eSet, eUnset and eIsSet methods map this class's feature IDs onto those
 * same getters and setters and hand any other ID to JoinImpl, so reflective and typed access share
 * one set of fields and one notification path.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.Cardinality;
import com.sap.sl.sdk.authoring.datafoundation.OuterType;
import com.sap.sl.sdk.authoring.datafoundation.SQLJoin;
import com.sap.sl.sdk.authoring.datafoundation.Table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Join</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLJoinImpl#isShortcut <em>Shortcut</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLJoinImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLJoinImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLJoinImpl#getOuterType <em>Outer Type</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLJoinImpl#getLeftTable <em>Left Table</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.SQLJoinImpl#getRightTable <em>Right Table</em>}</li>
 * </ul>
 * </p>
 */
public class SQLJoinImpl extends JoinImpl implements SQLJoin {
  /**
   * The default value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
   * @see #isShortcut()
   */
  protected static final boolean SHORTCUT_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
   * @see #isShortcut()
   */
  protected boolean shortcut = SHORTCUT_EDEFAULT;

  /**
   * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
   * @see #getExpression()
   */
  protected static final String EXPRESSION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
   * @see #getExpression()
   */
  protected String expression = EXPRESSION_EDEFAULT;

  /**
   * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
   * @see #getCardinality()
   */
  protected static final Cardinality CARDINALITY_EDEFAULT = Cardinality.CUNKNOWN;

  /**
   * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
   * @see #getCardinality()
   */
  protected Cardinality cardinality = CARDINALITY_EDEFAULT;

  /**
   * The default value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
   * @see #getOuterType()
   */
  protected static final OuterType OUTER_TYPE_EDEFAULT = OuterType.OUTER_NONE;

  /**
   * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
   * @see #getOuterType()
   */
  protected OuterType outerType = OUTER_TYPE_EDEFAULT;

  /**
   * The cached value of the '{@link #getLeftTable() <em>Left Table</em>}' reference.
   * @see #getLeftTable()
   */
  protected Table leftTable;

  /**
   * The cached value of the '{@link #getRightTable() <em>Right Table</em>}' reference.
   * @see #getRightTable()
   */
  protected Table rightTable;

  /**
   * Protected, so only subclasses and code in this package can create instances; every field
   * starts at its default constant or null.
   */
  protected SQLJoinImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // EMF reads feature metadata from this class object, and the SQL_JOIN__ feature IDs matched in
    // the switches below must belong to it.
    return DataFoundationPackageImpl.Literals.SQL_JOIN;
  }

  @Override
  public boolean isShortcut() {
    return shortcut;
  }

  @Override
  public void setShortcut(boolean newShortcut) {
    // The old value is captured before the assignment so the notification can report both values;
    // no comparison is made, so a notification is sent even when the new value equals the old one.
    boolean oldShortcut = shortcut;
    shortcut = newShortcut;
    // The listener check comes first so that no notification object is built when nothing is
    // listening.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_JOIN__SHORTCUT, oldShortcut, shortcut));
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
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_JOIN__EXPRESSION, oldExpression, expression));
  }

  @Override
  public Cardinality getCardinality() {
    return cardinality;
  }

  @Override
  public void setCardinality(Cardinality newCardinality) {
    Cardinality oldCardinality = cardinality;
    // A null cardinality is replaced by CUNKNOWN, so the field is never null; setting null
    // therefore reads back as CUNKNOWN, and eIsSet then reports the feature as not set.
    cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_JOIN__CARDINALITY, oldCardinality, cardinality));
  }

  @Override
  public OuterType getOuterType() {
    return outerType;
  }

  @Override
  public void setOuterType(OuterType newOuterType) {
    OuterType oldOuterType = outerType;
    // As with cardinality, null falls back to OUTER_NONE, so getOuterType never returns null after
    // a set.
    outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_JOIN__OUTER_TYPE, oldOuterType, outerType));
  }

  @Override
  public Table getLeftTable() {
    // The table is returned as stored, with no proxy resolution.
    return leftTable;
  }

  /**
   * eSet and eUnset route the left-table feature through this method, so reflective changes notify
   * the same way as direct calls.
   */
  public void setLeftTable(Table newLeftTable) {
    Table oldLeftTable = leftTable;
    leftTable = newLeftTable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_JOIN__LEFT_TABLE, oldLeftTable, leftTable));
  }

  @Override
  public Table getRightTable() {
    return rightTable;
  }

  /**
   * Mirrors setLeftTable for the right side; the two references are independent, and nothing
   * checks that they differ.
   */
  public void setRightTable(Table newRightTable) {
    Table oldRightTable = rightTable;
    rightTable = newRightTable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationPackageImpl.SQL_JOIN__RIGHT_TABLE, oldRightTable, rightTable));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Boolean attributes are boxed to Boolean.TRUE or Boolean.FALSE because eGet returns Object;
    // the resolve flag has no effect on the two table references, which are returned as stored.
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_JOIN__SHORTCUT:
        return isShortcut() ? Boolean.TRUE : Boolean.FALSE;
      case DataFoundationPackageImpl.SQL_JOIN__EXPRESSION:
        return getExpression();
      case DataFoundationPackageImpl.SQL_JOIN__CARDINALITY:
        return getCardinality();
      case DataFoundationPackageImpl.SQL_JOIN__OUTER_TYPE:
        return getOuterType();
      case DataFoundationPackageImpl.SQL_JOIN__LEFT_TABLE:
        return getLeftTable();
      case DataFoundationPackageImpl.SQL_JOIN__RIGHT_TABLE:
        return getRightTable();
    }
    // IDs not handled here belong to inherited features and go to JoinImpl.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_JOIN__SHORTCUT:
        // The cast unboxes the Boolean, so a null value throws NullPointerException instead of
        // resetting the flag; eUnset is the way to restore the default.
        setShortcut((Boolean)newValue);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__EXPRESSION:
        setExpression((String)newValue);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__CARDINALITY:
        // A null value is accepted here and becomes CUNKNOWN through setCardinality.
        setCardinality((Cardinality)newValue);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__OUTER_TYPE:
        setOuterType((OuterType)newValue);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__LEFT_TABLE:
        setLeftTable((Table)newValue);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__RIGHT_TABLE:
        setRightTable((Table)newValue);
        return;
    }
    // Unknown IDs fall through to the parent, which handles inherited features.
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_JOIN__SHORTCUT:
        // Unsetting writes the default through the normal setter, so listeners get a SET
        // notification rather than a separate unset event.
        setShortcut(SHORTCUT_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__EXPRESSION:
        setExpression(EXPRESSION_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__CARDINALITY:
        setCardinality(CARDINALITY_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__OUTER_TYPE:
        setOuterType(OUTER_TYPE_EDEFAULT);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__LEFT_TABLE:
        // The typed null cast selects the Table parameter; unsetting a table reference simply
        // clears it.
        setLeftTable((Table)null);
        return;
      case DataFoundationPackageImpl.SQL_JOIN__RIGHT_TABLE:
        setRightTable((Table)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case DataFoundationPackageImpl.SQL_JOIN__SHORTCUT:
        // A feature counts as set only when its value differs from its default; for example, a
        // shortcut explicitly set to false reports as not set.
        return shortcut != SHORTCUT_EDEFAULT;
      case DataFoundationPackageImpl.SQL_JOIN__EXPRESSION:
        // With a null default the first branch runs, so any non-null expression counts as set.
        return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
      case DataFoundationPackageImpl.SQL_JOIN__CARDINALITY:
        // Enum constants are compared by identity, which works because each constant is a single
        // instance; setting OUTER_NONE explicitly still reads as not set.
        return cardinality != CARDINALITY_EDEFAULT;
      case DataFoundationPackageImpl.SQL_JOIN__OUTER_TYPE:
        return outerType != OUTER_TYPE_EDEFAULT;
      case DataFoundationPackageImpl.SQL_JOIN__LEFT_TABLE:
        return leftTable != null;
      case DataFoundationPackageImpl.SQL_JOIN__RIGHT_TABLE:
        return rightTable != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // For a proxy, only the inherited string is returned, without the attribute list.
    if (eIsProxy()) return super.toString();

    // Appends the four attributes in parentheses after the inherited text; a new join prints
    // shortcut: false and expression: null. The two table references are left out.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (shortcut: ");
    result.append(shortcut);
    result.append(", expression: ");
    result.append(expression);
    result.append(", cardinality: ");
    result.append(cardinality);
    result.append(", outerType: ");
    result.append(outerType);
    result.append(')');
    return result.toString();
  }

} //SQLJoinImpl
