package com.torvevia.mds.toolkit.format;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>and each enum</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.toolkit.format.FormatFactory
 * @generated
 */
public class FormatPackage extends EPackageImpl {
  /**
   * The package name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final String eNAME = "format"; //$NON-NLS-1$

  /**
   * The package namespace URI.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final String eNS_URI = "http://com.torvevia.mds.toolkit.format"; //$NON-NLS-1$

  /**
   * The package namespace name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final String eNS_PREFIX = "format"; //$NON-NLS-1$

  /**
   * The singleton instance of the package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static final FormatPackage eINSTANCE = com.torvevia.mds.toolkit.format.FormatPackage.init();

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.ShadingFormat <em>Shading Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.ShadingFormat
   * @see #getShadingFormat()
   * @generated
   */
  public static final int SHADING_FORMAT = 0;

  /**
   * The feature id for the '<em><b>Shading Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int SHADING_FORMAT__SHADING_TYPE = 0;

  /**
   * The feature id for the '<em><b>Foreground Color</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int SHADING_FORMAT__FOREGROUND_COLOR = 1;

  /**
   * The feature id for the '<em><b>Background Color</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int SHADING_FORMAT__BACKGROUND_COLOR = 2;

  /**
   * The number of structural features of the '<em>Shading Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int SHADING_FORMAT_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.FontFormat <em>Font Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.FontFormat
   * @see #getFontFormat()
   * @generated
   */
  public static final int FONT_FORMAT = 1;

  /**
   * The feature id for the '<em><b>Font Family</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int FONT_FORMAT__FONT_FAMILY = 0;

  /**
   * The feature id for the '<em><b>Font Size</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int FONT_FORMAT__FONT_SIZE = 1;

  /**
   * The feature id for the '<em><b>Color</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int FONT_FORMAT__COLOR = 2;

  /**
   * The feature id for the '<em><b>Italic</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int FONT_FORMAT__ITALIC = 3;

  /**
   * The feature id for the '<em><b>Bold</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int FONT_FORMAT__BOLD = 4;

  /**
   * The number of structural features of the '<em>Font Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int FONT_FORMAT_FEATURE_COUNT = 5;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.AlignmentFormat <em>Alignment Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat
   * @see #getAlignmentFormat()
   * @generated
   */
  public static final int ALIGNMENT_FORMAT = 2;

  /**
   * The feature id for the '<em><b>Horizontal Alignment Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE = 0;

  /**
   * The feature id for the '<em><b>Horizontal Indentation</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION = 1;

  /**
   * The feature id for the '<em><b>Vertical Alignment Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE = 2;

  /**
   * The feature id for the '<em><b>Filled</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__FILLED = 3;

  /**
   * The feature id for the '<em><b>Filling Character</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__FILLING_CHARACTER = 4;

  /**
   * The feature id for the '<em><b>Text Wrapped</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__TEXT_WRAPPED = 5;

  /**
   * The feature id for the '<em><b>Row Auto Fit</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__ROW_AUTO_FIT = 6;

  /**
   * The feature id for the '<em><b>Page Repeated</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT__PAGE_REPEATED = 7;

  /**
   * The number of structural features of the '<em>Alignment Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int ALIGNMENT_FORMAT_FEATURE_COUNT = 8;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.BorderStyle <em>Border Style</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.BorderStyle
   * @see #getBorderStyle()
   * @generated
   */
  public static final int BORDER_STYLE = 3;

  /**
   * The feature id for the '<em><b>Line Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_STYLE__LINE_TYPE = 0;

  /**
   * The feature id for the '<em><b>Color</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_STYLE__COLOR = 1;

  /**
   * The number of structural features of the '<em>Border Style</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_STYLE_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.BorderFormat <em>Border Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.BorderFormat
   * @see #getBorderFormat()
   * @generated
   */
  public static final int BORDER_FORMAT = 4;

  /**
   * The feature id for the '<em><b>Left Border</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_FORMAT__LEFT_BORDER = 0;

  /**
   * The feature id for the '<em><b>HCenter Border</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_FORMAT__HCENTER_BORDER = 1;

  /**
   * The feature id for the '<em><b>Right Border</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_FORMAT__RIGHT_BORDER = 2;

  /**
   * The feature id for the '<em><b>Top Border</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_FORMAT__TOP_BORDER = 3;

  /**
   * The feature id for the '<em><b>VCenter Border</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_FORMAT__VCENTER_BORDER = 4;

  /**
   * The feature id for the '<em><b>Bottom Border</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_FORMAT__BOTTOM_BORDER = 5;

  /**
   * The number of structural features of the '<em>Border Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int BORDER_FORMAT_FEATURE_COUNT = 6;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.DisplayFormat <em>Display Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.DisplayFormat
   * @see #getDisplayFormat()
   * @generated
   */
  public static final int DISPLAY_FORMAT = 5;

  /**
   * The feature id for the '<em><b>Shading Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DISPLAY_FORMAT__SHADING_FORMAT = 0;

  /**
   * The feature id for the '<em><b>Font Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DISPLAY_FORMAT__FONT_FORMAT = 1;

  /**
   * The feature id for the '<em><b>Alignment Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DISPLAY_FORMAT__ALIGNMENT_FORMAT = 2;

  /**
   * The feature id for the '<em><b>Border Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DISPLAY_FORMAT__BORDER_FORMAT = 3;

  /**
   * The feature id for the '<em><b>Data Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DISPLAY_FORMAT__DATA_FORMAT = 4;

  /**
   * The number of structural features of the '<em>Display Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DISPLAY_FORMAT_FEATURE_COUNT = 5;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.DataFormat <em>Data Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.DataFormat
   * @see #getDataFormat()
   * @generated
   */
  public static final int DATA_FORMAT = 8;

  /**
   * The feature id for the '<em><b>Data Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DATA_FORMAT__DATA_TYPE = 0;

  /**
   * The number of structural features of the '<em>Data Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DATA_FORMAT_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.NumberFormat <em>Number Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.NumberFormat
   * @see #getNumberFormat()
   * @generated
   */
  public static final int NUMBER_FORMAT = 6;

  /**
   * The feature id for the '<em><b>Data Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @ordered
   */
  public static final int NUMBER_FORMAT__DATA_TYPE = DATA_FORMAT__DATA_TYPE;

  /**
   * The feature id for the '<em><b>Positive Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int NUMBER_FORMAT__POSITIVE_FORMAT = DATA_FORMAT_FEATURE_COUNT + 0;

  /**
   * The feature id for the '<em><b>Negative Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int NUMBER_FORMAT__NEGATIVE_FORMAT = DATA_FORMAT_FEATURE_COUNT + 1;

  /**
   * The feature id for the '<em><b>Zero Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int NUMBER_FORMAT__ZERO_FORMAT = DATA_FORMAT_FEATURE_COUNT + 2;

  /**
   * The feature id for the '<em><b>Undefined Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int NUMBER_FORMAT__UNDEFINED_FORMAT = DATA_FORMAT_FEATURE_COUNT + 3;

  /**
   * The number of structural features of the '<em>Number Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int NUMBER_FORMAT_FEATURE_COUNT = DATA_FORMAT_FEATURE_COUNT + 4;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.DateFormat <em>Date Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.DateFormat
   * @see #getDateFormat()
   * @generated
   */
  public static final int DATE_FORMAT = 7;

