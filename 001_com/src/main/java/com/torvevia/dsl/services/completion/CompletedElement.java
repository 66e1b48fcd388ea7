package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Completed Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.CompletedElement#getCompletedElement <em>Completed Element</em>}</li>
 * </ul>
 *
 * @see com.torvevia.dsl.services.completion.CompletionPackage#getCompletedElement()
 * @model abstract="true"
 * @generated
 */
public interface CompletedElement<E extends EObject> extends CompletionElement<E> {
	/**
	 * Returns the value of the '<em><b>Completed Element</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Completed Element</em>' containment reference.
	 * @see #setCompletedElement(EObject)
	 * @model containment="true" required="true"
	 * @generated
	 */
	E getCompletedElement();

	/**
	 * Sets the value of the '{@link com.torvevia.dsl.services.completion.CompletedElement#getCompletedElement <em>Completed Element</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Completed Element</em>' containment reference.
	 * @see #getCompletedElement()
	 * @generated
	 */
	void setCompletedElement(E value);

} // CompletedElement
