package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Member Selection</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSelectionImpl#getSetExpressions <em>Set Expressions</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSelectionImpl#getHierarchyIdentifier <em>Hierarchy Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSelectionImpl#getDimensionIdentifier <em>Dimension Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.MemberSelectionImpl#getMemberSelectionCompletion <em>Member Selection Completion</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MemberSelectionImpl extends EObjectImpl implements
		MemberSelection {

	/**
	 * The cached value of the '{@link #getSetExpressions() <em>Set Expressions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSetExpressions()
	 * @generated
	 * @ordered
	 */
	protected EList<SetExpression> setExpressions;

	/**
	 * The default value of the '{@link #getHierarchyIdentifier() <em>Hierarchy Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHierarchyIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String HIERARCHY_IDENTIFIER_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getHierarchyIdentifier() <em>Hierarchy Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHierarchyIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String hierarchyIdentifier = HIERARCHY_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDimensionIdentifier() <em>Dimension Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDimensionIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String DIMENSION_IDENTIFIER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDimensionIdentifier() <em>Dimension Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDimensionIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String dimensionIdentifier = DIMENSION_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMemberSelectionCompletion() <em>Member Selection Completion</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMemberSelectionCompletion()
	 * @generated
	 * @ordered
	 */
	protected MemberSelectionCompletion memberSelectionCompletion;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MemberSelectionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.MEMBER_SELECTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<SetExpression> getSetExpressions() {
		if (setExpressions == null) {
			setExpressions = new EObjectContainmentEList<SetExpression>(SetExpression.class, this, QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS);
		}
		return setExpressions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getHierarchyIdentifier() {
		return hierarchyIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHierarchyIdentifier(String newHierarchyIdentifier) {
		String oldHierarchyIdentifier = hierarchyIdentifier;
		hierarchyIdentifier = newHierarchyIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER, oldHierarchyIdentifier, hierarchyIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDimensionIdentifier() {
		return dimensionIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDimensionIdentifier(String newDimensionIdentifier) {
		String oldDimensionIdentifier = dimensionIdentifier;
		dimensionIdentifier = newDimensionIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER, oldDimensionIdentifier, dimensionIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public MemberSelectionCompletion getMemberSelectionCompletion() {
		return memberSelectionCompletion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMemberSelectionCompletion(MemberSelectionCompletion newMemberSelectionCompletion, NotificationChain msgs) {
		MemberSelectionCompletion oldMemberSelectionCompletion = memberSelectionCompletion;
		memberSelectionCompletion = newMemberSelectionCompletion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, oldMemberSelectionCompletion, newMemberSelectionCompletion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMemberSelectionCompletion(MemberSelectionCompletion newMemberSelectionCompletion) {
		if (newMemberSelectionCompletion != memberSelectionCompletion) {
			NotificationChain msgs = null;
			if (memberSelectionCompletion != null)
				msgs = ((InternalEObject)memberSelectionCompletion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, null, msgs);
			if (newMemberSelectionCompletion != null)
				msgs = ((InternalEObject)newMemberSelectionCompletion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, null, msgs);
			msgs = basicSetMemberSelectionCompletion(newMemberSelectionCompletion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, newMemberSelectionCompletion, newMemberSelectionCompletion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				return ((InternalEList<?>)getSetExpressions()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				return basicSetMemberSelectionCompletion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				return getSetExpressions();
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				return getHierarchyIdentifier();
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				return getDimensionIdentifier();
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				return getMemberSelectionCompletion();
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
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				getSetExpressions().clear();
				getSetExpressions().addAll((Collection<? extends SetExpression>)newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				setHierarchyIdentifier((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				setDimensionIdentifier((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				setMemberSelectionCompletion((MemberSelectionCompletion)newValue);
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
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				getSetExpressions().clear();
				return;
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				setHierarchyIdentifier(HIERARCHY_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				setDimensionIdentifier(DIMENSION_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				setMemberSelectionCompletion((MemberSelectionCompletion)null);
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
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				return setExpressions != null && !setExpressions.isEmpty();
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				return HIERARCHY_IDENTIFIER_EDEFAULT == null ? hierarchyIdentifier != null : !HIERARCHY_IDENTIFIER_EDEFAULT.equals(hierarchyIdentifier);
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				return DIMENSION_IDENTIFIER_EDEFAULT == null ? dimensionIdentifier != null : !DIMENSION_IDENTIFIER_EDEFAULT.equals(dimensionIdentifier);
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				return memberSelectionCompletion != null;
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
		result.append(" (hierarchyIdentifier: ");
		result.append(hierarchyIdentifier);
		result.append(", dimensionIdentifier: ");
		result.append(dimensionIdentifier);
		result.append(')');
		return result.toString();
	}

} //MemberSelectionImpl
