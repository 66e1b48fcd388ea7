package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Completion</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.Completion#getCompletedElement <em>Completed Element</em>}</li>
 *   <li>{@link com.torvevia.dsl.services.completion.Completion#getAdditionalPart <em>Additional Part</em>}</li>
 * </ul>
 *
 * @see com.torvevia.dsl.services.completion.CompletionPackage#getCompletion()
 * @model abstract="true"
 * @generated
 */
public interface Completion<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> extends EObject {
	/**
	 * Returns the value of the '<em><b>Completed Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Completed Element</em>' containment reference.
	 * @see #setCompletedElement(CompletedElement)
	 * @model containment="true"
	 * @generated
	 */
	T getCompletedElement();

	/**
	 * Sets the value of the '{@link com.torvevia.dsl.services.completion.Completion#getCompletedElement <em>Completed Element</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Completed Element</em>' containment reference.
	 * @see #getCompletedElement()
	 * @generated
	 */
	void setCompletedElement(T value);

	/**
	 * Returns the value of the '<em><b>Additional Part</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Additional Part</em>' containment reference.
	 * @see #setAdditionalPart(AdditionalPart)
	 * @model containment="true" required="true"
	 * @generated
	 */
	AdditionalPart<U, V> getAdditionalPart();

	/**
	 * Sets the value of the '{@link com.torvevia.dsl.services.completion.Completion#getAdditionalPart <em>Additional Part</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Additional Part</em>' containment reference.
	 * @see #getAdditionalPart()
	 * @generated
	 */
	void setAdditionalPart(AdditionalPart<U, V> value);

} // Completion
