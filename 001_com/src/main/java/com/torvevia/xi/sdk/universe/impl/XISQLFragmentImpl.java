/*
 * An entity that holds an encoded SQL string together with an owned, ordered list of XIFragment
 * objects, on top of the name and id from XIEntityImpl. The fragment list is created on first
 * access as a containment list. Adding a fragment makes this object its container, and moving the
 * fragment elsewhere takes it out of the list through eInverseRemove. The reflective switches
 * handle both features here and pass any other ID up to XIEntityImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XISQL Fragment</b></em>'.
 */
public class XISQLFragmentImpl extends XIEntityImpl implements XISQLFragment {

	protected static final String ENCODED_SQL_EDEFAULT = null;

	protected String encodedSQL = ENCODED_SQL_EDEFAULT;

	/**
	 * Stays null until getSQLFragments runs; eIsSet reads the field, so checking the feature does
	 * not create the list.
	 */
	protected EList<XIFragment> sQLFragments;

	protected XISQLFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XISQL_FRAGMENT;
	}

	public String getEncodedSQL() {
		return encodedSQL;
	}

	public void setEncodedSQL(String newEncodedSQL) {
		String oldEncodedSQL = encodedSQL;
		encodedSQL = newEncodedSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XISQL_FRAGMENT__ENCODED_SQL, oldEncodedSQL, encodedSQL));
	}

	public EList<XIFragment> getSQLFragments() {
		if (sQLFragments == null) {
			sQLFragments = new EObjectContainmentEList<XIFragment>(XIFragment.class, this, UniversePackage.XISQL_FRAGMENT__SQL_FRAGMENTS);
		}
		return sQLFragments;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XISQL_FRAGMENT__SQL_FRAGMENTS:
				// Called when a contained fragment leaves from its own side; basicRemove drops it
				// from the list without calling back to the fragment.
				return ((InternalEList<?>)getSQLFragments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XISQL_FRAGMENT__ENCODED_SQL:
				return getEncodedSQL();
			case UniversePackage.XISQL_FRAGMENT__SQL_FRAGMENTS:
				return getSQLFragments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XISQL_FRAGMENT__ENCODED_SQL:
				setEncodedSQL((String)newValue);
				return;
			case UniversePackage.XISQL_FRAGMENT__SQL_FRAGMENTS:
				// Clearing first detaches every current fragment. The new ones are then added in
				// order, and each takes this object as its container.
				getSQLFragments().clear();
				getSQLFragments().addAll((Collection<? extends XIFragment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XISQL_FRAGMENT__ENCODED_SQL:
				setEncodedSQL(ENCODED_SQL_EDEFAULT);
				return;
			case UniversePackage.XISQL_FRAGMENT__SQL_FRAGMENTS:
				// Unset empties the list but keeps the list object, so the field stays non-null
				// and eIsSet then sees an empty list.
				getSQLFragments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XISQL_FRAGMENT__ENCODED_SQL:
				return ENCODED_SQL_EDEFAULT == null ? encodedSQL != null : !ENCODED_SQL_EDEFAULT.equals(encodedSQL);
			case UniversePackage.XISQL_FRAGMENT__SQL_FRAGMENTS:
				return sQLFragments != null && !sQLFragments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the encoded SQL is appended after the XIEntityImpl part; the fragment list is not
		// printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (encodedSQL: ");
		result.append(encodedSQL);
		result.append(')');
		return result.toString();
	}

} //XISQLFragmentImpl
