package com.sap.sl.repository.item.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RepositoryBrowsingCriterion</b></em>'.
 *
 * @generated
 */
public class RepositoryBrowsingCriterionImpl extends EObjectImpl implements RepositoryBrowsingCriterion {
	protected static final RepoItemType ITEM_TYPE_EDEFAULT = RepoItemType.DSL_UNIVERSE;

	protected RepoItemType itemType = ITEM_TYPE_EDEFAULT;

	protected PropertyBag propertyBag;

	protected RepositoryBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_BROWSING_CRITERION;
	}

	public RepoItemType getItemType() {
		return itemType;
	}

	public void setItemType(RepoItemType newItemType) {
		RepoItemType oldItemType = itemType;
		itemType = newItemType == null ? ITEM_TYPE_EDEFAULT : newItemType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE, oldItemType, itemType));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
			return getItemType();
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
			return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
			setItemType((RepoItemType) newValue);
			return;
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
			setItemType(ITEM_TYPE_EDEFAULT);
			return;
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
			setPropertyBag((PropertyBag) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__ITEM_TYPE:
			return itemType != ITEM_TYPE_EDEFAULT;
		case RepoitemPackage.REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG:
			return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("itemType: ");
		result.append(itemType);
		result.append(')');
		return result.toString();
	}

} // RepositoryBrowsingCriterionImpl
