/*
 * Stores the settings of an interval set expression: a granularity level identifier, start and end
 * member keys and captions, two lists of start and end texts, and two boolean flags. Each
 * single-valued property has a getter and a setter that sends an EMF SET notification carrying the
 * old and new value, and the two text lists are created on first access. The reflective eGet,
 * eSet, eUnset and eIsSet switches map each QueryspecPackage feature ID to these accessors and
 * defaults, and hand unknown IDs to SetExpressionImpl. toString lists every field after the
 * superclass text.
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

public class IntervalSetExpressionImpl extends SetExpressionImpl implements IntervalSetExpression {
    /**
     * Null default shared by the field initializer, eUnset and eIsSet, so all three agree on what
     * an unset identifier looks like.
     */
    protected static final String GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT = null;
    protected String granularityLevelIdentifier = GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT;
    /**
     * Created lazily by getMemberStartTexts and null until then; eIsSet and toString read this
     * field directly.
     */
    protected EList<String> memberStartTexts;
    protected EList<String> memberEndTexts;
    protected static final String MEMBER_START_KEY_EDEFAULT = null;
    protected String memberStartKey = MEMBER_START_KEY_EDEFAULT;
    protected static final String MEMBER_END_KEY_EDEFAULT = null;
    protected String memberEndKey = MEMBER_END_KEY_EDEFAULT;
    protected static final String MEMBER_START_CAPTION_EDEFAULT = null;
    protected String memberStartCaption = MEMBER_START_CAPTION_EDEFAULT;
    /**
     * Unlike the other string defaults, this one is the empty string, not null. A new object holds
     * "" and eIsSet reports it unset. After setMemberEndCaption(null) the field is null and eIsSet
     * reports it set, because !"".equals(null) is true. eUnset then restores "".
     */
    protected static final String MEMBER_END_CAPTION_EDEFAULT = "";
    protected String memberEndCaption = MEMBER_END_CAPTION_EDEFAULT;
    /**
     * Both flags default to false, which eUnset restores and eIsSet compares against.
     */
    protected static final boolean WITH_ANCESTORS_EDEFAULT = false;
    protected boolean withAncestors = WITH_ANCESTORS_EDEFAULT;
    protected static final boolean WITH_MISSING_PERIODS_EDEFAULT = false;
    protected boolean withMissingPeriods = WITH_MISSING_PERIODS_EDEFAULT;

    protected IntervalSetExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.INTERVAL_SET_EXPRESSION;
    }

    public String getGranularityLevelIdentifier() {
        return granularityLevelIdentifier;
    }

    /**
     * Saves the old value before assigning so the notification can carry both values. The
     * notification is built only when eNotificationRequired reports listeners to deliver to, so
     * without adapters a set costs just the assignment. A null argument is stored as is.
     */
    public void setGranularityLevelIdentifier(String newGranularityLevelIdentifier) {
        String oldGranularityLevelIdentifier = granularityLevelIdentifier;
        granularityLevelIdentifier = newGranularityLevelIdentifier;
        if (eNotificationRequired()) {
            eNotify(
                    new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER,
                            oldGranularityLevelIdentifier, granularityLevelIdentifier));
        }
    }

    /**
     * Builds a unique data-type list owned by this object under the start-texts feature ID on the
     * first call. A string already in the list is not added again, so addAll of ["a","a","b"] on
     * an empty list yields ["a","b"].
     */
    public List<String> getMemberStartTexts() {
        if (memberStartTexts == null) {
            memberStartTexts = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS);
        }
        return memberStartTexts;
    }

    /**
     * Same lazy, duplicate-free list as the start texts, but reported under the end-texts feature
     * ID.
     */
    public List<String> getMemberEndTexts() {
        if (memberEndTexts == null) {
            memberEndTexts = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS);
        }
        return memberEndTexts;
    }

    public String getMemberStartKey() {
        return memberStartKey;
    }

    /**
     * Keys and captions follow the same order of assigning and then notifying. A notification is
     * sent even when the old and new value are equal, since nothing compares them.
     */
    public void setMemberStartKey(String newMemberStartKey) {
        String oldMemberStartKey = memberStartKey;
        memberStartKey = newMemberStartKey;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY, oldMemberStartKey,
                    memberStartKey));
        }
    }

    public String getMemberEndKey() {
        return memberEndKey;
    }

    public void setMemberEndKey(String newMemberEndKey) {
        String oldMemberEndKey = memberEndKey;
        memberEndKey = newMemberEndKey;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY, oldMemberEndKey,
                    memberEndKey));
        }
    }

    public String getMemberStartCaption() {
        return memberStartCaption;
    }

    public void setMemberStartCaption(String newMemberStartCaption) {
        String oldMemberStartCaption = memberStartCaption;
        memberStartCaption = newMemberStartCaption;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION,
                    oldMemberStartCaption, memberStartCaption));
        }
    }

    public String getMemberEndCaption() {
        return memberEndCaption;
    }

    public void setMemberEndCaption(String newMemberEndCaption) {
        String oldMemberEndCaption = memberEndCaption;
        memberEndCaption = newMemberEndCaption;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION, oldMemberEndCaption,
                    memberEndCaption));
        }
    }

    public boolean isWithAncestors() {
        return withAncestors;
    }

    /**
     * A primitive boolean, so the flag can never be null; the notification carries the old and new
     * value as booleans.
     */
    public void setWithAncestors(boolean newWithAncestors) {
        boolean oldWithAncestors = withAncestors;
        withAncestors = newWithAncestors;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS, oldWithAncestors,
                    withAncestors));
        }
    }

    public boolean isWithMissingPeriods() {
        return withMissingPeriods;
    }

    public void setWithMissingPeriods(boolean newWithMissingPeriods) {
        boolean oldWithMissingPeriods = withMissingPeriods;
        withMissingPeriods = newWithMissingPeriods;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS,
                    oldWithMissingPeriods, withMissingPeriods));
        }
    }

    /**
     * Returns the live text lists, not copies, so a caller changing the returned list changes this
     * object. resolve and coreType play no part for these features.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
            return getGranularityLevelIdentifier();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
            return getMemberStartTexts();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
            return getMemberEndTexts();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
            return getMemberStartKey();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
            return getMemberEndKey();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
            return getMemberStartCaption();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
            return getMemberEndCaption();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
            // Boxes the flags into the shared Boolean constants, so no new wrapper is made per
            // call.
            return isWithAncestors() ? Boolean.TRUE : Boolean.FALSE;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
            return isWithMissingPeriods() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Single-valued features go through their setters so listeners are notified; the unchecked
     * cast is needed only in the two list branches.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
            setGranularityLevelIdentifier((String) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
            // Clears before adding, so the list ends as exactly the new collection minus
            // duplicates. The cast runs after clear, so a newValue that is not a Collection leaves
            // the list empty before the ClassCastException.
            getMemberStartTexts().clear();
            getMemberStartTexts().addAll((Collection<? extends String>) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
            getMemberEndTexts().clear();
            getMemberEndTexts().addAll((Collection<? extends String>) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
            setMemberStartKey((String) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
            setMemberEndKey((String) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
            setMemberStartCaption((String) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
            setMemberEndCaption((String) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
            // The Boolean is unboxed for the setter, so a null newValue throws
            // NullPointerException and leaves the flag unchanged.
            setWithAncestors((Boolean) newValue);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
            setWithMissingPeriods((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets each single-valued feature to its EDEFAULT constant through the setter, so listeners
     * see the change back to the default.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
            setGranularityLevelIdentifier(GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT);
            return;
        // Lists have no default constant, so unsetting empties the list; the getter creates it
        // first if it was still null.
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
            getMemberStartTexts().clear();
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
            getMemberEndTexts().clear();
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
            setMemberStartKey(MEMBER_START_KEY_EDEFAULT);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
            setMemberEndKey(MEMBER_END_KEY_EDEFAULT);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
            setMemberStartCaption(MEMBER_START_CAPTION_EDEFAULT);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
            setMemberEndCaption(MEMBER_END_CAPTION_EDEFAULT);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
            setWithAncestors(WITH_ANCESTORS_EDEFAULT);
            return;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
            setWithMissingPeriods(WITH_MISSING_PERIODS_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default. Lists count as set only when they
     * exist and hold at least one entry.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
            // The null check on the default picks the comparison. With a null default, any
            // non-null identifier, even "", counts as set.
            return GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT == null ? granularityLevelIdentifier != null : !GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT
                    .equals(granularityLevelIdentifier);
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
            return memberStartTexts != null && !memberStartTexts.isEmpty();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
            return memberEndTexts != null && !memberEndTexts.isEmpty();
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
            return MEMBER_START_KEY_EDEFAULT == null ? memberStartKey != null : !MEMBER_START_KEY_EDEFAULT.equals(memberStartKey);
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
            return MEMBER_END_KEY_EDEFAULT == null ? memberEndKey != null : !MEMBER_END_KEY_EDEFAULT.equals(memberEndKey);
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
            return MEMBER_START_CAPTION_EDEFAULT == null ? memberStartCaption != null : !MEMBER_START_CAPTION_EDEFAULT.equals(memberStartCaption);
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
            // With the "" default this branch uses equals: "" is unset, while "x" and null are
            // both set.
            return MEMBER_END_CAPTION_EDEFAULT == null ? memberEndCaption != null : !MEMBER_END_CAPTION_EDEFAULT.equals(memberEndCaption);
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
            // Plain primitive comparison, true only while the flag holds true.
            return withAncestors != WITH_ANCESTORS_EDEFAULT;
        case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
            return withMissingPeriods != WITH_MISSING_PERIODS_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * For a proxy object the field values are skipped and only the superclass text is returned.
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (granularityLevelIdentifier: ");
        result.append(granularityLevelIdentifier);
        result.append(", memberStartTexts: ");
        // Appends the raw field, so a text list that was never accessed prints as null, while an
        // accessed but empty one prints as [].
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

}
