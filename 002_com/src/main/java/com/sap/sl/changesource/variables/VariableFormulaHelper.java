/*
 * Abstract source of a variable's formula text, its dependency IDs and a formula text produced
 * through an ID map.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.Variable;

import java.util.Map;
import java.util.Set;

public abstract class VariableFormulaHelper {
	public abstract String getVariableFormulaText(Variable variable);
	public abstract Set<String> getVariableDependenciesIds(Variable variable);
	public abstract String mapVariableFormulaText(Variable variable, Map<String, String> dictExprIdsMap);
}
