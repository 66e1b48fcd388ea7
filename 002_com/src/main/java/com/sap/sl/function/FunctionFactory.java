/*
 * Factory for the function model objects. The shared `eINSTANCE` is obtained from
 * `FunctionFactoryImpl.init()` when this interface is initialized.
 */
package com.sap.sl.function;

import com.sap.sl.function.impl.FunctionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FunctionFactory extends EFactory {
	FunctionFactory eINSTANCE = FunctionFactoryImpl.init();

	Function createFunction();

	FunctionCategory createFunctionCategory();

	FormulaOperator createFormulaOperator();

	FunctionPackage getFunctionPackage();

}
