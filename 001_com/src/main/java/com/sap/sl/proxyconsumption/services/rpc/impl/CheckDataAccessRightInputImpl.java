/*
 * Holds the input for a data-access-right check: a list of Answer objects, created on first use,
 * and a universe id string. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet
 * switches read and write the same two fields, choosing the field by the feature ids from
 * rpcPackage. A change to the universe id notifies attached adapters only when some are listening,
 * while changes to the answers are reported by the list itself.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Check Data Access Right Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckDataAccessRightInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckDataAccessRightInputImpl#getUniverseId <em>Universe Id</em>}</li>
 * </ul>
 * </p>
 */
public class CheckDataAccessRightInputImpl extends EObjectImpl implements CheckDataAccessRightInput {
	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 * @see #getAnswers()
	 */
	protected EList<Answer> answers;

	/**
	 * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 * @see #getUniverseId()
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 * @see #getUniverseId()
	 */
	protected String universeId = UNIVERSE_ID_EDEFAULT;

	/**
	 * Protected, so code outside the package and subclasses cannot call this constructor.
	 */
	protected CheckDataAccessRightInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass that reflective access uses to match feature ids to this object's
		// fields.
		return rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT;
	}

	public EList<Answer> getAnswers() {
		// The list is created on the first call, so answers stays null until something touches it;
		// eIsSet relies on that null to report unset.
		if (answers == null) {
			// The resolving list does not contain its answers, and it reports its own changes
			// under the ANSWERS feature id.
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS);
		}
		return answers;
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		// The old value is kept so the notification carries both values, e.g. setting "u1" over
		// null sends SET with old null and new "u1"; there is no equality check, so setting the
		// same value notifies again.
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID, oldUniverseId, universeId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are not used for these two features; any other id goes to
		// the superclass.
		switch (featureID) {
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS:
				return getAnswers();
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID:
				return getUniverseId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS:
				// Replaces the whole contents by clearing first and then adding; a newValue that
				// is not a Collection fails the cast with ClassCastException.
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID:
				setUniverseId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS:
				// Empties the list but keeps the list object, so eIsSet then reports false because
				// the list is empty.
				getAnswers().clear();
				return;
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS:
				return answers != null && !answers.isEmpty();
			case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID:
				// With a null default this reduces to universeId != null.
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends the universe id to the superclass text, e.g. "... (universeId: u1)"; a null id
		// prints as "null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //CheckDataAccessRightInputImpl
