/*
 * Abstract base for browsing criteria that carries one plain reference to a SapBwBrowsingSession.
 * The setter stores the session and notifies listeners, and the reflective eGet, eSet, eUnset and
 * eIsSet methods route the session feature ID to it while passing every other ID to EObjectImpl.
 * Subclasses add their own features by handling their IDs first and then calling super.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Sap Bw Browsing Criterion</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.SapBwBrowsingCriterionImpl#getSession <em>Session</em>}</li>
 * </ul>
 */
public abstract class SapBwBrowsingCriterionImpl extends EObjectImpl implements SapBwBrowsingCriterion {
	/**
	 * The cached value of the '{@link #getSession() <em>Session</em>}' reference.
	 * @see #getSession()
	 */
	protected SapBwBrowsingSession session;

	protected SapBwBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_CRITERION;
	}

	public SapBwBrowsingSession getSession() {
		return session;
	}

	/**
	 * A plain reference, not containment: setting it does not change which object contains the
	 * session, and no inverse bookkeeping happens. Listeners get a SET notification even when the
	 * session is unchanged.
	 */
	public void setSession(SapBwBrowsingSession newSession) {
		SapBwBrowsingSession oldSession = session;
		session = newSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_CRITERION__SESSION, oldSession, session));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_CRITERION__SESSION:
				return getSession();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_CRITERION__SESSION:
				// A value that is not a SapBwBrowsingSession throws ClassCastException; null is
				// allowed and clears the reference.
				setSession((SapBwBrowsingSession)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_CRITERION__SESSION:
				// Unsetting means storing null, which also notifies listeners through the setter.
				setSession((SapBwBrowsingSession)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_CRITERION__SESSION:
				// The session counts as set whenever it is non-null.
				return session != null;
		}
		return super.eIsSet(featureID);
	}

} //SapBwBrowsingCriterionImpl
