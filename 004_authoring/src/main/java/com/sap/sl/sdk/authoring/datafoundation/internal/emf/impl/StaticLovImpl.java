/*
 * Models a static list of values as two containment lists, rows and columns, each created on first
 * access through its getter. Since both are EObjectContainmentEList instances, adding a row or
 * column makes this object its container. eInverseRemove lets EMF detach a child from the matching
 * list when the child moves elsewhere. The reflective eGet, eSet, eUnset and eIsSet methods switch
 * on the two feature IDs and pass any other ID to LovImpl.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl;

import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn;
import com.sap.sl.sdk.authoring.datafoundation.StaticLovRow;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Static
 * Lov</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovImpl#getRows <em>Rows</em>} </li>
 * <li>{@link com.sap.sl.sdk.authoring.datafoundation.internal.emf.impl.
 * StaticLovImpl#getColumns <em>Columns</em>} </li>
 * </ul>
 * </p>
 */
public class StaticLovImpl extends LovImpl implements StaticLov {
	/**
	 * Null until getRows is first called; eIsSet reads the field directly so that the check does
	 * not create the list.
	 */
	protected EList<StaticLovRow> rows;

	protected EList<StaticLovColumn> columns;

	protected StaticLovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataFoundationPackageImpl.Literals.STATIC_LOV;
	}

	@Override
	public List<StaticLovRow> getRows() {
		if (this.rows == null) {
			// The list is owned by this object and tagged with the rows feature ID, which tells
			// each child which feature holds it.
			this.rows = new EObjectContainmentEList<StaticLovRow>(StaticLovRow.class, this,
					DataFoundationPackageImpl.STATIC_LOV__ROWS);
		}
		return this.rows;
	}

	@Override
	public List<StaticLovColumn> getColumns() {
		if (this.columns == null) {
			this.columns = new EObjectContainmentEList<StaticLovColumn>(StaticLovColumn.class,
					this, DataFoundationPackageImpl.STATIC_LOV__COLUMNS);
		}
		return this.columns;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV__ROWS: // rows
			// Called by EMF during containment changes; basicRemove drops the child without
			// calling back into it, so the removal does not loop.
			return ((InternalEList<?>) this.getRows()).basicRemove(otherEnd, msgs);
		case DataFoundationPackageImpl.STATIC_LOV__COLUMNS: // columns
			return ((InternalEList<?>) this.getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV__ROWS: // rows
			return this.getRows();
		case DataFoundationPackageImpl.STATIC_LOV__COLUMNS: // columns
			return this.getColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV__ROWS: // rows
			// eSet replaces the whole list: clear first, then addAll, so former rows lose this
			// container and the new collection's elements gain it.
			this.getRows().clear();
			this.getRows().addAll((Collection<? extends StaticLovRow>) newValue);
			return;
		case DataFoundationPackageImpl.STATIC_LOV__COLUMNS: // columns
			this.getColumns().clear();
			this.getColumns().addAll((Collection<? extends StaticLovColumn>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV__ROWS: // rows
			// Unset empties the list but keeps the list object, so getRows afterwards returns the
			// same instance.
			this.getRows().clear();
			return;
		case DataFoundationPackageImpl.STATIC_LOV__COLUMNS: // columns
			this.getColumns().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DataFoundationPackageImpl.STATIC_LOV__ROWS: // rows
			// An empty list counts as unset, so a list created by a getter but never filled is not
			// reported as set.
			return (this.rows != null) && !this.rows.isEmpty();
		case DataFoundationPackageImpl.STATIC_LOV__COLUMNS: // columns
			return (this.columns != null) && !this.columns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // StaticLovImpl
