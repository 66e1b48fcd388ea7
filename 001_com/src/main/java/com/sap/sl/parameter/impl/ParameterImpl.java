package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Parameter</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getParameterObjectType
 * <em>Parameter Object Type</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getPromptText <em>Prompt Text</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#isOptional <em>Optional</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#isPrompted <em>Prompted</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getDependencies <em>Dependencies</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getAnswerInformation <em>Answer
 * Information</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#isFirstLevel <em>First Level</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getDpId <em>Dp Id</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getDpLink <em>Dp Link</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getOriginalQuestion <em>Original
 * Question</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.ParameterImpl#getSourceIdentifier <em>Source
 * Identifier</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ParameterImpl extends NamedImpl implements Parameter {
    /**
     * The default value of the '{@link #getParameterObjectType() <em>Parameter Object Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getParameterObjectType()
     * @generated
     * @ordered
     */
    protected static final ParameterObjectType PARAMETER_OBJECT_TYPE_EDEFAULT =
            ParameterObjectType.SAP_BW_VARIABLE;

    /**
     * The cached value of the '{@link #getParameterObjectType() <em>Parameter Object Type</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getParameterObjectType()
     * @generated
     * @ordered
     */
    protected ParameterObjectType parameterObjectType = PARAMETER_OBJECT_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getPromptText() <em>Prompt Text</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPromptText()
     * @generated
     * @ordered
     */
    protected static final String PROMPT_TEXT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPromptText() <em>Prompt Text</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPromptText()
     * @generated
     * @ordered
     */
    protected String promptText = PROMPT_TEXT_EDEFAULT;

    /**
     * The default value of the '{@link #isOptional() <em>Optional</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isOptional()
     * @generated
     * @ordered
     */
    protected static final boolean OPTIONAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isOptional() <em>Optional</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isOptional()
     * @generated
     * @ordered
     */
    protected boolean optional = OPTIONAL_EDEFAULT;

    /**
     * The default value of the '{@link #isPrompted() <em>Prompted</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isPrompted()
     * @generated
     * @ordered
     */
    protected static final boolean PROMPTED_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isPrompted() <em>Prompted</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isPrompted()
     * @generated
     * @ordered
     */
    protected boolean prompted = PROMPTED_EDEFAULT;

    /**
     * The cached value of the '{@link #getDependencies() <em>Dependencies</em>}' reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getDependencies()
     * @generated
     * @ordered
     */
    protected EList<Parameter> dependencies;

    /**
     * The cached value of the '{@link #getAnswerInformation() <em>Answer Information</em>}'
     * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getAnswerInformation()
     * @generated
     * @ordered
     */
    protected AnswerInformation answerInformation;

    /**
     * The default value of the '{@link #isFirstLevel() <em>First Level</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isFirstLevel()
     * @generated
     * @ordered
     */
    protected static final boolean FIRST_LEVEL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFirstLevel() <em>First Level</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isFirstLevel()
     * @generated
     * @ordered
     */
    protected boolean firstLevel = FIRST_LEVEL_EDEFAULT;

    /**
     * The default value of the '{@link #getDpId() <em>Dp Id</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getDpId()
     * @generated
     * @ordered
     */
    protected static final String DP_ID_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getDpId() <em>Dp Id</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getDpId()
     * @generated
     * @ordered
     */
    protected String dpId = DP_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getDpLink() <em>Dp Link</em>}' attribute list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getDpLink()
     * @generated
     * @ordered
     */
    protected EList<String> dpLink;
    /**
     * The default value of the '{@link #getOriginalQuestion() <em>Original Question</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOriginalQuestion()
     * @generated
     * @ordered
     */
    protected static final String ORIGINAL_QUESTION_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getOriginalQuestion() <em>Original Question</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getOriginalQuestion()
     * @generated
     * @ordered
     */
    protected String originalQuestion = ORIGINAL_QUESTION_EDEFAULT;
    /**
     * The default value of the '{@link #getSourceIdentifier() <em>Source Identifier</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSourceIdentifier()
     * @generated
     * @ordered
     */
    protected static final String SOURCE_IDENTIFIER_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getSourceIdentifier() <em>Source Identifier</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSourceIdentifier()
     * @generated
     * @ordered
     */
    protected String sourceIdentifier = SOURCE_IDENTIFIER_EDEFAULT;

    protected ParameterImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.PARAMETER;
    }

    public ParameterObjectType getParameterObjectType() {
        return parameterObjectType;
    }

    public void setParameterObjectType(ParameterObjectType newParameterObjectType) {
        ParameterObjectType oldParameterObjectType = parameterObjectType;
        parameterObjectType = newParameterObjectType == null ? PARAMETER_OBJECT_TYPE_EDEFAULT : newParameterObjectType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE, oldParameterObjectType, parameterObjectType));
        }
    }

    public String getPromptText() {
        return promptText;
    }

    public void setPromptText(String newPromptText) {
        String oldPromptText = promptText;
        promptText = newPromptText;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PROMPT_TEXT,
                    oldPromptText, promptText));
        }
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean newOptional) {
        boolean oldOptional = optional;
        optional = newOptional;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__OPTIONAL, oldOptional,
                    optional));
        }
    }

    public boolean isPrompted() {
        return prompted;
    }

    public void setPrompted(boolean newPrompted) {
        boolean oldPrompted = prompted;
        prompted = newPrompted;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PROMPTED, oldPrompted,
                    prompted));
        }
    }

    public EList<Parameter> getDependencies() {
        if (dependencies == null) {
            dependencies = new EObjectEList<Parameter>(Parameter.class, this, ParameterPackage.PARAMETER__DEPENDENCIES);
        }
        return dependencies;
    }

    public AnswerInformation getAnswerInformation() {
        return answerInformation;
    }

    public NotificationChain basicSetAnswerInformation(AnswerInformation newAnswerInformation, NotificationChain msgs) {
        AnswerInformation oldAnswerInformation = answerInformation;
        answerInformation = newAnswerInformation;
        if (eNotificationRequired()) {
            ENotificationImpl notification =
                    new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ANSWER_INFORMATION,
                            oldAnswerInformation, newAnswerInformation);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setAnswerInformation(AnswerInformation newAnswerInformation) {
        if (newAnswerInformation != answerInformation) {
            NotificationChain msgs = null;
            if (answerInformation != null) {
                msgs = ((InternalEObject) answerInformation).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - ParameterPackage.PARAMETER__ANSWER_INFORMATION, null, msgs);
            }
            if (newAnswerInformation != null) {
                msgs = ((InternalEObject) newAnswerInformation).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - ParameterPackage.PARAMETER__ANSWER_INFORMATION, null, msgs);
            }
            msgs = basicSetAnswerInformation(newAnswerInformation, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ANSWER_INFORMATION,
                    newAnswerInformation, newAnswerInformation));
        }
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }

    public void setFirstLevel(boolean newFirstLevel) {
        boolean oldFirstLevel = firstLevel;
        firstLevel = newFirstLevel;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__FIRST_LEVEL,
                    oldFirstLevel, firstLevel));
        }
    }

    public String getDpId() {
        return dpId;
    }

    public void setDpId(String newDpId) {
        String oldDpId = dpId;
        dpId = newDpId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__DP_ID, oldDpId, dpId));
        }
    }

    public EList<String> getDpLink() {
        if (dpLink == null) {
            dpLink = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PARAMETER__DP_LINK);
        }
        return dpLink;
    }

    public String getOriginalQuestion() {
        return originalQuestion;
    }

    public void setOriginalQuestion(String newOriginalQuestion) {
        String oldOriginalQuestion = originalQuestion;
        originalQuestion = newOriginalQuestion;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ORIGINAL_QUESTION,
                    oldOriginalQuestion, originalQuestion));
        }
    }

    public String getSourceIdentifier() {
        return sourceIdentifier;
    }

    public void setSourceIdentifier(String newSourceIdentifier) {
        String oldSourceIdentifier = sourceIdentifier;
        sourceIdentifier = newSourceIdentifier;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__SOURCE_IDENTIFIER,
                    oldSourceIdentifier, sourceIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
                return basicSetAnswerInformation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
                return getParameterObjectType();
            case ParameterPackage.PARAMETER__PROMPT_TEXT:
                return getPromptText();
            case ParameterPackage.PARAMETER__OPTIONAL:
                return isOptional() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PARAMETER__PROMPTED:
                return isPrompted() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PARAMETER__DEPENDENCIES:
                return getDependencies();
            case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
                return getAnswerInformation();
            case ParameterPackage.PARAMETER__FIRST_LEVEL:
                return isFirstLevel() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PARAMETER__DP_ID:
                return getDpId();
            case ParameterPackage.PARAMETER__DP_LINK:
                return getDpLink();
            case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
                return getOriginalQuestion();
            case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
                return getSourceIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
                setParameterObjectType((ParameterObjectType) newValue);
                return;
            case ParameterPackage.PARAMETER__PROMPT_TEXT:
                setPromptText((String) newValue);
                return;
            case ParameterPackage.PARAMETER__OPTIONAL:
                setOptional((Boolean) newValue);
                return;
            case ParameterPackage.PARAMETER__PROMPTED:
                setPrompted((Boolean) newValue);
                return;
            case ParameterPackage.PARAMETER__DEPENDENCIES:
                getDependencies().clear();
                getDependencies().addAll((Collection<? extends Parameter>) newValue);
                return;
            case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
                setAnswerInformation((AnswerInformation) newValue);
                return;
            case ParameterPackage.PARAMETER__FIRST_LEVEL:
                setFirstLevel((Boolean) newValue);
                return;
            case ParameterPackage.PARAMETER__DP_ID:
                setDpId((String) newValue);
                return;
            case ParameterPackage.PARAMETER__DP_LINK:
                getDpLink().clear();
                getDpLink().addAll((Collection<? extends String>) newValue);
                return;
            case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
                setOriginalQuestion((String) newValue);
                return;
            case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
                setSourceIdentifier((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
                setParameterObjectType(PARAMETER_OBJECT_TYPE_EDEFAULT);
                return;
            case ParameterPackage.PARAMETER__PROMPT_TEXT:
                setPromptText(PROMPT_TEXT_EDEFAULT);
                return;
            case ParameterPackage.PARAMETER__OPTIONAL:
                setOptional(OPTIONAL_EDEFAULT);
                return;
            case ParameterPackage.PARAMETER__PROMPTED:
                setPrompted(PROMPTED_EDEFAULT);
                return;
            case ParameterPackage.PARAMETER__DEPENDENCIES:
                getDependencies().clear();
                return;
            case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
                setAnswerInformation((AnswerInformation) null);
                return;
            case ParameterPackage.PARAMETER__FIRST_LEVEL:
                setFirstLevel(FIRST_LEVEL_EDEFAULT);
                return;
            case ParameterPackage.PARAMETER__DP_ID:
                setDpId(DP_ID_EDEFAULT);
                return;
            case ParameterPackage.PARAMETER__DP_LINK:
                getDpLink().clear();
                return;
            case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
                setOriginalQuestion(ORIGINAL_QUESTION_EDEFAULT);
                return;
            case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
                setSourceIdentifier(SOURCE_IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
                return parameterObjectType != PARAMETER_OBJECT_TYPE_EDEFAULT;
            case ParameterPackage.PARAMETER__PROMPT_TEXT:
                return PROMPT_TEXT_EDEFAULT == null ? promptText != null : !PROMPT_TEXT_EDEFAULT.equals(promptText);
            case ParameterPackage.PARAMETER__OPTIONAL:
                return optional != OPTIONAL_EDEFAULT;
            case ParameterPackage.PARAMETER__PROMPTED:
                return prompted != PROMPTED_EDEFAULT;
            case ParameterPackage.PARAMETER__DEPENDENCIES:
                return dependencies != null && !dependencies.isEmpty();
            case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
                return answerInformation != null;
            case ParameterPackage.PARAMETER__FIRST_LEVEL:
                return firstLevel != FIRST_LEVEL_EDEFAULT;
            case ParameterPackage.PARAMETER__DP_ID:
                return DP_ID_EDEFAULT == null ? dpId != null : !DP_ID_EDEFAULT.equals(dpId);
            case ParameterPackage.PARAMETER__DP_LINK:
                return dpLink != null && !dpLink.isEmpty();
            case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
                return ORIGINAL_QUESTION_EDEFAULT == null ? originalQuestion != null : !ORIGINAL_QUESTION_EDEFAULT
                        .equals(originalQuestion);
            case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
                return SOURCE_IDENTIFIER_EDEFAULT == null ? sourceIdentifier != null : !SOURCE_IDENTIFIER_EDEFAULT
                        .equals(sourceIdentifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (parameterObjectType: ");
        result.append(parameterObjectType);
        result.append(", promptText: ");
        result.append(promptText);
        result.append(", optional: ");
        result.append(optional);
        result.append(", prompted: ");
        result.append(prompted);
        result.append(", firstLevel: ");
        result.append(firstLevel);
        result.append(", dpId: ");
        result.append(dpId);
        result.append(", dpLink: ");
        result.append(dpLink);
        result.append(", originalQuestion: ");
        result.append(originalQuestion);
        result.append(", sourceIdentifier: ");
        result.append(sourceIdentifier);
        result.append(')');
        return result.toString();
    }

} // ParameterImpl
