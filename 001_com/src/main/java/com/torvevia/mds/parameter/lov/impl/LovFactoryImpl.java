package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.FileLov;
import com.torvevia.mds.parameter.lov.FileLovDelimiter;
import com.torvevia.mds.parameter.lov.FileLovSeparator;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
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
public class LovFactoryImpl extends EFactoryImpl implements LovFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static LovFactory init()
	{
		try
		{
			LovFactory theLovFactory = (LovFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.parameter.lov");
			if (theLovFactory != null)
			{
				return theLovFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LovFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public LovFactoryImpl()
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
			case LovPackage.LOV_COLUMN: return createLovColumn();
			case LovPackage.LOV: return createLov();
			case LovPackage.STATIC_LOV_COLUMN: return createStaticLovColumn();
			case LovPackage.STATIC_LOV_ROW: return createStaticLovRow();
			case LovPackage.STATIC_LOV: return createStaticLov();
			case LovPackage.FILE_LOV: return createFileLov();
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
			case LovPackage.FILE_LOV_SEPARATOR:
				return createFileLovSeparatorFromString(eDataType, initialValue);
			case LovPackage.FILE_LOV_DELIMITER:
				return createFileLovDelimiterFromString(eDataType, initialValue);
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
			case LovPackage.FILE_LOV_SEPARATOR:
				return convertFileLovSeparatorToString(eDataType, instanceValue);
			case LovPackage.FILE_LOV_DELIMITER:
				return convertFileLovDelimiterToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public LovColumn createLovColumn()
	{
		LovColumnImpl lovColumn = new LovColumnImpl();
		return lovColumn;
	}

	/**
	 * @generated
	 */
	public Lov createLov()
	{
		LovImpl lov = new LovImpl();
		return lov;
	}

	/**
	 * @generated
	 */
	public StaticLovColumn createStaticLovColumn()
	{
		StaticLovColumnImpl staticLovColumn = new StaticLovColumnImpl();
		return staticLovColumn;
	}

	/**
	 * @generated
	 */
	public StaticLovRow createStaticLovRow()
	{
		StaticLovRowImpl staticLovRow = new StaticLovRowImpl();
		return staticLovRow;
	}

	/**
	 * @generated
	 */
	public StaticLov createStaticLov()
	{
		StaticLovImpl staticLov = new StaticLovImpl();
		return staticLov;
	}

	/**
	 * @generated
	 */
	public FileLov createFileLov()
	{
		FileLovImpl fileLov = new FileLovImpl();
		return fileLov;
	}

	/**
	 * @generated
	 */
	public FileLovSeparator createFileLovSeparatorFromString(EDataType eDataType, String initialValue)
	{
		FileLovSeparator result = FileLovSeparator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertFileLovSeparatorToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public FileLovDelimiter createFileLovDelimiterFromString(EDataType eDataType, String initialValue)
	{
		FileLovDelimiter result = FileLovDelimiter.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertFileLovDelimiterToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public LovPackage getLovPackage()
	{
		return (LovPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static LovPackage getPackage()
	{
		return LovPackage.eINSTANCE;
	}

} //LovFactoryImpl
