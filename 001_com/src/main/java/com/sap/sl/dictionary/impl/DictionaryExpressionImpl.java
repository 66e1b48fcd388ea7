/*
 * Holds the nine attribute and reference values shared by every dictionary expression and exposes
 * them two ways: through typed getters and setters, and through the EMF reflective methods eGet,
 * eSet, eUnset and eIsSet, which switch on feature IDs and route to those accessors. Each setter
 * first stores the new value and then, only when some adapter is listening, sends a SET
 * notification carrying the old and new values. The custom sort is a contained object:
 * setCustomSort detaches the old child and attaches the new one, gathers every resulting
 * notification into one chain through basicSetCustomSort, and dispatches that chain once at the
 * end. The class is abstract, and any feature ID it does not recognise is passed on to the
 * superclass.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.ExpressionQualification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Dictionary Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getID <em>ID</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDataSourceObjectID <em>Data Source Object ID</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormulaLanguageID <em>Formula Language ID</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getQualification <em>Qualification</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getCustomSort <em>Custom Sort</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isReportUsableObject <em>Report Usable Object</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DictionaryExpressionImpl extends EObjectImpl implements DictionaryExpression {
	/**
	 * The default value of the '{@link #getID() <em>ID</em>}' attribute.
	 * @see #getID()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getID() <em>ID</em>}' attribute.
	 * @see #getID()
	 */
	protected String iD = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final DataType TYPE_EDEFAULT = DataType.NUMERIC;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected DataType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataSourceObjectID() <em>Data Source Object ID</em>}' attribute.
	 * @see #getDataSourceObjectID()
	 */
	protected static final String DATA_SOURCE_OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataSourceObjectID() <em>Data Source Object ID</em>}' attribute.
	 * @see #getDataSourceObjectID()
	 */
	protected String dataSourceObjectID = DATA_SOURCE_OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFormulaLanguageID() <em>Formula Language ID</em>}' attribute.
	 * @see #getFormulaLanguageID()
	 */
	protected static final String FORMULA_LANGUAGE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormulaLanguageID() <em>Formula Language ID</em>}' attribute.
	 * @see #getFormulaLanguageID()
	 */
	protected String formulaLanguageID = FORMULA_LANGUAGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
	 * @see #getQualification()
	 */
	protected static final ExpressionQualification QUALIFICATION_EDEFAULT = ExpressionQualification.DIMENSION;

	/**
	 * The cached value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
	 * @see #getQualification()
	 */
	protected ExpressionQualification qualification = QUALIFICATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCustomSort() <em>Custom Sort</em>}' reference.
	 * @see #getCustomSort()
	 */
	protected CustomSort customSort;

	/**
	 * The default value of the '{@link #isReportUsableObject() <em>Report Usable Object</em>}' attribute.
	 * @see #isReportUsableObject()
	 */
	protected static final boolean REPORT_USABLE_OBJECT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isReportUsableObject() <em>Report Usable Object</em>}' attribute.
	 * @see #isReportUsableObject()
	 */
	protected boolean reportUsableObject = REPORT_USABLE_OBJECT_EDEFAULT;

	/**
	 * Protected because the class is abstract. A new instance starts with null strings, type
	 * NUMERIC, qualification DIMENSION, no custom sort and reportUsableObject true.
	 */
	protected DictionaryExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds instances to the dictionary expression metaclass. The DICTIONARY_EXPRESSION__*
		// feature IDs used in the switches below are numbered against it.
		return DictionaryPackage.Literals.DICTIONARY_EXPRESSION;
	}

	public String getID() {
		return iD;
	}

	/**
	 * The field is assigned before notifying, so a listener that calls getID() inside its callback
	 * already sees the new value. eNotificationRequired avoids building a notification when nobody
	 * listens. No equality check is made, so setting the same ID again still notifies.
	 */
	public void setID(String newID) {
		String oldID = iD;
		iD = newID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__ID, oldID, iD));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION, oldDescription, description));
	}

	public DataType getType() {
		return type;
	}

	public void setType(DataType newType) {
		DataType oldType = type;
		// Null is never stored; it is replaced by NUMERIC. For example, setType(null) when the
		// type is already NUMERIC sends a SET with NUMERIC as both old and new value, and
		// getType() still returns NUMERIC.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__TYPE, oldType, type));
	}

	public String getDataSourceObjectID() {
		return dataSourceObjectID;
	}

	public void setDataSourceObjectID(String newDataSourceObjectID) {
		String oldDataSourceObjectID = dataSourceObjectID;
		dataSourceObjectID = newDataSourceObjectID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID, oldDataSourceObjectID, dataSourceObjectID));
	}

	public String getFormulaLanguageID() {
		return formulaLanguageID;
	}

	public void setFormulaLanguageID(String newFormulaLanguageID) {
		String oldFormulaLanguageID = formulaLanguageID;
		formulaLanguageID = newFormulaLanguageID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID, oldFormulaLanguageID, formulaLanguageID));
	}

	public ExpressionQualification getQualification() {
		return qualification;
	}

	public void setQualification(ExpressionQualification newQualification) {
		ExpressionQualification oldQualification = qualification;
		// As with type, null is replaced by the default. For example, setQualification(null)
		// stores DIMENSION, so getQualification() never returns null through this path.
		qualification = newQualification == null ? QUALIFICATION_EDEFAULT : newQualification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION, oldQualification, qualification));
	}

	public CustomSort getCustomSort() {
		return customSort;
	}

	/**
	 * Replaces only the field and records the change. It does not touch the old or new child's
	 * container link, so callers must handle that side first, as setCustomSort and eInverseRemove
	 * do. When msgs is null the new notification becomes the chain; otherwise it is appended. The
	 * caller is responsible for dispatching the returned chain.
	 */
	public NotificationChain basicSetCustomSort(CustomSort newCustomSort, NotificationChain msgs) {
		ENotificationImpl notification;
		CustomSort oldCustomSort = customSort;
		customSort = newCustomSort;
		if (eNotificationRequired()) {
			notification = new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, oldCustomSort, newCustomSort);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCustomSort(CustomSort newCustomSort) {
		// Compared by identity. Passing the instance already held detaches nothing; in that case
		// only a SET with equal old and new values is sent, and only if someone listens.
		if (newCustomSort != customSort) {
			// Containment reference without opposite: the custom sort is detached from / attached to this object
			NotificationChain msgs = null;
			// The feature ID is passed as EOPPOSITE_FEATURE_BASE minus the feature ID, the EMF way
			// of telling a child that a containment with no opposite is ending. The old child is
			// released before the new one is attached.
			if (customSort != null)
				msgs = ((InternalEObject)customSort).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, null, msgs);
			// Makes this object the new child's container, using the same negative feature ID and
			// the same notification chain.
			if (newCustomSort != null)
				msgs = ((InternalEObject)newCustomSort).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, null, msgs);
			msgs = basicSetCustomSort(newCustomSort, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, newCustomSort, newCustomSort));
	}

	public boolean isReportUsableObject() {
		return reportUsableObject;
	}

	public void setReportUsableObject(boolean newReportUsableObject) {
		boolean oldReportUsableObject = reportUsableObject;
		reportUsableObject = newReportUsableObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT, oldReportUsableObject, reportUsableObject));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this from the child's side when the contained custom sort is being detached.
		// It clears only the field; it does not call back into the child as setCustomSort would,
		// which would start the detach again.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return basicSetCustomSort(null, msgs);
		}
		// Feature IDs not handled here go to the superclass, which lets subclasses reach their own
		// features through the same path.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags play no part for these features. The boolean feature
		// comes back autoboxed as a Boolean.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				return getID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				return getName();
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				return getDescription();
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				return getType();
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				return getDataSourceObjectID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				return getFormulaLanguageID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				return getQualification();
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return getCustomSort();
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				return isReportUsableObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				setID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				setName((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				setType((DataType)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				setDataSourceObjectID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				setFormulaLanguageID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification((ExpressionQualification)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				setCustomSort((CustomSort)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				setReportUsableObject((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Defaults are restored through the setters, so listeners are notified. For the custom
		// sort this goes through setCustomSort(null), which also detaches the contained child.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				setID(ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				setDataSourceObjectID(DATA_SOURCE_OBJECT_ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				setFormulaLanguageID(FORMULA_LANGUAGE_ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification(QUALIFICATION_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				setCustomSort((CustomSort)null);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				setReportUsableObject(REPORT_USABLE_OBJECT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Strings whose default is null count as set whenever they are non-null, including an
		// empty string. Enums are compared with their default by identity, so setType(NUMERIC) or
		// setQualification(DIMENSION) leaves the feature reported as unset. For
		// reportUsableObject, only false counts as set.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				return ID_EDEFAULT == null ? iD != null : !ID_EDEFAULT.equals(iD);
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				return type != TYPE_EDEFAULT;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				return DATA_SOURCE_OBJECT_ID_EDEFAULT == null ? dataSourceObjectID != null : !DATA_SOURCE_OBJECT_ID_EDEFAULT.equals(dataSourceObjectID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				return FORMULA_LANGUAGE_ID_EDEFAULT == null ? formulaLanguageID != null : !FORMULA_LANGUAGE_ID_EDEFAULT.equals(formulaLanguageID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				return qualification != QUALIFICATION_EDEFAULT;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return customSort != null;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				return reportUsableObject != REPORT_USABLE_OBJECT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text, without the fields.
		if (eIsProxy()) return super.toString();

		// A fresh instance yields the base text followed by " (iD: null, name: null, description:
		// null, type: " plus the NUMERIC literal's text, and so on, ending with
		// "reportUsableObject: true)". The custom sort is not included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (iD: ");
		result.append(iD);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", type: ");
		result.append(type);
		result.append(", dataSourceObjectID: ");
		result.append(dataSourceObjectID);
		result.append(", FormulaLanguageID: ");
		result.append(formulaLanguageID);
		result.append(", qualification: ");
		result.append(qualification);
		result.append(", reportUsableObject: ");
		result.append(reportUsableObject);
		result.append(')');
		return result.toString();
	}

}
