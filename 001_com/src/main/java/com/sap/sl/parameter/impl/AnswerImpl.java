package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Answer</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getParameterId <em>
 * Parameter Id</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getDpId <em>Dp Id</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getSelectionType <em>
 * Selection Type</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getDataType <em>Data Type</em>
 * }</li>
 * <li>{@link com.sap.sl.parameter.impl.AnswerImpl#getValueObjectType <em>Value
 * Object Type</em>}</li>
 * <li>{@link com.sap.sl.parameter.impl.AnswerImpl#isDefinitive <em>Definitive
 * </em>}</li>
 * </ul>
 * </p>
 */
public class AnswerImpl extends EObjectImpl implements Answer {
	/**
	 * The default value of the '{@link #getParameterId() <em>Parameter Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getParameterId()
	 */
	protected static final String PARAMETER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterId() <em>Parameter Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getParameterId()
	 */
	protected String parameterId = PARAMETER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDpId() <em>Dp Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDpId()
	 */
	protected static final String DP_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDpId() <em>Dp Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDpId()
	 */
	protected String dpId = DP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSelectionType() <em>Selection Type
	 * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSelectionType()
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getSelectionType() <em>Selection Type
	 * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSelectionType()
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataType()
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.TEXT;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataType()
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>Value Object
	 * Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getValueObjectType()
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>Value Object
	 * Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getValueObjectType()
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDefinitive() <em>Definitive</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDefinitive()
	 */
	protected static final boolean DEFINITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDefinitive() <em>Definitive</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDefinitive()
	 */
	protected boolean definitive = DEFINITIVE_EDEFAULT;

	protected AnswerImpl() {
		super();
	}

	/**
	 * The feature IDs 0 to 5 used in the notifications and switches below stand for parameterId,
	 * dpId, selectionType, dataType, valueObjectType and definitive, in that order; every place
	 * must use the same number for the same feature.
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER;
	}

	public String getParameterId() {
		return this.parameterId;
	}

	/**
	 * parameterId and dpId accept null, which is also their default.
	 */
	public void setParameterId(String newParameterId) {
		String oldParameterId = this.parameterId;
		this.parameterId = newParameterId;
		// The notification is built only when adapters are listening, and it is sent even when the
		// new value equals the old one.
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__PARAMETER_ID, oldParameterId,
					this.parameterId));
		}
	}

	public String getDpId() {
		return this.dpId;
	}

	public void setDpId(String newDpId) {
		String oldDpId = this.dpId;
		this.dpId = newDpId;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__DP_ID, oldDpId, this.dpId));
		}
	}

	public SelectionType getSelectionType() {
		return this.selectionType;
	}

	public void setSelectionType(SelectionType newSelectionType) {
		SelectionType oldSelectionType = this.selectionType;
		// A null enum falls back to the default, so this field is never null; setting null
		// therefore acts like eUnset, and eIsSet then reports false.
		this.selectionType = newSelectionType == null ? SELECTION_TYPE_EDEFAULT
				: newSelectionType;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__SELECTION_TYPE, oldSelectionType,
					this.selectionType));
		}
	}

	public DataType getDataType() {
		return this.dataType;
	}

	public void setDataType(DataType newDataType) {
		DataType oldDataType = this.dataType;
		// As with selection type, null falls back to TEXT.
		this.dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__DATA_TYPE, oldDataType,
					this.dataType));
		}
	}

	public ValueObjectType getValueObjectType() {
		return this.valueObjectType;
	}

	public void setValueObjectType(ValueObjectType newValueObjectType) {
		ValueObjectType oldValueObjectType = this.valueObjectType;
		// As with selection type, null falls back to FLAT.
		this.valueObjectType = newValueObjectType == null ? VALUE_OBJECT_TYPE_EDEFAULT
				: newValueObjectType;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__VALUE_OBJECT_TYPE,
					oldValueObjectType, this.valueObjectType));
		}
	}

	public boolean isDefinitive() {
		return this.definitive;
	}

	public void setDefinitive(boolean newDefinitive) {
		boolean oldDefinitive = this.definitive;
		this.definitive = newDefinitive;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.ANSWER__DEFINITIVE, oldDefinitive,
					this.definitive));
		}
	}

	/**
	 * Feature IDs not handled here go to the superclass; the boolean is boxed because eGet returns
	 * Object.
	 */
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
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER__PARAMETER_ID:
			setParameterId((String) newValue);
			return;
		case ParameterPackage.ANSWER__DP_ID:
			setDpId((String) newValue);
			return;
		case ParameterPackage.ANSWER__SELECTION_TYPE:
			setSelectionType((SelectionType) newValue);
			return;
		case ParameterPackage.ANSWER__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			setValueObjectType((ValueObjectType) newValue);
			return;
		case ParameterPackage.ANSWER__DEFINITIVE:
			// Unboxing means a null value here throws NullPointerException instead of restoring
			// the default; eUnset does that.
			setDefinitive((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Defaults are restored through the setters, so listeners are notified just as for an
		// explicit set.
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
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default; enums and the boolean are
		// compared directly, since their defaults are constants and the setters keep the enum
		// fields non-null.
		switch (featureID) {
		case ParameterPackage.ANSWER__PARAMETER_ID:
			return PARAMETER_ID_EDEFAULT == null ? this.parameterId != null
					: !PARAMETER_ID_EDEFAULT.equals(this.parameterId);
		case ParameterPackage.ANSWER__DP_ID:
			return DP_ID_EDEFAULT == null ? this.dpId != null : !DP_ID_EDEFAULT
					.equals(this.dpId);
		case ParameterPackage.ANSWER__SELECTION_TYPE:
			return this.selectionType != SELECTION_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER__DATA_TYPE:
			return this.dataType != DATA_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
			return this.valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER__DEFINITIVE:
			return this.definitive != DEFINITIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass text instead of its attribute values.
		if (this.eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterId: "); //$NON-NLS-1$
		result.append(this.parameterId);
		result.append(", dpId: "); //$NON-NLS-1$
		result.append(this.dpId);
		result.append(", selectionType: "); //$NON-NLS-1$
		result.append(this.selectionType);
		result.append(", dataType: "); //$NON-NLS-1$
		result.append(this.dataType);
		result.append(", valueObjectType: "); //$NON-NLS-1$
		result.append(this.valueObjectType);
		result.append(", definitive: "); //$NON-NLS-1$
		result.append(this.definitive);
		result.append(')');
		return result.toString();
	}

}
