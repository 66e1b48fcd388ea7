/*
 * Holds a hierarchy's description text and an ordered, duplicate-free list of integer object ids
 * as an EMF model object. The typed getters and setters keep the state, and the reflective eGet,
 * eSet, eUnset and eIsSet methods map feature IDs from UniversePackage onto them. IDs they do not
 * recognise are passed on to XIEntityImpl. setDescription notifies listeners only when
 * eNotificationRequired reports that some are attached.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIHierarchy;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XI Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIHierarchyImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIHierarchyImpl#getObjectIds <em>Object Ids</em>}</li>
 * </ul>
 */
public class XIHierarchyImpl extends XIEntityImpl implements XIHierarchy {
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getObjectIds() <em>Object Ids</em>}' attribute list.
	 * @see #getObjectIds()
	 */
	protected EList<Integer> objectIds;

	protected XIHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_HIERARCHY;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = this.description;
		this.description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XI_HIERARCHY__DESCRIPTION, oldDescription, this.description));
	}

	/**
	 * The list is created on first access and bound to this object and its feature ID, so changes
	 * made through it raise notifications. As a unique list it ignores an id already present:
	 * adding 4, 4, 7 leaves [4, 7].
	 */
	public EList<Integer> getObjectIds() {
		if (this.objectIds == null)
			this.objectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, UniversePackage.XI_HIERARCHY__OBJECT_IDS);
		return this.objectIds;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XI_HIERARCHY__DESCRIPTION:
				return this.getDescription();
			case UniversePackage.XI_HIERARCHY__OBJECT_IDS:
				return this.getObjectIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XI_HIERARCHY__DESCRIPTION:
				this.setDescription((String)newValue);
				return;
			case UniversePackage.XI_HIERARCHY__OBJECT_IDS:
				// The reflective set replaces the whole content: the list is emptied first, then
				// every element of the given collection is appended, so the result never keeps old
				// ids.
				this.getObjectIds().clear();
				this.getObjectIds().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_HIERARCHY__DESCRIPTION:
				this.setDescription(DESCRIPTION_EDEFAULT);
				return;
			case UniversePackage.XI_HIERARCHY__OBJECT_IDS:
				this.getObjectIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XI_HIERARCHY__DESCRIPTION:
				// With a null default this reduces to description != null, so an empty string
				// still counts as set while null does not.
				return DESCRIPTION_EDEFAULT == null ? this.description != null : !DESCRIPTION_EDEFAULT.equals(this.description);
			case UniversePackage.XI_HIERARCHY__OBJECT_IDS:
				// The field is read directly rather than through getObjectIds, so the check never
				// creates the list; a list that was created but emptied by eUnset counts as not
				// set.
				return this.objectIds != null && !this.objectIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (this.eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(this.description);
		result.append(", objectIds: ");
		// The raw field is printed, so a list never fetched shows as "null", while one fetched and
		// left empty shows as "[]".
		result.append(this.objectIds);
		result.append(')');
		return result.toString();
	}

} //XIHierarchyImpl
