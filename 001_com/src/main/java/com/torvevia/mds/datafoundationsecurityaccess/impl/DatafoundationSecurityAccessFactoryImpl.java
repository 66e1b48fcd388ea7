/*
 * Creates instances of this package's model classes for the EMF runtime. init first asks the
 * global EMF package registry for a factory registered under the package's namespace URI. It
 * builds a new factory when none is registered or the lookup throws. create maps a requested
 * EClass to the matching per-type create method by classifier ID, and each of those methods
 * returns a new implementation object.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatafoundationSecurityAccessFactoryImpl extends EFactoryImpl implements DatafoundationSecurityAccessFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DatafoundationSecurityAccessFactory init() {
		try {
			// The registry lookup returns whichever factory is registered for this namespace, so a
			// registered factory takes precedence over a new instance.
			DatafoundationSecurityAccessFactory theDatafoundationSecurityAccessFactory = (DatafoundationSecurityAccessFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.datafoundationsecurityaccess"); 
			if (theDatafoundationSecurityAccessFactory != null) {
				return theDatafoundationSecurityAccessFactory;
			}
		}
		catch (Exception exception) {
			// A lookup failure is logged and not rethrown, so control falls through to the
			// fallback.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when no factory was registered or the lookup failed.
		return new DatafoundationSecurityAccessFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DatafoundationSecurityAccessFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID that the package assigns to each EClass.
		switch (eClass.getClassifierID()) {
			case DatafoundationSecurityAccessPackage.DATA_FOUNDATION_SECURITY_ACCESS: return createDataFoundationSecurityAccess();
			case DatafoundationSecurityAccessPackage.ROW_RESTRICTION: return createRowRestriction();
			case DatafoundationSecurityAccessPackage.TABLE_MAPPING: return createTableMapping();
			case DatafoundationSecurityAccessPackage.CONNECTION_MAPPING: return createConnectionMapping();
			case DatafoundationSecurityAccessPackage.CONNECTION_SWAP: return createConnectionSwap();
			// The map entry is created through a method typed as Map.Entry, so it is cast back to
			// EObject to satisfy create's return type.
			case DatafoundationSecurityAccessPackage.ETABLE_TO_STRING_MAP_ENTRY: return (EObject)createETableToStringMapEntry();
			default:
				// Any classifier without a case here, including abstract types and classes from
				// other packages, is rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DataFoundationSecurityAccess createDataFoundationSecurityAccess() {
		DataFoundationSecurityAccessImpl dataFoundationSecurityAccess = new DataFoundationSecurityAccessImpl();
		return dataFoundationSecurityAccess;
	}

	public RowRestriction createRowRestriction() {
		RowRestrictionImpl rowRestriction = new RowRestrictionImpl();
		return rowRestriction;
	}

	public TableMapping createTableMapping() {
		TableMappingImpl tableMapping = new TableMappingImpl();
		return tableMapping;
	}

	public ConnectionMapping createConnectionMapping() {
		ConnectionMappingImpl connectionMapping = new ConnectionMappingImpl();
		return connectionMapping;
	}

	public ConnectionSwap createConnectionSwap() {
		ConnectionSwapImpl connectionSwap = new ConnectionSwapImpl();
		return connectionSwap;
	}

	public Map.Entry<Table, String> createETableToStringMapEntry() {
		ETableToStringMapEntryImpl eTableToStringMapEntry = new ETableToStringMapEntryImpl();
		return eTableToStringMapEntry;
	}

	/**
	 * Returns the package this factory is bound to, cast to the concrete package interface.
	 */
	public DatafoundationSecurityAccessPackage getDatafoundationSecurityAccessPackage() {
		return (DatafoundationSecurityAccessPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static DatafoundationSecurityAccessPackage getPackage() {
		// Returns the package singleton directly, without going through a factory instance.
		return DatafoundationSecurityAccessPackage.eINSTANCE;
	}

} //DatafoundationSecurityAccessFactoryImpl
