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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 *
 * @generated
 */
public class FunctionFactoryImpl extends EFactoryImpl implements FunctionFactory {
	public static FunctionFactory init() {
		try {
			FunctionFactory theFunctionFactory = (FunctionFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.function");
			if (theFunctionFactory != null) {
				return theFunctionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new FunctionFactoryImpl();
	}

	public FunctionFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return createFunction();
		case 1:
			return createFunctionCategory();
		case 2:
			return createFormulaOperator();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case 3:
			return createFunctionTypeFromString(eDataType, initialValue);
		case 4:
			return createFunctionCategoryTypeFromString(eDataType, initialValue);
		case 5:
			return createOperatorTypeFromString(eDataType, initialValue);
		case 6:
			return createAggregationFunctionTypeFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case 3:
			return convertFunctionTypeToString(eDataType, instanceValue);
		case 4:
			return convertFunctionCategoryTypeToString(eDataType, instanceValue);
		case 5:
			return convertOperatorTypeToString(eDataType, instanceValue);
		case 6:
			return convertAggregationFunctionTypeToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Function createFunction() {
		FunctionImpl function = new FunctionImpl();
		return function;
	}

	public FunctionCategory createFunctionCategory() {
		FunctionCategoryImpl functionCategory = new FunctionCategoryImpl();
		return functionCategory;
	}

	public FormulaOperator createFormulaOperator() {
		FormulaOperatorImpl formulaOperator = new FormulaOperatorImpl();
		return formulaOperator;
	}

	public FunctionType createFunctionTypeFromString(EDataType eDataType, String initialValue) {
		FunctionType result = FunctionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FunctionCategoryType createFunctionCategoryTypeFromString(EDataType eDataType, String initialValue) {
		FunctionCategoryType result = FunctionCategoryType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFunctionCategoryTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OperatorType createOperatorTypeFromString(EDataType eDataType, String initialValue) {
		OperatorType result = OperatorType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOperatorTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AggregationFunctionType createAggregationFunctionTypeFromString(EDataType eDataType, String initialValue) {
		AggregationFunctionType result = AggregationFunctionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAggregationFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FunctionPackage getFunctionPackage() {
		return (FunctionPackage) getEPackage();
	}

	@Deprecated
	public static FunctionPackage getPackage() {
		return FunctionPackage.eINSTANCE;
	}

} //FunctionFactoryImpl
