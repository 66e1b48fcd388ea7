package com.sap.sl.sdk.authoring.security.internal.emf.util;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.ConnectionMapping;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.RowRestriction;
import com.sap.sl.sdk.authoring.security.SecuredElements;
import com.sap.sl.sdk.authoring.security.SecurityProfile;
import com.sap.sl.sdk.authoring.security.TableMapping;
import com.sap.sl.sdk.authoring.security.UniverseSecurityCacheProfiles;
import com.sap.sl.sdk.authoring.security.internal.emf.impl.SecurityPackageImpl;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @generated
 */
public class SecuritySwitch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SecurityPackageImpl modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SecuritySwitch() {
		if (modelPackage == null) {
			modelPackage = SecurityPackageImpl.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
					eSuperTypes.isEmpty() ?
							defaultCase(theEObject) :
							doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SecurityPackageImpl.SECURITY_PROFILE: {
				SecurityProfile securityProfile = (SecurityProfile)theEObject;
				T result = caseSecurityProfile(securityProfile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecurityPackageImpl.DATA_SECURITY_PROFILE: {
				DataSecurityProfile dataSecurityProfile = (DataSecurityProfile)theEObject;
				T result = caseDataSecurityProfile(dataSecurityProfile);
				if (result == null) result = caseSecurityProfile(dataSecurityProfile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecurityPackageImpl.ROW_RESTRICTION: {
				RowRestriction rowRestriction = (RowRestriction)theEObject;
				T result = caseRowRestriction(rowRestriction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecurityPackageImpl.TABLE_MAPPING: {
				TableMapping tableMapping = (TableMapping)theEObject;
				T result = caseTableMapping(tableMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE: {
				BusinessSecurityProfile businessSecurityProfile = (BusinessSecurityProfile)theEObject;
				T result = caseBusinessSecurityProfile(businessSecurityProfile);
				if (result == null) result = caseSecurityProfile(businessSecurityProfile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecurityPackageImpl.SECURED_ELEMENTS: {
				SecuredElements securedElements = (SecuredElements)theEObject;
				T result = caseSecuredElements(securedElements);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecurityPackageImpl.CONNECTION_MAPPING: {
				ConnectionMapping connectionMapping = (ConnectionMapping)theEObject;
				T result = caseConnectionMapping(connectionMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}

			case SecurityPackageImpl.PRINCIPAL: {
				Principal principal = (Principal)theEObject;
				T result = casePrincipal(principal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES: {
				UniverseSecurityCacheProfiles universeSecurityCacheProfiles = (UniverseSecurityCacheProfiles)theEObject;
				T result = caseUniverseSecurityCacheProfiles(universeSecurityCacheProfiles);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Security Profile</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Security Profile</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSecurityProfile(SecurityProfile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Security Profile</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Security Profile</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataSecurityProfile(DataSecurityProfile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Row Restriction</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Row Restriction</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRowRestriction(RowRestriction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableMapping(TableMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Security Profile</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Security Profile</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessSecurityProfile(BusinessSecurityProfile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Secured Elements</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Secured Elements</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSecuredElements(SecuredElements object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Connection Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Connection Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConnectionMapping(ConnectionMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Principal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Principal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrincipal(Principal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Universe Security Cache Profiles</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Universe Security Cache Profiles</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUniverseSecurityCacheProfiles(UniverseSecurityCacheProfiles object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
