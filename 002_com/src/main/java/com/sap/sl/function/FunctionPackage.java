/*
 * Defines an EMF metamodel package with three classes (function, function category and formula
 * operator) and four enumerations. For each classifier and feature it gives an integer id, plus an
 * accessor that returns the matching Ecore metadata object. The singleton eINSTANCE comes from
 * FunctionPackageImpl.init when this interface is initialized. The nested Literals constants are
 * read from that singleton, so by Java's class initialization rules the first use of any Literals
 * field initializes FunctionPackage first.
 */
package com.sap.sl.function;

import com.sap.sl.function.impl.FunctionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FunctionPackage extends EPackage {
	String eNAME = "function";
	
	/**
	 * EPackage registries look packages up by namespace URI, so this value is what identifies the
	 * package to them and to models that refer to it.
	 */
	String eNS_URI = "http://com.sap.sl.function";
	
	String eNS_PREFIX = "function";
	
	FunctionPackage eINSTANCE = FunctionPackageImpl.init();
	
	/**
	 * Classifier ids: the classes take 0 to 2 and the enumerations continue at 3 to 6, so a new
	 * classifier needs the next free number rather than reusing one.
	 */
	int FUNCTION = 0;
	
	/**
	 * Feature ids of the function class run 0 to 8 in the order shown, and FUNCTION_FEATURE_COUNT
	 * is one past the last (8 + 1 = 9), so adding a feature means raising the count too.
	 */
	int FUNCTION__NAME = 0;
	
	int FUNCTION__HINT = 1;
	
	int FUNCTION__SYNTAX = 2;
	
	int FUNCTION__RETURN_TYPE = 3;
	
	int FUNCTION__TYPE = 4;
	
	int FUNCTION__VISIBLE = 5;
	
	int FUNCTION__PRIMARY_CATEGORY = 6;
	
	int FUNCTION__GUID = 7;
	
	int FUNCTION__VISIBLE_ONLINE = 8;
	
	int FUNCTION_FEATURE_COUNT = 9;
	
	/**
	 * Feature ids restart at 0 inside each class, so FUNCTION__NAME and FUNCTION_CATEGORY__NAME
	 * are both 0; an id only has meaning together with its classifier.
	 */
	int FUNCTION_CATEGORY = 1;
	
	int FUNCTION_CATEGORY__NAME = 0;
	
	int FUNCTION_CATEGORY__TYPE = 1;
	
	int FUNCTION_CATEGORY__FUNCTIONS = 2;
	
	int FUNCTION_CATEGORY_FEATURE_COUNT = 3;
	
	int FORMULA_OPERATOR = 2;
	
	/**
	 * The formula operator's first five feature ids match the function class's first five.
	 * VISIBLE_ONLINE is 5 here rather than 8 because this class has no visible, primary category
	 * or guid feature, which gives a count of 6.
	 */
	int FORMULA_OPERATOR__NAME = 0;
	
	int FORMULA_OPERATOR__HINT = 1;
	
	int FORMULA_OPERATOR__SYNTAX = 2;
	
	int FORMULA_OPERATOR__RETURN_TYPE = 3;
	
	int FORMULA_OPERATOR__TYPE = 4;
	
	int FORMULA_OPERATOR__VISIBLE_ONLINE = 5;
	
	int FORMULA_OPERATOR_FEATURE_COUNT = 6;
	
	int FUNCTION_TYPE = 3;
	
	int FUNCTION_CATEGORY_TYPE = 4;
	
	int OPERATOR_TYPE = 5;
	
	int AGGREGATION_FUNCTION_TYPE = 6;
	
	/**
	 * Each accessor returns the Ecore object for one of the ids above; primary category and a
	 * category's functions are references, and all other features are attributes.
	 */
	EClass getFunction();
	
	EAttribute getFunction_Name();
	
	EAttribute getFunction_Hint();
	
	EAttribute getFunction_Syntax();
	
	EAttribute getFunction_ReturnType();
	
	EAttribute getFunction_Type();
	
	EAttribute getFunction_Visible();
	
	EReference getFunction_PrimaryCategory();
	
	EAttribute getFunction_Guid();
	
	EAttribute getFunction_VisibleOnline();
	
	EClass getFunctionCategory();
	
	EAttribute getFunctionCategory_Name();
	
	EAttribute getFunctionCategory_Type();
	
	EReference getFunctionCategory_Functions();
	
	EClass getFormulaOperator();
	
	EAttribute getFormulaOperator_Name();
	
	EAttribute getFormulaOperator_Hint();
	
	EAttribute getFormulaOperator_Syntax();
	
	EAttribute getFormulaOperator_ReturnType();
	
	EAttribute getFormulaOperator_Type();
	
	EAttribute getFormulaOperator_VisibleOnline();
	
	EEnum getFunctionType();
	
	EEnum getFunctionCategoryType();
	
	EEnum getOperatorType();
	
	EEnum getAggregationFunctionType();
	
	FunctionFactory getFunctionFactory();
	
	/**
	 * Holds the same metadata objects as the accessors, captured once from eINSTANCE when Literals
	 * is first initialized, so code can name a feature as a constant without calling through the
	 * package.
	 */
	public interface Literals {
		EClass FUNCTION = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction();
		
		EAttribute FUNCTION__NAME = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_Name();
		
		EAttribute FUNCTION__HINT = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_Hint();
		
		EAttribute FUNCTION__SYNTAX = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_Syntax();
		
		EAttribute FUNCTION__RETURN_TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_ReturnType();
		
		EAttribute FUNCTION__TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_Type();
		
		EAttribute FUNCTION__VISIBLE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_Visible();
		
		EReference FUNCTION__PRIMARY_CATEGORY = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_PrimaryCategory();
		
		EAttribute FUNCTION__GUID = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_Guid();
		
		EAttribute FUNCTION__VISIBLE_ONLINE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunction_VisibleOnline();
		
		EClass FUNCTION_CATEGORY = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunctionCategory();
		
		EAttribute FUNCTION_CATEGORY__NAME = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunctionCategory_Name();
		
		EAttribute FUNCTION_CATEGORY__TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunctionCategory_Type();
		
		EReference FUNCTION_CATEGORY__FUNCTIONS = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunctionCategory_Functions();
		
		EClass FORMULA_OPERATOR = com.sap.sl.function.FunctionPackage.eINSTANCE.getFormulaOperator();
		
		EAttribute FORMULA_OPERATOR__NAME = com.sap.sl.function.FunctionPackage.eINSTANCE.getFormulaOperator_Name();
		
		EAttribute FORMULA_OPERATOR__HINT = com.sap.sl.function.FunctionPackage.eINSTANCE.getFormulaOperator_Hint();
		
		EAttribute FORMULA_OPERATOR__SYNTAX = com.sap.sl.function.FunctionPackage.eINSTANCE.getFormulaOperator_Syntax();
		
		EAttribute FORMULA_OPERATOR__RETURN_TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFormulaOperator_ReturnType();
		
		EAttribute FORMULA_OPERATOR__TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFormulaOperator_Type();
		
		EAttribute FORMULA_OPERATOR__VISIBLE_ONLINE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFormulaOperator_VisibleOnline();
		
		EEnum FUNCTION_TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunctionType();
		
		EEnum FUNCTION_CATEGORY_TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getFunctionCategoryType();
		
		EEnum OPERATOR_TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getOperatorType();
		
		EEnum AGGREGATION_FUNCTION_TYPE = com.sap.sl.function.FunctionPackage.eINSTANCE.getAggregationFunctionType();
		
	}
	
}
