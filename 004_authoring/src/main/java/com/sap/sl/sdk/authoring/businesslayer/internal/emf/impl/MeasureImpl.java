package com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl;

import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.DataType;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.ProjectionFunction;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Measure</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.MeasureImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.MeasureImpl#getProjectionFunction <em>Projection Function</em>}</li>
 *   <li>{@link com.sap.sl.sdk.authoring.businesslayer.internal.emf.impl.MeasureImpl#isHighPrecision <em>High Precision</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MeasureImpl extends BusinessObjectImpl implements Measure
{
  /**
   * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
   *
   * @generated
   * @ordered
   */
  protected EList<BlItem> children;

  /**
   * The default value of the '{@link #getProjectionFunction() <em>Projection Function</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected static final ProjectionFunction PROJECTION_FUNCTION_EDEFAULT = ProjectionFunction.SUM;

  /**
   * The cached value of the '{@link #getProjectionFunction() <em>Projection Function</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected ProjectionFunction projectionFunction = PROJECTION_FUNCTION_EDEFAULT;

  /**
   * The default value of the '{@link #isHighPrecision() <em>High Precision</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected static final boolean HIGH_PRECISION_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isHighPrecision() <em>High Precision</em>}' attribute.
   *
   * @generated
   * @ordered
   */
  protected boolean highPrecision = HIGH_PRECISION_EDEFAULT;

  /**
   * Creates an instance of the class '<code>Measure</code>' object and sets the correct default values for attributes.
   *
   * @generated
   */
  protected MeasureImpl()
  {
    this.dataType = DataType.NUMERIC;
        this.associatedLovEnabled = false;
  }

  /**
   * Returns a reference to the '<code>Measure</code>' class.
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return BusinessLayerPackageImpl.Literals.MEASURE;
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
      this.children = (EList<BlItem>) new EObjectContainmentWithInverseEList<BlItem>(BlItem.class, this, BusinessLayerPackageImpl.MEASURE__CHILDREN,  5);
    }

    return this.children;
  }

  /**
   * Returns a reference to the '<code>Projection Function</code>' attribute.
   *
   * @generated
   */
  @Override
  public ProjectionFunction getProjectionFunction()
  {
    return this.projectionFunction;
  }

  /**
   * Sets the value of the '{@link #getProjectionFunction <em>Projection Function</em>}' attribute.
   *
   * @generated
   */
  @Override
  public void setProjectionFunction(ProjectionFunction newProjectionFunction)
  {
    final ProjectionFunction oldProjectionFunction = this.projectionFunction;
    this.projectionFunction = newProjectionFunction == null ? PROJECTION_FUNCTION_EDEFAULT : newProjectionFunction;

    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.MEASURE__PROJECTION_FUNCTION, oldProjectionFunction, this.projectionFunction));
    }
  }

  /**
   * Returns a reference to the '<code>High Precision</code>' attribute.
   *
   * @generated
   */
  @Override
  public boolean isHighPrecision()
  {
    return this.highPrecision;
  }

  /**
   * Sets the value of the '{@link #isHighPrecision <em>High Precision</em>}' attribute.
   *
   * @generated
   */
  @Override
  public void setHighPrecision(boolean newHighPrecision)
  {
    final boolean oldHighPrecision = this.highPrecision;
    this.highPrecision = newHighPrecision;

    if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, BusinessLayerPackageImpl.MEASURE__HIGH_PRECISION, oldHighPrecision, this.highPrecision));
    }
  }

  /**
   * Implementation for the '{@link MeasureImpl#eInverseAdd(InternalEObject, int, NotificationChain) eInverseAdd}' method.
   *
   * @generated
   */
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.MEASURE__CHILDREN:
        return ((InternalEList<InternalEObject>)(InternalEList<?>) getChildren()).basicAdd(otherEEnd, msgs);

      default:
        return super.eInverseAdd(otherEEnd, featureID, msgs);
    }
  }

  /**
   * Implementation for the '{@link MeasureImpl#eInverseRemove(InternalEObject, int, NotificationChain) eInverseRemove}' method.
   *
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.MEASURE__CHILDREN:
        return ((InternalEList<?>) getChildren()).basicRemove(otherEEnd, msgs);

      default:
        return super.eInverseRemove(otherEEnd, featureID, msgs);
    }
  }

  /**
   * Implementation for the '{@link MeasureImpl#eGet(int, boolean, boolean) eGet}' method.
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.MEASURE__CHILDREN:
        return getChildren();

      case BusinessLayerPackageImpl.MEASURE__PROJECTION_FUNCTION:
        return getProjectionFunction();

      case BusinessLayerPackageImpl.MEASURE__HIGH_PRECISION:
        return isHighPrecision() ? Boolean.TRUE : Boolean.FALSE;

      default:
        return super.eGet(featureID, resolve, coreType);
    }
  }

  /**
   * Implementation for the '{@link MeasureImpl#eSet(int, Object) eSet}' method.
   *
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.MEASURE__CHILDREN:
        getChildren().clear();
        getChildren().addAll((Collection<? extends BlItem>) newValue);

        return;

      case BusinessLayerPackageImpl.MEASURE__PROJECTION_FUNCTION:
        setProjectionFunction((ProjectionFunction) newValue);

        return;

      case BusinessLayerPackageImpl.MEASURE__HIGH_PRECISION:
        setHighPrecision((Boolean) newValue);

        return;

      default:
        super.eSet(featureID, newValue);
    }
  }

  /**
   * Implementation for the '{@link MeasureImpl#eUnset(int) eUnset}' method.
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.MEASURE__CHILDREN:
        getChildren().clear();

        return;

      case BusinessLayerPackageImpl.MEASURE__PROJECTION_FUNCTION:
        setProjectionFunction(PROJECTION_FUNCTION_EDEFAULT);

        return;

      case BusinessLayerPackageImpl.MEASURE__HIGH_PRECISION:
        setHighPrecision(HIGH_PRECISION_EDEFAULT);

        return;

      default:
        super.eUnset(featureID);
    }
  }

  /**
   * Implementation for the '{@link MeasureImpl#eIsSet(int) eIsSet}' method.
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BusinessLayerPackageImpl.MEASURE__CHILDREN:
        return this.children != null && !this.children.isEmpty();

      case BusinessLayerPackageImpl.MEASURE__PROJECTION_FUNCTION:
        return this.projectionFunction != PROJECTION_FUNCTION_EDEFAULT;

      case BusinessLayerPackageImpl.MEASURE__HIGH_PRECISION:
        return this.highPrecision != HIGH_PRECISION_EDEFAULT;

      default:
        return super.eIsSet(featureID);
    }
  }

  /**
   * Implementation for the '{@link MeasureImpl#eBaseStructuralFeatureID(int, Class<?>) eBaseStructuralFeatureID}' method.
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
        case BusinessLayerPackageImpl.MEASURE__CHILDREN: return BusinessLayerPackageImpl.BL_CONTAINER__CHILDREN;
        default: return -1;
      }
    }

    return super.eBaseStructuralFeatureID(fID, baseClass);
  }

  /**
   * Implementation for the '{@link MeasureImpl#eDerivedStructuralFeatureID(int, Class<?>) eDerivedStructuralFeatureID}' method.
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
        case BusinessLayerPackageImpl.BL_CONTAINER__CHILDREN: return BusinessLayerPackageImpl.MEASURE__CHILDREN;
        default: return -1;
      }
    }

    return super.eDerivedStructuralFeatureID(bfID, baseClass);
  }

  /**
   * Implementation for the '{@link MeasureImpl#toString() toString}' method.
   *
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    final StringBuffer result = new StringBuffer(super.toString());
    result.append(" (projectionFunction: "); //$NON-NLS-1$
        result.append(this.projectionFunction);
    result.append(", highPrecision: "); //$NON-NLS-1$
        result.append(this.highPrecision);
    result.append(')');
    return result.toString();
  }

}
