package com.sap.sl.parameter.impl;

import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Prompt Parameter</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#getObjectOrLovIdentifier
 * <em>Object Or Lov Identifier</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#getEnumeratedValues
 * <em>Enumerated Values</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#getEnumeratedKeyValues
 * <em>Enumerated Key Values</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#isSystem <em>System</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#isVariable <em>Variable</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#isAtExecute <em>At Execute</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#getWeightForFactorization <em>Weight For
 * Factorization</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#getType <em>Type</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.PromptParameterImpl#getLovColumnIndex <em>Lov Column
 * Index</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PromptParameterImpl extends ParameterImpl implements PromptParameter {
    /**
     * The default value of the '{@link #getObjectOrLovIdentifier() <em>Object Or Lov
     * Identifier</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getObjectOrLovIdentifier()
     * @generated
     * @ordered
     */
    protected static final String OBJECT_OR_LOV_IDENTIFIER_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getObjectOrLovIdentifier() <em>Object Or Lov
     * Identifier</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getObjectOrLovIdentifier()
     * @generated
     * @ordered
     */
    protected String objectOrLovIdentifier = OBJECT_OR_LOV_IDENTIFIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getEnumeratedValues() <em>Enumerated Values</em>}' attribute
     * list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getEnumeratedValues()
     * @generated
     * @ordered
     */
    protected EList<String> enumeratedValues;

    /**
     * The cached value of the '{@link #getEnumeratedKeyValues() <em>Enumerated Key Values</em>}'
     * attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getEnumeratedKeyValues()
     * @generated
     * @ordered
     */
    protected EList<String> enumeratedKeyValues;

    /**
     * The default value of the '{@link #isSystem() <em>System</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isSystem()
     * @generated
     * @ordered
     */
    protected static final boolean SYSTEM_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isSystem() <em>System</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isSystem()
     * @generated
     * @ordered
     */
    protected boolean system = SYSTEM_EDEFAULT;

    /**
     * The default value of the '{@link #isVariable() <em>Variable</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isVariable()
     * @generated
     * @ordered
     */
    protected static final boolean VARIABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isVariable() <em>Variable</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isVariable()
     * @generated
     * @ordered
     */
    protected boolean variable = VARIABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isAtExecute() <em>At Execute</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAtExecute()
     * @generated
     * @ordered
     */
    protected static final boolean AT_EXECUTE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAtExecute() <em>At Execute</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAtExecute()
     * @generated
     * @ordered
     */
    protected boolean atExecute = AT_EXECUTE_EDEFAULT;

    /**
     * The default value of the '{@link #getWeightForFactorization() <em>Weight For
     * Factorization</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getWeightForFactorization()
     * @generated
     * @ordered
     */
    protected static final int WEIGHT_FOR_FACTORIZATION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getWeightForFactorization() <em>Weight For
     * Factorization</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getWeightForFactorization()
     * @generated
     * @ordered
     */
    protected int weightForFactorization = WEIGHT_FOR_FACTORIZATION_EDEFAULT;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getType()
     * @generated
     * @ordered
     */
    protected static final PromptType TYPE_EDEFAULT = PromptType.RESULT;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getType()
     * @generated
     * @ordered
     */
    protected PromptType type = TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getLovColumnIndex() <em>Lov Column Index</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getLovColumnIndex()
     * @generated
     * @ordered
     */
    protected static final int LOV_COLUMN_INDEX_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLovColumnIndex() <em>Lov Column Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getLovColumnIndex()
     * @generated
     * @ordered
     */
    protected int lovColumnIndex = LOV_COLUMN_INDEX_EDEFAULT;

    protected PromptParameterImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.PROMPT_PARAMETER;
    }

    @Deprecated
    public String getObjectOrLovIdentifier() {
        if (this.getAnswerInformation() != null) {
            AnswerInformation answerInformation = this.getAnswerInformation();
            if (answerInformation.getLovInformation() != null) {
                AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
                if (answerLovInformation.getLovInfo() != null) {
                    LovInfo lovInfo = answerLovInformation.getLovInfo();
                    return lovInfo.getObjectID();
                }
            }
        }

        return OBJECT_OR_LOV_IDENTIFIER_EDEFAULT;
    }

    @Deprecated
    public void setObjectOrLovIdentifier(String newObjectOrLovIdentifier) {
        AnswerInformation answerInformation = this.getAnswerInformation();
        if (answerInformation == null) {
            answerInformation = ParameterFactory.eINSTANCE.createAnswerInformation();
            this.setAnswerInformation(answerInformation);
        }

        AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
        if (answerLovInformation == null) {
            answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
            answerInformation.setLovInformation(answerLovInformation);
        }

        LovInfo lovInfo = answerLovInformation.getLovInfo();
        if (lovInfo == null) {
            lovInfo = LovFactory.eINSTANCE.createLovInfo();
            answerLovInformation.setLovInfo(lovInfo);
        }

        ((LovInfoImpl) lovInfo).setObjectID(newObjectOrLovIdentifier);
    }

    public EList<String> getEnumeratedValues() {
        if (enumeratedValues == null) {
            enumeratedValues = new EDataTypeEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES);
        }
        return enumeratedValues;
    }

    public EList<String> getEnumeratedKeyValues() {
        if (enumeratedKeyValues == null) {
            enumeratedKeyValues = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);
        }
        return enumeratedKeyValues;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean newSystem) {
        boolean oldSystem = system;
        system = newSystem;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__SYSTEM,
                    oldSystem, system));
        }
    }

    public boolean isVariable() {
        return variable;
    }

    public void setVariable(boolean newVariable) {
        boolean oldVariable = variable;
        variable = newVariable;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__VARIABLE,
                    oldVariable, variable));
        }
    }

    public boolean isAtExecute() {
        return atExecute;
    }

    public void setAtExecute(boolean newAtExecute) {
        boolean oldAtExecute = atExecute;
        atExecute = newAtExecute;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE,
                    oldAtExecute, atExecute));
        }
    }

    public int getWeightForFactorization() {
        return weightForFactorization;
    }

    public void setWeightForFactorization(int newWeightForFactorization) {
        int oldWeightForFactorization = weightForFactorization;
        weightForFactorization = newWeightForFactorization;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION, oldWeightForFactorization,
                    weightForFactorization));
        }
    }

    public PromptType getType() {
        return type;
    }

    public void setType(PromptType newType) {
        PromptType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__TYPE, oldType,
                    type));
        }
    }

    @Deprecated
    public int getLovColumnIndex() {
        if (this.getAnswerInformation() != null) {
            AnswerInformation answerInformation = this.getAnswerInformation();
            if (answerInformation.getLovInformation() != null) {
                AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
                if (answerLovInformation.getLovProperties() != null) {
                    LovProperties lovProperties = answerLovInformation.getLovProperties();
                    return lovProperties.getColumnMappingIndex();
                }
            }
        }

        return LOV_COLUMN_INDEX_EDEFAULT;
    }

    @Deprecated
    public void setLovColumnIndex(int newLovColumnIndex) {
        AnswerInformation answerInformation = this.getAnswerInformation();
        if (answerInformation == null) {
            answerInformation = ParameterFactory.eINSTANCE.createAnswerInformation();
            this.setAnswerInformation(answerInformation);
        }

        AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
        if (answerLovInformation == null) {
            answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
            answerInformation.setLovInformation(answerLovInformation);
        }

        LovProperties lovProperties = answerLovInformation.getLovProperties();
        if (lovProperties == null) {
            lovProperties = LovFactory.eINSTANCE.createLovProperties();
            answerLovInformation.setLovProperties(lovProperties);
        }

        ((LovPropertiesImpl) lovProperties).setColumnMappingIndex(newLovColumnIndex);
    }

    /**
     * This method returns Lov Info from Parameter tree.
     *
     * @return <code>LovInfo</code>
     */
    @Deprecated
    public LovInfo getLovInfo() {
        LovInfo lovInfo = null;
        if (this.getAnswerInformation() != null) {
            AnswerLovInformation answerLovInfo = this.getAnswerInformation().getLovInformation();
            if (answerLovInfo != null) {
                lovInfo = answerLovInfo.getLovInfo();
            }
        }

        return lovInfo;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
                return getObjectOrLovIdentifier();
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
                return getEnumeratedValues();
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
                return getEnumeratedKeyValues();
            case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
                return isSystem() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
                return isVariable() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
                return isAtExecute() ? Boolean.TRUE : Boolean.FALSE;
            case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
                return new Integer(getWeightForFactorization());
            case ParameterPackage.PROMPT_PARAMETER__TYPE:
                return getType();
            case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
                return new Integer(getLovColumnIndex());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
                setObjectOrLovIdentifier((String) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
                getEnumeratedValues().clear();
                getEnumeratedValues().addAll((Collection<? extends String>) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
                getEnumeratedKeyValues().clear();
                getEnumeratedKeyValues().addAll((Collection<? extends String>) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
                setSystem((Boolean) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
                setVariable((Boolean) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
                setAtExecute((Boolean) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
                setWeightForFactorization((Integer) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__TYPE:
                setType((PromptType) newValue);
                return;
            case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
                setLovColumnIndex((Integer) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
                setObjectOrLovIdentifier(OBJECT_OR_LOV_IDENTIFIER_EDEFAULT);
                return;
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
                getEnumeratedValues().clear();
                return;
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
                getEnumeratedKeyValues().clear();
                return;
            case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
                setSystem(SYSTEM_EDEFAULT);
                return;
            case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
                setVariable(VARIABLE_EDEFAULT);
                return;
            case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
                setAtExecute(AT_EXECUTE_EDEFAULT);
                return;
            case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
                setWeightForFactorization(WEIGHT_FOR_FACTORIZATION_EDEFAULT);
                return;
            case ParameterPackage.PROMPT_PARAMETER__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
                setLovColumnIndex(LOV_COLUMN_INDEX_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
                return OBJECT_OR_LOV_IDENTIFIER_EDEFAULT == null ? objectOrLovIdentifier != null
                        : !OBJECT_OR_LOV_IDENTIFIER_EDEFAULT.equals(objectOrLovIdentifier);
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
                return enumeratedValues != null && !enumeratedValues.isEmpty();
            case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
                return enumeratedKeyValues != null && !enumeratedKeyValues.isEmpty();
            case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
                return system != SYSTEM_EDEFAULT;
            case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
                return variable != VARIABLE_EDEFAULT;
            case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
                return atExecute != AT_EXECUTE_EDEFAULT;
            case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
                return weightForFactorization != WEIGHT_FOR_FACTORIZATION_EDEFAULT;
            case ParameterPackage.PROMPT_PARAMETER__TYPE:
                return type != TYPE_EDEFAULT;
            case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
                return lovColumnIndex != LOV_COLUMN_INDEX_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (objectOrLovIdentifier: ");
        result.append(objectOrLovIdentifier);
        result.append(", enumeratedValues: ");
        result.append(enumeratedValues);
        result.append(", enumeratedKeyValues: ");
        result.append(enumeratedKeyValues);
        result.append(", system: ");
        result.append(system);
        result.append(", variable: ");
        result.append(variable);
        result.append(", atExecute: ");
        result.append(atExecute);
        result.append(", weightForFactorization: ");
        result.append(weightForFactorization);
        result.append(", type: ");
        result.append(type);
        result.append(", lovColumnIndex: ");
        result.append(lovColumnIndex);
        result.append(')');
        return result.toString();
    }

} // PromptParameterImpl
