package com.sap.sl.function.util;

import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 *
 * @see com.sap.sl.function.FunctionPackage
 * @generated
 */
public class FunctionSwitch<T> {
	protected static FunctionPackage modelPackage;

	public FunctionSwitch() {
		if (modelPackage == null) {
			modelPackage = FunctionPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				Function function = (Function) theEObject;
				T result = caseFunction(function);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				FunctionCategory functionCategory = (FunctionCategory) theEObject;
				T result = caseFunctionCategory(functionCategory);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				FormulaOperator formulaOperator = (FormulaOperator) theEObject;
				T result = caseFormulaOperator(formulaOperator);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseFunction(Function object) {
		return null;
	}

	public T caseFunctionCategory(FunctionCategory object) {
		return null;
	}

	public T caseFormulaOperator(FormulaOperator object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //FunctionSwitch
