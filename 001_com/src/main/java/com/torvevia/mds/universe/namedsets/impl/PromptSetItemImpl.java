/*
 * Models a set item that carries a question text and inherits the excluded flag from SetItemImpl.
 * The question sits in one field whose default is null. The typed accessors and the reflective
 * eGet, eSet, eUnset and eIsSet methods all go through that field, the reflective ones handling
 * only the question's ID and passing every other ID to SetItemImpl. toString extends the
 * superclass text so both values show.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.PromptSetItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Prompt Set Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.namedsets.impl.PromptSetItemImpl#getQuestion <em>Question</em>}</li>
 * </ul>
 */
public class PromptSetItemImpl extends SetItemImpl implements PromptSetItem {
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

	protected PromptSetItemImpl() {
		super();
  }

	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.PROMPT_SET_ITEM;
	}

	public String getQuestion() {
		return question;
	}

	/**
	 * No equality check is made first, so setting the same text again still sends a SET
	 * notification when listeners exist.
	 */
	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, NamedSetPackage.PROMPT_SET_ITEM__QUESTION, oldQuestion, question));
    }
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
				return getQuestion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
				// The cast accepts a String or null; any other object fails with
				// ClassCastException.
				setQuestion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
				// Unsetting goes through setQuestion, so listeners see the change back to the null
				// default.
				setQuestion(QUESTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NamedSetPackage.PROMPT_SET_ITEM__QUESTION:
				// Because the default is null, this reduces to question != null: any non-null text
				// counts as set.
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Output is the SetItemImpl text plus the question, e.g. "... (excluded: false) (question:
	 * Which year?)"; a proxy gets only the inherited text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (question: ");
		result.append(question);
		result.append(')');
		return result.toString();
	}

} //PromptSetItemImpl
