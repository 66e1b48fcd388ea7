package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Completed Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.CompletedElementImpl#getCompletedElement <em>Completed Element</em>}</li>
 * </ul>
 */
public class CompletedElementImpl<E extends EObject> extends CompletionElementImpl<E> implements CompletedElement<E> {
	protected CompletedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CompletionPackage.Literals.COMPLETED_ELEMENT;
	}

	/**
	 * Alias of the inherited element reference, so reads resolve proxies the same way as
	 * getElement.
	 */
	public E getCompletedElement() {
		return getElement();
	}

	/**
	 * Writes the shared element slot, firing a SET notification on feature 0 of the base class.
	 */
	public void setCompletedElement(E newCompletedElement) {
		setElement(newCompletedElement);
	}

} //CompletedElementImpl
