package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dimension</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.DimensionImpl#getChildren <em>Children</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DimensionImpl extends BusinessObjectImpl implements Dimension
{
  /**
   * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
   *
   * @generated
   * @ordered
   */
  protected EList<BlItem> children;

  /**
   * Creates an instance of the class '<code>Dimension</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected DimensionImpl()
  {
    this.dataType = DataType.STRING;
        this.associatedLovEnabled = true;
  }

  /**
   * Returns a reference to the '<code>Dimension</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.DIMENSION;
  }

  /**
   * Returns a reference to the '<code>Children</code>' containment reference list.
   *
   * @generated
   */
  @Override
  public List<BlItem> getChildren()
  {
    if (this.children == null)
    {
      // feature 19 is this list, 5 is the opposite parent reference on the child
      this.children = (EList<BlItem>) new EObjectContainmentWithInverseEList<BlItem>(BlItem.class, this, BusinessLayerPackageImpl.DIMENSION__CHILDREN,  5);
    }

    return this.children;
  }

  /**
   * Implementation for the '{@link DimensionImpl#eInverseAdd(InternalEObject, int, NotificationChain) eInverseAdd}' method.
   *
   * @generated
   */
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DIMENSION__CHILDREN:
        return ((InternalEList<InternalEObject>)(InternalEList<?>) getChildren()).basicAdd(otherEEnd, msgs);

      default:
        return super.eInverseAdd(otherEEnd, featureID, msgs);
    }
  }

  /**
   * Implementation for the '{@link DimensionImpl#eInverseRemove(InternalEObject, int, NotificationChain) eInverseRemove}' method.
   *
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DIMENSION__CHILDREN:
        return ((InternalEList<?>) getChildren()).basicRemove(otherEEnd, msgs);

      default:
        return super.eInverseRemove(otherEEnd, featureID, msgs);
    }
  }

  /**
   * Implementation for the '{@link DimensionImpl#eGet(int, boolean, boolean) eGet}' method.
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DIMENSION__CHILDREN:
        return getChildren();

      default:
        return super.eGet(featureID, resolve, coreType);
    }
  }

  /**
   * Implementation for the '{@link DimensionImpl#eSet(int, Object) eSet}' method.
   *
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DIMENSION__CHILDREN:
        getChildren().clear();
        getChildren().addAll((Collection<? extends BlItem>) newValue);

        return;

      default:
        super.eSet(featureID, newValue);
    }
  }

  /**
   * Implementation for the '{@link DimensionImpl#eUnset(int) eUnset}' method.
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DIMENSION__CHILDREN:
        getChildren().clear();

        return;

      default:
        super.eUnset(featureID);
    }
  }

  /**
   * Implementation for the '{@link DimensionImpl#eIsSet(int) eIsSet}' method.
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.DIMENSION__CHILDREN:
        return this.children != null && !this.children.isEmpty();

      default:
        return super.eIsSet(featureID);
    }
  }

  /**
   * Implementation for the '{@link DimensionImpl#eBaseStructuralFeatureID(int, Class<?>) eBaseStructuralFeatureID}' method.
   *
   * @generated
   */
  @Override
  public int eBaseStructuralFeatureID(int fID, Class<?> baseClass)
  {
    if (baseClass == BlContainer.class)
    {
      switch (fID)
      {
        case BusinessLayerPackageImpl.DIMENSION__CHILDREN: return BusinessLayerPackageImpl.BL_CONTAINER__CHILDREN;
        default: return -1;
      }
    }

    return super.eBaseStructuralFeatureID(fID, baseClass);
  }

  /**
   * Implementation for the '{@link DimensionImpl#eDerivedStructuralFeatureID(int, Class<?>) eDerivedStructuralFeatureID}' method.
   *
   * @generated
   */
  @Override
  public int eDerivedStructuralFeatureID(int bfID, Class<?> baseClass)
  {
    if (baseClass == BlContainer.class)
    {
      switch (bfID)
      {
        case BusinessLayerPackageImpl.BL_CONTAINER__CHILDREN: return BusinessLayerPackageImpl.DIMENSION__CHILDREN;
        default: return -1;
      }
    }

    return super.eDerivedStructuralFeatureID(bfID, baseClass);
  }

}
