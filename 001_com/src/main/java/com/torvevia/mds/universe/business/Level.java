package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Level</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getLevel()
 * @model
 * @generated
 */
public interface Level extends BusinessObject
{
	/**
	 * Returns the value of the '<em><b>hierarchy</b></em>' container reference.
	 * @model
	 * @generated
	 */
	Hierarchy getHierarchy();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getHierarchy <em>hierarchy</em>}' container reference.
	 * @generated
	 */
	void setHierarchy(Hierarchy value);

	/**
	 * Returns the value of the '<em><b>attributes</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>dimension</b></em>' reference.
	 * @model
	 * @generated
	 */
	Dimension getDimension();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getDimension <em>dimension</em>}' reference.
	 * @generated
	 */
	void setDimension(Dimension value);

	/**
	 * Returns the value of the '<em><b>type</b></em>' attribute.
	 * @model
	 * @generated
	 */
	DimensionType getType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#getType <em>type</em>}' attribute.
	 * @generated
	 */
	void setType(DimensionType value);

	/**
	 * Returns the value of the '<em><b>allLevel</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAllLevel();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Level#isAllLevel <em>allLevel</em>}' attribute.
	 * @generated
	 */
	void setAllLevel(boolean value);


} // Level
