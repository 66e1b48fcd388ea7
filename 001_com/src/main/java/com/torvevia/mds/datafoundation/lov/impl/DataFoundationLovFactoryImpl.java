/*
 * Implements the lov factory, which serves both as the lookup point for the shared factory and as
 * the builder of SQLQueryLov instances. init first asks the global EMF package registry for a
 * factory under the package namespace and falls back to a new instance. create dispatches on an
 * EClass's classifier ID.
 */
package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DataFoundationLovFactoryImpl extends EFactoryImpl implements DataFoundationLovFactory {
	//***************************************************************************
	// INITIALIZATION
	//***************************************************************************

	// generated (Ecore)	
	public static DataFoundationLovFactory init() {
		try {
			// A factory already registered for the namespace is returned as is, so callers share
			// it instead of getting a second instance.
			DataFoundationLovFactory theDataFoundationLovFactory = (DataFoundationLovFactory) EPackage.Registry.INSTANCE
					.getEFactory(DataFoundationLovPackage.eNS_URI);			
			if (theDataFoundationLovFactory != null) {
				return theDataFoundationLovFactory;
			}	
		}
		catch (Exception exception) {						
			// A failed lookup or cast is logged and then ignored, so init still returns a usable
			// new factory.
			EcorePlugin.INSTANCE.log(exception);	
		}		
		return new DataFoundationLovFactoryImpl();
	}
	
	//***************************************************************************
	// PUBLIC MEMBERS
	//***************************************************************************

	// generated (EOImplementer)
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case DataFoundationLovPackage.SQL_QUERY_LOV:
			return createSQLQueryLov();			
		default:
			// Any classifier ID other than SQL_QUERY_LOV ends here with an exception naming the
			// class.
			throw new IllegalArgumentException("The class '"	+ eClass.getName() + "' is not a valid classifier");
		}
	}
	
	
	// generated (EImplementer) 
	public SQLQueryLov createSQLQueryLov() {
		SQLQueryLovImpl sqlQueryLov = new SQLQueryLovImpl();		
		return sqlQueryLov;
	}	
	
	// generated (EOImplementer) 
	public DataFoundationLovPackage getDataFoundationLovPackage() {
		// The cast relies on the package that owns this factory being a DataFoundationLovPackage.
		return (DataFoundationLovPackage) getEPackage();
	}
	
	@Deprecated
	public static DataFoundationLovPackage getPackage() {
		return DataFoundationLovPackage.eINSTANCE;
	}

}
