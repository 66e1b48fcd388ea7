package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Variable</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.dictionary.impl.VariableImpl#getDefinition
 * <em>Definition</em>}</li>
 * <li>{@link com.sap.sl.dictionary.impl.VariableImpl#getAssociatedDimensionID
 * <em>Associated Dimension ID</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class VariableImpl extends DictionaryExpressionImpl implements Variable {
	/**
	 * The default value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 * 
	 * @see #getDefinition()
	 */
	protected static final String DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 * 
	 * @see #getDefinition()
	 */
	protected String definition = DEFINITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAssociatedDimensionID() <em>Associated Dimension ID</em>}'
	 * attribute.
	 * 
	 * @see #getAssociatedDimensionID()
	 */
	protected static final String ASSOCIATED_DIMENSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAssociatedDimensionID() <em>Associated Dimension ID</em>}' attribute.
	 * 
	 * @see #getAssociatedDimensionID()
	 */
	protected String associatedDimensionID = ASSOCIATED_DIMENSION_ID_EDEFAULT;

	/**
	 * Base constructor to be used by objects inheriting from Variable. <em><b>Do not call
	 * externally</b></em>
	 */
	protected VariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.VARIABLE;
	}

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String newDefinition) {
		String oldDefinition = definition;
		// Null is stored as given; unlike the aggregation function, null is the default here.
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.VARIABLE__DEFINITION,
					oldDefinition, definition));
	}

	public String getAssociatedDimensionID() {
		return associatedDimensionID;
	}

	public void setAssociatedDimensionID(String newAssociatedDimensionID) {
		String oldAssociatedDimensionID = associatedDimensionID;
		associatedDimensionID = newAssociatedDimensionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID, oldAssociatedDimensionID,
					associatedDimensionID));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
			{
			case DictionaryPackage.VARIABLE__DEFINITION:
					return getDefinition();
			case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
					return getAssociatedDimensionID();
			}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
			{
			case DictionaryPackage.VARIABLE__DEFINITION:
					setDefinition((String) newValue);
					return;
			case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
					setAssociatedDimensionID((String) newValue);
					return;
			}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID)
			{
			case DictionaryPackage.VARIABLE__DEFINITION:
					setDefinition(DEFINITION_EDEFAULT);
					return;
			case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
					setAssociatedDimensionID(ASSOCIATED_DIMENSION_ID_EDEFAULT);
					return;
			}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
			{
			case DictionaryPackage.VARIABLE__DEFINITION:
					// The default is null, so the first branch always applies: the attribute
					// counts as set when it is non-null, including an empty string.
					return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
			case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
					return ASSOCIATED_DIMENSION_ID_EDEFAULT == null ? associatedDimensionID != null
							: !ASSOCIATED_DIMENSION_ID_EDEFAULT.equals(associatedDimensionID);
			}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (definition: ");
		result.append(definition);
		result.append(", associatedDimensionID: ");
		result.append(associatedDimensionID);
		result.append(')');
		return result.toString();
	}

} // VariableImpl
