package com.sap.sl.datasource.shallow;

import com.sap.sl.datasource.shallow.impl.ShallowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * 
 *
 */
public interface ShallowFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * 
	 *
	 */
	ShallowFactory eINSTANCE = ShallowFactoryImpl
			.init();

	/**
	 * Returns a new object of class '<em>Shallow Data Source</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Data Source</em>'.
	 * 
	 */
	ShallowDataSource createShallowDataSource();

	/**
	 * Returns a new object of class '<em>Shallow Business Object Reference</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Business Object Reference</em>'.
	 * 
	 */
	ShallowBusinessObjectReference createShallowBusinessObjectReference();

	/**
	 * Returns a new object of class '<em>Shallow Filter</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Filter</em>'.
	 * 
	 */
	ShallowFilter createShallowFilter();

	/**
	 * Returns a new object of class '<em>Shallow Analysis Dimension</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Analysis Dimension</em>'.
	 * 
	 */
	ShallowAnalysisDimension createShallowAnalysisDimension();

	/**
	 * Returns a new object of class '<em>Shallow Hierarchy</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Hierarchy</em>'.
	 * 
	 */
	ShallowHierarchy createShallowHierarchy();

	/**
	 * Returns a new object of class '<em>Shallow Level</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Level</em>'.
	 * 
	 */
	ShallowLevel createShallowLevel();

	/**
	 * Returns a new object of class '<em>Shallow Dimension</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Dimension</em>'.
	 * 
	 */
	ShallowDimension createShallowDimension();

	/**
	 * Returns a new object of class '<em>Shallow Attribute</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Attribute</em>'.
	 * 
	 */
	ShallowAttribute createShallowAttribute();

	/**
	 * Returns a new object of class '<em>Shallow Measure</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Measure</em>'.
	 * 
	 */
	ShallowMeasure createShallowMeasure();

	/**
	 * Returns a new object of class '<em>Shallow Aggregation Attribute</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Aggregation Attribute</em>'.
	 * 
	 */
	ShallowAggregationAttribute createShallowAggregationAttribute();

	/**
	 * Returns a new object of class '<em>Shallow Named Set</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Named Set</em>'.
	 * 
	 */
	ShallowNamedSet createShallowNamedSet();

	/**
	 * Returns a new object of class '<em>Shallow Member</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Member</em>'.
	 * 
	 */
	ShallowMember createShallowMember();

	/**
	 * Returns a new object of class '<em>Shallow Query</em>'.
	 * @return a new object of class '<em>Shallow Query</em>'.
	 */
	ShallowQuery createShallowQuery();
	
	/**
	 * Returns a new object of class '<em>Shallow Perspective</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Perspective</em>'.
	 * 
	 */
	ShallowPerspective createShallowPerspective();

	/**
	 * Returns a new object of class '<em>Shallow Item Node</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Item Node</em>'.
	 * 
	 */
	ShallowItemNode createShallowItemNode();

	/**
	 * Returns a new object of class '<em>Shallow Folder Node</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Folder Node</em>'.
	 * 
	 */
	ShallowFolderNode createShallowFolderNode();


	/**
	 * Returns a new object of class '<em>Shallow Drill Path</em>'.
	 * 
	 * @return a new object of class '<em>Shallow Drill Path</em>'.
	 * 
	 */
	ShallowDrillPath createShallowDrillPath();

	/**
	 * Returns a new object of class '<em>Shallow Prompt</em>'.
	 * @return a new object of class '<em>Shallow Prompt</em>'.
	 */
	ShallowPrompt createShallowPrompt();

	/**
	 * Returns a new object of class '<em>Shallow Lov</em>'.
	 * @return a new object of class '<em>Shallow Lov</em>'.
	 */
	ShallowLov createShallowLov();

	/**
	 * Returns a new object of class '<em>Shallow Context</em>'.
	 * @return a new object of class '<em>Shallow Context</em>'.
	 */
	ShallowContext createShallowContext();

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @return the package supported by this factory.
	 * 
	 */
	ShallowPackage getShallowPackage();

} // ShallowFactory
