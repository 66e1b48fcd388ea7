package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class DataControlImpl extends EObjectImpl implements DataControl {

	protected EList<BusinessItem> deniedBusinessItems;

	protected EList<BusinessItem> grantedBusinessItems;

	/**
	 * Must match the "Not_All" default declared for this attribute in the package, otherwise
	 * eIsSet and serialization disagree.
	 */
	protected static final Status BUSINESS_ITEM_STATUS_EDEFAULT = Status.NOT_ALL;

	protected Status businessItemStatus = BUSINESS_ITEM_STATUS_EDEFAULT;

	
	protected DataControlImpl() {
		super();
	}

	
	@Override
	protected EClass eStaticClass() {
		return BusinessSecurityAccessPackage.Literals.DATA_CONTROL;
	}

	
	public EList<BusinessItem> getDeniedBusinessItems() {
		if (deniedBusinessItems == null) {
			// Created lazily on first access; feature ID 0 ties list change notifications to
			// deniedBusinessItems. The list holds references only and resolves proxies on access.
			deniedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, 0);
		}
		return deniedBusinessItems;
	}

	
	public EList<BusinessItem> getGrantedBusinessItems() {
		if (grantedBusinessItems == null) {
			grantedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, 1);
		}
		return grantedBusinessItems;
	}

	
	public Status getBusinessItemStatus() {
		return businessItemStatus;
	}

	
	public void setBusinessItemStatus(Status newBusinessItemStatus) {
		Status oldBusinessItemStatus = businessItemStatus;
		// Null is never stored: it is replaced by the default, so setting null behaves like unset.
		businessItemStatus = newBusinessItemStatus == null ? BUSINESS_ITEM_STATUS_EDEFAULT : newBusinessItemStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBusinessItemStatus, businessItemStatus));
	}

	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDeniedBusinessItems();
			case 1:
				return getGrantedBusinessItems();
			case 2:
				return getBusinessItemStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getDeniedBusinessItems().clear();
				// Replaces the whole list's contents; newValue must be a collection of
				// BusinessItem, or the cast fails.
				getDeniedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case 1:
				getGrantedBusinessItems().clear();
				getGrantedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case 2:
				setBusinessItemStatus((Status)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getDeniedBusinessItems().clear();
				return;
			case 1:
				getGrantedBusinessItems().clear();
				return;
			case 2:
				setBusinessItemStatus(BUSINESS_ITEM_STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An uncreated or empty list both count as unset, so an empty list is not saved.
				return deniedBusinessItems != null && !deniedBusinessItems.isEmpty();
			case 1:
				return grantedBusinessItems != null && !grantedBusinessItems.isEmpty();
			case 2:
				// Identity comparison is enough since Status values are enum constants; explicitly
				// setting NOT_ALL reads as unset.
				return businessItemStatus != BUSINESS_ITEM_STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessItemStatus: ");
		result.append(businessItemStatus);
		result.append(')');
		return result.toString();
	}

}
