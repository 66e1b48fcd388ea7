package com.sap.sl.function.impl;

import com.sap.sl.function.AggregationFunctionType;
import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionCategoryType;
import com.sap.sl.function.FunctionFactory;
import com.sap.sl.function.FunctionPackage;
import com.sap.sl.function.FunctionType;
import com.sap.sl.function.OperatorType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * 
 */
public class FunctionPackageImpl extends EPackageImpl implements FunctionPackage {
  private EClass functionEClass = null;
  private EClass functionCategoryEClass = null;
  private EClass formulaOperatorEClass = null;

  private EEnum functionTypeEEnum = null;
  private EEnum functionCategoryTypeEEnum = null;
  private EEnum operatorTypeEEnum = null;
  private EEnum aggregationFunctionTypeEEnum = null;

  /**
   * Creates an instance of the model <b>Package</b> for the package namespace URI.
   * <p>
   * Note: the correct way to create the package is via the static factory
   * method {@link #init init()}, which also performs initialization of the
   * package, or returns the registered package, if one already exists.
   * 
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private FunctionPackageImpl() {
    super("http://com.sap.sl.function", FunctionFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates and initializes the package on first use; later calls return the
   * package found in the registry.
   * 
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static FunctionPackage init() {
    if (isInited) {
      return (FunctionPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.function");
    }

    // Obtain or create package
    FunctionPackageImpl theFunctionPackage = (FunctionPackageImpl) (EPackage.Registry.INSTANCE
        .getEPackage("http://com.sap.sl.function") instanceof FunctionPackageImpl
            ? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.sl.function")
            : new FunctionPackageImpl());

    isInited = true;

    // Create package meta-data objects
    theFunctionPackage.createPackageContents();

    // Initialize created meta-data
    theFunctionPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theFunctionPackage.freeze();

    // Return the package
    return theFunctionPackage;
  }

  /**
   * Returns the meta object for class '{@link com.sap.sl.function.Function <em>Function</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function
   * @generated
   */
  public EClass getFunction() {
    return functionEClass;
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#getName <em>Name</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#getName()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_Name() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#getHint <em>Hint</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#getHint()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_Hint() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#getSyntax <em>Syntax</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#getSyntax()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_Syntax() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#getReturnType <em>Return Type</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#getReturnType()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_ReturnType() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#getType <em>Type</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#getType()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_Type() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#isVisible <em>Visible</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#isVisible()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_Visible() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for the reference '
   * {@link com.sap.sl.function.Function#getPrimaryCategory <em>Primary Category</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#getPrimaryCategory()
   * @see #getFunction()
   * @generated
   */
  public EReference getFunction_PrimaryCategory() {
    return (EReference) functionEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#getGuid <em>Guid</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#getGuid()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_Guid() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.Function#isVisibleOnline <em>Visible Online</em>}'.
   * 
   * 
   * @see com.sap.sl.function.Function#isVisibleOnline()
   * @see #getFunction()
   * @generated
   */
  public EAttribute getFunction_VisibleOnline() {
    return (EAttribute) functionEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Returns the meta object for class '{@link com.sap.sl.function.FunctionCategory
   * <em>Function Category</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FunctionCategory
   * @generated
   */
  public EClass getFunctionCategory() {
    return functionCategoryEClass;
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FunctionCategory#getName <em>Name</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FunctionCategory#getName()
   * @see #getFunctionCategory()
   * @generated
   */
  public EAttribute getFunctionCategory_Name() {
    return (EAttribute) functionCategoryEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FunctionCategory#getType <em>Type</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FunctionCategory#getType()
   * @see #getFunctionCategory()
   * @generated
   */
  public EAttribute getFunctionCategory_Type() {
    return (EAttribute) functionCategoryEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the reference list '
   * {@link com.sap.sl.function.FunctionCategory#getFunctions <em>Functions</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FunctionCategory#getFunctions()
   * @see #getFunctionCategory()
   * @generated
   */
  public EReference getFunctionCategory_Functions() {
    return (EReference) functionCategoryEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for class '{@link com.sap.sl.function.FormulaOperator
   * <em>Formula Operator</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FormulaOperator
   * @generated
   */
  public EClass getFormulaOperator() {
    return formulaOperatorEClass;
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FormulaOperator#getName <em>Name</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FormulaOperator#getName()
   * @see #getFormulaOperator()
   * @generated
   */
  public EAttribute getFormulaOperator_Name() {
    return (EAttribute) formulaOperatorEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FormulaOperator#getHint <em>Hint</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FormulaOperator#getHint()
   * @see #getFormulaOperator()
   * @generated
   */
  public EAttribute getFormulaOperator_Hint() {
    return (EAttribute) formulaOperatorEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FormulaOperator#getSyntax <em>Syntax</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FormulaOperator#getSyntax()
   * @see #getFormulaOperator()
   * @generated
   */
  public EAttribute getFormulaOperator_Syntax() {
    return (EAttribute) formulaOperatorEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FormulaOperator#getReturnType <em>Return Type</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FormulaOperator#getReturnType()
   * @see #getFormulaOperator()
   * @generated
   */
  public EAttribute getFormulaOperator_ReturnType() {
    return (EAttribute) formulaOperatorEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FormulaOperator#getType <em>Type</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FormulaOperator#getType()
   * @see #getFormulaOperator()
   * @generated
   */
  public EAttribute getFormulaOperator_Type() {
    return (EAttribute) formulaOperatorEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for the attribute '
   * {@link com.sap.sl.function.FormulaOperator#isVisibleOnline <em>Visible Online</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FormulaOperator#isVisibleOnline()
   * @see #getFormulaOperator()
   * @generated
   */
  public EAttribute getFormulaOperator_VisibleOnline() {
    return (EAttribute) formulaOperatorEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Returns the meta object for enum '{@link com.sap.sl.function.FunctionType <em>Function Type</em>}
   * '.
   * 
   * 
   * @see com.sap.sl.function.FunctionType
   * @generated
   */
  public EEnum getFunctionType() {
    return functionTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.sap.sl.function.FunctionCategoryType
   * <em>Function Category Type</em>}'.
   * 
   * 
   * @see com.sap.sl.function.FunctionCategoryType
   * @generated
   */
  public EEnum getFunctionCategoryType() {
    return functionCategoryTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.sap.sl.function.OperatorType <em>Operator Type</em>}
   * '.
   * 
   * 
   * @see com.sap.sl.function.OperatorType
   * @generated
   */
  public EEnum getOperatorType() {
    return operatorTypeEEnum;
  }

  /**
   * Returns the meta object for enum '{@link com.sap.sl.function.AggregationFunctionType
   * <em>Aggregation Function Type</em>}'.
   * 
   * 
   * @see com.sap.sl.function.AggregationFunctionType
   * @generated
   */
  public EEnum getAggregationFunctionType() {
    return aggregationFunctionTypeEEnum;
  }

  /**
   * Returns the factory that creates the instances of the model. <!--
   * begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the factory that creates the instances of the model.
   * @generated
   */
  public FunctionFactory getFunctionFactory() {
    return (FunctionFactory) getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package. This method is guarded to have no affect on any
   * invocation but its first. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @generated
   */
  public void createPackageContents() {
    if (isCreated) {
      return;
    }
    isCreated = true;

    // Create classes and their features
    this.functionEClass = createEClass(0);
    createEAttribute(this.functionEClass, 0);
    createEAttribute(this.functionEClass, 1);
    createEAttribute(this.functionEClass, 2);
    createEAttribute(this.functionEClass, 3);
    createEAttribute(this.functionEClass, 4);
    createEAttribute(this.functionEClass, 5);
    createEReference(this.functionEClass, 6);
    createEAttribute(this.functionEClass, 7);
    createEAttribute(this.functionEClass, 8);

    this.functionCategoryEClass = createEClass(1);
    createEAttribute(this.functionCategoryEClass, 0);
    createEAttribute(this.functionCategoryEClass, 1);
    createEReference(this.functionCategoryEClass, 2);

    this.formulaOperatorEClass = createEClass(2);
    createEAttribute(this.formulaOperatorEClass, 0);
    createEAttribute(this.formulaOperatorEClass, 1);
    createEAttribute(this.formulaOperatorEClass, 2);
    createEAttribute(this.formulaOperatorEClass, 3);
    createEAttribute(this.formulaOperatorEClass, 4);
    createEAttribute(this.formulaOperatorEClass, 5);

    // Create enums
    this.functionTypeEEnum = createEEnum(3);
    this.functionCategoryTypeEEnum = createEEnum(4);
    this.operatorTypeEEnum = createEEnum(5);
    this.aggregationFunctionTypeEEnum = createEEnum(6);
  }

  private boolean isInitialized = false;

  /**
   * <!-- begin-user-doc --> Complete the initialization of the package and its meta-model. This
   * method is guarded to have no affect on any invocation but its first. <!-- end-user-doc -->
   * 
   * @generated
   */
  public void initializePackageContents() {
    if (isInitialized) {
      return;
    }
    isInitialized = true;

    // Initialize package
    setName("function");
    setNsPrefix("function");
    setNsURI("http://com.sap.sl.function");

    // Initialize classes and features; add operations and parameters
    initEClass(this.functionEClass, Function.class, "Function", false, false, true);
    initEAttribute(getFunction_Name(), ecorePackage.getEString(), "name", null, 0, 1, Function.class, false,
        false, true, false, false, true, false, true);
    initEAttribute(getFunction_Hint(), ecorePackage.getEString(), "hint", null, 0, 1, Function.class, false,
        false, true, false, false, true, false, true);
    initEAttribute(getFunction_Syntax(), ecorePackage.getEString(), "syntax", null, 0, 1, Function.class, false,
        false, true, false, false, true, false, true);
    initEAttribute(getFunction_ReturnType(), ecorePackage.getEString(), "returnType", null, 0, 1, Function.class,
        false, false, true, false, false, true, false, true);
    initEAttribute(getFunction_Type(), getFunctionType(), "type", "", 0, 1, Function.class, false,
        false, true, false, false, true, false, true);
    initEAttribute(getFunction_Visible(), ecorePackage.getEBoolean(), "visible", null, 0, 1, Function.class,
        false, false, true, false, false, true, false, true);
    initEReference(getFunction_PrimaryCategory(), getFunctionCategory(), null, "primaryCategory", null, 1, 1,
        Function.class, false, false, true, false, false, false,
        true, false, true);
    initEAttribute(getFunction_Guid(), ecorePackage.getEString(), "guid", null, 0, 1, Function.class, false,
        false, true, false, false, true, false, true);
    initEAttribute(getFunction_VisibleOnline(), ecorePackage.getEBoolean(), "visibleOnline", "true", 0, 1,
        Function.class, false, false, true, false, false, true, false,
        true);

    addEOperation(this.functionEClass, ecorePackage.getEBoolean(), "isExternal", 0, 1, true, true);

    initEClass(this.functionCategoryEClass, FunctionCategory.class, "FunctionCategory", false, false,
        true);
    initEAttribute(getFunctionCategory_Name(), ecorePackage.getEString(), "name", null, 0, 1, FunctionCategory.class,
        false, false, true, false, false, true, false, true);
    initEAttribute(getFunctionCategory_Type(), getFunctionCategoryType(), "type", null, 0, 1, FunctionCategory.class,
        false, false, true, false, false, true, false, true);
    initEReference(getFunctionCategory_Functions(), getFunction(), null, "functions", null, 0,
        -1, FunctionCategory.class, false, false, true, false, true,
        false, true, false, true);

    initEClass(this.formulaOperatorEClass, FormulaOperator.class, "FormulaOperator", false, false,
        true);
    initEAttribute(getFormulaOperator_Name(), ecorePackage.getEString(), "name", null, 0, 1, FormulaOperator.class,
        false, false, true, false, false, true, false, true);
    initEAttribute(getFormulaOperator_Hint(), ecorePackage.getEString(), "hint", null, 0, 1, FormulaOperator.class,
        false, false, true, false, false, true, false, true);
    initEAttribute(getFormulaOperator_Syntax(), ecorePackage.getEString(), "syntax", null, 0, 1, FormulaOperator.class,
        false, false, true, false, false, true, false, true);
    initEAttribute(getFormulaOperator_ReturnType(), ecorePackage.getEString(), "returnType", null, 0, 1,
        FormulaOperator.class, false, false, true, false, false, true,
        false, true);
    initEAttribute(getFormulaOperator_Type(), getOperatorType(), "type", null, 0, 1, FormulaOperator.class,
        false, false, true, false, false, true, false, true);
    initEAttribute(getFormulaOperator_VisibleOnline(), ecorePackage.getEBoolean(), "visibleOnline", "true", 0, 1,
        FormulaOperator.class, false, false, true, false, false, true,
        false, true);

    // Initialize enums and add enum literals
    initEEnum(this.functionTypeEEnum, FunctionType.class, "FunctionType");
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ABS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.AGGREGATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ANCESTOR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ASC);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.AVERAGE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.BLOCKNAME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CEIL);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CHAR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CHILDREN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.COLUMNNUMBER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CONCATENATION);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CONNECTION);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.COS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.COUNT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CURRENTDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CURRENTMEMBER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CURRENTTIME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.CURRENTUSER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DATAPROVIDER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DATAPROVIDERKEYDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DATAPROVIDERKEYDATECAPTION);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DATAPROVIDERSQL);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DATAPROVIDERTYPE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DAYNAME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DAYNUMBEROFMONTH);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DAYNUMBEROFWEEK);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DAYNUMBEROFYEAR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DAYSBETWEEN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DEPTH);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DESCENDANTS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTAUTHOR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTCREATIONDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTCREATIONTIME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTNAME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTOWNER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTPARTIALLYREFRESHED);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DOCUMENTTIME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DRILLFILTERS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ELSE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ELSEIF);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.EUROCONVERTFROM);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.EUROCONVERTTO);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.EUROFROMROUNDERROR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.EUROTOROUNDERROR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.EVEN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.EXP);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.FACT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.FILL);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.FIRST);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.FLOOR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.FORCEMERGE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.FORMATDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.FORMATNUMBER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.GETCONTENTLOCALE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.GETDOMINANTPREFERREDVIEWINGLOCALE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.GETLOCALE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.GETLOCALIZED);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.GETPREFERREDVIEWINGLOCALE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.HTMLENCODE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.IF);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.INITCAP);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.INTERPOLATION);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISERROR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISLEAF);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISLOGICAL);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISNULL);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISNUMBER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISPROMPTANSWERED);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISSTRING);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ISTIME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.KEY);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LAG);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LAST);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LASTDAYOFMONTH);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LASTDAYOFWEEK);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LASTEXECUTIONDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LASTEXECUTIONDURATION);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LASTEXECUTIONTIME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LEFT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LEFTPAD);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LEFTTRIM);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LENGTH);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LINENUMBER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LOG);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LOG10);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.LOWER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MATCH);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MAX);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MEDIAN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MIN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MOD);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MODE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MONTH);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MONTHNUMBEROFYEAR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MONTHSBETWEEN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.NAME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.NAMEOF);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.NOFILTER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.NUMBEROFDATAPROVIDERS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.NUMBEROFPAGES);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.NUMBEROFROWS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ODD);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.PAGE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.PARENT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.PERCENTAGE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.PERCENTILE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.POS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.POWER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.PREVIOUS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.PRODUCT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.PROMPTSUMMARY);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.QUARTER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.QUERYSUMMARY);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RANK);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REFVALUE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REFVALUEDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REFVALUEUSERRESPONSE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RELATIVEDATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RELATIVEVALUE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REPFORMULA);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REPLACE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REPORTFILTER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REPORTFILTERSUMMARY);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.REPORTNAME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RIGHT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RIGHTPAD);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RIGHTTRIM);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ROUND);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.ROWINDEX);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RUNNINGAVERAGE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RUNNINGCOUNT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RUNNINGMAX);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RUNNINGMIN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RUNNINGPRODUCT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.RUNNINGSUM);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.SERVERVALUE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.SIBLINGS);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.SIGN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.SIN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.SQRT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.STDDEV);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.STDDEVP);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.SUBSTR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.SUM);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TAN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.THEN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TIMEDIM);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TODATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TONUMBER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TRIM);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TRUNCATE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.UNIQUENAMEOF);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.UNIVERSENAME);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.UPPER);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.URLENCODE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.USERRESPONSE);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.VAR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.VARP);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.WEEK);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.WORDCAP);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.YEAR);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.USEMERGED);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.EXTERN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.COMMENT);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TODECIMAL);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.MEMBERSATDEPTH);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DATESBETWEEN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.TIMEBETWEEN);
    addEEnumLiteral(this.functionTypeEEnum, FunctionType.DUMMY);

    initEEnum(this.functionCategoryTypeEEnum, FunctionCategoryType.class, "FunctionCategoryType");
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.ALL);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.AGGREGATE);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.CHARACTER);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.DATAPROVIDER);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.DATETIME);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.DOCUMENT);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.MISC);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.LOGICAL);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.NUMERIC);
    addEEnumLiteral(this.functionCategoryTypeEEnum, FunctionCategoryType.SET);

    initEEnum(this.operatorTypeEEnum, OperatorType.class, "OperatorType");
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.PARENTHESIS_OPEN);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.PARENTHESIS_CLOSE);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.MULTIPLICATION);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.ADDITION);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.MINUS);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.DOT);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.DIVISION);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.COLON);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SEMICOLON);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.LESS_THAN);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.LESS_THAN_OR_EQUAL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.NOT_EQUAL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.EQUAL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.GREATER_THAN);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.GREATER_THAN_OR_EQUAL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.AFTER);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.ALL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.AND);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.BEFORE);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.BEFORE_AFTER);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.BETWEEN);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.BLOCK);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.BODY);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.BOTTOM);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.BREAK);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.COL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.DAYPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.DISTINCT);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.DRILL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.FORALL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.FOREACH);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.IN);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.INCLUDEEMPTY);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.INDEX);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.INLIST);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.LEAVES);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.LINEAR);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.MONTHPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.NO_NULL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.NOT);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.NOT_ON_BREAK);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.OR);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.POINT_TO_POINT);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.QUARTERPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.REPORT);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.ROW);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SECTION);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SELF);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SELF_AFTER);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SELF_BEFORE);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SELF_BEFORE_AFTER);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.TOP);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.WEEKPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.WHERE);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.YEARPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.CURLY_BRACKET_OPEN);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.CURLY_BRACKET_CLOSE);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.FORCECOL);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SEMESTERPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.HOURPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.MINUTEPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SECONDPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.MILLISECONDPERIOD);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.STATUSOFDATA);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SORTORDERDEF);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SORTORDERDESC);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SORTORDERASC);
    addEEnumLiteral(this.operatorTypeEEnum, OperatorType.SHOWDEFINITIVEPROMPTS);

    initEEnum(this.aggregationFunctionTypeEEnum, AggregationFunctionType.class, "AggregationFunctionType");
    addEEnumLiteral(this.aggregationFunctionTypeEEnum, AggregationFunctionType.NONE);
    addEEnumLiteral(this.aggregationFunctionTypeEEnum, AggregationFunctionType.COUNT);
    addEEnumLiteral(this.aggregationFunctionTypeEEnum, AggregationFunctionType.SUM);
    addEEnumLiteral(this.aggregationFunctionTypeEEnum, AggregationFunctionType.AVERAGE);
    addEEnumLiteral(this.aggregationFunctionTypeEEnum, AggregationFunctionType.MIN);
    addEEnumLiteral(this.aggregationFunctionTypeEEnum, AggregationFunctionType.MAX);
    addEEnumLiteral(this.aggregationFunctionTypeEEnum, AggregationFunctionType.DELEGATED);

    // Create resource
    createResource("http://com.sap.sl.function");
  }

} // FunctionPackageImpl
