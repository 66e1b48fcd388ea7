/*
 * Models a query with a business name, description, hidden flag, universe reference and query
 * definition string, on top of what IdentifiableImpl supplies. Each setter stores the new value
 * and, when listeners need it, sends a SET notification with the old and new values; getUniverse
 * also resolves a proxy universe on read. The reflective eGet, eSet, eUnset and eIsSet switches
 * route feature IDs to these accessors and pass any other ID to the superclass.
 * eBaseStructuralFeatureID and eDerivedStructuralFeatureID translate IDs between this class and
 * the Entity and HiddenSupport interfaces, so code written against those interfaces reaches the
 * right features here.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Query</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.universe.impl.QueryImpl#getBusinessName
 * <em>Business Name</em>}</li>
 * <li>{@link com.torvevia.mds.universe.impl.QueryImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.torvevia.mds.universe.impl.QueryImpl#isHidden
 * <em>Hidden</em>}</li>
 * <li>{@link com.torvevia.mds.universe.impl.QueryImpl#getUniverse
 * <em>Universe</em>}</li>
 * <li>{@link com.torvevia.mds.universe.impl.QueryImpl#getQueryDefinition
 * <em>Query Definition</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 1 = businessName, 2 = description, 3 = hidden,
 * 4 = universe, 5 = queryDefinition.
 */
