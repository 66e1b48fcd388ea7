/*
 * Declares the EMF factory for the lov package, with a shared instance obtained through the
 * implementation's init and creation of SQLQueryLov objects.
 */
package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DataFoundationLovFactory extends EFactory{
	
	public static final DataFoundationLovFactory eINSTANCE = DataFoundationLovFactoryImpl.init();
	
	
	public SQLQueryLov createSQLQueryLov();
	
	
	public DataFoundationLovPackage getDataFoundationLovPackage();
	
}
