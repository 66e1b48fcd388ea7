package com.torvevia.mds.entity;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * Fields are used by the entity graph.
 *  
 *
 */
public interface Field extends EObject {
	
	/**
	 * Returns the value of the 'Value' attribute.
	 * The literal value of the field.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the 'Value' attribute.
	 * @see com.torvevia.mds.entity.EntityPackage#getField_Value()
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * Returns the value of the 'Type' attribute.
	 * The type of the value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the 'Type' attribute.
	 * @see com.torvevia.mds.entity.EntityPackage#getField_Type()
	 * @model default="0"
	 * @generated
	 */
	FieldType getType();

	/**
	 * 
	 * Get a String representation of the literal data stored 
	 * in the field, when it is type String.
	 * 
	 * @return
	 */
	String getString();

	/**
	 * 
	 * Sets the value of the field.
	 * @param value
	 */
	void setString(String value);
	
	/**
	 * 
	 * Get a Date element parsed from the value of the field, when it is type Date.
	 * @return
	 */
	Date getDate();
	
	/**
	 * 
	 * Sets the value and the type of the field as DATE and correctly format the value.
	 * @param value
	 */
	void setDate(Date value);
	
	/**
	 * 
	 * Get a double element parsed from the value of the field.
	 * @return
	 */
	Double getDouble();
	
	/**
	 * 
	 * Sets the field value and type from a Double.
	 * @param value
	 */
	void setDouble(Double value);

	/**
	 * 
	 * Return the real object depending on the type of the field.
	 * If the field is undefined, the presented object can be null.
	 * It can  be a Date, double or String.
	 * 
	 * @return
	 */
	Object getObject();
	

} // Field
