/*
 * Models a set operand of a query, made of a set operator, a comparison operator, two constant
 * dates, two lists of period dates and two prompt period operands. The enum setters turn null into
 * the feature default, so those fields stay non-null, while the date setters store whatever they
 * are given. The two date lists are created lazily on first read and report their own changes.
 * Each prompt period setter unlinks the previous operand, links the new one and applies the change
 * with its basicSet method. It then dispatches all collected notifications at once. Reflective
 * eGet, eSet, eUnset and eIsSet route feature IDs to the accessors and send unknown IDs to
 * OperandImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.PeriodQueryPromptOperand;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetOperand;
import com.sap.sl.queryspec.SetOperator;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class SetOperandImpl extends OperandImpl implements SetOperand {

	/**
	 * eIsSet compares the field with this constant by identity, so MEMBERS reads as unset even
	 * when it was chosen explicitly.
	 */
	protected static final SetOperator SET_OPERATOR_EDEFAULT = SetOperator.MEMBERS;

	protected SetOperator setOperator = SET_OPERATOR_EDEFAULT;

	/**
	 * Same rule as the set operator: EQUAL counts as unset for eIsSet.
	 */
	protected static final ComparisonOperator COMPARISON_OPERATOR_EDEFAULT = ComparisonOperator.EQUAL;

	protected ComparisonOperator comparisonOperator = COMPARISON_OPERATOR_EDEFAULT;

	protected static final Date CONSTANT_FIRST_DATE_EDEFAULT = null;

	/**
	 * Null by default; eIsSet treats any non-null date as set.
	 */
	protected Date constantFirstDate = CONSTANT_FIRST_DATE_EDEFAULT;

	protected static final Date CONSTANT_SECOND_DATE_EDEFAULT = null;

	protected Date constantSecondDate = CONSTANT_SECOND_DATE_EDEFAULT;

	/**
	 * Stays null until getPeriodFirstDates first runs; eIsSet treats a null list and an empty list
	 * alike as unset.
	 */
	protected EList<Date> periodFirstDates;

	protected EList<Date> periodSecondDates;

	/**
	 * Prompt operand linked in both directions through setFirstPromptPeriod; null means none.
	 */
	protected PeriodQueryPromptOperand firstPromptPeriod;

	protected PeriodQueryPromptOperand secondPromptPeriod;

	protected SetOperandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.SET_OPERAND;
	}

	public SetOperator getSetOperator() {
		return setOperator;
	}

	public void setSetOperator(SetOperator newSetOperator) {
		SetOperator oldSetOperator = setOperator;
		// Null falls back to MEMBERS. After setSetOperator(null), the notification's new value is
		// MEMBERS and eIsSet returns false.
		setOperator = newSetOperator == null ? SET_OPERATOR_EDEFAULT
				: newSetOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SET_OPERAND__SET_OPERATOR, oldSetOperator,
					setOperator));
	}

	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	public void setComparisonOperator(ComparisonOperator newComparisonOperator) {
		ComparisonOperator oldComparisonOperator = comparisonOperator;
		// Null falls back to EQUAL, so the field never holds null and eIsSet sees it as unset.
		comparisonOperator = newComparisonOperator == null ? COMPARISON_OPERATOR_EDEFAULT
				: newComparisonOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR,
					oldComparisonOperator, comparisonOperator));
	}

	public Date getConstantFirstDate() {
		return constantFirstDate;
	}

	public void setConstantFirstDate(Date newConstantFirstDate) {
		Date oldConstantFirstDate = constantFirstDate;
		// Null is accepted and returns the feature to its unset state as seen by eIsSet.
		constantFirstDate = newConstantFirstDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE,
					oldConstantFirstDate, constantFirstDate));
	}

	public Date getConstantSecondDate() {
		return constantSecondDate;
	}

	public void setConstantSecondDate(Date newConstantSecondDate) {
		Date oldConstantSecondDate = constantSecondDate;
		constantSecondDate = newConstantSecondDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE,
					oldConstantSecondDate, constantSecondDate));
	}

	public List<Date> getPeriodFirstDates() {
		if (periodFirstDates == null) {
			// An EDataTypeUniqueEList drops duplicates by equality, so adding an equal Date twice
			// keeps one entry. Its changes are announced under SET_OPERAND__PERIOD_FIRST_DATES
			// with this object as notifier.
			periodFirstDates = new EDataTypeUniqueEList<Date>(Date.class, this,
					QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES);
		}
		return periodFirstDates;
	}

	public List<Date> getPeriodSecondDates() {
		if (periodSecondDates == null) {
			// Created on first access in the same way as the first-dates list, but under the
			// second-dates feature ID.
			periodSecondDates = new EDataTypeUniqueEList<Date>(Date.class, this,
					QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES);
		}
		return periodSecondDates;
	}

	public PeriodQueryPromptOperand getFirstPromptPeriod() {
		return firstPromptPeriod;
	}

	/**
	 * Replaces the field without updating the other end's links and adds a SET notification to
	 * msgs, or makes it the chain when msgs is null. The caller dispatches the result.
	 */
	public NotificationChain basicSetFirstPromptPeriod(
			PeriodQueryPromptOperand newFirstPromptPeriod,
			NotificationChain msgs) {
		PeriodQueryPromptOperand oldFirstPromptPeriod = firstPromptPeriod;
		firstPromptPeriod = newFirstPromptPeriod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD,
					oldFirstPromptPeriod, newFirstPromptPeriod);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setFirstPromptPeriod(
			PeriodQueryPromptOperand newFirstPromptPeriod) {
		// Identity test: re-setting the current operand skips relinking and sends only a touch
		// notification with equal old and new values.
		if (newFirstPromptPeriod != firstPromptPeriod) {
			NotificationChain msgs = null;
			// Releases the old operand first. The negative feature ID tells it that this link has
			// no named opposite, so it drops this object as its container.
			if (firstPromptPeriod != null)
				msgs = ((InternalEObject) firstPromptPeriod).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD,
						null, msgs);
			// Attaches the new operand to this object using the same negative ID convention.
			if (newFirstPromptPeriod != null)
				msgs = ((InternalEObject) newFirstPromptPeriod).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD,
						null, msgs);
			// Applied last so that the inverse notifications and this field's notification go out
			// in one dispatch.
			msgs = basicSetFirstPromptPeriod(newFirstPromptPeriod, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD,
					newFirstPromptPeriod, newFirstPromptPeriod));
	}

	public PeriodQueryPromptOperand getSecondPromptPeriod() {
		return secondPromptPeriod;
	}

	/**
	 * Second-period twin of basicSetFirstPromptPeriod: swaps the field and queues a notification
	 * onto msgs for the caller to dispatch.
	 */
	public NotificationChain basicSetSecondPromptPeriod(
			PeriodQueryPromptOperand newSecondPromptPeriod,
			NotificationChain msgs) {
		PeriodQueryPromptOperand oldSecondPromptPeriod = secondPromptPeriod;
		secondPromptPeriod = newSecondPromptPeriod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD,
					oldSecondPromptPeriod, newSecondPromptPeriod);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSecondPromptPeriod(
			PeriodQueryPromptOperand newSecondPromptPeriod) {
		// Same flow as setFirstPromptPeriod: an identity check, then unlink the old operand, link
		// the new one, apply the change and dispatch.
		if (newSecondPromptPeriod != secondPromptPeriod) {
			NotificationChain msgs = null;
			if (secondPromptPeriod != null)
				msgs = ((InternalEObject) secondPromptPeriod).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD,
						null, msgs);
			if (newSecondPromptPeriod != null)
				msgs = ((InternalEObject) newSecondPromptPeriod).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD,
						null, msgs);
			msgs = basicSetSecondPromptPeriod(newSecondPromptPeriod, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD,
					newSecondPromptPeriod, newSecondPromptPeriod));
	}

	/**
	 * Called when a linked prompt operand breaks the link from its side; the basic setters clear
	 * the field without calling back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
			return basicSetFirstPromptPeriod(null, msgs);
		case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
			return basicSetSecondPromptPeriod(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
			return getSetOperator();
		case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
			return getComparisonOperator();
		case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
			return getConstantFirstDate();
		case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
			return getConstantSecondDate();
		case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
			return getPeriodFirstDates();
		case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
			return getPeriodSecondDates();
		case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
			return getFirstPromptPeriod();
		case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
			return getSecondPromptPeriod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts of newValue to a Date collection cannot be checked at run time, hence the
	 * suppression.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
			setSetOperator((SetOperator) newValue);
			return;
		case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
			setComparisonOperator((ComparisonOperator) newValue);
			return;
		case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
			setConstantFirstDate((Date) newValue);
			return;
		case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
			setConstantSecondDate((Date) newValue);
			return;
		case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
			// Replace semantics: the list is cleared and then refilled. For example, a list
			// holding [d1] given [d2, d2] ends as [d2], because the unique list drops the repeat.
			getPeriodFirstDates().clear();
			getPeriodFirstDates().addAll((Collection<? extends Date>) newValue);
			return;
		case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
			getPeriodSecondDates().clear();
			getPeriodSecondDates().addAll(
					(Collection<? extends Date>) newValue);
			return;
		case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
			setFirstPromptPeriod((PeriodQueryPromptOperand) newValue);
			return;
		case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
			setSecondPromptPeriod((PeriodQueryPromptOperand) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
			// Restores MEMBERS through the setter, so a notification is sent whenever listeners
			// are attached.
			setSetOperator(SET_OPERATOR_EDEFAULT);
			return;
		case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
			setComparisonOperator(COMPARISON_OPERATOR_EDEFAULT);
			return;
		case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
			setConstantFirstDate(CONSTANT_FIRST_DATE_EDEFAULT);
			return;
		case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
			setConstantSecondDate(CONSTANT_SECOND_DATE_EDEFAULT);
			return;
		case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
			// Unsetting empties the list but keeps the same list instance.
			getPeriodFirstDates().clear();
			return;
		case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
			getPeriodSecondDates().clear();
			return;
		case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
			// Setting null through the full setter also unlinks the current operand from this
			// object.
			setFirstPromptPeriod((PeriodQueryPromptOperand) null);
			return;
		case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
			setSecondPromptPeriod((PeriodQueryPromptOperand) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.SET_OPERAND__SET_OPERATOR:
			// Identity comparison is enough because enum constants are singletons.
			return setOperator != SET_OPERATOR_EDEFAULT;
		case QueryspecPackage.SET_OPERAND__COMPARISON_OPERATOR:
			return comparisonOperator != COMPARISON_OPERATOR_EDEFAULT;
		case QueryspecPackage.SET_OPERAND__CONSTANT_FIRST_DATE:
			return CONSTANT_FIRST_DATE_EDEFAULT == null ? constantFirstDate != null
					: !CONSTANT_FIRST_DATE_EDEFAULT.equals(constantFirstDate);
		case QueryspecPackage.SET_OPERAND__CONSTANT_SECOND_DATE:
			return CONSTANT_SECOND_DATE_EDEFAULT == null ? constantSecondDate != null
					: !CONSTANT_SECOND_DATE_EDEFAULT.equals(constantSecondDate);
		case QueryspecPackage.SET_OPERAND__PERIOD_FIRST_DATES:
			return periodFirstDates != null && !periodFirstDates.isEmpty();
		case QueryspecPackage.SET_OPERAND__PERIOD_SECOND_DATES:
			return periodSecondDates != null && !periodSecondDates.isEmpty();
		case QueryspecPackage.SET_OPERAND__FIRST_PROMPT_PERIOD:
			return firstPromptPeriod != null;
		case QueryspecPackage.SET_OPERAND__SECOND_PROMPT_PERIOD:
			return secondPromptPeriod != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// The prompt periods are not printed, and a date list that was never read prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (setOperator: ");
		result.append(setOperator);
		result.append(", comparisonOperator: ");
		result.append(comparisonOperator);
		result.append(", constantFirstDate: ");
		result.append(constantFirstDate);
		result.append(", constantSecondDate: ");
		result.append(constantSecondDate);
		result.append(", periodFirstDates: ");
		result.append(periodFirstDates);
		result.append(", periodSecondDates: ");
		result.append(periodSecondDates);
		result.append(')');
		return result.toString();
	}

}
