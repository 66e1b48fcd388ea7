/*
 * Describes an interval set expression as an EMF object that extends SetExpressionImpl. It holds a
 * granularity level identifier, start and end member keys and captions, two lazily created lists
 * of start and end member texts, and flags for including ancestors and missing periods. Each
 * single-valued attribute has a getter and a setter; the setter stores the value and then notifies
 * adapters with the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods
 * switch on the QueryspecPackage feature IDs, call those accessors, and pass any unknown ID to
 * SetExpressionImpl. Start and end values are independent fields, and nothing here checks one
 * against the other.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Interval Set Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#getGranularityLevelIdentifier <em>Granularity Level Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#getMemberStartTexts <em>Member Start Texts</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#getMemberEndTexts <em>Member End Texts</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#getMemberStartKey <em>Member Start Key</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#getMemberEndKey <em>Member End Key</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#getMemberStartCaption <em>Member Start Caption</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#getMemberEndCaption <em>Member End Caption</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#isWithAncestors <em>With Ancestors</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.IntervalSetExpressionImpl#isWithMissingPeriods <em>With Missing Periods</em>}</li>
 * </ul>
 */
public class IntervalSetExpressionImpl extends SetExpressionImpl implements
		IntervalSetExpression {
	/**
	 * The default value of the '{@link #getGranularityLevelIdentifier() <em>Granularity Level Identifier</em>}' attribute.
	 * @see #getGranularityLevelIdentifier()
	 */
	protected static final String	GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT	= null;

	/**
	 * The cached value of the '{@link #getGranularityLevelIdentifier() <em>Granularity Level Identifier</em>}' attribute.
	 * @see #getGranularityLevelIdentifier()
	 */
	protected String			granularityLevelIdentifier				= GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMemberStartTexts() <em>Member Start Texts</em>}' attribute list.
	 * @see #getMemberStartTexts()
	 */
	protected EList<String>		memberStartTexts;

	/**
	 * The cached value of the '{@link #getMemberEndTexts() <em>Member End Texts</em>}' attribute list.
	 * @see #getMemberEndTexts()
	 */
	protected EList<String>		memberEndTexts;

	/**
	 * The default value of the '{@link #getMemberStartKey() <em>Member Start Key</em>}' attribute.
	 * @see #getMemberStartKey()
	 */
	protected static final String	MEMBER_START_KEY_EDEFAULT				= null;

	/**
	 * The cached value of the '{@link #getMemberStartKey() <em>Member Start Key</em>}' attribute.
	 * @see #getMemberStartKey()
	 */
	protected String			memberStartKey							= MEMBER_START_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberEndKey() <em>Member End Key</em>}' attribute.
	 * @see #getMemberEndKey()
	 */
	protected static final String	MEMBER_END_KEY_EDEFAULT					= null;

	/**
	 * The cached value of the '{@link #getMemberEndKey() <em>Member End Key</em>}' attribute.
	 * @see #getMemberEndKey()
	 */
	protected String			memberEndKey							= MEMBER_END_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberStartCaption() <em>Member Start Caption</em>}' attribute.
	 * @see #getMemberStartCaption()
	 */
	protected static final String	MEMBER_START_CAPTION_EDEFAULT			= null;

	/**
	 * The cached value of the '{@link #getMemberStartCaption() <em>Member Start Caption</em>}' attribute.
	 * @see #getMemberStartCaption()
	 */
	protected String			memberStartCaption						= MEMBER_START_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberEndCaption() <em>Member End Caption</em>}' attribute.
	 * @see #getMemberEndCaption()
	 */
	protected static final String	MEMBER_END_CAPTION_EDEFAULT				= "";	//$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getMemberEndCaption() <em>Member End Caption</em>}' attribute.
	 * @see #getMemberEndCaption()
	 */
	protected String			memberEndCaption						= MEMBER_END_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithAncestors() <em>With Ancestors</em>}' attribute.
	 * @see #isWithAncestors()
	 */
	protected static final boolean	WITH_ANCESTORS_EDEFAULT					= false;

	/**
	 * The cached value of the '{@link #isWithAncestors() <em>With Ancestors</em>}' attribute.
	 * @see #isWithAncestors()
	 */
	protected boolean			withAncestors							= WITH_ANCESTORS_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithMissingPeriods() <em>With Missing Periods</em>}' attribute.
	 * @see #isWithMissingPeriods()
	 */
	protected static final boolean	WITH_MISSING_PERIODS_EDEFAULT			= false;

	/**
	 * The cached value of the '{@link #isWithMissingPeriods() <em>With Missing Periods</em>}' attribute.
	 * @see #isWithMissingPeriods()
	 */
	protected boolean			withMissingPeriods						= WITH_MISSING_PERIODS_EDEFAULT;

	/**
	 * Protected constructor. The string attributes start at their declared defaults, the flags
	 * start false, and the text lists stay null until their getters run.
	 */
	protected IntervalSetExpressionImpl() {
		super();
	}

	/**
	 * Names INTERVAL_SET_EXPRESSION as the metaclass EMF uses to look up this object's features.
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.INTERVAL_SET_EXPRESSION;
	}

	@Override
	public String getGranularityLevelIdentifier() {
		return granularityLevelIdentifier;
	}

	/**
	 * Stores the new value, then notifies only when adapters are listening. null is accepted and
	 * equals this feature's default, so it makes the feature unset again. Like the other setters
	 * here, it does not compare old and new values, so setting an equal value still fires a SET
	 * notification.
	 */
	@Override
	public void setGranularityLevelIdentifier(
			String newGranularityLevelIdentifier) {
		String oldGranularityLevelIdentifier = granularityLevelIdentifier;
		granularityLevelIdentifier = newGranularityLevelIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER,
					oldGranularityLevelIdentifier,
					granularityLevelIdentifier));
	}

	/**
	 * Builds an EDataTypeUniqueEList bound to the start-texts feature ID on the first call and
	 * returns the same live instance afterward. Because the list is unique, a string that is
	 * already present is not added again, so adding "A" twice leaves one entry.
	 */
	@Override
	public List<String> getMemberStartTexts() {
		if (memberStartTexts == null) {
			memberStartTexts = new EDataTypeUniqueEList<String>(
					String.class,
					this,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS);
		}
		return memberStartTexts;
	}

	/**
	 * Same lazy, unique list as getMemberStartTexts, but for the end-texts feature. The two lists
	 * are separate, so one text can appear in both.
	 */
	@Override
	public List<String> getMemberEndTexts() {
		if (memberEndTexts == null) {
			memberEndTexts = new EDataTypeUniqueEList<String>(
					String.class,
					this,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS);
		}
		return memberEndTexts;
	}

	@Override
	public String getMemberStartKey() {
		return memberStartKey;
	}

	/**
	 * The start key and end key setters are independent; nothing here requires both to be set or
	 * keeps them in any order.
	 */
	@Override
	public void setMemberStartKey(String newMemberStartKey) {
		String oldMemberStartKey = memberStartKey;
		memberStartKey = newMemberStartKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY,
					oldMemberStartKey,
					memberStartKey));
	}

	@Override
	public String getMemberEndKey() {
		return memberEndKey;
	}

	@Override
	public void setMemberEndKey(String newMemberEndKey) {
		String oldMemberEndKey = memberEndKey;
		memberEndKey = newMemberEndKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY,
					oldMemberEndKey,
					memberEndKey));
	}

	@Override
	public String getMemberStartCaption() {
		return memberStartCaption;
	}

	/**
	 * The start caption's default is null, but the end caption's default is a non-null constant,
	 * so the two captions behave differently under eUnset and eIsSet.
	 */
	@Override
	public void setMemberStartCaption(String newMemberStartCaption) {
		String oldMemberStartCaption = memberStartCaption;
		memberStartCaption = newMemberStartCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION,
					oldMemberStartCaption,
					memberStartCaption));
	}

	@Override
	public String getMemberEndCaption() {
		return memberEndCaption;
	}

	/**
	 * A new object's end caption equals its default, so it counts as unset. Passing null here
	 * makes it count as set, because eIsSet compares it with equals against the non-null default.
	 */
	@Override
	public void setMemberEndCaption(String newMemberEndCaption) {
		String oldMemberEndCaption = memberEndCaption;
		memberEndCaption = newMemberEndCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION,
					oldMemberEndCaption,
					memberEndCaption));
	}

	@Override
	public boolean isWithAncestors() {
		return withAncestors;
	}

	/**
	 * Follows the same store-then-notify order; with no adapters attached, only the field changes.
	 */
	@Override
	public void setWithAncestors(boolean newWithAncestors) {
		boolean oldWithAncestors = withAncestors;
		withAncestors = newWithAncestors;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS,
					oldWithAncestors,
					withAncestors));
	}

	@Override
	public boolean isWithMissingPeriods() {
		return withMissingPeriods;
	}

	/**
	 * Same pattern as setWithAncestors; the two flags are independent of each other and of the
	 * texts, keys and captions.
	 */
	@Override
	public void setWithMissingPeriods(boolean newWithMissingPeriods) {
		boolean oldWithMissingPeriods = withMissingPeriods;
		withMissingPeriods = newWithMissingPeriods;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS,
					oldWithMissingPeriods,
					withMissingPeriods));
	}

	/**
	 * Strings are returned as stored, and list features return the live list, created if needed.
	 * The two flags are boxed to the shared Boolean constants.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER :
				return getGranularityLevelIdentifier();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS :
				return getMemberStartTexts();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS :
				return getMemberEndTexts();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY :
				return getMemberStartKey();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY :
				return getMemberEndKey();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION :
				return getMemberStartCaption();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION :
				return getMemberEndCaption();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS :
				return isWithAncestors() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS :
				return isWithMissingPeriods() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For the text lists, the contents are replaced by clear and then addAll, so newValue must be
	 * a non-null collection. Because the lists are unique, duplicates inside newValue collapse, so
	 * ["x","x","y"] leaves ["x","y"]. The flag cases unbox the Boolean, so null throws
	 * NullPointerException, while the string cases accept null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER :
				setGranularityLevelIdentifier((String) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS :
				getMemberStartTexts().clear();
				getMemberStartTexts().addAll((Collection<? extends String>) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS :
				getMemberEndTexts().clear();
				getMemberEndTexts().addAll((Collection<? extends String>) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY :
				setMemberStartKey((String) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY :
				setMemberEndKey((String) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION :
				setMemberStartCaption((String) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION :
				setMemberEndCaption((String) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS :
				setWithAncestors((Boolean) newValue);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS :
				setWithMissingPeriods((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default through its setter, so unsetting notifies like any other
	 * change. The end caption goes back to its non-null default rather than to null. Unsetting a
	 * text list empties it, creating it first if it was still null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER :
				setGranularityLevelIdentifier(GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS :
				getMemberStartTexts().clear();
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS :
				getMemberEndTexts().clear();
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY :
				setMemberStartKey(MEMBER_START_KEY_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY :
				setMemberEndKey(MEMBER_END_KEY_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION :
				setMemberStartCaption(MEMBER_START_CAPTION_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION :
				setMemberEndCaption(MEMBER_END_CAPTION_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS :
				setWithAncestors(WITH_ANCESTORS_EDEFAULT);
				return;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS :
				setWithMissingPeriods(WITH_MISSING_PERIODS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * When a default is null, the feature counts as set whenever the field is non-null; otherwise
	 * it counts as set whenever the field differs from the default by equals. Only the end caption
	 * takes the second branch, so a null end caption reports true. Lists count as set only when
	 * they exist and are non-empty, and flags only when they are true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER :
				return GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT == null
						? granularityLevelIdentifier != null
						: !GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT
								.equals(granularityLevelIdentifier);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS :
				return memberStartTexts != null && !memberStartTexts.isEmpty();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS :
				return memberEndTexts != null && !memberEndTexts.isEmpty();
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY :
				return MEMBER_START_KEY_EDEFAULT == null
						? memberStartKey != null
						: !MEMBER_START_KEY_EDEFAULT.equals(memberStartKey);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY :
				return MEMBER_END_KEY_EDEFAULT == null
						? memberEndKey != null
						: !MEMBER_END_KEY_EDEFAULT.equals(memberEndKey);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION :
				return MEMBER_START_CAPTION_EDEFAULT == null
						? memberStartCaption != null
						: !MEMBER_START_CAPTION_EDEFAULT.equals(memberStartCaption);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION :
				return MEMBER_END_CAPTION_EDEFAULT == null
						? memberEndCaption != null
						: !MEMBER_END_CAPTION_EDEFAULT.equals(memberEndCaption);
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS :
				return withAncestors != WITH_ANCESTORS_EDEFAULT;
			case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS :
				return withMissingPeriods != WITH_MISSING_PERIODS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the fields are appended in declaration
	 * order, and a text list that was never fetched prints as null.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (granularityLevelIdentifier: ");
		result.append(granularityLevelIdentifier);
		result.append(", memberStartTexts: ");
		result.append(memberStartTexts);
		result.append(", memberEndTexts: ");
		result.append(memberEndTexts);
		result.append(", memberStartKey: ");
		result.append(memberStartKey);
		result.append(", memberEndKey: ");
		result.append(memberEndKey);
		result.append(", memberStartCaption: ");
		result.append(memberStartCaption);
		result.append(", memberEndCaption: ");
		result.append(memberEndCaption);
		result.append(", withAncestors: ");
		result.append(withAncestors);
		result.append(", withMissingPeriods: ");
		result.append(withMissingPeriods);
		result.append(')');
		return result.toString();
	}

} //IntervalSetExpressionImpl
