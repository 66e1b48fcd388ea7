/*
 * Models one row of a static list of values as a list of FlatValue references. The list is an
 * EObjectResolvingEList, so it refers to values held elsewhere rather than containing them, and
 * proxies in it are resolved when read. getValues creates it on first access. The reflective
 * methods switch on the single values feature ID and pass any other ID to EObjectImpl.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.FlatValue;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Static
 * Lov Row</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovRowImpl#getValues <em>Values</em>} </li>
 * </ul>
 * </p>
 */
public class StaticLovRowImpl extends EObjectImpl implements StaticLovRow {
	/**
	 * Null until getValues is first called; eIsSet reads the field directly so that the check does
	 * not create the list.
	 */
	protected EList<FlatValue> values;

	protected StaticLovRowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataFoundationPackageImpl.Literals.STATIC_LOV_ROW;
	}

	@Override
	public List<FlatValue> getValues() {
		if (this.values == null) {
			this.values = new EObjectResolvingEList<FlatValue>(FlatValue.class, this,
					DataFoundationPackageImpl.STATIC_LOV_ROW__VALUES);
		}
		return this.values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV_ROW__VALUES: // values
			return this.getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV_ROW__VALUES: // values
			// Replacement by clear then addAll; because the list does not contain its values, this
			// changes only the references and leaves each value's container as it was.
			this.getValues().clear();
			this.getValues().addAll((Collection<? extends FlatValue>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV_ROW__VALUES: // values
			this.getValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV_ROW__VALUES: // values
			// An empty list counts as unset, so a row whose values were all cleared is not
			// reported as set.
			return (this.values != null) && !this.values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // StaticLovRowImpl
