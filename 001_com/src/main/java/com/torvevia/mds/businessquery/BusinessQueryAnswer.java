package com.torvevia.mds.businessquery;

import com.torvevia.mds.parameter.Answer;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessQueryAnswer</b></em>'.
 *
 * @see com.torvevia.mds.businessquery.BusinessQueryPackage#getBusinessQueryAnswer()
 * @model
 * @generated
 */
public interface BusinessQueryAnswer extends EObject
{
	/**
	 * Returns the value of the '<em><b>answer</b></em>' containment reference.
	 * @model
	 * @generated
	 */
	Answer getAnswer();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#getAnswer <em>answer</em>}' containment reference.
	 * @generated
	 */
	void setAnswer(Answer value);

	/**
	 * Returns the value of the '<em><b>parameterId</b></em>' attribute.
	 * @model
	 * @generated
	 */
	String getParameterId();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#getParameterId <em>parameterId</em>}' attribute.
	 * @generated
	 */
	void setParameterId(String value);

	/**
	 * Returns the value of the '<em><b>type</b></em>' attribute.
	 * @model
	 * @generated
	 */
	BusinessQueryAnswerType getType();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#getType <em>type</em>}' attribute.
	 * @generated
	 */
	void setType(BusinessQueryAnswerType value);

	/**
	 * Returns the value of the '<em><b>definitive</b></em>' attribute.
	 * @model
	 * @generated
	 */
	boolean isDefinitive();

	/**
	 * Sets the value of the '{@link com.torvevia.mds.businessquery.BusinessQueryAnswer#isDefinitive <em>definitive</em>}' attribute.
	 * @generated
	 */
	void setDefinitive(boolean value);


} // BusinessQueryAnswer
