package com.torvevia.mds.toolkit.format;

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
public class FormatFactory extends EFactoryImpl
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	public static final FormatFactory eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static FormatFactory init()
	{
		try
		{
			FormatFactory theFormatFactory = (FormatFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.format");
			if (theFormatFactory != null)
			{
				return theFormatFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FormatFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public FormatFactory()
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
			case FormatPackage.SHADING_FORMAT: return createShadingFormat();
			case FormatPackage.FONT_FORMAT: return createFontFormat();
			case FormatPackage.ALIGNMENT_FORMAT: return createAlignmentFormat();
			case FormatPackage.BORDER_STYLE: return createBorderStyle();
			case FormatPackage.BORDER_FORMAT: return createBorderFormat();
			case FormatPackage.DISPLAY_FORMAT: return createDisplayFormat();
			case FormatPackage.NUMBER_FORMAT: return createNumberFormat();
			case FormatPackage.DATE_FORMAT: return createDateFormat();
			case FormatPackage.TEXT_FORMAT: return createTextFormat();
			case FormatPackage.CONDITIONAL_FORMAT: return createConditionalFormat();
			case FormatPackage.CONDITIONAL_FORMAT_ITEM: return createConditionalFormatItem();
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
			case FormatPackage.FORMAT_TYPE:
				return createFormatTypeFromString(eDataType, initialValue);
			case FormatPackage.HORIZONTAL_ALIGNMENT_TYPE:
				return createHorizontalAlignmentTypeFromString(eDataType, initialValue);
			case FormatPackage.VERTICAL_ALIGNMENT_TYPE:
				return createVerticalAlignmentTypeFromString(eDataType, initialValue);
			case FormatPackage.SHADING_TYPE:
				return createShadingTypeFromString(eDataType, initialValue);
			case FormatPackage.LINE_TYPE:
				return createLineTypeFromString(eDataType, initialValue);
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
			case FormatPackage.FORMAT_TYPE:
				return convertFormatTypeToString(eDataType, instanceValue);
			case FormatPackage.HORIZONTAL_ALIGNMENT_TYPE:
				return convertHorizontalAlignmentTypeToString(eDataType, instanceValue);
			case FormatPackage.VERTICAL_ALIGNMENT_TYPE:
				return convertVerticalAlignmentTypeToString(eDataType, instanceValue);
			case FormatPackage.SHADING_TYPE:
				return convertShadingTypeToString(eDataType, instanceValue);
			case FormatPackage.LINE_TYPE:
				return convertLineTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public ShadingFormat createShadingFormat()
	{
		ShadingFormat shadingFormat = new ShadingFormat();
		return shadingFormat;
	}

	/**
	 * @generated
	 */
	public FontFormat createFontFormat()
	{
		FontFormat fontFormat = new FontFormat();
		return fontFormat;
	}

	/**
	 * @generated
	 */
	public AlignmentFormat createAlignmentFormat()
	{
		AlignmentFormat alignmentFormat = new AlignmentFormat();
		return alignmentFormat;
	}

	/**
	 * @generated
	 */
	public BorderStyle createBorderStyle()
	{
		BorderStyle borderStyle = new BorderStyle();
		return borderStyle;
	}

	/**
	 * @generated
	 */
	public BorderFormat createBorderFormat()
	{
		BorderFormat borderFormat = new BorderFormat();
		return borderFormat;
	}

	/**
	 * @generated
	 */
	public DisplayFormat createDisplayFormat()
	{
		DisplayFormat displayFormat = new DisplayFormat();
		return displayFormat;
	}

	/**
	 * @generated
	 */
	public NumberFormat createNumberFormat()
	{
		NumberFormat numberFormat = new NumberFormat();
		return numberFormat;
	}

	/**
	 * @generated
	 */
	public DateFormat createDateFormat()
	{
		DateFormat dateFormat = new DateFormat();
		return dateFormat;
	}

	/**
	 * @generated
	 */
	public TextFormat createTextFormat()
	{
		TextFormat textFormat = new TextFormat();
		return textFormat;
	}

	/**
	 * @generated
	 */
	public ConditionalFormat createConditionalFormat()
	{
		ConditionalFormat conditionalFormat = new ConditionalFormat();
		return conditionalFormat;
	}

	/**
	 * @generated
	 */
	public ConditionalFormatItem createConditionalFormatItem()
	{
		ConditionalFormatItem conditionalFormatItem = new ConditionalFormatItem();
		return conditionalFormatItem;
	}

	/**
	 * @generated
	 */
	public FormatType createFormatTypeFromString(EDataType eDataType, String initialValue)
	{
		FormatType result = FormatType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertFormatTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public HorizontalAlignmentType createHorizontalAlignmentTypeFromString(EDataType eDataType, String initialValue)
	{
		HorizontalAlignmentType result = HorizontalAlignmentType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertHorizontalAlignmentTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public VerticalAlignmentType createVerticalAlignmentTypeFromString(EDataType eDataType, String initialValue)
	{
		VerticalAlignmentType result = VerticalAlignmentType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertVerticalAlignmentTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public ShadingType createShadingTypeFromString(EDataType eDataType, String initialValue)
	{
		ShadingType result = ShadingType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertShadingTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public LineType createLineTypeFromString(EDataType eDataType, String initialValue)
	{
		LineType result = LineType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertLineTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public FormatPackage getFormatPackage()
	{
		return (FormatPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static FormatPackage getPackage()
	{
		return FormatPackage.eINSTANCE;
	}

} //FormatFactory
