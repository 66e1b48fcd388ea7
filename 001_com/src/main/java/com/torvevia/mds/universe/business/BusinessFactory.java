package com.torvevia.mds.universe.business;

import com.torvevia.mds.universe.business.impl.BusinessFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.universe.business.BusinessPackage
 * @generated
 */
public interface BusinessFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	BusinessFactory eINSTANCE = BusinessFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>BusinessItem</em>'.
	 * @generated
	 */
	BusinessItem createBusinessItem();

	/**
	 * Returns a new object of class '<em>Folder</em>'.
	 * @generated
	 */
	Folder createFolder();

	/**
	 * Returns a new object of class '<em>BusinessObject</em>'.
	 * @generated
	 */
	BusinessObject createBusinessObject();

	/**
	 * Returns a new object of class '<em>Dimension</em>'.
	 * @generated
	 */
	Dimension createDimension();

	/**
	 * Returns a new object of class '<em>Measure</em>'.
	 * @generated
	 */
	Measure createMeasure();

	/**
	 * Returns a new object of class '<em>Attribute</em>'.
	 * @generated
	 */
	Attribute createAttribute();

	/**
	 * Returns a new object of class '<em>Filter</em>'.
	 * @generated
	 */
	Filter createFilter();

	/**
	 * Returns a new object of class '<em>Hierarchy</em>'.
	 * @generated
	 */
	Hierarchy createHierarchy();

	/**
	 * Returns a new object of class '<em>Level</em>'.
	 * @generated
	 */
	Level createLevel();

	/**
	 * Returns a new object of class '<em>CalculatedMember</em>'.
	 * @generated
	 */
	CalculatedMember createCalculatedMember();

	/**
	 * Returns a new object of class '<em>AnalysisDimension</em>'.
	 * @generated
	 */
	AnalysisDimension createAnalysisDimension();

	/**
	 * Returns a new object of class '<em>NavigationPath</em>'.
	 * @generated
	 */
	NavigationPath createNavigationPath();

	/**
	 * Returns the package supported by this factory.
	 * @generated
	 */
	BusinessPackage getBusinessPackage();

} //BusinessFactory
