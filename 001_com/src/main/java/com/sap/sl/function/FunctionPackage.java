/*
 * Describes the function metamodel in EMF terms: its package name, namespace URI and prefix,
 * integer IDs for three classes with their features and four enums, and getters that return the
 * matching EClass, EAttribute, EReference and EEnum objects. The eINSTANCE singleton comes from
 * FunctionPackageImpl.init() when this interface is first initialized. The nested Literals
 * interface copies each metamodel object out of that singleton into a constant, so callers can
 * name a feature without calling a getter. The integer IDs and the getters must describe the same
 * features in the same order.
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
    String eNS_URI = "http://com.sap.sl.function";
    String eNS_PREFIX = "function";
    /**
     * Interface fields are initialized when the interface is first used, so this call runs before
     * any Literals constant can read eINSTANCE.
     */
    FunctionPackage eINSTANCE = FunctionPackageImpl.init();
    /**
     * Classifier ID for the Function class; the FUNCTION__ constants that follow are its feature
     * IDs, numbered from 0.
     */
    int FUNCTION = 0;
    int FUNCTION__NAME = 0;
    int FUNCTION__HINT = 1;
    int FUNCTION__SYNTAX = 2;
    int FUNCTION__RETURN_TYPE = 3;
    int FUNCTION__TYPE = 4;
    int FUNCTION__VISIBLE = 5;
    int FUNCTION__PRIMARY_CATEGORY = 6;
    int FUNCTION__GUID = 7;
    /**
     * Equals the number of Function feature IDs above, 0 through 7; adding a feature means
     * renumbering from here on.
     */
    int FUNCTION_FEATURE_COUNT = 8;
    /**
     * Classifier IDs continue the same sequence: Function is 0, FunctionCategory 1 and
     * FormulaOperator 2, and each class's feature IDs restart at 0.
     */
    int FUNCTION_CATEGORY = 1;
    int FUNCTION_CATEGORY__NAME = 0;
    int FUNCTION_CATEGORY__TYPE = 1;
    int FUNCTION_CATEGORY__FUNCTIONS = 2;
    /**
     * FunctionCategory has name, type and functions, so the count is 3.
     */
    int FUNCTION_CATEGORY_FEATURE_COUNT = 3;
    int FORMULA_OPERATOR = 2;
    int FORMULA_OPERATOR__NAME = 0;
    int FORMULA_OPERATOR__HINT = 1;
    int FORMULA_OPERATOR__SYNTAX = 2;
    int FORMULA_OPERATOR__RETURN_TYPE = 3;
    int FORMULA_OPERATOR__TYPE = 4;
    /**
     * FormulaOperator has the same first five features as Function, with the same indices 0 to 4,
     * but no visible, primaryCategory or guid.
     */
    int FORMULA_OPERATOR_FEATURE_COUNT = 5;
    /**
     * Enum classifier IDs follow the three classes, running from 3 to 6.
     */
    int FUNCTION_TYPE = 3;
    int FUNCTION_CATEGORY_TYPE = 4;
    int OPERATOR_TYPE = 5;
    int AGGREGATION_FUNCTION_TYPE = 6;

    /**
     * Returns the factory that creates instances of the classes described here.
     */
    FunctionFactory getFunctionFactory();

    EClass getFunction();

    EAttribute getFunction_Name();

    EAttribute getFunction_Hint();

    EAttribute getFunction_Syntax();

    EAttribute getFunction_ReturnType();

    EAttribute getFunction_Type();

    EAttribute getFunction_Visible();

    /**
     * Both this and getFunctionCategory_Functions return EReference rather than EAttribute,
     * because they link model objects instead of holding plain values.
     */
    EReference getFunction_PrimaryCategory();

    EAttribute getFunction_Guid();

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

    EEnum getFunctionType();

    EEnum getFunctionCategoryType();

    EEnum getOperatorType();

    EEnum getAggregationFunctionType();

    /**
     * Each constant is read once from eINSTANCE when Literals is first touched, so it holds the
     * same object the matching getter returns.
     */
    interface Literals {
        EClass FUNCTION = eINSTANCE.getFunction();
        EAttribute FUNCTION__NAME = eINSTANCE.getFunction_Name();
        EAttribute FUNCTION__HINT = eINSTANCE.getFunction_Hint();
        EAttribute FUNCTION__SYNTAX = eINSTANCE.getFunction_Syntax();
        EAttribute FUNCTION__RETURN_TYPE = eINSTANCE.getFunction_ReturnType();
        EAttribute FUNCTION__TYPE = eINSTANCE.getFunction_Type();
        EAttribute FUNCTION__VISIBLE = eINSTANCE.getFunction_Visible();
        EReference FUNCTION__PRIMARY_CATEGORY = eINSTANCE.getFunction_PrimaryCategory();
        EAttribute FUNCTION__GUID = eINSTANCE.getFunction_Guid();
        EClass FUNCTION_CATEGORY = eINSTANCE.getFunctionCategory();
        EAttribute FUNCTION_CATEGORY__NAME = eINSTANCE.getFunctionCategory_Name();
        EAttribute FUNCTION_CATEGORY__TYPE = eINSTANCE.getFunctionCategory_Type();
        EReference FUNCTION_CATEGORY__FUNCTIONS = eINSTANCE.getFunctionCategory_Functions();
        EClass FORMULA_OPERATOR = eINSTANCE.getFormulaOperator();
        EAttribute FORMULA_OPERATOR__NAME = eINSTANCE.getFormulaOperator_Name();
        EAttribute FORMULA_OPERATOR__HINT = eINSTANCE.getFormulaOperator_Hint();
        EAttribute FORMULA_OPERATOR__SYNTAX = eINSTANCE.getFormulaOperator_Syntax();
        EAttribute FORMULA_OPERATOR__RETURN_TYPE = eINSTANCE.getFormulaOperator_ReturnType();
        EAttribute FORMULA_OPERATOR__TYPE = eINSTANCE.getFormulaOperator_Type();
        EEnum FUNCTION_TYPE = eINSTANCE.getFunctionType();
        EEnum FUNCTION_CATEGORY_TYPE = eINSTANCE.getFunctionCategoryType();
        EEnum OPERATOR_TYPE = eINSTANCE.getOperatorType();
        EEnum AGGREGATION_FUNCTION_TYPE = eINSTANCE.getAggregationFunctionType();
    }
}
