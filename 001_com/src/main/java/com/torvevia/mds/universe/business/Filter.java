package com.torvevia.mds.universe.business;


/**
 * A representation of the model object '<em><b>Filter</b></em>'.
 *
 * @see com.torvevia.mds.universe.business.BusinessPackage#getFilter()
 * @model
 * @generated
 */
public interface Filter extends BusinessItem
{
	/**
	 * Returns the value of the '<em><b>filterType</b></em>' attribute.
	 * @model
	 * @generated
	 */
	FilterType getFilterType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#getFilterType <em>filterType</em>}' attribute.
	 * @generated
	 */
	void setFilterType(FilterType value);

	/**
	 * Returns the value of the '<em><b>queryDefinition</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getQueryDefinition();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#getQueryDefinition <em>queryDefinition</em>}' attribute.
	 * @generated
	 */
	void setQueryDefinition(String value);

	/**
	 * Returns the value of the '<em><b>compulsory</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isCompulsory();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#isCompulsory <em>compulsory</em>}' attribute.
	 * @generated
	 */
	void setCompulsory(boolean value);

	/**
	 * Returns the value of the '<em><b>filterScope</b></em>' attribute.
	 * @model
	 * @generated
	 */
	FilterScope getFilterScope();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#getFilterScope <em>filterScope</em>}' attribute.
	 * @generated
	 */
	void setFilterScope(FilterScope value);

	/**
	 * Returns the value of the '<em><b>applyOnListOfValues</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isApplyOnListOfValues();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.universe.business.Filter#isApplyOnListOfValues <em>applyOnListOfValues</em>}' attribute.
	 * @generated
	 */
	void setApplyOnListOfValues(boolean value);


} // Filter
