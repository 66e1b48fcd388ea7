package com.torvevia.dsl.services.completion;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Additional Part</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.AdditionalPart#getAdditionalElements <em>Additional Elements</em>}</li>
 * </ul>
 *
 * @see com.torvevia.dsl.services.completion.CompletionPackage#getAdditionalPart()
 * @model abstract="true"
 * @generated
 */
public interface AdditionalPart<E extends EObject, T extends AdditionalElement<? extends E>> extends EObject {
	/**
	 * Returns the value of the '<em><b>Additional Elements</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.dsl.services.completion.AdditionalElement}.
	 * The parameter type is {@link com.torvevia.dsl.services.completion.AdditionalElement}<code><? extends com.torvevia.dsl.services.completion.AdditionalPart.E></code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Additional Elements</em>' containment reference list.
	 * @see com.torvevia.dsl.services.completion.CompletionPackage#getAdditionalPart_AdditionalElements()
	 * @model type="com.torvevia.dsl.services.completion.AdditionalElement<? extends E>" containment="true"
	 * @generated
	 */
	List<T> getAdditionalElements();

} // AdditionalPart
