/*
 * Pairs one completed element with one additional part and owns both through single-valued
 * containment references. Each setter detaches the old child and attaches the new one through
 * eInverseRemove and eInverseAdd, then updates the field through the matching basicSet method. It
 * collects the resulting notifications in one chain and dispatches that chain at the end.
 * eInverseRemove clears a field when its child is taken away elsewhere, and the reflective eGet,
 * eSet, eUnset and eIsSet route the two feature IDs to these accessors.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Completion</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.CompletionImpl#getCompletedElement <em>Completed Element</em>}</li>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.CompletionImpl#getAdditionalPart <em>Additional Part</em>}</li>
 * </ul>
 */
public class CompletionImpl<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> extends EObjectImpl implements Completion<E, T, U, V> {
	/**
	 * The cached value of the '{@link #getCompletedElement() <em>Completed Element</em>}' containment reference.
	 * @see #getCompletedElement()
	 */
	protected T completedElement;

	/**
	 * The cached value of the '{@link #getAdditionalPart() <em>Additional Part</em>}' containment reference.
	 * @see #getAdditionalPart()
	 */
	protected AdditionalPart<U, V> additionalPart;

	protected CompletionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CompletionPackage.Literals.COMPLETION;
	}

	public T getCompletedElement() {
		return completedElement;
	}

	/**
	 * Only stores the value and appends a SET notification to the chain, creating the chain when
	 * msgs is null; it does not touch the child's container, so callers own that step, as
	 * setCompletedElement and eInverseRemove do.
	 */
	public NotificationChain basicSetCompletedElement(T newCompletedElement, NotificationChain msgs) {
		T oldCompletedElement = completedElement;
		completedElement = newCompletedElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__COMPLETED_ELEMENT, oldCompletedElement, newCompletedElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompletedElement(T newCompletedElement) {
		// Identity comparison decides between a real change and a touch; when the same object is
		// set again, the else branch still sends a SET notification whose old and new values are
		// equal.
		if (newCompletedElement != completedElement) {
			NotificationChain msgs = null;
			// feature 0: completed element
			if (completedElement != null)
				msgs = ((InternalEObject)completedElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			// The old child is detached before the new one is attached, and both feed the same
			// chain, so listeners get every change only when dispatch runs after the field is
			// updated; the completed element is given EOPPOSITE_FEATURE_BASE itself as its
			// container feature.
			if (newCompletedElement != null)
				msgs = ((InternalEObject)newCompletedElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetCompletedElement(newCompletedElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__COMPLETED_ELEMENT, newCompletedElement, newCompletedElement));
	}

	public AdditionalPart<U, V> getAdditionalPart() {
		return additionalPart;
	}

	public NotificationChain basicSetAdditionalPart(AdditionalPart<U, V> newAdditionalPart, NotificationChain msgs) {
		AdditionalPart<U, V> oldAdditionalPart = additionalPart;
		additionalPart = newAdditionalPart;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__ADDITIONAL_PART, oldAdditionalPart, newAdditionalPart);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAdditionalPart(AdditionalPart<U, V> newAdditionalPart) {
		if (newAdditionalPart != additionalPart) {
			NotificationChain msgs = null;
			// feature 1: additional part
			if (additionalPart != null)
				msgs = ((InternalEObject)additionalPart).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CompletionPackage.COMPLETION__ADDITIONAL_PART, null, msgs);
			// The container feature given to the child is EOPPOSITE_FEATURE_BASE minus this
			// feature's ID, the EMF encoding for a containment with no opposite; the child keeps
			// it so that a later removal calls eInverseRemove here with this feature's ID.
			if (newAdditionalPart != null)
				msgs = ((InternalEObject)newAdditionalPart).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CompletionPackage.COMPLETION__ADDITIONAL_PART, null, msgs);
			msgs = basicSetAdditionalPart(newAdditionalPart, msgs);
			// msgs stays null when neither the children nor this object produced a notification,
			// and then there is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__ADDITIONAL_PART, newAdditionalPart, newAdditionalPart));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CompletionPackage.COMPLETION__COMPLETED_ELEMENT: // completed element
				// Reached when a child is moved to another container; only the field is cleared
				// here because the child handles its own side of the move.
				return basicSetCompletedElement(null, msgs);
			case CompletionPackage.COMPLETION__ADDITIONAL_PART: // additional part
				return basicSetAdditionalPart(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CompletionPackage.COMPLETION__COMPLETED_ELEMENT: // completed element
				return getCompletedElement();
			case CompletionPackage.COMPLETION__ADDITIONAL_PART: // additional part
				return getAdditionalPart();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CompletionPackage.COMPLETION__COMPLETED_ELEMENT: // completed element
				setCompletedElement((T)newValue);
				return;
			case CompletionPackage.COMPLETION__ADDITIONAL_PART: // additional part
				setAdditionalPart((AdditionalPart<U, V>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CompletionPackage.COMPLETION__COMPLETED_ELEMENT: // completed element
				setCompletedElement((T)null);
				return;
			case CompletionPackage.COMPLETION__ADDITIONAL_PART: // additional part
				setAdditionalPart((AdditionalPart<U, V>)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CompletionPackage.COMPLETION__COMPLETED_ELEMENT: // completed element
				// An unset reference is simply null; eUnset reaches that state by calling the
				// setter with null, which also detaches the current child.
				return completedElement != null;
			case CompletionPackage.COMPLETION__ADDITIONAL_PART: // additional part
				return additionalPart != null;
		}
		return super.eIsSet(featureID);
	}

} //CompletionImpl
