package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Measure</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getBusinessItems <em>Business Items</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getAttributes <em>Attributes</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.MeasureImpl#getAggregationFunction <em>Aggregation Function</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MeasureImpl extends BusinessObjectImpl implements Measure {
	/**
	 * The cached value of the '{@link #getBusinessItems() <em>Business Items</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessItems()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessItem> businessItems;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList<Attribute> attributes;

	/**
	 * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationFunction()
	 * @generated
	 * @ordered
	 */
	protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

	/**
	 * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAggregationFunction()
	 * @generated
	 * @ordered
	 */
	protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;
	/**
	 * The default value of the '{@link #isHighPrecision() <em>highPrecision</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIGH_PRECISION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHighPrecision() <em>highPrecision</em>}' attribute.
	 * @generated
	 * @ordered
	 */
	protected boolean highPrecision = HIGH_PRECISION_EDEFAULT;


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected MeasureImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.MEASURE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<BusinessItem> getBusinessItems() {
		if (businessItems == null) {
			// feature 30 of this measure, inverse feature 4 on the contained business item
			businessItems = new EObjectContainmentWithInverseEList<BusinessItem>(BusinessItem.class, this, BusinessPackage.MEASURE__BUSINESS_ITEMS, 4);
		}
		return businessItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, BusinessPackage.MEASURE__ATTRIBUTES);
		}
		return attributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AggregationFunction getAggregationFunction() {
		return aggregationFunction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAggregationFunction(AggregationFunction newAggregationFunction) {
		AggregationFunction oldAggregationFunction = aggregationFunction;
		aggregationFunction = newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.MEASURE__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Folder> getFolders() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	/**
	 * @generated
	 */
	public boolean isHighPrecision()
	{
		return highPrecision;
	}

	/**
	 * @generated
	 */
	public void setHighPrecision(boolean newHighPrecision)
	{
		boolean oldHighPrecision = highPrecision;
		highPrecision = newHighPrecision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.MEASURE__HIGH_PRECISION, oldHighPrecision, highPrecision));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBusinessItems()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return ((InternalEList<?>)getBusinessItems()).basicRemove(otherEnd, msgs);
			case BusinessPackage.MEASURE__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return getBusinessItems();
			case BusinessPackage.MEASURE__ATTRIBUTES:
				return getAttributes();
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				return getAggregationFunction();
			case BusinessPackage.MEASURE__HIGH_PRECISION:
				return isHighPrecision();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				getBusinessItems().clear();
				getBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case BusinessPackage.MEASURE__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				setAggregationFunction((AggregationFunction)newValue);
				return;
			case BusinessPackage.MEASURE__HIGH_PRECISION:
				setHighPrecision((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				getBusinessItems().clear();
				return;
			case BusinessPackage.MEASURE__ATTRIBUTES:
				getAttributes().clear();
				return;
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
				return;
			case BusinessPackage.MEASURE__HIGH_PRECISION:
				setHighPrecision(HIGH_PRECISION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.MEASURE__BUSINESS_ITEMS:
				return businessItems != null && !businessItems.isEmpty();
			case BusinessPackage.MEASURE__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case BusinessPackage.MEASURE__AGGREGATION_FUNCTION:
				return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
			case BusinessPackage.MEASURE__HIGH_PRECISION:
				return highPrecision != HIGH_PRECISION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Folder.class) {
			// the business items list stands for the folder's feature 12
			switch (derivedFeatureID) {
				case BusinessPackage.MEASURE__BUSINESS_ITEMS: return BusinessPackage.FOLDER__BUSINESS_ITEMS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Folder.class) {
			switch (baseFeatureID) {
				case BusinessPackage.FOLDER__BUSINESS_ITEMS: return BusinessPackage.MEASURE__BUSINESS_ITEMS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregationFunction: ");
		result.append(aggregationFunction);
		result.append(", highPrecision: ");
		result.append(highPrecision);
		result.append(')');
		return result.toString();
	}

} // MeasureImpl
