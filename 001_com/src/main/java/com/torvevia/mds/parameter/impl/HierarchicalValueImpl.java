/*
 * Extends the key and caption value with an int level depth and an ordered list of FlatValue
 * objects that it contains. The list is created on first access. Reflective access handles these
 * two features and passes every other feature id to AnswerValueImpl. Adding a FlatValue to the
 * list makes this object its container, so a FlatValue sits in at most one container at a time. If
 * it is moved elsewhere, eInverseRemove drops it from this list.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HierarchicalValueImpl extends AnswerValueImpl implements
		HierarchicalValue {
	protected HierarchicalValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.HIERARCHICAL_VALUE;
	}

	@SuppressWarnings("hiding")
	protected static final int LEVEL_DEPTH_EDEFAULT = 0;

	/**
	 * Zero is the default, so eIsSet treats zero as unset even after an explicit set, and eUnset
	 * writes zero back.
	 */
	protected int levelDepth = LEVEL_DEPTH_EDEFAULT;

	public int getLevelDepth() {
		return levelDepth;
	}

	public void setLevelDepth(int newLevelDepth) {
		int oldLevelDepth = levelDepth;
		levelDepth = newLevelDepth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH,
					oldLevelDepth, levelDepth));
		}
	}

	protected EList<FlatValue> valuePath;

	/**
	 * Created on first call; eIsSet reads the field directly instead, so checking never allocates,
	 * and a null or empty list both count as unset.
	 */
	public EList<FlatValue> getValuePath() {
		if (valuePath == null) {
			valuePath = new EObjectContainmentEList<FlatValue>(FlatValue.class,
					this, ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH);
		}
		return valuePath;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
			// basicRemove takes the child out without calling back into it, since the child is
			// already leaving.
			return ((InternalEList<?>) getValuePath()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
			// The reflective API returns Object, so the int is boxed.
			return new Integer(getLevelDepth());
		case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
			return getValuePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
			// The value must be a non-null Integer; unboxing null throws NullPointerException.
			setLevelDepth(((Integer) newValue).intValue());
			return;
		case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
			// Replaces the whole path. For a path [a, b] set to [b, c], clear detaches a and b,
			// then addAll attaches b and c, so b is detached and re-attached.
			getValuePath().clear();
			getValuePath().addAll((Collection<? extends FlatValue>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
			setLevelDepth(LEVEL_DEPTH_EDEFAULT);
			return;
		case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
			getValuePath().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
			return levelDepth != LEVEL_DEPTH_EDEFAULT;
		case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
			return valuePath != null && !valuePath.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only levelDepth is printed; the path contents are not.
		result.append(" (levelDepth: ");
		result.append(levelDepth);
		result.append(')');
		return result.toString();
	}

} //HierarchicalValueImpl
