/*
 * Holds one member selection as an EMF model object: a contained list of set expressions, two
 * string identifiers and one member selection completion reference. The typed setters store the
 * value directly and send a SET notification only when listeners are attached. The reflective
 * eGet, eSet, eUnset and eIsSet methods map QueryspecPackage feature IDs onto those same accessors
 * and pass any other ID to the superclass. Replacing the completion goes through
 * setMemberSelectionCompletion. It calls eInverseRemove on the old completion and eInverseAdd on
 * the new one, assigns the field, and then dispatches all collected notifications as one batch.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class MemberSelectionImpl extends EObjectImpl implements MemberSelection
{
	/**
	 * Created lazily by getSetExpressions and null until first read; eIsSet treats null the same
	 * as an empty list.
	 */
	protected EList<SetExpression> setExpressions;

	/**
	 * The default is the empty string, not null, so a new object reports the hierarchy identifier
	 * as unset, while setting it to null makes eIsSet return true.
	 */
	protected static final String HIERARCHY_IDENTIFIER_EDEFAULT = "";

	protected String hierarchyIdentifier = HIERARCHY_IDENTIFIER_EDEFAULT;

	/**
	 * The default is null, so eIsSet reports the dimension identifier as set for any non-null
	 * value, including the empty string.
	 */
	protected static final String DIMENSION_IDENTIFIER_EDEFAULT = null;

	protected String dimensionIdentifier = DIMENSION_IDENTIFIER_EDEFAULT;

	/**
	 * A single-valued reference kept in step through the inverse calls in
	 * setMemberSelectionCompletion; eInverseRemove clears it to null.
	 */
	protected MemberSelectionCompletion memberSelectionCompletion;

	protected MemberSelectionImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return QueryspecPackage.Literals.MEMBER_SELECTION;
	}

	/**
	 * Builds the containment list on the first call, so callers must use this getter rather than
	 * the field. An added SetExpression gets this object as its container, and the list sends its
	 * own notifications under the set expressions feature ID.
	 */
	public List<SetExpression> getSetExpressions()
	{
		if (setExpressions == null)
				{
			setExpressions = new EObjectContainmentEList(SetExpression.class,
					this,
					QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS);
		}
		return setExpressions;
	}

	public String getHierarchyIdentifier()
	{
		return hierarchyIdentifier;
	}

	/**
	 * Null is stored as given, and the assignment happens whether or not anyone listens; only the
	 * notification depends on eNotificationRequired.
	 */
	public void setHierarchyIdentifier(String newHierarchyIdentifier)
	{
		String oldHierarchyIdentifier = hierarchyIdentifier;
		hierarchyIdentifier = newHierarchyIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER,
					oldHierarchyIdentifier,
					hierarchyIdentifier));
	}

	public String getDimensionIdentifier()
	{
		return dimensionIdentifier;
	}

	public void setDimensionIdentifier(String newDimensionIdentifier)
	{
		String oldDimensionIdentifier = dimensionIdentifier;
		dimensionIdentifier = newDimensionIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER,
					oldDimensionIdentifier,
					dimensionIdentifier));
	}

	public MemberSelectionCompletion getMemberSelectionCompletion()
	{
		return memberSelectionCompletion;
	}

	/**
	 * Assigns the field without touching the other end and appends a SET notification to msgs
	 * instead of sending it; when msgs is null the notification itself becomes the chain. The
	 * caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetMemberSelectionCompletion(MemberSelectionCompletion newMemberSelectionCompletion,
			NotificationChain msgs)
	{
		MemberSelectionCompletion oldMemberSelectionCompletion = memberSelectionCompletion;
		memberSelectionCompletion = newMemberSelectionCompletion;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION,
					oldMemberSelectionCompletion,
					newMemberSelectionCompletion);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setMemberSelectionCompletion(MemberSelectionCompletion newMemberSelectionCompletion)
	{
		// This is an identity comparison: passing the same instance skips all inverse bookkeeping
		// but still sends a SET notification whose old and new values are equal.
		if (newMemberSelectionCompletion != memberSelectionCompletion)
		{
			// Notifications from removing the old end, adding the new end and the local assignment
			// are gathered here in that order and dispatched once at the end.
			NotificationChain msgs = null;
			if (memberSelectionCompletion != null)
				msgs = ((InternalEObject) memberSelectionCompletion).eInverseRemove(this,
						-4,
						null,
						msgs);
			if (newMemberSelectionCompletion != null)
				msgs = ((InternalEObject) newMemberSelectionCompletion).eInverseAdd(this,
						-4,
						null,
						msgs);
			msgs = basicSetMemberSelectionCompletion(newMemberSelectionCompletion,
					msgs);
			// The chain stays null when no step produced a notification, and then there is nothing
			// to dispatch.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION,
					newMemberSelectionCompletion,
					newMemberSelectionCompletion));
	}

	/**
	 * Called from the other end of a relationship. For the set expressions it removes otherEnd
	 * from the list with basicRemove; for the completion it only clears the field. In both cases
	 * it returns the chain for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID,
			NotificationChain msgs)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS :
				return ((InternalEList) getSetExpressions()).basicRemove(otherEnd,
						msgs);
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION :
				return basicSetMemberSelectionCompletion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS :
				return getSetExpressions();
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER :
				return getHierarchyIdentifier();
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER :
				return getDimensionIdentifier();
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION :
				return getMemberSelectionCompletion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A reflective write. For the list, the whole content is replaced by clearing it and then
	 * adding every element of newValue, which must be a Collection. The other cases cast newValue
	 * and reuse the typed setters, so notifications match direct calls.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS :
				getSetExpressions().clear();
				getSetExpressions().addAll((Collection) newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER :
				setHierarchyIdentifier((String) newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER :
				setDimensionIdentifier((String) newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION :
				setMemberSelectionCompletion((MemberSelectionCompletion) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its declared default: an emptied list, the empty string for the
	 * hierarchy identifier, null for the dimension identifier, and no completion.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS :
				getSetExpressions().clear();
				return;
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER :
				setHierarchyIdentifier(HIERARCHY_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER :
				setDimensionIdentifier(DIMENSION_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION :
				setMemberSelectionCompletion((MemberSelectionCompletion) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default; a list that was never created or
	 * is empty counts as unset.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS :
				return setExpressions != null && !setExpressions.isEmpty();
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER :
				// With the empty-string default, null gives true and "" gives false; any non-empty
				// string gives true.
				return HIERARCHY_IDENTIFIER_EDEFAULT == null ? hierarchyIdentifier != null : !HIERARCHY_IDENTIFIER_EDEFAULT
						.equals(hierarchyIdentifier);
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER :
				return DIMENSION_IDENTIFIER_EDEFAULT == null ? dimensionIdentifier != null : !DIMENSION_IDENTIFIER_EDEFAULT
						.equals(dimensionIdentifier);
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION :
				return memberSelectionCompletion != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form; otherwise the two identifiers are appended, while
	 * the list and the completion are left out.
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hierarchyIdentifier: ");
		result.append(hierarchyIdentifier);
		result.append(", dimensionIdentifier: ");
		result.append(dimensionIdentifier);
		result.append(')');
		return result.toString();
	}
}
