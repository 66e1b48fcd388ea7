package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>Attribute</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getAttribute()
 * @model
 * @generated
 */
public interface Attribute extends BusinessObject
{
	/**
	 * Returns the value of the '<em><b>type</b></em>' attribute.
	 * @model
	 * @generated
	 */
	AttributeType getType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Attribute#getType <em>type</em>}' attribute.
	 * @generated
	 */
	void setType(AttributeType value);

	/**
	 * Returns the value of the '<em><b>dimension</b></em>' reference.
	 * @model
	 * @generated
	 */
	Dimension getDimension();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Attribute#getDimension <em>dimension</em>}' reference.
	 * @generated
	 */
	void setDimension(Dimension value);

	/**
	 * Returns the value of the '<em><b>aggregatable</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isAggregatable();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Attribute#isAggregatable <em>aggregatable</em>}' attribute.
	 * @generated
	 */
	void setAggregatable(boolean value);


} // Attribute
