package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * 
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Lov Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isHierarchical <em>Hierarchical</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isWithParameters <em>With Parameters</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isWithKeyValues <em>With Key Values</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isDelegatedSearchMandatory <em>Delegated Search
 * Mandatory</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isUserDelegatedSearchAllowed <em>User Delegated
 * Search Allowed</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#getColumnMappingIndex <em>Column Mapping Index</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#getLevelCount <em>Level Count</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isUserSearchOnKeyAllowed <em>User Search On Key
 * Allowed</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isRefreshable <em>Refreshable</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#isAnyLevelSelectionSupported <em>Any Level
 * Selection Supported</em>}</li>
 * <li>{@link com.sap.sl.lov.impl.LovPropertiesImpl#getLevelMappingIndex <em>Level Mapping Index</em>}
 * </li>
 * </ul>
 * </p>
 */
public class LovPropertiesImpl extends EObjectImpl implements LovProperties {

	/**
	 * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isHierarchical()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isHierarchical()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithParameters() <em>With Parameters</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isWithParameters()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean WITH_PARAMETERS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithParameters() <em>With Parameters</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isWithParameters()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean withParameters = WITH_PARAMETERS_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithKeyValues() <em>With Key Values</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isWithKeyValues()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithKeyValues() <em>With Key Values</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isWithKeyValues()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedSearchMandatory()
	 * <em>Delegated Search Mandatory</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDelegatedSearchMandatory()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean DELEGATED_SEARCH_MANDATORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegatedSearchMandatory()
	 * <em>Delegated Search Mandatory</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isDelegatedSearchMandatory()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean delegatedSearchMandatory = DELEGATED_SEARCH_MANDATORY_EDEFAULT;

	/**
	 * The default value of the '{@link #isUserDelegatedSearchAllowed()
	 * <em>User Delegated Search Allowed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isUserDelegatedSearchAllowed()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUserDelegatedSearchAllowed()
	 * <em>User Delegated Search Allowed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isUserDelegatedSearchAllowed()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean userDelegatedSearchAllowed = USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnMappingIndex()
	 * <em>Column Mapping Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getColumnMappingIndex()
	 * @generated NOT
	 * @ordered
	 */
	protected static final int COLUMN_MAPPING_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getColumnMappingIndex()
	 * <em>Column Mapping Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getColumnMappingIndex()
	 * @generated NOT
	 * @ordered
	 */
	protected int columnMappingIndex = COLUMN_MAPPING_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLevelCount()
	 * @generated NOT
	 * @ordered
	 */
	protected static final int LEVEL_COUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLevelCount()
	 * @generated NOT
	 * @ordered
	 */
	protected int levelCount = LEVEL_COUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUserSearchOnKeyAllowed()
	 * <em>User Search On Key Allowed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isUserSearchOnKeyAllowed()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUserSearchOnKeyAllowed()
	 * <em>User Search On Key Allowed</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isUserSearchOnKeyAllowed()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean userSearchOnKeyAllowed = USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #isRefreshable() <em>Refreshable</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRefreshable()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean REFRESHABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRefreshable() <em>Refreshable</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRefreshable()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean refreshable = REFRESHABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAnyLevelSelectionSupported()
	 * <em>Any Level Selection Supported</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isAnyLevelSelectionSupported()
	 * @generated NOT
	 * @ordered
	 */
	protected static final boolean ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnyLevelSelectionSupported()
	 * <em>Any Level Selection Supported</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isAnyLevelSelectionSupported()
	 * @generated NOT
	 * @ordered
	 */
	protected boolean anyLevelSelectionSupported = ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelMappingIndex() <em>Level Mapping Index</em>}'
	 * attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLevelMappingIndex()
	 * @generated NOT
	 * @ordered
	 */
	protected static final int LEVEL_MAPPING_INDEX_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getLevelMappingIndex() <em>Level Mapping Index</em>}'
	 * attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLevelMappingIndex()
	 * @generated NOT
	 * @ordered
	 */
	protected int levelMappingIndex = LEVEL_MAPPING_INDEX_EDEFAULT;

	protected LovPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_PROPERTIES;
	}

	@Override
	public boolean isHierarchical() {
		return hierarchical;
	}

	public void setHierarchical(boolean newHierarchical) {
		boolean oldHierarchical = hierarchical;
		hierarchical = newHierarchical;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__HIERARCHICAL, oldHierarchical, hierarchical));
		}
	}

	@Override
	public boolean isWithParameters() {
		return withParameters;
	}

	public void setWithParameters(boolean newWithParameters) {
		boolean oldWithParameters = withParameters;
		withParameters = newWithParameters;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__WITH_PARAMETERS, oldWithParameters, withParameters));
		}
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	public void setWithKeyValues(boolean newWithKeyValues) {
		boolean oldWithKeyValues = withKeyValues;
		withKeyValues = newWithKeyValues;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES, oldWithKeyValues, withKeyValues));
		}
	}

	@Override
	public boolean isDelegatedSearchMandatory() {
		return delegatedSearchMandatory;
	}

	public void setDelegatedSearchMandatory(boolean newDelegatedSearchMandatory) {
		boolean oldDelegatedSearchMandatory = delegatedSearchMandatory;
		delegatedSearchMandatory = newDelegatedSearchMandatory;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY,
					oldDelegatedSearchMandatory, delegatedSearchMandatory));
		}
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() {
		return userDelegatedSearchAllowed;
	}

	public void setUserDelegatedSearchAllowed(boolean newUserDelegatedSearchAllowed) {
		boolean oldUserDelegatedSearchAllowed = userDelegatedSearchAllowed;
		userDelegatedSearchAllowed = newUserDelegatedSearchAllowed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED,
					oldUserDelegatedSearchAllowed, userDelegatedSearchAllowed));
		}
	}

	@Override
	public int getColumnMappingIndex() {
		return columnMappingIndex;
	}

	public void setColumnMappingIndex(int newColumnMappingIndex) {
		int oldColumnMappingIndex = columnMappingIndex;
		columnMappingIndex = newColumnMappingIndex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX, oldColumnMappingIndex,
					columnMappingIndex));
		}
	}

	@Override
	public int getLevelCount() {
		return levelCount;
	}

	public void setLevelCount(int newLevelCount) {
		int oldLevelCount = levelCount;
		levelCount = newLevelCount;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__LEVEL_COUNT, oldLevelCount, levelCount));
		}
	}

	@Override
	public boolean isUserSearchOnKeyAllowed() {
		return userSearchOnKeyAllowed;
	}

	public void setUserSearchOnKeyAllowed(boolean newUserSearchOnKeyAllowed) {
		boolean oldUserSearchOnKeyAllowed = userSearchOnKeyAllowed;
		userSearchOnKeyAllowed = newUserSearchOnKeyAllowed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED,
					oldUserSearchOnKeyAllowed, userSearchOnKeyAllowed));
		}
	}

	@Override
	public boolean isRefreshable() {
		return refreshable;
	}

	public void setRefreshable(boolean newRefreshable) {
		boolean oldRefreshable = refreshable;
		refreshable = newRefreshable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__REFRESHABLE, oldRefreshable, refreshable));
		}
	}

	@Override
	public boolean isAnyLevelSelectionSupported() {
		return anyLevelSelectionSupported;
	}

	public void setAnyLevelSelectionSupported(boolean newAnyLevelSelectionSupported) {
		boolean oldAnyLevelSelectionSupported = anyLevelSelectionSupported;
		anyLevelSelectionSupported = newAnyLevelSelectionSupported;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED, oldAnyLevelSelectionSupported,
					anyLevelSelectionSupported));
		}
	}

	@Override
	public int getLevelMappingIndex() {
		return levelMappingIndex;
	}

	public void setLevelMappingIndex(int newLevelMappingIndex) {
		int oldLevelMappingIndex = levelMappingIndex;
		levelMappingIndex = newLevelMappingIndex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX, oldLevelMappingIndex,
					levelMappingIndex));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL :
				return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS :
				return isWithParameters() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES :
				return isWithKeyValues() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY :
				return isDelegatedSearchMandatory() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED :
				return isUserDelegatedSearchAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX :
				return new Integer(getColumnMappingIndex());
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT :
				return new Integer(getLevelCount());
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED :
				return isUserSearchOnKeyAllowed() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__REFRESHABLE :
				return isRefreshable() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED :
				return isAnyLevelSelectionSupported() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX :
				return new Integer(getLevelMappingIndex());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL :
				setHierarchical(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS :
				setWithParameters(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES :
				setWithKeyValues(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY :
				setDelegatedSearchMandatory(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED :
				setUserDelegatedSearchAllowed(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX :
				setColumnMappingIndex(((Integer) newValue).intValue());
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT :
				setLevelCount(((Integer) newValue).intValue());
				return;
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED :
				setUserSearchOnKeyAllowed(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__REFRESHABLE :
				setRefreshable(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED :
				setAnyLevelSelectionSupported(((Boolean) newValue).booleanValue());
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX :
				setLevelMappingIndex(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL :
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS :
				setWithParameters(WITH_PARAMETERS_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES :
				setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY :
				setDelegatedSearchMandatory(DELEGATED_SEARCH_MANDATORY_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED :
				setUserDelegatedSearchAllowed(USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX :
				setColumnMappingIndex(COLUMN_MAPPING_INDEX_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT :
				setLevelCount(LEVEL_COUNT_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED :
				setUserSearchOnKeyAllowed(USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__REFRESHABLE :
				setRefreshable(REFRESHABLE_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED :
				setAnyLevelSelectionSupported(ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX :
				setLevelMappingIndex(LEVEL_MAPPING_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL :
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS :
				return withParameters != WITH_PARAMETERS_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES :
				return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY :
				return delegatedSearchMandatory != DELEGATED_SEARCH_MANDATORY_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED :
				return userDelegatedSearchAllowed != USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX :
				return columnMappingIndex != COLUMN_MAPPING_INDEX_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT :
				return levelCount != LEVEL_COUNT_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED :
				return userSearchOnKeyAllowed != USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__REFRESHABLE :
				return refreshable != REFRESHABLE_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED :
				return anyLevelSelectionSupported != ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX :
				return levelMappingIndex != LEVEL_MAPPING_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hierarchical: ");
		result.append(hierarchical);
		result.append(", withParameters: ");
		result.append(withParameters);
		result.append(", withKeyValues: ");
		result.append(withKeyValues);
		result.append(", delegatedSearchMandatory: ");
		result.append(delegatedSearchMandatory);
		result.append(", userDelegatedSearchAllowed: ");
		result.append(userDelegatedSearchAllowed);
		result.append(", columnMappingIndex: ");
		result.append(columnMappingIndex);
		result.append(", levelCount: ");
		result.append(levelCount);
		result.append(", userSearchOnKeyAllowed: ");
		result.append(userSearchOnKeyAllowed);
		result.append(", refreshable: ");
		result.append(refreshable);
		result.append(", anyLevelSelectionSupported: ");
		result.append(anyLevelSelectionSupported);
		result.append(", levelMappingIndex: ");
		result.append(levelMappingIndex);
		result.append(')');
		return result.toString();
	}

} //LovPropertiesImpl
