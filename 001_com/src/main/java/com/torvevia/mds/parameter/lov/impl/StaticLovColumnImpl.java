package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.toolkit.map.EIntToStringMapEntry;
import com.torvevia.mds.toolkit.map.MapPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Static Lov Column</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.StaticLovColumnImpl#getData <em>Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StaticLovColumnImpl extends LovColumnImpl implements StaticLovColumn {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected EMap<Integer, String> data;

	protected StaticLovColumnImpl(
		) {
		super();
	}

	@Override
	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLovColumn <em>Static Lov Column</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Static Lov Column</em>'.
	 * @see com.torvevia.mds.parameter.lov.StaticLovColumn
	 * @generated
	 */
	protected EClass eStaticClass() {
		return LovPackage.Literals.STATIC_LOV_COLUMN;
	}

	/**
	 * Returns the value of the '<em><b>Data</b></em>' map.
	 * The key is of type {@link java.lang.Integer},
	 * and the value is of type {@link java.lang.String},
	 * @return the value of the '<em>Data</em>' map.
	 * @see com.torvevia.mds.parameter.lov.LovPackage#getStaticLovColumn_Data()
	 */
	public EMap<Integer, String> getData() {
		if (data == null) {
			data = new EcoreEMap<Integer, String>(MapPackage.Literals.EINT_TO_STRING_MAP_ENTRY, EIntToStringMapEntry.class, this, LovPackage.STATIC_LOV_COLUMN__DATA);
		}
		return data;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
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
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				if (coreType) return getData();
				else return getData().map();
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
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				((EStructuralFeature.Setting)getData()).set(newValue);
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
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				getData().clear();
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
			case LovPackage.STATIC_LOV_COLUMN__DATA:
				return data != null && !data.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //StaticLovColumnImpl
