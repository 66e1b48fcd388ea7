/*
 * Walks the business layer item tree depth-first from the root folder's children, with one
 * identifier map shared across the whole walk. Clashes are therefore found between items in
 * different folders as well as between siblings. The first item seen with an identifier is kept,
 * and every later item with that identifier is reported against it.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.validation;

import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.NamingHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.HashMap;
import java.util.Map;

/** 
 * Checks if two elements in the Business Layer have the same identifier.
 */ 
public class CheckIdentifier extends AbstractSdkRuleExecutor
{
	private static class CheckIdentifierRule extends Rule
	{
		public static final String RULE_ID = "sl.sdk.bl.checkIdentifier"; //$NON-NLS-1$

		public CheckIdentifierRule()
		{
			super(
				RULE_ID,
				"Business Layer identifiers check", //$NON-NLS-1$
				null,
				Cost.LOW,
				null);
		}

		public boolean isFor(
			Object checkedObject,
			ITaskMonitor monitor)
		{
			return checkedObject instanceof BusinessLayer;
		}

		public IRuleExecutor createExecutor()
		{
			return new CheckIdentifier(this);
		}
	}

	public static Rule createRule()
	{

		return new CheckIdentifierRule();
	}

	public CheckIdentifier(CheckIdentifierRule rule)
	{
		super(rule);
	}

	protected IRuleStatus doExecute(
		Object checkedObject,
		ITaskMonitor monitor)
	{
		BusinessLayer businessLayer = (BusinessLayer) checkedObject;
		Map<String, BlItem> items = new HashMap<String, BlItem>();
		checkIdentifiers(businessLayer.getRootFolder(), items);
		return null;
	}

	private void checkIdentifiers(BlContainer container, Map<String, BlItem> items)
	{
		for (BlItem item : container.getChildren())
		{
			String identifier = item.getIdentifier();
			BlItem foundItem = null;
			// Items without an identifier are never stored or compared; without this guard the map
			// would accept null as a key and report every second null-identifier item.
			if (identifier != null)
				foundItem = items.get(identifier);

			if (foundItem != null)
			{
				addStatus(AuthoringError.SAME_OBJECT_IDENTIFIER.createStatus(
					null,
					NamingHelper.getBlItemPath(item),
					NamingHelper.getBlItemPath(foundItem),
					identifier));
			}
			else if (identifier != null)
			{
				// Only the first holder is stored, so with three items sharing "x" the second and
				// third are both reported against the first.
				items.put(identifier, item);
			}

			if (item instanceof BlContainer)
				checkIdentifiers((BlContainer) item, items);
		}
	}
}
