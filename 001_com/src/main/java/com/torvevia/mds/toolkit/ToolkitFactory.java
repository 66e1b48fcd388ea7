package com.torvevia.mds.toolkit;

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
public class ToolkitFactory extends EFactoryImpl
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	public static final ToolkitFactory eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static ToolkitFactory init()
	{
		try
		{
			ToolkitFactory theToolkitFactory = (ToolkitFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit");
			if (theToolkitFactory != null)
			{
				return theToolkitFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ToolkitFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public ToolkitFactory()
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
			case ToolkitPackage.DATA_TYPE:
				return createDataTypeFromString(eDataType, initialValue);
			case ToolkitPackage.SERVER_TYPE:
				return createServerTypeFromString(eDataType, initialValue);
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
			case ToolkitPackage.DATA_TYPE:
				return convertDataTypeToString(eDataType, instanceValue);
			case ToolkitPackage.SERVER_TYPE:
				return convertServerTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public DataType createDataTypeFromString(EDataType eDataType, String initialValue)
	{
		DataType result = DataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertDataTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public ServerType createServerTypeFromString(EDataType eDataType, String initialValue)
	{
		ServerType result = ServerType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertServerTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public ToolkitPackage getToolkitPackage()
	{
		return (ToolkitPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ToolkitPackage getPackage()
	{
		return ToolkitPackage.eINSTANCE;
	}

} //ToolkitFactory