  /**
   * The feature id for the '<em><b>Data Type</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @ordered
   */
  public static final int DATE_FORMAT__DATA_TYPE = DATA_FORMAT__DATA_TYPE;

  /**
   * The feature id for the '<em><b>Date Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DATE_FORMAT__DATE_FORMAT = DATA_FORMAT_FEATURE_COUNT + 0;

  /**
   * The feature id for the '<em><b>Undefined Format</b></em>' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DATE_FORMAT__UNDEFINED_FORMAT = DATA_FORMAT_FEATURE_COUNT + 1;

  /**
   * The number of structural features of the '<em>Date Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int DATE_FORMAT_FEATURE_COUNT = DATA_FORMAT_FEATURE_COUNT + 2;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.TextFormat <em>Text Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.TextFormat
   * @see #getTextFormat()
   * @generated
   */
  public static final int TEXT_FORMAT = 9;

  /**
   * The feature id for the '<em><b>Format</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int TEXT_FORMAT__FORMAT = 0;

  /**
   * The feature id for the '<em><b>Color</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int TEXT_FORMAT__COLOR = 1;

  /**
   * The number of structural features of the '<em>Text Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int TEXT_FORMAT_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.ConditionalFormat <em>Conditional Format</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.ConditionalFormat
   * @see #getConditionalFormat()
   * @generated
   */
  public static final int CONDITIONAL_FORMAT = 10;

  /**
   * The feature id for the '<em><b>Items</b></em>' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT__ITEMS = 0;

  /**
   * The number of structural features of the '<em>Conditional Format</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem <em>Conditional Format Item</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem
   * @see #getConditionalFormatItem()
   * @generated
   */
  public static final int CONDITIONAL_FORMAT_ITEM = 11;

