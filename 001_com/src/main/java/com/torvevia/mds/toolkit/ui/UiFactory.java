package com.torvevia.mds.toolkit.ui;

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
public class UiFactory extends EFactoryImpl
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	public static final UiFactory eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static UiFactory init()
	{
		try
		{
			UiFactory theUiFactory = (UiFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.ui");
			if (theUiFactory != null)
			{
				return theUiFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UiFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public UiFactory()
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
			case UiPackage.POINT:
				return createPointFromString(eDataType, initialValue);
			case UiPackage.RECTANGLE:
				return createRectangleFromString(eDataType, initialValue);
			case UiPackage.COLOR:
				return createColorFromString(eDataType, initialValue);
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
			case UiPackage.POINT:
				return convertPointToString(eDataType, instanceValue);
			case UiPackage.RECTANGLE:
				return convertRectangleToString(eDataType, instanceValue);
			case UiPackage.COLOR:
				return convertColorToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Reads the bracketed form written by convertPointToString.
	 * @generated NOT
	 */
	public Point createPointFromString(EDataType eDataType, String initialValue)
	{
		if (initialValue == null) return null;
		return Deserializer.parsePoint(initialValue);
	}

	/**
	 * @generated NOT
	 */
	public String convertPointToString(EDataType eDataType, Object instanceValue)
	{
		if (instanceValue == null) return null;
		Point v = (Point)instanceValue;
		return "[" + v.x + "," + v.y + "]";
	}

	/**
	 * Reads the bracketed form written by convertRectangleToString.
	 * @generated NOT
	 */
	public Rectangle createRectangleFromString(EDataType eDataType, String initialValue)
	{
		if (initialValue == null) return null;
		return Deserializer.parseRectangle(initialValue);
	}

	/**
	 * @generated NOT
	 */
	public String convertRectangleToString(EDataType eDataType, Object instanceValue)
	{
		if (instanceValue == null) return null;
		Rectangle v = (Rectangle)instanceValue;
		return "[" + v.x + "," + v.y + "," + v.width + "," + v.height + "]";
	}

	/**
	 * Reads the bracketed form written by convertColorToString.
	 * @generated NOT
	 */
	public Color createColorFromString(EDataType eDataType, String initialValue)
	{
		if (initialValue == null) return null;
		return Deserializer.parseColor(initialValue);
	}

	/**
	 * @generated NOT
	 */
	public String convertColorToString(EDataType eDataType, Object instanceValue)
	{
		if (instanceValue == null) return null;
		Color v = (Color)instanceValue;
		return "[" + v.getRed() + "," + v.getGreen() + "," + v.getBlue() + "]";
	}


	/**
	 * @generated
	 */
	public UiPackage getUiPackage()
	{
		return (UiPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static UiPackage getPackage()
	{
		return UiPackage.eINSTANCE;
	}

} //UiFactory
