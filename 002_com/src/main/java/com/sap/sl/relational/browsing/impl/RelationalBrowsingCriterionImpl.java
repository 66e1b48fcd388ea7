/*
 * EMF implementation of a browsing criterion that holds one reference to the session it applies
 * to. Reads go through getRelationalBrowsingSession, which resolves a proxy lazily, or
 * basicGetRelationalBrowsingSession, which does not. The reflective eGet, eSet, eUnset and eIsSet
 * map this reference's feature ID onto those accessors and hand every other ID to the superclass,
 * so subclasses add their own features on top of this one.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingCriterion;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RelationalBrowsingCriterionImpl extends EObjectImpl implements RelationalBrowsingCriterion {
	
	/**
	 * Null means no session is set; the value may also be an unresolved proxy until it is read
	 * through the resolving getter.
	 */
	protected RelationalBrowsingSession relationalBrowsingSession;

	protected RelationalBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.RELATIONAL_BROWSING_CRITERION;
	}

	@Override
	public RelationalBrowsingSession getRelationalBrowsingSession() {
		// When the stored session is a proxy, it is resolved and the field replaced, so later
		// calls return the real object; listeners get a RESOLVE notification only if resolution
		// produced a different object.
		if (relationalBrowsingSession != null && relationalBrowsingSession.eIsProxy()) {
			InternalEObject oldRelationalBrowsingSession = (InternalEObject)relationalBrowsingSession;
			relationalBrowsingSession = (RelationalBrowsingSession)eResolveProxy(oldRelationalBrowsingSession);
			if (relationalBrowsingSession != oldRelationalBrowsingSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RelationalBrowsingPackage.RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION, oldRelationalBrowsingSession, relationalBrowsingSession));
			}
		}
		return relationalBrowsingSession;
	}

	/**
	 * Returns the field as is, possibly still a proxy; eGet uses this when its resolve flag is
	 * false.
	 */
	public RelationalBrowsingSession basicGetRelationalBrowsingSession() {
		return relationalBrowsingSession;
	}

	@Override
	public void setRelationalBrowsingSession(RelationalBrowsingSession newRelationalBrowsingSession) {
		// The old value is kept so the SET notification can carry both old and new values;
		// listeners are notified only when eNotificationRequired reports that some are attached.
		RelationalBrowsingSession oldRelationalBrowsingSession = relationalBrowsingSession;
		relationalBrowsingSession = newRelationalBrowsingSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION, oldRelationalBrowsingSession, relationalBrowsingSession));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION:
				if (resolve) return getRelationalBrowsingSession();
				return basicGetRelationalBrowsingSession();
		}
		// Feature IDs not handled above fall through to EObjectImpl's reflective handling.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION:
				setRelationalBrowsingSession((RelationalBrowsingSession)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION:
				// Unsetting just clears the reference to null, which is exactly the state eIsSet
				// treats as unset.
				setRelationalBrowsingSession((RelationalBrowsingSession)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.RELATIONAL_BROWSING_CRITERION__RELATIONAL_BROWSING_SESSION:
				return relationalBrowsingSession != null;
		}
		return super.eIsSet(featureID);
	}

} //RelationalBrowsingCriterionImpl
