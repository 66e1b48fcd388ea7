package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Group;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.UnusedGroupStrategy;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Grouping Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.GroupingVariableImpl#getParentId <em>Parent Id</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GroupingVariableImpl#getUnusedGroupStrategy <em>Unused Group Strategy</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GroupingVariableImpl#getUnusedGroupLabel <em>Unused Group Label</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.GroupingVariableImpl#getInternalGroups <em>Internal Groups</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GroupingVariableImpl extends VariableImpl implements
		GroupingVariable {
	/**
	 * The default value of the '{@link #getParentId() <em>Parent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentId()
	 * @generated
	 * @ordered
	 */
	protected static final String PARENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentId() <em>Parent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentId()
	 * @generated
	 * @ordered
	 */
	protected String parentId = PARENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnusedGroupStrategy() <em>Unused Group Strategy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedGroupStrategy()
	 * @generated
	 * @ordered
	 */
	protected static final UnusedGroupStrategy UNUSED_GROUP_STRATEGY_EDEFAULT = UnusedGroupStrategy.SHOW;

	/**
	 * The cached value of the '{@link #getUnusedGroupStrategy() <em>Unused Group Strategy</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedGroupStrategy()
	 * @generated
	 * @ordered
	 */
	protected UnusedGroupStrategy unusedGroupStrategy = UNUSED_GROUP_STRATEGY_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnusedGroupLabel() <em>Unused Group Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedGroupLabel()
	 * @generated
	 * @ordered
	 */
	protected static final String UNUSED_GROUP_LABEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnusedGroupLabel() <em>Unused Group Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedGroupLabel()
	 * @generated
	 * @ordered
	 */
	protected String unusedGroupLabel = UNUSED_GROUP_LABEL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInternalGroups() <em>Internal Groups</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<Group> internalGroups;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GroupingVariableImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.GROUPING_VARIABLE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentId(String newParentId) {
		String oldParentId = parentId;
		parentId = newParentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GROUPING_VARIABLE__PARENT_ID, oldParentId, parentId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UnusedGroupStrategy getUnusedGroupStrategy() {
		return unusedGroupStrategy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnusedGroupStrategy(UnusedGroupStrategy newUnusedGroupStrategy) {
		UnusedGroupStrategy oldUnusedGroupStrategy = unusedGroupStrategy;
		unusedGroupStrategy = newUnusedGroupStrategy == null ? UNUSED_GROUP_STRATEGY_EDEFAULT : newUnusedGroupStrategy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_STRATEGY, oldUnusedGroupStrategy, unusedGroupStrategy));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUnusedGroupLabel() {
		return unusedGroupLabel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnusedGroupLabel(String newUnusedGroupLabel) {
		String oldUnusedGroupLabel = unusedGroupLabel;
		unusedGroupLabel = newUnusedGroupLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_LABEL, oldUnusedGroupLabel, unusedGroupLabel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<Group> getInternalGroups() {
		if (internalGroups == null) {
			internalGroups = new EObjectEList<Group>(Group.class, this, DictionaryPackage.GROUPING_VARIABLE__INTERNAL_GROUPS);
		}
		return internalGroups;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public List<Group> getGroups() {
		
		return Collections.unmodifiableList(getInternalGroups());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.GROUPING_VARIABLE__PARENT_ID:
				return getParentId();
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_STRATEGY:
				return getUnusedGroupStrategy();
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_LABEL:
				return getUnusedGroupLabel();
			case DictionaryPackage.GROUPING_VARIABLE__INTERNAL_GROUPS:
				return getInternalGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.GROUPING_VARIABLE__PARENT_ID:
				setParentId((String)newValue);
				return;
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_STRATEGY:
				setUnusedGroupStrategy((UnusedGroupStrategy)newValue);
				return;
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_LABEL:
				setUnusedGroupLabel((String)newValue);
				return;
			case DictionaryPackage.GROUPING_VARIABLE__INTERNAL_GROUPS:
				getInternalGroups().clear();
				getInternalGroups().addAll((Collection<? extends Group>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DictionaryPackage.GROUPING_VARIABLE__PARENT_ID:
				setParentId(PARENT_ID_EDEFAULT);
				return;
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_STRATEGY:
				setUnusedGroupStrategy(UNUSED_GROUP_STRATEGY_EDEFAULT);
				return;
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_LABEL:
				setUnusedGroupLabel(UNUSED_GROUP_LABEL_EDEFAULT);
				return;
			case DictionaryPackage.GROUPING_VARIABLE__INTERNAL_GROUPS:
				getInternalGroups().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.GROUPING_VARIABLE__PARENT_ID:
				return PARENT_ID_EDEFAULT == null ? parentId != null : !PARENT_ID_EDEFAULT.equals(parentId);
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_STRATEGY:
				return unusedGroupStrategy != UNUSED_GROUP_STRATEGY_EDEFAULT;
			case DictionaryPackage.GROUPING_VARIABLE__UNUSED_GROUP_LABEL:
				return UNUSED_GROUP_LABEL_EDEFAULT == null ? unusedGroupLabel != null : !UNUSED_GROUP_LABEL_EDEFAULT.equals(unusedGroupLabel);
			case DictionaryPackage.GROUPING_VARIABLE__INTERNAL_GROUPS:
				return internalGroups != null && !internalGroups.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parentId: ");
		result.append(parentId);
		result.append(", unusedGroupStrategy: ");
		result.append(unusedGroupStrategy);
		result.append(", unusedGroupLabel: ");
		result.append(unusedGroupLabel);
		result.append(')');
		return result.toString();
	}

} //GroupingVariableImpl
