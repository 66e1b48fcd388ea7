package com.sap.sl.repository.item.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoitemPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RelationalConnectionItem</b></em>'.
 *
 * @generated
 */
public class RelationalConnectionItemImpl extends RepositoryItemImpl implements RelationalConnectionItem {
	protected ConnectionSpecification connectionSpecification;

	protected PropertyBag propertyBag;

	protected RelationalConnectionItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.RELATIONAL_CONNECTION_ITEM;
	}

	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION, oldConnectionSpecification, connectionSpecification));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			return getConnectionSpecification();
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG:
			return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			setConnectionSpecification((ConnectionSpecification) newValue);
			return;
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			setConnectionSpecification((ConnectionSpecification) null);
			return;
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG:
			setPropertyBag((PropertyBag) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION:
			return connectionSpecification != null;
		case RepoitemPackage.RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG:
			return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

} // RelationalConnectionItemImpl
