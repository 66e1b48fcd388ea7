/*
 * Declares the metamodel package for data security options: its name, namespace URI and prefix,
 * integer IDs for the class and its features, and accessors for the matching Ecore metadata
 * objects. Feature IDs index the class's full feature list, so the three inherited features come
 * first. The Literals interface caches the metadata objects, and reading any of its fields runs
 * the package's init through eINSTANCE.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DataSecurityOptionsPackage extends EPackage {
	String eNAME = "datasecurityoptions";

	String eNS_URI = "http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions";

	String eNS_PREFIX = "datasecurityoptions";

	DataSecurityOptionsPackage eINSTANCE = DataSecurityOptionsPackageImpl.init();

	int DATA_SECURITY_OPTIONS = 0;

	/**
	 * IDs 0 to 2 belong to features inherited from the supertypes; the class's own four features
	 * follow at 3 to 6.
	 */
	int DATA_SECURITY_OPTIONS__IDENTIFIER = 0;

	int DATA_SECURITY_OPTIONS__BUSINESS_NAME = 1;

	int DATA_SECURITY_OPTIONS__DESCRIPTION = 2;

	int DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE = 3;

	int DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE = 4;

	int DATA_SECURITY_OPTIONS__DATA_FOUNDATION = 5;

	int DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID = 6;

	/**
	 * Counts the inherited features as well as the class's own, 3 + 4 = 7.
	 */
	int DATA_SECURITY_OPTIONS_FEATURE_COUNT = 7;

	EClass getDataSecurityOptions();

	EAttribute getDataSecurityOptions_ControlsAggregationMode();

	EAttribute getDataSecurityOptions_RowRestrictionAggregationMode();

	EReference getDataSecurityOptions_DataFoundation();

	EAttribute getDataSecurityOptions_DataFoundationUuid();

	DataSecurityOptionsFactory getDataSecurityOptionsFactory();

	public interface Literals {

		EClass DATA_SECURITY_OPTIONS = DataSecurityOptionsPackage.eINSTANCE.getDataSecurityOptions();

		EAttribute DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE = DataSecurityOptionsPackage.eINSTANCE
				.getDataSecurityOptions_ControlsAggregationMode();

		EAttribute DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE = DataSecurityOptionsPackage.eINSTANCE
				.getDataSecurityOptions_RowRestrictionAggregationMode();

		EReference DATA_SECURITY_OPTIONS__DATA_FOUNDATION = DataSecurityOptionsPackage.eINSTANCE
				.getDataSecurityOptions_DataFoundation();

		EAttribute DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID = DataSecurityOptionsPackage.eINSTANCE
				.getDataSecurityOptions_DataFoundationUuid();

	}
}
