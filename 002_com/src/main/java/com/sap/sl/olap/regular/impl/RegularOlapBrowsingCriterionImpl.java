package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.regular.RegularOlapBrowsingCriterion;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RegularOlapBrowsingCriterion</b></em>'.
 *
 * @generated
 */
public class RegularOlapBrowsingCriterionImpl extends EObjectImpl implements RegularOlapBrowsingCriterion {
	protected RegularOlapBrowsingSession regularOlapBrowsingSession;

	protected RegularOlapBrowsingCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_BROWSING_CRITERION;
	}

	public RegularOlapBrowsingSession getRegularOlapBrowsingSession() {
		if (regularOlapBrowsingSession != null && regularOlapBrowsingSession.eIsProxy()) {
			InternalEObject oldRegularOlapBrowsingSession = (InternalEObject) regularOlapBrowsingSession;
			regularOlapBrowsingSession = (RegularOlapBrowsingSession) eResolveProxy(oldRegularOlapBrowsingSession);
			if (regularOlapBrowsingSession != oldRegularOlapBrowsingSession) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RegularPackage.REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION, oldRegularOlapBrowsingSession, regularOlapBrowsingSession));
			}
		}
		return regularOlapBrowsingSession;
	}

	public RegularOlapBrowsingSession basicGetRegularOlapBrowsingSession() {
		return regularOlapBrowsingSession;
	}

	public void setRegularOlapBrowsingSession(RegularOlapBrowsingSession newRegularOlapBrowsingSession) {
		RegularOlapBrowsingSession oldRegularOlapBrowsingSession = regularOlapBrowsingSession;
		regularOlapBrowsingSession = newRegularOlapBrowsingSession;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegularPackage.REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION, oldRegularOlapBrowsingSession, regularOlapBrowsingSession));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
			if (resolve) return getRegularOlapBrowsingSession();
			return basicGetRegularOlapBrowsingSession();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
			setRegularOlapBrowsingSession((RegularOlapBrowsingSession) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
			setRegularOlapBrowsingSession((RegularOlapBrowsingSession) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RegularPackage.REGULAR_OLAP_BROWSING_CRITERION__REGULAR_OLAP_BROWSING_SESSION:
			return regularOlapBrowsingSession != null;
		}
		return super.eIsSet(featureID);
	}

} // RegularOlapBrowsingCriterionImpl
