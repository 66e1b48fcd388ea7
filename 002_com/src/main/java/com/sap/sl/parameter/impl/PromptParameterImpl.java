/*
 * Model object for a prompt parameter that adds flags, a weight, a prompt type, a period type and
 * three lazily created string lists to ParameterImpl. Each setter sends an EMF SET notification
 * only when a listener needs it. The object-or-LOV identifier and the LOV column index are not
 * kept in their own fields by the accessors. Instead, the accessors read through the
 * AnswerInformation, AnswerLovInformation and LovInfo or LovProperties chain, and on write they
 * create any missing link. The reflective eGet, eSet, eUnset and eIsSet methods map this package's
 * feature IDs onto those accessors and pass any other ID to the parent class.
 */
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
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class PromptParameterImpl
	extends ParameterImpl
	implements PromptParameter {
	/**
	 * Default for the identifier: getObjectOrLovIdentifier returns it when any link of the LOV
	 * chain is missing, and eUnset writes it back through the setter.
	 */
	protected static final String OBJECT_OR_LOV_IDENTIFIER_EDEFAULT = "";
	protected String objectOrLovIdentifier = OBJECT_OR_LOV_IDENTIFIER_EDEFAULT;

	/**
	 * Stays null until getEnumeratedValues first runs; eIsSet and toString read the field
	 * directly, so an uncreated list counts as unset and prints as null.
	 */
	protected EList<String> enumeratedValues;
	/**
	 * Created as a unique list, so a string already present is not added a second time, including
	 * during the addAll in eSet.
	 */
	protected EList<String> enumeratedKeyValues;

	protected static final boolean SYSTEM_EDEFAULT = false;
	protected boolean system = SYSTEM_EDEFAULT;

	protected static final boolean VARIABLE_EDEFAULT = false;
	protected boolean variable = VARIABLE_EDEFAULT;

	protected static final boolean AT_EXECUTE_EDEFAULT = false;
	protected boolean atExecute = AT_EXECUTE_EDEFAULT;

	protected static final int WEIGHT_FOR_FACTORIZATION_EDEFAULT = 0;
	protected int weightForFactorization = WEIGHT_FOR_FACTORIZATION_EDEFAULT;

	/**
	 * setType falls back to this value when given null, and eUnset restores it.
	 */
	protected static final PromptType TYPE_EDEFAULT = PromptType.RESULT;
	protected PromptType type = TYPE_EDEFAULT;

	/**
	 * Default that getLovColumnIndex returns when the AnswerInformation, AnswerLovInformation or
	 * LovProperties link is missing.
	 */
	protected static final int LOV_COLUMN_INDEX_EDEFAULT = 0;
	protected int lovColumnIndex = LOV_COLUMN_INDEX_EDEFAULT;
	
	/**
	 * Lazily created like enumeratedValues and, unlike enumeratedKeyValues, allows duplicate
	 * strings.
	 */
	protected EList<String> operandsDefinitions;
	
	/**
	 * setPeriodType stores this value in place of null, so getPeriodType never returns null.
	 */
	protected static final PeriodType PERIOD_TYPE_EDEFAULT = PeriodType.NOT_USED;
	protected PeriodType periodType = PERIOD_TYPE_EDEFAULT;
	
	/**
	 * Protected, so outside this package only subclasses can call it.
	 */
	protected PromptParameterImpl() {
		super();
	}

	/**
	 * EMF resolves feature IDs and metadata for this object through the metaclass returned here.
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PROMPT_PARAMETER;
	}

	/**
	 * Walks AnswerInformation, then AnswerLovInformation, then LovInfo, and returns the LovInfo's
	 * object ID; a null at any step yields OBJECT_OR_LOV_IDENTIFIER_EDEFAULT instead of an
	 * exception.
	 */
	@Deprecated
	@Override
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

	/**
	 * Builds whatever part of the LOV chain is missing, attaching each new node to its parent
	 * before going one level down, so the path the getter walks is complete once the ID is
	 * written.
	 */
	@Deprecated
	@Override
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
		
		// The LovInfo is cast to LovInfoImpl for setObjectID, so a LovInfo of any other
		// implementation class would throw ClassCastException here.
		LovInfo lovInfo = answerLovInformation.getLovInfo();
		if (lovInfo == null) {
			lovInfo = LovFactory.eINSTANCE.createLovInfo();
			answerLovInformation.setLovInfo(lovInfo);
		}
		
		((LovInfoImpl) lovInfo).setObjectID(newObjectOrLovIdentifier);
	}

	/**
	 * The list is tied to this object and the ENUMERATED_VALUES feature ID, so adds and removes on
	 * it notify listeners as changes of that feature.
	 */
	@Override
	public EList<String> getEnumeratedValues() {
		if (enumeratedValues == null) {
			enumeratedValues = new EDataTypeEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES);
		}
		return enumeratedValues;
	}

	@Override
	public EList<String> getEnumeratedKeyValues() {
		if (enumeratedKeyValues == null) {
			enumeratedKeyValues = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);
		}
		return enumeratedKeyValues;
	}

	@Override
	public boolean isSystem() {
		return system;
	}

	/**
	 * The old value is captured before assignment so the notification carries both values; a
	 * notification is sent even when the value does not change.
	 */
	@Override
	public void setSystem(boolean newSystem) {
		boolean oldSystem = system;
		system = newSystem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__SYSTEM, oldSystem, system));
	}

	@Override
	public boolean isVariable() {
		return variable;
	}

	@Override
	public void setVariable(boolean newVariable) {
		boolean oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__VARIABLE, oldVariable, variable));
	}

	@Override
	public boolean isAtExecute() {
		return atExecute;
	}

	/**
	 * Same pattern as setSystem: the old value goes into the notification together with the newly
	 * stored one.
	 */
	public void setAtExecute(boolean newAtExecute) {
		boolean oldAtExecute = atExecute;
		atExecute = newAtExecute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE, oldAtExecute, atExecute));
	}

	@Override
	public int getWeightForFactorization() {
		return weightForFactorization;
	}

	/**
	 * Any int is accepted and stored without range checks.
	 */
	@Override
	public void setWeightForFactorization(int newWeightForFactorization) {
		int oldWeightForFactorization = weightForFactorization;
		weightForFactorization = newWeightForFactorization;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION, oldWeightForFactorization, weightForFactorization));
	}

	@Override
	public PromptType getType() {
		return type;
	}

	/**
	 * The notification carries the stored value, not the argument. For example, setType(null)
	 * while type is X reports old X and new RESULT.
	 */
	@Override
	public void setType(PromptType newType) {
		PromptType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__TYPE, oldType, type));
	}

	/**
	 * Mirrors getObjectOrLovIdentifier but ends at LovProperties and returns its column mapping
	 * index, or LOV_COLUMN_INDEX_EDEFAULT when a link is null.
	 */
	@Deprecated
	@Override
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

	/**
	 * Shares the AnswerInformation and AnswerLovInformation levels with setObjectOrLovIdentifier,
	 * so calling both setters reuses the nodes the first call created and only adds a
	 * LovProperties beside the LovInfo.
	 */
	@Deprecated
	@Override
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
		
		// The cast to LovPropertiesImpl means that a LovProperties of another implementation class
		// fails with ClassCastException.
		LovProperties lovProperties = answerLovInformation.getLovProperties();
		if (lovProperties == null) {
			lovProperties = LovFactory.eINSTANCE.createLovProperties();
			answerLovInformation.setLovProperties(lovProperties);
		}
		
		((LovPropertiesImpl) lovProperties).setColumnMappingIndex(newLovColumnIndex);
	}

	/**
	 * Lazily created and bound to the OPERANDS_DEFINITIONS feature ID for change notifications.
	 */
	@Override
	public EList<String> getOperandsDefinitions() {
		if (operandsDefinitions == null) {
			operandsDefinitions = new EDataTypeEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS);
		}
		return operandsDefinitions;
	}

	@Override
	public PeriodType getPeriodType() {
		return this.periodType;
	}

	/**
	 * A null argument is replaced by NOT_USED before it is stored and reported.
	 */
	@Override
	public void setPeriodType(PeriodType newPeriodType) {
		PeriodType oldPeriodType = this.periodType;
		this.periodType = newPeriodType == null ? PERIOD_TYPE_EDEFAULT : newPeriodType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE, oldPeriodType, this.periodType));
		
	}

	/**
	 * Read-only view of the LovInfo in the chain: returns null when AnswerInformation or
	 * AnswerLovInformation is missing, and unlike the setters it never creates nodes.
	 */
	@Deprecated
	@Override
	public LovInfo getLovInfo() {
		if (this.getAnswerInformation() != null) {
			AnswerLovInformation answerLovInformation = this.getAnswerInformation().getLovInformation();
			if (answerLovInformation != null) {
				return answerLovInformation.getLovInfo();
			}
		}
		
		return null;
	}

	/**
	 * Reflective read: boolean and int features are boxed, and list features return the live list,
	 * created on demand, so callers can modify it in place.
	 */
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
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				return getOperandsDefinitions();
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				return getPeriodType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: list features are replaced by clear followed by addAll, so newValue must
	 * be a Collection; for boolean and int features a null newValue fails when unboxed with
	 * NullPointerException.
	 */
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
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				getOperandsDefinitions().clear();
				getOperandsDefinitions().addAll((Collection<? extends String>) newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				setPeriodType((PeriodType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets go through the setters so that listeners are notified; list features are cleared
	 * rather than set back to null.
	 */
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
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				getOperandsDefinitions().clear();
				return;
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				setPeriodType(PERIOD_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default, which EMF consults for example when
	 * deciding what to save; a list counts as set only if it exists and holds at least one
	 * element.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
				return OBJECT_OR_LOV_IDENTIFIER_EDEFAULT == null ? objectOrLovIdentifier != null : !OBJECT_OR_LOV_IDENTIFIER_EDEFAULT.equals(objectOrLovIdentifier);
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
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				return operandsDefinitions != null && !operandsDefinitions.isEmpty();
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				return this.periodType != PERIOD_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited text. Otherwise each field is appended as stored, so a
	 * list that no getter has created yet prints as null.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
	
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
		result.append(", operandsDefinitions: ");
		result.append(operandsDefinitions);
		result.append(", periodType: ");
		result.append(periodType);
		result.append(')');
		return result.toString();
	}
}
