/*
 * Holds one input column as an EMF model object: a reference to an XIColumn, an int behavior, a
 * nullable integer id, a question string and a list of fixed string values. Typed setters store
 * the new value and, when listeners are attached, send a SET notification carrying the old and new
 * values. The reflective eGet, eSet, eUnset and eIsSet methods switch on UniversePackage feature
 * IDs and hand any other ID to XIEntityImpl. A feature counts as set only when it differs from its
 * declared default, or, for the list, when the list is non-empty.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIInputColumn;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>XI Input Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getLoveId <em>Love Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getQuestion <em>Question</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getFixedValues <em>Fixed Values</em>}</li>
 * </ul>
 */
public class XIInputColumnImpl extends XIEntityImpl implements XIInputColumn {
	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' reference.
	 * @see #getColumn()
	 */
	protected XIColumn column;

	/**
	 * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 */
	protected static final int BEHAVIOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 */
	protected int behavior = BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getLoveId() <em>Love Id</em>}' attribute.
	 * @see #getLoveId()
	 */
	protected static final Integer LOVE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLoveId() <em>Love Id</em>}' attribute.
	 * @see #getLoveId()
	 */
	protected Integer loveId = LOVE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * @see #getQuestion()
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * @see #getQuestion()
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFixedValues() <em>Fixed Values</em>}' attribute list.
	 * @see #getFixedValues()
	 */
	protected EList<String> fixedValues;

	protected XIInputColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_INPUT_COLUMN;
	}

	/**
	 * The column is a plain reference, not a containment. Setting it moves nothing between
	 * containers and needs no inverse bookkeeping.
	 */
	public XIColumn getColumn() {
		return this.column;
	}

	public void setColumn(XIColumn newColumn) {
		XIColumn oldColumn = this.column;
		this.column = newColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_INPUT_COLUMN__COLUMN, oldColumn, this.column));
	}

	/**
	 * Behavior is a primitive int, so it cannot be null. Its unset state is the value 0.
	 */
	public int getBehavior() {
		return this.behavior;
	}

	public void setBehavior(int newBehavior) {
		int oldBehavior = this.behavior;
		this.behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_INPUT_COLUMN__BEHAVIOR, oldBehavior, this.behavior));
	}

	public Integer getLoveId() {
		return this.loveId;
	}

	public void setLoveId(Integer newLoveId) {
		Integer oldLoveId = this.loveId;
		this.loveId = newLoveId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_INPUT_COLUMN__LOVE_ID, oldLoveId, this.loveId));
	}

	public String getQuestion() {
		return this.question;
	}

	public void setQuestion(String newQuestion) {
		String oldQuestion = this.question;
		this.question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_INPUT_COLUMN__QUESTION, oldQuestion, this.question));
	}

	/**
	 * The list is created lazily. Unlike a unique list it keeps duplicates, so adding "A", "A"
	 * leaves two entries.
	 */
	public EList<String> getFixedValues() {
		if (this.fixedValues == null)
			this.fixedValues = new EDataTypeEList<String>(String.class, this, UniversePackage.XI_INPUT_COLUMN__FIXED_VALUES);
		return this.fixedValues;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_INPUT_COLUMN__COLUMN:
				return this.getColumn();
			case UniversePackage.XI_INPUT_COLUMN__BEHAVIOR:
				// The primitive is boxed because the reflective API returns Object.
				return new Integer(this.getBehavior());
			case UniversePackage.XI_INPUT_COLUMN__LOVE_ID:
				return this.getLoveId();
			case UniversePackage.XI_INPUT_COLUMN__QUESTION:
				return this.getQuestion();
			case UniversePackage.XI_INPUT_COLUMN__FIXED_VALUES:
				return this.getFixedValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_INPUT_COLUMN__COLUMN:
				this.setColumn((XIColumn)newValue);
				return;
			case UniversePackage.XI_INPUT_COLUMN__BEHAVIOR:
				// The value is unboxed to int, so it must be a non-null Integer; a null would
				// throw NullPointerException before setBehavior runs.
				this.setBehavior((Integer)newValue);
				return;
			case UniversePackage.XI_INPUT_COLUMN__LOVE_ID:
				this.setLoveId((Integer)newValue);
				return;
			case UniversePackage.XI_INPUT_COLUMN__QUESTION:
				this.setQuestion((String)newValue);
				return;
			case UniversePackage.XI_INPUT_COLUMN__FIXED_VALUES:
				// The existing values are cleared before the given collection is appended, so the
				// reflective set is a full replacement rather than a merge.
				this.getFixedValues().clear();
				this.getFixedValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_INPUT_COLUMN__COLUMN:
				// The cast to XIColumn picks the typed setter for the null argument. Unsetting the
				// reference then clears it with a normal SET notification.
				this.setColumn((XIColumn)null);
				return;
			case UniversePackage.XI_INPUT_COLUMN__BEHAVIOR:
				this.setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case UniversePackage.XI_INPUT_COLUMN__LOVE_ID:
				this.setLoveId(LOVE_ID_EDEFAULT);
				return;
			case UniversePackage.XI_INPUT_COLUMN__QUESTION:
				this.setQuestion(QUESTION_EDEFAULT);
				return;
			case UniversePackage.XI_INPUT_COLUMN__FIXED_VALUES:
				this.getFixedValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_INPUT_COLUMN__COLUMN:
				return this.column != null;
			case UniversePackage.XI_INPUT_COLUMN__BEHAVIOR:
				// Explicitly setting behavior to 0 makes this false, because an int holding its
				// default cannot be told apart from one never set.
				return this.behavior != BEHAVIOR_EDEFAULT;
			case UniversePackage.XI_INPUT_COLUMN__LOVE_ID:
				// LOVE_ID_EDEFAULT is null, so this is loveId != null; any Integer, including 0,
				// counts as set.
				return LOVE_ID_EDEFAULT == null ? this.loveId != null : !LOVE_ID_EDEFAULT.equals(this.loveId);
			case UniversePackage.XI_INPUT_COLUMN__QUESTION:
				return QUESTION_EDEFAULT == null ? this.question != null : !QUESTION_EDEFAULT.equals(this.question);
			case UniversePackage.XI_INPUT_COLUMN__FIXED_VALUES:
				// Reading the field instead of calling getFixedValues avoids creating an empty
				// list just to answer the query.
				return this.fixedValues != null && !this.fixedValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (this.eIsProxy())
			return super.toString();

		// The column reference is left out of the text. Only attribute values are appended, after
		// the XIEntityImpl part.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (behavior: ");
		result.append(this.behavior);
		result.append(", loveId: ");
		result.append(this.loveId);
		result.append(", question: ");
		result.append(this.question);
		result.append(", fixedValues: ");
		result.append(this.fixedValues);
		result.append(')');
		return result.toString();
	}

} //XIInputColumnImpl
