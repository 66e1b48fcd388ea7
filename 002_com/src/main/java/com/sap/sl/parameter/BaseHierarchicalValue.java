package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Base Hierarchical Value</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.BaseHierarchicalValue#getLevelDepth <em>Level Depth</em>}</li>
 *   <li>{@link com.sap.sl.parameter.BaseHierarchicalValue#getValuePath <em>Value Path</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.sl.parameter.ParameterPackage#getBaseHierarchicalValue()
 * @model interface="true"
 * @generated
 */
public interface BaseHierarchicalValue extends AnswerValue
{
	/**
	 * Returns the value of the '<em><b>Level Depth</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc -->
	 * The depth of the value in the hierarchy.
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Level Depth</em>' attribute.
	 * @see #setLevelDepth(int)
	 * @see com.sap.sl.parameter.ParameterPackage#getBaseHierarchicalValue_LevelDepth()
	 * @model required="true"
	 * @generated
	 */
	int getLevelDepth();

	/**
	 * Sets the value of the '{@link com.sap.sl.parameter.BaseHierarchicalValue#getLevelDepth <em>Level
	 * Depth</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Level Depth</em>' attribute.
	 * @see #getLevelDepth()
	 * @generated
	 */
	void setLevelDepth(int value);

	/**
	 * Returns the value of the '<em><b>Value Path</b></em>' containment reference list. The list contents
	 * are of type {@link com.sap.sl.parameter.FlatValue}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * The path of values from the current level up to the top level.
	 * 
	 * <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Value Path</em>' containment reference list.
	 * @see com.sap.sl.parameter.ParameterPackage#getBaseHierarchicalValue_ValuePath()
	 * @model containment="true" ordered="false"
	 * @generated
	 */
	EList<FlatValue> getValuePath();

} // BaseHierarchicalValue
