/*
 * Reports custom properties whose key is empty or repeated on the same object, for business layers
 * and data foundations alike. doExecute picks what to scan by type: a business layer checks
 * itself, its parameters and the items under its root folder, while a data foundation checks
 * itself and its parameters. Three overloads share one name, and the Customizable overload does
 * the key test for each object.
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
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.Parameter;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckCustomProperties extends AbstractSdkRuleExecutor
{
	private static class CheckCutomPropertiesRule extends Rule
	{
		public static final String RULE_ID = "sl.sdk.bl.checkCustomProperties"; //$NON-NLS-1$

		public CheckCutomPropertiesRule()
		{
			super(
				RULE_ID,
				"Custom properties check", //$NON-NLS-1$
				null,
				Cost.LOW,
				null);
		}

		public boolean isFor(
			Object checkedObject,
			ITaskMonitor monitor)
		{
			if (checkedObject instanceof BusinessLayer || checkedObject instanceof DataFoundation)
				return true;
			return false;
		}

		public IRuleExecutor createExecutor()
		{
			return new CheckCustomProperties(this);
		}
	}

	public static Rule createRule()
	{
		return new CheckCutomPropertiesRule();
	}

	public CheckCustomProperties(CheckCutomPropertiesRule rule)
	{
		super(rule);
	}

	protected IRuleStatus doExecute(
		Object checkedObject,
		ITaskMonitor monitor)
	{
		if (checkedObject instanceof BusinessLayer)
		{
			BusinessLayer bl = (BusinessLayer) checkedObject;
			checkCustomProperties(bl);
			checkCustomProperties(bl.getParameters());
			checkCustomProperties(bl.getRootFolder());
		}
		else
		{
			// Anything that is not a BusinessLayer is treated as a DataFoundation, which holds
			// because isFor admits only these two types.
			DataFoundation df = (DataFoundation) checkedObject;
			checkCustomProperties(df);
			checkCustomProperties(df.getParameters());
		}
		return null;
	}

	private void checkCustomProperties(Customizable customizable)
	{
		// Keys are tracked per object, so the same key on two different items is allowed.
		Set<String> usedKeys = new HashSet<String>();
		for (CustomProperty customProperty : customizable.getCustomProperties())
		{
			String key = customProperty.getKey();
			if (SdkHelper.isEmpty(key))
			{
				addStatus(AuthoringError.EMPTY_CUSTOM_PROPERTY_NAME.createError(SdkHelper.getDisplayName(customizable)));
			}
			// The key is tested before it is added, so its first use passes and each later use
			// errors; keys "a", "a", "a" give two errors.
			if (usedKeys.contains(key))
			{
				addStatus(AuthoringError.CUSTOM_PROPERTY_ALREADY_EXISTS.createError(key,SdkHelper.getDisplayName(customizable)));
			}
			usedKeys.add(key);
		}
	}

	private void checkCustomProperties(List<Parameter> parameters)
	{
		for (Parameter parameter : parameters)
		{
			checkCustomProperties(parameter);
		}

	}

	private void checkCustomProperties(BlContainer container)
	{
		for (BlItem item : container.getChildren())
		{
			// Each child is checked before its own children, so items at every depth are checked
			// exactly once.
			checkCustomProperties(item);
			if (item instanceof BlContainer)
			{
				checkCustomProperties((BlContainer) item);
			}
		}
	}
}
