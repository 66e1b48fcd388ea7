/*
 * Decides how a grouping variable follows a change of its parent and reports which variable it
 * depends on. The public entry runs the decision inside a trace scope; the worker looks the old
 * parent ID up in the ID map and returns no updater, a no-op updater, or a GroupingVariableUpdater
 * for the new parent. addUsedVariable adds the parent when its ID resolves to a variable.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.GroupingVariable;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Map;
import java.util.Set;

final class GroupingVariablesHelper {

	static VariableUpdater getVariableUpdaterOrNull(
			DictionaryService dictionaryService,
			CustomSortService customSortService,
			Workspace workspace,
			Dictionary dictionary,
			Map<String, String> dictExprIdsMap,
			GroupingVariable variable)
	{
		final String variableId = variable.getID();
		final String variableName = variable.getName();
		final Scope.Scoper scope =
			TraceLog.S.
				arg("VariableId", variableId).
				arg("VariableName", variableName).
				scope("ChangeSourceHelper.getVariableUpdaterOrNullForGroupingVariable");

		try {
			return getGroupingVariableUpdaterOrNull(
				dictionaryService, customSortService, workspace, dictionary, dictExprIdsMap, variable);
		}
		finally {
			// Closing in finally ends the trace scope even when the lookup throws.
			scope.close();
		}
	}

	private static VariableUpdater getGroupingVariableUpdaterOrNull(DictionaryService dictionaryService,
			CustomSortService customSortService, Workspace workspace, Dictionary dictionary,
			Map<String, String> dictExprIdsMap, GroupingVariable variable) {
		final String oldParentId = variable.getParentId();
		// containsKey separates an unmapped parent, which gets no updater, from one mapped to
		// null, which gets the no-op updater below; get alone returns null in both cases. E.g.
		// with A mapped to B, parent A yields an updater to B and parent C yields null.
		if (!dictExprIdsMap.containsKey(oldParentId))
			return null;
		final String newParentId = dictExprIdsMap.get(oldParentId);
		if (newParentId == null) {
			// the parent is mapped to nothing, so the variable is not updated
			return new VariableUpdater() {
				@Override
				public boolean tryToUpdate() {
					return false;
				}
			};
		}
		// The new parent ID must be found in the dictionary; the lookup result goes through
		// Objects.nonNullOrThrow before the updater is built.
		final DictionaryExpression dictionaryExpressionOrNull = Objects.nonNullOrThrow(
			dictionary.getDictionaryExpressionByID(newParentId));
		return new GroupingVariableUpdater(
				dictionaryService, customSortService, workspace, variable, dictionaryExpressionOrNull);
	}

	static void addUsedVariable(Set<Variable> referencedVariables, Dictionary dictionary, GroupingVariable variable) {
		final Variable parentVariableOrNull = getParentVariableOrNull(variable, dictionary);
		if (parentVariableOrNull != null) {
			referencedVariables.add(parentVariableOrNull);
		}
	}

	private static Variable getParentVariableOrNull(GroupingVariable groupingVariable, Dictionary dictionary) {
		final String parentId = groupingVariable.getParentId();
		final Variable referencedVariableOrNull = dictionary.getVariableByID(parentId);
		// A failed lookup is only logged; addUsedVariable then adds nothing.
		if (referencedVariableOrNull == null) {
			TraceLog.Warning(
				"ChangeSourceHelper.GroupingVariablesHelper.getParentVariableOrNull variable %s:'%s' uses missing object '%s'",
				groupingVariable.getID(), groupingVariable.getName(), parentId);
		}
		return referencedVariableOrNull;
	}

}