public class QueryImpl extends IdentifiableImpl
		implements Query {
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute.
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * 
	 * @see #isHidden()
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * 
	 * @see #isHidden()
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUniverse() <em>Universe</em>}'
	 * reference.
	 * 
	 * @see #getUniverse()
	 */
	protected Universe universe;

	/**
	 * The default value of the '{@link #getQueryDefinition() <em>Query Definition</em>}'
	 * attribute.
	 * 
	 * @see #getQueryDefinition()
	 */
	protected static final String QUERY_DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryDefinition()
	 * <em>Query Definition</em>}' attribute.
	 * 
	 * @see #getQueryDefinition()
	 */
	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

	protected QueryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return UniversePackage.Literals.QUERY;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * The notification is sent on every call while listeners need it, even when the value does not
	 * change, so listeners have to compare old and new values themselves; the other setters behave
	 * the same way.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					UniversePackage.QUERY__BUSINESS_NAME, oldBusinessName,
					businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					UniversePackage.QUERY__DESCRIPTION, oldDescription,
					description));
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * The boolean form of ENotificationImpl keeps the old and new flags as primitives.
	 */
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					UniversePackage.QUERY__HIDDEN, oldHidden, hidden));
	}

	public Universe getUniverse() {
		// Same lazy resolution as other references: a proxy universe is replaced by the loaded one
		// on first read, and RESOLVE is sent only if a different object came back.
		if (universe != null && universe.eIsProxy()) {
			InternalEObject oldUniverse = (InternalEObject) universe;
			universe = (Universe) eResolveProxy(oldUniverse);
			if (universe != oldUniverse) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							UniversePackage.QUERY__UNIVERSE, oldUniverse,
							universe));
			}
		}
		return universe;
	}

	public Universe basicGetUniverse() {
		return universe;
	}

	/**
	 * Only the stored reference is replaced; no proxy is resolved and nothing on the universe side
	 * is updated here.
	 */
	public void setUniverse(Universe newUniverse) {
		Universe oldUniverse = universe;
		universe = newUniverse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					UniversePackage.QUERY__UNIVERSE, oldUniverse, universe));
	}

	public String getQueryDefinition() {
		return queryDefinition;
	}

	public void setQueryDefinition(String newQueryDefinition) {
		String oldQueryDefinition = queryDefinition;
		queryDefinition = newQueryDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					UniversePackage.QUERY__QUERY_DEFINITION,
					oldQueryDefinition, queryDefinition));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.QUERY__BUSINESS_NAME :
				return getBusinessName();
			case UniversePackage.QUERY__DESCRIPTION :
				return getDescription();
			case UniversePackage.QUERY__HIDDEN :
				// The primitive flag is boxed because eGet returns Object.
				return isHidden() ? Boolean.TRUE : Boolean.FALSE;
			case UniversePackage.QUERY__UNIVERSE :
				if (resolve)
					return getUniverse();
				return basicGetUniverse();
			case UniversePackage.QUERY__QUERY_DEFINITION :
				return getQueryDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.QUERY__BUSINESS_NAME :
				setBusinessName((String) newValue);
				return;
			case UniversePackage.QUERY__DESCRIPTION :
				setDescription((String) newValue);
				return;
			case UniversePackage.QUERY__HIDDEN :
				// newValue must be a non-null Boolean; null fails on unboxing with a
				// NullPointerException.
				setHidden(((Boolean) newValue).booleanValue());
				return;
			case UniversePackage.QUERY__UNIVERSE :
				setUniverse((Universe) newValue);
				return;
			case UniversePackage.QUERY__QUERY_DEFINITION :
				setQueryDefinition((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.QUERY__BUSINESS_NAME :
				// Unsetting restores each attribute to its EDEFAULT value, null for the strings
				// and false for hidden, so eIsSet reports false for it afterwards.
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case UniversePackage.QUERY__DESCRIPTION :
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case UniversePackage.QUERY__HIDDEN :
				setHidden(HIDDEN_EDEFAULT);
				return;
			case UniversePackage.QUERY__UNIVERSE :
				setUniverse((Universe) null);
				return;
			case UniversePackage.QUERY__QUERY_DEFINITION :
				setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.QUERY__BUSINESS_NAME :
				// With a null default this reduces to a null check: any non-null business name
				// counts as set.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case UniversePackage.QUERY__DESCRIPTION :
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
						.equals(description);
			case UniversePackage.QUERY__HIDDEN :
				// Only the value is compared, so setting hidden back to false makes it read as
				// unset again.
				return hidden != HIDDEN_EDEFAULT;
			case UniversePackage.QUERY__UNIVERSE :
				// The stored field is checked without resolving it, so an unresolved proxy also
				// counts as set.
				return universe != null;
			case UniversePackage.QUERY__QUERY_DEFINITION :
				return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT
						.equals(queryDefinition);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of {@link Entity}
	 * (0 = business name, 1 = description) and {@link HiddenSupport}
	 * (0 = hidden).
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For a base class it recognises, an ID with no counterpart there yields -1 instead of
		// falling through; any other base class is left to the superclass.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case UniversePackage.QUERY__BUSINESS_NAME :
					return EntityPackage.ENTITY__BUSINESS_NAME;
				case UniversePackage.QUERY__DESCRIPTION :
					return EntityPackage.ENTITY__DESCRIPTION;
				default :
					return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (derivedFeatureID) {
				case UniversePackage.QUERY__HIDDEN :
					return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
				default :
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The inverse mapping: for example EntityPackage.HIDDEN_SUPPORT__HIDDEN with
	 * HiddenSupport.class gives QUERY__HIDDEN, ID 3, and an unmatched ID for either interface
	 * gives -1.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME :
					return UniversePackage.QUERY__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION :
					return UniversePackage.QUERY__DESCRIPTION;
				default :
					return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (baseFeatureID) {
				case EntityPackage.HIDDEN_SUPPORT__HIDDEN :
					return UniversePackage.QUERY__HIDDEN;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// A proxy is described by the superclass text alone, without attribute values.
		if (eIsProxy())
			return super.toString();

		// The result reads as the superclass text followed by " (businessName: X, description: Y,
		// hidden: false, queryDefinition: Z)"; the universe reference is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: "); //$NON-NLS-1$
		result.append(businessName);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", hidden: "); //$NON-NLS-1$
		result.append(hidden);
		result.append(", queryDefinition: "); //$NON-NLS-1$
		result.append(queryDefinition);
		result.append(')');
		return result.toString();
	}

} //QueryImpl
