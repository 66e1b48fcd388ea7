/*
 * Static builders create result objects, custom constants and custom functions through the shared
 * factory instance and set their identifiers without attaching them to any query, so callers must
 * add the returned object to a query themselves.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.CustomConstant;
import com.sap.sl.queryspec.CustomFunction;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;

public class ResultObjectFactory {

	// create the result object for a given identifier
	public static ResultObject createResultObject(final String objectUuid) {
		final ResultObject resultObject = QueryspecFactory.eINSTANCE.createResultObject();
		resultObject.setIdentifier(objectUuid);
		return resultObject;
	}

	public static CustomConstant createCustomConstant(String constant, String extraObjectId) {
		final CustomConstant customConstant = QueryspecFactory.eINSTANCE.createCustomConstant();
		// The constant text serves as both identifier and constant value, so two constants with
		// equal text get the same identifier.
		customConstant.setIdentifier(constant);
		customConstant.setIdentifierForExtraTables(extraObjectId);
		customConstant.setConstantValue(constant);
		return customConstant;
	}

	public static CustomFunction createCustomFunction(CustomFunctionType customFunctionType,
			String extraObjectId) {
		final CustomFunction customFunction = QueryspecFactory.eINSTANCE.createCustomFunction();
		customFunction.setType(customFunctionType);
		// Every custom function created here gets this same fixed identifier, so the identifier
		// alone cannot tell two of them apart.
		String identifier = "___CUSTOMFUNCTION___";
		customFunction.setIdentifierFoxExtraTables(extraObjectId);
		customFunction.setIdentifier(identifier);
		return customFunction;
	}
}
