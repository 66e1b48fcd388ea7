package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Dimension</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getDimension()
 * @model
 * @generated
 */
public interface Dimension extends BusinessObject
{
	/**
	 * Returns the value of the '<em><b>attributes</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>hierarchies</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<Hierarchy> getHierarchies();

	/**
	 * Returns the value of the '<em><b>type</b></em>' attribute.
	 * @model
	 * @generated
	 */
	DimensionType getType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Dimension#getType <em>type</em>}' attribute.
	 * @generated
	 */
	void setType(DimensionType value);

	/**
	 * Returns the value of the '<em><b>defaultHierarchy</b></em>' reference.
	 * @model
	 * @generated
	 */
	Hierarchy getDefaultHierarchy();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Dimension#getDefaultHierarchy <em>defaultHierarchy</em>}' reference.
	 * @generated
	 */
	void setDefaultHierarchy(Hierarchy value);


} // Dimension
