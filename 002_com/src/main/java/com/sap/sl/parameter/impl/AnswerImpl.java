package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Answer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getParameterId <em>Parameter Id</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getDpId <em>Dp Id</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getSelectionType <em>Selection Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getValueObjectType <em>Value Object Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#isDefinitive <em>Definitive</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getAnswerType <em>Answer Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.AnswerImpl#isMultipleEntries <em>Multiple Entries</em>}</li>
 * </ul>
 *
 */
public class AnswerImpl extends EObjectImpl implements
		Answer {
	/**
	 * The default value of the '{@link #getParameterId() <em>Parameter Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameterId()
	 * @generated
	 * @ordered
	 */
	protected static final String PARAMETER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterId() <em>Parameter Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameterId()
	 * @generated
	 * @ordered
	 */
	protected String parameterId = PARAMETER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDpId() <em>Dp Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDpId()
	 * @generated
	 * @ordered
	 */
	protected static final String DP_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDpId() <em>Dp Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDpId()
	 * @generated
	 * @ordered
	 */
	protected String dpId = DP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getSelectionType() <em>Selection Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionType()
	 * @generated
	 * @ordered
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.TEXT;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjectType()
	 * @generated
	 * @ordered
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>Value Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjectType()
	 * @generated
	 * @ordered
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefinitive()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEFINITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefinitive()
	 * @generated
	 * @ordered
	 */
	protected boolean definitive = DEFINITIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnswerType() <em>Answer Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnswerType()
	 * @generated
	 * @ordered
	 */
	protected static final AnswerType ANSWER_TYPE_EDEFAULT = AnswerType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getAnswerType() <em>Answer Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAnswerType()
	 * @generated
	 * @ordered
	 */
	protected AnswerType answerType = ANSWER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleEntries() <em>Multiple Entries</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultipleEntries()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MULTIPLE_ENTRIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultipleEntries() <em>Multiple Entries</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMultipleEntries()
	 * @generated
	 * @ordered
	 */
	protected boolean multipleEntries = MULTIPLE_ENTRIES_EDEFAULT;

	protected AnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER;
	}

	public String getParameterId() {
		return parameterId;
	}

	public void setParameterId(String newParameterId) {
		String oldParameterId = parameterId;
		parameterId = newParameterId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__PARAMETER_ID, oldParameterId, parameterId));
	}

	public String getDpId() {
		return dpId;
	}

	public void setDpId(String newDpId) {
		String oldDpId = dpId;
		dpId = newDpId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DP_ID, oldDpId, dpId));
	}

	/**
	 * Derives the selection type from the answer type and the multiple entries flag.
	 */
	@Deprecated
	public SelectionType getSelectionType() {
		switch(getAnswerType()) {
		case SINGLE_VALUE:
			if(isMultipleEntries()) {
				return SelectionType.MULTI_VALUE;
			} else {
				return SelectionType.SINGLE_VALUE;
			}
		case INTERVAL:
			return SelectionType.INTERVAL;
		case COMPLEX:
			return SelectionType.COMPLEX;
		case ERROR:
			return SelectionType.ERROR;
		case SKIPPED:
			return SelectionType.SKIPPED;
		}
		throw new IllegalArgumentException("answertype not supported : " + answerType.getName());
	}

	/**
	 * Maps the selection type onto the answer type and the multiple entries flag.
	 */
	@Deprecated
	public void setSelectionType(SelectionType newSelectionType) {
		switch (newSelectionType) {
		case SINGLE_VALUE:
			setAnswerType(AnswerType.SINGLE_VALUE);
			setMultipleEntries(false);
			break;
			
		case MULTI_VALUE:
			setAnswerType(AnswerType.SINGLE_VALUE);
			setMultipleEntries(true);
			break;
			
		case INTERVAL:
			setAnswerType(AnswerType.INTERVAL);
			setMultipleEntries(false);
			break;
			
		case COMPLEX:
			setAnswerType(AnswerType.COMPLEX);
			setMultipleEntries(false);
			break;
			
		case ERROR:
			setAnswerType(AnswerType.ERROR);
			setMultipleEntries(false);
			break;
			
		case SKIPPED:
			setAnswerType(AnswerType.SKIPPED);
			setMultipleEntries(false);
			break;
			
		default:
			throw new IllegalArgumentException("SelectionType not supported : " + newSelectionType.getName());
		}
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = dataType;
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DATA_TYPE, oldDataType, dataType));
	}

	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	public void setValueObjectType(ValueObjectType newValueObjectType) {
		ValueObjectType oldValueObjectType = valueObjectType;
		valueObjectType = newValueObjectType == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValueObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
	}

	public boolean isDefinitive() {
		return definitive;
	}

	public void setDefinitive(boolean newDefinitive) {
		boolean oldDefinitive = definitive;
		definitive = newDefinitive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DEFINITIVE, oldDefinitive, definitive));
	}

	public AnswerType getAnswerType() {
		return answerType;
	}

	public void setAnswerType(AnswerType newAnswerType) {
		AnswerType oldAnswerType = answerType;
		answerType = newAnswerType == null ? ANSWER_TYPE_EDEFAULT : newAnswerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__ANSWER_TYPE, oldAnswerType, answerType));
	}

	public boolean isMultipleEntries() {
		return multipleEntries;
	}

	public void setMultipleEntries(boolean newMultipleEntries) {
		boolean oldMultipleEntries = multipleEntries;
		multipleEntries = newMultipleEntries;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__MULTIPLE_ENTRIES, oldMultipleEntries, multipleEntries));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				return getParameterId();
			case ParameterPackage.ANSWER__DP_ID:
				return getDpId();
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				return getSelectionType();
			case ParameterPackage.ANSWER__DATA_TYPE:
				return getDataType();
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				return getValueObjectType();
			case ParameterPackage.ANSWER__DEFINITIVE:
				return isDefinitive() ? Boolean.TRUE : Boolean.FALSE;
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				return getAnswerType();
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				return isMultipleEntries() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				setParameterId((String)newValue);
				return;
			case ParameterPackage.ANSWER__DP_ID:
				setDpId((String)newValue);
				return;
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				setSelectionType((SelectionType)newValue);
				return;
			case ParameterPackage.ANSWER__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				setValueObjectType((ValueObjectType)newValue);
				return;
			case ParameterPackage.ANSWER__DEFINITIVE:
				setDefinitive((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				setAnswerType((AnswerType)newValue);
				return;
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				setMultipleEntries((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				setParameterId(PARAMETER_ID_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__DP_ID:
				setDpId(DP_ID_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				setSelectionType(SELECTION_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__DEFINITIVE:
				setDefinitive(DEFINITIVE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				setAnswerType(ANSWER_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				setMultipleEntries(MULTIPLE_ENTRIES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				return PARAMETER_ID_EDEFAULT == null ? parameterId != null : !PARAMETER_ID_EDEFAULT.equals(parameterId);
			case ParameterPackage.ANSWER__DP_ID:
				return DP_ID_EDEFAULT == null ? dpId != null : !DP_ID_EDEFAULT.equals(dpId);
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				return selectionType != SELECTION_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__DEFINITIVE:
				return definitive != DEFINITIVE_EDEFAULT;
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				return answerType != ANSWER_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				return multipleEntries != MULTIPLE_ENTRIES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterId: ");
		result.append(parameterId);
		result.append(", dpId: ");
		result.append(dpId);
		result.append(", selectionType: ");
		result.append(selectionType);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(", definitive: ");
		result.append(definitive);
		result.append(", answerType: ");
		result.append(answerType);
		result.append(", multipleEntries: ");
		result.append(multipleEntries);
		result.append(')');
		return result.toString();
	}

} // AnswerImpl
