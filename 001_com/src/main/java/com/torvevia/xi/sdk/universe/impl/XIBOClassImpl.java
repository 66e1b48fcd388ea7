/*
 * Gives a business-object class an ordered containment list of XIBOObjectItem children, and keeps
 * that list in step with each child's container link in both directions. The item class is also
 * the superclass here, so a class can sit inside another class's list. All other features are
 * handled by XIBOObjectItemImpl through the super calls.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIBO Class</b></em>'.
 */
public class XIBOClassImpl extends XIBOObjectItemImpl implements XIBOClass {

	/**
	 * Created on first call to getObjects. Because it is a containment list with an inverse,
	 * adding an item sets that item as contained by this object and takes it out of any previous
	 * container. The literal 5 passed when it is built is the inverse feature ID on the
	 * XIBOObjectItem side.
	 */
	protected EList<XIBOObjectItem> objects;

	protected XIBOClassImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XIBO_CLASS;
	}

	public EList<XIBOObjectItem> getObjects() {
		if (objects == null) {
			objects = new EObjectContainmentWithInverseEList<XIBOObjectItem>(XIBOObjectItem.class, this, UniversePackage.XIBO_CLASS__OBJECTS, 5);
		}
		return objects;
	}

	/**
	 * Runs when a child sets its container from its own side. basicAdd updates only the list,
	 * because the child has already set its back link.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XIBO_CLASS__OBJECTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getObjects()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The counterpart of eInverseAdd: basicRemove takes the child out of the list without calling
	 * back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case UniversePackage.XIBO_CLASS__OBJECTS:
				return ((InternalEList<?>)getObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XIBO_CLASS__OBJECTS:
				return getObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Clearing first removes every current child from this container, and then addAll contains the
	 * new ones. newValue must be a Collection of XIBOObjectItem.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XIBO_CLASS__OBJECTS:
				getObjects().clear();
				getObjects().addAll((Collection<? extends XIBOObjectItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_CLASS__OBJECTS:
				getObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads as unset when the list was never created or is empty.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_CLASS__OBJECTS:
				return objects != null && !objects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //XIBOClassImpl