  /**
   * The feature id for the '<em><b>Value</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT_ITEM__VALUE = 0;

  /**
   * The feature id for the '<em><b>Foreground</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT_ITEM__FOREGROUND = 1;

  /**
   * The feature id for the '<em><b>Background</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT_ITEM__BACKGROUND = 2;

  /**
   * The feature id for the '<em><b>Image Index</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX = 3;

  /**
   * The feature id for the '<em><b>Conditional Format</b></em>' container reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT = 4;

  /**
   * The number of structural features of the '<em>Conditional Format Item</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  public static final int CONDITIONAL_FORMAT_ITEM_FEATURE_COUNT = 5;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.FormatType <em>Type</em>}' enum.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.FormatType
   * @see #getFormatType()
   * @generated
   */
  public static final int FORMAT_TYPE = 12;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.HorizontalAlignmentType <em>Horizontal Alignment Type</em>}' enum.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.HorizontalAlignmentType
   * @see #getHorizontalAlignmentType()
   * @generated
   */
  public static final int HORIZONTAL_ALIGNMENT_TYPE = 13;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.VerticalAlignmentType <em>Vertical Alignment Type</em>}' enum.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.VerticalAlignmentType
   * @see #getVerticalAlignmentType()
   * @generated
   */
  public static final int VERTICAL_ALIGNMENT_TYPE = 14;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.ShadingType <em>Shading Type</em>}' enum.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.ShadingType
   * @see #getShadingType()
   * @generated
   */
  public static final int SHADING_TYPE = 15;

  /**
   * The meta object id for the '{@link com.torvevia.mds.toolkit.format.LineType <em>Line Type</em>}' enum.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.torvevia.mds.toolkit.format.LineType
   * @see #getLineType()
   * @generated
   */
  public static final int LINE_TYPE = 16;

  private EClass shadingFormatEClass = null;

  private EClass fontFormatEClass = null;

  private EClass alignmentFormatEClass = null;

  private EClass borderStyleEClass = null;

  private EClass borderFormatEClass = null;

  private EClass displayFormatEClass = null;

  private EClass numberFormatEClass = null;

  private EClass dateFormatEClass = null;

  private EClass dataFormatEClass = null;

  private EClass textFormatEClass = null;

  private EClass conditionalFormatEClass = null;

  private EClass conditionalFormatItemEClass = null;

  private EEnum formatTypeEEnum = null;

  private EEnum horizontalAlignmentTypeEEnum = null;

  private EEnum verticalAlignmentTypeEEnum = null;

  private EEnum shadingTypeEEnum = null;

  private EEnum lineTypeEEnum = null;

  /**
   * Creates the package for the format namespace URI, backed by the format factory.
   */
  private FormatPackage() {
    super(eNS_URI, FormatFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, registers and initializes this package together with the packages it depends on.
   * Later calls return the package already in the registry.
   * @return the initialized package
   */
  public static FormatPackage init() {
    if (isInited) {
      return (FormatPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
    }

    FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof FormatPackage
        ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
        : new FormatPackage());

    isInited = true;

    EntityPackage.eINSTANCE.eClass();

    ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage //$NON-NLS-1$
        ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") //$NON-NLS-1$
        : ToolkitPackage.eINSTANCE);
    UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage //$NON-NLS-1$
        ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") //$NON-NLS-1$
        : UiPackage.eINSTANCE);
    ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage //$NON-NLS-1$
        ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") //$NON-NLS-1$
        : ExpressionPackage.eINSTANCE);
    MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage //$NON-NLS-1$
        ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") //$NON-NLS-1$
        : MapPackage.eINSTANCE);
    SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage //$NON-NLS-1$
        ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") //$NON-NLS-1$
        : SecurityPackage.eINSTANCE);

    // Create all meta objects first, so that cross-package references resolve during initialization.
    theFormatPackage.createPackageContents();
    theToolkitPackage.createPackageContents();
    theUiPackage.createPackageContents();
    theExpressionPackage.createPackageContents();
    theMapPackage.createPackageContents();
    theSecurityPackage.createPackageContents();

    theFormatPackage.initializePackageContents();
    theToolkitPackage.initializePackageContents();
    theUiPackage.initializePackageContents();
    theExpressionPackage.initializePackageContents();
    theMapPackage.initializePackageContents();
    theSecurityPackage.initializePackageContents();

    theFormatPackage.freeze();

    return theFormatPackage;
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.ShadingFormat <em>Shading Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Shading Format</em>'.
   * @see com.torvevia.mds.toolkit.format.ShadingFormat
   * @generated
   */
  public EClass getShadingFormat() {
    return shadingFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.ShadingFormat#getShadingType <em>Shading Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Shading Type</em>'.
   * @see com.torvevia.mds.toolkit.format.ShadingFormat#getShadingType()
   * @see #getShadingFormat()
   * @generated
   */
  public EAttribute getShadingFormat_ShadingType() {
    return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.ShadingFormat#getForegroundColor <em>Foreground Color</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Foreground Color</em>'.
   * @see com.torvevia.mds.toolkit.format.ShadingFormat#getForegroundColor()
   * @see #getShadingFormat()
   * @generated
   */
  public EAttribute getShadingFormat_ForegroundColor() {
    return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.ShadingFormat#getBackgroundColor <em>Background Color</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Background Color</em>'.
   * @see com.torvevia.mds.toolkit.format.ShadingFormat#getBackgroundColor()
   * @see #getShadingFormat()
   * @generated
   */
  public EAttribute getShadingFormat_BackgroundColor() {
    return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.FontFormat <em>Font Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Font Format</em>'.
   * @see com.torvevia.mds.toolkit.format.FontFormat
   * @generated
   */
  public EClass getFontFormat() {
    return fontFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.FontFormat#getFontFamily <em>Font Family</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Font Family</em>'.
   * @see com.torvevia.mds.toolkit.format.FontFormat#getFontFamily()
   * @see #getFontFormat()
   * @generated
   */
  public EAttribute getFontFormat_FontFamily() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.FontFormat#getFontSize <em>Font Size</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Font Size</em>'.
   * @see com.torvevia.mds.toolkit.format.FontFormat#getFontSize()
   * @see #getFontFormat()
   * @generated
   */
  public EAttribute getFontFormat_FontSize() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.FontFormat#getColor <em>Color</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Color</em>'.
   * @see com.torvevia.mds.toolkit.format.FontFormat#getColor()
   * @see #getFontFormat()
   * @generated
   */
  public EAttribute getFontFormat_Color() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.FontFormat#isItalic <em>Italic</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Italic</em>'.
   * @see com.torvevia.mds.toolkit.format.FontFormat#isItalic()
   * @see #getFontFormat()
   * @generated
   */
  public EAttribute getFontFormat_Italic() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.FontFormat#isBold <em>Bold</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Bold</em>'.
   * @see com.torvevia.mds.toolkit.format.FontFormat#isBold()
   * @see #getFontFormat()
   * @generated
   */
  public EAttribute getFontFormat_Bold() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.AlignmentFormat <em>Alignment Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Alignment Format</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat
   * @generated
   */
  public EClass getAlignmentFormat() {
    return alignmentFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#getHorizontalAlignmentType <em>Horizontal Alignment Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Horizontal Alignment Type</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#getHorizontalAlignmentType()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_HorizontalAlignmentType() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#getHorizontalIndentation <em>Horizontal Indentation</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Horizontal Indentation</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#getHorizontalIndentation()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_HorizontalIndentation() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#getVerticalAlignmentType <em>Vertical Alignment Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Vertical Alignment Type</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#getVerticalAlignmentType()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_VerticalAlignmentType() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#isFilled <em>Filled</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Filled</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#isFilled()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_Filled() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#getFillingCharacter <em>Filling Character</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Filling Character</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#getFillingCharacter()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_FillingCharacter() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#isTextWrapped <em>Text Wrapped</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Text Wrapped</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#isTextWrapped()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_TextWrapped() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#isRowAutoFit <em>Row Auto Fit</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Row Auto Fit</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#isRowAutoFit()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_RowAutoFit() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.AlignmentFormat#isPageRepeated <em>Page Repeated</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Page Repeated</em>'.
   * @see com.torvevia.mds.toolkit.format.AlignmentFormat#isPageRepeated()
   * @see #getAlignmentFormat()
   * @generated
   */
  public EAttribute getAlignmentFormat_PageRepeated() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.BorderStyle <em>Border Style</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Border Style</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderStyle
   * @generated
   */
  public EClass getBorderStyle() {
    return borderStyleEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.BorderStyle#getLineType <em>Line Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Line Type</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderStyle#getLineType()
   * @see #getBorderStyle()
   * @generated
   */
  public EAttribute getBorderStyle_LineType() {
    return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.BorderStyle#getColor <em>Color</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Color</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderStyle#getColor()
   * @see #getBorderStyle()
   * @generated
   */
  public EAttribute getBorderStyle_Color() {
    return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.BorderFormat <em>Border Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Border Format</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderFormat
   * @generated
   */
  public EClass getBorderFormat() {
    return borderFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.BorderFormat#getLeftBorder <em>Left Border</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Left Border</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderFormat#getLeftBorder()
   * @see #getBorderFormat()
   * @generated
   */
  public EReference getBorderFormat_LeftBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.BorderFormat#getHCenterBorder <em>HCenter Border</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>HCenter Border</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderFormat#getHCenterBorder()
   * @see #getBorderFormat()
   * @generated
   */
  public EReference getBorderFormat_HCenterBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.BorderFormat#getRightBorder <em>Right Border</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Right Border</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderFormat#getRightBorder()
   * @see #getBorderFormat()
   * @generated
   */
  public EReference getBorderFormat_RightBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.BorderFormat#getTopBorder <em>Top Border</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Top Border</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderFormat#getTopBorder()
   * @see #getBorderFormat()
   * @generated
   */
  public EReference getBorderFormat_TopBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.BorderFormat#getVCenterBorder <em>VCenter Border</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>VCenter Border</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderFormat#getVCenterBorder()
   * @see #getBorderFormat()
   * @generated
   */
  public EReference getBorderFormat_VCenterBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.BorderFormat#getBottomBorder <em>Bottom Border</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Bottom Border</em>'.
   * @see com.torvevia.mds.toolkit.format.BorderFormat#getBottomBorder()
   * @see #getBorderFormat()
   * @generated
   */
  public EReference getBorderFormat_BottomBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.DisplayFormat <em>Display Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Display Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DisplayFormat
   * @generated
   */
  public EClass getDisplayFormat() {
    return displayFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.DisplayFormat#getShadingFormat <em>Shading Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Shading Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DisplayFormat#getShadingFormat()
   * @see #getDisplayFormat()
   * @generated
   */
  public EReference getDisplayFormat_ShadingFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.DisplayFormat#getFontFormat <em>Font Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Font Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DisplayFormat#getFontFormat()
   * @see #getDisplayFormat()
   * @generated
   */
  public EReference getDisplayFormat_FontFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.DisplayFormat#getAlignmentFormat <em>Alignment Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Alignment Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DisplayFormat#getAlignmentFormat()
   * @see #getDisplayFormat()
   * @generated
   */
  public EReference getDisplayFormat_AlignmentFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.DisplayFormat#getBorderFormat <em>Border Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Border Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DisplayFormat#getBorderFormat()
   * @see #getDisplayFormat()
   * @generated
   */
  public EReference getDisplayFormat_BorderFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.DisplayFormat#getDataFormat <em>Data Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Data Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DisplayFormat#getDataFormat()
   * @see #getDisplayFormat()
   * @generated
   */
  public EReference getDisplayFormat_DataFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.NumberFormat <em>Number Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Number Format</em>'.
   * @see com.torvevia.mds.toolkit.format.NumberFormat
   * @generated
   */
  public EClass getNumberFormat() {
    return numberFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.NumberFormat#getPositiveFormat <em>Positive Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Positive Format</em>'.
   * @see com.torvevia.mds.toolkit.format.NumberFormat#getPositiveFormat()
   * @see #getNumberFormat()
   * @generated
   */
  public EReference getNumberFormat_PositiveFormat() {
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.NumberFormat#getNegativeFormat <em>Negative Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Negative Format</em>'.
   * @see com.torvevia.mds.toolkit.format.NumberFormat#getNegativeFormat()
   * @see #getNumberFormat()
   * @generated
   */
  public EReference getNumberFormat_NegativeFormat() {
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.NumberFormat#getZeroFormat <em>Zero Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Zero Format</em>'.
   * @see com.torvevia.mds.toolkit.format.NumberFormat#getZeroFormat()
   * @see #getNumberFormat()
   * @generated
   */
  public EReference getNumberFormat_ZeroFormat() {
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.NumberFormat#getUndefinedFormat <em>Undefined Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Undefined Format</em>'.
   * @see com.torvevia.mds.toolkit.format.NumberFormat#getUndefinedFormat()
   * @see #getNumberFormat()
   * @generated
   */
  public EReference getNumberFormat_UndefinedFormat() {
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.DateFormat <em>Date Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Date Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DateFormat
   * @generated
   */
  public EClass getDateFormat() {
    return dateFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.DateFormat#getDateFormat <em>Date Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Date Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DateFormat#getDateFormat()
   * @see #getDateFormat()
   * @generated
   */
  public EReference getDateFormat_DateFormat() {
    return (EReference)dateFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.mds.toolkit.format.DateFormat#getUndefinedFormat <em>Undefined Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference '<em>Undefined Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DateFormat#getUndefinedFormat()
   * @see #getDateFormat()
   * @generated
   */
  public EReference getDateFormat_UndefinedFormat() {
    return (EReference)dateFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.DataFormat <em>Data Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Data Format</em>'.
   * @see com.torvevia.mds.toolkit.format.DataFormat
   * @generated
   */
  public EClass getDataFormat() {
    return dataFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.DataFormat#getDataType <em>Data Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Data Type</em>'.
   * @see com.torvevia.mds.toolkit.format.DataFormat#getDataType()
   * @see #getDataFormat()
   * @generated
   */
  public EAttribute getDataFormat_DataType() {
    return (EAttribute)dataFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.TextFormat <em>Text Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Text Format</em>'.
   * @see com.torvevia.mds.toolkit.format.TextFormat
   * @generated
   */
  public EClass getTextFormat() {
    return textFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.TextFormat#getFormat <em>Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Format</em>'.
   * @see com.torvevia.mds.toolkit.format.TextFormat#getFormat()
   * @see #getTextFormat()
   * @generated
   */
  public EAttribute getTextFormat_Format() {
    return (EAttribute)textFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.TextFormat#getColor <em>Color</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Color</em>'.
   * @see com.torvevia.mds.toolkit.format.TextFormat#getColor()
   * @see #getTextFormat()
   * @generated
   */
  public EAttribute getTextFormat_Color() {
    return (EAttribute)textFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.ConditionalFormat <em>Conditional Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Conditional Format</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormat
   * @generated
   */
  public EClass getConditionalFormat() {
    return conditionalFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.torvevia.mds.toolkit.format.ConditionalFormat#getItems <em>Items</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Items</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormat#getItems()
   * @see #getConditionalFormat()
   * @generated
   */
  public EReference getConditionalFormat_Items() {
    return (EReference)conditionalFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem <em>Conditional Format Item</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Conditional Format Item</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem
   * @generated
   */
  public EClass getConditionalFormatItem() {
    return conditionalFormatItemEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem#getValue <em>Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem#getValue()
   * @see #getConditionalFormatItem()
   * @generated
   */
  public EAttribute getConditionalFormatItem_Value() {
    return (EAttribute)conditionalFormatItemEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem#getForeground <em>Foreground</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Foreground</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem#getForeground()
   * @see #getConditionalFormatItem()
   * @generated
   */
  public EAttribute getConditionalFormatItem_Foreground() {
    return (EAttribute)conditionalFormatItemEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem#getBackground <em>Background</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Background</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem#getBackground()
   * @see #getConditionalFormatItem()
   * @generated
   */
  public EAttribute getConditionalFormatItem_Background() {
    return (EAttribute)conditionalFormatItemEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem#getImageIndex <em>Image Index</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Image Index</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem#getImageIndex()
   * @see #getConditionalFormatItem()
   * @generated
   */
  public EAttribute getConditionalFormatItem_ImageIndex() {
    return (EAttribute)conditionalFormatItemEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the container reference '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem#getConditionalFormat <em>Conditional Format</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the container reference '<em>Conditional Format</em>'.
   * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem#getConditionalFormat()
   * @see #getConditionalFormatItem()
   * @generated
   */
  public EReference getConditionalFormatItem_ConditionalFormat() {
    return (EReference)conditionalFormatItemEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.mds.toolkit.format.FormatType <em>Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Type</em>'.
   * @see com.torvevia.mds.toolkit.format.FormatType
   * @generated
   */
  public EEnum getFormatType() {
    return formatTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.mds.toolkit.format.HorizontalAlignmentType <em>Horizontal Alignment Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Horizontal Alignment Type</em>'.
   * @see com.torvevia.mds.toolkit.format.HorizontalAlignmentType
   * @generated
   */
  public EEnum getHorizontalAlignmentType() {
    return horizontalAlignmentTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.mds.toolkit.format.VerticalAlignmentType <em>Vertical Alignment Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Vertical Alignment Type</em>'.
   * @see com.torvevia.mds.toolkit.format.VerticalAlignmentType
   * @generated
   */
  public EEnum getVerticalAlignmentType() {
    return verticalAlignmentTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.mds.toolkit.format.ShadingType <em>Shading Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Shading Type</em>'.
   * @see com.torvevia.mds.toolkit.format.ShadingType
   * @generated
   */
  public EEnum getShadingType() {
    return shadingTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.mds.toolkit.format.LineType <em>Line Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Line Type</em>'.
   * @see com.torvevia.mds.toolkit.format.LineType
   * @generated
   */
  public EEnum getLineType() {
    return lineTypeEEnum;
  }

  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   * @generated
   */
  public FormatFactory getFormatFactory() {
    return (FormatFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. Only the first call has an effect.
   */
  public void createPackageContents() {
    if (isCreated) {
      return;
    }
    isCreated = true;

    shadingFormatEClass = createEClass(SHADING_FORMAT);
    createEAttribute(shadingFormatEClass, SHADING_FORMAT__SHADING_TYPE);
    createEAttribute(shadingFormatEClass, SHADING_FORMAT__FOREGROUND_COLOR);
    createEAttribute(shadingFormatEClass, SHADING_FORMAT__BACKGROUND_COLOR);

    fontFormatEClass = createEClass(FONT_FORMAT);
    createEAttribute(fontFormatEClass, FONT_FORMAT__FONT_FAMILY);
    createEAttribute(fontFormatEClass, FONT_FORMAT__FONT_SIZE);
    createEAttribute(fontFormatEClass, FONT_FORMAT__COLOR);
    createEAttribute(fontFormatEClass, FONT_FORMAT__ITALIC);
    createEAttribute(fontFormatEClass, FONT_FORMAT__BOLD);

    alignmentFormatEClass = createEClass(ALIGNMENT_FORMAT);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__FILLED);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__FILLING_CHARACTER);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__TEXT_WRAPPED);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__ROW_AUTO_FIT);
    createEAttribute(alignmentFormatEClass, ALIGNMENT_FORMAT__PAGE_REPEATED);

    borderStyleEClass = createEClass(BORDER_STYLE);
    createEAttribute(borderStyleEClass, BORDER_STYLE__LINE_TYPE);
    createEAttribute(borderStyleEClass, BORDER_STYLE__COLOR);

    borderFormatEClass = createEClass(BORDER_FORMAT);
    createEReference(borderFormatEClass, BORDER_FORMAT__LEFT_BORDER);
    createEReference(borderFormatEClass, BORDER_FORMAT__HCENTER_BORDER);
    createEReference(borderFormatEClass, BORDER_FORMAT__RIGHT_BORDER);
    createEReference(borderFormatEClass, BORDER_FORMAT__TOP_BORDER);
    createEReference(borderFormatEClass, BORDER_FORMAT__VCENTER_BORDER);
    createEReference(borderFormatEClass, BORDER_FORMAT__BOTTOM_BORDER);

    displayFormatEClass = createEClass(DISPLAY_FORMAT);
    createEReference(displayFormatEClass, DISPLAY_FORMAT__SHADING_FORMAT);
    createEReference(displayFormatEClass, DISPLAY_FORMAT__FONT_FORMAT);
    createEReference(displayFormatEClass, DISPLAY_FORMAT__ALIGNMENT_FORMAT);
    createEReference(displayFormatEClass, DISPLAY_FORMAT__BORDER_FORMAT);
    createEReference(displayFormatEClass, DISPLAY_FORMAT__DATA_FORMAT);

    numberFormatEClass = createEClass(NUMBER_FORMAT);
    createEReference(numberFormatEClass, NUMBER_FORMAT__POSITIVE_FORMAT);
    createEReference(numberFormatEClass, NUMBER_FORMAT__NEGATIVE_FORMAT);
    createEReference(numberFormatEClass, NUMBER_FORMAT__ZERO_FORMAT);
    createEReference(numberFormatEClass, NUMBER_FORMAT__UNDEFINED_FORMAT);

    dateFormatEClass = createEClass(DATE_FORMAT);
    createEReference(dateFormatEClass, DATE_FORMAT__DATE_FORMAT);
    createEReference(dateFormatEClass, DATE_FORMAT__UNDEFINED_FORMAT);

    dataFormatEClass = createEClass(DATA_FORMAT);
    createEAttribute(dataFormatEClass, DATA_FORMAT__DATA_TYPE);

    textFormatEClass = createEClass(TEXT_FORMAT);
    createEAttribute(textFormatEClass, TEXT_FORMAT__FORMAT);
    createEAttribute(textFormatEClass, TEXT_FORMAT__COLOR);

    conditionalFormatEClass = createEClass(CONDITIONAL_FORMAT);
    createEReference(conditionalFormatEClass, CONDITIONAL_FORMAT__ITEMS);

    conditionalFormatItemEClass = createEClass(CONDITIONAL_FORMAT_ITEM);
    createEAttribute(conditionalFormatItemEClass, CONDITIONAL_FORMAT_ITEM__VALUE);
    createEAttribute(conditionalFormatItemEClass, CONDITIONAL_FORMAT_ITEM__FOREGROUND);
    createEAttribute(conditionalFormatItemEClass, CONDITIONAL_FORMAT_ITEM__BACKGROUND);
    createEAttribute(conditionalFormatItemEClass, CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX);
    createEReference(conditionalFormatItemEClass, CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT);

    formatTypeEEnum = createEEnum(FORMAT_TYPE);
    horizontalAlignmentTypeEEnum = createEEnum(HORIZONTAL_ALIGNMENT_TYPE);
    verticalAlignmentTypeEEnum = createEEnum(VERTICAL_ALIGNMENT_TYPE);
    shadingTypeEEnum = createEEnum(SHADING_TYPE);
    lineTypeEEnum = createEEnum(LINE_TYPE);
  }

  private boolean isInitialized = false;

  /**
   * Completes the meta-model objects with names, types, supertypes, features and enum literals.
   * Only the first call has an effect.
   */
  public void initializePackageContents() {
    if (isInitialized) {
      return;
    }
    isInitialized = true;

    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui"); //$NON-NLS-1$

    numberFormatEClass.getESuperTypes().add(getDataFormat());
    dateFormatEClass.getESuperTypes().add(getDataFormat());

    initEClass(shadingFormatEClass, ShadingFormat.class, "ShadingFormat", false, false, true); //$NON-NLS-1$
    initEAttribute(getShadingFormat_ShadingType(), getShadingType(), "shadingType", null, 0, 1, ShadingFormat.class, //$NON-NLS-1$
        false, false, true, false, false, true, false, true);
    initEAttribute(getShadingFormat_ForegroundColor(), theUiPackage.getColor(), "foregroundColor", null, 0, 1, //$NON-NLS-1$
        ShadingFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getShadingFormat_BackgroundColor(), theUiPackage.getColor(), "backgroundColor", null, 0, 1, //$NON-NLS-1$
        ShadingFormat.class, false, false, true, false, false, true, false, true);

    initEClass(fontFormatEClass, FontFormat.class, "FontFormat", false, false, true); //$NON-NLS-1$
    initEAttribute(getFontFormat_FontFamily(), ecorePackage.getEString(), "fontFamily", null, 0, 1, //$NON-NLS-1$
        FontFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_FontSize(), ecorePackage.getEInt(), "fontSize", null, 0, 1, FontFormat.class, //$NON-NLS-1$
        false, false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_Color(), theUiPackage.getColor(), "color", null, 0, 1, FontFormat.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_Italic(), ecorePackage.getEBoolean(), "italic", null, 0, 1, FontFormat.class, //$NON-NLS-1$
        false, false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_Bold(), ecorePackage.getEBoolean(), "bold", null, 0, 1, FontFormat.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);

    initEClass(alignmentFormatEClass, AlignmentFormat.class, "AlignmentFormat", false, false, true); //$NON-NLS-1$
    initEAttribute(getAlignmentFormat_HorizontalAlignmentType(), getHorizontalAlignmentType(),
        "horizontalAlignmentType", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, //$NON-NLS-1$
        false, true);
    initEAttribute(getAlignmentFormat_HorizontalIndentation(), ecorePackage.getEInt(), "horizontalIndentation", //$NON-NLS-1$
        null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_VerticalAlignmentType(), getVerticalAlignmentType(), "verticalAlignmentType", //$NON-NLS-1$
        null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_Filled(), ecorePackage.getEBoolean(), "filled", null, 0, 1, //$NON-NLS-1$
        AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_FillingCharacter(), ecorePackage.getEChar(), "fillingCharacter", null, 0, 1, //$NON-NLS-1$
        AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_TextWrapped(), ecorePackage.getEBoolean(), "textWrapped", null, 0, 1, //$NON-NLS-1$
        AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_RowAutoFit(), ecorePackage.getEBoolean(), "rowAutoFit", null, 0, 1, //$NON-NLS-1$
        AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_PageRepeated(), ecorePackage.getEBoolean(), "pageRepeated", null, 0, 1, //$NON-NLS-1$
        AlignmentFormat.class, false, false, true, false, false, true, false, true);

    initEClass(borderStyleEClass, BorderStyle.class, "BorderStyle", false, false, true); //$NON-NLS-1$
    initEAttribute(getBorderStyle_LineType(), getLineType(), "lineType", null, 0, 1, BorderStyle.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);
    initEAttribute(getBorderStyle_Color(), theUiPackage.getColor(), "color", null, 0, 1, BorderStyle.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);

    initEClass(borderFormatEClass, BorderFormat.class, "BorderFormat", false, false, true); //$NON-NLS-1$
    initEReference(getBorderFormat_LeftBorder(), getBorderStyle(), null, "leftBorder", null, 0, 1, //$NON-NLS-1$
        BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_HCenterBorder(), getBorderStyle(), null, "hCenterBorder", null, 0, 1, //$NON-NLS-1$
        BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_RightBorder(), getBorderStyle(), null, "rightBorder", null, 0, 1, //$NON-NLS-1$
        BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_TopBorder(), getBorderStyle(), null, "topBorder", null, 0, 1, BorderFormat.class, //$NON-NLS-1$
        false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_VCenterBorder(), getBorderStyle(), null, "vCenterBorder", null, 0, 1, //$NON-NLS-1$
        BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_BottomBorder(), getBorderStyle(), null, "bottomBorder", null, 0, 1, //$NON-NLS-1$
        BorderFormat.class, false, false, true, true, false, false, true, false, true);

    initEClass(displayFormatEClass, DisplayFormat.class, "DisplayFormat", false, false, true); //$NON-NLS-1$
    initEReference(getDisplayFormat_ShadingFormat(), getShadingFormat(), null, "shadingFormat", null, 0, 1, //$NON-NLS-1$
        DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_FontFormat(), getFontFormat(), null, "fontFormat", null, 0, 1, //$NON-NLS-1$
        DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_AlignmentFormat(), getAlignmentFormat(), null, "alignmentFormat", null, 0, 1, //$NON-NLS-1$
        DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_BorderFormat(), getBorderFormat(), null, "borderFormat", null, 0, 1, //$NON-NLS-1$
        DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_DataFormat(), getDataFormat(), null, "dataFormat", null, 0, 1, //$NON-NLS-1$
        DisplayFormat.class, false, false, true, true, false, false, true, false, true);

    initEClass(numberFormatEClass, NumberFormat.class, "NumberFormat", false, false, true); //$NON-NLS-1$
    initEReference(getNumberFormat_PositiveFormat(), getTextFormat(), null, "positiveFormat", null, 0, 1, //$NON-NLS-1$
        NumberFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getNumberFormat_NegativeFormat(), getTextFormat(), null, "negativeFormat", null, 0, 1, //$NON-NLS-1$
        NumberFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getNumberFormat_ZeroFormat(), getTextFormat(), null, "zeroFormat", null, 0, 1, //$NON-NLS-1$
        NumberFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getNumberFormat_UndefinedFormat(), getTextFormat(), null, "undefinedFormat", null, 0, 1, //$NON-NLS-1$
        NumberFormat.class, false, false, true, true, false, false, true, false, true);

    initEClass(dateFormatEClass, DateFormat.class, "DateFormat", false, false, true); //$NON-NLS-1$
    initEReference(getDateFormat_DateFormat(), getTextFormat(), null, "dateFormat", null, 0, 1, DateFormat.class, //$NON-NLS-1$
        false, false, true, true, false, false, true, false, true);
    initEReference(getDateFormat_UndefinedFormat(), getTextFormat(), null, "undefinedFormat", null, 0, 1, //$NON-NLS-1$
        DateFormat.class, false, false, true, true, false, false, true, false, true);

    initEClass(dataFormatEClass, DataFormat.class, "DataFormat", true, false, true); //$NON-NLS-1$
    initEAttribute(getDataFormat_DataType(), getFormatType(), "dataType", "Numeric", 0, 1, DataFormat.class, false, //$NON-NLS-1$ //$NON-NLS-2$
        false, true, false, false, true, false, true);

    initEClass(textFormatEClass, TextFormat.class, "TextFormat", false, false, true); //$NON-NLS-1$
    initEAttribute(getTextFormat_Format(), ecorePackage.getEString(), "format", null, 0, 1, TextFormat.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);
    initEAttribute(getTextFormat_Color(), theUiPackage.getColor(), "color", null, 0, 1, TextFormat.class, false, //$NON-NLS-1$
        false, true, false, false, true, false, true);

    initEClass(conditionalFormatEClass, ConditionalFormat.class, "ConditionalFormat", false, false, true); //$NON-NLS-1$
    initEReference(getConditionalFormat_Items(), getConditionalFormatItem(),
        getConditionalFormatItem_ConditionalFormat(), "items", null, 0, -1, ConditionalFormat.class, false, //$NON-NLS-1$
        false, true, true, false, false, true, false, true);

    initEClass(conditionalFormatItemEClass, ConditionalFormatItem.class, "ConditionalFormatItem", false, false, //$NON-NLS-1$
        true);
    initEAttribute(getConditionalFormatItem_Value(), ecorePackage.getEDouble(), "value", "0", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
        ConditionalFormatItem.class, false, false, true, false, false, true, false, true);
    initEAttribute(getConditionalFormatItem_Foreground(), theUiPackage.getColor(), "foreground", null, 0, 1, //$NON-NLS-1$
        ConditionalFormatItem.class, false, false, true, false, false, true, false, true);
    initEAttribute(getConditionalFormatItem_Background(), theUiPackage.getColor(), "background", null, 0, 1, //$NON-NLS-1$
        ConditionalFormatItem.class, false, false, true, false, false, true, false, true);
    initEAttribute(getConditionalFormatItem_ImageIndex(), ecorePackage.getEInt(), "imageIndex", null, 0, 1, //$NON-NLS-1$
        ConditionalFormatItem.class, false, false, true, false, false, true, false, true);
    initEReference(getConditionalFormatItem_ConditionalFormat(), getConditionalFormat(),
        getConditionalFormat_Items(), "conditionalFormat", null, 0, 1, ConditionalFormatItem.class, false, //$NON-NLS-1$
        false, true, false, false, false, true, false, true);

    initEEnum(formatTypeEEnum, FormatType.class, "FormatType"); //$NON-NLS-1$
    addEEnumLiteral(formatTypeEEnum, FormatType.NUMERIC);
    addEEnumLiteral(formatTypeEEnum, FormatType.STRING);
    addEEnumLiteral(formatTypeEEnum, FormatType.BLOB);
    addEEnumLiteral(formatTypeEEnum, FormatType.BOOLEAN);
    addEEnumLiteral(formatTypeEEnum, FormatType.DATE);
    addEEnumLiteral(formatTypeEEnum, FormatType.DATE_TIME);
    addEEnumLiteral(formatTypeEEnum, FormatType.TIME);
    addEEnumLiteral(formatTypeEEnum, FormatType.PERCENT);
    addEEnumLiteral(formatTypeEEnum, FormatType.SCIENTIFIC);
    addEEnumLiteral(formatTypeEEnum, FormatType.CUSTOM);

    initEEnum(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.class, "HorizontalAlignmentType"); //$NON-NLS-1$
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.GENERAL);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.LEFT);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.CENTER);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.RIGHT);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.JUSTIFY);

    initEEnum(verticalAlignmentTypeEEnum, VerticalAlignmentType.class, "VerticalAlignmentType"); //$NON-NLS-1$
    addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.TOP);
    addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.CENTER);
    addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.BOTTOM);

    initEEnum(shadingTypeEEnum, ShadingType.class, "ShadingType"); //$NON-NLS-1$
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED0);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED100);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED75);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED50);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED25);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED12);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED6);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.MIXED3);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_HORIZONTAL);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_VERTICAL);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_DIAGONAL_LOW);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_DIAGONAL_HIGH);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_GRID);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.DARK_MESH);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_HORIZONTAL);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_VERTICAL);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_DIAGONAL_LOW);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_DIAGONAL_HIGH);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_GRID);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.LIGHT_MESH);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.HORIZONTAL_GRADIENT);
    addEEnumLiteral(shadingTypeEEnum, ShadingType.VERTICAL_GRADIENT);

    initEEnum(lineTypeEEnum, LineType.class, "LineType"); //$NON-NLS-1$
    addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE1);
    addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE2);
    addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE3);
    addEEnumLiteral(lineTypeEEnum, LineType.SOLID_LINE4);
    addEEnumLiteral(lineTypeEEnum, LineType.DOTTED_LINE1);
    addEEnumLiteral(lineTypeEEnum, LineType.DOTTED_LINE2);
    addEEnumLiteral(lineTypeEEnum, LineType.DOTTED_LINE3);
    addEEnumLiteral(lineTypeEEnum, LineType.DOUBLE_LINE1);
    addEEnumLiteral(lineTypeEEnum, LineType.DOUBLE_LINE2);
    addEEnumLiteral(lineTypeEEnum, LineType.NO_LINE);

    createLocalizableAnnotations();
  }

  /**
   * Marks the localizable classes and features with a "Localizable" annotation.
   */
  protected void createLocalizableAnnotations() {
    String source = "Localizable"; //$NON-NLS-1$
    addAnnotation(fontFormatEClass, source, new String[0]);
    addAnnotation(getFontFormat_Color(), source, new String[0]);
    addAnnotation(getFontFormat_Italic(), source, new String[0]);
    addAnnotation(textFormatEClass, source, new String[0]);
    addAnnotation(getTextFormat_Format(), source, new String[0]);
    addAnnotation(getTextFormat_Color(), source, new String[0]);
  }

  /**
   * <!-- begin-user-doc -->
   * Defines literals for the meta objects that represent
   * <ul>
   *   <li>each class,</li>
   *   <li>each feature of each class,</li>
   *   <li>and each enum</li>
   * </ul>
   * <!-- end-user-doc -->
   * @generated
   */
  public interface Literals {
    /**	
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.ShadingFormat <em>Shading Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.ShadingFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getShadingFormat()
     * @generated
     */
    public static final EClass SHADING_FORMAT = eINSTANCE.getShadingFormat();

    /**
     * The meta object literal for the '<em><b>Shading Type</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute SHADING_FORMAT__SHADING_TYPE = eINSTANCE.getShadingFormat_ShadingType();

    /**
     * The meta object literal for the '<em><b>Foreground Color</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute SHADING_FORMAT__FOREGROUND_COLOR = eINSTANCE.getShadingFormat_ForegroundColor();

    /**
     * The meta object literal for the '<em><b>Background Color</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute SHADING_FORMAT__BACKGROUND_COLOR = eINSTANCE.getShadingFormat_BackgroundColor();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.FontFormat <em>Font Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.FontFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getFontFormat()
     * @generated
     */
    public static final EClass FONT_FORMAT = eINSTANCE.getFontFormat();

    /**
     * The meta object literal for the '<em><b>Font Family</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute FONT_FORMAT__FONT_FAMILY = eINSTANCE.getFontFormat_FontFamily();

    /**
     * The meta object literal for the '<em><b>Font Size</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute FONT_FORMAT__FONT_SIZE = eINSTANCE.getFontFormat_FontSize();

    /**
     * The meta object literal for the '<em><b>Color</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute FONT_FORMAT__COLOR = eINSTANCE.getFontFormat_Color();

    /**
     * The meta object literal for the '<em><b>Italic</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute FONT_FORMAT__ITALIC = eINSTANCE.getFontFormat_Italic();

    /**
     * The meta object literal for the '<em><b>Bold</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute FONT_FORMAT__BOLD = eINSTANCE.getFontFormat_Bold();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.AlignmentFormat <em>Alignment Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.AlignmentFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getAlignmentFormat()
     * @generated
     */
    public static final EClass ALIGNMENT_FORMAT = eINSTANCE.getAlignmentFormat();

    /**
     * The meta object literal for the '<em><b>Horizontal Alignment Type</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__HORIZONTAL_ALIGNMENT_TYPE = eINSTANCE.getAlignmentFormat_HorizontalAlignmentType();

    /**
     * The meta object literal for the '<em><b>Horizontal Indentation</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__HORIZONTAL_INDENTATION = eINSTANCE.getAlignmentFormat_HorizontalIndentation();

    /**
     * The meta object literal for the '<em><b>Vertical Alignment Type</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__VERTICAL_ALIGNMENT_TYPE = eINSTANCE.getAlignmentFormat_VerticalAlignmentType();

    /**
     * The meta object literal for the '<em><b>Filled</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__FILLED = eINSTANCE.getAlignmentFormat_Filled();

    /**
     * The meta object literal for the '<em><b>Filling Character</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__FILLING_CHARACTER = eINSTANCE.getAlignmentFormat_FillingCharacter();

    /**
     * The meta object literal for the '<em><b>Text Wrapped</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__TEXT_WRAPPED = eINSTANCE.getAlignmentFormat_TextWrapped();

    /**
     * The meta object literal for the '<em><b>Row Auto Fit</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__ROW_AUTO_FIT = eINSTANCE.getAlignmentFormat_RowAutoFit();

    /**
     * The meta object literal for the '<em><b>Page Repeated</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute ALIGNMENT_FORMAT__PAGE_REPEATED = eINSTANCE.getAlignmentFormat_PageRepeated();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.BorderStyle <em>Border Style</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.BorderStyle
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getBorderStyle()
     * @generated
     */
    public static final EClass BORDER_STYLE = eINSTANCE.getBorderStyle();

    /**
     * The meta object literal for the '<em><b>Line Type</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute BORDER_STYLE__LINE_TYPE = eINSTANCE.getBorderStyle_LineType();

    /**
     * The meta object literal for the '<em><b>Color</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute BORDER_STYLE__COLOR = eINSTANCE.getBorderStyle_Color();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.BorderFormat <em>Border Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.BorderFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getBorderFormat()
     * @generated
     */
    public static final EClass BORDER_FORMAT = eINSTANCE.getBorderFormat();

    /**
     * The meta object literal for the '<em><b>Left Border</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference BORDER_FORMAT__LEFT_BORDER = eINSTANCE.getBorderFormat_LeftBorder();

    /**
     * The meta object literal for the '<em><b>HCenter Border</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference BORDER_FORMAT__HCENTER_BORDER = eINSTANCE.getBorderFormat_HCenterBorder();

    /**
     * The meta object literal for the '<em><b>Right Border</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference BORDER_FORMAT__RIGHT_BORDER = eINSTANCE.getBorderFormat_RightBorder();

    /**
     * The meta object literal for the '<em><b>Top Border</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference BORDER_FORMAT__TOP_BORDER = eINSTANCE.getBorderFormat_TopBorder();

    /**
     * The meta object literal for the '<em><b>VCenter Border</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference BORDER_FORMAT__VCENTER_BORDER = eINSTANCE.getBorderFormat_VCenterBorder();

    /**
     * The meta object literal for the '<em><b>Bottom Border</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference BORDER_FORMAT__BOTTOM_BORDER = eINSTANCE.getBorderFormat_BottomBorder();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.DisplayFormat <em>Display Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.DisplayFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getDisplayFormat()
     * @generated
     */
    public static final EClass DISPLAY_FORMAT = eINSTANCE.getDisplayFormat();

    /**
     * The meta object literal for the '<em><b>Shading Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference DISPLAY_FORMAT__SHADING_FORMAT = eINSTANCE.getDisplayFormat_ShadingFormat();

    /**
     * The meta object literal for the '<em><b>Font Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference DISPLAY_FORMAT__FONT_FORMAT = eINSTANCE.getDisplayFormat_FontFormat();

    /**
     * The meta object literal for the '<em><b>Alignment Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference DISPLAY_FORMAT__ALIGNMENT_FORMAT = eINSTANCE.getDisplayFormat_AlignmentFormat();

    /**
     * The meta object literal for the '<em><b>Border Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference DISPLAY_FORMAT__BORDER_FORMAT = eINSTANCE.getDisplayFormat_BorderFormat();

    /**
     * The meta object literal for the '<em><b>Data Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference DISPLAY_FORMAT__DATA_FORMAT = eINSTANCE.getDisplayFormat_DataFormat();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.NumberFormat <em>Number Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.NumberFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getNumberFormat()
     * @generated
     */
    public static final EClass NUMBER_FORMAT = eINSTANCE.getNumberFormat();

    /**
     * The meta object literal for the '<em><b>Positive Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference NUMBER_FORMAT__POSITIVE_FORMAT = eINSTANCE.getNumberFormat_PositiveFormat();

    /**
     * The meta object literal for the '<em><b>Negative Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference NUMBER_FORMAT__NEGATIVE_FORMAT = eINSTANCE.getNumberFormat_NegativeFormat();

    /**
     * The meta object literal for the '<em><b>Zero Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference NUMBER_FORMAT__ZERO_FORMAT = eINSTANCE.getNumberFormat_ZeroFormat();

    /**
     * The meta object literal for the '<em><b>Undefined Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference NUMBER_FORMAT__UNDEFINED_FORMAT = eINSTANCE.getNumberFormat_UndefinedFormat();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.DateFormat <em>Date Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.DateFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getDateFormat()
     * @generated
     */
    public static final EClass DATE_FORMAT = eINSTANCE.getDateFormat();

    /**
     * The meta object literal for the '<em><b>Date Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference DATE_FORMAT__DATE_FORMAT = eINSTANCE.getDateFormat_DateFormat();

    /**
     * The meta object literal for the '<em><b>Undefined Format</b></em>' containment reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference DATE_FORMAT__UNDEFINED_FORMAT = eINSTANCE.getDateFormat_UndefinedFormat();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.DataFormat <em>Data Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.DataFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getDataFormat()
     * @generated
     */
    public static final EClass DATA_FORMAT = eINSTANCE.getDataFormat();

    /**
     * The meta object literal for the '<em><b>Data Type</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute DATA_FORMAT__DATA_TYPE = eINSTANCE.getDataFormat_DataType();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.TextFormat <em>Text Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.TextFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getTextFormat()
     * @generated
     */
    public static final EClass TEXT_FORMAT = eINSTANCE.getTextFormat();

    /**
     * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute TEXT_FORMAT__FORMAT = eINSTANCE.getTextFormat_Format();

    /**
     * The meta object literal for the '<em><b>Color</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute TEXT_FORMAT__COLOR = eINSTANCE.getTextFormat_Color();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.ConditionalFormat <em>Conditional Format</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.ConditionalFormat
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getConditionalFormat()
     * @generated
     */
    public static final EClass CONDITIONAL_FORMAT = eINSTANCE.getConditionalFormat();

    /**
     * The meta object literal for the '<em><b>Items</b></em>' containment reference list feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference CONDITIONAL_FORMAT__ITEMS = eINSTANCE.getConditionalFormat_Items();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.ConditionalFormatItem <em>Conditional Format Item</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.ConditionalFormatItem
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getConditionalFormatItem()
     * @generated
     */
    public static final EClass CONDITIONAL_FORMAT_ITEM = eINSTANCE.getConditionalFormatItem();

    /**
     * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute CONDITIONAL_FORMAT_ITEM__VALUE = eINSTANCE.getConditionalFormatItem_Value();

    /**
     * The meta object literal for the '<em><b>Foreground</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute CONDITIONAL_FORMAT_ITEM__FOREGROUND = eINSTANCE.getConditionalFormatItem_Foreground();

    /**
     * The meta object literal for the '<em><b>Background</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute CONDITIONAL_FORMAT_ITEM__BACKGROUND = eINSTANCE.getConditionalFormatItem_Background();

    /**
     * The meta object literal for the '<em><b>Image Index</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EAttribute CONDITIONAL_FORMAT_ITEM__IMAGE_INDEX = eINSTANCE.getConditionalFormatItem_ImageIndex();

    /**
     * The meta object literal for the '<em><b>Conditional Format</b></em>' container reference feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static final EReference CONDITIONAL_FORMAT_ITEM__CONDITIONAL_FORMAT = eINSTANCE.getConditionalFormatItem_ConditionalFormat();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.FormatType <em>Type</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.FormatType
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getFormatType()
     * @generated
     */
    public static final EEnum FORMAT_TYPE = eINSTANCE.getFormatType();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.HorizontalAlignmentType <em>Horizontal Alignment Type</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.HorizontalAlignmentType
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getHorizontalAlignmentType()
     * @generated
     */
    public static final EEnum HORIZONTAL_ALIGNMENT_TYPE = eINSTANCE.getHorizontalAlignmentType();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.VerticalAlignmentType <em>Vertical Alignment Type</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.VerticalAlignmentType
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getVerticalAlignmentType()
     * @generated
     */
    public static final EEnum VERTICAL_ALIGNMENT_TYPE = eINSTANCE.getVerticalAlignmentType();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.ShadingType <em>Shading Type</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.ShadingType
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getShadingType()
     * @generated
     */
    public static final EEnum SHADING_TYPE = eINSTANCE.getShadingType();

    /**
     * The meta object literal for the '{@link com.torvevia.mds.toolkit.format.LineType <em>Line Type</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.toolkit.format.LineType
     * @see com.torvevia.mds.toolkit.format.FormatPackage#getLineType()
     * @generated
     */
    public static final EEnum LINE_TYPE = eINSTANCE.getLineType();

  }

} //FormatPackage
