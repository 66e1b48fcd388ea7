package com.sap.sl.sdk.authoring.security.internal.emf.impl;

import com.sap.sl.sdk.authoring.security.BusinessSecurityProfile;
import com.sap.sl.sdk.authoring.security.ConnectionMapping;
import com.sap.sl.sdk.authoring.security.DataSecurityProfile;
import com.sap.sl.sdk.authoring.security.Principal;
import com.sap.sl.sdk.authoring.security.PrincipalType;
import com.sap.sl.sdk.authoring.security.RowRestriction;
import com.sap.sl.sdk.authoring.security.SecuredElements;
import com.sap.sl.sdk.authoring.security.SecurityProfileType;
import com.sap.sl.sdk.authoring.security.SecurityStatus;
import com.sap.sl.sdk.authoring.security.TableMapping;
import com.sap.sl.sdk.authoring.security.UniverseSecurityCacheProfiles;
import com.sap.sl.sdk.authoring.security.internal.emf.util.SecurityFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SecurityFactoryImpl extends EFactoryImpl implements SecurityFactory
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	public static final SecurityFactoryImpl eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static SecurityFactoryImpl init()
	{
		try
		{
			SecurityFactoryImpl theSecurityFactory = (SecurityFactoryImpl) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.sdk.authoring.security");
			if (theSecurityFactory != null)
			{
				return theSecurityFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SecurityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public SecurityFactoryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case SecurityPackageImpl.DATA_SECURITY_PROFILE:
				return (EObject) createDataSecurityProfile();
			case SecurityPackageImpl.ROW_RESTRICTION:
				return (EObject) createRowRestriction();
			case SecurityPackageImpl.TABLE_MAPPING:
				return (EObject) createTableMapping();
			case SecurityPackageImpl.BUSINESS_SECURITY_PROFILE:
				return (EObject) createBusinessSecurityProfile();
			case SecurityPackageImpl.SECURED_ELEMENTS:
				return (EObject) createSecuredElements();
			case SecurityPackageImpl.CONNECTION_MAPPING:
				return (EObject) createConnectionMapping();
			case SecurityPackageImpl.PRINCIPAL:
				return (EObject) createPrincipal();
			case SecurityPackageImpl.UNIVERSE_SECURITY_CACHE_PROFILES:
				return (EObject) createUniverseSecurityCacheProfiles();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case SecurityPackageImpl.SECURITY_PROFILE_TYPE:
				return createSecurityProfileTypeFromString(eDataType, initialValue);
			case SecurityPackageImpl.SECURITY_STATUS:
				return createSecurityStatusFromString(eDataType, initialValue);
			case SecurityPackageImpl.PRINCIPAL_TYPE:
				return createPrincipalTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case SecurityPackageImpl.SECURITY_PROFILE_TYPE:
				return convertSecurityProfileTypeToString(eDataType, instanceValue);
			case SecurityPackageImpl.SECURITY_STATUS:
				return convertSecurityStatusToString(eDataType, instanceValue);
			case SecurityPackageImpl.PRINCIPAL_TYPE:
				return convertPrincipalTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public DataSecurityProfile createDataSecurityProfile()
	{
		DataSecurityProfileImpl dataSecurityProfile = new DataSecurityProfileImpl();
		return dataSecurityProfile;
	}

	/**
	 * @generated
	 */
	public RowRestriction createRowRestriction()
	{
		RowRestrictionImpl rowRestriction = new RowRestrictionImpl();
		return rowRestriction;
	}

	/**
	 * @generated
	 */
	public TableMapping createTableMapping()
	{
		TableMappingImpl tableMapping = new TableMappingImpl();
		return tableMapping;
	}

	/**
	 * @generated
	 */
	public BusinessSecurityProfile createBusinessSecurityProfile()
	{
		BusinessSecurityProfileImpl businessSecurityProfile = new BusinessSecurityProfileImpl();
		return businessSecurityProfile;
	}

	/**
	 * @generated
	 */
	public SecuredElements createSecuredElements()
	{
		SecuredElementsImpl securedElements = new SecuredElementsImpl();
		return securedElements;
	}

	/**
	 * @generated
	 */
	public ConnectionMapping createConnectionMapping()
	{
		ConnectionMappingImpl connectionMapping = new ConnectionMappingImpl();
		return connectionMapping;
	}

	/**
	 * @generated
	 */
	public Principal createPrincipal()
	{
		PrincipalImpl principal = new PrincipalImpl();
		return principal;
	}

	/**
	 * @generated
	 */
	public UniverseSecurityCacheProfiles createUniverseSecurityCacheProfiles()
	{
		UniverseSecurityCacheProfilesImpl universeSecurityCacheProfiles = new UniverseSecurityCacheProfilesImpl();
		return universeSecurityCacheProfiles;
	}

	/**
	 * @generated
	 */
	public SecurityProfileType createSecurityProfileTypeFromString(EDataType eDataType, String initialValue)
	{
		SecurityProfileType result = SecurityProfileType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertSecurityProfileTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public SecurityStatus createSecurityStatusFromString(EDataType eDataType, String initialValue)
	{
		SecurityStatus result = SecurityStatus.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertSecurityStatusToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public PrincipalType createPrincipalTypeFromString(EDataType eDataType, String initialValue)
	{
		PrincipalType result = PrincipalType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertPrincipalTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public SecurityPackageImpl getSecurityPackage()
	{
		return (SecurityPackageImpl) getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SecurityPackageImpl getPackage()
	{
		return SecurityPackageImpl.eINSTANCE;
	}

} //SecurityFactoryImpl
