/*
 * Holds an identifier and a list of distinct strings as an EMF model object, with reflective
 * access by feature ID. Typed getters and setters hold the state, and eGet, eSet, eUnset and
 * eIsSet route each feature ID of this class to them, passing any other ID to the superclass.
 * Changes reach attached adapters as notifications: the identifier's through setIdentifier and the
 * list's through its own list implementation.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Query On Query Update</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getValues <em>Values</em>}</li>
 * </ul>
 */
public class QueryOnQueryUpdateImpl extends EObjectImpl implements QueryOnQueryUpdate {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * @see #getValues()
	 */
	protected EList<String> values;

	protected QueryOnQueryUpdateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_ON_QUERY_UPDATE;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Keeps the old value so the SET notification carries both the old and the new identifier; the
	 * notification is built only when eNotificationRequired reports that adapters need it.
	 */
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER, oldIdentifier, identifier));
	}

	public EList<String> getValues() {
		if (values == null) {
			// The list is created on first access and bound to this object and the values feature,
			// so its changes notify under that feature; as a unique list it does not add a string
			// it already holds.
			values = new EDataTypeUniqueEList<String>(String.class, this, rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				return getIdentifier();
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			// The list is replaced by content, not by reference: it is cleared and then refilled
			// from the given collection, so references already handed out to it stay valid.
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_ON_QUERY_UPDATE__IDENTIFIER:
				// With a null default, this is true exactly when the identifier holds a non-null
				// value.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case rpcPackage.QUERY_ON_QUERY_UPDATE__VALUES:
				// A list that was never created, or that was emptied (as eUnset does), counts as
				// unset.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// For example, the superclass text followed by " (identifier: q1, values: [a, b])"; a list
		// never created prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", values: ");
		result.append(values);
		result.append(')');
		return result.toString();
	}

} //QueryOnQueryUpdateImpl
