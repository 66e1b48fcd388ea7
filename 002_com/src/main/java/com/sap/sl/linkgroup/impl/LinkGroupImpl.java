package com.sap.sl.linkgroup.impl;

import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkGroupType;
import com.sap.sl.linkgroup.LinkgroupPackage;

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
 * An implementation of the model object '<em><b>Link Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.linkgroup.impl.LinkGroupImpl#getBusinessObjectReferences <em>Business Object References</em>}</li>
 *   <li>{@link com.sap.sl.linkgroup.impl.LinkGroupImpl#getLinkGroupType <em>Link Group Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LinkGroupImpl extends EObjectImpl implements LinkGroup {
	/**
	 * The cached value of the '{@link #getBusinessObjectReferences() <em>Business Object References</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBusinessObjectReferences()
	 * @generated
	 * @ordered
	 */
	protected EList<BusinessObjectReference> businessObjectReferences;

	/**
	 * The default value of the '{@link #getLinkGroupType() <em>Link Group Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLinkGroupType()
	 * @generated
	 * @ordered
	 */
	protected static final LinkGroupType LINK_GROUP_TYPE_EDEFAULT = LinkGroupType.DATA;

	/**
	 * The cached value of the '{@link #getLinkGroupType() <em>Link Group Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLinkGroupType()
	 * @generated
	 * @ordered
	 */
	protected LinkGroupType linkGroupType = LINK_GROUP_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected LinkGroupImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return LinkgroupPackage.Literals.LINK_GROUP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<BusinessObjectReference> getBusinessObjectReferences() {
		if (businessObjectReferences == null) {
			businessObjectReferences = new EObjectContainmentEList<BusinessObjectReference>(BusinessObjectReference.class, this, LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES);
		}
		return businessObjectReferences;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LinkGroupType getLinkGroupType() {
		return linkGroupType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLinkGroupType(LinkGroupType newLinkGroupType) {
		LinkGroupType oldLinkGroupType = linkGroupType;
		linkGroupType = newLinkGroupType == null ? LINK_GROUP_TYPE_EDEFAULT : newLinkGroupType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE, oldLinkGroupType, linkGroupType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				return ((InternalEList<?>)getBusinessObjectReferences()).basicRemove(otherEnd, msgs);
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
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				return getBusinessObjectReferences();
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				return getLinkGroupType();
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
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				getBusinessObjectReferences().clear();
				getBusinessObjectReferences().addAll((Collection<? extends BusinessObjectReference>)newValue);
				return;
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				setLinkGroupType((LinkGroupType)newValue);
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
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				getBusinessObjectReferences().clear();
				return;
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				setLinkGroupType(LINK_GROUP_TYPE_EDEFAULT);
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
			case LinkgroupPackage.LINK_GROUP__BUSINESS_OBJECT_REFERENCES:
				return businessObjectReferences != null && !businessObjectReferences.isEmpty();
			case LinkgroupPackage.LINK_GROUP__LINK_GROUP_TYPE:
				return linkGroupType != LINK_GROUP_TYPE_EDEFAULT;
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
		result.append(" (linkGroupType: ");
		result.append(linkGroupType);
		result.append(')');
		return result.toString();
	}

} //LinkGroupImpl
