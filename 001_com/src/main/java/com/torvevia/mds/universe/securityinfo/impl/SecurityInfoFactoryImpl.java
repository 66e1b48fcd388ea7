package com.torvevia.mds.universe.securityinfo.impl;

import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfoFactory;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class SecurityInfoFactoryImpl extends EFactoryImpl implements SecurityInfoFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static SecurityInfoFactory init()
	{
		try
		{
			SecurityInfoFactory theSecurityInfoFactory = (SecurityInfoFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.securityinfo");
			if (theSecurityInfoFactory != null)
			{
				return theSecurityInfoFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SecurityInfoFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public SecurityInfoFactoryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case SecurityInfoPackage.AND_OR:
				return createAndOrFromString(eDataType, initialValue);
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
			case SecurityInfoPackage.AND_OR:
				return convertAndOrToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public AndOr createAndOrFromString(EDataType eDataType, String initialValue)
	{
		return (AndOr)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertAndOrToString(EDataType eDataType, Object instanceValue)
	{
		return super.convertToString(eDataType, instanceValue);
	}


	/**
	 * @generated
	 */
	public SecurityInfoPackage getSecurityInfoPackage()
	{
		return (SecurityInfoPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SecurityInfoPackage getPackage()
	{
		return SecurityInfoPackage.eINSTANCE;
	}

} //SecurityInfoFactoryImpl
