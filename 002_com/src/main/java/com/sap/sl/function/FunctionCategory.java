/*
 * Model object grouping functions under a name and a category type.
 */
package com.sap.sl.function;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("nls")
public interface FunctionCategory extends EObject {
	String getName();
	void setName(String value);

	FunctionCategoryType getType();
	void setType(FunctionCategoryType value);

	List<Function> getFunctions();

}
