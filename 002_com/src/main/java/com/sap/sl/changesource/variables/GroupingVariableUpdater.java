/*
 * Updater that gives a grouping variable a new parent expression, fixed at construction.
 * GroupingVariablesHelper builds it once the old parent ID has been mapped and the new parent
 * found in the dictionary.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.TraceLog;

final class GroupingVariableUpdater extends AbstractVariableUpdater<GroupingVariable> {

	private final DictionaryExpression parentExpression;

	GroupingVariableUpdater( DictionaryService dictionaryService, CustomSortService customSortService, Workspace workspace, GroupingVariable variable, DictionaryExpression parentExpression ) {
		super(dictionaryService, customSortService, workspace, variable);
		this.parentExpression = parentExpression;
	}

	@Override
	protected final void updateVariable() {
		TraceLog.S(
			"ChangeSourceHelper trying to update grouping variable %s:'%s' with parent ID %s", variable.getID(), variable.getName(), parentExpression.getID() );
		// The variable's own name, groups, unused-group strategy and label are passed back, so the
		// parent is the only value this updater supplies.
		dictionaryService.updateGroupingVariable(workspace, variable, variable.getName(), parentExpression,
			variable.getGroups(), variable.getUnusedGroupStrategy(), variable.getUnusedGroupLabel());
	}

}
