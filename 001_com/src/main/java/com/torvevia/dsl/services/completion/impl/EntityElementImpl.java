/*
 * Adds an optional String binding to a completed element, with change notification and reflective
 * access by feature ID; any other feature ID is handed to the superclass.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.EntityElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class EntityElementImpl<E extends EObject> extends CompletedElementImpl<E> implements
		EntityElement<E> {
	/**
	 * The default value of the '{@link #getBinding() <em>Binding</em>}' attribute.
	 * 
	 * @see #getBinding()
	 */
	protected static final String BINDING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBinding() <em>Binding</em>}' attribute.
	 * 
	 * @see #getBinding()
	 */
	protected String binding = BINDING_EDEFAULT;

	protected EntityElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CompletionPackage.Literals.ENTITY_ELEMENT;
	}

	public String getBinding() {
		return binding;
	}

	/**
	 * The new value is stored even when it equals the old one; attached adapters get a SET
	 * notification carrying old and new values only when eNotificationRequired() is true.
	 */
	public void setBinding(String newBinding) {
		String oldBinding = binding;
		binding = newBinding;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					CompletionPackage.ENTITY_ELEMENT__BINDING, oldBinding, binding));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CompletionPackage.ENTITY_ELEMENT__BINDING:
			return getBinding();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CompletionPackage.ENTITY_ELEMENT__BINDING:
			setBinding((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CompletionPackage.ENTITY_ELEMENT__BINDING:
			// Going through setBinding means unsetting also sends a SET notification, with null as
			// the new value.
			setBinding(BINDING_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CompletionPackage.ENTITY_ELEMENT__BINDING:
			// The default is null, so this reduces to binding != null; the equals branch would
			// matter only for a non-null default.
			return BINDING_EDEFAULT == null ? binding != null : !BINDING_EDEFAULT.equals(binding);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the binding.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (binding: ");
		// A null binding is appended as the text null, giving a suffix such as " (binding: null)".
		result.append(binding);
		result.append(')');
		return result.toString();
	}

}
