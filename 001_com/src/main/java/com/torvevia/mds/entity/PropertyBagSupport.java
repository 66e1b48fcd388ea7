package com.torvevia.mds.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Interface definition providing additional support for the PropertyBag of a Business MDS Element.
 * <br/>This model element is based on: "com.torvevia.mds.entity/PropertyBagSupport"} for more infomation
 * 
 */
public interface PropertyBagSupport extends EObject {
	
	/**
	 * Returns the value of the '<em><b>Property Bag</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * A table represented as a string to string map. <br/>Names are key, values are value of the map.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Property Bag</em>' containment reference.
	 * @see #setPropertyBag(PropertyBag)
	 * @see com.torvevia.mds.entity.EntityPackage#getPropertyBagSupport_PropertyBag()
	 * @model containment="true"
	 * @generated
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.entity.PropertyBagSupport#getPropertyBag <em>Property Bag</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Property Bag</em>' containment reference.
	 * @see #getPropertyBag()
	 * @generated
	 */
	void setPropertyBag(PropertyBag value);

} // PropertyBagSupport
