/*
 * Updater that rewrites a variable's definition and associated dimension with values fixed at
 * construction, alongside GroupingVariableUpdater in the same updater family.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.TraceLog;

final class VariableUpdaterImpl extends AbstractVariableUpdater<Variable> {

	private final DictionaryExpression newAssocDimOrNull;
	private final String newFormulaText;

	VariableUpdaterImpl( DictionaryService dictionaryService, CustomSortService customSortService, Workspace workspace, Variable variable, DictionaryExpression newAssocDimOrNull, String newFormulaText ) {
		super(dictionaryService, customSortService, workspace, variable);
		this.newAssocDimOrNull = newAssocDimOrNull;
		this.newFormulaText = newFormulaText;
	}

	@Override
	protected final void updateVariable() {
		TraceLog.S(
			"ChangeSourceHelper trying to update variable %s:'%s' %s", variable.getID(), variable.getName(), newFormulaText );
		// Logs the new formula first, then passes the variable's own name and qualification back,
		// so only the formula text and dimension change; a null dimension is passed on as is.
		dictionaryService.updateVariable( workspace, variable, variable.getName(), newFormulaText,
				variable.getQualification(), newAssocDimOrNull );
	}

}
