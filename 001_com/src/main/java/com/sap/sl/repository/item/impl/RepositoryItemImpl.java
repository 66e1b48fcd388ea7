/*
 * Base implementation for repository items: a repository node that starts not expandable, carries
 * an item type and owns at most one RepositoryItemInfo. The item type setter assigns and notifies;
 * the info reference is a containment, so setRepositoryItemInfo detaches the old info and attaches
 * the new one through EMF inverse calls and dispatches all resulting notifications together. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove handle the two item features and pass
 * other IDs to RepositoryNodeImpl, while subclasses override them for their own features and call
 * up here.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RepositoryItemImpl extends RepositoryNodeImpl implements
		RepositoryItem {

	/**
	 * Also the fallback for a null setItemType and the value eUnset restores.
	 */
	protected static final RepoItemType ITEM_TYPE_EDEFAULT = RepoItemType.DSL_UNIVERSE;

	protected RepoItemType itemType = ITEM_TYPE_EDEFAULT;

	protected RepositoryItemInfo repositoryItemInfo;

	protected RepositoryItemImpl() {
		super();

		// Runs after the node constructor, so it overrides whatever value that set.
		expandable = false;
	}

	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.REPOSITORY_ITEM;
	}

	public RepoItemType getItemType() {
		return itemType;
	}

	public void setItemType(RepoItemType newItemType) {
		RepoItemType oldItemType = itemType;
		itemType = newItemType == null ? ITEM_TYPE_EDEFAULT : newItemType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RepoitemPackage.REPOSITORY_ITEM__ITEM_TYPE, oldItemType,
					itemType));
	}

	public RepositoryItemInfo getRepositoryItemInfo() {
		return repositoryItemInfo;
	}

	/**
	 * Only stores the value and queues a notification into msgs, creating the chain when msgs is
	 * null; it does not touch the info's container, and the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetRepositoryItemInfo(
			RepositoryItemInfo newRepositoryItemInfo, NotificationChain msgs) {
		RepositoryItemInfo oldRepositoryItemInfo = repositoryItemInfo;
		repositoryItemInfo = newRepositoryItemInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO,
					oldRepositoryItemInfo, newRepositoryItemInfo);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setRepositoryItemInfo(
			RepositoryItemInfo newRepositoryItemInfo) {
		// Containment handover: the old info is released and the new one is claimed with this item
		// as its container, then every queued notification goes out in one dispatch.
		if (newRepositoryItemInfo != repositoryItemInfo) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the other end this is a container
			// feature with no EOpposite.
			if (repositoryItemInfo != null)
				msgs = ((InternalEObject) repositoryItemInfo).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
								- RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO,
						null, msgs);
			if (newRepositoryItemInfo != null)
				msgs = ((InternalEObject) newRepositoryItemInfo).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
								- RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO,
						null, msgs);
			msgs = basicSetRepositoryItemInfo(newRepositoryItemInfo, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO,
					newRepositoryItemInfo, newRepositoryItemInfo));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
			// Reached when the info is taken out of this item, for example moved to another
			// container; the field is cleared without another inverse call.
			return basicSetRepositoryItemInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_ITEM__ITEM_TYPE:
			return getItemType();
		case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
			return getRepositoryItemInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_ITEM__ITEM_TYPE:
			setItemType((RepoItemType) newValue);
			return;
		case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
			setRepositoryItemInfo((RepositoryItemInfo) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_ITEM__ITEM_TYPE:
			setItemType(ITEM_TYPE_EDEFAULT);
			return;
		case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
			setRepositoryItemInfo((RepositoryItemInfo) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoitemPackage.REPOSITORY_ITEM__ITEM_TYPE:
			// Compares with DSL_UNIVERSE, so DslUniverseItemImpl items read as unset while PQuery
			// and OLAP connection items read as set.
			return itemType != ITEM_TYPE_EDEFAULT;
		case RepoitemPackage.REPOSITORY_ITEM__REPOSITORY_ITEM_INFO:
			return repositoryItemInfo != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemType: ");
		result.append(itemType);
		result.append(')');
		return result.toString();
	}

} //RepositoryItemImpl
