/*
 * Abstract base for the completion element types, holding a single non-containment reference to
 * any EObject. The getter resolves a proxy in place when it is read, while basicGetElement and
 * eGet with resolve false return whatever is stored, proxy included. The reflective methods map
 * the element feature onto these accessors.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.CompletionElement;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Completion Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.CompletionElementImpl#getElement <em>Element</em>}</li>
 * </ul>
 */
public abstract class CompletionElementImpl<E extends EObject> extends EObjectImpl implements CompletionElement<E> {
	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
	 * @see #getElement()
	 */
	protected E element;

	protected CompletionElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CompletionPackage.Literals.COMPLETION_ELEMENT;
	}

	@SuppressWarnings("unchecked")
	public E getElement() {
		// A stored proxy is resolved through eResolveProxy and the result replaces the field, so
		// later reads skip resolution; a RESOLVE notification is sent only when resolution yielded
		// a different object and someone is listening.
		if (element != null && element.eIsProxy()) {
			InternalEObject oldElement = (InternalEObject)element;
			element = (E)eResolveProxy(oldElement);
			if (element != oldElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CompletionPackage.COMPLETION_ELEMENT__ELEMENT, oldElement, element));
			}
		}
		return element;
	}

	public E basicGetElement() {
		return element;
	}

	/**
	 * As a plain reference rather than containment, setting the element does no inverse
	 * bookkeeping on the old or new object, and a SET notification goes out even when the value is
	 * unchanged.
	 */
	public void setElement(E newElement) {
		E oldElement = element;
		element = newElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION_ELEMENT__ELEMENT, oldElement, element));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CompletionPackage.COMPLETION_ELEMENT__ELEMENT: // element
				if (resolve) return getElement();
				return basicGetElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CompletionPackage.COMPLETION_ELEMENT__ELEMENT: // element
				setElement((E)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CompletionPackage.COMPLETION_ELEMENT__ELEMENT: // element
				setElement((E)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CompletionPackage.COMPLETION_ELEMENT__ELEMENT: // element
				// A stored proxy counts as set, because only the field is checked and nothing is
				// resolved.
				return element != null;
		}
		return super.eIsSet(featureID);
	}

} //CompletionElementImpl
