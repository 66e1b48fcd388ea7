package com.sap.sl.parameter;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Flat Value</b></em>'. <!--
 * end-user-doc -->
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getFlatValue()
 * @model interface="true"
 * @generated
 */
public interface FlatValue extends AnswerValue
{

} // FlatValue
