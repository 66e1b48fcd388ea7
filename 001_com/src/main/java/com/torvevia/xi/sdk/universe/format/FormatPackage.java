/*
 * Declares the Ecore metadata for the format model: integer IDs for its ten classes and five
 * enums, per-class feature IDs, and getters that return the matching EClass, EAttribute,
 * EReference and EEnum objects. The singleton eINSTANCE is built by FormatPackageImpl.init() when
 * this interface is initialized, and the nested Literals constants are all read from it. The int
 * IDs are compile-time constants, so Java inlines them and reading one does not trigger that
 * initialization, while any use of eINSTANCE or Literals does.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Class IDs run from 0 to 9 and enum IDs from 10 to 14. Each feature ID is an index within its own
 * class starting at 0, and each *_FEATURE_COUNT is one past that class's last index.
 */
public interface FormatPackage extends EPackage{
    String		eNAME			= "format";
    
    /**
     * The namespace URI and prefix identify this package and its serialized instances, separately
     * from the short eNAME.
     */
    String		eNS_URI			= "http://com.torvevia.xi.sdk.universe.format";
    
    String		eNS_PREFIX		= "format";

    /**
     * Any first access to a non-constant member of this interface runs init() once; the getters
     * below are called on this instance.
     */
    FormatPackage	eINSTANCE		= FormatPackageImpl.init();

    int		SHADING_FORMAT		= 0;
    int		SHADING_FORMAT__SHADING_TYPE		= 0;
    int		SHADING_FORMAT__FOREGROUND_COLOR		= 1;
    int		SHADING_FORMAT__BACKGROUND_COLOR		= 2;
    /**
     * Equals 3 because the shading type, foreground color and background color take indices 0 to
     * 2.
     */
    int		SHADING_FORMAT_FEATURE_COUNT		= 3;

    int		FONT_FORMAT		= 1;
    int		FONT_FORMAT__FONT_FAMILY		= 0;
    int		FONT_FORMAT__FONT_SIZE		= 1;
    int		FONT_FORMAT__COLOR		= 2;
    int		FONT_FORMAT__ITALIC		= 3;
    int		FONT_FORMAT__BOLD		= 4;
    int		FONT_FORMAT_FEATURE_COUNT		= 5;

    int		ALIGNMENT_FORMAT		= 2;
    int		ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE		= 0;
    int		ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION		= 1;
    int		ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE		= 2;
    int		ALIGNMENT_FORMAT__FILLED		= 3;
    int		ALIGNMENT_FORMAT__FILLING_CHARACTER		= 4;
    int		ALIGNMENT_FORMAT__TEXT_WRAPPED		= 5;
    int		ALIGNMENT_FORMAT__ROW_AUTO_FIT		= 6;
    int		ALIGNMENT_FORMAT__PAGE_REPEATED		= 7;
    /**
     * Eight attributes, indices 0 to 7, so the count is 8.
     */
    int		ALIGNMENT_FORMAT_FEATURE_COUNT		= 8;

    /**
     * A border style holds two attributes: a line type and a color.
     */
    int		BORDER_STYLE		= 3;
    int		BORDER_STYLE__LINE_TYPE		= 0;
    int		BORDER_STYLE__COLOR		= 1;
    int		BORDER_STYLE_FEATURE_COUNT		= 2;

    /**
     * Six references, one for each of the left, horizontal-centre, right, top, vertical-centre and
     * bottom borders.
     */
    int		BORDER_FORMAT		= 4;
    int		BORDER_FORMAT__LEFT_BORDER		= 0;
    int		BORDER_FORMAT__HCENTER_BORDER		= 1;
    int		BORDER_FORMAT__RIGHT_BORDER		= 2;
    int		BORDER_FORMAT__TOP_BORDER		= 3;
    int		BORDER_FORMAT__VCENTER_BORDER		= 4;
    int		BORDER_FORMAT__BOTTOM_BORDER		= 5;
    int		BORDER_FORMAT_FEATURE_COUNT		= 6;

    /**
     * A display format groups five references, one to each kind of format: shading, font,
     * alignment, border and data.
     */
    int		DISPLAY_FORMAT		= 5;
    int		DISPLAY_FORMAT__SHADING_FORMAT		= 0;
    int		DISPLAY_FORMAT__FONT_FORMAT		= 1;
    int		DISPLAY_FORMAT__ALIGNMENT_FORMAT		= 2;
    int		DISPLAY_FORMAT__BORDER_FORMAT		= 3;
    int		DISPLAY_FORMAT__DATA_FORMAT		= 4;
    int		DISPLAY_FORMAT_FEATURE_COUNT		= 5;

