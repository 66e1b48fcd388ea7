package com.sap.sl.parameter;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Hierarchical Value</b></em>'. <!--
 * end-user-doc -->
 * 
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getHierarchicalValue()
 * @model interface="true"
 * @generated
 */
public interface HierarchicalValue extends BaseHierarchicalValue
{
} // HierarchicalValue
