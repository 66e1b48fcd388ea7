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
			case 1:
				return (EObject) createDataSecurityProfile();
			case 2:
				return (EObject) createRowRestriction();
			case 3:
				return (EObject) createTableMapping();
			case 4:
				return (EObject) createBusinessSecurityProfile();
			case 5:
				return (EObject) createSecuredElements();
			case 6:
				return (EObject) createConnectionMapping();
			case 7:
				return (EObject) createPrincipal();
			case 8:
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
			case 9:
				return createSecurityProfileTypeFromString(eDataType, initialValue);
			case 10:
				return createSecurityStatusFromString(eDataType, initialValue);
			case 11:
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
			case 9:
				return convertSecurityProfileTypeToString(eDataType, instanceValue);
			case 10:
				return convertSecurityStatusToString(eDataType, instanceValue);
			case 11:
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
