package com.sap.sl.parameter;

import com.sap.sl.common.Field;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Answer Value</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.AnswerValue#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.sl.parameter.AnswerValue#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.sl.parameter.AnswerValue#getValueObjectType <em>Value Object Type</em>}</li>
 *   <li>{@link com.sap.sl.parameter.AnswerValue#getKeyField <em>Key Field</em>}</li>
 *   <li>{@link com.sap.sl.parameter.AnswerValue#getCaptionField <em>Caption Field</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getAnswerValue()
 * @model interface="true"
 *        abstract="true"
 * @generated
 */
public interface AnswerValue extends EObject
{
	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * --> <!-- begin-model-doc -->
	 * Key of the value - identification of the entity that refers to an underlying object (a value key, an object key, etc)
	 * deprecated: use Key Field
	 * 
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Key</em>' attribute.
	 * @see #setKey(String)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerValue_Key()
	 * @model required="true"
	 * @generated
	 */
	@Deprecated()
	String getKey();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerValue#getKey <em>Key</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Key</em>' attribute.
	 * @see #getKey()
	 * @generated
	 */
	@Deprecated()
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Caption</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * --> <!-- begin-model-doc -->
	 * Textual representation of the value (user-friendly).
	 * deprecated: use Caption Field 
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Caption</em>' attribute.
	 * @see #setCaption(String)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerValue_Caption()
	 * @model
	 * @generated
	 */
	@Deprecated()
	String getCaption();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerValue#getCaption <em>Caption</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Caption</em>' attribute.
	 * @see #getCaption()
	 * @generated
	 */
	@Deprecated()
	void setCaption(String value);

	/**
	 * Returns the value of the '<em><b>Value Object Type</b></em>' attribute. The literals are from the enumeration
	 * {@link com.sap.sl.parameter.ValueObjectType}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * The object represented by this Answer Value.
	 * 
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Value Object Type</em>' attribute.
	 * @see com.sap.sl.parameter.ValueObjectType
	 * @see #setValueObjectType(ValueObjectType)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerValue_ValueObjectType()
	 * @generated
	 */
	ValueObjectType getValueObjectType();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerValue#getValueObjectType <em>Value Object
	 * Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Value Object Type</em>' attribute.
	 * @see com.sap.sl.parameter.ValueObjectType
	 * @see #getValueObjectType()
	 * @generated
	 */
	void setValueObjectType(ValueObjectType value);

	/**
	 * Returns the value of the '<em><b>Key Field</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc -->
	 * Field of key of the value
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Key Field</em>' containment reference.
	 * @see #setKeyField(Field)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerValue_KeyField()
	 * @model containment="true"
	 * @generated
	 */
	Field getKeyField();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerValue#getKeyField <em>Key Field</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Key Field</em>' containment reference.
	 * @see #getKeyField()
	 * @generated
	 */
	void setKeyField(Field value);

	/**
	 * Returns the value of the '<em><b>Caption Field</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc --> Field of caption of the value <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Caption Field</em>' containment reference.
	 * @see #setCaptionField(Field)
	 * @see com.sap.sl.parameter.ParameterPackage#getAnswerValue_CaptionField()
	 * @model containment="true"
	 * @generated
	 */
	Field getCaptionField();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.AnswerValue#getCaptionField <em>Caption Field</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Caption Field</em>' containment reference.
	 * @see #getCaptionField()
	 * @generated
	 */
	void setCaptionField(Field value);

} // AnswerValue
