/*
 * Runs a subclass's variable update while keeping the variable's custom sort values. tryToUpdate
 * reads those values first, then calls updateVariable, and writes the values back only if the
 * update succeeded. An exception from the update is logged and reported as false instead of being
 * thrown. Subclasses implement only updateVariable and may use the protected services and
 * variable.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.TraceLog;

import java.util.List;

abstract class AbstractVariableUpdater<VARIABLE extends Variable> implements VariableUpdater
{
	private final CustomSortService customSortService;

	AbstractVariableUpdater(DictionaryService dictionaryService, CustomSortService customSortService, Workspace workspace, VARIABLE variable)
	{
		this.dictionaryService = dictionaryService;
		this.customSortService = customSortService;
		this.workspace = workspace;
		this.variable = variable;
	}


	@Override
	public final boolean tryToUpdate()
	{
		// The values are captured before updateVariable runs so the values from before the update
		// can be restored afterwards. The list is null when there is no service, no custom sort is
		// defined, or the read failed.
		List<CustomSortValue> customSortValuesOrNull = CustomSortHelper.getCustomSortValuesOrNull(customSortService, workspace, variable);

		try
		{
			updateVariable();
		}
		catch (Exception exc)
		{
			TraceLog.Error("ChangeSourceHelper finally must remove variable '%s'%nsince updateVariable failed: %s", variable.getName(), exc);
			return false;
		}

		// A null or empty list writes nothing, so the variable keeps whatever custom sort state
		// the update left.
		if (customSortValuesOrNull != null && !customSortValuesOrNull.isEmpty())
		{
			CustomSortHelper.setCustomSortValues(customSortService, workspace, variable, customSortValuesOrNull);
		}
		return true;
	}

	/**
	 * Actually update variable (without any custom sort support).
	 */
	protected abstract void updateVariable();
	
	protected final DictionaryService dictionaryService;
	protected final Workspace workspace;
	protected final VARIABLE variable;

}
