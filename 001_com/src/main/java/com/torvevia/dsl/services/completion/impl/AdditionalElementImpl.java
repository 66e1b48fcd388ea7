package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Additional Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.AdditionalElementImpl#getAdditionalElement <em>Additional Element</em>}</li>
 * </ul>
 */
public class AdditionalElementImpl<E extends EObject> extends CompletionElementImpl<E> implements AdditionalElement<E> {
	protected AdditionalElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CompletionPackage.Literals.ADDITIONAL_ELEMENT;
	}

	/**
	 * Alias of the inherited element reference, so reads go through proxy resolution and no
	 * separate field or feature ID exists.
	 */
	public E getAdditionalElement() {
		return getElement();
	}

	/**
	 * Writes the shared element slot, so a SET notification is fired on feature 0 of the base
	 * class.
	 */
	public void setAdditionalElement(E newAdditionalElement) {
		setElement(newAdditionalElement);
	}

} //AdditionalElementImpl
