package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.ParameterPackage;

import java.util.Collection;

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
 * An implementation of the model object '<em><b>Base Hierarchical Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.BaseHierarchicalValueImpl#getLevelDepth <em>Level Depth</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.BaseHierarchicalValueImpl#getValuePath <em>Value Path</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BaseHierarchicalValueImpl extends AnswerValueImpl implements BaseHierarchicalValue {
	/**
	 * The default value of the '{@link #getLevelDepth() <em>Level Depth</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLevelDepth()
	 * @generated
	 * @ordered
	 */
	protected static final int LEVEL_DEPTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelDepth() <em>Level Depth</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLevelDepth()
	 * @generated
	 * @ordered
	 */
	protected int levelDepth = LEVEL_DEPTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValuePath() <em>Value Path</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValuePath()
	 * @generated
	 * @ordered
	 */
	protected EList<FlatValue> valuePath;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected BaseHierarchicalValueImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getLevelDepth() {
		return levelDepth;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLevelDepth(int newLevelDepth) {
		int oldLevelDepth = levelDepth;
		levelDepth = newLevelDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH, oldLevelDepth, levelDepth));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<FlatValue> getValuePath() {
		if (valuePath == null) {
			valuePath = new EObjectContainmentEList<FlatValue>(FlatValue.class, this, ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH);
		}
		return valuePath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				return ((InternalEList<?>)getValuePath()).basicRemove(otherEnd, msgs);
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
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				return new Integer(getLevelDepth());
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				return getValuePath();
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
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				setLevelDepth((Integer)newValue);
				return;
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				getValuePath().clear();
				getValuePath().addAll((Collection<? extends FlatValue>)newValue);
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
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				setLevelDepth(LEVEL_DEPTH_EDEFAULT);
				return;
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				getValuePath().clear();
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
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				return levelDepth != LEVEL_DEPTH_EDEFAULT;
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				return valuePath != null && !valuePath.isEmpty();
		}
		return super.eIsSet(featureID);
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
		result.append(" (levelDepth: ");
		result.append(levelDepth);
		result.append(')');
		return result.toString();
	}

} //BaseHierarchicalValueImpl
