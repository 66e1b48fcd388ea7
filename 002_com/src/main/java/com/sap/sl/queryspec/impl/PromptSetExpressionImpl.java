/*
 * Extends a set expression with prompt data: a persistent flag that is unsettable and defaults to
 * true, a question text, a user position, and a list of contained AnswerValue defaults. The list
 * is created on first access and owns its elements, so each added AnswerValue gets this object as
 * its container. eInverseRemove lets the list drop an element when that element is taken away by
 * another container. Typed setters notify listeners, and the reflective switches map feature ids
 * to the accessors, deferring unknown ids to the parent class.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Prompt Set Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptSetExpressionImpl#isPersistent <em>Persistent</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptSetExpressionImpl#getQuestion <em>Question</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptSetExpressionImpl#getUserPosition <em>User Position</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.PromptSetExpressionImpl#getDefaultValues <em>Default Values</em>}</li>
 * </ul>
 */
public class PromptSetExpressionImpl extends SetExpressionImpl implements PromptSetExpression {
    /**
     * The default value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
     * @see #isPersistent()
     */
    protected static final boolean PERSISTENT_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
     * @see #isPersistent()
     */
    protected boolean persistent = PERSISTENT_EDEFAULT;

    /**
     * This is true if the Persistent attribute has been set.
     */
    protected boolean persistentESet;

    /**
     * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * @see #getQuestion()
     */
    protected static final String QUESTION_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * @see #getQuestion()
     */
    protected String question = QUESTION_EDEFAULT;

    /**
     * The default value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
     * @see #getUserPosition()
     */
    protected static final int USER_POSITION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getUserPosition() <em>User Position</em>}' attribute.
     * @see #getUserPosition()
     */
    protected int userPosition = USER_POSITION_EDEFAULT;

    /**
     * The cached value of the '{@link #getDefaultValues() <em>Default Values</em>}' containment reference list.
     * @see #getDefaultValues()
     */
    protected EList<AnswerValue> defaultValues;

    protected PromptSetExpressionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.PROMPT_SET_EXPRESSION;
    }

    /**
     * The list is created lazily and bound to this object and feature id, so contained values get
     * this object as container and list changes are reported under this feature. Callers receive
     * the live list, not a copy.
     */
    public List<AnswerValue> getDefaultValues() {
        if (defaultValues == null) {
            defaultValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES);
        }
        return defaultValues;
    }

    /**
     * basicRemove takes the element out without calling back into it, which prevents a repeated
     * inverse call. Any notifications are added to msgs for the caller to dispatch.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
                return ((InternalEList<?>)getDefaultValues()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public boolean isPersistent() {
        return persistent;
    }

    /**
     * The default is true, so setPersistent(true) on a fresh object leaves the value unchanged but
     * still makes isSetPersistent true. The notification's last argument is true on that first
     * set.
     */
    public void setPersistent(boolean newPersistent) {
        boolean oldPersistent = persistent;
        persistent = newPersistent;
        boolean oldPersistentESet = persistentESet;
        persistentESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT, oldPersistent, persistent, !oldPersistentESet));
    }

    /**
     * Resets the value to true and clears the flag; the notification reports whether the feature
     * had been set before.
     */
    public void unsetPersistent() {
        boolean oldPersistent = persistent;
        boolean oldPersistentESet = persistentESet;
        persistent = PERSISTENT_EDEFAULT;
        persistentESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT, oldPersistent, PERSISTENT_EDEFAULT, oldPersistentESet));
    }

    public boolean isSetPersistent() {
        return persistentESet;
    }

    public String getQuestion() {
        return question;
    }

    /**
     * Null is stored as given. This attribute has no set-state flag, so eIsSet compares the value
     * against the default.
     */
    public void setQuestion(String newQuestion) {
        String oldQuestion = question;
        question = newQuestion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION, oldQuestion, question));
    }

    public int getUserPosition() {
        return userPosition;
    }

    /**
     * The default here is 0, so setUserPosition(0) leaves eIsSet false for this feature.
     */
    public void setUserPosition(int newUserPosition) {
        int oldUserPosition = userPosition;
        userPosition = newUserPosition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION, oldUserPosition, userPosition));
    }

    /**
     * Asking for the default values returns the live list and creates it if it does not yet exist.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
                return isPersistent() ? Boolean.TRUE : Boolean.FALSE;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
                return getQuestion();
            case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
                return new Integer(getUserPosition());
            case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
                return getDefaultValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * For the default values, the whole list is replaced: clear detaches the current elements,
     * then addAll adds the given collection's elements in order. A null newValue for the
     * persistent or user position feature throws NullPointerException at unboxing.
     */
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
                setPersistent(((Boolean) newValue).booleanValue());
                return;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
                setQuestion((String) newValue);
                return;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
                setUserPosition(((Integer) newValue).intValue());
                return;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
                getDefaultValues().clear();
                getDefaultValues().addAll((Collection<? extends AnswerValue>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Persistent goes through unsetPersistent and so clears its flag. Question and user position
     * return to their defaults through the setters. The list is cleared, and is created first if
     * absent.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
                unsetPersistent();
                return;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
                setQuestion(QUESTION_EDEFAULT);
                return;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
                setUserPosition(USER_POSITION_EDEFAULT);
                return;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
                getDefaultValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Persistent reports its flag. Question counts as set when it differs from the default, null
     * included. The list counts as set only when it exists and is non-empty, and it is read from
     * the field directly so this query never creates it.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case QueryspecPackage.PROMPT_SET_EXPRESSION__PERSISTENT:
                return isSetPersistent();
            case QueryspecPackage.PROMPT_SET_EXPRESSION__QUESTION:
                return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
            case QueryspecPackage.PROMPT_SET_EXPRESSION__USER_POSITION:
                return userPosition != USER_POSITION_EDEFAULT;
            case QueryspecPackage.PROMPT_SET_EXPRESSION__DEFAULT_VALUES:
                return defaultValues != null && !defaultValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * The default values are not printed; persistent shows <unset> until its flag is set.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (persistent: ");
        if (persistentESet) result.append(persistent); else result.append("<unset>");
        result.append(", question: ");
        result.append(question);
        result.append(", userPosition: ");
        result.append(userPosition);
        result.append(')');
        return result.toString();
    }

} // PromptSetExpressionImpl
