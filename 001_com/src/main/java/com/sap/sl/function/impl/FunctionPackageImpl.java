/*
 * Builds, once per JVM, the Ecore metadata that describes the function model: three classes
 * (Function, FunctionCategory, FormulaOperator) and four enums (function, category, operator and
 * aggregation kinds). init() gets or makes the single package instance, then runs
 * createPackageContents() to make empty classifiers and features with numeric IDs, then
 * initializePackageContents() to give them names, types, bounds and enum literals, and finally
 * freezes the package. The feature getters look features up by position, so they depend on the
 * creation order in createPackageContents() and return nothing usable before it has run. Instance
 * state is guarded by flags so each build step runs at most once.
 */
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
 * An implementation of the model <b>Package</b>.
 * 
 */
public class FunctionPackageImpl extends EPackageImpl implements FunctionPackage {

	/**
	 * Filled by createPackageContents(); all classifier fields stay null until then, so every
	 * getter that dereferences them throws a NullPointerException if called on an instance whose
	 * contents were never created.
	 */
	private EClass functionEClass = null;

	private EClass functionCategoryEClass = null;

	private EClass formulaOperatorEClass = null;

	private EEnum functionTypeEEnum = null;

	private EEnum functionCategoryTypeEEnum = null;

	private EEnum operatorTypeEEnum = null;

	private EEnum aggregationFunctionTypeEEnum = null;

	/**
	 * Private so instances come only from init(); the EPackageImpl constructor that takes a
	 * namespace URI also registers the new instance in EPackage.Registry under that URI, which is
	 * what the registry lookups in init() rely on.
	 */
	private FunctionPackageImpl() {
		super("http://com.sap.sl.function", FunctionFactory.eINSTANCE);
	}

	/**
	 * Static, so it records whether init() has started for the whole class, not for one instance.
	 */
	private static boolean isInited = false;

	public static FunctionPackage init() {
		// Once init() has started, later calls do no building work and return whatever the global
		// registry holds for the namespace URI.
		if (isInited) {
			return (FunctionPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.sl.function");
		}
		// Reuses a FunctionPackageImpl already registered under the URI; if the registry holds
		// nothing or an object of another type (for example a lazy descriptor), a fresh instance
		// is built, whose constructor puts it in the registry.
		FunctionPackageImpl theFunctionPackage = (FunctionPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.function") instanceof FunctionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.sl.function") : new FunctionPackageImpl());
		// Set before the contents are built, so a call to init() made while building is still in
		// progress takes the early registry path instead of starting a second build.
		isInited = true;
		// Creation must come first: initializePackageContents() fetches features through the
		// index-based getters, which need the classifiers and their feature lists to exist.
		theFunctionPackage.createPackageContents();
		theFunctionPackage.initializePackageContents();
		// freeze() marks the finished metadata as fixed; nothing in this class changes it
		// afterwards.
		theFunctionPackage.freeze();
		return theFunctionPackage;
	}

	public EClass getFunction() {
		return functionEClass;
	}

