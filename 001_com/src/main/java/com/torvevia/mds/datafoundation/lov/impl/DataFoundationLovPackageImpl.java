/*
 * Builds the runtime Ecore metadata for the lov package: one EClass, SQLQueryLov, which has the
 * parameter Lov class as a supertype and a single optional string attribute named query. init
 * reuses a registered package or constructs one, forces dependent packages to load, and then
 * creates and initializes contents in two passes so that cross-package references exist before
 * linking. The isInited, isCreated and isInitialized flags make each phase run at most once.
 */
package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DataFoundationLovPackageImpl extends EPackageImpl implements DataFoundationLovPackage {
	//***************************************************************************
	// PRIVATE MEMBERS
	//***************************************************************************
	
	// ecore 
	private EClass sqlQueryLovEClass = null;
	
	//***************************************************************************
	// CONSTRUCTOR
	//***************************************************************************

	// generated (Ecore)	
	private DataFoundationLovPackageImpl() {
		// Reading DataFoundationLovFactory.eINSTANCE here triggers the factory's init, which
		// consults the package registry.
		super(eNS_URI, DataFoundationLovFactory.eINSTANCE);
	}
	
	private static boolean isInited = false;
	
	// generated (Ecore)
	public static DataFoundationLovPackage init() {
		// Later calls fetch the package back from the registry under eNS_URI rather than from a
		// field, so they depend on that registration.
		if (isInited)
			return (DataFoundationLovPackage) EPackage.Registry.INSTANCE
					.getEPackage(DataFoundationLovPackage.eNS_URI);

		// Obtain or create and register package
		DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(DataFoundationLovPackage.eNS_URI) instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(DataFoundationLovPackage.eNS_URI)
				: new DataFoundationLovPackageImpl());

		// The flag is set before dependencies load, so a re-entrant init call from a dependent
		// package returns early instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		ConnectionPackage.eINSTANCE.eClass();
		// Calling eClass() on each eINSTANCE forces those packages to initialize before this one
		// links to them.
		ParameterPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundation") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundation")
				: DatafoundationPackage.eINSTANCE);
		
		ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundation.view") instanceof ViewPackageImpl? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundation.view")
				: ViewPackage.eINSTANCE);
         
		
		
		// 	Load packages
		theDataFoundationLovPackage.createPackageContents();
		// All three packages create their classes before any of them is initialized, because
		// initialization refers to classes from the other packages.
		theDatafoundationPackage.createPackageContents();
		theViewPackage.createPackageContents();
		
		// 	Initialize created meta-data
		theDataFoundationLovPackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theViewPackage.initializePackageContents();		
		
		// 	Fix loaded packages
		theDataFoundationLovPackage.freeze();
		return theDataFoundationLovPackage;
	}
	
	//	***************************************************************************
	//	PUBLIC MEMBERS
	//	***************************************************************************
	
	// generated (Ecore)
	public EClass getSQLQueryLov() {
		return sqlQueryLovEClass;
	}
	
	// generated (Ecore)
	public EAttribute getSQLQueryLov_Query() {
		// Index 0 of the class's own features is query, the only attribute added in
		// createPackageContents. A call made before that method runs throws a NullPointerException
		// on the null field.
		return (EAttribute) sqlQueryLovEClass
				.getEStructuralFeatures().get(0);		
	}
	
	// generated (Ecore)
	public DataFoundationLovFactory getDataFoundationLovFactory() {
		return (DataFoundationLovFactory) getEFactoryInstance();
	}
	
	
	private boolean isCreated = false;
	
	// generated (Ecore) 
	public void createPackageContents() {
		if (isCreated)
			return;
		// Repeated calls, for example from another package's init, do nothing after the first.
		isCreated = true;
		
		//Class
		sqlQueryLovEClass = createEClass(SQL_QUERY_LOV);		
		createEAttribute(sqlQueryLovEClass, SQL_QUERY_LOV__QUERY);
	}
	

	private boolean isInitialized = false;
	
	// generated (Ecore)
	public void initializePackageContents() {
		if (isInitialized)
			return;
		// This must run after createPackageContents because it reads sqlQueryLovEClass and its
		// feature list. The parameter lov package must already be registered so the Lov supertype
		// can be found.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter.lov");	
		
		//CLASSES
		//sqlQueryLovEClass 
		sqlQueryLovEClass.getESuperTypes().add(theLovPackage.getLov());
		
		
		// Initialize classes and features; add operations and parameters
		initEClass(sqlQueryLovEClass, SQLQueryLov.class, "SQLQueryLov",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		
		// Declares query as a single optional String with bounds 0 to 1 and a null default. It is
		// stored and changeable, and it is not an ID.
		initEAttribute(getSQLQueryLov_Query(), ecorePackage.getEString(),
				"query", null, 0, 1, SQLQueryLov.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

			
	
	}
	
	
}
