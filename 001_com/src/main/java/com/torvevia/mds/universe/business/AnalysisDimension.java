package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>AnalysisDimension</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getAnalysisDimension()
 * @model
 * @generated
 */
public interface AnalysisDimension extends Folder
{
	/**
	 * Returns the value of the '<em><b>type</b></em>' attribute.
	 * @model
	 * @generated
	 */
	AnalysisDimensionType getType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.AnalysisDimension#getType <em>type</em>}' attribute.
	 * @generated
	 */
	void setType(AnalysisDimensionType value);

	/**
	 * Returns the value of the '<em><b>keyDimension</b></em>' reference.
	 * @model
	 * @generated
	 */
	Dimension getKeyDimension();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.AnalysisDimension#getKeyDimension <em>keyDimension</em>}' reference.
	 * @generated
	 */
	void setKeyDimension(Dimension value);

	/**
	 * Returns the value of the '<em><b>defaultHierarchy</b></em>' reference.
	 * @model
	 * @generated
	 */
	Hierarchy getDefaultHierarchy();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.AnalysisDimension#getDefaultHierarchy <em>defaultHierarchy</em>}' reference.
	 * @generated
	 */
	void setDefaultHierarchy(Hierarchy value);

	/**
	 * @model
	 * @generated
	 */
	EList<Hierarchy> getHierarchies();


} // AnalysisDimension
