package com.sap.sl.queryspec;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Operand</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.ObjectOperand#getObjectIdentifier <em>Object Identifier</em>}</li>
 * </ul>
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getObjectOperand()
 * @model
 * @generated
 */
public interface ObjectOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>Object Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Object Identifier</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Object Identifier</em>' attribute.
	 * @see #setObjectIdentifier(String)
	 * @see com.sap.sl.queryspec.QueryspecPackage#getObjectOperand_ObjectIdentifier()
	 * @model
	 * @generated
	 */
	String getObjectIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.queryspec.ObjectOperand#getObjectIdentifier <em>Object Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Object Identifier</em>' attribute.
	 * @see #getObjectIdentifier()
	 * @generated
	 */
	void setObjectIdentifier(String value);

} // ObjectOperand
