/*
 * Holds a context's business name, description, inherited flag, two non-containment lists of Join
 * references (joins and excluded joins) and its containing DataFoundation. Each attribute setter
 * stores the value and, only when listeners are present, sends a SET notification carrying the old
 * and new value. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs to these
 * typed accessors. The container link is kept in step with the DataFoundation's side through
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature. Business name and description
 * are also mapped to their Entity feature IDs.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 * 
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getBusinessName <em>Business Name</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getJoins <em>Joins</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getExcludedJoins <em>Excluded Joins</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.ContextImpl#isInherited <em>Inherited</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.ContextImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 * </p>
 */
public class ContextImpl extends IdentifiableImpl implements Context {
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * 
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * 
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' reference list.
	 * 
	 * @see #getJoins()
	 */
	protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getExcludedJoins() <em>Excluded Joins</em>}' reference list.
	 * 
	 * @see #getExcludedJoins()
	 */
	protected EList<Join> excludedJoins;

	/**
	 * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * 
	 * @see #isInherited()
	 */
	protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * 
	 * @see #isInherited()
	 */
	protected boolean inherited = INHERITED_EDEFAULT;

	/**
	 * Protected constructor; every field starts at its EDEFAULT value, and the join lists stay
	 * null until first read.
	 */
	protected ContextImpl() {
		super();
	}

	/**
	 * Reflective access and the Literals-based feature IDs used below are resolved against this
	 * EClass.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.CONTEXT;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * The old value is read before it is overwritten so the notification can report both values;
	 * no notification object is built unless eNotificationRequired() is true.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.CONTEXT__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.CONTEXT__DESCRIPTION, oldDescription, description));
	}

	/**
	 * The list is created lazily on first access. eIsSet checks the field for null, so asking
	 * whether joins are set on a fresh context does not allocate the list.
	 */
	public EList<Join> getJoins() {
		if (joins == null) {
			joins = new EObjectEList<Join>(Join.class, this, DatafoundationPackage.CONTEXT__JOINS);
		}
		return joins;
	}

	/**
	 * Same lazy creation as getJoins, but under the excluded-joins feature ID, so changes on this
	 * list notify under that ID.
	 */
	public EList<Join> getExcludedJoins() {
		if (excludedJoins == null) {
			excludedJoins = new EObjectEList<Join>(Join.class, this,
					DatafoundationPackage.CONTEXT__EXCLUDED_JOINS);
		}
		return excludedJoins;
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.CONTEXT__INHERITED, oldInherited, inherited));
	}

	/**
	 * Returns the container only when this object is held through the data-foundation feature; if
	 * it sits in some other container, the result is null.
	 */
	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID != DatafoundationPackage.CONTEXT__DATA_FOUNDATION)
			return null;
		return (DataFoundation) eContainer();
	}

	/**
	 * Only updates this object's container pointer and adds the resulting notification to msgs; it
	 * leaves the DataFoundation's own list untouched, so callers must handle that side themselves.
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation,
			NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation,
				DatafoundationPackage.CONTEXT__DATA_FOUNDATION, msgs);
		return msgs;
	}

	/**
	 * The work runs when the new value differs from the current container, or when the container
	 * is the same but was reached through another feature and the new value is non-null. Example:
	 * if the context already sits in D through this feature, setDataFoundation(D) goes to the else
	 * branch and only sends a SET with old and new both equal to D.
	 */
	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer()
				|| (eContainerFeatureID != DatafoundationPackage.CONTEXT__DATA_FOUNDATION && newDataFoundation != null)) {
			// Blocks cycles: this is true when newDataFoundation is this object or lies somewhere
			// inside it.
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for "
						+ toString());
			// Order matters: detach from the old container first, then register on the new
			// container's side, then set our own pointer, and finally dispatch every queued
			// notification at once.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(
						this,
						9,
						DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			// msgs stays null when no step produced a notification, for example when moving from
			// null to null through the first branch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.CONTEXT__DATA_FOUNDATION, newDataFoundation,
					newDataFoundation));
	}

	/**
	 * Called from the DataFoundation side when it adds this context; any previous container is
	 * left first so the object never belongs to two containers.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Only clears our pointer; the DataFoundation that started the removal has already updated its
	 * own list.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Asks the current container to drop this object; the literal 9 must match the one passed to
	 * eInverseAdd in setDataFoundation.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID) {
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				return eInternalContainer().eInverseRemove(
						this,
						9,
						DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				return getBusinessName();
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				return getDescription();
			case DatafoundationPackage.CONTEXT__JOINS:
				return getJoins();
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				return getExcludedJoins();
			case DatafoundationPackage.CONTEXT__INHERITED:
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced as a whole, by clearing and then adding all of newValue. For the
	 * inherited feature, newValue must be a non-null Boolean because it is unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				setBusinessName((String) newValue);
				return;
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case DatafoundationPackage.CONTEXT__JOINS:
				getJoins().clear();
				getJoins().addAll((Collection<? extends Join>) newValue);
				return;
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				getExcludedJoins().clear();
				getExcludedJoins().addAll((Collection<? extends Join>) newValue);
				return;
			case DatafoundationPackage.CONTEXT__INHERITED:
				setInherited((Boolean) newValue);
				return;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Attributes go back to their defaults. Lists are cleared, not set to null. The data
	 * foundation is set to null, which detaches this object from its container.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatafoundationPackage.CONTEXT__JOINS:
				getJoins().clear();
				return;
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				getExcludedJoins().clear();
				return;
			case DatafoundationPackage.CONTEXT__INHERITED:
				setInherited(INHERITED_EDEFAULT);
				return;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With null defaults, a string counts as set whenever it is non-null, even when it is empty. A
	 * list counts as set only when it exists and is non-empty, so a cleared list reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT
						.equals(businessName);
			case DatafoundationPackage.CONTEXT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
						.equals(description);
			case DatafoundationPackage.CONTEXT__JOINS:
				return joins != null && !joins.isEmpty();
			case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
				return excludedJoins != null && !excludedJoins.isEmpty();
			case DatafoundationPackage.CONTEXT__INHERITED:
				return inherited != INHERITED_EDEFAULT;
			case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For the Entity view, only business name and description have counterparts; any other feature
	 * gives -1. Other base classes are handled by the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
					return EntityPackage.ENTITY__BUSINESS_NAME;
				case DatafoundationPackage.CONTEXT__DESCRIPTION:
					return EntityPackage.ENTITY__DESCRIPTION;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: Entity feature IDs map back to this class's IDs, and
	 * unmatched Entity IDs give -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME:
					return DatafoundationPackage.CONTEXT__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION:
					return DatafoundationPackage.CONTEXT__DESCRIPTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the three attributes are appended, while
	 * the join lists and the container are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(')');
		return result.toString();
	}

} // ContextImpl
