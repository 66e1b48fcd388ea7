package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQuery;
import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryAnswerType;
import com.torvevia.mds.businessquery.BusinessQueryFactory;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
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
public class BusinessQueryFactoryImpl extends EFactoryImpl implements BusinessQueryFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static BusinessQueryFactory init()
	{
		try
		{
			BusinessQueryFactory theBusinessQueryFactory = (BusinessQueryFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.businessquery");
			if (theBusinessQueryFactory != null)
			{
				return theBusinessQueryFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BusinessQueryFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public BusinessQueryFactoryImpl()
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
			case BusinessQueryPackage.BUSINESS_QUERY: return createBusinessQuery();
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER: return createBusinessQueryAnswer();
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
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER_TYPE:
				return createBusinessQueryAnswerTypeFromString(eDataType, initialValue);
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
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER_TYPE:
				return convertBusinessQueryAnswerTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public BusinessQuery createBusinessQuery()
	{
		BusinessQueryImpl businessQuery = new BusinessQueryImpl();
		return businessQuery;
	}

	/**
	 * @generated
	 */
	public BusinessQueryAnswer createBusinessQueryAnswer()
	{
		BusinessQueryAnswerImpl businessQueryAnswer = new BusinessQueryAnswerImpl();
		return businessQueryAnswer;
	}

	/**
	 * @generated
	 */
	public BusinessQueryAnswerType createBusinessQueryAnswerTypeFromString(EDataType eDataType, String initialValue)
	{
		BusinessQueryAnswerType result = BusinessQueryAnswerType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertBusinessQueryAnswerTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public BusinessQueryPackage getBusinessQueryPackage()
	{
		return (BusinessQueryPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static BusinessQueryPackage getPackage()
	{
		return BusinessQueryPackage.eINSTANCE;
	}

} //BusinessQueryFactoryImpl
