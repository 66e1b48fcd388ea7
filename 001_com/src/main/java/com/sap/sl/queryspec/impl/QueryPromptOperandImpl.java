package com.sap.sl.queryspec.impl;

import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.QueryPromptOperand;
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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Query Prompt Operand</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.queryspec.impl.QueryPromptOperandImpl#getDefaultValues <em>Default Values</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QueryPromptOperandImpl#getLocalizedQuestions <em>Localized Questions</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QueryPromptOperandImpl#isPersistent <em>Persistent</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QueryPromptOperandImpl#getQuestion <em>Question</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QueryPromptOperandImpl#getLovIdentifier <em>Lov Identifier</em>}</li>
 * <li>{@link com.sap.sl.queryspec.impl.QueryPromptOperandImpl#isWithLov <em>With Lov</em>}</li>
 * </ul>
 * </p>
 */
public class QueryPromptOperandImpl extends PromptOperandImpl implements QueryPromptOperand {
    /**
     * The default value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isPersistent()
     * @generated
     * @ordered
     */
    protected static final boolean PERSISTENT_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isPersistent() <em>Persistent</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isPersistent()
     * @generated
     * @ordered
     */
    protected boolean persistent = PERSISTENT_EDEFAULT;

    /**
     * This is true if the Persistent attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean persistentESet;

    /**
     * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQuestion()
     * @generated
     * @ordered
     */
    protected static final String QUESTION_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQuestion()
     * @generated
     * @ordered
     */
    protected String question = QUESTION_EDEFAULT;

    /**
     * The default value of the '{@link #getLovIdentifier() <em>Lov Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLovIdentifier()
     * @generated
     * @ordered
     */
    protected static final String LOV_IDENTIFIER_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getLovIdentifier() <em>Lov Identifier</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLovIdentifier()
     * @generated
     * @ordered
     */
    protected String lovIdentifier = LOV_IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #isWithLov() <em>With Lov</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isWithLov()
     * @generated
     * @ordered
     */
    protected static final boolean WITH_LOV_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isWithLov() <em>With Lov</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isWithLov()
     * @generated
     * @ordered
     */
    protected boolean withLov = WITH_LOV_EDEFAULT;

    /**
     * The cached value of the '{@link #getDefaultValues() <em>Default Values</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDefaultValues()
     * @generated
     * @ordered
     */
    protected EList<AnswerValue> defaultValues;

    /**
     * The cached value of the '{@link #getLocalizedQuestions() <em>Localized Questions</em>}' containment reference
     * list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLocalizedQuestions()
     * @generated
     * @ordered
     */
    protected EList<LocalizedQuestion> localizedQuestions;

    protected QueryPromptOperandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.QUERY_PROMPT_OPERAND;
    }

    public List<AnswerValue> getDefaultValues() {
        if (this.defaultValues == null) {
            this.defaultValues = new EObjectContainmentEList<AnswerValue>(AnswerValue.class, this, QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES);
        }
        return this.defaultValues;
    }

    public List<LocalizedQuestion> getLocalizedQuestions() {
        if (this.localizedQuestions == null) {
            this.localizedQuestions = new EObjectContainmentEList<LocalizedQuestion>(LocalizedQuestion.class, this, QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS);
        }
        return this.localizedQuestions;
    }

    public boolean isWithLov() {
        return this.withLov;
    }

    public void setWithLov(final boolean newWithLov) {
        final boolean oldWithLov = this.withLov;
        this.withLov = newWithLov;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV, oldWithLov, this.withLov));
        }
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs) {
        switch (featureID) {
        case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
            return ((InternalEList<?>) getDefaultValues()).basicRemove(otherEnd, msgs);
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
            return ((InternalEList<?>) getLocalizedQuestions()).basicRemove(otherEnd, msgs);
        default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    public void setPersistent(final boolean newPersistent) {
        final boolean oldPersistent = this.persistent;
        this.persistent = newPersistent;
        final boolean oldPersistentESet = this.persistentESet;
        this.persistentESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT,
                    oldPersistent, this.persistent, !oldPersistentESet));
        }
    }

    public void unsetPersistent() {
        final boolean oldPersistent = this.persistent;
        final boolean oldPersistentESet = this.persistentESet;
        this.persistent = PERSISTENT_EDEFAULT;
        this.persistentESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT,
                    oldPersistent, PERSISTENT_EDEFAULT, oldPersistentESet));
        }
    }

    public boolean isSetPersistent() {
        return this.persistentESet;
    }

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(final String newQuestion) {
        final String oldQuestion = this.question;
        this.question = newQuestion;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION,
                    oldQuestion, this.question));
        }
    }

    public String getLovIdentifier() {
        return this.lovIdentifier;
    }

    public void setLovIdentifier(final String newLovIdentifier) {
        final String oldLovIdentifier = this.lovIdentifier;
        this.lovIdentifier = newLovIdentifier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER,
                    oldLovIdentifier, this.lovIdentifier));
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
            return isPersistent() ? Boolean.TRUE : Boolean.FALSE;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
            return getQuestion();
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
            return getLovIdentifier();
        case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
            return isWithLov() ? Boolean.TRUE : Boolean.FALSE;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
            return getDefaultValues();
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
            return getLocalizedQuestions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
            setPersistent(((Boolean) newValue).booleanValue());
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
            setQuestion((String) newValue);
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
            setLovIdentifier((String) newValue);
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
            setWithLov(((Boolean) newValue).booleanValue());
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
            getDefaultValues().clear();
            getDefaultValues().addAll((Collection<? extends AnswerValue>) newValue);
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
            getLocalizedQuestions().clear();
            getLocalizedQuestions().addAll((Collection<? extends LocalizedQuestion>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
            unsetPersistent();
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
            setQuestion(QUESTION_EDEFAULT);
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
            setLovIdentifier(LOV_IDENTIFIER_EDEFAULT);
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
            setWithLov(WITH_LOV_EDEFAULT);
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
            getDefaultValues().clear();
            return;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
            getLocalizedQuestions().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case QueryspecPackage.QUERY_PROMPT_OPERAND__PERSISTENT:
            return isSetPersistent();
        case QueryspecPackage.QUERY_PROMPT_OPERAND__QUESTION:
            return QUESTION_EDEFAULT == null ? this.question != null : !QUESTION_EDEFAULT.equals(this.question);
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOV_IDENTIFIER:
            return LOV_IDENTIFIER_EDEFAULT == null ? this.lovIdentifier != null : !LOV_IDENTIFIER_EDEFAULT
                    .equals(this.lovIdentifier);
        case QueryspecPackage.QUERY_PROMPT_OPERAND__WITH_LOV:
            return this.withLov != WITH_LOV_EDEFAULT;
        case QueryspecPackage.QUERY_PROMPT_OPERAND__DEFAULT_VALUES:
            return this.defaultValues != null && !this.defaultValues.isEmpty();
        case QueryspecPackage.QUERY_PROMPT_OPERAND__LOCALIZED_QUESTIONS:
            return this.localizedQuestions != null && !this.localizedQuestions.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (persistent: ");
        if (this.persistentESet) {
            result.append(this.persistent);
        } else {
            result.append("<unset>");
        }
        result.append(", question: ");
        result.append(this.question);
        result.append(", lovIdentifier: ");
        result.append(this.lovIdentifier);
        result.append(", withLov: ");
        result.append(this.withLov);
        result.append(')');
        return result.toString();
    }

} // QueryPromptOperandImpl
