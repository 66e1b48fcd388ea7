package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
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
public class UniverseLovFactoryImpl extends EFactoryImpl implements UniverseLovFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static UniverseLovFactory init()
	{
		try
		{
			UniverseLovFactory theUniverseLovFactory = (UniverseLovFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.universe.lov");
			if (theUniverseLovFactory != null)
			{
				return theUniverseLovFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UniverseLovFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public UniverseLovFactoryImpl()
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
			case UniverseLovPackage.BUSINESS_OBJECT_LOV: return createBusinessObjectLov();
			case UniverseLovPackage.BUSINESS_QUERY_LOV: return createBusinessQueryLov();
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
			case UniverseLovPackage.BUSINESS_OBJECT_LOV_TYPE:
				return createBusinessObjectLovTypeFromString(eDataType, initialValue);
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
			case UniverseLovPackage.BUSINESS_OBJECT_LOV_TYPE:
				return convertBusinessObjectLovTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public BusinessObjectLov createBusinessObjectLov()
	{
		BusinessObjectLovImpl businessObjectLov = new BusinessObjectLovImpl();
		return businessObjectLov;
	}

	/**
	 * @generated
	 */
	public BusinessQueryLov createBusinessQueryLov()
	{
		BusinessQueryLovImpl businessQueryLov = new BusinessQueryLovImpl();
		return businessQueryLov;
	}

	/**
	 * @generated
	 */
	public BusinessObjectLovType createBusinessObjectLovTypeFromString(EDataType eDataType, String initialValue)
	{
		BusinessObjectLovType result = BusinessObjectLovType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertBusinessObjectLovTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public UniverseLovPackage getUniverseLovPackage()
	{
		return (UniverseLovPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static UniverseLovPackage getPackage()
	{
		return UniverseLovPackage.eINSTANCE;
	}

} //UniverseLovFactoryImpl
