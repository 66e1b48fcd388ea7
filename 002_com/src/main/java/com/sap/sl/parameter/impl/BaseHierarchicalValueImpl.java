/*
 * Extends the answer value with an integer depth and an owned, ordered list of flat values named
 * the value path. Each feature reaches EMF's reflective API through the feature-ID switches in
 * eGet, eSet, eUnset and eIsSet. These switches handle the two new IDs and pass every other ID up
 * to AnswerValueImpl, so key, caption and the two fields keep their inherited behaviour. The value
 * path list is created on first access and owns its elements, so adding a flat value makes this
 * object its container.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Base Hierarchical Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.parameter.impl.BaseHierarchicalValueImpl#getLevelDepth <em>Level Depth</em>}</li>
 *   <li>{@link com.sap.sl.parameter.impl.BaseHierarchicalValueImpl#getValuePath <em>Value Path</em>}</li>
 * </ul>
 * </p>
 */
public class BaseHierarchicalValueImpl extends AnswerValueImpl
	implements BaseHierarchicalValue {
	/**
	 * The default value of the '{@link #getLevelDepth() <em>Level Depth</em>}' attribute.
	 * @see #getLevelDepth()
	 */
	protected static final int LEVEL_DEPTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelDepth() <em>Level Depth</em>}' attribute.
	 * @see #getLevelDepth()
	 */
	protected int levelDepth = LEVEL_DEPTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValuePath() <em>Value Path</em>}' containment reference list.
	 * @see #getValuePath()
	 */
	protected EList<FlatValue> valuePath;

	protected BaseHierarchicalValueImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE;
	}

	public int getLevelDepth() {
		return levelDepth;
	}

	/**
	 * Stores any int with no range check. When adapters listen, it sends a SET notification
	 * carrying both the old and the new depth, even if they are equal.
	 */
	public void setLevelDepth(int newLevelDepth) {
		int oldLevelDepth = levelDepth;
		levelDepth = newLevelDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH, oldLevelDepth, levelDepth));
	}

	/**
	 * Created lazily, so a value whose path is never read holds no list. The list is a containment
	 * list keyed to the value-path feature ID, so EMF detaches an added element from its former
	 * container.
	 */
	public EList<FlatValue> getValuePath() {
		if (valuePath == null) {
			valuePath = new EObjectContainmentEList<FlatValue>(FlatValue.class, this, ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH);
		}
		return valuePath;
	}

	/**
	 * Called when a flat value in the path is moved to another container; basicRemove drops it
	 * without firing another inverse call. All other IDs, including the key and caption fields,
	 * are handled by the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				return ((InternalEList)getValuePath()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				// Boxed because eGet returns Object; a depth of 2 comes back as Integer 2.
				return new Integer(getLevelDepth());
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				return getValuePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				setLevelDepth(((Integer)newValue).intValue());
				return;
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				// Replaces the whole path: the list is emptied and then refilled in the
				// collection's order.
				getValuePath().clear();
				getValuePath().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				setLevelDepth(LEVEL_DEPTH_EDEFAULT);
				return;
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				getValuePath().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH:
				return levelDepth != LEVEL_DEPTH_EDEFAULT;
			case ParameterPackage.BASE_HIERARCHICAL_VALUE__VALUE_PATH:
				// A path that was read but stays empty counts as unset, as does one never created.
				return valuePath != null && !valuePath.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends to the superclass text, giving something ending in ') (levelDepth: 2)' for depth
		// 2.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (levelDepth: ");
		result.append(levelDepth);
		result.append(')');
		return result.toString();
	}

} //BaseHierarchicalValueImpl
