package com.torvevia.mds.toolkit.security;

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
public class SecurityFactory extends EFactoryImpl
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	public static final SecurityFactory eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static SecurityFactory init()
	{
		try
		{
			SecurityFactory theSecurityFactory = (SecurityFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.security");
			if (theSecurityFactory != null)
			{
				return theSecurityFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SecurityFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public SecurityFactory()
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
			case SecurityPackage.DATA_PRINCIPAL: return createDataPrincipal();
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
			case SecurityPackage.AGGREGATION_MODE:
				return createAggregationModeFromString(eDataType, initialValue);
			case SecurityPackage.ACCESS_LEVEL_TYPE:
				return createAccessLevelTypeFromString(eDataType, initialValue);
			case SecurityPackage.STATUS:
				return createStatusFromString(eDataType, initialValue);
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
			case SecurityPackage.AGGREGATION_MODE:
				return convertAggregationModeToString(eDataType, instanceValue);
			case SecurityPackage.ACCESS_LEVEL_TYPE:
				return convertAccessLevelTypeToString(eDataType, instanceValue);
			case SecurityPackage.STATUS:
				return convertStatusToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public DataPrincipal createDataPrincipal()
	{
		DataPrincipal dataPrincipal = new DataPrincipal();
		return dataPrincipal;
	}

	/**
	 * @generated
	 */
	public AggregationMode createAggregationModeFromString(EDataType eDataType, String initialValue)
	{
		AggregationMode result = AggregationMode.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertAggregationModeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public AccessLevelType createAccessLevelTypeFromString(EDataType eDataType, String initialValue)
	{
		AccessLevelType result = AccessLevelType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertAccessLevelTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public Status createStatusFromString(EDataType eDataType, String initialValue)
	{
		Status result = Status.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertStatusToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public SecurityPackage getSecurityPackage()
	{
		return (SecurityPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SecurityPackage getPackage()
	{
		return SecurityPackage.eINSTANCE;
	}

} //SecurityFactory
