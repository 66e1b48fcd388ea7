/*
 * Implements BoVariables as an EMF object holding six string properties (docName, dpName, dpType,
 * unvName, unvId, docId), all defaulting to null. Each typed setter stores the new value and sends
 * a SET notification with the feature ID and the old and new values, but only when
 * eNotificationRequired reports listeners. The reflective eGet, eSet, eUnset and eIsSet methods
 * map rpcPackage feature IDs onto those typed accessors, so generic EMF code and direct callers go
 * through the same setters and raise the same notifications. Unknown IDs fall through to
 * EObjectImpl.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BoVariablesImpl extends EObjectImpl implements BoVariables {

	/**
	 * Each property pairs a static default with an instance field initialised from it. eUnset
	 * writes that default back and eIsSet compares against it, so changing a default here changes
	 * both.
	 */
	protected static final String DOC_NAME_EDEFAULT = null;
	protected String docName = DOC_NAME_EDEFAULT;
	protected static final String DP_NAME_EDEFAULT = null;
	protected String dpName = DP_NAME_EDEFAULT;
	protected static final String DP_TYPE_EDEFAULT = null;
	protected String dpType = DP_TYPE_EDEFAULT;
	protected static final String UNV_NAME_EDEFAULT = null;
	protected String unvName = UNV_NAME_EDEFAULT;
	protected static final String UNV_ID_EDEFAULT = null;
	protected String unvId = UNV_ID_EDEFAULT;
	protected static final String DOC_ID_EDEFAULT = null;
	protected String docId = DOC_ID_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct instances; rpcFactory declares
	 * createBoVariables for other callers.
	 */
	protected BoVariablesImpl() {
		super();
	}

	/**
	 * Ties this class to the BO_VARIABLES metaclass in rpcPackage, which EObjectImpl uses for
	 * reflective feature lookups.
	 */
	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.BO_VARIABLES;
	}

	public String getDocName() {
		return docName;
	}

	/**
	 * The old value is kept before overwriting so the notification can report both. The
	 * notification is built only when someone listens, and it is sent even when the old and new
	 * values are equal. The other five setters follow the same pattern.
	 */
	public void setDocName(String newDocName) {
		String oldDocName = docName;
		docName = newDocName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DOC_NAME, oldDocName, docName));
	}

	public String getDpName() {
		return dpName;
	}

	public void setDpName(String newDpName) {
		String oldDpName = dpName;
		dpName = newDpName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DP_NAME, oldDpName, dpName));
	}

	public String getDpType() {
		return dpType;
	}

	public void setDpType(String newDpType) {
		String oldDpType = dpType;
		dpType = newDpType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DP_TYPE, oldDpType, dpType));
	}

	public String getUnvName() {
		return unvName;
	}

	public void setUnvName(String newUnvName) {
		String oldUnvName = unvName;
		unvName = newUnvName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__UNV_NAME, oldUnvName, unvName));
	}

	public String getUnvId() {
		return unvId;
	}

	public void setUnvId(String newUnvId) {
		String oldUnvId = unvId;
		unvId = newUnvId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__UNV_ID, oldUnvId, unvId));
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String newDocId) {
		String oldDocId = docId;
		docId = newDocId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DOC_ID, oldDocId, docId));
	}

	/**
	 * Reflective read. resolve and coreType make no difference for these plain string attributes;
	 * for example, BO_VARIABLES__DP_TYPE returns getDpType(). Any other ID goes to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.BO_VARIABLES__DOC_NAME:
				return getDocName();
			case rpcPackage.BO_VARIABLES__DP_NAME:
				return getDpName();
			case rpcPackage.BO_VARIABLES__DP_TYPE:
				return getDpType();
			case rpcPackage.BO_VARIABLES__UNV_NAME:
				return getUnvName();
			case rpcPackage.BO_VARIABLES__UNV_ID:
				return getUnvId();
			case rpcPackage.BO_VARIABLES__DOC_ID:
				return getDocId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. newValue is cast to String, so a non-String value for one of these IDs
	 * throws ClassCastException. Routing through the setters keeps notifications the same as for
	 * direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.BO_VARIABLES__DOC_NAME:
				setDocName((String)newValue);
				return;
			case rpcPackage.BO_VARIABLES__DP_NAME:
				setDpName((String)newValue);
				return;
			case rpcPackage.BO_VARIABLES__DP_TYPE:
				setDpType((String)newValue);
				return;
			case rpcPackage.BO_VARIABLES__UNV_NAME:
				setUnvName((String)newValue);
				return;
			case rpcPackage.BO_VARIABLES__UNV_ID:
				setUnvId((String)newValue);
				return;
			case rpcPackage.BO_VARIABLES__DOC_ID:
				setDocId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the null default back through the setter, so listeners see a SET
	 * notification from the old value to null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.BO_VARIABLES__DOC_NAME:
				setDocName(DOC_NAME_EDEFAULT);
				return;
			case rpcPackage.BO_VARIABLES__DP_NAME:
				setDpName(DP_NAME_EDEFAULT);
				return;
			case rpcPackage.BO_VARIABLES__DP_TYPE:
				setDpType(DP_TYPE_EDEFAULT);
				return;
			case rpcPackage.BO_VARIABLES__UNV_NAME:
				setUnvName(UNV_NAME_EDEFAULT);
				return;
			case rpcPackage.BO_VARIABLES__UNV_ID:
				setUnvId(UNV_ID_EDEFAULT);
				return;
			case rpcPackage.BO_VARIABLES__DOC_ID:
				setDocId(DOC_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * All defaults are null, so the first branch applies and a feature counts as set whenever its
	 * field is non-null. For example, after setDocId("x") eIsSet for BO_VARIABLES__DOC_ID is true,
	 * and after eUnset it is false again.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.BO_VARIABLES__DOC_NAME:
				return DOC_NAME_EDEFAULT == null ? docName != null : !DOC_NAME_EDEFAULT.equals(docName);
			case rpcPackage.BO_VARIABLES__DP_NAME:
				return DP_NAME_EDEFAULT == null ? dpName != null : !DP_NAME_EDEFAULT.equals(dpName);
			case rpcPackage.BO_VARIABLES__DP_TYPE:
				return DP_TYPE_EDEFAULT == null ? dpType != null : !DP_TYPE_EDEFAULT.equals(dpType);
			case rpcPackage.BO_VARIABLES__UNV_NAME:
				return UNV_NAME_EDEFAULT == null ? unvName != null : !UNV_NAME_EDEFAULT.equals(unvName);
			case rpcPackage.BO_VARIABLES__UNV_ID:
				return UNV_ID_EDEFAULT == null ? unvId != null : !UNV_ID_EDEFAULT.equals(unvId);
			case rpcPackage.BO_VARIABLES__DOC_ID:
				return DOC_ID_EDEFAULT == null ? docId != null : !DOC_ID_EDEFAULT.equals(docId);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Any other instance appends the six fields in
	 * declaration order, and a null field appears as the text null.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (docName: ");
		result.append(docName);
		result.append(", dpName: ");
		result.append(dpName);
		result.append(", dpType: ");
		result.append(dpType);
		result.append(", unvName: ");
		result.append(unvName);
		result.append(", unvId: ");
		result.append(unvId);
		result.append(", docId: ");
		result.append(docId);
		result.append(')');
		return result.toString();
	}

}
