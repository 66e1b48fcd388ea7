package com.sap.sl.repository.item;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.parameter.Answer;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Stored Answer</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.sl.repository.item.StoredAnswer#getPropertyBag <em>Property Bag</em>}</li>
 *   <li>{@link com.sap.sl.repository.item.StoredAnswer#getAnswer <em>Answer</em>}</li>
 * </ul>
 * </p>
 */
@SuppressWarnings("deprecation")
public interface StoredAnswer extends EObject {
	/**
	 * Returns the value of the '<em><b>Property Bag</b></em>' reference.
	 * @return the value of the '<em>Property Bag</em>' reference.
	 * @see #setPropertyBag(PropertyBag)
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.StoredAnswer#getPropertyBag <em>Property Bag</em>}' reference.
	 * @param value the new value of the '<em>Property Bag</em>' reference.
	 * @see #getPropertyBag()
	 */
	void setPropertyBag(PropertyBag value);

	/**
	 * Returns the value of the '<em><b>Answer</b></em>' reference.
	 * @return the value of the '<em>Answer</em>' reference.
	 * @see #setAnswer(Answer)
	 */
	Answer getAnswer();

	/**
	 * Sets the value of the '{@link com.sap.sl.repository.item.StoredAnswer#getAnswer <em>Answer</em>}' reference.
	 * @param value the new value of the '<em>Answer</em>' reference.
	 * @see #getAnswer()
	 */
	void setAnswer(Answer value);

} // StoredAnswer
