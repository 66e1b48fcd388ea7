/*
 * Describes a set of members as an EMF model object that extends SetExpressionImpl: a set type, a
 * level identifier, two integer settings with explicit set flags, a list of member path strings, a
 * caption and a key. Each typed setter assigns the field and sends a SET notification only when
 * listeners are attached. For distance and memberDepth, setting the value also records it in an
 * ESet flag, so eIsSet can tell an explicitly set default from a value that was never touched. The
 * reflective eGet, eSet, eUnset and eIsSet methods map QueryspecPackage feature IDs onto these
 * accessors and hand any other ID to SetExpressionImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class MemberSetExpressionImpl extends SetExpressionImpl implements MemberSetExpression
{
	/**
	 * UNDEFINED is both the starting value and what setType stores for null, so type never holds
	 * null.
	 */
	protected static final QuerySetType TYPE_EDEFAULT = QuerySetType.UNDEFINED;

	protected QuerySetType type = TYPE_EDEFAULT;

	protected static final String LEVEL_IDENTIFIER_EDEFAULT = "";

	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	/**
	 * Whether distance was given is tracked by distanceESet, not by comparing against this
	 * default, so an explicit -1 still counts as set.
	 */
	protected static final int DISTANCE_EDEFAULT = -1;

	protected int distance = DISTANCE_EDEFAULT;

	/**
	 * Becomes true once setDistance runs and false again after unsetDistance; eIsSet and toString
	 * read this flag instead of the value.
	 */
	protected boolean distanceESet = false;

	protected static final int MEMBER_DEPTH_EDEFAULT = 0;

	protected int memberDepth = MEMBER_DEPTH_EDEFAULT;

	/**
	 * Plays the same role for memberDepth, so setting memberDepth to 0 still counts as set.
	 */
	protected boolean memberDepthESet = false;

	/**
	 * A lazily created list of plain strings; it stays null until getMemberPaths is first called.
	 */
	protected EList<String> memberPaths;

	protected static final String MEMBER_CAPTION_EDEFAULT = "";

	protected String memberCaption = MEMBER_CAPTION_EDEFAULT;

	protected static final String MEMBER_KEY_EDEFAULT = "";

	protected String memberKey = MEMBER_KEY_EDEFAULT;

	protected MemberSetExpressionImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return QueryspecPackage.Literals.MEMBER_SET_EXPRESSION;
	}

	public QuerySetType getType()
	{
		return type;
	}

	public void setType(QuerySetType newType)
	{
		QuerySetType oldType = type;
		// Null maps to UNDEFINED. For example, setType(null) after some other type was set
		// notifies old = that type, new = UNDEFINED.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE,
					oldType,
					type));
	}

	public String getLevelIdentifier()
	{
		return levelIdentifier;
	}

	public void setLevelIdentifier(String newLevelIdentifier)
	{
		String oldLevelIdentifier = levelIdentifier;
		levelIdentifier = newLevelIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER,
					oldLevelIdentifier,
					levelIdentifier));
	}

	public int getDistance()
	{
		return distance;
	}

	/**
	 * Marks the feature as set even when newDistance equals the current value. The final
	 * notification argument is true only on the first set, which tells listeners the feature moved
	 * from unset to set.
	 */
	public void setDistance(int newDistance)
	{
		int oldDistance = distance;
		distance = newDistance;
		boolean oldDistanceESet = distanceESet;
		distanceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE,
					oldDistance,
					distance,
					!oldDistanceESet));
	}

	/**
	 * Resets the value to -1 and clears the flag, then sends an UNSET notification that carries
	 * oldDistanceESet so listeners learn whether the value had been set.
	 */
	public void unsetDistance()
	{
		int oldDistance = distance;
		boolean oldDistanceESet = distanceESet;
		distance = DISTANCE_EDEFAULT;
		distanceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.UNSET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE,
					oldDistance,
					DISTANCE_EDEFAULT,
					oldDistanceESet));
	}

	public boolean isSetDistance()
	{
		return distanceESet;
	}

	public int getMemberDepth()
	{
		return memberDepth;
	}

	/**
	 * Works like setDistance: the value is stored, the flag becomes true, and the notification
	 * flags the first change from unset.
	 */
	public void setMemberDepth(int newMemberDepth)
	{
		int oldMemberDepth = memberDepth;
		memberDepth = newMemberDepth;
		boolean oldMemberDepthESet = memberDepthESet;
		memberDepthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH,
					oldMemberDepth,
					memberDepth,
					!oldMemberDepthESet));
	}

	/**
	 * Returns memberDepth to 0 and clears its flag, mirroring unsetDistance.
	 */
	public void unsetMemberDepth()
	{
		int oldMemberDepth = memberDepth;
		boolean oldMemberDepthESet = memberDepthESet;
		memberDepth = MEMBER_DEPTH_EDEFAULT;
		memberDepthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.UNSET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH,
					oldMemberDepth,
					MEMBER_DEPTH_EDEFAULT,
					oldMemberDepthESet));
	}

	public boolean isSetMemberDepth()
	{
		return memberDepthESet;
	}

	/**
	 * Built on the first call as an EDataTypeEList, which holds the strings as data values and
	 * notifies under the member paths feature ID. Read the list through this getter, because the
	 * field may be null.
	 */
	public List<String> getMemberPaths()
	{
		if (memberPaths == null)
				{
			memberPaths = new EDataTypeEList(String.class, this, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS);
		}
		return memberPaths;
	}

	public String getMemberCaption()
	{
		return memberCaption;
	}

	public void setMemberCaption(String newMemberCaption)
	{
		String oldMemberCaption = memberCaption;
		memberCaption = newMemberCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION,
					oldMemberCaption,
					memberCaption));
	}

	public String getMemberKey()
	{
		return memberKey;
	}

	public void setMemberKey(String newMemberKey)
	{
		String oldMemberKey = memberKey;
		memberKey = newMemberKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY,
					oldMemberKey,
					memberKey));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE :
				return getType();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER :
				return getLevelIdentifier();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE :
				// Primitive ints are boxed for the reflective API.
				return new Integer(getDistance());
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH :
				return new Integer(getMemberDepth());
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS :
				return getMemberPaths();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION :
				return getMemberCaption();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY :
				return getMemberKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE :
				setType((QuerySetType) newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER :
				setLevelIdentifier((String) newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE :
				// newValue must be a non-null Integer: null fails on intValue and any other type
				// fails the cast. Going through setDistance also marks the feature as set.
				setDistance(((Integer) newValue).intValue());
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH :
				setMemberDepth(((Integer) newValue).intValue());
				return;
			// Replaces the whole list by clearing it first and then adding every element of the
			// given Collection, in that collection's iteration order.
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS :
				getMemberPaths().clear();
				getMemberPaths().addAll((Collection) newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION :
				setMemberCaption((String) newValue);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY :
				setMemberKey((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE :
				setType(TYPE_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER :
				setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
				return;
			// Unlike the string features, the two integers are reset through their unset methods
			// so that the ESet flags drop back to false.
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE :
				unsetDistance();
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH :
				unsetMemberDepth();
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS :
				getMemberPaths().clear();
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION :
				setMemberCaption(MEMBER_CAPTION_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY :
				setMemberKey(MEMBER_KEY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case QueryspecPackage.MEMBER_SET_EXPRESSION__TYPE :
				// type is never null, and enum constants are singletons, so reference comparison
				// with the default is enough.
				return type != TYPE_EDEFAULT;
			case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER :
				// With the empty-string default, null counts as set and "" counts as unset.
				return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT
						.equals(levelIdentifier);
			case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE :
				return isSetDistance();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH :
				return isSetMemberDepth();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS :
				return memberPaths != null && !memberPaths.isEmpty();
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION :
				return MEMBER_CAPTION_EDEFAULT == null ? memberCaption != null : !MEMBER_CAPTION_EDEFAULT
						.equals(memberCaption);
			case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY :
				return MEMBER_KEY_EDEFAULT == null ? memberKey != null : !MEMBER_KEY_EDEFAULT
						.equals(memberKey);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Distance and member depth print as <unset> while their flag is false. For example, a new
	 * object shows "distance: <unset>" rather than -1, and memberPaths prints as null until the
	 * list is first created.
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(", distance: ");
		if (distanceESet)
			result.append(distance);
		else
			result.append("<unset>");
		result.append(", memberDepth: ");
		if (memberDepthESet)
			result.append(memberDepth);
		else
			result.append("<unset>");
		result.append(", memberPaths: ");
		result.append(memberPaths);
		result.append(", memberCaption: ");
		result.append(memberCaption);
		result.append(", memberKey: ");
		result.append(memberKey);
		result.append(')');
		return result.toString();
	}
}
