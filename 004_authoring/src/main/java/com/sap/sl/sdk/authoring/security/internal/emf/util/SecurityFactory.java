package com.sap.sl.sdk.authoring.security.internal.emf.util;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.ConnectionMapping;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.RowRestriction;
import com.sap.sl.sdk.authoring.security.SecuredElements;
import com.sap.sl.sdk.authoring.security.TableMapping;
import com.sap.sl.sdk.authoring.security.UniverseSecurityCacheProfiles;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @generated
 */
public interface SecurityFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	SecurityFactory INSTANCE = SecurityFactoryImpl.eINSTANCE;

	/**
	 * Returns a new object of class '<em>Data Security Profile</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data Security Profile</em>'.
	 * @generated
	 */
	DataSecurityProfile createDataSecurityProfile();


	RowRestriction createRowRestriction();


	TableMapping createTableMapping();

	/**
	 * Returns a new object of class '<em>Business Security Profile</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Business Security Profile</em>'.
	 * @generated
	 */
	BusinessSecurityProfile createBusinessSecurityProfile();

	/**
	 * Returns a new object of class '<em>Secured Elements</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Secured Elements</em>'.
	 * @generated
	 */
	SecuredElements createSecuredElements();

	/**
	 * Returns a new object of class '<em>Connection Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Connection Mapping</em>'.
	 * @generated
	 */
	ConnectionMapping createConnectionMapping();

	/**
	 * Returns a new object of class '<em>Principal</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Principal</em>'.
	 * @generated
	 */
	Principal createPrincipal();

	/**
	 * Returns a new object of class '<em>Universe Security Cache Profiles</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Universe Security Cache Profiles</em>'.
	 * @generated
	 */
	UniverseSecurityCacheProfiles createUniverseSecurityCacheProfiles();
}
