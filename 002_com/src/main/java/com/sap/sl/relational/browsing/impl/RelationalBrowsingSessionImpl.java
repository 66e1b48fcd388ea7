package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingSession;
import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RelationalBrowsingSession</b></em>'.
 *
 * @generated
 */
public class RelationalBrowsingSessionImpl extends EObjectImpl implements RelationalBrowsingSession {
	protected static final String TOKEN_EDEFAULT = null;

	protected String token = TOKEN_EDEFAULT;

	protected static final RelationalBrowsingSessionState STATE_EDEFAULT = RelationalBrowsingSessionState.OPENED;

	protected RelationalBrowsingSessionState state = STATE_EDEFAULT;

	protected RelationalBrowsingSessionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.RELATIONAL_BROWSING_SESSION;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String newToken) {
		String oldToken = token;
		token = newToken;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__TOKEN, oldToken, token));
	}

	public RelationalBrowsingSessionState getState() {
		return state;
	}

	public void setState(RelationalBrowsingSessionState newState) {
		RelationalBrowsingSessionState oldState = state;
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__STATE, oldState, state));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__TOKEN:
			return getToken();
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__STATE:
			return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__TOKEN:
			setToken((String) newValue);
			return;
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__STATE:
			setState((RelationalBrowsingSessionState) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__TOKEN:
			setToken(TOKEN_EDEFAULT);
			return;
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__STATE:
			setState(STATE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__TOKEN:
			return TOKEN_EDEFAULT == null ? token != null : !TOKEN_EDEFAULT.equals(token);
		case RelationalBrowsingPackage.RELATIONAL_BROWSING_SESSION__STATE:
			return state != STATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("token: ");
		result.append(token);
		result.append(", ");
		result.append("state: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}

} // RelationalBrowsingSessionImpl
