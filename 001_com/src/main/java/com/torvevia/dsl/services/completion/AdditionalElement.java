package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Additional Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.AdditionalElement#getAdditionalElement <em>Additional Element</em>}</li>
 * </ul>
 *
 * @see com.torvevia.dsl.services.completion.CompletionPackage#getAdditionalElement()
 * @model abstract="true"
 * @generated
 */
public interface AdditionalElement<E extends EObject> extends CompletionElement<E> {
	/**
	 * Returns the value of the '<em><b>Additional Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Additional Element</em>' containment reference.
	 * @see #setAdditionalElement(EObject)
	 * @model containment="true" required="true"
	 * @generated
	 */
	E getAdditionalElement();

	/**
	 * Sets the value of the '{@link com.torvevia.dsl.services.completion.AdditionalElement#getAdditionalElement <em>Additional Element</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Additional Element</em>' containment reference.
	 * @see #getAdditionalElement()
	 * @generated
	 */
	void setAdditionalElement(E value);

} // AdditionalElement
