/*
 * Reads and writes the custom sort values of a dictionary expression through a CustomSortService,
 * and turns service errors into logged warnings instead of exceptions. With a null service, both
 * public methods return at once. Otherwise each call first fetches the CustomSort: a read needs it
 * defined, a write needs it available. Only then does it call the service. Each public call
 * records its outcome as a named result on a trace scope, which is closed in finally.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.List;

/**
 * Helper to simplify interaction with CS DM CustomSort aspect. Services are allowed to be null. In such case, calling methods without effect.
 */
public class CustomSortHelper
{
	/**
	 * Only static methods are offered, so no instances are made.
	 */
	private CustomSortHelper()
	{
		// Empty constructor
	}

	/**
	 * Any exception from the service is logged with its message and mapped to null. Callers then
	 * treat a failed lookup the same as a missing custom sort.
	 */
	private static CustomSort getCustomSortOrNull(CustomSortService customSortService, Workspace workspace, DictionaryExpression expression)
	{
		try
		{
			return customSortService.getCustomSort(workspace, expression);
		}
		catch (Exception exc)
		{
			TraceLog.Warning("ChangeSourceHelper.getCustomSortOrNull failure ignored for %s:%n%s", DictionaryHelper.PrettyDictionaryExpression.of(expression),
					exc.getMessage());
			return null;
		}
	}

	/**
	 * A null CustomSort counts as not defined; this check is what allows a read of the values.
	 */
	private static boolean isCustomSortDefined(CustomSortService customSortService, Workspace workspace, DictionaryExpression expression)
	{
		CustomSort customSortOrNull = getCustomSortOrNull(customSortService, workspace, expression);
		return customSortOrNull != null && customSortOrNull.isCustomSortDefined();
	}

	/**
	 * A null CustomSort counts as not available; this check is what allows a write. It fetches the
	 * CustomSort again, so a read followed by a write queries the service twice.
	 */
	private static boolean isCustomSortAvailable(CustomSortService customSortService, Workspace workspace, DictionaryExpression expression)
	{
		CustomSort customSortOrNull = getCustomSortOrNull(customSortService, workspace, expression);
		return customSortOrNull != null && customSortOrNull.isCustomSortAvailable();
	}

	// Returns null if there is no service, no custom sort defined or the retrieval failed
	public static List<CustomSortValue> getCustomSortValuesOrNull(CustomSortService customSortService, Workspace workspace,
			DictionaryExpression expression)
	{
		if (customSortService == null)
		{
			return null;
		}

		// The scope is opened before the try so finally closes it on every exit. Each return sets
		// exactly one result first: NotDefined, RetrieveDone or FailureIgnored.
		Scope.Scoper scope = TraceLog.M.arg("DictionaryExpression", DictionaryHelper.PrettyDictionaryExpression.of(expression))
				.scope("ChangeSourceHelper.getCustomSortValuesOrNull");
		try
		{
			if (!isCustomSortDefined(customSortService, workspace, expression))
			{
				scope.setResult("NotDefined");
				return null;
			}

			try
			{
				// An empty list from the service is returned as is and not turned into null.
				// Callers such as tryToUpdate check for both cases.
				List<CustomSortValue> result = customSortService.getCustomSortValues(workspace, expression);
				scope.setResult("RetrieveDone");
				return result;
			}
			catch (Exception exc)
			{
				TraceLog.Warning("ChangeSourceHelper.getCustomSortValues failure ignored for %s:%n%s", DictionaryHelper.PrettyDictionaryExpression.of(expression),
						exc.getMessage());
				scope.setResult("FailureIgnored");
				return null;
			}
		}
		finally
		{
			scope.close();
		}
	}

	public static void setCustomSortValues(CustomSortService customSortService, Workspace workspace, DictionaryExpression expression,
			List<CustomSortValue> customSortValues)
	{
		if (customSortService == null)
		{
			return;
		}

		Scope.Scoper scope = TraceLog.M.arg("DictionaryExpression", DictionaryHelper.PrettyDictionaryExpression.of(expression))
				.scope("ChangeSourceHelper.setCustomSortValues");
		try
		{
			// If the custom sort is not available, the values are dropped without any error. The
			// results set here are NotAvailable, UpdateDone or FailureIgnored.
			if (!isCustomSortAvailable(customSortService, workspace, expression))
			{
				scope.setResult("NotAvailable");
				return;
			}

			try
			{
				customSortService.setCustomSortValuesAndKeys(workspace, expression, customSortValues);
				scope.setResult("UpdateDone");
				return;
			}
			catch (Exception exc)
			{
				TraceLog.Warning("ChangeSourceHelper.setCustomSortValues: setCustomSortValuesAndKeys failure ignored for '%s':%n%s",
						DictionaryHelper.PrettyDictionaryExpression.of(expression), exc.getMessage());
				scope.setResult("FailureIgnored");
				return;
			}
		}
		finally
		{
			scope.close();
		}
	}
}
