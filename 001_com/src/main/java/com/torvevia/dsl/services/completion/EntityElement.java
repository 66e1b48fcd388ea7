package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Entity Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.EntityElement#getBinding <em>Binding</em>}</li>
 * </ul>
 *
 * @see com.torvevia.dsl.services.completion.CompletionPackage#getEntityElement()
 * @model abstract="true"
 * @generated
 */
public interface EntityElement<E extends EObject> extends CompletedElement<E> {
	/**
	 * Returns the value of the '<em><b>Binding</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Binding</em>' attribute.
	 * @see #setBinding(String)
	 * @model
	 * @generated
	 */
	String getBinding();

	/**
	 * Sets the value of the '{@link com.torvevia.dsl.services.completion.EntityElement#getBinding <em>Binding</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Binding</em>' attribute.
	 * @see #getBinding()
	 * @generated
	 */
	void setBinding(String value);

} // EntityElement