	/**
	 * Index 0 matches the first createEAttribute call on functionEClass; each getter's index must
	 * stay equal to the feature ID used in createPackageContents(), or the cast or the returned
	 * feature will be wrong.
	 */
	public EAttribute getFunction_Name() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFunction_Hint() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFunction_Syntax() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFunction_ReturnType() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFunction_Type() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFunction_Visible() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is the only reference among Function's features, so this cast is to EReference while
	 * its neighbours are EAttribute; swapping the create calls would make one of these casts throw
	 * ClassCastException.
	 */
	public EReference getFunction_PrimaryCategory() {
		return (EReference) functionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getFunction_Guid() {
		return (EAttribute) functionEClass.getEStructuralFeatures().get(7);
	}

	public EClass getFunctionCategory() {
		return functionCategoryEClass;
	}

	public EAttribute getFunctionCategory_Name() {
		return (EAttribute) functionCategoryEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getFunctionCategory_Type() {
		return (EAttribute) functionCategoryEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Index 2 is created with createEReference, unlike indexes 0 and 1, so the cast here is to
	 * EReference.
	 */
	public EReference getFunctionCategory_Functions() {
		return (EReference) functionCategoryEClass.getEStructuralFeatures()
				.get(2);
	}

	public EClass getFormulaOperator() {
		return formulaOperatorEClass;
	}

	public EAttribute getFormulaOperator_Name() {
		return (EAttribute) formulaOperatorEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getFormulaOperator_Hint() {
		return (EAttribute) formulaOperatorEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getFormulaOperator_Syntax() {
		return (EAttribute) formulaOperatorEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getFormulaOperator_ReturnType() {
		return (EAttribute) formulaOperatorEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getFormulaOperator_Type() {
		return (EAttribute) formulaOperatorEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * The enum getters return the fields directly, with no index lookup; they are null until
	 * createPackageContents() runs.
	 */
	public EEnum getFunctionType() {
		return functionTypeEEnum;
	}

	public EEnum getFunctionCategoryType() {
		return functionCategoryTypeEEnum;
	}

	public EEnum getOperatorType() {
		return operatorTypeEEnum;
	}

	public EEnum getAggregationFunctionType() {
		return aggregationFunctionTypeEEnum;
	}

	/**
	 * Returns the factory handed to the superclass constructor, cast to the model's factory
	 * interface.
	 */
	public FunctionFactory getFunctionFactory() {
		return (FunctionFactory) getEFactoryInstance();
	}

	/**
	 * Per instance, unlike isInited, so a reused registered instance that was already built skips
	 * the creation step.
	 */
	private boolean isCreated = false;

	/**
	 * Makes only empty shells with numeric IDs; names, types and bounds are added later by
	 * initializePackageContents().
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Classifier IDs 0 to 6 are handed out in order across the three classes and four enums;
		// feature IDs restart at 0 inside each class and are appended in call order, so for
		// Function ID 3 ends up at list position 3 and getFunction_ReturnType() finds it there.
		functionEClass = createEClass(0);
		createEAttribute(functionEClass, 0);
		createEAttribute(functionEClass, 1);
		createEAttribute(functionEClass, 2);
		createEAttribute(functionEClass, 3);
		createEAttribute(functionEClass, 4);
		createEAttribute(functionEClass, 5);
		// Function's only reference sits between attributes, at ID 6; the guid attribute after it
		// is ID 7.
		createEReference(functionEClass, 6);
		createEAttribute(functionEClass, 7);

		// FunctionCategory gets classifier ID 1, with two attributes (IDs 0, 1) and one reference
		// (ID 2).
		functionCategoryEClass = createEClass(1);
		createEAttribute(functionCategoryEClass, 0);
		createEAttribute(functionCategoryEClass, 1);
		createEReference(functionCategoryEClass, 2);

		// FormulaOperator gets classifier ID 2 and five attributes, IDs 0 to 4, all read back by
		// index in its getters.
		formulaOperatorEClass = createEClass(2);
		createEAttribute(formulaOperatorEClass, 0);
		createEAttribute(formulaOperatorEClass, 1);
		createEAttribute(formulaOperatorEClass, 2);
		createEAttribute(formulaOperatorEClass, 3);
		createEAttribute(formulaOperatorEClass, 4);

		// The enums take IDs 3 to 6, continuing after the three classes; they have no features to
		// create, and their literals are added during initialization.
		functionTypeEEnum = createEEnum(3);
		functionCategoryTypeEEnum = createEEnum(4);
		operatorTypeEEnum = createEEnum(5);
		aggregationFunctionTypeEEnum = createEEnum(6);
	}

	/**
	 * Separate from isCreated so the two build steps can each be guarded on their own.
	 */
	private boolean isInitialized = false;

	/**
	 * Gives each shell from createPackageContents() its real definition; must run after creation
	 * because it reads the classifier fields and the index-based feature getters.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Name, prefix and namespace URI identify the package; the URI is the same string used for
		// registry lookups in init() and for the resource at the end.
		setName("function");
		setNsPrefix("function");
		setNsURI("http://com.sap.sl.function");

		// The trailing flags mark the class as not abstract, not an interface, and backed by a
		// generated Java interface, here Function.
		initEClass(functionEClass, Function.class, "Function", false,
				false, true);
		// Reading the flags in order: multiplicity 0..1, not transient, not volatile, changeable,
		// not unsettable, not an ID, unique, not derived, ordered; the other single-valued
		// attributes in this method use the same pattern.
		initEAttribute(getFunction_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Function.class, false, false,
				true, false, false, true, false,
				true);
		initEAttribute(getFunction_Hint(), ecorePackage.getEString(), "hint",
				null, 0, 1, Function.class, false, false,
				true, false, false, true, false,
				true);
		initEAttribute(getFunction_Syntax(), ecorePackage.getEString(),
				"syntax", null, 0, 1, Function.class, false,
				false, true, false, false, true,
				false, true);
		initEAttribute(getFunction_ReturnType(), ecorePackage.getEString(),
				"returnType", null, 0, 1, Function.class, false,
				false, true, false, false, true,
				false, true);
		// Typed by this package's own FunctionType enum rather than an Ecore data type, and,
		// unlike the other attributes, passes a default value literal instead of null.
		initEAttribute(getFunction_Type(), this.getFunctionType(), "type", "",
				0, 1, Function.class, false, false,
				true, false, false, true, false,
				true);
		// Typed as EBoolean, so the attribute holds a primitive-style boolean value rather than a
		// string.
		initEAttribute(getFunction_Visible(), ecorePackage.getEBoolean(),
				"visible", null, 0, 1, Function.class, false,
				false, true, false, false, true,
				false, true);
		// Lower and upper bounds 1..1 make primaryCategory a required single reference; flags read
		// as not transient, not volatile, changeable, not containment, no proxy resolving, not
		// unsettable, unique, not derived, ordered. The opposite is null, so EMF does not keep it
		// in step with FunctionCategory.functions.
		initEReference(getFunction_PrimaryCategory(),
				this.getFunctionCategory(), null, "primaryCategory", null, 1,
				1, Function.class, false, false,
				true, false, false,
				false, true, false, true);
		// guid is defined like the other string attributes; the isID flag is false, so EMF does
		// not treat it as the object's identifier.
		initEAttribute(getFunction_Guid(), ecorePackage.getEString(), "guid",
				null, 0, 1, Function.class, false, false,
				true, false, false, true, false,
				true);

		// Declares an operation named isExternal with an EBoolean result and multiplicity 0..1,
		// unique and ordered; it takes no parameters, and its behaviour lies in the classes
		// implementing Function.
		addEOperation(functionEClass, ecorePackage
				.getEBoolean(), "isExternal", 0, 1, true, true);

		// Same flags as Function: concrete, not an interface, generated instance class.
		initEClass(functionCategoryEClass, FunctionCategory.class,
				"FunctionCategory", false, false, true);
		initEAttribute(getFunctionCategory_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, FunctionCategory.class, false,
				false, true, false, false, true,
				false, true);
		// The category kind is typed by the FunctionCategoryType enum created as classifier ID 4.
		initEAttribute(getFunctionCategory_Type(), this
				.getFunctionCategoryType(), "type", null, 0, 1,
				FunctionCategory.class, false, false,
				true, false, false, true, false,
				true);
		// Upper bound -1 means unbounded, so functions is a many-valued list; it is not
		// containment, so listed functions are referenced, not owned, and proxy resolving is on,
		// unlike primaryCategory. With no opposite, adding a function here does not set its
		// primaryCategory.
		initEReference(getFunctionCategory_Functions(), this.getFunction(),
				null, "functions", null, 0, -1, FunctionCategory.class,
				false, false, true,
				false, true, false,
				true, false, true);

		// FormulaOperator mirrors Function's name, hint, syntax and returnType attributes but has
		// no visible flag, category reference, guid or operation.
		initEClass(formulaOperatorEClass, FormulaOperator.class, "FormulaOperator", 
			false, false, true);
		initEAttribute(getFormulaOperator_Name(), ecorePackage.getEString(), "name", null, 0, 1, FormulaOperator.class,
			false, false, true, false, false, true, false, true);
		initEAttribute(getFormulaOperator_Hint(), ecorePackage.getEString(), "hint", null, 0, 1, FormulaOperator.class,
			false, false, true, false, false, true, false, true);
		initEAttribute(getFormulaOperator_Syntax(), ecorePackage.getEString(), "syntax", null, 0, 1, FormulaOperator.class,
			false, false, true, false, false, true, false, true);
		initEAttribute(getFormulaOperator_ReturnType(), ecorePackage.getEString(), "returnType", null, 0, 1, FormulaOperator.class,
			false, false, true, false, false, true, false, true);
		// The operator kind is typed by the OperatorType enum, classifier ID 5, with no default
		// literal.
		initEAttribute(getFormulaOperator_Type(), this.getOperatorType(), "type", null, 0, 1, FormulaOperator.class, 
			false, false, true, false, false, true, false, true);
		
		// Binds the EEnum to the Java enum class so values of type attributes map to those Java
		// constants.
		initEEnum(functionTypeEEnum, com.sap.sl.function.FunctionType.class,
				"FunctionType");
		// Literals are appended in call order, so this sequence fixes their order in the EEnum's
		// literal list; inserting or moving a line changes the position at which each literal is
		// found there.
		addEEnumLiteral(functionTypeEEnum, FunctionType.ABS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.AGGREGATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ANCESTOR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ASC);
		addEEnumLiteral(functionTypeEEnum, FunctionType.AVERAGE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.BLOCKNAME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CEIL);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CHAR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CHILDREN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.COLUMNNUMBER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CONCATENATION);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CONNECTION);
		addEEnumLiteral(functionTypeEEnum, FunctionType.COS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.COUNT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CURRENTDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CURRENTMEMBER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CURRENTTIME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.CURRENTUSER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DATAPROVIDER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DATAPROVIDERKEYDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DATAPROVIDERKEYDATECAPTION);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DATAPROVIDERSQL);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DATAPROVIDERTYPE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DAYNAME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DAYNUMBEROFMONTH);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DAYNUMBEROFWEEK);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DAYNUMBEROFYEAR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DAYSBETWEEN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DEPTH);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DESCENDANTS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTAUTHOR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTCREATIONDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTCREATIONTIME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTNAME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTOWNER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTPARTIALLYREFRESHED);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DOCUMENTTIME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.DRILLFILTERS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ELSE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ELSEIF);
		addEEnumLiteral(functionTypeEEnum, FunctionType.EUROCONVERTFROM);
		addEEnumLiteral(functionTypeEEnum, FunctionType.EUROCONVERTTO);
		addEEnumLiteral(functionTypeEEnum, FunctionType.EUROFROMROUNDERROR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.EUROTOROUNDERROR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.EVEN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.EXP);
		addEEnumLiteral(functionTypeEEnum, FunctionType.FACT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.FILL);
		addEEnumLiteral(functionTypeEEnum, FunctionType.FIRST);
		addEEnumLiteral(functionTypeEEnum, FunctionType.FLOOR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.FORCEMERGE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.FORMATDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.FORMATNUMBER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.GETCONTENTLOCALE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.GETDOMINANTPREFERREDVIEWINGLOCALE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.GETLOCALE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.GETLOCALIZED);
		addEEnumLiteral(functionTypeEEnum, FunctionType.GETPREFERREDVIEWINGLOCALE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.HTMLENCODE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.IF);
		addEEnumLiteral(functionTypeEEnum, FunctionType.INITCAP);
		addEEnumLiteral(functionTypeEEnum, FunctionType.INTERPOLATION);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISERROR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISLEAF);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISLOGICAL);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISNULL);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISNUMBER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISPROMPTANSWERED);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISSTRING);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ISTIME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.KEY);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LAG);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LAST);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LASTDAYOFMONTH);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LASTDAYOFWEEK);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LASTEXECUTIONDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LASTEXECUTIONDURATION);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LASTEXECUTIONTIME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LEFT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LEFTPAD);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LEFTTRIM);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LENGTH);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LINENUMBER);		
		addEEnumLiteral(functionTypeEEnum, FunctionType.LN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LOG);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LOG10);
		addEEnumLiteral(functionTypeEEnum, FunctionType.LOWER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MATCH);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MAX);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MEDIAN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MIN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MOD);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MODE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MONTH);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MONTHNUMBEROFYEAR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.MONTHSBETWEEN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.NAME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.NAMEOF);
		addEEnumLiteral(functionTypeEEnum, FunctionType.NOFILTER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.NUMBEROFDATAPROVIDERS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.NUMBEROFPAGES);
		addEEnumLiteral(functionTypeEEnum, FunctionType.NUMBEROFROWS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ODD);
		addEEnumLiteral(functionTypeEEnum, FunctionType.PAGE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.PARENT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.PERCENTAGE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.PERCENTILE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.POS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.POWER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.PREVIOUS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.PRODUCT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.PROMPTSUMMARY);
		addEEnumLiteral(functionTypeEEnum, FunctionType.QUARTER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.QUERYSUMMARY);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RANK);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REFVALUE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REFVALUEDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REFVALUEUSERRESPONSE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RELATIVEDATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RELATIVEVALUE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REPFORMULA);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REPLACE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REPORTFILTER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REPORTFILTERSUMMARY);
		addEEnumLiteral(functionTypeEEnum, FunctionType.REPORTNAME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RIGHT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RIGHTPAD);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RIGHTTRIM);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ROUND);
		addEEnumLiteral(functionTypeEEnum, FunctionType.ROWINDEX);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RUNNINGAVERAGE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RUNNINGCOUNT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RUNNINGMAX);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RUNNINGMIN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RUNNINGPRODUCT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.RUNNINGSUM);
		addEEnumLiteral(functionTypeEEnum, FunctionType.SERVERVALUE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.SIBLINGS);
		addEEnumLiteral(functionTypeEEnum, FunctionType.SIGN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.SIN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.SQRT);
		addEEnumLiteral(functionTypeEEnum, FunctionType.STDDEV);
		addEEnumLiteral(functionTypeEEnum, FunctionType.STDDEVP);
		addEEnumLiteral(functionTypeEEnum, FunctionType.SUBSTR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.SUM);
		addEEnumLiteral(functionTypeEEnum, FunctionType.TAN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.THEN);
		addEEnumLiteral(functionTypeEEnum, FunctionType.TIMEDIM);
		addEEnumLiteral(functionTypeEEnum, FunctionType.TODATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.TONUMBER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.TRIM);
		addEEnumLiteral(functionTypeEEnum, FunctionType.TRUNCATE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.UNIQUENAMEOF);
		addEEnumLiteral(functionTypeEEnum, FunctionType.UNIVERSENAME);
		addEEnumLiteral(functionTypeEEnum, FunctionType.UPPER);
		addEEnumLiteral(functionTypeEEnum, FunctionType.URLENCODE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.USERRESPONSE);
		addEEnumLiteral(functionTypeEEnum, FunctionType.VAR);
		addEEnumLiteral(functionTypeEEnum, FunctionType.VARP);
		addEEnumLiteral(functionTypeEEnum, FunctionType.WEEK);
		addEEnumLiteral(functionTypeEEnum, FunctionType.WORDCAP);
		addEEnumLiteral(functionTypeEEnum, FunctionType.YEAR);

		// Category kinds, the type of FunctionCategory.type; the same call order fixes their order
		// in the literal list.
		initEEnum(functionCategoryTypeEEnum, com.sap.sl.function.FunctionCategoryType.class,
				"FunctionCategoryType");
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.ALL);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.AGGREGATE);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.CHARACTER);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.DATAPROVIDER);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.DATETIME);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.DOCUMENT);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.MISC);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.LOGICAL);
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.NUMERIC);		
		addEEnumLiteral(functionCategoryTypeEEnum, FunctionCategoryType.SET);

		// Operator kinds, the type of FormulaOperator.type; they cover symbols such as brackets
		// and comparisons as well as keyword operators.
		initEEnum(operatorTypeEEnum, com.sap.sl.function.OperatorType.class, "OperatorType");
		addEEnumLiteral(operatorTypeEEnum, OperatorType.PARENTHESIS_OPEN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.PARENTHESIS_CLOSE);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.MULTIPLICATION);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.ADDITION);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.MINUS);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.DOT);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.DIVISION);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.COLON);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.SEMICOLON);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.LESS_THAN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.LESS_THAN_OR_EQUAL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.NOT_EQUAL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.EQUAL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.GREATER_THAN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.GREATER_THAN_OR_EQUAL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.AFTER);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.ALL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.AND);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.BEFORE);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.BEFORE_AFTER);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.BETWEEN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.BLOCK);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.BODY);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.BOTTOM);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.BREAK);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.COL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.DAYPERIOD);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.DISTINCT);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.DRILL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.FORALL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.FOREACH);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.IN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.INCLUDEEMPTY);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.INDEX);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.INLIST);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.LEAVES);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.LINEAR);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.MONTHPERIOD);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.NO_NULL);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.NOT);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.NOT_ON_BREAK);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.OR);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.POINT_TO_POINT);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.QUARTERPERIOD);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.REPORT);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.ROW);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.SECTION);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.SELF);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.SELF_AFTER);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.SELF_BEFORE);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.SELF_BEFORE_AFTER);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.TOP);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.WEEKPERIOD);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.WHERE);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.YEARPERIOD);
		// The curly bracket literals come last, after the alphabetical keyword run, so they sit at
		// the end of the literal list.
		addEEnumLiteral(operatorTypeEEnum, OperatorType.CURLY_BRACKET_OPEN);
		addEEnumLiteral(operatorTypeEEnum, OperatorType.CURLY_BRACKET_CLOSE);

		// No attribute in this package is typed by this enum; it is registered so other code can
		// reach it through getAggregationFunctionType().
		initEEnum(aggregationFunctionTypeEEnum,
				AggregationFunctionType.class, "AggregationFunctionType");
		addEEnumLiteral(aggregationFunctionTypeEEnum, AggregationFunctionType.NONE);
		addEEnumLiteral(aggregationFunctionTypeEEnum, AggregationFunctionType.COUNT);
		addEEnumLiteral(aggregationFunctionTypeEEnum, AggregationFunctionType.SUM);
		addEEnumLiteral(aggregationFunctionTypeEEnum, AggregationFunctionType.AVERAGE);
		addEEnumLiteral(aggregationFunctionTypeEEnum, AggregationFunctionType.MIN);
		addEEnumLiteral(aggregationFunctionTypeEEnum, AggregationFunctionType.MAX);
		addEEnumLiteral(aggregationFunctionTypeEEnum, AggregationFunctionType.DELEGATED);

		// Wraps the finished package in a resource under its namespace URI, done last so the
		// resource holds the fully defined classifiers.
		createResource("http://com.sap.sl.function");
	}

}
