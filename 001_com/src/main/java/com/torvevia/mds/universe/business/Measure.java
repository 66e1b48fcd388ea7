package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Measure</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getMeasure()
 * @model
 * @generated
 */
public interface Measure extends BusinessObject, Folder
{
	/**
	 * Returns the value of the '<em><b>attributes</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<Attribute> getAttributes();

	/**
	 * Returns the value of the '<em><b>aggregationFunction</b></em>' attribute.
	 * @model
	 * @generated
	 */
	AggregationFunction getAggregationFunction();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Measure#getAggregationFunction <em>aggregationFunction</em>}' attribute.
	 * @generated
	 */
	void setAggregationFunction(AggregationFunction value);

	/**
	 * Whether the measure's values are computed and returned with high precision.
	 * @model
	 * @generated
	 */
	boolean isHighPrecision();

	void setHighPrecision(boolean value);


} // Measure
