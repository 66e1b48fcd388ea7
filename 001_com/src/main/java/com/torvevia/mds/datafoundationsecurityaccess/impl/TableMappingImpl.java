/*
 * Runtime object holding a map from Table to String, stored as a containment list of
 * ETableToStringMapEntry objects that is created on first access. Every reflective method except
 * eIsSet goes through getSwappedTablesMap, so even eUnset allocates the map. eIsSet reads the
 * field directly and treats a map that was never created as unset.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class TableMappingImpl extends EObjectImpl implements TableMapping {
	protected EMap<Table, String> swappedTablesMap;

	protected TableMappingImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DatafoundationSecurityAccessPackage.Literals.TABLE_MAPPING;
	}

	public EMap<Table, String> getSwappedTablesMap() {
		if (swappedTablesMap == null) {
			// The EcoreEMap gets the entry EClass, the entry implementation class, this owner and
			// the feature ID, so entries are contained by this object and change notifications
			// carry this feature.
			swappedTablesMap = new EcoreEMap<Table,String>(DatafoundationSecurityAccessPackage.Literals.ETABLE_TO_STRING_MAP_ENTRY, ETableToStringMapEntryImpl.class, this, DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP);
		}
		return swappedTablesMap;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
				// Called when a contained entry is removed from the other side; basicRemove drops
				// it without triggering the inverse removal again.
				return ((InternalEList<?>)getSwappedTablesMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
				// coreType=true returns the EMap itself, a list of entries; otherwise map()
				// returns a plain java.util.Map view of the same data.
				if (coreType) return getSwappedTablesMap();
				else return getSwappedTablesMap().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
				((EStructuralFeature.Setting)getSwappedTablesMap()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
				// Clearing empties the map but keeps the map object, so eIsSet then reports false.
				getSwappedTablesMap().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationSecurityAccessPackage.TABLE_MAPPING__SWAPPED_TABLES_MAP:
				// Both a map never created and an empty map count as unset.
				return swappedTablesMap != null && !swappedTablesMap.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
