package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryPackage;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>DP Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.DPExpressionImpl#getInternalAttributes <em>Internal Attributes</em>}</li>
 * </ul>
 */
public abstract class DPExpressionImpl extends DictionaryExpressionImpl implements DPExpression
{
  /**
   * The cached value of the '{@link #getInternalAttributes() <em>Internal Attributes</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getInternalAttributes()
   * @generated
   * @ordered
   */
  protected EList<AttributeExpression> internalAttributes;

  protected DPExpressionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return DictionaryPackage.Literals.DP_EXPRESSION;
  }

  public List<AttributeExpression> getInternalAttributes()
  {
    if (internalAttributes == null)
    {
      internalAttributes = new EObjectContainmentEList<AttributeExpression>(AttributeExpression.class, this, DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES);
    }
    return internalAttributes;
  }

  public List<AttributeExpression> getAttributes()
  {
    return Collections.unmodifiableList(getInternalAttributes());
  }

  /**
   * Returns the key of the nearest enclosing data provider map entry, or <code>null</code> if there is none.
   */
  public String getDataProviderID()
  {
    for (EObject container = eContainer(); container != null; container = container
        .eContainer())
    {
      if (container instanceof EStringToDPExpressionMapEntryImpl)
      {
        EStringToDPExpressionMapEntryImpl entry = (EStringToDPExpressionMapEntryImpl) container;
        return entry.getKey();
      }
    }
    return null;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
        return ((InternalEList<?>)getInternalAttributes()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
        return getInternalAttributes();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
        getInternalAttributes().clear();
        getInternalAttributes().addAll((Collection<? extends AttributeExpression>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
        getInternalAttributes().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
        return internalAttributes != null && !internalAttributes.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //DPExpressionImpl
