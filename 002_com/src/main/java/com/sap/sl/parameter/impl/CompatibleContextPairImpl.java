/*
 * Holds two references to execution-plan contexts, first and second, and exposes them through
 * typed setters and through EMF's reflective switches. Both are plain references, not containment,
 * so setting them never changes which object contains a context and no inverse bookkeeping takes
 * place. Every set raises a SET notification when adapters listen. eUnset simply sets the
 * reference back to null, and any feature ID not handled here goes up to EObjectImpl.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Compatible Context Pair</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.CompatibleContextPairImpl#getFirstContext <em>First Context</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.CompatibleContextPairImpl#getSecondContext <em>Second Context</em>}</li>
 * </ul>
 * </p>
 */
public class CompatibleContextPairImpl extends EObjectImpl
	implements CompatibleContextPair {
	/**
	 * The cached value of the '{@link #getFirstContext() <em>First Context</em>}' reference.
	 * @see #getFirstContext()
	 */
	protected ExecPlanContext firstContext;

	/**
	 * The cached value of the '{@link #getSecondContext() <em>Second Context</em>}' reference.
	 * @see #getSecondContext()
	 */
	protected ExecPlanContext secondContext;

	protected CompatibleContextPairImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR;
	}

	public ExecPlanContext getFirstContext() {
		return firstContext;
	}

	/**
	 * Stores the reference as given, null included. A notification is sent even when the new
	 * context is the same object as the old one.
	 */
	public void setFirstContext(ExecPlanContext newFirstContext) {
		ExecPlanContext oldFirstContext = firstContext;
		firstContext = newFirstContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT, oldFirstContext, firstContext));
	}

	public ExecPlanContext getSecondContext() {
		return secondContext;
	}

	public void setSecondContext(ExecPlanContext newSecondContext) {
		ExecPlanContext oldSecondContext = secondContext;
		secondContext = newSecondContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT, oldSecondContext, secondContext));
	}

	/**
	 * The resolve flag is not read here; the stored reference is returned as is.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				return getFirstContext();
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				return getSecondContext();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The value is cast to ExecPlanContext, so it must be such a context or null; a value of
	 * another type fails the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				setFirstContext((ExecPlanContext)newValue);
				return;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				setSecondContext((ExecPlanContext)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				// Unsetting is the same as setting null, so eIsSet then reports false for that
				// side.
				setFirstContext((ExecPlanContext)null);
				return;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				setSecondContext((ExecPlanContext)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT:
				// Set means non-null; there is no other default to compare against.
				return firstContext != null;
			case ParameterPackage.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT:
				return secondContext != null;
		}
		return super.eIsSet(featureID);
	}

} //CompatibleContextPairImpl
