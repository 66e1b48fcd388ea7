/*
 * A parameter that adds context-selection data: an int position, an owned list of useful
 * execution-plan contexts, a referenced list of chosen contexts, an owned list of compatible
 * context pairs, and a query identifier string. The three lists are created on first access. The
 * useful and compatible lists own their elements, while the chosen list only points at contexts
 * held elsewhere. EMF's reflective API reaches each feature through the switches in eGet, eSet,
 * eUnset and eIsSet, and any other feature ID passes up to ParameterImpl.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Context Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.ContextParameterImpl#getPosition <em>Position</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.ContextParameterImpl#getUsefulContexts <em>Useful Contexts</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.ContextParameterImpl#getChosenContexts <em>Chosen Contexts</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.ContextParameterImpl#getCompatibleContexts <em>Compatible Contexts</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.ContextParameterImpl#getBoQueryIdentifier <em>Bo Query Identifier</em>}</li>
 * </ul>
 * </p>
 */
public class ContextParameterImpl extends ParameterImpl
	implements ContextParameter {
	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected static final int POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected int position = POSITION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUsefulContexts() <em>Useful Contexts</em>}' containment reference list.
	 * @see #getUsefulContexts()
	 */
	protected EList<ExecPlanContext> usefulContexts;

	/**
	 * The cached value of the '{@link #getChosenContexts() <em>Chosen Contexts</em>}' reference list.
	 * @see #getChosenContexts()
	 */
	protected EList<ExecPlanContext> chosenContexts;

	/**
	 * The cached value of the '{@link #getCompatibleContexts() <em>Compatible Contexts</em>}' containment reference list.
	 * @see #getCompatibleContexts()
	 */
	protected EList<CompatibleContextPair> compatibleContexts;

	/**
	 * The default value of the '{@link #getBoQueryIdentifier() <em>Bo Query Identifier</em>}' attribute.
	 * @see #getBoQueryIdentifier()
	 */
	protected static final String BO_QUERY_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoQueryIdentifier() <em>Bo Query Identifier</em>}' attribute.
	 * @see #getBoQueryIdentifier()
	 */
	protected String boQueryIdentifier = BO_QUERY_IDENTIFIER_EDEFAULT;

	protected ContextParameterImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ParameterPackage.Literals.CONTEXT_PARAMETER;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Accepts any int without a range check. Listeners get a SET notification with the old and new
	 * position, even when both match.
	 */
	public void setPosition(int newPosition) {
		int oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CONTEXT_PARAMETER__POSITION, oldPosition, position));
	}

	/**
	 * Containment list: adding a context makes this parameter its container and removes it from
	 * its earlier container.
	 */
	public EList<ExecPlanContext> getUsefulContexts() {
		if (usefulContexts == null) {
			usefulContexts = new EObjectContainmentEList<ExecPlanContext>(ExecPlanContext.class, this, ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS);
		}
		return usefulContexts;
	}

	/**
	 * Plain reference list: adding a context leaves its container unchanged. Removing a context
	 * from the useful list does not remove it here, because the two lists are kept independently.
	 */
	public EList<ExecPlanContext> getChosenContexts() {
		if (chosenContexts == null) {
			chosenContexts = new EObjectEList<ExecPlanContext>(ExecPlanContext.class, this, ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
		}
		return chosenContexts;
	}

	/**
	 * Owns the pairs; each pair in turn only references its two contexts and does not contain
	 * them.
	 */
	public EList<CompatibleContextPair> getCompatibleContexts() {
		if (compatibleContexts == null) {
			compatibleContexts = new EObjectContainmentEList<CompatibleContextPair>(CompatibleContextPair.class, this, ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
		}
		return compatibleContexts;
	}

	public String getBoQueryIdentifier() {
		return boQueryIdentifier;
	}

	/**
	 * Any string, null included, is stored; null is also the default that eIsSet compares against.
	 */
	public void setBoQueryIdentifier(String newBoQueryIdentifier) {
		String oldBoQueryIdentifier = boQueryIdentifier;
		boQueryIdentifier = newBoQueryIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER, oldBoQueryIdentifier, boQueryIdentifier));
	}

	/**
	 * Reached when a context or pair held in one of the owning lists is moved elsewhere;
	 * basicRemove takes it out without a second inverse call. The chosen list has no case, as its
	 * elements are not contained.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				return ((InternalEList)getUsefulContexts()).basicRemove(otherEnd, msgs);
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				return ((InternalEList)getCompatibleContexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				// Boxed because eGet returns Object; position 3 comes back as Integer 3.
				return new Integer(getPosition());
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				return getUsefulContexts();
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				return getChosenContexts();
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				return getCompatibleContexts();
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				return getBoQueryIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				// The value must be an Integer; it is unboxed before the setter is called.
				setPosition(((Integer)newValue).intValue());
				return;
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				// Each list feature is replaced wholesale: cleared, then filled from the given
				// collection in order. EMF object lists hold each object once, so repeats are
				// skipped.
				getUsefulContexts().clear();
				getUsefulContexts().addAll((Collection)newValue);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				getChosenContexts().clear();
				getChosenContexts().addAll((Collection)newValue);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				getCompatibleContexts().clear();
				getCompatibleContexts().addAll((Collection)newValue);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				setBoQueryIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				setPosition(POSITION_EDEFAULT);
				return;
			// Unsetting a list empties it but keeps the list object, so a later get returns the
			// same list.
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				getUsefulContexts().clear();
				return;
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				getChosenContexts().clear();
				return;
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				getCompatibleContexts().clear();
				return;
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				setBoQueryIdentifier(BO_QUERY_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				return position != POSITION_EDEFAULT;
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				// Lists count as set only when they exist and hold at least one element.
				return usefulContexts != null && !usefulContexts.isEmpty();
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				return chosenContexts != null && !chosenContexts.isEmpty();
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				return compatibleContexts != null && !compatibleContexts.isEmpty();
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				// With a null default this reduces to a non-null check, so an empty string still
				// counts as set.
				return BO_QUERY_IDENTIFIER_EDEFAULT == null ? boQueryIdentifier != null : !BO_QUERY_IDENTIFIER_EDEFAULT.equals(boQueryIdentifier);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the two attributes are appended to the superclass text, for example '(position: 3,
		// boQueryIdentifier: null)' when no identifier is set.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (position: ");
		result.append(position);
		result.append(", boQueryIdentifier: ");
		result.append(boQueryIdentifier);
		result.append(')');
		return result.toString();
	}

} //ContextParameterImpl
