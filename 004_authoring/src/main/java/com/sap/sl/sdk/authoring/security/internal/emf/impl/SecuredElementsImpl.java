/*
 * Describes which elements are secured: one SecurityStatus that applies to all elements, plus
 * lists of denied and granted element strings. The status defaults to SecurityStatus.UNSET and
 * never holds null, because the setter replaces null with that default. The getters create both
 * lists on first access as EDataTypeUniqueEList instances owned by this object. The reflective
 * eGet, eSet, eUnset and eIsSet route through these accessors by feature id and delegate other ids
 * to EObjectImpl.
 */
package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.SecuredElements;
import com.sap.sl.sdk.authoring.security.SecurityStatus;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '
 * <em><b>Secured Elements</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * SecuredElementsImpl#getAllElementsStatus <em>All Elements Status</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * SecuredElementsImpl#getDeniedElements <em>Denied Elements</em>}</li>
 * <li>{@link com.sap.sl.sdk.authoring.security.internal.emf.impl.
 * SecuredElementsImpl#getGrantedElements <em>Granted Elements</em>}</li>
 * </ul>
 * </p>
 */
public class SecuredElementsImpl extends EObjectImpl implements SecuredElements {
	// Feature ids: 0 = allElementsStatus, 1 = deniedElements,
	// 2 = grantedElements

	/**
	 * The default value of the '{@link #getAllElementsStatus()
	 * <em>All Elements Status</em>}' attribute.
	 * 
	 * @see #getAllElementsStatus()
	 */
	protected static final SecurityStatus ALL_ELEMENTS_STATUS_EDEFAULT = SecurityStatus.UNSET;

	/**
	 * The cached value of the '{@link #getAllElementsStatus() <em>All Elements
	 * Status</em>}' attribute.
	 * 
	 * @see #getAllElementsStatus()
	 */
	protected SecurityStatus allElementsStatus = ALL_ELEMENTS_STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDeniedElements() <em>Denied
	 * Elements</em>}' attribute list.
	 * 
	 * @see #getDeniedElements()
	 */
	protected EList<String> deniedElements;

	/**
	 * The cached value of the '{@link #getGrantedElements() <em>Granted
	 * Elements</em>}' attribute list.
	 * 
	 * @see #getGrantedElements()
	 */
	protected EList<String> grantedElements;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected SecuredElementsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SecurityPackageImpl.Literals.SECURED_ELEMENTS;
	}

	@Override
	public SecurityStatus getAllElementsStatus() {
		return this.allElementsStatus;
	}

	@Override
	public void setAllElementsStatus(SecurityStatus newAllElementsStatus) {
		SecurityStatus oldAllElementsStatus = this.allElementsStatus;
		// A null argument becomes the default, so setAllElementsStatus(null) and eUnset end in the
		// same state, and the notification then reports UNSET rather than null as the new value.
		this.allElementsStatus = newAllElementsStatus == null ? ALL_ELEMENTS_STATUS_EDEFAULT
				: newAllElementsStatus;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET,
					SecurityPackageImpl.SECURED_ELEMENTS__ALL_ELEMENTS_STATUS,
					oldAllElementsStatus, this.allElementsStatus));
	}

	@Override
	public List<String> getDeniedElements() {
		// The list is unique, so adding a string it already holds leaves it unchanged; adding "A"
		// twice gives a list of size one.
		if (this.deniedElements == null) {
			this.deniedElements = new EDataTypeUniqueEList<String>(
					String.class,
					this,
					SecurityPackageImpl.SECURED_ELEMENTS__DENIED_ELEMENTS);
		}
		return this.deniedElements;
	}

	@Override
	public List<String> getGrantedElements() {
		// Created lazily and kept unique in the same way as the denied list, under the granted
		// feature id.
		if (this.grantedElements == null) {
			this.grantedElements = new EDataTypeUniqueEList<String>(
					String.class,
					this,
					SecurityPackageImpl.SECURED_ELEMENTS__GRANTED_ELEMENTS);
		}
		return this.grantedElements;
	}

	@Override
	public Object eGet(int featureId, boolean resolve, boolean coreType) {
		switch (featureId) {
		case SecurityPackageImpl.SECURED_ELEMENTS__ALL_ELEMENTS_STATUS:
			return this.getAllElementsStatus();
		case SecurityPackageImpl.SECURED_ELEMENTS__DENIED_ELEMENTS:
			return this.getDeniedElements();
		case SecurityPackageImpl.SECURED_ELEMENTS__GRANTED_ELEMENTS:
			return this.getGrantedElements();
		}
		return super.eGet(featureId, resolve, coreType);
	}

	/**
	 * Lists are replaced by clearing and then adding everything; duplicates in newValue collapse
	 * because the lists are unique, so ["A", "A", "B"] yields ["A", "B"]. A status value that is
	 * not a SecurityStatus fails the cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureId, Object newValue) {
		switch (featureId) {
		case SecurityPackageImpl.SECURED_ELEMENTS__ALL_ELEMENTS_STATUS:
			this.setAllElementsStatus((SecurityStatus) newValue);
			return;
		case SecurityPackageImpl.SECURED_ELEMENTS__DENIED_ELEMENTS:
			this.getDeniedElements().clear();
			this.getDeniedElements().addAll((Collection<? extends String>) newValue);
			return;
		case SecurityPackageImpl.SECURED_ELEMENTS__GRANTED_ELEMENTS:
			this.getGrantedElements().clear();
			this.getGrantedElements().addAll(
					(Collection<? extends String>) newValue);
			return;
		}
		super.eSet(featureId, newValue);
	}

	/**
	 * Puts the status back to UNSET and empties the lists, leaving each list object in place
	 * rather than nulling it.
	 */
	@Override
	public void eUnset(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.SECURED_ELEMENTS__ALL_ELEMENTS_STATUS:
			this.setAllElementsStatus(ALL_ELEMENTS_STATUS_EDEFAULT);
			return;
		case SecurityPackageImpl.SECURED_ELEMENTS__DENIED_ELEMENTS:
			this.getDeniedElements().clear();
			return;
		case SecurityPackageImpl.SECURED_ELEMENTS__GRANTED_ELEMENTS:
			this.getGrantedElements().clear();
			return;
		}
		super.eUnset(featureId);
	}

	/**
	 * The status is compared by identity with UNSET, which is exact for enum constants; a list
	 * counts as set only when it exists and is non-empty, and reading the fields avoids creating
	 * it.
	 */
	@Override
	public boolean eIsSet(int featureId) {
		switch (featureId) {
		case SecurityPackageImpl.SECURED_ELEMENTS__ALL_ELEMENTS_STATUS:
			return this.allElementsStatus != ALL_ELEMENTS_STATUS_EDEFAULT;
		case SecurityPackageImpl.SECURED_ELEMENTS__DENIED_ELEMENTS:
			return this.deniedElements != null && !this.deniedElements.isEmpty();
		case SecurityPackageImpl.SECURED_ELEMENTS__GRANTED_ELEMENTS:
			return this.grantedElements != null && !this.grantedElements.isEmpty();
		}
		return super.eIsSet(featureId);
	}

	/**
	 * A list that was never requested prints as null, while one that was requested but is empty
	 * prints as [].
	 */
	@Override
	public String toString() {
		if (this.eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (allElementsStatus: ");
		result.append(this.allElementsStatus);
		result.append(", deniedElements: ");
		result.append(this.deniedElements);
		result.append(", grantedElements: ");
		result.append(this.grantedElements);
		result.append(')');
		return result.toString();
	}

}
