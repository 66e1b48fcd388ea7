package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.torvevia.dsl.services.completion.CompletionPackage#getCompletionElement()
 * @model abstract="true"
 * @generated
 */
public interface CompletionElement<E extends EObject> extends EObject {
} // CompletionElement
