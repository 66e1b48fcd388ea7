/*
 * Builds the format package's model objects and converts its five enumeration types to and from
 * text for EMF. init returns the factory registered in the global package registry under the
 * package namespace URI, and builds a new instance only if that lookup yields null or throws.
 * create dispatches on an EClass's classifier ID to one of nine create methods, each of which
 * returns a new implementation object. createFromString reads an enumeration value by its literal
 * and rejects unknown text, and convertToString writes the value back with toString.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatFactory;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType;
import com.torvevia.xi.sdk.universe.format.LineType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.ShadingType;
import com.torvevia.xi.sdk.universe.format.TextFormat;
import com.torvevia.xi.sdk.universe.format.VerticalAlignmentType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the format package.
 */
public class FormatFactoryImpl extends EFactoryImpl implements FormatFactory
{
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static FormatFactory init()
	{
		try
		{
			// If a factory of another type is registered under this URI, the cast throws
			// ClassCastException, which the catch below handles like any other lookup failure.
			FormatFactory theFormatFactory = (FormatFactory)EPackage.Registry.INSTANCE.getEFactory(FormatPackage.eNS_URI);
			if (theFormatFactory != null)
			{
				return theFormatFactory;
			}
		}
		catch (Exception exception)
		{
			// The failure is logged rather than rethrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed; the new factory is not added to
		// the registry here.
		return new FormatFactoryImpl();
	}

	public FormatFactoryImpl()
	{
		super();
	}

	@Override
	public EObject create(EClass eClass)
	{
		// Only concrete classes have a case; any other classifier ID, including the abstract
		// DataFormat, reaches the default and throws.
		switch (eClass.getClassifierID())
		{
			case FormatPackage.SHADING_FORMAT: return createShadingFormat();
			case FormatPackage.FONT_FORMAT: return createFontFormat();
			case FormatPackage.ALIGNMENT_FORMAT: return createAlignmentFormat();
			case FormatPackage.BORDER_STYLE: return createBorderStyle();
			case FormatPackage.BORDER_FORMAT: return createBorderFormat();
			case FormatPackage.DISPLAY_FORMAT: return createDisplayFormat();
			case FormatPackage.NUMBER_FORMAT: return createNumberFormat();
			case FormatPackage.DATE_FORMAT: return createDateFormat();
			case FormatPackage.TEXT_FORMAT: return createTextFormat();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		Object result;
		switch (eDataType.getClassifierID())
		{
			case FormatPackage.FORMAT_TYPE:
				// Each get(String) matches the literal: for VerticalAlignmentType the text
				// "CENTER" yields CENTER, while text that matches no literal, null included,
				// yields null.
				result = FormatType.get(initialValue);
				break;
			case FormatPackage.HORIZONTAL_ALIGNMENT_TYPE:
				result = HorizontalAlignmentType.get(initialValue);
				break;
			case FormatPackage.VERTICAL_ALIGNMENT_TYPE:
				result = VerticalAlignmentType.get(initialValue);
				break;
			case FormatPackage.SHADING_TYPE:
				result = ShadingType.get(initialValue);
				break;
			case FormatPackage.LINE_TYPE:
				result = LineType.get(initialValue);
				break;
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
		// A null lookup result becomes an IllegalArgumentException naming both the value and the
		// data type, so this method never returns null.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case FormatPackage.FORMAT_TYPE:
			case FormatPackage.HORIZONTAL_ALIGNMENT_TYPE:
			case FormatPackage.VERTICAL_ALIGNMENT_TYPE:
			case FormatPackage.SHADING_TYPE:
			case FormatPackage.LINE_TYPE:
				// The five enumeration types share one conversion; for VerticalAlignmentType
				// toString returns the literal, so the text reads back through get(String), and
				// null stays null.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ShadingFormat createShadingFormat()
	{
		return new ShadingFormatImpl();
	}

	public FontFormat createFontFormat()
	{
		return new FontFormatImpl();
	}

	public AlignmentFormat createAlignmentFormat()
	{
		return new AlignmentFormatImpl();
	}

	public BorderStyle createBorderStyle()
	{
		return new BorderStyleImpl();
	}

	public BorderFormat createBorderFormat()
	{
		return new BorderFormatImpl();
	}

	public DisplayFormat createDisplayFormat()
	{
		return new DisplayFormatImpl();
	}

	public NumberFormat createNumberFormat()
	{
		return new NumberFormatImpl();
	}

	public DateFormat createDateFormat()
	{
		return new DateFormatImpl();
	}

	public TextFormat createTextFormat()
	{
		return new TextFormatImpl();
	}

	public FormatPackage getFormatPackage()
	{
		return (FormatPackage)getEPackage();
	}

} //FormatFactoryImpl
