/*
 * Adds three containment lists to the inherited security profile features: row restrictions, table
 * mappings and connection mappings. Each getter creates its list on first access as an
 * EObjectContainmentEList bound to this object and the list's feature id, so adding an element
 * makes this object its container and removing it clears that link. The reflective methods all go
 * through those getters, except eIsSet, which reads the fields so that a query does not create a
 * list. eInverseRemove lets a child that moves elsewhere drop out of the right list.
 */
package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.ConnectionMapping;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.RowRestriction;
import com.sap.sl.sdk.authoring.security.TableMapping;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '
 * <em><b>Data Security Profile</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * DataSecurityProfileImpl#getRowRestrictions <em>Row Restrictions</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * DataSecurityProfileImpl#getTableMappings <em>Table Mappings</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * DataSecurityProfileImpl#getConnectionMappings <em>Connection Mappings</em>}</li>
 * </ul>
 * </p>
 */
public class DataSecurityProfileImpl extends SecurityProfileImpl implements
		DataSecurityProfile {
	// Feature ids: 5 = rowRestrictions, 6 = tableMappings,
	// 7 = connectionMappings

	/**
	 * The cached value of the '{@link #getRowRestrictions()
	 * <em>Row Restrictions</em>}' containment reference list.
	 * 
	 * @see #getRowRestrictions()
	 */
	protected EList<RowRestriction> rowRestrictions;

	/**
	 * The cached value of the '{@link #getTableMappings()
	 * <em>Table Mappings</em>}' containment reference list.
	 * 
	 * @see #getTableMappings()
	 */
	protected EList<TableMapping> tableMappings;

	/**
	 * The cached value of the '{@link #getConnectionMappings()
	 * <em>Connection Mappings</em>}' containment reference list.
	 * 
	 * @see #getConnectionMappings()
	 */
	protected EList<ConnectionMapping> connectionMappings;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected DataSecurityProfileImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SecurityPackageImpl.Literals.DATA_SECURITY_PROFILE;
	}

	@Override
	public List<RowRestriction> getRowRestrictions() {
		// The list is built once and then reused, so a profile whose list was never requested
		// keeps the field null.
		if (this.rowRestrictions == null) {
			this.rowRestrictions = new EObjectContainmentEList<RowRestriction>(
					RowRestriction.class,
					this,
					SecurityPackageImpl.DATA_SECURITY_PROFILE__ROW_RESTRICTIONS);
		}
		return this.rowRestrictions;
	}

	@Override
	public List<TableMapping> getTableMappings() {
		// Created lazily in the same way as getRowRestrictions, with TableMapping as the element
		// type the list accepts.
		if (this.tableMappings == null) {
			this.tableMappings = new EObjectContainmentEList<TableMapping>(
					TableMapping.class, this,
					SecurityPackageImpl.DATA_SECURITY_PROFILE__TABLE_MAPPINGS);
		}
		return this.tableMappings;
	}

	@Override
	public List<ConnectionMapping> getConnectionMappings() {
		// Created lazily in the same way as getRowRestrictions, with ConnectionMapping as the
		// element type the list accepts.
		if (this.connectionMappings == null) {
			this.connectionMappings = new EObjectContainmentEList<ConnectionMapping>(
					ConnectionMapping.class,
					this,
					SecurityPackageImpl.DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS);
		}
		return this.connectionMappings;
	}

	/**
	 * basicRemove takes the child out of the list without calling back into it, because the child
	 * has already begun leaving; going through the getter can create an empty list if none existed
	 * yet.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureId, NotificationChain msgs) {
		switch (featureId) {
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__ROW_RESTRICTIONS:
			return ((InternalEList<?>) this.getRowRestrictions())
					.basicRemove(otherEnd, msgs);
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__TABLE_MAPPINGS:
			return ((InternalEList<?>) this.getTableMappings()).basicRemove(
					otherEnd, msgs);
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS:
			return ((InternalEList<?>) this.getConnectionMappings())
					.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureId, msgs);
	}

	@Override
	public Object eGet(int featureId, boolean resolve, boolean coreType) {
		switch (featureId) {
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__ROW_RESTRICTIONS:
			return this.getRowRestrictions();
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__TABLE_MAPPINGS:
			return this.getTableMappings();
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS:
			return this.getConnectionMappings();
		}
		return super.eGet(featureId, resolve, coreType);
	}

	/**
	 * Replaces a whole list: clear detaches every current element, then addAll attaches the new
	 * ones in the given order; newValue must be a Collection of the list's element type, or the
	 * cast or the add fails.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureId, Object newValue) {
		switch (featureId) {
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__ROW_RESTRICTIONS:
			this.getRowRestrictions().clear();
			this.getRowRestrictions().addAll(
					(Collection<? extends RowRestriction>) newValue);
			return;
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__TABLE_MAPPINGS:
			this.getTableMappings().clear();
			this.getTableMappings().addAll(
					(Collection<? extends TableMapping>) newValue);
			return;
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS:
			this.getConnectionMappings().clear();
			this.getConnectionMappings().addAll(
					(Collection<? extends ConnectionMapping>) newValue);
			return;
		}
		super.eSet(featureId, newValue);
	}

	/**
	 * Leaves an empty list rather than nulling the field; eIsSet treats empty the same as never
	 * created.
	 */
	@Override
	public void eUnset(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__ROW_RESTRICTIONS:
			this.getRowRestrictions().clear();
			return;
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__TABLE_MAPPINGS:
			this.getTableMappings().clear();
			return;
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS:
			this.getConnectionMappings().clear();
			return;
		}
		super.eUnset(featureId);
	}

	/**
	 * Reads the fields instead of the getters so asking does not allocate; a list counts as set
	 * only when it exists and has at least one element.
	 */
	@Override
	public boolean eIsSet(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__ROW_RESTRICTIONS:
			return this.rowRestrictions != null
					&& !this.rowRestrictions.isEmpty();
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__TABLE_MAPPINGS:
			return this.tableMappings != null && !this.tableMappings.isEmpty();
		case SecurityPackageImpl.DATA_SECURITY_PROFILE__CONNECTION_MAPPINGS:
			return this.connectionMappings != null
					&& !this.connectionMappings.isEmpty();
		}
		return super.eIsSet(featureId);
	}

}
