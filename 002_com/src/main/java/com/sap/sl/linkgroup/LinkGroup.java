package com.sap.sl.linkgroup;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Link Group</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.linkgroup.LinkGroup#getBusinessObjectReferences <em>Business Object References</em>}</li>
 *   <li>{@link com.sap.sl.linkgroup.LinkGroup#getLinkGroupType <em>Link Group Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.sl.linkgroup.LinkgroupPackage#getLinkGroup()
 * @model
 * @generated
 */
public interface LinkGroup extends EObject {
	/**
	 * Returns the value of the '<em><b>Business Object References</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.sl.linkgroup.BusinessObjectReference}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Business Object References</em>' containment reference list.
	 * @see com.sap.sl.linkgroup.LinkgroupPackage#getLinkGroup_BusinessObjectReferences()
	 * @model containment="true"
	 * @generated
	 */
	List<BusinessObjectReference> getBusinessObjectReferences();

	/**
	 * Returns the value of the '<em><b>Link Group Type</b></em>' attribute.
	 * The default value is <code>"DATA"</code>.
	 * The literals are from the enumeration {@link com.sap.sl.linkgroup.LinkGroupType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Link Group Type</em>' attribute.
	 * @see com.sap.sl.linkgroup.LinkGroupType
	 * @see #setLinkGroupType(LinkGroupType)
	 * @see com.sap.sl.linkgroup.LinkgroupPackage#getLinkGroup_LinkGroupType()
	 * @model
	 * @generated
	 */
	LinkGroupType getLinkGroupType();

	/**
	 * Sets the value of the '{@link com.sap.sl.linkgroup.LinkGroup#getLinkGroupType <em>Link Group Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Link Group Type</em>' attribute.
	 * @see com.sap.sl.linkgroup.LinkGroupType
	 * @see #getLinkGroupType()
	 * @generated
	 */
	void setLinkGroupType(LinkGroupType value);

} // LinkGroup
