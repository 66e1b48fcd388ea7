package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>DP Expression</b></em>'.
 * The internal attributes and the data provider ID now belong to {@link DictionaryExpressionImpl};
 * a data provider expression adds only whether it is hidden.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.DPExpressionImpl#isHidden <em>Hidden</em>}</li>
 * </ul>
 */
public abstract class DPExpressionImpl extends DictionaryExpressionImpl implements DPExpression
{
  /**
   * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
   * @see #isHidden()
   * @generated
   * @ordered
   */
  protected static final boolean HIDDEN_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
   * @see #isHidden()
   * @generated
   * @ordered
   */
  protected boolean hidden = HIDDEN_EDEFAULT;

  protected DPExpressionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return DictionaryPackage.Literals.DP_EXPRESSION;
  }

  public boolean isHidden()
  {
    return hidden;
  }

  public void setHidden(boolean newHidden)
  {
    boolean oldHidden = hidden;
    hidden = newHidden;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DP_EXPRESSION__HIDDEN, oldHidden, hidden));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__HIDDEN:
        return isHidden();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__HIDDEN:
        setHidden((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__HIDDEN:
        setHidden(HIDDEN_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__HIDDEN:
        return hidden != HIDDEN_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (hidden: ");
    result.append(hidden);
    result.append(')');
    return result.toString();
  }

} //DPExpressionImpl