    /**
     * DATA_FORMAT is class 8 although it appears after classes 6 and 7 in ID order. Its single
     * feature, the data type at index 0, is reused by the three classes below, and its count of 1
     * is the offset from which they number their own features.
     */
    int		DATA_FORMAT		= 8;
    int		DATA_FORMAT__DATA_TYPE		= 0;
    int		DATA_FORMAT_FEATURE_COUNT		= 1;

    int		NUMBER_FORMAT		= 6;
    /**
     * The inherited data type keeps the same index, 0, in the number format.
     */
    int		NUMBER_FORMAT__DATA_TYPE		= DATA_FORMAT__DATA_TYPE;
    /**
     * Own features are written as offsets from DATA_FORMAT_FEATURE_COUNT, so a change to that
     * count shifts them all. With the current count of 1, the positive format is 1 and the type is
     * 5.
     */
    int		NUMBER_FORMAT__POSITIVE_FORMAT		= DATA_FORMAT_FEATURE_COUNT + 0;
    int		NUMBER_FORMAT__NEGATIVE_FORMAT		= DATA_FORMAT_FEATURE_COUNT + 1;
    int		NUMBER_FORMAT__ZERO_FORMAT		= DATA_FORMAT_FEATURE_COUNT + 2;
    int		NUMBER_FORMAT__UNDEFINED_FORMAT		= DATA_FORMAT_FEATURE_COUNT + 3;
    int		NUMBER_FORMAT__TYPE		= DATA_FORMAT_FEATURE_COUNT + 4;
    /**
     * 1 + 5 = 6: the inherited data type plus five own features.
     */
    int		NUMBER_FORMAT_FEATURE_COUNT		= DATA_FORMAT_FEATURE_COUNT + 5;

    int		DATE_FORMAT		= 7;
    int		DATE_FORMAT__DATA_TYPE		= DATA_FORMAT__DATA_TYPE;
    int		DATE_FORMAT__DATE_FORMAT		= DATA_FORMAT_FEATURE_COUNT + 0;
    int		DATE_FORMAT__UNDEFINED_FORMAT		= DATA_FORMAT_FEATURE_COUNT + 1;
    /**
     * 1 + 2 = 3: index 0 is inherited, 1 is the date format and 2 is the undefined format.
     */
    int		DATE_FORMAT_FEATURE_COUNT		= DATA_FORMAT_FEATURE_COUNT + 2;

    int		TEXT_FORMAT		= 9;
    /**
     * The text format's format attribute takes index 0, the same value as DATA_FORMAT__DATA_TYPE,
     * so its color is 1 and the count is 2.
     */
    int		TEXT_FORMAT__FORMAT		= DATA_FORMAT__DATA_TYPE;
    int		TEXT_FORMAT__COLOR		= DATA_FORMAT_FEATURE_COUNT + 0;
    int		TEXT_FORMAT_FEATURE_COUNT		= DATA_FORMAT_FEATURE_COUNT + 1;

    /**
     * Enum IDs continue after the last class ID, 9.
     */
    int		FORMAT_TYPE		= 10;
    int		HORIZONTAL_ALIGNMENT_TYPE		= 11;
    int		VERTICAL_ALIGNMENT_TYPE		= 12;
    int		SHADING_TYPE		= 13;
    int		LINE_TYPE		= 14;

    /**
     * Each getter returns the meta object named by the constant of the same name. For example,
     * getNumberFormat_Type() matches class 6, feature 5.
     */
    EClass getShadingFormat();

    EAttribute getShadingFormat_ShadingType();

    EAttribute getShadingFormat_ForegroundColor();

    EAttribute getShadingFormat_BackgroundColor();

    EClass getFontFormat();

    EAttribute getFontFormat_FontFamily();

    EAttribute getFontFormat_FontSize();

    EAttribute getFontFormat_Color();

    EAttribute getFontFormat_Italic();

    EAttribute getFontFormat_Bold();

    EClass getAlignmentFormat();

    EAttribute getAlignmentFormat_HorizontalAlignmentType();

    EAttribute getAlignmentFormat_HorizontalIndentation();

    EAttribute getAlignmentFormat_VerticalAlignmentType();

    EAttribute getAlignmentFormat_Filled();

    EAttribute getAlignmentFormat_FillingCharacter();

    EAttribute getAlignmentFormat_TextWrapped();

    EAttribute getAlignmentFormat_RowAutoFit();

    EAttribute getAlignmentFormat_PageRepeated();

