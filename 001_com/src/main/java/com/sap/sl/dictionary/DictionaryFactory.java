package com.sap.sl.dictionary;

import com.sap.sl.dictionary.impl.DictionaryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The dictionnary can be described by a query language (e.g QE for Universes)<br>
 * The AST for this model has a set of utility techniques to be manipulated. 
 * <br>
 * This factory allows the creation of a query language AST but not its manipulation (save for navigating it).
 *
 */
public interface DictionaryFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DictionaryFactory eINSTANCE = DictionaryFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Dictionary</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dictionary</em>'.
	 * @generated
	 */
	Dictionary createDictionary();

	/**
	 * Returns a new object of class '<em>Variable</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Variable</em>'.
	 * @generated
	 */
	Variable createVariable();

	/**
	 * Returns a new object of class '<em>Link</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Link</em>'.
	 * @generated
	 */
	Link createLink();

	/**
	 * Returns a new object of class '<em>Dimension Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dimension Expression</em>'.
	 * @generated
	 */
	DimensionExpression createDimensionExpression();

	/**
	 * Returns a new object of class '<em>Hierarchy Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Hierarchy Expression</em>'.
	 * @generated
	 */
	HierarchyExpression createHierarchyExpression();

	/**
	 * Returns a new object of class '<em>Level Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Level Expression</em>'.
	 * @generated
	 */
	LevelExpression createLevelExpression();

	/**
	 * Returns a new object of class '<em>Attribute Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Attribute Expression</em>'.
	 * @generated
	 */
	AttributeExpression createAttributeExpression();

	/**
	 * Returns a new object of class '<em>Measure Expression</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Measure Expression</em>'.
	 * @generated
	 */
	MeasureExpression createMeasureExpression();

	/**
	 * Returns a new object of class '<em>Custom Sort</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Custom Sort</em>'.
	 * @generated
	 */
	CustomSort createCustomSort();

	/**
	 * Returns a new object of class '<em>Custom Sort Value</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Custom Sort Value</em>'.
	 * @generated
	 */
	CustomSortValue createCustomSortValue();

	/**
	 * Returns a new object of class '<em>Compatible Object Set</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Compatible Object Set</em>'.
	 * @generated
	 */
	CompatibleObjectSet createCompatibleObjectSet();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DictionaryPackage getDictionaryPackage();

} //DictionaryFactory
