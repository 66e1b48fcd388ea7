/*
 * Holds a list of additional elements that this object owns by containment, and exposes it both
 * through the typed getter and through EMF's reflective eGet, eSet, eUnset and eIsSet, which
 * dispatch on the feature ID from CompletionPackage. The list is created lazily on first access,
 * so the field stays null until something reads or writes it. Each reflective method falls through
 * to EObjectImpl for any other feature ID.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletionPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Additional Part</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.AdditionalPartImpl#getAdditionalElements <em>Additional Elements</em>}</li>
 * </ul>
 */
public class AdditionalPartImpl<E extends EObject, T extends AdditionalElement<? extends E>> extends EObjectImpl implements AdditionalPart<E, T> {
	/**
	 * The cached value of the '{@link #getAdditionalElements() <em>Additional Elements</em>}' containment reference list.
	 * @see #getAdditionalElements()
	 */
	protected EList<T> additionalElements;

	protected AdditionalPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CompletionPackage.Literals.ADDITIONAL_PART;
	}

	public List<T> getAdditionalElements() {
		// The list is built only on the first call; passing this object and the feature ID lets
		// the containment list set each added element's container and send notifications for this
		// feature.
		if (additionalElements == null) {
			// feature 0: additional elements
			additionalElements = new EObjectContainmentEList<T>(AdditionalElement.class, this, CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS);
		}
		return additionalElements;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS: // additional elements
				// Reached when a contained element leaves this object, for instance when it is
				// added to another container; basicRemove drops it from the list without calling
				// back into the element.
				return ((InternalEList<?>)getAdditionalElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS: // additional elements
				return getAdditionalElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS: // additional elements
				// Replacing the contents clears first and then adds, so listeners see a removal
				// followed by an addition; newValue must be a collection of T, since the cast is
				// unchecked.
				getAdditionalElements().clear();
				getAdditionalElements().addAll((Collection<? extends T>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS: // additional elements
				getAdditionalElements().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS: // additional elements
				// Reads the field instead of calling the getter so that asking does not create the
				// list; an empty list counts as unset, which matches what eUnset leaves behind.
				return additionalElements != null && !additionalElements.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //AdditionalPartImpl
