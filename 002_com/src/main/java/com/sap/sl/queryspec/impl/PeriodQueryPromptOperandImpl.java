/*
 * Stores the two attributes that a period prompt operand adds to its parent prompt operand: a
 * period type and a business set identifier. Both can be read and written through typed accessors
 * or through the reflective eGet, eSet, eUnset and eIsSet switches, which are keyed by feature id.
 * Each setter stores the value and, when listeners are attached, sends a single SET notification
 * with the old and new values. Any feature id not handled here passes to the parent class.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.PeriodType;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Period Query Prompt Operand</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.PeriodQueryPromptOperandImpl#getPeriodType <em>Period Type</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.PeriodQueryPromptOperandImpl#getBusinessSetIdentifier <em>Business Set Identifier</em>}</li>
 * </ul>
 */
public class PeriodQueryPromptOperandImpl extends QueryPromptOperandImpl implements PeriodQueryPromptOperand {
    /**
     * The default value of the '{@link #getPeriodType() <em>Period Type</em>}' attribute.
     * @see #getPeriodType()
     */
    protected static final PeriodType PERIOD_TYPE_EDEFAULT = PeriodType.MIN;

    /**
     * The cached value of the '{@link #getPeriodType() <em>Period Type</em>}' attribute.
     * @see #getPeriodType()
     */
    protected PeriodType periodType = PERIOD_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getBusinessSetIdentifier() <em>Business Set Identifier</em>}' attribute.
     * @see #getBusinessSetIdentifier()
     */
    protected static final String BUSINESS_SET_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBusinessSetIdentifier() <em>Business Set Identifier</em>}' attribute.
     * @see #getBusinessSetIdentifier()
     */
    protected String businessSetIdentifier = BUSINESS_SET_IDENTIFIER_EDEFAULT;

    /**
     * Protected, so only subclasses and code in this package can construct it.
     */
    protected PeriodQueryPromptOperandImpl() {
        super();
    }

    /**
     * Returns the metaclass that the reflective layer uses to resolve this object's feature ids.
     */
    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.PERIOD_QUERY_PROMPT_OPERAND;
    }

    public PeriodType getPeriodType() {
        return periodType;
    }

    public void setPeriodType(PeriodType newPeriodType) {
        PeriodType oldPeriodType = periodType;
        // A null argument is replaced by the default MIN, so this setter never leaves the field
        // null. The notification then reports MIN as the new value.
        periodType = newPeriodType == null ? PERIOD_TYPE_EDEFAULT : newPeriodType;
        // Building the notification is skipped when no adapter is listening.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE, oldPeriodType, periodType));
    }

    public String getBusinessSetIdentifier() {
        return businessSetIdentifier;
    }

    /**
     * Unlike the period type, null is stored as given, and null is also this attribute's default.
     */
    public void setBusinessSetIdentifier(String newBusinessSetIdentifier) {
        String oldBusinessSetIdentifier = businessSetIdentifier;
        businessSetIdentifier = newBusinessSetIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER, oldBusinessSetIdentifier, businessSetIdentifier));
    }

    /**
     * The resolve and coreType flags have no effect on these two attributes; they are only passed
     * on to the parent for other ids.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
                return getPeriodType();
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
                return getBusinessSetIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The value is cast to the feature's type, so a value of the wrong type throws
     * ClassCastException. A null period type becomes MIN through the setter.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
                setPeriodType((PeriodType) newValue);
                return;
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
                setBusinessSetIdentifier((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Defaults are restored through the setters, so an unset sends the same SET notification as
     * any other change.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
                setPeriodType(PERIOD_TYPE_EDEFAULT);
                return;
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
                setBusinessSetIdentifier(BUSINESS_SET_IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__PERIOD_TYPE:
                // The enum constant is compared by identity. For example, both
                // setPeriodType(PeriodType.MIN) and setPeriodType(null) leave this false, because
                // the field then holds the default.
                return periodType != PERIOD_TYPE_EDEFAULT;
            case QueryspecPackage.PERIOD_QUERY_PROMPT_OPERAND__BUSINESS_SET_IDENTIFIER:
                // Because the default is null, this reduces to a non-null check: any identifier,
                // including an empty one, counts as set.
                return BUSINESS_SET_IDENTIFIER_EDEFAULT == null ? businessSetIdentifier != null : !BUSINESS_SET_IDENTIFIER_EDEFAULT.equals(businessSetIdentifier);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Proxies print only the parent's text; otherwise both fields are appended, e.g. "
     * (periodType: <enum text>, businessSetIdentifier: null)" for a fresh object.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (periodType: ");
        result.append(periodType);
        result.append(", businessSetIdentifier: ");
        result.append(businessSetIdentifier);
        result.append(')');
        return result.toString();
    }

} //PeriodQueryPromptOperandImpl
