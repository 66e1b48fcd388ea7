/*
 * Stores a query spec string and a list of stripping-object strings as an EMF model object. The
 * setter and the reflective eGet, eSet, eUnset and eIsSet methods read and write the same two
 * fields. Each change is sent to attached adapters as a notification with old and new values. The
 * string list is created on first access and rejects duplicate values.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Query Spec And Stripping Objects</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QuerySpecAndStrippingObjectsImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QuerySpecAndStrippingObjectsImpl#getQueryStrippingObjects <em>Query Stripping Objects</em>}</li>
 * </ul>
 */
public class QuerySpecAndStrippingObjectsImpl extends EObjectImpl implements QuerySpecAndStrippingObjects {
	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * @see #getQuerySpec()
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 * @see #getQuerySpec()
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryStrippingObjects() <em>Query Stripping Objects</em>}' attribute list.
	 * @see #getQueryStrippingObjects()
	 */
	protected EList<String> queryStrippingObjects;

	/**
	 * The constructor is protected, so only subclasses and code in this package can construct the
	 * class. The spec starts as null and the list is not created until it is first requested.
	 */
	protected QuerySpecAndStrippingObjectsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS;
	}

	public String getQuerySpec() {
		return querySpec;
	}

	/**
	 * The old value is captured first so the notification can carry both; no equality check is
	 * made, so setting an equal string still notifies.
	 */
	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		querySpec = newQuerySpec;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC, oldQuerySpec, querySpec));
	}

	public EList<String> getQueryStrippingObjects() {
		if (queryStrippingObjects == null) {
			// EDataTypeUniqueEList holds plain values compared with equals and keeps them unique.
			// Adding a value already present has no effect, so adding "a", "b" and "a" yields
			// ["a", "b"].
			queryStrippingObjects = new EDataTypeUniqueEList<String>(String.class, this, rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS);
		}
		return queryStrippingObjects;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				return getQuerySpec();
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				return getQueryStrippingObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				setQuerySpec((String)newValue);
				return;
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				// The value replaces the list's contents by clearing it and then adding all
				// elements, with duplicates in the input dropped. A value that is not a Collection
				// throws ClassCastException after the list has already been cleared.
				getQueryStrippingObjects().clear();
				getQueryStrippingObjects().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				// Goes through the setter, so listeners get a SET notification back to null.
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				getQueryStrippingObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC:
				// With a null default this reduces to querySpec != null.
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS:
				// A list that was never created and an empty list both count as unset.
				return queryStrippingObjects != null && !queryStrippingObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (querySpec: ");
		result.append(querySpec);
		result.append(", queryStrippingObjects: ");
		// Prints the list's own text form, such as [a, b], or null if the list was never
		// requested.
		result.append(queryStrippingObjects);
		result.append(')');
		return result.toString();
	}

} //QuerySpecAndStrippingObjectsImpl
