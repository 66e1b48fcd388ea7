/*
 * Creates data security options objects for the EMF runtime, either through the typed create
 * method or through the generic create, which dispatches on a class's classifier ID.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DataSecurityOptionsFactoryImpl extends EFactoryImpl implements DataSecurityOptionsFactory {

	/**
	 * Returns the factory registered under this package's namespace URI if there is one; a failed
	 * lookup is logged and, like a lookup that finds nothing, falls back to a new instance.
	 */
	public static DataSecurityOptionsFactory init() {
		try {
			DataSecurityOptionsFactory theDataSecurityOptionsFactory = (DataSecurityOptionsFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions");
			if (theDataSecurityOptionsFactory != null) {
				return theDataSecurityOptionsFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DataSecurityOptionsFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier ID 0, the data security options class, is known; any other class is
		// rejected with an IllegalArgumentException naming that class.
		switch (eClass.getClassifierID()) {
		case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS:
			return createDataSecurityOptions();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DataSecurityOptions createDataSecurityOptions() {
		DataSecurityOptionsImpl dataSecurityOptions = new DataSecurityOptionsImpl();
		return dataSecurityOptions;
	}

	public DataSecurityOptionsPackage getDataSecurityOptionsPackage() {
		return (DataSecurityOptionsPackage) getEPackage();
	}

	/**
	 * Static route to the same package singleton as eINSTANCE, marked deprecated in favour of
	 * getDataSecurityOptionsPackage.
	 */
	@Deprecated
	public static DataSecurityOptionsPackage getPackage() {
		return DataSecurityOptionsPackage.eINSTANCE;
	}

}
