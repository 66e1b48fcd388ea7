/*
 * Holds one data-control record: a list of denied business items, a list of granted business
 * items, and a status that never becomes null and defaults to NOT_ALL. The typed getters and
 * setter back the reflective eGet, eSet, eUnset and eIsSet calls. Those calls dispatch on the
 * package's feature IDs and hand any other ID to the superclass.
 */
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

	/**
	 * Created on the first call to its getter; null means it has never been asked for. The granted
	 * list works the same way.
	 */
	protected EList<BusinessItem> deniedBusinessItems;

	protected EList<BusinessItem> grantedBusinessItems;

	/**
	 * Matches the Not_All default declared for this attribute in the package.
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
			// A resolving list of non-contained references: its entries are owned elsewhere, and
			// proxies are resolved when read.
			deniedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS);
		}
		return deniedBusinessItems;
	}

	
	public EList<BusinessItem> getGrantedBusinessItems() {
		if (grantedBusinessItems == null) {
			grantedBusinessItems = new EObjectResolvingEList<BusinessItem>(BusinessItem.class, this, BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS);
		}
		return grantedBusinessItems;
	}

	
	public Status getBusinessItemStatus() {
		return businessItemStatus;
	}

	
	public void setBusinessItemStatus(Status newBusinessItemStatus) {
		Status oldBusinessItemStatus = businessItemStatus;
		// Null stands for the default, so setBusinessItemStatus(null) stores NOT_ALL and the
		// getter never returns null.
		businessItemStatus = newBusinessItemStatus == null ? BUSINESS_ITEM_STATUS_EDEFAULT : newBusinessItemStatus;
		// A notification is built only when something is listening, and it carries the old and new
		// values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS, oldBusinessItemStatus, businessItemStatus));
	}

	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
				return getDeniedBusinessItems();
			case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
				return getGrantedBusinessItems();
			case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
				return getBusinessItemStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
				// The new value must be a collection of business items. The existing list is
				// emptied and refilled rather than swapped, so the same list object stays in
				// place.
				getDeniedBusinessItems().clear();
				getDeniedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
				getGrantedBusinessItems().clear();
				getGrantedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
			case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
				setBusinessItemStatus((Status)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
				getDeniedBusinessItems().clear();
				return;
			case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
				getGrantedBusinessItems().clear();
				return;
			case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
				// Unsetting resets the status to the default instead of null.
				setBusinessItemStatus(BUSINESS_ITEM_STATUS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
				// An empty list and a list that was never created both count as unset.
				return deniedBusinessItems != null && !deniedBusinessItems.isEmpty();
			case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
				return grantedBusinessItems != null && !grantedBusinessItems.isEmpty();
			case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
				// An explicitly set NOT_ALL also counts as unset, because only the value is
				// compared.
				return businessItemStatus != BUSINESS_ITEM_STATUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	
	@Override
	public String toString() {
		// Proxies print only the base form, without the status.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessItemStatus: ");
		result.append(businessItemStatus);
		result.append(')');
		return result.toString();
	}

}
