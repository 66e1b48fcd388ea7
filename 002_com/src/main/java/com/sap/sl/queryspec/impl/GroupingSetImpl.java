/*
 * Holds one grouping set of a query as an EMF model object: two lazily created string lists of
 * measure identifiers and group-by object identifiers, an integer identifier and an initial-set
 * flag. The typed setters store the new value and then notify attached adapters with the old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet methods switch on the QueryspecPackage
 * feature IDs and call those same accessors or fields. Any other ID goes to the EObjectImpl
 * superclass, so generic EMF code and typed callers read and write the same state.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryspecPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Grouping Set</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.GroupingSetImpl#getMeasuresIdentifiers <em>Measures Identifiers</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.GroupingSetImpl#getGroupByObjectsIdentifiers <em>Group By Objects Identifiers</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.GroupingSetImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.GroupingSetImpl#isInitialGroupingSet <em>Initial Grouping Set</em>}</li>
 * </ul>
 */
public class GroupingSetImpl extends EObjectImpl implements GroupingSet {
	/**
	 * The cached value of the '{@link #getMeasuresIdentifiers() <em>Measures Identifiers</em>}' attribute list.
	 * @see #getMeasuresIdentifiers()
	 */
	protected EList<String>		measuresIdentifiers;

	/**
	 * The cached value of the '{@link #getGroupByObjectsIdentifiers() <em>Group By Objects Identifiers</em>}' attribute list.
	 * @see #getGroupByObjectsIdentifiers()
	 */
	protected EList<String>		groupByObjectsIdentifiers;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected static final int	IDENTIFIER_EDEFAULT	= 0;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected int				identifier			= IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #isInitialGroupingSet() <em>Initial Grouping Set</em>}' attribute.
	 * @see #isInitialGroupingSet()
	 */
	protected static final boolean	INITIAL_GROUPING_SET_EDEFAULT	= false;

	/**
	 * The cached value of the '{@link #isInitialGroupingSet() <em>Initial Grouping Set</em>}' attribute.
	 * @see #isInitialGroupingSet()
	 */
	protected boolean			initialGroupingSet	= INITIAL_GROUPING_SET_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct it; both identifier
	 * lists stay null until their getters first run, and the scalar fields start at their
	 * defaults.
	 */
	protected GroupingSetImpl() {
		super();
	}

	/**
	 * Reports GROUPING_SET as the metaclass that EMF uses to resolve this object's features.
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.GROUPING_SET;
	}

	/**
	 * Creates the list on the first call and returns that same live instance afterward, so callers
	 * edit it in place. The list is bound to this object and the measures feature ID, so its
	 * changes notify for that feature. EDataTypeEList is not a unique list, so adding "m1" twice
	 * keeps two entries.
	 */
	@Override
	public List<String> getMeasuresIdentifiers() {
		if (measuresIdentifiers == null) {
			measuresIdentifiers = new EDataTypeEList<String>(String.class,
					this, QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS);
		}
		return measuresIdentifiers;
	}

	/**
	 * Same lazy creation as getMeasuresIdentifiers, but bound to the group-by feature ID; the two
	 * lists are independent.
	 */
	@Override
	public List<String> getGroupByObjectsIdentifiers() {
		if (groupByObjectsIdentifiers == null) {
			groupByObjectsIdentifiers = new EDataTypeEList<String>(
					String.class,
					this,
					QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS);
		}
		return groupByObjectsIdentifiers;
	}

	@Override
	public int getIdentifier() {
		return identifier;
	}

	/**
	 * Stores first, then builds a notification only when eNotificationRequired reports listeners.
	 * Old and new values are not compared, so setting 5 when the value is already 5 still sends a
	 * SET notification.
	 */
	@Override
	public void setIdentifier(int newIdentifier) {
		int oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					QueryspecPackage.GROUPING_SET__IDENTIFIER, oldIdentifier,
					identifier));
	}

	@Override
	public boolean isInitialGroupingSet() {
		return initialGroupingSet;
	}

	/**
	 * Same store-then-notify order as setIdentifier; with no adapters attached, only the field
	 * changes.
	 */
	@Override
	public void setInitialGroupingSet(boolean newInitialGroupingSet) {
		boolean oldInitialGroupingSet = initialGroupingSet;
		initialGroupingSet = newInitialGroupingSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET,
					oldInitialGroupingSet,
					initialGroupingSet));
	}

	/**
	 * Scalars are boxed: the identifier becomes an Integer and the flag one of the shared Boolean
	 * constants. List features return the live list, creating it if needed. resolve and coreType
	 * matter only for IDs passed to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				return getMeasuresIdentifiers();
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				return getGroupByObjectsIdentifiers();
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				return new Integer(getIdentifier());
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				return isInitialGroupingSet() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For list features the contents are replaced by clear and then addAll, so newValue must be a
	 * non-null collection; passing ["m1","m2"] leaves exactly those two entries. The identifier
	 * and flag casts unbox, so a null newValue throws NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				getMeasuresIdentifiers().clear();
				getMeasuresIdentifiers().addAll((Collection<? extends String>) newValue);
				return;
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				getGroupByObjectsIdentifiers().clear();
				getGroupByObjectsIdentifiers().addAll((Collection<? extends String>) newValue);
				return;
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				setIdentifier((Integer) newValue);
				return;
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				setInitialGroupingSet((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores defaults through the setters, so unsetting also notifies. A list is emptied, and it
	 * is created first if it was still null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				getMeasuresIdentifiers().clear();
				return;
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				getGroupByObjectsIdentifiers().clear();
				return;
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				setInitialGroupingSet(INITIAL_GROUPING_SET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list counts as set only when it exists and is non-empty, so calling its getter alone does
	 * not make it set. The identifier counts as set only when it is not 0, so an explicit
	 * setIdentifier(0) looks the same as unset; the flag works the same way with false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				return measuresIdentifiers != null
						&& !measuresIdentifiers.isEmpty();
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				return groupByObjectsIdentifiers != null
						&& !groupByObjectsIdentifiers.isEmpty();
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				return identifier != IDENTIFIER_EDEFAULT;
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				return initialGroupingSet != INITIAL_GROUPING_SET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the fields are read directly, so a list
	 * that was never requested prints as null rather than [].
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (measuresIdentifiers: ");
		result.append(measuresIdentifiers);
		result.append(", groupByObjectsIdentifiers: ");
		result.append(groupByObjectsIdentifiers);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", initialGroupingSet: ");
		result.append(initialGroupingSet);
		result.append(')');
		return result.toString();
	}

} //GroupingSetImpl
