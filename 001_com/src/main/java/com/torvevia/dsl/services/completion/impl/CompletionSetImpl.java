/*
 * Stores a completion set's completions in a lazily created containment list. It maps reflective
 * get, set, unset, isSet and inverse-remove calls for that feature ID onto the list, and hands any
 * other feature ID to EObjectImpl.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.CompletionSet;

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

public class CompletionSetImpl<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>>
		extends EObjectImpl implements CompletionSet<E, T, U, V> {
	/**
	 * Stays null until the first read through getCompletions(), which eGet also goes through.
	 */
	protected EList<Completion<E, T, U, V>> completions;

	protected CompletionSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CompletionPackage.Literals.COMPLETION_SET;
	}

	@SuppressWarnings("unchecked")
	public List<Completion<E, T, U, V>> getCompletions() {
		// Created on first access, so even a reflective read allocates it; because it is a
		// containment list, adding a Completion makes this set that Completion's container.
		if (completions == null) {
			completions = new EObjectContainmentEList(Completion.class, this, CompletionPackage.COMPLETION_SET__COMPLETIONS);
		}
		return completions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case CompletionPackage.COMPLETION_SET__COMPLETIONS:
			// Reached when a contained completion is removed from the other end; basicRemove drops
			// it from the list and adds any notification to msgs instead of calling back into the
			// removed object.
			return ((InternalEList<?>) getCompletions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CompletionPackage.COMPLETION_SET__COMPLETIONS:
			return getCompletions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CompletionPackage.COMPLETION_SET__COMPLETIONS:
			// Replaces the whole content by clearing and then adding all; newValue must be a
			// Collection, or the cast throws ClassCastException.
			getCompletions().clear();
			getCompletions().addAll((Collection<? extends Completion<E, T, U, V>>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CompletionPackage.COMPLETION_SET__COMPLETIONS:
			getCompletions().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CompletionPackage.COMPLETION_SET__COMPLETIONS:
			// A list that was never created and an empty list both count as unset.
			return completions != null && !completions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
