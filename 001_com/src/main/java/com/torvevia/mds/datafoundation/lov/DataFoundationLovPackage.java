/*
 * Declares the EMF package that describes one model class, SQLQueryLov, along with its namespace
 * constants, metadata accessors and integer feature IDs. The singleton eINSTANCE is built by the
 * implementation's init, and the Literals constants are read from it, so they become valid only
 * after that initialization has run.
 */
package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface DataFoundationLovPackage extends EPackage{
	// Package name and namespace
	public static final String eNAME = "lov";
	public static final String eNS_URI = "http://com.torvevia.mds.datafoundation.lov";
	public static final String eNS_PREFIX = "lov";

	// Singleton instance of the package
	public static final DataFoundationLovPackage eINSTANCE = DataFoundationLovPackageImpl
			.init();

	public interface Literals {		
		
		public static final EClass SQL_QUERY_LOV = eINSTANCE.getSQLQueryLov();		
		public static final EAttribute SQL_QUERY_LOV__QUERY = eINSTANCE
				.getSQLQueryLov_Query();
	}

	
	/**
	 * Classifier ID that the factory's create switch matches to build a SQLQueryLov.
	 */
	public static final int SQL_QUERY_LOV = 0;
	/**
	 * IDs 0 to 16 are not created in this package's own contents; query, the class's own
	 * attribute, follows them at 17, and the implementation's eGet, eSet, eUnset and eIsSet switch
	 * on that value.
	 */
	public static final int SQL_QUERY_LOV__IDENTIFIER = 0;
	public static final int SQL_QUERY_LOV__BUSINESS_NAME = 1;
	public static final int SQL_QUERY_LOV__DESCRIPTION = 2;
	public static final int SQL_QUERY_LOV__PROPERTY_BAG = 3;
	public static final int SQL_QUERY_LOV__HIDDEN = 4;
	public static final int SQL_QUERY_LOV__COLUMNS = 5;
	public static final int SQL_QUERY_LOV__ALLOW_EDIT = 6;
	public static final int SQL_QUERY_LOV__AUTOMATIC_REFRESH = 7;
	public static final int SQL_QUERY_LOV__SEARCH_ON_DATABASE = 8;
	public static final int SQL_QUERY_LOV__FILTER_BEFORE_USE = 9;
	public static final int SQL_QUERY_LOV__MAX_ROWS_ENABLED = 10;
	public static final int SQL_QUERY_LOV__MAX_ROWS = 11;
	public static final int SQL_QUERY_LOV__MAX_RETRIEVAL_TIME_ENABLED = 12;
	public static final int SQL_QUERY_LOV__MAX_RETRIEVAL_TIME = 13;
	public static final int SQL_QUERY_LOV__HIERARCHICAL = 14;
	public static final int SQL_QUERY_LOV__CORE_REFERENCE = 15;
	public static final int SQL_QUERY_LOV__CORE_ITEM_IDENTIFIER = 16;
	public static final int SQL_QUERY_LOV__QUERY = 17;
	/**
	 * One more than the highest feature ID, so 17 + 1 = 18.
	 */
	public static final int SQL_QUERY_LOV_FEATURE_COUNT = 18;
	
	
	EClass getSQLQueryLov();	
	EAttribute getSQLQueryLov_Query();
	DataFoundationLovFactory getDataFoundationLovFactory();	
}
