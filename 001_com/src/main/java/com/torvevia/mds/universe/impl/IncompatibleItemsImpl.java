/*
 * Holds one table reference and a list of business items as an EMF model object. Both are
 * reachable through typed accessors and through the reflective eGet, eSet, eUnset and eIsSet
 * switches, which dispatch on the feature ID. The table is resolved lazily: getTable swaps a proxy
 * for the loaded object on read and sends a RESOLVE notification, while basicGetTable returns
 * whatever is stored. The items list is only created when getItems is first called, and eIsSet
 * reads the field directly so that checking does not create it.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Incompatible Items</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.universe.impl.IncompatibleItemsImpl#getTable
 * <em>Table</em>}</li>
 * <li>
 * {@link com.torvevia.mds.universe.impl.IncompatibleItemsImpl#getItems
 * <em>Items</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 = table, 1 = items.
 */
public class IncompatibleItemsImpl extends EObjectImpl
		implements IncompatibleItems {
	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
	 * 
	 * @see #getTable()
	 */
	protected Table table;

	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' reference
	 * list.
	 * 
	 * @see #getItems()
	 */
	protected EList<BusinessItem> items;

	protected IncompatibleItemsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return UniversePackage.Literals.INCOMPATIBLE_ITEMS;
	}

	public Table getTable() {
		// Only a proxy is replaced; a null or already loaded table is returned as it is.
		if (table != null && table.eIsProxy()) {
			InternalEObject oldTable = (InternalEObject) table;
			table = (Table) eResolveProxy(oldTable);
			// eResolveProxy hands back the same proxy when it cannot load the target, so the
			// RESOLVE notification goes out only when a different object was obtained.
			if (table != oldTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							UniversePackage.INCOMPATIBLE_ITEMS__TABLE, oldTable,
							table));
			}
		}
		return table;
	}

	public Table basicGetTable() {
		return table;
	}

	public void setTable(Table newTable) {
		Table oldTable = table;
		table = newTable;
		// A notification is sent on every call while listeners need one, even when the new table
		// equals the old.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					UniversePackage.INCOMPATIBLE_ITEMS__TABLE, oldTable, table));
	}

	public EList<BusinessItem> getItems() {
		if (items == null) {
			// EObjectResolvingEList resolves proxy items as they are read and tags its
			// notifications with this owner and the items feature ID.
			items = new EObjectResolvingEList<BusinessItem>(
					BusinessItem.class, this,
					UniversePackage.INCOMPATIBLE_ITEMS__ITEMS);
		}
		return items;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.INCOMPATIBLE_ITEMS__TABLE :
				// With resolve false the stored value, possibly still a proxy, is returned without
				// loading it.
				if (resolve)
					return getTable();
				return basicGetTable();
			case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS :
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.INCOMPATIBLE_ITEMS__TABLE :
				setTable((Table) newValue);
				return;
			case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS :
				// The whole list is replaced: clearing first makes the given collection the only
				// content, and newValue must be a Collection of BusinessItem or the cast fails.
				getItems().clear();
				getItems().addAll((Collection<? extends BusinessItem>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.INCOMPATIBLE_ITEMS__TABLE :
				setTable((Table) null);
				return;
			case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS :
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.INCOMPATIBLE_ITEMS__TABLE :
				return table != null;
			case UniversePackage.INCOMPATIBLE_ITEMS__ITEMS :
				// An empty list counts as unset, exactly like a list that was never created.
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // IncompatibleItemsImpl
