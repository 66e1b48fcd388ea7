/*
 * Repository item for a PQuery that holds one extra feature, a non-owning reference to a
 * PQuerySpecification, and stamps its item type as PQUERY in the constructor. The setter notifies
 * listeners of the old and new value; the reflective eGet, eSet, eUnset and eIsSet handle only
 * that feature's ID and delegate every other ID to RepositoryItemImpl.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PQueryItemImpl extends RepositoryItemImpl implements PQueryItem {

	/**
	 * May be null; eIsSet treats null as unset, and eUnset clears it back to null.
	 */
	protected PQuerySpecification pQuerySpecification;

	protected PQueryItemImpl() {
		super();

		this.itemType = RepoItemType.PQUERY;
	}

	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.PQUERY_ITEM;
	}

	public PQuerySpecification getPQuerySpecification() {
		return pQuerySpecification;
	}

	public void setPQuerySpecification(
			PQuerySpecification newPQuerySpecification) {
		PQuerySpecification oldPQuerySpecification = pQuerySpecification;
		// Assigned without any inverse call on the specification, since the package declares this
		// reference non-composite and without an opposite.
		pQuerySpecification = newPQuerySpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RepoitemPackage.PQUERY_ITEM__PQUERY_SPECIFICATION,
					oldPQuerySpecification, pQuerySpecification));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoitemPackage.PQUERY_ITEM__PQUERY_SPECIFICATION:
			return getPQuerySpecification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoitemPackage.PQUERY_ITEM__PQUERY_SPECIFICATION:
			setPQuerySpecification((PQuerySpecification) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoitemPackage.PQUERY_ITEM__PQUERY_SPECIFICATION:
			setPQuerySpecification((PQuerySpecification) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoitemPackage.PQUERY_ITEM__PQUERY_SPECIFICATION:
			return pQuerySpecification != null;
		}
		return super.eIsSet(featureID);
	}

} //PQueryItemImpl
