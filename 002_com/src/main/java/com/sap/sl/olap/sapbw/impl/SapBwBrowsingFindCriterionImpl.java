/*
 * Abstract browsing criterion that adds a search pattern and a find method to the inherited
 * session reference. The pattern defaults to null and the method to BY_DESCRIPTION. Both are
 * changed through their setters, which the reflective eSet and eUnset also call, and both are read
 * back by eGet and reported by eIsSet. Feature IDs not handled here fall through to
 * SapBwBrowsingCriterionImpl, which answers for the session feature.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapbwPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sap Bw Browsing Find Criterion</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.SapBwBrowsingFindCriterionImpl#getSession <em>Session</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.SapBwBrowsingFindCriterionImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.sap.sl.olap.sapbw.impl.SapBwBrowsingFindCriterionImpl#getMethod <em>Method</em>}</li>
 * </ul>
 */
public abstract class SapBwBrowsingFindCriterionImpl extends SapBwBrowsingCriterionImpl implements SapBwBrowsingFindCriterion {
	/**
	 * The default value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
	 * @see #getPattern()
	 */
	protected static final String PATTERN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
	 * @see #getPattern()
	 */
	protected String pattern = PATTERN_EDEFAULT;

	/**
	 * The default value of the '{@link #getMethod() <em>Method</em>}' attribute.
	 * @see #getMethod()
	 */
	protected static final SapBwBrowsingFindMethod METHOD_EDEFAULT = SapBwBrowsingFindMethod.BY_DESCRIPTION;

	/**
	 * The cached value of the '{@link #getMethod() <em>Method</em>}' attribute.
	 * @see #getMethod()
	 */
	protected SapBwBrowsingFindMethod method = METHOD_EDEFAULT;

	protected SapBwBrowsingFindCriterionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_BROWSING_FIND_CRITERION;
	}

	public String getPattern() {
		return pattern;
	}

	/**
	 * Accepts null, which is also the default, and notifies listeners even if the pattern is
	 * unchanged.
	 */
	public void setPattern(String newPattern) {
		String oldPattern = pattern;
		pattern = newPattern;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN, oldPattern, pattern));
	}

	public SapBwBrowsingFindMethod getMethod() {
		return method;
	}

	public void setMethod(SapBwBrowsingFindMethod newMethod) {
		SapBwBrowsingFindMethod oldMethod = method;
		// Null is never stored by this setter: it becomes BY_DESCRIPTION. For example,
		// setMethod(null) when the method holds another value notifies a change from that value to
		// BY_DESCRIPTION, exactly as eUnset would.
		method = newMethod == null ? METHOD_EDEFAULT : newMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD, oldMethod, method));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Both features are returned as stored; the resolve and coreType flags are not consulted
		// here.
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				return getPattern();
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				return getMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				setPattern((String)newValue);
				return;
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				// A value of another type throws ClassCastException; null passes the cast and the
				// setter turns it into BY_DESCRIPTION.
				setMethod((SapBwBrowsingFindMethod)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				// Resetting the pattern to null goes through the setter, so listeners are
				// notified.
				setPattern(PATTERN_EDEFAULT);
				return;
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				setMethod(METHOD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__PATTERN:
				// Because the default is null, any non-null pattern counts as set, including an
				// empty string.
				return PATTERN_EDEFAULT == null ? pattern != null : !PATTERN_EDEFAULT.equals(pattern);
			case SapbwPackage.SAP_BW_BROWSING_FIND_CRITERION__METHOD:
				// Enum constants are compared by identity, so the method counts as set only when
				// it differs from BY_DESCRIPTION; after setMethod(null) it reads as unset again.
				return method != METHOD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text; otherwise pattern and method are
		// appended, with a null pattern shown as null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pattern: ");
		result.append(pattern);
		result.append(", method: ");
		result.append(method);
		result.append(')');
		return result.toString();
	}

} //SapBwBrowsingFindCriterionImpl
