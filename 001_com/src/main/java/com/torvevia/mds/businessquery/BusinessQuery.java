package com.torvevia.mds.businessquery;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>BusinessQuery</b></em>'.
 *
 * @see com.torvevia.mds.businessquery.BusinessQueryPackage#getBusinessQuery()
 * @model
 * @generated
 */
public interface BusinessQuery extends Identifiable, Entity, PropertyBagSupport
{
	/**
	 * Returns the value of the '<em><b>dataSourceDefinition</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getDataSourceDefinition();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businessquery.BusinessQuery#getDataSourceDefinition <em>dataSourceDefinition</em>}' attribute.
	 * @generated
	 */
	void setDataSourceDefinition(String value);

	/**
	 * Returns the value of the '<em><b>queryDefinition</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getQueryDefinition();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businessquery.BusinessQuery#getQueryDefinition <em>queryDefinition</em>}' attribute.
	 * @generated
	 */
	void setQueryDefinition(String value);

	/**
	 * Returns the value of the '<em><b>answers</b></em>' containment reference list.
	 * @model
	 * @generated
	 */
	EList<BusinessQueryAnswer> getAnswers();


} // BusinessQuery
