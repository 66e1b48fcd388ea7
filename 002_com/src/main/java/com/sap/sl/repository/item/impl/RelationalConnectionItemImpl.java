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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldConnectionSpecification, connectionSpecification));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newPropertyBag, newPropertyBag));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getConnectionSpecification();
		case 6:
			return getPropertyBag();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			setConnectionSpecification((ConnectionSpecification) newValue);
			return;
		case 6:
			setPropertyBag((PropertyBag) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setConnectionSpecification((ConnectionSpecification) null);
			return;
		case 6:
			setPropertyBag((PropertyBag) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return connectionSpecification != null;
		case 6:
			return propertyBag != null;
		}
		return super.eIsSet(featureID);
	}

} // RelationalConnectionItemImpl