    EClass getBorderStyle();

    EAttribute getBorderStyle_LineType();

    EAttribute getBorderStyle_Color();

    /**
     * Border format features are references, not attributes, unlike the border style's line type
     * and color.
     */
    EClass getBorderFormat();

    EReference getBorderFormat_LeftBorder();

    EReference getBorderFormat_HCenterBorder();

    EReference getBorderFormat_RightBorder();

    EReference getBorderFormat_TopBorder();

    EReference getBorderFormat_VCenterBorder();

    EReference getBorderFormat_BottomBorder();

    EClass getDisplayFormat();

    EReference getDisplayFormat_ShadingFormat();

    EReference getDisplayFormat_FontFormat();

    EReference getDisplayFormat_AlignmentFormat();

    EReference getDisplayFormat_BorderFormat();

    EReference getDisplayFormat_DataFormat();

    /**
     * No getter exists here for the number format's inherited data type; it is reached through
     * getDataFormat_DataType().
     */
    EClass getNumberFormat();

    EReference getNumberFormat_PositiveFormat();

    EReference getNumberFormat_NegativeFormat();

    EReference getNumberFormat_ZeroFormat();

    EReference getNumberFormat_UndefinedFormat();

    /**
     * The type is an attribute, while the other four number-format features are references.
     */
    EAttribute getNumberFormat_Type();

    EClass getDateFormat();

    EReference getDateFormat_DateFormat();

    EReference getDateFormat_UndefinedFormat();

    /**
     * The data-type attribute returned here is the one that the number, date and text format IDs
     * share at index 0.
     */
    EClass getDataFormat();

    EAttribute getDataFormat_DataType();

    EClass getTextFormat();

    EAttribute getTextFormat_Format();

    EAttribute getTextFormat_Color();

    /**
     * These five getters return the EEnums for IDs 10 to 14.
     */
    EEnum getFormatType();

    EEnum getHorizontalAlignmentType();

    EEnum getVerticalAlignmentType();

    EEnum getShadingType();

    EEnum getLineType();

    /**
     * Returns the factory paired with this package.
     */
    FormatFactory getFormatFactory();

	/**
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>and each enum</li>
	 * </ul>
	 */
    interface Literals {
        /**
         * These fields are not constant expressions, so they are assigned when Literals is first
         * initialized. Doing so reads eINSTANCE, which runs FormatPackageImpl.init() first if it
         * has not yet run.
         */
        EClass	SHADING_FORMAT       = eINSTANCE.getShadingFormat();

        EAttribute	SHADING_FORMAT__SHADING_TYPE       = eINSTANCE.getShadingFormat_ShadingType();

        EAttribute	SHADING_FORMAT__FOREGROUND_COLOR       = eINSTANCE.getShadingFormat_ForegroundColor();

        EAttribute	SHADING_FORMAT__BACKGROUND_COLOR       = eINSTANCE.getShadingFormat_BackgroundColor();

        EClass	FONT_FORMAT       = eINSTANCE.getFontFormat();

        EAttribute	FONT_FORMAT__FONT_FAMILY       = eINSTANCE.getFontFormat_FontFamily();

        EAttribute	FONT_FORMAT__FONT_SIZE       = eINSTANCE.getFontFormat_FontSize();

        EAttribute	FONT_FORMAT__COLOR       = eINSTANCE.getFontFormat_Color();

        EAttribute	FONT_FORMAT__ITALIC       = eINSTANCE.getFontFormat_Italic();

        EAttribute	FONT_FORMAT__BOLD       = eINSTANCE.getFontFormat_Bold();

        EClass	ALIGNMENT_FORMAT       = eINSTANCE.getAlignmentFormat();

        EAttribute	ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE       = eINSTANCE.getAlignmentFormat_HorizontalAlignmentType();

        EAttribute	ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION       = eINSTANCE.getAlignmentFormat_HorizontalIndentation();

        EAttribute	ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE       = eINSTANCE.getAlignmentFormat_VerticalAlignmentType();

        EAttribute	ALIGNMENT_FORMAT__FILLED       = eINSTANCE.getAlignmentFormat_Filled();

        EAttribute	ALIGNMENT_FORMAT__FILLING_CHARACTER       = eINSTANCE.getAlignmentFormat_FillingCharacter();

        EAttribute	ALIGNMENT_FORMAT__TEXT_WRAPPED       = eINSTANCE.getAlignmentFormat_TextWrapped();

        EAttribute	ALIGNMENT_FORMAT__ROW_AUTO_FIT       = eINSTANCE.getAlignmentFormat_RowAutoFit();

