package com.torvevia.dsl.services.completion;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Completion Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.CompletionSet#getCompletions <em>Completions</em>}</li>
 * </ul>
 *
 * @see com.torvevia.dsl.services.completion.CompletionPackage#getCompletionSet()
 * @model abstract="true"
 * @generated
 */
public interface CompletionSet<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> extends EObject {
	/**
	 * Returns the value of the '<em><b>Completions</b></em>' containment reference list.
	 * The list contents are of type {@link com.torvevia.dsl.services.completion.Completion}.
	 * The parameter type is {@link com.torvevia.dsl.services.completion.Completion}<code><? extends com.torvevia.dsl.services.completion.CompletionSet.E, ? extends com.torvevia.dsl.services.completion.CompletionSet.T, ? extends com.torvevia.dsl.services.completion.CompletionSet.U, ? extends com.torvevia.dsl.services.completion.CompletionSet.V></code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Completions</em>' containment reference list.
	 * @see com.torvevia.dsl.services.completion.CompletionPackage#getCompletionSet_Completions()
	 * @model type="com.torvevia.dsl.services.completion.Completion<? extends E, ? extends T, ? extends U, ? extends V>" containment="true"
	 * @generated
	 */
	List<Completion<E, T, U, V>> getCompletions();

} // CompletionSet
