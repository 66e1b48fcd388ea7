/*
 * Holds one result object of a query model: a member selection reference, a query stripping
 * candidate flag and an alias name. Each setter stores its value and, when listeners are attached,
 * sends a SET notification carrying the old and new values. The member selection is linked in both
 * directions. setMemberSelection detaches this object from the old selection and attaches it to
 * the new one through eInverseRemove and eInverseAdd. It then applies the change with
 * basicSetMemberSelection and dispatches the gathered notifications together. The reflective eGet,
 * eSet, eUnset and eIsSet map this class's feature IDs to the accessors and pass other IDs to
 * QueryObjectImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.ResultObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ResultObjectImpl extends QueryObjectImpl implements ResultObject {
	

	/**
	 * Null until set; eIsSet reports this feature as set only while it is non-null.
	 */
	protected MemberSelection memberSelection;
	

	/**
	 * Default for the flag; eIsSet counts the flag as set only while it differs from false.
	 */
	protected static final boolean QUERY_STRIPPING_CANDIDATE_EDEFAULT = false;
	
	protected boolean queryStrippingCandidate = QUERY_STRIPPING_CANDIDATE_EDEFAULT;
	protected static final String ALIAS_NAME_EDEFAULT = null;

	
	protected String aliasName = ALIAS_NAME_EDEFAULT;

	protected ResultObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.RESULT_OBJECT;
	}


	public MemberSelection getMemberSelection() {
		return memberSelection;
	}


	/**
	 * Swaps the field without touching the other object's links and appends a SET notification to
	 * msgs, creating the chain when msgs is null. The caller must dispatch the returned chain.
	 * eInverseRemove calls this with null when the other end drops the link.
	 */
	public NotificationChain basicSetMemberSelection(
			MemberSelection newMemberSelection, NotificationChain msgs) {
		MemberSelection oldMemberSelection = memberSelection;
		memberSelection = newMemberSelection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION,
					oldMemberSelection, newMemberSelection);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}


	public void setMemberSelection(MemberSelection newMemberSelection) {
		// Identity test: passing the object already held skips all relinking and sends only a
		// touch notification whose old and new values are the same object.
		if (newMemberSelection != memberSelection) {
			NotificationChain msgs = null;
			// The negative ID, EOPPOSITE_FEATURE_BASE minus the feature ID, tells the other end
			// that this link has no named opposite feature. The old selection therefore lets go of
			// this object as its container.
			if (memberSelection != null)
				msgs = ((InternalEObject) memberSelection).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION,
						null, msgs);
			if (newMemberSelection != null)
				msgs = ((InternalEObject) newMemberSelection).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION,
						null, msgs);
			// Runs after both inverse calls so that the notifications from the other ends and from
			// this field end up in one chain, which is dispatched once.
			msgs = basicSetMemberSelection(newMemberSelection, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION,
					newMemberSelection, newMemberSelection));
	}


	public boolean isQueryStrippingCandidate() {
		return queryStrippingCandidate;
	}


	public void setQueryStrippingCandidate(boolean newQueryStrippingCandidate) {
		boolean oldQueryStrippingCandidate = queryStrippingCandidate;
		queryStrippingCandidate = newQueryStrippingCandidate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE,
					oldQueryStrippingCandidate, queryStrippingCandidate));
	}


	public String getAliasName() {
		return aliasName;
	}


	public void setAliasName(String newAliasName) {
		String oldAliasName = aliasName;
		aliasName = newAliasName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.RESULT_OBJECT__ALIAS_NAME, oldAliasName,
					aliasName));
	}


	/**
	 * Reached when the other end breaks the link itself; the field is cleared through the basic
	 * setter so no inverse call bounces back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			return basicSetMemberSelection(null, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			return getMemberSelection();
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			// The primitive flag is boxed because the reflective API returns Object.
			return isQueryStrippingCandidate() ? Boolean.TRUE : Boolean.FALSE;
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			return getAliasName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			setMemberSelection((MemberSelection) newValue);
			return;
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			// Unboxing cast: a null newValue throws NullPointerException here.
			setQueryStrippingCandidate((Boolean) newValue);
			return;
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			setAliasName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			// Setting null runs the full setter, so the current selection is also unlinked from
			// this object.
			setMemberSelection((MemberSelection) null);
			return;
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			setQueryStrippingCandidate(QUERY_STRIPPING_CANDIDATE_EDEFAULT);
			return;
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			setAliasName(ALIAS_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			return memberSelection != null;
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			return queryStrippingCandidate != QUERY_STRIPPING_CANDIDATE_EDEFAULT;
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			return ALIAS_NAME_EDEFAULT == null ? aliasName != null : !ALIAS_NAME_EDEFAULT
					.equals(aliasName);
		}
		return super.eIsSet(featureID);
	}


	@Override
	public String toString() {
		// A proxy prints only the inherited form, without its feature values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (queryStrippingCandidate: ");
		result.append(queryStrippingCandidate);
		result.append(", aliasName: ");
		result.append(aliasName);
		result.append(')');
		return result.toString();
	}

}
