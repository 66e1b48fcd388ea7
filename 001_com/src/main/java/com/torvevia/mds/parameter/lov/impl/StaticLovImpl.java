package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovRow;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Static Lov</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.StaticLovImpl#getValues <em>Values</em>}</li>
 *   <li>{@link com.torvevia.mds.parameter.lov.impl.StaticLovImpl#getRows <em>Rows</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StaticLovImpl extends LovImpl implements StaticLov {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValues()
	 * @generated
	 * @ordered
	 */
	protected EList<RowValue> values;

	/**
	 * The cached value of the '{@link #getRows() <em>Rows</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRows()
	 * @generated
	 * @ordered
	 */
	protected EList<StaticLovRow> rows;

	protected StaticLovImpl(
		) {
		super();
	}

	@Override
	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.parameter.lov.StaticLov <em>Static Lov</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Static Lov</em>'.
	 * @see com.torvevia.mds.parameter.lov.StaticLov
	 * @generated
	 */
	protected EClass eStaticClass() {
		return LovPackage.Literals.STATIC_LOV;
	}

	public EList<RowValue> getValues() {
		if (values == null) {
			values = new EObjectContainmentEList<RowValue>(RowValue.class, this, LovPackage.STATIC_LOV__VALUES);
		}
		return values;
	}

	public EList<StaticLovRow> getRows() {
		if (rows == null) {
			rows = new EObjectContainmentEList<StaticLovRow>(StaticLovRow.class, this, LovPackage.STATIC_LOV__ROWS);
		}
		return rows;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LovPackage.STATIC_LOV__VALUES:
				return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
			case LovPackage.STATIC_LOV__ROWS:
				return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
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
			case LovPackage.STATIC_LOV__VALUES:
				return getValues();
			case LovPackage.STATIC_LOV__ROWS:
				return getRows();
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
			case LovPackage.STATIC_LOV__VALUES:
				getValues().clear();
				getValues().addAll((Collection<? extends RowValue>)newValue);
				return;
			case LovPackage.STATIC_LOV__ROWS:
				getRows().clear();
				getRows().addAll((Collection<? extends StaticLovRow>)newValue);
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
			case LovPackage.STATIC_LOV__VALUES:
				getValues().clear();
				return;
			case LovPackage.STATIC_LOV__ROWS:
				getRows().clear();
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
			case LovPackage.STATIC_LOV__VALUES:
				return values != null && !values.isEmpty();
			case LovPackage.STATIC_LOV__ROWS:
				return rows != null && !rows.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //StaticLovImpl
