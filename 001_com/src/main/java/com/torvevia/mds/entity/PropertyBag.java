package com.torvevia.mds.entity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * Representation of a set of properties.
 * This can accomodate a group of properties that constitute the extended model for a specific entity
 * <br/>This model element is based on: {@link com.torvevia.mds.entity/PropertyBag} for more infomation 
 * 
 */
public interface PropertyBag extends EObject {
	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.mds.entity.Property}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * List of properties.
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Properties</em>' containment reference list.
	 * @see com.torvevia.mds.entity.EntityPackage#getPropertyBag_Properties()
	 * @model containment="true"
	 * @generated
	 */
	EList<Property> getProperties();

	/**
	*
	* Gets the value of a property of this property bag. <br/>
	* The key must be unique within the property bag for a read to be successful.
	* <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	* @model
	* @param key
	* @return
	*/
	String getPropertyValue(String key);

	/**
	*
	* Sets the value of a property of this property bag.
	* <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	* @model
	* @param key
	* @param value
	*/
	void setPropertyValue(String key, String value);
} // PropertyBag