        EAttribute	ALIGNMENT_FORMAT__PAGE_REPEATED       = eINSTANCE.getAlignmentFormat_PageRepeated();

        EClass	BORDER_STYLE       = eINSTANCE.getBorderStyle();

        EAttribute	BORDER_STYLE__LINE_TYPE       = eINSTANCE.getBorderStyle_LineType();

        EAttribute	BORDER_STYLE__COLOR       = eINSTANCE.getBorderStyle_Color();

        EClass	BORDER_FORMAT       = eINSTANCE.getBorderFormat();

        EReference	BORDER_FORMAT__LEFT_BORDER       = eINSTANCE.getBorderFormat_LeftBorder();

        EReference	BORDER_FORMAT__HCENTER_BORDER       = eINSTANCE.getBorderFormat_HCenterBorder();

        EReference	BORDER_FORMAT__RIGHT_BORDER       = eINSTANCE.getBorderFormat_RightBorder();

        EReference	BORDER_FORMAT__TOP_BORDER       = eINSTANCE.getBorderFormat_TopBorder();

        EReference	BORDER_FORMAT__VCENTER_BORDER       = eINSTANCE.getBorderFormat_VCenterBorder();

        EReference	BORDER_FORMAT__BOTTOM_BORDER       = eINSTANCE.getBorderFormat_BottomBorder();

        EClass	DISPLAY_FORMAT       = eINSTANCE.getDisplayFormat();

        EReference	DISPLAY_FORMAT__SHADING_FORMAT       = eINSTANCE.getDisplayFormat_ShadingFormat();

        EReference	DISPLAY_FORMAT__FONT_FORMAT       = eINSTANCE.getDisplayFormat_FontFormat();

        EReference	DISPLAY_FORMAT__ALIGNMENT_FORMAT       = eINSTANCE.getDisplayFormat_AlignmentFormat();

        EReference	DISPLAY_FORMAT__BORDER_FORMAT       = eINSTANCE.getDisplayFormat_BorderFormat();

        EReference	DISPLAY_FORMAT__DATA_FORMAT       = eINSTANCE.getDisplayFormat_DataFormat();

        EClass	NUMBER_FORMAT       = eINSTANCE.getNumberFormat();

        EReference	NUMBER_FORMAT__POSITIVE_FORMAT       = eINSTANCE.getNumberFormat_PositiveFormat();

        EReference	NUMBER_FORMAT__NEGATIVE_FORMAT       = eINSTANCE.getNumberFormat_NegativeFormat();

        EReference	NUMBER_FORMAT__ZERO_FORMAT       = eINSTANCE.getNumberFormat_ZeroFormat();

        EReference	NUMBER_FORMAT__UNDEFINED_FORMAT       = eINSTANCE.getNumberFormat_UndefinedFormat();

        /**
         * Typed as EAttribute, unlike the four reference literals before it.
         */
        EAttribute	NUMBER_FORMAT__TYPE       = eINSTANCE.getNumberFormat_Type();

        EClass	DATE_FORMAT       = eINSTANCE.getDateFormat();

        EReference	DATE_FORMAT__DATE_FORMAT       = eINSTANCE.getDateFormat_DateFormat();

        EReference	DATE_FORMAT__UNDEFINED_FORMAT       = eINSTANCE.getDateFormat_UndefinedFormat();

        /**
         * Literals has no separate data-type entry for the number, date or text formats; this one
         * covers the shared feature.
         */
        EClass	DATA_FORMAT       = eINSTANCE.getDataFormat();

        EAttribute	DATA_FORMAT__DATA_TYPE       = eINSTANCE.getDataFormat_DataType();

        EClass	TEXT_FORMAT       = eINSTANCE.getTextFormat();

        EAttribute	TEXT_FORMAT__FORMAT       = eINSTANCE.getTextFormat_Format();

        EAttribute	TEXT_FORMAT__COLOR       = eINSTANCE.getTextFormat_Color();

        EEnum	FORMAT_TYPE       = eINSTANCE.getFormatType();

        EEnum	HORIZONTAL_ALIGNMENT_TYPE       = eINSTANCE.getHorizontalAlignmentType();

        EEnum	VERTICAL_ALIGNMENT_TYPE       = eINSTANCE.getVerticalAlignmentType();

        EEnum	SHADING_TYPE       = eINSTANCE.getShadingType();

        /**
         * The last of the five enum literals, matching ID 14.
         */
        EEnum	LINE_TYPE       = eINSTANCE.getLineType();
    }
}
