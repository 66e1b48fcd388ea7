package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl;
import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.DataFormat;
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
import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>and each enum</li>
 * </ul>
 */
public class FormatPackageImpl extends EPackageImpl implements FormatPackage {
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

  private EEnum formatTypeEEnum = null;

  private EEnum horizontalAlignmentTypeEEnum = null;

  private EEnum verticalAlignmentTypeEEnum = null;

  private EEnum shadingTypeEEnum = null;

  private EEnum lineTypeEEnum = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private FormatPackageImpl() {
    // The URI passed here has to match the one set in initializePackageContents and the one looked
    // up in init(); otherwise registry lookups by URI would miss this package.
    super("http://com.torvevia.xi.sdk.universe.format", FormatFactory.eINSTANCE);
  }

  /**
   * This flag is static and set without synchronization, so init() is meant to run once per class
   * loader. A call made after the flag is set always returns whatever the registry holds for the
   * URI.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this
   * model, and for any others upon which it depends.  This method drives
   * initialization for interdependent packages directly, in parallel
   * with this package, itself.
   * <p>Of this package and its interdependencies, all packages which
   * have not yet been registered by their URI values are first created
   * and registered.  The packages are then initialized in two steps:
   * meta-model objects for all of the packages are created before any
   * are initialized, since one package's meta-model objects may refer
   * to those of another.
   * <p>Once this package has been inited, further invocations just return
   * the registered package.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static FormatPackage init() {
    // Once init has run, the package is taken from the global registry by its namespace URI rather
    // than from a field, so every caller gets the instance that is actually registered.
    if (isInited) return (FormatPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format");

    // Obtain or create and register package
    FormatPackageImpl theFormatPackage = (FormatPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") instanceof FormatPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") : new FormatPackageImpl());

    // The flag is set before the dependent packages are created. If one of them calls back into
    // init() while it is being built, it gets the registry lookup on line 108 and does not start a
    // second, recursive initialization.
    isInited = true;

    // Obtain or create and register interdependencies
    UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") : UniversePackage.eINSTANCE);
    // Each dependency is reused from the registry if a matching implementation is already
    // registered there. Otherwise it is taken from that package's eINSTANCE. The cast assumes
    // eINSTANCE is the Impl class.
    AwPackageImpl theAwPackage = (AwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") instanceof AwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") : AwPackage.eINSTANCE);
    MapPackageImpl theMapPackage = (MapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") instanceof MapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") : MapPackage.eINSTANCE);

    // Create package meta-data objects
    theFormatPackage.createPackageContents();
    // Every package creates its meta-objects before any of them is initialized. Initialization
    // resolves types across packages, such as the aw Color type and the universe XIDataType, and
    // those objects have to exist first.
    theUniversePackage.createPackageContents();
    theAwPackage.createPackageContents();
    theMapPackage.createPackageContents();

    // Initialize created meta-data
    theFormatPackage.initializePackageContents();
    // Each initializePackageContents call is guarded, so a package that has already been
    // initialized through its own init path is left as it is.
    theUniversePackage.initializePackageContents();
    theAwPackage.initializePackageContents();
    theMapPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theFormatPackage.freeze();

    // Only this package is frozen here. The dependent packages are created and initialized but not
    // frozen by this method.
    return theFormatPackage;
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat <em>Shading Format</em>}'.
   * @return the meta object for class '<em>Shading Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.ShadingFormat
   */
  public EClass getShadingFormat() {
    return shadingFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat#getShadingType <em>Shading Type</em>}'.
   * @return the meta object for the attribute '<em>Shading Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.ShadingFormat#getShadingType()
   * @see #getShadingFormat()
   */
  public EAttribute getShadingFormat_ShadingType() {
    // The index is the attribute's position in the class's own feature list, which follows the
    // creation order in createPackageContents. Reordering the createEAttribute calls there would
    // make these accessors return the wrong feature.
    return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat#getForegroundColor <em>Foreground Color</em>}'.
   * @return the meta object for the attribute '<em>Foreground Color</em>'.
   * @see com.torvevia.xi.sdk.universe.format.ShadingFormat#getForegroundColor()
   * @see #getShadingFormat()
   */
  public EAttribute getShadingFormat_ForegroundColor() {
    return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.ShadingFormat#getBackgroundColor <em>Background Color</em>}'.
   * @return the meta object for the attribute '<em>Background Color</em>'.
   * @see com.torvevia.xi.sdk.universe.format.ShadingFormat#getBackgroundColor()
   * @see #getShadingFormat()
   */
  public EAttribute getShadingFormat_BackgroundColor() {
    return (EAttribute)shadingFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.FontFormat <em>Font Format</em>}'.
   * @return the meta object for class '<em>Font Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.FontFormat
   */
  public EClass getFontFormat() {
    return fontFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.FontFormat#getFontFamily <em>Font Family</em>}'.
   * @return the meta object for the attribute '<em>Font Family</em>'.
   * @see com.torvevia.xi.sdk.universe.format.FontFormat#getFontFamily()
   * @see #getFontFormat()
   */
  public EAttribute getFontFormat_FontFamily() {
    // FontFormat features are read by position, 0 to 4, in the order they are created in
    // createPackageContents.
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.FontFormat#getFontSize <em>Font Size</em>}'.
   * @return the meta object for the attribute '<em>Font Size</em>'.
   * @see com.torvevia.xi.sdk.universe.format.FontFormat#getFontSize()
   * @see #getFontFormat()
   */
  public EAttribute getFontFormat_FontSize() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.FontFormat#getColor <em>Color</em>}'.
   * @return the meta object for the attribute '<em>Color</em>'.
   * @see com.torvevia.xi.sdk.universe.format.FontFormat#getColor()
   * @see #getFontFormat()
   */
  public EAttribute getFontFormat_Color() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.FontFormat#isItalic <em>Italic</em>}'.
   * @return the meta object for the attribute '<em>Italic</em>'.
   * @see com.torvevia.xi.sdk.universe.format.FontFormat#isItalic()
   * @see #getFontFormat()
   */
  public EAttribute getFontFormat_Italic() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.FontFormat#isBold <em>Bold</em>}'.
   * @return the meta object for the attribute '<em>Bold</em>'.
   * @see com.torvevia.xi.sdk.universe.format.FontFormat#isBold()
   * @see #getFontFormat()
   */
  public EAttribute getFontFormat_Bold() {
    return (EAttribute)fontFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat <em>Alignment Format</em>}'.
   * @return the meta object for class '<em>Alignment Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat
   */
  public EClass getAlignmentFormat() {
    return alignmentFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#getHorizontalAlignmentType <em>Horizontal Alignment Type</em>}'.
   * @return the meta object for the attribute '<em>Horizontal Alignment Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#getHorizontalAlignmentType()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_HorizontalAlignmentType() {
    // AlignmentFormat has eight features read by position, 0 to 7. Any new attribute has to be
    // appended in createPackageContents, and the later indices updated to match.
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#getHorizontalIndentation <em>Horizontal Indentation</em>}'.
   * @return the meta object for the attribute '<em>Horizontal Indentation</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#getHorizontalIndentation()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_HorizontalIndentation() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#getVerticalAlignmentType <em>Vertical Alignment Type</em>}'.
   * @return the meta object for the attribute '<em>Vertical Alignment Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#getVerticalAlignmentType()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_VerticalAlignmentType() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#isFilled <em>Filled</em>}'.
   * @return the meta object for the attribute '<em>Filled</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#isFilled()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_Filled() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#getFillingCharacter <em>Filling Character</em>}'.
   * @return the meta object for the attribute '<em>Filling Character</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#getFillingCharacter()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_FillingCharacter() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#isTextWrapped <em>Text Wrapped</em>}'.
   * @return the meta object for the attribute '<em>Text Wrapped</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#isTextWrapped()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_TextWrapped() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#isRowAutoFit <em>Row Auto Fit</em>}'.
   * @return the meta object for the attribute '<em>Row Auto Fit</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#isRowAutoFit()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_RowAutoFit() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.AlignmentFormat#isPageRepeated <em>Page Repeated</em>}'.
   * @return the meta object for the attribute '<em>Page Repeated</em>'.
   * @see com.torvevia.xi.sdk.universe.format.AlignmentFormat#isPageRepeated()
   * @see #getAlignmentFormat()
   */
  public EAttribute getAlignmentFormat_PageRepeated() {
    return (EAttribute)alignmentFormatEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.BorderStyle <em>Border Style</em>}'.
   * @return the meta object for class '<em>Border Style</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderStyle
   */
  public EClass getBorderStyle() {
    return borderStyleEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.BorderStyle#getLineType <em>Line Type</em>}'.
   * @return the meta object for the attribute '<em>Line Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderStyle#getLineType()
   * @see #getBorderStyle()
   */
  public EAttribute getBorderStyle_LineType() {
    return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.BorderStyle#getColor <em>Color</em>}'.
   * @return the meta object for the attribute '<em>Color</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderStyle#getColor()
   * @see #getBorderStyle()
   */
  public EAttribute getBorderStyle_Color() {
    return (EAttribute)borderStyleEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.BorderFormat <em>Border Format</em>}'.
   * @return the meta object for class '<em>Border Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderFormat
   */
  public EClass getBorderFormat() {
    return borderFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.BorderFormat#getLeftBorder <em>Left Border</em>}'.
   * @return the meta object for the containment reference '<em>Left Border</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderFormat#getLeftBorder()
   * @see #getBorderFormat()
   */
  public EReference getBorderFormat_LeftBorder() {
    // The six border references are all containments of BorderStyle. A BorderStyle belongs to one
    // border slot at a time, so assigning the same instance to a second slot moves it out of the
    // first.
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.BorderFormat#getHCenterBorder <em>HCenter Border</em>}'.
   * @return the meta object for the containment reference '<em>HCenter Border</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderFormat#getHCenterBorder()
   * @see #getBorderFormat()
   */
  public EReference getBorderFormat_HCenterBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.BorderFormat#getRightBorder <em>Right Border</em>}'.
   * @return the meta object for the containment reference '<em>Right Border</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderFormat#getRightBorder()
   * @see #getBorderFormat()
   */
  public EReference getBorderFormat_RightBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.BorderFormat#getTopBorder <em>Top Border</em>}'.
   * @return the meta object for the containment reference '<em>Top Border</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderFormat#getTopBorder()
   * @see #getBorderFormat()
   */
  public EReference getBorderFormat_TopBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.BorderFormat#getVCenterBorder <em>VCenter Border</em>}'.
   * @return the meta object for the containment reference '<em>VCenter Border</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderFormat#getVCenterBorder()
   * @see #getBorderFormat()
   */
  public EReference getBorderFormat_VCenterBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.BorderFormat#getBottomBorder <em>Bottom Border</em>}'.
   * @return the meta object for the containment reference '<em>Bottom Border</em>'.
   * @see com.torvevia.xi.sdk.universe.format.BorderFormat#getBottomBorder()
   * @see #getBorderFormat()
   */
  public EReference getBorderFormat_BottomBorder() {
    return (EReference)borderFormatEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.DisplayFormat <em>Display Format</em>}'.
   * @return the meta object for class '<em>Display Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DisplayFormat
   */
  public EClass getDisplayFormat() {
    return displayFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.DisplayFormat#getShadingFormat <em>Shading Format</em>}'.
   * @return the meta object for the containment reference '<em>Shading Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DisplayFormat#getShadingFormat()
   * @see #getDisplayFormat()
   */
  public EReference getDisplayFormat_ShadingFormat() {
    // The DisplayFormat sub-formats are containment references, so each one is owned by a single
    // DisplayFormat.
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.DisplayFormat#getFontFormat <em>Font Format</em>}'.
   * @return the meta object for the containment reference '<em>Font Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DisplayFormat#getFontFormat()
   * @see #getDisplayFormat()
   */
  public EReference getDisplayFormat_FontFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.DisplayFormat#getAlignmentFormat <em>Alignment Format</em>}'.
   * @return the meta object for the containment reference '<em>Alignment Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DisplayFormat#getAlignmentFormat()
   * @see #getDisplayFormat()
   */
  public EReference getDisplayFormat_AlignmentFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.DisplayFormat#getBorderFormat <em>Border Format</em>}'.
   * @return the meta object for the containment reference '<em>Border Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DisplayFormat#getBorderFormat()
   * @see #getDisplayFormat()
   */
  public EReference getDisplayFormat_BorderFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.DisplayFormat#getDataFormat <em>Data Format</em>}'.
   * @return the meta object for the containment reference '<em>Data Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DisplayFormat#getDataFormat()
   * @see #getDisplayFormat()
   */
  public EReference getDisplayFormat_DataFormat() {
    return (EReference)displayFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.NumberFormat <em>Number Format</em>}'.
   * @return the meta object for class '<em>Number Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.NumberFormat
   */
  public EClass getNumberFormat() {
    return numberFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getPositiveFormat <em>Positive Format</em>}'.
   * @return the meta object for the containment reference '<em>Positive Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.NumberFormat#getPositiveFormat()
   * @see #getNumberFormat()
   */
  public EReference getNumberFormat_PositiveFormat() {
    // This reads local position 0, while the feature ID passed to createEReference was 1. The
    // difference is the inherited dataType.
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getNegativeFormat <em>Negative Format</em>}'.
   * @return the meta object for the containment reference '<em>Negative Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.NumberFormat#getNegativeFormat()
   * @see #getNumberFormat()
   */
  public EReference getNumberFormat_NegativeFormat() {
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getZeroFormat <em>Zero Format</em>}'.
   * @return the meta object for the containment reference '<em>Zero Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.NumberFormat#getZeroFormat()
   * @see #getNumberFormat()
   */
  public EReference getNumberFormat_ZeroFormat() {
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getUndefinedFormat <em>Undefined Format</em>}'.
   * @return the meta object for the containment reference '<em>Undefined Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.NumberFormat#getUndefinedFormat()
   * @see #getNumberFormat()
   */
  public EReference getNumberFormat_UndefinedFormat() {
    return (EReference)numberFormatEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.NumberFormat#getType <em>Type</em>}'.
   * @return the meta object for the attribute '<em>Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.NumberFormat#getType()
   * @see #getNumberFormat()
   */
  public EAttribute getNumberFormat_Type() {
    // type is the last of NumberFormat's own features, at local position 4, which matches feature
    // ID 5.
    return (EAttribute)numberFormatEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.DateFormat <em>Date Format</em>}'.
   * @return the meta object for class '<em>Date Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DateFormat
   */
  public EClass getDateFormat() {
    return dateFormatEClass;
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.DateFormat#getDateFormat <em>Date Format</em>}'.
   * @return the meta object for the containment reference '<em>Date Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DateFormat#getDateFormat()
   * @see #getDateFormat()
   */
  public EReference getDateFormat_DateFormat() {
    // This reads local position 0, which matches feature ID 1 in createPackageContents.
    return (EReference)dateFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the containment reference '{@link com.torvevia.xi.sdk.universe.format.DateFormat#getUndefinedFormat <em>Undefined Format</em>}'.
   * @return the meta object for the containment reference '<em>Undefined Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DateFormat#getUndefinedFormat()
   * @see #getDateFormat()
   */
  public EReference getDateFormat_UndefinedFormat() {
    return (EReference)dateFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.DataFormat <em>Data Format</em>}'.
   * @return the meta object for class '<em>Data Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DataFormat
   */
  public EClass getDataFormat() {
    return dataFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.DataFormat#getDataType <em>Data Type</em>}'.
   * @return the meta object for the attribute '<em>Data Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.DataFormat#getDataType()
   * @see #getDataFormat()
   */
  public EAttribute getDataFormat_DataType() {
    return (EAttribute)dataFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.torvevia.xi.sdk.universe.format.TextFormat <em>Text Format</em>}'.
   * @return the meta object for class '<em>Text Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.TextFormat
   */
  public EClass getTextFormat() {
    return textFormatEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.TextFormat#getFormat <em>Format</em>}'.
   * @return the meta object for the attribute '<em>Format</em>'.
   * @see com.torvevia.xi.sdk.universe.format.TextFormat#getFormat()
   * @see #getTextFormat()
   */
  public EAttribute getTextFormat_Format() {
    return (EAttribute)textFormatEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.torvevia.xi.sdk.universe.format.TextFormat#getColor <em>Color</em>}'.
   * @return the meta object for the attribute '<em>Color</em>'.
   * @see com.torvevia.xi.sdk.universe.format.TextFormat#getColor()
   * @see #getTextFormat()
   */
  public EAttribute getTextFormat_Color() {
    return (EAttribute)textFormatEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.xi.sdk.universe.format.FormatType <em>Format Type</em>}'.
   * @return the meta object for enum '<em>Format Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.FormatType
   */
  public EEnum getFormatType() {
    return formatTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType <em>Horizontal Alignment Type</em>}'.
   * @return the meta object for enum '<em>Horizontal Alignment Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType
   */
  public EEnum getHorizontalAlignmentType() {
    return horizontalAlignmentTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.xi.sdk.universe.format.VerticalAlignmentType <em>Vertical Alignment Type</em>}'.
   * @return the meta object for enum '<em>Vertical Alignment Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.VerticalAlignmentType
   */
  public EEnum getVerticalAlignmentType() {
    return verticalAlignmentTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.xi.sdk.universe.format.ShadingType <em>Shading Type</em>}'.
   * @return the meta object for enum '<em>Shading Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.ShadingType
   */
  public EEnum getShadingType() {
    return shadingTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.torvevia.xi.sdk.universe.format.LineType <em>Line Type</em>}'.
   * @return the meta object for enum '<em>Line Type</em>'.
   * @see com.torvevia.xi.sdk.universe.format.LineType
   */
  public EEnum getLineType() {
    return lineTypeEEnum;
  }

  /**
   * Returns the factory that creates the instances of the model.
   * @return the factory that creates the instances of the model.
   */
  public FormatFactory getFormatFactory() {
    // This returns the factory given to the constructor. The cast depends on that factory
    // implementing FormatFactory.
    return (FormatFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no effect on any invocation but its first.
   */
  public void createPackageContents() {
    // This guard makes repeated calls from init(), or from a dependent package's init, harmless.
    // The flag is set before any objects are built.
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    shadingFormatEClass = createEClass(0);
    createEAttribute(shadingFormatEClass, 0);
    createEAttribute(shadingFormatEClass, 1);
    createEAttribute(shadingFormatEClass, 2);

    fontFormatEClass = createEClass(1);
    createEAttribute(fontFormatEClass, 0);
    createEAttribute(fontFormatEClass, 1);
    createEAttribute(fontFormatEClass, 2);
    createEAttribute(fontFormatEClass, 3);
    createEAttribute(fontFormatEClass, 4);

    alignmentFormatEClass = createEClass(2);
    createEAttribute(alignmentFormatEClass, 0);
    createEAttribute(alignmentFormatEClass, 1);
    createEAttribute(alignmentFormatEClass, 2);
    createEAttribute(alignmentFormatEClass, 3);
    createEAttribute(alignmentFormatEClass, 4);
    createEAttribute(alignmentFormatEClass, 5);
    createEAttribute(alignmentFormatEClass, 6);
    createEAttribute(alignmentFormatEClass, 7);

    borderStyleEClass = createEClass(3);
    createEAttribute(borderStyleEClass, 0);
    createEAttribute(borderStyleEClass, 1);

    borderFormatEClass = createEClass(4);
    createEReference(borderFormatEClass, 0);
    createEReference(borderFormatEClass, 1);
    createEReference(borderFormatEClass, 2);
    createEReference(borderFormatEClass, 3);
    createEReference(borderFormatEClass, 4);
    createEReference(borderFormatEClass, 5);

    displayFormatEClass = createEClass(5);
    createEReference(displayFormatEClass, 0);
    createEReference(displayFormatEClass, 1);
    createEReference(displayFormatEClass, 2);
    createEReference(displayFormatEClass, 3);
    createEReference(displayFormatEClass, 4);

    // Feature ids start at 1: id 0 is the dataType attribute inherited from DataFormat
    numberFormatEClass = createEClass(6);
    createEReference(numberFormatEClass, 1);
    createEReference(numberFormatEClass, 2);
    createEReference(numberFormatEClass, 3);
    createEReference(numberFormatEClass, 4);
    createEAttribute(numberFormatEClass, 5);

    dateFormatEClass = createEClass(7);
    // DateFormat's own references take ids 1 and 2 for the same reason: id 0 is the inherited
    // dataType. Its accessors still read local positions 0 and 1 of getEStructuralFeatures().
    createEReference(dateFormatEClass, 1);
    createEReference(dateFormatEClass, 2);

    dataFormatEClass = createEClass(8);
    createEAttribute(dataFormatEClass, 0);

    textFormatEClass = createEClass(9);
    createEAttribute(textFormatEClass, 0);
    createEAttribute(textFormatEClass, 1);

    // Create enums
    formatTypeEEnum = createEEnum(10);
    horizontalAlignmentTypeEEnum = createEEnum(11);
    verticalAlignmentTypeEEnum = createEEnum(12);
    shadingTypeEEnum = createEEnum(13);
    lineTypeEEnum = createEEnum(14);
  }

  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no effect on any invocation but its first.
   */
  public void initializePackageContents() {
    // Setting the flag first means that a reentrant call made while this package is being
    // initialized returns at once instead of initializing it twice.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("format");
    setNsPrefix("format");
    setNsURI("http://com.torvevia.xi.sdk.universe.format");

    // Obtain other dependent packages
    AwPackage theAwPackage = (AwPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw");
    UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe");

    // Add supertypes to classes
    numberFormatEClass.getESuperTypes().add(this.getDataFormat());
    dateFormatEClass.getESuperTypes().add(this.getDataFormat());

    // Initialize classes and features
    initEClass(shadingFormatEClass, ShadingFormat.class, "ShadingFormat", false, false, true);
    // Every attribute here is optional and single-valued, with bounds 0 to 1 and no default value,
    // except DataFormat.dataType.
    initEAttribute(getShadingFormat_ShadingType(), this.getShadingType(), "shadingType", null, 0, 1, ShadingFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getShadingFormat_ForegroundColor(), theAwPackage.getColor(), "foregroundColor", null, 0, 1, ShadingFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getShadingFormat_BackgroundColor(), theAwPackage.getColor(), "backgroundColor", null, 0, 1, ShadingFormat.class, false, false, true, false, false, true, false, true);

    initEClass(fontFormatEClass, FontFormat.class, "FontFormat", false, false, true);
    initEAttribute(getFontFormat_FontFamily(), ecorePackage.getEString(), "fontFamily", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_FontSize(), ecorePackage.getEInt(), "fontSize", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_Color(), theAwPackage.getColor(), "color", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_Italic(), ecorePackage.getEBoolean(), "italic", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getFontFormat_Bold(), ecorePackage.getEBoolean(), "bold", null, 0, 1, FontFormat.class, false, false, true, false, false, true, false, true);

    initEClass(alignmentFormatEClass, AlignmentFormat.class, "AlignmentFormat", false, false, true);
    initEAttribute(getAlignmentFormat_HorizontalAlignmentType(), this.getHorizontalAlignmentType(), "horizontalAlignmentType", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_HorizontalIndentation(), ecorePackage.getEInt(), "horizontalIndentation", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_VerticalAlignmentType(), this.getVerticalAlignmentType(), "verticalAlignmentType", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_Filled(), ecorePackage.getEBoolean(), "filled", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_FillingCharacter(), ecorePackage.getEChar(), "fillingCharacter", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_TextWrapped(), ecorePackage.getEBoolean(), "textWrapped", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_RowAutoFit(), ecorePackage.getEBoolean(), "rowAutoFit", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getAlignmentFormat_PageRepeated(), ecorePackage.getEBoolean(), "pageRepeated", null, 0, 1, AlignmentFormat.class, false, false, true, false, false, true, false, true);

    initEClass(borderStyleEClass, BorderStyle.class, "BorderStyle", false, false, true);
    initEAttribute(getBorderStyle_LineType(), this.getLineType(), "lineType", null, 0, 1, BorderStyle.class, false, false, true, false, false, true, false, true);
    initEAttribute(getBorderStyle_Color(), theAwPackage.getColor(), "color", null, 0, 1, BorderStyle.class, false, false, true, false, false, true, false, true);

    initEClass(borderFormatEClass, BorderFormat.class, "BorderFormat", false, false, true);
    // The fourth boolean passed here marks the reference as a containment, and no opposite
    // reference is given, so navigation goes one way only, from BorderFormat to its BorderStyle.
    initEReference(getBorderFormat_LeftBorder(), this.getBorderStyle(), null, "leftBorder", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_HCenterBorder(), this.getBorderStyle(), null, "hCenterBorder", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_RightBorder(), this.getBorderStyle(), null, "rightBorder", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_TopBorder(), this.getBorderStyle(), null, "topBorder", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_VCenterBorder(), this.getBorderStyle(), null, "vCenterBorder", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getBorderFormat_BottomBorder(), this.getBorderStyle(), null, "bottomBorder", null, 0, 1, BorderFormat.class, false, false, true, true, false, false, true, false, true);

    initEClass(displayFormatEClass, DisplayFormat.class, "DisplayFormat", false, false, true);
    initEReference(getDisplayFormat_ShadingFormat(), this.getShadingFormat(), null, "shadingFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_FontFormat(), this.getFontFormat(), null, "fontFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_AlignmentFormat(), this.getAlignmentFormat(), null, "alignmentFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_BorderFormat(), this.getBorderFormat(), null, "borderFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDisplayFormat_DataFormat(), this.getDataFormat(), null, "dataFormat", null, 0, 1, DisplayFormat.class, false, false, true, true, false, false, true, false, true);

    initEClass(numberFormatEClass, NumberFormat.class, "NumberFormat", false, false, true);
    initEReference(getNumberFormat_PositiveFormat(), this.getTextFormat(), null, "positiveFormat", null, 0, 1, NumberFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getNumberFormat_NegativeFormat(), this.getTextFormat(), null, "negativeFormat", null, 0, 1, NumberFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getNumberFormat_ZeroFormat(), this.getTextFormat(), null, "zeroFormat", null, 0, 1, NumberFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getNumberFormat_UndefinedFormat(), this.getTextFormat(), null, "undefinedFormat", null, 0, 1, NumberFormat.class, false, false, true, true, false, false, true, false, true);
    initEAttribute(getNumberFormat_Type(), this.getFormatType(), "type", null, 0, 1, NumberFormat.class, false, false, true, false, false, true, false, true);

    initEClass(dateFormatEClass, DateFormat.class, "DateFormat", false, false, true);
    initEReference(getDateFormat_DateFormat(), this.getTextFormat(), null, "dateFormat", null, 0, 1, DateFormat.class, false, false, true, true, false, false, true, false, true);
    initEReference(getDateFormat_UndefinedFormat(), this.getTextFormat(), null, "undefinedFormat", null, 0, 1, DateFormat.class, false, false, true, true, false, false, true, false, true);

    // DataFormat is the only class here marked abstract, so only its subclasses NumberFormat and
    // DateFormat can be instantiated. Its dataType defaults to the literal "Numeric" of the
    // XIDataType from the universe package.
    initEClass(dataFormatEClass, DataFormat.class, "DataFormat", true, false, true);
    initEAttribute(getDataFormat_DataType(), theUniversePackage.getXIDataType(), "dataType", "Numeric", 0, 1, DataFormat.class, false, false, true, false, false, true, false, true);

    initEClass(textFormatEClass, TextFormat.class, "TextFormat", false, false, true);
    initEAttribute(getTextFormat_Format(), ecorePackage.getEString(), "format", null, 0, 1, TextFormat.class, false, false, true, false, false, true, false, true);
    initEAttribute(getTextFormat_Color(), theAwPackage.getColor(), "color", null, 0, 1, TextFormat.class, false, false, true, false, false, true, false, true);

    // Initialize enums and add enum literals
    initEEnum(formatTypeEEnum, FormatType.class, "FormatType");
    // Literals are added in this order, so their positions in the EEnum follow this list.
    // Inserting one in the middle shifts the position of every literal after it.
    addEEnumLiteral(formatTypeEEnum, FormatType.NONE);
    addEEnumLiteral(formatTypeEEnum, FormatType.DEFAULT);
    addEEnumLiteral(formatTypeEEnum, FormatType.ALL);
    addEEnumLiteral(formatTypeEEnum, FormatType.CUSTOM);
    addEEnumLiteral(formatTypeEEnum, FormatType.NUMERICAL);
    addEEnumLiteral(formatTypeEEnum, FormatType.CURRENCY);
    addEEnumLiteral(formatTypeEEnum, FormatType.DATE_TIME);
    addEEnumLiteral(formatTypeEEnum, FormatType.SCIENTIFIC);
    addEEnumLiteral(formatTypeEEnum, FormatType.PERCENTAGE);
    addEEnumLiteral(formatTypeEEnum, FormatType.CONDITIONAL);
    addEEnumLiteral(formatTypeEEnum, FormatType.BOOLEAN);
    addEEnumLiteral(formatTypeEEnum, FormatType.IMAGE);
    addEEnumLiteral(formatTypeEEnum, FormatType.NULL);

    initEEnum(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.class, "HorizontalAlignmentType");
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.GENERAL);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.LEFT);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.CENTER);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.RIGHT);
    addEEnumLiteral(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.JUSTIFY);

    initEEnum(verticalAlignmentTypeEEnum, VerticalAlignmentType.class, "VerticalAlignmentType");
    addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.TOP);
    addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.CENTER);
    addEEnumLiteral(verticalAlignmentTypeEEnum, VerticalAlignmentType.BOTTOM);

    initEEnum(shadingTypeEEnum, ShadingType.class, "ShadingType");
    // The ShadingType literals are registered in the order declared here, not in numeric order of
    // their names. Any lookup by position depends on this order.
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

    initEEnum(lineTypeEEnum, LineType.class, "LineType");
    // NO_LINE is registered last. Adding a new line style before it shifts its position.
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
  }

} //FormatPackageImpl
